/*
 * Hosts a two-tab screen: a map page for calling a car and an order history page, shown in a
 * ViewPager linked to a custom tab layout. initView reads the launch extras, builds both
 * fragments, sets up the adapter and tab styling, and registers a local broadcast receiver that
 * jumps back to the map tab on "CHANGE_TAB_TO_MAP". onDestroy unregisters that receiver. The back
 * button first steps back through the map page's web view history while that tab is showing, and
 * finishes the activity only when there is none.
 */
package io.dcloud.lvbao.function.callcar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图叫车主页面
 */
public class CallCarMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_customer)
    ViewPager viewpageCustomer;

    private List<String> titlePage = new ArrayList<>();
    MyPagerAdapter adapter;
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Static, so every instance of this activity shares it. onPageSelected keeps it equal to the
     * visible tab, and the back button reads it to decide whether the map web view gets the back
     * step.
     */
    static int nowPage;
    CallCarMapFragment callCarMapFragment = null;
    CallCarOrderListFragment callCarListFragment = null;

    /**
     * initView overwrites these with intent extras, and getStringExtra returns null for an absent
     * extra, so these empty defaults do not survive and null is possible.
     */
    String pageFrom = "";
    String caseNo="";
    String caseId="";
    String path = "";
    MyBroadcastReceiver myBroadcastReceiver = null;
    LocalBroadcastManager lbm = null;


    @Override
    protected int initLayout() {
        return R.layout.activity_callcar_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The receiver is local to this app's process and must be paired with the unregister in
        // onDestroy, or it keeps a reference to this activity.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_TAB_TO_MAP");
        lbm.registerReceiver(myBroadcastReceiver, intentFilter);

        pageFrom = getIntent().getStringExtra("pageFrom");
        path = getIntent().getStringExtra("path");
        caseNo = getIntent().getStringExtra("caseNo");
        caseId = getIntent().getStringExtra("caseId");
        // Reset here because the static value may still hold the tab of an earlier instance.
        nowPage = 0;
        // Both lists are cleared before filling, so a repeated call still leaves exactly two
        // titles and two fragments in matching order.
        titlePage.clear();
        titlePage.add("开始叫车");
        titlePage.add("历史订单");

        mFragments.clear();
        // The map page gets the path extra and the history page gets the case id and case number.
        callCarMapFragment = CallCarMapFragment.newInstance(1, path);
        callCarListFragment = CallCarOrderListFragment.newInstance(2, caseId, caseNo);

        mFragments.add(callCarMapFragment);
        mFragments.add(callCarListFragment);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCustomer.setAdapter(adapter);
        viewpageCustomer.setCurrentItem(0);

        // Registers this activity so that onPageSelected runs on every page change.
        viewpageCustomer.setOnPageChangeListener(this);
        tablayout.setViewHeight(Utils.dp2px(this,35));
        tablayout.setBottomLineWidth(Utils.dp2px(this,30));
        tablayout.setBottomLineHeight(Utils.dp2px(this,2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageCustomer);
    }

    /**
     * Serves pages and titles from the two parallel lists by index, so position 1 yields the
     * history fragment and the title "历史订单". The lists must keep the same length and order.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list, and getPageTitle indexes titlePage with the
            // same positions, so a shorter title list would throw.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 页面滚动后
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        // Resets every tab's text to 16 and then enlarges the selected one. For example, selecting
        // position 1 leaves tab 0 at 16 and tab 1 at 18.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(position).setTextSize(18);
        nowPage = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // lbm is set in initView together with the receiver, so a non-null receiver means lbm is
        // available here.
        if (myBroadcastReceiver != null) {
            if (myBroadcastReceiver != null) {
                lbm.unregisterReceiver(myBroadcastReceiver);
            }
        }
    }

    @OnClick({R.id.img_back, R.id.img_refresh, R.id.img_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // 地图页的网页能后退时先后退，否则关闭页面
                if (nowPage == 0 && callCarMapFragment != null && callCarMapFragment.webviewShow.canGoBack()) {
                    callCarMapFragment.webviewShow.goBack();
                    return;
                }
                finish();
                break;
            // The screen and refresh buttons are bound to this handler but do nothing.
            case R.id.img_screen:
                break;
            case R.id.img_refresh:
                break;
            default:
                break;
        }
    }

    public class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("CHANGE_TAB_TO_MAP")) {
                // Changing to another page fires onPageSelected, which updates the tab text sizes
                // and nowPage.
                viewpageCustomer.setCurrentItem(0);
            }
        }
    }
}
