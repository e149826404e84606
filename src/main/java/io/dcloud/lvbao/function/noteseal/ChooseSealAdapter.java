/*
 * Lists SetSealBean seals in a RecyclerView and reports row taps through OnClickListener. The flag
 * passed to the constructor picks the display mode. Mode 1 shows a tick on chosen seals. Modes 0
 * and 2 show a count of placements. Mode 2 also drops the chapter type prefix from the name.
 * Binding resets the tick and count on each row before applying the mode.
 */
package io.dcloud.lvbao.function.noteseal;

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
import io.dcloud.lvbao.function.entity.obj.SetSealBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 选择印章列表 备案适配器
 */
public class ChooseSealAdapter extends RecyclerView.Adapter<ChooseSealAdapter.ViewHolder> {

    OnClickListener onClickListener = null;
    private List<SetSealBean> mData;
    private Context mContext;
    /**
     * Display mode: 1 shows choice ticks, 0 and 2 show seal counts, and 2 also omits the chapter
     * type prefix.
     */
    int flag = 0;

    public ChooseSealAdapter(Context context, List<SetSealBean> data, int flag) {
        this.mContext = context;
        this.flag = flag;
        this.mData = data;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setData(List<SetSealBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //给RecyclerView添加ItemView的内容是什么
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_seal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SetSealBean sealBean = mData.get(position);
        // Both optional views are hidden first because holders are recycled and may still show a
        // previous seal's tick or count.
        holder.imgChoose.setVisibility(View.GONE);
        holder.tvSealCount.setVisibility(View.GONE);
        if (flag == 1 && sealBean.isChoose()) {
            holder.imgChoose.setVisibility(View.VISIBLE);
        }

        // Type "1" always gets the personal-seal prefix. Otherwise mode 2 shows only the title,
        // and other modes join chapter type name and title, e.g. "Main" and "T" give "Main-T".
        holder.tvSealName.setText((!StringUtil.isEmpty(sealBean.getType()) && sealBean.getType().equals("1") ? "个人章 - "
                : (flag == 2) ? "" : sealBean.getChapterTypeName() + "-") + sealBean.getTitle());

        if (flag == 0 || flag == 2) {
            // A zero count leaves the label hidden, so only seals already placed at least once
            // show "N 处".
            if (sealBean.getSealCount() != 0) {
                holder.tvSealCount.setText(sealBean.getSealCount() + " 处");
                holder.tvSealCount.setVisibility(View.VISIBLE);
                holder.tvSealCount.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }

        }
        holder.layoutSealView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, sealBean);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.tv_seal_name)
        TextView tvSealName;
        @BindView(R.id.tv_seal_count)
        TextView tvSealCount;
        @BindView(R.id.layout_seal_view)
        LinearLayout layoutSealView;


        public ViewHolder(View itemView) {
            super(itemView);
            //绑定item视图
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnClickListener {
        void onClick(int position, SetSealBean sealBean);
    }
}
