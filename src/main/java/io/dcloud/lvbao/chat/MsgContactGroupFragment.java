/*
 * Shows the current user's groups as a list whose rows can be toggled selected. onCreateView
 * inflates the layout and initView wires a GroupConversationListLayout to a
 * ConversationListAdapter, then calls getGroupData. getGroupData fetches the groups over HTTP,
 * turns each entry into a ConversationInfo in groupData, and hands that list to the adapter. A row
 * tap flips that item's selected flag and sends the tapped conversation in a local broadcast with
 * action "TOMSGRELAY_GROUP", while updateChooseStaus lets outside code set the flag by group id.
 * groupData is the one list shared by the adapter, the click handler and updateChooseStaus.
 */
package io.dcloud.lvbao.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.GroupConversationListLayout;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.res.ContactsGroupListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.Loading;

import java.util.ArrayList;
import java.util.List;

public class MsgContactGroupFragment extends Fragment {

    View mBaseView;

    /**
     * Parsed server response; it stays null until a response parses, and getGroupData treats
     * non-null as "already loaded".
     */
    ContactsGroupListRes contactsGroupListRes = null;

    GroupConversationListLayout conversationList;
    //群聊
    protected List<ConversationInfo> groupData = new ArrayList<>();
    IConversationListAdapter adapterGroup = null;

    ConversationInfo conversationInfo = null;

    /**
     * Scratch slot used only while callBack builds rows; it is reset to null after each row is
     * added.
     */
    ConversationInfo groupConversationInfo = null;


    TextView tv_notinfo;
    Loading loading;

    /**
     * Stores pageFrom and caseId in the argument bundle under those same keys.
     */
    public static MsgContactGroupFragment newInstance(String pageFrom, String caseId) {
        MsgContactGroupFragment fragment = new MsgContactGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageFrom", pageFrom);
        bundle.putString("caseId", caseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        mBaseView = inflater.inflate(R.layout.fragment_msg_contact_group, container, false);
        initView(mBaseView);
        return mBaseView;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Must run after inflation, because getGroupData at the end uses loading, tv_notinfo and
     * conversationList found here.
     */
    private void initView(View view) {
        conversationList = view.findViewById(R.id.conversation_list);
        tv_notinfo = view.findViewById(R.id.tv_notinfo);
        loading = view.findViewById(R.id.loading);
        adapterGroup = new ConversationListAdapter(1);
        conversationList.setAdapter(adapterGroup);
        conversationList.setOnConversationAdapterListener(new OnConversationAdapterListener() {
            @Override
            public void onItemClick(View view, int position, int subPosition, ConversationInfo conversationInfo) {
                // The click position is one ahead of the groupData index, so position 1 maps to
                // groupData.get(0); the same offset is passed to onItemChanged.
                groupData.get(position - 1).setSelected(!groupData.get(position - 1).isSelected());
                adapterGroup.onItemChanged(position - 1);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TOMSGRELAY_GROUP").putExtra("chatInfo", conversationInfo));
            }

            @Override
            public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {

            }

            @Override
            public void onConversationChanged(List<ConversationInfo> dataSource) {
            }

        });
        getGroupData();
    }


    /**
     * Linear search by id; only the first match is changed, after which the whole list is pushed
     * to the adapter again. With no match nothing happens, and a null id throws once groupData has
     * any item.
     */
    public void updateChooseStaus(String id, boolean selected) {
        for (int i = 0; i < groupData.size(); i++) {
            if (id.equals(groupData.get(i).getId())) {
                groupData.get(i).setSelected(selected);
                adapterGroup.onDataSource(groupData);
                break;
            }
        }
    }


    /**
     * Loads only once: after a response parses, later calls only hand the kept list to the
     * adapter, so the list never refreshes. All groups come in one request (page 1, limit 10000).
     */
    public void getGroupData() {
        if (contactsGroupListRes == null) {
            // All groups are requested for the current user id in a single page.
            String url = "txCloud/group/msg/list?userId=" + H5Util.getCurUserId() + "&page=1&limit=10000";
            loading.setVisibility(View.VISIBLE);
            OkHttpUtils.get(url, new OkHttpUtils.RequestInterface() {
                @Override
                public void jsonAnalysis(String jsonStr) {
                    Log.i("tljaagrouptwo", "jsonStr:" + jsonStr);
                    try {
                        // If parsing fails, the field stays null, so callBack returns early and a
                        // later getGroupData call sends the request again.
                        contactsGroupListRes = new Gson().fromJson(jsonStr, ContactsGroupListRes.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void httpError(String callBackMessage) {
                    loading.setVisibility(View.GONE);
                }

                @Override
                public void callBack() {
                    loading.setVisibility(View.GONE);
                    // Nothing parsed, so the list and empty-state views are left as they were.
                    if (contactsGroupListRes == null) {
                        return;
                    }
                    // Cleared before rebuilding so the rows do not repeat if this callback runs
                    // twice.
                    groupData.clear();
                    conversationList.setVisibility(View.VISIBLE);
                    // Code 0 is the success branch; any other code only shows a toast, and the
                    // emptied groupData is not pushed to the adapter.
                    if (contactsGroupListRes.getCode() == 0) {
                        tv_notinfo.setVisibility(View.GONE);
                        if (contactsGroupListRes.getList() != null && contactsGroupListRes.getList().size() > 0) {
                            for (int i = 0; i < contactsGroupListRes.getList().size(); i++) {
                                groupConversationInfo = new ConversationInfo();
                                groupConversationInfo.setGroup(true);
                                groupConversationInfo.setGroupType("Public");
                                // The conversation id gets a "group_" prefix, so groupId "123"
                                // becomes "group_123"; setId keeps the bare "123", which is what
                                // updateChooseStaus compares against.
                                groupConversationInfo.setConversationId("group_" +contactsGroupListRes.getList().get(i).getGroupId());
                                groupConversationInfo.setId(contactsGroupListRes.getList().get(i).getGroupId());
                                groupConversationInfo.setTitle(contactsGroupListRes.getList().get(i).getPrincipal());
                                groupData.add(groupConversationInfo);
                                groupConversationInfo =null;
                            }
                            adapterGroup.onDataSource(groupData);
                        } else {
                            // An empty or missing list shows the empty-state text instead of rows.
                            tv_notinfo.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        ToastUtil.toastShortMessage("群组获取失败");
                    }
                }
            });
        } else {
            // Cached path: no request, the kept groupData is shown again with its current
            // selection flags.
            conversationList.setVisibility(View.VISIBLE);
            adapterGroup.onDataSource(groupData);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

}
