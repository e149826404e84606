/*
 * Runs the big-data search screen: a tab pager of result fragments built from the category list in
 * the launching intent, a search box that fetches keyword suggestions from a remote association
 * endpoint as the user types, and two rows of flow-laid-out chips, one for the current search
 * terms and one for past searches. Terms chosen by typing, by suggestion or by tapping a history
 * chip are appended to searchValueList, and the screen switches from edit mode to the chip row,
 * redrawn by initFlowDate(2). History lives in historyList and is written as JSON under the
 * "bigDataSearch" key of the "user_info" preferences by updateHistory, which initFlowDate(1) also
 * calls.
 */
package io.dcloud.lvbao.function.bigdata;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.FlowLayoutManager;
import io.dcloud.lvbao.function.bigdata.adapter.SearchKeyWordAdapter;
import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataTypeBean;
import io.dcloud.lvbao.function.bigdata.entity.obj.SearchKeyWordBean;
import io.dcloud.lvbao.function.bigdata.entity.req.SearchKeyWordReq;
import io.dcloud.lvbao.function.bigdata.entity.res.SearchKeyWordRes;
import io.dcloud.lvbao.function.law.entity.SearchHistoryBean;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen toggles between two modes through visibility alone: in edit mode layoutSearchview and
 * imgHighsearch are shown and imgBtnsearch is hidden, and in chip mode it is the reverse.
 */
