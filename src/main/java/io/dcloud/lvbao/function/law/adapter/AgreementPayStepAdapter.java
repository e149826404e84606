/*
 * Binds one row per installment of a payment agreement, with a pay date, an amount and a comment.
 * When canUpdate is true, CustomTextWatcher writes edits in the amount and comment fields straight
 * back into the bean at the row's position. Taps on the date, add and delete controls go to an
 * OnChooseClickListener with the position and the adapter's resource value. Each EditText's tag is
 * reset to the current position on every bind, which lets a watcher attached once to a recycled
 * row keep writing to the right bean. When canUpdate is false the rows are read-only.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseContractInstalmentBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class AgreementPayStepAdapter extends ArrayAdapter<CaseContractInstalmentBean> {
    protected LayoutInflater mInflater;

    /**
     * The caller's own list. The watchers change its beans directly, so the caller sees edits
     * without any callback.
     */
    private List<CaseContractInstalmentBean> dataList;
    Context context;
    int resource = 0;
    String pageFlag = "law";
    public OnChooseClickListener onChooseClickListener=null;
    /**
     * Fixed at construction. It decides whether rows get watchers, required-field markers,
     * focusable fields and add/delete controls.
     */
    boolean canUpdate=true;
    public AgreementPayStepAdapter(Context context,boolean canUpdate, int resource, List<CaseContractInstalmentBean> dataList,String pageflag) {
        super(context, resource, dataList);
        this.resource = resource;
        this.canUpdate=canUpdate;
        this.dataList = dataList;
        this.context = context;
        this.pageFlag=pageflag;
        mInflater = LayoutInflater.from(context);
    }
    public void setOnSelectClickListener(OnChooseClickListener setOnChooseClickListener) {
        this.onChooseClickListener = setOnChooseClickListener;
    }
    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }


    @Override
    public CaseContractInstalmentBean getItem(int arg0) {
        return dataList.get(arg0);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_agreement_paystep, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_paystepnum = (TextView) convertView.findViewById(R.id.tv_paystepnum);
            viewHolder.layout_case_signedadtime = (LinearLayout) convertView.findViewById(R.id.layout_case_signedadtime);
            viewHolder.tv_case_signedadtime = (TextView) convertView.findViewById(R.id.tv_case_signedadtime);
            viewHolder.et_base_moneyfee = (EditText) convertView.findViewById(R.id.et_base_moneyfee);
            viewHolder.et_paystep_mark = (EditText) convertView.findViewById(R.id.et_paystep_mark);
            viewHolder.layout_delpaystep = (LinearLayout) convertView.findViewById(R.id.layout_delpaystep);
            viewHolder.layout_addpaystep = (LinearLayout) convertView.findViewById(R.id.layout_addpaystep);
            viewHolder.tv_case_signedadtime_must = (TextView) convertView.findViewById(R.id.tv_case_signedadtime_must);
            viewHolder.tv_base_moneyfee_must = (TextView) convertView.findViewById(R.id.tv_base_moneyfee_must);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        try {
            CaseContractInstalmentBean caseContractInstalmentBean = dataList.get(position);
            // Rows are numbered from 1, so position 0 shows "第1次支付".
            viewHolder.tv_paystepnum.setText("第"+(position+1)+"次支付");
            // Both controls start hidden because the view may be recycled, and the canUpdate
            // branch below shows them again.
            viewHolder.layout_addpaystep.setVisibility(View.GONE);
            viewHolder.layout_delpaystep.setVisibility(View.GONE);
            // Tags must be set before the setText calls below, because those calls fire the
            // watchers, which read the tag to pick the bean to update.
            viewHolder.et_base_moneyfee.setTag(position);
            viewHolder.et_paystep_mark.setTag(position);

            if (canUpdate){
                viewHolder.tv_case_signedadtime_must.setVisibility(View.VISIBLE);
                viewHolder.tv_base_moneyfee_must.setVisibility(View.VISIBLE);
                // Watchers are attached once per row, before setText below, so binding itself fires
                // afterTextChanged. An empty amount or comment is then stored back as null.
                if (!viewHolder.watched) {
                    viewHolder.watched = true;
                    viewHolder.et_base_moneyfee.addTextChangedListener(new CustomTextWatcher(viewHolder.et_base_moneyfee, 1, resource,position));
                    viewHolder.et_paystep_mark.addTextChangedListener(new CustomTextWatcher(viewHolder.et_paystep_mark, 2, resource,position));
                }
            }else{
                viewHolder.tv_case_signedadtime_must.setVisibility(View.GONE);
                viewHolder.tv_base_moneyfee_must.setVisibility(View.GONE);

            }
            // Shows the first ten characters of payTime. A shorter string makes substring throw,
            // and the catch below then skips binding the fields that follow.
            viewHolder.tv_case_signedadtime.setText(StringUtil.isEmpty(caseContractInstalmentBean.getPayTime())? "":caseContractInstalmentBean.getPayTime().substring(0,10));
            viewHolder.et_base_moneyfee.setText(StringUtil.isEmpty(caseContractInstalmentBean.getPayAmount())? "":caseContractInstalmentBean.getPayAmount() );
            viewHolder.et_paystep_mark.setText(StringUtil.isEmpty(caseContractInstalmentBean.getComment())? "":caseContractInstalmentBean.getComment());

            if (canUpdate){
                // Only the last row shows the add control, so a list of three installments shows
                // it at position 2 only. Every editable row gets a delete control.
                if (position == dataList.size() - 1) {
                    viewHolder.layout_addpaystep.setVisibility(View.VISIBLE);
                }
                viewHolder.layout_delpaystep.setVisibility(View.VISIBLE);
                viewHolder.et_base_moneyfee.setFocusable(true);
                viewHolder.et_paystep_mark.setFocusable(true);

                // Each callback passes position and resource, so one listener can serve several
                // adapters and tell them apart by resource.
                viewHolder.layout_case_signedadtime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChooseClickListener != null) {
                            onChooseClickListener.onChoosePayTimeListener(position,resource);
                        }
                    }
                });
                viewHolder.layout_delpaystep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChooseClickListener != null) {
                            onChooseClickListener.onDelPayStepListener(position,resource);
                        }
                    }
                });
                viewHolder.layout_addpaystep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onChooseClickListener != null) {
                            onChooseClickListener.onAddPayStepListener(position,resource);
                        }
                    }
                });
            }else{
                viewHolder.layout_delpaystep.setVisibility(View.GONE);
                viewHolder.layout_addpaystep.setVisibility(View.GONE);
                // Fields that cannot take focus cannot be typed into, which keeps the rows
                // read-only.
                viewHolder.et_base_moneyfee.setFocusable(false);
                viewHolder.et_paystep_mark.setFocusable(false);
            }

        } catch (Exception e) {
            // Errors while binding are logged, and the partly bound view is returned.
            Log.i("error","error:"+e);
            e.printStackTrace();
        }

        return convertView;
    }
    /**
     * Replaces the list that the watchers write into and redraws. getCount and getItem here read
     * this field, not the list passed to ArrayAdapter's constructor.
     */
    public void setData(List<CaseContractInstalmentBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }
    public class ViewHolder {
        TextView tv_paystepnum,tv_case_signedadtime,tv_case_signedadtime_must,tv_base_moneyfee_must;
        EditText et_base_moneyfee,et_paystep_mark;
        LinearLayout layout_case_signedadtime;
        LinearLayout layout_delpaystep,layout_addpaystep;
        /**
         * Set once the watchers are attached, so rebinding a recycled row does not stack more
         * watchers on the same fields.
         */
        boolean watched;

    }
    /**
     * Positions are row indexes into dataList. Adding, removing or setting a date is left to the
     * implementer.
     */
    public interface  OnChooseClickListener {
        public void onChoosePayTimeListener(int position, int resource);//选择支付日期
        public void onDelPayStepListener(int position, int resource);//删除分期
        public void onAddPayStepListener(int position, int resource);//添加分期
    }
    /**
     * editFrom selects the field: 1 is the amount and 2 is the comment. The position given at
     * construction appears only in a log line, and the target row comes from the EditText's tag.
     */
    private class CustomTextWatcher implements TextWatcher {
        int editFrom=0;
        int resource = 0;
        int position=0;
        EditText editText = null;
        public CustomTextWatcher(EditText editText, int editFrom,int resource,int position) {
            this.editText=editText;
            this.editFrom=editFrom;
            this.resource=resource;
            this.position=position;
        }
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editFrom==1){
                // keep at most two decimal places
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Text with no dot, or with a dot at index 0, is left untouched.
                if (posDot <= 0)
                    ;
                else {
                    // With more than two digits after the dot, the character at posDot + 3 is
                    // deleted. For "12.345", posDot is 2 and there are three decimals, so index 5
                    // goes and "12.34" remains. The delete re-enters afterTextChanged, and that
                    // nested call stores the value, so this call returns without storing.
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                        return;
                    }
                }
            }
            Log.i("tljitemId",position+"position:"+((Integer) editText.getTag()).intValue());
            // An empty field stores null instead of an empty string, so a cleared amount or
            // comment reads back as absent.
            if(editFrom==1){
                dataList.get(((Integer) editText.getTag()).intValue())
                        .setPayAmount(!TextUtils.isEmpty(s) ? s.toString() : null);
            }else if(editFrom==2){
                dataList.get(((Integer) editText.getTag()).intValue())
                        .setComment(!TextUtils.isEmpty(s) ? s.toString() : null);
            }
            // Logs the whole list as JSON after every edit.
            Log.i("tljitemId","dataList:"+new Gson().toJson(dataList));
        }
    }
}
