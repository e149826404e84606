/*
 * Renders a list of case custom fields, one row per CaseFieldBean. For each row it picks which
 * value widget to show from the bean's field type, then forwards taps to an OnSelectListener with
 * a numeric flag code and extra parameters. getView reuses a recycled row, resets it, fills in
 * hints and values, and attaches new click listeners that capture that row's position and bean.
 * Counting and item lookup read the adapter's own dataList, so replacing data has to go through
 * setDataList. The constructor's resource id is never inflated; it acts as a mode, and the value
 * 10 selects plain hints, no copied defaults and a selector in place of the switch.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 案件自定义字段列表
 */

public class CaseFieldAdapter extends ArrayAdapter<CaseFieldBean> {
    /**
     * Used only to resolve hint strings in getView.
     */
    Context mContext = null;
    private LayoutInflater mInflater;
    /**
     * Holds the constructor's textViewResourceId. getView compares it with 10 to choose the hint
     * style and how type 16 is shown.
     */
    int resource = 0;
    /**
     * Starts as the same list that is handed to super and is replaced by setDataList. getCount and
     * getItem read only this field.
     */
    private List<CaseFieldBean> dataList;
    /**
     * May be null; each click handler checks it before calling.
     */
    private OnSelectListener onSelectListener;

    /**
     * Each callback receives the row position, the bean and its field type, plus a flag that names
     * the action. The codes are 301 to 303 for selections, 305, 306 and 310 for text input, 311
     * for the switch, and 10 to 12 for pickers.
     */
    public interface OnSelectListener {
        void onSelectClick(int index, CaseFieldBean bean, String fieldType, int flag);
        /**
         * fieldVule and fieldName both carry the new switch state: "true" or "false".
         */
        void onSwitchClick(int index, CaseFieldBean bean, String fieldType, int flag, String fieldVule, String fieldName);
        /**
         * type is 2 for field type 5, 1 for 13 and 3 for 16.
         */
        void onPickerClick(int index, CaseFieldBean bean, String fieldType, int flag, int type);
        /**
         * maxnum is 10 for field type 11 and 100 for every other type.
         */
        void onInputDiyClick(int index, CaseFieldBean bean, String fieldType, int flag, int maxnum);
    }

