/*
 * Lists customers by display name. When the resource code is 1, each row also shows a real-name
 * action that reports the tapped customer to an OnSelectClickListener. getView recycles rows
 * through a ButterKnife ViewHolder kept in the view tag and takes its item from getItem, which
 * reads dataList. setDataList swaps that list and redraws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class PartyRealNameAdapter extends ArrayAdapter<CustomerObj> {
    /**
     * Mode code. Only 1 makes the real-name action visible in getView.
     */
    int resource = 0;
    Context mContext = null;
    public OnSelectClickListener onSelectClickListener = null;
    private OnCheckChangedListener mCheckChange;
    private LayoutInflater mInflater;
    private List<CustomerObj> dataList;

    public PartyRealNameAdapter(Context context, int resource, List<CustomerObj> objects) {
        super(context, resource, objects);
        this.resource = resource;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        dataList = objects;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Keeps the caller's list reference and redraws every row from it.
     */
    public void setDataList(List<CustomerObj> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is zero whenever StringUtil.isEmpty reports the list empty. Otherwise it
        // is the list size.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CustomerObj getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CustomerObj customerObj = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_party_real_name,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Prefers customerName and falls back to name. For example, an empty customerName with
        // name "Li" shows "Li".
        holder.tvUser.setText(!StringUtil.isEmpty(customerObj.getCustomerName()) ? customerObj.getCustomerName() : customerObj.getName());
        // Set on every bind, so a recycled row never keeps an earlier row's visibility.
        holder.tvRealName.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);
        // Replaced on each bind so that the position and customer reported match the row now
        // shown.
        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, customerObj);
                }
            }
        });
        return convertView;
    }

    public void setOncheckChanged(OnCheckChangedListener listener) {
        this.mCheckChange = listener;
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CustomerObj customerObj);
    }

    public interface OnCheckChangedListener {
        void setSelectID(int isSetRule, int SetTime, CustomerObj customerObj, EditText editText);
        void setTimeType(int isSetRule, CustomerObj customerObj);
    }

    /**
     * Holds the row's two text views, bound by ButterKnife once per inflated row.
     */
    class ViewHolder {
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
