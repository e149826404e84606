/*
 * Supplies the rows for a notice list. getView inflates item_notice_list only when no recycled row
 * is given, keeps its child views in a holder stored as the row's tag, and fills the row from the
 * MsgNoticeBean at that position: date, title, expiry text, content with tags removed, and the
 * creator's avatar and name. When flag is 1 it also shows an unread marker or a read-count
 * summary, depending on whether the current user created the notice. setDataList swaps the list
 * and the flag together and redraws. Row clicks go to the optional OnItemSelectListener with the
 * position and bean.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.obj.NoticeUserBean;
import io.dcloud.lvbao.function.entity.obj.MsgNoticeBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends BaseAdapter {
    List<MsgNoticeBean> dataList = new ArrayList<MsgNoticeBean>();
    private OnItemSelectListener onItemSelectListener;
    Context context = null;
    /**
     * Mode switch read by getView: only the value 1 enables the unread marker and the read-count
     * line, and any other value hides both.
     */
    int flag = 0;
    LinearLayoutManager manager = null;
    List<NoticeUserBean> noticeUserList = new ArrayList<>();

    public NoticeListAdapter(Context context, List<MsgNoticeBean> dataList, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * after the next notifyDataSetChanged.
     */
    public void setDataList(List<MsgNoticeBean> dataList, int flag) {
        this.dataList = dataList;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public MsgNoticeBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order and do not stay fixed to a
        // notice when the data changes.
        return i;
    }

    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups.
     */
    private class MyViewHolder {
        LinearLayout layout_view;
        TextView tv_notice_time,
                tv_title,
                tv_notice_status,
                tv_notice_read,
                tv_content,
                tv_create_name,
                tv_read_count;
        ImageView
                img_create_head;

        public MyViewHolder(View view) {
            layout_view = view.findViewById(R.id.layout_view);
            tv_notice_time = view.findViewById(R.id.tv_notice_time);
            tv_title = view.findViewById(R.id.tv_title);
            tv_notice_status = view.findViewById(R.id.tv_notice_status);
            tv_notice_read = view.findViewById(R.id.tv_notice_read);
            tv_content = view.findViewById(R.id.tv_content);
            img_create_head = view.findViewById(R.id.img_create_head);
            tv_create_name = view.findViewById(R.id.tv_create_name);
            tv_read_count = view.findViewById(R.id.tv_read_count);
        }

    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_notice_list, viewGroup, false);
            myViewHolder = new MyViewHolder(view);
            // The tag carries the holder, so the else branch can take it back when the same view
            // is handed in again.
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // Recycled rows keep the visibility state of their previous notice, so the optional views
        // are hidden first and shown again only when this bean's conditions hold.
        myViewHolder.tv_notice_read.setVisibility(View.INVISIBLE);
        myViewHolder.tv_content.setVisibility(View.GONE);
        MsgNoticeBean bean = dataList.get(pos);
        // The creation time string is parsed and then reformatted by DateUtil before display.
        myViewHolder.tv_notice_time.setText(DateUtil.getYMD(DateUtil.strTimeToTime(bean.getCreateTime(),3),1));
        myViewHolder.tv_title.setText(bean.getTitle());
        myViewHolder.tv_notice_status.setVisibility(View.VISIBLE);
        // A non-empty end time for which dateCompare(today, end) returns less than 1 is shown with
        // the expiry suffix. Anything else, including an empty end time, gets the long-term-valid
        // label.
        if (!StringUtil.isEmpty(bean.getEndTimeStr()) && DateUtil.dateCompare(DateUtil.strToDate(DateUtil.getData()), DateUtil.strToDate(bean.getEndTimeStr())) < 1) {
            myViewHolder.tv_notice_status.setText(bean.getEndTimeStr() + "过期");
        } else {
            myViewHolder.tv_notice_status.setText("长期有效");
        }

        // The unread marker needs flag 1, a non-empty bean flag other than "1", and a creator
        // different from the current user. The creator's own notices never show it.
        if (flag == 1 && !StringUtil.isEmpty(bean.getFlag()) && !bean.getFlag().equals("1") && !bean.getCreateUser().equals(H5Util.getCurUserId())) {
            myViewHolder.tv_notice_read.setVisibility(View.VISIBLE);
        }
        if(!StringUtil.isEmpty(bean.getContent())){
            myViewHolder.tv_content.setVisibility(View.VISIBLE);
            // Paragraph boundaries become line breaks before all other tags are stripped. For
            // example, "<p>a</p><p>b</p>" becomes "<p>a\nb</p>" and then "a\nb".
            myViewHolder.tv_content.setText(bean.getContent().trim().replaceAll("</p><p>", "\n").replaceAll("\\<[^>]*>", ""));
        }
        myViewHolder.tv_read_count.setVisibility(View.GONE);
        myViewHolder.img_create_head.setVisibility(View.VISIBLE);
        // When the creator name is empty, "**" is passed as the text to draw in place of a missing
        // image.
        GlideEngine.loadImageOrText(myViewHolder.img_create_head, bean.getCreateUserHeadImg(),
                StringUtil.isEmpty(bean.getCreateUserName()) ? "**" : bean.getCreateUserName()
                );

        myViewHolder.tv_create_name.setText(bean.getCreateUserName()+" | "+ bean.getNoticeTime());

        // Only the creator sees the count, and only when at least one person has read it. With 3
        // read and 2 unread, the text is "3/5" followed by the read label.
        if (flag == 1 && bean.getReadCount() > 0 && bean.getCreateUser().equals(H5Util.getCurUserId())) {
            myViewHolder.tv_read_count.setVisibility(View.VISIBLE);
            myViewHolder.tv_read_count.setText(bean.getReadCount() + "/" + (bean.getReadCount()+bean.getUnReadCount()) + " 人已读");
        }
        // A new listener is set on every bind, so a recycled row reports the pos and bean it was
        // last bound to.
        myViewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(v, pos, bean);
                }
            }
        });

        return view;
    }

    public interface OnItemSelectListener {
        void OnItemSelect(View view, int pos, MsgNoticeBean bean);

    }
}
