/*
 * Lists the approvers of an approval (ApprovalUserListBean) in an ArrayAdapter, one row each, with
 * avatar, name, status text and icon, time, and comment. getView recycles rows through a tag-held
 * ViewHolder, resets every state-bearing view, then styles the row by the approval status code. A
 * revoke action appears for non-"1" statuses only when resource is 1 and isAdmin is set, and it
 * reports the row's apply and approval ids to the listener. Tapping the avatar opens a chat with
 * that user through TUIUtils. getCount and getItem read the adapter's own dataList, so setList
 * takes effect.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class SecauditCompileAdapter extends ArrayAdapter<ApprovalUserListBean> {
    private Context mContext;
    private List<ApprovalUserListBean> dataList;
    private LayoutInflater mInflater;
    /**
     * Stays false with the three-argument constructor, so no revoke buttons show.
     */
    boolean isAdmin = false;
    /**
     * Besides going to the superclass, this is compared with 1 in getView to allow revoking. Rows
     * always inflate item_secaudit_compile whatever this value is.
     */
    int resource = 0;

    public SecauditCompileAdapter(Context context, int resource, List<ApprovalUserListBean> dataList) {
        super(context, resource, dataList);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.resource = resource;
    }

    public SecauditCompileAdapter(Context context, int resource, List<ApprovalUserListBean> dataList, boolean isAdmin) {
        super(context, resource, dataList);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.isAdmin = isAdmin;
        this.resource = resource;
    }
    public interface OnSelectClickListener {

        void onSelectRevokeClickListener(int i, String secmattersApplyId,String secmattersApprovalId);
    }

    public void setOnSelectClickListener(SecauditCompileAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Read when the revoke click happens, so it may be set or replaced after the rows are bound.
     */
    public SecauditCompileAdapter.OnSelectClickListener onSelectClickListener = null;
    /**
     * Only this field is replaced; the list given to the superclass stays as it was. That is why
     * getCount and getItem are overridden to read dataList.
     */
    public void setList(List<ApprovalUserListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Counts zero rows whenever StringUtil.isEmpty reports the list empty.
        return !StringUtil.isEmpty(dataList) ? dataList.size() : 0;
    }

    @Override
    public ApprovalUserListBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse; the holder goes into the
        // view's tag so reused rows skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_secaudit_compile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ApprovalUserListBean itemListBean = dataList.get(position);
        // A reused view keeps its last state. So the revoke button is hidden, the type, icon and
        // dot are shown again, and the time is cleared before this item's state is applied.
        holder.tv_revoke.setVisibility(View.GONE);
        holder.img_compilehead.setVisibility(View.VISIBLE);
        holder.tv_text_head.setVisibility(View.GONE);
        GlideEngine.loadImageOrText(holder.img_compilehead, itemListBean.getPhoto(), itemListBean.getUserName());
        holder.tv_compilename.setTextColor(mContext.getResources().getColor(R.color.color333));
        holder.tv_compilename.setText(itemListBean.getUserName());

        holder.layout_tocompiledes.setVisibility(View.VISIBLE);
        holder.layout_waitcompile.setVisibility(View.GONE);
        holder.tv_compiletype.setVisibility(View.VISIBLE);
        holder.img_compile_status.setVisibility(View.VISIBLE);
        holder.tv_compiletype_dian.setVisibility(View.VISIBLE);
        holder.tv_compiletime.setText(null);
        // Status "1" shows the wait icon with createTime. "2" and "3" show the reject and sure
        // icons; "4", "5" and any other code hide the icon. Every code except "1" shows
        // approvalTime, and an empty time gives empty text.
        if (!StringUtil.isEmpty(itemListBean.getApprovalStatus())) {
            holder.tv_compiletype.setText(itemListBean.getApprovalStatusName());
            if (itemListBean.getApprovalStatus().equals("1")) {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.img_compile_status.setImageResource(R.drawable.img_status_wait);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getCreateTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getCreateTime(), 8) : "");
            }else if (itemListBean.getApprovalStatus().equals("2")) {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorfd6766));
                holder.img_compile_status.setImageResource(R.drawable.img_status_reject);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getApprovalTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getApprovalTime(), 8) : "");
            } else if (itemListBean.getApprovalStatus().equals("3")) {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                holder.img_compile_status.setImageResource(R.drawable.img_status_sure);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getApprovalTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getApprovalTime(), 8) : "");
            } else if (itemListBean.getApprovalStatus().equals("4")) {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorBCC0C8));
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getApprovalTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getApprovalTime(), 8) : "");
            }else if (itemListBean.getApprovalStatus().equals("5")) {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getApprovalTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getApprovalTime(), 8) : "");
            } else {
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorBCC0C8));
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletime.setText(!StringUtil.isEmpty(itemListBean.getApprovalTime()) ?
                        DateUtil.strTimeToTime(itemListBean.getApprovalTime(), 8) : "");
            }
            // The comment text is taken from the item only when a status exists; without one it
            // is cleared below.
            holder.tv_compile_content.setText(!StringUtil.isEmpty(itemListBean.getApprovalComment()) ?
                    itemListBean.getApprovalComment() : null);
            // The dot stays hidden, keeping its space, when no time was set. For example, status
            // "3" with an empty approvalTime shows the type with no dot.
            if (TextUtils.isEmpty(holder.tv_compiletime.getText())) {
                holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
            }

            // Revoke is offered for every status except "1", and only in admin mode with resource
            // 1. A click listener left from an earlier bind does no harm, because the button was
            // hidden at the start of this bind.
            if(!itemListBean.getApprovalStatus().equals("1")){
                if(resource == 1 && isAdmin ){
                    holder.tv_revoke.setVisibility(View.VISIBLE);
                    holder.tv_revoke.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onSelectClickListener != null) {
                                // The listener gets the position and ids from this bind, not the
                                // ones read at click time.
                                onSelectClickListener.onSelectRevokeClickListener(position,itemListBean.getMattersApplyId(),itemListBean.getMattersApprovalId());
                            }
                        }
                    });
                }
            }
        } else {
            // Without a status, the icon, the type text and the comment are removed, and the dot
            // keeps its space.
            holder.img_compile_status.setVisibility(View.GONE);
            holder.tv_compiletype.setVisibility(View.GONE);
            holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
            holder.tv_compile_content.setText(null);
        }
        // This is set on every row whatever the status, so any approver's avatar opens a chat
        // titled with that user's name.
        holder.img_compilehead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChat(itemListBean.getUserId(), itemListBean.getUserName());

            }
        });
        return convertView;

    }

    public void toChat(String userId, String title) {
        // Passes the user id and title to TUIUtils.startChat along with a fixed third argument.
        TUIUtils.startChat(userId, title, 1);
    }

    /**
     * Holds the row's views, each looked up once by id when the row is first inflated, so that
     * getView can restyle recycled rows without searching the view tree.
     */
    class ViewHolder {
        LinearLayout layout_tocompiledes;
        LinearLayout layout_waitcompile;
        TextView tv_waitcompile;
        LinearLayout layout_content;
        TextView tv_compile_content;
        TextView tv_compiletime;
        ImageView img_compilehead;
        ImageView img_compile_status;
        TextView tv_compilename;
        TextView tv_text_head;
        TextView tv_compiletype;
        TextView tv_compiletype_dian;
        TextView tv_revoke;

        ViewHolder(View view) {
            this.layout_tocompiledes = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);
            this.layout_waitcompile = (LinearLayout) view.findViewById(R.id.layout_waitcompile);
            this.tv_waitcompile = (TextView) view.findViewById(R.id.tv_waitcompile);
            this.layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
            this.tv_compile_content = (TextView) view.findViewById(R.id.tv_compile_content);
            this.tv_compiletime = (TextView) view.findViewById(R.id.tv_compiletime);
            this.img_compilehead = (ImageView) view.findViewById(R.id.img_compilehead);
            this.img_compile_status = (ImageView) view.findViewById(R.id.img_compile_status);
            this.tv_compilename = (TextView) view.findViewById(R.id.tv_compilename);
            this.tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
            this.tv_compiletype = (TextView) view.findViewById(R.id.tv_compiletype);
            this.tv_compiletype_dian = (TextView) view.findViewById(R.id.tv_compiletype_dian);
            this.tv_revoke = (TextView) view.findViewById(R.id.tv_revoke);
        }

    }
}
