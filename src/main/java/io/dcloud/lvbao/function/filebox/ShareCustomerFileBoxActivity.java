/*
 * Shows the customer shared file boxes either as a two-column grid or as a vertical list, with
 * search, pull-to-refresh and buttons to create or open a box. initView wires the title bar, both
 * RecyclerViews and the search box, then calls getCustomerFile. That method posts a request and,
 * in its callBack, fills the shared listData and hands it to whichever adapter is visible. Both
 * adapters are built on the same listData list, and isShowImg decides which one is shown and fed.
 * Results from launched screens reload the list from page 1, and a SYSSHARE_SUCCESS broadcast
 * closes the screen.
 */
package io.dcloud.lvbao.function.filebox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ImgFileBean;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxImgListAdapter;
import io.dcloud.lvbao.function.adapter.file.FileAndBoxListAdapter;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.req.FileAndBoxReq;
import io.dcloud.lvbao.function.entity.res.CompanyFileRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ShareCustomerFileBoxActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;//标题栏
    @BindView(R.id.et_search)
    EditText etSearch;//搜索框
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;//关闭
    @BindView(R.id.lv_filebox)
    RecyclerView lvFilebox;//列表模式
    @BindView(R.id.lv_fileimg)
    RecyclerView lvFileimg;//图标模式

    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;
    @BindView(R.id.img_no_info)
    ImageView imgNoInfo;
    @BindView(R.id.tv_no_info)
    TextView tvNoInfo;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;


    /**
     * Holds the last parsed response; jsonAnalysis sets it and callBack of the same request reads
     * it.
     */
    CompanyFileRes fileAndBoxRes;//数据
    /**
     * Reset to 1 before every reload; on page 1 listData is cleared before new items are appended.
     */
    int page = 1;//页码
    /**
     * Current search text passed to getCustomerFile; set on the IME search action and reset to an
     * empty string when the search is cleared or closed.
     */
    String queryValue = null;//搜索内容
    FileAndBoxListAdapter listAdapter = null;
    FileAndBoxImgListAdapter listImgAdapter = null;
    /**
     * Single backing list shared by both adapters, so clearing or appending here changes what
     * either adapter holds.
     */
    List<BaseFileBean> listData = new ArrayList<>();
    List<ImgFileBean> imgFileList = new ArrayList<>();

    /**
     * True shows the grid (lvFileimg) and false shows the list (lvFilebox); it starts as true.
     */
    public boolean isShowImg = true;
    /**
     * Path taken from the launching intent and forwarded unchanged to ChooseFileBoxActivity when a
     * box is opened.
     */
    String filePath = null;
    MyReceiver myReceiver = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_sharecustomer_filebox;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        filePath = getIntent().getStringExtra("filePath");
        // Registered here so that a SYSSHARE_SUCCESS broadcast closes this screen; see MyReceiver.
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SYSSHARE_SUCCESS");
        registerReceiver(myReceiver, filter);
        titleBar.setTitle("与客户共享网盘", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setRightIcon(R.drawable.img_fileshowtype_list);
        titleBar.setRight1Icon(R.drawable.chat_add);//添加文件盒
        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles isShowImg and swaps the icon to offer the other mode, then shows the matching
        // RecyclerView and refreshes its adapter with the current listData, since only the visible
        // adapter is fed on load.
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowImg) {
                    isShowImg = false;
                    titleBar.setRightIcon(R.drawable.img_fileshowtype_img);
                } else {
                    isShowImg = true;
                    titleBar.setRightIcon(R.drawable.img_fileshowtype_list);
                }
                if (isShowImg) {
                    lvFilebox.setVisibility(View.GONE);
                    lvFileimg.setVisibility(View.VISIBLE);
                    listImgAdapter.setData(listData, isShowImg);
                } else {
                    lvFilebox.setVisibility(View.VISIBLE);
                    lvFileimg.setVisibility(View.GONE);
                    listAdapter.setData(listData, isShowImg);
                }
            }
        });
        titleBar.setOnRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1002 makes onActivityResult reload the list when the create screen
                // returns RESULT_OK.
                startActivityForResult(new Intent(ShareCustomerFileBoxActivity.this, CreateCustomerBoxActivity.class)
                        .putExtra("pageFrom", "createCustomerBox"), 1002);
            }
        });
        // Pull-to-refresh restarts at page 1 and passes "refresh" so callBack finishes the refresh
        // animation.
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCustomerFile("refresh", queryValue);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        lvFilebox.setLayoutManager(manager);
        // Two columns for the icon mode.
        GridLayoutManager managerImg = new GridLayoutManager(this, 2);
        lvFileimg.setLayoutManager(managerImg);
        listAdapter = new FileAndBoxListAdapter(listData, ShareCustomerFileBoxActivity.this
                , "shareCustomerFile");
        lvFilebox.setAdapter(listAdapter);
        listImgAdapter = new FileAndBoxImgListAdapter(listData, ShareCustomerFileBoxActivity.this
                , "shareCustomerFile");
        lvFileimg.setAdapter(listImgAdapter);

        listAdapter.setOnSelectClickListener(new FileAndBoxListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean checked) {
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean checked) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean, boolean checked) {
                // Opens the box only when ButtonUtils.isFastDoubleClick() returns true, passing
                // the box catalog id as businessId along with filePath; a RESULT_OK return reloads
                // the list through request code 1002.
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(ShareCustomerFileBoxActivity.this, ChooseFileBoxActivity.class)
                            .putExtra("pageFrom", "shareCustomerFile")
                            .putExtra("businessId", bean.getCatalogId())
                            .putExtra("filePath", filePath), 1002);
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {

            }
        });

        listImgAdapter.setOnSelectClickListener(new FileAndBoxImgListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClickListener(int position, FileListBean bean, boolean checked) {
            }

            @Override
            public void onSelectLongClickListener(int position, FileListBean bean, boolean checked) {

            }

            @Override
            public void onSelectBoxClickListener(int position, FileBoxBean bean) {
                // Same handling as the list adapter's box click, so both display modes open a box
                // the same way.
                if (ButtonUtils.isFastDoubleClick()) {
                    startActivityForResult(new Intent(ShareCustomerFileBoxActivity.this, ChooseFileBoxActivity.class)
                            .putExtra("pageFrom", "shareCustomerFile")
                            .putExtra("businessId", bean.getCatalogId())
                            .putExtra("filePath", filePath), 1002);
                }
            }

            @Override
            public void onSelectBoxLongClickListener(int position, FileBoxBean bean) {
            }
        });
        //添加搜索监听
        setSearchListener();

        // Applies the starting mode before the first load; with isShowImg true the grid is shown
        // and the icon offers list mode.
        if (isShowImg) {
            titleBar.setRightIcon(R.drawable.img_fileshowtype_list);
            lvFilebox.setVisibility(View.GONE);
            lvFileimg.setVisibility(View.VISIBLE);
            listImgAdapter.setData(listData, isShowImg);
        } else {
            titleBar.setRightIcon(R.drawable.img_fileshowtype_img);
            lvFilebox.setVisibility(View.VISIBLE);
            lvFileimg.setVisibility(View.GONE);
            listAdapter.setData(listData, isShowImg);
        }
        // The first load uses an empty flag, so callBack finishes neither the refresh nor the
        // load-more animation.
        getCustomerFile("", queryValue);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search, R.id.tv_nodata_add})
    public void onViewClicked(View view) {
        // All three clicks are ignored unless ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    //清空搜索内容
                    etSearch.setText(null);
                    // Set to an empty string rather than null, then the list reloads from page 1
                    // with no search term.
                    queryValue = "";
                    toRefreshList();
                    break;
                case R.id.tv_close_search:
                    //关闭搜索
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    // Closing also hides the keyboard, the cursor and this close button; the touch
                    // listener on etSearch shows them again.
                    tvCloseSearch.setVisibility(View.GONE);
                    //清空搜索内容
                    etSearch.setText(null);
                    queryValue = "";
                    toRefreshList();
                    break;
                case R.id.tv_nodata_add:
                    startActivityForResult(new Intent(ShareCustomerFileBoxActivity.this, CreateCustomerBoxActivity.class)
                            .putExtra("pageFrom", "createCustomerBox"), 1002);
                    break;
            }
        }
    }

    /**
     * 刷新列表数据
     */
    public void toRefreshList() {
        // Every reload path goes through here, so each reload starts again from the first page.
        page = 1;
        getCustomerFile("", queryValue);
    }


    /**
     * 获取客户共享网盘
     */
    public void getCustomerFile(final String flag, final String searchName) {
        // loading becomes null after the view binding's unbind, so a call after that returns
        // without sending a request.
        if (loading == null) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
        // Posts the current user id, page and searchName; the parsed response goes into the shared
        // fileAndBoxRes field rather than a local variable.
        OkHttpUtils.post("document/fileInfo/customerFileList", new FileAndBoxReq(H5Util.getCurUserId(),
                        "7", "", page, 20, searchName, true)
                , new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String json) {
                        LogUtil.longLog("tljcustomerFile", json);
                        fileAndBoxRes = new Gson().fromJson(json, CompanyFileRes.class);
                    }

                    @Override
                    public void httpError(String errorMsg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        // The no-data layout is hidden first and shown again below only when the
                        // code is 0 and listData ends up empty.
                        loading.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.GONE);
                        // Flag "more" ends load-more and "refresh" ends pull-to-refresh, each
                        // after 200 ms; any other flag leaves both alone.
                        if (flag.equals("more")) {
                            layoutRefresh.finishLoadMore(200);
                        } else if (flag.equals("refresh")) {
                            layoutRefresh.finishRefresh(200);
                        }
                        // No parsed response means nothing to show; the loading view is already
                        // hidden by this point.
                        if (fileAndBoxRes == null) {
                            return;
                        }
                        if (fileAndBoxRes.getCode() == 0) {
                            // Page 1 replaces the content: for example, a refresh returning 3
                            // items clears listData and then appends those 3.
                            if (page == 1) {
                                listData.clear();
                                imgFileList.clear();
                            } else if (page > 1) {
                                if (fileAndBoxRes.getCatalogPage() == null
                                        && StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                                    page--;
                                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                }
                            }
                            // Items are appended only when the page list is present and not empty,
                            // so an empty page leaves listData as it was.
                            if (fileAndBoxRes.getCatalogPage() != null
                                    && !StringUtil.isEmpty(fileAndBoxRes.getCatalogPage().getList())) {
                                listData.addAll(fileAndBoxRes.getCatalogPage().getList());
                            }
                            // Only the visible adapter gets setData; the other one is updated when
                            // the mode is toggled.
                            if (isShowImg) {
                                lvFilebox.setVisibility(View.GONE);
                                lvFileimg.setVisibility(View.VISIBLE);
                                listImgAdapter.setData(listData, isShowImg);
                            } else {
                                lvFilebox.setVisibility(View.VISIBLE);
                                lvFileimg.setVisibility(View.GONE);
                                listAdapter.setData(listData, isShowImg);
                            }

                            // Picks the empty-state image and text by whether a search term was
                            // used, so an empty search result shows a no-match message instead of
                            // the plain no-data one.
                            if (StringUtil.isEmpty(listData)) {
                                layoutNoData.setVisibility(View.VISIBLE);//显示无数据
                                //用户无数据
                                if (StringUtil.isEmpty(searchName)) {
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_case_orfile);
                                    tvNoInfo.setText(R.string.tv_notdata);
                                } else {//搜索匹配无数据
                                    imgNoInfo.setImageResource(R.drawable.img_notinfo_search);
                                    tvNoInfo.setText(R.string.tv_notsearch_file);
                                }
                            }
                        } else {
                            // A non-zero code shows the server message and leaves listData
                            // unchanged.
                            ToastUtil.toastLongMessage(fileAndBoxRes.getMsg());
                        }
                    }
                }
        );
    }


    /**
     * 搜索相关操作
     */
    public void setSearchListener() {
        //输入内容变化时显示或隐藏清除按钮
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible exactly when the box holds text.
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
        //搜索监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled: blank input shows a prompt, and the
                // action is consumed in both cases by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(view);
                        etSearch.setCursorVisible(false);
                        // The trimmed text becomes queryValue, so surrounding spaces are not sent.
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
        //搜索框触摸监听
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 1001 and 1002 with RESULT_OK reload from page 1; other results and
        // cancellations leave the list as it is.
        if ((requestCode == 1001
                || requestCode == 1002)) {
            if (resultCode == RESULT_OK) {
                toRefreshList();
            }
        }
    }

    /**
     * Closes the activity when the SYSSHARE_SUCCESS broadcast registered in initView arrives.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("SYSSHARE_SUCCESS")) {
                finish();
            }
        }
    }

}
