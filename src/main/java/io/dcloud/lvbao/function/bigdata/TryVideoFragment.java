/*
 * Shows a paged list of search hits for one fixed term, fetched from a remote search endpoint and
 * drawn by CaseGeAdapter inside a SmartRefreshLayout. initView wires the list, pull-to-refresh and
 * load-more, then starts the first load. Each of these three paths sets pageFrom and calls
 * generalSeach with a flag: 0 for the first load, 1 for refresh, 2 for load-more. generalSeach
 * posts a request for 10 hits starting at pageFrom and stores the parsed reply in
 * bigDataCaseGeRes; callBack then merges it into caseGeList and updates the count, the empty view
 * and the adapter. Tapping a row opens APPDesActivity with that hit's html_url.
 */
package io.dcloud.lvbao.function.bigdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import io.dcloud.lvbao.function.APPDesActivity;
import io.dcloud.lvbao.function.bigdata.adapter.CaseGeAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.CaseGeListBean;
import io.dcloud.lvbao.function.bigdata.entity.req.TryVideoReq;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataCaseGeRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class TryVideoFragment extends Fragment implements View.OnClickListener {

    /**
     * Last parsed reply; set back to null before each request, so callBack sees null when no reply
     * was parsed.
     */
    BigDataCaseGeRes bigDataCaseGeRes = null;

    /*************************************大数据检索列表************************************************/
    @BindView(R.id.layout_notdata)
    LinearLayout layoutNotdata;//无数据
    @BindView(R.id.loading)
    Loading loading;//加载中

    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;//搜索内容监测结果集
    @BindView(R.id.tv_search_num)
    TextView tvSearchnum;       //检索符合结果数量
    @BindView(R.id.layout_sort_view)
    LinearLayout layoutSortView;

    /**
     * Rows shown by the adapter; replaced as a whole on a first page and appended to on later
     * pages, and the click handler indexes into this same field.
     */
    List<CaseGeListBean> caseGeList = new ArrayList<>();
    CaseGeAdapter caseGeAdapter = null;

    String from = "";
    /**
     * Offset of the first hit requested; it moves in steps of 10 to match the page size, e.g. 0,
     * then 10, then 20 after two load-mores.
     */
    int pageFrom = 0;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_compile_list)
    RecyclerView ryCompileList;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public TryVideoFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle; onCreate reads only param1, into from.
     */
    public static TryVideoFragment newInstance(String param1, String param2) {
        TryVideoFragment fragment = new TryVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bigdata_search, container, false);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    //初始化view
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ryCompileList.setVisibility(View.VISIBLE);
        ryCompileList.setLayoutManager(layoutManager);
        // The adapter starts on the same list object as caseGeList; once callBack replaces that
        // field, setData hands the new list over.
        caseGeAdapter = new CaseGeAdapter(getContext(), caseGeList, 3);
        ryCompileList.setAdapter(caseGeAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page; callBack then clears and replaces the
                // list.
                pageFrom = 0;
                generalSeach(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset moves before the request; callBack steps it back by 10 if the page
                // brings nothing, so the same page is asked for again next time.
                pageFrom += 10;
                generalSeach(2);
            }
        });
        caseGeAdapter.setOnChooseClickListener(new CaseGeAdapter.OnChooseClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the detail screen with the tapped hit's html_url as the path extra.
                startActivity(new Intent(getActivity(), APPDesActivity.class).putExtra("path", caseGeList.get(position).get_source().getHtml_url()));
            }
        });
        layoutSortView.setVisibility(View.GONE);
        // First load uses flag 0, which finishes neither a refresh nor a load-more.
        generalSeach(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }

    /**
     * flag says what started the call: 0 for the first load, 1 for pull-to-refresh, 2 for
     * load-more. It decides which refresh indicator to finish and whether a failed reply undoes
     * the offset step.
     */
    public void generalSeach(int flag) {
        TryVideoReq tljVedioReq = new TryVideoReq();
        // The full-text filter holds one fixed term; the cause, court and judicial filters are
        // sent empty.
        List<String> courtName = new ArrayList<String>();
        courtName.add("纠纷");
        tljVedioReq.setFull(courtName);
        tljVedioReq.setFrom(pageFrom);
        tljVedioReq.setSize(10);
        tljVedioReq.setCase_causes("");
        tljVedioReq.setCourtName("");
        tljVedioReq.setJudicial("");
        loading.setVisibility(View.VISIBLE);
        // Cleared so that a failed or unparsed call does not reuse the previous page's reply.
        bigDataCaseGeRes = null;
        OkHttpUtils.postUrl("https://search.example:8403/legal/tingshenSearch", tljVedioReq, new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String response) {
                loading.setVisibility(View.GONE);
                LogUtil.longLog("tljVideoList", "jsonStr:" + response);
                Gson gson = new Gson();
                // Only parses here; list and view updates are left to callBack.
                bigDataCaseGeRes = gson.fromJson(response, BigDataCaseGeRes.class);
            }

            @Override
            public void httpError(String response) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (flag == 1) {
                    caseGeList.clear();
                    layoutRefresh.finishRefresh(true);
                } else if (flag == 2) {
                    //加载更多
                    layoutRefresh.finishLoadMore(true);
                }
                // A missing or timed-out reply keeps the current list; on load-more it also
                // returns pageFrom to the last page that loaded.
                if (bigDataCaseGeRes != null && !bigDataCaseGeRes.isTimed_out()) {
                    if (bigDataCaseGeRes.getHits() != null && bigDataCaseGeRes.getHits().getTotal() != null) {
                        //检索命中总量
                        tvSearchnum.setText(bigDataCaseGeRes.getHits().getTotal().getValue() + "");
                    }
                    if (bigDataCaseGeRes.getHits() != null && bigDataCaseGeRes.getHits().getHits() != null) {
                        // pageFrom is 0 on the first load and on refresh, so the reply's list
                        // replaces the rows; any other offset appends them.
                        if (pageFrom == 0) {
                            caseGeList = bigDataCaseGeRes.getHits().getHits();
                        } else {
                            caseGeList.addAll(bigDataCaseGeRes.getHits().getHits());
                        }
                    } else {
                        // With no hits list, a later page steps the offset back and tells the user
                        // there is no more data. On the first page the list is left as it is.
                        if (pageFrom != 0) {
                            // undo the page step taken by load-more
                            pageFrom -= 10;
                            ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                        }
                    }
                } else if (flag == 2) {
                    // undo the page step taken by load-more
                    pageFrom -= 10;
                }
                // The placeholder shows when StringUtil.isEmpty reports no rows and hides
                // otherwise.
                if (StringUtil.isEmpty(caseGeList)) {
                    layoutNotdata.setVisibility(View.VISIBLE);
                } else {
                    layoutNotdata.setVisibility(View.GONE);
                }
                caseGeAdapter.setData(caseGeList);
            }
        });
    }

}
