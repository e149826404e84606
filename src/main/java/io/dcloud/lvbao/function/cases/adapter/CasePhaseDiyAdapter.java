/*
 * Shows a list of case phases, one row per CasePhaseBean, with a choose mark, the phase name and
 * the agents' point names. The list comes from the constructor or from setData, which swaps it in
 * and refreshes the rows. getCount, getItem and getView all read this adapter's own dataList field
 * rather than the list held by ArrayAdapter. Rows are recycled by keeping a ViewHolder in each
 * inflated view's tag.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CasePhaseDiyAdapter extends ArrayAdapter<CasePhaseBean> {
    Context context = null;
    protected LayoutInflater mInflater;
    List<CasePhaseBean> dataList;
    int resource=0;

    public CasePhaseDiyAdapter(Context context, int resource, List<CasePhaseBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList=dataList;
        this.resource=resource;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CasePhaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView index dataList directly, so they
        // expect a position below this count.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public CasePhaseBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Every row uses this fixed layout, whatever resource id was passed to the
            // constructor.
            convertView = mInflater.inflate(R.layout.item_case_phase_diy, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CasePhaseBean casePhaseBean=dataList.get(position);
        if (casePhaseBean.isChoose()) {
            holder.imgChoose.setImageResource(R.drawable.img_choose_true);
        } else {
            holder.imgChoose.setImageResource(R.drawable.img_choose_false);
        }
        holder.tvCasePhase.setText(casePhaseBean.getCasePhaseName());
        // Clearing the text first keeps a recycled row from showing the previous bean's agents
        // when this bean has none.
        holder.tvCasePhaseDes.setText(null);
        if(!StringUtil.isEmpty(casePhaseBean.getAgentList())){
            String agentName;
            agentName="";
            for(int i=0;i<casePhaseBean.getAgentList().size();i++){
                // A double tab follows every name, including the last. For agents A and B the text
                // becomes "A\t\tB\t\t".
                agentName+=casePhaseBean.getAgentList().get(i).getAgentPointName()+"\t\t";
            }
            holder.tvCasePhaseDes.setText(agentName);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.tv_case_phase)
        TextView tvCasePhase;
        @BindView(R.id.tv_case_phase_des)
        TextView tvCasePhaseDes;
        @BindView(R.id.layout_case_phase)
        LinearLayout layoutCasePhase;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
