// Stand-in for TUIKit's conversation list adapter (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter):
// a small RecyclerView adapter over the rows the app hands it. Position 0 is an empty header row,
// so data row i is at position i + 1. Each row shows the avatar, title, last message, time and
// unread count (pinned rows on grey); with mode 1 (choose mode) a tick shows the row's selected
// state. A long press marks the row as the clicked one (isClick/getCurrentPosition) until the
// caller clears it.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.IConversationListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IConversationListAdapter {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONVERSATION = 1;
    public static final int MODE_CHOOSE = 1;

    private final int mode;
    private List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean loading;
    private boolean click;
    private int currentPosition = -1;

    public ConversationListAdapter() {
        this(0);
    }

    public ConversationListAdapter(int mode) {
        this.mode = mode;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataSource(List<ConversationInfo> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    @Override
    public void onViewNeedRefresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading) {
        // The flag is only stored here, so no loading row is ever added; TUIKit's adapter shows a
        // loading footer row while it is set.
        this.loading = isLoading;
    }

    @Override
    public void onItemChanged(int index) {
        notifyItemChanged(index + 1);
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    /** Adapter position of the long-pressed row. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public ConversationInfo getItem(int position) {
        return position <= 0 || position > dataSource.size() ? null : dataSource.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return dataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE_HEADER : ITEM_TYPE_CONVERSATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new RowHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RowHolder)) {
            return;
        }
        RowHolder row = (RowHolder) holder;
        ConversationInfo info = getItem(position);
        row.icon.setConversation(info);
        row.title.setText(info.getTitle());
        row.message.setText(info.getLastMessage() == null ? "" : TUIMessageBean.summaryOf(info.getLastMessage()));
        row.time.setText(info.getLastMessageTime() <= 0 ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(info.getLastMessageTime() * 1000)));
        row.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        row.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
        row.check.setVisibility(mode == MODE_CHOOSE ? View.VISIBLE : View.GONE);
        row.check.setChecked(info.isSelected());
        if (click && position == currentPosition) {
            row.itemView.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        } else {
            row.itemView.setBackgroundColor(info.isTop() ? Color.rgb(0xF4, 0xF4, 0xF4) : Color.WHITE);
        }
        row.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos > 0) {
                listener.onItemClick(v, pos, getItemViewType(pos), getItem(pos));
            }
        });
        row.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos <= 0) {
                return false;
            }
            click = true;
            currentPosition = pos;
            notifyItemChanged(pos);
            if (listener != null) {
                listener.onItemLongClick(v, pos, getItem(pos));
            }
            return true;
        });
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ConversationIconView icon;
        final TextView title;
        final TextView message;
        final TextView time;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(context, 12);
            root.setPadding(pad, pad, pad, pad);

            check = new CheckBox(context);
            check.setClickable(false);
            root.addView(check);

            icon = new ConversationIconView(context);
            root.addView(icon, new LinearLayout.LayoutParams(dp(context, 44), dp(context, 44)));

            LinearLayout middle = new LinearLayout(context);
            middle.setOrientation(LinearLayout.VERTICAL);
            middle.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.BLACK);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            message = new TextView(context);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            middle.addView(title);
            middle.addView(message);
            root.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = new TextView(context);
            time.setTextColor(Color.GRAY);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unread = new TextView(context);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unread.setPadding(dp(context, 5), 0, dp(context, 5), 0);
            right.addView(time);
            right.addView(unread);
            root.addView(right);
        }

        private static int dp(Context context, float v) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
        }
    }
}
