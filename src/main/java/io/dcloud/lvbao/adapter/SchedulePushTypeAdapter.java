/*
 * Shows push-time choices as radio rows in a ListView and keeps one chosen index in selectID.
 * fromItem picks the mode: for "1", "2", "5" and "6", and for rows of "3" other than position 3,
 * each row is a plain radio. In the other cases the chosen row swaps its radio for a marker icon,
 * and row 3 of mode "3" also shows an editable day field. A tap only stores the index and informs
 * OnCheckChangedListener, so the rows redraw only after a later notifyDataSetChanged.
 * customDayInput and inputValue carry the typed day across view recycling until getPushDay reads
 * it.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.SchedulePushBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SchedulePushTypeAdapter extends ArrayAdapter<SchedulePushBean> {
    Context mContext = null;
    /**
     * Mode code; getView calls equals on it, so it must not be null.
     */
    String fromItem = null;
    /**
     * Last saved text of the custom day field; it starts as the pushDay passed to the constructor.
     */
    String inputValue = null;
    /**
     * One holder field shared by all getView calls; it only refers to the row being built in the
     * current call.
     */
    ViewHolder holder = null;
    /**
     * The EditText bound to the custom day row while it is shown, or null once that view has been
     * reused for another row.
     */
    private EditText customDayInput = null;
    private LayoutInflater mInflater;
    private List<SchedulePushBean> dataList;

    private OnCheckChangedListener mCheckChange;
    /**
     * Index of the chosen row; -1 means none is chosen.
     */
    private int selectID = -1;

    public SchedulePushTypeAdapter(Context context, final int resourceId, List<SchedulePushBean> dataList, String fromItem, String pushDay) {
        super(context, resourceId, dataList);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
        this.fromItem = fromItem;
        this.inputValue = pushDay;
    }

    /**
     * Selects the first row whose getValue equals value. An empty value, or one that matches no
     * row, keeps the previous selection. Each item's getValue must be non-null, since equals is
     * called on it.
     */
    public void setDataList(List<SchedulePushBean> dataList, String value) {
        this.dataList = dataList;
        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < this.dataList.size(); i++) {
                if (this.dataList.get(i).getValue().equals(value)) {
                    setSelectID(i);
                    break;

                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public SchedulePushBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SchedulePushBean item = getItem(position);
        // A new layout gets a holder stored as its tag; a recycled layout reuses the holder from
        // its tag.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_choose_schedulepush, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The last row hides its divider line.
        if (position == (dataList.size() - 1)) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // If this recycled view held the custom day field, its text is saved to inputValue before
        // the view is rebound, and the tracking is dropped. Example: the user types "7" in row 3
        // and scrolls, and the view is reused for row 0, so inputValue becomes "7".
        if (holder.et_push_day == customDayInput) {
            inputValue = customDayInput.getText().toString();
            customDayInput = null;
        }
        holder.tv_content.setText(item.getName());
        holder.et_push_day.setVisibility(View.GONE);
        holder.img_schdule_diyinput.setVisibility(View.GONE);
        holder.btn_radio.setVisibility(View.VISIBLE);
        //其他item最后一个不可输入
        if (fromItem.equals("1") || fromItem.equals("2") || fromItem.equals("5") || fromItem.equals("6") || (fromItem.equals("3") && position != 3)) {
            // In these modes only the chosen row's radio is checked, and the day field is cleared
            // so recycled text never shows.
            if (selectID == position) {
                holder.btn_radio.setChecked(true);
            } else {
                holder.btn_radio.setChecked(false);
            }
            holder.et_push_day.setText(null);
        } else {
            //非单选显示输入框
            if (selectID == position) {
                // The chosen row replaces its radio with the marker icon; unselected rows keep the
                // radio and its checked state.
                holder.btn_radio.setVisibility(View.GONE);
                holder.img_schdule_diyinput.setVisibility(View.VISIBLE);
                //最后一个提前天数输入框
                if (fromItem.equals("3") && position == 3) {
                    //自定义输入时候
                    holder.et_push_day.setVisibility(View.VISIBLE);
                    // Restores the saved day text and records this EditText so that getPushDay and
                    // the next recycle read it.
                    holder.et_push_day.setText(inputValue);
                    customDayInput = holder.et_push_day;
                }
            }
        }
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the index and informs the listener; nothing is redrawn here.
                selectID = position;
                if (null != mCheckChange) {
                    mCheckChange.setSelectID(selectID);
                }
            }
        });
        return convertView;
    }

    public String getPushDay() {
        // Reads the custom day field while it is bound, else the last value it held, and returns
        // null for empty text.
        String day;
        if (null != customDayInput) {
            day = customDayInput.getText().toString();
        } else if ("3".equals(fromItem) && selectID == 3) {
            day = inputValue;
        } else {
            day = null;
        }
        return TextUtils.isEmpty(day) ? null : day;
    }

    public void setOncheckChanged(OnCheckChangedListener onCheckChanged) {
        this.mCheckChange = onCheckChanged;
    }

    /**
     * Changes only the index; rows update on the next notifyDataSetChanged.
     */
    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }

    public interface OnCheckChangedListener {
        void setSelectID(int selectID);
    }

    class ViewHolder {
        LinearLayout item_layout;
        RadioButton btn_radio;
        TextView tv_content;
        ImageView img_schdule_diyinput;
        View view_line;
        EditText et_push_day;

        ViewHolder(View view) {
            item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
            btn_radio = (RadioButton) view.findViewById(R.id.btn_radio);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            view_line = view.findViewById(R.id.view_line);
            img_schdule_diyinput = (ImageView) view.findViewById(R.id.img_schdule_diyinput);
            et_push_day = (EditText) view.findViewById(R.id.et_push_day);
        }
    }
}
