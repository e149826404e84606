/*
 * Shows the people tied to a case, one row each with a role label and a name; a numeric type code
 * picks the label. The label is visible only for records flagged to show it. Tapping a lawyer row
 * opens a one-to-one chat, and tapping a party or third-party row opens that customer's detail
 * screen; rows with other roles do nothing.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.customer.NewCustomerDetailActivity;
import io.dcloud.lvbao.function.law.entity.ManuscripPerInfo;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;

import java.util.List;

/**
 * 个人信息
 */
public class LawManuscriptPerAdapter extends RecyclerView.Adapter<LawManuscriptPerAdapter.ViewHolder> {

    /**
     * Holds the caller's list by reference. setData replaces it, while clear empties this same
     * list, and the caller sees that change too.
     */
    private List<ManuscripPerInfo> dataList;
    Context context;
    public OnSelectClickListener onSelectClickListener = null;

    protected LayoutInflater mInflater;

    public LawManuscriptPerAdapter(List<ManuscripPerInfo> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(
                R.layout.item_lawmanuscriptper, parent,
                false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ManuscripPerInfo manuscripPerInfo = dataList.get(position);
        // The label is hidden first and shown again only when isShow is true, so recycled rows
        // never keep an earlier row's visibility. INVISIBLE keeps the label's space in the layout,
        // unlike GONE.
        holder.tv_pertype.setVisibility(View.INVISIBLE);
        // Codes "1" to "5" map to five role labels. getTypeName must not return null, since equals
        // is called on it here and again in the click handler.
        if (manuscripPerInfo.getTypeName().equals("1")) {
            holder.tv_pertype.setText("当事人:");
        } else if (manuscripPerInfo.getTypeName().equals("2")) {
            holder.tv_pertype.setText("对方当事人:");
        } else if (manuscripPerInfo.getTypeName().equals("3")) {
            holder.tv_pertype.setText("第三人:");
        } else if (manuscripPerInfo.getTypeName().equals("4")) {
            holder.tv_pertype.setText("承办律师:");
        } else if (manuscripPerInfo.getTypeName().equals("5")) {
            holder.tv_pertype.setText("嫌疑人:");
        }
        if (manuscripPerInfo.isShow()) {
            holder.tv_pertype.setVisibility(View.VISIBLE);
        }

        holder.tv_pername.setText(manuscripPerInfo.getUserName());

        holder.layout_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code "4" starts a single chat, but only when both the user id and the name are
                // non-empty.
                if (manuscripPerInfo.getTypeName().equals("4")) {

                    if (!StringUtil.isEmpty(manuscripPerInfo.getUserId()) && !StringUtil.isEmpty(manuscripPerInfo.getUserName())) {
                        //单聊
                        TUIUtils.startChat(manuscripPerInfo.getUserId(), manuscripPerInfo.getUserName(), 1);

                    }
                } else if (manuscripPerInfo.getTypeName().equals("1") || manuscripPerInfo.getTypeName().equals("3")) {

                    // Codes "1" and "3" open the customer detail screen and pass the user id as
                    // the "customerId" extra; an empty id leaves the click with no effect.
                    if (!StringUtil.isEmpty(manuscripPerInfo.getUserId())) {
                        Intent intent = new Intent(context, NewCustomerDetailActivity.class);
                        intent.putExtra("customerId", manuscripPerInfo.getUserId());
                        context.startActivity(intent);
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_person;
        TextView tv_pertype, tv_pername;

        ViewHolder(View view) {
            super(view);
            layout_person = (LinearLayout) view.findViewById(R.id.layout_person);
            tv_pertype = (TextView) view.findViewById(R.id.tv_pertype);
            tv_pername = (TextView) view.findViewById(R.id.tv_pername);


        }
    }

    public void setData(List<ManuscripPerInfo> invoicesList) {
        this.dataList = invoicesList;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, so the list must not be null, and then redraws all rows.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    public interface OnSelectClickListener {

        void onSelectClickListener(int position,String id, String name);
    }
}
