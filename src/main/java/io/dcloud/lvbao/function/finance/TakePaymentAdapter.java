/*
 * Lists collection records from BudgetInfo items: principal, case number with lawyer name, state
 * name, a status icon, amount, payer and collection date. Count and items come from dataList,
 * which the constructor and setData set, rather than from ArrayAdapter's own list, so setData
 * alone changes what is shown. getView reuses rows through a ButterKnife-bound holder stored in
 * the view tag and resets each view it changes conditionally, since a recycled row keeps the
 * previous item's state.
 */
package io.dcloud.lvbao.function.finance;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class TakePaymentAdapter extends ArrayAdapter<BudgetInfo> {

    private LayoutInflater mInflater;
    private Context mContext;
    String resource = "1";
    LinearLayoutManager manager = null;
    private SelectOnClickListener selectOnClickListener;
    private List<BudgetInfo> dataList;

    public TakePaymentAdapter(Context context, int resource, List<BudgetInfo> objects) {
        super(context, resource, objects);
        mContext = context;
        dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    public void setItemSelectOnClickListener(SelectOnClickListener listener) {
        this.selectOnClickListener = listener;
    }

    public void setData(List<BudgetInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // An empty or absent list counts as zero rows, as judged by StringUtil.isEmpty, so getView
        // is not called for it.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row is not attached here; the ListView adds it after
            // getView returns.
            convertView = mInflater.inflate(R.layout.item_takepayment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BudgetInfo fundBean = dataList.get(position);
        // Each field that is checked falls back to "--" when its text is empty.
        holder.tvCustomerName.setText(StringUtil.isEmpty(fundBean.getPrincipal()) ? "--" : fundBean.getPrincipal());
        // Both parts fall back independently: with no case number but a lawyer name, the text is
        // "--/" followed by the name; with neither, it is "--/--".
        holder.tvCompany.setText((StringUtil.isEmpty(fundBean.getCaseNo()) ? "--" : fundBean.getCaseNo())+"/"+
                (StringUtil.isEmpty(fundBean.getBudgetLawyerName()) ? "--" : fundBean.getBudgetLawyerName()));
        holder.tvType.setText(fundBean.getBudgetStateName());
        holder.tvType.setVisibility(View.VISIBLE);
        // Every row gets the same icon; only its tint tells the contract state apart.
        holder.imgStatus.setImageResource(R.drawable.img_fund_recycle);
        //合同已推送时图标着主题色
        if (fundBean.isContractReceived()) {
            // SRC_IN keeps the icon's shape and replaces its colors with the theme color.
            holder.imgStatus.setColorFilter(mContext.getColor(R.color.main_color), PorterDuff.Mode.SRC_IN);
        } else {
            // Needed because a recycled row may still carry the tint from an item whose contract
            // was received.
            holder.imgStatus.clearColorFilter();
        }
        holder.tvAmount.setText(StringUtil.formatMoney(fundBean.getAmount()));
        holder.tvPayUser.setText(fundBean.getPayer());
        // An empty date shows "--" instead of being passed to the date formatter.
        holder.tvCollectTime.setText(StringUtil.isEmpty(fundBean.getBudgetDate()) ? "--" : DateUtil.strTimeToTime(fundBean.getBudgetDate(), 3));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_pay_user)
        TextView tvPayUser;
        @BindView(R.id.tv_collect_time)
        TextView tvCollectTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface SelectOnClickListener {
        void onClick(int position, BudgetInfo UrgeFeedbackBean);
    }
}
