/*
 * Shows the current company's customer appointment records in a paged list with pull-to-refresh
 * and load-more, fetched by POST and parsed with Gson. Each row's more action opens a bottom menu
 * built from the record's status. The menu opens the assignment screen, confirms a cancel or an
 * end call, or sends a screen call, each through its own POST. A successful cancel or end call, an
 * OK result from the assignment screen, and a local REFRESH_LIST broadcast all reset pageNo to 1
 * and reload. pageNo, listAppoint and the parsed responses are fields shared between these paths
 * and the network callbacks.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.ShowFunctionWebActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.req.AppointMeetTypeReq;
import io.dcloud.lvbao.function.entity.req.AppointmentRecordReq;
import io.dcloud.lvbao.function.entity.res.AppointmentRecordRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户预约
 */
public class CustomerAppointFragment extends Fragment {
    View mBaseView;
    @BindView(R.id.lv_customer_appoint)
    ListView lvCustomerAppoint;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;

    String pageFrom;
    /**
     * Sent as the search key in every list request.
     */
    String queryKey="";
    /**
     * Shared by refresh, load-more and every reload path. Load-more increments it before the
     * request, and callBack steps it back when that page fails or comes back empty.
     */
    int pageNo = 1;//默认从1开始
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Filled by jsonAnalysis and read by callBack of the list request.
     */
    AppointmentRecordRes appointmentRecordRes = null;

    /**
     * On page 1 this reference is replaced by the response's own list, so setDataList hands the
     * adapter the current list after every load.
     */
    List<AppointmentRecordBean> listAppoint = new ArrayList<>();
    AppointManageAdapter appointManageAdapter = null;
    String path = "";
    ButtomMuneDialog dialogSet = null;
    /**
     * Shared by meetCall and meetGenerate; each callBack reads the value its jsonAnalysis parsed.
     */
    BaseResult baseRes = null;
    MyImBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;

    /**
     * Sent with each list request. Set once in initView from the work-permission check.
     */
    Boolean isAppointPre = false;//判断是否有代预约权限

    /**
     * The caller's page source is passed through the argument bundle, so it survives the fragment
     * being recreated; onCreate reads it back.
     */
    public static CustomerAppointFragment newInstance(String pageFrom) {
        CustomerAppointFragment fragment = new CustomerAppointFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_customer_appoint, container, false);
        // Binding has to happen before initView, which uses the bound layout, list and loading
        // views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        // The receiver is registered per view creation; onDestroyView unregisters it to match.
        lbm = LocalBroadcastManager.getInstance(getContext());
        //监听会议预约广播
        myBroadcast = new MyImBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        lbm.registerReceiver(myBroadcast, filter);

