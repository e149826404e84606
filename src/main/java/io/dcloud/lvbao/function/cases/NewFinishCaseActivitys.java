/*
 * Runs the multi-step Android screen that closes a whole case or one of its phases, or, when
 * isMove is set, ends the engagement or voids the case. The result goes to the server's
 * "case/close" endpoint, or to "caseInfo/archiveRecord/generate" in the archive-only mode.
 * initView reads the intent extras, builds the adapters and listeners, and starts several HTTP
 * requests whose callbacks fill shared fields such as spprovalFlowRes, newFinishFileList, listMenu
 * and the approval lists. The string finishFlag records the current step; the Next and Back cases
 * of onViewClicked move it between the form, archive-file, finance-refund and approval steps and
 * switch layouts to match. When the server reports an approval already under way, isCompile turns
 * the screen read-only, and results from child screens come back through onActivityResult keyed by
 * request code.
 */
package io.dcloud.lvbao.function.cases;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;
import com.zhihu.matisse.MatisseUtil;
import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.MineInputActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.ScheduleReminderActivity;
import io.dcloud.lvbao.base.entity.obj.MemberBean;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;
import io.dcloud.lvbao.chat.entity.req.AddFileReq;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.function.adapter.compile.NewCompileLevelAdapter;
import io.dcloud.lvbao.function.adapter.file.CompanyFileListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseBudgetListAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseCloseDetailAdapter;
import io.dcloud.lvbao.function.cases.adapter.CaseTicketListAdapter;
import io.dcloud.lvbao.function.cases.adapter.FinishCaseFileAdapter;
import io.dcloud.lvbao.function.cases.bean.CaseCloseDetailBean;
import io.dcloud.lvbao.function.cases.bean.CaseFinanceFileListRes;
import io.dcloud.lvbao.function.cases.bean.RefundCompileBean;
import io.dcloud.lvbao.function.cases.bean.RelationBean;
import io.dcloud.lvbao.function.entity.obj.ApprovalUserListBean;
import io.dcloud.lvbao.function.entity.obj.BudgetInfo;
import io.dcloud.lvbao.function.entity.obj.CommonApplyBean;
import io.dcloud.lvbao.function.entity.obj.CompileBean;
import io.dcloud.lvbao.function.entity.obj.FileListBean;
import io.dcloud.lvbao.function.entity.obj.SysDictionaryBean;
import io.dcloud.lvbao.function.entity.req.AdminDataReq;
import io.dcloud.lvbao.function.entity.req.BudgetReq;
import io.dcloud.lvbao.function.entity.req.CaseInfoReq;
import io.dcloud.lvbao.function.entity.req.CompanyInfoReq;
import io.dcloud.lvbao.function.entity.req.SysAdmineCompileReq;
import io.dcloud.lvbao.function.entity.res.BudgetRes;
import io.dcloud.lvbao.function.entity.res.CommonApplyRes;
import io.dcloud.lvbao.function.entity.res.SysDictionaryRes;
import io.dcloud.lvbao.function.entity.res.UploadJournalFileRes;
import io.dcloud.lvbao.function.entity.res.UploadRes;
import io.dcloud.lvbao.function.filebox.AddFileBoxActivity;
import io.dcloud.lvbao.function.filebox.ChooseCaseOrDiskFileActivity;
import io.dcloud.lvbao.function.law.LawRecordListActivity;
import io.dcloud.lvbao.function.law.adapter.AddCaseCompileMemberAdapterNew;
import io.dcloud.lvbao.function.law.adapter.AddLawWorkMemberAdapter;
import io.dcloud.lvbao.function.law.adapter.FileListAdapter;
import io.dcloud.lvbao.function.law.adapter.LawManuScriptFileAdapter;
import io.dcloud.lvbao.function.law.addcase.AgreeFileActivity;
import io.dcloud.lvbao.function.law.addcase.ChooseSystemTypeActivity;
import io.dcloud.lvbao.function.law.entity.CaseFileForFinishCaseBean;
import io.dcloud.lvbao.function.law.entity.req.AddCaseReq;
import io.dcloud.lvbao.function.law.entity.req.CaseFileCheckReq;
import io.dcloud.lvbao.function.law.entity.req.CaseSystemCompilReq;
import io.dcloud.lvbao.function.law.entity.req.CloseCaseReq;
import io.dcloud.lvbao.function.law.entity.req.SpprovalFlowReq;
import io.dcloud.lvbao.function.law.entity.res.CaseFileForFinishCaseRes;
import io.dcloud.lvbao.function.law.entity.res.CaseSystemCompilRes;
import io.dcloud.lvbao.function.law.entity.res.FinishCaseFileListRes;
import io.dcloud.lvbao.function.law.entity.res.SpprovalFlowRes;
import io.dcloud.lvbao.function.ocr.CreatePdfForImgActivity;
import io.dcloud.lvbao.imutils.DateUtil;
import io.dcloud.lvbao.imutils.FileUtilUriToPath;
import io.dcloud.lvbao.imutils.MyPermissionUtils;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.PermissionCallBack;
import io.dcloud.lvbao.imutils.TUIKitConstants;
import io.dcloud.lvbao.imutils.datepicker.CaseCustomPicker;
import io.dcloud.lvbao.imutils.datepicker.CustomDatePicker;
import io.dcloud.lvbao.imutils.datepicker.DateFormatUtils;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LBFileUtil;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.MoneyUtil;
import io.dcloud.lvbao.utils.SaveSysLogUtils;
import io.dcloud.lvbao.utils.StringUtil;
import io.dcloud.lvbao.utils.TUIUtils;
import io.dcloud.lvbao.utils.ToastUtil;
import io.dcloud.lvbao.utils.WorkPromissionUtil;
import io.dcloud.lvbao.view.ButtomMuneDialog;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;
import io.dcloud.lvbao.view.UpLoadFileAlertDialog;
import io.dcloud.lvbao.view.dialog.TUIKitDialog;
import okhttp3.Call;
import okhttp3.Response;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for finishing a case. Declares the view bindings and state fields used by the finish-case screen.
 */

public class NewFinishCaseActivitys extends BaseActivity {


    /**
     * Title bar; initView sets its text from reopenFlag, isMove and removeType, and setUiData may
     * switch it to "案件作废" later when the loaded record has removeType "2".
     */
    @BindView(R.id.tit_bar)
    TitleBarLayout titBar;



    /**
     * Approval-member section; it is shown on the approval step and whenever setUiData loads an
     * approval that is already running.
     */
    @BindView(R.id.layout_compileuser)
    LinearLayout layoutCompileuser;


    /**
     * Hidden by initView unless caseClass is "1".
     */
    @BindView(R.id.layout_nonlaw)
    LinearLayout layoutNonlaw;


    /**
     * Next button; the tv_btn_next case validates the current step before it changes finishFlag,
     * and the button is hidden on the approval step and in archive-only mode.
     */
    @BindView(R.id.tv_btn_next)
    TextView tvBtnNext;


    /**
     * Shows the win/loss text chosen in ChooseSystemTypeActivity (request 141); the matching key
     * is kept in winStatus and sent on submit.
     */
    @BindView(R.id.tv_win_status)
    TextView tvWinStatus;



    /**
     * Shows the judgement type label; the matching dictionary key is kept in judgementType.
     */
    @BindView(R.id.tv_judgement_type)
    TextView tvJudgementType;

    /**
     * Required-field marker, made visible when ConstantUtils.caseJudgementFlag is set; the same
     * flag makes Next demand a judgement type for case class "1".
     */
    @BindView(R.id.tv_judgement_type_mustinput)
    TextView tvJudgementTypeMustinput;


    /**
     * Judgement date text from the date picker; on submit it goes through DateUtil.addStringTime
     * unless it is empty or 12 or more characters long.
     */
    @BindView(R.id.tv_judgement_time)
    TextView tvJudgementTime;


    /**
     * Court text; Next demands it only when layoutAcceptCourt is visible, which setCloseCaseUI and
     * setUiData tie to case class "1" plus a work permission.
     */
    @BindView(R.id.et_accept_court)
    EditText etAcceptCourt;


    /**
     * Shows the amount in Chinese money words, written by CustomTextWatcher with flag 1 as
     * etDocumentAmount changes and by setUiData on echo.
     */
    @BindView(R.id.tv_chinese_fee)
    TextView tvChineseFee;


    /**
     * Document number; Next and the phase step demand it when checkJudgmentDocumentNumber sets
     * documentNumMustinput.
     */
    @BindView(R.id.et_document_num)
    EditText etDocumentNum;

    /**
     * Heading of the file section; setUiData and setRemoveTypeUI replace it for termination or
     * void mode.
     */
    @BindView(R.id.tv_file_des)
    TextView tvFileDes;

    /**
     * Required marker for the document number, shown or hidden by checkJudgmentDocumentNumber.
     */
    @BindView(R.id.tv_document_num_mustinput)
    TextView tvDocumentNumMustinput;


    /**
     * Check icon of batch mode; its image follows isShowDomore.
     */
    @BindView(R.id.img_do_more)
    ImageView imgDoMore;


    /**
     * Result text, capped at 200 characters by CustomTextWatcher flag 2; Next and setSpprovalFlow
     * refuse to go on while it is empty and isMove is false.
     */
    @BindView(R.id.et_case_result)
    EditText etCaseResult;


    /**
     * Live character count of etCaseResult.
     */
    @BindView(R.id.tv_result_count)
    TextView tvResultCount;

    /**
     * Heading of the invoice-refund list in the finance step.
     */
    @BindView(R.id.tv_case_ticket)
    TextView tvCaseTicket;

    /**
     * Empty-state text shown when the invoice application query returns no rows, or when an echoed
     * approval has none.
     */
    @BindView(R.id.tv_notinfo_caseticket)
    TextView tvNotinfoCaseticket;

    /**
     * Grid of approvers for invoice refunds, backed by caseTicketCompileList.
     */
    @BindView(R.id.gridview_compile_case_ticket)
    GridViewInScrollView gridviewCompileCaseTicket;

    /**
     * Grid of copy recipients for invoice refunds, backed by caseTicketCopyIdList and
     * caseTicketCopyNameList.
     */
    @BindView(R.id.gridview_copy_case_ticket)
    GridViewInScrollView gridviewCopyCaseTicket;

    /**
     * Amount text; setSpprovalFlow parses it with Double.parseDouble and stops with a toast when
     * parsing fails.
     */
    @BindView(R.id.et_document_amount)
    EditText etDocumentAmount;


    /**
     * Remark text; it is sent only when tvWinStatus reads "其他", and its row is shown only for that
     * choice.
     */
    @BindView(R.id.et_win_remark)
    TextView etWinRemark;

    /**
     * Batch "move" action; it needs at least one selected file and then opens the group picker
     * built by initTimerPicker with flag 3.
     */
    @BindView(R.id.tv_move_domore)
    TextView tvMoveDomore;

    /**
     * Batch "delete" action; it needs at least one selected file and asks for confirmation through
     * showFileDialog with flag 0.
     */
    @BindView(R.id.tv_delete_domore)
    TextView tvDeleteDomore;

    /**
     * Bottom bar of batch actions, visible only while isShowDomore is true (set in
     * setFileChooseUI).
     */
    @BindView(R.id.layout_bottom_domore)
    LinearLayout layoutBottomDomore;

    /**
     * Check icon of the select-all toggle for the old archive tree.
     */
    @BindView(R.id.img_allchoose)
    ImageView imgAllchoose;

    /**
     * Select-all toggle; showFinishFile shows it only while the screen is editable and the old
     * tree is in use.
     */
    @BindView(R.id.layout_allchoose)
    LinearLayout layoutAllchoose;

    /**
     * Leaves batch mode and drops the selection.
     */
    @BindView(R.id.tv_cancel_domore)
    TextView tvCancelDomore;

    /**
     * Placeholder shown in place of the finish button while an approval is already running.
     */
    @BindView(R.id.tv_btn_compileing)
    TextView tvBtnCompileing;

    /**
     * Grid of approvers for fee refunds, backed by caseBudgetCompileList.
     */
    @BindView(R.id.gridview_compile_case_refund)
    GridViewInScrollView gridviewCompileCaseRefund;

    /**
     * Grid of copy recipients for fee refunds.
     */
    @BindView(R.id.gridview_copy_case_refund)
    GridViewInScrollView gridviewCopyCaseRefund;


    /**
     * Custom view holding the closing approval levels; setUiData and getSystemCaseCompile fill it,
     * and setSpprovalFlow reads the levels back with getData().
     */
    @BindView(R.id.view_compile_member)
    CompileMemberView viewCompileMember;

    /**
     * Back button; its text changes between cancel, "上一步" and "关闭" as finishFlag moves.
     */
    @BindView(R.id.tv_btn_callback)
    TextView tvBtnCallback;

    /**
     * Submit button; it calls setSpprovalFlow, and the Next handler relabels it "结束案件" or "结束阶段"
     * by close mode.
     */
    @BindView(R.id.tv_btn_finishcase)
    TextView tvBtnFinishcase;


    /**
     * Closing date text; it starts as today's date unless doFlag is 2, and setUiData may overwrite
     * it from the loaded record.
     */
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
 //诉结情况
    @BindView(R.id.layout_final_case)
    LinearLayout layoutFinalCase;

    /**
     * "是" or "否" text for the final-case question when not moving; tvFinalCases is used instead in
     * move mode.
     */
    @BindView(R.id.tv_final_case)
    TextView tvFinalCase;

    /**
     * Icon of the final-case row.
     */
    @BindView(R.id.img_final_case)
    ImageView imgFinalCase;


    /**
     * First-step form container, visible while finishFlag is "1".
     */
    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;

    /**
     * List of the six fixed fee rows built in initView for case class "1".
     */
    @BindView(R.id.ry_judgement)
    RecyclerView ryJudgement;

    /**
     * List of user-added judgement items for case class "1".
     */
    @BindView(R.id.ry_judgement_diy)
    RecyclerView ryJudgementDiy;

    /**
     * Archive button used in archive-only mode (doFlag 2); it calls archiveRecord.
     */
    @BindView(R.id.tv_finishcase)
    TextView tvFinishcase;


    /**
     * Switch icon that shows whether the screen is in move mode.
     */
    @BindView(R.id.img_remove_entrust)
    ImageView imgRemoveEntrust;

    /**
     * Row that holds the move-mode switch.
     */
    @BindView(R.id.layout_remove_entrust)
    LinearLayout layoutRemoveEntrust;

    /**
     * Termination or void form, shown in move mode.
     */
    @BindView(R.id.layout_remove_entrust_view)
    LinearLayout layoutRemoveEntrustView;

    /**
     * Label of the reason field; setRemoveTypeUI renames it for void mode.
     */
    @BindView(R.id.tv_remove_entrust_reason)
    TextView tvRemoveEntrustReason;

    /**
     * Marker next to the reason label, shown in void mode.
     */
    @BindView(R.id.img_remove_entrust_reason)
    ImageView imgRemoveEntrustReason;


    /**
     * Reason text in move mode; Next shows its hint as the error toast when it is empty, and on
     * submit it replaces closeResult.
     */
    @BindView(R.id.et_remove_entrust_reason)
    EditText etRemoveEntrustReason;


    /**
     * Termination or void date; setUiData sets it to today in move mode, and its picker icon is
     * hidden when caseIsValid is false.
     */
    @BindView(R.id.tv_remove_entrust_time)
    TextView tvRemoveEntrustTime;

    /**
     * Picker icon of the removal date, hidden when caseIsValid is false.
     */
    @BindView(R.id.img_remove_entrust_time)
    ImageView imgRemoveEntrustTime;

    /**
     * Row that opens the date picker with flag 3 for the removal date.
     */
    @BindView(R.id.layout_remove_entrust_time)
    LinearLayout layoutRemoveEntrustTime;


    /**
     * Label whose hint text Next shows as the toast when the removal date is empty.
     */
    @BindView(R.id.tv_remove_entrust_time_des)
    TextView tvRemoveEntrustTimeDes;



    /**
     * Finance step container (finishFlag "4") holding the invoice and fee refund lists.
     */
    @BindView(R.id.layout_secure_entrust)
    LinearLayout layoutSecureEntrust;


    /**
     * Icon of the phase-close option; setCloseCaseUI swaps its image by mode.
     */
    @BindView(R.id.img_casestage)
    ImageView imgCasestage;

    /**
     * Phase name row, shown only in phase mode.
     */
    @BindView(R.id.layout_casestage)
    LinearLayout layoutCasestage;
  //全案结案
    @BindView(R.id.layout_casestage_view)
    LinearLayout layoutCasestageView;
 //阶段结案
    @BindView(R.id.tv_casestage)
    TextView tvCasestage;

    /**
     * Text of the whole-case option; setCloseCaseUI colours it by mode.
     */
    @BindView(R.id.tv_allcase)
    TextView tvAllcase;

    /**
     * Icon of the whole-case option.
     */
    @BindView(R.id.img_allcase)
    ImageView imgAllcase;

    /**
     * Whole-case option; clicks are refused while isCompile is true or closeCaseAble is false.
     */
    @BindView(R.id.layout_allcase_view)
    LinearLayout layoutAllcaseView;


    /**
     * "是" or "否" text for the final-case question in move mode.
     */
    @BindView(R.id.tv_final_cases)
    TextView tvFinalCases;


    /**
     * Row for tvFinalCases; setUiData hides it in move mode.
     */
    @BindView(R.id.layout_final_cases)
    LinearLayout layoutFinalCases;


    /**
     * Loading overlay shared by every request on this screen and by handlerFile.
     */
    @BindView(R.id.loading)
    Loading loading;



    /**
     * Add button for judicial documents; it is hidden when isCompile is true or doFlag is 2.
     */
    @BindView(R.id.img_document_addfile)
    ImageView imgDocumentAddfile;

    /**
     * Container of the judicial document list.
     */
    @BindView(R.id.layout_document_file)
    LinearLayout layoutDocumentFile;

    /**
     * List of judicialFileList shown through documentFileAdapter.
     */
    @BindView(R.id.ry_document_file)
    MyRecyclerView ryDocumentFile;


    /**
     * Old archive catalog tree, shown as the flat list listMenu.
     */
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;


    /**
     * Section for case or phase files; checkHasSet, getFinishCaseFileList and setFileView each set
     * its visibility, so the last callback to run decides.
     */
    @BindView(R.id.layout_file)
    LinearLayout layoutFile;

    /**
     * Grouped closure-file view, used when hasSet and isNewFinish are both true.
     */
    @BindView(R.id.layout_file_view)
    LinearLayout layoutFileView;


    /**
     * List of fileList through fileAdapter.
     */
    @BindView(R.id.lv_file)
    MyListView lvFile;


    /**
     * Court and judgement section, shown for case class "1" when not moving.
     */
    @BindView(R.id.layout_case_gradle)
    LinearLayout layoutCaseGradle;


    /**
     * Invoice refund block of the finance step.
     */
    @BindView(R.id.layout_case_ticket)
    LinearLayout layoutCaseTicket;



    /**
     * List of ticketList through caseTicketListAdapter.
     */
    @BindView(R.id.lv_case_ticket)
    MyListView lvCaseTicket;



    /**
     * Approval block for invoice refunds, visible once at least one invoice is chosen.
     */
    @BindView(R.id.layout_case_ticket_compile)
    LinearLayout layoutCaseTicketCompile;

    /**
     * Manual approver picker for invoices, shown when the flow lookup returns no levels.
     */
    @BindView(R.id.layout_case_ticket_compile_view)
    LinearLayout layoutCaseTicketCompileView;

    /**
     * Read-only list of invoice approval levels from the flow lookup.
     */
    @BindView(R.id.lv_case_ticket_compile)
    MyListView lvCaseTicketCompile;


    /**
     * Fee refund block of the finance step.
     */
    @BindView(R.id.layout_case_refund)
    LinearLayout layoutCaseRefund;

    /**
     * Heading of the fee refund list.
     */
    @BindView(R.id.tv_case_refund)
    TextView tvCaseRefund;

    /**
     * Empty-state text for the fee refund list.
     */
    @BindView(R.id.tv_notinfo_caserefund)
    TextView tvNotinfoCaserefund;


    /**
     * List of budgetList through caseBudgetListAdapter.
     */
    @BindView(R.id.lv_case_refund)
    MyListView lvCaseRefund;


    /**
     * Approval block for fee refunds, visible once at least one budget is chosen.
     */
    @BindView(R.id.layout_case_refund_compile)
    LinearLayout layoutCaseRefundCompile;

    /**
     * Manual approver picker for fee refunds, shown when the flow lookup returns no levels.
     */
    @BindView(R.id.layout_case_refund_compile_view)
    LinearLayout layoutCaseRefundCompileView;

    /**
     * Read-only list of fee refund approval levels from the flow lookup.
     */
    @BindView(R.id.lv_case_refund_compile)
    MyListView lvCaseRefundCompile;


    /**
     * Summons container bound from the layout.
     */
    @BindView(R.id.layout_summons)
    LinearLayout layoutSummons;


    /**
     * Opens AgreeFileActivity through checkGrant to link existing files; it is hidden for the
     * secureEntrust entry and in void mode.
     */
    @BindView(R.id.layout_link_file)
    LinearLayout layoutLinkFile;

    /**
     * Toggles batch mode over the grouped closure files.
     */
    @BindView(R.id.layout_do_more)
    LinearLayout layoutDoMore;

    /**
     * Asks for confirmation, then reloads the closure file groups, dropping any local edits.
     */
    @BindView(R.id.layout_refresh_file)
    LinearLayout layoutRefreshFile;
 //办结日期
    @BindView(R.id.layout_addfile)
    LinearLayout layoutAddfile;

    /**
     * Opens the upload source dialog for the case or phase file list.
     */
    @BindView(R.id.layout_upload_file)
    LinearLayout layoutUploadFile;

    /**
     * Count of selected files, shown in brackets while in batch mode.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Bottom button bar container.
     */
    @BindView(R.id.layout_bottom_view)
    LinearLayout layoutBottomView;

    /**
     * Select-all row of the grouped view; showFinishFile hides it while isCompile is true.
     */
    @BindView(R.id.layout_choose_all)
    LinearLayout layoutChooseAll;

    /**
     * Fee and judgement item section, shown for case class "1".
     */
    @BindView(R.id.layout_judgement_content)
    LinearLayout layoutJudgementContent;

    /**
     * Row that opens the judgement date picker.
     */
    @BindView(R.id.layout_judgement_time)
    LinearLayout layoutJudgementTime;
   //是否胜诉
    @BindView(R.id.layout_accept_court)
    LinearLayout layoutAcceptCourt;

    /**
     * Row of the Chinese money words.
     */
    @BindView(R.id.layout_chinese_fee)
    LinearLayout layoutChineseFee;

    /**
     * Row of the document number.
     */
    @BindView(R.id.layout_document_num)
    LinearLayout layoutDocumentNum;

    /**
     * Row of the amount; setUiData makes it visible when echoing a record.
     */
    @BindView(R.id.layout_document_amount)
    LinearLayout layoutDocumentAmount;


    /**
     * Adds a judgement item through MineInputActivity with request 507; it is hidden while
     * isCompile is true.
     */
    @BindView(R.id.layout_add_judgement)
    LinearLayout layoutAddJudgement;

    /**
     * Required marker for files, made visible by setRemoveTypeUI when removeType is not "2".
     */
    @BindView(R.id.tv_file_mustinput)
    TextView tvFileMustinput;
 //受理法院
    @BindView(R.id.layout_win_remark)
    LinearLayout layoutWinRemark;

    /**
     * Win/loss row; Next demands a value only while it is visible.
     */
    @BindView(R.id.layout_win_status)
    LinearLayout layoutWinStatus;

