/*
 * Binds one level of contacts into list rows that show a name, an avatar and a selection tick, and
 * turns row clicks into local broadcasts. The label falls back from remark to name to a UserUtils
 * lookup by toUid and finally the raw toUid. pageFrom picks the click path: 0 asks for a contact's
 * info by chatId, any other value sends a relay selection carrying the group and child positions
 * given at construction plus the row's own index. Rows are recycled through ViewHolder tags, so
 * the tick is reset in getView before it is set again.
 */
package io.dcloud.lvbao.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.res.BaseResObj;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;
import io.dcloud.lvbao.view.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ContactChildrenAdapter extends BaseAdapter {
    /**
     * Held by reference: the constructor and setDataSource store the caller's list without copying
     * it, so the caller's later changes show after the next notifyDataSetChanged.
     */
    protected List<ContactsInfo> mData = new ArrayList<ContactsInfo>();
    Context context = null;
    protected LayoutInflater mInflater;
    BaseResObj baseResObj = null;
    /**
     * 0 selects the user-info broadcast on click; any other value selects the relay broadcast.
     */
    int pageFrom = 0;
    /**
     * groupPos and childPos are fixed for the adapter's lifetime and sent with every relay click,
     * so one adapter serves the rows of one child of one group.
     */
    int groupPos = 0;
    int childPos = 0;

    public ContactChildrenAdapter(Context mContext, List<ContactsInfo> list,
                                  int pageFrom, int grouppos, int childPosition) {
        mData = list;
        context = mContext;
        this.pageFrom = pageFrom;
        this.groupPos = grouppos;
        this.childPos = childPosition;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps the list reference and asks the attached view to redraw all rows.
     */
    public void setDataSource(List<ContactsInfo> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Inflates only when no recycled view is offered, and stores the holder as the view's tag
        // so later reuse skips the lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.contact_selecable_adapter_childitem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ContactsInfo contactBean = mData.get(position);
        // 复用的视图先恢复为未选中状态
        viewHolder.img_chooseimg.setVisibility(View.GONE);
        // Label order: remark, then name, then the UserUtils lookup, then toUid itself; for
        // example no remark, no name and an empty lookup give the toUid as the label.
        if (!TextUtils.isEmpty(contactBean.getRemark())) {
            viewHolder.tvName.setText(contactBean.getRemark());
        } else {
            if (!TextUtils.isEmpty(contactBean.getName())) {
                viewHolder.tvName.setText(contactBean.getName());
            } else {
                viewHolder.tvName.setText(TextUtils.isEmpty(UserUtils.queryNameById(contactBean.getToUid())) ? contactBean.getToUid() : UserUtils.queryNameById(contactBean.getToUid()));
            }

        }
        if (contactBean.isSelected()) {
            viewHolder.img_chooseimg.setVisibility(View.VISIBLE);
        }

        viewHolder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contact is identified by its toUid, sent as chatId under the
                // MESSAGE_USER_INFO action.
                if (pageFrom == 0) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("MESSAGE_USER_INFO").putExtra("chatId", contactBean.getToUid()));
                } else {
                    ContactItemBean contactItemBean = new ContactItemBean();
                    contactItemBean.setNickName(contactBean.getName());
                    contactItemBean.setRemark(contactBean.getRemark());
                    contactItemBean.setAvatarUrl(contactBean.getImage());
                    contactItemBean.setId(contactBean.getToUid());
                    contactItemBean.setGroup(false);
                    contactItemBean.setLawyerFlag(contactBean.isLawyerFlag());
                    // The bean carries the opposite of the row's current selection, so the
                    // receiver gets the state the row should switch to; this adapter does not
                    // change the row itself.
                    contactItemBean.setSelected(!contactBean.isSelected());
                    Intent intent = new Intent("TOMSGRELAY");
                    intent.putExtra("from", "msgRelay");
                    intent.putExtra("pageFrom", 2);
                    // The three positions locate the row: the two fixed adapter positions plus
                    // this row's index, for example group 1, child 0, row 4.
                    intent.putExtra("groupPosition", groupPos);
                    intent.putExtra("childPosition", childPos);
                    intent.putExtra("threePosition", position);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("content", contactItemBean);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }
        });
        // Called after the label is set so the avatar gets that same chosen name as its text
        // argument; an empty label passes an empty string.
        GlideEngine.loadImageOrText(viewHolder.imgHead, contactBean.getImage(), !TextUtils.isEmpty(viewHolder.tvName.getText()) ? viewHolder.tvName.getText().toString() : "");

        // Swiping is turned off on every row; the remark button only closes the swipe menu.
        viewHolder.swipe_view.setSwipeEnable(false);

        viewHolder.btn_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.swipe_view.smoothClose();
            }
        });

        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only as a holder of looked-up views; here it lives in the
     * row's tag, not in a RecyclerView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_chooseimg;
        ImageView imgHead;
        TextView tvName;
        CheckBox ccSelect;
        TextView tv_text_head;
        View content;
        SwipeMenuLayout swipe_view;
        Button btn_remark;
        ImageView img_islaywer;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_text_head = itemView.findViewById(R.id.tv_text_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgHead = (ImageView) itemView.findViewById(R.id.img_head);
            img_chooseimg = (ImageView) itemView.findViewById(R.id.img_chooseimg);
            img_islaywer = (ImageView) itemView.findViewById(R.id.img_islaywer);
            ccSelect = itemView.findViewById(R.id.contact_check_box);
            content = itemView.findViewById(R.id.selectable_contact_item);
            swipe_view = itemView.findViewById(R.id.swipe_view);
            btn_remark = itemView.findViewById(R.id.btn_remark);
        }
    }
}
