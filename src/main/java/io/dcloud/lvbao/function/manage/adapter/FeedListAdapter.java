/*
 * Binds a list of FeedBean entries to rows inflated from item_clue_feed, reusing each inflated row
 * through a ViewHolder kept in its tag. getView resets every toggled view and picks the body text
 * from the bean's content type. It shows a date header when the entry's format-3 date differs from
 * the previous entry's, and wires two click handlers. Clicks on the voice layout go to the
 * registered OnSelectClickListener through onAutoPlay, while the copy button puts the entry's
 * content on the clipboard. setDataList swaps the backing list and refreshes the views.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FeedBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class FeedListAdapter extends ArrayAdapter<FeedBean> {

    private Context context;
    private LayoutInflater mInflater;
    private List<FeedBean> dataList;

    public FeedListAdapter(Context context, int textViewResourceId,
                           List<FeedBean> list) {
        super(context, textViewResourceId, list);
        this.context = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    OnSelectClickListener onSelectClickListener = null;

    /**
     * ArrayAdapter keeps the list given to its constructor; getCount and getItem read dataList
     * instead, so after setDataList the row count and items follow the new list.
     */
    public int getCount() {
        return this.dataList.size();
    }

    public FeedBean getItem(int position) {
        return this.dataList.get(position);
    }

    public void setDataList(List<FeedBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_clue_feed, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        final FeedBean bean = dataList.get(position);

        // Rows are recycled, so each toggled view is reset before the checks below; without this a
        // reused row could keep another entry's header or voice layout.
        mHolder.tv_time.setVisibility(View.GONE);
        mHolder.tv_feed_content.setVisibility(View.VISIBLE);
        mHolder.layout_feed_auto.setVisibility(View.GONE);
        // Show the date header only for the first entry of each day
        if (position == 0
                || !DateUtil.strTimeToTime(dataList.get(position).getCreateTime(), 3).equals(DateUtil.strTimeToTime(dataList.get(position - 1).getCreateTime(), 3))) {
            // Position 0 never reads position - 1 because || stops at the first true test; with
            // format-3 dates A, A, B the headers show at positions 0 and 2.
            mHolder.tv_time.setVisibility(View.VISIBLE);
        }

        mHolder.tv_time.setText(DateUtil.strTimeToTime(bean.getCreateTime(), 3));
        mHolder.tv_send_time.setText(DateUtil.strTimeToTime(bean.getCreateTime(), 4));
        // The content type is compared with equals on the returned value, so each bean needs a
        // non-null type; types 1 and 6 show the plain content, as does any type not matched below.
        if (bean.getContentType().equals("1") || bean.getContentType().equals("6")) {
            mHolder.tv_feed_content.setText(bean.getContent());
        } else if (bean.getContentType().equals("2")) {
            // For type 2 the transcript replaces the text and is hidden when empty, while the
            // voice layout always shows the duration taken from getSeconds.
            if (StringUtil.isEmpty(bean.getVoiceText())) {
                mHolder.tv_feed_content.setVisibility(View.GONE);
            } else {
                mHolder.tv_feed_content.setVisibility(View.VISIBLE);
                mHolder.tv_feed_content.setText(bean.getVoiceText());
            }
            mHolder.layout_feed_auto.setVisibility(View.VISIBLE);
            mHolder.tv_time_count.setText(DateUtil.second2Time(bean.getSeconds()));
        } else if (bean.getContentType().equals("3")) {
            // Types 3 and 4 put the format-4 time in front of the content, falling back to a fixed
            // phrase when the content is empty.
            mHolder.tv_feed_content.setText(DateUtil.strTimeToTime(bean.getCreateTime(), 4) + (!StringUtil.isEmpty(bean.getContent()) ? bean.getContent() : "拨打了一次电话"));
        } else if (bean.getContentType().equals("4")) {
            mHolder.tv_feed_content.setText(DateUtil.strTimeToTime(bean.getCreateTime(), 4) + (!StringUtil.isEmpty(bean.getContent()) ? bean.getContent() : "操作了一次微信"));
        } else {
            mHolder.tv_feed_content.setText(bean.getContent());
        }
        mHolder.tv_username.setText(bean.getCreateUserName());
        GlideEngine.loadImageOrText(mHolder.img_user_head, bean.getHeadUrl(), bean.getCreateUserName());

        // The listener is set again on each bind and captures this row's position and bean, so a
        // recycled view reports the entry it now shows; the callback runs only when a listener is
        // set and ButtonUtils.isFastDoubleClick() returns true.
        mHolder.layout_feed_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null && ButtonUtils.isFastDoubleClick()) {
                    onSelectClickListener.onAutoPlay(position, bean);
                }

            }
        });

        mHolder.tv_copy_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies getContent even for voice entries, whose shown text comes from
                // getVoiceText.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(bean.getContent());
                ToastUtil.toastLongMessage("复制成功！");
            }
        });
        return convertView;

    }

    /**
     * Looks up each child once per inflated row, so rebinding a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView tv_time, tv_time_count, tv_feed_content, tv_username, tv_send_time, tv_copy_content;
        ImageView img_feed, img_user_head, img_feed_auto;
        LinearLayout layout_feed_auto, layout_feed_view;

        ViewHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            layout_feed_view = (LinearLayout) view.findViewById(R.id.layout_feed_view);
            tv_feed_content = view.findViewById(R.id.tv_feed_content);
            tv_copy_content = view.findViewById(R.id.tv_copy_content);
            layout_feed_auto = view.findViewById(R.id.layout_feed_auto);
            img_feed_auto = view.findViewById(R.id.img_feed_auto);
            tv_time_count = view.findViewById(R.id.tv_time_count);
            img_feed = view.findViewById(R.id.img_feed);
            img_user_head = view.findViewById(R.id.img_user_head);
            tv_username = view.findViewById(R.id.tv_username);
            tv_send_time = view.findViewById(R.id.tv_send_time);

        }
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, FeedBean bean);

        void onAutoPlay(int position, FeedBean bean);
    }
}
