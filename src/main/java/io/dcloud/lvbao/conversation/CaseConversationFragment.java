/*
 * Shows the user's case group chats as a conversation list built from two sources: the IM SDK's
 * group conversations and a group list fetched from the server over HTTP. initView wires the
 * views, a local-broadcast receiver and pull-to-refresh, then starts a load that runs
 * onRefreshData → getGroupList → (getGroupContactsList →) setDataList. getGroupList stores the SDK
 * conversations in conversationInfoList, and getGroupContactsList rebuilds groupDataSource from
 * the server. setDataList copies the last message, time and unread count from the first list into
 * the second, then hands groupDataSource to the adapter. A long press opens a popup with one pin
 * or unpin action, and that popup closes when its conversation changes.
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
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationLog;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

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

public class CaseConversationFragment extends BaseFragment {
    public Loading loading;
    public LinearLayout layoutNoData;
    /**
     * Filled by the HTTP response parser in getGroupContactsList; null after a parse failure,
     * which makes the callback return early and keep the current list.
     */
    public ContactsGroupListRes contactsGroupListRes;
    public SmartRefreshLayout refreshLayout;
    private View mBaseView;
    public GroupConversationListLayout mConversationList;//群聊列表
    public ConversationInfo groupConversationInfo = null;
    /**
     * Scratch list rebuilt on each server response and then copied wholesale into groupDataSource.
     */
    List<ConversationInfo> groupList = new ArrayList<>();
    /**
     * The list handed to the adapter; setDataList changes its entries in place, so the adapter
     * sees the merged last message and unread counts.
     */
    public List<ConversationInfo> groupDataSource = new ArrayList<>();
    List<V2TIMConversation> v2TIMConversationList = null;
    /**
     * Latest group conversations from the IM SDK, converted to ConversationInfo; replaced on each
     * successful getGroupList and read by setDataList.
     */
    List<ConversationInfo> conversationInfoList = null;
    /**
     * Registered in initView for "REFRESH_GROUP" and "REFRESH_GROUP_ALL"; kept in a field so it
     * can be unregistered on re-init and in onDestroy.
     */
    MyReceiver myReceiver = null;
    LocalBroadcastManager lbm = null;


    //置顶相关
    private PopDialogAdapter cgroupConversationPopAdapter;
    private ListView cgroupConversationPopList;
    private PopupWindow cgroupConversationPopWindow;
    private List<PopMenuAction> cgroupConversationPopActions = new ArrayList<>();
    /**
     * Conversation ID of the item whose popup is open; empty or null when none is open, which
     * makes onConversationChanged return early.
     */
    private String cgroupPopWindowConversationId;

    /**
     * Each instance of this fragment has its own adapter. Each initView call replaces it with a
     * fresh adapter.
     */
    IConversationListAdapter adapterCGroup;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated each time the view is created, and initView runs on it, which
        // also starts the first load.
        mBaseView = inflater.inflate(R.layout.fragment_conver_list, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static CaseConversationFragment newInstance() {
        return new CaseConversationFragment();
    }

    private void initView(View baseView) {
        //会话列表
        mConversationList = baseView.findViewById(R.id.conversation_list);
        loading = baseView.findViewById(R.id.loading);
        layoutNoData = baseView.findViewById(R.id.layout_no_data);
        refreshLayout = baseView.findViewById(R.id.layout_refresh);
        adapterCGroup = new ConversationListAdapter();
        mConversationList.setAdapter(adapterCGroup);


        //获取LocalBroadcastManager实例
        lbm = LocalBroadcastManager.getInstance(getContext());
        // Unregisters any receiver left from an earlier initView on this instance, so a recreated
        // view does not leave two receivers answering each broadcast.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("REFRESH_GROUP");
        intentFilter.addAction("REFRESH_GROUP_ALL");
        //注册
        lbm.registerReceiver(myReceiver, intentFilter);

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh passes 1, so the server group list is always fetched again, not
                // just the SDK conversations.
                onRefreshData(1);
            }
        });
        mConversationList.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, int viewType, ConversationInfo conversationInfo) {
                TUIConversationLog.i("tljconversationInfo","conversationInfo:"+new Gson().toJson(conversationInfo));
                TUIConversationUtils.startChatActivity(conversationInfo);
            }

            @Override
            public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                // A long press opens the pin/unpin popup anchored to the pressed item view.
                showItemPopMenu(view, conversationInfo);
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationInfos) {
                //弹出气泡所属的会话发生变化时，关闭气泡
                if (conversationInfos == null) {
                    return;
                }
                // cgroupPopWindowConversationId is cleared to "" on dismiss, so when no popup is
                // open this returns before scanning the changed conversations.
                if (TextUtils.isEmpty(cgroupPopWindowConversationId)) {
                    return;
                }
                // Every changed conversation is compared with the one whose popup is open.
                for (ConversationInfo changeInfo : conversationInfos) {
                    if (changeInfo != null && cgroupPopWindowConversationId.equals(changeInfo.getConversationId())) {
                        if (cgroupConversationPopWindow != null) {
                            cgroupConversationPopWindow.dismiss();
                        }
                        return;
                    }
                }
            }
        });

        // The first load passes 0; the server list is still fetched because groupDataSource is
        // empty at this point.
        onRefreshData(0);
    }

    /**
     * 获取全部群聊
     */
    public void getGroupList(int num) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        // Fetches group-type conversations only, starting at sequence 0 with a count of 200;
        // getNextSeq and isFinished are only logged, so conversations past that first page are not
        // requested.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 200, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.longLog("tljcasecon", "loadConversation getConversationList error, code = " + code +
                        ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
                // On failure the spinner and refresh indicator are stopped and the converted error
                // text is shown; groupDataSource and the adapter are left unchanged.
                loading.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(code, desc));
            }

            @Override
            public void onSuccess(V2TIMConversationResult result) {
                v2TIMConversationList = result.getConversationList();
                conversationInfoList = ConversationUtils.convertV2TIMConversationList(v2TIMConversationList);
                LogUtil.longLog("tljcasecon", "loadConversation getConversationList success size " + conversationInfoList.size() + " nextSeq " +
                        result.getNextSeq() + " isFinished " + result.isFinished());
                //不是通讯录下拉刷新，列表不为空，则直接设置数据
                if (num == 1 || StringUtil.isEmpty(groupDataSource)) {
                    getGroupContactsList();
                } else {
                    setDataList();
                }
            }
        });
    }

    /**
     * Merges conversationInfoList into groupDataSource and pushes the result to the adapter. When
     * both lists are non-empty, each SDK conversation is matched to the first group entry with the
     * same id, and its conversation, last message, time and unread count are copied over. For
     * example, an SDK conversation with id "C1" and 3 unread sets the unread count of group entry
     * "C1" to 3. Group entries with no matching conversation keep their earlier values.
     */
    public void setDataList() {
        loading.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.GONE);
        mConversationList.setVisibility(View.VISIBLE);
        //把会话的最新消息和未读数同步到群聊列表
        if(!StringUtil.isEmpty(groupDataSource)&&!StringUtil.isEmpty(conversationInfoList)){
            for(int i=0;i<conversationInfoList.size();i++){
                for(int j=0;j<groupDataSource.size();j++){
                    if(conversationInfoList.get(i).getId().equals(groupDataSource.get(j).getId())){
                        groupDataSource.get(j).setConversation(conversationInfoList.get(i).getConversation());
                        groupDataSource.get(j).setLastMessage(conversationInfoList.get(i).getLastMessage());
                        groupDataSource.get(j).setLastMessageTime(conversationInfoList.get(i).getLastMessageTime());
                        groupDataSource.get(j).setUnRead(conversationInfoList.get(i).getUnRead());
                        break;
                    }
                }
            }

        }else if(StringUtil.isEmpty(groupDataSource)&&!StringUtil.isEmpty(conversationInfoList)){
            for (int i=0;i<conversationInfoList.size();i++){
                if(conversationInfoList.get(i).getId().substring(0,1).equals("C")){
                    groupDataSource.add(conversationInfoList.get(i));
                }
            }
        }

        // Recreates the adapter if it is missing, so the onDataSource call below never runs on
        // null.
        if (adapterCGroup == null) {
            adapterCGroup = new ConversationListAdapter();
            mConversationList.setAdapter(adapterCGroup);
        }
        // An empty result hides the list and shows the empty view, but the adapter is still given
        // the empty list below.
        if(groupDataSource==null ||groupDataSource.size()==0){
            mConversationList.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
        }
        adapterCGroup.onDataSource(groupDataSource);
        adapterCGroup.onLoadingStateChanged(false);
        adapterCGroup.onViewNeedRefresh();
    }


    /**
     * 获取群聊列表
     */
    public void getGroupContactsList() {
        layoutNoData.setVisibility(View.GONE);
        // Requests up to 2000 groups in one page for the current user, with caseFlag and
        // lastMsgFlag set to true; the body is parsed in jsonAnalysis and applied in callBack.
        OkHttpUtils.get("txCloud/group/msg/list?userId=" + H5Util.getCurUserId() + "&lastMsgFlag=true&page=1&limit=2000&caseFlag=true", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljaagrouptwo", "jsonStr:" + jsonStr);
                try {
                    // Parse errors are caught and leave contactsGroupListRes null, which callBack
                    // treats as "keep the current list".
                    contactsGroupListRes = new Gson().fromJson(jsonStr, ContactsGroupListRes.class);
                } catch (Exception e) {
                    contactsGroupListRes = null;
                    Log.i("tljaagrouptwo", "jsonStr:" + e);
                    e.printStackTrace();
                }
            }

            @Override
            public void httpError(String msg) {
                // On HTTP failure only the spinner is hidden here.
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                // Both the refresh and load-more indicators are closed with a 200 ms delay
                // whatever the outcome.
                refreshLayout.finishRefresh(200);
                refreshLayout.finishLoadMore(200);
                loading.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.GONE);
                // Returning before the clear calls keeps groupDataSource as it was when the
                // response could not be parsed.
                if (contactsGroupListRes == null) {
                    return;
                }
                groupDataSource.clear();
                groupList.clear();
                // Only a response with code 0 is applied; any other code shows a toast after both
                // lists have already been cleared, and setDataList is not called.
                if (contactsGroupListRes != null && contactsGroupListRes.getCode() == 0) {
                    if (contactsGroupListRes.getList() != null && contactsGroupListRes.getList().size() > 0) {
                        for (int i = 0; i < contactsGroupListRes.getList().size(); i++) {
                            groupConversationInfo = new ConversationInfo();
                            groupConversationInfo.setGroup(true);
                            groupConversationInfo.setGroupType("Public");
                            // The conversation ID takes the "group_" + groupId form used for IM
                            // group conversations, which is what pinning passes on. setId keeps
                            // the bare groupId, which setDataList compares with getId of the SDK
                            // conversations.
                            groupConversationInfo.setConversationId("group_" + contactsGroupListRes.getList().get(i).getGroupId());
                            groupConversationInfo.setId(contactsGroupListRes.getList().get(i).getGroupId());
                            // The title falls back to the principal when the group name is empty.
                            groupConversationInfo.setTitle(!StringUtil.isEmpty(contactsGroupListRes.getList().get(i).getName()) ? contactsGroupListRes.getList().get(i).getName() : contactsGroupListRes.getList().get(i).getPrincipal());
                            groupList.add(groupConversationInfo);
                            groupConversationInfo = null;
                        }
                       groupDataSource.addAll(groupList);

                    } else {
                        // For an empty server list the list view is hidden here. setDataList below
                        // then falls back to the SDK conversations with "C" ids and shows the list
                        // again if any are found.
                        loading.setVisibility(View.GONE);
                        mConversationList.setVisibility(View.GONE);
                    }
                    setDataList();

                } else {
                    ToastUtil.toastShortMessage("群组获取失败");
                }
            }
        });
    }


    /**
     * 会话列表的操作气泡
     */
    private void showItemPopMenu(View targetView, ConversationInfo conversationInfo) {
        // A new popup, list and adapter are built on every long press; the action list is cleared
        // first so only this press's single action is present.
        cgroupConversationPopActions.clear();
        View itemPop = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu, null);
        cgroupConversationPopList = itemPop.findViewById(R.id.pop_menu_list);
        cgroupConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cgroupConversationPopActions, which the adapter shows in the
                // same order.
                PopMenuAction action = cgroupConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                cgroupConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });
        PopMenuAction pin = new PopMenuAction();
        // The label reflects the current pin state, and the action below requests the opposite
        // state.
        if (conversationInfo.isTop()) {
            pin.setActionName(getResources().getString(R.string.cancel_sticky_on_top_msg));
        } else {
            pin.setActionName(getResources().getString(R.string.sticky_on_top_msg));
        }

        pin.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // Pins or unpins by conversation ID; the local flag changes only after the SDK
                // confirms, and errors are only logged.
                V2TIMManager.getConversationManager().pinConversation(conversationInfo.getConversationId(), !conversationInfo.isTop(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        Log.i("tljsettop", "置顶成功！");
                        // Updates the pin flag and redraws the list.
                        conversationInfo.setTop(!conversationInfo.isTop());
                        adapterCGroup.onViewNeedRefresh();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.i("tljsettop", code + "====" + desc);
                    }
                });

            }
        });
        pin.setWeight(800);
        cgroupConversationPopActions.add(pin);

        cgroupConversationPopAdapter = new PopDialogAdapter();
        cgroupConversationPopList.setAdapter(cgroupConversationPopAdapter);
        cgroupConversationPopAdapter.setDataSource(cgroupConversationPopActions);

        cgroupConversationPopWindow = new PopupWindow(itemPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background drawable together with setOutsideTouchable lets a touch outside
        // the popup dismiss it, which fires the dismiss listener below.
        cgroupConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        cgroupConversationPopWindow.setOutsideTouchable(true);
        // The width is the measured width of the menu rows plus 30 dp.
        int adjWidth = ConversationUtils.getListUnspecifiedWidth(cgroupConversationPopAdapter, cgroupConversationPopList) + ScreenUtil.dip2px(30);
        cgroupConversationPopWindow.setWidth(adjWidth);

        // Recorded so onConversationChanged can close this popup if its conversation changes;
        // cleared again on dismiss.
        cgroupPopWindowConversationId = conversationInfo.getConversationId();
        cgroupConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
                cgroupPopWindowConversationId = "";
            }
        });

        // Places the popup at the horizontal middle of the item, mirrored to the left in
        // right-to-left layouts, and a third of the item height above its bottom edge.
        int offsetX = targetView.getWidth() / 2;
        if (LayoutUtil.isRTL()) {
            offsetX = -offsetX;
        }
        int offsetY = -targetView.getHeight() / 3;
        // Reserves room for three 45 dp rows; if the popup would end below the list's bottom, it
        // is moved up by that height. Example: a density of 2 gives 270 px. An item at y 600 with
        // height 90 gives offsetY -30, and 270 - 30 + 600 + 90 = 930, so with the list bottom at
        // 900, offsetY becomes -300.
        int pxPerDp = ScreenUtil.dip2px(45) * 3;
        if (pxPerDp + offsetY + targetView.getY() + targetView.getHeight() > mConversationList.getBottom()) {
            offsetY = offsetY - pxPerDp;
        }
        // The showAsDropDown overload that takes a gravity exists only from API 19, so on older
        // versions the popup is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            cgroupConversationPopWindow.showAsDropDown(targetView, offsetX, offsetY, Gravity.START | Gravity.TOP);
        }
    }

    /**
     * controls whether to restore the click selected status of chosen item
     */
    public void restoreConversationItemBackground() {
        // Clears the adapter's click-highlight flag and redraws only the item at its current
        // position. The isClick check makes a second call, from the dismiss listener after an item
        // click, do nothing.
        if (mConversationList.getAdapter() != null && mConversationList.getAdapter().isClick()) {
            mConversationList.getAdapter().setClick(false);
            mConversationList.getAdapter().notifyItemChanged(mConversationList.getAdapter().getCurrentPosition());
        }
    }

    public void onRefreshData(int num) {
        // Shows the spinner before the async load; the completion paths in getGroupList,
        // setDataList and getGroupContactsList hide it again.
        loading.setVisibility(View.VISIBLE);
        getGroupList(num);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initView, which also sets lbm whenever myReceiver is
        // non-null.
        if (myReceiver != null) {
            lbm.unregisterReceiver(myReceiver);
        }
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "REFRESH_GROUP" reloads the SDK data and merges it into the existing list;
            // "REFRESH_GROUP_ALL" also fetches the server group list again.
            if (intent.getAction().equals("REFRESH_GROUP")) {
                getGroupList(0);
            }else if (intent.getAction().equals("REFRESH_GROUP_ALL")) {
                getGroupList(1);
            }
        }
    }
}
