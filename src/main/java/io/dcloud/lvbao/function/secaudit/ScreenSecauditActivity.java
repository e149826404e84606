/*
 * Lets the user set the filter conditions for an approval list and hands them back to the activity
 * that started it as a result Intent. initView reads the previous conditions from the launching
 * Intent, shows them in the text views and starts three background loads (project types, project
 * statuses, offices in the user's group) that fill the picker lists. Each tap either opens
 * MineInputActivity for free text, whose answer arrives in onActivityResult, or rebuilds the
 * shared mTimerPicker as a date picker or a list picker whose callback writes back into the views
 * and fields. Submit copies the view texts into the fields and finishPage returns them under the
 * same extra keys that initView reads.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.SharedPreferencesUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

//筛选
public class ScreenSecauditActivity extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;
    //案件编号
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    //客户名称
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    //所属办公室
    @BindView(R.id.layout_company)
    LinearLayout layoutCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    //发票号
    @BindView(R.id.tv_invoice_number)
    TextView tvInvoiceNumber;
    //阶段申请时间从
    @BindView(R.id.tv_min_phase_applytime)
    TextView tvMinPhaseApplytime;
    //阶段申请时间到
    @BindView(R.id.tv_max_phase_applytime)
    TextView tvMaxPhaseApplytime;
    //阶段审批时间从
    @BindView(R.id.tv_min_phase_approvaltime)
    TextView tvMinPhaseApprovaltime;
    //阶段审批时间到
    @BindView(R.id.tv_max_phase_approvaltime)
    TextView tvMaxPhaseApprovaltime;
    //项目开始时间
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    //项目结束时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    //项目类型
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    //项目状态
    @BindView(R.id.tv_project_status)
    TextView tvProjectStatus;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    /**
     * Created and registered in initView, then unregistered in onDestroy; it stays null if
     * initView never ran, which is why onDestroy checks it.
     */
    LocalBroadcastManager lbm = null;
    MyBroadcast myBroadcast = null;
    /**
     * One picker instance is shared by every date and list selection; each initTimerPicker call
     * replaces it, so a show() must always follow the initTimerPicker call that configured it.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * These fields hold the filter values returned by finishPage; they start as whatever the
     * caller passed and are overwritten on submit, reset or picker selection.
     */
    String caseNo = null;
    String principal = null;
    /**
     * The empty-string default does not survive initView, because getStringExtra returns null when
     * the caller did not pass the extra.
     */
    String assignTeamId = "";
    String assignTeamName = "";
    String invoiceNumber = null;
    String minPhaseApplyTime = null;
    String maxPhaseApplyTime = null;
    String minPhaseApprovalTime = null;
    String maxPhaseApprovalTime = null;
    /**
     * Project start and end dates, exchanged with the caller under the extra keys "minTime" and
     * "maxTime" rather than under these field names.
     */
    String minCollectTime = null;
    String maxCollectTime = null;
    /**
     * caseType and approvalStatus hold dictionary keys chosen in the list picker, while the
     * matching text views show the dictionary values.
     */
    String caseType = null;
    String approvalStatus = null;
    String groupId = null;



    /**
     * Response from the last project-type load; it is shared across loads, so a newer response
     * replaces an older one.
     */
    SysDictionaryRes projectTypeRes = null;
    /**
     * projectTypeList and projectTypeNameList are rebuilt together and stay index-aligned, so a
     * picker index can be used to get the key from projectTypeList.
     */
    List<SysDictionaryBean> projectTypeList = new ArrayList<>();
    List<String> projectTypeNameList = new ArrayList<>();
    //查询项目状态
    SysDictionaryRes projectStatusRes = null;
    List<SysDictionaryBean> projectStatusList = new ArrayList<>();
    List<String> projectStatusNameList = new ArrayList<>();
    //团队列表
    SysDictionaryRes teamListRes = null;
    /**
     * teamIdList and teamNameList are filled in the same loop, so the index chosen in the office
     * picker selects both the id and the name.
     */
    List<String> teamIdList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();
    //发票类型
    List<String> invoiceList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_screen_secaudit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate, so it is already in place when the
        // superclass does its own setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must come first, because every later step in this method and every click handler
        // uses the bound views.
        ButterKnife.bind(this);
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_COMPILE_INFO");
        lbm.registerReceiver(myBroadcast, intentFilter);

        // The extras are read under the same keys finishPage writes, so reopening the screen with
        // the last result restores the previous conditions.
        caseNo = getIntent().getStringExtra("caseNo");
        principal = getIntent().getStringExtra("principal");
        assignTeamId = getIntent().getStringExtra("assignTeamId");
        assignTeamName = getIntent().getStringExtra("assignTeamName");
        invoiceNumber = getIntent().getStringExtra("invoiceNumber");
        minPhaseApplyTime = getIntent().getStringExtra("minPhaseApplyTime");
        maxPhaseApplyTime = getIntent().getStringExtra("maxPhaseApplyTime");
        minPhaseApprovalTime = getIntent().getStringExtra("minPhaseApprovalTime");
        maxPhaseApprovalTime = getIntent().getStringExtra("maxPhaseApprovalTime");
        minCollectTime = getIntent().getStringExtra("minTime");
        maxCollectTime = getIntent().getStringExtra("maxTime");
        caseType = getIntent().getStringExtra("caseType");
        approvalStatus = getIntent().getStringExtra("approvalStatus");


        titleBar.setTitle("筛选", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // groupId comes from the "user_info" preferences and is sent as the first argument of the
        // office request in getCompanyGroup; it is empty when nothing was stored.
        SharedPreferencesUtils spu = new SharedPreferencesUtils(ScreenSecauditActivity.this, "user_info");
        groupId = spu.getString("groupId","");


        // Cleared first so a repeated initView cannot add the three entries twice; this list is
        // read only by the flags == 2 branch of the list picker.
        invoiceList.clear();
        invoiceList.add("待开票");
        invoiceList.add("待抵扣");
        invoiceList.add("待发票");

        tvCaseNo.setText(caseNo);
        tvCustomerName.setText(principal);
        tvCompany.setText(assignTeamName);
        tvInvoiceNumber.setText(invoiceNumber);
        tvMinPhaseApplytime.setText(minPhaseApplyTime);
        tvMaxPhaseApplytime.setText(maxPhaseApplyTime);
        tvMinPhaseApprovaltime.setText(minPhaseApprovalTime);
        tvMaxPhaseApprovaltime.setText(maxPhaseApprovalTime);
        tvStartTime.setText(minCollectTime);
        tvEndTime.setText(maxCollectTime);
        tvProjectType.setText(caseType);
        tvProjectStatus.setText(approvalStatus);
        // The three loads below pass flag 1, so they only fill the lists; a tap that finds a list
        // still empty reloads it with flag 2, and that reload then opens the picker.
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开审批列表筛选", "打开审批列表筛选页");

        //查询项目类型
        getProjectType(1);
        //获取项目状态
        getProjectStatus(1);
        //获取所在组团队列表
        getCompanyGroup(1);



    }

    /**
     * Opens MineInputActivity for one free-text field; flag is used both as the request code and
     * as the "pageFlag" extra, and onActivityResult matches the same number (111, 112 or 5002) to
     * choose which view gets the text.
     */
    public void inputMate(int flag, String showTitle,String value,int maxNum) {
        // The current text is passed as "textValue" so the input screen opens prefilled, and
        // maxNum caps the input length there.
        Intent intent = new Intent(ScreenSecauditActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("intFlag", 0)
                .putExtra("showBindView", true)
                .putExtra("title", showTitle)
                .putExtra("textValue", value)
                .putExtra("showNum", false)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", flag)
                .putExtra("inputType", 3);
        startActivityForResult(intent, flag);
    }

    @OnClick({R.id.tv_case_no, R.id.tv_customer_name, R.id.layout_company, R.id.tv_invoice_number,
            R.id.tv_min_phase_applytime, R.id.tv_max_phase_applytime, R.id.tv_min_phase_approvaltime,
            R.id.tv_max_phase_approvaltime, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_project_type,
            R.id.tv_project_status, R.id.tv_restart, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Every branch below runs only when ButtonUtils.isFastDoubleClick() returns true;
        // otherwise the tap does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_case_no:
                    //案件编号
                    inputMate(111, "案件编号", !TextUtils.isEmpty(tvCaseNo.getText())?tvCaseNo.getText().toString():"", 100);
                    break;
                case R.id.tv_customer_name:
                    //客户名称
                    inputMate(112, "客户名称",!TextUtils.isEmpty(tvCustomerName.getText())?tvCustomerName.getText().toString():"", 100);
                    break;
                // The whole office row is the click target, while tvCompany only shows the chosen
                // name.
                case R.id.layout_company:
                    //所属办公室
                    if(StringUtil.isEmpty(teamNameList)){
                        getCompanyGroup(2);
                    }else {
                        initTimerPicker(3, teamNameList);
                        // The picker is preselected with the office now shown, or with the first
                        // office when nothing is chosen yet.
                        mTimerPicker.show(TextUtils.isEmpty(tvCompany.getText()) ? teamNameList.get(0) : tvCompany.getText().toString());
                    }
                    break;
                case R.id.tv_invoice_number:
                    //发票号
                    inputMate(5002, "发票号", !TextUtils.isEmpty(tvInvoiceNumber.getText())?tvInvoiceNumber.getText().toString():"", 100);
                    break;
                case R.id.tv_min_phase_applytime:
                    //阶段申请时间从
                    initTimerPicker(2, 1);
                    // An empty field opens the picker at DateUtil.getData(); otherwise it opens at
                    // the date already shown.
                    mTimerPicker.show(TextUtils.isEmpty(tvMinPhaseApplytime.getText()) ? DateUtil.getData() : tvMinPhaseApplytime.getText().toString());
                    break;
                case R.id.tv_max_phase_applytime:
                    //阶段申请时间到
                    initTimerPicker(2, 2);
                    mTimerPicker.show(TextUtils.isEmpty(tvMaxPhaseApplytime.getText()) ? DateUtil.getData() : tvMaxPhaseApplytime.getText().toString());
                    break;
                case R.id.tv_min_phase_approvaltime:
                    //阶段审批时间从
                    initTimerPicker(3, 1);
                    mTimerPicker.show(TextUtils.isEmpty(tvMinPhaseApprovaltime.getText()) ? DateUtil.getData() : tvMinPhaseApprovaltime.getText().toString());
                    break;
                case R.id.tv_max_phase_approvaltime:
                    //阶段审批时间到
                    initTimerPicker(3, 2);
                    mTimerPicker.show(TextUtils.isEmpty(tvMaxPhaseApprovaltime.getText()) ? DateUtil.getData() : tvMaxPhaseApprovaltime.getText().toString());
                    break;
                case R.id.tv_start_time:
                    //项目开始时间
                    initTimerPicker(1, 1);
                    mTimerPicker.show(TextUtils.isEmpty(tvStartTime.getText()) ? DateUtil.getData() : tvStartTime.getText().toString());
                    break;
                case R.id.tv_end_time:
                    //项目结束时间
                    initTimerPicker(1, 2);
                    mTimerPicker.show(TextUtils.isEmpty(tvEndTime.getText()) ? DateUtil.getData() : tvEndTime.getText().toString());
                    break;
                case R.id.tv_project_type:
                    //项目类型
                    if(StringUtil.isEmpty(projectTypeNameList)){
                        getProjectType(2);
                    }else {
                        initTimerPicker(4, projectTypeNameList);
                        mTimerPicker.show(TextUtils.isEmpty(tvProjectType.getText()) ? projectTypeNameList.get(0) : tvProjectType.getText().toString());
                    }
                    break;
                case R.id.tv_project_status:
                    //项目状态
                    if(StringUtil.isEmpty(projectStatusNameList)){
                        getProjectStatus(2);
                    }else {
                        initTimerPicker(5, projectStatusNameList);
                        mTimerPicker.show(TextUtils.isEmpty(tvProjectStatus.getText()) ? projectStatusNameList.get(0) : tvProjectStatus.getText().toString());
                    }
                    break;
                case R.id.tv_restart:
                    //设参数为null
                    tvCaseNo.setText(null);
                    // Clearing the views alone is not enough, because finishPage sends the fields
                    // and not the view texts; the fields are reset below.
                    tvCustomerName.setText(null);
                    tvCompany.setText(null);
                    tvInvoiceNumber.setText(null);
                    tvMinPhaseApplytime.setText(null);
                    tvMaxPhaseApplytime.setText(null);
                    tvMinPhaseApprovaltime.setText(null);
                    tvMaxPhaseApprovaltime.setText(null);
                    tvStartTime.setText(null);
                    tvEndTime.setText(null);
                    tvProjectType.setText(null);
                    tvProjectStatus.setText(null);

                    // The team fields go back to empty strings and the rest to null, and
                    // finishPage then returns this empty set to the caller at once.
                    caseNo=null;
                    principal = null;
                    assignTeamId = "";
                    assignTeamName = "";
                    invoiceNumber = null;
                    minPhaseApplyTime = null;
                    maxPhaseApplyTime = null;
                    minPhaseApprovalTime = null;
                    maxPhaseApprovalTime = null;
                    minCollectTime = null;
                    maxCollectTime = null;
                    caseType = null;
                    approvalStatus = null;

                    finishPage();
                    break;
                case R.id.tv_submit:
                    //提交筛选条件
                    caseNo = !TextUtils.isEmpty(tvCaseNo.getText())?tvCaseNo.getText().toString():null;
                    // Only the free-text and date views are copied here; the office, project type
                    // and project status values were already stored in their fields when they were
                    // picked, and an empty view becomes null.
                    principal = !TextUtils.isEmpty(tvCustomerName.getText())?tvCustomerName.getText().toString():null;
                    invoiceNumber = !TextUtils.isEmpty(tvInvoiceNumber.getText())?tvInvoiceNumber.getText().toString():null;
                    minPhaseApplyTime = !TextUtils.isEmpty(tvMinPhaseApplytime.getText())?tvMinPhaseApplytime.getText().toString():null;
                    maxPhaseApplyTime = !TextUtils.isEmpty(tvMaxPhaseApplytime.getText())?tvMaxPhaseApplytime.getText().toString():null;
                    minPhaseApprovalTime = !TextUtils.isEmpty(tvMinPhaseApprovaltime.getText())?tvMinPhaseApprovaltime.getText().toString():null;
                    maxPhaseApprovalTime = !TextUtils.isEmpty(tvMaxPhaseApprovaltime.getText())?tvMaxPhaseApprovaltime.getText().toString():null;
                    minCollectTime = !TextUtils.isEmpty(tvStartTime.getText())?tvStartTime.getText().toString():null;
                    maxCollectTime = !TextUtils.isEmpty(tvEndTime.getText())?tvEndTime.getText().toString():null;
                    // Unlike the close button in the title bar, which only calls finish(), this
                    // path sets RESULT_OK with the conditions.
                    finishPage();
                    break;
            }
        }
    }

    /**
     * Builds the result Intent from the fields only; whatever text is shown is not read here, so a
     * caller of this method has to update the fields first, as the submit and reset branches do.
     */
    public void finishPage(){
        Intent intent = new Intent();
        intent.putExtra("caseNo",caseNo);
        intent.putExtra("principal",principal);
        intent.putExtra("assignTeamId",assignTeamId);
        intent.putExtra("assignTeamName",assignTeamName);
        intent.putExtra("invoiceNumber",invoiceNumber);
        intent.putExtra("minPhaseApplyTime",minPhaseApplyTime);
        intent.putExtra("maxPhaseApplyTime",maxPhaseApplyTime);
        intent.putExtra("minPhaseApprovalTime",minPhaseApprovalTime);
        intent.putExtra("maxPhaseApprovalTime",maxPhaseApprovalTime);
        intent.putExtra("minTime",minCollectTime);
        intent.putExtra("maxTime",maxCollectTime);
        intent.putExtra("caseType",caseType);
        intent.putExtra("approvalStatus",approvalStatus);
        // The caller receives RESULT_OK for both submit and reset; a reset differs only in
        // carrying null or empty values.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The input screen's data is read only when it returns RESULT_OK, so backing out of it
        // leaves the field as it was.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            //案件编号
            tvCaseNo.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 112 && resultCode == RESULT_OK) {
            //客户名称
            tvCustomerName.setText(data.getStringExtra("inputValue"));
        } else if (requestCode == 5002 && resultCode == RESULT_OK) {
            //发票号
            tvInvoiceNumber.setText(data.getStringExtra("inputValue"));
        }
    }




    /**
     * 查询项目类型
     *
     * @param flag 1=仅加载 2=加载后弹出选择
     */
    private void getProjectType(int flag) {
        // Builds the request from the company id and a fixed dictionary type code;
        // getProjectStatus does the same with its own code.
        final String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0256";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // Only parsing happens here; the lists are rebuilt in callBack from the parsed
                // response.
                projectTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
            }

            @Override
            public void callBack() {
                // A missing response returns early without clearing, so the lists from an earlier
                // successful load are kept.
                if (projectTypeRes == null) {
                    return;
                }
                // The lists are cleared before the code is checked, so an error response leaves
                // them empty, and the next tap on the field triggers a fresh load.
                projectTypeList.clear();
                projectTypeNameList.clear();
                // A code of 0 is the success case; a list of entries that is present but empty
                // still counts as success and leaves both lists empty.
                if (projectTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(projectTypeRes.getList())) {
                        projectTypeList.addAll(projectTypeRes.getList());
                        for (int i = 0; i < projectTypeList.size(); i++) {
                            projectTypeNameList.add(projectTypeList.get(i).getDicValue());
                        }
                    }
                    // Flag 2 is passed only from a click when the list was empty, so the picker is
                    // shown right after a load that brings entries.
                    if (flag == 2 && !projectTypeNameList.isEmpty()) {
                        //列表原为空时，加载后弹出选择页面
                        initTimerPicker(4, projectTypeNameList);
                        // After a flag-2 load the picker starts at the first entry, because
                        // nothing has been chosen yet.
                        mTimerPicker.show(projectTypeNameList.get(0));
                    }
                } else {
                    // The server message is shown only for a non-zero code; nothing is shown for a
                    // request that fails outright.
                    ToastUtil.toastShortMessage(projectTypeRes.getMsg());
                }
            }
        });
    }

    /**
     * 获取项目状态
     *
     * @param flag 1=仅加载 2=加载后弹出选择
     */
    private void getProjectStatus(int flag) {
        // Works the same way as getProjectType, but fills projectStatusList and
        // projectStatusNameList and uses picker mode 5.
        final String url = "system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0273";
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                projectStatusRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
            }

            @Override
            public void callBack() {
                // As with project types, a missing response keeps the previous status lists
                // unchanged.
                if (projectStatusRes == null) {
                    return;
                }
                // Cleared before the code check, so a failed status load empties the lists and the
                // next tap reloads them.
                projectStatusList.clear();
                projectStatusNameList.clear();
                if (projectStatusRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(projectStatusRes.getList())) {
                        projectStatusList.addAll(projectStatusRes.getList());
                        for (int i = 0; i < projectStatusList.size(); i++) {
                            projectStatusNameList.add(projectStatusList.get(i).getDicValue());
                        }
                    }
                    // Picker mode 5 writes the status key into approvalStatus and the value into
                    // tvProjectStatus.
                    if (flag == 2 && !projectStatusNameList.isEmpty()) {
                        //列表原为空时，加载后弹出选择页面
                        initTimerPicker(5, projectStatusNameList);
                        mTimerPicker.show(projectStatusNameList.get(0));
                    }
                } else {
                    ToastUtil.toastShortMessage(projectStatusRes.getMsg());
                }
            }
        });
    }
    /**
     * 获取所在组团队列表
     *
     * @param flag 1=仅加载 2=加载后弹出选择
     */

    private void getCompanyGroup(int flag) {
        // Only this load shows the loading view; it is hidden again in both httpError and
        // callBack, so it does not stay on screen after a failure.
        loading.setVisibility(View.VISIBLE);
        final String url = "team/officesWithinSameGroup";
        BaseReqObj baseReqObj = new BaseReqObj(groupId, "", true);
        OkHttpUtils.post(url, baseReqObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljteam","jsonStr:" + jsonStr);
                // The office list is parsed into the same response type as the dictionaries, but
                // only getTeamId and getTeamName are read from its entries.
                teamListRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Hidden before the null check so an unparsable response does not leave the
                // loading view visible.
                loading.setVisibility(View.GONE);
                if (teamListRes == null) {
                    return;
                }
                teamIdList.clear();
                teamNameList.clear();
                // Success is judged with isSuccess() here, while the two dictionary loads compare
                // getCode() with 0.
                if (teamListRes.isSuccess()) {
                    if (!StringUtil.isEmpty(teamListRes.getList())) {
                        for (int i = 0; i < teamListRes.getList().size(); i++) {
                            teamIdList.add(teamListRes.getList().get(i).getTeamId());
                            teamNameList.add(teamListRes.getList().get(i).getTeamName());
                        }
                    }
                    // Picker mode 3 stores both the id and the name of the chosen office from
                    // these index-aligned lists.
                    if (flag == 2 && !teamNameList.isEmpty()) {
                        //列表原为空时，加载后弹出选择页面
                        initTimerPicker(3, teamNameList);
                        mTimerPicker.show(teamNameList.get(0));
                    }
                } else {
                    ToastUtil.toastShortMessage(teamListRes.getMsg());
                }
            }
        });
    }

    /**
     * @param pageFrom 调用来源 1=项目时间 2=阶段申请时间 3=阶段审批时间
     * @param flag     1=起始时间 2=结束时间
     */
    private void initTimerPicker(final int pageFrom, final int flag) {
        // Builds a new date picker each time; pageFrom selects the pair of views (1 project, 2
        // phase apply, 3 phase approval) and flag selects the start or end view of that pair.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                if (pageFrom == 1) {
                    // The picked date is always written to the view first; the range check below
                    // then looks at both views of the pair.
                    if (flag == 1) {
                        tvStartTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else {
                        tvEndTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                    //判断结束日期不能小于开始日期
                    if (!TextUtils.isEmpty(tvStartTime.getText()) && !TextUtils.isEmpty(tvEndTime.getText())) {
                        // The fields are updated only once both ends are set; submit copies the
                        // views again anyway, so a pair cleared below goes back as null.
                        minCollectTime=tvStartTime.getText().toString();
                        maxCollectTime=tvEndTime.getText().toString();
                        // Appending " 00:00" turns each date into a midnight time before both are
                        // converted to stamps for comparison.
                        long timeS = DateUtil.timeToStamp(tvStartTime.getText().toString() + " 00:00");
                        long timeE = DateUtil.timeToStamp(tvEndTime.getText().toString() + " 00:00");
                        // Only a start later than the end is rejected: equal dates give timeS ==
                        // timeE and pass, while a start one day after the end clears both views.
                        if (timeS > timeE) {
                            ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                            // Both ends are cleared instead of only the one just picked, so the
                            // user has to choose the range again.
                            tvStartTime.setText(null);
                            tvEndTime.setText(null);
                        }
                    }
                } else if (pageFrom == 2) {
                    if (flag == 1) {
                        tvMinPhaseApplytime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else {
                        tvMaxPhaseApplytime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                    //判断结束日期不能小于开始日期
                    if (!TextUtils.isEmpty(tvMinPhaseApplytime.getText()) && !TextUtils.isEmpty(tvMaxPhaseApplytime.getText())) {
                        minPhaseApplyTime=tvMinPhaseApplytime.getText().toString();
                        maxPhaseApplyTime=tvMaxPhaseApplytime.getText().toString();
                        long timeS = DateUtil.timeToStamp(tvMinPhaseApplytime.getText().toString() + " 00:00");
                        long timeE = DateUtil.timeToStamp(tvMaxPhaseApplytime.getText().toString() + " 00:00");
                        if (timeS > timeE) {
                            ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                            tvMinPhaseApplytime.setText(null);
                            tvMaxPhaseApplytime.setText(null);
                        }
                    }
                } else if (pageFrom == 3) {
                    if (flag == 1) {
                        tvMinPhaseApprovaltime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    } else {
                        tvMaxPhaseApprovaltime.setText(DateFormatUtils.long2Str(timestamp, 2));
                    }
                    //判断结束日期不能小于开始日期
                    if (!TextUtils.isEmpty(tvMinPhaseApprovaltime.getText()) && !TextUtils.isEmpty(tvMaxPhaseApprovaltime.getText())) {
                        minPhaseApprovalTime=tvMinPhaseApprovaltime.getText().toString();
                        maxPhaseApprovalTime=tvMaxPhaseApprovaltime.getText().toString();
                        long timeS = DateUtil.timeToStamp(tvMinPhaseApprovaltime.getText().toString() + " 00:00");
                        long timeE = DateUtil.timeToStamp(tvMaxPhaseApprovaltime.getText().toString() + " 00:00");
                        if (timeS > timeE) {
                            ToastUtil.toastLongMessage("结束时间必须大于开始时间");
                            tvMinPhaseApprovaltime.setText(null);
                            tvMaxPhaseApprovaltime.setText(null);
                        }
                    }
                }
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        // Date pickers can be cancelled, unlike the list pickers below, which call
        // setCancelable(false).
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 用户自定义数据
     */
    public void initTimerPicker(int flags, List<String> lists) {
        // Builds a list picker over the given lists; flags selects what the chosen index updates
        // (2 invoice, 3 office, 4 project type, 5 project status) and also the picker title.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int position, int index, String value, int subIndex, String subValue) {
                // The index is applied to lists held by this activity, so it is only correct while
                // those lists are the ones the picker was built from.
                if (flags == 2) {
                    tvInvoiceNumber.setText(invoiceList.get(index));
                } else if (flags == 3) {
                    // The id and name are taken from the same index of the two aligned lists, and
                    // the name is also shown in tvCompany.
                    assignTeamId = teamIdList.get(index);
                    assignTeamName = teamNameList.get(index);
                    tvCompany.setText(assignTeamName);
                } else if (flags == 4) {
                    // The dictionary key is stored for the result while the shown value goes into
                    // the text view.
                    caseType=projectTypeList.get(index).getDicKey();
                    tvProjectType.setText(value);
                } else if (flags == 5) {
                    approvalStatus=projectStatusList.get(index).getDicKey();
                    tvProjectStatus.setText(value);
                }
            }
        }, 7, true,
                flags == 3 ? "办公室" : (flags == 4 ? "项目类型" : (flags == 5 ? "项目状态" : "点击选择")),
                lists);
        // The title text is cleared after construction, so the title chosen for each mode is
        // passed only through the constructor.
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(false);
        //滚动循环开关
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Registered in initView for the local action "REFRESH_COMPILE_INFO" and unregistered in
     * onDestroy.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_COMPILE_INFO")) {
            }
        }
    }
    /**
     * 离开页面的时候移除广播
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks both values because initView, which creates them, may not have run before the
        // activity is destroyed.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
