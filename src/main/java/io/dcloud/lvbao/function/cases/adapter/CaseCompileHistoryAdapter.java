/*
 * Lists filing approval requests in a RecyclerView, one card per FilingApplyBean. Each card shows
 * the submitter's avatar and name, the submit time, an approval status badge, the reason texts and
 * the approval time. Views come from the ButterKnife-annotated ViewHolder, whose fields are filled
 * by CaseCompileHistoryAdapter$ViewHolder_ViewBinding. Taps on the see-details text go to the
 * OnSelectClickListener with the bound position and bean, and do nothing while no listener is set.
 * The list is held by reference, so setData and clear act on the caller's list object.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseCompileHistoryAdapter extends RecyclerView.Adapter<CaseCompileHistoryAdapter.ViewHolder> {
    Context mContext;
    protected LayoutInflater mInflater;
    private List<FilingApplyBean> dataList;

    /**
     * The click handler reads this field at tap time, so a listener set after rows are bound still
     * gets clicks.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelectClickListener(int pos, FilingApplyBean item);
    }

    public CaseCompileHistoryAdapter(Context mContext, List<FilingApplyBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Swaps in a new list reference without copying and redraws all rows.
     */
    public void setData(List<FilingApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder(mInflater.inflate(
                R.layout.item_special_case_compile_history, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FilingApplyBean item = dataList.get(position);
        holder.tvCompilename.setText("备案申请");
        // The avatar falls back to text made from the last two characters of the submitter's name.
        // A three-character name ABC gives BC, one- or two-character names are used whole, and an
        // empty name gives an empty string.
        GlideEngine.loadImageOrText(mContext, holder.imgApplyhead, item.getCreateUserPhoto(), !TextUtils.isEmpty(item.getCreateUserName()) ? (item.getCreateUserName().length() > 2 ? item.getCreateUserName().substring(item.getCreateUserName().length() - 2, item.getCreateUserName().length()) : item.getCreateUserName()) : "");
        holder.tvCreateUser.setVisibility(View.VISIBLE);
        // A missing name shows as two dashes.
        holder.tvCreateUser.setText(StringUtil.isEmpty(item.getCreateUserName()) ? "--" : item.getCreateUserName());
        // An empty create time leaves this line blank. Otherwise a fixed prefix and a tab come
        // before the time, formatted by DateUtil with style 2.
        holder.tvCompiletime.setText(StringUtil.isEmpty(item.getCreateTime()) ? "" : "提交于\t" + DateUtil.strTimeToTime(item.getCreateTime(), 2));
        // The badge shows only when an approval status exists. Status 2 is rejected, 3 approved, 5
        // revoked and 6 transferred; any other non-empty value is drawn as pending.
        if (!StringUtil.isEmpty(item.getApprovalStatus())) {
            holder.tvCompileType.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("2")) {
                holder.tvCompileType.setText("已驳回");
                holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnda361f);

            } else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("3")) {
                holder.tvCompileType.setText("已通过");
                holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvCompileType.setBackgroundResource(R.drawable.bg_btn17908e);

            } else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("5")) {
                holder.tvCompileType.setText("已撤销");
                holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);

            } else if (!StringUtil.isEmpty(item.getApprovalStatus()) && item.getApprovalStatus().equals("6")) {
                holder.tvCompileType.setText("已转审");
                holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);

            } else {
                holder.tvCompileType.setText("待审核");
                holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnff7c11);
                // Pending requests of type lawyer_transfer, cost_invoice or charge_apply hide the
                // badge, even though its text and colours were set just above.
                if (item.getType().equals("lawyer_transfer") || item.getType().equals("cost_invoice") || item.getType().equals("charge_apply")) {
                    holder.tvCompileType.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvCompileType.setVisibility(View.GONE);
        }


        // Passing null for an empty reason clears any text left over from a recycled row.
        holder.tvReasonsForAgency.setText(StringUtil.isEmpty(item.getReasonsForAgency()) ? null : item.getReasonsForAgency());
        holder.tvReasonsForReturn.setText(StringUtil.isEmpty(item.getReasonsForReturn()) ? null : item.getReasonsForReturn());
        holder.tvCreateTime.setText(DateUtil.strTimeToTime(item.getApprovalTime(), 2));
        // Each bind attaches a new listener that replaces the recycled row's one and reports the
        // position captured at bind time.
        holder.tvSeeDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, item);

                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn before data is set.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the held list in place and redraws; this needs a non-null list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_compilename)
        TextView tvCompilename;
        @BindView(R.id.img_applyhead)
        ImageView imgApplyhead;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_compiletime)
        TextView tvCompiletime;
        @BindView(R.id.tv_compile_type)
        TextView tvCompileType;
        @BindView(R.id.tv_reasons_for_agency)
        TextView tvReasonsForAgency;
        @BindView(R.id.tv_reasons_for_return)
        TextView tvReasonsForReturn;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_see_des)
        TextView tvSeeDes;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row before any bind call
         * reads them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
