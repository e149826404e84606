/*
 * Shows a paged list of search results fetched by a POST request with a fixed title term, and lets
 * the user pull to refresh or pull up for more. initView wires the adapter and the refresh
 * listeners, then starts the first request. generalSeach sends the page at pageFrom, size 10.
 * callBack then merges the hits into caseGeList, updates the hit count and toggles the empty view.
 * callBack relies on jsonAnalysis having stored the parsed response in bigDataCaseGeRes first.
 */
package io.dcloud.lvbao.function.bigdata;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.adapter.CaseGeAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.CaseGeListBean;
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.function.bigdata.entity.req.CaseGeReq;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataCaseGeRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class LawPointFragment extends Fragment {
    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;
    @BindView(R.id.tv_search_num)
    TextView tvSearchnum;
    @BindView(R.id.layout_sort_view)
    LinearLayout layoutSortView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_compile_list)
    RecyclerView ryCompileList;
    @BindView(R.id.layout_notdata)
    LinearLayout layoutNotdata;
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Bundle keys written by newInstance; onCreate reads back only the first one, into from.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Parsed response shared between the request callbacks: jsonAnalysis writes it and callBack
     * reads it.
     */
    BigDataCaseGeRes bigDataCaseGeRes = null;
    /**
     * Backing list for the adapter. On a first page callBack swaps this reference for the
     * response's own hit list, so later appends go into that list; setData keeps the adapter in
     * step.
     */
    List<CaseGeListBean> caseGeList = new ArrayList<>();

    CaseGeAdapter caseGeAdapter = null;

    String from = "";
    /**
     * Offset sent as the request's from value. It moves in steps of 10 to match the page size set
     * in generalSeach.
     */
    int pageFrom = 0;  //分页起始位置


    /**
     * Stores both strings in the arguments bundle so they survive fragment re-creation.
     */
    public static LawPointFragment newInstance(String param1, String param2) {
        LawPointFragment fragment = new LawPointFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bigdata_search, container, false);
        // Binding has to happen before initView, which uses every bound view.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        ryCompileList.setVisibility(View.VISIBLE);
        ryCompileList.setLayoutManager(layoutmanager);
        // The adapter starts on the same list object that callBack later fills. The last argument
        // is 2 here, where LawRuleFragment passes 1.
        caseGeAdapter = new CaseGeAdapter(getContext(),caseGeList,2);
        ryCompileList.setAdapter(caseGeAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes callBack replace the list rather than append to it.
                pageFrom = 0;
                generalSeach(1);//下拉
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, from 0 this asks for offset 10, items 11 to 20. callBack steps it
                // back to 0 if that page comes back empty.
                pageFrom = pageFrom + 10;
                generalSeach(2);//上拉
            }
        });
        // Every item action only shows a toast naming the event; position is not used.
        caseGeAdapter.setOnCaseGeClickListener(new CaseGeAdapter.OnCaseGeClickListener() {
            @Override
            public void downFileClick(int position) {
                ToastUtil.toastShortMessage("下载事件");

            }

            @Override
            public void shareClick(int position) {
                ToastUtil.toastShortMessage("分享事件");
            }

            @Override
            public void collectClick(int position) {
                ToastUtil.toastShortMessage("收藏事件");
            }

            @Override
            public void createFileClick(int position) {
                ToastUtil.toastShortMessage("生成报告事件");
            }
        });
        // Initial load with flag 0, so callBack finishes neither the refresh nor the load-more
        // animation.
        generalSeach(0);

    }

    @OnClick({R.id.layout_sort_view})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * flag selects which refresh gesture to finish: 0 for the first load, 1 for pull-down, 2 for
     * pull-up. The paging position itself comes from the pageFrom field, not from flag.
     */
    public void generalSeach(int flag) {
        CaseGeReq generalSearchReq = new CaseGeReq();
        List<ValueOpBean> tmp = new ArrayList<>();
        tmp.add(new ValueOpBean("纠纷", "must"));
        generalSearchReq.setTitle(tmp);
        generalSearchReq.setIsplot("1");
        // Paired with setSize(10), this requests items pageFrom+1 through pageFrom+10.
        generalSearchReq.setFrom(pageFrom);
        generalSearchReq.setSize(10);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.search.example:8403/lawregulationViews/lawregulaviewsSearch",generalSearchReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                loading.setVisibility(View.GONE);
                LogUtil.longLog("generalSeach", "jsonStr:" + jsonStr);

                Gson gson = new Gson();
                // Parsed into the field rather than a local, because callBack reads it after this
                // method returns.
                bigDataCaseGeRes = gson.fromJson(jsonStr, BigDataCaseGeRes.class);
            }

            @Override
            public void httpError(String errorNo) {
                // Only hides the progress view; the list, count and refresh state are left to
                // callBack.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(flag == 1)
                {
                    // A pull-down empties the current list before the new first page is merged in.
                    caseGeList.clear();
                    layoutRefresh.finishRefresh(true);//刷新完成
                }else if(flag == 2)
                {
                    layoutRefresh.finishLoadMore(true);//加载完成
                }
                // A missing or timed-out response skips the count and list update, but the empty
                // view and adapter are still refreshed below.
                if(bigDataCaseGeRes != null &&
                        !bigDataCaseGeRes.isTimed_out())
                {
                    // The hit count shows the server's total, not the number of items loaded so
                    // far.
                    if(bigDataCaseGeRes.getHits() != null &&
                       bigDataCaseGeRes.getHits().getTotal() != null)
                        tvSearchnum.setText(""+bigDataCaseGeRes.getHits().getTotal().getValue());
                    if(bigDataCaseGeRes.getHits() != null &&
                            bigDataCaseGeRes.getHits().getHits() != null &&
                            !bigDataCaseGeRes.getHits().getHits().isEmpty())
                    {
                        // When pageFrom is 0 the response list replaces the old one. Otherwise it
                        // is appended, e.g. 10 items plus 10 more gives 20.
                        if(pageFrom == 0)
                            caseGeList = bigDataCaseGeRes.getHits().getHits();
                        else
                            caseGeList.addAll(bigDataCaseGeRes.getHits().getHits());
                    }else
                    {
                        // An empty later page undoes the step made in onLoadMore, e.g. 20 goes
                        // back to 10, so the next pull-up asks for the same offset again.
                        if(pageFrom != 0)
                        {
                            pageFrom -= 10;
                            ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                        }
                    }
                }
                // Shows the no-data view when StringUtil.isEmpty reports the list empty, and hides
                // it otherwise.
                if(StringUtil.isEmpty(caseGeList))
                {
                    layoutNotdata.setVisibility(View.VISIBLE);

                }else
                {
                    layoutNotdata.setVisibility(View.GONE);
                }

                // Passes the current reference, which may be a new list object after a first-page
                // replace.
                caseGeAdapter.setData(caseGeList);
            }


        });

    }

}
