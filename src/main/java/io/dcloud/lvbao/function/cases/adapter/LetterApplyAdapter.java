/*
 * List adapter for letter-apply records: each row shows the record's name, its approval status
 * name and the names of its attached files, one per line. getView reuses recycled rows through a
 * ViewHolder stored in the view tag, and the holder's fields are bound by ButterKnife in its
 * constructor. The OnCheckChangedListener set with setOncheckChanged is the only receiver of
 * clicks wired by setInputClick. The listener is read when a click happens, so it can be set
 * before or after the click handler is attached.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.base.entity.obj.FileInfoBean;
import io.dcloud.lvbao.function.cases.bean.LetterApplyBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class LetterApplyAdapter extends ArrayAdapter<LetterApplyBean> {

    /**
     * This is the adapter's own list, separate from the one handed to the ArrayAdapter superclass;
     * getCount and getItem read only this field, so setDataList changes what is shown without
     * touching the superclass list.
     */
    private List<LetterApplyBean> dataList;

    Context mContext = null;
    private LayoutInflater mInflater;
    private OnCheckChangedListener mCheckChange;

    public interface OnCheckChangedListener {
        void setSelectID(int pos, int selectID,LetterApplyBean letterApply);

        void setTimeType(int pos,LetterApplyBean letterApply);

        void onTimePriceListener(int pos, int contentInputFlag, int inputType,
                                 String value);

        void onAgreementInstalment(int pos, int contentInputFlag, int inputType,
                                   String value);

        void inputClick(int pos, int contentInputFlag, int inputType,
                                 String value);
    }

    public LetterApplyAdapter(Context context, int resizeble, List<LetterApplyBean> dataList) {
        super(context, resizeble, dataList);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    public void setDataList(List<LetterApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // When StringUtil.isEmpty reports the list as empty, no rows are shown and getItem is
        // never asked for a position.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public LetterApplyBean getItem(int pos) {
        // There is no bounds check, so pos must be below getCount().
        return dataList.get(pos);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LetterApplyBean letterApply = getItem(position);
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is kept in the tag for later reuse.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_case_letter_apply,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(letterApply.getName());
        holder.tvStatus.setText(letterApply.getApprovalStatusName());
        // The names are joined with newlines: files named a.pdf and b.doc give "a.pdf\nb.doc".
        // With no files the value stays null, which also clears the text left over from a recycled
        // row.
        String fileNames = null;
       if(!StringUtil.isEmpty(letterApply.getFileList())){
           for(FileInfoBean fileInfoBean:letterApply.getFileList()){
               if (fileNames ==null) {
                   fileNames = fileInfoBean.getFileName();
               } else {
                   fileNames = fileNames + "\n" + fileInfoBean.getFileName();
               }
           }
       }
       holder.tvFileNames.setText(fileNames);
        return convertView;
    }


    /**
     * Attaches a click handler to view that forwards the captured pos, flag, type and value to the
     * listener. The handler does nothing if no listener is set at click time.
     */
    public void setInputClick(final int pos, final int contentInputFlag,
                              View view, final int inputType, final String value) {
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCheckChange != null) {
                    mCheckChange.inputClick(pos, contentInputFlag, inputType,value);
                }

            }
        });
    }

    public void setOncheckChanged(OnCheckChangedListener checkChanged) {
        mCheckChange = checkChanged;

    }




    /**
     * Holds the row's three text views so that recycled rows skip repeated view lookups.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_file_names)
        TextView tvFileNames;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
