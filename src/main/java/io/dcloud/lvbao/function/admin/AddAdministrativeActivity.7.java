package io.dcloud.lvbao.function.admin;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.law.entity.AddCasePartyBean;
import io.dcloud.lvbao.function.law.entity.LawyerListBean;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.Utils;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * This form serves several application kinds chosen by subType. Many fields are shown or hidden
 * per kind, and their visibility decides which of them are required.
 */
public class AddAdministrativeActivity extends BaseActivity  {
    String caseId="";
    String typeId="";
    String typeName="";
    boolean isMustInputMail=false;//是否必填邮箱
    String subType="";
    @BindView(R.id.layout_choose_case)
    LinearLayout layoutChooseCase;
    @BindView(R.id.et_expense_reason)
    TextView etExpenseReason;
    @BindView(R.id.tv_expense_type)
    TextView tvExpenseType;
    @BindView(R.id.tv_happen_time)
    TextView tvHappenTime;
    @BindView(R.id.tv_count_timedes)
    TextView tvCountTimedes;
    @BindView(R.id.layout_firm_name)
    LinearLayout layoutFirmName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.tv_choose_case)
    TextView tvChooseCase;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_seal_applyuser)
    TextView tvSealApplyuser;
    @BindView(R.id.tv_useseal_company)
    TextView tvUsesealCompany;
    @BindView(R.id.tv_seal_time)
    TextView tvSealTime;
    @BindView(R.id.et_seal_count)
    EditText etSealCount;
    @BindView(R.id.tv_expense_reasonvalue)
    TextView tvExpenseReasonvalue;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;//事务所名称
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;//开票地址
    @BindView(R.id.tv_imgaddress)
    TextView tvImgaddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_imgphone)
    TextView tvImgphone;//开票电话
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;//开户银行
    @BindView(R.id.tv_imgbank)
    TextView tvImgbank;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.layout_bankaccount)
    LinearLayout layoutBankaccount;//银行账号
    @BindView(R.id.tv_imgbankaccount)
    TextView tvImgbankaccount;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.layout_case_lawyer)
    LinearLayout layoutCaseLawyer;//分配律师
    @BindView(R.id.layout_accountinfo)
    LinearLayout layoutAccountinfo;//开票账户
    @BindView(R.id.et_accountname)
    EditText etAccountname;
    @BindView(R.id.tv_accountname)
    TextView tvAccountname;
    @BindView(R.id.et_bankaccounts)
    EditText etBankaccounts;
    @BindView(R.id.et_banks)
    EditText etBanks;
    @BindView(R.id.et_allmoney)
    EditText etAllmoney;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.et_payeename)
    EditText etPayeename;
    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;//发票抬头
    @BindView(R.id.tv_ticket_content)
    TextView tvTicketContent;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;//税号
    @BindView(R.id.et_id_card)
    EditText etIdCard;//身份证号
    @BindView(R.id.tv_imgupload)
    TextView tvImgupload;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_withdrawal_apply_money)
    EditText etWithdrawalApplyMoney;
    @BindView(R.id.tv_openticket_time)//离职日期
    TextView tvOpenticketTime;
    @BindView(R.id.et_meetaddress)
    EditText etMeetAddress;
    @BindView(R.id.layout_choose_tender)//关联投标
    LinearLayout layoutChooseTender;


    List<CommonApplyBean> contractList = new ArrayList<>();
    List<FileListBean> fileList=new ArrayList<>();
    String userIdStr=null;
    boolean checkIsNeedTax=false;//校验是否需要输入税号
    ArrayList<String> caseIdList=new ArrayList<>();
    boolean haveCaseFlag=  false;
    private boolean isChapter=true;
    /**
     * The value "3" exempts a form from the related-case rules in the subType "12" and "13"
     * branches.
     */
    String expenseCategory="2";
    boolean isHasCash=false;
    String chapterType="";
    List<String> flowIdList=new ArrayList<>();
    List<LawyerListBean> lawyerList=new ArrayList<>();
    String chooseTeamId=null;
    boolean amountFlag=false;
    boolean fileChapterOpen=false;
    boolean isConflict=true;
    String floor=null;
    String workSetId=null;
    /**
     * "1" ties the form to a case and "2" ties it to a tender.
     */
    String relatedCaseBizType="1";
    String tenderId=null;
    double caseAmountTotal=0.0;
    boolean isOneTimeFee=false;

    /**
     * This validates the form for the current subType, stopping at the first missing or invalid
     * field, then checks applicant, department and per-file seal data before passing the form on.
     */
    public void setSaveData(){
        // The "添加文件" entry with size "-1111" is the add-file tile, not a real file. It is removed
        // before any check, so it never counts as an attachment. It stays removed even when a
        // later check returns.
        if (fileList.size()>0){
            for (int i=0;i<fileList.size();i++){
                if (fileList.get(i).getFileName().equals("添加文件")&&fileList.get(i).getFileSize().equals("-1111")){
                    fileList.remove(i);
                }
            }
        }
         // Only the first failed rule is shown. Each check shows a toast and returns before any
         // later rule runs.
         if(subType.equals("12")){
             if (!expenseCategory.equals("3")&&TextUtils.isEmpty(tvChooseCase.getText())){
                 ToastUtil.toastLongMessage("请选择关联案件");
                 return;
             }

            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择报销类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入报销事由");
                return;
            }

            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    if(StringUtil.isEmpty(contractList.get(i).getType())){
                        ToastUtil.toastLongMessage("请选择支出类型");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getCommonDate())){
                        ToastUtil.toastLongMessage("请选择发生时间");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage("请选择报销金额");
                        return;
                    }
                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入报销金额");
                    return;
                }
            }
        }else if(subType.equals("13")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                // The message comes from the field's hint, so its wording follows the layout.
                ToastUtil.toastLongMessage(tvExpenseType.getHint().toString());
                return;
            }

            // In this branch the case is required only when the chooser row is visible and the
            // category is not "3".
            if (!expenseCategory.equals("3")&&StringUtil.isEmpty(caseIdList)&&layoutChooseCase.getVisibility()==View.VISIBLE){
                ToastUtil.toastLongMessage("请选择关联案件");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入申请事由");
                return;
            }
            if(haveAccountInfoFlag&&!customerPaymentFlag&&TextUtils.isEmpty(etAccountname.getText())&&TextUtils.isEmpty(tvAccountname.getText())){
                ToastUtil.toastLongMessage("请输入收款人");
                return;
            }
            // Bank account and bank are required only when the account section is visible, cash is
            // not chosen, and either bankInfoMustFlag is on or the category is not "3".
            if(layoutAccountinfo.getVisibility()==View.VISIBLE&&(bankInfoMustFlag||!expenseCategory.equals("3"))&&(!isHasCash)&&TextUtils.isEmpty(etBankaccounts.getText())){
                ToastUtil.toastLongMessage("请输入收款账号");
                return;
            }
            if(layoutAccountinfo.getVisibility()==View.VISIBLE&&(bankInfoMustFlag||!expenseCategory.equals("3"))&&(!isHasCash)&&TextUtils.isEmpty(etBanks.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    // Each detail line needs its own case unless the category is "3" or the
                    // company id is one of these two values.
                    if(!StringUtil.isEmpty(expenseCategory) && !expenseCategory.equals("3")&&StringUtil.isEmpty(contractList.get(i).getCaseId())  && !H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") && !H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110") ){
                        // The "明细N" prefix is added only when there is more than one detail line,
                        // and N counts from 1. For example, a failure on the second of three lines
                        // shows "明细2请选择关联案件".
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择关联案件");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getCommonDate())){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择发生时间");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择支出金额");
                        return;
                    }
                    // A bank remark on each detail line is required only for these three company
                    // ids.
                    if(StringUtil.isEmpty(contractList.get(i).getApplyReason())&&(H5Util.getCompanyId().equals("8ae128389e3a4b58a2cf01e4e3aff73b") || H5Util.getCompanyId().equals("a27185898d564c5cbc45d7b141d8ba5f") || H5Util.getCompanyId().equals("ee6f8fa6e94c4d959638c3744e1cf110"))){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请填写银行备注");
                        return;
                    }
                    if(!costInvoiceFileRemark&&contractList.get(i).isHasInvoice()&&StringUtil.isEmpty(contractList.get(i).getInvoiceType())){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请选择发票类型");
                        return;
                    }
                    // The input amount is required only for invoice types "2", "5", "7" and "9",
                    // and only while incomeAmountFlag is on. The same four codes gate the bank
                    // fields in the subType "21" branch.
                    if(contractList.get(i).isHasInvoice()&&incomeAmountFlag&&
                    !StringUtil.isEmpty(contractList.get(i).getInvoiceType())&&
                            (contractList.get(i).getInvoiceType().equals("2")||contractList.get(i).getInvoiceType().equals("5")
                            ||contractList.get(i).getInvoiceType().equals("7")||contractList.get(i).getInvoiceType().equals("9"))){
                        if(StringUtil.isEmpty(contractList.get(i).getInputAmount())){
                            ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请输入进项金额");
                            return;
                        }
                    }
                    // A line needs attachments when categoryMustFile is set, when it has an
                    // invoice outside category "3", or when typeName is "退费".
                    if(StringUtil.isEmpty(contractList.get(i).getFileInfoList())&& (categoryMustFile||(contractList.get(i).isHasInvoice()&&!expenseCategory.equals("3"))||(!StringUtil.isEmpty(typeName)&&typeName.equals("退费")))){
                        ToastUtil.toastLongMessage((contractList.size()>1?("明细"+(i+1)):"")+"请上传附件");
                        return;
                    }

                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入支出金额");
                    return;
                }
                // The comparison is numeric, so "0", "0.0" and "0.00" are all rejected.
                if(Double.parseDouble(etAllmoney.getText().toString())==0){
                    ToastUtil.toastLongMessage("支出金额不能为0");
                    return;
                }
            }

        }else if(subType.equals("15")){

            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择采购类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入申请事由");
                return;
            }   if (TextUtils.isEmpty(tvHappenTime.getText())) {
                ToastUtil.toastLongMessage("请选择交付日期");
                return;
            }
            if(contractList!=null&&contractList.size()>0){
                for (int i=0;i<contractList.size();i++){
                    if(StringUtil.isEmpty(contractList.get(i).getName())){
                        ToastUtil.toastLongMessage("请输入物品名称");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getModel())){
                        ToastUtil.toastLongMessage("请输入物品型号规格");
                        return;
                    }
                    if(StringUtil.isEmpty(contractList.get(i).getQuantity())){
                        ToastUtil.toastLongMessage("请输入物品数量");
                        return;
                    }
                    if(contractList.get(i).getAmount()==null){
                        ToastUtil.toastLongMessage("请输入物品金额");
                        return;
                    }
                }
            }else {
                if (TextUtils.isEmpty(etAllmoney.getText())) {
                    ToastUtil.toastLongMessage("请输入物品金额");
                    return;
                }
            }

        }else if(subType.equals("17")){
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入外出事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }

        } else if(subType.equals("18")){

            // relatedCaseBizType "1" links a case and "2" links a tender, and each is checked only
            // under its own value.
            if (relatedCaseBizType.equals("1")&&haveCaseFlag&&(StringUtil.isEmpty(caseId)||(layoutChooseCase.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tvChooseCase.getText())))){
                ToastUtil.toastLongMessage("请选择关联案件");
                return;
            }
            if (relatedCaseBizType.equals("2")&&layoutChooseTender.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(tenderId)){
                ToastUtil.toastLongMessage("请选择关联投标");
                return;
            }
            if (TextUtils.isEmpty(tvExpenseReasonvalue.getText())) {
                ToastUtil.toastLongMessage("请选择审批类型");
                return;
            }
            if(isChapter){
                if(StringUtil.isEmpty(flowIdList)){
                    ToastUtil.toastLongMessage("请选择用章类型");
                    return;
                }
                if(isChapter&&StringUtil.isEmpty(chapterType)){
                    ToastUtil.toastLongMessage("请选择用章方式");
                    return;
                }
                if (TextUtils.isEmpty(etSealCount.getText())) {
                    ToastUtil.toastLongMessage("请输入用章份数");
                    return;
                }
                if (TextUtils.isEmpty(tvSealTime.getText())) {
                    ToastUtil.toastLongMessage("请选择用章时间");
                    return;
                }
                if(ConstantUtils.chapterRemarkMustInput){
                    if(TextUtils.isEmpty(etRemark.getText())||TextUtils.isEmpty(etRemark.getText().toString().trim())){
                        ToastUtil.toastLongMessage("请输入用章说明");
                        return;
                    }
                }
            }

            // This runs after the add-file tile was removed, so a list holding only the tile
            // counts as empty.
            if(fileList==null||fileList.size()==0){
                ToastUtil.toastLongMessage("请选择附件");
                return;
            }
            // With seal method "1", every file must be a Word, PDF or image file. Files without a
            // suffix are not checked.
            if(chapterType.equals("1")){
                for(int i=0;i<fileList.size();i++){
                    if(!StringUtil.isEmpty(fileList.get(i).getSuffix())&&!(FileUtil.isWord(fileList.get(i).getSuffix())||FileUtil.isPDF(fileList.get(i).getSuffix())||FileUtil.isImage(fileList.get(i).getSuffix()))){
                        ToastUtil.toastLongMessage("用章附件只能上传图片、doc或者pdf文件");
                        return;
                    }
                }
            }
            // Conflict search entries need a name only while isConflict is on. The message numbers
            // entries from 1 and asks for an organisation or a person name depending on the entry
            // type.
            if(isConflict&&!StringUtil.isEmpty(partyList)){

                for (int i=0;i<partyList.size();i++){
                    if(StringUtil.isEmpty(partyList.get(i).getName() )){
                        ToastUtil.toastLongMessage("检索对象"+(i+1)+(partyList.get(i).isCompany()?",请录入利冲机构名称":",请录入利冲人姓名"));
                        return;
                    }
                }
            }


        } else if(subType.equals("19")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入付款事由");
                return;
            }   if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入付款金额");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择付款方式");
                return;
            }
            if (TextUtils.isEmpty(tvHappenTime.getText())) {
                ToastUtil.toastLongMessage("请选择付款时间");
                return;
            }
            if (TextUtils.isEmpty(etPayeename.getText())) {
                ToastUtil.toastLongMessage("请选择付款人姓名");
                return;
            }
            if(layoutBank.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etBank.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(layoutBankaccount.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(etBankaccount.getText())){
                ToastUtil.toastLongMessage("请输入银行账号");
                return;
            }

        } else if(subType.equals("20")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入用车事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }   if (TextUtils.isEmpty(etMeetAddress.getText())) {
                ToastUtil.toastLongMessage("请输入目的地");
                return;
            }

        } else if(subType.equals("21")){

            if (layoutFirmName.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(tvFirmName.getText())) {
                ToastUtil.toastLongMessage("请选择事务所名称");
                return;
            }
            if (layoutChooseCase.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(caseIdList)) {
                ToastUtil.toastLongMessage("请选择案件");
                return;
            }
            if (!StringUtil.isEmpty(caseId)&&TextUtils.isEmpty(tvCustomername.getText())) {
                ToastUtil.toastLongMessage("请选择委托人");
                return;
            }   if (TextUtils.isEmpty(etInvoiceCompany.getText())) {
                ToastUtil.toastLongMessage("请输入发票抬头");
                return;
            }
            if(StringUtil.isEmpty(invoiceTitleType)){
                ToastUtil.toastLongMessage("请选择抬头类别");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择发票类型");
                return;
            }

            if (TextUtils.isEmpty(tvTicketContent.getText())) {
                ToastUtil.toastLongMessage("请输入发票内容");
                return;
            }

            if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入发票金额");
                return;
            }
            // The cap applies only when both amountFlag and isOneTimeFee are true. An amount equal
            // to the total passes. For example, with a total of 10000, 10000 is accepted and
            // 10000.01 is rejected.
            if(amountFlag&&isOneTimeFee&&Double.parseDouble(etPaymoney.getText().toString())>caseAmountTotal){
                ToastUtil.toastLongMessage("发票金额不能大于案件合同总金额");
                return;
            }
            if(!notTaxno&&checkIsNeedTax&&TextUtils.isEmpty(etDutynum.getText())){
                ToastUtil.toastLongMessage("请输入税号");
                return;
            }
            // An ID card number is needed only when the title type is "1" and the
            // invoiceClientRequired setting is on.
            if(!StringUtil.isEmpty(invoiceTitleType)&&invoiceTitleType.equals("1")&&ConstantUtils.invoiceClientRequired&&TextUtils.isEmpty(etIdCard.getText())){
                ToastUtil.toastLongMessage("请输入身份证号");
                return;
            }
            // Each invoice bank field is required only when bankInfoMustInputFlag is on, its row
            // and its required marker (tvImg*) are visible, and typeId is "2", "5", "7" or "9".
            if(bankInfoMustInputFlag&&layoutAddress.getVisibility()==View.VISIBLE&&tvImgaddress.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etAddress.getText())){
                ToastUtil.toastLongMessage("请输入地址");
                return;
            }
            if(bankInfoMustInputFlag&&tvImgphone.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etPhone.getText())){
                ToastUtil.toastLongMessage("请输入联系电话");
                return;
            }
            if(bankInfoMustInputFlag&&layoutBank.getVisibility()==View.VISIBLE&&tvImgbank.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etBank.getText())){
                ToastUtil.toastLongMessage("请输入开户银行");
                return;
            }
            if(bankInfoMustInputFlag&&layoutBankaccount.getVisibility()==View.VISIBLE&&tvImgbankaccount.getVisibility()==View.VISIBLE&&(typeId.equals("2")||typeId.equals("5")||typeId.equals("7")||typeId.equals("9"))&&TextUtils.isEmpty(etBankaccount.getText())){
                ToastUtil.toastLongMessage("请输入银行账号");
                return;
            }
            // The email is required for typeId "3", "4", "5" or "9" when isMustInputMail is on.
            // The next check then validates its format.
            if(isMustInputMail&&(typeId.equals("3")||typeId.equals("4")||typeId.equals("5")||typeId.equals("9"))&&TextUtils.isEmpty(etEmail.getText())){
                ToastUtil.toastLongMessage("请输入邮箱");
                return;
            }
            if(isMustInputMail&&(typeId.equals("3")||typeId.equals("4")||typeId.equals("5")||typeId.equals("9"))&&!TextUtils.isEmpty(etEmail.getText())&&!Utils.isEmail(etEmail.getText().toString())){
                ToastUtil.toastShortMessage("请填写有效的邮箱");
                return;
            }
            if(tvImgupload.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(fileList)){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }if(layoutCaseLawyer.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(lawyerList)&& WorkPromissionUtil.isWorkPromis(this, "e347a04c-f761-11f0-b719-0242ac110002")){
                ToastUtil.toastShortMessage("请添加律师预分配");
                return;
            }
           // Both totals are reset before summing, so repeated taps on save start again from zero.
           // With billBusinessIncomeSetFlag on, the source and handling ratios of all lawyers are
           // added together. Otherwise only non-empty amounts are added.
           if(layoutCaseLawyer.getVisibility()==View.VISIBLE&&!StringUtil.isEmpty(lawyerList)){
               allIncomeAmount=0;
               allIncomeRatio=0;
                for (int i=0;i<lawyerList.size();i++){
                    if(ConstantUtils.billBusinessIncomeSetFlag){
                        allIncomeRatio+=StringUtil.safeParseDouble(lawyerList.get(i).getCaseSourceRatio());
                        allIncomeRatio+=StringUtil.safeParseDouble(lawyerList.get(i).getCaseHandingRatio());
                    }else if(!StringUtil.isEmpty(lawyerList.get(i).getAmount())){
                        allIncomeAmount+=StringUtil.safeParseDouble(lawyerList.get(i).getAmount());
                    }
                }
                // Ratio mode needs the summed ratios to equal exactly 50. For example, A 20+10 and
                // B 15+5 give 50. Amount mode needs the summed amounts to equal the invoice amount
                // in etPaymoney. For example, 600 + 400 passes against 1000.
                if(ConstantUtils.billBusinessIncomeSetFlag){
                    if(allIncomeRatio!=50){
                        ToastUtil.toastLongMessage("案源比例和办案比例相加必须等于50%");
                        return;
                    }
                }else if(Double.parseDouble(etPaymoney.getText().toString())!=allIncomeAmount){
                    ToastUtil.toastLongMessage("预分配总金额与含税金额不相等！");
                    return;
                }
            }
        } else if(subType.equals("23")){

            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请选择文件类型");
                return;
            }
            if(fileList==null||fileList.size()==0){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }

        }else if (subType.equals("24")){

            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入会议事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }   if (TextUtils.isEmpty(etMeetAddress.getText())) {
                ToastUtil.toastLongMessage("请输入会议地址");
                return;
            }
        } else if (subType.equals("11")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择请假类型");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入请假事由");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始日期");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束日期");
                return;
            }
            if (TextUtils.isEmpty(tvCountTime.getText())) {
                ToastUtil.toastLongMessage(tvCountTimedes.getText()+"不能为空");
                return;
            }
        }
        else if (subType.equals("30")){
            if (TextUtils.isEmpty(etPaymoney.getText())) {
                ToastUtil.toastLongMessage("请输入退费金额");
                return;
            }
            if(Double.parseDouble(etPaymoney.getText().toString())==0){
                ToastUtil.toastLongMessage("退费金额不能为0");
                return;
            }
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请输入退费事由");
                return;
            }
        }
        else if (subType.equals("41")){
            if(TextUtils.isEmpty(floor))
            {
                ToastUtil.toastLongMessage("请选择楼层");
                return;
            }
            if (TextUtils.isEmpty(workSetId)) {
                ToastUtil.toastLongMessage("请选择工位");
                return;
            }
            if (TextUtils.isEmpty(tvStartTime.getText())) {
                ToastUtil.toastLongMessage("请选择开始时间");
                return;
            }
            if (TextUtils.isEmpty(tvEndTime.getText())) {
                ToastUtil.toastLongMessage("请选择结束时间");
                return;
            }
        }
        else if (subType.equals("51")){
            if (TextUtils.isEmpty(tvExpenseType.getText())) {
                ToastUtil.toastLongMessage("请选择收益支取类型");
                return;
            }
            if (ledgerBean==null) {
                ToastUtil.toastLongMessage("请选择台账");
                return;
            }
            if (TextUtils.isEmpty(etWithdrawalApplyMoney.getText())) {
                ToastUtil.toastLongMessage("请输入申请支取金额");
                return;
            }
            // An amount equal to the available ledgerAmount is allowed. Only a larger amount is
            // rejected.
            if(Double.parseDouble(etWithdrawalApplyMoney.getText().toString())>ledgerAmount){
                ToastUtil.toastLongMessage("申请支取金额不能超过可支取金额");
                return;
            }
        }
        else if (subType.equals("54")){
            if (TextUtils.isEmpty(etExpenseReason.getText())) {
                ToastUtil.toastLongMessage("请录入离职原因");
                return;
            }
            if (TextUtils.isEmpty(tvPaymode.getText())) {
                ToastUtil.toastLongMessage("请录入离职去向");
                return;
            }
            if (TextUtils.isEmpty(tvOpenticketTime.getText())) {
                ToastUtil.toastLongMessage("请选择离职日期");
                return;
            }
            if(tvImgupload.getVisibility()==View.VISIBLE&&StringUtil.isEmpty(fileList)){
                ToastUtil.toastLongMessage("请上传文件");
                return;
            }
        }

        // These checks run after every subType branch. Both the shown name and the stored id must
        // be present, so text without a selected id still fails.
        if(TextUtils.isEmpty(tvSealApplyuser.getText())||StringUtil.isEmpty(userIdStr)){
            ToastUtil.toastShortMessage(tvSealApplyuser.getHint().toString());
            return;
         }  if(TextUtils.isEmpty(tvUsesealCompany.getText())||StringUtil.isEmpty(chooseTeamId)){
             ToastUtil.toastShortMessage("请选择申请部门");
             return;
        }

         // The file number is cleared on every file before the per-file checks, even if one of
         // them then returns.
         if(!StringUtil.isEmpty(fileList)){
             for (int i=0;i<fileList.size();i++){
                 fileList.get(i).setFileNo(null);
                 // Per-file seal fields are checked only when fileChapterOpen is on and the file's
                 // own seal DTO marks it for sealing.
                 if(fileChapterOpen&&fileList.get(i).getChapterApplyDTO()!=null&&fileList.get(i).getChapterApplyDTO().isChapter()){
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章方式");
                         return;
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getType())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章类型");
                         return;
                     }
                     // A quantity of "0" is rejected the same way as an empty one.
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getQuantity())||fileList.get(i).getChapterApplyDTO().getQuantity().equals("0")){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请录入用章份数");
                         return;
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getCommonDate())  ){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请选择用章日期");
                         return;
                     }
                     if(ConstantUtils.chapterRemarkMustInput){
                         if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark())||StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getRemark().trim())){
                             ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请录入用章说明");
                             return;
                         }
                     }
                     if(StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getApprovalUserList())){
                         ToastUtil.toastLongMessage("文件"+fileList.get(i).getFileName()+"，请至PC端设置用章审批流");
                         return;
                     }
                     // The file's chapter settings are kept only for seal method "1" and dropped
                     // for any other method.
                     if(!fileList.get(i).getChapterApplyDTO().getChapterType().equals("1")&&!StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())){
                         fileList.get(i).setFileChapterSetList(null);
                     }
                 }
             }
             // Once every check has passed, a form with files goes on to the address check and a
             // form without files goes straight to saveDiyCompile.
             sealAddressCheck();
         }else {
             saveDiyCompile();
         }

    }
    /**
     * This list is filled with the parties whose names are checked in the subType "18" branch.
     */
    List<AddCasePartyBean> partyList=new ArrayList<>();

}
