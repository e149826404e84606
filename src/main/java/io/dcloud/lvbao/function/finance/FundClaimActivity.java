/*
 * Lets the user split one received payment, passed in as a BudgetInfo extra, across one or more
 * case rows, then submit the split as a budget claim. initView fills caseList and hands it to
 * FundClaimAdapter. Row clicks record the row in casePos and open an input screen, a chooser or a
 * picker. onActivityResult and the picker callback write the answer back into
 * caseList.get(casePos). countFee then rebuilds the running totals and may reload an approval
 * flow. On submit, every row and the totals are checked against the received amount under
 * ConstantUtils.financeManageType, and saveBudgetClaim posts the result.
 */
package io.dcloud.lvbao.function.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinancialRes;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.task.SaveChatFilePlaceActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Response;

public class FundClaimActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_actual_amount)
    TextView tvActualAmount;
    @BindView(R.id.tv_budget_amount)
    TextView tvBudgetAmount;
    @BindView(R.id.tv_handling_fee)
    TextView tvHandlingFee;
    @BindView(R.id.ry_fund_claim)
    RecyclerView ryFundClaim;
    @BindView(R.id.layout_bottom_menu)
    LinearLayout layoutBottomMenu;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_add_case)
    LinearLayout layoutAddCase;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;
    CaseCustomPicker customTagPicker;
    /**
     * Value 3 hides the bottom menu and skips loading manager users, so view mode never edits
     * rows. Value 2 makes saveBudgetClaim send claim type "2". Value 1 is the only mode in which
     * amounts can be masked.
     */
    int nowTab=1;//页面状态 1-新增财务,2-编辑财务,3-查看财务
    String payer=null;//到账人
    /**
     * amount and handlingFee come from the BudgetInfo extra and stay fixed. The totals are
     * recomputed by countFee; allAmountTotal is always budgetAmountTotal + budgetCaseFeeTotal +
     * transferAmountTotal, and submit compares it with amount.
     */
    double amount, handlingFee , //到账，手续费
            allAmountTotal,budgetAmountTotal, budgetCaseFeeTotal, handlingFeeTotal, transferAmountTotal;//案件创收累加，案件费用累加，手续费累加,转款累加
    String caseId=null;
    BaseResult baseResult = null;
    CaseFinancialRes caseFinancialRes = null;//案件合同
    BudgetInfo budgetInfo = null;
    /**
     * Every onActivityResult branch and picker callback writes into caseList.get(casePos), so this
     * must hold the clicked row before any chooser or input screen is started.
     */
    int casePos = 0;//当前案件
    FundClaimAdapter fundClaimAdapter = null;
    /**
     * The same list object is given to the adapter, refreshed through setData, and sent as
     * caseInfoList in saveBudgetClaim, so edits made here are what gets submitted.
     */
    List<CaseBean> caseList = new ArrayList<>();//全部案件数据
    List<String> caseIdList = new ArrayList<>();
    /**
     * Sent to the case chooser as caseIdList and used for the duplicate-binding check. It is
     * rebuilt from caseList after a bind or unbind, so unbound rows add null entries.
     */
    ArrayList<String> caseAllIdList =new ArrayList<>();//案件id

    /**
     * Parsed response of the manager-user request, read in its callBack; caseLayerListRes below
     * holds the per-case lawyer response the same way.
     */
    CaseLayerListRes layerListRes = null;//收款律师
    CaseLayerListRes caseLayerListRes = null;//收款律师
    /**
     * Scratch list of display names for the picker; it is cleared before each fill, so only one
     * picker's names are held at a time.
     */
    List<String> typeNameList = new ArrayList<>();
    /**
     * Filled asynchronously by getManagerUserList. The callback clears and refills this same
     * object instead of replacing it, so code that was handed the reference before the response
     * arrived still sees the loaded users.
     */
    List<LawyerListBean> managerUserList=new ArrayList<>();//组织下管理人员

    /**
     * Scratch list of file ids, rebuilt per row at submit and joined into that row's
     * paymentInstructions string.
     */
    List<String> fileIdList = new ArrayList<>();
    /**
     * Index of the file chosen in onDoFileClick inside the row's attachment list; the rename
     * results (2008, 2012) and the delete callback use it to find the entry to change.
     */
    int filePos=0;
    ButtomMuneDialog deleteOrRenameDialog = null;//底部弹框
    private String download = "";//文件下载路径
    /**
     * Copy recipients chosen through request 4002. At submit they are attached to the first
     * approval node; getSysAdmineCompile clears them whenever the flow is reloaded.
     */
    List<String> listCopyMemberId = new ArrayList<>();//抄送人
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCopyMemberHead = new ArrayList<>();
    /**
     * Approval nodes. They are loaded by getSysAdmineCompile, replaced at submit by the view's
     * current data, and sent as flowItemApprovalList. If the list is empty at save time, the
     * request is marked as a full claim instead.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();//审批流
    CaseSystemCompilRes caseSystemCompilRes = null;//预算审批流
    /**
     * Picker index plus one becomes the stored transfer type code, so index 0 gives "1" and index
     * 1 gives "2".
     */
    List<String> transferTypeNameList = new ArrayList<>();//1-合作律所，2-合作客户
    BudgetInfo budgetInfoReq = null;
    /**
     * Reset at each submit and set true once a row's payment-instruction files are gathered. It is
     * only sent when the mode is "3" and an approval flow exists.
     */
    boolean isFileExist=false;


    /**
     * Created with the activity, so it runs on the main thread's looper. The file-download
     * callbacks post to it and never touch the Loading view directly: what 2 shows the download
     * text, and what 1 hides the view.
     */
    public Handler handlerLoad = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);

            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);

            }
        }
    };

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
        return R.layout.activity_fund_claim;
    }

    /**
     * Reads the extras, fills caseList with rows ready to edit, and installs the adapter's click
     * listener, which is the single dispatch point for all row actions.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Local folder that the Download menu item saves attachments into.
        download = TUIKitConstants.getSavePath(this);
        // Defaults to 1 (add) when the caller passes no mode.
        nowTab = getIntent().getIntExtra("nowTab",1);//页面状态 1-新增财务,2-编辑财务
        budgetInfo= (BudgetInfo) getIntent().getSerializableExtra("budgetInfo");
        titleBar.setTitle("资金认领", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Order matters: position in this list maps to transfer type code position+1 in
        // initCustomPicker flag 3.
        transferTypeNameList.clear();
        transferTypeNameList.add("合作律所");
        transferTypeNameList.add("合作客户");
        if (budgetInfo!=null){//到账获取案件信息
            payer=budgetInfo.getPayer();
            amount=budgetInfo.getAmount();
            handlingFee=budgetInfo.getHandlingFee();
            // In add mode, a user without the work permission checked here, with the global hide
            // flag on, sees "***" for both amount fields. countFee later keeps these fields
            // untouched under the same condition.
            if(nowTab==1&&!WorkPromissionUtil.isWorkPromis(this, "9292b3ec-0315-11f0-8a33-0242ac110002")&&ConstantUtils.financeHideAmounFlag){
                tvAmount.setText("***");
                tvActualAmount.setText("***");
            }else {
                tvAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()));
                // Actual amount = received amount minus the revenue already booked on the payment,
                // for example 10000 - 6000 shows 4000.
                tvActualAmount.setText(StringUtil.formatMoney(budgetInfo.getAmount()-budgetInfo.getCaseRevenueGeneration()));
            }
            tvBudgetAmount.setText(StringUtil.formatMoney(budgetInfo.getCaseRevenueGeneration()));
            tvHandlingFee.setText(StringUtil.formatMoney(budgetInfo.getHandlingFee()));
            // Rows already on the payment are added into caseList itself, so they become the
            // editable rows.
            if(!StringUtil.isEmpty(budgetInfo.getCaseInfoList())){
                caseList.addAll(budgetInfo.getCaseInfoList());
            }
            LogUtil.longLog("tljcaseList","caseList:"+new Gson().toJson(caseList));
        }
        // The add-case button starts hidden. Later code shows it once there is more than one row,
        // or the only row has a case bound.
        layoutAddCase.setVisibility(View.GONE);
        if(nowTab==3){//页面状态 1-新增财务,2-编辑财务,3-查看财务
            layoutBottomMenu.setVisibility(View.GONE);
        }else {
            // Runs asynchronously; the rows built below receive managerUserList while it may still
            // be empty.
            getManagerUserList();
            // With no rows yet, one blank row is created with the current user as receiving
            // lawyer, so there is always a row to bind a case to.
            if (StringUtil.isEmpty(caseList)){//为空添加一条数据
                caseList.add(new CaseBean(H5Util.getCurUserId(), H5Util.getCurUserNick()
                        , new ArrayList<>(),managerUserList, new ArrayList<>()
                                , new ArrayList<>()));
            }else {//默认收款律师为当前用户
                // Existing rows keep any receiving lawyer already set; only empty ones default to
                // the current user. The customer list and both attachment lists are replaced with
                // fresh empty lists.
                for (int i=0;i<caseList.size();i++){
                    if (StringUtil.isEmpty(caseList.get(i).getBudgetLawyerId())){
                        caseList.get(i).setBudgetLawyerId(H5Util.getCurUserId());
                        caseList.get(i).setBudgetLawyerName(H5Util.getCurUserNick());
                    }
                    caseList.get(i).setCustomerList(new ArrayList<>());//合作客户
                    caseList.get(i).setLawyerList(managerUserList);//默认全部管理人员
                    caseList.get(i).setPaymentInstructionsList(new ArrayList<>());//合作律所附件,收款委托书
                    caseList.get(i).setProtocolSpecificationList(new ArrayList<>());//合作客户附件,协议说明
                }
                // Full recount (flag 3) so the totals and the approval flow reflect the amounts
                // carried in by existing rows.
                countFee(3);
            }

        }
        ryFundClaim.setLayoutManager(new LinearLayoutManager(this
                , RecyclerView.VERTICAL, false));
        // The adapter gets nowTab and payer as well as the rows.
        fundClaimAdapter = new FundClaimAdapter(this,nowTab , caseList,payer);//案件
        ryFundClaim.setAdapter(fundClaimAdapter);
        // postionChild selects the action: 0 delete, 1 bind case, 2 unbind, 3 to 8 field edits, 9
        // and 16 attachments, 10 and 11 fee removal, 12 to 15 transfer settings.
        fundClaimAdapter.setItemSelectOnClickListener(new FundClaimAdapter.SelectOnClickListener() {
            @Override
            public void onClick(int position, int postionChild, CaseBean caseBean) {
                // Stored before branching so every later result handler writes into the clicked
                // row.
                casePos = position;
                if (postionChild == 0) {//删除
                    // caseList.remove returns the removed row, and its caseId (null for an unbound
                    // row) is then removed once from the id exclusion list.
                    caseAllIdList.remove(caseList.remove(casePos).getCaseId());
                    fundClaimAdapter.setData(caseList);
                    // One unbound row left hides the add button; one bound row or several rows
                    // show it; with zero rows the visibility stays as it was.
                    if (caseList.size()==1&&StringUtil.isEmpty(caseList.get(0).getCaseId())) {
                        layoutAddCase.setVisibility(View.GONE);
                    } else if (caseList.size()==1&&!StringUtil.isEmpty(caseList.get(0).getCaseId())) {
                        layoutAddCase.setVisibility(View.VISIBLE);
                    } else if (caseList.size()>1) {
                        layoutAddCase.setVisibility(View.VISIBLE);
                    }
                    // Full recount, because the removed row may have carried amounts, fees and
                    // transfers.
                    countFee(3);
                } else if (postionChild == 1) {//关联案件
                    // Request 2000 opens the case chooser in claim mode with single selection and
                    // the already-bound ids.
                    startActivityForResult(new Intent(FundClaimActivity.this, SaveChatFilePlaceActivity.class)
                            .putExtra("pageFrom", "calimMode").putExtra("isOnlyOne",true)
                            .putStringArrayListExtra("caseIdList",caseAllIdList), 2000);
                } else if (postionChild == 2) {//解绑案件
                    // The button stays visible only when other rows exist, since this row is about
                    // to lose its case.
                    layoutAddCase.setVisibility(caseList.size()>1?View.VISIBLE:View.GONE);
                    caseList.get(casePos).setCaseId(null);
                    caseList.get(casePos).setCaseName(null);
                    caseList.get(casePos).setParty(null);
                    caseList.get(casePos).setAgencyFeeTotal(null);
                    caseList.get(casePos).setSurplusAmount(null);
                    caseList.get(casePos).setBudgetAmount(null);
                    caseList.get(casePos).setBudgetLawyerId(null);
                    caseList.get(casePos).setBudgetLawyerName(null);
                    caseList.get(casePos).setCustomerId(null);
                    caseList.get(casePos).setCustomerName(null);
                    caseList.get(casePos).setRemark(null);
                    caseList.get(casePos).setBudgetCaseFee(null);
                    caseList.get(casePos).setBudgetHandlingFee(null);
                    caseList.get(casePos).setPaymentInstructionsList(new ArrayList<>());//合作律所附件,收款委托书
                    caseList.get(casePos).setProtocolSpecificationList(new ArrayList<>());//合作客户附件,协议说明
                    caseList.get(casePos).setBudgetTransfer(false);//是否案件划转
                    caseList.get(casePos).setTransferAmount(null);//划转金额
                    caseList.get(casePos).setTransferType(null);//案件划转类型
                    caseList.get(casePos).setTransferTarget(null);//划转对象
                    // Rebuilt from all rows, so the unbound row now adds null instead of its
                    // former id and that case can be chosen again.
                    caseAllIdList.clear();
                    for (CaseBean bean:caseList){
                        caseAllIdList.add(bean.getCaseId());
                    }
                    fundClaimAdapter.setData(caseList);

                } else if (postionChild == 3) {//案件创收
                    // Request 2001 allows up to 12 characters with input type 4. The current
                    // amount is prefilled, or empty when unset.
                    setInput(casePos, 2001,
                            caseList.get(casePos).getBudgetAmount()!=null?caseList.get(casePos).getBudgetAmount()+"":""
                            , "案件创收", 12, 4);
                } else if (postionChild == 4) {//收款律师
                    // If the row has a lawyer list, a picker is shown with the current receiving
                    // lawyer preselected. Otherwise request 2002 opens ScheduleReminderActivity
                    // with nothing preselected, and its reminderId and reminderName come back.
                    typeNameList.clear();
                    if (!StringUtil.isEmpty(caseBean.getLawyerList())){
                        for (int i = 0; i < caseBean.getLawyerList().size(); i++) {
                            typeNameList.add(caseBean.getLawyerList().get(i).getUserName());
                        }
                        initCustomPicker(1, typeNameList,caseBean.getLawyerList());
                        customTagPicker.show(caseBean.getBudgetLawyerName(),"");
                    }else {
                        Intent intent = new Intent(FundClaimActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "returnTicket");
                        startActivityForResult(intent, 2002);
                    }

                } else if (postionChild == 5) {//合作客户
                    // Choosing a partner customer needs a bound case, because the customer list is
                    // filled when a case is bound.
                    if (StringUtil.isEmpty(caseBean.getCaseId())){
                        ToastUtil.toastLongMessage("案件"+(casePos+1)+",请选择关联案件！");
                        return;
                    }
                    typeNameList.clear();
                    // Same pattern as the lawyer choice: a picker over the row's customer list, or
                    // request 2003 to pick a person when the list is empty.
                    if (!StringUtil.isEmpty(caseList.get(casePos).getCustomerList())) {
                        for (int i = 0; i < caseList.get(casePos).getCustomerList().size(); i++) {
                            typeNameList.add(caseList.get(casePos).getCustomerList().get(i).getCustomerName());
                        }
                        initCustomPicker(2, typeNameList,null);
                        customTagPicker.show(caseBean.getCustomerName(),"");
                    } else {
                        Intent intent = new Intent(FundClaimActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                        intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                        intent.putExtra("flag", "returnTicket");
                        startActivityForResult(intent, 2003);
                    }
                } else if (postionChild == 6) {//备注说明
                    // Request 2004 edits the remark with up to 200 characters; setInput turns off
                    // the counter for this code only.
                    setInput(casePos, 2004, caseList.get(casePos).getRemark(), "备注说明", 200, 0);
                } else if (postionChild == 7) {//案件费用
                    // Requests 2005 and 2006 edit the case fee and the case handling fee, each up
                    // to 15 characters.
                    setInput(casePos, 2005,
                            caseList.get(casePos).getBudgetCaseFee()!=null?caseList.get(casePos).getBudgetCaseFee()+"":"", "添加案件费用", 15, 4);
                } else if (postionChild == 8) {//案件手续费
                    setInput(casePos, 2006,
                            caseList.get(casePos).getBudgetHandlingFee()!=null?caseList.get(casePos).getBudgetHandlingFee()+"":"", "添加案件手续费", 15, 4);
                } else if (postionChild == 9) {//合作律所附件,收款委托书
                    // Request 2007 picks files for the payment-instruction list; the files
                    // returned are appended to the row's list.
                    startActivityForResult(new Intent(FundClaimActivity.this, AddLawFileActivity.class).
                            putExtra("pageFrom","fundClaimFile").putExtra("chooseType", "3")
                            .putExtra("checkFileType", false).putExtra("useSeal", false), 2007);
                } else if (postionChild == 10) {//删除案件费用
                    // countFee(1) also refreshes the adapter, so no separate setData is needed
                    // here.
                    caseList.get(casePos).setBudgetCaseFee(null);
                    countFee(1);
                } else if (postionChild == 11) {//删除案件手续费
                    // countFee(2) does not refresh the adapter, so the row is redrawn explicitly
                    // first.
                    caseList.get(casePos).setBudgetHandlingFee(null);
                    fundClaimAdapter.setData(caseList);
                    countFee(2);
                } else if (postionChild == 12) {//是否案件划转
                    // Only flips the flag and redraws; totals are not recounted, because they
                    // already include any transfer amount.
                    caseList.get(casePos).setBudgetTransfer(!caseBean.isBudgetTransfer());
                    fundClaimAdapter.setData(caseList);
                }else if (postionChild == 13) {//划转金额
                    // Request 2009 edits the transfer amount (up to 15 characters), and its result
                    // triggers a case recount.
                    setInput(casePos, 2009,
                            caseList.get(casePos).getTransferAmount()!=null?caseList.get(casePos).getTransferAmount()+"":""
                            , "划转金额", 15, 4);
                }else if (postionChild == 14) {//案件划转类型
                    // Picker over the two transfer types; the row's current type code is passed as
                    // the preselection.
                    initCustomPicker(3, transferTypeNameList,null);
                    customTagPicker.show(caseBean.getTransferType(),"");
                }else if (postionChild == 15) {//划转对象
                    // Request 2010 edits the transfer target as text, up to 20 characters, with
                    // input type 0.
                    setInput(casePos, 2010,
                            caseList.get(casePos).getTransferTarget()!=null?caseList.get(casePos).getTransferTarget():""
                            , "划转对象", 20, 0);
                }else if (postionChild == 16) {//合作客户附件,协议说明
                    // Request 2011 uses the same file picker as 2007, but its results go to the
                    // protocol-specification list.
                    startActivityForResult(new Intent(FundClaimActivity.this, AddLawFileActivity.class).
                            putExtra("pageFrom","fundClaimFile").putExtra("chooseType", "3")
                            .putExtra("checkFileType", false).putExtra("useSeal", false), 2011);
                }
            }

            // postionChild names the attachment list (1 payment instructions, 2 protocol
            // specifications). That choice travels as flag into the rename and delete paths, and
            // filePos locates the file within the list.
            @Override
            public void onDoFileClick(int position, int postionChild, int postionChildChild, CaseBean caseBean, FileListBean fileBean) {
                casePos=position;
                filePos = postionChildChild;
                if (postionChild == 1) {//合作律所附件,收款委托书
                    deleteOrRename(1,fileBean);
                } else if (postionChild == 2) {//合作客户附件,协议说明
                    deleteOrRename(2,fileBean);
                }

            }
        });

    }

    /**
     * The request code equals flag, so onActivityResult can route the typed value back by the same
     * number. Rows without a bound case are refused with a numbered toast, for example "案件2" for
     * position 1.
     */
    public void setInput(int position, int flag, String value, String showTitle, int num, int inputType) {
        if (StringUtil.isEmpty(caseList.get(position).getCaseId())){
            ToastUtil.toastLongMessage("案件"+(position+1)+",请选择关联案件！");
            return;
        }
        startActivityForResult(new Intent(FundClaimActivity.this, MineInputActivity.class)
                        .putExtra("showTitle", true).putExtra("title", showTitle)
                        .putExtra("textValue", value).putExtra("showNum", flag == 2004?false:true)
                        .putExtra("maxNum", num).putExtra("pageFlag", flag)
                        .putExtra("inputType", inputType)
                , flag);
    }

    /**
     * The body runs only when ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.layout_add_case, R.id.tv_submit})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_add_case://添加案件
                    // A new blank row needs no recount because it carries no amounts yet.
                    caseList.add(new CaseBean(H5Util.getCurUserId(), H5Util.getCurUserNick()
                            , new ArrayList<>(),managerUserList, new ArrayList<>()
                            , new ArrayList<>()));
                    fundClaimAdapter.setData(caseList);
                    break;
                // Submission runs in order: per-row checks, mode-specific total checks,
                // approval-flow preparation, then saveBudgetClaim. The first failed check shows a
                // toast and stops.
                case R.id.tv_submit:
                    if (StringUtil.isEmpty(caseList)){
                        ToastUtil.toastLongMessage("请添加关联案件！");
                        return;
                    }
                    isFileExist=false;
                    // Cleared before the loop, because mode "2" may set it again below; other
                    // modes leave it at zero.
                    caseList.get(0).setCustomerFee(0.0);//重置客户费用
                    for (int i=0;i<caseList.size();i++){
                        if (StringUtil.isEmpty(caseList.get(i).getCaseId())){
                            ToastUtil.toastLongMessage("案件"+(i+1)+",请选择关联案件！");
                            return;
                        }
                        // The wording of the message depends on the mode: modes "1" and "2" call
                        // the amount a claim amount, all others call it case revenue.
                        if (caseList.get(i).getBudgetAmount()==null){
                            ToastUtil.toastLongMessage("案件"+(i+1)+
                                    (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&
                                            (ConstantUtils.financeManageType.equals("1")||ConstantUtils.financeManageType.equals("2"))?",请录入本次认领金额":",请录入案件创收！"));
                            return;
                        }
                        // A single row may never claim more than the whole received amount,
                        // whatever the mode.
                        if (caseList.get(i).getBudgetAmount()>amount){
                            ToastUtil.toastLongMessage("案件"+(i+1)+
                                    (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&(ConstantUtils.financeManageType.equals("1")||ConstantUtils.financeManageType.equals("2"))?",本次认领金额不能大于到账金额":",案件创收不能大于到账金额"));
                            return;

                        }
                        if (StringUtil.isEmpty(caseList.get(i).getBudgetLawyerId())){
                            ToastUtil.toastLongMessage("案件"+(i+1)+",请选择收款律师！");
                            return;
                        }
                        if (StringUtil.isEmpty(caseList.get(i).getBudgetLawyerId())){
                            ToastUtil.toastLongMessage("案件"+(i+1)+",请选择收款律师！");
                            return;
                        }
                        // In mode "3" with transfer on, the transfer amount (non-zero), type and
                        // target are all required; otherwise the contract cap below is checked.
                        if ("3".equals(ConstantUtils.financeManageType)&&caseList.get(i).isBudgetTransfer()){
                            if (caseList.get(i).getTransferAmount()==null||caseList.get(i).getTransferAmount()==0){
                                ToastUtil.toastLongMessage("案件"+(i+1)+",请录入划转金额");
                                return;
                            }
                            if (StringUtil.isEmpty(caseList.get(i).getTransferType())){
                                ToastUtil.toastLongMessage("案件"+(i+1)+",请选择划转类型");
                                return;
                            }
                            if (StringUtil.isEmpty(caseList.get(i).getTransferTarget())){
                                ToastUtil.toastLongMessage("案件"+(i+1)+",请录入划转对象");
                                return;
                            }
                        }else {
                            // Applies only when the global flag is on and the row's remaining
                            // contract amount is known. Example: remaining 5000, revenue 4000,
                            // case fee 1500 gives 5500 > 5000, so the row is rejected.
                            if (ConstantUtils.caseAmountAgreeFeeflag &&
                                    caseList.get(i).getSurplusAmount()!=null&&(caseList.get(i).getBudgetAmount()+
                                            (caseList.get(i).getBudgetCaseFee()!=null?caseList.get(i).getBudgetCaseFee():0)) >caseList.get(i).getSurplusAmount()){
                                ToastUtil.toastLongMessage("案件"+(i+1)+
                                        ("1".equals(ConstantUtils.financeManageType)||"2".equals(ConstantUtils.financeManageType)?"本次认领金额":"案件创收") +
                                         (caseList.get(i).getBudgetCaseFee()!=null?"+案件费用":"") +
                                           (caseList.get(i).getTransferAmount()!=null?"+划转金额":"") +",不能超过案件剩余合同金额");
                                return;
                            }
                        }

                        // Proof files are required only when the flag is on, the payer is known,
                        // and the row's customer name differs from the payer. The ids of files
                        // that have one are joined into paymentInstructions.
                        if (ConstantUtils.caseClaimNeedFileFlag&&!StringUtil.isEmpty(payer)
                                &&!StringUtil.isEmpty(caseList.get(i).getCustomerName())&&!caseList.get(i).getCustomerName().equals(payer)){//案件认领委托书附件必传标识 ,收款客户不等于关联客户
                            if (StringUtil.isEmpty(caseList.get(i).getPaymentInstructionsList())){
                                ToastUtil.toastLongMessage("案件"+(i+1)+",请上传认领凭证！");
                                return;
                            }else {
                                fileIdList.clear();
                                for (int j=0;j<caseList.get(i).getPaymentInstructionsList().size();j++){
                                    if(!StringUtil.isEmpty(caseList.get(i).getPaymentInstructionsList().get(j).getFileId())){
                                        fileIdList.add(caseList.get(i).getPaymentInstructionsList().get(j).getFileId());
                                    }
                                }
                                isFileExist=true;
                                caseList.get(i).setPaymentInstructions(StringUtil.arrayToString(fileIdList));//合作律所附件,收款委托书附件id
                            }

                        }
                        // Modes "2" and "3" need protocol files on every row whenever total
                        // revenue differs from the received amount. budgetAmountTotal comes from
                        // the last countFee run with flag 1 or 3.
                        if (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&
                                (ConstantUtils.financeManageType.equals("2")||ConstantUtils.financeManageType.equals("3"))
                        &&budgetAmountTotal!=amount &&StringUtil.isEmpty(caseList.get(i).getProtocolSpecificationList())){
                            ToastUtil.toastLongMessage("案件"+(i+1)+",请上传协议说明附件！");
                            return;
                        }

                        // Mode "2" books the shortfall as customer fee on the first row, for
                        // example 10000 - 8000 = 2000. Each loop pass writes the same value.
                        if (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&ConstantUtils.financeManageType.equals("2")
                        &&budgetAmountTotal!=amount ){
                            caseList.get(0).setCustomerFee(amount - budgetAmountTotal);//客户费用赋值
                        }
                    }

                    // Empty mode or "0" needs exact equality for both the amount and the handling
                    // fee. Modes "1" and "2" only forbid exceeding the amount. Mode "3" needs
                    // exact equality. Example: revenue 7000 + 2000 plus case fee 1000 gives 10000,
                    // which matches 10000.
                    if (StringUtil.isEmpty(ConstantUtils.financeManageType)||ConstantUtils.financeManageType.equals("0")){//金额验证
                        if (allAmountTotal!=amount){
                            ToastUtil.toastLongMessage("案件创收+案件费用要等于到账金额");
                            return;
                        }else {
                            if (handlingFee!=handlingFeeTotal){
                                ToastUtil.toastLongMessage("案件手续费要等于到账手续费！");
                                return;
                            }
                        }
                    }else if (ConstantUtils.financeManageType.equals("1")||ConstantUtils.financeManageType.equals("2")){
                        if (allAmountTotal>amount){
                            ToastUtil.toastLongMessage("本次认领金额不能大于到账金额");
                            return;
                        }

                    }else if (ConstantUtils.financeManageType.equals("3")){
                        if (allAmountTotal!=amount){
                            ToastUtil.toastLongMessage("案件创收+案件费用"+(transferAmountTotal!=0?"划转":"")+"要等于到账金额");
                            return;
                        }
                    }

                    //审批流
                    if (viewCompileMember.getVisibility()==View.VISIBLE){
                        compileBeanList.clear();
                        compileBeanList.addAll(viewCompileMember.getData());
                        // When the user edited the flow, entries with user id "1111" are stripped
                        // before the checks below.
                        if (viewCompileMember.isDiySetCompile()){
                            updateCompileData();
                        }
                        if(StringUtil.isEmpty(compileBeanList)){
                            ToastUtil.toastLongMessage("请选择审批流");
                            return;
                        }
                        // A flow that is a single node with no approvers counts as no flow.
                        if(compileBeanList.size()==1&&StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())){
                            ToastUtil.toastLongMessage("请选择审批流");
                            return;
                        }

                        // Copy recipients are sent on the first node only.
                        compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
                        compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
                        // A trailing node that is neither assign-later nor has approvers is
                        // dropped before sending.
                        if (!compileBeanList.get(compileBeanList.size()-1).getAssignLater()&&
                                StringUtil.isEmpty(compileBeanList.get(compileBeanList.size()-1).getApprovalUserList())){//非指定审批且最后一个审批为空时删除
                            compileBeanList.remove(compileBeanList.size()-1);
                        }

                    }

                    saveBudgetClaim();

                    break;
            }
        }
    }

    /**
     * A new picker is built on each call, and the callback writes the choice into the row at
     * casePos. Flag 1 takes the user id from lawyerList[pos], flag 2 takes the customer id from
     * the row's customer list[pos], flag 3 stores pos+1 as the transfer type.
     */
    public void initCustomPicker(int flag, List<String> list,List<LawyerListBean> lawyerList) {
        customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int showPos, int pos, String name, int showPos2, String name2) {
                if (flag == 1) {
                    caseList.get(casePos).setBudgetLawyerId(lawyerList.get(pos).getUserId());//收款律师
                    caseList.get(casePos).setBudgetLawyerName(name);
                }else if (flag == 2) {
                    caseList.get(casePos).setCustomerId(caseList.get(casePos).getCustomerList().get(pos).getCustomerId());//合作客户
                    caseList.get(casePos).setCustomerName(name);
                }else if (flag == 3) {
                    caseList.get(casePos).setTransferType(""+(pos+1));//划转类型:1-合作律所,2-合作客户
                }
                fundClaimAdapter.setData(caseList);
            }
        }, 2, true, list,null);

        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);

    }

    /**
     * Contract figures are written to the row that was selected when the request was sent.
     */
    public void getCaseFinancial(String caseId) {
        // The row is captured before the request, and the loading view is shown until a callback
        // hides it.
        final CaseBean bean = caseList.get(casePos);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("chart/financial",  new CustomerInfoReq(caseId,false,"1") , new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbudget", "jsonStr:" + jsonStr);
                // Parsing happens in jsonAnalysis; callBack then reads the shared field. A null
                // field makes callBack return silently.
                caseFinancialRes = new Gson().fromJson(jsonStr, CaseFinancialRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFinancialRes == null) {
                    return;
                }
                // Code 0 copies the contract fee total and the remaining amount onto the row. The
                // remaining amount is what the submit cap check compares against.
                if (caseFinancialRes.getCode() == 0) {
                    bean.setAgencyFeeTotal(caseFinancialRes.getAgencyFeeTotal());//合同律师费
                    bean.setSurplusAmount(caseFinancialRes.getSurplusAmount());//案件剩余金额
                    fundClaimAdapter.setData(caseList);
                } else {
                    ToastUtil.toastLongMessage(caseFinancialRes.getMsg());
                }
            }
        });
    }

    /**
     * Loads the organisation's manager users, which serve as every row's default lawyer options.
     */
    public void getManagerUserList(){
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/getManagerUserList", new CaseQuestionBean(H5Util.getCurUserId(),true) , new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljManagerUser", "jsonStr:" + jsonStr);
                layerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (layerListRes == null) {
                    return;
                }
                // The list is emptied before the result check, so a non-zero code leaves it empty
                // and shows the server message.
                managerUserList.clear();
                if (layerListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(layerListRes.getList())){
                        managerUserList.addAll(layerListRes.getList());
                    }
                } else {
                    ToastUtil.toastLongMessage(layerListRes.getMsg());
                }
            }
        });
    }
    /**
     * Asks for lawyers assigned to one case. The first one returned becomes the row's receiving
     * lawyer, and the row's lawyer options become manager users merged with the case lawyers.
     */
    public void getCaseLawyer(String caseId) {
        final CaseBean bean = caseList.get(casePos);
        // The request takes a list, so the single case id is wrapped in the reused caseIdList.
        caseIdList.clear();
        caseIdList.add(caseId);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/lawyer/distributeList", new CaseQuestionBean(caseIdList) , new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseLawyer", "jsonStr:" + jsonStr);
                caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLayerListRes == null) {
                    return;
                }
                if (caseLayerListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseLayerListRes.getList())){
                        bean.setBudgetLawyerId(caseLayerListRes.getList().get(0).getUserId());//收款律师
                        bean.setBudgetLawyerName(caseLayerListRes.getList().get(0).getUserName());
                        bean.setLawyerList(mergeDistinctByUserId(managerUserList,caseLayerListRes.getList()));//关联律师
                    }
                    fundClaimAdapter.setData(caseList);
                } else {
                    ToastUtil.toastLongMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }

    /**
     * Concatenates list1 then list2 (null lists are skipped) and keeps one entry per user id; on a
     * clash the earlier entry wins, so a manager beats a case lawyer with the same id. Example:
     * [A,B] and [B2,C] give A, B and C. The order comes from the collected map's values, not from
     * the input. Below API 24 it returns null.
     */
    public static  List<LawyerListBean> mergeDistinctByUserId(List<LawyerListBean> list1, List<LawyerListBean> list2) {
        List<LawyerListBean> mergedList = new ArrayList<>();
        if (list1 != null) {
            mergedList.addAll(list1);
        }
        if (list2 != null) {
            mergedList.addAll(list2);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Map<String, LawyerListBean> map = mergedList.stream()
                    .collect(Collectors.toMap(LawyerListBean::getUserId, bean -> bean, (existing, replacement) -> existing));
            return map.values().stream().collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Builds the request from the original budget id, the current user, all rows and the approval
     * flow. On code 0 the screen shows success and finishes; otherwise the server message is
     * shown.
     */
    public void saveBudgetClaim() {
        budgetInfoReq = new BudgetInfo();
        budgetInfoReq.setBudgetId(budgetInfo.getBudgetId());
        budgetInfoReq.setUserId(H5Util.getCurUserId());
        if(nowTab==2){
            budgetInfoReq.setClaimType("2");
        }
        budgetInfoReq.setCaseInfoList(caseList);
        budgetInfoReq.setFlowItemApprovalList(compileBeanList);
        // With no approval nodes the claim is marked full. In modes "2" and "3" that is the case
        // when countFee found revenue not below the received amount.
        if (StringUtil.isEmpty(compileBeanList)){
            budgetInfoReq.setFullClaimFlag(true);
        }else {
            if (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&ConstantUtils.financeManageType.equals("3")){
                budgetInfoReq.setFileExist(isFileExist);
            }

        }
        LogUtil.longLog("tljbudget", "saveBudget:" + new Gson().toJson(budgetInfoReq));

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("system/budgetclaiminfo/generate", budgetInfoReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbudget", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Bottom menu for one attachment; each item closes the menu before acting. flag, 1 for payment
     * instructions and 2 for protocol files, is carried into rename and delete so they touch the
     * right list.
     */
    public void deleteOrRename(int flag,FileListBean fileBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // The URL is chosen as fileUrl, else url, else pdfUrl; the name as fileName, else
                // name. Progress posts message 2 and success posts message 1 to handlerLoad.
                LBFileUtil.downFile(FundClaimActivity.this
                        , StringUtil.isEmpty(fileBean.getFileUrl())?
                                StringUtil.isEmpty(fileBean.getUrl())?fileBean.getPdfUrl():fileBean.getUrl():fileBean.getFileUrl()
                        , StringUtil.isEmpty(fileBean.getFileName())?fileBean.getName():fileBean.getFileName()
                        , download, true, new LBFileUtil.FileDownInterface() {
                            @Override
                            public void downSuccess(File file, Call call, Response response) {
                                handlerLoad.sendEmptyMessage(1);
                            }

                            @Override
                            public void downloadProgress(long mCurrentLength
                                    , long mTotalLength, float progress, long speed) {
                                handlerLoad.sendEmptyMessage(2);

                            }
                        });

            }
        }
        ).addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrRenameDialog.cancel();
                        // Rename uses request 2008 for the payment list and 2012 for the protocol
                        // list; both results write the new name at filePos.
                        startActivityForResult(new Intent(FundClaimActivity.this, AddFileBoxActivity.class)
                                .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileBean.getFileId())
                                .putExtra("fileName", fileBean.getFileName()), flag==1?2008:2012);
                    }
                })
                .addMenu("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrRenameDialog.cancel();
                                deleteFileDialog(flag,fileBean.getFileId());
                            }
                        }
                );
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = builder.create();
        deleteOrRenameDialog.show();
    }

    /**
     * 删除文件确认框
     */
    public void deleteFileDialog(int flag,String fileId) {
        // Only the confirm button deletes; the file is removed from the server before it leaves
        // the row's list.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该文件吗?")
                .setDialogWidth(0.75f)

                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteLawWorkFile(flag,fileId);

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }
    /**
     * 删除文件
     */
    public void deleteLawWorkFile(int flag,String fileId) {
        // The row's list changes only after the server reports code 0, at the index saved in
        // filePos, in the list chosen by flag.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    if (flag==1){
                        caseList.get(casePos).getPaymentInstructionsList().remove(filePos);
                        fundClaimAdapter.setData(caseList);
                    }else if (flag==2){
                        caseList.get(casePos).getProtocolSpecificationList().remove(filePos);
                        fundClaimAdapter.setData(caseList);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });


    }

    /**
     * Loads the configured approval flow for this claim. The callback empties the copy recipients,
     * the flow list and the view before reading the result, so an old flow never outlives a
     * reload. Empty data shows an add-approver icon; otherwise the loaded nodes are shown.
     */
    public void getSysAdmineCompile() {
        OkHttpUtils.post("flow/set/commonApply", new SysAdmineCompileReq(H5Util.getCompanyId(), H5Util.getCurUserId(), "15", "43",true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                listCopyMemberId.clear();
                listCopyMemberName.clear();
                compileBeanList.clear();
                viewCompileMember.cleanData();
                if (caseSystemCompilRes == null) {
                    return;
                }
                if (caseSystemCompilRes.getCode() == 0) {
                    if (StringUtil.isEmpty(caseSystemCompilRes.getData())){
                        viewCompileMember.addCompileMemberIcon(true,1,null);
                    }else {
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false, compileBeanList, false,false);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljfiles", requestCode + "====" + resultCode);
        if (requestCode == 4001 && resultCode == Activity.RESULT_OK) {//审批人
            ArrayList<String> listId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHead = data.getStringArrayListExtra("remindersHead");
            // Approvers returned for the node whose index came back as "postion" are handed to the
            // flow view.
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), listId, listName, listHead);
        } else if (requestCode == 4002 && resultCode == Activity.RESULT_OK) {//抄送人
            ArrayList<String> listId = data.getStringArrayListExtra("reminders");
            ArrayList<String> listName = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> listHead = data.getStringArrayListExtra("remindersHead");
            // Entries whose id is "1111" are removed from the three parallel lists together; i--
            // re-checks the index that the next entry moved into.
            for (int i = 0; i < listId.size(); i++) {
                if (listId.get(i).equals("1111")) {
                    listId.remove(i);
                    listName.remove(i);
                    listHead.remove(i);
                    i--;
                }
            }
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            listCopyMemberHead.clear();
            listCopyMemberId.addAll(listId);
            listCopyMemberName.addAll(listName);
            listCopyMemberHead.addAll(listHead);
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), listId, listName, listHead);
        }else  if(requestCode==2000&& resultCode == Activity.RESULT_OK){//关联案件
            caseId = data.getStringExtra("caseId");
            // The add button is updated before the checks below, so it shows even if the binding
            // is then refused.
            layoutAddCase.setVisibility(caseList.size()>1||(caseList.size()==1&&!StringUtil.isEmpty(caseId))? View.VISIBLE : View.GONE);
            // Picking the case the row already has changes nothing and triggers no reload.
            if (!StringUtil.isEmpty(caseList.get(casePos).getCaseId())&&caseId.equals(caseList.get(casePos).getCaseId())) {
                return;//相同的案件
            }
            // The check is a substring search in the joined id string, and runs only when both the
            // list and the new id are non-empty.
            if(!StringUtil.isEmpty(caseAllIdList)&&!StringUtil.isEmpty(caseId)
                    &&StringUtil.arrayToString(caseAllIdList).contains(caseId)){
                ToastUtil.toastLongMessage("该案件已绑定请选择其他案件");
                return;
            }
            caseList.get(casePos).setCaseId(caseId);
            caseList.get(casePos).setCaseName(data.getStringExtra("caseNoAndReason"));
            caseList.get(casePos).setParty(data.getStringExtra("party"));
            // The row's customers are replaced by the case's customers, and the first one is
            // preselected when any are returned.
            caseList.get(casePos).getCustomerList().clear();//合作客户列表
            if (!StringUtil.isEmpty((List<CustomerObj>) data.getSerializableExtra("customerList"))) {//合作客户列表
                caseList.get(casePos).getCustomerList().addAll((List<CustomerObj>)data.getSerializableExtra("customerList"));
                caseList.get(casePos).setCustomerId(caseList.get(casePos).getCustomerList().get(0).getCustomerId());//选择一个合作客户
                caseList.get(casePos).setCustomerName(caseList.get(casePos).getCustomerList().get(0).getCustomerName());
            }
            caseAllIdList.clear();
            for (CaseBean caseBean:caseList){
                caseAllIdList.add(caseBean.getCaseId());
            }
            fundClaimAdapter.setData(caseList);
            // Two independent requests both write to the row bound here when they return.
            getCaseFinancial(caseId);//获取案件合同
            getCaseLawyer(caseId);//相关律师
        }else  if(requestCode==2001&& resultCode == Activity.RESULT_OK){//案件创收
            // An empty value clears the amount (null), and anything else is parsed as a double.
            // countFee(1) then recounts case totals and redraws the rows.
            caseList.get(casePos).setBudgetAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.parseDouble(data.getStringExtra("inputValue")));
            countFee(1);

        }else  if(requestCode==2002&& resultCode == Activity.RESULT_OK){//收款律师
            // A person picked from the chooser replaces the receiving lawyer; 2003 below does the
            // same for the customer.
            caseList.get(casePos).setBudgetLawyerId(data.getStringExtra("reminderId"));
            caseList.get(casePos).setBudgetLawyerName(data.getStringExtra("reminderName"));
            fundClaimAdapter.setData(caseList);
        }else  if(requestCode==2003&& resultCode == Activity.RESULT_OK){//合作客户
            caseList.get(casePos).setCustomerId(data.getStringExtra("reminderId"));
            caseList.get(casePos).setCustomerName(data.getStringExtra("reminderName"));
            fundClaimAdapter.setData(caseList);
        }else  if(requestCode==2004&& resultCode == Activity.RESULT_OK){//备注说明
            caseList.get(casePos).setRemark(data.getStringExtra("inputValue"));
            fundClaimAdapter.setData(caseList);
        }else  if(requestCode==2005&& resultCode == Activity.RESULT_OK){//案件费用
            caseList.get(casePos).setBudgetCaseFee(StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.parseDouble(data.getStringExtra("inputValue")));
            countFee(1);
        }else  if(requestCode==2006&& resultCode == Activity.RESULT_OK){//案件手续费
            // A handling-fee change recounts only the fee total, and that recount does not redraw,
            // so the row is refreshed first.
            caseList.get(casePos).setBudgetHandlingFee(StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.parseDouble(data.getStringExtra("inputValue")));
            fundClaimAdapter.setData(caseList);
            countFee(2);
        }else  if(requestCode==2007 && resultCode == Activity.RESULT_OK) {//合作律所附件,收款委托书
            // An empty or missing file list is ignored; otherwise the files are appended to what
            // the row already holds.
            if (StringUtil.isEmpty((List<FileListBean>)data.getSerializableExtra("fileList"))){
                return;
            }
            caseList.get(casePos).getPaymentInstructionsList().addAll((List<FileListBean>)data.getSerializableExtra("fileList"));
            fundClaimAdapter.setData(caseList);

        }else  if(requestCode==2008 && resultCode == Activity.RESULT_OK) {//收款委托书重命名
            // Only the local name at filePos is updated; request 2012 does the same for the
            // protocol list.
            caseList.get(casePos).getPaymentInstructionsList().get(filePos).setFileName(data.getStringExtra("fileName"));
            fundClaimAdapter.setData(caseList);

        }else  if(requestCode==2009 && resultCode == Activity.RESULT_OK) {//划转金额
            // A transfer amount feeds allAmountTotal, so case totals are recounted.
            caseList.get(casePos).setTransferAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.parseDouble(data.getStringExtra("inputValue")));
            fundClaimAdapter.setData(caseList);
            countFee(1);
        }else  if(requestCode==2010 && resultCode == Activity.RESULT_OK) {//划转对象
            caseList.get(casePos).setTransferTarget(data.getStringExtra("inputValue"));
            fundClaimAdapter.setData(caseList);
        }else  if(requestCode==2011 && resultCode == Activity.RESULT_OK) {//合作客户附件,协议说明
            if (StringUtil.isEmpty((List<FileListBean>)data.getSerializableExtra("fileList"))){
                return;
            }
            caseList.get(casePos).getProtocolSpecificationList().addAll((List<FileListBean>)data.getSerializableExtra("fileList"));
            fundClaimAdapter.setData(caseList);

        }else  if(requestCode==2012 && resultCode == Activity.RESULT_OK) {//协议说明重命名
            caseList.get(casePos).getProtocolSpecificationList().get(filePos).setFileName(data.getStringExtra("fileName"));
            fundClaimAdapter.setData(caseList);

        }
    }
    /**
     * Flag 1 recounts revenue, case fee and transfer totals; flag 2 recounts the handling fee
     * only; flag 3 recounts both. Totals not in the chosen group keep their last value, while
     * allAmountTotal is always rebuilt. Example in mode "3": rows of 6000 revenue + 500 fee and
     * 3000 revenue + 500 transfer give 10000.
     */
    public void countFee(int flag) {//  1-案件,2-手续费，3-全部
        if (flag == 1) {
            budgetAmountTotal = 0.0;//案件创收累加
        } else if (flag == 2) {
            handlingFeeTotal = 0.0;//手续费累加
        }else if (flag == 3) {
            budgetAmountTotal = 0.0;//案件创收累加
            handlingFeeTotal = 0.0;//手续费累加
        }
        if (flag != 2) {
            budgetCaseFeeTotal = 0.0;//案件费用累加
            transferAmountTotal = 0.0;//转款累加
        }
        allAmountTotal = 0.0;//累加
        for (int i = 0; i < caseList.size(); i++) {
            if (flag == 1 ||flag == 3) {//案件+全部
                if (caseList.get(i).getBudgetAmount() != null) {
                    budgetAmountTotal += caseList.get(i).getBudgetAmount();//案件创收
                }
                // Case fees count toward the total only in empty mode, "0" or "3"; in modes "1"
                // and "2" they are left out.
                if (caseList.get(i).getBudgetCaseFee() != null &&//案件费用
                        (StringUtil.isEmpty(ConstantUtils.financeManageType)
                                ||(!StringUtil.isEmpty(ConstantUtils.financeManageType)&&(ConstantUtils.financeManageType.equals("0")||ConstantUtils.financeManageType.equals("3")))
                        )) {
                    budgetCaseFeeTotal += caseList.get(i).getBudgetCaseFee();//案件费用
                }
                if (caseList.get(i).getTransferAmount() != null) {
                    transferAmountTotal += caseList.get(i).getTransferAmount();//转款
                }
            }
            if ((flag == 2||flag == 3) && caseList.get(i).getBudgetHandlingFee() != null) {//手续费+全部
                handlingFeeTotal += caseList.get(i).getBudgetHandlingFee();//累加
            }
        }
        allAmountTotal = budgetAmountTotal + budgetCaseFeeTotal+transferAmountTotal; //累加=案件创收+案件费用+划转金额

        tvBudgetAmount.setText(StringUtil.formatMoney(allAmountTotal));
        // Same mode, permission and flag test as in initView, so the masked value stays masked.
        if(nowTab!=1||WorkPromissionUtil.isWorkPromis(this, "9292b3ec-0315-11f0-8a33-0242ac110002")||!ConstantUtils.financeHideAmounFlag) {
            // Example: received 10000 with allAmountTotal 9500 shows 500.
            tvActualAmount.setText(StringUtil.formatMoney(amount-allAmountTotal));//实际到账金额
        }
        // Only case recounts redraw here. The second argument is false in modes "2" and "3" while
        // revenue differs from the received amount, and true otherwise.
        if (flag == 1){
            fundClaimAdapter.setData(caseList,!StringUtil.isEmpty(ConstantUtils.financeManageType)
                    &&(ConstantUtils.financeManageType.equals("2")||ConstantUtils.financeManageType.equals("3"))
                    &&budgetAmountTotal!=amount?false:true);
        }

        //重置审批流数据
        if (!StringUtil.isEmpty(ConstantUtils.financeManageType)&&
                (ConstantUtils.financeManageType.equals("2")||ConstantUtils.financeManageType.equals("3"))){
            viewCompileMember.setVisibility(View.GONE);
            listCopyMemberId.clear();
            listCopyMemberName.clear();
            compileBeanList.clear();
            viewCompileMember.cleanData();
            if (budgetAmountTotal<amount){
                viewCompileMember.setVisibility(View.VISIBLE);
                getSysAdmineCompile();
            }else {
                if  (ConstantUtils.financeManageType.equals("3")){
                }
            }
        }

    }

    /**
     * Removes approver entries with user id "1111" from every node, but copy-user entries only
     * from the last node. Each removal steps the index back to check the entry that shifted into
     * it.
     */
    public void updateCompileData(){//去掉占位的审批人和抄送人
        for (int i=0;i<compileBeanList.size();i++){
            for (int j=0;j<compileBeanList.get(i).getApprovalUserList().size();j++){
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")){
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }

        if (!StringUtil.isEmpty(compileBeanList)&&!StringUtil.isEmpty(compileBeanList.get(compileBeanList.size()-1).getCopyUserList())){//抄送人
            for (int i=0;i<compileBeanList.get(compileBeanList.size()-1).getCopyUserList().size();i++){
                if (compileBeanList.get(compileBeanList.size()-1).getCopyUserList().get(i).getUserId().equals("1111")){
                    compileBeanList.get(compileBeanList.size()-1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
