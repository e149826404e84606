package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.req.SpprovalFlowReq;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;
import java.util.ArrayList;
import java.util.List;

public class NewFinishCaseActivitys extends BaseActivity {
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;

    String pageFrom;   //从哪个页面进入(caseCancelled-业务注销)
    boolean hasSet; //是否设置归档
    boolean isNewFinish;    //是否是新的归档文件
    /**
     * Starts at "1" and becomes "2" after the whole-case file list has loaded.
     */
    String finishFlag = "1";
    boolean isCompile = false;
    String caseId = "";
    String caseClass = "";
    String caseType = "";
    String caseTypeName = "";

    FinishCaseFileListRes finishCaseFileRes;
    List<FileListBean> fileList;    //归档案卷列表
    List<FileListBean> newFinishFileList;
    List<FinishCaseFileAdapter> fileAdapterList;
    List<String> fileBoxNameList;
    /**
     * Group index used by fileListRepeat for both newFinishFileList and fileAdapterList.
     */
    int finishCaseFileGroupPos;

    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;   //是否胜诉
    @BindView(R.id.layout_accept_court)
    LinearLayout layoutAcceptCourt; //受理法院
    @BindView(R.id.layout_win_remark)
    LinearLayout layoutWinRemark; //诉结情况
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;
    @BindView(R.id.layout_finish_time)
    LinearLayout layoutFinishTime; //办结日期
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;
    @BindView(R.id.layout_link_file)
    LinearLayout layoutLinkFile;
    @BindView(R.id.layout_allcase_view)
    LinearLayout layoutAllcaseView;  //全案结案
    @BindView(R.id.layout_casestage_view)
    LinearLayout layoutCasestageView;
    @BindView(R.id.layout_casestage)
    LinearLayout layoutCasestage;
    @BindView(R.id.img_allcase)
    ImageView imgAllcase;
    @BindView(R.id.tv_allcase)
    TextView tvAllcase;
    @BindView(R.id.img_casestage)
    ImageView imgCasestage; //阶段结案
    @BindView(R.id.tv_casestage)
    TextView tvCasestage;
    @BindView(R.id.tv_document_num_mustinput)
    TextView tvDocumentNumMustinput;
    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;

    /**
     * Mirrors the choice made in setCloseCaseUI.
     */
    boolean isFinishAllCase = true;


    /**
     * Merges picked files into the group at finishCaseFileGroupPos, which must be a valid index in
     * both newFinishFileList and fileAdapterList. Every incoming file is first tagged with doType
     * and that group index.
     */
    public void fileListRepeat(String doType, List<FileListBean> fileList) {
        for (int i = 0; i < fileList.size(); i++) {
            fileList.get(i).setDoType(doType);
            fileList.get(i).setGroupPos(finishCaseFileGroupPos);
        }
        if (StringUtil.isEmpty(newFinishFileList.get(finishCaseFileGroupPos).getFileList())) {
            // An empty group takes the incoming list object itself, including files with an empty
            // URL. Later merges add to that same list.
            newFinishFileList.get(finishCaseFileGroupPos).setFileList(fileList);
        } else {
            for (int i = 0; i < newFinishFileList.get(finishCaseFileGroupPos).getFileList().size(); i++) {
                for (int j = 0; j < fileList.size(); j++) {
                    // In the merge branch, files with an empty URL are never added.
                    if (!StringUtil.isEmpty(fileList.get(j).getFileUrl())) {
                        // A file counts as present when its URL appears anywhere in the group's
                        // JSON. The JSON is rebuilt on every check, so a file added earlier in
                        // this call is seen, and repeated URLs in fileList are added only once.
                        if (!new Gson().toJson(newFinishFileList.get(finishCaseFileGroupPos).getFileList()).contains(fileList.get(j).getFileUrl())) {
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().add(fileList.get(j));
                        }
                    }
                }

            }

        }
        fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
    }

    /*获取全案归档案卷列表*/
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();

