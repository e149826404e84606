/*
 * Lists the values of a CaseWorkBean select field, one text row per value. Rows come from the
 * constructor list or from setData, which also stores a select key. getView shows each value's
 * text in a recycled row whose views are cached in a ViewHolder kept in the tag.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.bean.CaseWorkBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CaseTaskNextSelectListAdapter extends ArrayAdapter<CaseWorkBean.SelectBean.ValuesBean> {
    /**
     * Rows read by getCount, getItem, getView and clear. The list is held as given, not copied.
     */
    private List<CaseWorkBean.SelectBean.ValuesBean> listData;
    protected LayoutInflater mInflater;
    Context context = null;
    String selectKey=null;
    private OnFileDoMoreListener onFileDoMoreListener;
    public CaseTaskNextSelectListAdapter(Context context, int textViewResourceId, List<CaseWorkBean.SelectBean.ValuesBean> objects){
        super(context, textViewResourceId, objects);
        this.context=context;
        this.listData=objects;
        mInflater=LayoutInflater.from(context);
    }
    public interface OnFileDoMoreListener {
        void onFileInfo(View view, int position, String fileName, String fileUrl, String fileType, String fileId);
        void onSelectFileType(View view,int postion,String fileType,String fileId);
    }

    public void setOnFileDoMoreListener(OnFileDoMoreListener onFileDoMoreListener){
        this.onFileDoMoreListener=onFileDoMoreListener;
    }

    /**
     * Replaces the rows, stores selectKey, then redraws.
     */
    public void setData(List<CaseWorkBean.SelectBean.ValuesBean> data,String selectKey) {
        this.listData=data;
        this.selectKey=selectKey;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 whenever StringUtil.isEmpty reports no rows.
        if (StringUtil.isEmpty(listData)) {
            return 0;
        } else {
            return listData.size();
        }
    }

    @Override
    public CaseWorkBean.SelectBean.ValuesBean getItem(int i) {
        return listData.get(i);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if(convertView==null){
            convertView = mInflater.inflate(R.layout.item_next_selectlist, null);
            holder=new ViewHolder();
            holder.tv_nextselect=convertView.findViewById(R.id.tv_nextselect);
            holder.layout_nexttask=convertView.findViewById(R.id.layout_nexttask);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        final CaseWorkBean.SelectBean.ValuesBean selectBean=listData.get(position);
        // Any exception from reading or setting the value is printed and skipped, leaving whatever
        // text the view already had.
        try{
            holder.tv_nextselect.setText(selectBean.getValue());
        } catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public void clear(){
        listData.clear();
        notifyDataSetChanged();
    }

    class ViewHolder
    {
        TextView tv_nextselect;
        LinearLayout layout_nexttask;
    }
}
