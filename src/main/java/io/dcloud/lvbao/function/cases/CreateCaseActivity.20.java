package io.dcloud.lvbao.function.cases;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.QueryCreditNameRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a case. Persons are kept per role in separate list groups (party, OPParty,
 * other, attorney, relevance company), and bottom menus open the screens that add them.
 */
public class CreateCaseActivity extends BaseActivity {


    @BindView(R.id.layout_special_bottom_view)
    LinearLayout layoutSpecialBottomView;
    @BindView(R.id.loading)
    Loading loading;
    ButtomMuneDialog dialog = null;
    ButtomMuneDialog contactDialog = null;
    int MenuFlag = 0;

    /**
     * Each key, value and customer triple is filled in step, so index i in all three lists refers
     * to the same person: id, name and object.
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
     * These scratch lists are refilled by showBottomMenu from one group above and passed to
     * CasePersonAddActivity.
     */
    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    String caseReasonName = "";
    String customerIds = null;
    CustomerInfoRes customerInfoRes = null;
    String caseId = "";
    /**
     * caseClass and caseType start at "1" and are sent unchanged with every add request.
     */
    String caseClass = "1";
    String caseType = "1";
    String organType;
    BaseResult baseResult = null;
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    AddCasePartyBean casePersonBean = null;
    CustomerObj customerInviteUnit;

