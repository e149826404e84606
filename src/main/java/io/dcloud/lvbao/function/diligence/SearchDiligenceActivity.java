/*
 * Lets the user search companies by name and pages the results into a list, with the request
 * offset stepping by 10 per page. A search starts from the search button, the keyboard's search
 * key, pull-to-refresh or load-more; each calls toSearch with a flag, which posts the name and an
 * offset derived from pageNo and, in the callback, replaces or extends dataList before handing it
 * to the adapter. The fields pageNo, dataList and qiXinCompanyRes are shared between the UI
 * listeners and the request callbacks. Tapping a row opens AddDiligenceActivity with that company,
 * and a local SUCCESS_ADD_DILIGENCE broadcast closes this screen.
 */
package io.dcloud.lvbao.function.diligence;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import io.dcloud.lvbao.function.entity.obj.QiXinCompanyBean;
import io.dcloud.lvbao.function.entity.req.DiligenceReq;
import io.dcloud.lvbao.function.entity.res.QiXinCompanyRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索企业列表
 */
public class SearchDiligenceActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.loading)
    Loading loading;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_search_label)
    LinearLayout layoutSearchLabel;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_search_num)
    TextView tvSearchNum;
    @BindView(R.id.img_delete_label)
    ImageView imgDeleteLabel;

    /**
     * Zero-based page index; toSearch sends pageNo * 10 as the offset, so page 2 requests "20".
     * Load-more increments it before searching, and the empty-input and empty-page paths step it
     * back.
     */
    int pageNo = 0;
    /**
     * Last parsed response, written in jsonAnalysis and read in callBack; it is not reset between
     * requests.
     */
    QiXinCompanyRes qiXinCompanyRes = null;
    /**
     * Rows shown by the adapter; callBack may replace this reference with the response's own list,
     * so code must re-read the field rather than hold on to an earlier list.
     */
    List<QiXinCompanyBean> dataList = new ArrayList<>();
    NewDiligenceAdapter newDiligenceAdapter = null;
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_search_diligence;
    }

    @Override
    protected void initView() {
        // Binding must come first, since everything below uses the injected views.
        ButterKnife.bind(SearchDiligenceActivity.this);

        lbm = LocalBroadcastManager.getInstance(SearchDiligenceActivity.this);
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SUCCESS_ADD_DILIGENCE");
        // Listens for SUCCESS_ADD_DILIGENCE so this screen can close itself; unregistered in
        // onDestroy.
        lbm.registerReceiver(myReceiver, filter);

        titleBar.setTitle("尽职调查", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 0 with flag 1, so the callback clears
                // dataList before applying the response.
                pageNo = 0;
                toSearch(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances the page first and uses flag 2, so new rows are appended;
                // toSearch undoes the increment if the input is empty.
                pageNo++;
                toSearch(2);
            }
        });

        setSearchListener();

        // The adapter starts on dataList, but later updates reach it only through setData because
        // callBack can swap the list.
        newDiligenceAdapter = new NewDiligenceAdapter(SearchDiligenceActivity.this, 0, dataList);
        lvWork.setAdapter(newDiligenceAdapter);
        newDiligenceAdapter.setItemSelectOnClickListener(new NewDiligenceAdapter.SelectOnClickListener() {
            @Override
            public void onClick(View view, int position, QiXinCompanyBean bean) {
                // The selected company is passed whole under the extra "beanData".
                startActivity(new Intent(SearchDiligenceActivity.this, AddDiligenceActivity.class).putExtra("beanData", bean));
            }
        });
    }

    /**
     * Clearing the input only resets the text and shows the close button; closing the search also
     * hides the keyboard and empties the label and the list; the search button copies the input
     * into the label and starts a new search.
     */
    @OnClick({R.id.img_clearinput, R.id.img_delete_label, R.id.tv_close_search, R.id.tv_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    tvCloseSearch.setVisibility(View.VISIBLE);
                    tvSearch.setVisibility(View.GONE);
                    break;
                case R.id.img_delete_label:
                    // The input is emptied before toSearch(0), so that call takes the empty-input
                    // path and only shows the prompt toast.
                    etSearch.setText(null);
                    tvTab.setText(null);
                    layoutSearchLabel.setVisibility(View.GONE);
                    toSearch(0);
                    break;
                case R.id.tv_close_search:
                    etSearch.setCursorVisible(false);//失去光标
                    UserUtils.HideKeyboard(view);
                    etSearch.setText(null);
                    tvTab.setText(null);
                    layoutSearchLabel.setVisibility(View.GONE);
                    dataList.clear();
                    newDiligenceAdapter.setData(dataList);
                    tvCloseSearch.setVisibility(View.GONE);
                    break;
                case R.id.tv_search:
                    tvTab.setText(etSearch.getText().toString());
                    layoutSearchLabel.setVisibility(View.VISIBLE);
                    toSearch(0);
                    break;
            }
        }
    }

    /**
     * flag 0 is a new search from page 0, 1 is pull-to-refresh, 2 is load-more; the flag decides
     * which refresh animation is finished and whether the list is cleared first.
     */
    public void toSearch(int flag) {
        // With no input nothing is requested, but a running refresh or load-more animation is
        // still finished so the layout does not stay stuck.
        if (TextUtils.isEmpty(etSearch.getText())) {
            ToastUtil.toastShortMessage("请输入公司名称");
            if (flag == 1) {
                layoutRefresh.finishRefresh();
            } else if (flag == 2) {
                // Undo onLoadMore's increment so the next load-more asks for the same page.
                pageNo--;
                layoutRefresh.finishLoadMore();
            }
            return;
        }
        if (flag == 0) {//新搜索从首页开始
            pageNo = 0;
        }
        loading.setVisibility(View.VISIBLE);
        // The offset is sent as a string, e.g. pageNo 3 sends "30"; the callbacks below read flag,
        // which is never reassigned.
        OkHttpUtils.postUrl("https://query.company-search.example:8403/qixin/advSearch", new DiligenceReq(etSearch.getText().toString(), pageNo * 10 + ""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljdiligence", "jsonStr:" + jsonStr);
                // Parsing happens here and the UI work in callBack, which reads the result from
                // the field.
                qiXinCompanyRes = new Gson().fromJson(jsonStr, QiXinCompanyRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // Refresh empties the list before the response is applied; both finish calls pass
                // a 200 ms delay to the layout.
                if (flag == 1) {
                    dataList.clear();
                    layoutRefresh.finishRefresh(200);
                } else if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // Without a parsed response the list and adapter are left as they were.
                if (qiXinCompanyRes == null) {
                    return;
                }
                // Status "200" with data fills the total count and the list; "201" shows the
                // no-data view. A first page without rows empties the list.
                if (qiXinCompanyRes.getStatus().equals("200") && qiXinCompanyRes.getData() != null) {
                    tvSearchNum.setText(qiXinCompanyRes.getData().getTotal() + "");
                    if (StringUtil.isEmpty(qiXinCompanyRes.getData().getItems()) == false) {
                        if (pageNo == 0) {
                            // On the first page the response's list replaces dataList outright, so
                            // a search for a new name drops the old rows.
                            dataList = qiXinCompanyRes.getData().getItems();
                        } else {
                            dataList.addAll(qiXinCompanyRes.getData().getItems());
                        }
                    } else {
                        if (pageNo == 0) {//首页无数据
                            dataList = new ArrayList<>();
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {//分页无数据
                            // Past the last page: step back so the next load-more retries the same
                            // offset instead of skipping ahead.
                            pageNo--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                } else if (qiXinCompanyRes.getStatus().equals("201")) {
                    //无数据
                    if (pageNo == 0) {
                        dataList = new ArrayList<>();
                    }
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                // Whatever branch ran, the adapter gets the current dataList reference, including
                // one just created above.
                newDiligenceAdapter.setData(dataList);
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input shows the clear icon and search button; empty input shows only
                // the close button.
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
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // The keyboard's search key runs the same search as the search button; other
                // actions are not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    tvTab.setText(etSearch.getText().toString());
                    layoutSearchLabel.setVisibility(View.VISIBLE);
                    toSearch(0);
                    flag = true;
                }
                return flag;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etSearch.setCursorVisible(true);//显示光标
                if (TextUtils.isEmpty(etSearch.getText())) {
                    tvCloseSearch.setVisibility(View.VISIBLE);
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before initView registered the receiver.
        if (lbm != null && myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }


    //广播接收者
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is registered, so any matching broadcast closes the screen.
            if (action.equals("SUCCESS_ADD_DILIGENCE")) {
                finish();
            }
        }
    }

}
