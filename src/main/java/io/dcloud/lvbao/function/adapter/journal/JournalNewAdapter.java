/*
 * Fills a list of journal rows from a list of log entries and can show a bar chart of daily totals
 * on the first row. Callers supply entries through the constructor or setDataList, and chart data
 * through one of the two setChartDataList overloads. The two-argument overload appends an empty
 * entry and sets notData. getView then shows only the chart row and skips all per-entry binding.
 * getView resets each recycled row's visibility, optionally draws the chart with setChartListData,
 * and then binds case info, logged times and audit status for the entry. Row clicks go to the
 * listener registered with setOnItemSelectClickListenter.
 */
package io.dcloud.lvbao.function.adapter.journal;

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

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.BarChartView;
import io.dcloud.lvbao.function.cases.bean.LogChartBean;
import io.dcloud.lvbao.function.entity.res.JournalListRes;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Array adapter whose count and items come from its own dataList field, because getCount and
 * getItem are overridden.
 */
public class JournalNewAdapter extends ArrayAdapter<JournalListRes.ListBean> {
    private LayoutInflater mInflater;
    /**
     * Backing rows, shared with the caller's list. The two-argument setChartDataList appends to it
     * in place.
     */
    private List<JournalListRes.ListBean> dataList;
    Context mContext = null;
    String fromPage = null;
    /**
     * Compared with 1 in getView to decide whether row 0 may carry the chart. Rows are always
     * inflated from item_new_caselog, whatever value the constructor received.
     */
    int resource = 1;

    //图表数据
    List<Double> chartListValue = new ArrayList<>();
    /**
     * Scratch lists that setChartListData clears and refills on each call, then passes to the
     * chart.
     */
    List<String> chartListName = new ArrayList<>();
    List<LogChartBean> chartList = new ArrayList<>();
    /**
     * Sum of all chart counts, recomputed from zero in setChartListData.
     */
    double logAllTime = 0;

    /**
     * When true, getView binds no entry data and rows show only what the chart block sets.
     */
    boolean notData =false;
    public JournalNewAdapter(Context context, int resource, List<JournalListRes.ListBean> dataList, String fromPage) {
        super(context, resource, dataList);
        this.resource = resource;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.fromPage = fromPage;
    }

    /**
     * Optional listener. When it is null, row clicks do nothing.
     */
    OnItemSelectClickListenter onItemSelectClickListenter = null;

    public void setOnItemSelectClickListenter(OnItemSelectClickListenter onItemSelectClickListenter) {
        this.onItemSelectClickListenter = onItemSelectClickListenter;
    }

    /**
     * Replaces the rows, leaves the chart-only mode and redraws at once.
     */
    public void setDataList(List<JournalListRes.ListBean> dataList) {
        this.dataList = dataList;
        notData = false;
        this.notifyDataSetChanged();
    }

    /**
     * Stores chart data without calling notifyDataSetChanged, so the chart changes only when the
     * list next redraws.
     */
    public void setChartDataList(List<LogChartBean> chartList) {
        this.chartList = chartList;
    }
    /**
     * The int argument is ignored. The method appends a blank entry so getCount is at least 1 and
     * row 0 exists to hold the chart, then switches to chart-only mode and redraws.
     */
    public void setChartDataList(List<LogChartBean> chartList,int nodata) {
        this.chartList = chartList;
        dataList.add(new JournalListRes.ListBean());
        notData =true;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
      // A list that StringUtil.isEmpty treats as empty gives zero rows.
      return   StringUtil.isEmpty(dataList)?0:dataList.size();
    }

    @Override
    public JournalListRes.ListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final JournalListRes.ListBean logBean = getItem(position);
        ViewHolder viewHolder;
        // A new row is inflated and its holder is cached in the tag. A recycled row reuses its
        // holder, so every visibility reset below must run to clear the previous entry's state.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_new_caselog, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvLogtime.setVisibility(View.GONE);
        viewHolder.imgCaselogLeft.setVisibility(View.GONE);
        viewHolder.imgCaselogRight.setVisibility(View.GONE);
        viewHolder.tvLogStatus.setVisibility(View.GONE);


        viewHolder.layoutTimeCount.setVisibility(View.VISIBLE);
        viewHolder.tvTimeHour.setVisibility(View.GONE);
        viewHolder.tvTimeHourdes.setVisibility(View.GONE);
        viewHolder.tvTimeMin.setVisibility(View.GONE);
        viewHolder.tvTimeMindes.setVisibility(View.GONE);
        viewHolder.layoutLogAlltime.setVisibility(View.GONE);
        viewHolder.layoutView.setVisibility(View.GONE);

