/*
 * Shows one year's income bills in a pull-to-refresh list, loading ten records per page from the
 * finance/bill/businessIncomeList endpoint. initView reads the year, title and origin from the
 * launching Intent, hands the shared yearBillList to the adapter and starts the first load. The
 * refresh and load-more listeners adjust pageNo, then call getWagesList with a mode flag.
 * jsonAnalysis parses the response into financeBillRes, and callBack applies it: it appends the
 * page, updates the yearly total on page one, and rolls pageNo back when a page brings nothing
 * usable.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 年度收入列表
 */
public class YearBillListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    TextView tvValue;//年度总收入
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_year_bill)
    RecyclerView ryYearBill;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;

    String title = "";//标题
    String pageFrom = "";//从哪个页面过来
    String year = ""; //年份
    /**
     * Page number that getWagesList sends; load-more raises it before the request, and callBack
     * lowers it again when that page is empty or the server reports failure.
     */
    int pageNo = 1;//页数
    /**
     * Shared between the request callbacks: jsonAnalysis writes the parsed response here and
     * callBack reads it.
     */
    FinanceBillRes financeBillRes = null;//请求结果
    YearBillAdapter yearBillAdapter=null;//列表适配器
    /**
     * The adapter is given this same list; page one clears it and later pages append to it.
     */
    List<BillInfoBean> yearBillList=new ArrayList<>();//年度账单列表数据

    @Override
    protected int initLayout() {
        return R.layout.activity_year_billlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // The translucent-navigation flag is added before super.onCreate, so it is already set
        // when BaseActivity's own setup runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        year=getIntent().getStringExtra("year");
        pageFrom=getIntent().getStringExtra("pageFrom");
        title=getIntent().getStringExtra("title");
        // Falls back to the default salary-slip title when StringUtil.isEmpty reports the title
        // extra as empty.
        titleBar.setTitle(StringUtil.isEmpty(title)?"我的工资单":title, ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YearBillListActivity.this.finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("律师账单","律师账单—我的工资单","律师账单，我的工资单");
        ryYearBill.setLayoutManager(new LinearLayoutManager(YearBillListActivity.this, LinearLayoutManager.VERTICAL, false));
        yearBillAdapter=new YearBillAdapter(YearBillListActivity.this, yearBillList);
        ryYearBill.setAdapter(yearBillAdapter);
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page 1, so callBack clears the old rows and reloads the
                // yearly total.
                pageNo=1;
                getWagesList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; callBack steps it back if that page
                // brings no rows or fails.
                pageNo++;
                getWagesList(2);
            }
        });
        // Mode 0 is the first load, so callBack has no refresh or load-more animation to end.
        getWagesList(0);
    }

    /**
     * 查询工资单列表
     */
    public void getWagesList(int i){
        // Mode i picks the animation that callBack ends: 1 ends refresh, 2 ends load-more, 0 ends
        // neither. The empty-state view is hidden here and shown again only if the list is still
        // empty after a successful response.
        loading.setVisibility(View.VISIBLE);
        layoutNotinfo.setVisibility(View.GONE);
        // Sends the current pageNo with a page size of 10, the year from the Intent, and the
        // company and user ids from H5Util.
        OkHttpUtils.post("finance/bill/businessIncomeList", new FinanceBillReq(year, H5Util.getCompanyId(), H5Util.getCurUserId(), pageNo, 10,false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljbusinessIncomeList", "jsonStr:" + jsonStr);
                financeBillRes = new Gson().fromJson(jsonStr, FinanceBillRes.class);
            }

            @Override
            public void httpError(String Error) {
                // httpError only hides the spinner; it neither ends the refresh animation nor
                // changes pageNo.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (i==1){
                    layoutRefresh.finishRefresh(200);
                }else if (i==2){
                    layoutRefresh.finishLoadMore(200);
                }
                // With no parsed response the method stops here, so the list and pageNo stay as
                // they were.
                if (financeBillRes==null){
                    return;
                }
                // Page one sets the yearly total and drops the old rows before the new page is
                // appended; this happens even when isSuccess is false.
                if (pageNo==1){
                    tvValue.setText(StringUtil.formatMoney(financeBillRes.getAmountTotal()));
                    yearBillList.clear();
                }
                if (financeBillRes.isSuccess()){
                    if (!StringUtil.isEmpty(financeBillRes.getList())){
                        yearBillList.addAll(financeBillRes.getList());
                    }else{
                        // Example: load-more moves pageNo from 2 to 3 and page 3 has no rows, so
                        // pageNo goes back to 2 and a no-more toast shows. An empty first page
                        // just leaves the list empty.
                        if (pageNo>1){
                            pageNo--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                    yearBillAdapter.setData(yearBillList);
                    if (StringUtil.isEmpty(yearBillList)){
                        layoutNotinfo.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A failed load-more gives back its page number, so the next pull asks for the
                    // same page again. Modes 0 and 1 already sit on page 1.
                    if (i==2){
                        pageNo--;
                    }
                    ToastUtil.toastLongMessage(financeBillRes.getMsg());
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
