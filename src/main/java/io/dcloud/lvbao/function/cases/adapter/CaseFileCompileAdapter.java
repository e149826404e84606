/*
 * Lists case files for editing their file type and sealing settings, one row per CompileBean.
 * Which controls a row shows depends on the bean's flags, the filter string set through setData,
 * and the fromFlag given at construction. The adapter changes no bean itself. Each click is
 * forwarded to the CaseFileCompileDone listener with the row position and bean, so new values show
 * only after the caller refreshes, for example through setData. Most edit callbacks are dropped
 * once the bean has an approval status.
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

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.FlowLayout;

import java.util.List;
import java.util.Locale;

/**
 * 案件文件列表
 */
public class CaseFileCompileAdapter extends RecyclerView.Adapter<CaseFileCompileAdapter.ViewHolder> {

    protected LayoutInflater mInflater;
    private List<CompileBean> dataList;
    Context mContext;
    /**
     * When null, every row click except opening the file does nothing.
     */
    CaseFileCompileDone caseFileCompileDone = null;
    boolean defaultOffLineSeal = false;
    /**
     * Read only by the seal-way click. When true, that click is ignored before the listener or the
     * approval status is checked.
     */
    boolean onlyOffLineSeal = false;//无法线上添加
    /**
     * Only the value 1 turns on the file-type filter in onBindViewHolder.
     */
    int fromFlag = 1;
    /**
     * Filter text for that check. Null or empty turns the filter off.
     */
    String fileTypeStr = null;

