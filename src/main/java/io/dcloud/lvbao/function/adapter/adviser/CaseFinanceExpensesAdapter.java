/*
 * Binds a list of RefundBean reimbursement requests to list rows. Each row shows the applicant, a
 * colour-coded state badge, the date, type, reason and amount, then a flow of approvers ending in
 * a result label. The adapter keeps its own reference to the list it was given and overrides
 * getCount, getItem and clear to use it, so setData changes what every row reads. getView reuses
 * rows through a ViewHolder tag and resets each conditional view before binding. Delete and add
 * taps go to an optional OnBtnListener with the row position and the request's ids.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 报销申请列表适配器
 */
public class CaseFinanceExpensesAdapter extends ArrayAdapter<RefundBean> {
    /**
     * This is the same list object the caller passed in, not a copy, so clear() here empties the
     * caller's list; setData replaces the reference.
     */
    private List<RefundBean> dataList;
    Context context = null;
    int resource = 0;
    protected LayoutInflater mInflater;
    /**
     * Stays null until setOnBtnListener is called, and taps are ignored while it is null.
     */
    private OnBtnListener onBtnListener;

    public CaseFinanceExpensesAdapter(Context context, int resource, List<RefundBean> objects) {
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
     * Swaps the reference rather than copying items. The base ArrayAdapter still holds the
     * constructor's list, which is why getCount and getItem are overridden to read dataList.
     */
    public void setData(List<RefundBean> noteDetailedBeanList) {
        this.dataList = noteDetailedBeanList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns zero whenever StringUtil.isEmpty reports the list empty, so a missing list shows
        // no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public RefundBean getItem(int position) {
        // There is no bounds check, so a position outside the list throws
        // IndexOutOfBoundsException.
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Rows are recycled, and a reused convertView carries its ViewHolder in the tag. Every
        // item-dependent view is therefore reset below; otherwise a recycled row would keep the
        // previous item's visibility, badge colours or approver chips.
        if (convertView == null) {
            // Inflated with no parent, so the layout params on the XML root are not applied.
            convertView = mInflater.inflate(R.layout.item_casefinance_expenses, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final RefundBean refundBean = dataList.get(position);
        // Any exception while binding is printed, and the row is returned partly bound instead of
        // crashing the list.
        try {
            viewHolder.layout_add.setVisibility(View.GONE);
            if (position == (dataList.size() - 1)&&(!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f")||!H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110"))) {
                viewHolder.layout_add.setVisibility(View.VISIBLE);

            }

            viewHolder.tv_user_apply.setText((StringUtil.isEmpty(refundBean.getUserName()) ? "--" : refundBean.getUserName()) + "的报销申请");
            viewHolder.tv_apply_compliestatus.setText(refundBean.getStateName());
            // An empty state hides the badge. State "1" or "5" shows stateName in the colorFF7C11
            // style, "2" always reads 已驳回 in the colorE51D43 style, and any other value shows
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

            // Keeps the first ten characters of applyDate, so a non-empty value needs at least
            // ten. A shorter one throws, and binding stops in the catch below.
            viewHolder.tv_apply_time.setText(StringUtil.isEmpty(refundBean.getApplyDate()) ? "" : refundBean.getApplyDate().substring(0, 10));
            viewHolder.tv_caseexpenses_type.setText(refundBean.getTypeName());
            viewHolder.tv_caseexpenses_reason.setText(refundBean.getApplyReason());
            viewHolder.tv_caseexpenses_money.setText("¥ "+refundBean.getAmount());


            // These lines settle both buttons: delete shows on every row and add only on the last.
            // For example, with three items only position 2 shows add.
            viewHolder.layout_add.setVisibility(View.GONE);
            viewHolder.layout_delete.setVisibility(View.VISIBLE);
            if (position == (dataList.size() - 1))
                viewHolder.layout_add.setVisibility(View.VISIBLE);
            // position and refundBean are captured for this bind. The listener is replaced on each
            // bind, so a recycled row reports its current item.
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
            // Serialises the approver list with Gson on every row bind, only to log it.
            Log.i("tljApprovalUserList", "22ApprovalUserList:" + new Gson().toJson(refundBean.getApprovalUserList()));
            // Children are removed in both branches because a recycled row may still hold chips
            // from its previous item.
            if (StringUtil.isEmpty(refundBean.getApprovalUserList())) {
                viewHolder.layout_compile_info.setVisibility(View.GONE);
                viewHolder.lv_flowlayout.removeAllViews();
            } else {
                final LayoutInflater inflater = LayoutInflater.from(context);
                viewHolder.layout_compile_info.setVisibility(View.VISIBLE);
                viewHolder.lv_flowlayout.removeAllViews();
                // Adds one chip per approver. Each chip is inflated with the flow layout as
                // parent, so it gets that layout's params, but it is attached only through
                // addView.
                for (int i = 0; i < refundBean.getApprovalUserList().size(); i++) {
                    View convertUserView = inflater.inflate(R.layout.layout_compile_userinfo, viewHolder.lv_flowlayout, false);
                    TextView tv_compile_username = convertUserView.findViewById(R.id.tv_compile_username);
                    tv_compile_username.setText(refundBean.getApprovalUserList().get(i).getUserName());
                    ImageView img_compile_userhead = convertUserView.findViewById(R.id.img_compile_userhead);
                    GlideEngine.loadImageOrText(img_compile_userhead, refundBean.getApprovalUserList().get(i).getPhoto(), refundBean.getApprovalUserList().get(i).getUserName());
                    viewHolder.lv_flowlayout.addView(convertUserView);
                }
                // The result label is always added after the chips, so two approvers give three
                // children.
                TextView compileResult = (TextView) inflater.inflate(R.layout.layout_casecompile_result, viewHolder.lv_flowlayout, false);
                String resultStr = "";
                // Status "1" reads 审批中 and "2" reads 已驳回. Any other non-empty value reads 已通过, and
                // an empty status leaves the label blank.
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
        // dataList must be non-null here. Because it is the caller's list, the caller loses its
        // items too.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the two row buttons; position is the adapter index from the last bind of that
     * row.
     */
    public interface OnBtnListener {
        /**
         * @param position  下标
         * @param ids       审批id
         * @param price     类型名称
         * @param tye       审批类型
         * @param applicant 申请id
         */
        void onDelectListener(View v, int position, String ids, String price, String tye, String applicant);

        /**
         * 点击添加
         */
        void onAddListener(View v, int position);

    }

    /**
     * Caches the row's child views once per inflated row, so rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder {
        LinearLayout layout_case_expenses;
        TextView tv_user_apply;
        TextView tv_apply_compliestatus;//状态
        TextView tv_apply_time;//时间
        TextView tv_caseexpenses_type;//报销类型
        TextView tv_caseexpenses_reason;//报销原因
        TextView tv_caseexpenses_money;//金额
        FlowLayout lv_flowlayout;
        LinearLayout layout_compile_info;
        LinearLayout layout_delete;
        LinearLayout layout_add;

        public ViewHolder(View view) {

            layout_case_expenses = view.findViewById(R.id.layout_case_expenses);
            tv_user_apply = view.findViewById(R.id.tv_user_apply);
            tv_apply_compliestatus = view.findViewById(R.id.tv_apply_compliestatus);
            tv_apply_time = view.findViewById(R.id.tv_apply_time);
            tv_caseexpenses_type = view.findViewById(R.id.tv_caseexpenses_type);
            tv_caseexpenses_reason = view.findViewById(R.id.tv_caseexpenses_reason);
            tv_caseexpenses_money = view.findViewById(R.id.tv_caseexpenses_money);
            lv_flowlayout = view.findViewById(R.id.lv_flowlayout);

            layout_compile_info = view.findViewById(R.id.layout_compile_info);

            layout_delete = view.findViewById(R.id.layout_delete);
            layout_add = view.findViewById(R.id.layout_add);


        }
    }
}
