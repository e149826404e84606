/*
 * Renders FileListBean attachments as list rows in one of two styles, chosen by the resource value
 * given to the constructor. Style 0 is a selectable row with a check icon and type icon. Style 1
 * is a detail row with uploader, date, a more button and tap-to-open. getCount, getItem and clear
 * all use the dataList field, so setData alone decides what is shown. getView fills a missing
 * suffix from the file name before picking the type icon. Select and more taps go to the listener,
 * while opening a file calls LBFileUtil directly.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;
import java.util.Locale;

/**
 *  提问单附件适配器
 */
public class QuestionCreateFileAdapter extends ArrayAdapter<FileListBean> {

    protected LayoutInflater mInflater;
    Context context = null;
    /**
     * Picks the row style in getView: 0 is the selection row and 1 the detail row. Any other value
     * leaves all three layouts hidden and the row blank.
     */
    int resource = 0;

    public QuestionCreateFileAdapter(Context context, int resource, List<FileListBean> dataList) {
        super(context, resource, dataList);
        this.dataList = dataList;
        this.context = context;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * getCount returns 0 whenever StringUtil.isEmpty reports this list empty.
     */
    private List<FileListBean> dataList;

    public interface OnItemSelectListener {
        /**
         * choose is the bean's isChoose value at tap time. The adapter never flips it, so the
         * check icon changes only after the listener updates the bean and the list is redrawn.
         */
        void OnItemSelect(int pos, FileListBean bean, boolean choose);

        /**
         * Fired only from the more button of style-1 rows.
         */
        void OnItemMore(int pos, FileListBean bean);
    }

    OnItemSelectListener onItemSelectListener = null;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear on the next redraw.
     */
    public void setData(List<FileListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_question_createfile, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final FileListBean fileBean = dataList.get(position);

        // Derives the suffix once as the text after the last dot, lowercased, so "Report.PDF"
        // gives "pdf". With no dot, lastIndexOf is -1 and the whole name is used, so "README"
        // gives "readme". It is written back to the bean, so later binds skip this step.
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName())) {
            String regex = fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length()).toLowerCase(Locale.getDefault());
            fileBean.setSuffix(regex);
        }
        //附件选择
        holder.layout_fileview.setVisibility(View.GONE);
        // All three layouts are hidden first because a recycled row may still show the other
        // style.
        holder.layout_file.setVisibility(View.GONE);
        holder.layout_moreset.setVisibility(View.GONE);
        if (resource == 0) {
            holder.layout_fileview.setVisibility(View.VISIBLE);
            // The unchecked icon is set first so a recycled row that was checked does not keep the
            // checked icon.
            holder.img_choose.setImageResource(R.drawable.img_choose_false);
            if (fileBean.isChoose()) {
                holder.img_choose.setImageResource(R.drawable.img_choose_true);
            }
            holder.tv_file_name.setText(fileBean.getFileName());
            // The suffix here has no leading dot. Checks run in the order music, video, image,
            // PPT, Excel, Word, PDF, text, and the first match wins, else the generic icon.
            if (!StringUtil.isEmpty(fileBean.getSuffix())) {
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

            holder.layout_fileview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemSelect(position, fileBean, fileBean.isChoose());
                    }
                }
            });

        } else if (resource == 1) {
            // Uses the same icon order as style 0, but draws into img_flie.
            holder.layout_file.setVisibility(View.VISIBLE);
            holder.tv_filename.setText(fileBean.getFileName());

            holder.tv_file_createuser.setText(fileBean.getCreateUserName());
            holder.layout_moreset.setVisibility(View.VISIBLE);
            if (!StringUtil.isEmpty(fileBean.getCreateTime())) {
                holder.tv_file_time.setVisibility(View.VISIBLE);
                // Shows only the first ten characters of the create time. When the time is empty
                // the view is hidden, so a recycled row does not show another file's time.
                holder.tv_file_time.setText(fileBean.getCreateTime().substring(0, 10));
            } else {
                holder.tv_file_time.setVisibility(View.GONE);
            }
            //文件图标
            if (!StringUtil.isEmpty(fileBean.getSuffix())) {
                if (FileUtil.isMusic(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isImage(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                    holder.img_flie.setImageResource(R.drawable.img_file_txt);
                } else {
                    holder.img_flie.setImageResource(R.drawable.img_file_other);
                }
            } else {
                holder.img_flie.setImageResource(R.drawable.img_file_other);
            }
            holder.layout_moreset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.OnItemMore( position, fileBean);
                    }
                }
            });
            holder.layout_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type passed to openFile comes from the URL, not the stored suffix: the
                    // text after its last dot, lowercased, so "files/Plan.DOCX" gives "docx". An
                    // empty URL only shows a toast.
                    if (!StringUtil.isEmpty(fileBean.getFileUrl())) {
                        LBFileUtil.openFile(context, "question", fileBean.getFileId(), fileBean.getFileUrl(), "", fileBean.getFileName(), fileBean.getFileUrl().substring(fileBean.getFileUrl().lastIndexOf(".") + 1, fileBean.getFileUrl().length()).toLowerCase(Locale.getDefault()), "", "", 0, false);
                    } else {
                        ToastUtil.toastShortMessage("未获取到文件地址！");
                    }
                }
            });

        }

        return view;
    }


    @Override
    public void clear() {
        // Empties the list object in place, so a caller holding the list passed to the constructor
        // or setData sees it emptied too.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Holds the views of both row styles, and each row uses only the set for its own style. It
     * serves only as the tag on a ListView row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        //附件选择
        LinearLayout layout_fileview;
        ImageView img_filetype;
        TextView tv_file_name;
        ImageView img_choose;
        LinearLayout layout_file;
        ImageView img_flie;
        TextView tv_filename, tv_file_createuser, tv_file_time;
        LinearLayout layout_moreset;

        ViewHolder(View view) {
            super(view);
            //附件选择
            layout_fileview = view.findViewById(R.id.layout_fileview);
            // This field is bound to the img_file id, not a same-named one.
            img_filetype = view.findViewById(R.id.img_file);
            tv_file_name = view.findViewById(R.id.tv_file_name);
            img_choose = view.findViewById(R.id.img_choose);
            layout_file = view.findViewById(R.id.layout_file);
            img_flie = view.findViewById(R.id.img_flie);
            tv_filename = view.findViewById(R.id.tv_filename);
            tv_file_createuser = view.findViewById(R.id.tv_file_createuser);
            tv_file_time = view.findViewById(R.id.tv_file_time);
            layout_moreset = view.findViewById(R.id.layout_moreset);
        }
    }


}
