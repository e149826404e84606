/*
 * Shows CaseListBean records in a RecyclerView, one item_compile_casefinancia row each, and passes
 * row taps to a SelectOnClickListener set by the caller. The list comes from the constructor or
 * from setData, and getItemCount and onBindViewHolder read it by position. Binding first resets
 * the row's sections. It then fills either the invitetender section, when caseClass is "zhaobiao",
 * or the case section with names, case number, reason and contract state.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 包案 浏览适配器
 */
public class BundleCaseInfoAdapter extends RecyclerView.Adapter<BundleCaseInfoAdapter.ViewHolder> {

    Context context = null;

    /**
     * Held by reference, not copied, so setData and clear act on the caller's own list object.
     */
    private List<CaseListBean> dataList;

    protected LayoutInflater mInflater;

    /**
     * Stays null until setSelectOnClickListener is called; taps are then ignored rather than
     * failing.
     */
    SelectOnClickListener selectOnClickListener = null;


    /**
     * The inflater is built once from the context here, so onCreateViewHolder does not look it up
     * for every row.
     */
    public BundleCaseInfoAdapter(Context context, List<CaseListBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item change is reported.
     */
    public void setData(List<CaseListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(io.dcloud.lvbao.R.layout.item_compile_casefinancia, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so every section is reset to its default visibility before this
        // record's branch turns on the parts it needs; otherwise a row could keep views shown for
        // an earlier record.
        final CaseListBean bean = dataList.get(position);
        //初始化视图
        holder.layoutRealName.setVisibility(View.GONE);
        holder.layouLegalAid.setVisibility(View.GONE);
        holder.layoutMoneyOne.setVisibility(View.GONE);
        holder.layoutMoneyTwo.setVisibility(View.GONE);
        holder.layoutComePay.setVisibility(View.GONE);
        holder.layoutInvitetenderView.setVisibility(View.GONE);
        holder.layoutCaseView.setVisibility(View.VISIBLE);
        // A null or empty caseClass fails this check and falls through to the ordinary case
        // layout.
        if (!StringUtil.isEmpty(bean.getCaseClass()) && bean.getCaseClass().equals("zhaobiao")) {
            //招标
            holder.layoutInvitetenderView.setVisibility(View.VISIBLE);
            holder.layoutCaseView.setVisibility(View.GONE);
            holder.tvInvitetenderCompany.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());
            holder.tvProjectName.setText(StringUtil.isEmpty(bean.getCaseReason()) ? "--" : bean.getCaseReason());
            holder.tvInvitetenderNo.setText(StringUtil.isEmpty(bean.getCaseNo()) ? "--" : bean.getCaseNo());
            holder.tvInvitetenderTime.setText(StringUtil.isEmpty(bean.getCollectTime()) ? "--" : bean.getCollectTime());
            // Listeners are cleared because a recycled holder may still carry click handlers from
            // a case row, and tender rows must not report taps.
            holder.tvSeeBundleCase.setOnClickListener(null);
            holder.layoutContent.setOnClickListener(null);

        } else {
            // The "party VS opposite party" title is used only when caseClass is "1" and the case
            // type name is not "刑事". Any other combination, including an empty type name with
            // caseClass "1", shows the principal.
            if (!StringUtil.isEmpty(bean.getCaseClass()) && bean.getCaseClass().equals("1")
                    && !(!StringUtil.isEmpty(bean.getCaseTypeName()) && bean.getCaseTypeName().equals("刑事"))) {
                // Names are coloured #465253 and the separator #BCC0C8; an empty side becomes
                // "--", so party "A" with no opposite party renders "A VS --".
                holder.tvCaseName.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(bean.getParty()) ? "--" : bean.getParty()) + "</font>"
                        + "<font color='#BCC0C8'> VS </font>"
                        + "<font color='#465253'>" + (StringUtil.isEmpty(bean.getOppositeParty()) ? "--" : bean.getOppositeParty()) + "</font>"));

            } else {
                holder.tvCaseName.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());
            }
            // Both parts fall back to "--" on their own, e.g. case number "C7" with no reason
            // gives "C7 - --".
            holder.tvCaseReason.setText((StringUtil.isEmpty(bean.getCaseNo()) ? "--" : bean.getCaseNo()) + " - " + (StringUtil.isEmpty(bean.getCaseReason()) ? "--" : bean.getCaseReason()));
            holder.tvContractRecycle.setText(bean.getContractReceived() ? "合同已回收" : "合同未回收");

            // The listener captures the position and bean as they were at bind time; isSee 1 marks
            // a tap on the see link.
            holder.tvSeeBundleCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(position, bean, 1);
                    }
                }
            });

            // A tap anywhere on the row content reports isSee 2, so the receiver can tell it apart
            // from the see link.
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(position, bean, 2);
                    }
                }
            });
        }

    }


    class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout layoutContent;
        LinearLayout layoutCaseView;
        TextView tvCaseName;
        LinearLayout layouLegalAid;
        LinearLayout layoutCaseparty;
        TextView tvCaseReason;
        LinearLayout layoutMoneyOne;
        LinearLayout layoutMoneyTwo;
        LinearLayout layoutComePay;
        LinearLayout layoutRealName;
        TextView tvSeeBundleCase;
        LinearLayout layoutContractRecycle;
        LinearLayout layoutRecoveryUser;
        TextView tvRecoveryUser;
        LinearLayout layoutRecoveryTime;
        TextView tvRecoveryTime;
        TextView tvContractRecycle;
        TextView tvContractUser;
        TextView tvContractTime;
        LinearLayout layoutInvitetenderView;
        TextView tvInvitetenderCompany;
        TextView tvProjectName;
        TextView tvInvitetenderNo;
        TextView tvInvitetenderTime;

        /**
         * Looks up every child view once per holder, so binding never calls findViewById.
         */
        ViewHolder(View view) {
            super(view);
            layoutContent = view.findViewById(io.dcloud.lvbao.R.id.layout_content);
            layoutCaseView = view.findViewById(io.dcloud.lvbao.R.id.layout_case_view);
            tvCaseName = view.findViewById(io.dcloud.lvbao.R.id.tv_case_name);
            layouLegalAid = view.findViewById(io.dcloud.lvbao.R.id.layout_legal_aid);
            layoutCaseparty = view.findViewById(io.dcloud.lvbao.R.id.layout_caseparty);
            tvCaseReason = view.findViewById(io.dcloud.lvbao.R.id.tv_case_reason);
            layoutMoneyOne = view.findViewById(io.dcloud.lvbao.R.id.layout_money_one);
            layoutMoneyTwo = view.findViewById(io.dcloud.lvbao.R.id.layout_money_two);
            layoutComePay = view.findViewById(io.dcloud.lvbao.R.id.layout_come_pay);
            layoutRealName = view.findViewById(io.dcloud.lvbao.R.id.layout_real_name);
            tvSeeBundleCase = view.findViewById(io.dcloud.lvbao.R.id.tv_see_bundle_case);

            layoutContractRecycle = view.findViewById(R.id.layout_contract_recycle);
            layoutRecoveryUser = view.findViewById(R.id.layout_recovery_user);
            tvRecoveryUser = view.findViewById(R.id.tv_recovery_user);
            layoutRecoveryTime = view.findViewById(R.id.layout_recovery_time);
            tvRecoveryTime = view.findViewById(R.id.tv_recovery_time);
            tvContractRecycle = view.findViewById(R.id.tv_contract_recycle);
            tvContractUser = view.findViewById(R.id.tv_contract_user);
            tvContractTime = view.findViewById(R.id.tv_contract_time);
            layoutInvitetenderView = view.findViewById(R.id.layout_invitetender_view);
            tvInvitetenderCompany = view.findViewById(R.id.tv_invitetender_company);
            tvProjectName = view.findViewById(R.id.tv_project_name);
            tvInvitetenderNo = view.findViewById(R.id.tv_invitetender_no);
            tvInvitetenderTime = view.findViewById(R.id.tv_invitetender_time);
        }
    }

    /**
     * Empties the held list object in place, which also empties the caller's list, then redraws.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * isSee is 1 for the see link and 2 for the row body.
     */
    public interface SelectOnClickListener {
        void onClick(int position, CaseListBean bean, int isSee);
    }
}
