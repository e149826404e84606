/*
 * Binds a list of FileListBean records to item_seal_file rows. Each row shows the file name, the
 * first ten characters of the creation time and an icon chosen from the file suffix. The
 * constructor's resource argument is stored and compared in getView rather than used as a layout,
 * and the value 2 hides the time. When a bean has no suffix, getView derives one from the file
 * name and writes it back into the bean, so later binds and the click handler reuse it. Tapping a
 * row passes the bean's ids, URLs, name and suffix to LBFileUtil.openFile.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class SealFileListAdapter extends ArrayAdapter<FileListBean> {
    /**
     * getCount, getItem and getView all read this list. setData swaps only this reference, and
     * clear empties it in place, which also changes the caller's list.
     */
    private List<FileListBean> dataList;
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Despite being passed to super as a resource, this is only tested for the value 2 in getView
     * to hide the time.
     */
    int resource = 0;

    public SealFileListAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        this.resource = resource;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<FileListBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows whenever StringUtil.isEmpty accepts the list, so getView is never
        // asked for a position in that case.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The holder is stored in the tag so that recycled rows skip the findViewById lookups.
            // It is read back from the tag in the else branch.
            convertView = mInflater.inflate(R.layout.item_seal_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FileListBean fileBean = dataList.get(position);
        // Visibility is reset on every bind because a recycled row may still carry GONE from an
        // earlier bind.
        holder.tv_file_time.setVisibility(View.VISIBLE);
        if (resource == 2) {
            holder.tv_file_time.setVisibility(View.GONE);
        }
        holder.tv_filename.setText(fileBean.getFileName());
        // A 19-character timestamp is cut to its first 10 characters. Values of 10 characters or
        // fewer are shown as they are, and an empty value shows blank.
        holder.tv_file_time.setText(StringUtil.isEmpty(fileBean.getCreateTime()) ?
                "" : fileBean.getCreateTime().length() > 10 ? fileBean.getCreateTime().substring(0, 10) : fileBean.getCreateTime());
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName())) {
            // Takes the text after the last dot and lowercases it, so "Report.PDF" gives "pdf".
            // With no dot, lastIndexOf returns -1 and the whole name becomes the suffix.
            fileBean.setSuffix(fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()));
        }
        if (!StringUtil.isEmpty(fileBean.getSuffix())) {
            holder.tv_filename.setText(fileBean.getFileName());
            // The checks run in this order and the first match wins. Any suffix that none of them
            // accepts falls through to the generic icon.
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

        //点击事件
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new listener is attached on each bind, so it captures this position's bean. A
                // null collect flag is passed as false.
                LBFileUtil.openFile(context, "compileFileListAdp", fileBean.getFileId(),
                        fileBean.getFileUrl(), fileBean.getPdfUrl(), fileBean.getFileName(), fileBean.getSuffix(),
                        "", "", 0, fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag());
            }
        });

        return convertView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_file;
        ImageView img_filetype;
        TextView tv_filename, tv_file_time;

        ViewHolder(View rowView) {
            super(rowView);
            layout_file = (LinearLayout) rowView.findViewById(R.id.layout_fileview);
            img_filetype = (ImageView) rowView.findViewById(R.id.img_file);
            tv_filename = (TextView) rowView.findViewById(R.id.tv_file_name);
            tv_file_time = (TextView) rowView.findViewById(R.id.tv_file_time);
        }
    }

    @Override
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
