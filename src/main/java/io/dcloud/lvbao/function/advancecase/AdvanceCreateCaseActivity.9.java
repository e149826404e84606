package io.dcloud.lvbao.function.advancecase;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.NewCaseCompileActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.AddLawFileActivity;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.res.AddCaseRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;


    /**
     * Null means the conflict check has no result yet. It is passed to the next screen as is.
     */
    Boolean caseConflictFlag = null;

    //是否存在敏感词
    boolean keywordsConflict = false;

    List<CustomerObj> listCustomerParty = new ArrayList<>();//当事人
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();//对方当事人
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//委托人
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();//关联公司
    String caseReasonName = "";//案由名称
    String agentPoint = "";
    int addFilePos = 0;//上传文件的位置
    String contractId = "";

    /**
     * A value of 2 switches the upload pageFrom to the update variants.
     */
    int fromFlag = 0;

    int flagGrant = 0;


    String from = null;//跳转入口
    String caseId = "";//案件ID
    String taskDetailId = "";
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    BaseResult baseResult = null;
    String caseStageStr = null;

    List<CaseFieldBean> caseFieldList = new ArrayList<>();

    String teamId = "";

    List<LawyerListBean> lawyerList = new ArrayList<>();
    AddCaseRes addCaseRes = null;
    AddCaseReq addCaseReq = null;
    String fileTypeDefault = "";
    /**
     * Compared numerically after saving. Values of 4 or more, other than 5, close the page.
     */
    String caseStatus = "3";

    private List list;

    public void setRealName() {
        realPersonList.clear();
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            realPersonList.addAll(listCustomerAttorney);
        }
        if (!StringUtil.isEmpty(listCustomerParty)) {
            realPersonList.addAll(listCustomerParty);
        }
        if (!StringUtil.isEmpty(listCustomerOPParty)) {
            realPersonList.addAll(listCustomerOPParty);
        }

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            realPersonList.addAll(listCustomerRelevanceCompany);
        }

        attorneyFlag = true;
        partyFlag = true;
        oppartyFlag = true;
        strReal = "";
        LogUtil.longLog("tljrealPersonList", "realPersonList：" + new Gson().toJson(realPersonList));

        // Keeps only non-company entries with an empty ID number. Others are removed and i is
        // stepped back so the element shifted into slot i is not skipped. Identity must be
        // non-null here; setData assigns it per list.
        for (int i = 0; i < realPersonList.size(); i++) {
            if (realPersonList.get(i) != null) {
                if (StringUtil.isEmpty(realPersonList.get(i).getIdNo()) && (realPersonList.get(i).getCompany() == null || !realPersonList.get(i).getCompany())) {
                    if (realPersonList.get(i).getIdentity().equals("4")) {
                        attorneyFlag = false;
                    } else if (realPersonList.get(i).getIdentity().equals("1")) {
                        partyFlag = false;
                    } else if (realPersonList.get(i).getIdentity().equals("2")) {
                        oppartyFlag = false;
                    }
                } else {
                    realPersonList.remove(i);
                    i--;
                }
            }
        }
        // Only people still missing an ID number remain in the list, so the banner shows only when
        // someone is incomplete, and only for users without this work permission.
        if (!StringUtil.isEmpty(realPersonList) && !WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            layoutRealName.setVisibility(View.VISIBLE);
            if (!attorneyFlag) {
                strReal = "委托人";
            }
            if (!partyFlag) {
                // Labels are joined with "、", e.g. a missing attorney and opposing party give
                // "委托人、对方当事人". Criminal cases (caseClass "1" with the 刑事 title) use suspect/victim
                // wording instead.
                strReal = (StringUtil.isEmpty(strReal) ? "" : strReal + "、") + (caseClass.equals("1") && pageTitle.equals("刑事") ? "嫌疑人" : "当事人");
            }
            if (!oppartyFlag) {
                strReal = (!StringUtil.isEmpty(strReal) ? strReal + "、" : "") + (caseClass.equals("1") && pageTitle.equals("刑事") ? "被害人" : "对方当事人");
            }
            tvRealName.setText(strReal + "身份信息未完善，有利冲风险！");
        } else {
            layoutRealName.setVisibility(View.GONE);
        }
    }

    public void createOrUpdateCase(int flag, AddCaseReq addCaseRequest, boolean useSeal) {
        // With fee collection on, exactly one case head is required. Otherwise zero or one is
        // accepted.
        if (ConstantUtils.caseCollectFee && (StringUtil.isEmpty(lawyerList) || haveCaseHeadCount() == 0)) {
            ToastUtil.toastLongMessage("该案件需要设置一个案件负责人！");
            return;
        }
        if (!StringUtil.isEmpty(lawyerList) && haveCaseHeadCount() > 1) {
            ToastUtil.toastLongMessage("该案件最多设置一个案件负责人！");
            return;
        }
        haveCaseHead = false;
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        OkHttpUtils.post("caseInfo/generate", addCaseRequest, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljgeneratesss", "jsonStr:" + jsonStr);
                addCaseRes = new Gson().fromJson(jsonStr, AddCaseRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                loading.setVisibility(View.GONE);
                // A null result returns quietly. The loading view is already hidden above.
                if (addCaseRes == null) {
                    return;
                }

                if (addCaseRes.getCode() == 0) {
                    // Ids are stored before branching because every follow-up screen and
                    // checkGrant read them from these fields.
                    caseId = addCaseRes.getCaseId();
                    caseNo = addCaseRes.getCaseNo();
                    taskDetailId = addCaseRes.getTaskDetailId();
                    tvCaseNum.setText(addCaseRes.getCaseNo());
                    Log.i("tljsavecase", "" + isStartCase + "===" + flag + "===" + caseStatus + "===" + fileType + "===" + !haveContractFile());
                    if (!isStartCase && (flag == 2 || flag == 0)) {
                        //案件状态已推进（不低于4且不为5）时直接关闭
                        if (!StringUtil.isEmpty(caseStatus) && (StringUtil.isEmpty(caseStatus) || !(Double.parseDouble(caseStatus) < 4) && Double.parseDouble(caseStatus) != 5)) {
                            finish();
                            return;
                        }
                        // When a file type is set, flag 0 needs at least one contract file in
                        // addCaseReq before moving on.
                        if (!StringUtil.isEmpty(fileType) && flag == 0 && !haveContractFile()) {
                            ToastUtil.toastLongMessage("随案用章文件必须有委托合同类型的文件！");
                            return;
                        }
                        startActivity(new Intent(AdvanceCreateCaseActivity.this, NewCaseCompileActivity.class)
                                .putExtra("pageFrom", from)
                                .putExtra("caseClass", caseClass)
                                .putExtra("caseId", caseId)
                                .putExtra("isPreCase", true)
                                .putExtra("caseStatus", caseStatus)
                                .putExtra("isSensitivity", isSensitivity == null ? false : isSensitivity)
                                .putExtra("caseConflictFlag", caseConflictFlag)
                                .putExtra("caseFieldList", (Serializable) caseFieldList)
                                .putExtra("keywordsConflict", keywordsConflict)
                        );
                        return;
                    }
                    // Flags 3, 4 and 100 go to the agreement screen. 5, 10, 6 and 7 open file
                    // upload with request codes 1404, 1401 and 1402. Any other flag ends with a
                    // success broadcast.
                    if (flag == 3 || flag == 4 || flag == 100) {
                        taskDetailId = addCaseRes.getTaskDetailId();
                        checkGrant(flag);
                    } else if (flag == 5 || flag == 10) {
                        // otherFileDo is 1 for flag 5 and 2 for flag 10. addFilePos travels under
                        // the key "postion".
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag == 2 ? "updateCaseAgreeM" : "createCaseAgreeM")
                                        .putExtra("otherFileDo", flag == 5 ? 1 : 2)
                                        .putExtra("caseId", caseId)
                                        .putExtra("caseClass", caseClass)
                                        .putExtra("postion", addFilePos).putExtra("chooseType", "1")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1404);
                    } else if (flag == 6) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag != 2 ? "createCase" : "createOrUpdateCase")
                                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("chooseType", "1")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1401);
                    } else if (flag == 7) {
                        startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddLawFileActivity.class)
                                        .putExtra("pageFrom", fromFlag != 2 ? "createCase" : "createOrUpdateCase")
                                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                        .putExtra("chooseType", "2")
                                        .putExtra("teamId", teamId)
                                        .putExtra("checkFileType", true).putExtra("useSeal", useSeal)
                                , 1402);
                    } else {
                        ToastUtil.toastLongMessage("保存成功");
                        // The action depends on the entry point, so only the page that opened this
                        // one reacts.
                        LocalBroadcastManager.getInstance(AdvanceCreateCaseActivity.this).sendBroadcast(new Intent(!StringUtil.isEmpty(from) && from.equals("functionPage") ? "FUNCTION_CREATE_CASE" : "CLOSEADDCASEPAGE_NEW").putExtra("caseId", addCaseRes.getCaseId()).putExtra("caseClass", caseClass).putExtra("caseType", caseType).putExtra("caseStatus", addCaseRes.getCaseStatus()));
                        finish();
                    }
                } else {
                    ToastUtil.toastLongMessage(addCaseRes.getMsg());
                }
            }
        });
    }


    /**
     * True when addCaseReq has any detail file or any contract has a file. addCaseReq and its
     * contract list must be non-null, and contractFileList is cleared and refilled on every call.
     */
    public boolean haveContractFile() {
        contractFileList.clear();
        if (!StringUtil.isEmpty(addCaseReq.getDetailList())) {
            contractFileList.addAll(addCaseReq.getDetailList());
        }
        for (int i = 0; i < addCaseReq.getContractList().size(); i++) {
            if (!StringUtil.isEmpty(((AddCaseContractBean) addCaseReq.getContractList().get(i)).getFileList())) {
                contractFileList.addAll(((AddCaseContractBean) addCaseReq.getContractList().get(i)).getFileList());
            }
        }
        if (!StringUtil.isEmpty(contractFileList)) {
            return true;
        }
        return false;
    }

    private void checkGrant(int flag) {
        // The flag is kept so updateCaseGrant can reopen the same screen with the same request
        // code.
        flagGrant = flag;
        // Flag 3 uses request code 1403, every other flag 1400. pageFlag always equals the request
        // code.
        startActivityForResult(new Intent(this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", fileTypeDefault)
                        .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType).putExtra("caseReason", caseReasonName)
                        .putExtra("casePhaseNo", caseStageStr).putExtra("agentPoint", agentPoint)
                        .putExtra("taskDetailId", taskDetailId)
                        .putExtra("contractId", contractId)
                        .putExtra("addCaseReq", addCaseReq).putExtra("chooseViewTag", 0)
                        .putExtra("pageFlag", flag == 3 ? 1403 : 1400)
                , flag == 3 ? 1403 : 1400);
    }

    /**
     * Maps a section to the identity code setRealName reads: 1 gives "4", 2 gives "1", 3 gives
     * "2", 6 gives "6". Other positions and empty lists change nothing.
     */
    public void setData(int pos) {
        if (pos == 1 && !StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                listCustomerAttorney.get(i).setIdentity("4");
            }
        } else if (pos == 2 && !StringUtil.isEmpty(listCustomerParty)) {
            for (int i = 0; i < listCustomerParty.size(); i++) {
                listCustomerParty.get(i).setIdentity("1");
            }
        } else if (pos == 3 && !StringUtil.isEmpty(listCustomerOPParty)) {
            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                listCustomerOPParty.get(i).setIdentity("2");
            }
        } else if (pos == 6 && !StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                listCustomerRelevanceCompany.get(i).setIdentity("6");
            }
        }
    }


    /**
     * After the base info update succeeds, this reopens the agreement screen with the same extras
     * as checkGrant. The request code comes from flagGrant.
     */
    public void updateCaseGrant(String filePurpose, String filePurposeStr) {
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, filePurpose, filePurposeStr, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.d("tljres", "jsonAnalysis:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                // Only the error path hides the loading view.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AgreeFileActivity.class).putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", fileTypeDefault)
                                    .putExtra("caseId", caseId).putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType).putExtra("caseReason", caseReasonName)
                                    .putExtra("casePhaseNo", caseStageStr).putExtra("agentPoint", agentPoint)
                                    .putExtra("taskDetailId", taskDetailId)
                                    .putExtra("contractId", contractId)
                                    .putExtra("addCaseReq", addCaseReq).putExtra("chooseViewTag", 0)
                                    .putExtra("pageFlag", flagGrant == 3 ? 1403 : 1400)
                            , flagGrant == 3 ? 1403 : 1400);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * HashSet drops duplicates by equals/hashCode and does not keep the original order. A new list
     * is returned.
     */
    boolean attorneyFlag, partyFlag, oppartyFlag;public static List<Object> deduplicate(List<Object> destList) {
        Set<Object> set = new HashSet<>(destList);
        return new ArrayList<>(set);
    }

    List<CustomerObj> realPersonList;
    String strReal;
    Boolean isSensitivity;
    boolean isStartCase;
    String caseNo;
    boolean haveCaseHead;
    String fileType;
    List<FileListBean> contractFileList;
}
