/*
 * Acts as a picker screen that returns a choice to whoever started it through setResult. The
 * "pageFrom" extra read in onCreate picks the mode in initView: one of three fixed storage
 * locations, one case from a paged and searchable list, several cases with a confirm button, a
 * case phase, or a case sub-task. Each list is loaded by an OkHttpUtils request whose jsonAnalysis
 * parses the body into a field and whose callBack reads that field to update the adapter. Paging
 * and search share pageNo, queryKey and lawList. The add-case link first loads dictionary type
 * lists, then opens a picker that launches CreateCaseActivity.
 */
package io.dcloud.lvbao.function.task;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.req.CaseListReq;
import io.dcloud.lvbao.chat.entity.req.ChooseCaseReq;
import io.dcloud.lvbao.chat.entity.res.CaseListRes;
import io.dcloud.lvbao.chat.entity.res.CaseMissionChildRes;
import io.dcloud.lvbao.chat.entity.res.CaseMissionRes;
import io.dcloud.lvbao.function.cases.CreateCaseActivity;
import io.dcloud.lvbao.function.cases.adapter.CaseMissionAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTaskMissionAdapter;
import io.dcloud.lvbao.function.cases.adapter.ChooseCaseAdapter;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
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
import java.util.List;

/**
 *保存聊天文件  选择对应的位置 存储
 *
 */
