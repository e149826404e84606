/*
 * A fragment that pages through company records fetched by POST and shows them in a vertical list
 * with pull-to-refresh and load-more. initView binds businessList to the adapter, installs the
 * refresh and load-more listeners and sends the first request. generalSeach posts the page number
 * held in pageIndex. Its jsonAnalysis handler stores the parsed reply in bigDataBusinessRes, and
 * callBack reads that field to update the count, the list and the empty view. Load-more raises
 * pageIndex before the request, and callBack lowers it again when the page turns out empty or the
 * status is not "200".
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

import com.alibaba.sdk.android.tbrest.utils.StringUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.adapter.BigDataBusinessAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.BusinessBean;
import io.dcloud.lvbao.function.bigdata.entity.req.TryVideoReq;
import io.dcloud.lvbao.function.bigdata.entity.res.BigDataBusinessRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * 工商
 */
public class BusinessInfoFragment extends Fragment implements View.OnClickListener {
    //搜索结果
    @BindView(R.id.layout_search_result)
    LinearLayout layout_search_result;
    //结果数
    @BindView(R.id.tv_search_num)
    TextView tvSearchnum;

    //排序筛选布局
    @BindView(R.id.layout_sort_view)
    LinearLayout layoutSortView;
    /**
     * Pull-to-refresh container; its two listeners are the only code that changes pageIndex before
     * a request.
     */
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
     * Last parsed reply; jsonAnalysis writes it, callBack reads it, and it keeps its old value
     * until the next parse replaces it.
     */
    BigDataBusinessRes bigDataBusinessRes = null;
    BigDataBusinessAdapter bigDataBusinessAdapter = null;
    /**
     * List shown by the adapter; page 1 replaces the object, later pages append to it, so the
     * adapter is handed it again after each reply.
     */
    List<BusinessBean> businessList = new ArrayList<>();

    String from = "";
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more adds 1.
     */
    int pageIndex=1;

    /**
     * Bundle keys under which newInstance stores its arguments so they are kept when the fragment
     * is recreated.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public BusinessInfoFragment() {
        // Required empty public constructor
    }


    public static BusinessInfoFragment newInstance(String param1, String param2) {
        BusinessInfoFragment fragment = new BusinessInfoFragment();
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
        View view= inflater.inflate(R.layout.fragment_bigdata_search, container, false);
        // Binding must come before initView, because initView dereferences the bound view fields.
        ButterKnife.bind(this , view);

        initView();

        return view;
    }

    /**
     * Sets up the list and its listeners, hides the sort bar, then sends the first request with
     * flag 0, which has no refresh or load animation to finish.
     */
    private void initView() {
        //布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ryCompileList.setVisibility(View.VISIBLE);
        ryCompileList.setLayoutManager(layoutManager);
        bigDataBusinessAdapter=new BigDataBusinessAdapter(getContext() , businessList);
        ryCompileList.setAdapter(bigDataBusinessAdapter);

        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the call, because generalSeach reads pageIndex when it builds the
                // request.
                pageIndex=1;
                generalSeach(1);
            }
        });

        //上拉加载
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; callBack steps it back if this page comes back empty
                // or the status is not "200".
                pageIndex++;
                generalSeach(2);
            }
        });
        layoutSortView.setVisibility(View.GONE);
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

    /**
     * flag 0 marks the first load, 1 a refresh and 2 a load-more; it only decides which animation
     * to finish and whether a failed status rolls the page back.
     */
    public void generalSeach(final int flag){
        loading.setVisibility(View.VISIBLE);

        // Asks for 10 records on page pageIndex, with an empty third argument.
        TryVideoReq tryVideoReq = new TryVideoReq(pageIndex, 10, "");

        OkHttpUtils.postUrl("https://query.bigdata.example:8403/qichacha/SearchWide", tryVideoReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                loading.setVisibility(View.GONE);
                LogUtil.longLog("generalSeach", "jsonStr:" + jsonStr);
                bigDataBusinessRes = new Gson().fromJson(jsonStr, BigDataBusinessRes.class);
            }

            @Override
            public void httpError(String exception) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Ends only the gesture that started this request.
                if(flag==1){
                    layoutRefresh.finishRefresh(true);
                }else if(flag==2){
                    layoutRefresh.finishLoadMore(true);
                }

                if(bigDataBusinessRes!=null){
                    // Only a non-empty status equal to "200" counts as success; any other status
                    // goes to the else branch, which shows the server message.
                    if(!StringUtils.isEmpty(bigDataBusinessRes.getStatus())&&bigDataBusinessRes.getStatus().equals("200")){
                        if(bigDataBusinessRes.getPaging()!=null){
                            tvSearchnum.setText("" + bigDataBusinessRes.getPaging().getTotalRecords());
                        }
                        if(!StringUtil.isEmpty(bigDataBusinessRes.getResult())){
                            // Page 1 replaces the list and later pages append; for example, page 2
                            // with 10 items grows a list of 10 to 20.
                            if(pageIndex==1){
                                businessList.clear();
                                businessList = bigDataBusinessRes.getResult();
                            }else{
                                businessList.addAll(bigDataBusinessRes.getResult());
                            }
                        }else if(pageIndex!=1){
                            pageIndex--;
                            ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                        }else{
                            // An empty first page clears the list so that the empty view appears.
                            businessList.clear();
                        }
                    }else{
                        // Only load-more rolls the page back here; refresh and the first load stay
                        // on page 1.
                        if(flag==2){
                            pageIndex--;
                        }
                        if(bigDataBusinessRes.getMessage()!=null){
                            ToastUtil.toastLongMessage(bigDataBusinessRes.getMessage());
                        }
                    }
                    //数据绑定
                    bigDataBusinessAdapter.setData(businessList);
                    // With no parsed reply the whole block is skipped, leaving the list, page and
                    // empty view as they were.
                    if(StringUtil.isEmpty(businessList)){//无数据
                        layoutNotdata.setVisibility(View.VISIBLE);
                    }else{
                        layoutNotdata.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
