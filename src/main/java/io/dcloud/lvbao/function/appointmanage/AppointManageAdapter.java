/*
 * ListView adapter for appointment records; the row text depends on the type fixed at
 * construction. Type 1 builds the title from the theme and the room name, and the time from a
 * DateUtil conversion of the start time plus the meeting hours. Any other type uses the customer
 * name and the appointment date and hours. Taps on the row and on the more text go to the optional
 * listener, with the position and the bean.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.imutils.DateUtil;

/**
 * Appointment rows (type 0 customer appointments, 1 meeting appointments): the customer (a meeting's
 * theme and room), the date and hours and the status; a tap selects the row, the "more" text opens
 * its actions.
 */
public class AppointManageAdapter extends BaseAdapter {

    public interface OnSelectListener {
        void onSelectListener(int position, AppointmentRecordBean appointBean);

        void onMoreListener(int position, AppointmentRecordBean appointBean);
    }

    private final Context context;
    private final int type;
    /**
     * The empty default keeps getCount at zero when the constructor gets null.
     */
    private List<AppointmentRecordBean> list = new ArrayList<>();
    private OnSelectListener listener;

    public AppointManageAdapter(Context context, int type, List<AppointmentRecordBean> list) {
        this.context = context;
        this.type = type;
        if (list != null) this.list = list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<AppointmentRecordBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public AppointmentRecordBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_appoint_manage, parent, false);
        }
        // Type 1 time text is the converted start time, a space, then start hour " - " end hour;
        // for example, hours 09:00 and 10:00 end the text with "09:00 - 10:00". Any null field
        // concatenates as the text "null".
        final AppointmentRecordBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_appoint_name)).setText(type == 1
                ? bean.getMeetingTheme() + "（" + bean.getMeetingName() + "）" : bean.getCustomerName());
        ((TextView) convertView.findViewById(R.id.tv_appoint_time)).setText(type == 1
                ? DateUtil.strTimeToTime(bean.getAppointStartTime(), 3) + " " + bean.getMeetingAppointStartHour() + " - " + bean.getMeetingAppointEndHour()
                : bean.getAppointmentDate() + " " + bean.getAppointmentHour() + " - " + bean.getAppointEndHour());
        ((TextView) convertView.findViewById(R.id.tv_appoint_status)).setText(bean.getStatus());
        // The row click and the more click are rebound on every getView, so recycled rows report
        // their current position and bean.
        convertView.setOnClickListener(v -> {
            if (listener != null) listener.onSelectListener(position, bean);
        });
        convertView.findViewById(R.id.tv_appoint_more).setOnClickListener(v -> {
            if (listener != null) listener.onMoreListener(position, bean);
        });
        return convertView;
    }
}
