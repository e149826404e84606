/*
 * Shows the current user's salary slips as a paged list with pull-to-refresh and load-more.
 * initView binds the views and hands the shared wagesBeanList to the adapter. It installs refresh
 * and load-more listeners that adjust pageNo before calling getWagesList, then starts the first
 * load. getWagesList posts a request for pages of 10 items. jsonAnalysis parses the reply into
 * wagesBillRes, and callBack merges that into the list, updates the empty-state view and stops the
 * refresh indicator. Tapping a row opens WagesDesActivity with the chosen bill.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.BillInfoBean;
import io.dcloud.lvbao.function.law.entity.req.FinanceBillReq;
import io.dcloud.lvbao.function.law.entity.res.FinanceBillRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：工资单列表
 */

public class WagesListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_wages)
    RecyclerView ryWages;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    String pageFrom ="";
    /**
     * One-based number of the page to request; refresh resets it to 1, load-more raises it first,
     * and a failed load-more lowers it again.
     */
    int pageNo = 1;
    /**
     * Last parsed server reply, written by jsonAnalysis and read by callBack of the same request.
     */
    FinanceBillRes wagesBillRes = null;
    WagesListAdapter wagesAdapter =null;
    /**
     * The single list shared with the adapter: pages are appended to it, and it is cleared
     * whenever a reply for page 1 arrives.
     */
    List<BillInfoBean> wagesBeanList =new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_wages_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Added before super.onCreate so the window flag is in place before the base class's setup
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initView() {
        // Must run before any bound field is used; it fills the fields through
        // WagesListActivity_ViewBinding.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        titleBar.setTitle("我的工资单", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //记录此类使用情况
        SaveSysLogUtils.saveUsedLog("律师账单", "律师账单—我的工资单", "律师账单，我的工资单");
        ryWages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same list instance, so later additions show after setData or a
        // notify call.
        wagesAdapter = new WagesListAdapter(this,wagesBeanList);
        ryWages.setAdapter(wagesAdapter);
        wagesAdapter.setOnItemClickListener(new WagesListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, BillInfoBean bean) {
                // Passes both the bill id and the whole bean, so the detail screen can show the
                // row without looking it up again.
                startActivity(new Intent(WagesListActivity.this,WagesDesActivity.class)
                        .putExtra("pageFrom","wagesBillList")
                        .putExtra("billId",bean.getBillId())
                        .putExtra("wagesBillBean",bean));

            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes callBack clear the old rows before adding the fresh first
                // page.
                pageNo = 1;
                getWagesList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request, so after the first page (items 1–10) the call asks
                // for page 2 (items 11–20).
                pageNo+=1;
                getWagesList(2);

            }
        });

        // Flag 0 marks the initial load, so callBack has no refresh or load-more indicator to
        // finish.
        getWagesList(0);
    }

    /**
     * 获取工资单列表
     * @param flag （0首次，1下拉刷新，2上拉加载）
     */
    public void  getWagesList(final int flag){
        // Shows the spinner and hides the empty-state view for the duration of the request.
        loading.setVisibility(View.VISIBLE);
        layoutNotinfo.setVisibility(View.GONE);
        // Page size is fixed at 10, and pageNo has already been set by the caller.
        FinanceBillReq financeBillReq = new FinanceBillReq(H5Util.getCurUserId(),H5Util.getCompanyId(),pageNo,10,true);
        OkHttpUtils.post("finance/bill/salaryList", financeBillReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetFileCompileSet","jsonStr:"+jsonStr);
                wagesBillRes = new Gson().fromJson(jsonStr, FinanceBillRes.class);
            }

            @Override
            public void httpError(String error) {
                // Only hides the spinner; the list and pageNo are left as they were.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Finishes only the indicator that matches the gesture, with a 200 ms delay.
                if(flag==1){
                    layoutRefresh.finishRefresh(200);
                }else if(flag==2){
                    layoutRefresh.finishLoadMore(200);
                }
                // With no parsed reply the list stays untouched and no message is shown.
                if(wagesBillRes==null){
                    return;
                }
                // Covers both the first load and pull-to-refresh, because both request page 1.
                if(pageNo==1){
                    wagesBeanList.clear();
                }
                //请求成功
                if(wagesBillRes.isSuccess()){
                    // A null page or an empty list adds nothing. The empty view shows only if the
                    // whole accumulated list is empty, not just this page.
                    if(wagesBillRes.getPage()!=null && !StringUtil.isEmpty(wagesBillRes.getPage().getList())){
                        wagesBeanList.addAll(wagesBillRes.getPage().getList());
                    }
                    wagesAdapter.setData(wagesBeanList);
                    if(StringUtil.isEmpty(wagesBeanList)){
                        layoutNotinfo.setVisibility(View.VISIBLE);
                    }

                }else{
                    // Undoes the load-more increment, so the next swipe asks for the same page
                    // again; for example, pageNo goes 3 → 2, and the next swipe requests 3 again.
                    if(flag==2){
                        pageNo-=1;
                    }
                    wagesAdapter.setData(wagesBeanList);
                    ToastUtil.toastLongMessage(wagesBillRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
