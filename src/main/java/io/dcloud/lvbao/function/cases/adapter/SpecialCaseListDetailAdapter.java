/*
 * Lists filing applications in a RecyclerView, one row from item_special_case_list_detail per
 * FilingApplyBean. onBindViewHolder shows the type name and turns approvalStatus "0" to "3" into a
 * coloured badge. It makes the content area open details (type 2) only for beans with a non-empty
 * status that are not view-only, and shows the history link (type 1) only when the bean has
 * earlier applications. setData and clear replace or empty the shared list and redraw every row.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SpecialCaseListDetailAdapter extends RecyclerView.Adapter<SpecialCaseListDetailAdapter.ViewHolder> {

    /**
     * getItemCount treats a null list as zero rows.
     */
    private List<FilingApplyBean> dataList;
    Context mContext;
    protected LayoutInflater mInflater;

    /**
     * The null check runs at tap time, so a listener set after binding still receives taps.
     */
    public OnSelectClickListener onSelectClickListener = null;
    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener){
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Stores the caller's list reference itself and redraws every row.
     */
    public void setData(List<FilingApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public SpecialCaseListDetailAdapter(List<FilingApplyBean> oftenUseInfos, Context mContext) {
        this.dataList = oftenUseInfos;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public SpecialCaseListDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecialCaseListDetailAdapter.ViewHolder(mInflater.inflate(R.layout.item_special_case_list_detail, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        FilingApplyBean filingApplyBean = dataList.get(position);
        holder.tvDetailTitle.setText( filingApplyBean.getTypeName() );
        // Rows are recycled, so the badge, the history link and the content click are reset before
        // this bean decides them again.
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvHistoryCompile.setVisibility(View.GONE);
        holder.layoutContent.setOnClickListener(null);
        if( !StringUtil.isEmpty(filingApplyBean.getApprovalStatus())){
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The text is blanked first so that an unknown code never shows the previous bean's
            // label.
            holder.tvStatus.setText("");
            //审批状态 0：待提交 1审批中 2：已驳回 3：已完成
            if(filingApplyBean.getApprovalStatus().equals("0")){
                holder.tvStatus.setText("待提交");
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            }else if(filingApplyBean.getApprovalStatus().equals("1")){
                holder.tvStatus.setText("审批中");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
            }else if(filingApplyBean.getApprovalStatus().equals("2")){
                holder.tvStatus.setText("已驳回");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnda361f));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
            }else if(filingApplyBean.getApprovalStatus().equals("3")){
                holder.tvStatus.setText("已完成");
                holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
            }else{
                holder.tvStatus.setVisibility(View.GONE);
            }

            //非只读的申请 点击查看详情
            if( !filingApplyBean.isHisListViewOnly() ){
                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onSelectClickListener != null){
                            onSelectClickListener.onSelectClickListener(position, 2, filingApplyBean);
                        }
                    }
                });
            }

        }
        // On rows without earlier applications the link keeps any old listener, but it is GONE
        // there and so receives no taps.
        if( filingApplyBean.isHasHisApply() ){
            holder.tvHistoryCompile.setVisibility(View.VISIBLE);
            holder.tvHistoryCompile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSelectClickListener != null){
                        onSelectClickListener.onSelectClickListener(position, 1, filingApplyBean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_detail_title)
        TextView tvDetailTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.tv_history_compile)
        TextView tvHistoryCompile;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectClickListener {
        //seeDetailType区分 1历史申请 2查看详情
        void onSelectClickListener(int position, int seeDetailType, FilingApplyBean filingApplyBeans);
    }

    /**
     * Empties the shared list in place, so the caller's own list is emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
