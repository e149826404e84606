/*
 * An ArrayAdapter shows earlier diligence records: company, target, legal person and creation
 * time. When a record has both a file id and a file URL, it also shows a file row with the name
 * and an icon chosen from the URL's extension. Taps on that row, or on its action icon, go to the
 * registered SelectOnClickListener with the file details and the lowercased extension. Rows are
 * recycled through ViewHolder, and setData swaps in a new list.
 */
package io.dcloud.lvbao.function.diligence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.DiligenceBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;
import java.util.Locale;

public class DiligenceAdapter extends ArrayAdapter<DiligenceBean> {
    private Context context;
    private List<DiligenceBean> dataList = null;
    private LayoutInflater mInflater;

    //这个接口就是我们创建出来用于暴露我们点击事件用的
    public interface SelectOnClickListener {
        /**
         * onClick fires for the whole file row; onMoreClick fires for the action icon. Both get
         * the same details, with fileType given as the lowercased extension including its dot.
         */
        void onClick(View view, int positon, String fileId, String fileUrl, String fileName,String fileType);
        void onMoreClick(View view, int positon, String fileId, String fileUrl, String fileName,String fileType);
    }

    //申明这个接口
    private SelectOnClickListener selectOnClickListener;

    //定义设置按钮回调方法的方法
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        // Optional. With no listener set, taps on the file row and icon do nothing.
        this.selectOnClickListener = selectOnClickListener;
    }

    public DiligenceAdapter(Context context, int resource, List<DiligenceBean> dataList) {
        super(context, resource, dataList);
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // getCount and getItem read dataList and not ArrayAdapter's own list, so the list passed
        // to setData is what the ListView sees.
        return dataList.size();
    }

    @Override
    public DiligenceBean getItem(int position) {
        return dataList.get(position);
    }

    public void setData(List<DiligenceBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Otherwise the holder saved
        // in the tag is reused, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_diligence, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DiligenceBean data = dataList.get(position);

        holder.tv_company.setText(data.getEnterprise());
        holder.tv_type.setText(data.getTarget());
        holder.tv_juridical_person.setText(data.getLegalPerson());
        holder.tv_diligence_time.setText(data.getCreateTime());

        // Set back to visible on each bind, because a recycled row may have been hidden by an
        // earlier record with no file.
        holder.layout_file.setVisibility(View.VISIBLE);
        // Both the file id and the URL must be non-empty; if either is missing, the file row is
        // hidden.
        if (!StringUtil.isEmpty(data.getFileId()) && !StringUtil.isEmpty(data.getFileUrl())) {
            holder.tv_filename.setText(data.getFileName());
            // Takes the URL from its last "." to the end (empty when there is none), lowercased in
            // the default locale, e.g. ".../Report.PDF" gives ".pdf".
            final String fileType = data.getFileUrl().lastIndexOf(".") < 0 ? "" : data.getFileUrl().substring(data.getFileUrl().lastIndexOf("."), data.getFileUrl().length())
                    .toLowerCase(Locale.getDefault());
            // The FileUtil checks run in order and the first match sets the icon. No match, or a
            // URL with no extension, gives the generic icon.
            if (!StringUtil.isEmpty(fileType)) {
                if (FileUtil.isMusic(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isImage(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isPPT(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(fileType)) {
                    holder.img_filetype.setImageResource(R.drawable.img_file_txt);
                } else {
                    holder.img_filetype.setImageResource(R.drawable.img_file_other);
                }
            } else {
                holder.img_filetype.setImageResource(R.drawable.img_file_other);
            }

            // Listeners are set again on each bind, so a recycled row reports the current position
            // and record and not the ones it was built for.
            holder.layout_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClick(v, position, data.getFileId(),data.getFileUrl(),data.getFileName(), fileType);
                    }
                }
            });

            holder.img_filedo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onMoreClick(v, position, data.getFileId(),data.getFileUrl(),data.getFileName(), fileType);
                    }
                }
            });
        } else {
            holder.layout_file.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        TextView tv_company,tv_type,tv_juridical_person,tv_diligence_time;
        LinearLayout layout_file;
        ImageView img_filetype,img_filedo;
        TextView tv_filename;

        /**
         * Looks up each child view once, when the row is inflated.
         */
        ViewHolder(View itemView) {
            tv_company = (TextView) itemView.findViewById(R.id.tv_company);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_juridical_person = (TextView) itemView.findViewById(R.id.tv_juridical_person);
            tv_diligence_time = (TextView) itemView.findViewById(R.id.tv_diligence_time);
            layout_file = (LinearLayout) itemView.findViewById(R.id.layout_file);
            img_filetype = (ImageView) itemView.findViewById(R.id.img_filetype);
            tv_filename = (TextView) itemView.findViewById(R.id.tv_filename);
            img_filedo = (ImageView) itemView.findViewById(R.id.img_filedo);
        }
    }

}
