/*
 * Shows one archived case as a row of tabs over a non-swipeable pager, with a title bar that
 * offers refresh and case reopening. On creation it reads the case identifiers from the intent and
 * builds the fixed tabs. It then asks the server for the case's closure file list; the reply
 * decides whether an archived-files tab and an address-book tab are added, and only after that
 * reply is the adapter attached. Static fields hold the title view and the case summary set
 * through setPageTitle, so they are shared by all instances and reflect the most recent call.
 * titlePage and mFragments are parallel lists: each index gives one tab's title and its fragment.
 */
package io.dcloud.lvbao.function.law;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.custom.NoScrollViewPager;
import io.dcloud.lvbao.function.cases.CaseBookFragment;
import io.dcloud.lvbao.function.cases.CaseModifyRecordFragment;
import io.dcloud.lvbao.function.cases.FinishCaseFileFragment;
import io.dcloud.lvbao.function.cases.NewCaseInfoFragment;
import io.dcloud.lvbao.function.law.entity.CaseInfoBean;
import io.dcloud.lvbao.function.law.entity.req.SpprovalFlowReq;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件详情
 */

public class LawRecordDesActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    ImageView imgBack;
    /**
     * Static, so this view belongs to the most recently created instance; the static setPageTitle
     * writes to whichever instance that is.
     */
    static TextView tvTitle;//标题
    TextView tvRestart;
    TextView tvRefresh;
    LinearLayout layoutTab;
    ModifyTabLayout tablayout;

    Loading loading;
    NoScrollViewPager viewpageLaw;
    /**
     * Index of the current tab; it indexes titlePage, so it must stay below titlePage.size().
     */
    int pageSelected = 0;
    MyPagerAdapter pagerAdapter = null;
    String pageFrom;
    String caseId;
    String caseType;
    String caseClass;
    List<Fragment> mFragments = new ArrayList<>();
    NewCaseInfoFragment lawInfoFragment = null;//案件信息详情
    CaseModifyRecordFragment caseModifyRecordFragment = null;//合同变更
    LawManuscriptFragments lawManuscriptFragment = null;//工作底稿
    FinishCaseFileFragment finishCaseFileFragment = null;//归档卷宗
    CaseBookFragment caseBookFragment = null;//案件通讯录

    List<String> titlePage = new ArrayList<>();

    /**
     * Case summary filled by setPageTitle; static, so each value outlives the activity and holds
     * the last case passed in.
     */
    static String flowApprovalId = "";
    static String applyUserId = "";
    static String caseName = "";
    static String caseNo = "";
    static String caseParty = "";
    static String caseReason = "";
    static String caseTypeName = "";
    static String grantType = "";
    static String caseStatus = "";
    static String assignTeam = "";
    static Boolean reopenFlag;
    /**
     * Read from the intent in initView and may be replaced by null there; "2" or "3" makes the
     * restart button visible in setMoreUI.
     */
    String pageTab = "1";
    FinishCaseFileListRes finishCaseFileRes = null;
    BaseResult baseResult = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView adds content, and the
        // status-bar settings are applied before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        Utils.setDarkStatusIcon(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawrecord_des);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static title view only when it still points to this instance's view, so a
        // newer instance that has already replaced it keeps its reference.
        if (tvTitle == findViewById(R.id.tv_title)) {
            tvTitle = null;
        }
    }

    /**
     * Builds the tab lists before any server reply, so a reply handler that runs later can append
     * to them.
     */
    protected void initView() {
        pageFrom = getIntent().getStringExtra("pageFlag");
        pageTab = getIntent().getStringExtra("pageTab");
        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        caseClass = getIntent().getStringExtra("caseClass");
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRestart = findViewById(R.id.tv_restart);
        tvRefresh = findViewById(R.id.tv_refresh);
        layoutTab = findViewById(R.id.layout_tab);
        tablayout = findViewById(R.id.tablayout);
        viewpageLaw = findViewById(R.id.viewpage_law);
        loading = findViewById(R.id.loading);
        imgBack.setOnClickListener(this);
        tvRestart.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        tvRefresh.setVisibility(View.INVISIBLE);
        getFinishCaseFileList();
        //保存操作日志
        SaveSysLogUtils.saveUsedLog("档案室", "档案室-案件详情", "打开档案室详情");
        // The restart button starts hidden and is shown only by setMoreUI after the tabs are
        // built.
        tvRestart.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                // Refresh reloads only the fragment behind the current tab, chosen by comparing
                // the tab title; on any other tab it does nothing.
                case R.id.tv_refresh:
                    if (titlePage.get(pageSelected).equals("工作底稿")) {
                        if (lawManuscriptFragment != null) {
                            lawManuscriptFragment.getLawAllFile(1);
                        }
                        return;
                    }

                    if (titlePage.get(pageSelected).equals("归档卷宗")) {
                        if (finishCaseFileFragment != null) {
                            finishCaseFileFragment.getFinishCaseFileList();
                        }
                        return;
                    }
                    break;
                // Reopening asks for confirmation first; only the positive button calls
                // caseReopen, and the negative button just closes the dialog.
                case R.id.tv_restart:
                    new TUIKitDialog(this).builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("是否重启此案件，重启后请到案件管理查看？")
                            .setDialogWidth(0.75f)
                            .setPositiveButton(getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    caseReopen();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    break;
            }
        }
    }


    /**
     * Reads the static title view, so the result is the title of whichever instance set that view
     * most recently.
     */
    public static String getPageTitle() {
        if (TextUtils.isEmpty(tvTitle.getText())) {
            return "";
        } else {
            return tvTitle.getText().toString();
        }
    }

    /**
     * Copies case fields from the part of the model chosen by pageType ("1" litigation, "2"
     * non-litigation, "3" adviser) into the static fields and sets the title. Any other pageType
     * updates only applyUserId and flowApprovalId. caseParty and the title text change only while
     * a title view exists.
     */
    public static void setPageTitle(String pageFlag, String isStandard, String pageType, CaseInfoBean model) {
        if (model == null) {
            return;
        }
        applyUserId = model.getApplyUserId();
        flowApprovalId = model.getFlowApprovalId();
        if (!StringUtil.isEmpty(pageType)) {
            if (pageType.equals("1")) {
                grantType = model.getLitigation().getGrantType();
                caseStatus = model.getLitigation().getCaseStatus();
                caseTypeName = model.getLitigation().getCaseTypeName();
                caseNo = model.getLitigation().getCaseNo();
                caseReason = model.getLitigation().getCaseReason();
                assignTeam = model.getLitigation().getAssignTeam();
                // caseName joins the case number and the cause with "--": number "A1" and cause
                // "B" give "A1--B", and an empty cause gives "A1".
                caseName = caseNo + (StringUtil.isEmpty(model.getLitigation().getCaseReason()) ? "" : "--" + model.getLitigation().getCaseReason());
                reopenFlag = model.getLitigation().getReopenFlag();
                if (tvTitle != null) {
                    // Criminal cases ("刑事") title by principal; in every branch the title falls
                    // back to the case number when the chosen party text is empty.
                    if (model.getLitigation().getCaseTypeName().equals("刑事")) {
                        caseParty = model.getLitigation().getPrincipal();
                        tvTitle.setText(StringUtil.isEmpty(caseParty) ? caseNo : caseParty);
                    } else {
                        caseParty = "";
                        // With both sides present the title is "P VS Q"; with only one side it is
                        // that side alone.
                        if (!StringUtil.isEmpty(model.getLitigation().getParty()) && !StringUtil.isEmpty(model.getLitigation().getOppositeParty())) {
                            caseParty = model.getLitigation().getParty() + " VS " + model.getLitigation().getOppositeParty();
                        } else if (!StringUtil.isEmpty(model.getLitigation().getParty())) {
                            caseParty = model.getLitigation().getParty();
                        } else if (!StringUtil.isEmpty(model.getLitigation().getOppositeParty())) {
                            caseParty = model.getLitigation().getOppositeParty();
                        }
                        tvTitle.setText(StringUtil.isEmpty(caseParty) ? caseNo : caseParty);
                    }
                }


            } else if (pageType.equals("2")) {
                grantType = model.getNonLitigation().getGrantType();
                caseStatus = model.getNonLitigation().getCaseStatus();
                caseTypeName = model.getNonLitigation().getCaseTypeName();
                caseNo = model.getNonLitigation().getCaseNo();
                caseReason = model.getNonLitigation().getCaseReason();
                assignTeam = model.getNonLitigation().getAssignTeam();
                caseName = caseNo + (StringUtil.isEmpty(model.getNonLitigation().getCaseReason()) ? "" : "--" + model.getNonLitigation().getCaseReason());
                reopenFlag = model.getNonLitigation().getReopenFlag();
                if (tvTitle != null) {
                    caseParty = model.getNonLitigation().getPrincipal();
                    tvTitle.setText(StringUtil.isEmpty(caseParty) ? caseNo : caseParty);
                }


            } else if (pageType.equals("3")) {
                //顾问详情
                caseStatus = model.getAdviserPojo().getCaseStatus();
                caseTypeName = "顾问中心";
                caseNo = model.getAdviserPojo().getCaseNo();
                caseReason = model.getAdviserPojo().getCaseReason();
                assignTeam = model.getAdviserPojo().getAssignTeam();
                caseName = caseNo + (StringUtil.isEmpty(model.getAdviserPojo().getCaseReason()) ? "" : "--" + model.getAdviserPojo().getCaseReason());
                reopenFlag = model.getAdviserPojo().getReopenFlag();
                if (tvTitle != null) {
                    caseParty = model.getAdviserPojo().getPrincipal();
                    tvTitle.setText(StringUtil.isEmpty(caseParty) ? caseNo : caseParty);
                }


            }
        }

    }

    /**
     * Resets every tab label to 15 and enlarges the selected one to 17, then updates the title-bar
     * buttons for the new tab.
     */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < titlePage.size(); i++) {
            tablayout.getTextView(i).setTextSize(15);
        }
        tablayout.getTextView(position).setTextSize(17);
        pageSelected = position;
        setMoreUI();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Serves fragments and titles by index from the activity's two parallel lists, so both lists
     * must be complete before the adapter is set.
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
        public Fragment getItem(int requestCode) {
            return mFragments.get(requestCode);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return StringUtil.isEmpty(titlePage) ? "" : titlePage.get(position);
        }
    }


    /**
     * The refresh button is visible only on the "工作底稿" or "归档卷宗" tabs. For example, with titles
     * [案件详情, 合同变更, 工作底稿, 本案通讯录] and pageSelected 2, it becomes visible. The restart button is only
     * ever made visible here, never hidden.
     */
    public void setMoreUI() {
        tvRefresh.setVisibility(View.INVISIBLE);
        if (!titlePage.get(pageSelected).equals("案件详情")) {
            if (titlePage.get(pageSelected).equals("工作底稿")) {
                tvRefresh.setVisibility(View.VISIBLE);
            } else if (titlePage.get(pageSelected).equals("归档卷宗")) {
                tvRefresh.setVisibility(View.VISIBLE);
            }
        }

        if (!StringUtil.isEmpty(pageTab)) {
            if (pageTab.equals("2")) {
                tvRestart.setVisibility(View.VISIBLE);
            } else if (pageTab.equals("3")) {
                tvRestart.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing both lists first keeps titles and fragments aligned if this runs again. Tab order
     * is fixed: details, contract changes, then work papers if the permission check passes; the
     * server reply may append more.
     */
    public void getFinishCaseFileList() {
        titlePage.clear();
        mFragments.clear();
        titlePage.add("案件详情");
        lawInfoFragment = NewCaseInfoFragment.newInstance(3, true, pageFrom, caseId, caseType, caseClass);
        mFragments.add(lawInfoFragment);
        caseModifyRecordFragment = CaseModifyRecordFragment.newInstance(caseId);
        titlePage.add("合同变更");
        mFragments.add(caseModifyRecordFragment);

        // The work-papers tab is added only when the user holds the work permission identified by
        // this id.
        if (WorkPromissionUtil.isWorkPromis(this, "56c11b35-60c7-11f1-9098-0242ac110002")) {
            titlePage.add("工作底稿");
            lawManuscriptFragment = LawManuscriptFragments.newInstance(true, "lawRecord", caseId, caseType, caseClass);
            mFragments.add(lawManuscriptFragment);
        }
        loading.setVisibility(View.VISIBLE);
        // The request runs asynchronously; jsonAnalysis stores the parsed reply in a field, and
        // callBack acts on that field.
        OkHttpUtils.post("system/caseClosureSet/listByCaseId", new SpprovalFlowReq(caseId, null, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonStr:" + jsonStr);
                finishCaseFileRes = new Gson().fromJson(jsonStr, FinishCaseFileListRes.class);
            }

            @Override
            public void httpError(String error) {
                // On a network error the page is still built with the tabs added so far, so the
                // details and contract tabs remain usable.
                setPageUI();
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With no parsed reply, the page is built without the archived-files and
                // address-book tabs.
                if (finishCaseFileRes == null) {
                    setPageUI();
                    return;
                }
                if (finishCaseFileRes.getCode() == 0) {
                    // The archived-files tab appears only when the closure list is non-empty,
                    // while the address-book tab is added on any successful reply. For example,
                    // code 0 with an empty list gives details, contract changes, [work papers],
                    // address book.
                    if (!StringUtil.isEmpty(finishCaseFileRes.getList())) {
                        titlePage.add("归档卷宗");
                        finishCaseFileFragment = FinishCaseFileFragment.newInstance(pageFrom, caseId, caseType, caseClass);
                        mFragments.add(finishCaseFileFragment);
                    }
                    caseBookFragment = CaseBookFragment.newInstance(caseId);
                    titlePage.add("本案通讯录");
                    mFragments.add(caseBookFragment);
                } else {
                    ToastUtil.toastLongMessage(finishCaseFileRes.getMsg());
                }
                setPageUI();
            }
        });
    }

    /**
     * 重启案件
     */
    public void caseReopen() {
        loading.setVisibility(View.VISIBLE);
        // The request carries the case id together with the fixed value "14.5".
        SpprovalFlowReq model = new SpprovalFlowReq(caseId, "14.5");
        OkHttpUtils.post("caseInfo/reopen", model, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonStr:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // On success a local broadcast tells listeners of "CASELIST_ReFRESH" to reload the
                // case list, and this screen closes.
                if (baseResult.getCode() == 0) {
                    //刷新案件列表
                    LocalBroadcastManager.getInstance(LawRecordDesActivity.this).sendBroadcast(new Intent("CASELIST_ReFRESH"));
                    finish();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
                setPageUI();
            }
        });
    }

    /**
     * Styles the tab bar, creates a new adapter over the current lists, and shows the first tab.
     * It runs once the tab list is final, after the closure request finishes or fails. setMoreUI
     * is called directly because selecting item 0 here does not go through onPageSelected to
     * update the buttons.
     */
    public void setPageUI() {
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 50));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.main_color);
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.main_color));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(15);
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpageLaw.setAdapter(pagerAdapter);
        viewpageLaw.setCurrentItem(0);
        tablayout.setupWithViewPager(viewpageLaw);
        // The page listener is registered after the adapter and tab setup, so later tab changes
        // drive the text sizes and button visibility.
        viewpageLaw.setOnPageChangeListener(this);
        setMoreUI();
    }
}
