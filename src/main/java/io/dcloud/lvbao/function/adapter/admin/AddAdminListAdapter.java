/*
 * Feeds a list of administrators, each cell showing a name and an avatar loaded with Glide.
 * setDataList caps the shown entries at four unless the caller asks to show more. getView reuses
 * cell views through a holder stored in the view tag. A tap on a cell goes to the registered
 * OnSelectListener with the view, the position and the bean.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择管理员的adapter
 */
public class AddAdminListAdapter extends BaseAdapter {

	private class MyViewHolder {
		private LinearLayout layout_admin;
		private ImageView img_administaration;//头像
		private TextView tv_administaration;//名称
	}
	List<SysDictionaryBean> dataList = new ArrayList<SysDictionaryBean>();
	Context context = null;
	boolean isShowMore = false;//是否显示更多

	public AddAdminListAdapter(List<SysDictionaryBean> dataList, Context context) {
		this.dataList = dataList;
		this.context = context;
	}

	public void setOnSelectListener(OnSelectListener onSelectListener) {
		this.onSelectListener = onSelectListener;
	}

	/**
	 * For example, with seven entries and isShowMore false the adapter keeps the first four; with
	 * four or fewer entries the flag makes no difference and the whole list is kept. dataList must
	 * be non-null because its size is read first.
	 */
	public void setDataList(List<SysDictionaryBean> dataList, boolean isShowMore) {
		this.isShowMore = isShowMore;
		if (dataList.size()>4) {//大于4个
			if (isShowMore) {//显示全部
				this.dataList = dataList;
			}else{
				// subList returns a view backed by the caller's list, not a copy.
				List<SysDictionaryBean> showDataList = dataList.subList(0, 4);//显示前4个
				this.dataList = showDataList;
			}
		}else{
			this.dataList = dataList;
		}
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.dataList.size();
	}

	@Override
	public SysDictionaryBean getItem(int arg0) {
		return this.dataList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// Ids are plain positions, so an id follows the slot rather than the administrator in it.
		return arg0;
	}

	@Override
	public View getView(final int pos, View view, ViewGroup arg2) {
		final MyViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.item_funcion_administration, arg2, false);
			holder = new MyViewHolder();
			holder.layout_admin = (LinearLayout) view.findViewById(R.id.layout_admin);
			holder.img_administaration = (ImageView) view.findViewById(R.id.img_administaration);
			holder.tv_administaration = (TextView) view.findViewById(R.id.tv_administaration);

			view.setTag(holder);
		} else {
			holder = (MyViewHolder) view.getTag();
		}
		final SysDictionaryBean objs = dataList.get(pos);
		holder.tv_administaration.setText(objs.getDicValue());
		// A non-empty head URL is loaded through Glide, using the same default image as
		// placeholder, fallback and error. An empty URL sets that image directly, so a recycled
		// cell does not keep the previous admin's avatar.
		if (!StringUtil.isEmpty(objs.getHead())){
			Glide.with(context).load(objs.getHead()).apply(new RequestOptions().placeholder(R.drawable.img_compile_diy).fallback(R.drawable.img_compile_diy).error(R.drawable.img_compile_diy)).into(holder.img_administaration);
		}else{
			holder.img_administaration.setImageResource(R.drawable.img_compile_diy);
		}
		holder.layout_admin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onSelectListener != null) {
					onSelectListener.onSelectClick(view, pos, objs);
				}
			}
		});
		return view;
	}

	private OnSelectListener onSelectListener;

	/**
	 * 事件回调接口
	 */
	public interface OnSelectListener {
		void onSelectClick(View view, int position, SysDictionaryBean sysDictionaryBean);
	}
}
