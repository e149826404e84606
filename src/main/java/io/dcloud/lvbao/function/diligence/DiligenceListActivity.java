/*
 * Shows a paged, searchable list of due-diligence records fetched from the server and lets the
 * user open, download, share or delete the file attached to a record. Every list load goes through
 * diligenceList, which reads the shared pageNo and the live search-box text; its callback either
 * replaces or extends listData and then hands it to the adapter. The adapter's item callbacks
 * either open a document viewer after a read/write permission check, or store the item's file id,
 * URL and name in fields that the bottom action sheet reads later. Download progress reaches the
 * loading overlay through a Handler, and a successful delete reloads the first page.
 */
package io.dcloud.lvbao.function.diligence;

import android.content.Intent;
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
import android.widget.ListView;
import android.widget.TextView;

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
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.function.entity.obj.DiligenceBean;
import io.dcloud.lvbao.function.entity.req.DiligenceReq;
import io.dcloud.lvbao.function.entity.req.FileLinkReq;
import io.dcloud.lvbao.function.entity.res.DiligenceRes;
import io.dcloud.lvbao.function.entity.res.FileLinkRes;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.WeChatShareUtil;
import io.dcloud.lvbao.main.TbsActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
  * @Description: 项目尽调 - 列表
  */
public class DiligenceListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.layout_inputview)
    LinearLayout layoutInputview;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.layout_search_label)
    LinearLayout layoutSearchLabel;
    @BindView(R.id.img_delete_label)
    ImageView imgDeleteLabel;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_fileview)
    LinearLayout layoutFileview;
    @BindView(R.id.tv_nodata_add)
    TextView tvNodataAdd;

    /**
     * Page currently requested or last loaded, starting at 1, with a fixed page size of 20 set in
     * diligenceList. Load-more raises it before the request, and the callback lowers it again when
     * that page comes back empty or the server reports a failure.
     */
    int pageNo = 1;
    /**
     * Last parsed list response: written in jsonAnalysis and read in callBack of the same request.
     */
    DiligenceRes diligenceRes = null;
    DiligenceAdapter diligenceAdapter = null;
    /**
     * Backing list for the adapter. A first-page result replaces this reference instead of
     * clearing it, and later pages are appended to it.
     */
    List<DiligenceBean> listData = new ArrayList<DiligenceBean>();
    /**
     * Parsed result of the last delete request, shared between its jsonAnalysis and callBack.
     */
    BaseResult baseResult = null;

    /**
     * File of the item whose "more" button was tapped last, filled by onMoreClick and read by the
     * sheet's download, share and delete actions. The fields stay empty until the first such tap,
     * and deleteLawWorkFile skips the request while fileId is empty.
     */
    String fileUrl = "", fileName = "", fileId = "";
    /**
     * Local directory for downloads, resolved once in initView and passed to LBFileUtil.downFile.
     */
    String download = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_diligence_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must run before any code below touches the @BindView fields.
        ButterKnife.bind(this);

        download = TUIKitConstants.getSavePath(DiligenceListActivity.this);

        //下拉刷新
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and passing 1 lets the callback end the
                // refresh animation.
                pageNo = 1;
                diligenceList(1);
            }
        });
        //加载更多
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so diligenceList asks for the next page. For example,
                // after page 1 it becomes 2 and the second block of 20 is requested.
                pageNo++;
                diligenceList(2);
            }
        });

        // The adapter starts with this listData, and diligenceList pushes the list again through
        // setData after each load, because a first-page result swaps listData for a new list.
        diligenceAdapter = new DiligenceAdapter(DiligenceListActivity.this, 0, listData);
        lvWork.setAdapter(diligenceAdapter);
        diligenceAdapter.setItemSelectOnClickListener(new DiligenceAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int position, String fileId, String fileUrl, String fileName, String fileType) {
                // The viewer opens only from successCallBack of the permission check. It receives
                // the item's id, URL and name, plus fixed extras: empty size and business id, file
                // flag 0 and collectFlag false.
                MyPermissionUtils.getInstance(DiligenceListActivity.this).isPerMissionReadAndWrite(DiligenceListActivity.this, view, new PermissionCallBack() {
                    @Override
                    public void successCallBack() {
                        startActivity(new Intent(DiligenceListActivity.this, TbsActivity.class)
                                .putExtra("pageFrom", "diligence")
                                .putExtra("fileUrl", fileUrl)
                                .putExtra("fileId", fileId)
                                .putExtra("fileName", fileName)
                                .putExtra("fileSize", "")
                                .putExtra("businessFileId", "")
                                .putExtra("fileFlag", 0)
                                .putExtra("collectFlag", false));
                    }
                });
            }

            @Override
            public void onMoreClick(View view, int position, String fileId, String fileUrl, String fileName, String fileType) {
                // The sheet's buttons carry no item data, so this item is remembered in the
                // activity fields. The fields are qualified with DiligenceListActivity.this
                // because the parameters shadow the fields of the same names.
                layoutFileview.setVisibility(View.VISIBLE);
                DiligenceListActivity.this.fileUrl = fileUrl;
                DiligenceListActivity.this.fileName = fileName;
                DiligenceListActivity.this.fileId = fileId;
            }
        });

        setSearchListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 on every resume, filtered by whatever text is in the search box, so
        // returning from the add screen or the viewer shows current data.
        diligenceList(0);
    }

    @OnClick({R.id.iv_back, R.id.img_add, R.id.img_search, R.id.tv_search, R.id.tv_close_search
            , R.id.img_clearinput, R.id.img_delete_label, R.id.tv_nodata_add
            , R.id.layout_fileview, R.id.layout_file_down, R.id.layout_file_shared, R.id.layout_filedelete, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // A click is handled only when ButtonUtils.isFastDoubleClick returns true; otherwise it is
        // dropped.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.img_add:
                case R.id.tv_nodata_add:
                    startActivity(new Intent(DiligenceListActivity.this, SearchDiligenceActivity.class));
                    break;
                case R.id.img_clearinput:
                    imgClearinput.setVisibility(View.GONE);
                    // Clearing the text also fires the TextWatcher, which switches the right-hand
                    // button back to close.
                    etSearch.setText(null);
                    break;
                case R.id.img_delete_label:
                    // The box must be cleared first because diligenceList filters by etSearch, not
                    // by the label, so the reload below fetches the unfiltered first page.
                    etSearch.setText(null);
                    tvTab.setText(null);
                    layoutSearchLabel.setVisibility(View.GONE);
                    diligenceList(0);
                    break;
                case R.id.img_search:
                    // Swaps the title bar for the input row. The right-hand button shows close
                    // when the box is empty, and search when the box still holds text from an
                    // earlier search.
                    tvTitle.setVisibility(View.GONE);
                    imgSearch.setVisibility(View.GONE);
                    imgAdd.setVisibility(View.GONE);
                    layoutInputview.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        tvCloseSearch.setVisibility(View.VISIBLE);
                        tvSearch.setVisibility(View.GONE);
                    } else {
                        tvCloseSearch.setVisibility(View.GONE);
                        tvSearch.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.tv_search:
                    // Empty input only shows a toast and leaves the input row open.
                    if (TextUtils.isEmpty(etSearch.getText())) {
                        ToastUtil.toastShortMessage("请输入搜索内容");
                        break;
                    }
                    tvTitle.setVisibility(View.VISIBLE);
                    imgSearch.setVisibility(View.VISIBLE);
                    imgAdd.setVisibility(View.VISIBLE);
                    layoutInputview.setVisibility(View.GONE);
                    // The label echoes the query, while the box keeps the text so diligenceList
                    // sends it as the filter.
                    tvTab.setText(etSearch.getText().toString());
                    layoutSearchLabel.setVisibility(View.VISIBLE);
                    diligenceList(0);
                    break;
                case R.id.tv_close_search:
                    tvTitle.setVisibility(View.VISIBLE);
                    imgSearch.setVisibility(View.VISIBLE);
                    imgAdd.setVisibility(View.VISIBLE);
                    layoutInputview.setVisibility(View.GONE);
                    // Closing the search drops the filter text and the label before reloading page
                    // 1 unfiltered.
                    etSearch.setText(null);
                    tvTab.setText(null);
                    tvCloseSearch.setVisibility(View.GONE);
                    layoutSearchLabel.setVisibility(View.GONE);
                    diligenceList(0);
                    break;
                case R.id.layout_fileview:
                case R.id.tv_cancel:
                    // A tap on the sheet's own background or on cancel only hides the sheet.
                    layoutFileview.setVisibility(View.GONE);
                    break;
                case R.id.layout_file_down:
                    layoutFileview.setVisibility(View.GONE);
                    // Downloads the remembered item into the download directory; progress reaches
                    // the UI through handler.
                    initDoc(fileUrl, fileName);
                    break;
                case R.id.layout_file_shared:
                    layoutFileview.setVisibility(View.GONE);
                    // Shares the remembered item using the current user's nick and id plus fileId
                    // and fileName; the other arguments are passed exactly as written.
                    WeChatShareUtil.getInstance(DiligenceListActivity.this).shareWXMiniProgram(2, "", H5Util.getCurUserNick(), H5Util.getCurUserId(), "", null, fileId, fileName);
                    break;
                case R.id.layout_filedelete:
                    layoutFileview.setVisibility(View.GONE);
                    deleteLawWorkFile();
                    break;
            }
        }
    }

    //查询列表
    public void diligenceList(int whatLoad) {
        // whatLoad names the caller: 0 resets to page 1 for a fresh query, 1 is pull-to-refresh
        // and 2 is load-more. Only 1 and 2 end a refresh-layout animation in the callback.
        loading.setVisibility(View.VISIBLE);
        if (whatLoad == 0) {
            pageNo = 1;
        }

        DiligenceReq req;
        // The page size is 20, and the keyword is read live from the search box, sent as an empty
        // string when the box is empty, along with the company and user ids from H5Util.
        req = new DiligenceReq(20, pageNo, H5Util.getCompanyId(), H5Util.getCurUserId(), TextUtils.isEmpty(etSearch.getText()) ? "" : etSearch.getText().toString());

        OkHttpUtils.post("bigData/due/diligence/list", req, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdiligence", "jsonStr:" + jsonStr);
                // Parsing happens here, and the result is left in the shared field for callBack to
                // act on.
                diligenceRes = new Gson().fromJson(jsonStr, DiligenceRes.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                if (whatLoad == 1) {
                    // Both animations end after a 200 ms delay. They are ended before the null
                    // check, so a failed parse still stops them.
                    layoutRefresh.finishRefresh(200);
                } else if (whatLoad == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                if (diligenceRes == null) {
                    return;
                }
                // Success needs code 0 and a non-null page object; any other response goes to the
                // toast branch below.
                if (diligenceRes.getCode() == 0 && diligenceRes.getPage() != null) {
                    if (!StringUtil.isEmpty(diligenceRes.getPage().getList())) {
                        // Page 1 replaces the list and later pages append to it. For example, 20
                        // rows on page 1 and then 5 on page 2 gives 25 rows.
                        if (pageNo == 1) {
                            listData = diligenceRes.getPage().getList();
                        } else {
                            listData.addAll(diligenceRes.getPage().getList());
                        }
                    } else {
                        // An empty first page shows the no-data view. An empty later page undoes
                        // the onLoadMore increment, so pageNo 3 drops back to 2 and the next pull
                        // asks for page 3 again.
                        if (pageNo == 1) {
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            pageNo--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                    // Pushed on every successful response, since listData may be a new list object
                    // after a first-page load.
                    diligenceAdapter.setData(listData);
                } else {
                    ToastUtil.toastShortMessage(diligenceRes.getMsg());
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (whatLoad == 2) {
                        pageNo--;
                    }
                }

            }
        });
    }

    public void setSearchListener() {
        // Keeps the clear icon and the search/close button in step with the box: any text shows
        // the clear icon and search, and empty text shows close.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                    tvCloseSearch.setVisibility(View.GONE);
                    tvSearch.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                    tvCloseSearch.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard's search action follows the same path as a tap on tv_search. Returning true
        // only for that action marks it consumed, and other actions fall through to default
        // handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean comm = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    comm = true;

                    if (TextUtils.isEmpty(etSearch.getText())) {
                        ToastUtil.toastShortMessage("请输入搜索内容");
                    } else {
                        tvTitle.setVisibility(View.VISIBLE);
                        imgSearch.setVisibility(View.VISIBLE);
                        imgAdd.setVisibility(View.VISIBLE);
                        layoutInputview.setVisibility(View.GONE);
                        tvTab.setText(etSearch.getText().toString());
                        layoutSearchLabel.setVisibility(View.VISIBLE);
                        diligenceList(0);
                    }
                }
                return comm;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the box shows the cursor and, when the box is empty, the close button.
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the keyboard behave normally.
                etSearch.setCursorVisible(true);

                if (TextUtils.isEmpty(etSearch.getText())) {
                    tvCloseSearch.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * Parsed responses of the two share-link requests, each written in its own jsonAnalysis and
     * read in the matching callBack.
     */
    FileLinkRes oneLinkRes = null;
    FileLinkRes fileLinkRes = null;

    public void isHaveLink(String fileId) {
        // Asks the server for an existing share link for fileId. If one comes back it is shared as
        // text; otherwise toCreateLink requests a new one. The loading text set here is cleared by
        // whichever callback finishes.
        loading.setVisibility(View.VISIBLE);
        loading.setText("生成分享..");
        OkHttpUtils.post("document/external/share/one", new FileLinkReq(fileId, "1", "2"), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink111", "json:" + jsonStr);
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
                if (oneLinkRes == null) {
                    return;
                }

                if (oneLinkRes.getCode() == 0) {
                    // The presence of a link is tested by serializing the response back to JSON
                    // and searching for the text "link", and only then is getInfo().getLink()
                    // read.
                    if (new Gson().toJson(oneLinkRes).contains("link")) {
                        WeChatShareUtil.getInstance(DiligenceListActivity.this).shareText(H5Util.getCurUserNick()
                                + "分享给你一个文件，请复制链接到浏览器查看：\n" + oneLinkRes.getInfo().getLink(), 0);
                    } else {
                        toCreateLink(fileId);
                    }
                } else {
                    ToastUtil.toastLongMessage(oneLinkRes.getMsg());
                }

            }
        });
    }

    public void toCreateLink(String fileId) {

        // Requests a new share link with the longer FileLinkReq, which also carries a false flag
        // and the company and user ids. Code 0 shares the returned link as text, and any other
        // code shows the server message. It hides the spinner that isHaveLink shows but does not
        // show one itself.
        OkHttpUtils.post("document/external/share/link", new FileLinkReq(fileId, "1", "1", false, H5Util.getCompanyId(), "2", H5Util.getCurUserId()), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljshareLink222", "json:" + jsonStr);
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
                if (fileLinkRes == null) {
                    return;
                }

                if (fileLinkRes.getCode() == 0) {
                    WeChatShareUtil.getInstance(DiligenceListActivity.this).shareText(H5Util.getCurUserNick()
                            + "分享给你一个文件，请复制链接到浏览器查看：\n" + fileLinkRes.getInfo().getLink(), 0);
                } else {
                    ToastUtil.toastLongMessage(fileLinkRes.getMsg());
                }

            }
        });
    }

    //下载文件
    private void initDoc(String url, String fileName) {
        // Downloads url under fileName into the download directory, with the true flag passed as
        // given. The callbacks only post messages to handler, so the loading view is changed on
        // the thread that owns handler rather than inside the download callbacks.
        LBFileUtil.downFile(DiligenceListActivity.this, url, fileName, download, true, new LBFileUtil.FileDownInterface() {
            @Override
            public void downSuccess(File response, Call call, Response response1) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void downloadProgress(long sum, long total, float progress, long networkSpeed) {
                // Every progress tick sends message 2, which sets the text again and shows the
                // overlay, until message 1 on success hides it.
                handler.sendEmptyMessage(2);
            }
        });
    }

    // 1: download finished, 2: download in progress
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with other what values are ignored.
            if (msg.what == 1) {
                loading.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };

    //删除文档
    public void deleteLawWorkFile() {
        // Deletes the remembered item by its fileId using a GET with the id appended to the query
        // string. An empty id returns before any request is made.
        if (StringUtil.isEmpty(fileId)) {
            return;
        }
        loading.setVisibility(View.VISIBLE);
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
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    // Reloads from page 1 with the current search text so the deleted record drops
                    // out of the list.
                    pageNo = 1;
                    //刷新
                    diligenceList(0);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }

            }
        });
    }

}
