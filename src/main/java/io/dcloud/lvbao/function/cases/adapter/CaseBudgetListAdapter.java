/*
 * Fills a BaseAdapter with BudgetInfo entries, one item_finishcase_budget row each, showing the
 * amount, the refundable amount, the case numbers and the budget date. When flag is 0, a row also
 * shows a choose icon. Once the row is chosen, it shows an edit icon, or the typed input amount if
 * the entry is in edit mode. The adapter never changes a bean on a tap. It only reports the row's
 * current choose or update state and its refundable amount to OnSelectListener, so a new look
 * appears only after setDataList redraws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/*
 * @action 预算金额
 */
public class CaseBudgetListAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor's list, which is used by reference, so getCount and getItem need
     * it to be non-null.
     */
    List<BudgetInfo> dataList = new ArrayList<BudgetInfo>();
    Context context = null;
    int flag = 0;       //选择；0可选 1不可选

    public CaseBudgetListAdapter(Context context, List<BudgetInfo> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        /**
         * isChecked carries bean.isChoose() for onSelectClick and bean.isUpdate() for
         * onSelectUpdateClick, both read at tap time; refundableAmountAll is the bean's refundable
         * amount and can be null.
         */
        void onSelectClick(int position, BudgetInfo bean, boolean isChecked,Double refundableAmountAll);
        void onSelectUpdateClick(int position, BudgetInfo bean, boolean isChecked ,Double refundableAmountAll);
        void onSelectEditeClick(int position, BudgetInfo bean);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 更新要展示的数据
     */
    public void setDataList(List<BudgetInfo> dataList,int flag) {
        this.dataList = dataList;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public BudgetInfo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // A row is inflated and its holder built only when there is no recycled view to reuse;
        // otherwise the holder saved in the tag is reused and its views are not looked up again.
        if (null == convertView) {
            // 通过LayoutInflater实例化布局
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_finishcase_budget, parent, false);
            holder = new MyViewHolder(convertView);

            // 通过设置tag，将控件与holder绑定到一起
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }

        final int position = pos;
        final BudgetInfo bean = getItem(position);

        // Every bind starts from one default state, so a reused row never keeps icons or the input
        // field from the entry it showed before.
        holder.layout_view.setVisibility(View.VISIBLE);
        holder.img_update.setVisibility(View.GONE);
        holder.layout_ticket_num.setVisibility(View.GONE);
        holder.img_update.setVisibility(View.GONE);
        holder.tv_ticket_amount.setVisibility(View.VISIBLE);
        holder.img_choose.setVisibility(View.GONE);

        if (flag ==0){
            holder.img_choose.setVisibility(View.VISIBLE);
            /* 判断是否选中  */
            if (bean.isChoose()) {
                holder.img_choose.setImageResource(R.drawable.img_choose_true);

                holder.img_update.setVisibility(View.VISIBLE);
                /* 判断是否可编辑  */
                if (bean.isUpdate()){
                    holder.tv_ticket_amount.setVisibility(View.GONE);
                    holder.layout_ticket_num.setVisibility(View.VISIBLE);
                    holder.img_update.setVisibility(View.GONE);
                    holder.tv_ticket_num.setText(bean.getInputAmount() == null ? "" : "¥ "
                            + StringUtil.removeLastZero(""+bean.getInputAmount()));
                }
            } else {
                holder.img_choose.setImageResource(R.drawable.img_choose_false);
            }
        }

        // The refund amount is shown when it is non-null and non-zero; otherwise the refundable
        // amount is shown, and if that is null too the text is "¥ 0". Example: refundAmount 0 and
        // refundableAmount 120.5 give "¥ " followed by getFormatMoney("120.5").
        holder.tv_ticket_amount.setText((bean.getRefundAmount() != null && bean.getRefundAmount() != 0) ? "¥ "
                + StringUtil.getFormatMoney(""+bean.getRefundAmount()) :
                bean.getRefundableAmount() != null ?"¥ "
                        + StringUtil.getFormatMoney(""+bean.getRefundableAmount()) : "¥ "+0);

        holder.tv_wait_amount.setText(bean.getRefundableAmount() != null ? "¥ "
                + StringUtil.getFormatMoney(""+bean.getRefundableAmount()) : "¥ "+0);
        holder.tv_case_no.setText(StringUtil.isEmpty(bean.getCaseNoList()) ? "--" :
                StringUtil.toString(bean.getCaseNoList()));
        // Mode 3 selects the output format defined in DateUtil, and an empty budget date shows
        // "--".
        holder.tv_createcase_time.setText(!StringUtil.isEmpty(bean.getBudgetDate()) ? DateUtil.strTimeToTime(
                bean.getBudgetDate(), 3) : "--");

        // Listeners are set again on each bind so that they refer to this row's bean and position,
        // not those of the row that last used the view.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectClick(position, bean, bean.isChoose(),
                            bean.getRefundableAmount());
                }
            }
        });
        holder.img_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectUpdateClick(position, bean, bean.isUpdate(),
                            bean.getRefundableAmount());
                }
            }
        });
        holder.layout_ticket_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelectEditeClick(position, bean);
                }
            }
        });
        return convertView;
    }

    private class MyViewHolder {

        LinearLayout layout_view;
        ImageView img_choose;
        TextView tv_ticket_amount;
        ImageView img_update;
        LinearLayout layout_ticket_num;
        TextView tv_ticket_num;
        TextView tv_wait_amount;
        TextView tv_case_no;
        TextView tv_createcase_time;

        /**
         * Looks up the nine row views once, when the row is inflated.
         */
        public MyViewHolder(View view) {
            layout_view =  view.findViewById(R.id.layout_view);
            img_choose =   view.findViewById(R.id.img_choose);
            tv_ticket_amount =   view.findViewById(R.id.tv_ticket_amount);
            img_update =   view.findViewById(R.id.img_update);
            layout_ticket_num =   view.findViewById(R.id.layout_ticket_num);
            tv_ticket_num =   view.findViewById(R.id.tv_ticket_num);
            tv_wait_amount =   view.findViewById(R.id.tv_wait_amount);
            tv_case_no =   view.findViewById(R.id.tv_case_no);
            tv_createcase_time =   view.findViewById(R.id.tv_createcase_time);
        }
    }
}
