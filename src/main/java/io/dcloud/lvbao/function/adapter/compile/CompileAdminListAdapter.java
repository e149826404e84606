/*
 * Binds a list of CommonApplyBean entries into admin detail rows that are either expense rows or
 * purchase rows. setData swaps in a new list and a mode string, and getCount, getItem and getView
 * all read that list. The mode "1" builds expense rows, and any other value builds purchase rows.
 * getView reuses recycled rows through ViewHolder, so it resets every optional section before
 * filling it from the bean. It then rebuilds the attached-file list, where each file opens through
 * LBFileUtil.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

public class CompileAdminListAdapter extends ArrayAdapter<CommonApplyBean> {
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Kept separately from the list handed to the superclass because setData replaces only this
	 * field; the count, item and view overrides all read it so the replaced list is what gets
	 * shown.
	 */
	private List<CommonApplyBean> dataList;
	/**
	 * Mode flag: "1" means expense rows, and anything else means purchase rows. getView calls
	 * equals on it, so it must not be null.
	 */
	String resource = "1";

	public CompileAdminListAdapter(Context context, int textViewResourceId, List<CommonApplyBean> dataList){
		super(context, textViewResourceId, dataList);
        this.mContext = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces both the rows and the mode, then asks the list to redraw. The superclass's own copy
	 * of the list is not updated.
	 */
	public void setData(String resource, List<CommonApplyBean> dataList){
		this.dataList = dataList;
		this.resource = resource;
		notifyDataSetChanged();
	}

	/**
	 * 重写getCount()
	 */
	public int getCount(){
		// Reports 0 when StringUtil.isEmpty treats the list as empty, so a cleared list shows no
		// rows instead of failing.
		return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
	}

	/**
	 * 重写getItem()
	 */
	public CommonApplyBean getItem(int position){
		// Reads from the replaceable list so positions match getCount after setData.
		return dataList.get(position);
	}

	/**
	 * 重写getView()方法
	 */
	public View getView(int position, View convertView, ViewGroup parent){
		ViewHolder viewHolder = null;
		final int i = position;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_admin_baoxiao, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final CommonApplyBean bean = dataList.get(i);

		// Sections that only some beans use are hidden first, because a recycled row may still
		// show them from an earlier bean.
		viewHolder.tv_chinese_fee.setVisibility(View.GONE);
		viewHolder.layout_thingmodel.setVisibility(View.GONE);
		viewHolder.layout_bind_case.setVisibility(View.GONE);  //绑定案件 默认隐藏
		if (resource.equals("1")) {
			viewHolder.layout_choose.setVisibility(View.VISIBLE);
			viewHolder.layout_input.setVisibility(View.GONE);
			// Numbering appears only with more than one row. With three beans, position 0 reads
			// "支出明细1", while a single bean reads just "支出明细".
			if (dataList.size() > 1) {
				viewHolder.tv_viewtitle.setText("支出明细"+(position+1));
			}else {
				viewHolder.tv_viewtitle.setText("支出明细");
			}
			viewHolder.tv_feetype.setText(bean.getTypeName());

			// Only the first bound case is shown. An empty case number or reason becomes "--", so
			// a case with only a reason shows "-- - reason".
			if (!StringUtil.isEmpty(bean.getCaseList())) {
				viewHolder.layout_bind_case.setVisibility(View.VISIBLE);
				viewHolder.tv_bind_case.setText((StringUtil.isEmpty(bean.getCaseList().get(0).getCaseNo())? "--" : bean.getCaseList().get(0).getCaseNo()) + " - " + (StringUtil.isEmpty(bean.getCaseList().get(0).getCaseReason())? "--" : bean.getCaseList().get(0).getCaseReason()));
			}

			// Keeps at most the first 10 characters of the date, dropping any time part. A
			// 19-character timestamp shows only its first 10 characters, and an empty date shows
			// nothing.
			viewHolder.tv_happentime.setText(!StringUtil.isEmpty(bean.getCommonDate())? (bean.getCommonDate().length() > 10 ? bean.getCommonDate().substring(0,10) :bean.getCommonDate()) : "");
			viewHolder.layout_input.setVisibility(View.VISIBLE);
			// Name and quantity rows start hidden and appear only when the bean has a value; their
			// labels are overwritten here and restored from tags in purchase mode.
			viewHolder.layout_thingname.setVisibility(View.GONE);
			viewHolder.layout_thingcount.setVisibility(View.GONE);

			if (!StringUtil.isEmpty(bean.getName())) {
				viewHolder.layout_thingname.setVisibility(View.VISIBLE);
				viewHolder.tv_thingname_des.setText("支出名称");
				viewHolder.tv_thingname.setText(bean.getName());
			}
			if (!StringUtil.isEmpty(bean.getQuantity())) {
				viewHolder.layout_thingcount.setVisibility(View.VISIBLE);
				viewHolder.tv_thingcount_des.setText("数量");
				viewHolder.tv_thingcount.setText(bean.getQuantity());
			}
			// A null amount shows "¥0"; otherwise the amount goes through
			// StringUtil.getFormatMoney.
			viewHolder.tv_money_fee.setText("¥" + (bean.getAmount() != null ? StringUtil.getFormatMoney(bean.getAmount()+""):"0"));//报销金额

			// The amount in Chinese words appears only when MoneyUtil.toChinese returns non-empty
			// text; otherwise the hidden state set above stays.
			if (!StringUtil.isEmpty(MoneyUtil.toChinese(bean.getAmount()+""))) {
				viewHolder.tv_chinese_fee.setVisibility(View.VISIBLE);
				viewHolder.tv_chinese_fee.setText(MoneyUtil.toChinese(bean.getAmount()+""));
			}
			viewHolder.tv_feeremark.setText(!StringUtil.isEmpty(bean.getApplyReason())? bean.getApplyReason() : "--");
			// When the company id from H5Util equals either of these two fixed ids, the remark
			// label reads "银行备注"; all other companies get "支出说明".
			if (H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")) {
				viewHolder.tv_feeremark_des.setText("银行备注");
			}else {
				viewHolder.tv_feeremark_des.setText("支出说明");
			}
			viewHolder.layout_have_ticket.setVisibility(View.VISIBLE);
			// Texts are cleared so a recycled row never keeps the previous bean's ticket values.
			viewHolder.tv_have_ticket.setText(null);
			viewHolder.layout_ticket_type.setVisibility(View.VISIBLE);
			viewHolder.tv_ticket_type.setText(null);
			viewHolder.layout_input_amount.setVisibility(View.GONE);
			// A non-empty invoice type name counts as having a ticket. In that case "有" shows with
			// the type, plus the input amount row when it is set. Without one, "无" shows and the
			// type row is hidden.
			if (!StringUtil.isEmpty(bean.getInvoiceTypeName())) {
				viewHolder.tv_have_ticket.setText("有");
				viewHolder.layout_ticket_type.setVisibility(View.VISIBLE);
				viewHolder.tv_ticket_type.setText(bean.getInvoiceTypeName());
				if (!StringUtil.isEmpty(bean.getInputAmount())) {
					viewHolder.layout_input_amount.setVisibility(View.VISIBLE);
					viewHolder.tv_input_amount.setText(bean.getInputAmount());
				}
			}else {
				viewHolder.tv_have_ticket.setText("无");
				viewHolder.layout_ticket_type.setVisibility(View.GONE);
			}
		}else {
			viewHolder.layout_input.setVisibility(View.VISIBLE);
			viewHolder.layout_thingmodel.setVisibility(View.VISIBLE);
			viewHolder.layout_choose.setVisibility(View.GONE);
			viewHolder.layout_thingname.setVisibility(View.VISIBLE);
			viewHolder.layout_thingcount.setVisibility(View.VISIBLE);
			// Restores the label text that ViewHolder saved in the tag at inflation, undoing the
			// "支出名称" and "数量" labels an expense bind may have left on this recycled row.
			viewHolder.tv_thingname_des.setText((CharSequence) viewHolder.tv_thingname_des.getTag());
			viewHolder.tv_thingcount_des.setText((CharSequence) viewHolder.tv_thingcount_des.getTag());
			// Ticket sections apply only to expense rows and are always hidden here.
			viewHolder.layout_have_ticket.setVisibility(View.GONE);
			viewHolder.layout_ticket_type.setVisibility(View.GONE);
			viewHolder.layout_input_amount.setVisibility(View.GONE);

			viewHolder.tv_feeremark_des.setText("费用说明");
			if (dataList.size() > 1) {
				viewHolder.tv_viewtitle.setText("采购明细"+(position+1));
			}else {
				viewHolder.tv_viewtitle.setText("采购明细");
			}
			viewHolder.tv_thingname.setText(bean.getName());
			viewHolder.tv_thingmodel.setText(bean.getModel());
			viewHolder.tv_thingcount.setText(bean.getQuantity());
			viewHolder.tv_money_fee.setText("¥" + (bean.getAmount() != null ? StringUtil.getFormatMoney(bean.getAmount()+""):"0"));//报销金额

			if (!StringUtil.isEmpty(MoneyUtil.toChinese(bean.getAmount()+""))) {
				viewHolder.tv_chinese_fee.setVisibility(View.VISIBLE);
				viewHolder.tv_chinese_fee.setText(MoneyUtil.toChinese(bean.getAmount()+""));
			}
			viewHolder.tv_feeremark.setText(bean.getApplyReason());
		}

		// The file container is emptied before refilling; without removeAllViews a recycled row
		// would pile up files from every bean it showed.
		viewHolder.layout_file.setVisibility(View.GONE);
		viewHolder.layout_file.removeAllViews();
		if (!StringUtil.isEmpty(bean.getFileInfoList())) {
			viewHolder.layout_file.setVisibility(View.VISIBLE);
			for(int j = 0; j < bean.getFileInfoList().size(); j++){
				View view = LayoutInflater.from(mContext).inflate(R.layout.item_compile_file, null);
				LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_tocompiledes);
				ImageView img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
				TextView tv_filename = (TextView) view.findViewById(R.id.tv_filename);
				// The file index is stored on the icon so the click handler reads back which entry
				// of the bean's file list was tapped.
				img_filetype.setTag(j);
				tv_filename.setText(bean.getFileInfoList().get(j).getFileName());
				// Every file gets the same icon whatever its suffix.
				img_filetype.setImageResource(R.drawable.img_file_image);
				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (ButtonUtils.isFastDoubleClick()) {
							// Passes the chosen file's id, URLs, name, suffix, size as text and
							// business id to LBFileUtil.openFile. A null collect flag is passed as
							// false.
							LBFileUtil.openFile(mContext, "compileFileListAdp", bean.getFileInfoList().get((int)img_filetype.getTag()).getFileId(), bean.getFileInfoList()
									.get((int)img_filetype.getTag()).getFileUrl(), bean.getFileInfoList()
									.get((int)img_filetype.getTag()).getPdfUrl(), bean.getFileInfoList()
									.get((int)img_filetype.getTag()).getFileName(), bean.getFileInfoList()
									.get((int)img_filetype.getTag()).getSuffix() ,bean.getFileInfoList
									().get((int)img_filetype.getTag()).getFileSize()+"",bean.getFileInfoList()
									.get((int)img_filetype.getTag()).getBusinessFileId(),0 ,
									bean.getFileInfoList().get((int)img_filetype.getTag()).getCollectFlag() == null ? false : bean.getFileInfoList()
											.get((int)img_filetype.getTag()).getCollectFlag());
						}
					}
				});
				viewHolder.layout_file.addView(view);
			}
		}
		return convertView; 
	}

	/**
	 * Holds the row's views, which are looked up once per inflated row so rebinding skips
	 * findViewById.
	 */
	class ViewHolder {
		TextView tv_viewtitle;
		LinearLayout layout_choose;

		LinearLayout layout_feetype;
		TextView tv_feetype;
		LinearLayout layout_happentime;
		TextView tv_happentime;
		LinearLayout layout_bind_case;
		TextView tv_bind_case;
		LinearLayout layout_input;
		LinearLayout layout_thingname;
		TextView tv_thingname;
		TextView tv_thingname_des;
		LinearLayout layout_thingmodel;
		TextView tv_thingmodel;
		LinearLayout layout_thingcount;
		TextView tv_thingcount_des;
		TextView tv_thingcount;
		TextView tv_money_feedes;
		TextView tv_money_fee;
		TextView tv_chinese_fee;
		TextView tv_feeremark;
		TextView tv_feeremark_des;
		LinearLayout layout_have_ticket;
		TextView tv_have_ticket;
		LinearLayout layout_ticket_type;
		TextView tv_ticket_type;
		LinearLayout layout_input_amount;
		TextView tv_input_amount;
		LinearLayout layout_file;

		ViewHolder(View convertView){
			tv_viewtitle = (TextView)convertView.findViewById(R.id.tv_viewtitle);
			layout_choose = (LinearLayout)convertView.findViewById(R.id.layout_choose);
			layout_feetype = (LinearLayout)convertView.findViewById(R.id.layout_feetype);
			tv_feetype = (TextView)convertView.findViewById(R.id.tv_feetype);
			layout_happentime = (LinearLayout)convertView.findViewById(R.id.layout_happentime);
			tv_happentime = (TextView)convertView.findViewById(R.id.tv_happentime);
			layout_bind_case = (LinearLayout)convertView.findViewById(R.id.layout_bind_case);
			tv_bind_case = (TextView)convertView.findViewById(R.id.tv_bind_case);
			layout_input = (LinearLayout)convertView.findViewById(R.id.layout_input);
			layout_thingname = (LinearLayout)convertView.findViewById(R.id.layout_thingname);
			tv_thingname = (TextView)convertView.findViewById(R.id.tv_thingname);
			tv_thingname_des = (TextView)convertView.findViewById(R.id.tv_thingname_des);
			// Saves the label from the layout so purchase mode can put it back after expense mode
			// replaces it.
			tv_thingname_des.setTag(tv_thingname_des.getText());
			layout_thingmodel = (LinearLayout)convertView.findViewById(R.id.layout_thingmodel);
			tv_thingmodel = (TextView)convertView.findViewById(R.id.tv_thingmodel);
			layout_thingcount = (LinearLayout)convertView.findViewById(R.id.layout_thingcount);
			tv_thingcount_des = (TextView)convertView.findViewById(R.id.tv_thingcount_des);
			// Same saved-label approach as for the name label, used for the quantity label.
			tv_thingcount_des.setTag(tv_thingcount_des.getText());
			tv_thingcount = (TextView)convertView.findViewById(R.id.tv_thingcount);
			tv_money_feedes = (TextView)convertView.findViewById(R.id.tv_money_feedes);
			tv_money_fee = (TextView)convertView.findViewById(R.id.tv_money_fee);
			tv_chinese_fee = (TextView)convertView.findViewById(R.id.tv_chinese_fee);
			tv_feeremark = (TextView)convertView.findViewById(R.id.tv_feeremark);
			tv_feeremark_des = (TextView)convertView.findViewById(R.id.tv_feeremark_des);
			layout_have_ticket = (LinearLayout)convertView.findViewById(R.id.layout_have_ticket);
			tv_have_ticket = (TextView)convertView.findViewById(R.id.tv_have_ticket);
			layout_ticket_type = (LinearLayout)convertView.findViewById(R.id.layout_ticket_type);
			tv_ticket_type = (TextView)convertView.findViewById(R.id.tv_ticket_type);
			layout_input_amount = (LinearLayout)convertView.findViewById(R.id.layout_input_amount);
			tv_input_amount = (TextView)convertView.findViewById(R.id.tv_input_amount);
			layout_file = (LinearLayout)convertView.findViewById(R.id.layout_file);

		}
	}
}
