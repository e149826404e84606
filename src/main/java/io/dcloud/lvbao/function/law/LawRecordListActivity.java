/*
 * Hosts the archive-room case list, which is a tabbed ViewPager of LawRecordListFragment pages
 * under a toolbar for search, sort and image/list display mode. Search criteria come back from
 * LawListSearchActivity through onActivityResult. They are kept in caseSearchBean and shown as
 * removable chips held in the parallel lists flowIdList and flowNameList. Each change ends in
 * setFragmentUi, which writes the sort column onto caseSearchBean and sends a local
 * CASELIST_CHANGE broadcast for the pages to reload: sorting, display mode, a new search, removing
 * a chip, or a CASELIST_SEARCH broadcast. The receiver registered in initView is unregistered in
 * onDestroy.
 */
package io.dcloud.lvbao.function.law;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseSearchBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the toolbar and the sort menu, and as its own page-change
 * listener. The fragment callback updateCaseGroupName is implemented with an empty body.
 */
public class LawRecordListActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, LawRecordListFragment.UpdateCaseGroupNameListener {

    ImageView iv_back;
    ModifyTabLayout tablayout;
    ViewPager viewpage_law;
    ImageView img_search_law, img_law_imgorlist, img_case_order;
    Loading loading;
    LinearLayout layout_no_data;

    LinearLayout layout_casenum_sort;//排列方式布局
    ImageView img_casenum_sort;//案号排序

    LinearLayout layout_finish_casenum_sort;//已结案归档号排序布局
    ImageView img_finish_casenum_sort;

    LinearLayout layout_casetype_choose; //排列方式选择
    LinearLayout layout_collecttime_sort, layout_clear_sort; //收案日期降序/升序,无排序
    ImageView img_collecttime_sort;


    /**
     * Chip strip shown above the pages while search criteria are active. tv_search_des labels it
     * as a keyword or advanced search, and recycler_serach lists the chips in one horizontal row.
     */
    LinearLayout layout_search;
    TextView tv_search_des;
    RecyclerView recycler_serach;

    /**
     * Pages for the two tabs that are always present. Both are created in initView.
     */
    LawRecordListFragment waitRecordFragment = null;

    LawRecordListFragment finishRecordFragment = null;

    /**
     * Created only when ConstantUtils.caseRecordTabHideFlag is set, otherwise it stays null.
     */
    LawRecordListFragment logOffRecordFragment = null;

    /**
     * Created only when ConstantUtils.openCaseCancelled is set, otherwise it stays null.
     */
    LawRecordListFragment caseCancelledFragment = null;

    /**
     * Created only when ConstantUtils.caseFinishFlag is set.
     */
    LawRecordListFragment consultantFragment = null;//已到期顾问案件fragment

    private MyPagerAdapter pageAdapter;
    /**
     * titlePage and mFragments are filled in the same order, so index i of titlePage is the title
     * of page i. MyPagerAdapter reads both lists by position.
     */
    private List<String> titlePage = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the visible page, kept current by onPageSelected. It is read only once, to choose
     * the starting page in initView.
     */
    int currentItem = 0;
    /**
     * Persisted under key caseImgOrList in the user_info preferences, so the chosen mode survives
     * a restart. setFragmentUi writes it back only when it changes.
     */
    int caseImgOrList = 1;//1是图片显示，2是列表显示
    /**
     * Besides the values noted, 3 and 4 are collect date ascending and descending, and 5 and 6 are
     * archive number ascending and descending. setFragmentUi turns the value into sort fields on
     * caseSearchBean.
     */
    int order = 0;//0是默认按creeate_time排序，1是案号升序，2是案号降序
    String assignTeam = "";
    /**
     * Keyword of the last simple search. It travels with every CASELIST_CHANGE broadcast and is
     * cleared when its chip is removed or a CASELIST_SEARCH broadcast arrives.
     */
    String queryKey = "";
    /**
     * Holds input for the simple keyword form; any other value sends the search button to the
     * advanced form.
     */
    String searchType = "input";
    List<String> teamNameList = new ArrayList<>();//记录所有筛选条件选择团队
    /**
     * Index-aligned with teamNameList, so when the chip handler removes name j it also removes id
     * j.
     */
    List<String> teamIdList = new ArrayList<>();
    List<String> caseTeamNameList = new ArrayList<>();//主管部门
    /**
     * Index-aligned with caseTeamNameList in the same way as the team lists.
     */
    List<String> caseTeamIdList = new ArrayList<>();
    Boolean isLegalAid = false;
    /**
     * Criteria and sort fields sent to the pages. setFragmentUi creates an empty one when this is
     * null, and a simple search sets it back to null.
     */
    CaseSearchBean caseSearchBean = null;
    /**
     * Parallel to flowIdList: entry i is the text of chip i, and flowIdList entry i is the code
     * the delete handler uses to know which criterion the chip stands for.
     */
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    FlowAdapter flowAdapter;
    /**
     * Passed as the from argument after each search change. It is not reassigned in this class, so
     * those refreshes take the from == 1 path of setFragmentUi.
     */
    int pageFrom = 1;
    /**
     * Kept together with lbm so onDestroy can unregister the same receiver instance that initView
     * registered.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;
    /**
     * Creator ids and names, index-aligned like the team lists and edited the same way when a
     * creator chip is removed.
     */
    List<String> assignEntryList = new ArrayList<>();
    List<String> assignEntryNameList = new ArrayList<>();

    /**
     * Lawyer ids and names, index-aligned. Removing the last lawyer chip also removes the
     * lawyer-role chip and clears the identity fields in the bean.
     */
    List<String> assignUserIdList = new ArrayList<>();
    List<String> assignUserNameList = new ArrayList<>();
    String lawyerIdentitys = "";//身份id
    String lawyerIdentityNames = "";//身份名称