        //判断是否有代预约权限
        if (WorkPromissionUtil.isWorkPromis(getContext(), "6879f01b-e7d0-11ec-86bf-0242ac110002")) {
            isAppointPre = true;
        }

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes callBack clear the list and refill it from the first page.
                pageNo = 1;
                appointmentRecord("refresh");
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, this asks for page 3; if page 3 is
                // empty, callBack sets pageNo back to 2, so the next load-more asks for page 3
                // again.
                pageNo++;
                appointmentRecord("more");
            }
        });

        appointManageAdapter = new AppointManageAdapter(getContext(), 0, listAppoint);
        lvCustomerAppoint.setAdapter(appointManageAdapter);
        // Initial load with an empty flag, so callBack stops neither the refresh nor the load-more
        // indicator.
        appointmentRecord("");
        tvNoinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty-state text opens the web appointment list for the current
                // company and user in ShowFunctionWebActivity.
                path = ConstantUtils.PROJECT_URL + ":8506"
                        + "/#/appointment-system/appoint-list?companyId=" + H5Util.getCompanyId() + "&isActive=false&isWeb=1&createUser=" + H5Util.getCurUserId();
                Intent intent = new Intent(getContext(), ShowFunctionWebActivity.class);
                intent.putExtra("pageFrom", "appoint");
                intent.putExtra("path", path);
                startActivity(intent);
            }
        });

        appointManageAdapter.setOnSelectListener(new AppointManageAdapter.OnSelectListener() {
            @Override
            public void onMoreListener(int position, AppointmentRecordBean appointmentRecordBean) {
                dialogSet(appointmentRecordBean);
            }

            @Override
            public void onSelectListener(int position, AppointmentRecordBean appointmentRecordBean) {

            }
        });
    }

    //获取当前预约信息
    public void appointmentRecord(String flag) {
        // Shown for the duration of the request and hidden again in httpError or callBack.
        loading.setVisibility(View.VISIBLE);
        // Requests 20 records per page for the current company.
        OkHttpUtils.post("user/appointmentrecord/list", new AppointmentRecordReq(pageNo, 20, H5Util.getCompanyId(), queryKey,isAppointPre), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String resultJson) {
                Log.i("tljcheckUserApprov", "" + resultJson);
                appointmentRecordRes = new Gson().fromJson(resultJson, AppointmentRecordRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The flag picks which indicator to stop after 200 ms; an empty flag stops
                // neither.
                if (flag.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (flag.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }

                loading.setVisibility(View.GONE);
                // A null response stops here, leaving the list and the empty view as they were.
                if (null == appointmentRecordRes) return;
                layoutNoinfo.setVisibility(View.GONE);
                if (appointmentRecordRes.getCode() == 0) {
                    // Page 1 starts from a cleared list. An empty first page shows the no-data
                    // layout and a toast instead of items.
                    if (pageNo == 1) {
                        listAppoint.clear();
                        if (appointmentRecordRes.getPage() != null && !StringUtil.isEmpty(appointmentRecordRes.getPage().getList())) {
                            listAppoint = appointmentRecordRes.getPage().getList();
                        } else {
                            layoutNoinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("暂无数据！");
                        }
                    } else {
                        // Later pages are appended. An empty page only toasts and undoes the
                        // increment made by load-more.
                        if (appointmentRecordRes.getPage() != null && !StringUtil.isEmpty(appointmentRecordRes.getPage().getList())) {
                            listAppoint.addAll(appointmentRecordRes.getPage().getList());
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        }
                    }
                    appointManageAdapter.setDataList(listAppoint);
                    // Shown whenever the list is still empty after a successful load.
                    if (StringUtil.isEmpty(listAppoint)) {
                        tvNoinfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero code, also a network error, shows the message and leaves the
                    // list untouched; a failed load-more steps pageNo back.
                    if (flag.equals("more")) {
                        pageNo--;
                    }
                    ToastUtil.toastLongMessage(appointmentRecordRes.getMsg());
                }
            }
        });
    }

    /**
     * Builds the menu from the record's status: statuses 0, 4 and 6 get an assign-or-update entry
     * and a cancel entry. Statuses 4 and 6 also get call and end-call entries. Example: status "4"
     * with a meeting appointment id gives "更新会议室", "取消预约", "大屏呼叫", "结束呼叫". Any other status leaves
     * only the cancel button.
     */
    public void dialogSet(AppointmentRecordBean appointBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        if (!StringUtil.isEmpty(appointBean.getStatus()) && (appointBean.getStatus().equals("0") || appointBean.getStatus().equals("4") || appointBean.getStatus().equals("6"))) {
            // Whether a meeting appointment id exists chooses between first assignment and
            // updating a room; this sets the pageFrom extra sent to the activity.
            if (StringUtil.isEmpty(appointBean.getMeetingAppointId())) {  //分配会议室
                builder.addMenu("更新预约", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handlers use the dialogSet field, which this method sets just before
                        // show, so it is set by the time any entry is tapped.
                        dialogSet.cancel();
                        // Request code 100 is what onActivityResult checks before reloading page
                        // 1.
                        startActivityForResult(new Intent(getContext(), AssignmentAppointActivity.class).putExtra("pageFrom", "assignMeet").putExtra("appointBean", appointBean), 100);
                    }
                });
            } else {    //更新会议室
                builder.addMenu("更新会议室", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSet.cancel();
                        startActivityForResult(new Intent(getContext(), AssignmentAppointActivity.class).putExtra("pageFrom", "updateMeet").putExtra("appointBean", appointBean), 100);
                    }
                });
            }
            builder.addMenu("取消预约", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSet.cancel();
                    meetDialog(1, appointBean);
                }
            });//子项
        }
        if (!StringUtil.isEmpty(appointBean.getStatus()) && (appointBean.getStatus().equals("4") || appointBean.getStatus().equals("6"))) {
            builder.addMenu("大屏呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSet.cancel();
                    // Flag 1 only toasts on success. The request carries type "4" and a message
                    // built from the customer and meeting-room names.
                    meetCall(1, new AppointMeetTypeReq(appointBean.getAppointNo(), H5Util.getCompanyId(), appointBean.getId(), appointBean.getLawyerId(), appointBean.getMeetingAppointId(), "4", appointBean.getCustomerName() + "客户您好,请到" + appointBean.getMeetingName() + "会议室", "callSuccess"));
                }
            });
            builder.addMenu("结束呼叫", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSet.cancel();
                    meetDialog(2, appointBean);
                }
            });//子项
        }
        builder.setCanCancel(true);//能否点击空白区域消失
        builder.setShadow(true);//是否显示阴影
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSet.cancel();
            }
        });//取消按钮点击
        // Replaces any earlier dialog in the field, so the cancel handlers always close the one
        // just shown.
        dialogSet = builder.create();
        dialogSet.show();
    }

    //会议室弹框提示
    public void meetDialog(int flag, AppointmentRecordBean appointBean) {
        // Confirmation step for both destructive actions: flag 1 asks to cancel the appointment,
        // any other flag asks to end the call. Only the positive button does anything.
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 1 ? "您确定要取消预约么？" : "您确定要结束呼叫么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (flag == 1) {
                            meetGenerate(appointBean);
                        } else {
                            // Ending the call uses type "5", and flag 2 makes meetCall reload the
                            // list on success.
                            meetCall(2, new AppointMeetTypeReq(appointBean.getAppointNo(), H5Util.getCompanyId(), appointBean.getId(), appointBean.getLawyerId(), appointBean.getMeetingAppointId(), "5", appointBean.getCustomerName() + "客户您好,已结束呼叫", "endCall"));
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    //大屏呼叫或结束呼叫
    public void meetCall(int flag, AppointMeetTypeReq callReq) {
        // Sends a screen call or an end call. Only the end call (flag 2) reloads the list, because
        // only it is expected to change what the list shows.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/appointmentrecord/sendSocket", callReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String resultJson) {
                Log.i("tljcheckUserApprov", "" + resultJson);
                baseRes = new Gson().fromJson(resultJson, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == baseRes) return;
                if (baseRes.getCode() == 0) {
                    if (flag == 1) {
                        ToastUtil.toastLongMessage("呼叫成功！");
                    } else {
                        pageNo = 1;
                        appointmentRecord("");
                    }
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    //取消预约
    public void meetGenerate(AppointmentRecordBean appointBean) {
        loading.setVisibility(View.VISIBLE);
        // Cancels by record id with the value "1"; success toasts and reloads from page 1 so the
        // changed record shows.
        OkHttpUtils.post("user/appointmentrecord/generate", new AppointMeetTypeReq(appointBean.getId(), "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String resultJson) {
                Log.i("tljcheckUserApprov", "" + resultJson);
                baseRes = new Gson().fromJson(resultJson, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (null == baseRes) return;
                if (baseRes.getCode() == 0) {
                    ToastUtil.toastLongMessage("取消预约成功！");
                    pageNo = 1;
                    appointmentRecord("");
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the assignment screen, started with code 100, triggers the
        // reload.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            appointmentRecord("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering and clearing the field here keeps onDestroy from unregistering the same
        // receiver a second time.
        if (myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
            myBroadcast = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only reached with a non-null receiver when onDestroyView has not already unregistered
        // it.
        if (myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    public class MyImBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only REFRESH_LIST, so this check matches every broadcast this
            // receiver gets and reloads from page 1.
            if (intent.getAction().equals("REFRESH_LIST")) {
                pageNo = 1;
                appointmentRecord("");
            }
        }
    }

}
