/*
 * Shows folders as RecyclerView rows from item_filebox, each labelled with its name and count. The
 * pageFlag mode picks the name field and the tap action: private and company open FileListActivity
 * with different extras, while privateOCR reports the tap to the listener. In privateOCR mode the
 * last row also shows an add-folder button. setData replaces both the list and the mode, then
 * redraws every row.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.filebox.FileListActivity;

import java.util.List;

/**
 * 文件夹管理
 */
public class FileBoxListAdapter extends RecyclerView.Adapter<FileBoxListAdapter.ViewHolder> {
    /**
     * Unlike the mixed adapter, this mode can be changed later through setData; it is compared
     * against private, privateOCR and company.
     */
    String pageFlag = "private";
    private List<FileBoxBean> dataList;
    Context context;
    protected LayoutInflater mInflater; //创建视图容器并设置上下文
    public OnSelectClickListener onSelectClickListener = null;

    public FileBoxListAdapter(List<FileBoxBean> data, Context context, String pageFlag) {
        this.dataList = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.pageFlag = pageFlag;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setData(List<FileBoxBean> data, String pageFlag) {
        this.dataList = data;
        this.pageFlag = pageFlag;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_filebox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        final FileBoxBean lawListBean = dataList.get(position);

        Log.i("tljlistdata", pageFlag + "---listdata:" + dataList.size());

        // Any exception while binding is caught and printed, so the row keeps whatever was set
        // before the failure instead of ending the layout pass.
        try {
            // private and privateOCR label with catalogName, every other mode with dicValue, each
            // followed by the count in full-width parentheses.
            if (pageFlag.equals("private") || pageFlag.equals("privateOCR")) {
                holder.tv_filebox_name.setText(lawListBean.getCatalogName() + "（" + lawListBean.getCount() + "）");
            } else {
                holder.tv_filebox_name.setText(lawListBean.getDicValue() + "（" + lawListBean.getCount() + "）");
            }

            // Each tap branch needs a listener to be set, even the two that only start
            // FileListActivity; private sends catalogId and company sends dicKey, and other modes
            // ignore taps.
            holder.layout_file_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null) {
                        if (pageFlag.equals("private")) {
                            context.startActivity(new Intent(context, FileListActivity.class).
                                    putExtra("title", lawListBean.getCatalogName()).putExtra("pageFlag", "private").
                                    putExtra("catalogId", lawListBean.getCatalogId()));
                        } else if (pageFlag.equals("company")) {
                            context.startActivity(new Intent(context, FileListActivity.class).
                                    putExtra("title", lawListBean.getDicValue()).putExtra("pageFlag", "company").
                                    putExtra("dicKey", lawListBean.getDicKey()));
                        } else if (pageFlag.equals("privateOCR")) {
                            onSelectClickListener.onSelectClickListener(position);
                        }
                    }

                }
            });

            // Only private mode reports long taps, with the folder's id and name; the press is
            // consumed in every mode.
            holder.layout_file_box.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onSelectClickListener != null && pageFlag.equals("private"))
                        onSelectClickListener.onSelectLongClickListener(position, lawListBean.getCatalogId(), lawListBean.getCatalogName());
                    return true;
                }
            });

            // Hidden first because rows are recycled, then shown only on the last row in
            // privateOCR mode; with five folders, only position 4 shows it.
            holder.layout_addlawyer.setVisibility(View.GONE);
            if (pageFlag.equals("privateOCR") && position == dataList.size() - 1) {
                holder.layout_addlawyer.setVisibility(View.VISIBLE);
            }

            // Attached on every row but acts only in privateOCR with a listener set, reporting the
            // bound position.
            holder.layout_addlawyer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null && pageFlag.equals("privateOCR"))
                        onSelectClickListener.onAddFileBoxClickListener(position);     //OCR添加文件夹

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_addlawyer;
        TextView tv_filebox_name;
        LinearLayout layout_file_box;

        /**
         * Looks up the three views once per inflated row, so binding does not search the view tree
         * again.
         */
        ViewHolder(View view) {
            super(view);

            //列表标题
            tv_filebox_name = view.findViewById(R.id.tv_filebox_name);
            layout_file_box = view.findViewById(R.id.layout_file_box);
            layout_addlawyer = view.findViewById(R.id.layout_addlawyer);

        }
    }

    public interface OnSelectClickListener {
        void onSelectLongClickListener(int pos, String catalogId, String catalogName);

        void onSelectClickListener(int poisition);

        void onAddFileBoxClickListener(int pos);
    }
}
