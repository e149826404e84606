/*
 * Shows case-field options in an ArrayAdapter list, with an optional check icon. The resource
 * constructor argument doubles as a mode: 0 hides the icon, and any other value shows a checked or
 * unchecked icon from each OptionBean's isChoose and is passed back to the listener as number. The
 * adapter never changes isChoose, so the caller updates the beans and redraws, for example through
 * setCaseFieldList.
 */
package io.dcloud.lvbao.function.law.adapter;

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

/**
 * 案件领域
 */
public class ChooseCaseFieldAdapter extends ArrayAdapter<OptionBean> {

    /**
     * Replaced by the constructor and by setCaseFieldList; getCount calls size() on it, so it must
     * not be null.
     */
    List<OptionBean> caseFieldList = new ArrayList<>();
    Context mContext = null;
    /**
     * Also passed to the ArrayAdapter constructor, but getView always inflates
     * item_choose_casefield, so here it only acts as the icon mode.
     */
    int resource = 0 ;
    private LayoutInflater mInflater;

    /**
     * Only this field changes, and the ArrayAdapter keeps the constructor's list. The rows still
     * follow the new list because getCount, getItem and getView read this field.
     */
    public void setCaseFieldList(List<OptionBean> caseFieldList) {
        this.caseFieldList = caseFieldList;
        notifyDataSetChanged();
    }

    public ChooseCaseFieldAdapter(Context context, int resource, List<OptionBean> caseFieldList) {
        super(context,resource, caseFieldList);
        this.resource = resource;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.caseFieldList = caseFieldList;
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_choose_casefield, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem is overridden, so this reads caseFieldList and not ArrayAdapter's list.
        final OptionBean listBean = getItem(position);
        try {
            // Mode 0 hides the check icon entirely; any other mode shows it, with the image set on
            // each bind so recycled rows do not keep an old state.
            if(resource ==0){
                holder.img_choose.setVisibility(View.GONE);
            }else{
                holder.img_choose.setVisibility(View.VISIBLE);
                if(listBean.isChoose()){
                    holder.img_choose.setImageResource(R.drawable.img_law_check);
                }else{
                    holder.img_choose.setImageResource(R.drawable.img_law_notcheck);
                }
            }

            holder.tv_content.setText(listBean.getOptionValue());
            // The position and bean are captured at bind time, and the click forwards the mode
            // together with the option's key and value.
            holder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mCheckChange != null) {
                        mCheckChange.setSelectID(position,resource, listBean.getOptionKey(), listBean.getOptionValue());
                    }
                }
            });
        }catch (Exception e){
            // Binding failures are printed and logged under the "error" tag, and the row is
            // returned as far as it was bound.
            e.printStackTrace();
            Log.i("error", "e:" + e);
        }
        return convertView;
    }

    /**
     * While this is null, row clicks are ignored.
     */
    private OnCheckChangedListener mCheckChange;

    public  void setOncheckChanged(OnCheckChangedListener mCheckChange){
        this.mCheckChange = mCheckChange ;

    }
    public interface OnCheckChangedListener{

        /**
         * number receives the adapter's resource mode, so one listener can tell apart lists built
         * with different modes.
         */
        void setSelectID(int position,int number,String optionKey,String optionValue);
    }

    /**
     * Looks up the row views once for each inflated row, and the holder is kept in the view's tag.
     */
    class ViewHolder {
        TextView tv_content;
        View view_line;
        LinearLayout item_layout;
        ImageView img_choose;
        ViewHolder(View convertView) {
            item_layout = (LinearLayout)convertView.findViewById(R.id.item_layout);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            view_line = convertView.findViewById(R.id.view_line);
            img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
        }
    }
}
