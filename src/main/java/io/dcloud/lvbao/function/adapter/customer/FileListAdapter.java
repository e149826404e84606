/*
 * Binds a list of file rows, each with a type icon, a name, a tap-to-open action and optional
 * more/download buttons, and, in some modes, an editable seal (stamp) section per file. The int
 * `resource` picks the mode: 1 hides the more button and shows a divider; 5, 6 and 7 show the seal
 * section; 6 and 7 add use-time and remark rows; 6 also nests an approval-level list. getView
 * resets every optional part of a recycled row, then turns on what the mode and the bean need.
 * Taps are forwarded to the listener interfaces set by the host, with the row position and its
 * FileListBean.
 */
package io.dcloud.lvbao.function.adapter.customer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Backed by its own dataList, which getCount and getItem read instead of the list given to super,
 * so setDataList changes what the list shows.
 */
public class FileListAdapter extends ArrayAdapter<FileListBean> {
    /**
     * getView always inflates item_lawwork_file, so this value only acts as a display-mode code
     * (1, 5, 6 or 7); any other value gives the plain file row.
     */
    int resource = 0;
    boolean showDownFile = false;//是否显示下载icon
    /**
     * Each listener may stay null; every click handler checks for null first, so an unset listener
     * just makes its taps do nothing.
     */
    private OnFileDoMoreListener onFileDoMoreListener;
    private OnFileSealListener onFileSealListener;
    private OnFileSealCompileListener onFileSealCompileListener;
    private OnFileFileDownListener onFileFileDownListener;
    /**
     * Held per adapter instance; the constructor and each setDataList replace it for this adapter.
     */
    List<FileListBean> dataList;
    private Context mContext;
    /**
     * Static, so one list is shared by every adapter instance; the one-argument setDataList clears
     * it for all of them.
     */
    static List<CompileMemberView> compileMemberViewList = new ArrayList<>();

