/*
 * Shows a list of dictionary entries in a RecyclerView. Each row is either a plain title (show
 * type 1) or an icon-and-label tile. onBindViewHolder hides both parts, then reveals the one the
 * entry calls for. The tile's image URL comes from the entry's comment and is loaded with Glide,
 * with a default drawable as fallback. A tap on the row reaches the registered OnItemClickListener
 * with the bound position and entry, but only for entries with a non-empty key.
 */
package io.dcloud.lvbao.function.adapter.compile;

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
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CompileTypeListAdapter extends RecyclerView.Adapter<CompileTypeListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: setData swaps the reference, while clear() empties whatever
     * list is held, including one the caller passed in.
     */
    private List<SysDictionaryBean> dataList;
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Stays null until setOnItemClickListener is called; taps are dropped until then.
     */
    OnItemClickListener onItemClickListener = null;

     public interface OnItemClickListener {
         void ItemClick(int position, SysDictionaryBean sysDictionaryBean);
     }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //初始化适配器
    public CompileTypeListAdapter(List<SysDictionaryBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<SysDictionaryBean> dataList){
        this.dataList = dataList;
        // Rebinds every row, so each holder re-runs the visibility reset in onBindViewHolder.
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, which holds both the title view and the tile views; the
        // bind step toggles between them.
        return new ViewHolder(mInflater.inflate(R.layout.item_funcion_administration_title, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final copy so the click listener can capture the position as it was at bind time.
        final int positions = position;
        SysDictionaryBean sysDictionaryBean = dataList.get(position);
        // Holders are recycled, so both row kinds are hidden first and only the branch below
        // reveals one.
        holder.layout_admin_bg.setVisibility(View.GONE);
        holder.tv_administaration_title.setVisibility(View.GONE);
        try {
            if (sysDictionaryBean.getShowType() == 1) {
                holder.tv_administaration_title.setVisibility(View.VISIBLE);
                holder.tv_administaration_title.setText(sysDictionaryBean.getDicValue());
            } else {

                //备注图片url
                holder.layout_admin_bg.setVisibility(StringUtil.isEmpty(sysDictionaryBean.getDicKey()) ? View.INVISIBLE : View.VISIBLE);
                // Stays null when the comment is empty; Glide then shows the fallback drawable set
                // below.
                String url = null;
                if (!StringUtil.isEmpty(sysDictionaryBean.getComment())) {
                    // With a ';' the part after the first ';' is taken: "a;b;c" gives "b". Without
                    // one, the whole comment is the URL.
                    url = sysDictionaryBean.getComment().contains(";") ? sysDictionaryBean.getComment().toString().split(";")[1] : sysDictionaryBean.getComment();
                }
                Glide.with(context).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.img_function_default).fallback(R.drawable.img_function_default).error(R.drawable.img_function_default))
                        .error(R.drawable.img_function_default)
                        .into(holder.img_administaration);
                holder.tv_administaration.setText(sysDictionaryBean.getDicValue());
            }
            // Set for both row kinds and replaced on every bind, so the listener always sees this
            // bind's entry.
            holder.layout_admin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap proceeds only when ButtonUtils.isFastDoubleClick() returns true.
                    if (ButtonUtils.isFastDoubleClick()) {
                        // Entries with an empty key are not reported, matching the tile background
                        // that is made invisible for them.
                        if (onItemClickListener != null && !StringUtil.isEmpty(sysDictionaryBean.getDicKey())) {
                            onItemClickListener.ItemClick(positions,sysDictionaryBean);
                        }
                    }
                }
            });

        } catch (Exception ep) {
            // Any exception in the bind is printed and the remaining steps are skipped, so a row
            // that throws before this point gets no click listener.
            ep.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 类的功能描述：列表子类item ViewHolder实现类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_admin_bg;
        LinearLayout layout_admin;
        ImageView img_administaration;
        TextView tv_administaration;
        TextView tv_administaration_title;

        ViewHolder(View view) {
            super(view);
            layout_admin_bg = (LinearLayout) view.findViewById(R.id.layout_admin_bg);
            layout_admin = (LinearLayout) view.findViewById(R.id.layout_admin);
            img_administaration = (ImageView) view.findViewById(R.id.img_administaration);
            tv_administaration = (TextView) view.findViewById(R.id.tv_administaration);
            tv_administaration_title = (TextView) view.findViewById(R.id.tv_administaration_title);

        }
    }

    /**
     * Needs a non-null, mutable list and empties it in place.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
