/*
 * Shows advisers in four ViewPager tabs (跟进中, 已签约, 将到期, 已结束), each an AdviserListFragment created
 * with its index 0 to 3. Filter requests live in static state keyed by page index, read through
 * getInputList and written through setInputList. On each page change, the activity passes that
 * page's saved request, plus the last request saved by any page, to the page's fragment through
 * setInputText. initView() must run after ButterKnife.bind because it uses the bound pager and tab
 * layout. Results from the create screen go to the fragment of the page last selected.
 */
package io.dcloud.lvbao.function.adviser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.entity.req.AdviserReq;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顾问列表
 */
public class AdviserListActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    /**
     * Holds the saved filter request for each page, keyed by the page index as a string ("0" to
     * "3"). It is static, so it is shared by every instance of this activity and lasts until
     * initView() clears and refills it.
     */
    static Map<String, AdviserReq> listMap = new HashMap();
    /**
     * This is the request saved most recently by any page. It is handed to whichever page is
     * selected next. It is static too; initView() resets it, so no earlier visit's filters are
     * handed on.
     */
    static AdviserReq baseAdviserReq = new AdviserReq(0,"","","","","","","");
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.layout_add_task)
    LinearLayout layoutAddTask;
    @BindView(R.id.viewpage_adviser)
    ViewPager viewpageAdviser;
    MyPagerAdapter myPagerAdapter = null;
    /**
     * Index i in this list is also the page position, the key i in listMap and the title
     * titlePage[i], so the order must stay aligned.
     */
    List<Fragment> mFragments = new ArrayList();//fragment列表
    AdviserListFragment workAdviserFragment = null;//跟进中
    AdviserListFragment signAdviserFragment = null;//已签约
    AdviserListFragment expiredAdviserFragment = null;//将到期
    AdviserListFragment finishAdviserFragment = null;//已结束
    /**
     * Only onPageSelected changes this value. It starts at 0 to match the first page, and
     * onActivityResult uses it to pick the fragment.
     */
    int pageSelected = 0;//当前页
    private String[] titlePage = {"跟进中", "已签约", "将到期", "已结束"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Sets a white status bar with dark icons before super.onCreate.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adviser_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Rebuilds the four fragments. It resets each page's request and the shared request to empty
     * AdviserReq values before the adapter is attached, so pages first see blank filters.
     */
    public void initView() {
        //清空之前的数据
        mFragments.clear();
        workAdviserFragment = AdviserListFragment.newInstance(0);
        signAdviserFragment = AdviserListFragment.newInstance(1);
        expiredAdviserFragment = AdviserListFragment.newInstance(2);
        finishAdviserFragment = AdviserListFragment.newInstance(3);
        mFragments.add(workAdviserFragment);
        mFragments.add(signAdviserFragment);
        mFragments.add(expiredAdviserFragment);
        mFragments.add(finishAdviserFragment);
        //清空之前的map
        listMap.clear();
        listMap.put("0" , new AdviserReq(0,"","","","","","",""));
        listMap.put("1" , new AdviserReq(0,"","","","","","",""));
        listMap.put("2" , new AdviserReq(0,"","","","","","",""));
        listMap.put("3" , new AdviserReq(0,"","","","","","",""));
        baseAdviserReq = new AdviserReq(0,"","","","","","","");
        //设置适配器
        myPagerAdapter = new AdviserListActivity.MyPagerAdapter(getSupportFragmentManager());
        viewpageAdviser.setAdapter(myPagerAdapter);
        //添加切换监听
        viewpageAdviser.setOnPageChangeListener(this);
        viewpageAdviser.setCurrentItem(0);//初始显示第一页
        //底部标签
        tablayout.setViewHeight(dp2px(35));
        tablayout.setBottomLineWidth(dp2px(30));//设置底线宽度
        tablayout.setBottomLineHeight(dp2px(2));//设置底线高度
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);//设置底线颜色
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));//设置标签文本被选中的颜色
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));//设置标签文本没有被选中的颜色
        tablayout.setTextSize(16);//设置标签文本的大小
        // The limit equals the page count (4), so all four fragments stay created and keep their
        // state while the user switches tabs.
        viewpageAdviser.setOffscreenPageLimit(myPagerAdapter.getCount());//设置最大缓存的页面个数
        tablayout.setupWithViewPager(viewpageAdviser);//绑定viewpager
    }

    @OnClick({R.id.iv_back, R.id.layout_add_task})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back://返回
                    finish();
                    break;
                case R.id.layout_add_task://新建顾问
                    // Opens the create screen with case class "3" and from "addAdviser". Request
                    // code 110 comes back through onActivityResult below, which passes it to the
                    // current page's fragment.
                    startActivityForResult(new Intent(this, CreateCaseActivity.class)
                            .putExtra("fromFlag", 0)
                            .putExtra("caseId", "")
                            .putExtra("caseClass", "3")//案源类型
                            .putExtra("caseType", "")
                            .putExtra("from", "addAdviser")
                            .putExtra("pageTitle", "顾问中心")//页面标题
                        ,110);
                    break;
            }
        }
    }

    /**
     * 页面改变监听
     * @param i
     */
    @Override
    public void onPageSelected(int i) {
        // Each branch records the page, then hands its fragment that page's saved request and the
        // most recent request from any page. An index outside 0 to 3 changes nothing.
        if(i==0){
            pageSelected = i;
            workAdviserFragment.setInputText(listMap.get("0") , baseAdviserReq);
        }else if(i==1){
            pageSelected = i;
            signAdviserFragment.setInputText(listMap.get("1") , baseAdviserReq);
        }else if(i==2){
            pageSelected = i;
            expiredAdviserFragment.setInputText(listMap.get("2") , baseAdviserReq);
        }else if(i==3){
            pageSelected = i;
            finishAdviserFragment.setInputText(listMap.get("3") , baseAdviserReq);
        }
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * 静态方法获取输入框的值
     */
    public static AdviserReq getInputList(int pageId){
        // Builds the key from the int; for example, pageId 2 gives "2". An id with no entry
        // returns null.
        return listMap.get(pageId+"");
    }
    /**
     * Stores the same object both as this page's request and as the shared request. The next page
     * selected therefore receives it as its second argument.
     */
    public static void setInputList(int pageSelected , AdviserReq baseCaseReq){
        baseAdviserReq = baseCaseReq;
        listMap.put(pageSelected+"" , baseCaseReq);
    }

    /**
     * adapter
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
            // The position indexes mFragments and titlePage directly; both hold four entries.
            return mFragments.get(position);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage[position];
        }
    }

    /**
     * dp2px
     *
     * @param dpValue
     */
    public int dp2px(float dpValue) {
        // Rounds to the nearest pixel for positive values. For example, at density 2.75, 35 dp
        // gives 96.25 + 0.5 = 96.75, which the cast makes 96.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity, not a fragment, started the request, so the fragment for pageSelected
        // receives the result only through the explicit call below.
        super.onActivityResult(requestCode, resultCode, data);
        if(pageSelected == 0){
            workAdviserFragment.onActivityResult(requestCode, resultCode, data);
        }else if(pageSelected == 1){
            signAdviserFragment.onActivityResult(requestCode, resultCode, data);
        }else if(pageSelected == 2){
            expiredAdviserFragment.onActivityResult(requestCode, resultCode, data);
        }else if(pageSelected == 3){
            finishAdviserFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
