/*
 * Shows a list of case records, each row either a case folder or a single case, and sends taps
 * either to listener callbacks or straight to the case detail screen. getView reuses a row and its
 * cached holder, hides every optional part, then shows parts again according to the record.
 * Because rows are recycled, that reset has to come before the branches, or values from the
 * previously shown record would remain. Records come from dataList, which the constructor sets and
 * setData replaces. pageFlag "lawRecord" switches the row to closing date and archive details and
 * sends case taps to onmItemClickListener; other values open NewCaseInfoActivity directly.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * Extends ArrayAdapter but overrides getCount and getItem to read dataList. After setData, the
 * list held by the superclass is no longer the one displayed.
 */
public class LawListAdapter extends ArrayAdapter<CaseBean> {
    /**
     * Used for resources and for startActivity on taps. An Activity context is needed, because
     * starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
     */
    Context context;
    protected LayoutInflater mInflater;
    /**
     * May be null, in which case the list shows no rows. It is the same list object the caller
     * passed in or set; it is not copied.
     */
    private List<CaseBean> dataList;

    /**
     * 页面标识，为 lawRecord 时按结案记录的方式显示
     */
    String pageFlag = "law";

    /**
     * The same list goes to the superclass and to dataList. The resource argument reaches only the
     * superclass, since getView always inflates item_law_list. pageFlag must be non-null because
     * it is compared with equals during binding and on every case tap.
     */
    public LawListAdapter(Context context, int resource, List<CaseBean> objects, String pageFlag) {
        super(context, resource, objects);
        this.dataList = objects;
        this.context = context;
        this.pageFlag = pageFlag;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stays null until set. The click handlers check for null, so taps then do nothing, while long
     * presses are still consumed.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Callbacks for folder rows, for long presses on case rows and for the receipt toggle. Each
     * receives the row position and the record's values captured when that row was last bound.
     */
    public interface OnSelectClickListener {
        /**
         * preCase is false when the record's flag is null. deleteFlag and entry are passed through
         * unchanged.
         */
        void onSelectLongClickListener(int position, String caseId, String caseType, String caseClass, String caseStatus, boolean deleteFlag, String entry, boolean preCase);

        void onUpdateGroupNameClickListener(int position, String groupId, String groupName, String comment);

        /**
         * groupFlag receives the record's isGroup value, which is "1" whenever this callback
         * fires, since only folder rows register it.
         */
        void onLongGroupNameClickListener(int position, String groupFlag, String groupId, String groupName, String comment);

        /**
         * groupId is the caseId of the folder record. pageFlag is forwarded so the receiver can
         * keep the same page mode.
         */
        void toCaseGroupClick(int position, String groupId, String groupName, String pageFlag);

        /**
         * isAgree is the record's current received state, with null treated as false, not the
         * state after the toggle.
         */
        void recoveryAgreeClick(int position, String caseId, boolean isAgree);
    }

    public OnmItemClickListener onmItemClickListener = null;

    public void setOnmItemClickListener(OnmItemClickListener onmItemClickListener) {
        this.onmItemClickListener = onmItemClickListener;
    }

    /**
     * Fired only for case rows when pageFlag is "lawRecord". Other pages open the detail screen
     * directly instead.
     */
    public interface OnmItemClickListener {
        public void onSelectClickListener(int position, String caseId, String caseType, String caseClass, String caseStatus, String entry);
    }


    /**
     * Replaces the list reference and triggers a redraw. Passing null empties the list because
     * getCount then returns 0.
     */
    public void setData(List<CaseBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();

    }

    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * No bounds or null check: a null dataList or an out-of-range position throws.
     */
    public CaseBean getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LawListAdapter.ViewHolder holder;
        View rowView = convertView;
        // 重用convertView
        if (rowView == null) {
            // Inflating with a null parent means layout parameters declared on the item's root
            // element are not applied.
            rowView = mInflater.inflate(R.layout.item_law_list, null);
            // Configure view holder
            holder = new LawListAdapter.ViewHolder(rowView);
            // The holder travels with the row view in its tag, so a recycled view skips the view
            // lookups.
            rowView.setTag(holder);
        } else {
            holder = (LawListAdapter.ViewHolder) rowView.getTag();
        }
        try {
            CaseBean data = dataList.get(position);
            // Optional parts are hidden up front because a recycled row may still show parts from
            // another record.
            holder.itemCasegroup.setVisibility(View.GONE);
            holder.layoutContent.setVisibility(View.GONE);
            holder.layoutLegalAid.setVisibility(View.GONE);
            holder.tvResstartCase.setVisibility(View.GONE);
            holder.layoutRecoveryTime.setVisibility(View.GONE);
            holder.layoutRecoveryUser.setVisibility(View.GONE);
            holder.layoutFileDocNum.setVisibility(View.GONE);
            holder.layoutFileTime.setVisibility(View.GONE);
            holder.imgTransfer.setVisibility(View.GONE);
            holder.layoutImsCaseNo.setVisibility(View.GONE);
            // Shows the transfer icon when the global switch is on and the record's transfer value
            // is null or false. For example, transfer true keeps it hidden.
            if (ConstantUtils.openTransferFlag && (data.getTransfer() == null || !data.getTransfer())) {
                holder.imgTransfer.setVisibility(View.VISIBLE);
            }
            //如果是文件夹模式
            if ("1".equals(data.getIsGroup())) {
                holder.itemCasegroup.setVisibility(View.VISIBLE);
                holder.tvCasegroupName.setText(StringUtil.isEmpty(data.getCaseGroupName()) ? "--" : data.getCaseGroupName());
                // Keeps the first 10 characters of a longer creation time. A value of 10
                // characters or fewer is shown whole, and an empty one shows "--".
                holder.tvCreatecasegroupTime.setText(!StringUtil.isEmpty(data.getCreateTime()) ? (data.getCreateTime().length() > 10 ? data.getCreateTime().substring(0, 10) : data.getCreateTime()) : "--");
                holder.layoutUpdatecaseGroupname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onUpdateGroupNameClickListener(position, data.getCaseId(), data.getCaseGroupName(), data.getComment());
                        }
                    }
                });
                holder.itemCasegroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.toCaseGroupClick(position, data.getCaseId(), data.getCaseGroupName(), pageFlag);
                        }
                    }
                });
                holder.itemCasegroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onLongGroupNameClickListener(position, data.getIsGroup(), data.getCaseId(), data.getCaseGroupName(), data.getComment());
                        }
                        // Returning true consumes the long press, so the ordinary click listener
                        // on the same view does not fire after it.
                        return true;
                    }
                });
            } else {
                holder.layoutContent.setVisibility(View.VISIBLE);
                //案件编号
                holder.tvCaseNo.setText(data.getCaseNo());
                // The case name stays hidden unless the configuration switch is on and the record
                // has a non-empty name.
                holder.tvCaseName.setVisibility(View.GONE);
                //法援标志
                if (data.getLegalAid() != null && data.getLegalAid()) {
                    holder.layoutLegalAid.setVisibility(View.VISIBLE);
                }
                //是否重启案件标志
                if (data.getReopenFlag()) {
                    holder.tvResstartCase.setVisibility(View.VISIBLE);
                }
                if (ConstantUtils.caseNameConfig && !StringUtil.isEmpty(data.getCaseName())) {
                    holder.tvCaseName.setVisibility(View.VISIBLE);
                    holder.tvCaseName.setText(data.getCaseName());
                }
                //案件状态
                if (!StringUtil.isEmpty(data.getCaseStatusName())) {
                    holder.tvCaseStatus.setText(data.getCaseStatusName());
                    // The status is parsed as a double so the value "3.1" can be compared. "5" and
                    // "3.1" get the orange style; for example, "3" gets the other style. A null or
                    // non-numeric status throws here and the row goes to the catch block.
                    if ((Double.parseDouble(data.getCaseStatus()) == 5 || Double.parseDouble(data.getCaseStatus()) == 3.1)) {
                        holder.tvCaseStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
                        holder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.colorFF7C11));

                    } else {
                        holder.tvCaseStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
                        holder.tvCaseStatus.setTextColor(context.getResources().getColor(R.color.color17908E));
                    }
                }
                //根据案件阶段名称拼接案件标签
                if (StringUtil.isEmpty(data.getCasePhaseNoName())) {
                    holder.tvCustomerName.setText((StringUtil.isEmpty(data.getCaseTypeName()) ? "  " : ("【" + data.getCaseTypeName() + "】"))
                            + (StringUtil.isEmpty(data.getCaseNo()) ? "" : data.getCaseNo() + "--")
                            + (StringUtil.isEmpty(data.getCaseReason()) ? "" : data.getCaseReason()));
                } else {
                    String casePhaseNoName = StringUtil.isEmpty(data.getCasePhaseNoName()) ? "" : data.getCasePhaseNoName();
                    // Several phases are comma-separated, and only the first is kept. Example:
                    // phases "P1,P2" with type A, number X1 and reason R give "【A  P1...】X1--R".
                    if (data.getCasePhaseNoName().contains(",")) {
                        String[] caseName = data.getCasePhaseNoName().split(",");
                        casePhaseNoName = caseName[0] + "...";
                    }
                    holder.tvCustomerName.setText("【" + (StringUtil.isEmpty(data.getCaseTypeName()) ? "" : (data.getCaseTypeName() + "  "))
                            + casePhaseNoName + "】"
                            + (StringUtil.isEmpty(data.getCaseNo()) ? "" : data.getCaseNo() + "--")
                            + (StringUtil.isEmpty(data.getCaseReason()) ? "" : data.getCaseReason()));
                }
                boolean flag = pageFlag.equals("lawRecord");
                //结案记录页面显示结案日期和归档信息
                if (flag) {
                    holder.tvCaseCollecttimeDes.setText("结案日期：");
                    // substring(0, 10) needs at least 10 characters. A shorter non-empty closeTime
                    // throws and the row is finished by the catch block.
                    holder.tvCaseCollecttime.setText(!StringUtil.isEmpty(data.getCloseTime()) ? data.getCloseTime().substring(0, 10) : "");
                    // The archive time and document number rows appear only when a file time
                    // exists. The document number is shown whole.
                    if (!StringUtil.isEmpty(data.getFileTime())) {
                        holder.layoutFileTime.setVisibility(View.VISIBLE);
                        holder.tvFileTime.setText(data.getFileTime().substring(0, 10));

                        holder.layoutFileDocNum.setVisibility(View.VISIBLE);
                        holder.tvFileDocNum.setText(!StringUtil.isEmpty(data.getFileDocNum()) ? data.getFileDocNum() : "");
                    }
                } else {
                    // Non-record pages show the collect time, cut the same way, and always show
                    // the IMS case-number row, even when that number is null.
                    holder.tvCaseCollecttime.setText(!StringUtil.isEmpty(data.getCollectTime()) ? data.getCollectTime().substring(0, 10) : "");
                    holder.layoutImsCaseNo.setVisibility(View.VISIBLE);
                    holder.tvImsCaseNo.setText(data.getImsCaseNo());
                }

                // The separator and the second party name are cleared before the three party
                // cases, so a recycled row cannot keep an old second name.
                holder.tvVs.setVisibility(View.GONE);
                holder.tvVsTwo.setText("");
                if (!StringUtil.isEmpty(data.getParty()) && !StringUtil.isEmpty(data.getOppositeParty())) {
                    holder.layoutParty.setVisibility(View.VISIBLE);
                    holder.tvVs.setVisibility(View.VISIBLE);
                    // When both names are present and their combined length, as measured by
                    // StringUtil.getStringLength, exceeds 34, each name is shortened with
                    // StringUtil.substring to 16. Otherwise both are shown whole.
                    if (StringUtil.getStringLength(data.getParty() + data.getOppositeParty()) > 34) {
                        holder.tvVsOne.setText(StringUtil.substring(data.getParty(), 16));
                        holder.tvVsTwo.setText(StringUtil.substring(data.getOppositeParty(), 16));
                    } else {
                        holder.tvVsOne.setText(data.getParty());
                        holder.tvVsTwo.setText(data.getOppositeParty());
                    }
                } else if (StringUtil.isEmpty(data.getParty()) && StringUtil.isEmpty(data.getOppositeParty())) {
                    // With neither party present, the principal's name or "--" fills the first
                    // slot, and no separator is shown.
                    if (!StringUtil.isEmpty(data.getPrincipal())) {
                        holder.tvVsOne.setText(data.getPrincipal());
                    } else {
                        holder.tvVsOne.setText("--");
                    }
                } else {
                    holder.layoutParty.setVisibility(View.VISIBLE);
                    // Exactly one party is present here, so the concatenation is just that name,
                    // shortened to 36 and shown without a separator.
                    String party = StringUtil.substring((StringUtil.isEmpty(data.getParty()) ? "" : data.getParty())
                            + (StringUtil.isEmpty(data.getOppositeParty()) ? "" : data.getOppositeParty()), 36);
                    holder.tvVsOne.setText(party);
                }
                //律师
                if (StringUtil.isEmpty(data.getLawyer())) {
                    holder.layoutLawyer.setVisibility(View.GONE);
                } else {
                    holder.layoutLawyer.setVisibility(View.VISIBLE);
                    holder.tvLawyer.setText(data.getLawyer() + "");
                }

                // With no completing user, a fixed "no latest update" text replaces the
                // latest-activity line, and the time, description and detail views are hidden.
                if (StringUtil.isEmpty(data.getTaskCompleteUserName())) {
                    holder.tvTaskcompleteUser.setText("最新动态：暂无");
                    holder.tvTaskcompleteTime.setVisibility(View.GONE);
                    holder.tvTaskcompleteDes.setVisibility(View.GONE);
                    holder.tvTaskdetail.setVisibility(View.GONE);
                } else {
                    holder.tvTaskcompleteTime.setVisibility(View.VISIBLE);
                    holder.tvTaskcompleteDes.setVisibility(View.VISIBLE);
                    holder.tvTaskdetail.setVisibility(View.VISIBLE);
                    holder.tvTaskcompleteUser.setText(data.getTaskCompleteUserName() + "");
                    // The completion time is cut to its first 10 characters. It therefore needs at
                    // least 10 characters when non-empty, or the click handler bound just below is
                    // not registered for this row.
                    holder.tvTaskcompleteTime.setText(!StringUtil.isEmpty(data.getTaskCompleteTime()) ? data.getTaskCompleteTime().substring(0, 10) : "");
                    holder.tvTaskdetail.setText(data.getTaskDetailName());
                }

                holder.layoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Record pages delegate the tap to the listener. Otherwise the detail
                        // screen opens, and all three variants send the same id, type, class and
                        // status extras, with empty strings for empty values.
                        if (pageFlag.equals("lawRecord")) {
                            if (onmItemClickListener != null) {
                                onmItemClickListener.onSelectClickListener(position, data.getCaseId(), data.getCaseType(), data.getCaseClass(), data.getCaseStatus(), data.getEntry());
                            }
                        } else {
                            // Pre-cases are checked first, so they open with isPreCase regardless
                            // of their status.
                            if (data.getPreCase() != null && data.getPreCase()) {
                                context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                        .putExtra("from", "lawList")
                                        .putExtra("caseId", StringUtil.isEmpty(data.getCaseId()) ? "" : data.getCaseId())
                                        .putExtra("caseType", StringUtil.isEmpty(data.getCaseType()) ? "" : data.getCaseType())
                                        .putExtra("caseClass", StringUtil.isEmpty(data.getCaseClass()) ? "" : data.getCaseClass())
                                        .putExtra("caseStatus", StringUtil.isEmpty(data.getCaseStatus()) ? "" : data.getCaseStatus())
                                        .putExtra("isPreCase", data.getPreCase())
                                );
                            } else if (!StringUtil.isEmpty(data.getCaseStatus()) && Double.parseDouble(data.getCaseStatus()) < 11) {
                                // The status is parsed as a double. "10.5" gives isCollectCase
                                // true, while "11" or an empty status takes the last branch with
                                // false.
                                context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                        .putExtra("from", "lawList")
                                        .putExtra("caseId", StringUtil.isEmpty(data.getCaseId()) ? "" : data.getCaseId())
                                        .putExtra("caseType", StringUtil.isEmpty(data.getCaseType()) ? "" : data.getCaseType())
                                        .putExtra("caseClass", StringUtil.isEmpty(data.getCaseClass()) ? "" : data.getCaseClass())
                                        .putExtra("caseStatus", StringUtil.isEmpty(data.getCaseStatus()) ? "" : data.getCaseStatus())
                                        .putExtra("isCollectCase", true)
                                );
                            } else {
                                context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                        .putExtra("from", "lawList")
                                        .putExtra("caseId", StringUtil.isEmpty(data.getCaseId()) ? "" : data.getCaseId())
                                        .putExtra("caseType", StringUtil.isEmpty(data.getCaseType()) ? "" : data.getCaseType())
                                        .putExtra("caseClass", StringUtil.isEmpty(data.getCaseClass()) ? "" : data.getCaseClass())
                                        .putExtra("caseStatus", StringUtil.isEmpty(data.getCaseStatus()) ? "" : data.getCaseStatus())
                                        .putExtra("isCollectCase", false)
                                );
                            }
                        }
                    }
                });
                holder.layoutContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onSelectClickListener != null) {
                            // A null preCase flag is reported as false. The long press is consumed
                            // even when no listener is set.
                            onSelectClickListener.onSelectLongClickListener(position, data.getCaseId(), data.getCaseType(), data.getCaseClass(), data.getCaseStatus(), data.getDeleteFlag(), data.getEntry(), data.getPreCase() != null && data.getPreCase());
                        }
                        return true;
                    }
                });
            }
            //受案通函
            if (data.getContractReceived() != null && data.getContractReceived()) {
                holder.imgCaseAgreeRecovery.setImageResource(R.drawable.img_switchbtn_true);
                //回函时间
                if (!StringUtil.isEmpty(data.getBackTime())) {
                    holder.layoutRecoveryTime.setVisibility(View.VISIBLE);
                    holder.tvRecoveryTime.setText(data.getBackTime());
                }
                //回函人姓名
                if (!StringUtil.isEmpty(data.getBackUserName())) {
                    holder.layoutRecoveryUser.setVisibility(View.VISIBLE);
                    holder.tvRecoveryUser.setText(data.getBackUserName());
                }
            } else {
                holder.imgCaseAgreeRecovery.setImageResource(R.drawable.img_switchbtn_false);
            }
            //状态 受案通函 点击
            holder.imgCaseAgreeRecovery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectClickListener != null) {
                        onSelectClickListener.recoveryAgreeClick(position, data.getCaseId(), data.getContractReceived() == null ? false : data.getContractReceived());
                    }
                }
            });
        } catch (Exception ex) {
            // Any failure while binding lands here, for example a null numeric status or a date
            // that is too short. The position is logged with the exception.
            Log.i("dataerror222", position + "---error:" + ex);
            ex.printStackTrace();
            // Every listener is removed, so a recycled row cannot act on the record it showed
            // before. The failed row then ignores taps and long presses.
            holder.layoutContent.setOnClickListener(null);
            holder.layoutContent.setOnLongClickListener(null);
            holder.itemCasegroup.setOnClickListener(null);
            holder.itemCasegroup.setOnLongClickListener(null);
            holder.layoutUpdatecaseGroupname.setOnClickListener(null);
            holder.imgCaseAgreeRecovery.setOnClickListener(null);

        }
        // The row is returned even after a failure, possibly only partly filled for the current
        // record.
        return rowView;
    }

    /**
     * 缓存列表项中的view，减少findViewById
     */
    static class ViewHolder {
        @BindView(R.id.tv_case_no)
        TextView tvCaseNo;
        @BindView(R.id.tv_case_name)
        TextView tvCaseName;

        @BindView(R.id.tv_vs_one)
        TextView tvVsOne;
        @BindView(R.id.tv_vs)
        TextView tvVs;
        @BindView(R.id.tv_vs_two)
        TextView tvVsTwo;
        @BindView(R.id.layout_party)
        LinearLayout layoutParty;
        @BindView(R.id.layout_legal_aid)
        LinearLayout layoutLegalAid;
        @BindView(R.id.tv_case_status)
        TextView tvCaseStatus;
        @BindView(R.id.tv_resstart_case)
        TextView tvResstartCase;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.layout_customer)
        LinearLayout layoutCustomer;
        @BindView(R.id.tv_case_collecttime_des)
        TextView tvCaseCollecttimeDes;
        @BindView(R.id.tv_case_collecttime)
        TextView tvCaseCollecttime;
        @BindView(R.id.layout_ims_case_no)
        LinearLayout layoutImsCaseNo;
        @BindView(R.id.tv_ims_case_no)
        TextView tvImsCaseNo;
        @BindView(R.id.layout_file_doc_num)
        LinearLayout layoutFileDocNum;
        @BindView(R.id.tv_file_doc_num)
        TextView tvFileDocNum;
        @BindView(R.id.layout_file_time)
        LinearLayout layoutFileTime;
        @BindView(R.id.tv_file_time)
        TextView tvFileTime;

        @BindView(R.id.tv_lawyer)
        TextView tvLawyer;
        @BindView(R.id.layout_lawyer)
        LinearLayout layoutLawyer;
        @BindView(R.id.tv_taskcomplete_user)
        TextView tvTaskcompleteUser;
        @BindView(R.id.tv_taskcomplete_des)
        TextView tvTaskcompleteDes;
        @BindView(R.id.tv_taskcomplete_time)
        TextView tvTaskcompleteTime;
        @BindView(R.id.tv_taskdetail)
        TextView tvTaskdetail;

        @BindView(R.id.layout_content)
        LinearLayout layoutContent;
        @BindView(R.id.img_transfer)
        ImageView imgTransfer;
        @BindView(R.id.item_casegroup)
        LinearLayout itemCasegroup;
        @BindView(R.id.layout_updatecase_groupname)
        LinearLayout layoutUpdatecaseGroupname;
        @BindView(R.id.tv_casegroup_name)
        TextView tvCasegroupName;
        @BindView(R.id.tv_casegroup_comment)
        TextView tvCasegroupComment;
        @BindView(R.id.tv_createcasegroup_time)
        TextView tvCreatecasegroupTime;
        @BindView(R.id.layout_case_agree_recovery)
        LinearLayout layoutCaseAgreeRecovery;
        @BindView(R.id.img_case_agree_recovery)
        ImageView imgCaseAgreeRecovery;
        @BindView(R.id.layout_recovery_user)
        LinearLayout layoutRecoveryUser;
        @BindView(R.id.tv_recovery_user)
        TextView tvRecoveryUser;
        @BindView(R.id.layout_recovery_time)
        LinearLayout layoutRecoveryTime;
        @BindView(R.id.tv_recovery_time)
        TextView tvRecoveryTime;


        ViewHolder(View view) {
            // Fills every annotated field from the row view. The returned Unbinder is not kept, so
            // the views stay referenced for as long as the holder lives in the row's tag.
            ButterKnife.bind(this, view);
        }
    }
}
