/*
 * Shows a list of CompileBean records in a RecyclerView, one row per record, with a time, a name,
 * an avatar, a status badge and a comment. The caller supplies the list through the constructor or
 * setData; the adapter keeps that same list reference rather than a copy. onCreateViewHolder
 * inflates item_user_compile, and the ViewHolder looks up its child views once. onBindViewHolder
 * then resets and refills those views for each position. Because holders are recycled, every
 * branch in binding either sets or clears each view it touches.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class UserCompileAdapter extends RecyclerView.Adapter<UserCompileAdapter.ViewHolder> {
    /**
     * Shared with the caller: changes made to this list outside the adapter show on the next
     * notify, and clear() empties the caller's list too.
     */
    private List<CompileBean> dataList;
    protected LayoutInflater mInflater;

    OnFileListener onFileListener = null;
    Context mContext;
    public interface OnFileListener {
        void deleteClick(int groupIndex, int childIndex, CompileBean groupItemBean);
    }
    public void setOnFileListener(OnFileListener listener) {
        this.onFileListener = listener;
    }

    public UserCompileAdapter(List<CompileBean> notInfos, Context context) {
        this.dataList = notInfos;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row; there is no per-item diff.
     */
    public void setData(List<CompileBean> notInfos) {
        this.dataList = notInfos;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_user_compile,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompileBean item = dataList.get(position);

        // Hidden first because a recycled holder may still show a badge from a previous row; the
        // block below shows it again only when an approval status exists.
        holder.tvStatus.setVisibility(View.GONE);
        Log.i("tljCompileTime", item.getUpdateTime()+"===" + item.getCreateTime());
        // Prefers the update time, then the creation time. If neither is present the text is set
        // to null, so a recycled row does not keep an old date.
        if (!StringUtil.isEmpty(item.getUpdateTime())){
            holder.tvCompileTime.setText(DateUtil.forMatterTime(item.getUpdateTime(),1));
        }else{
            if (!StringUtil.isEmpty(item.getCreateTime())){
                holder.tvCompileTime.setText(DateUtil.forMatterTime(item.getCreateTime(),1));
            }else {
                holder.tvCompileTime.setText(null);
            }
        }
        // The approval user's name wins over the plain user name. For example, approvalUserName ""
        // and userName "A" shows "A".
        holder.tvTitle.setText(!StringUtil.isEmpty(item.getApprovalUserName()) ? item.getApprovalUserName() : item.getUserName());
        // Runs after the title is set because it reads tvTitle back. The image comes from the
        // approval head or else the user head, and the title text is passed as the fallback label,
        // or null when the title is empty.
        GlideEngine.loadImageOrText(mContext, holder.imgUserHead, !StringUtil.isEmpty(item.getApprovalUserHead()) ? item.getApprovalUserHead() :  item.getUserHead(), !TextUtils.isEmpty(holder.tvTitle.getText()) ? holder.tvTitle.getText().toString() : null);
        holder.tvUserName.setText(!StringUtil.isEmpty(item.getApprovalUserName()) ? item.getApprovalUserName() : item.getUserName());

        // Status "2" shows a red rejected label, "3" a green approved label, "5" and "6" grey
        // labels, and any other non-empty value an orange pending label. An empty status leaves
        // the badge hidden.
        if (!StringUtil.isEmpty(item.getApprovalStatus())){
            holder.tvStatus.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("2")){
                holder.tvStatus.setText("已驳回");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                holder.tvContent.setText(null);
            }else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("3")){
                holder.tvStatus.setText("已通过");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("5")){ //5已撤销   6已转审
                holder.tvStatus.setText("已撤销");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("6")){ //5已撤销   6已转审
                holder.tvStatus.setText("已转审");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }else{
                holder.tvStatus.setText("待审核");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            }
        }

        // A non-empty approval comment is shown as-is. Without a comment, status "3" shows the
        // fixed approval text and every other case clears the field. For example, comment "" with
        // status "2" gives null.
        holder.tvContent.setText(StringUtil.isEmpty(item.getApprovalComment())? (!StringUtil.isEmpty(item.getApprovalStatus()) &&item.getApprovalStatus().equals("3") ? "同意" : null) : item.getApprovalComment() );

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the shared list in place and then redraws, so the caller's own list becomes empty as
     * well.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Resolves each child view once per inflated row, so binding does not repeat the findViewById
     * calls on every scroll.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCompileTime;
        LinearLayout layoutCompile;
        TextView tvTitle;
        LinearLayout layoutUserCompile;
        ImageView imgUserHead;
        TextView tvUserName;
        TextView tvStatus;
        TextView tvContent;
        ViewHolder(View itemView) {
            super(itemView);
            tvCompileTime = itemView.findViewById(R.id.tv_compile_time);
            layoutCompile = itemView.findViewById(R.id.layout_compile);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layoutUserCompile = itemView.findViewById(R.id.layout_user_compile);
            imgUserHead = itemView.findViewById(R.id.img_user_head);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

}
