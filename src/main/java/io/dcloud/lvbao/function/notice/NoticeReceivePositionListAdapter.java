/*
 * Shows position rows with a check icon and forwards taps to a listener without changing any row
 * itself. The listener receives the row's current choose flag; the fragment's listener flips that
 * flag and calls setData, and until then the icon stays as it was.
 */
package io.dcloud.lvbao.function.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;

import java.util.List;

/**
 * 通知岗位   adapter：
 */
public class NoticeReceivePositionListAdapter extends RecyclerView.Adapter<NoticeReceivePositionListAdapter.ViewHolder> {
    /**
     * Holds the very list the caller passes in, so clear() also empties the caller's list.
     */
    List<SysDictionaryBean> adviserList = null;
    Context context;
    private NoticeReceivePositionListAdapter.OnItemSelectListener onItemSelectListener;
    protected LayoutInflater mInflater;

    public NoticeReceivePositionListAdapter(List<SysDictionaryBean> adviserList, Context context) {
        this.adviserList = adviserList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(NoticeReceivePositionListAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Replaces the list reference and redraws every row; passing the same list again after
     * changing it is enough to refresh.
     */
    public void setData(List<SysDictionaryBean> adviserList) {
        this.adviserList = adviserList;
        notifyDataSetChanged();
    }

    @Override
    public NoticeReceivePositionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoticeReceivePositionListAdapter.ViewHolder(
            mInflater.inflate(R.layout.item_notice_receive_position, parent, false));
    }

    @Override
    public void onBindViewHolder(NoticeReceivePositionListAdapter.ViewHolder holder, final int position) {
        SysDictionaryBean listBean = adviserList.get(position);
        // The unchecked icon is set first because a recycled holder may still show a previous
        // row's check mark.
        holder.imgPosition.setImageResource(R.drawable.img_law_notcheck);
        if (listBean.isChoose()) {
            holder.imgPosition.setImageResource(R.drawable.img_law_check);
        }
        holder.tvPosition.setText(listBean.getDicValue());
        // The listener is rebuilt on each bind and captures this position and row; isChoose is
        // read at tap time, so the listener gets the row's state as it is then.
        holder.layoutPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnItemSelect(view, position, listBean, listBean.isChoose());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (adviserList != null) {
            return adviserList.size();
        } else {
            return 0;
        }
    }

    public void clear() {
        adviserList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPosition;
        TextView tvPosition;
        LinearLayout layoutPosition;

        ViewHolder(View view) {
            super(view);
            layoutPosition = view.findViewById(R.id.layout_position);
            imgPosition = view.findViewById(R.id.img_position);
            tvPosition = view.findViewById(R.id.tv_position);
        }
    }

    public interface OnItemSelectListener {
        /**
         * mSelect is the row's choose flag before the tap.
         */
        void OnItemSelect(View view, int position, SysDictionaryBean bean, boolean mSelect);
    }
}
