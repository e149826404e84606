/*
 * A fragment that runs a fixed search for legal cases and shows the hits in a paged list with
 * pull-to-refresh and load-more. Paging uses pageFrom, a record offset that moves in steps of 10
 * to match the page size sent with each request. generalSeach builds the request and posts it. Its
 * jsonAnalysis handler stores the parsed reply in bigDataCaseGeRes, and callBack uses it to update
 * the total, the list and the empty view. The adapter's download, share, collect and report
 * callbacks each just show a short toast.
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

/**
 * 案例指南
 */
public class CaseGeFragment extends Fragment implements View.OnClickListener {
    //搜索结果
    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;
    //结果数
    @BindView(R.id.tv_search_num)
    TextView tvSearchnum;

    //排序筛选布局
    @BindView(R.id.layout_sort_view)
    LinearLayout layoutSortView;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_compile_list)
    RecyclerView ryCompileList;

    //判断是否有数据
    @BindView(R.id.layout_notdata)
    LinearLayout layoutNotdata;
    //加载中
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Last parsed reply; written in jsonAnalysis and read in callBack.
     */
    BigDataCaseGeRes bigDataCaseGeRes=null;
    /**
     * List shown by the adapter; a first page replaces the object, so callBack passes it to the
     * adapter again every time.
     */
    List<CaseGeListBean> caseGeList = new ArrayList<>();
    CaseGeAdapter caseGeAdapter = null ;

    String from="";
    /**
     * Zero-based record offset of the current page, moving 0, 10, 20 in step with the page size of
     * 10.
     */
    int pageFrom = 0;

    /**
     * Bundle keys used by newInstance, so the arguments are kept when the fragment is recreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public CaseGeFragment() {
        // Required empty public constructor
    }


    public static CaseGeFragment newInstance(String param1, String param2) {
        CaseGeFragment fragment = new CaseGeFragment();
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

        View view=inflater.inflate(R.layout.fragment_bigdata_search, container, false);
        // initView uses the bound fields, so binding must happen first.
        ButterKnife.bind(this , view);

        initView();

        return view;
    }

    /**
     * Wires the adapter and listeners, then sends the first request with flag 0.
     */
    private void initView() {
        //布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ryCompileList.setVisibility(View.VISIBLE);
        ryCompileList.setLayoutManager(layoutManager);
        caseGeAdapter = new CaseGeAdapter(getContext(), caseGeList, 0);
        ryCompileList.setAdapter(caseGeAdapter);

        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the call, because generalSeach copies pageFrom into the request.
                pageFrom=0;
                generalSeach(1);
            }
        });
        //上拉加载
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the offset one page ahead before the call, from 10 to 20 for example;
                // callBack subtracts 10 again if nothing new arrives.
                pageFrom=pageFrom+10;
                generalSeach(2);
            }
        });
        caseGeAdapter.setOnCaseGeClickListener(new CaseGeAdapter.OnCaseGeClickListener() {
            @Override
            public void downFileClick(int id) {
                ToastUtil.toastShortMessage("下载事件");
            }

            @Override
            public void shareClick(int id) {
                ToastUtil.toastShortMessage("分享事件");
            }

            @Override
            public void collectClick(int id) {
                ToastUtil.toastShortMessage("收藏事件");
            }

            @Override
            public void createFileClick(int id) {
                ToastUtil.toastShortMessage("生成报告事件");
            }
        });
        generalSeach(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    //案例指南
    public void generalSeach( final int flag ){
        // The request is rebuilt on every call: one full-text term with operator "must", isplot
        // "1", the current offset and a size of 10.
        CaseGeReq caseGeReq = new CaseGeReq();
        List<ValueOpBean> full = new ArrayList<>();
        ValueOpBean valueOpBean = new ValueOpBean("赔偿" , "must");
        full.add(valueOpBean);
        caseGeReq.setFull(full);
        caseGeReq.setIsplot("1");
        caseGeReq.setFrom(pageFrom);
        caseGeReq.setSize(10);

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.postUrl("https://query.bigdata.example:8403/legal/generalSeach", caseGeReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                loading.setVisibility(View.GONE);
                LogUtil.longLog("generalSeach" , "jsonStr:"+jsonStr);
                bigDataCaseGeRes = new Gson().fromJson(jsonStr , BigDataCaseGeRes.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A refresh empties the list before the reply is checked, so a failed refresh
                // leaves an empty list and shows the empty view.
                if(flag==1){
                    caseGeList.clear();
                    layoutRefresh.finishRefresh(true);
                }else if(flag==2){
                    layoutRefresh.finishLoadMore(true);
                }
                // A timed-out reply is handled like a missing one, and only the offset is rolled
                // back.
                if(bigDataCaseGeRes!=null && !bigDataCaseGeRes.isTimed_out()){
                    if(bigDataCaseGeRes.getHits()!=null&&bigDataCaseGeRes.getHits().getTotal()!=null){
                        tvSearchnum.setText(""+bigDataCaseGeRes.getHits().getTotal().getValue());
                    }
                    // Hits are accepted on the first page even when empty, but a later page needs
                    // at least one hit; for example, an empty reply at offset 20 returns pageFrom
                    // to 10 and shows the no-more-data toast.
                    if(bigDataCaseGeRes.getHits()!=null&&bigDataCaseGeRes.getHits().getHits()!=null
                            &&(pageFrom==0||!bigDataCaseGeRes.getHits().getHits().isEmpty())){
                        if(pageFrom==0){
                            // Takes the reply's list object as the new list, which the next
                            // load-more then appends to.
                            caseGeList=bigDataCaseGeRes.getHits().getHits();
                        }else{
                            caseGeList.addAll(bigDataCaseGeRes.getHits().getHits());
                        }
                    }else if(pageFrom!=0){
                        // undo the page step taken by load more
                        pageFrom=pageFrom-10;
                        ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                    }
                }else if(pageFrom!=0){
                    // undo the page step taken by load more
                    pageFrom=pageFrom-10;
                }
                // Unlike the list update, this toggle runs on every callBack, including one with
                // no parsed reply.
                if(StringUtil.isEmpty(caseGeList)){//无数据
                    layoutNotdata.setVisibility(View.VISIBLE);
                }else{
                    layoutNotdata.setVisibility(View.GONE);
                }
                caseGeAdapter.setData(caseGeList);

            }
        });

    }
}
