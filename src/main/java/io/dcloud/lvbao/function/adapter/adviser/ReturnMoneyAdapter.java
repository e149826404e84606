/*
 * Shows refund applications (RefundBean) as rows from item_return_money. Each row has the
 * applicant, a coloured status badge, the apply date, amount, remark, and a strip of approver
 * avatars followed by an approval result label. getView recycles rows through a ButterKnife-bound
 * ViewHolder and fills them inside one try block. Delete and add taps go to an optional
 * OnBtnListener. The constructor's resource works as a mode flag, and 1 hides delete and add on
 * every row. Add appears only on the last row, and only when H5Util.getCompanyId() matches neither
 * of two fixed values.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/***
 *  退款
 *
 */
public class ReturnMoneyAdapter extends ArrayAdapter<RefundBean> {


    Context context = null;
    /**
     * Mode flag. Only the value 1 is checked, in getView.
     */
    int resource = 0;
    protected LayoutInflater mInflater;
    /**
     * Backing list. setData swaps the reference and clear empties it in place.
     */
    private List<RefundBean> dataList;

    public ReturnMoneyAdapter(Context _context, int _resource, List<RefundBean> _items) {
        super(_context, _resource, _items);
        context = _context;
        dataList = _items;
        resource = _resource;
        mInflater = LayoutInflater.from(_context);

    }

    private OnBtnListener onBtnListener;

    public void setOnBtnListener(OnBtnListener _onBtnListener) {
        onBtnListener = _onBtnListener;
    }


    public void setData(List<RefundBean> mlist) {
        dataList = mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public RefundBean getItem(int position) {
        return dataList.get(position);
    }


    /**
     * Every call rebinds all fields and listeners, because a recycled row still holds the values
     * of the refund it showed before.
     */
    public View getView(final int position, final View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_return_money, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // 如果返回的是一个存在的ConvertView 直接通过viewHolder取得控件
            holder = (ViewHolder) view.getTag();
        }
        final RefundBean mBean = dataList.get(position);
        // An exception at any step is printed and the row is returned as filled so far. Views
        // after the failing step keep what they showed before.
        try {
            // Example: userName "A" gives "A的退款申请", and an empty name gives "--的退款申请".
            holder.tvUserApply.setText((StringUtil.isEmpty(mBean.getUserName()) ? "--" : mBean.getUserName()) + "的退款申请");

            // An empty state hides the badge. States "1" and "2" each get their own colour and
            // background, and any other value gets the third style. The text is always
            // getStateName.
            if (StringUtil.isEmpty(mBean.getState())) {
                holder.tvApplyCompliestatus.setVisibility(View.GONE);
            } else {
                holder.tvApplyCompliestatus.setVisibility(View.VISIBLE);
               if (mBean.getState().equals("1")) {
                    holder.tvApplyCompliestatus.setText(mBean.getStateName());
                    holder.tvApplyCompliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tvApplyCompliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (mBean.getState().equals("2")) {
                    holder.tvApplyCompliestatus.setText(mBean.getStateName());
                    holder.tvApplyCompliestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tvApplyCompliestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else {
                    holder.tvApplyCompliestatus.setText(mBean.getStateName());
                    holder.tvApplyCompliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    holder.tvApplyCompliestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                }
            }

            // Keeps at most the first 10 characters of applyDate. A shorter value is shown whole.
            // Both time fields show the same value.
            holder.tvApplyTime.setText(StringUtil.isEmpty(mBean.getApplyDate()) ? "" : mBean.getApplyDate().substring(0, Math.min(10, mBean.getApplyDate().length())) );
            holder.tvReturnMoney.setText("¥ " + mBean.getAmount());
            holder.tvReturnmTime.setText( StringUtil.isEmpty(mBean.getApplyDate()) ? "" : mBean.getApplyDate().substring(0, Math.min(10, mBean.getApplyDate().length())) );
            holder.tvReturnRemark.setText(mBean.getRemark());

            // Replaced on every bind so the listener captures this row's position and bean.
            holder.layoutDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onDelectListener(v, position, mBean.getFlowApprovalId(), mBean.getTypeName(), mBean.getType(), mBean.getApplyId());
                    }
                }
            });

