/*
 * Shows the lines of a customer bill in a list, one CustomerBillDetailInfo per row, with sections
 * chosen by the item's business type. getView takes a ViewHolder bound through ButterKnife and
 * hides every optional section. It then shows the fee, time or amount section for types 1, 2 or 3,
 * and the total under the last row. setDataList swaps the list and redraws; getCount and getItem
 * read that list rather than the one given to the base ArrayAdapter.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CustomerBillDetailInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustomerBillAdapter extends ArrayAdapter<CustomerBillDetailInfo> {

        private LayoutInflater mInflater;
        Context mContext=null;
        private List<CustomerBillDetailInfo> dataList;
        private OnCheckChangedListener mCheckChange;
        double agreeFee=0.0;//约定的值
        boolean etLawyerFeeFouse=false;

        public CustomerBillAdapter(Context context, int textViewResourceId, List<CustomerBillDetailInfo> dataList) {
            super(context, textViewResourceId, dataList);
            mContext = context;
            mInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }

        public void setDataList(List<CustomerBillDetailInfo> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
        }

        @Override
        public CustomerBillDetailInfo getItem(int position) {
            return dataList.get(position);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final CustomerBillDetailInfo listBean = getItem(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_case_bill, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Everything optional is hidden first because recycled rows keep the sections of the
            // item they last showed; the branches below only turn sections on.
            viewHolder.tvContent.setVisibility(View.GONE);
            viewHolder.layoutMoneyBill.setVisibility(View.GONE);
            viewHolder.layoutTimeBill.setVisibility(View.GONE);
            viewHolder.layoutAmount.setVisibility(View.GONE);
            viewHolder.layoutTotalAmount.setVisibility(View.GONE);
                if(!StringUtil.isEmpty(listBean.getContext())){
                    viewHolder.tvContent.setVisibility(View.VISIBLE);
                    viewHolder.tvContent.setText(listBean.getContext());
                }
                // Type 1 is a fee line with unit price, quantity and amount; type 2 is a time
                // line; type 3 is only an amount. Any other type shows just the content text, if
                // present.
                if(listBean.getBusinessType().equals("1")){     // 1费用 2时间费  3约定
                    viewHolder.layoutMoneyBill.setVisibility(View.VISIBLE);
                    viewHolder.tvServiceFee.setText(StringUtil.removeLastZero(listBean.getPrice().doubleValue()));
                    viewHolder.tvCount.setText(StringUtil.removeLastZero(listBean.getNumber().doubleValue()));
                    viewHolder.layoutAmount.setVisibility(View.VISIBLE);
                    viewHolder.tvAmount.setText(StringUtil.removeLastZero(listBean.getAmount().doubleValue()));
                }else if(listBean.getBusinessType().equals("2")){
                    viewHolder.layoutTimeBill.setVisibility(View.VISIBLE);
                    viewHolder.tvTimeHour.setText(StringUtil.removeLastZero(listBean.getHours().doubleValue()));
                    // Shows the discounted rate, price times discount: price 500 and discount 0.8
                    // give 400.0 before StringUtil.removeLastZero formats it. The amount section
                    // stays hidden for time lines.
                    viewHolder.tvRate.setText(StringUtil.removeLastZero(listBean.getPrice().doubleValue()*listBean.getBillDiscount().doubleValue())); // 折后单价
                    viewHolder.tvWorkLawyer.setText(listBean.getUserName());
                    // An empty service date shows --; otherwise DateUtil.forMatterTime formats it
                    // with style 3.
                    viewHolder.tvDate.setText(StringUtil.isEmpty(listBean.getServiceDate())?"--": DateUtil.forMatterTime(listBean.getServiceDate(),3));

                }else if(listBean.getBusinessType().equals("3")){
                    viewHolder.layoutAmount.setVisibility(View.VISIBLE);
                    viewHolder.tvAmount.setText(StringUtil.removeLastZero(listBean.getAmount().doubleValue()));
                }

            // Only the last row shows the total, read from that item's getAllAmount, so the bill
            // total is taken from the final item; with three rows it appears under position 2.
            if(position==dataList.size()-1){
                viewHolder.layoutTotalAmount.setVisibility(View.VISIBLE);
                viewHolder.tvTotalAmount.setText(StringUtil.removeLastZero(listBean.getAllAmount().doubleValue()));

            }
            return convertView;
        }


        public  void setOncheckChanged(OnCheckChangedListener listener){
            this.mCheckChange=listener;

        }



        /**
         * Fields are filled by ButterKnife.bind through
         * CustomerBillAdapter$ViewHolder_ViewBinding, so each bound id must exist in the inflated
         * item_case_bill row.
         */
        class ViewHolder {
            @BindView(R.id.layout_content)
            LinearLayout layoutContent;

            @BindView(R.id.tv_content)
            TextView tvContent;

            @BindView(R.id.layout_money_bill)
            LinearLayout layoutMoneyBill;

            @BindView(R.id.tv_service_fee)
            TextView tvServiceFee;          // 服务费用单价
            @BindView(R.id.tv_count)
            TextView tvCount;               // 数量

            @BindView(R.id.layout_time_bill)
            LinearLayout layoutTimeBill;

            @BindView(R.id.tv_time_hour)
            TextView tvTimeHour;         // 小时数
            @BindView(R.id.tv_rate)
            TextView tvRate;             // 折后单价
            @BindView(R.id.tv_work_lawyer)
            TextView tvWorkLawyer;        // 工作律师
            @BindView(R.id.tv_date)
            TextView tvDate;              // 工作日期

            @BindView(R.id.layout_amount)
            LinearLayout layoutAmount;

            @BindView(R.id.tv_amount)
            TextView tvAmount;           // 金额

            @BindView(R.id.layout_total_amount)
            LinearLayout layoutTotalAmount;

            @BindView(R.id.tv_total_amount)
            TextView tvTotalAmount;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }


        }

        public interface OnCheckChangedListener {
            void setSelectID(int selectID,int type,CustomerBillDetailInfo bean,EditText etNum);
            void setTimeType(int pos,CustomerBillDetailInfo bean);
        }
}
