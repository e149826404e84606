package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of the case-group and group conversations on the Messages tab.
 */
public class GroupConversationListLayout extends ConversationListLayout {

    public GroupConversationListLayout(Context context) {
        super(context);
    }

    public GroupConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupConversationListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
