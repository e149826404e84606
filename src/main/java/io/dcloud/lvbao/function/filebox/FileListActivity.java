/*
 * Shows one folder of files, either a personal directory, a company drive, or a shared listing,
 * chosen by the "pageFlag" intent extra, as a list or a grid that both draw from the same
 * companyData list. loadData sends the request that matches pageFlag, and setData either replaces
 * or extends companyData and rebuilds imgFileList for the image viewer. Tapping or long-pressing
 * an item copies its fields into activity fields, and the bottom menu's actions, downloads, shares
 * and deletes then read those fields rather than the item itself. Adding a file runs through a
 * permission check and a picker or the camera, then an upload to "file/upload", a save to
 * "document/fileInfo/saveList" and a reload. Each network callBack reads the shared response field
 * that its jsonAnalysis parsed into.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.ImageListShowActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ImgFileBean;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileListImgAdapter;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.compile.FileSealCompileActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.CompanyFileReq;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.function.entity.res.NewFileUrlRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.CustomLinearLayoutManager;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Also serves as the click listener for the two share buttons and the two search controls, all of
 * which onClick routes by view id.
 */
public class FileListActivity extends BaseActivity implements View.OnClickListener {
    EditText etSearch;
    ImageView imgClearinput;
    TextView tvCloseSearch;

    RecyclerView lv_file;
    SmartRefreshLayout layout_refresh;
    TextView tv_no_data;

    RelativeLayout layout_shared_file;
    LinearLayout layout_shared_lvbaofriend, layout_shared_weixin;
    Loading loading;
    TitleBarLayout tit_bar;


    protected static final int CAPTURE = 1;
    public static final int TAKE_CAMERA = 1;
    /**
     * TAKE_PHOTO is the request code handed to Matisse, so gallery results come back through the
     * TAKE_PHOTO branch of onActivityResult; TAKE_CAMERA shares the value 1 with CAPTURE.
     */
    public static final int TAKE_PHOTO = 2;
    protected static final int VIDEO_RECORD = 3;
    /**
     * Holds the last response from any of the three listing requests; setData reads it after each
     * callBack, so whichever response finishes last is the one displayed.
     */
    CompanyFileRes companyFileRes = null;
    ButtomMuneDialog fileDialog = null;

    /**
     * Shared by the collect, delete and save requests; each callBack reads whatever that request's
     * jsonAnalysis stored here.
     */
    BaseResult baseResult = null;
    String title = "";
    /**
     * Expected values are "private", "company", "sharedOther" and "sharedMe"; they decide which id
     * extras are read, which listing request loadData sends, which menu entries appear and how
     * uploads are tagged.
     */
    String pageFlag = "";
    String catalogId = "";
    String dicKey = "";
    /**
     * Current search text; only the company listing sends it, and a reload after deletion keeps it
     * so the filtered view survives.
     */
    String queryKey = "";
    /**
     * One-based page number: pull-to-refresh resets it to 1, load-more increments it before the
     * request, and setData steps it back when a later page comes back empty.
     */
    int page = 1;
    CompanyFileListAdapter companyFileAdapter = null;
    FileListImgAdapter fileListImgAdapter = null;
    /**
     * The single list behind both adapters; on page 1 setData swaps in the response's own list
     * object and hands the new reference to both adapters.
     */
    List<FileListBean> companyData = new ArrayList<>();
    private Uri imageUri = null;
    private List list = new ArrayList(); //存储选择的文件或视频或图片
    File file = null;
    ArrayList<Uri> selectedUris = new ArrayList<>();    //选择的选择集合
    /**
     * nowCount only increases while listSize is above zero, so resetting both to 0 before a single
     * upload leaves the counter untouched.
     */
    private int listSize = 0;             //选择的uri的总数
    private int nowCount = 0;             //已上传图片的数量
    GridView gridview_file;
    AddFileReq addFileReq = null;
    /**
     * These fields down to fileName describe the item last tapped or long-pressed; the adapter
     * listeners copy them in, and menu handlers, downloads, shares, deletes and approval results
     * read them later instead of the item.
     */
    String businessFileId = null;
    String flowApprovalId = null;

    String fileId = "";
    String fileType = "";
    String fileTypeName = "";
    int companyPos = 0;
    String caseId = null;
    String caseClass = null;
    String fileUserId = null;
    String approvalStatus = ""; //-1.未提交审批  1.审批中  2.已驳回  3.已通过  4.已用章
    String suffix = null;
    String downUrl = null;
    String fileName = null;
    private UploadRes uploadRes;
    /**
     * Save directory from TUIKitConstants.getSavePath; the download toast appends fileName to it
     * directly, so the displayed path depends on the directory string ending in a separator.
     */
    private String download = "";
    /**
     * Entries passed to ImageListShowActivity; setData clears it only on page 1, so later pages
     * add their image entries after the earlier ones.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * toCreateLink parses into fileLinkRes and isHaveLink into oneLinkRes; each callBack reads its
     * own field.
     */
    FileLinkRes fileLinkRes = null;
    FileLinkRes oneLinkRes = null;
    /**
     * Index of the last pressed item in companyData; fileCollect uses it to flip that bean's
     * collect flag after a successful request.
     */
    int position = 0;
    /**
     * Collect state of the last pressed item, with a null flag on the bean taken as false; it sets
     * the menu label and the state fileCollect asks the server to invert.
     */
    boolean collectFlag = true;
    NewFileUrlRes newFileUrlRes = null;
    private CustomLinearLayoutManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent navigation flag is added before handing off to BaseActivity.onCreate, so
        // the window carries it from the start of the base setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        tit_bar = findViewById(R.id.tit_bar);
        etSearch = findViewById(R.id.et_search);
        imgClearinput = findViewById(R.id.img_clearinput);
        tvCloseSearch = findViewById(R.id.tv_close_search);
        lv_file = findViewById(R.id.lv_file);
        tv_no_data = findViewById(R.id.tv_no_data);
        loading = findViewById(R.id.loading);
        layout_refresh = findViewById(R.id.layout_refresh);
        layout_shared_file = findViewById(R.id.layout_shared_file);
        layout_shared_lvbaofriend = findViewById(R.id.layout_shared_lvbaofriend);
        layout_shared_weixin = findViewById(R.id.layout_shared_weixin);
        gridview_file = findViewById(R.id.gridview_file);
        // Both extras may be absent; an empty or null pageFlag matches none of the branches below,
        // so loadData later sends no request.
        title = getIntent().getStringExtra("title");
        pageFlag = getIntent().getStringExtra("pageFlag");
        // Resolved once here and reused by every download started from initDoc.
        download = TUIKitConstants.getSavePath(FileListActivity.this);
        tit_bar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        tit_bar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // FileBoxListActivity.isShowImg is a static flag, so the grid or list mode chosen on
        // either screen carries over to the other; true shows the grid and hides the list.
        if (FileBoxListActivity.isShowImg) {
            //默认图片形式 网格视图
            tit_bar.setRightIcon(R.drawable.img_fileshowtype_img);
            lv_file.setVisibility(View.GONE);
            gridview_file.setVisibility(View.VISIBLE);
        } else {
            //默认列表形式 列表视图
            tit_bar.setRightIcon(R.drawable.img_fileshowtype_list);
            lv_file.setVisibility(View.VISIBLE);
            gridview_file.setVisibility(View.GONE);
        }

