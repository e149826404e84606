/*
 * Shows meeting rooms as rows of item_meetroom_list, with name, capacity plus a "人" suffix,
 * address and facilities, and "--" for any empty value. A row's highlight and check image follow
 * the bean's isChoose flag. A status label appears when isMeetingStatus is false. The adapter
 * never changes selection itself: a tap on the row content hands position, bean and current
 * isChoose to the registered OnSelectListener, which must update the bean and refresh the adapter
 * for the highlight to move. The list is kept by reference, so setData and clear act on the
 * caller's own list object.
 */
package io.dcloud.lvbao.function.meet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.MeetRoomBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class MeetRoomListAdapter extends RecyclerView.Adapter<MeetRoomListAdapter.ViewHolder> {
    Context mContext;
    List<MeetRoomBean> dataList;
    LayoutInflater mInflater;
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Swaps the backing list reference and redraws every row, with no diffing of old and new
     * contents.
     */
    public void setData(List<MeetRoomBean> tempList) {
        dataList = tempList;
        notifyDataSetChanged();
    }

    public MeetRoomListAdapter(List<MeetRoomBean> datarp, Context appContext) {
        dataList = datarp;
        mContext = appContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MeetRoomListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MeetRoomListAdapter.ViewHolder(mInflater.inflate(R.layout.item_meetroom_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MeetRoomListAdapter.ViewHolder holder, final int position) {
        // position and dataBean are captured final so the click listener below reports the item
        // that was bound to this holder.
        final MeetRoomBean dataBean = dataList.get(position);

        // Holders are recycled, so the check image is reset first and only the chosen branch turns
        // it back on; INVISIBLE keeps its space so row layout does not shift.
        holder.imgChooseTrue.setVisibility(View.INVISIBLE);

        // Hidden by default so a recycled holder does not keep the label from a previously bound
        // room.
        holder.tvStatus.setVisibility(View.GONE);
        if (!dataBean.isMeetingStatus()) {
            //=======》会议状态
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The text comes from the shared static ConstantUtils.meetingRoomReservationRemark, so
            // every such row shows the same text, with the literal fallback used when it is empty.
            holder.tvStatus.setText(StringUtil.isEmpty(ConstantUtils.meetingRoomReservationRemark) ? "已禁用" : ConstantUtils.meetingRoomReservationRemark);
        }
        // Both branches set a background, so a recycled row never keeps the highlight of an
        // earlier chosen item.
        if (dataBean.isChoose()) {
            holder.layoutContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_main_trans));
            holder.imgChooseTrue.setVisibility(View.VISIBLE);
        } else {
            holder.layoutContent.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        holder.tvMeetName.setText(dataBean.getMeetingName());
        // For example capacity "20" is shown as "20人", and an empty capacity as "--".
        holder.tvMeetPerson.setText(StringUtil.isEmpty(dataBean.getCapacity()) ? "--" : dataBean.getCapacity() + "人");
        holder.tvMeetAddress.setText(StringUtil.isEmpty(dataBean.getMeetingAddress()) ? "--" : dataBean.getMeetingAddress());
        holder.tvMeetOfficesupplies.setText(StringUtil.isEmpty(dataBean.getFacilitiesName()) ? "--" : dataBean.getFacilitiesName());
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until setOnSelectListener has been called.
                if (onSelectListener != null) {
                    onSelectListener.onSelectListener(position, dataBean, dataBean.isChoose());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return dataList != null ? dataList.size() : 0;
    }



    /**
     * Empties the list object that the adapter shares with its caller, so the caller's list is
     * emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once per inflated item so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutView;
        LinearLayout layoutContent;
        TextView tvMeetName;
        TextView tvStatus;
        TextView tvMeetPerson;
        TextView tvMeetAddress;
        TextView tvMeetOfficesupplies;
        ImageView imgChooseTrue;

        ViewHolder(View itemView) {
            super(itemView);
            layoutView = (LinearLayout) itemView.findViewById(R.id.layout_view);
            layoutContent = (LinearLayout) itemView.findViewById(R.id.layout_content);
            tvMeetName = (TextView) itemView.findViewById(R.id.tv_meet_name);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvMeetPerson = (TextView) itemView.findViewById(R.id.tv_meet_person);
            tvMeetAddress = (TextView) itemView.findViewById(R.id.tv_meet_address);
            tvMeetOfficesupplies = (TextView) itemView.findViewById(R.id.tv_meet_officesupplies);
            imgChooseTrue = (ImageView) itemView.findViewById(R.id.img_choose_true);
        }

    }

    public interface OnSelectListener {
        /**
         * isChoose is the bean's isChoose value at the moment of the click.
         */
        void onSelectListener(int position, MeetRoomBean dataBean, boolean isChoose);
    }

}
