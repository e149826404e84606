package io.dcloud.lvbao.function.cases;

import android.view.View;

import butterknife.BindView;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.NewCaseAgreementAdapter;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.cases.bean.OCRCustomerRes;
import io.dcloud.lvbao.function.cases.bean.ScanIdCardReq;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for creating a case. This part sends uploaded files for recognition and fills the
 * agreement, the four party groups and the contact list from the result.
 */
public class CreateCaseActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;

    /**
     * Within each group the key, value and customer lists are parallel: index i in all three
     * describes the same party. The attorney merge below copies entries by that shared index, so
     * the three lists must stay the same length.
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
    /**
     * Customers handed to setContactList after a scan. Both this list and delectListCustomer are
     * reset on each successful scan that has contracts.
     */
    List<CustomerObj> newAddListCustomer = new ArrayList<>();
    List<CustomerObj> delectListCustomer = new ArrayList<>();

    String caseClass = "1";
    String caseType = "1";
    String pageTitle = "民事";
    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;
    NewCaseAgreementAdapter agreementAdapter = null;
    List<AddCaseContractBean> agreementList = new ArrayList<>();

    /**
     * Case status kept as text and parsed to a number only when passed to the agreement adapter.
     */
    String caseStatus = "3";

    private List list;
    OCRCustomerRes customerRes;
    List<FileListBean> agreefileList;

    /**
     * 图片识别，依次传入
     */
    public void scanIdCard(List<FileListBean> list) {
        // An empty file list returns before the loading view is shown or any request is sent.
        if (StringUtil.isEmpty(list)) {
            return;
        }
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishListV", new ScanIdCardReq(list),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("distinguishListV","jsonStr:"+jsonStr);
                        // A body of exactly "fail" is reported as a failed recognition. Any other
                        // text is parsed with Gson as OCRCustomerRes.
                        if (jsonStr.equals("fail")) {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                            loading.setVisibility(View.GONE);
                        } else {
                            customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        // The loading view is hidden and its text cleared before any result is
                        // applied.
                        loading.setVisibility(View.GONE);
                        loading.setText(null);
                        // Null means no response has been parsed into the field, so there is
                        // nothing to apply.
                        if (customerRes == null) {
                            return;
                        }
                        // Any code other than 0 shows the same failure message as a "fail" body.
                        if (customerRes.getCode() == 0) {
                            // This runs for any successful response, even one without contracts.
                            // In that case the agreement files are emptied and nothing else
                            // changes.
                            agreefileList.clear();
                            if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getContractList())) {
                                // 案件信息
                                List<OCRCustomerRes.ContractListBean> contractList = customerRes.getList().getContractList();
                                // Files are taken only from the first agreement of the first
                                // contract. When that agreement has no files, the agreement list
                                // and its adapter keep their previous data.
                                if (!StringUtil.isEmpty(contractList.get(0).getContractList()) && !StringUtil.isEmpty(((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList())) {
                                    for (int y = 0; y < ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().size(); y++) {
                                        FileListBean bean = new FileListBean();
                                        bean.setUrl(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileUrl());
                                        bean.setFileUrl(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileUrl());
                                        bean.setSuffix(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getSuffix());
                                        bean.setFileId(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileId());
                                        bean.setLabel(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getLabel());
                                        bean.setFileName(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileName());
                                        // The id is filled from businessFileId, not fileId, so id
                                        // and businessFileId always end up equal.
                                        bean.setId(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getBusinessFileId());
                                        bean.setBusinessFileId(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getBusinessFileId());
                                        bean.setCreateUser(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getCreateUser());
                                        // Every recognized file is marked signed with status "1"
                                        // and value "4". Both time fields use the current time,
                                        // not a time from the response.
                                        bean.setSignFlag(true);
                                        bean.setSignStatus("1");
                                        bean.setFileType(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileType());
                                        bean.setFileTypeName(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getFileTypeName());
                                        bean.setTime(DateUtil.getDataTimes());
                                        bean.setCreateTime(DateUtil.getDataTimes());
                                        bean.setBizId(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getBizId());
                                        bean.setBizType(((FileListBean) ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).getFilePojoList().get(y)).getBizType());
                                        bean.setValue("4");
                                        agreefileList.add(bean);
                                    }
                                    ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).setFileList(agreefileList);
                                    ((AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0)).setFilePojoList(null);
                                    // List.set needs agreementList to already hold at least one
                                    // entry. The scanned agreement replaces index 0 instead of
                                    // being appended.
                                    agreementList.set(0, (AddCaseContractBean) customerRes.getList().getContractList().get(0).getContractList().get(0));
                                    // caseStatus is parsed as a double, e.g. "3" gives 3.0. An
                                    // empty value falls back to 3.
                                    agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3 : Double.parseDouble(caseStatus));
                                }

                                // 相对人联系人信息
                                caseContactList.clear();
                                dicKeyAttorneyList.clear();
                                dicValueAttorneyList.clear();
                                listCustomerAttorney.clear();
                                dicKeyPartyList.clear();
                                dicValuePartyList.clear();
                                listCustomerParty.clear();
                                dicKeyOPPartyList.clear();
                                dicValueOPPartyList.clear();
                                listCustomerOPParty.clear();
                                dicKeyOtherList.clear();
                                dicValueOtherList.clear();
                                listCustomerOther.clear();
                                if (!StringUtil.isEmpty(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList())) {
                                    for (int z = 0; z < ((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().size(); z++) {
                                        // getIdentity() must not be null here, because equals is
                                        // called on it directly. Parties with identities other
                                        // than "1" to "5" are dropped without any message.
                                        if (((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("1") || ((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("2") || ((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("3") || ((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("4") || ((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("5")) {
                                            CustomerObj addCustomerObj = new CustomerObj();
                                            addCustomerObj.setAddress(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getAddress());
                                            addCustomerObj.setCompanyId(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCompanyId());
                                            addCustomerObj.setCustomerId(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCustomerId());
                                            addCustomerObj.setCompanyType(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCompanyType());
                                            addCustomerObj.setCompanyTypeName(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCompanyTypeName());
                                            addCustomerObj.setEconKind(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getEconKind());
                                            addCustomerObj.setListed(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getListed());
                                            addCustomerObj.setEmail(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getEmail());
                                            addCustomerObj.setIdNo(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdNo());
                                            addCustomerObj.setLicense(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getLicense());
                                            addCustomerObj.setPhoneNo(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getPhoneNo());
                                            addCustomerObj.setCompany(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIsCompany());
                                            addCustomerObj.setIdentity(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity());
                                            addCustomerObj.setNoCreditCodeFlag(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getNoCreditCodeFlag());
                                            addCustomerObj.setCustomerName(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getName());
                                            // Given the check above, the else branch is reached
                                            // only for identity "5". Those parties go to the
                                            // contact list instead of one of the four customer
                                            // groups.
                                            if (!StringUtil.isEmpty(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity()) && !((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("5")) {
                                                if (((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("1")) {
                                                    dicKeyPartyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCustomerId());
                                                    dicValuePartyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getName());
                                                    listCustomerParty.add(addCustomerObj);
                                                } else if (((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("2")) {
                                                    dicKeyOPPartyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCustomerId());
                                                    dicValueOPPartyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getName());
                                                    listCustomerOPParty.add(addCustomerObj);
                                                } else if (((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("3")) {
                                                    dicKeyOtherList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCustomerId());
                                                    dicValueOtherList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getName());
                                                    listCustomerOther.add(addCustomerObj);
                                                } else if (((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getIdentity().equals("4")) {
                                                    dicKeyAttorneyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getCustomerId());
                                                    dicValueAttorneyList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z).getName());
                                                    listCustomerAttorney.add(addCustomerObj);
                                                }
                                            } else {
                                                caseContactList.add(((OCRCustomerRes.ContractListBean) customerRes.getList().getContractList().get(0)).getCasePartyList().get(z));
                                                // The adapter is refreshed after each identity-"5"
                                                // party, each time with the list built so far.
                                                contactAdapter.setData(caseContactList);

                                            }

                                        }
                                    }
                                    newAddListCustomer.clear();
                                    delectListCustomer.clear();
                                    // The attorney group is shown before the merge, so it lists
                                    // only identity-"4" parties.
                                    updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                                    newAddListCustomer.addAll(listCustomerAttorney);
                                    // On pages titled "刑事" attorneys stay only in their own group.
                                    // On all other pages they are also added to the party group.
                                    if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                                        if (StringUtil.isEmpty(dicKeyPartyList)) {
                                            dicKeyPartyList.addAll(dicKeyAttorneyList);
                                            dicValuePartyList.addAll(dicValueAttorneyList);
                                            listCustomerParty.addAll(listCustomerAttorney);
                                        } else {
                                            for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                                                // The attorney id is looked up as a substring of the
                                                // JSON text of the party keys. An id contained in a
                                                // longer one, e.g. "12" inside ["123"], counts as
                                                // already present and is not added. Attorneys with
                                                // an empty key are never added in this branch.
                                                if (StringUtil.isEmpty(dicKeyPartyList) || !StringUtil.isEmpty(dicKeyAttorneyList.get(i)) && !new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i))) {
                                                    dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                                    dicValuePartyList.add(dicValueAttorneyList.get(i));
                                                    listCustomerParty.add(listCustomerAttorney.get(i));
                                                }
                                            }

                                        }
                                        // This must follow the merge so the party view includes
                                        // the added attorneys.
                                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                        newAddListCustomer.clear();
                                        newAddListCustomer.addAll(listCustomerParty);
                                    } else {
                                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                        newAddListCustomer.clear();
                                        newAddListCustomer.addAll(listCustomerParty);
                                    }
                                    updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                                    newAddListCustomer.addAll(listCustomerOPParty);

                                    updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                                    newAddListCustomer.addAll(listCustomerOther);

                                    // The list passed on holds party customers (with any merged
                                    // attorneys), then opposing-party customers, then other
                                    // customers. Attorneys reach it only through the party merge,
                                    // so on "刑事" pages or when there are no attorneys, none are
                                    // passed on.
                                    setContactList(newAddListCustomer);
                                }
                                // This is reached only when the response has a non-empty contract
                                // list.
                                setRealName();

                            }
                        } else {
                            ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                        }
                    }

                });
    }
}
