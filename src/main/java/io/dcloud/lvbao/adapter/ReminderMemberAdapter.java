/*
 * Draws a tree of teams and members for picking people. Each GroupListBean row is either a team,
 * with an expand arrow and a three-state choose box, or a user, with an avatar and a check. Rows
 * whose isShow is false collapse to nothing. Apart from clearing every selection on one path, the
 * adapter changes no state itself: it reports taps through OnSelectChangedListener and relies on
 * the caller to update the beans and call setDataSource. isOnlyOne switches between a single check
 * and choose boxes, deleteFlag limits which selected users respond, and pageFlag turns on a
 * familiar toggle.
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
import java.util.List;

public class ReminderMemberAdapter extends RecyclerView.Adapter<ReminderMemberAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    protected List<GroupListBean> mData = new ArrayList<>();
    Context context = null;
    /**
     * Single-pick mode: the per-row choose box stays hidden and the plain check mark is used
     * instead.
     */
    boolean isOnlyOne = false;
    /**
     * When true, a selected user whose isDelete is false gets the alternate checked drawables, and
     * a tap on its row does nothing.
     */
    boolean deleteFlag = false;
    /**
     * Page name; "journal" and "logCopy" show the familiar toggle on user rows.
     */
    String pageFlag = null;

    public ReminderMemberAdapter(Context context_, String pageFlag, List<GroupListBean> data_, boolean isOnlyOne) {
        // The list is held by reference, so the listener can edit these beans and then call
        // setDataSource to redraw.
        this.mData = data_;
        this.pageFlag = pageFlag;
        this.context = context_;
        this.isOnlyOne = isOnlyOne;
        // The inflater is built once from the passed context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    private OnSelectChangedListener mOnSelectChangedListener;

    public void setOnSelectChangedListener(OnSelectChangedListener l) {
        this.mOnSelectChangedListener = l;
    }

    public void setDataSource(List<GroupListBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Same as setDataSource(data) but also sets deleteFlag; the one-argument form leaves
     * deleteFlag unchanged.
     */
    public void setDataSource(List<GroupListBean> data, boolean isDelete) {
        this.mData = data;
        this.deleteFlag = isDelete;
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GroupListBean contactBean = mData.get(position);
        // Views that only some branches show are hidden first, so a recycled holder starts from a
        // known state.
        holder.img_child_icon.setVisibility(View.GONE);
        holder.img_group_choose.setVisibility(View.GONE);
        holder.layout_familiar.setVisibility(View.GONE);
        // Rows with isShow false stay in mData, so positions still match the list, but they draw
        // as GONE.
        if (contactBean.isShow()) {
            holder.layout_contact.setVisibility(View.VISIBLE);
            // Indents by 50 px per level from getGroupClass, so level 2 gives 100 px of left
            // padding; top padding copies the avatar's and right and bottom are zero.
            holder.layout_contact_child.setPadding(contactBean.getGroupClass() * 50, holder.img_header.getPaddingTop(), 0, 0);
            if (contactBean.isTeam()) {
                //组织
                if (!isOnlyOne) {
                    holder.img_group_choose.setVisibility(View.VISIBLE);
                }
                holder.tv_contact_name.setText(contactBean.getTeamName());
                holder.img_header.setImageResource(R.drawable.img_contact_team);
                holder.img_check.setVisibility(View.GONE);
                holder.img_child_icon.setVisibility(View.VISIBLE);
                //设置选中状态
                if (contactBean.getSelectTeam() == 1) {
                    // getSelectTeam has three states: 1 and 2 pick the check and not-all-check
                    // drawables, and any other value shows unchecked.
                    holder.img_group_choose.setImageResource(R.drawable.img_law_check);

                } else if (contactBean.getSelectTeam() == 2) {
                    holder.img_group_choose.setImageResource(R.drawable.img_law_notall_check);

                } else {
                    holder.img_group_choose.setImageResource(R.drawable.img_law_notcheck);
                }
                if (contactBean.isExpanded()) {
                    holder.img_child_icon.setImageResource(R.drawable.img_bottom_icon);
                } else {
                    holder.img_child_icon.setImageResource(R.drawable.img_right_icon);
                }
            } else {
                //用户
                holder.tv_contact_name.setText(!StringUtil.isEmpty(contactBean.getNickName()) ? contactBean.getNickName() : contactBean.getUserName());
                // INVISIBLE hides the check but keeps its space in the layout; single mode then
                // shows it, and multi mode shows the choose box instead.
                holder.img_check.setVisibility(View.INVISIBLE);
                holder.img_child_icon.setVisibility(View.GONE);
                if (!isOnlyOne) {
                    holder.img_group_choose.setVisibility(View.VISIBLE);
                } else {
                    holder.img_check.setVisibility(View.VISIBLE);
                }
                if (contactBean.isSelected()) {
                    // In delete mode only users with isDelete get the normal checked drawables;
                    // other selected users get the alternate pair.
                    if (deleteFlag) {
                        if (contactBean.isDelete()) {
                            holder.img_check.setImageResource(R.drawable.img_choose_true);
                            holder.img_group_choose.setImageResource(R.drawable.img_law_check);
                        } else {
                            holder.img_check.setImageResource(R.drawable.img_choose_oldtrue);
                            holder.img_group_choose.setImageResource(R.drawable.img_law_checked);
                        }
                    } else {
                        holder.img_check.setImageResource(R.drawable.img_choose_true);
                        holder.img_group_choose.setImageResource(R.drawable.img_law_check);
                    }
                } else {
                    holder.img_check.setImageResource(R.drawable.img_choose_false);
                    holder.img_group_choose.setImageResource(R.drawable.img_law_notcheck);
                }
                holder.img_header.setVisibility(View.VISIBLE);
                holder.tv_text_head.setVisibility(View.GONE);
                // The avatar falls back to text made from the shown name; if the name is empty, a
                // fixed fallback label is passed instead.
                GlideEngine.loadImageOrText(holder.img_header, contactBean.getPhoto(), TextUtils.isEmpty(holder.tv_contact_name.getText()) ? "积分" : holder.tv_contact_name.getText().toString());

                // pageFlag is checked for empty first, so a null flag never reaches equals.
                if (!StringUtil.isEmpty(pageFlag) && (pageFlag.equals("journal") || pageFlag.equals("logCopy"))) {
                    //抄送显示常用
                    holder.img_check.setVisibility(View.GONE);
                    holder.layout_familiar.setVisibility(View.VISIBLE);
                    // The drawable and the label are both chosen by isFamiliar, and the tap passes
                    // the current isFamiliar value to the listener unchanged.
                    holder.img_familiar.setImageResource(contactBean.isFamiliar() ? R.drawable.img_not_familiar : R.drawable.img_familiar);
                    holder.tv_familiar.setText(contactBean.isFamiliar() ? "取消常用" : "设为常用");

                    // This listener is only set on these pages; elsewhere layout_familiar stays
                    // GONE, so it cannot be tapped.
                    holder.layout_familiar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnSelectChangedListener != null) {
                                mOnSelectChangedListener.onSelectFamiliar(position, contactBean, contactBean.isFamiliar());
                            }
                        }
                    });
                }
            }
            // Team taps pass the current three-state value and user taps pass the current selected
            // flag; the adapter changes nothing itself.
            holder.img_group_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectChangedListener != null) {
                        if (contactBean.isTeam()) {
                            mOnSelectChangedListener.onSelectTeamItem(position, contactBean, contactBean.getSelectTeam());
                        } else {
                            mOnSelectChangedListener.onSelectPersonItem(position, contactBean, contactBean.isSelected(), isOnlyOne);
                        }

                    }
                }
            });

            // Row taps on a team go to onSelectGroupItem; user taps follow the delete-mode rules
            // below.
            holder.layout_contact_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnSelectChangedListener == null) {
                        return;
                    }
                    if (contactBean.isTeam()) {
                        mOnSelectChangedListener.onSelectGroupItem(position, contactBean);
                    } else {
                        //用户选择状态
                        if (deleteFlag) {
                            // In delete mode a tap on a user whose isDelete is false is ignored
                            // entirely.
                            if (contactBean.isDelete()) {
                                //判断是否只会有一个
                                if (isOnlyOne) {
                                    // Every bean in mData, teams included, is unselected before
                                    // the listener runs, so the listener then gets isSelected() as
                                    // false even for a user that was selected. Outside delete mode
                                    // nothing is cleared.
                                    for (GroupListBean tempGLBean : mData) {
                                        tempGLBean.setSelected(false);
                                    }
                                }
                                mOnSelectChangedListener.onSelectPersonItem(position, contactBean, contactBean.isSelected(), isOnlyOne);
                            }
                        } else {
                            mOnSelectChangedListener.onSelectPersonItem(position, contactBean, contactBean.isSelected(), isOnlyOne);
                        }
                    }
                }
            });
        } else {
            // Only the outer container is hidden and none of the bindings above run, so the row's
            // children cannot be tapped.
            holder.layout_contact.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it does not follow a bean if the list changes order.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_contact;
        LinearLayout layout_contact_child;
        FrameLayout layout_header;
        ImageView img_check;
        ImageView img_header;
        TextView tv_text_head;
        TextView tv_contact_name;
        ImageView img_child_icon;
        ImageView img_group_choose;
        TextView tv_familiar;
        ImageView img_familiar;
        LinearLayout layout_familiar;

        public ViewHolder(View view) {
            super(view);
            layout_contact = (LinearLayout) view.findViewById(R.id.layout_contact);
            layout_contact_child = (LinearLayout) view.findViewById(R.id.layout_contact_child);
            layout_header = (FrameLayout) view.findViewById(R.id.layout_header);
            img_check = (ImageView) view.findViewById(R.id.img_check);
            img_header = (ImageView) view.findViewById(R.id.img_header);
            tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
            tv_contact_name = (TextView) view.findViewById(R.id.tv_contact_name);
            img_child_icon = (ImageView) view.findViewById(R.id.img_child_icon);
            img_group_choose = (ImageView) view.findViewById(R.id.img_group_choose);
            tv_familiar = (TextView) view.findViewById(R.id.tv_familiar);
            img_familiar = (ImageView) view.findViewById(R.id.img_familiar);
            layout_familiar = (LinearLayout) view.findViewById(R.id.layout_familiar);

        }
    }

    /**
     * Each callback gets the adapter position and the bean; the state arguments are read from the
     * bean at tap time, before the listener changes anything.
     */
    public interface OnSelectChangedListener {
        void onSelectGroupItem(int position, GroupListBean groupListBean);

        void onSelectTeamItem(int position, GroupListBean groupListBean, int isChecked);

        void onSelectPersonItem(int position, GroupListBean groupListBean, boolean isChecked, boolean isOnlyOne);

        void onSelectFamiliar(int position, GroupListBean groupListBean, boolean isFamiliar);
    }

}
