/*
 * Lets the user pick recipients from recent chats, contacts, groups and search results, then sends
 * one prepared item to each of them. The item comes from the launching intent as an image path,
 * text, custom consult data, a file, a shared file or a message to forward, chosen by the
 * "fileType" extra. Selection is kept in chooseChatList. Every change goes through setOtherData,
 * which updates that list and the selected flag in the recent list, both pager fragments and the
 * search results. Fragments report picks by local broadcast to MyReceiver. Confirming starts a
 * worker thread that builds each message in setMessageData and sends it through the IM SDK in
 * sendMessage, uploading a local file first when needed.
 */
package io.dcloud.lvbao.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.bean.MessageFeature;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.model.FileInfoBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.MessageInfo;
import io.dcloud.lvbao.conversation.entity.SearchChatBean;
import io.dcloud.lvbao.conversation.entity.SearchChatReq;
import io.dcloud.lvbao.conversation.entity.SearchChatResult;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own click listener for the tab labels and clear button, and as its own page
 * listener so the tab labels follow swipes.
 */
public class MessageTransmitActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {


    TitleBarLayout titleBar;


    TextView tvMessageContact;


    TextView tvMessageGroup;


    ViewPager viewpageMessage;


    /**
     * The pager reads this list. Index 0 is the contact fragment and index 1 is the group
     * fragment, which matches the tab switching in onClick and setViewPageChangeUi.
     */
    List<Fragment> mFragments = new ArrayList<>();
    MyPagerAdapter myPagerAdapter = null;
    MsgContactFragment msgContactFragment = null;
    MsgContactGroupFragment msgContactGroupFragment = null;

    LinearLayout layoutContent;


    LinearLayout layoutRecentContact;


    LinearLayout layoutChooseContact;


    RecyclerView ryChooseContact;


    EditText etSearch;


    ImageView imgClear;


    RecyclerView ryRecentContact;
    /**
     * Recent conversations shown in the horizontal strip. Their selected flags are kept in step
     * with chooseChatList by setOtherData.
     */
    List<ConversationInfo> recentList = new ArrayList<>();
    RecentContactAdapter recentContactAdapter = null;

    FrameLayout layoutSearch;


    MyListView lvSearchlist;


    TextView tv_search;


    LinearLayout layout_search_view;


    TextView tv_right_content;


    TextView tv_search_notinfo;

    int tab = 1;//1选择联系人，2选择群聊

    ConversationInfo conversationInfo = null;


    Loading loading;

    MyReceiver myReceiver = null;
    /**
     * Payload filled from intent extras in initView according to fileType. Only the fields that
     * fileType's branch reads are set.
     */
    String imgPath = "";
    String fileType = "";
    String fileContent = "";
    String filePath = "";
    String fileName = "";
    String fileId = "";
    String fileSize = "";
    String businessFileId = "";

    Uri fileUri = null;


    MessageInfo messageInfo = null;


    String remark = null;
    /**
     * Written only by the MODIFYREMARK broadcast along with remark and childPosition. setOtherData
     * takes its own parameters of the same names instead.
     */
    int groupPosition = -1;
    int childPosition = 0;

    /**
     * Chosen recipients, newest first, because setOtherData inserts at index 0. Entries are
     * matched by conversation id, so the same id is never added twice.
     */
    List<ConversationInfo> chooseChatList = new ArrayList<>();

    RelayChatAdapter relayChatAdapter = null;

    SearchChatResult searchResult = null;
    /**
     * Backs the search list adapter. setSearchResult replaces the reference with the server's
     * list, so the adapter is always handed the current object again.
     */
    List<SearchChatBean> searchDataSource = new ArrayList<>();
    SearchChatAdapter searchChatAdapter = null;

    LinearLayoutManager relayLayoutManager =null;
    LinearLayoutManager layoutManager =null;


    /**
     * Message to forward when fileType is "message". It is sent as-is to every chosen recipient.
     */
    TUIMessageBean forwardMsg = null;

    LocalBroadcastManager lbm = null;//本地广播

