/*
 * Shows a list of charge-mode options, each an AddCaseContractBean, and draws one row per option
 * with its name and a selection mark. The chosen row expands to show fee, amount, remark,
 * time-type and instalment fields, and which ones appear depends on the bean's chargeMode;
 * setUIData sets them from the bean's values. The adapter never edits the beans' fee values
 * itself: row taps, field taps, time-type taps and nested instalment callbacks are all forwarded
 * to the OnCheckChangedListener, which is expected to update the data and then call setDataList or
 * notifyDataSetChanged. The one change made here is adding a blank instalment when the instalment
 * button is tapped.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.AddCaseContractBean;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class AgreeFeeTypeAdapter extends ArrayAdapter<AddCaseContractBean> {
    /**
     * Used to read hint strings and to build the nested instalment adapters.
     */
    Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Starts as the same list given to ArrayAdapter. setDataList replaces only this field, which
     * is why getCount and getItem are overridden to read it instead of the superclass's list.
     */
    private List<AddCaseContractBean> dataList;
    /**
     * Position of the chosen row most recently drawn by getView. It stays 0 until a chosen row is
     * drawn, and it is passed to setSelectID as the previous selection.
     */
    int oldPos = 0;
    /**
     * caseClass and caseType are used only at the end of setUIData, to decide whether the
     * case-money hint says the field is required.
     */
    String caseClass = "";
    String caseType = "";
    double agreeFee = 0;
    /**
     * Null until setOncheckChanged is called; every callback checks for null, so taps before that
     * do nothing.
     */
    private OnCheckChangedListener mCheckChange;

    /**
     * textViewResourceId goes only to the superclass; getView always inflates item_choose_newradio
     * for its rows.
     */
    public AgreeFeeTypeAdapter(Context context, String caseClass, String caseType, int textViewResourceId, List<AddCaseContractBean> objects) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        this.caseClass = caseClass;
        this.caseType = caseType;
        mInflater = LayoutInflater.from(context);
        this.dataList = objects;

    }

    /**
     * Swaps in a new list and redraws. The listener is expected to call this, or mutate the list
     * and call notifyDataSetChanged, after it changes a selection or a value.
     */
    public void setDataList(List<AddCaseContractBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Reports zero rows when StringUtil.isEmpty judges the list empty, so a null or empty list
        // draws nothing.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public AddCaseContractBean getItem(int position) {
        // Reads the current dataList directly, so positions always refer to the list last given to
        // setDataList.
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View convertView_qq = null;
        ViewHolder viewholder = null;
        final AddCaseContractBean listBean = getItem(position);
        // New rows are inflated and keep their ViewHolder as a tag; recycled rows reuse the holder
        // stored there, so the views below may still show state from another position.
        if (convertView == null) {
            convertView_qq = mInflater.inflate(R.layout.item_choose_newradio, null);
            viewholder = new ViewHolder(convertView_qq);
            convertView_qq.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
            convertView_qq = convertView;
        }

        // These sections are hidden on every bind so a recycled row never keeps another row's
        // details. setUIData makes them visible again, and only for the chosen row.
        viewholder.layoutFlowview.setVisibility(View.GONE);
        viewholder.layoutTimeType.setVisibility(View.GONE);
        viewholder.viewCaseMoney.setVisibility(View.GONE);

        // The divider is hidden only under the last row; for example, with 4 options only position
        // 3 loses it.
        if (position == dataList.size() - 1) {
            viewholder.viewLine.setVisibility(View.GONE);
        } else {
            viewholder.viewLine.setVisibility(View.VISIBLE);
        }

        viewholder.tvContent.setText(listBean.getChargeModeName());
        // The check mark is hidden by default, so only rows whose bean reports isChoose show it.
        viewholder.imgChoose.setVisibility(View.INVISIBLE);
        if (listBean.isChoose()) {
            oldPos = position;
            viewholder.imgChoose.setVisibility(View.VISIBLE);
            viewholder.imgChoose.setImageResource(R.drawable.img_choose_true);

            // setUIData runs before the setInputClick calls so that each field's text, which is
            // snapshotted as the click content, is the bean value just written. Empty text becomes
            // null.
            setUIData(viewholder, position, listBean.getChargeMode(), listBean);
            // typeFlag identifies the tapped field: 1 fee percent, 2 lawyer fee, 3 case money, 4
            // base money fee, 5 base risk fee, 6 unit price, 7 charge remark, 8 risk charge
            // remark. inputType is 3 for the first six and 0 for the two remarks.
            setInputClick(position, 1, viewholder.etFeePercent, 3,
                    TextUtils.isEmpty(viewholder.etFeePercent.getText()) ? null : viewholder.etFeePercent.getText().toString());
            setInputClick(position, 2, viewholder.etLawyerFee, 3,
                    TextUtils.isEmpty(viewholder.etLawyerFee.getText()) ? null : viewholder.etLawyerFee.getText().toString());
            setInputClick(position, 3, viewholder.etCaseMoney, 3,
                    TextUtils.isEmpty(viewholder.etCaseMoney.getText()) ? null : viewholder.etCaseMoney.getText().toString());
            setInputClick(position, 4, viewholder.etBaseMoneyfee, 3,
                    TextUtils.isEmpty(viewholder.etBaseMoneyfee.getText()) ? null : viewholder.etBaseMoneyfee.getText().toString());
            setInputClick(position, 5, viewholder.etBaseRiskfee, 3,
                    TextUtils.isEmpty(viewholder.etBaseRiskfee.getText()) ? null : viewholder.etBaseRiskfee.getText().toString());
            setInputClick(position, 6, viewholder.etUnitPrice, 3,
                    TextUtils.isEmpty(viewholder.etUnitPrice.getText()) ? null : viewholder.etUnitPrice.getText().toString());
            setInputClick(position, 7, viewholder.etChargeRemark, 0,
                    TextUtils.isEmpty(viewholder.etChargeRemark.getText()) ? null : viewholder.etChargeRemark.getText().toString());
            setInputClick(position, 8, viewholder.etRiskChargeRemark, 0,
                    TextUtils.isEmpty(viewholder.etRiskChargeRemark.getText()) ? null : viewholder.etRiskChargeRemark.getText().toString());

        }
        // oldPos is read when the tap happens, not when the row was bound, so it holds the last
        // chosen row drawn at that moment. The listener, not this adapter, changes isChoose.
        viewholder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    mCheckChange.setSelectID(position, oldPos, listBean);
                }
            }
        });

        // For chargeMode "8" a blank instalment is built with four string arguments, and for "5"
        // with a numeric 0 as the last argument. Other modes add nothing but still redraw. The
        // bean's instalment list must already exist, because add is called on it directly.
        viewholder.tvInstallment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !StringUtil.isEmpty(listBean.getChargeMode()) && listBean.getChargeMode().equals("8") ){
                    dataList.get(position).getCaseContractInstalmentsList().add(new CaseContractInstalmentBean("","","",""));
                }else if (!StringUtil.isEmpty(listBean.getChargeMode()) && listBean.getChargeMode().equals("5") ){
                    dataList.get(position).getCaseContractInstalmentsList().add(new CaseContractInstalmentBean("","","",0));
                }
                // The redraw makes setUIData build a new AgreementInstalmentAdapter over the list
                // that now has one more entry.
                notifyDataSetChanged();
            }
        });
        return convertView_qq;
    }


    /**
     * Fills the detail section of the chosen row for one charge mode. It first sets a default
     * layout (flow view, base-fee block, case money and base money fee shown, everything else
     * hidden), then each branch opens or hides the fields its mode needs. A null chargeMode
     * returns at once, leaving the detail section hidden as getView left it.
     */
    public void setUIData(ViewHolder viewholder, int position, String chargeMode, AddCaseContractBean chargeBean) {
        if (chargeMode == null) {
            return;
        }

        viewholder.layoutFlowview.setVisibility(View.VISIBLE);
        viewholder.layoutLawyerFee.setVisibility(View.GONE);
        viewholder.layoutBaseMoneyfee.setVisibility(View.VISIBLE);
        viewholder.layoutFeePercent.setVisibility(View.GONE);
        viewholder.layoutBaseRiskfee.setVisibility(View.GONE);
        viewholder.layoutUnitPrice.setVisibility(View.GONE);
        viewholder.layoutInstallmentView.setVisibility(View.GONE);
        // The nested list is detached on every bind. Only mode "8", and mode "5" with payMode "3",
        // attach a new adapter, and only when the instalment list is non-empty.
        viewholder.lvInstallment.setAdapter(null);
        viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
        viewholder.layoutCaseMoney.setVisibility(View.VISIBLE);
        viewholder.layoutChargeRemark.setVisibility(View.GONE);
        viewholder.layoutRiskChargeRemark.setVisibility(View.GONE);
        // Case money text is set for every mode, even those whose branch hides nothing else.
        viewholder.etCaseMoney.setText(chargeBean.getContractAmount());
        if (chargeMode.equals("1")) {//固定费用
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "" : chargeBean.getAgencyFee());
            // The lawyer-fee hint here is always the required-input string, while modes "2", "3"
            // and "7" choose it from ConstantUtils.ticketAmountFlag.
            viewholder.etLawyerFee.setHint(mContext.getString(R.string.tv_mustinput_write));
            viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
            viewholder.layoutCaseMoney.setVisibility(View.VISIBLE);
        } else if (chargeMode.equals("8")) {//分期律师代理费
            viewholder.layoutInstallmentView.setVisibility(View.VISIBLE);
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "" : chargeBean.getAgencyFee());
            viewholder.etLawyerFee.setHint(mContext.getString(R.string.tv_mustinput_write));
            if (!StringUtil.isEmpty(chargeBean.getCaseContractInstalmentsList())){
                // A new adapter is built on each bind with flag 0. Only its
                // onAgreementInstalmentListener callback is forwarded; onTimePriceListener is left
                // empty in this mode.
                AgreementInstalmentAdapter agreeInstalAdapter=new AgreementInstalmentAdapter(mContext,position,0,chargeBean.getCaseContractInstalmentsList());
                viewholder.lvInstallment.setAdapter(agreeInstalAdapter);
                agreeInstalAdapter.setOnSelectClickListener(new AgreementInstalmentAdapter.onAgreementInstalmentListener() {
                    @Override
                    public void onAgreementInstalmentListener(int pos, int typeFlag, int inputType, String content) {
                        if (mCheckChange != null) {
                            mCheckChange.onAgreementInstalment(pos,typeFlag,inputType,content);
                        }
                    }

                    @Override
                    public void onTimePriceListener(int pos, int typeFlag, int inputType, String content) {

                    }
                });
            }

            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
        } else if (chargeMode.equals("2")) {//风险代理费
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "" : chargeBean.getAgencyFee());
            // The hint switches between the required and optional strings according to the global
            // ConstantUtils.ticketAmountFlag; for example, false gives tv_input_write.
            viewholder.etLawyerFee.setHint(ConstantUtils.ticketAmountFlag ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
            viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
            viewholder.layoutFeePercent.setVisibility(View.VISIBLE);
            viewholder.layoutCaseMoney.setVisibility(View.VISIBLE);
            viewholder.etFeePercent.setText(chargeBean.getRiskChargeRatio());
        } else if (chargeMode.equals("3")) {//风险费+基本费
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "" : chargeBean.getAgencyFee());
            viewholder.etLawyerFee.setHint(ConstantUtils.ticketAmountFlag ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
            viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
            viewholder.layoutFeePercent.setVisibility(View.VISIBLE);
            viewholder.layoutCaseMoney.setVisibility(View.VISIBLE);
            // Mode "3" is the only branch that shows the viewCaseMoney view; getView hides it
            // again on every bind.
            viewholder.viewCaseMoney.setVisibility(View.VISIBLE);
            viewholder.etBaseMoneyfee.setText(chargeBean.getBasicFee());
            viewholder.etFeePercent.setText(chargeBean.getRiskChargeRatio());
            viewholder.layoutChargeRemark.setVisibility(View.VISIBLE);
            viewholder.etChargeRemark.setText(chargeBean.getChargeRemark());
            viewholder.layoutRiskChargeRemark.setVisibility(View.VISIBLE);
            viewholder.etRiskChargeRemark.setText(chargeBean.getRiskChargeRemark());
        } else if (chargeMode.equals("7")) {//风险费+固定费
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "" : chargeBean.getAgencyFee());
            viewholder.etLawyerFee.setHint(ConstantUtils.ticketAmountFlag ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
            viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
            viewholder.layoutBaseRiskfee.setVisibility(View.VISIBLE);
            viewholder.etBaseMoneyfee.setText(chargeBean.getBasicFee());
            viewholder.etBaseRiskfee.setText(chargeBean.getRiskAmount());
            viewholder.layoutChargeRemark.setVisibility(View.VISIBLE);
            viewholder.etChargeRemark.setText(chargeBean.getChargeRemark());

            viewholder.layoutRiskChargeRemark.setVisibility(View.VISIBLE);
            viewholder.etRiskChargeRemark.setText(chargeBean.getRiskChargeRemark());
        } else if (chargeMode.equals("5")) {//计时
            viewholder.layoutTimeType.setVisibility(View.VISIBLE);
            // payMode decides the extra fields. "1" shows the unit price, "2" adds nothing, and
            // "3" shows instalments through a nested adapter built with flag 1 that forwards only
            // onTimePriceListener. Any other or empty payMode shows just the time-type row.
            if (!StringUtil.isEmpty(chargeBean.getPayMode()) && chargeBean.getPayMode().equals("1")){
                viewholder.layoutUnitPrice.setVisibility(View.VISIBLE);
                viewholder.etUnitPrice.setText(chargeBean.getUnitPrice());
            }else if (!StringUtil.isEmpty(chargeBean.getPayMode()) && chargeBean.getPayMode().equals("2")){
                //固定费用

            } else if (!StringUtil.isEmpty(chargeBean.getPayMode()) && chargeBean.getPayMode().equals("3")){
                //分期
                viewholder.layoutInstallmentView.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(chargeBean.getCaseContractInstalmentsList())){
                    AgreementInstalmentAdapter agreeInstalAdapte=new AgreementInstalmentAdapter(mContext,position,1,chargeBean.getCaseContractInstalmentsList());
                    viewholder.lvInstallment.setAdapter(agreeInstalAdapte);
                    agreeInstalAdapte.setOnSelectClickListener(new AgreementInstalmentAdapter.onAgreementInstalmentListener() {
                        @Override
                        public void onTimePriceListener(int pos, int typeFlag, int inputType, String content) {
                            if (mCheckChange != null) {
                                mCheckChange.onTimePriceListener(pos,typeFlag,inputType,content);
                            }
                        }

                        @Override
                        public void onAgreementInstalmentListener(int pos, int typeFlag, int inputType, String content) {

                        }
                    });
                }
            }

            viewholder.tvTimeType.setText(chargeBean.getPayModeName());
            // Tapping the time-type row hands the position and bean to setTimeType; the listener
            // is expected to change payMode and redraw, which picks a different branch above.
            viewholder.layoutTimeType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckChange != null) {
                        mCheckChange.setTimeType(position, chargeBean);
                    }
                }
            });

            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
        } else if (chargeMode.equals("6")) {//单价
            viewholder.layoutUnitPrice.setVisibility(View.VISIBLE);
            viewholder.etUnitPrice.setText(chargeBean.getUnitPrice());
            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
        } else if (chargeMode.equals("free")) {
            viewholder.layoutBasefeeView.setVisibility(View.VISIBLE);
            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
            viewholder.layoutChargeRemark.setVisibility(View.GONE);
            viewholder.layoutBaseRiskfee.setVisibility(View.GONE);
            viewholder.layoutFeePercent.setVisibility(View.GONE);
            viewholder.layoutRiskChargeRemark.setVisibility(View.GONE);
            viewholder.layoutCaseMoney.setVisibility(View.VISIBLE);
            viewholder.layoutLawyerFee.setVisibility(View.VISIBLE);
            // Unlike the other modes, an empty agency fee is shown as "0" instead of blank.
            viewholder.etLawyerFee.setText(StringUtil.isEmpty(chargeBean.getAgencyFee()) ? "0" : chargeBean.getAgencyFee());
            viewholder.etLawyerFee.setHint(mContext.getString(R.string.tv_mustinput_write));
        } else {
            viewholder.layoutBaseMoneyfee.setVisibility(View.GONE);
        }
        // The hint is reset to optional on every bind before the check, so a recycled row does not
        // keep a required hint. Example: caseClass "1", caseType "1" and contractAmountMustFlag
        // true make it required, and contractAmountMustInputFlag true alone does too, but only
        // while the case-money row is visible.
        viewholder.etCaseMoney.setHint(R.string.tv_input_write);
        if (viewholder.layoutCaseMoney.getVisibility() == View.VISIBLE) {
            if ((caseClass.equals("1") && caseType.equals("1") && ConstantUtils.contractAmountMustFlag) || ConstantUtils.contractAmountMustInputFlag) {
                viewholder.etCaseMoney.setHint(R.string.tv_mustinput_write);
            }
        }
    }

    /**
     * Holds the views of one row; ButterKnife.bind fills each annotated field from the matching id
     * when the holder is created.
     */
    class ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_lawyer_fee)
        TextView etLawyerFee;
        @BindView(R.id.layout_chinese_fee)
        LinearLayout layoutChineseFee;
        @BindView(R.id.tv_chinese_fee)
        TextView tvChineseFee;
        @BindView(R.id.layout_lawyer_fee)
        LinearLayout layoutLawyerFee;
        @BindView(R.id.layout_flowview)
        LinearLayout layoutFlowview;
        @BindView(R.id.tv_base_moneyfee)
        TextView etBaseMoneyfee;
        @BindView(R.id.layout_basefee_view)
        LinearLayout layoutBasefeeView;
        @BindView(R.id.view_case_money)
        View viewCaseMoney;
        @BindView(R.id.tv_case_money)
        TextView etCaseMoney;
        @BindView(R.id.layout_chinese_case_money)
        LinearLayout layoutChineseCaseMoney;
        @BindView(R.id.tv_chinese_case_money)
        TextView tvChineseCaseMoney;
        @BindView(R.id.layout_case_money)
        LinearLayout layoutCaseMoney;
        @BindView(R.id.layout_base_moneyfee)
        LinearLayout layoutBaseMoneyfee;
        @BindView(R.id.layout_charge_remark)
        LinearLayout layoutChargeRemark;
        @BindView(R.id.tv_charge_remark)
        TextView etChargeRemark;
        @BindView(R.id.layout_base_riskfee)
        LinearLayout layoutBaseRiskfee;
        @BindView(R.id.tv_base_riskfee)
        TextView etBaseRiskfee;
        @BindView(R.id.layout_risk_charge_remark)
        LinearLayout layoutRiskChargeRemark;
        @BindView(R.id.tv_risk_charge_remark)
        TextView etRiskChargeRemark;
        @BindView(R.id.layout_fee_percent)
        LinearLayout layoutFeePercent;
        @BindView(R.id.tv_fee_percent)
        TextView etFeePercent;
        @BindView(R.id.layout_unit_price)
        LinearLayout layoutUnitPrice;
        @BindView(R.id.tv_unit_price)
        TextView etUnitPrice;
        @BindView(R.id.tv_time_type)
        TextView tvTimeType;
        @BindView(R.id.layout_time_type)
        LinearLayout layoutTimeType;
        @BindView(R.id.layout_installment_view)
        LinearLayout layoutInstallmentView;
        @BindView(R.id.lv_installment)
        MyListView lvInstallment;
        @BindView(R.id.tv_installment)
        TextView tvInstallment;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Replaces any earlier click listener on the view. content is fixed when this is called, so a
     * later change to the view's text reaches the listener only after the next getView rebinds the
     * row.
     */
    public void setInputClick(final int position, final int typeFlag, final View viewclick, final int type, final String content) {

        viewclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    mCheckChange.inputClick(position, typeFlag, type, content);
                }
            }
        });
    }

    /**
     * Receives every user action from the rows, because the adapter itself changes no selection or
     * fee values.
     */
    public interface OnCheckChangedListener {
        /**
         * selectID is the tapped row and oldPos the last chosen row drawn; the listener decides
         * which bean becomes chosen.
         */
        void setSelectID(int selectID, int oldPos, AddCaseContractBean addcaseContractBean);

        /**
         * type is one of the field codes 1 to 8 given in getView, and inpContent is the field text
         * at bind time, or null if it was empty.
         */
        void inputClick(int selectID, int type, int inputType, String inpContent);

        /**
         * Fired from the time-type row, which is shown only for charge mode "5".
         */
        void setTimeType(int selectID, AddCaseContractBean addcaseContractBean);

        /**
         * Relayed from the nested instalment adapter when charge mode is "5" with payMode "3".
         */
        void onTimePriceListener(int selectID, int type, int inputType, String inpContent);

        /**
         * Relayed from the nested instalment adapter when charge mode is "8".
         */
        void onAgreementInstalment(int selectID, int type, int inputType, String inpContent);
    }

    /**
     * The listener can be set or replaced at any time; rows already drawn read mCheckChange only
     * when tapped, so they use the new one.
     */
    public void setOncheckChanged(OnCheckChangedListener onCheckChanged) {
        mCheckChange = onCheckChanged;
    }

}
