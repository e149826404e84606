/*
 * Renders a list of case field records as read-only rows, choosing per row how to show the value
 * from the field type string: plain text, a formatted date, a list of attached files, a time range
 * with a duration, or up to two linked users. getView inflates or reuses a row, resets every
 * optional section, and then fills only the section the type needs. Callers swap in new data and
 * optional title and value colour resources through setList, which redraws the list. Tapping a
 * file opens it through LBFileUtil, and when there are more than two linked users, a link opens
 * CompileRelationUserActivity with the full list.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.compile.CompileRelationUserActivity;
import io.dcloud.lvbao.function.entity.obj.FieldTimeBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.LawyerObj;
import io.dcloud.lvbao.function.law.entity.CaseFieldBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class CompileFieldAdapter extends ArrayAdapter<CaseFieldBean> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the list that getCount, getItem and getView read; setList replaces it without
     * touching the list passed to the superclass constructor.
     */
    private List<CaseFieldBean> dataList;
    int resource=0;
    /**
     * These hold colour resource ids, not colour values; 0 means no override, so the row keeps the
     * colour from its layout.
     */
    int titleColor=0;
    int valueColor=0;

    public CompileFieldAdapter(Context context, int resource, List<CaseFieldBean> objects) {
        super(context, resource, objects);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = objects;
        this.resource=resource;
    }


    /**
     * 改变列表
     * @param dataList
     */
    public void setList(List<CaseFieldBean> dataList){
        this.dataList=dataList;
        this.notifyDataSetChanged();
    }


    /**
     * 改变列表
     * @param dataList
     */
    public void setList(List<CaseFieldBean> dataList,int titleColor,int valueColor){
        this.dataList=dataList;
        this.titleColor=titleColor;
        this.valueColor=valueColor;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so getView is never asked for a position in that
        // case.
        return StringUtil.isEmpty(dataList) ? 0 :dataList.size();
    }

    @Override
    public CaseFieldBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so root layout parameters from the XML are not
            // applied; each new row gets a ViewHolder stored as its tag for reuse.
            convertView = mInflater.inflate(R.layout.item_compile_field,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        try {
            CaseFieldBean model = dataList.get(position);

            // Rows are recycled, so every optional section is reset and its child views removed
            // first; otherwise a reused row would keep files or users from the record it showed
            // before.
            holder.layout_view.setVisibility(View.VISIBLE);
            holder.layout_time_view.setVisibility(View.GONE);
            holder.layout_file.setVisibility(View.GONE);
            holder.layout_file.removeAllViews();
            holder.layout_relation_user_view.setVisibility(View.GONE);
            holder.layout_relation_user.removeAllViews();

            //设置颜色
            if(titleColor!=0){
                holder.tv_compile_field.setTextColor(mContext.getResources().getColor(titleColor));
                holder.tv_time_des.setTextColor(mContext.getResources().getColor(titleColor));
            }

            if(valueColor!=0){
                holder.tv_compile_fieldvalue.setTextColor(mContext.getResources().getColor(valueColor));
                holder.tv_compile_time.setTextColor(mContext.getResources().getColor(valueColor));
            }


            holder.tv_compile_field.setText(model.getFieldName());
            // The field type is a string code compared with equals, so a null type throws here;
            // the outer catch prints it and the row is returned with only the reset state applied.
            // Types 3, 4 and 8 show the display name rather than the raw value.
            if(model.getFieldType().equals("3") || model.getFieldType().equals("4") || model.getFieldType().equals("8")){
                holder.tv_compile_fieldvalue.setText(model.getFieldValueName());
            }else if(model.getFieldType().equals("5")){
                // Types 5 and 13 both pass the raw value through DateUtil.strTimeToTime, using
                // format 3 and format 2 respectively.
                holder.tv_compile_fieldvalue.setText(DateUtil.strTimeToTime(model.getFieldValue(),3));
            }else if(model.getFieldType().equals("13")){
                holder.tv_compile_fieldvalue.setText(DateUtil.strTimeToTime(model.getFieldValue(),2));
            }else if(model.getFieldType().equals("14") && !StringUtil.isEmpty(model.getFieldValue())){

                holder.tv_compile_fieldvalue.setText("");
                try {
                    holder.layout_file.setVisibility(View.VISIBLE);
                    // Every occurrence of quote, backslash, quote is stripped from the stored
                    // value before it is parsed as a JSON array of FileListBean.
                    String jsonStr=model.getFieldValue().replace("\"\\\"","");
                    final List<FileListBean> fileList = new Gson().fromJson(jsonStr,new TypeToken<List<FileListBean>>() {}.getType());
                    for (int i=0;i<fileList.size();i++){
                        View thisView = LayoutInflater.from(mContext).inflate(R.layout.item_compile_file, null);
                        LinearLayout layout_fileview = (LinearLayout) thisView.findViewById(R.id.layout_fileview);
                        ImageView img_filetype = (ImageView) thisView.findViewById(R.id.img_filetype);
                        TextView tv_filename = (TextView) thisView.findViewById(R.id.tv_filename);
                        // The loop index is stored as a tag so the click listener can look up its
                        // own entry in the captured fileList.
                        img_filetype.setTag(i);
                        layout_fileview.setTag(i);

                        tv_filename.setText(fileList.get(i).getName());

                        //文件类型
                        if (!StringUtil.isEmpty(fileList.get(i).getName())) {
                            // The suffix is the text after the last dot, lowercased and prefixed
                            // with a dot, so "Report.PDF" gives ".pdf". A name without a dot has
                            // lastIndexOf return -1, so the whole name is used: "notes" gives
                            // ".notes", which then falls to the other icon.
                            String fileSuffix = fileList.get(i).getName() == null ? ""
                                    : "." + fileList.get(i).getName().substring(fileList.get(i).getName().lastIndexOf(".") + 1,
                                    fileList.get(i).getName().length()).toLowerCase(Locale.getDefault());
                            // The suffix is saved on the bean so the click handler can pass it to
                            // openFile without computing it again.
                            fileList.get(i).setSuffix(fileSuffix);
                            if (FileUtil.isMusic(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_music);
                            } else if (FileUtil.isVideo(fileSuffix)) {// 视屏格式
                                img_filetype.setImageResource(R.drawable.img_file_video);
                            } else if (FileUtil.isImage(fileSuffix)) {// 图片格式
                                img_filetype.setImageResource(R.drawable.img_file_image);
                            }else if (FileUtil.isPPT(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_ppt);
                            } else if (FileUtil.isExcel(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_excel);
                            } else if (FileUtil.isWord(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_word);
                            } else if (FileUtil.isPDF(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_pdf);
                            } else if (FileUtil.isTxt(fileSuffix)) {
                                img_filetype.setImageResource(R.drawable.img_file_txt);
                            } else {
                                img_filetype.setImageResource(R.drawable.img_file_other);
                            }
                        }else{
                            img_filetype.setImageResource(R.drawable.img_file_other);
                        }


                        layout_fileview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The file is opened only when ButtonUtils.isFastDoubleClick
                                // returns true; the URL, name and suffix come from the entry at
                                // the tag index.
                                if (ButtonUtils.isFastDoubleClick()) {
                                    LBFileUtil.openFile(mContext,"compileField", null, fileList.get((int) v.getTag()).getUrl(), null,fileList.get((int) v.getTag()).getName(),fileList.get((int) v.getTag()).getSuffix(),"",null,0,false);
                                }
                            }
                        });

                        holder.layout_file.addView(thisView);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }


            }else if(model.getFieldType().equals("15") && !StringUtil.isEmpty(model.getFieldValue())){//时间段时长
                // Type 15 uses the separate time row instead of the normal value row, with the
                // field name as its label.
                holder.layout_view.setVisibility(View.GONE);
                holder.layout_time_view.setVisibility(View.VISIBLE);
                holder.tv_time_des.setText(model.getFieldName());
                holder.tv_compile_time.setText("");

                // The value is JSON with a list of times and a duration. The start is always
                // formatted from index 0; the end uses index 1 only if it exists and is not empty,
                // otherwise "--". For example, two times and a duration give "start 至 end ,时长"
                // plus the duration from StringUtil.removeLastZero and "h".
                FieldTimeBean fieldTimeBean = new Gson().fromJson(model.getFieldValue(), FieldTimeBean.class);
                if (!StringUtil.isEmpty(fieldTimeBean.getTime())) {
                    holder.layout_time_view.setVisibility(View.VISIBLE);
                    holder.tv_compile_time.setText((DateUtil.strTimeToTime(fieldTimeBean.getTime().get(0), 2) + " 至 " + (fieldTimeBean.getTime().size() > 1 && !StringUtil.isEmpty(fieldTimeBean.getTime().get(1)) ? DateUtil.strTimeToTime(fieldTimeBean.getTime().get(1), 2) : "--")) + " ,时长" + StringUtil.removeLastZero(fieldTimeBean.getDuration()) + "h");
                }
            }else if(model.getFieldType().equals("case")){//案件
                // Case rows hide the value, time and file sections, so only what the layout shows
                // outside them remains.
                holder.layout_file.setVisibility(View.GONE);
                holder.layout_view.setVisibility(View.GONE);
                holder.layout_time_view.setVisibility(View.GONE);
            }else if(model.getFieldType().equals("userRelation")) {//关联人员
                holder.layout_file.setVisibility(View.GONE);
                holder.layout_time_view.setVisibility(View.GONE);
                holder.layout_view.setVisibility(View.VISIBLE);
                holder.tv_compile_fieldvalue.setText("");

                if (!StringUtil.isEmpty(model.getRelationUserList())) {
                    holder.layout_relation_user_view.setVisibility(View.VISIBLE);
                    holder.tv_relation_user.setVisibility(View.GONE);

                    // With more than two users, a text link shows the total count and opens
                    // CompileRelationUserActivity with the field name as title and the full list
                    // as a Serializable extra.
                    if (model.getRelationUserList().size() > 2) {
                        holder.tv_relation_user.setVisibility(View.VISIBLE);
                        holder.tv_relation_user.setText("共" + model.getRelationUserList().size() + "名律师,查看更多 >>");
                        holder.tv_relation_user.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, CompileRelationUserActivity.class)
                                        .putExtra("pageTitle", model.getFieldName())
                                        .putExtra("relationUserList", (Serializable) model.getRelationUserList()));
                            }
                        });
                    }

                    // The list is cleared again here before users are added, on top of the reset
                    // at the top of getView.
                    holder.layout_relation_user.removeAllViews();
                    // only the first two users are shown inline
                    for (int i = 0; i < model.getRelationUserList().size(); i++) {
                        View relationUserView = LayoutInflater.from(mContext).inflate(R.layout.item_compile_field_relationuser, null);
                        TextView tv_relation_username = (TextView) relationUserView.findViewById(R.id.tv_relation_username);
                        TextView tv_relation_userinfo = (TextView) relationUserView.findViewById(R.id.tv_relation_userinfo);

                        // Each user's detail text joins deduction category, entry date plus "入职",
                        // and post name with newlines, skipping the separator while the text so
                        // far is blank. For example, with no category, an entry time and a post
                        // name, it becomes the date plus "入职", a newline, then the post name.
                        String auxiliaryStr = "";

                        if (!StringUtil.isEmpty(model.getRelationUserList().get(i).getDeductCategoryName())) {
                            auxiliaryStr = model.getRelationUserList().get(i).getDeductCategoryName();
                        }
                        if (!StringUtil.isEmpty(model.getRelationUserList().get(i).getEntryTime())) {
                            auxiliaryStr = (StringUtil.isEmpty(auxiliaryStr.trim()) ? "" : auxiliaryStr + "\n") + DateUtil.strTimeToTime(model.getRelationUserList().get(i).getEntryTime(), 3) + "入职";
                        }
                        if (!StringUtil.isEmpty(model.getRelationUserList().get(i).getPostName())) {
                            auxiliaryStr = (StringUtil.isEmpty(auxiliaryStr.trim()) ? "" : auxiliaryStr + "\n") + model.getRelationUserList().get(i).getPostName();
                        }
                        // A missing user name is shown as "--".
                        tv_relation_username.setText(StringUtil.isEmpty(model.getRelationUserList().get(i).getUserName()) ? "--" : model.getRelationUserList().get(i).getUserName());
                        tv_relation_userinfo.setText(auxiliaryStr);

                        holder.layout_relation_user.addView(relationUserView);
                        // The loop stops after index 1, so at most two users are shown inline, and
                        // the count link covers the rest.
                        if (i == 1) {
                            break;
                        }
                    }
                }
            }else{
                // Any other type, and types 14 and 15 when their value is empty, show the raw
                // value string.
                holder.tv_compile_fieldvalue.setText(model.getFieldValue());
            }

            // This runs after every branch, so a record with neither a value nor a display name
            // hides the value and time rows whatever its type, including user relation rows.
            if(StringUtil.isEmpty(model.getFieldValue()) && StringUtil.isEmpty(model.getFieldValueName())){
                holder.layout_view.setVisibility(View.GONE);
                holder.layout_time_view.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * The ViewHolder looks up the row's views once at inflation, so recycled rows skip
     * findViewById.
     */
    class ViewHolder{
        TextView tv_compile_field,tv_compile_fieldvalue,tv_time_des,tv_compile_time,tv_relation_user;
        LinearLayout layout_view;
        LinearLayout layout_time_view;
        LinearLayout layout_file;
        LinearLayout layout_relation_user_view;
        LinearLayout layout_relation_user;

        ViewHolder(View rootView){
            layout_file =(LinearLayout)rootView.findViewById(R.id.layout_file);
            layout_relation_user_view =(LinearLayout)rootView.findViewById(R.id.layout_relation_user_view);
            layout_relation_user =(LinearLayout)rootView.findViewById(R.id.layout_relation_user);
            tv_relation_user =(TextView)rootView.findViewById(R.id.tv_relation_user);

            layout_view = (LinearLayout) rootView.findViewById(R.id.layout_view);
            tv_compile_field = (TextView) rootView.findViewById(R.id.tv_compile_field);
            tv_compile_fieldvalue = (TextView) rootView.findViewById(R.id.tv_compile_fieldvalue);


            layout_time_view = (LinearLayout) rootView.findViewById(R.id.layout_time_view);
            tv_time_des = (TextView) rootView.findViewById(R.id.tv_time_des);
            tv_compile_time = (TextView) rootView.findViewById(R.id.tv_compile_time);

        }

    }

}
