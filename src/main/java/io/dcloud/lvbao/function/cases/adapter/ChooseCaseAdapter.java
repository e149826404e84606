/*
 * Lists cases either for picking one or with check marks for several, drawing each CaseBean as a
 * title line and a description line. getView builds both texts from the bean's class and type. It
 * writes them back into the bean with setPartys and setCaseNoAndReason. It then marks the row from
 * selectID in single mode, or from the bean's isChoose flag in multi mode. Clicks store the row in
 * selectID and pass that bean's key, case number, value, class, status and stored texts to the
 * OnCheckChangedListener. The setDataList variants replace the list and clear or restore the
 * selection before redrawing.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class ChooseCaseAdapter extends ArrayAdapter<CaseBean> {

        private LayoutInflater mInflater;
        Context mContext=null;
        /**
         * Backing list read by getCount, getItem and getView. setDataList swaps it without
         * touching the list given to the ArrayAdapter constructor, so these overrides, not the
         * base class, decide what is shown.
         */
        private List<CaseBean> dataList;
        private OnCheckChangedListener mCheckChange;
    /**
     * True selects one row at a time through selectID; false shows each bean's own isChoose state.
     * It stays true when the three-argument constructor is used.
     */
    boolean isOnlyOne=true;

        public ChooseCaseAdapter(Context context, int textViewResourceId, List<CaseBean> dataList) {
            super(context, textViewResourceId, dataList);
            mContext = context;
            mInflater = LayoutInflater.from(context);
            this.dataList = dataList;
        }
    public ChooseCaseAdapter(Context context, int textViewResourceId, List<CaseBean> dataList,boolean isOnlyOne) {
        super(context, textViewResourceId, dataList);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.isOnlyOne=isOnlyOne;
    }
    /**
     * Also switches mode and clears any single selection, so a row chosen in the old list is not
     * marked in the new one.
     */
    public void setDataList(List<CaseBean> dataList,boolean isOnlyOne) {
        this.dataList = dataList;
        this.isOnlyOne=isOnlyOne;
        selectID=-1;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current mode, clears the selection, then marks the first row whose key equals key.
     * With an empty key or no match nothing is selected; keys A, B, B with key B select position
     * 1.
     */
    public void setDataList(List<CaseBean> dataList, String key){
        this.dataList = dataList;
        selectID=-1;
        if(!TextUtils.isEmpty(key)){
            for (int i = 0; i < this.dataList.size(); i++) {
                if(this.dataList.get(i).getKey().equals(key)){
                    setSelectID(i);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
        @Override
        public int getCount() {
            // Zero when StringUtil.isEmpty reports the list empty, so no rows are drawn.
            return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
        }

        @Override
        public CaseBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            final CaseBean listBean = getItem(position);
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_choosecase, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tv_content.setPadding(10,0,0,0);
            // Case class 1 splits on case type: type 2 shows the reason as title, and other types
            // show the parties. Every other class shows the reason as title.
            if(!StringUtil.isEmpty(listBean.getCaseClass())&&listBean.getCaseClass().equals("1")){
                if(!StringUtil.isEmpty(listBean.getCaseType())&&listBean.getCaseType().equals("2")){//法务类
                    viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                    // The bracket is dropped only when both type name and phase are empty. Type
                    // name Civil, empty phase and case number A1 give 【Civil】A1.
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())&&StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":
                            "【"+(StringUtil.isEmpty(listBean.getCaseTypeName())?"":listBean.getCaseTypeName())+(StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":"  "+listBean.getNewestPhaseNoName())+"】")+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                    viewHolder.tv_contentdes.setPadding(-3,0,0,0);
                }else{
                    // Missing parties become --, so an empty party against B reads --  VS  B.
                    viewHolder.tv_content.setText((StringUtil.isEmpty(listBean.getParty())?"--":listBean.getParty())+"  VS  "+(StringUtil.isEmpty(listBean.getOppositeParty())?"--":listBean.getOppositeParty()));

                    // Same description as the type 2 branch plus --reason when a reason exists:
                    // Civil, phase First, A1 and reason Loan give 【Civil  First】A1--Loan.
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())&&StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":
                            "【"+(StringUtil.isEmpty(listBean.getCaseTypeName())?"":listBean.getCaseTypeName())+(StringUtil.isEmpty(listBean.getNewestPhaseNoName())?"":"  "+listBean.getNewestPhaseNoName())+"】")
                            +(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo())+(StringUtil.isEmpty(listBean.getCaseReason())?"":"--"+listBean.getCaseReason()));
                    viewHolder.tv_contentdes.setPadding(15,0,0,0);
                }
            }else{
                if(!StringUtil.isEmpty(listBean.getCaseClass())&&listBean.getCaseClass().equals("2")){//非诉类
                    viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseTypeName())?"":"【"+listBean.getCaseTypeName()+"】")+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                    viewHolder.tv_contentdes.setPadding(-3,0,0,0);
                }else{
                    //其他类
                    viewHolder.tv_content.setText(StringUtil.isEmpty(listBean.getCaseReason())?"":listBean.getCaseReason());
                    // Uses the class name in brackets, since the case type is not read for these
                    // classes.
                    viewHolder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getCaseClassName())?"":"【"+listBean.getCaseClassName()+"】")+(StringUtil.isEmpty(listBean.getCaseNo())?"":listBean.getCaseNo()));
                    viewHolder.tv_contentdes.setPadding(-3,0,0,0);
                }
            }
            // The texts are stored before the -- substitution below, so a blank title stays empty
            // in partys and reaches the listener that way.
            dataList.get(position).setPartys(viewHolder.tv_content.getText().toString());
            dataList.get(position).setCaseNoAndReason(viewHolder.tv_contentdes.getText().toString());
            // Hidden first because recycled rows keep their last state. In single mode only the
            // selected row turns it back on, so unselected rows show no icon even though their
            // image is set.
            viewHolder.img_choose.setVisibility(View.GONE);
            if(TextUtils.isEmpty(viewHolder.tv_content.getText())){
                viewHolder.tv_content.setText("--");
            }
            if(isOnlyOne){
                if (selectID == position) {
                    viewHolder.img_choose.setVisibility(View.VISIBLE);
                    viewHolder.img_choose.setImageResource(R.drawable.img_choose_true);
                } else {
                    viewHolder.img_choose.setImageResource(R.drawable.img_choose_false);
                }
            }else{
                // In multi mode every row shows the icon reflecting isChoose; this adapter never
                // changes that flag.
                viewHolder.img_choose.setVisibility(View.VISIBLE);
                 if (listBean.isChoose()) {
                    viewHolder.img_choose.setImageResource(R.drawable.img_law_check);
                } else {
                    viewHolder.img_choose.setImageResource(R.drawable.img_law_notcheck);
                }
            }
            // Row clicks record the position and report it in either mode. No notifyDataSetChanged
            // is called here, so icons follow selectID only when the list is next drawn.
            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectID = position;
                    if (mCheckChange != null)
                        mCheckChange.setSelectID(selectID,listBean.getKey(),listBean.getCaseNo(),listBean.getValue(),listBean.getCaseClass(),listBean.getCaseStatus(),dataList.get(position).getPartys(),dataList.get(position).getCaseNoAndReason());
                }
            });
            // Icon clicks report only in single mode and only when a listener is set; in multi
            // mode they do nothing.
            viewHolder.img_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCheckChange != null&&isOnlyOne){
                        selectID = position;
                        mCheckChange.setSelectID(selectID,listBean.getKey(),listBean.getCaseNo(),listBean.getValue(),listBean.getCaseClass(),listBean.getCaseStatus(),dataList.get(position).getPartys(),dataList.get(position).getCaseNoAndReason());
                    }

                }
            });
            return convertView;
        }


        public  void setOncheckChanged(OnCheckChangedListener listener){
            this.mCheckChange=listener;
        }

    /**
     * Position of the selected row, -1 for none; shared by getView, both click handlers and
     * setSelectID.
     */
    private int  selectID = -1;


        class ViewHolder {
            LinearLayout item_layout;
            TextView tv_content,tv_contentdes;
            View view_line;
            ImageView img_choose;
            ViewHolder(View view) {
                item_layout=(LinearLayout)view.findViewById(R.id.item_layout);
                tv_content = (TextView) view.findViewById(R.id.tv_content);
                tv_contentdes = (TextView) view.findViewById(R.id.tv_contentdes);
                view_line=view.findViewById(R.id.view_line);
                img_choose=(ImageView)view.findViewById(R.id.img_choose);
            }

        }

        /**
         * Sets the mark without redrawing or calling the listener; setDataList(List, String)
         * redraws afterwards.
         */
        public void setSelectID(int selectID) {
            this.selectID = selectID;
        }

        public interface OnCheckChangedListener {
            void setSelectID(int pos, String key, String caseNo,String value,String caseClass,String caseStatus,String partys,String contentDes);
        }
}
