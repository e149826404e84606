/*
 * Builds its view, reuses or creates the two child list fragments and shows the case list first;
 * the SDK listeners and onResume all end in the same local "REFRESH_GROUP" broadcast. The
 * listeners are added in onCreateView and removed in onDestroyView, so they live exactly as long
 * as the view. The PC-login bar sits in static fields so the static setter can reach whichever
 * view is current, and the login state is kept while no view exists.
 */
package io.dcloud.lvbao.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.contact.ContactExpandActivity;
import io.dcloud.lvbao.menu.AddFriendActivity;

/**
 * The Messages tab of MainActivity: the case-group chats and the group chats in two tabs, the
 * search entry (a chosen result comes back to MainActivity as "TOCHATROOM"), the contacts and
 * add-friend entries, the AI assistant and compliance robot entries (unless a permission turns
 * them off: TUIConversationConfig.showAIRoBot), and the bar that shows a PC login. The lists reload ("REFRESH_GROUP") when a
 * message arrives, when the unread total changes (a chat was read) and when the tab shows again.
 */
public class NewConversationFragment extends Fragment implements View.OnClickListener {
    /**
     * The PC login state comes in by a static call from MainActivity's "PCLOGINSIGN" receiver, so
     * it and the bar that shows it are static; the bar is the one of the latest view.
     */
    static String pcAction = null;
    static String pcPlatform = null;
    /**
     * Set in onCreateView and cleared in onDestroyView only if it still belongs to that view, so a
     * null bar means no view is shown and showPcLogin does nothing.
     */
    static LinearLayout layoutPcLogin;
    static TextView tvPcLogin;

    private TextView tvCaseGroup;
    private TextView tvGroup;
    private View aiEntries;
    /**
     * Taken from the child fragment manager when it restored them, otherwise created in
     * onCreateView; both stay added, and showTab only shows one and hides the other.
     */
    private CaseConversationFragment caseConversationFragment;
    private GroupConversationFragment groupConversationFragment;

    /**
     * Each message the SDK reports as received asks the lists to reload; nothing in the message
     * itself is read.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            refreshLists();
        }
    };
    /**
     * Only the fact of a change matters; the new total is not used.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            refreshLists();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_conversation, container, false);
        // The static bar is pointed at this view before showPcLogin runs, so a login state stored
        // while no view existed shows at once.
        layoutPcLogin = view.findViewById(R.id.layout_pc_login);
        tvPcLogin = view.findViewById(R.id.tv_pc_login);
        tvCaseGroup = view.findViewById(R.id.tv_case_group);
        tvGroup = view.findViewById(R.id.tv_group);
        view.findViewById(R.id.layout_search).setOnClickListener(this);
        view.findViewById(R.id.tv_contacts).setOnClickListener(this);
        view.findViewById(R.id.tv_add_friend).setOnClickListener(this);
        layoutPcLogin.setOnClickListener(this);
        aiEntries = view.findViewById(R.id.layout_ai_entries);
        view.findViewById(R.id.tv_ai_assistant).setOnClickListener(this);
        view.findViewById(R.id.tv_ai_robot).setOnClickListener(this);
        tvCaseGroup.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
        showPcLogin();

        // After a re-creation the child manager already holds restored fragments; adding fresh
        // ones as well would stack two lists of each kind in the same container.
        caseConversationFragment = null;
        groupConversationFragment = null;
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof CaseConversationFragment) {
                caseConversationFragment = (CaseConversationFragment) child;
            } else if (child instanceof GroupConversationFragment) {
                groupConversationFragment = (GroupConversationFragment) child;
            }
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (caseConversationFragment == null) {
            caseConversationFragment = CaseConversationFragment.newInstance();
            transaction.add(R.id.layout_conversation_content, caseConversationFragment);
        }
        if (groupConversationFragment == null) {
            groupConversationFragment = GroupConversationFragment.newInstance();
            transaction.add(R.id.layout_conversation_content, groupConversationFragment);
        }
        // The case tab starts selected on every view creation; commitAllowingStateLoss avoids an
        // exception if the state was already saved.
        transaction.show(caseConversationFragment)
                .hide(groupConversationFragment)
                .commitAllowingStateLoss();
        tvCaseGroup.setSelected(true);
        // Added once per view; the matching removal in onDestroyView keeps the SDK from calling a
        // fragment without a view and from doubling the broadcasts.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume, so a change to the flag shows when the tab comes back.
        aiEntries.setVisibility(TUIConversationConfig.showAIRoBot ? View.VISIBLE : View.GONE);
        refreshLists();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        // findViewById returns the same view object assigned in onCreateView; if a newer view of
        // another instance already replaced the static bar, that bar is kept.
        if (getView() != null && layoutPcLogin == getView().findViewById(R.id.layout_pc_login)) {
            layoutPcLogin = null;
            tvPcLogin = null;
        }
        super.onDestroyView();
    }

    private void refreshLists() {
        // SDK callbacks can arrive while the fragment is detached, when there is no context to
        // send from.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("REFRESH_GROUP"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                startActivity(new Intent(getActivity(), ConversationSearchActivity.class).putExtra("pageFrom", "1"));
                break;
            case R.id.tv_contacts:
                startActivity(new Intent(getActivity(), ContactExpandActivity.class));
                break;
            case R.id.tv_add_friend:
                startActivity(new Intent(getActivity(), AddFriendActivity.class));
                break;
            case R.id.layout_pc_login:
                // Passes the last reported action and platform, which are null if no PC login
                // state has come in yet.
                startActivity(new Intent(getActivity(), CheckPCLoginActivity.class)
                        .putExtra("action", pcAction).putExtra("platform", pcPlatform));
                break;
            case R.id.tv_ai_assistant:
                // Opens nothing itself; it only sends the local broadcast.
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_CASE_AI"));
                break;
            case R.id.tv_ai_robot:
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("TO_CASE_ROBOT"));
                break;
            case R.id.tv_case_group:
                showTab(true);
                break;
            case R.id.tv_group:
                showTab(false);
                break;
        }
    }

    /**
     * Hiding rather than replacing keeps each list's fragment and its state while the other list
     * is shown.
     */
    private void showTab(boolean caseGroup) {
        tvCaseGroup.setSelected(caseGroup);
        tvGroup.setSelected(!caseGroup);
        getChildFragmentManager().beginTransaction()
                .show(caseGroup ? caseConversationFragment : groupConversationFragment)
                .hide(caseGroup ? groupConversationFragment : caseConversationFragment)
                .commitAllowingStateLoss();
    }

    /**
     * action "status" means a PC is logged in on platform; "close" means it logged out.
     */
    public static void setIsPcLogin(String action, String platform) {
        // Can be called while no view exists; the values are kept and shown when the next view
        // runs showPcLogin in onCreateView.
        pcAction = action;
        pcPlatform = platform;
        showPcLogin();
    }

    private static void showPcLogin() {
        if (layoutPcLogin == null) {
            return;
        }
        // A null action, or any action other than "status" such as "close", hides the bar.
        if ("status".equals(pcAction)) {
            tvPcLogin.setText(pcPlatform + " 已登录");
            layoutPcLogin.setVisibility(View.VISIBLE);
        } else {
            layoutPcLogin.setVisibility(View.GONE);
        }
    }
}
