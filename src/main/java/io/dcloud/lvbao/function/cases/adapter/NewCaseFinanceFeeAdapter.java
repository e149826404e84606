/*
 * List adapter for fee-application records. Each row shows a coloured status badge, the
 * application date, the applicant and fee type, the reason, the formatted amount, a delete button,
 * and a flow of approver chips followed by a result label. Rows are recycled through a ViewHolder
 * kept in the view tag. Because a row can be reused for another record, every view that depends on
 * the record is reset on each getView call. Delete clicks go to the OnBtnListener set with
 * setOnBtnListener, which receives the record's identifiers.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.RefundBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

/**
 * 费用申请
 *
 */
public class NewCaseFinanceFeeAdapter extends ArrayAdapter<RefundBean> {
	Context context = null;
	int resource = 0;
	/**
	 * Only this list is read by getCount, getItem and getView; setData replaces it and clear
	 * empties it.
	 */
	private List<RefundBean> dataList;
	protected LayoutInflater mInflater;

	private NewCaseFinanceFeeAdapter.OnBtnListener onBtnListener;

	public NewCaseFinanceFeeAdapter(Context context, int resource,
									List<RefundBean> dataList) {
		super(context, resource, dataList);
		this.context = context;
		this.dataList = dataList;
		this.resource = resource;
		mInflater = LayoutInflater.from(context);
	}

	public void setOnBtnListener(NewCaseFinanceFeeAdapter.OnBtnListener onBtnListener) {
		this.onBtnListener = onBtnListener;
	}

	public interface OnBtnListener {
		//删除
		void onDelectListener(View v, int pos, String deleteId,String moneyName,String amountType,String applyID);

	}

	public void setData(List<RefundBean> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A list that StringUtil.isEmpty treats as empty shows no rows.
		return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
	}

