package io.dcloud.lvbao.function.admin;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.noteseal.SealFileToImgActivity;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddAdministrativeActivity extends BaseActivity {

    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_company_tel)
    TextView tvCompanyTel;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_idcard)
    TextView tvInvoiceIdcard;
    @BindView(R.id.tv_invoice_idcard_des)
    TextView tvInvoiceIdcardDes;
    @BindView(R.id.et_dutynum)
    EditText etDutynum;
    @BindView(R.id.et_id_card)
    EditText etIdCard;

    @BindView(R.id.tv_invoice_amount)
    TextView tvInvoiceAmount;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bankaccount)
    EditText etBankaccount;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_invoice_company)
    EditText etInvoiceCompany;
    @BindView(R.id.tv_paymode)
    TextView tvPaymode;
    @BindView(R.id.et_paymoney)
    EditText etPaymoney;
    @BindView(R.id.layout_company_invoice)
    LinearLayout layoutCompanyInvoice;
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;



    String subType = "";

    //审批流
    List<CompileBean> compileBeanList = new ArrayList<>();

    //抄送人
    List<String> listCopyMemberId = new ArrayList<>();
    List<String> listCopyMemberName = new ArrayList<>();

    List<FileListBean> fileList = new ArrayList<>();


    /**
     * Files without a PDF URL are converted first, and only files that have one open the seal
     * page, whose result comes back under request code 101.
     */
    public void jumpSealPage(FileListBean listBean) {
        MyPermissionUtils.getInstance(AddAdministrativeActivity.this).isPerMissionReadAndWrite(AddAdministrativeActivity.this, null, new PermissionCallBack() {
            @Override
            public void successCallBack() {
                if (StringUtil.isEmpty(listBean.getPdfUrl())) {
                    convertToPdf(filePos, listBean, listBean.getFileUrl(), listBean.getFileName());
                } else {
                    startActivityForResult(new Intent(AddAdministrativeActivity.this, SealFileToImgActivity.class)
                                    .putExtra("pageFrom", "fileAdmin")
                                    .putExtra("fileChapterSetList", (Serializable) listBean.getFileChapterSetList())
                                    .putExtra("fileBean", listBean)
                                    .putExtra("filePos", filePos).putExtra("chapterType", chapterType)
                                    .putStringArrayListExtra("chapterTypeList", (ArrayList<String>) (subType.equals("18") ? flowIdList : StringUtil.strToList(listBean.getChapterApplyDTO().getType())))
                                    .putExtras(listBean.getBundle()),
                            101);
                }

            }
        });

    }


    private boolean isChapter = true;

    int filePos = 0;
    String chapterType = "";

    Boolean isAutoSign = false;
    List<String> flowIdList = new ArrayList<>();
    boolean fileChapterOpen = false;
    boolean onlyOffLineSeal = false;
    //指定印章位置校验
    public void sealAddressCheck() {
        if (subType.equals("18") && !(subType.equals("18") && isChapter && !StringUtil.isEmpty(chapterType) && chapterType.equals("1") && isAutoSign && !onlyOffLineSeal)) {
            saveDiyCompile();
            return;
        }
        // Only the first file lacking a seal position raises the dialog, and the method returns so
        // saveDiyCompile is not also called here.
        for (int i = 0; i < fileList.size(); i++) {
            if ((subType.equals(("18"))
                    && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList())) ||
                    (fileChapterOpen
                            && !subType.equals(("18")) &&
                            fileList.get(i).getChapterApplyDTO() != null
                            && fileList.get(i).getChapterApplyDTO().isChapter()
                            && !StringUtil.isEmpty(fileList.get(i).getChapterApplyDTO().getChapterType())
                            && fileList.get(i).getChapterApplyDTO().getChapterType().equals("1")
                            && StringUtil.isEmpty(fileList.get(i).getFileChapterSetList()))) {

                // Kept in a field because the dialog's button and the seal page extras read it
                // after this loop has returned.
                filePos = i;

                new TUIKitDialog(AddAdministrativeActivity.this)
                        .builder().setCancelable(false).setCancelOutside(true).setTitle("有文件未指定用章位置，是否继续提交？")
                        .setDialogWidth(0.75f).setPositiveButton("去指定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ButtonUtils.isFastDoubleClick()) {
                            jumpSealPage(fileList.get(filePos));

                        }

                    }
                }).setNegativeButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveDiyCompile();

                    }
                }).show();
                return;
            }
        }
        saveDiyCompile();
    }

    public void saveDiyCompile() {
        // Entries equal to "1111" are dropped from the copy IDs. Stepping back keeps adjacent
        // matches from being skipped: with ["1111","1111","a"] only "a" is left.
        for (int i = 0; i < listCopyMemberId.size(); i++) {
            if (listCopyMemberId.get(i).equals("1111")) {
                listCopyMemberId.remove(i);
                i--;
            }
        }
        // Rebuilt from the view on every call, so repeated submissions don't add nodes twice.
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());

        if (viewCompileMember.isDiySetCompile()) {
            updateCompileData();
        }


        if (StringUtil.isEmpty(compileBeanList)) {
            ToastUtil.toastLongMessage("请选择审批流");
            return;
        }

        // A single node with no approvers counts as no approval flow.
        if (compileBeanList.size() == 1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())) {
            ToastUtil.toastLongMessage("请选择审批流");
            return;
        }
        // Copy recipients are stored on the first node only.
        compileBeanList.get(0).setCopyUserIdList(listCopyMemberId);
        compileBeanList.get(0).setCopyUserNameList(listCopyMemberName);
        //去掉待定的
        if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater() && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
            compileBeanList.remove(compileBeanList.size() - 1);
        }
        // SubType "21" fills and shows the invoice summary instead of submitting. Empty fields
        // show "--", and the amount gets the 元 suffix.
        if (subType.equals("21") ) {
            //显示开票信息
            tvInvoiceTitle.setText(TextUtils.isEmpty(etInvoiceCompany.getText()) ? "--" : etInvoiceCompany.getText());
            tvInvoiceType.setText(TextUtils.isEmpty(tvPaymode.getText()) ? "--" : tvPaymode.getText());
            String typeshow = "";
            // "1" shows the ID card number and "2" the tax number. Any other value leaves the ID
            // row as it was.
            if (invoiceTitleType.equals("1")) {
                tvInvoiceIdcardDes.setText("身份证号");
                typeshow = TextUtils.isEmpty(etIdCard.getText()) ? "--" : etIdCard.getText().toString();
                tvInvoiceIdcard.setText(typeshow);
            } else if (invoiceTitleType.equals("2")) {
                tvInvoiceIdcardDes.setText("税号");
                typeshow = TextUtils.isEmpty(etDutynum.getText()) ? "--" : etDutynum.getText().toString();
                tvInvoiceIdcard.setText(typeshow);

            }
            tvInvoiceAmount.setText(TextUtils.isEmpty(etPaymoney.getText()) ? "--" : etPaymoney.getText() + "元");
            tvCompanyAddress.setText(TextUtils.isEmpty(etAddress.getText()) ? "--" : etAddress.getText().toString());
            tvCompanyTel.setText(TextUtils.isEmpty(etPhone.getText()) ? "--" : etPhone.getText().toString());
            tvBankName.setText(TextUtils.isEmpty(etBank.getText()) ? "--" : etBank.getText().toString());
            tvBankAccount.setText(TextUtils.isEmpty(etBankaccount.getText()) ? "--" : etBankaccount.getText().toString());
            tvMail.setText(TextUtils.isEmpty(etEmail.getText()) ? "--" : etEmail.getText().toString());
            layoutCompanyInvoice.setVisibility(View.VISIBLE);

        } else {
            // Every subType except "21" submits at once.
            saveAdmin(setAdminData(1));
        }

    }

    String invoiceTitleType = null;
}
