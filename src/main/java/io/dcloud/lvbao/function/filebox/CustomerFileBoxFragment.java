/*
 * Shows a paged list of folders and files shared with customers, fetched from
 * document/fileInfo/customerFileList 20 rows at a time, in either a vertical list or a two-column
 * grid. The choice between them follows the static FileBoxListActivity.isShowImg. Pull-to-refresh,
 * load-more, the search box, the three status tabs, onResume and returning screens all set page,
 * queryValue or delegateStatus and then call getCustomerFile, which rebuilds the shared listData
 * behind both adapters. Long-pressing a folder stores catalogId, catalogName and lawyerList in
 * fields before fileLongClick opens a bottom menu, because the invite, rename and delete actions
 * read those fields later. Each request parses its JSON into a field in jsonAnalysis, and callBack
 * acts on that field.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.ImgFileBean;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxImgListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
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
 * 与客户共享网盘Fragment
 */
public class CustomerFileBoxFragment extends Fragment {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.tv_casestatus_do)
    TextView tvCasestatusDo;
    @BindView(R.id.tv_casestatus_collect)
    TextView tvCasestatusCollect;
    @BindView(R.id.tv_casestatus_finish)
    TextView tvCasestatusFinish;
    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_fileimg)
    RecyclerView lvFileimg;
    @BindView(R.id.lv_filebox)
    RecyclerView lvFilebox;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.img_no_info)
    ImageView imgNoInfo;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;


    /**
     * Copies of the param1 and param2 arguments that newInstance puts into the fragment's Bundle.
     */
    String value1;
    String value2;



    View mBaseView = null;
    /**
     * Result holder shared by fileCollect, deleteLawWorkFile and deleteFileBox; each request
     * overwrites it, so its value only reflects the most recent of them.
     */
    BaseResult baseResult = null;
    /**
     * Folder chosen by the last tap or long-press; the bottom-menu actions, the rename screen and
     * deleteFileBox all read it after the click handler has set it.
     */
    String catalogId = "";
    String catalogName = "";
    /**
     * fileLinkRes holds the response from creating a new share link; oneLinkRes, below, holds the
     * response from looking up an existing one.
     */
    FileLinkRes fileLinkRes = null;
    FileLinkRes oneLinkRes = null;

    /**
     * Both adapters are built in initView over the same listData list; only one of the two
     * RecyclerViews is visible at a time.
     */
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;


    /**
     * Rows of the current listing across all loaded pages; the long-press handlers cast rows to
     * FileBoxBean and fileCollect casts them to FileListBean, so the list can hold either kind.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    /**
     * Parsed response of the latest list request, read by getCustomerFile's callBack.
     */
    CompanyFileRes fileAndBoxRes = null;
    /**
     * One-based page number sent with each list request; load-more raises it first and
     * getCustomerFile lowers it again when the page comes back empty.
     */
    int page = 1;
    /**
     * Cleared together with listData whenever page 1 is loaded.
     */
    List<ImgFileBean> imgFileList = new ArrayList<>();
    /**
     * Current search text; an empty string requests the unfiltered list and selects the plain
     * no-data picture.
     */
    String queryValue = "";
    /**
     * These file fields start empty; getNewFileUrl passes fileName, fileSize and suffix from here
     * to openFile, and deleteLawWorkFile returns at once while fileId is empty.
     */
    String suffix = "";
    String approvalStatus = "";
    String fileUrl = "";
    String fileName = "";
    String businessFileId = "";
    String fileSize = "";
    String fileId = "";
    /**
     * Row index that fileCollect updates after a successful collect or uncollect request.
     */
    int position = 0;
    boolean collectFlag = true;
    /**
     * Selects which request the delete dialog runs: true deletes the folder in catalogId, false
     * deletes the file in fileId. Both long-press handlers set it to true.
     */
    boolean isFileBox = true;
    /**
     * Save directory for downloads, resolved in initView and used by initDoc.
     */
    private String download = "";
    /**
     * Kept in a field so each menu entry's click handler can cancel the dialog that contains it.
     */
    ButtomMuneDialog fileDialog = null;
    /**
     * Lawyers already attached to the long-pressed folder, passed as a Serializable extra to the
     * invite-lawyer screen.
     */
    List<CustomerObj> lawyerList = new ArrayList<>();

    /**
     * Factory that stores the two strings under "param1" and "param2" so onCreate can read them
     * back, including when the system recreates the fragment.
     */
    public static CustomerFileBoxFragment newInstance(String param1, String param2) {
        CustomerFileBoxFragment fragment = new CustomerFileBoxFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads back the values put there by newInstance; the arguments may be null when the fragment
     * was created without that factory.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("param1");
            value2 = getArguments().getString("param2");
        }
    }

    /**
     * Inflates the layout and binds the views before initView runs, because initView dereferences
     * the bound fields straight away.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_fileandbox_customerfile, container, false);
        ButterKnife.bind(this, mBaseView);
        initView();
        return mBaseView;
    }

    /**
     * Sets up layout managers, refresh callbacks, both adapters and their click listeners, and the
     * search box. It does not load data; the first load comes from onResume.
     */
    private void initView() {
        download = TUIKitConstants.getSavePath(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        lvFilebox.setLayoutManager(layoutManager);

        // The grid shows two columns per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        lvFileimg.setLayoutManager(manager);

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh always restarts at page 1 and passes "refresh" so
                // getCustomerFile stops the refresh animation.
                page = 1;
                getCustomerFile("refresh", queryValue);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request; if that page turns out empty,
                // getCustomerFile rolls it back. For example, 3 becomes 2 again.
                page = page + 1;
                getCustomerFile("more", queryValue);
            }
        });

        // The "caseCustomerFile" tag is passed to both adapters and again as pageFlag when a
        // folder is opened.
        listAdapter = new FileAndBoxListAdapter(listData, getActivity(), "caseCustomerFile");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, getActivity(), "caseCustomerFile");
        lvFilebox.setAdapter(listAdapter);
        lvFileimg.setAdapter(listImgAdapter);

        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {

            @Override
            public void onSelectClickListener(int position, FileListBean fileAndBox, boolean isMore) {
                // A file tap in the list view only records the case id; getNewFileUrl later uses
                // it for the online-office URL, and fills it from the server only while it is
                // still empty.
                caseIds = fileAndBox.getCaseId();
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileAndBox, boolean isMore) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean fileAndBox, boolean isMore) {
                // The screen opens only when ButtonUtils.isFastDoubleClick() returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    catalogId = fileAndBox.getCatalogId();
                    catalogName = fileAndBox.getCatalogName();
                    // Opens the folder's own listing, passing the current status tab and the
                    // folder level so the next screen can filter the same way.
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("pageFlag", "caseCustomerFile")
                            .putExtra("catalogId", catalogId)
                            .putExtra("delegateStatus",delegateStatus)
                            .putExtra("curLevel",fileAndBox.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean fileAndBox) {
                catalogId = fileAndBox.getCatalogId();
                catalogName = fileAndBox.getCatalogName();
                isFileBox = true;
                lawyerList.clear();
                // The lawyer list is read from listData at the given position rather than from the
                // bean passed in, so it assumes the position matches that row and that the row is
                // a FileBoxBean.
                if (((FileBoxBean) listData.get(position)).getLawyerList() != null) {
                    lawyerList.addAll(((FileBoxBean) listData.get(position)).getLawyerList());
                }
                // The folder owner's id decides in fileLongClick whether rename and delete are
                // offered.
                fileLongClick(fileAndBox.getUserId());
            }
        });

        // Same folder handling as the list adapter; here a file tap does nothing, so caseIds is
        // not updated from the grid view.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileAndBox, boolean isMore) {

            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileAndBox, boolean isMore) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean fileAndBox) {
                if (ButtonUtils.isFastDoubleClick()) {
                    catalogId = fileAndBox.getCatalogId();
                    catalogName = fileAndBox.getCatalogName();
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", catalogName)
                            .putExtra("pageFlag", "caseCustomerFile")
                            .putExtra("catalogId", catalogId)
                            .putExtra("delegateStatus",delegateStatus)
                            .putExtra("curLevel",fileAndBox.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean fileAndBox) {
                catalogId = fileAndBox.getCatalogId();
                catalogName = fileAndBox.getCatalogName();
                isFileBox = true;
                lawyerList.clear();
                if (((FileBoxBean) listData.get(position)).getLawyerList() != null) {
                    lawyerList.addAll(((FileBoxBean) listData.get(position)).getLawyerList());
                }
                fileLongClick(fileAndBox.getUserId());
            }
        });

        // Wires up the search box here, once the views have been bound.
        setSearchListener();
        // Records a usage log entry each time the view is created.
        SaveSysLogUtils.saveUsedLog("网盘", "网盘-与客户共享网盘","切换到与客户共享网盘");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads on every resume from page 1, as toRefreshList does.
        page = 1;
        getCustomerFile("", queryValue);
    }

    /**
     * The three tab buttons map to delegateStatus "0" (do), "1" (collect) and "2" (finish); every
     * branch runs only when ButtonUtils.isFastDoubleClick() returns true.
     */
    @OnClick({R.id.img_clearinput, R.id.tv_casestatus_collect, R.id.tv_casestatus_do, R.id.tv_casestatus_finish, R.id.tv_close_search, R.id.tv_nodata_add})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Clearing the search drops the filter and reloads from page 1.
                    etSearch.setText(null);
                    queryValue = "";
                    toRefreshList();
                    break;
                case R.id.tv_casestatus_collect:
                    setChooseUI("1", tvCasestatusCollect);
                    break;
                case R.id.tv_casestatus_do:
                    setChooseUI("0", tvCasestatusDo);
                    break;
                case R.id.tv_casestatus_finish:
                    setChooseUI("2", tvCasestatusFinish);
                    break;
                case R.id.tv_close_search:
                    // Leaves search mode: hides the cursor, the keyboard and the close button,
                    // then reloads without a filter.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryValue = "";
                    toRefreshList();
                    break;

                case R.id.tv_nodata_add:
                    // Request code 100 is not matched in onActivityResult; the list still reloads
                    // through onResume when this fragment comes back into view.
                    startActivityForResult(new Intent(getContext(), CreateCustomerBoxActivity.class)
                            .putExtra("pageFrom", "createCustomerBox"), 100);
                    break;
            }
        }
    }

    /**
     * Status filter sent with every list request and forwarded to FileAndBoxListActivity; "0"
     * matches the tv_casestatus_do tab.
     */
    String delegateStatus = "0";

    /**
     * Resets all three tabs to the grey style, highlights only the tapped one, stores its status
     * and reloads from page 1, so the filter and the visible highlight stay in step.
     */
    public void setChooseUI(String delegateStatus, TextView textView) {
        tvCasestatusDo.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvCasestatusCollect.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));
        tvCasestatusFinish.setBackground(getResources().getDrawable(R.drawable.bg_btn_gray));

        tvCasestatusDo.setTextColor(getResources().getColor(R.color.color_case_title));
        tvCasestatusCollect.setTextColor(getResources().getColor(R.color.color_case_title));
        tvCasestatusFinish.setTextColor(getResources().getColor(R.color.color_case_title));

        textView.setTextColor(getResources().getColor(R.color.main_color));
        textView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
        this.delegateStatus = delegateStatus;
        toRefreshList();
    }

    /**
     * Builds the long-press menu for the folder already stored in catalogId and catalogName. The
     * three invite entries are always added; rename and delete are added only when userId is
     * non-empty and equals the current user's id.
     */
    public void fileLongClick(String userId) {
        ButtomMuneDialog.Builder muneBuilder = new ButtomMuneDialog.Builder(getContext());
        muneBuilder.addMenu("邀请共享律师", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fileDialog is assigned from muneBuilder.create() before show(), so it is set by
                // the time any entry can be tapped.
                fileDialog.cancel();
                startActivityForResult(new Intent(getContext(), CreateCustomerBoxActivity.class)
                        .putExtra("pageFrom", "inviteLawyer")
                        .putExtra("catalogId", catalogId)
                        .putExtra("lawyerList", (Serializable) lawyerList), 100);
            }
        });
        muneBuilder.addMenu("邀请客户上传", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileDialog.cancel();
                startActivityForResult(new Intent(getContext(), CustomerBoxInviteUploadActivity.class)
                        .putExtra("pageFrom", "inviteCustomer")
                        .putExtra("catalogId", catalogId), 100);
            }
        });
        muneBuilder.addMenu("邀请联系人", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fileDialog.cancel();
                startActivityForResult(new Intent(getContext(), CreateCustomerBoxActivity.class)
                        .putExtra("pageFrom", "inviteContact")
                        .putExtra("catalogId", catalogId), 100);
            }
        });
        // An empty or missing owner id gives only the three invite entries.
        if (!StringUtil.isEmpty(userId)) {
            if (userId.equals(H5Util.getCurUserId())) {
                muneBuilder.addMenu("重命名", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fileDialog.cancel();
                        // Request code 1001 is handled in onActivityResult, which reloads page 1
                        // when the rename screen returns RESULT_OK.
                        startActivityForResult(new Intent(getContext(), AddFileBoxActivity.class)
                                .putExtra("pageFrom", "rsetname_filebox")
                                .putExtra("catalogId", catalogId)
                                .putExtra("catalogName", catalogName), 1001);
                    }
                });
                muneBuilder.addMenu("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fileDialog.cancel();
                        // Deletion goes through a confirmation dialog; isFileBox was set to true
                        // by the long-press, so the folder branch runs.
                        showDeleteDialog();
                    }
                });
            }
        }
        fileDialog = muneBuilder.create();
        fileDialog.setTitle(catalogName);
        fileDialog.show();
    }

    /**
     * Response of the file-info lookup, read by getNewFileUrl's callBack.
     */
    NewFileUrlRes newFileUrlRes = null;
    /**
     * Case id of the last tapped file, or the one taken from the file-info response when none was
     * tapped.
     */
    String caseIds = "";

    /**
     * Looks up a file by id and either opens it (type 1, through openFile) or opens it in the
     * online office page (type 2). Other type values fetch the info and do nothing further. An
     * empty fileId shows a toast and sends no request.
     */
    public void getNewFileUrl(View view, int type, String fileId, boolean collectFlag) {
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
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (newFileUrlRes == null) return;
                if (newFileUrlRes.getCode() == 0) {
                    if (newFileUrlRes.getInfo() != null) {
                        // A case id already set by a tap takes priority over the one in the
                        // response.
                        if (StringUtil.isEmpty(caseIds)) {
                            caseIds = newFileUrlRes.getInfo().getCaseId();
                        }
                        if (type == 1) {
                            openFile(getContext(), view, "fileListActivity", fileId, newFileUrlRes.getInfo().getFileUrl(), fileName, fileSize, suffix, newFileUrlRes.getInfo().getBusinessFileId(), 1, collectFlag);
                        } else if (type == 2) {
                            // File name, file URL, token and user name are URL-encoded with
                            // Uri.encode; fileId, userId, caseIds and the WPS flag are appended as
                            // they are.
                            startActivity(new Intent(getActivity(), ShowWebActivity.class)
                                    .putExtra("pageFrom", "officeOnline")
                                    .putExtra("caseId", caseIds)
                                    .putExtra("path", ConstantUtils.PROJECT_URL + "/onlyoffice?onlyOfficeFileName=" + Uri.encode(fileName) +
                                            "&onlyOfficeFileId=" + fileId +
                                            "&onlyOfficeFileUrl=" + Uri.encode(newFileUrlRes.getInfo().getFileUrl()) +
                                            "&openWpsFlag=" + ConstantUtils.openWpsFlag +
                                            "&token=" + Uri.encode(H5Util.getCurToken()) +
                                            "&userId=" + H5Util.getCurUserId() +
                                            "&userName=" + Uri.encode(H5Util.getCurUserNick()) +
                                            "&caseId=" + caseIds));
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(newFileUrlRes.getMsg());
                }
            }
        });
    }

    /**
     * Receives the messages that initDoc's download callbacks post (1 on success, 2 on each
     * progress update), so the loading view is changed on the thread whose looper the Handler was
     * created with rather than on the download callback's thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 1) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Downloads fileUrl into the download directory under fileName and reports through the handler
     * instead of touching views directly.
     */
    private void initDoc(String fileUrl, String fileName) {
        LBFileUtil.downFile(getActivity(), fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File file, Call call, Response response) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                handler.sendEmptyMessage(2);
            }

        });
    }


    /**
     * Shares a file link by text: it first asks for an existing external share link and shares it
     * if one comes back, otherwise it asks toCreateLink to make one. The loading view shown here
     * stays up until one of the two callbacks hides it.
     */
    public void isHaveLink(String fileId) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(fileId, "1", "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                oneLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
                if (oneLinkRes == null) return;
                if (oneLinkRes.getCode() == 0) {
                    // The presence of a link is tested by serialising the response back to JSON
                    // and searching for the text "link"; when it is missing, a new link is
                    // requested instead of showing an error.
                    if (new Gson().toJson(oneLinkRes).contains("link")) {
                        WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                    } else {
                        toCreateLink(fileId);
                    }
                } else {
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }
            }
        });
    }

    /**
     * Toggles the favourite state of a file: collectFlag is the current state and the request
     * sends its opposite. For example, collectFlag true sends false, shows the cancelled message
     * and sets the row at position to false.
     */
    public void fileCollect(String fileId, boolean collectFlag) {
        loading.setVisibility(View.VISIBLE);
        loading.setText("收藏..");
        OkHttpUtils.post("document/collect/generate", new FileAndBoxReq(H5Util.getCompanyId(), fileId, H5Util.getCurUserId(), !collectFlag), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink", "json:" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                loading.setText("");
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

    /**
     * Creates a new external share link for the file and shares it by text; the two "1" flags and
     * "2" here differ from the lookup request's "1", "2".
     */
    public void toCreateLink(String fileId) {
        OkHttpUtils.post("document/external/share/link",
                new FileLinkReq(fileId, "1", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljshareLink", "json:" + jsonStr);
                        fileLinkRes = new Gson().fromJson(jsonStr, FileLinkRes.class);
                    }

                    @Override
                    public void httpError(String message) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        loading.setText("");
                        if (fileLinkRes == null) return;
                        if (fileLinkRes.getCode() == 0) {
                            WeChatShareUtil.getInstance(getContext()).shareText(H5Util.getCurUserNick() + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                        } else {
                            ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the file in the fileId field with a GET request carrying the id as a query
     * parameter, then reloads page 1 on success.
     */
    public void deleteLawWorkFile() {
        if (StringUtil.isEmpty(fileId)) return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/fileInfo/delete/fileId" + "?fileId=" + fileId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    toRefreshList();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Confirmation dialog whose wording and action both depend on isFileBox: the folder warning
     * says all contained files go too. The positive button acts only when
     * ButtonUtils.isFastDoubleClick() returns true.
     */
    public void showDeleteDialog() {
        new TUIKitDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(isFileBox ? "此操作将删除该文件夹以及文件夹下所有文件, 是否继续?" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                    public void onClick(View view) {
                    }
                })
                .show();
    }

    /**
     * Deletes the folder in catalogId, sent in the DeleteFileBoxReq body, and reloads page 1 on
     * success.
     */
    public void deleteFileBox() {
        OkHttpUtils.post("document/fileCatalog/delete" + "?catalogId", new DeleteFileBoxReq(catalogId), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResult == null) return;
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastLongMessage("删除成功！");
                    toRefreshList();
                } else {
                    ToastUtil.toastLongMessage(baseResult.getMsg());
                }
            }
        });
    }

    /**
     * Common reload path for tabs, search, clear and deletes: page 1 with the current search text
     * and an empty pageFlag, so no refresh animation is stopped.
     */
    public void toRefreshList() {
        page = 1;
        getCustomerFile("", queryValue);
    }

    /**
     * Requests one page of 20 rows for the current user with the fixed type "7", the given search
     * text and delegateStatus. Page 1 replaces listData; later pages append to it.
     */
    public void getCustomerFile(final String pageFlag, String queryValues) {
        // Returns before the views are bound, while loading is still null, so calls made without a
        // view send no request.
        if (loading == null) return;
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("document/fileInfo/customerFileList", new FileAndBoxReq(H5Util.getCurUserId(), "7", "", page, 20, queryValues,delegateStatus), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcustomerFile", jsonStr);
                fileAndBoxRes = new Gson().fromJson(jsonStr, CompanyFileRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // The refresh and load-more animations are stopped before the result is checked,
                // so they end even when the response could not be parsed.
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                if (pageFlag.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (pageFlag.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }
                if (fileAndBoxRes == null) return;
                if (fileAndBoxRes.getCode() == 0) {
                    // Only page 1 clears the old rows; a later page with an empty list rolls page
                    // back by one and shows a no-more toast, so the next load-more asks for the
                    // same page again.
                    if (page == 1) {
                        listData.clear();
                        imgFileList.clear();
                    } else if (page > 1) {
                        //加载更多判断
                        if (fileAndBoxRes.getCatalogPage() != null) {
                            if (StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                                page = page - 1;
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            }
                        }
                    }
                    // Rows are appended only when the catalog page and its list are non-empty, so
                    // an empty later page leaves the loaded rows as they were.
                    if (fileAndBoxRes.getCatalogPage() != null) {
                        if (!StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                            listData.addAll(fileAndBoxRes.getCatalogPage().getList());
                        }
                    }
                    // The static isShowImg flag picks which RecyclerView is visible, and only that
                    // view's adapter receives the new data here.
                    if (FileBoxListActivity.isShowImg) {
                        lvFilebox.setVisibility(View.GONE);
                        lvFileimg.setVisibility(View.VISIBLE);
                        listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    } else {
                        lvFilebox.setVisibility(View.VISIBLE);
                        lvFileimg.setVisibility(View.GONE);
                        listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    }
                    // The empty state differs by search text: no filter shows the no-data picture
                    // and text, a filter shows the no-search-result ones.
                    if (StringUtil.isEmpty(listData)) {
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (StringUtil.isEmpty(queryValues)) {
                            imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                            tvNoInfo.setText(R.string.tv_notdata);
                        } else {
                            imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                            tvNoInfo.setText(R.string.tv_notsearch_file);
                        }
                    }
                } else {
                    ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
                }
            }
        });
    }

    /**
     * After the read/write permission check passes, opens a file by suffix: no suffix opens the
     * URL directly; image, music and video go to FileShowWebActivity (request 1100); office files
     * go to TbsActivity (request 1101) after a second permission check; anything else goes to a
     * browser chooser. The Activity casts require context to be an Activity.
     */
    public void openFile(final Context context, View view, final String pageFrom, final String fileId, final String fileUrl, String fileName, final String fileSize, final String fileSuffix, final String businessfileId, final int fileFlag, final boolean collectflag) {
        MyPermissionUtils.getInstance(context).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // Without a suffix the file type is unknown, so the URL is handed to whatever app
                // handles ACTION_VIEW.
                if (TextUtils.isEmpty(fileSuffix)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri content_url = Uri.parse(fileUrl);
                    intent.setData(content_url);
                    context.startActivity(intent);
                } else {
                    Log.i("tljFilePath", "fileUrl:" + fileUrl + "--fileSize:" + fileSize);
                    if (FileUtil.isImage(fileSuffix) || FileUtil.isMusic(fileSuffix) || FileUtil.isVideo(fileSuffix)) {
                        ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                                .putExtra("pageFrom", pageFrom)
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileId", fileId)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", fileSize)
                                .putExtra("businessFileId", businessfileId)
                                .putExtra("fileFlag", fileFlag)
                                .putExtra("collectFlag", collectflag), 1100);
                    } else if (FileUtil.isOffice(fileSuffix)) {
                        MyPermissionUtils.getInstance(getActivity()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                ((Activity) context).startActivityForResult(new Intent(context, TbsActivity.class)
                                        .putExtra("pageFrom", pageFrom)
                                        .putExtra("fileUrl", fileUrl)
                                        .putExtra("fileId", fileId)
                                        .putExtra("fileName", fileName)
                                        .putExtra("fileSize", fileSize)
                                        .putExtra("businessFileId", businessfileId)
                                        .putExtra("fileFlag", fileFlag)
                                        .putExtra("collectFlag", collectflag), 1101);
                            }
                        });
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri content_url = Uri.parse(fileUrl);
                        intent.setData(content_url);
                        // The chooser is started only when some installed app can handle the URL;
                        // otherwise nothing opens and no message is shown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            intent.resolveActivity(context.getPackageManager());
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器打开"));
                        }
                    }
                }
            }
        });
    }


    /**
     * Attaches three listeners to the search box: text changes toggle the clear icon, the keyboard
     * search key runs the search, and a touch enters search mode.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                //搜索条内有字符时显示清除按钮
                if (!TextUtils.isEmpty(sequence)) {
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
                // Only the keyboard search action is consumed; blank or whitespace-only text shows
                // a toast and leaves queryValue unchanged, and the trimmed text becomes the new
                // filter.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        etSearch.setCursorVisible(false);
                        queryValue = etSearch.getText().toString().trim();
                        toRefreshList();
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // A touch shows the cursor and the close button; returning false lets the EditText still
        // handle the touch itself.
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    /**
     * Rename (1001) and request 1002 reload page 1 only when the returned result is RESULT_OK; the
     * "refresh" flag also ends any refresh animation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 || requestCode == 1002) {
            if (resultCode == getActivity().RESULT_OK) {
                page = 1;
                getCustomerFile("refresh", queryValue);
            }
        }
    }
}
