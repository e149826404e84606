// Stand-in for TUIKit's chat message list (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView):
// a RecyclerView, with the listener type for taps on its empty space.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MessageRecyclerView extends RecyclerView {
    public MessageRecyclerView(Context context) {
        super(context);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }
}
