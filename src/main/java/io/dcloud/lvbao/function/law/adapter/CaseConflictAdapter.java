/*
 * Builds each row of a conflict-check result list from CaseConflictBean. A row can show a status
 * tag, the client and the opposing parties with matched names highlighted, a date and lawyer line,
 * a case summary, the joined conflict rules and a nested list of letter records. getView reuses
 * one ViewHolder per row and turns sections off or back to their defaults before switching them on
 * again from the bean, which clears visibility left over from a recycled row. showText colours the
 * part of a name that matches the bean's HighlightNameBean. The resource number given to the
 * constructor is only checked for 2, which hides the conflict-reason line.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.LetterApplyAdapter;
import io.dcloud.lvbao.function.cases.bean.ConflictRuleBean;
import io.dcloud.lvbao.function.law.entity.CaseConflictBean;
import io.dcloud.lvbao.function.law.entity.CaseReasonBean;
import io.dcloud.lvbao.function.law.entity.HighlightNameBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class CaseConflictAdapter extends ArrayAdapter<CaseConflictBean> {

    Context context;
    protected LayoutInflater mInflater;
    /**
     * Rows come only from this field; the constructor passes no list to ArrayAdapter, so
     * ArrayAdapter's own list stays empty. getCount treats a null or empty list as zero rows.
     */
    private List<CaseConflictBean> dataList;
    String headText = "";
    /**
     * The layout number from the constructor is never inflated; getView only compares it with 2.
     */
    int resource = 0;

    public CaseConflictAdapter(Context context, int resource, List<CaseConflictBean> dataList) {
        super(context, resource);
        this.dataList = dataList;
        this.resource = resource;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_case_conflict, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Defaults for a recycled row: the status tag and the letter section are hidden, and the
        // reason and summary lines are shown.
        holder.tv_case_type.setVisibility(View.GONE);
        holder.layout_letter_apply.setVisibility(View.GONE);
        holder.tv_conflict_reason.setVisibility(View.VISIBLE);//默认显示
        holder.tv_casedes.setVisibility(View.VISIBLE);

        try {

            CaseConflictBean bean = dataList.get(position);
            HighlightNameBean highlightNameBean = bean.getHighlightNameMap();
            String conflictRuleValue = "";

            // caseStatus is parsed as a number, and below 11 a tag is shown: 预收 by default, 待审核
            // for 5 and 待指派律师 for 9 or 10. For example "10" shows 待指派律师 and "12" leaves the tag
            // hidden. A non-numeric status throws inside the try, and the rest of the row stays
            // unbound.
            if (!StringUtil.isEmpty(bean.getCaseStatus()) && Double.parseDouble(bean.getCaseStatus()) < 11) {
                holder.tv_case_type.setVisibility(View.VISIBLE);
                holder.tv_case_type.setText("预收");
                if (Double.parseDouble(bean.getCaseStatus()) == 5) {
                    holder.tv_case_type.setText("待审核");
                } else if (Double.parseDouble(bean.getCaseStatus()) == 9 || Double.parseDouble(bean.getCaseStatus()) == 10) {
                    holder.tv_case_type.setText("待指派律师");
                }
            }
            // The party views start hidden, and only the case kinds checked below turn them back
            // on; nothing in this method shows the related-party block again.
            holder.tv_party.setVisibility(View.GONE);
            holder.tv_vs.setVisibility(View.GONE);
            holder.tv_opposite_party.setVisibility(View.GONE);
            holder.layout_otehr_party.setVisibility(View.GONE);
            holder.layout_related_party.setVisibility(View.GONE);

            //委托人
            showText(holder.tv_attorney, bean.getPrincipal(), highlightNameBean!=null&&highlightNameBean.getPrincipal()!=null?highlightNameBean.getPrincipal():null);


            // The party, "vs" and opposite-party line appears only when caseClass is "1" and
            // caseType is non-empty and not "2".
            if (!StringUtil.isEmpty(bean.getCaseClass()) && !StringUtil.isEmpty(bean.getCaseType())) {
                if (bean.getCaseClass().equals("1") && !bean.getCaseType().equals("2")) {
                    holder.tv_party.setVisibility(View.VISIBLE);
                    holder.tv_vs.setVisibility(View.VISIBLE);
                    holder.tv_opposite_party.setVisibility(View.VISIBLE);
                    //原被告
                    showText(holder.tv_party,bean.getParty(),highlightNameBean!=null&&highlightNameBean.getParty()!=null?highlightNameBean.getParty():null);
                    showText(holder.tv_opposite_party,bean.getOppositeParty(),highlightNameBean!=null&&highlightNameBean.getOppositeParty()!=null?highlightNameBean.getOppositeParty():null);
                }
            }
            //第三人
            if (!StringUtil.isEmpty(bean.getThirdParty())) {
                holder.layout_otehr_party.setVisibility(View.VISIBLE);
                showText(holder.tv_otehr_party,bean.getThirdParty(),highlightNameBean!=null&&highlightNameBean.getThirdParty()!=null?highlightNameBean.getThirdParty():null);
            }

            // The date line is hidden only when formal time, collect time and lawyer are all
            // empty. The date uses becameFormalTime if present, otherwise collectTime, formatted
            // by DateUtil in mode 3, and a non-empty lawyer name gets the 律师办理 suffix.
            if (StringUtil.isEmpty(bean.getBecameFormalTime()) && StringUtil.isEmpty(bean.getCollectTime()) && StringUtil.isEmpty(bean.getLawyer())) {
                holder.layout_day.setVisibility(View.GONE);
            } else {
                holder.layout_day.setVisibility(View.VISIBLE);
                holder.tv_case_time.setText(DateUtil.forMatterTime(!StringUtil.isEmpty(bean.getBecameFormalTime()) ? bean.getBecameFormalTime() : bean.getCollectTime(), 3));
                holder.tv_lawyer.setText(!StringUtil.isEmpty(bean.getLawyer()) ? bean.getLawyer() + "律师办理" : "");
            }

            // For type "T", phase "P", case number "N" and reason "R", the summary reads "【T  P】 N
            // - R". With no type and no phase the bracket part is dropped. caseNo is not checked,
            // so a null number is concatenated as the text "null".
            String typeAndPhase = (StringUtil.isEmpty(bean.getCaseTypeName()) ? "" : bean.getCaseTypeName()) + (StringUtil.isEmpty(bean.getCasePhaseNoName()) ? "" : "  " + bean.getCasePhaseNoName());
            holder.tv_casedes.setText((StringUtil.isEmpty(typeAndPhase) ? "" : "【" + typeAndPhase + "】 ") + bean.getCaseNo() + (StringUtil.isEmpty(bean.getCaseReason()) ? "" : (" - " + bean.getCaseReason())));
           //冲突规则
            if (!StringUtil.isEmpty(bean.getConflictRuleList())){
                for (int i =0 ;i < bean.getConflictRuleList().size() ; i ++){
                    if (i == 0) {
                        conflictRuleValue = "\n" + bean.getConflictRuleList().get(i).getValue();
                        continue;
                    }
                    conflictRuleValue = conflictRuleValue + "\n" + bean.getConflictRuleList().get(i).getValue();
                }
            }
            // This runs after the default above, so for resource 2 the reason line stays hidden
            // whatever the bean holds.
            if (resource == 2){
                holder.tv_conflict_reason.setVisibility(View.GONE);
            }

            // When both caseClass and caseType are empty, the row is an agency conflict. The
            // client text is replaced by a fixed label, the summary is hidden and the reason uses
            // the 冲突规则 prefix instead of 冲突原因; both fall back to 无 when there are no rules.
            if (StringUtil.isEmpty(bean.getCaseClass()) && StringUtil.isEmpty(bean.getCaseType())) {
                holder.tv_attorney.setText("【案件代理冲突】");
                holder.tv_casedes.setVisibility(View.GONE);
                holder.tv_conflict_reason.setText("冲突规则:" + (StringUtil.isEmpty(conflictRuleValue) ? "无" :conflictRuleValue));
            } else {
                holder.tv_conflict_reason.setText("冲突原因:" + (StringUtil.isEmpty(conflictRuleValue) ? "无" : conflictRuleValue));
            }


            //发函记录
            if (!StringUtil.isEmpty(bean.getLetterApplyList())) {
                holder.layout_letter_apply.setVisibility(View.VISIBLE);
                LetterApplyAdapter adapter = new LetterApplyAdapter(context, 0, bean.getLetterApplyList());
                holder.lv_letter_apply.setAdapter(adapter);
            }


        } catch (Exception e) {
            // The error is printed and also logged through LogUtil; the partly bound row is still
            // returned.
            e.printStackTrace();
            LogUtil.longLog("tljerror","e:"+e.toString());
        }


        return convertView;
    }

    //筛选字体颜色
    public void showText(TextView textView,String origialText,String highlightText){
        if (StringUtil.isEmpty(origialText)) {
            textView.setText("--");
        } else {//高亮
            if(StringUtil.isEmpty(highlightText )){//无高亮
                textView.setText(origialText);
                return;
            }
            if(origialText.equals(highlightText)){
                textView.setText(Html.fromHtml("<font color='#E51D43'>" +origialText+ "</font>"));
                return;
            }
            if(origialText.contains(highlightText)){
                int start = origialText.indexOf(highlightText);
                int end = start  + highlightText.length() ;
                textView.setText(Html.fromHtml("<font color='#465253'>" +origialText.substring(0, start)+ "</font>"
                        +"<font color='#E51D43'>" +origialText.substring(start, end)+ "</font>"
                        +"<font color='#465253'>" +origialText.substring(end, origialText.length() )));
            }else{
                textView.setText(origialText);
            }

        }

    }


    /**
     * Only the reference is replaced; notifyDataSetChanged makes the list view rebind every
     * visible row from the new list.
     */
    public void setData(List<CaseConflictBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void clear() {
        this.dataList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold view references; this ListView adapter keeps it
     * as the row's tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        FrameLayout layout_content;
        TextView tv_case_type;

        TextView tv_attorney;
        TextView tv_party;
        TextView tv_vs;
        TextView tv_opposite_party;
        LinearLayout layout_otehr_party;
        TextView tv_otehr_party;
        LinearLayout layout_related_party;
        TextView tv_related_party;
        MyListView lv_letter_apply;
        LinearLayout layout_letter_apply;

        TextView tv_casedes;
        TextView tv_conflict_reason;

        LinearLayout layout_day;
        TextView tv_case_time;
        TextView tv_lawyer;


        ViewHolder(View v) {
            super(v);


            layout_content = v.findViewById(R.id.layout_content);
            tv_case_type = v.findViewById(R.id.tv_case_type);


            tv_attorney = v.findViewById(R.id.tv_attorney);
            tv_party = (TextView) v.findViewById(R.id.tv_party);
            tv_vs = (TextView) v.findViewById(R.id.tv_vs);
            tv_opposite_party = (TextView) v.findViewById(R.id.tv_opposite_party);
            layout_otehr_party = (LinearLayout) v.findViewById(R.id.layout_otehr_party);
            tv_otehr_party = (TextView) v.findViewById(R.id.tv_otehr_party);
            layout_related_party = (LinearLayout) v.findViewById(R.id.layout_related_party);
            tv_related_party = (TextView) v.findViewById(R.id.tv_related_party);
            lv_letter_apply = (MyListView) v.findViewById(R.id.lv_letter_apply);
            layout_letter_apply = (LinearLayout) v.findViewById(R.id.layout_letter_apply);


            tv_casedes = (TextView) v.findViewById(R.id.tv_casedes);
            tv_conflict_reason = (TextView) v.findViewById(R.id.tv_conflict_reason);
            layout_day = (LinearLayout) v.findViewById(R.id.layout_day);
            tv_case_time = (TextView) v.findViewById(R.id.tv_case_time);
            tv_lawyer = (TextView) v.findViewById(R.id.tv_lawyer);

           tv_lawyer = (TextView) v.findViewById(R.id.tv_lawyer);
        }
    }


    public interface OnItemSelectListener {
        void OnItemSelect(View view, int position, String type, CaseReasonBean caseReasonBean);
    }


}