    /**
     * Row that opens the judgement type picker.
     */
    @BindView(R.id.layout_judgement_type)
    LinearLayout layoutJudgementType;

    /**
     * Closing date row, shown only in whole-case mode.
     */
    @BindView(R.id.layout_finish_time)
    LinearLayout layoutFinishTime;

    /**
     * Shows the phase name from the loaded phase info.
     */
    @BindView(R.id.tv_case_stage)
    TextView tvCaseStage;

    /**
     * Normal finish form, hidden in move mode.
     */
    @BindView(R.id.layout_finish_case_view)
    LinearLayout layoutFinishCaseView;


    /**
     * Container that receives one inflated view per closure file group from addFieldView.
     */
    @BindView(R.id.layout_finish_case_file)
    LinearLayout layoutFinishCaseFile;


    /**
     * Old archive tree container; showFinishFile switches between it and layoutFileView.
     */
    @BindView(R.id.layout_finish_casefile)
    LinearLayout layoutFinishCasefile;

    /**
     * Index of the file inside its group that was last touched; rename (1116), delete (flag 2) and
     * the file type picker read it.
     */
    int finishCaseFilePostion;

    /**
     * Index of the group last touched; the upload icon tag and the file callbacks set it, and
     * uploads, fileListRepeat, setChooseFile and the pickers read it.
     */
    int finishCaseFileGroupPos;



    /**
     * Response of the archive-record request.
     */
    BaseResult finishCaseResult = null;

    /**
     * Set by archiveRecord to whether any catalog entry carries the archive flag.
     */
    boolean isFinishFile = false;

    /**
     * Response of the catalog request in getLawAllFile.
     */
    CaseFileForFinishCaseRes caseFileRes = null;



    /**
     * Adapter of the flat catalog list listMenu.
     */
    LawManuScriptFileAdapter menuAdapter = null;


    /*获取全案归档案卷列表*/
    List<CaseFileForFinishCaseBean> listMenu = new ArrayList<>();


    /**
     * Level-0 catalog entries sent as the archive list; rebuilt by archiveRecord and
     * setSpprovalFlow.
     */
    List<CaseFileForFinishCaseBean> listMenuData = new ArrayList<>();


    /**
     * Current step: "1" is the form, "2" the file step in whole-case mode or the approval step in
     * phase mode, "3" the approval step, "4" the finance refund step.
     */
    String finishFlag = "1";


    /**
     * Select-all state of the old tree; showFinishFile resets it to true when it shows the tree
     * for editing.
     */
    boolean isAllChoose = true;


    /**
     * True while an approval is running or in archive-only mode; it makes the form read-only, and
     * most edit handlers return after a toast.
     */
    boolean isCompile = false;
//是否编辑状态isCompile


    CaseSystemCompilRes caseSystemCompilRes = null;

    /**
     * Approval level object held by the screen.
     */
    CompileBean compileBean = null;

    /**
     * Closing approval levels; filled from the loaded or configured flow, and rebuilt from
     * viewCompileMember on submit.
     */
    List<CompileBean> compileBeanList = new ArrayList<>();

    //添加提醒人员
    ArrayList<String> userIdList = new ArrayList<>();

    /**
     * Reviewer names, parallel to userIdList.
     */
    ArrayList<String> userNameList = new ArrayList<>();

    /**
     * Reviewer avatars, parallel to userIdList.
     */
    ArrayList<String> userHeadList = new ArrayList<>();



    /**
     * Mode from the intent: 2 is archive-only; 3 with a passed spprovalFlowRes skips the flow
     * request; other values load the flow from the server.
     */
    int doFlag = 1;

    /**
     * Case id from the intent, sent with nearly every request.
     */
    String caseId = "";


    /**
     * Case class from the intent; "1" turns on the court and judgement sections and selects the
     * "l" prefix in getSystemCaseCompile.
     */
    String caseClass = "";

    /**
     * Case type, appended to the flow key in getSystemCaseCompile.
     */
    String caseType = "";

    /**
     * Case type name; when it contains "执行", whole-case mode shows the final-case row.
     */
    String caseTypeName = "";

    /**
     * Case status read from the catalog response in getLawAllFile.
     */
    String caseStatus = "";

    /**
     * Flow approval id taken from the first configured level.
     */
    String flowApprovalId = "";
//案件ID
    String assignTeam = "";


    /**
     * Loaded approval state: passed in the intent for doFlag 3, otherwise fetched by
     * getSpprovalFlow; setUiData builds the screen from it.
     */
    SpprovalFlowRes spprovalFlowRes = null;

    /**
     * True in whole-case mode, false in phase mode; setCloseCaseUI sets it.
     */
    boolean isFinishAllCase = true;

    /**
     * Whether the whole case may be closed, from spprovalFlowRes; true until the response says
     * otherwise.
     */
    boolean closeCaseAble = true;

    /**
     * Whether the current phase may be closed; false until the response says otherwise.
     */
    boolean closePhaseAble = false;


    /**
     * Result shared by updateCaseGrant, case/close, deleteLawWorkFile and systemSet; each
     * jsonAnalysis writes it before its own callBack reads it.
     */
    BaseResult baseResult = null;


    /**
     * 主办律师
     */
    String compileId = "";

    /**
     * Reviewer name from request 4000.
     */
    String compileName = "";

    /**
     * Reviewer avatar from request 4000.
     */
    String compileHead = "";



    /**
     * Date picker, rebuilt on each call of initTimerPicker(int, int) so its callback writes the
     * field that flag selects.
     */
    CustomDatePicker mTimerPicker = null;


    //判决类型选择器
    CaseCustomPicker caseCustomPicker = null;

    //选择器中的id集合
    List<String> keyList = new ArrayList<>();

    //选择器中的内容集合
    List<String> valueList = new ArrayList<>();

    /**
     * Judgement type dictionary response.
     */
    SysDictionaryRes sysDictionaryRes = null;

    /**
     * Dictionary key of the judgement type; null until picked or echoed, and sent as closeMode.
     */
    String judgementType = null;


    /**
     * File id of the last upload saved to the case file list (fileFlag 0).
     */
    String fileId = "";

    /**
     * Url of that upload.
     */
    String filePath = "";

    /**
     * Name of that upload.
     */
    String fileName = "";

    /**
     * Extension of that upload, taken after the last dot.
     */
    String suffix = "";

    /**
     * Size of that upload as text.
     */
    String fileSize = "";

    /**
     * Business file id of that upload.
     */
    String businessFileId = "";



    /**
     * Last "file/upload" response; saveFile's callback also reads its fileUrl.
     */
    UploadRes uploadRes = null;

    /**
     * Response of "document/fileInfo/saveList".
     */
    UploadJournalFileRes uploadJournalFileRes = null;

    /**
     * Request item built by saveFile.
     */
    AddFileReq addFileReq = null;

    /**
     * One-item list that saveFile posts.
     */
    List<AddFileReq> upLoadFileList = new ArrayList<>();


    /**
     * Request code for the gallery picker started through MatisseUtil.
     */
    public final int TAKE_PHOTO = 2;

    /**
     * Uris returned by the gallery picker.
     */
    ArrayList<Uri> selectedUris = new ArrayList<>();

    /**
     * Last file resolved from a Uri by uploadFile.
     */
    File file = null;


    /**
     * Move mode from the intent: the screen ends the engagement or voids the case instead of
     * closing it normally.
     */
    boolean isMove = false;


    /**
     * Sum of the refund amounts entered for the chosen budgets; for example 300 and 200 give 500.
     */
    double refundAmount = 0;

    /**
     * Application ids of the chosen invoices, collected on the finance step.
     */
    List<String> applyInfoIdList = new ArrayList<>();

    /**
     * Budget id and amount pairs of the chosen budgets, sent with the fee refund.
     */
    List<RelationBean> relationList = new ArrayList<>();

    /**
     * One-element list holding caseId; getQueryCustomerInfo fills it, and setFinanceData calls
     * that before getBudgetList, which sends the same list.
     */
    List<String> caseIdList = new ArrayList<>();


    /**
     * Invoice application response.
     */
    CommonApplyRes commonApplyRes = null;

    /**
     * Adapter of ticketList.
     */
    CaseTicketListAdapter caseTicketListAdapter = null;

    /**
     * Invoice applications of the case; setUiData or getQueryCustomerInfo replaces the list
     * object.
     */
    List<CommonApplyBean> ticketList = new ArrayList<>();

    /**
     * Invoices the user has ticked.
     */
    List<CommonApplyBean> chooseTicketList = new ArrayList<>();

    /**
     * Adapter that shows caseTicketList as read-only levels.
     */
    NewCompileLevelAdapter ticketCompileDesAdapter = null;

    /**
     * Invoice refund approval levels, numbered 1, 2, 3 in order.
     */
    List<CompileBean> caseTicketList = new ArrayList<>();


    /**
     * Members built from a picker result before they become a level.
     */
    ArrayList<MemberBean> memberBeanList = new ArrayList<>();

    /**
     * Adapter of caseTicketCompileList.
     */
    AddCaseCompileMemberAdapterNew ticketMemberAdapter = null;

    /**
     * Flat display list of invoice approvers, with a "2222" entry between levels.
     */
    ArrayList<MemberBean> caseTicketCompileList = new ArrayList<>();

    /**
     * Groups rebuilt from the flat list after a delete.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketListGroup = null;

    /**
     * Group collected while the flat list is scanned.
     */
    ArrayList<MemberBean> caseTicketNewList = null;

    /**
     * Invoice approvers per level, kept parallel to caseTicketList.
     */
    ArrayList<ArrayList<MemberBean>> caseTicketTwoListMember = new ArrayList<>();

    /**
     * Adapter of invoice copy recipients.
     */
    AddLawWorkMemberAdapter ticketCopymemAdapter = null;

    /**
     * Invoice copy recipient ids, parallel to caseTicketCopyNameList.
     */
    ArrayList<String> caseTicketCopyIdList = new ArrayList<>();

    /**
     * Invoice copy recipient names.
     */
    ArrayList<String> caseTicketCopyNameList = new ArrayList<>();


    /**
     * Sum of the chosen refund amounts, sent to the refund flow lookup.
     */
    double budgetAllAmount = 0;

    /**
     * Budget list response.
     */
    BudgetRes budgetRes = null;

    /**
     * Adapter of budgetList.
     */
    CaseBudgetListAdapter caseBudgetListAdapter = null;

    /**
     * Refundable budgets; setUiData or getBudgetList replaces the list object.
     */
    List<BudgetInfo> budgetList = new ArrayList<>();

    /**
     * Budgets the user has ticked.
     */
    List<BudgetInfo> choosebudgetList = new ArrayList<>();

    /**
     * Adapter that shows caseBudgetList as read-only levels.
     */
    NewCompileLevelAdapter refundCompileDesAdapter = null;

    /**
     * Fee refund approval levels.
     */
    List<CompileBean> caseBudgetList = new ArrayList<>();

    /**
     * Adapter of caseBudgetCompileList.
     */
    AddCaseCompileMemberAdapterNew refundMemberAdapter = null;

    /**
     * User ids of one level, rebuilt for each level created.
     */
    List<String> approvalUserIdList = new ArrayList<>();

    /**
     * Flat display list of fee refund approvers with "2222" separators.
     */
    List<MemberBean> caseBudgetCompileList = new ArrayList<>();

    /**
     * Groups rebuilt after a delete.
     */
    ArrayList<ArrayList<MemberBean>> caseBudgetListGroup = null;

    /**
     * Group collected while scanning.
     */
    ArrayList<MemberBean> caseBudgetNewList = null;

    /**
     * Fee refund approvers per level.
     */
    ArrayList<ArrayList<MemberBean>> caseBudgetTwoListMember = new ArrayList<>();

    /**
     * Adapter of fee refund copy recipients.
     */
    AddLawWorkMemberAdapter refundCopymemAdapter = null;

    /**
     * Fee refund copy ids, parallel to the names.
     */
    ArrayList<String> caseBudgetCopyIdList = new ArrayList<>();

    /**
     * Fee refund copy names.
     */
    ArrayList<String> caseBudgetCopyNameList = new ArrayList<>();


    /**
     * Response of the finance flow lookup, shared by invoice and fee refund requests.
     */
    CaseSystemCompilRes financeSystemCompilRes = null;


    /**
     * True once either finance list is non-empty; Next and Back go through step "4" only when it
     * and showFinanceInfo are true.
     */
    boolean isShowFinance = false;


    /**
     * From the intent; when false the removal date picker icon is hidden.
     */
    boolean caseIsValid = true;

    /**
     * Adapter of fileList.
     */
    FileListAdapter fileAdapter = null;

    /**
     * Displayed case or phase files; setFileView rebuilds it from allCaseFileList or phaseList,
     * and secureEntrust uploads append to it directly.
     */
    List<FileListBean> fileList = new ArrayList<>();

    /**
     * Files of the whole case shown in whole-case mode.
     */
    List<FileListBean> allCaseFileList = new ArrayList<>();

    /**
     * Files of the current phase shown in phase mode.
     */
    List<FileListBean> phaseList = new ArrayList<>();

    /**
     * File action menu built by deleteOrRename.
     */
    ButtomMuneDialog deleteOrRenameDialog = null;

    /**
     * Download folder from TUIKitConstants.getSavePath.
     */
    String download = null;

    /**
     * Grant type; request 1115 sets it to "2" when special, else "1".
     */
    String grantType;

    /**
     * Grant type name from request 1115.
     */
    String grantTypeName;

    /**
     * Index in fileList or judicialFileList of the file under a menu action.
     */
    int filePos = 0;

    /**
     * 1 when the loaded flow has a closing approval, 2 when it has a phase approval, else 0; phase
     * values are echoed only for 2.
     */
    int pageFlag = 0;

    /**
     * Phase id from the loaded phase info; used as bizId for linking, listing and saving phase
     * files and sent on phase submit.
     */
    String phaseId = null;


    /**
     * Phase file list response.
     */
    CaseFinanceFileListRes caseFinanceFileListRes = null;


    /**
     * Final-case answer; null until chosen or echoed, index 0 of fieldList gives true, and it is
     * sent on submit and to the flow lookups.
     */
    Boolean isFinalCase = null;


    /**
     * Choices "是" and "否"; picker index 0 means true.
     */
    List<String> fieldList = new ArrayList<>();


    /**
     * One-column picker used for the final-case question.
     */
    CustomDatePicker datePicker = null;


    /**
     * From the intent; true gives the title "归档".
     */
    boolean reopenFlag = false;


    /**
     * User-added judgement items, type "1".
     */
    List<CaseCloseDetailBean> diyCaseCloseDetailList = new ArrayList<>();

    /**
     * Adapter of diyCaseCloseDetailList.
     */
    CaseCloseDetailAdapter diyCaseCloseDetailAdapter = null;

    /**
     * Six fixed fee rows, type "2", matched by key when a record is echoed.
     */
    List<CaseCloseDetailBean> caseCloseDetailList = new ArrayList<>();

    /**
     * Adapter of caseCloseDetailList.
     */
    CaseCloseDetailAdapter caseCloseDetailAdapter = null;


    /**
     * True when the server returns configured closure file groups; the grouped view then replaces
     * the old catalog tree.
     */
    boolean isNewFinish = false;


    /**
     * Closure file group response.
     */
    FinishCaseFileListRes finishCaseFileRes = null;

    /**
     * Closure file groups, each with its own file list.
     */
    List<FileListBean> newFinishFileList = new ArrayList<>();

    /**
     * One adapter per group; updateFinishCaseFileUI rebuilds it in group order, so index i belongs
     * to group i.
     */
    List<FinishCaseFileAdapter> fileAdapterList = new ArrayList<>();


    /**
     * Upload source menu for a group.
     */
    ButtomMuneDialog upLoadFileDialog = null;

    /**
     * Case files chosen for a group (request 131).
     */
    List<FileListBean> chooseCaseFileList = new ArrayList<>();

    /**
     * Drive files chosen for a group (request 132).
     */
    List<FileListBean> choosePanFileList = new ArrayList<>();

    /**
     * Files of the current group with the same source, passed to the chooser so it can mark them.
     */
    List<FileListBean> chooseFileList = new ArrayList<>();

    /**
     * File type dictionary response.
     */
    SysDictionaryRes fileTypeRes = null;

    /**
     * File types, parallel to fileTypeNameList.
     */
    List<SysDictionaryBean> fileTypeList = new ArrayList<>();

    /**
     * File type names shown in the picker.
     */
    List<String> fileTypeNameList = new ArrayList<>();

    /**
     * One-column picker reused for file type, single move and batch move; initTimerPicker(int,
     * FileListBean) rebuilds it.
     */
    CaseCustomPicker customTagPicker = null;

    /**
     * Group titles in group order; the move picker index is a group index.
     */
    List<String> fileBoxNameList = new ArrayList<>();


    /**
     * Set false when the company setting read by systemSet returns "2"; the finance step then
     * stays hidden.
     */
    boolean showFinanceInfo = true;

    /**
     * Batch mode over grouped files.
     */
    boolean isShowDomore = false;


    /**
     * Files selected in batch mode.
     */
    List<FileListBean> doMoreChooseFileList = new ArrayList<>();


    /**
     * Size of doMoreChooseFileList, shown in tvCount.
     */
    int chooseCount = 0;

    /**
     * Result shared by checkHasSet and checkJudgmentDocumentNumber.
     */
    BaseResult baseResults = null;

    /**
     * Server flag from checkHasSet; together with isNewFinish it selects the grouped view in
     * showFinishFile.
     */
    boolean hasSet = false;

    /**
     * True when the server demands a document number.
     */
    boolean documentNumMustinput = false;


    /**
     * Judicial documents, sent on submit as judicialFileList.
     */
    List<FileListBean> judicialFileList = new ArrayList<>();

    /**
     * Where the next upload goes when isNewFinish is false: 0 saves it to the case files, 1 to
     * judicial documents, 2 to fileList only.
     */
    int fileFlag = 0;


    /**
     * Bean built for uploads with fileFlag 1 or 2.
     */
    FileListBean fileListBean = null;


    /**
     * Adapter of judicialFileList.
     */
    CompanyFileListAdapter documentFileAdapter = null;


    /**
     * Win/loss dictionary key.
     */
    String winStatus = null;


    /**
     * Entry point from the intent; "caseCancelled" means void mode and "secureEntrust" hides
     * linking.
     */
    String pageFrom = null;


    /**
     * "1" for termination and "2" for void; initView sets "2" for caseCancelled, and setUiData can
     * set it from the record.
     */
    String removeType = "1";

    /**
     * Inflated group views by item id.
     */
    HashMap<Integer, LinearLayout> fieldViewList = new HashMap<>();

    /**
     * Next insertion index in layoutFinishCaseFile.
     */
    int fieldpPos;

    /**
     * Next key for fieldViewList.
     */
    int fieldItemId;


