/*
 * Shows the current user's collected folders and files in one list, with paging, pull-to-refresh
 * and keyword search, drawn either as rows or as a two-column thumbnail grid. Every load goes
 * through getMineCollectFile, which reads the page and queryValue fields and rebuilds listData,
 * the one list that both adapters display. A tap on a file opens it through getNewFileUrl and
 * openFile, and a tap on a folder opens that folder's own list screen. A long press copies the
 * item's fields into shared fields and opens a bottom menu whose actions read those fields later,
 * so each press overwrites what the previous one stored. Network calls parse into a response field
 * in jsonAnalysis and act on it in callBack, and successful edits reset page to 1 and reload the
 * list.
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

/**
 * Implements View.OnClickListener itself, so the clear-input icon and the close-search text share
 * one onClick method.
 */
public class MineCollectFileBoxFragment extends Fragment implements View.OnClickListener {


    /*
     * 我的收藏
     * 文件列表表格
     * 文件列表缩略图
     * */
    RecyclerView lv_filebox, lv_fileimg;
    /**
     * Root view returned from onCreateView, kept alongside the individually bound child views.
     */
    View mBaseView = null;
    Loading loading;//加载框
    TextView tv_nodata_add, tvNoInfo;
    ImageView imgNoInfo;
    SmartRefreshLayout layout_refresh;
    LinearLayout layout_no_data;
    EditText etSearch;//输入框
    ImageView imgClearinput;//清空输入框的内容
    TextView tvCloseSearch;//关闭输入框
    /**
     * Shared result holder for fileCollect, deleteLawWorkFile and deleteFileBox; each one
     * overwrites it in jsonAnalysis and reads it back in its own callBack.
     */
    BaseResult baseResult = null;
    /**
     * Set by a folder tap or long press; read later by the folder navigation, copy, move, rename,
     * share-link and delete actions.
     */
    String catalogId = "", catalogName = "";
    String value1;//共通参数1
    String value2;//共通参数2
    /**
     * fileLinkRes is filled by toCreateLink and oneLinkRes by isHaveLink, each just before its own
     * callBack reads it.
     */
    FileLinkRes fileLinkRes = null, oneLinkRes = null;
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;
    /**
     * The same list instance is handed to both adapters, so removing or adding here changes what
     * either view shows once setData is called; folders come first (page 1 only), then the files
     * of every loaded page in order.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    CompanyFileRes fileAndBoxRes = null;//列表数据返回Res
    /**
     * Starts at 1, is set back to 1 before every full reload, is incremented by load-more, and is
     * stepped back by one when a later page comes back empty.
     */
    int page = 1;//列表页数
    /**
     * Image-only subset (png, jpg, jpeg) of all loaded files, handed to the image viewer so it can
     * page through every loaded picture; it is cleared only when page 1 is loaded.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * Files from the latest response only; cleared at the start of each list callBack and scanned
     * afterwards to add images to imgFileList.
     */
    List<FileListBean> fileDataList = new ArrayList<>();
    /**
     * Last submitted search text; an empty string means no filter. Refresh, load-more, resume and
     * the reloads after edits all reuse it.
     */
    String queryValue = "";
    /**
     * These file fields hold the last tapped or long-pressed file; menu actions run later and read
     * them, not the adapter bean.
     */
    String fileUrl = "", suffix = "", approvalStatus = "", fileName = "";
    String businessFileId = "", fileSize = "", fileId = "";
    /**
     * True when the last long press was on a folder; showDeleteDialog uses it to pick the dialog
     * title and which delete call to make.
     */
    boolean isFileBox = true;

    /**
     * Target directory for "保存本地" downloads, resolved once in initView.
     */
    String download = "";//下载文件路径
    String caseIds = "";
    /**
     * Adapter index of the long-pressed file; fileCollect removes listData at this index on
     * success.
     */
    int position = 0;//长按条目的位置
    /**
     * Collect state the adapter reported for the long-pressed file: true labels the menu item
     * "取消收藏", false labels it "收藏".
     */
    boolean collectFlag = true;
    /**
     * Kept in a field so each menu item's handler can cancel the dialog before running its action.
     */
    ButtomMuneDialog fileDialog = null;//底部菜单
    NewFileUrlRes newFileUrlRes = null;


