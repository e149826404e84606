package io.dcloud.lvbao.function.advancecase;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CheckCaseNoReq;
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
import java.util.HashMap;
import java.util.List;

/**
 * Screen for creating an advance case. Each person group keeps a map of its added row views plus
 * an item id counter and a position counter. These are cleared together by removeAllViewData.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;
    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;
    @BindView(R.id.line_party)
    View lineParty;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;
    @BindView(R.id.line_opparty)
    View lineOpparty;
    @BindView(R.id.tv_caseother)
    TextView tvCaseother;
    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;
    @BindView(R.id.line_otherparty)
    View lineOtherparty;
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;
    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;
    @BindView(R.id.line_attorney)
    View lineAttorney;
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;
    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.field_view)
    FieldView fieldView;
    ButtomMuneDialog sendDialog = null;
    /**
     * Null means no conflict result yet. Otherwise it holds the flag from the last successful
     * check.
     */
    Boolean caseConflictFlag = null;
    CaseConflictRes caseConflictRes = null;
    boolean keywordsConflict = false;
    List<AddCasePartyBean> partyList = new ArrayList<>();
    //当事人展示部分
    HashMap<Integer, LinearLayout> conditionParty = new HashMap<>();//用来存放当前添加的条件视图LinearLayout
    /**
     * Counters for the party group. They are reset to 0 together with the map when the group is
     * cleared.
     */
    int itemIdParty = 0;
    private int positionParty = 0;

    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<>();//用来存放当前添加的条件视图LinearLayout
    int itemIdOppositeParty = 0;
    private int positionOppositeParty = 0;

    HashMap<Integer, LinearLayout> conditionOther = new HashMap<>();//用来存放当前添加的条件视图LinearLayout
    int itemIdOther = 0;
    private int positionOther = 0;

    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();//用来存放当前添加的条件视图LinearLayout
    int attorneyItemId = 0;
    private int attorneyPosition = 0;
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();//代理人选择的联系人

    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<>();//用来存放当前添加的条件视图LinearLayout
    int relevanceCompanyItemId = 0;
    private int relevanceCompanyPosition = 0;
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();//关联公司选择的联系人

    String caseReasonName = "";//案由名称
    String caseId = "";
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    BaseResult baseResult = null;
    String caseStage = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    CaseFieldRes caseFieldRes = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();
    String teamId = "";
    private List list;
    BaseResult baseResults;
 
    /****
     * @param flag
     * 1、5：清空当事人
     * 2、6：清空相对方
     * 3：清空其他当事人
     * 4：清空代理人
     * 10：清空关联公司
     */
    public void removeAllViewData(int flag) {
        // Each branch returns after clearing its own group, so one call clears exactly one group.
        // A flag outside 1–6 and 10 does nothing. Clearing a group empties its view map and layout
        // and resets its item id and position counters to 0 together.
        if (flag == 1 || flag == 5) {
            if (conditionParty != null) {
                conditionParty.clear();
                layoutCasepartyview.removeAllViews();
                lineParty.setVisibility(View.VISIBLE);
                itemIdParty = 0;
                positionParty = 0;
                tvCaseparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                return;
            }
        }

        if (flag == 2 || flag == 6) {
            if (conditionOppositeParty != null) {
                //清空相对方
                conditionOppositeParty.clear();
                layoutCaseoppartyview.removeAllViews();
                lineOpparty.setVisibility(View.VISIBLE);
                itemIdOppositeParty = 0;
                positionOppositeParty = 0;
                // Opposite-party hint rules: on a criminal page the field is optional. On any
                // other page with caseClass "1", it is optional once caseStage is set and required
                // otherwise. With caseClass "2" it is optional. Any other caseClass leaves the
                // hint as it was.
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                } else if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && !pageTitle.equals("刑事")) {
                    tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
                } else if (caseClass.equals("2")) {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                }
                return;
            }
        }

        if (flag == 3) {
            //清空其他当事人
            if (conditionOther != null) {
                conditionOther.clear();
                layoutCaseotherview.removeAllViews();
                lineOtherparty.setVisibility(View.VISIBLE);
                itemIdOther = 0;
                positionOther = 0;
                tvCaseother.setHint(getString(R.string.tv_addcaseinfo));
                return;
            }
        }

        if (flag == 4) {
            //清空代理人
            if (attorneyList != null) {
                attorneyList.clear();
                layoutCaseAttorneyview.removeAllViews();
                lineAttorney.setVisibility(View.VISIBLE);
                attorneyItemId = 0;
                attorneyPosition = 0;
                tvCaseAttorney.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                return;
            }
        }

        if (flag == 10) {
            //清空关联公司
            if (relevanceCompanyList != null) {
                relevanceCompanyList.clear();
                layoutRelevanceCompanyContent.removeAllViews();
                relevanceCompanyItemId = 0;
                relevanceCompanyPosition = 0;
                tvRelevanceCompany.setHint(getString(R.string.tv_addcaseinfo));
                return;
            }
        }
    }

    /***
     * 检查编号规则
     * @param flag 为1时根据结果显示或隐藏案件编号栏
     **/
    public void checkSysNoRule(String caseType, String caseClass, int flag) {
        // Because && binds tighter than ||, this returns when caseType is empty, or when caseClass
        // is empty and caseType is anything but "3". A caseType of "3" goes on to the request even
        // with no caseClass.
        if (StringUtil.isEmpty(caseType) || (StringUtil.isEmpty(caseClass) && !StringUtil.isEmpty(caseType)) && !caseType.equals("3")) {
            return;
        }

        OkHttpUtils.post("system/sysNoRule/check", flag == 1 ? new CheckCaseNoReq(H5Util.getCompanyId(), caseType, caseClass, "", teamId) : new CheckCaseNoReq(H5Util.getCompanyId(), caseType, caseClass, "2", teamId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcheckCaseNo", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) return;
                try {
                    // Only a flag of 1 acts on the result. With any other flag the request is sent
                    // and the response is parsed but not shown.
                    if (flag == 1) {
                        if (baseResult.getCode() == 0) {
                            // The case number row is hidden only when the code is 0 and the flag
                            // is true. A null or false flag shows it, and a non-zero code shows it
                            // and toasts the message.
                            if (baseResult.getFlag() != null && baseResult.getFlag()) {
                                layoutCaseNum.setVisibility(View.GONE);
                            } else {
                                layoutCaseNum.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layoutCaseNum.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
 
    //案件冲突检查
    public void getCaseConflict(List<CustomerObj> partyCustomer, List<CustomerObj> oppositeCustomer) {
        // The whole conflict check is skipped when isWorkPromis returns true for this id.
        if (WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) return;
        // The check is skipped only when all four lists are empty. The loops below call size() on
        // partyCustomer and oppositeCustomer, so both must be non-null even when empty.
        if (StringUtil.isEmpty(listCustomerAttorney) && StringUtil.isEmpty(listCustomerRelevanceCompany) && StringUtil.isEmpty(partyCustomer) && StringUtil.isEmpty(oppositeCustomer))
            return;
        // partyList is cleared so repeated checks send only the current people and never append to
        // an earlier request. Type codes sent: "1" party, "2" opposite party, "4" attorney, "6"
        // related company. Attorneys and related companies carry null legal identity and party
        // values.
        partyList.clear();
        for (int i = 0; i < partyCustomer.size(); i++) {
            partyList.add(new AddCasePartyBean(partyCustomer.get(i).getCompanyId(), partyCustomer.get(i).getCustomerId(), "1", partyCustomer.get(i).getCustomerName(), partyCustomer.get(i).getLegalIdentity(), partyCustomer.get(i).getIdNo(), partyCustomer.get(i).getPhoneNo(), partyCustomer.get(i).getParty()));
        }

        for (int i = 0; i < oppositeCustomer.size(); i++) {
            partyList.add(new AddCasePartyBean(oppositeCustomer.get(i).getCompanyId(), oppositeCustomer.get(i).getCustomerId(), "2", oppositeCustomer.get(i).getCustomerName(), oppositeCustomer.get(i).getLegalIdentity(), oppositeCustomer.get(i).getIdNo(), oppositeCustomer.get(i).getPhoneNo(), oppositeCustomer.get(i).getParty()));
        }

        if (!StringUtil.isEmpty(listCustomerAttorney)) {//联系人类型:4-代理人
            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerAttorney.get(i).getCompanyId(), listCustomerAttorney.get(i).getCustomerId(), "4", listCustomerAttorney.get(i).getCustomerName(), null, listCustomerAttorney.get(i).getIdNo(), listCustomerAttorney.get(i).getPhoneNo(), null));
            }
        }

        if (!StringUtil.isEmpty(listCustomerRelevanceCompany)) {//联系人类型:6-关联公司
            for (int i = 0; i < listCustomerRelevanceCompany.size(); i++) {
                partyList.add(new AddCasePartyBean(listCustomerRelevanceCompany.get(i).getCompanyId(), listCustomerRelevanceCompany.get(i).getCustomerId(), "6", listCustomerRelevanceCompany.get(i).getCustomerName(), null, listCustomerRelevanceCompany.get(i).getIdNo(), listCustomerRelevanceCompany.get(i).getPhoneNo(), null));
            }
        }

        // The flag is reset to null before each request. A check that fails or returns a non-zero
        // code then leaves it null instead of holding the previous result.
        caseConflictFlag = null;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, caseType, caseReasonName, H5Util.getCompanyId(), partyList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);
                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading view is hidden before the null check, so it does not stay visible
                // when parsing produced nothing.
                loading.setVisibility(View.GONE);
                if (caseConflictRes == null) return;

                if (caseConflictRes.getCode() == 0) {
                    caseConflictFlag = caseConflictRes.getCaseConflictFlag();
                    keywordsConflict = caseConflictRes.getKeywordsConflict();
                    // keywordsConflict is updated on every successful response. The conflict
                    // screen opens only when at least one of the three case lists is non-empty.
                    if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList()) || !StringUtil.isEmpty(caseConflictRes.getCustomerExistCaseList())) {
                        startActivity(new Intent(AdvanceCreateCaseActivity.this, NewCaseConflictActivity.class).putExtra("isPreCase", true).putExtra("conflictCount", 0).putExtra("caseConflictRes", caseConflictRes));
                    }
                } else {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                }
            }
        });
    }

    //根据代理职权设置代理地位，isChangeAgentPoint为1时不再获取系统类型
    public void getAgentPoint(String agentPower, int pos, int isChangeAgentPoint) {
        // The keyword checks run in this order, so a power containing several keywords takes the
        // first match. For example, text holding both "二审" and "执行" becomes 上诉人 with system type
        // "0103". agentPower must be non-null, and pos must be a valid index into casePhaseList.
        if (agentPower.contains("二审")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("上诉人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0103", pos);
        } else if (agentPower.contains("申诉")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("申诉人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0166", pos);
        } else if (agentPower.contains("执行") || agentPower.contains("仲裁")) {
            casePhaseList.get(pos).setAgentPoint("1");
            casePhaseList.get(pos).setAgentPointName("申请人");
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0131", pos);
        } else {
            if (pageTitle.equals("刑事")) {
                casePhaseList.get(pos).setAgentPoint("2");
                casePhaseList.get(pos).setAgentPointName("被告");
            } else {
                casePhaseList.get(pos).setAgentPoint("1");
                casePhaseList.get(pos).setAgentPointName("原告");
            }
            if (isChangeAgentPoint == 1) return;
            getSysType(0, "0003", pos);
        }
    }

    //征集附件
    public void sendMsgAskForFile(CustomerObj customer) {
        CaseInfoReq req;
        loading.setVisibility(View.VISIBLE);
        loading.setText("发送中...");
        // The last argument is "sfz" when customerId is non-null and not "2", and "license"
        // otherwise, including when customerId is null.
        req = new CaseInfoReq(H5Util.getCurUserId(), caseId, H5Util.getCompanyId(),
                customer.getCustomerId(), customer.getPhoneNo(),
                (customer.getCustomerId() != null && !customer.getCustomerId().equals("2") ? "sfz" : "license"));

        OkHttpUtils.post("user/customerInfo/sendMsgAskForFile", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The loading view is shared with other requests, so the "发送中..." text is cleared
                // so it does not appear on later loads.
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

    //发送消息
    public void sendMsg(CustomerObj customerObj) {
        LogUtil.longLog("tljsendMessage", "tljsendMessage:" + new Gson().toJson(customerObj));
        // The dialog is built only on the first call and reused on every later call.
        if (sendDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            {
                builder.addMenu("身份证明材料", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        sendMsgAskForFile(customerObj);
                    }
                }).addMenu("发起聊天", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDialog.cancel();
                        // Chat is keyed by phone number, so without one only a toast is shown.
                        if (StringUtil.isEmpty(customerObj.getPhoneNo())) {
                            ToastUtil.toastShortMessage("未获取到联系方式");
                        } else {
                            TUIUtils.startChat(customerObj.getPhoneNo(), customerObj.getCustomerName(), 1);
                        }
                    }
                });
            }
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
        }
        sendDialog.show();
    }

    //根据案由获取案件信息部分
    public void getCaseField() {
        OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(caseId, caseType, caseClass, H5Util.getCompanyId(), "3", caseReasonName, teamId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonStr);
                caseFieldRes = new Gson().fromJson(jsonStr, CaseFieldRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseFieldRes == null) return;
                // The list is cleared before the code is checked. A non-zero code leaves it empty
                // and layoutField keeps its current visibility.
                caseFieldList.clear();
                if (caseFieldRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        caseFieldList.addAll(caseFieldRes.getList());
                        layoutField.setVisibility(View.VISIBLE);
                        fieldView.setDataList(caseFieldList, 1);
                    } else {
                        layoutField.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
