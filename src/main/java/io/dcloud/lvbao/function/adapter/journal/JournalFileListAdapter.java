/*
 * A RecyclerView adapter that lists file entries, showing each entry's name and an icon chosen
 * from its suffix. Tapping a row hands that entry's fields to LBFileUtil.openFile. The adapter
 * keeps the caller's list by reference: setData swaps it and clear empties it in place, and both
 * redraw every row. Each row is inflated from item_compile_file, and its views are looked up once
 * in ViewHolder.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;

import java.util.List;

public class JournalFileListAdapter extends RecyclerView.Adapter<JournalFileListAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so changes made through clear() are visible to
     * whoever passed it in.
     */
    private List<FileListBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    public JournalFileListAdapter(List<FileListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * A null list is allowed here, because getItemCount then reports zero rows.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_compile_file, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileListBean fileBean = dataList.get(position);
        try {
            // TextUtils.isEmpty covers both null and "", so a missing suffix goes straight to the
            // generic icon without any type checks.
            if (!TextUtils.isEmpty(fileBean.getSuffix())) {
                holder.tv_filename.setText(fileBean.getFileName());
                // The checks run in order and the first category that matches picks the icon; a
                // suffix that matches none gets img_file_other.
                if (FileUtil.isMusic(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isImage(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_txt);
                } else {
                    holder.img_filetype.setImageResource(R.drawable.img_file_other);
                }

            } else {
                holder.tv_filename.setText(fileBean.getFileName());
                holder.img_filetype.setImageResource(R.drawable.img_file_other);
            }

            // The listener is set again on every bind, so a recycled row always opens the entry it
            // is currently showing.
            holder.layout_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null collect flag is sent as false; the "journalFile" tag and the 0
                    // argument are the same for every row.
                    LBFileUtil.openFile(context, "journalFile", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getFileName(), fileBean.getSuffix(), fileBean.getFileSize(), fileBean.getBusinessFileId(), 0, fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag().booleanValue());
                }
            });


        } catch (Exception e) {
            // If binding throws, the row keeps whatever text and icon it already had, which may
            // belong to an earlier entry when the view is recycled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * This empties the shared list itself rather than replacing it.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_file;
        TextView tv_filename;
        ImageView img_filetype;

        ViewHolder(View view) {
            super(view);
            // The row's clickable container is found by this id and cast to LinearLayout, so the
            // layout must use that view type.
            layout_file = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);
            tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
        }
    }
}
