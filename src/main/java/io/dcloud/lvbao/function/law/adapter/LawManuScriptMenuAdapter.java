/*
 * Renders a flattened tree of LawFileMenuBean rows in one RecyclerView. A row is a section header
 * when tabFirstFlag is true, with an icon picked from its type code. Otherwise it is a folder or
 * file entry indented by level. Three pieces of adapter state steer binding: groupType gates the
 * more buttons on folders, flagType filters file rows by approval status, and returnFileList
 * highlights matching files. setData swaps the list and these modes, then redraws. pageFrom and
 * readOnlyFlag are fixed at construction. Row taps reach the host through OnItemSelect; more
 * buttons and long presses on files reach it through onFileMore.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.LawFileMenuBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.Utils;

import java.util.List;
import java.util.Locale;

public class LawManuScriptMenuAdapter extends RecyclerView.Adapter<LawManuScriptMenuAdapter.ViewHolder> {
    private List<LawFileMenuBean> dataList;
    private OnItemSelectListener onItemSelectListener;
    Context context;
    protected LayoutInflater mInflater;
    /**
     * Scratch value for the current file's extension with a leading dot. It is overwritten on
     * every file bind and only read within that same bind.
     */
    String fileEnd = "";
    /**
     * Only the value "3" is tested. It shows the more button on folder headers and, together with
     * other conditions, on folder rows.
     */
    String groupType = "1";
    /**
     * Filters file rows. "1" shows every file, "2" shows only approval status "3", "3" shows only
     * approval status "4", and any other value hides every file row's body.
     */
    String flagType = "1";
    boolean readOnlyFlag = false;
    /**
     * Files to highlight. A bean matches when its id string occurs anywhere in the Gson JSON text
     * of this whole list.
     */
    List<FileListBean> returnFileList = null;
    /**
     * Only the value "caseInfo" is compared; it is one of the conditions for the more button on
     * folder rows.
     */
    String pageFrom = "caseInfo";

    public LawManuScriptMenuAdapter(boolean readOnlyFlag, String pageFrom, List<LawFileMenuBean> dataList, Context context) {
        this.readOnlyFlag = readOnlyFlag;
        this.pageFrom = pageFrom;
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Leaves returnFileList unchanged, so highlights set by an earlier four-argument call stay in
     * effect.
     */
    public void setData(List<LawFileMenuBean> dataList,
                        String groupType,
                        String flagType) {
        this.dataList = dataList;
        this.groupType = groupType;
        this.flagType = flagType;
        notifyDataSetChanged();
    }

    /**
     * Same as the three-argument form, but also replaces the list of files to highlight.
     */
    public void setData(List<LawFileMenuBean> dataList,
                        String groupType,
                        String flagType, List<FileListBean> returnFileList) {
        this.dataList = dataList;
        this.groupType = groupType;
        this.flagType = flagType;
        this.returnFileList = returnFileList;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(OnItemSelectListener onSelectListener) {
        this.onItemSelectListener = onSelectListener;
    }

    @Override
    public LawManuScriptMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LawManuScriptMenuAdapter.ViewHolder viewHolder = new LawManuScriptMenuAdapter.ViewHolder(mInflater.inflate(R.layout.item_lawmanuscript_menu, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LawManuScriptMenuAdapter.ViewHolder holder, final int position) {
        final LawFileMenuBean menuBean = dataList.get(position);
        // Resets the highlight and long press a recycled view may still carry from another row.
        holder.layout_menu.setBackgroundResource(R.color.white);
        holder.layout_menu.setOnLongClickListener(null);
        // Repeated beans keep their slot so positions stay aligned with dataList, but the row
        // collapses to GONE and takes no space.
        if (menuBean.isRepeatFlag()) {
            holder.layout_menu.setVisibility(View.GONE);
        } else {
            holder.layout_menu.setVisibility(View.VISIBLE);
            // Every optional part is hidden first, and each branch below shows only what it needs,
            // because recycled views keep their earlier visibility.
            holder.layout_menutitle.setVisibility(View.GONE);
            holder.layout_menuorfile.setVisibility(View.GONE);
            holder.tv_secondname.setVisibility(View.GONE);
            holder.tv_titlename.setVisibility(View.GONE);
            holder.tv_tabname.setText("");
            // tabFirstFlag is a boxed Boolean, so it is checked for null first; null counts as not
            // a header.
            if (menuBean.getTabFirstFlag() != null && menuBean.getTabFirstFlag()) {
                holder.img_filebox_more.setVisibility(View.GONE);
                holder.layout_menutitle.setVisibility(View.VISIBLE);
                holder.tv_tabname.setText(menuBean.getTabName());
                if (!StringUtil.isEmpty(menuBean.getType())) {
                    // Each type code picks a header icon. "0" also replaces the tab name with a
                    // fixed label. An unlisted type leaves img_menu as it was, since it is not
                    // reset above.
                    if (menuBean.getType().equals("-11")) {
                        holder.img_menu.setImageResource(R.drawable.img_menu_face);
                    } else if (menuBean.getType().equals("0")) {
                        holder.tv_tabname.setText("目录");
                        holder.img_menu.setImageResource(R.drawable.img_menu_menu);
                    } else if (menuBean.getType().equals("3") || menuBean.getType().equals("10")
                            || menuBean.getType().equals("12") || menuBean.getType().equals("19")) {
                        holder.img_menu.setImageResource(R.drawable.img_flie_box);
                        // The header more button shows only for the four folder type codes when
                        // groupType is "3". It is hidden again at the end of binding in read-only
                        // mode.
                        if (groupType.equals("3"))
                            holder.img_filebox_more.setVisibility(View.VISIBLE);
                    } else if (menuBean.getType().equals("5") || menuBean.getType().equals("11")) {
                        holder.img_menu.setImageResource(R.drawable.img_menu_work);
                    } else if (menuBean.getType().equals("13")) {
                        holder.img_menu.setImageResource(R.drawable.img_menu_gaishu);
                    } else if (menuBean.getType().equals("16")) {
                        holder.img_menu.setImageResource(R.drawable.img_menu_kaiting);
                    } else if (menuBean.getType().equals("17")) {
                        holder.img_menu.setImageResource(R.drawable.img_menu_baoquan);
                    }
                }
            } else {
                holder.layout_menuorfile.setVisibility(View.VISIBLE);
                holder.img_menuorfile.setVisibility(View.GONE);
                holder.img_file_more.setVisibility(View.GONE);
                holder.img_status_sign.setVisibility(View.GONE);
                holder.tv_menuorfiletime.setVisibility(View.GONE);
                holder.tv_file_source.setVisibility(View.GONE);
                holder.line_file.setVisibility(View.GONE);
                // A folder row is a bean flagged as a file box whose type is one of 3, 10, 12 or
                // 19. It shows only the folder icon.
                if (menuBean.isFileBoxFlag() && !StringUtil.isEmpty(menuBean.getType())
                        && (menuBean.getType().equals("3") || menuBean.getType().equals("10")
                        || menuBean.getType().equals("12") || menuBean.getType().equals("19"))) {
                    holder.img_menuorfile.setVisibility(View.VISIBLE);
                    holder.img_menuorfile.setImageResource(R.drawable.img_flie_box);
                    holder.tv_menuorfiletime.setVisibility(View.GONE);
                    // Folder rows get the more button only when all hold: the page is "caseInfo",
                    // the catalog id is non-empty and not "-1", and groupType is "3".
                    if (pageFrom.equals("caseInfo") && !StringUtil.isEmpty(menuBean.getCatalogId())
                            && !menuBean.getCatalogId().equals("-1") && groupType.equals("3"))
                        holder.img_file_more.setVisibility(View.VISIBLE);
                } else {
                    // A file row has the same four type codes without the file-box flag. A bean
                    // matching neither branch shows only its title and indent.
                    if (!menuBean.isFileBoxFlag() && !StringUtil.isEmpty(menuBean.getType())
                            && (menuBean.getType().equals("3") || menuBean.getType().equals("10") || menuBean.getType().equals("12")
                            || menuBean.getType().equals("19"))) {
                        holder.img_menuorfile.setVisibility(View.VISIBLE);
                        holder.tv_menuorfiletime.setVisibility(View.VISIBLE);
                        holder.line_file.setVisibility(View.VISIBLE);
                        holder.img_file_more.setVisibility(View.VISIBLE);
                        // The subtitle is the sender, or "--" when empty, then a space, then the
                        // creation time formatted by DateUtil.strTimeToTime with style 3.
                        holder.tv_menuorfiletime.setText((StringUtil.isEmpty(menuBean.getSendUser()) ? "--" :
                                menuBean.getSendUser())
                                + " " + DateUtil.strTimeToTime(menuBean.getCrateY(), 3));

                        if (!StringUtil.isEmpty(menuBean.getSourceUrl())) {
                            // The extension is everything after the last dot, lowercased with the
                            // default locale and prefixed with a dot. For example, "x/Report.PDF"
                            // gives ".pdf". With no dot, lastIndexOf returns -1 and the whole URL
                            // becomes the extension.
                            fileEnd = "." + menuBean.getSourceUrl().substring(menuBean.getSourceUrl().lastIndexOf(".") + 1,
                                    menuBean.getSourceUrl().length()).toLowerCase(Locale.getDefault());
                            // The FileUtil checks run in this order and the first one that returns
                            // true picks the icon. An extension no check accepts gets the generic
                            // file icon.
                            if (FileUtil.isMusic(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isImage(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_image);
                            } else if (FileUtil.isPPT(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(fileEnd)) {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_txt);
                            } else {
                                holder.img_menuorfile.setImageResource(R.drawable.img_file_other);
                            }
                        } else {
                            holder.img_menuorfile.setImageResource(R.drawable.img_file_other);
                            Log.i("tljmenuBean", "menuBean:" + new Gson().toJson(menuBean));
                        }
                        holder.tv_file_source.setVisibility(View.VISIBLE);
                        holder.tv_file_source.setText("来源：" + (!StringUtil.isEmpty(menuBean.getSourceTypeName())
                                ? menuBean.getSourceTypeName() : "--"));
                        // A file is highlighted when returnFileList is non-empty and its JSON
                        // contains this bean's id. The white reset at the top of binding clears
                        // the highlight from recycled rows.
                        if (!StringUtil.isEmpty(returnFileList) && new Gson().toJson(returnFileList).contains(menuBean.getId())) {
                            holder.layout_menu.setBackgroundResource(R.color.main_bg_color);
                        }

                        if (!StringUtil.isEmpty(menuBean.getSignStatus())) {//2：未签署，3：等待签署，6：未阅读，7：已阅
                            holder.img_status_sign.setVisibility(View.VISIBLE);
                            if (menuBean.getSignStatus().equals("2")) {
                                holder.img_status_sign.setImageResource(R.drawable.img_status_notsign);
                            } else if (menuBean.getSignStatus().equals("3")) {
                                holder.img_status_sign.setImageResource(R.drawable.img_status_waitsuresign);
                            } else if (menuBean.getSignStatus().equals("6")) {
                                holder.img_status_sign.setImageResource(R.drawable.img_status_notreadsign);
                            } else if (menuBean.getSignStatus().equals("7")) {
                                holder.img_status_sign.setImageResource(R.drawable.img_status_readsign);
                            } else {
                                holder.img_status_sign.setVisibility(View.GONE);
                            }
                        }
                        // Applies the flagType filter described at the field. Rows that fail it
                        // hide their body and divider, but layout_menu itself stays visible and
                        // keeps its click listener.
                        if (flagType.equals("1")
                                || (flagType.equals("2") && !StringUtil.isEmpty(menuBean.getApprovalStatus()) && menuBean.getApprovalStatus().equals("3"))
                                || (flagType.equals("3") && !StringUtil.isEmpty(menuBean.getApprovalStatus()) && menuBean.getApprovalStatus().equals("4"))) {
                            holder.layout_menuorfile.setVisibility(View.VISIBLE);
                        } else {
                            holder.layout_menuorfile.setVisibility(View.GONE);
                            holder.line_file.setVisibility(View.GONE);
                        }

                        // Only file rows get a long press; the reset at the top of binding keeps
                        // other rows from inheriting it. Returning true consumes the event, so no
                        // click fires after it.
                        holder.layout_menu.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onItemSelectListener != null) {
                                    onItemSelectListener.onFileMore(v, position, menuBean);
                                }
                                return true;
                            }
                        });
                    }
                }
                // Padding is reset to zero and then set from the level: 15 dp for level 1, 30 dp
                // for 2, 45 dp for 3 and 60 dp for 4. Any other level, including 0 or anything
                // above 4, gets 75 dp.
                holder.line_file.setPadding(Utils.dp2px(context, 0), 0, 0, 0);
                holder.tv_menutext.setPadding(Utils.dp2px(context, 0), 0, 0, 0);
                if (menuBean.getLevel() == 1) {
                    holder.tv_menutext.setPadding(Utils.dp2px(context, 15), 0, 0, 0);
                    holder.line_file.setPadding(Utils.dp2px(context, 15), 0, 0, 0);
                } else if (menuBean.getLevel() == 2) {
                    holder.tv_menutext.setPadding(Utils.dp2px(context, 30), 0, 0, 0);
                    holder.line_file.setPadding(Utils.dp2px(context, 30), 0, 0, 0);
                } else if (menuBean.getLevel() == 3) {
                    holder.tv_menutext.setPadding(Utils.dp2px(context, 45), 0, 0, 0);
                    holder.line_file.setPadding(Utils.dp2px(context, 45), 0, 0, 0);
                } else if (menuBean.getLevel() == 4) {
                    holder.tv_menutext.setPadding(Utils.dp2px(context, 60), 0, 0, 0);
                    holder.line_file.setPadding(Utils.dp2px(context, 60), 0, 0, 0);
                } else {
                    holder.tv_menutext.setPadding(Utils.dp2px(context, 75), 0, 0, 0);
                    holder.line_file.setPadding(Utils.dp2px(context, 75), 0, 0, 0);
                }
                // Business type "71" prefixes a fixed tag to the title. This runs for folder rows,
                // file rows and rows matching neither branch.
                holder.tv_menuorfile.setText(((!StringUtil.isEmpty(menuBean.getBizType()) && menuBean.getBizType().equals("71"))
                        ? "[双章合同]" : "")
                        + menuBean.getTitle());
            }
            // The status tag is hidden first. An abolished flag of "1" takes precedence over
            // approval status. Approval badges appear only for types 3 and 10, not 12 or 19.
            holder.tv_filestatus.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(menuBean.getIsAbolish()) && menuBean.getIsAbolish().equals("1")) {
                holder.tv_filestatus.setVisibility(View.VISIBLE);
                holder.tv_filestatus.setText("已作废");
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);

            } else if (!StringUtil.isEmpty(menuBean.getApprovalStatus()) && (menuBean.getApprovalStatus().equals("1") ||
                    menuBean.getApprovalStatus().equals("2") ||
                    menuBean.getApprovalStatus().equals("3") ||
                    menuBean.getApprovalStatus().equals("4")) &&
                    !StringUtil.isEmpty(menuBean.getType()) && (menuBean.getType().equals("3") || menuBean.getType().equals("10"))) {
                holder.tv_filestatus.setVisibility(View.VISIBLE);
                if (menuBean.getApprovalStatus().equals("1")) { //待编制
                    holder.tv_filestatus.setText(R.string.tv_compile_wait);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (menuBean.getApprovalStatus().equals("2")) { //已驳回
                    holder.tv_filestatus.setText(R.string.tv_compile_reject);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (menuBean.getApprovalStatus().equals("3")) { //待用印
                    // For approval status 3, auto-review without chapter shows a fixed
                    // auto-approved label, chapter shows the wait-seal label, and anything else
                    // hides the tag.
                    if (menuBean.isAutoReview() && !menuBean.isChapter()) { //文件额外配置了自动过审
                        holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                        holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                        holder.tv_filestatus.setText("自动过审");
                    } else if (menuBean.isChapter()) {
                        holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                        holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                        holder.tv_filestatus.setText(R.string.tv_compile_waitseal);
                    } else {
                        holder.tv_filestatus.setVisibility(View.GONE);
                    }
                } else if (menuBean.getApprovalStatus().equals("4")) { //已用印
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                    holder.tv_filestatus.setText(R.string.tv_compile_usedseal);
                }
            }

            //审批状态为3且flagType为2时隐藏非用章文件
            if (!StringUtil.isEmpty(menuBean.getApprovalStatus()) && menuBean.getApprovalStatus().equals("3")) {
                // The condition holds whenever isChapter() is false. In flag mode 2, status-3
                // beans without chapter therefore lose their body even though the flagType filter
                // above let them through.
                if (!StringUtil.isEmpty(flagType) && flagType.equals("2")) {
                    if (!menuBean.isChapter() || menuBean.isAutoReview() && !menuBean.isChapter()) {
                        holder.layout_menuorfile.setVisibility(View.GONE);
                        holder.line_file.setVisibility(View.GONE);
                    }
                }
            }

            // The listeners are rebound on every bind so they capture this row's bean and
            // position. A hidden button never receives the click.
            holder.img_file_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onFileMore(v, position, menuBean);
                    }
                }
            });
            holder.img_filebox_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onFileMore(v, position, menuBean);
                    }
                }
            });
            // Row taps use the same rule as the file adapter: beans whose index is -1 are never
            // reported.
            holder.layout_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null && menuBean.getIndex() != -1) {
                        onItemSelectListener.OnItemSelect(v, position, menuBean);
                    }
                }
            });
            // Read-only mode hides only the header more button. The folder and file more buttons
            // and the long press still follow the rules above.
            if (readOnlyFlag)
                holder.img_filebox_more.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Empties the caller's list object, which is held by reference, then redraws.
     */
    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row. tv_titlename is bound to the view with id
     * tv_evidencename, and binding only ever hides it and tv_secondname.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_menu, layout_menutitle, line_file;
        RelativeLayout layout_menuorfile;
        ImageView img_menu, img_menuorfile, img_filebox_more, img_status_sign, img_file_more;
        TextView tv_tabname, tv_menuorfiletime, tv_file_source, tv_filestatus;
        TextView tv_menuorfile, tv_menutext, tv_secondname, tv_titlename;

        ViewHolder(View view) {
            super(view);
            layout_menu = view.findViewById(R.id.layout_menu);
            layout_menutitle = view.findViewById(R.id.layout_menutitle);
            img_menu = view.findViewById(R.id.img_menu);
            img_filebox_more = view.findViewById(R.id.img_filebox_more);
            tv_tabname = view.findViewById(R.id.tv_tabname);
            layout_menuorfile = view.findViewById(R.id.layout_menuorfile);
            img_menuorfile = view.findViewById(R.id.img_menuorfile);
            tv_file_source = view.findViewById(R.id.tv_file_source);
            tv_menuorfiletime = view.findViewById(R.id.tv_menuorfiletime);
            tv_filestatus = view.findViewById(R.id.tv_filestatus);
            tv_menuorfile = view.findViewById(R.id.tv_menuorfilename);
            tv_menutext = view.findViewById(R.id.tv_menutext);
            line_file = view.findViewById(R.id.line_file);
            tv_secondname = view.findViewById(R.id.tv_secondname);
            tv_titlename = view.findViewById(R.id.tv_evidencename);
            img_status_sign = view.findViewById(R.id.img_status_sign);
            img_file_more = view.findViewById(R.id.img_file_more);

        }
    }

    /**
     * Both callbacks receive the clicked view, the position captured at bind time, and that row's
     * bean.
     */
    public interface OnItemSelectListener {
        public void OnItemSelect(View view, int position, LawFileMenuBean menuBean);

        public void onFileMore(View view, int position, LawFileMenuBean menuBean);
    }
}
