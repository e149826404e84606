/*
 * Shows case-transfer rows from CaseFinancialBean records in item_compile_transfer_case. Each row
 * carries the principal, the opposing party, the case number and name, and a status label. The
 * constructor stores textViewResourceId as fromFlag instead of a layout id. With fromFlag 1 each
 * row shows a choose icon, hides the bundle-case area and forwards taps on the content to the
 * listener. Callers register a SelectOnClickListener, and both the row tap and the see-details tap
 * report through it with flag 1.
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

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/** 案件接管列表适配器
 */

public class TransferCaseAdapter extends ArrayAdapter<CaseFinancialBean> {

    /**
     * setData replaces this list and clear empties it in place. getCount, getItem and getView all
     * read through this field.
     */
    private List<CaseFinancialBean> dataList;
    Context context = null;
    protected LayoutInflater mInflater;
    /**
     * Fixed for the adapter's lifetime, because only the constructor assigns it. Every row
     * therefore uses the same mode.
     */
    int fromFlag = 0;//1：显示选择框，点击条目回调
    SelectOnClickListener selectOnClickListener = null;

    public TransferCaseAdapter(Context context, int textViewResourceId, List<CaseFinancialBean> data) {
        super(context, textViewResourceId, data);
        this.dataList = data;
        this.context = context;
        this.fromFlag = textViewResourceId;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CaseFinancialBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    @Override
    public int getCount() {
        // Counts zero rows whenever StringUtil.isEmpty accepts the list.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseFinancialBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compile_transfer_case, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CaseFinancialBean bean = dataList.get(position);

        // Non-selection defaults are applied before the fromFlag check. This stops a recycled row
        // from keeping visibility left over from an earlier bind.
        holder.imgChoose.setVisibility(View.GONE);
        holder.layoutBundleCase.setVisibility(View.VISIBLE);
        // Empty fields show "--". The reason line joins number and name with " - ", so a missing
        // number with the name X gives "-- - X".
        holder.tvCasePrincipal.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());
        holder.tvCaseParty.setText(StringUtil.isEmpty(bean.getOppositeParty()) ? "--" : bean.getOppositeParty());
        holder.tvCaseReason.setText((StringUtil.isEmpty(bean.getCaseNo()) ? "--" : bean.getCaseNo()) + " - " +
                (StringUtil.isEmpty(bean.getCaseName()) ? "--" : bean.getCaseName()));
        //选择模式
        if (fromFlag == 1) {
            holder.imgChoose.setVisibility(View.VISIBLE);
            holder.layoutBundleCase.setVisibility(View.GONE);
            // The icon only mirrors bean.isChoose(), and nothing in this adapter changes that
            // flag. Toggling the selection is left to the listener.
            holder.imgChoose.setImageResource(bean.isChoose() ? R.drawable.img_law_check : R.drawable.img_law_notcheck);
            holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(position, bean, 1);
                    }
                }
            });
        }

        //1:待处理 2:拒绝接管 3 :已同意
        holder.tvStatus.setText(null);
        // Text is cleared first, so any status other than "1", "2" or "3" shows nothing. The text
        // color then stays whatever the recycled row last had.
        if (!StringUtil.isEmpty(bean.getStatus())) {
            if (bean.getStatus().equals("1")) {
                holder.tvStatus.setText("状态：待处理");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color999));
            } else if (bean.getStatus().equals("2")) {
                holder.tvStatus.setText("状态：拒绝接管");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
            } else if (bean.getStatus().equals("3")) {
                holder.tvStatus.setText("状态：已同意");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
            }
        }

        //点击查看详情
        holder.tvSeeBundleCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectOnClickListener != null) {
                    selectOnClickListener.onClick(position, bean, 1);
                }
            }
        });
        return convertView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layoutContent;
        ImageView imgChoose;
        LinearLayout layoutBundleCase;
        TextView tvCasePrincipal, tvCaseParty, tvCaseReason, tvStatus, tvSeeBundleCase;

        ViewHolder(View rowView) {
            super(rowView);
            layoutContent = (LinearLayout) rowView.findViewById(R.id.layout_content);
            imgChoose = (ImageView) rowView.findViewById(R.id.img_choose);
            tvCasePrincipal = (TextView) rowView.findViewById(R.id.tv_case_principal);
            tvCaseParty = (TextView) rowView.findViewById(R.id.tv_case_party);
            tvCaseReason = (TextView) rowView.findViewById(R.id.tv_case_reason);
            tvStatus = (TextView) rowView.findViewById(R.id.tv_status);
            layoutBundleCase = (LinearLayout) rowView.findViewById(R.id.layout_bundle_case);
            tvSeeBundleCase = (TextView) rowView.findViewById(R.id.tv_see_bundle_case);
        }
    }

    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * position and bean identify the tapped row. Every call made from this adapter passes 1 as
     * flag.
     */
    public interface SelectOnClickListener {
        void onClick(int position, CaseFinancialBean bean, int flag);
    }
}