        viewHolder.layoutCaseinfo.setVisibility(View.GONE);
        viewHolder.tvWorkHour.setVisibility(View.GONE);
        viewHolder.tvWorkHourdes.setVisibility(View.GONE);
        viewHolder.tvWorkMin.setVisibility(View.GONE);
        viewHolder.tvWorkMindes.setVisibility(View.GONE);
        viewHolder.tvBillHour.setVisibility(View.GONE);
        viewHolder.tvBillHourdes.setVisibility(View.GONE);
        viewHolder.tvBillMin.setVisibility(View.GONE);
        viewHolder.tvBillMindes.setVisibility(View.GONE);

        viewHolder.layoutLogAlltime.setVisibility(View.GONE);
        viewHolder.mLineChart.setVisibility(View.GONE);


        // Both visible by default; the rejected-status branch later hides the time view and shows
        // the reason instead.
        viewHolder.layoutTimeView.setVisibility(View.VISIBLE);
        viewHolder.tvReason.setVisibility(View.GONE);

        viewHolder.layoutCompileuser.setVisibility(View.GONE);
        viewHolder.tvCompileReturn.setVisibility(View.GONE);

        try {
            // The chart goes on row 0 only when resource is 1 and chart data exist. Because
            // chartList is checked here already, the inner else branch is not reached from this
            // path.
            if (resource == 1 && position == 0 && !StringUtil.isEmpty(chartList)) {
                viewHolder.layoutLogAlltime.setVisibility(View.VISIBLE);
                viewHolder.tvNotinfo.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(chartList)) {
                    viewHolder.mLineChart.setVisibility(View.VISIBLE);
                    setChartListData(chartList,viewHolder);
                } else {
                    viewHolder.tvNotinfo.setVisibility(View.VISIBLE);
                }

            }

