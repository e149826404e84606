/*
 * Shows a list of FileListBean records as rows, each with a file-type icon, a name and a delete
 * button, and passes row taps to one OnSelectClickListener. The icon is chosen from the
 * lower-cased extension at the end of the file URL. When the adapter is built with pageFrom 0,
 * each row also shows an annotation/feedback choice that follows the record's file flag, plus a
 * bound-file label. With any other pageFrom those controls stay hidden. setDataList swaps the list
 * and redraws every row.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class SecauditReplyFileAdapter extends RecyclerView.Adapter<SecauditReplyFileAdapter.ViewHolder> {
    private Context mContext;
    private List<FileListBean> dataList;
    /**
     * Set only in the constructor, so every row of one adapter follows the same branch in
     * onBindViewHolder. Only the values 0 and 1 change behaviour in this code.
     */
    private int pageFrom = 0;//0时显示批注/反馈选择

    /**
     * Can be null. Every click handler checks it when the tap happens, so a listener set after
     * binding still gets the taps.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public SecauditReplyFileAdapter(Context context, List<FileListBean> list, int pageFrom) {
        this.mContext = context;
        this.dataList = list;
        this.pageFrom = pageFrom;
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever StringUtil.isEmpty reports the list as empty, so no row is bound for
        // an empty list.
        return StringUtil.isEmpty(this.dataList) ? 0 : this.dataList.size();
    }

    /**
     * Redraws all rows rather than single items because the new list may differ anywhere.
     */
    public void setDataList(List<FileListBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_secaudit_reply_file, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final FileListBean fileListBean = this.dataList.get(position);
        // Row views are reused, so both optional sections are hidden first. The pageFrom branch
        // below shows them again only where they apply.
        viewHolder.layout_file_type.setVisibility(View.GONE);
        viewHolder.layout_bind_file.setVisibility(View.GONE);
        TextView textView = viewHolder.tv_file_name;
        // Prefers fileName and falls back to name when fileName is empty.
        textView.setText(!StringUtil.isEmpty(fileListBean.getFileName()) ? fileListBean.getFileName() : fileListBean.getName());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(".");
        // Takes the text after the last dot of the URL, lower-cased. For example,
        // "docs/Report.PDF" gives ".pdf". A URL with no dot gives lastIndexOf -1, so the substring
        // starts at 0 and the whole URL follows the dot.
        sb2.append(fileListBean.getFileUrl().substring(fileListBean.getFileUrl().lastIndexOf(".") + 1, fileListBean.getFileUrl().length()).toLowerCase(Locale.getDefault()));
        String suffix = sb2.toString();
        // The checks run in this order and the first match picks the icon. Any suffix no FileUtil
        // check accepts gets the generic icon.
        if (FileUtil.isMusic(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_music);
        } else if (FileUtil.isVideo(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_video);
        } else if (FileUtil.isImage(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_image);
        } else if (FileUtil.isPPT(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_ppt);
        } else if (FileUtil.isExcel(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_excel);
        } else if (FileUtil.isWord(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_word);
        } else if (FileUtil.isPDF(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_pdf);
        } else if (FileUtil.isTxt(suffix)) {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_txt);
        } else {
            viewHolder.img_file_icon.setImageResource(R.drawable.img_file_other);
        }
        if (this.pageFrom == 0) {
            viewHolder.layout_file_type.setVisibility(View.VISIBLE);
            // An empty flag is treated like "76": annotation is marked as chosen and the
            // bound-file row is shown.
            if (StringUtil.isEmpty(fileListBean.getFileFlag()) || fileListBean.getFileFlag().equals("76")) {
                viewHolder.img_annotation.setImageResource(R.drawable.img_choose_true);
                viewHolder.img_feedback.setImageResource(R.drawable.img_choose_false);
                viewHolder.layout_bind_file.setVisibility(View.VISIBLE);
            } else if (fileListBean.getFileFlag().equals("75")) {
                viewHolder.img_annotation.setImageResource(R.drawable.img_choose_false);
                viewHolder.img_feedback.setImageResource(R.drawable.img_choose_true);
            } else if (fileListBean.getFileFlag().equals("77")) {
                viewHolder.layout_file_type.setVisibility(View.GONE);
            }
            // Set for every flag, even when the bound-file row is hidden.
            viewHolder.tv_bind_file.setText(fileListBean.getSourceBusinessFileName());
            // The position and record are captured when the row is bound. They are passed
            // unchanged to the listener on click.
            viewHolder.layout_annotation.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (SecauditReplyFileAdapter.this.onSelectClickListener != null) {
                        SecauditReplyFileAdapter.this.onSelectClickListener.onAnnotationClickListener(position, fileListBean);
                    }
                }
            });
            viewHolder.layout_feedback.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (SecauditReplyFileAdapter.this.onSelectClickListener != null) {
                        SecauditReplyFileAdapter.this.onSelectClickListener.onFeedbackClickListener(position, fileListBean);
                    }
                }
            });
            viewHolder.tv_bind_file.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (SecauditReplyFileAdapter.this.onSelectClickListener != null) {
                        SecauditReplyFileAdapter.this.onSelectClickListener.onBindFileClickListener(position, fileListBean);
                    }
                }
            });
        }
        // Row taps are forwarded when pageFrom is 1. With pageFrom 0 they are forwarded only when
        // the record has a businessFileId. With any other pageFrom the tap is ignored.
        viewHolder.layout_file.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SecauditReplyFileAdapter.this.onSelectClickListener != null && (SecauditReplyFileAdapter.this.pageFrom == 1 || (SecauditReplyFileAdapter.this.pageFrom == 0 && !StringUtil.isEmpty(fileListBean.getBusinessFileId())))) {
                    SecauditReplyFileAdapter.this.onSelectClickListener.onSelectClickListener(position, fileListBean);
                }
            }
        });
        // Delete is offered in every mode, and the listener decides what to remove.
        viewHolder.img_delete_file.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SecauditReplyFileAdapter.this.onSelectClickListener != null) {
                    SecauditReplyFileAdapter.this.onSelectClickListener.onDeleteClickListener(position, fileListBean);
                }
            }
        });
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * The id equals the row position, so an item's id changes when items before it are added or
     * removed.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_file_icon;
        ImageView img_delete_file;
        ImageView img_annotation;
        ImageView img_feedback;
        LinearLayout layout_file;
        LinearLayout layout_annotation;
        LinearLayout layout_feedback;
        TextView tv_file_name;
        LinearLayout layout_bind_file;
        TextView tv_bind_file;
        LinearLayout layout_file_type;

        /**
         * Looks each child up once per inflated row so binding can reuse the references.
         */
        ViewHolder(View view) {
            super(view);
            this.layout_file = (LinearLayout) view.findViewById(R.id.layout_file);
            this.img_file_icon = (ImageView) view.findViewById(R.id.img_file_icon);
            this.tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
            this.img_delete_file = (ImageView) view.findViewById(R.id.img_delete_file);
            this.layout_annotation = (LinearLayout) view.findViewById(R.id.layout_annotation);
            this.img_annotation = (ImageView) view.findViewById(R.id.img_annotation);
            this.layout_feedback = (LinearLayout) view.findViewById(R.id.layout_feedback);
            this.img_feedback = (ImageView) view.findViewById(R.id.img_feedback);
            this.tv_bind_file = (TextView) view.findViewById(R.id.tv_bind_file);
            this.layout_bind_file = (LinearLayout) view.findViewById(R.id.layout_bind_file);
            this.layout_file_type = (LinearLayout) view.findViewById(R.id.layout_file_type);
        }
    }

    /**
     * Each callback gets the bound position and the record. The annotation, feedback and bind-file
     * callbacks can only fire when pageFrom is 0.
     */
    public interface OnSelectClickListener {
        void onAnnotationClickListener(int position, FileListBean fileListBean);

        void onBindFileClickListener(int position, FileListBean fileListBean);

        void onDeleteClickListener(int position, FileListBean fileListBean);

        void onFeedbackClickListener(int position, FileListBean fileListBean);

        void onSelectClickListener(int position, FileListBean fileListBean);
    }
}
