/*
 * Fills a RecyclerView with one row per meeting room for a single day, showing the room's details,
 * a timeline of its bookings and a grid of time labels. Callers pass the room list and the display
 * window through setData. The window's start hour, end hour and step are kept in fields and read
 * by every later bind. Each bind fills the row's text and photo at once, then posts one block per
 * booking; once the timeline strip has been measured, that block adds a coloured bar scaled to the
 * window. A click on a row goes to the listener set through setOnSelectListener.
 */
package io.dcloud.lvbao.function.meet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.function.entity.obj.MeetSetTimeBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议室列表-按天
 */
public class MeetDayAdapter extends RecyclerView.Adapter<MeetDayAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so clear() empties the caller's own list; getItemCount treats
     * null as no rows.
     */
    List<MeetRoomBean> dataList;
    Context mContext;
    LayoutInflater mInflater;
    /**
     * Whole hours that bound the displayed window, set only through setData; setHour is the width
     * of one grid cell in hours.
     */
    int setStartTime;
    int setEndTime;
    double setHour;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private OnSelectListener onSelectListener;

    /**
     * Leaves the window fields at zero, so setData is what gives the timeline and grid their
     * scale.
     */
    public MeetDayAdapter(List<MeetRoomBean> dataList, Context mContext) {
        this.dataList = dataList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the rows and the window together and redraws every row, because every bar and label
     * depends on all four values.
     */
    public void setData(List<MeetRoomBean> dataList, int setStartTime, int setEndTime, double setHour) {
        this.dataList = dataList;
        this.setStartTime = setStartTime;
        this.setEndTime = setEndTime;
        this.setHour = setHour;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MeetDayAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params while
        // RecyclerView does the attaching.
        return new MeetDayAdapter.ViewHolder(mInflater.inflate(R.layout.item_meetday_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetDayAdapter.ViewHolder holder, int position) {
        MeetRoomBean dataBean = dataList.get(position);

        // Holders are recycled, so the status and photo views are hidden first and shown again
        // only when this room needs them.
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvMeetName.setText(dataBean.getMeetingName());
        holder.tvMeetPerson.setText(StringUtil.isEmpty(dataBean.getCapacity()) ? "--" : dataBean.getCapacity() + "人");
        holder.tvMeetAddress.setText(StringUtil.isEmpty(dataBean.getMeetingAddress()) ? "--" : dataBean.getMeetingAddress());
        holder.tvMeetOfficesupplies.setText(StringUtil.isEmpty(dataBean.getFacilitiesName()) ? "--" : dataBean.getFacilitiesName());
        holder.layoutMeetImg.setVisibility(View.GONE);
        // Any exception during the bind is printed and swallowed, so the row can stay partly
        // filled.
        try {
            if (!StringUtil.isEmpty(dataBean.getPhoto())) {
                holder.layoutMeetImg.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(dataBean.getPhoto())
                        .error(R.drawable.img_imgphoto)
                        .transform(new RoundedCorners(10))
                        .into(holder.imgMeet);
            }
            // A room whose meetingStatus is false shows the shared remark, or "已禁用" when that
            // remark is empty.
            if (!dataBean.isMeetingStatus()) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText(StringUtil.isEmpty(ConstantUtils.meetingRoomReservationRemark) ? "已禁用" : ConstantUtils.meetingRoomReservationRemark);
            }

            // Each bind tags the row anew, so a block posted by an earlier bind of this recycled
            // holder finds another tag and draws nothing.
            Object bindToken = new Object();
            holder.layoutFlow.setTag(bindToken);
            holder.layoutFlow.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(dataBean.getMeetingAppointmentRecordList())) {
                holder.layoutFlow.setVisibility(View.VISIBLE);
                holder.layoutFlow.removeAllViews();//解决每次刷新都是最新的
                // Window length in minutes; a window from 8 to 18 gives 600.
                int allTimeMin = (setEndTime - setStartTime) * 60;
                for (int i = 0; i < dataBean.getMeetingAppointmentRecordList().size(); i++) {
                    // These values are compared against setStartTime * 60, so they are used as
                    // minutes from midnight.
                    int iStartHour = DateUtil.getMin(dataBean.getMeetingAppointmentRecordList().get(i).getMeetingAppointStartHour());
                    int iEndHour = DateUtil.getMin(dataBean.getMeetingAppointmentRecordList().get(i).getMeetingAppointEndHour());
                    // 限制在显示的时间范围内
                    int startMin = (iStartHour >= setStartTime * 60) ? iStartHour : setStartTime * 60;
                    int endMin = (iEndHour <= setEndTime * 60) ? iEndHour : setEndTime * 60;

                    // With a window from 8 to 18, a booking from 540 to 630 keeps both ends and
                    // gets timeMin 90, which is 15% of the 600-minute window.
                    int timeMin = endMin - startMin;
                    // Copies into effectively final locals so that the posted block can capture
                    // them.
                    int finalStartMin = startMin;
                    int finalI = i;
                    // Posting defers drawing until the strip has been laid out, so that getWidth
                    // and getHeight are no longer zero.
                    holder.layoutFlow.post(new Runnable() {

                        @Override
                        public void run() {
                            if (holder.layoutFlow.getTag() != bindToken) {
                                return;
                            }
                            int width = holder.layoutFlow.getWidth();
                            int height = holder.layoutFlow.getHeight();

                            // The bar's width is timeMin / allTimeMin of the strip, and its left
                            // margin is its start offset / allTimeMin of the strip; the float
                            // factors keep integer division from turning these ratios into 0. In
                            // the 1000 px example it ends up about 150 px wide and 99 px in after
                            // truncation.
                            TextView view = new TextView(mContext);

                            // Bookings flagged "1" for the current user get a colour of their own;
                            // all other bookings share a second colour.
                            if (dataBean.getMeetingAppointmentRecordList().get(finalI).getIsMe().equals("1")) {//是我的设置颜色
                                view.setBackgroundColor(mContext.getResources().getColor(R.color.main_DCEAEA, null));
                            } else {
                                view.setBackgroundColor(mContext.getResources().getColor(R.color.main_F4E8DE, null));
                            }
                            //设置控件的宽高
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * (timeMin * 1.0001f / (allTimeMin * 1.0001f))), height);
                            // 设置控件的位置
                            params.setMargins((int) ((width * ((finalStartMin - setStartTime * 60) / (allTimeMin * 1.0001f)))), 0, 0, 0);
                            // The bar spans the strip's full height, and bars are only ever added
                            // on top of each other in booking order.
                            view.setLayoutParams(params);
                            holder.layoutFlow.addView(view);
                        }
                    });
                }
            }

            //只显示表格
            try {
                holder.ryTable.setVisibility(View.VISIBLE);
                // One column per step: a window from 8 to 18 with a step of 0.5 gives 20 columns.
                holder.ryTable.setLayoutManager(new GridLayoutManager(mContext, (int) ((setEndTime - setStartTime) / setHour)));
                List<MeetSetTimeBean> dataList = new ArrayList<>();
                // One cell is added per grid step of the window. Cell i is labelled setStartTime
                // + i * setHour with the trailing zero removed, so with a step of 0.5 the labels
                // are "8", "8.5", "9"…
                for (int i = 0; i < (int) ((setEndTime - setStartTime) / setHour); i++) {
                    dataList.add(new MeetSetTimeBean(StringUtil.removeLastZero("" + (setStartTime + i * setHour))));
                }
                MeetTimeSetAdapter adapter = new MeetTimeSetAdapter(dataList, mContext);
                holder.ryTable.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The cells label only the start of each step, so the closing hour of the window is
            // shown here.
            holder.tvTime.setText("" + setEndTime);

            // The listener receives the position and bean captured at this bind; nothing happens
            // when no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectListener != null) {
                        onSelectListener.onSelectListener(position, dataBean);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // Empties the list the adapter was given and redraws, which leaves no rows.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the child views of item_meetday_list once per inflated row, so binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutView, layoutTable;
        TextView tvMeetName, tvStatus, tvMeetPerson, tvMeetAddress, tvMeetOfficesupplies, tvTime;
        RecyclerView ryTable;
        ImageView imgMeet;
        LinearLayout layoutMeetImg;
        FrameLayout layoutFlow;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutView = (LinearLayout) itemView.findViewById(R.id.layout_view);
            tvMeetName = (TextView) itemView.findViewById(R.id.tv_meet_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvMeetPerson = (TextView) itemView.findViewById(R.id.tv_meet_person);
            tvMeetAddress = (TextView) itemView.findViewById(R.id.tv_meet_address);
            tvMeetOfficesupplies = (TextView) itemView.findViewById(R.id.tv_meet_officesupplies);
            imgMeet = (ImageView) itemView.findViewById(R.id.img_meet);
            layoutMeetImg = (LinearLayout) itemView.findViewById(R.id.layout_meet_img);
            layoutTable = (LinearLayout) itemView.findViewById(R.id.layout_table);
            ryTable = (RecyclerView) itemView.findViewById(R.id.ry_table);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            layoutFlow = itemView.findViewById(R.id.layout_flow);
        }
    }

    /**
     * 点击
     */
    public interface OnSelectListener {
        /**
         * Called with the clicked row's position and its room bean.
         */
        void onSelectListener(int position, MeetRoomBean dataBean);
    }
}