        // The second right icon is the add-file button; the shared branch below hides it again.
        tit_bar.setRight1Icon(R.drawable.chat_add);

        // loadData needs catalogId for "private" and dicKey for "company" and the shared pages;
        // reading only the matching extra means a missing one simply leaves the field empty and
        // suppresses the request.
        if (!StringUtil.isEmpty(pageFlag)
                && pageFlag.equals("private")) {
            //我的文件
            //获取个人目录
            catalogId = getIntent().getStringExtra("catalogId");
        } else if (!StringUtil.isEmpty(pageFlag)
                && pageFlag.equals("company")) {
            //企业网盘
            //获取对应网盘目录的key
            dicKey = getIntent().getStringExtra("dicKey");
        } else if (!StringUtil.isEmpty(pageFlag)
                && (pageFlag.equals("sharedOther") || pageFlag.equals("sharedMe"))) {
            //共享
            //获取对应网盘目录的key
            //个人目录id
            catalogId = getIntent().getStringExtra("catalogId");
            // Shared pages read both ids because getSharedFile sends dicKey as the tab and
            // catalogId as the folder.
            dicKey = getIntent().getStringExtra("dicKey");

            //共享页面不能添加文件
            tit_bar.getRight1Icon().setVisibility(View.GONE);

        }


        // Switching mode flips the static flag and swaps visibility only; no reload is needed
        // because both views are backed by the same companyData.
        tit_bar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only runs when ButtonUtils.isFastDoubleClick() returns true; the
                // other click handlers in this class follow the same gate.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (FileBoxListActivity.isShowImg) {
                        //切换为列表形式
                        FileBoxListActivity.isShowImg = false;
                        tit_bar.setRightIcon(R.drawable.img_fileshowtype_img);
                        lv_file.setVisibility(View.VISIBLE);
                        gridview_file.setVisibility(View.GONE);

                    } else {
                        //切换为网格形式
                        FileBoxListActivity.isShowImg = true;
                        tit_bar.setRightIcon(R.drawable.img_fileshowtype_list);
                        lv_file.setVisibility(View.GONE);
                        gridview_file.setVisibility(View.VISIBLE);
                    }


                }
            }
        });


        //二级页面 添加文件
        tit_bar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    addDialogFile();
                }
            }
        });

        // The RecyclerView gets a CustomLinearLayoutManager and is made non-focusable in touch
        // mode.
        mManager = new CustomLinearLayoutManager(this);
        lv_file.setLayoutManager(mManager);
        lv_file.setFocusableInTouchMode(false);

        // Resetting page before loading makes setData replace the list, and the "refresh" type
        // tells setData to end the pull animation.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData("refresh");
            }
        });

        // page is raised before the request so getXxxFile sends the next page number; setData
        // lowers it again if that page is empty.
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData("more");
            }
        });

        // Both adapters receive the same companyData reference; the list adapter also gets
        // pageFlag.
        companyFileAdapter = new CompanyFileListAdapter(companyData, this, pageFlag);
        lv_file.setAdapter(companyFileAdapter);
        fileListImgAdapter = new FileListImgAdapter(this, 0, companyData, gridview_file);
        gridview_file.setAdapter(fileListImgAdapter);
        // In the list view both a tap and a long press copy the item into the selection fields and
        // open the action menu through fileLongClick.
        companyFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int type, int index, FileListBean fileListBean) {
                companyPos = position;
                flowApprovalId = fileListBean.getFlowApprovalId();
                businessFileId = fileListBean.getBusinessFileId();
                fileType = fileListBean.getFileType();
                fileTypeName = fileListBean.getFileTypeName();
                fileId = fileListBean.getFileId();
                // A bean with a null collect flag is treated as not collected, so the menu offers
                // the add-to-collection entry.
                collectFlag = fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag();
                FileListActivity.this.position = index;
                fileName = fileListBean.getFileName();
                downUrl = fileListBean.getFileUrl();
                caseId = fileListBean.getCaseId();
                caseClass = fileListBean.getCaseClass();
                fileUserId = fileListBean.getUserId();
                approvalStatus = fileListBean.getApprovalStatus();
                suffix = fileListBean.getSuffix();
                // caseStatus is not stored in a field; it reaches the approval check in the menu
                // only through this argument.
                fileLongClick(approvalStatus, fileType, fileListBean.getSuffix(), caseId, fileListBean.getCaseStatus(), caseClass);
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileListBean) {
                companyPos = FileListActivity.this.position;
                flowApprovalId = fileListBean.getFlowApprovalId();
                businessFileId = fileListBean.getBusinessFileId();
                fileType = fileListBean.getFileType();
                fileTypeName = fileListBean.getFileTypeName();
                fileId = fileListBean.getFileId();
                collectFlag = fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag();
                FileListActivity.this.position = position;
                fileName = fileListBean.getFileName();
                downUrl = fileListBean.getFileUrl();
                caseId = fileListBean.getCaseId();
                caseClass = fileListBean.getCaseClass();
                fileUserId = fileListBean.getUserId();
                approvalStatus = fileListBean.getApprovalStatus();
                suffix = fileListBean.getSuffix();
                fileLongClick(approvalStatus, fileType, fileListBean.getSuffix(), caseId, fileListBean.getCaseStatus(), caseClass);
            }
        });

        // In the grid view a tap opens the file directly, while a long press opens the same action
        // menu as the list.
        fileListImgAdapter.setOnImageClick(new FileListImgAdapter.OnImageClick() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileListBean) {
                // A grid tap copies only businessFileId into the fields; the rest of the item's
                // values travel to fileOnClick as arguments.
                businessFileId = fileListBean.getBusinessFileId();
                fileOnClick(fileListBean.getSuffix(), fileListBean.getFileId(), fileListBean.getFileUrl(),
                        fileListBean.getPdfUrl(), fileListBean.getFileName(), fileListBean.getCaseId(),
                        fileListBean.getApprovalStatus(), fileListBean.getUserId(), fileListBean.getBusinessFileId(),
                        fileListBean.getFileSize(), fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());

            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileListBean) {
                companyPos = FileListActivity.this.position;
                flowApprovalId = fileListBean.getFlowApprovalId();
                businessFileId = fileListBean.getBusinessFileId();
                fileType = fileListBean.getFileType();
                fileTypeName = fileListBean.getFileTypeName();
                fileId = fileListBean.getFileId();
                collectFlag = fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag();
                FileListActivity.this.position = position;
                fileName = fileListBean.getFileName();
                downUrl = fileListBean.getFileUrl();
                caseId = fileListBean.getCaseId();
                caseClass = fileListBean.getCaseClass();
                fileUserId = fileListBean.getUserId();
                approvalStatus = fileListBean.getApprovalStatus();
                suffix = fileListBean.getSuffix();
                fileLongClick(approvalStatus, fileType, fileListBean.getSuffix(), caseId, fileListBean.getCaseStatus(), caseClass);
            }
        });

        // The first load passes an empty type, so setData ends neither the refresh nor the
        // load-more animation.
        loadData("");


        //聊天分享
        layout_shared_lvbaofriend.setOnClickListener(this);
        //微信分享
        layout_shared_weixin.setOnClickListener(this);

        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);
        // Search listeners are installed after the first load; the search box always queries the
        // company listing.
        setSearchListener();
    }

    /**
     * 文件网格形式点击事件
     *
     * @param suffix
     */
    public void fileOnClick(String suffix, String fileId, String fileUrl, String pdfUrl, String fileName, String caseId, String approvalStatus, String userId, String businessFileId, String fileSize, boolean collectFlag) {
        // The suffix match is exact and case-sensitive: "jpg" opens the image viewer, while "JPG",
        // null or empty goes to the file-info path below. The viewer receives fileId together with
        // the whole imgFileList that setData built.
        if (!StringUtil.isEmpty(suffix) && (suffix.equals("png") || suffix.equals("jpg")
                || suffix.equals("jpeg") || suffix.equals("pages")
                || suffix.equals("numbers") || suffix.equals("key"))) {

            startActivity(new Intent(FileListActivity.this, ImageListShowActivity.class)
                    .putExtra("imgType", "http")
                    .putExtra("fileId", fileId)
                    .putExtra("imgFileList", (Serializable) imgFileList));
        } else {

            // Other suffixes fetch fresh file info with open type 1, and the opening mode is
            // chosen from that response in getNewFileUrl.
            getNewFileUrl(1, fileId, suffix, fileName, fileSize, businessFileId, approvalStatus, this.collectFlag);
        }
    }


    /**
     * 长按弹窗显示个多功能
     */
    public void fileLongClick(String approvalStatus, String fileType, String suffix, String caseId, String
            caseStatus, String caseClass) {
        // Menu entries are added in this order: collect toggle, the company approval entries,
        // online edit, download, share and delete, each subject to its own condition.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(FileListActivity.this);
        // The label comes from the collectFlag field, and the handler passes the same value to
        // fileCollect, which asks the server for the opposite state.
        builder.addMenu(collectFlag ? "取消收藏" : "收藏", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                fileCollect(fileId, collectFlag);

            }
        });

        if (pageFlag.equals("company")) {
            //盖章+批注文件 的 情况  不能发起盖章
            String evidenceFileType = getSharedPreferences("user_info", MODE_PRIVATE).getString("evidenceFileType", "");

            if (!StringUtil.isEmpty(fileType) && (StringUtil.isEmpty(evidenceFileType) || !evidenceFileType.equals(fileType))) {
                Log.i("tljFileType", "11fileType:" + fileType + "===" + businessFileId);
                //是否提交过审批
                //-1.未提交审批  1.审批中  2.已驳回  3.已通过
                if (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2")) {
                    builder.addMenu("提交审批",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Unless ConstantUtils.caseFileApplyConfig is set, a case
                                    // status of 15 or more blocks submission: "15" and "16.0" are
                                    // refused, "14" passes. The return comes before
                                    // fileDialog.cancel(), so the menu stays open behind the
                                    // toast.
                                    if (!ConstantUtils.caseFileApplyConfig &&
                                            !StringUtil.isEmpty(caseStatus) && (Double.parseDouble(caseStatus) == 15.0 || Double.parseDouble(caseStatus) > 15.0)) {
                                        ToastUtil.toastLongMessage("结案案件，不能提交用章！");
                                        return;
                                    }


                                    fileDialog.cancel();
                                    // Request code 111 is handled in onActivityResult, which
                                    // resets to page 1 and refreshes when the approval screen
                                    // returns RESULT_OK.
                                    startActivityForResult(new Intent(FileListActivity.this, FileSealCompileActivity.class)
                                            .putExtra("caseClass", caseClass)
                                            .putExtra("caseId", caseId)
                                            .putExtra("pageFrom", "fileList")
                                            .putExtra("approvalStatus", approvalStatus)
                                            .putExtra("businessFileId", businessFileId)
                                            .putExtra("fileType", fileType)
                                            .putExtra("fileTypeName", fileTypeName)
                                            .putExtra("fileName", fileName)
                                            .putExtra("fileUrl", downUrl), 111);

                                }
                            });
                }

                //审批中-1.未提交审批  1.审批中  2.已驳回  3.已通过  4.已用章
                if (!StringUtil.isEmpty(approvalStatus) && (approvalStatus.equals("1") || approvalStatus.equals("2") || approvalStatus.equals("3") || approvalStatus.equals("4"))) {
                    // Status "1" is labelled in progress, "2" rejected, "3" approved, and the only
                    // remaining value here, "4", is labelled as sealed.
                    builder.addMenu(approvalStatus.equals("1") ? "审批详情(审批中)" : approvalStatus.equals("2") ? "审批详情(已驳回)" : approvalStatus.equals("3") ? "审批详情(已通过)" : "已用章",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fileDialog.cancel();

                                    // Without a flowApprovalId the menu closes and nothing opens.
                                    if (StringUtil.isEmpty(flowApprovalId)) return;

                                    startActivityForResult(new Intent(FileListActivity.this, CompileDesActivity.class).
                                            putExtra("from", "compile")
                                            .putExtra("type", "3")
                                            .putExtra("flowItemId", "")
                                            .putExtra("position", 0)
                                            .putExtra("flowApprovalId", flowApprovalId), 108);


                                }
                            });
                }

            }


                //支持在线编辑 没有审批状态的文件
                if (!StringUtil.isEmpty(suffix) && FileUtil.isOffice(suffix) && (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2"))) {
                    builder.addMenu("在线编辑",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    fileDialog.cancel();
                                    // Free-text parts (file name, file url, token, user nick) pass
                                    // through Uri.encode, so a name "a b.docx" becomes
                                    // "a%20b.docx"; caseId, fileId and userId are appended as they
                                    // are.
                                    startActivity(new Intent(FileListActivity.this, ShowWebActivity.class)
                                            .putExtra("pageFrom", "officeOnline")
                                            .putExtra("fileId", fileId)
                                            .putExtra("fileTitle", fileName)
                                            .putExtra("caseId", caseId)
                                            .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice"
                                                    + "?onlyOfficeFileName=" + Uri.encode(fileName)
                                                    + "&caseId=" + caseId
                                                    + "&onlyOfficeFileId=" + fileId
                                                    + "&onlyOfficeFileUrl=" + Uri.encode(downUrl)
                                                    + "&openWpsFlag=" + ConstantUtils.openWpsFlag
                                                    + "&token=" + Uri.encode(H5Util.getCurToken())
                                                    + "&userId=" + H5Util.getCurUserId()
                                                    + "&userName=" + Uri.encode(H5Util.getCurUserNick())));

                                }
                            });
                }

            }

        // Download is offered on every page; initDoc with flag 1 saves the file and reports the
        // saved path.
        builder.addMenu("下载",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        initDoc(1, downUrl, fileName);
                    }
                });

        // Sharing is offered only when pageFlag is set and is not "company"; the handler passes
        // the selected fileId and fileName to shareWXMiniProgram.
        if (!StringUtil.isEmpty(pageFlag) && !pageFlag.equals("company")) {
            //非企业网盘
            builder.addMenu("分享",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            WeChatShareUtil.getInstance(FileListActivity.this).shareWXMiniProgram(2,
                                    "", H5Util.getCurUserNick(), H5Util.getCurUserId(),
                                    "", null, fileId, fileName);

                        }
                    });
        }

        // Delete is left out for both shared pages and when pageFlag is empty.
        if (!StringUtil.isEmpty(pageFlag) && !(pageFlag.equals("sharedOther")
                || pageFlag.equals("sharedMe"))) {

            //共享文件 不允许删除操作
            //删除
            builder.addMenu("删除",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            fileDialog.cancel();

                            // Personal files go straight to confirmation with no further checks.
                            if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("private")) {
                                //个人文件
                                showDeleteDialog();
                            } else {
                                //公司文件
                                if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("1")) {
                                    ToastUtil.toastLongMessage("该文件审批中不能删除！");
                                    return;
                                }

                                if (!StringUtil.isEmpty(approvalStatus) && approvalStatus.equals("3")) {
                                    ToastUtil.toastLongMessage("该文件审批已通过不能删除！");
                                    return;
                                }
                                if (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("company")) {
                                    if (!StringUtil.isEmpty(caseId)) {
                                        ToastUtil.toastLongMessage("该文件已关联案件不能删除！");
                                        return;
                                        //本人上传的文件才允许删除
                                    } else if (!StringUtil.isEmpty(fileUserId) && !fileUserId.equals(H5Util.getCurUserId())) {
                                        ToastUtil.toastLongMessage("该文件不是你上传的不能删除！");
                                        return;
                                    } else {
                                        showDeleteDialog();
                                        return;
                                    }
                                }


                            }


                        }
                    });
        }

        // Kept in fileDialog so each entry's handler can cancel the menu it belongs to.
        fileDialog = builder.create();
        fileDialog.show();
    }


    /**
     * 获取新的文件下载connet
     */
    public void getNewFileUrl(int OpenType, String fileId, String suffix, String fileName, String fileSize, String businessFileId, String approvalStatus, boolean collectFlag) {
        // An empty id stops here with a toast and no request.
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }

        Log.i("tljfileInfo", "fileId:" + fileId);
        // The file id goes in the path and the body is an empty BaseReqObj.
        OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljfileInfo", "jsonStr:" + jsonStr);
                newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);

            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // If nothing was parsed the callback does nothing further.
                if (newFileUrlRes == null) return;
                if (newFileUrlRes.getCode() == 0) {
                    if (newFileUrlRes.getInfo() != null) {
                        // caseId is a field, so a value filled in from the server here stays for
                        // later menu actions and for the mode choice just below.
                        if (StringUtil.isEmpty(caseId)) {
                            caseId = newFileUrlRes.getInfo().getCaseId();
                        }
                        // For open type 1 the mode passed to LBFileUtil.openFile is: private pages
                        // 1; company with a status and either a linked case or another uploader, 4
                        // for "1", 5 for "3", otherwise 3; company own unlinked files 2; company
                        // without a status and linked or foreign 3, own 2; other pages 0. Example:
                        // company, status "3", caseId "c1" gives 5.
                        if (OpenType == 1) {
                            if (!StringUtil.isEmpty(pageFlag)
                                    && pageFlag.equals("private")) {
                                //个人文件
                                LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                        newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                        fileSize, businessFileId, fileType, fileTypeName, 1,collectFlag);
                                return;
                            } else if ((!StringUtil.isEmpty(pageFlag) && pageFlag.equals("company"))
                                    && !StringUtil.isEmpty(approvalStatus)) {
                                // caseId and fileUserId are fields here, not arguments, so they
                                // describe the last item copied by a listener or filled in above.
                                if (!StringUtil.isEmpty(caseId)
                                        || (!StringUtil.isEmpty(fileUserId) && !fileUserId.equals(H5Util.getCurUserId()))) {
                                    //已关联案件或非本人上传
                                    LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                            newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                            fileSize, businessFileId, fileType, fileTypeName,
                                            approvalStatus.equals("1") ? 4 : approvalStatus.equals("3") ? 5 : 3,collectFlag);
                                } else {
                                    //未关联案件 本人上传
                                    LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                            newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                            fileSize, businessFileId, fileType, fileTypeName, 2,collectFlag);
                                }
                                return;
                            } else if ((!StringUtil.isEmpty(pageFlag) && pageFlag.equals("company"))
                                    && StringUtil.isEmpty(approvalStatus)) {

                                //没有提交审批的文件
                                if (!StringUtil.isEmpty(caseId)
                                        || (!StringUtil.isEmpty(fileUserId) && !fileUserId.equals(H5Util.getCurUserId()))) {
                                    //已关联案件或非本人上传
                                    LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                            newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                            fileSize, businessFileId, fileType, fileTypeName, 3,collectFlag);
                                } else {
                                    //未关联案件 本人上传
                                    LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                            newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                            fileSize, businessFileId, fileType, fileTypeName, 2,collectFlag);
                                }
                                return;
                            }
                            LBFileUtil.openFile(context, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(),
                                    newFileUrlRes.getInfo().getPdfUrl(), fileName, suffix,
                                    fileSize, businessFileId, fileType, fileTypeName, 0,collectFlag);

                        } else if (OpenType == 2) {
                            //打开在线批注文件
                            startActivity(new Intent(FileListActivity.this, ShowWebActivity.class)
                                    .putExtra("pageFrom", "officeOnline")
                                    .putExtra("caseId", caseId)
                                    .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice"
                                            + "?onlyOfficeFileName=" + Uri.encode(fileName)
                                            + "&onlyOfficeFileId=" + fileId
                                            + "&onlyOfficeFileUrl=" + Uri.encode(newFileUrlRes.getInfo().getFileUrl())
                                            + "&openWpsFlag=" + ConstantUtils.openWpsFlag
                                            + "&token=" + Uri.encode(H5Util.getCurToken())
                                            + "&userId=" + H5Util.getCurUserId()
                                            + "&userName=" + Uri.encode(H5Util.getCurUserNick())
                                            + "&caseId=" + caseId));
                        }

                    }
                } else {
                    // A non-zero code shows the server's message.
                    ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * If the identifier required for the current pageFlag is empty, no request is sent and setData
     * never runs for this call.
     */
    public void loadData(String type) {
        if (!StringUtil.isEmpty(pageFlag)
                && pageFlag.equals("private")
                && !StringUtil.isEmpty(catalogId)) {
            //个人文件
            getPrivateFile(type);
        } else if (!StringUtil.isEmpty(pageFlag)
                && pageFlag.equals("company")
                && !StringUtil.isEmpty(dicKey)) {
            //企业网盘
            getCompanyFile(type, queryKey);

        } else if (!StringUtil.isEmpty(pageFlag)
                && ((pageFlag.equals("sharedOther") || pageFlag.equals("sharedMe")))
                && !StringUtil.isEmpty(dicKey)) {
            //共享文件
            getSharedFile(type);
        }
    }


    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.layout_shared_lvbaofriend:
                    //分享到律宝好友
                    layout_shared_file.setVisibility(View.GONE);
                    // Both share buttons hide the share panel first; flag 2 downloads the selected
                    // file and then only shows a toast in fileShared.
                    initDoc(2, downUrl, fileName);
                    break;
                case R.id.layout_shared_weixin:
                    //微信朋友
                    layout_shared_file.setVisibility(View.GONE);
                    // Flag 3 downloads the selected file and hands it to
                    // WeChatShareUtil.shareWechatFriend.
                    initDoc(3, downUrl, fileName);
                    break;

                // Clearing the search resets queryKey and page and requests the company listing,
                // whatever pageFlag is.
                case R.id.img_clearinput:
                    //搜索框删除
                    etSearch.setText(null);
                    queryKey = "";
                    page = 1;
                    getCompanyFile("", "");
                    break;

                // Closing the search also hides the keyboard and the close button before reloading
                // the unfiltered company listing.
                case R.id.tv_close_search:
                    //关闭搜索
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryKey = "";
                    page = 1;
                    getCompanyFile("", "");
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * 弹出选择文件类型  图片 文件 拍照 扫描
     */
    public void addDialogFile() {

        // Each option passes a type from 1 to 4 to setPermissDialog: gallery, camera, file picker,
        // scan to PDF.
        UpLoadFileAlertDialog upLoadFileAlertDialog = new UpLoadFileAlertDialog(this).builder();

        upLoadFileAlertDialog.setChoosePhoto(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择照片
                setPermissDialog(1, "使用该功能，您需打开文件读写权限，才能选择照片上传！");
            }
        });

        upLoadFileAlertDialog.setChooseCamera(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPermissDialog(2, "使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
            }
        });

        upLoadFileAlertDialog.setChooseFile(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPermissDialog(3, "使用该功能，您需打开文件读写权限，才能选择文件上传！");
            }
        });
        //扫描成pdf
        upLoadFileAlertDialog.setScanTopdf(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setPermissDialog(4, "使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
            }
        });


        upLoadFileAlertDialog.setCancelable(true);

        upLoadFileAlertDialog.show();

    }


    /**
     * 添加文件弹窗 调起选择功能   图片 拍照 文件 扫描
     *
     * @param type
     */
    public void setPermissDialog(int type, String msgStr) {

        // Type 1 opens the Matisse gallery with request code TAKE_PHOTO, so the picked images come
        // back through onActivityResult.
        if (type == 1) {
            MyPermissionUtils.getInstance(FileListActivity.this).isPerMissionReadAndWrite(FileListActivity.this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    //图片上传
                    MatisseUtil.defaultFrom(FileListActivity.this, FileListActivity.TAKE_PHOTO);
                }
            });

        } else if (type == 2) {
            // The camera result arrives in the TUICore callback rather than onActivityResult; a
            // returned uri is uploaded at once.
            MyPermissionUtils.getInstance(FileListActivity.this).isPerMissionCamera(FileListActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    //拍照上传
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_type", 257);
                    TUICore.startActivityForResult(FileListActivity.this, CameraActivity.class, bundle, result -> {
                        if (result.getData() != null) {
                            Uri uriData = result.getData().getData();
                            if (uriData != null) {
                                list.add(uriData);
                                uploadFileByUri(uriData);
                            }

                        }
                    });


                }
            });
        } else if (type == 3) {
            //文件上传
            MyPermissionUtils.getInstance(FileListActivity.this).isPerMissionReadAndWrite(FileListActivity.this, null, new PermissionCallBack() {
                // Type 3 opens the system file picker with request code 100.
                @Override
                public void successCallBack() {
                    startSendFile();
                }
            });

        } else if (type == 4) {
            //扫描证件转pdf
            MyPermissionUtils.getInstance(FileListActivity.this).isPerMissionCamera(FileListActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    // Type 4 opens the scan screen with request code 21; its result carries a
                    // "pdfFile" extra that onActivityResult uploads.
                    startActivityForResult(new Intent(FileListActivity.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "fileList"), 21);

                }
            });


        }

    }

    /**
     * 收藏
     */
    public void fileCollect(String fileId, boolean collectFlag) {
        // The request sends !collectFlag as the wanted state, so a collected item is uncollected
        // and the other way round.
        loading.setVisibility(View.VISIBLE);
        loading.setText("收藏..");

        OkHttpUtils.post("document/collect/generate",
                new FileAndBoxReq(H5Util.getCompanyId(), fileId, H5Util.getCurUserId(), !collectFlag),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);

                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            // On success the bean at position is flipped and both adapters get the
                            // list again. Example: collectFlag false sends true, shows the
                            // added-to-collection toast and sets the bean to true. The field
                            // collectFlag stays unchanged; the next press reads it again from the
                            // updated bean.
                            ToastUtil.toastLongMessage(!collectFlag ? "已收藏到网盘-我的收藏" : "已取消收藏");
                            (companyData.get(position)).setCollectFlag(!collectFlag);
                            companyFileAdapter.setData(companyData);
                            fileListImgAdapter.setDataList(companyData);
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 分享链接是否已经生成过，
     */
    public void isHaveLink(String fileId) {
        // Checks whether a share link already exists for fileId before creating one.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one",
                new FileLinkReq(fileId, "2", "2"),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);

                        oneLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (oneLinkRes == null) return;
                        if (oneLinkRes.getCode() == 0) {
                            // Presence is decided by serializing the parsed response back to JSON
                            // and looking for "link"; Gson leaves out null fields by default, so a
                            // null link yields no "link" key and a new link is created.
                            String json = new Gson().toJson(oneLinkRes);
                            if (json.contains("link")) {
                                //链接存在
                                WeChatShareUtil.getInstance(FileListActivity.this).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                            } else {
                                //链接不存在 创建新的链接
                                toCreateLink();
                            }
                        } else {
                            ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                        }
                    }
                });
    }


    /**
     * @des 生成链接
     */
    public void toCreateLink() {
        // Uses the fileId field, the one isHaveLink was last called for only if the caller passed
        // that same field.
        OkHttpUtils.post("document/external/share/link",
                new FileLinkReq(fileId, "2", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);

                        fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (fileLinkRes == null) return;
                        if (fileLinkRes.getCode() == 0) {

                            WeChatShareUtil.getInstance(FileListActivity.this).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                        } else {
                            ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                        }
                    }
                });
    }


    /**
     * 系统提示弹窗 是否确认删除文件
     */
    public void showDeleteDialog() {
        // Confirming deletes the fileId field, meaning the item last pressed; cancelling runs an
        // empty handler.
        TUIKitDialog dialog = new TUIKitDialog(context);
        dialog.builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("此操作将删除该文件, 是否继续?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ButtonUtils.isFastDoubleClick()) {
                            deleteLawWorkFile(fileId);
                        }

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }


    /**
     * 删除文件
     */
    public void deleteLawWorkFile(String fileId) {
        // An empty id sends nothing.
        if (StringUtil.isEmpty(fileId)) return;
        loading.setVisibility(View.VISIBLE);
        // The id is appended to the query string without encoding.
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    // After a delete page returns to 1 and the matching listing reloads; company
                    // keeps queryKey so a filtered list stays filtered, and shared pages are not
                    // reloaded.
                    page = 1;
                    if (!StringUtil.isEmpty(pageFlag)
                            && pageFlag.equals("private")) {
                        getPrivateFile("");
                    } else if (!StringUtil.isEmpty(pageFlag)
                            && pageFlag.equals("company")) {
                        getCompanyFile("", queryKey);
                    }


                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * 文件选择页面回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes route as follows: 100 file picker, TAKE_CAMERA (1) camera, TAKE_PHOTO (2)
        // gallery, 21 scanned PDF, 1101 a result whose code 10 starts approval and 11 deletes, and
        // 111 approval submitted.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                //返回选择的文件
                Uri uriData = data.getData();
                list.add(uriData);
                // Counters are reset for a single upload so nowCount is not incremented during it.
                listSize = 0;
                nowCount = 0;
                uploadFileByUri(uriData);

            }

        } else if (requestCode == TAKE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // Failures while handing the camera image on are caught and only logged.
                try {
                    //拿到图片资源 开始上传
                    Log.i("tljchoose", "imageUri:" + data);
                    Log.i("tljchoose", "imageUri:" + imageUri);
                    list.add(imageUri);
                    listSize = 0;
                    nowCount = 0;

                    uploadFileByUri(imageUri);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (requestCode == TAKE_PHOTO) {
            //相册选择的图片
            if (resultCode == RESULT_OK) {
                try {
                    // Matisse returns the chosen uris under "extra_result_selection"; when that
                    // extra is missing the earlier selectedUris are uploaded again.
                    if ((ArrayList) data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    listSize = selectedUris.size();
                    listSize = 0;
                    // Each selected uri starts its own upload in turn, and each one goes through
                    // saveFile and a reload.
                    for (int i = 0; i < selectedUris.size(); i++) {
                        list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 21) {
            if (resultCode == RESULT_OK) {
                //生成pdf 并上传

                if (data.getSerializableExtra("pdfFile") != null) {
                    // The PDF arrives as a Serializable File and is uploaded directly, without a
                    // uri lookup.
                    File pdfFile = (File) data.getSerializableExtra("pdfFile");
                    toUpLoadFile(pdfFile);
                }


            }

        } else if (requestCode == 1101) {
            // Result 10 opens the approval screen with the fields of the last pressed item, using
            // the same request code 111 as the menu entry.
            if (resultCode == 10) {
                //提交审批
                startActivityForResult(new Intent(FileListActivity.this, FileSealCompileActivity.class)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseId", caseId)
                        .putExtra("pageFrom", "fileList")
                        .putExtra("approvalStatus", approvalStatus)
                        .putExtra("businessFileId", businessFileId)
                        .putExtra("fileType", fileType)
                        .putExtra("fileTypeName", fileTypeName)
                        .putExtra("fileName", fileName)
                        .putExtra("fileUrl", downUrl), 111);
            } else if (resultCode == 11) {
                // Result 11 deletes the file whose id comes back in the result intent, not the
                // selected one.
                deleteLawWorkFile(data.getStringExtra("fileId"));
            }

        } else if (requestCode == 111) {
            //审批 盖章发起  判断是否成功
            if (resultCode == RESULT_OK) {
                //成功后 请求网盘文件列表
                page = 1;
                // A successful submission refreshes from page 1 so the new approval status shows.
                loadData("refresh");
            }

        }

    }


    public void uploadFileByUri(Uri fileUri) {
        // FileUtilUriToPath turns the content uri into an absolute path, and the upload reads the
        // file at that path.
        String filePath = FileUtilUriToPath.getFileAbsolutePath(FileListActivity.this, fileUri);
        Log.i("tljchoose", "filePath:" + filePath);
        String suffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length()).toLowerCase(Locale.getDefault());

        // The File is kept in the field and also passed on; the upload callback takes the saved
        // name from the parameter.
        file = new File(filePath);
        toUpLoadFile(file);

    }


    /**
     * 上传文件到服务器
     */
    public void toUpLoadFile(File file) {


        // loading is null-checked only here before being shown.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_upload));
        }
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaaa", "jsonStr:" + jsonStr);
                // A body of exactly "fail" marks a failed upload; uploadRes is left as it was.
                if (jsonStr.equals("fail")) {
                    if (listSize > 0) {
                        nowCount++;
                    }
                } else {
                    uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                }

            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (listSize > 0) {
                    nowCount++;
                }
                // With no parsed upload result the chain stops and the spinner stays hidden.
                if (uploadRes == null) return;
                if (uploadRes.code == 0) {

                    try {
                        // A successful upload is turned into an AddFileReq carrying the server's
                        // url, id and size and the local file name.
                        addFileReq = new AddFileReq();
                        addFileReq.setUserId(H5Util.getCurUserId());
                        addFileReq.setCompanyId(H5Util.getCompanyId());
                        addFileReq.setFileUrl(uploadRes.fileUrl);
                        addFileReq.setFileId(uploadRes.fileId);
                        addFileReq.setFileName(file.getName());
                        addFileReq.setSize(uploadRes.fileSize);

                        //我的文件
                        if (!StringUtil.isEmpty(pageFlag)
                                && pageFlag.equals("private")) {
                            // Personal uploads are tagged "2" with the current catalogId; company
                            // uploads are tagged "1" with the first segment of dicKey as the file
                            // type, so "a,b" gives "a" and "a" stays "a". Shared pages set
                            // neither.
                            addFileReq.setWebFlag("2");
                            addFileReq.setWebCatalogId(catalogId);
                            //企业网盘 文件
                        } else if (!StringUtil.isEmpty(pageFlag)
                                && pageFlag.equals("company")) {
                            addFileReq.setWebFlag("1");
                            addFileReq.setFileType(dicKey.contains(",") ? dicKey.split(",")[0] : dicKey);
                        }

                        //添加团队文件
                        addFileReq.setTeamFileFlag(true);

                        // Every save is marked as a team file with source "1".
                        addFileReq.setSourceType("1");


                        saveFile(addFileReq);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }


                } else {
                    ToastUtil.toastShortMessage(uploadRes.msg);
                    loading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reused holder for the save body: saveFile empties it and adds the one request, because the
     * endpoint takes a list.
     */
    List<AddFileReq> listAdd = new ArrayList<>();

    public void saveFile(AddFileReq req) {
        listAdd.clear();
        listAdd.add(req);
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils
                .post("document/fileInfo/saveList", listAdd, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljcompany", jsonStr);
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);

                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            // A successful save reloads the listing without resetting page.
                            loadData("");
                        } else {
                            ToastUtil.toastShortMessage(baseResult.getMsg());
                        }
                    }
                });
    }


    /**
     * 请求个人文件的接口
     */
    public void getPrivateFile(String type) {
        loading.setVisibility(View.VISIBLE);

        // The body carries the current user, catalogId and page; the remaining constructor values
        // are fixed.
        FileAndBoxReq fileReq = new FileAndBoxReq(H5Util.getCurUserId(), catalogId, page, 10, "", "ASC", "name");

        OkHttpUtils
                .post("document/fileInfo/list", fileReq, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljpwd", jsonStr);
                        companyFileRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);

                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (companyFileRes == null) return;
                        // 0 passes the source to setData, which does not branch on it.
                        setData(0, type);

                    }
                });
    }

    /**
     * 公司网盘 模块文件获取
     */
    public void getCompanyFile(String type, String title) {
        // The title parameter is the search text; an empty string lists the whole dicKey folder.
        loading.setVisibility(View.VISIBLE);

        OkHttpUtils
                .post("document/team/list", new CompanyFileReq(H5Util.getCurUserId(), dicKey, H5Util.getCompanyId(), title, page), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljcompanyss", jsonStr);
                        companyFileRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);

                    }

                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (companyFileRes == null) return;
                        setData(1, type);

                    }
                });
    }

    /**
     * 共享文件
     *
     * @param type 刷新方式
     */
    public void getSharedFile(String type) {
        loading.setVisibility(View.VISIBLE);
        // Shared files use a GET with dicKey as the tab, a limit of 20 and an empty queryKey; the
        // values are concatenated without encoding.
        OkHttpUtils
                .get("document/fileShareInfo/list?tab=" + dicKey + "&catalogId=" + catalogId
                                + "&userId=" + H5Util.getCurUserId() + "&companyId=" + H5Util.getCompanyId() + "&page=" + page
                                + "&limit=20" + "&queryKey=&notBackPageFlag=true",
                        new OkHttpUtils.RequestInterface() {
                            @Override
                            public void jsonAnalysis(String jsonStr) {
                                LogUtil.longLog("tljcompany", "filelistactivity: " + jsonStr);
                                companyFileRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
                            }

                            @Override
                            public void httpError(String msg) {
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void callBack() {
                                loading.setVisibility(View.GONE);
                                if (companyFileRes == null) return;
                                setData(2, type);

                            }
                        });
    }


    /**
     * 设置页面显示
     *
     * @param i
     */
    public void setData(int i, String type) {

        // "more" ends the load-more animation and "refresh" the pull animation; any other type,
        // such as "", ends neither.
        if (type.equals("more")) {
            //上拉加载
            layout_refresh.finishLoadMore(200);
        } else if (type.equals("refresh")) {
            //下拉刷新
            layout_refresh.finishRefresh(200);
        }

        // Only a zero code with a page object fills the list; any other response, including code 0
        // without a page, shows the response message.
        if (companyFileRes.getCode() == 0 && companyFileRes.getPage() != null) {
            if (!StringUtil.isEmpty(companyFileRes.getPage().getList())
                    && companyFileRes.getPage().getList().size() > 0) {

                if (FileBoxListActivity.isShowImg){
                    lv_file.setVisibility(View.GONE);
                    gridview_file.setVisibility(View.VISIBLE);
                }else {
                    lv_file.setVisibility(View.VISIBLE);
                    gridview_file.setVisibility(View.GONE);
                }

                tv_no_data.setVisibility(View.GONE);
                // Page 1 clears the old list and imgFileList, then swaps in the response list;
                // later pages append to companyData.
                if (page == 1) {
                    companyData.clear();
                    imgFileList.clear();
                    companyData = companyFileRes.getPage().getList();
                    companyFileAdapter.setData(companyData);
                    fileListImgAdapter.setDataList(companyData);

                } else {
                    companyData.addAll(companyFileRes.getPage().getList());
                    companyFileAdapter.setData(companyData);
                    fileListImgAdapter.setDataList(companyData);

                }

                // Only this response's items are scanned, so imgFileList grows page by page
                // alongside companyData. pages, numbers and key entries use pdfUrl for display,
                // while png, jpg and jpeg use fileUrl; the match is case-sensitive.
                for (int j = 0; j < companyFileRes.getPage().getList().size(); j++) {
                    if ("png".equals(companyFileRes.getPage().getList().get(j).getSuffix())
                            || "jpg".equals(companyFileRes.getPage().getList().get(j).getSuffix())
                            || "jpeg".equals(companyFileRes.getPage().getList().get(j).getSuffix())
                            || "pages".equals(companyFileRes.getPage().getList().get(j).getSuffix())
                            || "numbers".equals(companyFileRes.getPage().getList().get(j).getSuffix())
                            || "key".equals(companyFileRes.getPage().getList().get(j).getSuffix())) {

                        //如果这些文件  MAC电脑 才有的
                        if (companyFileRes.getPage().getList().get(j).getSuffix().equals("pages")
                                || companyFileRes.getPage().getList().get(j).getSuffix().equals("numbers")
                                || companyFileRes.getPage().getList().get(j).getSuffix().equals("key")) {
                            //防止格式不支持
                            imgFileList.add(new ImgFileBean(companyFileRes.getPage().getList().get(j).getFileId(), companyFileRes.getPage().getList().get(j).getFileName(),
                                    companyFileRes.getPage().getList().get(j).getBusinessFileId(), companyFileRes.getPage().getList().get(j).getPdfUrl(),
                                    companyFileRes.getPage().getList().get(j).getSuffix()));
                        } else {
                            imgFileList.add(new ImgFileBean(companyFileRes.getPage().getList().get(j).getFileId(), companyFileRes.getPage().getList().get(j).getFileName(),
                                    companyFileRes.getPage().getList().get(j).getBusinessFileId(), companyFileRes.getPage().getList().get(j).getFileUrl(),
                                    companyFileRes.getPage().getList().get(j).getSuffix()));
                        }


                    }
                }


            } else {
                // An empty page 1 hides the list and shows the empty text; an empty later page
                // shows a toast and steps page back, so page 3 empty sets 2 and the next load-more
                // asks for 3 again.
                if (page == 1) {
                    lv_file.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                    page--;
                }
            }
        } else {
            ToastUtil.toastShortMessage(companyFileRes.getMsg());
        }
    }


    /**
     * 文件下载工具
     */

    private void initDoc(int flag, String downUrl, String fileName) {
        // Flag 1 shows progress and reports the saved path; flags 2 and 3 show no progress and
        // pass the downloaded file to fileShared. A successful download posts message 1, which
        // hides the spinner.
        LBFileUtil.downFile(FileListActivity.this, downUrl, fileName, download, false, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
                if (flag == 1) {
                    ToastUtil.toastLongMessage("文件已下载到：" + download + fileName);
                } else {
                    fileShared(file, flag);
                }
            }

            @Override
            public void downloadProgress(long totalBytesRead, long contentLength, float percent, long speed) {
                if (flag == 1) {
                    handler.sendEmptyMessage(2);
                }
            }
        });


    }


    /**
     * 文件加载 共享
     *
     * @param file
     */
    public void fileShared(File file, int flag) {
        // Flag 2 only shows a toast; any other flag shares the file to a friend through
        // WeChatShareUtil.
        if (flag == 2) {
            ToastUtil.toastLongMessage("跳转律宝好友");
        } else {
            WeChatShareUtil.shareWechatFriend(FileListActivity.this, file);
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * loading changes from download callbacks run there; message 1 hides the spinner, 2 shows it
     * with download text, others are ignored.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                //隐藏
                loading.setVisibility(View.GONE);
            } else {
                if (msg.what == 2) {
                    //显示
                    loading.setText("文件下载中...");
                    loading.setVisibility(View.VISIBLE);

                }
            }
        }
    };


    public void startSendFile() {
        // Accepts any MIME type but only openable content, and the pick comes back as request 100.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);// ACTION_GET_CONTENT
        intent.setType("*/*");//无类型限制
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 100);
    }


    /**
     * 监听键盘的输入事件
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
            public void afterTextChanged(Editable editable) {

            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs a company search from page 1 with the trimmed text; blank
                // input shows a toast instead. Both cases consume the action, and other actions
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        //搜索触发点击事件
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        page = 1;
                        queryKey = etSearch.getText().toString().trim();
                        getCompanyFile("", queryKey);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });


        // Touching the box shows the cursor and the close button; returning false lets the
        // EditText still handle the touch.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //设置输入框可编辑可输入
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }

    @Override
    protected int initLayout() {
        // Layout that initView looks up all of its views in.
        return R.layout.activity_file_list;
    }
}
