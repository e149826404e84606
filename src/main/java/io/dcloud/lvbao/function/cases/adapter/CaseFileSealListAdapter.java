/*
 * Fills the rows of a seal-history list from CaseFileSealHistoryBean entries. Each row shows a
 * note, a user name, an avatar and a read or unread status icon. A day header is shown above the
 * first row, and above any row whose formatted create time differs from the row before it. Rows
 * are reused through a ViewHolder kept in the view's tag. setDataList swaps in a new list, and
 * getCount, getItem and getView all read that field, not the list first handed to the superclass.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseFileSealHistoryBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseFileSealListAdapter extends ArrayAdapter<CaseFileSealHistoryBean> {

    Context mContext = null;
    private LayoutInflater mInflater;
    private List<CaseFileSealHistoryBean> dataList;

    public CaseFileSealListAdapter(Context mContext, int resource, List<CaseFileSealHistoryBean> dataList) {
        super(mContext, resource, dataList);
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList;
    }

    public void setDataList(List<CaseFileSealHistoryBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty reports as empty counts as zero rows, so getView is not
        // asked for any position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseFileSealHistoryBean getItem(int position) {
        return dataList.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_casefileseal_list, null);
            viewHolder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets recycled rows skip the view lookups on later
            // calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CaseFileSealHistoryBean bean = dataList.get(position);
        // Starts hidden on every call, because a recycled row may still show the header from an
        // earlier position.
        viewHolder.tvDaytime.setVisibility(View.GONE);
        if (position == 0) {
            viewHolder.tvDaytime.setVisibility(View.VISIBLE);
        } else {
            // Show the day header only when the day differs from the previous entry
            if (!StringUtil.isEmpty(bean.getCreateTime()) && !StringUtil.isEmpty(dataList.get(position - 1).getCreateTime())) {
                // Both times go through DateUtil.strTimeToTime with the same mode argument, and
                // the header shows only when the two results differ. If either create time is
                // empty, this check is skipped and the header stays hidden.
                if (!(DateUtil.strTimeToTime(bean.getCreateTime(), 3)).equals(DateUtil.strTimeToTime(dataList.get(position - 1).getCreateTime(), 3))) {
                    viewHolder.tvDaytime.setVisibility(View.VISIBLE);
                }
            }
        }

        // The full create time is written even when the header is hidden, so it is correct if the
        // row becomes visible later.
        viewHolder.tvDaytime.setText(bean.getCreateTime());
        viewHolder.tvFileName.setText(bean.getChangeNote());
        viewHolder.tvUserName.setText(bean.getCreateUserName());

        GlideEngine.loadImageOrText(viewHolder.imgHead,bean.getCreateUserPhoto(),bean.getCreateUserName());

        // getReadFlag returns a Boolean that may be null; null is treated the same as false and
        // shows the unread icon.
        if (bean.getReadFlag() != null && bean.getReadFlag()) {
            viewHolder.imgFileStatus.setImageResource(R.drawable.img_status_readsign);
        } else {
            viewHolder.imgFileStatus.setImageResource(R.drawable.img_status_notreadsign);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_daytime)
        TextView tvDaytime;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.img_file_status)
        ImageView imgFileStatus;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
