/*
 * Fills the approver list of an approval detail. Each row shows the user's avatar and name, then a
 * status label, icon, time and opinion chosen from the user's approval status string. Rows are
 * reused through a ViewHolder kept in the view's tag, and each status branch sets the visibility
 * of the views it uses, so a recycled row takes on the current bean's state. setList swaps the
 * backing list and refreshes the rows; toChat opens a chat with a user.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileDesUserBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CompileDesAdapter extends ArrayAdapter<CompileDesUserBean> {
    int resource = 0;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Read by getCount, getItem and getView in place of ArrayAdapter's own list, so the rows show
     * the replacement passed to setList.
     */
    private List<CompileDesUserBean> dataList;

    public CompileDesAdapter(Context context, int resource, List<CompileDesUserBean> objects) {
        super(context, resource, objects);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = objects;
        this.resource = resource;
    }

    public void setList(List<CompileDesUserBean> intList){
        this.dataList = intList;
        this.notifyDataSetChanged();
    }
    public int getCount() {
        // An empty list, as judged by StringUtil.isEmpty, gives zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CompileDesUserBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compiledes, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompileDesUserBean bean = dataList.get(position);
        // The status icon is hidden up front; only statuses 1, 2, 3, 5 and 6 show it again, so for
        // 0, 4 or any other value it stays hidden.
        holder.img_compile_status.setVisibility(View.GONE);
        holder.img_compilehead.setVisibility(View.VISIBLE);
        holder.tv_text_head.setVisibility(View.GONE);
         GlideEngine.loadImageOrText(holder.img_compilehead, bean.getPhoto(), bean.getUserName());
        holder.tv_compilename.setTextColor(mContext.getResources().getColor(R.color.color333));
        holder.tv_compilename.setText(bean.getUserName());
        holder.layout_tocompiledes.setVisibility(View.VISIBLE);
        holder.layout_waitcompile.setVisibility(View.GONE);
        // An empty status skips every branch, so only the resets above apply to the row.
        if (!StringUtil.isEmpty(bean.getApprovalStatus())) {
            if (bean.getApprovalStatus().equals("0") || bean.getApprovalStatus().equals("4")) {//审批状态：待审核 1，通过 3，驳回 2，撤回 5，转审 6
                // Statuses 0 and 4 hide both labels and the opinion panel, leaving a row with just
                // avatar and name.
                holder.tv_compiletype.setVisibility(View.GONE);
                holder.tv_compile_type.setVisibility(View.GONE);
                holder.layout_content.setVisibility(View.GONE);
            } else if (bean.getApprovalStatus().equals("1")) {//审核中
                // Status 1 gets a grey 审核中 label and the wait icon, with no time or opinion.
                holder.tv_compiletype.setVisibility(View.VISIBLE);
                holder.tv_compiletype.setText("审核中");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color999));
                holder.tv_compile_type.setVisibility(View.GONE);
                holder.img_compile_status.setVisibility(View.VISIBLE);
                holder.img_compile_status.setImageResource(R.drawable.img_status_wait);
                holder.layout_content.setVisibility(View.GONE);
            } else if (bean.getApprovalStatus().equals("3")) { //已同意
                holder.tv_compiletype.setText("已通过");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.color5bc695));
                holder.tv_compiletype.setVisibility(View.VISIBLE);
                holder.tv_compile_type.setVisibility(View.GONE);
                holder.img_compile_status.setVisibility(View.VISIBLE);
                holder.img_compile_status.setImageResource(R.drawable.img_status_sure);
                holder.layout_content.setVisibility(View.VISIBLE);
                // Times longer than 16 characters show only indexes 5 to 15, eleven characters: a
                // 19-character value loses its first five and last three characters, while a value
                // of 16 or fewer characters is shown whole.
                holder.tv_compiletime.setText(StringUtil.isEmpty(bean.getExamineTime()) ? "" : bean.getExamineTime().length() > 16 ? bean.getExamineTime().substring(5, 16) : bean.getExamineTime());
                // An empty opinion shows 暂无意见.
                holder.tv_compile_content.setText(StringUtil.isEmpty(bean.getApprovalComment()) ? "暂无意见" : bean.getApprovalComment());
            } else if (bean.getApprovalStatus().equals("2")) { //已驳回
                // Rejection mirrors approval except for the red label colour and the reject icon.
                holder.tv_compiletype.setText("已驳回");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tv_compiletype.setVisibility(View.VISIBLE);
                holder.tv_compile_type.setVisibility(View.GONE);
                holder.img_compile_status.setVisibility(View.VISIBLE);
                holder.img_compile_status.setImageResource(R.drawable.img_status_reject);
                holder.layout_content.setVisibility(View.VISIBLE);
                holder.tv_compiletime.setText(StringUtil.isEmpty(bean.getExamineTime()) ? "" : bean.getExamineTime().length() > 16 ? bean.getExamineTime().substring(5, 16) : bean.getExamineTime());
                holder.tv_compile_content.setText(StringUtil.isEmpty(bean.getApprovalComment()) ? "暂无意见" : bean.getApprovalComment());
            } else if (bean.getApprovalStatus().equals("5") || bean.getApprovalStatus().equals("6")) { //已撤回或已转审
                holder.tv_compiletype.setVisibility(View.VISIBLE);
                // Statuses 5 and 6 share the red colour and reject icon and differ only in label
                // text; the opinion panel stays hidden while the time text is still filled.
                holder.tv_compiletype.setText(bean.getApprovalStatus().equals("5") ? "已撤回" : "已转审");
                holder.tv_compiletype.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.img_compile_status.setVisibility(View.VISIBLE);
                holder.img_compile_status.setImageResource(R.drawable.img_status_reject);
                holder.tv_compile_type.setVisibility(View.GONE);
                holder.layout_content.setVisibility(View.GONE);
                holder.tv_compiletime.setText(StringUtil.isEmpty(bean.getExamineTime()) ? "" : bean.getExamineTime().length() > 16 ? bean.getExamineTime().substring(5, 16) : bean.getExamineTime());
            }
        }
        return convertView;
    }

    /**
     * Holds the row's views, found once per inflated row, so recycled rows skip the lookups.
     */
    class ViewHolder {
        LinearLayout layout_tocompiledes;
        ImageView img_compile_status;
        LinearLayout layout_waitcompile;
        TextView tv_waitcompile;
        LinearLayout layout_content;
        TextView tv_compile_content;
        TextView tv_compiletime;
        ImageView img_compilehead;
        TextView tv_compilename;
        TextView tv_text_head;
        TextView tv_compiletype;
        TextView tv_compile_type;

        ViewHolder(View view) {
            layout_tocompiledes = view.findViewById(R.id.layout_tocompiledes);
            img_compile_status = view.findViewById(R.id.img_compile_status);
            layout_waitcompile = view.findViewById(R.id.layout_waitcompile);
            tv_waitcompile = view.findViewById(R.id.tv_waitcompile);
            layout_content = view.findViewById(R.id.layout_content);
            tv_compile_content = view.findViewById(R.id.tv_compile_content);
            tv_compiletime = view.findViewById(R.id.tv_compiletime);
            img_compilehead = view.findViewById(R.id.img_compilehead);
            tv_compilename = view.findViewById(R.id.tv_compilename);
            tv_text_head = view.findViewById(R.id.tv_text_head);
            tv_compiletype = view.findViewById(R.id.tv_compiletype);
            tv_compile_type = view.findViewById(R.id.tv_compile_type);

        }
    }

    /**
     * Opens a chat with the given user through TUIUtils.startChat; the third argument here is
     * always 1.
     */
    public void toChat(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }
}
