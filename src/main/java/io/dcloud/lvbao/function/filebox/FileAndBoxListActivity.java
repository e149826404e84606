/*
 * Shows one folder level of a document store as a list or a two-column grid. The pageFlag extra
 * decides which endpoint toGetData calls and which menu actions appear. Every load ends in
 * setData, which fills listData (shared by both adapters) and gathers image files for the gallery
 * viewer. Tapping a folder opens a nested copy of this activity for that catalog, and tapping a
 * file opens a viewer chosen by suffix. A long press copies the item into fields such as fileId,
 * catalogId and jurisdiCtion, which the bottom menu's actions read later. Picked, captured or
 * generated files go through toUpLoadFile, then saveFile, and the list reloads.
 */
package io.dcloud.lvbao.function.filebox;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import io.dcloud.lvbao.function.adapter.file.FileAndBoxImgListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
import io.dcloud.lvbao.function.entity.req.DeleteFileBoxReq;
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
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.mine.ShowWebActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Keeps the whole screen's state in plain fields: the listing context from the intent (pageFlag,
 * parentId, curLevel), paging and search state, the last touched item, and the last parsed
 * response of each request type. Each network callback writes its response field in jsonAnalysis
 * and reads it back in callBack.
 */
public class FileAndBoxListActivity extends BaseActivity {
    /**
     * The views below are injected by ButterKnife.bind in initView and stay null until it runs.
     * lvFilebox and lvFileimg are a list and a grid over the same listData; only one of them is
     * visible at a time.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.lv_filebox)
    RecyclerView lvFilebox;
    @BindView(R.id.lv_fileimg)
    RecyclerView lvFileimg;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.img_no_info)
    ImageView imgNoInfo;
    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;

    /**
     * Holds the last parsed result of the collect, delete and save requests. Each of those
     * requests assigns it in jsonAnalysis and reads it in its own callBack.
     */
    BaseResult baseResult = null;
    /**
     * fileLinkRes receives the response of toCreateLink; oneLinkRes receives the lookup in
     * isHaveLink.
     */
    FileLinkRes fileLinkRes = null;
    FileLinkRes oneLinkRes = null;
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;
    /**
     * Mixed folders and files, typed as BaseFileBean. After page 1 folders come first, then files;
     * later pages append files only. Both adapters are constructed over this list.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    /**
     * Last list response, written by each of the four list loaders and read by setData.
     */
    CompanyFileRes fileAndBoxRes = null;
    /**
     * One-based page index, sent with page size 20. Load-more increments it; setData steps it back
     * when a later page comes back empty.
     */
    int page = 1;
    /**
     * The folder last tapped or long-pressed, read by menu actions such as share, copy, rename and
     * delete. The folder this screen lists is parentId.
     */
    String catalogId = "", catalogName = "";
    /**
     * Catalog id of the folder being listed. It is sent by the private/public, customer and shared
     * loaders, and uploads are saved under it.
     */
    String parentId = "0";
    /**
     * Sent only by getCustomerFileList, and taken from the intent only on caseCustomerFile
     * screens.
     */
    String delegateStatus = "0";
    String title = "";
    String pageFlag = "";
    /**
     * The committed search term. Refresh, load-more, returns to this screen and the broadcast all
     * reload with it, so a search survives those reloads until it is cleared.
     */
    String queryValue = "";
    /**
     * Case id of the last touched file. getNewFileUrl fills it from the server when it is empty,
     * and the online-office URLs carry it.
     */
    String caseIds = "";
    /**
     * Image files from every page loaded so far. It is cleared only when page 1 loads and is
     * handed whole to ImageListShowActivity.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * Holds only the files of the latest response and is cleared at the start of each setData.
     */
    List<FileListBean> fileDataList = new ArrayList<>(); //文件列表
    /**
     * Set by uploadFileByUri to the file being uploaded.
     */
    File file = null;
    @BindView(R.id.layout_choosefile_upload)
    LinearLayout layoutChoosefileUpload;
    @BindView(R.id.layout_choose_photo)
    LinearLayout layoutChoosePhoto;
    @BindView(R.id.layout_choose_camera)
    LinearLayout layoutChooseCamera;
    @BindView(R.id.layout_choose_file)
    LinearLayout layoutChooseFile;
    @BindView(R.id.layout_scan_topdf)
    LinearLayout layoutScanTopdf;

    /**
     * Request codes for onActivityResult: TAKE_PHOTO is given to the Matisse picker, and
     * TAKE_CAMERA selects the branch that uploads imageUri.
     */
    public static final int TAKE_CAMERA = 1;
    public static final int TAKE_PHOTO = 2;

    protected static final int CAPTURE = 1;
    protected static final int SEND_FILE = 5;
    /**
     * Replaced by the list that the photo picker returns, then uploaded entry by entry.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();//多选文件集合
    private int listSize = 0;
    private UploadRes uploadRes;

    /**
     * Upload registration: listAdd is cleared and refilled with the single addFileReq on each
     * saveFile, because the save endpoint takes a list.
     */
    AddFileReq addFileReq = null;
    List<AddFileReq> listAdd = new ArrayList<>();
    private Uri imageUri = null;//用于存放相机拍摄之后的图片uri信息
    /**
     * Collects each picked or captured uri as it is uploaded; entries are only added.
     */
    private List list = new ArrayList();//选择多张照片时的信息集合

    /**
     * Set by each long press; showDeleteDialog uses it to choose both the dialog title and the
     * delete request.
     */
    boolean isFileBox = true; //默认是文件夹
    String suffix = ""; //文件后缀
    String approvalStatus = ""; //审批状态
    /**
     * fileUrl through fileSize describe the last tapped or long-pressed file. Menu actions and
     * dialogs read them after the menu closes, so the next touch replaces them.
     */
    String fileUrl = "";
    String fileName = "";
    String fileId = "";
    String businessFileId = "";
    String fileSize = "";
    /**
     * Folder depth taken from the intent, defaulting to 1. adFileOrBox allows new folders only
     * below 6, and the invite-upload entry appears only below 2.
     */
    int curLevel = 1;
    /**
     * Save directory for the "save local" download in initDoc.
     */
    String download = "";
    /**
     * Permission value compared with "2" (add, copy, move, rename, delete, online edit) and with
     * empty or "0" (share only). It comes from the intent, then from each touched item.
     */
    String jurisdiCtion = "";

    /**
     * Registered in initView for "CREATE_PUBLIC_FILEBOX", so another screen can make this one
     * reload.
     */
    MyBroadcast myBroadcast = null;
    String msgFlag = "1";//会议记录：1是文件，2是会议记录

    /**
     * position and collectFlag are set on long press, but only for pageFlags that get the collect
     * entry; fileCollect uses them to flip that row.
     */
    int position = 0; //列表位置
    boolean collectFlag = true; //是否收藏