    /**
     * Flattens the tree into listMenu in pre-order: a node, then its children, then its data.
     * listMenu is never cleared here, so callers must clear it before a fresh build.
     */
    public void setCaseFileData(List<CaseFileForFinishCaseBean> childrenList, int check, int level) {
        for (int i = 0; i < childrenList.size(); i++) {
            // check 0 sets level 0, check 2 sets parent level + 1, and check 1 keeps the level the
            // item already has. Example: a root gets 0, its data items get 1, and their data items
            // get 2.
            if (check == 0) {
                childrenList.get(i).setLevel(0);
            } else if (check == 2) {
                childrenList.get(i).setLevel(level + 1);
            }
            // When not editing, every node is marked for archiving.
            if (!isCompile) {
                childrenList.get(i).setArchiveFlag(true);
            }
            listMenu.add(childrenList.get(i));
            if (!StringUtil.isEmpty(childrenList.get(i).getChildren())) {
                setCaseFileData(childrenList.get(i).getChildren(), 1, childrenList.get(i).getLevel());
            }
            if (!StringUtil.isEmpty(childrenList.get(i).getData())) {
                setCaseFileData(childrenList.get(i).getData(), 2, childrenList.get(i).getLevel());
            }
        }
    }

    /**
     * Sets the archive flag on the node and on every descendant, through both children and data.
     */
    public void changeCaseFileData(CaseFileForFinishCaseBean bean, boolean b) {
        bean.setArchiveFlag(b);
        if (!StringUtil.isEmpty(bean.getChildren())) {
            for (int i = 0; i < bean.getChildren().size(); i++) {
                changeCaseFileData(bean.getChildren().get(i), b);
            }
        }
        if (!StringUtil.isEmpty(bean.getData())) {
            for (int i = 0; i < bean.getData().size(); i++) {
                changeCaseFileData(bean.getData().get(i), b);
            }
        }

    }


    /*设置结案方式ui*/
    public void setCloseCaseUI(int i) {
        // Both are hidden first, so they show only for whole-case closing with caseClass "1" and
        // the permission.
        layoutWinStatus.setVisibility(View.GONE);
        layoutAcceptCourt.setVisibility(View.GONE);
        if (i == 1) {//全案

            isFinishAllCase = true;

            layoutAllcaseView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_choose);
            tvAllcase.setTextColor(getResources().getColor(R.color.main_color));

            layoutCasestageView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgCasestage.setImageResource(R.drawable.img_casestage_notchoose);
            tvCasestage.setTextColor(getResources().getColor(R.color.color_case_title));
            layoutCasestage.setVisibility(View.GONE);

            //全案
            layoutFinishTime.setVisibility(View.VISIBLE);
            layoutWinRemark.setVisibility(View.GONE);
            // Only ever shown here. This branch does not hide it again, but the stage branch does.
            if (!StringUtil.isEmpty(caseTypeName) && caseTypeName.contains("执行")) {
                layoutFinalCase.setVisibility(View.VISIBLE);
            }
            // caseClass must be non-null, because equals is called on it.
            if (caseClass.equals("1") && WorkPromissionUtil.isWorkPromis(this, "5248574a-d1bf-11f0-b719-0242ac110002")) {
                layoutAcceptCourt.setVisibility(View.VISIBLE);  //受理法院
                layoutWinStatus.setVisibility(View.VISIBLE);  //是否胜诉
            }
            setFileView(1);
        } else {
            //阶段

            isFinishAllCase = false;

            layoutAllcaseView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_notchoose);
            tvAllcase.setTextColor(getResources().getColor(R.color.color_case_title));

            layoutCasestageView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgCasestage.setImageResource(R.drawable.img_casestage_choose);
            tvCasestage.setTextColor(getResources().getColor(R.color.main_color));

