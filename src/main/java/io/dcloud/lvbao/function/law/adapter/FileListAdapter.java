/*
 * Shows file rows from a FileListBean list held in dataList, which getCount, getItem, getView and
 * clear all read in place of ArrayAdapter's own storage. Each bind picks a type icon from the file
 * suffix (deriving the suffix and saving it on the bean when missing), shows a name and a time cut
 * to ten characters, and decides whether the more or delete button appears from resource, status
 * and whether a more listener is set. Row taps open the file through LBFileUtil, while long
 * presses and the more button go to OnFileDoMoreListener and the delete button goes to
 * OnFileDeleteListener. Button visibility is decided at bind time, while listener fields are read
 * at tap time.
 */
package io.dcloud.lvbao.function.law.adapter;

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
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

public class FileListAdapter extends ArrayAdapter<FileListBean> {
    protected LayoutInflater mInflater;
    /**
     * Starts as the same list object given to the superclass. setData swaps only this field, so
     * everything shown comes from here.
     */
    private List<FileListBean> dataList;
    Context context = null;
    private OnFileDoMoreListener onFileDoMoreListener;
    private OnFileDeleteListener onFileDeleteListener;
    /**
     * Compared against "noticeFile" and "003" while binding and on taps. A null value throws
     * inside getView's try block.
     */
    String status;
    /**
     * Mode flag described on setData. It is read on every bind, so changing it takes effect with
     * the notify that follows.
     */
    int resource = 0;

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    public void setOnFileDeleteListener(OnFileDeleteListener onFileDeleteListener) {
        this.onFileDeleteListener = onFileDeleteListener;
    }

