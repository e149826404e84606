/*
 * Feeds a grid of attachment tiles from FileListBean records. A synthetic entry named 添加文件 with
 * size -1111 is appended, and getView draws it as an add tile instead of a file. The constructor
 * and the two View-taking setDataList overloads first scan the list for marker entries left from
 * before and remove them, then may append a new one; all of this edits the caller's list in place.
 * The boolean overload takes the list as it is. Images and listed video suffixes get Glide
 * thumbnails, and other files get a background plus their name. Delete and add taps go to
 * OnImageClick along with the stored grid view, while tapping a file opens it through
 * LBFileUtil.openFile.
 */
package io.dcloud.lvbao.function.adapter.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 类描述：附件图片适配器
 */

public class AdminImgFileAdapter extends ArrayAdapter<FileListBean> {
    /**
     * Each instance keeps its own list, set by the constructor or the last setDataList call.
     */
    List<FileListBean> dataList;
    /**
     * Holds the last marker bean created by the constructor or by a setDataList call. Each append
     * creates a fresh instance.
     */
    FileListBean fileListBean = null;
    /**
     * Tested in setDataList(List, View) against 10 to cap the add tile.
     */
    int resource = 0;
    /**
     * Controls the delete icon on file tiles. The View-taking overloads reset it to true, and the
     * boolean overload sets it from its argument.
     */
    boolean isDel = true;
    /**
     * Passed back unchanged to both OnImageClick callbacks, so the receiver can tell which grid
     * the tap came from.
     */
    View gridview_file;

    public AdminImgFileAdapter(Context context, int resource, List<FileListBean> dataList, View gridview_file) {
        super(context, resource, dataList);
        this.resource = resource;
        this.mContext = context;
        this.dataList = dataList;
        this.gridview_file = gridview_file;

        for (int i = 0; i < dataList.size(); i++) {
            // A bean counts as the marker only when both its name and its size match.
            if (dataList.get(i).getFileName().equals("添加文件") && dataList.get(i).getFileSize().equals("-1111")) {
                dataList.remove(i);//删除之前的“添加文件”按钮
            }
        }

        fileListBean = new FileListBean();
        fileListBean.setFileName("添加文件");//按钮
        fileListBean.setFileSize("-1111");
        // The constructor appends the add tile with no upper limit, unlike the setDataList
        // overloads.
        dataList.add(fileListBean);//添加按钮
    }

    public void setOnImageClick(OnImageClick onImageClick) {
        this.onImageClick = onImageClick;
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        return dataList.get(position);
    }

