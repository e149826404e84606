/*
 * Shows a flattened list of group headers and selectable people. A row flagged as a team shows
 * only its name as a header. Every other row shows a check icon driven by isSelected, the user's
 * photo or a text avatar, and the user's name, and its tap is passed to the listener. The adapter
 * never changes the selection itself; the listener updates the bean and calls notifyItemChanged,
 * which rebinds the row with the new icon.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ReplyUserBean;

import java.util.ArrayList;
import java.util.List;

public class ReplyTeamUserAdapter extends RecyclerView.Adapter<ReplyTeamUserAdapter.MyViewHolder> {



    /**
     * Holds the list it was given by reference, so the owning screen can refill it and then call
     * setDataList or a notify method.
     */
    List<ReplyUserBean> dataList = new ArrayList<>();
    Context context = null;

    /**
     * 构造函数
     *
     * @param context
     * @param dataList
     */
    public ReplyTeamUserAdapter(Context context, List<ReplyUserBean> dataList) {
        // Passing the caller's list here lets later clear and add calls on that list reach the
        // adapter.
        this.dataList = dataList;
        this.context = context;
    }

    /**
     * 设置item点击事件
     */
    private OnItemSelectListener onItemSelectListener;

    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, ReplyUserBean replyUserBean);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * 设置适配器的list
     *
     * @param data
     */
    public void setDataList(List<ReplyUserBean> data) {
        // Replaces the list and redraws all rows; passing the list already held simply forces a
        // full refresh.
        this.dataList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so ids change when rows shift.
        return i;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final ReplyUserBean replyUserBean = dataList.get(position);
        // Both parts of the row are hidden first and one is shown again, so a recycled view never
        // shows a header and a person at once.
        holder.layout_content.setVisibility(View.GONE);
        holder.tv_team_name.setVisibility(View.GONE);
        // Header rows get no click listener, so tapping a group name selects nothing.
        if (replyUserBean.isTeam()) {
            holder.tv_team_name.setVisibility(View.VISIBLE);
            holder.tv_team_name.setText(replyUserBean.getName());
        } else {
            holder.layout_content.setVisibility(View.VISIBLE);
            // The unchecked icon is set first and replaced only when isSelected is true, so a null
            // flag draws as unchecked.
            holder.img_choose.setImageResource(R.drawable.img_law_notcheck);
            if (replyUserBean.getIsSelected() != null && replyUserBean.getIsSelected() == true) {
                holder.img_choose.setImageResource(R.drawable.img_law_check);
            }
            holder.tv_contact_name.setText(replyUserBean.getUserName());
            GlideEngine.loadImageOrText(context, holder.img_userhead, replyUserBean.getPhoto(), replyUserBean.getUserName());
            // The listener receives the position from this bind, which stays correct because the
            // owning screen refreshes rows through notify calls after each change.
            holder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(v, position, replyUserBean);
                    }
                }
            });
        }
    }

    /**
     * Views are found by id directly in the constructor rather than through ButterKnife.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_content;
        ImageView img_choose, img_userhead;
        TextView tv_contact_name, tv_team_name;

        public MyViewHolder(View view) {
            super(view);
            img_choose = (ImageView) view.findViewById(R.id.img_choose);
            img_userhead = (ImageView) view.findViewById(R.id.img_userhead);
            tv_contact_name = (TextView) view.findViewById(R.id.tv_contact_name);
            layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
            tv_team_name = (TextView) view.findViewById(R.id.tv_team_name);
        }
    }
}
