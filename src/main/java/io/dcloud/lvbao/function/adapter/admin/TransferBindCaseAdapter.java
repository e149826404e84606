/*
 * Shows a list of LawyerTransferBean entries as numbered detail rows. Each row shows the case
 * reason, three hour values and an amount, with that amount also written in Chinese characters.
 * When resource is 0 the rows are editable. Tapping the case field or the declaration-hours field,
 * or the delete icon, is passed to OnSelectListener, and the listener decides what changes.
 * setDataList swaps the backing list and redraws every row. ButterKnife fills the ViewHolder
 * fields.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.LawyerTransferBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TransferBindCaseAdapter extends RecyclerView.Adapter<TransferBindCaseAdapter.ViewHolder> {
    /**
     * getItemCount calls size() on this list directly, so it must not be null while the adapter is
     * attached.
     */
    List<LawyerTransferBean> dataList = new ArrayList<>();
    Context context = null;
    /**
     * 0 makes rows editable; any other value leaves them display-only with no click handlers
     * attached.
     */
    int resource = 0;
    private TransferBindCaseAdapter.OnSelectListener onSelectListener;
    /**
     * Tracks the size of the last list passed to setDataList, or 0 when that list is empty.
     */
    int dataSize = 0;

    /**
     * @param context        上下文
     * @param resource       为0时可编辑：多于一条时显示删除按钮，并响应点击
     * @param dataList       传递数据
     */
    public TransferBindCaseAdapter(Context context, int resource, List<LawyerTransferBean> dataList) {
        this.dataList = dataList;
        this.resource = resource;
        this.context = context;
    }

    public void setOnSelectListener(TransferBindCaseAdapter.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 设置数据
     *
     * @param dataList 传递数据
     */
    public void setDataList(List<LawyerTransferBean> dataList) {
        this.dataList = dataList;
        if (!StringUtil.isEmpty(dataList)) {
            dataSize = this.dataList.size();
        } else {
            dataSize = 0;
        }
        // A full refresh rebinds every row, so each click handler gets the current position again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public TransferBindCaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_bind_case, viewGroup, false);
        return new TransferBindCaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferBindCaseAdapter.ViewHolder holder, int pos) {
        final LawyerTransferBean caseLogBean = dataList.get(pos);
        // Holders are recycled, so the delete icon is hidden first and shown again only further
        // down. INVISIBLE keeps its space, so the row layout does not shift.
        holder.imgDelete.setVisibility(View.INVISIBLE);
        // The label is 1-based: position 0 shows "明细1".
        holder.tvNum.setText("明细" + (pos + 1));
        holder.tvBindCase.setText(caseLogBean.getCaseReason());
        holder.tvValidHours.setText(StringUtil.isEmpty(caseLogBean.getValidHours()) ? "" : StringUtil.removeLastZero(caseLogBean.getValidHours()));
        holder.tvDeclarationHours.setText(StringUtil.isEmpty(caseLogBean.getDeclarationHours()) ? "" : StringUtil.removeLastZero(caseLogBean.getDeclarationHours()));
        holder.tvApprovedHours.setText(StringUtil.isEmpty(caseLogBean.getApprovedHours()) ? "" : StringUtil.removeLastZero(caseLogBean.getApprovedHours()));
        // The money fields are cleared first so a recycled row does not keep an earlier amount. A
        // null or zero amount leaves both blank.
        holder.tvMoney.setText(null);
        holder.tvChineseMoney.setText(null);
        if (caseLogBean.getAmount() != null && caseLogBean.getAmount().doubleValue() != 0.0) {
            holder.tvMoney.setText(StringUtil.removeLastZero(caseLogBean.getAmount().doubleValue()));
            // The Chinese text is built from the string just shown in tvMoney, so the two fields
            // always show the same figure.
            holder.tvChineseMoney.setText(MoneyUtil.toChinese(holder.tvMoney.getText().toString()));
        }

        if (resource == 0) {
            // Rows can be deleted only while at least two remain, so an editable list never offers
            // removing its last row.
            if (dataList.size()>1){
                holder.imgDelete.setVisibility(View.VISIBLE);
            }

            holder.tvBindCase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called only when ButtonUtils.isFastDoubleClick() returns
                    // true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (TransferBindCaseAdapter.this.onSelectListener != null) {
                            // pos is the position from the most recent bind, and type 1 marks the
                            // case field.
                            TransferBindCaseAdapter.this.onSelectListener.onSelectCaseClick(pos, caseLogBean, 1);
                        }
                    }
                }
            });
            holder.tvDeclarationHours.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declaration hours depend on a linked case, so without a caseId the user gets
                    // a toast and the callback is skipped. The click filter is not consulted in
                    // that case.
                    if (StringUtil.isEmpty(caseLogBean.getCaseId())) {
                        ToastUtil.toastLongMessage("请先选择关联案件！");
                        return;
                    }
                    if (ButtonUtils.isFastDoubleClick()) {
                        if (TransferBindCaseAdapter.this.onSelectListener != null) {
                            TransferBindCaseAdapter.this.onSelectListener.onSelectCaseClick(pos, caseLogBean, 2);
                        }
                    }
                }
            });
            // Unlike the other two handlers, delete has no click filter, and the adapter does not
            // change its own list here.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TransferBindCaseAdapter.this.onSelectListener != null) {
                        TransferBindCaseAdapter.this.onSelectListener.onDeleteClick(pos, caseLogBean);
                    }
                }
            });
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_bind_case)
        TextView tvBindCase;
        @BindView(R.id.tv_valid_hours)
        TextView tvValidHours;
        @BindView(R.id.tv_declaration_hours)
        TextView tvDeclarationHours;
        @BindView(R.id.tv_approved_hours)
        TextView tvApprovedHours;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_chinese_money)
        TextView tvChineseMoney;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The type argument of onSelectCaseClick tells the two editable fields apart: 1 for the case,
     * 2 for declaration hours.
     */
    public interface OnSelectListener {
        /*
         * 点击关联案件（type为1）或申报工时（type为2）
         *
         * @param position 点击位置
         */
        void onSelectCaseClick(int position, LawyerTransferBean caseLogBean, int type);
        void onDeleteClick(int position, LawyerTransferBean caseLogBean);
    }


}