    public void setDataList(List<FileListBean> dataList, View gridview_file) {
        this.dataList = dataList;
        this.gridview_file = gridview_file;

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getFileName().equals("添加文件") && dataList.get(i).getFileSize().equals("-1111")) {
                dataList.remove(i);//删除之前的“添加文件”按钮
            }
        }

        // With resource 10, the add tile is left out once the list holds eight or more entries.
        // For example, eight files give eight tiles and no add tile, while seven give eight tiles.
        if(resource==10 && dataList.size() >= 8) {
            //已上传8个 不显示添加按钮了

        }else {
            fileListBean = new FileListBean();
            fileListBean.setFileName("添加文件");//按钮
            fileListBean.setFileSize("-1111");
            dataList.add(fileListBean);//添加按钮
        }

        isDel = true;
        notifyDataSetChanged();
    }

    /**
     * No marker is removed or added here, so whether an add tile appears depends on what the list
     * already contains. Passing false hides the delete icons.
     */
    public void setDataList(List<FileListBean> dataList, boolean isDel) {
        this.dataList = dataList;
        this.isDel = isDel;
        notifyDataSetChanged();
    }

    //文件数少于length时显示添加按钮
    public void setDataList(List<FileListBean> dataList, View gridview_file, int length) {
        this.dataList = dataList;
        this.gridview_file = gridview_file;

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getFileName().equals("添加文件") && dataList.get(i).getFileSize().equals("-1111")) {
                dataList.remove(i);//删除之前的“添加文件”按钮
            }
        }

        // The add tile is appended only while the count is below length. With length 9, eight
        // files give nine tiles, and nine files give nine tiles with no add tile.
        if(dataList.size() < length) {
            fileListBean = new FileListBean();
            fileListBean.setFileName("添加文件");//按钮
            fileListBean.setFileSize("-1111");
            dataList.add(fileListBean);//添加按钮
        }
        isDel = true;
        notifyDataSetChanged();
    }

    public List<FileListBean> getDataList() {
        // Returns the live list, which includes the marker entry when one was appended. A caller
        // counting files must skip that entry.
        return dataList;
    }

    /**
     * Assigned only in the constructor. It is used for inflation, Glide loads and openFile.
     */
    private Context mContext;

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Reads from this instance's list.
        final FileListBean fileObj = getItem(position);
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_imgfile_grid, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The marker row shows only the add layout. The file layout, with its delete icon, is
        // hidden.
        if (fileObj.getFileName().equals("添加文件") && fileObj.getFileSize().equals("-1111")) {
            viewHolder.layoutImg.setVisibility(View.GONE);
            viewHolder.layoutAdd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.layoutImg.setVisibility(View.VISIBLE);
            viewHolder.layoutAdd.setVisibility(View.GONE);
            // The name label is hidden by default and shown only in the last branch below, for
            // files that are neither images nor listed videos.
            viewHolder.mTvName.setVisibility(View.GONE);

            if (isDel) {
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvDel.setVisibility(View.GONE);
            }

            // Images are detected through FileUtil. Video suffixes are compared below against
            // literal lowercase strings, so "MP4" does not match.
            if(FileUtil.isImage(fileObj.getSuffix())) {
                Glide.with(mContext).load(fileObj.getFileUrl()).apply(
                        new RequestOptions().placeholder(R.drawable.img_file_image).fallback(R.drawable.img_file_image)
                                .error(R.drawable.img_file_image)).into(viewHolder.mIvPic);
            }else if(!StringUtil.isEmpty(fileObj.getSuffix()) && (fileObj.getSuffix().equals("3gp") || fileObj.getSuffix().equals("mp4")
                    || fileObj.getSuffix().equals("avi") || fileObj.getSuffix().equals("wmv") || fileObj.getSuffix().equals("flv")
                    || fileObj.getSuffix().equals("mkv") || fileObj.getSuffix().equals("mov") || fileObj.getSuffix().equals("mpg")
                    || fileObj.getSuffix().equals("rmvb") || fileObj.getSuffix().equals("swf") || fileObj.getSuffix().equals("vob")
                    || fileObj.getSuffix().equals("rtsp") )) {
                Glide.with(mContext).load(fileObj.getFileUrl()).apply(
                        new RequestOptions().placeholder(R.drawable.img_file_video).fallback(R.drawable.img_file_video)
                                .error(R.drawable.img_file_video))
                        .into(viewHolder.mIvPic);
            } else {
                // Files without a thumbnail get a plain background drawable and show their name in
                // the label.
                Glide.with(mContext).load(R.drawable.img_circal_bg).into(viewHolder.mIvPic);
                viewHolder.mTvName.setVisibility(View.VISIBLE);
                viewHolder.mTvName.setText(fileObj.getFileName());
            }
        }

        //删除
        viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClick != null) {
                    onImageClick.delImgClick(gridview_file, position);
                }
            }
        });

        //添加
        viewHolder.layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageClick != null) {
                    onImageClick.addImgClick(gridview_file, position);
                }
            }
        });

        //点击图片
        viewHolder.layoutImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the plain list adapter, this call also passes the file size and the
                // business file id.
                LBFileUtil.openFile(mContext, "adminOrjournalFile", fileObj.getFileId(), fileObj.getFileUrl(),
                        fileObj.getPdfUrl(), fileObj.getFileName(), fileObj.getSuffix(), fileObj.getFileSize(),
                        fileObj.getBusinessFileId(), 0,
                        fileObj.getCollectFlag() == null ? false : fileObj.getCollectFlag());
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView mIvPic;
        ImageView mIvDel;
        TextView mTvName;
        LinearLayout layoutAdd;
        RelativeLayout layoutImg;

        ViewHolder(View itemView) {
            mIvPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            mIvDel = (ImageView) itemView.findViewById(R.id.iv_del);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            layoutAdd = (LinearLayout) itemView.findViewById(R.id.layout_lawwork_file);
            layoutImg = (RelativeLayout) itemView.findViewById(R.id.layout_img);
        }
    }

    /**
     * addImgClick fires from the add tile and delImgClick from a file tile's delete icon. Both
     * receive the stored grid view and the row position.
     */
    public interface OnImageClick {
        void addImgClick(View view, int position);

        void delImgClick(View view, int position);
    }

    /**
     * Can be set directly or through setOnImageClick. While it is null, add and delete taps do
     * nothing.
     */
    public OnImageClick onImageClick;
}
