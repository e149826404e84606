/*
 * Renders a flat list of LawFileMenuBean rows as either file boxes or files, with each row
 * indented by its level. Each file row gets an icon chosen by suffix, a selection marker, a source
 * line and sign and approval badges. Callers replace the list through setData, which also sets
 * groupType and flagType and optionally returnFileList, then triggers a full refresh.
 * onBindViewHolder reads those fields together with pageFrom and readOnlyFlag, which are fixed in
 * the constructor. Row taps go to OnItemSelect unless sign or approval state locks the row, and
 * taps on the more icon go to OnItemDoMone. Rows flagged as repeats stay in the list but are
 * collapsed.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 案件文件目录
 */
public class CaseFileAndBoxAdapter extends RecyclerView.Adapter<CaseFileAndBoxAdapter.ViewHolder> {
    /**
     * Scratch value shared across binds, overwritten for every file row with its suffix; it has no
     * meaning outside a single onBindViewHolder call.
     */
    String fileEnd = "";
    private List<LawFileMenuBean> dataList;
    Context context;
    /**
     * "0" gives file rows a creator-and-time line and a more icon in place of the checkbox; "3"
     * lets box rows with a real catalog id show the more icon.
     */
    String groupType = "1";
    String flagType = "1";
    boolean readOnlyFlag = false;
    /**
     * Files already returned by an earlier selection; rows whose id appears in them get a
     * highlighted background. Stays null until the four-argument setData is called.
     */
    List<FileListBean> returnFileList = null;
    /**
     * "2" locks file rows by sign status, and "3" locks chosen rows that are cancelable.
     */
    String pageFrom = "1";

    public CaseFileAndBoxAdapter(boolean readOnlyFlag, List<LawFileMenuBean> dataList, Context context, String pageFrom) {
        this.readOnlyFlag = readOnlyFlag;
        this.dataList = dataList;
        this.context = context;
        this.pageFrom = pageFrom;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Leaves returnFileList untouched, so a list passed to an earlier four-argument call keeps
     * highlighting rows.
     */
    public void setData(List<LawFileMenuBean> dataList, String groupType, String flagType) {
        this.dataList = dataList;
        this.groupType = groupType;
        this.flagType = flagType;
        notifyDataSetChanged();
    }
    public void setData(List<LawFileMenuBean> dataList, String groupType, String flagType, List<FileListBean> returnFileList) {
        this.dataList = dataList;
        this.groupType = groupType;
        this.flagType = flagType;
        this.returnFileList = returnFileList;
        notifyDataSetChanged();
    }

    protected LayoutInflater mInflater;

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        onItemSelectListener = listener;
    }

