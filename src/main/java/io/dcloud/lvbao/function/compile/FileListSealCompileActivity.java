/*
 * Collects seal and approval settings for a batch of files passed in the intent, one UserSealBean
 * per file, and returns them to the caller through setResult. initView turns each FileListBean
 * into a bean in fileSealList and hands that list to CaseFileListSealAdapter. Adapter clicks
 * arrive as action codes that either change the bean at once or open a picker with a request code.
 * onActivityResult writes the picked value back into the bean and, for most fields, calls
 * getFileCompileSet so the server can resend file type, seal types and the approval chain. Every
 * callback, dialog and network response finds its file through the shared index doPos, so doPos
 * must still point at the right file when a result arrives. The title's right button validates
 * every file, then saveData, then saveDiyCompile tidies each approval chain and finishes.
 */
package io.dcloud.lvbao.function.compile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.adapter.compile.CaseFileListSealAdapter;
import io.dcloud.lvbao.function.admin.ChooseSysTypeActivity;
import io.dcloud.lvbao.function.cases.NewCaseConflictActivity;
import io.dcloud.lvbao.function.cases.NewChooseCasePersonActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;
import io.dcloud.lvbao.function.journal.ChooseWorkTypeActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.req.CaseConflictReq;
import io.dcloud.lvbao.function.law.entity.req.CompileSetReq;
import io.dcloud.lvbao.function.law.entity.res.CaseConflictRes;
import io.dcloud.lvbao.function.law.entity.res.CompileSetRes;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter, doPos, the request results and the network callbacks all use the same row index
 * into fileSealList. An approval chain is a list of CompileBean levels, and each level holds
 * approver and copy users.
 */
