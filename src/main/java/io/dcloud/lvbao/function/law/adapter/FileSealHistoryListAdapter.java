/*
 * Fills each row of a file-seal history list from a HistoryListBean: the file name, an icon picked
 * from the file suffix, a valid or void badge and the seal time. getView reuses rows through a
 * ViewHolder stored as the view tag. It works out a missing suffix from the file name and saves it
 * back into the bean. Count, item lookup and binding all read dataList, which setData replaces and
 * clear empties. Taps on a row's download icon go to an OnFileDownListener set through
 * setOnFileDownListener.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.HistoryListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class FileSealHistoryListAdapter extends ArrayAdapter<HistoryListBean> {
    Context context = null;
    int resource = 0;
    protected LayoutInflater mInflater;
    /**
     * Backing list for getCount, getItem and getView. They read this field instead of the list
     * ArrayAdapter keeps, so setData changes what is shown.
     */
    private List<HistoryListBean> dataList;
    OnFileDownListener onFileDownListener = null;

    public FileSealHistoryListAdapter(Context context, int resource, List<HistoryListBean> dataList) {
        super(context, resource, dataList);
        // 初始化布局加载器
        this.resource = resource;
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);

    }

    public void setOnFileDownListener(OnFileDownListener onFileDownListener){
        this.onFileDownListener = onFileDownListener;
    }

    public void setData(List<HistoryListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reports zero rows when StringUtil.isEmpty judges the list empty.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public HistoryListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The child views are inflated and cached only for a new row. A recycled row gets its
        // holder back from the tag, so every view state set below must be set again on each bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_fileseal_history, null);
            viewHolder = new ViewHolder();
            viewHolder.layout_file = (LinearLayout) convertView.findViewById(R.id.layout_file);
            viewHolder.tv_filename = (TextView) convertView.findViewById(R.id.tv_filename);
            viewHolder.img_filetype = (ImageView) convertView.findViewById(R.id.img_filetype);
            viewHolder.img_file_down = (ImageView) convertView.findViewById(R.id.img_file_down);
            viewHolder.tv_file_abolish = (TextView) convertView.findViewById(R.id.tv_file_abolish);
            viewHolder.tv_file_sealtime = (TextView) convertView.findViewById(R.id.tv_file_sealtime);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final HistoryListBean fileBean = dataList.get(position);
        //获取后缀名
        if (StringUtil.isEmpty(fileBean.getSuffix()) && !StringUtil.isEmpty(fileBean.getFileName())) {
            String suffix = "";
            if (fileBean.getFileName().contains(".")) {
                suffix = fileBean.getFileName().substring(fileBean.getFileName().lastIndexOf(".") + 1, fileBean.getFileName().length());
                suffix = suffix.toLowerCase(Locale.getDefault());
            }
            // Stored on the bean, so later binds of the same item skip this lookup unless the
            // result was empty.
            fileBean.setSuffix(suffix);
        }
        viewHolder.tv_filename.setText(!StringUtil.isEmpty(fileBean.getFileName()) ? fileBean.getFileName() : "");
        // The checks run in this order, and the first FileUtil test that accepts the suffix picks
        // the icon. An empty suffix, or one that no test accepts, gets the generic icon.
        if (!TextUtils.isEmpty(fileBean.getSuffix())) {
            //判断文件类型
            if (FileUtil.isMusic(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_music);
            } else if (FileUtil.isVideo(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_video);
            } else if (FileUtil.isImage(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_image);
            } else if (FileUtil.isPPT(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_ppt);
            } else if (FileUtil.isExcel(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_excel);
            } else if (FileUtil.isWord(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_word);
            } else if (FileUtil.isPDF(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_pdf);
            } else if (FileUtil.isTxt(fileBean.getSuffix())) {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_txt);
            } else {
                viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
            }
        } else {
            viewHolder.img_filetype.setImageResource(R.drawable.img_file_other);
        }
        viewHolder.img_file_down.setVisibility(View.VISIBLE);
        viewHolder.tv_file_abolish.setVisibility(View.VISIBLE);
        viewHolder.tv_file_sealtime.setVisibility(View.VISIBLE);
        // Only an abolish flag of exactly "1" shows the grey void badge; null, empty or any other
        // value shows the teal valid one. Both branches set colour, background and text, so a
        // recycled row never keeps the other state.
        if (!StringUtil.isEmpty(fileBean.getIsAbolish()) && fileBean.getIsAbolish().equals("1")) {
            viewHolder.tv_file_abolish.setTextColor(context.getResources().getColor(R.color.colorB5B5B5));
            viewHolder.tv_file_abolish.setBackground(context.getResources().getDrawable(R.drawable.bg_btnb5b5b5));
            viewHolder.tv_file_abolish.setText("无效");
        } else {
            viewHolder.tv_file_abolish.setTextColor(context.getResources().getColor(R.color.color17908E));
            viewHolder.tv_file_abolish.setBackgroundResource(R.drawable.bg_btn17908e);
            viewHolder.tv_file_abolish.setText("有效");
        }
        // With no create time, the label still shows, followed by an empty time.
        String fileSealTime = "";
        if (!StringUtil.isEmpty(fileBean.getCreateTime())) {
            fileSealTime = DateUtil.forMatterTime(fileBean.getCreateTime(), 1);
        }
        viewHolder.tv_file_sealtime.setText("盖章时间：" + fileSealTime);

        // Set again on each bind so a recycled row reports its current position and bean. The
        // listener field is read at click time, so a listener set after binding still gets taps.
        viewHolder.img_file_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFileDownListener != null) {
                    onFileDownListener.onDownFile(view, position, fileBean);
                }
            }
        });
        return convertView;
    }

    public interface OnFileDownListener {
        void onDownFile(View view, int position, HistoryListBean fileListBean);
    }

    @Override
    public void clear() {
        // Empties the list held in dataList in place, which is the same object the caller passed
        // in, rather than ArrayAdapter's own storage.
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder {
        LinearLayout layout_file;
        TextView tv_filename;
        ImageView img_filetype;
        ImageView img_file_down;
        TextView tv_file_abolish;
        TextView tv_file_sealtime;
    }
}
