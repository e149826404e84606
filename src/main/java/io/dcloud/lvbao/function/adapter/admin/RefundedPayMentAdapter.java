/*
 * RecyclerView adapter that lists BudgetInfo payment records, one item_bundle_payment row each,
 * with views bound into ViewHolder by ButterKnife. When resource is 1, each row shows a
 * three-state choose icon. A tap on the row reports the position and record to OnSelectListener
 * unless the record is marked as updated. setDataList swaps in a new list and redraws every row.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

// 退款管理
public class RefundedPayMentAdapter extends RecyclerView.Adapter<RefundedPayMentAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference as given, so outside changes to that list show up on the
     * next redraw.
     */
    List<BudgetInfo> dataList = new ArrayList<>();

    Context context = null;

    private OnSelectListener onSelectListener;

    /**
     * Only the value 1 changes behaviour: it makes the choose icon visible on every row.
     */
    int resource = 0;

    /**
     * Set by setDataList to the list size, or 0 when StringUtil.isEmpty reports the list as empty.
     * getItemCount does not read it.
     */
    int dataSize = 0;

    public RefundedPayMentAdapter(Context context, int resource,List<BudgetInfo> dataList) {
        this.dataList = dataList;
        this.resource=resource;
        this.context = context;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * getItemCount calls dataList.size() with no null check, so passing null here makes the next
     * layout pass throw.
     */
    public void setDataList(List<BudgetInfo> data) {
        this.dataList = data;
        if (!StringUtil.isEmpty(data)){
            dataSize=dataList.size();
        }else {
            dataSize = 0;
        }
        notifyDataSetChanged();
    }

    public interface OnSelectListener{
        /**
         * flag is passed through to the listener; the row tap in onBindViewHolder always sends 1.
         */
        void onSelectCaseClick(int pos,BudgetInfo budgetInfo,int flag); //选择
        void onDeleteClick(int pos,BudgetInfo budgetInfo); //删除

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=null;
        // Inflating against the parent with attach set to false applies the parent's layout
        // params, and lets RecyclerView add the row itself.
        view= LayoutInflater.from(context).inflate(R.layout.item_bundle_payment,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // Holders are recycled, so both optional views are reset to GONE before each bind.
        // Otherwise a row could keep the icon from an earlier item.
        holder.tvAmounts.setVisibility(View.GONE);
        holder.imgChoose.setVisibility(View.GONE);

            final BudgetInfo budgetInfo=dataList.get(pos);

            if (resource==1){
                holder.imgChoose.setVisibility(View.VISIBLE);

                // isUpdate takes priority over isChoose. Updated rows show img_law_checked, chosen
                // rows show img_law_check, and all others show img_law_notcheck.
                holder.imgChoose.setImageResource(budgetInfo.isUpdate()?R.drawable.img_law_checked:( budgetInfo.isChoose()?R.drawable.img_law_check:R.drawable.img_law_notcheck));
            }

            holder.tvNum.setText(budgetInfo.getFlowNumber());//流水号
            holder.tvPayUser.setText(budgetInfo.getPayer());//付款方
            holder.tvCreditedTime.setText(DateUtil.forMatterTime(budgetInfo.getBudgetDate(),3));//到账时间
            holder.tvBank.setText(StringUtil.isEmpty(budgetInfo.getBankName())?"--":budgetInfo.getBankName());//银行
            holder.tv_remark.setText(!StringUtil.isEmpty(budgetInfo.getRemark())?budgetInfo.getRemark():"--");//备注
            // getAmount() must be non-null, because its doubleValue() is taken directly. The
            // formatted value gets a "￥" prefix.
            holder.tvAmount.setText("￥"+StringUtil.getFormatMoney(budgetInfo.getAmount().doubleValue()));//金额
            // A new listener is set on every bind, so the pos and budgetInfo it captures always
            // belong to the item now shown in this holder.
            holder.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Updated records ignore taps. The listener is read at click time, so setting
                    // it after binding still takes effect.
                    if(onSelectListener !=null && !budgetInfo.isUpdate()){

                        onSelectListener.onSelectCaseClick(pos,budgetInfo,1);
                    }
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.img_choose)
            ImageView imgChoose;
            @BindView(R.id.tv_num)
            TextView tvNum;
            @BindView(R.id.tv_pay_user)
            TextView tvPayUser;
            @BindView(R.id.tv_type)
            TextView tvType;
            @BindView(R.id.tv_credited_time)
            TextView tvCreditedTime;
            @BindView(R.id.tv_bank)
            TextView tvBank;
            @BindView(R.id.tv_remark)
            TextView tv_remark;
            @BindView(R.id.tv_amount)
            TextView tvAmount;
            @BindView(R.id.tv_amounts)
            TextView tvAmounts;
            @BindView(R.id.layout_item)
            LinearLayout layoutItem;

            public ViewHolder(View view){
                super(view);
                // Creates the generated binding, which fills the @BindView fields. The fields are
                // package-private so the binding can assign them.
                ButterKnife.bind(this,view);
            }

        }
    }