    // what == 1 hides the loading view, what == 2 shows it while a file downloads
    public Handler handlerFile = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            if (message.what == 1) {
                loading.setText(null);
                loading.setVisibility(View.GONE);
            } else if (message.what == 2) {
                // Download progress callbacks send 2 repeatedly, so the text is set again on each
                // step until success sends 1.
                loading.setText("文件下载中...");
                loading.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The navigation flag is set before super.onCreate runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        // Binding comes first because the code below touches the bound views.
        ButterKnife.bind(this);

        // Downloads from the file menu are saved here.
        download = TUIKitConstants.getSavePath(NewFinishCaseActivitys.this);

        pageFrom = getIntent().getStringExtra("pageFrom");
        caseId = getIntent().getStringExtra("caseId");
        caseClass = getIntent().getStringExtra("caseClass");
        caseType = getIntent().getStringExtra("caseType");
        caseTypeName = getIntent().getStringExtra("caseTypeName");
        grantType = getIntent().getStringExtra("grantType");
        assignTeam = getIntent().getStringExtra("assignTeam");
        // Move mode and doFlag decide which steps are shown.
        isMove =getIntent().getBooleanExtra("isMove",false);
        doFlag = getIntent().getIntExtra("doFlag", 1);

        // Only used directly when doFlag is 3; otherwise getSpprovalFlow replaces it.
        spprovalFlowRes = (SpprovalFlowRes) getIntent().getSerializableExtra("spprovalFlowRes");
        reopenFlag = getIntent().getBooleanExtra("reopenFlag",false);
        caseIsValid = getIntent().getBooleanExtra("caseIsValid",true);
        // An invalid case keeps today's removal date and hides the picker icon.
        if(!caseIsValid){
            imgRemoveEntrustTime.setVisibility(View.GONE);
        }

        // Index 0 is "是", which the picker callback turns into isFinalCase true.
        fieldList.clear();
        fieldList.add("是");
        fieldList.add("否");

        removeType ="1";
        // The caseCancelled entry turns on void mode and hides the file section.
        if(!StringUtil.isEmpty(pageFrom) && pageFrom.equals("caseCancelled")){
            removeType ="2";
            layoutFile.setVisibility(View.GONE);
        }

        // reopenFlag wins, then move mode picks void or termination by removeType, else the normal
        // finish title; for example isMove true with removeType "2" gives "案件作废".
        titBar.setTitle(reopenFlag?"归档":isMove? removeType.equals("2")? "案件作废" :"案件解约" : "结束案件", ITitleBarLayout.POSITION.MIDDLE);
        SaveSysLogUtils.saveUsedLog("案件管理", "案件 归档|解约|结束案件", "打开 归档|解约|结束案件 页面");
        titBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFinishCaseActivitys.this.finish();
            }
        });

        // Non-litigation classes hide the court and judgement sections.
        if(StringUtil.isEmpty(caseClass)|| !caseClass.equals("1")){
            layoutCaseGradle.setVisibility(View.GONE);
            layoutNonlaw.setVisibility(View.GONE);
        }
        // Without a team from the intent, the first team from H5Util is used for the flow lookups.
        if(StringUtil.isEmpty(assignTeam)){
            assignTeam = H5Util.getTeamList().get(0).getTeamId();
        }





        // Adapters are created over the field lists, so later edits to those lists are shown
        // through setData.
        fileAdapter = new FileListAdapter(this, 0, fileList, "1");
        lvFile.setAdapter(fileAdapter);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        listMenu.clear();
        menuAdapter = new LawManuScriptFileAdapter(listMenu, NewFinishCaseActivitys.this);
        rvMenu.setAdapter(menuAdapter);

        //设置主办或协办律师
        viewCompileMember.setMustCompile(false);
        // Clears the single reviewer picked through request 4000 when the last remaining level has
        // no approvers left.
        viewCompileMember.setOnUserAddOrDeleteListener(new CompileMemberView.OnUserAddOrDeleteListener() {
            @Override
            public void onDeleteUserClick(List<CompileBean> compileBeanList) {
                // Example: one level whose approver list becomes empty after a delete clears
                // compileId and the user lists.
                if(!StringUtil.isEmpty(compileBeanList)&& compileBeanList.size() ==1 && StringUtil.isEmpty(compileBeanList.get(0).getApprovalUserList())){
                    compileId =null;
                    compileName =null;
                    compileHead =null;
                    userIdList.clear();
                    userNameList.clear();
                    userHeadList.clear();
                }
            }

            @Override
            public void onAddUserClick(List<CompileBean> compileBeanList) {

            }

            @Override
            public void onDeleteAllUserClick(List<CompileBean> compileBeanList) {

            }
        });




        // Tapping a catalog entry flips its archive flag and copies it to all its descendants;
        // taps are ignored while isCompile is true.
        menuAdapter.setOnItemSelectListener(new LawManuScriptFileAdapter.OnItemSelectListener() {
            @Override
            public void OnItemSelect(View v, int index, CaseFileForFinishCaseBean bean) {
                if (isCompile) {
                    return;
                }
                bean.setArchiveFlag(!bean.isArchiveFlag());
                if(!StringUtil.isEmpty(bean.getChildren())|| !StringUtil.isEmpty(bean.getData())) {
                    changeCaseFileData(bean, bean.isArchiveFlag());
                }
                menuAdapter.setData(listMenu);
            }
        });
        // Only case class "1" builds the fee and judgement item lists.
        if(!StringUtil.isEmpty(caseClass)&&caseClass.equals("1")) {
            ryJudgementDiy.setLayoutManager(new LinearLayoutManager(NewFinishCaseActivitys.this, LinearLayoutManager.VERTICAL, false));
            diyCaseCloseDetailAdapter = new CaseCloseDetailAdapter(diyCaseCloseDetailList, NewFinishCaseActivitys.this, true);
            ryJudgementDiy.setAdapter(diyCaseCloseDetailAdapter);

            // Six fixed rows of type "2" with empty values; setUiData fills them by key, and
            // setSpprovalFlow sends only rows with a value.
            caseCloseDetailList.clear();
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "受理费", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "原告负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "被告负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "第三人负担", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "保全费", ""));
            caseCloseDetailList.add(new CaseCloseDetailBean("2", caseId, "公告费", ""));
            ryJudgement.setLayoutManager(new LinearLayoutManager(NewFinishCaseActivitys.this, LinearLayoutManager.VERTICAL, false));
            caseCloseDetailAdapter = new CaseCloseDetailAdapter(caseCloseDetailList, NewFinishCaseActivitys.this, true);
            ryJudgement.setAdapter(caseCloseDetailAdapter);

            // Editing a custom item opens the text input with request 506, up to 500 characters,
            // and the row index in intFlag.
            diyCaseCloseDetailAdapter.setOnItemDoClickListener(new CaseCloseDetailAdapter.OnItemDoClickListener() {
                @Override
                public void onItemInput(int position, CaseCloseDetailBean bean) {
                    setInput(506, bean.getValue(), bean.getKey(), 500, true, position, 0);
                }

                @Override
                public void onItemDelete(int position, CaseCloseDetailBean bean) {
                    // Removes the item locally; nothing is sent until submit.
                    diyCaseCloseDetailList.remove(position);
                    diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
                }
            });

            // Editing a fixed row uses request 506's sibling 505, up to 50 characters, with no
            // counter.
            caseCloseDetailAdapter.setOnItemDoClickListener(new CaseCloseDetailAdapter.OnItemDoClickListener() {
                @Override
                public void onItemInput(int position, CaseCloseDetailBean bean) {
                    setInput(505, bean.getValue(), bean.getKey(), 50, false, position, 0);
                }

                @Override
                public void onItemDelete(int position, CaseCloseDetailBean bean) {
                    caseCloseDetailList.remove(position);
                    caseCloseDetailAdapter.setData(caseCloseDetailList);
                }
            });
        }else{
            // Other case classes have no judgement content.
            layoutJudgementContent.setVisibility(View.GONE);
        }

        // Menu on a case or phase file: fileFlag 0 and filePos tell rename and delete which list
        // to change.
        fileAdapter.setOnFileDoMoreListener(new FileListAdapter.OnFileDoMoreListener() {
            @Override
            public void doMoreListener(int index, FileListBean bean) {
                fileFlag =0;
                filePos = index;
                deleteOrRename(1, bean, bean.getFileUrl(), bean.getFileName(), bean.getFileId(), bean.getTitle());
            }

            @Override
            public void onLongClick(int index, String flag, String id, String name, String value, String long1, String long2, String long3, boolean downLoad, String path, String createId) {

            }

            @Override
            public void onSelectFileType(View view, int index, String id, String name) {

            }
        });

        // Judicial documents list; the "diyAdmin" argument is passed to the adapter as given.
        ryDocumentFile.setLayoutManager( new LinearLayoutManager(this));
        documentFileAdapter = new CompanyFileListAdapter(judicialFileList, this,"diyAdmin");
        ryDocumentFile.setAdapter(documentFileAdapter);


        // Archive-only mode: the form and Next are hidden, the file step is shown read-only, and
        // archiving goes through tvFinishcase.
        if (doFlag == 2){
            layoutFinishcase.setVisibility(View.GONE);
            showFinishFile(true);
            tvFinishcase.setVisibility(View.VISIBLE);
            tvBtnCallback.setVisibility(View.GONE);
            tvBtnNext.setVisibility(View.GONE);
            isCompile =true;
            layoutAddJudgement.setVisibility(View.GONE);
            //禁止添加文档
            imgDocumentAddfile.setVisibility(View.GONE);
        }else{
            // The closing date starts as today.
            tvFinishTime.setText(DateUtil.getData());
            //设置流程内容
            if(doFlag == 3 && spprovalFlowRes != null) {
               // A flow passed in the intent is used directly.
               setUiData(1);
           }else{
                getSpprovalFlow();
            }
        }


        // Judicial document actions: flag 1 opens the file, flag 2 opens the menu with flag 4.
        documentFileAdapter.setOnSelectClickListener(new CompanyFileListAdapter.OnSelectClickListener() {
            @Override
            public void onSelectLongClickListener(int index, FileListBean bean) {
                filePos = index;
            }

            @Override
            public void onSelectClickListener(int flag, int index, FileListBean bean) {
                fileFlag =1;
                if(flag==1){
                    LBFileUtil.openFile(context, "fileListAdapter",
                            bean.getFileId(), bean.getFileUrl(), bean.getPdfUrl(),
                            bean.getFileName(), bean.getSuffix(), bean.getFileSize(), bean.getBusinessFileId(), 0, false);
                }else if(flag ==2){
                    filePos = index;
                    deleteOrRename(4, bean, bean.getFileUrl(), bean.getFileName(), bean.getFileId(), bean.getTitle());
                }
            }
        });


        // These requests run in parallel; their callbacks set shared fields in whatever order the
        // responses arrive.
        getFinishCaseFileList(0);
        getLawAllFile();
        getJudgementType(0);
        // The judgement type marker follows the same flag that Next checks.
        if (ConstantUtils.caseJudgementFlag) {
            tvJudgementTypeMustinput.setVisibility(View.VISIBLE);
        }

        // Asks the server whether the document number is required.
        checkJudgmentDocumentNumber();
        // Watcher 1 writes Chinese money words; watcher 2 caps the result at 200 characters.
        etDocumentAmount.addTextChangedListener(new CustomTextWatcher(1, etDocumentAmount));
        etCaseResult.addTextChangedListener(new CustomTextWatcher(2, etCaseResult));
    }


    public void showFinishFile(boolean show){
        // Both containers are hidden first, so show false hides the file step.
        LogUtil.longLog("tljhasSet",hasSet+"---"+isNewFinish);
        layoutFinishCasefile.setVisibility(View.GONE);
        layoutFileView.setVisibility(View.GONE);
        if(show) {
            // Grouped view needs both the server setting and returned groups; otherwise the old
            // catalog tree is shown.
            if (hasSet && isNewFinish) {
                layoutFileView.setVisibility(View.VISIBLE);
                layoutChooseAll.setVisibility(isCompile ? View.GONE : View.VISIBLE);
            } else {
                layoutFinishCasefile.setVisibility(View.VISIBLE);
                // Editing the tree resets select-all to true, matching setCaseFileData, which sets
                // every entry's archive flag when not isCompile.
                if (!isCompile) {
                    layoutAllchoose.setVisibility(View.VISIBLE);
                    isAllChoose = true;
                    imgAllchoose.setImageResource(R.drawable.check_true);
                } else {
                    layoutAllchoose.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * Handles picker rows, file sections and the Next and Back navigation; edit rows return with a
     * toast while isCompile is true.
     */
    @OnClick({2131297398, 2131299405, 2131298757, 2131299071, 2131297595, 2131301330, 2131298710, 2131298711,
            2131299451, 2131300619, 2131297890, 2131298227, 2131298601, 2131300615, 2131300621, 2131301331, 2131297891,
            2131298564, 2131298563, 2131299042, 2131298485, 2131299252, 2131297823, 2131300654, 2131301651, 2131301176})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.img_document_addfile:
                // fileFlag 1 sends the upload into judicialFileList when isNewFinish is false.
                fileFlag = 1;
                addDialogFile();
                break;
            case R.id.layout_upload_file:
            {
                // fileFlag 0 saves the upload to the server's file list; the secureEntrust entry
                // uses 2, which keeps it in fileList only.
                fileFlag = 0;
                if ("secureEntrust".equals(pageFrom)) {
                    fileFlag = 2;
                }
                addDialogFile();
                break;
            }
            case R.id.layout_allcase_view:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if (!closeCaseAble) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束");
                    return;
                }
                // Switches to whole-case mode and shows the whole-case files.
                setCloseCaseUI(1);
                break;
            }
            case R.id.layout_casestage_view:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                if (!closePhaseAble) {
                    ToastUtil.toastLongMessage("该案件暂时无法结束阶段");
                    return;
                }
                // Switches to phase mode, which reloads the phase files.
                setCloseCaseUI(2);
                break;
            }case R.id.tv_finish_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 1 makes the picker write tvFinishTime; it opens at the current text or
                // today.
                initTimerPicker(1, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvFinishTime.getText()) ? DateUtil.getData() : tvFinishTime.getText().toString());
                break;
            }
            case R.id.layout_final_cases:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // The picker is rebuilt each time and opens at the current answer or "是".
                showDatePicker();
                datePicker.show(!TextUtils.isEmpty(tvFinalCases.getText()) ? tvFinalCases.getText().toString() : "是");
                break;
            }case R.id.layout_final_case:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                showDatePicker();
                datePicker.show(!TextUtils.isEmpty(tvFinalCase.getText()) ? tvFinalCase.getText().toString() : "是");
                break;
            }
            case R.id.layout_judgement_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 2 makes the picker write tvJudgementTime.
                initTimerPicker(2, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvJudgementTime.getText()) ? DateUtil.getData() : tvJudgementTime.getText().toString());
                break;
            }
            case R.id.layout_remove_entrust_time:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Flag 3 makes the picker write tvRemoveEntrustTime.
                initTimerPicker(3, 0);
                mTimerPicker.show(TextUtils.isEmpty(tvRemoveEntrustTime.getText()) ? DateUtil.getData() : tvRemoveEntrustTime.getText().toString());
                break;
            }
            case R.id.layout_judgement_type:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // An empty keyList means the dictionary has not arrived yet; getJudgementType(1)
                // loads it and then opens the picker.
                if (StringUtil.isEmpty(keyList)) {
                    getJudgementType(1);
                }else {
                    initCustomPicker();
                    caseCustomPicker.show("判决", "");
                }
                break;
            }
            case R.id.layout_win_status:
            {
                if (isCompile) {
                    ToastUtil.toastLongMessage("结案审批中，不能操作");
                    return;
                }
                // Single choice from dictionary type "0336", with the current key preselected; the
                // result comes back as request 141.
                startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseSystemTypeActivity.class)
                        .putExtra("dicKey", winStatus)
                        .putExtra("pageFrom", "winStatus")
                        .putExtra("type", "0336")
                        .putExtra("title", "胜负情况")
                        .putExtra("isOnlyOne", true)
                        , 141
                );
                break;
            }

            case R.id.layout_allchoose:
            {
                // Flips select-all and applies it to every entry of listMenu; the list is flat, so
                // nested entries change too.
                if (isAllChoose) {
                    isAllChoose = false;
                    imgAllchoose.setImageResource(R.drawable.check_false);
                }else {
                    isAllChoose = true;
                    imgAllchoose.setImageResource(R.drawable.check_true);
                }
                if (!StringUtil.isEmpty(listMenu)) {
                    for (int i = 0; i < listMenu.size(); i++) {
                        listMenu.get(i).setArchiveFlag(isAllChoose);
                    }
                }
                menuAdapter.setData(listMenu);
                break;
            }
            case R.id.layout_refresh_file:
                //重新生成文件
                showFileDialog("", 3);
                break;
            case R.id.layout_link_file:
            {
                // Opens file linking with request 2403 or 2404 by close mode.
                checkGrant();
                break;
            }
            //添加审批流
            case R.id.tv_btn_finishcase:
            {
                // Submits the closing request.
                setSpprovalFlow();
                break;
            }
            case R.id.tv_finishcase:
                // Archives in archive-only mode.
                archiveRecord();
                break;
            case R.id.layout_do_more:
                // Leaving batch mode clears the selection; entering it makes setFileChooseUI
                // select every file.
                if (isShowDomore) {
                    isShowDomore = false;
                    imgDoMore.setImageResource(R.drawable.check_false);
                    doMoreChooseFileList.clear();
                    chooseCount = 0;
                }else {
                    isShowDomore = true;
                    imgDoMore.setImageResource(R.drawable.check_true);
                }
                setFileChooseUI();
                break;
            case R.id.tv_move_domore:
                if (chooseCount == 0) {
                    ToastUtil.toastLongMessage("请先选择要操作的文件！");
                    return;
                }
                // This overload takes a FileListBean; flag 3 builds the batch move picker over the
                // group titles.
                initTimerPicker(3,null);
                customTagPicker.show("","");
                break;
            case R.id.tv_delete_domore:
                if (chooseCount == 0) {
                    ToastUtil.toastLongMessage("请先选择要操作的文件！");
                    return;
                }
                // Flag 0 deletes every selected file locally after confirmation.
                showFileDialog("", 0);
                break;
            case R.id.tv_cancel_domore:
                isShowDomore = false;
                imgDoMore.setImageResource(R.drawable.check_false);
                doMoreChooseFileList.clear();
                chooseCount = 0;
                setFileChooseUI();
                break;
            case R.id.layout_add_judgement:
                // Request 507 adds a new judgement item.
                setInput(507, "", "判项", 500, true, 0, 0);
                break;
            case R.id.tv_btn_callback:
            {
                // Back walks finishFlag one step back and restores the layouts; from step "1" it
                // closes the screen.
                Log.i("tljcallback", isFinishAllCase + "===" + isMove + "===" + finishFlag + "===" + showFinanceInfo + "===" + isShowFinance);
                if (isFinishAllCase) {
                    if (finishFlag.equals("1")) {
                        finish();
                    }else {
                        // From the file step in move mode with finance data, Back returns to the
                        // finance step "4".
                        if (finishFlag.equals("2") && isMove && showFinanceInfo && (!StringUtil.isEmpty(budgetList) || !StringUtil.isEmpty(ticketList))) {
                            finishFlag = "4";
                            tvBtnCallback.setText("上一步");
                            layoutFinishcase.setVisibility(View.GONE);
                            layoutSecureEntrust.setVisibility(View.VISIBLE);

                            showFinishFile(false);
                        }else {
                            // From the approval step in move mode, Back returns to the finance
                            // step when it applies, else to the form.
                            if (isMove && finishFlag.equals("3")) {
                                tvBtnCompileing.setVisibility(View.GONE);
                                tvBtnCallback.setText("取消");
                                tvBtnNext.setVisibility(View.VISIBLE);
                                tvBtnFinishcase.setVisibility(View.GONE);
                                if (showFinanceInfo && isShowFinance) {
                                    finishFlag = "4";
                                    tvBtnCallback.setText("上一步");
                                    layoutSecureEntrust.setVisibility(View.VISIBLE);
                                    layoutFinishcase.setVisibility(View.GONE);
                                }else {
                                    finishFlag = "1";
                                    layoutSecureEntrust.setVisibility(View.GONE);
                                    layoutFinishcase.setVisibility(View.VISIBLE);
                                }
                                layoutCompileuser.setVisibility(View.GONE);
                                layoutRemoveEntrustView.setVisibility(View.VISIBLE);
                                layoutFinishCaseView.setVisibility(View.GONE);
                                layoutCaseGradle.setVisibility(View.GONE);
                                layoutFinishCasefile.setVisibility(View.GONE);
                            }else {
                                // From the file or finance step, Back returns to the form; the
                                // break leaves the switch.
                                if (finishFlag.equals("2") || finishFlag.equals("4")) {
                                    finishFlag = "1";
                                    tvBtnCallback.setText("取消");
                                    layoutFinishcase.setVisibility(View.VISIBLE);
                                    layoutSecureEntrust.setVisibility(View.GONE);

                                    showFinishFile(false);
                                    break;
                                }

                                // From the approval step, Back returns to the file step.
                                if (finishFlag.equals("3")) {
                                    finishFlag = "2";
                                    tvBtnNext.setVisibility(View.VISIBLE);
                                    tvBtnFinishcase.setVisibility(View.GONE);
                                    tvBtnCompileing.setVisibility(View.GONE);

                                    showFinishFile(true);

                                    layoutCompileuser.setVisibility(View.GONE);
                                }
                            }

                        }

                    }
                }else {
                    // Phase mode has two steps, so any step other than "1" returns to the form.
                    if (finishFlag.equals("1")) {
                        finish();
                    }else {
                        finishFlag = "1";
                        tvBtnCallback.setText("关闭");
                        tvBtnNext.setVisibility(View.VISIBLE);
                        tvBtnFinishcase.setVisibility(View.GONE);
                        tvBtnCompileing.setVisibility(View.GONE);

                        layoutFinishcase.setVisibility(View.VISIBLE);
                        showFinishFile(false);
                        layoutCompileuser.setVisibility(View.GONE);
                    }
                }
                break;
            }

            case R.id.tv_btn_next:
            {
                // Next validates the current step, then advances finishFlag and switches layouts.
                Log.i("tljnext",removeType + "===" + isFinishAllCase + "===" + isMove + "===" + finishFlag + "===" + showFinanceInfo + "===" + isShowFinance);
                if (isFinishAllCase) {
                    // The submit button text follows the close mode.
                    tvBtnFinishcase.setText("结束案件");
                    if (finishFlag.equals("1")) {
                        if (isMove) {
                            // Move mode needs a reason and a date; the toast reuses the field's
                            // hint.
                            if (TextUtils.isEmpty(etRemoveEntrustReason.getText())) {
                                ToastUtil.toastLongMessage(etRemoveEntrustReason.getHint().toString());
                                return;
                            }
                            if (TextUtils.isEmpty(tvRemoveEntrustTime.getText())) {
                                ToastUtil.toastLongMessage(tvRemoveEntrustTimeDes.getHint().toString());
                                return;
                            }
                            // Termination (removeType "1") needs at least one file.
                            if (!StringUtil.isEmpty(removeType) && removeType.equals("1") && StringUtil.isEmpty(fileList)) {
                                ToastUtil.toastLongMessage("请上传解除协议");
                                return;
                            }
                            // With finance data and the setting on, the finance step comes next;
                            // otherwise it goes straight to approval.
                            if (showFinanceInfo && isShowFinance) {
                                finishFlag = "4";
                                layoutSecureEntrust.setVisibility(View.VISIBLE);
                            }else {
                                finishFlag = "3";
                                tvBtnNext.setVisibility(View.GONE);
                                // While an approval is running the submit button stays hidden and
                                // the placeholder is shown.
                                if (isCompile) {
                                    tvBtnFinishcase.setVisibility(View.GONE);
                                    tvBtnCompileing.setVisibility(View.VISIBLE);
                                }else {
                                    tvBtnFinishcase.setVisibility(View.VISIBLE);
                                    tvBtnCompileing.setVisibility(View.GONE);
                                }
                                layoutCompileuser.setVisibility(View.VISIBLE);
                            }
                            tvBtnCallback.setText("上一步");
                            layoutFinishcase.setVisibility(View.GONE);
                            showFinishFile(false);
                        }else {
                            // Checks for whole-case close: result, final case when shown, date,
                            // judgement type, document number, court and win status, in that
                            // order.
                            if (TextUtils.isEmpty(etCaseResult.getText())) {
                                ToastUtil.toastLongMessage("请录入办理结果");
                                return;
                            }
                            if (layoutFinalCase.getVisibility() == View.VISIBLE) {
                                if (isFinishAllCase) {
                                    if (TextUtils.isEmpty(tvFinalCase.getText())) {
                                        ToastUtil.toastLongMessage("请选择是否终本案件");
                                        return;
                                    }
                                }
                            }
                            if (isFinishAllCase) {
                                if (TextUtils.isEmpty(tvFinishTime.getText())) {
                                    ToastUtil.toastLongMessage("请选择结案日期");
                                    return;
                                }

                            }
                            if (caseClass.equals("1") && ConstantUtils.caseJudgementFlag) {
                                if (isFinishAllCase) {
                                    if (TextUtils.isEmpty(tvJudgementType.getText())) {
                                        ToastUtil.toastLongMessage("请选择裁判方式");
                                        return;
                                    }
                                }
                            }
                            if (caseClass.equals("1") && documentNumMustinput) {
                                if (TextUtils.isEmpty(etDocumentNum.getText())) {
                                    ToastUtil.toastLongMessage("请录入裁判文书号");
                                    return;
                                }
                            }
                            if (caseClass.equals("1") && layoutAcceptCourt.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(etAcceptCourt.getText())) {
                                    ToastUtil.toastLongMessage("请录入受理机构");
                                    return;
                                }
                            }
                            if (layoutWinStatus.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(tvWinStatus.getText())) {
                                    ToastUtil.toastLongMessage("请选择胜负情况");
                                    return;
                                }
                            }
                            // The step change happens in the callback: a successful reload of the
                            // groups sets finishFlag "2"; a failed one shows a toast and stays on
                            // "1".
                            getFinishCaseFileList(1);
                        }
                    }else if (finishFlag.equals("2")) {
                        // Each required group needs a file and each file needs a type; for example
                        // a required group with no files stops here with its title in the toast.
                        if (isNewFinish) {
                            for (int i = 0; i < newFinishFileList.size(); i++) {
                                if (newFinishFileList.get(i).isMust() && StringUtil.isEmpty(newFinishFileList.get(i).getFileList())) {
                                    ToastUtil.toastLongMessage("\"" + newFinishFileList.get(i).getTitle() + "\"至少需要上传一个文件");
                                    return;
                                }
                                if (!StringUtil.isEmpty(newFinishFileList.get(i).getFileList())) {
                                    for (int j = 0; j < newFinishFileList.get(i).getFileList().size(); j++) {
                                        if (StringUtil.isEmpty(newFinishFileList.get(i).getFileList().get(j).getFileTypeName())) {
                                            ToastUtil.toastLongMessage("\"" + newFinishFileList.get(i).getFileList().get(j).getFileName() + "\"请选择文件类型");
                                            return;
                                        }
                                    }
                                }
                            }
                        }else {
                            // The old tree path rebuilds listMenuData on submit.
                            listMenuData.clear();
                        }
                        finishFlag = "3";
                        tvBtnNext.setVisibility(View.GONE);
                        showFinishFile(false);
                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                    }else if (finishFlag.equals("4")) {
                        // Chosen invoices or budgets need at least one approval level.
                        if (!StringUtil.isEmpty(chooseTicketList) && StringUtil.isEmpty(caseTicketList)) {
                            ToastUtil.toastLongMessage("退票申请请添加审批流");
                            return;
                        }
                        if (!StringUtil.isEmpty(choosebudgetList) && StringUtil.isEmpty(caseBudgetList)) {
                            ToastUtil.toastLongMessage("退款申请请添加审批流");
                            return;
                        }
                        // Rebuilds the application ids from the current selection.
                        applyInfoIdList.clear();
                        if (!StringUtil.isEmpty(chooseTicketList)) {
                            for (int i = 0; i < chooseTicketList.size(); i++) {
                                applyInfoIdList.add(chooseTicketList.get(i).getApplyInfoId());
                            }
                        }

                        // Sums the entered amounts and pairs them with budget ids; for example
                        // inputs of 300 and 200 give refundAmount 500 and two relations.
                        refundAmount = 0d;
                        relationList.clear();
                        if (!StringUtil.isEmpty(choosebudgetList)) {
                            for (int i = 0; i < choosebudgetList.size(); i++) {
                                // A row switched to edit must have an amount.
                                if (choosebudgetList.get(i).isUpdate() && choosebudgetList.get(i).getInputAmount() == null) {
                                    ToastUtil.toastLongMessage("请输入退款金额");
                                    return;
                                }
                                // An amount above the refundable amount stops the step.
                                if (choosebudgetList.get(i).getInputAmount() > choosebudgetList.get(i).getAmount()) {
                                    ToastUtil.toastLongMessage("输入的退款金额不能大于可退金额");
                                    return;
                                }
                                refundAmount+= choosebudgetList.get(i).getInputAmount();
                                relationList.add(new RelationBean(choosebudgetList.get(i).getBudgetId(), choosebudgetList.get(i).getInputAmount()));
                            }
                        }

                        finishFlag = "3";
                        tvBtnNext.setVisibility(View.GONE);

                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                        tvBtnCallback.setText("上一步");
                        layoutSecureEntrust.setVisibility(View.GONE);
                    }
                }else {
                    // Phase close has no file step, so step "1" goes straight to the approval step
                    // "2".
                    tvBtnFinishcase.setText("结束阶段");
                    if (finishFlag.equals("1")) {
                        if (TextUtils.isEmpty(etCaseResult.getText())) {
                            ToastUtil.toastLongMessage("请录入办理结果");
                            return;
                        }
                        // The judgement type check in phase mode is guarded by isFinishAllCase.
                        if (ConstantUtils.caseJudgementFlag) {
                            if (isFinishAllCase) {
                                if (TextUtils.isEmpty(tvJudgementType.getText())) {
                                    ToastUtil.toastLongMessage("请选择裁判方式");
                                    return;
                                }
                            }
                        }
                        // The document number is required here without the case class check used
                        // in whole-case mode.
                        if (documentNumMustinput) {
                            if (TextUtils.isEmpty(etDocumentNum.getText())) {
                                ToastUtil.toastLongMessage("请录入裁判文书号");
                                return;
                            }
                        }
                        if (caseClass.equals("1") && layoutAcceptCourt.getVisibility() == View.VISIBLE) {
                            if (TextUtils.isEmpty(etAcceptCourt.getText())) {
                                ToastUtil.toastLongMessage("请录入受理机构");
                                return;
                            }
                        }
                        tvBtnCallback.setText("上一步");
                        finishFlag = "2";
                        layoutFinishcase.setVisibility(View.GONE);

                        showFinishFile(false);
                        tvBtnNext.setVisibility(View.GONE);
                        if (isCompile) {
                            tvBtnFinishcase.setVisibility(View.GONE);
                            tvBtnCompileing.setVisibility(View.VISIBLE);
                        }else {
                            tvBtnFinishcase.setVisibility(View.VISIBLE);
                            tvBtnCompileing.setVisibility(View.GONE);
                        }
                        layoutCompileuser.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }
        }
    }


    /**
     * 列表项上下拖动排序，不支持滑动
     */
    public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {



        //回调的是拖拽或者滑动的方向，up和down是拖拽而left和right是滑动
        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder holder) {
            // Only vertical drags are allowed.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN; //允许上下的拖动
            // Zero swipe flags turn swiping off.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);

        }

        //实现上下拖放转换位置
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {


            // Swaps the two files in the adapter's dataList and tells the adapter; returning true
            // accepts the move.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();

            // This callback is attached only to the group lists built in addFieldView, whose
            // adapters are FinishCaseFileAdapter.
            FinishCaseFileAdapter finishCaseFileAdapter = (FinishCaseFileAdapter) recyclerView.getAdapter();

            Collections.swap(finishCaseFileAdapter.dataList,fromPosition,toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            return true;
        }


        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }
    }

    public void addDialogFile() {
        // Four upload sources, each behind a permission check; their results return through
        // TAKE_PHOTO, the camera callback, request 111 and request 21.
        UpLoadFileAlertDialog dialog = new UpLoadFileAlertDialog(this)
                .builder();
        dialog.setChoosePhoto(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionReadFile(NewFinishCaseActivitys.this, v, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        // Gallery selection returns through onActivityResult with
                                        // TAKE_PHOTO.
                                        MatisseUtil.defaultFrom(NewFinishCaseActivitys.this, TAKE_PHOTO);
                                    }
                                });
                    }
                })
                .setChooseCamera(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this).isPerMissionCamera(NewFinishCaseActivitys.this, new PermissionCallBack() {
                            @Override
                            public void successCallBack() {
                                gotoCamera();
                            }
                        });
                    }
                })
                .setChooseFile(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionReadAndWrite(NewFinishCaseActivitys.this, v, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        // Opens the system file chooser.
                                        startSendFile();
                                    }
                                });
                    }
                })
                .setScanTopdf(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyPermissionUtils.getInstance(NewFinishCaseActivitys.this)
                                .isPerMissionCamera(NewFinishCaseActivitys.this, new PermissionCallBack() {
                                    @Override
                                    public void successCallBack() {
                                        // Scanned images become a PDF that returns with request
                                        // 21.
                                        startActivityForResult(new Intent(NewFinishCaseActivitys.this, CreatePdfForImgActivity.class).putExtra("pageFrom", "lawDes"),21);
                                    }
                                });
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }


    //文件夹状态切换
    public void setFileChooseUI(){
        // Marks all groups and files as selectable or not; entering batch mode adds each file to
        // the selection, for example 3 and 1 files give a count of 4.
        layoutBottomDomore.setVisibility(isShowDomore?View.VISIBLE:View.GONE);

        for (int i = 0; i <newFinishFileList.size();i++) {
            newFinishFileList.get(i).setChoose(isShowDomore);
            if (newFinishFileList.get(i).getFileList() == null) continue;
            for (int j = 0; j < newFinishFileList.get(i).getFileList().size(); j++) {
                newFinishFileList.get(i).getFileList().get(j).setChoose(isShowDomore);
                if(isShowDomore)
                    doMoreChooseFileList.add(newFinishFileList.get(i).getFileList().get(j));
            }
        }


        // Rebuilds the group views so the adapters pick up the new choose flags.
        updateFinishCaseFileUI();
        chooseCount = doMoreChooseFileList.size();
        tvCount.setVisibility(isShowDomore?View.VISIBLE:View.GONE);
        tvCount.setText("(" + chooseCount + ")");
    }


    //结案资料视图
    public void updateFinishCaseFileUI() {
        // Removing all views resets the counters, so fileAdapterList index i matches group i
        // again.
        removeAllViewData();
        for ( int i=0;i< newFinishFileList.size();i++) {
            addFieldView(newFinishFileList.get(i),i);
        }
    }


    public void addFieldView(FileListBean fileList, int groupPos) {
        // Inflates one group card, fills its title and count, and attaches its own file adapter.
        LinearLayout itemView = (LinearLayout) View.inflate(this, R.layout.item_finish_case_file, null);
        TextView tv_file_box_name = itemView.findViewById(R.id.tv_file_box_name);
        TextView tv_file_count = itemView.findViewById(R.id.tv_file_count);
        TextView tv_upload_filedes = itemView.findViewById(R.id.tv_upload_filedes);
        ImageView img_upload_file = itemView.findViewById(R.id.img_upload_file);
        LinearLayout layout_upload_view = itemView.findViewById(R.id.layout_upload_view);

        RecyclerView ry_finish_case_file = itemView.findViewById(R.id.ry_finish_case_file);
        LinearLayout layout_file_box = itemView.findViewById(R.id.layout_file_box);
        LinearLayout layout_file_views = itemView.findViewById(R.id.layout_file_views);
        layout_file_views.setVisibility(View.GONE);
        layout_file_box.setVisibility(View.VISIBLE);
        layout_upload_view.setVisibility(View.GONE);
        tv_upload_filedes.setVisibility(View.GONE);
        tv_file_box_name.setText(TextUtils.isEmpty(fileList.getTitle())?"--":fileList.getTitle());
        // A group with no files shows "共0个文件".
        tv_file_count.setText(StringUtil.isEmpty(fileList.getFileList())? "共0个文件" :"共" + fileList.getFileList().size() + "个文件");

        // The tag carries the group index, so the upload icon knows its group.
        ry_finish_case_file.setTag(groupPos);
        ry_finish_case_file.removeAllViews();
        img_upload_file.setTag(groupPos);
        // Groups that allow manual upload show the upload row unless isCompile is true; required
        // ones show the hint.
        if (fileList.isManualUpload()) {
            tv_upload_filedes.setVisibility(fileList.isMust()?View.VISIBLE:View.GONE);
            layout_upload_view.setVisibility(isCompile?View.GONE:View.VISIBLE);

            img_upload_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag was set to groupPos above.
                    finishCaseFileGroupPos = (int)v.getTag();
                    Log.i("tljGroupPos","1111: "+finishCaseFileGroupPos);
                    upLoadFile();
                }
            });
        }

        //初始化拖曳
        if(!isShowDomore){
            // Dragging is attached outside batch mode.
            final ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelperCallback());
            touchHelper.attachToRecyclerView(ry_finish_case_file);
        }

        ry_finish_case_file.setLayoutManager(new LinearLayoutManager(this));
        // Each file stores its group index, so callbacks can find the group from the file.
        if(!StringUtil.isEmpty(fileList.getFileList())) //传给适配器对应的索引
        for (int i=0;i<fileList.getFileList().size();i++){
            fileList.getFileList().get(i).setGroupPos(groupPos);
        }
        //先适配文件  在设置adapter
        final FinishCaseFileAdapter fileAdapter = new FinishCaseFileAdapter( fileList.getFileList(), this,false, !isCompile,isShowDomore);
        // The adapter is built over the group's own file list.
        ry_finish_case_file.setAdapter(fileAdapter);
        // Added in group order, so the index equals groupPos.
        fileAdapterList.add(fileAdapter);

        //结案文件item事件处理
        fileAdapter.setFinishCaseFileDone(new FinishCaseFileAdapter.FinishCaseFileDone() {
            @Override
            public void fileDone(int groupPos,int pos, FileListBean data, final int type) {
                // The group is taken from the file's stored index.
                finishCaseFileGroupPos = data.getGroupPos();
                finishCaseFilePostion = pos;
                Log.i("tljGroupPos",finishCaseFileGroupPos + "===222222===" + finishCaseFilePostion);
                // Type 0 picks a file type; type 1 opens the file menu with move, rename and
                // delete.
                if (type == 0) {
                    //选择文件类型
                    initTimerPicker(1,null);
                    customTagPicker.show(data.getFileTypeName(),"");

                } else if (type == 1) {
                    //文件删除
                    deleteOrRename(2, data,data.getFileUrl(),data.getFileName(),data.getFileId(),data.getTitle());
                }

            }

            @Override
            public void fileChoose(int groupPos,int pos, FileListBean data, boolean bchoose) {
                // bchoose is the state before the tap: true removes the file from the selection,
                // false adds it.
                finishCaseFileGroupPos = data.getGroupPos();
                finishCaseFilePostion = pos;
                Log.i("tljGroupPos",finishCaseFileGroupPos + "====333333====" + finishCaseFilePostion);

                // Matches by fileId first, else by fileUrl, and steps back after each removal so
                // no entry is skipped.
                if(bchoose){ //删除已有的
                    for (int i = 0; i < doMoreChooseFileList.size(); i++) {
                        if(!StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileId())
                                && !StringUtil.isEmpty(newFinishFileList.get(groupPos).getFileList().get(pos).getFileId())
                                && newFinishFileList.get(groupPos).getFileList().get(pos).getFileId().equals(doMoreChooseFileList.get(i).getFileId())){
                            doMoreChooseFileList.remove(i);
                            i--;
                        }else if(!StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileUrl())
                                && !StringUtil.isEmpty(newFinishFileList.get(groupPos).getFileList().get(pos).getFileUrl())
                                && newFinishFileList.get(groupPos).getFileList().get(pos).getFileUrl().equals(doMoreChooseFileList.get(i).getFileUrl())){
                            doMoreChooseFileList.remove(i);
                            i--;
                        }

                    }
                }else{  //添加
                    // Adds the file to the selection.
                    doMoreChooseFileList.add(newFinishFileList.get(groupPos).getFileList().get(pos));
                }

                //数据处理
                newFinishFileList.get(groupPos).getFileList().get(pos).setChoose(!bchoose);
                fileAdapter.setData(newFinishFileList.get(groupPos).getFileList(),isShowDomore);
                chooseCount =  doMoreChooseFileList.size();
                tvCount.setVisibility(isShowDomore?View.VISIBLE:View.GONE);
                tvCount.setText("(" + chooseCount + ")");
            }

            @Override
            public void uploadFile(int groupPos,FileListBean data) {
            }
        });
        // Views are inserted in order at fieldpPos.
        fieldViewList.put(fieldItemId,itemView);
        layoutFinishCaseFile.addView(itemView,fieldpPos);
        fieldpPos++;
        fieldItemId++;
    }


    public void removeAllViewData(){ //清理
        // Clears the adapters and views and resets both counters before a rebuild.
        fileAdapterList.clear();
        fieldViewList.clear();
        layoutFinishCaseFile.removeAllViews();
        fieldItemId=0;
        fieldpPos=0;
    }



    public void setFinanceData(int type) {
        // Creates the finance adapters over the current lists; type 1 also fetches fresh invoice
        // and budget data for editing.
        caseTicketListAdapter = new CaseTicketListAdapter(this, ticketList, 1);
        lvCaseTicket.setAdapter(caseTicketListAdapter);


        caseBudgetListAdapter = new CaseBudgetListAdapter(this, budgetList, 1);
        lvCaseRefund.setAdapter(caseBudgetListAdapter);


        // Reset here; the fetch callbacks or setUiData set it again when data exists.
        isShowFinance = false;


        if (type==1){
            getQueryCustomerInfo();
            getBudgetList();
        }


        // Level and member adapters are created over the shared lists.
        ticketCompileDesAdapter = new NewCompileLevelAdapter(this, 0, caseTicketList);
        lvCaseTicketCompile.setAdapter(ticketCompileDesAdapter);

        ticketMemberAdapter = new AddCaseCompileMemberAdapterNew(caseTicketCompileList, this);
        gridviewCompileCaseTicket.setAdapter(ticketMemberAdapter);

        ticketCopymemAdapter = new AddLawWorkMemberAdapter(caseTicketCopyIdList, caseTicketCopyNameList, this);
        gridviewCopyCaseTicket.setAdapter(ticketCopymemAdapter);


        refundCompileDesAdapter = new NewCompileLevelAdapter(this, 0, caseBudgetList);
        lvCaseRefundCompile.setAdapter(refundCompileDesAdapter);

        refundMemberAdapter = new AddCaseCompileMemberAdapterNew(caseBudgetCompileList, this);
        gridviewCompileCaseRefund.setAdapter(refundMemberAdapter);

        refundCopymemAdapter = new AddLawWorkMemberAdapter(caseBudgetCopyIdList, caseBudgetCopyNameList, this);
        gridviewCopyCaseRefund.setAdapter(refundCopymemAdapter);


        // isSelect is the state before the tap; while isCompile is true, taps are ignored.
        caseTicketListAdapter.setOnSelectListener(new CaseTicketListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position,CommonApplyBean model, boolean isSelect) {
                if (isCompile) return;
                if (isSelect) {
                    chooseTicketList.remove(model);
                } else {
                    chooseTicketList.add(model);
                }

                ticketList.get(position).setChoose(!isSelect);
                caseTicketListAdapter.setDataList(ticketList, 0);
                // With no invoice chosen the approval block hides; otherwise the invoice flow
                // lookup runs again.
                if (StringUtil.isEmpty(chooseTicketList)) {
                    layoutCaseTicketCompile.setVisibility(View.GONE);
                } else {
                    layoutCaseTicketCompile.setVisibility(View.VISIBLE);
                    getSysAdmineCompile(1);
                }
            }
        });


        // Unticking a budget also clears its edit state and amount.
        caseBudgetListAdapter.setOnSelectListener(new CaseBudgetListAdapter.OnSelectListener() {
            @Override
            public void onSelectClick(int position,BudgetInfo model, boolean isSelect,Double inputAmount) {
                if (isCompile) return;
                if (isSelect) {//原先是选中状态的
                    choosebudgetList.remove(model);
                    budgetList.get(position).setUpdate(false);
                    budgetList.get(position).setInputAmount(null);
                }else {
                    choosebudgetList.add(model);
                    budgetList.get(position).setInputAmount(inputAmount);
                }

                budgetList.get(position).setChoose(!isSelect);
                caseBudgetListAdapter.setDataList(budgetList, 0);
                if (StringUtil.isEmpty(choosebudgetList)) {
                    layoutCaseRefundCompile.setVisibility(View.GONE);
                } else {
                    layoutCaseRefundCompile.setVisibility(View.VISIBLE);

                    // Recomputes the total of chosen amounts, then fetches the refund flow with
                    // it.
                    budgetAllAmount=0;
                    for (int i = 0; i < choosebudgetList.size(); i++) {
                        budgetAllAmount=budgetAllAmount+choosebudgetList.get(i).getInputAmount();//选中时直接输入
                    }

                    getSysAdmineCompile(2);
                }
            }

            @Override
            public void onSelectUpdateClick(int position, BudgetInfo model, boolean isSelect,Double inputAmount) {
                if (isCompile) return;
                // Switches the row between the default amount and manual input.
                budgetList.get(position).setUpdate(!isSelect);//切换选中状态

                caseBudgetListAdapter.setDataList(budgetList, 0);
            }

            @Override
            public void onSelectEditeClick(int position, BudgetInfo model) {
                if (isCompile) return;
                // Opens request 100 with the entered amount, or the refundable amount, with
                // trailing zeros removed and at most 10 characters.
                setInput(100, model.getInputAmount()!=null?StringUtil.removeLastZero(model.getInputAmount()+""):StringUtil.removeLastZero(model.getAmount()+""), "退款金额", 10, false, position, 3);
            }
        });


        ticketMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String all, List<MemberBean> list) {
                // Removes the tapped member, then rebuilds the levels from the flat list.
                list.remove(position);

                // A group joins caseTicketListGroup when a "1111" or "2222" entry follows it; for
                // example [2222, B, 1111] yields one group [B].
                caseTicketListGroup = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {//有顿号
                        if (caseTicketNewList != null && caseTicketNewList.size() > 0) {
                            caseTicketListGroup.add(caseTicketNewList);
                            caseTicketNewList = null;
                            caseTicketNewList = new ArrayList<>();

                        }
                    } else {
                        if (caseTicketNewList == null) {
                            caseTicketNewList = new ArrayList<>();
                        }
                        caseTicketNewList.add(list.get(i));
                    }
                }
                caseTicketCompileList.clear();
                caseTicketTwoListMember.clear();
                caseTicketList.clear();
                // Each non-empty group becomes a level numbered i + 1 with its own copy of the
                // copy ids.
                if (caseTicketListGroup.size() > 0) {//分组不为空的情况
                    caseTicketTwoListMember.addAll(caseTicketListGroup);
                    for (int i = 0; i < caseTicketTwoListMember.size(); i++) {//外层

                        if (caseTicketTwoListMember.get(i).size()>0){

                            CompileBean compileBean=new CompileBean();
                            compileBean.setSort(i+1);
                            compileBean.setOrAnd(null);

                            approvalUserIdList = new ArrayList<>();
                            if (caseTicketTwoListMember.get(i)!=null){
                                for (int a = 0; a < caseTicketTwoListMember.get(i).size(); a++) {
                                    approvalUserIdList.add(caseTicketTwoListMember.get(i).get(a).getUserId());
                                }
                            }


                            compileBean.setApprovalUserIdList(approvalUserIdList);
                            compileBean.setCopyUserIdList(new ArrayList<>(caseTicketCopyIdList));
                            caseTicketList.add(compileBean);

                            // The flat list gets a "2222" entry after each level except the last,
                            // for example [A, 2222, B, C].
                            for (int b = 0; b < caseTicketTwoListMember.get(i).size(); b++) {
                                caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(b));//最后一个元素外层循环不加，因为没有，
                                if (i < caseTicketTwoListMember.size()-1){
                                    if (b == caseTicketTwoListMember.get(i).size()-1) {//如果是最后一个元素
                                        caseTicketCompileList.add(new MemberBean("2222","",""));
                                    }
                                }

                            }

                        }


                    }
                }
                ticketMemberAdapter.setDataList(caseTicketCompileList, "assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                // Each pick adds a new level through request 501, so the picker starts empty.
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                intent.putExtra("flag", "caseCompile");
                startActivityForResult(intent, 501);
            }

            @Override
            public void toChatRoom(String chatId, String nickName) {
                if (StringUtil.isEmpty(chatId) || StringUtil.isEmpty(nickName)) return;
                // Separator entries are not users and open no chat.
                if (chatId.equals("1111") || chatId.equals("2222")) return;
                TUIUtils.startChat(chatId,nickName,1);
            }
        });


        ticketCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String userId) {
                // Removes every match from the parallel id and name lists and steps back after
                // each removal.
                for (int i = 0; i < caseTicketCopyIdList.size(); i++) {
                    if (caseTicketCopyIdList.get(i).equals(userId)) {
                        caseTicketCopyIdList.remove(i);
                        caseTicketCopyNameList.remove(i);
                        i--;
                    }
                }
                if (!StringUtil.isEmpty(caseTicketList)) {
                    // The copy list is written into every approval step, also when the removal
                    // left it empty.
                    for (int i = 0; i < caseTicketList.size(); i++) {//编辑抄送
                        caseTicketList.get(i).setCopyUserIdList(caseTicketCopyIdList);
                    }
                }

                ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // The copy picker starts with the current copy recipients and returns through
                // request 502.
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", caseTicketCopyIdList);
                intent.putStringArrayListExtra("selectInfoName", caseTicketCopyNameList);
                intent.putExtra("flag", "caseCompileCopy");
                startActivityForResult(intent, 502);
            }

        });


        refundMemberAdapter.setOnAddOrDeleteListener(new AddCaseCompileMemberAdapterNew.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String all, List<MemberBean> list) {
                // Fee refund version of the invoice approver delete, with the same separator
                // rules.
                list.remove(position);

                caseBudgetListGroup = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getUserId().equals("2222") || list.get(i).getUserId().equals("1111")) {//有顿号
                        if (caseBudgetNewList != null && caseBudgetNewList.size() > 0) {
                            caseBudgetListGroup.add(caseBudgetNewList);
                            caseBudgetNewList = null;
                            caseBudgetNewList = new ArrayList<>();

                        }
                    } else {
                        if (caseBudgetNewList == null) {
                            caseBudgetNewList = new ArrayList<>();
                        }
                        caseBudgetNewList.add(list.get(i));
                    }
                }
                caseBudgetCompileList.clear();
                caseBudgetTwoListMember.clear();
                caseBudgetList.clear();
                if (caseBudgetListGroup.size() > 0) {//分组不为空的情况
                    caseBudgetTwoListMember.addAll(caseBudgetListGroup);
                    // Each non-empty group becomes a fee refund level numbered i + 1.
                    for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {//外层

                        if (caseBudgetTwoListMember.get(i).size()>0){

                            CompileBean compileBean=new CompileBean();
                            compileBean.setSort(i+1);
                            compileBean.setOrAnd(null);


                            approvalUserIdList = new ArrayList<>();
                            if (caseBudgetTwoListMember.get(i)!=null){
                                for (int a = 0; a < caseBudgetTwoListMember.get(i).size(); a++) {
                                    approvalUserIdList.add(caseBudgetTwoListMember.get(i).get(a).getUserId());
                                }
                            }

                            compileBean.setApprovalUserIdList(approvalUserIdList);
                            compileBean.setCopyUserIdList(new ArrayList<>(caseBudgetCopyIdList));
                            caseBudgetList.add(compileBean);

                            for (int b = 0; b < caseBudgetTwoListMember.get(i).size(); b++) {
                                caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(b));//最后一个元素外层循环不加，因为没有，
                                if (i < caseBudgetTwoListMember.size()-1){
                                    if (b == caseBudgetTwoListMember.get(i).size()-1) {//如果是最后一个元素
                                        caseBudgetCompileList.add(new MemberBean("2222","",""));
                                    }
                                }

                            }

                        }


                    }
                }
                refundMemberAdapter.setDataList(caseBudgetCompileList, "assCaseCompile",false);
            }

            @Override
            public void onAddMember() {
                // Each pick adds a new fee refund level through request 503.
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", new ArrayList<String>());
                intent.putStringArrayListExtra("selectInfoName", new ArrayList<String>());
                intent.putExtra("flag", "caseCompile");
                startActivityForResult(intent, 503);
            }

            @Override
            public void toChatRoom(String chatId, String nickName) {
                if (StringUtil.isEmpty(chatId) || StringUtil.isEmpty(nickName)) return;
                if (chatId.equals("1111") || chatId.equals("2222")) return;
                TUIUtils.startChat(chatId,nickName,1);
            }
        });


        refundCopymemAdapter.setOnAddOrDeleteListener(new AddLawWorkMemberAdapter.OnAddOrDeleteListener() {
            @Override
            public void onDeleteMember(View views, int position, String userId) {
                // Removes every match from both parallel lists.
                for (int i = 0; i < caseBudgetCopyIdList.size(); i++) {
                    if (caseBudgetCopyIdList.get(i).equals(userId)) {
                        caseBudgetCopyIdList.remove(i);
                        caseBudgetCopyNameList.remove(i);
                        i--;
                    }
                }
                if (!StringUtil.isEmpty(caseBudgetList)) {
                    // The copy list is written into every refund approval step, also when it is
                    // empty.
                    for (int i = 0; i < caseBudgetList.size(); i++) {//编辑抄送
                        caseBudgetList.get(i).setCopyUserIdList(caseBudgetCopyIdList);
                    }
                }

                refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "isAdd");
            }

            @Override
            public void onAddMember() {
                // Returns through request 504.
                Intent intent = new Intent(NewFinishCaseActivitys.this, ScheduleReminderActivity.class);//人员选择
                intent.putStringArrayListExtra("selectInfo", caseBudgetCopyIdList);
                intent.putStringArrayListExtra("selectInfoName", caseBudgetCopyNameList);
                intent.putExtra("flag", "caseCompileCopy");
                startActivityForResult(intent, 504);
            }
        });


    }



    public void setInput(int type, String value, String Title, int maxLength, boolean isInput, int position, int inputType) {
        // Launches MineInputActivity with the request code equal to type; position travels in
        // intFlag so the result finds its row.
        Intent intent = new Intent(this, MineInputActivity.class);
        intent.putExtra("showTitle", true);
        intent.putExtra("intFlag", position);
        intent.putExtra("title", Title);
        intent.putExtra("textValue", value);
        intent.putExtra("showNum", isInput);
        intent.putExtra("maxNum", maxLength);
        intent.putExtra("pageFlag", type);
        intent.putExtra("inputType", inputType);
        startActivityForResult(intent, type);
    }


