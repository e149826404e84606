package io.dcloud.lvbao.function.advancecase;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.cases.bean.CasePhaseMeasuresBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建案件
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    /**
     * Each role keeps three parallel lists: dicKey, dicValue and CustomerObj. They share an index,
     * so every add, replace or merge below touches all three together to keep positions aligned.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();

    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();
    List<CustomerObj> listCustomerOther = new ArrayList<>();

    List<String> dicKeyAttorneyList = new ArrayList<>();
    List<String> dicValueAttorneyList = new ArrayList<>();
    List<CustomerObj> listCustomerAttorney = new ArrayList<>();
    List<String> dicKeyRelevanceCompanyList = new ArrayList<>();

    List<String> dicValueRelevanceCompanyList = new ArrayList<>();
    List<CustomerObj> listCustomerRelevanceCompany = new ArrayList<>();

    /**
     * Scratch lists for one picker result. They are cleared before each diff and handed to
     * addContact as the added and removed entries.
     */
    List<CustomerObj> newAddListCustomer = new ArrayList<>();
    List<CustomerObj> delectListCustomer = new ArrayList<>();
    /**
     * Holds the list returned by the last picker. After a "choose" result it becomes the live list
     * of that role by reference, not by copy.
     */
    List<CustomerObj> returnListCustomer = new ArrayList<>();

    @BindView(R.id.img_userhead)
    SynthesizedImageView imgUserhead;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_des_point)
    TextView tvCaseDesPoint;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_case_origin)
    TextView tvCaseOrigin;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_create_msggroup)
    LinearLayout layoutCreateMsggroup;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.layout_adviser_phones)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;

    String caseReasonId = "";
    String caseReasonName = "";

    /**
     * Index into agreementList used by the charge-remark result (1311) and the chosen-file result
     * (1400).
     */
    int agreePos = 0;
    /**
     * Defaults until the case reason picker (1007, tab "2") sets them. caseClass is forced back to
     * "1" there.
     */
    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";

    private List list;
    /**
     * caseStage is set only while a "lixiang" phase with status "1" exists. caseStageStr is the
     * display text returned by the phase picker.
     */
    String caseStage = null, caseStageStr = null;

    /**
     * Dispatches picker and editor results by request code. Every branch requires RESULT_OK, so a
     * cancelled screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljlawyerBean", requestCode + "====" + resultCode);
        // One try covers all branches. A null intent or a bad index is printed and the rest of
        // that branch is skipped, with no message to the user.
        try {
            if (requestCode == 1100 && resultCode == RESULT_OK) {
                tvCaseNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1101 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        //剔除已选择的 对比
                        newAddListCustomer.clear();
                        delectListCustomer.clear();
                        // A non-empty key list means this is a re-selection, so the result is
                        // diffed against the current attorneys. Otherwise everything returned
                        // counts as new.
                        if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Membership is a substring search in the JSON text of the key
                                // list. Any id contained in a stored key counts as already chosen
                                // and is not added again.
                                if (!new Gson().toJson(dicKeyAttorneyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                                // If the returned key list is empty, every current attorney goes
                                // into the removed list. Otherwise only those whose id is absent
                                // from the returned keys are removed.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerAttorney.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerAttorney.get(i));
                                }
                            }
                            // This must run before the fields are replaced below, because the
                            // removed entries come from the old listCustomerAttorney.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                            // For a first selection the whole returned list is passed as added,
                            // with no removals.
                            addContact(1, listCustomerAttorney, null, null);
                        }
                    } else {
                        // Any non-empty doFlag other than "choose" appends one picked customer.
                        // Mode 2 of addContact takes only that single object.
                        dicKeyAttorneyList.add(data.getStringExtra("dicKey"));
                        dicValueAttorneyList.add(data.getStringExtra("dicValue"));
                        listCustomerAttorney.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // Example of the derived name: first attorney "张三" and reason "合同纠纷" give
                // "张三,合同纠纷". With no reason it is just "张三".
                if (!StringUtil.isEmpty(dicValueAttorneyList)) {
                    // The title is filled only while empty, so a value already entered through
                    // 1304 is kept.
                    if (TextUtils.isEmpty(tvCasenameReason.getText())) {
                        tvCasenameReason.setText(dicValueAttorneyList.get(0) + pageTitle);
                    }
                    etCaseName.setText(dicValueAttorneyList.get(0) + (StringUtil.isEmpty(caseReasonName) ? "" : "," + caseReasonName));
                    // The customer lookup uses the most recently added attorney, not the first.
                    getCustomerList(dicValueAttorneyList.get(dicValueAttorneyList.size() - 1));
                }
                setData(1);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                // Attorneys are copied into the party list for every page except "刑事". The party
                // list is left as it is there.
                if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                    if (StringUtil.isEmpty(dicKeyPartyList)) {
                        dicKeyPartyList.addAll(dicKeyAttorneyList);
                        dicValuePartyList.addAll(dicValueAttorneyList);
                        listCustomerParty.addAll(listCustomerAttorney);
                    } else {
                        // Merges only keys not already present, by the same substring test, and
                        // appends key, value and customer together so the three party lists stay
                        // aligned.
                        for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                            if (StringUtil.isEmpty(dicKeyPartyList) ||
                                    !new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                dicValuePartyList.add(dicValueAttorneyList.get(i));
                                listCustomerParty.add(listCustomerAttorney.get(i));
                            }
                        }
                    }
                    // Counts parties already marked. Inside this block pageTitle is never "刑事", so
                    // only "刑事自诉" can raise the count, and only with legalIdentity "1" and
                    // caseClass "1".
                    int count = 0;
                    for (int i = 0; i < listCustomerParty.size(); i++) {
                        listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") &&
                                caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) &&
                                (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) &&
                                listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty()) {
                            count = count + 1;
                        }
                    }
                    //没有已标记的当事人时，第一个作为当事人
                    if (count == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                        // If count stayed 0, the first party is flagged even when the conditions
                        // above did not hold and another party already carries the flag.
                        listCustomerParty.get(0).setParty(true);
                    }
                    setData(2);
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }
                setRealName();
                // The conflict check runs after both party lists are final, so it sees this
                // result.
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if ((requestCode == 1102 || requestCode == 1104) && resultCode == RESULT_OK) {
                LogUtil.longLog("tlj1102", requestCode + "---" + data.getStringExtra("doFlag") + "---" + new Gson().toJson(listCustomerParty));
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Unlike the attorney branch, entries with an empty customer id
                                // are never treated as new here.
                                if (!StringUtil.isEmpty(returnListCustomer.get(i).getCustomerId()) &&
                                        !new Gson().toJson(dicKeyPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerParty.size(); i++) {
                                // && binds tighter than ||. An empty returned key list removes
                                // every party; otherwise a party is removed only when it has an id
                                // and that id is not among the returned keys.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !StringUtil.isEmpty(listCustomerParty.get(i).getCustomerId()) &&
                                                !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerParty.get(i));
                                }
                            }
                            // Diff first, then replace the lists, for the same reason as in the
                            // attorney branch.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                            addContact(1, listCustomerParty, null, null);
                        }
                    } else {
                        dicKeyPartyList.add(data.getStringExtra("dicKey"));
                        dicValuePartyList.add(data.getStringExtra("dicValue"));
                        listCustomerParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // legalIdentity is pushed onto every party before counting, so the count uses the
                // current value.
                int count = 0;
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                    if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") &&
                            caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) &&
                            (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) &&
                            listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty()) {
                        count = count + 1;
                    }
                }
                //没有已标记的当事人时，第一个作为当事人
                if (count == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                    listCustomerParty.get(0).setParty(true);
                }
                setData(2);
                updatePersonUI(requestCode == 1104 ? 1 : 5, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if ((requestCode == 1103 || requestCode == 1105 || requestCode == 1107) && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    //剔除已选择的 对比
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyOPPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOPParty = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOPParty = returnListCustomer;
                            addContact(1, listCustomerOPParty, null, null);
                        }
                    } else {
                        dicKeyOPPartyList.add(data.getStringExtra("dicKey"));
                        dicValueOPPartyList.add(data.getStringExtra("dicValue"));
                        listCustomerOPParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // Only the own-party list receives legalIdentity here; opposing entries keep what
                // the picker returned.
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                }
                setData(3);
                updatePersonUI(requestCode == 1105 ? 2 : 6,
                        dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if (requestCode == 1106 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        List<CustomerObj> chooseList = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        // The clear calls sit inside this check, so for a first selection the
                        // scratch lists still hold entries from the previous result. They are not
                        // passed on in that path.
                        if (!StringUtil.isEmpty(dicKeyOtherList)) {
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            for (int i = 0; i < chooseList.size(); i++) {
                                if (!new Gson().toJson(dicKeyOtherList).contains(chooseList.get(i).getCustomerId())) {
                                    newAddListCustomer.add(chooseList.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOther.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOther.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOther.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = chooseList;
                        } else {
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = chooseList;
                            addContact(1, listCustomerOther, null, null);
                        }
                    } else {
                        dicKeyOtherList.add(data.getStringExtra("dicKey"));
                        dicValueOtherList.add(data.getStringExtra("dicValue"));
                        listCustomerOther.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                setRealName();
            } else if (requestCode == 1120 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyRelevanceCompanyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) ||
                                        !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);//新增加的数据属于需要审批的
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        }
                    } else {
                        dicKeyRelevanceCompanyList.add(data.getStringExtra("dicKey"));
                        dicValueRelevanceCompanyList.add(data.getStringExtra("dicValue"));
                        listCustomerRelevanceCompany.add((CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                setData(6);
                updatePersonUI(10, dicKeyRelevanceCompanyList, dicValueRelevanceCompanyList, listCustomerRelevanceCompany);
                setRealName();
                getCaseConflict(listCustomerParty, listCustomerOPParty);
            } else if (requestCode == 1007 && resultCode == RESULT_OK) {
                // Tab "1" returns a reason id and name. Tab "2" returns a case type and a reason
                // name, keeps caseReasonId unchanged and resets caseClass to "1".
                if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                    if (data.getStringExtra("tabfrom").equals("1")) {
                        caseReasonId = data.getStringExtra("caseReasonId");
                        caseReasonName = data.getStringExtra("caseReasonName");
                        tvCaseReason.setText(caseReasonName);
                    } else if (data.getStringExtra("tabfrom").equals("2")) {
                        caseClass = "1";
                        caseType = data.getStringExtra("caseType");
                        caseReasonName = data.getStringExtra("caseReason");
                        tvCaseReason.setText(caseReasonName);
                    }
                    getCaseConflict(listCustomerParty, listCustomerOPParty);
                    // The custom fields are reloaded because the reason or case type may change
                    // which fields apply.
                    getCaseField();
                }
                etCaseName.setText(dicValueAttorneyList.get(0) + (StringUtil.isEmpty(caseReasonName) ? "" : "," + caseReasonName));
            } else if (requestCode == 1117 && resultCode == RESULT_OK) {
                caseReasonName = data.getStringExtra("inputValue");
                tvCaseReason.setText(caseReasonName);
                // A manually typed reason (1117) also renames the case. With no attorney the name
                // is just the reason, with no leading comma.
                etCaseName.setText((StringUtil.isEmpty(dicValueAttorneyList) ? "" : dicValueAttorneyList.get(0) + ",") + caseReasonName);
                getCaseConflict(listCustomerParty, listCustomerOPParty);
                getCaseField();
            } else if ((requestCode == 1110 || requestCode == 1111) && resultCode == RESULT_OK) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                // New contacts (1110, 1111) are appended. 1114 instead replaces the entry at
                // postion, which was set when editing began.
                caseContactList.add(casePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1114 && resultCode == RESULT_OK) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.set(postion, casePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1112 && resultCode == RESULT_OK) {
                //添加案件来源
                caseFromName = data.getStringExtra("inputValue");
                // strFlag carries the source id while inputValue is the display name. The name
                // also serves as the text fallback for the avatar.
                caseFromId = data.getStringExtra("strFlag");
                tvContactName.setText(caseFromName);
                // "--" stands in when no phone is returned.
                tvContactPhone.setText(StringUtil.isEmpty(data.getStringExtra("reminderPhone")) ? "--" : data.getStringExtra("reminderPhone"));
                GlideEngine.loadImageOrText(this, imgUserhead, data.getStringExtra("reminderHead"), caseFromName);

                layoutCaseOriginview.setVisibility(View.VISIBLE);
                tvCaseOrigin.setHint("");
            } else if (requestCode == 1200 && resultCode == RESULT_OK) {
                isLawHelp = data.getBooleanExtra("isLawHelp", false);
                contractBean = (AddCaseContractBean) data.getSerializableExtra("contractBean");
                agreementList.set(data.getIntExtra("postion", 0), contractBean);
                // When caseStatus is empty, 3 is passed as the status.
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                if (contractBean != null) {
                    if (contractBean.isNeedApproval() != agreementList
                            .get(data.getIntExtra("postion", 0)).isNeedApproval()) {
                        isNeedApproval = true;
                    }
                }
            } else if (requestCode == 1108 && resultCode == RESULT_OK) {
                //添加案件阶段
                casePhaseList = (List) data.getSerializableExtra("casePhaseList");
                // Here caseStatus is parsed without the empty check the agreement calls use.
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = data.getStringExtra("chooseStr");
                tvCaseStage.setText(caseStageStr);
                // caseStage is reset and then set only if the new phase list contains a "lixiang"
                // phase with status "1".
                caseStage = null;
                phaseIdList.clear();
                phaseNameList.clear();
                // phaseIdList and phaseNameList are rebuilt in phase order, so index i in both
                // lists matches casePhaseList entry i.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                }
                for (int i = 0; i < casePhaseList.size(); i++) {
                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus())
                            && casePhaseList.get(i).getStatus().equals("1")
                            && !StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo())
                            && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                        caseStage = casePhaseList.get(i).getCasePhaseNo();
                        break;
                    }
                }
                // The opposing party is shown as required only when there is no such filing phase,
                // caseClass is not "2", and the page is not a caseClass "1" "刑事" case.
                if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && !(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事"))) {
                    tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                } else {
                    tvCaseopparty.setHint(getString(R.string.tv_not_addcaseinfo));
                }
                if (StringUtil.isEmpty(casePhaseList)) {
                    layoutCaseStageview.setVisibility(View.GONE);
                } else {
                    layoutCaseStageview.setVisibility(View.VISIBLE);
                }
                // Files whose open state was set in the phase screen are appended to the case
                // files, not merged, so repeated results can add the same file again.
                if (!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"))) {
                    caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"));
                    fileListAdapter.setData(caseFileList);
                }
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                // At most two measures are shown inline, and "more" appears when there are two or
                // more. Example: with 5 measures, items 0 and 1 are shown and the link is visible.
                // subList is a view of the same list.
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 1201 && resultCode == RESULT_OK) {
                //立案管辖法院
                if (!StringUtil.isEmpty(casePhaseList)) {
                    // intFlag selects the phase row that was edited; it defaults to 0. Only 1201
                    // checks for an empty phase list first.
                    casePhaseList.get(data.getIntExtra("intFlag", 0))
                            .setAcceptCourt(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                }
            } else if (requestCode == 1202 && resultCode == RESULT_OK) {
                //法院案号
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setCourtNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1203 && resultCode == RESULT_OK) {
                //法官姓名
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setJudgeName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1204 && resultCode == RESULT_OK) {
                //法官联系方式
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setJudgePhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1205 && resultCode == RESULT_OK) {
                //法官助理(书记员)姓名
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setClerkName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1206 && resultCode == RESULT_OK) {
                //法官助理(书记员)联系方式
                casePhaseList.get(data.getIntExtra("intFlag", 0))
                        .setClerkPhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 301 && resultCode == RESULT_OK) {
                // Field results go to FieldView under the same code, except 304, which updates
                // field type 313 with case id, name and number.
                fieldView.updateFieldUI(301, data.getStringExtra("dicKey"),
                        data.getStringExtra("dicValue"), "");
            } else if (requestCode == 302 && resultCode == RESULT_OK) {
                // Multi-select values are joined with StringUtil.arrayToString for both keys and
                // labels.
                fieldView.updateFieldUI(302,
                        StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")),
                        StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(303, data.getStringExtra("dicKey"),
                        data.getStringExtra("dicValue"), "");
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
            } else if (requestCode == 305 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
            } else if (requestCode == 310 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
            } else if (requestCode == 306 && resultCode == RESULT_OK) {
                fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
            } else if (requestCode == 1301 && resultCode == RESULT_OK) {
                tvCustomerCaseno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1302 && resultCode == RESULT_OK) {
                tvCustomerLastcaseno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1304 && resultCode == RESULT_OK) {
                tvCasenameReason.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1305 && resultCode == RESULT_OK) {
                tvCaseDes.setText(data.getStringExtra("inputValue"));
                if (!TextUtils.isEmpty(tvCaseDes.getText())) {
                    tvCaseDesPoint.setVisibility(View.GONE);
                    tvCaseDes.setVisibility(View.VISIBLE);
                } else {
                    tvCaseDesPoint.setVisibility(View.VISIBLE);
                    tvCaseDes.setVisibility(View.GONE);
                }
            } else if (requestCode == 1306 && resultCode == RESULT_OK) {
                tvCaseRemark.setText(data.getStringExtra("inputValue"));
                if (!TextUtils.isEmpty(tvCaseRemark.getText())) {
                    tvCaseRemarkPoint.setVisibility(View.GONE);
                    tvCaseRemark.setVisibility(View.VISIBLE);
                } else {
                    tvCaseRemarkPoint.setVisibility(View.VISIBLE);
                    tvCaseRemark.setVisibility(View.GONE);
                }
            } else if (requestCode == 1307 && resultCode == RESULT_OK) {
                tvCaseHolder.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1308 && resultCode == RESULT_OK) {
                tvHolderIdno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1309 && resultCode == RESULT_OK) {
                tvRegistno.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1300 && resultCode == RESULT_OK) {
                tvApplicationNo.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1310 && resultCode == RESULT_OK) {
                tvCaseEntrust.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1311 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("inputValue"))) {
                    // The agreement is marked for approval only when the new remark is non-empty
                    // and differs from the stored one. Clearing the remark saves it without
                    // approval.
                    if (StringUtil.isEmpty(agreementList.get(agreePos).getChargeRemark())
                            || !agreementList.get(agreePos).getChargeRemark()
                            .equals(data.getStringExtra("inputValue"))) {
                        agreementList.get(agreePos).setNeedApproval(true);
                        isNeedApproval = true;
                    }
                }
                // The remark is stored even when empty.
                agreementList.get(agreePos).setChargeRemark(data.getStringExtra("inputValue"));
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1401 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    // An empty file result returns straight out of the method. Nothing after the
                    // if-chain runs anyway.
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1402 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1403 && resultCode == RESULT_OK) {
                // The case file list is created lazily only on this path. 1401 and 1402 append
                // without this guard.
                if (caseFileList == null) {
                    caseFileList = new ArrayList<>();
                }
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1404 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                // Files are appended to the agreement at the returned postion, which defaults to
                // 0. 1400 uses agreePos instead.
                agreementFileList = agreementList.get(data.getIntExtra("postion", 0)).getFileList();
                if (agreementFileList == null) {
                    agreementFileList = new ArrayList<>();
                }
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                // Writing the list back covers agreements whose file list was null and has just
                // been created.
                agreementList.get(data.getIntExtra("postion", 0)).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1400 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                agreementFileList = agreementList.get(agreePos).getFileList();
                if (agreementFileList == null) {
                    agreementFileList = new ArrayList<>();
                }
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                agreementList.get(agreePos).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1406 && resultCode == RESULT_OK) {
                tvAdviserPhones.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 10000 && resultCode == RESULT_OK) {
                tvAdviserEmails.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1408 && resultCode == RESULT_OK) {
                tvAdviserNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1409 && resultCode == RESULT_OK) {
                tvAdviserAddress.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1500 && resultCode == RESULT_OK) {
                // The picked customer fills address, phone and license. For organType "1" those
                // rows are hidden, but their text is still set.
                tvAdviserName.setText(data.getStringExtra("dicValue"));
                CustomerObj selectObj = (CustomerObj) data.getSerializableExtra("customerObj");
                if (selectObj != null) {
                    tvAdviserAddress.setText(selectObj.getAddress());
                    tvAdviserPhones.setText(selectObj.getPhoneNo());
                    tvAdviserNum.setText(selectObj.getLicense());
                }
                if (organType.equals("1")) {
                    layoutAdviserPhone.setVisibility(View.GONE);
                    layoutAdviserNum.setVisibility(View.GONE);
                    layoutAdviserAddress.setVisibility(View.GONE);
                } else {
                    layoutAdviserPhone.setVisibility(View.VISIBLE);
                    layoutAdviserNum.setVisibility(View.VISIBLE);
                    layoutAdviserAddress.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 135 && resultCode == RESULT_OK) {
                //添加指派律师
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                LogUtil.longLog("tljlawyerBean", "lawyerBean:" + new Gson().toJson(lawyerBean));
                // A single lawyer is appended here. 136 (when not moving) and 137 replace the
                // whole list.
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList, true, 0);
                //隐藏消息群链接
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                    if (lawyerList.size() > 1) {
                        layoutCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                }

            } else if (requestCode == 136 && isMoveCase && resultCode == RESULT_OK) {
                //选择转移案件
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();

            } else if ((requestCode == 136 && !isMoveCase ||
                    requestCode == 137) && resultCode == RESULT_OK) {
                lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                caseLawyerAdapter.setData(lawyerList, false, 0);
                //隐藏消息群链接
                layoutCreateMsggroup.setVisibility(View.GONE);
                if (lawyerList.size() > 1) {
                    layoutCreateMsggroup.setVisibility(View.VISIBLE);
                }

            } else if (requestCode == 2001 && resultCode == RESULT_OK) {
                //修改附件名称
                jsonFileListStr = caseFieldList.get(fieldPos).getFieldValue().replace("\"\\\"", "");
                List<FileListBean> fileListBeanList = new Gson().fromJson(jsonFileListStr,
                        new TypeToken<List<FileListBean>>() {
                        }.getType());
                fileListBeanList.get(filePos).setName(data.getStringExtra("fileName"));
                caseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileListBeanList));
                fieldView.toChangeField(fieldPos);
            } else if (requestCode == 4003 && resultCode == RESULT_OK) {
                ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
                ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> remindersHead = data.getStringArrayListExtra("remindersHead");
                // reminders, remindersNickName and remindersHead are parallel lists. The loop is
                // driven by reminders, so the other two must be at least as long.
                int postion = data.getIntExtra("postion", 0);
                // The field value keeps only the joined user ids; names and avatars live in the
                // relation user list.
                caseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(reminders));
                List<LawyerObj> resultLawyerList = new ArrayList<>();
                for (int i = 0; i < reminders.size(); i++) {
                    LawyerObj item = new LawyerObj(reminders.get(i), remindersNickName.get(i), remindersHead.get(i));
                    resultLawyerList.add(item);
                }
                caseFieldList.get(postion).setRelationUserList(resultLawyerList);
                fieldView.toChangeField(postion);
            } else if ((requestCode == 1109 || requestCode == 1115) && resultCode == RESULT_OK) {
                //选择授权委托
                grantType = (data.getBooleanExtra("isSpecial", false) ? 2 : 1) + "";
                grantContent = data.getStringExtra("content");
                if (!StringUtil.isEmpty(data.getStringExtra("content"))) {
                    tvCaseAuthority.setText(data.getStringExtra("content"));
                    tvCaseAuthority.setVisibility(View.VISIBLE);
                    tvCaseAuthoritydes.setHint("");
                    if (!StringUtil.isEmpty(grantType) && grantType.equals("2")) {
                        tvSpecial.setVisibility(View.VISIBLE);
                        tvSpecial.setText("(特别授权)");
                    } else {
                        tvSpecial.setText("(一般授权)");
                        tvSpecial.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCaseAuthority.setVisibility(View.GONE);
                    tvCaseAuthoritydes.setHint(getString(R.string.tv_input_write));
                }
                // Both codes update the screen, but only 1115 calls updateCaseGrant immediately.
                if (requestCode == 1115) {
                    updateCaseGrant(grantType, grantContent);
                }
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改附件名称
                if (fileFlag == 1) {
                    //修改附件
                    if (!StringUtil.isEmpty(caseFileList) && postion < caseFileList.size()) {
                        caseFileList.get(postion).setFileName(data.getStringExtra("fileName"));
                        caseFileList.get(postion).setLabel(data.getStringExtra("fileName"));
                        fileListAdapter.setData(caseFileList);
                    }
                } else if (fileFlag == 2) {
                    //修改协议
                    if (!StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(agreementFileList)
                            && postion < agreementList.size() && filePos < agreementFileList.size()) {
                        ((FileListBean) agreementList.get(postion).getFileList().get(filePos)).setFileName(data.getStringExtra("fileName"));
                        ((FileListBean) agreementList.get(postion).getFileList().get(filePos)).setLabel(data.getStringExtra("fileName"));
                        agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                    }
                }
            } else if ((requestCode == 1501 || requestCode == 1502) && resultCode == RESULT_OK) {
                try {
                    if (StringUtil.isEmpty(realPersonList)) {
                        layoutRealName.setVisibility(View.GONE);
                    } else {
                        // The real-name row is shown only to users who lack this work permission.
                        if (!WorkPromissionUtil.isWorkPromis(this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
                            layoutRealName.setVisibility(View.VISIBLE);
                            CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                            // A returned customer with an id number is taken off the pending
                            // real-name list. Only the first match is removed.
                            if (customerObj != null && !StringUtil.isEmpty(customerObj.getIdNo())) {
                                for (int i = 0; i < realPersonList.size(); i++) {
                                    if (realPersonList.get(i).getCustomerId().equals(customerObj.getCustomerId())) {
                                        realPersonList.remove(i);
                                        break;
                                    }
                                }
                            }
                            if (StringUtil.isEmpty(realPersonList)) {
                                layoutRealName.setVisibility(View.GONE);
                            }
                        }
                    }
                    // partyType picks the flags passed to setOtherPerson. The fourth flag is false
                    // for caseClass "1" with caseType "2", for partyType 2, and in the fallback
                    // when caseClass is not "1".
                    if (partyType == 1) {
                        if (caseClass.equals("1")) {
                            // For partyType 1, no call is made unless caseClass is "1".
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        }
                    } else if (partyType == 2) {
                        setOtherPerson(false, false, true, false, false,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 3) {
                        setOtherPerson(true, true, true, true, true,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 6) {
                        setOtherPerson(true, true, true, true, true,
                                data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else {
                        if (caseClass.equals("1")) {
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true,
                                        data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                        (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        } else {
                            setOtherPerson(true, true, true, false, true,
                                    data.getStringExtra("dicKey"), data.getStringExtra("dicValue"),
                                    (CustomerObj) data.getSerializableExtra("customerObj"));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1800 && resultCode == RESULT_OK) {
                //选择文件
                Uri uri = data.getData();
                // The URI is recorded in list before the upload starts.
                list.add(uri);
                uploadFileByUri(uri);
            } else if (requestCode == 1801 && resultCode == RESULT_OK) {
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        // The selection is replaced only when the extra is present. Otherwise the
                        // previous selectedUris are added and uploaded again.
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    //选择文件
                    for (int index = 0; index < selectedUris.size(); index++) {
                        list.add(selectedUris.get(index));
                        uploadFileByUri(selectedUris.get(index));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1802 && resultCode == RESULT_OK) {
                //选择文件
                if (data.getSerializableExtra("pdfFile") != null) {
                    toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
                }

            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                if (casePhaseMeasuresBean != null) {
                    casePhaseMeasuresList.add(casePhaseMeasuresBean);
                    // sort() runs after each added measure, so list order does not depend on the
                    // order of adding.
                    sort();
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                int postion = data.getIntExtra("position", 0);
                // Replace in place: insert at position, then drop the old item now one step later.
                // Example: [A,B,C] at position 1 becomes [A,B',B,C], then [A,B',C].
                casePhaseMeasuresList.add(postion, casePhaseMeasuresBean);
                //删除已经修改的项
                casePhaseMeasuresList.remove(postion + 1);
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);

            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                // The measures screen returns the full list, which replaces the local one.
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
