/*
 * Shows a paged, searchable list of shared folders and files from the "document/fileInfo/list"
 * endpoint, and lets the user open, share, copy, move, rename, edit online, save or delete them.
 * getPublicFile is the single loader. Refresh, load more, search, resume, delete and returned
 * activity results all reset or move the page field and then call it. Its callback rebuilds
 * listData, which both the list adapter and the grid adapter display. Taps and long presses first
 * copy the chosen item's ids and names into fragment fields, which later menu items, dialogs and
 * requests read, so the item touched last decides what they act on.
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

/**
 * 公共目录
 */
public class PublicFileBoxFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled from the "param1" and "param2" arguments in onCreate.
     */
    String value1;
    String value2;
    View mBaseView = null;

    LinearLayout layout_no_data;
    ImageView imgNoInfo;

    TextView tvNoInfo, tv_nodata_add;

    /**
     * Overlay shown while requests and downloads run; their callbacks hide it again.
     */
    Loading loading;
    SmartRefreshLayout layout_refresh;


    /**
     * lv_filebox and lv_fileimg display the same listData, one as a vertical list and one as a
     * two-column grid; getPublicFile makes exactly one of them visible.
     */
    RecyclerView lv_filebox;
    FileAndBoxListAdapter listAdapter = null;

    RecyclerView lv_fileimg;
    FileAndBoxImgListAdapter listImgAdapter = null;


    /**
     * Parsed reply of the last delete request, shared by deleteLawWorkFile and deleteFileBox.
     */
    BaseResult baseResult = null;
    /**
     * Folder fields set by the folder tap and long-press handlers, then read by the folder share,
     * permission, copy, move, rename and delete actions.
     */
    String catalogId = "";
    String catalogName = "";

    /**
     * fileLinkRes holds the reply of toCreateLink, and oneLinkRes holds the reply of isHaveLink.
     */
    FileLinkRes fileLinkRes = null;
    FileLinkRes oneLinkRes = null;

    /**
     * Rows given to both adapters: the folders from page 1, followed by the files of each loaded
     * page in load order.
     */
    List<BaseFileBean> listData = new ArrayList<>();

    /**
     * Last parsed list reply, read by the getPublicFile callback.
     */
    CompanyFileRes fileAndBoxRes = null;
    /**
     * Page number sent with each list request, starting at 1. It is reset to 1 before any full
     * reload and stepped back by one when a load-more page comes back empty.
     */
    int page = 1;

    /**
     * Image files (png, jpg, jpeg) gathered from every loaded page and handed to the image viewer.
     * It is cleared only when page 1 reloads, so it grows as more pages load.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * Files of the most recent reply only; each successful callback clears it before refilling.
     */
    List<FileListBean> fileDataList = new ArrayList<>();
    /**
     * Active search term, reused by refresh, load more, resume and the reloads after delete or
     * after a returned result, so the list stays filtered; empty means no filter.
     */
    String queryValue = "";

    EditText etSearch;
    ImageView imgClearinput;
    TextView tvCloseSearch;

    /**
     * Details of the file touched last, copied in by the tap handlers. approvalStatus is set only
     * on long press, where it feeds the online-edit test.
     */
    String suffix = "", approvalStatus = "";
    String fileUrl = "";
    String fileName = "";
    String businessFileId = "";
    String fileSize = "";
    String fileId = "";
    String caseIds = "";
    String jurisdiction = "";
    /**
     * true when the last long press was on a folder and false when it was on a file; it chooses
     * the delete dialog text and which delete request runs.
     */
    boolean isFileBox = true;

    /**
     * Local directory that initDoc downloads into, resolved in initView.
     */
    String download = "";

    /**
     * Menu built by fileLongClick, kept in a field so each menu item can cancel it.
     */
    ButtomMuneDialog fileDialog = null;
    /**
     * File info fetched by getNewFileUrl and read in its callback.
     */
    NewFileUrlRes newFileUrlRes = null;


    /**
     * Puts both strings in the argument bundle so they survive re-creation of the fragment;
     * onCreate reads them back under the same keys.
     */
    public static PublicFileBoxFragment newInstance(String param1, String param2) {
        PublicFileBoxFragment fragment = new PublicFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is created without arguments, value1 and value2 stay null.
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            value2 = getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView must run here, before any load, because getPublicFile and every callback use
        // the views it looks up.
        mBaseView = inflater.inflate(R.layout.fragment_file_andbox, container, false);
        initView(mBaseView);
        return mBaseView;

    }

    private void initView(View parent) {
        // Resolved once each time the view is created and reused by every save-local action.
        download = TUIKitConstants.getSavePath(getContext());

        LinearLayoutManager ln = new LinearLayoutManager(getContext());
        ln.setOrientation(LinearLayoutManager.VERTICAL);
        lv_filebox = parent.findViewById(R.id.lv_filebox);

        lv_filebox.setLayoutManager(ln);


        lv_fileimg = parent.findViewById(R.id.lv_fileimg);
        // Two columns for the image grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        lv_fileimg.setLayoutManager(gridLayoutManager);

        loading = parent.findViewById(R.id.loading);
        tv_nodata_add = parent.findViewById(R.id.tv_nodata_add);
        tvNoInfo = parent.findViewById(R.id.tv_no_info);
        imgNoInfo = parent.findViewById(R.id.img_no_info);
        layout_no_data = parent.findViewById(R.id.layout_no_data);
        layout_refresh = parent.findViewById(R.id.layout_refresh);

        etSearch = parent.findViewById(R.id.et_search);
        imgClearinput = parent.findViewById(R.id.img_clearinput);
        tvCloseSearch = parent.findViewById(R.id.tv_close_search);


        // Pull to refresh starts over at page 1 and keeps the current search term; the flag
        // "refresh" tells the callback to end the refresh animation.
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPublicFile("refresh", queryValue);
            }
        });

        // Load more asks for the next page. If that page returns nothing, the callback steps page
        // back, so a later pull retries the same number. For example, with page 2 loaded, a pull
        // requests 3; an empty reply sets page back to 2.
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getPublicFile("more", queryValue);
            }
        });


        // Both adapters receive the same listData instance, so whichever one is shown reflects
        // every add and clear after getPublicFile calls its setData.
        listAdapter = new FileAndBoxListAdapter(listData, getActivity(), "private");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, getActivity(), "private");

        lv_filebox.setAdapter(listAdapter);
        lv_fileimg.setAdapter(listImgAdapter);


        /**
         * 文件及文件夹的单击、长按事件
         */
        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean isCollected) {
                // The tapped file's fields are copied first, because fileOnClick, the image viewer
                // and later menu actions read these fields rather than the bean.
                caseIds = bean.getCaseId();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();

                // The action runs only when ButtonUtils.isFastDoubleClick returns true, but the
                // fields above are updated either way.
                if (ButtonUtils.isFastDoubleClick())
                    fileOnClick(lv_filebox, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, isCollected);
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean isCollected) {
                caseIds = bean.getCaseId();
                approvalStatus = bean.getApprovalStatus();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                // Marks the target as a file, so the menu and showDeleteDialog take the file
                // branch.
                isFileBox = false;
                // The menu follows the file's own jurisdiction, not the last folder's.
                fileLongClick(isFileBox, bean.getJurisdiction(), bean.getUserId());
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean, boolean isCollected) {
                // A folder tap opens FileAndBoxListActivity for that folder, passing its name,
                // jurisdiction, id and level with pageFlag "public".
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                jurisdiction = bean.getJurisdiction();
                if (ButtonUtils.isFastDoubleClick())
                    startActivity(new Intent(getContext(), io.dcloud.lvbao.function.filebox.FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("jurisdiction", jurisdiction)
                            .putExtra("pageFlag", "public")
                            .putExtra("catalogId", catalogId)
                            .putExtra("curLevel", bean.getCurLevel()));
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {
                // A folder long press stores the folder's jurisdiction, sets isFileBox to true and
                // builds the folder menu.
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                jurisdiction = bean.getJurisdiction();
                isFileBox = true;
                fileLongClick(isFileBox, jurisdiction, bean.getUserId());
            }
        });

        // The grid adapter's handlers mirror the list adapter's; the only difference is that
        // lv_fileimg is the view passed on to the permission check in fileOnClick.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean isCollected) {
                caseIds = bean.getCaseId();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();

                if (ButtonUtils.isFastDoubleClick())
                    fileOnClick(lv_fileimg, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, isCollected);
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean isCollected) {
                caseIds = bean.getCaseId();
                approvalStatus = bean.getApprovalStatus();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                isFileBox = false;
                fileLongClick(isFileBox, bean.getJurisdiction(), bean.getUserId());
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean) {
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                jurisdiction = bean.getJurisdiction();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), io.dcloud.lvbao.function.filebox.FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("jurisdiction", jurisdiction)
                            .putExtra("pageFlag", "public")
                            .putExtra("catalogId", catalogId)
                            .putExtra("curLevel", bean.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {
                // Same folder long-press handling as in the list adapter.
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                jurisdiction = bean.getJurisdiction();
                isFileBox = true;
                fileLongClick(isFileBox, jurisdiction, bean.getUserId());

            }
        });

        // The clear, close-search and empty-state add buttons are all handled in onClick below.
        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);
        tv_nodata_add.setOnClickListener(this);

        setSearchListener();

        // Records a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("\u7f51\u76d8","\u7f51\u76d8-\u5171\u4eab\u76ee\u5f55","\u5207\u6362\u5230\u5171\u4eab\u76ee\u5f55");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the current search term, so changes made in
        // screens opened from here show up on return.
        page = 1;
        getPublicFile("", queryValue);
    }

    @Override
    public void onClick(View v) {

        // A click acts only when ButtonUtils.isFastDoubleClick returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (v.getId()) {

                // Clearing the text also drops the filter and reloads page 1 unfiltered, while the
                // search bar stays open.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getPublicFile("", "");
                    break;
                // Closing the search also hides the cursor, the keyboard and the close button,
                // then does the same unfiltered reload.
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(v);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getPublicFile("", "");
                    break;
                // The empty-state add button forwards to the host's listener; nothing happens if
                // none is set.
                case R.id.tv_nodata_add:
                    if (onAddFileBoxListener != null) {
                        onAddFileBoxListener.addFileBoxClick();
                    }
                    break;
            }
        }
    }

    /**
     * Set by the host through setOnAddFileOrFileBoxListener and called from the empty-state add
     * button.
     */
    OnAddFileBoxListener onAddFileBoxListener = null;

    interface OnAddFileBoxListener {
        void addFileBoxClick();
    }

    public void setOnAddFileOrFileBoxListener(OnAddFileBoxListener onAddFileBoxListener) {
        this.onAddFileBoxListener = onAddFileBoxListener;
    }

    /**
     * Receives download events from initDoc: what 1 hides the overlay, and what 2 shows it with a
     * downloading text. The no-argument Handler binds to the looper of the thread that constructs
     * the fragment, so these view changes run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    private void initDoc(String fileNetUrl, String fileName) {
        // Downloads fileNetUrl as fileName into the download directory. Each progress callback
        // re-shows the overlay through the handler, and success hides it.
        LBFileUtil.downFile(getActivity(), fileNetUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long downloaded, long total, float progress, long id) {
                handler.sendEmptyMessage(2);
            }
        });
    }

    /**
     * 判断是否已经生成分享链接，有就直接分享，没有就生成
     *
     * @param businessId 业务id
     */
    public void isHaveLink(String businessId) {
        // Asks the server for an existing share link for the folder id; the reply decides whether
        // to share that link directly or create a new one.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(businessId, "1", "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                oneLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                // If nothing was parsed, nothing is shared and no message is shown.
                if (oneLinkRes == null) return;
                if (oneLinkRes.getCode() == 0) {
                    // The reply is turned back into JSON and searched for the text "link". If it
                    // is found, the stored link is shared as text; otherwise toCreateLink creates
                    // a link for the same id.
                    if (new Gson().toJson(oneLinkRes).contains("link")) {
                        WeChatShareUtil.getInstance(getContext())
                                .shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n"
                                        + oneLinkRes.getInfo().getLink(), 0);
                    } else {
                        toCreateLink(businessId);
                    }

                } else {
                    // A non-zero code shows the server's message instead of sharing.
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }
            }
        });
    }


    public void toCreateLink(String businessId) {
        // Asks the server to create a link for the id, sending the company id and user id from
        // H5Util, then shares it as text the same way isHaveLink does.
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(businessId, "1", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                // If nothing was parsed, nothing is shared; a non-zero code shows the server's
                // message.
                if (fileLinkRes == null) return;
                if (fileLinkRes.getCode() == 0) {
                    WeChatShareUtil.getInstance(getContext())
                            .shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n"
                                    + fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }
            }
        });
    }



    /**
     * 删除文件
     */
    public void deleteLawWorkFile() {
        // Without a file id, no request is sent and the overlay is not shown.
        if (StringUtil.isEmpty(fileId)) return;
        loading.setVisibility(View.VISIBLE);
        // The id of the last long-pressed file is sent in the query string of a GET request.
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                // After a successful delete, the list reloads from page 1 with the current filter.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    page = 1;
                    getPublicFile("", queryValue);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 删除确认弹窗
     */
    public void showDeleteDialog() {
        // The title and the action both depend on isFileBox from the last long press; for a
        // folder, the text warns that its files are deleted too.
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(isFileBox ? "此操作将删除该文件夹以及文件夹下所有文件, 是否继续?" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm acts only when isFastDoubleClick returns true. The request then
                        // uses the catalogId or fileId stored by the last long press.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (isFileBox) {
                                deleteFileBox();
                            } else
                                deleteLawWorkFile();
                        }
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();


    }

    public void deleteFileBox() {
        // Sends the catalogId from the last folder long press in a DeleteFileBoxReq body.
        OkHttpUtils.post("document/fileCatalog/delete?catalogId", new DeleteFileBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String errorMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) return;
                // On success, a toast is shown and the list reloads from page 1 with the current
                // filter; otherwise the server's message is shown.
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    page = 1;
                    getPublicFile("", queryValue);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Reload entry point for the host. loading is looked up in initView, so before the view exists
     * this only resets page, and the next onResume does the load.
     */
    public void toRefreshList() {
        page = 1;
        if (loading != null)
            getPublicFile("", queryValue);
    }


    public void getPublicFile(final String flag, String searchValue) {
        // Shows the overlay; both the error callback and the completion callback hide it.
        loading.setVisible();
        // Requests 20 items for the current page with the given search term. The boolean after the
        // term is true only when the term is empty, and "ASC" and "name" are sent as the last two
        // values.
        OkHttpUtils.post("document/fileInfo/list",
                new FileAndBoxReq("6", H5Util.getCurUserId(), "0", page, 20,
                        searchValue, true, StringUtil.isEmpty(searchValue), "ASC", "name"), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljpwd", jsonStr);
                        fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // The empty state is hidden first and shown again below only if the list
                        // ends up empty. Animations end only for the gesture that started them:
                        // "more" ends load more, "refresh" ends refresh, and "" ends neither.
                        loading.setVisibility(View.GONE);
                        layout_no_data.setVisibility(View.GONE);
                        if (flag.equals("more")) {
                            layout_refresh.finishLoadMore(200);
                        } else if (flag.equals("refresh")) {
                            layout_refresh.finishRefresh(200);
                        }
                        if (fileAndBoxRes == null) return;

                        // fileDataList keeps only this reply's files, so the image scan below adds
                        // each file once.
                        fileDataList.clear();

                        if (fileAndBoxRes.getCode() == 0) {

                            // Page 1 replaces all rows and images. A later page with neither
                            // folders nor files counts as the end: page goes back by one and a
                            // no-more toast appears.
                            if (page == 1) {
                                listData.clear();
                                imgFileList.clear();
                            } else if (page > 1 && StringUtil.isEmpty(fileAndBoxRes.getCatalogList()) && (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                                page--;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }


                            // Folders are added only with page 1, so they head the list and are
                            // not repeated by later pages.
                            if (page == 1 && !StringUtil.isEmpty(fileAndBoxRes.getCatalogList()))
                                listData.addAll(fileAndBoxRes.getCatalogList());

                            if (fileAndBoxRes.getPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                                fileDataList.addAll(fileAndBoxRes.getPage().getList());
                                listData.addAll(fileAndBoxRes.getPage().getList());
                            }

                            // The static FileBoxListActivity.isShowImg chooses grid or list; only
                            // the visible view's adapter is given the data.
                            if (FileBoxListActivity.isShowImg) {
                                lv_filebox.setVisibility(View.GONE);
                                lv_fileimg.setVisibility(View.VISIBLE);
                                listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            } else {
                                lv_filebox.setVisibility(View.VISIBLE);
                                lv_fileimg.setVisibility(View.GONE);
                                listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            }


                            // An empty list after a successful reply shows the empty state, with a
                            // different image and text when a search term produced no match.
                            if (StringUtil.isEmpty(listData)) {
                                layout_no_data.setVisibility(View.VISIBLE);
                                if (StringUtil.isEmpty(searchValue)) {
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                                    tvNoInfo.setText(R.string.tv_notdata);
                                } else {
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                                    tvNoInfo.setText(R.string.tv_notsearch_file);
                                }

                            }

                            // Appends this page's png, jpg and jpeg files to imgFileList. The
                            // suffix match is exact and lowercase, so a suffix such as "PNG" is
                            // not collected.
                            if (!StringUtil.isEmpty(fileDataList)) {
                                for (int i = 0; i < fileDataList.size(); i++) {
                                    if ("png".equals(fileDataList.get(i).getSuffix()) || "jpg".equals(fileDataList.get(i).getSuffix()) || "jpeg".equals(fileDataList.get(i).getSuffix())) {
                                        imgFileList.add(new ImgFileBean(fileDataList.get(i).getFileId(), fileDataList.get(i).getFileName(), fileDataList.get(i).getBusinessFileId(), fileDataList.get(i).getFileUrl(), fileDataList.get(i).getSuffix()));
                                    }
                                }
                            }
                        } else {
                            // A non-zero code shows the server's message and leaves the rows as
                            // they were.
                            ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
                        }
                    }

                });

    }


    /**
     * 文件单击事件
     */
    public void fileOnClick(View mBaseView, String suffix, String fileId, String fileUrl, String fileName, String businessFileId, String fileSize, boolean isCollected) {
        // A suffix of exactly png, jpg or jpeg opens ImageListShowActivity with every image loaded
        // so far and the tapped fileId. Any other suffix fetches fresh file info through
        // getNewFileUrl in mode 1.
        if (!StringUtil.isEmpty(suffix) && (suffix.equals("png") || suffix.equals("jpg") || suffix.equals("jpeg"))) {

            startActivity(new Intent(getContext(), ImageListShowActivity.class)
                    .putExtra("imgType", "http")
                    .putExtra("fileId", fileId)
                    .putExtra("imgFileList", (Serializable) imgFileList));

        } else {

            getNewFileUrl(mBaseView, 1, fileId, isCollected);
        }
    }


    /**
     * 打开文件
     *
     * @param context
     * @param path
     */
    public void openFile(Context context, View mBaseView, String pageFrom, String fileId, String path, String fileName, String fileSize, String suffixs, String businessfileId, int fileFlag, boolean isCollect) {

        // Every branch runs only after the read/write permission check calls back with success.
        // context must be an Activity, because two branches cast it.
        MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite(getActivity(), mBaseView, new PermissionCallBack() {
            @Override
            public void successCallBack() {

                // With no suffix, the raw path is handed to whatever app handles the view intent.
                if (TextUtils.isEmpty(suffixs)) {

                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(path));
                    context.startActivity(intent);

                } else {


                    // Images, audio and video open in FileShowWebActivity with request code 1100.
                    // It is started from the Activity, not from this fragment, so the result
                    // returns to the Activity rather than to this fragment's onActivityResult.
                    if (FileUtil.isImage(suffixs) || FileUtil.isMusic(suffixs) || FileUtil.isVideo(suffixs)) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileUrl", path)
                                .putExtra("fileId", fileId)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessfileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", isCollect), 1100);

                    } else if (FileUtil.isOffice(suffixs)) {

                        // Office documents go through a second permission check and then open in
                        // TbsActivity with request code 1101, also started from the Activity.
                        MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), mBaseView, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class)
                                        .putExtra("pageFrom", pageFrom)
                                        .putExtra("fileUrl", path)
                                        .putExtra("fileId", fileId)
                                        .putExtra("fileName", fileName)
                                        .putExtra("fileSize", fileSize)
                                        .putExtra("businessFileId", businessfileId)
                                        .putExtra("fileFlag", fileFlag)
                                        .putExtra("collectFlag", isCollect), 1101);
                            }
                        });

                    } else {

                        // Other types open in a chooser, and only when some installed app can
                        // handle the view intent; otherwise nothing happens.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setData(Uri.parse(path));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.resolveActivity(context.
                                    getPackageManager());
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                        }
                    }
                }
            }
        });
    }


    /**
     * Builds the long-press menu. falg is true for a folder and false for a file. The menu items
     * read the fragment fields that the click handlers set just before this call, so those fields
     * must be filled first. Empty or "0" jurisdiction gives only a share item. Otherwise the owner
     * of a folder gets permission settings, while "2" or the owner gets copy, move, rename and
     * delete. Files also get save-local and, when applicable, online edit.
     */
    public void fileLongClick(boolean falg, String jurisdiction, String userId) {

        // Items appear in the order they are added.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());

        // With no jurisdiction or "0", share is the only item: a folder is shared through
        // isHaveLink, a file through a mini program share with its fileId and fileName.
        if (StringUtil.isEmpty(jurisdiction) || jurisdiction.equals("0")) {
            builder.addMenu("分享到微信", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    if (falg)
                        isHaveLink(catalogId);
                    else
                        WeChatShareUtil.getInstance(getContext())
                                .shareWXMiniProgram(2, "", H5Util.getCurUserNick()
                                        , H5Util.getCurUserId(), "", null, fileId, fileName);

                }
            });
        } else {
            // Permission settings are offered only on a folder whose userId equals the current
            // user's id.
            if (falg && userId.equals(H5Util.getCurUserId())) {
                builder.addMenu("设置权限", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivity(new Intent(getContext(), SetFileBoxPermissActivity.class)
                                .putExtra("pageFrom", "addPermiss")
                                .putExtra("businessId", catalogId)
                                .putExtra("businessType", "1"));
                    }
                });
            }

            // Copy and move both open ChooseFileBoxActivity with request code 1002, passing
            // catalogId for a folder or businessFileId for a file plus isDir; they differ only in
            // isCopy. Rename uses request 1001. onActivityResult reloads the list for both codes.
            if (jurisdiction.equals("2") || userId.equals(H5Util.getCurUserId())) {
                builder.addMenu("复制", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                                .putExtra("pageFrom", "public")
                                .putExtra("businessId", falg ? catalogId : businessFileId)
                                .putExtra("isDir", falg)
                                .putExtra("isCopy", true), 1002);
                    }
                });

                builder.addMenu("移动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class)
                                .putExtra("pageFrom", "public")
                                .putExtra("businessId", falg ? catalogId : businessFileId)
                                .putExtra("isDir", falg)
                                .putExtra("isCopy", false), 1002);

                    }
                });


                builder.addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        if (falg)
                            startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_filebox")
                                    .putExtra("catalogId", catalogId)
                                    .putExtra("catalogName", catalogName), 1001);
                        else
                            startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                    .putExtra("pageFrom", "rsetname_file")
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileName", fileName), 1001);
                    }
                });

            }

            // Online edit is offered only for a file whose suffix is an office type and whose
            // approvalStatus is empty or "2". It opens the editing page with the file name, url,
            // token and user name URL-encoded in the query.
            if (!falg) {
                //在线编辑
                if (!StringUtil.isEmpty(suffix) && FileUtil.isOffice(suffix) && (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2"))) {
                    builder.addMenu("在线编辑", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();

                            startActivity(new Intent(getContext(), ShowWebActivity.class)
                                    .putExtra("pageFrom", "officeOnline")
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileTitle", fileName)
                                    .putExtra("caseId", caseIds)
                                    .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName="
                                            + Uri.encode(fileName) + "&onlyOfficeFileId="
                                            + fileId + "&onlyOfficeFileUrl="
                                            + Uri.encode(fileUrl) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" +
                                            Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseIds));
                        }
                    });
                }
            }

            // In this branch, share is always offered, after the owner and edit items.
            builder.addMenu("分享到微信", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    if (falg)
                        isHaveLink(catalogId);
                    else
                        WeChatShareUtil.getInstance(getContext())
                                .shareWXMiniProgram(2, "", H5Util.getCurUserNick()
                                        , H5Util.getCurUserId(), "", null, fileId, fileName);

                }
            });

            // Save local downloads the stored fileUrl under fileName through initDoc.
            if (!falg) {
                builder.addMenu("保存本地", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        initDoc(fileUrl, fileName);
                    }
                });
            }


            // Delete uses the same test as copy, move and rename, and asks for confirmation
            // through showDeleteDialog.
            if (jurisdiction.equals("2") || userId.equals(H5Util.getCurUserId())) {
                builder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fileDialog.cancel();
                        showDeleteDialog();
                    }
                });
            }
        }


        // fileDialog is assigned before it is shown, so the item listeners above, which run only
        // on a tap, find it set.
        fileDialog = builder.create();
        fileDialog.show();

    }


    /**
     * 获取到最新的文件
     *
     * @param mBaseView
     * @param falg
     * @param collectFlag
     */
    public void getNewFileUrl(View mBaseView, int falg, String fileId, boolean collectFlag) {
        // With an empty id, a toast is shown and no request is sent.
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
        } else {

            Log.i("tljfileInfo", "fileId:" + fileId);
            // Posts an empty BaseReqObj to the info endpoint with the id in the path; the reply
            // supplies the current url, name, size, case id and business file id.
            OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljfileInfo", "jsonStr:" + jsonStr);
                    newFileUrlRes = new Gson().fromJson(jsonStr, NewFileUrlRes.class);
                }

                @Override
                public void httpError(String errorMsg) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    if (null == newFileUrlRes) {
                        return;
                    }

                    if (newFileUrlRes.getCode() == 0) {
                        if (newFileUrlRes.getInfo() != null) {

                            // The caseIds from the tapped bean is kept; the server's case id fills
                            // it only when it is empty.
                            if (StringUtil.isEmpty(caseIds)) {
                                caseIds = newFileUrlRes.getInfo().getCaseId();
                            }
                            // Mode 1 opens the fresh url through openFile with pageFrom
                            // "fileListActivity", and mode 2 opens the online editing page. The
                            // suffix passed to openFile is the field set by the last tap, not a
                            // value from the reply.
                            if (falg == 1) { //看文件
                                openFile(getContext(), mBaseView, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(), newFileUrlRes.getInfo().getFileName(), newFileUrlRes.getInfo().getFileSize() + "", suffix, newFileUrlRes.getInfo().getBusinessFileId(), 1, collectFlag);
                            } else if (falg == 2) { //跳转编辑
                                startActivity(new Intent(getActivity(), ShowWebActivity.class).
                                        putExtra("pageFrom", "officeOnline")
                                        .putExtra("caseId", caseIds)
                                        .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName="
                                                + Uri.encode(fileName) + "&onlyOfficeFileId="
                                                + fileId + "&onlyOfficeFileUrl="
                                                + Uri.encode(newFileUrlRes.getInfo().getFileUrl()) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" +
                                                Uri.encode(H5Util.getCurToken()) + "&userId=" + H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseIds));
                            }
                        }
                    } else {
                        ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                    }
                }
            });

        }

    }

    /**
     * 设置搜索框监听
     */
    public void setSearchListener() {

        // Shows the clear button whenever the field holds any text, including text that is only
        // spaces.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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


        //软键盘点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action is handled, and returning true consumes it; a
                // blank entry gets a toast instead of a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {

                        UserUtils.HideKeyboard(textView);
                        etSearch.setCursorVisible(false);
                        page = 1;
                        // The trimmed text becomes queryValue, so later refreshes, load more and
                        // resumes keep the filter.
                        queryValue = etSearch.getText().toString().trim();
                        getPublicFile("", queryValue);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        //输入框焦点点击
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch reveals the cursor and the close button; returning false lets the
                // EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 (rename) and 1002 (copy or move) reload page 1 with the current filter, but only on
        // RESULT_OK.
        if (requestCode == 1001 || requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {

                page = 1;
                getPublicFile("refresh", queryValue);

            }
        }

    }
}