    /**
     * Uses the default of no download icon; the mode code is stored both in super and in resource.
     */
    public FileListAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        this.resource = resource;
        this.mContext = context;
        this.dataList = dataList;
    }

    /**
     * Same as the other constructor, but showDownFile decides whether each row shows a download
     * icon wired to OnFileFileDownListener.
     */
    public FileListAdapter(Context context, int resource, List<FileListBean> dataList, boolean showDownFile) {
        super(context, resource, dataList);
        this.resource = resource;
        this.showDownFile = showDownFile;
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    public void setOnFileSealListener(OnFileSealListener onFileSealListener) {
        this.onFileSealListener = onFileSealListener;
    }

    /**
     * Overload picked by argument type: it sets the approval-list listener used in mode 6, not
     * OnFileSealListener.
     */
    public void setOnFileSealListener(OnFileSealCompileListener onFileSealListener) {
        this.onFileSealCompileListener = onFileSealListener;
    }

    public void setOnFileFileDownListener(OnFileFileDownListener onFileFileDownListener) {
        this.onFileFileDownListener = onFileFileDownListener;
    }

    /**
     * Returns 0 whenever StringUtil.isEmpty reports the list empty, so no rows are requested then.
     */
    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    /**
     * Reads dataList directly; a position outside its range makes List.get throw.
     */
    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Swaps in the new list and refreshes the rows; the display mode is kept.
     */
    public void setDataList(List<FileListBean> dataList) {
        this.dataList = dataList;
        // Empties the static list shared by all adapters before the redraw.
        compileMemberViewList.clear();
        notifyDataSetChanged();
    }

    /**
     * Changes both the data and the display mode in one refresh; unlike the one-argument form, it
     * leaves the static list untouched.
     */
    public void setDataList(List<FileListBean> dataList, int resouce) {
        this.dataList = dataList;
        this.resource = resouce;
        notifyDataSetChanged();
    }

    public List<FileListBean> getDataList() {
        return dataList;
    }

    /**
     * Builds or reuses a row, resets it, fills file info, then adds the mode-specific parts; all
     * click listeners are set again on each bind so they capture this position and bean.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Reuses the holder kept in the view tag so findViewById runs once per inflated row;
        // inflating with a null parent drops the root layout's layout_* attributes.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_lawwork_file, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Recycled rows may still show sections turned on for another file or mode, so every
        // optional part is set back to its default before this item is bound.
        holder.img_filemore.setVisibility(View.VISIBLE);
        holder.layout_compile_view.setVisibility(View.GONE);
        holder.layout_seal_content.setVisibility(View.GONE);
        holder.layoutCompile.setVisibility(View.GONE);
        holder.layoutUsesealTime.setVisibility(View.GONE);
        holder.layoutRemark.setVisibility(View.GONE);
        holder.tv_seal_address.setVisibility(View.GONE);
        holder.tv_filename.setText(null);
        holder.view_line.setVisibility(View.GONE);
        holder.img_downfile.setVisibility(View.GONE);
        FileListBean fileBean = getItem(position);
        // When the bean has no suffix, one is derived from fileName, or else from name, and saved
        // on the bean so later binds skip this step.
        if (StringUtil.isEmpty(fileBean.getSuffix())) {
            //从文件名推断后缀
            if (!StringUtil.isEmpty(fileBean.getFileName())) {
                // Takes the text after the last dot, lower-cased with the default locale:
                // "Report.Final.PDF" gives "pdf"; a name without a dot gives "".
                fileBean.setSuffix(fileBean.getFileName().contains(".") ? fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault()) : "");
            } else if (!StringUtil.isEmpty(fileBean.getName())) {
                fileBean.setSuffix(fileBean.getName().contains(".") ? fileBean.getName().substring(fileBean.getName().lastIndexOf(".") + 1, fileBean.getName().length()).toLowerCase(Locale.getDefault()) : "");
            }
        }
        // fileName wins; name is shown only when fileName is empty. The same rule picks the name
        // passed to openFile below.
        holder.tv_filename.setText(StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getName() : fileBean.getFileName());
        // The first FileUtil check that matches sets the icon, in the order music, video, image,
        // PPT, Excel, Word, PDF, text; no match or an empty suffix gives the generic icon.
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
        holder.tv_file_time.setVisibility(View.GONE);
        // Opening needs a file URL; with none the user is told the file is still being generated
        // and nothing is opened.
        holder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isEmpty(fileBean.getFileUrl())) {
                    ToastUtil.toastLongMessage("文件正在生成中...");
                    return;
                }
                // Opens only when ButtonUtils.isFastDoubleClick() returns true; collectFlag null
                // is passed as false.
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(mContext, "caseAndTaskFileAdp", fileBean.getFileId(),
                            fileBean.getFileUrl(), fileBean.getPdfUrl(), StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getName() : fileBean.getFileName(),
                            fileBean.getSuffix(), fileBean.getFileSize(),
                            fileBean.getBusinessFileId(), 0, fileBean.getCollectFlag() == null ? false : fileBean.getCollectFlag());
                }
            }
        });
        // Sends the row position and bean to OnFileDoMoreListener, behind the same
        // isFastDoubleClick gate as opening.
        holder.img_filemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onFileDoMoreListener != null) {
                        onFileDoMoreListener.doMoreListener(position, fileBean);
                    }
                }
            }
        });
        // Mode 1 overrides the defaults set at the top: the more button is hidden and the divider
        // shown.
        if (resource == 1) {
            holder.img_filemore.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // The click listener is set only here; with showDownFile false the icon stays hidden from
        // the reset above and gets no new listener.
        if (showDownFile) {
            holder.img_downfile.setVisibility(View.VISIBLE);
            holder.img_downfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFileFileDownListener != null) {
                        onFileFileDownListener.fileDown(position, fileBean);
                    }
                }
            });
        }
        // Seal section for modes 5, 6 and 7; mode 6 or 7 adds rows further down.
        if (resource == 5 || resource == 6||resource == 7) {
            holder.layout_compile_view.setVisibility(View.VISIBLE);
            // 印章 ChapterTypeEnum {onLine(1),offLine(2);}
            if (fileBean.isChapter()) {//已用章
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_true);
            } else {//未用章
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_true_notdone);
            }
            if (fileBean.isChapter()) {//已用章
                holder.layout_seal_content.setVisibility(View.VISIBLE);
                holder.layout_sealcount.setVisibility(View.VISIBLE);
                holder.layout_sealway.setVisibility(View.VISIBLE);
                holder.layout_sealtype.setVisibility(View.VISIBLE);
                // Highlights the online or offline choice from chapterType ("1" or "2"); other
                // values leave both unselected.
                setOnlineUi(holder, fileBean.getChapterType());
                holder.tv_sealcount.setText(fileBean.getQuantity());
                holder.tv_sealtype.setHint("选择用章类型");
                // Seal types are shown as plain text when typeName holds no comma, as removable
                // chips when it does, and cleared when it is empty.
                if (!StringUtil.isEmpty(fileBean.getTypeName())) {
                    if (!fileBean.getTypeName().contains(",")) {//用章类型为单个
                        holder.tv_sealtype.setText(fileBean.getTypeName());
                        holder.ryFlowlayout.setVisibility(View.GONE);
                    } else {//用章类型为多个
                        // Hint and text are cleared so the chips alone show the selection.
                        holder.tv_sealtype.setHint(null);
                        holder.tv_sealtype.setText(null);
                        holder.ryFlowlayout.setVisibility(View.VISIBLE);
                        holder.ryFlowlayout.removeAllViews();
                        // Chip i takes entry i of the typeName list as its label and, on delete,
                        // entry i of both the type and typeName lists, so both strings must list
                        // the same number of entries in the same order.
                        for (int i = 0; i < StringUtil.strToList(fileBean.getType()).size(); i++) {
                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_tagmineuserinfo_item, null);
                            LinearLayout layout_content = view1.findViewById(R.id.layout_content);
                            TextView textView = view1.findViewById(R.id.tv_tab);
                            ImageView imageView = view1.findViewById(R.id.img_delete_label);
                            // The tag keeps the chip's index so the shared click code knows which
                            // entry to remove.
                            imageView.setTag(i);
                            imageView.setVisibility(View.VISIBLE);
                            textView.setText(StringUtil.strToList(fileBean.getTypeName()).get(i));
                            // Passes the row position, the bean, the chip index and the matching
                            // type code and name to deleteSealType.
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (onFileSealListener != null) {
                                        onFileSealListener.deleteSealType(position, fileBean,
                                                (Integer) view.getTag(), StringUtil.strToList(fileBean.getType()).get((Integer) view.getTag()),
                                                StringUtil.strToList(fileBean.getTypeName()).get((Integer) view.getTag()));
                                    }
                                }
                            });
                            holder.ryFlowlayout.addView(view1);
                        }
                    }
                } else {
                    holder.tv_sealtype.setText(null);
                    holder.ryFlowlayout.setVisibility(View.GONE);
                }
                // The placement button appears only for auto-sign files whose seal way is online
                // ("1") or not yet set; otherwise it stays hidden from the reset.
                if (fileBean.isAutoSign() && (StringUtil.isEmpty(fileBean.getChapterType()) || fileBean.getChapterType().equals("1"))) {//线上
                    holder.tv_seal_address.setVisibility(View.VISIBLE);
                    // Shows "指定位置" while getFileChapterSetList is empty and "已指定" once it holds
                    // entries.
                    holder.tv_seal_address.setText(StringUtil.isEmpty(fileBean.getFileChapterSetList()) ? "指定位置" : "已指定");
                    holder.tv_seal_address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onFileSealListener != null) {
                                onFileSealListener.sealAddress(position, fileBean);
                            }
                        }
                    });
                }

                // Modes 6 and 7 add use time and remark; an empty commonDate shows an empty time
                // rather than being formatted.
                if (resource == 6 || resource == 7) {
                    holder.layoutUsesealTime.setVisibility(View.VISIBLE);
                    holder.layoutRemark.setVisibility(View.VISIBLE);
                    holder.tvUsesealTime.setText(StringUtil.isEmpty(fileBean.getCommonDate()) ? "" : DateUtil.forMatterTime(fileBean.getCommonDate(), 3));
                    holder.tvRemark.setText(fileBean.getRemark());
                    // Whether the remark is marked required comes from the global ConstantUtils
                    // flag, not from the bean.
                    holder.tvRemarkMustInput.setVisibility(ConstantUtils.chapterRemarkMustInput ? View.VISIBLE : View.GONE);
                    // Only mode 6 shows the approval list; in mode 7 layoutCompile stays hidden
                    // from the reset.
                    if (resource == 6) {
                        holder.layoutCompile.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(fileBean.getFlowItemApprovalList())) {
                            // Every approval entry is made editable only when isSysCompile is
                            // false.
                            for (int j = 0; j < fileBean.getFlowItemApprovalList().size(); j++) {
                                fileBean.getFlowItemApprovalList().get(j).setCanUpdate(!fileBean.isSysCompile());
                            }
                            // A new NewCompileLevelAdapter is built on each bind over the bean's
                            // approval list, so edits to that list show on the next refresh.
                            NewCompileLevelAdapter myCompileAdapter = new NewCompileLevelAdapter(mContext, 0, fileBean.getFlowItemApprovalList());
                            holder.lv_compile.setAdapter(myCompileAdapter);
                            // The row position is kept in the list's tag and read when a callback
                            // fires, so the callbacks report the row the recycled view shows at
                            // that moment.
                            holder.lv_compile.setTag(position);
                            // Forwards the nested adapter's events to OnFileSealCompileListener,
                            // adding the row position from the tag.
                            myCompileAdapter.setOnUserAddListener(new NewCompileLevelAdapter.OnUserAddOrDeleteListener() {
                                @Override
                                public void onAddUserClick(int levelPosition, int itemPosition, int itemUseIndex, ApprovalUserListBean approvalBean) {
                                    if (onFileSealCompileListener != null) {
                                        // Passes the level index first and the row index second,
                                        // then the item and user indexes.
                                        onFileSealCompileListener.onAddUserClick(levelPosition, (Integer) holder.lv_compile.getTag(), itemPosition, itemUseIndex, approvalBean);
                                    }
                                }

                                @Override
                                public void onDeleteAllUserClick(int levelPosition, CompileBean compileBean) {
                                    if (onFileSealCompileListener != null) {
                                        // Unlike the add and delete-user callbacks, this one
                                        // passes the row index first and the level index second;
                                        // onChooseOrAddClick below does the same.
                                        onFileSealCompileListener.onDeleteAllUserClick((Integer) holder.lv_compile.getTag(), levelPosition, compileBean);
                                    }
                                }

                                @Override
                                public void onDeleteUserClick(int levelPosition, int itemPosition, int itemUseIndex, ApprovalUserListBean compileBean) {
                                    if (onFileSealCompileListener != null) {
                                        onFileSealCompileListener.onDeleteUserClick(levelPosition, (Integer) holder.lv_compile.getTag(), itemPosition, itemUseIndex, compileBean);
                                    }
                                }

                                @Override
                                public void onChooseOrAddClick(int levelPosition, CompileBean compileBean) {
                                    if (onFileSealCompileListener != null) {
                                        onFileSealCompileListener.onChooseOrAddClick((Integer) holder.lv_compile.getTag(), levelPosition, compileBean);
                                    }
                                }
                            });
                        } else {
                            // Clearing the adapter stops a recycled row from showing another
                            // file's approval levels.
                            holder.lv_compile.setAdapter(null);
                        }
                    }

                    // Time and remark rows only report the tap; the host collects the value and
                    // updates the bean.
                    holder.layoutUsesealTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onFileSealListener != null) {
                                onFileSealListener.sealTime(position, fileBean);
                            }
                        }
                    });
                    holder.layoutRemark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onFileSealListener != null) {
                                onFileSealListener.sealRemark(position, fileBean);
                            }
                        }
                    });
                }

                // Type, way and count taps are set only for sealed files; the rows are hidden when
                // the file is not sealed.
                holder.layout_sealtype.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFileSealListener != null) {
                            onFileSealListener.sealType(position, fileBean);
                        }
                    }
                });
                // The strings "1" and "2" sent here are the same chapterType codes that
                // setOnlineUi and the placement check read.
                holder.layoutOnlineSeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFileSealListener != null) {
                            onFileSealListener.sealWay(position, fileBean, "1");
                        }
                    }
                });
                holder.layoutOfflineSeal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFileSealListener != null) {
                            onFileSealListener.sealWay(position, fileBean, "2");
                        }
                    }
                });

                holder.tv_sealcount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onFileSealListener != null) {
                            onFileSealListener.sealCount(position, fileBean);
                        }
                    }
                });
            } else {
                // Not sealed: the seal detail rows are hidden and the switch shows off.
                holder.layout_seal_content.setVisibility(View.GONE);
                holder.img_isseal.setImageResource(R.drawable.img_btnswitch_false);
                holder.layout_sealcount.setVisibility(View.GONE);
                holder.layout_sealway.setVisibility(View.GONE);
                holder.layout_sealtype.setVisibility(View.GONE);
            }
            // The toggle is wired for sealed and unsealed files alike, so it can turn sealing on
            // or off.
            holder.img_isseal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only image or Office suffixes may be sealed; any other type gets a toast and
                    // the listener is not called.
                    if (!FileUtil.isImage(fileBean.getSuffix()) && !FileUtil.isOffice(fileBean.getSuffix())) {
                        ToastUtil.toastLongMessage("该类型文件不能用章！");
                        return;
                    }
                    if (onFileSealListener != null) {
                        onFileSealListener.isChapter(position, fileBean);
                    }
                }
            });

        }
        return view;
    }

    /**
     * Resets both seal-way buttons to the unselected style, then highlights one: "1" online, "2"
     * offline; null, empty or any other value leaves both unselected.
     */
    public void setOnlineUi(ViewHolder holder, String chapterType) {
        // The reset is needed because the holder may still show the choice from a previously bound
        // file.
        holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOnlineSeal.setImageResource(R.drawable.img_choose_false);
        holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));
        holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
        holder.imgOfflineSeal.setImageResource(R.drawable.img_choose_false);
        holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.color_6F7383));

        if (!StringUtil.isEmpty(chapterType) && chapterType.equals("1")) {
            holder.layoutOnlineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOnlineSeal.setImageResource(R.drawable.img_choose_true);
            holder.tvOnlineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else if (!StringUtil.isEmpty(chapterType) && chapterType.equals("2")) {
            holder.layoutOfflineSeal.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_maincolor_33));
            holder.imgOfflineSeal.setImageResource(R.drawable.img_choose_true);
            holder.tvOfflineSeal.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Caches the row's subviews, found once when the row is inflated and stored in its tag.
     */
    class ViewHolder {
        LinearLayout layout_file;// 文件
        TextView tv_filename;   // 文件名
        TextView tv_seal_address;// 文件签章位置
        TextView tv_file_time;//文件时间
        ImageView img_filetype;   // 文件类型
        TextView tv_tofilebox;// 移入文件夹
        ImageView img_filemore;//更多
        LinearLayout layout_compile_view; // 底部布局（是否用章，章审成员）
        LinearLayout layout_isseal; // 底部布局（是否用章）
        ImageView img_isseal; // 是否用章
        LinearLayout layout_seal_content; // 底部布局（用章类型，用章方式，用章枚数）
        LinearLayout layout_sealtype; // 章类型
        TextView tv_sealtype; // 章类型
        FlowLayout ryFlowlayout;//多选类型
        LinearLayout layout_sealway; // 章方式
        FrameLayout layoutOnlineSeal;
        TextView tvOnlineSeal;
        ImageView imgOnlineSeal;
        FrameLayout layoutOfflineSeal;
        TextView tvOfflineSeal;
        ImageView imgOfflineSeal;
        LinearLayout layout_sealcount; // 用章枚数
        TextView tv_sealcount;
        LinearLayout layoutUsesealTime; // 用章时间
        LinearLayout layoutRemark;  //用章备注
        TextView tvUsesealTime;
        TextView tvRemark;  //用章备注
        TextView tvRemarkMustInput;
        MyListView lv_compile;  // 章审成员
        LinearLayout layoutCompile;
        View view_line;
        ImageView img_downfile;

        ViewHolder(View view) {
            layout_file = (LinearLayout) view.findViewById(R.id.layout_file);
            tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            tv_seal_address = (TextView) view.findViewById(R.id.tv_seal_address);
            tv_file_time = (TextView) view.findViewById(R.id.tv_file_time);
            img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
            tv_tofilebox = (TextView) view.findViewById(R.id.tv_tofilebox);
            img_filemore = (ImageView) view.findViewById(R.id.img_filemore);

            layout_compile_view = (LinearLayout) view.findViewById(R.id.layout_compile_view);
            layout_isseal = (LinearLayout) view.findViewById(R.id.layout_isseal);
            img_isseal = (ImageView) view.findViewById(R.id.img_isseal);
            layout_seal_content = (LinearLayout) view.findViewById(R.id.layout_seal_content);
            layout_sealtype = (LinearLayout) view.findViewById(R.id.layout_sealtype);
            tv_sealtype = (TextView) view.findViewById(R.id.tv_sealtype);
            ryFlowlayout = (FlowLayout) view.findViewById(R.id.ry_flowlayout);
            layout_sealway = (LinearLayout) view.findViewById(R.id.layout_sealway);

            layoutOnlineSeal = (FrameLayout) view.findViewById(R.id.layout_online_seal);
            tvOnlineSeal = (TextView) view.findViewById(R.id.tv_online_seal);
            imgOnlineSeal = (ImageView) view.findViewById(R.id.img_online_choose);
            layoutOfflineSeal = (FrameLayout) view.findViewById(R.id.layout_offline_seal);
            tvOfflineSeal = (TextView) view.findViewById(R.id.tv_offline_seal);
            imgOfflineSeal = (ImageView) view.findViewById(R.id.img_offline_choose);

            layout_sealcount = (LinearLayout) view.findViewById(R.id.layout_sealcount);
            tv_sealcount = (TextView) view.findViewById(R.id.tv_sealcount);
            layoutUsesealTime = (LinearLayout) view.findViewById(R.id.layout_useseal_time);
            layoutRemark = (LinearLayout) view.findViewById(R.id.layout_remark);
            tvUsesealTime = (TextView) view.findViewById(R.id.tv_useseal_time);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            tvRemarkMustInput = (TextView) view.findViewById(R.id.tv_remark_must_input);

            lv_compile = (MyListView) view.findViewById(R.id.lv_compile);
            layoutCompile = (LinearLayout) view.findViewById(R.id.layout_compile);
            view_line = view.findViewById(R.id.view_line);
            img_downfile = (ImageView) view.findViewById(R.id.img_downfile);
        }
    }

    /**
     * Called from the more button with the row position and its bean.
     */
    public interface OnFileDoMoreListener {
        void doMoreListener(int position, FileListBean fileListBean);
    }

    /**
     * Seal-edit callbacks; each passes the row position and bean, and the host is expected to
     * change the bean and refresh the list.
     */
    public interface OnFileSealListener {
        void isChapter(int position, FileListBean fileListBean);

        void sealType(int position, FileListBean fileListBean);

        /**
         * value is "1" for online or "2" for offline.
         */
        void sealWay(int position, FileListBean fileListBean,String value);

        void sealCount(int position, FileListBean fileListBean);

        void sealTime(int position, FileListBean fileListBean);

        void sealRemark(int position, FileListBean fileListBean);

        void sealAddress(int position, FileListBean fileListBean);

        /**
         * deletePosition is the chip index; typeCode and typeName are the entries at that index in
         * the bean's type and typeName lists.
         */
        void deleteSealType(int position, FileListBean fileListBean,int deletePosition, String typeCode, String typeName);
    }

    /**
     * Called from the download icon, which is shown only when the adapter was built with
     * showDownFile true.
     */
    public interface OnFileFileDownListener {
        void fileDown(int position, FileListBean fileListBean);
    }

    /**
     * Receives approval-list events from the nested adapter in mode 6.
     */
    public interface OnFileSealCompileListener {
        /**
         * The adapter calls this with the level index first and the row index second, despite the
         * parameter names.
         */
        void onAddUserClick(int filePosition, int approvalPosition, int itemUserIndex, int itemFollowIndex, ApprovalUserListBean approvalBean);

        void onDeleteAllUserClick(int filePosition, int approvalPosition, CompileBean approvalBean);

        /**
         * Receives the level index first, then the row index, then the item and user indexes from
         * the nested adapter.
         */
        void onDeleteUserClick(int approvalPosition, int filePosition, int itemUserIndex, int itemFollowIndex, ApprovalUserListBean approvalBean);

        void onChooseOrAddClick(int filePosition, int approvalPosition, CompileBean compileBean);
    }
}
