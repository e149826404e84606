/*
 * Shows picked attachments as rows: a path ending in a known image extension is read from local
 * storage and decoded into the image view, and any other path shows its file name instead. Each
 * row also shows a chosen or not-chosen mark. The list is either replaced with setDataList or
 * grown one item at a time with setData. setData appends to the list last passed to setDataList,
 * so setDataList must be called first. Taps on the image are passed to SortItemSelectedListener
 * with the row position and the item's path.
 */
package io.dcloud.lvbao.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.chat.entity.UpLoadPhotoInfo;
import io.dcloud.lvbao.utils.StringUtil;

import java.io.FileInputStream;
import java.util.List;
import java.util.Locale;

public class PhotoViewListAdapter extends RecyclerView.Adapter<PhotoViewListAdapter.FunctionViewListItemHolder> {

    Context context;
    private List<UpLoadPhotoInfo> data;
    private SortItemSelectedListener itemSelectedListener;

    public PhotoViewListAdapter(Context context) {
        this.context = context;
    }

    public void setSortItemSelectedListener(SortItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    /**
     * Adds to the same list object the caller handed to setDataList, so the caller's list grows
     * too, then redraws every row.
     */
    public void setData(UpLoadPhotoInfo itemBeans) {
        data.add(itemBeans);
        notifyDataSetChanged();
    }

    public void setDataList(List<UpLoadPhotoInfo> data) {
        // Keeps the caller's list by reference, not a copy, so later edits to it show after the
        // next notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    public interface SortItemSelectedListener {
        /**
         * Receives the adapter position and the item's url string, not the item object.
         */
        void clickItem(int position, String itemBean);
    }

    @NonNull
    @Override
    public FunctionViewListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_view, parent, false);
        return new FunctionViewListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewListItemHolder holder, int position) {
        UpLoadPhotoInfo itemBean = data.get(position);
        try {
            // Both views are hidden first so a recycled holder never keeps the image or the name
            // from its previous row.
            holder.img_photo.setVisibility(View.GONE);
            holder.tv_file_name.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(itemBean.getUrl())) {
                // Takes the text after the last dot and lower-cases it, so "/sdcard/A.JPG" gives
                // "jpg". With no dot, lastIndexOf returns -1, the whole path becomes the
                // extension, and the row falls to the file-name branch.
                String end = itemBean.getUrl().substring(itemBean.getUrl().lastIndexOf(".") + 1, itemBean.getUrl().length()).toLowerCase(Locale.getDefault());
                if (end.equals("jfif") || end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
                    holder.img_photo.setVisibility(View.VISIBLE);
                    // The URL is opened as a local file path. A file that cannot be read leaves the
                    // image empty, and the rest of this bind still runs.
                    try (FileInputStream in = new FileInputStream(itemBean.getUrl())) {
                        holder.img_photo.setImageBitmap(BitmapFactory.decodeStream(in));
                    } catch (Exception e) {
                        holder.img_photo.setImageBitmap(null);
                        e.printStackTrace();
                    }
                } else {
                    holder.tv_file_name.setVisibility(View.VISIBLE);
                    holder.tv_file_name.setText(itemBean.getFileName());
                }
                // The mark and the click listener are only set inside this non-empty-url branch,
                // so a row with an empty url sets neither.
                if (itemBean.isChoose()) {
                    holder.img_chooseimg.setImageResource(R.drawable.img_choosephoto);
                } else {
                    holder.img_chooseimg.setImageResource(R.drawable.img_notchoosephoto);
                }
                // The listener captures this bind's position and item, so it reports the index the
                // row had when it was bound.
                holder.img_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemSelectedListener != null) {
                            itemSelectedListener.clickItem(position, itemBean.getUrl());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBindViewHolder(FunctionViewListItemHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        this.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setDataList is
        // called.
        return data != null ? data.size() : 0;
    }

    /**
     * Looks up the three row views once, when the layout is inflated, so binds don't search the
     * view tree again.
     */
    public class FunctionViewListItemHolder extends RecyclerView.ViewHolder {
        private ImageView img_photo;
        private ImageView img_chooseimg;
        private TextView tv_file_name;

        public FunctionViewListItemHolder(View inflate) {
            super(inflate);
            img_photo = (ImageView) inflate.findViewById(R.id.img_photo);
            img_chooseimg = (ImageView) inflate.findViewById(R.id.img_chooseimg);
            tv_file_name = (TextView) inflate.findViewById(R.id.tv_file_name);
        }
    }
}
