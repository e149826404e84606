/*
 * Binds a list of ChapterBean records into rows of item_case_sealfile, one row per seal-use file.
 * The adapter holds the caller's list by reference in dataList. setData swaps that list and clear
 * empties it. getCount, getItem and getView all read dataList, not ArrayAdapter's own storage.
 * getView reuses rows through a ViewHolder kept in the row's tag, picks a status badge from
 * approvalStatus and chapterStatus, fills the count, user and date fields, and makes the row open
 * its file through LBFileUtil.openFile.
 */
package io.dcloud.lvbao.function.adapter.adviser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.ChapterBean;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseSealFileAdapter extends ArrayAdapter<ChapterBean> {
    Context context = null;
    int resource = 0;
    /**
     * Refers to the list passed in, not a copy, so clear() also empties the caller's list; setData
     * replaces it wholesale.
     */
    private List<ChapterBean> dataList = null;
    protected LayoutInflater mInflater;
    private OnBtnListener onBtnListener;

    public CaseSealFileAdapter(Context context, int resource, List<ChapterBean> objects) {
        super(context, resource, objects);
        this.context = context;
        this.dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnBtnListener(OnBtnListener listener) {
        this.onBtnListener = listener;
    }

    /**
     * getCount and getItem read dataList, so the new list takes effect without touching
     * ArrayAdapter's own array.
     */
    public void setData(List<ChapterBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 whenever StringUtil.isEmpty judges dataList empty, so no rows are requested;
     * otherwise returns the list size.
     */
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ChapterBean getItem(int position) {
        // No bounds check here; a position outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return dataList.get(position);
    }

    /**
     * Caches the row's child views, looked up once by id when the row is first inflated, so
     * recycled rows skip findViewById.
     */
    class ViewHolder {
        LinearLayout layout_content;
        TextView tv_caseseal_type, tv_filename, tv_filestatus, tv_seal_count,
                tv_use_seal, tv_seal_applytime;
        View view_line;

        public ViewHolder(View convertView) {
            layout_content = (LinearLayout) convertView.findViewById(R.id.layout_content);
            tv_caseseal_type = (TextView) convertView.findViewById(R.id.tv_caseseal_type);
            tv_filename = (TextView) convertView.findViewById(R.id.tv_filename);
            tv_filestatus = (TextView) convertView.findViewById(R.id.tv_filestatus);
            tv_seal_count = (TextView) convertView.findViewById(R.id.tv_seal_count);
            tv_use_seal = (TextView) convertView.findViewById(R.id.tv_use_seal);
            tv_seal_applytime = (TextView) convertView.findViewById(R.id.tv_seal_applytime);
            view_line = convertView.findViewById(R.id.view_line);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder stored as the tag; otherwise the tag stored earlier is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_case_sealfile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChapterBean chapterBean = dataList.get(position);
        // Any exception while binding, for instance substring on a commonDate shorter than 10
        // characters, is printed and skips the remaining steps for this row.
        try {
            // A non-empty type name is wrapped in 【】 brackets, so typeName X shows as 【X】; an
            // empty one shows nothing.
            holder.tv_caseseal_type.setText(StringUtil.isEmpty(chapterBean.getTypeName()) ? "" : "【" + chapterBean.getTypeName() + "】");
            holder.tv_filename.setText(chapterBean.getFileName());
            // Serialises the whole bean to JSON and logs it under tag tljcaseseal each time this
            // row is bound.
            LogUtil.longLog("tljcaseseal", "chapterBean:" + new Gson().toJson(chapterBean));
            // approvalStatus "1" or "2" takes priority; "3" and "4" count only when chapterStatus
            // is empty, and otherwise chapterStatus decides. Example: approvalStatus "3" with
            // chapterStatus "已用章" skips the pass branch and shows "已用章" in green.
            if (!StringUtil.isEmpty(chapterBean.getApprovalStatus()) &&
                    (chapterBean.getApprovalStatus().equals("1") || chapterBean.getApprovalStatus().equals("2"))) {
                if (chapterBean.getApprovalStatus().equals("1")) {
                    holder.tv_filestatus.setText(R.string.tv_compile_wait);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                }
                if (chapterBean.getApprovalStatus().equals("2")) {
                    holder.tv_filestatus.setText(R.string.tv_compile_reject);
                    holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorE51D43));
                    holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnda361f);
                }
            } else if (!StringUtil.isEmpty(chapterBean.getApprovalStatus()) &&
                    chapterBean.getApprovalStatus().equals("3") && StringUtil.isEmpty(chapterBean.getChapterStatus())) {
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.tv_filestatus.setText(R.string.tv_compile_pass);
            } else if (!StringUtil.isEmpty(chapterBean.getApprovalStatus()) &&
                    chapterBean.getApprovalStatus().equals("4") && StringUtil.isEmpty(chapterBean.getChapterStatus())) {
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.tv_filestatus.setText(R.string.tv_compile_usedseal);
            } else if ("已用章".equals(chapterBean.getChapterStatus()) || "已通过".equals(chapterBean.getChapterStatus())) {
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btn17908e);
                holder.tv_filestatus.setText(chapterBean.getChapterStatus());
            } else if ("待用章".equals(chapterBean.getChapterStatus())) {
                holder.tv_filestatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                holder.tv_filestatus.setBackgroundResource(R.drawable.bg_btnff7c11);
                holder.tv_filestatus.setText(chapterBean.getChapterStatus());
            }
            // The quantity is concatenated with the 份 unit, so a quantity of 3 reads "3份".
            holder.tv_seal_count.setText(chapterBean.getQuantity() + "份");
            holder.tv_use_seal.setText("用章人：" + chapterBean.getUseUser());
            // Keeps the first 10 characters of commonDate; an empty value leaves the field blank.
            holder.tv_seal_applytime.setText(StringUtil.isEmpty(chapterBean.getCommonDate()) ? "" : chapterBean.getCommonDate().substring(0, 10));
            // Reset to visible first because a recycled row may last have been the final row; only
            // the final position hides its divider, e.g. position 4 of 5 items.
            holder.view_line.setVisibility(View.VISIBLE);
            if (position == dataList.size() - 1) {
                holder.view_line.setVisibility(View.GONE);
            }
            // Set again on every bind so the captured chapterBean belongs to the current position,
            // not to the record the recycled row showed before.
            holder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bean's file id, URL, PDF URL, name, suffix, size and business
                    // file id to LBFileUtil.openFile.
                    LBFileUtil.openFile(context,"caseSealFile", chapterBean.getFileId(), chapterBean.getFileUrl(), chapterBean.getPdfUrl(),
                            chapterBean.getFileName(), chapterBean.getSuffix(), chapterBean.getFileSize(),chapterBean.getBusinessFileId(), 0, false);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * 清空
     */
    public void clear() {
        // Overrides ArrayAdapter.clear so it empties the list held in dataList, then refreshes so
        // getCount reports 0.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Callback pair for delete and add actions on a row, registered through setOnBtnListener.
     */
    public interface OnBtnListener {
        public void onDelectListener(View view, int position, String applyId, String typeId, String typeName, String llfileUuid);

        public void onAddListener(View view, int position);
    }
}
