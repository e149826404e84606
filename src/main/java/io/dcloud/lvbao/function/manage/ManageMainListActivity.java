/*
 * Hosts the customer management home, a ViewPager with three pages: my customers, public customers
 * and statistics. Custom tab views act as the tabs instead of a tab layout. Tapping a tab or
 * swiping calls setChangeUI, which stores the page in the static nowPage and shows only that tab's
 * underline view. The my-customers tab also opens a picker over tabName, and the choice filters
 * ManageMainListFragment by a type code. The add buttons read nowPage to open either plan or clue
 * creation.
 */
package io.dcloud.lvbao.function.manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：客户管理
 */

public class ManageMainListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_tab_minecus)
    LinearLayout layoutTabMinecus;
    @BindView(R.id.view_tab_minecus)
    View viewTabMinecus;
    @BindView(R.id.view_tab_publiccus)
    View viewTabPubliccus;
    @BindView(R.id.view_tab_statistics)
    View viewTabStatistics;
    @BindView(R.id.tv_tab_minecus)
    TextView tvTabMinecus;
    @BindView(R.id.img_tab_minecus)
    ImageView imgTabMinecus;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_add_function)
    AttachButton imgAddFunction;
    @BindView(R.id.tv_tab_publiccus)
    TextView tvTabPubliccus;
    @BindView(R.id.tv_tab_statistics)
    TextView tvTabStatistics;
    @BindView(R.id.viewpage_view)
    ViewPager viewpageView;

    private MyPagerAdapter adapter;
    private int typePos = 0;
    private String typeName = "";
    static int nowPage = 0;
    /**
     * Static, so it keeps the launch source stored by the latest instance.
     */
    static String from;
    private String tab = "0";

    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Options for the my-customers filter picker; the picker callback maps their positions to type
     * codes.
     */
    List<String> tabName = new ArrayList<>();
    CustomDatePicker mTimerPicker;
    ManageMainListFragment manageMainListFragment = null;
    ManagePublicListFragment managePublicListFragment = null;
    StatisticsFragment statisticsFragment = null;
    /**
     * Only the first three titles are reached, since the adapter's count comes from mFragments,
     * which holds three pages.
     */
    private List<String> titlePage = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_manage_mainlist;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        from = getIntent().getStringExtra("from");
        // tab is read from the intent only when launched with from "chat"; otherwise it stays "0".
        if (!StringUtil.isEmpty(from) && from.equals("chat")) {
            tab = getIntent().getStringExtra("tab");
        }
        nowPage = 0;
        titlePage.add("统计概览");
        titlePage.add("线索录入");
        titlePage.add("公海客户");
        titlePage.add("跟进中");
        titlePage.add("谈案中心");
        titlePage.add("已签约");
        tabName.clear();
        tabName.add("我的客户");
        tabName.add("线索");
        tabName.add("跟进中");
        tabName.add("谈案中");
        tabName.add("已签约");
        tabName.add("已谈案");
        mFragments.clear();
        statisticsFragment = StatisticsFragment.newInstance("1", "");
        manageMainListFragment = ManageMainListFragment.newInstance("", "");
        managePublicListFragment = ManagePublicListFragment.newInstance("1", "");
        // This order fixes the page indexes used by the tab clicks and setChangeUI: 0 my
        // customers, 1 public customers, 2 statistics.
        mFragments.add(manageMainListFragment);
        mFragments.add(managePublicListFragment);
        mFragments.add(statisticsFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageView.setAdapter(adapter);
        viewpageView.setCurrentItem(0);
        viewpageView.setOnPageChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.layout_tab_minecus, R.id.tv_tab_publiccus, R.id.tv_tab_statistics, R.id.img_add, R.id.img_add_function})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.layout_tab_minecus:
                    viewpageView.setCurrentItem(0);
                    // setChangeUI is also called directly because ViewPager reports no page change
                    // when the page is already current.
                    setChangeUI(0);
                    initTimerPicker();
                    // The picker is rebuilt on every tap and opens on the current label, or on
                    // "我的客户" while the label is empty.
                    mTimerPicker.show(TextUtils.isEmpty(tvTabMinecus.getText()) ? "我的客户" : tvTabMinecus.getText().toString());
                    break;
                case R.id.tv_tab_publiccus:
                    viewpageView.setCurrentItem(1);
                    setChangeUI(1);
                    break;
                case R.id.tv_tab_statistics:
                    viewpageView.setCurrentItem(2);
                    setChangeUI(2);
                    break;
                case R.id.img_add:
                case R.id.img_add_function:
                    // Index 2 is the statistics page, where the add buttons open plan creation;
                    // pages 0 and 1 open clue creation.
                    if (nowPage == 2) {
                        startActivity(new Intent(ManageMainListActivity.this, ManageCreatePlanActivity.class).putExtra("pageFrom", "1"));//计划管理新增
                    } else {
                        startActivity(new Intent(ManageMainListActivity.this, ManageCreateClueActivity.class).putExtra("pageFrom", "1"));//新增
                    }
                    break;
            }
        }
    }

    /**
     * 初始化客户类型选择器
     */
    private void initTimerPicker() {
        // Built with tabName as its options; a selection relabels the tab and filters the list
        // fragment.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int caseClass, int position, String pageTitle, int isSuitType, String descText) {
                tvTabMinecus.setText(pageTitle);
                // 第0项不筛选，第1项对应类型"0"，其余按位置传值
                String typeName = "";
                if (position != 0) {
                    typeName = position == 1 ? "0" : position + "";
                }
                // Example: choosing 谈案中 at position 3 sends "3", choosing 线索 at position 1 sends
                // "0", and choosing 我的客户 at position 0 sends "" for no filter.
                manageMainListFragment.chooseData(typeName);
            }
        }, 7, true, "", tabName);
        mTimerPicker.setTitle(null);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setScrollLoop(false);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * Gives the page count and pages from mFragments, and the titles from titlePage by the same
     * index.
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
            return titlePage.get(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.i("tljssaa", "nowPage:" + position);
        // Swipes go through the same setChangeUI as tab taps, so the underline and nowPage follow
        // either path.
        setChangeUI(position);
    }

    public void setChangeUI(int position) {
        nowPage = position;
        // All three underlines are hidden first, so a position outside 0 to 2 leaves none visible
        // while still being stored in nowPage.
        viewTabStatistics.setVisibility(View.GONE);
        viewTabMinecus.setVisibility(View.GONE);
        viewTabPubliccus.setVisibility(View.GONE);
        if (position == 0) {
            viewTabMinecus.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            viewTabPubliccus.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            viewTabStatistics.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
