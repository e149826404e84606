package io.dcloud.lvbao.function.cases;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.util.ArrayList;
import java.util.List;

public class NewCaseInfoFragment extends Fragment {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_lawyer_compile_view)
    LinearLayout layoutCaseLawyerCompileView;
    @BindView(R.id.flow_special_case_type)
    FlowLayout flowSpecialCaseType;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_edit_company)
    TextView tvEditCompany;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.tv_lawyer_compile)
    TextView tvLawyerCompile;
    @BindView(R.id.tv_lawyer_update)
    TextView tvLawyerUpdate;
    @BindView(R.id.layout_addlawyer)
    LinearLayout layoutAddlawyer;
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    String caseId = null;
    String caseNo = null;
    String caseName = null;
    String caseClass = null;
    String caseStatus = null;
    String pageFrom = "";
    int haveCaseHeadCount = 0;//案件负责人数量
    boolean isInApproval = false;//是否正在变更负责人
    //案件负责人列表
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;
    //实名认证信息 委托人/对方当事人/当事人
    public List<CustomerObj> listCustomerParty = new ArrayList<>();
    public List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    public List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    List<CustomerObj> realPersonList = new ArrayList<>();
    boolean attorneyFlag = true;
    boolean partyFlag = true;
    boolean oppartyFlag = true;
    boolean isLawyer = false;
    double allProportion = 0;
    double allIncomeRatio = 0;
    double sourceOrHandingRatio = 0;
    //特殊案件类型
    List<String> typeNameList = new ArrayList<>();
    CaseLayerListRes caseLayerListRes = null;
    boolean isShow = false;
    /**
     * caseName falls back to caseNo when no title can be built. Any other caseClass leaves
     * caseName unchanged.
     */
    public void setPageTitle(String caseClass, CaseInfoBean caseInfo) {
        if (caseInfo == null || StringUtil.isEmpty(caseClass))
            return;
        if (caseClass.equals("1")) {
            if (caseInfo.getLitigation().getCaseTypeName().equals("刑事")) {
                String caseTitle = caseInfo.getLitigation().getPrincipal();
                caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
            } else {
                String caseTitle = "";
                // For example, party A and opposite party B give "A VS B". If only one side is
                // present, that side's name alone is used.
                if (!StringUtil.isEmpty(caseInfo.getLitigation().getParty()) && !StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()))
                    caseTitle = caseInfo.getLitigation().getParty() + " VS " + caseInfo.getLitigation().getOppositeParty();
                else if (!StringUtil.isEmpty(caseInfo.getLitigation().getParty()))
                    caseTitle = caseInfo.getLitigation().getParty();
                else if (!StringUtil.isEmpty(caseInfo.getLitigation().getOppositeParty()))
                    caseTitle = caseInfo.getLitigation().getOppositeParty();
                caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
            }
        } else if (caseClass.equals("2")) {
            String caseTitle = caseInfo.getNonLitigation().getPrincipal();
            caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
        } else if (caseClass.equals("3")) {
            String caseTitle = caseInfo.getAdviserPojo().getPrincipal();
            caseName = StringUtil.isEmpty(caseTitle) ? caseNo : caseTitle;
        }
    }

    //获取案件负责人
    private void getCaseLawyerList() {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId() + "&allWithApprovalFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljFriendTeams", "" + jsonData);
                caseLayerListRes = new Gson().fromJson(jsonData, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String errorMessage) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseLayerListRes == null)
                    return;
                // The list and head count are reset so that reloading does not add to earlier
                // results.
                lawyerList.clear();
                haveCaseHeadCount = 0;
                if (caseLayerListRes.getCode() == 0) {
                    if (caseLayerListRes.getPage() == null || StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                        isInApproval = false;
                        caseLawyerAdapter.setData(lawyerList);
                    } else {
                        layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                        layoutCaseLawyer.setVisibility(View.VISIBLE);
                        lawyerList.addAll(caseLayerListRes.getPage().getList());
                        allProportion = 0;
                        allIncomeRatio = 0;
                        sourceOrHandingRatio = 0;
                        // All ratios are summed across lawyers, so "30" and "70" give 100.
                        // Proportion and income ratio use Double.parseDouble, which throws on
                        // non-numeric text.
                        for (int i = 0; i < lawyerList.size(); i++) {
                            if (ConstantUtils.billBusinessIncomeSetFlag) {
                                sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseSourceRatio());
                                sourceOrHandingRatio += StringUtil.safeParseDouble(lawyerList.get(i).getCaseHandingRatio());
                            }
                            if (!TextUtils.isEmpty(lawyerList.get(i).getProportion()))
                                allProportion += Double.parseDouble(lawyerList.get(i).getProportion());
                            if (!TextUtils.isEmpty(lawyerList.get(i).getIncomeRatio()))
                                allIncomeRatio += Double.parseDouble(lawyerList.get(i).getIncomeRatio());
                            // isInApproval is only ever raised here. It goes back to false only
                            // when the list comes back empty.
                            if (!isInApproval && lawyerList.get(i).isInApproval())
                                isInApproval = true;
                            // A lawyer counts as a case head when the identity keys string
                            // contains "12".
                            if (!StringUtil.isEmpty(lawyerList.get(i).getIdentityKeys()) && lawyerList.get(i).getIdentityKeys().contains("12"))
                                haveCaseHeadCount++;

                        }
                        // The adapter is read-only for status 13, 15 or above, while an approval
                        // is pending, or when opened from compileList. The status is parsed as a
                        // number, so "13.0" also matches.
                        caseLawyerAdapter.setData(lawyerList, !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13
                                || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15) || isInApproval || pageFrom.contains("compileList"), 1);
                        // isLawyer is true when the current user id appears anywhere in the
                        // serialized list, in any field.
                        if (new Gson().toJson(lawyerList).contains(H5Util.getCurUserId()))
                            isLawyer = true;
                        else
                            isLawyer = false;
                        tvCreateMsggroup.setVisibility(View.GONE);
                        // A group chat only makes sense with more than one lawyer.
                        if (lawyerList.size() > 1)
                            tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                    // Runs for both empty and non-empty results, so the controls always reflect
                    // the latest list.
                    caseLawyerCanDo(1);
                    LogUtil.longLog("tljFriendTeams", isInApproval+ "===" +ConstantUtils.caseCollectFee+ "====haveCaseHeadCount： " + haveCaseHeadCount);
                    // && binds tighter than ||. With no approval pending, two or more heads always
                    // warn, while zero heads warn only when caseCollectFee is set.
                    if (!isInApproval && (ConstantUtils.caseCollectFee && haveCaseHeadCount == 0 || haveCaseHeadCount > 1))
                        showHaveCaseHead();
                } else
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
            }
        });
    }

    public void setRealName(){
        //同时有对方当事人/委托人 / 当事人
        realPersonList.clear();
        if(!StringUtil.isEmpty(listCustomerAttorney))
            realPersonList.addAll(listCustomerAttorney);
        if(!StringUtil.isEmpty(listCustomerParty))
            realPersonList.addAll(listCustomerParty);
        if(!StringUtil.isEmpty(listCustomerOPParty))
            realPersonList.addAll(listCustomerOPParty);
        // The loop below only ever clears these flags, so they must be reset to true on every
        // call.
        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        //获取未实名认证信息--1.身份证为空：自然人无身份证/法人无社会统一信用代码
        for (int i = 0; i < realPersonList.size(); i++) {
            if (realPersonList.get(i) != null) {
                // An entry counts as incomplete only when idNo is empty and it is either not a
                // company or has no licence. A company with a licence but no idNo is treated as
                // complete.
                if (StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && (!realPersonList.get(i).getCompany() || StringUtils.isEmpty(realPersonList.get(i).getLicense()))) {
                    if (realPersonList.get(i).getIdentity().equals("4") && (realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getLicense()) && ConstantUtils.casePartyCreditCodeMustFlag || !realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && ConstantUtils.isMustIDcard))
                        attorneyFlag = false;
                    else if (realPersonList.get(i).getIdentity().equals("1") && (realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getLicense()) && ConstantUtils.casePartyCreditCodeMustFlag || !realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && ConstantUtils.isMustIDcard))
                        partyFlag = false;
                    else if (realPersonList.get(i).getIdentity().equals("2") && ConstantUtils.caseOPPartyCreditCodeMustFlag && (realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getLicense()) || !realPersonList.get(i).getCompany() && StringUtil.isEmpty(realPersonList.get(i).getIdNo())))
                        oppartyFlag = false;
                } else {
                    // Removing a complete entry shifts the rest left, so the index steps back to
                    // check the element that moved into this slot. Afterwards the list holds only
                    // entries still missing identity data.
                    realPersonList.remove(i);
                    i--;
                }
            }
        }
        // The warning appears only when an incomplete entry remains and the permission check
        // fails. Otherwise the list is emptied, so an empty realPersonList means no warning.
        if (!StringUtil.isEmpty(realPersonList) && !WorkPromissionUtil.isWorkPromis(getContext(), "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            // caseClass must be set before this runs. The banner is shown only for class 1 or 2
            // with status below 4, or exactly 5, 9 or 10.
            if ((caseClass.equals("1") || caseClass.equals("2")) && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4 || Double.parseDouble(caseStatus) == 5 || Double.parseDouble(caseStatus) == 9 || Double.parseDouble(caseStatus) == 10))
                layoutRealName.setVisibility(View.VISIBLE);
            // Entries are added as attorneys, then parties, then opposite parties, so the first
            // incomplete attorney is named. The customer name is used first, then the plain name.
            tvRealName.setText("\"" + (!StringUtil.isEmpty(realPersonList.get(0).getCustomerName()) ? realPersonList.get(0).getCustomerName() : realPersonList.get(0).getName()) + "\"身份信息未完善，有利冲风险！");
        } else {
            realPersonList.clear();
            layoutRealName.setVisibility(View.GONE);
        }
    }

    public void setSpecialCaseType(){
        flowSpecialCaseType.setVisibility(View.VISIBLE);
        // Tags are rebuilt on each call, so old views are removed first to avoid duplicates.
        flowSpecialCaseType.removeAllViews();
        for (int i = 0; i < typeNameList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_tagmineuserinfo_item, null);
            LinearLayout layoutContent = view.findViewById(R.id.layout_content);
            TextView tvTab = view.findViewById(R.id.tv_tab);
            ((ImageView) view.findViewById(R.id.img_delete_label)).setVisibility(View.GONE);
            // The tag stores the item's index in typeNameList.
            layoutContent.setTag(i);
            tvTab.setText(typeNameList.get(i));
            flowSpecialCaseType.addView(view);
        }
    }

    public void showHaveCaseHead(){
        // The dialog appears at most once per fragment instance. Exactly one head means there is
        // nothing to warn about.
        if (isShow || haveCaseHeadCount == 1)
            return;
        isShow = true;
        // A count of 0 selects the "no head" title. Any other count reaching here means several
        // heads.
        new TUIKitDialog(getContext()).builder().setCancelable(false).setCancelOutside(false).setTitle(haveCaseHeadCount == 0 ? "此案件没有案件负责人，请及时完善!" : "案件存在多个负责人，请及时修正!").setDialogWidth(0.75f).setHideNegativeButton().setPositiveButton("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Every control is hidden first, and only the branches below show them again.
     */
    public void caseLawyerCanDo(int isLawyerListType) {
        tvLawyerCompile.setVisibility(View.GONE);
        tvLawyerUpdate.setVisibility(View.GONE);
        layoutAddlawyer.setVisibility(View.GONE);
        layoutCaseLawyerCompileView.setVisibility(View.GONE);
        if (isInApproval) {
            tvLawyerCompile.setVisibility(View.VISIBLE);
            layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
            getCaseLawyerModify();
        }
        // Closed statuses (13, 15 or above) stop here, after the approval view has already been
        // handled.
        if (!StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 13 || Double.parseDouble(caseStatus) == 15 || Double.parseDouble(caseStatus) > 15))
            return;
        if (pageFrom.contains("compileList") || pageFrom.contains("_hideTab")) {
            tvLawyerUpdate.setVisibility(View.GONE);
            tvEditCompany.setVisibility(View.GONE);
        } else {
            if (isLawyerListType == 1) {
                // Statuses 11 to 14 allow updating unless an approval is pending. Other open
                // statuses allow adding a lawyer instead.
                if (!StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) > 10 && Double.parseDouble(caseStatus) < 15) {
                    layoutCaseLawyerCompileView.setVisibility(View.VISIBLE);
                    tvLawyerUpdate.setVisibility(isInApproval ? View.GONE : View.VISIBLE);
                } else
                    layoutAddlawyer.setVisibility(View.VISIBLE);
            }
        }
    }
}
