package io.dcloud.lvbao.function.advancecase;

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
 * Screen for creating a case. A photo scan fills in its contract and party lists from the
 * recognition result.
 */
public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;

    /**
     * Each role keeps three lists (ids, names, customer objects) that stay parallel by index. The
     * attorney merge below reads all three with the same index.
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
     * Rebuilt on every successful scan. It holds the customers passed to setContactList.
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
    String caseStatus = "3";

    private List list;
    OCRCustomerRes customerRes;
    List<FileListBean> agreefileList;

    /**
     * 进行扫照片识别接口，识别结果填入案件合同及主体信息
     *
     * @param imgList
     */
    public void scanIdCard(List<FileListBean> imgList) {
        // An empty image list sends no request and leaves the loading view untouched.
        if (StringUtil.isEmpty(imgList)) {
            return;
        }
        // loading is null-checked only here; the callbacks below use it directly.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText("正在识别...", R.color.color999);
        }
        OkHttpUtils.post("document/fileInfo/distinguishListV", new ScanIdCardReq(imgList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("distinguishListV", "jsonStr:" + jsonStr);
                // The literal "fail" marks a failed request. In that case customerRes is not
                // reassigned.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                } else {
                    // callBack reads this field. It is never reset before a request, so callBack
                    // works on whatever it holds.
                    customerRes = new Gson().fromJson(jsonStr, OCRCustomerRes.class);
                }
            }

            @Override
            public void httpError(String errorStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // Without a parsed result nothing is updated and no message is shown.
                if (customerRes == null) {
                    return;
                }
                // Only code 0 applies the result. Any other code shows the failure toast.
                if (customerRes.getCode() == 0) {
                    //先处理合同
                    agreefileList.clear();
                    // With no list or an empty contract list, nothing below runs, setRealName
                    // included, and no toast appears.
                    if (customerRes.getList() != null && !StringUtil.isEmpty(customerRes.getList().getContractList())) {
                        List<OCRCustomerRes.ContractListBean> contractList = customerRes.getList().getContractList();
                        // Only the first contract of the first contract group is used. Any further
                        // entries are ignored.
                        if (!StringUtil.isEmpty(contractList.get(0).getContractList()) && !StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList())) {
                            for (int i = 0; i < customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().size(); i++) {
                                FileListBean fileListBean = new FileListBean();
                                fileListBean.setUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileUrl());
                                fileListBean.setFileUrl(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileUrl());
                                fileListBean.setSuffix(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getSuffix());
                                fileListBean.setFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileId());
                                fileListBean.setLabel(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getLabel());
                                fileListBean.setFileName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileName());
                                fileListBean.setId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBusinessFileId());
                                fileListBean.setBusinessFileId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBusinessFileId());
                                fileListBean.setCreateUser(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getCreateUser());
                                // Recognised files are always marked signed with status "1" and
                                // value "4", whatever the server sent.
                                fileListBean.setSignFlag(true);
                                fileListBean.setSignStatus("1");
                                fileListBean.setFileType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileType());
                                fileListBean.setFileTypeName(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getFileTypeName());
                                // Both times come from the device clock at the moment of
                                // recognition, not from the server.
                                fileListBean.setTime(DateUtil.getDataTimes());
                                fileListBean.setCreateTime(DateUtil.getDataTimes());
                                fileListBean.setBizId(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBizId());
                                fileListBean.setBizType(customerRes.getList().getContractList().get(0).getContractList().get(0).getFilePojoList().get(i).getBizType());
                                fileListBean.setValue("4");
                                agreefileList.add(fileListBean);
                            }
                            // The built files move into fileList and filePojoList is cleared, so
                            // the contract carries a single copy of its files.
                            customerRes.getList().getContractList().get(0).getContractList().get(0).setFileList(agreefileList);
                            customerRes.getList().getContractList().get(0).getContractList().get(0).setFilePojoList(null);
                            // set(0, …) replaces the first agreement in place. agreementList must
                            // already hold at least one entry, or this throws
                            // IndexOutOfBoundsException.
                            agreementList.set(0, customerRes.getList().getContractList().get(0).getContractList().get(0));
                            // An empty caseStatus falls back to 3.0. A non-numeric value makes
                            // parseDouble throw NumberFormatException.
                            agreementAdapter.setData(agreementList, caseClass, caseType, StringUtil.isEmpty(caseStatus) ? 3.0 : Double.parseDouble(caseStatus));
                        }
                        //处理主体信息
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
                        if (!StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getCasePartyList())) {
                            for (int i = 0; i < customerRes.getList().getContractList().get(0).getCasePartyList().size(); i++) {
                                // Only identities "1" to "5" are taken. getIdentity() must be
                                // non-null here, because equals is called on it before the empty
                                // check below.
                                if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("1") || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("2")
                                        || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("3") || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("4")
                                        || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("5")) {
                                    CustomerObj obj = new CustomerObj();
                                    obj.setAddress(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getAddress());
                                    obj.setCompanyId(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCompanyId());
                                    obj.setCustomerId(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                    obj.setEmail(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getEmail());
                                    obj.setIdNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdNo());
                                    obj.setLicense(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getLicense());
                                    obj.setPhoneNo(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getPhoneNo());
                                    obj.setCompany(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIsCompany());
                                    obj.setIdentity(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity());
                                    obj.setCustomerName(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                    if (StringUtil.isEmpty(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity())
                                            || customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("5")) {
                                        //联系人
                                        caseContactList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i));
                                        // The contact adapter is refreshed once per contact added.
                                        // contactAdapter must be set before a scan result arrives.
                                        contactAdapter.setData(caseContactList);
                                    } else {
                                        if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("1")) {
                                            //我方
                                            dicKeyPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValuePartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerParty.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("2")) {
                                            //对方
                                            dicKeyOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueOPPartyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerOPParty.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("3")) {
                                            //第三方
                                            dicKeyOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueOtherList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerOther.add(obj);
                                        } else if (customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getIdentity().equals("4")) {
                                            //代理人
                                            dicKeyAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getCustomerId());
                                            dicValueAttorneyList.add(customerRes.getList().getContractList().get(0).getCasePartyList().get(i).getName());
                                            listCustomerAttorney.add(obj);
                                        }
                                    }
                                }
                            }
                            //处理数据
                            newAddListCustomer.clear();
                            delectListCustomer.clear();
                            //处理代理人相关
                            updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                            // Both branches below clear newAddListCustomer again. Attorneys
                            // therefore end up in it only when they are merged into our own
                            // parties.
                            newAddListCustomer.addAll(listCustomerAttorney);
                            //非刑事案件时，把尚未列入的代理人并入我方当事人
                            if (!StringUtil.isEmpty(dicKeyAttorneyList) && !pageTitle.equals("刑事")) {
                                if (StringUtil.isEmpty(dicKeyPartyList)) {
                                    dicKeyPartyList.addAll(dicKeyAttorneyList);
                                    dicValuePartyList.addAll(dicValueAttorneyList);
                                    listCustomerParty.addAll(listCustomerAttorney);
                                } else {
                                    for (int i = 0; i < dicKeyAttorneyList.size(); i++) {
                                        // Attorneys with an empty id are skipped. "Already
                                        // present" is a substring test on the JSON text of the id
                                        // list: with party ids ["123"], an attorney id "12" is
                                        // found in "[\"123\"]" and skipped.
                                        if (!StringUtil.isEmpty(dicKeyPartyList) && (StringUtil.isEmpty(dicKeyAttorneyList.get(i)) || new Gson().toJson(dicKeyPartyList).contains(dicKeyAttorneyList.get(i)))) {
                                            continue;
                                        }
                                        dicKeyPartyList.add(dicKeyAttorneyList.get(i));
                                        dicValuePartyList.add(dicValueAttorneyList.get(i));
                                        // The same index i is used across the three attorney
                                        // lists, which relies on them being parallel.
                                        listCustomerParty.add(listCustomerAttorney.get(i));
                                    }
                                }
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                newAddListCustomer.clear();
                                newAddListCustomer.addAll(listCustomerParty);
                            } else {
                                // Without attorneys, or in a criminal case, our own parties are
                                // shown as recognised.
                                updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                                newAddListCustomer.clear();
                                newAddListCustomer.addAll(listCustomerParty);
                            }
                            //处理对方当事人
                            updatePersonUI(2, dicKeyOPPartyList, dicValueOPPartyList, listCustomerOPParty);
                            newAddListCustomer.addAll(listCustomerOPParty);
                            //处理第三方
                            updatePersonUI(3, dicKeyOtherList, dicValueOtherList, listCustomerOther);
                            newAddListCustomer.addAll(listCustomerOther);

                            // The list passed here holds our parties (with any merged attorneys),
                            // opposing parties and third parties. Contacts with identity "5" are
                            // not in it.
                            setContactList(newAddListCustomer);
                            //检索利益冲突
                            getCaseConflict(listCustomerParty, listCustomerOPParty);
                        }
                        // Runs whenever the contract list is non-empty, even if the first contract
                        // had no files.
                        setRealName();
                    }
                } else {
                    ToastUtil.toastShortMessage("识别失败，请稍后重试！");
                }
            }
        });
    }

}
