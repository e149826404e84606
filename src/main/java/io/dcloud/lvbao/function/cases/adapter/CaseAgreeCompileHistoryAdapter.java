/*
 * Shows a list of approval records as rows, each with the approver, a colored status badge, the
 * apply time, the uploader and a nested list of attached files. The list comes from the
 * constructor or setData, and clear() empties it. onCreateViewHolder inflates a row and ViewHolder
 * binds its views through ButterKnife. onBindViewHolder fills those views from one record and
 * wires the row click to the optional OnSelectClickListener. getItemCount tells RecyclerView how
 * many rows to request.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * Approval history list of a case agreement, with status badge and attached files per entry.
 */
public class CaseAgreeCompileHistoryAdapter extends RecyclerView.Adapter<CaseAgreeCompileHistoryAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list, not a copy, and may be null. getItemCount treats null as
     * empty, but clear() needs it non-null.
     */
    private List<ApprovalPojoBean> dataList;
    Context mContext;
    protected LayoutInflater mInflater;

    /**
     * Null by default; while it stays null, row clicks do nothing.
     */
    public CaseAgreeCompileHistoryAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseAgreeCompileHistoryAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public CaseAgreeCompileHistoryAdapter(Context contexts, List<ApprovalPojoBean> dataList) {
        this.dataList = dataList;
        this.mContext = contexts;
        this.mInflater = LayoutInflater.from(contexts);
    }

    /**
     * Swaps in the new list reference and redraws every row, since no finer change is reported.
     */
    public void setData(List<ApprovalPojoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public CaseAgreeCompileHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; viewGroup only supplies
        // the layout params.
        View view = mInflater.inflate(R.layout.item_case_agree_return_history, viewGroup, false);
        CaseAgreeCompileHistoryAdapter.ViewHolder holder = new CaseAgreeCompileHistoryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CaseAgreeCompileHistoryAdapter.ViewHolder holder, final int position) {
        ApprovalPojoBean caseContractBean = dataList.get(position);
        holder.tvCompileUser.setText(caseContractBean.getApprovalUserName());
        // Holders are recycled, so the badge is hidden first. Otherwise a row with an empty status
        // would keep the badge left by the record it showed before.
        holder.layoutCompileStatus.setVisibility(View.GONE);
        if (!StringUtil.isEmpty(caseContractBean.getApprovalStatus())) {
            holder.layoutCompileStatus.setVisibility(View.VISIBLE);
            // Codes "2", "3", "5" and "6" each pick a label, text color and background. "5" and
            // "6" share the grey color pair but have different labels.
            if (caseContractBean.getApprovalStatus().equals("2")) {
                holder.tvCompileStatus.setText("已驳回");
                holder.tvCompileStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvCompileStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (caseContractBean.getApprovalStatus().equals("3")) {
                holder.tvCompileStatus.setText("已通过");
                holder.tvCompileStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvCompileStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            } else if (caseContractBean.getApprovalStatus().equals("5")) {
                holder.tvCompileStatus.setText("已撤销");
                holder.tvCompileStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvCompileStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else if (caseContractBean.getApprovalStatus().equals("6")) {
                holder.tvCompileStatus.setText("已转审");
                holder.tvCompileStatus.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvCompileStatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
            } else {
                // Any other non-empty code, for example "1" or "4", falls through to this label
                // with the orange pair.
                holder.tvCompileStatus.setText("待审核");
                holder.tvCompileStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvCompileStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            }
        }

        // An empty apply time shows "--". Otherwise DateUtil formats the time with style 3.
        holder.tvCompileTime.setText(StringUtil.isEmpty(caseContractBean.getApplyTime()) ? "--" : DateUtil.forMatterTime(caseContractBean.getApplyTime(), 3));
        holder.tvUploadUser.setText(caseContractBean.getCreateUserName());
        // A new layout manager and file adapter are built on every bind, so the nested list always
        // shows this record's file list rather than one left on a recycled holder.
        holder.ryFile.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        CaseAgreeFileAdapter adapter = new CaseAgreeFileAdapter(mContext, caseContractBean.getFileList(),1);
        holder.ryFile.setAdapter(adapter);
        // The listener is replaced on every bind. It reports the position and record captured at
        // this bind, not looked up when the click happens.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(position,caseContractBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until data arrives.
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so they are usable right after construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_received_type)
        TextView tvReceivedType;
        @BindView(R.id.tv_compile_user)
        TextView tvCompileUser;
        @BindView(R.id.layout_compile_status)
        LinearLayout layoutCompileStatus;
        @BindView(R.id.tv_compile_status)
        TextView tvCompileStatus;
        @BindView(R.id.tv_compile_time)
        TextView tvCompileTime;
        @BindView(R.id.tv_upload_user)
        TextView tvUploadUser;
        @BindView(R.id.ry_file)
        RecyclerView ryFile;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Empties the same list object the caller passed in, then redraws, so the caller's list is
     * emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }



    /**
     * Called on a row click with that row's position and its approval record.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position,ApprovalPojoBean data);
    }
}
