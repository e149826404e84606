/*
 * Fills the rows of a file picker list from FileListBean entries. Each row shows a name, an icon
 * chosen from the entry's kind and extension, a status badge for archives that have a status name,
 * and a left indent. getView decides whether an entry is a box with children or a single file,
 * then picks the icon through FileUtil's extension checks. The adapter reads its own dataList
 * rather than ArrayAdapter's storage, so setDataList changes what getCount, getItem and getView
 * see. Row taps go to an OnSelectClickListener with the position and the bean.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class SecauditFileAdapter extends ArrayAdapter<FileListBean> {
    private Context mContext;
    private List<FileListBean> dataList;
    String caseId = "";
    /**
     * Indent multiplier for each row, taken from the resourceId constructor argument; getView sets
     * the left padding to type * 30 pixels, so 2 gives 60.
     */
    int type = 0;

    public SecauditFileAdapter(Context mContext, int resourceId, List<FileListBean> fileList, String caseId) {
        // ArrayAdapter also keeps fileList, but getView inflates item_choose_file itself, so
        // resourceId reaches the rows only through type.
        super(mContext, resourceId, fileList);
        this.caseId = caseId;
        this.type = resourceId;
        this.mContext = mContext;
        this.dataList = fileList;

    }


    @Override
    public int getCount() {
        // Counts from dataList, so a list that StringUtil.isEmpty treats as empty shows no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Swaps the reference without touching ArrayAdapter's own list; notifyDataSetChanged then
     * makes the ListView call getCount and getView again.
     */
    public void setDataList(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 文件选择回调
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, FileListBean fileListBean);
    }

    /**
     * Stays null until the caller sets it; while it is null a tap only logs.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row keeps the visibility its last bind left, so these views are hidden first.
        // Only the archive branch shows the status badge again.
        holder.tv_filebox_name.setVisibility(View.GONE);
        holder.tv_file_status.setVisibility(View.GONE);
        holder.img_choose_file.setVisibility(View.GONE);
        final FileListBean fileListBean = dataList.get(position);
        holder.img_modlefile_see.setVisibility(View.GONE);

        // Default label is name, else fileName, else fileTitle; the branches below may replace it.
        holder.tv_file_name.setText(StringUtil.isEmpty(fileListBean.getName()) ? (StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileTitle() : fileListBean.getFileName()) : fileListBean.getName());
        // An empty business file id marks a box. Its label is name or fileTitle plus the child
        // count, so three children give "Contracts(3)"; a box without children gets no suffix.
        if (StringUtil.isEmpty(fileListBean.getBusinessFileId())) {//证据盒
            holder.tv_file_name.setText((StringUtil.isEmpty(fileListBean.getName()) ? fileListBean.getFileTitle() : fileListBean.getName()) + (StringUtil.isEmpty(fileListBean.getChildren()) ? "" : "(" + fileListBean.getChildren().size() + ")"));
            holder.img_agree_modlefile.setImageResource(R.drawable.img_flie_box);
        } else if (!StringUtil.isEmpty(fileListBean.getFileName()) || !StringUtil.isEmpty(fileListBean.getFileTitle()) || !StringUtil.isEmpty(fileListBean.getFileUrl())) {//具体文件
            String fileName = !StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getFileTitle();
            holder.tv_file_name.setText(fileName);
            String fileType = "";

            // The extension is the text after the last dot, lower-cased, with a leading dot:
            // "Report.PDF" gives ".pdf". A name with no dot has lastIndexOf -1, so the whole name
            // becomes the extension: "readme" gives ".readme".
            if (!TextUtils.isEmpty(fileName)) {
                fileType = "." + fileName.toString().substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase(Locale.getDefault());
            } else {
                // When both fileName and fileTitle are empty, the URL's tail is turned into an
                // extension the same way.
                if (!StringUtil.isEmpty(fileListBean.getFileUrl())) {
                    fileType = "." + fileListBean.getFileUrl().substring(fileListBean.getFileUrl().lastIndexOf(".") + 1, fileListBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
                } else {
                    fileType = "";
                }
            }

            // The checks run in this order and the first match wins. An empty extension skips all
            // of them and falls through to the generic icon.
            if (!StringUtil.isEmpty(fileType) && FileUtil.isMusic(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_music);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isVideo(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_video);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isImage(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_image);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isPPT(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_ppt);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isExcel(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_excel);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isWord(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_word);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isPDF(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_pdf);
            } else if (!StringUtil.isEmpty(fileType) && FileUtil.isTxt(fileType)) {
                holder.img_agree_modlefile.setImageResource(R.drawable.img_file_txt);
            } else {
                // Only a zip entry with a status name gets the visible badge. Its text is the
                // status name, and its color pair depends on the status code.
                if (fileListBean.isZip() && !StringUtil.isEmpty(fileListBean.getStatusName())) {//压缩包
                    holder.tv_file_status.setVisibility(View.VISIBLE);
                    holder.img_agree_modlefile.setImageResource(R.drawable.img_file_other);
                    holder.tv_file_status.setText(fileListBean.getStatusName());

                    // Codes "0" and "3" use the B5B5B5 style, "1" and "4" the 17908E style, and
                    // "2" the E51D43 text on the da361f background. Any other code keeps the
                    // colors last set on this recycled view.
                    if (fileListBean.getStatus().equals("0") || fileListBean.getStatus().equals("3")) {
                        holder.tv_file_status.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                        holder.tv_file_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
                    } else if (fileListBean.getStatus().equals("1") || fileListBean.getStatus().equals("4")) {
                        holder.tv_file_status.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                        holder.tv_file_status.setBackgroundResource(R.drawable.bg_btn17908e);
                    } else if (fileListBean.getStatus().equals("2")) {
                        holder.tv_file_status.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                        holder.tv_file_status.setBackgroundResource(R.drawable.bg_btnda361f);
                    }
                } else {
                    holder.img_agree_modlefile.setImageResource(R.drawable.img_file_other);
                }


            }

        }
        // The listener is replaced on every bind, so it captures this row's position and bean, not
        // those of the row this view showed before.
        holder.layout_file.setTag(position);
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the bean as JSON before the callback, whether or not a listener is set.
                LogUtil.longLog("tljteamFileBean", "fileListBean:" + new Gson().toJson(fileListBean));
                if (onSelectClickListener != null) {
                    onSelectClickListener.onSelectClickListener(position, fileListBean);
                }
            }
        });

        holder.layout_file_view.setPadding(type * 30, 0, 0, 0);// 根据type改变

        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView tv_filebox_name;
        LinearLayout layout_file_view;
        ImageView img_choose_file, img_modlefile_see, img_agree_modlefile;
        TextView tv_file_name, tv_file_status;
        LinearLayout layout_file;


        ViewHolder(View view) {
            tv_filebox_name = view.findViewById(R.id.tv_filebox_name);
            layout_file_view = view.findViewById(R.id.layout_file_view);
            layout_file = view.findViewById(R.id.layout_file);
            img_choose_file = view.findViewById(R.id.img_choose_file);
            img_modlefile_see = view.findViewById(R.id.img_modlefile_see);
            img_agree_modlefile = view.findViewById(R.id.img_agree_modlefile);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            tv_file_status = view.findViewById(R.id.tv_file_status);
        }
    }
}
