/*
 * Shows a mixed list of folder and file entries in a RecyclerView. Each entry's typeCode picks a
 * folder row or a file row, and both are inflated from item_file. The pageFlag string given at
 * construction decides, for folder rows, the label, description, choose mark and more button, and
 * also which OnSelectClickListener callback a tap reaches; company mode opens FileListActivity
 * itself. File rows pick an icon by suffix or load an image thumbnail with Glide, and they report
 * taps, long taps and the more button through the same listener. setData swaps the backing list
 * and redraws every row.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.viewholder.FileBaseViewHolder;
import io.dcloud.lvbao.function.adapter.viewholder.FileImgListViewHolder;
import io.dcloud.lvbao.function.adapter.viewholder.FileItemTypeDef;
import io.dcloud.lvbao.function.adapter.viewholder.FileListViewHolder;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.filebox.FileListActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

public class FileAndBoxListAdapter extends RecyclerView.Adapter<FileBaseViewHolder> {
    /**
     * Mode string compared against private, public, privateOCR, company, bindCaseFile,
     * caseCustomerFile and shareCustomerFile; the constructor overwrites this default, and nothing
     * in this class changes it afterwards.
     */
    String pageFlag = "private";
    /**
     * Scratch holder for the current file row's creation time, rewritten on every file bind and
     * read only within that same bind.
     */
    String time = null;
    /**
     * Backing list, stored by reference: setData swaps it without copying, and clear() empties the
     * very list object the caller handed in.
     */
    private List<BaseFileBean> dataList;
    boolean isShowImg = true;
    Context context;
    protected LayoutInflater mInflater; //创建视图容器并设置上下文
    /**
     * Optional callback target; file and folder taps check it for null at click time, while folder
     * long taps and the folder more button are only wired when it was already non-null at bind
     * time.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public FileAndBoxListAdapter(List<BaseFileBean> data, Context context, String pageFlag) {
        this.dataList = data;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.pageFlag = pageFlag;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list and the image flag, then redraws every row through notifyDataSetChanged,
     * so no item animations run; the list must be non-null because its size is logged.
     */
    public void setData(List<BaseFileBean> data, boolean isShowImg) {
        this.dataList = data;
        this.isShowImg = isShowImg;
        Log.i("tljpwd", pageFlag + "---listSize:" + dataList.size());
        notifyDataSetChanged();
    }

    /**
     * Each entry's typeCode() becomes the view type, which onCreateViewHolder maps back through
     * FileItemTypeDef.Type, so folder and file rows sit in separate recycle pools even though both
     * use FileListViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Log.i("tljpwd", "typeCode:" + dataList.get(position).typeCode());
        return dataList.get(position).typeCode();
    }

    @NonNull
    @Override
    public FileBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.i("tljpwd", "TYPE_FILEBOX:" + viewType);
        switch (FileItemTypeDef.Type.getItemTypeByCode(viewType)) {
            case TYPE_FILEBOX:
                return new FileListViewHolder(mInflater.inflate(R.layout.item_file, parent, false), FileItemTypeDef.Type.TYPE_FILEBOX);
            case TYPE_FILE:
                return new FileListViewHolder(mInflater.inflate(R.layout.item_file, parent, false), FileItemTypeDef.Type.TYPE_FILE);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull FileBaseViewHolder holder, final int position) {
        // Rows are recycled, so each branch below resets the visibility of every section it uses
        // before applying mode-specific changes; without that, a view hidden by an earlier bind
        // would stay hidden.
        final BaseFileBean bean = dataList.get(position);
        Log.i("tljpwd", "holder.getType():" + holder.getType());

        switch (holder.getType()) {
            case TYPE_FILEBOX://文件夹
                final FileBoxBean fileBoxBean = (FileBoxBean) bean;
                FileListViewHolder fileViewholder = (FileListViewHolder) holder;

                // A folder row hides the file info block and shows the folder block; the
                // description, choose mark and more button start from the defaults set here and
                // are then adjusted per mode.
                fileViewholder.layout_fileinfo.setVisibility(View.GONE);
                fileViewholder.layout_filebox.setVisibility(View.VISIBLE);

                fileViewholder.tv_filebox_des.setVisibility(View.GONE);
                fileViewholder.layout_moreset.setVisibility(View.VISIBLE);
                fileViewholder.img_choose.setVisibility(View.GONE);

                // Label by mode: company and any unlisted mode show dicValue plus the count in
                // full-width parentheses, so name X with count 3 gives X（3）; private, public and
                // privateOCR show catalogName plus the count; the other three modes show
                // catalogName alone.
                if (pageFlag != null && pageFlag.equals("company")) {
                    fileViewholder.layout_moreset.setVisibility(View.GONE);
                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getDicValue() + "（" + fileBoxBean.getCount() + "）");
                } else if (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("privateOCR")) {
                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getCatalogName() + "（" + fileBoxBean.getCount() + "）");
                } else if (pageFlag.equals("bindCaseFile")) {
                    fileViewholder.layout_moreset.setVisibility(View.GONE);
                    fileViewholder.tv_filebox_des.setVisibility(View.GONE);
                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getCatalogName());

                    // The choose mark is reset to the unchecked image first and switched to the
                    // checked image only when the folder is chosen, so a recycled row never keeps
                    // a stale check.
                    fileViewholder.img_choose.setVisibility(View.VISIBLE);
                    fileViewholder.img_choose.setImageResource(R.drawable.img_law_notcheck);
                    if (fileBoxBean.isChoose()) {
                        fileViewholder.img_choose.setImageResource(R.drawable.img_law_check);
                    }
                } else if (pageFlag.equals("caseCustomerFile")) {

                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getCatalogName());
                    fileViewholder.tv_filebox_des.setVisibility(View.VISIBLE);
                    // Description reads user name, creation time formatted by
                    // DateUtil.strTimeToTime with style 2, then the word 创建.
                    fileViewholder.tv_filebox_des.setText(fileBoxBean.getUserName() + " " + DateUtil.strTimeToTime(fileBoxBean.getCreateTime(), 2) + " 创建");
                } else if (pageFlag.equals("shareCustomerFile")) {
                    fileViewholder.layout_moreset.setVisibility(View.GONE);
                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getCatalogName());
                    fileViewholder.tv_filebox_des.setVisibility(View.VISIBLE);
                    fileViewholder.tv_filebox_des.setText(fileBoxBean.getUserName() + " " + DateUtil.strTimeToTime(fileBoxBean.getCreateTime(), 2) + " 创建");
                } else {
                    fileViewholder.tv_filebox_name.setText(fileBoxBean.getDicValue() + "（" + fileBoxBean.getCount() + "）");
                }
                fileViewholder.img_flie.setImageResource(R.drawable.img_flie_box);

                // Click routing needs a listener in every mode. Company starts FileListActivity
                // with title, pageFlag and dicKey extras, but only when
                // ButtonUtils.isFastDoubleClick() returns true. bindCaseFile passes the folder's
                // current choose state as the third argument. The other listed modes pass false,
                // and any unlisted mode does nothing.
                fileViewholder.layout_file.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectClickListener != null) {
                            if (pageFlag.equals("private") || pageFlag.equals("public")) {
                                onSelectClickListener.onSelectBoxClickListener(position, fileBoxBean, false);
                            } else if (pageFlag.equals("company")) {
                                if (ButtonUtils.isFastDoubleClick()) {
                                    context.startActivity(new Intent(context, FileListActivity.class).
                                            putExtra("title", fileBoxBean.getDicValue()).putExtra("pageFlag", "company").
                                            putExtra("dicKey", fileBoxBean.getDicKey()));
                                }
                            } else if (pageFlag.equals("privateOCR")) {
                                onSelectClickListener.onSelectBoxClickListener(position, fileBoxBean, false);     //OCR保存到文件柜
                            } else if (pageFlag.equals("shareCustomerFile") || pageFlag.equals("caseCustomerFile")) {
                                onSelectClickListener.onSelectBoxClickListener(position, fileBoxBean, false);     //客户私有(共享)
                            } else if (pageFlag.equals("bindCaseFile")) {
                                onSelectClickListener.onSelectBoxClickListener(position, fileBoxBean, fileBoxBean.isChoose());
                            }
                        }
                    }
                });


                // Long tap and the more button both report onSelectBoxLongClickListener and are
                // attached only in these four modes; privateOCR keeps the more button visible but
                // no listener is attached to it here.
                if (onSelectClickListener != null && (pageFlag.equals("private") || pageFlag.equals("public") || pageFlag.equals("caseCustomerFile") || pageFlag.equals("shareCustomerFile"))) {
                    fileViewholder.layout_file.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            onSelectClickListener.onSelectBoxLongClickListener(position, fileBoxBean);
                            // Returning true consumes the long press so the normal click listener
                            // does not also fire.
                            return true;
                        }
                    });

                    fileViewholder.layout_moreset.setOnClickListener(new View.OnClickListener() {//更多操作
                        @Override
                        public void onClick(View view) {
                            onSelectClickListener.onSelectBoxLongClickListener(position, fileBoxBean);
                        }
                    });
                }

                break;
            case TYPE_FILE://文件
                FileListViewHolder fileViewholder1 = (FileListViewHolder) holder;
                final FileListBean fileListBean = (FileListBean) bean;

                Log.i("tljpwd", "getFileName:" + fileListBean.getFileName());
                fileViewholder1.layout_fileinfo.setVisibility(View.VISIBLE);
                fileViewholder1.layout_filebox.setVisibility(View.GONE);
                fileViewholder1.layout_moreset.setVisibility(View.VISIBLE);

                fileViewholder1.tv_file_name.setText(fileListBean.getFileName());

                time = fileListBean.getCreateTime();

                // Company mode shows the source line and puts the time in tv_file_time; other
                // modes hide the source and use tv_onlyfile_time. A time longer than 16 characters
                // is cut: company keeps indices 5 to 15 and other modes keep the first 16, so a
                // 19-character value shows 11 or 16 characters. A value of 16 characters or fewer
                // is shown whole.
                if (pageFlag != null && pageFlag.equals("company")) {
                    fileViewholder1.layout_moreset.setVisibility(View.GONE);
                    fileViewholder1.layout_filesource.setVisibility(View.VISIBLE);
                    fileViewholder1.tv_onlyfile_time.setVisibility(View.GONE);
                    // An empty from value falls back to the fixed text 文件柜所内上传 after the 来源：
                    // prefix.
                    fileViewholder1.tv_filesource.setText("来源：" + (StringUtil.isEmpty(fileListBean.getFrom()) ? "文件柜所内上传" : fileListBean.getFrom()));

                    fileViewholder1.tv_file_time.setText(time.length() > 16 ? time.substring(5, 16) : time);
                } else {
                    fileViewholder1.layout_filesource.setVisibility(View.GONE);
                    fileViewholder1.tv_onlyfile_time.setVisibility(View.VISIBLE);
                    fileViewholder1.tv_onlyfile_time.setText(time.length() > 16 ? time.substring(0, 16) : time);
                }

                // The icon is chosen by suffix in this order, so a suffix matching several checks
                // gets the first match. An empty suffix shows img_file_other.
                Glide.with(context).clear(fileViewholder1.img_flie);
                if (!TextUtils.isEmpty(fileListBean.getSuffix())) {
                    if (FileUtil.isMusic(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_music);
                    } else if (FileUtil.isVideo(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_video);
                    } else if (FileUtil.isImage(fileListBean.getSuffix())) {
                        // Image files load fileUrl through Glide with corners rounded by 10 pixels
                        // and img_file_image on error; the clear call above cancels any earlier
                        // load into this recycled ImageView, so a finished request cannot
                        // overwrite a resource icon set here.
                        Glide.with(context).load(fileListBean.getFileUrl())
                                .error(R.drawable.img_file_image)
                                .transform(new RoundedCorners(10)).into(fileViewholder1.img_flie);
                    } else if (FileUtil.isPPT(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_ppt);
                    } else if (FileUtil.isExcel(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_excel);
                    } else if (FileUtil.isWord(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_word);
                    } else if (FileUtil.isPDF(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_pdf);
                    } else if (FileUtil.isTxt(fileListBean.getSuffix())) {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_txt);
                    } else {
                        fileViewholder1.img_flie.setImageResource(R.drawable.img_file_other);
                    }
                } else {
                    fileViewholder1.img_flie.setImageResource(R.drawable.img_file_other);
                }

                // A tap forwards the file only when fileUrl is non-empty, otherwise a toast
                // reports a bad address; a null collectFlag is passed as false.
                fileViewholder1.layout_file.setOnClickListener(new View.OnClickListener() {//文件详情
                    @Override
                    public void onClick(View view) {
                        if (!StringUtil.isEmpty(fileListBean.getFileUrl())) {
                            if (onSelectClickListener != null)
                                onSelectClickListener.onSelectClickListener(position, fileListBean, fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());
                        } else {
                            ToastUtil.toastShortMessage("文件地址有误！");
                        }
                    }
                });
                // Long tap and the more button send the same onSelectLongClickListener call, so
                // the host sees one action for either gesture; the long press is consumed even
                // when no listener is set.
                fileViewholder1.layout_file.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onSelectClickListener != null)
                            onSelectClickListener.onSelectLongClickListener(position, fileListBean, fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());
                        return true;
                    }
                });
                fileViewholder1.layout_moreset.setOnClickListener(new View.OnClickListener() {//更多操作
                    @Override
                    public void onClick(View view) {
                        if (onSelectClickListener != null)
                            onSelectClickListener.onSelectLongClickListener(position, fileListBean, fileListBean.getCollectFlag() == null ? false : fileListBean.getCollectFlag());
                    }
                });
                break;

        }

    }

    /**
     * Binds a FileImgListViewHolder cell. Both images are reset to defaults first because cells
     * are recycled, then the suffix decides what shows, with image tested before music here.
     * Images show only the Glide thumbnail with placeholder, fallback and error drawables. Videos
     * show the img_filevideo overlay together with a Glide load of fileUrl, and every other type
     * shows only a static icon.
     */
    public void setHolderData(FileImgListViewHolder holder, final FileListBean fileObj, final int position) {

        holder.img_file.setVisibility(View.GONE);
        holder.img_otherfile.setVisibility(View.VISIBLE);

        if (FileUtil.isImage(fileObj.getSuffix())) {
            holder.img_file.setVisibility(View.VISIBLE);
            holder.img_otherfile.setVisibility(View.GONE);

            Glide.with(context).load(fileObj.getFileUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_imgdefalut)
                            .fallback(R.drawable.img_imgerror)
                            .error(R.drawable.img_imgerror)).into(holder.img_file);

        } else if (FileUtil.isMusic(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_music);
        } else if (FileUtil.isVideo(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_filevideo);

            holder.img_file.setVisibility(View.VISIBLE);
            holder.img_otherfile.setVisibility(View.VISIBLE);
            Glide.with(context).load(fileObj.getFileUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.img_imgdefalut)
                            .fallback(R.drawable.img_imgerror)
                            .error(R.drawable.img_imgerror)).into(holder.img_file);
        } else if (FileUtil.isPPT(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_ppt);
        } else if (FileUtil.isExcel(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_excel);
        } else if (FileUtil.isWord(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_word);
        } else if (FileUtil.isPDF(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_pdf);
        } else if (FileUtil.isTxt(fileObj.getSuffix())) {
            holder.img_otherfile.setImageResource(R.drawable.img_file_txt);
        } else {
            holder.img_otherfile.setImageResource(R.drawable.img_file_other);
        }

        holder.tv_file_name.setText(fileObj.getFileName());

        // Unlike the file rows above, a tap here forwards only when
        // ButtonUtils.isFastDoubleClick() returns true, and then only when fileUrl is non-empty.
        holder.layout_imgfile.setOnClickListener(new View.OnClickListener() {//文件详情
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if (!StringUtil.isEmpty(fileObj.getFileUrl())) {
                        if (onSelectClickListener != null)
                            onSelectClickListener.onSelectClickListener(position, fileObj, fileObj.getCollectFlag() == null ? false : fileObj.getCollectFlag());
                    } else {
                        ToastUtil.toastShortMessage("文件地址有误！");
                    }
                }
            }
        });
        holder.layout_imgfile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onSelectClickListener != null)
                    onSelectClickListener.onSelectLongClickListener(position, fileObj, fileObj.getCollectFlag() == null ? false : fileObj.getCollectFlag());
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Host callbacks. File taps carry position, bean and collect flag, with null read as false.
     * The boolean on folder taps is the choose state in bindCaseFile mode and false otherwise.
     * Folder long taps and the folder more button share onSelectBoxLongClickListener.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int poisition, FileListBean fileListBean, boolean collectFlag);

        void onSelectLongClickListener(int poisition, FileListBean fileListBean, boolean collectFlag);

        void onSelectBoxClickListener(int position, FileBoxBean catalogId, boolean collectFlag);

        void onSelectBoxLongClickListener(int position, FileBoxBean catalogId);

    }
}
