package io.dcloud.lvbao.function.compile;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.adapter.file.FileListAdapter;
import io.dcloud.lvbao.function.admin.AddAdministrativeActivity;
import io.dcloud.lvbao.function.admin.CaseDivideCompileActivity;
import io.dcloud.lvbao.function.admin.CollectMoneyActivity;
import io.dcloud.lvbao.function.admin.CompileUpdateFieldActivity;
import io.dcloud.lvbao.function.admin.CompileUpdateHistoryActivity;
import io.dcloud.lvbao.function.admin.CostInvoiceUpdateActivity;
import io.dcloud.lvbao.function.admin.DiyCompileActivity;
import io.dcloud.lvbao.function.admin.FinanceAdministrativeActivity;
import io.dcloud.lvbao.function.admin.WorkTimeCompileActivity;
import io.dcloud.lvbao.function.customer.AddCustIncluseActivity;
import io.dcloud.lvbao.function.entity.obj.AppointmentRecordBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.res.CompileDesRes;
import io.dcloud.lvbao.function.invitetender.AddOrUpdateInviteTenderActivity;
import io.dcloud.lvbao.function.meet.CreateMeetActivity;
import io.dcloud.lvbao.utils.ButtonUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Approval detail screen. Its click handler approves, rejects, cancels or edits the item, and
 * adminType picks which edit screen applyDone opens.
 */
