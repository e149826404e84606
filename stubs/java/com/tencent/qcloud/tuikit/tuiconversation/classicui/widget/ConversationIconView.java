// Stand-in for TUIKit's conversation avatar (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView):
// an ImageView showing the row's icon picture, or its title's text.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends ImageView {
    public ConversationIconView(Context context) {
        super(context);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setConversation(ConversationInfo conversationInfo) {
        String url = conversationInfo.getIconPath();
        // Only the first entry of the icon URL list is loaded here, with the title as a text
        // fallback; TUIKit's own view combines the list's images into one group avatar.
        if ((url == null || url.isEmpty()) && !conversationInfo.getIconUrlList().isEmpty()) {
            Object first = conversationInfo.getIconUrlList().get(0);
            url = first == null ? null : String.valueOf(first);
        }
        GlideEngine.loadImageOrText(this, url, conversationInfo.getTitle());
    }
}
