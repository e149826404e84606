/*
 * Shows one chat's message history as a paged, searchable list and lets the user download files
 * attached to entries. loadMoreMsg builds a GET request from chatId, isGroup, page, limit and
 * queryKey. Its two callbacks share the parsed reply through the chatMsgLoadRes field, and the
 * result is merged into dataList, which the adapter displays. Pull-to-refresh, clearing or closing
 * the search, and submitting a search all reset page to 1, while load-more increments page first.
 * A file tap asks for read/write permission and then hands the URL to LBFileUtil, whose progress
 * and completion callbacks post messages to the handlers Handler to show or hide the loading view.
 */
package io.dcloud.lvbao.chat;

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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.adapter.MsgHistoryListAdapter;
import io.dcloud.lvbao.chat.entity.obj.MsgHistoryBean;
import io.dcloud.lvbao.conversation.entity.ChatMsgLoadRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MessageHistoryActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.recycle_history)
    RecyclerView recycleHistory;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;

    /**
     * Empty until a search is submitted; it is URL-encoded into every request, so an empty value
     * is still sent as an empty queryKey parameter.
     */
    String queryKey = "";
    String chatId = "";
    boolean isGroup = false;
    /**
     * Page number and page size sent with each request. The listeners change page before calling
     * loadMoreMsg, which reads it, and callBack rolls it back by one when a later page comes back
     * empty.
     */
    int page = 1;
    int limit = 15;
    /**
     * Holds the last parsed reply: jsonAnalysis writes it and callBack of the same request reads
     * it.
     */
    ChatMsgLoadRes chatMsgLoadRes = null;
    MsgHistoryListAdapter msgHistoryListAdapter = null;

    /**
     * Backing list shared with the adapter; results for page 1 replace its contents, and later
     * pages append to it.
     */
    List<MsgHistoryBean> dataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_message_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // chatId becomes the friendId query parameter, and isGroup selects chatFlag 2 for a group
        // and 1 otherwise.
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);

        // Save directory used both to check for an existing local copy and as the download target.
        download = TUIKitConstants.getSavePath(this);

        titleBar.setTitle("历史记录", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycleHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        msgHistoryListAdapter = new MsgHistoryListAdapter(dataList, this);
        recycleHistory.setAdapter(msgHistoryListAdapter);

        // The initial load passes an empty marker, so callBack calls neither finishRefresh nor
        // finishLoadMore for it.
        loadMoreMsg("");

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMoreMsg("1");
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request. If that page returns no items, callBack
                // decrements it again: for example, an empty page 3 sets page back to 2, so the
                // next pull asks for page 3 again.
                page++;
                loadMoreMsg("2");
            }
        });

        setSearchListener();

        msgHistoryListAdapter.setOnItemSelectListener(new MsgHistoryListAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View view, int position, MsgHistoryBean item) {

            }

            @Override
            public void OnItemFileDown(View view, int position, MsgHistoryBean bean) {
                // Entries without both a URL and a file name are ignored.
                if (!StringUtil.isEmpty(bean.getFileUrl()) && !StringUtil.isEmpty(bean.getFileName())) {
                    Log.i("tljdownfile", bean.getFileName() + "-----##----" + bean.getSuffix());

                    // Only the last path segment of the server-supplied name is kept, so the local
                    // file is created directly inside the download directory.
                    final String fileName = localFileName(bean.getFileName());
                    if (StringUtil.isEmpty(fileName)) {
                        return;
                    }

                    try {
                        MyPermissionUtils.getInstance(MessageHistoryActivity.this).isPerMissionReadAndWrite(MessageHistoryActivity.this, view, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                loading.setVisibility(View.VISIBLE);
                                loading.setText("下载中...");

                                if (!StringUtil.isEmpty(bean.getFileUrl())) {
                                    downFile = new File(download, fileName);
                                    // When a copy already exists, the loading view is hidden at
                                    // once, and downloadFile is called with the name
                                    // FileUtil.getFileNames derives from the existing path.
                                    if (downFile.exists()) {
                                        Log.i("tljdownfile", "本地已存在:" + downFile.getPath());
                                        loading.setVisibility(View.GONE);
                                        downloadFile(bean.getFileUrl(), FileUtil.getFileNames(download + fileName));
                                    } else {
                                        downloadFile(bean.getFileUrl(), fileName);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        });
    }


    /**
     * The clear icon and the close-search text both empty the field, drop the query and reload
     * page 1 as a refresh; closing also hides the keyboard and the cursor. The switch runs only
     * when ButtonUtils.isFastDoubleClick returns true.
     */
    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    queryKey = "";
                    page = 1;
                    loadMoreMsg("1");
                    break;
                case R.id.tv_close_search:
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = "";
                    page = 1;
                    loadMoreMsg("1");
                    break;
            }
        }
    }


    /**
     * The what argument selects how the pull layout is finished: "1" ends a refresh, "2" ends a
     * load-more, and any other value does neither. The URL is built from the field values at call
     * time, so callers must set page and queryKey first.
     */
    public void loadMoreMsg(String what) {
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.get("document/chatInfo/msg/list?userId=" + H5Util.getCurUserId() + "&friendId=" + chatId +
                        "&chatFlag=" + (isGroup ? "2" : "1") + "&page=" + page + "&limit=" + limit + "&msgType=&queryKey=" + Uri.encode(queryKey),
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {

                        try {
                            LogUtil.longLog("tljchatInfomsg", "jsonStr:" + jsonStr);

                            // On a parse failure chatMsgLoadRes stays null, so an earlier reply
                            // is never reused.
                            chatMsgLoadRes = null;
                            chatMsgLoadRes = new Gson().fromJson(jsonStr, ChatMsgLoadRes.class);

                        } catch (Exception es) {
                            Log.i("tljcloud", "error:" + es);
                            es.printStackTrace();
                        }
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    // Finishes the refresh or load-more animation with a 200 ms delay, then
                    // applies the reply that jsonAnalysis stored.
                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);

                        if (what.equals("1")) {
                            layoutRefresh.finishRefresh(200);
                        } else if (what.equals("2")) {
                            layoutRefresh.finishLoadMore(200);
                        }
                        // Null here means this response did not parse.
                        if (chatMsgLoadRes == null) {
                            ToastUtil.toastShortMessage("消息获取失败！");
                            return;
                        }
                        if (chatMsgLoadRes.getCode() == 0) {
                            // An empty list on page 1 clears the screen. On a later page it means
                            // the end was reached, so page is stepped back and a no-more toast is
                            // shown.
                            if (StringUtil.isEmpty(chatMsgLoadRes.getList())) {

                                if (page == 1) {
                                    dataList.clear();
                                } else {
                                    page--;
                                    ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                                }

                            } else {

                                // A non-empty page 1, for example after a new search, replaces the
                                // earlier rows; later pages append to them.
                                if (page == 1) {
                                    dataList.clear();
                                }
                                dataList.addAll(chatMsgLoadRes.getList());
                            }

                            // Whenever the code is 0, the adapter is given the same dataList
                            // instance.
                            msgHistoryListAdapter.setData(dataList);

                        } else {
                            // A non-zero code shows the server message and leaves dataList and
                            // page unchanged.
                            ToastUtil.toastShortMessage(chatMsgLoadRes.getMsg());
                        }
                    }
                });

    }

    /**
     * 聊天记录查找
     */
    public void setSearchListener() {
        // Shows the clear icon only while the field has text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(s))
                    imgClearinput.setVisibility(View.VISIBLE);
                else {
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
                // Only the IME search action is consumed. A blank trimmed query shows a prompt and
                // keeps the previous queryKey.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        queryKey = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        page = 1;
                        loadMoreMsg("1");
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
                //返回false获取焦点，返回true不获取焦点
                return false;
            }
        });
    }

    /**
     * 文件或图片：下载
     */
    String download = "";
    File downFile = null;

    /**
     * Turns backslashes into slashes and keeps the last segment of a server file name, so
     * "docs\a/b.pdf" gives "b.pdf". null, "." and ".." give the empty string, which makes the
     * caller skip the download.
     */
    private static String localFileName(String name) {
        if (name == null) {
            return "";
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    /**
     * Delegates to LBFileUtil with the download directory. Each progress callback posts message 2
     * to handlers and completion posts message 1, and the handler updates the loading view.
     */
    public void downloadFile(String url, String fileName) {
        LBFileUtil.downFile(this, url, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downloadProgress(long progress, long total, float v, long id) {
                handlers.sendEmptyMessage(2);
            }

            @Override
            public void downSuccess(File file, Call call, Response response) {
                //下载完成进行相关逻辑操作
                handlers.sendEmptyMessage(1);
            }
        });
    }

    /**
     * Message what 1 hides the loading view after a download; what 2 shows the view with the
     * downloading text on every progress report.
     */
    Handler handlers = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("下载中...");
                loading.setVisibility(View.VISIBLE);
            }

        }
    };
}
