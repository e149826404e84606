/*
 * Renders one row per ApprovalPojoBean in a ListView of approval and change records. getView
 * inflates a row or reuses a recycled one, keeping a ViewHolder in the row tag. It then hides
 * every optional section and re-enables only those with data: applicant name and avatar, submit
 * time, remark, status badge, approver line, the conflict area set by checkConflict, a flattened
 * change list in a nested CaseModifyListAdapter, and up to 20 attachments in a FileListAdapter.
 * getCount, getItem and getView all read the adapter's own dataList, which setData replaces.
 * getView also writes back into the bean, filling the joined approver names, group positions and
 * file view types.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.compile.FileListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 变更记录列表适配器
 */
public class CaseModifyRecordListAdapter extends ArrayAdapter<ApprovalPojoBean> {

    /**
     * Kept for reading colours and drawables, loading the avatar and opening the conflict file.
     */
    private Context mContext;
    /**
     * Row source for getCount, getItem and getView; setData swaps this reference rather than the
     * list handed to ArrayAdapter.
     */
    private List<ApprovalPojoBean> dataList;
    private SelectOnClickListener selectOnClickListener;
    private LayoutInflater mInflater;
    /**
     * Replaced only by the two-argument setData.
     */
    String resource = "1";

    /**
     * The same list goes to ArrayAdapter and into dataList; the inflater is created once here and
     * reused for every new row.
     */
    public CaseModifyRecordListAdapter(@NonNull Context context, int resource, List<ApprovalPojoBean> objects) {
        super(context, resource, objects);
        this.mContext = context;
        this.dataList = objects;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置按钮监听器
     */
    public void setItemSelectOnClickListener(CaseModifyRecordListAdapter.SelectOnClickListener selectOnClickListener) {
        this.selectOnClickListener = selectOnClickListener;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to it appear on the next redraw;
     * notifyDataSetChanged makes the ListView ask getCount and getView again.
     */
    public void setData(List<ApprovalPojoBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Same as setData(list), and also replaces resource before the redraw.
     */
    public void setData(String resource, List<ApprovalPojoBean> list) {
        this.dataList = list;
        this.resource = resource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list that StringUtil.isEmpty reports as empty gives no rows; otherwise the count is
        // the list size, for example 3 records give 3 rows.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Nullable
    @Override
    public ApprovalPojoBean getItem(int position) {
        // Reads dataList directly, so position must lie between 0 and getCount() minus one.
        return dataList.get(position);
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        CaseModifyRecordListAdapter.ViewHolder holder;
        // A recycled row already carries the ViewHolder stored in its tag by the branch below, so
        // view lookups happen only once per inflated row.
        if (convertView == null) {
            // Inflated with a null root, so layout parameters from the root element of the item
            // layout are not applied.
            view = mInflater.inflate(R.layout.item_case_modify_record, null);
            holder = new CaseModifyRecordListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (CaseModifyRecordListAdapter.ViewHolder) view.getTag();
        }
        final ApprovalPojoBean bean = dataList.get(position);
        // Every optional section is reset first because a recycled row still shows the previous
        // record's visibility, and the code below only turns sections on.
        holder.layoutConflict.setVisibility(View.GONE);//内容趟为空，整个布局也包裹了，就不显示
        holder.tvConflict.setVisibility(View.GONE);//冲突
        holder.tvNotConflict.setVisibility(View.GONE);// 无冲突
        holder.tvNotConflictfile.setVisibility(View.GONE);//无冲突证明文件
        // The same-case tag is made INVISIBLE, not GONE, so it keeps its space in the layout.
        holder.tvSameCase.setVisibility(View.INVISIBLE);//同事案件
        holder.tvConflictFile.setVisibility(View.GONE);//冲突证明文件
        holder.layoutCaseOopparty.setVisibility(View.GONE);//整个父布局
        holder.layoutRemark.setVisibility(View.GONE);//备注
        holder.layoutFile.setVisibility(View.GONE);//相关附件布局
        holder.layoutModifyList.setVisibility(View.GONE);//变更布局
        // An applicant "ABC" with type name "T" gives "ABC的T"; an empty applicant name leaves only
        // "T".
        holder.tvCompilename.setText((StringUtil.isEmpty(bean.getApplyUserName()) ? "" : bean.getApplyUserName() + "的") + bean.getTypeName());
        // The avatar's fallback text is the last two characters of the applicant name: "ABCD"
        // gives "CD", a name of two characters or fewer is used whole, and an empty name gives "".
        GlideEngine.loadImageOrText(mContext, holder.imgApplyhead, bean.getApplyUserPhoto(), !TextUtils.isEmpty(bean.getApplyUserName()) ? bean.getApplyUserName().length() > 2 ? bean.getApplyUserName().substring(bean.getApplyUserName().length() - 2, bean.getApplyUserName().length()) : bean.getApplyUserName() : "");
        // Counts as self-submitted when applicant or creator is empty or both match; then only the
        // first 16 characters of applyTime are shown. Otherwise the creator name, or "--",
        // precedes the on-behalf-of wording.
        if (StringUtil.isEmpty(bean.getApplyUser()) || StringUtil.isEmpty(bean.getCreateUser()) || bean.getCreateUser().equals(bean.getApplyUser())) {
            holder.tvCompiletime.setText(StringUtil.isEmpty(bean.getApplyTime()) ? "" : "于\t" + bean.getApplyTime().substring(0, 16) + "\t提交");
        } else {
            holder.tvCompiletime.setText((StringUtil.isEmpty(bean.getCreateUserName()) ? "--" : bean.getCreateUserName()) + (StringUtil.isEmpty(bean.getApplyTime()) ? "" : "代提交于\t" + bean.getApplyTime().substring(0, 16)));
        }

        if (!StringUtil.isEmpty(bean.getApplyRemark())) {
            holder.layoutRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText(bean.getApplyRemark());
        }
        // The badge is shown again because a recycled row may have hidden it. Status "2" shows as
        // rejected in red, "3" as passed, "5" as revoked and "6" as transferred, both of those in
        // grey; any other value shows as pending in orange.
        holder.tvCompileType.setVisibility(View.VISIBLE);
        if (bean.getApprovalStatus().equals("2")) {
            holder.tvCompileType.setText("已驳回");
            holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
            holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnda361f);
        } else if (bean.getApprovalStatus().equals("3")) {
            holder.tvCompileType.setText("已通过");
            holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.color17908E));
            holder.tvCompileType.setBackgroundResource(R.drawable.bg_btn17908e);
        } else if (bean.getApprovalStatus().equals("5")) {
            holder.tvCompileType.setText("已撤销");
            holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
            holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);
        } else if (bean.getApprovalStatus().equals("6")) {
            holder.tvCompileType.setText("已转审");
            holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
            holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);
        } else {
            holder.tvCompileType.setText("待审核");
            holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
            holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnff7c11);
            // For these three record types the pending badge is hidden entirely.
            if (bean.getType().equals("lawyer_transfer") || bean.getType().equals("cost_invoice") || bean.getType().equals("charge_apply")) {
                holder.tvCompileType.setVisibility(View.GONE);
            }
        }
        // Shown by default; the approver logic below may hide it again.
        holder.layoutCompileuser.setVisibility(View.VISIBLE);
        //冲突校验
        checkConflict(holder, bean);
        // Attached on every bind so the click handler captures this row's bean. The extension is
        // the text after the last dot, lowercased, so "Report.PDF" gives "pdf" and a name without
        // a dot is used whole. Any exception while opening is printed and ignored.
        holder.tvConflictFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (bean.getConflictFile() != null) {
                        LBFileUtil.openFile(mContext,
                                "compileConflict",
                                bean.getConflictFile().getFileId(),
                                bean.getConflictFile().getFileUrl(),
                                bean.getConflictFile().getPdfUrl(),
                                bean.getConflictFile().getFileName(),
                                bean.getConflictFile().getFileName().substring(bean.getConflictFile().getFileName().lastIndexOf(".") + 1, bean.getConflictFile().getFileName().length()).toLowerCase(Locale.getDefault()),
                                bean.getConflictFile().getFileSize(),
                                bean.getConflictFile().getBusinessFileId(),
                                0,
                                false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Builds the approver names once when none are set. Approvers A and B give "A,B", and
        // because the result is stored on the bean, later binds of the same record skip this loop.
        if (StringUtil.isEmpty(bean.getApprovalUserName()) && !StringUtil.isEmpty(bean.getApprovalUserList())) {
            for (int k = 0; k < bean.getApprovalUserList().size(); k++) {
                if (k == 0) {
                    bean.setApprovalUserName(bean.getApprovalUserList().get(0).getApprovalUserName());
                } else {
                    bean.setApprovalUserName(bean.getApprovalUserName() + "," + bean.getApprovalUserList().get(k).getApprovalUserName());
                }
            }
        }
        // With approver names present the row shows them, and the status text mirrors the badge
        // codes; otherwise the approver row is hidden.
        if (!StringUtil.isEmpty(bean.getApprovalUserName())) {
            holder.layoutCompileuser.setVisibility(View.VISIBLE);
            holder.tvCompileStatus.setVisibility(View.GONE);
            holder.tvCompileuservalue.setText(!StringUtil.isEmpty(bean.getApprovalUserName()) ? StringUtil.substring((bean.getApprovalUserName()), 28) : "--");
            if (bean.getApprovalStatus().equals("2")) {
                holder.tvCompileStatusvalue.setText("已驳回");
            } else if (bean.getApprovalStatus().equals("3")) {
                holder.tvCompileStatusvalue.setText("已通过");
            } else if (bean.getApprovalStatus().equals("5")) {
                holder.tvCompileStatusvalue.setText("已撤销");
                // A revoked record hides the whole approver row even though its text was just set.
                holder.layoutCompileuser.setVisibility(View.GONE);
            } else {
                // Any status other than 2, 3 or 5 shows the two-part pending wording.
                holder.tvCompileStatus.setVisibility(View.VISIBLE);
                holder.tvCompileStatus.setText("等待");
                holder.tvCompileStatusvalue.setText("审核");
            }
        } else {
            holder.layoutCompileuser.setVisibility(View.GONE);
        }
        // The first approver's comment is appended after a comma, so "已驳回" with comment "C"
        // becomes "已驳回,C"; this runs even when the approver row is hidden.
        if (!StringUtil.isEmpty(bean.getApprovalUserList()) && !StringUtil.isEmpty(bean.getApprovalUserList().get(0).getApprovalComment())) {
            holder.tvCompileStatusvalue.setText(holder.tvCompileStatusvalue.getText().toString().trim() + "," + bean.getApprovalUserList().get(0).getApprovalComment());
        }
        //案件流程变更显示
        if (!StringUtil.isEmpty(bean.getModifyChangeList())) {
            // A fresh layout manager and nested adapter are created on every bind, so a recycled
            // row never keeps the previous record's changes.
            holder.layoutModifyList.setVisibility(View.VISIBLE);
            holder.recyclerModifyList.setLayoutManager(new LinearLayoutManager(getContext()));
            List<CaseModifyChangeBean> dateChangeList = new ArrayList<>();
            CaseModifyListAdapter caseModifyListAdapter = new CaseModifyListAdapter(dateChangeList, getContext());
            holder.recyclerModifyList.setAdapter(caseModifyListAdapter);
            // Flattens the nested change groups into one list and stamps each item with the index
            // of its outer group. For example, [[a,b],[c]] becomes a(0), b(0), c(1).
            for (int i = 0; i < bean.getModifyChangeList().size(); i++) {
                for (int j = 0; j < bean.getModifyChangeList().get(i).size(); j++) {
                    bean.getModifyChangeList().get(i).get(j).setGroupPos(i);
                    dateChangeList.add(bean.getModifyChangeList().get(i).get(j));
                }
            }
            // The nested adapter was built on this same list, which is only filled afterwards;
            // this call hands the completed list over after the loop.
            caseModifyListAdapter.setData(dateChangeList);
        }
        if (!StringUtil.isEmpty(bean.getRevokeFileList())) {
            holder.layoutFile.setVisibility(View.VISIBLE);
            holder.recyclerFileh.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            FileListAdapter mAllfileAdapter;
            // For record types other than "1", files are shown without a background; for type "1",
            // the list gets a background drawable, each file is marked as view type 1, and the
            // adapter is built with that extra argument.
            if (StringUtil.isEmpty(bean.getType()) || !bean.getType().equals("1")) {
                holder.recyclerFileh.setBackgroundDrawable(null);
                // Only the first 20 files are shown; subList returns a view of the bean's list, so
                // 25 files give entries 0 through 19.
                List<FileListBean> fileAdapterList = bean.getRevokeFileList().size() > 20 ? bean.getRevokeFileList().subList(0, 20) : bean.getRevokeFileList();
                mAllfileAdapter = new FileListAdapter(fileAdapterList, mContext, false);
            } else {
                holder.recyclerFileh.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
                for (int i = 0; i < bean.getRevokeFileList().size(); i++) {
                    bean.getRevokeFileList().get(i).setViewType(1);
                }
                List<FileListBean> fileAdapterList = bean.getRevokeFileList().size() > 20 ? bean.getRevokeFileList().subList(0, 20) : bean.getRevokeFileList();
                mAllfileAdapter = new FileListAdapter(fileAdapterList, mContext, false, 1);
            }
            holder.recyclerFileh.setAdapter(mAllfileAdapter);
            mAllfileAdapter.setOnOpenClickListener(new FileListAdapter.OnOpenClickListener() {
                @Override
                public void onOpenClick(FileListBean fileListBean) {

                }
            });
        }
        return view;
    }

    /**
     * 冲突校验
     */
    public void checkConflict(ViewHolder holder, ApprovalPojoBean bean) {
        // The content area and the third-party tag are hidden first, so an early return leaves the
        // conflict section fully hidden.
        holder.layoutConflict.setVisibility(View.GONE);//内容区域
        holder.tvThirdConflict.setVisibility(View.GONE);//第三方冲突
        // Returns at once when conflicts are ignored, when the flag is unset but a file exists, or
        // when the flag is not true and the type is not one of 1, 37, 39, 42 or "inclusion" (type
        // 18 counts only with parties). For example, type "5" with flag false returns here.
        if (bean.isConflictIgnore() ||
                (bean.getConflictFlag() == null && bean.getConflictFile() != null) ||
                ((bean.getConflictFlag() == null || !bean.getConflictFlag()) &&
                        (!bean.getType().equals("1") &&
                                !bean.getType().equals("37") &&
                                !bean.getType().equals("39") &&
                                !bean.getType().equals("42") &&
                                !bean.getType().equals("inclusion") &&
                                (!bean.getType().equals("18") || StringUtil.isEmpty(bean.getPartyList()))))) {
            return;
        }
        holder.layoutCaseOopparty.setVisibility(View.GONE);
        // Type 18 with no parties keeps the content hidden; every other case that gets this far
        // shows it.
        if (!StringUtil.isEmpty(bean.getType()) && bean.getType().equals("18") && StringUtil.isEmpty(bean.getPartyList())) {
            holder.layoutConflict.setVisibility(View.GONE);
        } else {
            holder.layoutConflict.setVisibility(View.VISIBLE);

            // The same-case tag needs both the customer-search and customer-exists flags.
            if (bean.isCustomerSearch() && bean.isCustomerExistFlag()) {
                holder.tvSameCase.setVisibility(View.VISIBLE);
            }
            // No-conflict is the default tag; a third-party conflict replaces it. An unset flag
            // hides no-conflict and same-case, and a true flag shows only the conflict tag.
            holder.tvNotConflict.setVisibility(View.VISIBLE);
            if (bean.getThirdConflictFlag()) {
                holder.tvThirdConflict.setVisibility(View.VISIBLE);
                holder.tvNotConflict.setVisibility(View.GONE);
            }
            if (bean.getConflictFlag() == null) {
                holder.tvNotConflict.setVisibility(View.GONE);
                holder.tvSameCase.setVisibility(View.GONE);
            } else if (bean.getConflictFlag()) {
                holder.tvConflict.setVisibility(View.VISIBLE);
                holder.tvNotConflict.setVisibility(View.GONE);
                holder.tvThirdConflict.setVisibility(View.GONE);
            }
            // A conflict file shows its link only when it has a business file id; no file at all
            // shows the no-conflict-file label.
            if (bean.getConflictFile() != null) {
                if (!StringUtil.isEmpty(bean.getConflictFile().getBusinessFileId())) {
                    holder.tvConflictFile.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvNotConflictfile.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * listView 复用 holder 优化
     */
    static class ViewHolder {
        /**
         * Each field is filled by ButterKnife.bind in the constructor, and every id must exist in
         * item_case_modify_record with the declared view type.
         */
        @BindView(R.id.img_applyhead)
        ImageView imgApplyhead;
        @BindView(R.id.tv_compilename)
        TextView tvCompilename;
        @BindView(R.id.tv_compile_type)
        TextView tvCompileType;
        @BindView(R.id.tv_compiletime)
        TextView tvCompiletime;
        @BindView(R.id.tv_conflict)
        TextView tvConflict;
        @BindView(R.id.tv_not_conflict)
        TextView tvNotConflict;
        @BindView(R.id.tv_third_conflict)
        TextView tvThirdConflict;
        @BindView(R.id.tv_not_conflictfile)
        TextView tvNotConflictfile;
        @BindView(R.id.tv_same_case)
        TextView tvSameCase;
        @BindView(R.id.tv_conflict_file)
        TextView tvConflictFile;
        @BindView(R.id.tv_case_oopparty)
        TextView tvCaseOopparty;
        @BindView(R.id.layout_case_oopparty)
        LinearLayout layoutCaseOopparty;
        @BindView(R.id.layout_conflict)
        LinearLayout layoutConflict;
        @BindView(R.id.layout_remark)
        LinearLayout layoutRemark;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.recycler_fileh)
        RecyclerView recyclerFileh;
        @BindView(R.id.layout_modify_list)
        LinearLayout layoutModifyList;
        @BindView(R.id.recycler_modify_list)
        RecyclerView recyclerModifyList;
        @BindView(R.id.tv_compile_status)
        TextView tvCompileStatus;
        @BindView(R.id.tv_compileuservalue)
        TextView tvCompileuservalue;
        @BindView(R.id.tv_compile_statusvalue)
        TextView tvCompileStatusvalue;
        @BindView(R.id.layout_compileuser)
        LinearLayout layoutCompileuser;

        /**
         * Binding happens once per inflated row; getView then reuses this holder through the row
         * tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 选择按钮监听接口
     */
    public interface SelectOnClickListener {

        /**
         * Callbacks for taps inside a row; the adapter keeps one listener, set through
         * setItemSelectOnClickListener.
         */
        void onClick(View v, String compileid, String caseid, ApprovalPojoBean approvalPojoBean, String reason, String caseName, String approvalSeq, String approvalStatus);

        void onClickReturnCompile(View v, int types, String finalReason, String compileUserId, String caseId, String problemType);

        void onMoreClick(View v, ApprovalPojoBean approvalPojoBean, boolean isCaseFileIcon);
    }
}
