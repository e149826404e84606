/*
 * Connects a NewCaseInfoFragment to the views of an inflated layout and later disconnects it
 * again. The constructor looks up each required id under the given root view and stores the result
 * in a field of the fragment. It also attaches a debounced click listener to 25 of those views,
 * and all of them forward to the fragment's single onViewClicked method, which has to tell the
 * sources apart by the clicked view. The binding keeps its own reference to every clickable view,
 * so unbind can still detach those listeners after the fragment's fields are nulled. Construct it
 * only once the layout exists, and call unbind at most once per instance.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.view.FlowLayout;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements Unbinder, whose unbind method reverses what the constructor sets up; one instance is
 * tied to exactly one target and one root view.
 */
public class NewCaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind treats null here as the sign that the
   * bindings were already released, and throws on a second call.
   */
  private NewCaseInfoFragment target;

  /**
   * Holds the tv_special_case_type view apart from target.tvSpecialCaseType, so unbind can still
   * remove its listener after the fragment field has been set to null.
   */
  private View tvSpecialCaseTypeClick;

  /**
   * Same role as the field above for tv_more_coercive: unbind clears the target fields first and
   * reaches the view to detach its listener only through this reference.
   */
  private View tvMoreCoerciveClick;

  private View tvContactPhoneClick;

  private View tvEditCompanyClick;

  private View tvEditCompanyCompileClick;

  private View layoutAddlawyerClick;

  /**
   * Each of these *Click fields is written exactly once, in the constructor, and read only in
   * unbind; none is used to handle clicks.
   */
  private View tvCreateMsggroupClick;

  private View tvLawyerUpdateClick;

  /**
   * Refers to the same View object as target.btnCaseodMify, but the two references are nulled at
   * different points of unbind.
   */
  private View btnCaseodMifyClick;

  private View btnReturnCompileClick;

  private View btnCasePauseClick;

  private View btnCaseCompileClick;

  private View btnCaseUpdateClick;

  private View btnCaseAssignClick;

  private View btnCaseTodoClick;

  private View btnCancelClick;

  /**
   * btn_sure and btn_sure_special are distinct views with distinct references here, although both
   * deliver their clicks to the same onViewClicked.
   */
  private View btnSureClick;

  private View layoutSpecialBottomClick;

  private View layoutLawyerAutoClick;

  private View layoutCompanyAutoClick;

  private View imgAddfileIconClick;

  private View layoutSpecialListShowClick;

  /**
   * Kept only here: img_lawyer_addfile has no matching fragment field, so this reference is the
   * sole way unbind can reach the view and remove its listener.
   */
  private View imgLawyerAddfileClick;

  /**
   * Like the field above, img_company_addfile is bound for its click alone, and this is the only
   * reference to it outside the view tree.
   */
  private View imgCompanyAddfileClick;

  /**
   * btn_sure_special has no fragment field either; without this reference its listener, which
   * captures the fragment, could not be removed.
   */
  private View btnSureSpecialClick;

  /**
   * Requires source to be a root that contains every listed id. The first id that is absent, or
   * that belongs to a view of the wrong class, makes Utils throw IllegalStateException with the
   * quoted description. Because fields are assigned in sequence, the fragment is then left partly
   * bound: every field before the failing one is set, and every field after it is untouched.
   */
  public NewCaseInfoFragment_ViewBinding(final NewCaseInfoFragment target, View source) {
    // Stored before any lookup, because unbind reads the fragment from this field; if a later
    // lookup throws, the constructor never completes and no caller receives an instance to unbind.
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener; each such
    // block overwrites it, so it is only valid inside its own block.
    View view;
    // findRequiredViewAsType is a required lookup followed by a class check, so a layout whose
    // loading id is not a Loading fails here at bind time rather than at first use.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutBaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_baseinfo, "field 'layoutBaseinfo'", LinearLayout.class);
    target.layoutSpecialCaseType = Utils.findRequiredViewAsType(source, R.id.layout_special_case_type, "field 'layoutSpecialCaseType'", LinearLayout.class);
    target.flowSpecialCaseType = Utils.findRequiredViewAsType(source, R.id.flow_special_case_type, "field 'flowSpecialCaseType'", FlowLayout.class);
    // Looked up as a plain View first because this id serves two bindings, a field and the click
    // method; the description names both, so an error message for a missing id lists everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.tv_special_case_type, "field 'tvSpecialCaseType' and method 'onViewClicked'");
    // castView checks the already found view against TextView; the id is passed again only so an
    // error message can name it.
    target.tvSpecialCaseType = Utils.castView(view, R.id.tv_special_case_type, "field 'tvSpecialCaseType'", TextView.class);
    // Remembered for unbind, which detaches the listener through this reference rather than
    // through the fragment field.
    tvSpecialCaseTypeClick = view;
    // The library's DebouncingOnClickListener shares one enabled flag among all its instances.
    // Once a click passes, further clicks on any debounced view are dropped until a posted
    // runnable turns the flag back on. Two quick taps on different buttons in this screen
    // therefore deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked and passes the
        // clicked view, so the fragment must branch on p0's id; a new clickable id needs a case
        // there as well as a binding here.
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings like this one need no reference in this class, because unbind only has
    // to null them on the target and has no listener to remove.
    target.layoutCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_case_no, "field 'layoutCaseNo'", LinearLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvResstartCase = Utils.findRequiredViewAsType(source, R.id.tv_resstart_case, "field 'tvResstartCase'", TextView.class);
    target.tvCaseBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_case_business_type, "field 'tvCaseBusinessType'", TextView.class);
    target.layoutCaseBusinessType = Utils.findRequiredViewAsType(source, R.id.layout_case_business_type, "field 'layoutCaseBusinessType'", LinearLayout.class);
    target.tvCaseSpecifiedMethod = Utils.findRequiredViewAsType(source, R.id.tv_case_specified_method, "field 'tvCaseSpecifiedMethod'", TextView.class);
    target.layoutCaseSpecifiedMethod = Utils.findRequiredViewAsType(source, R.id.layout_case_specified_method, "field 'layoutCaseSpecifiedMethod'", LinearLayout.class);
    target.layoutCaseAttorney = Utils.findRequiredViewAsType(source, R.id.layout_case_attorney, "field 'layoutCaseAttorney'", LinearLayout.class);
    // MyListView is a custom class; the cast succeeds for it or any subclass, and any other class
    // inflated under lv_case_attorney makes the constructor throw.
    target.lvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.lv_case_attorney, "field 'lvCaseAttorney'", MyListView.class);
    target.tvRelevanceCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_company_title, "field 'tvRelevanceCompanyTitle'", TextView.class);
    target.layoutRelevanceCompanyView = Utils.findRequiredViewAsType(source, R.id.layout_relevance_company_view, "field 'layoutRelevanceCompanyView'", LinearLayout.class);
    target.lvRelevanceCompany = Utils.findRequiredViewAsType(source, R.id.lv_relevance_company, "field 'lvRelevanceCompany'", MyListView.class);
    // Each party group is bound as a LinearLayout container, a TextView and a MyListView, and the
    // container and its contents are separate fields; the other-party group has no TextView bound.
    target.layoutCaseParty = Utils.findRequiredViewAsType(source, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
    target.lvCaseParty = Utils.findRequiredViewAsType(source, R.id.lv_case_party, "field 'lvCaseParty'", MyListView.class);
    target.layoutCaseOpparty = Utils.findRequiredViewAsType(source, R.id.layout_case_opparty, "field 'layoutCaseOpparty'", LinearLayout.class);
    target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
    target.lvCaseOpparty = Utils.findRequiredViewAsType(source, R.id.lv_case_opparty, "field 'lvCaseOpparty'", MyListView.class);
    target.layoutCaseOtherparty = Utils.findRequiredViewAsType(source, R.id.layout_case_otherparty, "field 'layoutCaseOtherparty'", LinearLayout.class);
    target.lvCaseOtherparty = Utils.findRequiredViewAsType(source, R.id.lv_case_otherparty, "field 'lvCaseOtherparty'", MyListView.class);
    target.tvCasetypeGroup = Utils.findRequiredViewAsType(source, R.id.tv_case_type_group, "field 'tvCasetypeGroup'", TextView.class);
    target.layoutCaseTypeGroup = Utils.findRequiredViewAsType(source, R.id.layout_case_type_group, "field 'layoutCaseTypeGroup'", LinearLayout.class);
    target.tvCaseTypeReason = Utils.findRequiredViewAsType(source, R.id.tv_case_type_reason, "field 'tvCaseTypeReason'", TextView.class);
    target.layoutCaseTypeReason = Utils.findRequiredViewAsType(source, R.id.layout_case_type_reason, "field 'layoutCaseTypeReason'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseReasondes = Utils.findRequiredViewAsType(source, R.id.tv_case_reasondes, "field 'tvCaseReasondes'", TextView.class);
    target.layoutCaseReason = Utils.findRequiredViewAsType(source, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    // The case name row keeps its container and its TextView as separate fields, like most rows in
    // this block; the constructor only assigns them and does not change their state.
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
    target.lvCasetage = Utils.findRequiredViewAsType(source, R.id.lv_casetage, "field 'lvCasetage'", MyListView.class);
    target.layoutCaseStageview = Utils.findRequiredViewAsType(source, R.id.layout_case_stageview, "field 'layoutCaseStageview'", LinearLayout.class);
    target.lvCoercive = Utils.findRequiredViewAsType(source, R.id.lv_coercive, "field 'lvCoercive'", MyListView.class);
    target.layoutCoercive = Utils.findRequiredViewAsType(source, R.id.layout_coercive, "field 'layoutCoercive'", LinearLayout.class);
    // Same two-step pattern as tv_special_case_type: one required lookup, a cast for the field,
    // and then a listener that ends in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more_coercive, "field 'tvMoreCoercive' and method 'onViewClicked'");
    target.tvMoreCoercive = Utils.castView(view, R.id.tv_more_coercive, "field 'tvMoreCoercive'", TextView.class);
    tvMoreCoerciveClick = view;
    // A separate listener instance per view, but all instances share the debounce flag described
    // above, so this one can be blocked by a click on another view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two FieldView instances are bound, field_view_party and field_view, each with its own
    // LinearLayout container; any mix-up between the ids shows up only as wrong content, because
    // both pass the same class check.
    target.fieldViewParty = Utils.findRequiredViewAsType(source, R.id.field_view_party, "field 'fieldViewParty'", FieldView.class);
    target.layoutFieldParty = Utils.findRequiredViewAsType(source, R.id.layout_field_party, "field 'layoutFieldParty'", LinearLayout.class);
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    target.tvSensitiveType = Utils.findRequiredViewAsType(source, R.id.tv_sensitive_type, "field 'tvSensitiveType'", TextView.class);
    target.layoutSensitiveType = Utils.findRequiredViewAsType(source, R.id.layout_sensitive_type, "field 'layoutSensitiveType'", LinearLayout.class);
    // The three ImageView and LinearLayout pairs below are bound as fields only; this class sets
    // no listener on either member of each pair.
    target.imgForeignCase = Utils.findRequiredViewAsType(source, R.id.img_foreign_case, "field 'imgForeignCase'", ImageView.class);
    target.layoutForeignCase = Utils.findRequiredViewAsType(source, R.id.layout_foreign_case, "field 'layoutForeignCase'", LinearLayout.class);
    target.imgPublicCase = Utils.findRequiredViewAsType(source, R.id.img_public_case, "field 'imgPublicCase'", ImageView.class);
    target.layoutPublicCase = Utils.findRequiredViewAsType(source, R.id.layout_public_case, "field 'layoutPublicCase'", LinearLayout.class);
    target.imgCooperateCase = Utils.findRequiredViewAsType(source, R.id.img_cooperate_case, "field 'imgCooperateCase'", ImageView.class);
    target.layoutCooperateCase = Utils.findRequiredViewAsType(source, R.id.layout_cooperate_case, "field 'layoutCooperateCase'", LinearLayout.class);
    target.layoutCaseContactview = Utils.findRequiredViewAsType(source, R.id.layout_case_contactview, "field 'layoutCaseContactview'", LinearLayout.class);
    target.layoutCaseContact = Utils.findRequiredViewAsType(source, R.id.layout_case_contact, "field 'layoutCaseContact'", LinearLayout.class);
    target.layoutCaseContactAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_contact_addview, "field 'layoutCaseContactAddview'", LinearLayout.class);
    target.lvCaseContact = Utils.findRequiredViewAsType(source, R.id.lv_case_contact, "field 'lvCaseContact'", MyListView.class);
    target.tvCaseOrigindes = Utils.findRequiredViewAsType(source, R.id.tv_case_origindes, "field 'tvCaseOrigindes'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    // tv_contact_phone is a TextView that receives a click listener; Android's setOnClickListener
    // also marks the view clickable, whatever the layout declares.
    view = Utils.findRequiredView(source, R.id.tv_contact_phone, "field 'tvContactPhone' and method 'onViewClicked'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    tvContactPhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgContactDelete is bound as a field only, and this class attaches no click listener to it,
    // so taps on it never reach onViewClicked through this binding.
    target.imgContactDelete = Utils.findRequiredViewAsType(source, R.id.img_contact_delete, "field 'imgContactDelete'", ImageView.class);
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
    target.layoutCaseOriginView = Utils.findRequiredViewAsType(source, R.id.layout_case_origin_view, "field 'layoutCaseOriginView'", LinearLayout.class);
    target.layoutCaseAssign = Utils.findRequiredViewAsType(source, R.id.layout_case_assign, "field 'layoutCaseAssign'", LinearLayout.class);
    // tv_edit_company and tv_edit_company_compile both get listeners that forward to the same
    // method, and only the view id in p0 separates them there.
    view = Utils.findRequiredView(source, R.id.tv_edit_company, "field 'tvEditCompany' and method 'onViewClicked'");
    target.tvEditCompany = Utils.castView(view, R.id.tv_edit_company, "field 'tvEditCompany'", TextView.class);
    tvEditCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second lookup is needed because each click target is a separate view; reusing the view
    // variable is only correct because the field and the click reference have already been stored
    // from the previous value.
    view = Utils.findRequiredView(source, R.id.tv_edit_company_compile, "field 'tvEditCompanyCompile' and method 'onViewClicked'");
    target.tvEditCompanyCompile = Utils.castView(view, R.id.tv_edit_company_compile, "field 'tvEditCompanyCompile'", TextView.class);
    tvEditCompanyCompileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company, "field 'tvAssignCompany'", TextView.class);
    target.layoutAssignCompany = Utils.findRequiredViewAsType(source, R.id.layout_assign_company, "field 'layoutAssignCompany'", LinearLayout.class);
    target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    target.lvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.lv_case_lawyer, "field 'lvCaseLawyer'", MyListView.class);
    // layout_addlawyer is a LinearLayout, not a button; setting a listener makes the whole
    // container clickable, so taps on its children that do not consume the click also arrive here.
    view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
    target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
    layoutAddlawyerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseAssignAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_assign_addview, "field 'layoutCaseAssignAddview'", LinearLayout.class);
    // tv_create_msggroup follows the same pattern; its click reference is released in unbind in
    // the same order the listeners were added.
    view = Utils.findRequiredView(source, R.id.tv_create_msggroup, "field 'tvCreateMsggroup' and method 'onViewClicked'");
    target.tvCreateMsggroup = Utils.castView(view, R.id.tv_create_msggroup, "field 'tvCreateMsggroup'", TextView.class);
    tvCreateMsggroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_lawyer_update has a listener, but the neighbouring tvLawyerCompile below is bound as a
    // field only.
    view = Utils.findRequiredView(source, R.id.tv_lawyer_update, "field 'tvLawyerUpdate' and method 'onViewClicked'");
    target.tvLawyerUpdate = Utils.castView(view, R.id.tv_lawyer_update, "field 'tvLawyerUpdate'", TextView.class);
    tvLawyerUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain text and container fields resume here; none of them is tracked in this class, since
    // there is nothing to detach from them.
    target.tvLawyerCompile = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_compile, "field 'tvLawyerCompile'", TextView.class);
    target.layoutCaseLawyerCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer_compile_view, "field 'layoutCaseLawyerCompileView'", LinearLayout.class);
    target.layoutCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.layout_case_agree_recovery, "field 'layoutCaseAgreeRecovery'", LinearLayout.class);
    target.imgCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery'", ImageView.class);
    target.lvCaseAgree = Utils.findRequiredViewAsType(source, R.id.lv_case_agree, "field 'lvCaseAgree'", MyListView.class);
    target.layoutCaseAgree = Utils.findRequiredViewAsType(source, R.id.layout_case_agree, "field 'layoutCaseAgree'", LinearLayout.class);
    target.layoutCasefile = Utils.findRequiredViewAsType(source, R.id.layout_casefile, "field 'layoutCasefile'", LinearLayout.class);
    target.lvCasefile = Utils.findRequiredViewAsType(source, R.id.lv_casefile, "field 'lvCasefile'", MyListView.class);
    // From here through the adviser rows, every row is a LinearLayout and TextView pair, and all
    // of it is field assignment with no listeners.
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.layoutCustomerCaseno = Utils.findRequiredViewAsType(source, R.id.layout_customer_caseno, "field 'layoutCustomerCaseno'", LinearLayout.class);
    target.tvCustomerCaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_caseno, "field 'tvCustomerCaseno'", TextView.class);
    target.layoutCustomerLastcaseno = Utils.findRequiredViewAsType(source, R.id.layout_customer_lastcaseno, "field 'layoutCustomerLastcaseno'", LinearLayout.class);
    target.tvCustomerLastcaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_lastcaseno, "field 'tvCustomerLastcaseno'", TextView.class);
    target.layoutCaseReasonView = Utils.findRequiredViewAsType(source, R.id.layout_case_reason_view, "field 'layoutCaseReasonView'", LinearLayout.class);
    target.layoutCasenameReason = Utils.findRequiredViewAsType(source, R.id.layout_casename_reason, "field 'layoutCasenameReason'", LinearLayout.class);
    target.tvCasenameReason = Utils.findRequiredViewAsType(source, R.id.tv_casename_reason, "field 'tvCasenameReason'", TextView.class);
    target.layoutCaseDes = Utils.findRequiredViewAsType(source, R.id.layout_case_des, "field 'layoutCaseDes'", LinearLayout.class);
    target.tvCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_des, "field 'tvCaseDes'", TextView.class);
    target.layoutCaseRemark = Utils.findRequiredViewAsType(source, R.id.layout_case_remark, "field 'layoutCaseRemark'", LinearLayout.class);
    target.tvCaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_remark, "field 'tvCaseRemark'", TextView.class);
    target.layoutCaseEntrust = Utils.findRequiredViewAsType(source, R.id.layout_case_entrust, "field 'layoutCaseEntrust'", LinearLayout.class);
    target.tvCaseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_case_entrust, "field 'tvCaseEntrust'", TextView.class);
    // Looking up each field's id anew means the fields stay independent of one another, but each
    // required lookup can still abort the constructor if the layout lacks that id.
    target.layoutServiceArea = Utils.findRequiredViewAsType(source, R.id.layout_service_area, "field 'layoutServiceArea'", LinearLayout.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.layoutTrademarktype = Utils.findRequiredViewAsType(source, R.id.layout_trademarktype, "field 'layoutTrademarktype'", LinearLayout.class);
    target.tvTrademarktype = Utils.findRequiredViewAsType(source, R.id.tv_trademarktype, "field 'tvTrademarktype'", TextView.class);
    target.layoutTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus'", LinearLayout.class);
    target.tvTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.tv_trademarkstatus, "field 'tvTrademarkstatus'", TextView.class);
    target.layoutBusaccountType = Utils.findRequiredViewAsType(source, R.id.layout_busaccount_type, "field 'layoutBusaccountType'", LinearLayout.class);
    target.tvBusaccountType = Utils.findRequiredViewAsType(source, R.id.tv_busaccount_type, "field 'tvBusaccountType'", TextView.class);
    target.layoutPatentType = Utils.findRequiredViewAsType(source, R.id.layout_patent_type, "field 'layoutPatentType'", LinearLayout.class);
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    target.layoutPatentStatus = Utils.findRequiredViewAsType(source, R.id.layout_patent_status, "field 'layoutPatentStatus'", LinearLayout.class);
    target.tvPatentStatus = Utils.findRequiredViewAsType(source, R.id.tv_patent_status, "field 'tvPatentStatus'", TextView.class);
    target.layoutCaseinput = Utils.findRequiredViewAsType(source, R.id.layout_caseinput, "field 'layoutCaseinput'", LinearLayout.class);
    target.layoutCaseHolder = Utils.findRequiredViewAsType(source, R.id.layout_case_holder, "field 'layoutCaseHolder'", LinearLayout.class);
    target.tvCaseHolder = Utils.findRequiredViewAsType(source, R.id.tv_case_holder, "field 'tvCaseHolder'", TextView.class);
    target.layoutHolderIdno = Utils.findRequiredViewAsType(source, R.id.layout_holder_idno, "field 'layoutHolderIdno'", LinearLayout.class);
    target.tvHolderIdno = Utils.findRequiredViewAsType(source, R.id.tv_holder_idno, "field 'tvHolderIdno'", TextView.class);
    target.layoutApplytime = Utils.findRequiredViewAsType(source, R.id.layout_applytime, "field 'layoutApplytime'", LinearLayout.class);
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
    target.layoutRegistno = Utils.findRequiredViewAsType(source, R.id.layout_registno, "field 'layoutRegistno'", LinearLayout.class);
    target.tvRegistno = Utils.findRequiredViewAsType(source, R.id.tv_registno, "field 'tvRegistno'", TextView.class);
    target.layoutApplicationNo = Utils.findRequiredViewAsType(source, R.id.layout_application_no, "field 'layoutApplicationNo'", LinearLayout.class);
    target.tvApplicationNo = Utils.findRequiredViewAsType(source, R.id.tv_application_no, "field 'tvApplicationNo'", TextView.class);
    // The adviser block binds an outer container and, for each item, a TextView and its
    // LinearLayout; the two members of a pair are assigned in no fixed order, which makes no
    // difference because every lookup only reads the tree.
    target.layoutAdviserView = Utils.findRequiredViewAsType(source, R.id.layout_adviser_view, "field 'layoutAdviserView'", LinearLayout.class);
    target.layoutAdviserCaseno = Utils.findRequiredViewAsType(source, R.id.layout_adviser_caseno, "field 'layoutAdviserCaseno'", LinearLayout.class);
    target.tvAdviserCaseno = Utils.findRequiredViewAsType(source, R.id.tv_adviser_caseno, "field 'tvAdviserCaseno'", TextView.class);
    target.tvAdviserName = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tvAdviserName'", TextView.class);
    target.layoutAdviserName = Utils.findRequiredViewAsType(source, R.id.layout_adviser_name, "field 'layoutAdviserName'", LinearLayout.class);
    target.tvAdviserPhone = Utils.findRequiredViewAsType(source, R.id.tv_adviser_phone, "field 'tvAdviserPhone'", TextView.class);
    target.layoutAdviserPhone = Utils.findRequiredViewAsType(source, R.id.layout_adviser_phone, "field 'layoutAdviserPhone'", LinearLayout.class);
    target.tvAdviserEmail = Utils.findRequiredViewAsType(source, R.id.tv_adviser_email, "field 'tvAdviserEmail'", TextView.class);
    target.layoutAdviserEmail = Utils.findRequiredViewAsType(source, R.id.layout_adviser_email, "field 'layoutAdviserEmail'", LinearLayout.class);
    target.tvAdviserNum = Utils.findRequiredViewAsType(source, R.id.tv_adviser_num, "field 'tvAdviserNum'", TextView.class);
    target.layoutAdviserNum = Utils.findRequiredViewAsType(source, R.id.layout_adviser_num, "field 'layoutAdviserNum'", LinearLayout.class);
    target.tvAdviserAddress = Utils.findRequiredViewAsType(source, R.id.tv_adviser_address, "field 'tvAdviserAddress'", TextView.class);
    target.layoutAdviserAddress = Utils.findRequiredViewAsType(source, R.id.layout_adviser_address, "field 'layoutAdviserAddress'", LinearLayout.class);
    // tvCaseAuthoritydes and tvCaseAuthority are separate TextViews inside one container; only
    // field assignment happens here.
    target.layoutCaseAuthorityview = Utils.findRequiredViewAsType(source, R.id.layout_case_authorityview, "field 'layoutCaseAuthorityview'", LinearLayout.class);
    target.tvCaseAuthoritydes = Utils.findRequiredViewAsType(source, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes'", TextView.class);
    target.tvCaseAuthority = Utils.findRequiredViewAsType(source, R.id.tv_case_authority, "field 'tvCaseAuthority'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    // Starts the block of action buttons; each of the listener-bearing ones stores a click
    // reference, so unbind later removes ten button listeners in this sequence.
    view = Utils.findRequiredView(source, R.id.btn_case_modify, "field 'btnCaseodMify' and method 'onViewClicked'");
    target.btnCaseodMify = Utils.castView(view, R.id.btn_case_modify, "field 'btnCaseodMify'", Button.class);
    btnCaseodMifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_case_point is bound as a field only; unlike the buttons around it, no click listener is
    // attached, so its clicks never reach onViewClicked through this class.
    target.btnCasePoint = Utils.findRequiredViewAsType(source, R.id.btn_case_point, "field 'btnCasePoint'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_return_compile, "field 'btnReturnCompile' and method 'onViewClicked'");
    target.btnReturnCompile = Utils.castView(view, R.id.btn_return_compile, "field 'btnReturnCompile'", Button.class);
    btnReturnCompileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_case_pause is cast to Button; a layout that used another view class for this id would
    // fail the cast even though the listener itself would work with any View.
    view = Utils.findRequiredView(source, R.id.btn_case_pause, "field 'btnCasePause' and method 'onViewClicked'");
    target.btnCasePause = Utils.castView(view, R.id.btn_case_pause, "field 'btnCasePause'", Button.class);
    btnCasePauseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_compile, "field 'btnCaseCompile' and method 'onViewClicked'");
    target.btnCaseCompile = Utils.castView(view, R.id.btn_case_compile, "field 'btnCaseCompile'", Button.class);
    btnCaseCompileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_update, "field 'btnCaseUpdate' and method 'onViewClicked'");
    target.btnCaseUpdate = Utils.castView(view, R.id.btn_case_update, "field 'btnCaseUpdate'", Button.class);
    btnCaseUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_assign, "field 'btnCaseAssign' and method 'onViewClicked'");
    target.btnCaseAssign = Utils.castView(view, R.id.btn_case_assign, "field 'btnCaseAssign'", Button.class);
    btnCaseAssignClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_todo, "field 'btnCaseTodo' and method 'onViewClicked'");
    target.btnCaseTodo = Utils.castView(view, R.id.btn_case_todo, "field 'btnCaseTodo'", Button.class);
    btnCaseTodoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_cancel and btn_sure share onViewClicked with everything else, and the shared debounce
    // means tapping one right after the other can swallow the second tap.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a class argument, so viewNull is a plain View and only its presence is
    // checked, not its type.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.layoutBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_btn_bottom, "field 'layoutBtnBottom'", LinearLayout.class);
    // rySpecialType is an androidx RecyclerView; a platform or support-library RecyclerView under
    // this id would fail the cast.
    target.rySpecialType = Utils.findRequiredViewAsType(source, R.id.ry_special_type, "field 'rySpecialType'", RecyclerView.class);
    // layout_special_bottom is another container made clickable by its listener, handled in the
    // same onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.layout_special_bottom, "field 'layoutSpecialBottom' and method 'onViewClicked'");
    target.layoutSpecialBottom = Utils.castView(view, R.id.layout_special_bottom, "field 'layoutSpecialBottom'", LinearLayout.class);
    layoutSpecialBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewAdvanceCompileTitle, like viewNull, is a plain View with no type check.
    target.viewAdvanceCompileTitle = Utils.findRequiredView(source, R.id.view_advance_compile_title, "field 'viewAdvanceCompileTitle'");
    target.tvAdvanceCompileTitle = Utils.findRequiredViewAsType(source, R.id.tv_advance_compile_title, "field 'tvAdvanceCompileTitle'", TextView.class);
    // The lists and containers below are bound as fields only; this class touches no adapter, so
    // the lists are empty until the fragment fills them.
    target.lvCompileSys = Utils.findRequiredViewAsType(source, R.id.lv_compile_sys, "field 'lvCompileSys'", MyListView.class);
    target.layoutCasecompileView = Utils.findRequiredViewAsType(source, R.id.layout_casecompile_view, "field 'layoutCasecompileView'", LinearLayout.class);
    target.layoutCasecompile = Utils.findRequiredViewAsType(source, R.id.layout_casecompile, "field 'layoutCasecompile'", LinearLayout.class);
    target.lvHistoryCompile = Utils.findRequiredViewAsType(source, R.id.lv_history_compile, "field 'lvHistoryCompile'", MyListView.class);
    target.layoutHistoryCompile = Utils.findRequiredViewAsType(source, R.id.layout_history_compile, "field 'layoutHistoryCompile'", LinearLayout.class);
    target.tvNowCompileTitle = Utils.findRequiredViewAsType(source, R.id.tv_now_compile_title, "field 'tvNowCompileTitle'", TextView.class);
    target.lvNewCompileSys = Utils.findRequiredViewAsType(source, R.id.lv_new_compile_sys, "field 'lvNewCompileSys'", MyListView.class);
    target.layoutNewCompileSys = Utils.findRequiredViewAsType(source, R.id.layout_new_compile_sys, "field 'layoutNewCompileSys'", LinearLayout.class);
    target.lvCasemodity = Utils.findRequiredViewAsType(source, R.id.lv_casemodity, "field 'lvCasemodity'", MyListView.class);
    target.lvCasemodityHistory = Utils.findRequiredViewAsType(source, R.id.lv_casemodity_history, "field 'lvCasemodityHistory'", MyListView.class);
    target.layoutCasemodityHistory = Utils.findRequiredViewAsType(source, R.id.layout_casemodity_history, "field 'layoutCasemodityHistory'", LinearLayout.class);
    target.layoutCasemodityCompile = Utils.findRequiredViewAsType(source, R.id.layout_casemodity_compile, "field 'layoutCasemodityCompile'", LinearLayout.class);
    target.tvCasemodityHistory = Utils.findRequiredViewAsType(source, R.id.tv_casemodity_history, "field 'tvCasemodityHistory'", TextView.class);
    target.layoutCasemodityView = Utils.findRequiredViewAsType(source, R.id.layout_casemodity_view, "field 'layoutCasemodityView'", LinearLayout.class);
    // Time and name rows are field-only bindings, each a TextView plus its LinearLayout.
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    target.layoutCollectTime = Utils.findRequiredViewAsType(source, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
    target.layoutRealNames = Utils.findRequiredViewAsType(source, R.id.layout_real_names, "field 'layoutRealNames'", LinearLayout.class);
    target.tvRealNames = Utils.findRequiredViewAsType(source, R.id.tv_real_names, "field 'tvRealNames'", TextView.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The revoke block binds a list and two TextViews under one container, all as plain fields.
    target.layoutRevokeView = Utils.findRequiredViewAsType(source, R.id.layout_revoke_view, "field 'layoutRevokeView'", LinearLayout.class);
    target.lvRevokeCasefile = Utils.findRequiredViewAsType(source, R.id.lv_revoke_casefile, "field 'lvRevokeCasefile'", MyListView.class);
    target.tvRevokeRemarkDes = Utils.findRequiredViewAsType(source, R.id.tv_revoke_remark_des, "field 'tvRevokeRemarkDes'", TextView.class);
    target.tvRevokeRemark = Utils.findRequiredViewAsType(source, R.id.tv_revoke_remark, "field 'tvRevokeRemark'", TextView.class);
    target.tvLawyerReasonNum = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_reason_num, "field 'tvLawyerReasonNum'", TextView.class);
    target.tvCompanyReasonNum = Utils.findRequiredViewAsType(source, R.id.tv_company_reason_num, "field 'tvCompanyReasonNum'", TextView.class);
    // etLawyerReason is an EditText, a subclass of TextView; the cast checks for EditText
    // specifically, so a plain TextView under this id would fail.
    target.etLawyerReason = Utils.findRequiredViewAsType(source, R.id.et_lawyer_reason, "field 'etLawyerReason'", EditText.class);
    target.layoutLawyerAddfile = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_addfile, "field 'layoutLawyerAddfile'", LinearLayout.class);
    target.lvLawyerFile = Utils.findRequiredViewAsType(source, R.id.lv_lawyer_file, "field 'lvLawyerFile'", MyListView.class);
    // layout_lawyer_auto is a clickable LinearLayout, paired below with a field-only reason text
    // and input container.
    view = Utils.findRequiredView(source, R.id.layout_lawyer_auto, "field 'layoutLawyerAuto' and method 'onViewClicked'");
    target.layoutLawyerAuto = Utils.castView(view, R.id.layout_lawyer_auto, "field 'layoutLawyerAuto'", LinearLayout.class);
    layoutLawyerAutoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLawyerReason = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_reason, "field 'tvLawyerReason'", TextView.class);
    target.layoutLawyerReasonInput = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_reason_input, "field 'layoutLawyerReasonInput'", LinearLayout.class);
    target.layoutSpecialType = Utils.findRequiredViewAsType(source, R.id.layout_special_type, "field 'layoutSpecialType'", LinearLayout.class);
    target.tvSpecialType = Utils.findRequiredViewAsType(source, R.id.tv_special_type, "field 'tvSpecialType'", TextView.class);
    target.layoutLawyerApply = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_apply, "field 'layoutLawyerApply'", LinearLayout.class);
    // etCompanyReason mirrors etLawyerReason: an EditText bound as a field, with its own
    // click-bearing layout_company_auto right after it.
    target.etCompanyReason = Utils.findRequiredViewAsType(source, R.id.et_company_reason, "field 'etCompanyReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_company_auto, "field 'layoutCompanyAuto' and method 'onViewClicked'");
    target.layoutCompanyAuto = Utils.castView(view, R.id.layout_company_auto, "field 'layoutCompanyAuto'", LinearLayout.class);
    layoutCompanyAutoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyReason = Utils.findRequiredViewAsType(source, R.id.tv_company_reason, "field 'tvCompanyReason'", TextView.class);
    target.layoutCompanyReasonInput = Utils.findRequiredViewAsType(source, R.id.layout_company_reason_input, "field 'layoutCompanyReasonInput'", LinearLayout.class);
    target.layoutCompanyAddfile = Utils.findRequiredViewAsType(source, R.id.layout_company_addfile, "field 'layoutCompanyAddfile'", LinearLayout.class);
    target.lvCompanyFile = Utils.findRequiredViewAsType(source, R.id.lv_company_file, "field 'lvCompanyFile'", MyListView.class);
    // layoutNotCreateCase and lvFile are field-only; the add-file icon that follows is the only
    // clickable view in this group.
    target.layoutNotCreateCase = Utils.findRequiredViewAsType(source, R.id.layout_not_create_case, "field 'layoutNotCreateCase'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    // img_addfile_icon is an ImageView that receives a listener, which also makes the image
    // clickable regardless of its layout attributes.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    imgAddfileIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommitmentDes = Utils.findRequiredViewAsType(source, R.id.tv_commitment_des, "field 'tvCommitmentDes'", TextView.class);
    target.layoutCommitmentLetter = Utils.findRequiredViewAsType(source, R.id.layout_commitment_letter, "field 'layoutCommitmentLetter'", LinearLayout.class);
    target.layoutAddCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_add_case_info, "field 'layoutAddCaseInfo'", LinearLayout.class);
    target.imgSpecialIcon = Utils.findRequiredViewAsType(source, R.id.img_special_icon, "field 'imgSpecialIcon'", ImageView.class);
    // layout_special_list_show is bound both as a LinearLayout field and as a click source;
    // imgSpecialIcon, just above, is field-only.
    view = Utils.findRequiredView(source, R.id.layout_special_list_show, "field 'layoutSpecialListShow' and method 'onViewClicked'");
    target.layoutSpecialListShow = Utils.castView(view, R.id.layout_special_list_show, "field 'layoutSpecialListShow'", LinearLayout.class);
    layoutSpecialListShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rySpecialList = Utils.findRequiredViewAsType(source, R.id.ry_special_list, "field 'rySpecialList'", RecyclerView.class);
    target.layoutSpecialList = Utils.findRequiredViewAsType(source, R.id.layout_special_list, "field 'layoutSpecialList'", LinearLayout.class);
    target.layoutSpecialHistoryList = Utils.findRequiredViewAsType(source, R.id.layout_special_history_list, "field 'layoutSpecialHistoryList'", LinearLayout.class);
    // Two CompileMemberView instances are bound, view_compile_member and view_compile_lawyer, and
    // the lawyer one sits in its own FrameLayout field.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.layoutCompileLawyer = Utils.findRequiredViewAsType(source, R.id.layout_compile_lawyer, "field 'layoutCompileLawyer'", FrameLayout.class);
    target.viewCompileLawyer = Utils.findRequiredViewAsType(source, R.id.view_compile_lawyer, "field 'viewCompileLawyer'", CompileMemberView.class);
    // The description names only the method: img_lawyer_addfile is needed for its click, no
    // fragment field receives it, and no cast is made, so any View class is accepted here.
    view = Utils.findRequiredView(source, R.id.img_lawyer_addfile, "method 'onViewClicked'");
    imgLawyerAddfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding for img_company_addfile; the View is kept only in
    // imgCompanyAddfileClick.
    view = Utils.findRequiredView(source, R.id.img_company_addfile, "method 'onViewClicked'");
    imgCompanyAddfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_sure_special is bound for its click alone; because there is no cast, it need not be a
    // Button for binding to succeed.
    view = Utils.findRequiredView(source, R.id.btn_sure_special, "method 'onViewClicked'");
    btnSureSpecialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Last binding: once the constructor returns, all 25 listeners are live and every target
        // field assigned here is non-null, since the required lookups throw instead of returning
        // null.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches the fragment by nulling the view fields the constructor set and removing each click
   * listener, which drops the fragment reference that every anonymous listener captured.
   */
  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared first while the rest of the method
    // still works on the fragment.
    NewCaseInfoFragment target = this.target;
    // A second call finds null and throws, so each binding may be unbound exactly once; the
    // constructor never leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, marking this binding as spent.
    this.target = null;

    // From here on, any fragment code that reads one of these fields gets null, so the fragment
    // must not use its views after unbinding.
    target.loading = null;
    target.layoutBaseinfo = null;
    target.layoutSpecialCaseType = null;
    target.flowSpecialCaseType = null;
    // tvSpecialCaseType is nulled on the fragment here, but its view keeps its listener until the
    // removals further down run.
    target.tvSpecialCaseType = null;
    target.layoutCaseNo = null;
    target.tvCaseNo = null;
    target.tvResstartCase = null;
    target.tvCaseBusinessType = null;
    target.layoutCaseBusinessType = null;
    target.tvCaseSpecifiedMethod = null;
    target.layoutCaseSpecifiedMethod = null;
    target.layoutCaseAttorney = null;
    target.lvCaseAttorney = null;
    target.tvRelevanceCompanyTitle = null;
    target.layoutRelevanceCompanyView = null;
    target.lvRelevanceCompany = null;
    target.layoutCaseParty = null;
    target.tvCaseparty = null;
    target.lvCaseParty = null;
    target.layoutCaseOpparty = null;
    target.tvCaseopparty = null;
    target.lvCaseOpparty = null;
    target.layoutCaseOtherparty = null;
    target.lvCaseOtherparty = null;
    target.tvCasetypeGroup = null;
    target.layoutCaseTypeGroup = null;
    target.tvCaseTypeReason = null;
    target.layoutCaseTypeReason = null;
    target.tvCaseReason = null;
    target.tvCaseReasondes = null;
    target.layoutCaseReason = null;
    target.layoutCaseName = null;
    target.tvCaseName = null;
    target.tvCaseStage = null;
    target.lvCasetage = null;
    target.layoutCaseStageview = null;
    target.lvCoercive = null;
    target.layoutCoercive = null;
    target.tvMoreCoercive = null;
    target.fieldViewParty = null;
    target.layoutFieldParty = null;
    target.fieldView = null;
    target.layoutField = null;
    target.tvSensitiveType = null;
    target.layoutSensitiveType = null;
    target.imgForeignCase = null;
    target.layoutForeignCase = null;
    target.imgPublicCase = null;
    target.layoutPublicCase = null;
    target.imgCooperateCase = null;
    target.layoutCooperateCase = null;
    target.layoutCaseContactview = null;
    target.layoutCaseContact = null;
    target.layoutCaseContactAddview = null;
    target.lvCaseContact = null;
    target.tvCaseOrigindes = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.imgContactDelete = null;
    target.imgUserhead = null;
    target.layoutCaseOriginView = null;
    target.layoutCaseAssign = null;
    target.tvEditCompany = null;
    target.tvEditCompanyCompile = null;
    target.tvAssignCompany = null;
    target.layoutAssignCompany = null;
    target.layoutCaseLawyer = null;
    target.lvCaseLawyer = null;
    // layoutAddlawyer loses its fragment reference here; its listener is removed later through
    // layoutAddlawyerClick.
    target.layoutAddlawyer = null;
    target.layoutCaseAssignAddview = null;
    target.tvCreateMsggroup = null;
    target.tvLawyerUpdate = null;
    target.tvLawyerCompile = null;
    target.layoutCaseLawyerCompileView = null;
    target.layoutCaseAgreeRecovery = null;
    target.imgCaseAgreeRecovery = null;
    target.lvCaseAgree = null;
    target.layoutCaseAgree = null;
    target.layoutCasefile = null;
    target.lvCasefile = null;
    target.layoutCaseInfo = null;
    target.layoutCustomerCaseno = null;
    target.tvCustomerCaseno = null;
    target.layoutCustomerLastcaseno = null;
    target.tvCustomerLastcaseno = null;
    target.layoutCaseReasonView = null;
    target.layoutCasenameReason = null;
    target.tvCasenameReason = null;
    target.layoutCaseDes = null;
    target.tvCaseDes = null;
    target.layoutCaseRemark = null;
    target.tvCaseRemark = null;
    target.layoutCaseEntrust = null;
    target.tvCaseEntrust = null;
    target.layoutServiceArea = null;
    target.tvServiceArea = null;
    target.layoutTrademarktype = null;
    target.tvTrademarktype = null;
    target.layoutTrademarkstatus = null;
    target.tvTrademarkstatus = null;
    target.layoutBusaccountType = null;
    target.tvBusaccountType = null;
    target.layoutPatentType = null;
    target.tvPatentType = null;
    target.layoutPatentStatus = null;
    target.tvPatentStatus = null;
    target.layoutCaseinput = null;
    target.layoutCaseHolder = null;
    target.tvCaseHolder = null;
    target.layoutHolderIdno = null;
    target.tvHolderIdno = null;
    target.layoutApplytime = null;
    target.tvApplytime = null;
    target.layoutRegistno = null;
    target.tvRegistno = null;
    target.layoutApplicationNo = null;
    target.tvApplicationNo = null;
    target.layoutAdviserView = null;
    target.layoutAdviserCaseno = null;
    target.tvAdviserCaseno = null;
    target.tvAdviserName = null;
    target.layoutAdviserName = null;
    target.tvAdviserPhone = null;
    target.layoutAdviserPhone = null;
    target.tvAdviserEmail = null;
    target.layoutAdviserEmail = null;
    target.tvAdviserNum = null;
    target.layoutAdviserNum = null;
    target.tvAdviserAddress = null;
    target.layoutAdviserAddress = null;
    target.layoutCaseAuthorityview = null;
    target.tvCaseAuthoritydes = null;
    target.tvCaseAuthority = null;
    target.tvSpecial = null;
    // The button fields are nulled in the same order they were bound, but the fields only hold
    // references, so the order has no effect.
    target.btnCaseodMify = null;
    target.btnCasePoint = null;
    target.btnReturnCompile = null;
    target.btnCasePause = null;
    target.btnCaseCompile = null;
    target.btnCaseUpdate = null;
    target.btnCaseAssign = null;
    target.btnCaseTodo = null;
    target.btnCancel = null;
    target.btnSure = null;
    // viewNull and viewAdvanceCompileTitle were bound as plain Views and are reset the same way as
    // the typed fields.
    target.viewNull = null;
    target.layoutBtnBottom = null;
    target.rySpecialType = null;
    target.layoutSpecialBottom = null;
    target.viewAdvanceCompileTitle = null;
    target.tvAdvanceCompileTitle = null;
    target.lvCompileSys = null;
    target.layoutCasecompileView = null;
    target.layoutCasecompile = null;
    target.lvHistoryCompile = null;
    target.layoutHistoryCompile = null;
    target.tvNowCompileTitle = null;
    target.lvNewCompileSys = null;
    target.layoutNewCompileSys = null;
    target.lvCasemodity = null;
    target.lvCasemodityHistory = null;
    target.layoutCasemodityHistory = null;
    target.layoutCasemodityCompile = null;
    target.tvCasemodityHistory = null;
    target.layoutCasemodityView = null;
    target.tvCollectTime = null;
    target.layoutCollectTime = null;
    target.layoutRealNames = null;
    target.tvRealNames = null;
    target.layoutRealName = null;
    target.tvRealName = null;
    target.layoutRevokeView = null;
    target.lvRevokeCasefile = null;
    target.tvRevokeRemarkDes = null;
    target.tvRevokeRemark = null;
    target.tvLawyerReasonNum = null;
    target.tvCompanyReasonNum = null;
    target.etLawyerReason = null;
    target.layoutLawyerAddfile = null;
    target.lvLawyerFile = null;
    // layoutLawyerAuto and layoutCompanyAuto are nulled here; their listeners remain until the
    // click references are processed.
    target.layoutLawyerAuto = null;
    target.tvLawyerReason = null;
    target.layoutLawyerReasonInput = null;
    target.layoutSpecialType = null;
    target.tvSpecialType = null;
    target.layoutLawyerApply = null;
    target.etCompanyReason = null;
    target.layoutCompanyAuto = null;
    target.tvCompanyReason = null;
    target.layoutCompanyReasonInput = null;
    target.layoutCompanyAddfile = null;
    target.lvCompanyFile = null;
    target.layoutNotCreateCase = null;
    target.lvFile = null;
    target.imgAddfileIcon = null;
    target.tvCommitmentDes = null;
    target.layoutCommitmentLetter = null;
    target.layoutAddCaseInfo = null;
    target.imgSpecialIcon = null;
    target.layoutSpecialListShow = null;
    target.rySpecialList = null;
    target.layoutSpecialList = null;
    target.layoutSpecialHistoryList = null;
    // The two CompileMemberView fields and their FrameLayout are the last fragment fields reset.
    target.viewCompileMember = null;
    target.layoutCompileLawyer = null;
    target.viewCompileLawyer = null;

    // Listeners are removed through this class's own View references, because the target fields
    // above are already null; setOnClickListener(null) drops the listener object and with it the
    // captured fragment.
    tvSpecialCaseTypeClick.setOnClickListener(null);
    // Nulling each reference after use leaves this binding object with no link to the view tree.
    tvSpecialCaseTypeClick = null;
    tvMoreCoerciveClick.setOnClickListener(null);
    tvMoreCoerciveClick = null;
    tvContactPhoneClick.setOnClickListener(null);
    tvContactPhoneClick = null;
    tvEditCompanyClick.setOnClickListener(null);
    tvEditCompanyClick = null;
    tvEditCompanyCompileClick.setOnClickListener(null);
    tvEditCompanyCompileClick = null;
    layoutAddlawyerClick.setOnClickListener(null);
    layoutAddlawyerClick = null;
    tvCreateMsggroupClick.setOnClickListener(null);
    tvCreateMsggroupClick = null;
    tvLawyerUpdateClick.setOnClickListener(null);
    tvLawyerUpdateClick = null;
    // The button listeners are removed in the same order they were added, one
    // setOnClickListener(null) per stored reference.
    btnCaseodMifyClick.setOnClickListener(null);
    btnCaseodMifyClick = null;
    btnReturnCompileClick.setOnClickListener(null);
    btnReturnCompileClick = null;
    btnCasePauseClick.setOnClickListener(null);
    btnCasePauseClick = null;
    btnCaseCompileClick.setOnClickListener(null);
    btnCaseCompileClick = null;
    btnCaseUpdateClick.setOnClickListener(null);
    btnCaseUpdateClick = null;
    btnCaseAssignClick.setOnClickListener(null);
    btnCaseAssignClick = null;
    btnCaseTodoClick.setOnClickListener(null);
    btnCaseTodoClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    btnSureClick.setOnClickListener(null);
    btnSureClick = null;
    // A clickable container keeps its clickable state after its listener is removed; only the
    // callback into the fragment goes away.
    layoutSpecialBottomClick.setOnClickListener(null);
    layoutSpecialBottomClick = null;
    layoutLawyerAutoClick.setOnClickListener(null);
    layoutLawyerAutoClick = null;
    layoutCompanyAutoClick.setOnClickListener(null);
    layoutCompanyAutoClick = null;
    imgAddfileIconClick.setOnClickListener(null);
    imgAddfileIconClick = null;
    layoutSpecialListShowClick.setOnClickListener(null);
    layoutSpecialListShowClick = null;
    // The three views without fragment fields are detached the same way; skipping them would leave
    // listeners that still hold the fragment.
    imgLawyerAddfileClick.setOnClickListener(null);
    imgLawyerAddfileClick = null;
    imgCompanyAddfileClick.setOnClickListener(null);
    imgCompanyAddfileClick = null;
    // Final removal; after it, this object holds no references, and a further unbind call throws
    // because target is null.
    btnSureSpecialClick.setOnClickListener(null);
    btnSureSpecialClick = null;
  }
}
