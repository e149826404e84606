/*
 * Binds a list of LawyerListBean rows to a list row that shows each lawyer's avatar, name, role
 * text, time and commission fields, and action buttons. Which buttons and sections appear is
 * decided per row from three inputs: the resource mode, the pageFrom string, and the row's own
 * flags such as status, approval and sync state. The adapter handles no actions itself; taps are
 * passed to an OnSelectChangeListener the host registers, with a checkType that tells which case
 * applied. Because rows are recycled, getView first resets every view it may change and then
 * applies the row's state.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.List;

public class CaseLawyerAdapter extends ArrayAdapter<LawyerListBean> {
    protected LayoutInflater mInflater;
    Context context=null;
    String pageFrom="";
    boolean readOnlyFlag=false;
    /**
     * Starts true and is set false only in the constructor, when the permission check with its
     * fixed code passes; it then hides the delete icon and the leave-case button for every row.
     */
    boolean isCanUpate=true;
    /**
     * Mode switch read in getView: 0 allows the delete icon and hides the case-set area, 3 hides
     * both, and any other value shows the case-set area. getView always inflates the same layout,
     * so this value only selects the mode.
     */
    int resource=0;
    public CaseLawyerAdapter(Context context, int resource, List<LawyerListBean> list, String pageFrom,boolean readOnlyFlag) {
        super(context, resource,list);
        this.context = context;
        this.resource=resource;
        this.dataList = list;
        this.pageFrom=pageFrom;
        this.readOnlyFlag=readOnlyFlag;
        this.mInflater = LayoutInflater.from(context);
          // getContext() returns the context handed to super, which is the same object stored in
          // the context field.
          if(WorkPromissionUtil.isWorkPromis(getContext(),"cb32a2f4-6749-11ee-9e14-0242ac110002")){
              //根据权限设置
              isCanUpate=false;
          }
    }
    /**
     * getCount, getItem and getView read this field rather than the superclass storage, so setData
     * can swap lists by changing this reference.
     */
    private List<LawyerListBean> dataList;
    public void setOnSelectChangeListener(
            OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }
    /**
     * Stores the given list reference and redraws; readOnlyFlag and resource keep their current
     * values.
     */
    public void setData(List<LawyerListBean> list) {
        this.dataList=list;
        this.notifyDataSetChanged();
    }

    public void setData(List<LawyerListBean> list,boolean readOnlyFlag) {
        this.dataList=list;
        this.readOnlyFlag=readOnlyFlag;
        this.notifyDataSetChanged();
    }
    /**
     * Also changes the mode, so the resource rules in getView are applied again on the redraw.
     */
    public void setData(List<LawyerListBean> list, boolean readOnlyFlag, int resource) {
        this.resource=resource;
        this.dataList=list;
        this.readOnlyFlag=readOnlyFlag;
        this.notifyDataSetChanged();

    }
    @Override
    public int getCount() {
        // dataList must be non-null before the list is shown, since size() is called on it
        // directly.
        return dataList.size();
    }

    @Override
    public LawyerListBean getItem(int i) {
        return dataList.get(i);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        if (convertView == null) {
            // Looks up every child view once and keeps them in a ViewHolder stored as the tag, so
            // a recycled row reuses them instead of calling findViewById again.
            convertView = mInflater.inflate(R.layout.item_case_lawyer, null);
            viewHolder=new ViewHolder();
            viewHolder.img_user_head = (ImageView) convertView.findViewById(R.id.img_user_head);
            viewHolder.img_contact_delete = (ImageView) convertView.findViewById(R.id.img_contact_delete);
            viewHolder.tv_user_name = (TextView) convertView.findViewById(R.id.tv_user_name);
            viewHolder.tv_user_des = (TextView) convertView.findViewById(R.id.tv_user_des);
            viewHolder.tv_move_case = (TextView) convertView.findViewById(R.id.tv_move_case);
            viewHolder.tv_goout_case = (TextView) convertView.findViewById(R.id.tv_goout_case);
            viewHolder.tv_join_case = (TextView) convertView.findViewById(R.id.tv_join_case);
            viewHolder.tv_case_moveing = (TextView) convertView.findViewById(R.id.tv_case_moveing);
            viewHolder.tv_caselawyer_del = (TextView) convertView.findViewById(R.id.tv_caselawyer_del);
            viewHolder.tv_compile = (TextView) convertView.findViewById(R.id.tv_compile);
            viewHolder.layout_case_set = (LinearLayout) convertView.findViewById(R.id.layout_case_set);
            viewHolder.layout_content=(LinearLayout)convertView.findViewById(R.id.layout_content);
            viewHolder.layout_view=(LinearLayout)convertView.findViewById(R.id.layout_view);
            viewHolder.tv_income_ratio = (TextView) convertView.findViewById(R.id.tv_income_ratio);
            viewHolder.layout_time_rate = (LinearLayout) convertView.findViewById(R.id.layout_time_rate);
            viewHolder.tv_time_rate = (TextView) convertView.findViewById(R.id.tv_time_rate);
            viewHolder.tv_distribute_type=(TextView)convertView.findViewById(R.id.tv_distribute_type);
            viewHolder.tv_proportion=(TextView)convertView.findViewById(R.id.tv_proportion);
            viewHolder.tv_proportion_des=(TextView)convertView.findViewById(R.id.tv_proportion_des);
            viewHolder.layout_lawyer_des=(LinearLayout)convertView.findViewById(R.id.layout_lawyer_des);
            viewHolder.layout_income = (LinearLayout) convertView.findViewById(R.id.layout_income);
            viewHolder.layout_source_handing = (LinearLayout) convertView.findViewById(R.id.layout_source_handing);
            viewHolder.layout_case_source_ratio = (LinearLayout) convertView.findViewById(R.id.layout_case_source_ratio);
            viewHolder.tv_case_source_ratio = (TextView) convertView.findViewById(R.id.tv_case_source_ratio);
            viewHolder.layout_case_handing_ratio = (LinearLayout) convertView.findViewById(R.id.layout_case_handing_ratio);
            viewHolder.tv_case_handing_ratio = (TextView) convertView.findViewById(R.id.tv_case_handing_ratio);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The buttons and labels below start hidden and are shown only by the branches that match
        // this row, so state from a recycled row does not carry over.
        final LawyerListBean bean=dataList.get(position);
        viewHolder.tv_compile.setVisibility(View.GONE);
        viewHolder.img_contact_delete.setVisibility(View.GONE);
        viewHolder.layout_time_rate.setVisibility(View.GONE);
        // With resource 0 the delete icon needs all three conditions, for example getAsyncFlag
        // false, isCanUpate true and isHasApprove false; if any one fails, the icon stays hidden
        // from the reset above.
        if(resource==0){
            //只有第一次添加律师的时候，才可以删除律师
            if(!bean.getAsyncFlag()&&isCanUpate&&!bean.isHasApprove()) {
                viewHolder.img_contact_delete.setVisibility(View.VISIBLE);
            }
            viewHolder.layout_case_set.setVisibility(View.GONE);
        }else  if(resource==3){
           //分润设置传入的模块，不可删除律师
            viewHolder.img_contact_delete.setVisibility(View.GONE);
            viewHolder.layout_case_set.setVisibility(View.GONE);
        }else{
            viewHolder.img_contact_delete.setVisibility(View.GONE);
            viewHolder.layout_case_set.setVisibility(View.VISIBLE);
        }
        // Any exception while binding is printed and the row is still returned, possibly only
        // partly filled.
        try {
            GlideEngine.loadImageOrText(viewHolder.img_user_head, bean.getHeadUrl(), bean.getUserName());
            viewHolder.tv_move_case.setVisibility(View.GONE);
            viewHolder.tv_goout_case.setVisibility(View.GONE);//离开案件
            viewHolder.tv_join_case.setVisibility(View.GONE);
            viewHolder.tv_case_moveing.setVisibility(View.GONE);
            viewHolder.tv_caselawyer_del.setVisibility(View.GONE);
            // The colour and listeners are reset here because only the "compile"/read-only branch
            // sets them again.
            viewHolder.tv_user_name.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.img_user_head.setOnClickListener(null);
            viewHolder.tv_user_name.setOnClickListener(null);
            if (pageFrom.equals("apply_lawyer")) {
                viewHolder.layout_view.setBackgroundResource(R.color.transparent);
                // The four newlines put the amount lines below the identity text in the same
                // TextView. accrued is "不计提" only when getAccrued is non-null and false; null or
                // true gives "计提". With an empty identity name this yields "--" followed by the
                // amount and "(计提)".
                String amount="\n\n\n\n¥"+ StringUtil.getFormatMoney(bean.getAmount());
                String accrued = bean.getAccrued()!=null&&!bean.getAccrued() ? "不计提" : "计提";
                if(StringUtil.isEmpty(bean.getIdentityName())){
                    viewHolder.tv_user_des.setText("--"+amount+"("+accrued+")");
                }else{
                    viewHolder.tv_user_des.setText(bean.getIdentityName()+amount+"("+accrued+")");
                }


            }else if(pageFrom.equals("compile")||readOnlyFlag){
                if(!StringUtil.isEmpty(bean.getUserId())){
                    if(pageFrom.equals("createCase")){
                        viewHolder.tv_user_name.setTextColor(context.getResources().getColor(R.color.main_color));
                    }else{
                        viewHolder.tv_user_name.setTextColor(context.getResources().getColor(R.color.color_case_title));
                    }
                    viewHolder.tv_user_des.setText(StringUtil.isEmpty(bean.getIdentityName())? bean.getIdentity() : bean.getIdentityName());
                    viewHolder.img_user_head.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChatPage(bean.getUserId(),bean.getUserName());
                        }
                    });
                    viewHolder.tv_user_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChatPage(bean.getUserId(),bean.getUserName());
                        }
                    });
                }
            } else{
                // The branches are tried in order and the first match wins, so a row with status
                // "已退出" shows only the join button even if it has a pending approval. In the
                // host-lawyer test && binds before ||, so identityKeys containing "12" is enough
                // on its own, and getIdentityKeys must be non-null whenever this test is reached.
                if(!StringUtil.isEmpty(bean.getStatus())&&bean.getStatus().equals("已退出")){
                    viewHolder.tv_join_case.setVisibility(View.VISIBLE);//邀请加入
                }else if(bean.isHasApprove()){
                    viewHolder.tv_case_moveing.setVisibility(View.VISIBLE);
                    viewHolder.layout_case_set.setVisibility(View.VISIBLE);
                }else if(!StringUtil.isEmpty(bean.getIdentityName())&&bean.getIdentityName().contains("主办律师")||bean.getIdentityKeys().contains("12")){
                    // The transfer button also needs a second permission code; without it the host
                    // lawyer gets no button here.
                    viewHolder.tv_move_case.setVisibility(WorkPromissionUtil.isWorkPromis(context,"533682bb-d73c-11f0-b719-0242ac110002")?View.VISIBLE:View.GONE);//转让主办律师身份
                }else if(!bean.getAsyncFlag()&&isCanUpate){
                    //老系案件未同步，不能退出案件
                    viewHolder.tv_goout_case.setVisibility(View.VISIBLE);//离开案件
                }
                viewHolder.tv_user_des.setText(StringUtil.isEmpty(bean.getIdentityName())?bean.getIdentity():bean.getIdentityName());

            }
            // The time row appears only on these two pages and only while the global flag is on.
            // Hidden rows show "**", a rate of 0 shows "暂无", and any other value goes through
            // removeLastZero.
            if(pageFrom.equals("createCase")||pageFrom.equals("caseLawyerListDo")) {
                //累计工时启用参数
                if(ConstantUtils.lawyerRateTimeFlag){
                    viewHolder.layout_time_rate.setVisibility(View.VISIBLE);
                    viewHolder.tv_time_rate.setText(bean.isHidden()?"**":bean.getTimeRate()==0? "暂无" :"" + StringUtil.removeLastZero(bean.getTimeRate()));//累计工时
                }
            }
            //审批中标识为红色显示
            viewHolder.tv_income_ratio.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.tv_time_rate.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.tv_distribute_type.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            viewHolder.tv_proportion.setTextColor(context.getResources().getColor(R.color.color_case_titlevalue));
            // The four value fields are first set to the normal colour, then turned red while an
            // approval is pending. Within that state, status "2" shows one label; otherwise a
            // created row shows the other, and a row matching neither shows no label.
            if(bean.isInApproval()){
                viewHolder.tv_income_ratio.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.tv_time_rate.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.tv_distribute_type.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.tv_proportion.setTextColor(context.getResources().getColor(R.color.red));
                if(bean.isInApproval() && !StringUtil.isEmpty(bean.getStatus()) && bean.getStatus().equals("2")){
                    viewHolder.tv_compile.setVisibility(View.VISIBLE);
                    viewHolder.tv_compile.setText("退出审批中");
                }else if(bean.isInApproval()&&bean.isCreated()){
                    viewHolder.tv_compile.setVisibility(View.VISIBLE);
                    viewHolder.tv_compile.setText("新增审批中");
                }
            }

            //利润比例
            viewHolder.tv_income_ratio.setText(bean.isHidden()?"**":StringUtil.isEmpty(bean.getIncomeRatio()) ? "暂无" : bean.getIncomeRatio()+"%");
            //提成类型
            viewHolder.tv_distribute_type.setText(bean.isHidden()?"**":StringUtil.isEmpty(bean.getDistributeTypeName()) ? "暂无" : bean.getDistributeTypeName());
            //比例
            viewHolder.tv_proportion.setText(bean.isHidden()?"**":"暂无");
            // The distribute type sets the caption and value. Empty or "0" uses the generic
            // caption and leaves the value as "暂无". "1" shows getProportion with "%". "2" shows
            // getAmount through removeLastZero with "元".
            if(StringUtil.isEmpty(bean.getDistributeType())||bean.getDistributeType().equals("0")){
                viewHolder.tv_proportion_des.setText("提成(比例/金额)");
            }else if(bean.getDistributeType().equals("1")){
                viewHolder.tv_proportion_des.setText("提成比例");
                viewHolder.tv_proportion.setText(bean.isHidden()?"**":(StringUtil.isEmpty(bean.getProportion()) ? "暂无" : bean.getProportion() + "%"));
            }else if(bean.getDistributeType().equals("2")){
                viewHolder.tv_proportion_des.setText("提成金额");
                viewHolder.tv_proportion.setText(bean.isHidden()?"**":(StringUtil.removeLastZero(bean.getAmount())+"元"));
            }

            viewHolder.tv_user_name.setText(bean.getUserName());
            // 离开案件、主办律师变更功能按钮事件处理
            if (!pageFrom.equals("record")) {
                viewHolder.img_contact_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectChangeListener != null) {
                            onSelectChangeListener.onDelectListener(v, position, bean);
                        }
                    }
                });

                // checkType is chosen at tap time. An exited row with no pending approval sends 1.
                // For other rows without a pending approval, a host lawyer sends 2 and anyone else
                // sends 3. A row that is not exited and has a pending approval sends nothing.
                viewHolder.layout_case_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectChangeListener != null) {
                            if ("已退出".equals(bean.getStatus()) && !bean.isHasApprove()) {
                                onSelectChangeListener.OnSelect(v,position, bean, 1);
                            } else {
                                if(!bean.isHasApprove()){//有就不能退出
                                    if (!StringUtil.isEmpty(bean.getIdentityName())&&bean.getIdentityName().contains("主办律师")||bean.getIdentityKeys().contains("12")) {
                                        onSelectChangeListener.OnSelect(v,position, bean, 2);
                                    } else {
                                        onSelectChangeListener.OnSelect(v,position, bean, 3);
                                    }
                                }
                            }
                        }
                    }
                });
                // Tapping the row is ignored while the row has a pending approval, the same guard
                // the case-set tap uses.
                viewHolder.layout_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectChangeListener != null&&!bean.isHasApprove()) {
                            onSelectChangeListener.OnSelectItem(v,position, bean);
                        }
                    }
                });
            }else{
                viewHolder.layout_case_set.setVisibility(View.GONE);
            }
            // A global flag picks one of two sections: the source/handling ratios, where an empty
            // ratio shows "0%", or the income section. Both start hidden, so exactly one is shown.
            viewHolder.layout_income.setVisibility(View.GONE);
            viewHolder.layout_source_handing.setVisibility(View.GONE);
            if(ConstantUtils.billBusinessIncomeSetFlag){
                viewHolder.layout_source_handing.setVisibility(View.VISIBLE);
                viewHolder.tv_case_source_ratio.setText((StringUtil.isEmpty(bean.getCaseSourceRatio())?"0":StringUtil.removeLastZero(bean.getCaseSourceRatio()))+"%");
                viewHolder.tv_case_handing_ratio.setText((StringUtil.isEmpty(bean.getCaseHandingRatio())?"0":StringUtil.removeLastZero(bean.getCaseHandingRatio()))+"%");
            }else{
                viewHolder.layout_income.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }
    public void toChatPage(String targetId,String targetName ){
        // Both the name and avatar listeners call this with the row's userId and userName; the
        // third argument is always 1.
        TUIUtils.startChat(targetId,targetName,1);
    }
    /**
     * The host implements this to act on taps. OnSelect comes from the case-set area, OnSelectItem
     * from the whole row, and onDelectListener from the delete icon. None is called when no
     * listener is set or when pageFrom is "record".
     */
    public interface OnSelectChangeListener {
        void OnSelect(View v, int position, LawyerListBean bean, int checkType);//1-已退出律师 2-主办律师 3-其他律师
        void OnSelectItem(View v, int position, LawyerListBean bean);
        void onDelectListener(View v, int position, LawyerListBean bean);//删除律师

    }
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Holds the child views looked up once per inflated row; getView reads it back through the
     * row's tag.
     */
    class ViewHolder{
        ImageView img_user_head,img_contact_delete;
        TextView tv_move_case, tv_goout_case, tv_join_case, tv_case_moveing, tv_caselawyer_del,tv_compile, tv_user_des, tv_user_name;
        LinearLayout layout_case_set,layout_content,layout_view,layout_lawyer_des,layout_income,layout_time_rate,layout_source_handing,layout_case_handing_ratio,layout_case_source_ratio;
        TextView tv_income_ratio, tv_time_rate,tv_distribute_type,tv_proportion,tv_proportion_des,tv_case_handing_ratio,tv_case_source_ratio;
    }

}
