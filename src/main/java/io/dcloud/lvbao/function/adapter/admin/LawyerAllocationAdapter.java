/*
 * Binds each LawyerListBean to an item_lawyer_allocation row that shows the name, avatar,
 * identity, amounts and management-fee settings, and reports taps through OnSelectChangeListener.
 * Which sections show depends on four inputs read at bind time: the adapter's resource mode (0, 2
 * or 3), its restartSetAllocate field, and the shared static flags
 * ConstantUtils.billBusinessIncomeSetFlag and ConstantUtils.lawyerSetFlag. The setData overloads
 * swap the list and optionally the mode or flag, then call notifyDataSetChanged so getView rebinds
 * the visible rows. Since the static flags are read only inside getView, a change to them shows
 * only at the next rebind.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class LawyerAllocationAdapter extends ArrayAdapter<LawyerListBean> {

    Context context = null;
    /**
     * Although it is passed to the ArrayAdapter constructor, getView reads this value only as a
     * display mode and always inflates item_lawyer_allocation. Mode 0 shows the delete icon and
     * amount, modes 2 and 3 swap the amount and management views for the management-fee section,
     * and any other value keeps the defaults.
     */
    int resource = 0;
    /**
     * When true, mode 2 keeps the delete icon visible even while billBusinessIncomeSetFlag is set.
     * The constructor sets it to false, and only setData(List, boolean) changes it.
     */
    boolean restartSetAllocate = false;//是否是编辑的案源设置和处理设置
    /**
     * getCount, getItem and getView are overridden to read this field rather than the list held by
     * ArrayAdapter, so a list passed to setData is what gets shown. It must not be null, because
     * getCount calls size() on it.
     */
    private List<LawyerListBean> dataList;
    protected LayoutInflater mInflater;
    private OnSelectChangeListener onSelectChangeListener;

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public LawyerAllocationAdapter(Context context, int r, List<LawyerListBean> list) {
        super(context, r, list);
        this.context = context;
        this.resource = r;
        restartSetAllocate = false;
        dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces only the list; the current mode and restartSetAllocate are kept.
     */
    public void setData(List<LawyerListBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Changes the display mode along with the list; restartSetAllocate is left as it was.
     */
    public void setData(List<LawyerListBean> dataList, int r){
        this.resource = r;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Changes restartSetAllocate along with the list; the display mode is left as it was.
     */
    public void setData(List<LawyerListBean> dataList, boolean restartSetAllocate){
        this.dataList = dataList;
        this.restartSetAllocate = restartSetAllocate;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public LawyerListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is built only for newly inflated rows, and recycled rows reuse the one stored
        // in the tag. Every view touched below must therefore be set explicitly on each bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_lawyer_allocation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LawyerListBean lawyerBean = dataList.get(position);
        // Resets each section to its default visibility first, because a recycled row still
        // carries the visibility left by the row it showed before. The mode block and flag block
        // below then override these defaults in that order.
        holder.img_contact_delete.setVisibility(View.GONE);
        holder.layout_owner.setVisibility(View.GONE);
        //分配列表
        holder.layout_mannage_view.setVisibility(View.VISIBLE);
        holder.layout_amount.setVisibility(View.VISIBLE);
        holder.layout_manage_fees.setVisibility(View.GONE);
        holder.layout_invoice_amount.setVisibility(View.VISIBLE);
        holder.layout_case_source_ratio.setVisibility(View.GONE);
        holder.tv_case_source_ratio = convertView.findViewById(R.id.tv_case_source_ratio);
        holder.layout_case_handing_ratio.setVisibility(View.GONE);
        holder.tv_case_handing_ratio = convertView.findViewById(R.id.tv_case_handing_ratio);
        //---分配列表查看--------------------------------------
        if (resource == 0) {
            holder.img_contact_delete.setVisibility(View.VISIBLE);
            holder.layout_amount.setVisibility(View.VISIBLE);
        }else if (resource == 2 || resource == 3) {
            holder.img_contact_delete.setVisibility(resource == 2 && (!ConstantUtils.billBusinessIncomeSetFlag || restartSetAllocate) ?
                    View.VISIBLE : View.GONE);
            holder.layout_amount.setVisibility(View.GONE);
            holder.layout_mannage_view.setVisibility(View.GONE);
            holder.layout_manage_fees.setVisibility(View.VISIBLE);
        }
        //收费--营收编辑审批不可编辑
        if (ConstantUtils.billBusinessIncomeSetFlag) {
            holder.layout_manage_fees.setVisibility(View.GONE);
            holder.layout_invoice_amount.setVisibility(View.GONE);
            holder.layout_case_source_ratio.setVisibility(View.VISIBLE);
            holder.tv_case_source_ratio.setText((StringUtil.isEmpty(lawyerBean.getCaseSourceRatio()) ?
                    "0" : lawyerBean.getCaseSourceRatio())+"%");
            holder.layout_case_handing_ratio.setVisibility(View.VISIBLE);
            holder.tv_case_handing_ratio.setText((StringUtil.isEmpty(lawyerBean.getCaseHandingRatio()) ?
                    "0" : lawyerBean.getCaseHandingRatio()) + "%");
        }
        holder.tv_user_name.setText(lawyerBean.getUserName());//姓名
        GlideEngine.loadImageOrText(holder.img_user_head, lawyerBean.getHeadUrl(), lawyerBean.getUserName());//头像
        // An empty identity name sets null text, which clears any text left on a recycled row.
        holder.tv_user_des.setText((StringUtil.isEmpty(lawyerBean.getIdentityName()) ? null :
                "" + lawyerBean.getIdentityName()));
        //律师指定后默认显示所属律师
        if (ConstantUtils.lawyerSetFlag) {
            holder.layout_owner.setVisibility(View.VISIBLE);
            holder.tv_owner.setText(lawyerBean.getBelongUserName());//所属律师
        }
        //---分配列表新增--------------------------------------
        if (resource == 2 || resource == 3) {
            holder.tv_invoice_amount.setText((StringUtil.isEmpty(lawyerBean.getAmount()) ? null :
                    lawyerBean.getAmount() + "元"));
        } else {
            holder.tv_invoice_amount.setText(StringUtil.isEmpty(lawyerBean.getInvoiceAmount()) ? null :
                    "" + lawyerBean.getInvoiceAmount() + "元");//分得发票金额
        }
        holder.tv_amount.setText((StringUtil.isEmpty(lawyerBean.getAmount()) ? null :
                "" + lawyerBean.getAmount() + "元"));//分得金额
        holder.tv_service_amount.setText((StringUtil.isEmpty(lawyerBean.getServiceCharge()) ?
                null : "" + lawyerBean.getServiceCharge() + "元"));
        // The fee text goes to both tv_manage_fee and tv_manage_fees, so it is right in whichever
        // section the mode made visible. Type 3 shows the ratio with a percent sign, so 10 gives
        // 10%. Type 4 shows the fixed amount with 元, so 200 gives 200元.
        if (!StringUtil.isEmpty(lawyerBean.getManageFeeDeductType())) {
            if (lawyerBean.getManageFeeDeductType().equals("3")) {//比例扣减
                holder.tv_manage_fee.setText(lawyerBean.getManageFeeRatio()+"%");
                holder.tv_manage_fees.setText(lawyerBean.getManageFeeRatio()+"%");
            }else if (lawyerBean.getManageFeeDeductType().equals("4")) {//固定金额
                holder.tv_manage_fee.setText(lawyerBean.getManageFeeAmount()+"元");
                holder.tv_manage_fees.setText(lawyerBean.getManageFeeAmount()+"元");
            }else {
                // Other type codes prefer the supplied type name. Without one, codes 1 and 2 map
                // to fixed labels and any other code yields an empty string.
                if (!StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName())) {
                    holder.tv_manage_fee.setText(lawyerBean.getManageFeeDeductTypeName());
                    holder.tv_manage_fees.setText(lawyerBean.getManageFeeDeductTypeName());
                }else {
                    holder.tv_manage_fee.setText(lawyerBean.getManageFeeDeductType().equals("1") ? "不扣管理费" :
                            (lawyerBean.getManageFeeDeductType().equals("2") ? "自动计算" :
                                    (lawyerBean.getManageFeeDeductType().equals("3") ? "比例扣减" : (lawyerBean.getManageFeeDeductType().equals("4") ? "固定金额" : ""))));
                    holder.tv_manage_fees.setText(lawyerBean.getManageFeeDeductType().equals("1") ? "不扣管理费" :
                            (lawyerBean.getManageFeeDeductType().equals("2") ? "自动计算" :
                                    (lawyerBean.getManageFeeDeductType().equals("3") ? "比例扣减" : (lawyerBean.getManageFeeDeductType().equals("4") ? "固定金额" : ""))));
                }
            }
        } else {
            // With no type code at all, the type name is used if present, otherwise the 自动计算
            // label.
            holder.tv_manage_fee.setText(!StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName()) ? lawyerBean.getManageFeeDeductTypeName() : "自动计算");
            holder.tv_manage_fees.setText(!StringUtil.isEmpty(lawyerBean.getManageFeeDeductTypeName()) ? lawyerBean.getManageFeeDeductTypeName() : "自动计算");
        }

        // Listeners are set on every bind so that they capture this row's position and bean, not
        // those of the row the view showed last.
        holder.img_contact_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectChangeListener != null) {
                    onSelectChangeListener.onDelectListener(v, position, lawyerBean);
                }
            }
        });
        // Row taps are forwarded only for beans whose isHasApprove() is false. Such rows still
        // reach onDelectListener through the delete icon whenever it is visible.
        holder.layout_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectChangeListener != null && !lawyerBean.isHasApprove()) {
                    onSelectChangeListener.OnSelectItem(v, position, lawyerBean);
                }
            }
        });
        return convertView;
    }

    /**
     * Opens a chat with the given user through TUIUtils.startChat and uses no adapter state.
     */
    public void toChatPage(String userId, String userName) {
        TUIUtils.startChat(userId, userName, 1);
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated and kept in the view's
     * tag.
     */
    class ViewHolder {
        ImageView img_user_head, img_contact_delete;
        TextView tv_user_name, tv_user_des;
        LinearLayout layout_content, layout_view, layout_owner, layout_invoice_amount;
        TextView tv_owner, tv_invoice_amount, tv_amount, tv_service_amount,
                tv_manage_fee, tv_manage_fees;//管理费
        LinearLayout layout_lawyer_des, layout_case_source_ratio, layout_case_handing_ratio,
        layout_amount, layout_manage_fees, layout_mannage_view;
        TextView tv_case_source_ratio, tv_case_handing_ratio;//案源比例,承办比例

        ViewHolder(View itemView) {
            img_user_head = itemView.findViewById(R.id.img_user_head);
            img_contact_delete = itemView.findViewById(R.id.img_contact_delete);
            tv_user_name = itemView.findViewById(R.id.tv_user_name);
            tv_user_des = itemView.findViewById(R.id.tv_user_des);
            layout_content = itemView.findViewById(R.id.layout_content);
            layout_view = itemView.findViewById(R.id.layout_view);
            layout_owner = itemView.findViewById(R.id.layout_owner);
            tv_owner = itemView.findViewById(R.id.tv_owner);
            layout_invoice_amount = itemView.findViewById(R.id.layout_invoice_amount);
            tv_invoice_amount = itemView.findViewById(R.id.tv_invoice_amount);
            tv_amount = itemView.findViewById(R.id.tv_amount);
            tv_service_amount = itemView.findViewById(R.id.tv_service_amount);
            tv_manage_fee = itemView.findViewById(R.id.tv_manage_fee);
            layout_lawyer_des = itemView.findViewById(R.id.layout_lawyer_des);
            layout_case_source_ratio = itemView.findViewById(R.id.layout_case_source_ratio);
            tv_case_source_ratio = itemView.findViewById(R.id.tv_case_source_ratio);
            layout_case_handing_ratio = itemView.findViewById(R.id.layout_case_handing_ratio);
            tv_case_handing_ratio = itemView.findViewById(R.id.tv_case_handing_ratio);
            layout_amount = itemView.findViewById(R.id.layout_amount);
            layout_manage_fees = itemView.findViewById(R.id.layout_manage_fees);
            tv_manage_fees = itemView.findViewById(R.id.tv_manage_fees);
            layout_mannage_view = itemView.findViewById(R.id.layout_mannage_view);
        }
    }

    /**
     * onDelectListener fires from the delete icon and OnSelectItem from a row tap. Each receives
     * the tapped view, the position captured at bind time, and the bean.
     */
    public interface OnSelectChangeListener {
        void onDelectListener(View view, int pos, LawyerListBean bean);
        void OnSelectItem(View view, int pos, LawyerListBean bean);
    }
}
