/*
 * Supplies rows for a list in which each KernelFileBean shows its content text, an optional
 * add-file button and a nested file list driven by a FileListAdapter. The resource value passed in
 * acts as a mode flag, and 1 shows the add button. Events from both the button and the nested list
 * go to one OnItemClickListener together with the row position and bean.
 */
package io.dcloud.lvbao.function.kernel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.KernelFileBean;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class DiscussContentFileAdapter extends ArrayAdapter<KernelFileBean> {

    /**
     * Also handed to ArrayAdapter, but getView inflates its own fixed layout and reads this only
     * as the mode flag compared with 1.
     */
    int resource = 0;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * getCount and getItem read this list rather than the superclass's, which is how setDataList
     * takes effect. It must not be null, since getCount calls size().
     */
    private List<KernelFileBean> dataList;

    public DiscussContentFileAdapter(Context context, int resource, List<KernelFileBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.resource = resource;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    public void setDataList(List<KernelFileBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public KernelFileBean getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        KernelFileBean kernelFileBean = dataList.get(position);
        final ViewHolder holder;
        // Holder reuse: a fresh row is inflated once and its looked-up children are stored in the
        // tag, and recycled rows read them back.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_discuss_content_file, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_content.setText(kernelFileBean.getContent());
        // Reset to GONE first so visibility is set on every bind rather than left over from an
        // earlier use of a recycled row.
        holder.img_addfile.setVisibility(View.GONE);
        if(resource ==1){
            holder.img_addfile.setVisibility(View.VISIBLE);
        }
        // A new FileListAdapter is built on every bind, and its listener captures this row's
        // position and bean.
        if (kernelFileBean.getFileList() != null) {
            // file list mode: 0 when the add button is shown, 1 otherwise
            FileListAdapter adapter = new FileListAdapter(context, resource != 1 ? 1 : 0, kernelFileBean.getFileList(), "0");
            holder.lv_file.setAdapter(adapter);
            adapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
                @Override
                public void doMoreListener(int type, FileListBean bean) {
                    if (onItemClickListener != null) {
                        onItemClickListener.OnFileDoMoreListener(position,kernelFileBean,type,bean);
                    }
                }

                // Long clicks and file-type selection from the nested list are ignored in this
                // adapter.
                @Override
                public void onLongClick(int type, String fileName, String fileId, String path, String filePath, String versionId, String fileType, String addTime, boolean isFc, String txtContent, String jsonContent) {

                }

                @Override
                public void onSelectFileType(View anchor, int posiont, String fileName, String filePath) {

                }
            });
        } else {
            // Clears any nested list a recycled row may still show from another bean.
            holder.lv_file.setAdapter(null);
        }

        // The listener is replaced on every bind so it carries the current position and bean. It
        // forwards only when ButtonUtils.isFastDoubleClick() returns true and a listener is set.
        holder.img_addfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastDoubleClick() && onItemClickListener != null) {
                    onItemClickListener.onItemAddFileClick(position, kernelFileBean);
                }
            }
        });
        return view;
    }


    class ViewHolder {
        TextView tv_content;
        MyListView lv_file;
        ImageView img_addfile;

        ViewHolder(View view) {
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            img_addfile = (ImageView) view.findViewById(R.id.img_addfile);
            lv_file = (MyListView) view.findViewById(R.id.lv_file);

        }
    }

    /**
     * Null until set; every callback path checks it before calling.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemAddFileClick(int position, KernelFileBean kernelFileBean);

        void OnFileDoMoreListener(int position, KernelFileBean kernelFileBean, int type, FileListBean fileListBean);
    }
}
