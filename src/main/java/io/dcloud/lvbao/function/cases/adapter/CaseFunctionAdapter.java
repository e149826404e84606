/*
 * Shows case function entries in a RecyclerView grid. Beans marked as titles fill a whole row with
 * a heading. The other beans each take one cell, showing an icon loaded with Glide and a label.
 * Tapping a cell passes its position and bean to an OnSelectClickListener, if one is set.
 * onAttachedToRecyclerView installs the span rule that makes title rows full width, and it needs
 * the RecyclerView to already use a GridLayoutManager.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseFunctionBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseFunctionAdapter extends RecyclerView.Adapter<CaseFunctionAdapter.ViewHolder> {
    Context mContext;

    protected LayoutInflater mInflater;

    private List<CaseFunctionBean> dataList;

    public CaseFunctionAdapter(Context mContext, List<CaseFunctionBean> dataList) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * While this is null, taps on cells do nothing. It can be set at any time, because the click
     * handler reads it when the tap happens.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replacing the list and calling notifyDataSetChanged rebinds every visible cell, and the span
     * rule reads the new list too.
     */
    public void setData(List<CaseFunctionBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_case_function)
        ImageView imgCaseFunction;
        @BindView(R.id.tv_case_function)
        TextView tvCaseFunction;
        @BindView(R.id.layout_case_function)
        LinearLayout layoutCaseFunction;
        @BindView(R.id.tv_case_function_title)
        TextView tvCaseFunctionTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public CaseFunctionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false applies the cell's layout
        // parameters and leaves attaching to the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_case_function, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CaseFunctionAdapter.ViewHolder viewHolder, int position) {
        CaseFunctionBean caseFunctionBean = dataList.get(position);
        // A null entry skips every binding step below.
        if (caseFunctionBean != null) {
            // Title and item rows share one layout. Each branch shows one part and hides the
            // other, which also covers holders recycled from the other kind.
            if (caseFunctionBean.isTitle()) {
                viewHolder.tvCaseFunctionTitle.setVisibility(View.VISIBLE);
                viewHolder.layoutCaseFunction.setVisibility(View.GONE);
                viewHolder.tvCaseFunctionTitle.setText(caseFunctionBean.getNote());
            } else {
                viewHolder.tvCaseFunctionTitle.setVisibility(View.GONE);
                viewHolder.layoutCaseFunction.setVisibility(View.VISIBLE);
                // The same default drawable is used while the image loads, when the URL is null
                // and when loading fails.
                Glide.with(mContext).load(caseFunctionBean.getSelectedUrl())
                        .apply(new RequestOptions().placeholder(R.drawable.img_casetool_default)
                                .fallback(R.drawable.img_casetool_default)
                                .error(R.drawable.img_casetool_default))
                        .error(R.drawable.img_casetool_default).into(viewHolder.imgCaseFunction);
                viewHolder.tvCaseFunction.setText(caseFunctionBean.getItemValue());
                // The handler holds the position and bean from this bind. A new handler replaces
                // it each time the holder is bound again.
                viewHolder.layoutCaseFunction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onSelectClickListener(position, caseFunctionBean);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The cast expects the RecyclerView to already have a GridLayoutManager. Attaching this
        // adapter before setting that manager, or with another manager, fails here.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Title items span the full row of four columns
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no data, every position takes a single cell.
                if (StringUtil.isEmpty(dataList)) {
                    return 1;
                }
                if (dataList.get(position) != null && dataList.get(position).isTitle()) {
                    return 4;
                } else {
                    // Non-title items and null entries each take one cell.
                    return 1;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells.
        return dataList != null ? dataList.size() : 0;
    }


    public interface OnSelectClickListener {
        void onSelectClickListener(int position, CaseFunctionBean caseFunctionBean);
    }

    /**
     * Empties the list object that was handed in, so the caller's list is emptied as well, then
     * redraws the empty grid.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

}
