/*
 * Lets the user pick one earlier discussion comment to quote, then hands the pick back to the
 * calling screen as an activity result. initView reads the case, phase and source extras, sets up
 * the list and search box, and loads the list through getSecauditDiscussList. That loader posts a
 * request and fills auditDiscussList, which the adapter shares. The search box, the clear icon and
 * the close-search button all set queryKey and then call the same loader again. Tapping an item
 * sets the result and finishes straight away.
 */
package io.dcloud.lvbao.function.secaudit;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.DiscussContentListBean;
import io.dcloud.lvbao.function.entity.obj.SecAuditDiscussBean;
import io.dcloud.lvbao.function.entity.req.SecAuditCaseListReq;
import io.dcloud.lvbao.function.entity.res.SecAuditDiscussRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择引用
 */
public class ReplyChooseDiscussActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.ry_discuss)
    RecyclerView ryDiscuss;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_clearinput)
    ImageView imgClearinput;
    @BindView(R.id.tv_close_search)
    TextView tvCloseSearch;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.loading)
    Loading loading;

    /**
     * Filled from the intent in initView. Selects which request shape getSecauditDiscussList
     * builds: "secauditPhase" gives the phase form, anything else the case form.
     */
    String pageFrom = "";
    String caseId = "";
    String secAuditPhaseId = "";
    /**
     * Search term sent with every list request. It is set from the search box and reset to null by
     * the clear and close buttons.
     */
    String queryKey = "";
    SecAuditCaseListReq secAuditCaseListReq = null;
    SecAuditDiscussRes secAuditDiscussRes = null;

    ReplyQuoteAdapter replyQuoteAdapter = null;
    /**
     * The same list instance is given to the adapter, so callBack clears and refills it in place
     * before handing it to setDataList.
     */
    List<SecAuditDiscussBean> auditDiscussList = new ArrayList<>();
    List<SecAuditDiscussBean> chooseAuditDiscussList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        secAuditPhaseId = getIntent().getStringExtra("secAuditPhaseId");

        titleBar.setTitle("选择引用", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ryDiscuss.setLayoutManager(new LinearLayoutManager(this));
        replyQuoteAdapter = new ReplyQuoteAdapter(this, auditDiscussList);
        ryDiscuss.setAdapter(replyQuoteAdapter);
        replyQuoteAdapter.setOnItemSelectListener(new ReplyQuoteAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int position, SecAuditDiscussBean discuss) {
                // Flips the item's choose flag and redraws that row, but the screen finishes right
                // after, so the result extras are what the caller actually gets.
                auditDiscussList.get(position).setChoose(!discuss.isChoose());
                replyQuoteAdapter.notifyItemChanged(position);
                // The quote text joins the quoted user name and the first content entry: user "u"
                // with content "hi" gives "u":hi with the name in quotes. Only
                // getContentList().get(0) is read, so later entries are dropped.
                setResult(RESULT_OK, new Intent()
                        .putExtra("quoteDiscussId", discuss.getDiscussId())
                        .putExtra("quoteDiscussContent", "\"" + discuss.getUserName() + "\":" + discuss.getContentList().get(0).getContent()));
                finish();
            }
        });
        // Records a usage log entry before the first load, once per initView call.
        SaveSysLogUtils.saveUsedLog("内核管理", "内核评论引用", "内核评论引用");
        setSearchListener();
        getSecauditDiscussList();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_reply_choose_discuss;
    }

    @OnClick({R.id.img_clearinput, R.id.tv_close_search})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick()) {
            // Both buttons clear the text and queryKey and reload the unfiltered list.
            // Close-search also hides the keyboard and cursor.
            switch (view.getId()) {
                case R.id.img_clearinput:   // 清空输入

                    etSearch.setText(null);
                    queryKey = null;
                    getSecauditDiscussList();
                    break;
                case R.id.tv_close_search:  // 退出搜索
                    UserUtils.HideKeyboard(view);
                    etSearch.setCursorVisible(false);
                    etSearch.setText(null);
                    queryKey = null;
                    getSecauditDiscussList();
                    break;
            }
        }
    }

    private void getSecauditDiscussList() {
        loading.setVisibility(View.VISIBLE);
        // The two constructors take different argument orders: the phase form passes caseId, user,
        // phase id, "1", an empty string, queryKey and 0. The other form passes 0, user, caseId,
        // "3" and queryKey.
        if (pageFrom.equals("secauditPhase")) {
            secAuditCaseListReq = new SecAuditCaseListReq(caseId, H5Util.getCurUserId(), secAuditPhaseId, "1", "", queryKey, 0);
        } else {
            secAuditCaseListReq = new SecAuditCaseListReq(0, H5Util.getCurUserId(), caseId, "3", queryKey);
        }

        OkHttpUtils.post("base/discuss/quoteList", secAuditCaseListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljphaseDiscussList", "jsonStr:" + jsonStr);
                // Stores the parsed response in a field so that callBack, which takes no
                // arguments, can read it.
                secAuditDiscussRes = new Gson().fromJson(jsonStr, SecAuditDiscussRes.class);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // With no parsed response the previous list stays on screen; only the loading and
                // no-data views have been hidden.
                if (secAuditDiscussRes == null) return;
                chooseAuditDiscussList.clear();
                auditDiscussList.clear();
                layoutNoData.setVisibility(View.GONE);
                // A code of 0 with an empty list shows the no-data layout. A non-zero code shows
                // the server message and leaves the list empty. In every case that passes the null
                // check, the adapter is refreshed with whatever auditDiscussList now holds.
                if (secAuditDiscussRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(secAuditDiscussRes.getList())) {
                        auditDiscussList.addAll(secAuditDiscussRes.getList());
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtil.toastLongMessage(secAuditDiscussRes.getMsg());
                }
                replyQuoteAdapter.setDataList(auditDiscussList);

            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }
        });
    }

    public void setSearchListener() {

        etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box has text.
                if (!TextUtils.isEmpty(s)) {
                    imgClearinput.setVisibility(View.VISIBLE);
                } else {
                    imgClearinput.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the trimmed text is checked for emptiness, but queryKey gets the
                    // untrimmed text, so " ab " is sent with its spaces. Returning true consumes
                    // the search action whether or not a query ran.
                    String key = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        //查询
                        queryKey = etSearch.getText().toString();
                        getSecauditDiscussList();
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
                // Returning false lets the EditText still handle the touch itself (focus, caret),
                // after the cursor and close-search button are made visible.
                return false;
            }
        });
    }
}
