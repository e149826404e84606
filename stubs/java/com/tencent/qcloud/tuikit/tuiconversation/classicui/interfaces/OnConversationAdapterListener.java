// Stand-in for TUIKit's conversation list listener (com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces):
// row taps (position counts the list's header row, so row i of the data is position i + 1) and
// long presses.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface OnConversationAdapterListener {
    void onItemClick(View view, int position, int viewType, ConversationInfo conversationInfo);

    void onItemLongClick(View view, int position, ConversationInfo conversationInfo);

    void onConversationChanged(List<ConversationInfo> dataSource);
}
