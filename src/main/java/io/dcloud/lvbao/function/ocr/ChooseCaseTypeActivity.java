/*
 * A single screen that lets the caller pick one or more cases, people, case stages or case
 * subtasks, with the mode taken from the "flag" intent extra. initView reads the extras for that
 * mode, sets the title bar and adapter, and starts the matching request. Each request's
 * jsonAnalysis stores the parsed response in a field that its callBack then reads to fill lawList
 * or dataList. Selection state lives in parallel lists such as caseIdList, caseNameList,
 * userIdList and principalAllList. The choice goes back to the caller through setResult and
 * finish, either at once on a tap or through the right-hand title button.
 */
package io.dcloud.lvbao.function.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.function.adapter.journal.JChooseCMissionAdapter;
import io.dcloud.lvbao.function.adapter.journal.JChooseMissionAdapter;
import io.dcloud.lvbao.function.adapter.journal.JournalChooseProAdapter;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.cases.bean.CaseLayerListRes;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.JournalMissionChildReq;
import io.dcloud.lvbao.function.entity.req.JournalMissionReq;
import io.dcloud.lvbao.function.entity.res.JournalMissionChildRes;
import io.dcloud.lvbao.function.entity.res.JournalMissionRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.SystemBoxChooseTypeAdapter;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.function.law.entity.res.LawListRes;
import io.dcloud.lvbao.function.notebook.BindCaseListReq;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述 选择相关类型的列表，如可以选择事务所相关人员
 */
public class ChooseCaseTypeActivity extends BaseActivity {

