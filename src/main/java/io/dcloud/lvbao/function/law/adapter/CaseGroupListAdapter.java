/*
 * Lists CaseGroupBean names in a RecyclerView and reports a tap on a name through OnClikListener,
 * with the row position and the bean. Each bind sets a new click listener that captures that row's
 * position and group. The registered listener is read only when a click happens, so it may be set
 * after binding or left unset.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseGroupBean;

import java.util.List;

public class CaseGroupListAdapter extends RecyclerView.Adapter<CaseGroupListAdapter.ViewHolder> {
    private List<CaseGroupBean> dataList;
    Context context;
    protected LayoutInflater mInflater;


    public void setOnClikListener(OnClikListener onClikListener) {
        this.onClickListener = onClikListener;
    }

    private OnClikListener onClickListener;


    public CaseGroupListAdapter(List<CaseGroupBean> dataList, Context c) {
        this.dataList = dataList;
        this.context = c;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_casegroup, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The click handler captures position and bean as they were at bind time; setData calls
        // notifyDataSetChanged, which rebinds the rows so they match the new list.
        final CaseGroupBean caseGroup = dataList.get(position);
        holder.tv_casegroup_name.setText(caseGroup.getCaseGroupName());
        holder.tv_casegroup_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (onClickListener != null) {
                    onClickListener.onSelectClick(position, caseGroup);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    public void setData(List<CaseGroupBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, which also empties the caller's list; a null list throws.
     */
    public void clear() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_casegroup_name;


        ViewHolder(View v) {
            super(v);

            tv_casegroup_name = v.findViewById(R.id.tv_casegroup_name);


        }
    }

    public interface OnClikListener {
        void onSelectClick(int position, CaseGroupBean caseGroupBean);
    }


}
