/*
 * Renders one card per case in a budget or revenue list. Each card shows party or principal names,
 * case number and reason, customer, collecting lawyer and amount, plus optional fee, transfer,
 * remark and two file sections. getView hides every optional section first and then shows only
 * those the bean fills, since cells are reused. setFileData adds one row per attached file, picks
 * an icon from the file name's extension, stores that extension back on the bean and opens the
 * file on tap through LBFileUtil. The label of the amount line depends on the shared
 * ConstantUtils.financeManageType value.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.CaseBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BudgeAmountAdapter extends BaseAdapter {
    List<CaseBean> dataList = new ArrayList<>();
    Context context = null;
    int flag=0;

    public BudgeAmountAdapter(Context context, List<CaseBean> dataList,int flag) {
        this.dataList = dataList;
        this.context = context;
        this.flag = flag;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    private OnDeleteListener onDeleteListener;

    public void setDataList(List<CaseBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, while getItem reads the list directly.
        return this.dataList == null ? 0 : this.dataList.size();
    }

    @Override
    public CaseBean getItem(int arg0) {
        return this.dataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int pos, View view, ViewGroup arg2) {
        final MyViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_budge_amount, arg2, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        // Every optional section is hidden before binding because the view may have shown another
        // case. The checks below turn back on only the sections this bean needs.
        holder.tvBudgetCasefee.setVisibility(View.GONE);
        holder.layoutTransferView.setVisibility(View.GONE);
        holder.tvRemark.setVisibility(View.GONE);
        holder.layoutPaymentView.setVisibility(View.GONE);
        holder.layouOtherfileView.setVisibility(View.GONE);
        CaseBean bean = dataList.get(pos);
        // && binds tighter than ||, so the principal is shown when caseClass is empty, when it is
        // anything other than "1", or when the case type name is "刑事". Only class "1" with any
        // other type reaches the party-versus-party line.
        if (StringUtil.isEmpty(bean.getCaseClass()) || !bean.getCaseClass().equals("1") || !StringUtil.isEmpty(bean.getCaseTypeName()) && bean.getCaseTypeName().equals("刑事")) {//非诉
            holder.tvCaseName.setText(StringUtil.isEmpty(bean.getPrincipal()) ? "--" : bean.getPrincipal());

        }else {//诉讼
            // Wrapping the party names in font tags lets Html.fromHtml colour the two sides and
            // the " VS " separator differently. "--" is shown in place of a missing name.
            holder.tvCaseName.setText(Html.fromHtml("<font color='#465253'>" + (StringUtil.isEmpty(bean.getParty()) ? "--" : bean.getParty()) + "</font>" + "<font color='#BCC0C8'> VS </font>" + "<font color='#465253'>" + (StringUtil.isEmpty(bean.getOppositeParty()) ? "--" : bean.getOppositeParty()) + "</font>"));

        }
        // Missing parts fall back to "--"; for example, an empty case number with reason R gives
        // "-- - R".
        holder.tvCaseReason.setText((StringUtil.isEmpty(bean.getCaseNo()) ? "--" : bean.getCaseNo()) + " - " +
                (StringUtil.isEmpty(bean.getCaseReason()) ? "--" : bean.getCaseReason()));
        holder.tvPrincipal.setText("委托人: " + bean.getCustomerName());
        holder.tvLawyer.setText("收款律师: " + bean.getBudgetLawyerName());
        // When financeManageType is "1" or "2", the label reads as the amount claimed this time;
        // otherwise it reads as case revenue. For example, type "3" with amount 500 shows "案件创收:
        // ￥500".
        holder.tvBudgetAmount.setText((!StringUtil.isEmpty(ConstantUtils.financeManageType) && (ConstantUtils.financeManageType.equals("1") || ConstantUtils.financeManageType.equals("2")) ? "本次认领金额: " : "案件创收: ") + "￥"+bean.getBudgetAmount());
        // Only a null fee keeps this line hidden; any non-null value is shown as it is.
        if (bean.getBudgetCaseFee()!=null) {
            holder.tvBudgetCasefee.setVisibility(View.VISIBLE);
            holder.tvBudgetCasefee.setText("案件费用: " + bean.getBudgetCaseFee());
        }
        if (bean.isBudgetTransfer()) {
            holder.layoutTransferView.setVisibility(View.VISIBLE);
            holder.tv_transferAmount.setText("划转金额: ￥" + bean.getTransferAmount());
            // Transfer type "1" is labelled as a partner law firm and any other non-empty value as
            // a partner client. An empty value leaves the label blank.
            holder.tvTransferType.setText("划转类型: " + (StringUtil.isEmpty(bean.getTransferType()) ? "" :
                    (bean.getTransferType().equals("1") ? "合作律所" : "合作客户")));
            holder.tvTransferTarget.setText("划转对象:  " + bean.getTransferTarget());
        }
        if (!StringUtil.isEmpty(bean.getRemark())) {
            holder.tvRemark.setVisibility(View.VISIBLE);
            holder.tvRemark.setText("备注:  " + bean.getRemark());
        }

        if (!StringUtil.isEmpty(bean.getPaymentInstructionsList())) {
            holder.layoutPaymentView.setVisibility(View.VISIBLE);
            // Old file rows are removed first, so rebinding a reused cell does not add a second
            // copy of the list.
            holder.layoutPaymentFile.removeAllViews();
            setFileData(context,holder.layoutPaymentFile,bean.getPaymentInstructionsList());
        }
        if (!StringUtil.isEmpty(bean.getProtocolSpecificationList())) {
            holder.layouOtherfileView.setVisibility(View.VISIBLE);
            holder.layoutOtherFile.removeAllViews();
            setFileData(context,holder.layoutOtherFile,bean.getProtocolSpecificationList());
        }
        return view;
    }
    /**
     * Appends one row per file to layout and does nothing when the layout is null or the list is
     * empty. Each row keeps its index in its tag, so the click handler can find the file again.
     */
    public void setFileData(Context mContext, final LinearLayout layout, final List<FileListBean> fileList) {
        if (layout == null || StringUtil.isEmpty(fileList)) {
            return;
        }
        for (int i = 0; i < fileList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_compile_file, null);
            LinearLayout layout_fileview = (LinearLayout) view.findViewById(R.id.layout_fileview);
            ImageView img_filetype = (ImageView) view.findViewById(R.id.img_filetype);
            TextView tv_filename = (TextView) view.findViewById(R.id.tv_filename);
            img_filetype.setTag(i);
            layout_fileview.setTag(i);
            tv_filename.setText(fileList.get(i).getFileName());
            if (!StringUtil.isEmpty(fileList.get(i).getFileName())) {
                // The suffix is the text after the last dot, lower-cased, with a dot in front:
                // "Brief.PDF" gives ".pdf". A name with no dot is used whole, so "notes" gives
                // ".notes".
                String suffix = (fileList.get(i).getFileName() == null) ? "" : "." + fileList.get(i).getFileName().substring(fileList.get(i).getFileName().lastIndexOf(".") + 1, fileList.get(i).getFileName().length()).toLowerCase(Locale.getDefault());
                // The suffix is written back on the bean because the click handler passes
                // getSuffix to LBFileUtil.openFile.
                fileList.get(i).setSuffix(suffix);
                // The FileUtil checks run in this order and the first match picks the icon; a
                // suffix that matches none gets the generic icon.
                if (FileUtil.isMusic(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_music);
                } else if (FileUtil.isVideo(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_video);
                } else if (FileUtil.isImage(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_image);
                } else if (FileUtil.isPPT(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_ppt);
                } else if (FileUtil.isExcel(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_excel);
                } else if (FileUtil.isWord(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_word);
                } else if (FileUtil.isPDF(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_pdf);
                } else if (FileUtil.isTxt(suffix)) {
                    img_filetype.setImageResource(R.drawable.img_file_txt);
                } else {
                    img_filetype.setImageResource(R.drawable.img_file_other);
                }
            } else {
                img_filetype.setImageResource(R.drawable.img_file_other);
            }
            layout_fileview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The file opens only when ButtonUtils.isFastDoubleClick returns true. The tag
                    // set above gives the index used to look up the URL, name and suffix.
                    if (ButtonUtils.isFastDoubleClick()) {
                        LBFileUtil.openFile(mContext, "compileField", null, fileList.get(Integer.parseInt(view.getTag().toString())).getFileUrl(), null, fileList.get(Integer.parseInt(view.getTag().toString())).getFileName(), fileList.get(Integer.parseInt(view.getTag().toString())).getSuffix(), "", null, 0, false);
                    }
                }
            });
            layout.addView(view);
        }
    }

    /**
     * Caches each card's views so that findViewById runs only once for each inflated cell.
     */
    private class MyViewHolder {
        TextView tvCaseName, tvCaseReason, tvPrincipal, tvLawyer, tvBudgetAmount, tvBudgetCasefee, tvTransferType, tvTransferTarget, tvRemark;
        TextView tv_transferAmount;
        LinearLayout layoutTransferView, layoutPaymentView, layoutPaymentFile, layouOtherfileView, layoutOtherFile;

        public MyViewHolder(View view) {
            tvCaseName = (TextView) view.findViewById(R.id.tv_case_name);
            tvCaseReason = (TextView) view.findViewById(R.id.tv_case_reason);
            tvPrincipal = (TextView) view.findViewById(R.id.tv_principal);
            tvLawyer = (TextView) view.findViewById(R.id.tv_lawyer);
            tvBudgetAmount = (TextView) view.findViewById(R.id.tv_budget_amount);
            tvBudgetCasefee = (TextView) view.findViewById(R.id.tv_budget_casefee);
            layoutTransferView = (LinearLayout) view.findViewById(R.id.layout_transfer_view);
            tv_transferAmount = (TextView) view.findViewById(R.id.tv_transfer_amount);
            tvTransferType = (TextView) view.findViewById(R.id.tv_transfer_type);
            tvTransferTarget = (TextView) view.findViewById(R.id.tv_transfer_target);
            tvRemark = (TextView) view.findViewById(R.id.tv_remark);
            layoutPaymentView = (LinearLayout) view.findViewById(R.id.layout_payment_view);
            layoutPaymentFile = (LinearLayout) view.findViewById(R.id.layout_payment_file);
            layouOtherfileView = (LinearLayout) view.findViewById(R.id.layout_otherfile_view);
            layoutOtherFile = (LinearLayout) view.findViewById(R.id.layout_other_file);
        }
    }

    public interface OnDeleteListener {
        void onInput(int flag, BudgetInfo budgetInfo);

        void onDelete(int flag, BudgetInfo budgetInfo);
    }
}
