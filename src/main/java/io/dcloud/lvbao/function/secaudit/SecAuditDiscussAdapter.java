/*
 * Builds one list row per discussion and nests that discussion's replies inside the row. Both
 * levels go through bindDiscuss, with layoutType 1 and childPosition -1 for the discussion, and
 * layoutType 2 with the reply's index for a reply. Taps are reported to one OnItemSelectListener
 * together with positions and the bean. The adapter changes no data itself, so any change comes
 * from the listener.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.DiscussContentListBean;
import io.dcloud.lvbao.function.entity.obj.SecAuditDiscussBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists discussions (layoutType 1) with their replies (layoutType 2) under each. Every entry offers
 * reply, quote and delete; with isCheck each entry also shows a choose mark for sending.
 */
public class SecAuditDiscussAdapter extends BaseAdapter {

    /**
     * Held as passed, not copied, so changes the caller makes to the list appear after
     * notifyDataSetChanged.
     */
    List<SecAuditDiscussBean> dataList = new ArrayList<>();
    Context mContext = null;
    int type = 0;
    /**
     * Set only in the constructor; it decides whether the choose mark shows on every entry,
     * replies included.
     */
    boolean isCheck = false;

    public SecAuditDiscussAdapter(Context context, List<SecAuditDiscussBean> dataList, int type) {
        this(context, dataList, type, false);
    }

    public SecAuditDiscussAdapter(Context context, List<SecAuditDiscussBean> dataList, int type, boolean isCheck) {
        this.mContext = context;
        this.dataList = dataList;
        this.type = type;
        this.isCheck = isCheck;
    }

    /**
     * Null until set. Every click handler checks for null, so taps do nothing before a listener is
     * set.
     */
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(SecAuditDiscussAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    //点击接口
    public interface OnItemSelectListener {
        /**
         * isChecked is the bean's choose state at tap time, before any change. childPosition is -1
         * for a discussion and the reply's index for a reply.
         */
        void onCheckSendClick(View view, int layoutType, int groupPosition, int childPosition, SecAuditDiscussBean bean, boolean isChecked);

        void onAddDiscussClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean);

        void onAddQuoteClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean);

        void onDeleteDiscussClick(View view, int layoutType, int groupPosition, SecAuditDiscussBean bean);

        void onOpenFileClick(DiscussContentListBean bean);
    }

    /**
     * Swaps the list reference and redraws. The list must not be null, because getCount reads its
     * size.
     */
    public void setDataList(List<SecAuditDiscussBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public SecAuditDiscussBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions are used as ids, so an id follows the position, not the discussion, when the
        // data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row still holds the views of the discussion it showed before, and everything
        // below overwrites or clears them.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_secaudit_discuss, parent, false);
        }
        SecAuditDiscussBean bean = dataList.get(position);
        bindDiscuss(convertView, 1, position, -1, bean);
        LinearLayout layoutChildren = convertView.findViewById(R.id.layout_children);
        // Replies from the row's previous use are removed first; otherwise a recycled row would
        // show another discussion's replies.
        layoutChildren.removeAllViews();
        layoutChildren.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(bean.getChildren())) {
            layoutChildren.setVisibility(View.VISIBLE);
            // Example: a discussion at position 3 with two replies gets two inflated child views,
            // bound as layoutType 2 with groupPosition 3 and childPosition 0 and 1.
            for (int i = 0; i < bean.getChildren().size(); i++) {
                View child = LayoutInflater.from(mContext).inflate(R.layout.item_secaudit_discuss, layoutChildren, false);
                // Each reply reuses the full discussion layout, so its own child container is
                // hidden and replies of replies are not drawn.
                child.findViewById(R.id.layout_children).setVisibility(View.GONE);
                bindDiscuss(child, 2, position, i, bean.getChildren().get(i));
                layoutChildren.addView(child);
            }
        }
        return convertView;
    }

    private void bindDiscuss(View view, final int layoutType, final int groupPosition, final int childPosition, final SecAuditDiscussBean bean) {
        ImageView imgChoose = view.findViewById(R.id.img_choose);
        ImageView imgUserHead = view.findViewById(R.id.img_user_head);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvDiscussTime = view.findViewById(R.id.tv_discuss_time);
        TextView tvQuoteContent = view.findViewById(R.id.tv_discuss_quote_content);
        MyListView lvContent = view.findViewById(R.id.lv_content);
        TextView tvDiscuss = view.findViewById(R.id.tv_discuss);
        TextView tvQuote = view.findViewById(R.id.tv_quote);
        TextView tvDelete = view.findViewById(R.id.tv_discuss_delete);

        // Visibility and image are both set on every bind, because the view may be recycled.
        imgChoose.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        imgChoose.setImageResource(bean.isChoose() ? R.drawable.img_choose_true : R.drawable.img_choose_false);
        GlideEngine.loadImageOrText(imgUserHead, bean.getUserPhoto(), bean.getUserName());
        tvUserName.setText(bean.getUserName());
        tvDiscussTime.setText(bean.getCreateTime());
        // Hidden first, so a recycled view does not keep the quote of the entry it showed before.
        tvQuoteContent.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(bean.getQuoteDiscussContent())) {
            tvQuoteContent.setVisibility(View.VISIBLE);
            tvQuoteContent.setText("引用：" + bean.getQuoteDiscussContent());
        }
        // A new content adapter is built on every bind, and a null content list is shown as empty.
        SecAuditDiscussContentAdapter contentAdapter = new SecAuditDiscussContentAdapter(mContext,
                bean.getContentList() == null ? new ArrayList<>() : bean.getContentList());
        contentAdapter.setOnItemSelectListener(new SecAuditDiscussContentAdapter.OnItemSelectListener() {
            @Override
            public void onOpenFileClick(DiscussContentListBean discussContentListBean) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onOpenFileClick(discussContentListBean);
                }
            }
        });
        lvContent.setAdapter(contentAdapter);

        imgChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Passes the current choose state without changing it, so the mark changes
                    // only after the listener updates the bean and the list is redrawn.
                    onItemSelectListener.onCheckSendClick(v, layoutType, groupPosition, childPosition, bean, bean.isChoose());
                }
            }
        });
        tvDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // Reply, quote and delete report groupPosition but not childPosition, so for a
                    // reply the listener has to identify it by the bean.
                    onItemSelectListener.onAddDiscussClick(v, layoutType, groupPosition, bean);
                }
            }
        });
        tvQuote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onAddQuoteClick(v, layoutType, groupPosition, bean);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onDeleteDiscussClick(v, layoutType, groupPosition, bean);
                }
            }
        });
    }
}