    /**
     * Message code 1 shows the success toast, clears the loading overlay and closes the screen.
     * Any other code is ignored.
     */
    public Handler sendHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                new Intent().setAction("SCROLLTOEND");
                ToastUtil.toastLongMessage("发送成功");
                loading.setVisibility(View.GONE);
                loading.setText(null);
                finish();
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.activity_message_transmit;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is registered on the local broadcast manager. It therefore only hears
        // broadcasts sent through that manager inside this app, such as picks from the two
        // fragments.
        lbm = LocalBroadcastManager.getInstance(this);
        // The guard keeps the receiver from being registered twice on the same instance. onDestroy
        // unregisters it with the same manager.
        if (myReceiver == null) {
            myReceiver = new MyReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction("GROUPTRANSMIT");
            filter.addAction("MODIFYREMARK");
            filter.addAction("TOMSGRELAY");
            filter.addAction("TOMSGRELAY_GROUP");//群聊
            lbm.registerReceiver(myReceiver, filter);

        }

        initView();
    }

    @Override
    public void initView() {

        titleBar = findViewById(R.id.title_bar);
        tvMessageContact = findViewById(R.id.tv_message_contact);
        tvMessageGroup = findViewById(R.id.tv_message_group);
        viewpageMessage = findViewById(R.id.viewpage_message);
        layoutContent = findViewById(R.id.layout_content);
        layoutRecentContact = findViewById(R.id.layout_recent_contact);
        layoutChooseContact = findViewById(R.id.layout_choose_contact);
        ryChooseContact = findViewById(R.id.ry_choose_contact);
        etSearch = findViewById(R.id.et_search);
        imgClear = findViewById(R.id.img_clear);
        ryRecentContact = findViewById(R.id.ry_recent_contact);
        layoutSearch = findViewById(R.id.layout_search);
        lvSearchlist = findViewById(R.id.lv_searchlist);
        tv_search = findViewById(R.id.tv_search);
        layout_search_view = findViewById(R.id.layout_search_view);
        tv_right_content = findViewById(R.id.tv_right_content);
        tv_search_notinfo = findViewById(R.id.tv_search_notinfo);
        loading = findViewById(R.id.loading);


        tvMessageContact.setOnClickListener(this);
        tvMessageGroup.setOnClickListener(this);
        imgClear.setOnClickListener(this);
        //添加页面
        mFragments.clear();
         msgContactFragment = MsgContactFragment.newInstance("", "");
         msgContactGroupFragment = MsgContactGroupFragment.newInstance("", "");
        // Add order fixes page indices: contacts first (page 0), groups second (page 1).
        mFragments.add(msgContactFragment);
        mFragments.add(msgContactGroupFragment);

        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        viewpageMessage.setAdapter(myPagerAdapter);
        viewpageMessage.setOnPageChangeListener(this);
        viewpageMessage.setCurrentItem(0);
        viewpageMessage.requestDisallowInterceptTouchEvent(false);


        // Recent conversations scroll sideways as a single row.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryRecentContact.setLayoutManager(layoutManager);//设置布局管理器
        recentContactAdapter = new RecentContactAdapter(recentList, this);
        ryRecentContact.setAdapter(recentContactAdapter);

        // Chosen recipients show as a horizontal row of chips. Tapping one removes it again.
        relayLayoutManager = new LinearLayoutManager(this);
        relayLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ryChooseContact.setLayoutManager(relayLayoutManager);//设置布局管理器
        relayChatAdapter = new RelayChatAdapter(chooseChatList, this);
        ryChooseContact.setAdapter(relayChatAdapter);

        toGetConversation();

        titleBar.setTitle(getString(R.string.transmit_friend), ITitleBarLayout.POSITION.MIDDLE);
        // The right-hand title is the confirm button. Its click listener below starts the send.
        titleBar.setTitle(getString(R.string.sure), ITitleBarLayout.POSITION.RIGHT);


        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        fileType = getIntent().getStringExtra("fileType");
        // A missing extra becomes "". None of the equals checks below then throws, and no payload
        // branch matches.
        fileType = fileType != null ? fileType : "";

        setSearchListener();//设置输入框监听事件
        // Copies the extras for the chosen payload. setMessageData later dispatches on the same
        // fileType strings.
        if (fileType.equals("img")) {//发送图片
            imgPath = getIntent().getStringExtra("imgPath");
        } else if (fileType.equals("text")) {//发送文本消息
            fileContent = getIntent().getStringExtra("fileContent");
        } else if (fileType.equals("custom")) {//发送自定义consult消息
            String json = getIntent().getStringExtra("cusMsgInfo");
            messageInfo = new Gson().fromJson(json, MessageInfo.class);
        } else if (fileType.equals("file")) {//发送文件
            filePath = getIntent().getStringExtra("filePath");
            fileName = getIntent().getStringExtra("fileName");
            fileId = getIntent().getStringExtra("fileId");
            fileSize = getIntent().getStringExtra("fileSize");
            businessFileId = getIntent().getStringExtra("businessFileId");
        } else if (fileType.equals("otherShare")) {
            filePath = getIntent().getStringExtra("filePath");
            // A shared item carries only a path. handleSendFile derives its name, and
            // setMessageData later uploads it because fileId stays empty.
            boolean isImgFile = getIntent().getBooleanExtra("isImgFile", false);

            if (isImgFile) {
                handleSendFile(1);
            } else {
                handleSendFile(2);
            }
        } else if (fileType.equals("message")) {//转发消息
            // The forwarded message arrives serialized in the intent.
            forwardMsg = (TUIMessageBean) getIntent().getSerializableExtra("messageForward");
        }


        titleBar.setOnRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with no recipient only shows a toast, and the loading overlay never
                // appears.
                if (StringUtil.isEmpty(chooseChatList)) {
                    ToastUtil.toastShortMessage("请选择转发人员！");
                    return;
                }

                loading.setVisibility(View.VISIBLE);
                loading.setText("发送中...");
                // Sends run off the UI thread, one recipient after another. The per-recipient
                // catch keeps one failure from stopping the rest of the loop.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < chooseChatList.size(); i++) {
                            try {
                                // Spaces sends 800 ms apart. With three recipients the first send
                                // starts after about 0.8 s and the last after about 2.4 s.
                                Thread.sleep(800);
                                setMessageData(chooseChatList.get(i), i);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure is reported on the UI thread because the overlay and
                                // toast are views.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.toastLongMessage("转发失败！");
                                        loading.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }
                }).start();

            }
        });


        recentContactAdapter.setOnItemSelectListener(new RecentContactAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, ConversationInfo conversationInfo, String itemStr) {


                // Mode 1 toggles the tapped recent chat in or out of the chosen list and syncs the
                // other lists.
                setOtherData(conversationInfo, 1, 0, 0, 0);//最近联系人

            }
        });

        relayChatAdapter.setOnItemSelectListener(new RelayChatAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, ConversationInfo conversationInfo) {


                // Removes the chip by id, not by position, because the adapter's position may not
                // match after earlier inserts at index 0.
                if (!StringUtil.isEmpty(chooseChatList)) {
                    for (int i = 0; i < chooseChatList.size(); i++) {
                        if (conversationInfo.getId().equals(chooseChatList.get(i).getId())) {
                            chooseChatList.remove(i);
                            break;
                        }

                    }
                }

                relayChatAdapter.setData(chooseChatList);
                // Width grows by 52 dp per chip up to four. Two chips give 104 dp and six chips
                // give 208 dp, after conversion to pixels.
                tv_search.setWidth(chooseChatList.size() > 4 ? Utils.dip2px(MessageTransmitActivity.this, 52) * 4 : Utils.dip2px(MessageTransmitActivity.this, 52) * chooseChatList.size());//52dp

                // The remaining space right of the chips is the container width minus the
                // four-chip maximum of 208 dp.
                tv_right_content.setWidth(layoutChooseContact.getWidth() - Utils.dip2px(MessageTransmitActivity.this, 52) * 4);
                conversationInfo.setSelected(false);
                // Mode 0 skips the toggle, since the entry was already removed above. It only
                // pushes the cleared flag to the other lists.
                setOtherData(conversationInfo, 0, 0, 0, 0);

            }
        });

        searchChatAdapter = new SearchChatAdapter(this, searchDataSource, 1);
        lvSearchlist.setAdapter(searchChatAdapter);

        searchChatAdapter.setOnItemSelectListener(new SearchChatAdapter.ItemSelectedListener() {
            @Override
            public void onItemClickItem(int position, SearchChatBean bean) {

                // Converts a search hit into a conversation. Its selected flag is the inverse of
                // the hit's, so a tap toggles it. Type "1" maps to a one-to-one chat and "2" to a
                // group. Any other type leaves the type unset, and neither fragment is updated.
                conversationInfo = new ConversationInfo();
                conversationInfo.setId(bean.getId());
                conversationInfo.setTitle(bean.getTitle());
                conversationInfo.setSelected(!bean.isSelected());
                if (bean.getType().equals("1")) {//最近联系人
                    conversationInfo.setType(1);
                    conversationInfo.setIconPath(bean.getHeadUrl());
                    conversationInfo.setGroup(false);
                } else if (bean.getType().equals("2")) {//群聊
                    conversationInfo.setIconUrlList(bean.getGroupUrl());
                    conversationInfo.setType(2);
                    conversationInfo.setGroup(true);
                }

                // Mode 4 also rewrites the tapped search row at this position.
                setOtherData(conversationInfo, 4, 0, 0, position);//搜索

            }
        });


    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_message_contact) {
            // Setting the page also fires onPageSelected, which restyles the two tab labels.
            tab = 1;
            viewpageMessage.setCurrentItem(0);
        } else if (v.getId() == R.id.tv_message_group) {
            tab = 2;
            viewpageMessage.setCurrentItem(1);
        } else if (v.getId() == R.id.img_clear) {//清除
            // Clearing the text also triggers the TextWatcher's empty branch. The explicit resets
            // here repeat the same panel state.
            etSearch.setText(null);
            searchDataSource.clear();
            searchChatAdapter.setDataSource(searchDataSource);

            imgClear.setVisibility(View.GONE);
            layoutSearch.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void setSearchResult(String keyword) {

        loading.setVisibility(View.VISIBLE);
        // Posts the current user id and keyword to the search endpoint. The overlay stays visible
        // until httpError or callBack hides it.
        OkHttpUtils.post("txCloud/friend/search", new SearchChatReq(H5Util.getCurUserId(), keyword), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljSearch", "jsonStr：" + jsonStr);
                // The parsed result is kept in a field so callBack can read it after jsonAnalysis
                // has stored it.
                searchResult = new Gson().fromJson(jsonStr, SearchChatResult.class);


            }

            @Override
            public void httpError(String errorStr) {

                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                loading.setVisibility(View.GONE);
                // A non-zero code leaves the previous results and panels unchanged.
                if (searchResult.getCode() == 0) {
                    searchDataSource.clear();


                    if (searchResult.getList() != null && searchResult.getList().size() > 0) {
                        lvSearchlist.setVisibility(View.VISIBLE);
                        tv_search_notinfo.setVisibility(View.GONE);
                        // The server's list becomes the data source directly. The clear above only
                        // emptied the old list.
                        searchDataSource = searchResult.getList();
                        for (int i = 0; i < searchDataSource.size(); i++) {
                            searchDataSource.get(i).setSelected(false);
                            // Marks hits whose id is already in chooseChatList. A new search then
                            // shows existing picks as checked.
                            for (int j = 0; j < chooseChatList.size(); j++) {
                                if (searchDataSource.get(i).getId().equals(chooseChatList.get(j).getId())) {
                                    searchDataSource.get(i).setSelected(true);
                                    break;
                                }
                            }

                        }

                        searchChatAdapter.setDataSource(searchDataSource);

                    } else {
                        // An empty or missing list hides the results and shows the no-result text.
                        lvSearchlist.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);

                        tv_search_notinfo.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * Serves pages straight from mFragments, so the page count is that list's size (two).
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        //重写的构造方法
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //  getCount() 与 getItem() 这两个方法必须得重写
        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the tab labels in step whether a page was reached by swipe or by tapping a label.
        setViewPageChangeUi(i);
    }

    public void setViewPageChangeUi(int i) {
        // Page 0 highlights the contacts label. Any other page highlights the groups label.
        if (i == 0) {
            tvMessageContact.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
            tvMessageGroup.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvMessageContact.setTextColor(getResources().getColor(R.color.main_color));
            tvMessageGroup.setTextColor(getResources().getColor(R.color.color_6F7383));

        } else {
            tvMessageContact.setBackgroundColor(getResources().getColor(R.color.transparent));
            tvMessageGroup.setBackground(getResources().getDrawable(R.drawable.img_bgwhite_shadow));
            tvMessageContact.setTextColor(getResources().getColor(R.color.color_6F7383));
            tvMessageGroup.setTextColor(getResources().getColor(R.color.main_color));
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 处理分享的文件消息
     *
     * @param sendType 1图片消息（相册） 2文件消息
     */
    private void handleSendFile(int sendType) {

        if (!StringUtil.isEmpty(filePath)) {
            // Names the file after the last path segment, lowercased in the default locale. For
            // example, ".../Share/Photo.JPG" gives "photo.jpg".
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length()).toLowerCase(Locale.getDefault());
        }
    }


    /**
     * isItem tells the caller. 0 means a chip was closed (the caller has already removed it), 1
     * recent, 2 contact broadcast, 3 group broadcast and 4 search. Any non-zero mode toggles by id
     * presence: a present id is removed and an absent one is inserted at the front. The selected
     * flag itself is then copied to every view that shows that id.
     */
    public void setOtherData(ConversationInfo conversationInfo, int isItem, int groupPosition, int childPosition, int threePosition) {


        if (isItem != 0) {// 0:关闭单个人
            if (!StringUtil.isEmpty(chooseChatList)) {
                // Membership decides the toggle, not conversationInfo.isSelected(). A stale flag
                // therefore cannot add the same id twice.
                if (isChosenId(conversationInfo.getId())) {//包含

                    for (int i = 0; i < chooseChatList.size(); i++) {
                        if (conversationInfo.getId().equals(chooseChatList.get(i).getId())) {

                            chooseChatList.remove(i);
                            break;
                        }
                    }

                } else {
                    chooseChatList.add(0, conversationInfo);
                }
            } else {
                chooseChatList.add(0, conversationInfo);
            }


            relayChatAdapter.setData(chooseChatList);
            // Same chip-width rule as the chip click handler: 52 dp per chip, at most four.
            tv_search.setWidth(chooseChatList.size() > 4 ? Utils.dip2px(MessageTransmitActivity.this, 52) * 4 : Utils.dip2px(this, 52) * chooseChatList.size());//52dp

            tv_right_content.setWidth(layoutChooseContact.getWidth() - Utils.dip2px(this, 52) * 4);
        }

        //修改recyclerview
        for (int i = 0; i < recentList.size(); i++) {
            // Only the first recent entry with a matching id is updated, and the adapter is
            // refreshed only when a match exists.
            if (recentList.get(i).getId().equals(conversationInfo.getId())) {
                recentList.get(i).setSelected(conversationInfo.isSelected());
                recentContactAdapter.setData(recentList);
                break;
            }
        }

        //修改联系人列表
        if (msgContactFragment != null && conversationInfo.getType() == 1) {
            // Contact picks carry their list positions so the fragment can find the row. Type 1
            // marks a one-to-one chat.
            msgContactFragment.updateChooseStaus(conversationInfo.getId(), conversationInfo.isSelected(), groupPosition, childPosition, threePosition);
        }
        //修改群聊列表
        if (msgContactGroupFragment != null && conversationInfo.getType() == 2) {
            // Group picks are found by id alone.
            msgContactGroupFragment.updateChooseStaus(conversationInfo.getId(), conversationInfo.isSelected());
        }

        if (isItem == 4) {//搜索框

            // threePosition must be a valid index into searchDataSource. Only the search adapter's
            // listener passes mode 4, with the tapped row's position.
            searchDataSource.get(threePosition).setSelected(conversationInfo.isSelected());
            searchChatAdapter.setDataSource(searchDataSource);
        }

    }


    /**
     * Linear scan by id. For an empty list it returns false.
     */
    private boolean isChosenId(String id) {
        for (ConversationInfo info : chooseChatList) {
            if (id.equals(info.getId())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 封装各种消息内容
     *
     * @param conversationInfo
     */
    public void setMessageData(ConversationInfo conversationInfo, int chooseId) {

        // Runs on the send thread once per recipient. The file branches return early because they
        // either send a prepared custom message or hand the work to uploadFile. The other branches
        // build a message and share the null check at the end.
        TUIMessageBean message = null;
        // Forwarding reuses the same TUIMessageBean for every recipient.
        if (fileType.equals("message")) {
            sendMessage(forwardMsg, conversationInfo);
            return;
        } else if (fileType.equals("file") || fileType.equals("otherShare")) {
            // Without a path there is nothing to send, and this recipient is skipped silently.
            if (TextUtils.isEmpty(filePath)) {
                return;
            }
            if (TextUtils.isEmpty(fileName)) {//没有混名，默认文件名
                // For example, "/data/Docs/Report.PDF" becomes "report.pdf".
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length()).toLowerCase(Locale.getDefault());
            }
            // a held file (the drive's, a case's: its fileId and url) goes as the uploaded copy of a phone's file would
            if (!TextUtils.isEmpty(fileId)) {
                // The size is parsed only when it is all digits. "2048" becomes 2048, while
                // "12kb", "" or null become a null size. The file suffix comes from the name.
                sendMessage(ChatMessageBuilder.buildCustomMessage(fileName, fileName, new Gson().toJson(new FileInfoBean("file", fileId, fileName, filePath,
                        fileSize != null && fileSize.matches("\\d+") ? Long.valueOf(fileSize) : null, FileUtil.getFilesuffix(fileName))).getBytes()), conversationInfo);
                return;
            }
            // Called from the send thread; the upload shows its progress on the screen.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadFile(new File(filePath), conversationInfo);
                }
            });
            return;
        } else if (fileType.equals("img")) {

            // Image, text and custom payloads are built from the extras stored in initView.
            message = ChatMessageBuilder.buildImageMessage(imgPath);
        } else if (fileType.equals("text")) {
            message = ChatMessageBuilder.buildTextMessage(fileContent);
        } else if (fileType.equals("custom")) {//自定义consult消息

            if (messageInfo != null) {
                // The extra's string form becomes the description, and the custom result's JSON
                // becomes the message data.
                message = ChatMessageBuilder.buildCustomMessage(messageInfo.getExtra().toString(), "", new Gson().toJson(messageInfo.getCustomMeetMsgRes()).getBytes());
            }
        }

        // Also reached when fileType matched none of the branches, or when custom data was
        // missing.
        if (message == null) {//创建消息失败
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.toastLongMessage("消息创建失败！");
                    loading.setVisibility(View.GONE);
                }
            });
            return;
        }

        sendMessage(message, conversationInfo);
    }


    /**
     * Sends to one recipient and returns the SDK's message id, or null when the bean holds no SDK
     * message. A group conversation passes its id as groupID and a null receiver. Otherwise the id
     * is the receiver and the group is null. The first successful callback sets RESULT_OK and
     * closes the screen.
     */
    public String sendMessage(TUIMessageBean message, ConversationInfo conversationInfo) {


        V2TIMMessage v2TIMMessage = message.getV2TIMMessage();
        // A bean without an SDK message cannot be sent. This recipient is reported as failed and
        // the rest of the loop continues.
        if (v2TIMMessage == null) {
            ToastUtil.toastLongMessage("消息内容创建不成功，转发失败！");
            loading.setVisibility(View.GONE);

            return null;
        }

        // Marks the message as needing the typing feature before it is sent.
        setMessageTypingFeature(message);

        //离线推送标题与内容
        OfflineMessageBean bean = new OfflineMessageBean();
        // The offline push payload carries the message's extra text and sender.
        bean.content = message.getExtra();
        bean.sender = message.getSender();
        // 如果需要展示用户昵称和用户头像，请设置正确的昵称和头像地址
        bean.nickname = conversationInfo.getTitle();
        bean.faceUrl = TUIConfig.getSelfFaceUrl();
        OfflineMessageContainerBean containerBean = new OfflineMessageContainerBean();
        containerBean.entity = bean;

        String receiver = "";
        String groupID = "";
        boolean isGroup = conversationInfo.isGroup();
        // chatType 2 marks a group push and 1 a one-to-one push, in step with the receiver and
        // groupID choice.
        if (isGroup) {
            groupID = conversationInfo.getId();

            bean.chatType = 2;
        } else {
            receiver = conversationInfo.getId();
            bean.chatType = 1;
        }

        V2TIMOfflinePushInfo info = new V2TIMOfflinePushInfo();
        // The push extension is the JSON of the container bean, so the receiving side gets back
        // sender, content and chat type.
        info.setExt(new Gson().toJson(containerBean).getBytes());
        info.setAndroidOPPOChannelID("tuikit");
        // The custom ring and FCM channel are set only when the chat config enables the private
        // ring.
        if (TUIChatConfigs.getConfigs().getGeneralConfig().isEnableAndroidPrivateRing()) {
            info.setAndroidSound("private_ring");
            info.setAndroidFCMChannelID("fcm_push_channel");
        }
        info.setAndroidHuaWeiCategory("IM");
        info.setAndroidVIVOCategory("IM");

        // The unread-count and last-message exclusions follow the global chat config, not the
        // message.
        v2TIMMessage.setExcludedFromUnreadCount(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromUnreadCount());
        v2TIMMessage.setExcludedFromLastMessage(TUIChatConfigs.getConfigs().getGeneralConfig().isExcludedFromLastMessage());

        // The online-user-only flag is false, so offline recipients still get the message and the
        // push.
        String id = V2TIMManager.getMessageManager()
                .sendMessage(v2TIMMessage, isGroup ? null : receiver, isGroup ? groupID : null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, info, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The returned message replaces the bean's one, so the bean holds the sent
                        // copy with its server id.
                        TUIChatLog.v(TAG, "sendMessage onSuccess:" + v2TIMMessage.getMsgID());
                        message.setV2TIMMessage(v2TIMMessage);
                        ToastUtil.toastLongMessage("转发成功！");
                        loading.setVisibility(View.GONE);
                        setResult(RESULT_OK, new Intent());
                        // After the first success the screen closes, even while the send thread
                        // may still be working through later recipients.
                        finish();

                    }

                    @Override
                    public void onError(int code, String desc) {

                        // A failure only reports and hides the overlay. The screen stays open for
                        // another try.
                        ToastUtil.toastLongMessage("转发失败！");
                        loading.setVisibility(View.GONE);
                    }
                });

        return id;
    }


    /**
     * Shared between the two upload callbacks. jsonAnalysis fills it and callBack reads it.
     */
    UploadRes uploadRes = null;

    /**
     * Uploads a local file, then sends it as a custom file message whose data points at the server
     * copy. Called on the UI thread because it drives the loading overlay.
     */
    private void uploadFile(File file, ConversationInfo conversationInfo) {
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_upload));
        OkHttpUtils.uploadFile("file/upload", file, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {

                // The literal "fail" stands for a failed upload. It skips parsing, so uploadRes
                // keeps its earlier value.
                if (jsonStr.equals("fail")) {
                    ToastUtil.toastShortMessage("上传失败，请稍后重试！");
                    loading.setVisibility(View.GONE);
                    return;
                }
                uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
            }

            @Override
            public void httpError(String errorStr) {

                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {

                loading.setVisibility(View.GONE);
                // With no parsed result there is nothing to send.
                if (uploadRes == null) {
                    return;
                }
                if (uploadRes != null) {
                    // Code 0 means the upload worked. Any other code shows the server's success
                    // field as the message.
                    if (uploadRes.code == 0) {

                        // Server id, URL and size go into the file JSON. Name and suffix come from
                        // the local file.
                        String newFileJson = new Gson().toJson(new FileInfoBean("file", uploadRes.fileId, file.getName(), uploadRes.fileUrl, uploadRes.fileSize, FileUtil.getFilesuffix(file.getName())));
                        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(file.getName(), file.getName(), newFileJson.getBytes());

                        if (message == null) {//创建消息失败
                            ToastUtil.toastLongMessage("消息创建失败！");
                            loading.setVisibility(View.GONE);
                            return;
                        }

                        sendMessage(message, conversationInfo);
                    } else {
                        ToastUtil.toastShortMessage(uploadRes.success);
                    }
                }

            }
        });
    }


    /**
     * needTyping 1 is attached to every message before sending.
     */
    private void setMessageTypingFeature(TUIMessageBean message) {
        MessageFeature messageFeature = new MessageFeature();
        messageFeature.setNeedTyping(1);
        message.setMessageTypingFeature(messageFeature);
    }


    /**
     * Typing only switches panels. The search request runs only on the keyboard's search action.
     */
    public void setSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text shows the search panel and clear icon and hides the normal content.
                if (s != null && s.toString().length() != 0) {//不为空
                    imgClear.setVisibility(View.VISIBLE);
                    layoutSearch.setVisibility(View.VISIBLE);
                    layoutContent.setVisibility(View.GONE);

                } else {
                    imgClear.setVisibility(View.GONE);
                    // Emptying the box drops old results, so reopening search starts from a blank
                    // list.
                    searchDataSource.clear();
                    searchChatAdapter.setDataSource(searchDataSource);

                    layoutSearch.setVisibility(View.GONE);
                    layoutContent.setVisibility(View.VISIBLE);
                }

            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast instead of sending a request.
                    // The trimmed text is the keyword.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {//需要判断当前输入查询条件是否为空
                        // 隐藏键盘
                        UserUtils.HideKeyboard(v);
                        etSearch.setCursorVisible(false);
                        setSearchResult(etSearch.getText().toString().trim());
                    } else {
                        ToastUtil.toastLongMessage("请输入搜索内容");
                    }

                    // Returning true consumes the search action whether or not a search ran. Other
                    // actions return false and get default handling.
                    return true;
                }
                return false;
            }
        });


        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is hidden after a search and shown again on touch. Returning false
                // lets the touch go on to normal focus handling.
                etSearch.setCursorVisible(true);
                return false;
            }
        });

    }


    public void toGetConversation() {

    }

    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Stores the remark and list positions in fields. GROUPTRANSMIT is registered but
            // matches no branch, so it is ignored.
            if (intent.getAction().equals("MODIFYREMARK")) {
                 remark = intent.getStringExtra("remark");
                 childPosition = intent.getIntExtra("childPosition", 0);
                 groupPosition = intent.getIntExtra("groupPosition", 0);
            } else if (intent.getAction().equals("TOMSGRELAY")) {


                // A contact pick arrives as a ContactItemBean and is rebuilt as a one-to-one
                // conversation carrying the contact's selected state.
                ContactItemBean contact = (ContactItemBean) intent.getSerializableExtra("content");


                conversationInfo = new ConversationInfo();
                conversationInfo.setType(1);//1::c2c  2::group
                conversationInfo.setId(contact.getId());
                conversationInfo.setTitle(contact.getNickName());
                conversationInfo.setIconPath(contact.getAvatarUrl());
                conversationInfo.setSelected(contact.isSelected());


                // Mode 2 passes the contact list positions on, so the contact fragment can update
                // the exact row.
                setOtherData(conversationInfo, 2, intent.getIntExtra("groupPosition", 0), intent.getIntExtra("childPosition", 0), intent.getIntExtra("threePosition", 0));//联系人

            } else if (intent.getAction().equals("TOMSGRELAY_GROUP")) {//群聊
                // Group picks arrive as a ready ConversationInfo and go through mode 3 with no
                // positions.
                conversationInfo = (ConversationInfo) intent.getSerializableExtra("chatInfo");
                setOtherData(conversationInfo, 3, 0, 0, 0);//群聊

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same local manager the receiver was registered on in onCreate.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }
}
