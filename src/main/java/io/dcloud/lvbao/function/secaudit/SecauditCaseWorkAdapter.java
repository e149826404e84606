/*
 * Shows the work phases of a case (SecauditWorkBean) as numbered rows in a RecyclerView, with an
 * optional procedure label and a status badge. Each bind first resets the optional views, then
 * shows only what the item has, and tints the badge by its status code. Clicks on a row's content
 * area go to an OnSelectClickListener with the position and bean. setData, clear and getItemCount
 * all work on the one dataList field.
 */
package io.dcloud.lvbao.function.secaudit;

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
import io.dcloud.lvbao.function.entity.obj.SecauditWorkBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 项目信息和流程节点
 */
public class SecauditCaseWorkAdapter extends RecyclerView.Adapter<SecauditCaseWorkAdapter.ViewHolder> {

    Context context;
    /**
     * This is the caller's list object, not a copy, so clear() also empties the list the caller
     * passed in.
     */
    private List<SecauditWorkBean> dataList;
    protected LayoutInflater mInflater;
    LinearLayoutManager manager = null;
    /**
     * This field is read when the click happens, not at bind time, so a listener set after the
     * rows are bound still gets clicks.
     */
    public SecauditCaseWorkAdapter.OnSelectClickListener onSelectClickListener = null;

    public SecauditCaseWorkAdapter(Context context, List<SecauditWorkBean> dataList) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnSelectClickListener(SecauditCaseWorkAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setData(List<SecauditWorkBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public SecauditCaseWorkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecauditCaseWorkAdapter.ViewHolder(mInflater.inflate(R.layout.item_secaudit_worklist, parent, false));
    }

    @Override
    public void onBindViewHolder(SecauditCaseWorkAdapter.ViewHolder holder, int position) {
        SecauditWorkBean secauditWorkBean = dataList.get(position);
        // Rows are recycled, so the optional views are hidden first and shown again only for items
        // that have the value; otherwise an earlier item's procedure or status would stay on
        // screen.
        holder.layoutContent.setVisibility(View.VISIBLE);
        holder.tvCaseStatus.setVisibility(View.GONE);
        holder.tvCaseProcedure.setVisibility(View.GONE);
        // position+1 is added as an int before the string join, so the row at position 2 shows
        // "3." followed by the phase name.
        holder.tvCaseworkName.setText(position+1+"."+secauditWorkBean.getPhaseName());
        if (!StringUtil.isEmpty(secauditWorkBean.getProcedureName())){
            holder.tvCaseProcedure.setVisibility(View.VISIBLE);
            holder.tvCaseProcedure.setText(secauditWorkBean.getProcedureName());
        }
        if(!StringUtil.isEmpty(secauditWorkBean.getStatusName())){
            holder.tvCaseStatus.setVisibility(View.VISIBLE);
            holder.tvCaseStatus.setText(secauditWorkBean.getStatusName());
            // Status "2" gets the colorE51D43 style and "3" gets color17908E; any other or empty
            // code falls to colorFF7C11. Every shown badge sets both color and background, so a
            // recycled row never keeps the old tint.
            if (!StringUtil.isEmpty(secauditWorkBean.getStatus())&&secauditWorkBean.getStatus().equals("2")){
                holder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                holder.tvCaseStatus.setBackgroundResource(R.drawable.bg_btnda361f);
            }else if(!StringUtil.isEmpty(secauditWorkBean.getStatus())&&secauditWorkBean.getStatus().equals("3")){
                holder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tvCaseStatus.setBackgroundResource(R.drawable.bg_btn17908e);
            }else{
                holder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                holder.tvCaseStatus.setBackgroundResource(R.drawable.bg_btnff7c11);
            }
        }
        // The click handler keeps the position and bean from this bind, and these are what the
        // listener receives.
        holder.layoutContent.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (onSelectClickListener != null) {
                            onSelectClickListener.onSelectClickListener(position, secauditWorkBean);
                        }
                    }
                });
    }


    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * This adapter calls only the click method; the long-click method is never called here.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int i, SecauditWorkBean secauditWorkBean);

        void onSelectLongClickListener(int i, SecauditWorkBean secauditWorkBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_casework_name)
        TextView tvCaseworkName;
        @BindView(R.id.tv_case_procedure)
        TextView tvCaseProcedure;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
