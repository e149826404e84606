/*
 * Renders each CommonApplyBean as one expense row in a RecyclerView, using one layout for every
 * row. The constructor fixes the mode flags (subType, invoice and attachment rules), and setData
 * and setDataInfo swap the list or category and ask for a rebind. onBindViewHolder first resets
 * recycled views to defaults. It then picks the expense form (subType "12" or "13") or the
 * purchase form, fills fields from the bean and attaches click listeners. Nothing is edited
 * inline: every tap goes to one OnItemClickListener with the row position, the bean and a numeric
 * code for the view tapped.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.MyListView;

import java.util.List;

public class CompileTickListAdapter extends RecyclerView.Adapter<CompileTickListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CommonApplyBean> dataList;
    /**
     * Compared with equals on every bind to choose the expense form ("12" or "13") or the purchase
     * form, so it must not be null.
     */
    String subType = null;
    /**
     * Category code. The value "3" hides the case-binding row and, unless categoryMustFile is set,
     * the upload marker of invoiced rows.
     */
    String expenseCategory = null;
    /**
     * Read only for rows without an invoice, where the value "退费" keeps the upload marker visible.
     */
    String typeName = null;
    OnItemClickListener onItemClickListener = null;
    /**
     * Type labels appended to tvFileType for invoiced rows. paperFileTypeStr is used for invoice
     * types "8" and "9", and fileTypeStr for the rest.
     */
    String fileTypeStr  = null;
    String paperFileTypeStr  = null;
    /**
     * Turns on the input-amount row, but only together with subType "13" and invoice types "2",
     * "5", "7" or "9".
     */
    boolean incomeAmountFlag = false;
    boolean isShowThingCount = false;
    /**
     * When true, every row is treated as invoiced and the invoice switch ignores taps. The
     * attachment button then needs an invoice type first, unless costInvoiceFileRemark is set.
     */
    boolean categoryMustFile;
    /**
     * When true, expense rows hide the invoice-switch row and show the file description instead,
     * and the attachment button skips the invoice-type check.
     */
    boolean costInvoiceFileRemark = false;

    /**
     * The setDataInfo overloads and the two-argument and one-argument setData overloads refresh
     * every row, because the category and type name affect visibility in all rows.
     */
    public void setDataInfo(String expenseCategory, String typeName) {
        this.expenseCategory = expenseCategory;
        this.typeName = typeName;
        notifyDataSetChanged();
    }
    public void setDataInfo(String expenseCategory) {
        this.expenseCategory = expenseCategory;
        notifyDataSetChanged();
    }
    public void setData(List<CommonApplyBean> dataList, String expenseCategory){
        this.dataList = dataList;
        this.expenseCategory = expenseCategory;
        notifyDataSetChanged();
    }
    public void setData(List<CommonApplyBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and category but notifies only the given position. Other rows keep what
     * they showed until they are bound again, including titles and the delete row, which depend on
     * the list size.
     */
    public void setData(int position, List<CommonApplyBean> dataList, String expenseCategory){
        this.dataList = dataList;
        this.expenseCategory = expenseCategory;
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * The mode flags set here have no setters; only the list, expenseCategory, typeName and the
     * listener can change later.
     */
    public CompileTickListAdapter(Context mContext, String subType, String expenseCategory, List<CommonApplyBean> dataList, boolean categoryMustFile, String fileTypeStr, String paperFileTypeStr, boolean incomeAmountFlag, boolean isShowThingCount, boolean costInvoiceFileRemark) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.subType = subType;
        this.expenseCategory = expenseCategory;
        this.categoryMustFile = categoryMustFile;
        this.fileTypeStr = fileTypeStr;
        this.paperFileTypeStr = paperFileTypeStr;
        this.incomeAmountFlag = incomeAmountFlag;
        this.isShowThingCount = isShowThingCount;
        this.costInvoiceFileRemark = costInvoiceFileRemark;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout and the view type argument is ignored, so
        // onBindViewHolder must reset each view it changes conditionally.
        return new ViewHolder(mInflater.inflate(R.layout.layout_admin_baoxiao, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setData supplies a list.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * The text views act as buttons. A tap hands onItemInputClick the row position, a field code
     * (1 amount, 2 remark, 3 name, 4 model, 5 quantity, 7 input amount) and the value captured at
     * bind time. setOnClickListener replaces any earlier listener, so a recycled view never
     * reports an earlier row's data.
     */
    public void inputListener(int pos ,int type , TextView textView , CommonApplyBean bean, String editTextInfo) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs only when ButtonUtils.isFastDoubleClick() returns true. The
                // other handlers below use the same gate, except the attachment delete callback.
                if (ButtonUtils.isFastDoubleClick()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemInputClick(pos, type, bean, editTextInfo);
                    }
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final int position = i;
        // position is the index at bind time. Every listener below captures it, so a callback
        // reports the index this row had when it was last bound.
        final CommonApplyBean bean = dataList.get(i);
        //公用(默认设置成默认的UI)
        viewHolder.layout_delete.setVisibility(View.GONE);
        // Views are recycled, so optional sections are hidden and the file-type label is cleared
        // before either branch decides what to show. Without this, a row could keep another row's
        // state.
        viewHolder.layoutBindCase.setVisibility(View.GONE);
        viewHolder.layout_thingmodel.setVisibility(View.GONE);
        viewHolder.tvTicketFiledes.setVisibility(View.GONE);
        viewHolder.layout_input_amount.setVisibility(View.GONE);
        viewHolder.tvFeeremarkMust.setVisibility(View.GONE);
        viewHolder.tvFileType.setText(null);
        viewHolder.lvFile.setVisibility(View.GONE);
        if(subType.equals("12") || subType.equals("13")){//收款或者付款
            // tvTicketFiledes was hidden by the reset, so only expense rows with
            // costInvoiceFileRemark ever show it.
            if(costInvoiceFileRemark){
                viewHolder.layoutTicktypeView.setVisibility(View.GONE);
                viewHolder.tvTicketFiledes.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.layoutTicktypeView.setVisibility(View.VISIBLE);
            }
            viewHolder.layout_choose.setVisibility(View.VISIBLE);
            viewHolder.layout_feetype.setVisibility(View.GONE);
            viewHolder.layout_fileocr.setVisibility(View.GONE);
            viewHolder.layout_input.setVisibility(View.VISIBLE);
            viewHolder.layout_file.setVisibility(View.VISIBLE);
            viewHolder.tv_must_thingcount.setVisibility(View.GONE);
            viewHolder.tv_must_thingname.setVisibility(View.GONE);
            viewHolder.layout_chinese_fee.setVisibility(View.VISIBLE);
            viewHolder.lvFile.setVisibility(View.VISIBLE);
            viewHolder.tv_upload.setText("上传附件");
            viewHolder.tv_money_fee.setText("支出金额");
            viewHolder.tv_thingname.setText("支出名称");
            // The row is shown first and then hidden when isShowThingCount is true, so a recycled
            // row always ends up matching the flag.
            viewHolder.layout_thingcount.setVisibility(View.VISIBLE);
            if(isShowThingCount){  //隐藏数量栏位
                viewHolder.layout_thingcount.setVisibility(View.GONE);
            }
            viewHolder.tv_thingcount.setText("数量");
            viewHolder.et_money_fee.setHint("请输入支出金额");
            // Titles are numbered only when there is more than one item. With three items the
            // second row reads 支出明细2; with a single item the title stays 支出明细.
            if(dataList.size() < 2){
                viewHolder.tv_viewtitle.setText("支出明细");
            }else{
                viewHolder.tv_viewtitle.setText("支出明细"+(position+1));
            }
            // The case-binding row shows only for subType "13" with a non-empty category other
            // than "3", and only when the company id matches neither of two fixed ids. In every
            // other case it stays hidden from the reset.
            if(subType.equals("13")){
                //付款
                if(!StringUtil.isEmpty(expenseCategory)){
                    //费用类别
                    if(!expenseCategory.equals("3") && !H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110")){
                        viewHolder.layoutBindCase.setVisibility(View.VISIBLE);
                        viewHolder.tvBindCase.setText(bean.getCaseName());
                    }
                }
            }
            Log.i("tljCompanyId", "CompanyId: "+H5Util.getCompanyId());
            // For three fixed company ids the remark becomes a required bank remark with its own
            // label and hint. getCompanyId() must return non-null, since equals is called on its
            // result.
            if(H5Util.getCompanyId().equals("8ae128389e3a4b58a2cf01e4e3aff73b")
                    || H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f")
                    || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110") ){
                viewHolder.tvFeeremarkMust.setVisibility(View.VISIBLE);
                viewHolder.tv_feeremark.setText("银行备注");
                viewHolder.et_feeremark.setHint("银行付款备注(10字以内)");
            }
        }else{//消费费用支出
            // Purchase rows have no invoice switch, no choose section and no attachment section,
            // and they show the model row.
            viewHolder.layoutTicktypeView.setVisibility(View.GONE);
            viewHolder.layout_input.setVisibility(View.VISIBLE);
            viewHolder.layout_choose.setVisibility(View.GONE);
            viewHolder.layout_fileocr.setVisibility(View.GONE);
            viewHolder.layout_file.setVisibility(View.GONE);
            viewHolder.layout_thingmodel.setVisibility(View.VISIBLE);

            viewHolder.tv_feeremark.setText("费用说明");
            viewHolder.et_feeremark.setHint("请输入费用说明(100字内)");
            viewHolder.tv_money_fee.setText("物品金额");
            viewHolder.et_money_fee.setHint("请输入物品金额");


            if(dataList.size() < 2){
                viewHolder.tv_viewtitle.setText("采购明细");
            }else{
                viewHolder.tv_viewtitle.setText("采购明细"+(position+1));
            }
        }



        if(bean != null){
            // The fee type name is shown even when the guard below clears the date and amount.
            viewHolder.tv_feetype.setText(bean.getTypeName());

            // Date and amount are copied from the bean only when there is no OCR image or its
            // result is saved. Otherwise these views are cleared.
            if(StringUtil.isEmpty(bean.getImgPath()) || bean.isSave()){
                if(StringUtil.isEmpty(bean.getCommonDate())){
                    viewHolder.tv_happentime.setText( "");
                }else{
                    // Turns the Chinese date markers into dashes, e.g. yyyy年MM月dd日 becomes
                    // yyyy-MM-dd.
                    String dateTime = bean.getCommonDate().replace("年","-").replace("月","-").replace("日","");
                    viewHolder.tv_happentime.setText(dateTime);
                }

                // Keeps at most the first 10 characters, so text with a time part such as
                // yyyy-MM-dd HH:mm is cut to yyyy-MM-dd. Shorter or empty text passes through
                // unchanged.
                CharSequence happenTime = !TextUtils.isEmpty(viewHolder.tv_happentime.getText()) && viewHolder.tv_happentime.getText().length() > 10 ? viewHolder.tv_happentime.getText().subSequence(0, 10) : viewHolder.tv_happentime.getText().toString();
                viewHolder.tv_happentime.setText(happenTime);
                Log.i("tljAmount", "Amount:"+bean.getAmount());
                // A null amount leaves both the amount field and the Chinese-amount line empty.
                // Otherwise StringUtil.removeLastZero formats the number, and MoneyUtil.toChinese
                // converts that same string, so both views describe the same value.
                viewHolder.et_money_fee.setText((bean.getAmount() == null ? "": StringUtil.removeLastZero(bean.getAmount().doubleValue())));
                viewHolder.tv_chinese_fee.setText((bean.getAmount() != null ? MoneyUtil.toChinese(StringUtil.removeLastZero(bean.getAmount().doubleValue())) : ""));
            }else{
                viewHolder.tv_happentime.setText("");
                viewHolder.et_money_fee.setText("");
                viewHolder.tv_chinese_fee.setText("");
            }

            //图片识别
            if(bean.isDetele()){
                // A true isDetele shows the camera entry with a grey label and hides the OCR
                // result panel. A false value shows the panel and uses the main colour.
                viewHolder.img_iconinpute.setImageResource(R.drawable.img_admin_fileocr);
                viewHolder.layout_admincamera.setVisibility(View.VISIBLE);
                viewHolder.layout_ocrcontent.setVisibility(View.GONE);
                viewHolder.tv_inpute.setTextColor(mContext.getResources().getColor(R.color.color999));
            }else{
                viewHolder.img_iconinpute.setImageResource(R.drawable.img_admin_fileocrchoose);
                viewHolder.layout_admincamera.setVisibility(View.GONE);
                viewHolder.layout_ocrcontent.setVisibility(View.VISIBLE);
                viewHolder.tv_inpute.setTextColor(mContext.getResources().getColor(R.color.main_color));
            }
            //是否保存了发票识别的信息
            if(bean.isSave()){
                // Only focusability changes. The click listener below is attached either way, so a
                // tap on save still reaches code 5.
                viewHolder.tv_btn_saveimg.setFocusable(false);
            }else{
                viewHolder.tv_btn_saveimg.setFocusable(true);
            }
            //识别出来的内容
            if(!StringUtil.isEmpty(bean.getImgPath())){
                // The summary combines the OCR date with the raw amount, or 0 when the amount is
                // null. The image is decoded from the file path during binding on the main thread.
                // BitmapFactory.decodeFile returns null for an unreadable file, which leaves the
                // image view empty.
                viewHolder.tv_ocrcontent.setText("报销申请，"+bean.getCommonDateOcr()+",金额"+(bean.getAmount() == null ? "0" : bean.getAmount())+"元");
                viewHolder.img_ocrimg.setImageBitmap(BitmapFactory.decodeFile(bean.getImgPath()));
            }



            //费用备注
            viewHolder.et_feeremark.setText(bean.getApplyReason());
            //物品名称
            viewHolder.et_thingname.setText(bean.getName());
            //规格型号
            viewHolder.et_thingmodel.setText(bean.getModel());
            //物品数量
            viewHolder.et_thingcount.setText(bean.getQuantity());


        }


        //发票类型
        if(bean != null && (bean.isHasInvoice() || categoryMustFile)){

            // categoryMustFile forces this section on even for beans without an invoice, drawing
            // the switch as on and showing the invoice type row.
            viewHolder.tvTicktype.setText(bean.getInvoiceTypeName());
            viewHolder.imgBtnswitch.setImageResource(R.drawable.img_btnswitch_true);
            viewHolder.layoutTicktype.setVisibility(View.VISIBLE);

            if(!StringUtil.isEmpty(bean.getInvoiceType())){
                // Example: invoice type "9" with both labels set shows paperFileTypeStr, and type
                // "2" shows fileTypeStr. With no invoice type the label stays cleared from the
                // reset.
                if(!StringUtil.isEmpty(paperFileTypeStr) && (bean.getInvoiceType().equals("8") || bean.getInvoiceType().equals("9"))){
                    viewHolder.tvFileType.setText("(类型："+paperFileTypeStr+")");
                }else if(!StringUtil.isEmpty(fileTypeStr)){
                    viewHolder.tvFileType.setText("(类型："+fileTypeStr+")");
                }
            }

            // Because it is written as "3".equals, a null category simply keeps the upload marker
            // visible.
            if ("3".equals(expenseCategory) && !categoryMustFile) {
                viewHolder.tv_imgupload.setVisibility(View.GONE);
            } else {
                viewHolder.tv_imgupload.setVisibility(View.VISIBLE);
            }
            //通过发票类型去控制输入金额显示与否
            if(subType.equals("13")){
                // The input-amount row needs subType "13", incomeAmountFlag and invoice type "2",
                // "5", "7" or "9" all at once. Otherwise it stays hidden from the reset at the
                // top.
                if(!StringUtil.isEmpty(bean.getInvoiceType()) && incomeAmountFlag){
                    if((bean.getInvoiceType().equals("2") || bean.getInvoiceType().equals("5") || bean.getInvoiceType().equals("7") || bean.getInvoiceType().equals("9"))){
                        viewHolder.layout_input_amount.setVisibility(View.VISIBLE);
                        viewHolder.et_input_amount.setText(bean.getInputAmount());
                    }
                }
            }
        }else{
            // Without an invoice, the switch is drawn as off, the type text is cleared and the
            // type row is hidden. The upload marker is then visible only when typeName equals
            // "退费".
            viewHolder.imgBtnswitch.setImageResource(R.drawable.img_btnswitch_false);

            viewHolder.tvTicktype.setText(null);
            viewHolder.layoutTicktype.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(typeName) && typeName.equals("退费")){
                viewHolder.tv_imgupload.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_imgupload.setVisibility(View.GONE);
            }

        }
        String et_money_feeStr = "";
        // The amount callback gets the amount's toString, not the removeLastZero form shown in the
        // field. Like every value passed here, it is captured at bind time rather than read back
        // from the view.
        et_money_feeStr = bean.getAmount() != null ? bean.getAmount()+"" : "";
        inputListener(position , 1, viewHolder.et_money_fee, bean, et_money_feeStr );
        inputListener(position , 2, viewHolder.et_feeremark, bean, bean.getApplyReason() );
        inputListener(position , 3, viewHolder.et_thingname, bean, bean.getName() );
        inputListener(position , 4, viewHolder.et_thingmodel, bean, bean.getModel() );
        inputListener(position , 5, viewHolder.et_thingcount, bean, bean.getQuantity() );
        inputListener(position , 7, viewHolder.et_input_amount, bean, bean.getInputAmount() );

        // onItemClick codes are: 1 camera entry, 2 layout_auto, 3 invoice switch, 4 invoice type
        // row, 5 save OCR, 6 delete OCR, 7 add attachment, 8 delete item, 9 date row, 10 fee type
        // row, 11 case binding row. The code is the only thing that tells the receiver which view
        // was tapped.
        viewHolder.layout_admincamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 1, bean);
                    }
                }
            }
        });

        viewHolder.layout_auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 2, bean);
                    }
                }
            }
        });
        viewHolder.imgBtnswitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With categoryMustFile the switch ignores every tap, since the invoice section is
                // always on in that mode.
                if (categoryMustFile) {
                    return;
                }

                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 3, bean);
                    }
                }
            }
        });
        viewHolder.layoutTicktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 4, bean);
                    }
                }
            }
        });
        viewHolder.tv_btn_saveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 5, bean);
                    }
                }
            }
        });
        viewHolder.tv_btn_deleteimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 6, bean);
                    }
                }
            }
        });
        // The delete row, hidden by the reset, appears only with two or more items, so the last
        // remaining item cannot be removed from here.
        if(dataList.size() > 1){
            viewHolder.layout_delete.setVisibility(View.VISIBLE);
        }

        // With files, the list view gets a FileListAdapter over the bean's whole file list and is
        // made visible. Without files, only its adapter is removed, and its visibility stays as
        // set above.
        if(!StringUtil.isEmpty(bean.getFileInfoList())){
            for (int j = 0; j < bean.getFileInfoList().size(); j++) {
                //附件列表
                FileListAdapter adapter = new FileListAdapter(mContext, 100,bean.getFileInfoList());
                viewHolder.lvFile.setAdapter(adapter);
                viewHolder.lvFile.setVisibility(View.VISIBLE);
                adapter.setOnItemClickListener(new FileListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemDeleteClick(int childPos,FileListBean data) {
                        // A delete tap inside the attachment list reaches onItemChildClick with
                        // child type 1 and the file's index within the bean's list as childPos.
                        onItemClickListener.onItemChildClick(position, childPos, 1, bean);
                    }
                });
            }
        }else{
            viewHolder.lvFile.setAdapter(null);
        }

        //上传附件
        viewHolder.img_addfile_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //需要发票时必须先选择发票类型
                if(!costInvoiceFileRemark && ((bean.isHasInvoice() || categoryMustFile) && StringUtil.isEmpty(bean.getInvoiceType()))){
                    ToastUtil.toastLongMessage("请选择发票类型");
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 7, bean);
                    }
                }
            }
        });

        //删除费用这一项
        viewHolder.layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 8, bean);
                    }
                }
            }
        });
        //日期控件
        viewHolder.layout_happentime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 9, bean);
                    }
                }
            }
        });
        //费用种类选择
        viewHolder.layout_feetype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 10, bean);
                    }
                }
            }
        });
        //案件绑定
        viewHolder.layoutBindCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ButtonUtils.isFastDoubleClick()) {
                    if(onItemClickListener != null){
                        onItemClickListener.onItemClick(position , 11, bean);
                    }
                }
            }
        });

    }

    /**
     * All three callbacks carry the bind-time row position and that row's bean. Their type codes
     * are listed where the listeners are attached.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type, CommonApplyBean bean);
        void onItemInputClick(int position, int type,CommonApplyBean bean,String editTextInfo);
        void onItemChildClick(int position, int childPos, int childType, CommonApplyBean bean);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields and fails at creation if the inflated
     * layout lacks any of these ids.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_viewtitle)
        TextView tv_viewtitle;
        @BindView(R.id.layout_bind_case)
        LinearLayout layoutBindCase;
        @BindView(R.id.tv_bind_case)
        TextView tvBindCase;
        @BindView(R.id.layout_fileocr)
        LinearLayout layout_fileocr;
        @BindView(R.id.img_iconinpute)
        ImageView img_iconinpute;
        @BindView(R.id.tv_inpute)
        TextView tv_inpute;
        @BindView(R.id.layout_admincamera)
        LinearLayout layout_admincamera;
        @BindView(R.id.layout_ocrcontent)
        LinearLayout layout_ocrcontent;
        @BindView(R.id.tv_ocrcontent)
        TextView tv_ocrcontent;
        @BindView(R.id.img_ocrimg)
        ImageView img_ocrimg;
        @BindView(R.id.tv_btn_saveimg)
        TextView tv_btn_saveimg;
        @BindView(R.id.tv_btn_deleteimg)
        TextView tv_btn_deleteimg;

        @BindView(R.id.layout_choose)
        LinearLayout layout_choose;

        @BindView(R.id.layout_feetype)
        LinearLayout layout_feetype;
        @BindView(R.id.tv_feetype)
        TextView tv_feetype;

        @BindView(R.id.layout_happentime)
        LinearLayout layout_happentime;
        @BindView(R.id.tv_happentime)
        TextView tv_happentime;

        @BindView(R.id.layout_input)
        LinearLayout layout_input;

        @BindView(R.id.layout_thingname)
        LinearLayout layout_thingname;
        @BindView(R.id.tv_thingname)
        TextView tv_thingname;
        @BindView(R.id.tv_must_thingname)
        TextView tv_must_thingname;
        @BindView(R.id.et_thingname)
        TextView et_thingname;

        @BindView(R.id.layout_thingmodel)
        LinearLayout layout_thingmodel;
        @BindView(R.id.et_thingmodel)
        TextView et_thingmodel;

        @BindView(R.id.layout_thingcount)
        LinearLayout layout_thingcount;
        @BindView(R.id.tv_must_thingcount)
        TextView tv_must_thingcount;
        @BindView(R.id.tv_thingcount)
        TextView tv_thingcount;
        @BindView(R.id.et_thingcount)
        TextView et_thingcount;

        @BindView(R.id.tv_money_fee)
        TextView tv_money_fee;
        @BindView(R.id.et_money_fee)
        TextView et_money_fee;

        @BindView(R.id.layout_chinese_fee)
        LinearLayout layout_chinese_fee;
        @BindView(R.id.tv_chinese_fee)
        TextView tv_chinese_fee;

        @BindView(R.id.layout_auto)
        LinearLayout layout_auto;

        @BindView(R.id.tv_feeremark)
        TextView tv_feeremark;
        @BindView(R.id.tv_feeremark_must)
        TextView tvFeeremarkMust;
        @BindView(R.id.et_feeremark)
        TextView et_feeremark;

        //是否有发票
        @BindView(R.id.layout_ticktype_view)
        LinearLayout layoutTicktypeView;
        @BindView(R.id.img_btnswitch)
        ImageView imgBtnswitch;
        @BindView(R.id.tv_ticktype)
        TextView tvTicktype;
        @BindView(R.id.layout_ticktype)
        LinearLayout layoutTicktype;
        //输入金额
        @BindView(R.id.et_input_amount)
        TextView et_input_amount;
        @BindView(R.id.layout_input_amount)
        LinearLayout layout_input_amount;
        //添加附件
        @BindView(R.id.layout_file)
        LinearLayout layout_file;
        @BindView(R.id.tv_upload)
        TextView tv_upload;
        @BindView(R.id.tv_imgupload)
        TextView tv_imgupload;
        @BindView(R.id.tv_ticket_filedes)
        TextView tvTicketFiledes;
        @BindView(R.id.tv_file_type)
        TextView tvFileType;
        //附件显示
        @BindView(R.id.lv_file)
        MyListView lvFile;
        @BindView(R.id.layout_delete)
        LinearLayout layout_delete;
        @BindView(R.id.img_addfile_icon)
        ImageView img_addfile_icon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
