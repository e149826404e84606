/*
 * Shows the details of one case on the internal-audit screen. newInstance puts a case id in the
 * arguments, onCreate reads it back, and onCreateView binds the views and calls initView, which
 * attaches an adapter to each list and starts the "secAudit/case/info" request. The callback fills
 * the case text, splits parties by identity code and commissioners by type into separate backing
 * lists, sums the fee rows, and switches each section between its list and its empty placeholder.
 * A successful reply then triggers the "caseInfo/historyCheck/generate" request, and a successful
 * reply to that sends a local "REFRESH_LIST" broadcast.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CasePartyAdapter;
import io.dcloud.lvbao.function.entity.obj.CommissionerBean;
import io.dcloud.lvbao.function.entity.obj.SecAuditFeeBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.adapter.CaseLawyerAdapter;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.LawDesRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SecauditDesInfoFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. It is the target ButterKnife binds every annotated field
     * against.
     */
    View mBaseView = null;
    /**
     * Parsed reply of historyCheck. jsonAnalysis writes it and callBack reads it, so the two
     * callbacks share state through this field instead of a return value.
     */
    BaseResult baseRes = null;
    /**
     * Parsed reply of the case info request, passed between jsonAnalysis and callBack the same
     * way. While it is null, callBack returns before touching any view.
     */
    LawDesRes caseDesRes = null;
    /**
     * Case id read from the arguments in onCreate. It is sent in both requests and stays null if
     * the fragment was built without arguments.
     */
    String caseId = null;
    /**
     * Identity code taken from the reply. An empty value or "2" keeps the fee section hidden.
     */
    String userIdentity = null;

    /**
     * attorneyList collects parties whose identity is "4" and opPartyList those whose identity is
     * "2". Each list backs the adapter on its own list view.
     */
    CasePartyAdapter attorneyAdapter = null;
    List<AddCasePartyBean> attorneyList = new ArrayList<>();
    CasePartyAdapter opPartyAdapter = null;
    List<AddCasePartyBean> opPartyList = new ArrayList<>();

    /**
     * Backing list for the lawyer list view. It is cleared and refilled from each reply.
     */
    List<LawyerListBean> lawyerList = new ArrayList<>();
    CaseLawyerAdapter caseLawyerAdapter = null;

    /**
     * The three commissioner lists receive reply entries of type "1", "2" and "3" in that order.
     * Each backs one CommissionerAdapter.
     */
    List<CommissionerBean> committeeMemberList = new ArrayList<>();
    CommissionerAdapter committeeMemberAdapter = null;
    List<CommissionerBean> dcraftMemberList = new ArrayList<>();
    CommissionerAdapter dcraftMemberAdapter = null;
    List<CommissionerBean> finishMemberList = new ArrayList<>();
    CommissionerAdapter finishMemberAdapter = null;

    /**
     * Fee rows shown in lvSecauditFee. Only the rows are held here; the three totals are computed
     * in the callback and not stored.
     */
    List<SecAuditFeeBean> secAuditFeeList = new ArrayList<>();
    SecAuditFeeAdapter secAuditFeeAdapter = null;

    /**
     * The case id goes into the arguments bundle so the framework can hand it back after it
     * re-creates the fragment.
     */
    public static SecauditDesInfoFragment newInstance(String param1) {
        SecauditDesInfoFragment fragment = new SecauditDesInfoFragment();
        Bundle args = new Bundle();
        args.putString("caseId", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so any input has to
     * travel in the arguments and not in constructor parameters.
     */
    public SecauditDesInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the constructor is used directly instead of newInstance. In that
        // case caseId stays null and is sent as null.
        if (getArguments() != null) {
            caseId = getArguments().getString("caseId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBaseView = inflater.inflate(R.layout.fragment_secaudit_desinfo, container, false);
        // Binding has to happen before initView, because initView and the network callbacks use
        // every bound field, including the fee and member views declared at the end of the class.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Views bound by ButterKnife from fragment_secaudit_desinfo. They are valid only after the
     * bind call in onCreateView.
     */
    @BindView(R.id.tv_case_no)
    TextView tvCaseNo;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.layout_case_attorney)
    LinearLayout layoutCaseAttorney;
    @BindView(R.id.layout_case_party)
    LinearLayout layoutCaseParty;
    @BindView(R.id.layout_case_opparty)
    LinearLayout layoutCaseOpparty;
    @BindView(R.id.lv_case_attorney)
    MyListView lvCaseAttorney;
    @BindView(R.id.lv_case_party)
    MyListView lvCaseParty;
    @BindView(R.id.lv_case_opparty)
    MyListView lvCaseOpparty;
    @BindView(R.id.tv_collect_time)
    TextView tvCollectTime;
    @BindView(R.id.layout_case_type)
    LinearLayout layoutCaseType;
    @BindView(R.id.layout_case_no)
    LinearLayout layoutCaseNo;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.layout_case_remark)
    LinearLayout layoutCaseRemark;
    @BindView(R.id.layout_collect_time)
    LinearLayout layoutCollectTime;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_all_count)
    LinearLayout layoutAllCount;
    @BindView(R.id.layout_lawyer_view)
    LinearLayout layoutLawyerView;
    @BindView(R.id.lv_case_lawyer)
    MyListView lvCaseLawyer;
    @BindView(R.id.layout_not_lawyer)
    LinearLayout layoutNotLawyer;
    @BindView(R.id.tv_lawyer_fee)
    TextView tvLawyerFee;
    @BindView(R.id.layout_lawyer_fee)
    LinearLayout layoutLawyerFee;
    @BindView(R.id.tv_fee_des)
    TextView tvFeeDes;
    @BindView(R.id.layout_fee_des)
    LinearLayout layoutFeeDes;

    /**
     * List views for the three commissioner groups. initView gives each one its adapter.
     */
    @BindView(R.id.lv_committee_member)
    MyListView lvCommitteeMember;
    @BindView(R.id.lv_draft_member)
    MyListView lvDraftMember;
    @BindView(R.id.lv_finish_member)
    MyListView lvFinishMember;

    /**
     * Hides the party containers until the reply shows they have entries, wires each list view to
     * its adapter and its shared backing list, logs the page use, and then fetches the data.
     */
    private void initView() {
        layoutCaseAttorney.setVisibility(View.GONE);
        layoutCaseParty.setVisibility(View.GONE);
        layoutCaseOpparty.setVisibility(View.GONE);
        attorneyAdapter = new CasePartyAdapter(getContext(), 0, attorneyList);
        lvCaseAttorney.setAdapter(attorneyAdapter);
        opPartyAdapter = new CasePartyAdapter(getContext(), 0, opPartyList);
        lvCaseOpparty.setAdapter(opPartyAdapter);

        // The lawyer adapter gets the same list instance that the callback later clears and
        // refills.
        caseLawyerAdapter = new CaseLawyerAdapter(getContext(), 3, lawyerList, "createCase", true);
        lvCaseLawyer.setAdapter(caseLawyerAdapter);

        committeeMemberAdapter = new CommissionerAdapter(getContext(), committeeMemberList);
        lvCommitteeMember.setAdapter(committeeMemberAdapter);

        dcraftMemberAdapter = new CommissionerAdapter(getContext(), dcraftMemberList);
        lvDraftMember.setAdapter(dcraftMemberAdapter);

        finishMemberAdapter = new CommissionerAdapter(getContext(), finishMemberList);
        lvFinishMember.setAdapter(finishMemberAdapter);

        secAuditFeeAdapter = new SecAuditFeeAdapter(getContext(), secAuditFeeList);
        lvSecauditFee.setAdapter(secAuditFeeAdapter);

        SaveSysLogUtils.saveUsedLog("内核管理", "加载内核案件详情", "内核详情页切换到案件详情");

        // The request runs each time the view is created, so a re-created view loads the case
        // again.
        getCaseInfo();
    }

    private void getCaseInfo() {
        // The spinner is hidden again in httpError and in both callBack methods.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/info", new CaseInfoReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                // The parsed object is kept in a field instead of a local so that callBack can
                // read it afterwards.
                caseDesRes = gson.fromJson(jsonStr, LawDesRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseDesRes == null) {
                    return;
                }
                if (caseDesRes.getCode() == 0) {
                    // A null info object skips every section but still falls through to
                    // historyCheck, because that call depends only on the code.
                    if (caseDesRes.getInfo() != null) {
                        userIdentity = caseDesRes.getInfo().getUserIdentity();
                        if (caseDesRes.getInfo().getCaseInfo() != null) {
                            // 案件
                            tvCaseNo.setText(caseDesRes.getInfo().getCaseInfo().getCaseNo());
                            tvCaseType.setText(caseDesRes.getInfo().getCaseInfo().getCaseTypeName());
                            tvCaseName.setText(caseDesRes.getInfo().getCaseInfo().getCaseName());
                            tvCaseRemark.setText(caseDesRes.getInfo().getCaseInfo().getDescription());
                            // The empty-string prefix makes the argument a String. removeLastZero
                            // formats the agency fee.
                            tvLawyerFee.setText("" + StringUtil.removeLastZero(caseDesRes.getInfo().getCaseInfo().getAgencyFee()));
                            tvFeeDes.setText(caseDesRes.getInfo().getCaseInfo().getChargeRemark());
                            // The team name is shown first. If it is empty but a team id is
                            // present, the company name from H5Util is shown instead. If both are
                            // empty, the text is left as it was.
                            if (!StringUtil.isEmpty(caseDesRes.getInfo().getCaseInfo().getAssignTeamName())) {
                                tvAssignCompany.setText(caseDesRes.getInfo().getCaseInfo().getAssignTeamName());
                            } else if (!StringUtil.isEmpty(caseDesRes.getInfo().getCaseInfo().getAssignTeam())) {
                                tvAssignCompany.setText(H5Util.getCompanyName());
                            }
                        }

                        // Both lists are cleared before the loop, so a repeated callback does not
                        // show parties twice.
                        opPartyList.clear();
                        attorneyList.clear();
                        if (!StringUtil.isEmpty(caseDesRes.getInfo().getCasePartyList())) {
                            for (int i = 0; i < caseDesRes.getInfo().getCasePartyList().size(); i++) {
                                // Parties with an empty identity, or an identity other than "2" or
                                // "4", are left out of both lists.
                                if (!StringUtil.isEmpty(caseDesRes.getInfo().getCasePartyList().get(i).getIdentity())) {
                                    if (caseDesRes.getInfo().getCasePartyList().get(i).getIdentity().equals("2")) {
                                        opPartyList.add(caseDesRes.getInfo().getCasePartyList().get(i));
                                    } else if (caseDesRes.getInfo().getCasePartyList().get(i).getIdentity().equals("4")) {
                                        attorneyList.add(caseDesRes.getInfo().getCasePartyList().get(i));
                                    }
                                }
                            }
                            // A section is made visible only when its list has entries. Otherwise
                            // it keeps the GONE state set in initView.
                            if (!StringUtil.isEmpty(attorneyList)) {
                                layoutCaseAttorney.setVisibility(View.VISIBLE);
                                attorneyAdapter.setData(attorneyList);
                            }
                            if (!StringUtil.isEmpty(opPartyList)) {
                                layoutCaseOpparty.setVisibility(View.VISIBLE);
                                opPartyAdapter.setData(opPartyList);
                            }
                        }

                        // 用户身份不为 "2" 时显示费用
                        layoutSecauditFee.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(userIdentity) && !userIdentity.equals("2")) {
                            layoutSecauditFee.setVisibility(View.VISIBLE);
                            // The rows are cleared before the copy, and a missing fee list shows
                            // the placeholder instead of the list.
                            secAuditFeeList.clear();
                            if (!StringUtil.isEmpty(caseDesRes.getInfo().getSecAuditFeeList())) {
                                secAuditFeeList.addAll(caseDesRes.getInfo().getSecAuditFeeList());
                                layoutNotSecauditFee.setVisibility(View.GONE);
                                lvSecauditFee.setVisibility(View.VISIBLE);
                                secAuditFeeAdapter.setDataList(secAuditFeeList);

                                // Totals are summed exactly as BigDecimal, a null fee counting
                                // as 0. For example, payable fees of 100.5 and null and 200 give
                                // 300.5, shown as the result of removeLastZero("300.5") plus " 元".
                                BigDecimal payableSum = BigDecimal.ZERO;
                                BigDecimal paidSum = BigDecimal.ZERO;
                                BigDecimal unpaidSum = BigDecimal.ZERO;
                                // Each of the three totals is summed independently, so a row can
                                // add to one total while counting as zero in another.
                                for (int i = 0; i < caseDesRes.getInfo().getSecAuditFeeList().size(); i++) {
                                    payableSum = payableSum.add(caseDesRes.getInfo().getSecAuditFeeList().get(i).getPayableFee() == null ? BigDecimal.ZERO :
                                            BigDecimal.valueOf(caseDesRes.getInfo().getSecAuditFeeList().get(i).getPayableFee().doubleValue()));
                                    paidSum = paidSum.add(caseDesRes.getInfo().getSecAuditFeeList().get(i).getPaidFee() == null ? BigDecimal.ZERO :
                                            BigDecimal.valueOf(caseDesRes.getInfo().getSecAuditFeeList().get(i).getPaidFee().doubleValue()));
                                    unpaidSum = unpaidSum.add(caseDesRes.getInfo().getSecAuditFeeList().get(i).getUnpaidFee() == null ? BigDecimal.ZERO :
                                            BigDecimal.valueOf(caseDesRes.getInfo().getSecAuditFeeList().get(i).getUnpaidFee().doubleValue()));
                                }
                                // toPlainString avoids exponent form. A fee of 10000000 becomes
                                // the BigDecimal 1.0E+7 through Double.toString, and toPlainString
                                // writes it as "10000000" before removeLastZero and the unit are
                                // applied.
                                tvAllPayableFee.setText(StringUtil.removeLastZero(payableSum.toPlainString()) + " 元");
                                tvAllPaidFee.setText(StringUtil.removeLastZero(paidSum.toPlainString()) + " 元");
                                tvAllUnpaidFee.setText(StringUtil.removeLastZero(unpaidSum.toPlainString()) + " 元");
                            } else {
                                layoutNotSecauditFee.setVisibility(View.VISIBLE);
                                lvSecauditFee.setVisibility(View.GONE);
                            }
                        }

                        // Lawyers are refilled the same way as fees, with the placeholder shown
                        // when the reply has none.
                        lawyerList.clear();
                        if (!StringUtil.isEmpty(caseDesRes.getInfo().getLawyerList())) {
                            lawyerList.addAll(caseDesRes.getInfo().getLawyerList());
                            layoutNotLawyer.setVisibility(View.GONE);
                            lvCaseLawyer.setVisibility(View.VISIBLE);
                            caseLawyerAdapter.setData(lawyerList);
                        } else {
                            layoutNotLawyer.setVisibility(View.VISIBLE);
                            lvCaseLawyer.setVisibility(View.GONE);
                        }

                        // All three commissioner lists are cleared first. Entries with an empty
                        // type, or a type other than "1" to "3", are dropped.
                        committeeMemberList.clear();
                        dcraftMemberList.clear();
                        finishMemberList.clear();
                        // If the reply has no commissioner list at all, none of the six member
                        // layouts changes visibility here.
                        if (!StringUtil.isEmpty(caseDesRes.getInfo().getCommissionerList())) {
                            for (int i = 0; i < caseDesRes.getInfo().getCommissionerList().size(); i++) {
                                if (!StringUtil.isEmpty(caseDesRes.getInfo().getCommissionerList().get(i).getType())) {
                                    if (caseDesRes.getInfo().getCommissionerList().get(i).getType().equals("1")) {
                                        committeeMemberList.add(caseDesRes.getInfo().getCommissionerList().get(i));
                                    } else if (caseDesRes.getInfo().getCommissionerList().get(i).getType().equals("2")) {
                                        dcraftMemberList.add(caseDesRes.getInfo().getCommissionerList().get(i));
                                    } else if (caseDesRes.getInfo().getCommissionerList().get(i).getType().equals("3")) {
                                        finishMemberList.add(caseDesRes.getInfo().getCommissionerList().get(i));
                                    }
                                }
                            }
                            // Each group shows either its list layout or its empty placeholder,
                            // never both.
                            if (!StringUtil.isEmpty(committeeMemberList)) {
                                layoutCommitteeMember.setVisibility(View.VISIBLE);
                                layoutNotCommitteeMember.setVisibility(View.GONE);
                                committeeMemberAdapter.setDataList(committeeMemberList);
                            } else {
                                layoutCommitteeMember.setVisibility(View.GONE);
                                layoutNotCommitteeMember.setVisibility(View.VISIBLE);
                            }
                            if (!StringUtil.isEmpty(dcraftMemberList)) {
                                layoutDraftMember.setVisibility(View.VISIBLE);
                                layoutNotDraftMember.setVisibility(View.GONE);
                                dcraftMemberAdapter.setDataList(dcraftMemberList);
                            } else {
                                layoutDraftMember.setVisibility(View.GONE);
                                layoutNotDraftMember.setVisibility(View.VISIBLE);
                            }
                            if (!StringUtil.isEmpty(finishMemberList)) {
                                layoutFinishMember.setVisibility(View.VISIBLE);
                                layoutNotFinishMember.setVisibility(View.GONE);
                                finishMemberAdapter.setDataList(finishMemberList);
                            } else {
                                layoutFinishMember.setVisibility(View.GONE);
                                layoutNotFinishMember.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // 置为已调阅
                    historyCheck();
                } else {
                    ToastUtil.toastLongMessage(caseDesRes.getMsg());
                }
            }
        });
    }

    /**
     * Reports that the current user has viewed this case, sending the case id and the user id from
     * H5Util. On success, listeners are told to reload their lists.
     */
    private void historyCheck() {
        OkHttpUtils.post("caseInfo/historyCheck/generate", new CaseInfoReq(0, caseId, H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                // The same log tag as the info request, so both replies appear together in the
                // log.
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                baseRes = gson.fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                // The spinner was already hidden by the first callBack. Hiding it here again is
                // harmless.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // getActivity is null if the fragment was detached while the request ran. The
                // broadcast is skipped in that case, which avoids passing a null context to
                // LocalBroadcastManager.
                if (baseRes != null && baseRes.getCode() == 0 && getActivity() != null) {
                    /** 通知刷新列表 */
                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("REFRESH_LIST"));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    // 内审费用
    @BindView(R.id.lv_secaudit_fee)
    MyListView lvSecauditFee;
    /**
     * Fee section views. The callback reads them only when the user identity allows the fee
     * section to show.
     */
    @BindView(R.id.layout_secaudit_fee)
    LinearLayout layoutSecauditFee;
    @BindView(R.id.layout_not_secaudit_fee)
    LinearLayout layoutNotSecauditFee;
    @BindView(R.id.tv_all_payable_fee)
    TextView tvAllPayableFee;
    @BindView(R.id.tv_all_paid_fee)
    TextView tvAllPaidFee;
    @BindView(R.id.tv_all_unpaid_fee)
    TextView tvAllUnpaidFee;

    // 拟稿人
    @BindView(R.id.layout_draft_member)
    LinearLayout layoutDraftMember;
    /**
     * Placeholder shown when no commissioner of type "2" is present.
     */
    @BindView(R.id.layout_not_draft_member)
    LinearLayout layoutNotDraftMember;

    // 完审人
    @BindView(R.id.layout_finish_member)
    LinearLayout layoutFinishMember;
    /**
     * Placeholder shown when no commissioner of type "3" is present.
     */
    @BindView(R.id.layout_not_finish_member)
    LinearLayout layoutNotFinishMember;

    // 法务委员会
    @BindView(R.id.layout_not_committee_member)
    LinearLayout layoutNotCommitteeMember;
    /**
     * Container for the type "1" list. It is shown or hidden opposite to layoutNotCommitteeMember.
     */
    @BindView(R.id.layout_committee_member)
    LinearLayout layoutCommitteeMember;
}
