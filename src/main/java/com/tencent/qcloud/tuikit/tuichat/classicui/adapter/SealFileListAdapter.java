/*
 * Lists FileInfoBean entries in a ListView through an ArrayAdapter, showing each file's name, a
 * shortened creation time and a type icon. A missing suffix is derived from the file name and
 * written back into the bean. That derived value then drives the icon and travels in the same
 * "PERMISSION_TBSOPENOFFICES" local broadcast sent when the file area is tapped. As in the other
 * ArrayAdapters, getCount, getItem and getView read the adapter's own dataList, and setData swaps
 * only that field before refreshing.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.ClassicUIService;
import com.tencent.qcloud.tuikit.tuichat.model.FileInfoBean;
import com.tencent.qcloud.tuikit.tuichat.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.util.StringUtil;

import java.util.List;
import java.util.Locale;

public class SealFileListAdapter extends ArrayAdapter<FileInfoBean> {

    /**
     * May be null, and getCount then reports no rows.
     */
    private List<FileInfoBean> dataList;
    Context context;
    protected LayoutInflater mInflater;

    public SealFileListAdapter(Context context, int resource, List<FileInfoBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<FileInfoBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reporting 0 whenever StringUtil.isEmpty accepts the list keeps getView from indexing
        // into it.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileInfoBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_seal_file, null);
            viewHolder = new ViewHolder(convertView);
            // The holder is kept as the tag so that recycled rows skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final FileInfoBean fileBean = dataList.get(position);
        viewHolder.tv_filename.setText(fileBean.getFileName());
        // An empty time shows blank, and anything longer than 10 characters keeps only its first
        // 10. For example, a 19-character value is cut to 10, while an 8-character one is shown
        // whole.
        viewHolder.tv_file_time.setText(StringUtil.isEmpty(fileBean.getCreateTime()) ? "" : fileBean.getCreateTime().length() > 10 ? fileBean.getCreateTime().substring(0, 10) : fileBean.getCreateTime());
        // The suffix becomes the text after the last dot, lowercased with the default locale, so
        // "Report.PDF" gives "pdf". With no dot, lastIndexOf returns -1, the start index becomes
        // 0, and "README" gives "readme". Storing it in the bean means later binds skip this step
        // and the click broadcast carries it.
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName())) {
            fileBean.setSuffix(fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()));
        }
        // A name ending in a dot derives an empty suffix and lands in the else branch. The checks
        // run in order, and the first FileUtil match picks the icon.
        if (!StringUtil.isEmpty(fileBean.getSuffix())) {
            viewHolder.tv_filename.setText(fileBean.getFileName());
            if (FileUtil.isMusic(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_txt);
            } else {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
            }
        } else {
            // With no suffix and no name to derive one from, the generic icon is shown.
            viewHolder.tv_filename.setText(fileBean.getFileName());
            viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
        }
        // Only the layout_fileview area takes the tap. The listener is set again on every bind, so
        // a recycled row always sends its current bean.
        viewHolder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The suffix sent here includes any value derived above. Receivers registered for
                // this action in the process must read the same extra keys.
                LocalBroadcastManager.getInstance(ClassicUIService.getAppContext()).sendBroadcast(new Intent("PERMISSION_TBSOPENOFFICES").putExtra("fileUrl", fileBean.getFileUrl()).putExtra("fileName", fileBean.getFileName()).putExtra("fileId", fileBean.getFileId()).putExtra("suffix", fileBean.getSuffix()));
            }
        });
        return convertView;
    }

    @Override
    public void clear() {
        // Throws NullPointerException when dataList is null, and it empties the caller's list
        // object.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold view references, and it is stored as the row's
     * tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_file;
        ImageView img_filetype;
        TextView tv_filename;
        TextView tv_file_time;


        ViewHolder(View itemView) {
            super(itemView);
            // The click target is the layout_fileview container inside item_seal_file.
            layout_file = itemView.findViewById(R.id.layout_fileview);
            img_filetype = itemView.findViewById(R.id.img_file);
            tv_filename = itemView.findViewById(R.id.tv_file_name);
            tv_file_time = itemView.findViewById(R.id.tv_file_time);
        }
    }
}
