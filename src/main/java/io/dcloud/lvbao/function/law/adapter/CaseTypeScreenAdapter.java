/*
 * Shows case-type dictionary entries as tappable chips in a RecyclerView, styling each one from
 * its bean's isChoose flag. A click only reports the position and the bean to the listener.
 * Selection state lives in the beans, so the caller updates isChoose and then calls the setData
 * overload that fits: one that redraws everything, or one that redraws a single row.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 案件类型筛选
 **/
public class CaseTypeScreenAdapter extends RecyclerView.Adapter<CaseTypeScreenAdapter.ViewHolder> {

    private List<SysDictionaryBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    String caseType = null;


    /**
     * Swaps in a new list and redraws all rows.
     */
    public void setData(List<SysDictionaryBean> dataList, String caseType) {
        this.dataList = dataList;
        this.caseType = caseType;
        notifyDataSetChanged();
    }

    /**
     * Redraws only the row at position, so only that bean's changed isChoose appears. For example,
     * after flipping the bean at index 2, calling setData(2, type) rebinds row 2 alone.
     */
    public void setData(int position, String caseType) {
        this.caseType = caseType;
        notifyItemChanged(position);
    }

    public CaseTypeScreenAdapter(List<SysDictionaryBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }


    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public CaseTypeScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_casetype_screen, parent, false));
    }

    @Override
    public void onBindViewHolder(CaseTypeScreenAdapter.ViewHolder holder, final int position) {
        final SysDictionaryBean bean = dataList.get(position);
        // The chip is hidden first, and entries with an empty dicValue stay hidden. Because the
        // chip is the only clickable view, such entries cannot be tapped.
        holder.tv_content.setVisibility(View.GONE);
        // Logs the trimmed value with a trailing "!" so the end of the text shows in the log; a
        // null value logs as just "!".
        LogUtil.longLog("tljcaseType",(bean.getDicValue() == null ? "" : bean.getDicValue().trim())+"!");
        if (!StringUtil.isEmpty(bean.getDicValue())) {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(null);
            holder.tv_content.setText(bean.getDicValue());
            // Chosen entries get the 17908E text colour and matching background drawable, and all
            // others get the B5B5B5 pair, so a recycled chip never keeps the old style.
            if (bean.isChoose()) {
                holder.tv_content.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
            } else {
                holder.tv_content.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                holder.tv_content.setBackground(context.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            }

            // The position is captured at bind time; when the list changes, the caller must
            // refresh so that clicks report current positions.
            holder.tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(v, position, bean);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Caches the chip and its container for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_content;
        TextView tv_content;

        ViewHolder(View itemView) {
            super(itemView);
            layout_content = (LinearLayout) itemView.findViewById(R.id.layout_content);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }


    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, SysDictionaryBean bean);
    }


    /**
     * Empties the current list in place and redraws; the list must be non-null and mutable.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

}
