/*
 * Supplies a two-level contact list to an ExpandableListView: each top-level row is a contact
 * category, and its children are either contacts or sub-teams. Every category except "同事" shows
 * its friend list as plain child rows. "同事" instead has sub-teams, and each sub-team row embeds
 * its own inner list through ContactChildrenAdapter. The pageFrom mode decides what a click on a
 * child does: it either broadcasts the contact's id or hands a selection to OnSeleteChildListener.
 * Swipe-to-delete posts a request to the server, and on success it removes the entry from listData
 * and redraws the list through updateDate.
 */
package io.dcloud.lvbao.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.BaseResObj;
import io.dcloud.lvbao.chat.entity.res.ContactTeamListRes;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class PinnedHeaderExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private ExpandableListView listView;
    private Context context;
    /**
     * Holds the categories shown as groups; it is replaced as a whole by updateDate, and delete
     * edits it in place.
     */
    List<ContactTeamListRes.GroupListBean> listData = new ArrayList<>();
    /**
     * Overwritten on every bind of a "同事" child row, so it only points to the adapter of the most
     * recently bound sub-team.
     */
    ContactChildrenAdapter contactChildrenAdapter = null;

    /**
     * pageFrom is stored before any row is built, because every click handler created in
     * getChildView reads it when the click happens.
     */
    public PinnedHeaderExpandableAdapter(List<ContactTeamListRes.GroupListBean> listData, Context context, ExpandableListView listView, int pageFrom) {
        this.listData = listData;
        this.context = context;
        this.listView = listView;
        this.pageFrom = pageFrom;
        inflater = LayoutInflater.from(context);

    }

    private OnSeleteChildListener onSeleteChildListener;

    public void setOnSeleteChildListener(OnSeleteChildListener onSeleteChildListener) {
        this.onSeleteChildListener = onSeleteChildListener;
    }

    /**
     * Callbacks for selection mode (pageFrom == 1): seleteChild fires for a tapped contact, and
     * seleteThreeChild fires for a tapped sub-team row.
     */
    public interface OnSeleteChildListener {
        /**
         * mCurrentContactItemBean already carries the toggled selection state, so the receiver can
         * apply it without reading the row again.
         */
        void seleteChild(String userId, int groupPosition, int childPosition, ContactItemBean mCurrentContactItemBean);
        public void seleteThreeChild(int groupPosition, int childPosition, boolean isOpen);
    }

    private OnDeleteChildListener onDeleteChildListener;

    public void setOnDeleteChild(OnDeleteChildListener onDeleteChildListener) {
        this.onDeleteChildListener = onDeleteChildListener;
    }

    /**
     * Declared and settable, but the delete flow shown in this class calls delete directly instead
     * of this listener.
     */
    public interface OnDeleteChildListener {
        void setDeleteChild(String userId, int groupPosition, int childPosition);
    }

    /**
     * 刷新界面
     *
     * @param listData
     */
    public void updateDate(List<ContactTeamListRes.GroupListBean> listData) {
        LogUtil.longLog("tljlistData", "22listData:" + new Gson().toJson(listData));
        // Only the reference is swapped; notifyDataSetChanged then makes the list call
        // getGroupView and getChildView again for the visible rows.
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, although the other accessors index listData without
        // this check.
        return listData == null ? 0 : listData.size();
    }

    //获取当前父item下的子item的个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // The category name alone picks the data source: "同事" counts sub-teams from getChildren,
        // and every other name counts contacts from getFriendList, with a null list counting as 0.
        if (!listData.get(groupPosition).getProjectName().equals("同事")) {
            return listData.get(groupPosition).getFriendList() != null ? listData.get(groupPosition).getFriendList().size() : 0;
        } else {
            return listData.get(groupPosition).getChildren() != null ? listData.get(groupPosition).getChildren().size() : 0;
        }
    }

    //获取当前父item的数据
    @Override
    public Object getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    //得到子item需要关联的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Must pick the same source as getChildrenCount: a ContactsInfo for ordinary categories
        // and a sub-team bean for "同事".
        if (!listData.get(groupPosition).getProjectName().equals("同事")) {
            return listData.get(groupPosition).getFriendList().get(childPosition);
        } else {
            return listData.get(groupPosition).getChildren().get(childPosition);
        }
    }

    //得到父item的ID
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    //得到子item的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    //设置子item的组件
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // Recycled views are reused as they are, but their holder is rebuilt below with
        // findViewById on every call instead of being kept as a tag.
        if (view == null) {
            view = createChildrenView();
        }
        ViewHolder holder = new ViewHolder();
        holder.selectableContactItemLayout = (LinearLayout) view.findViewById(R.id.selectable_contact_item);
        holder.contactTextView = (TextView) view.findViewById(R.id.tv_name);
        holder.avatarImageView = (ImageView) view.findViewById(R.id.img_avatar);
        holder.img_childhead = (ImageView) view.findViewById(R.id.img_childhead);
        holder.selectChatImageView = (ImageView) view.findViewById(R.id.img_chooseimg);
        holder.tv_child_count = (TextView) view.findViewById(R.id.tv_child_count);
        holder.img_child_icon = (ImageView) view.findViewById(R.id.img_child_icon);
        holder.lv_contact_team = (MyListView) view.findViewById(R.id.lv_contact_team);
        holder.swipe_view = (SwipeMenuLayout) view.findViewById(R.id.swipe_view);
        holder.btn_remark = (Button) view.findViewById(R.id.btn_remark);
        holder.btn_del = (Button) view.findViewById(R.id.btn_del);
        final ContactsInfo contactBean;
        // Clears the avatar, name and selection mark first, so a recycled row never shows the
        // previous contact while the new values load.
        holder.avatarImageView.setImageDrawable(null);
        holder.contactTextView.setText("");
        holder.selectChatImageView.setVisibility(View.GONE);
        LogUtil.longLog("tljlistData", "getProjectName:" + listData.get(groupPosition).getProjectName());
        //设置子项属性
        if (!listData.get(groupPosition).getProjectName().equals("同事")) {
            // Swipe (and with it the remark and delete buttons) stays disabled for the first
            // category and is enabled for every later non-"同事" category.
            if (groupPosition != 0) {
                holder.swipe_view.setSwipeEnable(true);
            } else {
                holder.swipe_view.setSwipeEnable(false);
            }
            holder.lv_contact_team.setVisibility(View.GONE);
            holder.img_childhead.setVisibility(View.GONE);
            holder.tv_child_count.setVisibility(View.GONE);
            holder.img_child_icon.setVisibility(View.GONE);
            holder.avatarImageView.setVisibility(View.VISIBLE);
            contactBean = listData.get(groupPosition).getFriendList().get(childPosition);
            // Display name fallback order is remark, then name, then a name looked up by toUid,
            // then the raw toUid. For example, with an empty remark, an empty name and no stored
            // name, the row shows the toUid itself.
            if (!TextUtils.isEmpty(contactBean.getRemark())) {
                holder.contactTextView.setText(contactBean.getRemark());
            } else if (TextUtils.isEmpty(contactBean.getRemark()) && !TextUtils.isEmpty(contactBean.getName())) {
                holder.contactTextView.setText(contactBean.getName());
            } else {
                holder.contactTextView.setText(!TextUtils.isEmpty(UserUtils.queryNameById(contactBean.getToUid())) ? UserUtils.queryNameById(contactBean.getToUid()) : contactBean.getToUid());
            }
            // The chosen display text is passed along, so GlideEngine can draw that text when the
            // image is not used.
            GlideEngine.loadImageOrText(holder.avatarImageView, contactBean.getImage(),
                    TextUtils.isEmpty(holder.contactTextView.getText()) ? "" : holder.contactTextView.getText().toString());
            // The check mark reflects the contact's isSelected flag; this adapter never changes
            // that flag itself, it only reports the toggled value to the listener.
            if (contactBean.isSelected()) {
                holder.selectChatImageView.setVisibility(View.VISIBLE);
            } else {
                holder.selectChatImageView.setVisibility(View.GONE);
            }
            final ViewHolder finalHolder1 = holder;
            // groupPosition and childPosition are captured when the row is bound; after a
            // successful delete the list is redrawn, so fresh listeners are attached with the
            // shifted positions.
            holder.btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder1.swipe_view.smoothClose();
                    try {
                        // Any exception thrown while starting the request is caught and printed,
                        // so a failed delete only leaves the row as it was.
                        delete(contactBean.getToUid(), groupPosition, childPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            final ViewHolder finalHolder2 = holder;
            holder.btn_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder2.swipe_view.smoothClose();
                }
            });
            holder.selectableContactItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.longLog("tljlistData", "pageFrom:" + pageFrom);
                    // pageFrom 0 broadcasts a local "MESSAGE_USER_INFO" intent with the contact id
                    // as "chatId"; pageFrom 1 reports a selection; any other value ignores the
                    // tap.
                    if (pageFrom == 0) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("MESSAGE_USER_INFO")
                                .putExtra("chatId", contactBean.getToUid()));
                    } else {
                        if (pageFrom == 1) {
                            // Copies name, remark, image and id into a fresh ContactItemBean,
                            // marked as not a group, to give to the listener.
                            final ContactItemBean mCurrentContactItemBean = new ContactItemBean();
                            mCurrentContactItemBean.setNickName(contactBean.getName());
                            mCurrentContactItemBean.setRemark(contactBean.getRemark());
                            mCurrentContactItemBean.setAvatarUrl(contactBean.getImage());
                            mCurrentContactItemBean.setId(contactBean.getToUid());
                            mCurrentContactItemBean.setGroup(false);
                            // Inverts the current flag, so a tap on an unselected contact reports
                            // true and a tap on a selected one reports false.
                            mCurrentContactItemBean.setSelected(!contactBean.isSelected());
                            if (onSeleteChildListener != null) {
                                onSeleteChildListener.seleteChild(contactBean.getToUid(), groupPosition, childPosition, mCurrentContactItemBean);
                            }
                        }
                    }
                }
            });
        } else {
            // Sub-team rows cannot be swiped. They show a header icon, a member count and an arrow
            // in place of an avatar.
            holder.swipe_view.setSwipeEnable(false);
            holder.img_childhead.setVisibility(View.VISIBLE);
            holder.tv_child_count.setVisibility(View.VISIBLE);
            holder.img_child_icon.setVisibility(View.VISIBLE);
            holder.avatarImageView.setVisibility(View.GONE);
            holder.img_child_icon.setImageResource(R.drawable.img_right_icon);
            holder.lv_contact_team.setVisibility(View.GONE);

            // The inner list starts hidden with a right arrow and is shown with a down arrow only
            // when the sub-team's isOpen flag is set, so the expanded state comes from the data
            // each time the row is bound.
            if (listData.get(groupPosition).getChildren().get(childPosition).isOpen()) {
                holder.lv_contact_team.setVisibility(View.VISIBLE);
                holder.img_child_icon.setImageResource(R.drawable.img_bottom_icon);
            }
            holder.contactTextView.setText("" + listData.get(groupPosition).getChildren().get(childPosition).getProjectName());

            LogUtil.longLog("tljlistData", listData.get(groupPosition).getChildren().get(childPosition).isOpen() + "===" + holder.lv_contact_team.getVisibility());
            LogUtil.longLog("tljlistData", "getChildren:" + new Gson().toJson(listData.get(groupPosition).getChildren()));
            // A new inner adapter is built on every bind. It gets the sub-team's friend list
            // together with the outer positions, so inner rows can identify their sub-team.
            contactChildrenAdapter = new ContactChildrenAdapter(context, listData.get(groupPosition).getChildren().get(childPosition).getFriendList(), pageFrom, groupPosition, childPosition);
            holder.lv_contact_team.setAdapter(contactChildrenAdapter);
            holder.tv_child_count.setText("(" + listData.get(groupPosition).getChildren().get(childPosition).getCount() + ")");
            final ViewHolder finalHolder4 = holder;
            holder.selectableContactItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap only toggles the inner list's visibility and arrow on this view;
                    // isOpen in listData is not changed here, so the next rebind falls back to the
                    // data's flag.
                    if (listData.get(groupPosition).getChildren() != null && listData.get(groupPosition).getChildren().size() > 0) {
                        if (finalHolder4.lv_contact_team.getVisibility() == View.VISIBLE) {
                            finalHolder4.lv_contact_team.setVisibility(View.GONE);
                            finalHolder4.img_child_icon.setImageResource(R.drawable.img_right_icon);
                        } else {
                            finalHolder4.lv_contact_team.setVisibility(View.VISIBLE);
                            finalHolder4.img_child_icon.setImageResource(R.drawable.img_bottom_icon);
                        }
                    } else {
                        finalHolder4.lv_contact_team.setVisibility(View.GONE);
                    }
                    if (pageFrom != 0 && onSeleteChildListener != null) {
                        if (pageFrom == 1) {
                            // Passes the unchanged isOpen value from listData, not the visibility
                            // just toggled on screen; the listener is expected to update the data.
                            onSeleteChildListener.seleteThreeChild(groupPosition, childPosition, listData.get(groupPosition).getChildren().get(childPosition).isOpen());
                        }
                    }
                }
            });
        }
        return view;
    }

    /**
     * Shared between the two callbacks of one delete request: jsonAnalysis fills it and callBack
     * reads it, so those two must run in that order for the same request.
     */
    BaseResObj baseResObj = null;
    /**
     * Click mode of the list: 0 broadcasts the tapped contact, 1 reports selections through
     * OnSeleteChildListener.
     */
    int pageFrom = 0;

    /**
     * 删除好友关系
     *
     * @param userId
     */
    private void delete(final String userId, final int groupPosition, final int childPosition) {
        // The server call takes a list of ids, so the single contact is wrapped in a one-element
        // list together with the current user's id.
        List<String> idList = new ArrayList<>();
        idList.add(userId);
        ContactListReq contactListReq = new ContactListReq(H5Util.getCurUserId(), idList);
        OkHttpUtils.post("txCloud/friend/delete", contactListReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String json) {
                Gson gson = new Gson();
                LogUtil.longLog("tljcloud", json);
                // Reset before parsing, so a response that fails to parse leaves null here and
                // callBack stops instead of acting on an earlier result.
                baseResObj = null;
                try {
                    baseResObj = gson.fromJson(json, BaseResObj.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callBack() {
                if (baseResObj == null) {
                    return;
                }
                // A code of "0" means success: the entry is removed locally and the stored friends
                // are refreshed. Any other code only shows the server's msg.
                if (baseResObj.code.equals("0")) {
                    ToastUtil.toastShortMessage("删除成功");
                    // Removes by index in the non-"同事" friend list, matching the positions the
                    // delete button captured when its row was bound.
                    listData.get(groupPosition).getFriendList().remove(childPosition);
                    updateDate(listData);
                    H5Util.storeLocalFriend();
                } else {
                    ToastUtil.toastShortMessage(baseResObj.msg);
                }
            }

            // Network errors are ignored: nothing is shown, and the row stays in the list.
            @Override
            public void httpError(String errorMsg) {

            }
        });
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    class ViewHolder {
        LinearLayout selectableContactItemLayout;
        // 头像
        ImageView avatarImageView;
        ImageView img_childhead;
        // 联系人名称
        TextView contactTextView;
        // 选择聊天按钮
        ImageView selectChatImageView;
        TextView tv_child_count;
        ImageView img_child_icon;
        MyListView lv_contact_team;
        SwipeMenuLayout swipe_view;
        Button btn_remark;
        Button btn_del;
    }

    /**
     * One holder field is shared by all group views; it is reassigned at the start of every
     * getGroupView call, so it is only valid within that call.
     */
    ViewHolderGroup holder = null;

    //获得父项显示方式
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, ViewGroup parent) {
        //返回一个Layout布局作为组件视图
        if (view != null)
            holder = (ViewHolderGroup) view.getTag();
        else {
            // New group views get their holder stored as the view's tag, which lets later recycled
            // passes skip findViewById.
            view = createGroupView();
            holder = new ViewHolderGroup();
            holder.iv = (ImageView) view.findViewById(R.id.groupIcon);
            holder.img_group_type = (ImageView) view.findViewById(R.id.img_group_type);
            holder.text = (TextView) view.findViewById(R.id.groupto);
            holder.tv_group_count = (TextView) view.findViewById(R.id.tv_group_count);
            view.setTag(holder);
        }
        // The arrow follows the ExpandableListView's expanded state: down when open, right when
        // closed.
        if (isExpanded) {
            holder.iv.setImageResource(R.drawable.img_bottom_icon);
        } else {
            holder.iv.setImageResource(R.drawable.img_right_icon);
        }
        holder.text.setText(listData.get(groupPosition).getProjectName());
        holder.tv_group_count.setText("(" + listData.get(groupPosition).getCount() + ")");
        // Cleared first so a recycled view keeps no icon when the category name matches none of
        // the four known names.
        holder.img_group_type.setImageDrawable(null);
        if (!StringUtil.isEmpty(listData.get(groupPosition).getProjectName())) {
            if (listData.get(groupPosition).getProjectName().equals("客服")) {
                holder.img_group_type.setImageResource(R.drawable.img_contact_server);
            } else if (listData.get(groupPosition).getProjectName().equals("客户")) {
                holder.img_group_type.setImageResource(R.drawable.img_contact_friend);
            } else if (listData.get(groupPosition).getProjectName().equals("朋友")) {
                holder.img_group_type.setImageResource(R.drawable.img_contact_worker);
            } else if (listData.get(groupPosition).getProjectName().equals("同事")) {
                holder.img_group_type.setImageResource(R.drawable.img_contact_customer);
            }
        }
        return view;
    }

    /**
     * 父项
     */
    class ViewHolderGroup {
        private ImageView iv;
        private ImageView img_group_type;
        private TextView text;
        private TextView tv_group_count;
    }

    private View createChildrenView() {
        // Inflated without a parent, so layout parameters from the item's root element are not
        // applied to the row.
        return inflater.inflate(R.layout.contact_selecable_adapter_item, null);
    }

    private View createGroupView() {
        return inflater.inflate(R.layout.group, null);
    }
}
