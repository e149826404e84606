/*
 * Shows a paged, filterable list of audit cases under a row of status tabs and opens a case's
 * detail screen on tap. initView binds the views, requests tab statistics and loads the first
 * page; the tab, search, sort, identity and advanced-filter controls write into shared filter
 * fields and then restart at page 1 through getCaseList, which builds the request from those
 * fields. The two network calls share statisticLists, and refreshTitleData decides which response
 * first draws the tabs. Some tab groups hold several sub-entries, which are chosen through a
 * CustomDatePicker built by initTimerPicker. A local "REFRESH_LIST" broadcast also reloads the
 * first page.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.StatisticBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecauditTitleListRes;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：内核项目主页
 **/
public class SecauditMainActivity extends BaseActivity {

    //顶部tab布局
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    /**
     * Opens the advanced filter screen; its result comes back under request code 112.
     */
    @BindView(R.id.img_high_search)
    ImageView imgHighSearch;
    //列表内容部分
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    //下拉刷新控件
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    //案件列表控件
    @BindView(R.id.ry_list)
    RecyclerView ryList;
    //无数据界面
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    //加载框
    @BindView(R.id.loading)
    Loading loading;
    /**
     * Tapping this opens the picker in mode 1 to choose the identity type.
     */
    @BindView(R.id.layout_customer_type)
    LinearLayout layoutCustomerType;
    /**
     * Shows the identity type last chosen and is used to preselect it in the picker.
     */
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    /**
     * Shows the sort field last chosen and opens the picker in mode 3.
     */
    @BindView(R.id.tv_sort_time)
    TextView tvSortTime;
    @BindView(R.id.img_back)
    ImageView imgBack;
    /**
     * Its icon flips between the two sort-direction images each time order is toggled.
     */
    @BindView(R.id.img_time_sort)
    ImageView imgTimeSort;
    //tabUI
    private List<CharSequence> titlePage = new ArrayList<>();
    //客户类型
    List<String> customerTypeNameList = new ArrayList<>();
    //时间选择器
    CustomDatePicker mTimerPicker = null;

    /**
     * This group of filter fields is filled from the advanced filter result and sent back to that
     * screen, so it opens with the current values; getCaseList copies each one into every request.
     */
    String caseNo = null;
    String principal = null;
    /**
     * Unlike the other filters these start as an empty string, not null, and that value is sent as
     * it is.
     */
    String assignTeamId = "";
    String assignTeamName = "";
    String invoiceNumber = null;
    String minPhaseApplyTime = null;
    String maxPhaseApplyTime = null;
    String minPhaseApprovalTime = null;
    String maxPhaseApprovalTime = null;
    String minTime = null;
    String maxTime = null;
    String caseType = null;
    String approvalStatus = null;

    /**
     * These three, together with tab and caseStatus, come from the param of the chosen tab entry
     * and are sent with every list request.
     */
    String isCompleteClose = null;
    String phaseKey = null;
    String queryKey = null;
    /**
     * Holds the latest search text so it can be compared with queryKey before deciding to reload.
     */
    String newQueryKey = null;
    //案件状态
    String caseStatus = null;
    /**
     * One-based page number; each filter change resets it to 1 and load-more increments it before
     * requesting.
     */
    int pageNo = 1;
    static int nowPage;
    //案件排序
    List<String> chooseTimeList = new ArrayList<>();
    //内核 项目类型列表
    SecauditTitleListRes secauditTitleListRes = null;
    //tab悬浮框内容
    List<String> titleMoreList = new ArrayList<>();
    //tab列表包裹集合
    List<List<StatisticBean>> statisticLists = new ArrayList<>();
    //是否刷新TittleUI
    boolean refreshTitleData = false;

    /**
     * Passed unchanged into every list request; nothing shown here changes it.
     */
    boolean listFlag = true;
    //担任角色
    String identityType = "1";
    //排序字段
    String sidx = "c.history_time";
    /**
     * Starts at "0" and is replaced from the statistic param of whichever tab is selected.
     */
    String tab = "0";
    //排序方向
    String order = "desc";
    //tab下拉选项的选中位置
    int choosePos = 0;
    //项目集合
    List<CaseBean> caseList = new ArrayList<>();
    //当前点击tab位置
    int doPos = 0;
    //结果集
    LawListRes lawListRes = null;
    //case列表适配器
    SecauditListAdapter secauditListAdapter = null;
    //储存分页筛选参数对象
    SecAuditCaseListReq secAuditCaseListReq = null;
    //tab带有选项时的标识图标
    Drawable rightDrawable = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_secaudit_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Views must be bound before anything else runs here, because the tab request shows the
     * loading view at once. The tab statistics request and the first list request are both sent
     * from here and can finish in either order.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        //获取案件列表tabUI
        getCaseTitleList();

