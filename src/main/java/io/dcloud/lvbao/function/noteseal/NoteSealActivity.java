/*
 * Shows seal-use registrations split into tabs, each tab a NoteSealFragment built with a status
 * code and paged by a ViewPager under a ModifyTabLayout. The activity reaches its fragments mostly
 * through local broadcasts: searchData after a text search or clear, refreshData on a page change,
 * and SEAL_HIGH_SEARCH carrying the advanced-search request. The static nowPage and queryKey hold
 * the shown page and the search text. It listens for UPDATA_TITLE_VALUE to rename the fourth tab,
 * and it forwards certain activity results to the fragment meant to handle them. The receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.req.NoteSealReq;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

public class NoteSealActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_compile)
    ViewPager viewpageCompile;
    @BindView(R.id.layout_serach_view)
    LinearLayout layoutSerachView;
    @BindView(R.id.img_high_screen)
    ImageView imgHighScreen;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    /**
     * Intent extra telling where the activity was opened from; only the value chat makes the tab
     * extra count.
     */
    private String from = null;
    /**
     * Index of the page to open, held as text; initView parses it, and anything that is not a
     * number, including null, falls back to the first page.
     */
    private String tab = "0";

    List<Fragment> mFragments = new ArrayList<>();//存储fragment，为viewpage提供数据资源
    NoteSealFragment waitFragment = null;//待用章
    NoteSealFragment usedFragment = null;//已用章
    NoteSealFragment finishFragment = null;//已归档
    NoteSealFragment revokeFragment = null;//已撤销
    private MyPagerAdapter adapter;
    private List<String> titlePage = new ArrayList<>();    //tab标题

    static int nowPage;//当前选中的页
    /**
     * Static; set by the search action and cleared by the clear and close-search buttons and
     * by initView.
     */
    static String queryKey = "";
    static String revokeTabTitle = "已撤销";         //已撤销tab的标题
    /**
     * Advanced-search criteria, created on the first tap of the filter button and replaced by the
     * result of HighSearchNoteSealActivity, so the next filter screen starts from the last
     * criteria used.
     */
    NoteSealReq noteSealReq = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, so the window setup comes ahead of
        // super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制状态栏背景
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.white));//状态栏颜色改为白色
        Utils.setDarkStatusIcon(this,true);//设置深色状态栏图标
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_seal);
        // ButterKnife.bind must follow setContentView, because it looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; the receiver renames the fourth tab when
        // UPDATA_TITLE_VALUE arrives.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATA_TITLE_VALUE");
        lbm.registerReceiver(myBroadcast, intentFilter);
        initView();
    }

    protected void initView() {
        // The extra is assigned to from inside the test. tab keeps its default of 0 unless the
        // activity came from chat, where a missing tab extra makes tab null.
        if (!StringUtil.isEmpty(from = getIntent().getStringExtra("from"))) {
            if (from.equals("chat")) {
                tab = getIntent().getStringExtra("tab");
            }
        }
        // Page state and the static search key are reset because static fields keep any values
        // left by an earlier instance of this screen.
        mFragments.clear();
        nowPage = 0;
        queryKey = "";
        titlePage.add("待用章");
        titlePage.add("已用章");
        titlePage.add("已归档");
        // The first argument is the status the fragment is built with: 1 to 3 for these tabs and 4
        // for the optional fourth. Titles and fragments are added in the same order, so index i in
        // each list describes the same page.
        waitFragment  = NoteSealFragment.newInstance("1", "");     //待用章
        usedFragment  = NoteSealFragment.newInstance("2", "");     //已用章
        finishFragment = NoteSealFragment.newInstance("3", ""); //已归档

        mFragments.add(waitFragment);
        mFragments.add(usedFragment);
        mFragments.add(finishFragment);
        // The fourth tab exists only when either ConstantUtils flag is set at this point; the
        // broadcast receiver checks the same flags before touching tab index 3.
        if(ConstantUtils.caseRevokeFileType || ConstantUtils.caseAgreeFileUpdateFlag) {
            titlePage.add("已撤销");
            revokeFragment = NoteSealFragment.newInstance("4", "");    //已撤销
            mFragments.add(revokeFragment);
        }

        // The adapter reads mFragments and titlePage directly, so both lists must be filled before
        // it is set.
        adapter = new MyPagerAdapter(getSupportFragmentManager());        //配置适配器
        viewpageCompile.setAdapter(adapter);
        tablayout.setViewHeight(Utils.dp2px(this, 35f));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 20f));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2f));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));//选中时颜色
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));//未选中时颜色
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpageCompile);
        viewpageCompile.setOnPageChangeListener(this);
        // Example: tab "1" opens the used-seal page, while a null or non-numeric tab throws
        // NumberFormatException and opens page 0.
        try {
            viewpageCompile.setCurrentItem(Integer.parseInt(tab));//聊天指定的页
        } catch (NumberFormatException e) {
            viewpageCompile.setCurrentItem(0);
        }

        setSearchListener();
        SaveSysLogUtils.saveUsedLog("用章登记", "用章登记-用章登记查询", "打开用章登记-用章登记查询");
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @OnClick({R.id.iv_back, R.id.tv_close_search, R.id.img_clearinput, R.id.img_high_screen })
    public void onViewClicked(View view) {
        // A click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()){
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_clearinput:
                    // Clearing the text and the key and then broadcasting searchData makes the
                    // fragments reload without a filter.
                    etSearch.setText(null);
                    queryKey = "";
                    Intent intent = new Intent("searchData");         //发条广播，让Fragment刷新数据
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);//隐藏键盘
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    tvCloseSearch.setVisibility(View.GONE);//隐藏取消按钮
                    intent = new Intent("searchData");              //发条广播，让Fragment刷新数据
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;
                case R.id.img_high_screen:
                    if (noteSealReq == null) {
                        noteSealReq = new NoteSealReq();
                    }
                    // Request code 1302 ties the result back to the advanced-search branch in
                    // onActivityResult, and the current criteria are passed so the filter screen
                    // can show them.
                    Intent intent2 = new Intent(this, HighSearchNoteSealActivity.class).putExtra("noteSealReq", noteSealReq);
                    startActivityForResult(intent2, 1302);
                    break;
            }
        }
    }

    /**
     * Pages come straight from mFragments and titles from titlePage. FragmentPagerAdapter keeps
     * the fragments it has created in the fragment manager, so getItem is only asked for a
     * position that has no fragment there yet.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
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
    public void onPageScrollStateChanged(int arg0) {
    }
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
    @Override
    public void onPageSelected(int arg0) {         //刷新
        // 设置不同的文字样式，并通知fragment刷新数据
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(arg0).setTextSize(18);//设置被选中的大小
        nowPage = arg0;
        Intent intent = new Intent("refreshData");//发送一条刷新数据的广播
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("tljonresult", requestCode + "==1111==" + resultCode);
        // Result 1301 switches to index 2 and enlarges its title directly. This also covers the
        // case where index 2 is already shown, because ViewPager then does not call
        // onPageSelected.
        if (requestCode == 1301 && resultCode == RESULT_OK) {
            viewpageCompile.setCurrentItem(2);
            tablayout.getTextView(2).setTextSize(18);//设置被选中的大小
        }
        else if(requestCode == 1302 && resultCode == RESULT_OK) {
            // The returned criteria replace the stored ones and are broadcast as SEAL_HIGH_SEARCH
            // for the fragments to apply.
            noteSealReq = (NoteSealReq) intent.getSerializableExtra("noteSealReq");
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("SEAL_HIGH_SEARCH").putExtra("noteSealReq", noteSealReq));
        }
        else if ((requestCode == 100 || requestCode == 3 || requestCode == 403 || requestCode == 404)  && resultCode == RESULT_OK){
            // These request codes always go to the first-tab fragment, whatever page is shown.
            if (waitFragment != null)
                waitFragment.onActivityResult(requestCode, resultCode, intent);
        }
        else if ((requestCode == 102 || requestCode == 103)  && resultCode == RESULT_OK){
            // Codes 102 and 103 go to the fragment of the page being shown; when nowPage is 3,
            // none of these lines match and the result is not forwarded.
            if (nowPage == 0){if(waitFragment != null)waitFragment.onActivityResult(requestCode, resultCode, intent);}
            if (nowPage == 1){if(usedFragment != null)usedFragment.onActivityResult(requestCode, resultCode, intent);}
            if (nowPage == 2){if(finishFragment != null)finishFragment.onActivityResult(requestCode, resultCode, intent);}
        }
    }
    public void setSearchListener() {
        //输入框输入时执行
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: it is visible while there is any input and
                // hidden when the field is empty.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    //输入框为空时隐藏X符号
                    imgClearinput.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                // Only the search action is handled, and returning true consumes it. Blank or
                // whitespace-only text shows a toast instead of searching. Example: "  ab "
                // searches with queryKey "ab".
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);//隐藏键盘
                        queryKey = etSearch.getText().toString().trim();//搜索框文字
                        etSearch.setCursorVisible(false);
                        Intent intent = new Intent("searchData");              //发条广播，让Fragment刷新数据
                        LocalBroadcastManager.getInstance(NoteSealActivity.this).sendBroadcast(intent);             //发送广播
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field shows the cursor and the cancel button; returning false lets
                // the EditText still handle the touch itself, so focus and the keyboard come up as
                // usual.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;

    /**
     * Acts only on UPDATA_TITLE_VALUE, the sole action in its filter, and replaces the fourth
     * tab's text with the revokeTabTitle extra.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.longLog("tljfileList132","Action: " + intent.getAction().equals("UPDATA_TITLE_VALUE"));
            if (intent.getAction().equals("UPDATA_TITLE_VALUE")) {
                if(ConstantUtils.caseRevokeFileType || ConstantUtils.caseAgreeFileUpdateFlag) {
                    revokeTabTitle = intent.getStringExtra("revokeTabTitle");        //更新已撤销tab的标题
                    LogUtil.longLog("tljfileList132","Action: " + intent.getAction().equals("UPDATA_TITLE_VALUE"));
                    tablayout.getTextView(3).setText(revokeTabTitle);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both fields are set in onCreate; the check skips unregistering if they never were.
        if (lbm != null && myBroadcast != null ) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
