package io.dcloud.lvbao.function.cases;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.function.law.entity.req.CheckCaseNoReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateCaseActivity extends BaseActivity {

    /*** 创建案件-uI*/
    @BindView(R.id.loading)
    Loading loading; //加载
    @BindView(R.id.layout_case_num)
    LinearLayout layoutCaseNum;  //案号布局
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;   //案件名称
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType; //业务类型

    @BindView(R.id.layout_casepartyview)
    LinearLayout layoutCasepartyview;   //*当事人*
    @BindView(R.id.tv_caseparty)
    TextView tvCaseparty;   //当事人
    @BindView(R.id.line_party)
    View lineParty;   //当事人分割线
    HashMap<Integer, LinearLayout> conditionParty = new HashMap<>();
    int itemIdParty = 0;
    private int positionParty = 0;//点击获取的item的position
    /**
     * The key, value and customer lists for each party kind are parallel by index. Entries must be
     * added and removed at the same position in all three.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();

    @BindView(R.id.layout_caseoppartyview)
    LinearLayout layoutCaseoppartyview;  //*对方当事人*
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;  //对方当事人
    @BindView(R.id.line_opparty)
    View lineOpparty;   //对方当事人分割线
    HashMap<Integer, LinearLayout> conditionOppositeParty = new HashMap<>();
    int itemIdOppositeParty = 0;
    private int positionOppositeParty = 0;//点击获取的item的position
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();

    @BindView(R.id.layout_caseotherview)
    LinearLayout layoutCaseotherview;   //*其他当事人*
    @BindView(R.id.tv_caseother)
    TextView tvCaseother;  //其他当事人
    @BindView(R.id.line_otherparty)
    View lineOtherparty;   //其他当事人分割线
    HashMap<Integer, LinearLayout> conditionOther = new HashMap<>();
    int itemIdOther = 0;
    private int positionOther = 0;//点击获取的item的position
    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();

    @BindView(R.id.layout_case_attorneyview)
    LinearLayout layoutCaseAttorneyview;   //*受托方*
    @BindView(R.id.tv_case_attorney)
    TextView tvCaseAttorney;   //受托方
    @BindView(R.id.line_attorney)
    View lineAttorney;   //受托方分割线
    HashMap<Integer, LinearLayout> attorneyList = new HashMap<>();
    int attorneyItemId = 0;
    private int attorneyPosition = 0;//点击获取的item的position
    List<String> dicKeyAttorneyList = new ArrayList<>();
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();

    @BindView(R.id.layout_relevance_company_content)
    LinearLayout layoutRelevanceCompanyContent;    //*关联企业*
    @BindView(R.id.tv_relevance_company)
    TextView tvRelevanceCompany;    //关联企业
    HashMap<Integer, LinearLayout> relevanceCompanyList = new HashMap<>();
    int relevanceCompanyItemId = 0;
    private int relevanceCompanyPosition = 0;//点击获取的item的position
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();
    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    String caseReasonName = ""; //案由
    String caseClass = "1";   //案件大类
    String caseType = "1";   //案件小类
    String businessType;  //业务类型
    String pageTitle = "民事";
    BaseResult baseResult = null;
    String caseStage = null;
    List<CasePhaseBean> casePhaseList = new ArrayList<>();
    String teamId = "";
    /*选择当事人身份*/
    String legalIdentity;
    boolean isUpdateCaseName;  //是否手动修改

    /**
     * 根据查询条件移除view
     *
     * @param type 添加当事人类型   1、5--当事人；2、6--对方当事人；3--其他当事人；4--受托方；10--关联企业
     * @param v    被移除的item，tag为其位置
     */
    private void removeViewData(int type, View v) {
        try {
            // The item's tag holds its index in the key, value and customer lists. A missing tag
            // makes the cast throw, the catch below swallows it, and no list changes.
            int position = (int) v.getTag();
            if (type == 1 || type == 5) {
                // The customer is read and passed to addContact before the three list entries are
                // removed, because after removal the same position points at the next entry or is
                // out of range.
                addContact(3, null, null, listCustomerParty.get(position));
                dicKeyPartyList.remove(position);
                dicValuePartyList.remove(position);
                listCustomerParty.remove(position);
                updatePersonUI(type, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();
                // On criminal pages the name is rebuilt from parties only when the subject
                // identity is "1".
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1")) {//主体身份：1--当事人;2--对方当事人
                    changeCaseName();
                }
            } else if (type == 2 || type == 6) {
                addContact(3, null, null, listCustomerOPParty.get(position));
                dicKeyOPPartyList.remove(position);
                dicValueOPPartyList.remove(position);
                listCustomerOPParty.remove(position);
                updatePersonUI(type, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();
                // On criminal pages the name is rebuilt from opposing parties only when the
                // subject identity is "2".
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("2")) {
                    changeCaseName();
                }
            } else if (type == 3) {   //3--其他当事人
                addContact(3, null, null, listCustomerOther.get(position));
                dicKeyOtherList.remove(position);
                dicValueOtherList.remove(position);
                listCustomerOther.remove(position);
                updatePersonUI(type, dicKeyOtherList, dicValueOtherList, listCustomerOther);
            } else if (type == 4) {   //4--受托方
                //删除已经添加上的客户，能重新添加
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    for (int i = 0; i < dicKeyPartyList.size(); i++) {
                        // Removing a trustee also drops the first party entry with the same key,
                        // so that customer can be added again; the loop stops after one match.
                        if (dicKeyPartyList.get(i).equals(dicKeyAttorneyList.get(position))) {
                            dicKeyPartyList.remove(i);
                            dicValuePartyList.remove(i);
                            listCustomerParty.remove(i);
                            updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                            break;
                        }
                    }
                }
                addContact(3, null, null, listCustomerAttorney.get(position));
                dicKeyAttorneyList.remove(position);
                dicValueAttorneyList.remove(position);
                listCustomerAttorney.remove(position);
                updatePersonUI(type, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                // Trustee names are part of the generated name, so the name is rebuilt after every
                // trustee removal.
                changeCaseName();
                setRealName();
            } else if (type == 10) {   //10--关联企业
                addContact(3, null, null, listCustomerRelevanceCompany.get(position));
                dicKeyRelevanceCompanyList.remove(position);
                dicValueRelevanceCompanyList.remove(position);
                listCustomerRelevanceCompany.remove(position);
                updatePersonUI(type, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                setRealName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据类型改变案件名称
     */
    public void changeCaseName() {
        // Once the name has been edited by hand, automatic naming stops and the typed text is
        // kept.
        if (isUpdateCaseName) {
            return;
        }
        if (StringUtil.isEmpty(dicValueAttorneyList) || StringUtil.isEmpty(caseClass) || (!caseClass.equals('1') && StringUtil.isEmpty(pageTitle))) {
            tvCaseName.setText(null);
            return;
        }
        if (caseClass.equals("1")) {
            if (StringUtil.isEmpty(casePhaseList) || StringUtil.isEmpty(caseReasonName)) {
                tvCaseName.setText(null);
                return;
            }
            if (!StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉"))) {//刑事 //刑事自诉
                if (StringUtil.isEmpty(legalIdentity) || legalIdentity.equals("1")) {    //主体身份：1--当事人;2--对方当事人
                    if (!StringUtil.isEmpty(dicValuePartyList)) {
                        // For parties [张三, 李四], cause 盗窃 and two phases, the name is "张三等涉嫌盗窃"
                        // plus the first phase name plus "等". With one party and one phase, both
                        // "等" are left out.
                        tvCaseName.setText((dicValuePartyList.size() > 1 ? dicValuePartyList.get(0) + "等" : dicValuePartyList.get(0)) + "涉嫌" + caseReasonName +
                                casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                    } else {
                        tvCaseName.setText(null);
                    }
                } else if (!StringUtil.isEmpty(casePhaseList) && legalIdentity.equals("2") && !pageTitle.equals("刑事自诉")) {

                    // With identity "2", the opposing parties lead the name, and "犯罪嫌疑人" stands in
                    // when there are none. This branch never runs for "刑事自诉".
                    tvCaseName.setText((!StringUtil.isEmpty(dicValueOPPartyList) ? (dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) : "犯罪嫌疑人") +
                            "涉嫌" + caseReasonName + casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                } else if (!StringUtil.isEmpty(casePhaseList) && legalIdentity.equals("2") && StringUtil.isEmpty(caseStage) && !StringUtil.isEmpty(dicValueOPPartyList)) {
                    tvCaseName.setText((dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) +
                            "涉嫌" + caseReasonName + casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
                } else {
                    tvCaseName.setText(null);
                }
            } else if (!StringUtil.isEmpty(dicValueOPPartyList)) {
                // For non-criminal titles, trustees [A] and opposing parties [B, C] give "A与B等"
                // plus the cause and first phase name. The name is cleared while no opposing party
                // is present.
                tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + "与" +
                        (dicValueOPPartyList.size() > 1 ? dicValueOPPartyList.get(0) + "等" : dicValueOPPartyList.get(0)) + caseReasonName +
                        casePhaseList.get(0).getCasePhaseNoName() + (casePhaseList.size() <= 1 ? "" : "等"));
            } else {
                tvCaseName.setText(null);
            }
        } else if (caseClass.equals("2") && caseType.equals("3")) {
            // Class "2" with type "3" appends "服务". Trustees [A, B] with title X give "A等X服务".
            tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + pageTitle + "服务");
        } else {
            tvCaseName.setText((dicValueAttorneyList.size() > 1 ? dicValueAttorneyList.get(0) + "等" : dicValueAttorneyList.get(0)) + pageTitle);
        }
    }

    /**
     * 根据当事人类型移除全部
     *
     * @param type 1、5--当事人；2、6--对方当事人；3--其他当事人；4--受托方；10--关联企业
     */
    public void removeAllViewData(int type) {
        // This resets only the views, counters and hint for one kind. The key, value and customer
        // lists are left as they are, and the method returns after the first matching kind.
        if (type == 1 || type == 5) {//当事人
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
        if (type == 2 || type == 6) {//对方当事人
            if (conditionOppositeParty != null) {
                conditionOppositeParty.clear();
                layoutCaseoppartyview.removeAllViews();
                lineOpparty.setVisibility(View.VISIBLE);
                itemIdOppositeParty = 0;
                positionOppositeParty = 0;
                if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")) {//刑事
                    tvCaseopparty.setHint("");
                } else if (caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && !pageTitle.equals("刑事")) {
                    // For class "1" outside "刑事", the opposing party becomes optional once a case
                    // stage is set.
                    tvCaseopparty.setHint(!StringUtil.isEmpty(caseStage) ? getString(R.string.tv_not_addcaseinfo) : getString(R.string.tv_mustinput_addcaseinfo));
                } else if (caseClass.equals("2")) {
                    // For class "2", whether the opposing party is required follows the shared
                    // flag oppartyMustInputFlag.
                    tvCaseopparty.setHint(ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
                }
                return;
            }
        }
        if (type == 3) {//其他当事人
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
        if (type == 4) {//受托方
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
        if (type == 10) {//关联企业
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
     * 校验是否有当前案号
     * @param flag  1--案号
     * @param caseTypeNo    案件大类
     * @param caseTypeNeo   案件序号
     */
    public void checkSysNoRule(String caseTypeNo, String caseTypeNeo, final int flag) {
        // No request is sent without caseTypeNo. caseTypeNeo may be empty only when caseTypeNo is
        // "3".
        if (StringUtil.isEmpty(caseTypeNo) || (StringUtil.isEmpty(caseTypeNeo) && !StringUtil.isEmpty(caseTypeNo) && !caseTypeNo.equals("3")))
            return;
        // Flag 1 sends "" as the fourth request field; any other flag sends "2".
        OkHttpUtils.post("system/sysNoRule/check", flag == 1 ? new CheckCaseNoReq(H5Util.getCompanyId(), caseTypeNo, caseTypeNeo, "", teamId) : new CheckCaseNoReq(H5Util.getCompanyId(), caseTypeNo, caseTypeNeo, "2", teamId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcheckCaseNo", "jsonStr:" + jsonStr);
                        // The parsed response goes into the field baseResult, which callBack
                        // reads. checkBussinessQueryOne writes the same field.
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
                            if (flag == 1) {//案号
                                if (baseResult.getCode() == 0) {
                                    // A null flag counts as false. Only a successful check with
                                    // flag true hides the case-number row; otherwise the row stays
                                    // visible for input.
                                    if (baseResult.getFlag() != null && baseResult.getFlag()) {
                                        layoutCaseNum.setVisibility(View.GONE);
                                    } else {
                                        layoutCaseNum.setVisibility(View.VISIBLE);
                                    }
                                } else {//失败
                                    // On a non-zero code the row is shown and the server message
                                    // is toasted.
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

    /***
     * 根据案件大类与小类获得业务类型
     * @param type      查询条件
     */
    public void checkBussinessQueryOne(String type) {
        // The loading view is shown here and hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/casereasontyperelation/queryOne", new CheckCaseNoReq(1, caseClass, caseType, type),
                new OkHttpUtils.RequestInterface() {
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
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            if (baseResult.getCaseReasonTypeRelation() != null) {
                                // businessType keeps the code while the view shows its display
                                // name. Both stay unchanged when the response carries no relation.
                                businessType = baseResult.getCaseReasonTypeRelation().getCaseSort();
                                tvCaseBusinessType.setText(baseResult.getCaseReasonTypeRelation().getCaseSortName());
                            }
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }



}
