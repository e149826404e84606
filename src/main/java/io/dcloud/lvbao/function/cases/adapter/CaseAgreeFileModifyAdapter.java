/*
 * Shows a list of FileListBean rows in a RecyclerView, drawing each row in one of two sections of
 * the same item layout: an uploaded-file section with an approval badge, or a seal-file section
 * with seal settings and a more-actions button. The section is chosen per row from the
 * adapter-wide fileFlag and the bean's own view type. Before drawing, onBindViewHolder fills in a
 * missing file name and suffix on the bean itself. Taps on the change link, seal settings and more
 * button go to the registered OnSelectClickListener, while taps on a file open it through
 * LBFileUtil.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;

import java.util.List;
import java.util.Locale;

public class CaseAgreeFileModifyAdapter extends RecyclerView.Adapter<CaseAgreeFileModifyAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    Context mContext;
    private List<FileListBean> dataList;
    /**
     * This is the adapter-wide mode: 0 lets each bean's view type choose the section, and 1 forces
     * the seal section for every row.
     */
    int fileFlag = 0;

    public CaseAgreeFileModifyAdapter(Context context, List<FileListBean> datas, int fileFlag) {
        this.dataList = datas;
        this.mContext = context;
        this.fileFlag = fileFlag;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Null until set, and every click handler checks for null. Without a listener, taps on the
     * change link, seal settings and more button do nothing, while opening a file still works.
     */
    public CaseAgreeFileModifyAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseAgreeFileModifyAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Keeps the given list reference instead of copying it and redraws every row; passing null
     * makes getItemCount return zero.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(mInflater.inflate(R.layout.item_caseagree_file_update, parent, false));
        return viewHolder;
    }

    /**
     * 设置值
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The bean is changed in place: a blank file name falls back to name, then to label, so
        // later binds of the same bean skip this step.
        final FileListBean fileBean = dataList.get(position);
        if (StringUtil.isEmpty(fileBean.getFileName())) {
            fileBean.setFileName(!StringUtil.isEmpty(fileBean.getName()) ?
                    fileBean.getName() : fileBean.getLabel());
        }
        // The suffix is the text after the last dot, lowercased. For "Contract.PDF", lastIndexOf
        // gives 8, so the substring from 9 yields "pdf". A name with no dot gives -1 + 1 = 0, so
        // the whole name becomes the suffix.
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName()))
            fileBean.setSuffix(fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1,
                    fileBean.getFileName().length()).toLowerCase(Locale.getDefault()));
        // Recycled holders keep the visibility of the row they showed before, so all sections are
        // hidden first and only the chosen one is shown again. A bean that matches neither branch,
        // such as fileFlag 0 with view type 2, leaves the row blank.
        holder.viewLine.setVisibility(View.GONE);
        holder.layoutOldFile.setVisibility(View.GONE);
        holder.layoutSealFileView.setVisibility(View.GONE);
        if (fileFlag == 0 && fileBean.getViewType() == 0) {
            // The divider is dropped under the last row only: with three items, positions 0 and 1
            // show it and position 2 hides it.
            holder.viewLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
            holder.layoutOldFile.setVisibility(View.VISIBLE);
            // The badge starts hidden so that a recycled row does not keep an earlier badge when
            // approvalStatus is empty.
            holder.tvFileSeal.setVisibility(View.GONE);
            // The change link shows unless the bean is flagged isNotAddFile.
            holder.tvChange.setVisibility(!fileBean.isNotAddFile() ? View.VISIBLE : View.GONE);
            holder.tvFileType.setText(fileBean.getFileTypeName());
            holder.tvUser.setText(fileBean.getCreateUserName());
            holder.tvFileTime.setText(DateUtil.forMatterTime(fileBean.getCreateTime(), 3));
            holder.tvFileName.setText(fileBean.getFileName());
            setFileIcon(holder.imgFiletype, fileBean);
            /**盖章状态  0：未盖章 1：待审核  2：审核失败/已驳回 3：审核通过  4.已盖章**/
            if (!StringUtil.isEmpty(fileBean.getApprovalStatus())) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setText(fileBean.getApprovalStatusName());
                // Status 3 is split by isChapter. When isChapter is true the row keeps the orange
                // style of status 1, and only when it is false does it turn green like status 4.
                // Any other value, including 0, gets the grey badge.
                if (fileBean.getApprovalStatus().equals("1")) {//待审核
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnff7c11);
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                } else if (fileBean.getApprovalStatus().equals("2")) {//审核失败
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (fileBean.getApprovalStatus().equals("3") && fileBean.isChapter()) {//已审核-未盖章
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnff7c11);
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                } else if (fileBean.getApprovalStatus().equals("3") && !fileBean.isChapter()) {//审核通过
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btn17908e);
                } else if (fileBean.getApprovalStatus().equals("4")) {//已盖章
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btn17908e);
                } else {
                    holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                }
            }
            //去补充
            holder.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null) {
                        // The position is the one captured at bind time, and type 1 tells the
                        // listener the tap came from the change link rather than from seal
                        // settings (type 0).
                        onSelectClickListener.onSelectClickListener(position, 1, fileBean);
                    }
                }
            });
            //打开此文件
            holder.layoutOldFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // fileUrl is used first, with url as the fallback when it is blank. The name
                    // and suffix passed are the values that may have been filled in above.
                    LBFileUtil.openFile(mContext, "lvbao_aifile",
                            !StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : fileBean.getUrl(),
                            fileBean.getFileName(), fileBean.getSuffix());
                }
            });
        } else if (fileFlag == 1 || fileBean.getViewType() == 1) {
            holder.layoutSealFileView.setVisibility(View.VISIBLE);
            // Seal settings start hidden and are shown only when WorkPromissionUtil.isWorkPromis
            // returns false for the fixed key below.
            holder.layoutSetSeal.setVisibility(View.GONE);
            setFileIcon(holder.imgFileIcon, fileBean);
            holder.tvFileNames.setText(fileBean.getFileName());
            //设置印章
            if (!WorkPromissionUtil.isWorkPromis(mContext, "3228c86165c511eb883e0242ac110002")) {
                holder.layoutSetSeal.setVisibility(View.VISIBLE);
                // A bean shown here must carry a chapter file, since its chapter type name, seal
                // type and quantity are read from it directly.
                holder.tvChapterType.setText(fileBean.getChapterFile().getChapterTypeName());
                holder.tvSealType.setText(fileBean.getChapterFile().getTypeName());
                holder.tvSealCount.setText(fileBean.getChapterFile().getQuantity());
                holder.layoutSetSeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectClickListener != null) {
                            // Type 0 marks a tap on seal settings for the shared callback.
                            onSelectClickListener.onSelectClickListener(position, 0, fileBean);
                        }
                    }
                });
            }
            //更多操作
            holder.imgFileDomore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onSelectClickListener != null) {
                        // The more button uses the separate moreClickListener callback, which
                        // carries no type code.
                        onSelectClickListener.moreClickListener(position, fileBean);
                    }
                }
            });
            //打开文件
            holder.layoutSealFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the same URL fallback and arguments as the old-file section, so both
                    // sections open a file the same way.
                    LBFileUtil.openFile(mContext, "lvbao_aifile",
                            !StringUtil.isEmpty(fileBean.getFileUrl()) ? fileBean.getFileUrl() : fileBean.getUrl(),
                            fileBean.getFileName(), fileBean.getSuffix());
                }
            });
        }
    }

    /**
     * 设置图标
     **/
    public void setFileIcon(ImageView imgFiletype, FileListBean fileBean) {
        if (!StringUtil.isEmpty(fileBean.getSuffix())) {
            if (FileUtil.isMusic(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                imgFiletype.setImageResource(R.drawable.img_file_txt);
            } else {
                imgFiletype.setImageResource(R.drawable.img_file_other);
            }
        } else {
            imgFiletype.setImageResource(R.drawable.img_file_other);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows instead of failing here.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the list object the caller passed in, since the adapter holds that same reference,
     * then redraws.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * ViewHolder辅助类
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.layout_old_file)
        LinearLayout layoutOldFile;
        @BindView(R.id.img_filetype)
        ImageView imgFiletype;
        @BindView(R.id.tv_filename)
        TextView tvFileName;
        @BindView(R.id.tv_file_type)
        TextView tvFileType;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_file_time)
        TextView tvFileTime;
        @BindView(R.id.tv_file_seal)
        TextView tvFileSeal;
        @BindView(R.id.tv_change)
        TextView tvChange;

        @BindView(R.id.tv_file_name)
        TextView tvFileNames;
        @BindView(R.id.img_file_icon)
        ImageView imgFileIcon;
        @BindView(R.id.img_file_domore)
        ImageView imgFileDomore;
        @BindView(R.id.layout_seal_file)
        LinearLayout layoutSealFile;
        @BindView(R.id.tv_chapter_type)
        TextView tvChapterType;
        @BindView(R.id.tv_seal_type)
        TextView tvSealType;
        @BindView(R.id.tv_seal_count)
        TextView tvSealCount;
        @BindView(R.id.layout_set_seal)
        LinearLayout layoutSetSeal;
        @BindView(R.id.layout_seal_file_view)
        LinearLayout layoutSealFileView;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field below from this row's view; the fields hold their views
            // only after this call.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 选择事件监听
     **/
    public interface OnSelectClickListener {
        /**
         * type is 1 for the change link and 0 for seal settings, and position is the adapter
         * position at bind time.
         */
        void onSelectClickListener(int position, int type, FileListBean fileBean);

        void moreClickListener(int position, FileListBean fileBean);
    }

}
