/*
 * Advanced-search form for tender listings: it is prefilled from the launching Intent's extras and
 * hands its criteria back through setResult before finishing. initView copies each extra into its
 * widget, using DateUtil values for empty date fields; every click goes through onViewClicked,
 * which opens a date picker, the three-option expiry picker, or a child activity for text or
 * dictionary input. Child results arrive in onActivityResult, matched by request codes 112, 134
 * and 135, and update a label plus the key kept in tenderUnit or tenderer. Query returns flag 2
 * with the same extra keys initView reads, so a caller can pass them back on the next launch;
 * reset returns only flag 1.
 */
package io.dcloud.lvbao.function.invitetender;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseLawyerActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：投招标 > 高级搜索
 */
public class SearchInviteTenderActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in initView, so none of these widgets can be used before that
     * call.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_invite_no)
    EditText etInviteNo;
    @BindView(R.id.tv_invite_unit)
    TextView tvInviteUnit;
    @BindView(R.id.tv_invite_min_time)
    TextView tvInviteMinTime;
    @BindView(R.id.tv_invite_max_time)
    TextView tvInviteMaxTime;
    @BindView(R.id.tv_invite_end_min_time)
    TextView tvInviteEndMinTime;
    @BindView(R.id.tv_invite_end_max_time)
    TextView tvInviteEndMaxTime;
    @BindView(R.id.tv_tenderer)
    TextView tvTenderer;
    @BindView(R.id.tv_tender_unit_des)
    TextView tvTenderUnitDes;
    @BindView(R.id.tv_tender_unit)
    TextView tvTenderUnit;
    @BindView(R.id.tv_entry_min_time)
    TextView tvEntryMinTime;
    @BindView(R.id.tv_entry_max_time)
    TextView tvEntryMaxTime;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Rebuilt on every date-field click by initTimerPicker, so its callback always writes to the
     * field that was tapped.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Dictionary key of the chosen bidder, set from the intent and from request 135; tvTenderer
     * shows only its display name.
     */
    String tenderer = null;
    /**
     * Dictionary key of the chosen unit or department, set from the intent and from request 134;
     * tvTenderUnit shows its display name.
     */
    String tenderUnit = null;
    /**
     * Expiry filter code returned to the caller: null or "" means all, "2" expired, and any other
     * value is shown as not expired.
     */
    String passTime = null;
    /**
     * Option order matters: the picker index becomes the code in passTime, so index 1 gives "2"
     * and index 2 gives "3".
     */
    List<String> passTimeList = new ArrayList<>();
    CaseCustomPicker custompassTimePicker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search_invite;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every statement below dereferences a bound view.
        ButterKnife.bind(this);
        titleBar.setTitle("高级搜索", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Cleared before adding so the list holds exactly three options if initView runs again.
        passTimeList.clear();
        passTimeList.add("全部");
        passTimeList.add("已过期");
        passTimeList.add("未过期");

        // Each widget shows its extra when it is non-empty and a fallback otherwise; these keys
        // match the ones the query branch writes back.
        etInviteNo.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteNo")) ? "" : getIntent().getStringExtra("inviteNo"));
        tvInviteUnit.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteUnit")) ? "" : getIntent().getStringExtra("inviteUnit"));
        // Empty date extras fall back to DateUtil values, so the form opens with a prefilled range
        // instead of blank fields.
        tvInviteMinTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteMinTime")) ? DateUtil.getPastDate(7) : getIntent().getStringExtra("inviteMinTime"));
        tvInviteMaxTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteMaxTime")) ? DateUtil.getData() : getIntent().getStringExtra("inviteMaxTime"));
        tvInviteEndMinTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteEndMinTime")) ? DateUtil.getPastDate(7) : getIntent().getStringExtra("inviteEndMinTime"));
        tvInviteEndMaxTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("inviteEndMaxTime")) ? DateUtil.getData() : getIntent().getStringExtra("inviteEndMaxTime"));

        // The same field is labelled 主办部门 or 投标单位 depending on the shared ConstantUtils flag.
        tvTenderUnitDes.setText(ConstantUtils.inviteTenderCompileChooseFlag ? "主办部门" : "投标单位");
        // Keys are kept apart from the display names so the query can return both the key and the
        // visible label.
        tenderUnit = getIntent().getStringExtra("tenderUnit");
        tvTenderUnit.setText(StringUtil.isEmpty(getIntent().getStringExtra("tenderUnitName")) ? "" : getIntent().getStringExtra("tenderUnitName"));
        tenderer = getIntent().getStringExtra("tenderer");
        tvTenderer.setText(StringUtil.isEmpty(getIntent().getStringExtra("tendererName")) ? "" : getIntent().getStringExtra("tendererName"));

        tvEntryMinTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("entryMinTime")) ? DateUtil.getPastDate(7) : getIntent().getStringExtra("entryMinTime"));
        tvEntryMaxTime.setText(StringUtil.isEmpty(getIntent().getStringExtra("entryMaxTime")) ? DateUtil.getData() : getIntent().getStringExtra("entryMaxTime"));

        passTime = getIntent().getStringExtra("passTime");
        // Maps the code back to a label, for example passTime "3" gives 未过期 and "2" gives 已过期.
        tvPassTime.setText(StringUtil.isEmpty(passTime) ? "全部" : (passTime.equals("2") ? "已过期" : "未过期"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_invite_unit, R.id.tv_invite_min_time, R.id.tv_invite_max_time, R.id.tv_invite_end_min_time, R.id.tv_invite_end_max_time, R.id.tv_tenderer, R.id.tv_tender_unit, R.id.tv_entry_min_time, R.id.tv_entry_max_time, R.id.tv_pass_time, R.id.tv_restart, R.id.tv_select})
    public void onViewClicked(View view) {
        // Every branch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_invite_unit://招标单位
                    // Opens a text-input screen prefilled with the current unit; its answer comes
                    // back as inputValue under request code 112.
                    startActivityForResult(new Intent(this, PersonInputMateActivity.class)
                            .putExtra("intFlag", 1).putExtra("strFlag", "").putExtra("hintValue", "请输入单位名称")
                            .putExtra("textValue", (TextUtils.isEmpty(tvInviteUnit.getText()) ? "" : tvInviteUnit.getText().toString())).putExtra("pageFlag", 1301).putExtra("inputType", 0), 112);
                    break;
                case R.id.tv_invite_min_time://发布起始时间
                    // The picker must be rebuilt before show so its callback targets this field;
                    // the current text is the start value, or DateUtil.getData() when the field is
                    // empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteMinTime.getText()) ? DateUtil.getData() : tvInviteMinTime.getText().toString());
                    break;
                case R.id.tv_invite_max_time://发布截止时间
                    initTimerPicker(2);
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteMaxTime.getText()) ? DateUtil.getData() : tvInviteMaxTime.getText().toString());
                    break;
                case R.id.tv_invite_end_min_time://投标截止时间
                    initTimerPicker(3);
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteEndMinTime.getText()) ? DateUtil.getData() : tvInviteEndMinTime.getText().toString());
                    break;
                case R.id.tv_invite_end_max_time://投标截止时间
                    initTimerPicker(4);
                    mTimerPicker.show(TextUtils.isEmpty(tvInviteEndMaxTime.getText()) ? DateUtil.getData() : tvInviteEndMaxTime.getText().toString());
                    break;
                case R.id.tv_tenderer://投标人
                    // Picker results return under 135 as dicKey and dicValue and are handled in
                    // onActivityResult.
                    startActivityForResult(new Intent(this, ChooseLawyerActivity.class).putExtra("pageFrom", "person").putExtra("dicKey", tenderUnit).putExtra("dicKey", tenderer), 135);
                    break;
                case R.id.tv_tender_unit://主办部门
                    // Results return under 134 and replace both tenderUnit and the label text.
                    startActivityForResult(new Intent(this, ChooseLawyerActivity.class).putExtra("pageFrom", "teamId").putExtra("dicKey", tenderUnit), 134);
                    break;
                case R.id.tv_entry_min_time://登录起始时间
                    initTimerPicker(5);
                    mTimerPicker.show(TextUtils.isEmpty(tvEntryMinTime.getText()) ? DateUtil.getData() : tvEntryMinTime.getText().toString());
                    break;
                case R.id.tv_entry_max_time://登录截止时间
                    initTimerPicker(6);
                    mTimerPicker.show(TextUtils.isEmpty(tvEntryMaxTime.getText()) ? DateUtil.getData() : tvEntryMaxTime.getText().toString());
                    break;
                case R.id.tv_pass_time://是否过期
                    // Rebuilt on each click so the callback sees the current passTimeList; the
                    // current label is preselected, or 全部 when empty.
                    passTimerPicker();
                    custompassTimePicker.show(TextUtils.isEmpty(tvPassTime.getText()) ? "全部" : tvPassTime.getText().toString(), "");
                    break;
                case R.id.tv_restart://重置
                    // Clearing the views does not reach the caller; only flag 1 is returned, so
                    // the caller has to reset its own criteria.
                    etInviteNo.setText(null);
                    tvInviteUnit.setText(null);
                    tvInviteMinTime.setText(null);
                    tvInviteMaxTime.setText(null);
                    tvInviteEndMinTime.setText(null);
                    tvInviteEndMaxTime.setText(null);
                    tvTenderUnit.setText(null);
                    tvTenderer.setText(null);
                    tvEntryMinTime.setText(null);
                    tvEntryMaxTime.setText(null);
                    tvPassTime.setText(null);
                    passTime = null;
                    setResult(RESULT_OK, new Intent().putExtra("flag", 1));
                    finish();
                    break;
                case R.id.tv_select://查询
                    // Empty fields are sent as "", so the caller gets a string for every key
                    // except passTime.
                    Intent param = new Intent();
                    param.putExtra("flag", 2);
                    param.putExtra("inviteNo", TextUtils.isEmpty(etInviteNo.getText()) ? "" : etInviteNo.getText().toString());
                    param.putExtra("inviteUnit", TextUtils.isEmpty(tvInviteUnit.getText()) ? "" : tvInviteUnit.getText().toString());
                    param.putExtra("inviteMinTime", TextUtils.isEmpty(tvInviteMinTime.getText()) ? "" : tvInviteMinTime.getText().toString());
                    param.putExtra("inviteMaxTime", TextUtils.isEmpty(tvInviteMaxTime.getText()) ? "" : tvInviteMaxTime.getText().toString());
                    param.putExtra("inviteEndMinTime", TextUtils.isEmpty(tvInviteEndMinTime.getText()) ? "" : tvInviteEndMinTime.getText().toString());
                    param.putExtra("inviteEndMaxTime", TextUtils.isEmpty(tvInviteEndMaxTime.getText()) ? "" : tvInviteEndMaxTime.getText().toString());

                    // Sends the stored keys together with the visible names, so the caller can
                    // rebuild both when it relaunches this screen.
                    param.putExtra("tenderUnit", StringUtil.isEmpty(tenderUnit) ? "" : tenderUnit);
                    param.putExtra("tenderUnitName", TextUtils.isEmpty(tvTenderUnit.getText()) ? "" : tvTenderUnit.getText().toString());
                    param.putExtra("tenderer", StringUtil.isEmpty(tenderer) ? "" : tenderer);
                    param.putExtra("tendererName", TextUtils.isEmpty(tvTenderer.getText()) ? "" : tvTenderer.getText().toString());

                    param.putExtra("entryMinTime", TextUtils.isEmpty(tvEntryMinTime.getText()) ? "" : tvEntryMinTime.getText().toString());
                    param.putExtra("entryMaxTime", !TextUtils.isEmpty(tvEntryMaxTime.getText()) ? tvEntryMaxTime.getText().toString() : "");
                    // Sent unchanged, so it may be null (never chosen), "" (全部 picked) or a
                    // numeric code.
                    param.putExtra("passTime", passTime);
                    setResult(RESULT_OK, param);
                    finish();
                    break;
            }
        }
    }

    /**
     * 时间选择器
     */
    private void initTimerPicker(final int flag) {
        // The flag, captured by the callback, chooses which of the six date fields gets the
        // formatted timestamp; any other flag writes nothing.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (flag == 1) {//发布起始时间
                    tvInviteMinTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 2) {//发布截止时间
                    tvInviteMaxTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 3) {//投标起始时间
                    tvInviteEndMinTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 4) {//投标截止时间
                    tvInviteEndMaxTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 5) {//登录起始时间
                    tvEntryMinTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                } else if (flag == 6) {//登录截止时间
                    tvEntryMaxTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        //允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        //允许循环滚动
        mTimerPicker.setScrollLoop(true);
        //允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 是否过期选择器
     */
    private void passTimerPicker() {
        // The callback uses only position2 and title; the other arguments are ignored.
        custompassTimePicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int position1, int position2, String title, int position3, String msg) {
                // Index 0 (全部) becomes "", and any other index becomes index plus one, so 已过期 at
                // index 1 is stored as "2".
                passTime = position2 == 0 ? "" : (position2 + 1) + "";
                // The label shows the selected title text, and initView reads the stored code back
                // into that same label.
                tvPassTime.setText((title));
            }
        }, 2, true, passTimeList, null);
        custompassTimePicker.setTitle(null);
        //允许点击屏幕或物理返回键关闭
        custompassTimePicker.setCancelable(true);
        //不允许循环滚动
        custompassTimePicker.setScrollLoop(false);
        //允许滚动动画
        custompassTimePicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch also needs RESULT_OK and reads extras from data, so a child that returns OK
        // must supply an Intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && resultCode == RESULT_OK) {//招标单位
            // The keyboard opened by the text-input screen is hidden before its value is shown.
            SoftKeyBoardUtil.hideSoftKeyboard(SearchInviteTenderActivity.this);
            tvInviteUnit.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 134 && resultCode == RESULT_OK) {//主办部门
            // The key and the label are updated together so the query returns a matching pair.
            tenderUnit = data.getStringExtra("dicKey");
            tvTenderUnit.setText(data.getStringExtra("dicValue"));
        } else if (requestCode == 135 && resultCode == RESULT_OK) {//投标人
            tenderer = data.getStringExtra("dicKey");
            tvTenderer.setText((data.getStringExtra("dicValue")));
        }
    }
}
