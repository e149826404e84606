package io.dcloud.lvbao.function.advancecase;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.CustomerInfoReq;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
import io.dcloud.lvbao.function.cases.CasePersonAddActivity;
import io.dcloud.lvbao.function.cases.adapter.NewContactAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AdvanceCreateCaseActivity extends BaseActivity {

    @BindView(R.id.loading)
    Loading loading;

    String caseClass = "1";
    String caseType = "1";

    ButtomMuneDialog dialog = null;
    ButtomMuneDialog contactDialog = null;

    int MenuFlag = 0;//返回标记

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

    List<String> dicKeyList = new ArrayList<>();
    List<String> dicValueList = new ArrayList<>();
    List<CustomerObj> listCustomerList = new ArrayList<>();

    String caseReasonName = "";

    String customerIds = null;
    CustomerInfoRes customerInfoRes = null;

    String caseId = "";

    List<AddCasePartyBean> caseContactList = new ArrayList<>();
    NewContactAdapter contactAdapter = null;

    AddCasePartyBean casePersonBean = null;

    private List list;

    public Handler handlerLoad;

    //获取客户信息
    private void getCustomerDetail(){
        // With no customer id, a toast is shown and no request is sent.
        if (StringUtil.isEmpty(customerIds)) {
            ToastUtil.toastLongMessage("客户获取失败");
            return;
        }
        OkHttpUtils.post("user/customerInfo/one", new CustomerInfoReq(customerIds), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerInfo", "json:"+json);
                customerInfoRes = new Gson().fromJson(json, CustomerInfoRes.class);
            }

            @Override
            public void httpError(String error) {
                // Only the loading view is hidden on a network error. No customer data is added.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null response is ignored. Code 0 means success, and any other code shows the
                // server message.
                if (customerInfoRes == null)return;
                if (customerInfoRes.getCode() == 0){
                    CustomerObj customerObj = customerInfoRes.getCustomerInfo();
                    if (customerObj != null){
                        // The copy keeps only the fields listed here. Any other field of the
                        // returned customer is left unset.
                        CustomerObj customers = new CustomerObj();
                        customers.setAddress(customerObj.getAddress());
                        customers.setCompanyId(customerObj.getCompanyId());
                        customers.setCustomerId(customerObj.getCustomerId());
                        customers.setEmail(customerObj.getEmail());
                        customers.setIdNo(customerObj.getIdNo());
                        customers.setLicense(customerObj.getLicense());
                        customers.setPhoneNo(customerObj.getPhoneNo());
                        customers.setCompany(customerObj.getCompany());
                        customers.setIdentity(customerObj.getIdentity());
                        customers.setCustomerName(customerObj.getCustomerName());

                        // The copied customer goes into both the party list and the attorney list.
                        // Each key list, value list and customer list gets one entry, so indexes
                        // stay aligned.
                        dicKeyPartyList.add(customerObj.getCustomerId());
                        dicValuePartyList.add(customerObj.getCustomerName());
                        listCustomerParty.add(customers);

                        dicKeyAttorneyList.add(customerObj.getCustomerId());
                        dicValueAttorneyList.add(customerObj.getCustomerName());
                        listCustomerAttorney.add(customers);
                        // The first arguments 4 and 1 match the identity numbering used in
                        // showBottomMenu: 4 is my attorney and 1 is my party.
                        updatePersonUI(4, dicKeyAttorneyList, dicValueAttorneyList, listCustomerAttorney);
                        updatePersonUI(1, dicKeyPartyList, dicValuePartyList, listCustomerParty);
                    }
                }else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * 添加联系人
     * @param list
     */
    public void setContactList(List<CustomerObj> list) {
        if (StringUtil.isEmpty(list))return;
        try {
            for (int i = 0; i < list.size(); i++) {
                // A contact is skipped when its customerId appears anywhere in the JSON of the
                // current list, so only new customers are added. The list is not cleared between
                // calls, so picks build up across calls.
                if (StringUtil.isEmpty(caseContactList) || !new Gson().toJson(caseContactList).contains(list.get(i).getCustomerId())) {
                    casePersonBean = new AddCasePartyBean();
                    casePersonBean.setAddress(list.get(i).getAddress());
                    casePersonBean.setCompanyId(list.get(i).getCompanyId());
                    casePersonBean.setCustomerId(list.get(i).getCustomerId());
                    casePersonBean.setEmail(list.get(i).getEmail());
                    casePersonBean.setIdNo(list.get(i).getIdNo());
                    casePersonBean.setLicense(list.get(i).getLicense());
                    casePersonBean.setPhoneNo(list.get(i).getPhoneNo());
                    // A null company flag counts as a natural person. For an organisation, the
                    // legal representative is stored as the name, along with the job position.
                    if (list.get(i).getCompany() == null || !list.get(i).getCompany()) {
                        casePersonBean.setName(list.get(i).getCustomerName());//名称
                    } else {
                        casePersonBean.setJobPosition(list.get(i).getJobPosition());//职务
                        casePersonBean.setName(list.get(i).getLegalPerson());//法定代表人
                    }
                    casePersonBean.setIsCompany(list.get(i).getCompany() == null ? false : list.get(i).getCompany());
                    // Identity 5 is the contact identity in the numbering used in showBottomMenu.
                    casePersonBean.setIdentity("5");
                    caseContactList.add(casePersonBean);
                }
            }
            contactAdapter.setData(caseContactList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加联系人
     */
    public void caseContact() {
        // The contact menu is built once and kept. caseId is read when an entry is clicked, so the
        // current value is sent.
        if (contactDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("添加已有"
                    , new View.OnClickListener() {
                        public void onClick(View v) {
                            contactDialog.cancel();
                            // Request code 1110 is for picking an existing contact. Request code
                            // 1111 is for a newly created one.
                            startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CompanyContactActivity.class)
                                    .putExtra("pageFrom", "adviser")
                                    .putExtra("caseId", caseId),1110);
                        }
                    }).addMenu("新建联系人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactDialog.cancel();
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddContactActivity.class)
                            .putExtra("pageFrom", "adviser")
                            .putExtra("caseId", caseId),1111);
                }
            });
            // Cancel is turned off, so the menu closes only through an entry or the cancel text.
            builder.setCanCancel(false);
            builder.setShadow(true);//阴影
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

    /**
     * MenuFlag is also the request code for both menu entries, so the result of
     * CasePersonAddActivity comes back under the same code that opened the menu.
     */
    public void showBottomMenu(int code) {
        this.MenuFlag = code;
        // The three chooser lists are cleared on every call so the keys, names and customers from
        // the previous identity do not carry over. Their indexes stay aligned because they are
        // filled together.
        dicKeyList.clear();
        dicValueList.clear();
        listCustomerList.clear();
        //1我身份 2对方身份 3其他身份 4我委托的律师 5往来联系人 6关联客户
        if (MenuFlag == 1101) {
            //我委托的律师
            identityType = "4";
            // When the source list is empty, the chooser lists stay empty after the clear above.
            if (!StringUtil.isEmpty(dicKeyAttorneyList)) {
                dicKeyList.addAll(dicKeyAttorneyList);
                dicValueList.addAll(dicValueAttorneyList);
                listCustomerList.addAll(listCustomerAttorney);
            }
        } else if (MenuFlag == 1102 || MenuFlag == 1104) {
            //我方当事人或代表人
            identityType = "1";
            if (!StringUtil.isEmpty(dicKeyPartyList)) {
                dicKeyList.addAll(dicKeyPartyList);
                dicValueList.addAll(dicValuePartyList);
                listCustomerList.addAll(listCustomerParty);
            }
        } else if (MenuFlag == 1103 || MenuFlag == 1105 || MenuFlag == 1107) {
            //对方当事人或代表人
            identityType = "2";
            if (!StringUtil.isEmpty(dicKeyOPPartyList)) {
                dicKeyList.addAll(dicKeyOPPartyList);
                dicValueList.addAll(dicValueOPPartyList);
                listCustomerList.addAll(listCustomerOPParty);
            }
        } else if (MenuFlag == 1106) {
            //其他相关人
            identityType = "3";
            if (!StringUtil.isEmpty(dicKeyOtherList)) {
                dicKeyList.addAll(dicKeyOtherList);
                dicValueList.addAll(dicValueOtherList);
                listCustomerList.addAll(listCustomerOther);
            }
        } else if (MenuFlag == 1120) {
            //关联公司
            identityType = "6";
            if (!StringUtil.isEmpty(dicKeyRelevanceCompanyList)) {
                dicKeyList.addAll(dicKeyRelevanceCompanyList);
                dicValueList.addAll(dicValueRelevanceCompanyList);
                listCustomerList.addAll(listCustomerRelevanceCompany);
            }
        }else if (MenuFlag == 1500) {
            identityType = "7";
        }
        LogUtil.longLog("tljcasePartygenerate", identityType + "------:" + MenuFlag);

        // The dialog is built once and kept. Its listeners read MenuFlag, identityType, the dic
        // lists and legalIdentity when clicked, so a reused dialog still sends the values of the
        // latest showBottomMenu call.
        if (dialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("自然人", new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.cancel();
                    organType = "1";
                    startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
                            .putExtra("legalIdentity", legalIdentity)
                            .putExtra("organType", "1")
                            .putExtra("dicKeyList", (Serializable) dicKeyList)
                            .putExtra("dicValueList", (Serializable) dicValueList)
                            .putExtra("listCustomerList", (Serializable) listCustomerList)
                            .putExtra("customerId", "")
                            .putExtra("addType", MenuFlag)//添加类型
                            .putExtra("identity", identityType)//身份
                            .putExtra("caseClass", caseClass)
                            .putExtra("caseType", caseType)
                            .putExtra("caseReason", caseReasonName)
                            .putExtra("pageFrom", "createCase"), MenuFlag);
                }
            })

                    .addMenu("机构", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            organType = "2";
                            startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, CasePersonAddActivity.class)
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
                                    .putExtra("pageFrom", "createCase"), MenuFlag);
                        }
                    });
            builder.setCanCancel(false);
            builder.setShadow(true);//阴影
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

    //文件更多操作
    ButtomMuneDialog fileDialog;
    String organType;
    String legalIdentity;
    String download;

    public void fileMoreDo(int flag, FileListBean fileListBean) {
        // A new builder is made on every call because the menu entries depend on flag and on the
        // file.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("下载", new View.OnClickListener() {
            public void onClick(View v) {
                fileDialog.cancel();
                // The download URL falls back in order: fileUrl, then url, then pdfUrl. The name
                // falls back in order: fileName, then label, then name.
                String fileUrl = !StringUtil.isEmpty(fileListBean.getFileUrl()) ? fileListBean.getFileUrl() : (!StringUtil.isEmpty(fileListBean.getUrl()) ? fileListBean.getUrl() : fileListBean.getPdfUrl());
                String names = !StringUtil.isEmpty(fileListBean.getFileName())? fileListBean.getFileName() : (!StringUtil.isEmpty(fileListBean.getLabel())? fileListBean.getLabel() : fileListBean.getName());
                initDoc(fileUrl,names);
            }
        }).addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                String names = !StringUtil.isEmpty(fileListBean.getFileName())? fileListBean.getFileName() : (!StringUtil.isEmpty(fileListBean.getLabel())? fileListBean.getLabel() : fileListBean.getName());

                // Request code 1001 brings the rename result back.
                startActivityForResult(new Intent(AdvanceCreateCaseActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", "rsetname_file")
                        .putExtra("fileId", fileListBean.getFileId())
                        .putExtra("fileName", names)
                        .putExtra("caseId", caseId), 1001);
            }
        });
        if (flag == 3) {
            // With flag 3, delete is offered only when the file has no fileId or getUpdOrDel()
            // returns true.
            if (StringUtil.isEmpty(fileListBean.getFileId()) || fileListBean.getUpdOrDel()) {
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        deleteFile(flag, fileListBean.getFileId());
                    }
                });
            }
        } else {
            builder.addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Files with approval status 1 or 3 cannot be deleted. The menu stays open in
                    // that case because cancel runs only after these checks.
                    if (!StringUtil.isEmpty(fileListBean.getApprovalStatus()) && fileListBean.getApprovalStatus().equals("1")){
                        ToastUtil.toastLongMessage("该文件审批中不能删除！");
                        return;
                    }else if (!StringUtil.isEmpty(fileListBean.getApprovalStatus()) && fileListBean.getApprovalStatus().equals("3")){
                        ToastUtil.toastLongMessage("该文件审批已通过不能删除！");
                        return;
                    }
                    fileDialog.cancel();
                    deleteFile(flag, fileListBean.getFileId());
                }
            });
        }
        builder.setCanCancel(false);
        builder.setShadow(true);//阴影
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
            }
        });
        fileDialog = builder.create();
        fileDialog.show();
    }

    //文件下载
    private void initDoc(String url, String names) {
        // handlerLoad must be set before a download starts, because both callbacks send to it.
        // Message 1 means the download is done, and message 2 is sent on every progress update.
        LBFileUtil.downFile(this, url, names, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handlerLoad.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long totalSize, long downloadSize, float progress, long networkSpeed) {
                handlerLoad.sendEmptyMessage(2);
            }
        });
    }

    //删除文件
    public void deleteFile(int flag, String fileId) {
        new TUIKitDialog(context).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deleteLawWorkFile runs only when ButtonUtils.isFastDoubleClick() returns
                        // true.
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Flag 1 maps to delete type 1. Every other flag, including 3, maps to
                            // type 2.
                            if (flag == 1) {
                                deleteLawWorkFile(1,fileId);
                            }else {
                                deleteLawWorkFile(2,fileId);
                            }
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
