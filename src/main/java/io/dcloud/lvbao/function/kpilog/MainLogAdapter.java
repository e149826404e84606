/*
 * Renders work-log entries (JournalListRes.ListBean) into recycled item_new_caselog rows. Each row
 * is first reset to a default hidden state and then revealed piece by piece, according to the
 * log's case data, log type, durations, audit status and the global approval flag. When
 * isShowChartList is set, row 0 also carries a summary chart and a total, built by
 * setChartListData from chartList. Rows come from dataList, which is set by the constructor or by
 * setDataList. getCount and getItem read dataList rather than the ArrayAdapter's own list, so
 * replacing it changes what is shown. A tap on a log body is reported to the registered
 * OnItemSelectClickListenter with its position and bean.
 */
package io.dcloud.lvbao.function.kpilog;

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

public class MainLogAdapter extends ArrayAdapter<JournalListRes.ListBean> {
    /**
     * Used for color lookups when styling the audit status and the review-comment text.
     */
    Context mContext = null;
    String fromPage = null;
    int resource = 1;
    /**
     * Bar values and labels are rebuilt from scratch on each setChartListData call and kept in the
     * same order as the chart list; they are shared by every row that draws the chart.
     */
    List<Double> chartListValue = new ArrayList<Double>();
    List<String> chartListName = new ArrayList<String>();
    /**
     * Source data for the row-0 chart; replaced by either setChartDataList overload.
     */
    List<LogChartBean> chartList = new ArrayList<LogChartBean>();
    /**
     * Running sum of all chart counts, reset to 0 at the start of each setChartListData call.
     */
    double logAllTime = 0;
    /**
     * Gates the chart header on row 0; only the two-argument setChartDataList changes it.
     */
    boolean isShowChartList = true;

    private LayoutInflater mInflater;
    /**
     * The list that actually drives the rows. It starts as the same list handed to super, but
     * setDataList replaces only this reference.
     */
    private List<JournalListRes.ListBean> dataList;


    /**
     * The listener is read when a row is clicked, not when it is bound, so it can be set or
     * changed after rows are already shown.
     */
    public void setOnItemSelectClickListenter(MainLogAdapter.OnItemSelectClickListenter onItemSelectClickListenter) {
        this.onItemSelectClickListenter = onItemSelectClickListenter;
    }

    OnItemSelectClickListenter onItemSelectClickListenter = null;

    public interface OnItemSelectClickListenter {
        public void OnItemSelectClick(int position, JournalListRes.ListBean logBean);
    }

    /**
     * resource is passed to super, but getView always inflates item_new_caselog.
     */
    public MainLogAdapter(Context context, int resource, List<JournalListRes.ListBean> list, String fromPage) {
        super(context, resource, list);
        this.resource = resource;

        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = list;
        this.fromPage = fromPage;
    }

