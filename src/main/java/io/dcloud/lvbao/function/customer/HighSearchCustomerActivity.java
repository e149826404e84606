/*
 * Collects advanced customer-search filters (customer name, conditions, address, lawyer, start and
 * end time), prefilled from the launching Intent's extras, and hands them back through setResult
 * with RESULT_OK before finishing. initView reads the seven extras into string fields and mirrors
 * them into the views. setData copies edited text back into those fields, cleanData blanks both,
 * and onViewClicked chooses which runs before the result Intent is built with the same seven keys.
 * The lawyer is picked in ScheduleReminderActivity under request code 309 and arrives in
 * onActivityResult, while start and end times come from a CustomTimePicker callback that writes
 * straight into the two time views.
 */
package io.dcloud.lvbao.function.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;

/**
 * Advanced customer search form; returns the chosen filters to the caller.
 */
public class HighSearchCustomerActivity extends BaseActivity {
    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;
    @BindView(R.id.tv_customer)
    EditText tvCustomer;
    @BindView(R.id.tv_customer_conditions)
    EditText tvCustomerConditions;
    @BindView(R.id.tv_customer_address)
    EditText tvCustomerAddress;
    @BindView(R.id.tv_lawyer)
    TextView tvLawyer;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Built anew on each tap of the time row by initTimerPicker, so it always opens on the times
     * currently shown.
     */
    CustomTimePicker mTimerPicker = null;
    /**
     * Filter values returned to the caller; they start as "", are overwritten by the launch extras
     * in initView (null where an extra is absent), and may be null from then on.
     */
    String customerName = "";
    String conditions = "";
    String address = "";
    String lawyerId = "";
    String lawyerName = "";
    String startTime = "";
    String endTime = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_high_search;
    }
    /**
     * Scratch lists sent to the lawyer chooser as the current selection; cleared before each
     * launch, so they hold at most one entry.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come before any use of the view fields below, which stay null until then.
        ButterKnife.bind(this);
        // These keys match those of the result Intents below, so a previous result's extras can be
        // passed in to reopen the form prefilled.
        customerName = getIntent().getStringExtra("customerName");
        conditions = getIntent().getStringExtra("conditions");
        address = getIntent().getStringExtra("address");
        lawyerId = getIntent().getStringExtra("lawyerId");
        lawyerName = getIntent().getStringExtra("lawyerName");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        titBar.setTitle("\u9ad8\u7ea7\u67e5\u8be2", ITitleBarLayout.POSITION.MIDDLE);
        // The back button returns the fields as they stand without calling setData, so text typed
        // into the boxes is not read, while a lawyer picked through onActivityResult is included.
        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HighSearchCustomerActivity.this.setResult(Activity.RESULT_OK,new Intent()
                        .putExtra("customerName",customerName)
                        .putExtra("conditions",conditions)
                        .putExtra("address",address)
                        .putExtra("lawyerId",lawyerId)
                        .putExtra("lawyerName",lawyerName)
                        .putExtra("endTime",endTime)
                        .putExtra("startTime",startTime));
                HighSearchCustomerActivity.this.finish();
            }
        });

        tvCustomer.setText(customerName);
        tvCustomerConditions.setText(conditions);
        tvCustomerAddress.setText(address);
        tvLawyer.setText(lawyerName);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
    }

    /**
     * Blanks every view and sets every field, lawyerId included, to null, so the clear button's
     * result carries null under all seven keys.
     */
    public void cleanData() {
        tvCustomer.setText(null);
        tvCustomerConditions.setText(null);
        tvCustomerAddress.setText(null);
        tvLawyer.setText(null);
        tvStartTime.setText(null);
        tvEndTime.setText(null);
        customerName = null;
        conditions = null;
        address = null;
        lawyerId = null;
        lawyerName = null;
        startTime = null;
        endTime = null;
    }

    /**
     * Empty view text becomes null rather than "", e.g. a blank address box gives address == null.
     * The lawyer fields are not read from tvLawyer here; only initView and onActivityResult set
     * them.
     */
    public void setData() {
        customerName = TextUtils.isEmpty(tvCustomer.getText()) ? null : tvCustomer.getText().toString();
        conditions = TextUtils.isEmpty(tvCustomerConditions.getText()) ? null : tvCustomerConditions.getText().toString();
        address = TextUtils.isEmpty(tvCustomerAddress.getText()) ? null : tvCustomerAddress.getText().toString();
        startTime = TextUtils.isEmpty(tvStartTime.getText()) ? null : tvStartTime.getText().toString();
        endTime = TextUtils.isEmpty(tvEndTime.getText()) ? null : tvEndTime.getText().toString();
    }

    @OnClick({R.id.tv_lawyer, R.id.layout_time,R.id.tv_toquery,R.id.tv_clean_info})
    public void onViewClicked(View view) {
        // A tap is acted on only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_toquery:
                    // setData runs first so the result carries the edited text rather than the
                    // launch values.
                    setData();
                    HighSearchCustomerActivity.this.setResult(Activity.RESULT_OK,new Intent()
                            .putExtra("customerName",customerName)
                            .putExtra("conditions",conditions)
                            .putExtra("address",address)
                            .putExtra("lawyerId",lawyerId)
                            .putExtra("lawyerName",lawyerName)
                            .putExtra("endTime",endTime)
                            .putExtra("startTime",startTime)
                    );
                    HighSearchCustomerActivity.this.finish();
                    break;
                case R.id.tv_clean_info:
                    cleanData();
                    HighSearchCustomerActivity.this.setResult(Activity.RESULT_OK,new Intent()
                            .putExtra("customerName",customerName)
                            .putExtra("conditions",conditions)
                            .putExtra("address",address)
                            .putExtra("lawyerId",lawyerId)
                            .putExtra("lawyerName",lawyerName)
                            .putExtra("endTime",endTime)
                            .putExtra("startTime",startTime));
                    HighSearchCustomerActivity.this.finish();
                    break;
                case R.id.tv_lawyer:
                    // The current lawyer, if any, goes to the chooser as a one-element
                    // preselection; with an empty lawyerId both lists are sent empty.
                    userIdList.clear();
                    userNameList.clear();
                    if (!StringUtil.isEmpty(lawyerId)) {
                        userIdList.add(lawyerId);
                        userNameList.add(lawyerName);
                    }
                    Intent intentLawyer = new Intent(this, ScheduleReminderActivity.class);
                    intentLawyer.putStringArrayListExtra("selectInfo", userIdList);
                    intentLawyer.putStringArrayListExtra("selectInfoName", userNameList);
                    intentLawyer.putExtra("flag", "caseLawyer");
                    // The same 309 is checked in onActivityResult to recognise this chooser's
                    // reply.
                    startActivityForResult(intentLawyer, 309);
                    break;
                case R.id.layout_time:
                    // The picker is rebuilt on every tap so its initial times come from the time
                    // views as they are now.
                    initTimerPicker();
                    mTimerPicker.show(DateUtil.getDataTimeMin());
                    break;

            }
        }

    }

    // Picker for the start and end time of the search range
    private void initTimerPicker() {
        // The callback writes the chosen timestamps only to the two views; the fields pick them up
        // in setData when the query button is tapped. Selection is bounded to 1950-01-01 00:00
        // through 2100-12-31 23:59, and an empty time view starts at DateUtil.getData().
        mTimerPicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                tvStartTime.setText(DateFormatUtils.long2Str(startTimestamp, 2));
                tvEndTime.setText(DateFormatUtils.long2Str(endTimestamp, 2));
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59", 11, false, TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString(), TextUtils.isEmpty(tvEndTime.getText()) ? DateUtil.getData() : tvEndTime.getText().toString());
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 309 changes the lawyer, so a cancelled chooser keeps
        // the previous choice; the reply's keys are "reminderId" and "reminderName".
        if (requestCode == 309 && resultCode == RESULT_OK) {
            lawyerId = data.getStringExtra("reminderId");
            lawyerName = data.getStringExtra("reminderName");
            tvLawyer.setText(lawyerName);
        }
    }

}
