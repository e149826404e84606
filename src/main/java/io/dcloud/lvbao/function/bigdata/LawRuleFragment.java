/*
 * Shows a paged list of search results fetched by a POST request with a fixed full-text term.
 * Pull-down and pull-up gestures reload or extend the list. initView wires the adapter and the
 * refresh listeners, then starts the first load. Each generalSeach call clears the stored
 * response, sends the page at pageFrom with size 10, and lets jsonAnalysis parse the reply.
 * callBack then updates the count, merges the hits into caseGeList, rolls pageFrom back when a
 * later page fails, and refreshes the empty view.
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
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class LawRuleFragment extends Fragment implements View.OnClickListener {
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
     * Holds the last parsed response. jsonAnalysis sets it and callBack reads it, and each request
     * clears it first.
     */
    BigDataCaseGeRes bigDataCaseGeRes = null;
    /**
     * Backing list for the adapter. A first page replaces this reference with the response's hit
     * list, and later pages append to it.
     */
    List<CaseGeListBean> caseGeList = new ArrayList<>();
    CaseGeAdapter caseGeAdapter = null;

    String from = "";
    /**
     * Offset sent as the request's from value. It moves in steps of 10 to match the page size.
     */
    int pageFrom = 0;  //分页起始位置

    /**
     * Keeps both strings in the arguments bundle so they survive fragment re-creation.
     */
    public static LawRuleFragment newInstance(String param1, String param2) {
        LawRuleFragment fragment = new LawRuleFragment();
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
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        ryCompileList.setVisibility(View.VISIBLE);
        ryCompileList.setLayoutManager(layoutmanager);
        // The adapter shares the list object that callBack fills. The last argument is 1 here,
        // where LawPointFragment passes 2.
        caseGeAdapter = new CaseGeAdapter(getContext(),caseGeList,1);
        ryCompileList.setAdapter(caseGeAdapter);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to the first page, so callBack will replace the list rather than append.
                pageFrom = 0;
                generalSeach(1);//下拉
            }
        });

        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances by one page, e.g. from 10 to 20. callBack undoes this if the response
                // is missing, timed out or has no hit list.
                pageFrom = pageFrom + 10;
                generalSeach(2);//上拉
            }
        });
        // Each item action only shows a toast naming the event; position is ignored.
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

        // First load uses flag 0, so no refresh or load-more animation is finished in callBack.
        generalSeach(0);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
        }
    }

    /**
     * flag tells callBack which gesture to finish: 0 for the first load, 1 for pull-down, 2 for
     * pull-up. The offset itself is read from pageFrom.
     */
    public void generalSeach(int flag) {
        CaseGeReq generalSearchReq = new CaseGeReq();
        List<ValueOpBean> tmp = new ArrayList<>();
        tmp.add(new ValueOpBean("劳动法", "must"));
        // The search term goes into the full field, where LawPointFragment uses the title field.
        generalSearchReq.setFull(tmp);
        generalSearchReq.setIsplot("1");
        generalSearchReq.setFrom(pageFrom);
        generalSearchReq.setSize(10);
        // Clearing first means a failed request leaves null here, so callBack cannot reuse an
        // earlier reply.
        bigDataCaseGeRes = null;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.search.example:8403/lawregulation/lawregulationSearch",generalSearchReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                loading.setVisibility(View.GONE);
                LogUtil.longLog("generalSeach", "jsonStr:" + jsonStr);

                Gson gson = new Gson();
                // If the body fails to parse, Gson throws here and the field stays null.
                bigDataCaseGeRes = gson.fromJson(jsonStr, BigDataCaseGeRes.class);
            }

            @Override
            public void httpError(String errorNo) {
                // Only hides the progress view; the paging rollback happens in callBack when the
                // response is null.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if(flag == 1)
                {
                    // Pull-down empties the shown list before the new first page arrives.
                    caseGeList.clear();
                    layoutRefresh.finishRefresh(true);//刷新完成
                }else if(flag == 2)
                {
                    layoutRefresh.finishLoadMore(true);//加载完成
                }
                if(bigDataCaseGeRes != null &&
                        !bigDataCaseGeRes.isTimed_out())
                {
                    // Shows the server's total hit count, not the number of items loaded.
                    if(bigDataCaseGeRes.getHits() != null &&
                       bigDataCaseGeRes.getHits().getTotal() != null)
                        tvSearchnum.setText(""+bigDataCaseGeRes.getHits().getTotal().getValue());
                    // Only a null hit list counts as no data here; an empty list is still merged
                    // in.
                    if(bigDataCaseGeRes.getHits() != null &&
                            bigDataCaseGeRes.getHits().getHits() != null)
                    {
                        // At offset 0 the response list becomes caseGeList. Otherwise it is
                        // appended, e.g. 20 loaded items plus 10 gives 30.
                        if(pageFrom == 0)
                            caseGeList = bigDataCaseGeRes.getHits().getHits();
                        else
                            caseGeList.addAll(bigDataCaseGeRes.getHits().getHits());
                    }else
                    {
                        if(pageFrom != 0)
                        {
                            // A later page with no hit list steps back one page and tells the user
                            // there is no more data.
                            pageFrom -= 10;
                            ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                        }
                    }
                }else if(flag == 2)
                {
                    // A missing or timed-out response during pull-up also undoes the step, e.g. a
                    // failed request at offset 30 returns pageFrom to 20 without a toast.
                    pageFrom -= 10;
                }
                // The no-data view follows StringUtil.isEmpty on the current list, whichever path
                // above ran.
                if(StringUtil.isEmpty(caseGeList))
                {
                    layoutNotdata.setVisibility(View.VISIBLE);

                }else
                {
                    layoutNotdata.setVisibility(View.GONE);
                }

                // Hands over the current reference, which may be a new object after a first-page
                // replace.
                caseGeAdapter.setData(caseGeList);
            }


        });
    }




}
