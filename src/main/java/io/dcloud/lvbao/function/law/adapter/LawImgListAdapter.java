/*
 * Binds a RecyclerView list of CaseBean rows, each drawn as either a case group container or a
 * single case, in one shared layout whose unused section is hidden. Group rows send rename, tap
 * and long-press events to the OnSelectClickListener. Case rows send long presses there too, but a
 * tap starts NewCaseInfoActivity directly with the case's ids and flags as extras. Case status
 * strings are read as numbers through parseStatus to pick the badge style and the extras. dataList
 * backs every count and bind; setData replaces it and clear empties it in place.
 */
package io.dcloud.lvbao.function.law.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.law.NewCaseInfoActivity;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.List;

/**
 * 律师案件录入列表适配器
 */
public class LawImgListAdapter extends RecyclerView.Adapter<LawImgListAdapter.ViewHolder> {
    private List<CaseBean> dataList;
    /**
     * Passed unchanged to toCaseGroupClick. The constructor replaces this initial value with its
     * argument.
     */
    String pageFlag = "law";
    Context context;//上下文
    protected LayoutInflater mInflater;
    /**
     * Null until set. Each handler checks it when the event fires, so events before it is set are
     * dropped. Case taps never use it.
     */
    public OnSelectClickListener onSelectClickListener = null;