    @Override
    protected void onCreate(Bundle savedInstanceState) {//开启沉浸式效果
        // The translucent navigation flag is added to the window before super.onCreate runs.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_file_andbox;
    }

    @Override
    protected void initView() {
        // The save directory is resolved before binding, since it needs only the context.
        download = TUIKitConstants.getSavePath(this);
        // Must run before any view field is touched; every view access below relies on it.
        ButterKnife.bind(this);
        // The folder to list. If the extra is absent, the "0" default is replaced by null.
        parentId = getIntent().getStringExtra("catalogId");
        title = getIntent().getStringExtra("title");
        pageFlag = getIntent().getStringExtra("pageFlag");
        curLevel = getIntent().getIntExtra("curLevel", 1);
        Log.i("tljpageflag", "pageFlag:" + pageFlag + "===" + curLevel + "===" + parentId);
        // Only public and sharedMe screens read jurisdiction from the intent. Message and meeting
        // screens read msgFlag and keep "1" when it is missing. caseCustomerFile screens read
        // delegateStatus.
        if ("public".equals(pageFlag) || "sharedMe".equals(pageFlag)) {
            jurisdiCtion = getIntent().getStringExtra("jurisdiction");
        } else if ("msgFile".equals(pageFlag) || "meetFile".equals(pageFlag)) {
            msgFlag = getIntent().getExtras().getString("msgFlag", msgFlag);
        } else if ("caseCustomerFile".equals(pageFlag)) {
            delegateStatus = getIntent().getStringExtra("delegateStatus");
        }
        // Reloads from page 1 whenever the "CREATE_PUBLIC_FILEBOX" broadcast arrives while the
        // receiver is registered.
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("CREATE_PUBLIC_FILEBOX");
        registerReceiver(myBroadcast, filter);
        // lvFilebox is a vertical list and lvFileimg a two-column grid; both show listData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvFilebox.setLayoutManager(layoutManager);

        GridLayoutManager mManager = new GridLayoutManager(this, 2);
        lvFileimg.setLayoutManager(mManager);

        titleBar.setTitle(title, ITitleBarLayout.POSITION.MIDDLE);
        // Display mode is the static FileBoxListActivity.isShowImg, so it is shared with that
        // class and with every instance of this screen. Only the view for the current mode is
        // shown.
        if (FileBoxListActivity.isShowImg) {
            titleBar.setRightIcon(R.drawable.img_fileshowtype_list);
            lvFilebox.setVisibility(View.GONE);
            lvFileimg.setVisibility(View.VISIBLE);
        } else {
            titleBar.setRightIcon(R.drawable.img_fileshowtype_img);
            lvFilebox.setVisibility(View.VISIBLE);
            lvFileimg.setVisibility(View.GONE);
        }
        // The add icon and the empty-state add button are hidden for message and meeting files,
        // for items shared by others, and for public or sharedMe screens unless jurisdiction is
        // "2". A null pageFlag skips all three checks.
        titleBar.setRight1Icon(R.drawable.chat_add);
        if (pageFlag != null) {
            if ("msgFile".equals(pageFlag) || "meetFile".equals(pageFlag)) { //纪要和会议记录没有添加文件
                titleBar.getRight1Icon().setVisibility(View.GONE);
                tvNodataAdd.setVisibility(View.GONE);
            } else if (pageFlag.equals("sharedOther")) { //他人共享过来的
                titleBar.getRight1Icon().setVisibility(View.GONE);
                tvNodataAdd.setVisibility(View.GONE);
            } else if ((pageFlag.equals("public") || pageFlag.equals("sharedMe")) && !"2".equals(jurisdiCtion)) {
                titleBar.getRight1Icon().setVisibility(View.GONE);
                tvNodataAdd.setVisibility(View.GONE);
            }
        }
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The mode toggle first closes the upload panel. It flips isShowImg and swaps the views
        // only when ButtonUtils.isFastDoubleClick returns true.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutChoosefileUpload.setVisibility(View.GONE);
                if (ButtonUtils.isFastDoubleClick()) {
                    if (FileBoxListActivity.isShowImg) {
                        FileBoxListActivity.isShowImg = false;
                        titleBar.setRightIcon(R.drawable.img_fileshowtype_img);
                        lvFilebox.setVisibility(View.VISIBLE);
                        lvFileimg.setVisibility(View.GONE);
                    } else {
                        FileBoxListActivity.isShowImg = true;
                        titleBar.setRightIcon(R.drawable.img_fileshowtype_list);
                        lvFilebox.setVisibility(View.GONE);
                        lvFileimg.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        titleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adFileOrBox();
            }
        });
        // Pull-to-refresh restarts at page 1 and passes "refresh", so setData stops the refresh
        // animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                toGetData("refresh", queryValue);
            }
        });
        // Load-more asks for the next page and passes "more". If that page has nothing new,
        // setData puts page back.
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                toGetData("more", queryValue);
            }
        });
        // pageFlag must be non-null here, since equals is called on it directly. Each adapter gets
        // "shareCustomerFile", "caseCustomerFile" or "private" as its mode, so public, shared and
        // message screens use "private".
        listAdapter = new FileAndBoxListAdapter(listData, this, pageFlag.equals("shareCustomerFile") ? "shareCustomerFile" : pageFlag.equals("caseCustomerFile") ? "caseCustomerFile" : "private");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, this, pageFlag.equals("shareCustomerFile") ? "shareCustomerFile" : pageFlag.equals("caseCustomerFile") ? "caseCustomerFile" : "private");
        lvFilebox.setAdapter(listAdapter);
        lvFileimg.setAdapter(listImgAdapter);
        // Every adapter callback first copies the touched item into the selected-item fields. The
        // menu, delete, share and open actions read those fields later, not the item itself.
        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean data, boolean isCollect) {
                caseIds = data.getCaseId();
                approvalStatus = data.getApprovalStatus();
                suffix = data.getSuffix();
                fileUrl = data.getFileUrl();
                fileName = data.getFileName();
                fileId = data.getFileId();
                businessFileId = data.getBusinessFileId();
                fileSize = data.getFileSize();
                jurisdiCtion = data.getJurisdiction();
                isFileBox = false;
                // The file opens only when isFastDoubleClick returns true; the fields above are
                // updated either way.
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lvFilebox, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, isCollect);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean data, boolean isCollect) {
                // position and collectFlag are saved only for private, public and
                // caseCustomerFile, the same pageFlags whose menu offers collect, so fileCollect
                // updates the row that was pressed.
                if (pageFlag != null && (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("caseCustomerFile"))) {
                    FileAndBoxListActivity.this.position = position;
                    collectFlag = isCollect;
                }
                caseIds = data.getCaseId();
                approvalStatus = data.getApprovalStatus();
                suffix = data.getSuffix();
                fileUrl = data.getFileUrl();
                fileName = data.getFileName();
                fileId = data.getFileId();
                businessFileId = data.getBusinessFileId();
                fileSize = data.getFileSize();
                jurisdiCtion = data.getJurisdiction();
                isFileBox = false;
                fileLongClick(isFileBox, jurisdiCtion, data.getUserId());
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean data, boolean isCollect) {
                catalogId = data.getCatalogId();
                catalogName = data.getCatalogName();
                jurisdiCtion = data.getJurisdiction();
                if (ButtonUtils.isFastDoubleClick()) {
                    // Opens a nested instance for the folder. Its catalogId becomes the child's
                    // parentId, its curLevel the child's depth, and pageFlag carries over. This
                    // screen reloads in onResume when the child closes.
                    startActivityForResult(new Intent(context, FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("jurisdiction", data.getJurisdiction())
                            .putExtra("pageFlag", pageFlag)
                            .putExtra("catalogId", catalogId)
                            .putExtra("curLevel", data.getCurLevel()), 1002);
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean data) {
                catalogId = data.getCatalogId();
                catalogName = data.getCatalogName();
                jurisdiCtion = data.getJurisdiction();
                // Marks the selection as a folder before building the menu, so delete and rename
                // act on catalogId.
                isFileBox = true;
                fileLongClick(isFileBox, data.getJurisdiction(), data.getUserId());
            }
        });
        // The grid adapter gets the same handling, with two differences: a file tap here leaves
        // isFileBox as it was, and a folder tap reads the catalog fields only after the click
        // check passes.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean data, boolean isCollect) {
                caseIds = data.getCaseId();
                approvalStatus = data.getApprovalStatus();
                suffix = data.getSuffix();
                fileUrl = data.getFileUrl();
                fileName = data.getFileName();
                fileId = data.getFileId();
                businessFileId = data.getBusinessFileId();
                fileSize = data.getFileSize();
                jurisdiCtion = data.getJurisdiction();
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lvFileimg, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, isCollect);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean data, boolean isCollect) {
                if (pageFlag != null && (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("caseCustomerFile"))) {
                    collectFlag = isCollect;
                    FileAndBoxListActivity.this.position = position;
                }
                caseIds = data.getCaseId();
                approvalStatus = data.getApprovalStatus();
                suffix = data.getSuffix();
                fileUrl = data.getFileUrl();
                fileName = data.getFileName();
                fileId = data.getFileId();
                businessFileId = data.getBusinessFileId();
                fileSize = data.getFileSize();
                jurisdiCtion = data.getJurisdiction();
                isFileBox = false;
                fileLongClick(isFileBox, jurisdiCtion, data.getUserId());
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean data) {
                if (ButtonUtils.isFastDoubleClick()) {
                    catalogId = data.getCatalogId();
                    catalogName = data.getCatalogName();
                    startActivityForResult(new Intent(context, FileAndBoxListActivity.class)
                            .putExtra("catalogId", catalogId)
                            .putExtra("title", catalogName)
                            .putExtra("jurisdiction", data.getJurisdiction())
                            .putExtra("curLevel", data.getCurLevel())
                            .putExtra("pageFlag", pageFlag), 1002);
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean data) {
                catalogId = data.getCatalogId();
                catalogName = data.getCatalogName();
                isFileBox = true;
                fileLongClick(isFileBox, data.getJurisdiction(), data.getUserId());
            }
        });
        // Search only changes the list when the keyboard search action is pressed or the clear and
        // close buttons are tapped, not on each keystroke.
        setSearchListener();
    }

    /**
     * Chooses what the add action offers. A sharedMe screen with jurisdiction "2" goes straight to
     * the upload panel. Otherwise, below depth 6 the folder-or-upload menu appears, and from depth
     * 6 on only the upload panel. Example: curLevel 5 shows the menu; curLevel 6 opens the panel.
     * jurisdiCtion may hold the last touched item's value rather than the intent's.
     */
    public void adFileOrBox() {
        if (pageFlag.equals("sharedMe") && "2".equals(jurisdiCtion)) {
            layoutChoosefileUpload.setVisibility(View.VISIBLE);
        } else if (curLevel < 6) {
            addFileOrBox();
        } else {
            layoutChoosefileUpload.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen returns to the front, including after any child
        // screen or picker closes, using the current search term.
        page = 1;
        // Passing "" as fromFlag means setData stops neither the refresh nor the load-more
        // animation.
        toGetData("", queryValue);
    }

    /**
     * Maps an upload-panel choice to a permission check and, once granted, to its source: 1 opens
     * the photo picker with TAKE_PHOTO, 2 the camera, 3 the system file picker (request 100), 4
     * the image-to-PDF screen (request 21). Each success hides the panel first; any other value
     * does nothing.
     */
    public void setPermissDialog(int what, String permissionInfo) {
        if (what == 1) { //照片
            MyPermissionUtils.getInstance(FileAndBoxListActivity.this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutChoosefileUpload.setVisibility(View.GONE);
                    //使用Matisse选择图片
                    MatisseUtil.defaultFrom(FileAndBoxListActivity.this, TAKE_PHOTO);
                }
            });
        } else if (what == 2) { //相机
            MyPermissionUtils.getInstance(FileAndBoxListActivity.this).isPerMissionCamera(FileAndBoxListActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutChoosefileUpload.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putInt("camera_type", 257);
                    // The camera result comes back through this callback rather than
                    // onActivityResult. Missing data ends quietly; a returned uri is recorded and
                    // uploaded at once.
                    TUICore.startActivityForResult(FileAndBoxListActivity.this, CameraActivity.class, bundle, result -> {
                        if (result.getData() == null) {
                            return;
                        }
                        Uri uri = result.getData().getData();
                        if (uri != null) {
                            list.add(uri); //相机拍照返回的图片数据
                            uploadFileByUri(uri);
                        }
                    });
                }
            });
        } else if (what == 3) { //文件
            MyPermissionUtils.getInstance(FileAndBoxListActivity.this).isPerMissionReadAndWrite(this, null, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutChoosefileUpload.setVisibility(View.GONE);
                    startSendFile();
                }
            });
        } else if (what == 4) {
            MyPermissionUtils.getInstance(FileAndBoxListActivity.this).isPerMissionCamera(FileAndBoxListActivity.this, new PermissionCallBack() {
                @Override
                public void successCallBack() {
                    layoutChoosefileUpload.setVisibility(View.GONE);
                    // Request 21: onActivityResult expects the PDF screen to return a File as the
                    // "pdfFile" extra and uploads it.
                    startActivityForResult(new Intent(FileAndBoxListActivity.this, CreatePdfForImgActivity.class)
                            .putExtra("pageFrom", "fileList"), 21);
                }
            });
        }
    }

    @OnClick({
            R.id.img_clearinput, R.id.tv_close_search,
            R.id.layout_choosefile_upload, R.id.layout_choose_photo, R.id.layout_choose_camera, R.id.layout_choose_file,
            R.id.layout_scan_topdf, R.id.tv_nodata_add})
    public void onViewClicked(View view) {
        // Every tap handled here is dropped when isFastDoubleClick returns false.
        if (!ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Clearing the input drops the committed search and reloads page 1 but leaves the
            // search bar open; closing the search bar also hides the keyboard, the cursor and the
            // close button.
            case R.id.img_clearinput:
                etSearch.setText(null);
                queryValue = "";
                page = 1;
                toGetData("", "");
                break;
            case R.id.tv_close_search:
                etSearch.setCursorVisible(false);
                UserUtils.HideKeyboard(view);
                tvCloseSearch.setVisibility(View.GONE);
                etSearch.setText(null);
                queryValue = "";
                page = 1;
                toGetData("", "");
                break;
            // Tapping the panel background closes the upload choices.
            case R.id.layout_choosefile_upload:
                layoutChoosefileUpload.setVisibility(View.GONE);
                break;
            case R.id.layout_choose_photo: //照片
                setPermissDialog(1, "使用该功能，您需打开文件读写权限，才能选择照片上传！");
                break;
            case R.id.layout_choose_camera: //相机
                setPermissDialog(2, "使用该功能，您需打开相机权限，通过相机拍摄上传照片！");
                break;
            case R.id.layout_choose_file: //文件
                setPermissDialog(3, "使用该功能，您需打开文件读写权限，才能选择文件上传！");
                break;
            case R.id.layout_scan_topdf: //拍照生成pdf
                setPermissDialog(4, "使用该功能，您需打开相机权限，通过相机拍摄上传照片合成文件上传！");
                break;
            // The empty-state add button follows the same rules as the title bar add icon.
            case R.id.tv_nodata_add: //+
                adFileOrBox();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the favourite state of the file at position. The request sends the new state
     * (!collectFlag). On success the row's flag is flipped and both adapters are refreshed.
     * Example: collectFlag true sends false, shows the cancel toast and sets the row to false. The
     * cast holds because collect is offered only for files.
     */
    public void fileCollect(String businessId, boolean collectFlag) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("收藏..");
        OkHttpUtils.post("document/collect/generate", new FileAndBoxReq(H5Util.getCompanyId(), businessId, H5Util.getCurUserId(),
                !collectFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                // A null parse hides the loading view and leaves the list as it was.
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage(collectFlag ? "已取消收藏" : "已收藏到网盘-我的收藏");
                    ((FileListBean) listData.get(position)).setCollectFlag(!collectFlag);
                    listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    //分享链接到微信，没有链接时先创建
    public void isHaveLink(String businessId) {
        // The loading view shown here stays up while toCreateLink runs, because then only that
        // request's callbacks hide it. businessType "1" sends the id as a folder, and linkFlag "2"
        // looks up an existing link.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        String businessType = "1";//业务类型 1文件夹 2文件
        String linkFlag = "2";
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(businessId, businessType, linkFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                oneLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (oneLinkRes == null) return;
                if (oneLinkRes.getCode() == 0) {
                    // Checks whether the re-serialised response contains the text "link". If it
                    // does, that link is shared as text; if not, toCreateLink creates one and
                    // shares it in the same way.
                    if (new Gson().toJson(oneLinkRes).contains("link")) {
                        WeChatShareUtil.getInstance(FileAndBoxListActivity.this).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                    } else {
                        toCreateLink(businessId);//创建
                    }
                } else {
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }
            }
        });
    }

    //创建外部链接文件（文件夹或者文件）
    public void toCreateLink(String businessId) {
        // Creates the external link with linkFlag "1". On success it shares the same message as
        // isHaveLink, ending with the new link; on failure it shows the server message.
        String businessType = "1";//业务类型 1文件夹 2文件
        String linkFlag = "1";
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(businessId, businessType, linkFlag,
                false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (fileLinkRes == null) return;
                if (fileLinkRes.getCode() == 0) {
                    WeChatShareUtil.getInstance(FileAndBoxListActivity.this).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }

    //删除提示框
    public void showDeleteDialog() {
        // Confirming runs deleteFileBox or deleteLawWorkFile according to the isFileBox field,
        // which the long press that opened the menu set. Cancel and tapping outside close the
        // dialog with no action.
        new TUIKitDialog(FileAndBoxListActivity.this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(isFileBox ? "此操作将删除该文件夹以及文件夹下所有文件, 是否继续?" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (isFileBox) {
                                deleteFileBox();
                            } else {
                                deleteLawWorkFile();
                            }
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }

    //删除文件夹
    public void deleteFileBox() {
        // Deletes catalogId, the folder last long-pressed. On success it goes back to page 1 and
        // reloads; on failure it shows the server message. A null parse does nothing.
        OkHttpUtils.post("document/fileCatalog/delete?catalogId", new DeleteFileBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    page = 1;
                    toGetData("", queryValue);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Downloads fileUrl into the download directory. Progress and completion reach handler as
     * messages 2 and 1, which show the download text and then hide it.
     */
    private void initDoc(String fileUrl, String fileName) {
        LBFileUtil.downFile(this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long totalSize, long totalProgress, float curSpeed, long remainingTime) {
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Built during construction with no Looper argument, so it uses the looper of the thread that
     * creates the activity. Message 2 shows the download text, 1 hides the loading view, and other
     * values are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    //删除文件
    public void deleteLawWorkFile() {
        // Returns without a request when fileId is empty. The id is sent as a query parameter, and
        // success reloads from page 1.
        if (StringUtil.isEmpty(fileId)) return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    page = 1;
                    toGetData("", queryValue);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    //按页面类型获取列表数据
    public void toGetData(String fromFlag, String queryKey) {
        // Dispatches on pageFlag. private and public use getFileList, msgFile and meetFile use
        // getMsgFileList, the two customer flags use getCustomerFileList, and anything else,
        // including sharedMe and sharedOther, uses getSharedFile. pageFlag must be non-null by the
        // customer check.
        if ("private".equals(pageFlag) || "public".equals(pageFlag)) {
            getFileList(fromFlag, queryKey);
        } else if ("msgFile".equals(pageFlag) || "meetFile".equals(pageFlag)) {
            getMsgFileList(fromFlag, queryKey);
        } else if (pageFlag.equals("caseCustomerFile") || pageFlag.equals("shareCustomerFile")) {
            getCustomerFileList(fromFlag, queryKey);
        } else {
            getSharedFile(fromFlag, queryKey);
        }
    }

    //获取客户文件列表
    public void getCustomerFileList(String fromFlag, String queryKey) {
        loading.setVisibility(View.VISIBLE);
        // The search term comes from the queryValue field, not from queryKey. setData is called in
        // mode 1, which reads folders from catalogPage instead of catalogList.
        OkHttpUtils.post("document/fileInfo/customerFileList", new FileAndBoxReq(H5Util.getCurUserId(), "7", parentId,
                page, 20, queryValue, delegateStatus), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerFileList", jsonStr);
                fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String error) {
                LogUtil.longLog("tljpwderror", error);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileAndBoxRes == null) return;
                layoutNoData.setVisibility(View.GONE);
                setData(1, fromFlag, queryKey);
            }
        });
    }


    public void getFileList(String fromFlag, String queryKey) {
        loading.setVisibility(View.VISIBLE);
        FileAndBoxReq req = null;
        // Public screens send "6" as the first argument and all others send "". Results are
        // filtered by queryKey inside parentId, sorted by name ascending, 20 per page.
        req = new FileAndBoxReq(!StringUtil.isEmpty(pageFlag) && pageFlag.equals("public") ? "6" : "", H5Util.getCurUserId(), parentId,
                page, 20, queryKey, true, true, "ASC", "name");
        OkHttpUtils.post("document/fileInfo/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljpwd", jsonStr);
                fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String error) {
                LogUtil.longLog("tljpwderror", error);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileAndBoxRes == null) return;
                layoutNoData.setVisibility(View.GONE);
                setData(0, fromFlag, queryKey);
            }
        });
    }

    public void getMsgFileList(String fromFlag, String queryKey) {
        loading.setVisibility(View.VISIBLE);
        // With msgFlag "1" the files come from the general file list, without parentId. Any other
        // value loads the conference list by GET. Both results go to setData in mode 0.
        if (msgFlag.equals("1")) {
            OkHttpUtils.post("document/fileInfo/list", new FileAndBoxReq(H5Util.getCurUserId(), page, 20, queryKey, false, true, "ASC", "name"), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljpwd", jsonStr);
                    fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (fileAndBoxRes == null) return;
                    layoutNoData.setVisibility(View.GONE);
                    setData(0, fromFlag, queryKey);
                }
            });
        } else {
            // queryKey is encoded, so search text containing '&' or '=' stays one value.
            OkHttpUtils.get("document/conference/list?" +
                    "userId=" + H5Util.getCurUserId() + "&companyId=" + H5Util.getCompanyId() + "&page=" + page + "&limit=20" +
                    "&queryKey=" + Uri.encode(queryKey) + "&notBackPageFlag=true", new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljpwd", jsonStr);
                    fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
                }

                @Override
                public void httpError(String error) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    if (fileAndBoxRes == null) return;
                    layoutNoData.setVisibility(View.GONE);
                    setData(0, fromFlag, queryKey);
                }
            });
        }
    }

    //获取共享的文件
    public void getSharedFile(String fromFlag, String queryKey) {
        if (loading != null) loading.setVisibility(View.VISIBLE);
        // tab is 2 for sharedMe and 1 otherwise. NextCatalogFlag is true only while no search term
        // is committed (queryValue empty); queryKey is encoded as one value.
        OkHttpUtils.get("document/fileShareInfo/list?tab=" + (!StringUtil.isEmpty(pageFlag) && pageFlag.equals("sharedMe") ? 2 : 1) +
                "&catalogId=" + parentId + "&userId=" + H5Util.getCurUserId() + "&companyId=" + H5Util.getCompanyId() + "&page=" + page + "&limit=20" +
                "&queryKey=" + Uri.encode(queryKey) + "&notBackPageFlag=true&isAllFile=1&NextCatalogFlag=" + StringUtil.isEmpty(queryValue), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcompany", "fileandbox: " + jsonStr);
                fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String error) {
                if (loading != null) loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (loading != null) loading.setVisibility(View.GONE);
                // The empty-state view is hidden before the null check, so a null parse leaves it
                // hidden and the list unchanged.
                layoutNoData.setVisibility(View.GONE);
                if (fileAndBoxRes == null) return;
                setData(0, fromFlag, queryKey);
            }
        });
    }

    /**
     * Merges fileAndBoxRes into listData. Mode 0 reads folders from catalogList and mode 1 from
     * catalogPage. fromFlag "more" or "refresh" stops the matching animation, and any other value
     * stops neither. The empty state and the image list are rebuilt after the adapter update.
     */
    public void setData(int what, String fromFlag, String searchValue) {//what 0 原 1客户
        if (fromFlag.equals("more")) {
            layoutRefresh.finishLoadMore(200);
        } else if (fromFlag.equals("refresh")) {
            layoutRefresh.finishRefresh(200);
        }
        // Cleared even when the response failed, so a failed load adds no images.
        fileDataList.clear();
        if (fileAndBoxRes != null && fileAndBoxRes.getCode() == 0) {
            // Page 1 replaces everything; later pages append to what is already shown.
            if (page == 1) {
                listData.clear();
                imgFileList.clear();
            } else {
                // A later page with no folders and no files steps page back. Example: page 2
                // returns both lists empty, so page goes back to 1 and a "no more" toast shows;
                // the next load-more asks for page 2 again. In mode 0, a non-empty catalogList
                // alone prevents the step-back.
                if (what == 0 && page > 1 && StringUtil.isEmpty(fileAndBoxRes.getCatalogList())
                        && (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                    page = page - 1;
                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                } else if (what == 1 && page > 1 && (fileAndBoxRes.getCatalogPage() == null || StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList()))
                        && (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                    page = page - 1;
                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                }
            }
            // Folders are added only with page 1, so later pages contribute files only.
            if ((what == 0 && page == 1 && !StringUtil.isEmpty(fileAndBoxRes.getCatalogList()))) {
                listData.addAll(fileAndBoxRes.getCatalogList());
            } else if (what == 1 && page == 1 && fileAndBoxRes.getCatalogPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                listData.addAll(fileAndBoxRes.getCatalogPage().getList());
            }
            if (fileAndBoxRes.getPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                listData.addAll(fileAndBoxRes.getPage().getList());
                fileDataList.addAll(fileAndBoxRes.getPage().getList());
            }
        }
        // Only the adapter for the current display mode receives the new data here.
        if (FileBoxListActivity.isShowImg) {
            lvFilebox.setVisibility(View.GONE);
            lvFileimg.setVisibility(View.VISIBLE);
            listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
        } else {
            lvFilebox.setVisibility(View.VISIBLE);
            lvFileimg.setVisibility(View.GONE);
            listAdapter.setData(listData, FileBoxListActivity.isShowImg);
        }
        // The empty-state text depends on the search value: with no search it says there is no
        // data, and with a search it says nothing matched.
        if (StringUtil.isEmpty(listData)) {
            layoutNoData.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(searchValue)) {
                imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                tvNoInfo.setText(R.string.tv_notdata);
            } else {
                imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                tvNoInfo.setText(R.string.tv_notsearch_file);
            }
        }
        // Adds the image files of this response to imgFileList. Because that list is cleared only
        // on page 1, the viewer can page through every image loaded so far.
        if (!StringUtil.isEmpty(fileDataList)) {
            for (int i = 0; i < fileDataList.size(); i++) {
                if (FileUtil.isImage(fileDataList.get(i).getSuffix())) {
                    imgFileList.add(new ImgFileBean(fileDataList.get(i).getFileId(), fileDataList.get(i).getFileName(), fileDataList.get(i).getBusinessFileId(), fileDataList.get(i).getFileUrl(), fileDataList.get(i).getSuffix()));
                }
            }
        }
    }

    /**
     * Typing only shows or hides the clear button. The keyboard search action commits the term,
     * and touching the field opens the search bar's close button.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“SEARCH”键
                    // A blank or whitespace-only term shows a toast and does not search. The
                    // search action is reported as handled in both cases.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        page = 1;
                        queryValue = etSearch.getText().toString().trim();
                        toGetData("", queryValue);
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
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returns false so the EditText still handles the touch itself.
                return false;
            }
        });
    }

    /**
     * Accepts any MIME type from openable sources. onActivityResult reads one uri for request 100.
     */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); //设置类型
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 100);
    }

    //文件点击事件
    public void fileOnClick(View view, String suffix, String fileId, String fileUrl, String fileName, String businessFileId, String fileSize, boolean isCollect) {
        // Images open in the gallery viewer, starting at fileId and able to page through
        // imgFileList. Other files go to openFile with fileFlag 1 on private screens and 0
        // elsewhere.
        if (!StringUtil.isEmpty(suffix) && FileUtil.isImage(suffix)) {
            startActivity(new Intent(this, ImageListShowActivity.class).putExtra("imgType", "http").putExtra("fileId", fileId)
                    .putExtra("imgFileList", (Serializable) imgFileList));
        } else {
            if (pageFlag != null && pageFlag.equals("private")) {
                openFile(context, view, "FileAndBoxListActivity", fileId, fileUrl, fileName, fileSize, suffix, businessFileId, 1, isCollect);
            } else {
                openFile(context, view, "FileAndBoxListActivity", fileId, fileUrl, fileName, fileSize, suffix, businessFileId, 0, isCollect);
            }
        }
    }

    //按文件类型打开文件
    public void openFile(Context context, View view, String pageFrom, String fileId, String fileUrl, String fileName,
                         String fileSize, String fileEndName, String businessfileId, int fileFlag, boolean collectflag) {
        // Picks a viewer by suffix once read/write permission is granted. With no suffix the URL
        // is sent to any app that views it. Office files get a fresh URL from getNewFileUrl before
        // opening. Image, audio and video open in FileShowWebActivity (request 1100). Any other
        // file goes to a chooser.
        MyPermissionUtils.getInstance(this).isPerMissionReadAndWrite(this, view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (TextUtils.isEmpty(fileEndName)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    context.startActivity(intent);
                    return;
                }
                if (!FileUtil.isImage(fileEndName) && !FileUtil.isMusic(fileEndName) && !FileUtil.isVideo(fileEndName)) {
                    if (FileUtil.isOffice(fileEndName)) {
                        MyPermissionUtils.getInstance(FileAndBoxListActivity.this).isPerMissionReadAndWrite(FileAndBoxListActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                getNewFileUrl(1, pageFrom, fileId, fileName, fileSize, businessfileId, fileFlag, collectflag);
                            }
                        });
                    } else { //其他文件交给浏览器打开
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(fileUrl));
                        // The chooser starts only when some activity can handle the URL; otherwise
                        // nothing happens.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.resolveActivity(context.getPackageManager());
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                        }
                    }
                } else { //图片、音频、视频
                    ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                            .putExtra("pageFrom", pageFrom)
                            .putExtra("fileUrl", fileUrl)
                            .putExtra("fileId", fileId)
                            .putExtra("fileName", fileName)
                            .putExtra("fileSize", fileSize)
                            .putExtra("businessFileId", businessfileId)
                            .putExtra("fileFlag", fileFlag)
                            .putExtra("collectFlag", collectflag), 1100);
                }
            }
        });
    }

    ButtomMuneDialog addfileDialog = null;

    /**
     * Builds the add menu each time it is needed. The new-folder entry opens AddFileBoxActivity
     * with request 1001, so a successful return reloads page 1; the upload entry only shows the
     * upload panel.
     */
    public void addFileOrBox() {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        builder.addMenu("新建文件夹", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addfileDialog.cancel();
                // pageFrom and pageTab follow pageFlag: private maps to the mine values,
                // caseCustomerFile to itself, and everything else to the public values. The new
                // folder goes under parentId.
                startActivityForResult(new Intent(FileAndBoxListActivity.this, AddFileBoxActivity.class)
                        .putExtra("pageFrom", pageFlag.equals("private") ? "newFileBox" : pageFlag.equals("caseCustomerFile") ? "caseCustomerFile" : "newFileBox＿public")
                        .putExtra("pageTab", pageFlag.equals("private") ? "mineFile" : pageFlag.equals("caseCustomerFile") ? "caseCustomerFile" : "publicFile")
                        .putExtra("catalogId", parentId), 1001);
            }
        });
        builder.addMenu("上传文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addfileDialog.cancel();
                layoutChoosefileUpload.setVisibility(View.VISIBLE);
            }
        });
        // Invite upload appears only on caseCustomerFile screens with curLevel below 2.
        if (pageFlag != null && pageFlag.equals("caseCustomerFile") && curLevel < 2) {
            builder.addMenu("邀请上传", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addfileDialog.cancel();
                    startActivityForResult(new Intent(FileAndBoxListActivity.this, CustomerBoxInviteUploadActivity.class)
                            .putExtra("pageFrom", "inviteCustomer")
                            .putExtra("catalogId", parentId), 1001);
                }
            });
        }
        // The dialog field is assigned before show, so the entry handlers, which run only after it
        // is shown, can cancel it.
        addfileDialog = builder.create();
        addfileDialog.show();
    }

    ButtomMuneDialog fileDialog = null;

    /**
     * The isFileBox and jurisdiCtion parameters shadow the fields of the same names, so entry
     * visibility and the handlers use the values passed in. Ids and names still come from the
     * selected-item fields. On a public screen with empty or "0" jurisdiction, only the
     * share-to-WeChat entry is offered.
     */
    public void fileLongClick(boolean isFileBox, String jurisdiCtion, String userId) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(this);
        // Only private screens get the internal share entry. It opens SetFileBoxPermissActivity
        // with the folder or file id, and businessType "1" for a folder or "2" for a file.
        if (pageFlag != null && ("private".equals(pageFlag))) {
            builder.addMenu("共享", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    startActivity(new Intent(FileAndBoxListActivity.this, SetFileBoxPermissActivity.class)
                            .putExtra("pageFrom", "sharedFilePermiss")
                            .putExtra("fileName", isFileBox ? catalogName : fileName)
                            .putExtra("businessId", isFileBox ? catalogId : fileId)
                            .putExtra("businessType", isFileBox ? "1" : "2")
                    );
                }
            });
        }
        if (pageFlag != null && (pageFlag.equals("public")) && (StringUtil.isEmpty(jurisdiCtion) || jurisdiCtion.equals("0"))) {
            // Folders are shared as a link through isHaveLink; files are shared as a mini-program
            // card with fileId and fileName.
            builder.addMenu("分享到微信", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    if (isFileBox) {
                        isHaveLink(catalogId);
                    } else {
                        WeChatShareUtil.getInstance(FileAndBoxListActivity.this).shareWXMiniProgram(2, "", H5Util.getCurUserNick()
                                , H5Util.getCurUserId(), "", null, fileId, fileName);
                    }
                }
            });
        } else {
            // Setting permissions is offered only for folders on public screens, and only when the
            // folder's userId equals the current user.
            if (pageFlag != null && (isFileBox) && (pageFlag.equals("public")) && userId.equals(H5Util.getCurUserId())) {//设置文件夹权限，非文件的
                builder.addMenu("设置权限", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivity(new Intent(FileAndBoxListActivity.this, SetFileBoxPermissActivity.class)
                                .putExtra("pageFrom", "addPermiss")
                                .putExtra("businessId", catalogId)
                                .putExtra("businessType", "1")//1是文件夹，2是文件
                        );
                    }
                });
            }
            // Collect applies to files only, on the same pageFlags that stored position and
            // collectFlag on long press. The label follows the stored collectFlag.
            if (pageFlag != null && (!isFileBox) && (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("caseCustomerFile"))) { //文件才有收藏
                builder.addMenu(collectFlag ? "取消收藏" : "收藏", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        fileCollect(fileId, collectFlag);

                    }
                });
            }
            // Copy and move need a private screen, or a public one with jurisdiction "2". Folders
            // send catalogId and files businessFileId. Both use request 1002, and the list
            // refreshes in onResume.
            if (pageFlag != null && (pageFlag.equals("private") || (pageFlag.equals("public") && jurisdiCtion.equals("2")))) {//复制到文件夹
                builder.addMenu("复制", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivityForResult(new Intent(FileAndBoxListActivity.this, ChooseFileBoxActivity.class)
                                .putExtra("pageFrom", pageFlag)
                                .putExtra("businessId", isFileBox ? catalogId : businessFileId)
                                .putExtra("isDir", isFileBox)
                                .putExtra("isCopy", true), 1002);

                    }
                });
            }
            if (pageFlag != null && (pageFlag.equals("private") || (pageFlag.equals("public") && jurisdiCtion.equals("2")))) {//移动到文件夹
                builder.addMenu("移动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivityForResult(new Intent(FileAndBoxListActivity.this, ChooseFileBoxActivity.class)
                                .putExtra("pageFrom", pageFlag)
                                .putExtra("businessId", isFileBox ? catalogId : businessFileId)
                                .putExtra("isDir", isFileBox)
                                .putExtra("isCopy", false), 1002);

                    }
                });
            }
            // Rename is offered on private screens, or on public and sharedMe screens when
            // jurisdiction is "2". It opens AddFileBoxActivity in folder or file rename mode with
            // request 1001.
            if (pageFlag != null && (pageFlag.equals("private") || (pageFlag.equals("public") ||
                    pageFlag.equals("sharedMe")) && jurisdiCtion.equals("2"))) { //修改名字
                builder.addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        if (isFileBox) {
                            startActivityForResult(new Intent(FileAndBoxListActivity.this, AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_filebox")
                                    .putExtra("catalogId", catalogId)
                                    .putExtra("catalogName", catalogName), 1001);
                        } else {
                            startActivityForResult(new Intent(FileAndBoxListActivity.this, AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_file")
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileName", fileName), 1001);
                        }
                    }
                });
            }
            // Online editing needs a file with jurisdiction "2", an office suffix, and an
            // approvalStatus that is empty or "2". Free-text values in the URL (name, file URL,
            // token, user name) are encoded.
            if (!isFileBox && !StringUtil.isEmpty(jurisdiCtion) && jurisdiCtion.equals("2") && !StringUtil.isEmpty(suffix) && FileUtil.isOffice(suffix)
                    && (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2"))) {//只有符合条件的才可以修改
                builder.addMenu("在线编辑", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivity(new Intent(FileAndBoxListActivity.this, ShowWebActivity.class)
                                .putExtra("pageFrom", "officeOnline")
                                .putExtra("fileId", fileId)
                                .putExtra("fileTitle", fileName)
                                .putExtra("caseId", caseIds)
                                .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName) + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(fileUrl)
                                        + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseIds));
                    }
                });
            }
            // Every screen except caseCustomerFile gets this share entry, using the same folder
            // and file split as the public-only branch.
            if (!pageFlag.equals("caseCustomerFile")) {
                builder.addMenu("分享到微信", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        if (isFileBox) {
                            isHaveLink(catalogId);
                        } else {
                            WeChatShareUtil.getInstance(FileAndBoxListActivity.this).shareWXMiniProgram(2, "", H5Util.getCurUserNick()
                                    , H5Util.getCurUserId(), "", null, fileId, fileName);
                        }
                    }
                });
            }

            // Save local is offered for files only and downloads through initDoc.
            if (!isFileBox) {//文件下载到本地
                builder.addMenu("保存本地", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        initDoc(fileUrl, fileName);
                    }
                });
            }
            // On caseCustomerFile screens only the item's owner gets rename, using the same two
            // modes as above.
            if (pageFlag.equals("caseCustomerFile") && userId.equals(H5Util.getCurUserId())) {
                builder.addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        if (isFileBox) {
                            startActivityForResult(new Intent(FileAndBoxListActivity.this, AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_filebox")
                                    .putExtra("catalogId", catalogId)
                                    .putExtra("catalogName", catalogName), 1001);
                        } else {
                            startActivityForResult(new Intent(FileAndBoxListActivity.this, AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_file")
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileName", fileName), 1001);
                        }
                    }
                });
            }
            // Delete is offered for private items, for the owner's own customer files, and for
            // public items with jurisdiction "2". It asks for confirmation before deleting.
            if (pageFlag != null && (pageFlag.equals("private") || (pageFlag.equals("caseCustomerFile") && userId.equals(H5Util.getCurUserId()) ||
                    (pageFlag.equals("public") && jurisdiCtion.equals("2"))))) {//删除：私有文件、本人的客户文件、有权限的公共文件
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        showDeleteDialog();
                    }
                });
            }
        }
        fileDialog = builder.create();
        fileDialog.show();
    }

    NewFileUrlRes newFileUrlRes = null;

    /**
     * Fetches the file's current details before opening it. fileFlag chooses the target: 1 opens
     * TbsActivity (request 1101) with the fresh URL, name and size; 2 opens the online office
     * page; other values do nothing. tab is passed on as that screen's fileFlag extra. An empty
     * fileId shows a toast instead.
     */
    public void getNewFileUrl(int fileFlag, String pageFrom, String fileId, String fileName, String fileSize, String businessfileId, int tab, boolean isCollect) { //获取文件最新地址
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }
        Log.i("tljfileInfo", "fileId:" + fileId);
        OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljfileInfo", "jsonStr:" + jsonStr);
                newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (newFileUrlRes == null) return;
                if (newFileUrlRes.getCode() == 0) {
                    if (newFileUrlRes.getInfo() != null) {
                        // The server's case id is used only when none was taken from the list
                        // item.
                        if (StringUtil.isEmpty(caseIds)) {
                            caseIds = newFileUrlRes.getInfo().getCaseId();
                        }
                        if (fileFlag == 1) {
                            startActivityForResult(new Intent(context, TbsActivity.class)
                                    .putExtra("pageFrom", pageFrom)
                                    .putExtra("fileUrl", newFileUrlRes.getInfo().getFileUrl())
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileName", newFileUrlRes.getInfo().getFileName())
                                    .putExtra("fileSize", newFileUrlRes.getInfo().getFileSize() + "")
                                    .putExtra("businessFileId", businessfileId)
                                    .putExtra("fileFlag", tab)
                                    .putExtra("collectFlag", isCollect)
                                , 1101);
                        } else if (fileFlag == 2) {
                            startActivity(new Intent(FileAndBoxListActivity.this, ShowWebActivity.class)
                                    .putExtra("pageFrom", "officeOnline")
                                    .putExtra("caseId", caseIds)
                                    .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName) + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(newFileUrlRes.getInfo().getFileUrl())
                                            + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseIds));
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the system file picker and returns a single uri.
        if (requestCode == 100) {
            // A cancelled pick returns early. With RESULT_OK, the picker's Intent is expected to
            // carry the chosen uri.
            if (resultCode != RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            list.add(uri); //选择的文件
            listSize = 0;
            uploadFileByUri(uri);
        } else if (requestCode == TAKE_CAMERA) { //1
            // On RESULT_OK the camera branch records and uploads whatever imageUri holds; any
            // exception is printed and skipped.
            if (resultCode == RESULT_OK) {
                try {
                    list.add(imageUri); //相机拍照返回的图片数据
                    listSize = 0;
                    uploadFileByUri(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == TAKE_PHOTO) { //2
            if (resultCode == RESULT_OK) { //选择多张照片时的数据返回
                try {
                    // The photo picker returns its selection as the "extra_result_selection" list.
                    // Each uri is recorded and uploaded separately, so n photos start n uploads.
                    List selectLists = data.getParcelableArrayListExtra("extra_result_selection");
                    if (selectLists != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    listSize = selectedUris.size();
                    listSize = 0;
                    for (int i = 0; i < selectedUris.size(); i++) {
                        list.add(selectedUris.get(i));
                        uploadFileByUri(selectedUris.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21) {
            // Uploads the File returned by the image-to-PDF screen, if present.
            if (resultCode != RESULT_OK) return;
            if (data.getSerializableExtra("pdfFile") != null) {
                toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            page = 1;
            toGetData("", queryValue);
        }
    }

    public void uploadFileByUri(Uri uri) {
        // Converts the uri to a filesystem path, keeps the result in the file field and uploads
        // it. A null path makes new File throw NullPointerException here.
        String filePath = FileUtilUriToPath.getFileAbsolutePath(this, uri);
        Log.i("tljchoose22", "filePath:" + filePath);
        file = new File(filePath);
        toUpLoadFile(file);
    }

    public void toUpLoadFile(File file) {
        // Nothing happens when the file or the loading view is null.
        if (file != null) {
            if (loading != null) {
                loading.setVisibility(View.VISIBLE);
                loading.setText(getString(R.string.tv_loading_upload));
                OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa", "jsonStr:" + jsonStr);
                        // An upload helper reply of "fail" hides the loading view and parses
                        // nothing.
                        if (jsonStr.equals("fail")) {
                            loading.setVisibility(View.GONE);
                            return;
                        }
                        uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);

                    }

                    @Override
                    public void callBack() {
                        // On success, registers the uploaded file under the current folder through
                        // saveFile. On a non-zero code it shows the server message. A null
                        // uploadRes only hides the loading view.
                        loading.setVisibility(View.GONE);
                        if (uploadRes != null) {
                            if (uploadRes.code == 0) {
                                try {
                                    addFileReq = new AddFileReq();
                                    addFileReq.setUserId(H5Util.getCurUserId());
                                    addFileReq.setCompanyId(H5Util.getCompanyId());
                                    addFileReq.setFileUrl(uploadRes.fileUrl);
                                    addFileReq.setFileId(uploadRes.fileId);
                                    // Uses the method parameter's name, not the file field, since
                                    // the parameter shadows it.
                                    addFileReq.setFileName(file.getName());
                                    addFileReq.setSize(uploadRes.fileSize);
                                    addFileReq.setSourceType("3");
                                    // Private, public, caseCustomerFile and sharedMe uploads are
                                    // filed under parentId with webFlag "2". A company screen uses
                                    // webFlag "1" and no catalog. Other screens set no webFlag.
                                    if (pageFlag != null && (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("caseCustomerFile") || pageFlag.equals("sharedMe"))) {
                                        addFileReq.setWebFlag("2");
                                        addFileReq.setWebCatalogId(parentId);
                                    } else if (pageFlag != null && pageFlag.equals("company")) {
                                        addFileReq.setWebFlag("1");
                                    }
                                    addFileReq.setTeamFileFlag(true);
                                    saveFile(addFileReq);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtil.toastShortMessage(uploadRes.msg);
                                loading.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }
    }

    //自定义广播处理
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from page 1 with the committed search term.
            if (intent.getAction().equals("CREATE_PUBLIC_FILEBOX")) { //新建公共文件夹后刷新
                page = 1;
                toGetData("", queryValue);
            }
        }
    }

    /**
     * Sends the single registration as a one-element list. On success it reloads with the current
     * page value and search term; on failure it shows the server message.
     */
    public void saveFile(AddFileReq addFileReq) {
        listAdd.clear();
        listAdd.add(addFileReq);
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/saveList", listAdd, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljcompany", jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    toGetData("", queryValue);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }
}
