/*
 * Lists CaseBean cases as rows with a title line, a number line and a status icon; how the two
 * lines are built depends on the case's class and type codes. getView reuses a MyViewHolder stored
 * as each row's tag. Clicking a row calls toCaseDes, which opens NewCaseInfoActivity with the
 * case's ids and status as extras. setDataList replaces the backing list and redraws.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InvoiceBindCaseAdapter extends BaseAdapter {

    /**
     * Must not be null, since getCount calls size on it directly.
     */
    List<CaseBean> dataList = new ArrayList<>();
    Context context = null;
    int flag = 0;

    public InvoiceBindCaseAdapter(Context context, List<CaseBean> dataList, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setDataList(List<CaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CaseBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder myViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invoice_bindcase, parent, false);
            myViewHolder = new MyViewHolder(convertView);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        final CaseBean caseBean = dataList.get(position);
        // When the case class is anything but "1" (including empty), class "2" shows the reason
        // plus the bracketed type name before the number. Any other class shows the reason plus
        // the bracketed class name. A missing name leaves two spaces before the number.
        if (StringUtil.isEmpty(caseBean.getCaseClass()) || !caseBean.getCaseClass().equals("1")) {
            if (!StringUtil.isEmpty(caseBean.getCaseClass()) && caseBean.getCaseClass().equals("2")) {
                myViewHolder.tvCaseParty.setText(StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : caseBean.getCaseReason());
                myViewHolder.tvCaseNo.setText((!StringUtil.isEmpty(caseBean.getCaseTypeName()) ? "【" + caseBean.getCaseTypeName() + "】" : "  ")+ (StringUtil.isEmpty(caseBean.getCaseNo()) ? "" : caseBean.getCaseNo()));
            } else {
                myViewHolder.tvCaseParty.setText((StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : caseBean.getCaseReason()));
                myViewHolder.tvCaseNo.setText((!StringUtil.isEmpty(caseBean.getCaseClassName()) ? "【" + caseBean.getCaseClassName() + "】" : "  ") + (StringUtil.isEmpty(caseBean.getCaseNo()) ? "" : caseBean.getCaseNo()));
            }
        } else {
            // Class "1" with type "2" puts the type and phase names together in one bracket; for
            // example, type A, phase B and number N give 【A  B】N. If both names are empty, the
            // prefix is a single space.
            if (!StringUtil.isEmpty(caseBean.getCaseType()) && caseBean.getCaseType().equals("2")) {
                myViewHolder.tvCaseParty.setText(StringUtil.isEmpty(caseBean.getCaseReason()) ? "" : caseBean.getCaseReason());
                myViewHolder.tvCaseNo.setText((StringUtil.isEmpty(caseBean.getCaseTypeName()) && StringUtil.isEmpty(caseBean.getCasePhaseNoName()) ? " " : "【" + caseBean.getCaseTypeName()
                        + (!StringUtil.isEmpty(caseBean.getCasePhaseNoName()) ? "  " + caseBean.getCasePhaseNoName() : "  ") + "】") + (StringUtil.isEmpty(caseBean.getCaseNo()) ? "" : caseBean.getCaseNo()));
            } else {
                // Other class "1" cases show both parties, with "--" for a missing one (for
                // example "X  VS  --"). The number line is the case number, followed by "--" and
                // the reason when a reason exists.
                myViewHolder.tvCaseParty.setText((StringUtil.isEmpty(caseBean.getParty()) ? "--" : caseBean.getParty()) + "  VS  " + (StringUtil.isEmpty(caseBean.getOppositeParty()) ? "--" : caseBean.getOppositeParty()));
                myViewHolder.tvCaseNo.setText((StringUtil.isEmpty(caseBean.getCaseNo()) ? "" : caseBean.getCaseNo()) + (!StringUtil.isEmpty(caseBean.getCaseReason()) ? "--" + caseBean.getCaseReason() : ""));
            }
        }

        // Icon and tint are reset on every bind, because the row may be recycled from a case that
        // had the tint applied.
        myViewHolder.imgCaseStatus.setImageResource(R.drawable.img_fund_recycle);
        myViewHolder.imgCaseStatus.clearColorFilter();
        // For a case whose contract was received, the icon is tinted with main_color using SRC_IN,
        // which keeps the drawable's shape but replaces its colors.
        if (caseBean.getContractReceived()) {
            myViewHolder.imgCaseStatus.setColorFilter(context.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        }

        myViewHolder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCaseDes(caseBean.getCaseId(), caseBean.getCaseType(), caseBean.getCaseClass(), caseBean.getCaseStatus());
            }
        });
        return convertView;
    }

    /**
     * The four views are looked up once, when a row is inflated, and the holder is stored as that
     * row's tag.
     */
    private class MyViewHolder {
        LinearLayout layoutView;
        TextView tvCaseParty;
        TextView tvCaseNo;
        ImageView imgCaseStatus;

        public MyViewHolder(View view) {
            layoutView = (LinearLayout) view.findViewById(R.id.layout_view);
            tvCaseParty = (TextView) view.findViewById(R.id.tv_case_party);
            imgCaseStatus = (ImageView) view.findViewById(R.id.img_case_status);
            tvCaseNo = (TextView) view.findViewById(R.id.tv_case_no);
        }
    }

    /**
     * Opens the detail screen only when caseStatus is non-empty; otherwise the click does nothing.
     * In that case caseStatus must parse as a number, because isCollectCase is true exactly when
     * its value is below 11; for example, "10" gives true and "11" gives false.
     */
    public void toCaseDes(String caseId, String caseType, String caseClass, String caseStatus) {
        if (!StringUtil.isEmpty(caseStatus))
                context.startActivity(new Intent(context, NewCaseInfoActivity.class).putExtra("from", "claim_hideTab")
                            .putExtra("caseId", caseId).putExtra("caseType",caseType)
                            .putExtra("caseClass",caseClass).putExtra("caseStatus", caseStatus)
                            .putExtra("isCollectCase",Double.parseDouble(caseStatus)<11 ? true : false));
    }
}
