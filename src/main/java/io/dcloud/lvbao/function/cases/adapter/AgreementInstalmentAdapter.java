/*
 * ArrayAdapter that draws a list of CaseContractInstalmentBean rows in one of two modes chosen by
 * the constructor's resource value: 0 shows instalment payment rows (date, amount, remark, delete)
 * and 1 shows time-price interval rows (lower limit, upper limit, price, delete). The same
 * resource value is handed to the superclass, but getView always inflates
 * item_agreefee_installment itself. getView never edits the beans; each tap is forwarded to the
 * registered onAgreementInstalmentListener with an operation code, the groupPos fixed at
 * construction, the row position and the current value as a hint. New data comes in through
 * setData, which swaps the list and refreshes every row.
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

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * @Description：协议费分期
 */
public class AgreementInstalmentAdapter extends ArrayAdapter<CaseContractInstalmentBean> {

    Context context;
    private List<CaseContractInstalmentBean> dataList;

    protected LayoutInflater mInflater;
    /**
     * Mode switch read by getView: 0 for instalments, 1 for time-price intervals; any other value
     * leaves both row sections hidden.
     */
    int resource = 0;
    /**
     * Index of the outer item this list belongs to, passed back unchanged as the group argument of
     * every callback.
     */
    int groupPos = 0;

