/*
 * Adapts a list of BusinessIncomeBean records to RecyclerView rows. Each row shows header text
 * fields plus a nested MyListView of label and amount pairs. onBindViewHolder picks one of two row
 * formats from the static ConstantUtils.billBusinessIncomeSetFlag, builds a fresh ValueOpBean list
 * for the row and hands it to a new BillLineValueAdapter. Which amount lines appear depends on
 * further ConstantUtils flags, on the taxKeyList given at construction and on the optional titles
 * given through setData.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.ValueOpBean;
import io.dcloud.lvbao.function.law.entity.BusinessIncomeBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class BillBussinessIncomeAdapter extends RecyclerView.Adapter<BillBussinessIncomeAdapter.ViewHolder> {

  private List<BusinessIncomeBean> mData;
  private Context mContext;
  /**
   * Optional label for the management fee line; null or empty falls back to the built-in label.
   */
  String leaveCostTitle = null;
  /**
   * Optional label for the business amount line, with the same null or empty fallback.
   */
  String businessAmountTitle = null;
  /**
   * Tax type codes chosen by the caller. An empty list yields one combined tax line; otherwise the
   * codes "2", "3" and "4" each add their own tax line.
   */
  List<String> taxKeyList = new ArrayList<>();

  public BillBussinessIncomeAdapter(Context mContext, List<BusinessIncomeBean> mData,
      List<String> taxKeyList) {
    this.mContext = mContext;
    this.mData = mData;
    this.taxKeyList = taxKeyList;
  }

  /**
   * Replaces only the list and keeps any titles set earlier, then redraws every row.
   */
  public void setData(List<BusinessIncomeBean> mData) {
    this.mData = mData;
    notifyDataSetChanged();
  }

  /**
   * Replaces the list and both titles together, then triggers a full redraw so every row picks up
   * the new labels.
   */
  public void setData(List<BusinessIncomeBean> mData, String leaveCostTitle,
      String businessAmountTitle) {
    this.mData = mData;

    this.leaveCostTitle = leaveCostTitle;
    this.businessAmountTitle = businessAmountTitle;
    notifyDataSetChanged();
  }


  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(mContext).inflate(R.layout.item_bussiness_income, parent, false);
    return new ViewHolder(view);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    // Only reached when mData is non-null, because getItemCount reports 0 rows for a null list.
    final BusinessIncomeBean item = mData.get(position);
    holder.lvBill.setVisibility(View.VISIBLE);
    holder.tvCompany.setText(item.getCustomerName());
    holder.tvCompany.setVisibility(
        !StringUtil.isEmpty(item.getCustomerName()) ? View.VISIBLE : View.GONE);
    List<ValueOpBean> dataList = new ArrayList<>();

    String strNone = "暂无";
    // The flag is read on every bind, so a change applies to rows only as they are rebound.
    if (ConstantUtils.billBusinessIncomeSetFlag) {
      holder.tvContractNum.setText("案件编号：" + item.getCaseNo());
      holder.tvInvoiceNum.setText(
          "案件名称：" + (StringUtil.isEmpty(item.getCaseName()) ? strNone : item.getCaseName()));

      holder.tvCreateTime.setText("到账分配日期：" + (StringUtil.isEmpty(item.getPayedDate()) ? strNone
          : DateUtil.strTimeToTime(item.getPayedDate(), 3)));
      holder.tvCollectTime.setText(
          "流水编号：" + (StringUtil.isEmpty(item.getFlowNumber()) ? strNone : item.getFlowNumber()));

      // Rows are recycled, so this branch makes these views visible explicitly; the other branch
      // leaves their visibility as the layout or an earlier bind set it.
      holder.tvUserName.setVisibility(View.VISIBLE);
      holder.tvCaseSourceRatio.setVisibility(View.VISIBLE);
      holder.tvCaseHandingRatio.setVisibility(View.VISIBLE);
      holder.tvNote.setVisibility(View.VISIBLE);

      holder.tvUserName.setText(
          "分配人员：" + (StringUtil.isEmpty(item.getUserName()) ? strNone : item.getUserName()));
      // The ratio value is concatenated as it is, followed by a percent sign, with no number
      // formatting.
      holder.tvCaseSourceRatio.setText("案源比例：" + item.getCaseSourceRatio() + "%");
      holder.tvCaseHandingRatio.setText("办案比例：" + item.getCaseHandingRatio() + "%");

      holder.tvNote.setText(
          "备注：" + (StringUtil.isEmpty(item.getNote()) ? strNone : item.getNote()));

      // Amounts are turned into text by concatenating with "", so they show in Java's default
      // string form, not through StringUtil.formatMoney.
      dataList.add(new ValueOpBean("本次分配金额", item.getAmount() + "", 0));
      dataList.add(new ValueOpBean("案源金额", item.getCaseSourceAmount() + "", 0));
      dataList.add(new ValueOpBean("办案金额", item.getCaseHandingAmount() + "", 0));
      dataList.add(new ValueOpBean("案源包干分配", item.getCaseSourceLumpAmount() + "", 0));
      dataList.add(new ValueOpBean("包干分配合计", item.getCaseHandingLumpAmount() + "", 0));
      dataList.add(new ValueOpBean("办案包干分配", item.getCaseHandingSourceAmount() + "", 0));
      dataList.add(new ValueOpBean("专职案源奖励", item.getFullSourceReward() + "", 0));
      dataList.add(new ValueOpBean("合伙人月度预分红", item.getDividend() + "", 0));
      dataList.add(new ValueOpBean("业务创收分配总计", item.getAvailableAmount() + "", 0));

    } else {
      holder.tvContractNum.setText("合同编号：" + item.getCaseNo());
      holder.tvInvoiceNum.setText("发票号码：" + item.getInvoiceNumber());

      holder.tvCreateTime.setText("开票日期：" + (StringUtil.isEmpty(item.getInvoiceDate()) ? strNone
          : DateUtil.strTimeToTime(item.getInvoiceDate(), 3)));
      holder.tvCollectTime.setText("收款日期：" + (!StringUtil.isEmpty(item.getPayedDate()) ? (
          DateUtil.strTimeToTime(item.getPayedDate(), 3)) : strNone));
      // The invoice amount line is added only when this flag is on, and it always comes first.
      if (ConstantUtils.billInvoiceAmountFlag) {
        dataList.add(new ValueOpBean("开票金额", item.getInvoiceAmount() + "", 0));
      }
      dataList.add(new ValueOpBean(
          !StringUtil.isEmpty(businessAmountTitle) ? (businessAmountTitle) : ("业务创收")
          , item.getAmount() + "", 0));
      if (!ConstantUtils.billRefundHiddenFlag) {
        dataList.add(new ValueOpBean("退归档费", item.getRefund() + "", 0));
      }
      // When this flag is set, no tax, management fee or deduction lines are added, leaving only
      // the invoice, business amount and refund lines.
      if (ConstantUtils.hideAllIncomeFlag) {
        //都不显示
      } else {
        // For example, an empty taxKeyList adds only the combined tax line, while ["2","4"] skips
        // it and adds the lines for codes 2 and 4 but not 3.
        if (StringUtil.isEmpty(taxKeyList)) {
          //所有税种不现实：代缴税金
          dataList.add(new ValueOpBean("代缴税金", item.getTaxAmount() + "", 0));
        }
        if (!StringUtil.isEmpty(taxKeyList)) {
          if (taxKeyList.contains("2")) {
            dataList.add(new ValueOpBean("增值税", item.getAddedTaxAmount() + "", 0));
          }

          if (taxKeyList.contains("3")) {
            dataList.add(new ValueOpBean("附加税", item.getAdditionalTaxAmount() + "", 0));
          }

          if (taxKeyList.contains("4")) {
            dataList.add(new ValueOpBean("个税", item.getIncomeTaxAmount() + "", 0));
          }
        }

        dataList.add(new ValueOpBean(
            !StringUtil.isEmpty(leaveCostTitle) ? (leaveCostTitle) : ("管理费")
            , item.getLeaveCost() + "", 0));
        if (!ConstantUtils.billRefundHiddenFlag) {
          dataList.add(new ValueOpBean("扣归档费", item.getCashDeposit() + "", 0));
        }
      }
    }

    // A new nested adapter is made on every bind; its list always holds at least the business
    // amount line.
    BillLineValueAdapter valueAdapter = new BillLineValueAdapter(mContext, 1, dataList);
    holder.lvBill.setAdapter(valueAdapter);
  }

  @Override public int getItemCount() {
    // A null list counts as zero rows.
    return mData == null ? 0 : mData.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_company) TextView tvCompany;
    @BindView(R.id.tv_contract_num) TextView tvContractNum;
    @BindView(R.id.tv_create_time) TextView tvCreateTime;
    @BindView(R.id.tv_collect_time) TextView tvCollectTime;
    @BindView(R.id.tv_invoice_num) TextView tvInvoiceNum;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_case_source_ratio) TextView tvCaseSourceRatio;
    @BindView(R.id.tv_case_handing_ratio) TextView tvCaseHandingRatio;
    @BindView(R.id.tv_note) TextView tvNote;

    @BindView(R.id.lv_bill) MyListView lvBill;

    /**
     * Views are bound once per holder, and recycling reuses them across binds.
     */
    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Callback taking a type code and the BusinessIncomeBean concerned.
   */
  public interface OnClickListener {
    void onClick(int type, BusinessIncomeBean clickItem);
  }
}
