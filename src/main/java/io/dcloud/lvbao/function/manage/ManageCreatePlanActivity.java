/*
 * Runs the screen that creates a new sales plan or edits an existing one, then posts it to
 * "crm/crmplaninfo/generate". The "pageFrom" intent extra picks the mode: "2" loads a
 * CreatePlanBean extra into the form and into planId, planType, startTime and endTime, and any
 * other value starts a blank form dated today. initView fills the form. onViewClicked opens the
 * type picker, the date picker or the text dialog. saveData checks the fields, builds a
 * CreatePlanBean and posts it. The network callbacks keep the parsed reply in baseRes, and
 * callBack closes the screen with RESULT_OK when its code is 0.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.AutoAlertDialog;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

//创建/修改计划
public class ManageCreatePlanActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.tv_plan_type)
    TextView tvPlanType;
    @BindView(R.id.layout_plan_type)
    LinearLayout layoutPlanType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.layout_start_time)
    LinearLayout layoutStartTime;
    @BindView(R.id.et_plan_content)
    EditText etPlanContent;
    @BindView(R.id.et_plan_money)
    EditText etPlanMoney;
    @BindView(R.id.et_plan_phone)
    EditText etPlanPhone;
    @BindView(R.id.et_plan_wechat)
    EditText etPlanWechat;
    @BindView(R.id.et_invite_count)
    EditText etInviteCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Static, so every instance shares it, and each initView overwrites it. "2" selects edit mode,
     * and only "1" lets the start date be picked.
     */
    static String pageFrom;//页面来源
    CreatePlanBean planBean=null;
    CustomDatePicker mTimerPicker =null;
    BaseResult baseRes = null;
    CaseCustomPicker customDatePicker = null;
    List<String> typeList = new ArrayList<>();
    /**
     * Plan type code sent to the server, where 1 to 4 stand for day, week, month and year plans.
     * It defaults to "1" and is changed by the type picker callback.
     */
    String planType="1";
    /**
     * planId, startTime and endTime are only filled in edit mode, and saveData sends them back
     * unchanged.
     */
    String planId = "";
    String startTime="";
    String endTime ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);


    }



    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");//页面来源
        if(pageFrom.equals("2")){
            planBean = (CreatePlanBean) getIntent().getSerializableExtra("planBean");

            titleBar.setTitle("修改计划",ITitleBarLayout.POSITION.MIDDLE);

            // These values are read from the passed bean before the form is filled, because
            // saveData later relies on these fields rather than the text views in edit mode.
            planId = planBean.getPlanId();
            planType = planBean.getPlanType();
            startTime = planBean.getStartTime();
            endTime = planBean.getEndTime();

            // Maps the code to its label: "2" shows 周计划, "3" 月计划 and "4" 年计划, while an empty code
            // or any other value shows 日计划.
            tvPlanType.setText(StringUtil.isEmpty(planType )? "日计划":(planType .equals("2")? "周计划":(planType .equals("3")? "月计划":(planType .equals("4")? "年计划":"日计划")) ));
            tvStartTime.setText( DateUtil.strTimeToTime(startTime,3));

            etPlanContent.setText(planBean.getContext());
            // A null count leaves the field blank instead of showing the text "null".
            etPlanMoney.setText(planBean.getPreAmount() == null? "":(planBean.getPreAmount() + ""));
            etPlanPhone.setText(planBean.getPhoneCount() == null? "":(planBean.getPhoneCount() + ""));
            etPlanWechat.setText(planBean.getWechatCount() == null? "":(planBean.getWechatCount() + ""));
            etInviteCount.setText(planBean.getInviteCount() == null? "":(planBean.getInviteCount() + ""));
        }else{
            titleBar.setTitle("创建计划",ITitleBarLayout.POSITION.MIDDLE);
        }
        // The right-hand title is a second save button next to tv_sure.
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveData runs only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                  saveData();
                }
            }
        });

        // Order matters here, because picker index i becomes planType i+1, so the list must stay
        // in code order 1 to 4. Clearing first keeps a repeated initView from duplicating the
        // entries.
        typeList.clear();
        typeList.add("日计划");
        typeList.add("周计划");
        typeList.add("月计划");
        typeList.add("年计划");


        tvCreateUser.setText(H5Util.getCurUserNick());
        tvDate.setText(DateUtil.getData());
        // Create mode, and a plan without a start time, default to today; edit mode otherwise
        // keeps the plan's start time shown above.
        if(!pageFrom.equals("2") || StringUtil.isEmpty(startTime)) {
            tvStartTime.setText(DateUtil.getData());
        }

        SaveSysLogUtils.saveUsedLog("销售管理","打开销售管理创建计划","打开销售管理创建计划页面");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_manage_create_plan;
    }



    @OnClick({R.id.layout_plan_type,R.id.layout_start_time,R.id.tv_create_user,R.id.layout_date,R.id.tv_sure,R.id.layout_auto_view})
    public void onViewClicked(View view) {

        // The whole switch is gated by isFastDoubleClick(), and the tv_sure branch checks it a
        // second time before saving. tv_create_user and layout_date are routed here but fall
        // through to default.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_plan_type:
                    // The type picker is rebuilt on every tap. It opens on the current label, or
                    // on 日计划 when that is empty.
                    initTimerPicker(3);
                    customDatePicker.show(TextUtils.isEmpty(tvPlanType.getText()) ? "日计划" : tvPlanType.getText().toString(), "");

                    break;
                case R.id.layout_start_time:
                    // In edit mode the tap does nothing, so the plan keeps its original startTime,
                    // which saveData sends unchanged.
                    if(pageFrom.equals("1")) {
                        initTimerPicker(2);
                        mTimerPicker.show(TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString());
                    }
                    break;
                case R.id.tv_sure:

                    if (ButtonUtils.isFastDoubleClick()) {
                        saveData();
                    }

                    break;
                case R.id.layout_auto_view:
                    // Opens the voice or text input dialog, and the string it returns replaces the
                    // plan content.
                    AutoAlertDialog customDialog = new AutoAlertDialog(ManageCreatePlanActivity.this).builder();
                    customDialog
                            .setOnCallBackResultStr(new AutoAlertDialog.CallBackResultStr() {
                                @Override
                                public void onResult(TextView textView,String value) {
                                    etPlanContent.setText(value);
                                }
                            });

                    customDialog.setAudioTotext(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).setAudioCancal(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    })
                            .setCancelable(false)
                            .show(ManageCreatePlanActivity.this, etPlanContent);
                    break;
                default:
                    break;
            }
        }

    }


    //保存计划
    public void saveData() {
        // The checks run in this order: owner, content, start date, amount. The first failure
        // shows a toast and returns before any request is made. Phone, WeChat and invite counts
        // are optional.
        if(TextUtils.isEmpty(tvCreateUser.getText())){
            ToastUtil.toastShortMessage("请输入负责人");
            return;
        }
        if(TextUtils.isEmpty(etPlanContent.getText())){
            ToastUtil.toastShortMessage("请输入计划内容");
            return;
        }
        if(TextUtils.isEmpty(tvStartTime.getText())){
            ToastUtil.toastShortMessage("请选择开始日期");
            return;
        }
        if(TextUtils.isEmpty(etPlanMoney.getText())){
            ToastUtil.toastShortMessage("请输入计划收费额");
            return;
        }

        CreatePlanBean postEntity = new CreatePlanBean();
        //企业id
        postEntity.setCompanyId(H5Util.getCompanyId());
        postEntity.setUserId(H5Util.getCurUserId());
        postEntity.setPlanType(planType);// 计划类型（1日计划 2周计划 3月计划 4年计划）

        // Edit mode echoes the loaded planId, startTime and endTime. Create mode sends the picked
        // date text plus a space and DateUtil.getTimeHMS(), and sets no endTime.
        if(pageFrom.equals("2")){
            postEntity.setPlanId(planId);
            postEntity.setStartTime(startTime);
            postEntity.setEndTime(endTime);
        }else{
            postEntity.setStartTime(tvStartTime.getText().toString() + " " + DateUtil.getTimeHMS());
        }
        postEntity.setContext(etPlanContent.getText().toString());
        // The amount must be text that Float.parseFloat accepts: "1500" becomes 1500.0f, while any
        // other text throws NumberFormatException here.
        postEntity.setPreAmount(Float.parseFloat(etPlanMoney.getText().toString()));
        // An empty optional count is sent as null. Otherwise it is parsed with Integer.parseInt,
        // so "12" is sent as 12.
        postEntity.setPhoneCount(TextUtils.isEmpty(etPlanPhone.getText()) ? null : Integer.parseInt(etPlanPhone.getText().toString()));
        postEntity.setWechatCount(TextUtils.isEmpty(etPlanWechat.getText()) ? null : Integer.parseInt(etPlanWechat.getText().toString()));
        postEntity.setInviteCount(TextUtils.isEmpty(etInviteCount.getText()) ? null : Integer.parseInt(etInviteCount.getText().toString()));

        // The loading view stays visible until httpError or callBack hides it.
        loading.setText(getString(R.string.tv_loading_save));
        loading.setVisibility(View.VISIBLE);
        //            提交计划
        OkHttpUtils.post("crm/crmplaninfo/generate", postEntity, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcrmplaninfo", "jsonStr:" + jsonStr);
                // Stores the parsed reply in the baseRes field, which callBack then reads.
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);

                // With no parsed reply, callBack stops quietly after hiding the loading view and
                // shows nothing.
                if (baseRes == null) {
                    return;
                }
                // A code of 0 means success: the caller gets RESULT_OK and the screen closes. Any
                // other code shows the server's msg text.
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("保存成功！");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {

                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    /**
     * @param pageFlag    用来在 onactivityResult中回显对应的数据
     * @param showTitle   是否显示标题
     * @param title       标题名称
     * @param textValue   文本内容
     * @param showNum     是否显示 限制字数
     * @param maxNum      限制字数数量
     * @param inputType   输入框类型
     * @param requestCode 请求码
     */
    public void setInput(String pageFlag, boolean showTitle, String title, String textValue, boolean showNum, int maxNum, int inputType, int requestCode) {
        // Opens MineInputActivity for a result. Only requestCode 1000 is handled in
        // onActivityResult, where the returned text becomes the owner label.
        startActivityForResult(new Intent(ManageCreatePlanActivity.this, MineInputActivity.class)
                .putExtra("showTitle", showTitle)
                .putExtra("title", title)
                .putExtra("textValue", textValue)
                .putExtra("showNum", showNum)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pageFlag)
                .putExtra("inputType", inputType), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is applied only for request 1000 with RESULT_OK, so a cancelled input leaves
        // the owner unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            tvCreateUser.setText(data.getStringExtra("inputValue"));
        }
    }



    /**
     * Status 3 builds the plan type picker, and any other status builds the date-time picker.
     * Status 1 writes the picked time to tvDate, status 2 writes it to tvStartTime, and other
     * values write nothing.
     */
    private void initTimerPicker(int status) {


        if(status==3){
            customDatePicker = new CaseCustomPicker(ManageCreatePlanActivity.this, new CaseCustomPicker.CallbackCustom() {


                @Override
                public void onTimeSelected(int id, int typeIndex, String typeName, int course, String courseName) {
                    // Shows the label looked up in typeList by the picked index.
                    ToastUtil.toastLongMessage(typeList.get(typeIndex));
                    Log.i("tljchapterType", "chapterType:" + typeIndex + "----" + typeName);
                    tvPlanType.setText(typeName);
                    // Turns the zero-based index into the server code: index 2 (月计划) becomes "3".
                    planType = (typeIndex+1) + "";
                }


            }, 2, true, typeList,null);



            customDatePicker.setTitle(null);

            customDatePicker.setCancelable(true);
            //是否允许循环滚动
            customDatePicker.setScrollLoop(false);
            //是否允许滚动动画
            customDatePicker.setCanShowAnim(true);
        }else {

            // Times can be picked from 1950-01-01 00:00 to 2100-12-31 23:59, and the picked
            // timestamp is written back as text by DateFormatUtils.long2Str with format 2.
            mTimerPicker = new CustomDatePicker(ManageCreatePlanActivity.this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {

                    if (status == 1) {
                        tvDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else if (status == 2) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");

            mTimerPicker.setCancelable(true);
            //显示时和分
            mTimerPicker.setCanShowPreciseTime(2);
            //允许循环滚动
            mTimerPicker.setScrollLoop(true);
            //允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
