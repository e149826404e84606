/*
 * Shows notices in a ViewPager with one NoticeFragment page per bulletin type, where the types
 * come from a system-dictionary request, plus a sent/drafts switch. initView binds the views,
 * starts that request and registers this activity as the page listener. When the response is
 * handled, three index-aligned lists are filled: type keys, type names and fragments. Page
 * selection stores the chosen key in the static bulletinType. The sent/drafts buttons set the
 * static noticeTab and send a local broadcast, so this state lives in static fields that outlive
 * any single activity instance.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告列表
 */

public class NoticeListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Static, so the value set by the sent/drafts buttons survives across instances: "1" after
     * tapping sent, "2" after tapping drafts.
     */
    public static String noticeTab = "1";
    static String bulletinType = "1";
    static String tab = "1";
    MyPagerAdapter adapter;
    List<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.tv_notice_send)
    TextView tvNoticeSend;
    @BindView(R.id.tv_notice_drafts)
    TextView tvNoticeDrafts;
    @BindView(R.id.viewpage_casesquare)
    ViewPager viewpageCasesquare;
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * Kept index-aligned with bulletinTypeNameList and mFragments, so entry i of each list belongs
     * to pager page i.
     */
    List<String> bulletinTypeList = new ArrayList<>();
    List<String> bulletinTypeNameList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Views are bound before getSystemType because its callback uses the tab layout and the
        // pager.
        ButterKnife.bind(this);
        getSystemType();
        viewpageCasesquare.setOnPageChangeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.img_add, R.id.tv_notice_drafts, R.id.tv_notice_send})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_add:
                    startActivity(new Intent(this, EditNoticeActivity.class).putExtra("pageFrom", "addNotice"));
                    break;
                case R.id.tv_notice_send:
                    // Highlights the sent tab, dims drafts, records "1" and sends NOTICE_SEND
                    // through LocalBroadcastManager to any registered receivers. The drafts case
                    // mirrors this with "2" and NOTICE_DRAFTS.
                    tvNoticeSend.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvNoticeSend.setTextColor(getResources().getColor(R.color.main_color));
                    tvNoticeDrafts.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvNoticeDrafts.setTextColor(getResources().getColor(R.color.color_6F7383));
                    noticeTab = "1";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTICE_SEND"));
                    break;
                case R.id.tv_notice_drafts:
                    tvNoticeSend.setBackgroundColor(getResources().getColor(R.color.transparent));
                    tvNoticeSend.setTextColor(getResources().getColor(R.color.color_6F7383));
                    tvNoticeDrafts.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
                    tvNoticeDrafts.setTextColor(getResources().getColor(R.color.main_color));
                    noticeTab = "2";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTICE_DRAFTS"));
                    break;
            }
        }
    }

    private void getSystemType() {
        // Requests dictionary type 0056 for the current company. jsonAnalysis parses the body into
        // the sysDictionaryRes field, which callBack then reads to build the tabs.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0056", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemaaa", "jsonStr:" + jsonStr);

                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void callBack() {
                // No tabs are built when nothing was parsed. httpError is empty, so a failed
                // request also leaves the pager without tabs.
                if (sysDictionaryRes == null) {
                    return;
                }
                // The lists are cleared before refilling so that a repeated response does not
                // duplicate pages.
                mFragments.clear();
                bulletinTypeList.clear();
                bulletinTypeNameList.clear();

                if (sysDictionaryRes.getCode() == 0) {
                    if (StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        return;
                    }
                    // Each dictionary entry yields one page: its key becomes the fragment's
                    // argument and its bulletinTypeList entry, and its value becomes the tab
                    // title. For example, three entries give pages 0, 1 and 2.
                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                        bulletinTypeList.add(sysDictionaryRes.getList().get(i).getDicKey());
                        bulletinTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                        NoticeFragment fragment = NoticeFragment.newInstance(sysDictionaryRes.getList().get(i).getDicKey());
                        mFragments.add(fragment);
                    }
                    // The adapter reads mFragments and bulletinTypeNameList, so it is created only
                    // after both lists are filled.
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                    viewpageCasesquare.setAdapter(adapter);
                    tablayout.setViewHeight(Utils.dp2px(NoticeListActivity.this, 35));
                    tablayout.setBottomLineWidth(Utils.dp2px(NoticeListActivity.this, 30));
                    tablayout.setBottomLineHeight(Utils.dp2px(NoticeListActivity.this, 2));
                    tablayout.setBottomLineHeightBgResId(R.color.colorMain);
                    tablayout.setmTextColorSelect(ContextCompat.getColor(NoticeListActivity.this, R.color.colorMain));
                    tablayout.setmTextColorUnSelect(ContextCompat.getColor(NoticeListActivity.this, R.color.color_case_title));
                    tablayout.setTextSize(16);
                    tablayout.setupWithViewPager(viewpageCasesquare);
                    viewpageCasesquare.setCurrentItem(0);
                } else {
                    // A non-zero code shows the server's message and builds no tabs.
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

            @Override
            public void httpError(String error) {
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Sets every tab title to size 16, then sets the selected one to 18; selecting page 1 of 3
        // leaves tabs 0 and 2 at 16. bulletinTypeList.get(position) then becomes the static
        // bulletinType.
        for (int i = 0; i < bulletinTypeNameList.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(position).setTextSize(18);
        bulletinType = bulletinTypeList.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Serves fragments and titles by index from the activity's parallel lists, so its page count
     * always equals mFragments.size().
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
            return bulletinTypeNameList.get(position);
        }
    }


}
