/*
 * Shows a paged list of meeting appointment records fetched from the server, 20 per page, with
 * pull-to-refresh and load-more. appointmentRecord posts the current page and, in its callBack,
 * either replaces listAppoint (page one) or appends to it, then pushes it to the adapter. Tapping
 * an unchosen row marks it and opens a bottom menu to edit it in AddAppointActivity or delete it
 * after confirmation. Page one is reloaded on every resume, after a successful delete, and when
 * the add or edit screen returns RESULT_OK for request 101. pageNo, listAppoint and the last
 * parsed responses are fields shared across these callbacks.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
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

public class MeetAppointFragment extends Fragment {
    View mBaseView;
    @BindView(R.id.loading)
    Loading loading;// 加载动画
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_meet_appoint)
    ListView lvMeetAppoint;
    String pageFrom;
    String queryKey = "";//搜索条件

    /**
     * One-based page sent with each list request. It is reset to 1 for full reloads and raised for
     * load-more, then lowered again when a later page comes back empty: an empty page 3 leaves it
     * at 2, so the next load-more asks for page 3 again.
     */
    int pageNo = 1;//当前页
    @BindView(R.id.layout_noinfo)
    LinearLayout layoutNoinfo;
    @BindView(R.id.tv_noinfo)
    TextView tvNoinfo;
    /**
     * Written by jsonAnalysis and read by the matching callBack, so each list request's parsed
     * result passes between the two through this field.
     */
    AppointmentRecordRes appointmentRecordRes = null;
    /**
     * The adapter's data. Page one replaces this reference with the server's list, and later pages
     * append to whatever list it then holds.
     */
    List<AppointmentRecordBean> listAppoint = new ArrayList<>();
    AppointManageAdapter appointManageAdapter = null;
    /**
     * Kept in a field so the menu's click listeners can cancel the dialog. It is assigned in
     * dialogSet before show, so it is set by the time any listener runs.
     */
    ButtomMuneDialog dialogSet = null;
    /**
     * Parsed result of the last delete request, read in that request's callBack.
     */
    BaseResult baseRes = null;
    /**
     * Sent with every list request. It is set to true in initView when WorkPromissionUtil reports
     * the given permission key.
     */
    Boolean isAppointPre = false;//是否有预约权限

    public MeetAppointFragment() {
        // Required empty public constructor
    }

    /**
     * The value goes into the arguments Bundle so it can be read back in onCreate after the system
     * rebuilds the fragment through the empty constructor.
     */
    public static MeetAppointFragment newInstance(String pageFrom) {
        MeetAppointFragment fragment = new MeetAppointFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery.
        mBaseView = inflater.inflate(R.layout.fragment_meet_appoint, container, false);
        // Binding has to happen before initView, which calls methods on the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page one. The empty tag means no refresh or load-more
        // animation is finished in callBack.
        pageNo = 1;
        appointmentRecord("");
    }


    private void initView() {
        if (WorkPromissionUtil.isWorkPromis(getContext(), "6879f01b-e7d0-11ec-86bf-0242ac110002")) {
            isAppointPre = true;
        }

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down starts over from page one. The "refresh" tag makes callBack finish
                // the refresh animation.
                pageNo = 1;
                appointmentRecord("refresh");
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request. callBack lowers it again if the page comes
                // back empty.
                pageNo++;
                appointmentRecord("more");
            }
        });
        // The adapter gets the same listAppoint reference, and each change is also pushed through
        // setDataList.
        appointManageAdapter = new AppointManageAdapter(getContext(), 1, listAppoint);
        lvMeetAppoint.setAdapter(appointManageAdapter);
        appointManageAdapter.setOnSelectListener(new AppointManageAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(int postion, AppointmentRecordBean appointBean) {
                // The choose flag keeps a second menu from opening for a row that is already
                // marked. Each menu action clears the flag again.
                if (!appointBean.isChoose()) {// 未选中时标记选中并弹出操作菜单
                    listAppoint.get(postion).setChoose(true);
                    appointManageAdapter.setDataList(listAppoint);
                    dialogSet(postion, appointBean);
                }
            }

            @Override
            public void onMoreListener(int postion, AppointmentRecordBean appointBean) {

            }
        });

        tvNoinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses request code 101, the same as edit, so a successful add reloads page one
                // through onActivityResult.
                startActivityForResult(new Intent(getContext(), AddAppointActivity.class).
                        putExtra("pageFrom", "addAppoint"), 101);
            }
        });


    }

    /**
     * 获取预约记录
     */
    public void appointmentRecord(String tag) {
        // tag selects which animation to finish: "more" finishes load-more, "refresh" finishes
        // pull-to-refresh, and any other value finishes neither. The request carries pageNo, a
        // page size of 20, the company id, queryKey and isAppointPre.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("user/meetingappointmentrecord/list", new AppointmentRecordReq(false, pageNo, 20,
                H5Util.getCompanyId(), queryKey, isAppointPre), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                Log.i("tljcheckUserApprov", "" + result);
                Gson gson = new Gson();
                appointmentRecordRes = gson.fromJson(result, AppointmentRecordRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                // On a network error only the loading view is hidden here. The list and pageNo are
                // not touched in this method.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (tag.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (tag.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }
                // The empty-state layout is hidden first and shown again below only when page one
                // has no records.
                layoutNoinfo.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                // With no parsed response, only the indicators are reset and the list stays as it
                // was.
                if (appointmentRecordRes == null) {
                    return;
                }
                if (appointmentRecordRes.getCode() == 0) {
                    if (pageNo == 1) {
                        listAppoint.clear();
                        if (appointmentRecordRes.getPage() != null && !StringUtil.isEmpty(appointmentRecordRes.getPage().getList())) {
                            // Page one adopts the server's list object instead of copying it, so
                            // later pages are appended to that list.
                            listAppoint = appointmentRecordRes.getPage().getList();
                        } else {
                            layoutNoinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("暂无数据！");
                        }
                    } else {
                        if (appointmentRecordRes.getPage() != null && !StringUtil.isEmpty(appointmentRecordRes.getPage().getList())) {
                            listAppoint.addAll(appointmentRecordRes.getPage().getList());
                        } else {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            // Undoes the increment from onLoadMore, so the empty page is requested
                            // again next time.
                            pageNo--;
                        }
                    }
                    // Reached for every successful response, including an empty one, so the
                    // adapter always shows the current listAppoint.
                    appointManageAdapter.setDataList(listAppoint);
                    if (pageNo == 1 && StringUtil.isEmpty(listAppoint)) {
                        tvNoinfo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero code shows the server's message and leaves the list unchanged.
                    ToastUtil.toastLongMessage(appointmentRecordRes.getMsg());
                }
            }
        });
    }

    /**
     * 删除预约记录
     */
    public void deleteAppointment(String appointId) {
        loading.setVisibility(View.VISIBLE);
        // Deletes the record with this id. On code 0 the list is reloaded from page one.
        OkHttpUtils.post("user/meetingappointmentrecord/deleteOne", new AppointmentRecordReq(appointId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                Log.i("tljcheckUserApprov", "" + result);
                Gson gson = new Gson();
                baseRes = gson.fromJson(result, BaseResult.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseRes == null) {
                    return;
                }
                if (baseRes.getCode() == 0) {
                    pageNo = 1;
                    appointmentRecord("");
                    ToastUtil.toastLongMessage("删除成功");
                } else {
                    ToastUtil.toastLongMessage(baseRes.getMsg());
                }

            }
        });
    }

    public void deleteMeetDialog(String appointId) {
        // Deletion runs only from the positive button. The negative button just dismisses the
        // dialog.
        TUIKitDialog dialog = new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要删除该会议么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAppointment(appointId);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        dialog.show();
    }

    /**
     * Each of the three actions (edit, delete, cancel) closes the menu and clears the choose flag
     * at postion before doing anything else, so the row can be selected again.
     */
    public void dialogSet(int postion, AppointmentRecordBean appointBean) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSet.cancel();
                listAppoint.get(postion).setChoose(false);
                appointManageAdapter.setDataList(listAppoint);
                // The chosen record is passed with pageFrom "updateAppoint" under request code
                // 101, so a RESULT_OK return reloads page one.
                startActivityForResult(new Intent(getContext(), AddAppointActivity.class).
                        putExtra("pageFrom", "updateAppoint").putExtra("appointBean", appointBean), 101);
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSet.cancel();
                listAppoint.get(postion).setChoose(false);
                appointManageAdapter.setDataList(listAppoint);
                // Opens a confirmation dialog instead of deleting at once.
                deleteMeetDialog(appointBean.getId());

            }
        });

        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("取消");
        //取消
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSet.cancel();
                listAppoint.get(postion).setChoose(false);
                appointManageAdapter.setDataList(listAppoint);
            }
        });
        // The created dialog is stored before show so the listeners above can cancel it.
        dialogSet = builder.create();

        dialogSet.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        getActivity();
        // Only request 101 with RESULT_OK reloads page one. Other codes and cancelled results are
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    pageNo = 1;
                    appointmentRecord("");
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