    /**
     * Stores the two values under "param1" and "param2" in the arguments bundle, which the
     * fragment keeps across re-creation and onCreate reads back.
     */
    public static MineCollectFileBoxFragment newInstance(String value1, String value2) {
        MineCollectFileBoxFragment fragment = new MineCollectFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", value1);
        args.putString("param2", value2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads value1 and value2 back from the arguments; a fragment made without arguments leaves
     * both null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            value2 = getArguments().getString("param2");

        }
    }

    /**
     * Inflates the shared file and folder layout, wires it through initView and returns it; no
     * data is requested here because onResume does the first load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_file_andbox, container, false);
        mBaseView = view;
        initView(view);
        return view;
    }

    /**
     * Binds every view, creates both adapters over listData and attaches all listeners; it must
     * run before any load, because getMineCollectFile and the handler use loading, the lists and
     * the empty-state views bound here.
     */
    private void initView(View view) {
        download = TUIKitConstants.getSavePath(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());// 布局管理器。
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);// 设置排列方式，默认是垂直排列
        lv_filebox = view.findViewById(R.id.lv_filebox);
        lv_filebox.setLayoutManager(layoutManager);

        lv_fileimg = view.findViewById(R.id.lv_fileimg);
        // The thumbnail grid uses two columns, so six items fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);//每列两个
        lv_fileimg.setLayoutManager(gridLayoutManager);

        loading = view.findViewById(R.id.loading);
        tv_nodata_add = view.findViewById(R.id.tv_nodata_add);
        tvNoInfo = view.findViewById(R.id.tv_no_info);
        imgNoInfo = view.findViewById(R.id.img_no_info);
        layout_no_data = view.findViewById(R.id.layout_no_data);
        layout_refresh = view.findViewById(R.id.layout_refresh);
        etSearch = view.findViewById(R.id.et_search);
        imgClearinput = view.findViewById(R.id.img_clearinput);
        tvCloseSearch = view.findViewById(R.id.tv_close_search);

