/*
 * Shows a list of case log entries as rows of item_new_caselog. A start-date header appears only
 * where the start value changes from the previous row. getView reuses rows through a ViewHolder
 * kept in the view's tag. It first resets every conditional view to its default, then shows views
 * according to the bean's hour and minute counts, its status and its audit status. A click on the
 * log body either goes to the ItemListener, when status is "2", or opens LogDesActivity with the
 * log id. getCount, getItem and getView read the dataList field, so setData changes what is shown.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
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
import io.dcloud.lvbao.function.cases.bean.NewCaseLogBean;
import io.dcloud.lvbao.function.kpilog.LogDesActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class NewCaseLogAdapter extends ArrayAdapter<NewCaseLogBean> {

    /**
     * Used to resolve colors for the audit badge and to start LogDesActivity on click.
     */
    Context context = null;
    int resource = 0;
    /**
     * May be null; getCount then reports zero rows.
     */
    List<NewCaseLogBean> dataList;
    protected LayoutInflater mInflater;

    /**
     * Optional; the click handler checks it for null before calling it.
     */
    private ItemListener itemListener;
    public NewCaseLogAdapter(Context context, int resource, List<NewCaseLogBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        this.resource = resource;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given list reference itself. notifyDataSetChanged makes the list view call
     * getCount and getView again with the new data.
     */
    public void setData(List<NewCaseLogBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view draws nothing instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public NewCaseLogBean getItem(int position) {
        // Reads dataList directly, so position must lie in 0 to getCount()-1.
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A non-null convertView is a recycled row whose holder was stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_new_caselog, null);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets the else branch recover it for a recycled row
            // without looking the views up again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture this row's bean.
        final NewCaseLogBean logBean = dataList.get(position);
        // Rows are recycled, so every conditional view is put back to its default before being
        // switched on again. Without this, a row would keep, for example, the hidden time view and
        // visible reason of a rejected entry it showed earlier.
        viewHolder.tvLogtime.setVisibility(View.GONE);
        viewHolder.imgCaselogLeft.setVisibility(View.GONE);
        viewHolder.imgCaselogRight.setVisibility(View.GONE);

        viewHolder.layoutTimeCount.setVisibility(View.VISIBLE);
        viewHolder.tvTimeHour.setVisibility(View.GONE);
        viewHolder.tvTimeHourdes.setVisibility(View.GONE);
        viewHolder.tvTimeMin.setVisibility(View.GONE);
        viewHolder.tvTimeMindes.setVisibility(View.GONE);

        viewHolder.layoutCaseinfo.setVisibility(View.GONE);

        viewHolder.tvLogStatus.setVisibility(View.GONE);

        viewHolder.tvWorkHour.setVisibility(View.GONE);
        viewHolder.tvWorkHourdes.setVisibility(View.GONE);
        viewHolder.tvWorkMin.setVisibility(View.GONE);
        viewHolder.tvWorkMindes.setVisibility(View.GONE);

        viewHolder.tvBillHour.setVisibility(View.GONE);
        viewHolder.tvBillHourdes.setVisibility(View.GONE);
        viewHolder.tvBillMin.setVisibility(View.GONE);
        viewHolder.tvBillMindes.setVisibility(View.GONE);

        viewHolder.layoutTimeView.setVisibility(View.VISIBLE);

        viewHolder.tvReason.setVisibility(View.GONE);

        try {
            // The date header is shown for the first row and for any row whose getStartY differs
            // from the previous row's. For start values A, A, B, headers appear at rows 0 and 2
            // only.
            if (position == 0) {
                viewHolder.tvLogtime.setVisibility(View.VISIBLE);
            } else if (dataList.get(position - 1).getStartY().equals(dataList.get(position).getStartY())) {

            } else {
                viewHolder.tvLogtime.setVisibility(View.VISIBLE);
            }

            // The text is always set, even when the header stays hidden.
            viewHolder.tvLogtime.setText(DateUtil.getYMD(logBean.getStartY(), 2));
            viewHolder.tvLoginfo.setText(logBean.getContent());

            GlideEngine.loadImageOrText(viewHolder.imgUserHead, logBean.getUserHeadUrl(), logBean.getUserName());
            viewHolder.tvUsername.setText(logBean.getUserName());

            // Each number and its companion view appear only for a positive value; zero or a
            // negative value leaves both hidden. With validHour 0 and validMinute 30, only
            // tvTimeMin showing 30 and tvTimeMindes are visible.
            if (logBean.getValidHour() > 0) {
                viewHolder.tvTimeHour.setVisibility(View.VISIBLE);
                viewHolder.tvTimeHourdes.setVisibility(View.VISIBLE);
                viewHolder.tvTimeHour.setText(logBean.getValidHour() + "");
            }

            if (logBean.getValidMinute() > 0) {
                viewHolder.tvTimeMin.setVisibility(View.VISIBLE);
                viewHolder.tvTimeMindes.setVisibility(View.VISIBLE);
                viewHolder.tvTimeMin.setText(logBean.getValidMinute() + "");
            }

            // The business and bill pairs below follow the same positive-only rule.
            if (logBean.getBusinessHour() > 0) {
                viewHolder.tvWorkHour.setVisibility(View.VISIBLE);
                viewHolder.tvWorkHourdes.setVisibility(View.VISIBLE);
                viewHolder.tvWorkHour.setText(logBean.getBusinessHour() + "");
            }

            if (logBean.getBusinessMinute() > 0) {
                viewHolder.tvWorkMin.setVisibility(View.VISIBLE);
                viewHolder.tvWorkMindes.setVisibility(View.VISIBLE);
                viewHolder.tvWorkMin.setText(logBean.getBusinessMinute() + "");
            }

            if (logBean.getBillHour() > 0) {
                viewHolder.tvBillHour.setVisibility(View.VISIBLE);
                viewHolder.tvBillHourdes.setVisibility(View.VISIBLE);
                viewHolder.tvBillHour.setText(logBean.getBillHour() + "");
            }

            if (logBean.getBillMinute() > 0) {
                viewHolder.tvBillMin.setVisibility(View.VISIBLE);
                viewHolder.tvBillMindes.setVisibility(View.VISIBLE);
                viewHolder.tvBillMin.setText(logBean.getBillMinute() + "");
            }

            // isEmpty is tested before equals. A status of "2" shows both caselog images;
            // otherwise they stay hidden from the reset above.
            if (!StringUtil.isEmpty(logBean.getStatus()) && logBean.getStatus().equals("2")) {
                viewHolder.imgCaselogLeft.setVisibility(View.VISIBLE);
                viewHolder.imgCaselogRight.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, so a recycled row's click always uses its
            // current position and bean.
            viewHolder.layoutLoginfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the same status test as for the images. Status "2" rows go to the
                    // listener; if none is set, the click does nothing.
                    if (!StringUtil.isEmpty(logBean.getStatus()) && logBean.getStatus().equals("2")) {
                        if (itemListener != null) {
                            itemListener.onItemListener(view, position, logBean);
                        }
                    } else {
                        // Opens the log detail screen for this entry, passing pageFrom "caseLog",
                        // tab 0, the log id, and readOnlyFlag false.
                        context.startActivity(new Intent(context, LogDesActivity.class)
                                .putExtra("pageFrom", "caseLog")
                                .putExtra("tab", 0)
                                .putExtra("logId", logBean.getLogId())
                                .putExtra("readOnlyFlag", false));
                    }
                }
            });

            // Audit status "1", "2" and "3" set the badge to pending review, rejected and
            // approved, each with its own text color and background. Any other non-empty value
            // makes the badge visible without setting its text or colors here.
            if (!StringUtil.isEmpty(logBean.getAuditStatus())) {
                viewHolder.tvLogStatus.setVisibility(View.VISIBLE);
                if (logBean.getAuditStatus().equals("1")) {
                    viewHolder.tvLogStatus.setText("待审核");
                    viewHolder.tvLogStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (logBean.getAuditStatus().equals("2")) {
                    viewHolder.tvLogStatus.setText("已驳回");
                    viewHolder.tvLogStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btnda361f);

                    // A rejected entry swaps the time rows for the reason line. Both are restored
                    // for other entries by the reset at the top.
                    viewHolder.layoutTimeView.setVisibility(View.GONE);

                    viewHolder.tvReason.setVisibility(View.VISIBLE);

                    viewHolder.tvReason.setText("驳回理由："+logBean.getAuditReasons());
                } else if (logBean.getAuditStatus().equals("3")) {
                    viewHolder.tvLogStatus.setText("已通过");
                    viewHolder.tvLogStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    viewHolder.tvLogStatus.setBackgroundResource(R.drawable.bg_btn17908e);
                }

            } else {
                viewHolder.tvLogStatus.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any exception thrown while filling the row is printed, and the row is still returned
            // with whatever was set before it.
            e.printStackTrace();
        }


        return convertView;
    }


    /**
     * Receives clicks only for rows whose status is "2": the clicked layoutLoginfo view, the row
     * position and its bean.
     */
    public interface ItemListener {
        void onItemListener(View view, int position, NewCaseLogBean item);
    }

    /**
     * Holds one row's views so that getView does not look them up on every bind. Its fields are
     * filled by the binding class through ButterKnife.bind.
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
        @BindView(R.id.layout_caseinfo)
        LinearLayout layoutCaseinfo;
        @BindView(R.id.tv_case_noandreason)
        TextView tvCaseNoandreason;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
