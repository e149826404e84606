/*
 * Shows a paged, pull-to-refresh list of invoice application records fetched from
 * commonApplyInfo/list for the current company and FinanceMainActivity.queryKey. onCreateView
 * binds the views, then initView registers a local broadcast receiver, builds the adapter and
 * sends the first request. Refresh, load-more and a change_search broadcast each set or advance
 * the shared pageNo before calling getCompileList. That method stores the parsed reply in
 * invoiceIssuedRes and merges it into listData in callBack. Tapping a row opens
 * InvoiceIssuedDesActivity, and the adapter's file callback either downloads a single attachment
 * or opens FlowFileActivity for the list.
 */
package io.dcloud.lvbao.function.finance;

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
import android.widget.AdapterView;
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
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CommonApplyInfoReq;
import io.dcloud.lvbao.function.entity.res.InvoiceIssuedRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link InvoiceIssuedFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class InvoiceIssuedFragment extends Fragment implements View.OnClickListener{
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_list)
    ListView lvList;

    /**
     * Created in initView over listData, and refreshed by getCompileList through setData.
     */
    InvoiceIssuedAdapter mAdapter=null;
    /**
     * Argument key whose value is read into from; ARG_PARAM2 supplies compileCompanyString.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * This one list object is shared by the adapter and the row click handler. It is cleared only
     * when a successful reply arrives for page 1.
     */
    List<BudgetInfo> listData=new ArrayList<>();
    String from;
    InvoiceIssuedRes invoiceIssuedRes=null;
    /**
     * The 1-based page number sent with the next request. Load-more raises it before the request,
     * and it is lowered again when that page comes back empty or with an error code.
     */
    int pageNo=1;
    /**
     * The receiver and the manager are kept so the receiver can be unregistered on a view rebuild
     * and in onDestroy.
     */
    MyBroadcast myBroadcast=null;
    LocalBroadcastManager lbm=null;
    /**
     * Directory that single-file downloads are saved to, taken from TUIKitConstants.getSavePath.
     */
    String download="";
    String compileCompanyString=null;
    public InvoiceIssuedFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InvoiceIssuedFragment.
     */
    public static InvoiceIssuedFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle, so onCreate can read them back after the
        // fragment is recreated.
        InvoiceIssuedFragment fragment = new InvoiceIssuedFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built with the plain constructor there are no arguments, and both
        // fields stay null.
        if (getArguments() != null) {
            from = getArguments().getString(ARG_PARAM1);
            compileCompanyString = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife must bind before initView runs, because initView uses lvList, layoutRefresh
        // and loading right away.
        View view = inflater.inflate(R.layout.fragment_fund_claim, container, false);
        ButterKnife.bind(this,view);

        initView();

        return view;
    }
    private void initView() {
        download=TUIKitConstants.getSavePath(getContext());
        lbm=LocalBroadcastManager.getInstance(getContext());
        // onCreateView can run again for the same fragment. Without this step a second receiver
        // would be registered, and each broadcast would then trigger two requests.
        if(myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }
        myBroadcast=new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("change_search");
        lbm.registerReceiver(myBroadcast, intentFilter);

        // The adapter is handed listData itself, so rows added to the list appear once setData is
        // called.
        mAdapter=new InvoiceIssuedAdapter(getContext(),0,listData);
        lvList.setAdapter(mAdapter);
        mAdapter.setItemSelectOnClickListener(new InvoiceIssuedAdapter.SelectOnClickListener() {
            @Override
            public void fileDown(int position, BudgetInfo budgetInfo, List<FileListBean> fileListBeans) {
                // Exactly one file is downloaded directly. An empty list and a list of several
                // files both go to FlowFileActivity.
                if(fileListBeans.size()==1){
                    LBFileUtil.downFile(getContext(), fileListBeans.get(0).getFileUrl(), fileListBeans.get(0).getFileName(), download, true, new LBFileUtil.FileDownInterface() {
                        @Override
                        public void downSuccess(File file, Call call, Response response) {
                            // The download callbacks post messages to the handler, which changes
                            // the loading view: 1 hides it and 3 shows it with the download text.
                            handlers.sendEmptyMessage(1);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            // Every progress update sends another 3, which just re-shows the same
                            // loading state.
                            handlers.sendEmptyMessage(3);

                        }
                    });
                }else {
                    // The cast requires the list object to be Serializable at runtime; otherwise
                    // it throws before the activity starts.
                    startActivity(new Intent(getContext(), FlowFileActivity.class).putExtra("fileList",(Serializable) fileListBeans));

                }
            }

        });

        // Flag 0 is the first load, so callBack has no refresh or load-more animation to finish.
        getCompileList(0);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes callBack clear listData before it adds the new rows.
                pageNo=1;
                getCompileList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. callBack moves it back if that page is
                // empty or the request fails.
                pageNo++;
                getCompileList(2);
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the row's applyId and its invoice status name. An empty string is used
                // when the info object or the name is missing.
                startActivity(new Intent(getContext(), InvoiceIssuedDesActivity.class).putExtra("applyId",listData.get(position).getApplyId()).putExtra("invoiceStatusName",listData.get(position).getCommonApplyInfo()!=null&&!StringUtil.isEmpty(listData.get(position).getCommonApplyInfo().getInvoiceStatusName())?listData.get(position).getCommonApplyInfo().getInvoiceStatusName():""));
            }
        });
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
     * The request sends the current pageNo, and flag only decides which animation callBack
     * finishes and whether an error rolls the page back. callBack reads the reply that
     * jsonAnalysis stored in invoiceIssuedRes.
     */
    public void getCompileList(final int flag) {//0为第一次加载，1为刷新，2为加载更多
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("commonApplyInfo/list", new CommonApplyInfoReq(H5Util.getCompanyId(),null,"desc","9",pageNo,FinanceMainActivity.queryKey), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbudget3","jsonStr:"+jsonStr);
                invoiceIssuedRes=new Gson().fromJson(jsonStr,InvoiceIssuedRes.class);
            }

            @Override
            public void httpError(String errorStr) {
                // On a network error only the spinner is hidden. The list and pageNo are left as
                // they are.
                if(loading!=null){
                    loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void callBack() {
                if(loading!=null){
                    loading.setVisibility(View.GONE);
                }
                layoutNoData.setVisibility(View.GONE);
                if(flag==1){
                    // The animation is finished 200 ms later and only for the gesture that started
                    // it, so the initial load (flag 0) finishes neither.
                    layoutRefresh.finishRefresh(200);
                }else if(flag==2){
                    layoutRefresh.finishLoadMore(200);
                }
                // With no parsed reply, the method stops once the spinner and animations have been
                // cleared, and the list is left unchanged.
                if(invoiceIssuedRes==null){
                    return;
                }
                if(invoiceIssuedRes.getCode()==0){
                    // A reply for page 1 replaces the content, while later pages are appended.
                    if(pageNo==1){
                        listData.clear();
                    }
                    if(invoiceIssuedRes.getPage()!=null){

                        if(!StringUtil.isEmpty(invoiceIssuedRes.getPage().getList())){
                            layoutNoData.setVisibility(View.GONE);
                            listData.addAll(invoiceIssuedRes.getPage().getList());
                        }else  if(pageNo==1&& StringUtil.isEmpty(invoiceIssuedRes.getPage().getList())){
                            layoutNoData.setVisibility(View.VISIBLE);
                        }else if(pageNo>1&& StringUtil.isEmpty(invoiceIssuedRes.getPage().getList())){
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        }
                    }

                    // Runs on every successful reply, even when no rows were added, so the adapter
                    // always redraws.
                    mAdapter.setData(listData);
                }else{
                    ToastUtil.toastShortMessage(invoiceIssuedRes.getMsg());
                    // A non-zero code rolls back only a load-more. After a refresh pageNo stays at
                    // 1.
                    if(flag==2){
                        pageNo--;
                    }
                }
            }
        });

    }

    /**
     * The download state changes are run on this handler, so the loading view is updated on the
     * thread that created the fragment.
     */
    Handler handlers=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                loading.setVisibility(View.GONE);


            }else if(msg.what==3){
                loading.setText("下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both may still be null if onDestroy runs without initView ever having run.
        if(lbm!=null&&myBroadcast!=null){
            lbm.unregisterReceiver(myBroadcast);
        }
    }


    public class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // change_search is the only action registered, and it reloads from page 1 with flag 1
            // so the refresh animation gets finished.
            if (intent.getAction().equals("change_search")) {
                pageNo=1;
                getCompileList(1);

            }

        }
    }
}
