/*
 * Feeds an AdapterView with one row per OptionBean, showing a check image, the option text and,
 * for chosen options flagged as notes, a tappable note line with the shared note string. The
 * adapter never changes a bean's selection itself. Taps on a row or on its note go to the listener
 * set through setOncheckChanged, with the bean's group index and the row position. The check
 * images therefore change only when the beans change and the list is redrawn, for example through
 * setCaseFieldList.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.OptionBean;

import java.util.ArrayList;
import java.util.List;

public class CaseFieldAdapter extends ArrayAdapter<OptionBean> {
    /**
     * 集合
     */
    List<OptionBean> caseFieldList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * 上下文
     **/
    Context mContext = null;

    /**
     * 布局id
     **/
    int resource = 0;

    String questionNotte = null;

    public CaseFieldAdapter(Context context, int resource, List<OptionBean> caseFieldList, String note) {
        super(context, resource, caseFieldList);
        // resource goes to the superclass, but getView always inflates item_casefield. Here it
        // only picks the icon set: 0 uses the img_choose true/false pair, and any other id uses
        // the law check pair.
        this.resource = resource;
        this.mContext = context;
        this.questionNotte = note;
        mInflater = LayoutInflater.from(mContext);
        this.caseFieldList = caseFieldList;
    }

    /**
     * getCount and getItem read this field rather than the superclass storage, so the new list is
     * what the rows show after the redraw.
     */
    public void setCaseFieldList(List<OptionBean> caseFieldList) {
        this.caseFieldList = caseFieldList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return caseFieldList.size();

    }

    @Override
    public OptionBean getItem(int position) {
        return caseFieldList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A new row is inflated without a parent and its holder is stored as the tag; a recycled
        // row reuses the holder from its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_casefield, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final OptionBean listBean = getItem(position);
        // Visibility is reset on every bind because a recycled row may still show the note or icon
        // state of the item it displayed before.
        viewHolder.img_choose.setVisibility(View.VISIBLE);
        viewHolder.tv_note.setVisibility(View.GONE);
        try {

            if (listBean.isChoose()) {
                if (resource == 0){
                    viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);

                }else {
                    viewHolder.img_choose.setImageResource(R.drawable.img_law_check);
                }

                // The note line appears only when the option is both chosen and flagged isNote,
                // and it always shows the note given to the constructor.
                if (listBean.isNote()){
                    viewHolder.tv_note.setVisibility(View.VISIBLE);
                    viewHolder.tv_note.setText(questionNotte);
                }
            } else {
                if (resource == 0){
                    viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
                }else {
                    viewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
                }

            }

            viewHolder.tv_content.setText(listBean.getOptionValue());

            // Reports the choice state as it was when the row was bound; since the adapter does
            // not toggle isChoose, the listener decides the new state.
            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckChange != null) {
                        mCheckChange.setOnItemDone(listBean.getgPos(), position, listBean, listBean.isChoose());

                    }
                }
            });

            viewHolder.tv_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckChange != null) {
                        // Sends the note text currently shown in the row, which is the
                        // constructor's note string.
                        mCheckChange.setOnNoteDone(listBean.getgPos(), position, listBean, viewHolder.tv_note.getText().toString());
                    }
                }
            });
        } catch (Exception e) {
            // Any failure is printed and logged under the tag "error", and the possibly
            // half-filled row is still returned.
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }

        return convertView;


    }


    /**
     * Caches the row's child views so the findViewById lookups run once per inflated row, not on
     * every bind.
     */
    class ViewHolder {
        LinearLayout item_layout;
        TextView tv_content;
        TextView tv_note;
        View view_line;
        ImageView img_choose;

        ViewHolder(View view) {
            item_layout = view.findViewById(R.id.item_layout);
            tv_content = view.findViewById(R.id.tv_content);
            tv_note = view.findViewById(R.id.tv_note);
            view_line = view.findViewById(R.id.view_line);
            img_choose = view.findViewById(R.id.img_choose);
        }
    }

    /**
     * Null until setOncheckChanged is called; until then taps on rows and notes do nothing.
     */
    private OnCheckChangedListener mCheckChange;

    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    /**
     * gPos comes from the bean's getgPos and pos is the row index within this adapter.
     */
    public interface OnCheckChangedListener {
        void setOnItemDone(int gPos, int pos, OptionBean bean, boolean isCheck);

        void setOnNoteDone(int gPos, int pos, OptionBean bean, String note);
    }
}
