/*
 * Shows the notice recipient picker as a ViewPager with a person tab and a position tab, seeded
 * with the member list, team id and onlyPosition flag from the launching intent. Both fragments
 * get the same selection list. Switching tabs copies the other fragment's current choice into that
 * list and pushes it into the target fragment. The right title button calls sureChoose on the
 * fragment that the tab field points at. A local broadcast keeps the count shown on that button up
 * to date, and the receiver is registered in initView and removed in onDestroy.
 */
package io.dcloud.lvbao.function.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告接收人员
 */

public class NoticeRecipientListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * When true, only the position fragment is created and the tab strip is hidden.
     */
    boolean onlyPosition = false;
    List<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter adapter;
    NoticeReceivePersonFragment noticeReceivePersonFragment = null; //接收人员
    NoticeReceivePositionFragment noticeReceivePositionFragment = null; //接收岗位
    /**
     * Which fragment the confirm button acts on: 0 is the person fragment, 1 is the position
     * fragment. It is set by tab clicks, by onPageSelected, and to 1 in onlyPosition mode.
     */
    int tab = 0;

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.tv_receive_position)
    TextView tvReceivePosition;
    @BindView(R.id.viewpage_notice)
    ViewPager viewpageNotice;

    /**
     * Holds the current selection. It is replaced by the "userList" extra, handed to both
     * fragments when they are created, and refilled in place when the user switches tabs.
     */
    List<MemberBean> memberBeanList = new ArrayList<>();
    String teamId = "";

    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_notice_recipient_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        onlyPosition = getIntent().getBooleanExtra("onlyPosition", false);
        teamId = getIntent().getStringExtra("teamId");
        // The unchecked cast trusts the caller to put a serializable List of MemberBean under
        // "userList".
        memberBeanList = (List<MemberBean>) getIntent().getSerializableExtra("userList");

        // The receiver is registered before any fragment exists, so count updates sent while the
        // fragments set up still reach the title bar.
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_CHOOSE_COUNT");
        lbm.registerReceiver(myReceiver, intentFilter);

        titleBar.setTitle("接收人", ITitleBarLayout.POSITION.MIDDLE);

        // Removes every entry whose user id equals "1111". The i-- re-checks the slot that the
        // next element shifts into. For example, ids [a, 1111, 1111, b] become [a, b] instead of
        // skipping the second match. Each getUserId() must be non-null, or equals throws.
        if (!StringUtil.isEmpty(memberBeanList)) {
            for (int i = 0; i < memberBeanList.size(); i++) {
                if (memberBeanList.get(i).getUserId().equals("1111")) {
                    memberBeanList.remove(i);
                    i--;
                }
            }
        }
        // The count reflects the filtered list. Two remaining members give "确定(2)", and an empty
        // list gives plain "确定".
        titleBar.setTitle("确定" + (StringUtil.isEmpty(memberBeanList) ? "" : "(" + memberBeanList.size() + ")"), ITitleBarLayout.POSITION.RIGHT);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clearing first makes the pager count exactly the fragments added below: 2 normally, 1 in
        // onlyPosition mode.
        mFragments.clear();
        layoutTab.setVisibility(View.VISIBLE);

        // In onlyPosition mode the position fragment sits at index 0, so setCurrentItem(0) shows
        // it while tab stays 1 and confirm still goes to it.
        if (!onlyPosition) {
            noticeReceivePersonFragment = NoticeReceivePersonFragment.newInstance(teamId, memberBeanList);
            mFragments.add(noticeReceivePersonFragment);
        } else {
            tab = 1;
            layoutTab.setVisibility(View.GONE);
        }

        noticeReceivePositionFragment = NoticeReceivePositionFragment.newInstance(teamId, memberBeanList);
        mFragments.add(noticeReceivePositionFragment);

        adapter = new NoticeRecipientListActivity.MyPagerAdapter(getSupportFragmentManager());
        viewpageNotice.setAdapter(adapter);
        viewpageNotice.setCurrentItem(0);
        // The listener is attached after setCurrentItem, so the initial selection does not pass
        // through onPageSelected and overwrite tab.
        viewpageNotice.setOnPageChangeListener(this);

        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm action goes only to the fragment that matches tab. The null checks
                // cover onlyPosition mode, where the person fragment is never created.
                if (tab == 0) {
                    if (noticeReceivePersonFragment != null) {
                        noticeReceivePersonFragment.sureChoose();
                    }
                } else {
                    if (noticeReceivePositionFragment != null) {
                        noticeReceivePositionFragment.sureChoose();
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_receive_person, R.id.tv_receive_position})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick returns true. Otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_receive_person:
                    tvReceivePerson.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvReceivePerson.setTextColor(getResources().getColor(R.color.main_color));
                    tvReceivePosition.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvReceivePosition.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tab = 0;
                    // Carries the position tab's choice over to the person tab, but only when it
                    // is non-empty. An empty choice leaves memberBeanList as it was.
                    if (noticeReceivePositionFragment != null && !StringUtil.isEmpty(noticeReceivePositionFragment.getChooseMemberList())) {
                        memberBeanList.clear();
                        memberBeanList.addAll(noticeReceivePositionFragment.getChooseMemberList());
                    }
                    viewpageNotice.setCurrentItem(0);
                    if (noticeReceivePersonFragment != null) {
                        noticeReceivePersonFragment.setChooseMemberList(memberBeanList);
                    }
                    break;
                case R.id.tv_receive_position:
                    tvReceivePerson.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvReceivePerson.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvReceivePosition.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvReceivePosition.setTextColor(getResources().getColor(R.color.main_color));
                    tab = 1;
                    // Mirror of the person case: the person tab's non-empty choice replaces
                    // memberBeanList before it is given to the position fragment.
                    if (noticeReceivePersonFragment != null && !StringUtil.isEmpty(noticeReceivePersonFragment.getChooseMemberList())) {
                        memberBeanList.clear();
                        memberBeanList.addAll(noticeReceivePersonFragment.getChooseMemberList());
                    }

                    viewpageNotice.setCurrentItem(1);
                    if (noticeReceivePositionFragment != null) {
                        noticeReceivePositionFragment.setChooseMemberList(memberBeanList);
                    }
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps tab in step with swipes. The tab label colours are changed only by clicks, not
        // here.
        tab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Reads mFragments directly, so its count and items always match whatever initView put in that
     * list.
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


    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "memberCount" defaults to 0, so a broadcast without it shows "确定(0)".
            if (intent.getAction().equals("REFRESH_CHOOSE_COUNT")) {
                titleBar.setTitle("确定(" + intent.getIntExtra("memberCount", 0) + ")", ITitleBarLayout.POSITION.RIGHT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks guard against initView never having run, in which case nothing was
        // registered.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