	@Override
	public RefundBean getItem(int i) {
		return dataList.get(i);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final NewCaseFinanceFeeAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_new_casefinance_fee, null);
			holder = new NewCaseFinanceFeeAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NewCaseFinanceFeeAdapter.ViewHolder) convertView.getTag();
		}
		// The record is read straight from dataList rather than through getItem, so it always
		// matches the list the count was taken from.
		final RefundBean refundBean = dataList.get(position);

		//状态
		if (StringUtil.isEmpty(refundBean.getState())) {
			holder.tv_apply_compliestatus.setVisibility(View.GONE);
		} else {
			holder.tv_apply_compliestatus.setVisibility(View.VISIBLE);
			// States "1" and "5" show the server's state name in orange, and "2" shows a fixed
			// rejected label in red. Any other non-empty state shows its state name in green, so
			// each branch sets the text, colour and background together for recycled rows.
			if (refundBean.getState().equals("1") || refundBean.getState().equals("5")) { //审批中
				holder.tv_apply_compliestatus.setText(refundBean.getStateName());
				holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
				holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnff7c11);

			} else if (refundBean.getState().equals("2")) { //已驳回

				holder.tv_apply_compliestatus.setText("已驳回");
				holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
				holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btnda361f);
			} else {

				holder.tv_apply_compliestatus.setText(refundBean.getStateName());
				holder.tv_apply_compliestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
				holder.tv_apply_compliestatus.setBackgroundResource(R.drawable.bg_btn17908e);

			}
		}

		// Keeps the first ten characters of the date. A value such as yyyy-MM-dd HH:mm:ss becomes
		// yyyy-MM-dd. A non-empty value shorter than ten characters would make substring throw.
		holder.tv_apply_time.setText(StringUtil.isEmpty(refundBean.getApplyDate()) ? "--" : refundBean.getApplyDate().substring(0, 10));
		// Spaces are removed from the applicant name, and a missing name shows "--", before the
		// fee type name is added after the joining character.
		holder.tv_casefee_type.setText((!StringUtil.isEmpty(refundBean.getUserName()) ? refundBean.getUserName().replace(" ", "") : "--") + "的" + refundBean.getTypeName());
		holder.tv_casefee_reason.setText(refundBean.getApplyReason());
		// The amount is turned into a string by concatenating it with "" before
		// StringUtil.getFormatMoney formats it.
		holder.tv_casefee_money.setText("¥ "+ StringUtil.getFormatMoney(refundBean.getAmount()+""));
		// The button is hidden first so that a recycled row that had it visible is reset; it is
		// shown only for records that have a flow approval id.
		holder.layout_delete.setVisibility(View.GONE);
		if (!StringUtil.isEmpty(refundBean.getFlowApprovalId())) {
			holder.layout_delete.setVisibility(View.VISIBLE);
		}
		//删除
		holder.layout_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The position and the record are captured when the row is bound. The flow
				// approval id is passed as the delete id together with the type name, type code
				// and apply id.
				if (onBtnListener != null) {
					onBtnListener.onDelectListener(view, position, refundBean.getFlowApprovalId(),refundBean.getTypeName(),refundBean.getType(),refundBean.getApplyId());

				}
			}
		});
		//审批人列表显示
		if (!StringUtil.isEmpty(refundBean.getApprovalUserList())) {
			//动态生成审核人
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			holder.layout_compile_info.setVisibility(View.VISIBLE);
			// The old chips are removed before new ones are added, otherwise a recycled row would
			// pile up approvers from earlier records.
			holder.lv_flowlayout.removeAllViews();
			for (int i = 0; i < refundBean.getApprovalUserList().size(); i++) {
				// Inflating with the FlowLayout as parent but without attaching gives the chip the
				// right layout params; addView then attaches it.
				View v = layoutInflater.inflate(R.layout.layout_compile_userinfo, holder.lv_flowlayout, false);
				ApprovalUserListBean approvalUser = refundBean.getApprovalUserList().get(i);
				TextView textView = (TextView) v.findViewById(R.id.tv_compile_username);
				textView.setText(approvalUser.getUserName());
				ImageView photo = (ImageView) v.findViewById(R.id.img_compile_userhead);
				GlideEngine.loadImageOrText(photo, approvalUser.getPhoto(), approvalUser.getUserName());
				holder.lv_flowlayout.addView(v);
			}
			//审批结果
			TextView tvapprovalStatus = (TextView) layoutInflater.inflate(R.layout.layout_casecompile_result, holder.lv_flowlayout, false);
			// An approval status of "1" maps to the in-approval label and "2" to the rejected
			// label. Any other non-empty value maps to the approved label, and an empty value
			// gives blank text.
			tvapprovalStatus.setText(StringUtil.isEmpty(refundBean.getApprovalStatus()) ? "" : refundBean.getApprovalStatus().equals("1") ? "审批中" : refundBean.getApprovalStatus().equals("2") ? "已驳回" : "已通过");

			holder.lv_flowlayout.addView(tvapprovalStatus);

		} else {
			// With no approvers, the section is hidden and emptied so that a recycled row shows
			// none of its earlier chips.
			holder.layout_compile_info.setVisibility(View.GONE);
			holder.lv_flowlayout.removeAllViews();
		}

		return convertView;
	}



	/**
	 * 清除所有数据
	 */
	@Override
	public void clear() {
		// This empties the same list object the adapter was given in the constructor or in
		// setData, so whoever holds that list sees it emptied too.
		dataList.clear();
		notifyDataSetChanged();

	}

	/**
	 * Looks up each row view by id once, when the row is first inflated.
	 */
	class ViewHolder {
		LinearLayout layout_casefee;
		TextView tv_apply_compliestatus,
				tv_apply_time, tv_casefee_type,tv_casefee_reason,tv_casefee_money;
		FlowLayout lv_flowlayout;
		LinearLayout layout_compile_info,layout_delete;

		public ViewHolder(View itemView) {
			layout_casefee = (LinearLayout) itemView.findViewById(R.id.layout_casefee);
			tv_apply_compliestatus = (TextView) itemView.findViewById(R.id.tv_apply_compliestatus);
			tv_apply_time = (TextView) itemView.findViewById(R.id.tv_apply_time);
			tv_casefee_type = (TextView) itemView.findViewById(R.id.tv_casefee_type);
			tv_casefee_reason = (TextView) itemView.findViewById(R.id.tv_casefee_reason);
			tv_casefee_money = (TextView) itemView.findViewById(R.id.tv_casefee_money);
			lv_flowlayout = (FlowLayout) itemView.findViewById(R.id.lv_flowlayout);
			layout_compile_info = (LinearLayout) itemView.findViewById(R.id.layout_compile_info);
			layout_delete = (LinearLayout) itemView.findViewById(R.id.layout_delete);
		}
	}
}
