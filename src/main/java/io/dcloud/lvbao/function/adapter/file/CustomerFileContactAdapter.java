/*
 * ListView adapter that binds each CustomerContactBean to an item_customer_contact_edit row. Taps
 * on the name, phone, relation and delete views go to one OnSelectListener, with the row position
 * and the bean. The adapter only reports the taps; changing the list and calling setDataList
 * afterwards is left to the listener's owner.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerContactBean;

/**
 * Editable rows of a customer's contacts: name, phone and position each open their editor through
 * the listener, and the delete button removes the row. Type 1 is the customer form's variant.
 */
public class CustomerFileContactAdapter extends BaseAdapter {

    public interface OnSelectListener {
        void deleteClick(int position, CustomerContactBean children);

        void addContactName(int position, CustomerContactBean children);

        void addContactPhone(int position, CustomerContactBean children);

        void chooseContactRelation(int position, CustomerContactBean children);
    }

    private final Context context;
    /**
     * Starts as an empty list, so a null constructor argument still gives zero rows.
     */
    private List<CustomerContactBean> list = new ArrayList<>();
    private final int type;
    private OnSelectListener listener;

    public CustomerFileContactAdapter(Context context, List<CustomerContactBean> list) {
        this(context, list, 0);
    }

    public CustomerFileContactAdapter(Context context, List<CustomerContactBean> list, int type) {
        this.context = context;
        if (list != null) this.list = list;
        this.type = type;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list by reference, without copying it, and redraws; null is accepted and shows
     * no rows.
     */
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
        // Rows are recycled: a view is inflated once and then re-bound, so every listener below is
        // reset for the current position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_contact_edit, parent, false);
        }
        final CustomerContactBean bean = list.get(position);
        TextView name = convertView.findViewById(R.id.tv_contact_name);
        TextView phone = convertView.findViewById(R.id.tv_contact_phone);
        name.setText(bean.getName());
        phone.setText(bean.getPhoneNo());
        // Each lambda captures this call's position and bean; recycled rows get new lambdas on
        // each bind, so a tap always reports the row now shown.
        name.setOnClickListener(v -> {
            if (listener != null) listener.addContactName(position, bean);
        });
        phone.setOnClickListener(v -> {
            if (listener != null) listener.addContactPhone(position, bean);
        });
        convertView.findViewById(R.id.tv_contact_relation).setOnClickListener(v -> {
            if (listener != null) listener.chooseContactRelation(position, bean);
        });
        // Delete only notifies; the row stays until the owner changes the list and calls
        // setDataList or notifyDataSetChanged.
        convertView.findViewById(R.id.tv_contact_delete).setOnClickListener(v -> {
            if (listener != null) listener.deleteClick(position, bean);
        });
        return convertView;
    }
}