            // In chart-only mode, everything below is skipped and the blank entry appended by
            // setChartDataList is never read.
            if(!notData){
                viewHolder.layoutView.setVisibility(View.VISIBLE);
                // A date header shows on the first row and wherever startY differs from the
                // previous entry's. Entries with the same startY in a row therefore share one
                // header, which assumes the list is ordered by that value.
                if (position == 0 || !dataList.get(position - 1).getStartY().equals(dataList.get(position).getStartY())) {
                    viewHolder.tvLogtime.setVisibility(View.VISIBLE);
                }

                // Case info appears only for entries linked to a case, and text varies by case
                // class. For class "1" with caseNo "A1" and reason "R", the first line is "A1--R";
                // with an empty reason it is just "A1". The second line is the two parties joined
                // by " VS ".
                if (!StringUtil.isEmpty(dataList.get(position).getCaseId())) {
                    viewHolder.layoutCaseinfo.setVisibility(View.VISIBLE);
                    if(!StringUtil.isEmpty(dataList.get(position).getCaseClass()) && dataList.get(position).getCaseClass().equals("1")){
                        viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo()+(StringUtil.isEmpty(dataList.get(position).getCaseReason())?"":"--"+dataList.get(position).getCaseReason()));
                        viewHolder.tvCaseParty.setText(dataList.get(position).getParty() +" VS "+dataList.get(position).getOppositeParty());
                    }else if(!StringUtil.isEmpty(dataList.get(position).getCaseClass()) && dataList.get(position).getCaseClass().equals("2")){
                        viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo()+(StringUtil.isEmpty(dataList.get(position).getCaseReason())?"":"--"+dataList.get(position).getCaseReason()));
                        viewHolder.tvCaseParty.setText(dataList.get(position).getPrincipal());
                    }else{
                        viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo());
                        viewHolder.tvCaseParty.setText(dataList.get(position).getPrincipal());
                    }

                }

                viewHolder.tvLogtime.setText(DateUtil.getYMD(logBean.getStartY(), 2));
                viewHolder.tvLoginfo.setText(logBean.getContent());
                viewHolder.tvUsername.setText(logBean.getUserName());
                // GlideEngine.loadImageOrText receives both the head URL and the user name for the
                // avatar.
                GlideEngine.loadImageOrText(viewHolder.imgUserHead, logBean.getUserHeadUrl(), logBean.getUserName());
                // Hour and minute parts are shown separately, and only when above zero. 2 h 0 min
                // shows only the hour pair; 0 h 0 min leaves both hidden.
                if (logBean.getValidHour() > 0) {
                    viewHolder.tvTimeHour.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeHourdes.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeHour.setText("" + logBean.getValidHour());
                }

                if (logBean.getValidMinute() > 0) {
                    viewHolder.tvTimeMin.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeMindes.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeMin.setText("" + (logBean.getValidMinute()));
                }

                // Work and bill times appear only when an audit status exists and is not "1".
                // Entries with no status or with status "1" show just the logged time.
                if (!StringUtil.isEmpty(logBean.getAuditStatus()) && !logBean.getAuditStatus().equals("1")) {
                    if (logBean.getBusinessHour() > 0) {
                        viewHolder.tvWorkHour.setVisibility(View.VISIBLE);
                        viewHolder.tvWorkHourdes.setVisibility(View.VISIBLE);
                        viewHolder.tvWorkHour.setText("" + logBean.getBusinessHour());
                    }

                    if (logBean.getBusinessMinute() > 0) {
                        viewHolder.tvWorkMin.setVisibility(View.VISIBLE);
                        viewHolder.tvWorkMindes.setVisibility(View.VISIBLE);
                        viewHolder.tvWorkMin.setText("" + (logBean.getBusinessMinute()));
                    }

                    //账单时间
                    if (logBean.getBillHour() > 0) {
                        viewHolder.tvBillHour.setVisibility(View.VISIBLE);
                        viewHolder.tvBillHourdes.setVisibility(View.VISIBLE);
                        viewHolder.tvBillHour.setText("" + logBean.getBillHour());
                    }

                    if (logBean.getBillMinute() > 0) {
                        viewHolder.tvBillMin.setVisibility(View.VISIBLE);
                        viewHolder.tvBillMindes.setVisibility(View.VISIBLE);
                        viewHolder.tvBillMin.setText("" + (logBean.getBillMinute()));
                    }
                }
                // The listener is set again on every bind so it captures this row's current
                // position and entry, not those of the entry the recycled view showed before.
                viewHolder.layoutLoginfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemSelectClickListenter != null) {
                            onItemSelectClickListenter.OnItemSelectClick(position, logBean);
                        }
                    }
                });

                // The status badge and auditor line depend on auditStatus. Status "1" counts as
                // pending only while ConstantUtils.logApprovalFlag is set; otherwise it falls to
                // the final else and both are hidden.
                if (!StringUtil.isEmpty(logBean.getAuditStatus())) {
                    viewHolder.tvLogStatus.setVisibility(View.VISIBLE);
                    viewHolder.layoutCompileuser.setVisibility(View.VISIBLE);
                    viewHolder.tvCompileStatus.setVisibility(View.GONE);
                    if (ConstantUtils.logApprovalFlag && logBean.getAuditStatus().equals("1")) {
                        viewHolder.tvLogStatus.setText("待审核");
                        viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                        viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnff7c11);

                        viewHolder.tvCompileStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvCompileStatus.setText("等待");
                        viewHolder.tvCompileStatusvalue.setText("审核");
                        // tvCompileReturn was set GONE at the top of this method, so the name is
                        // cut to 28 characters here; the 12 limit applies only when that view is
                        // visible. A missing copy-user name shows "--".
                        viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getCopyUserName()) ? "--" : (StringUtil.substring(logBean.getCopyUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28)));

                    } else if (logBean.getAuditStatus().equals("2")) {
                        viewHolder.tvLogStatus.setText("已驳回");
                        viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                        viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnda361f);

                        // A rejected entry swaps the time summary for the rejection reason text.
                        viewHolder.layoutTimeView.setVisibility(View.GONE);
                        viewHolder.tvReason.setVisibility(View.VISIBLE);
                        viewHolder.tvReason.setText("驳回理由：" + logBean.getAuditReasons());

                        viewHolder.tvCompileStatusvalue.setText("已驳回");
                        viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getAuditUserName()) ? "--" : (StringUtil.substring(logBean.getAuditUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28)));

                    } else if (logBean.getAuditStatus().equals("3")) {

                        // Approved entries read differently when isAutoReviewFlag is set, and the
                        // auditor line stays only if an auditor name exists.
                        viewHolder.tvLogStatus.setText(logBean.isAutoReviewFlag()?"自动过审":"已通过");
                        viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                        viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                        if (!StringUtil.isEmpty(logBean.getAuditUserName())) {
                            viewHolder.tvCompileStatusvalue.setText("已通过");
                            viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getAuditUserName()) ? "--" : (StringUtil.substring(logBean.getAuditUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28)));
                        } else {
                            viewHolder.layoutCompileuser.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolder.tvLogStatus.setVisibility(View.GONE);
                        viewHolder.layoutCompileuser.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.tvLogStatus.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holder for one row's views. ButterKnife.bind fills every annotated field from the row, and
     * the row's tag keeps it for reuse.
     */
    static class ViewHolder {

        @BindView(R.id.tv_logtime)
        TextView tvLogtime;
        @BindView(R.id.tv_loginfo)
        TextView tvLoginfo;
        @BindView(R.id.layout_loginfo)
        LinearLayout layoutLoginfo;
        @BindView(R.id.img_caselog_left)
        ImageView imgCaselogLeft;
        @BindView(R.id.img_caselog_right)
        ImageView imgCaselogRight;
        @BindView(R.id.tv_log_status)
        TextView tvLogStatus;
        @BindView(R.id.layout_time_count)
        LinearLayout layoutTimeCount;
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(R.id.tv_time_hourdes)
        TextView tvTimeHourdes;
        @BindView(R.id.tv_time_min)
        TextView tvTimeMin;
        @BindView(R.id.tv_time_mindes)
        TextView tvTimeMindes;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.layout_log_alltime)
        LinearLayout layoutLogAlltime;
        @BindView(R.id.tv_loging_time)
        TextView tvLogingTime;
        @BindView(R.id.tv_notinfo)
        TextView tvNotinfo;
        @BindView(R.id.bar_chart)
        BarChartView mLineChart;
        @BindView(R.id.layout_caseinfo)
        LinearLayout layoutCaseinfo;
        @BindView(R.id.tv_case_noandreason)
        TextView tvCaseNoandreason;
        @BindView(R.id.tv_case_party)
        TextView tvCaseParty;
        @BindView(R.id.layout_work_time)
        LinearLayout layoutWorkTime;
        @BindView(R.id.tv_work_hour)
        TextView tvWorkHour;
        @BindView(R.id.tv_work_hourdes)
        TextView tvWorkHourdes;
        @BindView(R.id.tv_work_min)
        TextView tvWorkMin;
        @BindView(R.id.tv_work_mindes)
        TextView tvWorkMindes;
        @BindView(R.id.layout_bill_time)
        LinearLayout layoutBillTime;
        @BindView(R.id.tv_bill_hour)
        TextView tvBillHour;
        @BindView(R.id.tv_bill_hourdes)
        TextView tvBillHourdes;
        @BindView(R.id.tv_bill_min)
        TextView tvBillMin;
        @BindView(R.id.tv_bill_mindes)
        TextView tvBillMindes;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.layout_time_view)
        LinearLayout layoutTimeView;
        @BindView(R.id.tv_compile_status)
        TextView tvCompileStatus;
        @BindView(R.id.tv_compileuservalue)
        TextView tvCompileuservalue;
        @BindView(R.id.tv_compile_statusvalue)
        TextView tvCompileStatusvalue;
        @BindView(R.id.tv_compile_return)
        TextView tvCompileReturn;
        @BindView(R.id.layout_compileuser)
        LinearLayout layoutCompileuser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback receiving the clicked row's position and entry.
     */
    public interface OnItemSelectClickListenter {
        public void OnItemSelectClick(int poiston, JournalListRes.ListBean item);
    }

    //绘制图表
    public void setChartListData(List<LogChartBean> logChartBeanList,ViewHolder viewHolder) {

        // Rebuilds the chart series from the given list and writes the total into the row. The
        // loop runs from the last item to the first and inserts each at index 0, so values and
        // labels end in input order. For counts "2" then "3", the values are [2.0, 3.0] and
        // logAllTime is 5.0. A count that fails Double.valueOf aborts the method, and getView's
        // catch absorbs it.
        chartListName.clear();
        chartListValue.clear();
        logAllTime = 0;
        for (int i = logChartBeanList.size() - 1; i > -1; i--) {
            logAllTime = logAllTime + Double.valueOf(logChartBeanList.get(i).getCount());
            chartListValue.add(0, Double.valueOf(logChartBeanList.get(i).getCount()));
            // Labels are the dates formatted by DateUtil.getYMD with mode 3, matched by index to
            // the values.
            chartListName.add(0, DateUtil.getYMD(logChartBeanList.get(i).getDate(), 3));
        }
        // The total passes through StringUtil.round as text, here "5.0" from the example above.
        viewHolder.tvLogingTime.setText(StringUtil.round("" + (logAllTime)));
        // The shared name and value lists are handed to the chart, so a later call to this method
        // clears and refills the same list objects.
        viewHolder.mLineChart.setDatas(chartListValue, chartListName, true);
    }
}
