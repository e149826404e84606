/*
 * Shows one approval case in three swipeable tabs and lets the current approver reject, pass,
 * resubmit, transfer or add signers to it. initView reads the CaseBean from the launching intent,
 * builds the three fragments and the pager, and picks the first button layout from approvalStatus
 * and the AI-check flag. It then calls toGetData, which loads the flow detail into desInfo, finds
 * the pending node, stores its flowItemId, orAnd and approver list, and decides canToOther. Every
 * action ends in toCommitInfo, which posts a CompileBean built from desInfo and those fields; on
 * code 0 the screen finishes with RESULT_OK and the list position. Transfer and add-sign first go
 * through a person picker whose result comes back in onActivityResult.
 */
package io.dcloud.lvbao.function.conflict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.compile.CompileReplyActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.req.CompileDesReq;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the pager listener itself so onPageSelected can restyle the tab titles, and keeps the
 * selected page in the static nowPage.
 */
public class ApprovalDesActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_againsubmit)
    TextView tvAgainsubmit;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.layout_compile_work)
    LinearLayout layoutCompileWork;
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.layout_cancompile)
    LinearLayout layoutCancompile;
    @BindView(R.id.layout_compile_more)
    LinearLayout layoutCompileMore;
    /**
     * Registered with lbm in initView and unregistered with the same lbm in onDestroy.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;
    MyPagerAdapter pagerAdapter;
    /**
     * titlePage and mFragments are filled in the same order, so index i gives both the title and
     * the fragment that the adapter shows at tab i.
     */
    private List<String> titlePage = new ArrayList<>();//页数
    List<Fragment> mFragments = new ArrayList<>();

    ApprovalCaseDesFragment approvalCaseDesFragment = null;
    ApprovalCaseAiFragment approvalCaseAiFragment = null;
    ApprovalCaseCompileFragment approvalCaseCompileFragment = null;

    CaseBean caseBean = null;
    String approvalStatus = null;
    String flowApprovalId = null;
    /**
     * Filled by toGetData from the first item whose approvalStatus is "1", and sent with every
     * submission. It stays null if the detail load fails or no such item exists.
     */
    String flowItemId = null;//我的当前节点id
    String pageFrom = null;
    /**
     * Row index passed in by the caller and handed back in the success result, so the caller can
     * tell which entry changed.
     */
    int position = 0;

    CompileDesRes compileDesRes = null;
    /**
     * Set only when approval/info returns code 0 with info. toCommitInfo reads applyUser and type
     * from it, so a submission depends on that load having finished.
     */
    CompileDesRes.InfoBean desInfo = null;
    List<CompileBean> compileBeanList = new ArrayList<>();//参与人员表
    /**
     * Copied from desInfo. When true, both tv_sure and the reject dialog refuse to submit while
     * the comment box is empty.
     */
    boolean isApprovalCommentsMust = false;//审批意见是否必填

    /**
     * Written by jsonAnalysis of the approval request and read by its callBack.
     */
    BaseResult result = null;

    /**
     * Both add-sign menu entries launch the picker with the same request code 402. This field is
     * set just before each launch, and it is what tells toCommitInfo a forward add-sign from a
     * backward one.
     */
    String addSignType = "1";//加签节点(1,向前加签，2向后加签)
    ButtomMuneDialog compileDialog = null;
    /**
     * Replaced by the picker's chosen ids and names in onActivityResult; toCommitInfo sends them
     * only for types "6" and "7".
     */
    List<String> approvalUserIdList = new ArrayList<>();
    List<String> approvalUserNameList = new ArrayList<>();
    String orAnd = null;//转审用
    /**
     * Approvers of the pending node found by toGetData. The list is cleared on every parsed
     * response before it is refilled.
     */
    List<ApprovalUserListBean> approvalUserList = new ArrayList<>();//底下审批狂所有人员

    /**
     * Starts true and is only ever set to false, in toGetData, for a countersign node where
     * someone has passed while others are still pending. compileDialog reads it once, when it
     * first builds the menu.
     */
    boolean canToOther = true;//是否可以转审，加签（加签节点都通过才能转审）
    /**
     * True when the case's aiCheckStatus is "2". It hides the action bar in initView and also
     * stops toGetData from showing the bar again.
     */
    boolean isAiCheckStatus = false;//ai审核状态为进行中


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_approval_des;
    }

    /**
     * Reads the launching intent first, because the fragments and the flowApprovalId used by
     * toGetData all depend on caseBean.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        position = getIntent().getIntExtra("position", 0);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseBean = (CaseBean) getIntent().getSerializableExtra("caseBean");
        flowApprovalId = caseBean.getFlowApprovalId();
        approvalStatus = caseBean.getApprovalStatus();
        if (caseBean!=null&&!StringUtil.isEmpty(caseBean.getAiCheckStatus())&&caseBean.getAiCheckStatus().equals("2")){
            isAiCheckStatus = true;
        }

        // The receiver registered here must be unregistered with this same lbm, which onDestroy
        // does.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        filter.addAction("KERNEL_MAIN_TAB_LIST");
        lbm.registerReceiver(myReceiver, filter);
        // nowPage is static, so it is reset to the first tab for each new screen before the pager
        // is shown.
        nowPage = 0;

        titlePage.clear();
        mFragments.clear();
        titlePage.add("案件详情");
        titlePage.add("AI风险详情");
        titlePage.add("审批节点状态");

        // The fragments get the first arguments "1", "2" and "3" in tab order. The AI tab receives
        // only the case's approval file list, while the node tab also gets the flow id.
        approvalCaseDesFragment = ApprovalCaseDesFragment.newInstance("1",caseBean);
        approvalCaseAiFragment = ApprovalCaseAiFragment.newInstance("2",caseBean.getApprovalFileList());
        approvalCaseCompileFragment = ApprovalCaseCompileFragment.newInstance("3",flowApprovalId,caseBean);

        mFragments.add(approvalCaseDesFragment);
        mFragments.add(approvalCaseAiFragment);
        mFragments.add(approvalCaseCompileFragment);

        // The adapter reads mFragments and titlePage, so both lists must be filled before
        // setAdapter.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(pagerAdapter);
        viewpage.setOnPageChangeListener(this);
        // Tab height and underline width are converted from dp so they scale with screen density.
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 55));

//底部线条
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
//字体选择颜色
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
//字体非选中颜色
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
//字体大小
        tablayout.setTextSize(15);
        tablayout.setupWithViewPager(viewpage);
        //添加页面切换监听器
        viewpage.setOnPageChangeListener(this);
        viewpage.setOffscreenPageLimit(0);
        viewpage.setCurrentItem(nowPage);

        // Sets the first button layout, which toGetData may still change. A running AI check hides
        // the bar. approvalStatus "2" shows only the resubmit button. An empty status shows that
        // button relabelled for a first submission. Any other status, such as "3", hides the bar
        // until toGetData finds the user on the pending node.
        if (isAiCheckStatus){//如果是ai风险审核中状态，则不显示审核按钮
            layoutCancompile.setVisibility(View.GONE);
        }else{
            if (!StringUtil.isEmpty(approvalStatus)){
                if (approvalStatus.equals("2")){//重新发起
                    layoutCancompile.setVisibility(View.VISIBLE);
                    layoutCompileWork.setVisibility(View.GONE);
                    tvAgainsubmit.setVisibility(View.VISIBLE);
                }else{
                    layoutCancompile.setVisibility(View.GONE);
                }
            }else{//新发起
                layoutCancompile.setVisibility(View.VISIBLE);
                layoutCompileWork.setVisibility(View.GONE);
                tvAgainsubmit.setText("提交审批");
                tvAgainsubmit.setVisibility(View.VISIBLE);
            }

        }

        // Called last, so the visibility chosen above is the default that the loaded node data can
        // override.
        toGetData();
        SaveSysLogUtils.saveUsedLog("批办详情","批办详情","打开批办详情");
    }


    static int nowPage;


    /**
     * Routes the back, reject, pass, resubmit and more buttons. Reject asks for confirmation in a
     * dialog first, while pass submits at once. Both apply the required-comment rule before
     * sending.
     */
    @OnClick({R.id.img_back, R.id.tv_return, R.id.tv_sure, R.id.tv_againsubmit,R.id.layout_compile_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_againsubmit://重新发起
                // Opens the case editor for this case. Its RESULT_OK under request 1001 closes
                // this screen in onActivityResult.
                Intent intent1 = new Intent(ApprovalDesActivity.this, AddLawFileActivity.class)
                        .putExtra("pageFrom", "contractApproval")
                        .putExtra("caseId", caseBean.getCaseId())
                        .putExtra("caseClass", caseBean.getCaseClass());
                startActivityForResult(intent1, 1001);
                break;
            case R.id.tv_return:
                new TUIKitDialog(this).builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("您确定要驳回该申请么?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    if (isApprovalCommentsMust && TextUtils.isEmpty(etCompileinfo.getText())) {
                                        ToastUtil.toastLongMessage("请先输入审批意见！");
                                        return;
                                    }
                                    // The button is disabled before the request so a second tap
                                    // cannot resubmit. Only a failed request in toCommitInfo
                                    // enables it again.
                                    tvReturn.setEnabled(false);
                                    // Type "2" is a rejection. An empty comment box is sent as an
                                    // empty string.
                                    toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), "2",false,null);
                                }

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
                break;
            case R.id.layout_compile_more:
                compileDialog();
                break;
            case R.id.tv_sure:
                if (isApprovalCommentsMust && TextUtils.isEmpty(etCompileinfo.getText())) {
                    ToastUtil.toastLongMessage("请先输入审批意见！");
                    return;
                }
                // As with reject, the button stays disabled until toCommitInfo's callBack gets no
                // result or a non-zero code. Type "3" is a pass.
                tvSure.setEnabled(false);
                toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), "3",false,null);
                break;
        }
    }

    /**
     * Builds the bottom menu once and reuses it, so the entries reflect canToOther as it was at
     * the first tap. Discussion and backward add-sign are always offered; transfer and forward
     * add-sign appear only while canToOther is true.
     */
    public void compileDialog() {
        if (compileDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("讨论", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    // Opens the reply screen for this flow under request 111, which
                    // onActivityResult passes to super only.
                    startActivityForResult(new Intent(ApprovalDesActivity.this, CompileReplyActivity.class)
                                    .putExtra("pageFrom", "compileDes")
                                    .putExtra("businessId", flowApprovalId)
                                    .putExtra("type", 1)
                            , 111);
                }
            });
            if (canToOther) {
                builder.addMenu("转审", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        compileDialog.cancel();

                        // The picker opens with empty preselections. Its chosen ids come back as
                        // the reminders extras under request 401.
                        Intent intent = new Intent(context, ScheduleReminderActivity.class);
                        ArrayList<String> selectInfo = new ArrayList<>();
                        ArrayList<String> selectInfoName = new ArrayList<>();
                        intent.putStringArrayListExtra("selectInfo", selectInfo);
                        intent.putStringArrayListExtra("selectInfoName", selectInfoName);
                        intent.putExtra("flag", "caseCompile");
                        ((Activity) context).startActivityForResult(intent, 401);
                    }
                })
                        .addMenu("向前加签", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                compileDialog.cancel();
                                // Set before launch, because onActivityResult sees only request
                                // 402 and relies on this field to submit the right direction.
                                addSignType = "1";
                                Intent intent = new Intent(context, ScheduleReminderActivity.class);
                                ArrayList<String> selectInfo = new ArrayList<>();
                                ArrayList<String> selectInfoName = new ArrayList<>();
                                intent.putStringArrayListExtra("selectInfo", selectInfo);
                                intent.putStringArrayListExtra("selectInfoName", selectInfoName);
                                intent.putExtra("flag", "caseCompile");
                                ((Activity) context).startActivityForResult(intent, 402);
                            }
                        });
            }
            builder.addMenu("向后加签", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                    // Backward add-sign uses the same request 402 as forward add-sign; the value
                    // "2" set here is the only thing that separates them.
                    addSignType = "2";
                    Intent intent = new Intent(context, ScheduleReminderActivity.class);
                    ArrayList<String> selectInfo = new ArrayList<>();
                    ArrayList<String> selectInfoName = new ArrayList<>();
                    intent.putStringArrayListExtra("selectInfo", selectInfo);
                    intent.putStringArrayListExtra("selectInfoName", selectInfoName);
                    intent.putExtra("flag", "caseCompile");
                    ((Activity) context).startActivityForResult(intent, 402);
                }
            });

            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    compileDialog.cancel();
                }
            });
            compileDialog = builder.create();
        }
        compileDialog.show();
    }

    /**
     * Posts one approval action, and compileType picks which one. For "6" and "7" the bean also
     * carries the picked users and orAnd, and "7" adds addSignType. The boolean and list
     * parameters reach the bean only for those two types, and each call in this class passes false
     * and null.
     */
    public void toCommitInfo(String compileinfo, String compileType,boolean isApprovalCommentsMust,List<OptionBean> flowSetItemFieldList) {
        loading.setVisibility(View.VISIBLE);
        CompileBean compileBean = new CompileBean();
        compileBean.setBusinessId(caseBean.getCaseId());
        // applyUser and type come from desInfo, so this relies on toGetData having succeeded
        // before any button is used.
        compileBean.setApplyUser(desInfo.getApplyUser());//发起人id
        compileBean.setApprovalUser(H5Util.getCurUserId());//审批人id
        compileBean.setApprovalComment(compileinfo);//审批意见
        compileBean.setApprovalStatus(compileType);//状态（2：驳回，3：通过，6：转审，7：加签）
        compileBean.setFlowItemId(flowItemId);
        compileBean.setType(desInfo.getType());
        if ("6".equals(compileType)) {
            compileBean.setApprovalUserIdList(approvalUserIdList);//人员Id
            compileBean.setApprovalUserNameList(approvalUserNameList);//审批人名称
            compileBean.setOrAndForNew(orAnd);//审批并签类型(1：或签，2：并签)
            compileBean.setApprovalCommentsMust(isApprovalCommentsMust);
            compileBean.setFlowSetItemFieldList(flowSetItemFieldList);
        } else if ("7".equals(compileType)) {
            compileBean.setApprovalUserIdList(approvalUserIdList);//人员Id
            compileBean.setApprovalUserNameList(approvalUserNameList);//审批人名称
            compileBean.setAddSignType(addSignType);//加签节点(1,向前加签，2向后加签)
            compileBean.setOrAndForNew(orAnd);//审批并签类型(1：或签，2：并签)
            compileBean.setApprovalCommentsMust(isApprovalCommentsMust);
            compileBean.setFlowSetItemFieldList(flowSetItemFieldList);
        }

        LogUtil.longLog("tljapproval", "req:" + new Gson().toJson(compileBean));
        OkHttpUtils.post("approval", compileBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                Log.d("tljres", "jsonAnalysis:" + str);
                result = new Gson().fromJson(str, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A null result ends the callback here without a toast. Only code 0 closes the
                // screen; a null result or any other code re-enables both buttons so the user can
                // retry.
                if (result == null) {
                    tvReturn.setEnabled(true);
                    tvSure.setEnabled(true);
                    return;
                }
                // Example: a transfer that returns code 0 shows the transfer message, returns
                // RESULT_OK with position and closes. A reply with code 1 shows the server msg and
                // re-enables both buttons.
                if (result.getCode() == 0) {
                    ToastUtil.toastShortMessage("6".equals(compileType) ? "转审成功！" : "7".equals(compileType) ? "加签成功！" : "审批成功！");
                    setResult(RESULT_OK, new Intent().putExtra("position", position));
                    finish();
                } else {
                    ToastUtil.toastShortMessage("" + result.getMsg());
                    tvReturn.setEnabled(true);
                    tvSure.setEnabled(true);
                }
            }
        });
    }


    /*
    * 获取数据
    * */
    public void toGetData() {
        // Without a flow id nothing is loaded, so desInfo stays null and the visibility chosen in
        // initView stands.
        if (StringUtil.isEmpty(flowApprovalId)) return;
        loading.setVisibility(View.VISIBLE);
        CompileDesReq compileDesReq = new CompileDesReq(flowApprovalId, H5Util.getCurUserId());

        OkHttpUtils.post("approval/info", compileDesReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String str) {
                LogUtil.longLog("tljapproval", "" + str);
                compileDesRes = new Gson().fromJson(str, CompileDesRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                loading.setVisibility(View.GONE);
                // A parse that yields nothing leaves compileDesRes null, so the method returns
                // before any list is touched.
                if (compileDesRes == null) return;
                approvalUserList.clear();
                compileBeanList.clear();
                if (compileDesRes.getCode() == 0) {
                    if (compileDesRes.getInfo() != null) {
                        desInfo = compileDesRes.getInfo();
                        isApprovalCommentsMust = desInfo.isApprovalCommentsMust();

                        if (!StringUtil.isEmpty(desInfo.getItemList())) {
                            compileBeanList.addAll(desInfo.getItemList());

                            // Only the first item with approvalStatus "1" is taken as the pending
                            // node, because the loop breaks right after handling it.
                            for (int i = 0; i < compileBeanList.size(); i++) {
                                if (!StringUtil.isEmpty(compileBeanList.get(i).getApprovalStatus())&&compileBeanList.get(i).getApprovalStatus().equals("1")){
                                    flowItemId = compileBeanList.get(i).getFlowItemId();
                                    orAnd = compileBeanList.get(i).getOrAnd();
                                    approvalUserList.addAll(compileBeanList.get(i).getApprovalUserList());
                                    if (!isAiCheckStatus){
                                        // Shows both the action bar and the comment area when the
                                        // current user is among the node's approvers. It hides the
                                        // bar for each non-matching user met before a match.
                                        // Example: for users A then B, with the current user B,
                                        // the bar is hidden at A, then shown at B, and the loop
                                        // stops.
                                        for (int j = 0; j < approvalUserList.size(); j++) {
                                            if (approvalUserList.get(j).getUserId().equals(H5Util.getCurUserId())){
                                                layoutCancompile.setVisibility(View.VISIBLE);
                                                layoutCompileWork.setVisibility(View.VISIBLE);
                                                break;
                                            }else{
                                                layoutCancompile.setVisibility(View.GONE);
                                            }

                                        }
                                    }


                                    break;
                                }

                            }


                            // Only a countersign node ("2") can block transfer. Example: statuses
                            // "3","1" mean someone passed and another is pending, so canToOther
                            // becomes false. "1","0" has no pass and "3","3" has nobody pending,
                            // so both leave it true.
                            if (!StringUtil.isEmpty(orAnd)) {
                                if (orAnd.equals("2")) {//并签
                                    if (!StringUtil.isEmpty(approvalUserList)) {
                                        boolean isHasPass = false;
                                        for (int i = 0; i < approvalUserList.size(); i++) {
                                            if (approvalUserList.get(i).getStatus().equals("3")) {//有人通过，可以转审，加签了
                                                isHasPass = true;
                                                break;
                                            }
                                        }
                                        for (int i = 0; i < approvalUserList.size(); i++) {
                                            if (isHasPass) {
                                                if (approvalUserList.get(i).getStatus().equals("1") || approvalUserList.get(i).getStatus().equals("0")) {
                                                    canToOther = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage("详情获取失败，请稍后重试！");
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with RESULT_OK closes this screen, passing RESULT_OK on so the caller
        // can refresh. The people picked for transfer (401) or add-sign (402) are submitted as
        // "6" or "7". Every other result goes to super only.
        if (requestCode == 1001 && resultCode == RESULT_OK) {//重新发起
            setResult(RESULT_OK, new Intent());
            finish();
        } else if ((requestCode == 401 || requestCode == 402) && resultCode == RESULT_OK) {//转审、加签
            // The picked ids and names replace the earlier lists rather than adding to them.
            approvalUserIdList = data.getStringArrayListExtra("reminders");
            approvalUserNameList = data.getStringArrayListExtra("remindersNickName");
            // Request 401 becomes transfer "6" and 402 becomes add-sign "7", sent with the current
            // comment text.
            toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText()) ? "" : etCompileinfo.getText().toString(), requestCode == 401 ? "6" : "7", false, null);
        }
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Example: selecting page 2 sets the titles of tabs 0, 1 and 2 to size 15, then enlarges tab 2
     * to 17 and records 2 in nowPage.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15);
        }
        tablayout.getTextView(position).setTextSize(17);
        nowPage = position;
        viewpage.setCurrentItem(nowPage);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves fragments and titles from the activity's lists by index, so its count is the number
     * of fragments added in initView.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }
    }

    //创建广播接收器
    public class MyReceiver extends BroadcastReceiver {
        public MyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("REFRESH_LIST")) {

            } else if (intent.getAction().equals("KERNEL_MAIN_TAB_LIST")) {

            }

        }
    }

    /**
     * Unregisters the receiver from the same LocalBroadcastManager it was registered with in
     * initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
