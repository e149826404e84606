/*
 * Shows a list of KernelFileBean items. Each row displays either its text content or, when the
 * item has attached files, one small child view per file with a type icon and name. Row buttons
 * report taps through ItemClickListener with an action id: 1 for the add icon, 2 for remind, 3 for
 * revoke. The flag 1 and isShowButton control which of those buttons appear. Tapping a file row
 * opens it through LBFileUtil.openFile, looking the file up again from dataList by row position
 * and the child's tag index.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.KernelFileBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

/**
 * 选择文件适配器
 */
public class AddFileAdapter extends ArrayAdapter<KernelFileBean> {
    /**
     * The list the overridden count and item methods read from; setDataList replaces it and
     * refreshes the list.
     */
    private List<KernelFileBean> dataList;
    private LayoutInflater mInflater;
    Context mContext = null;
    int fromFlag = 0;
    boolean isShowButton = false;
    ItemClickListener itemClickListener;

    public AddFileAdapter(Context context, int fromFlag, List<KernelFileBean> dataList, boolean isShowButton) {
        super(context, fromFlag, dataList);
        this.fromFlag = fromFlag;
        this.mContext = context;
        this.dataList = dataList;
        this.isShowButton = isShowButton;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setDataList(List<KernelFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when StringUtil.isEmpty reports the list empty, so a null or empty list shows
        // no rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public KernelFileBean getItem(int i) {
        return dataList.get(i);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final KernelFileBean kernelFileBean = getItem(position);
        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_kernel_addfile, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Recycled rows keep their old visibility, so every optional part is hidden first and then
        // shown again only where this item needs it.
        holder.tv_remind_send.setVisibility(View.GONE);
        holder.tv_revoke_send.setVisibility(View.GONE);
        holder.layout_file_view.setVisibility(View.GONE);

        // The remind button appears when the flag is 1 or isShowButton is set. The revoke button
        // also needs the item's revoke flag.
        if (fromFlag == 1 || isShowButton) {
            holder.tv_remind_send.setVisibility(View.VISIBLE);
            holder.tv_revoke_send.setVisibility(kernelFileBean.isRevokeFlag() ? View.VISIBLE : View.GONE);
        }
        // With the flag at 1 the add icon is hidden, so only the remind and revoke actions can
        // reach the listener.
        holder.img_addfile.setVisibility(fromFlag == 1 ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind, so a recycled row reports its current position
        // and item, not those of its earlier binding.
        holder.img_addfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when a listener is set and
                // ButtonUtils.isFastDoubleClick() returns true; the same check guards all three
                // buttons.
                if (itemClickListener != null && ButtonUtils.isFastDoubleClick()) {
                    itemClickListener.setSelectID(position, 1, kernelFileBean);
                }
            }
        });
        holder.tv_remind_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && ButtonUtils.isFastDoubleClick()) {
                    itemClickListener.setSelectID(position, 2, kernelFileBean);
                }
            }
        });

        holder.tv_revoke_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null && ButtonUtils.isFastDoubleClick()) {
                    itemClickListener.setSelectID(position, 3, kernelFileBean);
                }
            }
        });
        // When the item has attached files, the file container replaces the text content. Its old
        // children are removed first so that rebinding does not stack duplicate file rows.
        if (!StringUtil.isEmpty(kernelFileBean.getOtherFileList())) {
            holder.layout_file_view.setVisibility(View.VISIBLE);
            holder.tv_content.setVisibility(View.GONE);
            holder.layout_file_view.removeAllViews();
            for (int i = 0; i < kernelFileBean.getOtherFileList().size(); i++) {
                View childView = LayoutInflater.from(mContext).inflate(R.layout.layout_file_small, null);
                final LinearLayout layout_fileview = (LinearLayout) childView.findViewById(R.id.layout_fileview);
                TextView tv_file_content = (TextView) childView.findViewById(R.id.tv_file_content);
                TextView tv_file_name = (TextView) childView.findViewById(R.id.tv_file_name);
                ImageView img_file = (ImageView) childView.findViewById(R.id.img_file);
                // The child's index is stored as its tag, and the click handler reads it back to
                // pick the matching file.
                layout_fileview.setTag(i);
                tv_file_content.setVisibility(View.GONE);
                layout_fileview.setVisibility(View.VISIBLE);
                // 添加文件附件
                if (!StringUtil.isEmpty(kernelFileBean.getOtherFileList().get(i).getType())) {
                    // Entries of type "2" are shown as openable file rows. Any other non-empty
                    // type shows only the file name as plain text. An entry with an empty type is
                    // still added, showing whatever the layout displays by default.
                    if (kernelFileBean.getOtherFileList().get(i).getType().equals("2")) {
                        if (StringUtil.isEmpty(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                            // A missing suffix is taken from the file name after its last dot and
                            // lowercased; for example, "Report.PDF" gives "pdf" and a name with no
                            // dot gives "". The value is written back into the bean, so later
                            // binds reuse it.
                            kernelFileBean.getOtherFileList().get(i)
                                    .setSuffix(kernelFileBean.getOtherFileList().get(i).getFileName().contains(".") ? kernelFileBean.getOtherFileList().get(i).getFileName().substring(kernelFileBean.getOtherFileList().get(i).getFileName().lastIndexOf(".") + 1, kernelFileBean.getOtherFileList().get(i).getFileName().length()).toLowerCase(Locale.getDefault()) : "");
                        }
                        if (!StringUtil.isEmpty(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                            // 文件音频视频判断
                            if (FileUtil.isMusic(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isImage(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_image);
                            } else if (FileUtil.isPPT(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(kernelFileBean.getOtherFileList().get(i).getSuffix())) {
                                img_file.setImageResource(R.drawable.img_file_txt);
                            } else {
                                img_file.setImageResource(R.drawable.img_file_other);
                            }
                        } else {
                            img_file.setImageResource(R.drawable.img_file_other);
                        }
                        tv_file_name.setText(kernelFileBean.getOtherFileList().get(i).getFileName());
                        layout_fileview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The file is fetched again from dataList by row position and tag
                                // index, so it reflects the list as it is at tap time. The file
                                // URL is passed twice.
                                LBFileUtil.openFile(mContext, "lawLoadFileAdp", dataList.get(position).getOtherFileList().get((Integer) view.getTag()).getFileId(), dataList.get(position).getOtherFileList().get((Integer) view.getTag()).getFileUrl(),
                                        dataList.get(position).getOtherFileList().get((Integer) view.getTag()).getFileUrl(), dataList.get(position).getOtherFileList().get((Integer) view.getTag()).getFileName(), dataList.get(position).getOtherFileList().get((Integer) view.getTag()).getSuffix(), "", "", 0, false);
                            }
                        });
                    } else {
                        tv_file_content.setVisibility(View.VISIBLE);
                        layout_fileview.setVisibility(View.GONE);
                        tv_file_content.setText(kernelFileBean.getOtherFileList().get(i).getFileName());
                    }
                }

                // Children are appended in list order, so file rows appear in the same order as
                // otherFileList.
                holder.layout_file_view.addView(childView);
            }
        } else {
            // With no attached files, the row shows only the item's content text.
            holder.layout_file_view.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(kernelFileBean.getContent());
        }
        return view;
    }

    /**
     * Holds the row's sub-views, found once when the row is inflated and then reused through the
     * view's tag.
     */
    class ViewHolder {
        LinearLayout layout_file;
        TextView tv_content;
        ImageView img_addfile;
        TextView tv_remind_send, tv_revoke_send;
        LinearLayout layout_file_view;

        ViewHolder(View view) {
            this.layout_file = (LinearLayout) view.findViewById(R.id.layout_file);
            this.tv_content = (TextView) view.findViewById(R.id.tv_content);
            this.img_addfile = (ImageView) view.findViewById(R.id.img_addfile);
            this.tv_remind_send = (TextView) view.findViewById(R.id.tv_remind_send);
            this.tv_revoke_send = (TextView) view.findViewById(R.id.tv_revoke_send);
            this.layout_file_view = (LinearLayout) view.findViewById(R.id.layout_file_view);
        }
    }

    /**
     * 定义接口传参
     */

    public interface ItemClickListener {
        /**
         * The id argument is 1 for the add icon, 2 for remind and 3 for revoke.
         */
        void setSelectID(int position, int id, KernelFileBean kernelFileBean);
    }


}