public class CompileDesActivity extends BaseActivity {
    @BindView(R.id.et_compileinfo)
    EditText etCompileinfo;
    @BindView(R.id.img_ticket_file_more)
    ImageView imgTicketFileMore;
    @BindView(R.id.tv_apply_usermob)
    TextView tvApplyUsermob;
    @BindView(R.id.tv_approved_amount)
    TextView tvApprovedAmount;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_ticket_file_more)
    TextView tvTicketFileMore;

    String adminType = "12";
    String businessId = "";
    String flowItemId = null;
    CompileDesRes.InfoBean desInfo = null;
    ButtomMuneDialog compileDialog = null;
    /**
     * Compared with the size of desInfo's cost invoice list. When the two are equal and non-zero,
     * the edit button is blocked.
     */
    int ticketDoCount = 0;

    List<FileListBean> invoiceFileListAll = new ArrayList<>();
    List<FileListBean> invoiceFileList =new ArrayList<>();
    FileListAdapter invoiceFileAdapter =null;
    /**
     * True while the invoice file list shows every entry. False while it shows only the first
     * three.
     */
    boolean isShowMore =false;
    AppointmentRecordBean meetingAppointmentRecord = null;
    boolean fileChapterOpen = false;
    boolean isApprovalCommentsMust = false;
    int chooseCountInvoice = 0;
    boolean regenerateFinance = false;
    boolean showTicketCategory = true;

    @OnClick({2131297353,
            2131299369,
            2131302126,
            2131300652,
            2131301707,
            2131302432,
            2131302022,
            2131302215,
            2131302059,
            2131298346,
            2131300473,
            2131301843,
            2131300531,
            2131299325,
            2131302114,
            2131302440,
            2131298361,
            2131300545})
    public void onViewClicked(View view) {
        // The switch runs only when isFastDoubleClick() returns true, so a click it rejects does
        // nothing at all.
        if (ButtonUtils.isFastDoubleClick()) { // 防止重复提交
            switch (view.getId()) {
                case R.id.layout_compile_more:
                    compileDialog();
                    break;
                case R.id.tv_cancel:
                    // Disabled before submitting so a second tap cannot send the cancel twice.
                    tvCancel.setEnabled(false);
                    toCommitCancel(1);
                    break;
                case R.id.tv_notice:
                    tvNotice.setEnabled(false);
                    toCommitCancel(3);
                    break;
                case R.id.tv_return:
                    Log.i("tljCommentsMust","isApprovalCommentsMust:"+isApprovalCommentsMust);
                    new TUIKitDialog(this)
                            .builder()
                            .setCancelable(false)
                            .setCancelOutside(true).setTitle("您确定要驳回该申请么?")
                            .setDialogWidth(0.75f).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checked again inside the dialog because the positive button is a
                            // separate click.
                            if(ButtonUtils.isFastDoubleClick()){
                                // When comments are required, the dialog stays usable and nothing
                                // is sent until the text box holds some text.
                                if(isApprovalCommentsMust&& TextUtils.isEmpty(etCompileinfo.getText())){
                                    ToastUtil.toastLongMessage("请先输入审批意见！");
                                    return;
                                }
                                // Disabled only after the check passes, so a rejected empty
                                // comment leaves the button usable.
                                tvReturn.setEnabled(false);
                                // Status "2" is sent for a rejection, "3" for an approval below.
                                // An empty text box is sent as "".
                                toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString(), "2", false, null);
                            }
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    break;
                case R.id.tv_sure:
                    if(isApprovalCommentsMust&&TextUtils.isEmpty(etCompileinfo.getText())){
                        ToastUtil.toastLongMessage("请先输入审批意见！");
                        return;
                    }
                    // desInfo is dereferenced only when adminType is "26". For a transfer receiver
                    // the approval continues on PromptCompileActivity, and tvSure stays enabled.
                    if(adminType.equals("26")&&desInfo.isTransferReceiver()){
                        startActivity(new Intent(this, PromptCompileActivity.class)
                                .putExtra("transferCaseList", (Serializable)desInfo.getTransferCaseList())
                                .putExtra("applyUser", desInfo.getApplyUser())
                                .putExtra("businessId", desInfo.getBusinessId())
                                .putExtra("flowApprovalId", desInfo.getFlowApprovalId())
                                .putExtra("flowItemId",flowItemId)
                                .putExtra("exitName", desInfo.getExitName())
                                .putExtra("joinName", desInfo.getJoinName())
                                .putExtra("content",TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString()));
                    }else if(adminType.equals("cost_invoice")&&chooseCountInvoice>0&&regenerateFinance){
                        saveCostInvoice(2);
                    }else{
                        tvSure.setEnabled(false);
                        toCommitInfo(TextUtils.isEmpty(etCompileinfo.getText())?"":etCompileinfo.getText().toString(), "3", false, null);
                    }
                    break;
                case R.id.layout_compile_update:
                    // Editing fields needs a flow item. Without one the tap is ignored.
                    if (StringUtil.isEmpty(flowItemId)) {
                        return;
                    }
                    startActivityForResult(new Intent(this, CompileUpdateFieldActivity.class)
                            .putExtra("pageFrom", "compileDes")
                            .putExtra("desInfo", desInfo)
                            .putExtra("oneTitle",adminType.equals("24")?meetingAppointmentRecord.getMeetingName():desInfo.getCommonApplyTypeName())
                            .putExtra("flowItemId",flowItemId)
                        ,5000);
                    break;
                case R.id.tv_update_history: //修改记录
                    if (StringUtil.isEmpty(businessId)) {
                        return;
                    }
                    startActivity(new Intent(this, CompileUpdateHistoryActivity.class).putExtra("businessId", businessId));
                    break;
                case R.id.tv_approved_amount:
                    // The request code 2000 matches the pageFlag passed to the input screen. Input
                    // is capped at 12 characters.
                    startActivityForResult(new Intent( this, MineInputActivity.class)
                            .putExtra("showTitle", true)
                            .putExtra("title", "核准金额")
                            .putExtra("textValue", !TextUtils.isEmpty(tvApprovedAmount.getText()) ? tvApprovedAmount.getText().toString() : "")
                            .putExtra("showNum",true)
                            .putExtra("maxNum",12)
                            .putExtra("pageFlag",2000)
                            .putExtra("inputType",4),
                            2000);
                    break;
                case R.id.layout_ticket_file_more:
                    // The shown list is rebuilt from invoiceFileListAll on every toggle, so it is
                    // cleared first to avoid duplicates.
                    invoiceFileList.clear();
                    if(!isShowMore){
                        isShowMore=true;
                        tvTicketFileMore.setText("收起");
                        imgTicketFileMore.setImageResource(R.drawable.img_closelawdes);
                        invoiceFileList.addAll(invoiceFileListAll);
                        invoiceFileAdapter.notifyData(invoiceFileList);
                    }else{
                        isShowMore=false;
                        tvTicketFileMore.setText("展开更多");
                        imgTicketFileMore.setImageResource(R.drawable.img_showlawdes);
                        // subList(0,3) needs invoiceFileListAll to hold at least three items, or
                        // it throws.
                        invoiceFileList.addAll(invoiceFileListAll.subList(0,3));
                        invoiceFileAdapter.notifyData(invoiceFileList);
                    }
                    break;
                case R.id.tv_seemore_sealfile:
                case R.id.tv_see_bundle_case:
                    toCaseInfoPage();
                    break;
                case R.id.tv_phone:
                    if(!TextUtils.isEmpty(tvPhone.getText())) {
                        // ACTION_DIAL only opens the dialer with the number filled in. It places
                        // no call and needs no call permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText().toString()));
                        context.startActivity(intent);
                    }
                    break;
                case R.id.tv_apply_usermob:
                    if(!TextUtils.isEmpty(tvApplyUsermob.getText())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvApplyUsermob.getText().toString()));
                        context.startActivity(intent);
                    }
                    break;
                case R.id.tv_update: //修改
                    //所有发票都在识别中时阻止点击
                    if(desInfo.getCostInvoiceList()!=null) {
                        // Blocks only when every invoice is in recognition. For example, 3
                        // invoices with ticketDoCount 3 is blocked, while 3 with 2 goes on. An
                        // empty list with a count of 0 is never blocked.
                        if (desInfo.getCostInvoiceList().size() == ticketDoCount&&ticketDoCount!=0) {
                            ToastUtil.toastLongMessage("发票识别中，请稍后！");
                            return;
                        }
                    }
                    // applyDone has its own branch for an empty adminType, but from this button an
                    // empty type stops here.
                    if(StringUtil.isEmpty(adminType)){return;}
                    chechSealSet(1);
                    break;
                case R.id.img_compilehead:
                    if(!StringUtil.isEmpty(desInfo.getApplyUser())) {
                        // No chat is opened when the applicant is the current user.
                        if (!desInfo.getApplyUser().equals(H5Util.getCurUserId())) {
                            TUIUtils.startChat(desInfo.getApplyUser(), desInfo.getApplyUserName(), 1);
                        }
                    }
                    break;
                case R.id.tv_save:
                    // Same condition as the approve button: with chosen invoices and
                    // regenerateFinance set, the invoices are saved with flag 0, otherwise they
                    // are only confirmed.
                    if(chooseCountInvoice>0&&regenerateFinance){
                        saveCostInvoice(0);
                    }else{
                        confirmCostInvoice(false,0);
                    }
                    break;
                case R.id.tv_againsubmit:
                    chechSealSet(2);
                    break;
            }
        }
    }

    /**
     * 查看印章配置信息
     */
    public void chechSealSet(int flag){
        // Only types 11, 15, 17 and 20 go through checkFileChapterOpen before editing. Every other
        // type goes straight to applyDone with the same flag.
        if(!StringUtil.isEmpty(adminType)&&("11".equals(adminType)||
                "15".equals(adminType)||
                "17".equals(adminType)||
                "20".equals(adminType))){
            checkFileChapterOpen(flag,adminType);
        }else{
            applyDone(flag);
        }
    }
    /**
     * Branch order matters. "inclusion" contains "c" and must be matched before the generic "c"
     * branch, or it would open DiyCompileActivity.
     */
    public void applyDone(int flag) { //flag 1-修改 ，2重新提交
        Log.i("tljadminType","adminType:"+adminType);
        // Past this branch adminType is non-empty.
        if(StringUtil.isEmpty(adminType)){
            startActivityForResult(new Intent(this, AddAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(adminType.equals("24")){
            // Request code 100 marks an update and 101 a resubmission, so both flags return to
            // separate codes.
            startActivityForResult(new Intent(this, CreateMeetActivity.class)
                    .putExtra("pageFrom", flag==1?"updateMeet":"submitAgain")
                    .putExtra("meetBean", meetingAppointmentRecord)
                    .putExtra("fileChapterOpen",fileChapterOpen),
                    flag==1?100:101);
        }else if(adminType.equals("inclusion")){
            startActivityForResult(new Intent(this, AddCustIncluseActivity.class)
                    .putExtra("pageFrom", "update")
                    .putExtra("customerId", desInfo.getCustomerId())
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }else if(adminType.equals("cost_invoice")){
            startActivityForResult(new Intent(this, CostInvoiceUpdateActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    .putExtra("showTicketCategory",showTicketCategory)
                    ,110);
        }else if(adminType.equals("charge_apply")){
            // Charge applications return with code 301, receive empty case fields and get no
            // fileChapterOpen.
            startActivityForResult(new Intent(this, CollectMoneyActivity.class)
                    .putExtra("pageFrom", "compil_update")
                    .putExtra("caseId","")
                    .putExtra("caseName", "")
                    .putExtra("desInfo",desInfo)
                    ,301);
        }else if(adminType.equals("01")
                ||adminType.equals("30")
                ||adminType.equals("35")
                ||adminType.equals("36")
                ||adminType.equals("lawyer_transfer")){
            startActivityForResult(new Intent(this, FinanceAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(adminType.equals("37")){
            startActivityForResult(new Intent(this, AddOrUpdateInviteTenderActivity.class)
                    .putExtra("pageFlag", "updateTender")
                    .putExtra("tenderBean", desInfo.getInviteTendersInfo())
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }else if(adminType.indexOf("c")!=-1&&!adminType.equals("cost_invoice")
                &&!adminType.equals("lawyer_transfer")&&!adminType.equals("charge_apply")){
            startActivityForResult(new Intent(this, DiyCompileActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen", fileChapterOpen)
                    ,110);
        }else if(!StringUtil.isEmpty(adminType) && adminType.equals("50")){ //案件分割
            // The case division and work time editors do not receive fileChapterOpen.
            startActivityForResult(new Intent(this, CaseDivideCompileActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    ,110);
        }else if(!StringUtil.isEmpty(adminType) && adminType.equals("log_transfer")){ //工时审批
            startActivityForResult(new Intent(this, WorkTimeCompileActivity.class)
                            .putExtra("pageFrom", "compileDes")
                            .putExtra("title", desInfo.getTypeName())
                            .putExtra("subType", desInfo.getType())
                            .putExtra("desInfo", desInfo)
                    ,110);
        }else{
            // All other types, including "12", fall back to the general administrative form with
            // request code 110.
            startActivityForResult(new Intent(this, AddAdministrativeActivity.class)
                    .putExtra("pageFrom", "compileDes")
                    .putExtra("title", desInfo.getTypeName())
                    .putExtra("subType", desInfo.getType())
                    .putExtra("desInfo", desInfo)
                    .putExtra("fileChapterOpen",fileChapterOpen)
                    ,110);
        }
    }
}
