package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

//创建案件
public class CreateCaseActivity extends BaseActivity {
    ButtomMuneDialog sendDialog = null;
    String caseId = "";
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();  //委托代理人
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>(); //关联当事人
    @BindView(R.id.layout_field_party)
    LinearLayout layoutFieldParty;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.field_view)
    FieldView fieldView;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    @BindView(R.id.loading)
    Loading loading;
    int saveFlag;
    boolean saveUseSeal;
    Boolean caseConflictFlag = null;
    CaseConflictRes caseConflictRes = null;
    boolean keywordsConflict = false;
    String caseReasonName = "";
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CaseFieldRes caseFieldRes = null;
    AddCaseReq addCaseReq = null;
    private List list;
    BaseResult baseResults;
    boolean showCaseClash;

    public void getCaseConflict(boolean isShow, List<CustomerObj> caseCustomerList, List<CustomerObj> otherCustomerList) {
        // Returns without checking when isWorkPromis is true for this id, so neither the conflict
        // screen nor createOrUpdateCase is reached from here.
        if (WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
            return;
        }
        // The request is made only if at least one of the four party lists has entries; with all
        // four empty nothing is sent and nothing is saved.
        if (StringUtil.isEmpty(listCustomerAttorney) && StringUtil.isEmpty(listCustomerRelevanceCompany) &&
                StringUtil.isEmpty(caseCustomerList) && StringUtil.isEmpty(otherCustomerList)) {
            return;
        }
        // partyList is rebuilt on every check, so clearing it keeps parties from an earlier call
        // from being sent again.
        partyList.clear();
        for (int i = 0; i < caseCustomerList.size(); i++) {
            partyList.add(new AddCasePartyBean(caseCustomerList.get(i).getCompanyId(), caseCustomerList.get(i).getCustomerId(),
                    "1", caseCustomerList.get(i).getCustomerName(), caseCustomerList.get(i).getLegalIdentity(),
                    caseCustomerList.get(i).getIdNo(), caseCustomerList.get(i).getPhoneNo(), caseCustomerList.get(i).getParty()));
        }
        for (int i = 0; i < otherCustomerList.size(); i++) {
            partyList.add(new AddCasePartyBean(otherCustomerList.get(i).getCompanyId(), otherCustomerList.get(i).getCustomerId(),
                    "2", otherCustomerList.get(i).getCustomerName(), otherCustomerList.get(i).getLegalIdentity(),
                    otherCustomerList.get(i).getIdNo(), otherCustomerList.get(i).getPhoneNo(), otherCustomerList.get(i).getParty()));
        }
        if (!StringUtil.isEmpty(listCustomerAttorney)) {
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(),
                        "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(),
                        listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }
        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(),
                        "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(),
                        listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }
        // Reset before the request so a flag from an earlier check is never kept; it stays null if
        // the request fails or the response code is not 0.
        caseConflictFlag = null;
        loading.setVisibility(View.VISIBLE);
        // An empty caseId is sent as null rather than as an empty string.
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(StringUtil.isEmpty(caseId) ? null : caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(),
                partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) return;
                if (caseConflictRes.getCode() == 0) {
                    showCaseClash = true;
                    caseConflictFlag = caseConflictRes.getCaseConflictFlag();
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    // The conflict screen opens only when isShow is true and at least one of the
                    // three case lists is non-empty; its result comes back under request code
                    // 1113.
                    if (isShow && (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())
                            || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList()))) {
                        startActivityForResult(new Intent(CreateCaseActivity.this, NewCaseConflictActivity.class).putExtra("conflictCount", caseConflictRes.getConflictCount())
                                .putExtra("caseConflictRes", caseConflictRes), 1113);
                    } else {
                        // Saves with the stored saveFlag, addCaseReq and saveUseSeal, so these
                        // fields must be set before getCaseConflict is called.
                        createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    //根据案件阶段设置代理点，并按需获取对应的类型
    public void getAgentPoint(String caseStage, int position, int flag) {
        // Checks run in this order, so a stage containing both "二审" and "执行" takes the "二审"
        // branch. position must be a valid index into casePhaseList.
        if (caseStage.contains("二审")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("上诉人");
            // With flag 1 only the agent point and its name are set, and getSysType is not called.
            if (flag == 1) return;
            getSysType(0, "0103", position);
        } else if (caseStage.contains("申诉")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("申诉人");
            if (flag == 1) return;
            getSysType(0, "0166", position);
        } else if (caseStage.contains("执行") || caseStage.contains("仲裁")) {
            casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
            casePhaseList.get(position).setAgentPointName("申请人");
            if (flag == 1) return;
            getSysType(0, "0131", position);
        } else {
            // Only the default stage depends on the page: "刑事" sets the agent point to 2, every
            // other page sets it to 1.
            if (pageTitle.equals("刑事")) {
                casePhaseList.get(position).setAgentPoint("2");//案件代理点(1.原告2.被告)
                casePhaseList.get(position).setAgentPointName("被告");
            } else {
                casePhaseList.get(position).setAgentPoint("1");//案件代理点(1.原告2.被告)
                casePhaseList.get(position).setAgentPointName("原告");
            }
            if (flag == 1) return;
            getSysType(0, "0003", position);
        }
    }

    public void sendMsgAskForFile(CustomerObj customerInfo) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("发送中...");
        OkHttpUtils.post("user/customerInfo/sendMsgAskForFile", new CaseInfoReq(H5Util.getCurUserId(), caseId, H5Util.getCompanyId(), customerInfo.getCustomerId()
                , customerInfo.getPhoneNo(), customerInfo.getCustomerId() == null || customerInfo.getCustomerId().equals("2") ? "license" : "sfz"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The text set to "发送中..." is cleared here, but only on this path, not in
                // httpError.
                loading.setText(null);
                if (baseResults == null) return;
                if (baseResults.getCode() == 0) {
                    ToastUtil.toastShortMessage("发送成功！");
                } else {
                    ToastUtil.toastShortMessage(baseResults.getMsg());
                }
            }
        });
    }

    public void sendMsg(CustomerObj customerObj) {
        LogUtil.longLog("tljsendMessage", "tljsendMessage:" + new Gson().toJson(customerObj));
        // the menu actions capture this customer, so the dialog is built for each call
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("身份证明材料", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // sendDialog always holds the dialog from the latest sendMsg call, and
                        // every listener closes the dialog through this field.
                        sendDialog.cancel();
                        //发送材料
                        sendMsgAskForFile(customerObj);
                    }
                })
                .addMenu("发起聊天", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        if (StringUtil.isEmpty(customerObj.getPhoneNo())) {
                            ToastUtil.toastShortMessage("未获取到联系方式");
                        } else {
                            TUIUtils.startChat(customerObj.getPhoneNo(), customerObj.getCustomerName(), 1);
                        }
                    }
                });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.cancel();
            }
        });
        sendDialog = builder.create();
        sendDialog.show();
    }

    List<CaseFieldBean> topCaseFieldList = new ArrayList<>();
    List<CaseFieldBean> bottomCaseFieldList = new ArrayList<>();
    String teamId = "";

    public void getCaseField() {
        // Both field layouts start hidden and become visible again only if the response has fields
        // for them.
        layoutFieldParty.setVisibility(View.GONE);
        layoutField.setVisibility(View.GONE);
        OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(caseId, caseType, caseClass,
                H5Util.getCompanyId(), "3", caseReasonName, teamId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // With no parsed response the lists keep their previous contents; otherwise both
                // are cleared before they are filled again.
                if (caseFieldRes == null) return;
                topCaseFieldList.clear();
                bottomCaseFieldList.clear();
                if (caseFieldRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        for (int i = 0; i < caseFieldRes.getList().size(); i++) {
                            // Only fields whose displayFieldName is "party" go to the top view;
                            // every other field, including those with an empty name, goes to the
                            // bottom view.
                            if (!StringUtil.isEmpty(caseFieldRes.getList().get(i).getDisplayFieldName()) && caseFieldRes.getList().get(i).getDisplayFieldName().equals("party")) {
                                topCaseFieldList.add(caseFieldRes.getList().get(i));
                            } else {
                                bottomCaseFieldList.add(caseFieldRes.getList().get(i));
                            }
                        }
                        if (!StringUtil.isEmpty(topCaseFieldList)) {
                            layoutFieldParty.setVisibility(View.VISIBLE);
                            fieldViewParty.setDataList(topCaseFieldList, 1);
                        }
                        if (!StringUtil.isEmpty(bottomCaseFieldList)) {
                            layoutField.setVisibility(View.VISIBLE);
                            fieldView.setDataList(bottomCaseFieldList, 1);
                        }
                    }
                }
            }
        });
    }
}
