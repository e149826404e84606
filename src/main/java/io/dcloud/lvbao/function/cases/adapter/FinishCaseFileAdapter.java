/*
 * Shows case files in two modes chosen by isFileBox. In box mode, each row is a group with a
 * title, a file count and an optional upload button, plus a nested RecyclerView driven by a new
 * FinishCaseFileAdapter in file mode over that group's file list. In file mode, each row shows one
 * file with an icon, a source label and edit controls. Before binding the child adapter, the group
 * stamps its position onto every child bean through setGroupPos. Child events then report group
 * and item positions, and the group adapter relays them to its own FinishCaseFileDone listener.
 * canMotify gates the upload and edit controls, and isShowDomore switches file taps from opening
 * the file to reporting a choose event.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class FinishCaseFileAdapter extends RecyclerView.Adapter<FinishCaseFileAdapter.ViewHolder> {
    /**
     * Rows to show; in a nested child adapter this is the same list object returned by the group
     * bean's getFileList.
     */
    public List<FileListBean> dataList;
    Context mContext;
    FinishCaseFileDone finishCaseFileDone = null;
    protected LayoutInflater mInflater;
    /**
     * True for the top-level group adapter; nested adapters are always built with false.
     */
    boolean isFileBox = false;
    /**
     * When false, upload, move-to-box and more controls are hidden, and no edit listeners are
     * attached.
     */
    boolean canMotify = true;
    /**
     * Selection mode. When true, each file row shows a checkbox, and tapping the row reports
     * fileChoose instead of opening the file.
     */
    boolean isShowDomore = false;

    public FinishCaseFileAdapter(List<FileListBean> dataList, Context mContext, boolean isFileBox, boolean canMotify, boolean isShowDomore) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.isFileBox = isFileBox;
        this.canMotify = canMotify;
        this.isShowDomore = isShowDomore;
        mInflater = LayoutInflater.from(mContext);
    }


    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Changes selection mode together with the data. Nested adapters pick up the new value because
     * each group rebind creates them again from this field.
     */
    public void setData(List<FileListBean> dataList, boolean isShowDomore) {
        this.dataList = dataList;
        this.isShowDomore = isShowDomore;
        notifyDataSetChanged();
    }

    public void setFinishCaseFileDone(FinishCaseFileDone finishCaseFileDone) {
        this.finishCaseFileDone = finishCaseFileDone;
    }

    @Override
    public FinishCaseFileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_finish_case_file, parent, false));
    }

    @Override
    public void onBindViewHolder(FinishCaseFileAdapter.ViewHolder holder, int position) {
        // A recycled holder may have been used for either mode, so the three mode-specific views
        // are hidden first and only the ones for this mode are shown again.
        final FileListBean fileListBean = dataList.get(position);
        holder.layoutFileBox.setVisibility(View.GONE);
        holder.layoutFileView.setVisibility(View.GONE);
        holder.imgChoose.setVisibility(View.GONE);
        if (isFileBox) {
            holder.layoutFileBox.setVisibility(View.VISIBLE);
            holder.layoutUploadView.setVisibility(View.GONE);
            holder.tvUploadFiledes.setVisibility(View.GONE);
            holder.tvFileBoxName.setText(TextUtils.isEmpty(fileListBean.getTitle()) ? "--" : fileListBean.getTitle());
            // Shows the count of child files in the group, with 0 when the list is reported empty.
            holder.tvFileCount.setText(StringUtil.isEmpty(fileListBean.getFileList()) ? "共0个文件" : ("共" + fileListBean.getFileList().size() + "个文件"));
            // The upload area appears only for editable groups whose files are uploaded by hand;
            // the required-file note appears only when isMust is true.
            if (canMotify && fileListBean.isManualUpload()) {
                holder.tvUploadFiledes.setVisibility(fileListBean.isMust() ? View.VISIBLE : View.GONE);
                holder.layoutUploadView.setVisibility(View.VISIBLE);
                holder.imgUploadFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finishCaseFileDone != null) {
                            // Only the group row raises uploadFile; the nested adapter's handler
                            // below ignores it, so uploads always come from here.
                            finishCaseFileDone.uploadFile(position, fileListBean);
                        }
                    }
                });
            }
            // Child beans carry their group index, so child rows can report which group they
            // belong to. Without this, fileDone and fileChoose would receive whatever group
            // position the beans last held.
            if (!StringUtil.isEmpty(fileListBean.getFileList())) {
                for (int i = 0; i < fileListBean.getFileList().size(); i++) {
                    fileListBean.getFileList().get(i).setGroupPos(position);
                }
            }
            // 子文件列表
            holder.ryFinishCaseFile.removeAllViews();
            // A new layout manager and a new child adapter are created on every group bind. The
            // child reuses the bean's list object and inherits canMotify and the current
            // isShowDomore.
            holder.ryFinishCaseFile.setTag(position);
            holder.ryFinishCaseFile.setLayoutManager(new LinearLayoutManager(mContext));
            FinishCaseFileAdapter adapter = new FinishCaseFileAdapter(fileListBean.getFileList(), mContext, false, canMotify, isShowDomore);
            holder.ryFinishCaseFile.setAdapter(adapter);
            // Child fileDone and fileChoose events are passed through unchanged to this adapter's
            // listener, if one is set.
            adapter.setFinishCaseFileDone(new FinishCaseFileDone() {
                @Override
                public void fileDone(int groupPos, int itemPos, FileListBean bean, int type) {
                    if (finishCaseFileDone != null) {
                        finishCaseFileDone.fileDone(groupPos, itemPos, bean, type);
                    }
                }

                @Override
                public void fileChoose(int groupPos, int itemPos, FileListBean bean, boolean isChoose) {
                    if (finishCaseFileDone != null) {
                        finishCaseFileDone.fileChoose(groupPos, itemPos, bean, isChoose);
                    }
                }

                @Override
                public void uploadFile(int groupPos, FileListBean bean) {

                }
            });
        } else {
            holder.layoutFileView.setVisibility(View.VISIBLE);
            // The checkbox shows the bean's stored isChoose flag; this adapter never changes that
            // flag itself.
            if (isShowDomore) {
                holder.imgChoose.setVisibility(View.VISIBLE);
                holder.imgChoose.setImageResource(fileListBean.isChoose() ? R.drawable.check_true : R.drawable.check_false);
            }
            // Starts hidden on each bind, is shown when no file type name is set or when an
            // editable file has no fileId or has a source type name, and is hidden again below
            // when canMotify is false.
            holder.tvTofilebox.setVisibility(View.GONE);
            if (StringUtil.isEmpty(fileListBean.getFileTypeName())) {
                holder.tvTofilebox.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(fileListBean.getFileName());
            // The source label is chosen by the first matching case. A template file with a URL
            // reads as generated from a template, and a template without a URL reads as still
            // generating. A file without fileId reads as manually uploaded. Otherwise
            // sourceTypeName is used when present, and "case file" when it is not.
            if (fileListBean.isTemplate() && !StringUtil.isEmpty(fileListBean.getFileUrl())) {
                holder.tvSourceType.setText("模板生成");
            } else if (fileListBean.isTemplate() && StringUtil.isEmpty(fileListBean.getFileUrl())) {
                holder.tvSourceType.setText("生成中");
            } else if (StringUtil.isEmpty(fileListBean.getFileId())) {
                holder.tvSourceType.setText("手动上传");
                if (canMotify) {
                    holder.tvTofilebox.setVisibility(View.VISIBLE);
                }
            } else if (!StringUtil.isEmpty(fileListBean.getSourceTypeName())) {
                holder.tvSourceType.setText(fileListBean.getSourceTypeName());
                if (canMotify) {
                    holder.tvTofilebox.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvSourceType.setText("案件文件");
            }
            // Derives a missing suffix from the text after the last dot in fileUrl, lowercased,
            // and stores it on the bean. For example ".../a.PDF" gives "pdf". With no dot,
            // lastIndexOf returns -1, so the whole URL becomes the suffix.
            if (StringUtil.isEmpty(fileListBean.getSuffix()) && !StringUtil.isEmpty(fileListBean.getFileUrl())) {
                fileListBean.setSuffix(fileListBean.getFileUrl().substring(fileListBean.getFileUrl().lastIndexOf(".") + 1, fileListBean.getFileUrl().length()).toLowerCase(Locale.getDefault()));
            }

            // Checks run in order and the first match picks the icon; an empty or unmatched suffix
            // uses the generic text-file icon.
            if (!StringUtil.isEmpty(fileListBean.getSuffix())) {
                if (FileUtil.isImage(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isMusic(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isPPT(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(fileListBean.getSuffix())) {
                    holder.imgFile.setImageResource(R.drawable.img_file_txt);
                } else {
                    holder.imgFile.setImageResource(R.drawable.img_filetext);
                }
            } else {
                holder.imgFile.setImageResource(R.drawable.img_filetext);
            }
            holder.layoutFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("tljisShowDomore", "isShowDomore: " + isShowDomore);
                    // In selection mode the tap reports the bean's current isChoose value along
                    // with its group and item positions, and leaves any toggling to the listener.
                    if (isShowDomore) {
                        finishCaseFileDone.fileChoose(fileListBean.getGroupPos(), position, fileListBean, fileListBean.isChoose());
                    } else {
                        // A file without fileUrl cannot be opened, so the tap is ignored.
                        // Otherwise the file name is preferred over the label as the title.
                        if (StringUtil.isEmpty(fileListBean.getFileUrl())) {
                            return;
                        }
                        LBFileUtil.openFile(mContext, "finishCaseFile", fileListBean.getFileId(), fileListBean.getFileUrl(), fileListBean.getPdfUrl(), !StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getLabel(), fileListBean.getSuffix(), fileListBean.getFileSize(), fileListBean.getBusinessFileId(), 0,fileListBean.isCollectFlag());
                    }
                }
            });
            // With no file type name, the button gets back its original layout text, saved in its
            // tag when the holder was built, so a recycled row does not keep an earlier row's type
            // name.
            if (!StringUtil.isEmpty(fileListBean.getFileTypeName())) {
                holder.tvTofilebox.setText(fileListBean.getFileTypeName());
            } else {
                holder.tvTofilebox.setText((CharSequence) holder.tvTofilebox.getTag());
            }
            if (canMotify) {
                holder.tvTofilebox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finishCaseFileDone != null) {
                            // Type 0 marks a tap on the move-to-box button.
                            finishCaseFileDone.fileDone(fileListBean.getGroupPos(), position, fileListBean, 0);
                        }
                    }
                });
                holder.imgDomore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finishCaseFileDone != null) {
                            // Type 1 marks a tap on the more icon.
                            finishCaseFileDone.fileDone(fileListBean.getGroupPos(), position, fileListBean, 1);

                        }
                    }
                });
            } else {
                holder.tvTofilebox.setVisibility(View.GONE);
                holder.imgMove.setVisibility(View.GONE);
                holder.imgDomore.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList != null ? dataList.size() : 0;

    }

    /**
     * Callbacks from file and group rows. groupPos comes from the bean's stored group index, and
     * position is the row index within that group's list.
     */
    public interface FinishCaseFileDone {
        /**
         * type is 0 for the move-to-box button and 1 for the more icon.
         */
        void fileDone(int groupPos, int position, FileListBean fileListBean, int type);

        void fileChoose(int groupPos, int position, FileListBean fileListBean, boolean isChoose);

        void uploadFile(int groupPos, FileListBean fileListBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFileBoxName;
        LinearLayout layoutFileBox;
        LinearLayout layoutFileView;
        ImageView imgFile;
        TextView tvName;
        TextView tvSourceType;
        TextView tvTofilebox;
        ImageView imgMove;
        ImageView imgDomore;
        TextView tvFileCount;
        RecyclerView ryFinishCaseFile;
        LinearLayout layoutFile;
        LinearLayout layoutUploadView;
        ImageView imgUploadFile;
        TextView tvUploadFiledes;
        ImageView imgChoose;

        ViewHolder(View itemView) {
            super(itemView);
            tvFileBoxName = itemView.findViewById(R.id.tv_file_box_name);
            layoutFileBox = itemView.findViewById(R.id.layout_file_box);
            layoutFileView = itemView.findViewById(R.id.layout_file_views);
            imgFile = itemView.findViewById(R.id.img_file);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSourceType = itemView.findViewById(R.id.tv_source_type);
            tvTofilebox = itemView.findViewById(R.id.tv_tofilebox);
            // Saves the layout's default button text so that binding can restore it after showing
            // a file type name.
            tvTofilebox.setTag(tvTofilebox.getText());
            imgMove = itemView.findViewById(R.id.img_move);
            imgDomore = itemView.findViewById(R.id.img_domore);
            tvFileCount = itemView.findViewById(R.id.tv_file_count);
            ryFinishCaseFile = itemView.findViewById(R.id.ry_finish_case_file);
            layoutFile = itemView.findViewById(R.id.layout_file);
            layoutUploadView = itemView.findViewById(R.id.layout_upload_view);
            imgUploadFile = itemView.findViewById(R.id.img_upload_file);
            tvUploadFiledes = itemView.findViewById(R.id.tv_upload_filedes);
            imgChoose = itemView.findViewById(R.id.img_choose);
        }
    }
}
