/*
 * Hosts a single-page tabbed screen for bid pre-registration records, with a keyword box, an
 * advanced-search launcher, an add button and a spreadsheet export. Search state lives in public
 * static fields: onCreate clears them, and they are filled from the keyword box or from the
 * advanced search screen's result, with each change followed by a local "searchData" broadcast.
 * Export posts a list request and keeps the parsed response in a field that the callback reads.
 * After a read/write permission check, it writes the rows to an .xls file on a background thread.
 * nowPage, updated by onPageSelected, picks the page title, the extra sent to the add screen and
 * the status string in the export request.
 */
package io.dcloud.lvbao.function.invitetender;

import android.content.Intent;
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

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.function.entity.req.InviteTenderReq;
import io.dcloud.lvbao.function.entity.res.InviteTenderRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.CreateExcelUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 投标预登记
 */
public class InviteTenderActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage_compile)
    ViewPager viewpageCompile;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_derive)
    TextView tvDerive;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_invite_screen)
    LinearLayout layoutInviteScreen;


    /**
     * Set from the "from" intent extra in initView; only the value "chat" changes anything.
     */
    private String from = null;//入口类型
    /**
     * Replaced by the "tab" intent extra only when from equals "chat".
     */
    private String tab = "0";
    private MyPagerAdapter adapter;
    /**
     * Pages shown by MyPagerAdapter; entry i pairs with titlePage entry i.
     */
    List<Fragment> mFragments = new ArrayList<>();
    InviteTenderFragment waitTenderFragment = null;
    /**
     * Keyword set by the IME search action and reset to "" by the clear and close buttons; being
     * static it outlives this instance, and cleanSearchInfo does not reset it.
     */
    public static String queryKey;//模糊查询关键字

    /**
     * 高级搜索条件保存全局变量
     */
    public static String systemNumber;//系统编号
    /**
     * These advanced-search fields are static, so a value stays visible after this instance is
     * gone until cleanSearchInfo or a new search result overwrites it; null means no condition,
     * and onViewClicked sends each null or empty one as "".
     */
    public static String inviteUnit;//招标单位
    public static String inviteMinTime;//招标时间起
    public static String inviteMaxTime;//招标时间止
    public static String inviteEndMinTime;//截止时间起
    public static String inviteEndMaxTime;//截止时间止
    public static String tenderUnit;//投标单位
    public static String tenderUnitName;//投标单位名
    public static String tenderer;//投标人
    public static String tendererName;//投标人姓名
    public static String entryMinTime;
    public static String entryMaxTime;
    public static String passTime;


    /**
     * Index of the selected page; the export request sends nowPage + 1 as a string, so page 0
     * sends "1".
     */
    int nowPage = 0;
    List<String> titlePage = new ArrayList<>();
    /**
     * Export directory, taken from TUIKitConstants.getSavePath in onCreate; createExcel creates it
     * when it does not exist.
     */
    String download = "";
    /**
     * Rows from the last successful export response, written to the sheet on a worker thread.
     */
    List<InviteTenderBean> standingBookTables = new ArrayList<>();
    /**
     * Written in jsonAnalysis and read in callBack, so the two request callbacks share the parsed
     * response through this field.
     */
    InviteTenderRes inviteTenderRes = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView or Android throws; the status bar
        // color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        //状态栏图标设为深色
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_tender);
        // Binding must follow setContentView so the view ids can be found in the inflated layout.
        ButterKnife.bind(this);
        nowPage = 0;
        titlePage.add("投标预登记");
        download = TUIKitConstants.getSavePath(this);
        // Static search conditions left from an earlier visit are dropped before the page is
        // built, so the first load starts unfiltered.
        cleanSearchInfo();
        initView();
    }


    protected void initView() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if (!StringUtil.isEmpty(from)) {
            if (from.equals("chat")) {
                tab = getIntent().getStringExtra("tab");
            }
        }

        // Cleared first so calling initView again does not add a second page.
        mFragments.clear();
        waitTenderFragment = InviteTenderFragment.newInstance("1", "");
        mFragments.add(waitTenderFragment);

        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageCompile.setAdapter(adapter);
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));//长度
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));//高度
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);//默认颜色
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));//设置tablayout的扉页text的颜色
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));//设置tablayout的扉页text的颜色
        tablayout.setTextSize(16);//默认字号
        // setupWithViewPager reads titles through getPageTitle, so the adapter has to be set
        // beforehand.
        tablayout.setupWithViewPager(viewpageCompile);
        viewpageCompile.setOnPageChangeListener(this);
        viewpageCompile.setCurrentItem(0);

        setSearchListener();//搜索监听
        SaveSysLogUtils.saveUsedLog("投标预登记", "投标预登记-投标登记查询", "打开投标预登记-投标登记查询页");
    }

    @OnClick({R.id.img_clearinput, R.id.iv_back, R.id.layout_invite_screen, R.id.tv_close_search, R.id.tv_add, R.id.tv_derive})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // click is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.layout_invite_screen://高级搜索
                    // Request code 100 routes the answer to the matching branch in
                    // onActivityResult, and the current conditions are passed so the search screen
                    // can show them.
                    startActivityForResult(new Intent(InviteTenderActivity.this, SearchInviteTenderActivity.class)
                            .putExtra("inviteNo", StringUtil.isEmpty(systemNumber) ? "" : systemNumber)
                            .putExtra("inviteUnit", StringUtil.isEmpty(inviteUnit) ? "" : inviteUnit)
                            .putExtra("inviteMinTime", StringUtil.isEmpty(inviteMinTime) ? "" : inviteMinTime)
                            .putExtra("inviteMaxTime", StringUtil.isEmpty(inviteMaxTime) ? "" : inviteMaxTime)
                            .putExtra("inviteEndMinTime", StringUtil.isEmpty(inviteEndMinTime) ? "" : inviteEndMinTime)
                            .putExtra("inviteEndMaxTime", StringUtil.isEmpty(inviteEndMaxTime) ? "" : inviteEndMaxTime)
                            .putExtra("tenderUnit", StringUtil.isEmpty(tenderUnit) ? "" : tenderUnit)
                            .putExtra("tenderUnitName", StringUtil.isEmpty(tenderUnitName) ? "" : tenderUnitName)
                            .putExtra("tenderer", StringUtil.isEmpty(tenderer) ? "" : tenderer)
                            .putExtra("tendererName", StringUtil.isEmpty(tendererName) ? "" : tendererName)
                            .putExtra("entryMinTime", StringUtil.isEmpty(entryMinTime) ? "" : entryMinTime)
                            .putExtra("entryMaxTime", StringUtil.isEmpty(entryMaxTime) ? "" : entryMaxTime)
                            .putExtra("passTime", StringUtil.isEmpty(passTime) ? "" : passTime)
                            , 100);
                    break;
                case R.id.img_clearinput:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    // Clearing the text also hides the clear icon through the TextWatcher;
                    // queryKey is emptied before the broadcast so anything reading it on receipt
                    // sees no keyword.
                    etSearch.setText(null);
                    queryKey = "";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
                    break;
                case R.id.tv_add:
                    // nowPage goes along as the int extra "tenderStatus".
                    startActivity(new Intent(InviteTenderActivity.this, AddOrUpdateInviteTenderActivity.class).putExtra("pageFlag", "addTender")
                            .putExtra("tenderStatus", nowPage));
                    break;
                case R.id.tv_close_search:
                    etSearch.setText(null);
                    tvCloseSearch.setVisibility(View.GONE);
                    queryKey = "";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
                    break;
                case R.id.tv_derive://导出表格
                    // Export always starts with a fresh list request; the file is written only
                    // from that request's callback.
                    getInviteList(view);
                    break;
            }
        }
    }


    /**
     * Shows the loading view and posts the list request with 1, 5000, the company id, the user id
     * and the status string built from nowPage. The loading view is hidden on error and in
     * callBack. For example, on page 0 the status is "1".
     */
    public void getInviteList(View view) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/inviteTendersInfo/list", new InviteTenderReq(1, 5000, H5Util.getCompanyId(),
                H5Util.getCurUserId(), nowPage + 1 + ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistForPhone", "jsonStr:" + jsonStr);
                // Parsing happens here and the result is kept in the field, so callBack can act on
                // it afterwards.
                inviteTenderRes = new Gson().fromJson(jsonStr, InviteTenderRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Without a parsed response there is nothing to export; the loading view was
                // already hidden above.
                if (inviteTenderRes == null) {
                    return;
                }

                if (inviteTenderRes != null) {
                    // Code 0 is taken as success; any other code shows the server's message
                    // instead.
                    if (inviteTenderRes.getCode() == 0) {
                        if (inviteTenderRes.getPage() != null && !StringUtil.isEmpty(inviteTenderRes.getPage().getList())) {
                            standingBookTables = inviteTenderRes.getPage().getList();
                            // The current page's title becomes both the sheet name and the
                            // file-name prefix.
                            createExcel(view, titlePage.get(nowPage));//生成
                        } else {
                            ToastUtil.toastShortMessage("数据为空，无法导出");
                        }

                    } else {
                        ToastUtil.toastShortMessage(inviteTenderRes.getMsg());
                    }
                }


            }
        });
    }


    /**
     * Continues only from the permission callback's success path and moves all file work off the
     * main thread; status is used as the sheet name and file prefix.
     */
    public void createExcel(View view, String status) {
        //校验是否有读写权限
        MyPermissionUtils.getInstance(InviteTenderActivity.this).isPerMissionReadAndWrite(this, view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File saveFile = new File(download);
                        if (!saveFile.exists()) {
                            // mkdirs also creates any missing parent directories.
                            saveFile.mkdirs();
                        }
                        // Example: status "A" at time 123 gives "A_123.xls", stored as download +
                        // "/A_123.xls".
                        String fileName = status + "_" + System.currentTimeMillis() + ".xls";
                        String[] title = {"招标单位", "招标编号", "招标时间", "截止时间", "内容", "投标单位", "投标人", "状态", "备注"};
                        String sheetName = status;
                        String downPDFPath = download + "/" + fileName;
                        // initExcel must run first so the sheet and its nine-column header exist;
                        // writeObjListToExcelTender then adds standingBookTables to that same
                        // path.
                        CreateExcelUtil.initExcel(downPDFPath, sheetName, title);
                        CreateExcelUtil.writeObjListToExcelTender(standingBookTables, downPDFPath, InviteTenderActivity.this);
                        ToastUtil.toastLongMessage("导出成功：" + downPDFPath);
                    }
                }).start();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every tab is reset to 16 before the selected one is set to 18, so only one tab is ever
        // enlarged.
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(16);
        }
        tablayout.getTextView(position).setTextSize(18);
        nowPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("tljonActivityResult", "requestCode:" + requestCode);
        if (requestCode == 1301 && resultCode == RESULT_OK) {
            viewpageCompile.setCurrentItem(2);
            tablayout.getTextView(2).setTextSize(18);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // flag defaults to 1 when absent, so a result without it clears all conditions; values
            // other than 1 and 2 leave the conditions unchanged.
            if (data.getIntExtra("flag", 1) == 1) {//清空搜索条件
                cleanSearchInfo();
            } else if (data.getIntExtra("flag", 1) == 2) {//点击搜索，刷新数据
                // The "inviteNo" extra maps to systemNumber, the same key used when the search
                // screen is launched.
                systemNumber = data.getStringExtra("inviteNo");
                inviteUnit = data.getStringExtra("inviteUnit");
                inviteMinTime = data.getStringExtra("inviteMinTime");
                inviteMaxTime = data.getStringExtra("inviteMaxTime");

                inviteEndMinTime = data.getStringExtra("inviteEndMinTime");
                inviteEndMaxTime = data.getStringExtra("inviteEndMaxTime");

                tenderUnit = data.getStringExtra("tenderUnit");
                tenderUnitName = data.getStringExtra("tenderUnitName");

                tenderer = data.getStringExtra("tenderer");
                tendererName = data.getStringExtra("tendererName");

                entryMinTime = data.getStringExtra("entryMinTime");
                entryMaxTime = data.getStringExtra("entryMaxTime");

                passTime = data.getStringExtra("passTime");
            }
            // Sent for every OK result of request 100, after the fields are updated, whichever
            // flag came back.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("searchData"));
        }
    }

    //清空条件
    public void cleanSearchInfo() {
        // Sets all thirteen advanced-search fields to null; queryKey is left as it is.
        systemNumber = null;
        inviteUnit = null;
        inviteMinTime = null;
        inviteMaxTime = null;
        inviteEndMinTime = null;
        inviteEndMaxTime = null;
        tenderer = null;
        tendererName = null;
        tenderUnit = null;
        tenderUnitName = null;
        entryMinTime = null;
        entryMaxTime = null;
        passTime = null;
    }

    public void setSearchListener() {
        // Shows the clear icon only while the box holds text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Only the IME search action is handled; it returns true to consume the action
                // even when the box is empty, and returns false for other actions so they run
                // normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Example: "  abc " is trimmed to "abc", stored and broadcast; "   " trims to
                    // empty and only shows a toast.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        LocalBroadcastManager.getInstance(InviteTenderActivity.this).sendBroadcast(new Intent("searchData"));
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
                // Returning false leaves the touch to the EditText so focus and the keyboard still
                // work.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Serves mFragments and titlePage, one entry each here; the two lists must stay the same
     * length because getPageTitle indexes titlePage by the page position.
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

}
