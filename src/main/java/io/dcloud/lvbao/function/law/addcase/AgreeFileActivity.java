/*
 * Lets the user pick document templates from up to three tabs (personal, public and product
 * result), narrow them by keyword or by file box, preview one, and turn the ticked ones into
 * generated files for the caller. initView reads the intent extras and then calls getCaseStage,
 * which may replace effectScope with the case stage before getFileList loads the first list, so
 * that order matters. The adapter always shows resultFileList; searchFile snapshots it into
 * searchFileList so clearing the search can restore it, and chooseFileList collects the ticked
 * rows. Submitting goes to outputBatch on the third tab and to useMouldCaseId otherwise; generated
 * files pass through setpData, which either returns them with setResult or opens
 * ChooseFileBoxActivity and then chains caseIsValid, hasFlowSet and fileCompile. Every network
 * call parses its reply into a field in jsonAnalysis and acts on that field in callBack.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.content.Intent;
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.CaseResultFileAdapter;
import io.dcloud.lvbao.function.cases.bean.OutputBatchReq;
import io.dcloud.lvbao.function.cases.bean.OutputBatchRes;
import io.dcloud.lvbao.function.cases.bean.ResultFileRes;
import io.dcloud.lvbao.function.cases.bean.SelectedFileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.function.law.entity.TeamFileBoxBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.FileModeListReq;
import io.dcloud.lvbao.function.law.entity.req.GenerateDocBatchReq;
import io.dcloud.lvbao.function.law.entity.req.TeamFileReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.law.entity.res.FileModeListRes;
import io.dcloud.lvbao.function.law.entity.res.GenerateDocBatchRes;
import io.dcloud.lvbao.function.law.entity.res.TeamFileRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen's layout id comes from initLayout, and all view binding and intent reading happens in
 * initView rather than in onCreate.
 */
