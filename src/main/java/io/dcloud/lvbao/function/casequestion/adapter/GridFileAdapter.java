/*
 * Binds a list of FileListBean attachments to a grid. Each entry shows as an image thumbnail
 * loaded with Glide, a type icon picked from the URL extension, or an add tile when its URL is
 * "1111". The constructor strips every "1111" entry and then appends one at the end, but only in
 * edit mode or when the list is empty. getView resets the child views on every bind because rows
 * are recycled. It then routes taps to one OnItemSelectListener with a code saying which part was
 * tapped.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 *  提问文件适配器
 */
public class GridFileAdapter extends BaseAdapter {
    /**
     * Same list object the caller passed in; the constructor removes from it and appends to it in
     * place, so the caller's list changes too.
     */
    private List<FileListBean> fileList = new ArrayList<>();
    Context context = null;
    /**
     * In getView any value other than 1 behaves like view mode.
     */
    int fromFlag = 0;//0：查看界面 1:编辑界面

    /**
     * gPos is stored only in the appended add entry; real entries carry their own getgPos, which
     * every callback reports.
     */
    public GridFileAdapter(List<FileListBean> fileList, int gPos, int fromFlag, Context context) {
        this.fileList = fileList;
        if (!StringUtil.isEmpty(fileList)) {
            // Removing while walking forward shifts later items left, so i-- rechecks the same
            // index; with [a, 1111, 1111, b], index 1 is checked twice and both entries go.
            for (int i = 0; i < this.fileList.size(); i++) {
                if (this.fileList.get(i).getUrl().equals("1111")) {
                    this.fileList.remove(i);
                    i--;
                }
            }
        }
        LogUtil.longLog("tljfileList", fromFlag+"==fileList：" + (StringUtil.isEmpty(this.fileList) ? "is null" : "not null"+this.fileList.size()));
        // Tests the parameter, since the field is still 0 here. In view mode a non-empty list gets
        // no add entry, but an empty one gets a single add tile.
        if (fromFlag == 1 || StringUtil.isEmpty(this.fileList)) {
            this.fileList.add(new FileListBean("1111", gPos));
        }
        this.fromFlag = fromFlag;
        this.context = context;
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(GridFileAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * @param fileList 文件列表
     */
    public void setDataList(List<FileListBean> fileList) {
        // Replaces the list without the constructor's stripping or add-entry step, so the caller
        // decides whether a "1111" entry is present.
        this.fileList = fileList;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return fileList == null ? 0 : fileList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return fileList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final MyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridfile_adpater, parent, false);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        final FileListBean fileBean=fileList.get(pos);
        // All four views start hidden because convertView may come from another row whose
        // visibility would otherwise carry over.
        holder.img_file.setVisibility(View.GONE);
        holder.layout_other_file.setVisibility(View.GONE);
        holder.layout_add_file.setVisibility(View.GONE);
        holder.img_delete.setVisibility(View.GONE);

        LogUtil.longLog("tljfileList", "fileBean:" + new Gson().toJson(fileBean));
        // An entry whose URL StringUtil.isEmpty reports empty matches neither branch, so its tile
        // shows nothing.
        if (!StringUtil.isEmpty(fileBean.getUrl()) && !fileBean.getUrl().equals("1111")) {
            if (fromFlag == 1) {
                holder.img_delete.setVisibility(View.VISIBLE);
            }
            // URLs without an extension fall through to the generic file icon
            int dotIndex = fileBean.getUrl().lastIndexOf(".");
            // Keeps the leading dot and lowercases it, so "scan.JPG" gives dotIndex 4 and ".jpg".
            String regex = dotIndex < 0 ? "" : fileBean.getUrl().substring(dotIndex, fileBean.getUrl().length()).toLowerCase(Locale.getDefault());
            if (!StringUtil.isEmpty(regex)) {
                // Images load the URL itself into img_file, with the same image drawable as
                // placeholder, fallback and error picture. Other types show a fixed icon, checked
                // in the order music, video, PPT, Excel, Word, PDF, text, with the first match
                // winning.
                if (FileUtil.isImage(regex)) {
                    holder.layout_other_file.setVisibility(View.GONE);
                    holder.img_file.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(fileBean.getUrl())
                            .apply(
                            new RequestOptions().
                                    placeholder(R.drawable.img_file_image).fallback(R.drawable.img_file_image).error(R.drawable.img_file_image)
                    )
                            .into(holder.img_file);


                } else {
                    holder.layout_other_file.setVisibility(View.VISIBLE);
                    if (FileUtil.isMusic(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_music);
                    } else if (FileUtil.isVideo(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_video);
                    } else if (FileUtil.isPPT(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_ppt);
                    } else if (FileUtil.isExcel(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_excel);
                    } else if (FileUtil.isWord(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_word);
                    } else if (FileUtil.isPDF(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_pdf);
                    } else if (FileUtil.isTxt(regex)) {
                        holder.img_other_file.setImageResource(R.drawable.img_file_txt);
                    } else {
                        holder.img_other_file.setImageResource(R.drawable.img_file_other);
                    }
                }
            } else {
                holder.layout_other_file.setVisibility(View.VISIBLE);
                holder.img_other_file.setImageResource(R.drawable.img_file_other);
            }
            // Listeners are reattached on each bind so a recycled view reports this row's pos and
            // fileBean, not the row it last showed. img_delete gets one even in view mode, where
            // it stays hidden.
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(fileBean.getgPos(), pos, 1, fileBean);
                    }
                }
            });
            holder.img_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(fileBean.getgPos(), pos, 2, fileBean);
                    }
                }
            });
            holder.layout_other_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(fileBean.getgPos(), pos, 3, fileBean);
                    }
                }
            });


        } else if (!StringUtil.isEmpty(fileBean.getUrl()) && fileBean.getUrl().equals("1111")) {

            // The add tile is shown in both modes, but its tap reports code 4 only when fromFlag
            // is 1.
            holder.layout_add_file.setVisibility(View.VISIBLE);
            holder.layout_add_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null && fromFlag == 1) {
                        onItemSelectListener.OnItemSelect(fileBean.getgPos(), pos, 4, fileBean);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Caches the five child views once per inflated row so recycled rows skip findViewById.
     */
    private class MyViewHolder {
        ImageView img_file, img_other_file, img_delete;
        LinearLayout layout_other_file, layout_add_file;

        MyViewHolder(View view) {
            img_file = (ImageView) view.findViewById(R.id.img_file);
            layout_other_file = (LinearLayout) view.findViewById(R.id.layout_other_file);
            img_other_file = (ImageView) view.findViewById(R.id.img_other_file);
            layout_add_file = (LinearLayout) view.findViewById(R.id.layout_add_file);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public interface OnItemSelectListener {
        /**
         * select is the tap code from getView: 1 delete, 2 image, 3 non-image file, 4 add tile.
         */
        void OnItemSelect(int gPos, int pos, int select, FileListBean fileBean);


    }
}
