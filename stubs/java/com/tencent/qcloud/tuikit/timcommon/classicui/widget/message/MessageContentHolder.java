// Stand-in for TUIKit's TIMCommon chat row holder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message):
// the base of the app's custom message holder. The stand-in row has no frame of its own around the
// body: the whole row is the content frame, and the time label and the avatars are plain views
// outside the row. The subclass fills the body.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected View msgContentFrame;
    protected TextView chatTimeText;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView;
        chatTimeText = new TextView(itemView.getContext());
        leftUserIcon = new ImageView(itemView.getContext());
        rightUserIcon = new ImageView(itemView.getContext());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The layout of the message body. */
    public abstract int getVariableLayout();

    /** Shows msg at position in the body views. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