    /**
     * lawAdapter serves every case-list mode and lawyerAdapter every people mode. missionAdapter
     * is built only for "caseStage" and missionCAdapter only for "caseTask", so each stays null in
     * the other modes.
     */
    JournalChooseProAdapter lawAdapter = null;
    JChooseMissionAdapter missionAdapter = null;
    JChooseCMissionAdapter missionCAdapter = null;
    /**
     * Rows of the case list. getLawsData replaces this reference with the response's own list on
     * page 1, and the row callbacks index into whatever list it holds at that moment.
     */
    List<CaseBean> lawList = new ArrayList<CaseBean>();
    List<JournalMissionRes.MissionBean> missionList = new ArrayList<JournalMissionRes.MissionBean>();
    List<JournalMissionChildRes.MissionChildBean> missionChildList = new ArrayList<JournalMissionChildRes.MissionChildBean>();
    /**
     * Single-choice results, copied from the tapped row and sent by returnOneCaseName or
     * returnCaseName. identity and the two assignTeam fields start as "" so those extras are never
     * null when the row carries no value.
     */
    String lawName, lawId, missionName, missionId, missionCName, missionCId, identity = "", caseNo, assignTeam
            = "", assignTeamName = "", caseClass, customizeInfoId = null, caseType = null;
    /**
     * Positions of the last tapped case, stage and subtask rows. missionSize is the stage count
     * from the last non-empty getMissionData response, and it is returned as an extra.
     */
    int lawPossion, missionPossion, missionSize = 0, missionCPossion;
    /**
     * flag selects the mode. chooseId is a preselected row id. bindCaseId goes into the subtask
     * request. exceptCaseId is the case to drop from results, and queryKey is the trimmed search
     * text sent with requests.
     */
    String flag, chooseId, bindCaseId = "", customerId = "", lawyerId = "", subType = "", caseId = "", queryKey = "", exceptCaseId;
    @BindView(R.id.lv_laws)
    ListView lvLaws;
    @BindView(R.id.lv_missions)
    ListView lvMissions;
    @BindView(R.id.lv_child_missions)
    ListView lvChildMissions;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    CaseListRes caseListRes;
    JournalMissionRes journalMissionRes;
    JournalMissionChildRes journalMissionChildRes;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_addcase)
    LinearLayout layoutAddcase;
    @BindView(R.id.tv_addcase)
    TextView tvAddcase;
    /**
     * 1-based page for paged requests. Refresh and search reset it to 1 and load-more adds one.
     * When a later page comes back empty it is stepped back, so the next load-more asks for the
     * same page again.
     */
    int page = 1;
    /**
     * Display strings for the new-case picker, where caseSuitType pairs with caseSuitList and
     * caseNotSuitType with caseNotSuitList. The picker's selected index is used to read the
     * dictionary key from the matching bean list.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    /**
     * Parallel selection lists for multi-select case modes. Every tap adds to or removes from all
     * four together, and sureFinish returns them as they stand.
     */
    ArrayList<String> caseIdList = new ArrayList<>();
    ArrayList<String> caseNameList = new ArrayList<>();
    ArrayList<String> assignTeamList = new ArrayList<>();
    ArrayList<String> assignTeamNameList = new ArrayList<>();
    List<CaseBean> caseList = new ArrayList<>();
    /**
     * Maps a chosen case's key to its customer list. Entries are added on selection and removed on
     * deselection, and on a page-1 reload any key no longer in caseIdList is dropped.
     */
    Map<String, List<CustomerObj>> principalAllList = new HashMap<>();
    /**
     * Holds the map returned by StringUtil.getMaxValue over customer-id frequencies. Its keys
     * become customerIdList, which filters the next "ticketCase" request.
     */
    Map<String, Long> principalList = new HashMap<>();
    /**
     * Customer ids sent as the case filter in "ticketCase" and "bindMoreCase" modes when
     * bindOneCase is false. They start from the "customerId" extra and are rebuilt after each tap
     * when subType is "21".
     */
    List<String> customerIdList = new ArrayList<>();
    List<String> customernAllIdList = new ArrayList<>();
    /**
     * When true in "ticketCase", a tap selects exactly one case and finishes at once instead of
     * toggling multiple cases. "transferBindCase" sets it to true unconditionally.
     */
    boolean bindOneCase = false;
    List<CustomerObj> customerBeanList = new ArrayList<>();
    /**
     * People selection, kept parallel by index. The names list is only rebuilt alongside the ids
     * when the ids extra was absent.
     */
    List<String> userIdList = new ArrayList<>();
    List<String> userNameList = new ArrayList<>();
    List<String> userHeadList = new ArrayList<>();
    SystemBoxChooseTypeAdapter lawyerAdapter;
    List<SysDictionaryBean> dataList = new ArrayList<>();
    /**
     * allUserList is filled only by logUserList and is kept index-aligned with dataList, so a row
     * position also picks the matching full user bean.
     */
    List<LawyerListBean> allUserList = new ArrayList<>();
    List<LawyerListBean> chooseUserList = new ArrayList<>();
    /**
     * Read with a default of true. While it is true, every getLawsData request calls
     * setPreCase(false).
     */
    boolean isPreCase = false;
    CaseListReq caseListReq;
    LawListRes caseGroupListRes = null;
    boolean showTransfer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        return R.layout.activity_choose_case;
    }

    @Override
    protected void initView() {
        // Views must be bound before any @BindView field below is touched, otherwise those fields
        // are still null.
        ButterKnife.bind(this);
        exceptCaseId = getIntent().getStringExtra("exceptCaseId");
        flag = getIntent().getStringExtra("flag");
        subType = getIntent().getStringExtra("subType");
        // Both booleans default to true when the caller omits them, which unlike the other extras
        // makes "absent" mean enabled.
        isPreCase = getIntent().getBooleanExtra("isPreCase", true);
        showTransfer = getIntent().getBooleanExtra("showTransfer", true);
        Log.i("tljflag", subType + "===" + exceptCaseId + "===flag:" + flag);
        // Each branch reads only the extras its mode uses. A flag outside all the named groups,
        // including null, falls to the final branch, which reads chooseId, caseId and caseClass.
        if (!StringUtil.isEmpty(flag) && (flag.equals("ticketCase") || flag.equals("bindMoreCase"))) {
            customerId = getIntent().getStringExtra("customerId");
            caseIdList = getIntent().getStringArrayListExtra("caseIdList");
            caseNameList = getIntent().getStringArrayListExtra("caseNameList");
            // The comma-style customerId string is split by StringUtil.strToList. Because
            // getStringArrayListExtra returns null for a missing extra, the checks below replace
            // each null with an empty list so later add and remove calls work.
            customerIdList = StringUtil.strToList(customerId);
            if (caseIdList == null) {
                caseIdList = new ArrayList<String>();
            }
            if (caseNameList == null) {
                caseNameList = new ArrayList<String>();
            }
            if (customerIdList == null) {
                customerIdList = new ArrayList<String>();
            }
            bindOneCase = getIntent().getBooleanExtra("bindOneCase", false);
        } else if (!StringUtil.isEmpty(flag) && flag.equals("caseQuestionBind")) {
            caseIdList = getIntent().getStringArrayListExtra("caseIdList");
            caseNameList = getIntent().getStringArrayListExtra("caseNameList");
            caseClass = getIntent().getStringExtra("caseClass");
            caseType = getIntent().getStringExtra("caseType");
            customizeInfoId = getIntent().getStringExtra("customizeInfoId");
        } else if (!StringUtil.isEmpty(flag) && (flag.equals("caseLawyer_log") || flag.contains("log_work_lawyer") || flag.equals("logUserList") || flag.equals("logUserList_screen"))) {
            caseId = getIntent().getStringExtra("caseId");
            userIdList = getIntent().getStringArrayListExtra("userIdList");
            userNameList = getIntent().getStringArrayListExtra("userNameList");
        } else if (!StringUtil.isEmpty(flag) && (flag.equals("caseListLawyer") || flag.equals("chooseLawyerOne"))) {
            userIdList = getIntent().getStringArrayListExtra("userIdList");
            bindOneCase = getIntent().getBooleanExtra("bindOneCase", false);
            caseIdList = getIntent().getStringArrayListExtra("caseIdList");
        } else if (!StringUtil.isEmpty(flag) && flag.equals("transferBindCase")) {
            chooseId = getIntent().getStringExtra("chooseId");
            bindCaseId = getIntent().getStringExtra("caseId");
            lawyerId = getIntent().getStringExtra("lawyerId");
            // Transfer binding is always single choice, so the flag is forced on regardless of the
            // extras.
            bindOneCase = true;
        } else {
            chooseId = getIntent().getStringExtra("chooseId");
            bindCaseId = getIntent().getStringExtra("caseId");
            caseClass = getIntent().getStringExtra("caseClass");
        }
        // Only userIdList is tested. When it is null both people lists are reset together so that
        // they stay parallel.
        if (userIdList == null) {
            userIdList = new ArrayList<String>();
            userNameList = new ArrayList<String>();
        }
        // Search and the right icon start hidden. Only the case-list and log-user modes below turn
        // search back on.
        layoutSearch.setVisibility(View.GONE);
        titleBar.getRight1Icon().setVisibility(View.GONE);
        // Case-list modes share lawAdapter, paging and search. Which loader runs is decided by
        // flag again in the initial load, in the refresh and load-more listeners, and in every
        // search path.
        if (!StringUtil.isEmpty(flag) && (flag.equals("caseAllotList") || flag.equals("caseName") || flag.equals("transferBindCase") || flag.equals("onlyCaseName") || flag.equals("ticketCase") || flag.equals("bindMoreCase") || flag.equals("caseQuestionBind"))) {
            titleBar.setTitle("选择案件", ITitleBarLayout.POSITION.MIDDLE);
            // The right-hand confirm title appears only for multi-select modes. Its click falls
            // through to sureFinish in the shared right-title listener below.
            if ((flag.equals("ticketCase") && !bindOneCase) || flag.equals("caseQuestionBind") || flag.equals("bindMoreCase")) {
                titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
            }
            layoutSearch.setVisibility(View.VISIBLE);
            lawAdapter = new JournalChooseProAdapter(ChooseCaseTypeActivity.this, 0, lawList, flag);
            lvLaws.setAdapter(lawAdapter);
            // The first load uses getMode 3, so getLawsData finishes neither the refresh nor the
            // load-more animation because neither was started.
            page = 1;
            if (flag.equals("transferBindCase")) {
                getCaseListData();
            } else if (flag.equals("caseAllotList")) {
                getCaseAllotList();
            } else {
                getLawsData(3);
            }
            // Pull to refresh resets to page 1. getLawsData(1) then finishes the refresh animation
            // when its response arrives.
            layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    page = 1;
                    if (flag.equals("transferBindCase")) {
                        getCaseListData();
                    } else if (flag.equals("caseAllotList")) {
                        getCaseAllotList();
                    } else {
                        getLawsData(1);
                    }
                }
            });

            // Load-more advances the page before the request. getCaseAllotList always sends a
            // fixed 1 and replaces the whole list, so in that mode the counter has no effect on
            // what is shown.
            layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    page++;
                    if (flag.equals("transferBindCase")) {
                        getCaseListData();
                    } else if (flag.equals("caseAllotList")) {
                        getCaseAllotList();
                    } else {
                        getLawsData(2);
                    }
                }
            });
            // A tap on a case row reaches this listener. isChoose is the row's state before the
            // tap, so true means the user is deselecting.
            lawAdapter.setOncheckChanged(new JournalChooseProAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int possion, boolean isChoose, CaseBean bean) {
                    // Multi-select path: toggle the row, keep the parallel lists in step, then
                    // either reload or redraw.
                    if ((flag.equals("ticketCase") && !bindOneCase) || flag.equals("caseQuestionBind") || flag.equals("bindMoreCase")) {
                        // With subType "21", a case that has no principal cannot be chosen, and
                        // the tap only shows a toast.
                        if (flag.equals("ticketCase") && StringUtil.isEmpty(bean.getPrincipal()) && "21".equals(subType)) {
                            ToastUtil.toastLongMessage("案件无委托人,请选其它案件");
                            return;
                        }
                        // Deselect removes entries by value. List.remove(Object) drops the first
                        // equal element, so if two chosen cases share a name or team, the first
                        // stored copy is the one removed.
                        if (isChoose) {
                            lawList.get(possion).setChoose(false);
                            caseIdList.remove(bean.getKey());
                            caseNameList.remove(bean.getValue());
                            assignTeamList.remove(bean.getAssignTeam());
                            assignTeamNameList.remove(bean.getAssignTeamName());
                            caseList.remove(bean);
                            if (flag.equals("ticketCase")) {
                                principalAllList.remove(bean.getKey());
                            }
                        } else {
                            lawList.get(possion).setChoose(true);
                            caseIdList.add(bean.getKey());
                            caseNameList.add(bean.getValue());
                            assignTeamList.add(bean.getAssignTeam());
                            assignTeamNameList.add(bean.getAssignTeamName());
                            caseList.add(bean);
                            if (flag.equals("ticketCase")) {
                                principalAllList.put(bean.getKey(), bean.getCustomerList());
                            }
                        }
                        // For subType "21", the customer set is rebuilt from every chosen case in
                        // caseIdList order. Non-empty ids are collected and their counts passed
                        // through StringUtil.frequencyOfListQ and getMaxValue, and the resulting
                        // keys become customerIdList for the next request.
                        if (flag.equals("ticketCase") && "21".equals(subType)) {
                            customerBeanList.clear();
                            if (principalAllList != null) {
                                for (int i = 0; i < caseIdList.size(); i++) {
                                    if (!StringUtil.isEmpty(principalAllList.get(caseIdList.get(i)))) {
                                        customerBeanList.addAll(principalAllList.get(caseIdList.get(i)));
                                    }
                                }
                            }
                            customerIdList.clear();
                            customernAllIdList.clear();
                            for (int i = 0; i < customerBeanList.size(); i++) {
                                if (!StringUtil.isEmpty(customerBeanList.get(i).getCustomerId())) {
                                    customernAllIdList.add(customerBeanList.get(i).getCustomerId());
                                }
                            }
                            principalList = StringUtil.getMaxValue(StringUtil.frequencyOfListQ(customernAllIdList));
                            if (principalList != null) {
                                for (String key : principalList.keySet()) {
                                    System.out.println("key= " + key + " and value= " + principalList.get(key));
                                    customerIdList.add(key);
                                }
                            }
                        }
                        // These modes reload page 1 with getMode 3 instead of redrawing, so the
                        // new customer filter applies and the reload re-marks chosen rows from
                        // caseIdList. Pages loaded earlier are dropped by that reload.
                        if ((!StringUtil.isEmpty(subType) && subType.equals("21")) || flag.equals("caseQuestionBind")) {
                            page = 1;
                            getLawsData(3);
                        } else {
                            lawAdapter.setDataList(lawList);
                        }
                    } else if (flag.equals("ticketCase") && bindOneCase) {
                        for (int i = 0; i < lawList.size(); i++) {
                            lawList.get(i).setChoose(false);
                        }
                        lawList.get(possion).setChoose(!isChoose);
                        lawAdapter.setDataList(lawList);
                        caseIdList.clear();
                        caseNameList.clear();
                        assignTeamList.clear();
                        assignTeamNameList.clear();
                        caseList.clear();
                        principalAllList.clear();
                        Log.i("tljflag", "isChoose:" + isChoose);
                        if (!isChoose) {
                            caseIdList.add(bean.getKey());
                            caseNameList.add(bean.getValue());
                            assignTeamList.add(bean.getAssignTeam());
                            assignTeamNameList.add(bean.getAssignTeamName());
                            caseList.add(bean);
                            principalAllList.put(bean.getKey(), bean.getCustomerList());
                        }
                        sureFinish();
                    } else {
                        lawList.get(possion).setChoose(!isChoose);
                        lawAdapter.setDataList(lawList);
                        lawPossion = possion;
                        lawName = lawList.get(lawPossion).getValue();
                        lawId = lawList.get(lawPossion).getKey();
                        caseClass = lawList.get(lawPossion).getType();
                        caseType = lawList.get(lawPossion).getCaseType();
                        caseNo = lawList.get(lawPossion).getCaseNo();
                        assignTeam = bean.getAssignTeam();
                        assignTeamName = bean.getAssignTeamName();
                        identity = !StringUtil.isEmpty(lawList.get(lawPossion).getCustomerList()) ? lawList.get(lawPossion).getCustomerList().get(0).getIdentity() : "";
                        // Customers are appended without clearing, so customerBeanList carries any
                        // customers restored or added earlier in this screen.
                        if (!StringUtil.isEmpty(bean.getCustomerList())) {
                            customerBeanList.addAll(bean.getCustomerList());
                            principalAllList.put(bean.getKey(), bean.getCustomerList());
                        }
                        // The transfer list rows use caseId, caseReason and validHours in place of
                        // key, value and identity.
                        if (flag.equals("transferBindCase")) {
                            lawId = lawList.get(lawPossion).getCaseId();
                            lawName = lawList.get(lawPossion).getCaseReason();
                            identity = lawList.get(lawPossion).getValidHours();
                            returnOneCaseName();
                        } else if (flag.equals("caseName")) {
                            layoutSearch.setVisibility(View.GONE);
                            getMissionData(lawList.get(lawPossion).getKey(), 1);
                        } else if (flag.equals("caseAllotList")) {
                            lawId = lawList.get(lawPossion).getCaseId();
                            lawName = lawList.get(lawPossion).getValue();
                            returnOneCaseName();
                        } else if (flag.equals("onlyCaseName")) {
                            returnOneCaseName();
                        }
                    }
                }

                @Override
                public void setItemMore(int position, CaseBean bean) {

                }
            });
            // When WorkPromissionUtil grants the given permission id, an underlined add-case link
            // is shown and the right icon gets a picker listener as well.
            if (WorkPromissionUtil.isWorkPromis(this, "0bf023b8778d11e987467cd30a518048")) {
                tvAddcase.setText(Html.fromHtml("<u>去收案</u>"));
                layoutAddcase.setVisibility(View.VISIBLE);
                tvAddcase.setVisibility(View.VISIBLE);
                titleBar.setOnRight1ClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the first call the dictionary is still empty, so initCustomPicker
                        // starts a fetch and leaves the picker null, and show is skipped. That
                        // fetch is started with isIntent 2, so it builds and shows the picker
                        // itself once the data arrives.
                        initCustomPicker(1);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show("民事", "");
                        }
                    }//点击事件 收案
                });
            }
        } else if (!StringUtil.isEmpty(flag) && (flag.equals("chooseLawyerOne") || flag.equals("caseListLawyer") || flag.equals("caseLawyer_log") || flag.equals("logUserList") || flag.contains("log_work_lawyer") || flag.equals("logUserList_screen"))) {
            // The title is chosen by substring checks in order, and any other people mode falls
            // back to the last title.
            titleBar.setTitle(flag.contains("chooseLawyerOne") ? "选择律师" : flag.contains("caseListLawyer") ? "发票归属人" : flag.contains("log_work_lawyer") ? "工作律师" : "汇报人 ", ITitleBarLayout.POSITION.MIDDLE);
            titleBar.setTitle("确定 ", ITitleBarLayout.POSITION.RIGHT);
            lawyerAdapter = new SystemBoxChooseTypeAdapter(this, 1, "chooseSystem", dataList);
            lvLaws.setAdapter(lawyerAdapter);
            lawyerAdapter.setOncheckChanged(new SystemBoxChooseTypeAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int possion) {
                    // Row taps are handled only when ButtonUtils.isFastDoubleClick() returns true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        // These flags are single-pick: the tapped person replaces any selection
                        // and the screen finishes at once. log_work_lawyer is compared with equals
                        // here, so a flag that only contains it goes to the toggle branch below.
                        if (flag.equals("chooseLawyerOne") || flag.equals("caseListLawyer") || flag.equals("logUserList") || flag.equals("log_work_lawyer")) {
                            userIdList.clear();
                            userNameList.clear();
                            userHeadList.clear();
                            chooseUserList.clear();
                            userIdList.add(dataList.get(possion).getDicKey());
                            userNameList.add(dataList.get(possion).getDicValue());
                            userHeadList.add(dataList.get(possion).getHead());
                            Intent intent = new Intent();
                            intent.putExtra("chooseUserList", (Serializable) chooseUserList);
                            // allUserList is filled only by logUserList. For the other single-pick
                            // flags chooseUserList stays empty and no allUserList extra is sent.
                            if (!StringUtil.isEmpty(allUserList)) {
                                chooseUserList.add(allUserList.get(possion));
                                intent.putExtra("allUserList", (Serializable) allUserList);
                            }
                            intent.putStringArrayListExtra("userIdList", (ArrayList<String>) userIdList);
                            intent.putStringArrayListExtra("userNameList", (ArrayList<String>) userNameList);
                            intent.putStringArrayListExtra("userHeadList", (ArrayList<String>) userHeadList);
                            // The belongUser fields exist only on rows built by
                            // getCaseListLawyerList. Rows from the other loaders use a shorter
                            // constructor.
                            intent.putExtra("belongUser", dataList.get(possion).getBelongUser());
                            intent.putExtra("belongUserName", dataList.get(possion).getBelongUserName());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            // Multi-pick flags toggle the row and keep ids and names in step. The
                            // result is returned from the right-title confirm handler.
                            if (dataList.get(possion).isChoose()) {
                                dataList.get(possion).setChoose(false);
                                userIdList.remove(dataList.get(possion).getDicKey());
                                userNameList.remove(dataList.get(possion).getDicValue());
                            } else {
                                dataList.get(possion).setChoose(true);
                                if (userIdList == null) {
                                    userIdList = new ArrayList<>();
                                }
                                userIdList.add(dataList.get(possion).getDicKey());
                                userNameList.add(dataList.get(possion).getDicValue());
                            }
                            lawyerAdapter.setDataList(dataList);
                        }
                    }
                }
            });
            // Each people mode has its own source. The two case-based flags post caseIdList to
            // different endpoints, "caseLawyer_log" lists the lawyers of caseId, and the rest use
            // searchable logUserList.
            if (flag.equals("chooseLawyerOne")) {
                getCaseListLawyerList("caseInfo/lawyer/distributeList");
            } else if (flag.equals("caseListLawyer")) {
                getCaseListLawyerList("caseallotinfo/getCaseLawyerList");
            } else if (flag.equals("caseLawyer_log")) {
                getLawyerList();
            } else {
                layoutSearch.setVisibility(View.VISIBLE);
                logUserList();
            }

        } else if (!StringUtil.isEmpty(flag) && flag.equals("caseStage")) {
            caseId = getIntent().getStringExtra("caseId");
            titleBar.setTitle("选择案件阶段", ITitleBarLayout.POSITION.MIDDLE);
            layoutRefresh.setVisibility(View.GONE);
            lvMissions.setVisibility(View.VISIBLE);
            lvChildMissions.setVisibility(View.GONE);
            missionAdapter = new JChooseMissionAdapter(ChooseCaseTypeActivity.this, 0, missionList);
            lvMissions.setAdapter(missionAdapter);
            getMissionData(caseId, 2);
            missionAdapter.setOncheckChanged(new JChooseMissionAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int possion) {
                    missionPossion = possion;
                    // The position is checked against missionList, the list getMissionData last
                    // assigned, before it is read.
                    if (possion >= 0 && possion < missionList.size()) {
                        missionName = missionList.get(missionPossion).getValue();
                        missionId = missionList.get(missionPossion).getKey();
                        returnCaseStage();
                    }
                }
            });

        } else if (!StringUtil.isEmpty(flag) && flag.equals("caseTask")) {
            titleBar.setTitle("选择子任务", ITitleBarLayout.POSITION.MIDDLE);
            layoutRefresh.setVisibility(View.GONE);
            lvMissions.setVisibility(View.GONE);
            lvChildMissions.setVisibility(View.VISIBLE);
            missionCAdapter = new JChooseCMissionAdapter(ChooseCaseTypeActivity.this, -1, missionChildList);
            lvChildMissions.setAdapter(missionCAdapter);
            getChildMissionData(chooseId);
            missionCAdapter.setOncheckChanged(new JChooseCMissionAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int possion) {
                    missionCPossion = possion;
                    // The bounds check uses missionChildList, which getChildMissionData replaces
                    // with the response list.
                    if (possion >= 0 && possion < missionChildList.size()) {
                        missionCName = missionChildList.get(missionCPossion).getTaskDetailName();
                        missionCId = missionChildList.get(missionCPossion).getTaskDetailId();
                        returnCaseTask();
                    }
                }
            });

        }

        // For people modes, confirm needs a non-empty selection other than the single id "1111".
        // Every other mode confirms through sureFinish.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(flag) && (flag.equals("chooseLawyerOne") || flag.equals("caseListLawyer") || flag.equals("caseLawyer_log") || flag.equals("logUserList") || flag.contains("log_work_lawyer") || flag.equals("logUserList_screen"))) {
                    if (StringUtil.isEmpty(userIdList) || (userIdList.size() == 1 && userIdList.get(0).equals("1111"))) {
                        ToastUtil.toastLongMessage("请选人员");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("userIdList", (ArrayList<String>) userIdList);
                    intent.putStringArrayListExtra("userNameList", (ArrayList<String>) userNameList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    sureFinish();
                }
            }
        });

        // Back finishes without setResult, so the caller receives Activity.RESULT_CANCELED and no
        // data.
        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setSearchListener();
    }

    /**
     * Both handlers act only when ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.img_clearinput, R.id.layout_addcase, R.id.tv_close_search, R.id.tv_addcase})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // setText(null) leaves the field empty, so queryKey becomes "" and the reload
                    // below returns the unfiltered first page. Flags not named in the chain, such
                    // as "logUserList_screen", get no reload.
                    etSearch.setText(null);
                    lawList.clear();
                    viewLoad.setVisibility(View.GONE);
                    layoutNotinfo.setVisibility(View.GONE);
                    queryKey = etSearch.getText().toString().trim();
                    page = 1;
                    if (flag.equals("transferBindCase")) {
                        getCaseListData();
                    } else if (flag.equals("caseAllotList")) {
                        getCaseAllotList();
                    } else if (flag.equals("caseName") || flag.equals("onlyCaseName") || flag.equals("ticketCase") || flag.equals("bindMoreCase") || flag.equals("caseQuestionBind")) {
                        getLawsData(3);
                    } else if (flag.equals("logUserList")) {
                        logUserList();
                    }
                    break;
                // The add-case link and its text open the same case-type picker as the title icon.
                case R.id.layout_addcase:
                case R.id.tv_addcase:
                    initCustomPicker(1);
                    if (caseCustomPicker != null) {
                        caseCustomPicker.show("民事", "");
                    }
                    break;
                case R.id.tv_close_search:
                    // Closing search also hides the keyboard and cursor before running the same
                    // reset-and-reload steps as the clear button.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    lawList.clear();
                    viewLoad.setVisibility(View.GONE);
                    layoutNotinfo.setVisibility(View.GONE);
                    queryKey = etSearch.getText().toString().trim();
                    page = 1;
                    if (flag.equals("transferBindCase")) {
                        getCaseListData();
                    } else if (flag.equals("caseAllotList")) {
                        getCaseAllotList();
                    } else if (flag.equals("caseName") || flag.equals("onlyCaseName") || flag.equals("ticketCase") || flag.equals("bindMoreCase") || flag.equals("caseQuestionBind")) {
                        getLawsData(3);
                    } else if (flag.equals("logUserList")) {
                        logUserList();
                    }
                    break;
            }
        }
    }

    /**
     * 多选时确认提交
     */
    public void sureFinish() {
        // An empty caseIdList keeps the screen open with a toast. This is also the outcome of a
        // deselect tap in single-choice "ticketCase".
        if (StringUtil.isEmpty(caseIdList)) {
            ToastUtil.toastLongMessage("请选择案件");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putStringArrayListExtra("caseNameList", caseNameList);
        intent.putStringArrayListExtra("caseIdList", caseIdList);
        intent.putStringArrayListExtra("assignTeamList", assignTeamList);
        intent.putStringArrayListExtra("assignTeamNameList", assignTeamNameList);
        intent.putExtra("caseList", (Serializable) caseList);
        intent.putExtra("principalAllList", (Serializable) principalAllList);
        // The assignTeam extras are set to "" when caseList is empty and to the single case's team
        // when there is exactly one. With two or more cases both extras are omitted, and the
        // caller has only the list forms.
        if (StringUtil.isEmpty(caseList)) {
            intent.putExtra("assignTeam", "");
            intent.putExtra("assignTeamName", "");
        } else if (!StringUtil.isEmpty(caseList) && caseList.size() == 1) {
            intent.putExtra("assignTeam", caseList.get(0).getAssignTeam());
            intent.putExtra("assignTeamName", caseList.get(0).getAssignTeamName());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 搜索框
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 返回按钮发起收索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // any other action returns false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty or whitespace-only text is refused with a toast, so search from the
                    // keyboard never resets queryKey to "".
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        queryKey = etSearch.getText().toString().trim();
                        page = 1;
                        if (flag.equals("transferBindCase")) {
                            getCaseListData();
                        } else if (flag.equals("caseAllotList")) {
                            getCaseAllotList();
                        } else if (flag.equals("caseName") || flag.equals("onlyCaseName") || flag.equals("ticketCase") || flag.equals("bindMoreCase") || flag.equals("caseQuestionBind")) {
                            getLawsData(3);
                        } else if (flag.equals("logUserList")) {
                            logUserList();
                        }
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // A touch reveals the cursor and the close-search button. Returning false lets the
        // EditText still handle the touch and take focus.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * 返回案件名称和案件id
     */
    public void returnCaseName() {
        // Used only after getMissionData(…, 1), so the stage fields and missionSize here describe
        // the chosen case's first stage, or "" when it has none.
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putExtra("caseName", lawName);
        intent.putExtra("caseId", lawId);
        intent.putExtra("caseType", caseType);
        intent.putExtra("caseClass", caseClass);
        intent.putExtra("missionSize", missionSize);
        intent.putExtra("caseStageName", missionName);
        intent.putExtra("caseStageId", missionId);
        intent.putExtra("principalAllList", (Serializable) principalAllList);
        intent.putExtra("customerBeanList", (Serializable) customerBeanList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 返回案件名称和案件id
     */
    public void returnOneCaseName() {
        // Shared single-case result for the "transferBindCase", "caseAllotList", "onlyCaseName"
        // and "ticketCase" single paths. identity is either the first customer's identity or, for
        // transfer rows, getValidHours.
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putExtra("caseName", lawName);
        intent.putExtra("caseId", lawId);
        intent.putExtra("caseClass", caseClass);
        intent.putExtra("caseNo", caseNo);
        intent.putExtra("assignTeam", assignTeam);
        intent.putExtra("assignTeamName", assignTeamName);
        intent.putExtra("identity", identity);
        intent.putExtra("principalAllList", (Serializable) principalAllList);
        intent.putExtra("customerBeanList", (Serializable) customerBeanList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 返回案件子任务名称和案件子任务id
     */
    public void returnCaseTask() {
        // missionCName and missionCId may be "" when getChildMissionData finds no subtasks and
        // returns at once.
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putExtra("caseTaskName", missionCName);
        intent.putExtra("caseTaskId", missionCId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 返回案件阶段名称和案件阶段id
     */
    public void returnCaseStage() {
        Intent intent = new Intent();
        intent.putExtra("flag", flag);
        intent.putExtra("caseStageName", missionName);
        intent.putExtra("caseStageId", missionId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Response holder shared by getLawyerList, getCaseListLawyerList and logUserList. Each
     * callBack reads whatever value the field holds when it runs.
     */
    CaseLayerListRes caseLayerListRes = null;

    //        查询案件律师列表
    private void getLawyerList() {
        // A GET scoped to caseId and the current company. Rows whose id is already in userIdList
        // are marked so earlier picks stay checked.
        viewLoad.setVisibility(View.VISIBLE);
        String url = "caseInfo/lawyer/list?caseId=" + caseId + "&companyId=" + H5Util.getCompanyId();
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                try {
                    LogUtil.longLog("tljlawyers", jsonStr + "");
                    caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseLayerListRes == null) {
                    return;
                }
                dataList.clear();
                // A non-zero code shows the server message. An empty list shows a toast and leaves
                // the adapter untouched.
                if (caseLayerListRes.getCode() == 0) {
                    if (caseLayerListRes.getPage() != null && !StringUtil.isEmpty(caseLayerListRes.getPage().getList())) {
                        lvLaws.setVisibility(View.VISIBLE);
                        for (int i = 0; i < caseLayerListRes.getPage().getList().size(); i++) {
                            dataList.add(new SysDictionaryBean(caseLayerListRes.getPage().getList().get(i).getUserId(), caseLayerListRes.getPage().getList().get(i).getUserName(), caseLayerListRes.getPage().getList().get(i).getHeadUrl()));
                        }
                        if (!StringUtil.isEmpty(userIdList)) {
                            // Preselection compares every row with every chosen id, so n rows and
                            // m ids make n·m comparisons.
                            for (int i = 0; i < dataList.size(); i++) {
                                for (int j = 0; j < userIdList.size(); j++) {
                                    if (dataList.get(i).getDicKey().equals(userIdList.get(j))) {
                                        dataList.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                        lawyerAdapter.setDataList(dataList, true);
                    } else {
                        ToastUtil.toastLongMessage("该案件暂无律师");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }


    //、查询案件律师或者员工列表,发票客户归属人
    private void getCaseListLawyerList(String url) {
        // Posts caseIdList wrapped in BindCaseListReq. The endpoint is supplied by the caller, so
        // the same parsing serves both the distribute list and the invoice-owner list.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post(url, new BindCaseListReq(caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                try {
                    LogUtil.longLog("tljcaselawyers", jsonStr + "");
                    caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseLayerListRes == null) {
                    return;
                }
                dataList.clear();
                if (caseLayerListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseLayerListRes.getList())) {
                        lvLaws.setVisibility(View.VISIBLE);
                        for (int i = 0; i < caseLayerListRes.getList().size(); i++) {
                            // Leading 0 selects the longer constructor, which also carries
                            // belongUser and belongUserName for the single-pick result.
                            dataList.add(new SysDictionaryBean(0, caseLayerListRes.getList().get(i).getUserId(), caseLayerListRes.getList().get(i).getUserName(), caseLayerListRes.getList().get(i).getHeadUrl(), caseLayerListRes.getList().get(i).getBelongUser(), caseLayerListRes.getList().get(i).getBelongUserName()));
                        }
                        if (!StringUtil.isEmpty(userIdList)) {
                            for (int i = 0; i < dataList.size(); i++) {
                                for (int j = 0; j < userIdList.size(); j++) {
                                    if (dataList.get(i).getDicKey().equals(userIdList.get(j))) {
                                        dataList.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                        lawyerAdapter.setDataList(dataList, true);
                    } else {
                        ToastUtil.toastLongMessage("该案件暂无律师");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }

    /**
     * 查询日志人员接口
     */
    public void logUserList() {
        // The type is "2" when the flag contains log_work_lawyer and "1" otherwise. queryKey
        // filters the list, so search and clear in "logUserList" mode call this again.
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/logInfo/userList", new CaseListReq(H5Util.getCompanyId(), caseId, queryKey, flag.contains("log_work_lawyer") ? "2" : "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlawyers", jsonStr + "");
                caseLayerListRes = new Gson().fromJson(jsonStr, CaseLayerListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (caseLayerListRes == null) {
                    return;
                }
                // allUserList and dataList are rebuilt in the same order, which keeps the index
                // pairing the single-pick handler relies on.
                allUserList.clear();
                dataList.clear();
                if (caseLayerListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseLayerListRes.getList())) {
                        lvLaws.setVisibility(View.VISIBLE);
                        allUserList.addAll(caseLayerListRes.getList());
                        for (int i = 0; i < allUserList.size(); i++) {
                            dataList.add(new SysDictionaryBean(allUserList.get(i).getUserId(), allUserList.get(i).getUserName(), allUserList.get(i).getPhoto()));
                        }
                        if (!StringUtil.isEmpty(userIdList)) {
                            for (int i = 0; i < dataList.size(); i++) {
                                for (int j = 0; j < userIdList.size(); j++) {
                                    if (dataList.get(i).getDicKey().equals(userIdList.get(j))) {
                                        dataList.get(i).setChoose(true);
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage("未获取到人员！");
                    }
                    // The adapter is updated even when the list is empty, so a search with no
                    // matches clears the displayed rows.
                    lawyerAdapter.setDataList(dataList, true);
                } else {
                    ToastUtil.toastShortMessage(caseLayerListRes.getMsg());
                }
            }
        });
    }


    /**
     * 案件列表
     *
     * @param getMode 1刷新，2加载更多，3搜索
     */
    public void getLawsData(int getMode) {
        // getMode only controls which SmartRefreshLayout animation is finished: 1 finishes
        // refresh, 2 finishes load-more, and 3 finishes neither.
        lvChildMissions.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        if (!StringUtil.isEmpty(flag) && (flag.equals("ticketCase") || flag.equals("bindMoreCase"))) {
            // Page size is 30 here. Customer ids filter the cases unless bindOneCase, and for
            // subType "21" the approval flag comes from ConstantUtils.commitnvoiceApprovalFlag.
            caseListReq = new CaseListReq(H5Util.getCompanyId(), bindOneCase ? null : customerIdList, 30, page, queryKey, false, false, "", !StringUtil.isEmpty(subType) && subType.equals("21") ? ConstantUtils.commitnvoiceApprovalFlag : false);
        } else if (!StringUtil.isEmpty(flag) && flag.equals("caseQuestionBind")) {
            // The questionnaire binding request is built from caseClass, caseType and
            // customizeInfoId with a page size of 10, and it carries no search text.
            caseListReq = new CaseListReq(caseClass, caseType, H5Util.getCompanyId(), customizeInfoId, 10, page);
        } else {
            caseListReq = new CaseListReq(H5Util.getCompanyId(), customerId, 30, page, queryKey, false, false, "", !StringUtil.isEmpty(subType) && subType.equals("21") ? ConstantUtils.commitnvoiceApprovalFlag : false);
        }
        // For subType "18" the approved-case filter is added only when the global flag is on, and
        // transfer cases are excluded when the caller passed showTransfer false.
        if (!StringUtil.isEmpty(subType) && subType.equals("18")) {
            if (ConstantUtils.caseIsApprovedFlag) {
                caseListReq.setCaseIsApprovedFlag(ConstantUtils.caseIsApprovedFlag);
            }
            if (!showTransfer) {
                caseListReq.setTransfer(false);
            }
        }
        // Closed cases are excluded for subType "18" in "onlyCaseName" and for "21" in
        // "ticketCase", each only when its config switch in ConstantUtils is on.
        if (!StringUtil.isEmpty(subType) && ((subType.equals("18") && flag.equals("onlyCaseName") && ConstantUtils.caseFileApplyConfig) || (subType.equals("21") && flag.equals("ticketCase") && ConstantUtils.caseTicketApplyConfig))) {
            caseListReq.setExceptClose(true);
        }
        if (isPreCase) {
            caseListReq.setPreCase(false);
        }
        // caseClass and exceptCaseId are set on every request and may be null, for example
        // caseClass in ticketCase mode.
        caseListReq.setCaseClass(caseClass);
        caseListReq.setExceptCaseId(exceptCaseId);
        if (!StringUtil.isEmpty(subType) && (subType.equals("21") || subType.equals("charge_apply"))) {
            caseListReq.setContractReceivedFlag(true);
        }
        // The questionnaire mode uses its own endpoint, and every other mode shares the
        // case-reason list endpoint.
        OkHttpUtils.post(!StringUtil.isEmpty(flag) && flag.equals("caseQuestionBind") ? "feedback/questionnaireInfo/relateCaseList" : "caseInfo/caseReasonList", caseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaa", "jsonStr:" + jsonStr);
                caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The animation is finished before the null check, so a failed parse still stops
                // the refresh or load-more spinner.
                if (getMode == 2) {
                    layoutRefresh.finishLoadMore(200);
                } else if (getMode == 1) {
                    layoutRefresh.finishRefresh(200);
                }
                if (caseListRes == null) {
                    return;
                }
                if (caseListRes.getCode() == 0) {
                    if (caseListRes.getPage() != null && !StringUtil.isEmpty(caseListRes.getPage().getList())) {
                        lvLaws.setVisibility(View.VISIBLE);
                        layoutNotinfo.setVisibility(View.GONE);
                        // On page 1, lawList becomes the response's own list. Principal entries
                        // are kept only for cases still in caseIdList, and the customer list is
                        // cleared so the preselection below rebuilds it.
                        if (page == 1) {
                            lawList.clear();
                            lawList = caseListRes.getPage().getList();
                            if (StringUtil.isEmpty(caseIdList)) {
                                principalAllList.clear();
                            } else {
                                principalAllList.keySet().retainAll(caseIdList);
                            }
                            customerBeanList.clear();
                        } else {
                            lawList.addAll(caseListRes.getPage().getList());
                        }
                        // Only the first row with the excluded key is removed. The scan covers
                        // every page loaded so far, because later pages are appended to lawList.
                        if (!StringUtil.isEmpty(exceptCaseId)) {
                            for (int i = 0; i < lawList.size(); i++) {
                                if (!StringUtil.isEmpty(exceptCaseId) && lawList.get(i).getKey().equals(exceptCaseId)) {
                                    lawList.remove(i);
                                    break;
                                }
                            }
                        }
                        // Rows whose key is in caseIdList are marked, each put into caseList once
                        // and its customers into principalAllList; customerBeanList is then
                        // rebuilt from principalAllList in caseIdList order. A row with no
                        // matching id ends unmarked.
                        if (!StringUtil.isEmpty(flag) && (flag.equals("ticketCase") || flag.equals("caseQuestionBind") || flag.equals("bindMoreCase")) && !StringUtil.isEmpty(caseIdList) && !StringUtil.isEmpty(lawList)) {
                            for (int i = 0; i < lawList.size(); i++) {
                                for (int j = 0; j < caseIdList.size(); j++) {
                                    if (!StringUtil.isEmpty(caseIdList.get(j)) && lawList.get(i).getKey().equals(caseIdList.get(j))) {
                                        lawList.get(i).setChoose(true);
                                        putChosenCase(lawList.get(i));
                                        principalAllList.put(caseIdList.get(j), lawList.get(i).getCustomerList());
                                        break;
                                    } else {
                                        lawList.get(i).setChoose(false);
                                    }
                                }
                            }
                            customerBeanList.clear();
                            for (int i = 0; i < caseIdList.size(); i++) {
                                if (!StringUtil.isEmpty(principalAllList.get(caseIdList.get(i)))) {
                                    customerBeanList.addAll(principalAllList.get(caseIdList.get(i)));
                                }
                            }
                        } else if (!StringUtil.isEmpty(chooseId) && !StringUtil.isEmpty(lawList)) {
                            // With chooseId, only the first matching row is marked. Other rows
                            // keep the choose value they arrived with.
                            for (int i = 0; i < lawList.size(); i++) {
                                if (!StringUtil.isEmpty(chooseId) && lawList.get(i).getKey().equals(chooseId)) {
                                    lawList.get(i).setChoose(true);
                                    break;
                                }
                            }
                        }
                        lawAdapter.setDataList(lawList);
                    } else {
                        // An empty first page hides the list. An empty later page steps page back
                        // and tells the user there is no more.
                        if (page == 1) {
                            lvLaws.setVisibility(View.GONE);
                        } else {
                            page--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(caseListRes.getMsg());
                }
            }
        });
    }

    /**
     * Keeps caseList to one bean per key by replacing in place, so the fresh bean from a reload
     * takes the old one's slot. Example: caseList [A1, B] plus a reloaded A2 gives [A2, B], while
     * a new C gives [A2, B, C].
     */
    private void putChosenCase(CaseBean bean) {
        for (int k = 0; k < caseList.size(); k++) {
            if (bean.getKey().equals(caseList.get(k).getKey())) {
                caseList.set(k, bean);
                return;
            }
        }
        caseList.add(bean);
    }

    /**
     * 案件指派列表
     */
    public void getCaseAllotList() {
        lvChildMissions.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        // The request takes the company, the current user and a fixed 1, with no page or search
        // text. Each response therefore replaces lawList completely.
        OkHttpUtils.post("caseallotinfo/caseAllotForCaseInfo", new CaseListReq(H5Util.getCompanyId(), H5Util.getCurUserId(), 1), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseList", "jsonStr:" + jsonStr);
                try {
                    caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // Both animations are finished because this loader serves both refresh and
                // load-more.
                layoutRefresh.finishLoadMore(200);
                layoutRefresh.finishRefresh(200);
                if (caseListRes == null) {
                    return;
                }
                lawList.clear();
                if (caseListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(caseListRes.getCaseReasonDTOList())) {
                        lvLaws.setVisibility(View.VISIBLE);
                        layoutNotinfo.setVisibility(View.GONE);
                        lawList.addAll(caseListRes.getCaseReasonDTOList());
                        // Unlike getLawsData, every row whose getCaseId equals chooseId is marked,
                        // not only the first.
                        if (!StringUtil.isEmpty(chooseId) && !StringUtil.isEmpty(lawList)) {
                            for (int i = 0; i < lawList.size(); i++) {
                                if (!StringUtil.isEmpty(chooseId) && lawList.get(i).getCaseId().equals(chooseId)) {
                                    lawList.get(i).setChoose(true);
                                }
                            }
                        }
                        lawAdapter.setDataList(lawList);
                    }

                } else {
                    ToastUtil.toastShortMessage(caseListRes.getMsg());
                }
            }
        });
    }

    /**
     * 案件列表
     */
    public void getCaseListData() {
        lvChildMissions.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        // Requests 30 case groups per page for lawyerId, filtered by queryKey.
        CaseInfoReq caseInfoReq = new CaseInfoReq(lawyerId, page, 30, queryKey);
        OkHttpUtils.post("caseInfo/logInfo/listGroupByCase", caseInfoReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljGroupByCase", "jsonStr:" + jsonStr);
                caseGroupListRes = new Gson().fromJson(jsonStr, LawListRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                layoutRefresh.finishLoadMore(200);
                layoutRefresh.finishRefresh(200);
                if (caseGroupListRes == null) {
                    return;
                }
                if (caseGroupListRes.getCode() == 0) {
                    // Page 1 clears before appending. A later empty page steps page back with a
                    // toast and keeps the rows already shown.
                    if (page == 1) {
                        lawList.clear();
                    }
                    if (!StringUtil.isEmpty(caseGroupListRes.getList())) {
                        lawList.addAll(caseGroupListRes.getList());
                    } else {
                        if (page > 1) {
                            page--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                    if (!StringUtil.isEmpty(lawList)) {
                        lvLaws.setVisibility(View.VISIBLE);
                        layoutNotinfo.setVisibility(View.GONE);
                    }
                    lawAdapter.setDataList(lawList);
                } else {
                    ToastUtil.toastShortMessage(caseGroupListRes.getMsg());
                }
            }
        });
    }

    /**
     * 案件阶段列表
     */
    public void getMissionData(String lawId, int possion) {
        // possion 1 means pick the first stage and return through returnCaseName at once. Any
        // other value fills missionAdapter with chooseId marked for the user to tap.
        lvChildMissions.setVisibility(View.GONE);
        viewLoad.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/node", new JournalMissionReq(lawId, "1"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaa", "jsonStr:" + jsonStr);
                try {
                    journalMissionRes = new Gson().fromJson(jsonStr, JournalMissionRes.class);
                } catch (Exception e) {
                    Log.i("tljaa", "jsonStre:" + e);
                    e.printStackTrace();
                }

            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (journalMissionRes == null) {
                    return;
                }
                if (journalMissionRes.getCode() == 0) {
                    // missionList now refers to the response list, or null if the response has
                    // none. Stage taps are bounds-checked against this reference.
                    missionList = journalMissionRes.getList();
                    Log.i("tljaa", "jsonStre:" + (missionList != null ? missionList.size() : 0));
                    if (missionList != null && missionList.size() > 0) {
                        if (possion == 1) {
                            missionId = missionList.get(0).getKey();
                            missionName = missionList.get(0).getValue();
                        } else {
                            missionAdapter.setDataList(missionList, chooseId);
                        }
                        missionSize = missionList.size();
                    } else {
                        // With no stages the ids become "". In mode 1 the case is still returned,
                        // carrying empty stage fields and the earlier missionSize.
                        missionId = "";
                        missionName = "";
                    }
                    if (possion == 1) {
                        returnCaseName();
                    }
                } else {
                    ToastUtil.toastShortMessage(journalMissionRes.getMsg());
                }
            }
        });
    }

    /**
     * 案件子任务列表
     */
    public void getChildMissionData(String missionId) {
        viewLoad.setVisibility(View.VISIBLE);
        // The subtask query sends the flow id with "1", true, and bindCaseId, the case taken from
        // the extras.
        OkHttpUtils.post("caseInfo/taskDetailSet/listByFlowId", new JournalMissionChildReq(missionId, "1", true, bindCaseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaa", "jsonStr:" + jsonStr);
                try {
                    journalMissionChildRes = new Gson().fromJson(jsonStr, JournalMissionChildRes.class);
                } catch (Exception e) {
                    Log.i("tljTaskDetailName:", "e:" + e);
                }

            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                if (journalMissionChildRes == null) {
                    return;
                }
                if (journalMissionChildRes.getCode() == 0) {
                    missionChildList = journalMissionChildRes.getList();
                    if (missionChildList != null && missionChildList.size() > 0) {
                        layoutNotinfo.setVisibility(View.GONE);
                        missionCAdapter.setDataList(missionChildList, chooseId);
                    } else {
                        ToastUtil.toastShortMessage("没有进行中的子任务！");
                        missionCId = "";
                        missionCName = "";
                        returnCaseTask();
                    }
                } else {
                    ToastUtil.toastShortMessage(journalMissionChildRes.getMsg());
                }
            }
        });
    }

    /**
     * Null until the dictionary has been loaded once. It is rebuilt on every initCustomPicker call
     * after that.
     */
    private CaseCustomPicker caseCustomPicker;

    public void initCustomPicker(int type) {
//         初始化选择器
        if (!StringUtil.isEmpty(caseSuitType)) {
            caseCustomPicker = new CaseCustomPicker(ChooseCaseTypeActivity.this, new CaseCustomPicker.CallbackCustom() {
                @Override
                public void onTimeSelected(int caseClass, int index, String selectStr, int caseSaveType, String caseSaveTypeName) {
                    // caseClass 1 reads the key from caseSuitList and any other class from
                    // caseNotSuitList. In each case the picker's index is the position in that
                    // list.
                    startActivity(new Intent(ChooseCaseTypeActivity.this, CreateCaseActivity.class).putExtra("fromFlag", 0).putExtra("caseId", "").putExtra("caseClass", caseClass + "").putExtra("from", "caselist").putExtra("caseType", caseClass == 1 ? caseSuitList.get(index).getDicKey() : caseNotSuitList.get(index).getDicKey()).putExtra("pageTitle", selectStr));
                }
            }, 1, true, caseSuitType, caseNotSuitType);
            caseCustomPicker.setTitle(null);
            caseCustomPicker.setCancelable(true);
            caseCustomPicker.setScrollLoop(false);
            caseCustomPicker.setCanShowAnim(true);
        } else {
            getJournalTypeList("0001", 1, type + 1);
        }
    }

    /**
     * Shared by both chained dictionary requests. The "0022" request is started only after the
     * "0001" callBack has consumed this field.
     */
    SysDictionaryRes sysDictionaryRes = null;

    /**
     * addPage 1 fills the suit lists and then chains the "0022" request with addPage 2 for the
     * not-suit lists. isIntent 2 also builds and shows the picker in between.
     */
    private void getJournalTypeList(String type, int addPage, int isIntent) {
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) {
                    return;
                }
                if (sysDictionaryRes.getCode() == 0) {
                    if (sysDictionaryRes.getList() != null && sysDictionaryRes.getList().size() > 0) {
                        if (addPage == 1) {
                            caseSuitType.clear();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                caseSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                caseSuitList = sysDictionaryRes.getList();
                            }
                            if (isIntent == 2) {
                                initCustomPicker(2);
                                if (caseCustomPicker != null) {
                                    caseCustomPicker.show("民事", "");
                                }
                            }
                            getJournalTypeList("0022", 2, 1);
                        } else if (addPage == 2) {
                            caseNotSuitType.clear();
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                caseNotSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                caseNotSuitList = sysDictionaryRes.getList();
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }

        });
    }
}
