/*
 * Shows a list of CaseBean records as cards in a RecyclerView and reports card taps to a listener.
 * onCreateViewHolder inflates item_conflict_search, and the ViewHolder binds its views by id.
 * onBindViewHolder then writes the case number, status badge, type/phase/reason line, parties,
 * applicant and two formatted times. The list given to the constructor or to setData is kept by
 * reference, so a caller can change it in place and then have the adapter redraw; clear empties
 * that same list.
 */
package io.dcloud.lvbao.function.conflict;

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

public class ConflictSearchAdapter extends RecyclerView.Adapter<ConflictSearchAdapter.ViewHolder> {
    private List<CaseBean> dataList;
    Context mContext = null;
    protected LayoutInflater mInflater;
    String fromTab = null;
    public OnSelectClickListener onSelectClickListener = null;

    public ConflictSearchAdapter(List<CaseBean> dataList, Context mContext,String tabFrom) {
        this.dataList = dataList;
        this.mContext = mContext;
        fromTab = tabFrom;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 填充
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        View view = mInflater.inflate(R.layout.item_conflict_search, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 属性设置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CaseBean bean = dataList.get(position);
        // The badge is hidden first and shown only when an approval status exists, so a recycled
        // card does not keep an earlier row's badge.
        holder.tvCaseStatus.setVisibility(View.GONE);
        holder.tvCaseNo.setText(bean.getCaseNo());

        if(!StringUtil.isEmpty(bean.getApprovalStatus())){
            holder.tvCaseStatus.setVisibility(View.VISIBLE);
            holder.tvCaseStatus.setText(bean.getCaseStatusName());
            // Statuses "1" and "2" each get their own drawable and text colour; any other
            // non-empty status uses the third pair. "2" is also the status the fragment sends when
            // it returns a case to the applicant.
            if(bean.getApprovalStatus().equals("1")){
                holder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
                holder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
            } else if(bean.getApprovalStatus().equals("2")){
                holder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvCaseStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            }else{
                holder.tvCaseStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
                holder.tvCaseStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
            }
        }
        String purpose = "";
        // Builds the reason line when there is no phase name. Type "Civil" with reason "Debt"
        // gives "【Civil】-- Debt". An empty type puts two spaces in place of the bracketed part.
        if(StringUtil.isEmpty(bean.getCasePhaseNoName())){
            purpose = (!StringUtil.isEmpty(bean.getCaseTypeName())?"【" + bean.getCaseTypeName()+ "】":"  ") +  (!StringUtil.isEmpty(bean.getCaseReason())?"-- " +   bean.getCaseReason():"");
        }else{
            String phase="";
            if(!StringUtil.isEmpty(bean.getCasePhaseNoName())){
                phase = bean.getCasePhaseNoName();
            }
            // Only the first comma-separated phase is kept, followed by "...". Type "Civil",
            // phases "First,Second" and reason "Debt" give "【Civil  First...】-- Debt".
            if(bean.getCasePhaseNoName().contains(",")){
                //多个阶段时只显示第一个
                String[] phaseArray = bean.getCasePhaseNoName().split(",");
                phase = phaseArray[0] + "...";
            }
            purpose = "【"+ (!StringUtil.isEmpty(bean.getCaseTypeName())?bean.getCaseTypeName()+"  ":"")  + phase + "】" + (!StringUtil.isEmpty(bean.getCaseReason())?"-- "+bean.getCaseReason():"");
        }
        holder.tvCaseReason.setText(purpose);

        // Resets the "vs" label and the second party, so a recycled card does not show the
        // previous row's values when this row has fewer parties.
        holder.tvVs.setVisibility(View.GONE);
        holder.tvVsTwo.setText("");
        if(!StringUtil.isEmpty(bean.getParty())&& !StringUtil.isEmpty(bean.getOppositeParty())){
            holder.layoutParty.setVisibility(View.VISIBLE);
            holder.tvVs.setVisibility(View.VISIBLE);
            //如果字符串大于34个字符  截断字符串
            try{
                // When both parties together measure more than 34 by StringUtil.getStringLength,
                // each one goes through StringUtil.substring with a limit of 16. If that throws,
                // the trace is printed and tvVsTwo keeps the empty text set above.
                if(StringUtil.getStringLength(bean.getParty() + bean.getOppositeParty())>34){
                    holder.tvVsOne.setText(StringUtil.substring(bean.getParty(),16));
                    holder.tvVsTwo.setText(StringUtil.substring(bean.getOppositeParty(),16));
                }else{
                    holder.tvVsOne.setText(bean.getParty());
                    holder.tvVsTwo.setText(bean.getOppositeParty());
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (StringUtil.isEmpty(bean.getParty())&& StringUtil.isEmpty(bean.getOppositeParty())){
            if(!StringUtil.isEmpty(bean.getPrincipal())){
                holder.tvVsOne.setText(bean.getPrincipal());
            }else{
                holder.tvVsOne.setText("--");
            }
        }else{
            // Exactly one party is present here and the other string is empty, so the
            // concatenation is just that party, limited to 36 by StringUtil.substring.
            holder.layoutParty.setVisibility(View.VISIBLE);
            String vs = StringUtil.isEmpty(bean.getParty())?"":bean.getParty();
            String vsOne = !StringUtil.isEmpty(bean.getOppositeParty())?bean.getOppositeParty():"";
            holder.tvVsOne.setText(StringUtil.substring(vs+vsOne,36));
        }

        holder.tvApplyUser.setText(!StringUtil.isEmpty(bean.getApplyUserName())?bean.getApplyUserName():"--"); // 申请人
        // Both times use the same DateUtil format code, 3.
        holder.tvCollectTime.setText(DateUtil.forMatterTime(bean.getCollectTime(), 3));
        holder.tvSubmitTime.setText(DateUtil.forMatterTime(bean.getApplyTime(), 3));
        // Each bind sets a new listener, replacing the one from the previous row. It reports this
        // bind's position and bean, and does nothing until a listener is registered.
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(position,bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public void setData(List<CaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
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
        @BindView(R.id.tv_apply_user)
        TextView tvApplyUser;
        @BindView(R.id.tv_collect_time)
        TextView tvCollectTime;
        @BindView(R.id.tv_submit_time)
        TextView tvSubmitTime;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnSelectClickListener{
        void onSelectClickListener(int index, CaseBean bean);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Empties the caller's own list object, because the adapter holds the reference it was
        // given.
        dataList.clear();
        notifyDataSetChanged();
    }
}
