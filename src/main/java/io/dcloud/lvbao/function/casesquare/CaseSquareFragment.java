/*
 * Shows one tab of the case square as a paged list. Each load builds a CaseSquareListReq from the
 * tab flag, the current company and user, and filter values kept in static fields of
 * CaseSquareListActivity, then posts it. The callback either replaces or extends the list, based
 * on pageNo. Loads start from onResume, pull-to-refresh, load-more or a local broadcast, and each
 * caller sets pageNo before calling getCaseSquareList. The flag argument only decides which
 * refresh animation to finish; the shared pageNo and response fields carry the rest of the state
 * between request and callback.
 */
package io.dcloud.lvbao.function.casesquare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseSquareBean;
import io.dcloud.lvbao.function.entity.req.CaseSquareListReq;
import io.dcloud.lvbao.function.entity.res.CaseSquareListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CaseSquareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CaseSquareFragment extends Fragment {

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_casesquare_list)
    ListView lvCasesquareList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    CaseSquareListReq caseSquareListReq = null;

    View mBaseView = null;

    /**
     * Tab type, 1 unless the arguments say otherwise; it is sent as the request's tab and passed
     * on to the detail screen.
     */
    int fromFlag = 1;

    /**
     * 1-based page number sent with each request; with a limit of 10, page 3 asks for records 21
     * to 30.
     */
    int pageNo = 1;

    /**
     * Written by jsonAnalysis and read by callBack, so the parsed response travels between the two
     * through this field.
     */
    CaseSquareListRes caseSquareListRes = null;

    /**
     * On the first page this field is pointed at the response's own list, so later pages are
     * appended to that list.
     */
    List<CaseSquareBean> caseSquareList = new ArrayList<>();
    CaseSquareAdapter caseSquareAdapter = null;

    MyReceiver myReceiver = null;

    LocalBroadcastManager lbm = null;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public CaseSquareFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CaseSquareFragment.
     */
    public static CaseSquareFragment newInstance(int fromFlag) {
        // The flag is stored in the arguments rather than a field, so it survives the fragment
        // being recreated by the system and is read back in onCreate.
        CaseSquareFragment fragment = new CaseSquareFragment();
        Bundle args = new Bundle();
        args.putInt("fromFlag", fromFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            fromFlag = getArguments().getInt("fromFlag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBaseView = inflater.inflate(R.layout.fragment_casesquare, container, false);
        // Fields annotated with @BindView are null until this bind runs, so initView must come
        // after it.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen with flag 0, starting again from page 1.
        pageNo = 1;
        getCaseSquareList(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        lbm = LocalBroadcastManager.getInstance(getContext());
        // onCreateView can run again for the same fragment instance, so any earlier receiver is
        // unregistered first; otherwise one broadcast would trigger two loads.
        if (myReceiver != null) lbm.unregisterReceiver(myReceiver);
        myReceiver = new MyReceiver();
        IntentFilter itFilter = new IntentFilter();
        // 设置要过滤的动作
        itFilter.addAction("searchData");
        itFilter.addAction("REFRESH_CASE_SQUARE");
        // 将广播接收器注册到本地广播管理器
        lbm.registerReceiver(myReceiver, itFilter);

        // The adapter starts with the same list object the fragment holds; later results are
        // pushed through setDataList.
        caseSquareAdapter = new CaseSquareAdapter(getContext(), caseSquareList, 1);
        lvCasesquareList.setAdapter(caseSquareAdapter);

        //刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 so the callback clears and replaces the list
                // instead of appending.
                pageNo = 1;
                getCaseSquareList(1);
            }
        });

        //加载更多
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If the response for this page comes back empty or fails, the handler lowers pageNo
                // again, so the next load-more asks for the same page.
                pageNo++;
                getCaseSquareList(2);
            }
        });

        //listview点击事件
        caseSquareAdapter.setOnItemSelectListener(new CaseSquareAdapter.OnItemSelectListener() {
            // Opens the detail screen for the tapped case, passing its noticeCaseId and this tab's
            // fromFlag.
            @Override
            public void OnItemSelect(View view, int pos, CaseSquareBean caseSquareBean) {
                //点击查看详情
                startActivity(new Intent(getContext(), CaseSquareDesActivity.class)
                        .putExtra("noticeCaseId", caseSquareBean.getNoticeCaseId())
                        .putExtra("fromFlag", fromFlag));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered last in initView, so broadcasts stop reaching a
        // destroyed fragment.
        if (lbm != null) {
            if (myReceiver != null) {
                lbm.unregisterReceiver(myReceiver);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            getActivity();
        }
    }

    //获取案列广场
    public void getCaseSquareList(final int flag) {
        caseSquareListReq = new CaseSquareListReq();
        caseSquareListReq.setTab(fromFlag + "");//标签类型
        caseSquareListReq.setCompanyId(H5Util.getCompanyId());//企业id
        caseSquareListReq.setCreateUser(H5Util.getCurUserId());//用户id

        // Filters are read from static fields of the list activity, so every tab's request uses
        // whatever filter values were set there last.
        caseSquareListReq.setCaseFromStatus(CaseSquareListActivity.caseFromStatus);//案件来源
        caseSquareListReq.setReleaseTimeShortcutKey(CaseSquareListActivity.releaseTimeShortcutKey);//发布时间

        caseSquareListReq.setProvince(CaseSquareListActivity.province);//省
        caseSquareListReq.setCity(CaseSquareListActivity.city);//市
        caseSquareListReq.setArea(CaseSquareListActivity.area);//区

        caseSquareListReq.setQueryKey(CaseSquareListActivity.queryKey);//模糊查询关键字

        // Amount and time bounds are always sent empty; only the release-time shortcut key limits
        // the date.
        caseSquareListReq.setMaxAmount(null);//最大标的额
        caseSquareListReq.setMaxReleaseTime("");//最大发布时间
        caseSquareListReq.setMinAmount(null);//最小标的额
        caseSquareListReq.setMinReleaseTime("");//最小发布时间

        caseSquareListReq.setPage(pageNo);//当前页码
        caseSquareListReq.setLimit(10);//每页的记录数

        // The spinner is hidden again in both httpError and callBack.
        loading.setVisibility(View.VISIBLE);
        //请求案列列表
        OkHttpUtils.post("system/noticeCase/list", caseSquareListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemlist", "jsonStr:" + jsonStr);
                // A null or empty body leaves the field null, which callBack treats as nothing to
                // show.
                caseSquareListRes = new Gson().fromJson(jsonStr, CaseSquareListRes.class);

            }

            @Override
            public void httpError(String messageStr) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Flag 1 means pull-to-refresh; flags 0 and 2 both finish through finishLoadMore,
                // and both calls wait 200 ms.
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                if (caseSquareListRes == null) {
                    return;
                }

                //判断状态码
                if (caseSquareListRes.getCode() == 0) {
                    if (caseSquareListRes.getPage() != null) {
                        // An empty first page shows the no-data view and hides the list; an empty
                        // later page means the end was reached, so pageNo is stepped back, for
                        // example from 4 to 3.
                        if (pageNo == 1 && StringUtil.isEmpty(caseSquareListRes.getPage().getList())) {
                            layoutNoData.setVisibility(View.VISIBLE);
                            lvCasesquareList.setVisibility(View.GONE);

                        } else if (pageNo > 1 && StringUtil.isEmpty(caseSquareListRes.getPage().getList())) {
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            --pageNo;
                        } else {
                            lvCasesquareList.setVisibility(View.VISIBLE);
                            if (pageNo == 1) {
                                caseSquareList.clear();
                                caseSquareList = caseSquareListRes.getPage().getList();
                            } else {
                                caseSquareList.addAll(caseSquareListRes.getPage().getList());
                            }
                        }
                        // Runs for all three branches so the adapter always holds the current list
                        // object.
                        caseSquareAdapter.setDataList(caseSquareList);

                    } else {
                        // A success code with no page object shows the no-data view.
                        layoutNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A non-zero code shows the server's message, and the list is left as it was.
                    // A failed load-more steps pageNo back, so that page is asked for again.
                    ToastUtil.toastLongMessage(caseSquareListRes.getMsg());
                    if (flag == 2) {
                        --pageNo;
                    }

                }
            }
        });
    }


    /**
     * 动态注册一个广播的接收器，用来监听广播的发送情况
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断广播的意图是否是我们监听的那个意图
            if (intent.getAction().equals("searchData")) {
                pageNo = 1;
                getCaseSquareList(0);
            } else if (intent.getAction().equals("REFRESH_CASE_SQUARE")) {//刷新案列广场
                // The location, source and release-time filters are cleared before reloading, but
                // queryKey is kept, so a search keyword survives the reset.
                CaseSquareListActivity.caseFromStatus = null;//案件来源
                CaseSquareListActivity.caseFromStatusName = null;//案件来源
                CaseSquareListActivity.province = null;//省份
                CaseSquareListActivity.city = null;//城市
                CaseSquareListActivity.area = null;//区域
                CaseSquareListActivity.releaseTimeShortcutKey = null;//发布时间

                pageNo = 1;
                getCaseSquareList(0);
            }
        }
    }
}
