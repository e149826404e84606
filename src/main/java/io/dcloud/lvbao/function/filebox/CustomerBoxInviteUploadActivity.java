/*
 * Lets the user pick customer contacts and send them an invitation to upload files, in one of two
 * modes chosen by the "pageFrom" intent extra. In "createCustomer" mode the customer and contacts
 * arrive in the intent, and sending saves a new customer catalog that carries a notice. In
 * "inviteCustomer" mode the screen loads an existing catalog by catalogId, shows its customer and
 * contacts, and sending posts a notice to the chosen people. contactsNewestLists is the single
 * list behind the adapter and holds each entry's chosen flag; both send paths rebuild sendList
 * from its chosen entries. Each request parses the response in jsonAnalysis into a field, and
 * callBack then acts on that field.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.file.CustomerFileContactDesAdapter;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.CustomerReplyHistoryBean;
import io.dcloud.lvbao.function.entity.obj.NoticeInfo;
import io.dcloud.lvbao.function.entity.obj.SendListBean;
import io.dcloud.lvbao.function.entity.req.CreateCustomerBoxReq;
import io.dcloud.lvbao.function.entity.res.FileCatalogInfoRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerBoxInviteUploadActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_contact_list)
    MyListView lvContactList;

    @BindView(R.id.et_customer_filebox_des)
    EditText etCustomerFileboxDes;
    @BindView(R.id.btn_send_invite)
    Button btnSendInvite;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * contactsNewestList holds the intent's contacts without the customer and is what the saved
     * catalog stores as the customer's contacts. contactsNewestLists is the displayed, selectable
     * list.
     */
    List<CustomerContactBean> contactsNewestList = new ArrayList<>();
    List<CustomerContactBean> contactsNewestLists = new ArrayList<>();
    CustomerFileContactDesAdapter customerFileContactDesAdapter = null;
    /**
     * Shared by the save and send requests: jsonAnalysis stores the parsed response and callBack
     * reads it.
     */
    BaseResult baseRes = null;

    List<String> lawyerIdList = new ArrayList<>();
    String name;
    String phone;
    CustomerObj customerObj = null;

    /**
     * Cleared and refilled from the chosen entries just before each request that sends a notice.
     */
    List<SendListBean> sendList = new ArrayList<>();

    String pageFrom = null;
    String catalogId = null;
    FileCatalogInfoRes fileCatalogInfoRes = null;
    List<CustomerReplyHistoryBean> replyHistoryList = new ArrayList<>();
    /**
     * Recomputed on every send click by scanning the list.
     */
    boolean haveChoose = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_customer_filebox_upload;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION); //设置半透明导航栏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        // The "pageFrom" extra must be supplied, since equals is called on it directly; any other
        // value sets up neither mode.
        if (pageFrom.equals("createCustomer")) {
            name = getIntent().getStringExtra("name");
            phone = getIntent().getStringExtra("phone");
            // Create mode expects the caller to supply name, phone, contactsNewestList,
            // lawyerIdList and customerObj as extras.
            contactsNewestList = (List<CustomerContactBean>) getIntent().getSerializableExtra("contactsNewestList");
            // Copied into a new list so that putting the customer first does not change
            // contactsNewestList. For example, contacts [A, B] with customer C display as [C, A,
            // B], while the catalog still stores [A, B].
            contactsNewestLists = new ArrayList<>(contactsNewestList);
            lawyerIdList = getIntent().getStringArrayListExtra("lawyerIdList");
            customerObj = (CustomerObj) getIntent().getSerializableExtra("customerObj");
            contactsNewestLists.add(0, new CustomerContactBean("", name, phone));
        } else if (pageFrom.equals("inviteCustomer")) {//邀请客户上传
            catalogId = getIntent().getStringExtra("catalogId");
            // The right-hand "history" title is set only in invite mode; getCustomerCatalog shows
            // or hides it depending on whether send history exists.
            titleBar.setTitle("历史记录", ITitleBarLayout.POSITION.RIGHT);
            getCustomerCatalog();//获取邀请客户上传文件夹详情
        }

        titleBar.setTitle("邀请客户上传", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current replyHistoryList, which only getCustomerCatalog fills.
                startActivity(new Intent(CustomerBoxInviteUploadActivity.this, CustomerReplyHistoryActivity.class).putExtra("replyHistoryList", (Serializable) replyHistoryList));
            }
        });

        // The adapter is built on contactsNewestLists itself, so list changes made elsewhere
        // appear after setDataList is called.
        customerFileContactDesAdapter = new CustomerFileContactDesAdapter(CustomerBoxInviteUploadActivity.this, contactsNewestLists);
        lvContactList.setAdapter(customerFileContactDesAdapter);
        customerFileContactDesAdapter.setOnSelectListener(new CustomerFileContactDesAdapter.OnSelectListener() {
            @Override
            public void chooseOnClick(int position, CustomerContactBean customerContactBean, boolean isChoose) {
                // The listener receives the entry's current state and stores its inverse. For
                // example, a chosen entry passes isChoose true and becomes unchosen; the adapter
                // is then reset to redraw.
                contactsNewestLists.get(position).setChoose(!isChoose);
                customerFileContactDesAdapter.setDataList(contactsNewestLists);
            }
        });


    }

    @OnClick(R.id.btn_send_invite)
    public void onViewClicked(View view) {
        // The button logic runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_send_invite:
                    haveChoose = false;
                    // Stops at the first chosen entry, since a single one is enough to allow
                    // sending.
                    for (int i = 0; i < contactsNewestLists.size(); i++) {
                        if (contactsNewestLists.get(i).isChoose()) {
                            haveChoose = true;
                            break;
                        }
                    }
                    // Checks run in order: at least one chosen contact, then non-empty invitation
                    // text; only when both pass is a request sent.
                    if (!haveChoose) {
                        ToastUtil.toastLongMessage("请先选择邀请人");
                    } else if (TextUtils.isEmpty(etCustomerFileboxDes.getText())) {
                        ToastUtil.toastLongMessage("请先填写邀请信息");
                    } else {
                        if (pageFrom.equals("createCustomer")) {
                            saveCustomerCatalog();//创建客户档案
                        } else if (pageFrom.equals("inviteCustomer")) {
                            sendToCustomer();//添加新成员发送通知
                        }
                    }
                    break;
            }
        }
    }

    public void saveCustomerCatalog() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        CreateCustomerBoxReq createCustomerBoxReq = new CreateCustomerBoxReq();
        createCustomerBoxReq.setUserId(H5Util.getCurUserId());
        createCustomerBoxReq.setCompanyId(H5Util.getCompanyId());
        createCustomerBoxReq.setAtalogType("7");
        // The customer's stored contacts are the list without the customer entry that was added
        // for display.
        customerObj.setContactsNewestList(contactsNewestList);
        createCustomerBoxReq.setCustomerInfo(customerObj);
        createCustomerBoxReq.setLawyerIdList(lawyerIdList);


        sendList.clear();
        // sendList holds the chosen entries, including the customer at index 0 if chosen. For
        // example, [C chosen, A not, B chosen] gives [C, B].
        for (int i = 0; i < contactsNewestLists.size(); i++) {
            if (contactsNewestLists.get(i).isChoose()) {
                sendList.add(new SendListBean(contactsNewestLists.get(i).getName(), contactsNewestLists.get(i).getPhoneNo()));
            }
        }
        // The notice carries the invitation text from the edit field and the chosen recipients;
        // its first argument is empty here, whereas sendToCustomer passes catalogId.
        createCustomerBoxReq.setNoticeInfo(new NoticeInfo("", 6, H5Util.getCompanyId(), H5Util.getCurUserId(), etCustomerFileboxDes.getText().toString(), sendList));


        OkHttpUtils.post("document/fileCatalog/saveCustomerCatalog", createCustomerBoxReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                // On an HTTP error the loading view is only hidden; no message is shown.
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                // If no response was parsed, nothing happens beyond hiding the loading view.
                if (baseRes == null) {

                } else {
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastLongMessage("创建成功！");
                        // A success code returns RESULT_OK to the starting activity and closes
                        // this screen; any other code shows the server's message.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        ToastUtil.toastLongMessage(baseRes.getMsg());
                    }
                }

            }
        });

    }

    public void getCustomerCatalog() {
        // With no catalogId no request is made, and the contact list stays empty.
        if (StringUtil.isEmpty(catalogId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_get));
        OkHttpUtils.post("document/fileCatalog/info", new CreateCustomerBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                fileCatalogInfoRes = new Gson().fromJson(json, FileCatalogInfoRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (fileCatalogInfoRes == null) {

                } else {
                    if (fileCatalogInfoRes.getCode() == 0) {
                        if (fileCatalogInfoRes.getInfo() != null && fileCatalogInfoRes.getInfo().getCustomerInfo() != null) {
                            // The customer is appended ahead of its contacts using the constructor
                            // with a true flag; each contact below is explicitly marked chosen, so
                            // in invite mode the listed contacts start selected.
                            contactsNewestLists.add(new CustomerContactBean("", fileCatalogInfoRes.getInfo().getCustomerInfo().getCustomerName(), fileCatalogInfoRes.getInfo().getCustomerInfo().getPhoneNo(), true));
                            // The contact loop runs only when StringUtil.isEmpty reports the
                            // contacts list as not empty.
                            if (!StringUtil.isEmpty(fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList())) {
                                for (int i = 0; i < fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList().size(); i++) {
                                    fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList().get(i).setChoose(true);
                                    contactsNewestLists.add(fileCatalogInfoRes.getInfo().getCustomerInfo().getContactsList().get(i));
                                }
                            }
                            customerFileContactDesAdapter.setDataList(contactsNewestLists);
                        }

                        // The history list is rebuilt from this response, and the right-hand title
                        // is visible only when there is history to open.
                        replyHistoryList.clear();
                        if (fileCatalogInfoRes.getInfo() != null && !StringUtil.isEmpty(fileCatalogInfoRes.getInfo().getSendHistory())) {
                            titleBar.getRightTitle().setVisibility(View.VISIBLE);
                            replyHistoryList.addAll(fileCatalogInfoRes.getInfo().getSendHistory());
                        } else {
                            titleBar.getRightTitle().setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtil.toastLongMessage(fileCatalogInfoRes.getMsg());
                    }
                }

            }
        });

    }

    public void sendToCustomer() {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));

        sendList.clear();
        for (int i = 0; i < contactsNewestLists.size(); i++) {
            if (contactsNewestLists.get(i).isChoose()) {
                sendList.add(new SendListBean(contactsNewestLists.get(i).getName(), contactsNewestLists.get(i).getPhoneNo()));
            }
        }
        // Unlike the create path, this notice names the existing catalog by catalogId, and no
        // catalog data is sent.
        OkHttpUtils.post("customer/notice/sendToCustomer", new NoticeInfo(catalogId, 6, H5Util.getCompanyId(), H5Util.getCurUserId(), etCustomerFileboxDes.getText().toString(), sendList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerFile", json);
                baseRes = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {

                } else {
                    if (baseRes.getCode() == 0) {
                        ToastUtil.toastLongMessage("操作成功！");
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        ToastUtil.toastLongMessage(baseRes.getMsg());
                    }
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this screen starts no activity for a result.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
