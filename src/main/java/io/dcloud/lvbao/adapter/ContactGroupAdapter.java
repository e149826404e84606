/*
 * Renders a flat list of GroupListBean rows, each either a team or a person, in one RecyclerView
 * layout, indenting each row by its groupClass and collapsing rows whose isShow is false. Team
 * rows show an expand arrow and, when chooseTeam is on, a three-state selection icon; person rows
 * show a tick whose look depends on delete mode. Clicks only report the row's current state to
 * OnSelectChangedListener; apart from clearing selection flags in single-select delete mode the
 * adapter never edits the beans, so the display changes only after a setDataSource call or another
 * notify.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.GroupListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 通讯录适配器
 */
public class ContactGroupAdapter extends RecyclerView.Adapter<ContactGroupAdapter.ViewHolder> {

    /**
     * Replaced wholesale by each constructor and setDataSource; it may be null, in which case
     * getItemCount reports no rows.
     */
    protected List<GroupListBean> mData = new ArrayList<>();
    protected LayoutInflater mInflater;
    private OnSelectChangedListener mOnSelectChangedListener;
    Context context = null;
    boolean isOnlyOne = false;
    /**
     * Only the three-argument setDataSource changes this flag; the other setters keep its last
     * value.
     */
    boolean deleteFlag = false;//删除模式：只有可删除的人员可点击
    /**
     * Set only by the four-argument constructor; when false the team choose icon is still given
     * its image but stays GONE.
     */
    boolean chooseTeam = false;

    public ContactGroupAdapter(Context context, List<GroupListBean> dataList,boolean isOnlyOne) {
        this.mData = dataList;
        this.context = context;
        this.isOnlyOne = isOnlyOne;
        this.mInflater = LayoutInflater.from(context);
    }

    public ContactGroupAdapter(Context context, List<GroupListBean> dataList,boolean chooseTeam,boolean isOnlyOne) {
        this.mData = dataList;
        this.context = context;
        this.chooseTeam = chooseTeam;
        this.isOnlyOne = isOnlyOne;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.mOnSelectChangedListener = listener;
    }

    public void setDataSource(List<GroupListBean> dataList) {
        this.mData = dataList;
        notifyDataSetChanged();
    }

    /**
     * Swaps the list but rebinds only the row at position, so the new list must match the old one
     * at every other index or those rows keep stale content.
     */
    public void setDataSource(List<GroupListBean> dataList,int position) {
        this.mData = dataList;
        notifyItemChanged(position);
    }