        //设置刷新
        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down starts again from the first page; passing "refresh" makes callBack end the
            // refresh animation.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMineCollectFile("refresh", queryValue);
            }
        });
        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; if that page is empty, callBack steps page
                // back so the next attempt asks for the same page again.
                page++;//第几页
                getMineCollectFile("more", queryValue);
            }
        });
        // Both adapters get "private" as their mode and the same listData; which one is visible is
        // decided by FileBoxListActivity.isShowImg in setShowType and getMineCollectFile.
        listAdapter = new FileAndBoxListAdapter(listData, getActivity(), "private");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, getActivity(), "private");
        lv_filebox.setAdapter(listAdapter);
        lv_fileimg.setAdapter(listImgAdapter);

        // Row-list listener. Each callback first copies the bean's fields into the fragment's
        // fields, because fileOnClick, the bottom menu and the later network calls read those
        // fields rather than the bean.
        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean collect) {
                //打开文件详情、跳转webview浏览文件
                caseIds = bean.getCaseId();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                // Opens the file only when ButtonUtils.isFastDoubleClick() returns true; the same
                // check gates the folder tap, onClick and the delete confirmation.
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lv_filebox, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, collect);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean collect) {
                //弹出菜单
                caseIds = bean.getCaseId();
                collectFlag = collect;
                // The qualified this is needed because the callback parameter named position hides
                // the field.
                MineCollectFileBoxFragment.this.position = position;
                approvalStatus = bean.getApprovalStatus();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                // A file long press clears isFileBox, so the menu gets the file-only items and
                // delete goes to deleteLawWorkFile.
                isFileBox = false;
                fileLongClick(isFileBox);
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean, boolean collect) {
                //跳转后续文件夹列表
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                if (ButtonUtils.isFastDoubleClick()) {
                    // Opens the folder's own list screen, passing its name as the title, "private"
                    // as the page flag, its catalog id and its level.
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class).putExtra("title", catalogName).putExtra("pageFlag", "private").putExtra("catalogId", catalogId).putExtra("curLevel",bean.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {
                //弹出菜单
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                // A folder long press sets isFileBox, so the menu leaves out the file-only items
                // and delete goes to deleteFileBox.
                isFileBox = true;
                fileLongClick(isFileBox);
            }
        });
        // Grid listener that mirrors the row listener; it passes lv_fileimg to fileOnClick as the
        // view, and its folder-tap callback takes no collect argument.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean collect) {
                //打开文件详情、跳转webview浏览文件
                caseIds = bean.getCaseId();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lv_fileimg, suffix, fileId, fileUrl, fileName, businessFileId, fileSize, collect);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean collect) {
                //弹出菜单
                caseIds = bean.getCaseId();
                collectFlag = collect;
                MineCollectFileBoxFragment.this.position = position;
                approvalStatus = bean.getApprovalStatus();
                suffix = bean.getSuffix();
                fileUrl = bean.getFileUrl();
                fileName = bean.getFileName();
                fileId = bean.getFileId();
                businessFileId = bean.getBusinessFileId();
                fileSize = bean.getFileSize();
                isFileBox = false;
                fileLongClick(isFileBox);
            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean) {
                //跳转后续文件夹列表
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class).putExtra("title", catalogName).putExtra("pageFlag", "private").putExtra("catalogId", catalogId).putExtra("curLevel",bean.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {
                //弹出菜单
                catalogId = bean.getCatalogId();
                catalogName = bean.getCatalogName();
                isFileBox = true;
                fileLongClick(isFileBox);
            }
        });

        // The clear and close-search views go to this fragment's onClick, where the view id picks
        // the branch.
        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);
        setSearchListener();//设置搜索监听
        // Writes one usage-log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("网盘", "网盘-我的收藏", "切换到我的收藏");
    }

    /**
     * 根据参数来切换样式
     */
    public void setShowType() {
        // Reads the static FileBoxListActivity.isShowImg flag, shows only the matching
        // RecyclerView and pushes listData into its adapter; the hidden adapter is not refreshed
        // here.
        if (FileBoxListActivity.isShowImg) {
            //缩略图列表
            lv_filebox.setVisibility(View.GONE);
            lv_fileimg.setVisibility(View.VISIBLE);
            listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
        } else {
            //表格列表
            lv_filebox.setVisibility(View.VISIBLE);
            lv_fileimg.setVisibility(View.GONE);
            listAdapter.setData(listData, FileBoxListActivity.isShowImg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page with the current query every time the fragment resumes.
        page = 1;
        getMineCollectFile("", queryValue);
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastDoubleClick()) {
            // Both cases drop the search and reload page 1 with an empty key; closing also hides
            // the keyboard, the cursor and the close button.
            switch (v.getId()) {
                case R.id.img_clearinput://清空输入框
                    // Setting null text also fires onTextChanged with empty text, which hides the
                    // clear icon.
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getMineCollectFile("", "");
                    break;
                case R.id.tv_close_search://关闭搜索
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(v);//隐藏键盘
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryValue = "";
                    page = 1;
                    getMineCollectFile("", "");
                    break;
            }
        }
    }

    /*
     * 下载文件
     * */
    private void initDoc(String newURL, String fileName) {

        // Downloads into the download directory. Both callbacks only post message codes to
        // handler, which then changes the loading view: every progress update sends 2 to show it
        // and success sends 1 to hide it.
        LBFileUtil.downFile(getActivity(), newURL, fileName, download
                , true, new LBFileUtil.FileDownInterface() {

                    @Override
                    public void downSuccess(File file, Call call, Response response) {
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void downloadProgress(long total, long totalLength, float progress, long time) {
                        handler.sendEmptyMessage(2);
                    }
                });

    }

    /**
     * A Handler built with no Looper argument is tied to the looper of the thread that constructs
     * the fragment, and that is where the loading view is changed. Unknown message codes do
     * nothing.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://关闭加载框
                    loading.setVisibility(View.GONE);
                    break;
                case 2:
                    loading.setText("文件下载中...");
                    loading.setVisibility(View.VISIBLE);
                    break;

            }

        }
    };

    /*
     * 收藏
     * */
    public void fileCollect(String fileId, boolean collectFlag) {
        // The request carries the inverse of collectFlag, and the toast text is picked from the
        // same inverse: with collectFlag true it sends false and shows "已取消收藏", with false it
        // sends true and shows "已收藏到网盘-我的收藏". The parameter hides the field of the same name.
        loading.setVisibility(View.VISIBLE);
        loading.setText("收藏..");
        //存入发起公司id以及当前用户id
        OkHttpUtils.post("document/collect/generate", new FileAndBoxReq(H5Util.getCompanyId(), fileId, H5Util.getCurUserId(), !collectFlag)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String josnData) {
                        Log.i("tljshareLink", "json:" + josnData);
                        baseResult = new Gson().fromJson(josnData, BaseResult.class);
                    }

                    @Override
                    public void httpError(String httpCodeError) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        // With no parsed result (for example after an HTTP error), callBack
                        // returns once the loading view is hidden, and the list is left unchanged.
                        if (baseResult == null) {
                            return;
                        }
                        if (baseResult.getCode() == 0) {
                            ToastUtil.toastLongMessage(!collectFlag ? "已收藏到网盘-我的收藏" : "已取消收藏");
                            // On success the item at the long-press position is removed locally
                            // and both adapters get the list again, with no reload.
                            listData.remove(position);
                            listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                            //判断列表是否为空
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
                        } else {
                            ToastUtil.toastLongMessage(baseResult.getMsg());
                        }
                    }
                });
    }

    /*
     * 生成分享链接前需要先查看是否已生成分享链接
     * 避免创建多个
     * */
    public void isHaveLink(String catalogId) {
        // First step of folder sharing: asks for an existing share link for the folder, so that
        // toCreateLink is called only when none exists.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(catalogId, "1", "2")
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String josnData) {
                        Log.i("tljshareLink", "json:" + josnData);
                        oneLinkRes = new Gson().fromJson(josnData, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String httpCodeError) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (oneLinkRes == null) {
                            return;
                        }
                        if (oneLinkRes.getCode() == 0) {
                            //判断是否有link值，如果有直接复制到微信内发送，没有则生成一条链接再复制到微信分享
                            String res = new Gson().toJson(oneLinkRes);
                            // This is a substring test on the re-serialized response, so any key
                            // or value containing "link" passes it; Gson leaves null fields out by
                            // default, so a null link adds no "link" key.
                            if (res.contains("link")) {
                                // Shares plain text made of the user's nickname, a prompt to open
                                // the link in a browser, and the link, with 0 as the scene
                                // argument.
                                WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                            } else {
                                // With no link found, toCreateLink is called with the same catalog
                                // id; the loading view is already hidden at this point.
                                toCreateLink(catalogId);
                            }
                        } else {
                            ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                        }
                    }
                });
    }

    /*
     * 生成分享链接
     * */
    public void toCreateLink(String catalogId) {
        // Creates a new share link for the folder and shares it as text, in the same format
        // isHaveLink uses for an existing link; a non-zero code shows the server message.
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(catalogId, "1", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId())
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String josnData) {
                        Log.i("tljshareLink", "json:" + josnData);
                        fileLinkRes = new Gson().fromJson(josnData, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String httpCodeError) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (fileLinkRes == null) {
                            return;
                        }
                        if (fileLinkRes.getCode() == 0) {
                            WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                        } else {
                            ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                        }
                    }
                });
    }

    /*
     * 删除文档
     * */
    public void deleteLawWorkFile() {
        // Deletes the long-pressed file by the fileId field; an empty id returns before any
        // request or loading view.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josnData) {
                baseResult = new Gson().fromJson(josnData, BaseResult.class);
            }

            @Override
            public void httpError(String httpCodeError) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                // On success the list is reloaded from page 1 with the current query instead of
                // removing the row locally, so folders and later pages are fetched again.
                if (baseResult.getCode() == 0) {//0为删除成功
                    ToastUtil.toastShortMessage("删除成功！");
                    page = 1;
                    getMineCollectFile("", queryValue);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * 删除的时候，弹出二次确认
     * isFileBox:true--文件夹
     * false--文件
     */
    public void showDeleteDialog() {
        // The title and the delete call depend on the isFileBox field as it was left by the last
        // long press; the cancel button's handler is empty.
        new TUIKitDialog(getActivity())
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
                                //删除文件夹接口
                                deleteFileBox();
                            } else {
                                //删除文件接口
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

    /*
     * 删除文件夹
     * */
    public void deleteFileBox() {
        // Sends the catalogId field in the request body; on success it reloads page 1 with the
        // current query, the same as a file delete.
        OkHttpUtils.post("document/fileCatalog/delete?catalogId", new DeleteFileBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josnData) {
                baseResult = new Gson().fromJson(josnData, BaseResult.class);
            }

            @Override
            public void httpError(String httpCodeError) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {//0为删除成功
                    ToastUtil.toastLongMessage("删除成功！");
                    page = 1;
                    getMineCollectFile("", queryValue);
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Public reload from the first page that keeps the current query; it passes "" as the mode, so
     * no refresh or load-more animation is ended.
     */
    public void toRefreshList() {
        page = 1;
        getMineCollectFile("", queryValue);
    }

    /*
     * 获取我的收藏文件或文件夹
     * */
    public void getMineCollectFile(String refresh, String queryKey) {
        // Loads one page of collected items into listData. refresh only picks which animation
        // callBack ends ("more" ends load-more, "refresh" ends the pull-down, anything else ends
        // neither), and queryKey is URL-encoded into the request and decides which empty-state
        // text is shown.
        loading.setVisible();
        // Requests 20 items per page, with the typed query encoded.
        OkHttpUtils.get("document/collect/list?userId=" + H5Util.getCurUserId() + "&page=" + page + "&limit=20&queryKey=" + Uri.encode(queryKey) + "&notBackPageFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josnData) {
                LogUtil.longLog("tljpwd", josnData);
                fileAndBoxRes = new Gson().fromJson(josnData, CompanyFileRes.class);
            }

            @Override
            public void httpError(String httpCodeError) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // The no-data view is hidden before the rebuild, so it shows again only if
                // listData ends up empty.
                layout_no_data.setVisibility(View.GONE);
                if (refresh.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                } else if (refresh.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }

                // A missing response leaves listData, the adapters and the visible list as they
                // were.
                if (fileAndBoxRes == null) {
                    return;
                }
                // Only this response's files should be scanned for images, so the per-response
                // list is cleared first.
                fileDataList.clear();
                if (fileAndBoxRes != null) {
                    if (fileAndBoxRes.getCode() == 0) {
                        // Page 1 replaces everything: a search that returns 2 folders and 5 files
                        // leaves listData with exactly those 7 items and imgFileList with only the
                        // images among the 5 files.
                        if (page == 1) {
                            listData.clear();
                            imgFileList.clear();
                        } else if (page > 1) {
                            // On a later page with no folders and no files, page goes back by one
                            // and a no-more toast is shown; for example, an empty page 3 sets page
                            // back to 2 and appends nothing.
                            if (StringUtil.isEmpty(fileAndBoxRes.getCatalogList()) &&
                                    (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                                page--;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }

                        //文件夹列表
                        if (page == 1 && !StringUtil.isEmpty(fileAndBoxRes.getCatalogList())) {
                            // Folders are added only for page 1, so later pages append files only
                            // and folders stay at the top.
                            listData.addAll(fileAndBoxRes.getCatalogList());
                        }

                        if (fileAndBoxRes.getPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                            //加载文件数据
                            fileDataList.addAll(fileAndBoxRes.getPage().getList());
                            listData.addAll(fileAndBoxRes.getPage().getList());
                        }
                    }
                }
                // Same view switch as setShowType, applied after the data has changed.
                if (FileBoxListActivity.isShowImg) {
                    //缩略图列表
                    lv_filebox.setVisibility(View.GONE);
                    lv_fileimg.setVisibility(View.VISIBLE);
                    listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                } else {
                    //表格列表
                    lv_filebox.setVisibility(View.VISIBLE);
                    lv_fileimg.setVisibility(View.GONE);
                    listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                }
                //判断列表是否为空
                if (StringUtil.isEmpty(listData)) {
                    layout_no_data.setVisibility(View.VISIBLE);
                    // Uses the queryKey passed to this call, not the queryValue field, to choose
                    // between the search-empty and no-data messages.
                    if (StringUtil.isEmpty(queryKey)) {
                        imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                        tvNoInfo.setText(R.string.tv_notdata);
                    } else {
                        imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                        tvNoInfo.setText(R.string.tv_notsearch_file);
                    }
                }
                //加载图片数据
                if (!StringUtil.isEmpty(fileDataList)) {
                    // Only the exact lowercase suffixes png, jpg and jpeg count as images here;
                    // the new entries are appended after the adapters were updated, and
                    // imgFileList keeps growing across pages until the next page-1 load.
                    for (int i = 0; i < fileDataList.size(); i++) {
                        if ("png".equals(fileDataList.get(i).getSuffix()) ||
                                "jpg".equals(fileDataList.get(i).getSuffix()) ||
                                "jpeg".equals(fileDataList.get(i).getSuffix())) {
                            imgFileList.add(new ImgFileBean(fileDataList.get(i).getFileId(),
                                    fileDataList.get(i).getFileName(),
                                    fileDataList.get(i).getBusinessFileId(),
                                    fileDataList.get(i).getFileUrl(), fileDataList.get(i).getSuffix()));

                        }
                    }
                }

            }
        });
    }
    /*
     * 点击文件的事件
     * */
    public void fileOnClick(View view, String suffix,String fileId, String fileUrl, String fileName, String businessFileId, String fileSize, boolean collect) {
        // Image files open the image viewer with the whole imgFileList and the tapped fileId, so
        // the viewer can start at that picture; any other suffix, including an empty one, fetches
        // the file's current info through getNewFileUrl with flag 1.
        if (!StringUtil.isEmpty(suffix) && (suffix.equals("png") || suffix.equals("jpg") || suffix.equals("jpeg"))) {
            //跳转图片列表
            startActivity(new Intent(getContext(), ImageListShowActivity.class).putExtra("imgType", "http").putExtra("fileId", fileId).putExtra("imgFileList", (Serializable) imgFileList));

        } else {
            //跳转fileId详情页面查看文件
            getNewFileUrl(view,1,fileId,collect);
        }
    }
    /*
    打开文件
    */
    public void openFile(Context context,View view, String pageFrom, String fileId, String fileUrl
            , String fileName, String fileSize, String fileEndName,String businessfileId,int fileFlag,boolean collect)  {
         // Runs only after the read/write permission callback succeeds. An empty suffix hands the
         // URL to the system viewer; image, music and video suffixes open FileShowWebActivity with
         // request 1100; office suffixes open TbsActivity with request 1101 after a second
         // permission check; anything else opens a chooser.
         MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {//手机文件权限
            @Override
            public void successCallBack() {
                if(TextUtils.isEmpty(fileEndName)){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = Uri.parse(fileUrl);
                    intent.setData(uri);
                    context.startActivity(intent);
                }else {
                    Log.i("tljFilePath","fileUrl:"+fileUrl+"--fileSize:"+fileSize);
                    // The 1100 and 1101 requests are started on the hosting activity, and this
                    // fragment's onActivityResult handles only 1001 and 1002.
                    if (FileUtil.isImage(fileEndName)||FileUtil.isMusic(fileEndName)||FileUtil.isVideo(fileEndName)){
                        ((Activity)context).startActivityForResult(new Intent(context, FileShowWebActivity.class).putExtra("pageFrom",pageFrom).putExtra("fileUrl",fileUrl).putExtra("fileId",fileId).putExtra("fileName",fileName).putExtra("fileSize",fileSize).putExtra("businessFileId", businessfileId).putExtra("fileFlag",fileFlag).putExtra("collectFlag",collect),1100);
                    }else if(FileUtil.isOffice(fileEndName)){
                        MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {//手机文件权限
                            @Override
                            public void successCallBack() {
                                ((Activity)context).startActivityForResult(new Intent(context, TbsActivity.class).putExtra("pageFrom",pageFrom).putExtra("fileUrl",fileUrl).putExtra("fileId",fileId).putExtra("fileName",fileName).putExtra("fileSize",fileSize).putExtra("businessFileId", businessfileId).putExtra("fileFlag",fileFlag).putExtra("collectFlag",collect),1101);
                            }
                        });

                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uri = Uri.parse(fileUrl);
                        intent.setData(uri);
                        // The chooser opens only when some installed activity can handle the URL;
                        // otherwise the tap does nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.resolveActivity(context.getPackageManager());
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                        }
                    }
                }

            }
        });
    }
    //设置底部菜单，isFileBox--是文件夹
    public void fileLongClick(boolean isFileBox) {
        // Builds the menu in the order addMenu is called: a file gets collect, copy, move, rename,
        // optional online edit, share, forward, save and delete, while a folder gets copy, move,
        // rename, share and delete. The handlers read the parameter isFileBox, which hides the
        // field.
        ButtomMuneDialog.Builder builder = new ButtomMuneDialog.Builder(getContext());
        if (!isFileBox) {
            //文件
            builder.addMenu(collectFlag ? "取消收藏" : "收藏", new View.OnClickListener() {//底部弹出菜单调整
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    //收藏
                    fileCollect(fileId, collectFlag);
                }
            });
        }
        builder.addMenu("复制", new View.OnClickListener() {//底部弹出菜单调整
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                //复制
                startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class).putExtra("pageFrom", "private")
                        .putExtra("businessId", isFileBox ? catalogId : businessFileId).putExtra("isDir", isFileBox).putExtra("isCopy", true), 1002);
            }
        });

        builder.addMenu("移动", new View.OnClickListener() {//底部弹出菜单调整
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                //移动到
                startActivityForResult(new Intent(getContext(), ChooseFileBoxActivity.class).putExtra("pageFrom", "private")
                        .putExtra("businessId", isFileBox ? catalogId : businessFileId).putExtra("isDir", isFileBox).putExtra("isCopy", false), 1002);

            }
        });
        builder.addMenu("重命名", new View.OnClickListener() {//底部弹出菜单调整
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                //重命名
                if (isFileBox) {
                    // Rename uses request 1001; the pageFrom value tells AddFileBoxActivity
                    // whether a folder or a file is renamed, and the matching id and current name
                    // are sent along.
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_filebox").putExtra("catalogId", catalogId).putExtra("catalogName", catalogName), 1001);
                } else {
                    startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class).putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName), 1001);
                }

            }
        });
        //Office文件在未审批或审批状态为2时可在线编辑
        if (!isFileBox) {
            if (!StringUtil.isEmpty(suffix) && FileUtil.isOffice(suffix)) {
                if (StringUtil.isEmpty(approvalStatus) || approvalStatus.equals("2")) {
                    builder.addMenu("在线编辑", new View.OnClickListener() {//底部弹出菜单调整
                        @Override
                        public void onClick(View v) {
                            fileDialog.cancel();
                            //在线编辑
                            startActivity(new Intent(getContext(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline")
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileTitle", fileName).putExtra("caseId", caseIds)
                                    .putExtra("path",  ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName) + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" + Uri.encode(fileUrl) + "&openWpsFlag=" + ConstantUtils.openWpsFlag + "&token=" + Uri.encode(H5Util.getCurToken()) + "&userId=" +
                                            H5Util.getCurUserId() + "&userName=" + Uri.encode(H5Util.getCurUserNick()) + "&caseId=" + caseIds));
                        }
                    });
                }
            }
        }

        builder.addMenu("分享到微信", new View.OnClickListener() {//底部弹出菜单调整
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                //分享到微信
                if (isFileBox) {//文件夹分享，通过生成分享链接的形式
                    isHaveLink(catalogId);
                } else {//文件分享，分享微信小程序
                    // A file is shared through shareWXMiniProgram with the user's nickname, user
                    // id, file id and name, not through a share link.
                    WeChatShareUtil.getInstance(getContext()).shareWXMiniProgram(2, "", H5Util.getCurUserNick(), H5Util.getCurUserId(), "", null, fileId, fileName);
                }
            }
        });
        if (!isFileBox) {
            //文件才有转发和保存本地的功能
            builder.addMenu("转发律宝好友", new View.OnClickListener() {//底部弹出菜单调整
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    //转发律宝好友
                    startActivity(new Intent(getContext(), MessageTransmitActivity.class).putExtra("fileType", "file").putExtra("filePath", fileUrl).putExtra("fileName", fileName).putExtra("fileId", fileId).putExtra("fileSize", fileSize).putExtra("businessFileId", businessFileId).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });

            builder.addMenu("保存本地", new View.OnClickListener() {//底部弹出菜单调整
                @Override
                public void onClick(View v) {
                    fileDialog.cancel();
                    //保存本地
                    initDoc(fileUrl, fileName);
                }
            });
        }

        builder.addMenu("删除", new View.OnClickListener() {//底部弹出菜单调整
            @Override
            public void onClick(View v) {
                fileDialog.cancel();
                //删除
                showDeleteDialog();
            }
        });

        // The dialog is stored before it is shown, so every handler above can cancel it through
        // the field.
        fileDialog = builder.create();
        fileDialog.show();
    }
    /*
     * 获取文件最新地址
     * */
    public void getNewFileUrl(View view,int flag,String fileId,boolean collectFlag) {
        // Fetches the file's current info by id; an empty id shows a toast and sends nothing. flag
        // 1 opens the file through openFile with the fresh URL, name, size and businessFileId;
        // flag 2 opens the online-edit page; fileOnClick always passes 1.
        if (StringUtil.isEmpty(fileId)) {
            ToastUtil.toastLongMessage("未获取文件Id");
            return;
        }
        Log.i("tljfileInfo", "fileId:" + fileId);
        OkHttpUtils.post("document/fileInfo/info/" + fileId, new BaseReqObj(), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String josnData) {
                Log.i("tljfileInfo", "jsonStr:" + josnData);
                newFileUrlRes = new Gson().fromJson(josnData, NewFileUrlRes.class);
            }

            @Override
            public void httpError(String httpCodeError) {
                loading.setVisibility(View.GONE);

            }

            @Override
            public void callBack() {
                if (null == newFileUrlRes) {
                    return;
                }
                if (newFileUrlRes.getCode() == 0) {
                    if (null != newFileUrlRes.getInfo()) {
                        // caseIds is filled from the response only when the tap left it empty, so
                        // a case id from the list bean wins.
                        if (StringUtil.isEmpty(caseIds)) {
                            caseIds = newFileUrlRes.getInfo().getCaseId();
                        }
                        if (flag==1){
                            // The suffix passed on comes from the suffix field set by the tap, not
                            // from the response, and it decides openFile's branch.
                            openFile(getContext(), view,"fileListActivity",fileId,newFileUrlRes.getInfo().getFileUrl(),newFileUrlRes.getInfo().getFileName(), newFileUrlRes.getInfo().getFileSize() + "", suffix,newFileUrlRes.getInfo().getBusinessFileId(),1,collectFlag);
                        }else if (flag==2){
                            startActivity(new Intent(getActivity(), ShowWebActivity.class).putExtra("pageFrom", "officeOnline").putExtra("caseId", caseIds)
                                    .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName)
                                            + "&onlyOfficeFileId=" + fileId + "&onlyOfficeFileUrl=" +Uri.encode(newFileUrlRes.getInfo().getFileUrl())
                                            + "&openWpsFlag=" + ConstantUtils.openWpsFlag+"&token=" + Uri.encode(H5Util.getCurToken())+"&userId="+
                                            H5Util.getCurUserId()+"&userName="+Uri.encode(H5Util.getCurUserNick())+"&caseId=" + caseIds));
                        }
                    }

                } else {
                    ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                }
            }
        });

    }

    /*
     *搜索文档事件
     * */
    public void setSearchListener() {
        // Wires the search box: the text watcher shows or hides the clear icon, the keyboard's
        // search action submits the trimmed text, and a touch shows the cursor and the
        // close-search button.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入框为空时，清空按钮不显示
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

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);//隐藏键盘
                        etSearch.setCursorVisible(false);
                        page = 1;
                        queryValue = etSearch.getText().toString().trim();
                        getMineCollectFile("", queryValue);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }

                    // Returns true to consume the search action; any other editor action returns
                    // false so the default handling still runs.
                    return true;
                }
                return false;
            }
        });
        //设置光标
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returns false so the EditText still handles the touch itself, taking focus and
                // placing the cursor.
                return false;
            }
        });
    }

    /**
     * Request 1001 comes from rename and 1002 from copy or move; a RESULT_OK reply reloads page 1
     * with the current query, and passing "refresh" also makes callBack call finishRefresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 || requestCode == 1002) {
            //重命名、复制或移动成功,刷新当前列表
            if (resultCode == Activity.RESULT_OK) {
                page = 1;
                getMineCollectFile("refresh", queryValue);
            }
        }
    }
}
