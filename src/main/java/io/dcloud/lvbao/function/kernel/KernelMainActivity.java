/*
 * Shows three list pages of applications (access, project and other) in a ViewPager, each a
 * KernelListFragment, with tab headers above them. The static page index nowPage decides which
 * fragment receives search refreshes, create-screen results and the pageFrom value of a new
 * application. A local broadcast carries per-tab statistics lists; these become the tab labels and
 * the option lists of a dropdown picker, and picking an option stores its index in a static
 * position and reloads the current page. At startup a server call sets the isAdmin flag, which is
 * passed to the create screen.
 */
package io.dcloud.lvbao.function.kernel;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import androidx.annotation.Nullable;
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
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.obj.StatisticBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the page change listener so that swiping keeps nowPage and the tab styling in step
 * with tab clicks.
 */
public class KernelMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.tv_tab_access)
    TextView tvTabAccess;
    @BindView(R.id.view_tab_access)
    View viewTabAccess;
    @BindView(R.id.tv_tab_project)
    TextView tvTabProject;
    @BindView(R.id.view_tab_project)
    View viewTabProject;
    @BindView(R.id.tv_tab_other)
    TextView tvTabOther;
    @BindView(R.id.view_tab_other)
    View viewTabOther;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.loading)
    Loading loading;


    /**
     * Registered in initView and unregistered in onDestroy; the null check there covers a destroy
     * that happens before initView ran.
     */
    MyReceiver myReceiver =null;
    LocalBroadcastManager lbm =null;

    /**
     * List order is the page index used everywhere: 0 access, 1 project, 2 other; the adapter and
     * nowPage both rely on it.
     */
    List<Fragment> mFragments =new ArrayList<>();
    KernelListFragment accessKernelListFragment =null;
    KernelListFragment projectKernelListFragment =null;
    KernelListFragment otherKernelListFragment =null;
    /**
     * Written by jsonAnalysis and read afterwards by callBack of the admin request.
     */
    BaseResult baseResult =null;
    /**
     * Stays false until the admin request succeeds, so a create tap before the reply passes false.
     */
    boolean isAdmin =false;//是否为内核事项申请管理员
    MyPagerAdapter pagerAdapter;
    String queryKey ="";
    /**
     * Static, so it outlives a single screen instance; initView resets it, and it holds 0, 1 or 2.
     */
    static int nowPage =0;
    /**
     * Index of the chosen statistic entry for the access tab; 0 is the first entry and is labelled
     * without a parenthesised name.
     */
    public static int accessApplyPos =0;
    /**
     * Each statistic list is replaced by the broadcast, and its Name list is rebuilt in parallel
     * with one "name total" string per entry.
     */
    List<StatisticBean> accessApplyStatistic =new ArrayList<>();
    List<String> accessApplyStatisticName =new ArrayList<>();
    public static int projectApplyPos =0;
    List<StatisticBean> projectApplyStatistic =new ArrayList<>();
    List<String> projectApplyStatisticName =new ArrayList<>();
    public static int otherApplyPos =0;
    List<StatisticBean> otherApplyStatistic =new ArrayList<>();
    List<String> otherApplyStatisticName =new ArrayList<>();
    /**
     * Rebuilt on every tab click that has statistics, bound to that tab's flag and option list.
     */
    CustomDatePicker mTimerPicker =null;

    @Override
    protected int initLayout() {
        return R.layout.activity_kernel_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        lbm = LocalBroadcastManager.getInstance(this);
        myReceiver =new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_LIST");
        intentFilter.addAction("KERNEL_MAIN_TAB_LIST");
        // A LocalBroadcastManager delivers only to receivers inside this app process.
        lbm.registerReceiver(myReceiver,intentFilter);

        // The static positions and page survive from any earlier instance, so they are zeroed to
        // avoid indexing new lists with an old selection.
        accessApplyPos =0;
        projectApplyPos =0;
        otherApplyPos =0;
        nowPage =0;
        mFragments.clear();
        // The type argument equals nowPage + 1 of the page, the same string later sent as
        // pageFrom.
        accessKernelListFragment =KernelListFragment.newInstance("1");//准入事项申请页面
        projectKernelListFragment =KernelListFragment.newInstance("2");//立项事项申请页面
        otherKernelListFragment =KernelListFragment.newInstance("3");//其他内核事项申请页面
        mFragments.add(accessKernelListFragment);
        mFragments.add(projectKernelListFragment);
        mFragments.add(otherKernelListFragment);

        pagerAdapter =new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(pagerAdapter);
        viewpage.setOnPageChangeListener(this);
        viewpage.setCurrentItem(0);     //默认显示准入页面
        setSearchListener();
        //接口获取是否为管理员(权限验证)
        isCompanyAdmin();
        // Records a usage log entry for opening this screen.
        SaveSysLogUtils.saveUsedLog("内核事项申请","内核事项申请列表","打开内核事项申请页");
    }

    @OnClick({R.id.img_add_kernel,R.id.img_back, R.id.img_clearinput,R.id.img_search,R.id.layout_tab_access,R.id.layout_tab_other,R.id.layout_tab_project,R.id.tv_close_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_kernel:   //新建
                // pageFrom is the current page plus one, e.g. on the project tab nowPage 1 gives
                // "2"; request code 1001 is matched in onActivityResult.
                startActivityForResult(new Intent(this, CreateKernelActivity.class)
                        .putExtra("pageFrom", "" + (nowPage + 1)).putExtra("isAdmin", isAdmin), 1001);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_clearinput:
                // Clearing always reloads the current page, even when no key had been applied.
                etSearch.setText(null);
                queryKey ="";
                refreshData();
                break;
            case R.id.tv_close_search:
                UserUtils.HideKeyboard(view);
                etSearch.setCursorVisible(false);
                layoutSearch.setVisibility(View.GONE);
                // Reloads only if a key was applied or text was typed, so closing an unused search
                // bar does not reload the list.
                if (!StringUtil.isEmpty(queryKey) || !TextUtils.isEmpty(etSearch.getText())) {
                    etSearch.setText(null);
                    queryKey ="";
                    refreshData();
                }
                break;
            case R.id.img_search:   //搜索
                layoutSearch.setVisibility(View.VISIBLE);
                break;
            //Tab切换
            case R.id.layout_tab_access:
                nowPage =0;
                // The picker opens only after statistics have arrived; the receiver keeps the
                // position inside the list, so the lookup stays in range.
                if (!accessApplyStatisticName.isEmpty()) {
                    initTimerPicker(0, accessApplyStatisticName);
                    mTimerPicker.show(accessApplyStatisticName.get(accessApplyPos));
                }
                chooseTabUI(0);
                viewpage.setCurrentItem(0);
                break;
            case R.id.layout_tab_project:
                nowPage =1;
                if (!projectApplyStatisticName.isEmpty()) {
                    initTimerPicker(1, projectApplyStatisticName);
                    mTimerPicker.show(projectApplyStatisticName.get(projectApplyPos));
                }
                chooseTabUI(1);
                viewpage.setCurrentItem(1);
                break;
            case R.id.layout_tab_other:
                nowPage =2;
                if (!otherApplyStatisticName.isEmpty()) {
                    initTimerPicker(2, otherApplyStatisticName);
                    mTimerPicker.show(otherApplyStatisticName.get(otherApplyPos));
                }
                chooseTabUI(2);
                viewpage.setCurrentItem(2);
                break;
        }
    }
    //TabUI切换
    public void chooseTabUI(int pageIndex) {
        // Every tab is first reset to the plain style, then the selected one is enlarged and
        // underlined; an index outside 0 to 2 leaves none highlighted.
        tvTabAccess.setTextSize(12);
        tvTabProject.setTextSize(12);
        tvTabOther.setTextSize(12);
        viewTabAccess.setVisibility(View.INVISIBLE);
        viewTabProject.setVisibility(View.INVISIBLE);
        viewTabOther.setVisibility(View.INVISIBLE);
        if (pageIndex == 0) {
            viewTabAccess.setVisibility(View.VISIBLE);
            tvTabAccess.setTextSize(14);
        } else if (pageIndex == 1) {
            viewTabProject.setVisibility(View.VISIBLE);
            tvTabProject.setTextSize(14);
        } else if (pageIndex == 2) {
            viewTabOther.setVisibility(View.VISIBLE);
            tvTabOther.setTextSize(14);
        }
    }
    //按搜索关键字刷新当前页面的列表
    public void refreshData() {
        // Only the fragment of the visible page gets the key; the other pages are not passed the
        // new key here.
        if (nowPage ==0 && accessKernelListFragment !=null) accessKernelListFragment.refreshData(queryKey);
        else if (nowPage ==1 && projectKernelListFragment !=null) projectKernelListFragment.refreshData(queryKey);
        else if (nowPage ==2 && otherKernelListFragment !=null) otherKernelListFragment.refreshData(queryKey);
    }
    private void isCompanyAdmin () {
        // The loading view stays up until either httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("secAudit/matters/apply/isAdmin",new BaseReqObj(H5Util.getCurUserId()),new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljisAdmin","jsonStr:"+jsonStr);
                // Gson returns null for empty input, which callBack checks before using the
                // result.
                baseResult =new Gson().fromJson(jsonStr,BaseResult.class);
            }
            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed result isAdmin stays false; a failed result shows the server
                // message instead.
                if (baseResult == null) return;
                if(baseResult.isSuccess()){
                    isAdmin = baseResult.isAdmin();
                }
                else ToastUtil.toastLongMessage(baseResult.getMsg());
            }
        });
    }
    //Tab下拉选择统计分类
    private void initTimerPicker(final int fromFlag, List<String> titleList) {     //0:准入 1:立项 2:其他
        // The callback treats checkNum as an index into the statistic list of the tab given by
        // fromFlag, stores it as that tab's position and rewrites the tab label.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int checkPosition,int checkNum,String checkTitle,int checkPosition2,String checkTitle2) {
                if (fromFlag == 0) {
                    accessApplyPos = checkNum;
                    tvTabAccess.setText(checkTitle);
                    // Example: position 0 with total 12 gives "准入 12"; position 2 with name A and
                    // total 5 gives "准入 (A)5".
                    tvTabAccess.setText("准入 "+ (accessApplyPos ==0 ? "" : "("+ accessApplyStatistic.get(accessApplyPos).getName()+")")+ accessApplyStatistic.get(accessApplyPos).getTotal());
                } else if (fromFlag == 1) {
                    projectApplyPos = checkNum;
                    tvTabProject.setText(checkTitle);
                    // This label has no space after its prefix, so position 2 with name A and
                    // total 5 gives "立项(A)5".
                    tvTabProject.setText("立项"+ (projectApplyPos ==0 ? "" : "("+ projectApplyStatistic.get(projectApplyPos).getName()+")")+ projectApplyStatistic.get(projectApplyPos).getTotal());
                } else if (fromFlag == 2) {
                    otherApplyPos = checkNum;
                    tvTabOther.setText(checkTitle);
                    tvTabOther.setText("其他 "+ (otherApplyPos ==0 ? "" : "("+ otherApplyStatistic.get(otherApplyPos).getName()+")")+ otherApplyStatistic.get(otherApplyPos).getTotal());
                }
                // Stays on the current page and reloads it with the current search key.
                viewpage.setCurrentItem(nowPage);
                refreshData();
            }
        }, 7,true,"0",titleList);
        // The picker is configured after construction and before the caller shows it.
        mTimerPicker.setTitle(null);

        mTimerPicker.setCancelable(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }
    @Override
    public void onPageSelected(int i) {
        // Swipes update nowPage too, so later refreshes, results and create taps target the
        // swiped-to page.
        nowPage = i;
        chooseTabUI(i);
        viewpage.setCurrentItem(nowPage);
    }
    @Override
    public void onPageScrollStateChanged(int i) {

    }
    /*
     * 监听输入法事件
     * */
    public void setSearchListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //设置EditText的监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索之后
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Text is trimmed first; blank or whitespace-only input shows a toast and
                    // leaves queryKey unchanged.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        refreshData();
                    }
                    else
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    // Returning true consumes the search action whether or not a search ran.
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });
        //控制光标动作
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field shows the cursor and close button; returning false lets the
                // EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the create screen are forwarded, and only to the fragment
        // of the current page.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (nowPage == 0 && accessKernelListFragment != null) accessKernelListFragment.onActivityResult(requestCode,resultCode,data);
            else if (nowPage == 1 && projectKernelListFragment != null) projectKernelListFragment.onActivityResult(requestCode,resultCode,data);
            else if (nowPage == 2 && otherKernelListFragment != null) otherKernelListFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the same manager used in initView, so no broadcast reaches a destroyed
        // screen.
        if (myReceiver !=null) lbm.unregisterReceiver(myReceiver);
    }



    /**
     * Inner class, so it writes the activity's statistic lists, positions and tab labels directly.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the tab-statistics action changes state in this receiver.
            if (intent.getAction().equals("KERNEL_MAIN_TAB_LIST")) {   //获取/刷新Tab文字和列表
                // Each extra replaces the activity's list as a whole; the cast is unchecked.
                accessApplyStatistic = (List<StatisticBean>)intent.getSerializableExtra("accessApplyStatistic");
                projectApplyStatistic = (List<StatisticBean>)intent.getSerializableExtra("projectApplyStatistic");
                otherApplyStatistic = (List<StatisticBean>)intent.getSerializableExtra("otherApplyStatistic");
                if (!StringUtil.isEmpty(accessApplyStatistic)) {
                    accessApplyStatisticName.clear();
                    for (int i = 0; i < accessApplyStatistic.size(); i++) {
                        // Option strings join name and total with a space, e.g. name A with total
                        // 5 gives "A 5".
                        accessApplyStatisticName.add(accessApplyStatistic.get(i).getName() + " " + accessApplyStatistic.get(i).getTotal());
                    }
                    // The previously chosen position is reused as an index into the new list while it
                    // still fits; otherwise it falls back to entry 0.
                    if (accessApplyPos >= accessApplyStatistic.size()) accessApplyPos =0;
                    // Same label format as the picker callback, using the kept or reset position.
                    tvTabAccess.setText("准入 "+ (accessApplyPos ==0 ? "" : "("+ accessApplyStatistic.get(accessApplyPos).getName()+")") + accessApplyStatistic.get(accessApplyPos).getTotal());
                }
                if (!StringUtil.isEmpty(projectApplyStatistic)) {
                    projectApplyStatisticName.clear();
                    for (int i = 0; i < projectApplyStatistic.size(); i++) {
                        projectApplyStatisticName.add(projectApplyStatistic.get(i).getName() + " " + projectApplyStatistic.get(i).getTotal());
                    }
                    // Same clamp as the access tab: a position past the new list's end falls back
                    // to 0.
                    if (projectApplyPos >= projectApplyStatistic.size()) projectApplyPos =0;
                    tvTabProject.setText("立项"+ (projectApplyPos ==0 ? "" : "("+ projectApplyStatistic.get(projectApplyPos).getName()+")") + projectApplyStatistic.get(projectApplyPos).getTotal());

                }
                if (!StringUtil.isEmpty(otherApplyStatistic)) {
                    otherApplyStatisticName.clear();
                    for (int i = 0; i < otherApplyStatistic.size(); i++) {
                        otherApplyStatisticName.add(otherApplyStatistic.get(i).getName() + " " + otherApplyStatistic.get(i).getTotal());
                    }
                    // Same clamp for the other tab before its label is rebuilt.
                    if (otherApplyPos >= otherApplyStatistic.size()) otherApplyPos =0;
                    tvTabOther.setText("其他 "+ (otherApplyPos ==0 ? "" : "("+ otherApplyStatistic.get(otherApplyPos).getName()+")") + otherApplyStatistic.get(otherApplyPos).getTotal());
                }
            }
        }
    }

    /**
     * Serves the fragments from mFragments by position, so the page count and order follow that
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
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
