package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateCaseActivity extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;

    boolean keywordsConflict = false;

    List<CustomerObj> listCustomerParty = new ArrayList<>();//当事人
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();//对方当事人
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//代理人
    List<CustomerObj> realAttorneyList;
    String caseReasonName = "";
    String from = null;
    boolean showCaseClash;//是否进行了案件撞车验证
    String caseId = "";
    String caseClass = "1";
    String caseType = "1";
    String sensitiveTypes;

    boolean conflictFieldChanges;
    Boolean caseConflictFlag = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();//案件信息
    AddCaseReq addCaseReq = null;

    int saveFlag;
    boolean saveUseSeal;
    String fileType;
    String caseStatus = "3";
    int realPartyType;
    CaseModifyChangeRes caseModifyChangeRes;
    List<List<CaseModifyChangeBean>> modifyList;

    //检查案情修改审批标识
    public void checkCaseDiffence(int flag, boolean isUsePublicSeal) {
        loading.setVisibility(View.VISIBLE);
        // Cleared first because the response entries are appended below, so entries from an
        // earlier check would otherwise pile up.
        modifyList.clear();
        OkHttpUtils.post("caseInfo/CheckCaseDiffence", addCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCheckCaseDiffence", "jsonStr:" + jsonStr);
                caseModifyChangeRes = new Gson().fromJson(jsonStr, CaseModifyChangeRes.class);
            }

            @Override
            public void httpError(String err) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Nothing was parsed, so the request ends here with no message.
                if (caseModifyChangeRes == null) {
                    return;
                }
                LogUtil.longLog("tljCheckCaseDiffences", flag + "==realPartyType:" + realPartyType);
                if (caseModifyChangeRes.getCode() == 0) {
                    conflictFieldChanges = caseModifyChangeRes.isConflictFieldChanges();
                    caseConflictFlag = caseModifyChangeRes.isCaseConflictFlag();
                    if (!StringUtil.isEmpty(caseModifyChangeRes.getModifyList())) {
                        modifyList.addAll(caseModifyChangeRes.getModifyList());
                        // Flag 4 with pending modifications only shows a notice and saves nothing.
                        if (flag == 4) {
                            ToastUtil.toastLongMessage("本次修改需要进行案情修改审批,请在审批通过后再生成合同文件");
                        } else {
                            realPartyName(1);
                        }
                    } else {
                        if (realPartyType == 2) {
                            // The collision check is skipped once it has run or for any flag other
                            // than 1, 2, 8 and 9; otherwise flag and seal choice are kept so the
                            // save can resume after the check.
                            if (showCaseClash || (flag != 1 && flag != 2 && flag != 8 && flag != 9)) {
                                saveCaseInfo(flag, isUsePublicSeal);
                            } else {
                                saveFlag = flag;
                                saveUseSeal = isUsePublicSeal;
                                getCaseConflict(true, listCustomerParty, listCustomerOPParty);//进行撞车验证
                            }
                        } else if (realPartyType == 3) {
                            // Flag 4 is sent on as 100 and every other flag as 101.
                            createOrUpdateCase(flag == 4 ? 100 : 101, addCaseReq, isUsePublicSeal);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(caseModifyChangeRes.getMsg());
                }
            }
        });
    }

    //获取委托人类型
    public void realPartyName(int realPartyWay) {
        // A case of class 1, 2 or 3 whose file types contain l50, n50 or c50 respectively, with
        // status below 10, must already hold a contract file. caseStatus must be numeric here or
        // parseDouble throws.
        if (!StringUtil.isEmpty(caseId) && !StringUtil.isEmpty(fileType) && !StringUtil.isEmpty(caseClass)
                && ((caseClass.equals("1") && fileType.contains("l50"))
                || (caseClass.equals("2") && fileType.contains("n50"))
                || (caseClass.equals("3") && fileType.contains("c50")))
                && !StringUtil.isEmpty(caseStatus) && Double.parseDouble(caseStatus) < 10 && !haveContractFile()) {
            ToastUtil.toastLongMessage("随案用章文件必须有委托合同类型的文件！");
            return;
        }
        // Attorneys are checked before parties. The first list holding organisations without a
        // company type opens the type selection and stops the flow.
        if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerAttorney)) {//代理人为组织
            realAttorneyList.clear();
            for (int j = 0; j < listCustomerAttorney.size(); j++) {
                // getCompany is checked for null before unboxing.
                if (listCustomerAttorney.get(j).getCompany() != null && listCustomerAttorney.get(j).getCompany() && StringUtil.isEmpty(listCustomerAttorney.get(j).getCompanyType()))
                    realAttorneyList.add(listCustomerAttorney.get(j));
            }
            if (!StringUtil.isEmpty(realAttorneyList)) {
                setRealOrganType(1);
                return;
            }
        }
        if (ConstantUtils.partyCompanyType && !StringUtil.isEmpty(listCustomerParty)) {//当事人为组织
            // The same list is reused, so attorney entries gathered above are dropped.
            realAttorneyList.clear();
            for (int j = 0; j < listCustomerParty.size(); j++) {
                if (listCustomerParty.get(j).getCompany() != null && listCustomerParty.get(j).getCompany() && StringUtil.isEmpty(listCustomerParty.get(j).getCompanyType()))
                    realAttorneyList.add(listCustomerParty.get(j));
            }
            if (!StringUtil.isEmpty(realAttorneyList)) {
                setRealOrganType(2);
                return;
            }
        }
        LogUtil.longLog("tljlawyerBean", showCaseClash + "===flag:" + realPartyWay);
        // Only way 1 after a collision check opens the edit page; all other paths save with flag 2
        // and no public seal.
        if (realPartyWay == 1 && showCaseClash) {
            getCaseFieldList();
            Intent intent = new Intent(this, NewCaseCompileActivity.class);
            // Type 1 passes only the source page; other types also carry the request and the
            // pending modifications.
            if (realPartyType == 1) {
                intent.putExtra("pageFrom", from);
            } else {
                intent.putExtra("caseMotify", true);
                intent.putExtra("addCaseReq", addCaseReq);
                intent.putExtra("caseStatus", caseStatus);
                intent.putExtra("conflictFieldChanges", conflictFieldChanges);
                intent.putExtra("modifyList", (Serializable) modifyList);
            }
            intent.putExtra("keywordsConflict", keywordsConflict);
            intent.putExtra("caseClass", caseClass);
            intent.putExtra("caseId", caseId);
            intent.putExtra("caseType", caseType);
            intent.putExtra("caseReason", caseReasonName);
            intent.putExtra("sensitiveTypes", sensitiveTypes);
            intent.putExtra("caseFieldList", (Serializable) caseFieldList);
            intent.putExtra("caseConflictFlag", caseConflictFlag);
            startActivity(intent);
        } else if (showCaseClash) {
            saveCaseInfo(2, false);
        } else {
            // Kept so the save can resume with flag 2 after the collision check.
            saveFlag = 2;
            saveUseSeal = false;
            getCaseConflict(true, listCustomerParty, listCustomerOPParty);//进行撞车验证
        }
    }
}