    /**
     * Replaces the rows but keeps the current resource mode.
     */
    public void setData(List<FileListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * resource 1 hides the more button where no menu is set or the page is read-only (status 003).
     * resource -1 swaps it for a delete button. Any other value keeps the more button visible.
     */
    public void setData(List<FileListBean> list, int resource) {
        this.dataList = list;
        this.resource = resource;
        notifyDataSetChanged();
    }

    /**
     * The same int is handed to ArrayAdapter as its resource and kept as the mode flag read in
     * getView.
     */
    public FileListAdapter(Context context, int resource, List<FileListBean> objects, String status) {
        super(context, resource, objects);
        this.resource = resource;
        this.status = status;
        this.context = context;
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // Returns 0 when StringUtil reports the list empty, so a null list shows no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params come from the list when the
            // row is attached.
            convertView = mInflater.inflate(R.layout.item_lawwork_file, null);
            holder = new ViewHolder();
            holder.layout_file = (LinearLayout) convertView.findViewById(R.id.layout_file);
            holder.tv_filename = (TextView) convertView.findViewById(R.id.tv_filename);
            holder.tv_file_time = (TextView) convertView.findViewById(R.id.tv_file_time);
            holder.img_filetype = (ImageView) convertView.findViewById(R.id.img_filetype);
            holder.tv_tofilebox = (TextView) convertView.findViewById(R.id.tv_tofilebox);
            holder.img_filemore = (ImageView) convertView.findViewById(R.id.img_filemore);
            holder.img_file_delete = (ImageView) convertView.findViewById(R.id.img_file_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Held in a final local so that the listeners below act on the bean bound at this
        // position.
        final FileListBean fileBean = dataList.get(position);
        // Reset for recycled rows: delete hidden and more shown, before the mode check below
        // changes either.
        holder.img_file_delete.setVisibility(View.GONE);
        try {
            holder.img_filemore.setVisibility(View.VISIBLE);
            if (status.equals("1") || status.equals("3") || status.equals("001")) {

            } else if (status.equals("003")) {
            }
            if (resource == 1 && (onFileDoMoreListener == null || status.equals("003"))) {
                holder.img_filemore.setVisibility(View.GONE);

            } else if (resource == -1) {//删除时隐藏三个点
                holder.img_filemore.setVisibility(View.GONE);
                holder.img_file_delete.setVisibility(View.VISIBLE);
            }
            // The suffix is the text after the last dot of label, else fileName, else name,
            // lowercased with the default locale. For example, "Contract.v2.PDF" gives "pdf", and
            // a name with no dot gives "". It is saved on the bean, so later binds skip this step.
            if (StringUtil.isEmpty(fileBean.getSuffix())) {
                if (!StringUtil.isEmpty(fileBean.getLabel())) {
                    fileBean.setSuffix(fileBean.getLabel().contains(".") ? fileBean.getLabel().substring(fileBean.getLabel().lastIndexOf(".") + 1, fileBean.getLabel().length()).toLowerCase(Locale.getDefault()) : "");
                } else if (!StringUtil.isEmpty(fileBean.getFileName())) {
                    fileBean.setSuffix(fileBean.getFileName().contains(".") ? fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()) : "");
                } else if (!StringUtil.isEmpty(fileBean.getName())) {
                    fileBean.setSuffix(fileBean.getName().contains(".") ? fileBean.getName().substring(fileBean.getName().lastIndexOf(".") + 1, fileBean.getName().length()).toLowerCase(Locale.getDefault()) : "");
                }
            }
            // The display name prefers name, then label, then fileName. This order differs from
            // the suffix source and from the name passed to callbacks.
            holder.tv_filename.setText(
                    !StringUtil.isEmpty(fileBean.getName()) ? fileBean.getName() : !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName());
            // The first matching check wins, so a suffix accepted by several FileUtil tests gets
            // the earliest icon. An empty suffix falls back to the generic icon.
            if (!TextUtils.isEmpty(fileBean.getSuffix())) {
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
            // Notice files use createTime and other files use time. Only the first 10 characters
            // are shown. A shorter value is shown whole.
            if ("noticeFile".equals(status)) {
                if (StringUtil.isEmpty(fileBean.getCreateTime())) {
                    holder.tv_file_time.setVisibility(View.GONE);
                } else {
                    holder.tv_file_time.setVisibility(View.VISIBLE);
                    holder.tv_file_time.setText(!StringUtil.isEmpty(fileBean.getCreateTime()) ? fileBean.getCreateTime().substring(0, Math.min(10, fileBean.getCreateTime().length())) : "");
                }
            } else {
                if (StringUtil.isEmpty(fileBean.getTime())) {
                    holder.tv_file_time.setVisibility(View.GONE);
                } else {
                    holder.tv_file_time.setVisibility(View.VISIBLE);
                    holder.tv_file_time.setText(!StringUtil.isEmpty(fileBean.getTime()) ? fileBean.getTime().substring(0, Math.min(10, fileBean.getTime().length())) : "");
                }
            }
            // A new listener is set on each bind, so it always refers to this row's bean.
            holder.layout_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For non-notice files with neither url nor fileUrl, a toast is shown and the
                    // file is not opened.
                    if (!"noticeFile".equals(status) && StringUtil.isEmpty(fileBean.getUrl()) && StringUtil.isEmpty(fileBean.getFileUrl())) {
                        ToastUtil.toastLongMessage("文件正在生成中...");
                        return;
                    }
                    // The file is opened only when ButtonUtils.isFastDoubleClick returns true.
                    // Notice files always use fileUrl; other files use url, falling back to
                    // fileUrl when it is empty.
                    if (ButtonUtils.isFastDoubleClick()) {
                        LBFileUtil.openFile(context,
                                "noticeFile".equals(status) ? "noticeFile" : "caseAndTaskFileAdp",
                                fileBean.getFileId(),
                                "noticeFile".equals(status) || StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getFileUrl() : fileBean.getUrl(),
                                fileBean.getPdfUrl(),
                                !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName(),
                                fileBean.getSuffix(),fileBean.getFileSize(),
                                fileBean.getBusinessFileId(), 0, fileBean.isCollectFlag());
                    }
                }
            });

            // Sends the tap's file details to the more listener, with url preferred over fileUrl
            // and label over fileName.
            holder.layout_file.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onFileDoMoreListener != null) {
                        onFileDoMoreListener.onLongClick(position,
                                StringUtil.isEmpty(fileBean.getUrl()) ? fileBean.getFileUrl() : fileBean.getUrl(),
                                fileBean.getFileId(),
                                !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName(),
                                fileBean.getFileType(),
                                fileBean.getFileTypeName(),
                                fileBean.getId(),
                                fileBean.getFlowApprovalId(),
                                fileBean.isCollectFlag(),
                                fileBean.getSignStatus(), fileBean.getPdfUrl());
                    }
                    // Returning true consumes the long press even with no listener, so the plain
                    // click does not also fire.
                    return true;
                }
            });

            // Shares the isFastDoubleClick gate and passes the whole bean rather than single
            // fields.
            holder.img_filemore.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick())
                        if (onFileDoMoreListener != null) {
                            onFileDoMoreListener.doMoreListener(position, fileBean);
                        }
                }
            });

            // Shown only in the resource -1 mode. It passes the bean plus its id and label (or
            // fileName), with the same gate as above.
            holder.img_file_delete.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View view) {
                    if (ButtonUtils.isFastDoubleClick())
                        if (onFileDeleteListener != null) {
                            onFileDeleteListener.onFileDelete(position, fileBean,
                                    fileBean.getFileId(),
                                    !StringUtil.isEmpty(fileBean.getLabel()) ? fileBean.getLabel() : fileBean.getFileName());
                        }
                }
            });
            // Hidden on every bind.
            holder.tv_tofilebox.setVisibility(View.GONE);
            // Runs after the suffix chain, so a file whose type name equals this literal always
            // gets this icon whatever its suffix.
            if (!StringUtil.isEmpty(fileBean.getFileTypeName()) && fileBean.getFileTypeName().equals("证据材料")) {
                holder.img_filetype.setImageResource(R.drawable.img_law_zhengju);
            }
        } catch (
                Exception e) {
            // Any exception while binding is only printed, and the row is returned with whatever
            // was set before the failure.
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Caches row child views in the view tag for recycled rows.
     */
    class ViewHolder {
        ImageView img_filetype, img_filemore, img_file_delete;
        TextView tv_tofilebox, tv_filename, tv_file_time;
        LinearLayout layout_file;
    }

    public interface OnFileDoMoreListener {
        void onSelectFileType(View v, int position, String fileTypes, String fileTypeString);

        void doMoreListener(int position, FileListBean fileBean);

        void onLongClick(int position, String url, String fileID, String fileName, String fileTypes, String fileTypeString, String file_gl_table_id, String flowApprovalId, boolean isCollect, String signStatus, String pdfUrl);
    }

    public interface OnFileDeleteListener {
        void onFileDelete(int position, FileListBean fileBean, String fileID, String fileName);
    }

    /**
     * Clears dataList itself, which may be the caller's own list object, and then refreshes so
     * getCount returns 0.
     */
    @Override
    public void clear()

    {
        dataList.clear();
        notifyDataSetChanged();
    }
}
