/*
 * Shows a case's detail screen as three swipeable tabs for case details, work platform and working
 * papers. Each tab is a fragment built from the caseId in the launching intent. onCreate sets up
 * the window and binds views. initView then fills the parallel title and fragment lists that
 * MyPagerAdapter serves by index, links the tab layout to the pager and logs the visit.
 * onPageSelected enlarges the selected tab's text, records its index in nowPage, and shows the
 * title bar's right icon only on the first tab, where that icon opens the bottom menu from
 * moreDialog.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 内核详情
 */
public class SecauditDetailActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    /**
     * Index of the most recently selected tab, written by onPageSelected; being static, it is
     * shared by every instance of this activity.
     */
    static int nowPage;

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;

    MyPagerAdapter adapter;

    /**
     * Fragments in tab order; fragment i here must match title i in titlePage, since the adapter
     * reads both lists with the same index.
     */
    List<Fragment> mFragments = new ArrayList<>();

    List<String> titlePage = new ArrayList<>();

    SecauditDesInfoFragment secauditDesInfoFragment = null;
    SecauditDesWorkFragment secauditDesWorkFragment = null;
    SecauditDesDraftFragment secauditDesDraftFragment = null;

    /**
     * Case identifier from the intent extra "caseId"; it is null if the extra is absent, and is
     * passed as-is to each tab fragment.
     */
    String caseId = null;
    /**
     * Bottom menu built on first use by moreDialog and reused afterwards.
     */
    ButtomMuneDialog peopleDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 由窗口绘制状态栏背景，并设为白色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secaudit_detail);
        // Binding comes after setContentView so the annotated views exist, and caseId is read
        // before initView because the fragments are created from it.
        ButterKnife.bind(this);
        caseId = getIntent().getStringExtra("caseId");
        initView();
    }

    public void initView() {
        titleBar.setTitle("内核详情", ITitleBarLayout.POSITION.MIDDLE);
        // Clearing first keeps both lists at exactly three entries if initView runs again, instead
        // of appending duplicates.
        mFragments.clear();
        titlePage.clear();
        titlePage.add("案件详情");
        titlePage.add("工作平台");
        titlePage.add("工作底稿");

        secauditDesInfoFragment = SecauditDesInfoFragment.newInstance(caseId);
        secauditDesWorkFragment = SecauditDesWorkFragment.newInstance(caseId);
        secauditDesDraftFragment = SecauditDesDraftFragment.newInstance(caseId);
        mFragments.add(secauditDesInfoFragment);
        mFragments.add(secauditDesWorkFragment);
        mFragments.add(secauditDesDraftFragment);
        adapter = new SecauditDetailActivity.MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(adapter);

        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(14);
        tablayout.setupWithViewPager(viewpage);
        viewpage.setOnPageChangeListener(this);
        // No page-selected callback fires for the initial page, so the first tab is enlarged here
        // by hand to match what onPageSelected does for later pages.
        tablayout.getTextView(0).setTextSize(16);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog();
            }
        });


        SaveSysLogUtils.saveUsedLog("内核管理", "内核管理-内核详情", "进入内核详情时");
    }

    /**
     * 更多弹窗
     */
    public void moreDialog() {
        // The click handlers read the peopleDialog field, which is assigned below before show, so
        // it is set by the time any item is tapped.
        if (peopleDialog == null) {
            ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
            builder.addMenu("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                }
            }).addMenu("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                    //删除客户
                    deleteCustomer();
                }
            });
            builder.setCanCancel(true);
            builder.setShadow(true);
            builder.setCancelText("取消");
            builder.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    peopleDialog.cancel();
                }
            });
            peopleDialog = builder.create();
        }
        peopleDialog.show();
    }

    /**
     * 删除客户
     */
    public void deleteCustomer() {
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("你确认删除此客户？删除后将不可恢复，此客户下所有联系人默认解除好友关系！")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            return;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Inner non-static class so it can read the activity's fragment and title lists; the page
     * count is the fragment count, three after initView.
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
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reset every tab to 14sp, then enlarge only the selected one; selecting position 2 leaves
        // tabs 0 and 1 at 14 and sets tab 2 to 16.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(14);
        }
        tablayout.getTextView(position).setTextSize(16);
        nowPage = position;
        // The right icon, which opens the more menu, is visible only on the first tab and hidden
        // on the other two.
        if (position == 0) {
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightIcon().setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