//    填写和修改
    public void updateCaseGrant(final String grantType, String grantTypeName) {
        // Saves the grant type on the case, then opens file linking like checkGrant.
        OkHttpUtils.post("caseInfo/update/baseInfo", new CaseInfoReq(caseId, grantType, grantTypeName, false), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String result) {
                Log.d("tljres", "jsonAnalysis:" + result);
                baseResult = new Gson().fromJson(result, BaseResult.class);
            }
            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }
            @Override
            public void callBack() {
                // A missing result leaves the screen as it is.
                if (baseResult == null)
                    return;
                if (baseResult.getCode() == 0) {
                    // The request code is 2403 in whole-case mode and 2404 in phase mode; phaseId
                    // is the bizId.
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AgreeFileActivity.class)
                                    .putExtra("pageFrom", "createCase")
                                    .putExtra("fileTypeDefault", "")
                                    .putExtra("caseId", caseId)
                                    .putExtra("caseClass", caseClass)
                                    .putExtra("caseType", caseType)
                                    .putExtra("caseReason", "")
                                    .putExtra("casePhaseNo", "")
                                    .putExtra("agentPoint", "")
                                    .putExtra("taskDetailId", "")
                                    .putExtra("contractId", "")
                                    .putExtra("bizId", phaseId)
                                    .putExtra("chooseViewTag", 0)
                                    .putExtra("pageFlag", isFinishAllCase ? 2403 : 2404),
                            !isFinishAllCase ? 2404 : 2403);
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }

    private void checkGrant() {
        // Results append to allCaseFileList (2403) or phaseList (2404).
        startActivityForResult(new Intent(this, AgreeFileActivity.class)
                        .putExtra("pageFrom", "createCase")
                        .putExtra("fileTypeDefault", "")
                        .putExtra("caseId", caseId)
                        .putExtra("caseClass", caseClass)
                        .putExtra("caseType", caseType)
                        .putExtra("caseReason", "")
                        .putExtra("casePhaseNo", "")
                        .putExtra("agentPoint", "")
                        .putExtra("taskDetailId", "")
                        .putExtra("contractId", "")
                        .putExtra("bizId", phaseId)
                        .putExtra("chooseViewTag", 0)
                        .putExtra("pageFlag", isFinishAllCase ? 2403 : 2404),
                !isFinishAllCase ? 2404 : 2403);
    }

