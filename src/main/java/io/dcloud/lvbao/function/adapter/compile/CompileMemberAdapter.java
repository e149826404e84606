/*
 * Binds ApprovalUserListBean members into the cells of an AdapterView. A member whose user id is
 * "1111" is drawn as an add button rather than as a person. getView reuses cells through
 * MyViewHolder and first resets every view it may toggle. It then shows either the add icon or the
 * member's name and avatar. Add and delete taps go to one OnUserAddListener with the row position,
 * the bean and posTag, so several adapters can share one listener. Tapping an avatar opens a chat
 * through TUIUtils, and setDataList swaps the whole list and redraws.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class CompileMemberAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount treats null as empty, but getItem and getView index
     * it directly.
     */
    private List<ApprovalUserListBean> listMember = new ArrayList<>();
    Context context = null;
    /**
     * When true, every member row shows its delete button; the add row never does.
     */
    boolean canUpdate = false;
    OnUserAddListener onUserAddListener = null;
    /**
     * Sent back unchanged in both listener callbacks. Only the constructor with a tag sets it;
     * otherwise it stays 0.
     */
    int posTag = 0;


    public CompileMemberAdapter(List<ApprovalUserListBean> listMember, Context context, boolean canUpdate) {
        this.listMember = listMember;
        this.context = context;
        this.canUpdate = canUpdate;
    }


    public CompileMemberAdapter(List<ApprovalUserListBean> listMember, Context context, boolean canUpdate, int tag) {
        this.listMember = listMember;
        this.context = context;
        this.canUpdate = canUpdate;
        this.posTag = tag;
    }


    public void setOnUserAddListener(OnUserAddListener listener) {
        this.onUserAddListener = listener;
    }

    public void setDataList(List<ApprovalUserListBean> listMember) {
        this.listMember = listMember;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return listMember == null ? 0 : listMember.size();
    }

    @Override
    public ApprovalUserListBean getItem(int i) {
        return listMember.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        MyViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, viewGroup, false);
            holder = new MyViewHolder();
            holder.img_delete = view.findViewById(R.id.img_delete);
            holder.memberIcon = view.findViewById(R.id.group_member_icon);
            holder.memberName = view.findViewById(R.id.group_member_name);
            holder.group_member_addicon = view.findViewById(R.id.group_member_addicon);
            holder.tv_text_head = view.findViewById(R.id.tv_text_head);
            holder.layout_status = view.findViewById(R.id.layout_status);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }

        final ApprovalUserListBean bean = listMember.get(pos);
        //重置View状态
        holder.img_delete.setVisibility(View.GONE);
        holder.group_member_addicon.setVisibility(View.GONE);
        holder.layout_status.setVisibility(View.GONE);
        view.setOnClickListener(null);
        // Both background and image are cleared so a recycled cell does not keep the previous
        // member's avatar.
        holder.memberIcon.setBackgroundResource(0);
        holder.memberIcon.setImageResource(0);
        holder.memberIcon.setVisibility(View.VISIBLE);

        //"1111" 表示添加成员的占位项
        if ("1111".equals(listMember.get(pos).getUserId())) {
            holder.group_member_addicon.setVisibility(View.VISIBLE);
            holder.memberIcon.setVisibility(View.GONE);
            holder.tv_text_head.setVisibility(View.GONE);
            holder.memberName.setText("");
            // Only the add icon gets this listener. pos and bean are captured at bind time, so the
            // callback reports the position the cell had when it was last bound.
            holder.group_member_addicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onUserAddListener != null) {
                        onUserAddListener.onAddUserClick(view, pos, bean, posTag);
                    }
                }
            });
        } else {

            if (canUpdate) {
                holder.img_delete.setVisibility(View.VISIBLE);
            }
            holder.memberName.setText(bean.getUserName());
            holder.memberIcon.setVisibility(View.VISIBLE);
            // Falls back to the photo field when userHead is empty. This writes into the bean
            // itself, so the list item keeps the photo as its head from then on.
            if (StringUtil.isEmpty(bean.getUserHead())) {
                bean.setUserHead(bean.getPhoto());
            }
            GlideEngine.loadImageOrText(holder.memberIcon, bean.getUserHead(), bean.getUserName());
        }

        // tv_text_head stays hidden for every row, whichever branch ran above.
        holder.tv_text_head.setVisibility(View.GONE);
        // This listener is set on every cell, but the button is visible only on member rows with
        // canUpdate true, so the add row cannot trigger it.
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUserAddListener != null) {
                    onUserAddListener.onDeleteUserClick(view, pos, bean, posTag);
                }
            }
        });

        // On the add row memberIcon is GONE, so this chat tap only reaches real members.
        holder.memberIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toChat(bean.getUserId(), bean.getUserName());
            }
        });


        return view;
    }

    //去私聊
    public void toChat(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }

    private class MyViewHolder {
        private ImageView memberIcon, group_member_addicon, img_delete;
        private TextView memberName, tv_text_head;
        private LinearLayout layout_status;
    }

    /**
     * Both callbacks get the tapped view, the bound position, the bean and posTag.
     */
    public interface OnUserAddListener {
        public abstract void onAddUserClick(View view, int pos, ApprovalUserListBean bean, int tag);

        public abstract void onDeleteUserClick(View view, int pos, ApprovalUserListBean bean, int tag);
    }

}
