/*
 * Looks up once, by id, the views of a fuller file row and exposes them as public fields for an
 * adapter to fill. The row has a file area with name, source, time and a selection image, a
 * separate time-only text, a file-box area with name and description, and a more-settings layout.
 * The row type is passed to the base class and is read back with getType. findViewById returns
 * null for any id that the inflated layout lacks, so each field can be null.
 */
package io.dcloud.lvbao.function.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

public class FileListViewHolder extends FileBaseViewHolder {
    public LinearLayout layout_moreset;
    public LinearLayout layout_file;
    public TextView tv_file_name;
    public LinearLayout layout_filesource;
    public TextView tv_filesource;
    public TextView tv_file_time;
    public TextView tv_onlyfile_time;
    public ImageView img_choose;
    public ImageView img_flie;
    public LinearLayout layout_fileinfo;
    public LinearLayout layout_filebox;
    public TextView tv_filebox_name;
    public TextView tv_filebox_des;

    public FileListViewHolder(View itemView, FileItemTypeDef.Type type) {
        super(itemView, type);
        layout_moreset = itemView.findViewById(R.id.layout_moreset);
        layout_file = itemView.findViewById(R.id.layout_file);
        tv_file_name = itemView.findViewById(R.id.tv_file_name);
        layout_filesource = itemView.findViewById(R.id.layout_filesource);
        tv_filesource = itemView.findViewById(R.id.tv_filesource);
        tv_file_time = itemView.findViewById(R.id.tv_file_time);
        tv_onlyfile_time = itemView.findViewById(R.id.tv_onlyfile_time);
        img_choose = itemView.findViewById(R.id.img_choose);
        img_flie = itemView.findViewById(R.id.img_flie);
        layout_fileinfo = itemView.findViewById(R.id.layout_fileinfo);
        layout_filebox = itemView.findViewById(R.id.layout_filebox);
        tv_filebox_name = itemView.findViewById(R.id.tv_filebox_name);
        tv_filebox_des = itemView.findViewById(R.id.tv_filebox_des);
    }
}