    /**
     * Inflates against the parent without attaching, so the row gets the parent's layout params
     * and RecyclerView does the attaching.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_lawmanuscript_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LawFileMenuBean menu = dataList.get(position);
        // Holders are recycled, so the background and marker are reset first; otherwise a
        // highlight or checkmark from a previous row would carry over.
        holder.layout_menu.setBackgroundResource(R.color.white);
        holder.img_choose.setVisibility(View.GONE);
        // A repeat row is collapsed but still counted by getItemCount, and no click listeners are
        // set on it.
        if (menu.isRepeatFlag()) {
            holder.layout_menu.setVisibility(View.GONE);
        } else {
            holder.layout_menu.setVisibility(View.VISIBLE);
            // Every optional view is hidden here so that each branch below only has to switch on
            // what it needs.
            holder.layout_menutitle.setVisibility(View.GONE);
            holder.layout_menuorfile.setVisibility(View.GONE);
            holder.tv_secondname.setVisibility(View.GONE);
            holder.tv_titlename.setVisibility(View.GONE);

            holder.tv_tabname.setText("");
            holder.img_menuorfile.setVisibility(View.GONE);
            holder.img_file_more.setVisibility(View.GONE);
            holder.img_status_sign.setVisibility(View.GONE);
            holder.tv_menuorfiletime.setVisibility(View.GONE);
            holder.tv_file_source.setVisibility(View.GONE);
            holder.line_file.setVisibility(View.GONE);
            holder.img_filebox_more.setVisibility(View.GONE);
            if (menu.isFileBoxFlag()) {

                holder.layout_menuorfile.setVisibility(View.VISIBLE);

                holder.img_menuorfile.setVisibility(View.VISIBLE);
                holder.img_menuorfile.setImageResource(R.drawable.img_flie_box);
                // The more icon needs a non-empty catalog id other than "-1" and groupType "3";
                // for example, catalog "-1" under group "3" keeps it hidden.
                if (!StringUtil.isEmpty(menu.getCatalogId()) && !menu.getCatalogId().equals("-1") && groupType.equals("3")) {
                    holder.img_file_more.setVisibility(View.VISIBLE);
                }
            } else {
                holder.layout_menuorfile.setVisibility(View.VISIBLE);

                holder.img_menuorfile.setVisibility(View.VISIBLE);
                holder.line_file.setVisibility(View.VISIBLE);

                // 签署状态或审批状态不允许选择时显示为不可取消的选中样式
                if ((pageFrom.equals("2") && !StringUtil.isEmpty(menu.getSignStatus()) && !(
                        menu.getSignStatus().equals("1")
                                || menu.getSignStatus().equals("5")
                                || menu.getSignStatus().equals("6")
                                || menu.getSignStatus().equals("7"))) || (!StringUtil.isEmpty(menu.getApprovalStatus()) && (menu.getApprovalStatus().equals("1") || menu.getApprovalStatus().equals("3")))) {
                    // Locked rows show the fixed checked image. For example, with pageFrom "2" a
                    // sign status of "3" locks the row while "1", "5", "6" or "7" do not. Approval
                    // "1" or "3" locks the row whatever pageFrom is.
                    holder.img_choose.setVisibility(View.VISIBLE);
                    holder.img_choose.setImageResource(R.drawable.img_choose_oldtrue);
                } else {
                    // In group "0" the checkbox is replaced by the more icon.
                    if (groupType.equals("0")) {
                        holder.img_choose.setVisibility(View.GONE);
                        holder.img_file_more.setVisibility(View.VISIBLE);
                    } else {
                        // The unchecked image is the default, and chosen rows switch to the
                        // checked image or to the fixed one.
                        holder.img_choose.setVisibility(View.VISIBLE);
                        holder.img_choose.setImageResource(R.drawable.img_choose_false);
                        if (menu.isChoose()) {
                            if (pageFrom.equals("3") && menu.isCancelable()) {
                                // 待挂载的已挂载文件不允许取消
                                holder.img_choose.setImageResource(R.drawable.img_choose_oldtrue);
                            } else {
                                holder.img_choose.setImageResource(R.drawable.img_choose_true);
                            }
                        }
                    }
                }

                // This runs after the branch above, so it overrides its image; in group "0" the
                // marker is already hidden, and setting the image does not make it visible.
                if (menu.isChoose() && menu.isNotChoose()) {
                    // 文件目录文件选中
                    holder.img_choose.setImageResource(R.drawable.img_choose_oldtrue);
                }

                // The bean's own suffix wins; otherwise FileUtil derives one from the source URL.
                if (!StringUtil.isEmpty(menu.getSuffix())) {
                    fileEnd = menu.getSuffix();
                } else {
                    fileEnd = FileUtil.getSuffix(menu.getSourceUrl());
                }
                //  根据文件后缀情况显示不同的样式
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
                // 底部展示文件提交方,操作人信息&时间
                holder.tv_file_source.setVisibility(View.VISIBLE);
                if (groupType.equals("0")) {
                    // Shows the creator name or "--", then two spaces, then the creation time
                    // formatted by DateUtil.strTimeToTime with format code 3.
                    holder.tv_file_source.setText((!StringUtil.isEmpty(menu.getCreateUserName()) ? (menu.getCreateUserName() + "  ") : "--  ") + DateUtil.strTimeToTime(menu.getCreateTime(), 3));
                } else {
                    holder.tv_file_source.setText("来源：" + (!StringUtil.isEmpty(menu.getSourceTypeName()) ? menu.getSourceTypeName() : "--"));
                }

                // 兼容多次选择已选文件样式
                if (!StringUtil.isEmpty(returnFileList) && new Gson().toJson(returnFileList).contains(menu.getId())) {
                    holder.layout_menu.setBackgroundResource(R.color.main_bg_color);
                }
                // Only sign statuses "2", "3", "6" and "7" have a badge; any other non-empty
                // status hides it again.
                if (!StringUtil.isEmpty(menu.getSignStatus())) {
                    holder.img_status_sign.setVisibility(View.VISIBLE);

                    if (menu.getSignStatus().equals("2")) {
                        holder.img_status_sign.setImageResource(R.drawable.img_status_notsign);
                    } else if (menu.getSignStatus().equals("3")) {
                        holder.img_status_sign.setImageResource(R.drawable.img_status_waitsuresign);
                    } else if (menu.getSignStatus().equals("6")) {
                        holder.img_status_sign.setImageResource(R.drawable.img_status_notreadsign);
                    } else if (menu.getSignStatus().equals("7")) {
                        holder.img_status_sign.setImageResource(R.drawable.img_status_readsign);
                    } else {
                        holder.img_status_sign.setVisibility(View.GONE);
                    }
                }
            }

            // Padding is reset before indenting because recycled rows keep the padding of their
            // previous item.
            holder.line_file.setPadding(Utils.dp2px(context, 0), 0, 0, 0);
            holder.tv_menutext.setPadding(Utils.dp2px(context, 0), 0, 0, 0);
            // 文件名称展示，根据级别有个缩进
            if (menu.getLevel() == 1) {
                holder.tv_menutext.setPadding(Utils.dp2px(context, 15), 0, 0, 0);
                holder.line_file.setPadding(Utils.dp2px(context, 15), 0, 0, 0);
            } else if (menu.getLevel() == 2) {
                holder.tv_menutext.setPadding(Utils.dp2px(context, 30), 0, 0, 0);
                holder.line_file.setPadding(Utils.dp2px(context, 30), 0, 0, 0);
            } else if (menu.getLevel() == 3) {
                holder.tv_menutext.setPadding(Utils.dp2px(context, 45), 0, 0, 0);
                holder.line_file.setPadding(Utils.dp2px(context, 45), 0, 0, 0);
            } else if (menu.getLevel() == 4) {
                holder.tv_menutext.setPadding(Utils.dp2px(context, 60), 0, 0, 0);
                holder.line_file.setPadding(Utils.dp2px(context, 60), 0, 0, 0);
            } else {
                holder.tv_menutext.setPadding(Utils.dp2px(context, 75), 0, 0, 0);
                holder.line_file.setPadding(Utils.dp2px(context, 75), 0, 0, 0);
            }
            holder.tv_menuorfile.setText(menu.getTitle());

            // The label is hidden unless the approval status is "1" to "4", and each of these sets
            // its own text, colour and background.
            holder.tv_filestatus.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(menu.getApprovalStatus()) && (menu.getApprovalStatus().equals("1") || menu.getApprovalStatus().equals("2") || menu.getApprovalStatus().equals("3") || menu.getApprovalStatus().equals("4"))) {
                holder.tv_filestatus.setVisibility(View.VISIBLE);
                if (menu.getApprovalStatus().equals("1")) {
                    // 待审批
                    holder.tv_filestatus.setText(R.string.tv_compile_wait);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                } else if (menu.getApprovalStatus().equals("2")) {
                    // 已驳回
                    holder.tv_filestatus.setText(R.string.tv_compile_reject);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (menu.getApprovalStatus().equals("3")) {
                    // 待盖章
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                    holder.tv_filestatus.setText(R.string.tv_compile_waitseal);
                } else if (menu.getApprovalStatus().equals("4")) {
                    // 已用章
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                    holder.tv_filestatus.setText(R.string.tv_compile_usedseal);

                }
            }

            // A new listener is set on each bind, capturing this bean and the position it was
            // bound at.
            holder.layout_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 不可取消、签署状态或审批状态不允许选择的文件不响应点击
                    if ((pageFrom.equals("3") && menu.isCancelable()) || (pageFrom.equals("2") && !StringUtil.isEmpty(menu.getSignStatus()) && !(
                            menu.getSignStatus().equals("1")
                                    || menu.getSignStatus().equals("5")
                                    || menu.getSignStatus().equals("6")
                                    || menu.getSignStatus().equals("7")))) {
                        return;
                    }
                    // Rows waiting for approval ("1") or for a seal ("3") never reach the
                    // listener.
                    if (!StringUtil.isEmpty(menu.getApprovalStatus()) && (menu.getApprovalStatus().equals("1") || menu.getApprovalStatus().equals("3"))) {
                        return;
                    }
                    // With no listener set, taps are ignored.
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(view, position, menu);
                    }
                }
            });

            // This is not subject to the row locks; it only fires where the more icon was made
            // visible above.
            holder.img_file_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemDoMone(view, position, menu);
                    }
                }
            });

            if (readOnlyFlag) {
                holder.img_filebox_more.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing rather than throwing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Caches the row views once per holder. Some field names differ from their ids: tv_menuorfile
     * reads tv_menuorfilename, and tv_titlename reads tv_evidencename.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_menu, layout_menutitle;
        ImageView img_menu, img_filebox_more, img_choose, img_menuorfile, img_status_sign, img_file_more;
        TextView tv_tabname, tv_secondname, tv_menuorfile, tv_titlename, tv_file_source, tv_menuorfiletime, tv_filestatus, tv_menutext;
        LinearLayout line_file;
        RelativeLayout layout_menuorfile;

        ViewHolder(View itemView) {
            super(itemView);
            layout_menu = itemView.findViewById(R.id.layout_menu);
            layout_menutitle = itemView.findViewById(R.id.layout_menutitle);
            img_menu = itemView.findViewById(R.id.img_menu);
            img_filebox_more = itemView.findViewById(R.id.img_filebox_more);
            tv_tabname = itemView.findViewById(R.id.tv_tabname);
            layout_menuorfile = itemView.findViewById(R.id.layout_menuorfile);
            img_menuorfile = itemView.findViewById(R.id.img_menuorfile);
            tv_file_source = itemView.findViewById(R.id.tv_file_source);
            tv_menuorfiletime = itemView.findViewById(R.id.tv_menuorfiletime);
            tv_filestatus = itemView.findViewById(R.id.tv_filestatus);
            tv_menuorfile = itemView.findViewById(R.id.tv_menuorfilename);
            tv_menutext = itemView.findViewById(R.id.tv_menutext);
            line_file = itemView.findViewById(R.id.line_file);
            tv_secondname = itemView.findViewById(R.id.tv_secondname);
            tv_titlename = itemView.findViewById(R.id.tv_evidencename);
            img_status_sign = itemView.findViewById(R.id.img_status_sign);
            img_file_more = itemView.findViewById(R.id.img_file_more);
            img_choose = itemView.findViewById(R.id.img_choose);
        }
    }

    /**
     * Clears the same list object passed to the constructor or to setData, so the caller's list is
     * emptied too.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Callbacks receive the clicked view, the bound position and the row's bean.
     */
    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, LawFileMenuBean addBean);

        void OnItemDoMone(View view, int position, LawFileMenuBean addBean);
    }


}
