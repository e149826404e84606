/*
 * Backs a list of member cells built from two parallel lists, member ids and display names, with
 * an optional trailing "add" cell marked by the id "1111". The constructors and setters first
 * strip any "1111" entries and then, depending on their flags, append one fresh marker pair. They
 * work in place on the lists the caller passes and then keep those same list objects. getView
 * draws the marker as an add button and every other id as a member cell with a name, an avatar, a
 * delete icon and an optional status badge taken from a third parallel list. Clicks go to an
 * OnAddOrDeleteListener, and tapping an avatar opens a one-to-one chat.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加处理人adapter
 */
public class AddLawWorkMemberAdapter extends BaseAdapter {

    /**
     * Member ids. Index i here lines up with index i in listMemberName and, when it is present,
     * listStatus, so every insert or removal has to touch all of them together.
     */
    private List<String> listMember = new ArrayList<>();
    private List<String> listMemberName = new ArrayList<>();
    /**
     * Per-member status codes read by getView: "0", "1" and "2" pick the pending, accepted and
     * rejected badges, and any other value shows no badge. Only the four-argument setDataList
     * fills this list.
     */
    private List<String> listStatus = new ArrayList<>();
    Context context = null;
    /**
     * Mode string checked in getView. An empty value, "isAdd" or "canDelete" shows the delete icon
     * on member cells, and any other non-empty value hides it.
     */
    private String isAdd = "";
    private OnAddOrDeleteListener onAddOrDeleteListener;

