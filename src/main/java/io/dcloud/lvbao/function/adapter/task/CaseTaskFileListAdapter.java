/*
 * Renders a case or task document tree as a flat list where each entry is either a folder row or a
 * file row, indented by its depth. getView always inflates item_casetask_file and reads the
 * resource argument as a display mode. Mode 1 shows folder rows only, with a more-settings button;
 * modes 2 and 3 hide the folder icon; any other value adds item counts to folder names. Taps on
 * folders or on more-settings, and long presses on files, go out through OnFileDoMoreListener,
 * while a plain tap on a file opens it through LBFileUtil. Entries whose isShow is false stay in
 * the list but render with both row layouts hidden.
 */
package io.dcloud.lvbao.function.adapter.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CaseTaskFileBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;

public class CaseTaskFileListAdapter extends ArrayAdapter<CaseTaskFileBean> {
    Context context = null;
    /**
     * Display mode rather than a layout id; the checks at the top of getView's binding pick what
     * each mode shows.
     */
    int resource = 0;
    /**
     * The caller's list itself, stored without copying, so clear() empties that same list.
     */
    private List<CaseTaskFileBean> dataList;
    protected LayoutInflater mInflater;
    private OnFileDoMoreListener onFileDoMoreListener;

    public CaseTaskFileListAdapter(Context _context, int _resource, List<CaseTaskFileBean> _dataList) {
        super(_context, _resource, _dataList);
        context = _context;
        resource = _resource;
        dataList = _dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    public interface OnFileDoMoreListener {
        /**
         * onLongClick carries the fields of a long-pressed file row; the two folder callbacks
         * carry the catalog id, name and jurisdiction together with the entry's level.
         */
        void onLongClick(int position, String lbfUrl, String fileId, String fileName, String fileType, String fileTypeName, String id, String flowApproId, boolean isCollected,String status,String pdfUrl);

        void onSelectFileBox(int position, int level, boolean isShow, boolean isExpanded, String fileBoxId, String fileBoxName, String juris);

        void onMoreSetFileBox(int position,  int level, String fileBoxId, String fileBoxName, String juris);
    }

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    public void setData(List<CaseTaskFileBean> _dataList) {
        // Swaps in the new list by reference; the superclass's own list is left as it was, and
        // getCount and getItem here ignore it.
        dataList = _dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseTaskFileBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Views are looked up once per inflated row and cached in the tag, so recycled rows
            // skip the findViewById calls.
            convertView = mInflater.inflate(R.layout.item_casetask_file, null);
            viewHolder = new ViewHolder();
            viewHolder.layout_file = convertView.findViewById(R.id.layout_file);
            viewHolder.tv_filename = convertView.findViewById(R.id.tv_filename);
            viewHolder.tv_file_time = convertView.findViewById(R.id.tv_file_time);
            viewHolder.img_filetype = convertView.findViewById(R.id.img_filetype);
            viewHolder.tv_compile_status = convertView.findViewById(R.id.tv_compile_status);
            viewHolder.layout_moreset = convertView.findViewById(R.id.layout_moreset);
            viewHolder.layout_fileview = convertView.findViewById(R.id.layout_fileview);
            viewHolder.layout_filebox = convertView.findViewById(R.id.layout_filebox);
            viewHolder.tv_fileboxname = convertView.findViewById(R.id.tv_fileboxname);
            viewHolder.img_fileboxicon = convertView.findViewById(R.id.img_fileboxicon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Any exception while binding is printed and the view is returned as it stands, so a row
        // can keep leftover content from its previous use.
        try {
            final CaseTaskFileBean fileItemBean = dataList.get(position);
            // Both row kinds and the more-settings button start hidden, so a recycled view never
            // shows the previous entry's layout; each branch below reveals only what it needs.
            viewHolder.layout_file.setVisibility(View.GONE);
            viewHolder.layout_filebox.setVisibility(View.GONE);
            viewHolder.layout_moreset.setVisibility(View.GONE);
            // In modes other than 1, 2 and 3 the folder icon keeps whatever visibility the layout
            // or an earlier bind gave it.
            if (resource == 1) { //审批传阅页面 隐藏文件夹图标，显示更多设置按钮
                viewHolder.img_fileboxicon.setVisibility(View.GONE);
                viewHolder.layout_moreset.setVisibility(View.VISIBLE);
            } else if (resource == 2) { //不显示文件夹图标
                viewHolder.img_fileboxicon.setVisibility(View.GONE);
            } else if (resource == 3) { //不显示文件夹图标和更多设置按钮
                viewHolder.img_fileboxicon.setVisibility(View.GONE);
                viewHolder.layout_moreset.setVisibility(View.GONE);
            }
            // A folder row is drawn only when the entry is both a folder and visible; the arrow
            // image follows isExpanded.
            if (fileItemBean.isFileBox() && fileItemBean.isShow()) {
                if (fileItemBean.isExpanded()) {
                    viewHolder.img_fileboxicon.setImageResource(R.drawable.img_casereason_open);
                } else {
                    viewHolder.img_fileboxicon.setImageResource(R.drawable.img_casereason_close);
                }
                viewHolder.layout_filebox.setVisibility(View.VISIBLE);
                // Indentation comes from the folder bean's level times 20dp. Modes 1 to 3 use
                // level + 1 and add 15dp on the right, while other modes use level - 1 with no
                // right padding. A level-2 folder is therefore indented 60dp in mode 1 but 20dp in
                // mode 0.
                viewHolder.layout_filebox.setPadding(
                        (resource == 1 || resource == 2 || resource == 3 ? fileItemBean.getFileBoxBean().getLevel() + 1 : fileItemBean.getFileBoxBean().getLevel() - 1) * Utils.dp2px(context, 20), 0, (resource == 1 || resource == 2 || resource == 3 ? Utils.dp2px(context, 15) : 0), 0);
                // The "(count)" suffix appears only outside modes 1 to 3 and when the count is not
                // empty. A folder named Contracts with count 3 reads Contracts(3) in mode 0 and
                // just Contracts in mode 2.
                viewHolder.tv_fileboxname.setText(fileItemBean.getFileBoxBean().getCatalogName() + (resource == 2 || resource == 3 || resource == 1 || StringUtil.isEmpty(fileItemBean.getFileBoxBean().getCount()) ? "" : "(" + fileItemBean.getFileBoxBean().getCount() + ")"));
                // Listeners are set anew on every bind, so they capture the position and entry now
                // shown in this recycled view.
                viewHolder.layout_moreset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFileDoMoreListener != null) {
                            // The callbacks pass the entry's own getLevel(), not the folder bean's
                            // level used for the padding.
                            onFileDoMoreListener.onMoreSetFileBox(position,
                                    fileItemBean.getLevel(),
                                    fileItemBean.getFileBoxBean().getCatalogId(),
                                    fileItemBean.getFileBoxBean().getCatalogName(),
                                    fileItemBean.getFileBoxBean().getJurisdiction());
                        }
                    }
                });
                viewHolder.layout_filebox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFileDoMoreListener != null) {
                            // A null catalog id is sent here as an empty string, while
                            // onMoreSetFileBox passes it unchanged.
                            onFileDoMoreListener.onSelectFileBox(position,
                                    fileItemBean.getLevel(),
                                    fileItemBean.isShow(),
                                    fileItemBean.isExpanded(),
                                    fileItemBean.getFileBoxBean().getCatalogId() == null ? "" : fileItemBean.getFileBoxBean().getCatalogId(),
                                    fileItemBean.getFileBoxBean().getCatalogName(),
                                    fileItemBean.getFileBoxBean().getJurisdiction());
                        }
                    }
                });
            } else {
                // 传阅页面,不显示文件；
                if (resource != 1) {
                    // A file row needs a file bean, a non-folder entry and isShow; any entry
                    // failing this, and every file entry in mode 1, leaves the row with nothing
                    // visible.
                    if (fileItemBean.getFileBean() != null && !fileItemBean.isFileBox() && fileItemBean.isShow()) {
                        viewHolder.layout_file.setVisibility(View.VISIBLE);
                        viewHolder.tv_compile_status.setVisibility(View.GONE);
                        // File rows indent by the entry's level, not a folder bean's, times 20dp
                        // with no right padding, so a level-3 file sits 60dp in.
                        viewHolder.layout_file.setPadding(fileItemBean.getLevel() * Utils.dp2px(context, 20), 0, 0, 0);
                        viewHolder.tv_filename.setText(fileItemBean.getFileBean().getLabel());
                        // Entries of type "l15" get the evidence icon whatever their suffix. Other
                        // files are matched by suffix in the order music, video, image, PPT,
                        // Excel, Word, PDF and text, and the first match wins. Anything else,
                        // including an empty suffix, gets the generic icon.
                        if (!StringUtil.isEmpty(fileItemBean.getFileBean().getFileType()) && fileItemBean.getFileBean().getFileType().equals("l15")) { //证据材料
                            viewHolder.img_filetype.setImageResource(R.drawable.img_law_zhengju);
                        } else {
                            if (!StringUtil.isEmpty(fileItemBean.getFileBean().getSuffix())) {
                                if (FileUtil.isMusic(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_music);
                                } else if (FileUtil.isVideo(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_video);
                                } else if (FileUtil.isImage(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_image);
                                } else if (FileUtil.isPPT(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_ppt);
                                } else if (FileUtil.isExcel(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_excel);
                                } else if (FileUtil.isWord(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_word);
                                } else if (FileUtil.isPDF(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_pdf);
                                } else if (FileUtil.isTxt(fileItemBean.getFileBean().getSuffix())) {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_txt);
                                } else {
                                    viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
                                }
                            } else {
                                viewHolder.tv_filename.setText(fileItemBean.getFileBean().getLabel());
                                viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
                            }
                        }
                        //显示文件的审批状态
                        if (!StringUtil.isEmpty(fileItemBean.getFileBean().getApprovalStatus()) && !StringUtil.isEmpty(fileItemBean.getFileBean().getApprovalStatusName())) {
                            // The label is shown only when both status and name are non-empty and
                            // the status is 1 to 4; any other code gets the text but stays hidden.
                            // Status 3 uses the color999 style for chapter files and the
                            // color17908E style otherwise, which is also the style for status 4.
                            viewHolder.tv_compile_status.setText(fileItemBean.getFileBean().getApprovalStatusName());
                            if (fileItemBean.getFileBean().getApprovalStatus().equals("1")) {
                                viewHolder.tv_compile_status.setVisibility(View.VISIBLE);
                                viewHolder.tv_compile_status.setBackgroundResource(R.drawable.bg_btnff7c11);
                                viewHolder.tv_compile_status.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                            } else if (fileItemBean.getFileBean().getApprovalStatus().equals("2")) {
                                viewHolder.tv_compile_status.setVisibility(View.VISIBLE);
                                viewHolder.tv_compile_status.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                                viewHolder.tv_compile_status.setBackgroundResource(R.drawable.bg_btnda361f);
                            } else if (fileItemBean.getFileBean().getApprovalStatus().equals("3") && fileItemBean.getFileBean().isChapter()) {
                                viewHolder.tv_compile_status.setVisibility(View.VISIBLE);
                                viewHolder.tv_compile_status.setTextColor(context.getResources().getColor(R.color.color999));
                                viewHolder.tv_compile_status.setBackgroundResource(R.drawable.bg_btn999);
                            } else if (fileItemBean.getFileBean().getApprovalStatus().equals("3") && !fileItemBean.getFileBean().isChapter()) {
                                viewHolder.tv_compile_status.setVisibility(View.VISIBLE);
                                viewHolder.tv_compile_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                                viewHolder.tv_compile_status.setBackgroundResource(R.drawable.bg_btn17908e);
                            } else if (fileItemBean.getFileBean().getApprovalStatus().equals("4")) {
                                viewHolder.tv_compile_status.setVisibility(View.VISIBLE);
                                viewHolder.tv_compile_status.setTextColor(context.getResources().getColor(R.color.color17908E));
                                viewHolder.tv_compile_status.setBackgroundResource(R.drawable.bg_btn17908e);
                            }
                        }
                        // Keeps the first ten characters, so a "yyyy-MM-dd HH:mm:ss" value shows
                        // only its yyyy-MM-dd part. A non-empty time shorter than ten characters
                        // throws, and the catch below then leaves the time text and both listeners
                        // unbound.
                        String time = !StringUtil.isEmpty(fileItemBean.getFileBean().getTime()) ? fileItemBean.getFileBean().getTime().substring(0, 10) : "";
                        viewHolder.tv_file_time.setText(time);
                        viewHolder.layout_file.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The file opens only on taps for which
                                // ButtonUtils.isFastDoubleClick() returns true; the empty strings
                                // and 0 fill openFile arguments this adapter does not supply.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    LBFileUtil.openFile(context, "caseAndTaskFileAdp", fileItemBean.getFileBean().getFileId(),
                                            fileItemBean.getFileBean().getUrl(), "", fileItemBean.getFileBean().getLabel(),
                                            fileItemBean.getFileBean().getSuffix(), "", "", 0, fileItemBean.getFileBean().isCollectFlag());
                                }
                            }
                        });

                        viewHolder.layout_file.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onFileDoMoreListener != null) {
                                    onFileDoMoreListener.onLongClick(position, fileItemBean.getFileBean().getUrl(), fileItemBean.getFileBean().getFileId(),
                                            fileItemBean.getFileBean().getLabel(), fileItemBean.getFileBean().getFileType(),
                                            fileItemBean.getFileBean().getFileTypeName(), fileItemBean.getFileBean().getId(),
                                            fileItemBean.getFileBean().getFlowApprovalId(), fileItemBean.getFileBean().isCollectFlag(),
                                            fileItemBean.getFileBean().getSignStatus(), fileItemBean.getFileBean().getPdfUrl());
                                }
                                // Returning true consumes the long press, so the tap listener does
                                // not also fire and open the file.
                                return true;
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    class ViewHolder {
        private LinearLayout layout_fileview;
        private LinearLayout layout_file;
        private TextView tv_filename;
        private TextView tv_file_time;
        private ImageView img_filetype;
        private TextView tv_compile_status;

        private LinearLayout layout_moreset;

        private LinearLayout layout_filebox;
        private TextView tv_fileboxname;
        private ImageView img_fileboxicon;
    }

    @Override
    public void clear() {
        // Empties the list object the caller supplied through the constructor or setData, then
        // redraws with no rows.
        dataList.clear();
        notifyDataSetChanged();
    }
}