        chooseTimeList.clear();
        //set chooseTimeList
        chooseTimeList.add("按立项时间");
        chooseTimeList.add("按最新操作时间");

        customerTypeNameList.clear();
        customerTypeNameList.add("全部类型");
        customerTypeNameList.add("仅作为案件律师");
        customerTypeNameList.add("仅作为委员");


        //消息通知
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        lbm.registerReceiver(myReceiver, filter);


        //tab运行代码------------Begin

        //重置tab位置
        nowPage = 0;
        titlePage.clear();
        //设置tabUI的控件属性
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 40));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(15);
        //tab带有选项
        rightDrawable = ContextCompat.getDrawable(this, R.drawable.img_caselist_bottom);
        //侦听tab的监听选择
        tablayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                //记录当前tab位置
                doPos = position;
                //查看是否带有选择选项
                titleHaveMoreChoose(doPos);
            }
        });

        //tab运行代码------------End


        // 刷新代码-----------Begin
        //init下拉刷新+上拉加载
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and load-more asks for the next page; a
                // failed load-more steps the page back in getCaseList.
                pageNo = 1;
                getCaseList(true);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getCaseList(false);
            }
        });
        //init案件列表的布局方式和适配器
        ryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same caseList that getCaseList clears and extends, and setData
        // is called after each successful response.
        secauditListAdapter = new SecauditListAdapter(this, caseList);
        ryList.setAdapter(secauditListAdapter);
        //list单点事件接口
        secauditListAdapter.setOnSelectClickListener(new SecauditListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int pos, CaseBean bean) {
                startActivity(new Intent(SecauditMainActivity.this, SecauditDetailActivity.class)
                        .putExtra("caseId", bean.getCaseId()));
            }

            @Override
            public void onSelectLongClickListener(int pos, CaseBean bean) {
            }
        });
        // 刷新代码-----------End

        //默认选中第一个tab
        doPos = 0;
        // The first load uses the default filters: tab "0", no caseStatus and the newest operation
        // time in descending order.
        getCaseList(true);


        SaveSysLogUtils.saveUsedLog("内核管理", "内核管理-内核查询", "打开内核项目页");
    }

    /**
     * Each non-empty group is labelled by its first entry; flag 1 gives only the name, while flag
     * 2 appends the total, so an entry with total 3 reads "name 3". Flag 2 also adds the drop-down
     * icon to groups with several entries. doPos keeps the current tab selected.
     */
    public void setTitleUI(int flag) {
        titlePage.clear();
        for (int k = 0; k < statisticLists.size(); k++) {
            if (!StringUtil.isEmpty(statisticLists.get(k))) {
                titlePage.add(statisticLists.get(k).get(0).getName() + (flag == 2 ? (" " + statisticLists.get(k).get(0).getTotal()) : ""));
            }
        }
        Log.i("tljpos", "pos:" + doPos);
        //设置选择时的位置
        tablayout.setTabData(titlePage, doPos);
        //刷新选择的描述值
        if (flag == 2) {
            //设置是否带有选项标识
            for (int k = 0; k < statisticLists.size(); k++) {
                if (!StringUtil.isEmpty(statisticLists.get(k)) && statisticLists.get(k).size() > 1) {
                    tablayout.getTextView(k).setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                    tablayout.getTextView(k).setCompoundDrawablePadding(5);
                }
            }
        }


    }

    //检测titleHaveMoreChoose并赋值选择项
    public void titleHaveMoreChoose(int pos) {

        //如果获取的当前标题内容列表为空，则提前取消选择
        if (StringUtil.isEmpty(statisticLists.get(pos))) {
            return;
        }

        titleMoreList.clear();

        //查看是否带有选项，如果带有选项则打开悬浮框进行二次选择
        if (statisticLists.get(pos).size() > 1) {
            for (int k = 0; k < statisticLists.get(pos).size(); k++) {
                // Picker rows join name and total with no space between them, unlike the tab
                // labels.
                titleMoreList.add(statisticLists.get(pos).get(k).getName() + statisticLists.get(pos).get(k).getTotal());
            }
            initTimerPicker(2, pos, titleMoreList);
            mTimerPicker.show(0L);

        } else {
            caseStatus = null;
            //不带选项，直接给选中的tab赋值
            tab = statisticLists.get(pos).get(0).getParam().getTab();
            caseStatus = statisticLists.get(pos).get(0).getParam().getCaseStatus();
            isCompleteClose = statisticLists.get(pos).get(0).getParam().getIsCompleteClose();
            phaseKey = statisticLists.get(pos).get(0).getParam().getPhaseKey();
            // Puts back the label from titlePage, undoing any sub-entry text shown earlier on this
            // tab.
            tablayout.getTextView(pos).setText(titlePage.get(pos));
            pageNo = 1;
            getCaseList(true);
        }
    }

    @OnClick({R.id.layout_customer_type, R.id.tv_sort_time, R.id.img_high_search,
            R.id.img_time_sort, R.id.img_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            //搜索
            case R.id.img_search:
                // The current queryKey is passed as the starting text, and the answer is read
                // under request code 111.
                startActivityForResult(new Intent(this, MineInputActivity.class)
                                .putExtra("showTitle", true)
                                .putExtra("title", "内核案件名称").putExtra("textValue", queryKey)
                                .putExtra("showNum", false)
                                .putExtra("maxNum", 0)
                                .putExtra("inputType", 0)
                                .putExtra("intFlag", 0),
                        111);
                break;
            //时间排序
            case R.id.img_time_sort:
                //默认是由后向前
                if (order.equals("desc")) {
                    order = "asc";
                    imgTimeSort.setImageResource(R.drawable.img_botttom_sort);
                } else {
                    order = "desc";
                    imgTimeSort.setImageResource(R.drawable.img_top_sort);
                }
                pageNo = 1;
                getCaseList(true);
                break;
            //高级筛选
            case R.id.img_high_search:
                //高级筛选-进入界面
                Intent intent = new Intent(this, ScreenSecauditActivity.class);
                intent.putExtra("caseNo", caseNo);
                intent.putExtra("principal", principal);
                intent.putExtra("assignTeamId", assignTeamId);
                intent.putExtra("assignTeamName", assignTeamName);
                intent.putExtra("invoiceNumber", invoiceNumber);
                intent.putExtra("minPhaseApplyTime", minPhaseApplyTime);
                intent.putExtra("maxPhaseApplyTime", maxPhaseApplyTime);
                intent.putExtra("minPhaseApprovalTime", minPhaseApprovalTime);
                intent.putExtra("maxPhaseApprovalTime", maxPhaseApprovalTime);
                intent.putExtra("minTime", minTime);
                intent.putExtra("maxTime", maxTime);
                intent.putExtra("caseType", caseType);
                intent.putExtra("approvalStatus", approvalStatus);
                startActivityForResult(intent, 112);
                break;
            //客户类型
            case R.id.layout_customer_type:
                // Mode 1 fills identityType from the picked row.
                initTimerPicker(1, 0, customerTypeNameList);
                // Preselects the row matching the current label, or passes an empty string when no
                // label is set.
                mTimerPicker.show(!TextUtils.isEmpty(tvCustomerType.getText()) ? tvCustomerType.getText().toString() : "");
                break;
            // 排序时间
            case R.id.tv_sort_time:
                initTimerPicker(3, 0, chooseTimeList);
                mTimerPicker.show(!TextUtils.isEmpty(tvSortTime.getText()) ? tvSortTime.getText().toString() : "");
                break;
        }
    }

    //内核项目tab网络请求获取数据列表
    private void getCaseTitleList() {
        SecAuditCaseListReq caseListReq = null;
        // Only the company id is sent; the statistics do not depend on the list filters.
        caseListReq = new SecAuditCaseListReq(H5Util.getCompanyId());

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/statisticJson", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljstatisticJson", "jsonStr:" + jsonStr);
                secauditTitleListRes = new Gson().fromJson(jsonStr, SecauditTitleListRes.class);

            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // If jsonAnalysis never parsed a body, the field is still null and the tabs are
                // left as they are.
                if (secauditTitleListRes == null) {
                    return;
                }
                if (secauditTitleListRes.getCode() == 0) {
                    //数据处理
                    if (!StringUtil.isEmpty(secauditTitleListRes.getStatisticArray()) && !refreshTitleData) {
                        statisticLists.clear();
                        statisticLists.addAll(secauditTitleListRes.getStatisticArray());
                        setTitleUI(1);
                    }
                } else {
                    ToastUtil.toastLongMessage(secauditTitleListRes.getMsg());
                }
            }
        });
    }

    private void getCaseList(boolean isRef) {
        // 请求参数
        secAuditCaseListReq = new SecAuditCaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(), listFlag, identityType,
                order, sidx, tab, pageNo, 20);
        secAuditCaseListReq.setCaseStatus(caseStatus);
        secAuditCaseListReq.setPhaseKey(phaseKey);
        secAuditCaseListReq.setIsCompleteClose(isCompleteClose);
        secAuditCaseListReq.setQueryKey(queryKey);
        secAuditCaseListReq.setCaseNo(caseNo);
        secAuditCaseListReq.setPrincipal(principal);
        secAuditCaseListReq.setAssignTeamId(assignTeamId);
        secAuditCaseListReq.setAssignTeamName(assignTeamName);
        secAuditCaseListReq.setInvoiceNumber(invoiceNumber);
        secAuditCaseListReq.setMinPhaseApplyTime(minPhaseApplyTime);
        secAuditCaseListReq.setMaxPhaseApplyTime(maxPhaseApplyTime);
        secAuditCaseListReq.setMinPhaseApprovalTime(minPhaseApprovalTime);
        secAuditCaseListReq.setMaxPhaseApprovalTime(maxPhaseApprovalTime);
        secAuditCaseListReq.setMinCollectTime(minTime);
        secAuditCaseListReq.setMaxCollectTime(maxTime);
        secAuditCaseListReq.setCaseType(caseType);
        secAuditCaseListReq.setApprovalStatus(approvalStatus);
        // Captures the page this request was sent for, so the response can tell whether it is
        // still current.
        final int reqPage = pageNo;

        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/case/list", secAuditCaseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsecAuditlist", "jsonStr:" + jsonStr);
                lawListRes = new Gson().fromJson(jsonStr, LawListRes.class);

            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The refresh or load-more indicator is stopped before the staleness check, so it
                // ends even for a discarded response.
                if (isRef) {
                    layoutRefresh.finishRefresh(200);
                } else {
                    layoutRefresh.finishLoadMore(200);
                }

                loading.setVisibility(View.GONE);
                // Drops outdated responses: if load-more sets pageNo to 3 and a refresh resets it
                // to 1 before page 3 returns, reqPage 3 no longer equals 1 and that result is
                // ignored.
                if (lawListRes == null || reqPage != pageNo) {
                    return;
                }

                if (lawListRes.getCode() == 0) {
                    //数据处理
                    if (pageNo == 1) {
                        caseList.clear();

                        //刷新tab UI
                        if (!StringUtil.isEmpty(lawListRes.getStatisticArray())) {
                            statisticLists.clear();
                            statisticLists.addAll(lawListRes.getStatisticArray());

                            //检测tab是否需要刷新UI，此处只有第一次进行UI撰写，后面的UI需要根据后台更新文本值，而非修改UI
                            if (!refreshTitleData) {
                                refreshTitleData = true;
                                setTitleUI(2);
                            } else {
                                //修改tab文本，挨个比对
                                for (int k = 0; k < lawListRes.getStatisticArray().size(); k++) {
                                    //比对当前默认选的tab
                                    if (doPos == k && choosePos < lawListRes.getStatisticArray().get(k).size()) {
                                        tablayout.getTextView(k).setText(lawListRes.getStatisticArray().get(k).get(choosePos).getName() + " " + lawListRes.getStatisticArray().get(k).get(choosePos).getTotal());
                                    } else {
                                        //其他tab显示第一项
                                        tablayout.getTextView(k).setText(lawListRes.getStatisticArray().get(k).get(0).getName() + " " + lawListRes.getStatisticArray().get(k).get(0).getTotal());
                                    }
                                }

                            }
                        }
                    }

                    // 列表数据处理
                    if (!StringUtil.isEmpty(lawListRes.getList())) {
                        // An empty page after the first shows a "no more data" message and keeps
                        // the rows already loaded.
                        caseList.addAll(lawListRes.getList());
                    } else if (pageNo > 1) {
                        ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                    }

                    //列表数据处理
                    if (!StringUtil.isEmpty(caseList)) {
                        layoutContent.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                    } else {
                        layoutContent.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                    secauditListAdapter.setData(caseList, "case");
                } else {
                    ToastUtil.toastLongMessage(lawListRes.getMsg());
                    // A failed load-more steps back, so the next one asks for the same page.
                    if (!isRef) {
                        pageNo--;
                    }
                }
            }
        });

    }


    /**
     * 初始化选择器
     */
    public void initTimerPicker(int flags, int position, List<String> list) {
        // 选择后回调
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int startTimeIndex, int index, String value, int startTimePosition, String endTime) {
                // flags picks the meaning of the choice: 1 identity type, 2 sub-entry of tab
                // position, 3 sort field.
                if (flags == 1) {
                    //客户类型选择,客户ID从1开始
                    identityType = ((index + 1) + "");
                    tvCustomerType.setText(value);
                    pageNo = 1;
                    getCaseList(true);
                } else if (flags == 2) {
                    //刷新标题对应的选择属性
                    tab = statisticLists.get(position).get(0).getParam().getTab();
                    //筛选项改为二次选择位置的,其中position 为一级tab位置
                    choosePos = index;
                    caseStatus = statisticLists.get(position).get(index).getParam().getCaseStatus();
                    isCompleteClose = statisticLists.get(position).get(index).getParam().getIsCompleteClose();
                    phaseKey = statisticLists.get(position).get(index).getParam().getPhaseKey();
                    tablayout.getTextView(position).setText(value);
                    pageNo = 1;
                    getCaseList(true);

                } else if (flags == 3) {
                    //排序网络请求
                    sidx = index == 0 ? "c.collect_time" : "c.history_time";
                    tvSortTime.setText(value);
                    pageNo = 1;
                    getCaseList(true);
                }
            }
        }, 7, true, flags == 1 ? "类型" : "点击选择", list);
        // The title for mode 1 is "类型" and for the others "点击选择"; each call builds a new picker
        // and replaces mTimerPicker.
        mTimerPicker.setTitle(null);
        //点击空白处是否可以关闭
        mTimerPicker.setCancelable(false);
        //不循环滚动
        mTimerPicker.setScrollLoop(false);
        //显示动画
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 搜索与高级筛选的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A search result with no Intent means nothing was returned, and the list is left as it
        // is.
        if (requestCode == 111) {
            //未返回数据时不处理
            if (data == null) {
                return;
            }
            //搜索案件名称
            newQueryKey = data.getStringExtra("inputValue");
            //两次搜索微进行  1:空串，再次空串不调用列表  2.不为空，null不调用列表；3.不为空，不为null，不相等更新调用
            if ((StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(newQueryKey))
                    || (!StringUtil.isEmpty(queryKey) && StringUtil.isEmpty(newQueryKey))
                    || (!StringUtil.isEmpty(queryKey) && !StringUtil.isEmpty(data.getStringExtra("inputValue")) && !queryKey.equals(newQueryKey))) {
                queryKey = newQueryKey;
                pageNo = 1;
                getCaseList(true);
            }
        } else if (requestCode == 112) {
            //回传高级筛选跨页面的值并赋值给案件列表的筛选值
            if (resultCode == RESULT_OK) {
                caseNo = data.getStringExtra("caseNo");
                principal = data.getStringExtra("principal");
                assignTeamId = data.getStringExtra("assignTeamId");
                assignTeamName = data.getStringExtra("assignTeamName");
                invoiceNumber = data.getStringExtra("invoiceNumber");
                minPhaseApplyTime = data.getStringExtra("minPhaseApplyTime");
                maxPhaseApplyTime = data.getStringExtra("maxPhaseApplyTime");
                minPhaseApprovalTime = data.getStringExtra("minPhaseApprovalTime");
                maxPhaseApprovalTime = data.getStringExtra("maxPhaseApprovalTime");
                minTime = data.getStringExtra("minTime");
                maxTime = data.getStringExtra("maxTime");
                caseType = data.getStringExtra("caseType");
                approvalStatus = data.getStringExtra("approvalStatus");

                pageNo = 1;
                getCaseList(true);
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myReceiver is only set in initView, so this skips unregistering when initView never ran.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    /**
     * Assigned in initView and used again in onDestroy to unregister.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    /**
     * Inner class so that it can reset pageNo and reload this screen's list.
     */
    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到刷新广播后重新加载列表
            if (intent.getAction().equals("REFRESH_LIST")) {
                pageNo = 1;
                getCaseList(true);
            }
        }
    }
}
