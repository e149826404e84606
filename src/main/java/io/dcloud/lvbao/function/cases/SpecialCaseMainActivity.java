/*
 * Hosts a four-tab pager of SpecialCaseFragment lists with a search box, a detail overlay and a
 * case-number input panel. onCreate registers a local broadcast receiver, wires the search box and
 * calls initView, which builds the fragments, the pager adapter, the tab strip and the overlay
 * list. Searching, clearing the search and a successful case-number submission all end in
 * refreshData, which broadcasts the current query key as "REFRESH_DATA". Local broadcasts drive
 * the overlays: one carries the filingId that the case-number submit posts, and another carries
 * the caseId and filing list shown in the detail overlay, whose row clicks open further activities
 * with that caseId.
 */
package io.dcloud.lvbao.function.cases;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.SpecialCaseListDetailAdapter;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is also the pager's page-change listener, so onPageSelected tracks the current tab
 * and restyles the tab titles.
 */
public class SpecialCaseMainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_titile)
    TextView tvTitile;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_compile)
    ViewPager viewpageCompile;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ry_detail)
    RecyclerView ryDetail;
    @BindView(R.id.layout_detail)
    LinearLayout layoutDetail;
    @BindView(R.id.et_case_no)
    EditText etCaseNo;
    @BindView(R.id.layout_create_case_no)
    LinearLayout layoutCreateCaseNo;
    /**
     * Recreated on every initView call; the previous instance is notified and dropped once its
     * fragments have been removed.
     */
    private MyPagerAdapter adapter;
    private String tab = "0";
    /**
     * Pager pages in tab order. Index i pairs with titlePage entry i, so both lists must stay the
     * same length for getPageTitle.
     */
    List<Fragment> mFragments = new ArrayList<>();

    SpecialCaseFragment waitCaseFragment = null;
    SpecialCaseFragment compileCaseFragment = null;
    SpecialCaseFragment returnCaseFragment = null;
    SpecialCaseFragment finishCaseFragment = null;
    private List<String> titlePage = new ArrayList<>();
    /**
     * Static, so the value is shared by every instance of this activity; initView resets it to 0
     * and onPageSelected updates it.
     */
    static int nowPage;
    MyBroadcast myBroadcast = null;
    LocalBroadcastManager lbm = null;
    /**
     * Static copy of the launching intent's "from" extra, overwritten by each onCreate.
     */
    static String from;
    /**
     * Static search text sent with each refresh broadcast; onCreate resets it to "" so a new
     * screen does not start with an earlier query.
     */
    static String queryKey = "";
    // 案件Id
    String caseId = null;
    SpecialCaseListDetailAdapter detailAdapter = null;
    /**
     * Backing list for the detail overlay; the SHOW_SHADOW branch clears and refills this same
     * object, which is also the list given to detailAdapter.
     */
    List<FilingApplyBean> detailList = new ArrayList<>();

    /**
     * Written in jsonAnalysis and read in callBack of backFillCaseNo.
     */
    BaseResult baseResult = null;
    /**
     * Filing id taken from the SPECIAL_CREATE_CASE_NO broadcast and sent when the entered case
     * number is submitted; null until such a broadcast arrives.
     */
    String filingId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this and the status-bar
        // setup come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This flag lets setStatusBarColor take effect; a white bar with dark icons keeps the
        // icons visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_case_main);
        // Binding must happen before setSearchListener and initView, since both use the bound
        // views.
        ButterKnife.bind(this);

        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SPECIAL_CREATE_CASE_NO");
        filter.addAction("CASEPAGE_REFRESH_LIST");
        filter.addAction("SHOW_SHADOW");//显示、隐藏 遮罩层
        // Registered with LocalBroadcastManager, so it only receives broadcasts sent inside this
        // app process; onDestroy unregisters it.
        lbm.registerReceiver(myBroadcast, filter);

        from = getIntent().getStringExtra("from");
        queryKey = "";
        tvCloseSearch.setVisibility(View.VISIBLE);

        setSearchListener();
        initView(false);
    }

    protected void initView(boolean refresh) {
        // Every rebuild starts on the first tab.
        nowPage = 0;

        titlePage.clear();
        titlePage.add("待备案");
        titlePage.add("审批中");
        titlePage.add("已退回");
        titlePage.add("已备案");

        // When fragments already exist they are removed and committed synchronously before new
        // ones are made, so the new adapter does not pick up the old fragments still held by the
        // FragmentManager.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragments.size() > 0) {
            for (Fragment fragment : mFragments) {
                transaction.remove(fragment);
            }
            transaction.commitNow();
            waitCaseFragment = null;
            compileCaseFragment = null;
            returnCaseFragment = null;
            finishCaseFragment = null;

            mFragments.clear();
            // The old adapter is told its list is now empty before it is replaced.
            adapter.notifyDataSetChanged();
            adapter = null;
        }
        // The first arguments, "1" to "4", line up with the titles at the same index in titlePage.
        waitCaseFragment = SpecialCaseFragment.newInstance("1", "");
        compileCaseFragment = SpecialCaseFragment.newInstance("2", "");
        returnCaseFragment = SpecialCaseFragment.newInstance("3", "");
        finishCaseFragment = SpecialCaseFragment.newInstance("4", "");

        mFragments.add(waitCaseFragment);
        mFragments.add(compileCaseFragment);
        mFragments.add(returnCaseFragment);
        mFragments.add(finishCaseFragment);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCompile.setAdapter(adapter);
        // 设置缓存页面，当前页面的相邻N各页面都会被缓存
        viewpageCompile.setOffscreenPageLimit(0);

        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 35));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.colorMain));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(15.0F);
        tablayout.setupWithViewPager(viewpageCompile);

        viewpageCompile.setOnPageChangeListener(this);
        // nowPage is 0 here, so the pager opens on the first tab.
        viewpageCompile.setCurrentItem(nowPage);

        // The overlay list and its adapter are also rebuilt on every initView, and both keep
        // working on the shared detailList.
        ryDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailAdapter = new SpecialCaseListDetailAdapter(detailList, this);
        ryDetail.setAdapter(detailAdapter);
        detailAdapter.setOnSelectClickListener(new SpecialCaseListDetailAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, int type, FilingApplyBean listBean) {
                LogUtil.longLog("tljlistBean", "listBean: " + new Gson().toJson(listBean));
                // Type 1 opens the filing history and type 2 opens the case details; any other
                // type does nothing. Both pass the caseId from the latest SHOW_SHADOW broadcast
                // and the clicked row's filingDetailId.
                if (type == 1) {
                    // 跳转到 补案历史
                    startActivity(new Intent(SpecialCaseMainActivity.this, CaseCompileHistoryActivity.class)
                            .putExtra("caseId", caseId)
                            .putExtra("filingDetailId", listBean.getFilingDetailId()));
                } else if (type == 2) {
                    // Along with the ids, forwards the row's audit flag, type and approval status.
                    startActivity(new Intent(SpecialCaseMainActivity.this, NewCaseInfoActivity.class)
                            .putExtra("from", "specialCase_hideTab_status")
                            .putExtra("caseId", caseId)
                            .putExtra("isAuditUser", listBean.isAuditUser())
                            .putExtra("specialCaseType", listBean.getType())
                            .putExtra("filingDetailId", listBean.getFilingDetailId())
                            .putExtra("approvalStatus", listBean.getApprovalStatus())
                    );
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.img_back, R.id.img_add, R.id.img_screen, R.id.img_clearinput,
            R.id.tv_close_search, R.id.tv_cancel, R.id.layout_detail,
            R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_add:
                    startActivity(new Intent(SpecialCaseMainActivity.this, CreateSpecialCaseActivity.class));
                    break;
                case R.id.btn_cancel:
                    layoutCreateCaseNo.setVisibility(View.GONE);
                    break;
                case R.id.btn_sure:
                    // An empty case number shows a toast and leaves the input panel open;
                    // otherwise the text is submitted with the stored filingId.
                    if (TextUtils.isEmpty(etCaseNo.getText())) {
                        ToastUtil.toastLongMessage("请录入案号");
                        return;
                    } else {
                        backFillCaseNo(etCaseNo.getText().toString());
                    }
                    break;
                // Clearing the box also clears queryKey and refreshes, so the lists return to the
                // unfiltered state.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    refreshData();
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    // The refresh is sent only when a query is active or text is still typed, so
                    // closing an idle search does not reload the lists.
                    if (!StringUtil.isEmpty(queryKey) || !TextUtils.isEmpty(etSearch.getText())) {
                        etSearch.setText(null);
                        queryKey = "";
                        refreshData();
                    }
                    break;
                // Both the cancel text and a tap on the overlay background hide the detail
                // overlay.
                case R.id.tv_cancel:
                    layoutDetail.setVisibility(View.GONE);
                    break;
                case R.id.layout_detail:
                    layoutDetail.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void refreshData() {
        // Sent locally with the current queryKey, which may be "" to mean no filter, to any
        // receiver registered for "REFRESH_DATA" in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESH_DATA").putExtra("queryKey", queryKey));
    }

    public void backFillCaseNo(String caseNo) {
        // The loading view stays visible until httpError or callBack hides it.
        loading.setVisibility(View.VISIBLE);
        // The request body is built from the case number and filingId; the other two arguments are
        // 0.
        OkHttpUtils.post("caseInfo/filingCase/backFillCaseNo", new CaseInfoReq(caseNo, 0, filingId, 0), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                // Only parses here; all UI changes wait for callBack.
                baseResult = new Gson().fromJson(json, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                // On error the loading view is hidden but the input panel stays open, so the
                // number can be sent again.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Both the loading view and the input panel are hidden before the result is
                // checked, so the panel closes even when the server rejects the number.
                loading.setVisibility(View.GONE);
                layoutCreateCaseNo.setVisibility(View.GONE);
                if (baseResult == null) return;

                // Code 0 means success and triggers a list refresh; any other code shows the
                // server's message.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("操作成功！");
                    refreshData();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * An inner class, so it reads mFragments and titlePage directly; its count and titles follow
     * whatever initView last put in them.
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
        // Every title is reset to 15 before the selected one is set to 17, so only one tab is
        // enlarged. The loop count comes from titlePage, so the tab layout must hold that many
        // text views.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15);
        }
        tablayout.getTextView(position).setTextSize(17);

        nowPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wires the search box. Text changes toggle the clear icon, the keyboard's search action
     * commits a query, and a touch brings the cursor back.
     */
    public void setSearchListener() {
        //对搜索框进行监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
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
        //监听键盘输入
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed whether or not a query is committed; blank or
                // whitespace-only input only shows a toast. Other actions return false so their
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        refreshData();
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
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the keyboard.
                return false;
            }
        });
    }

    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the filingId for the later backFillCaseNo call and opens the case-number
            // input panel.
            if (intent.getAction().equals("SPECIAL_CREATE_CASE_NO")) {
                filingId = intent.getStringExtra("filingId");
                layoutCreateCaseNo.setVisibility(View.VISIBLE);
            } else if (intent.getAction().equals("CASEPAGE_REFRESH_LIST")) {
                // A list refresh closes the detail overlay.
                layoutDetail.setVisibility(View.GONE);
            } else if (intent.getAction().equals("SHOW_SHADOW")) {
                // 显示阴影
                layoutDetail.setVisibility(View.VISIBLE);
                // The caseId is kept for row clicks in the overlay.
                caseId = intent.getStringExtra("caseId");
                detailList.clear();

                // The list extra is read twice, once for the StringUtil.isEmpty check and once to
                // copy it. If that check reports it empty, the overlay shows nothing, because
                // detailList was cleared just before.
                if (!StringUtil.isEmpty((List<FilingApplyBean>) intent.getSerializableExtra("detailList"))) {
                    detailList.addAll((List<FilingApplyBean>) intent.getSerializableExtra("detailList"));
                }

                // Passes the same list object the adapter was built with.
                detailAdapter.setData(detailList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver no longer reaches the views of a
        // destroyed activity.
        if (lbm != null && myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }
}
