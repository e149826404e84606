/*
 * Fills the rows of a finance list from CaseFinanceListBean entries. Each row shows a date, a
 * formatted total amount and a status label. getView reuses rows through a ViewHolder stored in
 * the tag. It hides the divider on the last row. setData replaces the list, and clear empties it.
 * Both of these refresh the list.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseFinanceListAdapter extends ArrayAdapter<CaseFinanceListBean> {
    Context context = null;
    int resource = 0;

    protected LayoutInflater mInflater;

    private List<CaseFinanceListBean> dataList;

    public CaseFinanceListAdapter(Context context, int resource, List<CaseFinanceListBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        this.resource = resource;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CaseFinanceListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list, as judged by StringUtil.isEmpty, counts as zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseFinanceListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_casefinance_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CaseFinanceListBean caseFinanceListBean = dataList.get(position);
        // An empty create time shows "--". A value longer than 10 characters is cut to its first
        // 10, so a 19-character timestamp keeps only its first 10 characters, and shorter values
        // are shown unchanged.
        viewHolder.tv_casefinance_time.setText(StringUtil.isEmpty(caseFinanceListBean.getCreateTime()) ? "--" : (caseFinanceListBean.getCreateTime().length() > 10 ? caseFinanceListBean.getCreateTime().substring(0, 10) : caseFinanceListBean.getCreateTime()));
        viewHolder.tv_casefinance_fee.setText(StringUtil.formatTosepara(caseFinanceListBean.getTotalAmount()));
        // Maps the apply status code to a fixed label. A null or empty status is treated like "0",
        // and the codes "1", "2" and "3" each get their own label.
        if (StringUtil.isEmpty(caseFinanceListBean.getApplyStatus()) || caseFinanceListBean.getApplyStatus().equals("0")) {
            viewHolder.tv_casefinance_status.setText("未提交");
        } else if (!StringUtil.isEmpty(caseFinanceListBean.getApplyStatus()) && caseFinanceListBean.getApplyStatus().equals("1")) {
            viewHolder.tv_casefinance_status.setText("审批中");
        } else if (!StringUtil.isEmpty(caseFinanceListBean.getApplyStatus()) && caseFinanceListBean.getApplyStatus().equals("2")) {
            viewHolder.tv_casefinance_status.setText("已驳回");
        } else if (!StringUtil.isEmpty(caseFinanceListBean.getApplyStatus()) && caseFinanceListBean.getApplyStatus().equals("3")) {
            viewHolder.tv_casefinance_status.setText("已确认");
        }
        // Visibility is reset on every call because a recycled row may have been the last row
        // before. The divider is then hidden only at position dataList.size() - 1.
        viewHolder.view_line.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            viewHolder.view_line.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * This clears the list object itself, which is the one passed to the constructor or to
     * setData, so the caller's list is emptied as well.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Views are looked up once per inflated row with findViewById. The holder is then reused
     * through the row's tag.
     */
    class ViewHolder {
        TextView tv_casefinance_time;
        TextView tv_casefinance_fee;
        TextView tv_casefinance_status;
        LinearLayout layout_casefee;
        View view_line;

        public ViewHolder(View view) {
            layout_casefee = (LinearLayout) view.findViewById(R.id.layout_casefee);
            tv_casefinance_time = (TextView) view.findViewById(R.id.tv_casefinance_time);
            tv_casefinance_fee = (TextView) view.findViewById(R.id.tv_casefinance_fee);
            tv_casefinance_status = (TextView) view.findViewById(R.id.tv_casefinance_status);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