    public void setDataSource(List<GroupListBean> dataList,boolean delete) {
        this.mData = dataList;
        this.deleteFlag = delete;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_contact_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final GroupListBean contactBean = mData.get(position);
        // Holders are recycled, so both optional icons are reset to GONE before each bind and only
        // team rows turn them back on.
        holder.img_child_icon.setVisibility(View.GONE);
        //选择所有群组
        holder.img_group_choose.setVisibility(View.GONE);
        if (contactBean.isShow()) {
            // Indent grows with depth: a groupClass of 2 gives a left padding of 100 pixels, while
            // the top padding copies the header image's own.
            holder.layout_contact.setVisibility(View.VISIBLE);
            //设置对齐
            holder.layout_contact_child.setPadding(contactBean.getGroupClass() * 50, holder.img_header.getPaddingTop(), 0, 0);
        } else {
            // Returning here skips all other binding and leaves the previous click listeners on
            // the holder, but the whole row layout is GONE.
            holder.layout_contact.setVisibility(View.GONE);
            return;
        }

        if (contactBean.isTeam()) {
            //设置群组姓名
            holder.tv_contact_name.setText(contactBean.getTeamName());
            holder.img_header.setImageResource(R.drawable.img_contact_team);
            holder.img_check.setVisibility(View.GONE);
            holder.img_child_icon.setVisibility(View.VISIBLE);
            // Downward arrow marks an expanded team, right arrow a collapsed one; the state comes
            // from the bean, not from clicks here.
            if (contactBean.isExpanded()){
                holder.img_child_icon.setImageResource(R.drawable.img_bottom_icon);
            }else{
                holder.img_child_icon.setImageResource(R.drawable.img_right_icon);
            }
            if (chooseTeam){
                holder.img_group_choose.setVisibility(View.VISIBLE);
            }

            // Three states: teamSelected with isAll gives the full tick, teamSelected without
            // isAll the partial tick, otherwise the empty box.
            if (contactBean.isTeamSelected()){
                if (contactBean.isAll()){
                    //全选
                    holder.img_group_choose.setImageResource(R.drawable.img_law_check);
                }else{
                    //没有全选，半选
                    holder.img_group_choose.setImageResource(R.drawable.img_law_notall_check);
                }
            }else{
                //未选中
                holder.img_group_choose.setImageResource(R.drawable.img_law_notcheck);
            }

            // Passes the bean's current isTeamSelected and isAll values unchanged; toggling them
            // is left to the listener.
            holder.img_group_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSelectChangedListener != null) {
                        mOnSelectChangedListener.onSelectAllGroupItem(
                                position, contactBean.getTeamId(), contactBean.getTeamName(),contactBean.getFatherTeamId(),contactBean.getGroupClass(),contactBean.isTeamSelected(),contactBean.isAll());
                    }
                }
            });
        } else {
            //设置名字
            holder.tv_contact_name.setText(!StringUtil.isEmpty(contactBean.getNickName()) ? contactBean.getNickName() : contactBean.getUserName());

            // INVISIBLE rather than GONE keeps the tick's space so names line up; it becomes
            // VISIBLE only for selected persons.
            holder.img_check.setVisibility(View.INVISIBLE);
            holder.img_child_icon.setVisibility(View.GONE);
            // In delete mode a selected person who can be deleted shows the normal tick and one
            // who cannot shows the old-selection tick; outside delete mode every selected person
            // gets the normal tick.
            if (contactBean.isSelected()) {
                if (deleteFlag) {
                    //删除模式下，不可删除的人员显示旧的选中状态
                    if (contactBean.isDelete()) {
                        holder.img_check.setImageResource(R.drawable.img_choose_true);
                    } else {
                        holder.img_check.setImageResource(R.drawable.img_choose_oldtrue);
                    }
                } else {
                    holder.img_check.setImageResource(R.drawable.img_choose_true);
                }
                holder.img_check.setVisibility(View.VISIBLE);
            } else {
                holder.img_check.setImageResource(R.drawable.img_choose_false);
            }

            holder.img_header.setVisibility(View.VISIBLE);
            holder.tv_text_head.setVisibility(View.GONE);
            // The fallback text is whatever the name view now shows, nickname first and user name
            // otherwise, or an empty string when that text is empty.
            GlideEngine.loadImageOrText(holder.img_header, contactBean.getPhoto(), TextUtils.isEmpty(holder.tv_contact_name.getText()) ? "" : holder.tv_contact_name.getText().toString());

        }

        holder.layout_contact_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectChangedListener == null) return;
                // Team clicks pass the current isExpanded value; the adapter neither flips it nor
                // shows or hides child rows itself.
                if (contactBean.isTeam()) {
                    mOnSelectChangedListener.onSelectGroupItem(position, contactBean.getTeamId(), contactBean.getTeamName(),contactBean.getFatherTeamId(),contactBean.getGroupClass(),contactBean.isExpanded());
                } else {
                    // In delete mode clicks on persons whose isDelete is false are ignored, so
                    // only removable people react.
                    if (deleteFlag){//删除
                        if (contactBean.isDelete()){
                            // Single-select here clears the selected flag on every bean in mData
                            // before the callback; while mData is still the list this row was
                            // bound from, that includes contactBean, so the selected value passed
                            // is then false.
                            if (isOnlyOne) {
                                for (Iterator iterator = mData.iterator(); iterator.hasNext(); ) {
                                    GroupListBean bean = (GroupListBean) iterator.next();
                                    bean.setSelected(false);
                                }
                            }
                            mOnSelectChangedListener.onSelectPersonItem(position, contactBean, contactBean.getFatherTeamId(), contactBean.getUserId(),contactBean.getUserName(),contactBean.getPhoto(),contactBean.getPhone(), contactBean.isSelected(),isOnlyOne);
                        }
                    }else{
                        // Outside delete mode nothing is cleared, even when isOnlyOne is true; the
                        // listener receives isOnlyOne and the current selected value.
                        mOnSelectChangedListener.onSelectPersonItem(position, contactBean, contactBean.getFatherTeamId(), contactBean.getUserId(), contactBean.getUserName(),contactBean.getPhoto(),contactBean.getPhone(),contactBean.isSelected(),isOnlyOne);
                    }
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_contact,layout_contact_child;
        FrameLayout layout_header;
        ImageView img_check;
        ImageView img_header;
        TextView tv_text_head;
        TextView tv_contact_name;
        ImageView img_child_icon;
        ImageView img_group_choose;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_contact = (LinearLayout) itemView.findViewById(R.id.layout_contact);
            layout_contact_child = (LinearLayout) itemView.findViewById(R.id.layout_contact_child);
            layout_header = (FrameLayout) itemView.findViewById(R.id.layout_header);
            img_check = (ImageView) itemView.findViewById(R.id.img_check);
            img_header = (ImageView) itemView.findViewById(R.id.img_header);
            tv_text_head = (TextView) itemView.findViewById(R.id.tv_text_head);
            tv_contact_name = (TextView) itemView.findViewById(R.id.tv_contact_name);
            img_child_icon = (ImageView) itemView.findViewById(R.id.img_child_icon);
            img_group_choose = (ImageView) itemView.findViewById(R.id.img_group_choose);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Three callbacks, one per click target: team row body, team choose icon and person row body;
     * each carries the row position and the bean's values at click time.
     */
    public interface OnSelectChangedListener {
        void onSelectGroupItem(int position, String id, String name, String parentId,int groupClass,boolean isExpanded);

        void onSelectAllGroupItem(int position, String id, String name, String parentId,int groupClass,boolean isSelected,boolean isAll);

        void onSelectPersonItem(int position, GroupListBean bean,String parentId,String id,String name, String photo,String phone, boolean isSelected, boolean isOnlyOne);
    }
}
