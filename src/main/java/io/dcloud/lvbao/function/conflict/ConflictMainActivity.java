/*
 * Hosts the conflict search screen: a ViewPager with a contract review tab, present only when
 * ConstantUtils.conflictContractFlag is set, followed by a web page tab. initView builds the tab
 * and fragment lists, wires them to the pager and tab layout, and listens for local broadcasts
 * that refresh the contract tab. The filter values live in static fields. They are handed to
 * ScreenApprovalActivity and written back from its result, after which the contract tab is
 * refreshed. When the contract tab exists, a server config value is compared with a version stored
 * in the user_info preferences, and a mismatch clears the web page's cache.
 */
package io.dcloud.lvbao.function.conflict;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WebViewCacheUtils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ConflictMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.loading)
    Loading loading;

    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    /**
     * Current filter for the contract tab. These are static, so a value outlives this activity and
     * is shared with any other instance until initView resets all six to empty.
     */
    public static String compileStatus="",compileStatusName="",riskLevel="",riskLevelName="",startTime="",endTime="";

    /**
     * titlePage and mFragments are index-aligned: entry i of one is the title of entry i of the
     * other, and MyPagerAdapter reads both.
     */
    private List<String> titlePage = new ArrayList<>();
    List<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab; static like the filters and reset to 0 in initView.
     */
    static int nowPage = 0;

    ConflictContractFragment conflictContractFragment = null;
    ConflictWebFragment conflictWebFragment = null;
    ConflictSearchFragment conflictSearchWaitFragment = null;
    ConflictSearchFragment conflictSearchFragment = null;

    String caseId = null;
    String flowApprovalId=null;
    String pageFrom=null;

    SysDictionaryRes sysDictionaryRes =null;
    /**
     * Version stored in user_info, or "-1" when none was saved; getSYSConfig compares it against
     * the server value.
     */
    String conflictVersion=null;

    @Override
    protected int initLayout() {
        return R.layout.activity_conflict_main;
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
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; both actions are delivered to MyReceiver.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_LIST");
        intentFilter.addAction("KERNEL_MAIN_TAB_LIST");
        lbm.registerReceiver(myReceiver, intentFilter);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        flowApprovalId = getIntent().getStringExtra("flowApprovalId");
        SharedPreferences userInfo = getSharedPreferences("user_info", 0);
        conflictVersion = userInfo.getString("conflictVersion", "-1");
        // Clears filters left by an earlier opening so every visit starts unfiltered.
        compileStatus = "";
        compileStatusName = "";
        riskLevel = "";
        riskLevelName = "";
        startTime = "";
        endTime = "";
        nowPage = 0;
        // Both lists are rebuilt from scratch. With the flag set, the contract tab is index 0 and
        // the web tab index 1; otherwise the web tab alone is index 0.
        titlePage.clear();
        mFragments.clear();
        if (ConstantUtils.conflictContractFlag) {
            titlePage.add("委托合同审查");
            conflictContractFragment = ConflictContractFragment.newInstance("1");
            mFragments.add(conflictContractFragment);
            imgScreen.setVisibility(View.VISIBLE);

            // The version check runs only when the contract tab is shown.
            getSYSConfig(new SysDictionaryBean("32","conflict_page_version", 1));
        }
        // The web tab loads the retrieval page with company id, user id and token in the query
        // string.
        conflictWebFragment = ConflictWebFragment.newInstance("1",ConstantUtils.PROJECT_URL + "/conflict_retrieval?" +
                "companyId=" + H5Util.getCompanyId()+"&userId="+H5Util.getCurUserId()+"&token="+H5Util.getCurToken());
        titlePage.add("预利冲");
        mFragments.add(conflictWebFragment);

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(pagerAdapter);
        viewpage.setOnPageChangeListener(this);
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 35));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.color_case_title));
        tablayout.setTextSize(15);

        tablayout.setupWithViewPager(viewpage);
        viewpage.setOnPageChangeListener(this);
        viewpage.setOffscreenPageLimit(0);
        viewpage.setCurrentItem(nowPage);
        SaveSysLogUtils.saveUsedLog("冲突检索","冲突检索","打开冲突检索");
    }

    @OnClick({R.id.img_back, R.id.img_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_screen:
                // Opens the filter screen prefilled with the current values; onActivityResult
                // matches request code 1001.
                startActivityForResult(new Intent(this, ScreenApprovalActivity.class)
                .putExtra("compileStatus",compileStatus)
                .putExtra("compileStatusName",compileStatusName)
                .putExtra("riskLevel",riskLevel)
                .putExtra("riskLevelName",riskLevelName)
                .putExtra("startTime",startTime)
                .putExtra("endTime",endTime),1001);
                break;
        }
    }


    /**
     * 获取系统配置
     */
    public void getSYSConfig(SysDictionaryBean sysDictionaryBean){
        LogUtil.longLog("tljsysConfig","conflictVersion:"+conflictVersion);
        OkHttpUtils.post("sysConfig/getValueByKey", sysDictionaryBean, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljsysConfig","jsonAnalysis:"+json);
                // The parsed response is kept in a field so callBack and later cleanWeb can read
                // it.
                sysDictionaryRes = new Gson().fromJson(json, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                // If nothing was parsed, there is nothing to compare and the check stops.
                if (sysDictionaryRes == null ) return;
                // The cache is cleared only when the request succeeded with code 0, both versions
                // are non-empty and they differ. For example, a first run has no stored version,
                // so conflictVersion is "-1". A server value of "3" differs, so cleanWeb clears
                // the cache and saves "3", and the next opening finds the two equal and does
                // nothing.
                if ( sysDictionaryRes.getCode() == 0 &&
                        sysDictionaryRes.getInfo() != null &&
                        !StringUtil.isEmpty(sysDictionaryRes.getInfo().getValue()) &&
                        !StringUtil.isEmpty(conflictVersion) &&
                        !sysDictionaryRes.getInfo().getValue().equals(conflictVersion)) {
                       //版本不一致,保存版本号和清除h5缓存
                       cleanWeb();
                }

            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001){
            // Cancelled results, and sessions without a contract tab, leave the filters untouched;
            // otherwise all six are replaced and the contract tab reloads.
            if (resultCode == Activity.RESULT_OK && conflictContractFragment != null){
                compileStatus=data.getStringExtra("compileStatus");
                compileStatusName=data.getStringExtra("compileStatusName");
                riskLevel=data.getStringExtra("riskLevel");
                riskLevelName=data.getStringExtra("riskLevelName");
                startTime=data.getStringExtra("startTime");
                endTime=data.getStringExtra("endTime");
                conflictContractFragment.refreshData("");
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // All tab labels return to 15sp and the selected one grows to 17sp.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15);
        }
        tablayout.getTextView(position).setTextSize(17);
        nowPage = position;
        viewpage.setCurrentItem(nowPage);
        // The filter button is shown on tab 0 and hidden on tab 1, matching the contract tab's
        // position when it exists.
        if (nowPage == 0) {
            imgScreen.setVisibility(View.VISIBLE);
        } else if (nowPage == 1) {
            imgScreen.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Deletes cached content for the retrieval page on a background thread, then saves the server
     * version so the next opening sees a match. It reads sysDictionaryRes, so it must only run
     * after a config response with a non-empty value.
     */
    public void cleanWeb(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The cache entry is identified by the retrieval URL with company id and user id.
                WebViewCacheUtils.clearSpecificUrlCache(context,ConstantUtils.PROJECT_URL + "/conflict_retrieval?" +
                        "companyId=" + H5Util.getCompanyId()+"&userId="+H5Util.getCurUserId());
            }
        }).start();

        SharedPreferences userInfo = getSharedPreferences("user_info", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("conflictVersion",sysDictionaryRes.getInfo().getValue());
        // commit writes synchronously, so the new version is stored before this method returns.
        editor.commit();

    }

    /**
     * Serves pages straight from mFragments and titlePage; both lists must be filled before the
     * adapter is attached.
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
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView.
        if(myReceiver!=null)
            lbm.unregisterReceiver(myReceiver);
    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // REFRESH_LIST reloads the contract tab when it exists; KERNEL_MAIN_TAB_LIST is
            // received but has no effect.
            if (intent.getAction().equals("REFRESH_LIST")) {
                if (conflictContractFragment != null)
                    conflictContractFragment.refreshData("");
            } else if (intent.getAction().equals("KERNEL_MAIN_TAB_LIST")) {

            }
        }
    }

}
