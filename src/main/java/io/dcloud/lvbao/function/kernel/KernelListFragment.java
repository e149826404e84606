/*
 * Shows a paged, pull-to-refresh list of cases of one type, fetched by POST and filtered by a
 * status taken from statistics held in this fragment and a tab position kept in static fields of
 * KernelMainActivity. initView wires refresh and load-more to getCaseList. getCaseList builds the
 * request from pageNo, queryKey and the statistic lists. On a reply for page one it replaces the
 * list and the statistics and broadcasts the totals; on later pages it appends. Tapping a row
 * calls getUserIdentity, which asks the server for the user's identity and opens
 * KernelDesActivity; an OK result with request code 1001 or 1003 reloads page one, and refreshData
 * reloads with a new search key.
 */
package io.dcloud.lvbao.function.kernel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.KernelInfoBean;
import io.dcloud.lvbao.function.entity.obj.StatisticBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.KernelListRes;
import io.dcloud.lvbao.function.entity.res.SecAuditCompileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KernelListFragment extends Fragment {

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    View mBaseView = null;
    /**
     * Set from the arguments in onCreate; it selects which statistic list and which
     * KernelMainActivity position drive the filter, and it must not be null because getCaseList
     * calls equals on it.
     */
    String pageFrom = ""; //订单类型:1:开放接入申报/2:中介技术合作/3:其他
    String queryKey = "";
    int statusPos = 0;
    /**
     * Page numbers start at 1. Refresh, refreshData and onActivityResult reset it to 1, load-more
     * raises it before the request, and a load-more that the server rejects lowers it again.
     */
    int pageNo = 1;
    List<KernelInfoBean> kernelList = new ArrayList<>();
    /**
     * The last parsed list reply, written in jsonAnalysis and read in callBack, so callBack
     * depends on jsonAnalysis having run first.
     */
    KernelListRes kernelListRes = null;
    KernelListAdapter kernelListAdapter = null;
    SecAuditCaseListReq secAuditCaseListReq = null;
    SecAuditCompileRes secAuditCompileRes = null;
    String userIdentity = null;
    /**
     * These three lists are replaced on each page-one reply; the entry at the matching
     * KernelMainActivity position supplies the status and public filter for the next request, and
     * while they are empty no filter is sent.
     */
    List<StatisticBean> accessApplyStatistic = new ArrayList<>(); //开放接入申报案件数统计
    List<StatisticBean> projectApplyStatistic = new ArrayList<>(); // 中介技术合作案件数统计
    List<StatisticBean> otherApplyStatistic = new ArrayList<>(); //其他案件数统计

    /**
     * fragment获取对象
     *
     * @param pageFrom 订单类型:1:开放接入申报/2:中介技术合作/3:其他
     */
    public static KernelListFragment newInstance(String pageFrom) {
        // Keeps the type in the arguments Bundle so that it is kept when the fragment is
        // recreated; onCreate reads it back.
        KernelListFragment fragment = new KernelListFragment();
        Bundle args = new Bundle();
        args.putString("pageFrom", pageFrom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, pageFrom keeps its empty default and none of the three filter
        // branches in getCaseList applies.
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_kernel_list, container, false);
        // Binding must happen before initView, because initView uses the bound views.
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    /**
     * 初始化操作
     */
    private void initView() {
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page one makes callBack clear kernelList and reload the statistics instead of
                // appending.
                pageNo = 1;
                getCaseList(true);

            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that getCaseList asks for the next page, for
                // example from 2 to 3 after two loaded pages.
                pageNo = pageNo + 1;
                getCaseList(false);
            }
        });
        ryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same kernelList instance that getCaseList clears and fills.
        kernelListAdapter = new KernelListAdapter(getContext(), kernelList, pageFrom);
        ryList.setAdapter(kernelListAdapter);

        kernelListAdapter.setOnSelectClickListener(new KernelListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, KernelInfoBean bean) {
                // The position and item fields pass through getUserIdentity as extras to
                // KernelDesActivity.
                getUserIdentity(position, bean.getMattersApplyId(), bean.getStatus(), bean.isPublic());
            }

            @Override
            public void onSelectLongClickListener(int position, KernelInfoBean bean) {

            }
        });

        //进行初始化请求
        getCaseList(true);
    }

    /**
     * 案件列表
     *
     * @param isRef true:刷新/false:加载更多
     */
    private void getCaseList(boolean isRef) {
        // Fixed page size of 20, scoped to the company id from H5Util.
        secAuditCaseListReq = new SecAuditCaseListReq(H5Util.getCompanyId(), pageFrom, pageNo, 20);
        secAuditCaseListReq.setQueryKey(queryKey);
        // Each branch pairs a statistic list with its tab position: position 0 or an empty list
        // sends an empty status, while, say, position 2 sends the status of entry 2's param. The
        // position must lie inside the list, because the public check reads that entry even at
        // position 0.
        if (pageFrom.equals("1")) {
            secAuditCaseListReq.setStatus(KernelMainActivity.accessApplyPos == 0 || StringUtil.isEmpty(accessApplyStatistic) ? "" : accessApplyStatistic.get(KernelMainActivity.accessApplyPos).getParam().getStatus());
            if (!StringUtil.isEmpty(accessApplyStatistic) && accessApplyStatistic.get(KernelMainActivity.accessApplyPos).getParam().getPublic() != null) {
                secAuditCaseListReq.setPublic(accessApplyStatistic.get(KernelMainActivity.accessApplyPos).getParam().getPublic());
            }
        } else if (pageFrom.equals("2")) {
            secAuditCaseListReq.setStatus(KernelMainActivity.projectApplyPos == 0 || StringUtil.isEmpty(projectApplyStatistic) ? "" : projectApplyStatistic.get(KernelMainActivity.projectApplyPos).getParam().getStatus());
            if (!StringUtil.isEmpty(projectApplyStatistic) && projectApplyStatistic.get(KernelMainActivity.projectApplyPos).getParam().getPublic() != null) {
                secAuditCaseListReq.setPublic(projectApplyStatistic.get(KernelMainActivity.projectApplyPos).getParam().getPublic());
            }
        } else if (pageFrom.equals("3")) {
            secAuditCaseListReq.setStatus(KernelMainActivity.otherApplyPos == 0 || StringUtil.isEmpty(otherApplyStatistic) ? "" : otherApplyStatistic.get(KernelMainActivity.otherApplyPos).getParam().getStatus());
            if (!StringUtil.isEmpty(otherApplyStatistic) && otherApplyStatistic.get(KernelMainActivity.otherApplyPos).getParam().getPublic() != null) {
                secAuditCaseListReq.setPublic(otherApplyStatistic.get(KernelMainActivity.otherApplyPos).getParam().getPublic());
            }
        }
        // The loading view is hidden again in httpError and in callBack.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/list", secAuditCaseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                kernelListRes = new Gson().fromJson(jsonStr, KernelListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends whichever gesture started the request, so the refresh or load-more header
                // stops after 200 ms.
                if (isRef) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }
                loading.setVisibility(View.GONE);
                if (kernelListRes == null) {
                    return;
                }
                if (kernelListRes.getCode() == 0) {
                    // Only a page-one reply replaces the statistics and sends the
                    // KERNEL_MAIN_TAB_LIST local broadcast with the three totals and lists;
                    // ArrayList satisfies the Serializable cast.
                    if (pageNo == 1) {
                        accessApplyStatistic.clear();
                        projectApplyStatistic.clear();
                        otherApplyStatistic.clear();
                        if (!StringUtil.isEmpty(kernelListRes.getAccessApplyStatistic())) {
                            accessApplyStatistic.addAll(kernelListRes.getAccessApplyStatistic());
                        }
                        if (!StringUtil.isEmpty(kernelListRes.getProjectApplyStatistic())) {
                            projectApplyStatistic.addAll(kernelListRes.getProjectApplyStatistic());
                        }
                        if (!StringUtil.isEmpty(kernelListRes.getOtherApplyStatistic())) {
                            otherApplyStatistic.addAll(kernelListRes.getOtherApplyStatistic());
                        }
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("KERNEL_MAIN_TAB_LIST")
                                .putExtra("accessApplyTotal", kernelListRes.getAccessApplyTotal())
                                .putExtra("projectApplyTotal", kernelListRes.getProjectApplyTotal())
                                .putExtra("otherApplyTotal", kernelListRes.getOtherApplyTotal())
                                .putExtra("accessApplyStatistic", (Serializable) accessApplyStatistic)
                                .putExtra("projectApplyStatistic", (Serializable) projectApplyStatistic)
                                .putExtra("otherApplyStatistic", (Serializable) otherApplyStatistic));
                        // Cleared here so that page one replaces the old rows instead of adding to
                        // them.
                        kernelList.clear();
                    }
                    if (!StringUtil.isEmpty(kernelListRes.getList())) {
                        kernelList.addAll(kernelListRes.getList());
                    } else {
                        // An empty page after the first shows the no-more-data toast and leaves
                        // pageNo where it is; an empty page one simply ends with an empty list.
                        if (pageNo > 1) {
                            ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                        }
                    }

                    // The choice between content and the no-data view depends on the whole
                    // accumulated list, not on the page just received.
                    if (!StringUtil.isEmpty(kernelList)) {
                        layoutContent.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                    } else {
                        layoutContent.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    // The adapter is handed the same list instance it already holds, together with
                    // a tag.
                    kernelListAdapter.setData(kernelList,"kernelList");
                } else {
                    // A non-zero code shows the server message and leaves kernelList unchanged.
                    ToastUtil.toastLongMessage(kernelListRes.getMsg());
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (!isRef) {
                        pageNo = pageNo - 1;
                    }
                }
            }
        });
    }

    /**
     * 获取用户身份
     */
    public void getUserIdentity(int position, String mattersApplyId, String status, boolean isPublic) {
        loading.setVisibility(View.VISIBLE);
        // Asks for the current user's identity on the tapped case before its detail screen can
        // open.
        OkHttpUtils.post("secAudit/matters/apply/userIdentity", new SecAuditCaseListReq(1, H5Util.getCurUserId(), mattersApplyId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                secAuditCompileRes = new Gson().fromJson(jsonStr, SecAuditCompileRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (secAuditCompileRes == null) {
                    return;
                }
                if (secAuditCompileRes.getCode() == 0) {
                    userIdentity = secAuditCompileRes.getUserIdentity(); //用户身份值
                    // Request code 1003 is one that onActivityResult answers with a reload of page
                    // one.
                    startActivityForResult(new Intent(getContext(), KernelDesActivity.class)
                            .putExtra("mattersApplyId", mattersApplyId)
                            .putExtra("userIdentity", userIdentity)
                            .putExtra("status", status)
                            .putExtra("isPublic", isPublic)
                            .putExtra("position", position), 1003);
                } else {
                    ToastUtil.toastLongMessage(secAuditCompileRes.getMsg());
                }
            }
        });
    }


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
        // Only an OK result for 1001 or 1003 reloads page one with the current query and filters;
        // a cancelled result leaves the list as it is.
        if (requestCode == 1001 || requestCode == 1003) {
            if (resultCode == Activity.RESULT_OK) {
                pageNo = 1;
                getCaseList(true);
            }
        }
    }

    /**
     * The new key is kept in queryKey, so later load-more and refresh requests use it too.
     */
    public void refreshData(String query) {
        pageNo = 1;
        queryKey = query;
        getCaseList(true);
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
