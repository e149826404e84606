/*
 * Shows a company's shared files in a fragment with a search box, backed by one list of catalog
 * and file entries that feeds both a vertical list and a two-column grid. With no search text it
 * loads the whole catalog listing in one request. Once a search is submitted it loads paged
 * results for that query. Refresh, load-more and resume all go through getHttpData, which picks
 * between the two requests by whether queryValue is empty. Both requests parse into the shared
 * fileAndBoxRes field and then rebuild listData, and the static FileBoxListActivity.isShowImg flag
 * decides which of the two views is visible; tapping a file checks permissions and opens it in a
 * viewer chosen by its suffix.
 */
package io.dcloud.lvbao.function.filebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxImgListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.CompanyFileBoxReq;
import io.dcloud.lvbao.function.entity.req.CompanyFileReq;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.main.FileShowWebActivity;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

/**
 * -- 企业文件
 */
public class CompanyFileBoxFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys under which newInstance stores its two string arguments, read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    String value1;
    String value2;
    View mBaseView = null;

    Loading loading;
    SmartRefreshLayout layout_refresh;
    LinearLayout layout_no_data;
    TextView tvNoInfo;
    ImageView imgNoInfo;
    RecyclerView lv_filebox;
    RecyclerView lv_fileimg;
    EditText etSearch;
    ImageView imgClearinput;
    TextView tvCloseSearch;
    /**
     * Current search text; empty means catalog mode (getCompanyFileBox), non-empty means search
     * mode (getCompanyFile).
     */
    String queryValue = "";
    /**
     * 1-based page number sent with search requests; load-more raises it before requesting, and
     * setData lowers it again when a later page comes back empty.
     */
    int page = 1;
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;
    /**
     * Single backing list handed to both adapters, so either view shows the same entries; after a
     * load it holds catalogs followed by files.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    /**
     * Last parsed response from either request. Nothing in this class sets it back to null, so the
     * null checks in the callbacks only skip the case where no response has been parsed yet.
     */
    CompanyFileRes fileAndBoxRes = null;

    /**
     * Argument-bundle factory; the values go through setArguments, so the framework restores them
     * when it re-creates the fragment.
     */
    public static CompanyFileBoxFragment newInstance(String param1, String param2) {
        CompanyFileBoxFragment fragment = new CompanyFileBoxFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is created without newInstance, leaving both
        // values null.
        if (getArguments() != null) {
            value1 = getArguments().getString(ARG_PARAM1);
            value2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mBaseView = inflater.inflate(R.layout.fragment_filebox, container, false);
        // initView runs on every view creation, so adapters and listeners are rebuilt each time
        // the view is recreated.
        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View mBaseView) {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_filebox = (RecyclerView) mBaseView.findViewById(R.id.lv_filebox);
        lv_filebox.setLayoutManager(manager);

        loading = (Loading) mBaseView.findViewById(R.id.loading);
        layout_no_data = (LinearLayout) mBaseView.findViewById(R.id.layout_no_data);
        tvNoInfo = (TextView) mBaseView.findViewById(R.id.tv_no_info);
        imgNoInfo = (ImageView) mBaseView.findViewById(R.id.img_no_info);
        layout_refresh = (SmartRefreshLayout) mBaseView.findViewById(R.id.layout_refresh);
        etSearch = (EditText) mBaseView.findViewById(R.id.et_search);
        imgClearinput = (ImageView) mBaseView.findViewById(R.id.img_clearinput);
        tvCloseSearch = (TextView) mBaseView.findViewById(R.id.tv_close_search);

        lv_fileimg = (RecyclerView) mBaseView.findViewById(R.id.lv_fileimg);
        // Two columns for the grid presentation; the linear manager above drives the list
        // presentation.
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 2);
        lv_fileimg.setLayoutManager(manager2);

        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHttpData("refresh");
            }
        });

        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getCompanyFile sends the next page. The
                // catalog request ignores page, so in catalog mode the counter keeps growing until
                // onResume or a new search sets it back to 1.
                page++;
                getHttpData("more");
            }
        });

        // Both adapters share listData and the "company" mode string, so a reload only has to
        // refill listData and call setData on the visible adapter.
        listAdapter = new FileAndBoxListAdapter(listData, getActivity(), "company");
        listImgAdapter = new FileAndBoxImgListAdapter(listData, getActivity(), "company");

        lv_filebox.setAdapter(listAdapter);
        lv_fileimg.setAdapter(listImgAdapter);

        // List taps: files open through fileOnClick and catalogs open a nested listing; long
        // presses do nothing.
        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileEntity, boolean flag) {
                // Opening runs only when ButtonUtils.isFastDoubleClick() returns true; the grid's
                // file tap below has no such gate.
                if (ButtonUtils.isFastDoubleClick()) {
                    fileOnClick(lv_filebox, fileEntity.getSuffix(), fileEntity.getFileId(), fileEntity.getFileUrl(),
                            fileEntity.getFileName(), fileEntity.getBusinessFileId(), fileEntity.getFileSize(), flag);
                }
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileEntity, boolean flag) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean fileEntity, boolean flag) {
                if (ButtonUtils.isFastDoubleClick()) {
                    // Catalog taps open a nested listing keyed by catalogId, with the catalog name
                    // as title and the catalog's level passed on.
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", fileEntity.getCatalogName())
                            .putExtra("pageFlag", "private")
                            .putExtra("catalogId", fileEntity.getCatalogId())
                            .putExtra("curLevel", fileEntity.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean fileEntity) {

            }

        });

        // Grid taps mirror the list handlers, except that the file tap here is not gated by
        // ButtonUtils.
        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean fileEntity, boolean flag) {
                fileOnClick(lv_fileimg, fileEntity.getSuffix(), fileEntity.getFileId(), fileEntity.getFileUrl(),
                        fileEntity.getFileName(), fileEntity.getBusinessFileId(), fileEntity.getFileSize(), flag);
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean fileEntity, boolean flag) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean fileEntity) {
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivity(new Intent(getContext(), FileAndBoxListActivity.class)
                            .putExtra("title", fileEntity.getCatalogName())
                            .putExtra("pageFlag", "private")
                            .putExtra("catalogId", fileEntity.getCatalogId())
                            .putExtra("curLevel", fileEntity.getCurLevel()));
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean fileEntity) {

            }

        });

        // Both views are handled in onClick, which switches on the view id.
        imgClearinput.setOnClickListener(this);
        tvCloseSearch.setOnClickListener(this);

        setSearchListener();

        // Records a usage log entry each time the view is built.
        SaveSysLogUtils.saveUsedLog("网盘", "业务文件", "切换到业务文件");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from the first page with the current query, dropping
        // any extra pages added by load-more.
        page = 1;
        getHttpData(queryValue);
    }

    public void getHttpData(String flag) {
        // An empty query selects the unpaged catalog request; otherwise the paged search request
        // runs and flag is passed through to setData.
        if (StringUtil.isEmpty(queryValue)) {
            getCompanyFileBox();
        } else {
            getCompanyFile(flag, queryValue);
        }
    }

    @Override
    public void onClick(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                // Clearing the text and the query switches back to catalog mode through
                // getHttpData.
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryValue = "";
                    getHttpData("");
                    break;
                // Same as clearing, but it also hides the cursor, the keyboard and the close
                // button itself, which the touch listener shows again.
                case R.id.tv_close_search:
                    //关闭搜索栏
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    queryValue = "";
                    getHttpData("");
                    break;
            }
        }
    }

    public void getCompanyFileBox() {
        loading.setVisibility(View.VISIBLE);
        // The request body carries "1", the company id and true; the whole listing comes back in
        // one response, with no page number.
        OkHttpUtils.post("system/sysDictionary/fileType/list", new CompanyFileBoxReq("1", H5Util.getCompanyId(), true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Log.i("tljsysDictionary", json);
                // Parsing only stores the response; views are updated in callBack.
                fileAndBoxRes = new Gson().fromJson(json, CompanyFileRes.class);
            }

            @Override
            public void httpError(String res) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layout_no_data.setVisibility(View.GONE);

                // Both animations are finished because this request serves pull-to-refresh and
                // load-more alike.
                layout_refresh.finishRefresh(200);
                layout_refresh.finishLoadMore(200);

                if (fileAndBoxRes == null) {
                    return;
                }

                lv_filebox.setVisibility(View.VISIBLE);
                // The list is cleared before the response code is checked, then rebuilt from the
                // top-level list followed by the page list, so load-more in catalog mode reloads
                // the same content rather than appending.
                listData.clear();

                if (fileAndBoxRes.getCode() == 0) {
                    if (fileAndBoxRes.getList() != null && fileAndBoxRes.getList().size() > 0) {
                        listData.addAll(fileAndBoxRes.getList());
                    }

                    if (fileAndBoxRes.getPage() != null
                            && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                        listData.addAll(fileAndBoxRes.getPage().getList());
                    }

                    // Only the adapter of the view made visible receives setData; the hidden view
                    // still shares listData.
                    if (FileBoxListActivity.isShowImg) {
                        //显示详情布局
                        lv_filebox.setVisibility(View.GONE);
                        lv_fileimg.setVisibility(View.VISIBLE);
                        listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    } else {
                        //显示列表图片
                        lv_filebox.setVisibility(View.VISIBLE);
                        lv_fileimg.setVisibility(View.GONE);
                        listAdapter.setData(listData, FileBoxListActivity.isShowImg);
                    }

                } else {
                    // On a non-zero code the server's message is shown as a short toast.
                    ToastUtil.toastShortMessage(fileAndBoxRes.getMsg());
                }
            }
        });
    }

    public void getCompanyFile(String flag, String queryValue) {
        loading.setVisibility(View.VISIBLE);
        // Search request: current user id, an empty string, company id, query and the current
        // page.
        OkHttpUtils.post("document/team/list", new CompanyFileReq(H5Util.getCurUserId(), "", H5Util.getCompanyId(), queryValue, page), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljcompany", json);
                fileAndBoxRes = new Gson().fromJson(json, CompanyFileRes.class);
            }

            @Override
            public void httpError(String res) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (fileAndBoxRes == null) {
                    return;
                }

                // setData finishes the animation named by flag and merges this page into listData.
                setData(flag);
            }
        });
    }

    /**
     * @param lv_files
     * @param suffix         文件后缀类型
     * @param fileId         文件id
     * @param fileUrl        文件路径
     * @param businessFileId 文件业务id
     * @param flag           是否显示星标
     */
    public void fileOnClick(View lv_files, String suffix, String fileId, String fileUrl,
                            String fileName, String businessFileId, String fileSize, boolean flag) {
        Log.i("tljfileUrls", suffix + "---fileUrl:" + fileUrl);
        // Maps a tapped entry onto openFile, with page origin "fileListActivity" and fileFlag 0.
        openFile(getContext(), lv_files, "fileListActivity", fileId, fileUrl, fileName, fileSize, suffix, businessFileId, 0, flag);
    }

    public void openFile(Context context, View view, String pageFrom, String fileId, String fileUrl, String fileName,
                         String fileSize, String fileEndName, String businessfileId, int fileFlag, boolean collectflag) {
        // Everything below runs only after the read/write permission check reports success; the
        // view is passed to the permission helper.
        MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                // With no suffix, the URL goes straight to whatever app handles ACTION_VIEW, with
                // no chooser and no resolve check.
                if (TextUtils.isEmpty(fileEndName)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setData(Uri.parse(fileUrl));
                    context.startActivity(intent);
                    return;
                }
                // Media files open in FileShowWebActivity with request code 1100 and office
                // documents open in TbsActivity with 1101. Because startActivityForResult is
                // called on the activity, results arrive in the activity's onActivityResult, not
                // in this fragment's.
                if (FileUtil.isImage(fileEndName) || FileUtil.isMusic(fileEndName) || FileUtil.isVideo(fileEndName)) {
                    ((Activity) context).startActivityForResult(new Intent(context, FileShowWebActivity.class)
                                    .putExtra("pageFrom", pageFrom)
                                    .putExtra("fileUrl", fileUrl)
                                    .putExtra("fileId", fileId)
                                    .putExtra("fileName", fileName)
                                    .putExtra("fileSize", fileSize)
                                    .putExtra("businessFileId", businessfileId)
                                    .putExtra("fileFlag", fileFlag)
                                    .putExtra("collectFlag", collectflag)
                            , 1100);
                } else if (FileUtil.isOffice(fileEndName)) {
                    // Office files pass through the same permission check a second time before
                    // TbsActivity starts.
                    MyPermissionUtils.getInstance(getContext()).isPerMissionReadAndWrite(getActivity(), view, new PermissionCallBack() {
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
                    // Any other suffix opens the URL through a chooser; if no installed app can
                    // resolve the intent, nothing happens.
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

    public void setData(String flag) {

        // flag must be non-null; values other than "more" and "refresh" finish no animation.
        if (flag.equals("more")) {
            layout_refresh.finishLoadMore(200);
        } else if (flag.equals("refresh")) {
            layout_refresh.finishRefresh(200);
        }

        if (fileAndBoxRes == null) {
            return;
        }

        if (fileAndBoxRes.getCode() == 0) {
            // The first page replaces the list. Example: page 1 returns 2 catalogs and 10 files,
            // giving 12 entries; page 2 with 5 files appends them, giving 17. If page 3 returns
            // neither catalogs nor files, page drops back to 2, the no-more toast shows and the
            // list stays at 17, so the next load-more asks for page 3 again.
            if (page == 1) {
                listData.clear();
            } else if (page > 1
                    && StringUtil.isEmpty(fileAndBoxRes.getCatalogList())
                    && (fileAndBoxRes.getPage() == null || StringUtil.isEmpty(fileAndBoxRes.getPage().getList()))) {
                page--;
                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
            }

            // Catalogs are appended before files, so within each page catalogs come first.
            if (!StringUtil.isEmpty(fileAndBoxRes.getCatalogList())) {
                listData.addAll(fileAndBoxRes.getCatalogList());
            }

            // Debug logs of this page's file count and of the total list size.
            LogUtil.longLog("tljpwd", "ListSize:" + (fileAndBoxRes.getPage() != null && fileAndBoxRes.getPage().getList() != null
                    ? fileAndBoxRes.getPage().getList().size() : 0));

            if (fileAndBoxRes.getPage() != null && !StringUtil.isEmpty(fileAndBoxRes.getPage().getList())) {
                listData.addAll(fileAndBoxRes.getPage().getList());
            }

            LogUtil.longLog("tljpwd", "listSize:" + listData.size());

            // Same view choice as in getCompanyFileBox, driven by the static flag read from
            // FileBoxListActivity.
            if (FileBoxListActivity.isShowImg) {
                //显示详情布局
                lv_filebox.setVisibility(View.GONE);
                lv_fileimg.setVisibility(View.VISIBLE);
                listImgAdapter.setData(listData, FileBoxListActivity.isShowImg);
            } else {
                //显示列表图片
                lv_filebox.setVisibility(View.VISIBLE);
                lv_fileimg.setVisibility(View.GONE);
                listAdapter.setData(listData, FileBoxListActivity.isShowImg);
            }

            // setData shows the empty view when the list is empty and hides it otherwise. Its
            // image and text depend on whether a search is active.
            layout_no_data.setVisibility(View.GONE);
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
            // On a non-zero code the server's message is shown, here as a long toast.
            ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
        }
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box has text.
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
                // Only the IME search action is handled; returning true consumes it whether or not
                // a query was submitted, and other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//按下搜索键
                    // Blank or whitespace-only input is rejected with a toast and leaves the
                    // current query and list unchanged.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        // The page counter is set back to 1 here and on resume. Clearing or
                        // closing the search changes queryValue but leaves page as it was.
                        page = 1;
                        queryValue = etSearch.getText().toString().trim();
                        // "refresh" makes setData finish the pull-to-refresh animation; with a
                        // non-empty queryValue this always goes to getCompanyFile.
                        getHttpData("refresh");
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
                // Touching the box shows the cursor and the close button; returning false lets the
                // EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

}