            holder.layoutAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBtnListener != null) {
                        onBtnListener.onAddListener(v, position);
                    }
                }
            });

            // Reset first because a recycled view may have been the last row earlier. Only the
            // current last row turns it back on.
            holder.layoutAdd.setVisibility(View.GONE);
            // Example: with 3 items only position 2 can show add, and only if the company id
            // equals neither listed value. getCompanyId() must not return null here, or equals
            // throws and the catch ends binding.
            if (position == dataList.size() - 1 && (!H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110"))) {
                holder.layoutAdd.setVisibility(View.VISIBLE);
            }
            // Checked after the last-row rule, so mode 1 hides add even on the last row.
            if (resource == 1) {//不支持删除和添加
                holder.layoutDelete.setVisibility(View.GONE);
                holder.layoutAdd.setVisibility(View.GONE);
            }

            // Builds the approver strip: one avatar-and-name view per approver in list order, then
            // one result label at the end.
            if(!StringUtil.isEmpty(mBean.getApprovalUserList())){
                LayoutInflater inflater = LayoutInflater.from(context);
                holder.layout_compile_info.setVisibility(View.VISIBLE);
                holder.lv_flowlayout.removeAllViews(); //防止重复填充
                for (int i = 0; i < mBean.getApprovalUserList().size(); i++) {
                    // Inflated against the flow layout with attachToRoot false so its layout
                    // params apply, then added explicitly below.
                    View taskview = inflater.inflate(R.layout.layout_compile_userinfo, holder.lv_flowlayout, false);
                    TextView text_taskname = (TextView) taskview.findViewById(R.id.tv_compile_username);
                    text_taskname.setText(mBean.getApprovalUserList().get(i).getUserName());
                    GlideEngine.loadImageOrText((ImageView) taskview.findViewById(R.id.img_compile_userhead),mBean.getApprovalUserList().get(i).getPhoto(),mBean.getApprovalUserList().get(i).getUserName());
                    holder.lv_flowlayout.addView(taskview);
                }
                TextView text_compile_result = (TextView) inflater.inflate(R.layout.layout_casecompile_result, holder.lv_flowlayout, false);
                // Status "1" shows 审批中 and "2" shows 已驳回. Any other non-empty value shows 已通过, and
                // an empty status shows nothing.
                text_compile_result.setText( StringUtil.isEmpty(mBean.getApprovalStatus()) ? "" : mBean.getApprovalStatus().equals("1") ? "审批中" : mBean.getApprovalStatus().equals("2") ? "已驳回" : "已通过");
                holder.lv_flowlayout.addView(text_compile_result);
            }else{
                // The strip is emptied as well as hidden, so a recycled row never shows another
                // refund's approvers.
                holder.layout_compile_info.setVisibility(View.GONE);
                holder.lv_flowlayout.removeAllViews(); //防止重复填充
            }
        } catch (Exception err) {
            err.printStackTrace();
        }

        return view;

    }


    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * ButterKnife.bind fills these fields through ReturnMoneyAdapter$ViewHolder_ViewBinding, which
     * assigns them by field name.
     */
    static class ViewHolder {
        @BindView(R.id.tv_user_apply)
        TextView tvUserApply;
        @BindView(R.id.tv_apply_compliestatus)
        TextView tvApplyCompliestatus;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_return_money)
        TextView tvReturnMoney;
        @BindView(R.id.tv_returnm_time)
        TextView tvReturnmTime;
        @BindView(R.id.tv_return_remark)
        TextView tvReturnRemark;
        @BindView(R.id.lv_flowlayout)
        FlowLayout lv_flowlayout;
        @BindView(R.id.layout_compile_info)
        LinearLayout layout_compile_info;
        @BindView(R.id.layout_delete)
        LinearLayout layoutDelete;
        @BindView(R.id.layout_add)
        LinearLayout layoutAdd;
        @BindView(R.id.layout_return_money)
        LinearLayout layoutReturnMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks for the row's buttons. Add reports only the position, while delete also passes the
     * bean's flow approval id, type name, type and apply id in that order.
     */
    public interface OnBtnListener {
        void onAddListener(View v, int position);

        void onDelectListener(View v, int position, String flowApprovalId, String typeName, String type, String applyId);
    }
}
