package io.dcloud.lvbao.function.law;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.cases.bean.ChapterFileTypeRes;
import io.dcloud.lvbao.function.compile.FileListSealCompileActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.obj.UserSealBean;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadCaseFileRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.ChooseFileBoxActivity;
import io.dcloud.lvbao.function.law.adapter.LawLoadFileAdapter;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileCheckRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SocketIoUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Upload screen whose own onClick serves the six bottom-sheet layouts registered in initView; the
 * title bar's left and right buttons and the adapter's item callbacks use anonymous listeners
 * instead.
 */
public class AddLawFileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * CAPTURE is the value passed as TYPE to uploadFileByUri by the camera, gallery and
     * file-picker results handled in this class.
     */
    protected static final int CAPTURE = 0x01;//相机
    protected static final int AUDIO_RECORD = 0x02;//录音
    protected static final int VIDEO_RECORD = 0x03;//录像
    protected static final int SEND_PHOTO = 0x04;//照片
    protected static final int SEND_FILE = 0x05;//文件
    /**
     * Request code for the Matisse gallery picker started in setPermissDialog(1); onActivityResult
     * reads its selection from the extra_result_selection extra.
     */
    public static final int TAKE_PHOTO = 2;
    @BindView(R.id.lv_loadfile)
    ListView lvLoadfile;
    @BindView(R.id.tv_law_status)
    TextView tvLawStatus;
    @BindView(R.id.layout_law_status)
    LinearLayout layoutLawStatus;
    @BindView(R.id.tv_law_type)
    TextView tvLawType;
    @BindView(R.id.layout_law_type)
    LinearLayout layoutLawType;
    @BindView(R.id.tv_file_rule)
    TextView tvFileRule;
    @BindView(R.id.layout_select_file)
    LinearLayout layoutSelectFile;
    /**
     * Bottom sheet holding the photo, camera, file and scan options; initView shows it at start,
     * and each option hides it once its permission check succeeds.
     */
    @BindView(R.id.layout_bottom_choose)
    RelativeLayout layoutBottomChoose;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_close_choose)
    LinearLayout layoutCloseChoose;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_choose_file)
    LinearLayout layoutChooseFile;
    @BindView(R.id.layout_scan_topdf)
    LinearLayout layoutScanTopdf;
    /**
     * Overlay that network calls show before posting; the callbacks hide it, either directly or
     * through finishPage.
     */
    @BindView(R.id.loading)
    Loading loading;
    private AlertDialog mPermissionDialog;

    /**
     * Reply of the most recent file/upload call, read by toUpLoadFile's callBack.
     */
    private UploadRes uploadRes;
    /**
     * Raw list that collects every Uri picked from the camera, gallery or file picker before it is
     * uploaded.
     */
    private List list = new ArrayList<>();
    File file = null;

    /**
     * Reply of document/fileInfo/saveList; saveFile's callBack turns its fileList into
     * returnFileList.
     */
    UploadJournalFileRes uploadJournalFileRes = null;
    /**
     * Reply of document/fileInfo/distinguishList, whose items sit one level deeper, under
     * fileList.fileList.
     */
    UploadCaseFileRes uploadCaseFileRes = null;
    /**
     * Gallery selection from the last TAKE_PHOTO result; each Uri in it is uploaded in turn.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Reply of hasFlowSet(1), loaded once at start; toUpLoadFile copies its approval settings onto
     * every newly uploaded item.
     */
    CaseFileCheckRes defaultCaseFileCheckRes = null;
    /**
     * Shared by caseIsValid and by hasFlowSet with type 0 or 2; whichever call parsed last owns
     * the value, and the seal dialog's button reads it again when tapped.
     */
    CaseFileCheckRes caseFileCheckRes = null;
    BaseResult baseResult = null;
    /**
     * Case category from the intent: "1", "2" or anything else selects the l50/n50/c50 subType and
     * the dictionary type code in getSysType; null or empty sends getSysType to the 0115 list.
     */
    String caseClass;
    String caseId = "";
    String caseStatus = "";
    String flag = "";
    /**
     * dicName and dicKey hold the type last chosen for an item; hasFlowSet(2) sends dicKey as the
     * file type.
     */
    String dicName;
    String dicKey;
    LawLoadFileAdapter myAdapter = null;
    /**
     * Items uploaded in this session but not yet saved; the adapter shows this same list, and the
     * save button copies every entry into saveFileList.
     */
    private List<FileListBean> fileList = new ArrayList<>();
    /**
     * Request body for saveFile or saveIntellectCaseFile, rebuilt from fileList on each tap of
     * save.
     */
    private List<FileListBean> saveFileList = new ArrayList<>();
    /**
     * Socket payload for helppc_upload, rebuilt from fileList on each tap of save.
     */
    List<AddFileReq> listChooseAdd = new ArrayList<>();
    private FileListBean saveFileBean = null;
    FileListBean upLoadBean = null;
    /**
     * Index in fileList of the item whose type is being edited; setSelectID sets it and
     * hasFlowSet(2) and the 1001 result write to that item.
     */
    int choosePosition = 0;
    /**
     * Shared by getJournalTypeList and getJournalType, which both parse into it.
     */
    SysDictionaryRes sysDictionaryRes = null;
    /**
     * dicKey of the single evidence entry loaded by getJournalType; the save button uses it as the
     * file type for every item when checkedId is "2".
     */
    String fileType = "";
    /**
     * Default type key and name given to each new upload, set by getJournalTypeList from the
     * filtered list.
     */
    String fileTypeDefault = "";
    String fileTypeNameDefault = "";
    /**
     * Caller-supplied position echoed back unchanged in every result Intent.
     */
    int postion = 0;
    String pageFrom = "";

    /**
     * The "1" here is replaced in initView by the chooseType extra, which is null when the extra
     * is absent; "2" marks evidence uploads and "3" is passed to the adapter for pages without a
     * type choice.
     */
    String checkedId = "1";
    String taskDetailId = "";
    /**
     * Type code(s) sent to hasFlowSet and returned by finishPage; set in initView from pageFrom
     * and caseClass, then replaced after saveList by the comma-joined types of the saved files.
     */
    String subType = "";

    /**
     * Saved items built from the server's reply; finishPage returns them, and fileCompile and
     * setFileCompile submit them.
     */
    private List<FileListBean> returnFileList = new ArrayList<>();
    /**
     * File ids of the saved items, in the same order as returnFileList; passed to
     * ChooseFileBoxActivity and to fundClaimFile/contractApproval callers.
     */
    ArrayList<String> fileIdList = new ArrayList<>();

    MyReceiver myReceiver = null;
    /**
     * A field that shares its name with the method hasFlowSet(int); calls with an argument resolve
     * to the method.
     */
    boolean hasFlowSet = false;
    /**
     * Seals chosen on the seal screen (request 112); an empty list ends the page, otherwise
     * submitBatch runs.
     */
    List<UserSealBean> fileSealList = new ArrayList<>();
    /**
     * Picker for the file type of one item, rebuilt by initTimerPicker each time an item's type is
     * tapped.
     */
    CaseCustomPicker customTagPicker = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The navigation-bar flag is added before super.onCreate, so the window already has it
        // when the base class starts.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        // Layout resource returned to the BaseActivity hook; the views bound in initView come from
        // it.
        return R.layout.activity_add_lawfile;
    }

    @Override
    protected void initView() {
        // Binding comes first because every line below uses the bound views.
        ButterKnife.bind(this);
        // All page behaviour is keyed on these extras; getStringExtra returns null for any extra
        // the caller omits.
        pageFrom = getIntent().getStringExtra("pageFrom");
        discussId = getIntent().getStringExtra("discussId");
        postion = getIntent().getIntExtra("postion", 0);
        checkedId = getIntent().getStringExtra("chooseType");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseStatus = getIntent().getStringExtra("caseStatus");
        teamId = getIntent().getStringExtra("teamId");

        // checkFileType decides whether chapterFileType runs before getSysType; useSeal picks
        // which side of that filter is kept.
        checkFileType = getIntent().getBooleanExtra("checkFileType", false);
        useSeal = getIntent().getBooleanExtra("useSeal", false);

        Log.i("tljpageFrom", "pageFrom:" + pageFrom);
        // taskDetailId is read only for the two task pages, and the save button copies it only for
        // them.
        if ("taskInfo".equals(pageFrom) || "caseTaskInfo".equals(pageFrom)) {
            taskDetailId = getIntent().getStringExtra("taskDetailId");
        }

        tvFileRule.setVisibility(View.GONE);
        // The evidence rule text shows only when chooseType is "2".
        if (!StringUtil.isEmpty(checkedId) && "2".equals(checkedId)) {
            tvFileRule.setVisibility(View.VISIBLE);
        }
        // In helppc_upload mode the back icon becomes a close icon, and tapping it also cancels
        // the socket upload before finishing.
        if ("helppc_upload".equals(pageFrom)) {
            titleBar.getLeftIcon().setImageResource(R.drawable.img_pclogin_close);
        }
        titleBar.setTitle("文件上传", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("保存", ITitleBarLayout.POSITION.RIGHT);

        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("helppc_upload".equals(pageFrom)) {
                    SocketIoUtil.cancelFileUpload();
                }
                finish();
            }
        });

        // The static flag and socket status are switched on here and reversed in onDestroy; the
        // receiver also clears the flag before closing.
        ConstantUtils.isOpenHelpFile = true;
        SocketIoUtil.startStatus();

        // The FILEUPLOADFORPC receiver lets another component close this page; it is unregistered
        // in onDestroy.
        lbm = LocalBroadcastManager.getInstance(AddLawFileActivity.this);
        myReceiver = new MyReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("FILEUPLOADFORPC");
        lbm.registerReceiver(myReceiver, mFilter);

        titleBar.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save logic runs only when ButtonUtils.isFastDoubleClick() returns true, the
                // same gate used by onClick.
                if (ButtonUtils.isFastDoubleClick()) {
                    // Saving with no uploaded items only shows a toast; nothing is sent.
                    if (fileList == null || fileList.size() == 0) {
                        ToastUtil.toastShortMessage("请选择文件");
                        return;
                    }
                    if ("helppc_upload".equals(pageFrom)) {
                        // helppc_upload sends the items over the socket instead of the save
                        // endpoints; each AddFileReq is marked chosen.
                        listChooseAdd.clear();
                        for (FileListBean upFileListBean : fileList) {
                            AddFileReq addFileReq = new AddFileReq();
                            addFileReq.setFileUrl(upFileListBean.getFileUrl());
                            addFileReq.setFileId(upFileListBean.getFileId());
                            addFileReq.setFileName(upFileListBean.getFileName());
                            // fileSize is kept as a string on the bean, and an empty one is sent
                            // as 0.
                            addFileReq.setFileSize(StringUtil.isEmpty(upFileListBean.getFileSize()) ? 0L : Long.parseLong(upFileListBean.getFileSize()));
                            addFileReq.setChoose(true);
                            listChooseAdd.add(addFileReq);
                        }
                        // A false return from fileUpload means the socket could not send; the
                        // dialog offers a re-login, done through the APP_LOGINOUT broadcast, or
                        // waiting, whose button has no action of its own.
                        if (!SocketIoUtil.fileUpload(listChooseAdd)) {
                            new TUIKitDialog(AddLawFileActivity.this)
                                    .builder()
                                    .setCancelable(true)
                                    .setCancelOutside(true)
                                    .setTitle("同步链接已断开，请等待重连或退出重新登录！")
                                    .setDialogWidth(0.75f)
                                    .setPositiveButton("重新登录", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ButtonUtils.isFastDoubleClick()) {
                                                LocalBroadcastManager.getInstance(AddLawFileActivity.this).sendBroadcast(
                                                        new Intent("APP_LOGINOUT"));
                                            }
                                        }
                                    })
                                    .setNegativeButton("等待重连", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }
                    } else {

                        // Builds a fresh save bean per item, so fields such as file type are taken
                        // from the item's current state.
                        saveFileList.clear();
                        for (FileListBean upFileListBean : fileList) {
                            saveFileBean = new FileListBean();
                            saveFileBean.setFileUrl(upFileListBean.getFileUrl());
                            saveFileBean.setUrl(upFileListBean.getUrl());
                            saveFileBean.setFileName(upFileListBean.getFileName());
                            saveFileBean.setName(upFileListBean.getName());
                            // label is filled from the item's name, which toUpLoadFile sets to the
                            // file name.
                            saveFileBean.setLabel(upFileListBean.getName());
                            saveFileBean.setSuffix(upFileListBean.getSuffix());
                            saveFileBean.setFileSize(upFileListBean.getFileSize());
                            saveFileBean.setTime(DateUtil.getDataTimes());
                            saveFileBean.setSourceType("1");
                            // kernelAddFile ties the file to discussId with bizType "66" and sets
                            // no caseId or file type.
                            if ("kernelAddFile".equals(pageFrom)) {
                                saveFileBean.setUserId(H5Util.getCurUserId());
                                saveFileBean.setBizId(discussId);
                                saveFileBean.setBizType("66");
                            } else {
                                saveFileBean.setCaseId(caseId);
                                saveFileBean.setWebFlag("1");
                                // All other pages attach the case, user and company, plus the ids
                                // from the upload; setId and setBusinessFileId both take
                                // businessFileId.
                                saveFileBean.setBizType("2");//2文档

                                saveFileBean.setUserId(H5Util.getCurUserId());
                                saveFileBean.setUserName(H5Util.getCurUserNick());
                                saveFileBean.setCompanyId(H5Util.getCompanyId());

                                saveFileBean.setFileId(upFileListBean.getFileId());
                                saveFileBean.setId(upFileListBean.getBusinessFileId());
                                saveFileBean.setBusinessFileId(upFileListBean.getBusinessFileId());

                                if ("taskInfo".equals(pageFrom) || "caseTaskInfo".equals(pageFrom)) {
                                    saveFileBean.setTaskDetailId(taskDetailId);
                                }

                                // contractApproval clears bizType and takes its type from subType,
                                // and takes showText and chapterTypeName from the hasFlowSet(1)
                                // reply.
                                if ("contractApproval".equals(pageFrom)) {
                                    saveFileBean.setBizType(null);
                                    saveFileBean.setFileType(subType);
                                    saveFileBean.setAiContractFile(true);
                                    saveFileBean.setMilestone(false);
                                    saveFileBean.setShowText(showText);
                                    saveFileBean.setChapterTypeName(chapterTypeName);
                                    saveFileBean.setHasFlowSet(upFileListBean.isHasFlowSet());
                                } else if ("noticeFile".equals(pageFrom)) {
                                    saveFileBean.setWebFlag("2");
                                    saveFileBean.setFileType("n6");
                                    saveFileBean.setFileTypeName("其他");
                                } else if ("2".equals(checkedId)) {
                                    saveFileBean.setFileType(fileType);//证据材料
                                    saveFileBean.setFileTypeName("证据材料");
                                } else if ("3".equals(checkedId)) {

                                } else {
                                    if (upFileListBean.getFileType() == null || upFileListBean.getFileType().equals("")) {
                                        ToastUtil.toastShortMessage(upFileListBean.getFileName() + "文件未选择文件柜");
                                        return;
                                    }
                                    saveFileBean.setFileType(upFileListBean.getFileType());
                                    saveFileBean.setFileTypeName(upFileListBean.getFileTypeName());
                                }
                            }
                            // saveFileBean is nulled after each add so the next pass starts from a
                            // new bean.
                            saveFileList.add(saveFileBean);
                            saveFileBean = null;
                        }

                        //上传-保存到文件柜
                        if ("intellect_casefile".equals(pageFrom)) {
                            // intellect_casefile posts to distinguishList; every other page posts
                            // to saveList.
                            saveIntellectCaseFile(saveFileList);
                        } else {
                            saveFile(saveFileList);
                        }
                    }
                }
            }
        });

        // All six layouts route to this activity's onClick.
        layoutSelectFile.setOnClickListener(this);
        layoutChoosePhoto.setOnClickListener(this);
        layoutChooseCamera.setOnClickListener(this);
        layoutChooseFile.setOnClickListener(this);
        layoutScanTopdf.setOnClickListener(this);
        layoutCloseChoose.setOnClickListener(this);

        Log.i("tljsysdata", pageFrom + "===" + caseClass);

        // Chooses the type code sent by hasFlowSet(1). Agreement pages use the case class:
        // caseClass "2" gives "n50". Task pages use the upload mode: checkedId "2" gives "l15",
        // anything else "lzmcl".
        if ("taskInfo".equals(pageFrom) || "caseTaskInfo".equals(pageFrom)
                || "createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)) {
            if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)) {
                if (caseClass.equals("1")) {
                    subType = "l50";
                } else if (caseClass.equals("2")) {
                    subType = "n50";
                } else {
                    subType = "c50";
                }
            } else {
                if (checkedId.equals("2")) {
                    subType = "l15";//证据
                } else {
                    subType = "lzmcl";
                }
            }

            hasFlowSet(1);

        } else if ("contractApproval".equals(pageFrom) || "createCase".equals(pageFrom)
                || "createOrUpdateCase".equals(pageFrom)) {

            // contractApproval, createCase and createOrUpdateCase map the case class the same way
            // as the agreement pages: "1" gives "l50", "2" "n50", anything else "c50".
            if (caseClass.equals("1")) {
                subType = "l50";
            } else if (caseClass.equals("2")) {
                subType = "n50";
            } else {
                subType = "c50";
            }
            // Both branches load the approval defaults once at start into defaultCaseFileCheckRes
            // for later uploads.
            hasFlowSet(1);
        }

        fileList.clear();
        // The adapter and the activity share the same fileList, and setDataList is called after
        // each change to refresh it.
        myAdapter = new LawLoadFileAdapter(this, 0, fileList);
        lvLoadfile.setAdapter(myAdapter);

        // fileTypeLimit is still false at this point; chapterFileType passes the value from the
        // server to the adapter later.
        myAdapter.setUseSeal(useSeal, fileTypeLimit);

        myAdapter.setOnItemDoneListener(new LawLoadFileAdapter.OnItemDoneListener() {
            @Override
            public void setSelectID(int position) {
                // The position is saved first because both the picker callback and hasFlowSet(2)
                // write to fileList at choosePosition.
                choosePosition = position;

                // An empty type list means getSysType found no types or has not answered yet, so
                // no picker is shown.
                if (StringUtil.isEmpty(fileTypeBeanList)) {
                    ToastUtil.toastLongMessage("未获取到相匹配的类型，请到电脑端设置！");
                } else {
                    initTimerPicker(position);
                    // The picker opens on the item's current type name, or "" if it has none.
                    customTagPicker.show(
                            StringUtil.isEmpty(fileList.get(position).getFileTypeName()) ? "" : fileList.get(position).getFileTypeName(),
                            "");
                }
            }

            @Override
            public void deleteFile(int position) {
                // Removing shifts later indexes down; hasFlowSet(2) checks choosePosition against
                // the size before writing to the list.
                fileList.remove(position);
                // The adapter mode is "3" for contractApproval, kernelAddFile and noticeFile and
                // checkedId otherwise; the same expression is repeated at each refresh.
                myAdapter.setDataList(fileList, "contractApproval".equals(pageFrom) || "kernelAddFile".equals(pageFrom)
                        || "noticeFile".equals(pageFrom) ? "3" : checkedId);
            }
        });
        layoutBottomChoose.setVisibility(View.VISIBLE);

        // With checkFileType, getSysType runs from chapterFileType's callBack instead;
        // kernelAddFile loads no type list, so tapping an item's type only shows the toast.
        if (checkFileType) {
            chapterFileType();
        } else if (!"kernelAddFile".equals(pageFrom)) {
            getSysType();
        }

    }

    /**
     * Maps the case class to a dictionary type code. Class "1" uses 0049, and in evidence mode it
     * fetches only the single evidence entry through getJournalType. Class "2" uses 0048, any
     * other class 0156, and an empty class 0115.
     */
    public void getSysType() {
        if (!StringUtil.isEmpty(caseClass)) {
            if (caseClass.equals("1")) {
                if (!StringUtil.isEmpty(checkedId) && checkedId.equals("2")) {
                    //证据
                    getJournalType("0049");
                } else {
                    //分阶段文件夹
                    getJournalTypeList("0049");
                }
            } else if (caseClass.equals("2")) {
                getJournalTypeList("0048");
            } else {
                getJournalTypeList("0156");
            }
        } else {
            //企业法务
            getJournalTypeList("0115");
        }
    }

    @Override
    public void onClick(View v) {
        // Taps pass through only when ButtonUtils.isFastDoubleClick() returns true; the switch
        // then maps each layout to a setPermissDialog type from 1 to 4.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.layout_select_file://添加文件
                    layoutBottomChoose.setVisibility(View.VISIBLE);
                    break;
                case R.id.layout_close_choose:
                    layoutBottomChoose.setVisibility(View.GONE);
                    break;
                case R.id.layout_choose_photo://从相册选择
                    setPermissDialog(1, "使用该功能，您需打开文件读写权限，才能选择照片上传！");
                    break;
                case R.id.layout_choose_camera://拍照上传
                    setPermissDialog(2, "使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                    break;
                case R.id.layout_choose_file://选择文件
                    setPermissDialog(3, "使用该功能，您需打开文件读写权限，才能选择文件上传！");
                    break;
                case R.id.layout_scan_topdf:
                    setPermissDialog(4, "使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 功能相关权限设置引导
     */
    public void setPermissDialog(int type, String cont) {
        // Type 1 checks read/write permission and then opens the Matisse gallery; its result comes
        // back in onActivityResult under TAKE_PHOTO.
        if (type == 1) {
            MyPermissionUtils.getInstance(AddLawFileActivity.this).isPerMissionReadAndWrite(AddLawFileActivity.this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutBottomChoose.setVisibility(View.GONE);
                    MatisseUtil.defaultFrom(AddLawFileActivity.this, TAKE_PHOTO);
                }
            });
        } else if (type == 2) {
            // Type 2 checks camera permission, then opens the TUIKit camera through TUICore; its
            // result is handled in the lambda, not in onActivityResult.
            MyPermissionUtils.getInstance(AddLawFileActivity.this).isPerMissionCamera(AddLawFileActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutBottomChoose.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_type", 257);

                    TUICore.startActivityForResult(AddLawFileActivity.this, CameraActivity.class,
                            bundle, (ActivityResult result) -> {
                                // A cancelled capture gives no data or no Uri, and then nothing is
                                // uploaded.
                                if (result.getData() != null) {
                                    Uri uri = result.getData().getData();
                                    if (uri != null) {
                                        list.add(uri);
                                        uploadFileByUri(uri, CAPTURE);
                                    }
                                }
                            });
                }
            });

        } else if (type == 3) {
            // Type 3 opens the system picker through startSendFile; its result comes back as
            // request 100.
            MyPermissionUtils.getInstance(AddLawFileActivity.this).isPerMissionReadAndWrite(AddLawFileActivity.this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutBottomChoose.setVisibility(View.GONE);
                    startSendFile();
                }
            });

        } else if (type == 4) {
            // Type 4 opens the image-to-PDF screen as request 21; the returned pdfFile is uploaded
            // directly with no suffix check.
            MyPermissionUtils.getInstance(AddLawFileActivity.this).isPerMissionCamera(AddLawFileActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutBottomChoose.setVisibility(View.GONE);
                    startActivityForResult(new Intent(AddLawFileActivity.this, CreatePdfForImgActivity.class)
                            .putExtra("pageFrom", "addLawFile"), 21);

                }
            });
        }

    }

    /**
     * Posts the save beans; callBack turns the reply into returnFileList and fileIdList, then
     * decides which follow-up step, if any, comes before the page closes.
     */
    public void saveFile(List<FileListBean> fileList) {
        LogUtil.longLog("tljcompany", "pageFrom: " + pageFrom);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/saveList", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcompany", jsonStr);
                uploadJournalFileRes = new Gson().fromJson(jsonStr, UploadJournalFileRes.class);
            }

            @Override
            public void httpError(String msg) {
                // On a network error only the overlay is hidden; the page stays open with fileList
                // intact, so the user can tap save again.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // A reply that could not be parsed leaves the page open.
                if (uploadJournalFileRes == null) return;
                returnFileList.clear();
                if (uploadJournalFileRes.code == 0) {
                    fileIdList.clear();
                    // One return bean per saved file, so the indexes of returnFileList and
                    // fileIdList match.
                    for (int i = 0; i < uploadJournalFileRes.fileList.size(); i++) {
                        FileListBean upFileListBean = new FileListBean();
                        upFileListBean.setUrl(uploadJournalFileRes.fileList.get(i).getFileUrl());
                        upFileListBean.setFileUrl(uploadJournalFileRes.fileList.get(i).getFileUrl());
                        upFileListBean.setSuffix(uploadJournalFileRes.fileList.get(i).getSuffix());
                        upFileListBean.setFileId(uploadJournalFileRes.fileList.get(i).getFileId());
                        upFileListBean.setName(uploadJournalFileRes.fileList.get(i).getFileName());
                        upFileListBean.setFileName(uploadJournalFileRes.fileList.get(i).getFileName());
                        upFileListBean.setLabel(uploadJournalFileRes.fileList.get(i).getFileName());
                        upFileListBean.setId(uploadJournalFileRes.fileList.get(i).getBusinessFileId());
                        upFileListBean.setBusinessFileId(uploadJournalFileRes.fileList.get(i).getBusinessFileId());
                        upFileListBean.setCreateUser(uploadJournalFileRes.fileList.get(i).getUserId());
                        upFileListBean.setCreateUserName(uploadJournalFileRes.fileList.get(i).getUserName());

                        upFileListBean.setFileType(uploadJournalFileRes.fileList.get(i).getFileType());
                        upFileListBean.setFileTypeName(uploadJournalFileRes.fileList.get(i).getFileTypeName());
                        upFileListBean.setTime(DateUtil.getDataTimes());
                        upFileListBean.setCreateTime(DateUtil.getDataTimes());

                        // fundClaimFile items get no biz or sign fields; all others are marked
                        // signed with status "1" and value "5" for evidence, "4" otherwise.
                        if (!"fundClaimFile".equals(pageFrom)) {
                            upFileListBean.setBizId(uploadJournalFileRes.fileList.get(i).getBizId());
                            upFileListBean.setBizType(uploadJournalFileRes.fileList.get(i).getBizType());

                            upFileListBean.setSignFlag(true);
                            upFileListBean.setSignStatus("1");
                            upFileListBean.setValue("2".equals(checkedId) ? "5" : "4");
                        }

                        fileIdList.add(uploadJournalFileRes.fileList.get(i).getFileId());
                        returnFileList.add(upFileListBean);
                    }
                    // Without a caseId there is no follow-up step and the page closes at once.
                    if (StringUtil.isEmpty(caseId)) {
                        ToastUtil.toastShortMessage("保存成功");
                        finishPage();
                    } else {
                        // fundClaimFile and contractApproval return only fileIdList, fileList and
                        // postion, with no subType, and skip finishPage.
                        if ("fundClaimFile".equals(pageFrom) || "contractApproval".equals(pageFrom)) {
                            setResult(Activity.RESULT_OK, new Intent()
                                    .putExtra("fileIdList", fileIdList)
                                    .putExtra("fileList", (Serializable) returnFileList)
                                    .putExtra("postion", postion));
                            finish();
                        } else {
                            // Joins the saved types, e.g. types l50 and n50 become subType
                            // "l50,n50"; hasFlowSet(0) then sends this string.
                            subType = "";
                            for (int i = 0; i < returnFileList.size(); i++) {
                                if (i == 0) {
                                    subType = returnFileList.get(i).getFileType();
                                } else {
                                    subType = subType + "," + returnFileList.get(i).getFileType();
                                }
                            }

                            // For these pages, when not in evidence mode, the user first picks a
                            // folder in ChooseFileBoxActivity; its OK result (1003) leads to
                            // hasFlowSet(0).
                            if (("functionPage".equals(pageFrom) || "taskInfo".equals(pageFrom) || "caseTaskInfo".equals(pageFrom)
                                    || "createCase".equals(pageFrom) || "createOrUpdateCase".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom))
                                    && !StringUtil.isEmpty(fileIdList) && !"2".equals(checkedId) && !StringUtil.isEmpty(caseId)) {
                                startActivityForResult(new Intent(AddLawFileActivity.this, ChooseFileBoxActivity.class)
                                        .putExtra("pageFrom", pageFrom)
                                        .putExtra("caseId", caseId)
                                        .putStringArrayListExtra("fileIdList", fileIdList), 1003);

                            } else {
                                // Agreement pages skip the validity check and go straight to the
                                // approval-flow query.
                                if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)) {
                                    ToastUtil.toastShortMessage("保存成功");
                                    hasFlowSet(0);
                                    return;
                                }
                                if ("noticeFile".equals(pageFrom) || "kernelAddFile".equals(pageFrom)) {
                                    ToastUtil.toastShortMessage("保存成功");
                                    setResult(Activity.RESULT_OK, new Intent()
                                            .putExtra("fileList", (Serializable) returnFileList)
                                            .putExtra("postion", postion));
                                    finish();
                                } else {
                                    ToastUtil.toastShortMessage("保存成功");
                                    // The remaining pages check the case with caseIsValid before
                                    // any approval step.
                                    caseIsValid();
                                }
                            }
                        }

                    }
                } else {
                    // A non-zero code still closes the page, returning whatever returnFileList
                    // held.
                    ToastUtil.toastShortMessage(uploadJournalFileRes.msg);
                    finishPage();
                }
            }
        });
    }

    /**
     * Same flow as saveFile but on distinguishList; both outcomes close the page, and every item
     * gets value "4".
     */
    public void saveIntellectCaseFile(List<FileListBean> fileList) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/distinguishList", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdistinguishList", jsonStr);
                uploadCaseFileRes = new Gson().fromJson(jsonStr, UploadCaseFileRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (uploadCaseFileRes == null) return;
                returnFileList.clear();
                if (uploadCaseFileRes.code == 0) {
                    // A success without a nested list leaves the page open and the overlay hidden.
                    if (uploadCaseFileRes.fileList == null || uploadCaseFileRes.fileList.fileList == null) {
                        return;
                    }
                    fileIdList.clear();
                    for (int i = 0; i < uploadCaseFileRes.fileList.fileList.size(); i++) {
                        FileListBean upFileListBean = new FileListBean();
                        upFileListBean.setUrl(uploadCaseFileRes.fileList.fileList.get(i).fileUrl);
                        upFileListBean.setFileUrl(uploadCaseFileRes.fileList.fileList.get(i).fileUrl);
                        upFileListBean.setSuffix(uploadCaseFileRes.fileList.fileList.get(i).suffix);
                        upFileListBean.setFileId(uploadCaseFileRes.fileList.fileList.get(i).fileId);
                        // Only label takes the file name here; name and fileName are not set on
                        // these beans.
                        upFileListBean.setLabel(uploadCaseFileRes.fileList.fileList.get(i).fileName);
                        upFileListBean.setId(uploadCaseFileRes.fileList.fileList.get(i).businessFileId);
                        upFileListBean.setBusinessFileId(uploadCaseFileRes.fileList.fileList.get(i).businessFileId);
                        upFileListBean.setCreateUser(uploadCaseFileRes.fileList.fileList.get(i).userId);
                        upFileListBean.setCreateUserName(uploadCaseFileRes.fileList.fileList.get(i).userName);

                        upFileListBean.setSignFlag(true);
                        upFileListBean.setSignStatus("1");

                        upFileListBean.setFileType(uploadCaseFileRes.fileList.fileList.get(i).fileType);
                        upFileListBean.setFileTypeName(uploadCaseFileRes.fileList.fileList.get(i).fileTypeName);
                        upFileListBean.setTime(DateUtil.getDataTimes());
                        upFileListBean.setCreateTime(DateUtil.getDataTimes());

                        upFileListBean.setBizId(uploadCaseFileRes.fileList.fileList.get(i).bizId);
                        upFileListBean.setBizType(uploadCaseFileRes.fileList.fileList.get(i).bizType);

                        upFileListBean.setValue("4");

                        fileIdList.add(uploadCaseFileRes.fileList.fileList.get(i).fileId);
                        returnFileList.add(upFileListBean);
                    }

                    ToastUtil.toastShortMessage("保存成功");
                    finishPage();

                } else {
                    ToastUtil.toastShortMessage(uploadCaseFileRes.msg);
                    finishPage();
                }
            }
        });
    }

    /**
     * Asks the server whether the case is valid: valid leads to hasFlowSet(0), invalid, an error
     * code or a network error closes the page.
     */
    public void caseIsValid() {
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
                // A null reply returns with the "获取中..." overlay still showing.
                if (caseFileCheckRes == null) return;

                if (caseFileCheckRes.getCode() == 0) {
                    if (caseFileCheckRes.getCaseIsValid() != null && caseFileCheckRes.getCaseIsValid()) {
                        hasFlowSet(0);
                    } else {
                        finishPage();
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                    finishPage();
                }
            }
        });
    }

    /**
     * type 1 loads defaults for new uploads, type 2 refreshes one item after its type changes, and
     * type 0 runs after a save to decide whether an approval step follows.
     */
    public void hasFlowSet(int type) {
        LogUtil.longLog("fileCompile", pageFrom + "=====" + type + "=====" + dicKey + "=====" + subType);

        // These two values are fixed for every request this method sends.
        Boolean aiContractFile = true;
        String businessFileType = "5";

        // A type 0 call from updateCaseAgreeM, createOrUpdateCase, caseMenuAddFile or caseTaskInfo
        // adds company and user ids; every other call sends caseId, "5", the type and the flag,
        // where the type is dicKey for type 2 and subType otherwise.
        OkHttpUtils.post("flow/set/hasFlowSet", type == 0 && ("updateCaseAgreeM".equals(pageFrom)
                        || "createOrUpdateCase".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom) || "caseTaskInfo".equals(pageFrom))
                        ? new CaseFileCheckReq(caseId, businessFileType, subType, H5Util.getCompanyId(), H5Util.getCurUserId(), aiContractFile, 1)
                        : new CaseFileCheckReq(caseId, businessFileType, type == 2 ? dicKey : subType, aiContractFile)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("fileCompile222---" + type, jsonStr);
                        // Type 1 parses into its own field so that later type 0 and type 2 calls
                        // do not overwrite the upload defaults.
                        if (type == 1) {
                            defaultCaseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
                        } else {
                            caseFileCheckRes = new Gson().fromJson(jsonStr, CaseFileCheckRes.class);
                        }
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);

                        if (type == 1) {
                            if (defaultCaseFileCheckRes == null) return;

                            if (defaultCaseFileCheckRes.getCode() == 0) {
                                // Only showText and chapterTypeName are taken here; toUpLoadFile
                                // reads the rest straight from defaultCaseFileCheckRes.
                                showText = defaultCaseFileCheckRes.getShowText();
                                chapterTypeName = defaultCaseFileCheckRes.getChapterTypeName();
                            } else {
                                ToastUtil.toastShortMessage(defaultCaseFileCheckRes.getMsg());
                            }
                        } else {
                            if (caseFileCheckRes == null) return;

                            if (caseFileCheckRes.getCode() == 0) {
                                if (type == 2) {//修改文件类型
                                    // The bounds check covers an item deleted while the request
                                    // was in flight.
                                    if (!StringUtil.isEmpty(fileList) && choosePosition < fileList.size()) {
                                        fileList.get(choosePosition).setCompileList(caseFileCheckRes.getList());
                                        fileList.get(choosePosition).setShowText(caseFileCheckRes.getShowText());
                                        fileList.get(choosePosition).setChapter(caseFileCheckRes.isChapter());
                                        fileList.get(choosePosition).setAutoSign(caseFileCheckRes.isAutoSign());
                                        fileList.get(choosePosition).setChapterCanModify(caseFileCheckRes.getChapterCanModify());
                                        fileList.get(choosePosition).setHasFlowSet(caseFileCheckRes.getHasFlowSet());
                                        myAdapter.setDataList(fileList, "contractApproval".equals(pageFrom)
                                                || "kernelAddFile".equals(pageFrom) || "noticeFile".equals(pageFrom) ? "3" : checkedId);
                                    }
                                } else {
                                    // These pages close right after the save; createCaseAgreeM
                                    // reaches this branch from saveFile's agreement shortcut.
                                    if ("createCaseAgreeM".equals(pageFrom) || "createCase".equals(pageFrom) || "taskInfo".equals(pageFrom)) {
                                        finishPage();
                                    } else {
                                        if (caseFileCheckRes.getHasFlowSet() != null && caseFileCheckRes.getHasFlowSet()) {
                                            // Shown only when the server reports a flow; isChapter
                                            // decides both the question asked and what the confirm
                                            // button does.
                                            new TUIKitDialog(AddLawFileActivity.this)
                                                    .builder()
                                                    .setCancelable(true)
                                                    .setCancelOutside(true)
                                                    .setTitle(caseFileCheckRes.isChapter() ? "文件保存成功，是否提交盖章审批？" : "是否直接生成随案审批记录？")
                                                    .setDialogWidth(0.75f)
                                                    .setPositiveButton("确定", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // Seal approval opens FileListSealCompileActivity
                                                            // (request 112); otherwise fileCompile posts
                                                            // returnFileList to the chapter endpoint.
                                                            if (caseFileCheckRes.isChapter()) {
                                                                setFileCompile(returnFileList);//到了审批步骤(盖章)
                                                            } else {
                                                                fileCompile();//未到审批到了随案生成
                                                            }
                                                        }
                                                    })
                                                    .setNegativeButton("取消", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            finishPage();
                                                        }
                                                    }).show();
                                        } else {
                                            finishPage();
                                        }
                                    }
                                }
                            } else {
                                // On an error code the page stays open after the toast.
                                ToastUtil.toastShortMessage(caseFileCheckRes.getMsg());
                            }
                        }
                    }
                });
    }

    public void setFileCompile(List<FileListBean> fileList) {
        // Nothing opens when there are no saved items, and the page stays open.
        if (StringUtil.isEmpty(fileList)) return;
        startActivityForResult(new Intent(AddLawFileActivity.this, FileListSealCompileActivity.class)
                .putExtra("caseClass", caseClass)
                .putExtra("caseId", caseId)
                .putExtra("pageFrom", "caseFileCompile")
                .putExtra("approvalStatus", "")
                .putExtra("fileList", (Serializable) fileList), 112);
    }

    /**
     * Submits the saved items for a case approval record; a reply with any code, or a network
     * error, closes the page.
     */
    public void fileCompile() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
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
                // A null reply returns with the "提交中..." overlay still showing.
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    finishPage();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                    finishPage();
                }
            }
        });
    }

    /**
     * Called after the seal screen returns seals. It posts the activity's fileList, the items
     * uploaded in this session, and either reply code closes the page.
     */
    public void submitBatch() {
        loading.setVisibility(View.VISIBLE);
        loading.setText("提交中...");
        OkHttpUtils.post("document/businessFile/chapter/submitBatch", fileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsubmitBatch", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                // A network error only hides the overlay; the page stays open.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) return;

                if (baseResult.getCode() == 0) {
                    finishPage();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                    finishPage();
                }
            }
        });
    }

    /**
     * fileTypeLimit and chapterFileTypeList both come from chapterFileType; getJournalTypeList
     * filters the dictionary by them only when checkFileType is also set.
     */
    boolean fileTypeLimit = false;
    List<String> chapterFileTypeList = new ArrayList<>();

    boolean checkFileType = false;
    boolean useSeal = false;

    /**
     * Fetches the seal-related type keys, then starts getSysType from its callBack; on a network
     * error or an unparsed reply, no type list is loaded.
     */
    public void chapterFileType() {
        // Cleared first so a repeat call does not keep keys from an earlier reply.
        chapterFileTypeList.clear();

        OkHttpUtils.post("flow/set/chapterFileType", new CaseInfoReq(1, H5Util.getCompanyId(), H5Util.getCurUserId(), caseId, caseClass, teamId, "1"),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljchapterFileType", "jsonAnalysis:" + jsonStr);
                        chapterFileTypeRes = new Gson().fromJson(jsonStr, ChapterFileTypeRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);

                        if (chapterFileTypeRes == null) return;

                        if (chapterFileTypeRes.getCode() == 0) {
                            fileTypeLimit = chapterFileTypeRes.isFileTypeLimit();
                            if (myAdapter != null) myAdapter.setUseSeal(useSeal, fileTypeLimit);
                            if (!StringUtil.isEmpty(chapterFileTypeRes.getChapterFileTypeList())) {
                                chapterFileTypeList.addAll(chapterFileTypeRes.getChapterFileTypeList());
                            }
                        } else {
                            ToastUtil.toastLongMessage(chapterFileTypeRes.getMsg());
                        }
                        // Runs after both success and error codes, so the type list still loads,
                        // unfiltered when fileTypeLimit stays false.
                        getSysType();
                    }
                });
    }

    /**
     * Common exit: hides the overlay and returns subType, returnFileList under both fileList and
     * chooseFileList, and postion.
     */
    private void finishPage() {
        loading.setVisibility(View.GONE);
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("subType", subType)
                .putExtra("fileList", (Serializable) returnFileList)//回显fileType、fileTypeName
                .putExtra("chooseFileList", (Serializable) returnFileList)
                .putExtra("postion", postion));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 returns a type for the item at choosePosition; pages that query the
        // approval flow refresh through hasFlowSet(2), and the rest only refresh the list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            dicName = data.getStringExtra("dicName");
            dicKey = data.getStringExtra("dicKey");
            fileList.get(choosePosition).setFileType(dicKey);
            fileList.get(choosePosition).setFileTypeName(dicName);

            if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)
                    || "createOrUpdateCase".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom) || "createCase".equals(pageFrom)) {
                hasFlowSet(2);
            } else {
                myAdapter.setDataList(fileList, "contractApproval".equals(pageFrom) || "kernelAddFile".equals(pageFrom)
                        || "noticeFile".equals(pageFrom) ? "3" : checkedId);
            }

        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // Request 1003 is the folder chooser opened after saveList; its OK result continues
            // with the approval-flow query.
            hasFlowSet(0);
        } else if (requestCode == 100) {
            // Request 100 is the system file picker; a cancel returns before data is read.
            if (resultCode != Activity.RESULT_OK) return;
            Uri uri = data.getData();
            list.add(uri);
            uploadFileByUri(uri, CAPTURE);
        } else if (requestCode == TAKE_PHOTO) {//本地照片
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The selection replaces selectedUris only when the extra is present, and each
                    // Uri is then uploaded separately.
                    if (data.<Uri>getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.<Uri>getParcelableArrayListExtra("extra_result_selection");
                    }
                    for (int i = 0; i < selectedUris.size(); i++) {
                        list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i), CAPTURE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21 && resultCode == Activity.RESULT_OK) {
            // Request 21 is the scan screen; its PDF goes straight to toUpLoadFile.
            if (data.getSerializableExtra("pdfFile") != null) {
                toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
            }
        } else if (requestCode == 112 && resultCode == Activity.RESULT_OK) {//编制盖章返回，继续盖章
            fileSealList = (List<UserSealBean>) data.getSerializableExtra("fileSealList");

            if (StringUtil.isEmpty(returnFileList)) {
                // If the save produced no items, the list sent back by the seal screen is used.
                returnFileList = (List<FileListBean>) data.getSerializableExtra("fileList");
            }
            // No seals chosen closes with finish(), not finishPage, so no result is set.
            if (StringUtil.isEmpty(fileSealList)) {
                finish();
            } else {
                submitBatch();
            }
        }
    }

    private void initTimerPicker(int choosePosition) {
        // fileTypeBeanList and fileTypeNameList are kept parallel, so timePosition indexes both
        // lists; the picker shows fileTypeNameList.
        customTagPicker = new CaseCustomPicker(AddLawFileActivity.this, new CaseCustomPicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int type, int timePosition, String timeString, int level, String statusName) {
                // choosePosition here is the parameter captured when the picker was built, not the
                // field.
                fileList.get(choosePosition).setFileType(fileTypeBeanList.get(timePosition).getDicKey());
                fileList.get(choosePosition).setFileTypeName(fileTypeNameList.get(timePosition));
                dicName = fileList.get(choosePosition).getFileTypeName();
                dicKey = fileList.get(choosePosition).getFileType();

                if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)
                        || "createOrUpdateCase".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom) || "createCase".equals(pageFrom)) {
                    hasFlowSet(2);
                } else {
                    myAdapter.setDataList(fileList, "contractApproval".equals(pageFrom) || "kernelAddFile".equals(pageFrom)
                            || "noticeFile".equals(pageFrom) ? "3" : checkedId);
                }
            }
        }, 2, true, fileTypeNameList, null);
        // The picker is set to be cancelable, with no title, no scroll loop and with animation.
        customTagPicker.setTitle(null);
        customTagPicker.setCancelable(true);
        customTagPicker.setScrollLoop(false);
        customTagPicker.setCanShowAnim(true);
    }

    /**
     * showText and chapterTypeName come from the hasFlowSet(1) reply and are copied onto
     * contractApproval save beans.
     */
    String discussId = null;
    String showText = null;
    String chapterTypeName = null;
    List<SysDictionaryBean> fileTypeBeanList = new ArrayList<>();
    List<String> fileTypeNameList = new ArrayList<>();

    /**
     * 此方法为法务文件柜选择文件
     */
    private void getJournalTypeList(String type) {
        // Loads the dictionary entries of one type for this company, asking only for entries whose
        // parent id is set.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=" + type + "&parentIdIsNotNull=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // A null reply keeps the type lists from before.
                if (sysDictionaryRes == null) return;

                LogUtil.longLog("tljaaa", checkFileType + "====" + fileTypeLimit + "====" + useSeal);

                // Cleared before the code check, so an error reply leaves no types and the item
                // picker shows its toast.
                fileTypeBeanList.clear();
                fileTypeNameList.clear();
                if (sysDictionaryRes.getCode() == 0) {
                    // When both checkFileType and fileTypeLimit hold, useSeal keeps only keys in
                    // chapterFileTypeList, otherwise only keys outside it: with keys A and B and
                    // list [A], useSeal gives [A] and no seal gives [B].
                    if (!StringUtil.isEmpty(sysDictionaryRes.getList())) {
                        // 限定文件类型时，按是否盖章筛选
                        if (checkFileType && fileTypeLimit) {
                            if (useSeal) {
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    if (StringUtil.isBaohan(chapterFileTypeList, sysDictionaryRes.getList().get(i).getDicKey())) {
                                        fileTypeBeanList.add(sysDictionaryRes.getList().get(i));
                                        fileTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                                    }
                                }
                            } else {
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    if (!StringUtil.isBaohan(chapterFileTypeList, sysDictionaryRes.getList().get(i).getDicKey())) {
                                        fileTypeBeanList.add(sysDictionaryRes.getList().get(i));
                                        fileTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                                    }
                                }
                            }
                        } else {
                            for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                fileTypeBeanList.add(sysDictionaryRes.getList().get(i));
                                fileTypeNameList.add(sysDictionaryRes.getList().get(i).getDicValue());
                            }
                        }

                        //仅生成不上传
                        for (int i = 0; i < fileTypeBeanList.size(); i++) {
                            // Drops onlyGenerate entries from both lists; i-- makes the loop
                            // recheck the index that now holds the next entry.
                            if (!StringUtil.isEmpty(fileTypeBeanList.get(i).getFlexible()) && fileTypeBeanList.get(i).getFlexible().equals("onlyGenerate")) {
                                fileTypeBeanList.remove(i);
                                fileTypeNameList.remove(i);
                                i--;
                            }
                        }

                        // On these pages the default becomes the first entry whose dicValue is
                        // 委托合同, and caseMenuAddFile removes that entry instead. Trace [X, 委托合同,
                        // Y]: createCaseAgreeM sets default X, then 委托合同 and stops;
                        // caseMenuAddFile removes it and keeps X.
                        if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom)) {
                            for (int i = 0; i < fileTypeBeanList.size(); i++) {
                                if ("caseMenuAddFile".equals(pageFrom) && fileTypeBeanList.get(i).getDicValue().equals("委托合同")) {
                                    fileTypeBeanList.remove(i);
                                    fileTypeNameList.remove(i);
                                    i--;
                                } else if (fileTypeBeanList.get(i).getDicValue().equals("委托合同")) {
                                    fileTypeNameDefault = fileTypeBeanList.get(i).getDicValue();
                                    fileTypeDefault = fileTypeBeanList.get(i).getDicKey();
                                    break;
                                } else {
                                    fileTypeNameDefault = fileTypeBeanList.get(0).getDicValue();
                                    fileTypeDefault = fileTypeBeanList.get(0).getDicKey();
                                }
                            }
                        } else if (!fileTypeBeanList.isEmpty()) {
                            // Elsewhere the first remaining entry is the default; an empty list
                            // leaves the previous defaults.
                            fileTypeNameDefault = fileTypeBeanList.get(0).getDicValue();
                            fileTypeDefault = fileTypeBeanList.get(0).getDicKey();
                        }
                    }
                } else {
                    ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                }
            }
        });
    }

    /**
     * 此方法为法务文件柜选择文件
     */
    private void getJournalType(String type) {
        // Fetches the one entry whose dicValue is 证据材料; its key becomes fileType for evidence
        // saves.
        OkHttpUtils.get("system/sysDictionary/one?companyId=" + H5Util.getCompanyId() + "&dicValue=证据材料&type=" + type, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaaa0049", "jsonStr:" + jsonStr);
                sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (sysDictionaryRes == null) return;

                // A missing entry leaves fileType as it was, "" unless set by an earlier call.
                if (sysDictionaryRes.getCode() == 0 && sysDictionaryRes.getSysDictionary() != null) {
                    fileType = sysDictionaryRes.getSysDictionary().getDicKey();
                }
            }
        });
    }


    public void uploadFileByUri(Uri uri, int TYPE) {
        // The suffix is the lower-cased text after the last dot: "/a/Scan.PDF" gives "pdf"; a path
        // with no dot gives the whole lower-cased path.
        String path = FileUtilUriToPath.getFileAbsolutePath(AddLawFileActivity.this, uri);
        Log.i("tljchoose", "filePath:" + path);
        String suffix = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase(Locale.getDefault());
        // Only case class "1" in evidence mode limits uploads to images, mp3, mp4 and pdf; a file
        // of any other type is dropped with a toast.
        if ("1".equals(caseClass) && "2".equals(checkedId)) {
            if (FileUtil.isImage(suffix) || suffix.equals("mp3") || suffix.equals("mp4") || suffix.equals("pdf")) {
            } else {
                ToastUtil.toastLongMessage("证据材料只能上传pdf、图片或音频格式！");
                return;
            }
        }

        file = new File(path);
        toUpLoadFile(file);
    }


    String fileName = null;

    /**
     * Uploads one file and, on success, adds a new item with the current default type and approval
     * settings; the TYPE given to uploadFileByUri does not reach here.
     */
    public void toUpLoadFile(File file) {
        try {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));

            OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    LogUtil.longLog("tljaaa", "jsonStr:" + jsonStr);
                    // The literal reply "fail" shows a toast and returns without parsing, so
                    // uploadRes is not replaced.
                    if (jsonStr.equals("fail")) {
                        ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                        loading.setVisibility(View.GONE);
                        return;
                    }
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }

                @Override
                public void httpError(String msg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (uploadRes == null) return;

                    if (uploadRes.code == 0) {
                        // The local file name is used when it is not empty.
                        fileName = !StringUtil.isEmpty(file.getName()) ? file.getName() : uploadRes.fileUrl.substring(file.getName().lastIndexOf("/") + 1, file.getName().length()).toLowerCase(Locale.getDefault());
                        upLoadBean = new FileListBean();
                        upLoadBean.setFileUrl(uploadRes.fileUrl);
                        upLoadBean.setFileName(fileName);
                        upLoadBean.setFileId(uploadRes.fileId);
                        upLoadBean.setFileSize(uploadRes.fileSize + "");
                        upLoadBean.setUrl(uploadRes.fileUrl);
                        upLoadBean.setCreateTime(DateUtil.getDataTimeNoYear());
                        upLoadBean.setName(fileName);
                        // Each new item starts with the dictionary default chosen by
                        // getJournalTypeList.
                        upLoadBean.setFileTypeName(fileTypeNameDefault);//默认选中
                        upLoadBean.setFileType(fileTypeDefault);
                        upLoadBean.setFile(file);
                        upLoadBean.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault()));
                        // Without the hasFlowSet(1) defaults the item keeps no approval settings.
                        if (defaultCaseFileCheckRes == null) {

                        } else if (("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom) || "createCase".equals(pageFrom) || "createOrUpdateCase".equals(pageFrom) || "caseMenuAddFile".equals(pageFrom) || "taskInfo".equals(pageFrom) || "caseTaskInfo".equals(pageFrom))) {
                            // Agreement pages also mark the item as coming from a contract file.
                            if ("createCaseAgreeM".equals(pageFrom) || "updateCaseAgreeM".equals(pageFrom)) {
                                upLoadBean.setFromContractFileFlag(true);
                            }
                            upLoadBean.setCompileList(defaultCaseFileCheckRes.getList());
                            upLoadBean.setShowText(defaultCaseFileCheckRes.getShowText());
                            upLoadBean.setChapter(defaultCaseFileCheckRes.isChapter());
                            upLoadBean.setHasFlowSet(defaultCaseFileCheckRes.getHasFlowSet());
                            upLoadBean.setChapterCanModify(defaultCaseFileCheckRes.getChapterCanModify());
                        } else if ("contractApproval".equals(pageFrom)) {
                            upLoadBean.setShowText(defaultCaseFileCheckRes.getShowText());
                            upLoadBean.setHasFlowSet(false);
                        }

                        fileList.add(upLoadBean);
                        if (!StringUtil.isEmpty(upLoadBean.getFileType())) {

                        }

                        // The refresh uses the same mode string as the other setDataList calls.
                        myAdapter.setDataList(fileList, "contractApproval".equals(pageFrom) || "kernelAddFile".equals(pageFrom)
                                || "noticeFile".equals(pageFrom) ? "3" : checkedId);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.msg);
                        loading.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startSendFile() {
        // The system picker is opened for any MIME type, limited to openable content; the result
        // arrives as request 100.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // 指定数据类型
        intent.setType("*/*");
        // 指定能被打开的
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 100);
    }

    /**
     * Set in initView and checked for null in onDestroy before unregistering.
     */
    LocalBroadcastManager lbm = null;

    @Override
    protected void onDestroy() {
        // Undoes initView's setup: unregisters the receiver and switches off the static flag and
        // the socket status.
        super.onDestroy();
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        ConstantUtils.isOpenHelpFile = false;
        SocketIoUtil.stopStatus();
    }

    // 收到 FILEUPLOADFORPC 广播时关闭页面
    public class MyReceiver extends BroadcastReceiver {
        /**
         * Inner, non-static class, so onReceive can call this activity's finish().
         */
        public MyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter holds only FILEUPLOADFORPC; the flag is cleared before finish(), and
            // onDestroy clears it again.
            if (intent.getAction().equals("FILEUPLOADFORPC")) {
                ConstantUtils.isOpenHelpFile = false;
                finish();
            }
        }
    }

    /**
     * Team id from the intent, sent in the chapterFileType request.
     */
    String teamId = null;
    /**
     * Reply of chapterFileType, read in its callBack.
     */
    ChapterFileTypeRes chapterFileTypeRes = null;
}
