/*
 * Shows BudgetInfo payment records as rows. Each row has a title made of the case number plus an
 * optional reason, a case line that depends on the case class and case type, the budget date, the
 * amount and the exchange mode name. The list is replaced whole through setData, and a null list
 * shows no rows.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustomerPaymentRecordAdapter extends RecyclerView.Adapter<CustomerPaymentRecordAdapter.ViewHolder> {

    /**
     * The caller's list is held by reference; it may be null until data arrives.
     */
    List<BudgetInfo> budgetList =null ;
    Context context = null;
    /**
     * Inflater for the item views.
     */
    protected LayoutInflater mInflater;

    public CustomerPaymentRecordAdapter(Context context, List<BudgetInfo> budgetList) {
        this.context = context;
        this.budgetList = budgetList;
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Swaps in a new list and refreshes all rows at once.
     */
    public void setData(List<BudgetInfo> budgetList){
        this.budgetList = budgetList;
        this.notifyDataSetChanged();
    }

    @Override
    public CustomerPaymentRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_customer_payment_record, parent, false);
        return new CustomerPaymentRecordAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CustomerPaymentRecordAdapter.ViewHolder holder, int position) {
        BudgetInfo info = budgetList.get(position);
        // The reason is appended with "--" only when it is non-empty. Example: number "A1" with
        // reason "R" gives "A1--R", and with an empty reason gives "A1".
        holder.tv_case_no.setText(info.getCaseNo()+ (StringUtil.isEmpty(info.getCaseReason()) ? "":"--"+info.getCaseReason()));

        holder.tv_case_person.setText(info.getCaseNo()+"VS"+info.getCaseReason());
        // Each class and type check runs the emptiness test before equals, so a null case class or
        // case type falls through to the next branch instead of throwing.
        if (!StringUtil.isEmpty(info.getCaseClass()) && info.getCaseClass().equals("1")){
            if (!StringUtil.isEmpty(info.getCaseType()) && info.getCaseType().equals("2")){
                // Case class "1" with type "2" shows only the case number, or empty text when
                // there is none.
                holder.tv_case_person.setText(StringUtil.isEmpty(info.getCaseNo()) ? "" : info.getCaseNo());
            }else{
                // For any other type in class "1", the line shows party "  VS  " opposite party,
                // with "--" for a missing side; a missing opposite party gives "X  VS  --".
                holder.tv_case_person.setText((StringUtil.isEmpty(info.getParty()) ? "--" : info.getParty()) +"  VS  "+ (StringUtil.isEmpty(info.getOppositeParty()) ? "--" : info.getOppositeParty()));
            }
        }else if (!StringUtil.isEmpty(info.getCaseClass()) && info.getCaseClass().equals("2")){
            // Case class "2" puts the type name in 【】 brackets before the number.
            holder.tv_case_person.setText("【"+info.getCaseTypeName()+"】"+info.getCaseNo());
        }else{
            // Any other class, including an empty one, puts the class name in brackets instead.
            holder.tv_case_person.setText("【"+info.getCaseClassName()+"】"+info.getCaseNo());
        }
        // An empty budget date shows the placeholder 暂无; otherwise the date is rendered with
        // format 3.
        holder.tv_budget_date.setText(StringUtil.isEmpty(info.getBudgetDate())?"暂无": DateUtil.strTimeToTime(info.getBudgetDate(),3));
        // The amount goes through its string form into bigDecimalToPlain and is prefixed with ￥; a
        // null amount shows the placeholder instead.
        holder.tv_amount.setText(info.getAmount()!= null ?"￥"+ StringUtil.bigDecimalToPlain(""+info.getAmount()) : "暂无");
        holder.tv_pay_type.setText(info.getExchangeModeName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set, which keeps position lookups in range.
        return budgetList != null ? budgetList.size() : 0;
    }


    /**
     * Holds the five text views of one row so each bind skips the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_case_no,tv_case_person,tv_budget_date,tv_amount,tv_pay_type;
        public ViewHolder(View view) {
            super(view);
            tv_case_no = (TextView) view.findViewById(R.id.tv_case_no);
            tv_case_person = (TextView) view.findViewById(R.id.tv_case_person);
            tv_budget_date = (TextView) view.findViewById(R.id.tv_budget_date);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_pay_type = (TextView) view.findViewById(R.id.tv_pay_type);
        }

    }

}
