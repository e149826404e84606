/*
 * Shows the current user's group chats as a refreshable list built from two sources: group
 * conversations fetched from the Tencent IM SDK and a group roster fetched over HTTP. Resume,
 * pull-to-refresh and two local broadcasts all lead to getGroupList, which, once the SDK answers,
 * either reloads the roster through getGroupContactsList or goes straight to setDataList.
 * setDataList copies last message, time and unread count from SDK conversations onto roster
 * entries with the same id, then hands groupDataSource to the static adapter. The list fields are
 * shared state written by these async callbacks. showItemPopMenu builds a popup with a pin/unpin
 * action anchored to a row.
 */
package io.dcloud.lvbao.conversation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.timcommon.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.timcommon.util.LayoutUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.GroupConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.res.ContactsGroupListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class GroupConversationFragment extends BaseFragment {
    private View mBaseView;
    /**
     * Static, so every instance of this fragment shares one adapter; initView replaces it each
     * time a view is created.
     */
    static IConversationListAdapter adapterGroup;

    //列表
    public GroupConversationListLayout mConversationList;
    public Loading loading;
    public LinearLayout layoutNoData;
    public SmartRefreshLayout refreshLayout;

    public ContactsGroupListRes contactsGroupListRes;
    /**
     * Scratch variable for the roster loop; it is set to null after each entry is added.
     */
    public ConversationInfo groupConversationInfo = null;//聊天窗口列表数据
    /**
     * Roster entries from the last successful HTTP response; getGroupList treats an empty list as
     * a reason to fetch the roster again.
     */
    List<ConversationInfo> groupList = new ArrayList<>();                              //群聊数据列表
    public ConversationProvider groupConversationProvider = new ConversationProvider(); //群聊会话提供者
    /**
     * What the adapter shows: refilled from groupList on each roster load, or taken from SDK
     * conversations when there is no roster.
     */
    public List<ConversationInfo> groupDataSource = new ArrayList<>();                  //群聊数据列表
    /**
     * Replaced on every successful SDK call; conversationInfoList is its converted form, which
     * setDataList reads.
     */
    List<V2TIMConversation> v2TIMConversationList = null;                               //腾讯云群聊数据列表
    List<ConversationInfo> conversationInfoList = null;                                 //腾讯云群聊转换数据列表

    private PopDialogAdapter groupConversationPopAdapter;
    private List<PopMenuAction> groupConversationPopActions = new ArrayList<>();
    private ListView groupConversationPopList;
    private PopupWindow groupConversationPopWindow;
    /**
     * Conversation id of the open popup, emptied on dismiss; onConversationChanged compares
     * against it.
     */
    private String groupPopWindowConversationId;

    //  具有用户意愿类型的广播接收器
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_conver_list, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 0 reuses the roster already loaded and only re-reads SDK conversations.
        onRefreshData(0);
    }

    public static GroupConversationFragment newInstance() {
        return new GroupConversationFragment();
    }

    private void initView(View view) {
        mConversationList = view.findViewById(R.id.conversation_list);
        loading = view.findViewById(R.id.loading);
        layoutNoData = view.findViewById(R.id.layout_no_data);
        refreshLayout = view.findViewById(R.id.layout_refresh);
        // A fresh adapter per view, so rows from an earlier view are not carried over.
        adapterGroup = new ConversationListAdapter();
        mConversationList.setAdapter(adapterGroup);

        lbm = LocalBroadcastManager.getInstance(getContext());
        // If the view is recreated, the old receiver is removed first so one broadcast does not
        // trigger two refreshes.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // REFRESH_GROUP maps to getGroupList(0) and REFRESH_GROUP_ALL to getGroupList(1) in
        // MyReceiver.
        intentFilter.addAction("REFRESH_GROUP");
        intentFilter.addAction("REFRESH_GROUP_ALL");
        lbm.registerReceiver(myReceiver, intentFilter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Type 1 forces the roster to be fetched again, not just the SDK data.
                onRefreshData(1);
            }
        });

        mConversationList.setOnConversationAdapterListener(new OnConversationAdapterListener() {

            @Override
            public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {
            }

            @Override
            public void onItemClick(View view, int position, int viewId, ConversationInfo groupConversationInfo) {
                TUIConversationUtils.startChatActivity(groupConversationInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfoList) {
                // Only the first changed conversation is checked.
                if (conversationInfoList == null || conversationInfoList.isEmpty()) {
                    return;
                }
                ConversationInfo conversationInfo = conversationInfoList.get(0);
                if (conversationInfo == null) {
                    return;
                }
                LogUtil.longLog("tljconversationInfo", "conversationInfo："+new Gson().toJson(conversationInfo));
                // Closes the popup when the conversation it was opened for changes, as its pin
                // label was chosen from the earlier state.
                if (!TextUtils.isEmpty(groupPopWindowConversationId) && groupPopWindowConversationId.equals(conversationInfo.getConversationId())) {
                    if (groupConversationPopWindow != null) {
                        groupConversationPopWindow.dismiss();
                    }
                }
            }
        });
    }

    //取数据
    public void getGroupList(int type){
        // 1、拉取元数据
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        // Group conversations only, one call starting at sequence 0 with at most 200 results.
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);//群会话
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 200, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String s) {
                LogUtil.longLog("tljcasecon", "loadConversation getConversationList error, code = " + code +
                    ", desc = " + ErrorMessageConverter.convertIMError(code, s));
                // On failure the list keeps its previous content; only the spinner and refresh
                // animation stop.
                loading.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                v2TIMConversationList = v2TIMConversationResult.getConversationList();
                conversationInfoList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationList);
                LogUtil.longLog("tljcasecon","conversationInfoList.size "+conversationInfoList.size()+" nextSeq "+v2TIMConversationResult.getNextSeq()+" isFinished "+v2TIMConversationResult.isFinished());

                if (conversationInfoList.size() != 0) {
                    LogUtil.longLog("tljaagrouptwo","00loadConversation"+ new Gson().toJson(conversationInfoList));
                }

                // Type 1 or no roster yet goes through the HTTP fetch, which ends in setDataList;
                // otherwise the SDK data is merged into the existing roster. For example, onResume
                // after a roster has loaded takes the else branch.
                if (type == 1 || StringUtil.isEmpty(groupList)) {
                    getGroupContactsList();
                } else {
                    setDataList();
                }
            }
        });
    }

    //有数据后 加载数据列表
    public void setDataList(){
        // The list is shown first and may be switched back to the empty view below.
        loading.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        mConversationList.setVisibility(View.VISIBLE);

        // Nested loop matches by getId, which for roster entries is the bare group id. With 3 SDK
        // conversations and 5 roster groups, up to 3 rows get message data and all 5 are shown;
        // SDK conversations without a roster entry are not added.
        if (!StringUtil.isEmpty(groupDataSource) && !StringUtil.isEmpty(conversationInfoList)) {
            for (int i = 0; i < conversationInfoList.size(); i++) {
                for (int j = 0; j < groupDataSource.size(); j++) {
                    if (conversationInfoList.get(i).getId().equals(groupDataSource.get(j).getId())) {
                        groupDataSource.get(j).setConversation(conversationInfoList.get(i).getConversation());
                        groupDataSource.get(j).setLastMessage(conversationInfoList.get(i).getLastMessage());
                        groupDataSource.get(j).setLastMessageTime(conversationInfoList.get(i).getLastMessageTime());
                        groupDataSource.get(j).setUnRead(conversationInfoList.get(i).getUnRead());
                        break;
                    }
                }
            }
        } else if (StringUtil.isEmpty(groupDataSource) && !StringUtil.isEmpty(conversationInfoList)) {//初次加载
            // Used when there is no roster, including when the HTTP call returned an empty list:
            // SDK conversations are shown directly, except those whose id starts with "C".
            for (int i = 0; i < conversationInfoList.size(); i++) {
                String conversationIdSub = conversationInfoList.get(i).getId().substring(0, 1);
                if (!conversationIdSub.equals("C")) {
                    groupDataSource.add(conversationInfoList.get(i));
                }
            }
        }

        // Only recreated when null; normally initView has already set it.
        if (adapterGroup == null) {
            adapterGroup = new ConversationListAdapter();
            mConversationList.setAdapter(adapterGroup);
        }
        // The adapter still receives the empty list below, so old rows are cleared while the
        // no-data view shows.
        if (groupDataSource == null || groupDataSource.size() == 0) {
            mConversationList.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }

        // Data, loading state and redraw are pushed in this order, the redraw last so it sees the
        // new list.
        adapterGroup.onDataSource(groupDataSource);
        adapterGroup.onLoadingStateChanged(false);
        adapterGroup.onViewNeedRefresh();
    }

    //取群聊天列表数据
    public void getGroupContactsList(){
        layoutNoData.setVisibility(View.GONE);
        // Requests the first page with up to 2000 groups for the current user, with last messages
        // included.
        String url = "txCloud/group/msg/list?userId=" +  H5Util.getCurUserId() + "&lastMsgFlag=true&page=1&limit=2000&caseFlag=false";
        Log.i("tljaagroupthree","url:"+url);
        OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljaagroupthree","jsonStr:"+jsonStr);
                try {
                    // On a parse failure the field keeps the previous request's result, or null if
                    // none succeeded yet.
                    contactsGroupListRes = new Gson().fromJson(jsonStr, ContactsGroupListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String errorStr) {
               // Only hides the spinner; the refresh animation is ended in callBack.
               loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Ends both refresh and load-more animations after a 200 ms delay.
                refreshLayout.finishRefresh(200);
                refreshLayout.finishLoadMore(200);
                loading.setVisibility(View.GONE);
                // Without a parsed response nothing is cleared, so the current rows stay.
                if (contactsGroupListRes == null) {
                    return;
                }
                // Both lists are cleared before rebuilding so repeated refreshes do not duplicate
                // rows; this happens before the code check, so a failed response also empties
                // them.
                groupList.clear();
                groupDataSource.clear();
                if (contactsGroupListRes.getCode() == 0) { //数据取成功
                    if (contactsGroupListRes.getList() != null && contactsGroupListRes.getList().size() > 0) {
                        for(int i = 0; i < contactsGroupListRes.getList().size(); i++){
                            groupConversationInfo = new ConversationInfo();
                            groupConversationInfo.setGroup(true);
                            groupConversationInfo.setGroupType("Public");
                            // Group id "abc" gives conversation id "group_abc", the SDK's group
                            // conversation form, which chat start and pinning use; the id field
                            // keeps "abc" for matching in setDataList.
                            groupConversationInfo.setConversationId("group_"+contactsGroupListRes.getList().get(i).getGroupId());
                            groupConversationInfo.setId(contactsGroupListRes.getList().get(i).getGroupId());//id=conversationId刷新列表使用
                            // The row title comes from the group's principal field.
                            groupConversationInfo.setTitle(contactsGroupListRes.getList().get(i).getPrincipal());
                            groupList.add(groupConversationInfo);
                            groupConversationInfo = null;
                        }
                        // groupDataSource and groupList hold the same ConversationInfo objects, so
                        // updates in setDataList show through both.
                        groupDataSource.addAll(groupList);
                    } else {
                        // setDataList runs right after and resets visibility, falling back to SDK
                        // conversations if there are any.
                        loading.setVisibility(View.GONE);
                        mConversationList.setVisibility(View.GONE);
                    }
                    setDataList();
                } else {
                    // The lists were already cleared but the adapter is not updated, so the old
                    // rows remain on screen.
                    ToastUtil.toastShortMessage("群组获取失败");
                }
            }
        });
    }

    private void showItemPopMenu(View itemView, ConversationInfo conversationInfo) {
        // Actions are rebuilt per call; position in this list is what the click handler indexes.
        groupConversationPopActions.clear();
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.group_pop_menu_layout, null);
        groupConversationPopList = popView.findViewById(R.id.group_pop_list);

        groupConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                PopMenuAction clickAction = groupConversationPopActions.get(position);
                if (clickAction.getActionClickListener() != null) {
                    clickAction.getActionClickListener().onActionClick(position, conversationInfo);
                }
                groupConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        PopMenuAction setTopAction = new PopMenuAction();
        // The label follows the pin state at the moment the menu opens.
        if (conversationInfo.isTop()) {
            setTopAction.setActionName(getResources().getString(R.string.cancel_top));
        } else {
            setTopAction.setActionName(getResources().getString(R.string.chat_top));
        }

        // Toggles the pin through the SDK using the opposite of isTop; on success the list is
        // reloaded with type 0, keeping the roster. On error only a log is written.
        setTopAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                //置顶
                V2TIMManager.getConversationManager().pinConversation(conversationInfo.getConversationId(), !conversationInfo.isTop(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("tljsettop","置顶成功！");
                        getGroupList(0);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i("tljsettop",code+"===="+desc);
                    }
                });
            }
        });
        // Weight given to the action; only one action is in the list.
        setTopAction.setWeight(800);
        groupConversationPopActions.add(setTopAction);

        groupConversationPopAdapter = new PopDialogAdapter();
        groupConversationPopList.setAdapter(groupConversationPopAdapter);
        groupConversationPopAdapter.setDataSource(groupConversationPopActions);

        groupConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        groupConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        groupConversationPopWindow.setOutsideTouchable(true);
        // Width is the measured width of the menu rows plus 30dp of padding.
        int widthFirst = ConversationUtils.getListUnspecifiedWidth(groupConversationPopAdapter, groupConversationPopList) + ScreenUtil.dip2px(30);
        groupConversationPopWindow.setWidth(widthFirst);

        // Recorded so onConversationChanged can close this popup; the dismiss listener clears it.
        groupPopWindowConversationId = conversationInfo.getConversationId();
        groupConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                groupPopWindowConversationId = "";
            }
        });
        // Horizontally starts at the item's middle, mirrored to the left in right-to-left layouts.
        int offSetX = itemView.getWidth() / 2;
        if (LayoutUtil.isRTL()) {
            offSetX = -offSetX;
        }
        // Vertically starts a third of the item's height above its bottom edge.
        int offSetY = -itemView.getHeight() / 3;

        // Height is estimated as three 45dp rows. At 3x density that is 405px: an item at y=1500
        // with height 90 gives -30+405+1500+90=1965, past a list bottom of 1800, so offSetY
        // becomes -435 and the popup opens upward.
        int popHeight = ScreenUtil.dip2px(45) * 3;
        if (offSetY + popHeight + itemView.getY() + itemView.getHeight() > mConversationList.getBottom()) {
            offSetY -= popHeight;
        }

        // The gravity overload of showAsDropDown needs API 19; below that the popup is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            groupConversationPopWindow.showAsDropDown(itemView, offSetX, offSetY, Gravity.TOP | Gravity.START);
        }
    }

    //点击背景色恢复
    public void restoreConversationItemBackground() {
        Log.i("tljrefresh",mConversationList.getAdapter().isClick()+"==="+(mConversationList.getAdapter() != null?"not null":"is null"));
        //点击后刷新
        if (mConversationList.getAdapter() != null && mConversationList.getAdapter().isClick()) {
            // Clears the click flag and redraws only the row at the adapter's current position.
            mConversationList.getAdapter().setClick(false);
            int position = mConversationList.getAdapter().getCurrentPosition();
            mConversationList.getAdapter().notifyItemChanged(position);
        }
    }

    //刷新触发
    public void onRefreshData(int type){
        // The spinner is hidden by whichever later callback ends the request.
        loading.setVisibility(View.VISIBLE);
        // 1、拉取元数据
        getGroupList(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //  注销刷新的广播接收器
        if (this.myReceiver != null) {
            // Matches the registration in initView; lbm is set there, so it is non-null whenever a
            // receiver exists.
            lbm.unregisterReceiver(this.myReceiver);
        }
    }

    // 具有用户意愿类型的广播接收器
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Plain action strings, matching the two actions in the filter from initView.
            if (intent.getAction().equals("REFRESH_GROUP")) {
                getGroupList(0);
            } else if (intent.getAction().equals("REFRESH_GROUP_ALL")) {
                getGroupList(1);
            }
        }
    }


}
