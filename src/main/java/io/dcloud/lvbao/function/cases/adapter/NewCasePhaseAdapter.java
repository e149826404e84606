/*
 * Turns a list of CasePhaseBean phases into rows of R.layout.layout_case_stage and sends taps on
 * those rows to a CasePhaseListener. getView inflates a row and wraps it in a ViewHolder, then
 * hides a fixed set of sub-views. It then applies, in order, a step chosen by the resource field
 * (0, 1 or any other value), an agent-point step, one of three phase steps, shared click handlers,
 * a final caseStatus override and a header or delete handler, so a later step can undo what an
 * earlier one showed. The three setData overloads swap the list, update the mode inputs, reset the
 * shared count and request a redraw. count and isshowmore belong to the whole adapter, not to one
 * row. Handlers do not edit the beans; each one that calls back first checks that the listener is
 * set, then passes the row position, the bean and, for some, a field flag or count.
 */
package io.dcloud.lvbao.function.cases.adapter;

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
import io.dcloud.lvbao.function.law.entity.CasePhaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * Rows are built entirely by getView. The ArrayAdapter base gets the constructor's list, but
 * getCount and getItem are overridden to read dataList, so after a setData call the rows follow
 * the new list rather than the one given to the base class.
 */
public class NewCasePhaseAdapter extends ArrayAdapter<CasePhaseBean> {
    /**
     * The list rows are drawn from. It holds the same reference passed to the constructor or
     * setData, with no copy made, so clear() and any change the caller makes to that list show on
     * the next redraw.
     */
    private List<CasePhaseBean> dataList;
    protected LayoutInflater mInflater;
    Context context = null;
    /**
     * Not used as a layout id: getView always inflates R.layout.layout_case_stage and reads this
     * value only as a mode switch. 0 selects the branch with the stage switch and edit callbacks,
     * 1 the status display, and any other value a third branch whose taps reach onCaseStagePage
     * only when the value is exactly 2.
     */
    int resource = 0;
    String caseType = "";
    /**
     * Read only in getView's final step. There, values above 10 make status-"1" rows in mode 0
     * force the court rows open or keep them closed, depending on the phase. The default 3 keeps
     * that step off until setData(list, double) supplies a larger value, for example 12.
     */
    double caseStatus = 3;
    /**
     * Receiver for every row callback. It is null until setCasePhaseListener is called, and each
     * handler that calls it checks for null first, so taps made before then are ignored.
     */
    NewCasePhaseAdapter.CasePhaseListener casePhaseListener = null;
    boolean isCasePhaseNull = false;
    boolean isshowmore = false;
    /**
     * Number of mode-0 rows with status "1" bound since the last reset. The constructor and each
     * setData overload reset it to 0, and getView adds one for each such bind, so binding the same
     * row again while scrolling raises it again. Its value at the moment of a tap is what
     * onSetStatusClick, onCaseStage and onCaseStagePage receive.
     */
    int count = 0;

    /**
     * Keeps the list reference and stores the mode value in resource. The inflater is created once
     * here and reused for every row.
     */
    public NewCasePhaseAdapter(Context context, int resource, List<CasePhaseBean> dateList) {
        super(context, resource, dateList);
        this.resource = resource;
        this.context = context;
        this.dataList = dateList;
        mInflater = LayoutInflater.from(context);
        count = 0;
    }

    /**
     * Replaces the list and caseType and records isCasePhaseNull. caseStatus is left as it was.
     * count is reset before notifyDataSetChanged so that the rebind it triggers counts status-"1"
     * rows from zero.
     */
    public void setData(List<CasePhaseBean> dataList, String caseType, boolean isCasePhaseNull) {
        this.dataList = dataList;
        this.caseType = caseType;
        this.isCasePhaseNull = isCasePhaseNull;
        count = 0;
        notifyDataSetChanged();
    }

    /**
     * Like the three-argument overload, but isCasePhaseNull and caseStatus keep their old values.
     * count is still reset before the redraw.
     */
    public void setData(List<CasePhaseBean> dataList, String caseType) {
        this.dataList = dataList;
        this.caseType = caseType;
        count = 0;
        notifyDataSetChanged();
    }

    /**
     * The only method that changes caseStatus; caseType and isCasePhaseNull keep their old values.
     * Passing 12 turns on the final override in getView for mode-0 rows with status "1". The
     * default 3, or any value up to 10, leaves it off.
     */
    public void setData(List<CasePhaseBean> dataList, double caseStatus) {
        this.dataList = dataList;
        this.caseStatus = caseStatus;
        count = 0;
        notifyDataSetChanged();
    }

    public List<CasePhaseBean> getDataList() {
        return dataList;
    }

    public void setCasePhaseListener(NewCasePhaseAdapter.CasePhaseListener casePhaseListener) {
        this.casePhaseListener = casePhaseListener;
    }

