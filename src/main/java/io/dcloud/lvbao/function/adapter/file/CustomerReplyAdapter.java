/*
 * RecyclerView adapter that binds each CustomerReplyHistoryBean to an item_customer_reply row,
 * with user name, creation time and content shown as given and no formatting. It keeps a reference
 * to the caller's list, so changes to that list appear only after the caller notifies the adapter.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerReplyHistoryBean;

/**
 * The send history of a customer file box: who, when and what.
 */
public class CustomerReplyAdapter extends RecyclerView.Adapter<CustomerReplyAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached.
     */
    private final List<CustomerReplyHistoryBean> list;
    private final Context context;

    public CustomerReplyAdapter(List<CustomerReplyHistoryBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_customer_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerReplyHistoryBean bean = list.get(position);
        holder.tvUser.setText(bean.getUserName());
        // The time text is shown raw, as the bean returns it.
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvUser;
        final TextView tvTime;
        final TextView tvContent;

        ViewHolder(View view) {
            super(view);
            tvUser = view.findViewById(R.id.tv_reply_user);
            tvTime = view.findViewById(R.id.tv_reply_time);
            tvContent = view.findViewById(R.id.tv_reply_content);
        }
    }
}
