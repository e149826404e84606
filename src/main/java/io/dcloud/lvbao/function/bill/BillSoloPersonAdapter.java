/*
 * Shows bill rows as a vertical list in which each row lists label/value pairs, one pair per
 * BillTitleBean column. The title list fixes which columns appear and in what order, and each
 * BillTitleDataBean row is turned into a key/value map so that a column's key picks its value. The
 * owning fragment hands both lists in through the constructor; setData swaps only the rows and
 * redraws everything.
 */
package io.dcloud.lvbao.function.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BillTitleBean;
import io.dcloud.lvbao.function.entity.obj.BillTitleDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillSoloPersonAdapter extends RecyclerView.Adapter<BillSoloPersonAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Column definitions: each entry gives the caption shown and the key used to look up the value
     * in a row's map.
     */
    List<BillTitleBean> billTitleList = new ArrayList<>();
    List<BillTitleDataBean> mData = new ArrayList<>();

    public BillSoloPersonAdapter(Context mContext, List<BillTitleDataBean> mData, List<BillTitleBean> billTitleList) {
        this.mContext = mContext;
        this.mData = mData;
        this.billTitleList = billTitleList;
    }

    public void setData(List<BillTitleDataBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public BillSoloPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_solo_view, parent, false);
        final BillSoloPersonAdapter.ViewHolder viewHolder = new BillSoloPersonAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BillSoloPersonAdapter.ViewHolder holder, int position) {
        BillTitleDataBean data = mData.get(position);
        holder.layoutContent.setVisibility(View.VISIBLE);
        Map<String, Object> map = data.beanToHashMap();
        // Holders are reused for other rows, so the old label/value views must go first; otherwise
        // each rebind would append another full set of pairs.
        holder.layoutContent.removeAllViews();
        for (int i = 0; i<billTitleList.size(); i++){
            LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.item_bill_label_value, null);
            TextView tvTitle = linearLayout.findViewById(R.id.tv_title);
            TextView tvValue = linearLayout.findViewById(R.id.tv_value);
            tvTitle.setText(billTitleList.get(i).getTitle());
            // On a total row the index column shows the row's sort value instead of the mapped
            // value; the null check runs first, so a column without a key falls through to the map
            // lookup.
            if (billTitleList.get(i).getKey() != null && billTitleList.get(i).getKey().equals("index") && data.isTotalRow()){
                tvValue.setText(data.getSort());
            }else {
                // A missing key or a null value becomes an empty string, so a column the row lacks
                // still shows its caption with a blank value.
                tvValue.setText(map.get(billTitleList.get(i).getKey()) == null ? "" :map.get(billTitleList.get(i).getKey()).toString());
            }
            holder.layoutContent.addView(linearLayout);
        }    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnClickListener{
        void onClick(int p, BillTitleDataBean data);
    }
}
