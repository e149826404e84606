/*
 * Hosts the case-source list screen: a ViewPager of three CaseSquareFragment pages (built with
 * codes 3, 1 and 2) under a ModifyTabLayout, plus a search box and a filter button. Search text,
 * the chosen page and the filter values picked in CaseSquareSearchActivity live in static fields,
 * and changes are announced by a local broadcast with action "searchData". initView must run
 * before any listener fires, since it binds the views, resets the static state and builds the
 * pages. Tab switches go through onPageSelected or the tab listener into changeTabUI, which logs
 * usage and, on pages 1 and 2, clears the status filter and broadcasts.
 */
package io.dcloud.lvbao.function.casesquare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 案源列表
 */

public class CaseSquareListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_casesquare)
    ViewPager viewpageCasesquare;
    @BindView(R.id.layout_screen)
    LinearLayout layoutScreen;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.layout_amount)
    LinearLayout layoutAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Page fragments in tab order; MyPagerAdapter reads this list directly, so its size sets the
     * page count and it must stay the same length as titlePage, which supplies the tab titles by
     * the same index.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private List<String> titlePage = new ArrayList<>();


    /**
     * Kept as fields besides their place in mFragments; index 0 is waitCaseSquare, 1 is
     * createCaseSquare and 2 is bidCaseSquare, matching the nowPage values tested in changeTabUI.
     */
    CaseSquareFragment waitCaseSquare = null;// 待合作案源
    CaseSquareFragment createCaseSquare = null;// 我发布的
    CaseSquareFragment bidCaseSquare = null;//我投标的

    /**
     * Static, so these values are shared by every instance of this class and outlive any one
     * screen; initView resets them each time the screen is built. They hold the filter last
     * returned by CaseSquareSearchActivity and are sent back to it as extras when the filter
     * screen is opened again.
     */
    static String caseFromStatus, caseFromStatusName, province, city, area, releaseTimeShortcutKey;
    /**
     * Index of the current page, 0 to 2, set both from the tab listener and from onPageSelected.
     */
    static int nowPage;
    /**
     * Trimmed text of the last submitted search; empty means no search term. Set on the keyboard
     * search action and emptied by the clear and close controls.
     */
    static String queryKey = "";//搜索内容
    static String amountShortcutKey = "";
    MyPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_casesquare_list;
    }

    @Override
    protected void initView() {
        // Binding must come first: every view field used below is null until ButterKnife fills it.
        ButterKnife.bind(this);

        // Clears filter and search state left in the static fields by an earlier instance, so a
        // new screen starts unfiltered on page 0.
        caseFromStatus = null;
        caseFromStatusName = null;
        province = null;
        city = null;
        area = null;
        releaseTimeShortcutKey = null;
        nowPage = 0;
        queryKey = "";

        // Both lists are cleared before filling so that a repeated initView call does not append a
        // second set of titles or pages.
        titlePage.clear();
        titlePage.add("待合作案源");
        titlePage.add("我发布的");
        titlePage.add("我投标的");
        layoutSearchView.setBackground(getResources().getDrawable(R.drawable.shape_white));

        mFragments.clear();
        // The int passed to newInstance is the code each fragment receives; the order of adding,
        // not the code, fixes the tab position, so the page with code 3 sits at index 0.
        waitCaseSquare = CaseSquareFragment.newInstance(3);// 待合作案源
        createCaseSquare = CaseSquareFragment.newInstance(1);// 我发布的
        bidCaseSquare = CaseSquareFragment.newInstance(2);//我投标的
        mFragments.add(waitCaseSquare);
        mFragments.add(createCaseSquare);
        mFragments.add(bidCaseSquare);
        // The adapter is set only after mFragments is filled, because getCount and getItem read
        // that list.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCasesquare.setAdapter(adapter);
        viewpageCasesquare.setCurrentItem(0);
        // Page changes then arrive in onPageSelected, which resizes the tab text and runs
        // changeTabUI.
        viewpageCasesquare.setOnPageChangeListener(this);

        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageCasesquare);
        tablayout.setOnTabLayoutItemSelectListener(new ModifyTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int position) {
                // Tab taps record the page and run the same changeTabUI path as swipes.
                nowPage = position;
                changeTabUI();
            }
        });
        // Search listeners are attached last, once etSearch is bound.
        setSearchListener();
    }

    @OnClick({R.id.iv_back, R.id.img_add, R.id.layout_screen, R.id.img_clearinput, R.id.tv_close_search,
            R.id.layout_amount, R.id.layout_time})
    public void onViewClicked(View v) {
        //防重复点击事件
        if (ButtonUtils.isFastDoubleClick()) {
            // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise
            // the click is dropped.
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_add:// 新增案源
                    startActivity(new Intent(this, EditCaseSquareActivity.class).putExtra("pageFrom", "addCaseSquare"));
                    break;
                case R.id.img_clearinput:
                    // Clearing the text also hides imgClearinput through the TextWatcher; queryKey
                    // is emptied and the searchData broadcast announces the empty search.
                    etSearch.setText(null);
                    queryKey = "";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
                    break;
                case R.id.layout_screen://筛选
                    // Opens the filter screen with the current page and filter values so it can
                    // show them; request code 100 is matched in onActivityResult, which copies the
                    // returned values back into the static fields.
                    startActivityForResult(new Intent(this, CaseSquareSearchActivity.class)
                            .putExtra("nowPage", nowPage).putExtra("caseFromStatus", caseFromStatus)
                            .putExtra("caseFromStatusName", caseFromStatusName)
                            .putExtra("province", province)
                            .putExtra("city", city)
                            .putExtra("area", area)
                            .putExtra("releaseTimeShortcutKey", releaseTimeShortcutKey)
                        , 100);
                    break;
                case R.id.tv_close_search:
                    // Same reset as the clear button, plus hiding the keyboard, the close button
                    // and the cursor, which undoes what the touch listener turned on.
                    UserUtils.HideKeyboard(v);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));

                    break;
            }
        }
    }

    /**
     * Sets up three listeners on etSearch: the clear icon follows whether the text is empty, the
     * keyboard search action submits the query, and a touch shows the cursor and the close button.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" makes s non-empty and shows the clear icon; deleting it back
                // to empty hides the icon again.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text is trimmed first, so input of only spaces counts as empty and shows the
                    // toast instead of searching.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        LocalBroadcastManager.getInstance(CaseSquareListActivity.this).sendBroadcast(new Intent("searchData"));
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action even when the input was empty.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still receive the touch and take focus as
                // usual.
                return false;
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is reset to 16 before the selected one is set to 18, so only one tab is
        // enlarged at a time; the loop runs over the three titles in titlePage.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);//设置未选中时的size
        }
        tablayout.getTextView(position).setTextSize(18);//设置选中时候的size
        nowPage = position;
        changeTabUI();
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    /**
     * Acts on nowPage: page 0 only logs usage; pages 1 and 2 also drop the status filter
     * (caseFromStatus and its name) and broadcast searchData. Values outside 0 to 2 do nothing.
     */
    public void changeTabUI() {
        if (nowPage == 0) {
            SaveSysLogUtils.saveUsedLog("案源广场", "待合作案源", "切换到待合作案源");
        } else if (nowPage == 1) {
            caseFromStatus = null;
            caseFromStatusName = null;
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
            SaveSysLogUtils.saveUsedLog("案源广场", "我发布的", "切换到我发布的");
        } else if (nowPage == 2) {
            caseFromStatus = null;
            caseFromStatusName = null;
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
            SaveSysLogUtils.saveUsedLog("案源广场", "我投标的", "切换到我投标的");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 from the filter screen is handled; a cancelled result keeps the
        // previous filter values.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // data is read only when the result is RESULT_OK; any extra that is absent
                    // comes back as null, clearing that part of the filter.
                    caseFromStatus = data.getStringExtra("caseFromStatus");
                    caseFromStatusName = data.getStringExtra("caseFromStatusName");
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    area = data.getStringExtra("area");
                    releaseTimeShortcutKey = data.getStringExtra("releaseTimeShortcutKey");
                }
                break;
        }
    }

    /**
     * Serves pages and titles straight from the activity's lists by index; it keeps no copy, so
     * changes to mFragments or titlePage show up through it.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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

}