    public CaseFieldAdapter(Context context, int textViewResourceId,
                            List<CaseFieldBean> selectArrayList) {
        super(context, textViewResourceId, selectArrayList);
        resource = textViewResourceId;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = selectArrayList;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Only this adapter's reference changes before the redraw; the list given to the super
     * constructor stays as it was.
     */
    public void setDataList(List<CaseFieldBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list, as judged by StringUtil.isEmpty, reports 0 rows, so getView is never
        // asked for a position.
        if (StringUtil.isEmpty(dataList)) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public CaseFieldBean getItem(int position) {
        // There is no bounds check; positions are expected to stay within getCount.
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {
        // Fetched once because the click listeners below capture this bean.
        final CaseFieldBean fieldBean = getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // The row layout is fixed and does not depend on resource.
            convertView = mInflater.inflate(R.layout.layout_newcase_diyfield, null);
            holder = new ViewHolder(convertView);
            // The tag keeps the holder, so a recycled row skips the view binding.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //隐藏所有
        holder.tvMustInput.setVisibility(View.GONE);
        // Every optional widget is reset here because a recycled row still holds the state of
        // whatever field it showed before.
        holder.tvChooseDiyfield.setVisibility(View.GONE);
        holder.tvChooseDiyfielddes.setVisibility(View.GONE);
        holder.imgDiyfieldTime.setVisibility(View.GONE);
        holder.viewNull.setVisibility(View.GONE);
        holder.imgSwitchIcon.setVisibility(View.GONE);
        holder.imgDiyfieldicon.setVisibility(View.GONE);
        holder.tvInputDiyfield.setVisibility(View.GONE);
        // The divider is shown by default and hidden only on the last row. With 3 items, rows 0
        // and 1 show it and row 2 hides it. The reset matters because a recycled row may have been
        // the last one.
        holder.viewDiyfield.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            holder.viewDiyfield.setVisibility(View.GONE);
        }
        holder.tvDiyfield.setText(fieldBean.getFieldName());
        // resource 10 shows plain hints without defaults or the required marker
        if (resource != 10) {
            // Fills an empty value from the default by writing into the bean itself. The default
            // therefore stays in the shared list and is what the callbacks later receive.
            if (StringUtil.isEmpty(fieldBean.getFieldValue()) && !StringUtil.isEmpty(fieldBean.getDefaultValue())) {
                fieldBean.setFieldValue(fieldBean.getDefaultValue());
            }
            if (StringUtil.isEmpty(fieldBean.getFieldValueName()) && !StringUtil.isEmpty(fieldBean.getDefaultValueName())) {
                fieldBean.setFieldValueName(fieldBean.getDefaultValueName());
            }
            if (!StringUtil.isEmpty(fieldBean.getRemark())) {
                // When mustFlag is set, the remark hint is prefixed with the required-field marker
                // string.
                holder.tvChooseDiyfielddes.setHint((fieldBean.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + fieldBean.getRemark());
                holder.tvChooseDiyfield.setHint((fieldBean.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + fieldBean.getRemark());
                holder.tvInputDiyfield.setHint((fieldBean.isMustFlag() ? mContext.getString(R.string.tv_must) : "") + fieldBean.getRemark());
            } else {
                // With no remark, preset strings are used, in their required variants when
                // mustFlag is set.
                holder.tvChooseDiyfielddes.setHint(fieldBean.isMustFlag() ? mContext.getString(R.string.tv_must_choosecaseinfo) : mContext.getString(R.string.tv_choosecaseinfo));
                holder.tvChooseDiyfield.setHint(fieldBean.isMustFlag() ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
                holder.tvInputDiyfield.setHint(fieldBean.isMustFlag() ? mContext.getString(R.string.tv_mustinput_write) : mContext.getString(R.string.tv_input_write));
            }
        } else if (!StringUtil.isEmpty(fieldBean.getRemark())) {
            // In mode 10 the remark becomes the hint with no marker, and no defaults are copied.
            holder.tvChooseDiyfielddes.setHint(fieldBean.getRemark());
            holder.tvChooseDiyfield.setHint(fieldBean.getRemark());
            holder.tvInputDiyfield.setHint(fieldBean.getRemark());
        } else {
            holder.tvChooseDiyfielddes.setHint(mContext.getString(R.string.tv_choosecaseinfo));
            holder.tvChooseDiyfield.setHint(mContext.getString(R.string.tv_input_write));
            holder.tvInputDiyfield.setHint(mContext.getString(R.string.tv_input_write));
        }


        // An empty type, "1" and "11" all show the raw fieldValue in tvChooseDiyfield. The final
        // else does the same for any type not matched below.
        if (StringUtil.isEmpty(fieldBean.getFieldType()) || fieldBean.getFieldType().equals("1") || fieldBean.getFieldType().equals("11")) {
            holder.tvChooseDiyfield.setVisibility(View.VISIBLE);
            holder.tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
        } else if (fieldBean.getFieldType().equals("2")) {
            // Type 2 is the only type that uses tvInputDiyfield.
            holder.tvInputDiyfield.setVisibility(View.VISIBLE);
            holder.tvInputDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
        } else if (fieldBean.getFieldType().equals("3")) {
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldicon.setVisibility(View.VISIBLE);
            // Types 3, 4 and 8 show fieldValueName rather than fieldValue, next to the select
            // icon.
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
        } else if (fieldBean.getFieldType().equals("4")) {
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldicon.setVisibility(View.VISIBLE);
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
        } else if (fieldBean.getFieldType().equals("5")) {
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldTime.setVisibility(View.VISIBLE);
            // Type 5 keeps the first 10 characters; for example, a 19-character value shows
            // characters 0 to 9. A non-empty value must be at least 10 characters long, or
            // substring throws.
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue().substring(0, 10) : "");
        } else if (fieldBean.getFieldType().equals("13")) {
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldTime.setVisibility(View.VISIBLE);
            // Type 13 keeps the first 16 characters and has the same length precondition.
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue().substring(0, 16) : "");
        } else if (fieldBean.getFieldType().equals("8")) {
            holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
            holder.imgDiyfieldicon.setVisibility(View.VISIBLE);
            holder.tvChooseDiyfielddes.setText(!StringUtil.isEmpty(fieldBean.getFieldValueName()) ? fieldBean.getFieldValueName() : "");
        } else if (fieldBean.getFieldType().equals("16")) {
            // In mode 10, type 16 is shown as a selector: the literal "全部" appears when no value
            // is set, and the value name otherwise.
            if (resource == 10) {
                holder.tvChooseDiyfielddes.setVisibility(View.VISIBLE);
                holder.imgDiyfieldicon.setVisibility(View.VISIBLE);
                if (StringUtil.isEmpty(fieldBean.getFieldValue())) {
                    holder.tvChooseDiyfielddes.setText("全部");
                } else {
                    holder.tvChooseDiyfielddes.setText(fieldBean.getFieldValueName());
                }
            } else {
                holder.viewNull.setVisibility(View.VISIBLE);
                holder.imgSwitchIcon.setVisibility(View.VISIBLE);
                // Only the exact string "true" shows the on image; null, empty or any other text
                // shows off.
                if (!StringUtil.isEmpty(fieldBean.getFieldValue()) && fieldBean.getFieldValue().equals("true")) {
                    holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_true);
                } else {
                    holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_false);
                }
            }
        } else {
            holder.tvChooseDiyfield.setVisibility(View.VISIBLE);
            holder.tvChooseDiyfield.setText(!StringUtil.isEmpty(fieldBean.getFieldValue()) ? fieldBean.getFieldValue() : "");
        }

        // This relies on the visibility set above. Only rows with neither a time image nor a
        // select icon get 10 px of right padding on tvChooseDiyfield, such as types 1, 2, 11 and
        // switch-mode 16.
        if (holder.imgDiyfieldTime.getVisibility() == View.GONE && holder.imgDiyfieldicon.getVisibility() == View.GONE) {
            holder.tvChooseDiyfield.setPadding(0, 0, 10, 0);
        }


        // Listeners are replaced on every bind, so the captured position and bean always belong to
        // the item currently in the row.
        holder.layoutFieldview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is forwarded only when ButtonUtils.isFastDoubleClick returns true.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onSelectListener != null) {
                        // Only types 3, 4, 5, 13, 8 and 16 react to a tap on the row. Text types
                        // are handled by the text view listeners below.
                        if ("3".equals(fieldBean.getFieldType())) {
                            onSelectListener.onSelectClick(position, fieldBean, fieldBean.getFieldType(), 301);
                        } else if ("4".equals(fieldBean.getFieldType())) {
                            onSelectListener.onSelectClick(position, fieldBean, fieldBean.getFieldType(), 302);
                        } else if ("5".equals(fieldBean.getFieldType())) {
                            onSelectListener.onPickerClick(position, fieldBean, fieldBean.getFieldType(), 10, 2);
                        } else if ("13".equals(fieldBean.getFieldType())) {
                            onSelectListener.onPickerClick(position, fieldBean, fieldBean.getFieldType(), 11, 1);
                        } else if ("8".equals(fieldBean.getFieldType())) {
                            onSelectListener.onSelectClick(position, fieldBean, fieldBean.getFieldType(), 303);
                        } else if ("16".equals(fieldBean.getFieldType())) {
                            // Type 16 goes to the picker with flag 12 and type 3, whatever the
                            // mode.
                            onSelectListener.onPickerClick(position,fieldBean,fieldBean.getFieldType(),12,3);
                        }
                    }
                }
            }
        });


        holder.tvChooseDiyfield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onSelectListener != null) {
                        // Type 11 opens input with flag 310 and a limit of 10; every other type
                        // uses flag 305 and a limit of 100.
                        if ("11".equals(fieldBean.getFieldType())) {
                            onSelectListener.onInputDiyClick(position, fieldBean, fieldBean.getFieldType(), 310,10);
                        } else {
                            onSelectListener.onInputDiyClick(position, fieldBean, fieldBean.getFieldType(), 305,100);
                        }
                    }
                }
            }
        });

        holder.tvInputDiyfield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onSelectListener != null) {
                        // The input view always reports flag 306 with a limit of 100.
                        onSelectListener.onInputDiyClick(position, fieldBean, fieldBean.getFieldType(), 306,100);
                    }
                }
            }
        });

        holder.imgSwitchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onSelectListener != null) {
                        // Sends the opposite of the current state. The adapter changes neither the
                        // bean nor the image here, so the icon flips only if the listener stores
                        // the new value and the row is rebound.
                        if (!StringUtil.isEmpty(fieldBean.getFieldValue()) && fieldBean.getFieldValue().equals("true")) {
                            onSelectListener.onSwitchClick(position, fieldBean, fieldBean.getFieldType(), 311, "false","false");
                        } else {
                            onSelectListener.onSwitchClick(position, fieldBean, fieldBean.getFieldType(), 311, "true","true");
                        }
                    }
                }
            }
        });
        // Returns the new or recycled row, now filled for this position.
        return convertView;
    }


    /**
     * The field names must match the ids in the row layout; ButterKnife.bind fills them through
     * CaseFieldAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder {
        @BindView(R.id.layout_fieldview)
        LinearLayout layoutFieldview;
        @BindView(R.id.tv_diyfield)
        TextView tvDiyfield;
        @BindView(R.id.tv_must_input)
        TextView tvMustInput;
        @BindView(R.id.tv_choose_diyfielddes)
        TextView tvChooseDiyfielddes;
        @BindView(R.id.tv_choose_diyfield)
        TextView tvChooseDiyfield;
        @BindView(R.id.img_diyfield_time)
        ImageView imgDiyfieldTime;
        @BindView(R.id.view_null)
        View viewNull;
        @BindView(R.id.img_switch_icon)
        ImageView imgSwitchIcon;
        @BindView(R.id.img_diyfieldicon)
        ImageView imgDiyfieldicon;
        @BindView(R.id.tv_input_diyfield)
        TextView tvInputDiyfield;
        @BindView(R.id.view_diyfield)
        View viewDiyfield;

        ViewHolder(View view) {
            // Throws if any of the required ids is missing from the view.
            ButterKnife.bind(this, view);
        }
    }

}