    /**
     * fromFlag is fixed here; no method changes it later.
     */
    public CaseFileCompileAdapter(int formFlag, List<CompileBean> dataList, Context context) {
        this.fromFlag = formFlag;
        this.dataList = dataList;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * The overloads differ only in which settings they replace. The shorter ones keep earlier
     * values, so a filter stays in place until a later call passes a new one.
     */
    public void setData(List<CompileBean> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public void setData(List<CompileBean> data, String fileTypeStr) {
        dataList = data;
        this.fileTypeStr = fileTypeStr;
        notifyDataSetChanged();
    }

    public void setData(List<CompileBean> data, String fileTypeStr, boolean defaultOffLineSeal, boolean onlyOffLineSeal) {
        dataList = data;
        this.fileTypeStr = fileTypeStr;
        this.defaultOffLineSeal = defaultOffLineSeal;
        this.onlyOffLineSeal = onlyOffLineSeal;
        notifyDataSetChanged();
    }

    public void setCaseFileCompileDone(CaseFileCompileDone caseFileCompileDone) {
        this.caseFileCompileDone = caseFileCompileDone;
    }

    @Override
    public CaseFileCompileAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder h;
        View view = mInflater.inflate(R.layout.item_compile_casefile, parent, false);
        h = new CaseFileCompileAdapter.ViewHolder(view);
        return h;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility, text and click listeners are set on every bind, because recycled holders
        // would otherwise keep another row's state. The seal address label is hidden first and
        // shown again only for auto-sign rows below.
        CompileBean compileBean = dataList.get(position);
        holder.tv_seal_address.setVisibility(View.GONE);

        if (!StringUtil.isEmpty(compileBean.getFileUrl())) {
            // The suffix is the text after the last dot, lowercased. For example,
            // ".../Contract.PDF" gives "pdf" and then ".pdf". A URL with no dot makes lastIndexOf
            // return -1, so the whole URL becomes the suffix.
            String suffix = compileBean.getFileUrl().substring(compileBean.getFileUrl().lastIndexOf(".") + 1, compileBean.getFileUrl().length()).toLowerCase(Locale.getDefault());
            String fileSuffix = "." + suffix;
            // The checks run in this order and the first match picks the icon. Anything unmatched
            // gets the generic file icon.
            if (FileUtil.isImage(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_image);
            else if (FileUtil.isMusic(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_music);
            else if (FileUtil.isVideo(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_video);
            else if (FileUtil.isPPT(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_ppt);
            else if (FileUtil.isExcel(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_excel);
            else if (FileUtil.isWord(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_word);
            else if (FileUtil.isPDF(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_pdf);
            else if (FileUtil.isTxt(fileSuffix))
                holder.mIvPic.setImageResource(R.drawable.img_file_txt);
            else
                holder.mIvPic.setImageResource(R.drawable.img_filetext);
        }

        // Defaults for a recycled row: the type label and editing area are visible, the
        // not-editable note, status badge and tag area are hidden, and the count is reset to 1.
        holder.tv_tofilebox.setVisibility(View.VISIBLE);
        holder.layout_compile.setVisibility(View.VISIBLE);
        holder.tv_not_compile.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        holder.ryFlowlayout.setVisibility(View.GONE);
        holder.tv_sealcount.setText("1");
        // Filter rule: with fromFlag 1, a non-empty filter and a non-empty file type, a type not
        // found inside the filter hides the editing area without showing the note. The test is a
        // substring match, so with filter "A,B", type "B" stays editable while type "C" is hidden.
        if (fromFlag == 1 && !StringUtil.isEmpty(fileTypeStr) && !StringUtil.isEmpty(compileBean.getFileType()) && !fileTypeStr.contains(compileBean.getFileType())) {
            holder.layout_compile.setVisibility(View.GONE);
            holder.tv_not_compile.setVisibility(View.GONE);
        } else if (compileBean.isHasFlowSet() && !compileBean.isChapter() && !compileBean.isChapterCanModify()) {
            holder.layout_compile.setVisibility(View.GONE);
            holder.tv_not_compile.setVisibility(View.VISIBLE);
        } else {
            holder.layout_compile.setVisibility(View.VISIBLE);
            holder.tv_not_compile.setVisibility(View.GONE);
        }

        holder.mTvName.setText(TextUtils.isEmpty(compileBean.getFileName()) ? "" : compileBean.getFileName());
        // A missing type name falls back to the 其他 label.
        holder.tv_tofilebox.setText(StringUtil.isEmpty(compileBean.getFileTypeName()) ? "其他" : compileBean.getFileTypeName());
        Log.i("tljAutoSign", position + "===" + compileBean.isChapter());
        // The switch image has four states, from sealed or not combined with changeable or not.
        // Only sealed rows show the count, way and type sections.
        if (compileBean.isChapter()) {
            if (compileBean.isChapterCanModify()) {
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_true);
            } else {
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_true_notdone);
            }

            holder.layout_sealcount.setVisibility(View.VISIBLE);
            holder.layout_sealway.setVisibility(View.VISIBLE);
            holder.layout_sealtype.setVisibility(View.VISIBLE);
            // An empty quantity shows 1, the same as the default set above.
            holder.tv_sealcount.setText(StringUtil.isEmpty(compileBean.getQuantity()) ? "1" : compileBean.getQuantity());
            // Label order: the bean's own type name if present; otherwise chapter type "2" gives
            // 线下, and any other or empty value gives 线上.
            holder.tv_sealway.setText(!StringUtil.isEmpty(compileBean.getChapterTypeName()) ? compileBean.getChapterTypeName() : (!StringUtil.isEmpty(compileBean.getChapterType()) && compileBean.getChapterType().equals("2")) ? "线下" : "线上");
            // The position picker appears only for auto-sign rows whose chapter type is empty or
            // "1". Its text depends on whether the chapter set list is empty. This click does not
            // check approval status.
            if (compileBean.isAutoSign()&&(StringUtil.isEmpty(compileBean.getChapterType())||compileBean.getChapterType().equals("1"))) {
                holder.tv_seal_address.setVisibility(View.VISIBLE);
                holder.tv_seal_address.setText(StringUtil.isEmpty(compileBean.getFileChapterSetList()) ? "指定位置" : "已指定");
                holder.tv_seal_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (caseFileCompileDone != null) {
                            caseFileCompileDone.fileSealAddress(position, compileBean);
                        }
                    }
                });
            }
            // Hint and text are reset here so a recycled row never keeps an earlier type. A single
            // name without a comma is shown as plain text.
            holder.tv_sealtype.setHint("选择用章类型");
            holder.tv_sealtype.setText(null);
            if (!StringUtil.isEmpty(compileBean.getTypeName())) {
                if (!compileBean.getTypeName().contains(",")) {
                    holder.tv_sealtype.setText(compileBean.getTypeName());
                    holder.ryFlowlayout.setVisibility(View.GONE);
                } else {
                    // Several names are shown as removable tags in the flow area instead. The area
                    // is cleared and rebuilt on every bind.
                    holder.tv_sealtype.setHint(null);
                    holder.tv_sealtype.setText(null);
                    holder.ryFlowlayout.setVisibility(View.VISIBLE);
                    holder.ryFlowlayout.removeAllViews();
                    // The loop count comes from the type list, while the tag text comes from the
                    // type name list. Both lists from strToList must line up entry for entry, and
                    // the name list must be at least as long as the type list.
                    for (int i = 0; i < StringUtil.strToList(compileBean.getType()).size(); i++) {
                        View tabview = LayoutInflater.from(mContext).inflate(R.layout.layout_tagmineuserinfo_item, null);
                        LinearLayout layout = tabview.findViewById(R.id.layout_content);
                        TextView tv = tabview.findViewById(R.id.tv_tab);
                        ImageView img = tabview.findViewById(R.id.img_delete_label);
                        // The tag index is stored on the delete icon and read back on click to
                        // pick the matching type id and name.
                        img.setTag(i);
                        // Delete icons show only while approval status is empty, and the click
                        // checks that rule again.
                        if (StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                            img.setVisibility(View.VISIBLE);
                        } else {
                            img.setVisibility(View.GONE);
                        }
                        tv.setText((CharSequence) StringUtil.strToList(compileBean.getTypeName()).get(i));
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                                    caseFileCompileDone.deleteSealType(position, compileBean, (Integer) v.getTag(), StringUtil.strToList(compileBean.getType()).get((Integer) v.getTag()), StringUtil.strToList(compileBean.getTypeName()).get((Integer) v.getTag()));
                                }
                            }
                        });

                        holder.ryFlowlayout.addView(tabview);
                    }

                }
            }
        } else {
            // Unsealed rows hide all three seal sections. The switch image still shows whether it
            // may be changed.
            if (compileBean.isChapterCanModify()) {
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_false);
            } else {
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_false_notdone);
            }

            holder.layout_sealcount.setVisibility(View.GONE);
            holder.layout_sealway.setVisibility(View.GONE);
            holder.layout_sealtype.setVisibility(View.GONE);
        }

        // Status badge: a non-empty approval status shows its name, and codes 1, 2 and 3 each pick
        // their own text color and background.
        if (!StringUtil.isEmpty(compileBean.getApprovalStatus())) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.tv_status.setText(compileBean.getApprovalStatusName());
            if (compileBean.getApprovalStatus().equals("1")) {
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                holder.tv_status.setBackgroundResource(R.drawable.bg_btnff7c11);
            } else if (compileBean.getApprovalStatus().equals("2")) {
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                holder.tv_status.setBackgroundResource(R.drawable.bg_btnda361f);
            } else if (compileBean.getApprovalStatus().equals("3")) {
                holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn17908e);
            }
        }

        // Listeners are replaced on every bind and capture this bean and position. Each one below
        // forwards only when a listener is set and the approval status is empty.
        holder.tv_tofilebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.fileType(position, compileBean);
                }
            }
        });

        // The switch also requires isChapterCanModify, matching the not-done images drawn above.
        holder.img_isseal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseFileCompileDone != null && compileBean.isChapterCanModify() && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.isChapter(position, compileBean);
                }
            }
        });

        holder.layout_sealtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.sealType(position, compileBean);
                }
            }
        });
        holder.layout_sealway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before anything else, so with onlyOffLineSeal set the seal way cannot be
                // changed from this row.
                if (onlyOffLineSeal) return;
                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.sealWay(position, compileBean);
                }
            }
        });


        // Both count buttons call the same method, with flag 0 for the minus button and 1 for the
        // plus button. The count shown changes only when the caller refreshes.
        holder.img_sealcount_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.sealCount(position, compileBean, 0);
                }
            }
        });

        holder.img_sealcount_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (caseFileCompileDone != null && StringUtil.isEmpty(compileBean.getApprovalStatus())) {
                    caseFileCompileDone.sealCount(position, compileBean, 1);
                }
            }
        });

        // Opening the file needs no listener and ignores approval status. The suffix is read from
        // the list at click time; the other values come from the captured bean.
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LBFileUtil.openFile(mContext, "lawLoadFileAdp", compileBean.getFileId(), compileBean.getFileUrl(), compileBean.getFileUrl(), compileBean.getFileName(), dataList.get(position).getSuffix(), "", compileBean.getBusinessFileId(), 0, false);

            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Looks up every view once, when the holder is created. An id missing from the row layout
     * leaves its field null, and the bind step then fails on first use.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvPic;
        TextView tv_seal_address;
        TextView mTvName;
        TextView tv_tofilebox;
        TextView tv_status;
        LinearLayout layout_file;
        LinearLayout layout_compile;
        TextView tv_not_compile;
        LinearLayout layout_isseal;
        ImageView img_isseal;
        LinearLayout layout_sealtype;
        TextView tv_sealtype;
        ImageView img_sealtype_icon;
        FlowLayout ryFlowlayout;
        LinearLayout layout_sealway;
        TextView tv_sealway;
        ImageView img_sealway_icon;
        LinearLayout layout_sealcount;
        TextView tv_sealcount;
        ImageView img_sealcount_reduce;
        ImageView img_sealcount_add;

        ViewHolder(View view) {
            super(view);
            mIvPic = view.findViewById(R.id.iv_pic);
            tv_seal_address = view.findViewById(R.id.tv_seal_address);
            mTvName = view.findViewById(R.id.tv_name);
            tv_tofilebox = view.findViewById(R.id.tv_tofilebox);
            tv_status = view.findViewById(R.id.tv_status);
            layout_file = view.findViewById(R.id.layout_file);
            layout_compile = view.findViewById(R.id.layout_compile);
            tv_not_compile = view.findViewById(R.id.tv_not_compile);
            layout_isseal = view.findViewById(R.id.layout_isseal);
            img_isseal = view.findViewById(R.id.img_isseal);
            layout_sealtype = view.findViewById(R.id.layout_sealtype);
            tv_sealtype = view.findViewById(R.id.tv_sealtype);
            img_sealtype_icon = view.findViewById(R.id.img_sealtype_icon);
            ryFlowlayout = view.findViewById(R.id.ry_flowlayout);
            layout_sealway = view.findViewById(R.id.layout_sealway);
            tv_sealway = view.findViewById(R.id.tv_sealway);
            img_sealway_icon = view.findViewById(R.id.img_sealway_icon);
            layout_sealcount = view.findViewById(R.id.layout_sealcount);
            tv_sealcount = view.findViewById(R.id.tv_sealcount);
            img_sealcount_reduce = view.findViewById(R.id.img_sealcount_reduce);
            img_sealcount_add = view.findViewById(R.id.img_sealcount_add);
        }
    }

    /**
     * Row clicks call these methods with the adapter position and the bean, and the receiver
     * decides what to change. deleteSealType also receives the tag index, together with the type
     * id and type name at that index.
     */
    public interface CaseFileCompileDone {
        void fileType(int position, CompileBean compileBean);//选择文件类型

        void isChapter(int position, CompileBean compileBean);//是否盖章

        void sealType(int position, CompileBean compileBean);//用章类型

        void deleteSealType(int position, CompileBean compileBean, int index, String typeId, String typeName);//用章类型

        void sealWay(int position, CompileBean compileBean);//线上、线下

        void sealCount(int position, CompileBean compileBean, int flag);//用章数量

        void fileSealAddress(int position, CompileBean compileBean);//指定位置
    }


}
