/*
 * Feeds a RecyclerView with case search results and reports taps on a row to one optional
 * listener. The caller hands in a list, and the adapter keeps that same object as its data.
 * setData swaps the list and clear empties it, and each of them then redraws every row. Row views
 * come from the item_case_search_result layout and are reached through ButterKnife-bound holder
 * fields.
 */
package io.dcloud.lvbao.function.conflict;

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
import io.dcloud.lvbao.function.law.entity.CaseBean;

import java.util.List;

public class CaseSearchResultListAdapter extends RecyclerView.Adapter<CaseSearchResultListAdapter.ViewHolder>{
    /**
     * The list is kept by reference, so clear() also empties the caller's list, and the caller's
     * own changes show up at the next redraw.
     */
    private List<CaseBean> dataList;
    protected LayoutInflater mInflater;
    Context mContext;
    String fromTab=null;
    public CaseSearchResultListAdapter(List<CaseBean> dataList,Context context,String fromTab){
        this.dataList = dataList;
        this.mContext=context;
        this.fromTab=fromTab;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Stays null until setOnSelectClickListener is called; taps made while it is null do nothing.
     */
    public CaseSearchResultListAdapter.OnSelectClickListener onSelectClickListener = null;
    //点击条目时回调
    public interface OnSelectClickListener{
        void onSelectClickListener(int position, CaseBean caseBean);
    }
    public void setOnSelectClickListener(CaseSearchResultListAdapter.OnSelectClickListener onSelectClickListener){
        this.onSelectClickListener = onSelectClickListener;
    }
    /**
     * Replaces the backing list and redraws all rows, with no item-level change events.
     */
    public void setData(List<CaseBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CaseSearchResultListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved against it, while false
        // leaves attaching to the RecyclerView itself.
        return new CaseSearchResultListAdapter.ViewHolder(
                mInflater.inflate(R.layout.item_case_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CaseSearchResultListAdapter.ViewHolder holder, int position) {
        // A new click listener is set on each bind and captures this bind's position and bean, so
        // a tap reports the item that was bound at that moment.
        final CaseBean caseBean = dataList.get(position);
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectClickListener!=null){
                    onSelectClickListener.onSelectClickListener(position,caseBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return dataList != null ? dataList.size():0;
    }

    /**
     * Empties the held list in place, which is the same object the caller passed in or set, and
     * then redraws.
     */
    public void clear(){
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_case_member)
        TextView tvCaseMember;
        @BindView(R.id.layout_case_member)
        LinearLayout layoutCaseMember;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.layout_customer_name)
        LinearLayout layoutCustomerName;
        @BindView(R.id.tv_case_num)
        TextView tvCaseNum;
        @BindView(R.id.layout_case_num)
        LinearLayout layoutCaseNum;
        @BindView(R.id.tv_case_name)
        TextView tvCaseName;
        @BindView(R.id.layout_case_name)
        LinearLayout layoutCaseName;
        @BindView(R.id.tv_case_charge)
        TextView tvCaseCharge;
        @BindView(R.id.layout_case_charge)
        LinearLayout layoutCaseCharge;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.recycler_file)
        RecyclerView recyclerFile;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
        @BindView(R.id.layout_case_status)
        LinearLayout layoutCaseStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.layout_type)
        LinearLayout layoutType;
        @BindView(R.id.tv_legal_status)
        TextView tvLegalStatus;
        @BindView(R.id.layout_legal_status)
        LinearLayout layoutLegalStatus;
        @BindView(R.id.tv_customer_and_member)
        TextView tvCustomerAndMember;
        @BindView(R.id.layout_customer_and_member)
        LinearLayout layoutCustomerAndMember;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
