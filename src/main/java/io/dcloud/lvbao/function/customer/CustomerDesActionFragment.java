/*
 * Shows a customer's follow-up track records and lets the user change the customer's first
 * receiver and tracer, or add a new track entry. When the view is created, the fragment binds its
 * views and seeds the receiver and tracer from static fields of NewCustomerDetailActivity. It then
 * fires two independent GET requests: one refills the shared trackBeanList behind the RecyclerView
 * adapter, and the other caches the customer record in customerInfoObj. Picking or clearing a
 * receiver or tracer edits the local fields and calls saveCustomerInfo, which posts the cached
 * record back. That save does nothing until the detail request has succeeded. Adding a track opens
 * an input dialog, posts the text, then reloads the list.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.TrackBean;
import io.dcloud.lvbao.function.entity.req.NewCustomerActivityReq;
import io.dcloud.lvbao.function.entity.res.CustomerActionRes;
import io.dcloud.lvbao.function.entity.res.CustomerEditRes;
import io.dcloud.lvbao.function.entity.res.CustomerInfoRes;
import io.dcloud.lvbao.function.entity.res.NewCustomerActivityRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.AlertEidtForPdfDialog;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CustomerDesActionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CustomerDesActionFragment extends Fragment {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreateView, so they are null
     * before that call and must not be used earlier.
     */
    @BindView(R.id.tv_first_receiver)
    TextView tvFirstReceiver;
    @BindView(R.id.img_delete_first_receiver)
    ImageView imgDeleteFirstReceiver;
    /**
     * This icon is paired with imgDeleteFirstReceiver: the code hides it and shows the delete icon
     * when a first receiver name is set, and does the reverse when the receiver is cleared.
     */
    @BindView(R.id.img_first_receiver)
    ImageView imgFirstReceiver;
    @BindView(R.id.tv_tracer)
    TextView tvTracer;
    @BindView(R.id.img_delete_tracer)
    ImageView imgDeleteTracer;
    @BindView(R.id.img_tracer)
    ImageView imgTracer;
    @BindView(R.id.ry_customer_action)
    RecyclerView ryCustomerAction;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * Made visible while saveCustomerInfo's post is in flight, and hidden again on both error and
     * callBack.
     */
    @BindView(R.id.loading)
    Loading loading;



    View mBaseView = null;


    /**
     * Set in jsonAnalysis and read in callBack of getActivityData; while it is null, callBack
     * returns without touching the screen.
     */
    CustomerActionRes customerActionRes = null;

    /**
     * Read from the fragment arguments in onCreate, stays "" when there are none, and is appended
     * unencoded to the query strings of both GET requests.
     */
    String customerId = "";
    /**
     * These four fields hold the current selections. They start from NewCustomerDetailActivity's
     * statics in initView, become null (not "") when cleared, and are copied into customerInfoObj
     * before each save.
     */
    String firstReceiver = "";
    String firstReceiverName = "";
    String tracer = "";
    String tracerName = "";


    CustomerTrackAdapter customerTrackAdapter = null;
    /**
     * The same list instance is handed to the adapter, so callBack clears and refills it in place
     * rather than replacing it.
     */
    List<TrackBean> trackBeanList = new ArrayList<>();

    /**
     * These lists are sent as the selectInfo and selectInfoName extras to the picker activity. The
     * casts to ArrayList in onViewClicked hold because both are created as ArrayList.
     */
    List<String> userIdList = new ArrayList<>();
    List<String> userNameList = new ArrayList<>();


    CustomerInfoRes customerInfoRes = null;
    /**
     * The full customer record from getCustomerDetail. saveCustomerInfo mutates and posts this
     * object, and it returns early while the field is still null.
     */
    CustomerObj customerInfoObj = null;

    CustomerEditRes customerEditRes = null;
    NewCustomerActivityRes newCustomerActivityRes = null;


    public CustomerDesActionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CustomerDesActionFragment.
     */
    public static CustomerDesActionFragment newInstance(int identify,String customerId) {
        // The arguments are kept in a Bundle so they survive the system recreating the fragment;
        // onCreate reads back only customerId.
        CustomerDesActionFragment fragment = new CustomerDesActionFragment();
        Bundle args = new Bundle();
        args.putInt("identify", identify);
        args.putString("customerId",customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, customerId keeps its "" default.
        if (getArguments() != null) {
            customerId = getArguments().getString("customerId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_customer_des_action, container, false);
        // Binding must come before initView, because initView dereferences the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        ryCustomerAction.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the trackBeanList reference itself, so in-place changes followed by
        // setDataSource are what refresh the list.
        customerTrackAdapter = new CustomerTrackAdapter(getContext(), trackBeanList);
        ryCustomerAction.setAdapter(customerTrackAdapter);
        // The receiver and tracer shown here come from NewCustomerDetailActivity's static fields,
        // not from the customer record fetched below.
        firstReceiver = NewCustomerDetailActivity.firstReceiver;
        firstReceiverName = NewCustomerDetailActivity.firstReceiverName;
        tracer = NewCustomerDetailActivity.tracer;
        tracerName = NewCustomerDetailActivity.tracerName;
        tvFirstReceiver.setText(firstReceiverName);
        tvTracer.setText(tracerName);
        // The icons swap only for a non-empty name; otherwise they keep their visibility from the
        // layout.
        if (!StringUtil.isEmpty(firstReceiverName)){
            imgDeleteFirstReceiver.setVisibility(View.VISIBLE);
            imgFirstReceiver.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(tracerName)){
            imgDeleteTracer.setVisibility(View.VISIBLE);
            imgTracer.setVisibility(View.GONE);
        }
        // Both requests run independently. Until getCustomerDetail's callBack stores
        // customerInfoObj, a pick or clear updates the screen but saveCustomerInfo returns without
        // posting.
        getActivityData();
        getCustomerDetail();
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };


    @OnClick({R.id.tv_first_receiver, R.id.img_delete_first_receiver, R.id.tv_tracer, R.id.img_delete_tracer, R.id.btn_add})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_first_receiver:
                    Intent first = new Intent(getActivity(), ScheduleReminderActivity.class);
                    first.putStringArrayListExtra("selectInfo", (ArrayList<String>) userIdList);
                    first.putStringArrayListExtra("selectInfoName", (ArrayList<String>) userNameList);
                    first.putExtra("flag", "firstReceiver");
                    // Request code 5001 (first receiver) or 5002 (tracer) is how onActivityResult
                    // tells the two picks apart, and the flag extra tells the picker which role it
                    // is choosing.
                    startActivityForResult(first, 5001);
                    break;
                case R.id.img_delete_first_receiver:
                    // Clearing sends null for both id and name in the saved record.
                    firstReceiver = null;
                    firstReceiverName = null;
                    tvFirstReceiver.setText(null);
                    imgDeleteFirstReceiver.setVisibility(View.GONE);
                    imgFirstReceiver.setVisibility(View.VISIBLE);
                    saveCustomerInfo();
                    break;
                case R.id.tv_tracer:
                    Intent tracerIntent = new Intent(getActivity(), ScheduleReminderActivity.class);
                    tracerIntent.putStringArrayListExtra("selectInfo", (ArrayList<String>) userIdList);
                    tracerIntent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) userNameList);
                    tracerIntent.putExtra("flag", "customerTracer");
                    startActivityForResult(tracerIntent, 5002);
                    break;
                case R.id.img_delete_tracer:
                    tracer = null;
                    tracerName = null;
                    tvTracer.setText(null);
                    imgDeleteTracer.setVisibility(View.GONE);
                    imgTracer.setVisibility(View.VISIBLE);
                    saveCustomerInfo();
                    break;
                case R.id.btn_add:
                    createAction();
                    break;
            }
        }
    }

    /**
     * Fetches the track list. callBack first assumes no data: it shows layoutNoData and clears the
     * list, then switches to the RecyclerView only when code is 0 and the page list is non-empty.
     */
    private void getActivityData() {
        OkHttpUtils.get("user/customerTrack/list?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String url) {

            }

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerTrack", json);
                customerActionRes = new Gson().fromJson(json, CustomerActionRes.class);
            }

            @Override
            public void callBack() {
                // A null result leaves the current list and its visibility unchanged.
                if (customerActionRes == null) {
                    return;
                }
                layoutNoData.setVisibility(View.VISIBLE);
                ryCustomerAction.setVisibility(View.GONE);
                trackBeanList.clear();
                if (customerActionRes.getCode() == 0) {
                    if (customerActionRes.getPage() != null && !StringUtil.isEmpty(customerActionRes.getPage().getList())){
                        layoutNoData.setVisibility(View.GONE);
                        ryCustomerAction.setVisibility(View.VISIBLE);
                        trackBeanList.addAll(customerActionRes.getPage().getList());
                    }
                    // This call is made even when the list stayed empty, so the adapter drops any
                    // old rows.
                    customerTrackAdapter.setDataSource(trackBeanList);
                } else {
                    ToastUtil.toastShortMessage(customerActionRes.getMsg());
                }
            }
        });
    }


    /**
     * Fetches the customer record. On code 0 the record is stored for later saves; otherwise the
     * server's msg is shown as a toast.
     */
    public void getCustomerDetail() {
        OkHttpUtils.get("user/customerInfo/info?customerId=" + customerId, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String url) {

            }

            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcustomerInfo", "json:" + json);
                customerInfoRes = new Gson().fromJson(json, CustomerInfoRes.class);
            }

            @Override
            public void callBack() {
                if (customerInfoRes == null) {
                    return;
                }
                if (customerInfoRes.getCode() == 0) {
                    customerInfoObj = customerInfoRes.getCustomerInfo();
                } else {
                    ToastUtil.toastShortMessage(customerInfoRes.getMsg());
                }
            }
        });
    }

    /**
     * Writes all four selection fields into the cached record and posts the whole object. A change
     * to one role therefore also resends the other role's current value. Example: clearing the
     * tracer posts the record with tracer null together with the current firstReceiver.
     */
    private void saveCustomerInfo() {
        if (null == customerInfoObj) {
            return;
        }
        customerInfoObj.setFirstReceiver(firstReceiver);
        customerInfoObj.setFirstReceiverName(firstReceiverName);
        customerInfoObj.setTracer(tracer);
        customerInfoObj.setTracerName(tracerName);
        loading.setVisibility(View.VISIBLE);
        loading.setText("正在保存...", R.color.color999);
        OkHttpUtils.post("user/customerInfo/generate", customerInfoObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String url) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljupdate", json);
                customerEditRes = new Gson().fromJson(json, CustomerEditRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The loading overlay is hidden before this check, so a response that failed to
                // parse still hides it.
                if (customerEditRes == null) return;
                if (customerEditRes.getCode() == 0) {
                    ToastUtil.toastShortMessage("修改成功!");
                } else {
                    ToastUtil.toastShortMessage(customerEditRes.getMsg());
                }
            }
        });
    }

    /**
     * Builds a track entry from the company and current-user ids supplied by H5Util plus the typed
     * content. On code 0 it reloads the list through getActivityData, so the new entry appears
     * from the server data.
     */
    private void createActive(String content) {
        NewCustomerActivityReq newCustomerActivityReq = new NewCustomerActivityReq();
        newCustomerActivityReq.companyId = H5Util.getCompanyId();
        newCustomerActivityReq.createUser = H5Util.getCurUserId();
        newCustomerActivityReq.customerId = customerId;
        newCustomerActivityReq.content = content;

        OkHttpUtils.post("user/customerTrack/save", newCustomerActivityReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void httpError(String url) {

            }

            @Override
            public void jsonAnalysis(String json) {
                newCustomerActivityRes = new Gson().fromJson(json, NewCustomerActivityRes.class);

            }

            @Override
            public void callBack() {
                // A null response shows no message at all.
                if (newCustomerActivityRes == null) {
                    return;
                }

                if (newCustomerActivityRes.code == 0) {
                    ToastUtil.toastLongMessage("添加成功！");
                    getActivityData();
                } else {
                    ToastUtil.toastLongMessage(newCustomerActivityRes.msg);
                }
            }
        });
    }

    public void createAction() {
        // The dialog is final so the positive listener can read its input. The text field starts
        // as "", so an untouched dialog posts empty content.
        final AlertEidtForPdfDialog etDialog = new AlertEidtForPdfDialog(getActivity());
        etDialog.builder().setTextValue("").setMsg("提示").setDes("请录入跟踪内容").setHintText("请录入跟踪内容").setCancelable(false)
                .setNegButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPosButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The keyboard is hidden before the post starts, and the typed text is
                        // read at the moment the button is clicked.
                        SoftKeyBoardUtil.hideSoftKeyboard(getActivity());
                        createActive(etDialog.getInputText());

                    }
                }).show();
    }


    /**
     * 销毁视图操作
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.longLog("tljresult",requestCode+"==="+resultCode);
        // A 5001 result also writes all four values back to NewCustomerDetailActivity's statics,
        // so the next initView starts from them; a 5002 result updates only the fragment's own
        // fields.
        if (requestCode == 5001) {
            // RESULT_OK is a static constant of Activity, reached here through the instance; any
            // other result code, such as a cancel, leaves the selection unchanged.
            if (resultCode == getActivity().RESULT_OK) {
                //用户选择的提醒人
                firstReceiver = data.getStringExtra("reminderId");
                firstReceiverName = data.getStringExtra("reminderName");
                tvFirstReceiver.setText(firstReceiverName);
                NewCustomerDetailActivity.firstReceiver =firstReceiver;
                NewCustomerDetailActivity.firstReceiverName =firstReceiverName;
                NewCustomerDetailActivity.tracer =tracer;
                NewCustomerDetailActivity.tracerName = tracerName;
                imgDeleteFirstReceiver.setVisibility(View.VISIBLE);
                imgFirstReceiver.setVisibility(View.GONE);
                saveCustomerInfo();
            }
        } else if (requestCode == 5002) {
            if (resultCode == getActivity().RESULT_OK) {
                tracer = data.getStringExtra("reminderId");
                tracerName = data.getStringExtra("reminderName");
                tvTracer.setText(data.getStringExtra("reminderName"));
                imgDeleteTracer.setVisibility(View.VISIBLE);
                imgTracer.setVisibility(View.GONE);
                saveCustomerInfo();
            }
        }
    }


}
