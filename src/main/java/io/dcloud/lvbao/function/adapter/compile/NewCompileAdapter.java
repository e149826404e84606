/*
 * Binds each approver of one approval step into a row of item_compile_new, showing the avatar, the
 * name, a colored status label with its icon, a shortened review time and an optional approval
 * comment. Rows come from dataList, which setList swaps wholesale, and getCount, getItem and
 * getView all read that field rather than the list handed to ArrayAdapter. A recycled row carries
 * its ViewHolder as the view tag, so getView first resets every view it may change and only then
 * applies the item's status. Tapping the avatar opens a chat with that approver through TUIUtils.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class NewCompileAdapter extends ArrayAdapter<ApprovalUserListBean> {
    /**
     * Stored from the constructor, but getView here always inflates the same fixed layout
     * regardless of it.
     */
    int resource = 0;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list the rows are drawn from; setList replaces the reference, so edits the caller makes
     * to that same list appear on the next redraw.
     */
    private List<ApprovalUserListBean> dataList;

    public NewCompileAdapter(Context context, int resource, List<ApprovalUserListBean> data) {
        super(context, resource, data);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        dataList = data;
        this.resource = resource;
    }

    /**
     * Swaps in a new list and redraws. The ArrayAdapter's own backing list stays as the
     * constructor received it, which works only because the count, item and view overrides here
     * all read dataList.
     */
    public void setList(List<ApprovalUserListBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows when StringUtil.isEmpty judges the list empty, otherwise its size.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ApprovalUserListBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and child lookups happen only for fresh rows; a recycled row reuses the
        // ViewHolder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compile_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApprovalUserListBean itemListBean = dataList.get(position);
        // Restore the default look before branching, because a recycled row may still carry the
        // hidden label, icon, comment or time set for another approver; each status branch below
        // changes only what differs from this default.
        holder.img_compilehead.setVisibility(View.VISIBLE);
        holder.tv_text_head.setVisibility(View.GONE);
        GlideEngine.loadImageOrText(holder.img_compilehead, itemListBean.getPhoto(), itemListBean.getUserName());
        holder.tv_compilename.setTextColor(mContext.getResources().getColor(R.color.color333));
        holder.tv_compilename.setText(itemListBean.getUserName());
        holder.layout_tocompiledes.setVisibility(View.VISIBLE);
        holder.layout_waitcompile.setVisibility(View.GONE);
        holder.layout_content.setVisibility(View.GONE);
        holder.tv_compiletype.setVisibility(View.VISIBLE);
        holder.img_compile_status.setVisibility(View.VISIBLE);
        holder.tv_compiletype_dian.setVisibility(View.VISIBLE);
        holder.tv_compiletime.setText(null);
        LogUtil.longLog("tljitemListBean", "itemListBean:" + new Gson().toJson(itemListBean));
        // Status codes pick the label: 1 shows an orange in-review label with no icon, 3 approved
        // with img_sure_icon, 2 rejected, 5 withdrawn and 6 transferred share grey, and 7
        // added-signer has no icon. Codes 0, 4 and any unknown code hide the label, the icon and
        // the dot. The time is filled only for 2, 3, 5, 6 and 7.
        if (!StringUtil.isEmpty(itemListBean.getStatus())) {
            if (itemListBean.getStatus().equals("1")) {
                holder.tv_compiletype.setText("审核中");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
            } else if (itemListBean.getStatus().equals("3")) {
                holder.tv_compiletype.setText("已通过");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                holder.img_compile_status.setImageResource(R.drawable.img_sure_icon);
                // The review time is cut only when it is longer than 16 characters, keeping
                // indices 5 to 15: a 19-character value loses its first 5 and last 3 characters,
                // leaving 11. Values of 16 characters or fewer are shown whole, and an empty value
                // gives empty text.
                holder.tv_compiletime.setText(StringUtil.isEmpty(itemListBean.getExamineTime()) ? "" : itemListBean.getExamineTime().length() > 16 ? itemListBean.getExamineTime().substring(5, 16) : itemListBean.getExamineTime());
            } else if (itemListBean.getStatus().equals("2")) {
                holder.tv_compiletype.setText("已驳回");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorfd6766));
                holder.img_compile_status.setImageResource(R.drawable.img_return_icon);
                holder.tv_compiletime.setText(StringUtil.isEmpty(itemListBean.getExamineTime()) ? "" : itemListBean.getExamineTime().length() > 16 ? itemListBean.getExamineTime().substring(5, 16) : itemListBean.getExamineTime());
            } else if (itemListBean.getStatus().equals("5") || itemListBean.getStatus().equals("6")) {
                holder.tv_compiletype.setText(itemListBean.getStatus().equals("5") ? "已撤回" : "已转审");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                holder.img_compile_status.setImageResource(R.drawable.img_return_icon);
                holder.tv_compiletime.setText(StringUtil.isEmpty(itemListBean.getExamineTime()) ? "" : itemListBean.getExamineTime().length() > 16 ? itemListBean.getExamineTime().substring(5, 16) : itemListBean.getExamineTime());
            } else if (itemListBean.getStatus().equals("7")) {
                holder.tv_compiletype.setText("加签");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                holder.tv_compiletime.setText(StringUtil.isEmpty(itemListBean.getExamineTime()) ? "" : itemListBean.getExamineTime().length() > 16 ? itemListBean.getExamineTime().substring(5, 16) : itemListBean.getExamineTime());
                holder.img_compile_status.setVisibility(View.GONE);
            } else if (itemListBean.getStatus().equals("0") || itemListBean.getStatus().equals("4")) {
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletype.setVisibility(View.GONE);
                holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
            } else {
                holder.img_compile_status.setVisibility(View.GONE);
                holder.tv_compiletype.setVisibility(View.GONE);
                holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
            }
            // The approval comment is considered only when a status exists, so with no status the
            // comment block stays hidden by the reset above.
            if (!StringUtil.isEmpty(itemListBean.getApprovalComment())) {
                holder.layout_content.setVisibility(View.VISIBLE);
                holder.tv_compile_content.setText(itemListBean.getApprovalComment());
            }
        } else {
            // A missing status is drawn like codes 0 and 4; the dot is made INVISIBLE rather than
            // GONE, so it still takes up its space.
            holder.img_compile_status.setVisibility(View.GONE);
            holder.tv_compiletype.setVisibility(View.GONE);
            holder.tv_compiletype_dian.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind so that a recycled avatar opens the chat for this
        // row's approver, not for one bound earlier.
        holder.img_compilehead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toChat(itemListBean.getUserId(), itemListBean.getUserName());
            }
        });
        return convertView;
    }

    /**
     * Delegates to TUIUtils.startChat with the constant 1 as its third argument.
     */
    public void toChat(String toUserId, String toUserName) {
        TUIUtils.startChat(toUserId, toUserName, 1);
    }

    /**
     * Child views looked up once per inflated row and kept as its tag; getView only ever hides
     * layout_waitcompile and never touches tv_waitcompile.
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


        ViewHolder(View view) {
            layout_tocompiledes = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);
            layout_waitcompile = (LinearLayout) view.findViewById(R.id.layout_waitcompile);
            tv_waitcompile = (TextView) view.findViewById(R.id.tv_waitcompile);
            layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
            tv_compile_content = (TextView) view.findViewById(R.id.tv_compile_content);
            tv_compiletime = (TextView) view.findViewById(R.id.tv_compiletime);
            img_compilehead = (ImageView) view.findViewById(R.id.img_compilehead);
            img_compile_status = (ImageView) view.findViewById(R.id.img_compile_status);
            tv_compilename = (TextView) view.findViewById(R.id.tv_compilename);
            tv_text_head = (TextView) view.findViewById(R.id.tv_text_head);
            tv_compiletype = (TextView) view.findViewById(R.id.tv_compiletype);
            tv_compiletype_dian = (TextView) view.findViewById(R.id.tv_compiletype_dian);
        }
    }


}
