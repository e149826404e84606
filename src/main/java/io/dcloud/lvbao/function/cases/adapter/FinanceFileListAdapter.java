/*
 * Shows a list of FileListBean records as rows with a file name, a type icon picked from the file
 * suffix, an uploader name and a creation date. The adapter keeps its own dataList reference and
 * answers getCount, getItem and getView from it, so setData and clear change what is shown without
 * using ArrayAdapter's internal list. getView fills in a missing suffix on the bean itself, then
 * sets up two click targets per row. Tapping the row body opens the file through
 * LBFileUtil.openFile, and tapping the more icon passes the position and bean to the registered
 * OnFileDoMoreListener.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class FinanceFileListAdapter extends ArrayAdapter<FileListBean> {
    protected LayoutInflater mInflater;
    Context context = null;
    String status;

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    /**
     * Optional callback for the per-row more icon; while it is null, taps on that icon do nothing.
     */
    private OnFileDoMoreListener onFileDoMoreListener;

    /**
     * Backing list for every count, item and row lookup; it is the caller's list object, held by
     * reference, not a copy.
     */
    private List<FileListBean> dataList;

    public FinanceFileListAdapter(Context context, int textViewResourceId,
                                  List<FileListBean> objects, String status) {
        super(context, textViewResourceId, objects);
        this.status = status;
        this.context = context;
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps in a new list reference and redraws; the caller's list is used directly, so later
     * changes to it show up on the next refresh.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns zero whenever StringUtil.isEmpty reports the list empty, so no rows are
        // requested in that case.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {

        // Reads from dataList rather than ArrayAdapter's storage, to stay consistent with
        // getCount.
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches child views only for a new row; a recycled row reuses the holder
        // stored in its tag, so every field below must be reset on each bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_finance_file, null);
            holder = new ViewHolder();
            holder.layout_fileview = (LinearLayout) convertView
                    .findViewById(R.id.layout_fileview);
            holder.tv_filename = (TextView) convertView.findViewById(R.id.tv_filename);
            holder.tv_file_time = (TextView) convertView.findViewById(R.id.tv_file_time);
            holder.img_filetype = (ImageView) convertView.findViewById(R.id.img_filetype);
            holder.tv_upload_user = (TextView) convertView.findViewById(R.id.tv_upload_user);
            holder.img_filemore = (ImageView) convertView.findViewById(R.id.img_filemore);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FileListBean fileBean = dataList.get(position);

        try {
            // The suffix is derived once and written back onto the bean, so later binds skip this
            // step. It is the text after the last dot of the label, or of the file name if the
            // label is empty, lowercased. For example "a.b.DOCX" gives "docx". A name with no dot
            // gives "", and the file name is not tried when a label exists.
            if (StringUtil.isEmpty(fileBean.getSuffix())) {
                if (!StringUtil.isEmpty(fileBean.getLabel())) {
                    fileBean.setSuffix(fileBean.getLabel().contains(".") ? fileBean.getLabel().substring(fileBean.getLabel().lastIndexOf(".") + 1, fileBean.getLabel().length()).toLowerCase(Locale.getDefault()) : "");
                } else {
                    if (!StringUtil.isEmpty(fileBean.getFileName())) {
                        fileBean.setSuffix(fileBean.getFileName().contains(".") ? fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()) : "");
                    }
                }
            }
            // The label wins over the file name both here and when the file is opened, so the
            // title shown and the title passed on match.
            holder.tv_filename.setText(!StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName());
            holder.tv_upload_user.setText(StringUtil.isEmpty(fileBean.getUserName()) ? "--" : fileBean.getUserName());
            //文件类型 fileBean.getSuffix()
            if (!TextUtils.isEmpty(fileBean.getSuffix())) {
                // Checks run in order and the first match picks the icon; an empty or unmatched
                // suffix falls back to the generic icon.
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
                holder.img_filetype.setImageResource(R.drawable.img_file_other);
            }
            // The date view is hidden rather than left blank, so a recycled row does not show an
            // earlier row's date.
            if (StringUtil.isEmpty(fileBean.getCreateTime())) {
                holder.tv_file_time.setVisibility(View.GONE);
            } else {
                holder.tv_file_time.setVisibility(View.VISIBLE);
                // Keeps only the first ten characters of createTime; a value shorter than ten
                // throws StringIndexOutOfBoundsException, which the catch below swallows.
                holder.tv_file_time.setText(!StringUtil.isEmpty(fileBean.getCreateTime()) ? fileBean.getCreateTime().substring(0, 10) : "--");
            }
            holder.layout_fileview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A file with no pdfUrl, fileUrl or url cannot be opened, so the tap is
                    // ignored.
                    if (StringUtil.isEmpty(fileBean.getPdfUrl()) && StringUtil.isEmpty(fileBean.getFileUrl()) && StringUtil.isEmpty(fileBean.getUrl())) {
                        return;
                    }
                    // Opens the file only when ButtonUtils.isFastDoubleClick() returns true. The
                    // file URL comes from fileUrl, or from url when fileUrl is empty.
                    if (ButtonUtils.isFastDoubleClick()) {
                        LBFileUtil.openFile(context, "caseAndTaskFileAdp", fileBean.getFileId(), StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getUrl() : fileBean.getFileUrl(), fileBean.getPdfUrl(), !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName(), fileBean.getSuffix(), fileBean.getFileSize(), fileBean.getBusinessFileId(), 0, fileBean.isCollectFlag());
                    }

                }
            });
            holder.img_filemore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the same click gate and a registered listener are needed before the tap
                    // is passed on.
                    if (ButtonUtils.isFastDoubleClick() && onFileDoMoreListener != null) {
                        onFileDoMoreListener.doMoreListener(position, fileBean);
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only logged, and the row is still returned. Views not
            // yet set keep whatever the recycled row showed before.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 删除原有的所有item
     */
    public void clear() {
        // Empties the held list itself, which is also the list the caller passed in, and then
        // redraws.
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Receives the row position and its bean when the more icon is tapped.
     */
    public interface OnFileDoMoreListener {
        void doMoreListener(int position, FileListBean fileListBean);
    }

    class ViewHolder {
        LinearLayout layout_fileview;
        TextView tv_filename;
        ImageView img_filetype;
        TextView tv_file_time;
        TextView tv_upload_user;
        ImageView img_filemore;
    }
}
