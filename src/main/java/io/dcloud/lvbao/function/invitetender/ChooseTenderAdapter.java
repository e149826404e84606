/*
 * Adapts a list of InviteTenderBean into rows showing the bean's context text and a
 * "number--tenderer--unit" line, and reports taps through OnCheckChangedListener. getCount and
 * getItem read the adapter's own dataList, not the superclass storage. setDataList swaps that list
 * and triggers a redraw. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package io.dcloud.lvbao.function.invitetender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.InviteTenderBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class ChooseTenderAdapter extends ArrayAdapter<InviteTenderBean> {
	
	/**
     * 选择回调
     */
    private OnCheckChangedListener mCheckChange;
    
	Context mContext=null;
	
	/**
     * 布局资源ID
     */
	int mResource=0;
	
    private LayoutInflater mInflater;
    
    /**
     * 列表数据
     */
    private List<InviteTenderBean> dataList;
    
    
    public ChooseTenderAdapter(Context context, int textViewResourceId, List<InviteTenderBean> objects) { 
    	//父类构造方法
		super(context, textViewResourceId, objects); 
		this.mContext=context; 
		this.mResource=textViewResourceId; 
		this.mInflater = LayoutInflater.from(context);
		this.dataList=objects;
    }
	
	public void setDataList(List<InviteTenderBean> itemList) {
        this.dataList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty reports as empty yields zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public InviteTenderBean getItem(int position) {
        // There is no bounds check here; the positions the ListView asks for come from getCount.
        return dataList.get(position);
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    	
    	
    	final InviteTenderBean listBean = getItem(position);
    	
        final ViewHolder holder;
        // A row is inflated only when there is no recycled view; the holder stored in the tag
        // avoids repeating findViewById on reuse.
        if (convertView == null) {

            convertView = mInflater.inflate( R.layout.item_choosecase,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder =(ViewHolder) convertView.getTag();
        }
        
        // Both icons are hidden on every bind, so no row, recycled or new, shows them.
        holder.img_choose.setVisibility(View.GONE);
        holder.imgMore.setVisibility(View.GONE);
        holder.tv_content.setText(listBean.getContext());
        // Empty parts become "暂无". For example, number "A1", no tenderer and unit "U" give
        // "A1--暂无--U", the same text the activity returns.
        holder.tv_contentdes.setText((StringUtil.isEmpty(listBean.getSystemNumber())?"暂无":listBean.getSystemNumber())+"--"+(StringUtil.isEmpty(listBean.getTendererName())?"暂无":listBean.getTendererName())+"--"+(StringUtil.isEmpty(listBean.getTendersUnitName())?"暂无":listBean.getTendersUnitName()));
        
        /**
         * item点击事件
         */
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	if (mCheckChange != null){
                    mCheckChange.setSelectID(position,listBean);
                }
            }
        });
        
        return convertView;
    }

    public void setOncheckChanged(OnCheckChangedListener checkInterface) {
        this.mCheckChange = checkInterface;
    }
    
    /** 选择回调 */
    public interface OnCheckChangedListener {
        /**
         * Receives the tapped row's position and its bean.
         */
        public void setSelectID(int position,InviteTenderBean listBean);
    }

    /**
     * Caches the row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        LinearLayout item_layout;
        ImageView imgMore;
        TextView tv_content;
        TextView tv_contentdes;
        View view_line;
        ImageView img_choose;

        ViewHolder(View view) {
        	
        	item_layout = (LinearLayout) view.findViewById(R.id.item_layout);
        	imgMore = (ImageView) view.findViewById(R.id.img_more);
        	tv_content = (TextView) view.findViewById(R.id.tv_content);
        	tv_contentdes = (TextView) view.findViewById(R.id.tv_contentdes);
        	view_line = view.findViewById(R.id.view_line);
        	img_choose=(ImageView) view.findViewById(R.id.img_choose);

        }
    }
	
	
}