    /**
     * The listener may be null. Each click handler checks for it and does nothing when it is
     * unset.
     */
    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Adds the marker only when the name list is empty, so an empty member list shows just the add
     * cell. Otherwise it removes existing markers and shows no add cell.
     */
    public AddLawWorkMemberAdapter(List<String> list, List<String> listName, Context context) {
        if (listName.size() == 0) {
            listName.add("aa");
            list.add("1111");
        } else {
            // Stepping i back after a removal keeps the next element from being skipped. For ids
            // ["a", "1111", "b"], removing at i = 1 shifts "b" to index 1, and i-- plus the loop's
            // i++ checks index 1 again.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals("1111")) {
                    list.remove(i);
                    // The name is removed at the same index, so listName must be at least as long
                    // as list.
                    listName.remove(i);
                    i--;
                }
            }
        }
        this.listMember = list;
        this.listMemberName = listName;
        this.context = context;
    }

    /**
     * Always strips markers first and then appends exactly one when showAdd is true or no names
     * remain. Repeated calls therefore never stack add cells.
     */
    public AddLawWorkMemberAdapter(List<String> list, List<String> listName, Context context, boolean showAdd) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1111")) {
                list.remove(i);
                listName.remove(i);
                i--;
            }
        }
        if (showAdd || listName.size() == 0) {
            listName.add("aa");
            list.add("1111");
        }
        this.listMember = list;
        this.listMemberName = listName;
        this.context = context;
    }

    /**
     * Markers are stripped only when the name list is non-empty. The add cell is then appended
     * when isAdd is empty or equals "isAdd".
     */
    public AddLawWorkMemberAdapter(List<String> list, List<String> listName, Context context, String isAdd) {
        if (listName.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals("1111")) {
                    list.remove(i);
                    listName.remove(i);
                    i--;
                }
            }
        }

        // Stored so that getView can also decide, per cell, whether the delete icon shows.
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            list.add("1111");
            listName.add("aaa");
        }
        this.listMember = list;
        this.listMemberName = listName;
        this.context = context;
    }

    /**
     * Applies the same strip-then-append rule as the String constructor to the new lists and then
     * redraws.
     */
    public void setDataList(List<String> list, List<String> listName, String isAdd) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1111")) {
                list.remove(i);
                listName.remove(i);
                i--;
            }
        }
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            list.add("1111");
            listName.add("aaa");
        }
        this.listMember = list;
        this.listMemberName = listName;
        notifyDataSetChanged();
    }

    int tag = 0;

    /**
     * Same as the three-argument setDataList, and also records tag.
     */
    public void setDataList(List<String> list, List<String> listName, String isAdd, int tag) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1111")) {
                list.remove(i);
                listName.remove(i);
                i--;
            }
        }
        this.tag = tag;
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            list.add("1111");
            listName.add("aaa");
        }
        this.listMember = list;
        this.listMemberName = listName;
        notifyDataSetChanged();
    }

    /**
     * Keeps three lists aligned. Status entries are removed and appended alongside ids and names
     * whenever StringUtil reports the status list as non-empty. The marker gets status "0" so the
     * lists stay the same length, and getView never reads status for the marker row.
     */
    public void setDataList(List<String> list, List<String> listName, List<String> listStatus, String isAdd) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1111")) {
                list.remove(i);
                listName.remove(i);
                if (!StringUtil.isEmpty(listStatus)) {
                    listStatus.remove(i);
                }
                i--;
            }
        }
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            list.add("1111");
            listName.add("aaa");
            if (!StringUtil.isEmpty(listStatus)) {
                listStatus.add("0");
            }
        }
        this.listMember = list;
        this.listMemberName = listName;
        this.listStatus = listStatus;
        notifyDataSetChanged();
    }

    /**
     * Always ends the lists with exactly one marker pair, regardless of isAdd.
     */
    public void setDataLists(List<String> list, List<String> listName) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals("1111")) {
                list.remove(i);
                listName.remove(i);
                i--;
            }
        }
        list.add("1111");
        listName.add("aaa");
        this.listMember = list;
        this.listMemberName = listName;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count includes the marker row, so two members plus the add cell report 3.
        return listMember == null ? 0 : listMember.size();
    }

    @Override
    public String getItem(int position) {
        return listMember.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes when a row before it is removed.
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        MyViewHolder viewHolder;
        // Views are recycled, so a holder is created once per inflated view and reused through its
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, viewGroup, false);
            viewHolder = new MyViewHolder();
            viewHolder.img_delete = (ImageView) view.findViewById(R.id.img_delete);
            viewHolder.memberIcon = (ImageView) view.findViewById(R.id.group_member_icon);
            viewHolder.memberName = (TextView) view.findViewById(R.id.group_member_name);
            viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
            viewHolder.img_status = (ImageView) view.findViewById(R.id.img_status);
            viewHolder.layout_status = (LinearLayout) view.findViewById(R.id.layout_status);
            viewHolder.group_member_addicon = (ImageView) view.findViewById(R.id.group_member_addicon);
            viewHolder.tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) view.getTag();
        }
        try {
            // Resets every piece of state a recycled cell may carry from its previous row before
            // the branch below sets what this row needs. This includes the root view's click
            // handler, which an add cell may have set.
            viewHolder.img_delete.setVisibility(View.GONE);
            viewHolder.group_member_addicon.setVisibility(View.GONE);
            view.setOnClickListener(null);
            viewHolder.memberIcon.setBackgroundResource(0);
            viewHolder.memberIcon.setImageResource(0);
            viewHolder.memberIcon.setVisibility(View.VISIBLE);
            viewHolder.layout_status.setVisibility(View.GONE);
            viewHolder.tv_text_head.setVisibility(View.GONE);
            // Marker row: hides the avatar, shows the add icon and makes the whole cell call
            // onAddMember. Its placeholder name is never displayed because the label is cleared.
            if (!StringUtil.isEmpty(listMember.get(pos)) && listMember.get(pos).
                    equals("1111")) {
                viewHolder.img_delete.setVisibility(View.GONE);
                viewHolder.group_member_addicon.setVisibility(View.VISIBLE);
                viewHolder.memberIcon.setVisibility(View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onAddMember();
                        }
                    }
                });
                viewHolder.memberName.setText("");
            } else {

                // The delete icon shows for isAdd values "", "isAdd" and "canDelete", and is
                // hidden for any other non-empty value.
                if (!StringUtil.isEmpty(isAdd) && !isAdd.equals("isAdd") && !isAdd.equals("canDelete")) {
                    viewHolder.img_delete.setVisibility(View.GONE);
                } else {
                    viewHolder.img_delete.setVisibility(View.VISIBLE);
                }
                // An explicit display name takes precedence. Otherwise the name is looked up by id
                // through UserUtils, and an empty result leaves the label blank.
                if (!TextUtils.isEmpty(listMemberName.get(pos))) {
                    viewHolder.memberName
                            .setText(listMemberName.get(pos));

                } else {
                    if (!TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos)))) {
                        viewHolder.memberName
                                .setText(
                                        !TextUtils.isEmpty(UserUtils.queryNameById(listMember.get(pos)))
                                                ? UserUtils.queryNameById(listMember.get(pos))
                                                : "");
                    } else {
                        viewHolder.memberName.setText("");
                    }
                }
                String memberHeaderUrl = "";
                // The current user's avatar comes from H5Util instead of the id lookup.
                if (H5Util.getCurUserId().equals(listMember.get(pos))) {

                    memberHeaderUrl = H5Util.getCurUserImg();
                } else {
                    memberHeaderUrl = UserUtils.queryHeaderById(listMember.get(pos));

                }

                // The label text bound above is passed to the image loader along with the URL, so
                // the name has to be set before this call.
                viewHolder.memberIcon.setVisibility(View.VISIBLE);
                // 图片加载
                GlideEngine.loadImageOrText(viewHolder.memberIcon, memberHeaderUrl, TextUtils.isEmpty(viewHolder.memberName.getText()) ? "" : viewHolder.memberName.getText().toString());

                // The badge shows only when a status exists at this position. Values other than
                // "0", "1" and "2" leave it hidden by the reset above.
                if (!StringUtil.isEmpty(listStatus) && !StringUtil.isEmpty(listStatus.get(pos))) {
                    if (listStatus.get(pos).equals("0")) {
                        viewHolder.tv_status.setText("待确认");
                        viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        viewHolder.layout_status.setVisibility(View.VISIBLE);
                        viewHolder.img_status.setImageResource(R.drawable.img_status_wait);
                    } else if (listStatus.get(pos).equals("1")) {
                        viewHolder.tv_status.setText("已接受");
                        viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color5bc695));
                        viewHolder.layout_status.setVisibility(View.VISIBLE);
                        viewHolder.img_status.setImageResource(R.drawable.img_status_sure);
                    } else if (listStatus.get(pos).equals("2")) {
                        viewHolder.tv_status.setText("已拒绝");
                        viewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorfd6766));
                        viewHolder.layout_status.setVisibility(View.VISIBLE);
                        viewHolder.img_status.setImageResource(R.drawable.img_status_reject);
                    }
                }
                // Handlers are replaced on each bind so they capture this row's pos. The callback
                // gets the clicked view, the position and the member id, and removing the entry is
                // left to the listener.
                viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onDeleteMember(view, pos, listMember.get(pos));
                        }
                    }
                });

                // Opens a chat only if a listener is set and both the id and the explicit name at
                // this position are non-empty. A member whose name came from the UserUtils lookup
                // does not open a chat from here.
                viewHolder.memberIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null) {
                            if (!StringUtil.isEmpty(listMember.get(pos)) && !StringUtil.isEmpty(listMemberName.get(pos))) {
                                toChat(listMember.get(pos), listMemberName.get(pos));
                            }
                        }
                    }
                });


            }

        } catch (Exception e) {
            // Any exception while binding is only printed, and the view is returned partly bound.
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Opens a chat with the given id, using chatName as its title, through TUIUtils.
     */
    public void toChat(String targetId, String chatName) {
        // 1: one-to-one chat
        TUIUtils.startChat(targetId, chatName, 1);

    }

    /**
     * Caches a cell's child views, which getView finds once per inflated view.
     */
    private class MyViewHolder {
        private ImageView memberIcon;
        private TextView memberName;
        private ImageView img_delete;
        private TextView tv_status;
        private LinearLayout layout_status;
        private ImageView img_status;
        private ImageView group_member_addicon;
        private TextView tv_text_head;
    }

    /**
     * Implemented by the host screen. onDeleteMember receives the row position and member id, and
     * the add cell fires onAddMember.
     */
    public interface OnAddOrDeleteListener {
        void onDeleteMember(View view, int pos, String memberId);
        void onAddMember();
    }
}
