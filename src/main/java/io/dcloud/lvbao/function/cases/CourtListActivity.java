/*
 * Shows a server-side list of courts, 20 per page, that can be searched and paged, and returns the
 * court the user taps to the calling screen as an activity result. initView reads the launch
 * extras and wires the refresh, load-more, search and row-click handlers, then loads the first
 * page. getCourtList posts the current search text and pageNo, and its callback either replaces
 * dataList or appends to it before handing the list to the adapter. pageNo and competentCourtName
 * are shared by every trigger, so each caller sets pageNo before calling getCourtList.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.os.Bundle;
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
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.CompanyFileBoxReq;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.law.adapter.SystemRadioChooseTypeAdapter;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class CourtListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.lv_work)
    ListView lvWork;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_serachview)
    LinearLayout layoutSerachview;
    /**
     * Filled from the "pageFrom" extra in initView.
     */
    String pageFrom = "";
    /**
     * Key passed with "dicKey" by the caller; it is handed to the adapter on every list update.
     */
    String dicKey = "";
    String pageFromName = null;
    /**
     * Both lists are emptied in initView.
     */
    ArrayList<String> listDicKey = new ArrayList<>();
    ArrayList<String> listDicValue = new ArrayList<>();
    boolean isOnlyOne = true;
    /**
     * One-based page number sent with each request. Refresh and search reset it to 1, and
     * load-more raises it before the request is sent.
     */
    int pageNo = 1;
    /**
     * Search filter sent to the server. It is null on the first load, "" after the search is
     * cleared, and trimmed text after a search.
     */
    String competentCourtName = null;
    /**
     * Written by jsonAnalysis and read by callBack in getCourtList. It keeps the last parsed
     * response between requests.
     */
    SysDictionaryRes sysDictionaryRes = null;
    SystemRadioChooseTypeAdapter adapter;
    /**
     * The adapter is built around this same list instance, so adding to it or clearing it changes
     * what the adapter holds.
     */
    List<SysDictionaryBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent-navigation flag is added to the window before super.onCreate is called.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        pageFromName = getIntent().getStringExtra("pageFromName");
        // Defaults to true when the caller passes no "isOnlyOne" extra.
        isOnlyOne = getIntent().getBooleanExtra("isOnlyOne", true);
        dicKey = getIntent().getStringExtra("dicKey");

        titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A reset to page 1 makes the callback clear dataList instead of appending to it.
                pageNo = 1;
                getCourtList(1);
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number rises before the request. If that page comes back empty, the
                // callback lowers it again, so 3 becomes 4 and then 3, and the next load-more asks
                // for page 4 once more.
                pageNo++;
                getCourtList(2);
            }
        });
        listDicKey.clear();
        listDicValue.clear();
        // pageFromName is null when the caller sent no "pageFromName" extra.
        titleBar.setTitle(pageFromName, ITitleBarLayout.POSITION.MIDDLE);
        adapter = new SystemRadioChooseTypeAdapter(this, 0, "chooseSystem", dataList);

        lvWork.setAdapter(adapter);
        adapter.setOncheckChanged(new SystemRadioChooseTypeAdapter.OnCheckChangedListener() {
            public void setSelectID(int position, String sletID, SysDictionaryBean modelList) {
                // The chosen row is read from dataList by position, not from the modelList
                // argument. Its key becomes the result's "dicKey" and its value becomes
                // "dicValue".
                finishPage(dataList.get(position).getDicKey(), dataList.get(position).getDicValue());
            }
        });
        setSearchListener();
        getCourtList(0);
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_court_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // The switch runs only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Clearing the field also drops the filter and reloads from page 1, so the
                    // full list comes back.
                    etSearch.setText(null);
                    competentCourtName = "";
                    pageNo = 1;
                    getCourtList(0);
                    break;
                case R.id.tv_close_search:
                    // Closing the search does the same reset as the clear icon, and also hides the
                    // keyboard and the cursor.
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    competentCourtName = "";
                    pageNo = 1;
                    getCourtList(0);
                    break;
            }
        }
    }

    /**
     * Sends the first argument as "dicKey" and the second as "dicValue" with RESULT_OK, then
     * closes this screen.
     */
    public void finishPage(String chooseName, String DicKey) {
        Intent intent = new Intent();
        intent.putExtra("dicKey", chooseName);
        intent.putExtra("dicValue", DicKey);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 获取法院列表
     */
    public void getCourtList(int loadType) {
        // The loader is hidden again in both httpError and callBack.
        viewLoad.setVisibility(View.VISIBLE);
        // The request carries the filter, the current pageNo and a page size of 20.
        CompanyFileBoxReq req = new CompanyFileBoxReq(competentCourtName, pageNo, 20);
        OkHttpUtils.post("caseInfo/insure/selectCourtList", req,
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljsysDictionary", jsonStr);

                        // Only stores the parsed response. All UI changes wait for callBack, which
                        // reads this field.
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        viewLoad.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        viewLoad.setVisibility(View.GONE);
                        // Both the refresh and the load-more animations are ended with a 200 ms
                        // delay, whichever of them started the request.
                        layoutRefresh.finishRefresh(200);
                        layoutRefresh.finishLoadMore(200);
                        // Nothing changes in the list when no response has been parsed.
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        // A code of 0 is treated as success. Any other code shows the server's
                        // message and leaves the list as it was.
                        if (sysDictionaryRes.getCode() == 0) {

                            // Page 1 replaces the list, and every later page appends to it. Each
                            // court entry's key and value become a SysDictionaryBean.
                            if (pageNo == 1) {
                                dataList.clear();
                                if (!StringUtil.isEmpty(sysDictionaryRes.getCourtList())) {
                                    layoutNoData.setVisibility(View.GONE);
                                    for (int i = 0; i < sysDictionaryRes.getCourtList().size(); i++) {
                                        dataList.add(new SysDictionaryBean(sysDictionaryRes.getCourtList().get(i).getKey(), sysDictionaryRes.getCourtList().get(i).getValue()));
                                    }
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (!StringUtil.isEmpty(sysDictionaryRes.getCourtList())) {
                                    for (int i = 0; i < sysDictionaryRes.getCourtList().size(); i++) {
                                        dataList.add(new SysDictionaryBean(sysDictionaryRes.getCourtList().get(i).getKey(), sysDictionaryRes.getCourtList().get(i).getValue()));
                                    }
                                } else {
                                    // An empty later page rolls pageNo back and tells the user
                                    // there is no more data.
                                    pageNo--;
                                    ToastUtil.toastLongMessage(getString(R.string.tv_nomoredata));
                                }
                            }
                            // The empty view depends on the whole merged list, so an empty later
                            // page still leaves the earlier rows visible.
                            if (!StringUtil.isEmpty(dataList)) {
                                layoutNoData.setVisibility(View.GONE);

                            } else {
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                            adapter.setDataList(dataList, dicKey);
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }

    // 监听输入框删除按钮处理事件
    public void setSearchListener() {
        // The clear icon is visible only while the field holds text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (!TextUtils.isEmpty(text)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here, and it is consumed even when
                // the text is blank. Every other action returns false and goes to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        // The trimmed text becomes the filter, and the list reloads from page 1
                        // with it.
                        competentCourtName = etSearch.getText().toString().trim();
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        getCourtList(1);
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
                // Touching the field shows the cursor and the close-search button. Returning false
                // lets the EditText still handle the touch itself.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });

    }
}