public class FileListSealCompileActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.lv_fileseal)
    ListView lvFileseal;
    @BindView(R.id.loading)
    Loading loading;

    String approvalStatus = "";
    String pageFrom = "";
    /**
     * Last parsed chapter-settings response. jsonAnalysis fills it and callBack reads it, so the
     * two callbacks share state through this field.
     */
    CompileSetRes compileSetRes = null;
    /**
     * Case class from the intent. It is sent with settings and conflict requests and picks the
     * dictionary code for the file-type picker.
     */
    String caseClass = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds the translucent navigation-bar flag to the window before the base class's onCreate
        // runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int initLayout() {
        // Layout that the base class inflates; it must contain the title_bar, lv_fileseal and
        // loading views bound below.
        return R.layout.activity_list_fileseal_compile;
    }

    String caseId = null;
    /**
     * Rebuilt by initTimerPicker on every date tap, so it always writes to the file at the current
     * doPos.
     */
    CustomDatePicker mTimerPicker = null;
    /**
     * Scratch list of the seal-type keys already chosen for the current file. It is refilled on
     * each seal-type tap and passed to the picker as the preselection.
     */
    List<String> sealTypeList = new ArrayList<>();
    /**
     * Starts with the current user in initView and is given to every bean as its default user
     * list. Action 6 clears and refills it as the preselection for the user picker.
     */
    List<String> userIdList = new ArrayList<>();
    List<String> userNameList = new ArrayList<>();
    CaseFileListSealAdapter caseFileListSealAdapter = null;
    /**
     * One bean per incoming file, in the same order as fileList. Validation messages count from
     * one, so index 0 is reported as file 1.
     */
    List<UserSealBean> fileSealList = new ArrayList<>();
    /**
     * Index of the party row being edited within the current file. onCasePersonAdapterClick sets
     * it, and results 2001 to 2004 read it.
     */
    int personPos = 0;
    /**
     * Options built from the server's preset seal types, used only when a file has such a preset
     * list.
     */
    List<SysDictionaryBean> flowList = new ArrayList<>();
    /**
     * Incoming files from the intent. They are returned unchanged next to fileSealList when the
     * page finishes.
     */
    List<FileListBean> fileList = new ArrayList<>();

    @Override
    protected void initView() {
        // Views must be bound before anything below touches the title bar, list or loading view.
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        // Passed on to the file-type picker opened by action 2.
        isKeepFileType = getIntent().getBooleanExtra("isKeepFileType", false);
        // The caller must supply this extra: the loop that builds fileSealList reads its size
        // directly.
        fileList = (List<FileListBean>) getIntent().getSerializableExtra("fileList");

        titleBar.setTitle("文件审核", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SaveSysLogUtils.saveUsedLog("申请与审批", "打开批量文件用章", "打开批量文件用章页");

        // Checks files in list order and stops at the first problem, with a toast that gives the
        // one-based file number. For example, if the second file is marked for sealing but has no
        // seal type, the toast reads "文件2请选择用章类型" and nothing is saved.
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no files, the confirm tap does nothing.
                if (StringUtil.isEmpty(fileSealList)) {
                    return;
                }
                for (int i = 0; i < fileSealList.size(); i++) {
                    // The field checks apply only when the file's chapter flag is true; a null or
                    // false flag skips them.
                    if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && StringUtil.isEmpty(fileSealList.get(i).getFileType())) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择文件类型");
                        return;
                    } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && StringUtil.isEmpty(fileSealList.get(i).getChapterType())) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择用章类型");
                        return;
                    } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && StringUtil.isEmpty(fileSealList.get(i).getChapterBigType())) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择用章方式");
                        return;
                    } else if ("1".equals(fileSealList.get(i).getChapterBigType()) && !StringUtil.isEmpty(fileSealList.get(i).getSuffix()) && !FileUtil.isOnlineSeal(fileSealList.get(i).getSuffix())) {
                        ToastUtil.toastLongMessage("电子章，仅支持word、pdf或图片格式文档");
                        return;
                    } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && StringUtil.isEmpty(fileSealList.get(i).getChapterCount())) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请输入用章份数");
                        return;
                    } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && StringUtil.isEmpty(fileSealList.get(i).getCommonDate())) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择用章时间");
                        return;
                    } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter() && ConstantUtils.chapterRemarkMustInput&&(StringUtil.isEmpty(fileSealList.get(i).getRemark())||StringUtil.isEmpty(fileSealList.get(i).getRemark().trim()))) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请输入用章说明");
                        return;
                    } else if (StringUtil.isEmpty(fileSealList.get(i).getChapterApproval()) || StringUtil.isEmpty(fileSealList.get(i).getChapterApproval().get(0).getApprovalUserIdList()) || fileSealList.get(i).getChapterApproval().get(0).getApprovalUserIdList().size() == 1 && fileSealList.get(i).getChapterApproval().get(0).getApprovalUserIdList().get(0).equals("1111")) {
                        ToastUtil.toastLongMessage("文件" + (i + 1) + "请选择审批人");
                        return;
                    }
                }
                // All files passed, so move on to the seal-position check and submission.
                saveData();

            }
        });


        // The current user is the default seal user for every file.
        userIdList.add(H5Util.getCurUserId());
        userNameList.add(H5Util.getCurUserNick());

        // Cleared first so the list always mirrors fileList one to one.
        fileSealList.clear();
        for (int i = 0; i < fileList.size(); i++) {
            // The display name is the file's label, or its file name when the label is empty.
            UserSealBean bean = new UserSealBean(caseId, fileList.get(i).getFileId(),
                    !StringUtil.isEmpty(fileList.get(i).getLabel()) ? fileList.get(i).getLabel() : fileList.get(i).getFileName(),
                    fileList.get(i).getSuffix(), fileList.get(i).getFileUrl(), fileList.get(i).getPdfUrl(), fileList.get(i).getFileType(), fileList.get(i).getFileTypeName()
            );
            // Only the first file starts expanded. This matches the settings fetch below, which
            // runs for index 0 only.
            if (i == 0) {
                bean.setSelect(true);
            }

            bean.setBusinessFileId(fileList.get(i).getBusinessFileId());
            bean.setUseUser(H5Util.getCurUserId());
            bean.setUseUserName(H5Util.getCurUserNick());
            bean.setUserIdList(userIdList);
            bean.setUserNameList(userNameList);
            // The seal time defaults to the current date-time from DateUtil; validation requires
            // it to be non-empty.
            bean.setCommonDate(DateUtil.getDataTimes());
            // Every file starts marked for sealing, so validation applies until the server
            // response replaces this flag.
            bean.setChapter(true);

            bean.setNeedCompile(true);
            // No server approval chain yet. getFileCompileSet sets this flag to true when the
            // server supplies one.
            bean.setSysCompile(false);
            fileSealList.add(bean);
        }
        caseFileListSealAdapter = new CaseFileListSealAdapter(this, 0, fileSealList);
        lvFileseal.setAdapter(caseFileListSealAdapter);


        // Only the first file is fetched at start. doPos is set first because the response writes
        // into fileSealList.get(doPos).
        if (!StringUtil.isEmpty(fileSealList)) {
            doPos = 0;
            getFileCompileSet(fileSealList.get(0));
        }


        caseFileListSealAdapter.setItemSelectOnClickListener(new CaseFileListSealAdapter.SelectOnClickListener() {

            @Override
            public void onClick(View view, int doPos, int action, UserSealBean userSealBean) {
                // Stored first because the pickers, dialogs and network responses started below
                // all find the file through doPos.
                FileListSealCompileActivity.this.doPos = doPos;
                if (action == 0) {
                    //选择文件
                    for (int i = 0; i < fileSealList.size(); i++) {
                        if (doPos == i) {
                            //当前点击的用章信息
                            fileSealList.get(doPos).setSelect(!userSealBean.isSelect());
                        } else {
                            fileSealList.get(i).setSelect(false);
                        }
                    }
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

                    // Settings are fetched on selection only when the row is now selected and its
                    // chapter flag is null; initView set it to true, so this happens only after a
                    // server reply left it null.
                    if (fileSealList.get(doPos).isSelect() && fileSealList.get(FileListSealCompileActivity.this.doPos).getChapter() == null) {
                        FileListSealCompileActivity.this.doPos = doPos;
                        getFileCompileSet(fileSealList.get(FileListSealCompileActivity.this.doPos));
                    }
                } else if (action == 1) {
                    //是否用章
                    fileSealList.get(doPos).setChapter(userSealBean.getChapter() == null || !userSealBean.getChapter() ? true : false);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                } else if (action == 2) {
                    // Opens a single-choice file-type picker with result 100. The dictionary code
                    // comes from caseClass: empty gives "0115", "1" gives "0049", "2" gives
                    // "0048", and any other value gives "0156".
                    startActivityForResult(new Intent(FileListSealCompileActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_case")
                            .putExtra("dicKey", fileSealList.get(doPos).getFileType())
                            .putExtra("pageFromName", "文件类型")
                            .putExtra("type", StringUtil.isEmpty(caseClass) ? "0115" : caseClass.equals("1") ? "0049" : caseClass.equals("2") ? "0048" : "0156")
                            .putExtra("isKeepFileType", isKeepFileType)
                            .putExtra("isOnlyOne", true), 100);
                } else if (action == 3) {
                    //用章类型
                    sealTypeList.clear();
                    // The stored seal-type string is split with StringUtil.strToList so the picker
                    // can show the current choices as selected.
                    if (!StringUtil.isEmpty(fileSealList.get(doPos).getChapterType())) {
                        sealTypeList.addAll(StringUtil.strToList(fileSealList.get(doPos).getChapterType()));
                    }
                    // Without a server preset list, the general dictionary "0098" is offered. With
                    // a preset list, only those types are offered through
                    // ChooseSystemTypeActivity. Both routes return to request 101.
                    if (StringUtil.isEmpty(fileSealList.get(doPos).getOldChapterType())) {
                        //没有预设的可选用章类型
                        startActivityForResult(new Intent(FileListSealCompileActivity.this, ChooseSysTypeActivity.class).putExtra("pageFrom", "admin_case")
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                                .putExtra("pageFromName", "用章类型")
                                .putExtra("type", "0098")
                                .putExtra("isOnlyOne", false), 101);
                    } else {

                        // The preset keys and names are paired by index, so both stored strings
                        // must split into lists of the same length.
                        setTypeList = StringUtil.strToList(fileSealList.get(doPos).getOldChapterType());

                        setTypeNameList = StringUtil.strToList(fileSealList.get(doPos).getOldChapterTypeName());

                        flowList.clear();

                        for (int i = 0; i < setTypeList.size(); i++) {
                            flowList.add(new SysDictionaryBean(setTypeList.get(i), setTypeNameList.get(i)));
                        }

                        startActivityForResult(new Intent(FileListSealCompileActivity.this, ChooseSystemTypeActivity.class)
                                .putExtra("pageFrom", "moreSealType")
                                .putExtra("flowList", (Serializable) flowList)
                                .putStringArrayListExtra("dicKey", (ArrayList<String>) sealTypeList)
                                .putExtra("pageFromName", "用章类型")
                                .putExtra("isOnlyOne", false), 101);
                    }
                } else if (action == 4) {
                    // Seal method "1" is the one that the electronic-seal check applies to at
                    // validation and that saveData checks for seal positions.
                    fileSealList.get(doPos).setChapterBigType("1");
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                } else if (action == 5) {
                    fileSealList.get(doPos).setChapterBigType("2");
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                } else if (action == 6) {
                    //使用人
                    userIdList.clear();
                    userNameList.clear();
                    if (!StringUtil.isEmpty(fileSealList.get(doPos).getUserIdList())) {
                        userIdList.addAll(fileSealList.get(doPos).getUserIdList());
                        userNameList.addAll(fileSealList.get(doPos).getUserNameList());
                    }
                    Intent intent = new Intent(FileListSealCompileActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) userIdList);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) userNameList);
                    intent.putExtra("flag", "useSeal");
                    startActivityForResult(intent, 102);
                } else if (action == 7) {
                    // A new picker is built each time; it opens on the file's seal time, or on
                    // today's date from DateUtil when the time is empty.
                    initTimerPicker();
                    mTimerPicker.show(TextUtils.isEmpty(userSealBean.getCommonDate()) ? DateUtil.getData() : userSealBean.getCommonDate());
                } else if (action == 8) {
                    // Number input (inputType 1) limited by maxNum 10; the value comes back as
                    // "inputValue" on request 103.
                    startActivityForResult(new Intent(FileListSealCompileActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "用章份数")
                            .putExtra("textValue", fileSealList.get(doPos).getChapterCount())
                            .putExtra("showNum", false)
                            .putExtra("maxNum", 10)
                            .putExtra("pageFrom", "sealCount")
                            .putExtra("inputType", 1), 103);
                } else if (action == 9) {
                    // Free-text remark of up to 100 characters with a counter; the value comes
                    // back on request 104 and triggers no refetch.
                    startActivityForResult(new Intent(FileListSealCompileActivity.this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "用章说明")
                            .putExtra("textValue", fileSealList.get(doPos).getRemark())
                            .putExtra("showNum", true)
                            .putExtra("maxNum", 100)
                            .putExtra("pageFrom", "sealRemark")
                            .putExtra("inputType", 0), 104);
                } else if (action == 10) {
                    // Only toggles the flag; no settings fetch follows.
                    fileSealList.get(doPos).setNeedCompile(!userSealBean.isNeedCompile());
                    caseFileListSealAdapter.setData(fileSealList, doPos);
                } else if (action == 11) {

                    // A PDF file with no separate PDF address reuses its own address as the PDF
                    // address, so jumpSealPage opens the placement page directly instead of
                    // converting.
                    if (StringUtil.isEmpty(fileSealList.get(doPos).getPdfUrl()) && !StringUtil.isEmpty(fileSealList.get(doPos).getSuffix()) && !StringUtil.isEmpty(fileSealList.get(doPos).getFileUrl()) && FileUtil.isPDF(fileSealList.get(doPos).getSuffix())) {
                        fileSealList.get(doPos).setPdfUrl(fileSealList.get(doPos).getFileUrl());
                    }
                    fileSealList.get(doPos).setNeedCompile(!userSealBean.isNeedCompile());
                    caseFileListSealAdapter.setData(fileSealList, doPos);

                    // Opens seal placement for doPos after the flag has been toggled and the
                    // adapter refreshed.
                    jumpSealPage();
                } else if (action == 15) {
                    // Adds one blank party row, starting a list if there is none, and stops at 50
                    // rows. The settings are then fetched again, because getFileCompileSet sends
                    // the party list.
                    if (userSealBean.getPartyList() == null) {
                        fileSealList.get(doPos).setPartyList(new ArrayList<>());
                    } else if (fileSealList.get(doPos).getPartyList().size() >= 50) {
                        ToastUtil.toastLongMessage("最多只能添加50个利冲对象！");
                        return;
                    }
                    fileSealList.get(doPos).getPartyList().add(new AddCasePartyBean("2", false, "1", "身份证"));
                    caseFileListSealAdapter.setData(fileSealList, doPos);

                    getFileCompileSet(fileSealList.get(doPos));

                }

            }

            @Override
            public void onAddUserClick(int action, int doPos, int approvalPos, int pos, ApprovalUserListBean approvalUserListBean) {
                FileListSealCompileActivity.this.doPos = doPos;
                if (action == 1) {

                    // The scratch lists are cleared so choices from another level are not
                    // preselected.
                    listCompileMemberId.clear();
                    listCompileMemberName.clear();
                    if (!StringUtil.isEmpty(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval()) && !StringUtil.isEmpty(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getApprovalUserList())) {
                        //审批成员
                        for (int j = 0; j < fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getApprovalUserList().size(); j++) {
                            listCompileMemberId.add(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getApprovalUserList().get(j).getUserId());
                            listCompileMemberName.add(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getApprovalUserList().get(j).getUserName());
                        }
                    }
                    Intent intent = new Intent(FileListSealCompileActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCompileMemberId);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCompileMemberName);
                    intent.putExtra("flag", "caseCompile");
                    intent.putExtra("postion", approvalPos);
                    startActivityForResult(intent, 4001);
                } else {
                    listCopyMemberId.clear();
                    listCopyMemberName.clear();
                    if (!StringUtil.isEmpty(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval()) && !StringUtil.isEmpty(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getCopyUserList())) {
                        //抄送对象
                        for (int j = 0; j < fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getCopyUserList().size(); j++) {
                            listCopyMemberId.add(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getCopyUserList().get(j).getUserId());
                            listCopyMemberName.add(fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(approvalPos).getCopyUserList().get(j).getUserName());
                        }
                    }
                    Intent intent = new Intent(FileListSealCompileActivity.this, ScheduleReminderActivity.class);
                    intent.putStringArrayListExtra("selectInfo", (ArrayList<String>) listCopyMemberId);
                    intent.putStringArrayListExtra("selectInfoName", (ArrayList<String>) listCopyMemberName);
                    intent.putExtra("flag", "caseCompileCopy");
                    intent.putExtra("postion", approvalPos);
                    startActivityForResult(intent, 4002);
                }

            }

            @Override
            public void onDeleteAllUserClick(int doPos, int approvalPos, CompileBean compileBean) {
                // Deleting a whole level goes through a confirmation dialog of kind 1.
                FileListSealCompileActivity.this.doPos = doPos;
                showDialog(1, approvalPos);
            }


            @Override
            public void onDeleteUserClick(int action, int doPos, int pos, int uPos, ApprovalUserListBean approvalUserListBean) {
                FileListSealCompileActivity.this.doPos = doPos;
                if (action == 1) {
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(pos).getApprovalUserList().remove(uPos);
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(pos).getApprovalUserIdList().remove(uPos);
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(pos).getApprovalUserNameList().remove(uPos);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

                    if (fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(pos).getApprovalUserList().size() == 1) {
                        showDialog(2, pos);
                    }
                } else {
                    //抄送对象
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getChapterApproval().get(pos).getCopyUserList().remove(uPos);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                }

            }

            @Override
            public void onChooseOrAddClick(int doPos, int pos, CompileBean compileBean) {
                FileListSealCompileActivity.this.doPos = doPos;
                // Lets the user choose or-sign or and-sign for level pos.
                showOrAddDialog(pos);
            }

            @Override
            public void onCasePersonAdapterClick(int doPos, int pos, int action, AddCasePartyBean bean, boolean isCompany) {
                FileListSealCompileActivity.this.doPos = doPos;
                FileListSealCompileActivity.this.personPos = pos;

                if (action == 1) {
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getPartyList().get(pos).setCompany(false);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                    getFileCompileSet(fileSealList.get(FileListSealCompileActivity.this.doPos));
                } else if (action == 2) {
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getPartyList().get(pos).setCompany(true);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                    getFileCompileSet(fileSealList.get(FileListSealCompileActivity.this.doPos));
                } else if (action == 3) {
                    startActivityForResult(new Intent(FileListSealCompileActivity.this, NewChooseCasePersonActivity.class)
                            .putExtra("dicKey", new ArrayList<String>())
                            .putExtra("dicValue", new ArrayList<String>())
                            .putExtra("listCustomerList", new ArrayList<CustomerObj>())
                            .putExtra("onlyOnePerson", true)
                            .putExtra("pageFrom", "adviserName")
                            .putExtra("identity", isCompany ? "2" : "1"), 2001);
                } else if (action == 4) {
                    startActivityForResult(new Intent(FileListSealCompileActivity.this, ChooseWorkTypeActivity.class)
                            .putExtra("dicKey", bean.getCaseType())
                            .putExtra("type", "cardType"), 2002);
                } else if (action == 5) {
                    setInput(2003, fileSealList.get(FileListSealCompileActivity.this.doPos).getPartyList().get(pos).getIdNo(), "证件号码", 30);
                } else if (action == 6) {
                    setInput(2004, fileSealList.get(FileListSealCompileActivity.this.doPos).getPartyList().get(pos).getLicense(), "信用代码", 30);
                } else if (action == 7) {
                    fileSealList.get(FileListSealCompileActivity.this.doPos).getPartyList().remove(pos);
                    caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
                    getFileCompileSet(fileSealList.get(FileListSealCompileActivity.this.doPos));
                }
            }
        });

    }

    /**
     * The request code is also sent as "pageFlag", so the same number names both the input page
     * and the result branch in onActivityResult.
     */
    public void setInput(int pos, String value, String title, int maxNum) {
        startActivityForResult(new Intent(FileListSealCompileActivity.this, MineInputActivity.class)
                .putExtra("showTitle", true)
                .putExtra("title", title)
                .putExtra("textValue", value)
                .putExtra("showNum", false)
                .putExtra("maxNum", maxNum)
                .putExtra("pageFlag", pos)
                .putExtra("inputType", 0), pos);
    }

    /**
     * Finds the first file that is sealed, auto-signed, uses seal method "1" and has no seal
     * positions. That file's index goes into doPos so "去指定" opens its placement page, while "继续"
     * submits anyway. Only the first such file is reported; with none, submission runs at once.
     */
    public void saveData() {
        for (int i = 0; i < fileSealList.size(); i++) {

            if (fileSealList.get(i).getChapter() && fileSealList.get(i).isAutoSign() && !StringUtil.isEmpty(fileSealList.get(i).getChapterBigType()) && fileSealList.get(i).getChapterBigType().equals("1") && StringUtil.isEmpty(fileSealList.get(i).getFileChapterSetList())) {
                doPos = i;
                new TUIKitDialog(FileListSealCompileActivity.this)
                        .builder()
                        .setCancelable(false)
                        .setCancelOutside(true)
                        .setTitle("有文件未指定用章位置，是否继续提交？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("去指定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // jumpSealPage runs only when ButtonUtils.isFastDoubleClick
                                // returns true.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    jumpSealPage();
                                }
                            }
                        })
                        .setNegativeButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveDiyCompile();
                            }
                        })
                        .show();
                return;
            }
        }

        saveDiyCompile();
    }


    /**
     * Builds each file's final approval chain and finishes with RESULT_OK. Files with automatic
     * approval, and files not marked for sealing, get an empty chain. For a sealed file, "1111"
     * entries are stripped, the last level's copy users move to the first level, and a last level
     * with no approvers is dropped. Example: [L0 approvers A; L1 approvers "1111", copy C and
     * "1111"] becomes [L0 approvers A, copy C].
     */
    public void saveDiyCompile() {
        for (int i = 0; i < fileSealList.size(); i++) {
            if (fileSealList.get(i).getAutomaticApproval() != null && fileSealList.get(i).getAutomaticApproval()) {
                fileSealList.get(i).setChapterApproval(new ArrayList<>());
            } else if (fileSealList.get(i).getChapter() != null && fileSealList.get(i).getChapter()) {
                //去掉占位成员；末层的抄送对象挂到第一层，末层无审批人时移除末层
                updateCompileData(fileSealList.get(i).getChapterApproval());

                // Reads the last level, so this branch needs a non-empty chain; validation has
                // already required one for every file.
                if (!StringUtil.isEmpty(fileSealList.get(i).getChapterApproval().get(fileSealList.get(i).getChapterApproval().size() - 1).getCopyUserList())) {
                    //存在抄送对象
                    fileSealList.get(i).getChapterApproval().get(0).setCopyUserList(fileSealList.get(i).getChapterApproval().get(fileSealList.get(i).getChapterApproval().size() - 1).getCopyUserList());
                }


                // After stripping, the last level usually holds only copy users and no approvers,
                // so it is removed once its copy users have moved up.
                if (StringUtil.isEmpty(fileSealList.get(i).getChapterApproval().get(fileSealList.get(i).getChapterApproval().size() - 1).getApprovalUserList())) {
                    fileSealList.get(i).getChapterApproval().remove(fileSealList.get(i).getChapterApproval().size() - 1);
                }

            } else {
                fileSealList.get(i).setChapterApproval(new ArrayList<>());
            }
            // The saved placement bundle is cleared before the list is put into the result intent.
            fileSealList.get(i).setBundle(null);

        }
        // Both lists go back as Serializable extras under "fileList" and "fileSealList".
        setResult(RESULT_OK, new Intent().putExtra("fileList", (Serializable) fileList)
                .putExtra("fileSealList", (Serializable) fileSealList));
        finish();

    }


    /**
     * Needs storage read/write permission through MyPermissionUtils. A file with no PDF address is
     * converted first, and convertToPdf opens the placement page on success. Otherwise
     * SealFileToImgActivity opens at once with the bundle and seal positions from any earlier
     * placement. Both routes return on request 105.
     */
    public void jumpSealPage() {
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(
                this, null, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        if (StringUtil.isEmpty(fileSealList.get(doPos).getPdfUrl())) {
                            convertToPdf(doPos,
                                    new FileListBean(true, fileSealList.get(doPos).getFileId(), fileSealList.get(doPos).getFileNo(), fileSealList.get(doPos).getFileName(), fileSealList.get(doPos).getFileUrl(), "", fileSealList.get(doPos).getSuffix(), fileSealList.get(doPos).getFileChapterSetList()),
                                    fileSealList.get(doPos).getFileUrl(),
                                    fileSealList.get(doPos).getFileName(),
                                    fileSealList.get(doPos).getChapterType(),
                                    fileSealList.get(doPos).getBundle());
                        } else {
                            startActivityForResult(new Intent(FileListSealCompileActivity.this, SealFileToImgActivity.class)
                                    .putExtras(fileSealList.get(doPos).getBundle())
                                    .putExtra("pageFrom", "fileAdmin")
                                    .putExtra("fileChapterSetList", (Serializable) fileSealList.get(doPos).getFileChapterSetList())
                                    .putExtra("filePos", doPos)
                                    .putExtra("fileBean", new FileListBean(true, fileSealList.get(doPos).getFileId(), fileSealList.get(doPos).getFileNo(), fileSealList.get(doPos).getFileName(), fileSealList.get(doPos).getFileUrl(), fileSealList.get(doPos).getPdfUrl(), fileSealList.get(doPos).getSuffix(), fileSealList.get(doPos).getFileChapterSetList()))
                                    .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileSealList.get(doPos).getChapterType()))
                                    , 105);
                        }

                    }
                }
        );
    }

    //获取当前文件的用章设置
    public void getFileCompileSet(UserSealBean userSealBean) {
        // Sends the given bean's current fields, but the response is written into
        // fileSealList.get(doPos). Callers therefore pass the bean at doPos and must not change
        // doPos before the reply arrives. The loading view stays visible until the request ends.
        loading.setVisibility(View.VISIBLE);
        CompileSetReq compileSetReq = new CompileSetReq();
        compileSetReq.setUserId(H5Util.getCurUserId());
        compileSetReq.setCompanyId(H5Util.getCompanyId());
        compileSetReq.setCaseId(caseId);
        compileSetReq.setCaseClass(caseClass);
        compileSetReq.setApprovalStatus(userSealBean.getApprovalStatus());
        compileSetReq.setFileType(userSealBean.getFileType());
        compileSetReq.setFileTypeName(userSealBean.getFileTypeName());

        compileSetReq.setBusinessFileId(userSealBean.getBusinessFileId());
        compileSetReq.setFileId(userSealBean.getFileId());
        compileSetReq.setUseUser(userSealBean.getUseUser());
        compileSetReq.setChapterBigType(userSealBean.getChapterBigType());
        compileSetReq.setChapterType(userSealBean.getChapterType());
        compileSetReq.setChapterCount(userSealBean.getChapterCount());
        compileSetReq.setChapter(userSealBean.getChapter());
        compileSetReq.setRepeatFlag(true);
        compileSetReq.setConflict(userSealBean.getConflict());
        compileSetReq.setPartyList(userSealBean.getPartyList());


        // The inner request, with all its fields, is wrapped in a second CompileSetReq built from
        // status, case id, file type and business file id.
        OkHttpUtils.post("document/businessFile/chapter/infoV", new CompileSetReq(userSealBean.getApprovalStatus(), caseId, userSealBean.getFileType(), userSealBean.getBusinessFileId(), compileSetReq, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljgetFileCompileSet11", "jsonStr:" + jsonStr);

                // Parsed here and applied in callBack below, which reads the same field.
                compileSetRes = new Gson().fromJson(jsonStr, CompileSetRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // With nothing parsed, the reply is dropped after the loading view is hidden.
                if (compileSetRes == null) {
                    return;
                }
                if (compileSetRes.getCode() != 0) {
                    // Only a code-500 reply that has a data object and this exact message about
                    // the conflict branch is handled. The file is marked as in conflict, gets one
                    // blank party row if it has none, and its chain is reset to a single fresh
                    // level. Any other error code only shows its message.
                    if (compileSetRes.getCode() == 500 && compileSetRes.getDataObject() != null && compileSetRes.getMsg().equals("审批设置中包含【利冲】条件分支，请先完善利冲相关信息")) {
                        ToastUtil.toastLongMessage(compileSetRes.getMsg());
                        fileSealList.get(doPos).setConflict(true);
                        if (StringUtil.isEmpty(fileSealList.get(doPos).getPartyList())) {
                            List<AddCasePartyBean> addCasePartyBeanList = new ArrayList<>();
                            addCasePartyBeanList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                            fileSealList.get(doPos).setPartyList(addCasePartyBeanList);
                        }
                        if (!StringUtil.isEmpty(fileSealList.get(doPos).getChapterApproval())) {
                            fileSealList.get(doPos).getChapterApproval().clear();
                        }
                        addCompileMemberIcon(true, 1, null);
                    } else {
                        ToastUtil.toastLongMessage(compileSetRes.getMsg());
                    }
                    return;
                }

                // On success, the server's settings replace the file's local values field by
                // field.
                fileSealList.get(doPos).setAddImageMark(compileSetRes.getInfo().isAddImageMark());
                fileSealList.get(doPos).setImageWaterUrl(compileSetRes.getInfo().getImageWaterUrl());
                fileSealList.get(doPos).setFileType(compileSetRes.getInfo().getFileType());
                fileSealList.get(doPos).setFileTypeName(compileSetRes.getInfo().getFileTypeName());
                fileSealList.get(doPos).setChapter(compileSetRes.getInfo().getChapter());
                fileSealList.get(doPos).setAutoSign(compileSetRes.getInfo().isAutoSign());
                fileSealList.get(doPos).setChapterCanModify(compileSetRes.getInfo().getChapterCanModify());

                // When the server sends an allowed list or a default, the allowed list is kept as
                // the old* fields that drive the seal-type picker. The current types become the
                // default when there is one, and otherwise the whole allowed list. Example:
                // allowed X and Y with default X stores X and Y as old types and selects only X.
                if (!StringUtil.isEmpty(compileSetRes.getInfo().getChapterType()) || !StringUtil.isEmpty(compileSetRes.getInfo().getDefaultChapterType())) {
                    fileSealList.get(doPos).setOldChapterType(compileSetRes.getInfo().getChapterType());
                    fileSealList.get(doPos).setOldChapterTypeName(compileSetRes.getInfo().getChapterTypeName());
                    if (!StringUtil.isEmpty(compileSetRes.getInfo().getDefaultChapterType())) {
                        fileSealList.get(doPos).setChapterType(compileSetRes.getInfo().getDefaultChapterType());
                        fileSealList.get(doPos).setChapterTypeName(compileSetRes.getInfo().getDefaultChapterTypeName());
                    } else {
                        fileSealList.get(doPos).setChapterType(compileSetRes.getInfo().getChapterType());
                        fileSealList.get(doPos).setChapterTypeName(compileSetRes.getInfo().getChapterTypeName());
                    }
                }
                fileSealList.get(doPos).setChapterBigType(compileSetRes.getInfo().getChapterBigType());
                fileSealList.get(doPos).setAutomaticApproval(compileSetRes.getInfo().getAutomaticApproval());

                // Reset first, so the conflict flag is true only when the server reports a
                // conflict and a case id exists. A conflict file always gets at least one blank
                // party row.
                fileSealList.get(doPos).setConflict(false);
                if (compileSetRes.getInfo().getConflict() && !StringUtil.isEmpty(caseId)) {
                    fileSealList.get(doPos).setConflict(true);

                    if (StringUtil.isEmpty(fileSealList.get(doPos).getPartyList())) {
                        List<AddCasePartyBean> addCasePartyBeanList = new ArrayList<>();
                        addCasePartyBeanList.add(new AddCasePartyBean("2", false, "1", "身份证"));
                        fileSealList.get(doPos).setPartyList(addCasePartyBeanList);
                    }
                }
                fileSealList.get(doPos).setChapterApproval(compileSetRes.getInfo().getChapterApproval());

                // A server chain marks the file as system-defined. Without one, the file gets an
                // empty chain plus one fresh level from addCompileMemberIcon, which also refreshes
                // the adapter.
                if (!StringUtil.isEmpty(compileSetRes.getInfo().getChapterApproval())) {
                    fileSealList.get(doPos).setSysCompile(true);
                    caseFileListSealAdapter.setData(fileSealList, doPos);
                } else {
                    fileSealList.get(doPos).setChapterApproval(new ArrayList<>());
                    fileSealList.get(doPos).setSysCompile(false);
                    //添加用章审批人
                    addCompileMemberIcon(true, 1, null);
                }

            }
        });
    }


    /**
     * Appends a level to the chain of the file at doPos. The level uses or-sign "1", its sort
     * value is the chain size before the append, and its only approver entry has id "1111". When
     * isSelect is true, the new level's copy list holds copyUserList minus its "1111" entries,
     * plus a new "1111" entry of type "1". The level before it then loses its copy users, so only
     * the last level keeps any.
     */
    public void addCompileMemberIcon(boolean isSelect, int showType, List<ApprovalUserListBean> copyUserList) {
        if (fileSealList.get(doPos).getChapterApproval() == null) {
            fileSealList.get(doPos).setChapterApproval(new ArrayList<>());
        }

        CompileBean memberIdBean = new CompileBean();
        memberIdBean.setAllUserList(null);
        memberIdBean.setApprovalUserIdList(null);
        memberIdBean.setOrAnd("1");
        memberIdBean.setSort(fileSealList.get(doPos).getChapterApproval().size());
        List<ApprovalUserListBean> approvalUserListBeanList = new ArrayList<ApprovalUserListBean>();


        ApprovalUserListBean approvalUserListBean = new ApprovalUserListBean();
        approvalUserListBean.setUserId("1111");

        approvalUserListBeanList.add(approvalUserListBean);


        memberIdBean.setApprovalUserList(approvalUserListBeanList);


        if (isSelect) {

            if (!StringUtil.isEmpty(copyUserList)) {
                for (int i = 0; i < copyUserList.size(); i++) {
                    // Removes entries from the caller's list in place; i is stepped back so the
                    // element that shifts into slot i is checked too.
                    if (copyUserList.get(i).getUserId().equals("1111")) {
                        copyUserList.remove(i);
                        i--;
                    }
                }
            }


            // Copied into a new list before the previous level's copy list is cleared below,
            // because copyUserList may be that same list object.
            List<ApprovalUserListBean> bbUserListBeanList = new ArrayList<ApprovalUserListBean>();
            if (!StringUtil.isEmpty(copyUserList)) {
                bbUserListBeanList.addAll(copyUserList);
            }

            ApprovalUserListBean bbUserListBean = new ApprovalUserListBean();
            bbUserListBean.setType("1");
            bbUserListBean.setUserId("1111");
            bbUserListBeanList.add(bbUserListBean);


            memberIdBean.setCopyUserList(bbUserListBeanList);


        }

        fileSealList.get(doPos).getChapterApproval().add(memberIdBean);


        // Example: a chain of L0 with copy users C and "1111" gets L1 with copy C and a new
        // "1111", and L0's copy list is then emptied.
        if (!StringUtil.isEmpty(fileSealList.get(doPos).getChapterApproval()) && fileSealList.get(doPos).getChapterApproval().size() > 1 && fileSealList.get(doPos).getChapterApproval().get(fileSealList.get(doPos).getChapterApproval().size() - 2).getCopyUserList() != null) {
            fileSealList.get(doPos).getChapterApproval().get(fileSealList.get(doPos).getChapterApproval().size() - 2).getCopyUserList().clear();
        }


        caseFileListSealAdapter.setData(fileSealList, doPos);


    }




    //文件转换
    BaseResult baseResult = null;

    /**
     * Converts the file on the server, then opens seal placement for it. The result is stored at
     * the position argument, not at doPos, and also in fileBean, which is passed on. The
     * chapter-type list comes from fileBean's ChapterApplyDTO type when present, otherwise from
     * chapterTypeStr.
     */
    public void convertToPdf(int position, FileListBean fileBean, String fileUrl, String fileName, String chapterTypeStr, Bundle bundle) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("文件转换中...");
        OkHttpUtils.post("document/fileInfo/convertToPdf", new FileListBean(H5Util.getCompanyId(), fileUrl, fileName, true, fileBean.getFileType(), caseId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconvertToPdf", "jsonStr:" + jsonStr);

                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The loading text is cleared so later requests do not show the conversion
                // message.
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() != 0) {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                    return;
                }

                // The reply must contain an address with "http" in it; anything else is treated as
                // a failed conversion.
                if (StringUtil.isEmpty(baseResult.getFileUrl()) || !baseResult.getFileUrl().contains("http")) {
                    ToastUtil.toastShortMessage("文件转换失败，请稍后重试！");
                    return;
                }

                fileSealList.get(position).setPdfUrl(baseResult.getFileUrl());
                fileSealList.get(position).setFileNo(baseResult.getFileNo());

                fileBean.setPdfUrl(baseResult.getFileUrl());
                fileBean.setFileNo(baseResult.getFileNo());

                startActivityForResult(new Intent(FileListSealCompileActivity.this, SealFileToImgActivity.class)
                        .putExtras(bundle)
                        .putExtra("pageFrom", "fileAdmin")
                        .putExtra("filePos", position)
                        .putExtra("fileChapterSetList", (Serializable) fileBean.getFileChapterSetList())
                        .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) StringUtil.strToList(fileBean.getChapterApplyDTO() != null && !StringUtil.isEmpty(fileBean.getChapterApplyDTO().getType()) ? fileBean.getChapterApplyDTO().getType() : chapterTypeStr))
                        .putExtra("fileBean", new FileListBean(true, fileBean.getFileId(), fileBean.getFileNo(), fileBean.getFileName(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getSuffix(), fileBean.getFileChapterSetList()))
                        , 105);
            }
        });

    }


    CaseConflictRes caseConflictRes = null;

    /**
     * Sends the file's party list for a conflict check. The conflict page opens only when the
     * reply has direct or indirect conflicting cases; when both lists are empty, nothing is shown.
     */
    public void checkConflict(List<AddCasePartyBean> list) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/conflictV2", new CaseConflictReq(caseId, caseClass, "", "", H5Util.getCompanyId(), list), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljconflict111", "jsonStr:" + jsonStr);

                caseConflictRes = new Gson().fromJson(jsonStr, CaseConflictRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);

                if (caseConflictRes == null) {
                    return;
                }
                if (caseConflictRes.getCode() != 0) {
                    ToastUtil.toastLongMessage(caseConflictRes.getMsg());
                    return;
                }

                if (!StringUtil.isEmpty(caseConflictRes.getCaseList()) || !StringUtil.isEmpty(caseConflictRes.getIndirectCaseList())) {
                    startActivity(new Intent(FileListSealCompileActivity.this, NewCaseConflictActivity.class)
                            .putExtra("conflictCount", caseConflictRes.getConflictCount())
                            .putExtra("caseConflictRes", caseConflictRes)
                    );
                }
            }
        });
    }


    /**
     * Scratch lists for the preset seal-type keys and names used to build flowList.
     */
    List<String> setTypeList = new ArrayList<>();
    List<String> setTypeNameList = new ArrayList<>();
    /**
     * Index of the file being edited. Adapter callbacks set it, and pickers, dialogs, the date
     * picker and settings replies read it.
     */
    int doPos = 0;
    boolean isKeepFileType = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).setFileType(data.getStringExtra("dicKey"));
            fileSealList.get(doPos).setFileTypeName(data.getStringExtra("dicValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The picker returns parallel key and value lists, which StringUtil.toString joins
            // into the stored strings.
            fileSealList.get(doPos).setChapterType(StringUtil.toString(data.getStringArrayListExtra("dicKey")));
            fileSealList.get(doPos).setChapterTypeName(StringUtil.toString(data.getStringArrayListExtra("dicValue")));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            ArrayList<String> reminders = data.getStringArrayListExtra("reminders");
            ArrayList<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            if (reminders != null) {
                fileSealList.get(doPos).setUseUser(StringUtil.arrayToString(reminders));
                fileSealList.get(doPos).setUseUserName(StringUtil.arrayToString(remindersNickName));
                fileSealList.get(doPos).setUserIdList(reminders);
                fileSealList.get(doPos).setUserNameList(remindersNickName);
                caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
            }
            // The settings are fetched even when the picker returned no user list.
            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 103 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).setChapterCount(data.getStringExtra("inputValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 104 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).setRemark(data.getStringExtra("inputValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

        } else if (requestCode == 105 && resultCode == RESULT_OK) {
            // The whole extras bundle is kept so jumpSealPage can pass it back when placement
            // reopens. The chosen positions become fileChapterSetList, which saveData checks.
            List<SetSealBean> chooseSealList = (List<SetSealBean>) data.getSerializableExtra("chooseSealList");
            fileSealList.get(doPos).setBundle(data.getExtras());
            fileSealList.get(doPos).setFileChapterSetList(chooseSealList);
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {
            List<String> reminders = data.getStringArrayListExtra("reminders");
            List<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            List<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            setCompileMember(data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {
            List<String> reminders = data.getStringArrayListExtra("reminders");
            List<String> remindersNickName = data.getStringArrayListExtra("remindersNickName");
            List<String> remindersHead = data.getStringArrayListExtra("remindersHead");
            // Removes "1111" from all three lists at the same index, so they must be the same
            // length and not null. Example: ids u1, "1111", u2 become u1, u2, and the matching
            // names and heads drop their middle element as well.
            for (int i = 0; i < reminders.size(); i++) {
                if (reminders.get(i).equals("1111")) {
                    reminders.remove(i);
                    remindersNickName.remove(i);
                    remindersHead.remove(i);
                    i--;
                }
            }
            setCopyMember(data.getIntExtra("postion", 0), reminders, remindersNickName, remindersHead);
        } else if (requestCode == 2001 && resultCode == RESULT_OK) {
            CustomerObj customerObj = (CustomerObj) data.getSerializableExtra("customerObj");
            // The name is set even when no customer object came back. A company takes its licence.
            // A person takes the customer's ID type, or "1" and "身份证" when that is missing, along
            // with the ID number.
            fileSealList.get(doPos).getPartyList().get(personPos).setName(data.getStringExtra("dicValue"));

            if (customerObj != null) {
                if (customerObj.getCompany()) {
                    fileSealList.get(doPos).getPartyList().get(personPos).setCompany(true);
                    fileSealList.get(doPos).getPartyList().get(personPos).setLicense(customerObj.getLicense());
                } else {
                    fileSealList.get(doPos).getPartyList().get(personPos).setCompany(false);
                    if (!StringUtil.isEmpty(customerObj.getIdType()) && !StringUtil.isEmpty(customerObj.getIdTypeName())) {
                        fileSealList.get(doPos).getPartyList().get(personPos).setCaseType(customerObj.getIdType());
                        fileSealList.get(doPos).getPartyList().get(personPos).setIdTypeName(customerObj.getIdTypeName());
                    } else {
                        fileSealList.get(doPos).getPartyList().get(personPos).setCaseType("1");
                        fileSealList.get(doPos).getPartyList().get(personPos).setIdTypeName("身份证");
                    }
                    fileSealList.get(doPos).getPartyList().get(personPos).setIdNo(customerObj.getIdNo());
                }
                // A conflict check runs only when a customer object came back; the settings fetch
                // after it runs in every case.
                checkConflict(fileSealList.get(doPos).getPartyList());
            }
            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 2002 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).getPartyList().get(personPos).setCaseType(data.getStringExtra("dicKey"));
            fileSealList.get(doPos).getPartyList().get(personPos).setIdTypeName(data.getStringExtra("dicValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);
            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 2003 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).getPartyList().get(personPos).setIdNo(data.getStringExtra("inputValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

            getFileCompileSet(fileSealList.get(doPos));
        } else if (requestCode == 2004 && resultCode == RESULT_OK) {
            fileSealList.get(doPos).getPartyList().get(personPos).setLicense(data.getStringExtra("inputValue"));
            caseFileListSealAdapter.setData(fileSealList, FileListSealCompileActivity.this.doPos);

            getFileCompileSet(fileSealList.get(doPos));
        }

    }

    //审批设置
    CompileBean memberIdBean = null;
    /**
     * Scratch lists used to preselect a level's copy users and approvers in the user picker.
     */
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();
    List<String> listCompileMemberId = new ArrayList<>();
    List<String> listCompileMemberName = new ArrayList<>();

    //添加审批成员
    public void setCompileMember(int postion, List<String> reminders, List<String> remindersNickName, List<String> remindersHead) {

        // Builds the approver list from the picked users, skipping any "1111" id, and always adds
        // one "1111" entry at the end. The id list keeps the picked ids as they were returned.
        List<ApprovalUserListBean> list = new ArrayList<ApprovalUserListBean>();
        if (reminders != null) {
            for (int j = 0; j < reminders.size(); j++) {

                if (reminders.get(j).equals("1111")) {
                    continue;
                }
                ApprovalUserListBean approvalUserListBean = new ApprovalUserListBean();
                approvalUserListBean.setUserId(reminders.get(j));
                approvalUserListBean.setUserName(remindersNickName.get(j));
                approvalUserListBean.setUserHead(remindersHead.get(j));
                list.add(approvalUserListBean);
            }
        }


        LogUtil.longLog("compileBeanList", fileSealList.get(doPos).getChapterApproval().size() + "====添加审批人:" + postion);

        // An index equal to the chain size, or an empty chain, appends a new level; any other
        // index replaces that level's users.
        if (fileSealList.get(doPos).getChapterApproval().size() == 0 || fileSealList.get(doPos).getChapterApproval().size() == postion) {
            list.add(new ApprovalUserListBean("1111", ""));


            memberIdBean = new CompileBean();
            memberIdBean.setApprovalUserIdList(reminders);

            memberIdBean.setApprovalUserNameList(remindersNickName);
            memberIdBean.setApprovalUserList(list);
            memberIdBean.setOrAnd("1");
            memberIdBean.setSort(fileSealList.get(doPos).getChapterApproval().size());
            fileSealList.get(doPos).getChapterApproval().add(memberIdBean);
        } else {
            list.add(new ApprovalUserListBean("1111", ""));

            //修改
            fileSealList.get(doPos).getChapterApproval().get(postion).setApprovalUserIdList(reminders);
            fileSealList.get(doPos).getChapterApproval().get(postion).setApprovalUserNameList(remindersNickName);
            fileSealList.get(doPos).getChapterApproval().get(postion).setApprovalUserList(list);


        }
        if (fileSealList.get(doPos).getChapterApproval().get(fileSealList.get(doPos).getChapterApproval().size() - 1).getApprovalUserList().size() == 1) {
            //末层只有占位成员时只刷新列表，不再追加新层
            caseFileListSealAdapter.setData(fileSealList, doPos);
            return;
        }

        // The last level now has real approvers, so a fresh level is added and takes over the last
        // level's copy users. Example: L0 gets A and B, so its list is A, B and "1111", three
        // entries; L1 is then appended.
        addCompileMemberIcon(true, 2, fileSealList.get(doPos).getChapterApproval().get(fileSealList.get(doPos).getChapterApproval().size() - 1).getCopyUserList());


    }


    //添加抄送对象
    public void setCopyMember(int postion, List<String> reminders, List<String> remindersNickName, List<String> remindersHead) {
        // The copy list is the picked users plus one trailing "1111" entry; result 4002 has
        // already removed any picked "1111".
        List<ApprovalUserListBean> listNew = new ArrayList<ApprovalUserListBean>();
        if (reminders != null) {
            for (int j = 0; j < reminders.size(); j++) {
                ApprovalUserListBean bean = new ApprovalUserListBean();
                bean.setUserId(reminders.get(j));
                bean.setUserName(remindersNickName.get(j));
                bean.setUserHead(remindersHead.get(j));

                listNew.add(bean);
            }
        }

        listNew.add(new ApprovalUserListBean("1111", ""));

        // With no levels yet, a level is made whose only approver is a "1111" entry of type "1",
        // and it carries these copy users. Otherwise the copy users of level postion are replaced.
        if (fileSealList.get(doPos).getChapterApproval().size() == 0) {
            memberIdBean = new CompileBean();
            memberIdBean.setOrAnd("1");

            List<ApprovalUserListBean> approvalUserListBeanList = new ArrayList<ApprovalUserListBean>();

            ApprovalUserListBean approvalUserListBean = new ApprovalUserListBean();
            approvalUserListBean.setType("1");
            approvalUserListBean.setUserId("1111");

            approvalUserListBeanList.add(approvalUserListBean);

            memberIdBean.setApprovalUserList(approvalUserListBeanList);


            //排在最后
            memberIdBean.setSort(fileSealList.get(doPos).getChapterApproval().size());
            memberIdBean.setCopyUserList(listNew);

            fileSealList.get(doPos).getChapterApproval().add(memberIdBean);
        } else {
            fileSealList.get(doPos).getChapterApproval().get(postion).setCopyUserList(listNew);

        }
        caseFileListSealAdapter.setData(fileSealList, doPos);
    }


    /**
     * Allows dates from 1950-01-01 00:00 to 2100-12-31 23:59. The stored seal time is the picked
     * date formatted by DateFormatUtils.long2Str with style 2, plus the current time of day from
     * DateUtil.getTimeHMS, not a picked time.
     */
    private void initTimerPicker() {

        mTimerPicker = new CustomDatePicker(FileListSealCompileActivity.this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {


                fileSealList.get(doPos).setCommonDate(DateFormatUtils.long2Str(timestamp, 2) + " " + DateUtil.getTimeHMS());
                caseFileListSealAdapter.setData(fileSealList, doPos);
            }
        }, "1950-01-01 00:00", "2100-12-31 23:59");
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        mTimerPicker.setScrollLoop(true);

        mTimerPicker.setCanShowAnim(true);


    }

    /**
     * pos selects the dialog kind and pPos the level. Kind 1 deletes a level, but the last level
     * is only reset to a single "1111" approver, so the chain keeps a last level. Kind 2 always
     * removes level pPos. The negative button does nothing.
     */
    public void showDialog(int pos, int pPos) {
        new TUIKitDialog(FileListSealCompileActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(pos == 1 ? "你确定直接删除该层级吗？" : "该层级无审批人，是否直接移除该层？")
                .setDialogWidth(0.75f)
                .setPositiveButton(pos == 1 ? "确定" : "移除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The change is applied only when ButtonUtils.isFastDoubleClick returns
                        // true.
                        if (ButtonUtils.isFastDoubleClick()) {

                            if (pos == 1) {

                                if (pPos == fileSealList.get(doPos).getChapterApproval().size() - 1) {
                                    fileSealList.get(doPos).getChapterApproval().get(pPos).getApprovalUserList().clear();
                                    fileSealList.get(doPos).getChapterApproval().get(pPos).getApprovalUserList().add(new ApprovalUserListBean("1111", ""));
                                } else {
                                    fileSealList.get(doPos).getChapterApproval().remove(pPos);
                                }
                            } else {
                                fileSealList.get(doPos).getChapterApproval().remove(pPos);
                            }

                            caseFileListSealAdapter.setData(fileSealList, doPos);
                        }
                    }
                })
                .setNegativeButton(pos == 1 ? "取消" : "不移除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();

    }


    //或签会签选择
    ButtomMuneDialog orAddDialog = null;

    /**
     * The menu item sets level pos to or-sign "1", and the dialog's cancel button is used for
     * and-sign "2". The dialog is kept in a field so both listeners can close it.
     */
    public void showOrAddDialog(int pos) {

        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(FileListSealCompileActivity.this);
        builder.addMenu("或签(一名成员同意即可)", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orAddDialog.cancel();
                fileSealList.get(doPos).getChapterApproval().get(pos).setOrAnd("1");
                caseFileListSealAdapter.setData(fileSealList, doPos);
            }
        });
        builder.setCanCancel(false);
        builder.setShadow(true);
        builder.setCancelText("会签(需所有成员同意)");
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orAddDialog.cancel();
                fileSealList.get(doPos).getChapterApproval().get(pos).setOrAnd("2");
                caseFileListSealAdapter.setData(fileSealList, doPos);
            }
        });
        orAddDialog = builder.create();
        orAddDialog.show();

    }


    /**
     * Removes every "1111" entry from each level's approver list, and from the last level's copy
     * list only, changing the lists in place. Each index is stepped back after a removal so
     * shifted entries are checked. A null or empty chain is left as it is.
     */
    public void updateCompileData(List<CompileBean> compileBeanList) {

        if (StringUtil.isEmpty(compileBeanList)) {
            return;
        }

        for (int i = 0; i < compileBeanList.size(); i++) {

            for (int j = 0; j < compileBeanList.get(i).getApprovalUserList().size(); j++) {
                if (compileBeanList.get(i).getApprovalUserList().get(j).getUserId().equals("1111")) {
                    compileBeanList.get(i).getApprovalUserList().remove(j);
                    j--;
                }
            }
        }


        if (!StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            //存在抄送对象

            for (int i = 0; i < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); i++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(i);
                    i--;
                }
            }
        }
    }


}
