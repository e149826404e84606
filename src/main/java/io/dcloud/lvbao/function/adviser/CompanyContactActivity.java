/*
 * Lets the user pick one company contact from a paged, searchable list and returns the pick to the
 * calling screen as an activity result. initView binds the views, reads extras from the intent,
 * and hooks up pull-to-refresh, load-more and search input. All of these funnel into
 * getContactList, with the page number kept in the shared pageNo field. getContactList posts the
 * company id, user id, keyword and page, then parses the reply into companyContactRes. Its
 * callBack either replaces or extends casePartyList and hands the list to the adapter. onResume
 * reloads page one, and choosing an item finishes the screen with RESULT_OK.
 */
package io.dcloud.lvbao.function.adviser;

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
import io.dcloud.lvbao.function.adapter.adviser.ContactAdapter;
import io.dcloud.lvbao.function.entity.req.CompanyContactReq;
import io.dcloud.lvbao.function.entity.res.CompanyContactRes;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择公司联系人
 * */
public class CompanyContactActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.lv_company_contact)
    ListView lvCompanyContact;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;
    @BindView(R.id.tv_notinfo)
    TextView tvNotinfo;

    @BindView(R.id.loading)
    Loading loading;
    String pageFrom = "", caseId = ""; //案件id
    /**
     * Page number for the next request, starting at 1. Refresh, search, clear and onResume reset
     * it to 1; load-more increments it; an empty later page steps it back.
     */
    int pageNo = 1;
    //案件参与人列表
    List<AddCasePartyBean> casePartyList = new ArrayList<>();

    /**
     * The adapter is created in initView over casePartyList. It must be handed the list again
     * through setData whenever casePartyList changes, because a first-page load points the field
     * at a new list object.
     */
    ContactAdapter contactAdapter = null;
    /**
     * Holds the last parsed server reply and persists between requests; jsonAnalysis fills it and
     * callBack reads it.
     */
    CompanyContactRes companyContactRes = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is used below, because every @BindView field
        // is null until ButterKnife fills it.
        ButterKnife.bind(this);
        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");

        titleBar.setTitle("选择联系人", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setSearchListener();
        //刷新加载
        layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current untrimmed search text. The "refresh"
                // flag tells callBack to close the refresh animation.
                pageNo = 1;
                getContactList(etSearch.getText().toString(), "refresh");
            }
        });
        layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request is sent; if that page comes back empty,
                // callBack lowers it again.
                pageNo++;
                getContactList(etSearch.getText().toString() , "more");
            }
        });
        contactAdapter = new ContactAdapter(this, 3, casePartyList);
        lvCompanyContact.setAdapter(contactAdapter);
        /*事件监听*/
        contactAdapter.setOnSelectListener(new ContactAdapter.OnSelectListener() {
            @Override
            public void onSelectListener(View view, int postion, String identity) {
                /*选中联系人后直接返回*/
                casePartyList.get(postion).setIdentity("5");
                setResult(RESULT_OK, new Intent().putExtra("casePartyBean", casePartyList.get(postion)));
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_company_contact;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1. A list grown over several pages is therefore
        // cut back to its first 20 entries, filtered by the trimmed search text if there is any.
        pageNo = 1;
        if (!TextUtils.isEmpty(etSearch.getText())) {
            getContactList(etSearch.getText().toString().trim(), "");
        } else {
            getContactList("", "");
        }
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        // Clicks are handled only when ButtonUtils.isFastDoubleClick() returns true; otherwise the
        // tap is ignored.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_clearinput:
                    // Clearing the text also hides the clear icon through the TextWatcher, and
                    // page 1 is then reloaded with no keyword.
                    etSearch.setText(null);
                    pageNo = 1;
                    getContactList("", "");
                    break;
                case R.id.tv_close_search:
                    // Closing search also hides the cursor, the keyboard and this close button
                    // before doing the same unfiltered reload.
                    etSearch.setCursorVisible(false);
                    UserUtils.HideKeyboard(view);
                    tvCloseSearch.setVisibility(View.GONE);
                    etSearch.setText(null);
                    pageNo = 1;
                    getContactList("", "");
                    break;
            }
        }
    }

    /**
     * flag picks which refresh-layout animation callBack finishes: "more" for load-more, "refresh"
     * for pull-to-refresh, and none for anything else such as "" or "search". Each request asks
     * for 20 items per page.
     */
    public void getContactList(String keyWorld, String flag) {
        loading.setVisibility(View.VISIBLE);
        tvNotinfo.setVisibility(View.GONE);
        OkHttpUtils.post("caseInfo/contactsNewest/list", new CompanyContactReq(H5Util.getCompanyId(), H5Util.getCurUserId(), keyWorld,
                pageNo, 20), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("getContactList", json);
                companyContactRes = new Gson().fromJson(json, CompanyContactRes.class);
            }

            @Override
            public void httpError(String errMsg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (flag.equals("more")) {
                    layoutRefresh.finishLoadMore(200);
                } else if (flag.equals("refresh")) {
                    layoutRefresh.finishRefresh(200);
                }
                loading.setVisibility(View.GONE);
                // If there is no parsed reply, nothing further happens and the list keeps its
                // current contents.
                if (companyContactRes == null) {
                    return;
                }
                // A code of 0 counts as success; any other code shows the server's message as a
                // toast.
                if (companyContactRes.getCode() == 0) {
                    if (companyContactRes.getPage().getList().size() > 0) {
                        tvNotinfo.setVisibility(View.GONE);
                        // On page 1 the field is pointed at the reply's own list; later pages are
                        // appended to it. For example, page 1 returns 20 items, load-more then
                        // fetches page 2 with 7 items, and the list holds 27.
                        if (pageNo == 1) {
                            casePartyList.clear();
                            casePartyList = companyContactRes.getPage().getList();
                        } else {
                            casePartyList.addAll(companyContactRes.getPage().getList());
                        }
                    } else {
                        // An empty first page shows the no-data text. An empty later page steps
                        // pageNo back, for example from 3 to 2, so the next load-more asks for
                        // page 3 again.
                        if (pageNo == 1) {
                            tvNotinfo.setVisibility(View.VISIBLE);
                            ToastUtil.toastShortMessage("暂无数据！");
                        } else {
                            pageNo--;
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                        }
                    }
                    // Runs on every successful reply, including empty ones, so the adapter always
                    // shows the current casePartyList.
                    contactAdapter.setData(casePartyList);
                } else {
                    ToastUtil.toastShortMessage(companyContactRes.getMsg());
                }
            }
        });
    }

    public void setSearchListener() {
        //添加搜索监听方法
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly while the field holds text.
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
                // Only the IME search action is handled. It returns true and consumes the action
                // even when the trimmed text is empty and only a toast is shown; other actions
                // return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        pageNo = 1;
                        getContactList(etSearch.getText().toString().trim(), "search");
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
                // Returning false leaves the touch to the EditText's own handling, so focusing and
                // cursor placement still work after the close button appears.
                etSearch.setCursorVisible(true);
                tvCloseSearch.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }
}
