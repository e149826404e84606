/*
 * Shows the current user's private files and folders as a paged, searchable list or two-column
 * grid, and runs every per-item action from a long-press menu. getPrivateFile posts the query for
 * the current page and rebuilds listData, the one list both adapters are built on. onResume,
 * pull-to-refresh, search, deletes and the copy, move and rename screens returning OK all reset
 * page to 1 and call it again. Click and long-press callbacks first copy the chosen item's ids,
 * name, URL, suffix and size into fields; the menu handlers, fileOnClick and the collect and
 * delete requests read those fields later, so a selection must be stored before any action runs.
 * Each request parses its JSON in jsonAnalysis into a response field and acts on it in callBack.
 */
package io.dcloud.lvbao.function.filebox;

import android.app.Activity;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.ImageListShowActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.MessageTransmitActivity;
import io.dcloud.lvbao.chat.entity.ImgFileBean;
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
import io.dcloud.lvbao.imutils.FileUtil;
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
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MineFileBoxFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled from the fragment arguments in onCreate; newInstance is what puts them there.
     */
    String mParam1;
    String mParam2;
    View mBaseView = null;
    SmartRefreshLayout layout_refresh;
    RecyclerView lv_filebox, lv_fileimg;
    EditText etSearch;
    ImageView imgClearinput, imgNoInfo;
    TextView tv_nodata_add, tvNoInfo, tvCloseSearch;
    Loading loading;
    LinearLayout layout_no_data;
    /**
     * Shared by the collect request and both delete requests: each jsonAnalysis overwrites it, and
     * the matching callBack then reads it.
     */
    BaseResult baseResult = null;
    /**
     * The folder last clicked or long-pressed, set by the folder callbacks and read by the menu
     * handlers and deleteFileBox.
     */
    String catalogId = "", catalogName = "";
    /**
     * fileLinkRes holds the reply from creating an external link, and oneLinkRes holds the reply
     * from looking up an existing one.
     */
    FileLinkRes fileLinkRes = null, oneLinkRes = null;
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;
    /**
     * Folders (FileBoxBean) come first, followed by files (FileListBean) in page order;
     * fileCollect relies on this when it casts the entry at a file's adapter position to
     * FileListBean.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    CompanyFileRes fileAndBoxRes = null;
    /**
     * One-based page number: reset to 1 for a full reload, increased before a load-more, and put
     * back when a later page comes back empty.
     */
    int page = 1;
    /**
     * Every png, jpg and jpeg file loaded so far, across all pages; it is cleared on page 1 and
     * handed whole to the image viewer in fileOnClick.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * Files from the latest response only, because callBack clears it on every reply; it is used
     * to pick out the images for imgFileList.
     */
    List<FileListBean> fileDataList = new ArrayList<>();
    String queryValue = "";
    String suffix = "";//文件类型
    String approvalStatus = "";//合同审批状态
    /**
     * fileUrl, fileName, fileSize and fileId describe the file last clicked or long-pressed; every
     * new selection overwrites them.
     */
    String fileUrl = "";
    String fileName = "";
    String businessFileId = "";//共享id
    String fileSize = "";
    String fileId = "";
    /**
     * Taken from the selected item, or filled from the info reply in getNewFileUrl when the item
     * had none.
     */
    String caseIds = "";
    /**
     * Adapter position of the long-pressed file; fileCollect uses it to update that entry's
     * collect flag once the server accepts the change.
     */
    int position = 0;
    /**
     * collectFlag is whether the long-pressed file is currently collected. isFileBox is whether
     * the last long-press was on a folder; showDeleteDialog reads it to choose the title and the
     * delete request.
     */
    boolean collectFlag = true, isFileBox = true;
    /**
     * Local folder for downloads, taken from TUIKitConstants.getSavePath in initView and passed to
     * LBFileUtil.downFile.
     */
    private String download = "";
    OnAddFileOrFileBoxListener onAddFileOrFileBoxListener = null;
    /**
     * The menu opened by the latest long-press; each long-press builds a new one and stores it
     * here so the menu handlers can cancel it.
     */
    ButtomMuneDialog fileDialog = null;
    /**
     * Reply of the file-info request; getNewFileUrl opens or edits the file using the URL in this
     * reply.
     */
    NewFileUrlRes newFileUrlRes = null;

    /**
     * Stores both strings in the argument Bundle rather than in fields, so they survive when the
     * fragment is recreated; onCreate reads them back.
     */
    public static MineFileBoxFragment newInstance(String param1, String param2) {
        MineFileBoxFragment fragment = new MineFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_file_andbox, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. Message
     * 1 hides the loading view; message 2 shows it with the downloading text. initDoc sends both
     * from the download callbacks.
     */
    public Handler handler =new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what ==1){
                loading.setVisibility(View.GONE);
            }else  if(msg.what ==2){
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Binds the views, sets up the list and the grid over the shared listData, and wires refresh,
     * click and search listeners; getPrivateFile returns early until this has set loading.
     */
    private void initView(View view) {
        download = TUIKitConstants.getSavePath(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_filebox = view.findViewById(R.id.lv_filebox);
        lv_filebox.setLayoutManager(manager);
        lv_fileimg = view.findViewById(R.id.lv_fileimg);
        // The grid that is shown when FileBoxListActivity.isShowImg is true uses two columns.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        lv_fileimg.setLayoutManager(manager1);
        loading = view.findViewById(R.id.loading);
        tv_nodata_add = view.findViewById(R.id.tv_nodata_add);
        tvNoInfo = view.findViewById(R.id.tv_no_info);
        imgNoInfo = view.findViewById(R.id.img_no_info);
        layout_no_data = view.findViewById(R.id.layout_no_data);
        layout_refresh = view.findViewById(R.id.layout_refresh);
        etSearch = view.findViewById(R.id.et_search);
        imgClearinput = view.findViewById(R.id.img_clearinput);
        tvCloseSearch = view.findViewById(R.id.tv_close_search);
        // Pull-to-refresh reloads page 1 with the current query and passes "refresh", so callBack
        // ends the refresh animation.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPrivateFile("refresh", queryValue);
            }
        });
        // page is increased before the request; if that page turns out to be empty, getPrivateFile
        // lowers it again, so the next load-more asks for the same page.
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getPrivateFile("more", queryValue);
            }
        });
        // Both adapters take the same listData instance and the "private" flag. getPrivateFile
        // hands data only to the adapter that is visible, while fileCollect refreshes both.
        listAdapter = new FileAndBoxListAdapter(listData, getActivity(), "private");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, getActivity(), "private");
        lv_filebox.setAdapter(listAdapter);
        lv_fileimg.setAdapter(listImgAdapter);
        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean item, boolean flag) {
                // The item's fields are copied before the double-click gate, so the selection is
                // updated even when no action follows; fileOnClick runs only when
                // ButtonUtils.isFastDoubleClick() returns true.
                caseIds = item.getCaseId();
                suffix = item.getSuffix();
                fileUrl = item.getFileUrl();
                fileName = item.getFileName();
                fileId = item.getFileId();
                businessFileId = item.getBusinessFileId();
                fileSize = item.getFileSize();
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lv_filebox, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, flag);
                }
            }

            //长按文件
            @Override
            public void onSelectLongClickListener(int position, FileListBean item, boolean collectFlag) {
                // A long-press on a file records its collect state and position, then clears
                // isFileBox so the menu offers the file-only actions.
                MineFileBoxFragment.this.collectFlag = collectFlag;
                MineFileBoxFragment.this.position = position;
                caseIds = item.getCaseId();
                suffix = item.getSuffix();
                fileUrl = item.getFileUrl();
                fileName = item.getFileName();
                fileId = item.getFileId();
                businessFileId = item.getBusinessFileId();
                fileSize = item.getFileSize();
                isFileBox = false;
                fileLongClick(isFileBox);
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean item, boolean flag) {
                // A tap on a folder opens it in FileAndBoxListActivity in private mode, passing
                // its id, its name as the title and its level.
                catalogId = item.getCatalogId();
                catalogName = item.getCatalogName();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("pageFlag", "private")
                            .putExtra("catalogId", catalogId)
                            .putExtra("curLevel", item.getCurLevel()));//当前文件夹等级
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean item) {
                // A long-press on a folder sets isFileBox, so the menu and the delete dialog act
                // on catalogId and catalogName.
                catalogId = item.getCatalogId();
                catalogName = item.getCatalogName();
                isFileBox = true;
                fileLongClick(isFileBox);
            }
        });
        // The grid adapter's callbacks store the selection the same way as the list adapter's, but
        // fileOnClick receives the grid view for the permission check.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean item, boolean flag) {
                caseIds = item.getCaseId();
                suffix = item.getSuffix();
                fileUrl = item.getFileUrl();
                fileName = item.getFileName();
                fileId = item.getFileId();
                businessFileId = item.getBusinessFileId();
                fileSize = item.getFileSize();
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lv_fileimg, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, flag);
                }
            }

            //长按文件
            @Override
            public void onSelectLongClickListener(int position, FileListBean item, boolean collectFlag) {
                MineFileBoxFragment.this.collectFlag = collectFlag;
                MineFileBoxFragment.this.position = position;
                caseIds = item.getCaseId();
                suffix = item.getSuffix();
                fileUrl = item.getFileUrl();
                fileName = item.getFileName();
                fileId = item.getFileId();
                businessFileId = item.getBusinessFileId();
                fileSize = item.getFileSize();
                isFileBox = false;
                fileLongClick(isFileBox);
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean item) {
                catalogId = item.getCatalogId();
                catalogName = item.getCatalogName();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("pageFlag", "private")
                            .putExtra("catalogId", catalogId)
                            .putExtra("curLevel", item.getCurLevel()));//当前文件夹等级
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean item) {
                catalogId = item.getCatalogId();
                catalogName = item.getCatalogName();
                isFileBox = true;
                fileLongClick(isFileBox);
            }
        });
        // The clear-input, close-search and empty-state add buttons all go to onClick below.
        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);
        tv_nodata_add.setOnClickListener(this);
        // Records a usage log entry saying that the private-files tab was opened.
        SaveSysLogUtils.saveUsedLog("网盘", "网盘-私有文件", "切换到私有文件");
        setSearchListener();
    }

    /**
     * Reloads page 1 with the current query on every resume, so changes made on other screens
     * appear; the empty refresh tag means no animation needs ending.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getPrivateFile("", queryValue);
    }

    @Override
    public void onClick(View view) {
        // Each button acts only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Clearing the input also drops the query and reloads page 1 without a filter.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getPrivateFile("", "");
                    break;
                // Closing the search also hides the keyboard and cursor and hides this button,
                // then reloads the list without a filter as the clear button does.
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getPrivateFile("", "");
                    break;
                // The add button on the empty view is handed to the host through the listener;
                // nothing happens if no listener is set.
                case R.id.tv_nodata_add:
                    if (onAddFileOrFileBoxListener != null) {
                        onAddFileOrFileBoxListener.addFileOrFileBoxClick();
                    }
                    break;
            }
        }
    }

    public void setOnAddFileOrFileBoxListener(OnAddFileOrFileBoxListener listener) {
        onAddFileOrFileBoxListener = listener;
    }

    /**
     * Implemented by the host and set through setOnAddFileOrFileBoxListener, so it can offer to
     * add a file or folder when the list is empty.
     */
    interface OnAddFileOrFileBoxListener {
        void addFileOrFileBoxClick();
    }

    /**
     * Builds a new bottom menu. The isFileBox parameter is captured by the handlers, while names,
     * ids and flags are read from the fields when a menu item is tapped. Folders get share, copy,
     * move, rename, WeChat share and delete. Files also get collect, online editing for office
     * types, forward and save local.
     */
    public void fileLongClick(boolean isFileBox) {
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        builder.addMenu("共享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler cancels the menu through the fileDialog field, which is assigned
                // at create time before any item can be tapped.
                fileDialog.cancel();
                // Sharing sends fileId for a file, whereas copy and move below send
                // businessFileId.
                startActivity(new Intent(getContext(), SetFileBoxPermissActivity.class)
                        .putExtra("pageFrom", "sharedFilePermiss")
                        .putExtra("fileName", isFileBox ? catalogName : fileName)
                        .putExtra("businessId", isFileBox ? catalogId : fileId)
                        .putExtra("businessType", isFileBox ? "1" : "2"));//1.文件夹 2.文件
            }
        });
        if (!isFileBox) {
            // The label follows collectFlag: a collected file offers "取消收藏" (uncollect) and an
            // uncollected file offers "收藏" (collect).
            builder.addMenu(collectFlag ? "取消收藏" : "收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    fileCollect(fileId, collectFlag);
                }
            });
        }
        builder.addMenu("复制", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Copy and move open the same folder chooser and differ only in isCopy. Request
                // code 1002 makes onActivityResult reload the list when the chooser returns OK.
                startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                        .putExtra("pageFrom", "private")
                        .putExtra("businessId", isFileBox ? catalogId : businessFileId)
                        .putExtra("isDir", isFileBox)
                        .putExtra("isCopy", true), 1002);
            }
        });
        builder.addMenu("移动", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                        .putExtra("pageFrom", "private")
                        .putExtra("businessId", isFileBox ? catalogId : businessFileId)
                        .putExtra("isDir", isFileBox)
                        .putExtra("isCopy", false), 1002);
            }
        });
        builder.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                if (isFileBox) {
                    // Rename opens AddFileBoxActivity in folder or file mode. Request code 1001
                    // makes onActivityResult reload the list on OK.
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_filebox")
                            .putExtra("catalogId", catalogId)
                            .putExtra("catalogName", catalogName), 1001);
                } else {
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file")
                            .putExtra("fileId", fileId)
                            .putExtra("fileName", fileName), 1001);
                }
            }
        });
        // Online editing is offered only for a file whose suffix passes FileUtil.isOffice, and
        // only while approvalStatus is empty or "2".
        if (!isFileBox && !StringUtil.isEmpty(suffix) && FileUtil.isOffice(suffix) &&
                (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2"))) {
            builder.addMenu("在线编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    // In the editor URL, the file name, file URL, token and nickname go through
                    // Uri.encode; fileId, userId and caseId are appended as they are.
                    startActivity(new Intent(getContext(), ShowWebActivity.class)
                            .putExtra("pageFrom", "officeOnline")
                            .putExtra("fileId", fileId)
                            .putExtra("fileTitle", fileName)
                            .putExtra("caseId", caseIds)
                            .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName)
                                    + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(fileUrl) +
                                    "&openWpsFlag="+ ConstantUtils.openWpsFlag+"&token=" + Uri.encode(H5Util.getCurToken())
                                    + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick())
                                    + "&caseId=" + caseIds));
                }
            });
        }
        builder.addMenu("分享到微信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // A folder first looks for an existing external link through isHaveLink. A file is
                // shared through WeChat with the current user and the file's id and name.
                if (isFileBox)
                    isHaveLink(catalogId);
                else {
                    WeChatShareUtil.getInstance(getContext()).shareWXMiniProgram(2, "", H5Util.getCurUserNick(), H5Util.getCurUserId(), "", null, fileId, fileName);
                }
            }
        });
        if (!isFileBox) {
            builder.addMenu("转发律宝好友", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    // Forwards the selected file's URL, name, ids and size to
                    // MessageTransmitActivity, started with FLAG_ACTIVITY_NEW_TASK.
                    Log.i("tljFilePath", "fileUrl:" + fileUrl + "-====" + fileSize+ "-====" + fileName);
                    startActivity(new Intent(getContext(), MessageTransmitActivity.class)
                            .putExtra("fileType","file")
                            .putExtra("filePath",fileUrl)
                            .putExtra("fileName",fileName)
                            .putExtra("fileId",fileId)
                            .putExtra("fileSize",fileSize)
                            .putExtra("businessFileId",businessFileId)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
            builder.addMenu("保存本地", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    // Saves the selected file through initDoc, using fileUrl and fileName as
                    // stored at long-press time.
                    initDoc(fileUrl, fileName);
                }
            });
        }
        builder.addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                // Deleting goes through a confirmation dialog; showDeleteDialog chooses the target
                // from the isFileBox field.
                showDeleteDialog();
            }
        });
        // The dialog is stored before it is shown, so the handlers above can cancel it.
        fileDialog = builder.create();
        fileDialog.show();
    }

     /**
      * Fetches the file's current info by id before acting, so the stored URL is never used
      * directly. If the id is empty it shows a toast and stops. flag 1 opens the file through
      * openFile and flag 2 opens the online editor; fileOnClick passes 1.
      */
     public void getNewFileUrl(View view,int flag,String fileId,boolean collectflag) {
         if (StringUtil.isEmpty(fileId)) {
             ToastUtil.toastLongMessage("未获取文件Id");
             return;
         }
         Log.i("tljfileInfo", "fileId:" + fileId);
         // The id travels in the path and the body is an empty BaseReqObj.
         OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
             @Override
             public void jsonAnalysis(String jsonStr) {
                 Log.i("tljfileInfo", "jsonStr:" + jsonStr);
                 newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);
             }

             @Override
             public void httpError(String errorMessage) {
                 loading.setVisibility(View.GONE);
             }

             @Override
             public void callBack() {
                 // Nothing happens if the reply could not be parsed; a non-zero code shows the
                 // server message instead.
                 if (newFileUrlRes == null) return;
                 if (newFileUrlRes.getCode() == 0) {
                     if (newFileUrlRes.getInfo() != null) {
                         // caseIds keeps the value from the list item and is taken from the reply
                         // only when it was empty.
                         if (StringUtil.isEmpty(caseIds))
                             caseIds = newFileUrlRes.getInfo().getCaseId();
                         if (flag == 1) {
                             // Opens the file with the URL, name, size and businessFileId from the
                             // reply but with the suffix field from the selection. The size
                             // becomes a string through + "", and the pageFrom tag and fileFlag 1
                             // are passed along.
                             openFile(getContext(), view, "fileListActivity",
                                     fileId, newFileUrlRes.getInfo().getFileUrl(), newFileUrlRes.getInfo().getFileName(),
                                     newFileUrlRes.getInfo().getFileSize() + "", suffix, newFileUrlRes.getInfo().getBusinessFileId(), 1, collectflag);
                         } else if (flag == 2) {
                             // The editor URL combines the fileName field with the file URL from
                             // the reply, encoded the same way as the online-edit menu item.
                             startActivity(new Intent(getActivity(), ShowWebActivity.class)
                                     .putExtra("pageFrom", "officeOnline")
                                     .putExtra("caseId", caseIds)
                                     .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName) +
                                             "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(newFileUrlRes.getInfo().getFileUrl()) +
                                             "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken())
                                             + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick())
                                             + "&caseId=" + caseIds));
                         }
                     }
                 } else {
                     ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                 }
             }
         });
     }

    /**
     * 下载文件到本地
     */
    private void initDoc(String fileUrl,String fileName) {
        // Every progress callback posts message 2, which keeps the downloading text on screen, and
        // success posts message 1 to hide it; the Handler applies both on its looper thread.
        LBFileUtil.downFile(getActivity(), fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downloadProgress(long mTotal, long total, float progress, long speed) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
            }
        });
    }

    //是否存在该文件生成的外链
    public void isHaveLink(String businessId) {
        // Shows the loading view while asking whether an external link already exists for this
        // folder; callBack hides it before deciding what to do next.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(businessId, "1", "2"),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);
                        oneLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (oneLinkRes == null)
                            return;
                        if (oneLinkRes.getCode() == 0) {
                            // Whether a link exists is decided by re-serialising the whole reply
                            // and checking for the text "link". If present, the existing link is
                            // shared as WeChat text; otherwise toCreateLink makes a new one.
                            if (new Gson().toJson(oneLinkRes).contains("link"))
                                WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                            else
                                toCreateLink(businessId);
                        } else {
                            ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                        }
                    }
                });
    }

    //收藏文件
    public void fileCollect(String fileId, boolean collectFlag) {
        // Sends !collectFlag as the wanted state. Example: a collected file (collectFlag true)
        // sends false, and on success the toast says the collection was cancelled.
        loading.setVisibility(View.VISIBLE);
        loading.setText("收藏..");
        OkHttpUtils.post("document/collect/generate", new FileAndBoxReq(H5Util.getCompanyId(),fileId, H5Util.getCurUserId(), !collectFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMessage) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage(!collectFlag ? "已收藏到网盘-我的收藏" : "已取消收藏");
                    ((FileListBean) listData.get(position)).setCollectFlag(!collectFlag);
                    listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    //生成外链
    public void toCreateLink(String businessId) {
        // Called by isHaveLink when no link exists; on success it shares the same message text as
        // the existing-link path, with the newly created link.
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(businessId, "1", "1",
                        false,H5Util.getCompanyId(),"2",H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);
                        fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (fileLinkRes == null)
                            return;
                        if (fileLinkRes.getCode() == 0) {
                            WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                        } else {
                            ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                        }
                    }
                });
    }

    //私有库删除文件
    public void deleteLawWorkFile() {
        // Returns quietly when no file id is stored. The id is sent as a query parameter in a GET,
        // and success reloads page 1 with the current query.
        if (StringUtil.isEmpty(fileId))
            return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMessage) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    page = 1;
                    getPrivateFile("", queryValue);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    public void showDeleteDialog() {
        // The title and the request on confirm both follow the isFileBox field at the moment of
        // the tap. Confirming is gated by ButtonUtils.isFastDoubleClick(), and cancelling does
        // nothing besides closing.
        new TUIKitDialog(getActivity()).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(isFileBox ? "此操作将删除该文件夹以及文件夹下所有文件, 是否继续?" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (isFileBox)
                                deleteFileBox();
                            else
                                deleteLawWorkFile();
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

    //私有库--删除文件夹
    public void deleteFileBox() {
        // The folder id goes in the DeleteFileBoxReq body. Unlike the file delete, no loading view
        // is shown first; success reloads page 1 with the current query.
        OkHttpUtils.post("document/fileCatalog/delete?catalogId", new DeleteFileBoxReq(catalogId),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (baseResult == null) return;
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage("删除成功！");
                            page = 1;
                            getPrivateFile("", queryValue);
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Lets the host force a reload of page 1 with the search text currently kept in queryValue.
     */
    public void toRefreshList() {
        page = 1;
        getPrivateFile("", queryValue);
    }

    /**
     * The refresh tag chooses which animation callBack ends: "more" ends load-more, "refresh" ends
     * pull-to-refresh, and any other value ends neither. The queryValue parameter hides the field,
     * so the empty-state check uses what the caller passed.
     */
    public void getPrivateFile(final String refresh, String queryValue) {
        // loading is null until initView has run, and then no request is sent.
        if (loading == null)
            return;
        loading.setVisible();
        // Posts the current user id, the page field and the query; callBack below merges the reply
        // into listData.
        OkHttpUtils.post("document/fileInfo/list",
                new FileAndBoxReq(H5Util.getCurUserId(), "0", page, 20, queryValue,
                        true, true,
                        false, "ASC"
                        , "name"), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljpwd", jsonStr);
                        fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
                    }

                    @Override
                    public void httpError(String errorMessage) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // The loading view, the empty view and the animations are reset before the
                        // null check, so the spinner stops even when the reply could not be
                        // parsed.
                        loading.setVisibility(View.GONE);
                        layout_no_data.setVisibility(View.GONE);
                        if (refresh.equals("more"))
                            layout_refresh.finishLoadMore(200);
                        else if (refresh.equals("refresh"))
                            layout_refresh.finishRefresh(200);
                        if (fileAndBoxRes == null)
                            return;
                        fileDataList.clear();
                        if (fileAndBoxRes.getCode() == 0) {
                            // Page 1 clears both lists so the reply replaces them. A later page
                            // with no folders and no files lowers page and shows the no-more
                            // toast. Example: page 2 comes back empty, page returns to 1, nothing
                            // is cleared or added, and the next load-more asks for page 2 again.
                            if (page == 1) {
                                listData.clear();
                                imgFileList.clear();
                            } else if (page > 1 && StringUtil.isEmpty(fileAndBoxRes.getCatalogList()) &&
                                    (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                                page--;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                            // Folders are added only for page 1, which keeps them ahead of every
                            // file.
                            if (page == 1) {
                                if (!StringUtil.isEmpty(fileAndBoxRes.getCatalogList()))
                                    listData.addAll(fileAndBoxRes.getCatalogList());
                            }
                            // Files are appended to the displayed list and also kept in
                            // fileDataList for the image scan below.
                            if (fileAndBoxRes.getPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                                fileDataList.addAll(fileAndBoxRes.getPage().getList());
                                listData.addAll(fileAndBoxRes.getPage().getList());
                            }
                            // The static FileBoxListActivity.isShowImg chooses between the grid
                            // and the list; only the chosen adapter receives the data.
                            if (FileBoxListActivity.isShowImg) {
                                lv_filebox.setVisibility(View.GONE);
                                lv_fileimg.setVisibility(View.VISIBLE);
                                listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            } else {
                                lv_filebox.setVisibility(View.VISIBLE);
                                lv_fileimg.setVisibility(View.GONE);
                                listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            }
                            // An empty result shows the empty view: with no query it shows the
                            // no-data image and text, and with a query it shows the
                            // no-search-result ones.
                            if (StringUtil.isEmpty(listData)) {
                                layout_no_data.setVisibility(View.VISIBLE);
                                if (StringUtil.isEmpty(queryValue)) {
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                                    tvNoInfo.setText(R.string.tv_notdata);
                                } else {
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                                    tvNoInfo.setText(R.string.tv_notsearch_file);
                                }
                            }
                            if (!StringUtil.isEmpty(fileDataList)) {
                                for (int i = 0; i < fileDataList.size(); i++) {
                                    // The suffix must equal "png", "jpg" or "jpeg" exactly, so an
                                    // upper-case suffix such as "PNG" is not added to the viewer
                                    // list.
                                    if ("png".equals(fileDataList.get(i).getSuffix()) || "jpg".equals(fileDataList.get(i).getSuffix()) ||
                                            "jpeg".equals(fileDataList.get(i).getSuffix())) {
                                        imgFileList.add(new ImgFileBean(fileDataList.get(i).getFileId(),
                                                fileDataList.get(i).getFileName(), fileDataList.get(i).getBusinessFileId(),
                                                fileDataList.get(i).getFileUrl(), fileDataList.get(i).getSuffix()));
                                    }
                                }
                            }
                        } else {
                            ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Only the lower-case suffixes png, jpg and jpeg count as images. Any other file, or a file
     * with no suffix, is fetched again through getNewFileUrl. Images open the viewer with the
     * selected fileId and every image collected so far.
     */
    public void fileOnClick(View view, String suffix, String fileId, String fileUrl, String fileName,
                            String businessFileId, String fileSize, boolean collectFlag) {
        if (StringUtil.isEmpty(suffix) || !(suffix.equals("png") || suffix.equals("jpg") || suffix.equals("jpeg"))) {
            getNewFileUrl(view,1,fileId,collectFlag);
            return;
        }
        startActivity(new Intent(getContext(), ImageListShowActivity.class)
                .putExtra("imgType", "http")
                .putExtra("fileId", fileId)
                .putExtra("imgFileList", (Serializable) imgFileList));
    }

    //打开文件
    public void openFile(final Context context, View view, String pageFrom,
                         String fileId, String fileUrl, String fileName, String fileSizex, String suffix,
                         String businessfileId, int fileFlag, boolean collectflag) {
        Log.i("tljFilePath", "fileUrl:" + fileUrl + "-====" + fileSizex + "-====" + fileName + "-====" + suffix);
        // When the suffix is empty, the extension is taken from the URL through
        // FileUtil.getSuffix.
        final String finalFileEndName = StringUtil.isEmpty(suffix) ? FileUtil.getSuffix(fileUrl) : suffix;
        // All the opening branches run only after the read-write permission check calls
        // successCallBack.
        MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite(getActivity(), view,
                new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        // The branches are tried in order: no extension opens the URL with
                        // ACTION_VIEW; image, audio and video open FileShowWebActivity with
                        // request code 1100; office files open TbsActivity with request code 1101.
                        // These two are started on the Activity, so their results reach the
                        // activity and not this fragment.
                        if (TextUtils.isEmpty(finalFileEndName)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setData(Uri.parse(fileUrl));
                            context.startActivity(intent);
                        } else if (FileUtil.isImage(finalFileEndName) || FileUtil.isMusic(finalFileEndName) || FileUtil.isVideo(finalFileEndName)) {
                            ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                                            .putExtra("pageFrom", pageFrom)
                                            .putExtra("fileUrl", fileUrl)
                                            .putExtra("fileId", fileId)
                                            .putExtra("fileName", fileName)
                                            .putExtra("fileSize", fileSizex)
                                            .putExtra("businessFileId", businessfileId)
                                            .putExtra("fileFlag", fileFlag)
                                            .putExtra("collectFlag", collectflag),
                                    1100);
                        } else if (FileUtil.isOffice(finalFileEndName)) {
                            // Office files go through a second permission check, against
                            // getActivity(), before TbsActivity is opened.
                            MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                                @Override
                                public void successCallBack() {
                                    ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class)
                                                    .putExtra("pageFrom", pageFrom)
                                                    .putExtra("fileUrl", fileUrl)
                                                    .putExtra("fileId", fileId)
                                                    .putExtra("fileName", fileName)
                                                    .putExtra("fileSize", fileSizex)
                                                    .putExtra("businessFileId", businessfileId)
                                                    .putExtra("fileFlag", fileFlag)
                                                    .putExtra("collectFlag", collectflag),
                                            1101);
                                }
                            });
                        } else {
                            // Any other type opens the URL through a chooser, but only when some
                            // activity can handle it; otherwise nothing happens.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setData(Uri.parse(fileUrl));
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                intent.resolveActivity(context.getPackageManager());
                                context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                            }
                        }
                    }
                });
    }


    // 设置搜索的监听事件
    public void setSearchListener() {
        // The text watcher shows the clear icon while there is text and hides it when the field is
        // empty; searching itself waits for the keyboard action.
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
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The search key trims the text. Empty text shows a toast and leaves the list
                // alone; otherwise it hides the keyboard, resets page and loads with the new
                // query. Returning true consumes the search key, and other actions return false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String charSequence = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(charSequence)) {
                        UserUtils.HideKeyboard(textView);
                        etSearch.setCursorVisible(false);
                        page = 1;
                        queryValue = etSearch.getText().toString().trim();
                        getPrivateFile("", queryValue);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Touching the box shows the cursor and the close button. Returning false lets the
        // EditText still handle the touch, so focus and the keyboard work as usual.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1001 || requestCode == 1002) && resultCode == getActivity().RESULT_OK) {
            page = 1;
            getPrivateFile("refresh",queryValue);
        }
    }
}
