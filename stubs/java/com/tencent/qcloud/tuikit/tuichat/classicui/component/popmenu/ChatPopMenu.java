// Stand-in for TUIKit's message long-press menu (com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu.ChatPopMenu):
// a popup row of actions (icon over name) shown above the pressed view; tapping one runs its
// listener and closes the menu, tapping outside closes it and calls the empty-space listener.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.popmenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChatPopMenu {
    private final Context context;
    private final List<ChatPopMenuAction> actions = new ArrayList<>();
    private MessageRecyclerView.OnEmptySpaceClickListener emptySpaceClickListener;
    private PopupWindow popupWindow;

    public ChatPopMenu(Context context) {
        this.context = context;
    }

    public void setChatPopMenuActionList(List<ChatPopMenuAction> list) {
        actions.clear();
        if (list != null) {
            actions.addAll(list);
        }
    }

    public void setEmptySpaceClickListener(MessageRecyclerView.OnEmptySpaceClickListener listener) {
        this.emptySpaceClickListener = listener;
    }

    /** Shows the menu over anchor; y is the anchor's top on screen. */
    public void show(View anchor, int y) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(0xFF4C4C4C);
        for (ChatPopMenuAction action : actions) {
            TextView item = new TextView(context);
            item.setText(action.getActionName());
            item.setTextColor(0xFFFFFFFF);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            if (action.getActionIcon() != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(0, action.getActionIcon(), 0, 0);
            }
            item.setOnClickListener(v -> {
                hide();
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onClick();
                }
            });
            row.addView(item);
        }
        popupWindow = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (emptySpaceClickListener != null) {
                emptySpaceClickListener.onClick();
            }
        });
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int offsetY = -(anchor.getHeight() + row.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, 0, y > row.getMeasuredHeight() ? offsetY : 0);
    }

    public void hide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
    }

    public static class ChatPopMenuAction {
        private String actionName;
        private int actionIcon;
        private int priority;
        private OnClickListener actionClickListener;

        public String getActionName() {
            return actionName;
        }

        public void setActionName(String actionName) {
            this.actionName = actionName;
        }

        public int getActionIcon() {
            return actionIcon;
        }

        public void setActionIcon(int actionIcon) {
            this.actionIcon = actionIcon;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public OnClickListener getActionClickListener() {
            return actionClickListener;
        }

        public void setActionClickListener(OnClickListener actionClickListener) {
            this.actionClickListener = actionClickListener;
        }

        public interface OnClickListener {
            void onClick();
        }
    }
}
