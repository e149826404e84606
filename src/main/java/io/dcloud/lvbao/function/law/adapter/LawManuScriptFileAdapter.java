/*
 * Shows a list of CaseFileForFinishCaseBean rows in a RecyclerView. Each row shows a checked or
 * unchecked box taken from the bean's archive flag, a display name, and a left indent scaled by
 * the bean's level. The host passes the list in through the constructor or setData and registers
 * an OnItemSelectListener to receive row taps. The list is kept by reference rather than copied,
 * so clear empties the caller's own list object.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

public class LawManuScriptFileAdapter extends RecyclerView.Adapter<LawManuScriptFileAdapter.ViewHolder> {
    /**
     * Kept by reference. getItemCount treats null as zero rows.
     */
    private List<CaseFileForFinishCaseBean> dataList;
    private OnItemSelectListener onItemSelectListener;
    Context context;
    protected LayoutInflater mInflater;

    public LawManuScriptFileAdapter(List<CaseFileForFinishCaseBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onSelectListener) {
        this.onItemSelectListener = onSelectListener;
    }

    @Override
    public LawManuScriptFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LawManuScriptFileAdapter.ViewHolder viewHolder = new LawManuScriptFileAdapter.ViewHolder(mInflater.inflate(R.layout.item_lawmanuscript_file, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LawManuScriptFileAdapter.ViewHolder holder, final int position) {
        final CaseFileForFinishCaseBean menuBean = dataList.get(position);
        // Both texts are blanked first so a recycled view never shows the previous row's strings.
        // tv_menutext gets no new text here; it only receives the indent below.
        holder.tv_menutext.setText("");
        holder.tv_menuorfile.setText("");
        if (menuBean.isArchiveFlag()) {
            holder.img_menuorfile.setImageResource(R.drawable.check_true);
        } else {
            holder.img_menuorfile.setImageResource(R.drawable.check_false);
        }

        holder.layout_menuorfile.setVisibility(View.VISIBLE);
        holder.img_menuorfile.setVisibility(View.VISIBLE);

        // The indent is level × 15 dp, converted to pixels by Utils.dp2px. For example, level 2
        // gives 30 dp and level 0 gives none. The padding goes on tv_menutext, not on the name
        // view.
        holder.tv_menutext.setPadding(Utils.dp2px(context, (menuBean.getLevel() * 15)), 0, 0, 0);
        // Uses the bean's name unless StringUtil.isEmpty says it is empty, in which case the
        // catalog name is shown.
        holder.tv_menuorfile.setText((!StringUtil.isEmpty(menuBean.getName()) ? menuBean.getName() : menuBean.getCatalogName()));

        holder.layout_menuorfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set, and always for beans whose index is
                // -1. The position passed on is the one captured when this row was bound.
                if (onItemSelectListener != null && menuBean.getIndex() != -1) {
                    onItemSelectListener.OnItemSelect(v, position, menuBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Replaces the held list and redraws every row. A null list shows zero rows.
     */
    public void setData(List<CaseFileForFinishCaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object the caller passed in, because the adapter holds that same reference.
     */
    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_menuorfile;
        ImageView img_menuorfile;
        TextView tv_menuorfile;
        TextView tv_menutext;

        ViewHolder(View view) {
            super(view);
            layout_menuorfile = view.findViewById(R.id.layout_menuorfile);
            img_menuorfile = view.findViewById(R.id.img_menuorfile);
            tv_menuorfile = view.findViewById(R.id.tv_menuorfilename);
            tv_menutext = view.findViewById(R.id.tv_menutext);
        }
    }

    public interface OnItemSelectListener {
        public void OnItemSelect(View view, int position, CaseFileForFinishCaseBean menuBean);
    }
}
