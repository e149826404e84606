/*
 * RecyclerView adapter that lists AddCaseContractBean contracts, one row each, showing charge mode
 * name, agency fee, start time and end time, with -- for any empty fee or time. onCreateViewHolder
 * inflates item_case_agree without attaching it, the holder binds its views, and onBindViewHolder
 * fills them and hands row taps to OnSelectClickListener with position and bean. setData swaps the
 * list and clear empties it, both followed by a full refresh.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * @Description：委托协议
 */

public class CaseAgreeAdapter extends RecyclerView.Adapter<CaseAgreeAdapter.ViewHolder> {

    Context mContext;
    private List<AddCaseContractBean> dataList;

    protected LayoutInflater mInflater;

    public CaseAgreeAdapter(Context context, List<AddCaseContractBean> list) {
        this.dataList = list;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setData(List<AddCaseContractBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(mInflater.inflate(R.layout.item_case_agree, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final AddCaseContractBean caseContractBean = this.dataList.get(position);
        viewHolder.tvCaseChargeType.setText(caseContractBean.getChargeModeName());
        // A non-empty fee is shown as ￥ followed by StringUtil.removeLastZero of the stored
        // string.
        viewHolder.tvFeeAgreement.setText(StringUtil.isEmpty(caseContractBean.getAgencyFee()) ? "--" : "￥" + StringUtil.removeLastZero(caseContractBean.getAgencyFee()));
        // Both times use DateUtil.forMatterTime with style 3; empty values show -- instead.
        viewHolder.tvStartTime.setText(StringUtil.isEmpty(caseContractBean.getContractStartTime()) ? "--" : DateUtil.forMatterTime(caseContractBean.getContractStartTime(), 3));
        viewHolder.tvEndTime.setText(!StringUtil.isEmpty(caseContractBean.getContractEndTime()) ? DateUtil.forMatterTime(caseContractBean.getContractEndTime(), 3) : "--");

        //选取合同
        viewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, caseContractBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != dataList ? dataList.size() : 0;
    }

    /**
     * 释放缓存
     */
    public void clear() {
        // Needs a non-null list, unlike getItemCount, and empties the very list object passed to
        // the constructor or setData, so the caller's list ends up empty too.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 成员变量，进行数据的缓存
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor below; each id must exist in
         * item_case_agree.
         */
        @BindView(R.id.tv_case_chargetype)
        TextView tvCaseChargeType;
        @BindView(R.id.tv_fee_agreement)
        TextView tvFeeAgreement;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, AddCaseContractBean item);
    }
}
