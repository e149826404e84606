/*
 * Connects one list row's view tree to the view fields of a CompileListAdapter.ViewHolder, and
 * later disconnects them. The constructor takes the holder and the row's root view. It looks up
 * each required child by resource id with ButterKnife's Utils.findRequiredViewAsType and writes
 * the result straight into the matching holder field. The binding keeps the holder in its only
 * field so that unbind can later null those same fields. Construction must finish before unbind is
 * of use, and unbind may run only once per binding; a second call throws.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implementing Unbinder lets the owner keep this object and release the holder's views through the
 * single unbind method, without knowing which fields were filled.
 */
public class CompileListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is non-null from construction until the first unbind call, after
     * which it stays null and marks the binding as spent.
     */
    private CompileListAdapter.ViewHolder target;

    /**
     * Every lookup searches below source, so source must be the row root whose layout holds every
     * id used here. One absent id, or a view of another class, makes the constructor throw, and no
     * binding object reaches the caller.
     */
    public CompileListAdapter$ViewHolder_ViewBinding(CompileListAdapter.ViewHolder target, View source) {
        // Stored before any lookup runs. If a later lookup throws, the holder fields already
        // written by earlier lines stay filled, because no binding survives to clear them.
        this.target = target;

        // Utils.findRequiredViewAsType finds the view by id and throws IllegalStateException when
        // it is missing. It then casts the view to the given class and throws again when the view
        // is of another type. The quoted description only feeds the error message; it names the
        // holder field so the failing line is easy to find. For example, if the row layout lacked
        // img_morecompile, construction would stop here and report field 'imgMorecompile' before
        // any other field is bound.
        target.imgMorecompile = Utils.findRequiredViewAsType(source, R.id.img_morecompile, "field 'imgMorecompile'", ImageView.class);
        // Ids and descriptions are paired by hand on each line. A copied line that keeps the right
        // id but the wrong description still binds correctly, but its error message would point at
        // the wrong field.
        target.tvCompileDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_compile_discuss, "field 'tvCompileDiscuss'", TextView.class);
        target.tvCompilename = Utils.findRequiredViewAsType(source, R.id.tv_compilename, "field 'tvCompilename'", TextView.class);
        target.imgApplyhead = Utils.findRequiredViewAsType(source, R.id.img_applyhead, "field 'imgApplyhead'", ImageView.class);
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
        target.tvCompileType = Utils.findRequiredViewAsType(source, R.id.tv_compile_type, "field 'tvCompileType'", TextView.class);
        target.tvCompiletime = Utils.findRequiredViewAsType(source, R.id.tv_compiletime, "field 'tvCompiletime'", TextView.class);
        target.tvMoveCase = Utils.findRequiredViewAsType(source, R.id.tv_move_case, "field 'tvMoveCase'", TextView.class);
        target.tvMoveCases = Utils.findRequiredViewAsType(source, R.id.tv_move_cases, "field 'tvMoveCases'", TextView.class);
        // A view requested as LinearLayout must be a LinearLayout or a subclass in the layout. The
        // holder field receives it typed as the plain class, even when the layout uses a subclass.
        target.layoutMoveCase = Utils.findRequiredViewAsType(source, R.id.layout_move_case, "field 'layoutMoveCase'", LinearLayout.class);
        target.tvVsOne = Utils.findRequiredViewAsType(source, R.id.tv_vs_one, "field 'tvVsOne'", TextView.class);
        target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
        target.tvVsTwo = Utils.findRequiredViewAsType(source, R.id.tv_vs_two, "field 'tvVsTwo'", TextView.class);
        // Lookups run strictly top to bottom, so when several ids are absent only the first one
        // reached is reported. Fixing that one can surface the next on the following run.
        target.layoutParty = Utils.findRequiredViewAsType(source, R.id.layout_party, "field 'layoutParty'", LinearLayout.class);
        target.tvCompileDes = Utils.findRequiredViewAsType(source, R.id.tv_compile_des, "field 'tvCompileDes'", TextView.class);
        target.tvCompileRemark = Utils.findRequiredViewAsType(source, R.id.tv_compile_remark, "field 'tvCompileRemark'", TextView.class);
        target.tvCompileTicketno = Utils.findRequiredViewAsType(source, R.id.tv_compile_ticketno, "field 'tvCompileTicketno'", TextView.class);
        target.tvCompileTicketnovalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_ticketnovalue, "field 'tvCompileTicketnovalue'", TextView.class);
        target.layoutCompileTicketno = Utils.findRequiredViewAsType(source, R.id.layout_compile_ticketno, "field 'layoutCompileTicketno'", LinearLayout.class);
        target.tvCompileCase = Utils.findRequiredViewAsType(source, R.id.tv_compile_case, "field 'tvCompileCase'", TextView.class);
        target.tvCompileCasevalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_casevalue, "field 'tvCompileCasevalue'", TextView.class);
        target.layoutCompileCase = Utils.findRequiredViewAsType(source, R.id.layout_compile_case, "field 'layoutCompileCase'", LinearLayout.class);
        target.tvCaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_case_money, "field 'tvCaseMoney'", TextView.class);
        target.tvCaseMoneyvalue = Utils.findRequiredViewAsType(source, R.id.tv_case_moneyvalue, "field 'tvCaseMoneyvalue'", TextView.class);
        target.layoutCaseMoney = Utils.findRequiredViewAsType(source, R.id.layout_case_money, "field 'layoutCaseMoney'", LinearLayout.class);
        target.tvCompileReason = Utils.findRequiredViewAsType(source, R.id.tv_compile_reason, "field 'tvCompileReason'", TextView.class);
        target.tvCompileReasonvalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_reasonvalue, "field 'tvCompileReasonvalue'", TextView.class);
        target.layoutCompileReason = Utils.findRequiredViewAsType(source, R.id.layout_compile_reason, "field 'layoutCompileReason'", LinearLayout.class);
        target.tvCompileTimeormoney = Utils.findRequiredViewAsType(source, R.id.tv_compile_timeormoney, "field 'tvCompileTimeormoney'", TextView.class);
        target.tvCompileTimeormoneyvalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_timeormoneyvalue, "field 'tvCompileTimeormoneyvalue'", TextView.class);
        target.layoutCompileTimeormoney = Utils.findRequiredViewAsType(source, R.id.layout_compile_timeormoney, "field 'layoutCompileTimeormoney'", LinearLayout.class);
        target.tvCompileEndtime = Utils.findRequiredViewAsType(source, R.id.tv_compile_endtime, "field 'tvCompileEndtime'", TextView.class);
        target.tvCompileEndtimevalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_endtimevalue, "field 'tvCompileEndtimevalue'", TextView.class);
        target.layoutCompileEndtime = Utils.findRequiredViewAsType(source, R.id.layout_compile_endtime, "field 'layoutCompileEndtime'", LinearLayout.class);
        target.layoutTocompiledes = Utils.findRequiredViewAsType(source, R.id.layout_tocompiledes, "field 'layoutTocompiledes'", LinearLayout.class);
        // recyclerFileh is cast to the AndroidX RecyclerView class imported above. A layout that
        // declared a different RecyclerView class would fail the cast here even with the right id.
        target.recyclerFileh = Utils.findRequiredViewAsType(source, R.id.recycler_fileh, "field 'recyclerFileh'", RecyclerView.class);
        target.layoutCaseSealFile = Utils.findRequiredViewAsType(source, R.id.layout_case_seal_file, "field 'layoutCaseSealFile'", LinearLayout.class);
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        // Lookups only bind. Visibility, text and listeners of these views are left as the layout
        // declares them until other code changes them through the holder.
        target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
        target.tvCompileuservalue = Utils.findRequiredViewAsType(source, R.id.tv_compileuservalue, "field 'tvCompileuservalue'", TextView.class);
        target.tvCompileStatusvalue = Utils.findRequiredViewAsType(source, R.id.tv_compile_statusvalue, "field 'tvCompileStatusvalue'", TextView.class);
        target.tvCompileReturn = Utils.findRequiredViewAsType(source, R.id.tv_compile_return, "field 'tvCompileReturn'", TextView.class);
        target.tvFinancialReject = Utils.findRequiredViewAsType(source, R.id.tv_financial_reject, "field 'tvFinancialReject'", TextView.class);
        target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
        target.layoutInvitetenderView = Utils.findRequiredViewAsType(source, R.id.layout_invitetender_view, "field 'layoutInvitetenderView'", LinearLayout.class);
        target.tvInvitetenderCompany = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_company, "field 'tvInvitetenderCompany'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvInvitetenderNo = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_no, "field 'tvInvitetenderNo'", TextView.class);
        target.tvInvitetenderTime = Utils.findRequiredViewAsType(source, R.id.tv_invitetender_time, "field 'tvInvitetenderTime'", TextView.class);
        target.layoutTopinfo = Utils.findRequiredViewAsType(source, R.id.layout_topinfo, "field 'layoutTopinfo'", LinearLayout.class);
        target.layoutCaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
        target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
        target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
        target.tvSealCount = Utils.findRequiredViewAsType(source, R.id.tv_seal_count, "field 'tvSealCount'", TextView.class);
        target.tvSeeBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_see_bundle_case, "field 'tvSeeBundleCase'", TextView.class);
        // This and the next two lookups require the layout element itself to be MyListView or a
        // subclass. A plain ListView with the same id would fail the type check and abort
        // construction.
        target.lvSealfile = Utils.findRequiredViewAsType(source, R.id.lv_sealfile, "field 'lvSealfile'", MyListView.class);
        target.lvCasefinance = Utils.findRequiredViewAsType(source, R.id.lv_casefinance, "field 'lvCasefinance'", MyListView.class);
        target.lvTransferCase = Utils.findRequiredViewAsType(source, R.id.lv_transfer_case, "field 'lvTransferCase'", MyListView.class);
        target.layoutContractRecycle = Utils.findRequiredViewAsType(source, R.id.layout_contract_recycle, "field 'layoutContractRecycle'", LinearLayout.class);
        target.tvContractRecycle = Utils.findRequiredViewAsType(source, R.id.tv_contract_recycle, "field 'tvContractRecycle'", TextView.class);
        target.tvContractUser = Utils.findRequiredViewAsType(source, R.id.tv_contract_user, "field 'tvContractUser'", TextView.class);
        target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.tv_contract_time, "field 'tvContractTime'", TextView.class);
        target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
        target.tvLawyerFee = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_fee, "field 'tvLawyerFee'", TextView.class);
        target.layoutGetFee = Utils.findRequiredViewAsType(source, R.id.layout_get_fee, "field 'layoutGetFee'", LinearLayout.class);
        target.tvGetFeedes = Utils.findRequiredViewAsType(source, R.id.tv_get_feedes, "field 'tvGetFeedes'", TextView.class);
        target.tvGetFee = Utils.findRequiredViewAsType(source, R.id.tv_get_fee, "field 'tvGetFee'", TextView.class);
        target.tvConflict = Utils.findRequiredViewAsType(source, R.id.tv_conflict, "field 'tvConflict'", TextView.class);
        target.tvNotConflict = Utils.findRequiredViewAsType(source, R.id.tv_not_conflict, "field 'tvNotConflict'", TextView.class);
        target.tvThirdConflict = Utils.findRequiredViewAsType(source, R.id.tv_third_conflict, "field 'tvThirdConflict'", TextView.class);
        target.tvNotConflictfile = Utils.findRequiredViewAsType(source, R.id.tv_not_conflictfile, "field 'tvNotConflictfile'", TextView.class);
        target.tvSameCase = Utils.findRequiredViewAsType(source, R.id.tv_same_case, "field 'tvSameCase'", TextView.class);
        target.tvConflictFile = Utils.findRequiredViewAsType(source, R.id.tv_conflict_file, "field 'tvConflictFile'", TextView.class);
        target.tvCaseOopparty = Utils.findRequiredViewAsType(source, R.id.tv_case_oopparty, "field 'tvCaseOopparty'", TextView.class);
        target.layoutCaseOopparty = Utils.findRequiredViewAsType(source, R.id.layout_case_oopparty, "field 'layoutCaseOopparty'", LinearLayout.class);
        target.layoutConflict = Utils.findRequiredViewAsType(source, R.id.layout_conflict, "field 'layoutConflict'", LinearLayout.class);
        target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.layoutLegalAid = Utils.findRequiredViewAsType(source, R.id.layout_legal_aid, "field 'layoutLegalAid'", LinearLayout.class);
        target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
        target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tvLawyerName'", TextView.class);
        target.tvLawyerNamevalue = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_namevalue, "field 'tvLawyerNamevalue'", TextView.class);
        target.layoutLawyerName = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_name, "field 'layoutLawyerName'", LinearLayout.class);
        // Adding a view to the holder needs both a lookup here and a matching null assignment in
        // unbind. Without the first the field is never filled; without the second it keeps its
        // view after unbind.
        target.imgUpdateFileDocNum = Utils.findRequiredViewAsType(source, R.id.img_update_file_doc_num, "field 'imgUpdateFileDocNum'", ImageView.class);
        target.tvFileDocNum = Utils.findRequiredViewAsType(source, R.id.tv_file_doc_num, "field 'tvFileDocNum'", TextView.class);
        target.layoutFileDocNum = Utils.findRequiredViewAsType(source, R.id.layout_file_doc_num, "field 'layoutFileDocNum'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
        target.tvApplyreason = Utils.findRequiredViewAsType(source, R.id.tv_applyreason, "field 'tvApplyreason'", TextView.class);
        target.tvApplyreasonValue = Utils.findRequiredViewAsType(source, R.id.tv_applyreason_value, "field 'tvApplyreasonValue'", TextView.class);
        target.layoutApplyreason = Utils.findRequiredViewAsType(source, R.id.layout_applyreason, "field 'layoutApplyreason'", LinearLayout.class);
        target.layoutSpecialType = Utils.findRequiredViewAsType(source, R.id.layout_special_type, "field 'layoutSpecialType'", LinearLayout.class);
        target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
        target.tvLawyerReason = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_reason, "field 'tvLawyerReason'", TextView.class);
        // lvLawyerFile, lvCompanyFile and lvFile are again requested as MyListView, with the same
        // strict class check as the lists above.
        target.lvLawyerFile = Utils.findRequiredViewAsType(source, R.id.lv_lawyer_file, "field 'lvLawyerFile'", MyListView.class);
        target.layoutLawyerApply = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_apply, "field 'layoutLawyerApply'", LinearLayout.class);
        target.tvCompanyReason = Utils.findRequiredViewAsType(source, R.id.tv_company_reason, "field 'tvCompanyReason'", TextView.class);
        target.lvCompanyFile = Utils.findRequiredViewAsType(source, R.id.lv_company_file, "field 'lvCompanyFile'", MyListView.class);
        target.layoutNotCreateCase = Utils.findRequiredViewAsType(source, R.id.layout_not_create_case, "field 'layoutNotCreateCase'", LinearLayout.class);
        target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
        target.layoutCommitmentLetter = Utils.findRequiredViewAsType(source, R.id.layout_commitment_letter, "field 'layoutCommitmentLetter'", LinearLayout.class);
        target.tvSeeComplie = Utils.findRequiredViewAsType(source, R.id.tv_see_complie, "field 'tvSeeComplie'", TextView.class);
        target.layoutFilingApply = Utils.findRequiredViewAsType(source, R.id.layout_filing_apply, "field 'layoutFilingApply'", LinearLayout.class);
        // A second RecyclerView field. Like recyclerFileh, it only receives the view; nothing here
        // attaches an adapter or layout manager to it.
        target.ryModifyChangeList = Utils.findRequiredViewAsType(source, R.id.ry_modify_change_list, "field 'ryModifyChangeList'", RecyclerView.class);
        target.layoutModifyChangeList = Utils.findRequiredViewAsType(source, R.id.layout_modify_change_list, "field 'layoutModifyChangeList'", LinearLayout.class);
        target.rySpecialList = Utils.findRequiredViewAsType(source, R.id.ry_special_list, "field 'rySpecialList'", RecyclerView.class);
        target.layoutSpecialList = Utils.findRequiredViewAsType(source, R.id.layout_special_list, "field 'layoutSpecialList'", LinearLayout.class);
        // The last lookup. Reaching the end of the constructor means every listed id was found
        // with the expected type, so each of these holder fields is non-null from here until
        // unbind.
        target.layoutSpecialView = Utils.findRequiredViewAsType(source, R.id.layout_special_view, "field 'layoutSpecialView'", LinearLayout.class);
    }

    /**
     * Releases the row's views from the holder. It can be called once per binding; the holder
     * object itself stays usable, but its view fields read as null afterwards.
     */
    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the holder's own fields are
        // reset, while the holder is still reachable through the local.
        CompileListAdapter.ViewHolder target = this.target;
        // target is null only after an earlier unbind. A null holder passed to the constructor
        // would already have failed at the first field write there. A repeated call therefore
        // fails loudly instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its reference to the holder at once and any later
        // unbind call trips the check above.
        this.target = null;

        // Each field written in the constructor is set back to null here, in the same order, so
        // the holder stops referencing the row's views. Code that reads these fields after unbind
        // sees null and must check for it.
        target.imgMorecompile = null;
        target.tvCompileDiscuss = null;
        target.tvCompilename = null;
        target.imgApplyhead = null;
        target.tvApply = null;
        target.tvCompany = null;
        target.tvCreateUser = null;
        target.tvCompileType = null;
        target.tvCompiletime = null;
        target.tvMoveCase = null;
        target.tvMoveCases = null;
        target.layoutMoveCase = null;
        target.tvVsOne = null;
        target.tvVs = null;
        target.tvVsTwo = null;
        target.layoutParty = null;
        target.tvCompileDes = null;
        target.tvCompileRemark = null;
        target.tvCompileTicketno = null;
        target.tvCompileTicketnovalue = null;
        target.layoutCompileTicketno = null;
        target.tvCompileCase = null;
        target.tvCompileCasevalue = null;
        target.layoutCompileCase = null;
        target.tvCaseMoney = null;
        target.tvCaseMoneyvalue = null;
        target.layoutCaseMoney = null;
        target.tvCompileReason = null;
        target.tvCompileReasonvalue = null;
        target.layoutCompileReason = null;
        target.tvCompileTimeormoney = null;
        target.tvCompileTimeormoneyvalue = null;
        target.layoutCompileTimeormoney = null;
        target.tvCompileEndtime = null;
        target.tvCompileEndtimevalue = null;
        target.layoutCompileEndtime = null;
        target.layoutTocompiledes = null;
        // Nulling a list or recycler field only drops the holder's reference. Any adapter already
        // set on that view stays attached to the view object itself.
        target.recyclerFileh = null;
        target.layoutCaseSealFile = null;
        target.layoutFile = null;
        target.tvCompileStatus = null;
        target.tvCompileuservalue = null;
        target.tvCompileStatusvalue = null;
        target.tvCompileReturn = null;
        target.tvFinancialReject = null;
        target.layoutCompileuser = null;
        target.layoutInvitetenderView = null;
        target.tvInvitetenderCompany = null;
        target.tvProjectName = null;
        target.tvInvitetenderNo = null;
        target.tvInvitetenderTime = null;
        target.layoutTopinfo = null;
        target.layoutCaseinfo = null;
        target.tvCaseName = null;
        target.tvCaseReason = null;
        target.tvSealCount = null;
        target.tvSeeBundleCase = null;
        // The MyListView fields are cleared the same way as the plain views. Whatever those lists
        // hold is left on the list objects, not on the holder.
        target.lvSealfile = null;
        target.lvCasefinance = null;
        target.lvTransferCase = null;
        target.layoutContractRecycle = null;
        target.tvContractRecycle = null;
        target.tvContractUser = null;
        target.tvContractTime = null;
        target.layoutLawyerFee = null;
        target.tvLawyerFee = null;
        target.layoutGetFee = null;
        target.tvGetFeedes = null;
        target.tvGetFee = null;
        target.tvConflict = null;
        target.tvNotConflict = null;
        target.tvThirdConflict = null;
        target.tvNotConflictfile = null;
        target.tvSameCase = null;
        target.tvConflictFile = null;
        target.tvCaseOopparty = null;
        target.layoutCaseOopparty = null;
        target.layoutConflict = null;
        target.layoutRealName = null;
        target.tvRealName = null;
        target.layoutLegalAid = null;
        target.tvTicketStatus = null;
        target.tvLawyerName = null;
        target.tvLawyerNamevalue = null;
        target.layoutLawyerName = null;
        target.imgUpdateFileDocNum = null;
        target.tvFileDocNum = null;
        target.layoutFileDocNum = null;
        target.tvAddress = null;
        target.tvAddressValue = null;
        target.layoutAddress = null;
        target.tvApplyreason = null;
        target.tvApplyreasonValue = null;
        target.layoutApplyreason = null;
        target.layoutSpecialType = null;
        target.tvSpecialType = null;
        target.tvLawyerReason = null;
        target.lvLawyerFile = null;
        target.layoutLawyerApply = null;
        target.tvCompanyReason = null;
        target.lvCompanyFile = null;
        target.layoutNotCreateCase = null;
        target.lvFile = null;
        target.layoutCommitmentLetter = null;
        target.tvSeeComplie = null;
        target.layoutFilingApply = null;
        // Clearing ryModifyChangeList and rySpecialList mirrors the two RecyclerView lookups near
        // the end of the constructor. Keep these pairs in step when either side changes.
        target.ryModifyChangeList = null;
        target.layoutModifyChangeList = null;
        target.rySpecialList = null;
        target.layoutSpecialList = null;
        // The final reset. After this the holder keeps none of the views looked up in the
        // constructor through these fields, and the binding holds no holder.
        target.layoutSpecialView = null;
    }
}
