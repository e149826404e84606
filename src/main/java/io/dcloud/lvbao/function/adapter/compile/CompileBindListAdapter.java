/*
 * Fills a ListView of approval entries. Each row shows the applicant's avatar or a name fallback
 * and a one-line summary of type, team, proxy submitter and time, and a tap opens a detail screen.
 * getView reuses rows through a ViewHolder kept in the view's tag, and each click handler captures
 * the bean of the row it was bound with. The constructor's resource value also acts as a mode: 1
 * hides the row's more icon, and any other value sends taps on it to the listener from
 * setItemSelectOnClickListener. seeCompileDes picks the target activity from the approval type and
 * a source code.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.NewTaskDesActivity;
import io.dcloud.lvbao.function.compile.CompileDesActivity;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.io.Serializable;
import java.util.List;

public class CompileBindListAdapter extends ArrayAdapter<ApprovalPojoBean> {
    /**
     * Compared against 1 in getView to hide the more icon; the same value is also handed to the
     * ArrayAdapter constructor.
     */
    int resource = 0;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * getCount, getItem and getView all read this list rather than ArrayAdapter's own, so the rows
     * show a list passed to setData.
     */
    private List<ApprovalPojoBean> dataList;
    private SelectOnClickListener selectOnClickListener;

    public CompileBindListAdapter(Context context, int resource, List<ApprovalPojoBean> objects) {
        super(context, resource, objects);
        mContext = context;
        dataList = objects;
        this.resource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The listener is read when the icon is tapped, not when the row is built, so setting it after
     * rows exist still works; while it is null, icon taps do nothing.
     */
    public void setItemSelectOnClickListener(SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    public void setData(List<ApprovalPojoBean> list) {
        this.dataList = list;
        this.notifyDataSetChanged();
    }

    public int getCount() {
        // An empty list, as judged by StringUtil.isEmpty, counts as zero rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ApprovalPojoBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compile_bindlist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ApprovalPojoBean bean = dataList.get(position);
        // Reset to visible first because a recycled view may have been the last row before; only
        // the final position hides the divider, e.g. position 4 of 5 items.
        holder.viewLine.setVisibility(View.VISIBLE);
        if (position == dataList.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
        }
        // The text fallback is the last two characters of the applicant name: a four-character
        // name keeps characters 2 and 3, a name of one or two characters is used whole, and an
        // empty name gives an empty string.
        GlideEngine.loadImageOrText(mContext, holder.imgCompileUser, bean.getApplyUserPhoto(), !TextUtils.isEmpty(bean.getApplyUserName()) ? bean.getApplyUserName().length() > 2 ? bean.getApplyUserName().substring(bean.getApplyUserName().length() - 2, bean.getApplyUserName().length()) : bean.getApplyUserName() : "");
        // Summary order: applicant name plus 的 when present, type name, direct team with tab
        // spacing when present, then creator name plus 代 only when a creator name exists and the
        // creator id is empty or differs from the current user, and finally 提交于 with applyTime
        // formatted by DateUtil.
        holder.tvCompileDes.setText((StringUtil.isEmpty(bean.getApplyUserName()) ? "" : bean.getApplyUserName() + "的") + bean.getTypeName() + "\t\t" + (StringUtil.isEmpty(bean.getDirectTeamName()) ? "" : bean.getDirectTeamName() + "\t\t") + ((StringUtil.isEmpty(bean.getCreateUser()) || !bean.getCreateUser().equals(H5Util.getCurUserId())) && !StringUtil.isEmpty(bean.getCreateUserName()) ? bean.getCreateUserName() + "代" : "") + "提交于\t" + DateUtil.strTimeToTime(bean.getApplyTime(), 2));
        holder.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps always pass source "0", so a row tap can reach the source-based branch
                // in seeCompileDes only through type "1".
                seeCompileDes(bean, bean.getFlowItemId(), bean.getFlowApprovalId(), bean.getCaseId(), bean.getCaseClass(), bean.getCaseType(), "0");
            }
        });
        if (resource == 1) {
            holder.imgMore.setVisibility(View.GONE);
        } else {
            holder.imgMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectOnClickListener != null) {
                        // Reports state 1 with the position and bean captured when this row was
                        // last bound.
                        selectOnClickListener.onItemClick(v, 1, position, bean);
                    }
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_more)
        ImageView imgMore;
        @BindView(R.id.img_compile_user)
        ImageView imgCompileUser;
        @BindView(R.id.tv_compile_des)
        TextView tvCompileDes;
        @BindView(R.id.tv_see_info)
        TextView tvSeeInfo;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives taps on a row's more icon; every call made from this adapter passes states as 1.
     */
    public interface SelectOnClickListener {
        void onItemClick(View v, int states, int position, ApprovalPojoBean bean);
    }

    // Opens the detail page that matches the approval type and source
    public void seeCompileDes(ApprovalPojoBean bean, String flowItemId, String flowApprovalId, String caseId, String caseClass, String caseType, String source) {
        // The guard reads the bean's own case id, while the extras below use the caseId argument;
        // a blank case id with a type other than "3" goes to CompileDesActivity in the outer else.
        if (!StringUtil.isEmpty(bean.getCaseId()) || bean.getType().equals("3")) {
            LogUtil.longLog("tljbeaninfo", bean.getType() + "------" + source + "-----" + caseId + "-----" + bean.getApprovalStatus());
            // Branch order matters: types 42 and 43 are tested before source, so they open the
            // case page with isPreCase even when source is 1 or 4, and a type 3 entry with source
            // 1 or 4 lands in the next branch instead of the task page.
            if (bean.getType().equals("42") || bean.getType().equals("43")) {
                mContext.startActivity(new Intent(mContext, NewCaseInfoActivity.class).putExtra("from", "compileList_hideTab").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass)
                        .putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", bean.getApplyUser()).putExtra("businessId", bean.getBusinessId()).putExtra("approvalStatus", bean.getApprovalStatus()).putExtra("type", bean.getType()).putExtra("pageTab", "1").putExtra("caseStatus", StringUtil.isEmpty(bean.getBusinessStatus()) ? "" : bean.getBusinessStatus()).putExtra("isPreCase", bean.isPreCase()));
            } else if (bean.getType().equals("1") || source.equals("1") || source.equals("4")) {
                mContext.startActivity(new Intent(mContext, NewCaseInfoActivity.class).putExtra("from", "compileList_hideTab").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass)
                        .putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", bean.getApplyUser()).putExtra("businessId", bean.getBusinessId()).putExtra("approvalStatus", bean.getApprovalStatus()).putExtra("type", bean.getType()).putExtra("pageTab", "1").putExtra("caseStatus", StringUtil.isEmpty(bean.getBusinessStatus()) ? "" : bean.getBusinessStatus()).putExtra("isCollectCase", true));
            } else if (bean.getType().equals("2") || bean.getType().equals("26") || bean.getType().equals("39") || bean.getType().equals("33")) {
                // The approver list is cast to Serializable to fit putExtra, and isCollectCase is
                // false here, whereas the previous branch sets it true.
                mContext.startActivity(new Intent(mContext, NewCaseInfoActivity.class).putExtra("from", "compileList_hideTab").putExtra("caseId", caseId).putExtra("caseType", caseType).putExtra("caseClass", caseClass)
                        .putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", bean.getApplyUser()).putExtra("businessId", bean.getBusinessId()).putExtra("approvalStatus", bean.getApprovalStatus()).putExtra("approvalUserList", (Serializable) bean.getApprovalUserList()).putExtra("caseStatus", StringUtil.isEmpty(bean.getBusinessStatus()) ? "" : bean.getBusinessStatus()).putExtra("type", bean.getType()).putExtra("pageTab", "1").putExtra("isCollectCase", false));
            } else if (bean.getType().equals("3")) {
                // Task entries open the task page with an empty flowTaskId and pageTab 3, and the
                // business id goes in as taskDetailId.
                mContext.startActivity(new Intent(mContext, NewTaskDesActivity.class).putExtra("pageFlag", "compileTask").putExtra("flowTaskId", "").putExtra("taskDetailId", bean.getBusinessId()).putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass).putExtra("flowApprovalId", flowApprovalId).putExtra("flowItemId", flowItemId).putExtra("applyUser", bean.getApplyUser()).putExtra("businessId", bean.getBusinessId())
                        .putExtra("approvalStatus", bean.getApprovalStatus()).putExtra("type", bean.getType()).putExtra("pageTab", "3"));
            } else {
                // Any other type with a case id falls back to the same generic approval page as
                // entries without one.
                mContext.startActivity(new Intent(mContext, CompileDesActivity.class).putExtra("type", "3").putExtra("flowItemId", flowItemId).putExtra("flowApprovalId", flowApprovalId).putExtra("applyType", bean.getType()));
            }
        } else {
            mContext.startActivity(new Intent(mContext, CompileDesActivity.class).putExtra("type", "3").putExtra("flowItemId", flowItemId).putExtra("flowApprovalId", flowApprovalId).putExtra("applyType", bean.getType()));
        }
    }
}
