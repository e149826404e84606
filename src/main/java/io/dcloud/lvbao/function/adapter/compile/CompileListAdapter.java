/*
 * Binds approval records to the rows of a list. For each record it decides which labelled fields,
 * status tags, conflict markers and nested file or case lists to show, based on the record's type
 * code and approval status. Each getView call first hides or resets the optional views on a
 * possibly recycled row, then branches on the type string to fill a few generic label/value slots,
 * then adds the shared sections: change lists, files, approver line and click handlers. The list,
 * the resource mode and the check mode set through setData, plus the constructor and setter flags,
 * decide what appears. Taps go to the registered SelectOnClickListener, and detail taps pass first
 * through toCompileDes, which works out the flow item id for the current user.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.cases.adapter.CaseModifyListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseSpecialListAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseModifyChangeBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalPojoBean;
import io.dcloud.lvbao.function.entity.obj.CaseFinancialBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.imageEngine.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends ArrayAdapter but keeps its own dataList. getCount and getItem are overridden to read
 * that field, so setData can swap rows without touching ArrayAdapter's internal storage; the list
 * given to super is only the initial one.
 */
public class CompileListAdapter extends ArrayAdapter<ApprovalPojoBean> {
    /**
     * Holds the caller's list itself. getView writes into its beans (approver names, file view
     * types, change group positions), so those changes persist across rebinds and are visible to
     * whoever else holds the list.
     */
    private List<ApprovalPojoBean> dataList;
    private Context mContext;
    /**
     * Mode string checked in getView. With "2" and a bean whose revoke flag is set, the
     * return-to-applicant button shows and the file document number becomes editable. With "3",
     * type 21 rows may show the financial reject button. The default "1" enables neither.
     */
    String resource = "1";
    /**
     * Scratch values that toCompileDes overwrites on every call just before forwarding to the
     * listener; they describe the most recent tap, not any particular row.
     */
    String flowItemId = null;
    String flowApprovalId = null;
    private LayoutInflater mInflater;
    /**
     * Stays null until setItemSelectOnClickListener is called. Most row handlers check it, but
     * toCompileDes calls it directly, so it must be registered before detail taps can work.
     */
    private SelectOnClickListener selectOnClickListener;
    /**
     * Replaced with a new LinearLayoutManager for each row that has files, because a RecyclerView
     * needs a layout manager of its own; the field only ever points at the last one created.
     */
    LinearLayoutManager manager = null;
    /**
     * When true, each row shows its check image, drawn as checked or unchecked from
     * bean.isCheck(); when false, the image stays hidden after the reset.
     */
    boolean isShowCheck = false;
    /**
     * When non-empty, type 13 rows use this text as the reason label and show only the sub-type
     * name, without the expense category suffix.
     */
    String compileCompanyString = null;
    /**
     * Fixed at construction. For cost_invoice rows it decides whether the invoice amount line is
     * shown at all.
     */
    boolean haveAllMoney = true;
    /**
     * Read only while binding type 21 rows. It must be true, together with resource "3" and
     * bean.isCancelInvoice(), for the financial reject button to appear.
     */
    boolean financialRejectFlag = false;

    /**
     * Registers the single receiver for every row action; a later call replaces the earlier
     * listener.
     */
    public void setItemSelectOnClickListener(SelectOnClickListener listener) {
        this.selectOnClickListener = listener;
    }