//    填写和修改

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only on RESULT_OK and matches one request code started on this screen.
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 sets a single reviewer and shows the submit button when an id came back.
        if (requestCode == 4000 && resultCode == RESULT_OK) {//案卷-评阅人
            compileId = data.getStringExtra("reminderId");
            compileName = data.getStringExtra("reminderName");
            compileHead = data.getStringExtra("reminderHead");

            userIdList.clear();
            userNameList.clear();
            userHeadList.clear();
            userIdList.add(compileId);
            userNameList.add(compileName);
            userHeadList.add(compileHead);
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), userIdList, userNameList, userHeadList);
            if (!StringUtil.isEmpty(compileId)){
                tvBtnFinishcase.setVisibility(View.VISIBLE);
                tvBtnCompileing.setVisibility(View.GONE);
            }
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {//评阅人-更多

            // 4001 replaces the approvers of the level given by "postion".
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            viewCompileMember.setCompileMember(true, data.getIntExtra("postion", 0), idList, nameList, headList);
        } else if (requestCode == 4002 && resultCode == RESULT_OK) {//抄送人员

            // 4002 drops "1111" entries before setting the copy list.
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    headList.remove(i);
                    i--;
                }
            }
            viewCompileMember.setCopyMember(true, data.getIntExtra("postion", 0), idList, nameList, headList);
        }else if (requestCode == 111 && resultCode == RESULT_OK) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // A document from ACTION_GET_CONTENT is uploaded.
            uploadFile(data.getData());
        } else if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            if (resultCode == RESULT_OK) {
                try {
                    // Each selected Uri is uploaded by its own request.
                    if (data.getParcelableArrayListExtra("extra_result_selection") != null) {
                        selectedUris.clear();
                        selectedUris = data.getParcelableArrayListExtra("extra_result_selection");
                    }
                    if (selectedUris != null && selectedUris.size() > 0) {
                        for (int i = 0; i < selectedUris.size(); i++) {
                            uploadFile(selectedUris.get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 21 && resultCode == RESULT_OK) {
            // The generated PDF is uploaded.
            if (data.getSerializableExtra("pdfFile") != null) {
                toUpLoadFile((File) data.getSerializableExtra("pdfFile"));
            }

        }else if (requestCode == 100 && resultCode == RESULT_OK) {//律师费-编辑金额

            // Writes the entered amount into the row at intFlag; empty input stores null there.
            budgetList.get(data.getIntExtra("intFlag", 0)).setInputAmount(
                    StringUtil.isEmpty(data.getStringExtra("inputValue"))?null:Double.valueOf(Double.parseDouble(data.getStringExtra("inputValue")))
            );
            caseBudgetListAdapter.setDataList(budgetList, 0);
            // Re-sums the chosen amounts; for example chosen 250 and 200 give 450, which goes to
            // the refund flow lookup.
            budgetAllAmount = 0;
            if (!StringUtil.isEmpty(choosebudgetList)) {
                for (int i = 0; i < choosebudgetList.size(); i++) {
                    if (choosebudgetList.get(i).getBudgetId().equals(budgetList.get(data.getIntExtra("intFlag", 0)).getBudgetId())) {
                        // On the chosen copy, empty input stores 0.00.
                        choosebudgetList.get(i).setInputAmount(StringUtil.isEmpty(data.getStringExtra("inputValue"))?0.00:Double.parseDouble(data.getStringExtra("inputValue")));
                    }
                    budgetAllAmount = budgetAllAmount + choosebudgetList.get(i).getInputAmount();
                }
                getSysAdmineCompile(2);
            }
        }else if (requestCode == 501 && resultCode == RESULT_OK) {//意见件-审核人
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            // Drops "1111" and "2222" entries, then builds members from the parallel id, name and
            // avatar lists.
            memberBeanList = new ArrayList<>();
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    if (idList.get(i).equals("1111") || idList.get(i).equals("2222")) {
                        idList.remove(i);
                        nameList.remove(i);
                        headList.remove(i);
                        i--;
                    }
                }
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    memberBeanList.add(new MemberBean(idList.get(i), nameList.get(i), headList.get(i)));
                }
            CompileBean compileBean = new CompileBean();
            // The sort value is one more than the level count before the add, so levels are
            // numbered 1, 2, 3 in the order they are picked, as the loaded and rebuilt levels are.
            compileBean.setSort(caseTicketList.size() + 1);
            compileBean.setOrAnd(null);
            compileBean.setApprovalUserIdList(idList);
            compileBean.setCopyUserIdList(new ArrayList<>(caseTicketCopyIdList));
            // The returned ids become the level's approvers.
            caseTicketList.add(compileBean);//设置审核人

            caseTicketTwoListMember.add(memberBeanList);

            // Rebuilds the flat list with a "2222" between levels, for example [[A],[B,C]] gives
            // [A, 2222, B, C].
            caseTicketCompileList.clear();
            for (int i = 0; i < caseTicketTwoListMember.size(); i++) {
                for (int j = 0; j < caseTicketTwoListMember.get(i).size(); j++) {
                    caseTicketCompileList.add(caseTicketTwoListMember.get(i).get(j));
                    if (i < caseTicketTwoListMember.size() - 1) {
                        if (j == caseTicketTwoListMember.get(i).size() - 1) {
                                caseTicketCompileList.add(new MemberBean("2222", "", ""));
                        }
                    }
                }
            }
            ticketMemberAdapter.setDataList(caseTicketCompileList, "assCaseCompile", false);
        }else if (requestCode == 502 && resultCode == RESULT_OK) {//意见件-抄送

            // Replaces the invoice copy list without "1111" entries.
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            caseTicketCopyIdList.clear();
            caseTicketCopyNameList.clear();
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    i--;
                }
            }
            caseTicketCopyIdList.addAll(idList);
            caseTicketCopyNameList.addAll(nameList);

            // Levels get the new list only when it is non-empty; an empty result leaves their
            // current copy ids.
            if (!StringUtil.isEmpty(caseTicketList) && !StringUtil.isEmpty(caseTicketCopyIdList)) {
                for (int i = 0; i < caseTicketList.size(); i++) {
                    caseTicketList.get(i).setCopyUserIdList(new ArrayList<String>());
                    caseTicketList.get(i).getCopyUserIdList().addAll(caseTicketCopyIdList);
                }
            }
            ticketCopymemAdapter.setDataList(caseTicketCopyIdList, caseTicketCopyNameList, "");
        }else if (requestCode == 503 && resultCode == RESULT_OK) {//退费申请-审核人

            // Fee refund version of the approver result, with the same filtering and numbering.
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            ArrayList<String> headList = data.getStringArrayListExtra("remindersHead");
            memberBeanList = new ArrayList<>();
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    if (idList.get(i).equals("1111") || idList.get(i).equals("2222")) {
                        idList.remove(i);
                        nameList.remove(i);
                        headList.remove(i);
                        i--;
                    }
                }
            if (idList != null)
                for (int i = 0; i < idList.size(); i++) {
                    memberBeanList.add(new MemberBean(idList.get(i), nameList.get(i), headList.get(i)));
                }
            CompileBean compileBean = new CompileBean();
            compileBean.setSort(caseBudgetList.size() + 1);
            compileBean.setOrAnd(null);
            compileBean.setApprovalUserIdList(idList);
            compileBean.setCopyUserIdList(new ArrayList<>(caseBudgetCopyIdList));
            caseBudgetList.add(compileBean);//设置审核人

            caseBudgetTwoListMember.add(memberBeanList);

            caseBudgetCompileList.clear();
            for (int i = 0; i < caseBudgetTwoListMember.size(); i++) {
                for (int j = 0; j < caseBudgetTwoListMember.get(i).size(); j++) {
                    caseBudgetCompileList.add(caseBudgetTwoListMember.get(i).get(j));
                    if (i < caseBudgetTwoListMember.size() - 1) {
                        if (j == caseBudgetTwoListMember.get(i).size() - 1) {
                            caseBudgetCompileList.add(new MemberBean("2222", "", ""));
                        }
                    }
                }
            }
            refundMemberAdapter.setDataList(caseBudgetCompileList, "assCaseCompile", false);
        }else if (requestCode == 504 && resultCode == RESULT_OK) {//退费申请-抄送

            // Replaces the fee refund copy list without "1111" entries.
            ArrayList<String> idList = data.getStringArrayListExtra("reminders");
            ArrayList<String> nameList = data.getStringArrayListExtra("remindersNickName");
            caseBudgetCopyIdList.clear();
            caseBudgetCopyNameList.clear();
            for (int i = 0; i < idList.size(); i++) {
                if (idList.get(i).equals("1111")) {
                    idList.remove(i);
                    nameList.remove(i);
                    i--;
                }
            }
            caseBudgetCopyIdList.addAll(idList);
            caseBudgetCopyNameList.addAll(nameList);

            // Levels get the new list only when it is non-empty.
            if (!StringUtil.isEmpty(caseBudgetList) && !StringUtil.isEmpty(caseBudgetCopyIdList)) {
                for (int i = 0; i < caseBudgetList.size(); i++) {
                    caseBudgetList.get(i).setCopyUserIdList(new ArrayList<String>());
                    caseBudgetList.get(i).getCopyUserIdList().addAll(caseBudgetCopyIdList);
                }
            }
            refundCopymemAdapter.setDataList(caseBudgetCopyIdList, caseBudgetCopyNameList, "");
        }else if (requestCode == 505 && resultCode == RESULT_OK) {//结案详情-编辑

            // Writes the edited value into the fixed row at intFlag.
            caseCloseDetailList.get(data.getIntExtra("intFlag", 0)).setValue(data.getStringExtra("inputValue"));
            caseCloseDetailAdapter.setData(caseCloseDetailList);
        }else if (requestCode == 506 && resultCode == RESULT_OK) {//结案填写-编辑判项

            diyCaseCloseDetailList.get(data.getIntExtra("intFlag", 0)).setValue(data.getStringExtra("inputValue"));
            diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
        }else if (requestCode == 507 && resultCode == RESULT_OK) {//结案填写-新增判项

            // New items get key "判项" plus the next number; with two items the new key is "判项3".
            diyCaseCloseDetailList.add(new CaseCloseDetailBean("1", caseId, "判项"+(diyCaseCloseDetailList.size()+1), data.getStringExtra("inputValue")));
            diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList);
        }else if (requestCode == 2403 && resultCode == RESULT_OK) {//全案结案-选择文件
            // Linked files are added to the whole-case list and shown.
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                return;
            }

            allCaseFileList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
            setFileView(1);
        }else if (requestCode == 2404 && resultCode == RESULT_OK) {//阶段结案-选择文件
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            if (StringUtil.isEmpty((List<FileListBean>) data.getSerializableExtra("chooseFileList"))) {
                return;
            }

            // Linked files are added to the phase list and shown.
            phaseList.addAll((List<FileListBean>) data.getSerializableExtra("chooseFileList"));
            setFileView(2);
        }else if (requestCode == 1001 && resultCode == RESULT_OK) {//重命名

            // fileFlag 1 renames a judicial document; otherwise the backing list entry is found by
            // fileId and the shown entry updated.
            if (fileFlag == 1) {
                judicialFileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                documentFileAdapter.setData(judicialFileList);
            } else {
                lvFile.setVisibility(View.VISIBLE);
                if (isFinishAllCase) {
                    for (int i = 0; i < allCaseFileList.size(); i++) {
                        if (allCaseFileList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                            allCaseFileList.get(i).setFileName(data.getStringExtra("fileName"));
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < phaseList.size(); i++) {
                        if (phaseList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                            phaseList.get(i).setFileName(data.getStringExtra("fileName"));
                            break;
                        }
                    }
                }
                fileList.get(filePos).setName(data.getStringExtra("fileName"));
                fileList.get(filePos).setFileName(data.getStringExtra("fileName"));
                fileAdapter.setData(fileList, 0);
            }
        }else if (requestCode == 1115 && resultCode == RESULT_OK) {//授权类型
            // "2" when special, else "1", then saved through updateCaseGrant.
            grantType = (data.getBooleanExtra("isSpecial", false)?2:1)+"";
            grantTypeName = data.getStringExtra("content");
            updateCaseGrant(grantType, grantTypeName);
        }else if (requestCode == 1116 && resultCode == RESULT_OK) {//结案文件重命名

            // Renames the group file picked last.
            newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion).setFileName(data.getStringExtra("fileName"));
            fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());        }else if (requestCode == 131 && resultCode == RESULT_OK) {//案件文件

            // Case files are tagged with doType "2" and merged into the current group.
            chooseCaseFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            fileListRepeat("2", chooseCaseFileList);
        }else if (requestCode == 132 && resultCode == RESULT_OK) {//网盘文件

            choosePanFileList = (List<FileListBean>) data.getSerializableExtra("chooseFileList");
            if (!StringUtil.isEmpty(choosePanFileList)) {
                for (int i = 0; i < choosePanFileList.size(); i++) {
                    // Drive files lose their ids and are marked source "3".
                    choosePanFileList.get(i).setBusinessFileId(null);
                    choosePanFileList.get(i).setFileId(null);
                    choosePanFileList.get(i).setSourceType("3");
                    choosePanFileList.get(i).setSourceTypeName("网盘文件");
                }
            }
            fileListRepeat("3", choosePanFileList);
        }else if (requestCode == 141 && resultCode == RESULT_OK) {//胜诉状态

            // Stores the key and text; the remark row shows only for "其他".
            winStatus = data.getStringExtra("dicKey");
            tvWinStatus.setText(data.getStringExtra("dicValue"));
            layoutWinRemark.setVisibility(View.GONE);
            if (data.getStringExtra("dicValue").equals("其他")) {
                layoutWinRemark.setVisibility(View.VISIBLE);
            }
        }
    }



    public void fileListRepeat(String doType, List<FileListBean> fileList) {
        // Tags each file with its source type and the current group.
        for (int i = 0; i < fileList.size(); i++) {
            fileList.get(i).setDoType(doType);
            fileList.get(i).setGroupPos(finishCaseFileGroupPos);
        }
        // An empty group takes the list as it is.
        if (StringUtil.isEmpty(newFinishFileList.get(finishCaseFileGroupPos).getFileList())) {
            newFinishFileList.get(finishCaseFileGroupPos).setFileList(fileList);
        } else {
            for (int i = 0; i < newFinishFileList.get(finishCaseFileGroupPos).getFileList().size(); i++) {
                for (int j = 0; j < fileList.size(); j++) {
                    // Files with an empty url are skipped; a url already present in the group's
                    // JSON is not added again, so repeats of the outer loop add nothing twice.
                    if (!StringUtil.isEmpty(fileList.get(j).getFileUrl())) {
                        if (!new Gson().toJson(newFinishFileList.get(finishCaseFileGroupPos).getFileList()).contains(fileList.get(j).getFileUrl())) {
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().add(fileList.get(j));
                        }
                    }
                }

            }

        }
        // Refreshes the current group's adapter.
        fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
    }


    public void setCaseFileData(List<CaseFileForFinishCaseBean> childrenList, int check, int level) {
        // Flattens the tree depth-first into listMenu; check 0 gives level 0, check 2 gives the
        // parent's level plus one, check 1 keeps the level as delivered.
        for (int i = 0; i < childrenList.size(); i++) {
            if (check == 0) {
                childrenList.get(i).setLevel(0);
            } else if (check == 2) {
                childrenList.get(i).setLevel(level + 1);
            }
            // While editable, every entry starts selected for archiving.
            if (!isCompile) {
                childrenList.get(i).setArchiveFlag(true);
            }
            listMenu.add(childrenList.get(i));
            if (!StringUtil.isEmpty(childrenList.get(i).getChildren())) {
                setCaseFileData(childrenList.get(i).getChildren(), 1, childrenList.get(i).getLevel());
            }
            if (!StringUtil.isEmpty(childrenList.get(i).getData())) {
                setCaseFileData(childrenList.get(i).getData(), 2, childrenList.get(i).getLevel());
            }
        }
    }


    public void changeCaseFileData(CaseFileForFinishCaseBean bean, boolean archiveFlag) {
        // Sets the flag on the entry and all its descendants.
        bean.setArchiveFlag(archiveFlag);
        if (!StringUtil.isEmpty(bean.getChildren())) {
            for (int i = 0; i < bean.getChildren().size(); i++) {
                changeCaseFileData(bean.getChildren().get(i), archiveFlag);
            }
        }
        if (!StringUtil.isEmpty(bean.getData())) {
            for (int i = 0; i < bean.getData().size(); i++) {
                changeCaseFileData(bean.getData().get(i), archiveFlag);
            }
        }

    }



    /*设置结案方式ui*/
    public void setCloseCaseUI(int closeType) {
        // Hides the win and court rows first, then shows them again only for whole-case mode with
        // case class "1" and the permission.
        layoutWinStatus.setVisibility(View.GONE);
        layoutAcceptCourt.setVisibility(View.GONE);
        if (closeType == 1) {//全案

            // Whole-case mode uses the closing date and the whole-case files.
            isFinishAllCase = true;

            layoutAllcaseView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_choose);
            tvAllcase.setTextColor(getResources().getColor(R.color.main_color));

            layoutCasestageView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgCasestage.setImageResource(R.drawable.img_casestage_notchoose);
            tvCasestage.setTextColor(getResources().getColor(R.color.color_case_title));
            layoutCasestage.setVisibility(View.GONE);

            //全案
            layoutFinishTime.setVisibility(View.VISIBLE);
            layoutWinRemark.setVisibility(View.GONE);
            // The final-case row is added for case types whose name contains "执行".
            if (!StringUtil.isEmpty(caseTypeName) && caseTypeName.contains("执行")) {
                layoutFinalCase.setVisibility(View.VISIBLE);
            }
            // The permission is checked by the id string given.
            if (caseClass.equals("1") && WorkPromissionUtil.isWorkPromis(this, "5248574a-d1bf-11f0-b719-0242ac110002")) {
                layoutAcceptCourt.setVisibility(View.VISIBLE);  //受理法院
                layoutWinStatus.setVisibility(View.VISIBLE);  //是否胜诉
            }
            // Shows the whole-case files.
            setFileView(1);
        } else {
            //阶段

            isFinishAllCase = false;

            layoutAllcaseView.setBackgroundColor(getResources().getColor(R.color.transparent));
            imgAllcase.setImageResource(R.drawable.img_finishallcase_notchoose);
            tvAllcase.setTextColor(getResources().getColor(R.color.color_case_title));

            layoutCasestageView.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            imgCasestage.setImageResource(R.drawable.img_casestage_choose);
            tvCasestage.setTextColor(getResources().getColor(R.color.main_color));

            layoutFinalCase.setVisibility(View.GONE);
            layoutCasestage.setVisibility(View.VISIBLE);
            layoutFinishTime.setVisibility(View.GONE);
            layoutWinRemark.setVisibility(View.GONE);
            // Phase files are fetched again.
            getCaseFileList();
        }
    }


    /*是否设置归档*/
    public void checkHasSet() {
        // Asks whether closure groups are set for this case type; the answer hides or shows the
        // file section.
        OkHttpUtils.post("system/caseClosureSet/checkHasSet", new SpprovalFlowReq(caseId, caseClass, caseType, 1), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseId", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResults == null) {
                    return;
                }
                if (baseResults.isSuccess()) {
                    hasSet = baseResults.isHasSet();
                    // A set configuration, or a running approval with no files, hides the section.
                    if (hasSet || (isCompile && StringUtil.isEmpty(fileList))) {
                        layoutFile.setVisibility(View.GONE);
                    } else {
                        if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled"))
                            layoutFile.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /*判决文号必录*/
    public void checkJudgmentDocumentNumber() {
        // Asks whether this case needs a document number.
        OkHttpUtils.post("case/checkJudgmentDocumentNumber", new SpprovalFlowReq(caseId), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcheckJudgment", "jsonStr:" + jsonStr);
                baseResults = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (baseResults == null) {
                    return;
                }
                if (baseResults.isSuccess()) {
                    documentNumMustinput = baseResults.isCheck();
                    if (documentNumMustinput) {
                        tvDocumentNumMustinput.setVisibility(View.VISIBLE);
                    } else {
                        tvDocumentNumMustinput.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /*获取新的归档列表  flag 1- 获取哪一个案件类型 */
    public void getFinishCaseFileList(int flag) {
        // Clears the groups and titles before the request; the grouped view is rebuilt only on
        // success.
        newFinishFileList.clear();
        fileBoxNameList.clear();
        loading.setVisibility(View.VISIBLE);
        // Flag 1 sends null for the last field; other flags send true.
        OkHttpUtils.post("system/caseClosureSet/listByCaseId", new SpprovalFlowReq(caseId, flag == 1 ? null : true), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistByCaseIdss", "jsonStr:" + jsonStr);
                finishCaseFileRes = new Gson().fromJson(jsonStr, FinishCaseFileListRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (finishCaseFileRes == null) {
                    return;
                }
                if (finishCaseFileRes.getCode() == 0) {
                    // Returned groups switch to the grouped view and hide the old file section.
                    if (!StringUtil.isEmpty(finishCaseFileRes.getList())) {
                        isNewFinish = true;
                        newFinishFileList.addAll(finishCaseFileRes.getList());
                        updateFinishCaseFileUI();
                        layoutFile.setVisibility(View.GONE);
                        for (int i = 0; i < newFinishFileList.size(); i++) {
                            fileBoxNameList.add(newFinishFileList.get(i).getTitle());
                        }
                        // File types are loaded only on the Next path, before type selection is
                        // needed.
                        if (flag == 1) getFileType();
                    } else {
                        isNewFinish = false;
                        // Without groups, a running approval with no files keeps the section
                        // hidden.
                        if (isCompile && StringUtil.isEmpty(fileList)) {
                            layoutFile.setVisibility(View.GONE);
                        } else {
                            if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled")) {
                                layoutFile.setVisibility(View.VISIBLE);
                                layoutAddfile.setVisibility(View.VISIBLE);
                                layoutLinkFile.setVisibility("secureEntrust".equals(pageFrom) ? View.GONE : View.VISIBLE);   //保全联动案件不展示
                            }
                        }
                    }
                    // On the Next path the file step opens even when no groups came back.
                    if (flag == 1) {//全案
                        finishFlag = "2";
                        showFinishFile(true);
                        tvBtnCallback.setText("上一步");
                        layoutFinishcase.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.toastLongMessage(finishCaseFileRes.getMsg());
                }
            }
        });
    }


    /*获取工作流*/
    public void getSpprovalFlow() {
        // Fetches the approval state; its callback builds the screen through setUiData.
        OkHttpUtils.post("approval/flow/list", new SpprovalFlowReq("1", caseId, "2"), new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljflowlist", "jsonStr:" + jsonStr);
                spprovalFlowRes = new Gson().fromJson(jsonStr, SpprovalFlowRes.class);
            }

            @Override
            public void httpError(String message) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                setUiData(2);
            }
        });
    }


    public void setUiData(int from) {

        // No response leaves the screen blank except for the defaults.
        if (spprovalFlowRes == null)
            return;
        pageFlag = 0;
        if (spprovalFlowRes.getCode() == 0) {

            // Not moving: whole-case mode is chosen when allowed, else phase mode; with neither
            // allowed, no mode is applied.
            closeCaseAble = spprovalFlowRes.isCloseCaseAble();
            closePhaseAble = spprovalFlowRes.isClosePhaseAble();
            if (!isMove) {
                if (closeCaseAble) {
                    setCloseCaseUI(1);

                } else {
                    if (closePhaseAble) {
                        setCloseCaseUI(2);
                    }
                }
            } else {
                // Move mode reads the company setting that can hide the finance step.
                systemSet(1,"0003","70");
            }


            compileBeanList.clear();
            // A running closing approval: levels are shown read-only, fields are disabled and
            // finishFlag jumps to "3".
            if (spprovalFlowRes.getInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getList())) {//结案有编制
                pageFlag = 1;
                viewCompileMember.cleanData();
                layoutCompileuser.setVisibility(View.VISIBLE);
                isCompile = true;
                layoutAddJudgement.setVisibility(View.GONE);
                compileBeanList.addAll(spprovalFlowRes.getList());
                viewCompileMember.refreshData(false, compileBeanList, false, false);
                showFinishFile(false);
                layoutSecureEntrust.setVisibility(View.GONE);
                layoutFinishcase.setVisibility(View.GONE);
                tvBtnNext.setVisibility(View.GONE);
                tvBtnCompileing.setVisibility(View.VISIBLE);
                tvBtnCallback.setText("上一步");
                finishFlag = "3";
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
                etAcceptCourt.setEnabled(false);

                if (caseClass.equals("1") && WorkPromissionUtil.isWorkPromis(this, "5248574a-d1bf-11f0-b719-0242ac110002")) {
                    layoutAcceptCourt.setVisibility(View.VISIBLE);
                    layoutWinStatus.setVisibility(View.VISIBLE);
                } else {
                    layoutWinStatus.setVisibility(View.GONE);
                    layoutAcceptCourt.setVisibility(View.GONE);

                }
            } else if (spprovalFlowRes.getPhase() != null && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getList())) {//结案有阶段被阶段自动结案
                // A running phase approval: same read-only setup with the phase levels.
                pageFlag = 2;
                etRemoveEntrustReason.setEnabled(false);
                etCaseResult.setEnabled(false);
                etDocumentNum.setEnabled(false);
                etDocumentAmount.setEnabled(false);
                layoutCompileuser.setVisibility(View.VISIBLE);
                isCompile = true;
                layoutAddJudgement.setVisibility(View.GONE);
                compileBeanList.addAll(spprovalFlowRes.getPhase().getList());
                viewCompileMember.refreshData(false, compileBeanList, false, false);
                showFinishFile(false);
                layoutSecureEntrust.setVisibility(View.GONE);
                layoutFinishcase.setVisibility(View.GONE);
                tvBtnNext.setVisibility(View.GONE);
                tvBtnCompileing.setVisibility(View.VISIBLE);
                tvBtnCallback.setText("上一步");
                finishFlag = "3";
            } else {
                // No approval running: the screen is editable and the configured flow is fetched.
                isCompile = false;
                layoutAddJudgement.setVisibility(View.VISIBLE);
                getSystemCaseCompile();
            }

            if (isCompile) {
                imgDocumentAddfile.setVisibility(View.GONE);

            }
            //结案详情回显：系统字段按key填值，自定义字段直接加入
            if (!StringUtil.isEmpty(spprovalFlowRes.getCaseCloseDetailList())) {
                for (int i = 0; i < spprovalFlowRes.getCaseCloseDetailList().size(); i++) {
                    if (!StringUtil.isEmpty(spprovalFlowRes.getCaseCloseDetailList().get(i).getType()) && !spprovalFlowRes.getCaseCloseDetailList().get(i).getType().equals("1")) {
                        if (!StringUtil.isEmpty(caseCloseDetailList)) {
                            for (int j = 0; j < caseCloseDetailList.size(); j++) {
                                if (spprovalFlowRes.getCaseCloseDetailList().get(i).getKey().equals(caseCloseDetailList.get(j).getKey())) {
                                    caseCloseDetailList.get(j).setValue(spprovalFlowRes.getCaseCloseDetailList().get(i).getValue());
                                }
                            }
                        }
                    } else {
                        diyCaseCloseDetailList.add(spprovalFlowRes.getCaseCloseDetailList().get(i));
                    }
                }
                // Adapters are editable only when no approval is running.
                diyCaseCloseDetailAdapter.setData(diyCaseCloseDetailList, !isCompile);
                caseCloseDetailAdapter.setData(caseCloseDetailList, !isCompile);
                layoutJudgementContent.setVisibility(View.VISIBLE);
            }
            // Judicial documents from the record replace the current list.
            judicialFileList.clear();
            if (!StringUtil.isEmpty(spprovalFlowRes.getJudicialFileList())) {
                judicialFileList.addAll(spprovalFlowRes.getJudicialFileList());

                documentFileAdapter.setData(judicialFileList, !isCompile ? 1 : -1);
            }

            if (spprovalFlowRes.getInfo() != null) {
                // isFinalCase may be null, in which case the texts stay unchanged.
                isFinalCase = spprovalFlowRes.getInfo().isFinalCase();
                if (isFinalCase != null) {
                    tvFinalCase.setText(isFinalCase ? "是" : "否");
                    tvFinalCases.setText(isFinalCase ? "是" : "否");
                }
                etCaseResult.setText(spprovalFlowRes.getInfo().getCloseResult());
                // A record with removeType "2" switches to void mode.
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getRemoveType()) && spprovalFlowRes.getInfo().getRemoveType().equals("2")) {
                    removeType = spprovalFlowRes.getInfo().getRemoveType();
                    titBar.setTitle("案件作废", ITitleBarLayout.POSITION.MIDDLE);
                    setRemoveTypeUI();
                }

                if (!isMove && !StringUtil.isEmpty(spprovalFlowRes.getInfo().getCasePhaseNoName()) && spprovalFlowRes.getInfo().getCasePhaseNoName().contains("执行")) {
                    layoutFinalCase.setVisibility(View.VISIBLE);
                }
                if (isMove && isCompile) {
                    layoutFinalCases.setVisibility(View.GONE);
                }

                etRemoveEntrustReason.setText(spprovalFlowRes.getInfo().getCloseResult());
                // Dates longer than 10 characters keep their first 10; a value of exactly 10
                // characters becomes empty.
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getCloseTime())) {
                    tvFinishTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ? spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                    tvRemoveEntrustTime.setText(spprovalFlowRes.getInfo().getCloseTime().length() > 10 ? spprovalFlowRes.getInfo().getCloseTime().substring(0, 10) : "");
                }

                if (isFinishAllCase) {
                    if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getFirstInstanceJudgementTime())) {
                        tvJudgementTime.setText(spprovalFlowRes.getInfo().getFirstInstanceJudgementTime().length() > 10 ? spprovalFlowRes.getInfo().getFirstInstanceJudgementTime().substring(0, 10) : "");
                    }

                }
                tvJudgementType.setText(spprovalFlowRes.getInfo().getCloseModeName());
                judgementType = spprovalFlowRes.getInfo().getCloseMode();
                LogUtil.longLog("tljCompile", "11AcceptCourt: " + spprovalFlowRes.getInfo().getAcceptCourt());
                if (!StringUtil.isEmpty(spprovalFlowRes.getInfo().getAcceptCourt())) {
                    etAcceptCourt.setText(spprovalFlowRes.getInfo().getAcceptCourt());
                }
                etDocumentNum.setText(spprovalFlowRes.getInfo().getCloseDocNum());
                layoutDocumentAmount.setVisibility(View.VISIBLE);
                // A null amount shows empty text.
                etDocumentAmount.setText(spprovalFlowRes.getInfo().getCloseAmount() == null ? "" : spprovalFlowRes.getInfo().getCloseAmount() + "");
                tvChineseFee.setText(MoneyUtil.toChinese(spprovalFlowRes.getInfo().getCloseAmount() + ""));
                winStatus = spprovalFlowRes.getInfo().getWinStatus();
                tvWinStatus.setText(spprovalFlowRes.getInfo().getWinStatusName());
            }


            //阶段结案共用
            if (spprovalFlowRes.getPhase() != null && spprovalFlowRes.getPhase().getInfo() != null) {
                // Phase info gives phaseId and the phase name, used by file linking, listing and
                // submit.
                phaseId = spprovalFlowRes.getPhase().getInfo().getPhaseId();
                tvCaseStage.setText(spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName());

                if (!isMove && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName()) && spprovalFlowRes.getPhase().getInfo().getCasePhaseNoName().contains("执行")) {
                    layoutFinalCase.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getAcceptCourt())) {
                    etAcceptCourt.setText(spprovalFlowRes.getPhase().getInfo().getAcceptCourt());
                }
                // Phase values are echoed only when the running approval belongs to the phase.
                if (pageFlag == 2) {
                    etCaseResult.setText(spprovalFlowRes.getPhase().getInfo().getCloseResult());
                    if (!isFinishAllCase && !StringUtil.isEmpty(spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime())) {
                        tvJudgementTime.setText(spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime().length() > 10 ? spprovalFlowRes.getPhase().getInfo().getInstanceJudgementTime().substring(0, 10) : "");
                    }
                    tvJudgementType.setText(spprovalFlowRes.getPhase().getInfo().getCloseModeName());
                    judgementType = spprovalFlowRes.getPhase().getInfo().getCloseMode();
                    etDocumentNum.setText(spprovalFlowRes.getPhase().getInfo().getCloseDocNum());
                    layoutDocumentAmount.setVisibility(View.VISIBLE);
                    etDocumentAmount.setText(spprovalFlowRes.getPhase().getInfo().getCloseAmount() == null ? "" : spprovalFlowRes.getPhase().getInfo().getCloseAmount() + "");
                    tvChineseFee.setText(MoneyUtil.toChinese(spprovalFlowRes.getPhase().getInfo().getCloseAmount() + ""));
                    if (!StringUtil.isEmpty(spprovalFlowRes.getPhase().getJudicialFileList())) {
                        judicialFileList.addAll(spprovalFlowRes.getPhase().getJudicialFileList());

                        documentFileAdapter.setData(judicialFileList, !isCompile ? 1 : -1);
                    }
                }
            }
            //文件回显
            LogUtil.longLog("tljCompile", isMove + "===" + pageFrom + "===" + isFinishAllCase + "===" + removeType);
            // For secureEntrust or termination, the record's judicial files are shown as the case
            // files.
            if (((!StringUtil.isEmpty(pageFrom) && pageFrom.equals("secureEntrust")) || "1".equals(removeType))
                    && !StringUtil.isEmpty(spprovalFlowRes.getJudicialFileList())) {
                allCaseFileList.clear();
                allCaseFileList.addAll(spprovalFlowRes.getJudicialFileList());
                setFileView(1);
            } else {
                // Otherwise whole-case mode shows the record's files, skipping them for
                // secureEntrust; phase mode fetches them.
                if (isFinishAllCase) {
                    allCaseFileList.clear();
                    if (!"secureEntrust".equals(pageFrom) && !StringUtil.isEmpty(spprovalFlowRes.getFileList())) {
                        allCaseFileList.addAll(spprovalFlowRes.getFileList());
                    }
                    setFileView(1);
                } else {
                    getCaseFileList();
                }
            }
            // With a running approval, finance data comes from the record and is read-only.
            if (isCompile) {
                setFinanceData(2);
                //票据编制
                if (spprovalFlowRes.getRefundInvoiceInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getRefundInvoiceInfo().getCommonApplyInfoList())) {
                    isShowFinance = true;
                    // The record's list object replaces ticketList.
                    ticketList = spprovalFlowRes.getRefundInvoiceInfo().getCommonApplyInfoList();
                    caseTicketListAdapter.setDataList(ticketList, 1);
                    if (!StringUtil.isEmpty(spprovalFlowRes.getRefundInvoiceInfo().getItemList())) {
                        layoutCaseTicketCompile.setVisibility(View.VISIBLE);
                        lvCaseTicketCompile.setVisibility(View.VISIBLE);
                        layoutCaseTicketCompileView.setVisibility(View.GONE);
                        // The record's levels replace caseTicketList.
                        caseTicketList = spprovalFlowRes.getRefundInvoiceInfo().getItemList();
                        ticketCompileDesAdapter.setList(caseTicketList);
                    } else {
                        layoutCaseTicketCompile.setVisibility(View.GONE);
                    }
                } else {
                    tvNotinfoCaseticket.setVisibility(View.VISIBLE);
                    lvCaseTicket.setVisibility(View.GONE);
                    layoutCaseTicketCompile.setVisibility(View.GONE);
                }
                //退费编制
                if (spprovalFlowRes.getRefundInfo() != null && !StringUtil.isEmpty(spprovalFlowRes.getRefundInfo().getBudgetList())) {
                    isShowFinance = true;
                    // The record's list object replaces budgetList.
                    budgetList = spprovalFlowRes.getRefundInfo().getBudgetList();
                    caseBudgetListAdapter.setDataList(budgetList, 1);
                    if (!StringUtil.isEmpty(spprovalFlowRes.getRefundInfo().getItemList())) {
                        layoutCaseRefundCompile.setVisibility(View.VISIBLE);
                        lvCaseRefundCompile.setVisibility(View.VISIBLE);
                        layoutCaseRefundCompileView.setVisibility(View.GONE);
                        caseBudgetList = spprovalFlowRes.getRefundInfo().getItemList();
                        refundCompileDesAdapter.setList(caseBudgetList);
                    } else {
                        layoutCaseRefundCompile.setVisibility(View.GONE);
                    }
                } else {
                    tvNotinfoCaserefund.setVisibility(View.VISIBLE);
                    layoutCaseRefundCompile.setVisibility(View.GONE);
                    lvCaseRefund.setVisibility(View.GONE);
                }


            }
            // Move mode shows the removal form, sets today's date and loads editable finance data
            // when no approval is running.
            if (isMove) {
                imgRemoveEntrust.setImageResource(R.drawable.img_switchbtn_true);
                layoutRemoveEntrustView.setVisibility(View.VISIBLE);
                layoutFinishCaseView.setVisibility(View.GONE);
                layoutCaseGradle.setVisibility(View.GONE);
                tvRemoveEntrustTime.setText(DateUtil.getData());
                layoutFinalCases.setVisibility(View.GONE);
                tvFileDes.setText("解除协议");
                setRemoveTypeUI();

                if (!isCompile) {
                    setFinanceData(1);
                }
            } else {
                // Normal mode shows the finish form and, for case class "1", the judgement
                // sections.
                imgRemoveEntrust.setImageResource(R.drawable.img_switchbtn_false);
                layoutRemoveEntrustView.setVisibility(View.GONE);
                layoutFinishCaseView.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
                    layoutCaseGradle.setVisibility(View.VISIBLE);
                    layoutJudgementContent.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ToastUtil.toastShortMessage(spprovalFlowRes.getMsg());
        }

        // The closure group setting is checked only outside move mode.
        if (!isMove) {
            checkHasSet();
        }

    }



    /**
     * 设置解除协议/作废UI
     */
    public void setRemoveTypeUI() {
        // Void mode relabels the reason and date fields and the file heading, and hides linking.
        if (!StringUtil.isEmpty(removeType) && removeType.equals("2")) {//作废
            imgRemoveEntrustReason.setVisibility(View.VISIBLE);
            tvRemoveEntrustReason.setText("作废原因");
            etRemoveEntrustReason.setHint("请输入作废原因");
            tvRemoveEntrustTimeDes.setText("作废日期");
            tvRemoveEntrustTime.setHint("请选择作废日期");
            layoutFile.setVisibility(View.VISIBLE);
            layoutLinkFile.setVisibility(View.GONE);
            tvFileDes.setText("作废附件");
        } else {
            // Termination marks files as required, matching the Next check for removeType "1".
            tvFileMustinput.setVisibility(View.VISIBLE);
        }


    }


    public void getCaseFileList() {
        // Lists the phase files by phaseId with "72", the same value saveFile uses for phase
        // files, sorted by name ascending.
        OkHttpUtils.post("document/fileInfo/list",
                new CaseInfoReq(0, caseId, phaseId, "72", "ASC", "name"), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljCaseFile", "jsonStr:" + jsonStr);
                        caseFinanceFileListRes = new Gson().
                                fromJson(jsonStr, CaseFinanceFileListRes.class);
                    }

                    @Override
                    public void httpError(String result) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (caseFinanceFileListRes == null) {
                            return;
                        }
                        if (caseFinanceFileListRes.getCode() == 0) {
                            // A response without a page leaves phaseList unchanged.
                            if (caseFinanceFileListRes.getPage() == null) {
                                return;
                            }
                            phaseList.clear();
                            if (!StringUtil.isEmpty(caseFinanceFileListRes.getPage().getList())) {
                                phaseList.addAll(caseFinanceFileListRes.getPage().getList());
                            }
                            setFileView(2);
                        } else {
                            ToastUtil.toastLongMessage(caseFinanceFileListRes.getMsg());
                        }
                    }
                });
    }


    /**
     * mode==1 显示全部案件文件，mode==2 显示阶段文件
     */
    public void setFileView(int mode) {
        // Rebuilds fileList from one backing list: mode 1 uses allCaseFileList, mode 2 phaseList.
        fileList.clear();
        if (mode == 1) {
            if (!StringUtil.isEmpty(allCaseFileList)) {
                fileList.addAll(allCaseFileList);
            }
        } else if (mode == 2) {
            if (!StringUtil.isEmpty(phaseList)) {
                fileList.addAll(phaseList);
            }
        }
        if (!StringUtil.isEmpty(fileList)) {
            layoutFile.setVisibility(View.VISIBLE);
            lvFile.setVisibility(View.VISIBLE);
        } else {
            layoutFile.setVisibility(View.GONE);
        }
        // Adapter mode 1 is read-only during an approval, 0 is editable.
        fileAdapter.setData(fileList, isCompile ? 1 : 0);
        LogUtil.longLog("tljCompile", pageFrom + "333AcceptCourt: " + fileList.size());
        // While an approval is running the add row hides and the section shows only when there are
        // files.
        if (isCompile) {
            layoutAddfile.setVisibility(View.GONE);
            layoutFile.setVisibility(StringUtil.isEmpty(fileList) ? View.GONE : View.VISIBLE);
        } else {
            // Editable screens show the section even when empty, except in void mode.
            if (StringUtil.isEmpty(pageFrom) || !pageFrom.equals("caseCancelled")) {
                layoutFile.setVisibility(View.VISIBLE);
                layoutAddfile.setVisibility(View.VISIBLE);
                layoutLinkFile.setVisibility(!"secureEntrust".equals(pageFrom) ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * The picker is used as a one-column choice over fieldList, and fieldPos is the chosen index.
     * This method only creates the picker.
     */
    public void showDatePicker() {
        datePicker = new CustomDatePicker(this, new CustomDatePicker.CallbackCustom() {
            @Override
            public void onTimeSelected(int year, int fieldPos, String day, int num, String str) {
                // Index 0 means "是", so isFinalCase becomes true; the text field used depends on
                // move mode.
                isFinalCase = fieldPos == 0;
                if (isMove) {
                    tvFinalCases.setText(fieldList.get(fieldPos));
                } else {
                    tvFinalCase.setText(fieldList.get(fieldPos));
                }
                // The flow depends on the final-case answer, so it is fetched again.
                getSystemCaseCompile();
            }
        }, 7, true, "是", fieldList);
        datePicker.setTitle(null);
        datePicker.setCancelable(true);
        // 不允许循环滚动
        datePicker.setScrollLoop(false);
        // 允许滚动动画
        datePicker.setCanShowAnim(true);
    }


    public void setSpprovalFlow() {
        // Re-checks the required inputs before building the request.
        if (isMove && TextUtils.isEmpty(etRemoveEntrustReason.getText())) {
            ToastUtil.toastLongMessage("请录入解除原因");
            return;
        }
        if (isMove && TextUtils.isEmpty(tvRemoveEntrustTime.getText())) {
            ToastUtil.toastLongMessage("请选择解除日期");
            return;
        }
        if (!isMove && TextUtils.isEmpty(etCaseResult.getText())) {
            ToastUtil.toastLongMessage("请录入办理结果");
            return;
        }
        if (layoutFinalCase.getVisibility() == View.VISIBLE && !isMove
                && isFinishAllCase && TextUtils.isEmpty(tvFinalCase.getText())) {
            ToastUtil.toastLongMessage("请选择是否终本案件");
            return;
        }
        if (!isMove && isFinishAllCase && TextUtils.isEmpty(tvFinishTime.getText())) {
            ToastUtil.toastLongMessage("请选择结案日期");
            return;
        }
        // The request is built from the form, the files and the approval levels.
        CloseCaseReq closeCaseReq = new CloseCaseReq();
        closeCaseReq.setCaseId(caseId);
        closeCaseReq.setUserId(H5Util.getCurUserId());
        closeCaseReq.setCloseResult(etCaseResult.getText().toString());
        closeCaseReq.setFinalCase(isFinalCase);
        if (!TextUtils.isEmpty(etDocumentAmount.getText())) {
            // Text that Double.parseDouble rejects shows a toast and stops the submit.
            // Empty text leaves closeAmount unset.
            try {
                closeCaseReq.setCloseAmount(Double.parseDouble(etDocumentAmount.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtil.toastLongMessage("请输入正确的金额");
                return;
            }
        }
        // Rebuilt below from listMenu in whole-case mode.
        listMenuData.clear();
        if (isFinishAllCase) {
            // Whole-case and phase closes use approval types "2" and "33".
            closeCaseReq.setApprovalType("2");
            // Empty text or text of 12 or more characters sends ""; otherwise
            // DateUtil.addStringTime adds to it.
            closeCaseReq.setCloseTime(StringUtil.isEmpty(tvFinishTime.getText()) || tvFinishTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvFinishTime.getText().toString(), 3));
            // Only top-level catalog entries go into the old archive list.
            if (!isNewFinish && !StringUtil.isEmpty(listMenu)) {
                for (int index = 0; index < listMenu.size(); index++) {
                    if (listMenu.get(index).getLevel() == 0) {
                        listMenuData.add(listMenu.get(index));
                    }
                }
            }
        } else {
            closeCaseReq.setApprovalType("33"); //阶段结束
        }
        // Grouped closure files or the old archive list, by isNewFinish.
        if (isNewFinish) {
            closeCaseReq.setClosureList(newFinishFileList); //系统新的结案生成档案文件List
        } else {
            closeCaseReq.setArchiveList(listMenuData); //老的结案生成档案文件List
        }
        // Levels come back from the view, lose "1111" placeholders, and a trailing empty level is
        // dropped unless it is assigned later.
        compileBeanList.clear();
        compileBeanList.addAll(viewCompileMember.getData());
        updateCompileData();
        if (!StringUtil.isEmpty(compileBeanList)) {
            if (!compileBeanList.get(compileBeanList.size() - 1).getAssignLater()
                    && StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getApprovalUserList())) {
                compileBeanList.remove(compileBeanList.size() - 1);
            }
        }
        if (isFinishAllCase) {
            closeCaseReq.setFirstInstanceJudgementTime(StringUtil.isEmpty(tvJudgementTime.getText()) || tvJudgementTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvJudgementTime.getText().toString(), 3));
        } else {
            closeCaseReq.setInstanceJudgementTime(StringUtil.isEmpty(tvJudgementTime.getText()) || tvJudgementTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvJudgementTime.getText().toString(), 3));
        }
        // Custom items first, then fixed rows, each only when it has a value.
        if (!StringUtil.isEmpty(caseClass) && caseClass.equals("1")) {
            List<CaseCloseDetailBean> caseCloseDetails = new ArrayList<>();
            if (!StringUtil.isEmpty(diyCaseCloseDetailList)) {
                for (int index = 0; index < diyCaseCloseDetailList.size(); index++) {
                    if (!StringUtil.isEmpty(diyCaseCloseDetailList.get(index).getValue())) {
                        caseCloseDetails.add(diyCaseCloseDetailList.get(index));
                    }
                }
            }
            for (int index = 0; index < caseCloseDetailList.size(); index++) {
                if (!StringUtil.isEmpty(caseCloseDetailList.get(index).getValue())) {
                    caseCloseDetails.add(caseCloseDetailList.get(index));
                }
            }
            closeCaseReq.setCloseDetailList(caseCloseDetails);
        }
        closeCaseReq.setCompanyId(H5Util.getCompanyId());
        closeCaseReq.setCloseDocNum(TextUtils.isEmpty(etDocumentNum.getText()) ? ""
                : etDocumentNum.getText().toString());
        closeCaseReq.setAcceptCourt(TextUtils.isEmpty(etAcceptCourt.getText()) ? ""
                : etAcceptCourt.getText().toString());
        closeCaseReq.setWinStatus(winStatus);
        if (!TextUtils.isEmpty(tvWinStatus.getText()) && tvWinStatus.getText().equals("其他")) {
            closeCaseReq.setWinRemark(TextUtils.isEmpty(etWinRemark.getText()) ? "" :
                    etWinRemark.getText().toString());
        }
        closeCaseReq.setCloseMode(judgementType);
        closeCaseReq.setFinalCase(isFinalCase); //是否终本案件
        // skipFlag starts true and becomes false when a reviewer or levels exist; the callback's
        // message depends on it.
        closeCaseReq.setSkipFlag(true);
        if (!StringUtil.isEmpty(compileId)) {
            closeCaseReq.setApprovalUserId(compileId);
            closeCaseReq.setSkipFlag(false);
        } else {
            closeCaseReq.setApprovalUserId(null);
        }
        if (!StringUtil.isEmpty(compileBeanList)) {
            closeCaseReq.setItemList(compileBeanList);
            closeCaseReq.setSkipFlag(false);
        } else {
            closeCaseReq.setItemList(null);
        }
        // Starts from a copy of judicialFileList; move mode adds fileList to it.
        List<FileListBean> submitFileList = new ArrayList<>(judicialFileList);
        if (isMove) {
            // Move mode sends the removal reason as closeResult and the removal date as closeTime.
            closeCaseReq.setAbnormalClose(true);
            closeCaseReq.setRemoveType(removeType); //解除原因类别
            closeCaseReq.setCloseResult(etRemoveEntrustReason.getText().toString());
            closeCaseReq.setCloseTime(StringUtil.isEmpty(tvRemoveEntrustTime.getText()) || tvRemoveEntrustTime.getText().length() >= 12 ?
                    "" : DateUtil.addStringTime(tvRemoveEntrustTime.getText().toString(), 3));
            closeCaseReq.setAbnormalClose(true);
            // The invoice refund is sent only with chosen invoices and levels.
            if (!StringUtil.isEmpty(applyInfoIdList) && !StringUtil.isEmpty(caseTicketList)) {
                closeCaseReq.setRefundInvoiceDto(
                        new RefundCompileBean(applyInfoIdList, caseTicketList)); // 退费发票型录入
            }
            // The fee refund is sent only with chosen budgets and levels, carrying the summed
            // amount.
            if (!StringUtil.isEmpty(relationList) && !StringUtil.isEmpty(caseBudgetList)) {
                closeCaseReq.setRefundDto(
                        new RefundCompileBean(Double.valueOf(refundAmount), relationList, caseBudgetList)); //退费报销型录入
            }
            if (!StringUtil.isEmpty(fileList)) {
                // Added to a copy, so a repeated submit does not add these files again.
                submitFileList.addAll(fileList);
            }
        } else {
            closeCaseReq.setAbnormalClose(false);
        }
        closeCaseReq.setJudicialFileList(submitFileList);
        // Phase closes carry phaseId.
        if (!isFinishAllCase) {
            closeCaseReq.setPhaseId(phaseId);
        }
        LogUtil.longLog("tljcaseClose", phaseId + "==结案closeCaseReq:" + new Gson().toJson(closeCaseReq));
        loading.setVisibility(View.VISIBLE);
        OkHttpUtils.post("case/close", closeCaseReq, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljcaseClose", "jsonStr:" + jsonStr);
                baseResult = new Gson().
                        fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String result) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    // A submission for approval only reports success; a direct whole-case close
                    // opens the archive list and broadcasts "LAWLISTCLOSEPAGE".
                    if (!closeCaseReq.getSkipFlag()) {
                        ToastUtil.toastShortMessage("审批提交成功");
                    } else {
                        if (isFinishAllCase) {
                            ToastUtil.toastShortMessage("结案成功,请在档案室查看！");
                            Intent intent = new Intent(NewFinishCaseActivitys.this, LawRecordListActivity.class);
                            startActivity(intent);
                            LocalBroadcastManager.getInstance(NewFinishCaseActivitys.this).sendBroadcast(new Intent("LAWLISTCLOSEPAGE")); //关闭除案件系统页面
                        } else {
                            ToastUtil.toastShortMessage("阶段结束成功！");
                        }
                    }
                    // The screen closes after any successful response.
                    finish();
                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }


    /**
     * Removes "1111" entries from each level's approvers and from the last level's copy list.
     */
    public void updateCompileData() {
        // 移除占位用户（userId 为 "1111"）
        for (int index = 0; index < compileBeanList.size(); index++) {
            for (int i = 0; i < compileBeanList.get(index).getApprovalUserList().size(); i++) {
                if (compileBeanList.get(index).getApprovalUserList().get(i).getUserId().equals("1111")) {
                    compileBeanList.get(index).getApprovalUserList().remove(i);
                    i--;
                }
            }
        }
        // Copy recipients are cleaned only on the last level.
        if (!StringUtil.isEmpty(compileBeanList) && !StringUtil.isEmpty(compileBeanList.get(compileBeanList.size() - 1).getCopyUserList())) {
            for (int index = 0; index < compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().size(); index++) {
                if (compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().get(index).getUserId().equals("1111")) {
                    compileBeanList.get(compileBeanList.size() - 1).getCopyUserList().remove(index);
                    index--;
                }
            }
        }
    }


    /**
     * Collects the level-0 entries of listMenu to archive. isFinishFile becomes true when any
     * entry carries the archive flag, and a toast is shown when none does; then nothing is sent
     * unless listMenu is empty.
     */
    public void archiveRecord() {
        listMenuData.clear();
        isFinishFile = false;
        if (!StringUtil.isEmpty(listMenu)) {
            for (int index = 0; index < listMenu.size(); index++) {
                if (listMenu.get(index).isArchiveFlag()) {
                    isFinishFile = true;
                }
                if (listMenu.get(index).getLevel() == 0) {
                    listMenuData.add(listMenu.get(index));
                }
            }
        }
        if (!isFinishFile) {
            ToastUtil.toastLongMessage("请选择归档文件！");
            // A case without files is archived as it is.
            if (!StringUtil.isEmpty(listMenu)) {
                return;
            }
        }
        loading.setVisibility(View.VISIBLE);
        // Posts the top-level catalog entries with type "15".
        OkHttpUtils.post("caseInfo/archiveRecord/generate",
                new CaseSystemCompilReq(caseId, "15", listMenuData), new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljarchiveRecord", "jsonStr:" + jsonStr);
                        finishCaseResult = new Gson().
                                fromJson(jsonStr, BaseResult.class);
                    }

                    @Override
                    public void httpError(String result) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (finishCaseResult == null) {
                            return;
                        }
                        // On success opens the archive list, closes this screen and broadcasts
                        // "LAWLISTCLOSEPAGE".
                        if (finishCaseResult.getCode() == 0) {
                            ToastUtil.toastShortMessage("结案成功,请在档案室查看！");
                            Intent intent = new Intent(NewFinishCaseActivitys.this, LawRecordListActivity.class);
                            startActivity(intent);
                            finish();
                            LocalBroadcastManager.getInstance(NewFinishCaseActivitys.this).sendBroadcast(new Intent("LAWLISTCLOSEPAGE")); //关闭除案件系统页面
                        } else {
                            ToastUtil.toastLongMessage(finishCaseResult.getMsg());
                        }
                    }
                });
    }


    public void getLawAllFile(){
        // Fetches the case file catalog for the old archive tree.
        OkHttpUtils.get("document/fileCatalog/html?userId="+H5Util.getCurUserId()+"&caseId="+caseId+"&caseClass="+
                caseClass+"&appFlag=true&evidenceNewest=true&newestFlag=true&groupType=3&alternativeFlag=true&isDrag=true",
                new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljlistall", "jsonStr:" + jsonStr);
                caseFileRes = new Gson().fromJson(jsonStr, CaseFileForFinishCaseRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (caseFileRes == null) {
                    return;
                }
                if (caseFileRes.getCode() == 0) {
                    //获取案件状态
                    if(caseFileRes.getCaseInfo() != null){
                        // Case status comes from litigation for class "1", otherwise from
                        // non-litigation, then adviser data.
                        if(caseClass.equals("1") && caseFileRes.getCaseInfo().getLitigation() != null){
                            caseStatus = caseFileRes.getCaseInfo().getLitigation().getCaseStatus();
                        }else if(caseFileRes.getCaseInfo().getNonLitigation() != null){
                            caseStatus = caseFileRes.getCaseInfo().getNonLitigation().getCaseStatus();
                        }else if(caseFileRes.getCaseInfo().getAdviserPojo() != null){
                            caseStatus = caseFileRes.getCaseInfo().getAdviserPojo().getCaseStatus();
                        }
                    }
                    if (caseFileRes != null) {
                        // An empty catalog leaves listMenu as it was.
                        if(caseFileRes == null || StringUtil.isEmpty(caseFileRes.getCatalogList())){
                            return;
                        }
                        // The tree is flattened again into listMenu.
                        listMenu.clear();
                        if(!StringUtil.isEmpty(caseFileRes.getCatalogList())){
                            setCaseFileData(caseFileRes.getCatalogList(),0,0);
                        }
                        menuAdapter.setData(listMenu);
                    }
                } else {
                    ToastUtil.toastShortMessage(caseFileRes.getMsg());
                }
            }
        });
    }


    public void getSystemCaseCompile(){
        CaseSystemCompilReq req = null;
        // The flow key is "l" or "n" plus caseType, for example class "1" type "3" gives "l3";
        // secureEntrust, the final-case answer and void mode go in AddCaseReq.
        req = new CaseSystemCompilReq(caseId, H5Util.getCompanyId(),
                assignTeam,(caseClass.equals("1")?"l":"n") + caseType,6,
                H5Util.getCurUserId(),
                new AddCaseReq((!StringUtil.isEmpty(pageFrom) && pageFrom.equals("secureEntrust"))?true:null,
                        isFinalCase,(!StringUtil.isEmpty(pageFrom) && (pageFrom.equals("caseCancelled")))?true:null));
        OkHttpUtils.post("flow/set/file",req,new OkHttpUtils.RequestInterface() {

            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljCaseCompile", "jsonStr:" + jsonStr);
                caseSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
            }

            @Override
            public void httpError(String error) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                if (caseSystemCompilRes == null) {
                    return;
                }
                compileBeanList.clear();
                if(caseSystemCompilRes.getCode() == 0){
                    // Configured levels fill the view; the first level's flowApprovalId is kept.
                    if(!StringUtil.isEmpty(caseSystemCompilRes.getData())){
                        flowApprovalId = caseSystemCompilRes.getData().get(0).getFlowApprovalId();
                        compileBeanList.addAll(caseSystemCompilRes.getData());
                        viewCompileMember.refreshData(false,compileBeanList,false,false);
                    }else {
                        // With no levels, team flag "1" adds an empty level to fill by hand;
                        // otherwise a dialog offers retry or exit.
                        if(!StringUtil.isEmpty(H5Util.getTeamFlag()) && H5Util.getTeamFlag().equals("1")){
                            viewCompileMember.addCompileMemberIcon(true,1,null,true,false);
                        }else {
                            showFinishCompileDialog();
                        }
                    }
                }else {
                    ToastUtil.toastLongMessage(caseSystemCompilRes.getMsg());
                }
            }
        });

    }


    public void showFinishCompileDialog(){
        // Retry calls getSystemCaseCompile again; exit closes the screen.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("未获取到结案审批流，请先在PC设置")
                .setDialogWidth(0.75f)
                .setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getSystemCaseCompile();
                    }
                })
                .setNegativeButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }


    private void initTimerPicker(int flag,int pos) {
        // Dates from 1950 through 2100 are allowed.
        String beginTime = "1950-01-01 00:00";
        String endTime = "2100-12-31 23:59";
        // 通过时间戳初始化日期，毫秒级别
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // flag picks the field: 1 closing date, 2 judgement date, 3 removal date.
                if(flag == 1){
                    tvFinishTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }else if(flag == 2){
                    tvJudgementTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }else if(flag == 3){
                    tvRemoveEntrustTime.setText(DateFormatUtils.long2Str(timestamp, 2));
                }

            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(2);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }


    //获取判决下拉列表
    private void getJudgementType(int flag) {
        // Loads dictionary "0015" into the parallel keyList and valueList.
        OkHttpUtils.get("system/sysDictionary/list?companyId=" + H5Util.getCompanyId() + "&type=0015",
                new OkHttpUtils.RequestInterface() {

                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        Log.i("tljaaa", "jsonStr:" + jsonStr);
                        sysDictionaryRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        if (sysDictionaryRes == null) {
                            return;
                        }
                        if (sysDictionaryRes.getCode() == 0) {
                            keyList.clear();
                            valueList.clear();
                            if(!StringUtil.isEmpty(sysDictionaryRes.getList())){
                                for (int i = 0; i < sysDictionaryRes.getList().size(); i++) {
                                    keyList.add(sysDictionaryRes.getList().get(i).getDicKey());
                                    valueList.add(sysDictionaryRes.getList().get(i).getDicValue());
                                }
                                // Flag 1 means the user tapped before the list was loaded, so the
                                // picker opens now.
                                if(flag == 1){
                                    initCustomPicker();
                                    caseCustomPicker.show("判决","");
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(sysDictionaryRes.getMsg());
                        }
                    }
                });
    }


    /**
     * 选择文件
     */
    public void startSendFile() {
        // Any file type that can be opened.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, 111);
    }


    private void gotoCamera() {
        Bundle bundle = new Bundle();
        // The camera result Uri is uploaded.
        bundle.putInt("camera_type", 257);
        TUICore.startActivityForResult(this, CameraActivity.class, bundle, result -> {
            if (result.getData() != null) {
                Uri fileUri = result.getData().getData();
                if (fileUri != null) {
                    uploadFile(fileUri);
                }
            }
        });
    }


    private void uploadFile(Uri uri) {
        // A null Uri is ignored.
        if (uri == null) {
            return;
        }

        if (!StringUtil.isEmpty(uri.getPath())) {
            // FileUtilUriToPath resolves the Uri to a local path.
            file = new File(FileUtilUriToPath.getFileAbsolutePath(this, uri));
        } else {
            file = new File(FileUtilUriToPath.getFileAbsolutePath(this, uri));
        }
        toUpLoadFile(file);
    }


    /**
     * 上传文件
     */
    public void toUpLoadFile(File file) {
        // Uploads the file, then routes the result by isNewFinish and fileFlag.
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
            loading.setText(getString(R.string.tv_loading_do));
        }

        OkHttpUtils.uploadFile("file/upload",
                file, new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                       uploadRes = new Gson().fromJson(jsonStr, UploadRes.class);
                    }

                    @Override
                    public void httpError(String error) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (uploadRes == null) {
                            return;
                        }
                        if (uploadRes.code == 0) {
                            Log.i("tljGroupPos", isNewFinish+"===="+finishCaseFileGroupPos+"===="+ fileFlag);
                            // isNewFinish is checked first, so with groups the upload goes into
                            // the group at finishCaseFileGroupPos whatever fileFlag is.
                            if(isNewFinish){
                                if(newFinishFileList.get(finishCaseFileGroupPos).getFileList() == null){
                                    List<FileListBean> childFileList = new ArrayList<>();
                                    // The extension is the text after the last dot, for example
                                    // "report.pdf" gives "pdf"; a name with no dot gives the whole
                                    // name.
                                    childFileList.add(new FileListBean(uploadRes.businessFileId, uploadRes.fileId, file.getName(),
                                            file.getName().substring(file.getName().lastIndexOf(".")+1), uploadRes.fileSize + "",
                                            uploadRes.fileUrl,finishCaseFileGroupPos, "1"));
                                    newFinishFileList.get(finishCaseFileGroupPos).setFileList(childFileList);
                                }else {
                                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().add(new FileListBean(uploadRes.businessFileId, uploadRes.fileId, file.getName(),
                                            file.getName().substring(file.getName().lastIndexOf(".")+1), uploadRes.fileSize + "",
                                            uploadRes.fileUrl,finishCaseFileGroupPos, "1"));
                                }
                                fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                            }else if(fileFlag == 0){
                                filePath = uploadRes.fileUrl;
                                fileId = uploadRes.fileId;
                                fileName = file.getName();
                                suffix = file.getName().substring(file.getName().lastIndexOf(".")+1);
                                fileSize = uploadRes.fileSize + "";
                                businessFileId = uploadRes.businessFileId;
                                saveFile("1",uploadRes.fileUrl,file.getName(),uploadRes.fileSize,uploadRes.fileId);
                            }
                            else if(fileFlag == 1 || fileFlag == 2){
                                fileListBean = new FileListBean();
                                fileListBean.setFileId(uploadRes.fileId);
                                fileListBean.setFileName(file.getName());
                                fileListBean.setFileUrl(uploadRes.fileUrl);
                                fileListBean.setFileSize(uploadRes.fileSize != null?uploadRes.fileSize+"":"");
                                if(fileFlag == 1){
                                    judicialFileList.add(fileListBean);
                                    documentFileAdapter.setData(judicialFileList);
                                }else {
                                    fileList.add(fileListBean);
                                    layoutFile.setVisibility(View.VISIBLE);
                                    lvFile.setVisibility(View.VISIBLE);
                                    fileAdapter.setData(fileList,isCompile ? 1 : 0);
                                }
                            }
                        } else {
                            ToastUtil.toastShortMessage(uploadRes.success);
                        }
                    }
                });
    }


    public void saveFile(String caseType, String fileUrl, String fileName, Long fileSize, String documentId) {

        // Posts one file record: "6" in whole-case mode, "72" with phaseId as bizId in phase mode.
        upLoadFileList.clear();
        addFileReq = new AddFileReq();
        addFileReq.setCaseId(caseId);
        addFileReq.setFileFlag(isFinishAllCase ? "6" : "72");
        addFileReq.setCompanyId(H5Util.getCompanyId());
        addFileReq.setFileName(fileName);
        addFileReq.setFileId(documentId);
        addFileReq.setFileSize(fileSize);

        addFileReq.setFileUrl(fileUrl);
        addFileReq.setCreateUser(H5Util.getCurUserId());
        if (!isFinishAllCase)
            addFileReq.setBizId(phaseId);
        addFileReq.setUrl(fileUrl);

        addFileReq.setUserId(H5Util.getCurUserId());
        addFileReq.setUserName(H5Util.getCurUserNick());
        // The first parameter is the source type, "1" from the upload path.
        addFileReq.setSourceType(caseType);


        upLoadFileList.add(addFileReq);

        OkHttpUtils.post("document/fileInfo/saveList", upLoadFileList, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                Log.i("tljsavefile", "jsonStr:" + jsonStr);
                uploadJournalFileRes = new Gson().fromJson(jsonStr, UploadJournalFileRes.class);
            }


            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setText(null);
                loading.setVisibility(View.GONE);
                if (uploadJournalFileRes == null)
                    return;
                // On success the saved file joins the mode's backing list and the list is shown
                // again.
                if (uploadJournalFileRes.code == 0) {

                    FileListBean file = new FileListBean();
                    file.setFileId(uploadJournalFileRes.fileList.get(0).getFileId());
                    file.setBusinessFileId(uploadJournalFileRes.fileList.get(0).getBusinessFileId());
                    file.setFileName(fileName);
                    file.setName(fileName);
                    file.setFileSize("" + String.valueOf(fileSize));
                    file.setFileUrl(uploadRes.fileUrl);
                    lvFile.setVisibility(View.VISIBLE);
                    if (isFinishAllCase) {
                        allCaseFileList.add(file);
                        setFileView(1);
                    } else {
                        phaseList.add(file);
                        setFileView(2);
                    }
                } else {
                    ToastUtil.toastShortMessage(uploadJournalFileRes.msg);
                }
            }
        });
    }


    //查询开票和报销的数据
    public void getQueryCustomerInfo() {
        caseIdList.clear();
        // No case id means no finance query.
        if (StringUtil.isEmpty(caseId))
            return;

        caseIdList.add(caseId);

        // Loads invoice applications for this case.
        OkHttpUtils.post("commonApply/budgetCommonListV2", new CompanyInfoReq(H5Util.getCompanyId(), caseIdList), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformationtick", "" + jsonStr);
                commonApplyRes = new Gson().fromJson(jsonStr, CommonApplyRes.class);
            }


            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (commonApplyRes == null)
                    return;
                // Resets the empty state before deciding on it.
                tvNotinfoCaseticket.setVisibility(View.GONE);
                lvCaseTicket.setVisibility(View.VISIBLE);
                if (commonApplyRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(commonApplyRes.getCommonApplyList())) {
                        isShowFinance = true;
                        ticketList = commonApplyRes.getCommonApplyList();
                        caseTicketListAdapter.setDataList(ticketList, 0);
                    } else {
                        tvNotinfoCaseticket.setVisibility(View.VISIBLE);
                        lvCaseTicket.setVisibility(View.GONE);
                    }

                } else
                    ToastUtil.toastLongMessage(commonApplyRes.getMsg());
            }
        });
    }


    public void getBudgetList() {
        // Loads refundable budgets using caseIdList filled by getQueryCustomerInfo.
        OkHttpUtils.post("system/budget/budgetListV2", new BudgetReq(H5Util.getCompanyId(), caseIdList, true), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljInformation", "" + jsonStr);
                budgetRes = new Gson().fromJson(jsonStr, BudgetRes.class);
            }


            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (budgetRes == null)
                    return;
                tvNotinfoCaserefund.setVisibility(View.GONE);
                lvCaseRefund.setVisibility(View.VISIBLE);
                if (budgetRes.getCode() == 0) {
                    if (!StringUtil.isEmpty(budgetRes.getList())) {
                        isShowFinance = true;
                        budgetList = budgetRes.getList();
                        caseBudgetListAdapter.setDataList(budgetList, 0);
                    } else {
                        tvNotinfoCaserefund.setVisibility(View.VISIBLE);
                        lvCaseRefund.setVisibility(View.GONE);
                    }

                } else
                    ToastUtil.toastLongMessage(budgetRes.getMsg());
            }
        });
    }


    public void getSysAdmineCompile(int flag) {
        loading.setVisibility(View.VISIBLE);
        // Flag 1 asks for the invoice flow with "35"; flag 2 asks for the refund flow with "30"
        // and the summed amount.
        OkHttpUtils.post("flow/set/commonApply", flag == 1
                        ? new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "35", true, new AdminDataReq(isFinalCase))
                        : new SysAdmineCompileReq(H5Util.getCompanyId(), assignTeam, "30", new AdminDataReq(Double.valueOf(budgetAllAmount), isFinalCase), true),
                new OkHttpUtils.RequestInterface() {
                    @Override
                    public void jsonAnalysis(String jsonStr) {
                        LogUtil.longLog("tljaddCompile", "jsonStr:" + jsonStr);
                        try {
                            financeSystemCompilRes = new Gson().fromJson(jsonStr, CaseSystemCompilRes.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void httpError(String msg) {
                        loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void callBack() {
                        loading.setVisibility(View.GONE);
                        if (financeSystemCompilRes == null)
                            return;
                        if (financeSystemCompilRes != null) {
                            // Returned levels replace the list; none shows the manual picker.
                            if (flag == 1) {
                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseTicketList.clear();
                                    caseTicketList.addAll(financeSystemCompilRes.getData());
                                    ticketCompileDesAdapter.setList(caseTicketList);
                                    lvCaseTicketCompile.setVisibility(View.VISIBLE);
                                    layoutCaseTicketCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseTicketCompile.setVisibility(View.GONE);
                                    layoutCaseTicketCompileView.setVisibility(View.VISIBLE);
                                }
                            } else {

                                if (!StringUtil.isEmpty(financeSystemCompilRes.getData())) {
                                    caseBudgetList.clear();
                                    caseBudgetList.addAll(financeSystemCompilRes.getData());
                                    refundCompileDesAdapter.setList(caseBudgetList);
                                    lvCaseRefundCompile.setVisibility(View.VISIBLE);
                                    layoutCaseRefundCompileView.setVisibility(View.GONE);
                                } else {
                                    lvCaseRefundCompile.setVisibility(View.GONE);
                                    layoutCaseRefundCompileView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ToastUtil.toastLongMessage(financeSystemCompilRes.getMsg());
                        }
                    }
                });
    }



    public void deleteOrRename(final int flag, final FileListBean fileListBean, final String fileUrl, final String fileName, final String fileId, final String title) {

        // Flags 1 and 4 belong to case files and judicial documents; others belong to grouped
        // closure files.
        LogUtil.longLog("tljflag", "flag: " + flag);

        ButtomMuneDialog.Builder bulider = new ButtomMuneDialog.Builder(this);

        // Case files and documents offer download; grouped files offer moving.
        if (flag == 1 || flag == 4)
            bulider.addMenu("下载", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteOrRenameDialog.cancel();
                    LBFileUtil.downFile(NewFinishCaseActivitys.this, fileUrl, fileName, download, true, new LBFileUtil.FileDownInterface() {
                        @Override
                        public void downSuccess(File file, Call call, Response response) {
                            handlerFile.sendEmptyMessage(1);
                        }

                        @Override
                        public void downloadProgress(long total, long current, float progress, long networkSpeed) {
                            handlerFile.sendEmptyMessage(2);
                        }
                    });
                }
            });
        else
            bulider.addMenu("移动至", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteOrRenameDialog.cancel();
                    // Builds the single move picker for this file and opens it at the group title.
                    initTimerPicker(2, fileListBean);
                    customTagPicker.show(title, "");
                }
            });

        bulider.addMenu("重命名", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // Renames return through 1001 for flags 1 and 4, otherwise through 1116.
                if (flag == 1 || flag == 4) {
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName).putExtra("caseId", caseId), 1001);
                } else {
                    startActivityForResult(new Intent(NewFinishCaseActivitys.this, AddFileBoxActivity.class)
                            .putExtra("pageFrom", "rsetname_file").putExtra("fileId", fileId).putExtra("fileName", fileName), 1116);

                }
            }
        }).addMenu("删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
                // Delete goes through confirmation: flags 1 and 4 as given, grouped files as flag
                // 2.
                if (flag == 1 || flag == 4) {
                    showFileDialog(fileId, flag);
                } else {
                    showFileDialog(fileId, 2);
                }
            }
        });

        bulider.setCanCancel(false);
        bulider.setShadow(true);
        bulider.setCancelText("取消");
        bulider.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteOrRenameDialog.cancel();
            }
        });
        deleteOrRenameDialog = bulider.create();
        deleteOrRenameDialog.show();
    }


    /**
     * 删除文件
     *
     * @param fileId
     */
    //flag 0-批量删除 2-办结文件 3-重新生成文件 4-司法文件 其他-deleteLawWorkFile
    public void showFileDialog(final String fileId, final int flag) {
        // flag 0 deletes the selection, 2 a grouped file, 3 reloads the groups, 4 a judicial
        // document, others call deleteLawWorkFile.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle(flag == 0 ? "您确定要删除这些文件吗"
                        : flag == 3 ? "此操作将会重新生成、拉取相关文件，页面中的文件均不会保存！" : "您确定要删除该文件吗?")
                .setDialogWidth(0.75f)
                .setPositiveButton(flag == 3 ? "重新生成" : "确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (flag == 0) {
                                    // Each pass removes the head of the selection from its group
                                    // and from the selection.
                                    while (doMoreChooseFileList.size() > 0) {
                                        deleteFileList(doMoreChooseFileList.get(0), 0);
                                    }
                                    isShowDomore = false;
                                    doMoreChooseFileList.clear();
                                    chooseCount = 0;
                                    imgDoMore.setImageResource(R.drawable.check_false);
                                    setFileChooseUI();

                                } else if (flag == 4) {
                                    // Judicial documents are removed locally.
                                    judicialFileList.remove(filePos);
                                    documentFileAdapter.setData(judicialFileList);
                                } else if (flag == 3)
                                    getFinishCaseFileList(2);
                                else if (flag == 2) {
                                    // Removes the grouped file picked last.
                                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(finishCaseFilePostion);
                                    fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                                } else {
                                    deleteLawWorkFile(fileId, flag);
                                }

                            }
                        })
                .setNegativeButton("取消", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }


    public void deleteFileList(FileListBean fileListBean, int pos) {
        // A null file is ignored.
        if (fileListBean == null)
            return;
        // The file is removed from its own group by its stored group index.
        newFinishFileList.get(fileListBean.getGroupPos()).getFileList().remove(fileListBean);
        doMoreChooseFileList.remove(pos);
    }


    /**
     * 删除单个已上传文件
     */
    public void deleteLawWorkFile(final String idx, final int flag) {
        LogUtil.longLog("tljflag", idx + "====flag: " + flag + "===" + filePos);
        // Without an id, flag 1 removes the file locally only.
        if (StringUtil.isEmpty(idx)) {
            if (flag == 1) {
                fileList.remove(filePos);
                fileAdapter.setData(fileList, 0);
            }
            return;
        }
        loading.setVisibility(View.VISIBLE);
        loading.setText(getString(R.string.tv_loading_do));
        // Deletes on the server, then removes the file from the mode's backing list and from
        // fileList.
        OkHttpUtils.get("document/fileInfo/delete/fileId?fileId=" + idx, new OkHttpUtils.RequestInterface() {


            @Override
            public void jsonAnalysis(String jsonStr) {
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    ToastUtil.toastShortMessage("删除成功！");
                    if (isFinishAllCase) {
                        for (int i = 0; i < allCaseFileList.size(); i++) {
                            if (allCaseFileList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                                allCaseFileList.remove(i);
                                break;
                            }
                        }
                    } else {
                        //具体阶段的文件
                        for (int i = 0; i < phaseList.size(); i++) {
                            if (phaseList.get(i).getFileId().equals(fileList.get(filePos).getFileId())) {
                                phaseList.remove(i);
                                break;
                            }
                        }
                    }
                    fileList.remove(filePos);
                    fileAdapter.setData(fileList, 0);

                } else {
                    ToastUtil.toastShortMessage(baseResult.getMsg());
                }
            }
        });
    }





    /**
     * 判决类型
     */
    public void initCustomPicker() {
        //只显示1个
        caseCustomPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

            @Override
            public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                // The index selects the key and label from the parallel lists.
                judgementType = keyList.get(position);
                tvJudgementType.setText(leftItem);

            }
        }, 2, true, valueList, null);
        caseCustomPicker.setTitle(null);
        caseCustomPicker.setCancelable(true);
        caseCustomPicker.setScrollLoop(false);
        caseCustomPicker.setCanShowAnim(true);
    }



    /**
     * 选择第三方文件
     *
     * @param type 2.案件文件
     *             3.网盘文件
     */
    public void setChooseFile(String type) {
        // Collects the group's files of the same source so the chooser can mark them.
        chooseFileList.clear();
        if (!StringUtil.isEmpty(newFinishFileList.get(finishCaseFileGroupPos).getFileList())) {
            for (int i = 0; i < newFinishFileList.get(finishCaseFileGroupPos).getFileList().size(); i++) {
                if (StringUtil.isEmpty(newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i).getDoType())) {
                    continue;
                }
                if (type.equals(newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i).getDoType())) {
                    chooseFileList.add(newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(i));
                }
            }
        }
        // "2" opens case files with request 131, others open drive files with request 132.
        if (type.equals("2")) {
            startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseCaseOrDiskFileActivity.class)
                    .putExtra("pageFrom", "caseTaskFile").putExtra("caseId", caseId).putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", 10), 131);
        } else {
            startActivityForResult(new Intent(NewFinishCaseActivitys.this, ChooseCaseOrDiskFileActivity.class)
                    .putExtra("pageFrom", "diskTaskFile").putExtra("caseId", caseId).putExtra("chooseFileList", (Serializable) chooseFileList).putExtra("flag", 10), 132);
        }
    }



    /**
     * 上传文件
     */
    public void upLoadFile() {
        // fileFlag 0 is set before the menu opens; grouped uploads still go by isNewFinish.
        fileFlag = 0;
        ButtomMuneDialog.Builder menuBuilder = new ButtomMuneDialog.Builder(this);
        menuBuilder.addMenu("本地上传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
                addDialogFile();
            }
        }).addMenu("案件文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
                setChooseFile("2");
            }
        }).addMenu("网盘文件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
                setChooseFile("3");
            }
        });
        menuBuilder.setCanCancel(false);
        menuBuilder.setShadow(true);
        menuBuilder.setCancelText("取消");
        menuBuilder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upLoadFileDialog.cancel();
            }
        });
        upLoadFileDialog = menuBuilder.create();
        upLoadFileDialog.show();


    }




    /**
     * 获取文件类型
     */
    private void getFileType() {

        // Loads file types with type "0049".
        OkHttpUtils.get("system/sysDictionary/list" + "?companyId=" + H5Util.getCompanyId() + "&type=0049" + "&flexible=0" + "&parentIdIsNotNull=1", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljFileType", "jsonStr:" + jsonStr);
                fileTypeRes = new Gson().fromJson(jsonStr, SysDictionaryRes.class);
            }

            @Override
            public void httpError(String msg) {

            }

            @Override
            public void callBack() {
                if (fileTypeRes == null) {
                    return;
                }
                if (fileTypeRes.getCode() == 0) {
                    fileTypeList.clear();
                    fileTypeNameList.clear();
                    // Fills the parallel type and name lists used by the type picker.
                    for (int i = 0; i < fileTypeRes.getList().size(); i++) {
                        fileTypeList.add(fileTypeRes.getList().get(i));
                        fileTypeNameList.add(fileTypeRes.getList().get(i).getDicValue());
                    }

                } else {
                    ToastUtil.toastShortMessage(fileTypeRes.getMsg());
                }

            }
        });
    }




    /**
     * 初始化中间选择器
     */
    private void initTimerPicker(int flags, FileListBean bean) {
        //只显示1个
        if (flags == 1) {

            // Flag 1 sets the type of the file picked last from the chosen index.
            customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

                @Override
                public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                    //修改文件类型的选择类型
                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion).setFileType(fileTypeList.get(position).getDicKey());
                    // The type name is stored next to the key.
                    newFinishFileList.get(finishCaseFileGroupPos).getFileList().get(finishCaseFilePostion).setFileTypeName(fileTypeNameList.get(position));
                    fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                }
            }, 2, true, fileTypeNameList, null);
            customTagPicker.setTitle(null);
            customTagPicker.setCancelable(true);
            customTagPicker.setScrollLoop(false);
            customTagPicker.setCanShowAnim(true);
        } else if (flags == 2 || flags == 3) {
            // Flag 2 moves one file; flag 3 moves the whole selection.
            customTagPicker = new CaseCustomPicker(this, new CaseCustomPicker.CallbackCustom() {

                @Override
                public void onTimeSelected(int dateIndex, int position, String leftItem, int timeIndex, String rightItem) {
                    if (flags == 2) {
                        //移动文件夹位置
                        if (position == finishCaseFileGroupPos) {
                            // Moving into the same group is refused.
                            ToastUtil.toastLongMessage("该文件正处于此目录中，请选择其他目录！");
                            return;
                        }
                        //判断 移动的文件 组中是否已存在(使用url判断)
                        if (!StringUtil.isEmpty(bean.getFileUrl())) {
                            // A file whose url already appears in the target group's JSON is not
                            // moved.
                            if (!StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                                //目标组里已存在此文件，报错提示
                                if (new Gson().toJson(newFinishFileList.get(position).getFileList()).contains(bean.getFileUrl())) {
                                    ToastUtil.toastLongMessage("\"" + newFinishFileList.get(position).getTitle() + "\"中已存在相同文件，不能移动！");
                                    return;
                                }
                            }
                        }
                        // The file is given the new group index, added to the target and removed
                        // from the source.
                        bean.setGroupPos(position);
                        //把选择的数据添加到选择组中
                        if (StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                            List<FileListBean> fileList = new ArrayList<>();
                            fileList.add(bean);
                            newFinishFileList.get(position).setFileList(fileList);

                            //从之前的组中移除
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(bean);

                        } else {
                            //已存在文件  存放在最后一项
                            newFinishFileList.get(position).getFileList().add(bean);
                            //从之前的组中移除
                            newFinishFileList.get(finishCaseFileGroupPos).getFileList().remove(bean);
                        }

                        // Both groups' adapters are refreshed.
                        fileAdapterList.get(position).setData(newFinishFileList.get(position).getFileList());
                        fileAdapterList.get(finishCaseFileGroupPos).setData(newFinishFileList.get(finishCaseFileGroupPos).getFileList());
                    } else {
                        // Each selected file is moved, but a non-empty target skips files with no
                        // url or with a url already in the group.
                        for (int i = 0; i < doMoreChooseFileList.size(); i++) {
                            int gourpPos = doMoreChooseFileList.get(i).getGroupPos();

                            //修改被转移文件的组标识
                            doMoreChooseFileList.get(i).setGroupPos(position);
                            //把选择的数据添加到选择组中
                            if (StringUtil.isEmpty(newFinishFileList.get(position).getFileList())) {
                                List<FileListBean> fileList = new ArrayList<>();
                                fileList.add(doMoreChooseFileList.get(i));
                                newFinishFileList.get(position).setFileList(fileList);

                                //从之前的组中移除
                                newFinishFileList.get(gourpPos).getFileList().remove(doMoreChooseFileList.get(i));

                            } else {
                                //目标组中不存在该文件时才移动，否则不做处理
                                if (StringUtil.isEmpty(doMoreChooseFileList.get(i).getFileUrl())) {
                                    continue;
                                }
                                if (new Gson().toJson(newFinishFileList.get(position).getFileList()).contains(doMoreChooseFileList.get(i).getFileUrl())) {
                                    continue;
                                }
                                //已存在文件  存放在最后一项
                                newFinishFileList.get(position).getFileList().add(doMoreChooseFileList.get(i));
                                //从之前的组中移除
                                newFinishFileList.get(gourpPos).getFileList().remove(doMoreChooseFileList.get(i));
                            }

                        }
                        // Leaves batch mode and rebuilds the views.
                        isShowDomore = false;
                        doMoreChooseFileList.clear();
                        chooseCount = 0;
                        imgDoMore.setImageResource(R.drawable.check_false);
                        setFileChooseUI();
                    }


                }
            }, 2, true, fileBoxNameList, null);
            customTagPicker.setTitle(null);
            customTagPicker.setCancelable(true);
            customTagPicker.setScrollLoop(false);
            customTagPicker.setCanShowAnim(true);

        }

    }


    /**
     * 系统设置
     */
    public void systemSet(int flags, String value, String key) {
        //默认显示
        showFinanceInfo = true;
        // Reads the company setting; "2" hides the finance step.
        OkHttpUtils.post("system/companysetinfo/getValueByKey", new CaseFileCheckReq(H5Util.getCompanyId(), value, key), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljsystemSet", "jsonStr：" + jsonStr);
                baseResult = new Gson().fromJson(jsonStr, BaseResult.class);
            }

            @Override
            public void httpError(String msg) {
                loading.setVisibility(View.GONE);
            }

            @Override
            public void callBack() {
                loading.setVisibility(View.GONE);
                if (baseResult == null) {
                    return;
                }
                if (baseResult.getCode() == 0) {
                    if (!StringUtil.isEmpty(baseResult.getValue()) && baseResult.getValue().equals("2")) {
                        showFinanceInfo = false;
                    }
                }
            }
        });
    }


    @Override
    protected int initLayout() {
        // Layout used by this screen.
        return R.layout.activity_newfinish_cases;
    }




    /**
     * 自定义 textchange：金额转大写，结果文字限制200字
     */
    private class CustomTextWatcher implements TextWatcher {
        /**
         * 1 converts the amount to Chinese words, 2 caps the result text at 200 characters.
         */
        int flag = 0;
        EditText textView;

        public CustomTextWatcher(int flag, EditText textView) {
            super();
            this.textView = textView;
            this.flag = flag;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text clears the Chinese words.
            if (flag == 1) {
                if (editable != null && !StringUtil.isEmpty(editable)) {
                    tvChineseFee.setText(StringUtil.isEmpty(editable.toString()) ? "" : MoneyUtil.toChinese(editable.toString()));
                } else {
                    tvChineseFee.setText(null);
                }


            } else if (editable != null) {
                if (flag == 2) {
                    // Text over 200 characters is cut to 200; setText runs the watcher again,
                    // which then counts 200.
                    if (editable.toString().length() > 200) {
                        ToastUtil.toastShortMessage("最多只能输入200个字");
                        textView.setText(editable.toString().substring(0, 200));
                        textView.requestFocus();
                        textView.setSelection(textView.getText().length());
                        tvResultCount.setText("200");
                    } else {
                        // The counter shows the current length.
                        tvResultCount.setText(editable.toString().length() + "");
                    }
                }
            }

        }
    }
}
