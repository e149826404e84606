/*
 * Runs the case search screen in two modes chosen by the "searchType" extra: keyword search
 * ("input") with a saved search history, and a filter form ("high") that fills a CaseSearchBean.
 * Most filter values are picked in other activities started with startActivityForResult, and
 * onActivityResult copies each result into a field and its label by request code. Dates and
 * yes/no/all choices are picked in a CustomDatePicker that initTimerPicker rebuilds for each tap.
 * Custom case fields and the organization-type dictionary are loaded over HTTP when the screen
 * opens. The chosen keyword or bean is handed back to the caller through setResult, and switching
 * or resetting modes broadcasts a local "CASELIST_SEARCH" intent carrying the new mode.
 */
package io.dcloud.lvbao.function.law;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.ScheduleReminderActivitys;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.PersonInputMateActivity;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.CaseSearchBean;
import io.dcloud.lvbao.function.law.entity.res.CaseFieldRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the views and the filter values behind them. Most filter values live twice, as a field and
 * as the text of a label, and tv_toquery reads from both when it builds the CaseSearchBean.
 * Several values are kept as parallel lists (ids and names) whose indexes must stay aligned.
 */
public class LawListSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.img_case_highsearch)
    ImageView imgCaseHighsearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_case_own_leave_office)
    ImageView imgCaseOwnLeaveOffice;
    @BindView(R.id.tv_case_own_leave_office)
    TextView tvCaseOwnLeaveOffice;
    @BindView(R.id.img_leave_office)
    ImageView imgLeaveOffice;
    @BindView(R.id.tv_leave_office)
    TextView tvLeaveOffice;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_finish_case)
    TextView tvFinishCase;
    @BindView(R.id.tv_islaw_help)
    TextView tvIslawHelp;
    @BindView(R.id.tv_main_lawyer)
    TextView tvMainLawyer;
    @BindView(R.id.layout_case_name)
    LinearLayout layoutCaseName;
    @BindView(R.id.et_case_name)
    EditText etCaseName;
    @BindView(R.id.et_caseno)
    EditText etCaseno;
    @BindView(R.id.layout_caseno)
    LinearLayout layoutCaseno;
    @BindView(R.id.et_finish_caseno)
    EditText etFinishCaseno;
    @BindView(R.id.layout_finish_caseno)
    LinearLayout layoutFinishCaseno;
    @BindView(R.id.tv_create_starttime)
    TextView tvCreateStarttime;
    @BindView(R.id.tv_create_endtime)
    TextView tvCreateEndtime;
    @BindView(R.id.tv_casefinish_starttime)
    TextView tvCasefinishStarttime;
    @BindView(R.id.tv_casefinish_endtime)
    TextView tvCasefinishEndtime;
    @BindView(R.id.et_courtno)
    EditText etCourtno;
    @BindView(R.id.layout_courtno)
    LinearLayout layoutCourtno;
    @BindView(R.id.layout_case_type)
    LinearLayout layoutCaseType;
    @BindView(R.id.layout_case_reason)
    LinearLayout layoutCaseReason;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.et_case_reason)
    EditText etCaseReason;
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;
    @BindView(R.id.layout_case_stage)
    LinearLayout layoutCaseStage;
    @BindView(R.id.tv_case_progress_choose)
    TextView tvCaseProgressChoose;
    @BindView(R.id.img_case_progress_choose)
    ImageView imgCaseProgressChoose;
    @BindView(R.id.layout_case_progress_choose)
    LinearLayout layoutCaseProgressChoose;
    @BindView(R.id.tv_have_progress)
    TextView tvHaveProgress;
    @BindView(R.id.layout_have_progress)
    LinearLayout layoutHaveProgress;
    @BindView(R.id.layout_case_progress_content)
    LinearLayout layoutCaseProgressContent;
    @BindView(R.id.layout_case_progress_content_view)
    LinearLayout layoutCaseProgressContentView;
    @BindView(R.id.layout_case_progress_time)
    LinearLayout layoutCaseProgressTime;
    @BindView(R.id.tv_case_progress_content)
    TextView tvCaseProgressContent;
    @BindView(R.id.layout_sensitive_case)
    LinearLayout layoutSensitiveCase;
    @BindView(R.id.layout_special_case_label)
    LinearLayout layoutSpecialCaseLabel;
    @BindView(R.id.layout_internal_case)
    LinearLayout layoutInternalCase;
    @BindView(R.id.layout_case_lawyer_type)
    LinearLayout layoutCaseLawyerType;
    @BindView(R.id.tv_case_lawyer_type)
    TextView tvCaseLawyerType;
    @BindView(R.id.layout_leave_office)
    LinearLayout layoutLeaveOffice;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;
    @BindView(R.id.layout_case_own)
    LinearLayout layoutCaseOwn;
    @BindView(R.id.layout_case_own_leave_office)
    LinearLayout layoutCaseOwnLeaveOffice;
    @BindView(R.id.layout_fileview)
    LinearLayout layoutFileview;
    @BindView(R.id.layout_finishview)
    LinearLayout layoutFinishview;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_flowlayout)
    LinearLayout layoutFlowlayout;
    @BindView(R.id.layout_bundle_case)
    LinearLayout layoutBundleCase;
    @BindView(R.id.layout_search_history)
    LinearLayout layoutSearchHistory;
    @BindView(R.id.layout_inputview)
    LinearLayout layoutInputview;
    @BindView(R.id.img_add_case_assignteam)
    ImageView imgAddCaseAssignteam;
    @BindView(R.id.layout_flowlayout_case_assignteam)
    LinearLayout layoutFlowlayoutCaseAssignteam;
    @BindView(R.id.layout_highview)
    RelativeLayout layoutHighview;
    @BindView(R.id.lv_search_history)
    RecyclerView lvSearchHistory;
    @BindView(R.id.lv_flowlayout)
    RecyclerView lvFlowlayout;
    @BindView(R.id.lv_flowlayout_case_assignteam)
    RecyclerView lvFlowlayoutCaseAssignteam;
    @BindView(R.id.tv_clean_info)
    TextView tvCleanInfo;
    @BindView(R.id.tv_toquery)
    TextView tvToquery;
    @BindView(R.id.img_addteam)
    ImageView imgAddteam;
    @BindView(R.id.et_case_party)
    EditText etCaseParty;
    @BindView(R.id.et_case_opparty)
    EditText etCaseOpparty;
    @BindView(R.id.et_case_attorney)
    EditText tvCaseAttorney;
    @BindView(R.id.gridview_member)
    GridViewInScrollView gridviewMember;
    @BindView(R.id.tv_case_own)
    TextView tvCaseOwn;
    @BindView(R.id.tv_case_source_person)
    TextView tvCaseSourcePerson;
    @BindView(R.id.tv_collect_starttime)
    TextView tvCollectStarttime;
    @BindView(R.id.tv_collect_endtime)
    TextView tvCollectEndtime;
    @BindView(R.id.tv_agree_enddate)
    TextView tvAgreeEnddate;
    @BindView(R.id.tv_agree_startdate)
    TextView tvAgreeStartdate;
    @BindView(R.id.tv_caseclose_starttime)
    TextView tvCasecloseStarttime;
    @BindView(R.id.tv_caseclose_endtime)
    TextView tvCasecloseEndtime;
    @BindView(R.id.layout_company_type)
    LinearLayout layoutCompanyType;
    @BindView(R.id.et_company_type)
    EditText etCompanyType;
    @BindView(R.id.layout_organ_type)
    LinearLayout layoutOrganType;
    @BindView(R.id.tv_organ_type)
    TextView tvOrganType;
    @BindView(R.id.layout_listed_company)
    LinearLayout layoutListedCompany;
    @BindView(R.id.tv_listed_company)
    TextView tvListedCompany;
    @BindView(R.id.layout_lawyer_fee)
    LinearLayout layoutLawyerFee;
    @BindView(R.id.et_lawyer_fee_min)
    EditText etLawyerFeeMin;
    @BindView(R.id.et_lawyer_fee_max)
    EditText etLawyerFeeMax;
    @BindView(R.id.layout_contract_amount)
    LinearLayout layoutContractAmount;
    @BindView(R.id.et_contract_amount_min)
    EditText etContractAmountMin;
    @BindView(R.id.et_contract_amount_max)
    EditText etContractAmountMax;
    @BindView(R.id.layout_contract_received)
    LinearLayout layoutContractReceived;
    @BindView(R.id.tv_contract_received)
    TextView tvContractReceived;
    @BindView(R.id.tv_progress_start)
    TextView tvProgressStart;
    @BindView(R.id.tv_progress_end)
    TextView tvProgressEnd;
    @BindView(R.id.tv_input_search)
    TextView tvInputSearch;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.tv_internal_case)
    TextView tvInternalCase;
    @BindView(R.id.layout_case_havecompany)
    LinearLayout layoutCaseHavecompany;
    @BindView(R.id.et_case_havecompany)
    EditText etCaseHavecompany;
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;
    /**
     * Rebuilt by every initTimerPicker call and shown straight after it, so it only ever holds the
     * picker for the most recent tap; its callback decides which field to fill from the "from"
     * value captured when it was built.
     */
    CustomDatePicker mTimerPicker;
    @BindView(R.id.tv_sensitive_case)
    TextView tvSensitiveCase;
    @BindView(R.id.tv_special_case_label)
    TextView tvSpecialCaseLabel;
    @BindView(R.id.field_view)
    FieldView fieldView;
    @BindView(R.id.layout_field)
    LinearLayout layoutField;
    @BindView(R.id.layout_finish_case)
    LinearLayout layoutFinishCase;
    @BindView(R.id.et_close_doc_num)
    EditText etCloseDocNum;
    @BindView(R.id.layout_close_doc_num)
    LinearLayout layoutCloseDocNum;
    @BindView(R.id.et_batch)
    EditText etBatch;
    /**
     * Each of the three RecyclerViews (related departments, host departments, search history) gets
     * its own FlowLayoutManager, because one layout manager instance can't be attached to more
     * than one RecyclerView.
     */
    FlowLayoutManager flowLayoutManager;
    FlowLayoutManager flowLayoutManager2;
    FlowLayoutManager flowLayoutHistoryManager;
    /**
     * Holds whichever FlowAdapter initFlowDate created last; the three lists each keep their own
     * adapter, so this field only points at one of them.
     */
    FlowAdapter flowAdapter;
    /**
     * Parallel lists for the case-match persons: the id at index i belongs to the name at index i.
     * onActivityResult can replace both with the lists the picker returns.
     */
    List<String> assignEntryList = new ArrayList<>();
    List<String> assignEntryNameList = new ArrayList<>();
    /**
     * Parallel id/name lists shown in the member grid through memberAdapter; tv_toquery removes
     * "1111" entries from both at the same index.
     */
    ArrayList<String> assignUserIdList = new ArrayList<>();
    ArrayList<String> assignUserNameList = new ArrayList<>();
    ArrayList<String> assignUserHeadList = new ArrayList<>();
    /**
     * Case type name and key, set together from the request-135 result and restored from the
     * incoming bean.
     */
    String caseTypeRealName = "";
    String caseTypeReal = "";
    /**
     * Host-department names and ids (request 136); index i of the name list labels index i of the
     * id list, and FlowAdapter with tag 2 deletes from both at the same position.
     */
    List<String> caseFlowNameList = new ArrayList<>();
    List<String> caseFlowIdList = new ArrayList<>();
    /**
     * Related-department names and ids (request 134), kept aligned the same way and shown by
     * FlowAdapter with tag 1.
     */
    List<String> flowNameList = new ArrayList<>();
    List<String> flowIdList = new ArrayList<>();
    /**
     * Options for the from == 1 picker in initTimerPicker; refilled in initView.
     */
    List<String> chooseType = new ArrayList<>();
    private String pageFlag = "law";//law 案件台账
    private String searchType = "input";//搜索类型，input 输入清单搜索，high 高级筛选条件搜索
    private String queryKey = "";//搜索关键词
    CaseSearchBean caseSearchBean = null;//高级筛选条件
    /**
     * Loaded from the "caseSearch" string set in SharedPreferences by initFlowDate(1), extended by
     * toSearch, and written back by updateHistory.
     */
    List<String> searchHistoryList = new ArrayList<>();//搜索历史
    Set<String> searchHistoryStr = null;
    boolean leaveOffice = false;//是否进行离职人员匹配
    boolean caseOwnLeaveOffice = false;//案件匹配人是否离职
    /**
     * Built by tv_toquery from the caseFieldList entries that have a value, then stored in the
     * bean.
     */
    List<CaseFieldBean> chooseCaseFieldList = new ArrayList<>();//自定义字段，需要传给后台的数据
    /**
     * The custom field values from the incoming bean; the getCaseField callback copies them onto
     * matching entries of caseFieldList so earlier choices reappear.
     */
    List<CaseFieldBean> defaultCaseFieldList = new ArrayList<>();//之前筛选过的自定义字段
    CaseFieldRes caseFieldRes = null;
    List<CaseFieldBean> caseFieldList = new ArrayList<>();//自定义字段集合
    /**
     * Options for the yes/no pickers. Their order matters, because the callbacks map index 0 to
     * null (no filter), index 1 to true and index 2 to false.
     */
    List<String> fieldList = new ArrayList<>();
    SysDictionaryRes journalTypeRes = null;
    /**
     * Parallel lists filled by getSystemType from the dictionary response: keys in organTypeList
     * and display values in organTypeValueList, same index for the same entry.
     */
    List<String> organTypeList = new ArrayList<>();
    List<String> organTypeValueList = new ArrayList<>();
    String organType = null;
    String organTypeValue = null;
    /**
     * Tri-state filters: null means no filter ("全部"), true and false mean the yes/no choice.
     * defaultSwitch and clearHighSearch turn them into label text.
     */
    Boolean isFinishCase;//是否终审案件
    Boolean isLegalAid;//是否法律援助案件
    Boolean isListedCompany = null;//是否上市公司
    Boolean isContractReceived = null;//是否签署协议
    Boolean withoutHostLawyer = null;//是否无主办律师
    Boolean isCollectCase = null;//是否已收藏
    Boolean isTransfer = null;//是否内部转案
    Boolean withoutCaseMilestoneSearch = null;//是否有案件进度
    Boolean caseMilestoneNewest = null;//是否最新案件进度
    AddLawWorkMemberAdapter memberAdapter = null;
    /**
     * Key and name strings come in pairs joined by StringUtil.arrayToString from the picker
     * result; the key string is split back with StringUtil.strToList to preselect items when the
     * picker opens again.
     */
    String lawyerIdentitys = "";
    String lawyerIdentityNames = "";
    String caseProgressContents = "";
    String caseProgressContentNames = "";
    String specialCaseLabels = "";
    String specialCaseLabelNames = "";
    String sensitiveCases = "";
    String sensitiveCaseNames = "";
    /**
     * caseFromName comes from the "inputValue" extra and caseFromId from the "strFlag" extra of
     * the request-1112 result.
     */
    String caseFromName;
    String caseFromId;
    /**
     * Dictionary key from the request-141 result; initView shows "1" as "胜", "2" as "负" and any
     * other non-empty key as "其他".
     */
    String winStatus = "";

    /**
     * Supplies the layout resource this screen is built from.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_law_list_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs non-null "pageFlag" and "searchType" extras, because both are compared with equals and
     * a missing one throws a NullPointerException. The order matters: views are bound first, then
     * the mode decides which panels show, then either the history is loaded or the bean is copied
     * into the form, and finally the listeners and the dictionary request are set up.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFlag = getIntent().getStringExtra("pageFlag");
        // In "input" mode only "queryKey" is read; any other value reads the Serializable
        // "caseSearchBean" extra instead, which may be null for a fresh filter form.
        searchType = getIntent().getStringExtra("searchType");
        if (searchType.equals("input")) {
            queryKey = getIntent().getStringExtra("queryKey");
        } else {
            caseSearchBean = (CaseSearchBean) getIntent().getSerializableExtra("caseSearchBean");
        }

        // The index order here drives the mapping in the single-choice callbacks (0 → null, 1 →
        // true, 2 → false), so inserting or reordering entries would shift every tri-state filter.
        fieldList.add("全部");
        fieldList.add("是");
        fieldList.add("否");
        flowLayoutManager = new FlowLayoutManager();
        // Nested scrolling is turned off so these lists scroll with the page around them and don't
        // take the scroll themselves.
        lvFlowlayout.setHasFixedSize(true);
        lvFlowlayout.setNestedScrollingEnabled(false);
        lvFlowlayout.setLayoutManager(flowLayoutManager);

        flowLayoutManager2 = new FlowLayoutManager();
        lvFlowlayoutCaseAssignteam.setHasFixedSize(true);
        lvFlowlayoutCaseAssignteam.setNestedScrollingEnabled(false);
        lvFlowlayoutCaseAssignteam.setLayoutManager(flowLayoutManager2);

        flowLayoutHistoryManager = new FlowLayoutManager();
        lvSearchHistory.setHasFixedSize(true);
        lvSearchHistory.setNestedScrollingEnabled(false);
        lvSearchHistory.setLayoutManager(flowLayoutHistoryManager);

        // Clears the department lists before any restore from the bean, so a reused activity
        // instance doesn't carry stale tags.
        chooseType.clear();
        chooseType.add("全部");
        chooseType.add("诉讼");
        chooseType.add("非诉");
        flowNameList.clear();
        flowIdList.clear();
        caseFlowNameList.clear();
        caseFlowIdList.clear();

        // The transfer filter row only appears when this global flag is set; otherwise it keeps
        // its layout visibility.
        if (ConstantUtils.openTransferFlag) {
            layoutInternalCase.setVisibility(View.VISIBLE);
        }
        layoutCaseReason.setVisibility(View.VISIBLE);
        // "law" shows the case-number row and hides the case-type, finish and file sections; every
        // other pageFlag shows those sections, the finish and close document number rows, and
        // hides the plain case-number row.
        if (pageFlag.equals("law")) {//案件台账
            layoutCaseno.setVisibility(View.VISIBLE);
            layoutFinishCaseno.setVisibility(View.GONE);
            layoutCaseType.setVisibility(View.GONE);
            layoutFinishview.setVisibility(View.GONE);
            layoutFileview.setVisibility(View.GONE);
            // When this permission check returns true, the bundle-case row is hidden; when it
            // returns false the row keeps its layout visibility.
            if (WorkPromissionUtil.isWorkPromis(LawListSearchActivity.this, "8b948b90-535b-11f1-9098-0242ac110002")) {
                layoutBundleCase.setVisibility(View.GONE);
            }
        } else {
            layoutCaseType.setVisibility(View.VISIBLE);
            layoutFinishview.setVisibility(View.VISIBLE);
            layoutFileview.setVisibility(View.VISIBLE);
            layoutCaseno.setVisibility(View.GONE);
            layoutFinishCaseno.setVisibility(View.VISIBLE);
            layoutFinishCase.setVisibility(View.VISIBLE);
            layoutCloseDocNum.setVisibility(View.VISIBLE);

            // Only in the non-"law" branch; when the check passes, the accepting-court and
            // win-status rows are shown.
            if (WorkPromissionUtil.isWorkPromis(this, "5248574a-d1bf-11f0-b719-0242ac110002")) {
                //收案法院与胜诉状态
                layoutCaseHavecompany.setVisibility(View.VISIBLE);
                layoutWinStatus.setVisibility(View.VISIBLE);
            }
        }

        // Applies to both page types: the special-case-label row shows when this permission check
        // passes.
        if (WorkPromissionUtil.isWorkPromis(this, "7708a28c-616b-11f0-ba3b-0242ac110002")) {
            //特殊案件标签
            layoutSpecialCaseLabel.setVisibility(View.VISIBLE);
        }

        Log.i("tljsearchType", "searchType:" + searchType);
        if (searchType.equals("input")) {//输入搜索
            etSearch.setText(queryKey);
            setKeyboard(true);
            // The guard avoids calling length() on a null queryKey; when a key exists the cursor
            // goes to its end so typing continues after it.
            if (!StringUtil.isEmpty(queryKey)) {
                etSearch.setSelection(queryKey.length());
            }
            // Sets the same visibilities the TextWatcher would, because setText above runs before
            // setSearchListener attaches the watcher at the end of initView.
            if (!TextUtils.isEmpty(etSearch.getText())) {
                tvCloseSearch.setVisibility(View.GONE);
                imgClearinput.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
            layoutSearchHistory.setVisibility(View.VISIBLE);
            layoutInputview.setVisibility(View.VISIBLE);
            layoutHighview.setVisibility(View.GONE);
            imgCaseHighsearch.setVisibility(View.VISIBLE);
            tvHigh.setVisibility(View.GONE);
            tvInputSearch.setVisibility(View.GONE);
            // Loads the saved history into the history list (tag 1).
            initFlowDate(1);
        } else {//高级筛选
            // Starts the custom-field request right away; its callback merges whatever
            // defaultCaseFieldList holds when it runs, and that list is filled from the bean
            // further down.
            getCaseField();
            layoutSearchHistory.setVisibility(View.GONE);
            layoutInputview.setVisibility(View.GONE);
            layoutHighview.setVisibility(View.VISIBLE);
            imgCaseHighsearch.setVisibility(View.GONE);
            tvHigh.setVisibility(View.VISIBLE);
            tvInputSearch.setVisibility(View.VISIBLE);
            if (caseSearchBean != null) {
                // Each restore below copies a bean value into a field or label. Null bean values
                // leave the text empty, except the tri-state ones, which fall back to "全部".
                tvCaseType.setText(caseSearchBean.getCaseTypeRealName() == null ? null : caseSearchBean.getCaseTypeRealName());
                caseTypeReal = caseSearchBean.getCaseTypeReal();
                caseTypeRealName = caseSearchBean.getCaseTypeRealName();
                etBatch.setText(caseSearchBean.getBatchName());
                etCaseno.setText(caseSearchBean.getCaseNo());
                etCaseReason.setText(caseSearchBean.getCaseReason());
                etCaseName.setText(caseSearchBean.getCaseName());
                etCourtno.setText(caseSearchBean.getCourtNo());
                etFinishCaseno.setText(caseSearchBean.getFileDocNum());
                etCaseParty.setText(caseSearchBean.getParty());
                etCaseOpparty.setText(caseSearchBean.getOppositeParty());
                tvCaseAttorney.setText(caseSearchBean.getPrincipal());

                tvCaseSourcePerson.setText(caseSearchBean.getCaseFromName());

                tvCaseStage.setText(caseSearchBean.getTaskGroupName() == null ? null : caseSearchBean.getTaskGroupName());

                organType = caseSearchBean.getCustomerCompanyType();
                organTypeValue = caseSearchBean.getCustomerCompanyTypeValue();
                etCompanyType.setText(caseSearchBean.getCustomerEconKind());
                tvOrganType.setText(caseSearchBean.getCustomerCompanyTypeValue());
                // Tri-state to text: null → "全部", true → "是", false → "否". This only updates the
                // label; isListedCompany itself is not restored here.
                tvListedCompany.setText(caseSearchBean.getCustomerIsListed() == null ? "全部" : caseSearchBean.getCustomerIsListed() ? "是" : "否");
                etLawyerFeeMin.setText(caseSearchBean.getMinAgencyFee());
                etLawyerFeeMax.setText(caseSearchBean.getMaxAgencyFee());
                etContractAmountMin.setText(caseSearchBean.getMinContractAmount());
                etContractAmountMax.setText(caseSearchBean.getMaxContractAmount());
                tvContractReceived.setText(caseSearchBean.getContractReceived() == null ? "全部" : caseSearchBean.getContractReceived() ? "是" : "否");

                tvProgressStart.setText(caseSearchBean.getMinCaseMilestoneTime());
                tvProgressEnd.setText(caseSearchBean.getMaxCaseMilestoneTime());
                caseMilestoneNewest = caseSearchBean.isCaseMilestoneNewest();
                // Null and false both show the unchecked icon and default colour; only true shows
                // the checked state.
                if (caseMilestoneNewest == null || !caseMilestoneNewest) {
                    imgCaseProgressChoose.setImageResource(R.drawable.img_law_notcheck);
                    tvCaseProgressChoose.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                } else {
                    imgCaseProgressChoose.setImageResource(R.drawable.img_law_check);
                    tvCaseProgressChoose.setTextColor(getResources().getColor(R.color.main_color));
                }

                withoutCaseMilestoneSearch = caseSearchBean.isWithoutCaseMilestoneSearch();
                // Unlike the listed-company label, a null value here leaves the label empty
                // instead of showing "全部".
                tvHaveProgress.setText(withoutCaseMilestoneSearch == null ? null : withoutCaseMilestoneSearch ? "是" : "否");
                caseProgressContents = caseSearchBean.getCaseMilestoneContent();
                caseProgressContentNames = caseSearchBean.getCaseMilestoneContentName();
                tvCaseProgressContent.setText(caseProgressContentNames);

                specialCaseLabels = caseSearchBean.getSpecialTypes();
                specialCaseLabelNames = caseSearchBean.getSpecialTypeNames();
                tvSpecialCaseLabel.setText(specialCaseLabelNames);
                sensitiveCases = caseSearchBean.getSensitiveTypes();
                sensitiveCaseNames = caseSearchBean.getSensitiveTypesName();
                tvSensitiveCase.setText(sensitiveCaseNames);

                isTransfer = caseSearchBean.isTransfer();
                // The mapping is inverted on purpose to match picker code 27, where index 1 ("是")
                // stores false. A bean with isTransfer false shows "是", and one with true shows
                // "否".
                tvInternalCase.setText(isTransfer == null ? null : isTransfer ? "否" : "是");

                etCaseHavecompany.setText(caseSearchBean.getAcceptCourt());
                etCloseDocNum.setText(caseSearchBean.getCloseDocNum());
                winStatus = caseSearchBean.getWinStatus();
                // Example: winStatus "2" shows "负", "5" shows "其他", and an empty or null value
                // leaves the label cleared.
                tvWinStatus.setText(!StringUtil.isEmpty(winStatus) ? winStatus.equals("1") ? "胜" : winStatus.equals("2") ? "负" : "其他" : null);

                // The list fields are replaced by the bean's own lists before initFlowDate runs,
                // because the adapters render from these fields.
                flowNameList = caseSearchBean.getTeamNameList();
                flowIdList = caseSearchBean.getTeamIdList();
                initFlowDate(2);
                caseFlowNameList = caseSearchBean.getCaseTeamNameList();
                caseFlowIdList = caseSearchBean.getCaseTeamIdList();
                initFlowDate(3);
                assignEntryList = caseSearchBean.getAssignEntryList();
                assignEntryNameList = caseSearchBean.getAssignEntryNameList();
                // addAll keeps the activity's own ArrayList instances, which memberAdapter is
                // built on in defaultSwitch. The name list is copied under the id list's emptiness
                // check, so both lists are assumed to be present together.
                if (!StringUtil.isEmpty(caseSearchBean.getAssignUserIdList())) {
                    assignUserIdList.addAll(caseSearchBean.getAssignUserIdList());
                    assignUserNameList.addAll(caseSearchBean.getAssignUserNameList());
                }

                // Shows the names joined by StringUtil.toString; an empty list leaves the label
                // untouched.
                if (!StringUtil.isEmpty(assignEntryNameList)) {
                    tvCaseOwn.setText(StringUtil.toString(assignEntryNameList));
                }

                lawyerIdentitys = caseSearchBean.getLawyerIdentity();
                lawyerIdentityNames = caseSearchBean.getLawyerIdentityName();
                tvCaseLawyerType.setText(lawyerIdentityNames);

                tvCollectStarttime.setText(caseSearchBean.getMinCollectTime());
                tvCollectEndtime.setText(caseSearchBean.getMaxCollectTime());
                tvCreateStarttime.setText(caseSearchBean.getMinBecameFormalTime());
                tvCreateEndtime.setText(caseSearchBean.getMaxBecameFormalTime());
                tvAgreeStartdate.setText(caseSearchBean.getMinContractReceivedTime());
                tvAgreeEnddate.setText(caseSearchBean.getMaxContractReceivedTime());
                tvCasefinishStarttime.setText(caseSearchBean.getMinFinishTime());
                tvCasefinishEndtime.setText(caseSearchBean.getMaxFinishTime());
                tvCasecloseStarttime.setText(caseSearchBean.getMinFileTime());
                tvCasecloseEndtime.setText(caseSearchBean.getMaxFileTime());
                defaultCaseFieldList = caseSearchBean.getCustomizeFieldList();

                // These tri-state values and the two leave-office flags are only stored here;
                // defaultSwitch below turns them into label text and check icons.
                isFinishCase = caseSearchBean.getFinalCase();
                isLegalAid = caseSearchBean.getLegalAid();
                withoutHostLawyer = caseSearchBean.getWithoutHostLawyer();
                isCollectCase = caseSearchBean.getCollectCase();
                caseOwnLeaveOffice = caseSearchBean.isStates();
                leaveOffice = caseSearchBean.isState();
            }
            // Must follow the restore above, because it reads the restored flags and builds
            // memberAdapter over assignUserIdList and assignUserNameList.
            defaultSwitch();
        }
        // The case-name row is shown only when this global config flag is set.
        if (ConstantUtils.caseNameConfig) {
            layoutCaseName.setVisibility(View.VISIBLE);
        }
        //监听搜索框
        setSearchListener();
        //获取系统字段
        getSystemType();
    }

    //设置键盘显示隐藏
    public void setKeyboard(boolean isShow) {
        // Focusability is toggled together with the keyboard, so after a hide the field can't take
        // focus until setKeyboard(true) runs again.
        etSearch.setFocusableInTouchMode(isShow);
        etSearch.setFocusable(isShow);
        if (isShow) {
            etSearch.requestFocus();//设置光标为焦点
            // ALWAYS_VISIBLE asks the window to show the keyboard whenever it gains focus, not
            // just once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            SoftKeyBoardUtil.hideSoftKeyboard(LawListSearchActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.iv_back, R.id.tv_input_search, R.id.img_case_highsearch, R.id.tv_search,
            R.id.tv_close_search, R.id.img_clearinput, R.id.layout_case_type, R.id.img_addteam,
            R.id.img_add_case_assignteam, R.id.layout_case_own, R.id.layout_case_own_leave_office,
            R.id.layout_case_lawyer_type, R.id.layout_leave_office, R.id.tv_collect_starttime,
            R.id.tv_collect_endtime, R.id.tv_casefinish_starttime, R.id.tv_casefinish_endtime,
            R.id.tv_caseclose_starttime, R.id.tv_caseclose_endtime, R.id.layout_case_stage, R.id.tv_islaw_help,
            R.id.tv_main_lawyer, R.id.tv_finish_case, R.id.tv_clean_info, R.id.tv_toquery,
            R.id.tv_create_starttime, R.id.tv_create_endtime, R.id.tv_agree_startdate, R.id.tv_agree_enddate,
            R.id.tv_case_source_person, R.id.tv_follow, R.id.layout_organ_type, R.id.layout_listed_company,
            R.id.layout_contract_received, R.id.layout_case_progress_time, R.id.layout_case_progress_content,
            R.id.tv_progress_start, R.id.tv_progress_end, R.id.layout_case_progress_choose,
            R.id.layout_have_progress, R.id.tv_win_status, R.id.layout_win_status, R.id.layout_internal_case,
            R.id.layout_special_case_label, R.id.layout_sensitive_case})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true; taps for which
        // it returns false are dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_search://搜索
                    toSearch(view);
                    break;
                case R.id.iv_back://返回
                    finish();
                    break;
                case R.id.tv_clean_info://重置高级筛选条件
                    // Resets the form (tag 2 rebinds the now-empty related-department list) and
                    // stays in "high" mode, then broadcasts the mode so any local listener sees
                    // it.
                    clearHighSearch(2);
                    searchType = "high";
                    LocalBroadcastManager.getInstance(LawListSearchActivity.this).sendBroadcast(new Intent().setAction("CASELIST_SEARCH").putExtra("searchType", searchType));
                    break;
                case R.id.img_clearinput://清空输入框内容
                    // Clearing the text also fires the TextWatcher's empty branch, which sets the
                    // same visibilities as the two lines below.
                    etSearch.setText(null);
                    tvCloseSearch.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.GONE);
                    break;
                case R.id.tv_close_search://关闭搜索返回上页
                    // Leaves search altogether: the keyboard is hidden, the query cleared, and
                    // "input" is broadcast before finishing without calling setResult.
                    etSearch.setCursorVisible(false);
                    setKeyboard(false);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    searchType = "input";
                    LocalBroadcastManager.getInstance(LawListSearchActivity.this).sendBroadcast(new Intent().setAction("CASELIST_SEARCH").putExtra("searchType", searchType));
                    finish();
                    break;
                case R.id.img_case_highsearch://点击进入高级筛选
                    // Custom fields are fetched only if none are loaded yet, for example when the
                    // screen opened in "input" mode.
                    if (StringUtil.isEmpty(caseFieldList)) {
                        getCaseField();
                    }
                    layoutInputview.setVisibility(View.GONE);
                    layoutSearchHistory.setVisibility(View.GONE);
                    layoutHighview.setVisibility(View.VISIBLE);
                    imgCaseHighsearch.setVisibility(View.GONE);
                    tvHigh.setVisibility(View.VISIBLE);
                    tvInputSearch.setVisibility(View.VISIBLE);
                    searchType = "high";
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent().setAction("CASELIST_SEARCH").putExtra("searchType", searchType));
                    etSearch.setCursorVisible(false);
                    setKeyboard(false);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    // Rebuilds the switch states and memberAdapter for the filter panel shown
                    // above.
                    defaultSwitch();
                    break;
                case R.id.tv_input_search://点击切到输入搜索
                    layoutSearchHistory.setVisibility(View.VISIBLE);
                    layoutInputview.setVisibility(View.VISIBLE);
                    layoutHighview.setVisibility(View.GONE);
                    imgCaseHighsearch.setVisibility(View.VISIBLE);
                    tvHigh.setVisibility(View.GONE);
                    tvInputSearch.setVisibility(View.GONE);
                    searchType = "input";
                    setKeyboard(true);
                    //清空之前的搜索信息
                    clearHighSearch(1);
                    LocalBroadcastManager.getInstance(LawListSearchActivity.this).sendBroadcast(new Intent().setAction("CASELIST_SEARCH").putExtra("searchType", searchType));
                    break;
                // Builds the CaseSearchBean from the current fields and labels. Empty text fields
                // become "" (or null for a few), and the tri-state Booleans are passed as they
                // are, so null still means no filter.
                case R.id.tv_toquery://确认查询
                    if (caseSearchBean == null) {
                        caseSearchBean = new CaseSearchBean();
                    }
                    caseSearchBean.setCaseTypeRealName(caseTypeRealName);
                    caseSearchBean.setCaseTypeReal(caseTypeReal);
                    caseSearchBean.setBatchName(TextUtils.isEmpty(etBatch.getText()) ? "" : etBatch.getText().toString());
                    caseSearchBean.setCaseNo(TextUtils.isEmpty(etCaseno.getText()) ? "" : etCaseno.getText().toString());
                    caseSearchBean.setCaseReason(TextUtils.isEmpty(etCaseReason.getText()) ? "" : etCaseReason.getText().toString());
                    caseSearchBean.setCaseName(TextUtils.isEmpty(etCaseName.getText()) ? "" : etCaseName.getText().toString());
                    caseSearchBean.setCourtNo(TextUtils.isEmpty(etCourtno.getText()) ? "" : etCourtno.getText().toString());
                    caseSearchBean.setFileDocNum(TextUtils.isEmpty(etFinishCaseno.getText()) ? "" : etFinishCaseno.getText().toString());
                    caseSearchBean.setParty(TextUtils.isEmpty(etCaseParty.getText()) ? "" : etCaseParty.getText().toString());
                    caseSearchBean.setOppositeParty(TextUtils.isEmpty(etCaseOpparty.getText()) ? "" : etCaseOpparty.getText().toString());
                    caseSearchBean.setPrincipal(TextUtils.isEmpty(tvCaseAttorney.getText()) ? "" : tvCaseAttorney.getText().toString());
                    //过滤掉id为1111的成员
                    if (!StringUtil.isEmpty(assignUserIdList)) {
                        for (int i = 0; i < assignUserIdList.size(); i++) {
                            if (assignUserIdList.get(i).equals("1111")) {
                                assignUserIdList.remove(i);
                                assignUserNameList.remove(i);
                                i--;
                            }
                        }
                    }
                    // Lawyer identity is sent only together with chosen users; with no users both
                    // identity fields are cleared to null.
                    if (!StringUtil.isEmpty(assignUserIdList)) {
                        caseSearchBean.setAssignUserIdList(assignUserIdList);
                        caseSearchBean.setAssignUserNameList(assignUserNameList);
                        caseSearchBean.setLawyerIdentity(lawyerIdentitys);
                        caseSearchBean.setLawyerIdentityName(lawyerIdentityNames);
                    } else {
                        assignUserIdList.clear();
                        assignUserNameList.clear();
                        caseSearchBean.setAssignUserIdList(assignUserIdList);
                        caseSearchBean.setAssignUserNameList(assignUserNameList);
                        caseSearchBean.setLawyerIdentity(null);
                        caseSearchBean.setLawyerIdentityName(null);
                    }
                    // The list fields are stored by reference, so later changes to these lists on
                    // this screen also change the bean's lists.
                    caseSearchBean.setAssignEntryList(assignEntryList);
                    caseSearchBean.setAssignEntryNameList(assignEntryNameList);
                    caseSearchBean.setTeamIdList(flowIdList);
                    caseSearchBean.setTeamNameList(flowNameList);
                    caseSearchBean.setCaseTeamIdList(caseFlowIdList);
                    caseSearchBean.setCaseTeamNameList(caseFlowNameList);
                    caseSearchBean.setMinCollectTime(TextUtils.isEmpty(tvCollectStarttime.getText()) ? "" : tvCollectStarttime.getText().toString());
                    caseSearchBean.setMaxCollectTime(TextUtils.isEmpty(tvCollectEndtime.getText()) ? "" : tvCollectEndtime.getText().toString());
                    caseSearchBean.setMinBecameFormalTime(TextUtils.isEmpty(tvCreateStarttime.getText()) ? "" : tvCreateStarttime.getText().toString());
                    caseSearchBean.setMaxBecameFormalTime(TextUtils.isEmpty(tvCreateEndtime.getText()) ? "" : tvCreateEndtime.getText().toString());
                    caseSearchBean.setMinContractReceivedTime(TextUtils.isEmpty(tvAgreeStartdate.getText()) ? "" : tvAgreeStartdate.getText().toString());
                    caseSearchBean.setMaxContractReceivedTime(TextUtils.isEmpty(tvAgreeEnddate.getText()) ? "" : tvAgreeEnddate.getText().toString());
                    caseSearchBean.setMinFinishTime(TextUtils.isEmpty(tvCasefinishStarttime.getText()) ? "" : tvCasefinishStarttime.getText().toString());
                    caseSearchBean.setMaxFinishTime(TextUtils.isEmpty(tvCasefinishEndtime.getText()) ? "" : tvCasefinishEndtime.getText().toString());
                    caseSearchBean.setMinFileTime(TextUtils.isEmpty(tvCasecloseStarttime.getText()) ? "" : tvCasecloseStarttime.getText().toString());
                    caseSearchBean.setMaxFileTime(TextUtils.isEmpty(tvCasecloseEndtime.getText()) ? "" : tvCasecloseEndtime.getText().toString());
                    // The source person is copied only when the label has text; with an empty
                    // label, any caseFromId and caseFromName already in an incoming bean are left
                    // as they were.
                    if (!TextUtils.isEmpty(tvCaseSourcePerson.getText())) {
                        caseSearchBean.setCaseFromId(caseFromId);
                        caseSearchBean.setCaseFromName(tvCaseSourcePerson.getText().toString());
                    }
                    caseSearchBean.setFinalCase(isFinishCase);
                    caseSearchBean.setLegalAid(isLegalAid);
                    caseSearchBean.setWithoutHostLawyer(withoutHostLawyer);
                    caseSearchBean.setState(leaveOffice);
                    caseSearchBean.setStates(caseOwnLeaveOffice);
                    caseSearchBean.setCollectCase(isCollectCase);
                    // Only the stage name is stored, taken from the label; the request-36 result
                    // sets just the label, so no stage key is kept.
                    caseSearchBean.setTaskGroupName(TextUtils.isEmpty(tvCaseStage.getText()) ? null : tvCaseStage.getText().toString());
                    caseSearchBean.setCustomerEconKind(TextUtils.isEmpty(etCompanyType.getText()) ? "" : etCompanyType.getText().toString());
                    caseSearchBean.setCustomerCompanyType(organType);
                    caseSearchBean.setCustomerCompanyTypeValue(organTypeValue);
                    caseSearchBean.setCustomerIsListed(isListedCompany);
                    caseSearchBean.setMinAgencyFee(TextUtils.isEmpty(etLawyerFeeMin.getText()) ? "" : etLawyerFeeMin.getText().toString());
                    caseSearchBean.setMaxAgencyFee(TextUtils.isEmpty(etLawyerFeeMax.getText()) ? "" : etLawyerFeeMax.getText().toString());
                    caseSearchBean.setMinContractAmount(TextUtils.isEmpty(etContractAmountMin.getText()) ? "" : etContractAmountMin.getText().toString());
                    caseSearchBean.setMaxContractAmount(TextUtils.isEmpty(etContractAmountMax.getText()) ? "" : etContractAmountMax.getText().toString());
                    caseSearchBean.setContractReceived(isContractReceived);

                    caseSearchBean.setMinCaseMilestoneTime(TextUtils.isEmpty(tvProgressStart.getText()) ? "" : tvProgressStart.getText().toString());
                    caseSearchBean.setMaxCaseMilestoneTime(TextUtils.isEmpty(tvProgressEnd.getText()) ? "" : tvProgressEnd.getText().toString());
                    caseSearchBean.setWithoutCaseMilestoneSearch(withoutCaseMilestoneSearch);
                    caseSearchBean.setCaseMilestoneContent(caseProgressContents);
                    caseSearchBean.setCaseMilestoneContentName(caseProgressContentNames);
                    caseSearchBean.setSpecialTypes(specialCaseLabels);
                    caseSearchBean.setSpecialTypeNames(specialCaseLabelNames);
                    caseSearchBean.setSensitiveTypes(sensitiveCases);
                    caseSearchBean.setSensitiveTypesName(sensitiveCaseNames);
                    caseSearchBean.setCaseMilestoneNewest(caseMilestoneNewest);
                    caseSearchBean.setTransfer(isTransfer);
                    caseSearchBean.setAcceptCourt(TextUtils.isEmpty(etCaseHavecompany.getText()) ? null : etCaseHavecompany.getText().toString());
                    caseSearchBean.setCloseDocNum(TextUtils.isEmpty(etCloseDocNum.getText()) ? null : etCloseDocNum.getText().toString());
                    caseSearchBean.setWinStatus(winStatus);

                    // Only custom fields with a non-empty value go into the bean, each copied into
                    // a new CaseFieldBean with its set id, value, value name and field name.
                    chooseCaseFieldList.clear();
                    for (int i = 0; i < caseFieldList.size(); i++) {
                        if (!StringUtil.isEmpty(caseFieldList.get(i).getFieldValue())) {
                            chooseCaseFieldList.add(new CaseFieldBean(caseFieldList.get(i).getCustomerFieldSetId(), caseFieldList.get(i).getFieldValue(), caseFieldList.get(i).getFieldValueName(), caseFieldList.get(i).getFieldName()));
                        }
                    }
                    caseSearchBean.setCustomizeFieldList(chooseCaseFieldList);
                    LogUtil.longLog("tljcaseFields", "chooseCaseFieldList:" + new Gson().toJson(chooseCaseFieldList));
                    // Returns the mode and the bean to the caller and closes the screen.
                    setResult(RESULT_OK, new Intent().putExtra("searchType", searchType).putExtra("caseSearchBean", caseSearchBean));
                    finish();
                    break;
                case R.id.img_addteam://选择关联部门
                    // The current ids preselect the department picker; the cast needs flowIdList
                    // to be an ArrayList, which also holds when it was replaced by the bean's
                    // list. The result comes back as request 134 (related) or 136 (host).
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "choose_team").putExtra("pageFromName", "选择关联部门").putExtra("teamId", "teamId").putStringArrayListExtra("dicKey", (ArrayList<String>) flowIdList).putExtra("type", "0098").putExtra("isOnlyOne", false), 134);
                    break;
                case R.id.img_add_case_assignteam://选择主办部门
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "choose_team").putExtra("pageFromName", "选择主办部门").putExtra("teamId", "teamId").putStringArrayListExtra("dicKey", (ArrayList<String>) caseFlowIdList).putExtra("type", "0098").putExtra("isOnlyOne", false), 136);
                    break;
                case R.id.tv_case_source_person://选择案源人
                    // The current label text is passed in for editing, and the result comes back
                    // as request 1112 with the name in "inputValue" and the id in "strFlag".
                    startActivityForResult(new Intent(LawListSearchActivity.this, PersonInputMateActivity.class).putExtra("intFlag", 0).putExtra("strFlag", "").putExtra("hintValue", "请输入案源人").putExtra("textValue", !StringUtil.isEmpty(tvCaseSourcePerson.getText())?tvCaseSourcePerson.getText().toString():"").putExtra("pageFlag", 1112).putExtra("inputType", 0), 1112);
                    break;
                case R.id.layout_case_type://选择案件类型
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", "").putExtra("type", "0050").putExtra("pageFrom", "caseType"), 135);
                    break;
                case R.id.layout_case_lawyer_type://选择律师身份类型
                    // The identity picker is preselected with the keys split from lawyerIdentitys,
                    // or an empty list when none are chosen; the result is request 137.
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", StringUtil.isEmpty(lawyerIdentitys) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(lawyerIdentitys)).putExtra("type", "0014").putExtra("pageFrom", "lawyerType"), 137);
                    break;
                case R.id.layout_case_stage://流程阶段
                    // Single-choice stage picker; request 36 only brings back the display value.
                    startActivityForResult(new Intent(this, ChooseSysTypeActivity.class).putExtra("pageFrom", "case_stage").putExtra("pageFromName", "流程阶段").putExtra("isOnlyOne", true), 36);
                    break;
                case R.id.layout_case_progress_choose://案件进度是否最新
                    // Toggles between true and false and updates the icon and colour; a null value
                    // counts as unchecked, so the first tap sets true.
                    if (caseMilestoneNewest == null || !caseMilestoneNewest) {
                        imgCaseProgressChoose.setImageResource(R.drawable.img_law_check);
                        tvCaseProgressChoose.setTextColor(getResources().getColor(R.color.main_color));
                        caseMilestoneNewest = true;
                    } else {
                        imgCaseProgressChoose.setImageResource(R.drawable.img_law_notcheck);
                        tvCaseProgressChoose.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                        caseMilestoneNewest = false;
                    }
                    break;
                case R.id.layout_case_progress_content://案件进度内容
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", StringUtil.isEmpty(caseProgressContents) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(caseProgressContents)).putExtra("pageFrom", "caseProgressContent").putExtra("type", "0291").putExtra("title", "案件进度内容").putExtra("isOnlyOne", false), 138);
                    break;
                // Flips leaveOffice and its check icon; onAddMember reads this flag to choose
                // which member picker to open.
                case R.id.layout_leave_office: //查询已离职
                    if (leaveOffice) {//切换已离职搜索
                        imgLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
                        tvLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                        leaveOffice = false;
                    } else {
                        imgLeaveOffice.setImageResource(R.drawable.img_law_check);
                        tvLeaveOffice.setTextColor(getResources().getColor(R.color.main_color));
                        leaveOffice = true;
                    }
                    break;
                case R.id.layout_case_own: //选择案件匹配人
                    // The leave-office flag picks ScheduleReminderActivitys (request 130) over
                    // ScheduleReminderActivity (request 131); onActivityResult handles both codes
                    // the same way.
                    if (caseOwnLeaveOffice) {//匹配离职人选择
                        Intent intent = new Intent(LawListSearchActivity.this, ScheduleReminderActivitys.class);
                        intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) assignEntryList);
                        intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) assignEntryNameList);
                        intent.putExtra("leaveOffice", true);
                        intent.putExtra("flag", "caseEntry_more");
                        startActivityForResult(intent, 130);
                    } else {
                        Intent intent = new Intent(LawListSearchActivity.this, ScheduleReminderActivity.class);
                        intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) assignEntryList);
                        intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) assignEntryNameList);
                        intent.putExtra("flag", "caseEntry_more");
                        startActivityForResult(intent, 131);
                    }
                    break;
                case R.id.layout_case_own_leave_office: //查询已离职
                    if (caseOwnLeaveOffice) {//切换已离职搜索
                        imgCaseOwnLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
                        tvCaseOwnLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
                        caseOwnLeaveOffice = false;
                    } else {
                        imgCaseOwnLeaveOffice.setImageResource(R.drawable.img_law_check);
                        tvCaseOwnLeaveOffice.setTextColor(getResources().getColor(R.color.main_color));
                        caseOwnLeaveOffice = true;
                    }
                    break;
                // Date fields: each passes its own from code to initTimerPicker and opens the
                // picker at the field's current text, or at DateUtil.getDataTime() when the field
                // is empty.
                case R.id.tv_casefinish_starttime: //结案开始时间
                    initTimerPicker(4, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCasefinishStarttime.getText()) ? DateUtil.getDataTime() : tvCasefinishStarttime.getText().toString());
                    break;
                case R.id.tv_casefinish_endtime://结案结束时间
                    initTimerPicker(5, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCasefinishEndtime.getText()) ? DateUtil.getDataTime() : tvCasefinishEndtime.getText().toString());
                    break;
                case R.id.tv_collect_starttime: //收案开始时间
                    initTimerPicker(2, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCollectStarttime.getText()) ? DateUtil.getDataTime() : tvCollectStarttime.getText().toString());
                    break;
                case R.id.tv_collect_endtime://收案结束时间
                    initTimerPicker(3, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCollectEndtime.getText()) ? DateUtil.getDataTime() : tvCollectEndtime.getText().toString());
                    break;
                case R.id.tv_caseclose_starttime: //归档开始时间
                    initTimerPicker(6, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCasecloseStarttime.getText()) ? DateUtil.getDataTime() : tvCasecloseStarttime.getText().toString());
                    break;
                case R.id.tv_caseclose_endtime://归档结束时间
                    initTimerPicker(7, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCasecloseEndtime.getText()) ? DateUtil.getDataTime() : tvCasecloseEndtime.getText().toString());
                    break;
                case R.id.tv_create_starttime: //立案开始时间
                    initTimerPicker(8, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCreateStarttime.getText()) ? DateUtil.getDataTime() : tvCreateStarttime.getText().toString());
                    break;
                case R.id.tv_create_endtime://立案结束时间
                    initTimerPicker(9, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvCreateEndtime.getText()) ? DateUtil.getDataTime() : tvCreateEndtime.getText().toString());
                    break;
                case R.id.tv_agree_startdate: //签订协议开始时间
                    initTimerPicker(10, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvAgreeStartdate.getText()) ? DateUtil.getDataTime() : tvAgreeStartdate.getText().toString());
                    break;
                case R.id.tv_agree_enddate://签订协议结束时间
                    initTimerPicker(11, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvAgreeEnddate.getText()) ? DateUtil.getDataTime() : tvAgreeEnddate.getText().toString());
                    break;

                case R.id.tv_progress_start://案件进度开始时间
                    // Codes -1 and 0 are the progress start and end dates; the from < 12 branch
                    // handles them with the other date codes.
                    initTimerPicker(-1, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvProgressStart.getText()) ? DateUtil.getDataTime() : tvProgressStart.getText().toString());
                    break;
                case R.id.tv_progress_end://案件进度结束时间
                    initTimerPicker(0, 0, 0, false, null);
                    mTimerPicker.show(TextUtils.isEmpty(tvProgressEnd.getText()) ? DateUtil.getDataTime() : tvProgressEnd.getText().toString());
                    break;
                // Codes 20–28 use the single-choice branch with timeUnit 3, and the picker opens
                // preset on "全部" whatever value is stored.
                case R.id.tv_finish_case: //选择是否终审案件
                    initTimerPicker(20, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.tv_islaw_help://选择是否法律援助案件
                    initTimerPicker(21, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.tv_main_lawyer://是否无主办律师
                    initTimerPicker(22, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.tv_follow://是否已收藏
                    initTimerPicker(23, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_listed_company://是否上市公司
                    initTimerPicker(24, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_contract_received://是否签署协议
                    initTimerPicker(25, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_organ_type://企业类型
                    initTimerPicker(26, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_internal_case://是否内部转办
                    initTimerPicker(27, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_have_progress://是否有案件进度
                    initTimerPicker(28, 3, 0, false, null);
                    mTimerPicker.show("全部");
                    break;
                case R.id.layout_win_status://是否胜诉选择
                // Both the row and its label open the same single-choice dictionary picker,
                // preselected with the current winStatus key; the result is request 141.
                case R.id.tv_win_status:
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", winStatus).putExtra("pageFrom", "winStatus").putExtra("type", "0336").putExtra("title", "是否胜诉").putExtra("isOnlyOne", true), 141);
                    break;
                case R.id.layout_special_case_label: //选择特殊案件标签
                    // Multi-choice pickers: the current key string is split into a list to
                    // preselect items, and the results come back as request 139 and 140.
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", StringUtil.isEmpty(specialCaseLabels) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(specialCaseLabels)).putExtra("pageFrom", "specialCaseLabel").putExtra("type", "0313").putExtra("title", "特殊案件标签").putExtra("isOnlyOne", false), 139);
                    break;
                case R.id.layout_sensitive_case: //选择标记敏感案件
                    startActivityForResult(new Intent(LawListSearchActivity.this, ChooseSystemTypeActivity.class).putExtra("dicKey", StringUtil.isEmpty(sensitiveCases) ? new ArrayList<String>() : (Serializable) StringUtil.strToList(sensitiveCases)).putExtra("pageFrom", "sensitiveCase").putExtra("type", "0340").putExtra("title", "标记敏感案件").putExtra("isOnlyOne", false), 140);
                    break;
            }
        }

    }

    /**
     * 清空高级筛选条件
     *
     * @param tag 清空后要加载的标签，1 搜索历史，2 关联部门
     */
    public void clearHighSearch(int tag) {
        // A fresh bean replaces any bean passed in, so a later tv_toquery starts from cleared
        // values. tag decides which list initFlowDate reloads at the end.
        caseSearchBean = new CaseSearchBean();
        tvCaseType.setText(null);
        caseTypeRealName = "";
        caseTypeReal = "";
        etBatch.setText("");
        etCaseno.setText("");
        etCaseReason.setText("");
        etCaseName.setText("");
        etCourtno.setText("");
        etFinishCaseno.setText("");
        etCaseParty.setText("");
        etCaseOpparty.setText("");
        tvCaseAttorney.setText("");
        tvCaseOwn.setText("");
        tvCaseSourcePerson.setText("");
        caseFromName = null;
        caseFromId = null;
        // The member lists are cleared only when memberAdapter already exists, so the grid and its
        // lists are emptied together.
        if (memberAdapter != null) {
            assignUserIdList.clear();
            assignUserNameList.clear();
            memberAdapter.setDataList(assignUserIdList, assignUserNameList, "isAdd");
        }
        assignEntryList.clear();
        assignEntryNameList.clear();
        tvCollectStarttime.setText("");
        tvCollectEndtime.setText("");
        tvCreateStarttime.setText("");
        tvCreateEndtime.setText("");
        tvAgreeStartdate.setText("");
        tvAgreeEnddate.setText("");
        tvCasefinishStarttime.setText("");
        tvCasefinishEndtime.setText("");
        tvCasecloseStarttime.setText("");
        tvCasecloseEndtime.setText("");

        tvCaseStage.setText("");
        tvProgressStart.setText("");
        tvProgressEnd.setText("");
        tvHaveProgress.setText("");
        tvCaseProgressContent.setText("");
        tvSensitiveCase.setText("");
        tvSpecialCaseLabel.setText("");
        tvInternalCase.setText("");
        etCaseHavecompany.setText("");
        etCloseDocNum.setText("");
        tvWinStatus.setText("");
        withoutCaseMilestoneSearch = null;
        // These go to null rather than "", so tv_toquery passes null for them into the bean until
        // a picker sets them again.
        caseProgressContents = null;
        caseProgressContentNames = null;
        specialCaseLabels = null;
        specialCaseLabelNames = null;
        sensitiveCases = null;
        sensitiveCaseNames = null;
        caseMilestoneNewest = null;
        isTransfer = null;
        winStatus = "";
        imgCaseProgressChoose.setImageResource(R.drawable.img_law_notcheck);
        tvCaseProgressChoose.setTextColor(getResources().getColor(R.color.inputBlackTitle));

        isLegalAid = null;
        withoutHostLawyer = null;
        isFinishCase = null;
        isCollectCase = null;
        // The tri-state filters go back to null and their labels to "全部", matching what
        // defaultSwitch shows for null.
        tvIslawHelp.setText("全部");
        tvMainLawyer.setText("全部");
        tvFinishCase.setText("全部");
        tvFollow.setText("全部");

        organType = null;
        organTypeValue = null;
        isListedCompany = null;
        isContractReceived = null;
        etCompanyType.setText(null);
        tvOrganType.setText(null);
        tvListedCompany.setText(null);
        etLawyerFeeMin.setText(null);
        etLawyerFeeMax.setText(null);
        etContractAmountMin.setText(null);
        etContractAmountMax.setText(null);
        tvContractReceived.setText(null);

        if (!StringUtil.isEmpty(flowIdList)) {
            flowIdList.clear();
        }
        if (!StringUtil.isEmpty(flowNameList)) {
            flowNameList.clear();
        }
        if (!StringUtil.isEmpty(caseFlowIdList)) {
            caseFlowIdList.clear();
        }
        if (!StringUtil.isEmpty(caseFlowNameList)) {
            caseFlowNameList.clear();
        }
        // Clearing caseFieldList and defaultCaseFieldList before getCaseField means the refetch
        // shows all custom fields empty, with no old values merged back in.
        if (!StringUtil.isEmpty(caseFieldList)) {
            caseFieldList.clear();
        }
        if (!StringUtil.isEmpty(chooseCaseFieldList)) {
            chooseCaseFieldList.clear();
        }
        if (!StringUtil.isEmpty(defaultCaseFieldList)) {
            defaultCaseFieldList.clear();
        }
        getCaseField();
        // Both department rows are hidden explicitly, because initFlowDate only ever makes them
        // visible and never hides them.
        layoutFlowlayout.setVisibility(View.GONE);
        layoutFlowlayoutCaseAssignteam.setVisibility(View.GONE);
        initFlowDate(tag);
    }

    //进入时根据之前的条件赋值
    public void defaultSwitch() {
        // Syncs the two leave-office check icons and the four tri-state labels with the current
        // field values; a null tri-state shows "全部".
        if (caseOwnLeaveOffice) {//案件匹配项人是否已离职
            imgCaseOwnLeaveOffice.setImageResource(R.drawable.img_law_check);
            tvCaseOwnLeaveOffice.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            imgCaseOwnLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
            tvCaseOwnLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
        }
        if (leaveOffice) {//匹配项人是否已离职
            imgLeaveOffice.setImageResource(R.drawable.img_law_check);
            tvLeaveOffice.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            imgLeaveOffice.setImageResource(R.drawable.img_law_notcheck);
            tvLeaveOffice.setTextColor(getResources().getColor(R.color.inputBlackTitle));
        }
        if (isCollectCase == null) {
            tvFollow.setText("全部");
        } else if (isCollectCase) {
            tvFollow.setText("是");
        } else {
            tvFollow.setText("否");
        }
        if (isFinishCase == null) {
            tvFinishCase.setText("全部");
        } else if (isFinishCase) {
            tvFinishCase.setText("是");
        } else {
            tvFinishCase.setText("否");
        }
        if (isLegalAid == null) {
            tvIslawHelp.setText("全部");
        } else if (isLegalAid) {
            tvIslawHelp.setText("是");
        } else {
            tvIslawHelp.setText("否");
        }
        if (withoutHostLawyer == null) {
            tvMainLawyer.setText("全部");
        } else if (withoutHostLawyer) {
            tvMainLawyer.setText("是");
        } else {
            tvMainLawyer.setText("否");
        }
        // A new adapter is built on each call over the current member list instances, so lists
        // replaced in onActivityResult must also be handed over through setDataList.
        memberAdapter = new AddLawWorkMemberAdapter(assignUserIdList, assignUserNameList, this, true);
        gridviewMember.setAdapter(memberAdapter);
        memberAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View view, int pos, String itemData) {
                // Removes the entry whose id equals itemData, together with its name at the same
                // index, then refreshes the grid.
                for (int i = 0; i < assignUserIdList.size(); i++) {
                    if (assignUserIdList.get(i).equals(itemData)) {
                        assignUserIdList.remove(i);
                        assignUserNameList.remove(i);
                    }
                }
                memberAdapter.setDataList(assignUserIdList, assignUserNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // leaveOffice picks the member picker: ScheduleReminderActivitys with request 132,
                // or ScheduleReminderActivity with request 133. Both results replace the member
                // lists.
                if (leaveOffice) {//匹配离职人选择
                    Intent intent = new Intent(LawListSearchActivity.this, ScheduleReminderActivitys.class);
                    intent.putStringArrayListExtra("selectInfo", assignUserIdList);
                    intent.putStringArrayListExtra("selectInfoName", assignUserNameList);
                    intent.putExtra("leaveOffice", true);
                    intent.putExtra("flag", "caseLawyer_more");
                    startActivityForResult(intent, 132);
                } else {
                    Intent intent = new Intent(LawListSearchActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", assignUserIdList);
                    intent.putStringArrayListExtra("selectInfoName", assignUserNameList);
                    intent.putExtra("flag", "caseLawyer_more");
                    startActivityForResult(intent, 133);
                }
            }
        });
    }

    /**
     * @param from -1~0 案件进度开始和结束，1 案件类型，2~3 收案开始和结束，4~5 结案开始和结束，6~7 归档开始和结束，
     *             8~9 立案开始和结束，10~11 签订协议开始和结束，20~28 是/否等单项选择
     */
    private void initTimerPicker(int from, int timeUnit, int maxCount, boolean canBack, List<String> valueList) {
        // Dispatches on from: 1 is the case-type list picker, any other value below 12 is a date
        // picker, and 12 or 20–28 is a single-choice picker. Any other value leaves mTimerPicker
        // as it was. timeUnit, maxCount, canBack and valueList are not read here.
        if (from == 1) {//案件类型选择
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int mItemPosition0, int mItemPosition1, String labels1, int mItemPosition2, String labels2) {
                    tvCaseType.setText(labels1);//内容
                }
            }, 7, true, "", chooseType);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        } else if (from < 12) {//日期选择
            // Each date callback writes the chosen time into its start or end label and then runs
            // timeTool on the pair: tag 1 after a start change and tag 2 after an end change, so
            // the value just picked is the one cleared when the range is invalid.
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    if (from == -1) {//案件进度开始
                        tvProgressStart.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvProgressStart, tvProgressEnd);
                    } else if (from == 0) {//案件进度结束
                        tvProgressEnd.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvProgressStart, tvProgressEnd);
                    } else if (from == 2) {//收案开始
                        tvCollectStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvCollectStarttime, tvCollectEndtime);
                    } else if (from == 3) {//收案结束
                        tvCollectEndtime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvCollectStarttime, tvCollectEndtime);
                    } else if (from == 4) {//结案开始
                        tvCasefinishStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvCasefinishStarttime, tvCasefinishEndtime);
                    } else if (from == 5) {//结案结束
                        tvCasefinishEndtime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvCasefinishStarttime, tvCasefinishEndtime);
                    } else if (from == 6) {//归档开始
                        tvCasecloseStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvCasecloseStarttime, tvCasecloseEndtime);
                    } else if (from == 7) {//归档结束
                        tvCasecloseEndtime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvCasecloseStarttime, tvCasecloseEndtime);
                    } else if (from == 8) {//立案时间开始
                        tvCreateStarttime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvCreateStarttime, tvCreateEndtime);
                    } else if (from == 9) {//立案时间结束
                        tvCreateEndtime.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvCreateStarttime, tvCreateEndtime);
                    } else if (from == 10) {//签订协议开始时间
                        tvAgreeStartdate.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(1, tvAgreeStartdate, tvAgreeEnddate);
                    } else if (from == 11) {//签订协议结束时间
                        tvAgreeEnddate.setText(DateFormatUtils.long2Str(timestamp, 2));
                        //防止选择的开始时间大于结束时间
                        timeTool(2, tvAgreeStartdate, tvAgreeEnddate);
                    }
                }
            }, "1950-01-01 00:00", "2100-12-31 23:59");
            // 允许点击屏幕或物理返回键关闭
            mTimerPicker.setCancelable(true);
            mTimerPicker.setCanShowPreciseTime(2);
            // 允许循环滚动
            mTimerPicker.setScrollLoop(true);
            // 允许滚动动画
            mTimerPicker.setCanShowAnim(true);
        } else if (from == 12 || from == 20 || from == 21 || from == 22 || from == 23 || from == 24 || from == 25 || from == 26 || from == 27 || from == 28) {//单项选择
            // fieldList holds three entries from initView, so this returns only if that list has
            // been emptied.
            if (StringUtil.isEmpty(fieldList)) {
                return;
            }
            mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int mItemPosition0, int mItemPosition1, String labels1, int mItemPosition2, String labels2) {
                    if (from == 20) {//是终审案件
                        // Example: picking "否" gives mItemPosition1 2, so isFinishCase becomes
                        // false and the label shows "否"; picking "全部" gives 0 and null.
                        isFinishCase = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvFinishCase.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 21) {//是法律援助案件
                        isLegalAid = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvIslawHelp.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 22) {//是否无主办律师
                        withoutHostLawyer = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvMainLawyer.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 23) {//是否已收藏
                        isCollectCase = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvFollow.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 24) {//是否上市公司
                        isListedCompany = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvListedCompany.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 25) {//是否签署协议
                        isContractReceived = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvContractReceived.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 26) {//企业类型
                        // mItemPosition1 indexes the parallel lists from getSystemType, because
                        // this picker is built on organTypeValueList (see the list argument
                        // below).
                        organType = organTypeList.get(mItemPosition1);
                        organTypeValue = organTypeValueList.get(mItemPosition1);
                        tvOrganType.setText(organTypeValueList.get(mItemPosition1));//内容
                    } else if (from == 27) {//是否内部转办
                        // Inverted compared with the other codes: index 1 ("是") stores false and
                        // index 2 stores true. initView's restore mirrors this mapping.
                        isTransfer = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? false : true;
                        tvInternalCase.setText(fieldList.get(mItemPosition1));//内容
                    } else if (from == 28) {//是否有案件进度
                        withoutCaseMilestoneSearch = mItemPosition1 == 0 ? null : mItemPosition1 == 1 ? true : false;
                        tvHaveProgress.setText(fieldList.get(mItemPosition1));//内容
                    }
                }
            }, 7, true, "全部", from == 26 ? organTypeValueList : fieldList);
            mTimerPicker.setTitle(null);
            mTimerPicker.setCancelable(true);
            mTimerPicker.setScrollLoop(false);
            mTimerPicker.setCanShowAnim(true);
        }
    }

    public void getCaseField() {
        // Posts a CaseInfoReq for the current company; jsonAnalysis parses the body into
        // caseFieldRes, and callBack applies it.
        OkHttpUtils.post("customer/field/set/list", new CaseInfoReq(H5Util.getCompanyId(), "3", true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonData) {
                LogUtil.longLog("tljcaseField", "jsonStr:" + jsonData);
                caseFieldRes = new Gson().fromJson(jsonData, CaseFieldRes.class);
            }

            @Override
            public void httpError(String msg) {

            }

            @Override
            public void callBack() {
                // When no response has been parsed, the current list is left untouched.
                if (caseFieldRes == null) return;
                // The list is cleared before the code check, so a non-zero code leaves no custom
                // fields and keeps the row's visibility as it was.
                caseFieldList.clear();
                if (caseFieldRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseFieldRes.getList())) {
                        caseFieldList.addAll(caseFieldRes.getList());
                        layoutField.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(defaultCaseFieldList)) {//如果之前已经填写过自定义字段，做对应处理
                            // For each earlier entry with a value, finds the first loaded field
                            // with the same customerFieldSetId and copies key, value and value
                            // name onto it. Example: a default entry with set id "x" and value "v"
                            // fills the loaded field "x"; entries with an empty value are skipped.
                            for (int i = 0; i < defaultCaseFieldList.size(); i++) {//外循环，传回自定义字段
                                for (int j = 0; j < caseFieldList.size(); j++) {//内循环，当前选中的自定义字段，双循环取出对应关系
                                    if (!StringUtil.isEmpty(defaultCaseFieldList.get(i).getFieldValue()) && defaultCaseFieldList.get(i).getCustomerFieldSetId().equals(caseFieldList.get(j).getCustomerFieldSetId())) {
                                        caseFieldList.get(j).setFieldKey(defaultCaseFieldList.get(i).getFieldKey());
                                        caseFieldList.get(j).setFieldValue(defaultCaseFieldList.get(i).getFieldValue());
                                        caseFieldList.get(j).setFieldValueName(defaultCaseFieldList.get(i).getFieldValueName());
                                        break;
                                    }
                                }
                            }
                        }
                        // tv_toquery later reads the values back from these same caseFieldList
                        // entries.
                        fieldView.setDataList(caseFieldList, 1);
                    } else {
                        layoutField.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * @param pageFlag 传过去的标识
     * @param content  传过去的内容值
     * @param title    传过去的标题
     * @param maxNum   最大字数
     * @param intFlag  传过去的intFlag
     */
    public void setInput(int pageFlag, String content, String title, int maxNum, int intFlag) {
        // pageFlag doubles as the request code, so results arrive in onActivityResult under 305,
        // 306 or 310. Codes 305, 306 and 310 hide the character count; inputType is 1 for 310, 2
        // for 1406 and 0 otherwise.
        startActivityForResult(new Intent(LawListSearchActivity.this, MineInputActivity.class).
                putExtra("showTitle", true).putExtra("intFlag", intFlag).putExtra("title", title).
                putExtra("textValue", content).
                putExtra("showNum", !(pageFlag == 305 || pageFlag == 306 || pageFlag == 310)).
                putExtra("maxNum", maxNum).putExtra("pageFlag", pageFlag).
                putExtra("inputType", pageFlag == 310 ? 1 : (pageFlag == 1406 ? 2 : 0)), pageFlag);
    }

    /**
     * @param tag       结束时间和开始时间存在时，开始时间必须早于结束时间；1 清空开始时间，2 清空结束时间
     * @param starttime
     * @param endtime
     */
    public void timeTool(int tag, TextView starttime, TextView endtime) {
        // Checks only when both labels have text. If end minus start, as returned by
        // DateUtil.getData, is below 1, the range is rejected with a toast and the label named by
        // tag is cleared. Equal times give 0, so they are rejected too.
        if (!TextUtils.isEmpty(starttime.getText()) && !TextUtils.isEmpty(endtime.getText())) {
            if (DateUtil.getData(endtime.getText().toString()) - DateUtil.getData(starttime.getText().toString()) < 1) {
                ToastUtil.toastShortMessage("开始时间必须小于结束时间");
                if (tag == 1) {
                    starttime.setText(null);
                } else {
                    endtime.setText(null);
                }
            }
        }
    }

    //输入框监听文本变化
    public void setSearchListener() {
        //文本监听 TextWatcher()
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当edittext内容发生改变的时候会调用的方法。
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                    tvCloseSearch.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                    tvCloseSearch.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //软键盘点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The keyboard's search action runs the same path as the search button; other
                // actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 操作完成时的类型判断
                    toSearch(textView);
                    return true; // 点击事件和收起键盘
                }
                return false; // 不做处理
            }
        });
        //editText点击事件
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the EditText handle the touch normally (focus, cursor
                // placement) after the cursor is shown.
                etSearch.setCursorVisible(true);
                if (TextUtils.isEmpty(etSearch.getText())) {
                    tvCloseSearch.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    //保存搜索记录并返回搜索关键词
    public void toSearch(View view) {
        // Whitespace-only input is rejected with a toast. The history stores the untrimmed text,
        // while the result carries the trimmed key; for example " abc " is saved as " abc " and
        // returned as "abc".
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            if (searchHistoryList == null) {
                searchHistoryList = new ArrayList<>();
            }
            if (StringUtil.isEmpty(searchHistoryList)) {//没有历史记录
                searchHistoryList.add(0, etSearch.getText().toString());
            } else {//有历史记录
                // A new term goes to the front, and a term already in the list is not added or
                // moved. When the list reaches 11 items, index 10, the last one, is dropped, so
                // one call never removes more than one entry.
                if (!searchHistoryList.contains(etSearch.getText().toString())) {
                    searchHistoryList.add(0, etSearch.getText().toString());
                }
                if (searchHistoryList.size() > 10) {
                    searchHistoryList.remove(10);
                }
            }
            // The history is saved before the result is set, so the term is stored even though the
            // screen closes right after.
            updateHistory();
            setKeyboard(false);
            UserUtils.HideKeyboard(view);
            etSearch.setCursorVisible(false);
            setResult(RESULT_OK, new Intent().putExtra("searchType", searchType).putExtra("queryKey", etSearch.getText().toString().trim()));
            finish();
        } else {
            ToastUtil.toastLongMessage("请输入搜索内容");
        }
    }

    public void updateHistory() {
        // The list is saved as a HashSet under "caseSearch" in "user_info", so duplicates collapse
        // and initFlowDate(1) reads it back in whatever order the set yields. commit() writes
        // synchronously.
        SharedPreferences.Editor preferences = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        preferences.putStringSet("caseSearch", new HashSet<String>(searchHistoryList));
        preferences.commit();
    }

    /**
     * 搜索历史和部门标签加载
     */
    private void initFlowDate(int tag) {
        // tag 1 rebuilds the history list from SharedPreferences and shows its row only when it
        // has entries. tag 2 and tag 3 bind the related or host department names and show the row
        // only when ids exist; none of the branches hide a row.
        if (tag == 1) {//输入搜索
            searchHistoryStr = getSharedPreferences("user_info", MODE_PRIVATE).getStringSet("caseSearch", new HashSet<String>());
            if (searchHistoryStr != null && searchHistoryStr.size() > 0) {
                searchHistoryList = new ArrayList<>(searchHistoryStr);
                layoutSearchHistory.setVisibility(View.VISIBLE);
            } else {
                layoutSearchHistory.setVisibility(View.GONE);
            }
            // The adapter is built even when the history is empty, and it wraps the
            // searchHistoryList field, which the set just replaced.
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, searchHistoryList, 0);
            lvSearchHistory.setAdapter(flowAdapter);
        } else if (tag == 2) {//关联部门
            if (!StringUtil.isEmpty(flowIdList)) {
                layoutFlowlayout.setVisibility(View.VISIBLE);
            }
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, flowNameList, 1);
            lvFlowlayout.setAdapter(flowAdapter);
        } else if (tag == 3) {//主办部门
            LogUtil.longLog("tljcaseFlowNameList", "caseFlowNameList: " + caseFlowNameList);
            if (!StringUtil.isEmpty(caseFlowIdList)) {
                layoutFlowlayoutCaseAssignteam.setVisibility(View.VISIBLE);
            }
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, caseFlowNameList, 2);
            lvFlowlayoutCaseAssignteam.setAdapter(flowAdapter);
        }
    }

    /**
     * Renders one removable label per string. tag is 0 for history, 1 for related departments and
     * 2 for host departments, and the delete handler reads it back from the view tag.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        int tag = 0;

        public FlowAdapter(int layoutResId, @Nullable List<String> data, int tag) {
            super(layoutResId, data);
            this.tag = tag;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            LinearLayout layoutContent = helper.getView(R.id.layout_content);
            TextView tvTab = helper.getView(R.id.tv_tab);
            ImageView imgDelete = helper.getView(R.id.img_delete_label);
            imgDelete.setVisibility(View.VISIBLE);
            LogUtil.longLog("tljcaseFlowNameList", "tag： " + tag);
            imgDelete.setTag(tag);
            // The text is read from the activity's list at this position instead of from item: in
            // "input" mode always searchHistoryList, otherwise flowNameList for tag 1 and
            // caseFlowNameList for any other tag.
            tvTab.setText((searchType.equals("input") ? searchHistoryList : tag == 1 ? flowNameList : caseFlowNameList).get(helper.getAdapterPosition()));
            tvTab.setTextColor(getResources().getColor(R.color.color333));
            layoutContent.setBackground(getResources().getDrawable(R.drawable.tag_background_mine));
            imgDelete.setImageResource(R.drawable.img_delete_label);
            imgDelete.setVisibility(View.VISIBLE);

            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In "input" mode the history entry is removed, saved and the list reloaded.
                    // Otherwise the name and id at the same position are removed from the
                    // department lists the tag points to, keeping them aligned, and that list is
                    // rebound.
                    if (ButtonUtils.isFastDoubleClick()) {
                        LogUtil.longLog("tljcaseFlowNameList", "getTag： " + (int) view.getTag());
                        if (searchType.equals("input")) {
                            searchHistoryList.remove(helper.getAdapterPosition());
                            updateHistory();
                            initFlowDate(1);
                        } else {//删除部门标签
                            if ((int) view.getTag() == 1) {
                                flowNameList.remove(helper.getAdapterPosition());
                                flowIdList.remove(helper.getAdapterPosition());
                                initFlowDate(2);
                            } else if ((int) view.getTag() == 2) {
                                caseFlowNameList.remove(helper.getAdapterPosition());
                                caseFlowIdList.remove(helper.getAdapterPosition());
                                initFlowDate(3);
                            }
                        }
                    }
                }
            });
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a history label in "input" mode searches for it at once; in filter
                    // mode the tap does nothing.
                    if (searchType.equals("input")) {//搜索标签搜索点击
                        queryKey = searchHistoryList.get(helper.getAdapterPosition());
                        setResult(RESULT_OK, new Intent().putExtra("searchType", searchType).putExtra("queryKey", queryKey));
                        finish();
                    }
                }
            });
        }

    }

    private void getSystemType() {
        // Loads dictionary type "0199" for the current company. callBack rebuilds organTypeList
        // from the dicKey values and organTypeValueList from the dicValue values in the same
        // order, so one index refers to the same entry in both lists.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0199", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsysDictionary", "jsonStr:" + jsonStr);
                journalTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);

            }

            @Override
            public void callBack() {
                // Nothing is cleared when no response has been parsed; a non-zero code clears both
                // lists and shows the server's message.
                if (journalTypeRes == null) return;
                organTypeList.clear();
                organTypeValueList.clear();
                if (journalTypeRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(journalTypeRes.getList())) {
                        for (int i = 0; i < journalTypeRes.getList().size(); i++) {
                            organTypeList.add(journalTypeRes.getList().get(i).getDicKey());
                            organTypeValueList.add(journalTypeRes.getList().get(i).getDicValue());
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(journalTypeRes.getMsg());
                }
            }

            @Override
            public void httpError(String msg) {

            }
        });
    }

    /**
     * 选择返回后
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, cancelled ones included, so coming back from any picker leaves
        // the keyboard hidden and the search field not focusable.
        setKeyboard(false);
        if ((requestCode == 130 || requestCode == 131) && resultCode == RESULT_OK) {
            // Both list fields are replaced by the returned lists rather than copied into; the
            // label changes only when names came back, so an empty selection keeps the old text.
            assignEntryList = data.getStringArrayListExtra("reminders");
            assignEntryNameList = data.getStringArrayListExtra("remindersNickName");
            if (!StringUtil.isEmpty(assignEntryNameList)) {
                tvCaseOwn.setText(StringUtil.toString(assignEntryNameList));
            }
        } else if ((requestCode == 132 || requestCode == 133) && resultCode == RESULT_OK) {
            // The member lists are replaced, so the new instances are passed to memberAdapter, but
            // only when names came back; otherwise the grid keeps showing its previous lists.
            assignUserIdList = data.getStringArrayListExtra("reminders");
            assignUserNameList = data.getStringArrayListExtra("remindersNickName");
            if (!StringUtil.isEmpty(assignUserNameList)) {
                memberAdapter.setDataList(assignUserIdList, assignUserNameList, "isAdd");
            }
        } else if (requestCode == 134 && resultCode == RESULT_OK) {//相关部门
            // The ids and names come back as parallel "dicKey"/"dicValue" lists; the row is made
            // visible even when the selection is empty.
            flowIdList.clear();
            flowNameList.clear();
            if (!StringUtil.isEmpty(data.getStringArrayListExtra("dicKey"))) {
                flowIdList.addAll(data.getStringArrayListExtra("dicKey"));
                flowNameList.addAll(data.getStringArrayListExtra("dicValue"));
            }
            layoutFlowlayout.setVisibility(View.VISIBLE);
            initFlowDate(2);
        } else if (requestCode == 136 && resultCode == RESULT_OK) {//主办部门
            caseFlowIdList.clear();
            caseFlowNameList.clear();
            if (!StringUtil.isEmpty(data.getStringArrayListExtra("dicKey"))) {
                caseFlowIdList.addAll(data.getStringArrayListExtra("dicKey"));
                caseFlowNameList.addAll(data.getStringArrayListExtra("dicValue"));
            }
            layoutFlowlayoutCaseAssignteam.setVisibility(View.VISIBLE);
            initFlowDate(3);
        } else if (requestCode == 135 && resultCode == RESULT_OK) {//案件类型
            caseTypeReal = data.getStringExtra("dicKey");
            caseTypeRealName = data.getStringExtra("dicValue");
            tvCaseType.setText(caseTypeRealName);
        } else if (requestCode == 36 && resultCode == RESULT_OK) {//流程阶段
            tvCaseStage.setText(data.getStringExtra("dicValue"));
        } else if ((requestCode == 301 || requestCode == 302 || requestCode == 303) && resultCode == RESULT_OK) {//自定义字段选择
            // Request codes 301–303 return key and value lists, which are joined into strings and
            // handed to fieldView together with the code.
            fieldView.updateFieldUI(requestCode, StringUtil.arrayToString(data.getStringArrayListExtra("dicKeyList")), StringUtil.arrayToString(data.getStringArrayListExtra("dicValueList")), "");
        } else if (requestCode == 304 && resultCode == RESULT_OK) {//关联案件
            // The linked-case result is passed to fieldView under code 313, not 304, with the case
            // id, name and number.
            fieldView.updateFieldUI(313, data.getStringExtra("caseId"), data.getStringExtra("caseName"), data.getStringExtra("caseNo"));
        } else if (requestCode == 305 && resultCode == RESULT_OK) {//输入单项，单项文本编辑
            fieldView.updateFieldUI(305, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 310 && resultCode == RESULT_OK) {//输入单项，多项文本编辑
            fieldView.updateFieldUI(310, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 306 && resultCode == RESULT_OK) {//输入单项，单项数字编辑
            fieldView.updateFieldUI(306, "", data.getStringExtra("inputValue"), "");
        } else if (requestCode == 1112 && resultCode == RESULT_OK) {//选择回传案源人
            // The source person's id arrives in "strFlag", the extra this screen sent empty when
            // it opened the picker.
            caseFromName = data.getStringExtra("inputValue");
            caseFromId = data.getStringExtra("strFlag");
            tvCaseSourcePerson.setText(caseFromName);
        } else if (requestCode == 137 && resultCode == RESULT_OK) {//律师身份类型
            lawyerIdentitys = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            lawyerIdentityNames = StringUtil.arrayToString(data.getStringArrayListExtra("dicValue"));
            tvCaseLawyerType.setText(lawyerIdentityNames);
        } else if (requestCode == 138 && resultCode == RESULT_OK) {//案件进度内容
            caseProgressContents = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            caseProgressContentNames = StringUtil.arrayToString(data.getStringArrayListExtra("dicValue"));
            tvCaseProgressContent.setText(caseProgressContentNames);
        } else if (requestCode == 139 && resultCode == RESULT_OK) {//特殊案件标签
            specialCaseLabels = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            specialCaseLabelNames = StringUtil.arrayToString(data.getStringArrayListExtra("dicValue"));
            tvSpecialCaseLabel.setText(specialCaseLabelNames);
        } else if (requestCode == 140 && resultCode == RESULT_OK) {//标记敏感案件
            sensitiveCases = StringUtil.arrayToString(data.getStringArrayListExtra("dicKey"));
            sensitiveCaseNames = StringUtil.arrayToString(data.getStringArrayListExtra("dicValue"));
            tvSensitiveCase.setText(sensitiveCaseNames);
        } else if (requestCode == 141 && resultCode == RESULT_OK) {//是否胜诉
            // Stores the single chosen key, which tv_toquery sends as winStatus; the label shows
            // the returned display value.
            winStatus = data.getStringExtra("dicKey");
            tvWinStatus.setText(data.getStringExtra("dicValue"));
        }
    }
}
