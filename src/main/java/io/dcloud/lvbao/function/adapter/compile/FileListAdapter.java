/*
 * Renders a list of file entries, taking the row layout from each bean's view type: 0 gives the
 * plain file row, any other value the seal-file row. Each bind hides every optional part, derives
 * and caches the file suffix and picks an icon from it. The mode value flag, the pageFrom value
 * "4" and any seal-application data then decide which badges, buttons and info lines appear. Taps
 * are routed by the same flag, either straight to LBFileUtil.openFile or to one of three
 * caller-supplied listeners, which also receive groupPos. The constructors differ only in which
 * settings they fill; the rest keep their defaults.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {
    private List<FileListBean> dataList;
    /**
     * Read both while binding and in the click handlers. The default 0 and the values 1, 3, 5, 11
     * and 12 each change what a row shows or where its taps go.
     */
    int flag = 0;
    /**
     * Passed back unchanged in every listener call. Only the constructor that takes groupPos sets
     * it; otherwise it stays 0.
     */
    int groupPos = 0;
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Only handed on to OnFileDoMoreListener. It is null unless a constructor taking a
     * NoteSealBean set it.
     */
    NoteSealBean noteSealBean = null;
    OnFileListener onFileListener = null;
    OnFileDoMoreListener onFileDoMoreListener = null;
    OnOpenClickListener onOpenClickListener = null;
    /**
     * When false, the seal status label is hidden on rows that show seal info.
     */
    boolean showStatus = true;
    /**
     * The value 1 turns on the divider under every row but the last.
     */
    int resource = 0;
    /**
     * Only the value "4" is checked; it turns on the revoke and recall lines.
     */
    String pageFrom = null;

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, int flag, int groupPos, Context context) {
        this.dataList = dataList;
        this.flag = flag;
        this.groupPos = groupPos;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, int flag, Context context) {
        this.dataList = dataList;
        this.flag = flag;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, int flag, Context context, NoteSealBean noteSealBean) {
        this.dataList = dataList;
        this.flag = flag;
        this.context = context;
        this.noteSealBean = noteSealBean;
        mInflater = LayoutInflater.from(context);
    }

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, int flag, Context context, NoteSealBean noteSealBean, String pageFrom) {
        this.dataList = dataList;
        this.flag = flag;
        this.pageFrom = pageFrom;
        this.context = context;
        this.noteSealBean = noteSealBean;
        mInflater = LayoutInflater.from(context);
    }


    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, Context context) {
        // Leaves flag at 0, so every row tap opens the file directly, even on rows that show seal
        // info.
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, Context context, boolean showStatus) {
        this.dataList = dataList;
        this.context = context;
        this.showStatus = showStatus;
        mInflater = LayoutInflater.from(context);
    }

    //初始化适配器
    public FileListAdapter(List<FileListBean> dataList, Context context, boolean showStatus, int resource) {
        this.dataList = dataList;
        this.context = context;
        this.showStatus = showStatus;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }


    public void setOnFileListener(OnFileListener onFileListener) {
        this.onFileListener = onFileListener;
    }

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    /**
     * Keeps the caller's list by reference and rebinds all rows.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's view type is passed on as the viewType argument of onCreateViewHolder.
        return dataList.get(position).getViewType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts feed the same ViewHolder. Bind calls setVisibility on many of its views
        // unconditionally, so each layout must define those ids, or findViewById yields null and
        // the bind throws.
        if (viewType == 0)
            return new ViewHolder(mInflater.inflate(R.layout.item_compile_file, parent, false));
        else return new ViewHolder(mInflater.inflate(R.layout.item_compile_case_sealfile, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final copy so the click listeners capture this bind's position.
        final int positions = position;
        final FileListBean fileBean = dataList.get(position);
        // Holders are recycled, so the optional parts listed here are hidden first, and only what
        // the checks below reveal shows on this row.
        holder.layout_file_num.setVisibility(View.GONE);
        holder.img_delete.setVisibility(View.GONE);
        holder.img_more.setVisibility(View.GONE);
        holder.layout_seal_info.setVisibility(View.GONE);
        holder.tv_see_bundle_file.setVisibility(View.GONE);
        holder.view_line.setVisibility(View.GONE);
        holder.layout_seal_time.setVisibility(View.GONE);
        holder.tv_filestatus.setVisibility(View.GONE);
        holder.layout_revoke_view.setVisibility(View.GONE);
        holder.layoutRecallRemark.setVisibility(View.GONE);
        holder.layoutRecallTime.setVisibility(View.GONE);

        // Derives the suffix from the URL's last '.', lower-cased, and stores it on the bean so
        // later binds reuse it: ".../Report.PDF" gives ".pdf". When the last '.' is not inside
        // the last path segment, the suffix is left empty.
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileUrl())
                && fileBean.getFileUrl().lastIndexOf(".") > fileBean.getFileUrl().lastIndexOf("/")
                && fileBean.getFileUrl().lastIndexOf("/") != fileBean.getFileUrl().indexOf("//") + 1)
            fileBean.setSuffix(
                    fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf("."), fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault()));

        // Example: with three rows, rows 0 and 1 get the divider and row 2 does not.
        if (resource == 1 && position != dataList.size() - 1)
            holder.view_line.setVisibility(View.VISIBLE);
        // FileUtil checks are tried in order and the first match picks the icon. A suffix none of
        // them recognises gets the generic icon.
        if (!StringUtil.isEmpty(fileBean.getSuffix())) {
            holder.tv_filename.setText(fileBean.getFileName());
            if (FileUtil.isMusic(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_music);
            else if (FileUtil.isVideo(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_video);
            else if (FileUtil.isImage(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_image);
            else if (FileUtil.isPPT(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_ppt);
            else if (FileUtil.isExcel(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_excel);
            else if (FileUtil.isWord(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_word);
            else if (FileUtil.isPDF(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_pdf);
            else if (FileUtil.isTxt(fileBean.getSuffix()))
                holder.img_filetype.setImageResource(R.drawable.img_file_txt);
            else holder.img_filetype.setImageResource(R.drawable.img_file_other);
        } else {
            // Without a suffix, an empty name falls back to a fixed placeholder label and the
            // generic icon is used.
            holder.tv_filename.setText(StringUtil.isEmpty(fileBean.getFileName()) ? "未知文件" : fileBean.getFileName());
            holder.img_filetype.setImageResource(R.drawable.img_file_other);
        }

        if (flag == 1) {
            if (!StringUtil.isEmpty(fileBean.getFileNo())) {
                holder.layout_file_num.setVisibility(View.VISIBLE);
                holder.tv_file_num.setText(fileBean.getFileNo());
                // Overrides the name set above. Type "Contract" with name "a.pdf" gives
                // "[Contract] a.pdf"; with no type name, only the bare file name is shown.
                holder.tv_filename.setText(
                        (StringUtil.isEmpty(fileBean.getFileTypeName()) ? "" : ("[" + fileBean.getFileTypeName() + "] ")) + fileBean.getFileName());
            }
            // In mode 1, signed files get the used-seal status label.
            if (fileBean.isSigned()) {
                holder.tv_filestatus.setVisibility(View.VISIBLE);
                holder.tv_filestatus.setText("已用章");
            }
            // The revoke line needs both pageFrom "4" and a revoke time. It shows the revoking
            // user's name and the time formatted by DateUtil.forMatterTime with style 1.
            if((!StringUtil.isEmpty(pageFrom) && pageFrom.equals("4")) && (!StringUtil.isEmpty(fileBean.getChapterRevokeTime()))){
                holder.tv_revoke_info.setText(fileBean.getChapterRevokeUserName() + " 于 " + DateUtil.forMatterTime(fileBean.getChapterRevokeTime(), 1) + " 撤销");
                holder.layout_revoke_view.setVisibility(View.VISIBLE);
            }
        } else if (flag == 3 || flag == 11) {
            // Flags 3 and 11 show the more button; its click handler below decides whether it acts
            // as more or as delete.
            holder.img_more.setVisibility(View.VISIBLE);
        } else if (flag == 12) {
            // Flag 12 shows the delete button, which reports through OnFileListener.
            holder.img_delete.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(fileBean.getApprovalStatus()) && flag == 5) {
            // The status badge shows only in mode 5 and only when the bean has an approval status.
            // Codes 1 to 6 each get a label, text colour and background; 3 and 4 share one style,
            // and 5 and 6 share another.
            holder.tv_filestatus.setVisibility(View.VISIBLE);
            if (fileBean.getApprovalStatus().equals("1")) {
                holder.tv_filestatus.setText("审核中");
                holder.tv_filestatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
            } else if (fileBean.getApprovalStatus().equals("3") || fileBean.getApprovalStatus().equals("4")) {
                holder.tv_filestatus.setText(fileBean.getApprovalStatus().equals("3") ? "已通过" : "已用章");
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_filestatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
            } else if (fileBean.getApprovalStatus().equals("2")) {
                holder.tv_filestatus.setText("已驳回");
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                holder.tv_filestatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnda361f));
            } else if (fileBean.getApprovalStatus().equals("5") || fileBean.getApprovalStatus().equals("6")) {
                holder.tv_filestatus.setText(fileBean.getApprovalStatus().equals("5") ? "已撤回" : "已转审");
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                holder.tv_filestatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            }
        }
        // Independent of flag: with pageFrom "4", the recall remark and recall time rows show
        // whenever their values are present.
        if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("4")) {
            if (!StringUtil.isEmpty(fileBean.getRevokeRemark())) {
                holder.layoutRecallRemark.setVisibility(View.VISIBLE);
                holder.tvRecallRemark.setText(fileBean.getRevokeRemark());
            }
            if (!StringUtil.isEmpty(fileBean.getChapterRevokeTime())) {
                holder.layoutRecallTime.setVisibility(View.VISIBLE);
                holder.tvRecallTime.setText(DateUtil.strTimeToTime(fileBean.getChapterRevokeTime(), 2));
            }
        }

        // Seal info appears only when the bean carries seal-application data marked as a chapter
        // request.
        if (fileBean.getChapterApplyDTO() != null && fileBean.getChapterApplyDTO().isChapter()) {
            holder.layout_seal_info.setVisibility(View.VISIBLE);
            // Joins the non-empty parts with " | ". Type "A", quantity "2" and name "B" give "A |
            // 2份 | B"; an empty first part leaves the text starting with " | ".
            holder.tv_seal_info.setText(
                    (StringUtil.isEmpty(fileBean.getChapterApplyDTO().getChapterTypeName()) ? "" :
                            fileBean.getChapterApplyDTO().getChapterTypeName()) +
                            (StringUtil.isEmpty(fileBean.getChapterApplyDTO().getQuantity()) ? "" : (" | " + fileBean.getChapterApplyDTO().getQuantity() + "份")) +
                            (StringUtil.isEmpty(fileBean.getChapterApplyDTO().getTypeName()) ? "" : (" | " + fileBean.getChapterApplyDTO().getTypeName()))
            );

            if (!StringUtil.isEmpty(fileBean.getChapterApplyDTO().getCommonDate())) {
                // The seal date line shows only when a common date exists, formatted by
                // DateUtil.strTimeToTime with style 3.
                holder.layout_seal_time.setVisibility(View.VISIBLE);
                holder.tv_seal_time.setText(
                        DateUtil.strTimeToTime(fileBean.getChapterApplyDTO().getCommonDate(), 3));
            }
            // The label is set on both paths, so a recycled holder cannot keep the previous row's
            // status visibility.
            if (showStatus) {
                holder.tv_seal_compile_status.setVisibility(View.VISIBLE);
                holder.tv_seal_compile_status.setText(fileBean.getChapterApplyDTO().getStatusName());
            } else holder.tv_seal_compile_status.setVisibility(View.GONE);
        }


        // Routing is checked in this order. Flag 1 goes to OnFileDoMoreListener and flags 11 and 0
        // open the file at once. Next, flag 5 or a row whose seal info was revealed during bind
        // goes to OnOpenClickListener. Every other case opens the file.
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("compileFile", "flag: " + flag);
                //文件事务
                if (flag == 1) {
                    if (onFileDoMoreListener != null)
                        onFileDoMoreListener.fileDoMoreClick(positions, groupPos, noteSealBean, fileBean);
                }
                else if (flag == 11 || flag == 0) {
                    // A null collect flag is passed as false, and the file size is turned into a
                    // string by concatenation.
                    LBFileUtil.openFile(context, "compileFileListAdp", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(),
                            fileBean.getFileName(), fileBean.getSuffix(), "" + fileBean.getFileSize(), fileBean.getBusinessFileId(), 0,fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag());
                } else if (flag == 5 || holder.layout_seal_info.getVisibility() != View.GONE) {
                    if (onOpenClickListener != null)
                        onOpenClickListener.onOpenClick(fileBean);
                } else LBFileUtil.openFile(context, "compileFileListAdp", fileBean.getFileId(), fileBean.getFileUrl(), fileBean.getPdfUrl(),
                        fileBean.getFileName(), fileBean.getSuffix(), "" + fileBean.getFileSize(), fileBean.getBusinessFileId(), 0,fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag());
            }
        });
        holder.img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With flag 11 and a more-listener set, the button opens the more actions.
                // Otherwise, including flag 3, it reports a delete through OnFileListener.
                if (flag == 11 && onFileDoMoreListener != null) {
                    onFileDoMoreListener.fileDoMoreClick(positions, groupPos, noteSealBean, fileBean);
                } else {
                    if (onFileListener != null)
                        onFileListener.deleteClick(positions, groupPos, fileBean);
                }
            }
        });
        holder.img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without an OnFileListener, a delete tap does nothing.
                if (onFileListener != null)
                    onFileListener.deleteClick(positions, groupPos, fileBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 类的功能描述：列表子类item ViewHolder实现类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_file;
        TextView tv_filename;
        TextView tv_filestatus;
        ImageView img_filetype;
        ImageView img_more;
        ImageView img_delete;
        LinearLayout layout_file_num;
        TextView tv_file_num;
        LinearLayout layout_fileview;
        LinearLayout layout_seal_info;
        TextView tv_seal_info;
        TextView tv_seal_time;
        LinearLayout layout_seal_time;
        TextView tv_seal_compile_status;
        TextView tv_see_bundle_file;
        View view_line;
        TextView tv_revoke_info;
        LinearLayout layout_revoke_view;
        LinearLayout layoutRecallRemark;
        TextView tvRecallRemark;
        LinearLayout layoutRecallTime;
        TextView tvRecallTime;


        ViewHolder(View view) {
            super(view);
            layoutRecallRemark = (LinearLayout) view.findViewById(R.id.layout_recall_remark);
            tvRecallRemark = (TextView) view.findViewById(R.id.tv_recall_remark);
            layoutRecallTime = (LinearLayout) view.findViewById(R.id.layout_recall_time);
            tvRecallTime = (TextView) view.findViewById(R.id.tv_recall_time);
            // The row container, looked up by the id layout_tocompiledes, is the tap target for
            // the whole row.
            layout_file = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);
            tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            tv_filestatus = (TextView) view.findViewById(R.id.tv_filestatus);
            img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
            layout_file_num = (LinearLayout) view.findViewById(R.id.layout_file_num);
            tv_file_num = (TextView) view.findViewById(R.id.tv_file_num);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);
            img_more = (ImageView) view.findViewById(R.id.img_more);
            layout_fileview = (LinearLayout) view.findViewById(R.id.layout_fileview);
            layout_seal_info = (LinearLayout) view.findViewById(R.id.layout_seal_info);
            tv_seal_info = (TextView) view.findViewById(R.id.tv_seal_info);
            tv_seal_time = (TextView) view.findViewById(R.id.tv_seal_time);
            layout_seal_time = (LinearLayout) view.findViewById(R.id.layout_seal_time);
            tv_seal_compile_status = (TextView) view.findViewById(R.id.tv_seal_compile_status);
            tv_see_bundle_file = (TextView) view.findViewById(R.id.tv_see_bundle_file);
            view_line = view.findViewById(R.id.view_line);
            tv_revoke_info = (TextView) view.findViewById(R.id.tv_revoke_info);
            layout_revoke_view = (LinearLayout) view.findViewById(R.id.layout_revoke_view);
        }
    }

    /**
     * Empties the held list in place, which is the caller's list; it needs a non-null, mutable
     * list.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Fired by the delete button, and by the more button unless flag is 11 with a more-listener
     * set.
     */
    public interface OnFileListener {
        void deleteClick(int position, int groupPos, FileListBean fileBean);
    }

    /**
     * Fired by row taps in flag 1 and by the more button in flag 11.
     */
    public interface OnFileDoMoreListener {
        void fileDoMoreClick(int position, int groupPos, NoteSealBean noteSealBean, FileListBean fileBean);
    }

    /**
     * Fired by row taps in flag 5, or on rows showing seal info, whenever flag is not 0, 1 or 11.
     */
    public interface OnOpenClickListener {
        void onOpenClick(FileListBean fileBean);
    }
}
