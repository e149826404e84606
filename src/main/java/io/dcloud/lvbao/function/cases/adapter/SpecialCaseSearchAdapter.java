/*
 * Shows case search results in a RecyclerView, one row per CaseBean, and reports row taps to a
 * listener. The list passed to the constructor or to setData is kept by reference and shown as
 * given. Because of that, clear empties the caller's own list too. For each row, onBindViewHolder
 * builds the reason line from the case type, phase and reason. It fills the party area according
 * to which party fields are present, shows the lawyer only when one is set, formats the collect
 * time, and attaches the tap handler to the whole row.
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

import io.dcloud.lvbao.imutils.DateUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SpecialCaseSearchAdapter extends RecyclerView.Adapter<SpecialCaseSearchAdapter.ViewHolder> {

    Context mContext;
    protected LayoutInflater mInflater;
    private List<CaseBean> dataList;
    /**
     * Public and nullable. Row taps are ignored while it is null.
     */
    public SpecialCaseSearchAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(SpecialCaseSearchAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows. A null list shows
     * zero rows.
     */
    public void setData(List<CaseBean> lawList){
        this.dataList = lawList;
        notifyDataSetChanged();
    }
    public  interface OnSelectClickListener {

        /**
         * Gets the adapter position captured at bind time and that row's bean.
         */
        void onSelectClickListener(int position, CaseBean caseBean);
    }
    public SpecialCaseSearchAdapter(Context context, List<CaseBean> list) {
        this.dataList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_special_case_search_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        /****案件编号****/
        CaseBean caseBean = dataList.get(position);
        holder.tvCaseNo.setText(caseBean.getCaseNo());
        /*案由类型*/
        if(StringUtil.isEmpty(caseBean.getCasePhaseNoName())){
            // Used when there is no phase name. For example, type "Civil" and reason "Loan" give
            // "【Civil】-- Loan". With no type, two spaces stand in front of the reason.
            holder.tvCaseReason.setText((StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "  " : "【" + caseBean.getCaseTypeName() + "】") + (StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : "-- " + caseBean.getCaseReason()));
        }else {
            String casePhaseName = StringUtil.isEmpty(caseBean.getCasePhaseNoName()) ? "" : caseBean.getCasePhaseNoName();
            // Only the first of several comma-separated phases is shown. For example, "A,B"
            // becomes "A...".
            if(caseBean.getCasePhaseNoName().contains(",")){
                casePhaseName = caseBean.getCasePhaseNoName().split(",")[0] + "...";
            }
            // In this branch the brackets are always present. For example, type "T", phase "A..."
            // and reason "R" give "【T  A...】-- R".
            holder.tvCaseReason.setText(
                    "【" + (StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "" : caseBean.getCaseTypeName() + "  ") +
                            casePhaseName + "】" +
                            (StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : "-- " + caseBean.getCaseReason()));

        }
        /*当事人*/
        holder.tvVs.setVisibility(View.GONE);
        // Rows are reused, so the separator is hidden and the second party is cleared first. Only
        // the branch with both parties shows them again.
        holder.tvVsTwo.setText("");
        if(!StringUtil.isEmpty(caseBean.getParty()) && !StringUtil.isEmpty(caseBean.getOppositeParty())){
            holder.layoutParty.setVisibility(View.VISIBLE);
            holder.tvVs.setVisibility(View.VISIBLE);

            // Any exception from the string helpers is only printed. The row then keeps whatever
            // text had been set before the failure.
            try {
                // If the combined length, as measured by StringUtil.getStringLength, is over 34,
                // each party is cut to 16 by StringUtil.substring. Otherwise both are shown in
                // full.
                if(StringUtil.getStringLength(caseBean.getParty() + caseBean.getOppositeParty()) > 34){
                    holder.tvVsOne.setText(StringUtil.substring(caseBean.getParty(),16));
                    holder.tvVsTwo.setText(StringUtil.substring(caseBean.getOppositeParty(),16));
                }else {
                    holder.tvVsOne.setText(caseBean.getParty());
                    holder.tvVsTwo.setText(caseBean.getOppositeParty());
                }

            }catch (Exception e){
                e.printStackTrace();
            }


        }else if(StringUtil.isEmpty(caseBean.getParty()) && StringUtil.isEmpty(caseBean.getOppositeParty())){

            // When both parties are empty, the principal is shown instead, or "--" if it is empty
            // too.
            if(!StringUtil.isEmpty(caseBean.getPrincipal())){
                holder.tvVsOne.setText(caseBean.getPrincipal());
            }else {
                holder.tvVsOne.setText("--");
            }

        }else {
            holder.layoutParty.setVisibility(View.VISIBLE);

            // Exactly one party is present here. The empty side adds nothing, so the present party
            // alone goes to tvVsOne, cut to 36.
            String casePhaseName = (StringUtil.isEmpty(caseBean.getParty()) ? "" : caseBean.getParty()) +
                    (StringUtil.isEmpty(caseBean.getOppositeParty()) ? "" : caseBean.getOppositeParty());

            holder.tvVsOne.setText(StringUtil.substring(casePhaseName,36));

        }
        /*代理律师*/
        if(StringUtil.isEmpty(caseBean.getLawyer())){
            // The whole lawyer block is hidden rather than showing an empty name.
            holder.layoutLawyer.setVisibility(View.GONE);
        }else {
            holder.layoutLawyer.setVisibility(View.VISIBLE);
            holder.tvLawyer.setText(caseBean.getLawyer());
        }

        // An empty collect time leaves the text blank and skips the formatter.
        holder.tvCaseCollecttime.setText(StringUtil.isEmpty(caseBean.getCollectTime()) ? "" : DateUtil.forMatterTime(caseBean.getCollectTime(), 3));

        // A new listener is attached on every bind. It holds the position from this bind, so that
        // value can be stale if items move without the row being rebound.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position,caseBean);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the stored list in place, which also empties the list the caller handed in. With a
     * null list it only redraws.
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The fields stay null until ButterKnife.bind runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_vs_one)
        TextView tvVsOne;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_vs_two)
        TextView tvVsTwo;
        @BindView(R.id.layout_party)
        LinearLayout layoutParty;
        @BindView(R.id.tv_case_reason)
        TextView tvCaseReason;
        @BindView(R.id.layout_case_collecttime)
        LinearLayout layoutCaseCollecttime;
        @BindView(R.id.tv_case_collecttime)
        TextView tvCaseCollecttime;
        @BindView(R.id.layout_collect_num)
        LinearLayout layoutCollectNum;
        @BindView(R.id.tv_collect_num)
        TextView tvCollectNum;
        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.layout_lawyer)
        LinearLayout layoutLawyer;
        @BindView(R.id.layout_case_info)
        LinearLayout layoutCaseInfo;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            // Looks up each @BindView id in the row view. A missing id fails here, as soon as the
            // row is created.
            ButterKnife.bind(this, view);
        }
    }
}
