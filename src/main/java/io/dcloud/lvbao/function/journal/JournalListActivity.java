/*
 * Shows a paged list of work logs in three tabs (own logs, subordinates' logs, drafts), all loaded
 * through one server list request. Each reload path (resume, tab switch, search, filter result,
 * pull-to-refresh, load-more, and a local "REFRESH_LIST" broadcast) sets pageNo and then calls
 * getScheduleData. That method builds the request from the shared filter fields and the search
 * box, then on the response either replaces journalList or appends to it. Filters chosen on
 * ScreenLogActivity come back through onActivityResult and overwrite those fields. Tapping a draft
 * first fetches its details and opens the editor, while other tabs open the detail screen
 * directly.
 */
package io.dcloud.lvbao.function.journal;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.journal.JournalNewAdapter;
import io.dcloud.lvbao.function.entity.req.SelectJournalReq;
import io.dcloud.lvbao.function.entity.res.JournalDesRes;
import io.dcloud.lvbao.function.entity.res.JournalListRes;
import io.dcloud.lvbao.function.kpilog.ScreenLogActivity;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class JournalListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header container, text and underline views for the three tabs, in the order my logs,
     * subordinates' logs, drafts.
     */
    private LinearLayout mLLMyJournal, mLLReportMe,llDraftMe;
    private TextView mTvMyJournal, mTvReportMe,tvDraftMe;
    private View mLineMyJournal, mLineReportMe,lineDraftMe;
    private TextView mLastText;
    /**
     * Underline of the currently selected tab, which setLastStyle hides before another tab's
     * underline is shown.
     */
    private View mLastLine;
    private ListView mLvSchedule;//日历日志列表
    private Loading mLoading;
    private SmartRefreshLayout layout_refresh;
    EditText et_search;
    LinearLayout layout_journal_screen;
    TextView tv_journal_screen;
    ImageView img_clearinput;
    TextView tv_close_search;
    private LinearLayout layout_notinfo;
    private JournalNewAdapter mAdapter;
    /**
     * queryKey is re-read from the search box on every request, so it is never stale. queryDate
     * and shortcutKey stay null until a filter result sets them.
     */
    String queryKey = null;
    String queryDate = null;
    String shortcutKey = null;

    /**
     * The id lists are sent in each list request. The name lists are only passed back to
     * ScreenLogActivity so that it can show the current selection again.
     */
    ArrayList<String> userIdList = new ArrayList<>();
    ArrayList<String> userNameList = new ArrayList<>();
    ArrayList<String> workUserIdList = new ArrayList<>();
    ArrayList<String> workUserNameList = new ArrayList<>();
    String compileStatus = "";
    private int selectTab = 1;// 选中的日志tab  1-我的日志    2-下属日志  3草稿（我的日志）
    private ImageView mIvBack, mIvAdd;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<JournalListRes.ListBean> journalList = new ArrayList<>();// 我的日志
    /**
     * Written by jsonAnalysis and read by callBack of the same request, so it carries the parsed
     * response between the two callbacks.
     */
    private JournalListRes journalListRes;
    /**
     * 1-based page number. Load-more increments it before sending, and callBack decrements it
     * again when that page fails or comes back empty.
     */
    int pageNo = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, such as after a log is created or edited
        // elsewhere. Paging restarts at page 1 here.
        pageNo = 1;
        getScheduleData("");//查询日志
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);//设置全屏不遮挡
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // With no "selectTab" extra the screen opens on tab 1.
        selectTab = getIntent().getIntExtra("selectTab", 1);
        mLLMyJournal = (LinearLayout) findViewById(R.id.ll_my_journal);
        mLLReportMe = (LinearLayout) findViewById(R.id.ll_report_me);
        llDraftMe = findViewById(R.id.ll_draft_me);
        mTvMyJournal = (TextView) findViewById(R.id.tv_my_journal);
        mTvReportMe = (TextView) findViewById(R.id.tv_report_me);
        tvDraftMe = findViewById(R.id.tv_draft_me);
        mLineMyJournal = findViewById(R.id.line_my_journal);
        mLineReportMe = findViewById(R.id.line_report_me);
        lineDraftMe = findViewById(R.id.line_draft_me);
        // The first setSelectStyle call hides this default underline before showing the chosen
        // tab's underline, so exactly one stays visible.
        mLastText = mTvMyJournal;
        mLastLine = mLineMyJournal;

        mLvSchedule = (ListView) findViewById(R.id.lv_schedule);
        layout_refresh = (SmartRefreshLayout) findViewById(R.id.layout_refresh);
        layout_journal_screen = (LinearLayout) findViewById(R.id.layout_journal_screen);
        tv_journal_screen = (TextView) findViewById(R.id.tv_journal_screen);
        layout_notinfo = (LinearLayout) findViewById(R.id.layout_notinfo);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvAdd = (ImageView) findViewById(R.id.iv_add);
        mLoading = (Loading) findViewById(R.id.loading);
        et_search = (EditText) findViewById(R.id.et_search);
        img_clearinput = (ImageView) findViewById(R.id.img_clearinput);
        tv_close_search = (TextView) findViewById(R.id.tv_close_search);


        setSearchListener();
        mAdapter = new JournalNewAdapter(this, selectTab, journalList, "data");
        mLvSchedule.setAdapter(mAdapter);
        mAdapter.setOnItemSelectClickListenter(new JournalNewAdapter.OnItemSelectClickListenter() {
            @Override
            public void OnItemSelectClick(int position, JournalListRes.ListBean listBean) {
                // A draft has to be reopened in the editor with its full content, so its details
                // are fetched first. Other tabs pass only logId, the tab and auditStatus to the
                // detail screen.
                if (selectTab==3){//如果是草稿，需要查询详情
                    getJournalDesInfo(listBean.getLogId());
                }else
                    startActivity(new Intent(JournalListActivity.this, JournalDesActivity.class).putExtra("pageFrom", "journalList").putExtra("tab", selectTab).putExtra("logId", listBean.getLogId()).putExtra("auditStatus",listBean.getAuditStatus()));
            }
        });

        layout_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so callBack clears the list before adding
                // the response.
                pageNo = 1;
                getScheduleData("refresh");
            }
        });

        layout_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request. For example, from page 2 this asks for page 3 and
                // falls back to 2 if nothing usable comes back.
                pageNo++;
                getScheduleData("more");
            }
        }); // 初始化选中状态
        // Each branch ends in setSelectStyle, which also starts the first load. The add button is
        // hidden only on the subordinates' tab; INVISIBLE keeps its space in the toolbar.
        if (selectTab == 3) {
            layout_notinfo.setVisibility(View.GONE);
            mIvAdd.setVisibility(View.VISIBLE);
            setSelectStyle(tvDraftMe, lineDraftMe);
        }else if (selectTab == 2) {
            layout_notinfo.setVisibility(View.GONE);
            mIvAdd.setVisibility(View.INVISIBLE);
            setSelectStyle(mTvReportMe, mLineReportMe);
        } else {
            layout_notinfo.setVisibility(View.GONE);
            mIvAdd.setVisibility(View.VISIBLE);
            setSelectStyle(mTvMyJournal, mLineMyJournal);
        }

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JournalListActivity.this, NewJournalActivity.class).putExtra("pageFrom", "journalList");
                startActivity(intent);
            }
        });

        mLLMyJournal.setOnClickListener(this);
        mLLReportMe.setOnClickListener(this);
        llDraftMe.setOnClickListener(this);
        layout_journal_screen.setOnClickListener(this);
        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);

        // Lets other screens ask for a reload through a local "REFRESH_LIST" broadcast. The
        // receiver is unregistered in onDestroy.
        lbm = LocalBroadcastManager.getInstance(this);
        myBroadcast = new MyBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("REFRESH_LIST");
        lbm.registerReceiver(myBroadcast, filter);
        WorkPromissionUtil.isWorkPromis(this,"a8bee3e9-0369-11ef-9343-0242ac110002");
    }

    private void getScheduleData(final String flag) {
        // An empty search box sends an empty string rather than null. The text is sent untrimmed.
        queryKey = TextUtils.isEmpty(et_search.getText()) ? "" : et_search.getText().toString();
        mLoading.setVisibility(View.VISIBLE);//开启加载动画

        //        日志模块筛选
        SelectJournalReq selectJournalReq = new SelectJournalReq(selectTab==3?2: 0,
                compileStatus,
                queryKey,
                shortcutKey,
                H5Util.getCurUserId(), H5Util.getCompanyId(), queryDate, selectTab == 3 ? 1 : selectTab, pageNo, 20, workUserIdList, userIdList
        );
        // Drafts (tab 3) are sent as 2 in the first argument and 1 as the tab value, so they query
        // the user's own logs. Every other tab sends 0 and its own number. Pages hold 20 items.
        OkHttpUtils.post("caseInfo/logInfo/new/list", selectJournalReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String string) {
                LogUtil.longLog("tljLogList", string);
                journalListRes = new Gson().fromJson(string, JournalListRes.class);
            }

            @Override
            public void callBack() {
                mLoading.setVisibility(View.GONE);//关闭加载动画
                // Stops whichever indicator started this request, whatever the result. A flag of
                // "" (tab switch, search) started neither indicator, so none is finished. A failed
                // load-more undoes the pageNo++ from onLoadMore.
                if (flag.equals("more")) {
                    layout_refresh.finishLoadMore(200);
                    if (journalListRes == null || journalListRes.getCode() != 0) pageNo--;
                } else if (flag.equals("refresh")) {
                    layout_refresh.finishRefresh(200);
                }
                if (journalListRes == null)
                    return;

                // A code of 0 is the only success case. Any other code leaves the current list
                // untouched.
                if (journalListRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(journalListRes.getList())) {
                        //有日志数据
                        mLvSchedule.setVisibility(View.VISIBLE);
                        layout_notinfo.setVisibility(View.GONE);

                        // Page 1 replaces the content: the list is cleared and the adapter
                        // attached again. Chart data is only applied on tab 1's first page.
                        if (pageNo == 1){
                            journalList.clear();
                            mLvSchedule.setAdapter(mAdapter);
                            if (selectTab==1&&!StringUtil.isEmpty(journalListRes.getChartList())){//第一页返回有图表的数据
                                mAdapter.setChartDataList(journalListRes.getChartList());
                            }
                        }
                        // Later pages append. For example, two pages of 20 items each leave 40
                        // rows in journalList.
                        journalList.addAll(journalListRes.getList());
                        mAdapter.setDataList(journalList);

                    } else {
                        // An empty first page shows the placeholder instead of the list. The
                        // exception is tab 1 with chart data, where the list stays visible and the
                        // chart is set with the extra argument 1.
                        if (pageNo == 1) {
                            //没有日志数据
                            mLvSchedule.setVisibility(View.GONE);
                            layout_notinfo.setVisibility(View.VISIBLE);
                            if (selectTab==1&&!StringUtil.isEmpty(journalListRes.getChartList())){//第一页返回有图表的数据
                                mLvSchedule.setVisibility(View.VISIBLE);
                                layout_notinfo.setVisibility(View.GONE);
                                mAdapter.setChartDataList(journalListRes.getChartList(),1);
                            }
                        }else {
                            // An empty later page means the end was reached. pageNo steps back, so
                            // the next load-more asks for the same page again; for example, an
                            // empty page 3 returns pageNo to 2.
                            ToastUtil.toastShortMessage(getString(R.string.tv_notmore));
                            pageNo--;
                        }

                    }
                } else {
                    ToastUtil.toastShortMessage(getString(R.string.tv_network_error));
                }
            }

            @Override
            public void httpError(String errorMsg) {
                mLoading.setVisibility(View.GONE);//关闭加载动画
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_my_journal:
                // selectTab is set before setSelectStyle because the request built there reads it.
                selectTab = 1;
                layout_notinfo.setVisibility(View.GONE);
                mIvAdd.setVisibility(View.VISIBLE);
                setSelectStyle(mTvMyJournal, mLineMyJournal);
                break;
            case R.id.ll_report_me:
                selectTab = 2;
                layout_notinfo.setVisibility(View.GONE);
                mIvAdd.setVisibility(View.INVISIBLE);
                setSelectStyle(mTvReportMe, mLineReportMe);
                break;
            case R.id.ll_draft_me:
                selectTab = 3;
                layout_notinfo.setVisibility(View.GONE);
                mIvAdd.setVisibility(View.VISIBLE);
                setSelectStyle(tvDraftMe, lineDraftMe);
                break;
            case R.id.layout_journal_screen:// 进去筛选项
                // Passes the current filter state so the filter screen can prefill it. The drafts
                // tab is sent as flagFrom 2, the same value as the subordinates' tab. The result
                // returns through onActivityResult with request code 100.
                Intent intent=new Intent(this,ScreenLogActivity.class).putExtra("flagFrom",selectTab==3?2:selectTab).putExtra("shortcutKey",shortcutKey).putExtra("queryDate",queryDate).putExtra("compileStatus",compileStatus).putStringArrayListExtra("userIdList",userIdList).putStringArrayListExtra("userNameList",userNameList).putStringArrayListExtra("workUserIdList",workUserIdList).putStringArrayListExtra("workUserNameList",workUserNameList);

                startActivityForResult(intent, 100);
                break;

            case R.id.tv_close_search:
                // Leaving search mode clears the keyword, brings back the filter entry and reloads
                // page 1 without a keyword.
                et_search.setCursorVisible(false);
                UserUtils.HideKeyboard(v);
                tv_close_search.setVisibility(View.GONE);
                et_search.setText(null);
                layout_journal_screen.setVisibility(View.VISIBLE);
                pageNo = 1;
                getScheduleData("");
                break;
            case R.id.img_clearinput:
                // Clearing the text reloads without a keyword but stays in search mode, so the
                // cancel button remains visible.
                et_search.setText(null);
                pageNo = 1;
                getScheduleData("");
                break;
        }
    }

    // 日志设置不同状态
    private void setSelectStyle(TextView curText, View curLine) {
        // Hides the list and shows the loader while the new tab loads. It then hides the old
        // underline, shows and remembers the new one, and reloads page 1. A null argument leaves
        // that part unchanged.
        mLoading.setVisibility(View.VISIBLE);
        mLvSchedule.setVisibility(View.GONE);
        setLastStyle();
        if (curText != null) {
            mLastText = curText;
        }

        if (curLine != null) {
            curLine.setVisibility(View.VISIBLE);
            mLastLine = curLine;
        }
        pageNo = 1;
        getScheduleData("");//判断是选择的哪一种List查询相应日志
    }

    private void setLastStyle() {
        if (mLastLine != null) {
            // INVISIBLE rather than GONE keeps the underline's space, so the tab headers do not
            // shift.
            mLastLine.setVisibility(View.INVISIBLE);
        }
    }
    // 日志搜索逻辑
    public void setSearchListener() {
        // The clear icon is shown only while the box holds text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Search clik
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it.
                // Input that is blank after trimming only shows a toast; otherwise the untrimmed
                // text is searched, for example "  abc ".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {

                        UserUtils.HideKeyboard(v);
                        et_search.setCursorVisible(false);
                        pageNo = 1;
                        getScheduleData("");
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        // Touching the box enters search mode: the cancel button is shown and the filter entry
        // hidden. Returning false lets the EditText still take focus and place the cursor.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                layout_journal_screen.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Shared between jsonAnalysis and callBack of the detail request.
     */
    JournalDesRes journalDesRes = null;

    /**
     * Fetches one log by id. On code 0 it opens NewJournalActivity in "updateLog" mode with the
     * whole response as an extra. A null or failed response only shows a toast.
     */
    private void getJournalDesInfo(String logId){
        OkHttpUtils.get("caseInfo/logInfo/info/" + logId, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                LogUtil.longLog("tljDesInfo",json+"");
                journalDesRes = new Gson().fromJson(json, JournalDesRes.class);
            }

            @Override
            public void callBack() {
                if (journalDesRes == null) {
                    ToastUtil.toastShortMessage("详情获取失败");
                    return;
                }
                if (journalDesRes.getCode() == 0) {
                    startActivity(new Intent(JournalListActivity.this, NewJournalActivity.class).putExtra("pageFrom", "updateLog").putExtra("journalDesRes",journalDesRes));
                } else {
                    ToastUtil.toastShortMessage("详情获取失败");
                }
            }

            @Override
            public void httpError(String errorMsg) {


            }
        });
    }
    /**
     * Both stay null until initView registers the receiver, which is why onDestroy checks them
     * first.
     */
    LocalBroadcastManager lbm=null;
    MyBroadcast myBroadcast = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's request code 100 with RESULT_OK applies. A cancelled filter
        // screen leaves the current filters as they are.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                compileStatus = data.getStringExtra("compileStatus");
                queryDate = data.getStringExtra("queryDate");
                shortcutKey = data.getStringExtra("shortcutKey");
                userIdList = data.getStringArrayListExtra("userIdList");
                userNameList = data.getStringArrayListExtra("userNameList");
                workUserIdList = data.getStringArrayListExtra("workUserIdList");
                workUserNameList = data.getStringArrayListExtra("workUserNameList");
                pageNo = 1;
                getScheduleData("refresh");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when initView got as far as registering.
        if (lbm != null &&myBroadcast != null) {
            lbm.unregisterReceiver(myBroadcast);
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_journalnew;
    }

    /**
     * Non-static inner receiver, so it works on this activity's pageNo and list. Any
     * "REFRESH_LIST" broadcast reloads from page 1.
     */
    public class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("REFRESH_LIST")) {//通过页码和刷新标识以获取不同页面的数据。
                pageNo = 1;
                getScheduleData("refresh");
            }
        }
    }
}
