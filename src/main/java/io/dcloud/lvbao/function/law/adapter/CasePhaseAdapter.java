/*
 * Shows a list of CasePhaseBean entries as rows built from layout_case_gradation. The resource
 * value picks the mode: 0 gives a read-only row with unfocusable inputs, and 1 gives editable
 * inputs, add and delete buttons, and a show/hide toggle. setData swaps the list and permission
 * code and redraws. getView then builds a fresh row, fills each section from the bean and wires
 * the clickable areas to CasePhaseListener callbacks. EditTextChange watchers send typed text back
 * through inputListener, tagged with a per-field flag and the row index. Callbacks go nowhere
 * until setCasePhaseListener is called, because every handler except the show/hide toggle checks
 * for a null listener.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;

import java.util.List;

public class CasePhaseAdapter extends ArrayAdapter<CasePhaseBean>{
	
	Context context = null;
	/**
	 * Used as a mode switch rather than a layout: getView always inflates the same layout. Value 0
	 * gives the read-only branch and 1 the editable branch. Any other value skips both branches,
	 * so only the shared per-field binding runs.
	 */
	int resource = 0;
	/**
	 * Compared in getView against a fixed set of codes to choose between the stage picker and
	 * free-text stage input. It must not be null, because equals is called on it.
	 */
	String casePermission = "";
	/**
	 * Own reference to the rows, read by getCount, getItem and every binding and click handler. It
	 * is replaced by setData and changed in place by clear and by the show/hide toggle.
	 */
	private List<CasePhaseBean> dataList;
	protected LayoutInflater mInflater;
	
	
	/*******************************点击内部用到的接口*****************************************************************/
	
	
	/**
	 * 点击事件及输入内容的回调
	 *
	 */
	public interface CasePhaseListener{
		/**
		 * Each click callback gets the row index captured when the row was bound and that row's
		 * bean, fetched from dataList at click time. The adapter changes nothing itself for these
		 * clicks and leaves picking dates, status, stage and level to the implementer.
		 */
		void createTime(int position, CasePhaseBean casePhaseBean);
		void summonsTime(int position, CasePhaseBean casePhaseBean);
		void judgmentTime(int position, CasePhaseBean casePhaseBean);
		void openstatementTime(int position, CasePhaseBean casePhaseBean);
		void onSetStatusClick(int position, CasePhaseBean casePhaseBean);
		void onCaseStage(int position, CasePhaseBean casePhaseBean);
		void onSetLawSuitGradeClick(int position, CasePhaseBean casePhaseBean);
		void onDeleteClick(int position, CasePhaseBean casePhaseBean);
		void onAddClick(int position, CasePhaseBean casePhaseBean);	
		/**
		 * Receives the full current text of an edited field. eventFlag maps to the bean value the
		 * field shows: 301 description, 302 fact reason, 303 litigation request, 304 court number,
		 * 305 accepting court, 306 stage name. A rejected duplicate stage name arrives as empty
		 * content.
		 */
		void inputListener(int position, int eventFlag, String content);
	}
	/**
	 * Stays null until setCasePhaseListener is called. Clicks and edits made before then are
	 * silently dropped.
	 */
	CasePhaseListener casePhaseListener = null;
	
	
	public void setCasePhaseListener(CasePhaseListener casePhaseListener){
		this.casePhaseListener = casePhaseListener;
	}
	
	public List<CasePhaseBean> getDataList() {
		return dataList;
	}
	/**
	 * The list goes to ArrayAdapter but is also kept here. getCount and getItem are overridden to
	 * read this reference, so later setData calls decide what is shown.
	 */
	public CasePhaseAdapter(Context context, int resource, List<CasePhaseBean> objects
			) {
		super(context, resource, objects);
		this.resource = resource;
		this.context = context;
		this.dataList = objects;
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Replaces the rows and permission code and redraws. isCasePhaseNull keeps whatever value it
	 * had before.
	 */
	public void setData(List<CasePhaseBean> dataList, String casePermission) {
		this.dataList = dataList;
		this.casePermission = casePermission;
		notifyDataSetChanged();
	}
	
	/**
	 * Works like the two-argument form but also sets isCasePhaseNull. Passing true makes editable
	 * mode show the free-text stage input whatever the permission code is.
	 */
	public void setData(List<CasePhaseBean> dataList, String casePermission, boolean flag) {
		this.dataList = dataList;
		this.casePermission = casePermission;
		isCasePhaseNull = flag;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// An empty list gives zero rows. A null list from setData would throw here.
		return dataList.size();
	}

	@Override
	public CasePhaseBean getItem(int position) {
		return dataList.get(position);
	}
	
	/**
	 * When true, editable rows use the typed stage-name input instead of the picker.
	 */
	boolean isCasePhaseNull = false;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on every call and convertView is not reused. Each row therefore
		// starts from the layout's defaults, and the watchers and listeners added below belong
		// only to this new view.
		convertView = mInflater.inflate(R.layout.layout_case_gradation, null);
		ViewHolder holder = new ViewHolder();
		convertView.setTag(position);
		holder.layout_case_stage = (LinearLayout) convertView.findViewById(R.id.layout_case_stage);
		holder.tv_case_stage = (TextView) convertView.findViewById(R.id.tv_case_stage);
		holder.et_case_stage = (EditText) convertView.findViewById(R.id.et_case_stage);
		holder.img_case_stage = (ImageView) convertView.findViewById(R.id.img_case_stage);
		
		holder.layout_stage_status = (LinearLayout) convertView.findViewById(R.id.layout_stage_status);
		holder.tv_stage_status = (TextView) convertView.findViewById(R.id.tv_stage_status);
		holder.img_stage_status = (ImageView) convertView.findViewById(R.id.img_stage_status);
		
		holder.layout_lawsuit_grade = (LinearLayout) convertView.findViewById(R.id.layout_lawsuit_grade);
		holder.tv_lawsuit_grade = (TextView) convertView.findViewById(R.id.tv_lawsuit_grade);
		holder.img_lawsuit_grade = (ImageView) convertView.findViewById(R.id.img_lawsuit_grade);
		
		holder.layout_case_havecompany = (LinearLayout) convertView.findViewById(R.id.layout_case_havecompany);
		holder.et_case_havecompany = (EditText) convertView.findViewById(R.id.et_case_havecompany);

		holder.layout_court_caseno = (LinearLayout) convertView.findViewById(R.id.layout_court_caseno);
		holder.et_court_caseno = (EditText) convertView.findViewById(R.id.et_court_caseno);
		
		holder.layout_create_case_time = (LinearLayout) convertView.findViewById(R.id.layout_create_case_time);
		holder.tv_create_case_time = (TextView) convertView.findViewById(R.id.tv_create_case_time);
		
		holder.layout_receive_summons = (LinearLayout) convertView.findViewById(R.id.layout_receive_summons);
		holder.tv_receive_summons = (TextView) convertView.findViewById(R.id.tv_receive_summons_time);
		
		holder.layout_judgment_time = (LinearLayout) convertView.findViewById(R.id.layout_judgment_time);
		holder.tv_judgment_time = (TextView) convertView.findViewById(R.id.tv_judgment_time);
		
		holder.layout_openstatement_time = (LinearLayout) convertView.findViewById(R.id.layout_openstatement_time);
		holder.tv_openstatement_time = (TextView) convertView.findViewById(R.id.tv_openstatement_time);

		holder.layout_case_claim = (LinearLayout) convertView.findViewById(R.id.layout_case_claim);
		holder.et_case_claim = (EditText) convertView.findViewById(R.id.et_case_claim);
		
		holder.layout_case_evidential = (LinearLayout) convertView.findViewById(R.id.layout_case_evidential);
		holder.et_case_evidential = (EditText) convertView.findViewById(R.id.et_case_evidential);
		
		holder.layout_case_des = (LinearLayout) convertView.findViewById(R.id.layout_case_des);
		holder.et_case_des = (EditText) convertView.findViewById(R.id.et_case_des);
		
		holder.layout_delete = (LinearLayout)convertView.findViewById(R.id.layout_delete);
		holder.layout_addgradation = (LinearLayout)convertView.findViewById(R.id.layout_addgradation);
		
		holder.layout_isshow_hideview = (LinearLayout) convertView.findViewById(R.id.layout_isshow_hideview);
		holder.layout_isshow_hide = (LinearLayout) convertView.findViewById(R.id.layout_isshow_hide);
		holder.tv_isshow_hide = (TextView) convertView.findViewById(R.id.tv_isshow_hide);
		holder.img_isshow_hide = (ImageView) convertView.findViewById(R.id.img_isshow_hide);
		holder.line_isshow = convertView.findViewById(R.id.line_isshow);
		
		
		convertView.setTag(holder);
		
		// Any exception while binding is printed and swallowed. The row then keeps whatever was
		// set before the failure, including missing click listeners, and is still returned.
		try{
			/*默认隐藏删除、增加按钮*/
			holder.layout_delete.setVisibility(View.GONE);
			holder.layout_addgradation.setVisibility(View.GONE);
			
			// Resets the stage texts and shows the picker form, text plus arrow, before the mode
			// branches decide otherwise.
			holder.tv_case_stage.setText(null);
			holder.et_case_stage.setText(null);
			holder.et_case_stage.setVisibility(View.GONE);
			holder.tv_case_stage.setVisibility(View.VISIBLE);
			holder.img_case_stage.setVisibility(View.VISIBLE);
			// Read-only mode hides the optional sections, arrows and toggle and makes the inputs
			// unfocusable. The per-field bindings below re-show a section when its bean value is
			// non-empty, so only filled sections appear.
			if(this.resource == 0){
				holder.layout_lawsuit_grade.setVisibility(View.GONE);
				holder.img_case_stage.setVisibility(View.GONE);
				holder.layout_case_havecompany.setVisibility(View.GONE);
				
				holder.img_stage_status.setVisibility(View.GONE);
				holder.layout_court_caseno.setVisibility(View.GONE);
				holder.img_lawsuit_grade.setVisibility(View.GONE);
				
				holder.layout_create_case_time.setVisibility(View.GONE);
				holder.layout_receive_summons.setVisibility(View.GONE);
				holder.layout_openstatement_time.setVisibility(View.GONE);
				holder.layout_case_claim.setVisibility(View.GONE);
				holder.layout_case_evidential.setVisibility(View.GONE);
				holder.layout_case_des.setVisibility(View.GONE);
				holder.layout_judgment_time.setVisibility(View.GONE);
				holder.layout_isshow_hideview.setVisibility(View.VISIBLE);
				holder.layout_isshow_hide.setVisibility(View.GONE);
				holder.line_isshow.setVisibility(View.GONE);
				holder.et_case_des.setFocusable(false);
				holder.et_case_evidential.setFocusable(false);
				holder.et_case_claim.setFocusable(false);
				holder.et_court_caseno.setFocusable(false);
				holder.et_case_havecompany.setFocusable(false);
			}else if(this.resource == 1){
				if(!StringUtil.isEmpty(dataList)){
					holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
					holder.layout_isshow_hideview.setVisibility(View.GONE);
					holder.layout_isshow_hide.setVisibility(View.VISIBLE);
					holder.line_isshow.setVisibility(View.VISIBLE);
					holder.et_case_havecompany.setTag(position);
					holder.et_court_caseno.setTag(position);
					holder.et_case_evidential.setTag(position);
					holder.et_case_claim.setTag(position);
					holder.et_case_des.setTag(position);
					holder.et_case_stage.setTag(position);
					
					// The picker form is used only when isCasePhaseNull is false and the
					// permission is one of the listed codes. Otherwise the stage name is typed.
					// Example: code "2" with the flag false shows the picker, while code "5", or
					// any code with the flag true, shows the input.
					if(isCasePhaseNull == false && (casePermission.equals("1")||casePermission.equals("2")||casePermission.equals("3")||casePermission.equals("14")||casePermission.equals("16"))){
						holder.tv_case_stage.setVisibility(View.VISIBLE);
						holder.img_case_stage.setVisibility(View.VISIBLE);
						holder.et_case_stage.setVisibility(View.GONE);
					}else{
						holder.tv_case_stage.setVisibility(View.GONE);//TextView
						holder.img_case_stage.setVisibility(View.GONE);//箭头
						holder.et_case_stage.setVisibility(View.VISIBLE);//EditText（手动输入案件阶段）	
						
						if(holder.et_case_stage.getTag() instanceof TextWatcher){
							holder.et_case_stage.removeTextChangedListener((TextWatcher)holder.et_case_stage.getTag());
						}
						// The text is set before the watcher is attached, so filling the field
						// does not report a spurious edit through inputListener.
						holder.et_case_stage.setText(!StringUtil.isEmpty(dataList.get(position).getCasePhaseNoName())?dataList.get(position).getCasePhaseNoName():"");
						holder.et_case_stage.addTextChangedListener(new EditTextChange(306,position));
					}	
					
					// With one row only the add button shows, so a lone row cannot be deleted
					// here. With several rows every row gets delete and only the last gets add.
					// Example: with 3 rows, delete appears on rows 0 to 2 and add only on row 2.
					if(dataList.size() == 1){//只有一个
						holder.layout_addgradation.setVisibility(View.VISIBLE);
					}else if(dataList.size() > 1){//有增加删除按钮
						holder.layout_delete.setVisibility(View.VISIBLE);
						if(position == dataList.size()-1){//如果是最后一项
							holder.layout_addgradation.setVisibility(View.VISIBLE);
						}
					}
				}
			}
			
			// The stage name is also written to the TextView in both modes, even when the EditText
			// is the visible one.
			holder.tv_case_stage.setText(!StringUtil.isEmpty(dataList.get(position).getCasePhaseNoName())?dataList.get(position).getCasePhaseNoName():"");//案件阶段
			if(!StringUtil.isEmpty(dataList.get(position).getStatus())){
				// Status "1" shows as in progress and "2" as ended. Any other non-empty value
				// shows as not started, and an empty status clears the text.
				holder.tv_stage_status.setText(dataList.get(position).getStatus().equals("1")?"进行中":dataList.get(position).getStatus().equals("2")?"已结束":"未开始");//阶段状态
			}else{
				holder.tv_stage_status.setText(null);
			}
			
			if(!StringUtil.isEmpty(dataList.get(position).getAgentPointName())){//处理审级
				holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
				holder.tv_lawsuit_grade.setText(dataList.get(position).getAgentPointName());
				// The summons-time section follows whether the level name contains 被: shown if it
				// does, hidden if not. A non-null summons time further down shows the section
				// again regardless.
				if(dataList.get(position).getAgentPointName().contains("被")){
					holder.layout_receive_summons.setVisibility(View.VISIBLE);//当选则的是被告时，才显示（收到传票时间）
				}else{
					holder.layout_receive_summons.setVisibility(View.GONE);//否则（收到传票时间）不显示
				}
			}else{
				holder.tv_lawsuit_grade.setText(null);				
			}
			
			if(holder.et_case_havecompany.getTag() instanceof TextWatcher){
				holder.et_case_havecompany.removeTextChangedListener((TextWatcher)holder.et_case_havecompany.getTag());
			}
			// A filled court value shows its section in either mode. An empty value only clears
			// the text, so the section stays hidden in read-only mode and as laid out in editable
			// mode.
			if(!StringUtil.isEmpty(dataList.get(position).getAcceptCourt())){//受理法院
				holder.et_case_havecompany.setText(dataList.get(position).getAcceptCourt());
				holder.layout_case_havecompany.setVisibility(View.VISIBLE);
			}else{
				holder.et_case_havecompany.setText(null);	
			}
			
			if(holder.et_court_caseno.getTag() instanceof TextWatcher){
				holder.et_court_caseno.removeTextChangedListener((TextWatcher)holder.et_court_caseno.getTag());
			}
			if(!StringUtil.isEmpty(dataList.get(position).getCourtNo())){//法院案号
				holder.et_court_caseno.setText(dataList.get(position).getCourtNo());
				holder.layout_court_caseno.setVisibility(View.VISIBLE);
			}else{
				holder.et_court_caseno.setText(null);
				// Only read-only mode hides an empty case-number section here.
				if(this.resource == 0){
					holder.layout_court_caseno.setVisibility(View.GONE);	
				}				
			}
			
			if(!StringUtil.isEmpty(dataList.get(position).getCourtTime())){//立案时间
				// Keeps the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss shows
				// as yyyy-MM-dd. A shorter value makes substring throw, and the catch then skips
				// the rest of this row's binding.
				holder.tv_create_case_time.setText(dataList.get(position).getCourtTime().substring(0, 10));
				holder.layout_create_case_time.setVisibility(View.VISIBLE);
			}else{
				holder.tv_create_case_time.setText(null);
			}
			
			if(dataList.get(position).getSummonsReceiptTime()!=null){//收到传票时间
				// The summons time is an object turned into a string. It is cut to ten characters
				// only when longer, so a short value is shown whole instead of throwing.
				holder.tv_receive_summons.setText((dataList.get(position).getSummonsReceiptTime().toString().length()>10)?dataList.get(position).getSummonsReceiptTime().toString().substring(0, 10):dataList.get(position).getSummonsReceiptTime().toString());
				holder.layout_receive_summons.setVisibility(View.VISIBLE);
			}else{
				holder.tv_receive_summons.setText(null);	
				if(this.resource == 0){
					holder.layout_receive_summons.setVisibility(View.GONE);
				}				
			}
			
			if(!StringUtil.isEmpty(dataList.get(position).getInstanceJudgementTime())){//判决日期
				holder.tv_judgment_time.setText(dataList.get(position).getInstanceJudgementTime().substring(0, 10));
				holder.layout_judgment_time.setVisibility(View.VISIBLE);
			}else{
				holder.tv_judgment_time.setText(null);
			}
			
			if(!StringUtil.isEmpty(dataList.get(position).getFirstJuridicalTime())){//开庭日期
				holder.tv_openstatement_time.setText(dataList.get(position).getFirstJuridicalTime().substring(0, 10));
				holder.layout_openstatement_time.setVisibility(View.VISIBLE);
			}else{
				holder.tv_openstatement_time.setText(null);
			}
			
			if(holder.et_case_claim.getTag() instanceof TextWatcher){//诉讼请求
				holder.et_case_claim.removeTextChangedListener((TextWatcher)holder.et_case_claim.getTag());
			}
			if(!StringUtil.isEmpty(dataList.get(position).getLitgationRequest())){
				holder.et_case_claim.setText(dataList.get(position).getLitgationRequest());
				holder.layout_case_claim.setVisibility(View.VISIBLE);
			}else{
				holder.et_case_claim.setText(null);
			}
			
			if(holder.et_case_evidential.getTag() instanceof TextWatcher){//相关事实和理由
				holder.et_case_evidential.removeTextChangedListener((TextWatcher)holder.et_case_evidential.getTag());
			}
			if(!StringUtil.isEmpty(dataList.get(position).getFactReason())){
				holder.et_case_evidential.setText(dataList.get(position).getFactReason());
				holder.layout_case_evidential.setVisibility(View.VISIBLE);
			}else{
				holder.et_case_evidential.setText(null);
			}
			
			if(holder.et_case_des.getTag() instanceof TextWatcher){//备注
				holder.et_case_des.removeTextChangedListener((TextWatcher)holder.et_case_des.getTag());
			}
			if(!StringUtil.isEmpty(dataList.get(position).getDescription())){
				holder.et_case_des.setText(dataList.get(position).getDescription());
				holder.layout_case_des.setVisibility(View.VISIBLE);
			}else{
				holder.et_case_des.setText(null);
			}
			
			/*给EditText控件添加监听*/
			if(this.resource == 1){
				// Watchers are attached only after every text above is set, so those setText calls
				// never reach inputListener. Flags 301 to 305 tell the listener which field
				// changed.
				holder.et_case_des.addTextChangedListener(new EditTextChange(301,position));
				holder.et_case_evidential.addTextChangedListener(new EditTextChange(302,position));
				holder.et_case_claim.addTextChangedListener(new EditTextChange(303,position));
				holder.et_court_caseno.addTextChangedListener(new EditTextChange(304,position));
				holder.et_case_havecompany.addTextChangedListener(new EditTextChange(305,position));
				
				// showHide changes only the toggle text, the icon and the visibility of
				// layout_isshow_hideview. The other sections' visibility was already decided by
				// their values above.
				if(dataList.get(position).isShowHide()){
					holder.layout_isshow_hideview.setVisibility(View.VISIBLE);
					holder.tv_isshow_hide.setText("收起信息");
					holder.img_isshow_hide.setImageResource(R.drawable.img_closelawdes);
				}else{
					holder.tv_isshow_hide.setText("展开全部信息");
					holder.img_isshow_hide.setImageResource(R.drawable.img_showlawdes);
				}
			}
			// Each handler captures this call's position and looks the bean up again on click, so
			// it acts on the list as it stands at click time.
			holder.layout_case_stage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.onCaseStage(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_stage_status.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.onSetStatusClick(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_lawsuit_grade.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.onSetLawSuitGradeClick(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_create_case_time.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.createTime(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_receive_summons.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.summonsTime(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_judgment_time.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.judgmentTime(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_openstatement_time.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.openstatementTime(position,dataList.get(position));					
					}
				}
			});
			
			holder.layout_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){			
						casePhaseListener.onDeleteClick(position,dataList.get(position));
					}
				}
			});
			
			holder.layout_addgradation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(casePhaseListener != null){
						casePhaseListener.onAddClick(position,dataList.get(position));
					}
				}
			});
			
			// Flips showHide on the bean itself and redraws. Because the state lives on the bean,
			// it survives getView rebuilding the row, and the toggle works without a listener.
			holder.layout_isshow_hide.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(dataList.get(position).isShowHide()){
						dataList.get(position).setShowHide(false);
					}else{
						dataList.get(position).setShowHide(true);
					}
					notifyDataSetChanged();
				}
			});
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public void clear() {
		// Empties the same list object that was passed in, so the caller's list is emptied too,
		// then redraws with zero rows.
		dataList.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Holds the view references for one row. It is set as the row's tag, but getView always builds
	 * a new one rather than reading it back.
	 */
	class ViewHolder {
		LinearLayout layout_case_stage;
		TextView tv_case_stage;
		EditText et_case_stage;
		ImageView img_case_stage;
		
		LinearLayout layout_stage_status;
		TextView tv_stage_status;
		ImageView img_stage_status;
		
		LinearLayout layout_lawsuit_grade;
		TextView tv_lawsuit_grade;
		ImageView img_lawsuit_grade;

		LinearLayout layout_court_caseno;
		EditText et_court_caseno;//法院案号
		LinearLayout layout_case_havecompany;
		EditText et_case_havecompany;
		
		LinearLayout layout_create_case_time;
		TextView tv_create_case_time;
		
		LinearLayout layout_receive_summons;
		TextView tv_receive_summons;
		
		LinearLayout layout_judgment_time;
		TextView tv_judgment_time;
		
		LinearLayout layout_openstatement_time;
		TextView tv_openstatement_time;
		
		LinearLayout layout_case_claim;
		EditText et_case_claim;//诉讼请求
		LinearLayout layout_case_evidential;
		EditText et_case_evidential;//相关事实和理由
		LinearLayout layout_case_des;
		EditText et_case_des;//备注
		
		LinearLayout layout_delete;
		LinearLayout layout_addgradation;
		LinearLayout layout_isshow_hideview;
		LinearLayout layout_isshow_hide;
		TextView tv_isshow_hide;
		ImageView img_isshow_hide;
		View line_isshow;
	}
	/**
	 * Reports edits to one field of one row. flag picks the field, and viewTag is the row index
	 * fixed when the watcher was created.
	 */
	class EditTextChange implements TextWatcher{

		private int selectionStart;  
	    private int selectionEnd; 
		int flag = 0;
		int viewTag = 0;
		
		public EditTextChange(int eventFlag,int tag){
			this.flag = eventFlag;
			this.viewTag = tag;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {		
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Nothing is reported without a listener, and the field still shows the typed text.
			if(s != null){
				if(casePhaseListener != null){
					
					// For stage names (306), the typed text is compared with every other row's
					// name. A match shows a toast and reports empty content instead, while the
					// field keeps the typed text. Example: with rows named A and B, typing B in
					// row 0 sends "" for row 0.
					if(flag == 306){
						for (int i = 0; i < dataList.size(); i++) {
							if(i!=viewTag){
								if(dataList.get(i).getCasePhaseNoName().equals(s.toString())){
									ToastUtil.toastLongMessage("案件阶段名不能相同！");
									casePhaseListener.inputListener(viewTag, flag, "");
									return;
								}
							}
						}
					}
					// All other flags, and stage names that match no other row, pass the full
					// current text of the field.
					casePhaseListener.inputListener(viewTag, flag, s.toString());
				}
			}
		}
	}
	
}