    QueryCreditNameRes queryCreditRes;
    String legalIdentity;
    List<String> typeList;
    //获取征信信息
    public void queryCreditDes(String unitName) {
        OkHttpUtils.post("user/customerInfo/queryCredit", new CompanyInfoReq(unitName), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljCreditDes", "jsonStr:" + jsonStr);
                queryCreditRes = new Gson().fromJson(jsonStr, QueryCreditNameRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Clears any text left on the loading view.
                loading.setText(null);
                // queryCreditRes stays null until a response has been parsed. In that case nothing
                // is filled in.
                if (null == queryCreditRes) {
                    return;
                }
                if (queryCreditRes.getCode() == 0) {

                    if (null != queryCreditRes.getInfoList() && queryCreditRes.getInfoList().size() > 0) {

                        // Only the first credit record is used. customerInviteUnit must already be
                        // set when the response arrives, because it is written to here, not
                        // created.
                        customerInviteUnit.setAddress(queryCreditRes.getInfoList().get(0).getAddress());
                        customerInviteUnit.setEmail(queryCreditRes.getInfoList().get(0).getEmail());
                        customerInviteUnit.setLicense(queryCreditRes.getInfoList().get(0).getCredit_code());
                        customerInviteUnit.setLegalPerson(queryCreditRes.getInfoList().get(0).getLegal_person());
                        customerInviteUnit.setPhoneNo(queryCreditRes.getInfoList().get(0).getPhone_no());
                    }
                } else {
                    ToastUtil.toastLongMessage(queryCreditRes.getMsg());
                }
            }
        });
    }



    //获取客户详细信息
    private void getCustomerDetail() {
        // Without a customer id no request is made, and the user only sees a toast.
        if (StringUtil.isEmpty(customerIds)) {
            ToastUtil.toastLongMessage("客户获取失败");
            return;
        }
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerIds), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerInfo", "json:" + jsonStr);
                customerInfoRes = new Gson().fromJson(jsonStr, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                if (null == customerInfoRes) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {

                    CustomerObj customerObj = customerInfoRes.getCustomerInfo();
                    if (null != customerObj) {
                        // This one copy goes into both the party and the attorney lists, so a
                        // change made through one list shows in the other.
                        CustomerObj customer = new CustomerObj();
                        customer.setAddress(customerObj.getAddress());
                        customer.setCompanyId(customerObj.getCompanyId());
                        customer.setCustomerId(customerObj.getCustomerId());
                        customer.setCompanyType(customerObj.getCompanyType());
                        customer.setCompanyTypeName(customerObj.getCompanyTypeName());
                        customer.setEconKind(customerObj.getEconKind());
                        customer.setListed(customerObj.getListed());
                        customer.setEmail(customerObj.getEmail());
                        customer.setIdNo(customerObj.getIdNo());
                        customer.setLicense(customerObj.getLicense());
                        customer.setNoCreditCodeFlag(customerObj.getNoCreditCodeFlag());
                        customer.setPhoneNo(customerObj.getPhoneNo());
                        customer.setCompany(customerObj.getCompany());
                        customer.setIdentity(customerObj.getIdentity());
                        customer.setCustomerName(customerObj.getCustomerName());

                        dicKeyPartyList.add(customerObj.getCustomerId());
                        dicValuePartyList.add(customerObj.getCustomerName());
                        listCustomerParty.add(customer);


                        dicKeyAttorneyList.add(customerObj.getCustomerId());
                        dicValueAttorneyList.add(customerObj.getCustomerName());
                        listCustomerAttorney.add(customer);

                        // Type 4 matches identity "4" (request 1101) and type 1 matches identity
                        // "1" (1102, 1104) in showBottomMenu, so the customer appears as both
                        // attorney and party.
                        updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);

                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                    }
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    //新增联系人
     public void setContactList(List<CustomerObj> contactList) {
        // A null or empty list changes nothing, not even the adapter.
        if (StringUtil.isEmpty(contactList)) {
            return;
        }

        for (int i = 0; i < contactList.size(); i++) {
            // A contact is skipped when its customer id appears anywhere in the JSON of the
            // contacts already added, so picking the same person twice adds one entry.
            if (!StringUtil.isEmpty(caseContactList) && (new Gson().toJson(caseContactList).contains(contactList.get(i).getCustomerId()))) {
                continue;
            }

            // casePersonBean is replaced on each pass, so after the loop it holds the last contact
            // added.
            casePersonBean = new AddCasePartyBean();

            // A contact counts as an organisation when getCompany() is true or its identity is
            // "2". Its legal person is then used as the name.
            if (contactList.get(i).getCompany() || (!StringUtil.isEmpty(contactList.get(i).getIdentity()) && contactList.get(i).getIdentity().equals("2"))) {
                if (StringUtil.isEmpty(contactList.get(i).getLegalPerson())) {
                    // An organisation without a legal person ends the whole method here. Entries
                    // added earlier in this loop stay in caseContactList, and
                    // contactAdapter.setData is not reached.
                    return;
                }
                casePersonBean.setJobPosition(contactList.get(i).getJobPosition());
                casePersonBean.setName(contactList.get(i).getLegalPerson());
            } else {
                casePersonBean.setName(contactList.get(i).getCustomerName());
            }
            casePersonBean.setAddress(contactList.get(i).getAddress());
            casePersonBean.setCompanyId(contactList.get(i).getCompanyId());
            casePersonBean.setCustomerId(contactList.get(i).getCustomerId());
            casePersonBean.setCompanyType(contactList.get(i).getCompanyType());
            casePersonBean.setCompanyTypeName(contactList.get(i).getCompanyTypeName());
            casePersonBean.setEconKind(contactList.get(i).getEconKind());
            casePersonBean.setListed(contactList.get(i).getListed());
            casePersonBean.setEmail(contactList.get(i).getEmail());
            casePersonBean.setIdNo(contactList.get(i).getIdNo());
            casePersonBean.setLicense(contactList.get(i).getLicense());
            casePersonBean.setNoCreditCodeFlag(contactList.get(i).getNoCreditCodeFlag());
            casePersonBean.setPhoneNo(contactList.get(i).getPhoneNo());
            casePersonBean.setIsCompany(contactList.get(i).getCompany());
            // Every contact added here gets identity "5", whatever its identity was on entry.
            casePersonBean.setIdentity("5");

            caseContactList.add(casePersonBean);
        }
        contactAdapter.setData(caseContactList);
    }

    //提交案件特殊类型选项
    public void filingCaseTypeGenerate() {
        // loading is shown before the request and hidden in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/specialTypes", new CaseInfoReq(caseId, 0, StringUtil.toString(typeList)), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseGenerate", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == baseResult) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("操作成功！");
                    setSpecialCaseType();
                    // The bottom bar is hidden only after the server accepts the types. On a
                    // failure code it stays visible.
                    layoutSpecialBottomView.setVisibility(View.GONE);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });

    }


    public void caseContact() {

        // The contact dialog is built on first use and shown again on later calls.
        if (null == contactDialog) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("添加已有", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    // Request code 1110 marks picking an existing contact, and 1111 below marks
                    // creating a new one.
                    startActivityForResult(new Intent(CreateCaseActivity.this, CompanyContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId)
                            , 1110
                    );

                }
            }).addMenu("新建联系人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    startActivityForResult(new Intent(CreateCaseActivity.this, AddContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId)
                            , 1111);
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                }
            });
            contactDialog = builder.create();

        }
        contactDialog.show();


    }

    String identityType;
    private List list;

    /**
     * addCaseType selects the role: 1101 attorney, 1102/1104 party, 1103/1105/1107 OPParty, 1106
     * other, 1120/1121 relevance company, 1500 identity "7".
     */
    public void showBottomMenu(final int addCaseType) {
        MenuFlag = addCaseType;
        // The three scratch lists are shared with the cached dialog and reused by every call, so
        // they are emptied first. Otherwise persons from the previous add type would carry over.
        dicKeyList.clear();
        dicValueList.clear();
        listCustomerList.clear();
        // pick the identity type and the already-known persons for the requested add type
        switch (MenuFlag) {
            case 1106:
                identityType = "3";
                if (!StringUtil.isEmpty(dicKeyOtherList)) {
                    dicKeyList.addAll(dicKeyOtherList);
                    dicValueList.addAll(dicValueOtherList);
                    listCustomerList.addAll(listCustomerOther);
                }
                break;
            case 1103:
            case 1105:
            case 1107:
                identityType = "2";
                if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                    dicKeyList.addAll(dicKeyOPPartyList);
                    dicValueList.addAll(dicValueOPPartyList);
                    listCustomerList.addAll(listCustomerOPParty);
                }
                break;
            case 1120:
            case 1121:
                identityType = "6";
                if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                    dicKeyList.addAll(dicKeyRelevanceCompanyList);
                    dicValueList.addAll(dicValueRelevanceCompanyList);
                    listCustomerList.addAll(listCustomerRelevanceCompany);
                }
                break;
            case 1102:
            case 1104:
                identityType = "1";
                if (!StringUtil.isEmpty(dicKeyPartyList)) {
                    dicKeyList.addAll(dicKeyPartyList);
                    dicValueList.addAll(dicValuePartyList);
                    listCustomerList.addAll(listCustomerParty);
                }
                break;
            case 1101:
                identityType = "4";
                if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                    dicKeyList.addAll(dicKeyAttorneyList);
                    dicValueList.addAll(dicValueAttorneyList);
                    listCustomerList.addAll(listCustomerAttorney);
                }
                break;
            // 1500 sets identity "7" but offers no known persons, so the lists stay empty. A code
            // not listed here leaves identityType at its previous value, which is null before the
            // first match.
            case 1500:
                identityType = "7";
                break;
        }

        LogUtil.longLog("tljcasePartygenerate", identityType + "------:" + MenuFlag);
        // The dialog is built once and reused. Its listeners read MenuFlag, identityType and the
        // dic lists from fields at click time, not from addCaseType, so a later call with another
        // add type sends that type's values.
        if (null == dialog) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            // "自然人" sends organType "1" and "机构" sends organType "2". Both paths also store the
            // value in the organType field.
            builder.addMenu("自然人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "1";
                    // The result returns with MenuFlag as its request code, which tells which role
                    // was being added. The lists go into the Intent as they are at click time.
                    startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("organType", "1")
                                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                                    .putExtra("dicValueList", (Serializable) dicValueList)
                                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                                    .putExtra("customerId", "")
                                    .putExtra("addType", MenuFlag)
                                    .putExtra("identity", identityType)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)
                                    .putExtra("pageFrom", "createCase")
                            , MenuFlag
                    );
                }
            }).addMenu("机构", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "2";
                    startActivityForResult(new Intent(CreateCaseActivity.this, CasePersonAddActivity.class)
                                    .putExtra("organType", "2")
                                    .putExtra("legalIdentity", legalIdentity)
                                    .putExtra("dicKeyList", (Serializable) dicKeyList)
                                    .putExtra("dicValueList", (Serializable) dicValueList)
                                    .putExtra("identity", identityType)
                                    .putExtra("listCustomerList", (Serializable) listCustomerList)
                                    .putExtra("customerId", "")
                                    .putExtra("addType", MenuFlag)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", caseReasonName)
                                    .putExtra("pageFrom", "createCase")
                            , MenuFlag
                    );
                }
            });
            builder.setCanCancel(false);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog = builder.create();
        }
        dialog.show();
    }


}
