/*
 * Shows a paged list of sales plans for one assigned user, filtered by plan type (day, week, month
 * or year) and by a chosen date. A tab click, a date pick, pull-to-refresh or a successful return
 * from a plan's detail screen resets page to 1 and calls getPlanList. getPlanList posts a request,
 * and its callback rebuilds planList. Load-more instead advances page and appends to the list. The
 * fields page, planType, planList and planListRes are shared between these paths and the
 * asynchronous callback. The tab state and the date text view supply the request's filter values
 * at the moment of each call.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CreatePlanBean;
import io.dcloud.lvbao.function.entity.req.PlanListReq;
import io.dcloud.lvbao.function.entity.res.PlanListRes;
import io.dcloud.lvbao.function.manage.adapter.PlanListAdapter;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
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
 * 销售管理-》计划列表
 */
public class ManagePlanListActivity extends BaseActivity {
    /**
     * Sent as the type filter. setChooseUI replaces it with "1" to "4" to match the tab that was
     * tapped.
     */
    String planType = "1";//计划类型  1：日计划  2：周计划 3：月计划 4：年计划
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.layout_choose_date)
    LinearLayout layoutChooseDate;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.lv_plan_list)
    ListView lvPlanList;

    /**
     * Rebuilt by initTimerPicker on every tap of the date row, so it stays null until the first
     * tap.
     */
    CustomDatePicker mTimerPicker = null;//时间选择器
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    /**
     * 1-based page number, sent with a page size of 10. When it is 1, the callback clears planList
     * before adding the new rows.
     */
    int page = 1;
    PlanListAdapter planListAdapter = null;
    /**
     * Passed to the adapter at construction, and passed again through setDataList after every
     * response with code 0.
     */
    List<CreatePlanBean> planList = new ArrayList<>();
    /**
     * Holds the most recently parsed response. getPlanList does not clear it before posting, so
     * callBack reads whatever jsonAnalysis last stored.
     */
    PlanListRes planListRes = null;
    /**
     * These are static, so they are shared by every instance of this activity and overwritten by
     * the latest initView.
     */
    static String assignUserId, assignUserName;
    static String from = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Translucent navigation lets the window's content extend behind the system navigation
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_manage_plan_list;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        assignUserId = getIntent().getStringExtra("assignUserId");
        assignUserName = getIntent().getStringExtra("assignUserName");
        // The intent must carry assignUserId, because equals is called on it. When the id matches
        // the current user, the title uses the "my" prefix; otherwise the assigned user's name
        // comes before the fixed suffix.
        titleBar.setTitle((assignUserId.equals(H5Util.getCurUserId()) ? "我的" : assignUserName) + "全部计划", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. The old rows stay on screen until the callback
                // clears planList on a successful response.
                page = 1;
                getPlanList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and is lowered again only when the request
                // fails. The next load-more asks for the page after it.
                page++;
                getPlanList(2);
            }
        });
        //设置默认选择日期
        tvChooseDate.setText(DateUtil.getData());
        planListAdapter = new PlanListAdapter(ManagePlanListActivity.this, 1, planList);
        lvPlanList.setAdapter(planListAdapter);
        planListAdapter.setOnSelectClickListener(new PlanListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, CreatePlanBean bean) {
                // Request code 101 is what onActivityResult checks before reloading the list when
                // the detail screen returns RESULT_OK.
                startActivityForResult(new Intent(ManagePlanListActivity.this, ManagePlanDesActivity.class).putExtra("planBean", bean), 101);

            }
        });


        SaveSysLogUtils.saveUsedLog("销售管理", "打开销售管理计划列表", "");
        //初始化计划列表
        getPlanList(0);
    }

    @OnClick({R.id.tv_week, R.id.tv_day, R.id.tv_month, R.id.tv_year, R.id.layout_choose_date})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true, so every tap,
        // including one on the date row, depends on that result.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_day:
                    setChooseUI("1", tvDay);
                    break;
                case R.id.tv_week:
                    setChooseUI("2", tvWeek);
                    break;
                case R.id.tv_month:
                    setChooseUI("3", tvMonth);
                    break;
                case R.id.tv_year:
                    setChooseUI("4", tvYear);
                    break;
                case R.id.layout_choose_date://选择日期
                    // A new picker is built on every tap. show() opens it at the displayed date,
                    // or at DateUtil.getData() when the field is empty.
                    initTimerPicker(1);
                    mTimerPicker.show(TextUtils.isEmpty(tvChooseDate.getText()) ?
                            DateUtil.getData() : tvChooseDate.getText().toString());

                    break;
            }
        }
    }

    //设置点击后的效果
    public void setChooseUI(String type, TextView textView) {
        // All four tabs are reset to the gray background and title color first, and then the
        // tapped one is highlighted, so exactly one tab looks selected.
        tvDay.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvWeek.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvMonth.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvYear.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvDay.setTextColor(getResources().getColor(R.color.color_case_title));
        tvWeek.setTextColor(getResources().getColor(R.color.color_case_title));
        tvMonth.setTextColor(getResources().getColor(R.color.color_case_title));
        tvYear.setTextColor(getResources().getColor(R.color.color_case_title));
        textView.setTextColor(getResources().getColor(R.color.main_color));
        textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));

        // Changing the type restarts paging. Passing refeshType 0 means callBack ends neither the
        // refresh animation nor the load-more animation.
        planType = type;
        page = 1;
        getPlanList(0);
    }

    /**
     * 获取计划列表
     */
    public void getPlanList(int refeshType) {
        // refeshType selects which SmartRefreshLayout animation callBack ends: 1 for
        // pull-to-refresh, 2 for load-more, and 0 for neither. The empty-state view is hidden and
        // the list shown before each request, so an earlier no-data state does not remain while
        // loading.
        layoutNoData.setVisibility(View.GONE);
        layoutRefresh.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        // Sends the current user, planType, the displayed date (an empty string when blank), the
        // assignUserId extra read again from the intent, the page number and a page size of 10.
        PlanListReq req = new PlanListReq(H5Util.getCurUserId(), planType,
                TextUtils.isEmpty(tvChooseDate.getText()) ? "" : tvChooseDate.getText().toString(),
                getIntent().getStringExtra("assignUserId"), page, 10);
        OkHttpUtils.post("crm/crmplaninfo/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcrmplaninfo", "jsonStr:" + jsonStr);
                // Only parses and stores the response; all view updates happen in callBack.
                planListRes = new Gson().fromJson(jsonStr, PlanListRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (refeshType == 1) {
                    // The 200 passed to finishRefresh and finishLoadMore is the delay in
                    // milliseconds before the animation closes.
                    layoutRefresh.finishRefresh(200);
                } else if (refeshType == 2) {
                    layoutRefresh.finishLoadMore(200);
                    // A failed load-more (code 1001 without a page) gives its page back.
                    if (planListRes == null || planListRes.getCode() != 0) {
                        page--;
                    }
                }
                // With no parsed page, the method returns before touching planList or the adapter,
                // so rows from earlier loads stay as they were.
                if (planListRes == null || planListRes.getPage() == null)
                    return;
                if (planListRes.getCode() == 0) {
                    // Example: after a refresh, page is 1, so the old rows are dropped and up to
                    // 10 new ones replace them. On a load-more where page is 3, the list is kept
                    // and the third page is appended to it.
                    if (page == 1) {
                        planList.clear();
                    }

                    // Only an empty first page shows the no-data view. An empty later page just
                    // shows a toast and leaves the list unchanged.
                    if (page == 1 && StringUtil.isEmpty(planListRes.getPage().getList())) {//没有数据
                        layoutNoData.setVisibility(View.VISIBLE);
                        layoutRefresh.setVisibility(View.GONE);
                    } else if (page > 1 && StringUtil.isEmpty(planListRes.getPage().getList())) {//没有更多
                        ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                    } else if (!StringUtil.isEmpty(planListRes.getPage().getList())) {
                        planList.addAll(planListRes.getPage().getList());
                    }
                    // Runs for every response with code 0, including empty pages, so after an
                    // empty first page the adapter receives the cleared list.
                    planListAdapter.setDataList(planList);
                } else {
                    // A non-zero code shows the server's message and leaves planList untouched.
                    ToastUtil.toastShortMessage(planListRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code leaves the list as it is.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            //从计划详情返回成功后刷新列表
            page = 1;
            getPlanList(0);
        }
    }

    private void initTimerPicker(int type) {
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // getPlanList reads its date filter from this text view, so the picked date,
                // formatted by DateFormatUtils.long2Str, is written here before the reload from
                // page 1.
                tvChooseDate.setText(DateFormatUtils.long2Str(timestamp, 2));
                page = 1;
                getPlanList(0);
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
