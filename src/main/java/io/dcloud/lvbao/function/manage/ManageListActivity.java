/*
 * Shows one customer's details as swipeable tabs and lets the user start a new case for that
 * customer. The intent's pageFlag and ClueListBean decide the tabs. A pageFlag of "1" gives only
 * the customer info page under a plain title. Any other value adds follow-up, feedback and case
 * pages under the tab strip. Two dictionary lists, type "0001" and then "0022", are fetched in a
 * chain to fill the suit and non-suit case type lists. A local "TO_CREATE_CASE" broadcast or a
 * direct createCase call opens a picker over those lists, and a choice launches CreateCaseActivity
 * with the customer ids.
 */
package io.dcloud.lvbao.function.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.obj.ClueListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：客户管理详情
 */

public class ManageListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.layout_middle)
    FrameLayout layoutMiddle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpage_view)
    ViewPager viewpageView;


    private MyPagerAdapter adapter;
    private int typePos = 0;
    private String typeName = "";
    /**
     * Static, so all instances share it; initView resets it to 0 and onPageSelected sets it to the
     * selected page index.
     */
    static int nowPage = 0;
    List<Fragment> mFragments = new ArrayList<>();
    CustomerInfoFragment customerInfoFragment = null;
    FollowRecordFragment followRecordFragment = null;
    ManageFeedBackFragment manageFeedBackFragment = null;
    ManageCaseInfoFragment manageCaseInfoFragment = null;
    private List<String> titlePage = new ArrayList<>();
    private String pageFlag = "";
    private String crmCustomerId = "";
    /**
     * Public and static, so it holds the value stored by whichever instance last set it, and it
     * can be read without an instance.
     */
    public static String customerId = "";
    ClueListBean clueListBean = null;
    /**
     * Holds the latest parsed dictionary response; each request overwrites it in jsonAnalysis
     * before its callBack reads it.
     */
    SysDictionaryRes sysDictionaryRes = null;

    CaseCustomPicker caseCustomPicker;
    /**
     * Shown values and full beans for the suit case types from dictionary "0001"; the same index
     * points to the same entry in both lists, which the picker callback relies on.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    /**
     * Same pairing for the non-suit case types from dictionary "0022".
     */
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_manage_cluelist;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // pageFlag picks the tab set below and is handed to every fragment.
        pageFlag = getIntent().getStringExtra("pageFlag");
        clueListBean = (ClueListBean) getIntent().getSerializableExtra("clueListBean");
        // Without a clue bean, crmCustomerId stays empty and the static customerId keeps whatever
        // value it already had; that value also decides whether the dictionary preload at the end
        // runs.
        if (clueListBean != null) {
            crmCustomerId = clueListBean.getCrmCustomerId();
            customerId = clueListBean.getCustomerId();
        }
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("TO_CREATE_CASE");
        // Registered here and unregistered in onDestroy; each matching broadcast calls createCase.
        lbm.registerReceiver(myBroadcast, intentFilter);
        nowPage = 0;
        // titlePage and mFragments are filled in step because the adapter reads a title and a
        // fragment from the same position.
        titlePage.add("客户信息");
        mFragments.clear();
        customerInfoFragment = CustomerInfoFragment.newInstance(pageFlag, crmCustomerId);
        mFragments.add(customerInfoFragment);
        // Any value other than "1" shows the tab strip container, hides the plain title and builds
        // three more pages from the clue bean's follow and service user lists.
        if (!pageFlag.equals("1")) {
            layoutMiddle.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
            titlePage.add("跟进记录");
            titlePage.add("反馈内容");
            titlePage.add("案件信息");
            followRecordFragment = FollowRecordFragment.newInstance(pageFlag, crmCustomerId, clueListBean.getFollowUserList());
            manageFeedBackFragment = ManageFeedBackFragment.newInstance(pageFlag, crmCustomerId, clueListBean.getServiceUserList());
            // The case info page gets customerId, while the follow and feedback pages get
            // crmCustomerId.
            manageCaseInfoFragment = ManageCaseInfoFragment.newInstance(pageFlag, customerId, clueListBean.getServiceUserList());
            mFragments.add(followRecordFragment);
            mFragments.add(manageFeedBackFragment);
            mFragments.add(manageCaseInfoFragment);
        } else {
            layoutMiddle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageView.setAdapter(adapter);
        tablayout.setViewHeight(Utils.dp2px(ManageListActivity.this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(ManageListActivity.this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(ManageListActivity.this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(ManageListActivity.this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(ManageListActivity.this, R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageView);
        viewpageView.setCurrentItem(0);
        viewpageView.setOnPageChangeListener(this);
        if (!StringUtil.isEmpty(pageFlag) && !StringUtil.isEmpty(customerId)) {
            // Preloads suit types with flag 1 and nextFlag 0, so no picker is shown; the callback
            // then chains the "0022" load.
            getJournalTypeList("0001", 1, 0);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    /**
     * 点击添加案件
     */
    public void createCase() {
        // On first use the type lists may be empty, so initCustomPicker only starts the load and
        // caseCustomPicker stays null, and nothing is shown here; the request callback shows the
        // picker once the data arrives.
        initCustomPicker(1);
        if (caseCustomPicker != null) {
            caseCustomPicker.show("民事", "");
        }
    }

    /**
     * 获取系统字典表
     */
    private void getJournalTypeList(String type, int flag, int nextFlag) {
        // flag says which list the response fills (1 suit types, 2 non-suit types); nextFlag 2
        // asks the callback to build and show the picker right after the suit types load.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                // Stored in the shared field rather than a local, so callBack reads whatever this
                // response left there.
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                // Only code 0 counts as success; any other code shows the server message, and an
                // empty or missing list changes nothing.
                if (sysDictionaryRes.getCode() == 0) {
                    if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                        if (flag == 1) {
                            caseSuitType.clear();
                            for (int position = 0; position < sysDictionaryRes.getList().size(); position++) {
                                caseSuitType.add(sysDictionaryRes.getList().get(position).getDicValue());
                            }
                            caseSuitList = sysDictionaryRes.getList();
                            // Example: createCase calls initCustomPicker(1) with no types loaded,
                            // which requests "0001" with nextFlag 2. Here the suit list has just
                            // been filled, so initCustomPicker(2) builds the picker and shows it
                            // before the "0022" request below is sent.
                            if (nextFlag == 2) {
                                initCustomPicker(2);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            // Each successful suit-type load chains the non-suit load; that call's
                            // nextFlag of 1 never triggers a picker.
                            getJournalTypeList("0022", 2, 1);
                        } else if (flag == 2) {
                            caseNotSuitType.clear();
                            for (int position = 0; position < sysDictionaryRes.getList().size(); position++) {
                                caseNotSuitType.add(sysDictionaryRes.getList().get(position).getDicValue());
                            }
                            caseNotSuitList = sysDictionaryRes.getList();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {

            }
        });
    }

    /**
     * 案件类型数据设置
     */
    public void initCustomPicker(int flag) {
        if (StringUtil.isEmpty(caseSuitType)) {// 类型尚未加载，先获取字典
            // flag + 1 becomes nextFlag, so a call with flag 1 makes the callback show the picker
            // through nextFlag 2.
            getJournalTypeList("0001", 1, flag + 1);
        } else {
            // Once types exist, each call builds a fresh picker that replaces any earlier one.
            caseCustomPicker = new CaseCustomPicker(ManageListActivity.this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int caseClass, int position, String pageTitle, int isSuitType, String descText) {
                    // A caseClass of 1 indexes the suit bean list and any other value indexes the
                    // non-suit list, so position must be valid in the chosen list; the dictionary
                    // key, not the shown value, is sent as caseType.
                    startActivity(new Intent(ManageListActivity.this, CreateCaseActivity.class)
                            .putExtra("fromFlag", 0)
                            .putExtra("caseId", "")
                            .putExtra("caseClass", "" + caseClass)
                            .putExtra("from", "cluelist")
                            .putExtra("caseType", caseClass == 1 ? caseSuitList.get(position).getDicKey() : caseNotSuitList.get(position).getDicKey())
                            .putExtra("pageTitle", pageTitle)
                            .putExtra("customerId", customerId)
                            .putExtra("crmCustomerId", crmCustomerId));
                }
            }, 1, true, caseSuitType, caseNotSuitType);
            caseCustomPicker.setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false);
            caseCustomPicker.setCanShowAnim(true);
        }

    }

    /**
     * Serves pages and titles straight from mFragments and titlePage by the same index, so both
     * must be filled before the adapter is attached.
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
        // Every label is reset to 16 before the selected one is enlarged to 18, so only the
        // current tab stands out.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(position).setTextSize(18);
        nowPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1301 with RESULT_OK jumps to index 3 and enlarges its label; when all four pages
        // exist, that is the case info page.
        if (requestCode == 1301 && resultCode == RESULT_OK) {
            viewpageView.setCurrentItem(3);
            tablayout.getTextView(3).setTextSize(18);
        }
    }

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is acted on, and it is the only one the filter registers.
            if (action.equals("TO_CREATE_CASE")) {
                createCase();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because both are set only in initView.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
