/*
 * Shows a case's agreement files in a RecyclerView, one row per FileListBean, with a type icon,
 * creator, formatted time and an approval badge. With fromFlag 0 each row offers selection,
 * online/paper agreement choice, add and delete controls. With any other fromFlag it shows a
 * read-only received-type label and the apply file list. Because holders are recycled,
 * onBindViewHolder first resets every toggled view and then switches views on from the bean's
 * state. Clicks go to an optional OnSelectClickListener as a numeric flag, and delete clicks in a
 * nested FileListAdapter go to its deleteClickListener.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class CaseAgreeFileAdapter extends RecyclerView.Adapter<CaseAgreeFileAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    Context mContext;
    /**
     * Held by reference, not copied. setData swaps it and clear empties the caller's list.
     * getItemCount treats null as zero rows.
     */
    private List<FileListBean> dataList;

    /**
     * 0 turns on the editable controls and their click listeners. Any other value forces the
     * read-only layout in the else branch of onBindViewHolder.
     */
    int fromFlag = 0;

    public CaseAgreeFileAdapter(Context context, List<FileListBean> dataList, int fromFlag) {
        this.dataList = dataList;
        mContext = context;
        this.fromFlag = fromFlag;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * May stay null. Every click path checks it before calling, so clicks do nothing until a
     * listener is set.
     */
    public CaseAgreeFileAdapter.OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(CaseAgreeFileAdapter.OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list reference and redraws every row. No diffing is done.
     */
    public void setData(List<FileListBean> fileBeans) {
        this.dataList = fileBeans;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_caseagree_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The separator is hidden only above the first row.
        holder.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // These resets undo whatever a recycled holder showed for its previous row. The branches
        // below only turn views on, so without this a reused row could keep a delete icon, badge
        // or agreement panel.
        holder.imgDeleteFile.setVisibility(View.GONE);
        holder.tvFileSeal.setVisibility(View.GONE);
        holder.layoutAgreeView.setVisibility(View.GONE);
        holder.imgAddFile.setVisibility(View.INVISIBLE);
        holder.layoutFileOther.setVisibility(View.GONE);
        holder.imgChoose.setVisibility(View.VISIBLE);
        // Detaches any nested file adapter left by the previous row, so a row without a file list
        // shows no stale files.
        holder.ryFile.setAdapter(null);
        FileListBean fileBean = dataList.get(position);
        // Serialises the whole bean to JSON and logs it on every bind.
        LogUtil.longLog("tljfileBean","fileBean: "+new Gson().toJson(fileBean));
        holder.tvUser.setText(fileBean.getCreateUserName());
        holder.tvFileTime.setText(DateUtil.forMatterTime(fileBean.getCreateTime(), 3));
        holder.tvFileName.setText(fileBean.getFileName());

        // Fills a missing suffix from the file name: the text after the last dot, lowercased, with
        // a leading dot. "Contract.PDF" gives ".pdf". A name without a dot gives lastIndexOf -1,
        // so "readme" becomes ".readme". The suffix is written back into the bean, so later binds
        // and openFile use it.
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName())) {
            fileBean.setSuffix(fileBean.getFileName() == null ? "" : "." + fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()));
        }
        // The first FileUtil check that matches picks the icon, tested in this order. Any suffix
        // none of them accept gets the generic icon.
        if (!StringUtil.isEmpty(fileBean.getSuffix())) {
            if (FileUtil.isMusic(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                holder.imgFiletype.setImageResource(R.drawable.img_file_txt);
            } else {
                holder.imgFiletype.setImageResource(R.drawable.img_file_other);
            }
        } else {
            // With no suffix, the name shown falls back to the fixed "未知文件" text when the file
            // name is also empty.
            holder.tvFileName.setText(StringUtil.isEmpty(fileBean.getFileName()) ? "未知文件" : fileBean.getFileName());
            holder.imgFiletype.setImageResource(R.drawable.img_file_other);
        }


        // The badge appears for any non-empty status. Each known code then sets its own text,
        // background and text colour.
        if (!StringUtil.isEmpty(fileBean.getApprovalStatus())) {// 审批状态（审批状态，1待审批，2驳回，3审批通过待盖章，4已盖章）
            holder.tvFileSeal.setVisibility(View.VISIBLE);
            if (fileBean.getApprovalStatus().equals("1")) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnff7c11);
                holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvFileSeal.setText("待审批");
            } else if (fileBean.getApprovalStatus().equals("2")) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnda361f);
                holder.tvFileSeal.setText("驳回");
            } else if (fileBean.getApprovalStatus().equals("3") && fileBean.isChapter()) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btnff7c11);
                holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tvFileSeal.setText("待用章");
            } else if (fileBean.getApprovalStatus().equals("3") && !fileBean.isChapter()) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.tvFileSeal.setText("已通过");
            } else if (fileBean.getApprovalStatus().equals("4")) {
                holder.tvFileSeal.setVisibility(View.VISIBLE);
                holder.tvFileSeal.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tvFileSeal.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.tvFileSeal.setText("已用章");
            }
        }

        // Both agreement radio icons start unchecked, so at most one is checked below.
        holder.imgOnlineAgree.setImageResource(R.drawable.img_choose_false);
        holder.imgPaperAgree.setImageResource(R.drawable.img_choose_false);

        // Received status "1" or "3" shows the fixed not-checkable icon and skips the selection
        // block. The agreement panel and file area then stay hidden, even when isChoose is true.
        if (!StringUtil.isEmpty(fileBean.getReceivedStatus()) && (fileBean.getReceivedStatus().equals("1") || fileBean.getReceivedStatus().equals("3"))) {
            holder.imgChoose.setImageResource(R.drawable.img_law_notchecks);
        } else {

            if (fileBean.isChoose()) {
                // The checkbox and the delete icon show in opposite cases. With a non-empty fileId
                // and isNotAddFile false, the checkbox shows (only when fromFlag is 0) and delete
                // is hidden. Example: an empty fileId hides the checkbox and shows delete.
                holder.imgChoose.setVisibility(!StringUtil.isEmpty(fileBean.getFileId()) && !fileBean.isNotAddFile() && fromFlag == 0 ? View.VISIBLE : View.GONE);
                holder.imgDeleteFile.setVisibility(!StringUtil.isEmpty(fileBean.getFileId()) && !fileBean.isNotAddFile() ? View.GONE : View.VISIBLE);
                holder.imgChoose.setImageResource(R.drawable.img_law_check);
                holder.layoutAgreeView.setVisibility(View.VISIBLE);
                holder.layoutFileOther.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(fileBean.getReceivedType())) {
                    // Type "2" checks the paper option. Any other non-empty value checks the
                    // online option. An empty type leaves both unchecked and skips the file area.
                    if (fileBean.getReceivedType().equals("2")) {
                        holder.imgPaperAgree.setImageResource(R.drawable.img_choose_true);
                    } else {
                        holder.imgOnlineAgree.setImageResource(R.drawable.img_choose_true);
                    }
                    // The nested list is built only in editable mode and only when fileList is
                    // non-null. The add button shows only while that list is empty. A new layout
                    // manager and FileListAdapter are created on every bind, and the row position
                    // is passed along with the list.
                    if (fromFlag == 0 && fileBean.getFileList() != null) {
                        holder.imgAddFile.setVisibility(StringUtil.isEmpty(fileBean.getFileList()) ? View.VISIBLE : View.INVISIBLE);
                        holder.ryFile.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                        FileListAdapter adapter = new FileListAdapter(fileBean.getFileList(), 12, position, mContext);
                        holder.ryFile.setAdapter(adapter);
                        adapter.setOnFileListener(new FileListAdapter.OnFileListener() {
                            @Override
                            public void deleteClick(int fileposition, int profileposition, FileListBean fileBean) {
                                if (onSelectClickListener != null) {
                                    onSelectClickListener.deleteClickListener(profileposition, fileposition, fileBean);
                                }
                            }
                        });

                    } else if (!StringUtil.isEmpty(fileBean.getFileId()) && !fileBean.isNotAddFile()) {
                        holder.imgAddFile.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.imgChoose.setImageResource(R.drawable.img_law_notcheck);
            }
        }
        // Each listener captures this bind's position and bean. The flags passed are 0 choose, 1
        // add file, 2 online, 3 paper and 4 delete, so a changed list needs a rebind for the
        // positions to stay correct.
        if (fromFlag == 0) {
            holder.imgDeleteFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 4, fileBean);
                    }
                }
            });
            holder.imgAddFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 1, fileBean);
                    }
                }
            });
            holder.layouOnlineAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 2, fileBean);
                    }
                }
            });
            holder.layoutPaperAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 3, fileBean);
                    }
                }
            });
            holder.imgChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onSelectClickListener(position, 0, fileBean);
                    }
                }
            });
        } else {
            // Read-only mode overrides the visibilities set above whatever the choose or received
            // state. The selection and edit controls are hidden, and the two agreement buttons are
            // replaced by one text label.
            holder.imgChoose.setVisibility(View.GONE);
            holder.imgDeleteFile.setVisibility(View.GONE);
            holder.imgAddFile.setVisibility(View.INVISIBLE);
            holder.layoutFileOther.setVisibility(View.VISIBLE);
            holder.layoutAgreeView.setVisibility(View.VISIBLE);
            holder.layouOnlineAgree.setVisibility(View.GONE);
            holder.layoutPaperAgree.setVisibility(View.GONE);

            holder.tvReceivedType.setVisibility(View.VISIBLE);
            // "2" shows "纸质合同", any other non-empty type shows "电子合同", and an empty type shows
            // "--".
            holder.tvReceivedType.setText(!StringUtil.isEmpty(fileBean.getReceivedType()) ? (fileBean.getReceivedType().equals("2") ? "纸质合同" : "电子合同") : "--");
            // Uses applyFileList rather than fileList and passes 0 instead of 12 to
            // FileListAdapter. Delete callbacks are still forwarded with the same argument swap.
            if (!StringUtil.isEmpty(fileBean.getApplyFileList())) {// 文件列表
                holder.imgAddFile.setVisibility(View.GONE);
                holder.ryFile.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                FileListAdapter adapter = new FileListAdapter(fileBean.getApplyFileList(), 0, position, mContext);
                holder.ryFile.setAdapter(adapter);
                adapter.setOnFileListener(new FileListAdapter.OnFileListener() {
                    @Override
                    public void deleteClick(int fileposition, int profileposition, FileListBean fileBean) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.deleteClickListener(profileposition, fileposition, fileBean);
                        }
                    }
                });
            }
        }


        // Works in both modes. It opens the file from its URL, name and suffix, where the suffix
        // may be the one derived above.
        holder.layoutFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LBFileUtil.openFile(mContext, "lvbao_aifile", fileBean.getFileUrl(), fileBean.getFileName(), fileBean.getSuffix());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called with it.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the list object the adapter was given, which is shared with the caller, and then
     * redraws. This needs a non-null list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.img_filetype)
        ImageView imgFiletype;
        @BindView(R.id.tv_filename)
        TextView tvFileName;
        @BindView(R.id.img_delete_file)
        ImageView imgDeleteFile;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_file_time)
        TextView tvFileTime;
        @BindView(R.id.tv_file_seal)
        TextView tvFileSeal;
        @BindView(R.id.img_choose)
        ImageView imgChoose;
        @BindView(R.id.img_online_agree)
        ImageView imgOnlineAgree;
        @BindView(R.id.layout_online_agree)
        LinearLayout layouOnlineAgree;
        @BindView(R.id.img_paper_agree)
        ImageView imgPaperAgree;
        @BindView(R.id.layout_paper_agree)
        LinearLayout layoutPaperAgree;
        @BindView(R.id.layout_agree_view)
        LinearLayout layoutAgreeView;
        @BindView(R.id.tv_received_type)
        TextView tvReceivedType;
        @BindView(R.id.img_add_file)
        ImageView imgAddFile;
        @BindView(R.id.ry_file)
        RecyclerView ryFile;
        @BindView(R.id.layout_file_other)
        LinearLayout layoutFileOther;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * flag values come from onBindViewHolder: 0 choose, 1 add file, 2 online agreement, 3 paper
     * agreement, 4 delete. The bean passed is the row's own FileListBean.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, int flag, FileListBean fileBean);

        /**
         * Called only from the nested FileListAdapter delete callback. The bean is the one
         * FileListAdapter reports, not necessarily the row's bean.
         */
        void deleteClickListener(int profileposition, int fileposition, FileListBean fileBean);

    }
}