    /**
     * Swaps the row source and refreshes the list at once.
     */
    public void setDataList(List<JournalListRes.ListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new chart appears only when the list next redraws
     * row 0.
     */
    public void setChartDataList(List<LogChartBean> chartDataList) {
        this.chartList = chartDataList;
    }

    /**
     * Sets visibility and data together and then refreshes. Passing false hides the chart header
     * on the next bind of row 0.
     */
    public void setChartDataList(List<LogChartBean> chartDataList, boolean isShow) {
        this.isShowChartList = isShow;
        this.chartList = chartDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts dataList, not the superclass list, to match getItem.
        return StringUtil.isEmpty(dataList) ?
                0 : dataList.size();
    }

    @Override
    public JournalListRes.ListBean getItem(int position) {
        // No bounds check; the position is expected to lie within getCount().
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. Every view whose visibility or text can change later in this method
        // is first reset below; otherwise a row would keep what the previous log showed.
        ViewHolder viewHolder;

        final JournalListRes.ListBean logBean = getItem(position);
        if (convertView == null) {
            // Inflated with a null parent, and the holder is cached in the view tag for later
            // reuse.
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
        viewHolder.tvTimeHourdes.setVisibility(View.GONE);
        viewHolder.tvTimeMin.setVisibility(View.GONE);
        viewHolder.tvTimeMindes.setVisibility(View.GONE);

        viewHolder.layoutLogAlltime.setVisibility(View.GONE);
        viewHolder.layoutView.setVisibility(View.GONE);
        viewHolder.layoutCaseinfo.setVisibility(View.GONE);
        // Restores the label captured when the holder was created, because type-3 logs overwrite
        // it with the project label.
        viewHolder.tvCaseinfoDes.setText(viewHolder.caseinfoDesDefault);
        viewHolder.tvWorkHourdes.setVisibility(View.GONE);
        viewHolder.tvWorkMin.setVisibility(View.GONE);
        viewHolder.tvWorkMindes.setVisibility(View.GONE);
        viewHolder.tvBillHourdes.setVisibility(View.GONE);
        viewHolder.tvBillMin.setVisibility(View.GONE);
        viewHolder.tvBillMindes.setVisibility(View.GONE);
        viewHolder.mLineChart.setVisibility(View.GONE);

        viewHolder.layoutTimeView.setVisibility(View.VISIBLE);
        viewHolder.tvReason.setVisibility(View.GONE);
        viewHolder.layoutCompileuser.setVisibility(View.GONE);
        viewHolder.tvCompileReturn.setVisibility(View.GONE);
        viewHolder.layoutReduction.setVisibility(View.VISIBLE);
        // The net state after these two calls is GONE; the type-2 branch below shows it again.
        viewHolder.layoutReduction.setVisibility(View.GONE);
        viewHolder.layoutCompileTime.setVisibility(View.GONE);


        if (position == 0 && isShowChartList) {
            viewHolder.layoutLogAlltime.setVisibility(View.VISIBLE);
            // A "0" placeholder for the total; setChartListData overwrites it whenever the chart
            // list has entries.
            viewHolder.tvLogingTime.setText("0");
            if (!StringUtil.isEmpty(chartList)) {
                viewHolder.layoutNotinfo.setVisibility(View.GONE);

                if (!StringUtil.isEmpty(chartList)) {
                    viewHolder.mLineChart.setVisibility(View.VISIBLE);

                    setChartListData(chartList, viewHolder);
                } else {
                    viewHolder.layoutNotinfo.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.mLineChart.setVisibility(View.GONE);
                viewHolder.layoutNotinfo.setVisibility(View.VISIBLE);
            }


        }

        // Rows without a logId stop here with the log body hidden. Row 0 can still show the chart,
        // so a leading placeholder bean renders only the summary header.
        if (logBean == null || StringUtil.isEmpty(logBean.getLogId())) {
            return convertView;
        }

        viewHolder.layoutView.setVisibility(View.VISIBLE);

        // Show the date header on the first item or when the date differs from the previous item
        if (position == 0 || ((dataList.get(position - 1).getStartY() + dataList.get(position).getStartY()).length() < 18 || !dataList.get(position - 1).getStartY().equals(dataList.get(position).getStartY()))) {
            // Besides the first row and a changed start value, a combined length of the two start
            // values under 18 also shows the header. For example, two equal 8-character values
            // give 16 < 18, so the header appears anyway; two equal 10-character values give 20,
            // so it stays hidden.
            viewHolder.tvLogtime.setVisibility(View.VISIBLE);
        }

        // The case block appears only for logs tied to a case. With caseClass "1", a case number
        // "A1" and an empty reason, the first line reads just "A1"; a reason "R" would give
        // "A1--R".
        if (!StringUtil.isEmpty(dataList.get(position).getCaseId())) {
            viewHolder.layoutCaseinfo.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(dataList.get(position).getCaseClass()) && dataList.get(position).getCaseClass().equals("1")) {
                //商事案件：案号 - 案件原因   案件当事人，对方当事人
                viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo() + (StringUtil.isEmpty(dataList.get(position).getCaseReason()) ? "" : ("--" + dataList.get(position).getCaseReason())));
                viewHolder.tvCaseParty.setText(dataList.get(position).getParty() + " VS " + dataList.get(position).getOppositeParty());


            } else if (!StringUtil.isEmpty(dataList.get(position).getCaseClass()) && dataList.get(position).getCaseClass().equals("2")) {
                //非商事：案号-案件原因  第一当事人
                viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo() + (StringUtil.isEmpty(dataList.get(position).getCaseReason()) ? "" : ("--" + dataList.get(position).getCaseReason())));

                viewHolder.tvCaseParty.setText(dataList.get(position).getPrincipal());
            } else {
                // Any other or empty caseClass shows the bare case number and the principal.
                viewHolder.tvCaseNoandreason.setText(dataList.get(position).getCaseNo());
                viewHolder.tvCaseParty.setText(dataList.get(position).getPrincipal());
            }

        }


        // Type 2 shows the reduction badge (冲减 when isReduction, otherwise 正常). Type 3 relabels
        // the case line and puts the project name in place of the case number. That text is
        // visible only if a caseId made layoutCaseinfo visible.
        if (!StringUtil.isEmpty(logBean.getLogType()) && logBean.getLogType().equals("2")) {
            viewHolder.layoutReduction.setVisibility(View.VISIBLE);
            viewHolder.tvReduction.setText(logBean.isReduction() ? "冲减" : "正常");
        } else if (!StringUtil.isEmpty(logBean.getLogType()) && logBean.getLogType().equals("3")) {
            viewHolder.tvCaseinfoDes.setText("项目：");
            viewHolder.tvCaseNoandreason.setText(logBean.getProjectName());
        }
        // The date text is set on every row, so only the visibility chosen above decides whether
        // it appears.
        viewHolder.tvLogtime.setText(DateUtil.getYMD(logBean.getStartY(), 2));
        viewHolder.tvLoginfo.setText(logBean.getContent());
        viewHolder.tvUsername.setText(logBean.getUserName());
        GlideEngine.loadImageOrText(viewHolder.imgUserHead, logBean.getUserHeadUrl(), logBean.getUserName());

        // The hour unit label was reset to GONE above, so a zero hour count leaves both the number
        // and its label hidden. The minutes below follow the same rule.
        if (logBean.getValidHour() > 0) {
            viewHolder.tvTimeHour.setVisibility(View.VISIBLE);
            viewHolder.tvTimeHourdes.setVisibility(View.VISIBLE);
            viewHolder.tvTimeHour.setText(StringUtil.removeLastZero(logBean.getValidHour()));
        } else {
            viewHolder.tvTimeHour.setVisibility(View.GONE);
        }

        if (logBean.getValidMinute() > 0) {
            viewHolder.tvTimeMin.setVisibility(View.VISIBLE);
            viewHolder.tvTimeMindes.setVisibility(View.VISIBLE);
            viewHolder.tvTimeMin.setText(StringUtil.removeLastZero(logBean.getValidMinute()));
        } else {
            viewHolder.tvTimeMin.setVisibility(View.GONE);
        }

        // Placeholders are set before the audit branch, so any duration that is zero or unaudited
        // still reads "--".
        viewHolder.tvWorkHour.setText("--");
        viewHolder.tvWorkMin.setText("--");
        viewHolder.tvBillHour.setText("--");
        viewHolder.tvBillMin.setText("--");

        // Business and billing time are shown only once the log has an audit status other than
        // "1". Minutes are printed as the raw number (30 gives "30"), while hours go through
        // removeLastZero.
        if (!StringUtil.isEmpty(logBean.getAuditStatus()) && !logBean.getAuditStatus().equals("1")) {
            if (logBean.getBusinessHour() > 0) {
                viewHolder.tvWorkHour.setVisibility(View.VISIBLE);
                viewHolder.tvWorkHourdes.setVisibility(View.VISIBLE);
                viewHolder.tvWorkHour.setText(StringUtil.removeLastZero(logBean.getBusinessHour()));
            }

            if (logBean.getBusinessMinute() > 0) {
                viewHolder.tvWorkMin.setVisibility(View.VISIBLE);
                viewHolder.tvWorkMindes.setVisibility(View.VISIBLE);
                viewHolder.tvWorkMin.setText(logBean.getBusinessMinute() + "");
            }

            if (logBean.getBillHour() > 0) {
                viewHolder.tvBillHour.setVisibility(View.VISIBLE);
                viewHolder.tvBillHourdes.setVisibility(View.VISIBLE);
                viewHolder.tvBillHour.setText(StringUtil.removeLastZero(logBean.getBillHour()));
            }

            if (logBean.getBillMinute() > 0) {
                viewHolder.tvBillMin.setVisibility(View.VISIBLE);
                viewHolder.tvBillMindes.setVisibility(View.VISIBLE);
                viewHolder.tvBillMin.setText(logBean.getBillMinute() + "");
            }

        } else if (!StringUtil.isEmpty(logBean.getLogType()) && logBean.getLogType().equals("2")) {
            viewHolder.tvWorkHour.setText("--");
            viewHolder.tvBillHour.setText("--");
        }


        // A new listener is attached on each bind and captures this bind's position and bean, so a
        // recycled row always reports the item it currently shows.
        viewHolder.layoutLoginfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemSelectClickListenter != null) {
                    onItemSelectClickListenter.OnItemSelectClick(position, logBean);
                }

            }
        });

        //判断是否需要显示时间线UI
        if (StringUtil.isEmpty(logBean.getAuditStatus()) && (StringUtil.isEmpty(logBean.getLogType()) || !logBean.getLogType().equals("2") || !ConstantUtils.logApprovalFlag)) {
            // The timeline is hidden when there is no audit status and the log is not an
            // approvable type-2 entry. Example: an empty audit status with logType "2" and the
            // flag on goes to the else branch. It matches none of the status cases there, so the
            // final else hides the timeline anyway.
            viewHolder.tvLogStatus.setVisibility(View.GONE);
            viewHolder.layoutTimeView.setVisibility(View.GONE);

        } else {
            // The compile-status word is hidden by default and shown only in the pending case.
            viewHolder.tvLogStatus.setVisibility(View.VISIBLE);
            viewHolder.layoutCompileuser.setVisibility(View.VISIBLE);
            viewHolder.tvCompileStatus.setVisibility(View.GONE);
            //待审核
            if (ConstantUtils.logApprovalFlag && !StringUtil.isEmpty(logBean.getAuditStatus()) && logBean.getAuditStatus().equals("1")) {
                viewHolder.layoutTimeView.setVisibility(View.GONE);
                viewHolder.tvLogStatus.setText("待审核");
                viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                viewHolder.tvCompileStatus.setVisibility(View.VISIBLE);
                viewHolder.tvCompileStatus.setText("等待");
                viewHolder.tvCompileStatusvalue.setText("审核");
                // tvCompileReturn is set GONE earlier in this method, so the copy-user name is cut
                // to the 28-character limit here.
                viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getCopyUserName()) ? "--" : StringUtil.substring(logBean.getCopyUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28));
                //已驳回
            } else if (!StringUtil.isEmpty(logBean.getAuditStatus()) && logBean.getAuditStatus().equals("2")) {
                // Rejected logs show the auditor, the audit time and any review comment in red.
                viewHolder.tvLogStatus.setText("已驳回");
                viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnda361f);
                viewHolder.layoutTimeView.setVisibility(View.GONE);

                if (!StringUtil.isEmpty(logBean.getAuditReasons())) {
                    viewHolder.tvReason.setVisibility(View.VISIBLE);
                    viewHolder.tvReason.setTextColor(mContext.getResources().getColor(R.color.btn_red));
                    viewHolder.tvReason.setText("批阅意见：" + logBean.getAuditReasons());
                }

                viewHolder.tvCompileStatusvalue.setText("已驳回");
                viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getAuditUserName()) ? "--" : StringUtil.substring(logBean.getAuditUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28));

                viewHolder.layoutCompileTime.setVisibility(View.VISIBLE);
                viewHolder.tvCompileTime.setText(DateUtil.forMatterTime(logBean.getAuditTime(), 1));

                //已通过
            } else if (!StringUtil.isEmpty(logBean.getAuditStatus()) && logBean.getAuditStatus().equals("3")) {
                // Approved logs distinguish automatic approval. When there is no auditor name, the
                // whole reviewer line is hidden instead of showing "--".
                viewHolder.tvLogStatus.setText(logBean.isAutoReviewFlag() ? "自动过审" : "已通过");
                viewHolder.tvLogStatus.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                if (!StringUtil.isEmpty(logBean.getAuditReasons())) {
                    viewHolder.tvReason.setVisibility(View.VISIBLE);
                    viewHolder.tvReason.setTextColor(mContext.getResources().getColor(R.color.colorBCC0C8));
                    viewHolder.tvReason.setText("批阅意见：" + logBean.getAuditReasons());
                }
                if (!StringUtil.isEmpty(logBean.getAuditUserName())) {
                    viewHolder.tvCompileStatusvalue.setText("已通过");
                    viewHolder.tvCompileuservalue.setText(StringUtil.isEmpty(logBean.getAuditUserName()) ? "--" : StringUtil.substring(logBean.getAuditUserName(), viewHolder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28));
                } else {
                    viewHolder.layoutCompileuser.setVisibility(View.GONE);
                }
                viewHolder.layoutCompileTime.setVisibility(View.VISIBLE);
                viewHolder.tvCompileTime.setText(DateUtil.forMatterTime(logBean.getAuditTime(), 1));
            } else {
                // Any other status value hides the status badge and the whole review timeline.
                viewHolder.tvLogStatus.setVisibility(View.GONE);
                viewHolder.layoutCompileuser.setVisibility(View.GONE);
                viewHolder.layoutTimeView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }


    /**
     * Walks the list from last to first, inserting each entry at index 0, so the bars keep the
     * input order. Example: counts 2 and 3.5 give values [2.0, 3.5] and a total of 5.5, which is
     * passed through StringUtil.round for display. getView calls this only after checking that the
     * list is not empty.
     */
    public void setChartListData(List<LogChartBean> chartList_, ViewHolder viewHolder) {
        chartListName.clear();
        chartListValue.clear();

        logAllTime = 0;

        for (int i = chartList_.size() - 1; i > -1; i--) {

            logAllTime = logAllTime + Double.valueOf(chartList_.get(i).getCount());
            chartListValue.add(0, Double.valueOf(chartList_.get(i).getCount()));

            chartListName.add(0, DateUtil.getYMD(chartList_.get(i).getDate(), 3));
        }

        viewHolder.tvLogingTime.setText(StringUtil.round(logAllTime + ""));

        viewHolder.mLineChart.setDatas(chartListValue, chartListName, true);//画图
    }

    /**
     * View references for one row, cached in the row's tag so recycled rows skip the lookups.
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


        @BindView(R.id.tv_compile_time)
        TextView tvCompileTime;
        @BindView(R.id.layout_compile_time)
        LinearLayout layoutCompileTime;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.layout_log_alltime)
        LinearLayout layoutLogAlltime;
        @BindView(R.id.tv_loging_time)
        TextView tvLogingTime;
        @BindView(R.id.layout_notinfo)
        LinearLayout layoutNotinfo;
        @BindView(R.id.bar_chart)
        BarChartView mLineChart;
        @BindView(R.id.tv_reduction)
        TextView tvReduction;
        @BindView(R.id.layout_reduction)
        LinearLayout layoutReduction;

        @BindView(R.id.layout_caseinfo)
        LinearLayout layoutCaseinfo;
        @BindView(R.id.tv_caseinfo_des)
        TextView tvCaseinfoDes;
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

        /**
         * The layout's original text for the case label, captured once so each bind can undo the
         * type-3 relabel.
         */
        CharSequence caseinfoDesDefault;

        ViewHolder(View view) {
            // Binding must come first, because reading tvCaseinfoDes on the next line needs the
            // bound field.
            ButterKnife.bind(this, view);
            caseinfoDesDefault = tvCaseinfoDes.getText();
        }
    }
}
