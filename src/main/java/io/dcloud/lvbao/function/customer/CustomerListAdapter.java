/*
 * Shows customer records as rows of a vertical list. The caller passes the list in the constructor
 * or through setData, and the adapter reads that list directly for both the item count and row
 * binding. onCreateViewHolder inflates a row and lets ButterKnife fill the holder.
 * onBindViewHolder resets the row, fills it from one CustomerObj, and wires a click that reports
 * the position and the record to the registered OnSelectClickListener.
 */
package io.dcloud.lvbao.function.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder>{
        protected LayoutInflater mInflater;
        private List<CustomerObj> dataList;
        Context mContext;
        LinearLayoutManager manager = null;
        /**
         * Receiver of row clicks. It may stay null, in which case clicks do nothing.
         */
        public OnSelectClickListener onSelectClickListener = null;

        public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
            this.onSelectClickListener = onSelectClickListener;
        }

        public interface OnSelectClickListener {
            void onSelectClickListener(int position, CustomerObj obj);
        }

        /**
         * Replaces the held list reference and redraws all rows. Call it whenever the caller
         * switches to a different list object, because changes to the old object are no longer
         * seen.
         */
        public void setData(List<CustomerObj> dataList) {
            this.dataList =dataList;
            notifyDataSetChanged();
        }

        /**
         * Keeps the given list object itself, so later changes the caller makes to that same list
         * show up after a notify call.
         */
        public CustomerListAdapter(Context mContext, int taskStatus, List<CustomerObj> dataList) {
            this.dataList = dataList;
            this.mContext = mContext;
            mInflater = LayoutInflater.from(mContext);
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.layout_content)
            LinearLayout layoutContent;
            @BindView(R.id.tv_customer_name)
            TextView tvCustomerName;
            @BindView(R.id.tv_customer_type)
            TextView tvCustomerType;
            @BindView(R.id.tv_customer_status)
            TextView tvCustomerStatus;
            @BindView(R.id.tv_customer_phone)
            TextView tvCustomerPhone;
            @BindView(R.id.layout_new_action_null)
            LinearLayout layoutNewActionNull;
            @BindView(R.id.layout_new_action)
            LinearLayout layoutNewAction;
            @BindView(R.id.tv_track_createtime)
            TextView tvTrackCreatetime;
            @BindView(R.id.tv_track_create_user)
            TextView tvTrackCreateUser;
            @BindView(R.id.tv_track_content)
            TextView tvTrackContent;
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this,view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.item_new_customer_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Rows are recycled, so every optional part is first put back to its default: type and
            // status hidden, empty-track placeholder shown, track texts cleared. Only then do this
            // record's values decide what appears; otherwise a row would keep what an earlier
            // record showed.
            final CustomerObj customerObj = dataList.get(position);
            holder.tvCustomerType.setVisibility(View.GONE);
            holder.tvCustomerStatus.setVisibility(View.GONE);
            holder.layoutNewActionNull.setVisibility(View.VISIBLE);
            holder.layoutNewAction.setVisibility(View.GONE);
            holder.tvTrackCreatetime.setText(null);
            holder.tvTrackCreateUser.setText(null);
            holder.tvTrackContent.setText(null);
            // An empty name or phone shows "--" rather than a blank.
            holder.tvCustomerName.setText(StringUtil.isEmpty(customerObj.getCustomerName())?"--": customerObj.getCustomerName());
            if(!StringUtil.isEmpty(customerObj.getCustomerTypeName())) {
                holder.tvCustomerType.setVisibility(View.VISIBLE);
                holder.tvCustomerType.setText(customerObj.getCustomerTypeName());
            }
            if(!StringUtil.isEmpty(customerObj.getCustomerStatusName())) {
                holder.tvCustomerStatus.setVisibility(View.VISIBLE);
                holder.tvCustomerStatus.setText(customerObj.getCustomerStatusName());
            }
            holder.tvCustomerPhone.setText(StringUtil.isEmpty(customerObj.getPhoneNo())?"--": customerObj.getPhoneNo());
            // A non-empty track time switches the row from the placeholder to the latest-track
            // block with time, author and content. With no time, the other track fields are
            // ignored.
            if(!StringUtil.isEmpty(customerObj.getTrackCreateTime())) {
                holder.layoutNewActionNull.setVisibility(View.GONE);
                holder.layoutNewAction.setVisibility(View.VISIBLE);
                holder.tvTrackCreatetime.setText(DateUtil.strTimeToTime(customerObj.getTrackCreateTime(),6));
                holder.tvTrackCreateUser.setText(customerObj.getTrackCreateUserName());
                holder.tvTrackContent.setText(customerObj.getTrackContent());
            }
            // The listener captures the position and record from this bind, so a click reports the
            // values the row was last bound with.
            holder.layoutContent.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (CustomerListAdapter.this.onSelectClickListener != null)
                        CustomerListAdapter.this.onSelectClickListener.
                                onSelectClickListener(position, customerObj);
                }
            });
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return dataList!=null?dataList.size():0;
        }

        /**
         * Empties the held list in place, so a caller sharing that list object loses its contents
         * too.
         */
        public void clear() {
            dataList.clear();
            notifyDataSetChanged();
        }

}