    /**
     * The company label and haveAllMoney are fixed for the adapter's lifetime. The inflater is
     * cached once so getView does not look it up for each row.
     */
    public CompileListAdapter(Context context, int textViewResourceId, List<ApprovalPojoBean> dataList, String compileCompanyString, boolean haveAllMoney) {
        super(context, textViewResourceId, dataList);
        this.mContext = context;
        this.dataList = dataList;
        this.compileCompanyString = compileCompanyString;
        this.haveAllMoney = haveAllMoney;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list and the resource mode but leaves isShowCheck as it was, then asks the list
     * to rebind every visible row.
     */
    public void setData(String resource, List<ApprovalPojoBean> dataList) {
        this.dataList = dataList;
        this.resource = resource;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the new flag only shows on rows bound afterwards, for
     * example after a setData call.
     */
    public void setFinancialRejectFlag(boolean financialRejectFlag) {
        this.financialRejectFlag = financialRejectFlag;
    }

    /**
     * Same as the two-argument setData, but also switches the check-image mode for all rows in the
     * same refresh.
     */
    public void setData(String resource, List<ApprovalPojoBean> dataList, boolean isShowCheck) {
        this.dataList = dataList;
        this.resource = resource;
        this.isShowCheck = isShowCheck;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Reports zero whenever StringUtil.isEmpty judges the list empty, so a cleared list shows
        // no rows instead of indexing into it.
        return StringUtil.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public ApprovalPojoBean getItem(int position) {

        // Does no bounds check; it relies on the ListView only asking for positions below
        // getCount().
        return dataList.get(position);
    }


    /**
     * Binds one row in fixed stages: reuse or create the holder, reset the optional views, set the
     * header and status tag, run the conflict check, branch on the type to fill the label/value
     * slots, then add the case, file, change-list and approver sections and attach click handlers.
     * Because rows are recycled, any view a branch shows must be hidden again in the reset steps,
     * or it would leak onto the next record.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Standard holder pattern: an inflated row carries its ViewHolder as its tag, so a
        // recycled convertView skips both inflation and the ButterKnife lookups.
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_compilelists, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The whole bind runs inside one try block. If any step throws, the exception is printed
        // and logged, and the row is returned with whatever had been set up to that point.
        try {
            ApprovalPojoBean bean = dataList.get(position);
            // The comment count is shown in brackets, for example 3 becomes "(3)". The same count
            // is handed to onCompileDiscuss when the text is tapped.
            holder.tvCompileDiscuss.setText("(" + bean.getCommentCount() + ")");
            holder.tvCompileDiscuss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onCompileDiscuss(position, bean, bean.getCommentCount());
                    }
                }
            });


            // First reset pass. Every optional section is hidden so that a recycled row cannot
            // keep sections from the record it showed before; later branches switch on only what
            // this record needs.
            holder.layoutLegalAid.setVisibility(View.GONE);
            holder.imgMorecompile.setVisibility(View.GONE);
            holder.layoutLawyerFee.setVisibility(View.GONE);
            holder.layoutGetFee.setVisibility(View.GONE);
            holder.layoutConflict.setVisibility(View.GONE);
            holder.tvConflict.setVisibility(View.GONE);
            holder.tvNotConflict.setVisibility(View.GONE);
            holder.tvNotConflictfile.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the duplicate-name marker keeps its layout space even
            // when hidden.
            holder.tvSameCase.setVisibility(View.INVISIBLE);
            holder.tvConflictFile.setVisibility(View.GONE);
            holder.layoutCaseOopparty.setVisibility(View.GONE);
            holder.layoutRealName.setVisibility(View.GONE);
            holder.tvTicketStatus.setVisibility(View.GONE);
            holder.layoutLawyerName.setVisibility(View.GONE);
            holder.imgUpdateFileDocNum.setVisibility(View.GONE);
            holder.layoutAddress.setVisibility(View.GONE);
            holder.layoutFileDocNum.setVisibility(View.GONE);
            holder.layoutApplyreason.setVisibility(View.GONE);
            holder.layoutSpecialType.setVisibility(View.GONE);
            holder.layoutNotCreateCase.setVisibility(View.GONE);
            holder.tvSeeComplie.setVisibility(View.GONE);
            holder.layoutFilingApply.setVisibility(View.GONE);
            holder.layoutSpecialList.setVisibility(View.GONE);
            // In check mode the image always starts unchecked and switches to the checked drawable
            // only when bean.isCheck() is true, so a recycled row cannot keep the previous
            // record's state.
            if (isShowCheck) {
                holder.imgMorecompile.setVisibility(View.VISIBLE);
                holder.imgMorecompile.setImageResource(R.drawable.check_false);
                if (bean.isCheck()) {
                    holder.imgMorecompile.setImageResource(R.drawable.check_true);
                }
            }
            holder.layoutFile.setVisibility(View.GONE);
            holder.layoutCaseSealFile.setVisibility(View.GONE);
            holder.tvCompilename.setText(bean.getTypeName());
            // The fallback text for the avatar is the last two characters of the applicant name: a
            // 5-character name gives the characters at index 3 and 4. Names of one or two
            // characters are used whole, and an empty name gives "".
            GlideEngine.loadImageOrText(mContext, holder.imgApplyhead, bean.getApplyUserPhoto(), TextUtils.isEmpty(bean.getApplyUserName()) ? "" : bean.getApplyUserName().length() > 2 ? bean.getApplyUserName().substring(bean.getApplyUserName().length() - 2, bean.getApplyUserName().length()) : bean.getApplyUserName());
            holder.tvApply.setText(bean.getApplyUserName());
            holder.tvCompany.setText(StringUtil.isEmpty(bean.getDirectTeamName()) ? "" : bean.getDirectTeamName());
            holder.tvCreateUser.setVisibility(View.GONE);
            // A submission is treated as made on someone's behalf only when both applyUser and
            // createUser are non-empty and differ. Then the creator name ("--" if missing) is
            // shown and the time gets the proxy prefix. Either way only the first 10 characters of
            // applyTime are shown.
            if (!StringUtil.isEmpty(bean.getApplyUser()) && !StringUtil.isEmpty(bean.getCreateUser()) && !bean.getCreateUser().equals(bean.getApplyUser())) {
                holder.tvCreateUser.setVisibility(View.VISIBLE);
                holder.tvCreateUser.setText(StringUtil.isEmpty(bean.getCreateUserName()) ? "--" : bean.getCreateUserName());
                holder.tvCompiletime.setText(StringUtil.isEmpty(bean.getApplyTime()) ? "" : "代提交于\t" + bean.getApplyTime().substring(0, 10));
            } else {
                holder.tvCompiletime.setText(StringUtil.isEmpty(bean.getApplyTime()) ? "" : "提交于\t" + bean.getApplyTime().substring(0, 10));
            }
            // The status tag starts hidden. For every type except the three handled in the else
            // branch it is always shown: status "2", "3", "5" and "6" each get their own text and
            // colours, and any other value, including empty, falls to the pending style.
            holder.tvCompileType.setVisibility(View.GONE);
            if (!bean.getType().equals("lawyer_transfer") && !bean.getType().equals("cost_invoice") && !bean.getType().equals("charge_apply")) {
                holder.tvCompileType.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("2")) {
                    holder.tvCompileType.setText("已驳回");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorE51D43));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnda361f);
                } else if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("3")) {
                    holder.tvCompileType.setText("已通过");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.color17908E));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btn17908e);
                } else if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("5")) {

                    holder.tvCompileType.setText("已撤销");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                }else if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("6")) {

                    holder.tvCompileType.setText("已转审");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else {
                    holder.tvCompileType.setText("待审核");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnff7c11);
                    if (bean.getType().equals("lawyer_transfer")
                            || bean.getType().equals("cost_invoice") || bean.getType().equals("charge_apply")) {
                        holder.tvCompileType.setVisibility(View.GONE);
                    }
                }
            } else {
                // lawyer_transfer, cost_invoice and charge_apply rows show the tag only for the
                // revoked status "5"; for any other status it stays hidden.
                if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("5")) {
                    holder.tvCompileType.setVisibility(View.VISIBLE);
                    holder.tvCompileType.setText("已撤销");
                    holder.tvCompileType.setTextColor(mContext.getResources().getColor(R.color.colorB5B5B5));
                    holder.tvCompileType.setBackgroundResource(R.drawable.bg_btnb5b5b5);
                } else {
                    holder.tvCompileType.setVisibility(View.GONE);
                }
            }
            // Shown here by default; the approver section further down hides it again when no
            // approver name can be found.
            holder.layoutCompileuser.setVisibility(View.VISIBLE);
            holder.layoutCompileEndtime.setVisibility(View.GONE);
            // Precomputed once for the type branches, with empty-safe defaults, so each branch can
            // set text without null checks of its own.
            String compilename = StringUtil.isEmpty(bean.getSubTypeName()) ? "" : bean.getSubTypeName();
            String businessName = StringUtil.isEmpty(bean.getBusinessName()) ? "" : bean.getBusinessName();

            // An empty amount shows as "¥ 0". Otherwise the value is passed through
            // StringUtil.formatTosepara and given the "¥ " prefix.
            String amount = StringUtil.isEmpty(bean.getApplyAmount()) ? "¥ 0" : "¥ " + StringUtil.formatTosepara("" + bean.getApplyAmount());
            String applyTime = StringUtil.isEmpty(bean.getApplyTime()) ? "--" : DateUtil.strTimeToTime(bean.getApplyTime(), 3);
            // Start, end and common dates are cut to their first 16 characters when longer: a
            // 19-character value keeps characters 0 to 15, while shorter values pass through
            // unchanged.
            String startDate = StringUtil.isEmpty(bean.getStartDate()) ? "" : bean.getStartDate().length() > 16 ? bean.getStartDate().substring(0, 16) : bean.getStartDate();
            String endDate = StringUtil.isEmpty(bean.getEndDate()) ? "" : bean.getEndDate().length() > 16 ? bean.getEndDate().substring(0, 16) : bean.getEndDate();
            String collectTime = StringUtil.isEmpty(bean.getCommonDate()) ? "" : bean.getCommonDate().length() > 16 ? bean.getCommonDate().substring(0, 16) : bean.getCommonDate();

            //先全部隐藏
            holder.layoutCompileReason.setVisibility(View.GONE);
            // Second reset pass, covering the generic label/value slots and nested lists that the
            // type branches below switch on.
            holder.layoutCompileTimeormoney.setVisibility(View.GONE);

            holder.layoutCompileCase.setVisibility(View.GONE);
            holder.tvCompileCase.setVisibility(View.GONE);
            holder.layoutMoveCase.setVisibility(View.GONE);
            holder.tvMoveCases.setVisibility(View.GONE);
            holder.tvMoveCase.setVisibility(View.GONE);
            holder.tvCompileDes.setVisibility(View.GONE);
            holder.tvCompileRemark.setVisibility(View.GONE);
            holder.layoutParty.setVisibility(View.GONE);
            holder.layoutCaseMoney.setVisibility(View.GONE);
            holder.layoutCompileTicketno.setVisibility(View.GONE);
            holder.layoutCaseinfo.setVisibility(View.GONE);
            // The top info block is made unclickable here. Only type 18 rows with a case attach a
            // listener to it again, so a recycled row never keeps the previous record's handler.
            holder.layoutTopinfo.setVisibility(View.VISIBLE);
            holder.layoutTopinfo.setOnClickListener(null);
            holder.layoutTopinfo.setClickable(false);
            // The see-bundle-case link starts visible on every row; only the tender layout of type
            // 18 hides it.
            holder.tvSeeBundleCase.setVisibility(View.VISIBLE);
            holder.lvSealfile.setVisibility(View.GONE);
            holder.lvCasefinance.setVisibility(View.GONE);
            holder.lvTransferCase.setVisibility(View.GONE);
            holder.tvCompileReturn.setVisibility(View.GONE);
            holder.tvFinancialReject.setVisibility(View.GONE);


            // Without a type, no conflict check or type branch runs. The row then shows only the
            // header, the shared sections further down and the reset state.
            if (StringUtil.isEmpty(bean.getType())) {
                holder.layoutCompileReason.setVisibility(View.GONE);
                holder.layoutCompileTimeormoney.setVisibility(View.GONE);
            } else {
                // Runs before the type branches. It only changes conflict-related views, so
                // nothing below undoes its result.
                checkConflict(holder, bean);
                Log.i("tljresource", resource + "==resource:" + bean.isRevokeFlag());
                // The return-to-applicant button needs both resource mode "2" and the bean's
                // revoke flag. Its visibility also shortens the approver name further down, from
                // 28 to 12.
                if ("2".equals(resource) && bean.isRevokeFlag()) {
                    holder.tvCompileReturn.setVisibility(View.VISIBLE);
                }
                // Types 1 and 52 show filing-application details and special filing lists; neither
                // uses the generic label/value slots.
                if (bean.getType().equals("1") || bean.getType().equals("52")) {

                    if (!StringUtil.isEmpty(bean.getCaseId()) && !bean.getCaseId().equals("null")) {
                    }
                    // The whole filing block is shown only when the bean has a filing application.
                    // Its special type row appears only when that application has a type name.
                    if (bean.getFilingApply() != null) {
                        holder.layoutFilingApply.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(bean.getFilingApply().getTypeName())) {
                            holder.layoutSpecialType.setVisibility(View.VISIBLE);
                            holder.tvSpecialType.setText(bean.getFilingApply().getTypeName());
                        }
                        holder.tvLawyerReason.setText(bean.getFilingApply().getReasonsForAgency());
                        holder.tvCompanyReason.setText(bean.getFilingApply().getReasonsForReturn());
                        //公司意见和归档资料都为空的时候，不显示公司意见
                        holder.layoutNotCreateCase.setVisibility(!StringUtil.isEmpty(bean.getFilingApply().getReasonsForReturn()) ? View.VISIBLE : View.GONE);
                        // All three file lists are cleared first, so a recycled row never shows
                        // the previous record's files when this record has none, or none of some
                        // business type.
                        holder.lvLawyerFile.setAdapter(null);
                        holder.lvCompanyFile.setAdapter(null);
                        holder.lvFile.setAdapter(null);
                        // Files are split by business type: "62" goes to the lawyer list, "60" to
                        // the company list and "61" to the general list. Files with any other
                        // business type are not shown.
                        if (!StringUtil.isEmpty(bean.getFilingApply().getFileList())) {
                            List<FileListBean> fileListBeans = new ArrayList<>();
                            List<FileListBean> fileListBeans1 = new ArrayList<>();
                            List<FileListBean> fileListBeans2 = new ArrayList<>();
                            for (int i=0;i<bean.getFilingApply().getFileList().size();i++){
                                if (bean.getFilingApply().getFileList().get(i).getBizType().equals("62")){
                                    fileListBeans.add(bean.getFilingApply().getFileList().get(i));
                                }else if (bean.getFilingApply().getFileList().get(i).getBizType().equals("60")){
                                    fileListBeans1.add(bean.getFilingApply().getFileList().get(i));
                                }else if (bean.getFilingApply().getFileList().get(i).getBizType().equals("61")){
                                    fileListBeans2.add(bean.getFilingApply().getFileList().get(i));
                                }
                            }
                            if (!StringUtil.isEmpty(fileListBeans)) {
                                io.dcloud.lvbao.function.law.adapter.FileListAdapter caseFileListAdapter = new io.dcloud.lvbao.function.law.adapter.FileListAdapter(mContext, 1, fileListBeans, "1");
                                holder.lvLawyerFile.setAdapter(caseFileListAdapter);
                            }
                            if (!StringUtil.isEmpty(fileListBeans1)) {
                                // Company files force the company section visible even when its
                                // reason text is empty, overriding the reason-only decision made
                                // just above.
                                holder.layoutNotCreateCase.setVisibility(View.VISIBLE);
                                io.dcloud.lvbao.function.law.adapter.FileListAdapter caseFileListAdapter = new io.dcloud.lvbao.function.law.adapter.FileListAdapter(mContext, 1, fileListBeans1, "1");
                                holder.lvCompanyFile.setAdapter(caseFileListAdapter);
                            }
                            if (!StringUtil.isEmpty(fileListBeans2)) {
                                io.dcloud.lvbao.function.law.adapter.FileListAdapter caseFileListAdapter = new io.dcloud.lvbao.function.law.adapter.FileListAdapter(mContext, 1, fileListBeans2, "1");
                                holder.lvFile.setAdapter(caseFileListAdapter);
                            }
                        }
                        // This handler calls toCompileDes without checking the listener first, so
                        // the special view only works once a listener has been registered. It
                        // passes type "1" with the bean's own case ids.
                        holder.layoutSpecialView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                toCompileDes(bean, view, "1", bean.getCaseId(), bean.getCaseClass(), bean.getCaseType());
                            }
                        });
                    }
                    if (!StringUtil.isEmpty(bean.getSpecialFillingList())) {
                        holder.layoutSpecialList.setVisibility(View.VISIBLE);
                        // Each bind creates a new vertical layout manager and adapter for the
                        // special filling list, because a RecyclerView cannot share a layout
                        // manager with another view.
                        holder.rySpecialList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        CaseSpecialListAdapter adapter = new CaseSpecialListAdapter(mContext, bean.getSpecialFillingList(),1);
                        holder.rySpecialList.setAdapter(adapter);
                    }

                } else if (bean.getType().equals("2")) {
                    // Builds the suffix on the title. Abnormal close adds one tag, and removeType
                    // "2" replaces it with the void tag whether or not the close was abnormal.
                    String isAbnormalClose=bean.isAbnormalClose() ? " (解除委托)" : "";
                    if (!StringUtil.isEmpty(bean.getRemoveType())&&bean.getRemoveType().equals("2")){
                        isAbnormalClose=" (案件作废)";
                    }
                    holder.tvCompilename.setText(bean.getTypeName()+isAbnormalClose);
                    if (!StringUtil.isEmpty(bean.getCloseResult())) {
                        holder.layoutAddress.setVisibility(View.VISIBLE);
                        // The same removeType "2" test picks the labels: the void wording for the
                        // result and date rows, otherwise the handling-result and closing-date
                        // labels.
                        holder.tvAddress.setText(!StringUtil.isEmpty(bean.getRemoveType())&&bean.getRemoveType().equals("2")?"作废原因":"办理结果");
                        holder.tvAddressValue.setText(bean.getCloseResult());
                    }
                    if (!StringUtil.isEmpty(bean.getCloseTime())) {
                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText(!StringUtil.isEmpty(bean.getRemoveType())&&bean.getRemoveType().equals("2")?"作废日期":"结案日期");
                        holder.tvCompileTimeormoneyvalue.setText(DateUtil.strTimeToTime(bean.getCloseTime(), 3));
                    }

                    if (!StringUtil.isEmpty(bean.getCloseModeName())) {
                        holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                        holder.tvCompileEndtime.setText("裁判方式");
                        holder.tvCompileEndtimevalue.setText(bean.getCloseModeName());
                    }

                    if (!StringUtil.isEmpty(bean.getCloseDocNum())) {
                        holder.layoutApplyreason.setVisibility(View.VISIBLE);
                        holder.tvApplyreason.setText("裁判文书号");
                        holder.tvApplyreasonValue.setText(bean.getCloseDocNum());
                    }

                    // The file document number is shown whenever it is present. The edit icon
                    // appears only in resource mode "2" with the revoke flag; the click handler is
                    // attached in every case but cannot be reached while the icon is hidden.
                    if (!StringUtil.isEmpty(bean.getFileDocNum())) {
                        holder.layoutFileDocNum.setVisibility(View.VISIBLE);
                        holder.tvFileDocNum.setText(bean.getFileDocNum());
                        if ("2".equals(resource) && bean.isRevokeFlag()) {
                            holder.imgUpdateFileDocNum.setVisibility(View.VISIBLE);//可修改台账档案号
                        }
                        holder.imgUpdateFileDocNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (selectOnClickListener != null) {
                                    selectOnClickListener.updateFileDocNum(position, bean, bean.getFileDocNum());
                                }
                            }
                        });
                    }

                } else if (bean.getType().equals("39")
                        || bean.getType().equals("42") ||
                        bean.getType().equals("43")) {
                    // Types 39, 42 and 43 show only the apply remark, and only when it is
                    // non-empty.
                    if (!StringUtil.isEmpty(bean.getApplyRemark())) {
                        holder.tvCompileRemark.setVisibility(View.VISIBLE);
                        holder.tvCompileRemark.setText(bean.getApplyRemark());
                    }
                } else if (bean.getType().equals("3") || bean.getType().equals("25")) {
                    // Types 3 and 25 share the expected-completion and extension-date rows. Only
                    // type 3 also shows the remark, and both show the business name as the
                    // description.
                    if (!StringUtil.isEmpty(endDate)) {
                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText("预计完成");
                        holder.tvCompileTimeormoneyvalue.setText(endDate);
                    }

                    if (!StringUtil.isEmpty(collectTime)) {
                        holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                        holder.tvCompileEndtime.setText("申请延期");
                        holder.tvCompileEndtimevalue.setText(collectTime);
                    }

                    if (bean.getType().equals("3")) {
                        if (!StringUtil.isEmpty(bean.getRemark())) {
                            holder.tvCompileRemark.setVisibility(View.VISIBLE);
                            holder.tvCompileRemark.setText(bean.getRemark());
                        }
                    }
                    if (!StringUtil.isEmpty(bean.getBusinessName())) {
                        holder.tvCompileDes.setVisibility(View.VISIBLE);
                        holder.tvCompileDes.setText(bean.getBusinessName());
                    }
                } else if (bean.getType().equals("4")) {
                    // Type 4 uses HTML so that the target name in brackets can get its own colour.
                    // A missing name shows as "--".
                    holder.layoutMoveCase.setVisibility(View.VISIBLE);
                    holder.tvMoveCase.setVisibility(View.VISIBLE);
                    String textmove = "转出" + " <font color='#333'>" + "【" + (StringUtil.isEmpty(bean.getExitName()) ? "--" : bean.getExitName()) + "】" + "</font>";
                    holder.tvMoveCase.setText(Html.fromHtml(textmove));
                } else if (bean.getType().equals("5")) {
                    holder.layoutMoveCase.setVisibility(View.VISIBLE);
                    holder.tvMoveCase.setVisibility(View.VISIBLE);
                    // Type 5 shows a from-and-to sentence when an exit name exists; otherwise it
                    // shows only the destination. Either way a missing join name becomes "--".
                    String textmove = "";
                    if (!StringUtil.isEmpty(bean.getExitName())) {
                        textmove = "从" + "<font color='#333'>" + "【" + bean.getExitName() + "】" + "</font>" + "转入" + "<font color='#333'>" + "【" + (StringUtil.isEmpty(bean.getJoinName()) ? "--" : bean.getJoinName()) + "】" + "</font>";
                    } else {
                        textmove = "转入" + "<font color='#333'>" + "【" + (StringUtil.isEmpty(bean.getJoinName()) ? "--" : bean.getJoinName()) + "】" + "</font>";
                    }
                    holder.tvMoveCase.setText(Html.fromHtml(textmove));
                } else if (bean.getType().equals("26")) {
                    holder.layoutMoveCase.setVisibility(View.VISIBLE);
                    holder.tvMoveCases.setVisibility(View.VISIBLE);
                    // Batch transfers show the batch tag and exit name. Single transfers start
                    // with the case type in brackets, or two spaces when it is empty, followed by
                    // the case number. Both then name who receives the transfer.
                    if (bean.isBatchTransfer()) {//批量移交
                        String textmoves = "<font color='#333'>" + "【批量移交】" + (StringUtil.isEmpty(bean.getExitName()) ? "--" : bean.getExitName()) + "</font>"
                                + "   移交给   " + "<font color='#333'>" + (StringUtil.isEmpty(bean.getJoinName()) ? "--" : bean.getJoinName()) + "</font>";
                        holder.tvMoveCases.setText(Html.fromHtml(textmoves));
                    } else {
                        String textmoves = "<font color='#333'>" + (StringUtil.isEmpty(bean.getCaseTypeName()) ? "  " : "【" + bean.getCaseTypeName() + "】") + bean.getCaseNo() + "--" + (StringUtil.isEmpty(bean.getExitName()) ? "--" : bean.getExitName()) + "</font>"
                                + "   移交给   " + "<font color='#333'>" + (StringUtil.isEmpty(bean.getJoinName()) ? "--" : bean.getJoinName()) + "</font>";
                        holder.tvMoveCases.setText(Html.fromHtml(textmoves));
                    }
                    holder.lvCasefinance.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(bean.getTransferCaseList())) {
                        holder.lvTransferCase.setVisibility(View.VISIBLE);
                        // Each transferred case gets its own entry. Its callback receives the
                        // inner list position, not the row position, and opens that entry's case
                        // with type "4".
                        TransferCaseAdapter caseFinancialAdapter = new TransferCaseAdapter(mContext, 0, bean.getTransferCaseList());
                        holder.lvTransferCase.setAdapter(caseFinancialAdapter);
                        caseFinancialAdapter.setSelectOnClickListener(new TransferCaseAdapter.SelectOnClickListener() {
                            @Override
                            public void onClick(int position, CaseFinancialBean caseBean, int type) {
                                toCompileDes(bean, holder.lvTransferCase, "4", bean.getTransferCaseList().get(position).getCaseId(), bean.getTransferCaseList().get(position).getCaseClass(), bean.getTransferCaseList().get(position).getCaseType());

                            }
                        });
                    }
                } else if (bean.getType().equals("28") || bean.getType().equals("29")) {
                    // Types 28 and 29 show permission, process name and scope, each line only when
                    // its value is non-empty.
                    if (!StringUtil.isEmpty(bean.getSubTypeName())) {
                        holder.layoutCaseMoney.setVisibility(View.VISIBLE);
                        holder.tvCaseMoney.setText("使用权限");
                        holder.tvCaseMoneyvalue.setText(bean.getSubTypeName());
                    }
                    if (!StringUtil.isEmpty(bean.getProcessName())) {
                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText("流程名称");
                        holder.tvCompileTimeormoneyvalue.setText(bean.getProcessName());
                    }
                    if (!StringUtil.isEmpty(bean.getProcessScope())) {
                        holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                        holder.tvCompileEndtime.setText("适用范围");
                        holder.tvCompileEndtimevalue.setText(bean.getProcessScope());
                    }
                } else if (bean.getType().equals("12")) {
                    // Expense claim layout: sub-type, business reason and amount are always shown,
                    // with empty strings or "¥ 0" as defaults.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("报销类型");
                    holder.tvCompileReasonvalue.setText(compilename);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("报销事由");
                    holder.tvCompileTimeormoneyvalue.setText(businessName);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("报销金额");
                    holder.tvCompileEndtimevalue.setText(amount);

                } else if (bean.getType().equals("13")) {  //支出单

                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    // With no company label, the category is added in brackets: sub-type "X" with
                    // category "Y" shows "X (Y)". With a company label, only "X" is shown and the
                    // label replaces the default one.
                    holder.tvCompileReason.setText(!StringUtil.isEmpty(compileCompanyString) ? compileCompanyString : "支出类型");
                    holder.tvCompileReasonvalue.setText(StringUtil.isEmpty(compileCompanyString) ? (compilename + (StringUtil.isEmpty(bean.getExpenseCategoryName()) ? "" : (" (" + bean.getExpenseCategoryName() + ")"))) : compilename);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("支出金额");
                    holder.tvCompileTimeormoneyvalue.setText(amount);

                } else if (bean.getType().equals("15")) {  //采购
                    // Type 15 shows the purchase type only when present; reason, total amount and
                    // apply date are always shown.
                    if (!StringUtil.isEmpty(compilename)) {
                        holder.layoutCaseMoney.setVisibility(View.VISIBLE);
                        holder.tvCaseMoney.setText("采购类型");
                        holder.tvCaseMoneyvalue.setText(compilename);
                    }
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("采购事由");
                    holder.tvCompileReasonvalue.setText(businessName);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("总金额");
                    holder.tvCompileTimeormoneyvalue.setText(amount);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("申请日期");
                    holder.tvCompileEndtimevalue.setText(applyTime);

                } else if (bean.getType().equals("17")) {
                    // Types 17, 20, 24 and 11 share this pattern: a reason or type line, then the
                    // 16-character start and end dates.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("外出事由");
                    holder.tvCompileReasonvalue.setText(businessName);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("开始时间");
                    holder.tvCompileTimeormoneyvalue.setText(startDate);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("结束时间");
                    holder.tvCompileEndtimevalue.setText(endDate);
                } else if (bean.getType().equals("18")) {
                    // Type 18 shows sealing details. The seal-type and method lines depend on
                    // their values, while the sealing time always shows the formatted apply time.
                    if (!StringUtil.isEmpty(compilename)) {
                        holder.layoutCompileReason.setVisibility(View.VISIBLE);
                        holder.tvCompileReason.setText("用章类型");
                        holder.tvCompileReasonvalue.setText(compilename);
                    }
                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("用章时间");
                    holder.tvCompileTimeormoneyvalue.setText(applyTime);

                    if (!StringUtil.isEmpty(bean.getChapterTypeName())) {
                        holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                        holder.tvCompileEndtime.setText("用章方式");
                        holder.tvCompileEndtimevalue.setText(bean.getChapterTypeName());
                    }
                    // The case block needs a case id that is neither empty nor the literal text
                    // "null".
                    if (!StringUtil.isEmpty(bean.getCaseId()) && !bean.getCaseId().equals("null")) {
                        holder.layoutCaseinfo.setVisibility(View.VISIBLE);
                        // Party-versus-opponent text is used only for case class "1" whose case
                        // type name is empty or differs from "刑事"; every other case shows the
                        // principal instead.
                        if (!StringUtil.isEmpty(bean.getCaseClass()) && bean.getCaseClass().equals("1") && (StringUtil.isEmpty(bean.getCaseTypeName()) || !bean.getCaseTypeName().equals("刑事"))) {
                            String name = "<font color='#465253'>" + (StringUtil.isEmpty(bean.getParty()) ? "--" : bean.getParty()) + "</font>" + "<font color='#BCC0C8'> VS </font>" + "<font color='#465253'>" + (StringUtil.isEmpty(bean.getOppositeParty()) ? "--" : bean.getOppositeParty()) + "</font>";
                            holder.tvCaseName.setText(Html.fromHtml(name));
                        } else {
                            holder.tvCaseName.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());
                        }
                        // The case number, then a dash and the reason when one exists: case number
                        // "N1" with reason "R" gives "N1 - R".
                        String reason = bean.getCaseNo() + (StringUtil.isEmpty(bean.getCaseReason()) ? "" : " - " + bean.getCaseReason());
                        holder.tvCaseReason.setText(reason);
                        holder.tvSealCount.setText(bean.getChapterCount() + "");
                        holder.tvContractRecycle.setText(bean.getContractReceived() ? "合同已回收" : "合同未回收");
                        // The bundle link opens the case with type "4"; the top info block opens
                        // it with type "0". Both do nothing while no listener is registered.
                        holder.tvSeeBundleCase.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (selectOnClickListener != null) {
                                    toCompileDes(bean, view, "4", bean.getCaseId(), bean.getCaseClass(), bean.getCaseType());
                                }
                            }
                        });
                        holder.layoutTopinfo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (selectOnClickListener != null) {
                                    toCompileDes(bean, view, "0", bean.getCaseId(), bean.getCaseClass(), bean.getCaseType());
                                }
                            }
                        });
                        holder.lvSealfile.setVisibility(View.GONE);
                        if (!StringUtil.isEmpty(bean.getChapterFileList())) {
                            holder.lvSealfile.setVisibility(View.VISIBLE);
                            SealFileListAdapter adapter = null;
                            // At most three seal files are shown. subList gives a view of the
                            // bean's own list rather than a copy.
                            if (bean.getChapterFileList().size()>3){
                                adapter = new SealFileListAdapter(mContext, 1, bean.getChapterFileList().subList(0,3));
                            }else {
                                adapter = new SealFileListAdapter(mContext, 1, bean.getChapterFileList());
                            }
                            holder.lvSealfile.setAdapter(adapter);
                        }
                    }

                } else if (bean.getType().equals("19")) {

                    // Types 19 and 30 pair a reason or customer with the formatted amount.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("付款事由");
                    holder.tvCompileReasonvalue.setText(businessName);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("付款金额");
                    holder.tvCompileTimeormoneyvalue.setText(amount);
                } else if (bean.getType().equals("20")) {

                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("用车事由");
                    holder.tvCompileReasonvalue.setText(businessName);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("开始时间");
                    holder.tvCompileTimeormoneyvalue.setText(startDate);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("结束时间");
                    holder.tvCompileEndtimevalue.setText(endDate);
                } else if (bean.getType().equals("21") || bean.getType().equals("cost_invoice")) {
                    // Types 21 and cost_invoice share the invoice-type line; the code below splits
                    // them.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("发票类型");
                    holder.tvCompileReasonvalue.setText(compilename);

                    if (bean.getType().equals("21")) {
                        // Type 21 shows the financial reject button only when all three hold:
                        // resource mode "3", bean.isCancelInvoice() and financialRejectFlag.
                        if ("3".equals(resource) && bean.isCancelInvoice() && financialRejectFlag) {
                            holder.tvFinancialReject.setVisibility(View.VISIBLE);//可退回财务
                        }
                        // Invoice status "2" shows the issued tag and an empty status shows the
                        // pending tag. Any other non-empty status leaves the tag hidden from the
                        // reset.
                        if (!StringUtil.isEmpty(bean.getInvoiceStatus()) && bean.getInvoiceStatus().equals("2")) {
                            holder.tvTicketStatus.setVisibility(View.VISIBLE);
                            holder.tvTicketStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn17908e));
                            holder.tvTicketStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                            holder.tvTicketStatus.setText("已开票");
                        } else if (StringUtil.isEmpty(bean.getInvoiceStatus())) {
                            holder.tvTicketStatus.setVisibility(View.VISIBLE);
                            holder.tvTicketStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btnff7c11));
                            holder.tvTicketStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF7C11));
                            holder.tvTicketStatus.setText("待开票");
                        }
                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText("发票金额");
                        holder.tvCompileTimeormoneyvalue.setText(amount);
                    } else {
                        // The end-date row is cleared and hidden first, so it appears only when a
                        // count is non-zero. With 2 confirmed and 1 rejected, the reject step
                        // appends to the existing text: "已确认2条, 已驳回1条". With only rejections, no
                        // comma is added.
                        holder.layoutCompileEndtime.setVisibility(View.GONE);
                        holder.tvCompileEndtimevalue.setText(null);
                        holder.tvCompileEndtime.setText("审核情况");
                        if (bean.getConfirmCount() != 0) {
                            holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                            holder.tvCompileEndtimevalue.setText("已确认" + bean.getConfirmCount() + "条");
                        }
                        if (bean.getRejectCount() != 0) {
                            holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                            holder.tvCompileEndtimevalue.setText((TextUtils.isEmpty(holder.tvCompileEndtimevalue.getText()) ? "" : (holder.tvCompileEndtimevalue.getText().toString() + ", ")) + "已驳回" + bean.getRejectCount() + "条");
                        }
                        // Whether cost_invoice rows show the invoice amount is decided by the
                        // constructor flag, not by anything in the bean.
                        if (haveAllMoney) {
                            holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                            holder.tvCompileTimeormoney.setText("发票金额");
                            holder.tvCompileTimeormoneyvalue.setText(amount);
                        }
                    }
                } else if (bean.getType().equals("24")) {
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("会议主题");
                    holder.tvCompileReasonvalue.setText(businessName);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("开始时间");
                    holder.tvCompileTimeormoneyvalue.setText(startDate);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("结束时间");
                    holder.tvCompileEndtimevalue.setText(endDate);
                } else if (bean.getType().equals("23")) {
                    // Type 23 uses the raw sub-type name, not the empty-safe compilename, together
                    // with the formatted apply time.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("文件类型");
                    holder.tvCompileReasonvalue.setText(bean.getSubTypeName());

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("申请时间");
                    holder.tvCompileTimeormoneyvalue.setText(applyTime);
                } else if (bean.getType().equals("11")) {
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("请假类型");
                    holder.tvCompileReasonvalue.setText(compilename);

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("开始时间");
                    holder.tvCompileTimeormoneyvalue.setText(startDate);

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("结束时间");
                    holder.tvCompileEndtimevalue.setText(endDate);
                } else if (bean.getType().equals("30")) {
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("客户名称");
                    holder.tvCompileReasonvalue.setText(!StringUtil.isEmpty(bean.getCustomerName()) ? bean.getCustomerName() : "");

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("退款金额");
                    holder.tvCompileTimeormoneyvalue.setText(amount);
                } else if (bean.getType().equals("35")) {
                    // Type 35 shows only the invoice title and hides the amount row explicitly.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("发票抬头");
                    holder.tvCompileReasonvalue.setText(!StringUtil.isEmpty(bean.getBusinessName()) ? bean.getBusinessName() : "");

                    holder.layoutCompileTimeormoney.setVisibility(View.GONE);
                } else if (bean.getType().equals("charge_apply")) {
                    // charge_apply always shows the due date, the customer ("--" when missing) and
                    // the amount. The payment type and collecting lawyer lines appear only when
                    // their values are non-empty.
                    if (!StringUtil.isEmpty(bean.getSubTypeName())) {
                        holder.layoutCompileTicketno.setVisibility(View.VISIBLE);
                        holder.tvCompileTicketno.setText("收款类型");
                        holder.tvCompileTicketnovalue.setText(bean.getSubTypeName());
                    } else {
                        holder.layoutCompileTicketno.setVisibility(View.GONE);
                    }
                    holder.layoutCaseMoney.setVisibility(View.VISIBLE);
                    holder.tvCaseMoney.setText("应收日期");
                    holder.tvCaseMoneyvalue.setText(applyTime);
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("客户名称");
                    holder.tvCompileReasonvalue.setText(StringUtil.isEmpty(bean.getCustomerName()) ? "--" : bean.getCustomerName());

                    if (!StringUtil.isEmpty(bean.getLawyerName())) {
                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText("收款律师");
                        holder.tvCompileTimeormoneyvalue.setText(bean.getLawyerName());
                    } else {
                        holder.layoutCompileTimeormoney.setVisibility(View.GONE);
                    }
                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("金额");
                    holder.tvCompileEndtimevalue.setText(amount);
                } else if (bean.getType().equals("save_news") || bean.getType().equals("save_article") || bean.getType().equals("save_doc") || bean.getType().equals("save_quest") || bean.getType().equals("save_resume")) {
                    // The five save_ types all show the type name as their content line.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("内容");
                    holder.tvCompileReasonvalue.setText(bean.getTypeName());
                } else if (bean.getType().equals("inclusion")) {
                    // inclusion always shows its customer, lawyer, address and reason lines with
                    // "--" defaults. Its validity dates are cut to 10 characters, not the 16 used
                    // by the other date rows.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("客户名称");
                    holder.tvCompileReasonvalue.setText(StringUtil.isEmpty(bean.getCustomerName()) ? "--" : bean.getCustomerName());

                    holder.layoutLawyerName.setVisibility(View.VISIBLE);
                    holder.tvLawyerName.setText("主办律师");
                    holder.tvLawyerNamevalue.setText(StringUtil.isEmpty(bean.getLawyerName()) ? "--" : bean.getLawyerName());

                    holder.layoutAddress.setVisibility(View.VISIBLE);
                    holder.tvAddressValue.setText(StringUtil.isEmpty(bean.getBankAddress()) ? "--" : bean.getBankAddress());

                    holder.layoutApplyreason.setVisibility(View.VISIBLE);
                    holder.tvApplyreasonValue.setText(StringUtil.isEmpty(bean.getApplyReason()) ? "--" : bean.getApplyReason());

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("有效期开始");
                    holder.tvCompileTimeormoneyvalue.setText(StringUtil.isEmpty(bean.getStartDate()) ? "" : (bean.getStartDate().length() > 10 ? bean.getStartDate().substring(0, 10) : bean.getStartDate()));

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("有效期结束");
                    holder.tvCompileEndtimevalue.setText(StringUtil.isEmpty(bean.getEndDate()) ? "" : (bean.getEndDate().length() > 10 ? bean.getEndDate().substring(0, 10) : bean.getEndDate()));

                } else if (bean.getType().indexOf("c") != -1 && !StringUtil.isEmpty(businessName)) {
                    // Any type containing the letter "c" with a non-empty business name is caught
                    // here, before the branches below. So a later branch for such a type, like
                    // save_claim, runs only when the business name is empty.
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("内容");
                    holder.tvCompileReasonvalue.setText(businessName);
                } else if (bean.getType().equals("log_transfer")) { //工时划转
                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("计时律师");
                    holder.tvCompileReasonvalue.setText(bean.getLawyerName());

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("划转金额");
                    // The amount is passed through removeLastZero and gets the currency unit; the
                    // next row shows the same amount through MoneyUtil.toChinese.
                    holder.tvCompileTimeormoneyvalue.setText(StringUtil.removeLastZero(bean.getApplyAmount()) + "元");

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("大写");
                    holder.tvCompileEndtimevalue.setText(MoneyUtil.toChinese(bean.getApplyAmount()));
                    if (!StringUtil.isEmpty(bean.getRemark())) {
                        holder.tvApplyreason.setText("备注");
                        holder.layoutApplyreason.setVisibility(View.VISIBLE);
                        holder.tvApplyreasonValue.setText(bean.getRemark());
                    }
                } else if (bean.getType().equals("50")) {   //案件调配
                    // Type 50 reads the allotment date and amount from the nested allot entity,
                    // falling back to "--" when the entity or its value is missing.
                    holder.layoutCaseMoney.setVisibility(View.VISIBLE);
                    holder.tvCaseMoney.setText("申请时间");
                    holder.tvCaseMoneyvalue.setText(applyTime);

                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("申请人");
                    holder.tvCompileReasonvalue.setText(bean.getApprovalUserName());

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("申请年月");
                    holder.tvCompileTimeormoneyvalue.setText(bean.getCaseAllotInfoEntity() != null && !StringUtil.isEmpty(bean.getCaseAllotInfoEntity().getAllotDate()) ? bean.getCaseAllotInfoEntity().getAllotDate() : "--");

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("申请金额");
                    holder.tvCompileEndtimevalue.setText(bean.getCaseAllotInfoEntity() != null && !StringUtil.isEmpty(bean.getCaseAllotInfoEntity().getAllotAmount()) ? StringUtil.removeLastZero(bean.getCaseAllotInfoEntity().getAllotAmount()) + "元" : "--");

                    if (!StringUtil.isEmpty(bean.getRemark())) {
                        holder.tvApplyreason.setText("备注");
                        holder.layoutApplyreason.setVisibility(View.VISIBLE);
                        holder.tvApplyreasonValue.setText(bean.getRemark());
                    }

                } else if (bean.getType().equals("team_update")) {
                    // team_update fills every slot: apply time, old department (the bean name),
                    // requested department, applicant and new department (the business name).
                    holder.layoutCompileCase.setVisibility(View.VISIBLE);
                    holder.tvCompileCase.setVisibility(View.VISIBLE);
                    holder.tvCompileCase.setText("申请时间");
                    holder.tvCompileCasevalue.setText(applyTime);
                    holder.layoutCaseMoney.setVisibility(View.VISIBLE);
                    holder.tvCaseMoney.setText("原部门");
                    holder.tvCaseMoneyvalue.setText(StringUtil.isEmpty(bean.getName()) ? "--" : bean.getName());

                    holder.layoutCompileReason.setVisibility(View.VISIBLE);
                    holder.tvCompileReason.setText("申请部门");
                    holder.tvCompileReasonvalue.setText(StringUtil.isEmpty(bean.getAssignTeamName()) ? "--" : bean.getAssignTeamName());

                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("申请人");
                    holder.tvCompileTimeormoneyvalue.setText(bean.getApplyUserName());

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("新部门");
                    holder.tvCompileEndtimevalue.setText(bean.getBusinessName());
                } else if (bean.getType().equals("save_claim")) {
                } else if (bean.getType().equals("51")) {
                    // Type 51 shows the business name as content and the apply date, with the
                    // remark only when present.
                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("内容");
                    holder.tvCompileTimeormoneyvalue.setText(bean.getBusinessName());

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("申请日期");
                    holder.tvCompileEndtimevalue.setText(DateUtil.strTimeToTime(applyTime, 3));
                    if (!StringUtil.isEmpty(bean.getRemark())) {
                        holder.tvCompileRemark.setVisibility(View.VISIBLE);
                        holder.tvCompileRemark.setText(bean.getRemark());
                    }
                } else if (bean.getType().equals("37")) {
                    // Type 37 shows the tender name only when tender info exists, with "--" for
                    // empty content.
                    if (bean.getInviteTendersInfo() != null) {
                        holder.layoutCompileReason.setVisibility(View.VISIBLE);
                        holder.tvCompileReason.setText("招标名称");
                        holder.tvCompileReasonvalue.setText(StringUtil.isEmpty(bean.getInviteTendersInfo().getContext()) ? "--" : bean.getInviteTendersInfo().getContext());
                    }
                } else if (bean.getType().equals("41")) {
                    // Type 41 passes the 16-character start and end dates through
                    // DateUtil.strTimeToTime before showing them.
                    holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                    holder.tvCompileTimeormoney.setText("开始时间");
                    holder.tvCompileTimeormoneyvalue.setText(DateUtil.strTimeToTime(startDate, 3));

                    holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                    holder.tvCompileEndtime.setText("结束时间");
                    holder.tvCompileEndtimevalue.setText(DateUtil.strTimeToTime(endDate, 3));

                    if (!StringUtil.isEmpty(bean.getRemark())) {
                        holder.tvCompileRemark.setVisibility(View.VISIBLE);
                        holder.tvCompileRemark.setText(bean.getRemark());
                    }
                } else if (bean.getType().equals("lawyer_transfer")) {
                    // lawyer_transfer reads from the nested transfer record. If that record is
                    // missing, nothing beyond the header and status is shown.
                    if (bean.getLawyerTransferRecordInfo() != null) {
                        holder.layoutCompileReason.setVisibility(View.VISIBLE);
                        holder.tvCompileReason.setText("申请时间");
                        holder.tvCompileReasonvalue.setText(bean.getLawyerTransferRecordInfo().getApplyTime());

                        holder.layoutCompileTimeormoney.setVisibility(View.VISIBLE);
                        holder.tvCompileTimeormoney.setText("金额");
                        holder.tvCompileTimeormoneyvalue.setText(StringUtil.isEmpty(bean.getLawyerTransferRecordInfo().getAmount() + "") ? "¥ 0" : "¥ " + StringUtil.getFormatMoney(bean.getLawyerTransferRecordInfo().getAmount() + ""));

                        // The tax rate row depends on the static ConstantUtils.hideTransferTax
                        // setting, so it changes for every row at once, not per record.
                        if (!ConstantUtils.hideTransferTax) {
                            holder.layoutCompileEndtime.setVisibility(View.VISIBLE);
                            holder.tvCompileEndtime.setText("税率");
                            holder.tvCompileEndtimevalue.setText(StringUtil.isEmpty(bean.getLawyerTransferRecordInfo().getTaxRate() + "") ? "0" : StringUtil.getFormatMoney(bean.getLawyerTransferRecordInfo().getTaxRate() + "") + "%");
                        }
                    }
                }
            }

            // Runs for every type. The section is hidden first and shown only when the bean
            // carries change groups.
            holder.layoutModifyChangeList.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(bean.getModifyChangeList())) {
                holder.layoutModifyChangeList.setVisibility(View.VISIBLE);
                holder.ryModifyChangeList.setLayoutManager(new LinearLayoutManager(getContext()));
                // The nested groups are flattened into one list, and each entry is tagged with its
                // group index: [[a, b], [c]] becomes a(0), b(0), c(1). The adapter is given the
                // empty list first and receives the filled list through setData.
                List<CaseModifyChangeBean> list = new ArrayList<>();
                CaseModifyListAdapter adapter = new CaseModifyListAdapter(list, getContext());
                holder.ryModifyChangeList.setAdapter(adapter);
                for (int i = 0; i < bean.getModifyChangeList().size(); i++) {
                    for (int y = 0; y < bean.getModifyChangeList().get(i).size(); y++) {
                        bean.getModifyChangeList().get(i).get(y).setGroupPos(i);
                        list.add(bean.getModifyChangeList().get(i).get(y));
                    }
                }
                adapter.setData(list);
            }

            // The file extension is the text after the last dot in the file name, lower-cased:
            // "Report.PDF" gives "pdf", and a name without a dot gives the whole name. Any error
            // while opening is caught and printed inside the click.
            holder.tvConflictFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (bean.getConflictFile() != null) {
                            LBFileUtil.openFile(mContext, "compileConflict", bean.getConflictFile().getFileId()
                                    , bean.getConflictFile().getFileUrl(), bean.getConflictFile().getPdfUrl()
                                    , bean.getConflictFile().getFileName(), bean.getConflictFile().getFileName().substring(bean.getConflictFile().getFileName().lastIndexOf(".") + 1, bean.getConflictFile().getFileName().length()).toLowerCase(Locale.getDefault())
                                    , bean.getConflictFile().getFileSize(), bean.getConflictFile().getBusinessFileId(), 0, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // The tender view starts hidden on every row. Only type 18 rows whose case class is
            // zhaobiao show it.
            holder.layoutInvitetenderView.setVisibility(View.GONE);

            // Type 18 with a real case id goes here. The tender class replaces the top info and
            // bundle link with the tender fields; every other class shows fee lines taken from the
            // first financial entry only.
            if (!StringUtil.isEmpty(bean.getCaseId()) && !bean.getCaseId().equals("null") && bean.getType().equals("18")) {
                if (!StringUtil.isEmpty(bean.getCaseClass()) && bean.getCaseClass().equals("zhaobiao")) {
                    holder.layoutTopinfo.setVisibility(View.GONE);
                    holder.tvSeeBundleCase.setVisibility(View.GONE);
                    holder.layoutInvitetenderView.setVisibility(View.VISIBLE);
                    holder.tvInvitetenderCompany.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());
                    holder.tvProjectName.setText(StringUtil.isEmpty(bean.getCaseReason()) ? "--" : bean.getCaseReason());
                    holder.tvInvitetenderNo.setText(StringUtil.isEmpty(bean.getCaseNo()) ? "--" : bean.getCaseNo());
                    holder.tvInvitetenderTime.setText(StringUtil.isEmpty(bean.getCollectTime()) ? "--" : bean.getCollectTime());

                } else {
                    holder.layoutLawyerFee.setVisibility(View.VISIBLE);
                    holder.layoutGetFee.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(bean.getCaseFinancialList())) {
                        // getLegalAid is null-checked before it is unboxed, so a missing flag just
                        // leaves the legal-aid marker hidden.
                        if (bean.getCaseFinancialList().get(0).getLegalAid() != null && bean.getCaseFinancialList().get(0).getLegalAid()) {
                            holder.layoutLegalAid.setVisibility(View.VISIBLE);
                        }
                        holder.tvLawyerFee.setText(StringUtil.getFormatMoney(bean.getCaseFinancialList().get(0).getAgencyFeeTotal()) + "元");
                        // A charged total equal to exactly 0.00 turns both the label and the value
                        // red; any other amount uses the grey colour. Both paths format the amount
                        // the same way.
                        if (bean.getCaseFinancialList().get(0).getChargedFeeTotal() == 0.00) {
                            holder.tvGetFeedes.setTextColor(mContext.getResources().getColor(R.color.red));
                            holder.tvGetFee.setTextColor(mContext.getResources().getColor(R.color.red));
                            holder.tvGetFee.setText(StringUtil.getFormatMoney(bean.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                        } else {
                            holder.tvGetFeedes.setTextColor(mContext.getResources().getColor(R.color.color999));
                            holder.tvGetFee.setTextColor(mContext.getResources().getColor(R.color.color999));
                            holder.tvGetFee.setText(StringUtil.getFormatMoney(bean.getCaseFinancialList().get(0).getChargedFeeTotal() + "") + "元");
                        }
                        // The real-name line appears only when the first financial entry carries
                        // conflict text.
                        if (!StringUtil.isEmpty(bean.getCaseFinancialList().get(0).getConflictShowText())) {
                            holder.layoutRealName.setVisibility(View.VISIBLE);
                            holder.tvRealName.setText(bean.getCaseFinancialList().get(0).getConflictShowText());
                        }
                    }
                }
            } else if (!bean.isBatchTransfer() && !StringUtil.isEmpty(bean.getCaseId())
                    && !bean.getCaseId().equals("null") && !bean.getType().equals("18")
                    && !StringUtil.isEmpty(bean.getCaseFinancialList())) {

                // Rows that are not batch transfers, are not type 18 and have a case with
                // financial entries list those entries. Type 18 rows never reach this, because the
                // branch above takes them.
                holder.lvCasefinance.setVisibility(View.VISIBLE);
                // Types 12 and 13 give the financial adapter mode 2; every other type gives mode
                // 1.
                CaseFinancialFileAdapter caseFinancialAdapter = new CaseFinancialFileAdapter(mContext
                        , bean.getType(), bean.getType().equals("12") || bean.getType().equals("13") ? 2 : 1, bean.getCaseFinancialList());
                holder.lvCasefinance.setAdapter(caseFinancialAdapter);
                // Two tap paths open a financial entry's case: the adapter callback uses type "4"
                // without a listener check, and the item click below uses type "0" and checks for
                // a listener first.
                caseFinancialAdapter.setSelectOnClickListener(new CaseFinancialFileAdapter.SelectOnClickListener() {
                    @Override
                    public void onClick(int position, CaseFinancialBean caseBean, int type) {
                        toCompileDes(bean, holder.lvCasefinance, "4", bean.getCaseFinancialList().get(position).getCaseId()
                                , bean.getCaseFinancialList().get(position).getCaseClass(), bean.getCaseFinancialList().get(position).getCaseType());
                    }
                });

                holder.lvCasefinance.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (selectOnClickListener != null) {
                            toCompileDes(bean, view, "0", bean.getCaseFinancialList().get(i).getCaseId(), bean.getCaseFinancialList().get(i).getCaseClass(), bean.getCaseFinancialList().get(i).getCaseType());
                        }
                    }
                });

            }
            // Serialises the whole bean to JSON on every bind, purely for logging, so the cost
            // grows with the bean's size and the number of rows bound.
            LogUtil.longLog("tljbean", "bean:" + new Gson().toJson(bean));
            // Builds a missing approver name by joining the approver list and stores it back on
            // the bean, so this runs only on the first bind. Names A, "" and C give "A,C", because
            // empty names after the first are skipped.
            if (StringUtil.isEmpty(bean.getApprovalUserName()) && !StringUtil.isEmpty(bean.getApprovalUserList())) {
                for (int i = 0; i < bean.getApprovalUserList().size(); i++) {
                    if (i == 0) {
                        bean.setApprovalUserName(bean.getApprovalUserList().get(0).getApprovalUserName());
                    } else {
                        bean.setApprovalUserName(bean.getApprovalUserName() + (StringUtil.isEmpty(bean.getApprovalUserList().get(i).getApprovalUserName()) ? "" : ("," + bean.getApprovalUserList().get(i).getApprovalUserName())));
                    }
                }
            }
            if (!StringUtil.isEmpty(bean.getApprovalUserName())) {
                holder.layoutCompileuser.setVisibility(View.VISIBLE);
                holder.tvCompileStatus.setVisibility(View.GONE);
                // The name is limited through StringUtil.substring to 12 when the return button is
                // showing and to 28 otherwise, then wrapped in quote marks and followed by the
                // formatted approval time when one exists.
                holder.tvCompileuservalue.setText((!StringUtil.isEmpty(bean.getApprovalUserName()) ? "“" + StringUtil.substring(bean.getApprovalUserName(), holder.tvCompileReturn.getVisibility() == View.VISIBLE ? 12 : 28) + "“" : "--")
                        + (!StringUtil.isEmpty(bean.getApprovalTime()) ? DateUtil.forMatterTime(bean.getApprovalTime(), 1) : ""));

                // Statuses "2", "3" and "5" each get their own text. Every other value, including
                // "6" and empty, shows the two-part waiting label instead.
                if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("2")) {
                    holder.tvCompileStatusvalue.setText("已驳回");
                } else if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("3")) {
                    holder.tvCompileStatusvalue.setText("已通过");
                } else if (!StringUtil.isEmpty(bean.getApprovalStatus()) && bean.getApprovalStatus().equals("5")) {
                    holder.tvCompileStatusvalue.setText("已撤销");
                } else {
                    holder.tvCompileStatus.setVisibility(View.VISIBLE);
                    holder.tvCompileStatus.setText("等待");
                    holder.tvCompileStatusvalue.setText("审核");
                }
            } else {
                holder.layoutCompileuser.setVisibility(View.GONE);
            }

            // The first approver's comment is appended to the status text with a comma, even when
            // the approver line above is hidden.
            if (!StringUtil.isEmpty(bean.getApprovalUserList()) && !StringUtil.isEmpty(bean.getApprovalUserList().get(0).getApprovalComment())) {
                holder.tvCompileStatusvalue.setText(holder.tvCompileStatusvalue.getText().toString().trim() + "," + bean.getApprovalUserList().get(0).getApprovalComment());
            }
            // The file section appears only when the bean has files, and at most 20 are shown,
            // through a subList view of the bean's list.
            if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                holder.layoutFile.setVisibility(View.VISIBLE);
                manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                holder.recyclerFileh.setLayoutManager(manager);
                FileListAdapter fileListAdapter = null;
                // Type 1 rows set view type 1 on every file bean, including those beyond the first
                // 20, and use the four-argument adapter with the tinted background and the seal
                // file header.
                if (!StringUtil.isEmpty(bean.getType()) && bean.getType().equals("1")) {
                    holder.recyclerFileh.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_btn_backcolor));
                    holder.layoutCaseSealFile.setVisibility(View.VISIBLE);
                    for (int i=0;i<bean.getFileList().size();i++){
                        bean.getFileList().get(i).setViewType(1);
                    }
                   fileListAdapter = new FileListAdapter(bean.getFileList().size() > 20 ? bean.getFileList().subList(0, 20) : bean.getFileList(), mContext,false,1);
                }else {
                    holder.recyclerFileh.setBackgroundDrawable(null);
                    fileListAdapter = new FileListAdapter(bean.getFileList().size() > 20 ? bean.getFileList().subList(0, 20) : bean.getFileList(), mContext,false);
                }
                holder.recyclerFileh.setAdapter(fileListAdapter);
            }
            //点击进入详情 整个layout点击
            holder.layoutTocompiledes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        toCompileDes(bean, view, "0", bean.getCaseId(), bean.getCaseClass(), bean.getCaseType());
                    }
                }
            });
            //退回申请人
            holder.tvCompileReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty revoke message blocks the return. It is shown as a toast and the
                    // listener is never called.
                    if (!StringUtil.isEmpty(bean.getRevokeShowText())) {
                        ToastUtil.toastLongMessage(bean.getRevokeShowText());
                        return;
                    }
                    if (selectOnClickListener != null) {
                        // Code 1 tells the listener the return button started the call; the
                        // financial reject button below sends code 2 with the same arguments.
                        selectOnClickListener.onClickReturnCompile(1, position, bean.getType(), bean.getBusinessId(),bean.getFlowApprovalId());
                    }
                }
            });
            //退回财务
            holder.tvFinancialReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        selectOnClickListener.onClickReturnCompile(2, position, bean.getType(), bean.getBusinessId(),bean.getFlowApprovalId());
                    }
                }
            });
            //点击更多按钮
            holder.imgMorecompile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectOnClickListener != null) {
                        // Passes the bean's current check state, leaving it to the host to toggle
                        // it and refresh the list.
                        selectOnClickListener.onMoreClick(view, bean, bean.isCheck());
                    }
                }
            });
        } catch (Exception e) {
            // Only reached when a step of the bind throws. The stack trace and a log line are the
            // only signs; the row is still returned.
            e.printStackTrace();
            Log.i("tljerror", "e:" + e);
        }
        // Returns the same view that was inflated or reused, whether or not binding finished.
        return convertView;
    }

    //冲突

    public void checkConflict(ViewHolder holder, ApprovalPojoBean bean) {
        // Hides the conflict block and the third-party marker first, then shows the block only for
        // records that need a conflict result. Inside the block, marker visibility is set in
        // order, so later steps override earlier ones.
        holder.layoutConflict.setVisibility(View.GONE);
        holder.tvThirdConflict.setVisibility(View.GONE);
        // The block is considered only when the conflict is not ignored, the flag is set or no
        // conflict file exists, and the flag is true or the type qualifies. Example: type "1" with
        // a null flag and no file passes; type "39" with a null flag but a file present fails the
        // second test.
        if (!bean.isConflictIgnore() && (bean.getConflictFlag() != null || bean.getConflictFile() == null)
                && (
                (bean.getConflictFlag() != null && bean.getConflictFlag()) ||
                        bean.getType().equals("1") || bean.getType().equals("37") ||
                        bean.getType().equals("39") || bean.getType().equals("42") ||
                        bean.getType().equals("inclusion") ||
                        (bean.getType().equals("18") && !StringUtil.isEmpty(bean.getPartyList()))
        )
        ) {
            holder.layoutCaseOopparty.setVisibility(View.GONE);
            // Type 18 can only pass the outer test without parties when its flag is true; such
            // rows still keep the block hidden.
            if (!StringUtil.isEmpty(bean.getType()) && bean.getType().equals("18") && StringUtil.isEmpty(bean.getPartyList())) {
                holder.layoutConflict.setVisibility(View.GONE);
            } else {
                holder.layoutConflict.setVisibility(View.VISIBLE);
                // The duplicate-name marker needs both the customer search flag and the
                // customer-exists flag.
                if (bean.isCustomerSearch() && bean.isCustomerExistFlag()) {
                    //重名显示
                    holder.tvSameCase.setVisibility(View.VISIBLE);
                }
                // The no-conflict marker is shown by default, replaced by the third-party marker
                // when that flag is set, and both give way to the conflict marker when the flag is
                // true.
                holder.tvNotConflict.setVisibility(View.VISIBLE);
                if (bean.getThirdConflictFlag()) {
                    holder.tvThirdConflict.setVisibility(View.VISIBLE);
                    holder.tvNotConflict.setVisibility(View.GONE);
                }
                // A null flag means no result yet, so the no-conflict and duplicate-name markers
                // are hidden again.
                if (bean.getConflictFlag() == null) {
                    holder.tvNotConflict.setVisibility(View.GONE);
                    holder.tvSameCase.setVisibility(View.GONE);
                } else if (bean.getConflictFlag()) {
                    holder.tvConflict.setVisibility(View.VISIBLE);
                    holder.tvNotConflict.setVisibility(View.GONE);
                    holder.tvThirdConflict.setVisibility(View.GONE);
                }
                // The open-file link needs a conflict file with a business file id. With no file,
                // the missing-file marker shows instead.
                if (bean.getConflictFile() != null) {
                    if (!StringUtil.isEmpty(bean.getConflictFile().getBusinessFileId())) {
                        holder.tvConflictFile.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.tvNotConflictfile.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * One per inflated row, stored as its tag. Fields bound here but never touched in getView keep
     * whatever state the layout gives them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_compilename)
        TextView tvCompilename;
        @BindView(R.id.tv_compiletime)
        TextView tvCompiletime;
        @BindView(R.id.tv_compileuservalue)
        TextView tvCompileuservalue;
        @BindView(R.id.tv_company_reason)
        TextView tvCompanyReason;
        @BindView(R.id.recycler_fileh)
        RecyclerView recyclerFileh;
        @BindView(R.id.img_morecompile)
        ImageView imgMorecompile;
        @BindView(R.id.layout_compileuser)
        LinearLayout layoutCompileuser;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_compile_timeormoneyvalue)
        TextView tvCompileTimeormoneyvalue;
        @BindView(R.id.tv_compile_reasonvalue)
        TextView tvCompileReasonvalue;
        @BindView(R.id.tv_compile_casevalue)
        TextView tvCompileCasevalue;
        @BindView(R.id.tv_compile_remark)
        TextView tvCompileRemark;
        @BindView(R.id.tv_ticket_status)
        TextView tvTicketStatus;
        @BindView(R.id.tv_compile_statusvalue)
        TextView tvCompileStatusvalue;
        @BindView(R.id.layout_compile_timeormoney)
        LinearLayout layoutCompileTimeormoney;
        @BindView(R.id.layout_compile_reason)
        LinearLayout layoutCompileReason;
        @BindView(R.id.layout_compile_case)
        LinearLayout layoutCompileCase;
        @BindView(R.id.layout_party)
        LinearLayout layoutParty;
        @BindView(R.id.layout_caseinfo)
        LinearLayout layoutCaseinfo;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.img_applyhead)
        ImageView imgApplyhead;
        @BindView(R.id.layout_address)
        LinearLayout layoutAddress;
        @BindView(R.id.tv_compile_endtimevalue)
        TextView tvCompileEndtimevalue;
        @BindView(R.id.tv_compile_endtime)
        TextView tvCompileEndtime;
        @BindView(R.id.layout_compile_endtime)
        LinearLayout layoutCompileEndtime;
        @BindView(R.id.tv_compile_reason)
        TextView tvCompileReason;
        @BindView(R.id.tv_compile_timeormoney)
        TextView tvCompileTimeormoney;
        @BindView(R.id.tv_compile_discuss)
        TextView tvCompileDiscuss;
        @BindView(R.id.tv_compile_type)
        TextView tvCompileType;
        @BindView(R.id.tv_conflict)
        TextView tvConflict;
        @BindView(R.id.tv_not_conflict)
        TextView tvNotConflict;
        @BindView(R.id.tv_not_conflictfile)
        TextView tvNotConflictfile;
        @BindView(R.id.layout_conflict)
        LinearLayout layoutConflict;
        @BindView(R.id.tv_conflict_file)
        TextView tvConflictFile;
        @BindView(R.id.tv_compile_status)
        TextView tvCompileStatus;
        @BindView(R.id.layout_topinfo)
        LinearLayout layoutTopinfo;
        @BindView(R.id.layout_tocompiledes)
        LinearLayout layoutTocompiledes;
        @BindView(R.id.tv_compile_case)
        TextView tvCompileCase;
        @BindView(R.id.tv_move_case)
        TextView tvMoveCase;
        @BindView(R.id.tv_move_cases)
        TextView tvMoveCases;
        @BindView(R.id.layout_move_case)
        LinearLayout layoutMoveCase;
        @BindView(R.id.tv_compile_des)
        TextView tvCompileDes;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.layout_file)
        LinearLayout layoutFile;
        @BindView(R.id.tv_case_oopparty)
        TextView tvCaseOopparty;
        @BindView(R.id.layout_case_oopparty)
        LinearLayout layoutCaseOopparty;
        @BindView(R.id.layout_invitetender_view)
        LinearLayout layoutInvitetenderView;
        @BindView(R.id.tv_vs_one)
        TextView tvVsOne;
        @BindView(R.id.tv_vs_two)
        TextView tvVsTwo;
        @BindView(R.id.tv_get_feedes)
        TextView tvGetFeedes;
        @BindView(R.id.layout_real_name)
        LinearLayout layoutRealName;
        @BindView(R.id.layout_get_fee)
        LinearLayout layoutGetFee;
        @BindView(R.id.tv_real_name)
        TextView tvRealName;
        @BindView(R.id.tv_get_fee)
        TextView tvGetFee;
        @BindView(R.id.tv_same_case)
        TextView tvSameCase;
        @BindView(R.id.layout_lawyer_fee)
        LinearLayout layoutLawyerFee;
        @BindView(R.id.tv_lawyer_fee)
        TextView tvLawyerFee;
        @BindView(R.id.tv_third_conflict)
        TextView tvThirdConflict;
        @BindView(R.id.layout_legal_aid)
        LinearLayout layoutLegalAid;
        @BindView(R.id.layout_lawyer_name)
        LinearLayout layoutLawyerName;
        @BindView(R.id.tv_lawyer_name)
        TextView tvLawyerName;
        @BindView(R.id.tv_lawyer_namevalue)
        TextView tvLawyerNamevalue;
        @BindView(R.id.tv_contract_time)
        TextView tvContractTime;
        @BindView(R.id.tv_contract_user)
        TextView tvContractUser;
        @BindView(R.id.layout_compile_ticketno)
        LinearLayout layoutCompileTicketno;
        @BindView(R.id.tv_compile_ticketno)
        TextView tvCompileTicketno;
        @BindView(R.id.tv_compile_ticketnovalue)
        TextView tvCompileTicketnovalue;
        @BindView(R.id.tv_case_moneyvalue)
        TextView tvCaseMoneyvalue;
        @BindView(R.id.tv_case_money)
        TextView tvCaseMoney;
        @BindView(R.id.layout_case_money)
        LinearLayout layoutCaseMoney;
        @BindView(R.id.tv_case_name)
        TextView tvCaseName;
        @BindView(R.id.tv_case_reason)
        TextView tvCaseReason;
        @BindView(R.id.tv_seal_count)
        TextView tvSealCount;
        @BindView(R.id.tv_contract_recycle)
        TextView tvContractRecycle;
        @BindView(R.id.layout_contract_recycle)
        LinearLayout layoutContractRecycle;
        @BindView(R.id.tv_see_bundle_case)
        TextView tvSeeBundleCase;
        @BindView(R.id.lv_sealfile)
        MyListView lvSealfile;
        @BindView(R.id.tv_see_complie)
        TextView tvSeeComplie;
        @BindView(R.id.lv_casefinance)
        MyListView lvCasefinance;
        @BindView(R.id.tv_create_user)
        TextView tvCreateUser;
        @BindView(R.id.lv_transfer_case)
        MyListView lvTransferCase;

        @BindView(R.id.tv_invitetender_company)
        TextView tvInvitetenderCompany;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_invitetender_no)
        TextView tvInvitetenderNo;
        @BindView(R.id.tv_invitetender_time)
        TextView tvInvitetenderTime;
        @BindView(R.id.tv_compile_return)
        TextView tvCompileReturn;
        @BindView(R.id.tv_vs)
        TextView tvVs;

        @BindView(R.id.tv_financial_reject)
        TextView tvFinancialReject;

        @BindView(R.id.img_update_file_doc_num)
        ImageView imgUpdateFileDocNum;
        @BindView(R.id.tv_file_doc_num)
        TextView tvFileDocNum;
        @BindView(R.id.layout_file_doc_num)
        LinearLayout layoutFileDocNum;
        @BindView(R.id.tv_applyreason)
        TextView tvApplyreason;
        @BindView(R.id.tv_applyreason_value)
        TextView tvApplyreasonValue;
        @BindView(R.id.layout_applyreason)
        LinearLayout layoutApplyreason;
        @BindView(R.id.tv_address_value)
        TextView tvAddressValue;
        @BindView(R.id.layout_filing_apply)
        LinearLayout layoutFilingApply;
        @BindView(R.id.layout_lawyer_apply)
        LinearLayout layoutLawyerApply;
        @BindView(R.id.tv_lawyer_reason)
        TextView tvLawyerReason;
        @BindView(R.id.lv_file)
        MyListView lvFile;
        @BindView(R.id.lv_lawyer_file)
        MyListView lvLawyerFile;
        @BindView(R.id.lv_company_file)
        MyListView lvCompanyFile;
        @BindView(R.id.layout_commitment_letter)
        LinearLayout layoutCommitmentLetter;
        @BindView(R.id.layout_not_create_case)
        LinearLayout layoutNotCreateCase;
        @BindView(R.id.ry_modify_change_list)
        RecyclerView ryModifyChangeList;
        @BindView(R.id.layout_modify_change_list)
        LinearLayout layoutModifyChangeList;
        @BindView(R.id.tv_special_type)
        TextView tvSpecialType;
        @BindView(R.id.layout_special_type)
        LinearLayout layoutSpecialType;
        @BindView(R.id.layout_special_list)
        LinearLayout layoutSpecialList;
        @BindView(R.id.layout_special_view)
        LinearLayout layoutSpecialView;
        @BindView(R.id.ry_special_list)
        RecyclerView rySpecialList;
        @BindView(R.id.layout_case_seal_file)
        LinearLayout layoutCaseSealFile;

        ViewHolder(View view) {
            // ButterKnife fills every annotated field from the row view at construction, so the
            // row view must be inflated from the layout that holds all these ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every action from a row reaches the host through these callbacks; the adapter itself
     * performs no navigation or network calls.
     */
    public interface SelectOnClickListener {
        /**
         * Receives detail taps after toCompileDes has resolved the flow ids. The type string
         * records where the tap came from, such as "0", "1" or "4".
         */
        void onClick(View view, String flowItemId, String flowApprovalId, ApprovalPojoBean approvalPojo, String type, String caseId, String caseClass, String caseType);

        /**
         * The type is 1 from the return-to-applicant button and 2 from the financial reject
         * button.
         */
        void onClickReturnCompile(int type, int itemPosition, String approType, String businessId, String approvalId);

        /**
         * Called from the check/more image with the bean and its current check state.
         */
        void onMoreClick(View v, ApprovalPojoBean approvalPojo, boolean isCheck);

        /**
         * Called from the comment count text with the row position and the bean's comment count.
         */
        void onCompileDiscuss(int position, ApprovalPojoBean bean, int commentCount);

        /**
         * Called from the edit icon next to the file document number, passing the current number.
         */
        void updateFileDocNum(int position, ApprovalPojoBean bean, String fileDocNum);
    }

    /**
     * Resolves the ids a detail screen needs and forwards the tap. The flow approval id always
     * comes from the bean; the flow item id comes from the bean or from the approver entry that
     * matches the current user.
     */
    public void toCompileDes(ApprovalPojoBean bean, View view, String type, String caseId, String caseClass, String caseType) {
        // A null bean ends the call before any field is changed or the listener is called.
        if (bean == null) {
            return;
        }
        // flowItemId and flowApprovalId are adapter fields, not locals. When the bean has no
        // flowItemId and no approver matches the current user, null is passed on.
        flowApprovalId = bean.getFlowApprovalId();
        // Reset before each lookup, so an id from an earlier tap cannot leak into this one.
        flowItemId = null;
        if (!StringUtil.isEmpty(bean.getFlowItemId())) {
            flowItemId = bean.getFlowItemId();
        } else if (!StringUtil.isEmpty(bean.getApprovalUserList())) {
            // The loop does not stop at the first match. If several approvers match the current
            // user by approval user id or user id, the last match's flow item id wins.
            for (int i = 0; i < bean.getApprovalUserList().size(); i++) {
                if (H5Util.getCurUserId().equals(bean.getApprovalUserList().get(i).getApprovalUserId())
                        || H5Util.getCurUserId().equals(bean.getApprovalUserList().get(i).getUserId())) {
                    flowItemId = bean.getApprovalUserList().get(i).getFlowItemId();
                }
            }
        }

        // Called without a null check, so every caller depends on a listener having been
        // registered.
        selectOnClickListener.onClick(view, flowItemId, flowApprovalId, bean, type, caseId, caseClass, caseType);
    }


}
