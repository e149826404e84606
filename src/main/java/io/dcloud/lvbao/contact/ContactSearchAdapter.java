/*
 * Lists contacts in a scrollable list, each row showing a name and an avatar. The constructor or
 * setDataAdapter supplies the list. getView reuses row views through a ViewHolder stored as the
 * view's tag and fills in the name, taken from the contact or from a lookup by its target id. It
 * then loads the avatar and sets a row click that sends the contact's target id in a local
 * broadcast. Rows read the list at bind time, so changes to it appear after the next refresh.
 */
package io.dcloud.lvbao.contact;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;
import java.util.Map;

public class ContactSearchAdapter extends BaseAdapter {
    private boolean isVisibilityDel=false;
    protected LayoutInflater mInflater;


    /**
     * Backing list read directly by getCount, getItem and getView; it must not be null, since
     * size() is called on it without a check.
     */
    protected List<ContactsInfo> mData;
    private Map<Integer, Boolean> checkStatus;

    private int mPreSelectedPosition;
    private boolean isSingleSelectMode;
    Context context=null;

    public ContactSearchAdapter(Context context, List<ContactsInfo> mData) {
        this.mData = mData;
        this.context=context;
        this.mInflater = LayoutInflater.from(context);
    }

    //更新数据时调用
    public void setDataAdapter(List<ContactsInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same contact only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are looked up once and cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contact_selecable_adapter_item,
                    parent, false);
            // 一个view里面的item对象
            viewHolder = new ViewHolder();
            viewHolder.tvName=(TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.avatar = (ImageView) convertView.findViewById(R.id.img_avatar);
            viewHolder.img_islaywer=(ImageView) convertView.findViewById(R.id.img_islaywer);
            viewHolder.ccSelect = (CheckBox) convertView.findViewById(R.id.contact_check_box);
            // content and layout_contact are bound to the same view id, so both refer to the same
            // container.
            viewHolder.content = convertView.findViewById(R.id.selectable_contact_item);
            viewHolder.layout_contact = (LinearLayout) convertView.findViewById(R.id.selectable_contact_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ContactsInfo contactBean = mData.get(position);
        if(!TextUtils.isEmpty(contactBean.getName())){
            viewHolder.tvName.setText(contactBean.getName());
        }else{
            viewHolder.tvName.setText(TextUtils.isEmpty(UserUtils.queryNameById(contactBean.getToUid()))?"":UserUtils.queryNameById(contactBean.getToUid()));
        }
        // Set on every bind, so a recycled row never keeps a visibility it had for an earlier
        // contact.
        viewHolder.img_islaywer.setVisibility(View.GONE);
        // The text passed along with the image is the name the row now shows; an empty name passes
        // "".
        GlideEngine.loadImageOrText(viewHolder.avatar, contactBean.getImage(), TextUtils.isEmpty(viewHolder.tvName.getText()) ? "" : viewHolder.tvName.getText().toString());
        // A new listener is set on each bind so a recycled row points at its current contact
        // rather than the one it last showed.
        viewHolder.layout_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receivers of "MESSAGE_USER_INFO" get the contact's target id under the "chatId"
                // extra; nothing here waits for a result.
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("MESSAGE_USER_INFO").putExtra("chatId",contactBean.getToUid()));
            }
        });

        return convertView;
    }


    public void setSingleSelectMode(boolean b) {
        this.isSingleSelectMode = b;
    }

    public static class ViewHolder {
        ImageView avatar;
        TextView tvName;
        View content;
        CheckBox ccSelect;
        LinearLayout layout_contact;
        ImageView img_islaywer;
    }
}
