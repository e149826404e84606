/*
 * Shows a list of folder ("box") entries and file entries with one row layout, using each bean's
 * typeCode as the RecyclerView view type. onCreateViewHolder turns that code into a
 * FileImgListViewHolder tagged with its type, and onBindViewHolder uses the tag to cast the bean
 * and either fill in a box label or pass the row to setHolderData for the file icon or thumbnail.
 * Clicks and long clicks go to an OnSelectClickListener, except that a box click on the "company"
 * page opens FileListActivity directly. The pageFlag given to the constructor picks both the box
 * label format and the click routing.
 */
package io.dcloud.lvbao.function.adapter.file;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.viewholder.FileBaseViewHolder;
import io.dcloud.lvbao.function.adapter.viewholder.FileImgListViewHolder;
import io.dcloud.lvbao.function.adapter.viewholder.FileItemTypeDef;
import io.dcloud.lvbao.function.entity.obj.BaseFileBean;
import io.dcloud.lvbao.function.entity.obj.FileBoxBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.filebox.FileListActivity;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

/**
 *designAs 框 或者文件适配器
 **/
public class FileAndBoxImgListAdapter extends RecyclerView.Adapter<FileBaseViewHolder> {
    /**
     * Holds the list object the caller passed in, not a copy, so clear() also empties the caller's
     * list; setData swaps in a new list object.
     */
    private List<BaseFileBean> dataList;
    protected LayoutInflater mInflater;
    Context context;
    /**
     * Values the code checks are "private", "privateOCR", "company", "shareCustomerFile" and
     * "caseCustomerFile"; any other value gets the dicValue label and no box click action.
     */
    String pageFlag="private";
    String time=null;
    boolean isShowImg=true;
    public OnSelectClickListener onSelectClickListener = null;
    public FileAndBoxImgListAdapter(List<BaseFileBean> dataList, Context context,String pageFlag) {
        this.dataList = dataList;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.pageFlag=pageFlag;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * The list must not be null here, because its size is logged before the refresh; every row is
     * redrawn after the swap.
     */
    public void setData(List<BaseFileBean> dataList, boolean isShowImg) {
        this.dataList = dataList;
        this.isShowImg=isShowImg;
        Log.i("tljpwd",pageFlag+"---listSize:"+this.dataList.size());
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Log.i("tljpwd","typeCode:"+dataList.get(position).typeCode());
        // The code returned here is the viewType that onCreateViewHolder receives, so it must be a
        // code that FileItemTypeDef.Type.getItemTypeByCode recognises.
        return dataList.get(position).typeCode();
    }

    @Override
    public FileBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("tljpwd","TYPE_FILEBOX:"+viewType);
        // Codes other than TYPE_FILEBOX and TYPE_FILE fall through the switch to return null.
        switch (FileItemTypeDef.Type.getItemTypeByCode(viewType)) {
            case TYPE_FILEBOX:
                // Both types inflate the same layout, and the type stored in the holder is what
                // onBindViewHolder switches on.
                return new FileImgListViewHolder(mInflater.inflate(R.layout.item_fileimg, parent, false), FileItemTypeDef.Type.TYPE_FILEBOX);
            case TYPE_FILE:
                return new FileImgListViewHolder(mInflater.inflate(R.layout.item_fileimg, parent, false), FileItemTypeDef.Type.TYPE_FILE);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final FileBaseViewHolder holder, int position) {
        BaseFileBean entity = dataList.get(position);
        Log.i("tljpwd","holder.getType():"+holder.getType());
        switch (holder.getType()) {
            case TYPE_FILEBOX:
                // This cast relies on every bean that reports the TYPE_FILEBOX code being a
                // FileBoxBean; the TYPE_FILE branch relies on FileListBean in the same way.
                final FileBoxBean fileBoxBean=(FileBoxBean) entity;
                FileImgListViewHolder fileBoxHolder = (FileImgListViewHolder) holder;
                fileBoxHolder.img_otherfile.setImageResource(R.drawable.img_flie_box);
                // Example: on "private" or "privateOCR" a catalog named "Contracts" with count 3
                // shows "Contracts（3）", the customer-file pages show just "Contracts", and every
                // other page shows dicValue plus the count.
                if(pageFlag.equals("private")||pageFlag.equals("privateOCR")){
                    fileBoxHolder.tv_file_name.setText(fileBoxBean.getCatalogName()+"（"+fileBoxBean.getCount()+"）");
                }else if(pageFlag.equals("shareCustomerFile")||pageFlag.equals("caseCustomerFile")){
                    fileBoxHolder.tv_file_name.setText(fileBoxBean.getCatalogName());
                }else {
                    fileBoxHolder.tv_file_name.setText(fileBoxBean.getDicValue()+"（"+fileBoxBean.getCount()+"）");
                }
                fileBoxHolder.layout_imgfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The null check wraps every branch, so when no listener is set even the
                        // company navigation does nothing.
                        if (onSelectClickListener != null) {
                            if(pageFlag.equals("private")){
                                onSelectClickListener.onSelectBoxClickListener(position,fileBoxBean);
                            }else if(pageFlag.equals("company")){
                                // The activity only starts when ButtonUtils.isFastDoubleClick()
                                // returns true; it receives dicValue as the title, "company" as
                                // pageFlag, and dicKey.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    context.startActivity(new Intent(context, FileListActivity.class)
                                            .putExtra("title",fileBoxBean.getDicValue())
                                            .putExtra("pageFlag", "company")
                                            .putExtra("dicKey", fileBoxBean.getDicKey()));
                                }
                            }else if(pageFlag.equals("privateOCR")){
                                onSelectClickListener.onSelectBoxClickListener(position,fileBoxBean);
                            }else if(pageFlag.equals("shareCustomerFile")||pageFlag.equals("caseCustomerFile")){
                                onSelectClickListener.onSelectBoxClickListener(position,fileBoxBean);
                            }

                        }
                    }
                });
                fileBoxHolder.layout_imgfile.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        if (onSelectClickListener != null) {
                            // Long clicks reach the listener for every pageFlag, including
                            // "company".
                            onSelectClickListener.onSelectBoxLongClickListener(position,fileBoxBean);
                        }
                        // Returning true marks the long press as consumed, so Android does not
                        // also deliver the click.
                        return true;
                    }
                });
                break;
            case TYPE_FILE:
                FileListBean fileEntity = (FileListBean) entity;
                FileImgListViewHolder baseVH = (FileImgListViewHolder) holder;
                setHolderData(baseVH,fileEntity,position);
                break;
        }
    }



    public void setHolderData(final FileImgListViewHolder holder, final FileListBean fileObj, final int position) {
        // Both views are reset first because holders are recycled; otherwise a row that last
        // showed an image would keep img_file visible for a document.
        holder.img_file.setVisibility(View.GONE);
        holder.img_otherfile.setVisibility(View.VISIBLE);
        // The suffix checks run in order and the first match wins, with img_file_other as the
        // fallback icon for unknown suffixes.
        if(FileUtil.isImage(fileObj.getSuffix())){
            holder.img_file.setVisibility(View.VISIBLE);
            holder.img_otherfile.setVisibility(View.GONE);
            // Glide shows img_imgdefalut while loading, the fallback drawable when the URL is
            // null, and the error drawable when loading fails.
            Glide.with(context).load(fileObj.getFileUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_imgdefalut)
                            .fallback(R.drawable.img_imgerror)
                            .error(R.drawable.img_imgerror)).into(holder.img_file);
        }else if(FileUtil.isMusic(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_music);
        }else if(FileUtil.isVideo(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_filevideo);
            // Videos are the only case where both views are visible: the Glide frame from fileUrl
            // in img_file plus the video icon in img_otherfile.
            holder.img_file.setVisibility(View.VISIBLE);
            holder.img_otherfile.setVisibility(View.VISIBLE);
            Glide.with(context).load(fileObj.getFileUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_imgdefalut)
                            .fallback(R.drawable.img_imgerror)
                            .error(R.drawable.img_imgerror)).into(holder.img_file);
        }else if(FileUtil.isPPT(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_ppt);
        }else if(FileUtil.isExcel(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_excel);
        }else if(FileUtil.isWord(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_word);
        }else if(FileUtil.isPDF(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_pdf);
        }else if(FileUtil.isTxt(fileObj.getSuffix())){
            holder.img_otherfile.setImageResource(R.drawable.img_file_txt);
        }else {
            holder.img_otherfile.setImageResource(R.drawable.img_file_other);
        }
        holder.tv_file_name.setText(fileObj.getFileName());

        holder.layout_imgfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.longLog("tljfileUrls","fileObj:"+new Gson().toJson(fileObj));
                // Clicks are only forwarded when fileUrl is non-empty; otherwise a toast is shown
                // and the listener is not called.
                if(!StringUtil.isEmpty(fileObj.getFileUrl())){
                    if (FileAndBoxImgListAdapter.this.onSelectClickListener != null) {
                        // A null collect flag is passed as false, so the listener always gets a
                        // plain boolean.
                        FileAndBoxImgListAdapter.this.onSelectClickListener.onSelectClickListener(position,fileObj,fileObj.getCollectFlag()==null?false:fileObj.getCollectFlag().booleanValue());
                    }
                }else {
                    ToastUtil.toastShortMessage("文件地址有误！");
                }

            }
        });
        holder.layout_imgfile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Unlike the click, the long click does not check fileUrl, so files with an empty
                // URL still reach this callback.
                if (FileAndBoxImgListAdapter.this.onSelectClickListener != null) {
                    FileAndBoxImgListAdapter.this.onSelectClickListener.onSelectLongClickListener(position,fileObj,fileObj.getCollectFlag()==null?false:fileObj.getCollectFlag().booleanValue());
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Because the list is the caller's own object, this empties it for the caller too before the
     * redraw.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * The file callbacks get the bound FileListBean with its collect flag as a boolean, and the
     * box callbacks get the FileBoxBean; position is the row index when the holder was last bound.
     */
    public interface OnSelectClickListener {
        void onSelectClickListener(int position, FileListBean fl,boolean isCollect);
        void onSelectLongClickListener(int position, FileListBean fl,boolean isCollect);
        void onSelectBoxClickListener(int position,FileBoxBean boxBean);
        void onSelectBoxLongClickListener(int position,FileBoxBean boxBean);
    }
}
