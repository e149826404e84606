package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.admin.BindCaseAdapter;
import io.dcloud.lvbao.function.adapter.compile.CompileTickListAdapter;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.bean.CaseFinancialRes;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.TeamBean;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Screen for an administrative application. Each contract entry is tied to a case, and the screen
 * also holds the applicant, the team, a conflict check and case fee totals.
 */
public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.view_load)
    Loading viewLoad;

    String caseId = "";
    String caseClass = "";
    String subType = "";

    List<CommonApplyBean> contractList = new ArrayList<>();

    CommonApplyBean adminDetailBean = null;

    ArrayList<Uri> selectedUris = new ArrayList<>();

    String userIdStr = null;

    @BindView(R.id.tv_customername)
    TextView tvCustomername;


    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;

    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;

    List<CustomerObj> listCustomerAttorney = new ArrayList<>();


    /**
     * caseIdList and caseNameList are kept parallel, so the name at each index belongs to the id
     * at the same index.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    ArrayList<String> assignTeamList = new ArrayList<>();
    ArrayList<String> assignTeamNameList = new ArrayList<>();


    List<TeamBean> teamList = new ArrayList<>();
    List<String> teamNameList = new ArrayList<>();


    List<TeamBean> oldTeamList = new ArrayList<>();
    List<String> oldTeamNameList = new ArrayList<>();

    String chooseTeamId = null;

    BindCaseAdapter bindCaseAdapter = null;

    boolean amountFlag = false;

    CaseConflictRes caseConflictRes = null;

    boolean keywordsConflict = false;

    List<AddCasePartyBean> partyList = new ArrayList<>();

    BaseResult baseRes = null;

    String assignTeam = "";
    CaseFinancialRes caseFinancialRes = null;

    double agencyFeeTotal = 0.0;
    double caseInvoiceTotal = 0.0;
    double caseAmountTotal = 0.0;
    boolean isOneTimeFee = false;

    CompileTickListAdapter compileTickListAdapter = null;

    int sysAdmineFlag = 0;

    String invoiceTitleType = null;


    // Keeps contracts bound to a listed case, hands free case ids to contracts without one
    // and adds an empty contract for every case still left over.
    public  void  syncContractByCaseList(){
        // If the two lists differ in length, nothing changes, because ids could no longer be
        // paired with names.
        if (null==caseIdList||null==caseNameList||caseIdList.size()!=caseNameList.size()){

            return;
        }

        Map<String, String> caseMap = new HashMap<>();
        Set<String>  caseIdSet=new HashSet<>();
        for (int i = 0; i < caseIdList.size(); i++) {
            caseMap.put(caseIdList.get(i), caseNameList.get(i));
            caseIdSet.add(caseIdList.get(i));

        }
        List<CommonApplyBean> withoutCaseId = new ArrayList<>();
        List<CommonApplyBean>  withCaseId = new ArrayList<>();

        for (CommonApplyBean contract : contractList) {
            if (null==contract.getCaseId() || contract.getCaseId().trim().isEmpty()) {
                withoutCaseId.add(contract);
            } else {
                // A contract whose case id is not in caseIdList is dropped from the result.
                if (caseIdSet.contains(contract.getCaseId())){
                    withCaseId.add(contract);
                }

            }
        }

        Set<String> usedCaseIds = new HashSet<>();

        for (CommonApplyBean contract : withCaseId) {
            usedCaseIds.add(contract.getCaseId());
        }

        // Free ids are handed out in caseIdList order. Example: cases [A,B,C] and contracts [A,
        // blank, X, blank, blank] give [A, B, C]. X is dropped, the two blanks take B and C, and
        // the third blank is dropped because no id is left.
        Queue<String> queue = new LinkedList<>();
        for (String caseId : caseIdList) {
            if (!usedCaseIds.contains(caseId)) {
                queue.add(caseId);
            }
        }

        List<CommonApplyBean>  unUseCaseId = new ArrayList<>();

        // Blank contracts beyond the number of free ids are not kept.
        for (CommonApplyBean contract : withoutCaseId) {
            if (!queue.isEmpty()) {
                String caseId = queue.poll();
                contract.setCaseId(caseId);
                contract.setCaseName(caseMap.get(caseId));
                unUseCaseId.add(contract);
                usedCaseIds.add(caseId);  // Mark this caseId as used
            }
        }

        withCaseId.addAll(unUseCaseId);

        // caseMap is a HashMap, so the empty contracts added here follow hash order rather than
        // list order.
        for (Map.Entry<String, String> entry : caseMap.entrySet()) {
            if (!usedCaseIds.contains(entry.getKey())) {
                withCaseId.add(new CommonApplyBean(entry.getKey(), entry.getValue(), new ArrayList<>()));
                usedCaseIds.add(entry.getKey()); // Mark this caseId as used
            }
        }
        contractList.clear();
        contractList.addAll( withCaseId);


        LogUtil.longLog("tljcontractList", "contractList: " + new Gson().toJson(contractList));
        // compileTickListAdapter starts as null and must be assigned before this runs.
        compileTickListAdapter.setData(contractList);


    }

    public void removeCaseIdAndClearContract(String caseIdToRemove) {
        // An empty id returns before the adapter is refreshed.
        if (StringUtil.isEmpty(caseIdToRemove)) return;

        // Iterate over the list and remove the item if its caseId matches caseIdToRemove
        for (Iterator<CommonApplyBean> iterator = contractList.iterator(); iterator.hasNext(); ) {
            CommonApplyBean commonApplyBean = iterator.next();
            if (caseIdToRemove.equals(commonApplyBean.getCaseId())) {
                iterator.remove(); // Remove the matching item
            }
        }

        // When the last contract is removed, one blank deletable entry dated now is added, so the
        // list never ends up empty.
        if (StringUtil.isEmpty(contractList)){
            adminDetailBean= new CommonApplyBean();

            adminDetailBean.setApplyType(subType);

            adminDetailBean.setTypeName("");
            adminDetailBean.setType("");
            adminDetailBean.setAmount(null);
            adminDetailBean.setCommonDate(DateUtil.getDataTimes());

            adminDetailBean.setApplyReason("");
            adminDetailBean.setDetele(true);
            adminDetailBean.setSave(false);
            adminDetailBean.setImgPath(null);
            adminDetailBean.setName("");
            adminDetailBean.setModel("");
            adminDetailBean.setQuantity("");
            adminDetailBean.setFileInfoList(new ArrayList<>());

            contractList.add(adminDetailBean);

        }


        compileTickListAdapter.setData(contractList);

    }



    public  void  syncCaseListByContract(String caseId,String caseName){
        if(StringUtil.isEmpty(caseId)){
            return;
        }

        // Only an id not already listed is added, and its name is added with it so both lists keep
        // the same indexes.
        Set<String> caseIdSet = new HashSet<>(caseIdList);

        if (!caseIdSet.contains(caseId)) {
            caseIdList.add(caseId);
            caseNameList.add(caseName);
        }
        // The adapter is refreshed even when the id was already present.
        bindCaseAdapter.setList(caseNameList, caseIdList);
    }

    public void uploadMoreFile(int flag) {
        if (StringUtil.isEmpty(selectedUris)) return;
        for (int i = 0; i < selectedUris.size(); i++) {
            // Each Uri is uploaded by its own call, and the batch size is passed along with it.
            uploadFile(selectedUris.get(i), null, flag, selectedUris.size());
        }
    }


    public void checkconflict(){

        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, "", "", H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);


                // The parsed result is kept in a field because callBack reads it from there.
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);

            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                viewLoad.setVisibility(View.GONE);

                // With no parsed result, the loader is hidden and nothing else happens.
                if (caseConflictRes == null) {
                    return;
                }
                if (caseConflictRes.getCode() == 0) {

                    // keywordsConflict is stored whether or not the conflict screen opens.
                    keywordsConflict = caseConflictRes.getKeywordsConflict();


                    // The conflict screen opens only when either the direct or the indirect case
                    // list has entries.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {

                        startActivity(
                                new Intent(AddAdministrativeActivity.this, NewCaseConflictActivity.class)

                                        .putExtra("conflictCount", caseConflictRes.getConflictCount())
                                        .putExtra("caseConflictRes", caseConflictRes)
                        );


                    }


                } else {
                    // A non-zero code shows the server message instead.
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    private void getContactsList(int reason, String company) {
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/lawyer/defaultLawyer", new CustomerInfoReq(company, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                baseRes = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {

                    if (!StringUtil.isEmpty(baseRes.getUserId())) {
                        userIdStr = baseRes.getUserId();
                        tvSealApplyuser.setText(StringUtil.isEmpty(baseRes.getUserName()) ? "" : baseRes.getUserName());

                        // reason 0 is passed on as true.
                        teamListByUserId(reason == 0, userIdStr);

                    } else {
                        // With no default user, the fields are cleared and the first assigned team
                        // is used as a fallback.
                        clearApplyUser(1);
                    }
                } else {
                    ToastUtil.toastShortMessage(baseRes.getMsg());
                }
            }
        });
    }

    private void getCaseFinancial(String caseId) {
        if (StringUtil.isEmpty(caseId)) {
            return;
        }
        OkHttpUtils.post("chart/financial", new CustomerInfoReq(caseId, false, "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFriendTeams", "" + jsonStr);
                caseFinancialRes = new Gson().fromJson(jsonStr, CaseFinancialRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // This request never shows the loader itself; it only hides it.
                viewLoad.setVisibility(View.GONE);

                if (caseFinancialRes == null) {
                    return;
                }
                if (caseFinancialRes.getCode() == 0) {
                    isOneTimeFee = caseFinancialRes.isOneTimeFee();

                    agencyFeeTotal = caseFinancialRes.getAgencyFeeTotal();
                    caseInvoiceTotal = caseFinancialRes.getCaseInvoiceTotal();
                    // The remaining amount is the agency fee minus what has been invoiced.
                    // Example: 5000 - 1200 = 3800.
                    caseAmountTotal = agencyFeeTotal - caseInvoiceTotal;

                    // The amount is used as the maximum payment hint and prefilled only when
                    // amountFlag is set and the fee is one-time.
                    if (amountFlag) {


                        if (isOneTimeFee) {
                            etPaymoney.setHint("付款金额(最多￥" + StringUtil.removeLastZero(caseAmountTotal) + ")");
                            etPaymoney.setText(StringUtil.removeLastZero(caseAmountTotal));


                        }
                    }

                } else {
                    ToastUtil.toastShortMessage(caseFinancialRes.getMsg());
                }
            }
        });
    }

    public void clearApplyUser(int flag) {
        userIdStr = null;
        tvSealApplyuser.setText(null);

        chooseTeamId = null;
        // assignTeam becomes null here, even though its field starts as an empty string.
        assignTeam = null;
        tvUsesealCompany.setText(null);


        teamList.clear();
        teamNameList.clear();


        oldTeamList.clear();
        oldTeamNameList.clear();

        // Flag 1 falls back to the first assigned team, with its name taken from
        // assignTeamNameList at the same index. Both lists must line up.
        if (flag == 1) {
            if (!StringUtil.isEmpty(assignTeamList)) {
                assignTeam = assignTeamList.get(0);
                chooseTeamId = assignTeam;

                tvUsesealCompany.setText(assignTeamNameList.get(0));
            }
        }

        sysAdmineFlag = 1;
        // setAdminData(2) is evaluated after the fields above are cleared, so it sees the reset
        // state.
        getSysAdmineCompile(1, subType, setAdminData(2));
    }

    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;

    CaseListRes caseListRes = null;

    @BindView(R.id.et_paymoney)
    EditText etPaymoney;

    String customerId = "", identity = "", customerName = "";

    public void getCustomerList(String caseId) {
        OkHttpUtils.post("caseInfo/caseReasonList", new CustomerInfoReq(caseId, ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseReasonList", "jsonStr:" + jsonStr);
                caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
            }

            @Override
            public void httpError(String error) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);

                if (caseListRes == null) {
                    return;
                }

                // The list is cleared before the code check, so a failed response leaves it empty.
                listCustomerAttorney.clear();

                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null) {
                        if (!StringUtil.isEmpty(caseListRes.getPage().getList())) {
                            for (int i = 0; i < caseListRes.getPage().getList().size(); i++) {
                                if (!StringUtil.isEmpty(caseListRes.getPage().getList().get(i).getCustomerList())) {
                                    // Customers from every case are merged, and the first case's
                                    // customers are taken as they are.
                                    if (StringUtil.isEmpty(listCustomerAttorney)) {
                                        listCustomerAttorney.addAll(caseListRes.getPage().getList().get(i).getCustomerList());
                                    } else {
                                        for (int j = 0; j < caseListRes.getPage().getList().get(i).getCustomerList().size(); j++) {
                                            // A customer is skipped when its id occurs anywhere in
                                            // the JSON text of the customers gathered so far.
                                            if (!new Gson().toJson(listCustomerAttorney).contains(caseListRes.getPage().getList().get(i).getCustomerList().get(j).getCustomerId()))
                                                listCustomerAttorney.add(caseListRes.getPage().getList().get(i).getCustomerList().get(j));
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // The first merged customer becomes the default customer and the invoice
                    // company name.
                    if (!StringUtil.isEmpty(listCustomerAttorney)) {
                        customerId = listCustomerAttorney.get(0).getCustomerId();
                        customerName = listCustomerAttorney.get(0).getCustomerName();
                        identity = listCustomerAttorney.get(0).getIdentity();
                        tvCustomername.setText(customerName);
                        etInvoiceCompany.setText(customerName);
                        // For subType "21", the customer's identity sets the invoice title type,
                        // and the customer details are then fetched.
                        if (subType.equals("21")) {


                            invoiceTitleType = identity;


                            invoiceTitleTypeUI();
                            getQueryCustomerInfo(customerId, customerName);
                        }
                    }


                } else {
                    ToastUtil.toastLongMessage(caseListRes.getMsg());
                }
            }
        });
    }

}
