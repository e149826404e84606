/*
 * Renders each agreement bean of a case as one list row, choosing the visible fee, time and file
 * rows from the bean's charge mode and pay mode and from the case's class, type and status. The
 * resource value given at construction doubles as a mode switch: 1 means read-only viewing, other
 * values allow editing, and some edit-only rows need exactly 0. getView resets a recycled row,
 * fills it, and sends every tap to the CaseAgreeSetListener with the row's position and bean. The
 * only writes back into beans come from the risk-charge remark watcher kept on each row holder.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class NewCaseAgreementAdapter extends ArrayAdapter<AddCaseContractBean> {
    Context context = null;
    /**
     * Passed to ArrayAdapter as its layout id and also read as the view/edit mode flag, where 1
     * means view mode. getView inflates a fixed layout, so for rows only the mode meaning matters.
     */
    int resource = 0;
    /**
     * This is the list actually shown. getCount, getItem and getView read this field rather than
     * ArrayAdapter's internal list, so setData can swap it without touching the superclass copy.
     */
    private List<AddCaseContractBean> dataList;
    protected LayoutInflater mInflater;
    /**
     * May stay null. Every callback site checks it first, so taps do nothing until a listener is
     * set.
     */
    CaseAgreeSetListener caseAgreeSetListener = null;
    boolean isShow = false;//是否显示合同内容
    boolean isPreCase = false;//是否是预立案

    String caseClass = "";//案件性质caseClass
    String caseType = "";//案件性质caseType
    /**
     * Compared against fixed thresholds in getView. Above 10.0 enables delete, strictly between
     * 10.0 and 15.0 shows the sync button, and below 3.3 together with pre-case makes the charge
     * type optional. The default 3.0 holds until the four-argument setData is called.
     */
    double caseStatus = 3.0;

    /**
     * Keeps the same list reference that the superclass receives; a later setData replaces only
     * this adapter's reference.
     */
    public NewCaseAgreementAdapter(Context context, int resource, List<AddCaseContractBean> dataList) {
        super(context, resource, dataList);
        this.resource = resource;
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Affects only the charge-type hint. It does not call notifyDataSetChanged, so the change
     * shows on the next redraw.
     */
    public void setPreCase(boolean preCase) {
        isPreCase = preCase;
    }

    public void setCaseAgreeSetListener(CaseAgreeSetListener caseAgreeSetListener) {
        this.caseAgreeSetListener = caseAgreeSetListener;
    }

    /**
     * Replaces only the list; case class, type and status keep their earlier values.
     */
    public void setData(List<AddCaseContractBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * caseClass and caseType must not be null. getView calls equals on both directly in the
     * contract-amount check, and only caseClass gets an emptiness guard elsewhere.
     */
    public void setData(List<AddCaseContractBean> dataList, String caseClass, String caseType, double caseStatus) {
        this.dataList = dataList;
        this.caseClass = caseClass;
        this.caseType = caseType;
        this.caseStatus = caseStatus;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Yields 0 whenever StringUtil.isEmpty reports the list empty, so an adapter built or
        // reset with such a list shows no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public AddCaseContractBean getItem(int i) {
        // No range check: an index outside the list throws from List.get.
        AddCaseContractBean item = dataList.get(i);
        return item;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        View v = null;
        // Rows are recycled. A new row is inflated only when convertView is null, and the holder
        // travels in the view's tag, so everything below must set each field it depends on instead
        // of assuming fresh defaults.
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the layout's root element
            // are not applied.
            v = mInflater.inflate(R.layout.layout_newcase_agreementinfo, null);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        final AddCaseContractBean bean = dataList.get(position);


        holder.layoutContentView.setVisibility(View.VISIBLE);//协议内容
        holder.layoutTimeType.setVisibility(View.GONE);//时间类型
        // isShow is a field but works as per-call scratch state. It is reset here, set true by any
        // step that shows content, and read once at the end to collapse the content wrapper.
        isShow = false;
        holder.layoutChineseAmount.setVisibility(View.GONE);
        holder.layoutChineseCaseMoney.setVisibility(View.GONE);
        holder.layoutAddFile.setVisibility(View.GONE);//上传合同
        holder.tvCaseagreeUpdate.setVisibility(View.GONE);//同步按钮
        // The position tags let the shared watcher find the current bean after the row has been
        // recycled to another position.
        holder.tvChargeDesValue.setTag(position);
        holder.etRiskchargeRemark.setTag(position);
        holder.layoutRiskchargeRemark.setVisibility(View.GONE);
        holder.tvChargeDes.setText("收费说明");
        holder.layoutCaseagreeNum.setVisibility(View.VISIBLE);//合同1
        holder.imgDeleteCaseagree.setVisibility(View.GONE);//删除合同
        holder.tvCaseagreeUpdateCompile.setVisibility(View.GONE);//编辑权限
        // With a single contract the delete icon never shows. With two or more it appears only
        // once caseStatus exceeds 10.0: 12.0 shows it and 10.0 does not.
        if (dataList.size() > 1) {//存在多个合同时
            if (caseStatus > 10.0) {
                holder.imgDeleteCaseagree.setVisibility(View.VISIBLE);
            }
            isShow = true;
        }

        // Read-only mode hides every edit icon and makes the remark field unfocusable. No charge
        // row gets a click handler in this branch.
        if (resource == 1) {//立案信息查看
            holder.imgCaseChargeAuto.setVisibility(View.GONE);
            holder.imgRiskchargeRemark.setVisibility(View.GONE);
            holder.tvCaseagreeUpdateCompile.setVisibility(bean.isNeedApproval() ? View.VISIBLE : View.GONE);//需要审批修改
            holder.etRiskchargeRemark.setFocusable(false);//风险收费不可编辑
            holder.layoutAgreementFile.setVisibility(View.GONE);//上传合同
            holder.imgCaseChargetype.setVisibility(View.GONE);
            holder.img_time_type.setVisibility(View.GONE);//收费方式
            holder.imgCaseStarttime.setVisibility(View.GONE);
            holder.imgCaseEndtime.setVisibility(View.GONE);
            holder.imgCaseIntotime.setVisibility(View.GONE);
        } else {//立案输入框
            isShow = true;
            // The upload row shows unless all three hold: the bean has a contract id, status is at
            // least 10.0, and the update flag is on. For example, with an id, status 12.0 and the
            // flag on it stays hidden; with status 8.0 it shows.
            if (StringUtil.isEmpty(bean.getContractId()) || caseStatus < 10.0 || !ConstantUtils.caseAgreeFileUpdateFlag) {
                holder.layoutAddFile.setVisibility(View.VISIBLE);//上传合同
            }
            holder.imgCaseChargeAuto.setVisibility(View.VISIBLE);
            holder.imgRiskchargeRemark.setVisibility(View.VISIBLE);
            holder.layoutAgreementFile.setVisibility(View.VISIBLE);//上传合同
            holder.etRiskchargeRemark.setFocusable(true);//风险收费可编辑
            // Each charge-related row reports to the same OnChargeTypeListener callback, whichever
            // row was tapped.
            setOnClic(holder.layoutCaseChargetype, position, bean);
            setOnClic(holder.layoutCaseMoney, position, bean);
            setOnClic(holder.layoutLawyerFee, position, bean);
            setOnClic(holder.layoutBaseMoneyfee, position, bean);
            setOnClic(holder.layoutBaseRiskfee, position, bean);
            setOnClic(holder.layoutFeePercent, position, bean);
            setOnClic(holder.layoutUnitPrice, position, bean);
            setOnClic(holder.layoutLawHelp, position, bean);
            setOnClic(holder.layoutCaseChargetypeView, position, bean);
            setOnClic(holder.layoutTimeType, position, bean);

            // Sync appears only for a contract that already has an id, with the flag on and status
            // strictly between 10.0 and 15.0. It reports type 1 through onCaseAgreeOtherClick.
            if (!StringUtil.isEmpty(bean.getContractId())
                    && ConstantUtils.caseAgreeFileUpdateFlag) {//已经上传过并且允许同步
                if (caseStatus > 10.0 && caseStatus < 15.0) {
                    holder.tvCaseagreeUpdate.setVisibility(View.VISIBLE);//同步按钮
                    holder.tvCaseagreeUpdate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (caseAgreeSetListener != null) {
                                caseAgreeSetListener.onCaseAgreeOtherClick(position, 1, bean);
                            }
                        }
                    });
                }
            }

            // One watcher per holder, added once and reused by later binds of the recycled row. It
            // does not write to its stored position; it reads the EditText's tag, which is
            // refreshed on every bind, so edits land on whichever bean the row shows now.
            if (holder.riskRemarkWatcher == null) {
                holder.riskRemarkWatcher = new CustomTextWatcher(holder.etRiskchargeRemark, 3, resource, position);
                holder.etRiskchargeRemark.addTextChangedListener(holder.riskRemarkWatcher);
            }

            holder.tvChargeDesValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (caseAgreeSetListener != null) {
                        caseAgreeSetListener.onCaseChargeTextClick(position, bean);
                    }
                }
            });
        }


        //按不同的收费类型加载显示
        holder.layoutLawyerFee.setVisibility(View.GONE);
        // All fee rows start hidden, and the charge-mode branch below reveals the ones it needs.
        // Without this reset a recycled row would keep the rows of its previous bean.
        holder.layoutLawHelp.setVisibility(View.GONE);
        holder.layoutBaseMoneyfee.setVisibility(View.GONE);
        holder.layoutFeePercent.setVisibility(View.GONE);
        holder.layoutBaseRiskfee.setVisibility(View.GONE);
        holder.layoutUnitPrice.setVisibility(View.GONE);
        holder.layoutCaseChargetypeView.setVisibility(View.GONE);
        holder.layoutCaseStarttime.setVisibility(View.GONE);
        holder.layoutCaseEndtime.setVisibility(View.GONE);
        holder.layoutCaseChargetype.setVisibility(View.VISIBLE);

        // Numbering is one-based, so position 0 is shown as contract 1.
        holder.tvCaseagreeNum.setText("合同" + (position + 1));

        if (!StringUtil.isEmpty(caseClass)) {
            // The start and end rows are forced visible only in edit mode with resource exactly 0,
            // for any case class other than "1". Otherwise they appear only when the bean has
            // dates.
            if (!caseClass.equals("1") && resource == 0) {//案件性质不为1时显示代理起止时间
                isShow = true;
                holder.layoutCaseStarttime.setVisibility(View.VISIBLE);
                holder.layoutCaseEndtime.setVisibility(View.VISIBLE);
            }
        }

        // With the default caseStatus 3.0 and pre-case set, the optional hint is used. At 3.3 or
        // above, or outside pre-case, the required hint is used.
        if (isPreCase && caseStatus < 3.3) {//预立案时收费方式非必选
            holder.tvCaseChargetype.setHint(context.getString(R.string.tv_choosecaseinfo));
        } else {
            holder.tvCaseChargetype.setHint(context.getString(R.string.tv_must_choosecaseinfo));
        }
        // Cleared before filling, so a recycled row never shows the previous bean's charge type
        // when this bean has none.
        holder.tvCaseChargetype.setText("");
        holder.tvChargeDesValue.setHint(context.getString(R.string.tv_caseagree_autofeeexplain));
        // Each known charge mode reveals its own rows. An unrecognised non-empty mode still shows
        // the law-aid row and the charge name but no fee rows.
        if (!StringUtil.isEmpty(bean.getChargeMode())) {
            holder.layoutLawHelp.setVisibility(View.VISIBLE);
            isShow = true;
            /*法援*/
            if (bean.isLegalAid()) {
                holder.tvIslawHelp.setText("是");
            } else {
                holder.tvIslawHelp.setText("否");
            }
            holder.tvCaseChargetype.setText(bean.getChargeModeName());
            if (bean.getChargeMode().equals("1")) {
                // Installments are listed only for pay mode "2". The container is cleared first
                // because it is reused across binds.
                if (!StringUtil.isEmpty(bean.getPayMode()) && bean.getPayMode().equals("2")) {//分期付
                    holder.layoutLawyerFee.setVisibility(View.VISIBLE);//律师费金额
                    holder.tvLawyerFee.setVisibility(View.VISIBLE);
                    // In edit mode the watcher is already attached, so clearing the field here
                    // also stores null as this bean's risk-charge remark, and the remark check
                    // further down then finds it empty. The same happens in every branch that
                    // clears the field.
                    holder.etRiskchargeRemark.setText(null);
                    holder.layoutCaseChargetypeView.setVisibility(View.VISIBLE);//动态加载分期付视图
                    holder.layoutCaseChargetypeView.removeAllViews();
                    if (!StringUtil.isEmpty(bean.getCaseContractInstalmentsList())) {
                        for (int i = 0; i < bean.getCaseContractInstalmentsList().size(); i++) {
                            View viewAgreeFee = LayoutInflater.from(context).inflate(R.layout.layout_agreefee_installment, null);//分期付列表
                            TextView tv_paystepnum = (TextView) viewAgreeFee.findViewById(R.id.tv_paystepnum);
                            TextView tv_case_signedadtime = (TextView) viewAgreeFee.findViewById(R.id.tv_case_signedadtime);
                            TextView tv_base_moneyfee = (TextView) viewAgreeFee.findViewById(R.id.tv_base_moneyfee);
                            tv_paystepnum.setText("第" + (i + 1) + "次支付");
                            // A non-empty pay time must have at least 10 characters here, because
                            // the first 10 are taken without a length check.
                            tv_case_signedadtime.setText(StringUtil.isEmpty(bean.getCaseContractInstalmentsList().get(i).getPayTime()) ? "" : bean.getCaseContractInstalmentsList().get(i).getPayTime().substring(0, 10));//截取前10位字符   xxxx-xx-xx
                            tv_base_moneyfee.setText("支付 " + StringUtil.formatMoney(bean.getCaseContractInstalmentsList().get(i).getPayAmount()) + "元");
                            holder.layoutCaseChargetypeView.addView(viewAgreeFee);
                        }
                    }
                }
                // An agency fee of exactly "0" switches the description hint to ask for a waiver
                // reason.
                if (!StringUtil.isEmpty(bean.getAgencyFee()) && bean.getAgencyFee().equals("0")) {
                    holder.tvChargeDesValue.setHint("律师费金额为0（即免费）时需要填写减免理由");
                }
            } else if (bean.getChargeMode().equals("8")) {
                holder.layoutLawyerFee.setVisibility(View.VISIBLE);//律师费金额
                holder.tvLawyerFee.setVisibility(View.VISIBLE);
                holder.etRiskchargeRemark.setText(null);//风险收费备注
                holder.layoutCaseChargetypeView.setVisibility(View.VISIBLE);//动态加载分期付视图
                holder.layoutCaseChargetypeView.removeAllViews();
                if (!StringUtil.isEmpty(bean.getCaseContractInstalmentsList())) {
                    for (int i = 0; i < bean.getCaseContractInstalmentsList().size(); i++) {
                        View viewAgreeFee = LayoutInflater.from(context).inflate(R.layout.layout_agreefee_installment, null);//分期付列表
                        TextView tv_paystepnum = (TextView) viewAgreeFee.findViewById(R.id.tv_paystepnum);
                        TextView tv_case_signedadtime = (TextView) viewAgreeFee.findViewById(R.id.tv_case_signedadtime);
                        TextView tv_base_moneyfee = (TextView) viewAgreeFee.findViewById(R.id.tv_base_moneyfee);
                        tv_paystepnum.setText("第" + (i + 1) + "次支付");
                        // Here an empty time shows "--", a time of 10 characters or fewer is shown
                        // whole, and a 19-character timestamp is cut to its first 10 characters.
                        tv_case_signedadtime.setText(StringUtil.isEmpty(bean.getCaseContractInstalmentsList().get(i).getPayTime()) ? "--" :
                                bean.getCaseContractInstalmentsList().get(i).getPayTime().length() > 10 ?
                                        bean.getCaseContractInstalmentsList().get(i).getPayTime().substring(0, 10)
                                        : bean.getCaseContractInstalmentsList().get(i).getPayTime());//截取前10位字符   xxxx-xx-xx
                        // An empty amount shows as "0". A present amount is printed as given, not
                        // through formatMoney as in mode "1".
                        tv_base_moneyfee.setText("支付 " + (StringUtil.isEmpty(bean.getCaseContractInstalmentsList().get(i).getPayAmount()) ? "0" : bean.getCaseContractInstalmentsList().get(i).getPayAmount()) + "元");
                        holder.layoutCaseChargetypeView.addView(viewAgreeFee);
                    }
                }
            } else if (bean.getChargeMode().equals("2")) {//百分比
                holder.layoutFeePercent.setVisibility(View.VISIBLE);//收费比例
                holder.tvFeePercent.setVisibility(View.VISIBLE);
                holder.etRiskchargeRemark.setText(null);//风险收费备注
            } else if (bean.getChargeMode().equals("3")) {
                // Mode "3" shows the base fee with a percentage plus the payment-condition and
                // risk-remark rows, and it relabels the description row. It does not clear the
                // remark.
                holder.layoutBaseMoneyfee.setVisibility(View.VISIBLE);//基础费用／次
                holder.tvBaseMoneyfee.setVisibility(View.VISIBLE);
                holder.layoutFeePercent.setVisibility(View.VISIBLE);//收费比例
                holder.tvFeePercent.setVisibility(View.VISIBLE);
                holder.layoutChargeDes.setVisibility(View.VISIBLE);//基础付款条件
                holder.layoutRiskchargeRemark.setVisibility(View.VISIBLE);//风险收费备注
                holder.tvChargeDes.setText("基础付款条件");
            } else if (bean.getChargeMode().equals("7")) {
                // Mode "7" pairs the base fee with the benchmark amount instead of a percentage,
                // and uses the same relabel and remark rows as mode "3".
                holder.layoutBaseMoneyfee.setVisibility(View.VISIBLE);//基础费用／次
                holder.tvBaseMoneyfee.setVisibility(View.VISIBLE);
                holder.layoutBaseRiskfee.setVisibility(View.VISIBLE);//基准点
                holder.tvBaseRiskfee.setVisibility(View.VISIBLE);
                holder.layoutChargeDes.setVisibility(View.VISIBLE);//基础付款条件
                holder.layoutRiskchargeRemark.setVisibility(View.VISIBLE);//风险收费备注
                holder.tvChargeDes.setText("基础付款条件");
            } else if (bean.getChargeMode().equals("5")) {//计时
                holder.etRiskchargeRemark.setText(null);//风险收费备注
                holder.layoutTimeType.setVisibility(View.VISIBLE);//收费方式
                holder.tvTimeType.setText(StringUtil.isEmpty(bean.getPayModeName()) ? "" : bean.getPayModeName() + " ");//末尾加一个空格，保证文字和图标间隔

                // Pay mode "1" adds a unit price, "2" adds nothing beyond the pay-mode row, and
                // "3" lists the tiers.
                if (!StringUtil.isEmpty(bean.getPayMode()) && bean.getPayMode().equals("1")) {//单价
                    holder.layoutUnitPrice.setVisibility(View.VISIBLE);//计时单价
                    holder.tvUnitPrice.setVisibility(View.VISIBLE);
                } else if (!StringUtil.isEmpty(bean.getPayMode()) && bean.getPayMode().equals("2")) {

                } else if (!StringUtil.isEmpty(bean.getPayMode()) && bean.getPayMode().equals("3")) {//阶梯
                    holder.layoutCaseChargetypeView.setVisibility(View.VISIBLE);//动态加载阶梯付视图
                    holder.layoutCaseChargetypeView.removeAllViews();
                    if (!StringUtil.isEmpty(bean.getCaseContractInstalmentsList())) {
                        for (int i = 0; i < bean.getCaseContractInstalmentsList().size(); i++) {
                            View viewAgreeFee = LayoutInflater.from(context).inflate(R.layout.layout_agreefee_installment, null);//分期付列表
                            TextView tv_paystepnum = (TextView) viewAgreeFee.findViewById(R.id.tv_paystepnum);
                            TextView tv_case_signedadtime = (TextView) viewAgreeFee.findViewById(R.id.tv_case_signedadtime);
                            TextView tv_base_moneyfee = (TextView) viewAgreeFee.findViewById(R.id.tv_base_moneyfee);
                            tv_paystepnum.setText("第" + (i + 1) + "区间");
                            tv_case_signedadtime.setText(null);
                            // Each tier prints its lower and upper hour limits and its formatted
                            // hourly fee, and leaves the time column blank.
                            tv_base_moneyfee.setText(bean.getCaseContractInstalmentsList().get(i).getLowerLimit() + " — " + bean.getCaseContractInstalmentsList().get(i).getUpperLimit() + "小时  费用 " + StringUtil.formatMoney(bean.getCaseContractInstalmentsList().get(i).getPayAmount()) + "元/小时");
                            holder.layoutCaseChargetypeView.addView(viewAgreeFee);
                        }
                    }
                }
            } else if (bean.getChargeMode().equals("6")) {
                // Mode "6" shows only the unit price among the fee rows.
                holder.layoutUnitPrice.setVisibility(View.VISIBLE);//单价
                holder.tvUnitPrice.setVisibility(View.VISIBLE);
                holder.etRiskchargeRemark.setText(null);//风险收费备注
            } else if (bean.getChargeMode().equals("free")) {//免费
                holder.etRiskchargeRemark.setText(null);//风险收费备注
                holder.layoutLawHelp.setVisibility(View.GONE);//免费不需要显示是否为法援
                holder.layoutLawyerFee.setVisibility(View.VISIBLE);//律师费金额
                holder.tvLawyerFee.setVisibility(View.VISIBLE);
            }
        } else if (StringUtil.isEmpty(bean.getChargeMode()) && resource == 1) {//收费方式为空
            holder.layoutCaseChargetype.setVisibility(View.GONE);//收费方式
            holder.layoutCaseChargetypeView.setVisibility(View.GONE);//分期付款等
        }

        //查看模式下收费方式文字后加一个空格
        if (resource == 1) {
            holder.tvCaseChargetype.setText(holder.tvCaseChargetype.getText() + " ");
        }


        //满足系统参数条件时，合同标的额为必填
        if ((caseClass.equals("1") && caseType.equals("1")
                && ConstantUtils.contractAmountMustFlag)
                || ConstantUtils.contractAmountMustInputFlag) {
            holder.tvCaseMoney.setHint(context.getString(R.string.tv_mustinput_write));
        }

        // The contract amount row and its Chinese-numeral copy show only when an amount exists.
        // Without one the amount row hides, even in edit mode.
        if (!StringUtil.isEmpty(bean.getContractAmount())) {
            isShow = true;
//            金额
            holder.layoutCaseMoney.setVisibility(View.VISIBLE);//合同标的额
            holder.tvCaseMoney.setText(StringUtil.formatMoney(bean.getContractAmount()));
//            中文金额
            holder.layoutChineseCaseMoney.setVisibility(View.VISIBLE);//合同大写金额
            holder.tvChineseCaseMoney.setText(MoneyUtil.toChinese(bean.getContractAmount()));
        } else {
            holder.layoutCaseMoney.setVisibility(View.GONE);//合同标的额
        }

        // A non-empty agency fee shows the fee row under any charge mode. An empty fee clears the
        // amount text and leaves the row's visibility as the charge-mode block set it.
        if (!StringUtil.isEmpty(bean.getAgencyFee())) {
            isShow = true;
            //            金额
            holder.layoutLawyerFee.setVisibility(View.VISIBLE);//律师费金额
            holder.tvLawyerFee.setText(StringUtil.formatMoney(bean.getAgencyFee()));
//            中文金额
            holder.layoutChineseAmount.setVisibility(View.VISIBLE);//大写
            holder.tvChineseAmount.setText(MoneyUtil.toChinese(bean.getAgencyFee()));
        } else {
            holder.tvLawyerFee.setText(null);
        }

        // These fee texts are rewritten on every bind, with empty values written as null, so a
        // recycled row keeps no stale numbers even in rows that stay hidden.
        holder.tvBaseMoneyfee.setText(StringUtil.isEmpty(bean.getBasicFee()) ? null : StringUtil.formatMoney(bean.getBasicFee()));//基础费用／次
        holder.tvBaseRiskfee.setText(StringUtil.isEmpty(bean.getRiskAmount()) ? null : StringUtil.formatMoney(bean.getRiskAmount()));//基准点
        holder.tvFeePercent.setText(StringUtil.isEmpty(bean.getRiskChargeRatio()) ? null : bean.getRiskChargeRatio() + "");//收费比例 1%---》1
        holder.tvUnitPrice.setText(StringUtil.isEmpty(bean.getUnitPrice()) ? null : StringUtil.formatMoney(bean.getUnitPrice()));//单价

        // A charge remark forces the description row visible in either mode. Without a remark the
        // row hides only in view mode and otherwise keeps the visibility set earlier.
        if (!StringUtil.isEmpty(bean.getChargeRemark())) {
            isShow = true;
            holder.layoutChargeDes.setVisibility(View.VISIBLE);
            holder.tvChargeDesValue.setText(StringUtil.isEmpty(bean.getChargeRemark()) ? null : bean.getChargeRemark() + "");//收费说明
        } else {
            holder.tvChargeDesValue.setText(null);
            if (resource == 1) {
                holder.layoutChargeDes.setVisibility(View.GONE);//收费说明
            }
        }

        // In edit mode, writing the stored remark back fires the watcher, which stores the same
        // text again.
        if (!StringUtil.isEmpty(bean.getRiskChargeRemark())) {
            holder.etRiskchargeRemark.setText(StringUtil.isEmpty(bean.getRiskChargeRemark()) ? null
                    : bean.getRiskChargeRemark() + "");//风险收费备注
        } else {
            holder.etRiskchargeRemark.setText(null);
            if (resource == 1) {
                holder.layoutRiskchargeRemark.setVisibility(View.GONE);//风险收费备注
            }
        }
