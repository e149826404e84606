package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Case info page. It decides which action buttons and inputs are shown from the case status, the
 * page source, permissions and the current user. It also runs the conflict check.
 */
public class NewCaseInfoFragment extends Fragment {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_case_assign)
    Button btnCaseAssign;
    @BindView(R.id.btn_case_compile)
    Button btnCaseCompile;
    @BindView(R.id.btn_case_point)
    Button btnCasePoint;
    @BindView(R.id.btn_case_todo)
    Button btnCaseTodo;
    @BindView(R.id.btn_case_update)
    Button btnCaseUpdate;
    @BindView(R.id.btn_case_modify)
    Button btnCaseodMify;
    @BindView(R.id.btn_return_compile)
    Button btnReturnCompile;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.img_addfile_icon)
    ImageView imgAddfileIcon;
    @BindView(R.id.layout_add_case_info)
    LinearLayout layoutAddCaseInfo;
    @BindView(R.id.layout_btn_bottom)
    LinearLayout layoutBtnBottom;
    @BindView(R.id.layout_company_addfile)
    LinearLayout layoutCompanyAddfile;
    @BindView(R.id.layout_company_auto)
    LinearLayout layoutCompanyAuto;
    @BindView(R.id.layout_company_reason_input)
    LinearLayout layoutCompanyReasonInput;
    @BindView(R.id.layout_lawyer_addfile)
    LinearLayout layoutLawyerAddfile;
    @BindView(R.id.layout_lawyer_auto)
    LinearLayout layoutLawyerAuto;
    @BindView(R.id.layout_lawyer_reason_input)
    LinearLayout layoutLawyerReasonInput;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_company_reason)
    TextView tvCompanyReason;
    @BindView(R.id.tv_lawyer_reason)
    TextView tvLawyerReason;
    @BindView(R.id.view_null)
    View viewNull;

    String caseId = null; //案件基本信息id
    String caseClass = null;//案件类型（1.非诉2.诉讼3法律顾问）
    String caseType = null;//案件类型id
    String caseReasonName = null;//案由名字
    /**
     * Kept as a string but compared numerically, so sub-statuses like "3.1" work.
     */
    String caseStatus = null;//  案件状态（0.新案件 1.分派 2.立案 3.预案件 3.1 预案件待分派 3.2预案件已分派 3.3预案件待立案 3.4预案件待审核 4.待报结 5.待审核 6.审核中 7.审核失败 8.系统关闭 9报结待分派 10.完结 99.系统已关闭）

    String applyUserId = null;//申请人id  根据工单状态和applyUser 和 waiteUserId控制自己主动编辑
    public String flowApprovalId = "";//审批id
    String applyUser = "";//申请人user
    String approvalStatus = "";//审核状态  0 2 5 可编辑
    String pageFrom = "";
    String pageTab = "";  //内页获取到流程中0 可信的信息
    boolean readOnlyFlag = false;  //只读 不做操作
    List<AddCasePartyBean> partyList = new ArrayList<>();
    List<AddCasePartyBean> clashList = new ArrayList<>();
    boolean showCaseClash = false;
    List<AddCasePartyBean> opPartyList = new ArrayList<>();
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    List<AddCaseContractBean> agreementList = new ArrayList<>();
    boolean isInput = true;
    List<CompileBean> memberIdBeanLists = new ArrayList<>();//成员
    String waiteUserId = null;//跟进人userId
    List<LawyerListBean> lawyerList = new ArrayList<>();

    public List<CustomerObj> listCustomerAttorney = new ArrayList<>(); //委托律师
    public List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();//关联公司

    CaseConflictRes caseConflictRes = null;

    boolean keywordsConflict = false;

    boolean isPreCase = false;//是否是预案件
    boolean isAllInput = false;


    /**
     * null until a conflict check succeeds.
     */
    Boolean caseConflictFlag = null; //true存在冲突 false不存在

    boolean isAuditUser = false; // 特殊案件审核人员

    /**
     * Sends parties, opposing parties, attorneys and related companies to case/conflictV2. When
     * the response lists related cases, it opens NewCaseConflictActivity with request code 1111.
     */
    public void getCaseConflict() {

        //已经代办 不走接口
        if (!StringUtil.isEmpty(caseStatus)) {
            // Status "5" is still checked, but any other status above 4, such as 9 or 10, skips
            // the request. A non-numeric status throws here, outside the try below.
            if (!caseStatus.equals("5")) {
                if (Double.parseDouble(caseStatus) > 4) {
                    return;
                }
            }
        }

        //有此权限时不做冲突检测
        if (WorkPromissionUtil.isWorkPromis(getContext(), "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            return;
        }
        // Attorneys and related companies alone do not trigger a request; at least one party list
        // must be non-empty.
        if (StringUtil.isEmpty(partyList) && StringUtil.isEmpty(opPartyList)) {
            return;
        }
        // Rebuilt on every call, so repeated checks do not send duplicate entries.
        clashList.clear();
        clashList.addAll(partyList);
        clashList.addAll(opPartyList);
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                // Attorneys are sent with party type "4" and related companies with "6", next to
                // the parties' own entries.
                clashList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(), "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(), listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }
        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                clashList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(), "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(), listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }
        // The loading view is hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(), clashList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) {
                    return;
                }
                try {
                    if (caseConflictRes.getCode() == 0) {

                        // caseConflictFlag stays null until a response with code 0 arrives, so
                        // null means no check has completed.
                        caseConflictFlag = caseConflictRes.getConflictFlag();
                        keywordsConflict = caseConflictRes.getKeywordsConflict();
                        LogUtil.longLog("tljconflict111", "caseConflictFlag:" + caseConflictFlag);
                        showCaseClash = true;

                        // This only runs when ConstantUtils.showCaseConflict is set. A pre-case
                        // below status 3.4 with existing customer cases opens the screen with
                        // conflictCount 0. Otherwise, a non-empty case list, indirect list or
                        // customer list opens it with the server's count.
                        if (ConstantUtils.showCaseConflict && isPreCase &&
                                !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 3.4
                                && !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())) {
                            startActivityForResult(new Intent(getActivity(), NewCaseConflictActivity.class).putExtra("isPreCase", true).putExtra("conflictCount", 0).putExtra("caseConflictRes", caseConflictRes), 1111);
                        } else if (ConstantUtils.showCaseConflict && (!StringUtil.isEmpty(caseConflictRes.getCaseList())
                                || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())
                                || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())
                        )) {
                            startActivityForResult(new Intent(getActivity(), NewCaseConflictActivity.class).putExtra("conflictCount", caseConflictRes.getConflictCount()).putExtra("caseConflictRes", caseConflictRes), 1111);
                        }

                    } else {
                        ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("tljerror", "getCaseConflict:" + e.toString());
                }

            }
        });
    }


    /**
     * Every action button, the bottom bar and viewNull are hidden first, and later branches only
     * show some again. btnCancel, btnSure and the reason input views are not reset here. The
     * caseStatus and agreementList parameters shadow the fields: status checks here use the
     * parameter, while checkAgreeInfo reads the field agreementList.
     */
    public void toDoCase(String caseStatus, List<AddCaseContractBean> agreementList, String repairUserId) {
        btnCaseCompile.setVisibility(View.GONE);
        btnCaseAssign.setVisibility(View.GONE);
        btnCaseTodo.setVisibility(View.GONE);
        btnCaseodMify.setVisibility(View.GONE);
        btnCasePoint.setVisibility(View.GONE);
        btnReturnCompile.setVisibility(View.GONE);
        btnCaseUpdate.setVisibility(View.GONE);
        layoutBtnBottom.setVisibility(View.GONE);
        viewNull.setVisibility(View.GONE);

        // pageFrom must not be null. Only approvalStatus "1" returns inside this branch. With any
        // other approval status this page skips the read-only return below and reaches the general
        // status branch, because it matches neither special-case value further down.
        if (pageFrom.equals("specialCase_hideTab_compile")) {//特殊案件审批
            if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                //查看 开放自己审核和审批的权限
                layoutBtnBottom.setVisibility(View.GONE);
                // waiteUserId is matched with contains, so it may hold several ids, and pageTab
                // "0" counts the same. The follower gets compileStatus 1 and the applicant gets 2;
                // anyone else gets no broadcast.
                if ((!StringUtil.isEmpty(waiteUserId) && waiteUserId.contains(H5Util.getCurUserId())) || (!StringUtil.isEmpty(pageTab) && pageTab.equals("0"))) {
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 1));
                } else if ((!StringUtil.isEmpty(applyUserId) && applyUserId.equals(H5Util.getCurUserId())) || (!StringUtil.isEmpty(applyUser) && applyUser.equals(H5Util.getCurUserId()))) {
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 2));
                }
                return;
            }
        } else if (pageFrom.contains("compile")||readOnlyFlag) {//特殊案件之外的页面 只能查看 不做任何操作
            return;
        }else if (!StringUtil.isEmpty(caseStatus)){
            // Statuses above 10, such as 99, show no actions. Statuses are compared as doubles, so
            // sub-statuses like "3.1" fall between 3 and 4. A non-numeric status throws
            // NumberFormatException.
            if (Double.parseDouble(caseStatus)>10){
                return;
            }
        }
        if (isPreCase && !StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.4")) {//预案件待审核 不显示底部的按钮
            layoutBtnBottom.setVisibility(View.GONE);
        } else {
            layoutBtnBottom.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(caseStatus) && caseStatus.equals("3.1")) {//待分派
            }
        }
        viewNull.setVisibility(View.VISIBLE);
        if (pageFrom.equals("specialCase_hideTab") || pageFrom.equals("specialCase_hideTab_status")) {//特殊案件
            layoutBtnBottom.setVisibility(View.GONE);
            layoutAddCaseInfo.setVisibility(View.VISIBLE);
            // Approval statuses 0, 2 and 5 are editable and show the inputs together with cancel
            // and confirm.
            if (!StringUtil.isEmpty(approvalStatus) && (approvalStatus.equals("0") || approvalStatus.equals("2") || approvalStatus.equals("5"))) {//可编辑
                //业务 (直接显示输入框 不覆盖)
                layoutLawyerAddfile.setVisibility(View.VISIBLE);
                layoutLawyerAuto.setVisibility(View.VISIBLE);
                tvLawyerReason.setVisibility(View.GONE);
                //财务 (直接显示输入框 不覆盖)
                tvCompanyReason.setVisibility(View.GONE);
                layoutCompanyAddfile.setVisibility(View.VISIBLE);
                layoutCompanyAuto.setVisibility(View.VISIBLE);
                //附件入口和按钮可见
                imgAddfileIcon.setVisibility(View.VISIBLE);
                layoutBtnBottom.setVisibility(View.VISIBLE);
                btnCancel.setVisibility(View.VISIBLE);
                btnSure.setVisibility(View.VISIBLE);
            } else {//不可编辑
                //业务 (显示文本 隐藏输入框)
                tvLawyerReason.setVisibility(View.VISIBLE);
                layoutLawyerReasonInput.setVisibility(View.GONE);
                //财务 (显示文本 隐藏输入框)
                tvCompanyReason.setVisibility(View.VISIBLE);
                layoutCompanyReasonInput.setVisibility(View.GONE);
            }
            // For an audit user on the status tab, approval status "1" replaces the bottom bar
            // with the approval view through the broadcast.
            if (pageFrom.equals("specialCase_hideTab_status")) {
                if (isAuditUser) {
                    if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                        layoutBtnBottom.setVisibility(View.GONE);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent().setAction("CASE_COMPILE_SHOWVIEW").putExtra("compileStatus", 1));
                    }
                }
            }
        } else {
            // caseClass must not be null here. A non-litigation case with no phase list gets only
            // the modify button, whatever its status.
            if (caseClass.equals("1") && StringUtil.isEmpty(casePhaseList)) { //非诉阶段信息
                btnCaseodMify.setVisibility(View.VISIBLE);
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 1) {//待接单

                if (StringUtil.isEmpty(memberIdBeanLists) && StringUtil.isEmpty(flowApprovalId)) {
                    if (H5Util.isDivideFlag()) {
                        btnCaseAssign.setVisibility(View.VISIBLE);
                    } else {
                        btnCaseCompile.setVisibility(View.VISIBLE);
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnCaseCompile.setVisibility(View.VISIBLE);
                    btnCaseTodo.setVisibility(View.GONE);
                }
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 2) {//修订
                btnCaseodMify.setVisibility(View.VISIBLE);
            } else if (!isPreCase && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 3) {//待立案
                // This reads the field agreementList, not the parameter. Incomplete agreements
                // show the modify button instead of the filing actions.
                checkAgreeInfo();
                if (isAllInput) {
                    if (StringUtil.isEmpty(memberIdBeanLists) && StringUtil.isEmpty(flowApprovalId)) {
                        if (H5Util.isDivideFlag()) {
                            btnCaseAssign.setVisibility(View.VISIBLE);
                            if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
                                btnCaseTodo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            btnCaseCompile.setVisibility(View.VISIBLE);
                            btnCaseTodo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        btnCaseCompile.setVisibility(View.VISIBLE);
                        btnCaseTodo.setVisibility(View.GONE);
                    }
                } else {
                    btnCaseodMify.setVisibility(View.VISIBLE);
                }
            } else if (isPreCase  && !StringUtil.isEmpty(caseStatus) &&  (Double.parseDouble(caseStatus) == 3 || Double.parseDouble(caseStatus)==3.2)) { //待提交
                btnCaseCompile.setVisibility(View.VISIBLE);
                btnCaseUpdate.setVisibility(View.VISIBLE);
            } else if (isPreCase && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 3.3) {//预案件待提交
                checkAgreeInfo();
                if (isAllInput) {
                    btnCaseCompile.setVisibility(View.VISIBLE);
                    btnCaseCompile.setText("提交转正");
                } else {
                    btnCaseodMify.setVisibility(View.VISIBLE);
                    this.isAllInput = false;
                }
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 4) {//待报结
                if (H5Util.isDivideFlag()) {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(caseClass) && caseClass.equals("3")) {
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    btnCaseTodo.setVisibility(View.VISIBLE);
                }
            } else if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 3.1)) {//待审核
                btnCasePoint.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(applyUserId) && applyUserId.equals(H5Util.getCurUserId())) {
                    btnReturnCompile.setVisibility(View.VISIBLE);
                }
                btnCasePoint.setText("待审核");
            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 9) {//报结待分派
                if (WorkPromissionUtil.isWorkPromis(getContext(), "024abe64962c11e987467cd30a51807t"))
                {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    btnCaseAssign.setText("去分案");
                }else{
                    btnCasePoint.setVisibility(View.VISIBLE);
                    btnCasePoint.setText("待分案");
                }

            } else if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) == 10) {//报结
                if (WorkPromissionUtil.isWorkPromis(getContext(), "0bf72b47778d11e987467cd30a518048")) {
                    btnCaseAssign.setVisibility(View.VISIBLE);
                    btnCaseAssign.setText("去分案");

                    // The user id is searched as a substring anywhere in the JSON of lawyerList,
                    // so any field of any lawyer can match. lawyerList must be non-empty even when
                    // the user is repairUserId.
                    if (!StringUtil.isEmpty(lawyerList) && (H5Util.getCurUserId().equals(repairUserId) || new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))) { //在案件负责人列表或者法律顾问列表中
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!StringUtil.isEmpty(lawyerList) && (H5Util.getCurUserId().equals(repairUserId) || new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))) { //在案件负责人列表或者法律顾问列表中
                        btnCaseTodo.setVisibility(View.VISIBLE);
                    } else {
                        btnCasePoint.setVisibility(View.VISIBLE);
                        btnCasePoint.setText("待分案");
                    }
                }
            }
        }

    }



    public void checkAgreeInfo() {

        //协议检测
        if(agreementList==null || agreementList.size()<=0){
            return;
        }
        // Assumed complete until a required field is missing. The first gap breaks out of the
        // agreement loop, so one incomplete agreement fails the whole list.
        isAllInput = true;
        for (int k = 0; k < agreementList.size(); k++) {
            if(!StringUtil.isEmpty(caseClass)) {
                // Class "3", or class "2" with type "3", needs both a start and an end time.
                if(caseClass.equals("3") || (caseClass.equals("2")&&!StringUtil.isEmpty(caseType)&&caseType.equals("3"))){
                    if(StringUtil.isEmpty(agreementList.get(k).getContractStartTime())){
                        isAllInput = false;
                        break;
                    }
                }
            }
            if(!StringUtil.isEmpty(caseClass)) {
                if(caseClass.equals("3") || (caseClass.equals("2")&&!StringUtil.isEmpty(caseType)&&caseType.equals("3"))){
                    if(StringUtil.isEmpty(agreementList.get(k).getContractEndTime())){
                        isAllInput = false;
                        break;
                    }
                }
            }
            // Each agreement needs a charge mode. The fields required after that depend on the
            // mode.
            if (StringUtil.isEmpty(agreementList.get(k).getChargeMode())) {
                isAllInput = false;
                break;
            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("1") || agreementList.get(k).getChargeMode().equals("8"))) {// 1,8计算公式
                //代理费
                if (StringUtil.isEmpty(agreementList.get(k).getAgencyFee())) {
                    isAllInput = false;
                    break;
                }
                //风险收费
                if (agreementList.get(k).getChargeMode().equals("8")) {
                    isInput = true;
                    if(!StringUtil.isEmpty(agreementList.get(k).getCaseContractInstalmentsList())){
                        for (int i = 0; i < agreementList.get(k).getCaseContractInstalmentsList().size(); i++) {
                            // An instalment fails only when pay time, amount and comment are all
                            // empty. The break leaves just the instalment loop, but isAllInput is
                            // already false and nothing below sets it back to true.
                            if (StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(k).getCaseContractInstalmentsList().get(i)).getPayTime()) && StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(k).getCaseContractInstalmentsList().get(i)).getPayAmount()) && StringUtil.isEmpty(((CaseContractInstalmentBean) agreementList.get(k).getCaseContractInstalmentsList().get(i)).getComment())) {
                                isAllInput = false;
                                break;
                            }
                        }
                        if (!isInput) {
                            isAllInput = false;
                            break;
                        }
                        // Mode "8" needs at least two instalments. Example: one filled instalment
                        // fails, while two instalments, one holding only a comment, pass.
                        if (agreementList.get(k).getCaseContractInstalmentsList().size() < 2) {
                            isAllInput = false;
                            break;
                        }
                    }else{
                        isAllInput = false;
                        break;
                    }
                }

            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("2") || agreementList.get(k).getChargeMode().equals("3"))) {//2，3计算公式
                // Modes "2" and "3" need a contract amount and a risk ratio, and mode "3" also
                // needs a basic fee.
                if (StringUtil.isEmpty(agreementList.get(k).getContractAmount())) {//合同金额
                    isAllInput = false;
                    break;
                }
                if (agreementList.get(k).getChargeMode().equals("3")) {//风险收费
                    if (StringUtil.isEmpty(agreementList.get(k).getBasicFee())) {//基本收费
                        isAllInput = false;
                        break;
                    }
                }
                if (StringUtil.isEmpty(agreementList.get(k).getRiskChargeRatio())) {//风险收费
                    isAllInput = false;
                    break;
                }

            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && agreementList.get(k).getChargeMode().equals("7")) {//7非诉风险收费
                if (StringUtil.isEmpty(agreementList.get(k).getBasicFee())) {//基本收费
                    isAllInput = false;
                    break;
                }
                if (StringUtil.isEmpty(agreementList.get(k).getRiskAmount())) {//风险收费
                    isAllInput = false;
                    break;
                }
            } else if (!StringUtil.isEmpty(agreementList.get(k).getChargeMode()) && (agreementList.get(k).getChargeMode().equals("5") || agreementList.get(k).getChargeMode().equals("6"))) {//计时收费
                // Timed modes "5" and "6" need a unit price and hours.
                if (TextUtils.isEmpty(agreementList.get(k).getUnitPrice())) {//单价
                    isAllInput = false;
                    break;
                }
                if (StringUtil.isEmpty(agreementList.get(k).getContractTime())) {//工时
                    isAllInput = false;
                    break;
                }
            } else {
                // Any other mode, including unknown codes, needs only the hours.
                if (StringUtil.isEmpty(agreementList.get(k).getContractTime())) {//工时
                    isAllInput = false;
                    break;
                }
            }
        }
    }
}
