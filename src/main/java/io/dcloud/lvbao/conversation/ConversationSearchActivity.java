/*
 * Searches chats and friends by keyword and lists the matches, then acts on a tapped match
 * according to the "pageFrom" intent extra. initView wires the views, builds the list adapter
 * through setViewList and installs the input listeners through setSearchListener. The IME search
 * action, and onResume when the box still holds text, call setSearchResult. That method posts the
 * keyword to "txCloud/friend/search" and parses the reply into searchResult in jsonAnalysis;
 * callBack then turns the entries into ConversationInfo items for the adapter. A tap either sends
 * a local "TOCHATROOM" broadcast ("1" or "2") or shows the send pop for the image from imgPath
 * ("3").
 */
package io.dcloud.lvbao.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.conversation.entity.SearchChatBean;
import io.dcloud.lvbao.conversation.entity.SearchChatReq;
import io.dcloud.lvbao.conversation.entity.SearchChatResult;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.SoftKeyBoardUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ConversationSearchActivity extends BaseActivity implements OnClickListener {

    EditText et_search;
    ImageView img_clearinput;
    TextView tv_close_search;
    ImageView img_content;
    LinearLayout layout_sendpop;
    TextView tv_friend_name;
    ConversationIconView img_friend_head;
    TextView btn_cancel;
    TextView btn_sure;
    IConversationListAdapter adapter = null;
    /**
     * Written by jsonAnalysis and read by callBack; it is not reset per request, so a later reply
     * that fails to parse leaves the previous result in place.
     */
    SearchChatResult searchResult = null;
    /**
     * Cleared and refilled only when a reply carries a non-empty list, then handed to the adapter
     * as a whole.
     */
    private List<ConversationInfo> searchDataSource = new ArrayList<>();
    ConversationInfo cInfo = null;
    public static ConversationListLayout mConversationList;
    public static LinearLayout layoutNoData;
    private TitleBarLayout mTitleBarLayout;
    /**
     * Compared against "1" to "4"; every comparison is preceded by StringUtil.isEmpty, and any
     * other value makes a list tap record toUser and do nothing else.
     */
    String pageFrom = "";
    String imgPath = ""; //待发送的图片路径
    String toUser = "";  //要发送的目标对象

    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_conversation_search;
    }

    @Override
    protected void initView() {
        // Read before the image view is bound because the branch below decides from it whether
        // imgPath is loaded.
        pageFrom = getIntent().getStringExtra("pageFrom");
        mTitleBarLayout = findViewById(R.id.conversation_title);
        mTitleBarLayout.setTitle("会话搜索", ITitleBarLayout.POSITION.MIDDLE);
        mConversationList = findViewById(R.id.conversation_list);

        loading = findViewById(R.id.loading);
        layoutNoData = findViewById(R.id.layout_no_data);

        et_search = findViewById(R.id.et_search);
        img_clearinput = findViewById(R.id.img_clearinput);
        tv_close_search = findViewById(R.id.tv_close_search);
        img_content = findViewById(R.id.img_content);
        // Only mode "3" carries an image path, which is shown in the send pop.
        if (!StringUtil.isEmpty(pageFrom)) {
            if (pageFrom.equals("3")) {
                imgPath = getIntent().getStringExtra("imgPath");
                img_content.setImageURI(FileUtil.getUriFromPath(imgPath));
            }
        }
        layout_sendpop = findViewById(R.id.layout_sendpop);

        tv_friend_name = findViewById(R.id.tv_friend_name);

        btn_cancel = findViewById(R.id.btn_cancel);
        btn_sure = findViewById(R.id.btn_sure);

        img_friend_head = findViewById(R.id.img_friend_head);


        btn_cancel.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        // The pop matches no branch in onClick, so taps on its background do nothing while still
        // being taken by the pop.
        layout_sendpop.setOnClickListener(this);
        mTitleBarLayout.setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before finish so it does not stay open over the previous
                // screen.
                SoftKeyBoardUtil.hideSoftKeyboard(ConversationSearchActivity.this);
                finish();
            }
        });
        //自动获取焦点、弹出键盘
        et_search.setFocusableInTouchMode(true);
        et_search.setFocusable(true);
        et_search.requestFocus();
        // Keeps the keyboard shown whenever this window gets focus, together with the focus
        // request above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        tv_close_search.setOnClickListener(this);
        img_clearinput.setOnClickListener(this);
        setViewList();
        setSearchListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the current trimmed query so the list is refreshed on return to the screen; on
        // first start the box is empty and no request is made.
        if (!TextUtils.isEmpty(et_search.getText())) {
            setSearchResult(et_search.getText().toString().trim());
        }
    }

    /**
     * 设置内容列表
     */
    public void setViewList() {
        // A fresh adapter drops all shown results, which is how the close and clear actions empty
        // the list.
        adapter = new ConversationListAdapter();
        mConversationList.setAdapter(adapter);
        mConversationList.setOnConversationAdapterListener(new OnConversationAdapterListener() {

            @Override
            public void onItemClick(View view, int position, int subPosition, ConversationInfo messageInfo) {
                // Stored before branching so the target id is available to the send pop in mode
                // "3".
                toUser = messageInfo.getId();
                LogUtil.longLog("tljitemonclik", toUser + "===" + messageInfo.getTitle() + "===" + messageInfo.isGroup());
                if (!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("1") || pageFrom.equals("2"))) {

                    Intent intent = new Intent("TOCHATROOM");
                    intent.putExtra("chatId", messageInfo.getId());
                    intent.putExtra("chatName", messageInfo.getTitle());
                    // Groups are sent as type 2 and single chats as type 1, using the group flag
                    // set in callBack.
                    intent.putExtra("chatType", messageInfo.isGroup() ? 2 : 1);
                    // A LocalBroadcastManager broadcast reaches only receivers registered in this
                    // app's process.
                    LocalBroadcastManager.getInstance(ConversationSearchActivity.this).sendBroadcast(intent);
                } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("3")) {

                    showDialog();
                } else if (!StringUtil.isEmpty(pageFrom) && pageFrom.equals("4")) {

                }
            }

            @Override
            public void onItemLongClick(View view, int position, ConversationInfo messageInfo) {

            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {

            }
        });
    }

    /**
     * 显示转发信息弹框
     */
    public void showDialog() {
        // Only makes the pop visible; btn_cancel hides it again.
        layout_sendpop.setVisibility(View.VISIBLE);


    }

    @Override
    public void onClick(View v) {
        // Leaves search mode fully: cursor, keyboard and close button are hidden; emptying the
        // text also fires onTextChanged, which hides the clear icon.
        if (v.getId() == R.id.tv_close_search) {
            et_search.setCursorVisible(false);
            UserUtils.HideKeyboard(v);
            tv_close_search.setVisibility(View.GONE);
            et_search.setText(null);
            mConversationList.setVisibility(View.GONE);
            setViewList();
        } else if (v.getId() == R.id.img_clearinput) {
            // Unlike closing, this keeps the cursor, keyboard and close button so the user can
            // type a new query straight away.
            et_search.setText(null);
            mConversationList.setVisibility(View.GONE);
            setViewList();
        } else if (v.getId() == R.id.btn_sure) {

        } else if (v.getId() == R.id.btn_cancel) {
            layout_sendpop.setVisibility(View.GONE);
        }


    }


    public void setSearchResult(String searchValue) {
        // Hidden again by httpError or callBack, and additionally in the empty-list branch.
        loading.setVisibility(View.VISIBLE);
        // The request carries the current user id with the keyword; the reply is handled through
        // the three callbacks below.
        OkHttpUtils.post("txCloud/friend/search", new SearchChatReq(H5Util.getCurUserId(), searchValue), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSearch", "jsonStr：" + jsonStr);
                searchResult = new Gson().fromJson(jsonStr, SearchChatResult.class);
            }

            @Override
            public void httpError(String errorStr) {
                // Only the spinner is reset on failure; the list and no-data views keep their last
                // state.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                // No parsed result means the views are left as they were.
                if (searchResult == null) {
                    return;
                }
                // A non-zero code also leaves the views untouched, so neither results nor the
                // no-data view change.
                if (searchResult.getCode() == 0) {
                    if (searchResult.getList() != null && searchResult.getList().size() > 0) {
                        mConversationList.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        searchDataSource.clear();
                        for (int i = 0; i < searchResult.getList().size(); i++) {
                            // The current user's own id is skipped; e.g. three entries with one
                            // equal to the user's id give two items. If every entry is the user,
                            // the list shows empty while the no-data view stays hidden.
                            if (!searchResult.getList().get(i).getId().equals(H5Util.getCurUserId())) {
                                cInfo = new ConversationInfo();
                                cInfo.setId(searchResult.getList().get(i).getId());
                                cInfo.setConversationId(searchResult.getList().get(i).getId());
                                cInfo.setIconPath(searchResult.getList().get(i).getHeadUrl());
                                cInfo.setTitle(searchResult.getList().get(i).getTitle());
                                // The first character of the id decides the type: an id starting
                                // with "@" or "C" is marked as a group, any other as a single
                                // chat.
                                if (searchResult.getList().get(i).getId().substring(0, 1).equals("@") || searchResult.getList().get(i).getId().substring(0, 1).equals("C")) {//群组 id 以 @ 或 C 开头
                                    cInfo.setGroup(true);
                                } else {
                                    cInfo.setGroup(false);
                                }
                                searchDataSource.add(cInfo);
                                // Cleared so the field does not keep the last added item between
                                // calls.
                                cInfo = null;
                            }
                        }
                        adapter.onDataSource(searchDataSource);
                    } else {
                        mConversationList.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard as the activity is torn down so it does not remain over the next
        // screen.
        SoftKeyBoardUtil.hideSoftKeyboard(ConversationSearchActivity.this);
    }

    public void setSearchListener() {
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown exactly while the box holds at least one character.
                if (!TextUtils.isEmpty(s)) {
                    img_clearinput.setVisibility(View.VISIBLE);
                } else {
                    img_clearinput.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key is handled and consumed with true; other actions return
                // false so default IME handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input trims to empty and gets a toast instead of a request.
                    if (!TextUtils.isEmpty(et_search.getText().toString().trim())) {
                        UserUtils.HideKeyboard(textView);
                        et_search.setCursorVisible(false);
                        setSearchResult(et_search.getText().toString().trim());
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the box re-enables the cursor and shows the close button; returning
                // false lets the EditText still handle the touch for focus and cursor placement.
                et_search.setCursorVisible(true);
                tv_close_search.setVisibility(View.VISIBLE);
                return false;
            }
        });


    }
}