    public LawImgListAdapter(List<CaseBean> list, Context context, String pageFlag) {
        this.dataList = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.pageFlag = pageFlag;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    /**
     * Returns NaN for text that is not a number, so every == and < test on the result is false;
     * e.g. "abc" gets the teal badge and isCollectCase false. Callers check for empty first, since
     * parseDouble throws NullPointerException, not NumberFormatException, on null. "3.1" and
     * "3.10" parse to the same double as the literal 3.1, so the exact compare holds.
     */
    private static double parseStatus(String status) {
        try {
            return Double.parseDouble(status);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义布局
        View itemView = mInflater.inflate(R.layout.item_law_imglist, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is logged under "dataerror" with the position. The row
        // then keeps what was set before the throw.
        try {
            final CaseBean caseBean = dataList.get(position);
            // Holders are reused, so all three sections are hidden and the default background
            // restored before the row's type decides what to show.
            holder.img_lawhelp_bg.setVisibility(View.GONE);
            holder.item_law.setVisibility(View.GONE);
            holder.item_casegroup.setVisibility(View.GONE);
            holder.layout_laws.setBackgroundResource(R.drawable.img_law_bg);//切换默认背景
            // Only isGroup "1" makes a group row; null or any other value makes a case row.
            if ("1".equals(caseBean.getIsGroup())) {
                //案件容器
                holder.item_casegroup.setVisibility(View.VISIBLE);
                holder.layout_laws.setBackgroundResource(R.drawable.img_casegroup_bg);//切换案件容器背景
                holder.tv_casegroup_name.setText(StringUtil.isEmpty(caseBean.getCaseGroupName()) ? "--" : caseBean.getCaseGroupName());
                // Keeps the first 10 characters of a longer create time, e.g. a 19-character
                // timestamp loses its time part. A shorter one shows whole, and an empty one shows
                // as "--".
                holder.tv_createcasegroup_time.setText(StringUtil.isEmpty(caseBean.getCreateTime()) ? "--" : (caseBean.getCreateTime().length() > 10 ? caseBean.getCreateTime().substring(0, 10) : caseBean.getCreateTime()));
                // Listeners capture position and caseBean at bind time and are set again on every
                // bind, so a reused holder reports its current item.
                holder.layout_updatecase_groupname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onUpdateGroupNameClickListener(position, caseBean.getCaseId(), caseBean.getCaseGroupName(), caseBean.getComment());
                        }
                    }
                });
                holder.layout_laws.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.toCaseGroupClick(position, caseBean.getCaseId(), caseBean.getCaseGroupName(), pageFlag);
                        }
                    }
                });
                holder.layout_laws.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onSelectClickListener != null) {
                            onSelectClickListener.onLongGroupNameClickListener(position, caseBean.getIsGroup(), caseBean.getCaseId(), caseBean.getCaseGroupName(), caseBean.getComment());
                        }
                        // Returning true consumes the long press, so no tap follows it.
                        return true;
                    }
                });
            } else {
                // Clears the text and hides the badges left by an earlier case, so only this
                // case's data shows.
                holder.tv_vs_two.setVisibility(View.INVISIBLE);
                holder.tv_case_advance.setVisibility(View.INVISIBLE);
                holder.tv_resstart_case.setVisibility(View.GONE);
                holder.tv_vs_two.setText("");
                holder.tv_law_date.setText("");
                holder.tv_law_title.setText("");
                holder.tv_law_type.setText("");
                holder.item_law.setVisibility(View.VISIBLE);
                holder.tv_case_no.setText(caseBean.getCaseNo());
                // Case class "1" shows the principal, the case reason and a second-party line. For
                // case type "2" that line names the party, otherwise the opposite party, with the
                // identity name in brackets when present; e.g. "A" with identity "B" gives "A(B)".
                // Any other non-empty class shows the principal and the case type name and leaves
                // the party line hidden. An empty class leaves the title and type blank.
                if (!StringUtil.isEmpty(caseBean.getCaseClass())) {
                    if (caseBean.getCaseClass().equals("1")) {
                        holder.tv_law_title.setText(caseBean.getPrincipal());
                        holder.tv_law_type.setVisibility(View.VISIBLE);
                        holder.tv_law_type.setText(caseBean.getCaseReason());
                        holder.tv_vs_two.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(caseBean.getCaseType()) && caseBean.getCaseType().equals("2")) {
                            holder.tv_vs_two.setText("" + caseBean.getParty() + (StringUtil.isEmpty(caseBean.getPartyIdentityName()) ? "" : "(" + caseBean.getPartyIdentityName() + ")"));
                        } else {
                            holder.tv_vs_two.setText("" + caseBean.getOppositeParty() + (StringUtil.isEmpty(caseBean.getPartyIdentityName()) ? "" : "(" + caseBean.getPartyIdentityName() + ")"));
                        }
                    } else {
                        holder.tv_law_title.setText(caseBean.getPrincipal());
                        holder.tv_law_type.setVisibility(View.VISIBLE);
                        holder.tv_law_type.setText(caseBean.getCaseTypeName());
                    }
                }
                holder.tv_law_date.setText(DateUtil.forMatterTime(caseBean.getCollectTime(), 3));

                // A reopened case shows only the restart badge. Otherwise a status badge shows
                // only when both the status code and its name are non-empty.
                if (caseBean.getReopenFlag()) {
                    holder.tv_resstart_case.setVisibility(View.VISIBLE);
                } else if (!StringUtil.isEmpty(caseBean.getCaseStatus()) && !StringUtil.isEmpty(caseBean.getCaseStatusName())) {
                    holder.tv_case_advance.setVisibility(View.VISIBLE);
                    holder.tv_case_advance.setText(caseBean.getCaseStatusName());
                    // Status 5 or 3.1 gets the orange style, and so does "5.0". "3", "11" or a
                    // non-number gets teal.
                    if (parseStatus(caseBean.getCaseStatus()) == 5 || parseStatus(caseBean.getCaseStatus()) == 3.1) {
                        holder.tv_case_advance.setBackground(context.getResources().getDrawable(R.drawable.bg_btnff7c11));
                        holder.tv_case_advance.setTextColor(context.getResources().getColor(R.color.colorFF7C11));
                    } else {
                        holder.tv_case_advance.setBackground(context.getResources().getDrawable(R.drawable.bg_btn17908e));
                        holder.tv_case_advance.setTextColor(context.getResources().getColor(R.color.color17908E));
                    }
                }
                // Null-checked because the flag is a Boolean object. Only true shows the legal-aid
                // background, which the reset above hid.
                if (caseBean.getLegalAid() != null && caseBean.getLegalAid()) {
                    //法援背景
                    holder.img_lawhelp_bg.setVisibility(View.VISIBLE);
                }
                holder.item_law.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A pre-case opens with isPreCase. Otherwise, a status that parses below
                        // 11 opens with isCollectCase true, e.g. "10.5". An empty or non-numeric
                        // status, or one of 11 or more, opens with false. Missing ids are sent as
                        // empty strings.
                        if (caseBean.getPreCase() != null && caseBean.getPreCase()) {
                            context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                    .putExtra("from", "lawList")
                                    .putExtra("caseId", StringUtil.isEmpty(caseBean.getCaseId()) ? "" : caseBean.getCaseId())
                                    .putExtra("caseType", StringUtil.isEmpty(caseBean.getCaseType()) ? "" : caseBean.getCaseType())
                                    .putExtra("caseClass", StringUtil.isEmpty(caseBean.getCaseClass()) ? "" : caseBean.getCaseClass())
                                    .putExtra("caseStatus", StringUtil.isEmpty(caseBean.getCaseStatus()) ? "" : caseBean.getCaseStatus())
                                    .putExtra("isPreCase", caseBean.getPreCase())
                            );
                        } else {
                            if (!StringUtil.isEmpty(caseBean.getCaseStatus()) && parseStatus(caseBean.getCaseStatus()) < 11) {
                                context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                        .putExtra("from", "lawList")
                                        .putExtra("caseId", TextUtils.isEmpty(caseBean.getCaseId()) ? "" : caseBean.getCaseId())
                                        .putExtra("caseType", TextUtils.isEmpty(caseBean.getCaseType()) ? "" : caseBean.getCaseType())
                                        .putExtra("caseClass", TextUtils.isEmpty(caseBean.getCaseClass()) ? "" : caseBean.getCaseClass())
                                        .putExtra("caseStatus", StringUtil.isEmpty(caseBean.getCaseStatus()) ? "" : caseBean.getCaseStatus())
                                        .putExtra("isCollectCase", true));
                            } else {
                                context.startActivity(new Intent(context, NewCaseInfoActivity.class)
                                        .putExtra("from", "lawList")
                                        .putExtra("caseId", TextUtils.isEmpty(caseBean.getCaseId()) ? "" : caseBean.getCaseId())
                                        .putExtra("caseType", TextUtils.isEmpty(caseBean.getCaseType()) ? "" : caseBean.getCaseType())
                                        .putExtra("caseClass", TextUtils.isEmpty(caseBean.getCaseClass()) ? "" : caseBean.getCaseClass())
                                        .putExtra("caseStatus", StringUtil.isEmpty(caseBean.getCaseStatus()) ? "" : caseBean.getCaseStatus())
                                        .putExtra("isCollectCase", false)
                                );
                            }
                        }
                    }
                });
                holder.item_law.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (onSelectClickListener != null) {
                            // Sends getDeleteFlag() in the isCommonCase slot and sends a null
                            // pre-case flag as false.
                            onSelectClickListener.onSelectLongClickListener(position, caseBean.getCaseId(), caseBean.getCaseType(),
                                    caseBean.getCaseClass(), caseBean.getCaseStatus(), caseBean.getDeleteFlag(), caseBean.getEntry(),
                                    caseBean.getPreCase() != null && caseBean.getPreCase());
                        }
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            Log.i("dataerror",position+"---error:"+e);
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for group rows (rename from the rename area, tap with pageFlag, long press) and
     * for a case row's long press. Tapping a case row does not go through here.
     */
    public interface OnSelectClickListener {
        //案件容器-更名
        void onUpdateGroupNameClickListener(int position, String caseId, String caseGroupName, String comment);

        //案件容器-点击
        void toCaseGroupClick(int position, String caseId, String contactName, String pageFlag);

        //案件容器-长按
        void onLongGroupNameClickListener(int position, String isGroup, String caseId, String caseGroupName, String comment);

        //案件-长按
        void onSelectLongClickListener(int position, String caseId, String caseType, String caseClass, String status, boolean isCommonCase, String entry, boolean isPreCase);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return dataList != null ? dataList.size() : 0;

    }

    /**
     * Looks up each child view once per inflated row, so onBindViewHolder only sets their
     * contents.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_lawhelp_bg;
        FrameLayout layout_laws;
        RelativeLayout item_law;
        TextView tv_case_type, tv_law_type, tv_case_advance, tv_resstart_case, tv_vs_two, tv_law_title, tv_law_date, tv_case_no;
        LinearLayout item_casegroup,layout_updatecase_groupname;
        TextView tv_casegroup_name,tv_createcasegroup_time;

        ViewHolder(View itemView) {
            super(itemView);
            layout_laws = (FrameLayout) itemView.findViewById(R.id.layout_laws);
            item_law = (RelativeLayout) itemView.findViewById(R.id.item_law);
            tv_case_type = (TextView) itemView.findViewById(R.id.tv_case_type);
            tv_case_no = (TextView) itemView.findViewById(R.id.tv_case_no);
            tv_law_title = (TextView) itemView.findViewById(R.id.tv_law_title);
            tv_law_type = (TextView) itemView.findViewById(R.id.tv_law_type);
            tv_law_date = (TextView) itemView.findViewById(R.id.tv_law_date);
            tv_vs_two = (TextView) itemView.findViewById(R.id.tv_vs_two);
            tv_case_advance = (TextView) itemView.findViewById(R.id.tv_case_advance);
            tv_resstart_case = (TextView) itemView.findViewById(R.id.tv_resstart_case);

            item_casegroup = itemView.findViewById(R.id.item_casegroup);
            layout_updatecase_groupname = itemView.findViewById(R.id.layout_updatecase_groupname);
            tv_casegroup_name = itemView.findViewById(R.id.tv_casegroup_name);
            tv_createcasegroup_time = itemView.findViewById(R.id.tv_createcasegroup_time);
            img_lawhelp_bg = itemView.findViewById(R.id.img_lawhelp_bg);
        }
    }

    public void setData(List<CaseBean> list) {
        // Takes the given list reference without copying it and redraws every row.
        dataList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the current list object in place, which is the list passed to the constructor or
        // to setData.
        dataList.clear();
        notifyDataSetChanged();
    }
}
