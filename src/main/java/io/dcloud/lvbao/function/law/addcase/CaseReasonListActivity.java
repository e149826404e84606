/*
 * Lets the user pick a case reason and hands it back to the caller as an activity result. initView
 * reads the intent extras and builds the list fragment. When isShow is true and pageFrom is not
 * "bigDataHigh", it also builds the analysis fragment and shows its tab strip. MyPagerAdapter
 * pages over mFragments in the order they were added. The right-hand "确定" title reads the
 * selection from CaseReasonListFragment's static caseReasonIds, caseReasonNames and et_search
 * fields, so the fragment's view must already exist when it is tapped. onPageSelected restyles the
 * two tab labels and hides that confirm title on the analysis page.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择案由列表
 */
public class CaseReasonListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    TitleBarLayout title_bar;
    Loading loading;
    ViewPager viewpage_case_reason;
    LinearLayout layout_casereason_list;
    TextView tv_casereason_list;
    View view_casereason_list;
    LinearLayout layout_casereason_analyse;
    TextView tv_casereason_analyse;
    View view_casereason_analyse;
    LinearLayout layout_tab;
    LinearLayout layout_tab_line;
    View view_tab_line;

    /**
     * Passed to CaseReasonListFragment.newInstance as the starting row position; -1 means no row
     * has been picked yet.
     */
    String caseType = null;
    int oldPosition = -1;

    List<Fragment> mFragments = new ArrayList<>();
    CaseReasonListFragment caseReasonListFragment = null;
    CaseReasonAnalyseFragment caseReasonAnalyseFragment = null;
    MyPagerAdapter adapter = null;
    /**
     * Filled only on the fallback path, where the user typed a reason instead of choosing a row.
     */
    String caseReasonId = "",caseReasonName="";
    String chooseTab = "1";
    String pageFrom ="";
    boolean isShow = false;
    @Override
    protected int initLayout() {
        return R.layout.activity_case_reasonlist;
    }

    /**
     * The translucent navigation flag is added before BaseActivity's onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //半透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // pageFrom, caseType and chooseTab are later compared with equals(), so the caller must
        // supply all three extras.
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseType = getIntent().getStringExtra("caseType");
        chooseTab = getIntent().getStringExtra("chooseTab");
        isShow = getIntent().getBooleanExtra("isShow",false);
        title_bar = findViewById(R.id.title_bar);
        loading = findViewById(R.id.loading);
        viewpage_case_reason = findViewById(R.id.viewpage_case_reason);
        layout_casereason_list = findViewById(R.id.layout_casereason_list);
        tv_casereason_list = findViewById(R.id.tv_casereason_list);
        view_casereason_list = findViewById(R.id.view_casereason_list);
        layout_casereason_analyse = findViewById(R.id.layout_casereason_analyse);
        tv_casereason_analyse = findViewById(R.id.tv_casereason_analyse);
        view_casereason_analyse = findViewById(R.id.view_casereason_analyse);
        layout_tab = findViewById(R.id.layout_tab);
        layout_tab_line = findViewById(R.id.layout_tab_line);
        view_tab_line = findViewById(R.id.view_tab_line);
        caseReasonListFragment = CaseReasonListFragment.newInstance(pageFrom,caseType,oldPosition);
        // The second argument is 1 when caseType is "民事" and 2 for any other value.
        caseReasonAnalyseFragment = CaseReasonAnalyseFragment.newInstance(pageFrom,caseType.equals("民事")?1:2);
        mFragments.add(caseReasonListFragment);
        // Only on this branch does mFragments hold two pages. Otherwise the pager has the list
        // page alone, and both tab rows are hidden.
        if (isShow && !pageFrom.equals("bigDataHigh")){
            mFragments.add(caseReasonAnalyseFragment);
            layout_tab.setVisibility(View.VISIBLE);
            layout_tab_line.setVisibility(View.VISIBLE);
        }else {
            layout_tab.setVisibility(View.GONE);
            layout_tab_line.setVisibility(View.GONE);
        }
        title_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_bar.setTitle("选择案由", ITitleBarLayout.POSITION.MIDDLE);
        title_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is built only when ButtonUtils.isFastDoubleClick() returns true.
                if(ButtonUtils.isFastDoubleClick()){//防重复点击

                    Intent intent = new Intent();
                    intent.putExtra("tabfrom","1");
                    // A row picked in the list takes priority over text typed in the search box.
                    if (!StringUtil.isEmpty(CaseReasonListFragment.caseReasonIds)){
                        intent.putExtra("caseReasonId", CaseReasonListFragment.caseReasonIds);
                        intent.putExtra("caseReasonName", CaseReasonListFragment.caseReasonNames);
                    }else {
                        // With no row picked, the typed text becomes the name and the id is empty.
                        // For example, typing a reason without tapping any row returns
                        // caseReasonId "" and caseReasonName set to that text. If the box is empty
                        // too, the screen stays open and shows a toast.
                        if (TextUtils.isEmpty(CaseReasonListFragment.et_search.getText())){
                            ToastUtil.toastShortMessage("请选择或输入案由！");
                            return;
                        }else {
                            caseReasonId = "";
                            caseReasonName = CaseReasonListFragment.et_search.getText().toString();
                            intent.putExtra("caseReasonId", caseReasonId);
                            intent.putExtra("caseReasonName", caseReasonName);
                        }

                    }

                    //设置返回数据
                    CaseReasonListActivity.this.setResult(RESULT_OK, intent);
                    //关闭Activity
                    CaseReasonListActivity.this.finish();
                }
            }
        });
        // Built after mFragments is filled, because getCount and getItem read that list directly.
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage_case_reason.setAdapter(adapter);
        viewpage_case_reason.setOnPageChangeListener(this);
        //初始位置
        if (chooseTab.equals("1")){
            viewpage_case_reason.setCurrentItem(0);
        }else {
            viewpage_case_reason.setCurrentItem(1);
        }
        layout_casereason_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpage_case_reason.setCurrentItem(0);
            }

        });
        layout_casereason_analyse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpage_case_reason.setCurrentItem(2);
            }
        });

    }


    /**
     * Serves pages straight from mFragments, so page order is the order of the add() calls in
     * initView.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter{
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 makes the list label bold in main_color, shows its underline and shows the
        // confirm title. Page 1 reverses the styling and hides the confirm title, because
        // confirming reads only the list fragment's selection.
        if (position == 0){
            view_casereason_list.setVisibility(View.VISIBLE);
            view_casereason_analyse.setVisibility(View.GONE);
            tv_casereason_list.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_casereason_analyse.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_casereason_list.setTextColor(getColor(R.color.main_color));
            tv_casereason_analyse.setTextColor(getColor(R.color.color_case_title));
            title_bar.getRightTitle().setVisibility(View.VISIBLE);

        }else if(position == 1){
            view_casereason_list.setVisibility(View.GONE);
            view_casereason_analyse.setVisibility(View.VISIBLE);
            tv_casereason_list.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_casereason_analyse.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_casereason_list.setTextColor(getColor(R.color.color_case_title));
            tv_casereason_analyse.setTextColor(getColor(R.color.main_color));
            title_bar.getRightTitle().setVisibility(View.GONE);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
