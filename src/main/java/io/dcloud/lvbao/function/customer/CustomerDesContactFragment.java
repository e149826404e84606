/*
 * Shows the contacts linked to one customer in a pull-to-refresh list and lets the user add, edit
 * or delete them. The customer id comes in through newInstance arguments and is read in onCreate.
 * After that, onCreateView binds the views, registers a local broadcast receiver and loads the
 * list. Adding and editing happen in other activities started for a result, and onActivityResult
 * turns their results into a save request or a reload. Every successful server change ends by
 * reloading through getCustomerContactData, which the refresh gesture and the
 * REFRESH_CUSTOMER_DATA broadcast also call.
 */
package io.dcloud.lvbao.function.customer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adviser.AddContactActivity;
import io.dcloud.lvbao.function.adviser.CompanyContactActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.req.CustomerContactRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 顾问商 联系人
 */
public class CustomerDesContactFragment extends Fragment {

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_contact_list)
    ListView lvContactList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    View mBaseView = null;
    int pageNo = 1;
    String customerId = null;
    /**
     * Row index that the handlers for request codes 2001 to 2004 update in contactsList.
     */
    int itemPos = 0;
    /**
     * Last parsed list response, written in jsonAnalysis and read in callBack; null there means
     * nothing has been parsed yet.
     */
    CustomerContactRes customerContactRes = null;
    /**
     * Backing list shared with contactAdapter; each load clears it and refills it in place, so the
     * adapter keeps the same list instance.
     */
    List<AddCasePartyBean> contactsList = new ArrayList<>();
    CustomerContactAdapter contactAdapter = null;
    /**
     * Built on first use and then reused, while doPeopleDialog is rebuilt on every row tap.
     */
    ButtomMuneDialog addPeopleDialog = null;
    ButtomMuneDialog doPeopleDialog = null;
    /**
     * Index of the last tapped row, sent as the postion extra when editing.
     */
    int doPos = 0;
    /**
     * Parsed response shared by the delete and save requests; each one's callBack reads whatever
     * was stored last.
     */
    BaseResult baseRes = null;
    LocalBroadcastManager lbm = null;
    MyBroadcastReceiver myBroadcastReceiver = null;

    /**
     * Stores customerId in the fragment arguments, where onCreate reads it back, so the value
     * outlives fragment recreation.
     */
    public static CustomerDesContactFragment newInstance(int type, String customerId) {
        CustomerDesContactFragment fragment = new CustomerDesContactFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments customerId stays null, and string concatenation puts the text null
        // into the request URLs.
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_contact, container, false);
        ButterKnife.bind(this, mBaseView);

        initView();

        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // The receiver is registered before the first load so a refresh broadcast is handled from
        // the start; onDestroyView removes it.
        lbm = LocalBroadcastManager.getInstance(getActivity());
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CUSTOMER_DATA");
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);

        contactAdapter = new CustomerContactAdapter(getContext(), contactsList, 0);
        lvContactList.setAdapter(contactAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                getCustomerContactData();
            }
        });

        contactAdapter.setOnItemSelectListener(new CustomerContactAdapter.OnItemSelectListener() {
            @Override
            public void onItemSClick(int pos, AddCasePartyBean casePartyBean) {
                // Remembered so the edit intent can carry this row's position.
                doPos = pos;
                doPeopleDialog(casePartyBean);
            }
        });

        getCustomerContactData();
    }

    @OnClick({R.id.btn_addcontact})
    public void onViewClicked(View view) {
        // Opens the add menu only when ButtonUtils.isFastDoubleClick() returns true; the binding
        // class also wraps this listener in a debouncing listener.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.btn_addcontact:
                    addPeopleDialog();
                    break;
                default:
                    break;
            }
        }
    }

    //增加当事人
    public void addPeopleDialog() {
        // Two choices: pick an existing contact (request 1110) or create a new one (request 1111).
        // Both come back with a casePartyBean extra that onActivityResult passes to addContact.
        if (addPeopleDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
            builder.addMenu("添加已有", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPeopleDialog.cancel();
                    Intent intent = new Intent(getContext(), CompanyContactActivity.class);
                    intent.putExtra("pageFrom", "customerContact");//添加已有
                    intent.putExtra("caseId", "");
                    startActivityForResult(intent, 1110);
                }
            }).addMenu("新建联系人", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPeopleDialog.cancel();
                    Intent intent = new Intent(getContext(), AddContactActivity.class);
                    intent.putExtra("pageFrom", "customerContact");//添加-新建联系人
                    intent.putExtra("caseId", "");
                    startActivityForResult(intent, 1111);
                }
            });

            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPeopleDialog.cancel();
                }
            });
            addPeopleDialog = builder.create();
        }
        addPeopleDialog.show();
    }

    //处理当事人
    public void doPeopleDialog(AddCasePartyBean casePartyBean) {
        // A new dialog is built on each tap because the menu actions capture this row's
        // casePartyBean; the field holds the latest dialog, which the listeners cancel.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPeopleDialog.cancel();
                Intent intent = new Intent(getContext(), AddContactActivity.class);
                intent.putExtra("pageFrom", "updateContact");//编辑详情
                intent.putExtra("caseId", "");
                intent.putExtra("postion", doPos);//编辑当前
                intent.putExtra("casePartyBean", casePartyBean);//编辑对象
                // Request 1114 only triggers a full reload on RESULT_OK; nothing is read from the
                // returned intent.
                startActivityForResult(intent, 1114);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPeopleDialog.cancel();
                new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                        .setTitle("你确定要删除该联系人么？").setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    // Deletes by the contact's contactsId, not its id, and only
                                    // when isFastDoubleClick returns true.
                                    deleteContact(casePartyBean.getContactsId());
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ButtonUtils.isFastDoubleClick();
                            }
                        }).show();
            }
        });

        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPeopleDialog.cancel();
            }
        });
        doPeopleDialog = builder.create();
        doPeopleDialog.show();
    }

    //查看顾问商 联系人
    private void getCustomerContactData() {
        // The URL carries only customerId, so each call fetches the whole list.
        String url = "user/customerContacts/list?customerId=" + customerId;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljcustomerInfo22", result);
                Gson gson = new Gson();
                // Kept in a field so the separate callBack can read it.
                customerContactRes = gson.fromJson(result, CustomerContactRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Hides the spinner and ends the pull-to-refresh animation before checking whether
                // a response was parsed.
                loading.setVisibility(View.GONE);
                layoutRefresh.finishRefresh();
                if (customerContactRes == null)
                    return;

                // The empty-state view is the default, and the list is shown only when code is 0
                // and contactsList is non-empty. Example: code 0 with an empty contactsList keeps
                // the empty view and hands the adapter an empty list.
                layoutNoData.setVisibility(View.VISIBLE);
                layoutRefresh.setVisibility(View.GONE);
                contactsList.clear();
                if (customerContactRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(customerContactRes.getContactsList())) {
                        layoutNoData.setVisibility(View.GONE);
                        layoutRefresh.setVisibility(View.VISIBLE);
                        contactsList.addAll(customerContactRes.getContactsList());
                    }
                    contactAdapter.setDataList(contactsList);
                } else {
                    // A non-zero code shows the server message as a long toast.
                    ToastUtil.toastLongMessage(customerContactRes.getMsg());
                }
            }
        });
    }

    //查看顾问商 联系人 删除
    private void deleteContact(String contactId) {
        // An empty id returns before the spinner appears, so no request is sent.
        if (StringUtil.isEmpty(contactId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText("删除中...");

        // Deletion is a GET request with both ids in the query string.
        String url = "user/customerContacts/delete?customerId=" + customerId + "&contactsId=" + contactId;
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljcustomerInfo22", result);
                Gson gson = new Gson();
                baseRes = gson.fromJson(result, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    // On success the list is reloaded from the server instead of removing the row
                    // locally.
                    getCustomerContactData();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //添加个人 公司 联系人
    private void addContact(AddCasePartyBean casePartyBean) {
        // Needs a bean with a non-empty id and a known customerId; otherwise nothing is sent and
        // no spinner appears.
        if (casePartyBean == null || StringUtil.isEmpty(customerId) ||
                StringUtil.isEmpty(casePartyBean.getId())) {
            return;
        }

        loading.setVisibility(View.VISIBLE);
        loading.setText("保存中...");

        String url = "user/customerContacts/save";
        // Links the chosen contact's id to this customer in the posted body.
        CustomerObj customerObj = new CustomerObj(customerId, casePartyBean.getId(), true);
        OkHttpUtils.post(url, customerObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                LogUtil.longLog("tljcustomerInfo22", result);
                Gson gson = new Gson();
                baseRes = gson.fromJson(result, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText(null);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    getCustomerContactData();
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //广播 接收消息
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // The filter admits only this action, so every delivered intent passes the check.
            if (actionStr.equals("REFRESH_CUSTOMER_DATA")) {
                getCustomerContactData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myBroadcastReceiver != null && myBroadcastReceiver != null) {
            lbm.unregisterReceiver(myBroadcastReceiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.longLog("tljcustomerInfo22", itemPos + "===" + requestCode + "===resultCode:" + resultCode);
        if (requestCode == 2001) {
            // Compares against Activity.RESULT_OK, so a cancelled child activity changes nothing.
            if (getActivity().RESULT_OK == resultCode) {
                contactsList.get(itemPos).setName(data.getStringExtra("inputValue"));
                contactAdapter.setDataList(contactsList);
            }
        } else if (requestCode == 2002) {
            if (getActivity().RESULT_OK == resultCode) {
                contactsList.get(itemPos).setPhoneNo(data.getStringExtra("inputValue"));
                contactAdapter.setDataList(contactsList);
            }
        } else if (requestCode == 2003) {
            if (getActivity().RESULT_OK == resultCode) {
                contactsList.get(itemPos).setJobPosition(data.getStringExtra("dicValue"));
                contactAdapter.setDataList(contactsList);
            }
        } else if (requestCode == 2004) {
            if (getActivity().RESULT_OK == resultCode) {
                contactsList.get(itemPos).setJobPosition(data.getStringExtra("dicValue"));
                contactAdapter.setDataList(contactsList);
            }
        } else if (requestCode == 1110) {
            if (getActivity().RESULT_OK == resultCode) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                addContact(casePartyBean);
            }
        } else if (requestCode == 1111) {
            if (getActivity().RESULT_OK == resultCode) {
                AddCasePartyBean casePartyBean = (AddCasePartyBean) data.getSerializableExtra("casePartyBean");
                addContact(casePartyBean);
            }
        } else if (requestCode == 1114) {
            if (getActivity().RESULT_OK == resultCode) {
                getCustomerContactData();
            }
        }
    }
}
