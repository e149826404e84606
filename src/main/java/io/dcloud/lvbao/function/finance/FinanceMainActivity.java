/*
 * Hosts the finance main screen: three tab pages (fund claim, received, invoiced) in a ViewPager
 * under a custom tab strip, plus a search bar. onCreate styles the status bar and binds views with
 * ButterKnife. It then reads the company value from configuration before initView, because
 * initView hands that value to each page's newInstance. Search text is committed into the static
 * queryKey and announced with a local broadcast "change_search" instead of direct calls on the
 * pages. A local receiver for "COMPILE_JUMP_ADDPAGE" is registered in onCreate and unregistered in
 * onDestroy.
 */
package io.dcloud.lvbao.function.finance;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysInfoBean;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务主页面
 */
public class FinanceMainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_compile)
    ViewPager viewpageCompile;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;

    /**
     * Starting page index as text, parsed in initView. Anything that is not a number, including
     * null, falls back to page 0.
     */
    private String tab = "0";
    /**
     * Page order of the ViewPager. The adapter reads this list directly, so it must line up index
     * by index with titlePage.
     */
    List<Fragment> mFragments = new ArrayList<>();
    FundClaimFragment fundClaimFragment = null;
    TakePaymentFragment takePaymentFragment = null;
    InvoiceIssuedFragment invoiceIssuedFragment = null;
    /**
     * Tab titles, aligned by index with mFragments and returned by MyPagerAdapter.getPageTitle.
     */
    private List<String> titlePage = new ArrayList<String>();
    private MyPagerAdapter adapter;
    /**
     * Kept in a field so the menu click handlers can cancel it. Each showCaseDialog call replaces
     * it.
     */
    ButtomMuneDialog caseDialog = null;
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * Static, so the value is shared across instances and outlives this activity. It is set from
     * the "from" extra in onCreate.
     */
    static String from;//跳转来源
    /**
     * Stays null unless a configuration entry with key "1" has a non-empty value. A null value is
     * then passed to all three pages.
     */
    String compileCompanyString = null;//主体公司

    List<SysInfoBean> expensesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to happen before any content is set, so it comes before
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        // setStatusBarColor takes effect only when this flag is set on the window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 顶部状态栏颜色修改
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_finance);
        ButterKnife.bind(this);
        // Must run before initView, which passes compileCompanyString to the pages.
        expensesSet();//从配置中取出key为1的主体公司
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COMPILE_JUMP_ADDPAGE");
        lbm.registerReceiver(myBroadcast, intentFilter);
        from = getIntent().getStringExtra("from");
        if (!StringUtil.isEmpty(from)) {
            // from is checked for emptiness first, so equals is never called on null.
            if (from.equals("chat")) {
                tab = getIntent().getStringExtra("tab");
            }
        }
        // queryKey is static, so it is reset here or a query from an earlier instance would carry
        // over.
        queryKey = "";
        tvCloseSearch.setVisibility(View.VISIBLE);
        setSearchListener();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Set on the keyboard search action; cleared by the clear icon and by closing the search bar.
     */
    static String queryKey = "";//案件查询关键字

    @SuppressLint("NotifyDataSetChanged")
    protected void initView() {
        titlePage.clear();
        titlePage.add("资金认领");
        titlePage.add("已收款");
        titlePage.add("已开票");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mFragments.size() > 0) {
            for (Fragment fragment : mFragments) {
                ft.remove(fragment);
            }
            // commitNow applies the removal synchronously, so the fragment manager no longer holds
            // the old pages when the new adapter is attached.
            ft.commitNow();
            fundClaimFragment = null;
            takePaymentFragment = null;
            invoiceIssuedFragment = null;
            mFragments.clear();
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        // Page indexes "0", "1" and "2" are passed together with the company value. They match the
        // order of titlePage.
        fundClaimFragment = FundClaimFragment.newInstance("0", compileCompanyString);
        takePaymentFragment = TakePaymentFragment.newInstance("1", compileCompanyString);
        invoiceIssuedFragment = InvoiceIssuedFragment.newInstance("2", compileCompanyString);
        mFragments.add(fundClaimFragment);
        mFragments.add(takePaymentFragment);
        mFragments.add(invoiceIssuedFragment);
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCompile.setAdapter(adapter);
        // ViewPager raises values below 1 to 1, so the pages next to the current one are still
        // created.
        viewpageCompile.setOffscreenPageLimit(0);
        tablayout.setViewHeight(Utils.dp2px(this, 35f));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 35f));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2f));
        tablayout.setBottomLineHeightBgResId(R.color.main_color);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.main_color));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(15f);
        tablayout.setupWithViewPager(viewpageCompile);
        viewpageCompile.setOnPageChangeListener(this);
        // Example: tab "2" opens the third page "已开票". A null tab makes Integer.parseInt throw
        // NumberFormatException and gives page 0, as does "abc".
        int index = 0;
        try {
            index = Integer.parseInt(tab);
        } catch (NumberFormatException e) {
            index = 0;
        }
        viewpageCompile.setCurrentItem(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_back, R.id.img_search, R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // Clicks are acted on only when isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {//双击处理
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_search:
                    layoutSearchView.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    layoutSearchView.setVisibility(View.GONE);
                    // Broadcasts only if there was something to clear, either a committed query or
                    // typed text. Closing an empty bar triggers no refresh.
                    if (!StringUtil.isEmpty(queryKey) || !TextUtils.isEmpty(etSearch.getText())) {
                        etSearch.setText(null);
                        queryKey = "";
                        LocalBroadcastManager.getInstance(FinanceMainActivity.this).sendBroadcast(new Intent("change_search"));
                    }
                    break;
                // Clearing always resets queryKey and broadcasts, even when nothing was set.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    LocalBroadcastManager.getInstance(FinanceMainActivity.this).sendBroadcast(new Intent("change_search"));
                    break;
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager in onCreate for the "COMPILE_JUMP_ADDPAGE" action,
     * and unregistered in onDestroy.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("COMPILE_JUMP_ADDPAGE")) {

            }
        }
    }
 
    /**
     * Parses ConstantUtils.expensesStr as a JSON list of SysInfoBean and scans every entry. The
     * value of the last entry with key "1" and a non-empty value wins. Example:
     * [{1,"A"},{1,""},{1,"B"}] gives "B", and the empty entry is skipped.
     */
    public void expensesSet() {
        expensesList = new Gson().fromJson(ConstantUtils.expensesStr, new TypeToken<List<SysInfoBean>>() {
        }.getType());
        if (!StringUtil.isEmpty(expensesList)) {
            for (int i = 0; i < expensesList.size(); i++) {
                if (expensesList.get(i).getKey().equals("1")) {
                    if (!StringUtil.isEmpty(expensesList.get(i).getValue())) {
                        compileCompanyString = expensesList.get(i).getValue();
                    }
                }
            }
        }
    }

    //案件与非案件类型选择
    @SuppressLint("WrongConstant")
    public void showCaseDialog(final String type) {
        // Builds a bottom menu with two fixed options. Every option and the cancel button only
        // cancel the dialog.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("案件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // caseDialog is assigned before the dialog is shown, so it is set by the time any
                // click arrives.
                caseDialog.cancel();
            }
        }).addMenu("非案件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDialog.cancel();
            }
        });
        // The third option appears only when type is "18" and WorkPromissionUtil grants the given
        // permission id. type must not be null.
        if (type.equals("18") && WorkPromissionUtil.isWorkPromis(this, "4d927a1f-6bdc-11ed-aa8c-0242ac110002")) {
            builder.addMenu("投标类", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    caseDialog.cancel();
                }
            });
        }
        builder.setCanCancel(true);
        builder.setShadow(true);
        builder.setCancelText("取消");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caseDialog.cancel();
            }
        });
        caseDialog = builder.create();
        caseDialog.show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.i("tljonPageSelected", "position:" + position);
        // Resets every tab to 15sp, then enlarges the selected one. Example: selecting page 1
        // gives tab 1 17sp and tabs 0 and 2 15sp.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15f);
        }
        tablayout.getTextView(position).setTextSize(17f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //ViewPager适配器
    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Count and titles are read live from the activity's lists, so they follow whatever
         * initView last put in them.
         */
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

    /**
     * Attaches three listeners. Typing toggles the clear icon, the keyboard search action commits
     * the query, and touching the field shows the cursor and the close button.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "a" shows the clear icon; deleting back to empty hides it.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_SEARCH is the search key on the soft keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed first, so whitespace-only input shows a toast instead of
                    // searching. Returning true consumes the search action; other actions return
                    // false so default handling continues.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        LocalBroadcastManager.getInstance(FinanceMainActivity.this).sendBroadcast(new Intent("change_search"));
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
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate. The null checks skip this if those
        // fields were never set.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
