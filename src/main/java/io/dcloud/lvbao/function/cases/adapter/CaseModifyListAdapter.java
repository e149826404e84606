/*
 * Lists case change records in a RecyclerView, one row per record, grouped by each record's group
 * position. onBindViewHolder puts a heading on the first row of each group. It picks the row text
 * from the record's type and its before and after values, showing a plain new value, an addition,
 * a deletion, or a modification with the old value highlighted. setData replaces the list and
 * clear empties it, and both redraw.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseModifyListAdapter extends RecyclerView.Adapter<CaseModifyListAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference, so clear empties the very list object the caller passed in.
     */
    private List<CaseModifyChangeBean> dataList;
    protected LayoutInflater mInflater;

    /**
     * Set only by the three-argument constructor; otherwise 0.
     */
    int flag = 0;
    /**
     * Listeners stored by the setters below; each stays null until its setter is called.
     */
    OnFileListener onFileListener = null;
    OnFileDoMoreListener onFileDoMoreListener = null;
    OnOpenClickListener onOpenClickListener = null;

    public CaseModifyListAdapter(List<CaseModifyChangeBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public CaseModifyListAdapter(List<CaseModifyChangeBean> dataList, int flag, Context context) {
        this.dataList = dataList;
        this.flag = flag;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnFileListener(OnFileListener onFileListener) {
        this.onFileListener = onFileListener;
    }

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener) {
        this.onFileDoMoreListener = onFileDoMoreListener;
    }

    public void setOnOpenClickListener(OnOpenClickListener onOpenClickListener) {
        this.onOpenClickListener = onOpenClickListener;
    }

    public void setData(List<CaseModifyChangeBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        return new ViewHolder(mInflater.inflate(R.layout.item_case_modify_text, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CaseModifyChangeBean data = this.dataList.get(position);
        // Hidden first, because a recycled holder keeps the divider and title state of the row it
        // last bound.
        viewHolder.viewLine.setVisibility(View.GONE);
        viewHolder.tvTitle.setVisibility(View.GONE);
        // A row opens a group when it is first or its group position differs from the row above,
        // so records of one group must be adjacent. Group position 0 is titled 第1处修改. The divider
        // shows above every heading except the first.
        if (position == 0 || data.getGroupPos() != dataList.get(position - 1).getGroupPos()) {
            viewHolder.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText("第" + (data.getGroupPos() + 1) + "处修改");
        }
        // Type 6 with a non-empty after value is checked before the before/after cases and shows
        // only the new value.
        if (!StringUtil.isEmpty(data.getType()) && data.getType().equals("6") && !StringUtil.isEmpty(data.getAfter())) {
            String content = "<font color='#333'>" + data.getAfter() + "</font>";
            viewHolder.tvContent.setText(Html.fromHtml(content));
        } else if (StringUtil.isEmpty(data.getBefore()) && !StringUtil.isEmpty(data.getAfter())) {   //新增
            String content = "新增 <font color='#333'>【" + data.getTitle() + "】</font>" + "<font color='#333'>" + data.getAfter() + "</font>";
            viewHolder.tvContent.setText(Html.fromHtml(content));
        } else if (!StringUtil.isEmpty(data.getBefore()) && StringUtil.isEmpty(data.getAfter())) {   //删除
            String content = "将 <font color='#333'>【" + data.getTitle() + "】</font>" + "<font color='#333'>" + data.getBefore() + "</font>\t删除";
            viewHolder.tvContent.setText(Html.fromHtml(content));
        } else if (!StringUtil.isEmpty(data.getBefore()) && !StringUtil.isEmpty(data.getAfter())) {    //修改
            // For title 金额, before 100 and after 200, content is 将【金额】100\t修改为：200. indexSta is 5
            // and indexEnd is 8, so the spans cover exactly 100, the old value.
            String content = "将【" + data.getTitle() + "】" + data.getBefore() + "\t修改为：" + data.getAfter();
            int indexSta = ("将【" + data.getTitle() + "】").length();
            int indexEnd = content.indexOf("\t修改为：");
            SpannableString spannableString1 = new SpannableString(content);
            // Grey text on a tinted background sets the old value apart from the rest of the
            // sentence.
            spannableString1.setSpan(new ForegroundColorSpan(context.getColor(R.color.color999)), indexSta, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new BackgroundColorSpan(context.getColor(R.color.main_bg_color)), indexSta, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvContent.setText(spannableString1);
        } else {
            // When both values are empty, the text is cleared so a recycled row shows nothing
            // stale.
            viewHolder.tvContent.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.dataList != null ? this.dataList.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View viewLine;
        TextView tvTitle;
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            viewLine = view.findViewById(R.id.view_line);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
        }

    }

    /**
     * Empties the held list in place; this throws if a constructor or setData stored null.
     */
    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Callback for opening a record, registered through setOnOpenClickListener.
     */
    public interface OnOpenClickListener {
        public void onOpenClick(CaseModifyChangeBean data);
    }

    /**
     * Callback taking a row position, an index and the record, registered through
     * setOnFileListener.
     */
    public interface OnFileListener {
        public void deleteClick(int itemPos, int index, CaseModifyChangeBean data);
    }

    public interface OnFileDoMoreListener {
        public void fileDoMoreClick(int index, CaseModifyChangeBean bean);
    }
}