//根据收费方式决定这个横线的显示情况
        if (StringUtil.isEmpty(bean.getChargeMode()) && resource == 1) {
            holder.lineCaseIntotime.setVisibility(View.GONE);//案件管理查看横线
        } else {
            holder.lineCaseIntotime.setVisibility(View.VISIBLE);
        }


        // The signing date always shows in edit mode with resource 0, and in view mode only when
        // it is set.
        holder.layoutCaseIntotime.setVisibility(View.GONE);//合同签订日期
        if (resource == 0 || !StringUtil.isEmpty(bean.getContractTime())) {
            isShow = true;
            holder.layoutCaseIntotime.setVisibility(View.VISIBLE);//合同签订日期
            holder.tvCaseIntotime.setText(DateUtil.strTimeToTime(bean.getContractTime(), 3));//合同签订日期
        }
        //根据不同的案件性质决定代理时间是否必填
        if (!StringUtil.isEmpty(caseClass)) {
            // Start and end become required for case class "3", or for class "2" when its flag is
            // on. Only the hints change.
            if (caseClass.equals("3") || (caseClass.equals("2") && ConstantUtils.contractTimeMustInputFlag)) {
                holder.tvCaseStarttime.setHint(context.getString(R.string.tv_must_choosecaseinfo));
                holder.tvCaseEndtime.setHint(context.getString(R.string.tv_must_choosecaseinfo));
            }
        }
        if (!StringUtil.isEmpty(bean.getContractStartTime())) {
            isShow = true;
            holder.layoutCaseStarttime.setVisibility(View.VISIBLE);//始
            // Non-empty start and end times need at least 10 characters, because the first 10 are
            // cut without a length check. Either date being present overrides the hidden state set
            // earlier.
            holder.tvCaseStarttime.setText(bean.getContractStartTime().substring(0, 10));
        } else {
            holder.tvCaseStarttime.setText(null);
        }
        if (!StringUtil.isEmpty(bean.getContractEndTime())) {
            isShow = true;
            holder.layoutCaseEndtime.setVisibility(View.VISIBLE);//终
            holder.tvCaseEndtime.setText(bean.getContractEndTime().substring(0, 10));
        } else {
            holder.tvCaseEndtime.setText(null);
        }

        // The file container hides first. When the bean has files it is rebuilt from scratch: old
        // children are removed and one inflated row is appended per file.
        holder.layoutEmptyfile.setVisibility(View.GONE);//合同文件
        if (!StringUtil.isEmpty(bean.getFileList())) {
            isShow = true;
            holder.layoutAgreementFile.setVisibility(View.VISIBLE);//上传合同
            holder.layoutEmptyfile.setVisibility(View.VISIBLE);
            holder.layoutEmptyfile.removeAllViews();
            for (int j = 0; j < bean.getFileList().size(); j++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_lawwork_file, null);
                LinearLayout layout_fileview = view.findViewById(R.id.layout_fileview);
                LinearLayout layout_file = view.findViewById(R.id.layout_file);
                TextView tv_file_time = view.findViewById(R.id.tv_file_time);
                ImageView img_filetype = view.findViewById(R.id.img_filetype);
                TextView tv_status = view.findViewById(R.id.tv_status);
                TextView tv_abolish = view.findViewById(R.id.tv_abolish);
                TextView tv_filename = view.findViewById(R.id.tv_filename);
                TextView tv_file_type = view.findViewById(R.id.tv_file_type);
                ImageView img_filemore = view.findViewById(R.id.img_filemore);
                View view_line = view.findViewById(R.id.view_line);

                view_line.setVisibility(View.VISIBLE);
                tv_abolish.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
                // The divider hides only under the last file, so three files show two dividers.
                if (j == bean.getFileList().size() - 1) {
                    view_line.setVisibility(View.GONE);
                }
                img_filemore.setVisibility(View.VISIBLE);
                // The more-actions icon is hidden in view mode and for any file whose change was
                // triggered.
                if (resource == 1 || bean.getFileList().get(j).isChangeTriggered()) {
                    img_filemore.setVisibility(View.GONE);
                }

                // The display name falls back from label to name to file name.
                tv_filename.setText(!StringUtil.isEmpty(bean.getFileList().get(j).getLabel()) ?
                        bean.getFileList().get(j).getLabel() :
                        !StringUtil.isEmpty(bean.getFileList().get(j).getName()) ? bean.getFileList().get(j).getName() : bean.getFileList().get(j).getFileName());
                tv_file_type.setVisibility(View.VISIBLE);
                tv_file_type.setText(bean.getFileList().get(j).getFileTypeName());

                // Suffix tests run in a fixed order and the first match picks the icon. An empty
                // or unmatched suffix gets the generic icon.
                if (!StringUtil.isEmpty(bean.getFileList().get(j).getSuffix())) {
                    if (FileUtil.isMusic(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_music);
                    }
                    //视频
                    else if (FileUtil.isVideo(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_video);
                    }
                    //图片
                    else if (FileUtil.isImage(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_image);
                    } else if (FileUtil.isPPT(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_ppt);
                    } else if (FileUtil.isExcel(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_excel);
                    } else if (FileUtil.isWord(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_word);
                    } else if (FileUtil.isPDF(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_pdf);
                    } else if (FileUtil.isTxt(bean.getFileList().get(j).getSuffix())) {
                        img_filetype.setImageResource(R.drawable.img_file_txt);
                    } else {
                        img_filetype.setImageResource(R.drawable.img_file_other);
                    }
                } else {
                    img_filetype.setImageResource(R.drawable.img_file_other);
                }

                // The file row and its icon carry the file's index as a tag, and the handlers read
                // that tag back instead of capturing j.
                layout_file.setTag(j);
                img_filemore.setTag(j);


                layout_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening happens only when ButtonUtils.isFastDoubleClick() returns true.
                        // The file's ids, urls, label, suffix and size are passed straight
                        // through.
                        if (ButtonUtils.isFastDoubleClick()) {
                            LBFileUtil.openFile(context, "caseAndTaskFileAdp",
                                    bean.getFileList().get((Integer) v.getTag()).getFileId()
                                    , bean.getFileList().get((Integer) v.getTag()).getUrl()
                                    , bean.getFileList().get((Integer) v.getTag()).getPdfUrl()
                                    , bean.getFileList().get((Integer) v.getTag()).getLabel()
                                    , bean.getFileList().get((Integer) v.getTag()).getSuffix()
                                    , bean.getFileList().get((Integer) v.getTag()).getFileSize()
                                    , bean.getFileList().get((Integer) v.getTag()).getBusinessFileId()
                                    , 0, false);
                        }
                    }
                });

                img_filemore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (caseAgreeSetListener != null) {
                            caseAgreeSetListener.doFileMore(position, bean, (Integer) v.getTag(), bean.getFileList().get((Integer) v.getTag()));
                        }
                    }
                });

                // An abolished file shows only the abolish label and never a status. Otherwise a
                // non-empty approval status shows its name, styled by value: "1" and "3" with
                // chapter share one style, "3" without chapter and "4" share another, and any
                // other value gets a fallback style.
                if (!StringUtil.isEmpty(bean.getFileList().get(j).getIsAbolish())
                        && bean.getFileList().get(j).getIsAbolish().equals("1")) {
                    tv_abolish.setVisibility(View.VISIBLE);
                } else {
                    if (!StringUtil.isEmpty(bean.getFileList().get(j).getApprovalStatus())) {
                        tv_status.setVisibility(View.VISIBLE);
                        tv_status.setText(bean.getFileList().get(j).getApprovalStatusName());
                        if (bean.getFileList().get(j).getApprovalStatus().equals("1")) {
                            tv_status.setBackgroundResource(R.drawable.bg_btnff7c11);
                            tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        } else if (bean.getFileList().get(j).getApprovalStatus().equals("2")) {
                            tv_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                            tv_status.setBackgroundResource(R.drawable.bg_btnda361f);
                        } else if (bean.getFileList().get(j).getApprovalStatus().equals("3") && bean.getFileList().get(j).isChapter()) {
                            //审批状态为3且需要盖章时，橙色显示
                            tv_status.setBackgroundResource(R.drawable.bg_btnff7c11);
                            tv_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        } else if (bean.getFileList().get(j).getApprovalStatus().equals("3") && !bean.getFileList().get(j).isChapter()) {
                            tv_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                            tv_status.setBackgroundResource(R.drawable.bg_btn17908e);
                        } else if (bean.getFileList().get(j).getApprovalStatus().equals("4")) {
                            tv_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                            tv_status.setBackgroundResource(R.drawable.bg_btn17908e);
                        } else {
                            tv_status.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                            tv_status.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                        }
                    }
                }
                holder.layoutEmptyfile.addView(view);
            }
        }

        //删除合同
        holder.imgDeleteCaseagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.deleteAgree(position, bean);
                }
            }
        });
        //合同开始时间
        holder.layoutCaseStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.OnContractStartTimeListener(position, bean);
                }
            }
        });
        //合同结束时间
        holder.layoutCaseEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.OnContractEndTimeListener(position, bean);
                }
            }
        });
        //合同签订日期
        holder.layoutCaseIntotime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.OnContractTimeListener(position, bean);
                }
            }
        });
        //上传合同
        holder.layoutAddFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.onLoadFileClick(position, bean);
                }
            }
        });
        //合同信息自动填充
        holder.imgCaseChargeAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.onCaseChargeAutoClick(position, bean);
                }
            }
        });

        //风险收费自动填充
        holder.imgRiskchargeRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.onCaseRiskRemarkAutoClick(position, bean);
                }
            }
        });


        // The content wrapper collapses only when no step above set isShow. Edit mode always sets
        // it, so only view-mode rows can collapse.
        if (!isShow) {
            holder.layoutContentView.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Gives v a click handler that reports position and bean to OnChargeTypeListener. Calling it
     * again on the same view replaces the earlier handler.
     */
    public void setOnClic(View v, final int position, final AddCaseContractBean bean) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseAgreeSetListener != null) {
                    caseAgreeSetListener.OnChargeTypeListener(position, bean);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor. riskRemarkWatcher is not
     * bound and stays null until the row is first bound in edit mode.
     */
    class ViewHolder {
        @BindView(R.id.img_delete_caseagree)
        ImageView imgDeleteCaseagree;
        @BindView(R.id.tv_caseagree_num)
        TextView tvCaseagreeNum;
        @BindView(R.id.tv_caseagree_update_compile)
        TextView tvCaseagreeUpdateCompile;
        @BindView(R.id.tv_caseagree_update)
        TextView tvCaseagreeUpdate;
        @BindView(R.id.layout_caseagree_num)
        LinearLayout layoutCaseagreeNum;
        @BindView(R.id.layout_case_money)
        LinearLayout layoutCaseMoney;
        @BindView(R.id.tv_case_money)
        TextView tvCaseMoney;
        @BindView(R.id.tv_chinese_case_money)
        TextView tvChineseCaseMoney;
        @BindView(R.id.layout_chinese_case_money)
        LinearLayout layoutChineseCaseMoney;
        @BindView(R.id.layout_case_chargetype)
        LinearLayout layoutCaseChargetype;
        @BindView(R.id.tv_case_chargetype)
        TextView tvCaseChargetype;
        @BindView(R.id.img_case_chargetype)
        ImageView imgCaseChargetype;
        @BindView(R.id.layout_lawyer_fee)
        LinearLayout layoutLawyerFee;
        @BindView(R.id.tv_lawyer_fee)
        TextView tvLawyerFee;
        @BindView(R.id.layout_base_moneyfee)
        LinearLayout layoutBaseMoneyfee;
        @BindView(R.id.tv_base_moneyfee)
        TextView tvBaseMoneyfee;
        @BindView(R.id.layout_base_riskfee)
        LinearLayout layoutBaseRiskfee;
        @BindView(R.id.tv_base_riskfee)
        TextView tvBaseRiskfee;
        @BindView(R.id.layout_fee_percent)
        LinearLayout layoutFeePercent;
        @BindView(R.id.tv_fee_percent)
        TextView tvFeePercent;
        @BindView(R.id.layout_unit_price)
        LinearLayout layoutUnitPrice;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.layout_case_starttime)
        LinearLayout layoutCaseStarttime;
        @BindView(R.id.tv_case_starttime)
        TextView tvCaseStarttime;
        @BindView(R.id.img_case_starttime)
        ImageView imgCaseStarttime;
        @BindView(R.id.layout_case_endtime)
        LinearLayout layoutCaseEndtime;
        @BindView(R.id.tv_case_endtime)
        TextView tvCaseEndtime;
        @BindView(R.id.img_case_endtime)
        ImageView imgCaseEndtime;
        @BindView(R.id.line_case_intotime)
        View lineCaseIntotime;
        @BindView(R.id.layout_case_intotime)
        LinearLayout layoutCaseIntotime;
        @BindView(R.id.tv_case_intotime)
        TextView tvCaseIntotime;
        @BindView(R.id.img_case_intotime)
        ImageView imgCaseIntotime;
        @BindView(R.id.layout_charge_des)
        LinearLayout layoutChargeDes;
        @BindView(R.id.layout_charge)
        LinearLayout layoutCharge;
        @BindView(R.id.tv_charge_des)
        TextView tvChargeDes;
        @BindView(R.id.tv_charge_desvalue)
        TextView tvChargeDesValue;
        @BindView(R.id.img_case_charge_auto)
        ImageView imgCaseChargeAuto;
        @BindView(R.id.layout_add_file)
        LinearLayout layoutAddFile;
        @BindView(R.id.layout_agreement_file)
        LinearLayout layoutAgreementFile;
        @BindView(R.id.layout_agreement_upload)
        LinearLayout layoutAgreementUpload;
        @BindView(R.id.layout_agreement_create)
        LinearLayout layoutAgreementCreate;
        @BindView(R.id.layout_emptyfile)
        LinearLayout layoutEmptyfile;
        @BindView(R.id.layout_case_chargetype_view)
        LinearLayout layoutCaseChargetypeView;
        @BindView(R.id.tv_islaw_help)
        TextView tvIslawHelp;
        @BindView(R.id.layout_law_help)
        LinearLayout layoutLawHelp;
        @BindView(R.id.layout_riskcharge_remark)
        LinearLayout layoutRiskchargeRemark;
        @BindView(R.id.et_riskcharge_remark)
        EditText etRiskchargeRemark;
        @BindView(R.id.img_riskcharge_remark)
        ImageView imgRiskchargeRemark;
        @BindView(R.id.tv_chinese_amount)
        TextView tvChineseAmount;
        @BindView(R.id.layout_chinese_amount)
        LinearLayout layoutChineseAmount;
        @BindView(R.id.layout_content_view)
        LinearLayout layoutContentView;
        @BindView(R.id.layout_time_type)
        LinearLayout layoutTimeType;
        @BindView(R.id.tv_time_type)
        TextView tvTimeType;
        @BindView(R.id.img_time_type)
        ImageView img_time_type;
        CustomTextWatcher riskRemarkWatcher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * editFrom picks which bean field receives the text: 1 the contract amount, 2 the charge
     * remark, 3 the risk-charge remark. The target bean is looked up through the EditText's
     * position tag at each change, so that tag must be set before any text change.
     */
    private class CustomTextWatcher implements TextWatcher {
        int editFrom = 0;
        int position = 0;
        EditText editText = null;

        public CustomTextWatcher(EditText editText, int editFrom, int item, int position) {
            this.editText = editText;
            this.editFrom = editFrom;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // For amounts, text past two decimals is trimmed and the method returns. The deletion
            // changes the Editable again, which re-runs this method with the trimmed text and
            // stores it. Example: "12.345" has its dot at index 2 and three decimals, so index 5
            // is deleted, giving "12.34". A leading dot is not limited, because posDot must be
            // greater than 0.
            if (editFrom == 1) {
                //金额最多保留两位小数
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                        return;
                    }
                }
            }
            if (editFrom == 1) {//合同标的额
                dataList.get((Integer) editText.getTag()).setContractAmount(
                        "" + (!TextUtils.isEmpty(editable) ? editable.toString() : null));
            } else if (editFrom == 2) {
                dataList.get((Integer) editText.getTag()).setChargeRemark(
                        !TextUtils.isEmpty(editable) ? editable.toString() : null);
            } else if (editFrom == 3) {
                dataList.get((Integer) editText.getTag()).setRiskChargeRemark(
                        !TextUtils.isEmpty(editable) ? editable.toString() : null);
            }
        }
    }

    /**
     * Callbacks the host implements, each receiving the row position and bean. In this adapter
     * onCaseAgreeOtherClick is called only with type 1, from the sync button, and doFileMore also
     * gets the file's index and the file itself.
     */
    public interface CaseAgreeSetListener {
        void deleteAgree(int position, AddCaseContractBean bean);

        void doFileMore(int position, AddCaseContractBean bean, int fileposition, FileListBean bean1);

        void OnChargeTypeListener(int position, AddCaseContractBean bean);

        void OnContractTimeListener(int position, AddCaseContractBean bean);//合同签订日期

        void OnContractStartTimeListener(int position, AddCaseContractBean bean);

        void OnContractEndTimeListener(int position, AddCaseContractBean bean);

        void onLoadFileClick(int position, AddCaseContractBean bean);

        void onCaseChargeAutoClick(int position, AddCaseContractBean bean);

        void onCaseChargeTextClick(int position, AddCaseContractBean bean);//点击收费说明

        void onCaseRiskRemarkAutoClick(int position, AddCaseContractBean bean);//风险收费备注自动填充

        void onCaseAgreeOtherClick(int position, int type, AddCaseContractBean bean);//同步等其他操作
    }
}
