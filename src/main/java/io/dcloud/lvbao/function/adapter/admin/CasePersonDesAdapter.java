/*
 * Shows a read-only list of CustomerObj entries in a RecyclerView, one summary row each: a label
 * saying whether the entry is a person or an organisation, its name, and, when present, one ID
 * line. onCreateViewHolder inflates the row and binds its five views once per holder.
 * onBindViewHolder fills them from the entry at that position. setDataList replaces the list and
 * redraws everything.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CustomerObj;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 利冲 中间结构
 */
public class CasePersonDesAdapter extends RecyclerView.Adapter<CasePersonDesAdapter.ViewHolder> {

    List<CustomerObj> dataList = new ArrayList<>();
    Context           context  = null;
    /**
     * Size of the list last given to setDataList, zero when StringUtil.isEmpty reports it empty;
     * the constructor leaves it at 0 whatever list it receives.
     */
    int dataSize = 0;

    public CasePersonDesAdapter(Context context, int resource, List<CustomerObj> dataList) {
        this.dataList = dataList;
        this.context  = context;
    }

    public void setDataList(List<CustomerObj> dataList) {
        this.dataList = dataList;
        if (!StringUtil.isEmpty(dataList)) {
            dataSize = this.dataList.size();
        }else {
            dataSize = 0;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts straight from the list field, not from dataSize.
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_isconflict_des, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        CustomerObj obj = dataList.get(pos);
        holder.tvPersonName.setText(obj.getName());
        // Hidden first because holders are reused; it is shown again only when the entry has an ID
        // to display.
        holder.layoutCard.setVisibility(View.GONE);
        // A null company flag counts as a person.
        if (obj.getCompany() != null && obj.getCompany()) {
            holder.tvPersonNamedes.setText("机构名称");
            // Organisations show their licence under the label 信用代码; with no licence only the name
            // appears.
            if (!StringUtil.isEmpty(obj.getLicense())) {
                holder.layoutCard.setVisibility(View.VISIBLE);
                holder.tvCardType.setText("信用代码");
                holder.tvCardno.setText(obj.getLicense());
            }
        } else {
            holder.tvPersonNamedes.setText("姓名");
            // Persons show the ID type name beside the number, and only when a number is present.
            if (!StringUtil.isEmpty(obj.getIdNo())) {
                holder.layoutCard.setVisibility(View.VISIBLE);
                holder.tvCardType.setText(obj.getIdTypeName());
                holder.tvCardno.setText(obj.getIdNo());
            }
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_person_namedes) TextView tvPersonNamedes;
        @BindView(R.id.tv_person_name) TextView tvPersonName;
        @BindView(R.id.tv_card_type) TextView tvCardType;
        @BindView(R.id.tv_cardno) TextView tvCardno;
        @BindView(R.id.layout_card) LinearLayout layoutCard;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
