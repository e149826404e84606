/*
 * Lists bound cases by name in an ArrayAdapter and keeps a parallel list of case ids, where entry
 * i belongs to name i. Each row has a delete icon and a clickable content area, and both report
 * through OnDeleteBindCaseOnClick. The delete path hands over one id and name; the item path hands
 * over both whole lists.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 绑定案件adapter
 */
public class BindCaseAdapter extends ArrayAdapter<String> {
	private List<String> caseNameList;
	private List<String> caseIdList;
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * This value also goes to the ArrayAdapter constructor, and a value of 1 hides the delete icon
	 * in every row.
	 */
	int resource=0;


	public BindCaseAdapter(Context context, int resource,
			List<String> caseNameList, List<String> caseIdList) {
		super(context, resource, caseNameList);
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		this.caseIdList=caseIdList;
		this.caseNameList=caseNameList;
		this.resource=resource;
	}
	
	/**
	 * Only the fields are replaced. getCount and getItem are overridden to read caseNameList, so
	 * the new lists take effect without changing the ArrayAdapter's own storage.
	 */
	public void setList(List<String> caseNameList,List<String> caseIdList){
		this.caseNameList=caseNameList;
		this.caseIdList=caseIdList;
		this.notifyDataSetChanged();
	}

	public void setList(List<String> caseNameList,List<String> caseIdList,int resource){
		this.caseNameList=caseNameList;
		this.caseIdList=caseIdList;
		this.resource=resource;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// An empty name list, as judged by StringUtil.isEmpty, gives zero rows.
		return StringUtil.isEmpty(caseNameList)?0:caseNameList.size();
	}

	@Override
	public String getItem(int position) {
		return caseNameList.get(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// The row is inflated with no parent, so the layout params on the row's root in the
			// XML are not applied.
			convertView = mInflater.inflate(R.layout.item_bind_case, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The icon is made visible again on each bind because rows are recycled; otherwise a row
		// drawn while resource was 1 would keep the icon hidden.
		holder.img_delete_bindcase.setVisibility(View.VISIBLE);
		holder.tv_bindcase_name.setText(caseNameList.get(position));
		if (resource==1){
			holder.img_delete_bindcase.setVisibility(View.GONE);
		}
		holder.img_delete_bindcase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (onDeleteBindCaseOnClick!=null){
					// caseIdList must have at least as many entries as caseNameList, because the
					// same position indexes both. The refresh after the callback redraws any
					// removal the listener made to the shared lists.
					onDeleteBindCaseOnClick.deleteOnClick(position,caseIdList.get(position),caseNameList.get(position));
				}
				notifyDataSetChanged();
			}
		});
		holder.layout_content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (onDeleteBindCaseOnClick!=null){
					onDeleteBindCaseOnClick.itemOnClick(position,caseIdList,caseNameList);
				}
			}
		});
		return convertView;
	}
	
	class ViewHolder {
		LinearLayout layout_content;
		TextView tv_bindcase_name;
		ImageView img_delete_bindcase;
		
		ViewHolder(View view) {
			layout_content = (LinearLayout) view.findViewById(R.id.layout_content);
			tv_bindcase_name = (TextView) view.findViewById(R.id.tv_bindcase_name);
			img_delete_bindcase = (ImageView) view.findViewById(R.id.img_delete_bindcase);
		}
	}
	OnDeleteBindCaseOnClick onDeleteBindCaseOnClick=null;
	public void setOnDeleteBindCaseOnClick(OnDeleteBindCaseOnClick onDeleteBindCaseOnClick){
		this.onDeleteBindCaseOnClick=onDeleteBindCaseOnClick;
	}
	public interface OnDeleteBindCaseOnClick{
		void deleteOnClick(int position, String id,String title);
		void itemOnClick(int postion, List<String> id,List<String> title);
	}
}
