/*
 * Shows a list of TimerBean items in a RecyclerView, where each item is either a date heading or a
 * timer entry. A timer entry shows its duration as HH:MM, its text, an optional selection check
 * image and a swipe-revealed delete button. The caller replaces the list through setData, which
 * can also switch selection mode, and receives taps through OnSelectClickListener. Every row uses
 * the same layout, so onBindViewHolder resets visibility on each bind and then shows either the
 * heading view or the content view.
 */
package io.dcloud.lvbao.function.timer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.timer.TimerBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class TimerListAdapter extends RecyclerView.Adapter<TimerListAdapter.ViewHolder> {
    /**
     * Holds the list object the caller passed in, not a copy, so clear() also empties the caller's
     * list.
     */
    private List<TimerBean> dataList;
    protected LayoutInflater mInflater;
    /**
     * May stay null; both click paths check for null before calling it.
     */
    public OnSelectClickListener onSelectClickListener = null;
    Context mContext;
    /**
     * When true, content rows show a check image reflecting each bean's isChoose state.
     */
    boolean doMore = false;

    public TimerListAdapter(Context context, List<TimerBean> data) {
        this.dataList = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Leaves doMore unchanged; use the two-argument form to switch selection mode.
     */
    public void setData(List<TimerBean> data) {
        this.dataList = data;
        // Rebinds every visible row, since no narrower change is reported.
        notifyDataSetChanged();
    }

    public void setData(List<TimerBean> data, boolean isDoMore) {
        this.dataList = data;
        this.doMore = isDoMore;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_timer_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TimerBean timerBean = dataList.get(position);
        // Rows are recycled, so the content-row defaults are restored first; otherwise a holder
        // last used for a heading would keep its content hidden.
        holder.tvTimerDate.setVisibility(View.GONE);
        holder.layoutContentView.setVisibility(View.VISIBLE);
        holder.imgChoose.setVisibility(View.GONE);

        if(timerBean.isTitle()){
            holder.layoutContentView.setVisibility(View.GONE);
            holder.tvTimerDate.setVisibility(View.VISIBLE);

            // Heading rows show only the getStartY text; the duration, checkbox and click wiring
            // below are skipped.
            holder.tvTimerDate.setText(timerBean.getStartY());
        }else{
            if (doMore) {
                holder.imgChoose.setVisibility(View.VISIBLE);
                holder.imgChoose.setImageResource(timerBean.isChoose() ? R.drawable.check_true : R.drawable.check_false);
            }
            // Hours and minutes are each padded to two digits: 0 h 5 min gives "00:05" and 12 h 30
            // min gives "12:30"; values above 99 are printed in full.
            String sHour = "00:";
            String sMinute = "00";
            if (timerBean.getValidHour() != 0) {
                sHour = timerBean.getValidHour() > 9 ? timerBean.getValidHour() + ":" : "0" + timerBean.getValidHour() + ":";
            }
            if (timerBean.getValidMinute() != 0) {
                sMinute = timerBean.getValidMinute() > 9 ? timerBean.getValidMinute() + "" : "0" + timerBean.getValidMinute();
            }
            holder.tvTimerTime.setText(sHour + sMinute);
            // An empty content string is passed as null, which leaves the text view blank.
            holder.tvTimerDes.setText(StringUtil.isEmpty(timerBean.getContent()) ? null : timerBean.getContent());
            // Closes any swipe menu left open on this holder from a previous item.
            holder.swipeMenuLayout.smoothClose();
            // A new listener is set on each bind, capturing this bind's position and bean and
            // replacing the one from the holder's previous item.
            holder.btnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.swipeMenuLayout.smoothClose();
                    if (TimerListAdapter.this.onSelectClickListener != null) {
                        // Passes the bean's log id so the caller can delete the record without
                        // looking it up.
                        TimerListAdapter.this.onSelectClickListener.onDelectClick(position, timerBean, timerBean.getLogId());
                    }
                }
            });
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean's current isChoose value without toggling it, so the caller
                    // must update the bean and refresh the list to change the check image.
                    if (TimerListAdapter.this.onSelectClickListener != null)
                        TimerListAdapter.this.onSelectClickListener.onSelectClickListener(position, timerBean, timerBean.isChoose());
                }
            });
        }

    }

    /**
     * Callbacks for content rows only: one for a tap on the row body and one for a tap on the
     * revealed delete button.
     */
    public interface OnSelectClickListener{
        void onSelectClickListener(int position, TimerBean timerBean, boolean choose);

        void onDelectClick(int position, TimerBean timerBean, String logId);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so passing null to the constructor or setData shows an empty
        // list.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Requires a non-null list, and it empties the very list object the caller supplied.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.btn_del)
        Button btnDel;
        @BindView(R.id.swipe_view)
        SwipeMenuLayout swipeMenuLayout;
        @BindView(R.id.img_timer_type)
        ImageView imgTimerType;
        @BindView(R.id.tv_timer_time)
        TextView tvTimerTime;
        @BindView(R.id.tv_timer_des)
        TextView tvTimerDes;
        @BindView(R.id.tv_timer_date)
        TextView tvTimerDate;
        @BindView(R.id.layout_content_View)
        LinearLayout layoutContentView;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from this row's view.
            ButterKnife.bind(this, view);
        }
    }
}