public class SaveChatFilePlaceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references looked up in initView; every handler below assumes initView has already
     * bound them.
     */
    TitleBarLayout title_bar;
    LinearLayout layout_choose;
    TextView tv_mine_case,tv_filebox,tv_phonebox;
    FrameLayout layout_choose_case;
    SmartRefreshLayout layout_refresh;
    ListView lv_laws;
    Loading view_load;
    LinearLayout layout_notinfo,layout_addcase,layout_search;
    TextView tv_addcase,tv_close_search;
    EditText et_search;
    ImageView img_clearinput;

    /**
     * Last parsed case-list response; jsonAnalysis writes it and the matching callBack reads it,
     * so the two steps communicate only through this field.
     */
    CaseListRes caseListRes = null;
    /**
     * One-based page index sent with every case-list request; refresh, search and clearing reset
     * it to 1, load-more raises it, and callBack lowers it again when a later page comes back
     * empty.
     */
    int pageNo = 1;
    /**
     * pageFrom selects the screen mode and is compared with equals in initView, so the starter
     * must supply it. caseClass stays null except in modes "10" and "caseInsure", where it is "1";
     * it is the first argument of every CaseListReq.
     */
    String pageFrom = "1",caseClass=null;
    /**
     * Created only in the case-list modes; the phase and sub-task modes leave it null and never
     * call getLawsData.
     */
    ChooseCaseAdapter chooseCaseAdapter = null;
    /**
     * Rows shown by chooseCaseAdapter and indexed by the position the adapter reports. A first
     * page swaps in the response's own list object; later pages are appended to it.
     */
    List<CaseBean> lawList = new ArrayList<CaseBean>();

    /**
     * Phase-mode and sub-task-mode responses, adapters and row lists; the row lists are replaced
     * by the response lists in the matching callBack.
     */
    CaseMissionRes caseMissionRes = null;
    CaseMissionChildRes caseMissionChildRes = null;
    CaseMissionAdapter caseMissionAdapter = null;
    CaseTaskMissionAdapter caseTaskMissionAdapter = null;
    List<CaseMissionRes.MissionBean> missionList = new ArrayList<CaseMissionRes.MissionBean>();
    List<CaseMissionChildRes.MissionChildBean> missionChildList = new ArrayList<CaseMissionChildRes.MissionChildBean>();

    /**
     * customerId arrives from the intent and is sent as a filter in every case-list request, then
     * is overwritten when a case row is picked. queryKey is the trimmed search text, and "" means
     * no search. logType only matters in mode "log".
     */
    String flowTaskId = "",taskDetailId = "",caseId = "",phaseId,phaseName,queryKey = "",logType = "",customerName,customerId;
    /**
     * In multi-select mode caseIdList and caseNameList are changed together, an id and its name
     * added or removed in one step, and are returned as a pair with result code 111.
     */
    ArrayList<String> caseIdList = new ArrayList<>();

    ArrayList<String> caseNameList = new ArrayList<>();
    /**
     * Stays null until the suit-type dictionary list has loaded, which is why callers check it
     * before show.
     */
    private CaseCustomPicker caseCustomPicker;
    /**
     * Display strings for the picker, built in the same order as the dictionary beans beside them,
     * so a picker index points at the bean whose dicKey is sent on.
     */
    List<String> caseSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseSuitList = new ArrayList<>();
    List<String> caseNotSuitType = new ArrayList<>();
    List<SysDictionaryBean> caseNotSuitList = new ArrayList<>();
    /**
     * Last dictionary response, shared by the "0001" and "0022" requests; the second request
     * overwrites the first.
     */
    SysDictionaryRes sysDictionaryRes = null;



    /**
     * True for single selection. It also decides whether getLawsData pre-checks rows and which
     * setDataList overload it calls.
     */
    boolean  isOnlyOne = true;//判断是否单选
    @Override
    protected int initLayout() {
        return R.layout.activity_place_chatfile;
    }


    /**
     * The window flag is added before super.onCreate. The extras are read after it but before
     * initView, because initView branches on pageFrom.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 透明的导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

        // caseId, customerId and logType are read for every mode; caseId feeds the phase request,
        // and customerId and logType shape the case-list request.
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        customerId = getIntent().getStringExtra("customerId");
        logType = getIntent().getStringExtra("logType");
        initView();
    }


    @Override
    public void initView() {
        title_bar = findViewById(R.id.title_bar);
        layout_choose = findViewById(R.id.layout_choose);
        tv_mine_case = findViewById(R.id.tv_mine_case);
        tv_filebox = findViewById(R.id.tv_filebox);
        tv_phonebox = findViewById(R.id.tv_phonebox);
        layout_choose_case = findViewById(R.id.layout_choose_case);
        layout_refresh = findViewById(R.id.layout_refresh);
        lv_laws = findViewById(R.id.lv_laws);
        view_load = findViewById(R.id.view_load);
        layout_notinfo = findViewById(R.id.layout_notinfo);
        tv_addcase = findViewById(R.id.tv_addcase);
        layout_search = findViewById(R.id.layout_search);
        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        layout_addcase = findViewById(R.id.layout_addcase);

        // Leaving through the back icon finishes without setResult, so the caller gets Android's
        // default RESULT_CANCELED.
        title_bar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The three storage-location rows share this activity's onClick, which returns the chosen
        // value.
        tv_phonebox.setOnClickListener(this);
        tv_filebox.setOnClickListener(this);
        tv_mine_case.setOnClickListener(this);
        //初始化都隐藏
        layout_search.setVisibility(View.GONE);
        tv_addcase.setVisibility(View.GONE);
        layout_addcase.setVisibility(View.GONE);
        title_bar.getRightIcon().setVisibility(View.GONE);
        //判断是否多选
        if (pageFrom.equals("calimMode")){
            isOnlyOne = getIntent().getBooleanExtra("isOnlyOne",true);
        }
        // Mode "1" shows only the three fixed storage choices and loads no data.
        if (pageFrom.equals("1")){//保存位置
            layout_choose.setVisibility(View.VISIBLE);
            layout_choose_case.setVisibility(View.GONE);
            title_bar.getMiddleTitle().setText("保存位置");
        }else if(pageFrom.equals("calimMode") && isOnlyOne || pageFrom.equals("2")
                || pageFrom.equals("3") || pageFrom.equals("9")
                || pageFrom.equals("10") || pageFrom.equals("log")
                || pageFrom.equals("caseInsure")
        ){//2:保存位置-选择案件(含查看全部)  3:案件(查看全部)
            layout_search.setVisibility(View.VISIBLE);
            layout_choose.setVisibility(View.GONE);
            layout_choose_case.setVisibility(View.VISIBLE);
            title_bar.getMiddleTitle().setText("选择案件");
            isOnlyOne = true;

            // These two modes set caseClass to "1", so every case-list request from them carries
            // that value.
            if(pageFrom.equals("10")|| pageFrom.equals("caseInsure")){
                //只展示诉讼案件
                caseClass = "1";
            }
            chooseCaseAdapter = new ChooseCaseAdapter(SaveChatFilePlaceActivity.this,0,lawList);
            lv_laws.setAdapter(chooseCaseAdapter);
            //判断是否有去收案权限
            if (!pageFrom.equals("calimMode") && WorkPromissionUtil.isWorkPromis(SaveChatFilePlaceActivity.this,"0bf023b8778d11e987467cd30a518048")){
                tv_addcase.setText(Html.fromHtml("<u>去收案</u>"));
                tv_addcase.setVisibility(View.VISIBLE);
                layout_addcase.setVisibility(View.VISIBLE);
                title_bar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initCustomPicker(1);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show("民事","");
                        }
                    }
                });
            }

            // A row tap returns at once. Phase, customer and case details are copied from lawList
            // at the tapped position. The "caseClass" extra carries the adapter's caseType
            // argument, while "caseType" carries the row's own getCaseType value.
            chooseCaseAdapter.setOncheckChanged(new ChooseCaseAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int postion,String caseId,String caseno,String caseName, String caseType,
                                        String caseStatus, String party,String  caseNoAndReason) {
                    Log.i("tljchooseinfo",caseType+"----"+caseStatus+"----"+caseName+"----"+caseNoAndReason+"----"+party);
                    phaseId = lawList.get(postion).getCasePhaseNo();
                    phaseName = lawList.get(postion).getCasePhaseNoName();
                    customerName = lawList.get(postion).getCustomerName();
                    customerId = lawList.get(postion).getCustomerId();

                    setResult(RESULT_OK,new Intent()
                            .putExtra("caseId",caseId)
                                    .putExtra("caseNo",caseno)
                            .putExtra("caseType",lawList.get(postion).getCaseType())
                            .putExtra("caseTypeName",lawList.get(postion).getCaseTypeName())
                            .putExtra("caseReason",lawList.get(postion).getCaseReason())
                            .putExtra("caseName",caseName)
                            .putExtra("phaseId",phaseId)
                            .putExtra("phaseName",phaseName)
                            .putExtra("customerId",customerId)
                            .putExtra("customerName",customerName)
                            .putExtra("caseNoAndReason",caseNoAndReason)
                                    .putExtra("party",party)
                                    .putExtra("caseClass",caseType)
                                    .putExtra("caseStatus",caseStatus)
                                    .putExtra("customerList",(Serializable)lawList.get(postion).getCustomerList())
                    );
                    finish();
                }
            });
            // Resetting pageNo to 1 before the request makes callBack replace lawList instead of
            // appending to it.
            layout_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNo = 1;
                    getLawsData("refresh");
                }
            });
            layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // pageNo is advanced before the request; an empty or failed result steps it
                    // back in callBack.
                    pageNo++;
                    getLawsData("more");
                }
            });
            // The first load passes "" as the type, so callBack finishes neither the refresh nor
            // the load-more animation.
            getLawsData("");
        }else if (pageFrom.equals("4")){//选择案件阶段
            layout_choose.setVisibility(View.GONE);
            layout_choose_case.setVisibility(View.VISIBLE);
            title_bar.getMiddleTitle().setText("案件阶段");
            caseId = getIntent().getStringExtra("caseId");
            caseMissionAdapter = new CaseMissionAdapter(SaveChatFilePlaceActivity.this,0,missionList);
            lv_laws.setAdapter(caseMissionAdapter);
            // The bounds check guards against a position outside the current missionList, which
            // callBack may have replaced; on a valid position the key and value are returned as
            // chooseId and chooseName.
            caseMissionAdapter.setOncheckChanged(new CaseMissionAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int postion) {
                    caseMissionAdapter.setSelectID(postion);
                    caseMissionAdapter.notifyDataSetChanged();
                    if (postion >= 0 && postion < missionList.size()){
                        setResult(RESULT_OK,new Intent()
                                .putExtra("chooseId",missionList.get(postion).getKey())
                                .putExtra("chooseName",missionList.get(postion).getValue())
                        );
                        finish();
                    }
                }
            });
            getMissionData("",caseId);
        }else if (pageFrom.equals("5")){//选择子任务
            layout_choose.setVisibility(View.GONE);
            layout_choose_case.setVisibility(View.VISIBLE);
            title_bar.getMiddleTitle().setText("案件子任务");
            flowTaskId = getIntent().getStringExtra("flowTaskId");
            caseTaskMissionAdapter = new CaseTaskMissionAdapter(SaveChatFilePlaceActivity.this,0,missionChildList);
            lv_laws.setAdapter(caseTaskMissionAdapter);
            getChildMissionData("",flowTaskId);
            caseTaskMissionAdapter.setOncheckChanged(new CaseTaskMissionAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int postion) {
                    caseTaskMissionAdapter.setSelectID(postion);
                    caseTaskMissionAdapter.notifyDataSetChanged();
                    // Same bounds guard as the phase list, but the returned id and name come from
                    // taskDetailId and taskDetailName.
                    if (postion >= 0 && postion < missionChildList.size()){
                        setResult(RESULT_OK,new Intent()
                                .putExtra("chooseId",missionChildList.get(postion).getTaskDetailId())
                                .putExtra("chooseName",missionChildList.get(postion).getTaskDetailName())
                        );
                        finish();
                    }
                }
            });
        }else if (pageFrom.equals("addAdmin") || pageFrom.equals("calimMode") && !isOnlyOne){
            title_bar.setTitle("选择案件", ITitleBarLayout.POSITION.MIDDLE);
            title_bar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
            // Ids already chosen by the caller may be passed in. Null lists become empty ones so
            // the toggling below can add and remove without checks.
            caseIdList = getIntent().getStringArrayListExtra("caseIdList");
            caseNameList = getIntent().getStringArrayListExtra("caseNameList");
            if (caseIdList == null) {
                caseIdList = new ArrayList<>();
            }
            if (caseNameList == null) {
                caseNameList = new ArrayList<>();
            }
            isOnlyOne = false;
            // Unlike the single-choice branch, this permission check is not skipped for calimMode.
            if (WorkPromissionUtil.isWorkPromis(SaveChatFilePlaceActivity.this,"0bf023b8778d11e987467cd30a518048")){
                tv_addcase.setText(Html.fromHtml("<u>去收案</u>"));
                tv_addcase.setVisibility(View.VISIBLE);
                layout_addcase.setVisibility(View.VISIBLE);
                title_bar.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        initCustomPicker(1);
                        if (caseCustomPicker != null) {
                            caseCustomPicker.show("民事","");
                        }
                    }
                });
            }
            layout_search.setVisibility(View.VISIBLE);
            layout_choose.setVisibility(View.GONE);
            layout_choose_case.setVisibility(View.VISIBLE);
            title_bar.getMiddleTitle().setText("选择案件");
            // The extra false argument selects the adapter's multi-select form, matching the
            // setDataList(list, false) calls used in this mode.
            chooseCaseAdapter = new ChooseCaseAdapter(SaveChatFilePlaceActivity.this,0,lawList,false);
            lv_laws.setAdapter(chooseCaseAdapter);

            // Each tap toggles the case: an id already in caseIdList is removed along with its
            // name and the row is unchecked; otherwise both are added and the row is checked. An
            // empty list goes straight to adding.
            chooseCaseAdapter.setOncheckChanged(new ChooseCaseAdapter.OnCheckChangedListener() {
                @Override
                public void setSelectID(int postion,String caseIds,String caseNo,String caseName, String caseType,
                                        String caseStatus, String party,String  caseNoAndReason) {
                    if (!StringUtil.isEmpty(caseIdList)){
                        if(caseIdList.contains(caseIds)){
                            caseIdList.remove(caseIds);
                            caseNameList.remove(caseName);
                            lawList.get(postion).setChoose(false);
                        }else{
                            caseIdList.add(caseIds);
                            caseNameList.add(caseName);
                            lawList.get(postion).setChoose(true);
                        }
                    }else{
                        caseIdList.add(caseIds);
                        caseNameList.add(caseName);
                        lawList.get(postion).setChoose(true);
                    }
                    // The whole lawList is pushed back into the adapter so the changed check mark
                    // is drawn.
                    chooseCaseAdapter.setDataList(lawList,false);
                }
            });
            // Confirm refuses an empty selection with a toast. Otherwise it returns both lists
            // under result code 111 rather than RESULT_OK, so the caller has to test for 111.
            title_bar.setOnRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtil.isEmpty(caseIdList)){
                        ToastUtil.toastLongMessage("请选择案件");
                        return;
                    }
                    setResult(111,new Intent()
                            .putStringArrayListExtra("caseIdList",caseIdList)
                            .putStringArrayListExtra("caseNameList",caseNameList)
                    );
                    finish();
                }
            });

            layout_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNo = 1;
                    getLawsData("refresh");
                }
            });
            layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    pageNo++;
                    getLawsData("more");
                }
            });
            getLawsData("");
        }
        // These listeners are attached in every mode, including those where the search bar and
        // add-case link stay hidden.
        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        tv_addcase.setOnClickListener(this);
        layout_addcase.setOnClickListener(this);
        setSearchListener();
    }

    @Override
    public void onClick(View view) {
        // Closing search hides the keyboard and the close link and empties the box. It then
        // restarts from page 1 with an empty list and reloads without a filter.
        if (view.getId() == R.id.tv_close_search) {
            et_search.setCursorVisible(false);
            UserUtils.HideKeyboard(view);
            tv_close_search.setVisibility(View.GONE);
            et_search.setText(null);

            pageNo = 1;
            lawList.clear();
            view_load.setVisibility(View.GONE);
            layout_notinfo.setVisibility(View.GONE);
            // Read after setText(null), so queryKey becomes "" and the reload returns the
            // unfiltered list.
            queryKey = et_search.getText().toString().trim();
            getLawsData("");
        } else if (view.getId() == R.id.img_clearinput) {
            et_search.setText(null);

            pageNo = 1;
            lawList.clear();
            view_load.setVisibility(View.GONE);
            layout_notinfo.setVisibility(View.GONE);
            queryKey = et_search.getText().toString().trim();
            getLawsData("");
        } else if(view.getId() == R.id.tv_addcase || view.getId() == R.id.layout_addcase){
            initCustomPicker(1);
            if (caseCustomPicker != null) {
                caseCustomPicker.show("民事","");
            }
        } else if(view.getId() == R.id.tv_phonebox){
            setResult(RESULT_OK,new Intent()
                    .putExtra("chooseValue","0")
                    .putExtra("chooseName","手机文件目录")
            );
            finish();
        } else if(view.getId() == R.id.tv_filebox){
            setResult(RESULT_OK,new Intent()
                    .putExtra("chooseValue","1")
                    .putExtra("chooseName","网盘--聊天文件")
            );
            finish();
        } else if(view.getId() == R.id.tv_mine_case){
            setResult(RESULT_OK,new Intent()
                    .putExtra("chooseValue","2")
                    .putExtra("chooseName","我的案件")
            );
            finish();
        }
    }
    public void setSearchListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(charSequence)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query. Non-empty trimmed text becomes
                // queryKey and loads page 1 with type "search", which finishes no refresh
                // animation. Empty text only shows a toast and leaves queryKey unchanged.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        et_search.setCursorVisible(false);
                        pageNo = 1;
                        queryKey = et_search.getText().toString().trim();
                        getLawsData("search");
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action; other editor actions return false
                    // and are handled normally.
                    return true;
                }
                return false;
            }
        });

        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A touch shows the cursor and the close link. Returning false lets the EditText
                // still take focus and open the keyboard.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public void getLawsData(String type){
        // The loading view is hidden again by httpError or at the top of callBack.
        view_load.setVisibility(View.VISIBLE);
        LogUtil.longLog("tljaa","222logType:"+logType);
        // The request carries caseClass, customerId, the company id, a page size of 20, pageNo and
        // queryKey. It defaults to exceptClose false, preCase false, caseValid true and no
        // comprehensive-case flag.
        CaseListReq req = new CaseListReq(caseClass,customerId,H5Util.getCompanyId(),20,pageNo, queryKey);
        req.setExceptClose(false);
        req.setPreCase(false);
        req.setCaseValid(true);
        req.setComprehensiceCaseFlag(null);

        // Mode-specific filters override those defaults. "9" and "log" set exceptClose true and
        // caseValid false, and "log" with logType "2" also sets the comprehensive flag. "10" sets
        // only exceptClose; "caseInsure" clears caseValid. calimMode takes two flags from
        // ConstantUtils and sets caseValid to null. Other modes keep the defaults.
        if (!StringUtil.isEmpty(pageFrom)) {
            if (pageFrom.equals("9")) {
                req.setExceptClose(true);
                req.setCaseValid(false);
            } else if (pageFrom.equals("10"))
                req.setExceptClose(true);
            else if (pageFrom.equals("log")) {
                req.setExceptClose(true);
                req.setCaseValid(false);
                if (pageFrom.equals("log") && !StringUtil.isEmpty(logType) && logType.equals("2")) {
                    req.setComprehensiceCaseFlag(true);
                }
            } else if(pageFrom.equals("caseInsure")){

                req.setCaseValid(false);
            }else if (pageFrom.equals("calimMode")) {
                req.setExceptClose(ConstantUtils.caseTicketApplyConfig);
                req.setCaseIsApprovedFlag(ConstantUtils.commitnvoiceApprovalFlag);
                req.setCalimModelFlag(true);
                req.setContractReceivedFlag(true);
                req.setCaseValid(null);
            }
        }

        OkHttpUtils.post("caseInfo/caseReasonList", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaa","jsonStr:"+jsonStr);
                try {
                    // A parse failure sets caseListRes to null so callBack stops early instead of
                    // reusing an earlier page's response.
                    caseListRes = new Gson().fromJson(jsonStr, CaseListRes.class);

                } catch (Exception e) {
                    caseListRes = null;
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                try {
                    // The spinner and the refresh or load-more animation, each finished after 200
                    // ms, are stopped before the null check, so they end even when parsing failed.
                    view_load.setVisibility(View.GONE);
                    if (type.equals("more")) {
                        layout_refresh.finishLoadMore(200);
                    } else if (type.equals("refresh")) {
                        layout_refresh.finishRefresh(200);
                    }
                        if (caseListRes == null) return;
                    if (caseListRes.getCode() == 0) {
                        if (caseListRes.getPage() != null && !StringUtil.isEmpty(caseListRes.getPage().getList())) {
                            // In multi-select mode, rows whose caseId is already in caseIdList are
                            // marked chosen before display. Earlier picks therefore stay checked
                            // on new pages and search results, at a cost of selected ids times
                            // rows compared.
                            if (!isOnlyOne){
                                if (!StringUtil.isEmpty(caseIdList)){
                                    for (int i = 0;i < caseIdList.size();i++){
                                        for (int j = 0;j < caseListRes.getPage().getList().size();j++){
                                            if (caseIdList.get(i).equals(caseListRes.getPage().getList().get(j).getCaseId())){
                                                caseListRes.getPage().getList().get(j).setChoose(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // A first page replaces the list and hides the empty view; later pages
                            // append. For example, page 1 returning 20 rows and page 2 returning
                            // 15 leaves 35 rows.
                            if (pageNo == 1) {
                                layout_notinfo.setVisibility(View.GONE);
                                lawList.clear();
                                lawList = caseListRes.getPage().getList();

                            } else {
                                lawList.addAll(caseListRes.getPage().getList());
                            }
                            // The single-choice and multi-select adapters are refreshed through
                            // different setDataList overloads.
                            if (isOnlyOne){
                                chooseCaseAdapter.setDataList(lawList,"");
                            }else{
                                chooseCaseAdapter.setDataList(lawList,false);
                            }
                        } else {
                            // An empty first page shows the empty-state view over a cleared list.
                            // An empty later page steps pageNo back, so an empty page 3 resets it
                            // to 2 and the next load-more asks for page 3 again.
                            if (pageNo == 1) {
                                layout_notinfo.setVisibility(View.VISIBLE);
                                lawList.clear();
                                chooseCaseAdapter.setDataList(lawList,"");
                            } else {
                                pageNo--;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }
                    }else{
                        // A non-zero code shows the server message and leaves the list as it was.
                        ToastUtil.toastShortMessage(caseListRes.getMsg());
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (type.equals("more")) {
                            pageNo--;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.i("error","e:"+e);
                }
            }
        });
    }
    /**
     * Loads the phases of one case into the phase adapter. The call in initView passes "" as type,
     * so neither animation branch runs for it.
     */
    public  void getMissionData(String type,String caseId){
        view_load.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/node", new ChooseCaseReq(caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphase","jsonStr:"+jsonStr);
                try {
                    // If parsing throws, caseMissionRes keeps its previous value, which is null on
                    // the first load, and callBack returns early.
                    caseMissionRes = new Gson().fromJson(jsonStr, CaseMissionRes.class);

                } catch (Exception e) {
                    Log.i("tljaa","jsonStre:"+e);
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (type.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (type.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }
                if (caseMissionRes == null) return;
                if (caseMissionRes.getCode() == 0) {
                    // missionList is replaced by the response list, so the tap handler's bounds
                    // check uses the new size. A null or empty list only shows a toast and leaves
                    // the screen unchanged.
                    missionList = caseMissionRes.getList();
                    Log.i("tljaa","jsonStre:"+(missionList == null ? 0 : missionList.size()));
                    if (missionList != null && missionList.size() > 0){
                        layout_notinfo.setVisibility(View.GONE);
                        caseMissionAdapter.setDataList(missionList,null);
                    }else{
                        ToastUtil.toastShortMessage("该项目未创建案件阶段,请重新选择");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseMissionRes.getMsg());
                }
            }
        });
    }
    /**
     * Loads the sub-tasks of one flow task, sending an empty first argument and the flow task id
     * in ChooseCaseReq, and follows the same parse-then-update pattern as the phase load.
     */
    public  void getChildMissionData(String type,String flowTaskId){
        view_load.setVisibility(View.VISIBLE);
        OkHttpUtils.post("caseInfo/taskDetailSet/listByFlowId", new ChooseCaseReq("",flowTaskId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaa","jsonStr:"+jsonStr);
                try {
                    caseMissionChildRes = new Gson().fromJson(jsonStr, CaseMissionChildRes.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorMsg) {
                view_load.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                view_load.setVisibility(View.GONE);
                if (type.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (type.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }
                if (caseMissionChildRes == null) return;
                if (caseMissionChildRes.getCode() == 0) {
                    // The sub-task list replaces missionChildList. A null or empty result only
                    // shows a toast asking for another choice.
                    missionChildList = caseMissionChildRes.getList();

                    if (missionChildList != null && missionChildList.size() > 0){
                        layout_notinfo.setVisibility(View.GONE);
                        caseTaskMissionAdapter.setDataList(missionChildList,null);
                    }else{
                        ToastUtil.toastShortMessage("该项流程未创建子任务，请重新选择");
                    }
                } else {
                    ToastUtil.toastShortMessage(caseMissionChildRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 初始化自定义选择器
     */
    public void initCustomPicker(int flag) {
        //如果无缓存类型列表数据，去请求数据
        if (StringUtil.isEmpty(caseSuitType)) {
            getJournalTypeList("0001", 1, flag + 1);
            return;
        }
        // On selection it opens CreateCaseActivity. When caseClass is 1 the index reads
        // caseSuitList, otherwise caseNotSuitList; for example, caseClass 1 and pickerIndex 2 send
        // caseSuitList.get(2).getDicKey() as caseType.
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int caseClass, int pickerIndex, String caseClassName, int clientRole, String caseClientRole) {
                startActivity(new Intent(SaveChatFilePlaceActivity.this, CreateCaseActivity.class)
                        .putExtra("fromFlag", 0).putExtra("caseId", "")
                        .putExtra("caseClass", "" + caseClass)
                        .putExtra("from","caselist")
                        .putExtra("caseType", caseClass == 1 ? caseSuitList.get(pickerIndex).getDicKey() :
                                caseNotSuitList.get(pickerIndex).getDicKey())
                        .putExtra("pageTitle", caseClassName));
            }
        }, 1, true, caseSuitType, caseNotSuitType);
        //不显示标题
        caseCustomPicker.setTitle(null);
        // The picker can be dismissed, its wheels do not wrap around, and it animates when shown.
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);

    }

    //从字典表中获取已有的类别列表，typeValue: 案件性质,0001;非诉类型,0022.
    //loadflag为2时，加载完成后显示CaseCustomPicker
    private void getJournalTypeList(String typeValue, int flag, int loadflag) {

        // Dictionary lists are fetched by GET, with the company id and dictionary type in the
        // query string.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId()
                        + "&type=" + typeValue,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljsysDictionary", "jsonStr:" + jsonStr);
                        // Parsing is not wrapped in a try here, unlike the list loads above.
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        view_load.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // A null response or empty list leaves the cached types as they were, so
                        // the next add-case tap starts the load again.
                        if (sysDictionaryRes == null) return;
                        if (sysDictionaryRes.getCode() == 0) {
                            if (sysDictionaryRes.getList() != null
                                    && sysDictionaryRes.getList().size() > 0) {
                                // Flag 1 rebuilds the suit-type strings from dicValue and keeps
                                // the response list as caseSuitList; the assignment inside the
                                // loop yields the same list each time.
                                if (flag == 1) {
                                    caseSuitType.clear();
                                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                        caseSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                        caseSuitList = sysDictionaryRes.getList();
                                    }
                                    //如果要显示弹窗，初始化并显示选择器
                                    if (loadflag == 2) {
                                        initCustomPicker(2);
                                        if (caseCustomPicker != null) {
                                            caseCustomPicker.show("民事", "");
                                        }
                                    }
                                    getJournalTypeList("0022", 2, 1);
                                } else if (flag == 2) {
                                    caseNotSuitType.clear();
                                    for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                        caseNotSuitType.add(sysDictionaryRes.getList().get(i).getDicValue());
                                        caseNotSuitList = sysDictionaryRes.getList();
                                    }
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and caches nothing.
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }
}
