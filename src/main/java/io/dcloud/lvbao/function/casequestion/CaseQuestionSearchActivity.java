/*
 * Advanced filter screen for the case question list: it shows a customer plus a start and an end
 * time, lets the user change them, and returns them through setResult. Values arrive as intent
 * extras. The customer is picked in ChooseCustomerActivity under request 110 and written back in
 * onActivityResult, and each time field is filled from a CustomDatePicker that initTimerPicker
 * builds on every tap. Confirming returns flag 2 with all four values, while resetting returns
 * flag 1 with no values.
 */
package io.dcloud.lvbao.function.casequestion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.journal.ChooseCustomerActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionSearchActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_send_min_time)
    TextView tvSendMinTime;
    @BindView(R.id.tv_send_max_time)
    TextView tvSendMaxTime;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.loading)
    Loading loading;

    CustomDatePicker mTimerPicker = null;

    /**
     * These hold the filters being edited, start from the caller's extras and may be null. The
     * customer pair changes only in onActivityResult, while the times that tv_select returns come
     * from the text fields, not from these fields.
     */
    String customerId = null;
    String customerName = null;
    String questionMinTime = null;
    String questionMaxTime = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        questionMinTime = getIntent().getStringExtra("questionMinTime");
        questionMaxTime = getIntent().getStringExtra("questionMaxTime");
        titleBar.setTitle("高级搜索", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Empty times are filled with DateUtil values, so confirming without touching them still
        // sends both dates back to the list.
        tvCustomer.setText(StringUtil.isEmpty(customerName) ? "" : customerName);
        tvSendMinTime.setText(StringUtil.isEmpty(questionMinTime) ? DateUtil.getPastDate(7) : questionMinTime);
        tvSendMaxTime.setText(StringUtil.isEmpty(questionMaxTime) ? DateUtil.getData() : questionMaxTime);

        SaveSysLogUtils.saveUsedLog("问卷调查", "问卷列表搜索", "问卷列表搜索页");


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tv_send_min_time, R.id.tv_send_max_time, R.id.tv_select, R.id.tv_customer, R.id.tv_restart})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_send_min_time:
                    // The picker is rebuilt on each tap, with a flag telling its callback which
                    // field to fill: 1 for the start time, 2 for the end time. It opens on the
                    // field's current text, or on DateUtil.getData() when the field is empty, as
                    // it is after a reset.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvSendMinTime.getText()) ?
                            DateUtil.getData()
                            : tvSendMinTime.getText().toString());
                    break;
                case R.id.tv_send_max_time:
                    initTimerPicker(2);
                    mTimerPicker.show(TextUtils.isEmpty(tvSendMaxTime.getText()) ?
                            DateUtil.getData()
                            : tvSendMaxTime.getText().toString());
                    break;
                case R.id.tv_select:
                    Intent intent = new Intent();
                    intent.putExtra("flag", 2);
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("customerName", customerName);
                    // Empty text becomes an empty string, so the list screen gets "" rather than
                    // null for an unset time; the customer values are passed as held and may be
                    // null.
                    intent.putExtra("questionMinTime", TextUtils.isEmpty(tvSendMinTime.getText()) ?
                            "" : tvSendMinTime.getText().toString());
                    intent.putExtra("questionMaxTime", !TextUtils.isEmpty(tvSendMaxTime.getText()) ?
                            tvSendMaxTime.getText().toString() : "");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case R.id.tv_customer:
                    // Sends the current customerId to the chooser; the chosen customer comes back
                    // under request 110.
                    startActivityForResult(new Intent(this, ChooseCustomerActivity.class).putExtra("pageFrom", "caseQuestion").putExtra("customerId", customerId), 110);
                    break;
                case R.id.tv_restart:
                    tvCustomer.setText(null);
                    tvSendMinTime.setText(null);
                    tvSendMaxTime.setText(null);
                    // Only the flag is returned, and the list screen copies all four extras
                    // whatever the flag is, so each reads as null there and its filters are
                    // cleared.
                    setResult(RESULT_OK, new Intent().putExtra("flag", 1));
                    finish();
                    break;

            }

        }
    }

    /**
     * 初始化日期选择器
     */
    private void initTimerPicker(final int flag) {
        // The callback formats the chosen timestamp with DateFormatUtils.long2Str(timestamp, 2)
        // and writes it to the field picked by flag; any other flag value writes nothing. Choices
        // are limited to the fixed range passed below.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (flag == 1) {
                    tvSendMinTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 2) {
                    tvSendMaxTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }

            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");// 日期范围格式：yyyy-MM-dd HH:mm
        mTimerPicker.setCancelable(true);// 允许点击屏幕或物理返回键关闭

        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);// 允许循环滚动
        mTimerPicker.setCanShowAnim(true);// 允许滚动动画
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick replaces the customer, so a cancelled chooser keeps the previous
        // choice; a null customerName in the result clears the customer shown.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            customerName = data.getStringExtra("customerName");
            customerId = data.getStringExtra("customerId");
            tvCustomer.setText(customerName);

        }
    }


}