    /**
     * 清空list
     */
    @Override
    public void clear() {
        // Empties dataList in place instead of calling the base implementation. Because dataList
        // is the list the caller handed in, the caller's own list is emptied too, and the redraw
        // that follows shows zero rows.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * The row count comes from dataList, not from the list held by the base adapter. When
     * StringUtil.isEmpty reports the list empty, the count is 0 and getView is not asked for any
     * row.
     */
    @Override
    public int getCount() {
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    /**
     * Reads dataList directly, so a position outside 0..size-1 throws IndexOutOfBoundsException
     * from List.get.
     */
    @Override
    public CasePhaseBean getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Builds one row in a fixed order: reset visibility, mode step, agent-point step, phase step,
     * shared handlers, caseStatus override, then the header or delete handler. Later steps
     * overwrite visibility set by earlier ones, so moving a step changes what the row shows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each bind starts
        // from the layout's own defaults. The tag stores the position rather than the holder, and
        // a new holder is built each time.
        View item = mInflater.inflate(R.layout.layout_case_stage, null);
        ViewHolder holder = new ViewHolder(item);
        item.setTag(position);
        // position comes from the list view and must lie within dataList. Every listener set below
        // captures this bean and position, so each stays tied to this bind until the next
        // notifyDataSetChanged rebuilds the row.
        CasePhaseBean casePhaseBean = dataList.get(position);
        // Puts the row in a known state: the item view shown, the null placeholder hidden and the
        // optional blocks hidden, so only the later steps decide what reappears.
        // layout_stage_status and the court field rows are not touched here.
        holder.layout_itmeview.setVisibility(View.VISIBLE);
        holder.layout_nullview.setVisibility(View.GONE);
        holder.layout_summons.setVisibility(View.GONE);
        holder.layout_summons_time.setVisibility(View.GONE);
        holder.layout_case_des.setVisibility(View.GONE);
        holder.layout_case_person.setVisibility(View.GONE);
        holder.layout_meetwith_time.setVisibility(View.GONE);
        holder.layout_see_view.setVisibility(View.GONE);
        holder.layout_isshowmore.setVisibility(View.GONE);
        holder.img_case_stage.setVisibility(View.GONE);
        holder.img_case_stage_delete.setVisibility(View.GONE);
        holder.layout_content.setVisibility(View.GONE);
        holder.layout_hideview.setVisibility(View.GONE);
        holder.layout_case_stage.setVisibility(View.GONE);
        holder.layout_case_status.setVisibility(View.GONE);
        holder.img_case_stage.setVisibility(View.GONE);
        holder.layout_case_coercive_view.setVisibility(View.GONE);
        holder.layout_case_coercive.setVisibility(View.GONE);
        // All date icons and task texts start hidden. Only the two named phase steps turn the
        // pairs they use back on, one of each pair depending on the mode.
        holder.img_createcase_time.setVisibility(View.GONE);
        holder.tv_createcase_task.setVisibility(View.GONE);
        holder.img_summons_time.setVisibility(View.GONE);
        holder.tv_summons_task.setVisibility(View.GONE);
        holder.img_meetwith_time.setVisibility(View.GONE);
        holder.tv_meetwith_task.setVisibility(View.GONE);
        holder.img_indictment_time.setVisibility(View.GONE);
        holder.tv_indictment_task.setVisibility(View.GONE);
        holder.img_review_time.setVisibility(View.GONE);
        holder.tv_review_task.setVisibility(View.GONE);
        // When the shared acceptCourtResultFlag is set, tv_case_havecompany gets the
        // required-input hint. Nothing clears the hint when the flag is off; a freshly inflated
        // row simply keeps the layout's own hint.
        if (ConstantUtils.acceptCourtResultFlag) {
            holder.tv_case_havecompany.setHint(context.getString(R.string.tv_mustinput_write));//必填
        }

        // Mode 0 sets the chosen mark, the stage-name header, the switch image and the expand
        // toggle.
        if (resource == 0) {
            // A chosen row shows its check image, using the alternate image when status is "2",
            // and makes its content and status switch visible. Unchosen rows keep the image and
            // content hidden from the reset, while layout_stage_status keeps the layout default.
            if (casePhaseBean.isChoose()) {
                holder.img_case_stage.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("2")) {
                    holder.img_case_stage.setImageResource(R.drawable.img_choose_oldtrue);
                } else {
                    holder.img_case_stage.setImageResource(R.drawable.img_choose_true);
                }
                holder.layout_content.setVisibility(View.VISIBLE);
                holder.layout_stage_status.setVisibility(View.VISIBLE);
            }
            // The header is shown for every mode-0 row. An empty getCasePhaseNoName gives empty
            // header text rather than a hidden header.
            holder.layout_case_stage.setVisibility(View.VISIBLE);
            holder.tv_case_stage.setText(!StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) ? casePhaseBean.getCasePhaseNoName() : "");
            // isshowmore is one flag for the whole adapter, not one per row. Each mode-0 bind sets
            // it back to false and collapses this row's see_view, and the toggle below decides
            // from this row's own see_view.
            isshowmore = false;
            holder.layout_see_view.setVisibility(View.GONE);
            holder.img_isshow_lawdess.setImageResource(R.drawable.img_showlawdes);
            // Status "1" marks the active stage. The switch shows on, the grade row appears, count
            // goes up by one, and the expand toggle is shown with a handler bound to this row's
            // holder.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("1")) {
                holder.img_stage_status.setImageResource(R.drawable.img_switchbtn_true);
                holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
                count++;
                holder.layout_isshowmore.setVisibility(View.VISIBLE);
                // The handler closes over this bind's holder and flips see_view based on its
                // current visibility. Each row therefore expands or collapses on its own, and the
                // shared flag only records the last tap.
                holder.layout_isshowmore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.layout_see_view.getVisibility() == View.VISIBLE) {
                            isshowmore = false;
                            holder.layout_see_view.setVisibility(View.GONE);
                            holder.img_isshow_lawdess.setImageResource(R.drawable.img_showlawdes);
                        } else {
                            isshowmore = true;
                            holder.layout_see_view.setVisibility(View.VISIBLE);
                            holder.img_isshow_lawdess.setImageResource(R.drawable.img_closelawdes);
                        }
                    }
                });
            } else {
                // Any other status, empty included, shows the switch off and hides the grade row.
                // The agent-point step below can still show the grade row again when getAgentPoint
                // is non-empty.
                holder.img_stage_status.setImageResource(R.drawable.img_switchbtn_false);
                holder.layout_lawsuit_grade.setVisibility(View.GONE);
                // With no agent-point name, the grade row and the hidden block stay hidden at this
                // point; later steps can still reopen either one.
                if (StringUtil.isEmpty(casePhaseBean.getAgentPointName())) {
                    holder.layout_lawsuit_grade.setVisibility(View.GONE);
                    holder.layout_hideview.setVisibility(View.GONE);
                }
                // In this branch the court-name row is shown only when getAcceptCourt has a value.
                // The court phase step leaves it hidden when the value is empty, and the
                // caseStatus override does not apply here because it needs status "1".
                if (!StringUtil.isEmpty(casePhaseBean.getAcceptCourt())) {
                    holder.layout_case_havecompany.setVisibility(View.VISIBLE);
                } else {
                    holder.layout_case_havecompany.setVisibility(View.GONE);
                }
            }
            // Status "2" hides the switch, the hidden block and every court field row. The later
            // court phase step reopens a row when its value is present; for example, a non-empty
            // getCourtNo shows the case-number row again.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("2")) {
                holder.layout_stage_status.setVisibility(View.GONE);
                holder.layout_hideview.setVisibility(View.GONE);
                holder.layout_case_authorityview.setVisibility(View.GONE);
                holder.layout_case_havecompany.setVisibility(View.GONE);
                holder.layout_court_caseno.setVisibility(View.GONE);
                holder.layout_judge.setVisibility(View.GONE);
                holder.layout_judge_phone.setVisibility(View.GONE);
                holder.layout_clerk.setVisibility(View.GONE);
                holder.layout_clerk_phone.setVisibility(View.GONE);
                holder.layout_openstatement_time.setVisibility(View.GONE);
                holder.layout_create_case_time.setVisibility(View.GONE);
                holder.layout_litgation_request.setVisibility(View.GONE);
                holder.layout_fact_reason.setVisibility(View.GONE);
                holder.img_lawsuit_grade.setVisibility(View.GONE);
            }
        } else if (resource == 1) {
            // Mode 1 is a read-only status row. The switch, the hidden block and all court field
            // rows are hidden, and see_view is shown with no toggle.
            holder.layout_case_status.setVisibility(View.VISIBLE);
            holder.layout_stage_status.setVisibility(View.GONE);
            holder.layout_hideview.setVisibility(View.GONE);
            holder.layout_case_authorityview.setVisibility(View.GONE);
            holder.layout_case_havecompany.setVisibility(View.GONE);
            holder.layout_court_caseno.setVisibility(View.GONE);
            holder.layout_judge.setVisibility(View.GONE);
            holder.layout_judge_phone.setVisibility(View.GONE);
            holder.layout_clerk.setVisibility(View.GONE);
            holder.layout_clerk_phone.setVisibility(View.GONE);
            holder.layout_openstatement_time.setVisibility(View.GONE);
            holder.layout_create_case_time.setVisibility(View.GONE);
            holder.layout_litgation_request.setVisibility(View.GONE);
            holder.layout_fact_reason.setVisibility(View.GONE);
            holder.img_lawsuit_grade.setVisibility(View.GONE);
            holder.layout_see_view.setVisibility(View.VISIBLE);

            // Rows with a non-empty status other than "0" show their content, the grade row and
            // the stage name. Status "1" gets the current-stage label in the main color; any other
            // value, such as "2", gets the finished label in grey.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("0")) {
                if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("0")) {
                    holder.layout_content.setVisibility(View.VISIBLE);
                    holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
                    holder.tv_case_stagevalue.setText(!StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) ? casePhaseBean.getCasePhaseNoName() : "");
                    if (casePhaseBean.getStatus().equals("1")) {
                        holder.tv_case_status.setText("当前阶段");
                        holder.tv_case_status.setTextColor(context.getResources().getColor(R.color.main_color));
                    } else {
                        holder.tv_case_status.setText("已结束");
                        holder.tv_case_status.setTextColor(context.getResources().getColor(R.color.color999));
                    }
                }
            } else {
                // An empty or "0" status replaces the whole item with the null placeholder. Later
                // steps still run and may change sub-views inside the hidden item view, but those
                // changes do not show while it is GONE.
                holder.layout_itmeview.setVisibility(View.GONE);
                holder.layout_nullview.setVisibility(View.VISIBLE);
            }
        } else {
            // Any resource value other than 0 and 1 ends up here, with the same visibility choices
            // as mode 1. The difference lies in the handlers, which send taps to onCaseStagePage
            // only when resource is exactly 2.
            holder.layout_case_status.setVisibility(View.VISIBLE);
            holder.layout_stage_status.setVisibility(View.GONE);
            holder.layout_hideview.setVisibility(View.GONE);
            holder.layout_see_view.setVisibility(View.VISIBLE);
            holder.layout_case_authorityview.setVisibility(View.GONE);
            holder.layout_case_havecompany.setVisibility(View.GONE);
            holder.layout_court_caseno.setVisibility(View.GONE);
            holder.layout_judge.setVisibility(View.GONE);
            holder.layout_judge_phone.setVisibility(View.GONE);
            holder.layout_clerk.setVisibility(View.GONE);
            holder.layout_clerk_phone.setVisibility(View.GONE);
            holder.layout_openstatement_time.setVisibility(View.GONE);
            holder.layout_create_case_time.setVisibility(View.GONE);
            holder.layout_litgation_request.setVisibility(View.GONE);
            holder.layout_fact_reason.setVisibility(View.GONE);
            holder.img_lawsuit_grade.setVisibility(View.GONE);
            // Same status rule as mode 1. A non-empty status other than "0" shows the stage name
            // with the current or finished label; an empty or "0" status shows the null
            // placeholder.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("0")) {
                if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("0")) {
                    holder.layout_content.setVisibility(View.VISIBLE);
                    holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
                    holder.tv_case_stagevalue.setText(!StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) ? casePhaseBean.getCasePhaseNoName() : "");
                    if (casePhaseBean.getStatus().equals("1")) {
                        holder.tv_case_status.setText("当前阶段");
                        holder.tv_case_status.setTextColor(context.getResources().getColor(R.color.main_color));
                    } else {
                        holder.tv_case_status.setText("已结束");
                        holder.tv_case_status.setTextColor(context.getResources().getColor(R.color.color999));
                    }
                }
            } else {
                holder.layout_itmeview.setVisibility(View.GONE);
                holder.layout_nullview.setVisibility(View.VISIBLE);
            }
        }
        // Agent-point step, run in every mode. A non-empty getAgentPoint shows the grade row
        // labelled with getAgentPointName and opens the hidden block. The summons row appears only
        // in mode 0 with point "1" or "2"; any other point, or any other mode, hides it.
        if (!StringUtil.isEmpty(casePhaseBean.getAgentPoint())) {
            holder.layout_lawsuit_grade.setVisibility(View.VISIBLE);
            holder.tv_lawsuit_grade.setText(casePhaseBean.getAgentPointName());
            if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getAgentPoint()) && (casePhaseBean.getAgentPoint().equals("1") || casePhaseBean.getAgentPoint().equals("2"))) {
                holder.layout_summons.setVisibility(View.VISIBLE);
            } else {
                holder.layout_summons.setVisibility(View.GONE);
            }
            holder.layout_hideview.setVisibility(View.VISIBLE);
        } else {
            // Without an agent point the grade text is cleared and the summons row is hidden, but
            // the grade row keeps whatever visibility the mode step gave it.
            holder.tv_lawsuit_grade.setText(null);
            holder.layout_summons.setVisibility(View.GONE);
        }
        // Phase step. A bean counts as the "侦查" phase only when getCasePhaseNo is "1" and
        // getCasePhaseNoName is exactly "侦查". A matching number with any other name falls through
        // to the court branch at the end.
        if ((!StringUtil.isEmpty(casePhaseBean.getCasePhaseNo()) && !StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) && (casePhaseBean.getCasePhaseNo().equals("1") && casePhaseBean.getCasePhaseNoName().equals("侦查")))) {//侦查阶段
            // This phase uses its own field block. The hidden court block opened by the
            // agent-point step is closed again, and the summons row is hidden whatever the agent
            // point is.
            holder.layout_hideview.setVisibility(View.GONE);
            holder.layout_case_coercive_view.setVisibility(View.VISIBLE);
            holder.tv_organization_des.setText("侦查机关");
            holder.tv_contact_name_des.setText("办案人");
            holder.layout_case_coercive.setVisibility(View.VISIBLE);
            // These rows are first turned on together, then the per-field checks below narrow each
            // one by mode and by whether the bean has a value.
            holder.layout_summons_time.setVisibility(View.VISIBLE);
            holder.layout_case_des.setVisibility(View.VISIBLE);
            holder.layout_case_person.setVisibility(View.VISIBLE);
            holder.layout_meetwith_time.setVisibility(View.VISIBLE);
            holder.layout_indictment_time.setVisibility(View.GONE);
            holder.layout_review_time.setVisibility(View.GONE);
            holder.layout_summons.setVisibility(View.GONE);

            // The organization text is set without an emptiness check, and the visibility of its
            // row is not changed here.
            holder.tv_organization.setText(casePhaseBean.getInvestigativeOrgan());
            // Pattern for each field that follows: mode 0 shows the row even when the value is
            // empty, so it can be filled in, while other modes show the row only when the bean has
            // a value.
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getContactName())) {
                holder.layout_contact_name.setVisibility(View.VISIBLE);
                holder.tv_contact_name.setText(casePhaseBean.getContactName());
            } else {
                holder.layout_contact_name.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getContactPhoneNo())) {
                holder.layout_contact_phone.setVisibility(View.VISIBLE);
                holder.tv_contact_phone.setText(casePhaseBean.getContactPhoneNo());
            } else {
                holder.layout_contact_phone.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getCourtTime())) {
                holder.layout_createcase_time.setVisibility(View.VISIBLE);
                // Dates are cut to their first 10 characters, so a value shaped "yyyy-MM-dd
                // HH:mm:ss" becomes "yyyy-MM-dd". An empty value clears the text, and a non-empty
                // value shorter than 10 characters throws StringIndexOutOfBoundsException.
                holder.tv_createcase_time.setText(StringUtil.isEmpty(casePhaseBean.getCourtTime()) ? null : casePhaseBean.getCourtTime().substring(0, 10));
            } else {
                holder.layout_createcase_time.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getSummonsTime())) {
                holder.layout_summons_time.setVisibility(View.VISIBLE);
                holder.tv_summons_time.setText(StringUtil.isEmpty(casePhaseBean.getSummonsTime()) ? null : casePhaseBean.getSummonsTime().substring(0, 10));
            } else {
                holder.layout_summons_time.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getBriefDescription())) {
                holder.layout_case_des.setVisibility(View.VISIBLE);
                holder.tv_case_des.setText(casePhaseBean.getBriefDescription());
            } else {
                holder.layout_case_des.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getPrisonerNum())) {
                holder.layout_case_person.setVisibility(View.VISIBLE);
                holder.tv_case_person.setText(casePhaseBean.getPrisonerNum());
            } else {
                holder.layout_case_person.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getFirstMeetingTime())) {
                holder.layout_meetwith_time.setVisibility(View.VISIBLE);
                holder.tv_meetwith_time.setText(StringUtil.isEmpty(casePhaseBean.getFirstMeetingTime()) ? null : casePhaseBean.getFirstMeetingTime().substring(0, 10));
            } else {
                holder.layout_meetwith_time.setVisibility(View.GONE);
            }
            // Only status "1" keeps this phase's field block shown. Any other status hides the
            // block again after the rows inside it were filled.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("1")) {
            } else {
                holder.layout_case_coercive_view.setVisibility(View.GONE);
            }
            // Mode 1 shows each date's task text in place of its icon; mode 0 and the other modes
            // show the icon and hide the text.
            holder.img_createcase_time.setVisibility(resource == 1 ? View.GONE : View.VISIBLE);
            holder.tv_createcase_task.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);
            holder.img_summons_time.setVisibility(resource == 1 ? View.GONE : View.VISIBLE);
            holder.tv_summons_task.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);
            holder.img_meetwith_time.setVisibility(resource == 1 ? View.GONE : View.VISIBLE);
            holder.tv_meetwith_task.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);

            // Task flags 1 to 3 follow the createTask table. The handlers are bound even when the
            // task text is hidden, but a hidden view receives no taps.
            createTask(position, 1, casePhaseBean, holder.tv_createcase_task);
            createTask(position, 2, casePhaseBean, holder.tv_summons_task);
            createTask(position, 3, casePhaseBean, holder.tv_meetwith_task);

            // Field flags follow the setOnClickDo table. This phase uses 0, 2 and 3 to 8, and the
            // phone field reports 3 in both named phases.
            setOnClickDo(position, 0, casePhaseBean, holder.tv_organization);
            setOnClickDo(position, 2, casePhaseBean, holder.tv_contact_name);
            setOnClickDo(position, 3, casePhaseBean, holder.tv_contact_phone);
            setOnClickDo(position, 4, casePhaseBean, holder.tv_createcase_time);
            setOnClickDo(position, 5, casePhaseBean, holder.tv_summons_time);
            setOnClickDo(position, 6, casePhaseBean, holder.tv_case_des);
            setOnClickDo(position, 7, casePhaseBean, holder.tv_case_person);
            setOnClickDo(position, 8, casePhaseBean, holder.tv_meetwith_time);
        } else if (!StringUtil.isEmpty(casePhaseBean.getCasePhaseNo()) && !StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) &&
                (casePhaseBean.getCasePhaseNo().equals("2") && casePhaseBean.getCasePhaseNoName().equals("审查起诉"))) {//审查起诉阶段
            // The "审查起诉" phase matches only when getCasePhaseNo is "2" and the name is exactly
            // "审查起诉". It reuses the organization and contact rows with different labels, hides the
            // coercive sub-block and shows the indictment and review dates instead.
            holder.layout_hideview.setVisibility(View.GONE);
            holder.layout_case_coercive_view.setVisibility(View.VISIBLE);
            holder.tv_organization_des.setText("检查院名称");
            holder.tv_contact_name_des.setText("公诉人");
            holder.layout_case_coercive.setVisibility(View.GONE);
            holder.layout_indictment_time.setVisibility(View.VISIBLE);
            holder.layout_review_time.setVisibility(View.VISIBLE);
            holder.layout_summons.setVisibility(View.GONE);
            // The organization row shows getProcuratorate here instead of getInvestigativeOrgan,
            // again with no emptiness check.
            holder.tv_organization.setText(casePhaseBean.getProcuratorate());
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getContactName())) {
                holder.layout_contact_name.setVisibility(View.VISIBLE);
                holder.tv_contact_name.setText(casePhaseBean.getContactName());
            } else {
                holder.layout_contact_name.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getContactPhoneNo())) {
                holder.layout_contact_phone.setVisibility(View.VISIBLE);
                holder.tv_contact_phone.setText(casePhaseBean.getContactPhoneNo());
            } else {
                holder.layout_contact_phone.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getIndictmentTime())) {
                holder.layout_indictment_time.setVisibility(View.VISIBLE);
                holder.tv_indictment_time.setText(StringUtil.isEmpty(casePhaseBean.getIndictmentTime()) ? null : casePhaseBean.getIndictmentTime().substring(0, 10));
            } else {
                holder.layout_indictment_time.setVisibility(View.GONE);
            }
            if (resource == 0 || !StringUtil.isEmpty(casePhaseBean.getReviewTime())) {
                holder.layout_review_time.setVisibility(View.VISIBLE);
                holder.tv_review_time.setText(StringUtil.isEmpty(casePhaseBean.getReviewTime()) ? null : casePhaseBean.getReviewTime().substring(0, 10));
            } else {
                holder.layout_review_time.setVisibility(View.GONE);
            }
            // As in the other named phase, only status "1" keeps this field block visible.
            if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("1")) {
            } else {
                holder.layout_case_coercive_view.setVisibility(View.GONE);
            }
            // The same mode-1 swap of icon for task text, applied to this phase's two dates.
            holder.img_indictment_time.setVisibility(resource == 1 ? View.GONE : View.VISIBLE);
            holder.tv_indictment_task.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);
            holder.img_review_time.setVisibility(resource == 1 ? View.GONE : View.VISIBLE);
            holder.tv_review_task.setVisibility(resource == 1 ? View.VISIBLE : View.GONE);
            // Task flags 4 and 5, and field flags 1, 11, 3, 9 and 10, follow the tables on
            // createTask and setOnClickDo. The same contact-name view reports 11 here and 2 in the
            // other phase.
            createTask(position, 4, casePhaseBean, holder.tv_indictment_task);
            createTask(position, 5, casePhaseBean, holder.tv_review_task);
            setOnClickDo(position, 1, casePhaseBean, holder.tv_organization);
            setOnClickDo(position, 11, casePhaseBean, holder.tv_contact_name);
            setOnClickDo(position, 3, casePhaseBean, holder.tv_contact_phone);
            setOnClickDo(position, 9, casePhaseBean, holder.tv_indictment_time);
            setOnClickDo(position, 10, casePhaseBean, holder.tv_review_time);
        } else {
            // Court branch, used for every phase not matched above. Each field shows its value and
            // opens its row when present. When the value is empty, only the text is cleared and
            // the row keeps the visibility earlier steps gave it.
            if (!StringUtil.isEmpty(casePhaseBean.getGrantContent())) {
                holder.tv_case_authority.setText(casePhaseBean.getGrantContent());
                // The authority value and its placeholder text are shown alternately, so exactly
                // one of the two is visible.
                holder.tv_case_authority.setVisibility(View.VISIBLE);
                holder.tv_case_authoritydes.setVisibility(View.GONE);
            } else {
                holder.tv_case_authority.setText(null);
                holder.tv_case_authority.setVisibility(View.GONE);
                holder.tv_case_authoritydes.setVisibility(View.VISIBLE);
            }
            // Here a present court name reopens its row even after the status-"2" or mode 1 steps
            // hid it.
            if (!StringUtil.isEmpty(casePhaseBean.getAcceptCourt())) {
                holder.tv_case_havecompany.setText(casePhaseBean.getAcceptCourt());
                holder.layout_case_havecompany.setVisibility(View.VISIBLE);
            } else {
                holder.tv_case_havecompany.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getCourtNo())) {
                holder.tv_court_caseno.setText(casePhaseBean.getCourtNo());
                holder.layout_court_caseno.setVisibility(View.VISIBLE);
            } else {
                holder.tv_court_caseno.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getJudgeName())) {
                holder.tv_judge.setText(casePhaseBean.getJudgeName());
                holder.layout_judge.setVisibility(View.VISIBLE);
            } else {
                holder.tv_judge.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getJudgePhoneNo())) {
                holder.tv_judge_phone.setText(casePhaseBean.getJudgePhoneNo());
                holder.layout_judge_phone.setVisibility(View.VISIBLE);
            } else {
                holder.tv_judge_phone.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getClerkName())) {
                holder.tv_clerk.setText(casePhaseBean.getClerkName());
                holder.layout_clerk.setVisibility(View.VISIBLE);
            } else {
                holder.tv_clerk.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getClerkPhoneNo())) {
                holder.tv_clerk_phone.setText(casePhaseBean.getClerkPhoneNo());
                holder.layout_clerk_phone.setVisibility(View.VISIBLE);
            } else {
                holder.tv_clerk_phone.setText(null);
            }
            // getCourtTime and getFirstJuridicalTime are cut to their first 10 characters. A
            // shorter non-empty value throws StringIndexOutOfBoundsException.
            if (!StringUtil.isEmpty(casePhaseBean.getCourtTime())) {
                holder.tv_create_case_time.setText(casePhaseBean.getCourtTime().substring(0, 10));
                holder.layout_create_case_time.setVisibility(View.VISIBLE);
            } else {
                holder.tv_create_case_time.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getFirstJuridicalTime())) {
                holder.tv_openstatement_time.setText(casePhaseBean.getFirstJuridicalTime().substring(0, 10));
                holder.layout_openstatement_time.setVisibility(View.VISIBLE);
            } else {
                holder.tv_openstatement_time.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getLitgationRequest())) {
                holder.tv_litgation_request.setText(casePhaseBean.getLitgationRequest());
                holder.layout_litgation_request.setVisibility(View.VISIBLE);
            } else {
                holder.tv_litgation_request.setText(null);
            }
            if (!StringUtil.isEmpty(casePhaseBean.getFactReason())) {
                holder.tv_fact_reason.setText(casePhaseBean.getFactReason());
                holder.layout_fact_reason.setVisibility(View.VISIBLE);
            } else {
                holder.tv_fact_reason.setText(null);
            }

            // Every court-field handler follows one rule. In mode 0 with a non-empty status other
            // than "2" it calls an edit callback; in mode 2 it opens the stage page with the
            // current count; in mode 1 or any other value it does nothing. The text fields report
            // their slot to onInputClick as flags 1 to 8, in display order.
            holder.tv_case_havecompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 1);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_court_caseno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 2);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_judge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 3);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_judge_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 4);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_clerk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 5);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_clerk_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 6);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            // The authority row and the two date rows use their own callbacks instead of an
            // onInputClick flag, under the same mode and status rule.
            holder.layout_case_authorityview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.authority(position, casePhaseBean);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.layout_create_case_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.createTime(position, casePhaseBean);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.layout_openstatement_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.openstatementTime(position, casePhaseBean);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            // Flags 7 and 8 continue the onInputClick numbering after the six text fields above.
            holder.tv_litgation_request.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 7);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            holder.tv_fact_reason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onInputClick(position, 8);
                        } else if (resource == 2) {
                            casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                        }
                    }
                }
            });
            // The summons handler has no mode or status check. The row is visible only in mode 0
            // when the agent point is "1" or "2".
            holder.layout_summons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        casePhaseListener.setSummons(position, casePhaseBean);
                    }
                }
            });
        }

        // Bound in every phase. The grade row follows the same mode-0 and mode-2 rule as the court
        // fields.
        holder.layout_lawsuit_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casePhaseListener != null) {
                    if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                        casePhaseListener.onSetLawSuitGradeClick(position, casePhaseBean);
                    } else if (resource == 2) {
                        casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                    }
                }
            }
        });
        // count is read when the tap happens, not when the row is bound, so it reflects every
        // status-"1" bind made since the last setData.
        holder.img_stage_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casePhaseListener != null) {
                    if (resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                        //点击切换审级开关
                        casePhaseListener.onSetStatusClick(position, casePhaseBean, count);
                    } else if (resource == 2) {
                        casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                    }
                }
            }
        });

        // The content area reacts only in mode 2, where it opens the stage page.
        holder.layout_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casePhaseListener != null) {
                    if (resource == 2) {
                        casePhaseListener.onCaseStagePage(position, casePhaseBean, count);
                    }
                }
            }
        });

        // Final override for mode-0 rows with status "1" when caseStatus is above 10. The two
        // named phases keep the hidden court block closed. Any other phase forces the block and
        // four court rows open, even when their values are empty. With caseStatus left at 3 the
        // whole step is skipped.
        if (caseStatus > 10 && resource == 0 && !StringUtil.isEmpty(casePhaseBean.getStatus()) && casePhaseBean.getStatus().equals("1")) {
            if ((!StringUtil.isEmpty(casePhaseBean.getCasePhaseNo()) && !StringUtil.isEmpty(casePhaseBean.getCasePhaseNoName()) && ((casePhaseBean.getCasePhaseNo().equals("1") && casePhaseBean.getCasePhaseNoName().equals("侦查")) ||
                    (casePhaseBean.getCasePhaseNo().equals("2") && casePhaseBean.getCasePhaseNoName().equals("审查起诉"))))) {//侦查或审查起诉阶段
                holder.layout_hideview.setVisibility(View.GONE);
            } else {
                holder.layout_hideview.setVisibility(View.VISIBLE);
                holder.layout_case_havecompany.setVisibility(View.VISIBLE);
                holder.layout_court_caseno.setVisibility(View.VISIBLE);
                holder.layout_openstatement_time.setVisibility(View.VISIBLE);
                holder.layout_create_case_time.setVisibility(View.VISIBLE);
            }
        }

        // In mode 0, header taps go to onCaseStage unless the status is empty or "2".
        if (resource == 0) {
            holder.layout_case_stage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        if (!StringUtil.isEmpty(casePhaseBean.getStatus()) && !casePhaseBean.getStatus().equals("2")) {
                            casePhaseListener.onCaseStage(position, casePhaseBean, count);
                        }

                    }
                }
            });
        } else {
            // Every mode except 0 binds the delete image instead, which calls onDeleteClick with
            // no status check.
            holder.img_case_stage_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (casePhaseListener != null) {
                        casePhaseListener.onDeleteClick(position, casePhaseBean);
                    }
                }
            });
        }

        // The freshly inflated row is returned, so the list view receives a new view for every
        // position it binds.
        return item;
    }

    /**
     * Looks up each sub-view of one inflated row once. A new holder is made on every getView call
     * and the handlers close over it, so a tap acts on the row it was bound to.
     */
    class ViewHolder {
        LinearLayout layout_itmeview;
        LinearLayout layout_nullview;
        LinearLayout layout_case_stage;
        TextView tv_case_stage;
        TextView tv_case_stagevalue;
        TextView tv_case_status;
        LinearLayout layout_case_status;
        ImageView img_case_stage;
        ImageView img_case_stage_delete;
        LinearLayout layout_stage_status;
        ImageView img_stage_status;
        LinearLayout layout_lawsuit_grade;
        TextView tv_lawsuit_grade_des;
        TextView tv_lawsuit_grade;
        ImageView img_lawsuit_grade;
        LinearLayout layout_case_authorityview;
        TextView tv_case_authoritydes;
        TextView tv_case_authority;
        LinearLayout layout_case_havecompany;
        TextView tv_case_havecompany;
        LinearLayout layout_court_caseno;
        TextView tv_court_caseno;
        LinearLayout layout_judge;
        TextView tv_judge;
        LinearLayout layout_judge_phone;
        TextView tv_judge_phone;
        LinearLayout layout_clerk;
        TextView tv_clerk;
        LinearLayout layout_clerk_phone;
        TextView tv_clerk_phone;
        LinearLayout layout_create_case_time;
        TextView tv_create_case_time;
        LinearLayout layout_openstatement_time;
        TextView tv_openstatement_time;
        LinearLayout layout_litgation_request;
        TextView tv_litgation_request;
        LinearLayout layout_fact_reason;
        TextView tv_fact_reason;
        LinearLayout layout_hideview;
        LinearLayout layout_content;

        LinearLayout layout_summons;

        LinearLayout layout_case_coercive_view;
        LinearLayout layout_organization;
        TextView tv_organization_des;
        TextView tv_organization;
        LinearLayout layout_contact_name;
        TextView tv_contact_name_des;
        TextView tv_contact_name;
        LinearLayout layout_contact_phone;
        TextView tv_contact_phone;
        LinearLayout layout_case_coercive;
        LinearLayout layout_createcase_time;
        TextView tv_createcase_time;
        LinearLayout layout_summons_time;
        TextView tv_summons_time;
        LinearLayout layout_case_des;
        TextView tv_case_des;
        LinearLayout layout_case_person;
        TextView tv_case_person;
        LinearLayout layout_meetwith_time;
        TextView tv_meetwith_time;
        LinearLayout layout_indictment_time;
        TextView tv_indictment_time;
        LinearLayout layout_review_time;
        TextView tv_review_time;
        ImageView img_createcase_time;
        TextView tv_createcase_task;
        ImageView img_summons_time;
        TextView tv_summons_task;
        ImageView img_meetwith_time;
        TextView tv_meetwith_task;
        ImageView img_indictment_time;
        TextView tv_indictment_task;
        ImageView img_review_time;
        TextView tv_review_task;
        LinearLayout layout_see_view;
        LinearLayout layout_isshowmore;
        ImageView img_isshow_lawdess;

        /**
         * findViewById searches the given row. An id missing from the layout leaves its field
         * null, and the first setVisibility call on it in getView would throw
         * NullPointerException.
         */
        ViewHolder(View view) {
            layout_itmeview = view.findViewById(R.id.layout_itmeview);
            layout_nullview = view.findViewById(R.id.layout_nullview);
            layout_case_stage = view.findViewById(R.id.layout_case_stage);
            tv_case_stage = view.findViewById(R.id.tv_case_stage);
            tv_case_stagevalue = view.findViewById(R.id.tv_case_stagevalue);
            tv_case_status = view.findViewById(R.id.tv_case_status);
            layout_case_status = view.findViewById(R.id.layout_case_status);
            img_case_stage = view.findViewById(R.id.img_case_stage);
            img_case_stage_delete = view.findViewById(R.id.img_case_stage_delete);
            layout_stage_status = view.findViewById(R.id.layout_stage_status);
            img_stage_status = view.findViewById(R.id.img_stage_status);
            layout_lawsuit_grade = view.findViewById(R.id.layout_lawsuit_grade);
            tv_lawsuit_grade_des = view.findViewById(R.id.tv_lawsuit_grade_des);
            tv_lawsuit_grade = view.findViewById(R.id.tv_lawsuit_grade);
            img_lawsuit_grade = view.findViewById(R.id.img_lawsuit_grade);
            layout_case_authorityview = view.findViewById(R.id.layout_case_authorityview);
            tv_case_authoritydes = view.findViewById(R.id.tv_case_authoritydes);
            tv_case_authority = view.findViewById(R.id.tv_case_authority);
            layout_case_havecompany = view.findViewById(R.id.layout_case_havecompany);
            tv_case_havecompany = view.findViewById(R.id.tv_case_havecompany);
            layout_court_caseno = view.findViewById(R.id.layout_court_caseno);
            tv_court_caseno = view.findViewById(R.id.tv_court_caseno);
            layout_judge = view.findViewById(R.id.layout_judge);
            tv_judge = view.findViewById(R.id.tv_judge);
            layout_judge_phone = view.findViewById(R.id.layout_judge_phone);
            tv_judge_phone = view.findViewById(R.id.tv_judge_phone);
            layout_clerk = view.findViewById(R.id.layout_clerk);
            tv_clerk = view.findViewById(R.id.tv_clerk);
            layout_clerk_phone = view.findViewById(R.id.layout_clerk_phone);
            tv_clerk_phone = view.findViewById(R.id.tv_clerk_phone);
            layout_create_case_time = view.findViewById(R.id.layout_create_case_time);
            tv_create_case_time = view.findViewById(R.id.tv_create_case_time);
            layout_openstatement_time = view.findViewById(R.id.layout_openstatement_time);
            tv_openstatement_time = view.findViewById(R.id.tv_openstatement_time);
            layout_litgation_request = view.findViewById(R.id.layout_litgation_request);
            tv_litgation_request = view.findViewById(R.id.tv_litgation_request);
            layout_fact_reason = view.findViewById(R.id.layout_fact_reason);
            tv_fact_reason = view.findViewById(R.id.tv_fact_reason);
            layout_hideview = view.findViewById(R.id.layout_hideview);
            layout_content = view.findViewById(R.id.layout_content);
            layout_summons = view.findViewById(R.id.layout_summons);

            layout_case_coercive_view = view.findViewById(R.id.layout_case_coercive_view);
            layout_organization = view.findViewById(R.id.layout_organization);
            tv_organization_des = view.findViewById(R.id.tv_organization_des);
            tv_organization = view.findViewById(R.id.tv_organization);
            layout_contact_name = view.findViewById(R.id.layout_contact_name);
            // This field reads the id tv_contact_namedes, whose spelling differs from the field
            // name; renaming either one requires updating the other to keep the lookup working.
            tv_contact_name_des = view.findViewById(R.id.tv_contact_namedes);
            tv_contact_name = view.findViewById(R.id.tv_contact_name);
            layout_contact_phone = view.findViewById(R.id.layout_contact_phone);
            tv_contact_phone = view.findViewById(R.id.tv_contact_phone);
            layout_case_coercive = view.findViewById(R.id.layout_case_coercive);
            layout_createcase_time = view.findViewById(R.id.layout_createcase_time);
            tv_createcase_time = view.findViewById(R.id.tv_createcase_time);
            layout_summons_time = view.findViewById(R.id.layout_summons_time);
            tv_summons_time = view.findViewById(R.id.tv_summons_time);
            layout_case_des = view.findViewById(R.id.layout_case_des);
            tv_case_des = view.findViewById(R.id.tv_case_des);
            layout_case_person = view.findViewById(R.id.layout_case_person);
            tv_case_person = view.findViewById(R.id.tv_case_person);
            layout_meetwith_time = view.findViewById(R.id.layout_meetwith_time);
            tv_meetwith_time = view.findViewById(R.id.tv_meetwith_time);
            layout_indictment_time = view.findViewById(R.id.layout_indictment_time);
            tv_indictment_time = view.findViewById(R.id.tv_indictment_time);
            layout_review_time = view.findViewById(R.id.layout_review_time);
            tv_review_time = view.findViewById(R.id.tv_review_time);
            img_createcase_time = view.findViewById(R.id.img_createcase_time);
            tv_createcase_task = view.findViewById(R.id.tv_createcase_task);
            img_summons_time = view.findViewById(R.id.img_summons_time);
            tv_summons_task = view.findViewById(R.id.tv_summons_task);
            img_meetwith_time = view.findViewById(R.id.img_meetwith_time);
            tv_meetwith_task = view.findViewById(R.id.tv_meetwith_task);
            img_indictment_time = view.findViewById(R.id.img_indictment_time);
            tv_indictment_task = view.findViewById(R.id.tv_indictment_task);
            img_review_time = view.findViewById(R.id.img_review_time);
            tv_review_task = view.findViewById(R.id.tv_review_task);
            layout_see_view = view.findViewById(R.id.layout_see_view);
            layout_isshowmore = view.findViewById(R.id.layout_isshowmore);
            img_isshow_lawdess = view.findViewById(R.id.img_isshow_lawdess);
        }
    }

    /**
     * @param pos      当前阶段位置
     * @param flag     0:侦查机关，1：检查院名称， 2：办案人，3：联系电话，4：立案日期，5：传唤日期，
     *                 6：案情简述，7：涉案人数，8：会见日期，9：起诉日期，10：审查日期，11：审查起诉阶段公诉人
     * @param casePhaseBean
     * @param view
     */
    public void setOnClickDo(int pos, int flag, CasePhaseBean casePhaseBean, TextView view) {
        // Replaces any earlier click listener on the view. pos, flag and the bean are captured
        // here, so a tap reports the values from the latest bind.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casePhaseListener != null) {
                    casePhaseListener.onMoreDoClick(pos, flag, casePhaseBean);
                }
            }
        });
    }

    /**
     * @param pos      当前阶段位置
     * @param flag     1：立案日期，2：传唤日期，3：会见日期，4：起诉日期，5：审查日期
     * @param bean
     * @param view
     */
    public void createTask(int pos, int flag, CasePhaseBean bean, TextView view) {
        // Same capture rule as setOnClickDo, but the tap calls the listener's createTask with the
        // task flag.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casePhaseListener != null) {
                    casePhaseListener.createTask(pos, flag, bean);
                }
            }
        });
    }

    /**
     * Callbacks the host implements. The adapter only reports positions, beans and flags; changing
     * the data and redrawing are left to the host, for example by updating a bean and calling a
     * setData overload.
     */
    public interface CasePhaseListener {
        /**
         * Sent by the stage switch in mode 0 when the status is non-empty and not "2". count is
         * the adapter's count at the time of the tap.
         */
        void onSetStatusClick(int post, CasePhaseBean casePhaseBean, int count);

        /**
         * Sent by the grade row under the same mode-0 rule; in mode 2 the grade row calls
         * onCaseStagePage instead.
         */
        void onSetLawSuitGradeClick(int post, CasePhaseBean casePhaseBean);

        /**
         * Sent by the stage header only in mode 0, and only when the status is non-empty and not
         * "2".
         */
        void onCaseStage(int post, CasePhaseBean casePhaseBean, int count);

        /**
         * Sent by most row handlers when resource is exactly 2, including the content area, the
         * switch, the grade row and the court fields.
         */
        void onCaseStagePage(int post, CasePhaseBean casePhaseBean, int count);

        /**
         * Sent by the delete image, which is bound in every mode except 0.
         */
        void onDeleteClick(int post, CasePhaseBean casePhaseBean);

        /**
         * flag 1 to 8 identifies which court text field was tapped, in the order the handlers are
         * set in getView.
         */
        void onInputClick(int post, int flag);

        /**
         * Sent by the authority row in mode 0 when the status is non-empty and not "2".
         */
        void authority(int post, CasePhaseBean casePhaseBean);

        /**
         * Sent by the court date row under the same mode-0 rule.
         */
        void createTime(int post, CasePhaseBean casePhaseBean);

        /**
         * Sent by the openstatement date row under the same mode-0 rule.
         */
        void openstatementTime(int post, CasePhaseBean casePhaseBean);

        /**
         * Sent by the summons row with no mode or status check.
         */
        void setSummons(int post, CasePhaseBean casePhaseBean);

        /**
         * flag follows the setOnClickDo table. Values 0 and 2 to 8 come from the "侦查" phase;
         * values 1, 3, 9, 10 and 11 come from "审查起诉".
         */
        void onMoreDoClick(int pos, int flag, CasePhaseBean casePhaseBean);

        /**
         * flag follows the createTask table. Values 1 to 3 come from the "侦查" phase and values 4
         * and 5 from "审查起诉".
         */
        void createTask(int pos, int flag, CasePhaseBean bean);
    }
}