    @Override
    protected int initLayout() {
        return R.layout.activity_law_list;
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    /**
     * Registers the CASELIST_SEARCH receiver, binds views, builds the tab set from feature flags,
     * restores the display mode and wires all click handlers to this activity.
     */
    @Override
    protected void initView() {
        // Local broadcasts stay inside the app process. The receiver is removed again in
        // onDestroy.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CASELIST_SEARCH");
        lbm.registerReceiver(myReceiver, intentFilter);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tablayout = (ModifyTabLayout) findViewById(R.id.tablayout);
        viewpage_law = (ViewPager) findViewById(R.id.viewpage_law);
        img_search_law = (ImageView) findViewById(R.id.img_search_law);
        img_law_imgorlist = (ImageView) findViewById(R.id.img_law_imgorlist);
        img_case_order = (ImageView) findViewById(R.id.img_case_order);
        loading = (Loading) findViewById(R.id.loading);
        layout_no_data = (LinearLayout) findViewById(R.id.layout_no_data);
        layout_casenum_sort = (LinearLayout) findViewById(R.id.layout_casenum_sort);
        img_casenum_sort = (ImageView) findViewById(R.id.img_casenum_sort);
        layout_finish_casenum_sort = (LinearLayout) findViewById(R.id.layout_finish_casenum_sort);
        img_finish_casenum_sort = (ImageView) findViewById(R.id.img_finish_casenum_sort);

        layout_casetype_choose = (LinearLayout) findViewById(R.id.layout_casetype_choose);
        layout_collecttime_sort = (LinearLayout) findViewById(R.id.layout_collecttime_sort);
        layout_clear_sort = (LinearLayout) findViewById(R.id.layout_clear_sort);
        img_collecttime_sort = (ImageView) findViewById(R.id.img_collecttime_sort);

        layout_search = (LinearLayout) findViewById(R.id.layout_search);
        tv_search_des = (TextView) findViewById(R.id.tv_search_des);
        recycler_serach = (RecyclerView) findViewById(R.id.recycler_serach);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation keeps the search chips in one row that scrolls sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_serach.setLayoutManager(linearLayoutManager);
        //返回
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same preferences file and key are written back by setFragmentUi when the mode is
        // toggled.
        SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
        caseImgOrList = preferences.getInt("caseImgOrList", 1);//默认图片显示

        // Clearing both lists before filling them keeps titles and fragments at matching indexes
        // even if they already held entries.
        mFragments.clear();
        titlePage.clear();
        titlePage.add("待归档");
        titlePage.add("已归档");
        // Each page receives the current display mode, so it starts in the same image or list
        // layout that the toolbar icon shows.
        waitRecordFragment = LawRecordListFragment.newInstance("15", "1", caseImgOrList, false);
        finishRecordFragment = LawRecordListFragment.newInstance("16", "2", caseImgOrList, false);
        mFragments.add(waitRecordFragment);
        mFragments.add(finishRecordFragment);

        //已销号隐藏状态
        if (ConstantUtils.caseRecordTabHideFlag) {
            // The title falls back to a fixed label when ConstantUtils.abnormalCloseCaseShowTitle
            // is empty. Title and fragment are added together so their indexes stay matched.
            titlePage.add(StringUtil.isEmpty(ConstantUtils.abnormalCloseCaseShowTitle) ? "已销号" : ConstantUtils.abnormalCloseCaseShowTitle);
            logOffRecordFragment = LawRecordListFragment.newInstance("", "3", caseImgOrList, true);
            mFragments.add(logOffRecordFragment);
        }

        if (ConstantUtils.openCaseCancelled) {
            // Optional tab, added in the same lockstep as the others.
            titlePage.add("已作废");
            caseCancelledFragment = LawRecordListFragment.newInstance("", "5", caseImgOrList, true);
            mFragments.add(caseCancelledFragment);
        }

        //已到期顾问案件
        if (ConstantUtils.caseFinishFlag) {
            // Added last. With all three flags on there are five tabs; with none, there are two.
            titlePage.add("已到期顾问");
            consultantFragment = LawRecordListFragment.newInstance("", "4", caseImgOrList, false);
            mFragments.add(consultantFragment);
        }

        pageAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage_law.setAdapter(pageAdapter);
        viewpage_law.setCurrentItem(currentItem);
        // The offscreen limit equals the page count, so every page's fragment stays created
        // instead of being destroyed when it scrolls out of view.
        viewpage_law.setOffscreenPageLimit(pageAdapter.getCount());
        // Of the three callbacks, only onPageSelected does any work: it records the visible tab.
        viewpage_law.setOnPageChangeListener(this);

        // Tab dimensions are given as the dp values shown and converted through Utils.dp2px.
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setInnerLeftMargin(Utils.dp2px(this, 10));
        tablayout.setInnerRightMargin(Utils.dp2px(this, 10));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 20));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.main_color);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.main_color));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(16);

        // Called after the pager has its adapter, so the tab labels come from
        // MyPagerAdapter.getPageTitle.
        tablayout.setupWithViewPager(viewpage_law);

        // No chips exist when the screen opens.
        flowIdList.clear();
        // The icon reflects the current mode: the image icon for mode 1 and the list icon for any
        // other value. The toggle handler swaps it.
        if (caseImgOrList == 1) {
            img_law_imgorlist.setImageResource(R.drawable.img_fileshowtype_img);
        } else {
            img_law_imgorlist.setImageResource(R.drawable.img_fileshowtype_list);
        }

        // All of these views route to onClick below, which switches on the view id.
        img_search_law.setOnClickListener(LawRecordListActivity.this);
        img_case_order.setOnClickListener(LawRecordListActivity.this);
        img_law_imgorlist.setOnClickListener(LawRecordListActivity.this);
        layout_casenum_sort.setOnClickListener(LawRecordListActivity.this);
        layout_finish_casenum_sort.setOnClickListener(LawRecordListActivity.this);

        layout_casetype_choose.setOnClickListener(LawRecordListActivity.this);
        layout_collecttime_sort.setOnClickListener(LawRecordListActivity.this);
        layout_clear_sort.setOnClickListener(LawRecordListActivity.this);

        SaveSysLogUtils.saveUsedLog("档案室", "档案室-案件查询", "打开档案室列表");
    }

    /**
     * Every branch except img_case_order leaves the sort menu hidden, so picking any action also
     * closes the menu; img_case_order leaves it shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_case_order:
                layout_casetype_choose.setVisibility(View.GONE);
                layout_casetype_choose.setVisibility(View.VISIBLE);
                break;
            // Tapping the menu layout itself closes it without changing the sort.
            case R.id.layout_casetype_choose:
                layout_casetype_choose.setVisibility(View.GONE);
                break;
            case R.id.img_search_law: //查询
                layout_casetype_choose.setVisibility(View.GONE);
                // With no chips and no advanced bean, the search button opens the simple form even
                // if searchType holds another value.
                if (StringUtil.isEmpty(flowNameList) && (caseSearchBean == null)) {//第一次进入这个界面，搜索的类型还有初始化，默认为简单搜索
                    searchType = "input";
                }
                if (searchType.equals("input")) {
                    // The simple form is seeded with the current keyword. Both forms use request
                    // code 135, which onActivityResult checks.
                    startActivityForResult(new Intent(this, LawListSearchActivity.class).putExtra("pageFlag", "lawRecord").putExtra("searchType", "input")
                            .putExtra("queryKey", queryKey), 135);
                } else {
                    // The advanced form always receives a bean, empty on first use, so it can
                    // prefill its fields from the current criteria.
                    if (caseSearchBean == null) {
                        caseSearchBean = new CaseSearchBean();
                    }
                    startActivityForResult(new Intent(this, LawListSearchActivity.class).putExtra("pageFlag", "lawRecord").putExtra("searchType", "high")
                            .putExtra("caseSearchBean", caseSearchBean), 135);
                }
                break;
            case R.id.img_law_imgorlist:  //列表还是图片显示
                layout_casetype_choose.setVisibility(View.GONE);
                // Toggles the mode. From 1 it switches to list (2), and from any other value to
                // image (1). setFragmentUi saves the new mode and broadcasts it with from 3.
                if (caseImgOrList == 1) {
                    img_law_imgorlist.setImageResource(R.drawable.img_fileshowtype_list);
                    setFragmentUi(3, 2);
                } else {
                    img_law_imgorlist.setImageResource(R.drawable.img_fileshowtype_img);
                    setFragmentUi(3, 1);
                }
                break;
            case R.id.layout_casenum_sort://案号排序
                layout_casetype_choose.setVisibility(View.GONE);
                // The case-number entry flips between ascending and descending. From any other
                // order the first tap sets 1, a second tap turns 1 into 2, and the next tap
                // returns to 1. For example: order 3, tap, 1; tap, 2; tap, 1. The other two icons
                // are reset so only one column shows an arrow.
                if (order != 1) {
                    order = 1;
                    img_casenum_sort.setImageResource(R.drawable.img_top_sort);
                    img_collecttime_sort.setImageResource(R.drawable.img_default_sort);
                    img_finish_casenum_sort.setImageResource(R.drawable.img_default_sort);
                } else {
                    if (order == 1) {
                        order = 2;
                        img_casenum_sort.setImageResource(R.drawable.img_botttom_sort);
                        img_collecttime_sort.setImageResource(R.drawable.img_default_sort);
                        img_finish_casenum_sort.setImageResource(R.drawable.img_default_sort);
                    }
                }
                // from 2 only rewrites the sort fields and broadcasts; the display mode is
                // untouched.
                setFragmentUi(2, 0);
                break;
            case R.id.layout_finish_casenum_sort://已结案归档号排序
                layout_casetype_choose.setVisibility(View.GONE);
                // Same two-step cycle for the archive number, using 5 for ascending and 6 for
                // descending.
                if (order != 5) {
                    order = 5;
                    img_casenum_sort.setImageResource(R.drawable.img_default_sort);
                    img_collecttime_sort.setImageResource(R.drawable.img_default_sort);
                    img_finish_casenum_sort.setImageResource(R.drawable.img_top_sort);
                } else {
                    if (order == 5) {
                        order = 6;
                        img_casenum_sort.setImageResource(R.drawable.img_default_sort);
                        img_collecttime_sort.setImageResource(R.drawable.img_default_sort);
                        img_finish_casenum_sort.setImageResource(R.drawable.img_botttom_sort);
                    }
                }
                setFragmentUi(2, 0);
                break;
            case R.id.layout_collecttime_sort:
                layout_casetype_choose.setVisibility(View.GONE);
                // Same cycle for the collect date, using 3 and 4.
                if (order != 3) {
                    order = 3;
                    img_collecttime_sort.setImageResource(R.drawable.img_top_sort);
                    img_casenum_sort.setImageResource(R.drawable.img_default_sort);
                    img_finish_casenum_sort.setImageResource(R.drawable.img_default_sort);
                } else {
                    if (order == 3) {
                        order = 4;
                        img_collecttime_sort.setImageResource(R.drawable.img_botttom_sort);
                        img_casenum_sort.setImageResource(R.drawable.img_default_sort);
                        img_finish_casenum_sort.setImageResource(R.drawable.img_default_sort);
                    }
                }
                setFragmentUi(2, 0);
                break;
            case R.id.layout_clear_sort: {
                // Resets every arrow and returns to order 0, which setFragmentUi turns into null
                // sort column and direction.
                layout_casetype_choose.setVisibility(View.GONE);
                img_casenum_sort.setImageResource(R.drawable.img_default_sort);
                img_collecttime_sort.setImageResource(R.drawable.img_default_sort);
                img_finish_casenum_sort.setImageResource(R.drawable.img_default_sort);
                order = 0;//默认
                //设置排序默认方式
                setFragmentUi(2, 0);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search form's result is handled. Cancelling, or any result other than
        // RESULT_OK, leaves the chips and criteria as they were.
        if ((requestCode == 135) && resultCode == RESULT_OK) {
            //搜索
            searchType = data.getStringExtra("searchType");
            // Chips are rebuilt from scratch for each result, so old chips are replaced rather
            // than merged.
            layout_search.setVisibility(View.VISIBLE);
            flowIdList.clear();
            flowNameList.clear();
            if (searchType.equals("input")) {
                // Dropping the bean means setFragmentUi will create an empty one, so a keyword
                // search carries no advanced filters; the sort is reapplied from order.
                caseSearchBean = null;
                queryKey = data.getStringExtra("queryKey");
                // Code 0000 marks the keyword chip. Removing that chip clears queryKey.
                flowIdList.add("0000");
                flowNameList.add(queryKey);

                tv_search_des.setText("关键词:");
            } else {
                tv_search_des.setText("高级搜索:");
                // Team, department, creator, lawyer and identity selections are read from the
                // returned bean into fields, because chip removal later edits them by index and
                // writes them back into the bean.
                caseSearchBean = (CaseSearchBean) data.getSerializableExtra("caseSearchBean");
                teamNameList = caseSearchBean.getTeamNameList();
                teamIdList = caseSearchBean.getTeamIdList();
                caseTeamNameList = caseSearchBean.getCaseTeamNameList();
                caseTeamIdList = caseSearchBean.getCaseTeamIdList();
                isLegalAid = caseSearchBean.getLegalAid();
                assignEntryList = caseSearchBean.getAssignEntryList();
                assignEntryNameList = caseSearchBean.getAssignEntryNameList();
                //助理自己创建的案子
                assignUserIdList = caseSearchBean.getAssignUserIdList();
                assignUserNameList = caseSearchBean.getAssignUserNameList();
                //身份过滤
                lawyerIdentitys = caseSearchBean.getLawyerIdentity();
                lawyerIdentityNames = caseSearchBean.getLawyerIdentityName();

                // Each filled-in criterion adds exactly one chip: a fixed code to flowIdList and a
                // label to flowNameList. The codes are matched one-to-one by the delete handler in
                // FlowAdapter.
                if (!StringUtil.isEmpty(caseSearchBean.getCaseClass())) {
                    flowIdList.add("aaaa");
                    // Value 1 gets the litigation label; any other non-empty value gets the
                    // non-litigation label.
                    flowNameList.add(caseSearchBean.getCaseClass().equals("1") ? "诉讼" : "非诉");
                } else {
                    // An empty case class is replaced with null so the bean treats the criterion
                    // as unset.
                    caseSearchBean.setCaseClass(null);
                }
                // 案由
                if (!StringUtil.isEmpty(caseSearchBean.getCaseReason())) {
                    flowIdList.add("11AA");
                    flowNameList.add("案由:" + caseSearchBean.getCaseReason());
                }
                // 进度开始
                if (!StringUtil.isEmpty(caseSearchBean.getMinCaseMilestoneTime())) {
                    flowIdList.add("11BB");
                    flowNameList.add("进度开始:" + caseSearchBean.getMinCaseMilestoneTime());
                }
                // 进度结束
                if (!StringUtil.isEmpty(caseSearchBean.getMaxCaseMilestoneTime())) {
                    flowIdList.add("11CC");
                    flowNameList.add("进度结束:" + caseSearchBean.getMaxCaseMilestoneTime());
                }

                // 是否无进展
                if (caseSearchBean.isWithoutCaseMilestoneSearch() != null) {
                    flowIdList.add("11DD");
                    // Tri-state Boolean: null adds no chip, and true or false is shown as yes or
                    // no.
                    flowNameList.add("是否无进展:" + (caseSearchBean.isWithoutCaseMilestoneSearch() ? "是" : "否"));
                }

                // 案件进度
                if (!StringUtil.isEmpty(caseSearchBean.getCaseMilestoneContentName())) {
                    flowIdList.add("11EE");
                    flowNameList.add("案件进度:" + caseSearchBean.getCaseMilestoneContentName());
                }
                // 特殊案件
                if (!StringUtil.isEmpty(caseSearchBean.getSpecialTypeNames())) {
                    flowIdList.add("11FF");
                    flowNameList.add("特殊案件:" + caseSearchBean.getSpecialTypeNames());
                }
                // 敏感案件
                if (!StringUtil.isEmpty(caseSearchBean.getSensitiveTypesName())) {
                    flowIdList.add("11GG");
                    flowNameList.add("敏感案件:" + caseSearchBean.getSensitiveTypesName());
                }
                // 最新进展
                if (caseSearchBean.isCaseMilestoneNewest() != null) {
                    // Same tri-state rule as the no-progress flag above.
                    flowIdList.add("11HH");
                    flowNameList.add("最新进展:" + (caseSearchBean.isCaseMilestoneNewest() ? "是" : "否"));
                }
                // 内部案件
                if (caseSearchBean.isTransfer() != null) {
                    flowIdList.add("11II");
                    flowNameList.add("内部案件:" + (caseSearchBean.isTransfer() ? "是" : "否"));
                }
                // 裁判文书号, 执行文书号,调解书号,仲裁文书号, 和解协议号
                if (!StringUtil.isEmpty(caseSearchBean.getCloseDocNum())) {
                    flowIdList.add("11JJ");
                    flowNameList.add("裁判文书号:" + caseSearchBean.getCloseDocNum());
                }
                // 受理机构
                if (!StringUtil.isEmpty(caseSearchBean.getAcceptCourt())) {
                    flowIdList.add("11KK");
                    flowNameList.add("受理机构:" + caseSearchBean.getAcceptCourt());
                }
                // 是否胜诉
                if (!StringUtil.isEmpty(caseSearchBean.getWinStatus())) {
                    flowIdList.add("11LL");
                    // 1 is shown as a win, 2 as a loss, and any other non-empty value as other.
                    flowNameList.add("是否胜诉:" + (caseSearchBean.getWinStatus().equals("1") ? "胜" : caseSearchBean.getWinStatus().equals("2") ? "负" : "其他"));
                }

                // 批次名称
                if (!StringUtil.isEmpty(caseSearchBean.getBatchName())) {
                    flowIdList.add("bbbb");
                    flowNameList.add("批次:" + caseSearchBean.getBatchName());
                }

                if (!StringUtil.isEmpty(caseSearchBean.getParty())) {
                    flowIdList.add("cccc");
                    flowNameList.add("当事人:" + caseSearchBean.getParty());
                }

                if (!StringUtil.isEmpty(caseSearchBean.getOppositeParty())) {
                    flowIdList.add("dddd");
                    flowNameList.add("对方当事人:" + caseSearchBean.getOppositeParty());
                }

                if (!StringUtil.isEmpty(caseSearchBean.getPrincipal())) {
                    flowIdList.add("eeee");
                    flowNameList.add("委托人:" + caseSearchBean.getPrincipal());
                }

                // One chip per selected team, all sharing code 1111. The delete handler tells them
                // apart by the name that follows the label prefix.
                if (!StringUtil.isEmpty(teamIdList)) {
                    for (int k = 0; k < teamNameList.size(); k++) {
                        flowIdList.add("1111");
                        flowNameList.add("关联部门:" + teamNameList.get(k));
                    }
                }

                // Same pattern for the managing departments under code 2222.
                if (!StringUtil.isEmpty(caseTeamIdList)) {
                    for (int k = 0; k < caseTeamNameList.size(); k++) {
                        flowIdList.add("2222");
                        flowNameList.add("主管部门:" + caseTeamNameList.get(k));
                    }
                }

                // Same pattern for creators under code 3333.
                if (!StringUtil.isEmpty(assignEntryList)) {
                    for (int k = 0; k < assignEntryNameList.size(); k++) {
                        flowIdList.add("3333");
                        flowNameList.add("创建人:" + assignEntryNameList.get(k));

                    }
                }
                // Lawyer chips (4444) appear only when lawyer ids are selected. The role chip
                // (5555) is added only in that case and always after the lawyer chips.
                if (!StringUtil.isEmpty(assignUserIdList)) {//助理负责
                    for (int k = 0; k < assignUserNameList.size(); k++) {
                        flowIdList.add("4444");
                        flowNameList.add("律师:" + assignUserNameList.get(k));
                    }
                    if (!StringUtil.isEmpty(lawyerIdentityNames)) {
                        flowIdList.add("5555");
                        flowNameList.add("律师角色:" + lawyerIdentityNames);
                    }
                }

                if (!StringUtil.isEmpty(caseSearchBean.getCaseLawyerName())) {//主办律师
                    flowIdList.add("ffff");
                    flowNameList.add("律师:" + caseSearchBean.getCaseLawyerName());

                }
                // A date range makes one chip if either end is set, and a missing end is shown as
                // --. For example, min A with no max gives 收案日期:A至--.
                if (!StringUtil.isEmpty(caseSearchBean.getMinCollectTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxCollectTime())) {
                    flowIdList.add("gggg");
                    flowNameList.add("收案日期:" + (StringUtil.isEmpty(caseSearchBean.getMinCollectTime()) ? "--" : caseSearchBean.getMinCollectTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxCollectTime()) ? "--" : caseSearchBean.getMaxCollectTime()));
                }

                if (!StringUtil.isEmpty(caseSearchBean.getMinFinishTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxFinishTime())) {
                    flowIdList.add("hhhh");
                    flowNameList.add("结案日期:" + (StringUtil.isEmpty(caseSearchBean.getMinFinishTime()) ? "--" : caseSearchBean.getMinFinishTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxFinishTime()) ? "--" : caseSearchBean.getMaxFinishTime()));
                }

                if (!StringUtil.isEmpty(caseSearchBean.getMinFileTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxFileTime())) {
                    flowIdList.add("iiii");
                    flowNameList.add("归档日期:" + (StringUtil.isEmpty(caseSearchBean.getMinFileTime()) ? "--" : caseSearchBean.getMinFileTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxFileTime()) ? "--" : caseSearchBean.getMaxFileTime()));
                }
                // isLegalAid;全部-默认null，其他true/false
                if (caseSearchBean.getLegalAid() != null) {
                    flowIdList.add("jjjj");
                    flowNameList.add("法律援助:" + (caseSearchBean.getLegalAid() == null ? "全部" : (caseSearchBean.getLegalAid() ? "是" : "否")));
                }

                // Plain text criteria from here on follow the same one-chip rule.
                if (!StringUtil.isEmpty(caseSearchBean.getFileDocNum())) {
                    flowIdList.add("kkkk");
                    flowNameList.add("归档号:" + caseSearchBean.getFileDocNum());
                }

                if (!StringUtil.isEmpty(caseSearchBean.getCaseTypeRealName())) {
                    flowIdList.add("llll");
                    flowNameList.add("类型:" + caseSearchBean.getCaseTypeRealName());
                }

                // Same tri-state rule: a null flag adds no chip.
                if (caseSearchBean.getWithoutHostLawyer() != null) {
                    flowIdList.add("mmmm");
                    flowNameList.add("未设置主办:" + (caseSearchBean.getWithoutHostLawyer() == null ? "全部" : (caseSearchBean.getWithoutHostLawyer() ? "是" : "否")));
                }

                if (caseSearchBean.getFinalCase() != null) {
                    flowIdList.add("nnnn");
                    flowNameList.add("终本案件:" + (caseSearchBean.getFinalCase() == null ? "全部" : (caseSearchBean.getFinalCase() ? "是" : "否")));
                }

                // Same one-chip range format as the collect date, with -- for a missing end.
                if (!StringUtil.isEmpty(caseSearchBean.getMinBecameFormalTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxBecameFormalTime())) {
                    flowIdList.add("oooo");
                    flowNameList.add("成案日期:" + (StringUtil.isEmpty(caseSearchBean.getMinBecameFormalTime()) ? "--" : caseSearchBean.getMinBecameFormalTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxBecameFormalTime()) ? "--" : caseSearchBean.getMaxBecameFormalTime()));
                }
                if (!StringUtil.isEmpty(caseSearchBean.getMinContractReceivedTime()) || !StringUtil.isEmpty(caseSearchBean.getMaxContractReceivedTime())) {
                    flowIdList.add("11MM");
                    flowNameList.add("合同回收日期:" + (StringUtil.isEmpty(caseSearchBean.getMinContractReceivedTime()) ? "--" : caseSearchBean.getMinContractReceivedTime())
                            + "至" + (StringUtil.isEmpty(caseSearchBean.getMaxContractReceivedTime()) ? "--" : caseSearchBean.getMaxContractReceivedTime()));
                }
                //案源人
                if (!StringUtil.isEmpty(caseSearchBean.getCaseFromName())) {
                    flowIdList.add("pppp");
                    flowNameList.add("案源人:" + caseSearchBean.getCaseFromName());
                }
                //是否普通关注
                if (caseSearchBean.getCollectCase() != null) {
                    flowIdList.add("qqqq");
                    flowNameList.add("是否关注:" + (caseSearchBean.getCollectCase() == null ? "全部" : (!caseSearchBean.getCollectCase() ? "否" : "是")));
                }
                //阶段流程
                if (!StringUtil.isEmpty(caseSearchBean.getTaskGroupName())) {
                    flowIdList.add("rrrr");
                    flowNameList.add("阶段流程:" + caseSearchBean.getTaskGroupName());
                }
                //案件名称
                if (!StringUtil.isEmpty(caseSearchBean.getCaseName())) {
                    flowIdList.add("ssss");
                    flowNameList.add("案件名称:" + caseSearchBean.getCaseName());
                }
                //自定义字段
                if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList())) {
                    // Custom fields use code yyyy followed by the field's index in the list, and
                    // they get a chip only when a value is set.
                    for (int i = 0; i < caseSearchBean.getCustomizeFieldList().size(); i++) {
                        //选择完成,增加筛选布局
                        if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(i).getFieldValue())) {
                            // The label prefers the value's display name and falls back to the raw
                            // value. For example, field Priority with value 2 and value name High
                            // gives Priority:High; with no value name it gives Priority:2.
                            flowIdList.add("yyyy" + i);
                            flowNameList.add(caseSearchBean.getCustomizeFieldList().get(i).getFieldName()
                                    + ":" + (StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(i).getFieldValueName()) ?
                                    caseSearchBean.getCustomizeFieldList().get(i).getFieldValue() :
                                    caseSearchBean.getCustomizeFieldList().get(i).getFieldValueName()));
                        }
                    }
                }
            }
            //初始化标签布局
            initFlowDate();
            // The chip strip is rebuilt first, then the new criteria are broadcast. With from 1
            // the value argument is ignored and the stored display mode is sent.
            setFragmentUi(pageFrom, 1);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Only the page index is recorded here. The refresh broadcast is not aimed at this page;
        // it reaches every CASELIST_CHANGE receiver.
        currentItem = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Central refresh. from says what changed (1 search, 2 sort, 3 display mode), and value is the
     * new display mode, used only when from is 3. Whatever from is, the sort fields are rewritten
     * from order and one CASELIST_CHANGE broadcast carries from, queryKey, caseSearchBean and the
     * current display mode.
     */
    public void setFragmentUi(int from, int value) {
        // Creating the bean here guarantees the sort setters and the broadcast below always have
        // an object.
        if (caseSearchBean == null) {
            caseSearchBean = new CaseSearchBean();
        }
        if (from == 1) {//最外层搜索
            if (searchType.equals("input")) {

            }
        } else if (from == 2) {//案号、归档号以及收案时间排序
        } else if (from == 3) {//列表显示和图片显示
            // Writes the preference only on an actual change, and commit writes it synchronously.
            // For example, mode 1 with value 2 stores 2, while a later call with value 2 stores
            // nothing.
            if (caseImgOrList != value) {
                caseImgOrList = value;
                SharedPreferences preferences = getSharedPreferences("user_info", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("caseImgOrList", caseImgOrList);
                editor.commit();
            }
        }

        // Maps order to a sort column and direction. 1 and 2 sort c.case_no ascending and
        // descending, 3 and 4 sort c.collect_time, and 5 and 6 sort c.file_doc_num. Order 0 clears
        // both fields.
        if (order == 1) {
            caseSearchBean.setOrder("asc");
            caseSearchBean.setSidx("c.case_no");
        } else if (order == 2) {
            caseSearchBean.setOrder("desc");
            caseSearchBean.setSidx("c.case_no");
        } else if (order == 3) {
            caseSearchBean.setOrder("asc");
            caseSearchBean.setSidx("c.collect_time");
        } else if (order == 4) {
            caseSearchBean.setOrder("desc");
            caseSearchBean.setSidx("c.collect_time");
        } else if (order == 5) {
            caseSearchBean.setOrder("asc");
            caseSearchBean.setSidx("c.file_doc_num");
        } else if (order == 6) {
            caseSearchBean.setOrder("desc");
            caseSearchBean.setSidx("c.file_doc_num");
        } else {
            caseSearchBean.setOrder(null);
            caseSearchBean.setSidx(null);
        }

        // Sent after the sort fields are set, so receivers get the bean with the current order.
        // fromValue is the stored mode, not the value argument; this matters for from 1 and 2
        // calls, which pass 1 or 0.
        LocalBroadcastManager.getInstance(LawRecordListActivity.this).sendBroadcast(new Intent().setAction("CASELIST_CHANGE").putExtra("fromFlag", from).putExtra("queryKey", queryKey)
                .putExtra("caseSearchBean", caseSearchBean).putExtra("fromValue", caseImgOrList));

    }

    /**
     * Drops chips with empty text. Then, when any chips remain, it shows the strip and builds a
     * new adapter over flowNameList; otherwise the strip stays hidden.
     */
    private void initFlowDate() {
        for (int i = 0; i < flowNameList.size(); i++) {
            if (StringUtil.isEmpty(flowNameList.get(i))) {
                // Stepping i back re-checks the same index, since removal shifts the next chip
                // into it. For example, [k, "", "", x] becomes [k, x]: the first blank at index 1
                // is removed, index 1 is checked again, the second blank is removed, and x is then
                // kept.
                flowNameList.remove(i);
                i--;
            }
        }
        layout_search.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(flowNameList)) {
            layout_search.setVisibility(View.VISIBLE);
            // The adapter is handed flowNameList itself, so the chip texts it shows are the same
            // list the delete handler edits.
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList);
            recycler_serach.setAdapter(flowAdapter);
        }
    }

    /**
     * The fragment callback has no effect on this screen.
     */
    @Override
    public void updateCaseGroupName(String caseTaskGroupId, String caseId, String caseTaskGroupName) {

    }

    /**
     * Renders each chip with a delete icon. Adapter positions match indexes in flowNameList, which
     * is its data, and in flowIdList, which is kept parallel to it.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public FlowAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            final LinearLayout layout_content = helper.getView(R.id.layout_content);
            final TextView tv_tab = helper.getView(R.id.tv_tab);
            final ImageView img_delete_label = helper.getView(R.id.img_delete_label);
            img_delete_label.setVisibility(View.VISIBLE);
            // Text is read by adapter position from flowNameList, the adapter's own data list.
            tv_tab.setText(flowNameList.get(helper.getAdapterPosition()));
            tv_tab.setTextColor(getResources().getColor(R.color.color333));
            layout_content.setBackground(getResources().getDrawable(R.drawable.tag_background_mine));
            img_delete_label.setImageResource(R.drawable.img_delete_label);
            img_delete_label.setVisibility(View.VISIBLE);
            // The click handler looks up positions at click time through getAdapterPosition, so it
            // acts on the chip's current index, not the one it had when bound.
            img_delete_label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The removal runs only when ButtonUtils.isFastDoubleClick() returns true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        // The code at the tapped position in flowIdList selects which criterion to
                        // clear.
                        if (flowIdList.get(helper.getAdapterPosition()).equals("0000")) {
                            queryKey = "";
                        } else {
                            // The bean can be null here after a simple search, so an empty one is
                            // created before any setter is called.
                            if (caseSearchBean == null) {
                                caseSearchBean = new CaseSearchBean();
                            }

                            // The prefix 关联部门: is five characters long, so substring(5) leaves the
                            // team name; 关联部门:Team A gives Team A. The first team with that name
                            // loses its id and name at the same index, and both lists are written
                            // back to the bean.
                            if (flowIdList.get(helper.getAdapterPosition()).equals("1111")) {//关联部门
                                for (int j = 0; j < teamNameList.size(); j++) {
                                    if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) //关联部门:label
                                            && flowNameList.get(helper.getAdapterPosition()).substring(5, flowNameList.get(helper.getAdapterPosition()).length()).equals(teamNameList.get(j))) {
                                        teamIdList.remove(j);
                                        teamNameList.remove(j);
                                        caseSearchBean.setTeamIdList(teamIdList);
                                        caseSearchBean.setTeamNameList(teamNameList);
                                        break;
                                    }
                                }
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("2222")) {//主管部门
                                // Same as the team case: the five-character prefix 主管部门: is
                                // stripped with substring(5).
                                for (int j = 0; j < caseTeamNameList.size(); j++) {
                                    if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) //主管部门:label
                                            && flowNameList.get(helper.getAdapterPosition()).substring(5, flowNameList.get(helper.getAdapterPosition()).length()).equals(caseTeamNameList.get(j))) {
                                        caseTeamIdList.remove(j);
                                        caseTeamNameList.remove(j);
                                        caseSearchBean.setCaseTeamIdList(caseTeamIdList);
                                        caseSearchBean.setCaseTeamNameList(caseTeamNameList);
                                        break;
                                    }
                                }
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("3333")) {//创建人
                                // The prefix 创建人: is four characters long, hence substring(4). The
                                // id and name at the matching index are removed together.
                                for (int j = 0; j < assignEntryNameList.size(); j++) {
                                    if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) //创建人:label
                                            && flowNameList.get(helper.getAdapterPosition()).substring(4, flowNameList.get(helper.getAdapterPosition()).length()).equals(assignEntryNameList.get(j))) {
                                        assignEntryList.remove(j);
                                        assignEntryNameList.remove(j);
                                        caseSearchBean.setAssignEntryList(assignEntryList);
                                        caseSearchBean.setAssignEntryNameList(assignEntryNameList);
                                        break;
                                    }
                                }
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("4444")) {//律师 label
                                // The prefix 律师: is three characters long, hence substring(3). The
                                // id and name at the matching index are removed together.
                                for (int j = 0; j < assignUserNameList.size(); j++) {
                                    if (!StringUtil.isEmpty(flowNameList.get(helper.getAdapterPosition())) //律师:label
                                            && flowNameList.get(helper.getAdapterPosition()).substring(3, flowNameList.get(helper.getAdapterPosition()).length()).equals(assignUserNameList.get(j))) {
                                        assignUserIdList.remove(j);
                                        assignUserNameList.remove(j);
                                        caseSearchBean.setAssignUserIdList(assignUserIdList);
                                        caseSearchBean.setAssignUserNameList(assignUserNameList);
                                        break;
                                    }
                                }
                                //如果选择的负责人都删完了,角色也就随着删除
                                if (StringUtil.isEmpty(assignUserIdList) && !StringUtil.isEmpty(flowIdList) && flowIdList.toString().contains("5555")) {
                                    // The role chip was added after all the lawyer chips, so
                                    // removing it here does not shift the tapped chip's position,
                                    // which is used again below.
                                    caseSearchBean.setLawyerIdentity(null);
                                    caseSearchBean.setLawyerIdentityName(null);
                                    for (int j = 0; j < flowIdList.size(); j++) {
                                        if (flowIdList.get(j).equals("5555")) {
                                            flowNameList.remove(j);
                                            flowIdList.remove(j);
                                            break;
                                        }
                                    }
                                }
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("5555")) {//律师角色id
                                // Removing only the role chip keeps the chosen lawyers.
                                caseSearchBean.setLawyerIdentity(null);
                                caseSearchBean.setLawyerIdentityName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("aaaa")) {
                                caseSearchBean.setCaseClass(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11AA")) {
                                caseSearchBean.setCaseReason(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11BB")) {
                                caseSearchBean.setMinCaseMilestoneTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11CC")) {
                                caseSearchBean.setMaxCaseMilestoneTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11DD")) {
                                caseSearchBean.setWithoutCaseMilestoneSearch(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11EE")) {
                                caseSearchBean.setCaseMilestoneContent(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11FF")) {
                                caseSearchBean.setSpecialTypes(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11GG")) {
                                caseSearchBean.setSensitiveTypes(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11HH")) {
                                caseSearchBean.setCaseMilestoneNewest(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11II")) {
                                caseSearchBean.setTransfer(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11JJ")) {
                                caseSearchBean.setCloseDocNum(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11KK")) {
                                caseSearchBean.setAcceptCourt(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11LL")) {
                                caseSearchBean.setWinStatus(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("bbbb")) {
                                caseSearchBean.setBatchName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("cccc")) {
                                caseSearchBean.setParty(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("dddd")) {
                                caseSearchBean.setOppositeParty(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("eeee")) {
                                caseSearchBean.setPrincipal(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("ffff")) {//主办律师
                                // The lead lawyer is cleared by both id and name, so neither is
                                // sent in the next broadcast.
                                caseSearchBean.setCaseLawyer(null);
                                caseSearchBean.setCaseLawyerName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("gggg")) {
                                // Range chips clear both ends together, since one chip stood for
                                // the whole range.
                                caseSearchBean.setMinCollectTime(null);
                                caseSearchBean.setMaxCollectTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("hhhh")) {
                                caseSearchBean.setMinFinishTime(null);
                                caseSearchBean.setMaxFinishTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("iiii")) {//归档日期
                                caseSearchBean.setMinFileTime(null);
                                caseSearchBean.setMaxFileTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("jjjj")) {//isLegalAid;全部-默认null，其他true/false
                                caseSearchBean.setLegalAid(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("kkkk")) {//归档号
                                caseSearchBean.setFileDocNum(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("llll")) {//类型
                                caseSearchBean.setCaseTypeReal(null);
                                caseSearchBean.setCaseTypeRealName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("mmmm")) {//未设置主办
                                caseSearchBean.setWithoutHostLawyer(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("nnnn")) {//终本
                                caseSearchBean.setFinalCase(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("oooo")) {//成案日期
                                caseSearchBean.setMinBecameFormalTime(null);
                                caseSearchBean.setMaxBecameFormalTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("11MM")) {//11MM合同回收日期
                                caseSearchBean.setMinContractReceivedTime(null);
                                caseSearchBean.setMaxContractReceivedTime(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("pppp")) {//案源人
                                caseSearchBean.setCaseFromName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("qqqq")) {//是否关注
                                caseSearchBean.setCollectCase(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("rrrr")) {//阶段流程
                                caseSearchBean.setTaskGroupName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).equals("ssss")) {//案件名称
                                caseSearchBean.setCaseName(null);
                            } else if (flowIdList.get(helper.getAdapterPosition()).contains("yyyy")) {//自定义字段yyyy+索引
                                // Custom-field chips are matched by the label prefix fieldName
                                // plus a colon, not by the index in their code. The first field
                                // whose name matches is removed from the bean's list.
                                if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList())) {
                                    for (int j = 0; j < caseSearchBean.getCustomizeFieldList().size(); j++) {
                                        if (!StringUtil.isEmpty(caseSearchBean.getCustomizeFieldList().get(j).getFieldName()) //自定义字段
                                                && flowNameList.get(helper.getAdapterPosition()).startsWith(caseSearchBean.getCustomizeFieldList().get(j).getFieldName() + ":")) {
                                            caseSearchBean.getCustomizeFieldList().remove(j);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        //重置查询条件
                        setFragmentUi(pageFrom, 1);
                        // The bean is updated and broadcast first. Only then is the chip removed
                        // from both lists at the same position, which keeps the two lists aligned.
                        flowNameList.remove(helper.getAdapterPosition());
                        flowIdList.remove(helper.getAdapterPosition());
                        if (StringUtil.isEmpty(flowIdList)) {
                            layout_search.setVisibility(View.GONE);
                        }
                        // Rebuilds the adapter over the shortened list and leaves the strip hidden
                        // when no chip text remains.
                        initFlowDate();
                    }
                }
            });
        }
    }

    /**
     * Pages and titles come straight from mFragments and titlePage, so those lists must be filled
     * before the adapter is set in initView.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titlePage.get(position);
        }
    }

    /**
     * On CASELIST_SEARCH it clears the keyword, all chips, the bean and the team and department
     * selections, takes the searchType from the intent, then rebuilds the strip and broadcasts a
     * refresh.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CASELIST_SEARCH")) {
                searchType = intent.getStringExtra("searchType");
                layout_search.setVisibility(View.GONE);
                flowNameList.clear();
                flowIdList.clear();
                queryKey = "";
                // A new empty bean replaces the old one, so advanced criteria are dropped.
                // setFragmentUi then reapplies the current sort to it.
                caseSearchBean = new CaseSearchBean();
                teamNameList.clear();
                teamIdList.clear();
                caseTeamNameList.clear();
                caseTeamIdList.clear();
                initFlowDate();
                setFragmentUi(pageFrom, 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when the fields were never set.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
