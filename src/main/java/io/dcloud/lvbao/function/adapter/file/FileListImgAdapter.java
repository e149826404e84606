/*
 * Fills a grid of file tiles, where each tile shows a thumbnail or a file-type icon above the file
 * name. Images are loaded with Glide into img_file. Videos show a Glide-loaded frame with a video
 * icon in img_otherfile, and every other type shows only its icon. Taps go to OnImageClick only
 * when the file URL is non-empty, and show a toast otherwise. Long presses always go to the
 * listener when one is set.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

public class FileListImgAdapter extends ArrayAdapter<FileListBean> {
    private Context mContext;
    /**
     * Per instance, so each adapter keeps its own list, and the constructor or setDataList call
     * replaces it for this adapter only.
     */
    List<FileListBean> dataList;
    FileListBean fileListBean = null;
    View gridview_file;
    /**
     * If left null, taps still show the bad-address toast but otherwise do nothing. Long presses
     * are consumed either way.
     */
    public OnImageClick onImageClick;

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    public FileListImgAdapter(Context context, int textViewResourceId, List<FileListBean> dataList, View gridview_file) {
        super(context, textViewResourceId, dataList);
        mContext = context;
        this.dataList = dataList;
        this.gridview_file = gridview_file;
    }

    /**
     * Counts the current dataList, so the grid follows the last list given to the constructor or
     * setDataList.
     */
    public int getCount() {
        // 数据条数
        return dataList.size();
    }

    public FileListBean getItem(int position) {
        // 获取当前的条目
        return dataList.get(position);
    }

    /**
     * Replaces the list and rebinds the grid. getDataList returns this same reference, so callers
     * that change it must call notifyDataSetChanged themselves.
     */
    public void setDataList(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<FileListBean> getDataList() {
        return dataList;
    }

    /**
     * Caches the three tile views once per inflated cell, stored as the cell's tag.
     */
    class ViewHolder {
        ImageView img_file;
        ImageView img_otherfile;
        TextView tv_file_name;

        ViewHolder(View view) {
            img_file = (ImageView) view.findViewById(R.id.img_file);
            img_otherfile = (ImageView) view.findViewById(R.id.img_otherfile);
            tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
        }
    }

    /**
     * Resets the cell to the icon-only state first, because cells are reused. Without this, a
     * non-image file could keep the previous item's thumbnail visible.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileListBean fileObj = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fileimg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.img_file.setVisibility(View.GONE);
        holder.img_otherfile.setVisibility(View.VISIBLE);
        // Glide shows img_imgdefalut while loading. It shows img_imgerror when the URL is null
        // (fallback) or when loading fails (error).
        if (FileUtil.isImage(fileObj.getSuffix())) {
            holder.img_file.setVisibility(View.VISIBLE);
            holder.img_otherfile.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(fileObj.getFileUrl())
                    .apply(
                            new RequestOptions()
                                    .placeholder(R.drawable.img_imgdefalut)
                                    .fallback(R.drawable.img_imgerror)
                                    .error(R.drawable.img_imgerror))
                    .into(holder.img_file);
        } else {
            if (FileUtil.isMusic(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileObj.getSuffix())) {
                // Here both views stay visible: the video icon sits in img_otherfile while Glide
                // loads the file URL into img_file with the same placeholder rules as images.
                holder.img_otherfile.setImageResource(R.drawable.img_filevideo);
                holder.img_file.setVisibility(View.VISIBLE);
                holder.img_otherfile.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(fileObj.getFileUrl())
                        .apply(
                                new RequestOptions()
                                        .placeholder(R.drawable.img_imgdefalut)
                                        .fallback(R.drawable.img_imgerror)
                                        .error(R.drawable.img_imgerror))
                        .into(holder.img_file);

            } else if (FileUtil.isPPT(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileObj.getSuffix())) {
                holder.img_otherfile.setImageResource(R.drawable.img_file_txt);
            } else {
                holder.img_otherfile.setImageResource(R.drawable.img_file_other);
            }
        }
        // Logs the file name each time a cell is bound, so scrolling produces one line per bound
        // cell.
        Log.i("tljadapter", "getFileName:" + fileObj.getFileName());
        holder.tv_file_name.setText(fileObj.getFileName());
        // An empty or null URL never reaches the listener. The user sees 文件地址有误！ instead.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtil.isEmpty(fileObj.getFileUrl())) {
                    if (onImageClick != null)
                        onImageClick.onSelectClickListener(position, fileObj);
                } else {
                    ToastUtil.toastShortMessage("文件地址有误！");
                }
            }
        });
        // Returning true consumes the long press even when no listener is set, so a plain click
        // does not follow it.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onImageClick != null)
                    onImageClick.onSelectLongClickListener(position, fileObj);
                return true;
            }
        });
        return convertView;
    }

    /**
     * Implemented by the owning screen. Both methods receive the tile's position and its record.
     */
    public interface OnImageClick {
        void onSelectClickListener(int position, FileListBean fileObj);

        void onSelectLongClickListener(int position, FileListBean fileObj);
    }

}
