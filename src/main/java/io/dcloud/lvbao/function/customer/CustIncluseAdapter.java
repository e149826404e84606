/*
 * Shows CustomerObj items in a RecyclerView, one row each with name and status text, and passes
 * taps to an optional listener with the row's current position and item. The list reference is
 * held, not copied. setData swaps that reference and redraws every row.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;

/**
 * Customers waiting to be taken into the firm's customer store: name and status; a tap goes to
 * the listener.
 */
public class CustIncluseAdapter extends RecyclerView.Adapter<CustIncluseAdapter.ViewHolder> {

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CustomerObj obj);
    }

    private final Context context;
    private List<CustomerObj> list;
    private OnSelectClickListener listener;

    public CustIncluseAdapter(Context context, int type, List<CustomerObj> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<CustomerObj> list) {
        // Replaces the reference and refreshes every row; a null list is allowed and shows zero
        // rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cust_incluse, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured when the row is bound, while the position is read again on each
        // tap.
        final CustomerObj obj = list.get(position);
        holder.tvName.setText(obj.getCustomerName());
        holder.tvStatus.setText(obj.getCustomerStatusName());
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition gives the row's position at tap time, which stays correct after
            // inserts or moves. It can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed. A null listener makes taps do nothing.
            if (listener != null) listener.onSelectClickListener(holder.getAdapterPosition(), obj);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_customer_name);
            tvStatus = view.findViewById(R.id.tv_customer_status);
        }
    }
}