public class BigDataSearchActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_highsearch)
    ImageView imgHighsearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tablayout)
    ModifyTabLayout tablayout;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.lv_search_keyword)
    ListView lvSearchKeyword;
    @BindView(R.id.ry_search)
    RecyclerView rySearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.img_btnsearch)
    ImageView imgBtnsearch;
    @BindView(R.id.layout_searchview)
    LinearLayout layoutSearchview;
    @BindView(R.id.layout_search_flow)
    LinearLayout layoutSearchFlow;
    @BindView(R.id.ry_search_history)
    RecyclerView rySearchHistory;
    @BindView(R.id.layout_search_history)
    LinearLayout layoutSearchHistory;
    @BindView(R.id.layout_search_scope)
    LinearLayout layoutSearchScope;
    @BindView(R.id.tv_search_scope)
    TextView tvSearchScope;


    FlowLayoutManager searchFlowLayoutManager;
    FlowLayoutManager historyFlowLayoutManager;
    private MyPagerAdapter adapter;
    List<Fragment> mFragments = new ArrayList<>();
    CaseGeFragment caseGeFragment = null;//司法案例
    LawRuleFragment lawRuleFragment = null;//法律法规
    LawPointFragment lawPointFragment = null;//法律见解
    TryVideoFragment tryVideoFragment = null;//庭审视频
    BusinessInfoFragment businessInfoFragment = null;//工商信息
    private List<String> titlePage = new ArrayList<>();
    /**
     * Category list passed in the intent under "bigDataType"; each entry supplies one tab title
     * and, for tab codes "1" to "5", one fragment.
     */
    List<BigDataTypeBean> bigDataTypeList = null;

    /**
     * Replaced in initView by the intent's "tab" extra, which is null when the extra is absent;
     * every later use goes through StringUtil.isEmpty first.
     */
    String tab = "1";
    FlowAdapter flowAdapter = null;
    /**
     * Search terms shown as chips in rySearch; duplicates are kept and removal is by position.
     */
    List<String> searchValueList = new ArrayList<>();
    String searchScope = "1";   // 1全文 2标题
    String queryKey = "";
    /**
     * Index of the page opened first, taken from the category whose tab code matches tab; it stays
     * 0 when none matches.
     */
    int viewPagepos = 0;

    SearchKeyWordAdapter searchKeyWordAdapter = null;
    /**
     * The same list instance is handed to searchKeyWordAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    List<SearchKeyWordBean> keyWordList = new ArrayList<>();
    /**
     * Holds the latest parsed suggestion response between jsonAnalysis, which sets it, and
     * callBack, which reads it.
     */
    SearchKeyWordRes searchKeyWordRes = null;

    @Override
    protected int initLayout() {
        return R.layout.activity_bigdata_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds the translucent-navigation window flag before the base class runs its own creation
        // steps.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both extras are read before any view setup, because the tab loop and the scope selector
        // below depend on them.
        tab = getIntent().getStringExtra("tab");
        bigDataTypeList = (List<BigDataTypeBean>) getIntent().getSerializableExtra("bigDataType");

        searchFlowLayoutManager = new FlowLayoutManager();
        rySearch.setHasFixedSize(true);
        rySearch.setNestedScrollingEnabled(false);
        rySearch.setLayoutManager(searchFlowLayoutManager);

        historyFlowLayoutManager = new FlowLayoutManager();
        rySearchHistory.setHasFixedSize(true);
        rySearchHistory.setNestedScrollingEnabled(false);
        rySearchHistory.setLayoutManager(historyFlowLayoutManager);

        SharedPreferences sp = getSharedPreferences("user_info", MODE_PRIVATE);
        // When nothing is stored, the default is the empty string and Gson returns null for it, so
        // initFlowDate is skipped, historyList keeps its empty list and the history row keeps its
        // layout-defined visibility.
        if (sp.getString("bigDataSearch", "") != null) {
            searchHistoryBean = new Gson().fromJson(sp.getString("bigDataSearch", ""), SearchHistoryBean.class);
            if (searchHistoryBean != null) {
                historyList = searchHistoryBean.getHistoryList();
                initFlowDate(1);
            }
        } else {
            layoutSearchHistory.setVisibility(View.GONE);
        }

        mFragments.clear();
        // Each category adds its title, and codes "1" to "5" each add their fragment;
        // MyPagerAdapter reads both lists by the same position.
        if (!StringUtil.isEmpty(bigDataTypeList)) {
            titlePage.clear();
            for (int n = 0; n < bigDataTypeList.size(); n++) {
                titlePage.add(bigDataTypeList.get(n).getTitle());
                if (bigDataTypeList.get(n).getTab().equals("1")) {
                    //司法案例
                    caseGeFragment = CaseGeFragment.newInstance("1", "");
                    mFragments.add(caseGeFragment);
                } else if (bigDataTypeList.get(n).getTab().equals("2")) {
                    //法律法规
                    lawRuleFragment = LawRuleFragment.newInstance("1", "");
                    mFragments.add(lawRuleFragment);
                } else if (bigDataTypeList.get(n).getTab().equals("3")) {
                    //法律见解
                    lawPointFragment = LawPointFragment.newInstance("1", "");
                    mFragments.add(lawPointFragment);
                } else if (bigDataTypeList.get(n).getTab().equals("4")) {
                    //庭审视频
                    tryVideoFragment = TryVideoFragment.newInstance("1", "");
                    mFragments.add(tryVideoFragment);
                } else if (bigDataTypeList.get(n).getTab().equals("5")) {
                    //工商信息
                    businessInfoFragment = BusinessInfoFragment.newInstance("1", "");
                    mFragments.add(businessInfoFragment);
                }
                // Records the matching index; for categories with codes "1", "3", "5" and tab "3",
                // viewPagepos becomes 1, and a later match would overwrite an earlier one.
                if (!StringUtil.isEmpty(tab) && tab.equals(bigDataTypeList.get(n).getTab())) {
                    viewPagepos = n;
                }
            }
        }
        adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewpage.setAdapter(adapter);
        viewpage.setCurrentItem(viewPagepos);
        // The full-text or title selector is offered only for tabs 1 and 2, and it starts at the
        // scope chosen on the main page, full text ("1") when none is passed.
        if (!StringUtil.isEmpty(tab) && (tab.equals("1") || tab.equals("2"))) {
            layoutSearchScope.setVisibility(View.VISIBLE);
            // Only an exact "2" selects title scope; null or any other value falls back to "1".
            searchScope = "2".equals(getIntent().getStringExtra("searchScope")) ? "2" : "1";
            tvSearchScope.setText(searchScope.equals("2") ? "标题" : "全文");
        } else {
            layoutSearchScope.setVisibility(View.GONE);
        }


        // Tab sizes are given in dp and converted to pixels for the current screen density.
        tablayout.setViewHeight(Utils.dp2px(this, 35));
        tablayout.setBottomLineWidth(Utils.dp2px(this, 30));
        tablayout.setBottomLineHeight(Utils.dp2px(this, 2));
        tablayout.setBottomLineHeightBgResId(R.color.colorMain);//下标
        tablayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.color_case_title));
        tablayout.setTextSize(16);
        tablayout.setupWithViewPager(viewpage);


        searchKeyWordAdapter = new SearchKeyWordAdapter(this, 0, keyWordList);
        lvSearchKeyword.setAdapter(searchKeyWordAdapter);
        // Choosing a suggestion adds its key as a search term and switches to chip mode without
        // writing it to history.
        searchKeyWordAdapter.setOnItemClickListener(new SearchKeyWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                lvSearchKeyword.setVisibility(View.GONE);
                imgBtnsearch.setVisibility(View.VISIBLE);
                layoutSearchview.setVisibility(View.GONE);
                imgHighsearch.setVisibility(View.GONE);
                searchValueList.add(keyWordList.get(pos).getKey());
                initFlowDate(2);
            }
        });

        setSearchListener();
    }

    @OnClick({R.id.img_back, R.id.img_highsearch, R.id.img_clearinput, R.id.img_search, R.id.img_btnsearch,R.id.layout_search_scope})
    public void onViewClicked(View view) {
        // Clicks are acted on only when ButtonUtils.isFastDoubleClick() returns true.
        if (ButtonUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.img_back:
                    finish();
                    break;
                case R.id.img_highsearch:
                    //高级搜索
                    startActivity(new Intent(this, BigDataHighSearchActivity.class));
                    break;
                case R.id.img_clearinput:
                    etSearch.setText(null);
                    break;
                case R.id.img_search:
                    //搜索
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(view);
                        etSearch.setCursorVisible(false);
                        // This path records the term in history and persists it at once through
                        // updateHistory; the keyboard search action below adds the term to the
                        // chips only.
                        historyList.add(etSearch.getText().toString());
                        searchValueList.add(etSearch.getText().toString());
                        imgBtnsearch.setVisibility(View.VISIBLE);
                        layoutSearchview.setVisibility(View.GONE);
                        imgHighsearch.setVisibility(View.GONE);
                        updateHistory();
                        initFlowDate(2);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    break;
                case R.id.img_btnsearch:
                    //编辑按钮
                    imgBtnsearch.setVisibility(View.GONE);
                    layoutSearchview.setVisibility(View.VISIBLE);
                    imgHighsearch.setVisibility(View.VISIBLE);
                    // Clearing the text fires afterTextChanged with empty input, which hides the
                    // clear icon and the suggestion list.
                    etSearch.setText(null);
                    break;
                // Toggles scope between "1" full text and "2" title and updates the label to
                // match.
                case R.id.layout_search_scope:
                    //搜索范围
                    if(searchScope.equals("1")){
                        searchScope = "2";
                        tvSearchScope.setText("标题");
                    }else{
                        searchScope = "1";
                        tvSearchScope.setText("全文");
                    }
                    break;
            }
        }
    }

    public void getSearchKeyWord(final String keyWord) {
        // Requests up to 10 suggestions for the typed text; jsonAnalysis parses the body into
        // searchKeyWordRes and callBack then builds the list.
        OkHttpUtils.postUrl("https://query.legalsearch.example:8403/legal/intelligent_association", new SearchKeyWordReq(10, keyWord), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("searchKeyWordRes", "jsonStr:" + jsonStr);
                searchKeyWordRes = new Gson().fromJson(jsonStr, SearchKeyWordRes.class);
            }

            @Override
            public void callBack() {
                // Drops stale responses: if "a" and then "ab" are typed, a reply for "a" arriving
                // while the box holds "ab" is ignored, as is any reply once the box has left edit
                // mode.
                if (!keyWord.equals(etSearch.getText().toString()) || layoutSearchview.getVisibility() != View.VISIBLE) {
                    return;
                }
                keyWordList.clear();
                // All four groups sit inside this check, so a response without reason-name buckets
                // yields an empty list and no suggestions are shown.
                if (searchKeyWordRes != null && searchKeyWordRes.getAggregations() != null && searchKeyWordRes.getAggregations().getReasonName() != null) {

                    // Groups are appended in order reason names (type 1), lawyer names (2), judge
                    // names (3) and court info (4); pos is the index within its own group, so it
                    // restarts at 0 for each group.
                    if (!StringUtil.isEmpty(searchKeyWordRes.getAggregations().getReasonName().getBuckets())) {
                        for (int n = 0; n < searchKeyWordRes.getAggregations().getReasonName().getBuckets().size(); n++) {
                            searchKeyWordRes.getAggregations().getReasonName().getBuckets().get(n).setType(1);
                            searchKeyWordRes.getAggregations().getReasonName().getBuckets().get(n).setPos(n);
                            keyWordList.add(searchKeyWordRes.getAggregations().getReasonName().getBuckets().get(n));
                        }
                    }
                    if (searchKeyWordRes.getAggregations().getLawyernames() != null && !StringUtil.isEmpty(searchKeyWordRes.getAggregations().getLawyernames().getBuckets())) {
                        for (int n = 0; n < searchKeyWordRes.getAggregations().getLawyernames().getBuckets().size(); n++) {
                            searchKeyWordRes.getAggregations().getLawyernames().getBuckets().get(n).setType(2);
                            searchKeyWordRes.getAggregations().getLawyernames().getBuckets().get(n).setPos(n);
                            keyWordList.add(searchKeyWordRes.getAggregations().getLawyernames().getBuckets().get(n));
                        }
                    }
                    if (searchKeyWordRes.getAggregations().getJudgeNames() != null && !StringUtil.isEmpty(searchKeyWordRes.getAggregations().getJudgeNames().getBuckets())) {
                        for (int n = 0; n < searchKeyWordRes.getAggregations().getJudgeNames().getBuckets().size(); n++) {
                            searchKeyWordRes.getAggregations().getJudgeNames().getBuckets().get(n).setType(3);
                            searchKeyWordRes.getAggregations().getJudgeNames().getBuckets().get(n).setPos(n);
                            keyWordList.add(searchKeyWordRes.getAggregations().getJudgeNames().getBuckets().get(n));
                        }
                    }
                    if (searchKeyWordRes.getAggregations().getCourtInfo() != null && !StringUtil.isEmpty(searchKeyWordRes.getAggregations().getCourtInfo().getBuckets())) {
                        for (int n = 0; n < searchKeyWordRes.getAggregations().getCourtInfo().getBuckets().size(); n++) {
                            searchKeyWordRes.getAggregations().getCourtInfo().getBuckets().get(n).setType(4);
                            searchKeyWordRes.getAggregations().getCourtInfo().getBuckets().get(n).setPos(n);
                            keyWordList.add(searchKeyWordRes.getAggregations().getCourtInfo().getBuckets().get(n));
                        }
                    }
                }
                // The list is shown only when at least one bucket was added.
                if (!StringUtil.isEmpty(keyWordList)) {
                    lvSearchKeyword.setVisibility(View.VISIBLE);
                } else {
                    lvSearchKeyword.setVisibility(View.GONE);
                }
                searchKeyWordAdapter.setData(keyWordList);
            }

            // On failure nothing changes; the suggestion list was already hidden when the text
            // changed, so it stays hidden.
            @Override
            public void httpError(String error) {
            }
        });
    }

    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit hides the old suggestions and sends a new request, one per
                // keystroke.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                    lvSearchKeyword.setVisibility(View.GONE);
                    getSearchKeyWord(s.toString());
                } else {
                    imgClearinput.setVisibility(View.GONE);
                    lvSearchKeyword.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action follows the same path as the search button except
                // that it does not touch history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        searchValueList.add(etSearch.getText().toString());
                        imgBtnsearch.setVisibility(View.VISIBLE);
                        layoutSearchview.setVisibility(View.GONE);
                        imgHighsearch.setVisibility(View.GONE);
                        initFlowDate(2);
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Shows the cursor again after a search hid it; returning false lets the field
                // still handle the touch as usual.
                etSearch.setCursorVisible(true);
                return false;
            }
        });
    }

    SearchHistoryBean searchHistoryBean = null;
    List<String> historyList = new ArrayList<>();

    /**
     * Rewrites the whole history list as one JSON object; a null list is first replaced by an
     * empty one, so an empty history is saved rather than skipped.
     */
    public void updateHistory() {
        if (historyList == null) {
            historyList = new ArrayList<>();
        }
        SharedPreferences.Editor sp = this.context.getSharedPreferences("user_info", MODE_PRIVATE).edit();
        sp.putString("bigDataSearch", new Gson().toJson(new SearchHistoryBean(historyList)));
        // commit writes synchronously, so the stored history is current when this method returns.
        sp.commit();
    }

    /**
     * Type 1 redraws the history row and type 2 the search-term row; each call builds a new
     * FlowAdapter over the current list.
     */
    private void initFlowDate(int type) {
        if (type == 1) {
            layoutSearchHistory.setVisibility(View.VISIBLE);
            if (StringUtil.isEmpty(historyList)) {
                layoutSearchHistory.setVisibility(View.GONE);
            }
            // Persisting here means that deleting a history chip, which redraws through this
            // branch, also updates the stored history.
            updateHistory();
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, historyList, type);
            rySearchHistory.setAdapter(flowAdapter);
        } else {
            layoutSearchHistory.setVisibility(View.GONE);
            layoutSearchFlow.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(searchValueList)) {
                layoutSearchFlow.setVisibility(View.VISIBLE);
            }
            flowAdapter = new FlowAdapter(R.layout.layout_tagmineuserinfo_item, searchValueList, type);
            rySearch.setAdapter(flowAdapter);
        }
    }

    /**
     * flag 1 backs the chips with historyList and any other value with searchValueList; both are
     * read from the activity's fields rather than the adapter's own data.
     */
    class FlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        int flag = 0;

        public FlowAdapter(int layoutResId, List<String> data, int flag) {
            super(layoutResId, data);
            this.flag = flag;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            LinearLayout layoutContent = helper.getView(R.id.layout_content);
            TextView tabText = helper.getView(R.id.tv_tab);
            ImageView imgDelete = helper.getView(R.id.img_delete_label);
            imgDelete.setVisibility(View.VISIBLE);
            List<String> tempList;
            if (flag == 1) {
                tempList = historyList;
            } else {
                tempList = searchValueList;
            }
            // The text is read from the backing list by the holder's adapter position, which
            // matches the item while the adapter is rebuilt after every change.
            tabText.setText(tempList.get(helper.getAdapterPosition()));
            tabText.setTextColor(getResources().getColor(R.color.color333));
            layoutContent.setBackground(getResources().getDrawable(R.drawable.tag_background_mine));
            imgDelete.setImageResource(R.drawable.img_delete_label);
            imgDelete.setVisibility(View.VISIBLE);
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (flag == 1) {
                            // Removes by the holder's current position and then redraws the whole
                            // row through initFlowDate, creating a new adapter.
                            historyList.remove(helper.getAdapterPosition());
                        } else {
                            searchValueList.remove(helper.getAdapterPosition());
                        }
                        initFlowDate(flag);
                    }
                }
            });
            layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only history chips react to a tap: the chip's text becomes a search term and
                    // the screen switches to chip mode; search-term chips ignore taps.
                    if (flag == 1) {
                        searchValueList.add(TextUtils.isEmpty(tabText.getText()) ? "" : tabText.getText().toString());
                        imgBtnsearch.setVisibility(View.VISIBLE);
                        layoutSearchview.setVisibility(View.GONE);
                        imgHighsearch.setVisibility(View.GONE);
                        initFlowDate(2);
                    }
                }
            });
        }
    }

    /**
     * Serves the fragments built in initView; getCount follows mFragments while getPageTitle reads
     * titlePage at the same position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titlePage.get(position);
        }
    }
}