            layoutFinalCase.setVisibility(View.GONE);
            layoutCasestage.setVisibility(View.VISIBLE);
            layoutFinishTime.setVisibility(View.GONE);
            layoutWinRemark.setVisibility(View.GONE);
            getCaseFileList();
        }
    }


    /**
     * Shared by checkHasSet and checkJudgmentDocumentNumber. Each request writes it during
     * parsing.
     */
    BaseResult baseResults;
    boolean documentNumMustinput;

    /*是否设置归档*/
    public void checkHasSet() {
        OkHttpUtils.post("system/caseClosureSet/checkHasSet", new SpprovalFlowReq(caseId, caseClass, caseType, 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // On a null parse result, nothing changes and loading stays as it was.
                if (baseResults == null) {
                    return;
                }
                if (baseResults.isSuccess()) {
                    hasSet = baseResults.isHasSet();
                    // The file section is hidden when archiving is already set, or when editing
                    // with no existing files. Otherwise it is shown unless the page was entered
                    // from caseCancelled.
                    if (hasSet || (isCompile && StringUtil.isEmpty(fileList))) {
                        layoutFile.setVisibility(View.GONE);
                    } else {
                        if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled"))
                            layoutFile.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /*判决文号必录*/
    public void checkJudgmentDocumentNumber() {
        OkHttpUtils.post("case/checkJudgmentDocumentNumber", new SpprovalFlowReq(caseId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckJudgment", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResults == null) {
                    return;
                }
                if (baseResults.isSuccess()) {
                    documentNumMustinput = baseResults.isCheck();
                    if (documentNumMustinput) {
                        tvDocumentNumMustinput.setVisibility(View.VISIBLE);
                    } else {
                        tvDocumentNumMustinput.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /*获取新的归档列表  flag 1- 获取哪一个案件类型 */
    public void getFinishCaseFileList(int flag) {
        // Both lists are cleared before the request, so the response replaces earlier groups
        // instead of adding to them.
        newFinishFileList.clear();
        fileBoxNameList.clear();
        loading.setVisibility(View.VISIBLE);
        // Flag 1 sends null as the second argument. Any other flag sends true.
        OkHttpUtils.post("system/caseClosureSet/listByCaseId", new SpprovalFlowReq(caseId, flag == 1 ? null : true), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseIdss", "jsonStr:" + jsonStr);
                finishCaseFileRes = new Gson().fromJson(jsonStr, FinishCaseFileListRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (finishCaseFileRes == null) {
                    return;
                }
                // Code 0 means success. Any other code shows the server message.
                if (finishCaseFileRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(finishCaseFileRes.getList())) {
                        isNewFinish = true;
                        newFinishFileList.addAll(finishCaseFileRes.getList());
                        updateFinishCaseFileUI();
                        layoutFile.setVisibility(View.GONE);
                        for (int i = 0; i < newFinishFileList.size(); i++) {
                            // fileBoxNameList holds the group titles in the same order as
                            // newFinishFileList.
                            fileBoxNameList.add(newFinishFileList.get(i).getTitle());
                        }
                        // getFileType runs only for flag 1.
                        if (flag == 1) getFileType();
                    } else {
                        isNewFinish = false;
                        if (isCompile && StringUtil.isEmpty(fileList)) {
                            layoutFile.setVisibility(View.GONE);
                        } else {
                            if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled")) {
                                layoutFile.setVisibility(View.VISIBLE);
                                layoutAddfile.setVisibility(View.VISIBLE);
                                layoutLinkFile.setVisibility("secureEntrust".equals(pageFrom) ? View.GONE : View.VISIBLE);   //保全联动案件不展示
                            }
                        }
                    }
                    // Runs on success even when the list is empty. It moves to step "2", turns the
                    // button into "上一步" and hides the closing layout.
                    if (flag == 1) {//全案
                        finishFlag = "2";
                        showFinishFile(true);
                        tvBtnCallback.setText("上一步");
                        layoutFinishcase.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(finishCaseFileRes.getMsg());
                }
            }
        });
    }

    SpprovalFlowRes spprovalFlowRes = null;

    /*获取工作流*/
    public void getSpprovalFlow() {
        OkHttpUtils.post("approval/flow/list", new SpprovalFlowReq("1", caseId, "2"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                spprovalFlowRes = new Gson().fromJson(jsonStr, SpprovalFlowRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // Called even when spprovalFlowRes parsed to null, so setUiData must accept a null
                // result.
                setUiData(2);
            }
        });
    }
}