public class AgreeFileActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_file_private)
    LinearLayout layoutFilePrivate;
    @BindView(R.id.tv_file_private)
    TextView tvFilePrivate;
    @BindView(R.id.line_file_private)
    View lineFilePrivate;
    @BindView(R.id.layout_file_public)
    LinearLayout layoutFilePublic;
    @BindView(R.id.tv_file_public)
    TextView tvFilePublic;
    @BindView(R.id.line_file_public)
    View lineFilePublic;
    @BindView(R.id.layout_file_result)
    LinearLayout layoutFileResult;
    @BindView(R.id.tv_file_result)
    TextView tvFileResult;
    @BindView(R.id.line_file_result)
    View lineFileResult;
    @BindView(R.id.lv_resultfile_list)
    ListView lvResultfileList;
    @BindView(R.id.layout_notinfo)
    LinearLayout layoutNotinfo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_case_screen)
    ImageView imgCaseScreen;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.tv_online_title)
    TextView tvOnlineTitle;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Parsed reply of the latest document/template/listV request; jsonAnalysis fills it and
     * callBack reads it to rebuild fileList, fileBoxName and resultFileList.
     */
    TeamFileRes teamFileRes = null;
    /**
     * Defaults to 1403 when the intent carries no pageFlag; the values 3000, 1400, 1403, 2403 and
     * 2404 are compared throughout to pick which tabs show, which endpoint loads the list and
     * which fileFlag and bizId are sent.
     */
    int pageFlag = 1403;
    /**
     * Starts as "3", is cleared to "" when pageFrom is "addAdmin", and is overwritten with the
     * case stage when getCaseStage succeeds; it goes into both the listV and listByType requests.
     */
    String effectScope = "3";

    /**
     * caseId, caseClass, caseType and pageFrom are all read from the intent in initView; caseClass
     * and pageFrom are compared with equals there and in getFileList, so those reads must come
     * first.
     */
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    String pageFrom = "";

    String caseReason;
    String casePhaseNo;
    String agentPoint;

    /**
     * taskDetailId, contractId and fileTypeDefault are copied into generated files and requests:
     * taskDetailId into previews and outputBatch, contractId as bizId when pageFlag is 1400, and
     * fileTypeDefault as the fallback file type.
     */
    String taskDetailId = "";
    String contractId = "";
    String fileTypeDefault = "";
    /**
     * False on the first tab and true on the second; it is passed into TeamFileReq so the same
     * listV endpoint serves both tabs.
     */
    boolean commonFlag = false;
    /**
     * Only the file boxes whose fileCount is above zero from the last listV reply; searchFileBox
     * rebuilds resultFileList from these by box name.
     */
    List<TeamFileBoxBean> fileList = new ArrayList<>();
    /**
     * Copy of resultFileList taken just before a keyword search; the clear and close buttons copy
     * it back, and switching tabs empties it.
     */
    private List<TeamFileBean> searchFileList = new ArrayList<>();
    /**
     * The list the adapter displays; getFileList and searchFileBox refill it in place, while
     * fileModeList and getTemplat swap in the reply's own list and hand it to the adapter again.
     */
    private List<TeamFileBean> resultFileList = new ArrayList<>();
    //选择的模板
    List<TeamFileBean> chooseFileList = new ArrayList<>();
    /**
     * Holds the single template being previewed by onlyGenerateDocBatch, because the preview
     * endpoint takes a list.
     */
    List<TeamFileBean> seeFileList = new ArrayList<>();
    /**
     * Reduced copies of the chosen templates (title, template id and suffix) that useMould
     * attaches to addCaseReq.
     */
    List<TeamFileBean> notCaseIdFileList = new ArrayList<>();
    /**
     * Comes from the intent, except for pageFrom "taskInfoDes" where initView builds one from the
     * current user, company, task and default file type.
     */
    AddCaseReq addCaseReq = null;
    GenerateDocBatchRes seeBatchRes = null;
    GenerateDocBatchRes docBatchRes = null;
    GenerateDocBatchRes generateDocBatchRes = null;
    /**
     * FileListBean rows built by setpData; returned to the caller as "chooseFileList" or later
     * posted by fileCompile.
     */
    List<FileListBean> returnFileList = new ArrayList<>();
    FileListBean fileListBean = null;
    /**
     * File ids from the last successful generateDocBatch reply, passed to ChooseFileBoxActivity
     * when the task flow needs a file box chosen.
     */
    ArrayList<String> fileIdList = new ArrayList<>();
    BaseResult baseResult = null;
    CaseFileCheckRes caseFileCheckRes = null;
    /**
     * Comma-joined file types of the files from the last setpData call, sent to
     * flow/set/hasFlowSet.
     */
    String subType = "";
    ResultFileRes resultFileRes = null;
    CaseResultFileAdapter resultFileAdapter = null;
    /**
     * Ticked product-result rows converted to SelectedFileBean for the submit request on the third
     * tab.
     */
    private List<SelectedFileBean> selectedFileList = new ArrayList<>();
    /**
     * One-element list built per tap when a product-result row is opened for viewing.
     */
    private List<SelectedFileBean> openFileList = new ArrayList<>();
    OutputBatchRes outputBatchRes = null;
    int tabFlag = 1;//1我的模板；2公共模板；3产品成果
    OutputBatchReq outputBatchReq = null;
    TeamFileReq teamFileReq = null;
    FileModeListRes fileModeListRes = null;

    //筛选框
    CaseCustomPicker caseCustomPicker = null;
    /**
     * Entries for the filter picker: "全部" (all) first, then the type name of every non-empty box
     * from the last listV reply.
     */
    List<String> fileBoxName = new ArrayList<>();
    /**
     * Box name currently chosen in the picker; reset to "全部" on each listV reload and passed to
     * show so the picker opens on it.
     */
    String boxName = "";

    /**
     * Sent as bizId on generated files and on the outputBatch request only when pageFlag is 2404.
     */
    String bizId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before super.onCreate, so it is already on the
        // window before anything the base onCreate does.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_agree_file;
    }


    @Override
    protected void initView() {
        // Binding must happen before any field view is touched; everything below uses the bound
        // views.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseReason = getIntent().getStringExtra("caseReason");
        casePhaseNo = getIntent().getStringExtra("casePhaseNo");
        agentPoint = getIntent().getStringExtra("agentPoint");
        bizId = getIntent().getStringExtra("bizId");
        fileTypeDefault = getIntent().getStringExtra("fileTypeDefault");
        taskDetailId = getIntent().getStringExtra("taskDetailId");
        contractId = getIntent().getStringExtra("contractId");
        // A missing pageFlag extra falls back to 1403, the same value the field starts with.
        pageFlag = getIntent().getIntExtra("pageFlag", 1403);
        // For the "addAdmin" entry the scope filter is emptied, but getCaseStage can still replace
        // it when a caseId is present.
        if (pageFrom.equals("addAdmin")) {
            effectScope = "";
        }
        // Loads the case stage first when there is a caseId and then the template list, so the
        // first list already uses the stage as effectScope.
        getCaseStage();
        // With pageFlag 3000 only the online title and the list remain: search and all three tabs
        // are hidden, so the user stays on the first tab's data.
        if (pageFlag == 3000) {
            tvOnlineTitle.setVisibility(View.VISIBLE);
            layoutSearch.setVisibility(View.GONE);
            layoutFilePrivate.setVisibility(View.GONE);
            layoutFilePublic.setVisibility(View.GONE);
            layoutFileResult.setVisibility(View.GONE);
        } else if (pageFlag == 1400 || pageFrom.equals("addAdmin")) {
            layoutFileResult.setVisibility(View.GONE);

        }
        // Every pageFrom except "taskInfoDes" must carry an AddCaseReq extra; the task flow builds
        // its own request instead.
        if (!pageFrom.equals("taskInfoDes")) {
            addCaseReq = (AddCaseReq) getIntent().getSerializableExtra("addCaseReq");
        } else {
            addCaseReq = new AddCaseReq();
            addCaseReq.setUserId(H5Util.getCurUserId());
            addCaseReq.setCompanyId(H5Util.getCompanyId());
            addCaseReq.setTaskDetailId(taskDetailId);
            addCaseReq.setFileType(fileTypeDefault);
        }
        // The adapter is bound to resultFileList; code that swaps that list for another one passes
        // the new list through setDataList.
        resultFileAdapter = new CaseResultFileAdapter(this, 0, resultFileList);
        lvResultfileList.setAdapter(resultFileAdapter);


        // Wires the clear icon, the keyboard search key and the touch handler on the search box.
        setSearchListener();
        //选择
        resultFileAdapter.setOnSelectClickListener(new CaseResultFileAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, TeamFileBean teamFileBean) {
                // Tapping a row toggles its choose flag and adds it to or removes it from
                // chooseFileList, then refreshes the submit label; with two rows ticked it reads
                // "确定(2)".
                if (teamFileBean.isChoose()) {
                    teamFileBean.setChoose(false);
                    chooseFileList.remove(teamFileBean);
                    tvSubmit.setText("确定(" + chooseFileList.size() + ")");
                } else {
                    teamFileBean.setChoose(true);
                    chooseFileList.add(teamFileBean);
                    tvSubmit.setText("确定(" + chooseFileList.size() + ")");
                }
                resultFileAdapter.notifyDataSetChanged();

            }

            @Override
            public void onOpenFileListener(int position, TeamFileBean teamFileBean) {
                LogUtil.longLog("tljteamFileBean", tabFlag + "---teamFileBean:" + new Gson().toJson(teamFileBean));
                // On the first two tabs a preview is generated from the template itself; on the
                // third tab the row is produced through outputBatch in open mode.
                if (tabFlag == 1) {
                    onlyGenerateDocBatch(1, teamFileBean);
                } else if (tabFlag == 2) {
                    onlyGenerateDocBatch(2, teamFileBean);
                } else {
                    openFileList.clear();
                    // The selected-file flag is taken from resultFileList at the tapped position
                    // and the display name from the tapped bean.
                    openFileList.add(new SelectedFileBean(resultFileList.get(position).getSelectedFileFlag(), resultFileList.get(position).getName()));
                    OutputBatchReq outputBatchReq = new OutputBatchReq();
                    outputBatchReq.setCaseId(caseId);
                    outputBatchReq.setAlternativeFlag(true);
                    outputBatchReq.setCheckFlag(true);
                    outputBatchReq.setEvidenceNewest(true);
                    outputBatchReq.setNewestFlag(true);
                    // onlyGenerateFlag true together with flag 2 below makes outputBatch open the
                    // first generated file instead of returning the list.
                    outputBatchReq.setOnlyGenerateFlag(true);
                    outputBatchReq.setSaveFileDirectly(true);
                    outputBatchReq.setCompanyId(H5Util.getCompanyId());
                    outputBatchReq.setTaskDetailId(taskDetailId);
                    outputBatchReq.setSelectedFileList(openFileList);
                    outputBatch(2, outputBatchReq, teamFileBean.getName());
                }

            }
        });

    }

    @OnClick({R.id.img_back, R.id.img_case_screen, R.id.layout_file_private, R.id.layout_file_public, R.id.layout_file_result, R.id.tv_close_search, R.id.tv_submit, R.id.img_clearinput})
    public void onViewClicked(View view) {
        // A click is handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // switch is skipped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_clearinput:
                    // Clearing the text also puts back the list saved before the last keyword
                    // search; if nothing was saved the current list stays.
                    etSearch.setText(null);
                    //重置到搜索之前的列表
                    if (!StringUtil.isEmpty(searchFileList)) {
                        resultFileList.clear();
                        resultFileList.addAll(searchFileList);
                        resultFileAdapter.setDataList(resultFileList, "1");
                    }
                    break;
                case R.id.img_case_screen:
                    //筛选
                    initCustomPicker(0, fileBoxName);
                    if (caseCustomPicker != null) {
                        caseCustomPicker.show(null, boxName);
                    }
                    break;

                case R.id.layout_file_private:
                    // Each tab switch clears the search text, the search snapshot, the ticked rows
                    // and the count on the submit label before reloading, so choices never carry
                    // over between tabs.
                    tabFlag = 1;
                    etSearch.setText(null);
                    setTabUi(1);
                    searchFileList.clear();

                    // commonFlag false asks listV for the non-common templates of the first tab.
                    commonFlag = false;
                    chooseFileList.clear();
                    notCaseIdFileList.clear();
                    lvResultfileList.setVisibility(View.VISIBLE);
                    imgCaseScreen.setVisibility(View.VISIBLE);
                    tvSubmit.setText("确定");
                    getFileList();

                    break;
                case R.id.layout_file_public:
                    tabFlag = 2;
                    etSearch.setText(null);
                    setTabUi(2);
                    searchFileList.clear();
                    // commonFlag true turns the same listV request to the public templates.
                    commonFlag = true;
                    chooseFileList.clear();
                    notCaseIdFileList.clear();
                    tvSubmit.setText("确定");
                    lvResultfileList.setVisibility(View.VISIBLE);
                    imgCaseScreen.setVisibility(View.VISIBLE);
                    // For pageFlag 1400 the box filter is hidden on the public tab.
                    if (pageFlag == 1400) {
                        imgCaseScreen.setVisibility(View.GONE);
                    }
                    getFileList();
                    break;
                case R.id.layout_file_result:
                    // The product-result tab has no box filter and loads through getTemplat
                    // instead of getFileList.
                    tabFlag = 3;
                    etSearch.setText(null);
                    setTabUi(3);
                    searchFileList.clear();
                    chooseFileList.clear();
                    notCaseIdFileList.clear();
                    tvSubmit.setText("确定");
                    lvResultfileList.setVisibility(View.VISIBLE);
                    imgCaseScreen.setVisibility(View.GONE);
                    getTemplat();
                    break;
                case R.id.tv_close_search:
                    // Closing the search hides the cursor, keyboard and close button, then
                    // restores the list saved before the last search, as the clear icon does.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    //重置到搜索之前的列表
                    if (!StringUtil.isEmpty(searchFileList)) {
                        resultFileList.clear();
                        resultFileList.addAll(searchFileList);
                        resultFileAdapter.setDataList(resultFileList, "1");
                    }
                    break;
                case R.id.tv_submit:
                    // Nothing is sent while no row is ticked; a toast asks the user to choose a
                    // file.
                    if (tabFlag == 3) {
                        if (StringUtil.isEmpty(chooseFileList)) {
                            ToastUtil.toastLongMessage("请选择文件");
                            return;
                        }
                        selectedFileList.clear();
                        for (int i = 0; i < chooseFileList.size(); i++) {
                            // Each ticked row keeps its id, flag and name; its url is used when
                            // present and its pdfUrl when the url is empty.
                            selectedFileList.add(new SelectedFileBean(chooseFileList.get(i).getId(), StringUtil.isEmpty(chooseFileList.get(i).getUrl()) ? chooseFileList.get(i).getPdfUrl() : chooseFileList.get(i).getUrl(), chooseFileList.get(i).getSelectedFileFlag(), chooseFileList.get(i).getName()));
                        }
                        outputBatchReq = new OutputBatchReq();
                        outputBatchReq.setCaseId(caseId);
                        outputBatchReq.setAlternativeFlag(true);
                        outputBatchReq.setCheckFlag(true);
                        outputBatchReq.setEvidenceNewest(true);
                        outputBatchReq.setNewestFlag(true);
                        // onlyGenerateFlag false with flag 1 below makes outputBatch return the
                        // generated files to the caller rather than open one.
                        outputBatchReq.setOnlyGenerateFlag(false);
                        outputBatchReq.setSaveFileDirectly(true);
                        outputBatchReq.setCompanyId(H5Util.getCompanyId());
                        outputBatchReq.setTaskDetailId(taskDetailId);
                        outputBatchReq.setSelectedFileList(selectedFileList);
                        // pageFlag 2403 sends fileFlag "6"; pageFlag 2404 sends "72" plus bizId;
                        // the same mapping is used in useMouldCaseId.
                        if (pageFlag == 2403) {
                            outputBatchReq.setFileFlag("6");
                        } else if (pageFlag == 2404) {
                            outputBatchReq.setFileFlag("72");
                            outputBatchReq.setBizId(bizId);
                        }
                        outputBatch(1, outputBatchReq, "");
                    } else {
                        // The first two tabs also need at least one ticked row, then generate from
                        // the chosen templates.
                        if (StringUtil.isEmpty(chooseFileList)) {
                            ToastUtil.toastLongMessage("请选择文件");
                            return;
                        }
                        useMouldCaseId();
                    }

                    break;
            }
        }
    }

    /**
     * 筛选
     *
     * @param position
     * @param customList
     */
    public void initCustomPicker(int position, List<String> customList) {
        // An empty or null list leaves caseCustomPicker as it was and returns.
        if (StringUtil.isEmpty(customList)) {
            return;
        }
        // Choosing an entry stores it as boxName and filters the loaded boxes by that name.
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int subPosition, int parentPosition, String singleInfo, int candidatePosition, String singleShow) {
                boxName = singleInfo;
                searchFileBox(boxName);
            }
        }, 2, true, customList, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);

    }

    /**
     * Resets all three tab labels to size 14 with hidden underlines, then enlarges and underlines
     * only the chosen one; a position other than 1 to 3 leaves all three plain.
     */
    public void setTabUi(int position) {
        tvFilePrivate.setTextSize(14);
        tvFilePublic.setTextSize(14);
        tvFileResult.setTextSize(14);
        lineFilePrivate.setVisibility(View.INVISIBLE);
        lineFilePublic.setVisibility(View.INVISIBLE);
        lineFileResult.setVisibility(View.INVISIBLE);
        if (position == 1) {
            tvFilePrivate.setTextSize(16);
            lineFilePrivate.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            tvFilePublic.setTextSize(16);

            lineFilePublic.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            tvFileResult.setTextSize(16);

            lineFileResult.setVisibility(View.VISIBLE);
        }
    }

    public void getFileList() {
        LogUtil.longLog("tljsavefile", pageFlag + "----" + tabFlag);
        // listV serves pageFlag 3000, 1403, 2403 and 2404, and 1400 only on tabs 1 and 2; any
        // other pageFlag goes to fileModeList. For example pageFlag 1400 on tab 1 uses listV.
        if (pageFlag == 3000 || pageFlag == 1403 || pageFlag == 2403|| pageFlag == 2404||(pageFlag == 1400 && (tabFlag == 1 || tabFlag == 2))) {
            if (pageFlag == 3000) {
                // For pageFlag 3000 the request carries only the company id, the code "5" and the
                // current search text, with no case fields.
                teamFileReq = new TeamFileReq(H5Util.getCompanyId(), "5", !TextUtils.isEmpty(etSearch.getText()) ? etSearch.getText().toString() : "");
            } else {
                if(pageFlag == 1403||pageFlag == 2403 || pageFlag == 2404){
                    // For 1403, 2403 and 2404 the file-type filter is sent empty, while case
                    // class, case type, commonFlag, effectScope and the search text still narrow
                    // the list.
                    teamFileReq = new TeamFileReq(caseClass, caseType, commonFlag, "", "", effectScope, !TextUtils.isEmpty(etSearch.getText()) ? etSearch.getText().toString() : "");
                } else {
                    // For pageFlag 1400 the file-type filter is a fixed code list picked by
                    // caseClass: one for "1", one for "2", and a third for any other value.
                    teamFileReq = new TeamFileReq(caseClass, caseType, commonFlag, caseClass.equals("1") ? "l50,l60,lzmcl,l5" : caseClass.equals("2") ? "n50,n60,nzmcl,n90" : "c50,c60,czmcl"
                            , "", effectScope, !TextUtils.isEmpty(etSearch.getText()) ? etSearch.getText().toString() : "");
                }
                // All case-bound requests also carry the case id, reason, phase number and agent
                // point from the intent.
                teamFileReq.setCaseId(caseId);
                teamFileReq.setCaseReason(caseReason);
                teamFileReq.setCasePhaseNo(casePhaseNo);
                teamFileReq.setAgentPoint(agentPoint);

            }
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("document/template/listV", teamFileReq, new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljsavefile", "jsonStr:" + jsonStr);
                            teamFileRes = new Gson().fromJson(jsonStr, TeamFileRes.class);
                        }

                        @Override
                        public void httpError(String msg) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            // Visibility is reset before the reply is checked, so the branches
                            // below only need to switch to the empty view when there is nothing to
                            // show.
                            lvResultfileList.setVisibility(View.VISIBLE);
                            layoutNotinfo.setVisibility(View.GONE);
                            // A missing parsed reply leaves the list as it was.
                            if (teamFileRes == null) {
                                return;
                            }
                            if (teamFileRes.getCode() == 0) {
                                if (!StringUtil.isEmpty(teamFileRes.getList())) {
                                    layoutNotinfo.setVisibility(View.GONE);
                                    fileBoxName.clear();
                                    fileList.clear();
                                    resultFileList.clear();
                                    // A reload resets the filter to "全部" and makes it the first
                                    // picker entry, so the picker always starts from the whole
                                    // list.
                                    boxName = "全部";
                                    fileBoxName.add(boxName);
                                    if (!StringUtil.isEmpty(teamFileRes.getList())) {
                                        for (int i = 0; i < teamFileRes.getList().size(); i++) {
                                            // Boxes with a zero fileCount are left out of
                                            // fileList, the picker names and the rows; with counts
                                            // 3, 0 and 2 only the first and third boxes appear.
                                            if (teamFileRes.getList().get(i).getFileCount() > 0) {
                                                fileList.add(teamFileRes.getList().get(i));
                                                fileBoxName.add(teamFileRes.getList().get(i).getFileTypeName());
                                                resultFileList.addAll(teamFileRes.getList().get(i).getTempFileList());

                                            }
                                        }
                                    }
                                    // Even with a non-empty box list the rows can be empty, for
                                    // example when every box has a zero count.
                                    if (StringUtil.isEmpty(resultFileList)) {
                                        lvResultfileList.setVisibility(View.GONE);
                                        layoutNotinfo.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    fileBoxName.clear();
                                    fileList.clear();
                                    resultFileList.clear();
                                    lvResultfileList.setVisibility(View.GONE);
                                    layoutNotinfo.setVisibility(View.VISIBLE);
                                }
                                // Both the filled and the empty case hand the list to the adapter;
                                // a non-zero code only shows the server message and keeps the old
                                // rows.
                                resultFileAdapter.setDataList(resultFileList, "1");
                            } else {
                                ToastUtil.toastLongMessage(teamFileRes.getMsg());
                            }
                        }
                    }
            );
        } else {
            fileModeList();
        }

    }

    /**
     * 筛选列表
     *
     * @param fileBoxName
     */
    public void searchFileBox(String fileBoxName) {
        // Nothing changes when no boxes are loaded or the name is empty.
        if (StringUtil.isEmpty(fileList) || StringUtil.isEmpty(fileBoxName)) {
            return;
        }
        lvResultfileList.setVisibility(View.VISIBLE);
        layoutNotinfo.setVisibility(View.GONE);
        resultFileList.clear();
        // "全部" collects the rows of every loaded box; any other name collects the rows of each box
        // whose type name equals it, so two boxes with the same name are merged.
        if (fileBoxName.equals("全部")) {
            for (int i = 0; i < fileList.size(); i++) {

                // Rows are rebuilt from fileList, not from the current list, so a keyword search
                // in effect is discarded by filtering.
                resultFileList.addAll(fileList.get(i).getTempFileList());

            }
        } else {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i).getFileTypeName().equals(fileBoxName)) {
                    resultFileList.addAll(fileList.get(i).getTempFileList());
                }
            }
        }
        if (StringUtil.isEmpty(resultFileList)) {
            lvResultfileList.setVisibility(View.GONE);
            layoutNotinfo.setVisibility(View.VISIBLE);
        }

        resultFileAdapter.setDataList(resultFileList, "1");
    }

    /**
     * 搜索
     *
     * @param keyWord
     */
    public void searchFile(String keyWord) {
        // A search needs both rows and a keyword; otherwise the list is left untouched.
        if (StringUtil.isEmpty(resultFileList) || StringUtil.isEmpty(keyWord)) {
            return;
        }
        //包含，name、fileTitle
        lvResultfileList.setVisibility(View.VISIBLE);
        layoutNotinfo.setVisibility(View.GONE);
        // The snapshot is whatever resultFileList holds now, including an earlier search or box
        // filter, and that is what clearing the search brings back.
        searchFileList.clear();
        searchFileList.addAll(resultFileList);
        resultFileList.clear();
        // Matching is a case-sensitive contains on name or fileTitle, skipping empty fields;
        // "lease" matches "sublease" but not "Lease Contract".
        for (int i = 0; i < searchFileList.size(); i++)
            if ((!StringUtil.isEmpty(searchFileList.get(i).getName()) && searchFileList.get(i).getName().contains(keyWord))
                    || (!StringUtil.isEmpty(searchFileList.get(i).getFileTitle()) && searchFileList.get(i).getFileTitle().contains(keyWord))) {
                resultFileList.add(searchFileList.get(i));
            }
        if (StringUtil.isEmpty(resultFileList)) {
            lvResultfileList.setVisibility(View.GONE);
            layoutNotinfo.setVisibility(View.VISIBLE);
        }

        resultFileAdapter.setDataList(resultFileList, "1");
    }

    /**
     * 表单模板集合(根据条件过滤)
     */
    private void fileModeList() {
        // This path hides the loading view at once and never shows it while the request runs.
        loading.setVisibility(View.GONE);
        // The type code is picked by caseClass: one value for "1", one for "2", and a third for
        // anything else.
        FileModeListReq fileModeListReq = new FileModeListReq(effectScope, H5Util.getCompanyId(), H5Util.getCurUserId(), caseClass.equals("1") ? "l50" : caseClass.equals("2") ? "n50" : "c50", caseClass, caseType, true, caseId, "", "1", "", "");
        OkHttpUtils.post("document/template/listByType", fileModeListReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljlistByType", "jsonStr:" + jsonStr);
                        fileModeListRes = new Gson().fromJson(jsonStr, FileModeListRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        lvResultfileList.setVisibility(View.VISIBLE);
                        layoutNotinfo.setVisibility(View.GONE);
                        if (fileModeListRes == null) {
                            return;
                        }
                        if (fileModeListRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(fileModeListRes.getTempList())) {
                                // The reply's list replaces resultFileList; fileList and
                                // fileBoxName are not rebuilt here, so the box picker keeps
                                // whatever the last listV reply filled.
                                resultFileList = fileModeListRes.getTempList();
                                resultFileAdapter.setDataList(resultFileList, "1");
                            } else {
                                lvResultfileList.setVisibility(View.GONE);
                                layoutNotinfo.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.toastLongMessage(fileModeListRes.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * 产品成果模板
     */
    public void getTemplat() {

        // Product-result templates are requested for this case; the loading view is hidden on
        // return but not shown when the call starts.
        OkHttpUtils.post("document/fileCatalog/template", new TeamFileReq(false, caseId, "")
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("template", "jsonStr:" + jsonStr);
                        resultFileRes = new Gson().fromJson(jsonStr, ResultFileRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (resultFileRes == null) {
                            return;
                        }
                        if (resultFileRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(resultFileRes.getList())) {
                                lvResultfileList.setVisibility(View.VISIBLE);
                                layoutNotinfo.setVisibility(View.GONE);
                                // The reply's list becomes resultFileList and is passed to the
                                // adapter.
                                resultFileList = resultFileRes.getList();
                                resultFileAdapter.setDataList(resultFileList, "1");
                            } else {
                                lvResultfileList.setVisibility(View.GONE);
                                layoutNotinfo.setVisibility(View.VISIBLE);
                            }

                        } else {
                            ToastUtil.toastLongMessage(resultFileRes.getMsg());
                        }
                    }
                }
        );
    }

    public void useMouldCaseId() {
        // Every chosen template is stamped with the current user, its title as file name and the
        // case id before being sent.
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_save));
        for (int i = 0; i < chooseFileList.size(); i++) {
            chooseFileList.get(i).setCreateUser(H5Util.getCurUserId());
            chooseFileList.get(i).setCreateUserName(H5Util.getCurUserNick());
            chooseFileList.get(i).setFileName(chooseFileList.get(i).getFileTitle());
            chooseFileList.get(i).setCaseId(caseId);
            // For pageFlag 1400 each file is bound to the contract as bizType "1" with contractId
            // as bizId.
            if (pageFlag == 1400) {
                chooseFileList.get(i).setBizType("1");
                chooseFileList.get(i).setBizId(contractId);
                chooseFileList.get(i).setFromContractFileFlag(true);
            }
            // Templates without a file type get fileTypeDefault from the intent.
            if (StringUtil.isEmpty(chooseFileList.get(i).getFileType())) {
                chooseFileList.get(i).setFileType(fileTypeDefault);
            }
            chooseFileList.get(i).setUserId(H5Util.getCurUserId());
            // For pageFlag 2404 bizId from the intent replaces any earlier bizId on each file.
            if (pageFlag == 2404) {
                chooseFileList.get(i).setBizId(bizId);
            }
        }
        // The first argument is true here and false for the preview call, while fileFlag and bizId
        // follow the same pageFlag mapping as the product-result submit.
        OkHttpUtils.post("document/fileInfo/generateDocBatch",
                new GenerateDocBatchReq(true, pageFlag == 2403 ? "6" : pageFlag == 2404 ? "72" : null, pageFlag == 2404 ? bizId : null, chooseFileList), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsavefile111", "jsonStr:" + jsonStr);
                        docBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (docBatchRes == null) {
                            return;
                        }
                        if (docBatchRes.getCode() == 0) {
                            // The new file ids replace the old ones so ChooseFileBoxActivity only
                            // gets files from this generation.
                            fileIdList.clear();
                            fileIdList.addAll(docBatchRes.getFileIdList());
                            setpData(docBatchRes.getFileList());
                        } else {
                            ToastUtil.toastLongMessage(docBatchRes.getMsg());
                        }
                    }
                }
        );
    }

    /**
     * 生成模板并打开预览
     */
    public void onlyGenerateDocBatch(int flag, TeamFileBean teamFileBean) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("模板生成...");
        // The setters below change the same TeamFileBean the tapped row holds, because the list
        // stores that reference.
        seeFileList.clear();
        seeFileList.add(teamFileBean);
        seeFileList.get(0).setFileName(teamFileBean.getFileTitle());
        seeFileList.get(0).setCaseId(caseId);
        seeFileList.get(0).setTaskDetailId(taskDetailId);
        seeFileList.get(0).setFileType(fileTypeDefault);
        seeFileList.get(0).setCreateUser(H5Util.getCurUserId());
        seeFileList.get(0).setCompanyId(H5Util.getCompanyId());
        OkHttpUtils.post("document/fileInfo/onlyGenerateDocBatch",
                new GenerateDocBatchReq(false, null, null, seeFileList), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsavefile333", "jsonStr:" + jsonStr);
                        seeBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (seeBatchRes == null) {
                            return;
                        }
                        if (seeBatchRes.getCode() == 0) {
                            if (!StringUtil.isEmpty(seeBatchRes.getFileList())) {
                                // Only the first generated file is opened; its name gets the
                                // current time in milliseconds before the suffix, so name
                                // "Notice", time 123 and suffix "docx" give "Notice123.docx".
                                LBFileUtil.openFile(AgreeFileActivity.this, "caseAndTaskFileAdp",
                                        seeBatchRes.getFileList().get(0).getFileId(),
                                        seeBatchRes.getFileList().get(0).getFileUrl(),
                                        seeBatchRes.getFileList().get(0).getPdfUrl(),
                                        seeBatchRes.getFileList().get(0).getFileName() + System.currentTimeMillis() + "." + seeBatchRes.getFileList().get(0).getSuffix(),
                                        seeBatchRes.getFileList().get(0).getSuffix(),
                                        String.valueOf(seeBatchRes.getFileList().get(0).getFileSize()),
                                        seeBatchRes.getFileList().get(0).getBusinessFileId(),
                                        0,
                                        seeBatchRes.getFileList().get(0).isCollectflag());
                            }
                        } else {
                            ToastUtil.toastLongMessage(seeBatchRes.getMsg());
                        }
                    }
                }
        );
    }

    public void useMould() {
        // Each chosen template is reduced to title, template id and suffix and attached to
        // addCaseReq, which is posted without a case id.
        notCaseIdFileList.clear();
        for (int i = 0; i < chooseFileList.size(); i++) {
            notCaseIdFileList.add(new TeamFileBean(chooseFileList.get(i).getFileTitle(), chooseFileList.get(i).getFileTempId(), chooseFileList.get(i).getSuffix()));
        }
        addCaseReq.setTempFileList(notCaseIdFileList);
        loading.setVisibility(View.VISIBLE);
        loading.setText("模板生成...");
        OkHttpUtils.post("document/fileInfo/contract/withoutCaseId", addCaseReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljsavefile222", "jsonStr:" + jsonStr);
                        docBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (docBatchRes == null) {
                            return;
                        }
                        if (docBatchRes.getCode() == 0) {

                            // The reply goes through setpData as in useMouldCaseId, but fileIdList
                            // is not refreshed on this path.
                            setpData(docBatchRes.getFileList());
                        } else {
                            ToastUtil.toastLongMessage(docBatchRes.getMsg());
                        }
                    }
                }
        );
    }


    private void setpData(List<TeamFileBean> teamFileBeanList) {
        // An empty reply shows the generation failure toast and keeps the screen open.
        if (StringUtil.isEmpty(teamFileBeanList)) {
            ToastUtil.toastLongMessage("模板生成失败！");
            return;
        }
        returnFileList.clear();
        // Each generated file becomes a FileListBean with the case id, urls, names, ids and type
        // copied, plus fixed flags and the current time.
        for (int i = 0; i < teamFileBeanList.size(); i++) {
            fileListBean = new FileListBean();
            fileListBean.setCaseId(caseId);
            fileListBean.setBizType(teamFileBeanList.get(i).getBizType());
            fileListBean.setUrl(teamFileBeanList.get(i).getFileUrl());
            fileListBean.setFileUrl(teamFileBeanList.get(i).getFileUrl());
            fileListBean.setSuffix(teamFileBeanList.get(i).getSuffix());
            fileListBean.setId(teamFileBeanList.get(i).getBusinessFileId());
            fileListBean.setBusinessFileId(teamFileBeanList.get(i).getBusinessFileId());
            fileListBean.setLabel(teamFileBeanList.get(i).getFileName());
            fileListBean.setFileName(teamFileBeanList.get(i).getFileName());
            fileListBean.setFileId(teamFileBeanList.get(i).getFileId());

            fileListBean.setCreateUser(teamFileBeanList.get(i).getCreateUser());
            fileListBean.setCreateUserName(teamFileBeanList.get(i).getCreateUserName());
            fileListBean.setHeadUrl(teamFileBeanList.get(i).getHeadUrl());

            fileListBean.setFileId(teamFileBeanList.get(i).getFileId());
            fileListBean.setUpdOrDel(true);
            fileListBean.setSignFlag(true);
            fileListBean.setSignStatus("1");
            fileListBean.setTime(DateUtil.getDataTimes());
            fileListBean.setValue("4");
            fileListBean.setFileType(teamFileBeanList.get(i).getFileType());
            fileListBean.setFileTypeName(teamFileBeanList.get(i).getFileTypeName());
            // returnFileList is rebuilt on each call, so it holds only the files from this call.
            // The same list is returned to the caller and posted in fileCompile.
            returnFileList.add(fileListBean);
            // The first file's type starts subType and each later one is appended after a comma;
            // types "a" and "b" give "a,b".
            if (i == 0) {
                subType = teamFileBeanList.get(i).getFileType();
            } else {
                subType = subType + "," + teamFileBeanList.get(i).getFileType();
            }

        }
        // Only a task opened with a case goes on to pick a file box (request 1003); every other
        // caller gets the list back at once and the screen closes.
        if (!StringUtil.isEmpty(caseId) && pageFrom.equals("taskInfoDes")) {
            startActivityForResult(new Intent(AgreeFileActivity.this, ChooseFileBoxActivity.class)
                    .putExtra("pageFrom", "taskInfo")
                    .putExtra("caseId", caseId)
                    .putStringArrayListExtra("fileIdList", fileIdList), 1003);
        } else {
            // The list is passed as a Serializable extra under "chooseFileList".
            setResult(RESULT_OK, new Intent().putExtra("chooseFileList", (Serializable) returnFileList));
            finish();
        }
    }

    /**
     * 产品成果
     */
    public void outputBatch(int flag, OutputBatchReq outputBatchReq, String fileName) {
        loading.setVisibility(View.VISIBLE);
        // Flag 1 means generate and return, any other flag means open; the loading text follows
        // the same split.
        loading.setText(flag == 1 ? "正在生成..." : "正在打开...");
        LogUtil.longLog("tljoutputBatchReq", "outputBatchReq:" + new Gson().toJson(outputBatchReq));
        OkHttpUtils.post("document/fileCatalog/outputBatch", outputBatchReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljoutputBatch", "jsonStr:" + jsonStr);
                        outputBatchRes = new Gson().fromJson(jsonStr, OutputBatchRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (outputBatchRes == null) {
                            return;
                        }
                        if (outputBatchRes.getCode() == 0) {
                            if (flag == 1) {
                                // In generate mode the server's file list itself is returned to
                                // the caller, not the FileListBean rows setpData would build.
                                setResult(RESULT_OK, new Intent().putExtra("chooseFileList", (Serializable) outputBatchRes.getFileList()));
                                finish();
                            } else {
                                //打开
                                if (!StringUtil.isEmpty(outputBatchRes.getFileMapList()) && !StringUtil.isEmpty(outputBatchRes.getFileMapList().get(0).getFileUrl())) {
                                    LBFileUtil.openFile(AgreeFileActivity.this, "caseAndTaskFileAdp", "",
                                            outputBatchRes.getFileMapList().get(0).getFileUrl(),
                                            outputBatchRes.getFileMapList().get(0).getPdfUrl(),
                                            fileName + System.currentTimeMillis() + ".docx",
                                            ".docx",
                                            "", "",
                                            0, false);
                                }

                            }
                        } else {
                            ToastUtil.toastLongMessage(outputBatchRes.getMsg());
                        }
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the file-box picker (request 1003) continues: without a
        // case id the screen closes, otherwise the case is checked first.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            if (StringUtil.isEmpty(caseId)) {
                finishPage();
            } else {
                caseIsValid();
            }
        }

    }

    /**
     * Closes with RESULT_OK and an intent that carries no file list.
     */
    public void finishPage() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * 判断案件是否失效
     */
    public void caseIsValid() {
        // Starts the chain checked case, approval flow, submit; every error path ends in
        // finishPage.
        loading.setVisibility(View.VISIBLE);
        loading.setText("获取中...");
        OkHttpUtils.post("caseIsValid", new CaseFileCheckReq(caseId), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("fileCompile111", jsonStr);
                        caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                        finishPage();
                    }

                    @Override
                    public void callBack() {
                        if (caseFileCheckRes == null) {
                            return;
                        }
                        if (caseFileCheckRes.getCode() == 0) {
                            // A null validity flag counts as invalid and closes the screen.
                            if (caseFileCheckRes.getCaseIsValid() != null && caseFileCheckRes.getCaseIsValid()) {
                                //当前案件有效
                                hasFlowSet();

                            } else {
                                //无效案件直接返回
                                finishPage();
                            }
                        } else {
                            ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                            finishPage();
                        }
                    }
                }
        );
    }

    /**
     * 查询是否设置了审批流程
     */
    public void hasFlowSet() {
        // Asks whether an approval flow is set for this case, the code "5" and the types in
        // subType from setpData, for the current company and user.
        OkHttpUtils.post("flow/set/hasFlowSet", new CaseFileCheckReq(caseId, "5", subType, H5Util.getCompanyId(), H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("fileCompile222", jsonStr);
                        caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                        finishPage();
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseFileCheckRes == null) {
                            return;
                        }
                        if (caseFileCheckRes.getCode() == 0) {
                            // With a flow set, a dialog asks whether to submit; its title depends
                            // on isChapter. Confirm runs fileCompile and cancel closes the screen.
                            if (caseFileCheckRes.getHasFlowSet() != null && caseFileCheckRes.getHasFlowSet()) {
                                new TUIKitDialog(AgreeFileActivity.this).builder()
                                        .setCancelable(true)
                                        .setCancelOutside(true)
                                        .setTitle(caseFileCheckRes.isChapter() ? "文件保存成功，是否提交盖章审批？" : "是否直接生成随案审批记录？").setDialogWidth(0.75f)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                fileCompile();
                                            }
                                        }).setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                finishPage();
                                            }
                                        }).show();

                            } else {
                                finishPage();
                            }
                        } else {
                            ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                            finishPage();
                        }
                    }
                }
        );
    }


    /**
     * 提交文件
     */
    public void fileCompile() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
        // Posts the rows built by setpData; success and failure both close the screen, and failure
        // shows the server message first.
        OkHttpUtils.post("document/fileInfo/chapter", returnFileList, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("fileCompile333", jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                        finishPage();
                    }

                    @Override
                    public void callBack() {
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            finishPage();
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                            finishPage();
                        }
                    }
                }
        );
    }

    public void getCaseStage() {
        // Without a case id the list loads at once with the effectScope set in initView.
        if (StringUtil.isEmpty(caseId)) {
            getFileList();
        } else {
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.post("case/stage", new GenerateDocBatchReq(caseId), new OkHttpUtils.RequestInterface() {
                        @Override
                        public void jsonAnalysis(String jsonStr) {
                            LogUtil.longLog("tljsavefile222", "jsonStr:" + jsonStr);
                            generateDocBatchRes = new Gson().fromJson(jsonStr, GenerateDocBatchRes.class);
                        }

                        @Override
                        public void httpError(String msg) {
                            loading.setVisibility(View.GONE);
                        }

                        @Override
                        public void callBack() {
                            loading.setVisibility(View.GONE);
                            loading.setText("");
                            if (generateDocBatchRes == null) {
                                return;
                            }
                            if (generateDocBatchRes.getCode() == 0) {
                                // On success the case stage becomes effectScope, replacing "3" or
                                // the "" set for "addAdmin"; on failure the old value stays and
                                // the message is shown.
                                effectScope = generateDocBatchRes.getCaseStage();
                            } else {
                                ToastUtil.toastLongMessage(generateDocBatchRes.getMsg());
                            }
                            //无论获取成功与否，都查询文件列表
                            getFileList();
                        }
                    }
            );
        }
    }

    /**
     * 搜索框监听
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text.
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
        //键盘搜索键
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key filters by the trimmed text, or asks for input when it
                // is empty, and consumes the action; other actions are left to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        searchFile(etSearch.getText().toString().trim());
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // Touching the box shows the cursor and the close button; returning false lets the normal
        // touch handling still focus the box.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

}
