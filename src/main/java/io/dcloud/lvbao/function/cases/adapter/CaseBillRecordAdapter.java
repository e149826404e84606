/*
 * Shows a case's bill change records in a RecyclerView, with one item_casebill_record row per
 * CaseBillRecordBean. onCreateViewHolder inflates a row and the holder binds its views.
 * onBindViewHolder then copies the remark, changed item, before and after values, user and time
 * into those views, writing "--" for any empty value. The list is kept by reference, so setData
 * and clear both redraw every row from whatever list the adapter holds at that moment.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseBillRecordBean;
import io.dcloud.lvbao.imutils.DateUtil;

import java.util.List;

/*
 * @action 案件账单
 */
public class CaseBillRecordAdapter extends RecyclerView.Adapter<CaseBillRecordAdapter.ViewHolder> {
    Context mContext;
    /**
     * May be null: getItemCount then reports zero, so no row is ever bound against it.
     */
    private List<CaseBillRecordBean> dataList;
    protected LayoutInflater mInflater;
    public CaseBillRecordAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseBillRecordAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public CaseBillRecordAdapter(Context mContext, List<CaseBillRecordBean> entities) {
        this.dataList = entities;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /*
     * 更新item的内容
     */
    public void setData(List<CaseBillRecordBean> entities) {
        this.dataList = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CaseBillRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing the
        // parent still lets the layout params from the XML apply.
        return new CaseBillRecordAdapter.ViewHolder(mInflater.inflate(R.layout.item_casebill_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CaseBillRecordAdapter.ViewHolder myViewHolder, final int position) {
        final CaseBillRecordBean billRecordBean = dataList.get(position);

        myViewHolder.tvBillRemark.setText(StringUtil.isEmpty(billRecordBean.getContext()) ? "--" :
                billRecordBean.getContext());
        myViewHolder.tvUpdateContent.setText(StringUtil.isEmpty(billRecordBean.getType()) ? "--" :
                billRecordBean.getType());
        myViewHolder.tvUpdateBefore.setText(StringUtil.isEmpty(billRecordBean.getBeforeValue()) ? "--" :
                billRecordBean.getBeforeValue());
        myViewHolder.tvUpdateAfter.setText(StringUtil.isEmpty(billRecordBean.getAfterValue()) ? "--" :
                billRecordBean.getAfterValue());
        myViewHolder.tvUpdateUser.setText(StringUtil.isEmpty(billRecordBean.getUserName()) ? "--" :
                billRecordBean.getUserName());
        // Emptiness is tested on the raw createTime string, and only a non-empty value reaches
        // DateUtil.forMatterTime, with the format mode 3 that DateUtil defines.
        myViewHolder.tvUpdateDate.setText(StringUtil.isEmpty(billRecordBean.getCreateTime()) ? "--" :
                DateUtil.forMatterTime(billRecordBean.getCreateTime(), 3));
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Clears the held list in place, and that is the caller's own list object, so this requires
     * that a non-null list was set.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bill_remark)
        TextView tvBillRemark;
        @BindView(R.id.tv_update_content)
        TextView tvUpdateContent;
        @BindView(R.id.tv_update_before)
        TextView tvUpdateBefore;
        @BindView(R.id.tv_update_after)
        TextView tvUpdateAfter;
        @BindView(R.id.tv_update_user)
        TextView tvUpdateUser;
        @BindView(R.id.tv_update_date)
        TextView tvUpdateDate;
        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from this row view, so the fields are ready before
            // onBindViewHolder can run.
            ButterKnife.bind(this, view);
        }
    }

    /*
     * 回调的返回
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CaseBillRecordBean contactBean);
    }
}
