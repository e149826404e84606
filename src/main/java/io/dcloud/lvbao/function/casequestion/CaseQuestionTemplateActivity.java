/*
 * Shows a paged, searchable two-column grid of questionnaire templates fetched from the server and
 * returns the chosen template's status to the caller. initView binds the views and sets up the
 * grid, the refresh and load-more handlers, item taps and the search box, then loads the first
 * page. Every load goes through getQuestionTempLate, which posts pageNo, limit and keyWord. The
 * parsed response goes into caseQuestionTemplateRes, and callBack applies it to tempList: it
 * clears the list when pageNo is 1 and appends otherwise. Tapping a template opens
 * CaseQuestionTempDesActivity with request code 100; its result either closes this screen with a
 * questionStatus or reloads page 1.
 */
package io.dcloud.lvbao.function.casequestion;

import android.app.Activity;
import android.content.Intent;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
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
import io.dcloud.lvbao.function.casequestion.adapter.CaseQuestionTempAdapter;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionTemplateRes;
import io.dcloud.lvbao.function.entity.req.BaseReqObj;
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

public class CaseQuestionTemplateActivity extends BaseActivity {
    /**
     * Overwritten in initView with the "pageFrom" intent extra, which is null when the caller did
     * not set it.
     */
    String pageFrom = "";
    /**
     * Page size sent with every request.
     */
    int limit = 10;
    /**
     * The 1-based page to request. Refresh, search, clear and a reload after the detail screen
     * reset it to 1, and load-more raises it before its request.
     */
    int pageNo = 1;
    /**
     * Null until a search or a clear sets it. Clearing sets it to "" rather than back to null, so
     * later requests send an empty keyword.
     */
    String keyWord = null;
    @BindView(R.id.title_bar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.view_load)
    Loading viewLoad;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.ry_question_template)
    RecyclerView ryQuestionTemplate;
    @BindView(R.id.layout_search_view)
    LinearLayout layoutSearchView;
    //问卷库数据对象
    CaseQuestionTemplateRes caseQuestionTemplateRes = null;
    //问卷库数据集合
    List<CaseQuestionBean> tempList = new ArrayList<>();
    //问卷库适配器
    CaseQuestionTempAdapter caseQuestionTempAdapter = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_casequestion_template;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Views are bound before any line below uses them.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        //表格布局管理器
        ryQuestionTemplate.setLayoutManager(new GridLayoutManager(this, 2));
        //问卷库adapter
        caseQuestionTempAdapter = new CaseQuestionTempAdapter(tempList, this);
        // The adapter is built on tempList, and callBack hands the same list to setData after each
        // load, so the grid shows whatever tempList holds.
        ryQuestionTemplate.setAdapter(caseQuestionTempAdapter);
        mTitleBar.setTitle("问卷库", ITitleBarLayout.POSITION.MIDDLE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //刷新监听事件
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts over from the first page; flag 1 makes callBack end the
                // refresh animation.
                pageNo = 1;
                getQuestionTempLate(1);
            }
        });
        //加载更多监听事件
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNo is raised before the request is sent; callBack steps it back only when a
                // load-more response has no page.
                pageNo++;
                getQuestionTempLate(2);
            }
        });
        caseQuestionTempAdapter.setOnItemSelectListener(new CaseQuestionTempAdapter.OnItemSelectListener() {
            // Opens the template's description screen with request code 100, passing its id and
            // title; onActivityResult handles the answer.
            @Override
            public void OnItemSelect(View view, int position, CaseQuestionBean bean) {
                //问卷模板描述页面
                startActivityForResult(new Intent(CaseQuestionTemplateActivity.this, CaseQuestionTempDesActivity.class)
                        .putExtra("pageFrom", "questionTempl").putExtra("id", bean.getId()).putExtra("title", bean.getTitle()), 100);
            }
        });
        setSearchListener();
        // Flag 0 is a plain load: it shows the loading view but ends neither the refresh nor the
        // load-more animation.
        getQuestionTempLate(0);
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput://清空搜索框
                    // Clearing drops the keyword and reloads page 1 with flag 0, so the full list
                    // returns without a refresh animation.
                    etSearch.setText(null);
                    keyWord = "";
                    pageNo = 1;
                    getQuestionTempLate(0);
                    break;
                case R.id.tv_close_search:
                    //取消搜索
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    // The cancel link hides itself here and reappears on the next touch of the
                    // search box.
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    keyWord = "";
                    pageNo = 1;
                    getQuestionTempLate(0);
                    break;
            }
        }
    }

    /**
     * 查询问卷库
     *
     * @param flag 刷新加载标识，1为刷新，2为加载更多
     */
    private void getQuestionTempLate(int flag) {
        // Shown for every flag. httpError and callBack both hide it.
        viewLoad.setVisibility(View.VISIBLE);
        // The last argument is always false for this list request.
        BaseReqObj baseReqObj = new BaseReqObj(pageNo, limit, keyWord, false);
        OkHttpUtils.post("feedback/questionnaireTmpl/list", baseReqObj, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljquestionlist", "jsonStr:" + jsonStr);
                Gson gson = new Gson();
                // The result is stored in the shared field because callBack, not this method,
                // applies it. The field is not reset before a request, so callBack reads whatever
                // was parsed last.
                caseQuestionTemplateRes = gson.fromJson(jsonStr, CaseQuestionTemplateRes.class);
            }

            @Override
            public void httpError(String errorMsg) {
                viewLoad.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                viewLoad.setVisibility(View.GONE);
                // The 200 ms delay ends only the animation that matches the flag; flag 0 ends
                // neither.
                if (flag == 1) {
                    layoutRefresh.finishRefresh(200);
                } else if (flag == 2) {
                    layoutRefresh.finishLoadMore(200);
                }
                // Worked cases with code 0: on page 1 with an empty list, tempList is cleared and
                // the no-data view shown. On page 3 with an empty list, a "no more" toast appears,
                // tempList keeps its rows and pageNo stays 3. On page 3 with 10 items, the items
                // are appended to the 20 already loaded.
                if (caseQuestionTemplateRes != null) {
                    if (caseQuestionTemplateRes.getPage() != null) {
                        if (caseQuestionTemplateRes.getCode() == 0) {
                            // Only page 1 replaces the list; the no-data view is hidden first and
                            // shown again below if the page is empty.
                            if (pageNo == 1) {
                                tempList.clear();
                                layoutNoData.setVisibility(View.GONE);
                            }
                            if (pageNo == 1 && StringUtil.isEmpty(caseQuestionTemplateRes.getPage().getList())) {
                                layoutNoData.setVisibility(View.VISIBLE);
                            } else if (pageNo > 1 && StringUtil.isEmpty(caseQuestionTemplateRes.getPage().getList())) {
                                ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            } else if (!StringUtil.isEmpty(caseQuestionTemplateRes.getPage().getList())) {
                                tempList.addAll(caseQuestionTemplateRes.getPage().getList());
                            }
                            // Runs on every code-0 response, even when nothing was added, so the
                            // grid always matches tempList.
                            caseQuestionTempAdapter.setData(tempList);
                        } else {
                            // A non-zero code shows the server message. A response with no page
                            // changes no row.
                            ToastUtil.toastLongMessage(caseQuestionTemplateRes.getMsg());
                        }
                    } else if (flag == 2) {
                        // A failed load-more (code 1001, no page) steps back to the last page loaded.
                        pageNo--;
                    }
                }
            }
        });
    }

    /**
     * 搜索监听器
     */
    public void setSearchListener() {
        // The clear icon is visible only while the box holds text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Only the IME search action is consumed; any other action returns false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty or blank query shows a prompt and sends no request, so the current
                    // list and keyword stay as they are.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        //隐藏光标闪动
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        // The keyword is trimmed, so a query of "  tax " is sent as "tax".
                        keyWord = etSearch.getText().toString().trim();
                        getQuestionTempLate(0);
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
            public boolean onTouch(View view, MotionEvent event) {
                //显示光标闪动
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the keyboard work as usual while the cursor and cancel link are shown.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request 100 and RESULT_OK, the detail screen's questionStatus is passed on, with 2
        // as the default when it is absent, and this screen closes. Result code 1 instead reloads
        // page 1 and stays here.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent().putExtra("questionStatus", data.getIntExtra("questionStatus", 2));
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (requestCode == 100 && resultCode == 1) {
            this.pageNo = 1;
            getQuestionTempLate(0);
        }
    }
}
