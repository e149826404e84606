// Stand-in for TUIKit's conversation helpers (com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils):
// turns the in-memory IM's conversations into rows, and measures a pop-menu list's width.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    /**
     * One row per conversation: id and conversationId are the bare user or group id, title the
     * conversation's name, with its type, pin, unread count and last message.
     */
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversationList) {
        List<ConversationInfo> list = new ArrayList<>();
        if (conversationList == null) {
            return list;
        }
        for (V2TIMConversation c : conversationList) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            String id = group ? c.getGroupID() : c.getUserID();
            info.setType(c.getType());
            info.setGroup(group);
            info.setGroupType(c.getGroupType());
            info.setId(id);
            info.setConversationId(id);
            info.setTitle(c.getShowName());
            info.setIconPath(c.getFaceUrl());
            info.setTop(c.isPinned());
            info.setUnRead(c.getUnreadCount());
            info.setConversation(c);
            info.setLastMessage(c.getLastMessage());
            info.setLastMessageTime(c.getLastMessage() == null ? 0 : c.getLastMessage().getTimestamp());
            list.add(info);
        }
        return list;
    }

    /** The width of the widest row of adapter, measured unconstrained, inside listView. */
    public static int getListUnspecifiedWidth(PopDialogAdapter adapter, ListView listView) {
        ListAdapter a = adapter;
        int max = 0;
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, listView);
            row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            max = Math.max(max, row.getMeasuredWidth());
        }
        return max;
    }
}
