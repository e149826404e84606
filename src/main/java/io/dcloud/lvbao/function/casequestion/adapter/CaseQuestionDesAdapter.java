/*
 * Shows a list of CaseFieldBean form fields in a RecyclerView and reports taps on them to one
 * OnItemSelectListener. onBindViewHolder first resets every child widget of a recycled row, then
 * shows the widgets that suit the field's type code. Option-style fields get a nested
 * CaseFieldAdapter through setChooseData. File fields get a GridFileAdapter. setData swaps in the
 * list and the fromFlag mode and redraws everything. Every nested and direct callback checks the
 * listener for null, so taps made before setOnItemSelectListener are silently dropped.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.function.law.entity.OptionBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CaseQuestionDesAdapter extends RecyclerView.Adapter<CaseQuestionDesAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference, so clear() and any outside change act on the same
     * list the adapter draws.
     */
    private List<CaseFieldBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    private OnItemSelectListener onItemSelectListener;
    /**
     * A value of 0 selects the "_not" hint strings, and 2 drops the numbering prefix from field
     * names; any other value uses the plain hints with numbering.
     */
    int fromFlag = 0;//来源

    public CaseQuestionDesAdapter(List<CaseFieldBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Logs the whole list as JSON before redrawing, so large lists make this call cost more.
     */
    public void setData(List<CaseFieldBean> dataList, int fromFlag) {
        this.dataList = dataList;
        this.fromFlag = fromFlag;
        LogUtil.longLog("tljfileList", fromFlag + "===file:" + new Gson().toJson(dataList));
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_casequestion_des, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CaseFieldBean fieldBean = dataList.get(position);
        // Rows are recycled, so every widget is first put back to its default state; without this,
        // a row that last showed an option list or file grid would keep it when reused for a text
        // field.
        holder.tvFieldTime.setVisibility(View.GONE);
        holder.imgDiyfield.setVisibility(View.GONE);
        holder.layoutView.setVisibility(View.VISIBLE);
        holder.tvFieldText.setVisibility(View.VISIBLE);
        holder.lvField.setVisibility(View.GONE);
        holder.gvFile.setVisibility(View.GONE);
        holder.tvFieldText.setText(null);
        holder.viewNull.setVisibility(View.GONE);
        holder.imgSwitchIcon.setVisibility(View.GONE);
        // Both nested lists are tagged with the row position so code reading the tag can tell
        // which field they belong to.
        holder.lvField.setTag(position);
        holder.gvFile.setTag(position);
        // Java adds position + 1 as numbers before joining the string, so position 0 shows "1.
        // Name"; with fromFlag 2 it shows just "Name".
        holder.tvFieldName.setText((fromFlag == 2 ? "" : position + 1 + ". ") + fieldBean.getFieldName());
        // Mode 0 sets the "_not" hints, and every other mode sets the normal input hints on both
        // the text and time views.
        if (fromFlag == 0) {
            holder.tvFieldText.setHint(context.getString(R.string.tv_casequestion_hintinput_not));
            holder.tvFieldTime.setHint(context.getString(R.string.tv_casequestion_hinttime_not));
        } else {
            holder.tvFieldText.setHint(context.getString(R.string.tv_casequestion_hintinput));
            holder.tvFieldTime.setHint(context.getString(R.string.tv_casequestion_hinttime));
        }
        /**
         1一行文本 2多行文本 3单选框 4多选框
         * 5.时间头像 11编辑框组件 12文件上传组件 13:时间日期 14下拉框组件
         * 8省市区组件，16开关组件
         */
        if (StringUtil.isEmpty(fieldBean.getFieldType())
                || fieldBean.getFieldType().equals("1")
                || fieldBean.getFieldType().equals("11")
                || fieldBean.getFieldType().equals("14")) {
            //一行文本
            holder.tvFieldText.setText(StringUtil.isEmpty(fieldBean.getFieldValue())
                    ? null : fieldBean.getFieldValue());
        } else if (fieldBean.getFieldType().equals("2")) {
            //多行文本
            holder.tvFieldText.setText(StringUtil.isEmpty(fieldBean.getFieldValue())
                    ? null : fieldBean.getFieldValue());
        } else if (fieldBean.getFieldType().equals("3")) {
            //3单选框
            holder.layoutView.setVisibility(View.GONE);
            // Single-choice fields hide the text row and show the option list; flag 0 tells
            // CaseFieldAdapter to run in single mode.
            holder.lvField.setVisibility(View.VISIBLE);
            setChooseData(position, holder.lvField, fieldBean, 0);
        } else if (fieldBean.getFieldType().equals("4")) {
            //4多选框
            holder.layoutView.setVisibility(View.GONE);
            holder.lvField.setVisibility(View.VISIBLE);
            // Multi-choice fields use the same list, with flag 1 for multiple selection.
            setChooseData(position, holder.lvField, fieldBean, 1);
        } else if (fieldBean.getFieldType().equals("5")) {
            //时间头像
            holder.tvFieldText.setVisibility(View.GONE);
            holder.imgDiyfield.setVisibility(View.VISIBLE);
            holder.imgDiyfield.setImageResource(R.drawable.img_timeicon);
            holder.tvFieldTime.setVisibility(View.VISIBLE);
            // Values longer than 10 characters are cut to their first 10, so a 19-character stored
            // value shows only its first 10.
            holder.tvFieldTime.setText(StringUtil.isEmpty(fieldBean.getFieldValue())
                    ? null : fieldBean.getFieldValue().length() > 10 ? fieldBean.getFieldValue().substring(0, 10) : fieldBean.getFieldValue());
        } else if (fieldBean.getFieldType().equals("13")) {
            //:时间日期
            holder.tvFieldText.setVisibility(View.GONE);
            holder.imgDiyfield.setVisibility(View.VISIBLE);
            holder.imgDiyfield.setImageResource(R.drawable.img_daytimeicon);
            holder.tvFieldTime.setVisibility(View.VISIBLE);
            // Date-time fields keep up to 16 characters, the same way the time field above keeps
            // 10.
            holder.tvFieldTime.setText(StringUtil.isEmpty(fieldBean.getFieldValue())
                    ? null : fieldBean.getFieldValue().length() > 16 ? fieldBean.getFieldValue().substring(0, 16) : fieldBean.getFieldValue());
        } else if (fieldBean.getFieldType().equals("8")) {
            //省市区组件
            holder.layoutView.setVisibility(View.GONE);
            holder.lvField.setVisibility(View.VISIBLE);
            // The region component reuses the single-choice option list, with flag 0.
            setChooseData(position, holder.lvField, fieldBean, 0);
        } else if (fieldBean.getFieldType().equals("12")) {
            //文件组件
            holder.layoutView.setVisibility(View.GONE);
            holder.gvFile.setVisibility(View.VISIBLE);
            LogUtil.longLog("tljfileList", position + "---FieldValue:" + fieldBean.getFieldValue());
            if (!StringUtil.isEmpty(fieldBean.getFieldValue())) {
                String strJson = fieldBean.getFieldValue();
                // Removes every occurrence of the three-character sequence quote, backslash, quote
                // from the stored value before Gson parses it as a list.
                strJson = strJson.replace("\"\\\"", "");
                List<FileListBean> fileList = new Gson()
                        .fromJson(strJson,
                                new TypeToken<List<FileListBean>>() {
                                }.getType());
                LogUtil.longLog("tljfileList", "jsonStr:" + strJson);
                LogUtil.longLog("tljfileList", "fileList:" + new Gson().toJson(fileList));
                // Each file is stamped with this row's position so a grid tap can report which
                // field it came from.
                for (int i = 0; i < fileList.size(); i++) {
                    fileList.get(i).setgPos(position);
                }
                // The grid adapter also gets fromFlag, so it works in the same mode as this
                // adapter.
                GridFileAdapter gridAdapter = new GridFileAdapter(fileList, position, fromFlag, context);
                holder.gvFile.setAdapter(gridAdapter);
                gridAdapter.setOnItemSelectListener(new GridFileAdapter.OnItemSelectListener() {
                    @Override
                    public void OnItemSelect(int pos, int gPos, int itemFlag, FileListBean bean) {
                        LogUtil.longLog("tljfileList", pos + "==**==" + gPos);
                        if (onItemSelectListener != null) {
                            // Forwards the grid's item flag, file index and row position together
                            // with the field and the tapped file.
                            onItemSelectListener.OnFileItemSelect(itemFlag, pos, gPos, fieldBean, bean);
                        }
                    }
                });
            } else {
                // Fields with no stored value still get a grid adapter, over an empty list, with
                // the same callback wiring.
                GridFileAdapter gridAdapter = new GridFileAdapter(new ArrayList<FileListBean>(), position, fromFlag, context);
                holder.gvFile.setAdapter(gridAdapter);
                gridAdapter.setOnItemSelectListener(new GridFileAdapter.OnItemSelectListener() {
                    @Override
                    public void OnItemSelect(int pos, int gPos, int itemFlag, FileListBean bean) {
                        if (onItemSelectListener != null) {
                            onItemSelectListener.OnFileItemSelect(itemFlag, pos, gPos, fieldBean, bean);
                        }
                    }
                });
            }
        } else if (fieldBean.getFieldType().equals("16")) {
            //开关组件
            holder.viewNull.setVisibility(View.VISIBLE);
            holder.imgSwitchIcon.setVisibility(View.VISIBLE);
            // The "on" image is shown only when the value equals exactly "true"; an empty value or
            // any other text, such as "TRUE", shows the "off" image.
            if (StringUtil.isEmpty(fieldBean.getFieldValue())
                    || !fieldBean.getFieldValue().equals("true")) {
                holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_false);
            } else {
                holder.imgSwitchIcon.setImageResource(R.drawable.img_switchbtn_true);
            }
        } else {
            // Type codes not handled above fall back to showing the raw value as plain text.
            holder.tvFieldText.setText(StringUtil.isEmpty(fieldBean.getFieldValue())
                    ? null : fieldBean.getFieldValue());
        }
        //点击
        holder.tvFieldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnTextItemSelect(position, fieldBean);
                }
            }
        });
        //点击
        holder.tvFieldTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnTextItemSelect(position, fieldBean);
                }
            }
        });
        //点击
        holder.imgSwitchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.OnTextItemSelect(position, fieldBean);
                }
            }
        });

    }

    /**
     * Builds an option list and shows it in lvView. It stamps each option with the row position
     * gPos and marks as chosen every option whose key equals an entry that StringUtil.strToList
     * returns from the field value. For example, parsed values ["a","c"] against option keys a, b,
     * c mark a and c. The inner loop stops at the first match, so each value marks at most one
     * option, and empty values are skipped. addAll copies references, so the chosen flags are also
     * set on the beans inside fieldBean's own option list, and this method never clears them.
     */
    public void setChooseData(final int gPos, MyListView lvView, CaseFieldBean fieldBean, final int flag) {
        List<OptionBean> optionList = new ArrayList<>();
        if (!StringUtil.isEmpty(fieldBean.getOptionList())) {
            for (int i = 0; i < fieldBean.getOptionList().size(); i++) {
                fieldBean.getOptionList().get(i).setgPos(gPos);
            }
            optionList.addAll(fieldBean.getOptionList());
            if (!StringUtil.isEmpty(fieldBean.getFieldValue())) {
                List<String> listVal = StringUtil.strToList(fieldBean.getFieldValue());
                for (int i = 0; i < listVal.size(); i++) {
                    for (int j = 0; j < optionList.size(); j++) {
                        if (StringUtil.isEmpty(listVal.get(i))) {
                            continue;
                        }
                        if (!StringUtil.isEmpty(optionList.get(j).getOptionKey())
                                && optionList.get(j).getOptionKey().equals(listVal.get(i))) {
                            optionList.get(j).setChoose(true);
                            break;
                        }
                    }
                }
            }
        }
        // The field's note is passed along with the mode flag and the prepared options.
        final CaseFieldAdapter fieldAdapter = new CaseFieldAdapter(context, flag, optionList, fieldBean.getNote());
        lvView.setAdapter(fieldAdapter);
        fieldAdapter.setOncheckChanged(new CaseFieldAdapter.OnCheckChangedListener() {
            @Override //普通选择
            public void setOnItemDone(int optionPos, int pos, OptionBean bean, boolean isChoose) {
                LogUtil.longLog("tljitemdone", optionPos + "=====" + pos);
                if (onItemSelectListener != null) {
                    // A plain selection is reported with the same flag the list was built with (0
                    // single, 1 multi) and the chosen state.
                    onItemSelectListener.OnBoxItemSelect(flag, optionPos, pos, fieldBean, isChoose, null);
                }
            }

            @Override//其它选项输入
            public void setOnNoteDone(int optionPos, int pos, OptionBean bean, String value) {
                LogUtil.longLog("tljnote", optionPos + "=====" + pos + "=====" + value);
                if (onItemSelectListener != null) {
                    // Text typed into an "other" option is reported with flag 2 and isDone true,
                    // so the listener can tell note text apart from a selection.
                    onItemSelectListener.OnBoxItemSelect(2, optionPos, pos, fieldBean, true, value);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Its fields are filled by ButterKnife.bind, which uses the generated
     * CaseQuestionDesAdapter$ViewHolder_ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_field_name)
        TextView tvFieldName;
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_field_text)
        TextView tvFieldText;
        @BindView(R.id.tv_field_time)
        TextView tvFieldTime;
        @BindView(R.id.img_diyfield)
        ImageView imgDiyfield;
        @BindView(R.id.view_null)
        View viewNull;
        @BindView(R.id.img_switch_icon)
        ImageView imgSwitchIcon;
        @BindView(R.id.lv_field)
        MyListView lvField;
        @BindView(R.id.gv_file)
        GridViewInScrollView gvFile;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemSelectListener {
        void OnFileItemSelect(int itemFlag, int pos, int gPos, CaseFieldBean fieldBean, FileListBean bean);

        void OnTextItemSelect(int pos, CaseFieldBean fieldBean);

        void OnSwitchItemSelect(int pos, CaseFieldBean bean);

        /**
         * flag is 0 or 1 for single or multiple selection and 2 for note text, and noteStr is
         * non-null only in the note case.
         */
        void OnBoxItemSelect(int flag, int gPos, int pos, CaseFieldBean bean, boolean isDone, String noteStr);
    }

    /**
     * Empties the list object that was handed in through the constructor or setData, so its owner
     * sees the list emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
