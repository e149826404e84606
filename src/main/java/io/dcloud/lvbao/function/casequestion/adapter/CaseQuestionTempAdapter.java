/*
 * Shows a list of CaseQuestionBean templates in a RecyclerView: a title, a summary, the creator's
 * name and avatar, and a creation time. onBindViewHolder fills each row, and a tap on the row
 * layout reports the position and bean to the listener if one is set. setData replaces the list
 * and redraws, and clear() empties the list currently stored.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.casequestion.entity.CaseQuestionBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseQuestionTempAdapter extends RecyclerView.Adapter<CaseQuestionTempAdapter.ViewHolder> {

    /**
     * The list is held by reference, so clear() empties the caller's list too.
     */
    private List<CaseQuestionBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public CaseQuestionTempAdapter(List<CaseQuestionBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CaseQuestionBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_casequestion_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CaseQuestionBean questionBean = dataList.get(position);
        holder.tvTitle.setText(questionBean.getTitle());
        holder.tvDes.setText(questionBean.getBrief());
        holder.tvCreateName.setText(questionBean.getCreateUserNm());
        // When the creator name is empty, "**" is passed as the fallback text for
        // GlideEngine.loadImageOrText.
        GlideEngine.loadImageOrText(holder.imgCreateHead, questionBean.getCreateUserPhoto()
                , StringUtil.isEmpty(questionBean.getCreateUserNm()) ? "**" : questionBean.getCreateUserNm());
        // An empty creation date shows nothing; otherwise the date is formatted by DateUtil with
        // style 3, and " 创建" is appended.
        holder.tvTime.setText(StringUtil.isEmpty(questionBean.getCreateDate())
                ? "" : DateUtil.strTimeToTime(questionBean.getCreateDate(), 3) + " 创建");
        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelectListener != null) {
                    // The reported position is the one captured when this row was last bound.
                    onItemSelectListener.OnItemSelect(v, position, questionBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as having no rows.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_view)
        LinearLayout layoutView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.img_create_head)
        ImageView imgCreateHead;
        @BindView(R.id.tv_create_name)
        TextView tvCreateName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemSelectListener {
        void OnItemSelect(View v, int pos, CaseQuestionBean bean);
    }

    /**
     * Calls clear() on the stored list itself, and then redraws the now empty RecyclerView.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
