/*
 * Shows a strip of category items in a RecyclerView, each with a title and an icon. An item whose
 * bean reports isChoose uses the alternate image URL, the main text color and a visible underline;
 * the others use the plain image and grey text. Clicks are only passed to the registered listener
 * with the item's position, because the adapter never changes isChoose itself. A new selection
 * therefore appears only after the caller updates the beans and calls setData or notifies the
 * adapter.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.bigdata.entity.obj.BigDataTypeBean;

import java.util.List;

public class BigDataTypeAdapter extends RecyclerView.Adapter<BigDataTypeAdapter.ViewHolder>{
    private List<BigDataTypeBean> dataList;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Stays null until setItemSelectOnClickListener is called, and clicks are ignored until then.
     */
    SelectOnClickListener selectOnClickListener=null;


    public BigDataTypeAdapter(List<BigDataTypeBean> list,Context context) {
        this.dataList = list;
        this.context=context;
        this.mInflater = LayoutInflater.from(context);
    }
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }
    /**
     * Stores the caller's list by reference and redraws every item.
     */
    public void setData(List<BigDataTypeBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public BigDataTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; with false, the RecyclerView attaches
        // the view itself.
        return new BigDataTypeAdapter.ViewHolder(this.mInflater.inflate(R.layout.item_bigdata_searchtype, parent, false));
    }

    @Override
    public void onBindViewHolder(final BigDataTypeAdapter.ViewHolder holder, final int position) {
        BigDataTypeBean info = dataList.get(position);
        try {
            // Holders are recycled, so the underline is hidden first and shown again only for the
            // chosen item.
            holder.line_bigdata_searchtype.setVisibility(View.GONE);
            holder.tv_bigdata_searchtype.setText(info.getTitle());
            if (info.isChoose()) {
                // The placeholder, fallback and error images are all img_live, so a missing URL or
                // a failed load shows that image.
                Glide.with(context).load(info.getImg3Url_s()).apply(new RequestOptions().placeholder(R.drawable.img_live).fallback(R.drawable.img_live).error(R.drawable.img_live)).into(holder.img_bigdata_searchtype);
                holder.tv_bigdata_searchtype.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.line_bigdata_searchtype.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context).load(info.getImg3Url()).apply(new RequestOptions().placeholder(R.drawable.img_live).fallback(R.drawable.img_live).error(R.drawable.img_live)).into(holder.img_bigdata_searchtype);
                holder.tv_bigdata_searchtype.setTextColor(context.getResources().getColor(R.color.color999));
            }
            // A fresh listener is set on each bind, and it captures the position this holder was
            // last bound at.
            holder.layout_bigdata_searchtype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(v, position);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // The list passed to the constructor or to setData is emptied in place, so the caller's
        // list is cleared too; dataList must not be null here.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the four views by id once per holder. The underline is a TextView that is only
     * shown or hidden.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_bigdata_searchtype;
        ImageView img_bigdata_searchtype;
        TextView tv_bigdata_searchtype,line_bigdata_searchtype;

        ViewHolder(View view) {
            super(view);
            this.layout_bigdata_searchtype =  view.findViewById(R.id.layout_bigdata_searchtype);
            this.img_bigdata_searchtype =  view.findViewById(R.id.img_bigdata_searchtype);
            this.tv_bigdata_searchtype =  view.findViewById(R.id.tv_bigdata_searchtype);
            this.line_bigdata_searchtype=view.findViewById(R.id.line_bigdata_searchtype);
        }
    }
    /**
     * Receives the clicked layout and the position of the item at bind time.
     */
    public interface SelectOnClickListener {
        public void onClick(View view, int position);
    }

}
