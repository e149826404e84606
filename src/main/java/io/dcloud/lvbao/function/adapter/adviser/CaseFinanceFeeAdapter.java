/*
 * Binds a list of RefundBean expense requests to list rows. Each row shows the applicant, a
 * colour-coded state badge, the date, type, reason, amount and remark, then approver chips
 * followed by a result label. The adapter holds the caller's list by reference, and getCount,
 * getItem and clear are overridden so they all work on that field rather than on the base
 * ArrayAdapter's list. Rows are recycled through a ViewHolder tag, and delete or add taps go to an
 * optional OnBtnListener.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 支出申请列表适配器
 */
public class CaseFinanceFeeAdapter extends ArrayAdapter<RefundBean> {
    /**
     * This is the caller's list object, not a copy; setData swaps the reference and clear()
     * empties it in place.
     */
    private List<RefundBean> dataList;
    Context context = null;
    int resource = 0;
    protected LayoutInflater mInflater;
    /**
     * Stays null until setOnBtnListener is called, and button taps do nothing while it is null.
     */
    private OnBtnListener onBtnListener;

    public CaseFinanceFeeAdapter(Context context, int resource, List<RefundBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        this.mInflater = LayoutInflater.from(context);
    }


    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }


    /**
     * Only the reference changes. The base ArrayAdapter keeps the constructor's list, so reads go
     * through the overridden getCount and getItem.
     */
    public void setData(List<RefundBean> noteDetailedBeanList) {
        this.dataList = noteDetailedBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns zero when StringUtil.isEmpty reports the list empty, so a missing list yields no
        // rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public RefundBean getItem(int position) {
        // Unchecked index, so an out-of-range position throws IndexOutOfBoundsException.
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A recycled convertView already holds its ViewHolder in the tag. Every conditional view
        // below is reset, so stale state from another item does not show.
        if (convertView == null) {
            // Inflated without a parent, so the XML root's layout params are not applied.
            convertView = mInflater.inflate(R.layout.item_casefinance_fee, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final RefundBean refundBean = dataList.get(position);
        // Any exception during binding is printed, and the row is returned partly filled instead
        // of failing the list.
        try {
            viewHolder.layout_add.setVisibility(View.GONE);
            if (position == (dataList.size() - 1)) {
                viewHolder.layout_add.setVisibility(View.VISIBLE);
            }

            viewHolder.tv_user_apply.setText((StringUtil.isEmpty(refundBean.getUserName()) ? "--" : refundBean.getUserName()) + "的支出申请");
            // An empty state hides the badge. State "1" or "5" shows stateName in the colorFF7C11
            // style, "2" always reads 已驳回 in the colorE51D43 style, and anything else shows
            // stateName in the color17908E style.
            if (StringUtil.isEmpty(refundBean.getState())) {
                viewHolder.tv_apply_compliestatus.setVisibility(View.GONE);
            } else {
                viewHolder.tv_apply_compliestatus.setVisibility(View.VISIBLE);
                if (refundBean.getState().equals("1") || refundBean.getState().equals("5")) {
                    viewHolder.tv_apply_compliestatus.setText(refundBean.getStateName());
                    viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (refundBean.getState().equals("2")) {
                    viewHolder.tv_apply_compliestatus.setText("已驳回");
                    viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else {
                    viewHolder.tv_apply_compliestatus.setText(refundBean.getStateName());
                    viewHolder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    viewHolder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                }
            }

            // Shows the first ten characters of applyDate. A non-empty value shorter than ten
            // throws, and the catch stops the rest of the binding.
            viewHolder.tv_apply_time.setText(StringUtil.isEmpty(refundBean.getApplyDate()) ? "" : refundBean.getApplyDate().substring(0, 10));
            viewHolder.tv_casefee_type.setText(refundBean.getTypeName());
            viewHolder.tv_casefee_reason.setText(refundBean.getApplyReason());
            viewHolder.tv_casefee_money.setText("¥ "+refundBean.getAmount());
            viewHolder.tv_casefee_remark.setText(refundBean.getRemark());



            // Final button state: delete on every row, add only on the last. With four items, only
            // position 3 shows add.
            viewHolder.layout_add.setVisibility(View.GONE);
            viewHolder.layout_delete.setVisibility(View.VISIBLE);
            if (position == (dataList.size() - 1))
                viewHolder.layout_add.setVisibility(View.VISIBLE);

            // The listener captures this bind's position and refundBean and is reassigned each
            // bind, so a reused row reports its current item.
            viewHolder.layout_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        // Passes, in order, flowApprovalId, typeName, type and applyId.
                        onBtnListener.onDelectListener(v, position, refundBean.getFlowApprovalId(), refundBean.getTypeName(), refundBean.getType(), refundBean.getApplyId());
                    }
                }
            });

            viewHolder.layout_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onAddListener(v, position);
                    }
                }
            });
            // Both branches remove old children, since a recycled row may still hold another
            // item's chips.
            if (StringUtil.isEmpty(refundBean.getApprovalUserList())) {
                viewHolder.layout_compile_info.setVisibility(View.GONE);
                viewHolder.lv_flowlayout.removeAllViews();
            } else {
                final LayoutInflater inflater = LayoutInflater.from(context);
                viewHolder.layout_compile_info.setVisibility(View.VISIBLE);
                viewHolder.lv_flowlayout.removeAllViews();
                // Adds one chip per approver. Each chip is inflated against the flow layout for
                // its params and attached only through addView.
                for (int i = 0; i < refundBean.getApprovalUserList().size(); i++) {
                    View convertUserView = inflater.inflate(R.layout.layout_compile_userinfo, viewHolder.lv_flowlayout, false);
                    TextView tv_compile_username = convertUserView.findViewById(R.id.tv_compile_username);
                    tv_compile_username.setText(refundBean.getApprovalUserList().get(i).getUserName());
                    ImageView img_compile_userhead = convertUserView.findViewById(R.id.img_compile_userhead);
                    GlideEngine.loadImageOrText(img_compile_userhead, refundBean.getApprovalUserList().get(i).getPhoto(), refundBean.getApprovalUserList().get(i).getUserName());
                    viewHolder.lv_flowlayout.addView(convertUserView);
                }
                // The result label always follows the chips, so three approvers give four
                // children.
                TextView compileResult = (TextView) inflater.inflate(R.layout.layout_casecompile_result, viewHolder.lv_flowlayout, false);
                String resultStr = "";
                // Status "1" reads 审批中, "2" reads 已驳回, and any other non-empty value reads 已通过; an
                // empty status leaves the label blank.
                if (!StringUtil.isEmpty(refundBean.getApprovalStatus())) {
                    if (refundBean.getApprovalStatus().equals("1"))
                        resultStr = "审批中";
                    else if (refundBean.getApprovalStatus().equals("2"))
                        resultStr = "已驳回";
                    else
                        resultStr = "已通过";
                }
                compileResult.setText(resultStr);
                viewHolder.lv_flowlayout.addView(compileResult);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }


    /**
     * 删除全部
     */
    @Override
    public void clear() {
        // The null check lets clear() run after setData(null) and still refresh the list.
        if (dataList != null) {
            dataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the row buttons; position is the index from the row's last bind.
     */
    public interface OnBtnListener {
        /**
         * @param position 下标
         * @param ids     审批id
         * @param price    类型名称
         * @param tye      审批类型
         * @param applicant 申请id
         */
        void onDelectListener(View v, int position,String ids,String price,String tye,String applicant);

        /**
         * 点击添加
         */
        void onAddListener(View v, int position);

    }

    /**
     * Looks up the row's child views once per inflation, so rebinding a recycled row reuses them.
     */
    class ViewHolder {
        LinearLayout layout_casefee;
        TextView tv_user_apply;
        TextView tv_apply_compliestatus;//状态
        TextView tv_apply_time;//时间
        TextView tv_casefee_type;//费用类型
        TextView tv_casefee_reason;//事由
        TextView tv_casefee_money;//金额
        TextView tv_casefee_remark;//备注
        FlowLayout lv_flowlayout;
        LinearLayout layout_compile_info;
        LinearLayout layout_delete;
        LinearLayout layout_add;

        public ViewHolder(View view) {

            layout_casefee = view.findViewById(R.id.layout_casefee);
            tv_user_apply = view.findViewById(R.id.tv_user_apply);
            tv_apply_compliestatus = view.findViewById(R.id.tv_apply_compliestatus);
            tv_apply_time = view.findViewById(R.id.tv_apply_time);
            tv_casefee_type = view.findViewById(R.id.tv_casefee_type);
            tv_casefee_reason = view.findViewById(R.id.tv_casefee_reason);
            tv_casefee_money = view.findViewById(R.id.tv_casefee_money);
            tv_casefee_remark = view.findViewById(R.id.tv_casefee_remark);

            lv_flowlayout = view.findViewById(R.id.lv_flowlayout);

            layout_compile_info = view.findViewById(R.id.layout_compile_info);

            layout_delete = view.findViewById(R.id.layout_delete);
            layout_add = view.findViewById(R.id.layout_add);


        }
    }
}
