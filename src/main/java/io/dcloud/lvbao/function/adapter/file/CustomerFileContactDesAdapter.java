/*
 * ListView adapter that shows each contact as a CheckBox labelled with name and phone, checked
 * from the bean's choose flag. The CheckBox toggles its own mark on click, but the adapter never
 * writes isChoose. The next bind resets the mark from the bean, so the owner must update the bean
 * and refresh for a choice to persist.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;

/**
 * The customer's contacts to invite: a tap passes the row and its choose state before the tap.
 */
public class CustomerFileContactDesAdapter extends BaseAdapter {

    public interface OnSelectListener {
        void chooseOnClick(int position, CustomerContactBean customerContactBean, boolean isChoose);
    }

    private final Context context;
    private List<CustomerContactBean> list = new ArrayList<>();
    private OnSelectListener listener;

    public CustomerFileContactDesAdapter(Context context, List<CustomerContactBean> list) {
        this.context = context;
        if (list != null) this.list = list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<CustomerContactBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CustomerContactBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_contact_choose, parent, false);
        }
        final CustomerContactBean bean = list.get(position);
        CheckBox box = convertView.findViewById(R.id.cb_contact);
        // A null phone shows as an empty string instead of the text "null"; two spaces separate
        // the name from the phone.
        box.setText(bean.getName() + "  " + (bean.getPhoneNo() == null ? "" : bean.getPhoneNo()));
        // Set on every bind so a recycled row does not keep the previous contact's mark.
        box.setChecked(bean.isChoose());
        box.setOnClickListener(v -> {
            // bean.isChoose() is read at tap time, before the listener can change it.
            if (listener != null) listener.chooseOnClick(position, bean, bean.isChoose());
        });
        return convertView;
    }
}
