/*
 * Renders a list of file records as rows built from one layout, item_compile_file, whatever
 * resource id is passed. The resource id only picks a mode: 10 shows a seal-file card, 100 adds a
 * delete icon to the standard row, and any other value shows the standard row. The standard row
 * shows a file-type icon and, when the record carries a chapter application, its seal details and
 * a horizontal strip of approvers. getView reads the current list from the dataList field, which
 * setDataList and notifyData replace before rebinding. Taps on the row open the file through
 * LBFileUtil.openFile, and delete taps go to the OnItemClickListener.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.CompileMemberHeaderAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FileListAdapter extends ArrayAdapter<FileListBean> {
    private Context context;
    private LayoutInflater mInflater;
    private List<FileListBean> dataList;
    /**
     * Used only as the mode switch, never as the layout to inflate. 10 selects the seal-file card,
     * 100 adds the delete icon, and any other value gives the plain standard row.
     */
    int resource = 0;
    /**
     * Applies to every row in mode 10, and null or empty hides the case line. setRelatedCaseName
     * does not call notifyDataSetChanged, so rows already on screen keep the old text until they
     * are bound again.
     */
    String relatedCaseName = null;
    /**
     * Starts as true, and only the four-argument constructor can change it. It controls whether
     * tv_seal_compile_status appears in rows that carry a chapter application.
     */
    boolean showStatus = true;
    /**
     * Receives delete taps from mode 100 rows. If it stays null, those taps do nothing.
     */
    public OnItemClickListener onItemClickListener = null;

    public FileListAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.resource = resource;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    public FileListAdapter(Context context, int resource, List<FileListBean> dataList, boolean showStatus) {
        super(context, resource, dataList);
        this.context = context;
        this.resource = resource;
        this.dataList = dataList;
        this.showStatus = showStatus;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list that getCount, getItem and getView read, then asks the attached list view to
     * rebind every visible row.
     */
    public void setDataList(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setRelatedCaseName(String relatedCaseName) {
        this.relatedCaseName = relatedCaseName;
    }

    /**
     * Counts the dataList field, so the row count follows the last list given to setDataList or
     * notifyData.
     */
    public int getCount() {
        // 数据条数
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public FileListBean getItem(int position) {
        // 获取当前的条目
        return dataList.get(position);
    }

    /**
     * Has the same effect as setDataList.
     */
    public void notifyData(List<FileListBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Binds one row. Inflated rows are reused for other positions, so every optional part is
     * hidden first and then shown only by the branch that needs it. Without that reset, a reused
     * row would keep the seal details or delete icon of the item it showed before.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FileListBean bean = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compile_file, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.layout_fileview.setVisibility(View.VISIBLE);
        holder.layout_file_num.setVisibility(View.GONE);
        holder.layout_seal_fileview.setVisibility(View.GONE);
        holder.tv_filestatus.setVisibility(View.GONE);
        holder.tv_seal_remark.setVisibility(View.GONE);
        holder.layout_seal_info.setVisibility(View.GONE);
        holder.ry_file_seal_compile.setVisibility(View.GONE);
        holder.tv_see_bundle_file.setVisibility(View.GONE);
        holder.img_delete.setVisibility(View.GONE);
        // Derives a missing suffix from the URL and writes it back into the record. For example,
        // ".../Report.PDF" gives ".pdf". A URL with no dot gives lastIndexOf -1, so the whole URL
        // is lowercased and prefixed with ".". A null URL gives "".
        if (StringUtil.isEmpty(bean.getSuffix())) {
            bean.setSuffix(bean.getFileUrl() == null ? "" : ("." + bean.getFileUrl().substring(bean.getFileUrl().lastIndexOf(".") + 1, bean.getFileUrl().length()).toLowerCase(Locale.getDefault())));
        }
        // Mode 10 swaps the standard row for the seal-file card. No type icon, chapter details or
        // delete icon are set in this mode.
        if (resource == 10) {
            holder.layout_seal_fileview.setVisibility(View.VISIBLE);
            holder.layout_fileview.setVisibility(View.GONE);
            holder.tv_sealfile_name.setText(bean.getFileName());
            holder.tv_sealfile_no.setText(bean.getFileNo());
            // The text is cleared as well as hidden, so a reused row never shows another list's
            // case name.
            if (StringUtil.isEmpty(relatedCaseName)) {
                holder.layout_sealfile_case.setVisibility(View.GONE);
                holder.tv_sealfile_case.setText(null);
            } else {
                holder.layout_sealfile_case.setVisibility(View.VISIBLE);
                holder.tv_sealfile_case.setText(relatedCaseName);
            }
        } else {
            // The delete listener is set on every bind, so the captured position and bean always
            // match the row currently shown.
            if (resource == 100) {
                holder.img_delete.setVisibility(View.VISIBLE);
                holder.img_delete.setTag(position);
                holder.img_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is called only when ButtonUtils.isFastDoubleClick() returns
                        // true. The same check guards every click handler in this adapter.
                        if (ButtonUtils.isFastDoubleClick()) {
                            if (null != onItemClickListener)
                                onItemClickListener.onItemDeleteClick(position, bean);
                        }
                    }
                });
            }
            // The first FileUtil test that matches wins, so a suffix accepted by two tests gets
            // the earlier icon. Any suffix matched by none of them, including an empty one, gets
            // the generic icon.
            if (FileUtil.isMusic(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(bean.getSuffix())) {
                holder.img_filetype.setImageResource(R.drawable.img_file_txt);
            } else {
                holder.img_filetype.setImageResource(R.drawable.img_file_other);
            }
            holder.tv_filename.setText(bean.getFileName());
            // Seal details appear only when the chapter application exists and isChapter() is
            // true. Otherwise the parts hidden at the top of getView stay hidden.
            if (null != bean.getChapterApplyDTO() && bean.getChapterApplyDTO().isChapter()) {
                holder.layout_seal_info.setVisibility(View.VISIBLE);
                // Joins three fields with " / ", adding 份 after the quantity. For example, chapter
                // type A, quantity 2 and type B give "A / 2份 / B".
                holder.tv_seal_info.setText(bean.getChapterApplyDTO().getChapterTypeName() + " / " + bean.getChapterApplyDTO().getQuantity() + "份 / " + bean.getChapterApplyDTO().getTypeName());
                holder.tv_seal_time.setText(DateUtil.strTimeToTime(bean.getChapterApplyDTO().getCommonDate(), 3));
                // The status name can show in two views. tv_filestatus depends only on the name
                // being non-empty, while tv_seal_compile_status depends on showStatus.
                if (!StringUtil.isEmpty(bean.getChapterApplyDTO().getStatusName())) {
                    holder.tv_filestatus.setVisibility(View.VISIBLE);
                    holder.tv_filestatus.setText(bean.getChapterApplyDTO().getStatusName());
                }
                if (showStatus) {
                    holder.tv_seal_compile_status.setVisibility(View.VISIBLE);
                    holder.tv_seal_compile_status.setText(bean.getChapterApplyDTO().getStatusName());
                } else {
                    holder.tv_seal_compile_status.setVisibility(View.GONE);
                }
                if (!StringUtil.isEmpty(bean.getChapterApplyDTO().getRemark())) {
                    holder.tv_seal_remark.setVisibility(View.VISIBLE);
                    holder.tv_seal_remark.setText(bean.getChapterApplyDTO().getRemark());
                }
                // Flattens the users of every flow step whose type is non-empty, and adds an extra
                // ApprovalUserListBean built from fixed arguments after each such step that is not
                // the last index. For three typed steps, the list is users1, extra, users2, extra,
                // users3. If only steps 0 and 1 of three are typed, the list ends with an extra
                // entry after users2. getFlowItemApprovalList() must not be null here, or size()
                // throws.
                List<ApprovalUserListBean> list = new ArrayList<>();
                for (int i = 0; i < bean.getChapterApplyDTO().getFlowItemApprovalList().size(); i++) {
                    if (!StringUtil.isEmpty(bean.getChapterApplyDTO().getFlowItemApprovalList().get(i).getType())) {
                        list.addAll(bean.getChapterApplyDTO().getFlowItemApprovalList().get(i).getAllUserList());
                        if (i < bean.getChapterApplyDTO().getFlowItemApprovalList().size() - 1) {
                            list.add(new ApprovalUserListBean("1111", ""));
                        }
                    }
                }
                // A new horizontal layout manager and CompileMemberHeaderAdapter are built on
                // every bind. When the list is empty, the strip keeps the GONE state set at the
                // top.
                if (!StringUtil.isEmpty(list)) {
                    holder.ry_file_seal_compile.setVisibility(View.VISIBLE);
                    holder.ry_file_seal_compile.setLayoutManager(new LinearLayoutManager(TUIChatService.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
                    CompileMemberHeaderAdapter adapter = new CompileMemberHeaderAdapter(list, context);
                    holder.ry_file_seal_compile.setAdapter(adapter);
                }
            }
        }
        // Both the file area and layout_tocompiledes open the same file with the same arguments. A
        // null collect flag is passed as false, and the listeners are reset on each bind so they
        // capture the current bean.
        holder.layout_fileview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(context, "fileListAdapter", bean.getFileId(), bean.getFileUrl(), bean.getPdfUrl(), bean.getFileName(), bean.getSuffix(), bean.getFileSize(), bean.getBusinessFileId(), 0, bean.getCollectFlag() == null ? false : bean.getCollectFlag());
                }
            }
        });
        holder.layout_tocompiledes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(context, "fileListAdapter", bean.getFileId(), bean.getFileUrl(), bean.getPdfUrl(), bean.getFileName(), bean.getSuffix(), bean.getFileSize(), bean.getBusinessFileId(), 0, bean.getCollectFlag() == null ? false : bean.getCollectFlag());
                }
            }
        });
        return convertView;

    }

    /**
     * Implemented by the screen that owns the list. It receives the position and record of the row
     * whose delete icon was tapped.
     */
    public interface OnItemClickListener {
        void onItemDeleteClick(int position, FileListBean bean);
    }

    /**
     * Looked up once per inflated row and stored as that view's tag, so reused rows skip
     * findViewById.
     */
    class ViewHolder {
        ImageView img_filetype;
        ImageView img_delete;
        TextView tv_filename;
        TextView tv_filestatus;
        LinearLayout layout_tocompiledes;

        TextView tv_file_num;
        LinearLayout layout_file_num;

        LinearLayout layout_fileview;


        LinearLayout layout_seal_fileview;
        TextView tv_sealfile_name;
        TextView tv_sealfile_no;
        TextView tv_sealfile_case;
        LinearLayout layout_sealfile_case;

        TextView tv_seal_info;
        TextView tv_seal_time;
        TextView tv_seal_compile_status;
        TextView tv_seal_remark;
        TextView tv_see_bundle_file;
        RecyclerView ry_file_seal_compile;
        LinearLayout layout_seal_info;

        ViewHolder(View view) {
            img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
            tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            tv_filestatus = (TextView) view.findViewById(R.id.tv_filestatus);
            layout_tocompiledes = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);

            tv_file_num = (TextView) view.findViewById(R.id.tv_file_num);
            layout_file_num = (LinearLayout) view.findViewById(R.id.layout_file_num);

            layout_fileview = (LinearLayout) view.findViewById(R.id.layout_fileview);

            layout_seal_fileview = (LinearLayout) view.findViewById(R.id.layout_seal_fileview);
            tv_sealfile_name = (TextView) view.findViewById(R.id.tv_sealfile_name);

            tv_sealfile_no = (TextView) view.findViewById(R.id.tv_sealfile_no);
            tv_sealfile_case = (TextView) view.findViewById(R.id.tv_sealfile_case);
            layout_sealfile_case = (LinearLayout) view.findViewById(R.id.layout_sealfile_case);
            tv_seal_info = (TextView) view.findViewById(R.id.tv_seal_info);

            tv_seal_time = (TextView) view.findViewById(R.id.tv_seal_time);
            tv_seal_compile_status = (TextView) view.findViewById(R.id.tv_seal_compile_status);
            tv_seal_remark = (TextView) view.findViewById(R.id.tv_seal_remark);

            tv_see_bundle_file = (TextView) view.findViewById(R.id.tv_see_bundle_file);
            ry_file_seal_compile = (RecyclerView) view.findViewById(R.id.ry_file_seal_compile);
            layout_seal_info = (LinearLayout) view.findViewById(R.id.layout_seal_info);
            img_delete = (ImageView) view.findViewById(R.id.img_delete);

        }
    }


}
