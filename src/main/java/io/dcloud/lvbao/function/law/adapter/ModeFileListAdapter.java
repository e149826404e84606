/*
 * Shows team files in a RecyclerView, each row with a choose marker, the file title and a preview
 * icon. A row's chosen look comes only from TeamFileBean.isChoose at bind time. Whoever handles
 * OnSelectClickListener must therefore change that flag and call setData or a notify method for
 * the marker to update. The preview icon passes the file's fields to LBFileUtil.openFile.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.TeamFileBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;

import java.util.ArrayList;
import java.util.List;

public class ModeFileListAdapter extends RecyclerView.Adapter<ModeFileListAdapter.ViewHolder> {


    List<TeamFileBean> dataList = new ArrayList<>();
    /**
     * 布局器
     */
    protected LayoutInflater mInflater;
    Context context;

    /**
     * Row taps are dropped while this is null.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public ModeFileListAdapter(List<TeamFileBean> list, Context context) {
        this.dataList = list;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        // 注册上接口
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Replaces the list reference and redraws every row; clear later empties this same list
     * object.
     */
    public void setData(List<TeamFileBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, so the parent's layout params
        // apply and RecyclerView does the attaching.
        return new ViewHolder(mInflater.inflate(R.layout.item_choose_file, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder h, final int position) {
        final TeamFileBean teamFileBean = dataList.get(position);

        // Unchosen rows use INVISIBLE rather than GONE, so the marker still takes up its space in
        // the row layout.
        if (teamFileBean.isChoose()) {
            h.img_choose_file.setImageResource(R.drawable.img_choose_true);
            h.img_choose_file.setVisibility(View.VISIBLE);
        } else {
            h.img_choose_file.setImageResource(R.drawable.img_choose_false);
            h.img_choose_file.setVisibility(View.INVISIBLE);
        }
        h.tv_file_name.setText(teamFileBean.getFileTitle());
        h.layout_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectClickListener != null) {
                    // The adapter does not toggle the choice itself; it only passes the bound
                    // position and bean on.
                    onSelectClickListener.onSelectClickListener(position, teamFileBean);
                }
            }
        });

        h.img_file_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The file opens only when ButtonUtils.isFastDoubleClick() returns true. The
                // display name is the title plus "." plus the suffix, so "Brief" and "pdf" give
                // "Brief.pdf", and the size is passed as a string.
                if (ButtonUtils.isFastDoubleClick()) {
                    LBFileUtil.openFile(context, "caseAndTaskFileAdp", teamFileBean.getFileId(), teamFileBean.getFileUrl(), teamFileBean.getPdfUrl(), teamFileBean.getFileTitle() + "." + teamFileBean.getSuffix(), teamFileBean.getSuffix(), teamFileBean.getFileSize() + "", teamFileBean.getBusinessFileId(), 0, teamFileBean.isCollectflag());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_file;
        ImageView img_choose_file;
        TextView tv_file_name;
        ImageView img_file_name;

        ViewHolder(View itemView) {
            super(itemView);

            layout_file = itemView.findViewById(R.id.layout_file);
            img_choose_file = itemView.findViewById(R.id.img_choose_file);
            // img_file_name holds the img_modlefile_see view, the preview icon whose tap opens the
            // file.
            img_file_name = itemView.findViewById(R.id.img_modlefile_see);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);

        }
    }

    public interface OnSelectClickListener {
        //选中文件时调用
        void onSelectClickListener(int position, TeamFileBean teamFileBean);
    }
}