    public AgreementInstalmentAdapter(Context context, int pos, int resource, List<CaseContractInstalmentBean> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.groupPos = pos;
        this.dataList = objects;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Null until setOnSelectClickListener is called; each click handler checks it, so taps do
     * nothing before a listener is set.
     */
    public onAgreementInstalmentListener onListener = null;

    public void setOnSelectClickListener(AgreementInstalmentAdapter.onAgreementInstalmentListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the framework never calls getItem or getView while
        // dataList is null.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public CaseContractInstalmentBean getItem(int position) {
        // No range or null check; valid only for positions below getCount.
        return this.dataList.get(position);
    }


    public class ViewHolder {
        /**
         * 分期付款
         */
        @BindView(R.id.layout_installment)
        LinearLayout layoutInstallment;
        @BindView(R.id.tv_paystepnum)
        TextView tv_paystepnum;
        @BindView(R.id.layout_case_signedadtime)
        LinearLayout layout_case_signedadtime;
        @BindView(R.id.tv_case_signedadtime)
        TextView tv_case_signedadtime;
        @BindView(R.id.et_base_moneyfee)
        TextView et_base_moneyfee;
        @BindView(R.id.et_paystep_mark)
        TextView et_paystep_mark;
        @BindView(R.id.img_installment_delete)
        ImageView img_installment_delete;
        /**
         * 计时计件
         */
        @BindView(R.id.layout_time_price)
        LinearLayout layoutTimePrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_mini_time)
        TextView tvMiniTime;
        @BindView(R.id.tv_max_time)
        TextView tvMaxTime;
        @BindView(R.id.tv_time_price)
        TextView tvTimePrice;

        /**
         * Binds the annotated fields to views inside v; must run before any field is read.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are recycled: a new row is inflated and its holder stored as the tag only when
        // convertView is null, otherwise the holder saved earlier is reused.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_agreefee_installment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CaseContractInstalmentBean caseContractInstalmentBean = dataList.get(position);
        // Both sections are hidden first so a recycled row never keeps a section from an earlier
        // bind; only the matching branch below shows one.
        viewHolder.layoutInstallment.setVisibility(View.GONE);
        viewHolder.layoutTimePrice.setVisibility(View.GONE);
        if (resource == 0) {
            viewHolder.layoutInstallment.setVisibility(View.VISIBLE);
            // Label counts from one, so position 0 reads 第1次支付 and position 2 reads 第3次支付.
            viewHolder.tv_paystepnum.setText("第" + (position + 1) + "次支付");
            //输入法输入
            viewHolder.et_base_moneyfee.setTag(position);
            viewHolder.et_paystep_mark.setTag(position);
            // Only the first ten characters of payTime are shown, so a value in the form
            // yyyy-MM-dd HH:mm:ss shows as yyyy-MM-dd; a non-empty payTime shorter than ten
            // characters throws StringIndexOutOfBoundsException here.
            viewHolder.tv_case_signedadtime.setText(StringUtil.isEmpty(caseContractInstalmentBean.getPayTime()) ? "" : caseContractInstalmentBean.getPayTime().substring(0, 10));
            viewHolder.et_base_moneyfee.setText(StringUtil.isEmpty(caseContractInstalmentBean.getPayAmount()) ? "" : caseContractInstalmentBean.getPayAmount());
            viewHolder.et_paystep_mark.setText(!StringUtil.isEmpty(caseContractInstalmentBean.getComment()) ? caseContractInstalmentBean.getComment() : "");

            viewHolder.img_installment_delete.setVisibility(View.VISIBLE);
            // Listeners are set again on every bind so the captured position and bean match the
            // current row; operation code 1 means delete and carries a null hint.
            viewHolder.img_installment_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onAgreementInstalmentListener(1, groupPos, position, null);
                    }
                }
            });
            // Code 2 asks for a date, with the same ten-character payTime as the hint.
            viewHolder.layout_case_signedadtime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onAgreementInstalmentListener(2, groupPos, position,
                                StringUtil.isEmpty(caseContractInstalmentBean.getPayTime()) ? "" : caseContractInstalmentBean.getPayTime().substring(0, 10));
                    }
                }
            });
            // Code 3 opens amount editing with the raw payAmount as hint; the field is only
            // clicked, its text is not edited in place here.
            viewHolder.et_base_moneyfee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onAgreementInstalmentListener(3, groupPos, position, StringUtil.isEmpty(caseContractInstalmentBean.getPayAmount()) ? "" : caseContractInstalmentBean.getPayAmount());
                    }
                }
            });
            // Code 4 requests remark editing, passing the current comment or an empty string.
            viewHolder.et_paystep_mark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onAgreementInstalmentListener(4, groupPos, position, StringUtil.isEmpty(caseContractInstalmentBean.getComment()) ? "" : caseContractInstalmentBean.getComment());
                    }
                }
            });
        } else if (resource == 1) {
            viewHolder.layoutTimePrice.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText("第" + (position + 1) + "区间");
            // Displayed limits and price go through StringUtil.removeLastZero, while the click
            // handlers below pass the untouched strings as hints.
            viewHolder.tvMiniTime.setText(StringUtil.isEmpty(caseContractInstalmentBean.getLowerLimit()) ? "" : StringUtil.removeLastZero(caseContractInstalmentBean.getLowerLimit()));
            viewHolder.tvMaxTime.setText(StringUtil.isEmpty(caseContractInstalmentBean.getUpperLimit()) ? "" : StringUtil.removeLastZero(caseContractInstalmentBean.getUpperLimit()));
            viewHolder.tvTimePrice.setText(!StringUtil.isEmpty(caseContractInstalmentBean.getPayAmount()) ? StringUtil.removeLastZero(caseContractInstalmentBean.getPayAmount()) : "");

            // Time-price codes differ from the instalment ones: here 1 is lower limit, 2 upper
            // limit, 3 price and 4 delete.
            viewHolder.tvMiniTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onTimePriceListener(1, groupPos, position,
                                StringUtil.isEmpty(caseContractInstalmentBean.getLowerLimit()) ? "" : caseContractInstalmentBean.getLowerLimit());
                    }
                }
            });
            viewHolder.tvMaxTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onTimePriceListener(2, groupPos, position,
                                StringUtil.isEmpty(caseContractInstalmentBean.getUpperLimit()) ? "" : caseContractInstalmentBean.getUpperLimit());
                    }
                }
            });
            viewHolder.tvTimePrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onTimePriceListener(3, groupPos, position,
                                StringUtil.isEmpty(caseContractInstalmentBean.getPayAmount()) ? "" : caseContractInstalmentBean.getPayAmount());
                    }
                }
            });
            // Delete is code 4 in this mode and, like instalment delete, sends a null hint.
            viewHolder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onListener != null) {
                        onListener.onTimePriceListener(4, groupPos, position, null);
                    }
                }
            });
        }
        return convertView;
    }


    /**
     * 设置新的数据，刷新adapter
     *
     * @param list
     */
    public void setData(List<CaseContractInstalmentBean> list) {
        // getCount, getItem and getView all read dataList, so replacing the reference and
        // notifying redraws every row from the new list; a null list shows nothing.
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * 设置价格小数点
     */
    private class CustomTextWatcher implements TextWatcher {
        /**
         * 1 means amount field, 2 means remark field; other values make afterTextChanged do
         * nothing.
         */
        int editFrom = 0;
        int group = 0;
        int position = 0;
        EditText editText = null;

        public CustomTextWatcher(EditText editText, int editFrom, int group, int position) {
            this.editText = editText;
            this.editFrom = editFrom;
            this.group = group;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimming applies only to amounts. For 12.345 the point is at index 2, three digits
            // follow, so index 5 is deleted, giving 12.34. Deleting from s calls afterTextChanged
            // again, so longer input loses one digit per pass until two remain, and only that last
            // pass stores the value. A leading point (index 0) is not trimmed.
            if (editFrom == 1) {
                String editable = s.toString();
                int pointindex = editable.indexOf(".");
                if (pointindex > 0) {
                    int reservedDigit = editable.length() - pointindex - 1;
                    if (reservedDigit > 2) {
                        s.delete(pointindex + 3, pointindex + 4);
                        return;
                    }
                }
            }

            if (editFrom == 1) {
                // The row comes from the position tag set in getView; empty text is stored as null
                // rather than as an empty string.
                dataList.get((Integer) editText.getTag()).setPayAmount(!TextUtils.isEmpty(s) ? s.toString() : null);
            } else if (editFrom == 2) {
                dataList.get((Integer) editText.getTag()).setComment(!TextUtils.isEmpty(s) ? s.toString() : null);
            }
        }
    }

    /**
     * Callback for both row modes; group is the groupPos given to the adapter and position the row
     * index inside this list.
     */
    public interface onAgreementInstalmentListener {
        /**
         * 分期付款监听
         *
         * @param operType  1 删除   2时间  3金额  4 备注
         * @param group     代理费下标
         * @param position  分期下标
         * @param hintValue 默认值
         */
        void onAgreementInstalmentListener(int operType, int group, int position, String hintValue);

        /**
         * 计时计件
         *
         * @param operType  1 下限   2上限  3金额  4 删除
         * @param group     代理费下标
         * @param position  区间下标
         * @param hintValue 默认值
         */
        void onTimePriceListener(int operType, int group, int position, String hintValue);
    }
}
