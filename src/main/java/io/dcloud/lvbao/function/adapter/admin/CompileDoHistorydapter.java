/*
 * Shows the change history of custom fields as a RecyclerView list, one row per HistoryListBean.
 * Each row holds the user and time, then the before and after values. onBindViewHolder picks how
 * to render the values from the bean's field type code: raw values, display names, a JSON time
 * range, or a JSON file list. For the file list, setFileData builds one tappable row per file. The
 * adapter keeps the caller's list reference, and setDataList swaps it and redraws every row.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.FieldTimeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.HistoryListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompileDoHistorydapter extends RecyclerView.Adapter<CompileDoHistorydapter.ViewHolder> {

    /**
     * getItemCount and onBindViewHolder read this reference directly, so it has to be non-null
     * once the adapter is attached.
     */
    List<HistoryListBean> dataList = new ArrayList<>();
    Context mContext = null;
    int dataSize = 0;


    public CompileDoHistorydapter( Context context, List<HistoryListBean> datas) {
        this.dataList = datas;
        this.mContext = context;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged so every row rebinds; dataSize keeps the
     * count, and is 0 when the list is empty.
     */
    public void setDataList(List<HistoryListBean> datas) {
        this.dataList = datas;
        if(!StringUtil.isEmpty(datas)){
            dataSize = this.dataList.size();
        }else {
            dataSize = 0;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_diyfield_history, parent, false);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HistoryListBean obj = this.dataList.get(position);
        // Holders are reused, so the visibility is reset on every bind; otherwise the file layouts
        // turned on for type 14 would stay visible on rows of other types.
        holder.tvBeforeInfo.setVisibility(View.VISIBLE);
        holder.tvAfterInfo.setVisibility(View.VISIBLE);
        holder.layoutBeforeInfo.setVisibility(View.GONE);
        holder.layoutAfterInfo.setVisibility(View.GONE);
        // Name and time are separated by a tab; with no create time the text is the name followed
        // by the tab alone.
        holder.tvUserAndTime.setText(obj.getCreateUserName()+"\t"+(StringUtil.isEmpty(obj.getCreateTime())?"":DateUtil.forMatterTime(obj.getCreateTime(),1)));
        // Types 1, 2, 5, 11 and 13 show the raw before and after strings; types 3, 4 and 8 below
        // show the value names instead.
        if(!StringUtil.isEmpty(obj.getFieldType()) && (obj.getFieldType().equals("1")||obj.getFieldType().equals("2")||obj.getFieldType().equals("5")||obj.getFieldType().equals("11")||obj.getFieldType().equals("13"))){
            holder.tvBeforeInfo.setText(StringUtil.isEmpty(obj.getBeforeValue())?"":(obj.getBeforeValue()));
            holder.tvAfterInfo.setText(StringUtil.isEmpty(obj.getAfterValue())?"":obj.getAfterValue());
        }else if(!StringUtil.isEmpty(obj.getFieldType()) && (obj.getFieldType().equals("3")||obj.getFieldType().equals("4")||obj.getFieldType().equals("8"))){
            holder.tvBeforeInfo.setText(StringUtil.isEmpty(obj.getBeforeValueName())?"":(obj.getBeforeValueName()));
            holder.tvAfterInfo.setText(StringUtil.isEmpty(obj.getAfterValueName())?"":obj.getAfterValueName());
        }else if(!StringUtil.isEmpty(obj.getFieldType()) && (obj.getFieldType().equals("15"))){
            // The text stays "--" when the value is empty or its parsed time list is empty.
            holder.tvBeforeInfo.setText("--");
            holder.tvAfterInfo.setText("--");
            if(!StringUtil.isEmpty(obj.getBeforeValue())){
                // The value is JSON for a FieldTimeBean: a time list whose first entry is the
                // start and whose second, if present, is the end, plus a duration. The line reads
                // start, separator, end, then the duration via removeLastZero with "h"; a
                // one-entry list prints "--" for the end.
                FieldTimeBean timeBean = new Gson().fromJson(obj.getBeforeValue(),FieldTimeBean.class);
                if(timeBean!=null && !StringUtil.isEmpty(timeBean.getTime())){
                    holder.tvBeforeInfo.setText((StringUtil.isEmpty(timeBean.getTime().get(0))?"--":DateUtil.strTimeToTime(timeBean.getTime().get(0),2))+" 至 "+
                            (timeBean.getTime().size()>1 && !StringUtil.isEmpty(timeBean.getTime().get(1))?DateUtil.strTimeToTime(timeBean.getTime().get(1),2):"--")+" ,时长"+ StringUtil.removeLastZero(timeBean.getDuration())+"h");
                }
            }
            if(!StringUtil.isEmpty(obj.getAfterValue())){
                FieldTimeBean timeBean = new Gson().fromJson(obj.getAfterValue(),FieldTimeBean.class);
                if(timeBean!=null && !StringUtil.isEmpty(timeBean.getTime())){
                    holder.tvAfterInfo.setText(DateUtil.strTimeToTime(timeBean.getTime().get(0),2)+" 至 "+
                            (timeBean.getTime().size()>1 && !StringUtil.isEmpty(timeBean.getTime().get(1))?DateUtil.strTimeToTime(timeBean.getTime().get(1),2):"--")+" ,时长"+StringUtil.removeLastZero(timeBean.getDuration())+"h");
                }
            }
        }else if(!StringUtil.isEmpty(obj.getFieldType()) && (obj.getFieldType().equals("14"))){
            holder.tvBeforeInfo.setVisibility(View.GONE);
            holder.tvAfterInfo.setVisibility(View.GONE);
            holder.layoutBeforeInfo.setVisibility(View.VISIBLE);
            holder.layoutAfterInfo.setVisibility(View.VISIBLE);
            // Every occurrence of the three characters quote, backslash, quote is removed before
            // parsing; a null value becomes "", for which Gson returns null.
            String beforeValue = obj.getBeforeValue()==null?"":obj.getBeforeValue().replace("\"\\\"","");
            List<FileListBean> fileList = new Gson().fromJson(beforeValue, new TypeToken<List<FileListBean>>(){}.getType());
            // Clears the file rows left from this holder's previous binding; without it, rows
            // would pile up each time the holder is rebound.
            holder.layoutBeforeInfo.removeAllViews();
            setFileData(holder.layoutBeforeInfo,fileList);

            String afterValue = obj.getAfterValue()==null?"":obj.getAfterValue().replace("\"\\\"","");
            fileList = new Gson().fromJson(afterValue, new TypeToken<List<FileListBean>>(){}.getType());
            holder.layoutAfterInfo.removeAllViews();
            setFileData(holder.layoutAfterInfo,fileList);
        }else if(!StringUtil.isEmpty(obj.getFieldType()) && (obj.getFieldType().equals("case")||obj.getFieldType().equals("userRelation"))){
            // these field types show no before/after values
            holder.tvBeforeInfo.setText("");
            holder.tvAfterInfo.setText("");
        }else{
            // Any other type, or no type at all, falls back to the raw strings.
            holder.tvBeforeInfo.setText(StringUtil.isEmpty(obj.getBeforeValue())?"":obj.getBeforeValue());
            holder.tvAfterInfo.setText(StringUtil.isEmpty(obj.getAfterValue())?"":obj.getAfterValue());
        }
    }

    /**
     * Inflates one item_compile_file row per entry and appends it to fileContainer. Nothing is
     * added when the container is null or StringUtil.isEmpty reports the list empty. Each row's
     * index goes into its view tag, so one click handler can find the matching bean.
     */
    public void setFileData(LinearLayout fileContainer, final List<FileListBean> fileList){
        if(fileContainer!=null && !StringUtil.isEmpty(fileList)){
            for(int i=0;i<fileList.size();i++){
                LayoutInflater mInflater = LayoutInflater.from(mContext);
                View item_file = mInflater.inflate(R.layout.item_compile_file, null);
                LinearLayout file_view = item_file.findViewById(R.id.layout_fileview);
                ImageView iv_filetype = item_file.findViewById(R.id.img_filetype);
                TextView tv_filename = item_file.findViewById(R.id.tv_filename);
                // The click handler reads this index back from the clicked view to pick the bean
                // out of fileList.
                iv_filetype.setTag(i);
                file_view.setTag(i);
                tv_filename.setText(fileList.get(i).getName());
                if(!StringUtil.isEmpty(fileList.get(i).getName())) {
                    // The suffix is the text after the last dot, lowercased, with a dot put in
                    // front: "Report.PDF" gives ".pdf". With no dot, lastIndexOf is -1 and the
                    // substring starts at 0, so "notes" gives ".notes".
                    String suffix = fileList.get(i).getName() == null ? ""
                            : "." + fileList.get(i).getName().substring(fileList.get(i).getName().lastIndexOf(".") + 1, fileList.get(i).getName().length()).toLowerCase(Locale.getDefault());
                    // Stored on the bean because the click handler passes it on to
                    // LBFileUtil.openFile.
                    fileList.get(i).setSuffix(suffix);
                    // The first FileUtil check that matches picks the icon; a suffix that none of
                    // them match gets the generic file icon.
                    if(FileUtil.isMusic(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_music);
                    }else if(FileUtil.isVideo(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_video);
                    }else if(FileUtil.isImage(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_image);
                    }else if(FileUtil.isPPT(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_ppt);
                    }else if(FileUtil.isExcel(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_excel);
                    }else if(FileUtil.isWord(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_word);
                    }else if(FileUtil.isPDF(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_pdf);
                    }else if(FileUtil.isTxt(suffix)){
                        iv_filetype.setImageResource(R.drawable.img_file_txt);
                    }else{
                        iv_filetype.setImageResource(R.drawable.img_file_other);
                    }
                }else{
                    iv_filetype.setImageResource(R.drawable.img_file_other);
                }
                file_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            // Opens the tapped file under the "compileField" key with the bean's
                            // url, name and stored suffix.
                            LBFileUtil.openFile(mContext, "compileField", null, fileList.get((int) v.getTag()).getUrl(), null, fileList.get((int) v.getTag()).getName(), fileList.get((int) v.getTag()).getSuffix(), "", null, 0, false);
                        }
                    }
                });
                fileContainer.addView(item_file);
            }
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_and_time)
        TextView tvUserAndTime;
        @BindView(R.id.tv_before_info)
        TextView tvBeforeInfo;
        @BindView(R.id.layout_before_info)
        LinearLayout layoutBeforeInfo;
        @BindView(R.id.tv_after_info)
        TextView tvAfterInfo;
        @BindView(R.id.layout_after_info)
        LinearLayout layoutAfterInfo;
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
