/*
 * Backs a grid of attached files that ends with an "add" tile while fewer than nine files are
 * present. The add tile is an ordinary list entry marked by a fixed name and a size of "-1111".
 * The constructor and setDataList remove such entries from the given list and append a fresh one,
 * changing the caller's list in place. getView shows either the add layout or the file's image. It
 * passes delete and add taps to an OnImageClick callback, together with the row position and the
 * grid view supplied by the caller.
 */
package io.dcloud.lvbao.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.FileListBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class FileAdapter extends ArrayAdapter<FileListBean> {
    private Context mContext;
    /**
     * The list most recently set on this instance.
     */
    List<FileListBean> dataList;
    FileListBean fileListBean=null;
    View  gridview_file;

    /**
     * Callback for taps inside a tile; pos is the adapter position, which counts the add tile when
     * it is present.
     */
    public interface OnImageClick {
        void delImgClick(View gridview_file, int pos);
        void addImgClick(View gridview_file, int pos);
    }

    /**
     * May be null, in which case taps are ignored.
     */
    public OnImageClick onImageClick;

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }


    public FileAdapter(Context context, int resource, List<FileListBean> dataList,View  gridview_file) {
        super(context, resource, dataList);
        mContext = context;
        this.dataList = dataList;
        this.gridview_file = gridview_file;
        // Drops existing add entries before appending one. The add entry is appended only below 9
        // entries.
        for(int i=0;i<this.dataList.size();i++){
            if(this.dataList.get(i).getFileName().equals("添加文件")&&this.dataList.get(i).getFileSize().equals("-1111")) {
                this.dataList.remove(i);
            }
        }
        // With 8 files the list grows to 9 entries including the add tile; with 9 files no tile is
        // added, so the grid offers no way to add more.
        if(this.dataList.size()<9) {
            fileListBean=new FileListBean();
            fileListBean.setFileName("添加文件");
            fileListBean.setFileSize("-1111");
            this.dataList.add(fileListBean);
        }
    }

    @Override
    public int getCount() {
        // Returns 0 when StringUtil.isEmpty reports the list empty; otherwise the count includes
        // the add tile.
        return StringUtil.isEmpty(dataList) ? 0:dataList.size();
    }

    @Override
    public FileListBean getItem(int i) {
        return dataList.get(i);
    }

    /**
     * Replaces the list and the grid reference, then rebuilds the add tile as the constructor does
     * before refreshing.
     */
    public void setDataList(List<FileListBean> dataList,View  gridview_file) {
        this.dataList = dataList;
        this.gridview_file = gridview_file;
        // Walks from the end so that a removal never shifts an index that has not been visited
        // yet.
        for(int i=dataList.size()-1;i>-1;i--){
            if(this.dataList.get(i).getFileName().equals("添加文件")&&this.dataList.get(i).getFileSize().equals("-1111")) {
                this.dataList.remove(i);
            }
        }
        if(this.dataList.size()<9) {
            fileListBean = new FileListBean();
            fileListBean.setFileName("添加文件");
            fileListBean.setFileSize("-1111");
            this.dataList.add(fileListBean);
        }
        notifyDataSetChanged();
    }

    public List<FileListBean> getDataList(){
        return dataList;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        FileListBean item = getItem(position);
        ViewHolder holder ;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_file_grid,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The check needs both the name and the "-1111" size, so a real file with the same name is
        // still shown as a file.
        if(item.getFileName().equals("添加文件")&&item.getFileSize().equals("-1111")) {
            holder.layoutImg.setVisibility(View.GONE);
            holder.layoutAdd.setVisibility(View.VISIBLE);
        }else{
            holder.layoutImg.setVisibility(View.VISIBLE);
            holder.layoutAdd.setVisibility(View.GONE);
            // Real file entries show their URI as the tile image.
            holder.mIvPic.setImageURI(item.getFileUri());
        }
        // Listeners are reassigned on every bind so a recycled tile reports its current position,
        // not the one it was first created for.
        holder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClick != null) {
                    onImageClick.delImgClick(gridview_file, position);
                }
            }
        });
        holder.layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClick != null) {
                    onImageClick.addImgClick(gridview_file, position);
                }
            }
        });
        return view;
    }
    /**
     * Caches a tile's child views so findViewById runs only once per inflated view.
     */
    class ViewHolder {
        ImageView mIvPic;
        ImageView mIvDel;
        TextView mTvName;
        LinearLayout layoutAdd;
        RelativeLayout layoutImg;

        ViewHolder(View view) {
            mIvPic = (ImageView) view.findViewById(R.id.iv_pic);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            layoutAdd=(LinearLayout) view.findViewById(R.id.layout_lawwork_file);
            layoutImg=(RelativeLayout) view.findViewById(R.id.layout_img);
        }
    }
}
