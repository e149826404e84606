/*
 * Lists cases for picking, in one of two modes chosen by the resource argument. A resource of 0
 * shows a check icon driven by each CaseBean's own isChoose flag; any other value shows a "more"
 * icon instead. getView builds a title and a description line from the bean. It uses a
 * transfer-hours format when pageFrom is "transferBindCase", and otherwise a format picked by
 * caseClass and caseType. The adapter keeps no selection and never changes isChoose: it forwards
 * taps with the position, the bean and its current flag. Any change to the checkmark therefore has
 * to come from updating the beans and then calling setDataList or notifyDataSetChanged.
 */
package io.dcloud.lvbao.function.adapter.journal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class JournalChooseProAdapter extends ArrayAdapter<CaseBean> {

    private List<CaseBean> dataList;
    private LayoutInflater mInflater;
    Context mContext = null;
    /**
     * Zero selects checkbox mode in getView. The same value is also handed to ArrayAdapter.
     */
    int mResource = 0;
    /**
     * Only the value "transferBindCase" changes the row text. Null, as left by the three-argument
     * constructor, gives the case-class formats.
     */
    String pageFrom = null;



    public JournalChooseProAdapter(Context context, int resource, List<CaseBean> dataList) {
        super(context, resource, dataList);
        mContext = context;
        mResource = resource;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(mContext);
    }

    public JournalChooseProAdapter(Context context, int resource, List<CaseBean> dataList,String pageFrom) {
        super(context, resource, dataList);
        mContext = context;
        mResource = resource;
        this.dataList = dataList;
        this.pageFrom = pageFrom;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the rows without touching any choose flags, since the choose state travels inside
     * the beans.
     */
    public void setDataList(List<CaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when StringUtil.isEmpty judges the list empty, and otherwise its size.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public CaseBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 初始化viewHolder
        final CaseBean listBean = getItem(position);
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choosecase, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both icons start hidden on every bind, so a recycled row does not keep the other mode's
        // icon.
        viewHolder.img_choose.setVisibility(View.GONE);
        viewHolder.imgMore.setVisibility(View.GONE);
        // In checkbox mode the icon appears only for beans marked as chosen, so the icon's own
        // listener can fire only on those rows. The row click works for every row.
        if(mResource==0){//默认复选
            if (listBean.isChoose()) {
                viewHolder.img_choose.setVisibility(View.VISIBLE);
                viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
            } else {
                viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
            }
        }else{//列表选
            // In list mode only the more icon is shown, and img_choose stays hidden.
            viewHolder.imgMore.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_content.setPadding(15,0,0,0);
        // Example: an empty validHours gives "任务可划转工时：--小时". Otherwise the value is passed through
        // StringUtil.removeLastZero before the unit is appended.
        if (!StringUtil.isEmpty(pageFrom)&& pageFrom.equals("transferBindCase")){
            viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
            viewHolder.tv_contentdes.setText("任务可划转工时："+(StringUtil.isEmpty(listBean.getValidHours())?"--":StringUtil.removeLastZero(listBean.getValidHours()))+"小时");
        }else {
            // For caseClass "1", a caseType of "2" uses the case reason as the title. Any other
            // caseType titles the row with both parties.
            if (!StringUtil.isEmpty(listBean.getCaseClass()) && listBean.getCaseClass().equals("1"))  {//诉讼
                if (!StringUtil.isEmpty(listBean.getCaseType())&& listBean.getCaseType().equals("2")){//非诉
                    viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                    // Example: caseTypeName "A", an empty phase name and caseNo "N1" give "【A】N1".
                    // If both names are empty, the bracket part is dropped and only the case
                    // number remains.
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())&&StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":("【"+(StringUtil.isEmpty(listBean.getCaseTypeName())?"":listBean.getCaseTypeName())+(StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":"  "+listBean.getNewestPhaseNoName())+"】"))+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                    viewHolder.tv_contentdes.setPadding(-3,0,0,0);
                }else{
                    // Missing parties show as "--". For example, party "P" with no opposite party
                    // gives "P  VS  --".
                    viewHolder.tv_content.setText((StringUtil.isEmpty(listBean.getParty())?"--":listBean.getParty()) + "  VS  " +(StringUtil.isEmpty(listBean.getOppositeParty())?"--":listBean.getOppositeParty()));
                    // Builds the same bracket and case number as the non-litigation branch,
                    // followed by "--" and the case reason when one exists.
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())&&StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":("【"+(StringUtil.isEmpty(listBean.getCaseTypeName())?"":listBean.getCaseTypeName())+(StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":"  "+listBean.getNewestPhaseNoName())+"】"))+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo())+ (StringUtil.isEmpty(listBean.getCaseReason())?"":("--"+ listBean.getCaseReason())));
                    viewHolder.tv_contentdes.setPadding(15,0,0,0);
                }

            }else if(!StringUtil.isEmpty(listBean.getCaseClass()) && listBean.getCaseClass().equals("2"))  {//法务
                viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                // The bracket appears only when caseTypeName is non-empty, giving "【A】N1" or just
                // "N1".
                viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())?"":("【"+listBean.getCaseTypeName())+"】")+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                viewHolder.tv_contentdes.setPadding(-3,0,0,0);
            }else{
                viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                // Any other or empty caseClass labels the row with caseClassName in brackets
                // instead of the type name.
                viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseClassName())?"":("【"+listBean.getCaseClassName())+"】")+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                viewHolder.tv_contentdes.setPadding(-3,0,0,0);
            }
        }

        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCheckChange!=null){
                    // Passes the flag as it stands before any change; deciding the new state is
                    // left to the listener.
                    mCheckChange.setSelectID(position,listBean.isChoose(),listBean);
                }
            }
        });
        viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCheckChange!=null){
                    // Same callback as the row click, reachable only while the check icon is
                    // visible.
                    mCheckChange.setSelectID(position,listBean.isChoose(),listBean);
                }
            }
        });
        viewHolder.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCheckChange!=null){
                    // The more icon is visible only in list mode, so this callback fires only
                    // there.
                    mCheckChange.setItemMore(position,listBean);
                }
            }
        });
        return convertView;
    }

    // 操作回调
    public void setOncheckChanged(OnCheckChangedListener mCheckChange) {
        this.mCheckChange = mCheckChange;
    }

    private OnCheckChangedListener mCheckChange;

    public interface OnCheckChangedListener {
        void setSelectID(int position,boolean isChoose,CaseBean caseBean);
        void setItemMore(int position,CaseBean caseBean);
    }

    class ViewHolder {
        ImageView img_choose;
        ImageView imgMore;
        TextView tv_content;
        TextView tv_contentdes;
        LinearLayout item_layout;
        View view_line;

        ViewHolder(View itemView) {
            item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            imgMore = (ImageView) itemView.findViewById(R.id.img_more);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_contentdes = (TextView) itemView.findViewById(R.id.tv_contentdes);
            view_line = itemView.findViewById(R.id.view_line);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);

        }
    }

}
