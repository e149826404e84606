/*
 * Shows seal-use feedback records in a list, one row per NoteSealBean with time, creator, user,
 * copy count, remark and a nested vertical list of attached files. The count, item and view
 * overrides all read dataList directly, so setData can swap in a new list and refresh the rows
 * without going through the base adapter's own storage. Rows are recycled: the first inflation
 * builds a ViewHolder, which ButterKnife fills from the row layout, and stores it in the view's
 * tag for later reuse.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseListBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class SealFeedBackHistoryAdapter extends ArrayAdapter<NoteSealBean> {

    private LayoutInflater mInflater;
    /**
     * List the overrides read; it may be null or empty and may be replaced at any time by setData.
     */
    private List<NoteSealBean> dataList;
    private Context mContext;

    private SelectOnClickListener selectOnClickListener;
    /**
     * Only the most recent manager is kept; each row with files gets a fresh one because a layout
     * manager serves a single RecyclerView.
     */
    LinearLayoutManager manager = null;

    public SealFeedBackHistoryAdapter(Context context, int resource, List<NoteSealBean> dataList) {
        super(context, resource, dataList);
        this.mContext = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setItemSelectOnClickListener(SelectOnClickListener listener) {
        this.selectOnClickListener = listener;
    }

    /**
     * Replaces only this adapter's reference; notifyDataSetChanged then makes the list call
     * getCount and getView again against it.
     */
    public void setData(List<NoteSealBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that StringUtil reports as empty, such as null, gives 0 rows, so getView is never
        // asked for a position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public NoteSealBean getItem(int position) {
        // No bounds check; position must be below getCount.
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SealFeedBackHistoryAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's layout_ attributes are not applied
            // by the parent.
            convertView = mInflater.inflate(R.layout.item_seal_feedback_history, null);
            holder = new SealFeedBackHistoryAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SealFeedBackHistoryAdapter.ViewHolder) convertView.getTag();
        }
        NoteSealBean bean = dataList.get(position);
        holder.tvSealTime.setText(bean.getCreateTime());
        holder.tvCreateUser.setText(bean.getCreateUserName());
        holder.tvUser.setText(bean.getUseUserName());
        // Copy count is shown with a suffix, so a number of 3 displays as "3份".
        holder.tvSealCount.setText(bean.getNumber() + "份");
        holder.tvSealRemark.setText(bean.getRemark());
        // A new layout manager and FileListAdapter are built on every bind of a row with files, so
        // a recycled row never keeps the previous item's file list.
        if (!StringUtil.isEmpty(bean.getFileInfoList())) {
            holder.recyclerFile.setVisibility(View.VISIBLE);
            manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            holder.recyclerFile.setLayoutManager(manager);
            FileListAdapter adapter = new FileListAdapter(bean.getFileInfoList(), 0, mContext, bean, "1");
            holder.recyclerFile.setAdapter(adapter);
        } else {
            // a recycled row may still show the previous item's files
            holder.recyclerFile.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * Callbacks pass the host the clicked record plus a type code and whether the current user is
     * the creator.
     */
    public interface SelectOnClickListener {
        void onMoreClick(View view, int type, NoteSealBean fileBean, boolean isCreator);

        void onClick(View view, int type, NoteSealBean fileBean, boolean isCreatorUserId);

        void onFileClick(int type, int position, NoteSealBean fileBean, FileListBean info, boolean isCreatorUserId);

        void onOpenCaseClick(int type, NoteSealBean fileBean, CaseListBean info, boolean isCreatorUserId, int isReservedSet);
    }

    /**
     * Fields are filled by the generated binding class when the constructor runs ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_seal_time)
        TextView tvSealTime;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_seal_count)
        TextView tvSealCount;
        @BindView(R.id.tv_seal_remark)
        TextView tvSealRemark;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.recycler_file)
        RecyclerView recyclerFile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
