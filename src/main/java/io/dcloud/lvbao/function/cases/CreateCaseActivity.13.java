package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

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
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Case creation and editing form. This part applies the values returned by the picker and input
 * screens it opens, picked by request code.
 */
public class CreateCaseActivity extends BaseActivity {

    @BindView(R.id.tv_case_num)
    TextView tvCaseNum;
    @BindView(R.id.tv_case_name)
    TextView tvCaseName;
    @BindView(R.id.tv_case_type_group)
    TextView tvCaseTypeGroup;
    @BindView(R.id.tv_case_type_reason)
    TextView tvCaseTypeReason;
    @BindView(R.id.tv_casename_reason)
    TextView tvCasenameReason;
    @BindView(R.id.tv_caseopparty)
    TextView tvCaseopparty;
    @BindView(R.id.tv_case_remark)
    TextView tvCaseRemark;
    @BindView(R.id.tv_case_authority)
    TextView tvCaseAuthority;
    @BindView(R.id.tv_case_authoritydes)
    TextView tvCaseAuthoritydes;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.tv_case_des)
    TextView tvCaseDes;
    @BindView(R.id.tv_case_des_point)
    TextView tvCaseDesPoint;
    @BindView(R.id.tv_case_remark_point)
    TextView tvCaseRemarkPoint;
    @BindView(R.id.tv_customer_caseno)
    TextView tvCustomerCaseno;
    @BindView(R.id.tv_customer_lastcaseno)
    TextView tvCustomerLastcaseno;
    @BindView(R.id.tv_holder_idno)
    TextView tvHolderIdno;
    @BindView(R.id.tv_registno)
    TextView tvRegistno;
    @BindView(R.id.tv_application_no)
    TextView tvApplicationNo;
    @BindView(R.id.tv_case_entrust)
    TextView tvCaseEntrust;
    @BindView(R.id.tv_special)
    TextView tvSpecial;
    @BindView(R.id.tv_sensitive_type)
    TextView tvSensitiveType;
    @BindView(R.id.field_view_party)
    FieldView fieldViewParty;
    @BindView(R.id.tv_edit_company)
    TextView tvEditCompany;
    @BindView(R.id.tv_edit_company_compile)
    TextView tvEditCompanyCompile;
    @BindView(R.id.tv_adviser_phones)
    TextView tvAdviserPhones;
    @BindView(R.id.tv_adviser_emails)
    TextView tvAdviserEmails;
    @BindView(R.id.tv_adviser_num)
    TextView tvAdviserNum;
    @BindView(R.id.tv_adviser_address)
    TextView tvAdviserAddress;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_adviser_name)
    TextView tvAdviserName;
    @BindView(R.id.layout_adviser_num)
    LinearLayout layoutAdviserNum;
    @BindView(R.id.layout_adviser_phones)
    LinearLayout layoutAdviserPhone;
    @BindView(R.id.layout_adviser_address)
    LinearLayout layoutAdviserAddress;
    @BindView(R.id.tv_assign_company)
    TextView tvAssignCompany;
    @BindView(R.id.layout_case_assign_addview)
    LinearLayout layoutCaseAssignAddview;
    @BindView(R.id.layout_case_originview)
    LinearLayout layoutCaseOriginview;
    @BindView(R.id.tv_case_contact)
    TextView tvCaseContact;
    @BindView(R.id.tv_more_coercive)
    TextView tvMoreCoercive;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.layout_case_stageview)
    LinearLayout layoutCaseStageview;
    @BindView(R.id.tv_case_specified_method)
    TextView tvCaseSpecifiedMethod;
    @BindView(R.id.tv_create_msggroup)
    TextView tvCreateMsggroup;
    @BindView(R.id.tv_case_business_type)
    TextView tvCaseBusinessType;
    @BindView(R.id.tv_case_holder)
    TextView tvCaseHolder;
    @BindView(R.id.tv_case_reason)
    TextView tvCaseReason;
    @BindView(R.id.layout_real_name)
    LinearLayout layoutRealName;
    @BindView(R.id.tv_party_type)
    TextView tvPartyType;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;

    /**
     * For each role, the key list, value list and customer list run in parallel: entry i of each
     * describes the same person. Add and remove entries in all three together.
     */
    List<String> dicKeyPartyList = new ArrayList<>();
    List<String> dicValuePartyList = new ArrayList<>();
    List<CustomerObj> listCustomerParty = new ArrayList<>();
    List<String> dicKeyOPPartyList = new ArrayList<>();
    List<String> dicValueOPPartyList = new ArrayList<>();
    List<CustomerObj> listCustomerOPParty = new ArrayList<>();
    List<String> dicKeyOtherList = new ArrayList<>();
    List<String> dicValueOtherList = new ArrayList<>();

    String caseReasonId = "";

    String businessType;//业务分类
    /**
     * saveFlag, saveUseSeal and addCaseReq are used again when the conflict dialog confirms a
     * save.
     */
    int saveFlag;
    boolean saveUseSeal;
    String specifiedMethod;
    /**
     * Collects every Uri picked for upload.
     */
    private List list;

    /**
     * Every result from the screens this form opens comes through here, picked by request code.
     * The outer try only prints the stack trace, so an exception partway through a branch keeps
     * the changes made before it and skips the rest. Most branches also require RESULT_OK, because
     * a cancelled screen can return a null Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljrequest", resultCode + "=====" + requestCode);
        try {
            if (requestCode == 1100 && resultCode == RESULT_OK) {
                String caseNo = data.getStringExtra("inputValue");
                tvCaseNum.setText(caseNo);
            } else if (requestCode == 1101 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        newAddListCustomer.clear();
                        delectListCustomer.clear();
                        // When keys already exist, the returned list is compared with the old one.
                        // Ids missing from the old keys become additions, flagged for approval.
                        // Old customers whose id is not in the returned key list become deletions,
                        // and if that key list is empty, every old customer is a deletion.
                        if (!StringUtil.isEmpty(dicKeyAttorneyList)) {//原有值
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // A customer counts as already present when its id appears
                                // anywhere in the JSON text of the key list. This is a text
                                // search, not a list lookup.
                                if (!new Gson().toJson(dicKeyAttorneyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerAttorney.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerAttorney.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerAttorney.get(i));
                                }
                            }
                            // The deletions were found by reading listCustomerAttorney before it
                            // is replaced below. Reassigning the lists before this point would
                            // make the comparison use the new selection and find nothing to
                            // delete.
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerAttorney = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyAttorneyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueAttorneyList = data.getStringArrayListExtra("dicValueList");
                            // The assignment inside the argument stores the returned list and
                            // passes it in one step. With no earlier keys, every returned customer
                            // is new and nothing is deleted.
                            addContact(1, listCustomerAttorney = returnListCustomer, null, null);
                        }
                    } else {
                        // Any doFlag other than "choose" means the screen returned one customer.
                        // It is added to the end of all three lists, so key, value and customer
                        // stay at the same index. Later loops read them by one shared index.
                        dicKeyAttorneyList.add(data.getStringExtra("dicKey"));
                        dicValueAttorneyList.add(data.getStringExtra("dicValue"));
                        listCustomerAttorney.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }
                // The case-name reason is filled from the first attorney plus pageTitle only while
                // it is blank, so text the user typed is kept. The customer lookup uses the last
                // value, which in single-add mode is the customer just added.
                if (!StringUtil.isEmpty(dicValueAttorneyList)) {
                    if (TextUtils.isEmpty(tvCasenameReason.getText())) {
                        tvCasenameReason.setText(dicValueAttorneyList.get(0) + pageTitle);
                    }
                    changeCaseName();
                    getCustomerList(dicValueAttorneyList.get(dicValueAttorneyList.size() - 1));
                }
                setData(1);
                updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                //将尚未加入的委托人自动添加到我方当事人里
                if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                    // With no parties yet, every attorney is copied over unchanged.
                    if (StringUtil.isEmpty(dicKeyPartyList)) {
                        dicKeyPartyList.addAll(StringUtil.deepCopy(dicKeyAttorneyList));
                        dicValuePartyList.addAll(StringUtil.deepCopy(dicValueAttorneyList));
                        listCustomerParty.addAll(StringUtil.deepCopy(listCustomerAttorney));
                    } else {
                        copyDicKeyAttorneyList.clear();
                        copyDicValueAttorneyList.clear();
                        copyListCustomerAttorney.clear();

                        for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                            if (!StringUtil.isEmpty(dicKeyPartyList)) {
                                if (!new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                    copyDicKeyAttorneyList.add(dicKeyAttorneyList.get(i));
                                    copyDicValueAttorneyList.add(dicValueAttorneyList.get(i));
                                    copyListCustomerAttorney.add(listCustomerAttorney.get(i));
                                }
                            } else {
                                copyDicKeyAttorneyList.add(dicKeyAttorneyList.get(i));
                                copyDicValueAttorneyList.add(dicValueAttorneyList.get(i));
                                copyListCustomerAttorney.add(listCustomerAttorney.get(i));
                            }
                        }
                        // Nothing is appended when every attorney is already a party.
                        if (!StringUtil.isEmpty(copyListCustomerAttorney)) {
                            dicKeyPartyList.addAll(StringUtil.deepCopy(copyDicKeyAttorneyList));
                            dicValuePartyList.addAll(StringUtil.deepCopy(copyDicValueAttorneyList));
                            listCustomerParty.addAll(StringUtil.deepCopy(copyListCustomerAttorney));
                        }
                    }

                    //添加完成之后 设置法律身份 如果没有当事人被选为主体 则默认选中第一个
                    int isBody = 0;
                    for (int i = 0; i < listCustomerParty.size(); i++) {
                        listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                        if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty() == true) {
                            isBody++;
                        }
                    }
                    // Flags already set on other parties are not cleared, so the first party can
                    // become a second subject alongside an existing one.
                    if (isBody == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                        listCustomerParty.get(0).setParty(true);
                    }
                    setData(2);
                    updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                }

                setRealName();
            } else if ((requestCode == 1102 || requestCode == 1104) && resultCode == RESULT_OK) {
                // Logs the request code, doFlag and the current parties before they change.
                LogUtil.longLog("tlj1102", requestCode + "---" + data.getStringExtra("doFlag") + "---" + new Gson().toJson(listCustomerParty));
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                // Our own parties also skip returned entries with an empty
                                // customer id, so they are never treated as new.
                                if (!StringUtil.isEmpty(returnListCustomer.get(i).getCustomerId()) && !new Gson().toJson(dicKeyPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerParty.size(); i++) {
                                // An old party with an empty id is only deleted when the returned
                                // key list is empty.
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || (!StringUtil.isEmpty(listCustomerParty.get(i).getCustomerId()) && !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerParty.get(i).getCustomerId()))) {
                                    delectListCustomer.add(listCustomerParty.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerParty = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValuePartyList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerParty = returnListCustomer, null, null);
                        }
                    } else {
                        dicKeyPartyList.add(data.getStringExtra("dicKey"));
                        dicValuePartyList.add(data.getStringExtra("dicValue"));
                        listCustomerParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                //添加完成之后 设置法律身份 如果没有当事人被选为主体 则默认选中第一个
                int isBody = 0;
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                    if (!StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("1") && caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && (pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && listCustomerParty.get(i).getParty() != null && listCustomerParty.get(i).getParty() == true) {
                        isBody++;
                    }
                }
                if (isBody == 0 && !StringUtil.isEmpty(listCustomerParty)) {
                    listCustomerParty.get(0).setParty(true);
                }
                changeCaseName();
                setData(2);
                // 1104 refreshes person section 1 and 1102 refreshes section 5. Both update the
                // same party lists.
                updatePersonUI(requestCode == 1104 ? 1 : 5, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                setRealName();

            } else if ((requestCode == 1103 || requestCode == 1105 || requestCode == 1107) && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyOPPartyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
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
                                returnListCustomer.get(i).setNeedApproval(true);
                                newAddListCustomer.add(returnListCustomer.get(i));
                            }
                            dicKeyOPPartyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOPPartyList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerOPParty = returnListCustomer, null, null);
                        }
                    } else {
                        dicKeyOPPartyList.add(data.getStringExtra("dicKey"));
                        dicValueOPPartyList.add(data.getStringExtra("dicValue"));
                        listCustomerOPParty.add((CustomerObj) data.getSerializableExtra("customerObj"));
                        addContact(2, null, null, (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                }

                //同步我方当事人的法律身份
                for (int i = 0; i < listCustomerParty.size(); i++) {
                    listCustomerParty.get(i).setLegalIdentity(legalIdentity);
                }
                //刑事或刑事自诉案件且法律身份为2时 重新生成案件名称
                if ((pageTitle.equals("刑事") || pageTitle.equals("刑事自诉")) && !StringUtil.isEmpty(legalIdentity) && legalIdentity.equals("2")) {
                    changeCaseName();
                }


                setData(3);
                // 1105 refreshes person section 2. 1103 and 1107 refresh section 6.
                updatePersonUI(requestCode == 1105 ? 2 : 6, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                setRealName();

            } else if (requestCode == 1106 && resultCode == RESULT_OK) {
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyOtherList)) {
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            // Other people are never flagged for approval and do not set
                            // isAddCaseAboutParty, unlike the other roles.
                            for (int i = 0; i < ((List<CustomerObj>) data.getSerializableExtra("listCustomer")).size(); i++) {
                                if (!new Gson().toJson(dicKeyOtherList).contains(((List<CustomerObj>) data.getSerializableExtra("listCustomer")).get(i).getCustomerId())) {
                                    newAddListCustomer.add(((List<CustomerObj>) data.getSerializableExtra("listCustomer")).get(i));
                                }
                            }
                            //获取已删除的Value和Key
                            for (int i = 0; i < listCustomerOther.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOther.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOther.get(i));
                                }
                            }
                            addContact(1, newAddListCustomer, delectListCustomer, null);
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            listCustomerOther = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                        } else {
                            dicKeyOtherList = data.getStringArrayListExtra("dicKeyList");
                            dicValueOtherList = data.getStringArrayListExtra("dicValueList");
                            addContact(1, listCustomerOther = (List<CustomerObj>) data.getSerializableExtra("listCustomer"), null, null);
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

            } else if ((requestCode == 1120 || requestCode == 1121) && resultCode == RESULT_OK) {
                //关联单位
                if (!StringUtil.isEmpty(data.getStringExtra("doFlag"))) {
                    returnListCustomer = (List<CustomerObj>) data.getSerializableExtra("listCustomer");
                    newAddListCustomer.clear();
                    delectListCustomer.clear();
                    if (data.getStringExtra("doFlag").equals("choose")) {
                        if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                if (!new Gson().toJson(dicKeyRelevanceCompanyList).contains(returnListCustomer.get(i).getCustomerId())) {
                                    isAddCaseAboutParty = true;
                                    returnListCustomer.get(i).setNeedApproval(true);
                                    newAddListCustomer.add(returnListCustomer.get(i));
                                }
                            }
                            for (int i = 0; i < listCustomerOPParty.size(); i++) {
                                if (StringUtil.isEmpty((List<String>) data.getSerializableExtra("dicKeyList")) || !new Gson().toJson((List<String>) data.getSerializableExtra("dicKeyList")).contains(listCustomerOPParty.get(i).getCustomerId())) {
                                    delectListCustomer.add(listCustomerOPParty.get(i));
                                }
                            }
                            dicKeyRelevanceCompanyList = data.getStringArrayListExtra("dicKeyList");
                            dicValueRelevanceCompanyList = data.getStringArrayListExtra("dicValueList");
                            listCustomerRelevanceCompany = returnListCustomer;
                        } else {
                            for (int i = 0; i < returnListCustomer.size(); i++) {
                                isAddCaseAboutParty = true;
                                returnListCustomer.get(i).setNeedApproval(true);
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

            } else if (requestCode == 370 && resultCode == RESULT_OK) {
                // The reason is cleared and its list reloaded unless the returned "id" matches the
                // returned "dicKey". A null or empty id always counts as a change.
                caseTypeGroup = data.getStringExtra("id");
                if (StringUtil.isEmpty(caseTypeGroup) || !caseTypeGroup.equals(data.getStringExtra("dicKey"))) {
                    caseTypeReason = null;
                    tvCaseTypeReason.setText(null);
                    getJournalTypeList(2, "0418");
                }
                tvCaseTypeGroup.setText(data.getStringExtra("dicValue"));

            } else if (requestCode == 371 && resultCode == RESULT_OK) {
                caseTypeReason = data.getStringExtra("dicKey");
                tvCaseTypeReason.setText(data.getStringExtra("dicValue"));

            } else if (requestCode == 1007 && resultCode == RESULT_OK) {
                // Tab "1" sets the reason id, reason name and business type. Tab "2" forces
                // caseClass to "1", sets caseType and keeps the business type. Without tabfrom,
                // nothing after this check runs.
                if (!StringUtil.isEmpty(data.getStringExtra("tabfrom"))) {
                    if (data.getStringExtra("tabfrom").equals("1")) {
                        caseReasonId = data.getStringExtra("caseReasonId");
                        caseReasonName = data.getStringExtra("caseReasonName");
                        tvCaseReason.setText(caseReasonName);
                        businessType = data.getStringExtra("caseSort");
                        tvCaseBusinessType.setText(data.getStringExtra("caseSortName"));
                    } else if (data.getStringExtra("tabfrom").equals("2")) {
                        caseClass = "1";
                        caseType = data.getStringExtra("caseType");
                        caseReasonName = data.getStringExtra("caseReason");
                        tvCaseReason.setText(caseReasonName);
                    }
                    checkBussinessQueryOne(caseReasonName);
                    changeCaseName();
                    // Only a "刑事" page whose party type reads "嫌疑人" checks the victim keyword
                    // lists, and only when a reason name is set.
                    if (!StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事") && !TextUtils.isEmpty(tvPartyType.getText()) && tvPartyType.getText().equals("嫌疑人") && !StringUtil.isEmpty(caseReasonName)) {
                        caseReasonOfHasVictimFlag = false;
                        caseReasonOfNoVictimFlag = false;
                        if (!StringUtil.isEmpty(caseReasonOfHasVictimList)) {
                            for (int i = 0; i < caseReasonOfHasVictimList.size(); i++) {
                                if (caseReasonName.contains(caseReasonOfHasVictimList.get(i))) {
                                    caseReasonOfHasVictimFlag = true;
                                    break;
                                }
                            }
                        }
                        // The no-victim list is searched only when no has-victim keyword matched,
                        // so a has-victim match wins when both match. When neither matches,
                        // hasVictim keeps its old value and criminalCase is not called.
                        if (!caseReasonOfHasVictimFlag && !StringUtil.isEmpty(caseReasonOfNoVictimList)) {
                            for (int i = 0; i < caseReasonOfNoVictimList.size(); i++) {
                                if (caseReasonName.contains(caseReasonOfNoVictimList.get(i))) {
                                    caseReasonOfNoVictimFlag = true;
                                    break;
                                }
                            }
                        }
                        if (caseReasonOfHasVictimFlag) {
                            hasVictim = true;
                            criminalCase(1);
                        } else if (caseReasonOfNoVictimFlag) {
                            hasVictim = false;
                            criminalCase(1);
                        }
                    }

                    getCaseField();
                }
            } else if (requestCode == 1117 && resultCode == RESULT_OK) {//手动修改案由
                caseReasonName = data.getStringExtra("inputValue");
                tvCaseReason.setText(caseReasonName);
                changeCaseName();
                getCaseField();
            } else if (requestCode == 1110 && resultCode == RESULT_OK) {
                //添加案件联系人
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.add(addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1111 && resultCode == RESULT_OK) {
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                caseContactList.add(addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1114 && resultCode == RESULT_OK) {
                //修改联系人
                AddCasePartyBean addCasePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                // The contact is replaced at postion, the index saved when the edit screen was
                // opened. The list must not have shrunk since then.
                caseContactList.set(postion, addCasePartyBean);
                contactAdapter.setData(caseContactList);
                if (!StringUtil.isEmpty(caseContactList)) {
                    tvCaseContact.setHint("");
                }
            } else if (requestCode == 1112 && resultCode == RESULT_OK) {
                //案件来源人
                caseFromName = data.getStringExtra("inputValue");
                caseFromId = data.getStringExtra("strFlag");
                tvContactName.setText(caseFromName);
                tvContactPhone.setText(StringUtil.isEmpty(data.getStringExtra("reminderPhone")) ? "--" : data.getStringExtra("reminderPhone"));
                GlideEngine.loadImageOrText(CreateCaseActivity.this, imgUserhead, data.getStringExtra("reminderHead"), caseFromName);
                layoutCaseOriginview.setVisibility(View.VISIBLE);
            } else if (requestCode == 1113) {//利冲提示 确认后继续保存
                LogUtil.longLog("tljlawyerBean", showCaseClash + "======" + saveFlag + "===" + realPartyType);
                TUIKitDialog dialog = new TUIKitDialog(this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("案件信息可能存在利冲，您确定继续保存么？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming runs the save again with the saveFlag, addCaseReq and
                                // saveUseSeal that were stored when the save was first tried.
                                // Those fields must still hold those values when the dialog is
                                // answered.
                                createOrUpdateCase(saveFlag, addCaseReq, saveUseSeal);
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling only resets showCaseClash and saves nothing.
                                showCaseClash = false;
                            }
                        });
                dialog.show();

            } else if (requestCode == 1200 && resultCode == RESULT_OK) {
                //委托合同完善 返回记录最新的数据
                isLawHelp = data.getBooleanExtra("isLawHelp", false);
                contractBean = (AddCaseContractBean) data.getSerializableExtra("contractBean");
                // The contract index defaults to 0 when the extra is missing. An empty caseStatus
                // is passed to the adapter as 3.
                int contractPos = data.getIntExtra("postion", 0);
                agreementList.set(contractPos, contractBean);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                // With no request built yet, one is built from the whole form. Otherwise only its
                // contract list is updated.
                if (addCaseReq == null) {
                    setAddCaseReqData(-1);
                } else {
                    addCaseReq.setContractList(agreementList);
                }
                getSystemCaseCompile(caseId);
            } else if (requestCode == 1108 && resultCode == RESULT_OK) {
                //回传的案件阶段
                casePhaseList = (List) data.getSerializableExtra("casePhaseList");
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                caseStageStr = data.getStringExtra("chooseStr");
                tvCaseStage.setText(caseStageStr);
                caseStage = null;
                changeCaseName();
                phaseIdList.clear();
                phaseNameList.clear();
                // The phase id and name lists are rebuilt from the returned phases, in the same
                // order.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    phaseIdList.add(casePhaseList.get(i).getCasePhaseNo());
                    phaseNameList.add(casePhaseList.get(i).getCasePhaseNoName());
                }
                // caseStage is set only when a phase with status "1" has number "lixiang".
                // Otherwise it stays null from above.
                for (int i = 0; i < casePhaseList.size(); i++) {
                    if (!StringUtil.isEmpty(casePhaseList.get(i).getStatus()) && casePhaseList.get(i).getStatus().equals("1")) {
                        if (!StringUtil.isEmpty(casePhaseList.get(i).getCasePhaseNo()) && casePhaseList.get(i).getCasePhaseNo().equals("lixiang")) {
                            caseStage = casePhaseList.get(i).getCasePhaseNo();
                            break;
                        }
                    }
                }
                // With no "lixiang" stage, the opposing party is required unless the case is
                // non-litigation (class "2") or a class "1" "刑事" case. In every other case it is
                // required only for class "2" with oppartyMustInputFlag set.
                if (StringUtil.isEmpty(caseStage) && !caseClass.equals("2") && (!(caseClass.equals("1") && !StringUtil.isEmpty(pageTitle) && pageTitle.equals("刑事")))) {
                    tvCaseopparty.setHint(getString(R.string.tv_mustinput_addcaseinfo));
                } else {
                    tvCaseopparty.setHint(caseClass.equals("2") && ConstantUtils.oppartyMustInputFlag ? getString(R.string.tv_mustinput_addcaseinfo) : getString(R.string.tv_not_addcaseinfo));
                }
                if (StringUtil.isEmpty(casePhaseList)) {
                    layoutCaseStageview.setVisibility(View.GONE);
                } else {
                    layoutCaseStageview.setVisibility(View.VISIBLE);
                }
                // Files returned with the phases are added to the case files. Existing entries are
                // never replaced.
                if (!StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"))) {
                    caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileOpenStateList"));
                    fileListAdapter.setData(caseFileList);
                }
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                // At most the first two measures are shown, and the "more" link appears once there
                // are two or more. For example, 5 measures show 2 with the link, and 1 measure
                // shows 1 without it.
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if ((requestCode == 1109 || requestCode == 1115) && resultCode == RESULT_OK) {
                //授权内容 1为一般授权 2为特别授权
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
                // Only 1115 sends the grant to the server right away. 1109 keeps it in the form.
                if (requestCode == 1115) {
                    updateCaseGrant(grantType, grantContent);
                }
            } else if (requestCode == 1201 && resultCode == RESULT_OK) {
                // Each of these phase edits uses intFlag, which defaults to 0, as the index into
                // casePhaseList. Only this branch checks first that the list is not empty.
                if (!StringUtil.isEmpty(casePhaseList)) {
                    casePhaseList.get(data.getIntExtra("intFlag", 0)).setAcceptCourt(data.getStringExtra("inputValue"));
                    casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
                }
            } else if (requestCode == 1202 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setCourtNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1203 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgeName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1204 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setJudgePhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1205 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkName(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1206 && resultCode == RESULT_OK) {
                casePhaseList.get(data.getIntExtra("intFlag", 0)).setClerkPhoneNo(data.getStringExtra("inputValue"));
                casePhaseAdapter.setData(casePhaseList, Double.parseDouble(caseStatus));
            } else if (requestCode == 1207 && resultCode == RESULT_OK) {
                tvEditCompany.setVisibility(View.GONE);
                tvEditCompanyCompile.setVisibility(View.VISIBLE);
                getCaseDes();
            } else if (requestCode == 1208 && resultCode == RESULT_OK) {
                teamId = data.getStringExtra("dicKey");
                teamIdName = data.getStringExtra("dicValue");
                tvAssignCompany.setText(teamIdName);
                // The number-rule check runs only for a case with no caseId yet, and only when
                // H5Util.isDivideFlag() is false.
                if (StringUtil.isEmpty(caseId) && !H5Util.isDivideFlag()) checkSysNoRule(caseClass, caseType, 1);
                getCaseField();
            } else if (requestCode == 301 && resultCode == RESULT_OK) {
                //字段基础类型 单选
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(301, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                }
            } else if (requestCode == 302 && resultCode == RESULT_OK) {
                //字段基础类型 多选
                if (StringUtil.isEmpty(data.getStringArrayListExtra("dicKeyList")) || StringUtil.isEmpty(data.getStringArrayListExtra("dicValueList"))) {
                    return;
                }
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(302, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
                }
                // For non-litigation cases with havaCheck set, the first selected value is passed
                // to checkBussinessQueryOne.
                if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2") && data.getBooleanExtra("havaCheck", false)) {
                    checkBussinessQueryOne(data.getStringArrayListExtra("dicValueList").get(0));
                }
            } else if (requestCode == 303 && resultCode == RESULT_OK) {
                //字段基础类型 时间
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(303, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), "");
                }
            } else if (requestCode == 304 && resultCode == RESULT_OK) {
                //字段基础类型 关联案件
                if (fileFlag == 3) {
                    // Related-case fields are updated with field type 313, not the request code.
                    // The id, name and number go in the three value slots.
                    fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
                }
            } else if (requestCode == 305 && resultCode == RESULT_OK) {
                //字段基础类型 文本单行
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
                }
            } else if (requestCode == 310 && resultCode == RESULT_OK) {
                //字段基础类型 数字
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
                }
            } else if (requestCode == 306 && resultCode == RESULT_OK) {
                //字段基础类型 文本多行
                if (fileFlag == 3) {
                    fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
                } else if (fileFlag == 4) {
                    fieldViewParty.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
                }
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
            } else if (requestCode == 1313 && resultCode == RESULT_OK) {
                //修改案件名称
                isUpdateCaseName = true;
                tvCaseName.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1311 && resultCode == RESULT_OK) {
                agreementList.get(agreePos).setChargeRemark(data.getStringExtra("inputValue"));
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1312 && resultCode == RESULT_OK) {
                serviceScopeList = data.getStringArrayListExtra("dicKey");
                serviceScopeNameList = data.getStringArrayListExtra("dicValue");
                // Names and keys are joined with commas in order. For example, names ["A","B"]
                // give "A,B". An empty result leaves both strings as they were, and the key list
                // needs at least as many entries as the name list.
                for (int i = 0; i < serviceScopeNameList.size(); i++) {
                    if (i == 0) {
                        scopeStr = serviceScopeNameList.get(i);
                        serviceScopeStr = serviceScopeList.get(i);
                    } else {
                        scopeStr = scopeStr + "," + serviceScopeNameList.get(i);
                        serviceScopeStr = serviceScopeStr + "," + serviceScopeList.get(i);
                    }
                }
                tvServiceArea.setText(scopeStr);
            } else if (requestCode == 1401 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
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
                // The case file list is created if missing before the early return, so it is never
                // left null.
                if (caseFileList == null) caseFileList = new ArrayList<>();
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                    return;
                }
                caseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                fileListAdapter.setData(caseFileList);
            } else if (requestCode == 1404 && resultCode == RESULT_OK) {
                if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("fileList"))) {
                    return;
                }
                // 1404 finds the contract through the "postion" extra, while 1400 below uses the
                // agreePos field.
                agreementFileList = agreementList.get(data.getIntExtra("postion", 0)).getFileList();
                if (agreementFileList == null) agreementFileList = new ArrayList<>();
                agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("fileList"));
                agreementList.get(data.getIntExtra("postion", 0)).setFileList(agreementFileList);
                agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
            } else if (requestCode == 1400) {
                if (resultCode == RESULT_OK) {
                    if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                        return;
                    }
                    agreementFileList = agreementList.get(agreePos).getFileList();
                    if (agreementFileList == null) agreementFileList = new ArrayList<>();
                    agreementFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
                    agreementList.get(agreePos).setFileList(agreementFileList);
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                }
                // The case details are fetched again even when file selection was cancelled.
                getCaseDes();
            } else if (requestCode == 1406 && resultCode == RESULT_OK) {
                tvAdviserPhones.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 10000 && resultCode == RESULT_OK) {
                tvAdviserEmails.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1408 && resultCode == RESULT_OK) {
                tvAdviserNum.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1409 && resultCode == RESULT_OK) {
                tvAdviserAddress.setText(data.getStringExtra("inputValue"));
            } else if (requestCode == 1500 && resultCode == RESULT_OK) {
                tvAdviserName.setText(data.getStringExtra("dicValue"));
                CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                if (customerObj != null) {
                    tvAdviserAddress.setText(customerObj.getAddress());
                    tvAdviserPhones.setText(customerObj.getPhoneNo());
                    tvAdviserNum.setText(customerObj.getLicense());
                }
                // Organisation type "1" hides the phone, license and address rows. Their text is
                // still filled in above.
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
                //添加承办人
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                lawyerList.add(lawyerBean);
                caseLawyerAdapter.setData(lawyerList, true, 0);
                // The create-group option is shown only once more than one lawyer has been added.
                tvCreateMsggroup.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(lawyerList)) {
                    layoutCaseAssignAddview.setVisibility(View.VISIBLE);
                    if (lawyerList.size() > 1) {
                        tvCreateMsggroup.setVisibility(View.VISIBLE);
                    }
                }
            } else if ((requestCode == 136 && isMoveCase) && resultCode == RESULT_OK) {
                lawyerBean = (LawyerListBean) data.getSerializableExtra("lawyerBean");
                getCaseDes();
            } else if (((requestCode == 136 && !isMoveCase) || requestCode == 137) && resultCode == RESULT_OK) {
                lawyerList = (List<LawyerListBean>) data.getSerializableExtra("lawyerList");
                caseLawyerAdapter.setData(lawyerList, false, 0);
                tvCreateMsggroup.setVisibility(View.GONE);
                if (lawyerList.size() > 1) tvCreateMsggroup.setVisibility(View.VISIBLE);
            } else if (requestCode == 138 && resultCode == RESULT_OK) {
                //通讯人更新
                getContactsList();
            } else if (requestCode == 2001 && resultCode == RESULT_OK) {//重命名字段中的文件
                // fileFlag 3 reads the lower field list and any other value reads the upper one.
                // fieldPos and filePos are the positions saved when the rename was started.
                jsonFileListStr = fileFlag == 3 ? bottomCaseFieldList.get(fieldPos).getFieldValue() : topCaseFieldList.get(fieldPos).getFieldValue();
                // Every quote-backslash-quote sequence is removed before the value is parsed as a
                // JSON list of files.
                jsonFileListStr = jsonFileListStr.replace("\"\\\"", "");
                List<FileListBean> fileList = new Gson().fromJson(jsonFileListStr, new TypeToken<List<FileListBean>>() {
                }.getType());
                fileList.get(filePos).setName(data.getStringExtra("fileName"));
                if (fileFlag == 3) {
                    bottomCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileList));
                    fieldView.toChangeField(fieldPos);
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(fieldPos).setFieldValue(new Gson().toJson(fileList));
                    fieldViewParty.toChangeField(fieldPos);
                }
            } else if (requestCode == 4003 && resultCode == RESULT_OK) {
                // The three returned lists are read with one shared index. The name and avatar
                // lists must be at least as long as the id list.
                ArrayList<String> relationUserList = data.getStringArrayListExtra("reminders");
                ArrayList<String> relationUserNameList = data.getStringArrayListExtra("remindersNickName");
                ArrayList<String> relationUserHeadList = data.getStringArrayListExtra("remindersHead");
                int postion = data.getIntExtra("postion", 0);
                if (fileFlag == 3) {
                    // The field value is the selected user ids joined by StringUtil.arrayToString.
                    // The full user objects are stored separately below.
                    bottomCaseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(relationUserList));
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(postion).setFieldValue(StringUtil.arrayToString(relationUserList));
                }
                List<LawyerObj> selectLawyerList = new ArrayList<>();
                for (int i = 0; i < relationUserList.size(); i++) {
                    selectLawyerList.add(new LawyerObj(relationUserList.get(i), relationUserNameList.get(i), relationUserHeadList.get(i)));
                }
                if (fileFlag == 3) {
                    bottomCaseFieldList.get(postion).setRelationUserList(selectLawyerList);
                    fieldView.toChangeField(postion);
                } else if (fileFlag == 4) {
                    topCaseFieldList.get(postion).setRelationUserList(selectLawyerList);
                    fieldViewParty.toChangeField(postion);
                }
            } else if (requestCode == 1001 && resultCode == RESULT_OK) {
                //修改案件文件名称
                if (fileFlag == 1 && !StringUtil.isEmpty(caseFileList) && postion < caseFileList.size()) {
                    caseFileList.get(postion).setFileName(data.getStringExtra("fileName"));
                    caseFileList.get(postion).setLabel(data.getStringExtra("fileName"));
                    fileListAdapter.setData(caseFileList);
                } else if (fileFlag == 2 && !StringUtil.isEmpty(agreementList) && !StringUtil.isEmpty(agreementFileList) && postion < agreementList.size() && filePos < agreementFileList.size()) {
                    agreementList.get(postion).getFileList().get(filePos).setFileName(data.getStringExtra("fileName"));
                    agreementList.get(postion).getFileList().get(filePos).setLabel(data.getStringExtra("fileName"));
                    agreementAdapter.setData(agreementList, caseClass, caseType, !StringUtil.isEmpty(caseStatus) ? Double.parseDouble(caseStatus) : 3);
                }
            } else if ((requestCode == 1501 || requestCode == 1502) && resultCode == RESULT_OK) {
                //证件信息已补全的人员从实名列表中移除 并刷新人员
                try {
                    // A customer is removed from the real-name list only when
                    // WorkPromissionUtil.isWorkPromis returns false for this id. The customer must
                    // also now have an id number (a person) or a license (a company).
                    if (!WorkPromissionUtil.isWorkPromis(CreateCaseActivity.this, "8c219055-81ec-11ee-8764-00163e1e91fe")) {
                        CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
                        LogUtil.longLog("tljcustomerObj", "customerObj: " + customerObj);
                        if (customerObj != null && ((!customerObj.getCompany() && !StringUtil.isEmpty(customerObj.getIdNo())) || (customerObj.getCompany() && !StringUtil.isEmpty(customerObj.getLicense())))) {
                            for (int i = 0; i < realPersonList.size(); i++) {
                                if (realPersonList.get(i).getCustomerId().equals(customerObj.getCustomerId())) {
                                    realPersonList.remove(i);
                                    // Stepping back after a removal stops the loop from skipping
                                    // the entry that moved into slot i.
                                    i--;
                                }
                            }
                        }
                    }
                    if (StringUtil.isEmpty(realPersonList)) {
                        layoutRealName.setVisibility(View.GONE);
                    } else if ((caseClass.equals("1") || caseClass.equals("2")) && !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) < 4.0 || Double.parseDouble(caseStatus) == 5.0 || Double.parseDouble(caseStatus) == 9.0 || Double.parseDouble(caseStatus) == 10.0)) {
                        layoutRealName.setVisibility(View.VISIBLE);
                    }
                    // Which person groups are refreshed depends on partyType, caseClass and
                    // caseType. The last argument is false here and true in the company-type
                    // branch below.
                    if (partyType == 1) {
                        if (caseClass.equals("1")) {
                            if (caseType.equals("2")) {
                                setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                            } else {
                                setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                            }
                        }
                    } else if (partyType == 2) {
                        setOtherPerson(false, false, true, false, false, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 3) {
                        setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (partyType == 6) {
                        setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else if (caseClass.equals("1")) {
                        if (caseType.equals("2")) {
                            setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                        } else {
                            setOtherPerson(true, true, true, true, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                        }
                    } else {
                        setOtherPerson(true, true, true, false, true, false, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1503 && resultCode == RESULT_OK) {
                //更新委托人的单位类型
                CustomerObj beanObj = (CustomerObj) data.getSerializableExtra("customerObj");
                // Without a returned customer, nothing is refreshed.
                if (beanObj == null) return;
                // Only the first attorney with a matching id gets the new company type.
                for (int i = 0; i < listCustomerAttorney.size(); i++) {
                    if (listCustomerAttorney.get(i).getCustomerId().equals(beanObj.getCustomerId())) {
                        listCustomerAttorney.get(i).setCompanyType(beanObj.getCompanyType());
                        listCustomerAttorney.get(i).setCompanyTypeName(beanObj.getCompanyTypeName());
                        break;
                    }
                }
                if (caseClass.equals("1")) {
                    if (caseType.equals("2")) {
                        setOtherPerson(true, true, true, false, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    } else {
                        setOtherPerson(true, true, true, true, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                    }
                } else {
                    setOtherPerson(true, true, true, false, true, true, data.getStringExtra("dicKey"), data.getStringExtra("dicValue"), (CustomerObj) data.getSerializableExtra("customerObj"));
                }
            } else if (requestCode == 1800) {
                // -1 is the value of RESULT_OK. Any other result ends here without reading data.
                if (resultCode != -1) {
                    return;
                }
                // Each picked Uri is kept in list and uploaded straight away.
                final Uri uri = data.getData();
                this.list.add(uri);
                uploadFileByUri(uri);
            } else if (requestCode == 1801 && resultCode == RESULT_OK) {
                try {
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    for (int i = 0; i < selectedUris.size(); i++) {
                        this.list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1802 && resultCode == RESULT_OK) {
                if (data.getSerializableExtra("pdfFile") != null) {
                    toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
                }

            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                if (casePhaseMeasuresBean != null) {
                    // New measures are added to the end and then re-sorted by casePhaseSort.
                    casePhaseMeasuresList.add(casePhaseMeasuresBean);
                    casePhaseSort();
                }
            } else if (requestCode == 10002 && resultCode == RESULT_OK) {
                casePhaseMeasuresBean = (CasePhaseMeasuresBean) data.getSerializableExtra("casePhaseMeasuresBean");
                // Inserting at pos and then removing pos + 1 replaces the old measure with the
                // edited one. Swapping these two steps would remove the wrong entry.
                int pos = data.getIntExtra("position", 0);
                casePhaseMeasuresList.add(pos, casePhaseMeasuresBean);
                casePhaseMeasuresList.remove(pos + 1);
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                casePhaseMeasuresList = (List<CasePhaseMeasuresBean>) data.getSerializableExtra("casePhaseMeasuresList");
                casePhaseMeasuresAdapter.setDataList(casePhaseMeasuresList.size() > 1 ? casePhaseMeasuresList.subList(0, 2) : casePhaseMeasuresList);
                tvMoreCoercive.setVisibility(casePhaseMeasuresList.size() > 1 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 1010 && resultCode == RESULT_OK) {
                // Both values are cleared first, so an empty selection leaves them null and clears
                // the shown text.
                sensitiveTypes = null;
                sensitiveTypesName = null;
                sensitiveTypeList = data.getStringArrayListExtra("dicKey");
                sensitiveTypeNameList = data.getStringArrayListExtra("dicValue");
                if (!StringUtil.isEmpty(sensitiveTypeList)) {
                    sensitiveTypes = StringUtil.arrayToString(sensitiveTypeList);
                    sensitiveTypesName = StringUtil.arrayToString(sensitiveTypeNameList);
                }
                tvSensitiveType.setText(sensitiveTypesName);
            } else if (requestCode == 1004 && resultCode == RESULT_OK) {
                //承办人变更
                caseMove(lawyerList.get(lawyerPos), 3, (List) data.getSerializableExtra("compileBeanList"));
            } else if (requestCode == 431 && resultCode == RESULT_OK) {
                businessType = data.getStringExtra("dicKey");
                tvCaseBusinessType.setText(data.getStringExtra("dicValue"));
                // The request is rebuilt from the form when it is missing, or when the part for
                // the current case class is missing. Otherwise only the business type on the
                // existing part changes.
                if (addCaseReq == null || (caseClass.equals("1") && addCaseReq.getLitigation() == null) || (caseClass.equals("2") && addCaseReq.getNonLitigation() == null)) {
                    setAddCaseReqData(-1);
                } else {
                    if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                        addCaseReq.getLitigation().setBusinessType(businessType);
                    } else if (!StringUtil.isEmpty(caseClass) && caseClass.equals("2")) {
                        addCaseReq.getNonLitigation().setBusinessType(businessType);
                    }
                }
                getSystemCaseCompile(caseId);
            } else if (requestCode == 432 && resultCode == RESULT_OK) {
                specifiedMethod = data.getStringExtra("dicKey");
                tvCaseSpecifiedMethod.setText(data.getStringExtra("dicValue"));
            } else if (requestCode == 3001 && resultCode == RESULT_OK) {
                int caseContractPos = data.getIntExtra("caseContractPos", 0);
                updateContractFileList = (List<FileListBean>) data.getSerializableExtra("updateContractFileList");
                supplementFileList = (List<FileListBean>) data.getSerializableExtra("supplementFileList");
                abolishFileIdList = data.getStringArrayListExtra("abolishFileIdList");
                // A missing contract file list becomes empty, so the marking below and
                // checkAndAddFile both have a list to work on.
                if (agreementList.get(caseContractPos).getFileList() == null) {
                    agreementList.get(caseContractPos).setFileList(new ArrayList<>());
                }
                // For each returned id, only the first contract file with that id is marked "1".
                // Ids with no matching file are ignored.
                if (!StringUtil.isEmpty(abolishFileIdList)) {
                    //判断一致 更改文件作废状态
                    for (int i = 0; i < abolishFileIdList.size(); i++) {
                        for (int j = 0; j < agreementList.get(caseContractPos).getFileList().size(); j++) {
                            if (abolishFileIdList.get(i).equals(agreementList.get(caseContractPos).getFileList().get(j).getFileId())) {
                                agreementList.get(caseContractPos).getFileList().get(j).setIsAbolish("1");
                                break;
                            }
                        }
                    }
                }

                // Contract files are added before supplementary files.
                if (!StringUtil.isEmpty(updateContractFileList)) {
                    //新增合同文件
                    checkAndAddFile(caseContractPos, updateContractFileList);
                }
                if (!StringUtil.isEmpty(supplementFileList)) {
                    //新增补充文件
                    checkAndAddFile(caseContractPos, supplementFileList);
                }
                // The adapter is refreshed once, after the abolish marks and both kinds of added
                // files are in place.
                agreementAdapter.setData(agreementList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
