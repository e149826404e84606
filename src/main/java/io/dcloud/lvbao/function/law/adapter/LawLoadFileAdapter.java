/*
 * Shows a list of case files with one row per FileListBean. Each row gets an icon chosen from the
 * file suffix. A file-type label and a compile area are shown or hidden based on three
 * adapter-wide settings: type, useSeal and fileTypeLimit. Rows are recycled through a ViewHolder
 * stored as the view's tag, so each getView call resets the visibility states it depends on.
 * Delete and file-type taps are passed by position to a caller-supplied OnItemDoneListener, while
 * a tap on the file body opens the file through LBFileUtil.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class LawLoadFileAdapter extends ArrayAdapter<FileListBean> {

    /**
     * getCount and getItem read this field rather than ArrayAdapter's own storage, so the setters
     * below decide which rows are shown.
     */
    private List<FileListBean>     dataList;
    private Context                mContext;
    private OnItemDoneListener     onItemDoneListener;
    /**
     * Compared with equals, so any value other than "2" or "3", null included, takes the default
     * branch that shows the file-type label and may show the compile area.
     */
    String type="1"; // 1诉讼材料    2 证据材料   3相关资料
    boolean useSeal=true;//是否启用了签章
    boolean fileTypeLimit=false;
    public LawLoadFileAdapter(Context context, int textViewResourceId,
                              List<FileListBean> objects) {
        super(context, textViewResourceId, objects);
        this.mContext = context;
        this.dataList = objects;
    }

    @Override
    public int getCount() {
        // An empty list yields zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public FileListBean getItem(int position) {
        // No bounds check, so position must lie in 0..getCount()-1, as the list view supplies.
        return dataList.get(position);
    }

    /**
     * Appends to the current list in place, so a list the caller passed in also grows, then
     * redraws.
     */
    public void setData(FileListBean fileListBean) {
        dataList.add(fileListBean);
        notifyDataSetChanged();
    }

    public void setDataList(List<FileListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    /**
     * Sets list and type together so that the single redraw uses both.
     */
    public void setDataList(List<FileListBean> dataList,String type) {
        this.dataList = dataList;
        this.type=type;
        notifyDataSetChanged();
    }


    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep the old settings until
     * the next redraw, for example one triggered by setDataList.
     */
    public void setUseSeal(boolean useSeal, boolean fileTypeLimit) {
        this.useSeal=useSeal;
        this.fileTypeLimit=fileTypeLimit;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        final FileListBean fileObj = getItem(position);
        final View mConvertView;
        if (convertView == null) {
            mConvertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_law_loadfile, null);
            mHolder = new ViewHolder(mConvertView);
            mConvertView.setTag(mHolder);
        } else {
            mConvertView = convertView;
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Hidden first because a recycled view may still be visible from an earlier row; only the
        // default-type branch turns it back on.
        mHolder.layout_compile.setVisibility(View.GONE);
        // The first matching suffix check wins, and a suffix matching none of them gets the
        // generic file icon.
        if (FileUtil.isImage(fileObj.getSuffix())){
            mHolder.mIvPic.setImageResource(R.drawable.img_file_image);
        }
        else if (FileUtil.isMusic(fileObj.getSuffix())) {
            mHolder.mIvPic.setImageResource(R.drawable.img_file_music);
        }
        else if (FileUtil.isVideo(fileObj.getSuffix())){
            mHolder.mIvPic.setImageResource(R.drawable.img_file_video);
        }
        else if (FileUtil.isPPT(fileObj.getSuffix())){
            mHolder.mIvPic.setImageResource(R.drawable.img_file_ppt);
        }
        else if (FileUtil.isExcel(fileObj.getSuffix())) {
            mHolder.mIvPic.setImageResource(R.drawable.img_file_excel);
        }
        else if (FileUtil.isWord(fileObj.getSuffix())) {
            mHolder.mIvPic.setImageResource(R.drawable.img_file_word);
        }
        else if (FileUtil.isPDF(fileObj.getSuffix())) {
            mHolder.mIvPic.setImageResource(R.drawable.img_file_pdf);
        }
        else if (FileUtil.isTxt(fileObj.getSuffix())) {
            mHolder.mIvPic.setImageResource(R.drawable.img_file_txt);
        }
        else{
            mHolder.mIvPic.setImageResource(R.drawable.img_filetext);
        }

        // Type "2" replaces the suffix icon with one fixed icon and hides the label, while type
        // "3" keeps the suffix icon and only hides the label.
        if("2".equals(type)){
           mHolder.tv_tofilebox.setVisibility(View.GONE);
            mHolder.mIvPic.setImageResource(R.drawable.img_law_zhengju);
        }else if("3".equals(type)){
            mHolder.tv_tofilebox.setVisibility(View.GONE);
        }else{
            mHolder.tv_tofilebox.setVisibility(View.VISIBLE);
            // This reduces to !fileTypeLimit || useSeal. With fileTypeLimit=true and useSeal=false
            // the area stays hidden, and with fileTypeLimit=false it shows whatever useSeal is.
            if(!fileTypeLimit||(fileTypeLimit&&useSeal)){  //未限制文件类型，或限制文件类型且启用签章时，显示编译区域
                mHolder.layout_compile.setVisibility(View.VISIBLE);
                // Both children start hidden so that at most one of the reason text and the
                // compile list ends up visible.
                mHolder.recycle_compile.setVisibility(View.GONE);
                mHolder.tv_not_compile.setVisibility(View.GONE);
                // A non-empty show text takes precedence, and the compile list is not considered.
                if(!StringUtil.isEmpty(fileObj.getShowText())){
                    //显示不可编译的原因
                    mHolder.tv_not_compile.setVisibility(View.VISIBLE);
                    mHolder.tv_not_compile.setText(fileObj.getShowText());
                }else{
                    // Without a flow set or with an empty compile list, the area stays visible but
                    // both children stay hidden.
                    if(fileObj.isHasFlowSet()&&!StringUtil.isEmpty(fileObj.getCompileList())){
                        mHolder.recycle_compile.setVisibility(View.VISIBLE);
                        // A fresh layout manager and adapter are attached on each bind, so a
                        // recycled row never keeps another file's compile list.
                        mHolder.recycle_compile.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                        mHolder.recycle_compile.setAdapter(new CaseFileCompileAdapter(fileObj.getCompileList(),mContext));
                    }
                }
            }


        }
        // A null or empty file name is shown as an empty string.
        mHolder.mTvName.setText(TextUtils.isEmpty(fileObj.getFileName())?"":fileObj.getFileName());
        // Listeners are reassigned on every bind so the captured position and fileObj belong to
        // this row, not to the row that last used the recycled view.
        mHolder.img_delete_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemDoneListener!=null){
                    onItemDoneListener.deleteFile(position);
                }
            }
        });

        mHolder.tv_tofilebox.setText(fileObj.getFileTypeName());
        mHolder.tv_tofilebox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemDoneListener!=null){
                    onItemDoneListener.setSelectID(position);
                }
            }
        });
        mHolder.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file size is passed as a string built by concatenation.
                LBFileUtil.openFile(mContext,"lawLoadFileAdp",fileObj.getFileId(),
                        fileObj.getFileUrl(),fileObj.getPdfUrl(),fileObj.getFileName(),
                        fileObj.getSuffix(), fileObj.getFileSize()+"",
                        fileObj.getBusinessFileId(),0,fileObj.isCollectFlag());

            }
        });

        return mConvertView;
    }

    /**
     * Both callbacks get only the row position; deleteFile does not remove the item here, so the
     * caller must update the list.
     */
    public interface OnItemDoneListener {
        void deleteFile(int position);
        void setSelectID(int position);

    }

    public void setOnItemDoneListener(OnItemDoneListener onItemDoneListener) {
        this.onItemDoneListener = onItemDoneListener;
    }

    /**
     * Holds the row's child views, looked up once when a row is inflated and then reused on every
     * rebind.
     */
    class ViewHolder {
        ImageView mIvPic,img_delete_file;
        TextView mTvName,tv_tofilebox,tv_not_compile;
        LinearLayout layout_file,layout_compile;
        RecyclerView recycle_compile;
        ViewHolder(View view) {
            mIvPic = (ImageView) view.findViewById(R.id.iv_pic);
            img_delete_file = (ImageView) view.findViewById(R.id.img_delete_file);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            tv_tofilebox = view.findViewById(R.id.tv_tofilebox);
            layout_file = view.findViewById(R.id.layout_file);
            layout_compile = view.findViewById(R.id.layout_compile);
            tv_not_compile = view.findViewById(R.id.tv_not_compile);
            recycle_compile = view.findViewById(R.id.recycle_compile);
        }
    }

}
