/*
 * Filter screen that receives the current approval status, risk level and time range as intent
 * extras, lets the user change them with list and range pickers, and hands them back. Confirming
 * puts all six values into a RESULT_OK intent and finishes. Resetting instead pushes cleared
 * values to ConflictMainActivity directly. Each picker is rebuilt on every open so it starts from
 * the current state. A local receiver for REFRESH_COMPILE_INFO is registered in initView and
 * removed in onDestroy.
 */
package io.dcloud.lvbao.function.conflict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.CustomTimePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ScreenApprovalActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_compile_status)
    TextView tvCompileStatus;
    @BindView(R.id.layout_compile_status)
    LinearLayout layoutCompileStatus;
    @BindView(R.id.tv_risk_level)
    TextView tvRiskLevel;
    @BindView(R.id.layout_risk_level)
    LinearLayout layoutRiskLevel;
    @BindView(R.id.tv_collect_starttime)
    TextView tvCollectStarttime;
    @BindView(R.id.tv_collect_endtime)
    TextView tvCollectEndtime;
    @BindView(R.id.layout_collect_time)
    LinearLayout layoutCollectTime;

    /**
     * Both are set in initView and stay null until then. onDestroy checks for that before
     * unregistering.
     */
    LocalBroadcastManager lbm = null;
    MyBroadcast myBroadcast = null;

    CustomDatePicker mTimerPicker = null;

    /**
     * Status code sent back: "" for all statuses, otherwise the picker index as text.
     */
    String compileStatus = "";//审批状态
    String compileStatusName = "";
    /**
     * Picker entries. Index 0 means no status filter, so 待审批 is "1", 已驳回 "2", 已通过 "3" and 已撤销 "4".
     */
    List<String> compileStatusList = new ArrayList<>();

    /**
     * Risk code is the picker index as text: 有风险 gives "0" and 没有风险 gives "1". There is no entry
     * meaning all levels.
     */
    String riskLevel = "";//风险等级
    String riskLevelName = "";
    List<String> riskLevelList = new ArrayList<>();

    /**
     * Start and end of the range, held as the same text shown in the two time fields.
     */
    String startTime = "";
    String endTime = "";

    CustomTimePicker timePicker = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //半透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Layout resource supplied to BaseActivity for this screen.
        return R.layout.activity_screen_approval;
    }

    @Override
    protected void initView() {
        // Views must be bound first, because everything below writes to them.
        ButterKnife.bind(this);
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, intentFilter);

        // Both lists are cleared before filling, so they hold exactly these entries even if
        // initView runs again.
        compileStatusList.clear();
        compileStatusList.add("所有状态");
        compileStatusList.add("待审批");
        compileStatusList.add("已驳回");
        compileStatusList.add("已通过");
        compileStatusList.add("已撤销");

        riskLevelList.clear();
        riskLevelList.add("有风险");
        riskLevelList.add("没有风险");

        // getStringExtra returns null for a missing extra. The fields then hold null until a pick
        // or a reset replaces them.
        compileStatus = getIntent().getStringExtra("compileStatus");
        compileStatusName = getIntent().getStringExtra("compileStatusName");
        riskLevel = getIntent().getStringExtra("riskLevel");
        riskLevelName = getIntent().getStringExtra("riskLevelName");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");

        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScreenApprovalActivity.this.finish();
            }
        });

        // Only names and times are shown. The codes stay in the fields and are never rebuilt from
        // this text.
        tvCompileStatus.setText(compileStatusName);
        tvRiskLevel.setText(riskLevelName);
        tvCollectStarttime.setText(startTime);
        tvCollectEndtime.setText(endTime);

        SaveSysLogUtils.saveUsedLog("冲突检索", "委托合同筛选", "打开委托合同筛选");
    }

    @OnClick({R.id.tv_restart, R.id.tv_select, R.id.layout_compile_status, R.id.layout_risk_level, R.id.layout_collect_time})
    public void onViewClicked(View view) {
        // Every handler runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

                // Reset clears the fields and the static filters on ConflictMainActivity, then
                // broadcasts REFRESH_LIST. This screen stays open and its text views are cleared.
                case R.id.tv_restart:
                    compileStatus = "";
                    compileStatusName = "";
                    riskLevel = "";
                    riskLevelName = "";
                    startTime = "";
                    endTime = "";

                    tvCompileStatus.setText("");
                    tvRiskLevel.setText("");
                    tvCollectStarttime.setText("");
                    tvCollectEndtime.setText("");

                    ConflictMainActivity.compileStatus = compileStatus;
                    ConflictMainActivity.compileStatusName = compileStatusName;
                    ConflictMainActivity.riskLevel = riskLevel;
                    ConflictMainActivity.riskLevelName = riskLevelName;
                    ConflictMainActivity.startTime = startTime;
                    ConflictMainActivity.endTime = endTime;

                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESH_LIST"));
                    break;
                case R.id.tv_select:
                    // Names and times are read back from the text views, so picker choices are
                    // included. The codes come from the fields set by the pickers or the intent,
                    // and empty text becomes "".
                    compileStatusName = TextUtils.isEmpty(tvCompileStatus.getText()) ? "" : tvCompileStatus.getText().toString();
                    riskLevelName = TextUtils.isEmpty(tvRiskLevel.getText()) ? "" : tvRiskLevel.getText().toString();

                    startTime = TextUtils.isEmpty(tvCollectStarttime.getText()) ? "" : tvCollectStarttime.getText().toString();
                    endTime = TextUtils.isEmpty(tvCollectEndtime.getText()) ? "" : tvCollectEndtime.getText().toString();

                    Intent intent = new Intent();
                    intent.putExtra("compileStatus", compileStatus);
                    intent.putExtra("compileStatusName", compileStatusName);
                    intent.putExtra("riskLevel", riskLevel);
                    intent.putExtra("riskLevelName", riskLevelName);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case R.id.layout_compile_status:
                    // A new picker is built on each tap and opened on the first entry, not on the
                    // current choice.
                    initTimerPicker(0, compileStatusList);
                    mTimerPicker.show(compileStatusList.get(0));
                    break;
                case R.id.layout_risk_level:
                    initTimerPicker(1, riskLevelList);
                    mTimerPicker.show(riskLevelList.get(0));
                    break;
                case R.id.layout_collect_time:
                    // The range picker opens on the shown times, or on DateUtil.getDataTimeMin()
                    // when a field is empty.
                    initTimerPicker();
                    timePicker.show(DateUtil.getDataTimeMin());
                    break;
            }
        }
    }

    /**
     * Builds the range picker bounded by the two strings below. On selection, both ends are
     * formatted with DateFormatUtils.long2Str(..., 1) into the two time fields, which tv_select
     * reads later.
     */
    private void initTimerPicker() {
        /**
         * 时间范围
         */
        String beginTime = "1950-01-01 00:00";
        // This local endTime is the picker's upper bound and hides the endTime field. The field
        // itself is not changed here.
        String endTime = "2100-12-31 23:59";
        timePicker = new CustomTimePicker(this, new CustomTimePicker.CallbackStartAndEndTime() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                tvCollectStarttime.setText(DateFormatUtils.long2Str(startTime, 1));
                tvCollectEndtime.setText(DateFormatUtils.long2Str(endTime, 1));
            }
        }, beginTime, endTime, 1, false,
                TextUtils.isEmpty(tvCollectStarttime.getText()) ? DateUtil.getDataTimeMin() : tvCollectStarttime.getText().toString(),
                TextUtils.isEmpty(tvCollectEndtime.getText()) ? DateUtil.getDataTimeMin() : tvCollectEndtime.getText().toString()
        );
        timePicker.setCancelable(true);
        timePicker.setCanShowPreciseTime(1);
        timePicker.setScrollLoop(true);
        timePicker.setCanShowAnim(true);
    }

    private void initTimerPicker(int flags, List<String> dicValueList) {
        // Builds a single-list picker over dicValueList. flags 0 updates the status code and text,
        // flags 1 the risk code and text, and the chosen position indexes the same list.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int timestamp1, int position, String dicValue1, int timestamp3, String dicValue2) {
                if (flags == 0) {
                    // Position 0 (所有状态) maps to "" so no status filter applies. For example,
                    // position 3 gives "3" and shows 已通过.
                    compileStatus = position == 0 ? "" : position + "";
                    tvCompileStatus.setText(dicValueList.get(position));
                } else if (flags == 1) {
                    riskLevel = position + "";
                    tvRiskLevel.setText(dicValueList.get(position));
                }
            }
        }, 7, true, "", dicValueList);
        mTimerPicker.setTitle(null);
        // 可点击空白区域关闭
        mTimerPicker.setCancelable(true);
        // 设置滑动是否循环
        mTimerPicker.setScrollLoop(false);
        // 设置点击关闭选择器动画
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This guard covers the case where initView never ran, so the receiver was never
        // registered.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Receiver registered for REFRESH_COMPILE_INFO; it checks the action before acting.
     */
    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
            }
        }
    }
}
