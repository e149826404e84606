/*
 * Supplies rows for a list of lawyers on a case, all built from the layout_case_lawyer layout and
 * drawn in one of three modes chosen by the resource field. Mode 0 shows read-only details and
 * derives each allocation amount from allAmount. Mode 1 shows editable fields whose taps are
 * passed to an OnItemDoneClick listener. Mode 2 is a selection list with check images.
 * caseDivideFlag then hides the type and fee controls in every mode. getCount, getItem and getView
 * read the dataList field rather than the list given to super, so a setData overload, which swaps
 * that field and redraws, is how the shown rows are replaced.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseLawyerAdapter extends ArrayAdapter<LawyerListBean> {
    /**
     * Rows actually shown; may be null, in which case getCount reports zero rows.
     */
    List<LawyerListBean> dataList;
    Context context = null;
    /**
     * Mode selector read by getView: 0 details, 1 editing, 2 selection; any other value leaves
     * only the shared defaults. It starts as the constructor's textViewResourceId, while the
     * inflated layout is always R.layout.layout_case_lawyer.
     */
    int resource = 0;
    /**
     * Receiver for row taps in mode 1; while null, those taps do nothing.
     */
    OnItemDoneClick onItemDoneClick = null;
    /**
     * Case total used only by mode 0 rows allocated by ratio; the three-argument setData is the
     * only method that sets it.
     */
    double allAmount = 0.00;
    boolean caseDivideFlag = false;//是否案件分成分配

    /**
     * textViewResourceId is handed to super and also doubles as the initial mode.
     */
    public CaseLawyerAdapter(Context context, int textViewResourceId, List<LawyerListBean> dataList) {
        super(context, textViewResourceId, dataList);
        this.context = context;
        this.dataList = dataList;
        this.resource = textViewResourceId;
        // Set here even though the field is declared further down; getView needs it to inflate new
        // rows.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the rows and the divide flag, keeping the current mode and allAmount.
     */
    public void setData(List<LawyerListBean> dataList, boolean caseDivideFlag) {
        this.dataList = dataList;
        this.caseDivideFlag = caseDivideFlag;
        notifyDataSetChanged();
    }

    /**
     * Replaces only the rows; mode, allAmount and caseDivideFlag stay as they were.
     */
    public void setData(List<LawyerListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces rows, total and mode together, so one call can switch the list, for example from
     * editing (1) to details (0).
     */
    public void setData(List<LawyerListBean> dataList, double allAmount, int resource) {
        this.dataList = dataList;
        this.allAmount = allAmount;
        this.resource = resource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemDoneClick(OnItemDoneClick onItemDoneClick) {
        this.onItemDoneClick = onItemDoneClick;
    }

    @Override
    public LawyerListBean getItem(int position) {
        // No guard: position must be below getCount() and dataList must not be null.
        return dataList.get(position);
    }


    protected LayoutInflater mInflater;

    /**
     * Reuses a recycled row when one is passed in, resets every view that some mode changes, fills
     * the views for the current mode, and finally applies caseDivideFlag.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so the root layout parameters from the XML are not
            // applied to the row.
            convertView = mInflater.inflate(R.layout.layout_case_lawyer, null);
            holder = new ViewHolder(convertView);
            // The holder rides on the view's tag so a recycled convertView gives back its bound
            // views without looking them up again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LawyerListBean lawyerListBean = dataList.get(position);
        //初始化
        holder.layoutCaseLawyerPostion.setVisibility(View.GONE);//显示职位
        // Recycled rows keep whatever the previous row set, so each view that a mode branch or the
        // divide flag alters is put back to a default here before branching.
        holder.layoutLawyerDes.setVisibility(View.VISIBLE);//用户img和描述
        holder.imgChoose.setVisibility(View.GONE);//显示选择
        holder.layoutShowContent.setVisibility(View.GONE);//承办律师显示
        holder.layoutModify.setVisibility(View.VISIBLE);//承办律师修改布局
        holder.layoutNum.setVisibility(View.VISIBLE);//显示编号
        holder.layoutAssignPercent.setVisibility(View.GONE);//无分配比例
        holder.tvSureStatus.setVisibility(View.GONE);//无确认状态
        // Numbering is 1-based, so position 0 shows "承办1" and position 2 shows "承办3".
        holder.tvNum.setText("承办" + (position + 1));
        holder.imgCaseLawyertype.setVisibility(View.VISIBLE);
        holder.layoutShowBearfee.setVisibility(View.GONE);//显示承担费用
        holder.layoutBearFee.setVisibility(View.VISIBLE);//选择承担费用
        holder.tvAssignMoneyTitle.setText("案件创收");
        holder.layoutAssignType.setVisibility(View.VISIBLE);//显示类型

        // Mode 0 swaps the edit block for the display block and hides the delete button.
        if (resource == 0) {//承办详情信息显示,不需要修改
            holder.imgDelete.setVisibility(View.GONE);
            holder.layoutShowContent.setVisibility(View.VISIBLE);//承办律师显示
            holder.layoutModify.setVisibility(View.GONE);//承办律师修改布局
            GlideEngine.loadImageOrText(holder.imgUserHead, lawyerListBean.getHeadUrl(), lawyerListBean.getUserName());
            holder.tvUserName.setText(lawyerListBean.getUserName());
            // The identity name is used when present; otherwise the raw identity value is shown.
            holder.tvUserDes.setText(StringUtil.isEmpty(lawyerListBean.getIdentityName()) ? lawyerListBean.getIdentity() : lawyerListBean.getIdentityName());

            // Allocation type "1" is by ratio, "2" is a fixed amount, and anything else, including
            // empty, blanks both title/value pairs.
            if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("1")) {//按比例
                holder.tvOneTitle.setText("分配比例");

                String percent = "";
                // A non-null managePercent wins over the string percent.
                if (lawyerListBean.getManagePercent() != null) {//管理 创收比例
                    percent = "" + lawyerListBean.getManagePercent();
                } else {
                    percent = lawyerListBean.getPercent();
                }
                // An empty percent becomes "0", so both the label reads 0% and the parse below
                // gets a number.
                if (StringUtil.isEmpty(percent)) {
                    percent = "0";
                }
                holder.tvOneValue.setText(StringUtil.removeLastZero("" + percent) + "%");

                holder.tvTwoTitle.setText("分配金额");
                // The amount is percent × 0.01 × allAmount: percent "25" with allAmount 8000 gives
                // about 2000; 0.01f is a float constant widened to double.
                holder.tvTwoValue.setText(StringUtil.removeLastZero(Double.parseDouble(percent) * 0.01f * allAmount));
            } else if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("2")) {//按金额
                holder.tvOneTitle.setText("固定金额");
                // Fixed-amount rows show the same amount in both value fields, or "0" when the
                // amount is null.
                holder.tvOneValue.setText(lawyerListBean.getAmount() != null ? StringUtil.removeLastZero(lawyerListBean.getAmount()) : "0");//创收
                holder.tvTwoTitle.setText("分配金额");
                holder.tvTwoValue.setText(lawyerListBean.getAmount() != null ? StringUtil.removeLastZero(lawyerListBean.getAmount()) : "0");
            } else {
                holder.tvOneTitle.setText("");
                holder.tvOneValue.setText("");
                holder.tvTwoTitle.setText("");
                holder.tvTwoValue.setText("");
            }

            holder.layoutShowBearfee.setVisibility(View.VISIBLE);//显示承担费用
            // An empty bear fee is shown as "--".
            holder.tvShowBearfee.setText(StringUtil.isEmpty(lawyerListBean.getBearFee()) ? "--" : StringUtil.removeLastZero(lawyerListBean.getBearFee()));
        } else if (resource == 1) {//承办修改
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.tvCaseLawyer.setText(lawyerListBean.getUserName());
            holder.tvCaseLawyertype.setText(StringUtil.isEmpty(lawyerListBean.getIdentityName()) ? lawyerListBean.getIdentity() : lawyerListBean.getIdentityName());

            if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("1")) {//按比例
                holder.tvAssignType.setText("按比例");//分配类型
                // Only the percent row is made visible for ratio rows and only the amount row for
                // fixed rows.
                holder.layoutAssignPercent.setVisibility(View.VISIBLE);
            } else if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("2")) {//按金额
                holder.tvAssignType.setText("按金额");
                holder.layoutAssignMoney.setVisibility(View.VISIBLE);
            } else {//暂无分配类型
                holder.tvAssignType.setText("暂无");
            }
            // An empty percent or amount sets null text, leaving the field blank.
            holder.tvAssignPercent.setText(TextUtils.isEmpty(lawyerListBean.getPercent()) ? null : StringUtil.removeLastZero(lawyerListBean.getPercent()));
            holder.tvAssignMoney.setText(!TextUtils.isEmpty(lawyerListBean.getAmount()) ? StringUtil.removeLastZero(lawyerListBean.getAmount()) : null);
            holder.tvBearFee.setText(lawyerListBean.getBearFee());

            // The confirm badge appears only when the row has both a budgetCaseId and a status
            // "1" or "2"; any other status hides it.
            if (!StringUtil.isEmpty(lawyerListBean.getBudgetCaseId()) && !StringUtil.isEmpty(lawyerListBean.getStatus())) {
                // A status other than "1" or "2" hides the badge again in the else branch below.
                holder.tvSureStatus.setVisibility(View.VISIBLE);
                if (lawyerListBean.getStatus().equals("1")) {
                    holder.tvSureStatus.setText("未确认");
                    holder.tvSureStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tvSureStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
                } else if (lawyerListBean.getStatus().equals("2")) {
                    holder.tvSureStatus.setText("已确认");
                    holder.tvSureStatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvSureStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
                } else {
                    holder.tvSureStatus.setVisibility(View.GONE);
                }
            }

            // Every listener in this mode captures this bind's position and bean, and each bind
            // replaces them, so a recycled row reports the row it currently shows. These four fire
            // only when a listener is set and ButtonUtils.isFastDoubleClick() returns true.
            holder.tvCaseLawyerPostion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null && ButtonUtils.isFastDoubleClick()) {
                        onItemDoneClick.LawyerPostion(view, position, lawyerListBean);
                    }
                }
            });

            holder.layoutCaseLawyertype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null && ButtonUtils.isFastDoubleClick()) {
                        onItemDoneClick.onLawyerType(view, position, lawyerListBean);
                    }
                }
            });

            holder.layoutAssignType.setOnClickListener(new View.OnClickListener() {//分配类型-按比例还是按金额
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null && ButtonUtils.isFastDoubleClick()) {
                        onItemDoneClick.onAssignType(view, position, lawyerListBean);
                    }
                }
            });

            holder.imgDelete.setOnClickListener(new View.OnClickListener() {//删除承办
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null && ButtonUtils.isFastDoubleClick()) {
                        onItemDoneClick.onDelete(view, position, lawyerListBean);
                    }
                }
            });

            //按比例，输入
            holder.tvAssignPercent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Percent taps always report assignType 1 and are not gated by
                    // isFastDoubleClick.
                    if (onItemDoneClick != null) {
                        onItemDoneClick.onInputDone(view, 1, position, lawyerListBean);
                    }
                }
            });

            //按金额，就输入
            holder.tvAssignMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null) {
                        // Amount taps report 1 on ratio rows and 2 otherwise.
                        if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("1")) {
                            onItemDoneClick.onInputDone(view, 1, position, lawyerListBean);
                        } else {
                            onItemDoneClick.onInputDone(view, 2, position, lawyerListBean);
                        }
                    }
                }
            });

            holder.tvBearFee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemDoneClick != null) {
                        // Fee taps report 3 only on rows not allocated by ratio; ratio rows report
                        // 1, the same code as a percent tap.
                        if (!StringUtil.isEmpty(lawyerListBean.getAllotType()) && lawyerListBean.getAllotType().equals("1")) {
                            onItemDoneClick.onInputDone(view, 1, position, lawyerListBean);
                        } else {
                            onItemDoneClick.onInputDone(view, 3, position, lawyerListBean);
                        }
                    }
                }
            });
        } else if (resource == 2) {
            // Mode 2 shows the display block without the avatar and description, plus a check
            // image.
            holder.imgDelete.setVisibility(View.GONE);
            holder.layoutShowContent.setVisibility(View.VISIBLE);//承办律师显示
            holder.layoutModify.setVisibility(View.GONE);//承办律师修改布局
            holder.layoutLawyerDes.setVisibility(View.GONE);//用户img和描述
            holder.imgChoose.setVisibility(View.VISIBLE);//选择布局
            // isChoose() picks checked versus unchecked image.
            if (lawyerListBean.isChoose()) {
                holder.imgChoose.setImageResource(R.drawable.img_law_check);
            } else {
                holder.imgChoose.setImageResource(R.drawable.img_law_notcheck);
            }
            GlideEngine.loadImageOrText(holder.imgUserHead, lawyerListBean.getHeadUrl(), lawyerListBean.getUserName());
            holder.tvUserName.setText(lawyerListBean.getUserName());
            holder.tvUserDes.setText(StringUtil.isEmpty(lawyerListBean.getIdentityName()) ? lawyerListBean.getIdentity() : lawyerListBean.getIdentityName());
        }

        // Runs after every mode branch, so while the flag is set these views stay hidden and the
        // amount title reads "分配金额" whatever the mode.
        if (caseDivideFlag) {
            holder.imgCaseLawyertype.setVisibility(View.GONE);
            holder.layoutBearFee.setVisibility(View.GONE);
            holder.tvAssignMoneyTitle.setText("分配金额");
            holder.layoutAssignType.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Callbacks for mode 1 taps; onInputDone's assignType is 1 for percent, 2 for amount and 3 for
     * bear fee on rows not allocated by ratio.
     */
    public interface OnItemDoneClick {
        void onInputDone(View view, int assignType, int position, LawyerListBean lawyerListBean);

        void onAssignType(View view, int position, LawyerListBean lawyerListBean);

        void onLawyerType(View view, int position, LawyerListBean lawyerListBean);

        void LawyerPostion(View view, int position, LawyerListBean lawyerListBean);

        void onSelectLawyer(View view, int position, LawyerListBean lawyerListBean);

        void onDelete(View view, int position, LawyerListBean lawyerListBean);
    }

    /**
     * Package-private fields are written by the generated binding class, which fills every one of
     * them or throws.
     */
    static class ViewHolder {
        @BindView(R.id.layout_show_content)
        LinearLayout layoutShowContent;
        @BindView(R.id.img_user_head)
        ImageView imgUserHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_des)
        TextView tvUserDes;
        @BindView(R.id.tv_one_title)
        TextView tvOneTitle;
        @BindView(R.id.tv_one_value)
        TextView tvOneValue;
        @BindView(R.id.tv_two_title)
        TextView tvTwoTitle;
        @BindView(R.id.tv_two_value)
        TextView tvTwoValue;
        @BindView(R.id.layout_show_bearfee)
        LinearLayout layoutShowBearfee;
        @BindView(R.id.tv_show_bearfee)
        TextView tvShowBearfee;
        @BindView(R.id.layout_modify)
        LinearLayout layoutModify;
        @BindView(R.id.layout_case_lawyer)
        LinearLayout layoutCaseLawyer;
        @BindView(R.id.tv_case_lawyer)
        TextView tvCaseLawyer;
        @BindView(R.id.layout_case_lawyer_postion)
        LinearLayout layoutCaseLawyerPostion;
        @BindView(R.id.tv_case_lawyer_postion)
        TextView tvCaseLawyerPostion;
        @BindView(R.id.layout_case_lawyertype)
        LinearLayout layoutCaseLawyertype;
        @BindView(R.id.tv_case_lawyertype)
        TextView tvCaseLawyertype;
        @BindView(R.id.img_case_lawyertype)
        ImageView imgCaseLawyertype;
        @BindView(R.id.layout_assign_type)
        LinearLayout layoutAssignType;
        @BindView(R.id.tv_assign_type)
        TextView tvAssignType;
        @BindView(R.id.layout_assign_percent)
        LinearLayout layoutAssignPercent;
        @BindView(R.id.tv_assign_percent)
        TextView tvAssignPercent;
        @BindView(R.id.layout_assign_money)
        LinearLayout layoutAssignMoney;
        @BindView(R.id.tv_assign_money)
        TextView tvAssignMoney;
        @BindView(R.id.tv_assign_money_title)
        TextView tvAssignMoneyTitle;
        @BindView(R.id.layout_bear_fee)
        LinearLayout layoutBearFee;
        @BindView(R.id.tv_bear_fee)
        TextView tvBearFee;
        @BindView(R.id.layout_num)
        LinearLayout layoutNum;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_sure_status)
        TextView tvSureStatus;
        @BindView(R.id.layout_lawyer_des)
        LinearLayout layoutLawyerDes;
        @BindView(R.id.img_choose)
        ImageView imgChoose;

        /**
         * The Unbinder returned by bind is not kept, so these fields stay bound for the life of
         * the row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void clear() {
        // Empties the dataList object in place, so a caller that passed this same list sees it
        // emptied too, then redraws.
        dataList.clear();
        notifyDataSetChanged();
    }

}
