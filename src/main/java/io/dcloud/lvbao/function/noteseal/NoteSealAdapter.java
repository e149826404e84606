/*
 * Feeds a list of NoteSealBean records to an AdapterView, one item_noteseal row per record. Each
 * row shows a line per attached file followed by a line per linked case. Two check states work
 * together: the adapter-wide isCheck decides whether check marks show at all, while each record's
 * own isCheck picks which mark is drawn. Rows are recycled, so getView rebuilds the lines and
 * listeners on every call.
 */
package io.dcloud.lvbao.function.noteseal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseListBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.NoteSealBean;

/**
 * Rows of the seal-use register: the seal type, who used it, the remark and the row's files and
 * cases, with the row's check mark in choose mode. A tap on a row goes to onClick, a long press to
 * onMoreClick, a tap on a file to onFileClick, on a case to onOpenCaseClick (type 1, or 2 in choose
 * mode); each passes the row's check state.
 */
public class NoteSealAdapter extends BaseAdapter {

    public interface SelectOnClickListener {
        void onMoreClick(View view, int position, NoteSealBean noteSealBean, boolean isCheck);

        void onClick(View view, int position, NoteSealBean noteSealBean, boolean isCheck);

        void onFileClick(int position, int filePosition, NoteSealBean noteSealBean, FileListBean fileListBean, boolean isCheck);

        void onOpenCaseClick(int position, NoteSealBean noteSealBean, CaseListBean caseListBean, boolean isCheck, int type);
    }

    private final Context context;
    /**
     * Starts as an empty list, and the constructor keeps it when given null; setData can still put
     * null here, which getCount treats as zero rows.
     */
    private List<NoteSealBean> list = new ArrayList<>();
    private String fromTab;
    /**
     * Choose mode for the whole list, changed only through the three-argument setData; the
     * two-argument form keeps the current mode.
     */
    private boolean isCheck;
    private SelectOnClickListener listener;

    public NoteSealAdapter(Context context, int type, List<NoteSealBean> list) {
        this.context = context;
        if (list != null) this.list = list;
    }

    public void setItemSelectOnClickListener(SelectOnClickListener listener) {
        this.listener = listener;
    }

    public void setData(String fromTab, List<NoteSealBean> list) {
        this.fromTab = fromTab;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setData(String fromTab, List<NoteSealBean> list, boolean isCheck) {
        this.isCheck = isCheck;
        // The mode is stored before delegating so the refresh triggered there already draws the
        // new mode.
        setData(fromTab, list);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public NoteSealBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_noteseal, parent, false);
        }
        final NoteSealBean bean = list.get(position);
        // in choose mode the row shows its check state
        ImageView check = convertView.findViewById(R.id.img_check);
        check.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        check.setImageResource(bean.isCheck() ? R.drawable.check_true : R.drawable.check_false);
        ((TextView) convertView.findViewById(R.id.tv_seal_type)).setText(bean.getTypeName());
        ((TextView) convertView.findViewById(R.id.tv_seal_user)).setText(bean.getUseUserName());
        ((TextView) convertView.findViewById(R.id.tv_seal_remark)).setText(bean.getRemark());
        LinearLayout files = convertView.findViewById(R.id.layout_files);
        // Cleared first because a recycled row still holds the lines added for its previous
        // record; without this, lines would pile up as the list scrolls.
        files.removeAllViews();
        // The null check sits in the loop condition, so a record with no file list adds nothing.
        for (int i = 0; bean.getFileInfoList() != null && i < bean.getFileInfoList().size(); i++) {
            // Copied to a final local because the lambda cannot capture the changing loop variable
            // i.
            final int filePosition = i;
            final FileListBean file = bean.getFileInfoList().get(i);
            files.addView(row(file.getFileName(), v -> {
                // bean.isCheck() is read when the line is tapped, not when it is bound, so a mark
                // toggled since binding is reported as it is now.
                if (listener != null) listener.onFileClick(position, filePosition, bean, file, bean.isCheck());
            }));
        }
        for (int i = 0; bean.getCaseList() != null && i < bean.getCaseList().size(); i++) {
            final CaseListBean caseBean = bean.getCaseList().get(i);
            files.addView(row(caseBean.getCaseReason(), v -> {
                if (listener != null) listener.onOpenCaseClick(position, bean, caseBean, bean.isCheck(), isCheck ? 2 : 1);
            }));
        }
        // Set on every call, replacing the listeners from the row's previous record.
        convertView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v, position, bean, bean.isCheck());
        });
        convertView.setOnLongClickListener(v -> {
            if (listener != null) listener.onMoreClick(v, position, bean, bean.isCheck());
            // Returning true consumes the long press so it does not also fire the click.
            return true;
        });
        return convertView;
    }

    /** A file or case line under the row. */
    private TextView row(String text, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        // setPadding takes pixels, so this is 16 px top and bottom whatever the screen density.
        row.setPadding(0, 16, 0, 16);
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }
}
