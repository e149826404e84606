/*
 * Backs a member grid in which real members sit next to a trailing placeholder entry with user ID
 * "1111" that is drawn as an add tile. Each constructor and setDataList variant first strips old
 * placeholders from the given list in place. Where the mode allows adding, it then appends one
 * fresh placeholder, so the add tile ends up last. getView draws either the add tile or a member
 * tile with avatar, name, optional status badge and delete icon, and routes taps to the
 * OnAddOrDeleteListener or to a chat. The adapter keeps and changes the caller's own list rather
 * than a copy.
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
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class NewAddLawWorkMemberAdapter extends BaseAdapter {
    /**
     * Points at the list passed in, so the placeholder removal and append below also change the
     * caller's list.
     */
    private List<MemberBean> memberList = new ArrayList<>();
    Context context = null;
    private OnAddOrDeleteListener onAddOrDeleteListener;
    /**
     * Mode string with two jobs: an empty value or "isAdd" causes a placeholder to be appended,
     * and an empty value, "isAdd" or "canDelete" shows delete icons; any other value gives
     * read-only rows with no add tile.
     */
    private String isAdd = "";
    /**
     * When true, getView shows a status badge on members; only the setDataList overload that takes
     * a boolean sets it.
     */
    boolean haveStatus;
    int tag = 0;

    public NewAddLawWorkMemberAdapter(List<MemberBean> memberList, Context context) {
        // An empty input gets just the add placeholder. A non-empty input only has stale
        // placeholders removed, so no add tile is shown. isAdd stays empty here, so members show
        // their delete icon.
        if (memberList.size() == 0) {
            // "1111" marks the placeholder item that shows the add button
            MemberBean bean = new MemberBean("1111", "aa", "");
            memberList.add(bean);
        } else {
            for (int y = 0; y < memberList.size(); y++) {
                if (memberList.get(y).getUserId().equals("1111")) {
                    memberList.remove(y);
                    // Stepping back after a remove stops the element that shifted into slot y from
                    // being skipped; for example, placeholders at indexes 0 and 1 are both
                    // removed.
                    y--;
                }

            }
        }
        this.memberList = memberList;
        this.context = context;

    }


    /**
     * Removes old placeholders, then appends one at the end when isAdd is empty or "isAdd", so the
     * add tile is always the last cell.
     */
    public NewAddLawWorkMemberAdapter(List<MemberBean> memberList, Context context, String isAdd) {
        if (memberList.size() > 0) {
            for (int y = 0; y < memberList.size(); y++) {
                if (memberList.get(y).getUserId().equals("1111")) {
                    memberList.remove(y);
                    y--;
                }
            }
        }
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            MemberBean bean = new MemberBean("1111", "aaa", "");
            memberList.add(bean);
        }
        this.memberList = memberList;
        this.context = context;

    }

    /**
     * Appends the placeholder when isAdd is true or when no real members remain, so an empty list
     * always shows the add tile.
     */
    public NewAddLawWorkMemberAdapter(List<MemberBean> memberList, Context context, boolean isAdd) {
        for (int y = 0; y < memberList.size(); y++) {
            if (memberList.get(y).getUserId().equals("1111")) {
                memberList.remove(y);
                y--;
            }
        }
        if (isAdd || memberList.size() == 0) {
            MemberBean bean = new MemberBean("1111", "aa", "");
            memberList.add(bean);
        }
        this.memberList = memberList;
        this.context = context;
    }

    /**
     * The delete callback gets the clicked view, the row position and that member's user ID; the
     * add callback takes no arguments.
     */
    public interface OnAddOrDeleteListener {
        void onDeleteMember(View v, int position, String id);

        void onAddMember();
    }

    public void setOnAddOrDeleteListener(OnAddOrDeleteListener onAddOrDeleteListener) {
        this.onAddOrDeleteListener = onAddOrDeleteListener;
    }

    /**
     * Uses the same strip-then-append rule as the String constructor, then redraws; haveStatus
     * keeps its earlier value.
     */
    public void setDataList(List<MemberBean> memberList, String isAdd) {
        for (int y = 0; y < memberList.size(); y++) {
            if (memberList.get(y).getUserId().equals("1111")) {
                memberList.remove(y);
                y--;
            }
        }
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            MemberBean bean = new MemberBean("1111", "aaa", "");
            memberList.add(bean);
        }
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    /**
     * Same as the two-argument form, but also stores tag before redrawing.
     */
    public void setDataList(List<MemberBean> memberList, String isAdd, int tag) {
        for (int y = 0; y < memberList.size(); y++) {
            if (memberList.get(y).getUserId().equals("1111")) {
                memberList.remove(y);
                y--;
            }
        }
        this.tag = tag;
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            MemberBean bean = new MemberBean("1111", "aaa", "");
            memberList.add(bean);
        }
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    /**
     * Also sets haveStatus and builds the placeholder with the extra arguments "0" and 1; the
     * constant-first equals does not throw on a member whose user ID is null.
     */
    public void setDataList(List<MemberBean> memberList, boolean haveStatus, String isAdd) {
        for (int y = 0; y < memberList.size(); y++) {
            if ("1111".equals(memberList.get(y).getUserId())) {
                memberList.remove(y);
                y--;
            }
        }
        this.isAdd = isAdd;
        if (StringUtil.isEmpty(isAdd) || isAdd.equals("isAdd")) {
            MemberBean bean = new MemberBean("1111", "aaa", "", "0", 1);
            memberList.add(bean);
        }
        this.haveStatus = haveStatus;
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    /**
     * Always appends a placeholder after stripping old ones, whatever isAdd holds; isAdd and
     * haveStatus keep their previous values.
     */
    public void setDataLists(List<MemberBean> memberList) {
        for (int y = 0; y < memberList.size(); y++) {
            if (memberList.get(y).getUserId().equals("1111")) {
                memberList.remove(y);
                y--;
            }
        }
        MemberBean bean = new MemberBean("1111", "aaa", "");
        memberList.add(bean);
        this.memberList = memberList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Returns 0 for a null list; otherwise the count includes the placeholder when one was
        // appended, so a list with no members can still report 1.
        return memberList == null ? 0 : memberList.size();
    }

    @Override
    public MemberBean getItem(int i) {
        return memberList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the ID, so IDs follow row order, not members.
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        // Inflates and looks up the child views only for a new row; a recycled row takes its
        // holder back from the view tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.group_member_adpater, viewGroup, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.img_delete = (ImageView) view.findViewById(R.id.img_delete);
            myViewHolder.memberIcon = view.findViewById(R.id.group_member_icon);
            myViewHolder.memberName = view.findViewById(R.id.group_member_name);
            myViewHolder.tv_status = view.findViewById(R.id.tv_status);
            myViewHolder.img_status = view.findViewById(R.id.img_status);
            myViewHolder.layout_status = view.findViewById(R.id.layout_status);
            myViewHolder.group_member_addicon = view.findViewById(R.id.group_member_addicon);
            myViewHolder.tv_text_head = view.findViewById(R.id.tv_text_head);//文字头像
            view.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) view.getTag();
        }
        // Any exception while binding is printed, and the row is returned partly bound instead of
        // breaking the whole list.
        try {
            final MemberBean item = memberList.get(pos);
            // Resets everything either branch may have set on a recycled view (visibility, row
            // click listener, images, status badge), so a cell reused as the other kind shows
            // nothing left over.
            myViewHolder.img_delete.setVisibility(View.GONE);
            myViewHolder.group_member_addicon.setVisibility(View.GONE);
            view.setOnClickListener(null);
            myViewHolder.memberIcon.setBackgroundResource(0);
            myViewHolder.memberIcon.setImageResource(0);
            myViewHolder.memberIcon.setVisibility(View.VISIBLE);
            myViewHolder.layout_status.setVisibility(View.GONE);
            myViewHolder.tv_text_head.setVisibility(View.GONE);

            // Placeholder branch: hides the avatar, shows the add icon, clears the name and makes
            // the whole cell call onAddMember.
            if (!StringUtil.isEmpty(item.getUserId()) && item.getUserId().equals("1111")) {
                myViewHolder.img_delete.setVisibility(View.GONE);

                myViewHolder.group_member_addicon.setVisibility(View.VISIBLE);
                myViewHolder.memberIcon.setVisibility(View.GONE);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onAddMember();
                        }
                    }
                });

                myViewHolder.memberName.setText("");
            } else {
                // The delete icon is hidden only when isAdd is non-empty and is neither "isAdd"
                // nor "canDelete".
                if (!StringUtil.isEmpty(isAdd) && !isAdd.equals("isAdd") && !isAdd.equals("canDelete")) {
                    myViewHolder.img_delete.setVisibility(View.GONE);
                } else {
                    myViewHolder.img_delete.setVisibility(View.VISIBLE);
                }

                String name = "";
                // The name comes from the bean first, then from UserUtils.queryNameById, and is
                // otherwise empty; the lookup is called a second time when its result is used.
                if (!TextUtils.isEmpty(item.getUserName())) {
                    name = item.getUserName();
                } else if (!TextUtils.isEmpty(UserUtils.queryNameById(item.getUserId()))) {
                    name = UserUtils.queryNameById(item.getUserId());
                } else {
                    name = "";
                }
                myViewHolder.memberName.setText(name);

                String icon = "";

                if (!StringUtil.isEmpty(item.getPhoto())) {
                    icon = item.getPhoto();
                }

                myViewHolder.memberIcon.setVisibility(View.VISIBLE);
                // Passes the photo URL, empty if the bean has none, together with the name just
                // shown.
                GlideEngine.loadImageOrText(myViewHolder.memberIcon, icon, !TextUtils.isEmpty(myViewHolder.memberName.getText()) ?
                        myViewHolder.memberName.getText().toString() : "");

                // The badge appears only when haveStatus is set and the member has a status: "0",
                // "1" and "2" map to pending, accepted and rejected labels, colours and icons, and
                // any other value leaves the badge hidden.
                if (haveStatus && !StringUtil.isEmpty(item.getStatus())) {
                    if (item.getStatus().equals("0")) {
                        myViewHolder.tv_status.setText("待确认");
                        myViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        myViewHolder.layout_status.setVisibility(View.VISIBLE);
                        myViewHolder.img_status.setImageResource(R.drawable.img_status_wait);
                    } else if (item.getStatus().equals("1")) {
                        myViewHolder.tv_status.setText("已接受");
                        myViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.color5bc695));
                        myViewHolder.layout_status.setVisibility(View.VISIBLE);
                        myViewHolder.img_status.setImageResource(R.drawable.img_status_sure);
                    } else if (item.getStatus().equals("2")) {
                        myViewHolder.tv_status.setText("已拒绝");
                        myViewHolder.tv_status.setTextColor(context.getResources().getColor(R.color.colorfd6766));
                        myViewHolder.layout_status.setVisibility(View.VISIBLE);
                        myViewHolder.img_status.setImageResource(R.drawable.img_status_reject);
                    }
                }


                // The handler captures this bind's pos and item and is replaced on every bind, so
                // a recycled row reports its current member.
                myViewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onAddOrDeleteListener != null) {
                            onAddOrDeleteListener.onDeleteMember(v, pos, item.getUserId());
                        }
                    }
                });

                // Tapping the avatar opens a chat only when some listener has been set and the
                // bean itself carries both an ID and a name; a name found only through UserUtils
                // does not count.
                myViewHolder.memberIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAddOrDeleteListener != null) {
                            if (!StringUtil.isEmpty(item.getUserId()) && !StringUtil.isEmpty(item.getUserName())) {
                                toChat(item.getUserId(), item.getUserName());
                            }
                        }
                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Opens a chat with the given user.
     */
    public void toChat(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }


    /**
     * Holds the row's child views so findViewById runs once per inflated row.
     */
    private class MyViewHolder {
        private ImageView img_delete, memberIcon;
        private TextView memberName,tv_text_head;
        private TextView tv_status;
        private ImageView img_status, group_member_addicon;
        private LinearLayout layout_status;
    }

}
