/*
 * Shows remind members as cells, optionally followed by an add cell: a placeholder entry whose
 * bizId is compared against "1111". Each way of supplying a list first strips every "1111" entry
 * from it, then appends at most one new placeholder, so the placeholder is last and single.
 * getView turns the placeholder into an add button and every other entry into a name, head image
 * and delete icon. Both buttons report to OnAddOrDeleteListener with itemId read back from the
 * view tag. The lists passed in are changed in place, not copied.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.RemindUserBean;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class RemindMemberAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor with the caller's own list.
     */
    private List<RemindUserBean> listMember = new ArrayList<>();
    Context context = null;
    /**
     * Stored in the tags of the add and delete icons and echoed back in both callbacks.
     */
    int itemId = 0;
    /**
     * When false, getView hides every delete icon. The constructor leaves it true whatever from
     * holds.
     */
    boolean isAdd = true;//是否需要+号
    /**
     * Only tested for emptiness, in the constructor.
     */
    String from = "";
    private OnAddOrDeleteListener onAddOrDeleteListener;

    public RemindMemberAdapter(int itemId, String from, List<RemindUserBean> listMember, Context c) {
        // Removing at i shifts later items down, so i-- checks the same index again. For example,
        // [A, 1111, 1111, B] becomes [A, 1111, B] and then [A, B].
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).getBizId().equals("1111")) {
                listMember.remove(i);
                i--;
            }
        }
        // An empty from means no add cell. Otherwise the placeholder built with "1111" goes at the
        // end.
        if (!StringUtil.isEmpty(from)) {//是否添加按钮
            listMember.add(new RemindUserBean("1", "1111", ""));
        }
        this.itemId = itemId;
        this.from = from;
        this.listMember = listMember;
        this.context = c;
    }

    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Always ends with exactly one placeholder and re-enables delete icons.
     */
    public void setDataList(List<RemindUserBean> listMember) {
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).getBizId().equals("1111")) {
                listMember.remove(i);
                i--;
            }
        }
        listMember.add(new RemindUserBean("1", "1111", ""));
        this.isAdd = true;
        this.listMember = listMember;
        notifyDataSetChanged();
    }

    /**
     * Both the placeholder and the delete icons follow isAdd. Passing false leaves a list with no
     * add cell and no delete icons.
     */
    public void setDataList(List<RemindUserBean> listMember, boolean isAdd) {
        for (int i = 0; i < listMember.size(); i++) {
            if (listMember.get(i).getBizId().equals("1111")) {
                listMember.remove(i);
                i--;
            }
        }
        if (isAdd) {
            listMember.add(new RemindUserBean("1", "1111", ""));
        }
        this.isAdd = isAdd;
        this.listMember = listMember;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the placeholder cell when one was appended.
        return listMember.size();
    }

    @Override
    public RemindUserBean getItem(int i) {
        return listMember.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        final MyViewHolder viewHolder;
        // Tags are set only when a cell is inflated, and recycled cells keep the itemId stored
        // then.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, parent, false);
            viewHolder = new MyViewHolder();
            viewHolder.img_delete = convertView.findViewById(R.id.img_delete);//删除图标
            viewHolder.img_delete.setTag(itemId);
            viewHolder.memberIcon = (ImageView) convertView.findViewById(R.id.group_member_icon);
            viewHolder.memberName = (TextView) convertView.findViewById(R.id.group_member_name);
            viewHolder.group_member_addicon = (ImageView) convertView.findViewById(R.id.group_member_addicon);
            viewHolder.group_member_addicon.setTag(itemId);
            viewHolder.tv_text_head = (TextView) convertView.findViewById(R.id.tv_text_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // Recycled cells may have been shown as the add cell or as a member. The buttons, the
        // cell's click listener and the icon images are reset before binding the new entry.
        viewHolder.img_delete.setVisibility(View.GONE);
        viewHolder.group_member_addicon.setVisibility(View.GONE);
        convertView.setOnClickListener(null);
        viewHolder.memberIcon.setBackgroundResource(0);
        viewHolder.memberIcon.setImageResource(0);
        viewHolder.memberIcon.setVisibility(View.VISIBLE);
        try {
            // Placeholder branch: only the add icon shows and the name is blank.
            if (listMember.get(pos).getBizId().equals("1111")) {
                viewHolder.group_member_addicon.setVisibility(View.VISIBLE);
                viewHolder.memberIcon.setVisibility(View.GONE);
                viewHolder.tv_text_head.setVisibility(View.GONE);
                viewHolder.group_member_addicon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddOrDeleteListener != null) {
                            // The tag holds the boxed itemId set at inflation, so the int cast
                            // matches it.
                            onAddOrDeleteListener.onAddMember((int) view.getTag());
                        }
                    }
                });
                viewHolder.memberName.setText("");
            } else {
                viewHolder.img_delete.setVisibility(View.VISIBLE);
                // Name order is bizName, then, for bizType "1" only, the name
                // UserUtils.queryNameById finds for bizId, else blank. For example, an empty
                // bizName with bizType "2" shows nothing.
                if (!TextUtils.isEmpty(listMember.get(pos).getBizName())) {
                    viewHolder.memberName.setText(listMember.get(pos).getBizName());
                } else {
                    if (TextUtils.isEmpty(listMember.get(pos).getBizName()) && !StringUtil.isEmpty(listMember.get(pos).getBizType()) && listMember.get(pos).getBizType().equals("1")) {
                        viewHolder.memberName.setText(!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos).getBizId())) ? UserUtils.queryNameById(listMember.get(pos).getBizId()) : "");
                    } else {
                        viewHolder.memberName.setText("");//名字为null
                    }
                }
                // Loads the entry's photo and passes the name just set on the cell, or "" when it
                // is blank.
                GlideEngine.loadImageOrText(viewHolder.memberIcon, listMember.get(pos).getPhoto(), !TextUtils.isEmpty(viewHolder.memberName.getText()) ? viewHolder.memberName.getText().toString() : "");
                // bizId is read from listMember when the icon is tapped, so it comes from whatever
                // list is current then.
                viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onDeleteMember(view, (int) view.getTag(), pos, listMember.get(pos).getBizId());
                        }
                    }
                });
            }
            // Applied after either branch so that isAdd false overrides the member branch's
            // visible delete icon.
            if (!isAdd) {
                viewHolder.img_delete.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Views found once per inflated cell and kept in the cell's tag.
     */
    private class MyViewHolder {
        private ImageView memberIcon;
        private TextView memberName;
        private TextView tv_text_head;
        private ImageView group_member_addicon;
        private ImageView img_delete;
    }

    /**
     * Callbacks for the add cell (itemId) and a member's delete icon (itemId, position and bizId).
     */
    public interface OnAddOrDeleteListener {
        void onAddMember(int itemId);

        void onDeleteMember(View view, int itemId, int position, String bizId);
    }
}
