/*
 * Shows the history of special-approval applications as RecyclerView cards, one FilingApplyBean
 * per row. onBindViewHolder first resets the parts that vary from row to row, because holders are
 * recycled. It then fills the reason texts and file lists from the bean's currentApply when one
 * exists, and from the bean itself otherwise. setFileData splits the files by bizType into three
 * list adapters. When pageFlag is 0, each row also gets a link that opens CaseInfoActivity using
 * the same choice of source.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.CaseInfoActivity;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.FilingApplyBean;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 案件特批申请记录
 */
public class CaseSpecialListAdapter extends RecyclerView.Adapter<CaseSpecialListAdapter.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's list reference, so getItemCount and
     * binding read that same list.
     */
    List<FilingApplyBean> dataList = new ArrayList<>();
    Context context = null;
    /**
     * Only 0 turns on the tvSeeComplie link; any other value leaves it hidden after the reset in
     * onBindViewHolder.
     */
    int pageFlag = 0;

    public CaseSpecialListAdapter(Context context, List<FilingApplyBean> dataList, int pageFlag) {
        this.dataList = dataList;
        this.context = context;
        this.pageFlag = pageFlag;
    }

    /**
     * The list must not be null, since getItemCount calls size on it without a check; every row is
     * rebound afterwards.
     */
    public void setDataList(List<FilingApplyBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating against parent without attaching applies the parent's layout params and leaves
        // attaching to RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.item_case_special_history, parent, false);
        return new CaseSpecialListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // These resets stop a reused holder from keeping the type header, return section, edit
        // link or file lists of the bean it showed before; each is turned back on below only when
        // the current bean needs it.
        holder.layoutSpecialType.setVisibility(View.GONE);
        holder.layoutNotCreateCase.setVisibility(View.GONE);
        holder.tvSeeComplie.setVisibility(View.GONE);
        holder.lvLawyerFile.setAdapter(null);
        holder.lvCompanyFile.setAdapter(null);
        holder.lvFile.setAdapter(null);

        final FilingApplyBean filingApplyBean = dataList.get(position);
        LogUtil.longLog("tljfilingApplyBean", "filingApplyBean: " + new Gson().toJson(filingApplyBean));

        if (!StringUtil.isEmpty(filingApplyBean.getTypeName())) {
            holder.layoutSpecialType.setVisibility(View.VISIBLE);
            holder.tvSpecialType.setText(filingApplyBean.getTypeName());
        }
        // A non-null currentApply wins completely: the reasons, the return-section visibility and
        // the files all come from it, and the outer bean's own reason and file fields are ignored
        // for that row.
        if (filingApplyBean.getCurrentApply() != null) {
            holder.tvLawyerReason.setText(filingApplyBean.getCurrentApply().getReasonsForAgency());
            holder.tvCompanyReason.setText(filingApplyBean.getCurrentApply().getReasonsForReturn());
            // Visibility is decided here, before setFileData. Company files can then still force
            // the section visible even when the return reason is empty.
            holder.layoutNotCreateCase.setVisibility(StringUtil.isEmpty(filingApplyBean.getCurrentApply().getReasonsForReturn()) ? View.GONE : View.VISIBLE);
            if (!StringUtil.isEmpty(filingApplyBean.getCurrentApply().getFileList()))
                setFileData(holder, filingApplyBean.getCurrentApply().getFileList());
        } else {
            holder.tvLawyerReason.setText(filingApplyBean.getReasonsForAgency());
            holder.tvCompanyReason.setText(filingApplyBean.getReasonsForReturn());
            holder.layoutNotCreateCase.setVisibility(StringUtil.isEmpty(filingApplyBean.getReasonsForReturn()) ? View.GONE : View.VISIBLE);
            if (!StringUtil.isEmpty(filingApplyBean.getFileList()))
                setFileData(holder, filingApplyBean.getFileList());
        }
        if (pageFlag == 0) {
            holder.tvSeeComplie.setVisibility(View.VISIBLE);
            holder.tvSeeComplie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same source choice repeats here. currentApply and its flowApprovalId go
                    // into the extras when present, otherwise the outer bean and its id. typeName
                    // always comes from the outer bean.
                    if (filingApplyBean.getCurrentApply() != null)
                        context.startActivity(new Intent(context, CaseInfoActivity.class)
                                .putExtra("pageFrom", "caseHistoryCompile")
                                .putExtra("type", "0")
                                .putExtra("typeName", filingApplyBean.getTypeName())
                                .putExtra("flowApprovalId", filingApplyBean.getCurrentApply().getFlowApprovalId())
                                .putExtra("filingApplyBean", filingApplyBean.getCurrentApply()));
                    else
                        context.startActivity(new Intent(context, CaseInfoActivity.class)
                                .putExtra("pageFrom", "caseHistoryCompile")
                                .putExtra("type", "0")
                                .putExtra("typeName", filingApplyBean.getTypeName())
                                .putExtra("flowApprovalId", filingApplyBean.getFlowApprovalId())
                                .putExtra("filingApplyBean", filingApplyBean));
                }
            });
        }
    }

    /**
     * Sorts files by an exact bizType string match into three groups. For example, files with
     * bizType "62", "60", "61" and "99" go one each to lvLawyerFile, lvCompanyFile and lvFile, and
     * the "99" file appears nowhere.
     */
    public void setFileData(ViewHolder viewHolder, List<FileListBean> fileListBeans) {
        List<FileListBean> lawList = new ArrayList<>();
        List<FileListBean> compList = new ArrayList<>();
        List<FileListBean> commitmentLetterList = new ArrayList<>();//承诺书

        for (int i = 0; i < fileListBeans.size(); i++) {
            if (fileListBeans.get(i).getBizType().equals("62"))
                lawList.add(fileListBeans.get(i));
            else if (fileListBeans.get(i).getBizType().equals("60"))
                compList.add(fileListBeans.get(i));
            else if (fileListBeans.get(i).getBizType().equals("61"))
                commitmentLetterList.add(fileListBeans.get(i));
        }
        // An empty group leaves that list empty, as onBindViewHolder cleared its adapter.
        if (!StringUtil.isEmpty(lawList)) {
            FileListAdapter fileListAdapter = new FileListAdapter(context, 1, lawList, "1");
            viewHolder.lvLawyerFile.setAdapter(fileListAdapter);
        }
        // Any company file shows the return section even if the reason text left it hidden in
        // onBindViewHolder.
        if (!StringUtil.isEmpty(compList)) {
            viewHolder.layoutNotCreateCase.setVisibility(View.VISIBLE);
            FileListAdapter fileListAdapter = new FileListAdapter(context, 1, compList, "1");
            viewHolder.lvCompanyFile.setAdapter(fileListAdapter);
        }
        if (!StringUtil.isEmpty(commitmentLetterList)) {
            FileListAdapter fileListAdapter = new FileListAdapter(context, 1, commitmentLetterList, "1");
            viewHolder.lvFile.setAdapter(fileListAdapter);
        }
    }

    /**
     * The fields are package-private so that the ViewBinding class in the same package can assign
     * them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_special_history_title)
        TextView tvSpecialHistoryTitle;
        @BindView(R.id.tv_special_type)
        TextView tvSpecialType;
        @BindView(R.id.layout_special_type)
        LinearLayout layoutSpecialType;
        @BindView(R.id.tv_lawyer_reason)
        TextView tvLawyerReason;
        @BindView(R.id.lv_lawyer_file)
        MyListView lvLawyerFile;
        @BindView(R.id.layout_lawyer_apply)
        LinearLayout layoutLawyerApply;
        @BindView(R.id.tv_company_reason)
        TextView tvCompanyReason;
        @BindView(R.id.lv_company_file)
        MyListView lvCompanyFile;
        @BindView(R.id.layout_not_create_case)
        LinearLayout layoutNotCreateCase;
        @BindView(R.id.lv_file)
        MyListView lvFile;
        @BindView(R.id.layout_commitment_letter)
        LinearLayout layoutCommitmentLetter;
        @BindView(R.id.tv_see_complie)
        TextView tvSeeComplie;


        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated CaseSpecialListAdapter$ViewHolder_ViewBinding constructor, which
            // fills every field above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
