/*
 * Looks up once, by id, the views of a file row that shows only a name and no time: an image
 * layout, two image views and the name text, and passes the row type to the base class.
 */
package io.dcloud.lvbao.function.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;

public class FileImgListViewHolder extends FileBaseViewHolder {
   ///只显示文件名，无时间
    public LinearLayout layout_imgfile;
    public ImageView img_file;
    public ImageView img_otherfile;
    public TextView tv_file_name;


    public FileImgListViewHolder(View itemView, FileItemTypeDef.Type type) {
        super(itemView, type);
        layout_imgfile = itemView.findViewById(R.id.layout_imgfile);
        img_file = itemView.findViewById(R.id.img_file);
        img_otherfile = itemView.findViewById(R.id.img_otherfile);
        tv_file_name = itemView.findViewById(R.id.tv_file_name);
    }
}
