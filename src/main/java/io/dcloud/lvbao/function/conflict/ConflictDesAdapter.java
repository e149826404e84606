/*
 * Shows a list of MemberBean rows in a RecyclerView, each with an identity label, Chinese and
 * English names, and two search icons. onCreateViewHolder inflates item_conflict_des and
 * ButterKnife binds the row views. onBindViewHolder fills them from the bean at that position and
 * passes icon taps to an optional OnItemDoListener supplied by the host.
 */
package io.dcloud.lvbao.function.conflict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.MemberBean;

import java.util.List;

public class ConflictDesAdapter extends RecyclerView.Adapter<ConflictDesAdapter.ViewHolder> {
    private List<MemberBean> dataList;
    Context context;
    /**
     * Stays null until setOnItemDoListener is called; taps on the icons are ignored while it is
     * null.
     */
    OnItemDoListener onItemDoListener=null;
    int flag=0;
    protected LayoutInflater mInflater;

    public ConflictDesAdapter(List<MemberBean> dataList, Context context, int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag=flag;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemDoListener(OnItemDoListener onItemDoListener)
    {
        this.onItemDoListener=onItemDoListener;
    }

    /**
     * Replaces the list reference rather than copying it, then redraws every row.
     */
    public void setData(List<MemberBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_conflict_des, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both names are written twice, once to the display labels and once to the search row
        // beside each icon.
        final MemberBean memberBean = dataList.get(position);
        holder.tvType.setText(memberBean.getIdentityName());
        holder.tvChinaName.setText(memberBean.getName());
        holder.tvEnglishName.setText(memberBean.getEnglishName());
        holder.tvSearchChinaName.setText(memberBean.getName());
        holder.tvSearchEnglishName.setText(memberBean.getEnglishName());
        // The listener captures this bind's position and bean, so a tap reports the row as it was
        // when last bound.
        holder.imgSearchChina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoListener!=null)
                    onItemDoListener.chineseNameClick(position,memberBean);
            }
        });
        holder.imgSearchEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDoListener!=null)
                    onItemDoListener.englishNameClick(position,memberBean);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_china_name)
        TextView tvChinaName;
        @BindView(R.id.tv_english_name)
        TextView tvEnglishName;
        @BindView(R.id.tv_search_china_name)
        TextView tvSearchChinaName;
        @BindView(R.id.img_search_china)
        ImageView imgSearchChina;
        @BindView(R.id.tv_search_english_name)
        TextView tvSearchEnglishName;
        @BindView(R.id.img_search_english)
        ImageView imgSearchEnglish;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the host to act on a tap of the Chinese or English search icon; each call
     * receives the row position and its bean.
     */
    public interface OnItemDoListener {
        void  chineseNameClick(int position,MemberBean memberBean);
        void  englishNameClick(int position,MemberBean memberBean);
    }
}
