/*
 * Shows a list of CaseInsureBean records in a RecyclerView, one item_caseinsure_list row each, and
 * reports row taps to an optional OnSelectClickListener. onBindViewHolder first hides the optional
 * rows and then reveals them from the bean. The application status picks the text colour, the
 * background and whether the policy number replaces its description, and a non-empty guaranteed
 * amount reveals the amount and payment-time rows. Missing text values show "--". The list can be
 * swapped with setData or emptied with clear, and each is followed by a full refresh.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseInsureBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseInsureAdapter extends RecyclerView.Adapter<CaseInsureAdapter.ViewHolder> {
    /**
     * Backing rows. May be null, which getItemCount reports as zero. This is the caller's own
     * list, so clear() empties it for the caller too.
     */
    private List<CaseInsureBean> dataList;
    protected LayoutInflater mInflater;
    /**
     * Null until set; taps on a row are dropped while it is null.
     */
    public OnSelectClickListener onSelectClickListener = null;
    Context mContext = null;

    public CaseInsureAdapter(List<CaseInsureBean> data, Context context) {
        this.dataList = data;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; passing null leaves an empty list view.
     */
    public void setData(List<CaseInsureBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_caseinsure_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CaseInsureBean caseInsureBean = dataList.get(position);
        // Holders are reused across rows, so every conditional view is first put back to its
        // default state. Otherwise a row would keep the visibility left by the previous bean bound
        // to this holder.
        holder.layoutAmount.setVisibility(View.GONE);
        holder.layoutFeeTime.setVisibility(View.GONE);
        holder.layoutCompileTime.setVisibility(View.GONE);
        holder.layoutCompileDes.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvPolicyDes.setVisibility(View.VISIBLE);
        holder.layoutPolicyNo.setVisibility(View.GONE);
        // Without a status code, the status label stays hidden and the policy description shows.
        // Code "0" keeps that layout with its own colour and background. Codes "1", "2" and "3"
        // also swap the description for the policy-number row, and "2" uses a different colour
        // pair from "1" and "3".
        if (!StringUtil.isEmpty(caseInsureBean.getApplicateStatus())) {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(caseInsureBean.getApplicateStatsName());
            if (caseInsureBean.getApplicateStatus().equals("0")) {
                holder.tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorFF7C11));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (caseInsureBean.getApplicateStatus().equals("1")) {
                holder.tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.color17908E));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.layoutPolicyNo.setVisibility(View.VISIBLE);
                holder.tvPolicyDes.setVisibility(View.GONE);
            } else if (caseInsureBean.getApplicateStatus().equals("2")) {
                holder.tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.colorE51D43));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                holder.layoutPolicyNo.setVisibility(View.VISIBLE);
                holder.tvPolicyDes.setVisibility(View.GONE);
            } else if (caseInsureBean.getApplicateStatus().equals("3")) {
                holder.tvStatus.setTextColor(TUIChatService.getAppContext().getResources().getColor(R.color.color17908E));
                holder.tvStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.layoutPolicyNo.setVisibility(View.VISIBLE);
                holder.tvPolicyDes.setVisibility(View.GONE);
            }
        }
        // Empty or missing values become "--" here and in the fields below, as decided by
        // StringUtil.isEmpty.
        holder.tvPolicyNo.setText(!StringUtil.isEmpty(caseInsureBean.getPolicyNo()) ? caseInsureBean.getPolicyNo() : "--");
        holder.tvGuaranteedType.setText(!StringUtil.isEmpty(caseInsureBean.getGuaranteedTypeName()) ? caseInsureBean.getGuaranteedTypeName() : "--");
        // The phase name wins. Failing that, the raw phase code maps "1" to "诉前" and any other
        // non-empty code to "诉中", so "2" shows "诉中". With neither, the view shows "--".
        if (!StringUtil.isEmpty(caseInsureBean.getCasePhaseName())) {
            holder.tvCaseGrade.setText(caseInsureBean.getCasePhaseName());
        } else {
            if (!StringUtil.isEmpty(caseInsureBean.getCasePhase())) {
                holder.tvCaseGrade.setText(caseInsureBean.getCasePhase().equals("1") ? "诉前" : "诉中");
            } else {
                holder.tvCaseGrade.setText("--");
            }
        }
        holder.tvGuaranteedAmount.setText(!StringUtil.isEmpty(caseInsureBean.getGuaranteedAmount()) ? "￥" + caseInsureBean.getGuaranteedAmount() : "--");
        // The court name is set as given, with no "--" fallback.
        holder.tvCourtName.setText(caseInsureBean.getCompetentCourtName());
        holder.tvBundleCase.setText(!StringUtil.isEmpty(caseInsureBean.getCaseNo()) ? caseInsureBean.getCaseNo() : "--");
        // A guaranteed amount of "5000" shows "￥5000" both in the amount row and in
        // tvGuaranteedAmount. Only in this case are the amount and payment-time rows made visible.
        if (!StringUtil.isEmpty(caseInsureBean.getGuaranteedAmount())) {
            holder.layoutAmount.setVisibility(View.VISIBLE);
            holder.layoutFeeTime.setVisibility(View.VISIBLE);
            holder.tvAmount.setText("￥" + caseInsureBean.getGuaranteedAmount());
            holder.tvFeeTime.setText(!StringUtil.isEmpty(caseInsureBean.getPayTime()) ? caseInsureBean.getPayTime() : "--");
        }
        holder.tvCompileTime.setText(!StringUtil.isEmpty(caseInsureBean.getApplicateTime()) ? caseInsureBean.getApplicateTime() : "--");
        holder.tvCompileDes.setText(!StringUtil.isEmpty(caseInsureBean.getApplicateAdvice()) ? caseInsureBean.getApplicateAdvice() : "--");
        // The listener is read at tap time, so one set after binding still receives taps. position
        // and bean are the values captured when this row was bound.
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, caseInsureBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the current list in place, which needs a non-null, modifiable list, then redraws all
     * rows.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_court_name)
        TextView tvCourtName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.layout_policy_no)
        LinearLayout layoutPolicyNo;
        @BindView(R.id.tv_policy_no)
        TextView tvPolicyNo;
        @BindView(R.id.tv_policy_des)
        TextView tvPolicyDes;
        @BindView(R.id.tv_bundle_case)
        TextView tvBundleCase;
        @BindView(R.id.layout_amount)
        LinearLayout layoutAmount;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.layout_fee_time)
        LinearLayout layoutFeeTime;
        @BindView(R.id.tv_fee_time)
        TextView tvFeeTime;
        @BindView(R.id.layout_compile_time)
        LinearLayout layoutCompileTime;
        @BindView(R.id.tv_compile_time)
        TextView tvCompileTime;
        @BindView(R.id.layout_compile_des)
        LinearLayout layoutCompileDes;
        @BindView(R.id.tv_compile_des)
        TextView tvCompileDes;
        @BindView(R.id.tv_guaranteed_type)
        TextView tvGuaranteedType;
        @BindView(R.id.tv_case_grade)
        TextView tvCaseGrade;//诉讼阶段
        @BindView(R.id.tv_guaranteed_amount)
        TextView tvGuaranteedAmount; //保全总金额

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position and the bean of the tapped row.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CaseInsureBean caseInsureBean);
    }
}
