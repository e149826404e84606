// Stand-in for TUIKit's TIMCommon chat row holder (com.tencent.qcloud.tuikit.timcommon.classicui.widget.message):
// the base of the chat screen's row holders and of the app's custom message holder. A row that the
// stand-in chat screen builds (TUIBaseChatActivity) has its avatars and a content frame tagged
// with the names below; the subclass's getVariableLayout() is inflated into the frame. Any other
// view given is the content frame itself, and the time label and avatars are plain views outside
// the row. The subclass fills the body.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public static final String TAG_CONTENT_FRAME = "msgContentFrame";
    public static final String TAG_LEFT_ICON = "leftUserIcon";
    public static final String TAG_RIGHT_ICON = "rightUserIcon";

    protected View msgContentFrame;
    protected TextView chatTimeText;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        View frame = itemView.findViewWithTag(TAG_CONTENT_FRAME);
        if (frame instanceof ViewGroup) {
            if (getVariableLayout() != 0) {
                LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), (ViewGroup) frame, true);
            }
            msgContentFrame = frame;
            leftUserIcon = itemView.findViewWithTag(TAG_LEFT_ICON);
            rightUserIcon = itemView.findViewWithTag(TAG_RIGHT_ICON);
        } else {
            msgContentFrame = itemView;
            leftUserIcon = new ImageView(itemView.getContext());
            rightUserIcon = new ImageView(itemView.getContext());
        }
        chatTimeText = new TextView(itemView.getContext());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** The layout of the message body (0: the subclass builds it). */
    public abstract int getVariableLayout();

    /** Shows msg at position in the body views. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
