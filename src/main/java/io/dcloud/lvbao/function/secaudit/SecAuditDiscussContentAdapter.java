/*
 * Feeds a ListView of discussion entries, each either plain text or an attached file. getView
 * reuses recycled rows through a ButterKnife-bound ViewHolder stored as the row tag. It shows the
 * text view or the file block according to the entry's type and picks a file icon from the file
 * name. A tap on the file block passes that row's entry to the listener registered with
 * setOnItemSelectListener, if one is set.
 */
package io.dcloud.lvbao.function.secaudit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.DiscussContentListBean;
import io.dcloud.lvbao.imutils.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class SecAuditDiscussContentAdapter extends BaseAdapter {

    List<DiscussContentListBean> dataList = new ArrayList<>();
    Context mContext = null;

    /**
     * The given list is kept by reference, so later changes to it show after notifyDataSetChanged;
     * the initial empty ArrayList is replaced here.
     */
    public SecAuditDiscussContentAdapter(Context context , List<DiscussContentListBean> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    private OnItemSelectListener onItemSelectListener;//接口对象

    public void setOnItemSelectListener(SecAuditDiscussContentAdapter.OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    //点击接口
    public interface OnItemSelectListener {
        void onOpenFileClick(DiscussContentListBean discussContentListBean);
    }

    /**
     * Swaps in a new list and redraws; getCount and getItem always read whichever list was set
     * last.
     */
    public void setDataList( List<DiscussContentListBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public DiscussContentListBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the ListView has none to recycle; the holder rides on
        // the view's tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_secaudit_discuss_content, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DiscussContentListBean bean = dataList.get(position);
        // Both blocks are hidden first because a recycled row may still show the other type; a
        // type other than "1" or "2" leaves the row blank.
        holder.tv_discuss_content.setVisibility(View.GONE);
        holder.layoutDiscussFile.setVisibility(View.GONE);
        if(bean.getType().equals("1")){
            holder.tv_discuss_content.setVisibility(View.VISIBLE);
            holder.tv_discuss_content.setText(bean.getContent());
        }else if(bean.getType().equals("2")){
            holder.layoutDiscussFile.setVisibility(View.VISIBLE);
            holder.tvDiscussFile.setText(bean.getFileName());
            // The checks run in order and the first match wins, so a name matching several helpers
            // gets the earliest icon; a name matching none gets the generic icon.
            if(FileUtil.isMusic(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_music);
            }else if(FileUtil.isVideo(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_video);
            }else if(FileUtil.isImage(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_image);
            }else if(FileUtil.isPPT(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_ppt);
            }else if(FileUtil.isExcel(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_excel);
            }else if(FileUtil.isWord(bean.getFileName())) {
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_word);
            }else if(FileUtil.isPDF(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_pdf);
            }else if(FileUtil.isTxt(bean.getFileName())){
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_txt);
            }else{
                holder.imgDiscussFile.setImageResource(R.drawable.img_file_other);
            }
        }
        // The listener is reattached on every bind so the click captures this position's bean, not
        // the one a recycled row showed before; the field is read at click time, so a listener set
        // after binding still receives clicks.
        holder.layoutDiscussFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onItemSelectListener!=null ){
                    onItemSelectListener.onOpenFileClick(bean);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_discuss_file)
        ImageView imgDiscussFile;
        @BindView(R.id.tv_discuss_file)
        TextView tvDiscussFile;
        @BindView(R.id.layout_discuss_file)
        LinearLayout layoutDiscussFile;
        @BindView(R.id.tv_discuss_content)
        TextView tv_discuss_content;//内容

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
