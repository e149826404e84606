/*
 * RecyclerView adapter that lists FileInfoBean attachments, each with a type icon and its file
 * name. The icon is picked by testing the suffix against FileUtil categories in a fixed order.
 * Tapping a row sends a local broadcast with the action "PERMISSION_TBSOPENOFFICES" carrying the
 * file's url, name, id and suffix, and whatever receiver is registered for that action handles it.
 * setData replaces the list and refreshes.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.model.FileInfoBean;
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil;

import java.util.List;

public class NoticeFileAdapter extends RecyclerView.Adapter<NoticeFileAdapter.ViewHolder> {

    private ItemSelectedListener itemSelectedListener;
    /**
     * May be null, and getItemCount then reports zero rows.
     */
    private List<FileInfoBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    public void setOnItemSelectListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public NoticeFileAdapter(List<FileInfoBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<FileInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_notice_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final FileInfoBean fileInfoBean = dataList.get(position);
        // The first matching category wins, so reordering the checks changes the icon for any
        // suffix that FileUtil places in more than one category. A suffix that matches nothing
        // gets img_file_other.
        if (FileUtil.isMusic(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_music);
        } else if (FileUtil.isVideo(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_video);
        } else if (FileUtil.isImage(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_image);
        } else if (FileUtil.isPPT(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_ppt);
        } else if (FileUtil.isExcel(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_excel);
        } else if (FileUtil.isWord(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_word);
        } else if (FileUtil.isPDF(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_pdf);
        } else if (FileUtil.isTxt(fileInfoBean.getSuffix())) {
            viewHolder.img_file.setImageResource(R.drawable.img_file_txt);
        } else {
            viewHolder.img_file.setImageResource(R.drawable.img_file_other);
        }
        viewHolder.tv_file_name.setText(fileInfoBean.getFileName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LocalBroadcastManager on the application context delivers only to receivers
                // registered in this process. The extra keys fileUrl, fileName, fileId and suffix
                // must match what the receiver reads. The values come from the bean captured at
                // bind time.
                LocalBroadcastManager.getInstance(ClassicUIService.getAppContext()).sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES").putExtra("fileUrl", fileInfoBean.getFileUrl()).putExtra("fileName", fileInfoBean.getFileName()).putExtra("fileId", fileInfoBean.getFileId()).putExtra("suffix", fileInfoBean.getSuffix()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        // Throws NullPointerException when dataList is null, and it empties the caller's list
        // object.
        dataList.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_file;
        TextView tv_file_name;


        public ViewHolder(View itemView) {
            super(itemView);
            // img_file and tv_file_name must exist in item_notice_file, or binding fails with a
            // NullPointerException.
            img_file = (ImageView) itemView.findViewById(R.id.img_file);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
        }
    }

    public interface ItemSelectedListener {
        void onItemClickItem(int position, FileInfoBean bean);
    }
}
