/*
 * Common base for the file-list view holders: it keeps the inflated row view as root and the row
 * type given at construction, which getType returns.
 */
package io.dcloud.lvbao.function.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FileBaseViewHolder extends RecyclerView.ViewHolder {
private FileItemTypeDef.Type type;
public View root;
public FileBaseViewHolder(View itemView, FileItemTypeDef.Type type) {
        super(itemView);
        root = itemView;

        this.type = type;
        }

public FileItemTypeDef.Type getType(){
        return type;
        }
}
