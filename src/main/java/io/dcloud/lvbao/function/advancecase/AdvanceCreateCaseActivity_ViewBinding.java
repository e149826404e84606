/*
 * Connects the views of the case-creation activity's layout to that activity's fields and sends
 * their taps to the activity's one click handler. It can also undo all of that. The constructor
 * looks up each id under a root view and checks or casts the result to the declared widget type.
 * It stores each result in a field of the activity. For clickable views it also keeps its own
 * reference and attaches a debounced listener that calls onViewClicked on the activity with the
 * tapped view. unbind is the teardown: it clears the activity's fields, detaches every listener
 * attached here and drops its own references.
 */
package io.dcloud.lvbao.function.advancecase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Unbinder for one AdvanceCreateCaseActivity. An instance is live from construction until its
 * single unbind call, which throws if repeated.
 */
public class AdvanceCreateCaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null only between construction and unbind, and
   * unbind treats null as "already unbound".
   */
  private AdvanceCreateCaseActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners. Some names differ from the id
   * they hold, so match them by the id in the constructor, not by name.
   */
  private View layoutCaseNumView;
  /**
   * Holds the tv_party_type TextView, not a layout, despite the name.
   */
  private View layoutCasePartyTypeView;
  private View layoutCaseOppartyView;
  /**
   * Holds the tv_opparty_type TextView, the same naming pattern as the party-type field above.
   */
  private View layoutOppartyTypeView;
  private View layoutCaseReasonView;
  private View imgAddCoerciveView;
  private View tvMoreCoerciveView;
  private View imgSensitivityCaseView;
  private View imgForeignCaseView;
  private View layoutCaseContactView;
  private View imgContactDeleteView;
  /**
   * Holds layout_case_authorityview. The Click suffix sets it apart from the activity field with a
   * similar name.
   */
  private View layoutCaseAuthorityViewClick;
  private View tvCaseAuthoritydesView;
  private View layoutAssignCompanyView;
  private View layoutAddlawyerView;
  private View tvCreateMsggroupView;
  private View imgCaseAgreeRecoveryView;
  private View layoutAddCaseagreeView;
  private View btnCaseSaveView;
  private View btnCaseCompileView;
  private View layoutCasefileLocalView;
  private View layoutCasefileEvidenceView;
  private View layoutCasefileOutputView;
  private View layoutHaveFileView;
  private View layoutCustomerCasenoView;
  private View layoutCustomerLastcasenoView;
  private View layoutCasenameReasonView;
  private View layoutCaseDesView;
  private View layoutRelevanceCompanyView;
  private View layoutCaseRemarkView;
  private View layoutCaseEntrustView;
  private View layoutServiceAreaView;
  private View layoutTrademarktypeView;
  private View layoutTrademarkstatusView;
  private View layoutBusaccountTypeView;
  private View layoutPatentTypeView;
  private View layoutPatentStatusView;
  private View layoutCaseHolderView;
  private View layoutHolderIdnoView;
  private View layoutApplytimeView;
  private View layoutRegistnoView;
  private View layoutApplicationNoView;
  private View layoutAdviserNameView;
  private View tvAdviserPhonesView;
  private View tvAdviserEmailsView;
  private View layoutAdviserNumView;
  private View layoutAdviserAddressView;
  private View layoutCollectTimeView;
  private View layoutRealNameView;
  private View layoutAgreementCreateView;
  private View layoutAgreementUploadView;
  private View layoutAgreementOtherView;
  /**
   * Holds layout_agreement_fileview. The next field, despite its name, holds the separate
   * layout_agreement_file view.
   */
  private View layoutAgreementFileViewHolder;
  private View layoutAgreementFileView;
  /**
   * This field and the four after it hold views that get a click listener but no field on the
   * activity. layoutCasepartyView, layoutCaseotherView and layoutCaseStageView share names with
   * activity fields that point at different ids.
   */
  private View layoutCaseAttorneyView;
  private View layoutCasepartyView;
  private View layoutCaseotherView;
  private View layoutCaseStageView;
  private View layoutCaseOriginView;

  /**
   * Binds against the activity's whole window, so the activity's content view must already be set.
   * If it is not, the first required lookup fails.
   */
  public AdvanceCreateCaseActivity_ViewBinding(AdvanceCreateCaseActivity target) {
    // getDecorView returns the root of the window's view tree. Every id below is searched for
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener wiring in one pass. source is the root searched. Lookups run in
   * order, so a missing or mistyped view throws partway through: fields and listeners bound before
   * it stay in place, and later ones are never set.
   */
  public AdvanceCreateCaseActivity_ViewBinding(final AdvanceCreateCaseActivity target,
      View source) {
    // Stored before any lookup so that unbind can later tell a bound instance from a cleared one.
    // The listeners use the final parameter, not this field.
    this.target = target;

    // Reused for each clickable view, so it holds the current view only until the next lookup
    // replaces it.
    View view;
    // Finds the view by id and casts it to the given class. ButterKnife raises an exception whose
    // message uses the quoted description if the id is absent or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", ScrollView.class);
    target.layoutBaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_baseinfo, "field 'layoutBaseinfo'", LinearLayout.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_num, "field 'tvCaseNum'", TextView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both. Here the lookup is untyped, because the same View is also needed as a plain click
    // target.
    view = Utils.findRequiredView(source, R.id.layout_case_num, "field 'layoutCaseNum' and method 'onViewClicked'");
    // Casts the already-found view to LinearLayout for the activity field. A wrong widget type in
    // the layout fails here rather than at the lookup above.
    target.layoutCaseNum = Utils.castView(view, R.id.layout_case_num, "field 'layoutCaseNum'", LinearLayout.class);
    // Kept here as well because unbind clears the activity's field first and then still needs this
    // view to remove its listener.
    layoutCaseNumView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before it re-enables
    // itself on the main thread. A quick double tap therefore reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls the same method, so the activity must tell them
        // apart by p0's id. For example, tapping layout_case_num arrives as onViewClicked(view)
        // with view.getId() equal to R.id.layout_case_num.
        target.onViewClicked(p0);
      }
    });
    target.tvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.tv_case_attorney, "field 'tvCaseAttorney'", TextView.class);
    target.layoutCaseAttorneyview = Utils.findRequiredViewAsType(source, R.id.layout_case_attorneyview, "field 'layoutCaseAttorneyview'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type under line_attorney is accepted.
    target.lineAttorney = Utils.findRequiredView(source, R.id.line_attorney, "field 'lineAttorney'");
    target.imgCaseAttorney = Utils.findRequiredViewAsType(source, R.id.img_case_attorney, "field 'imgCaseAttorney'", ImageView.class);
    // Bound to layout_caseparty_view. The next line binds layoutCasepartyview, differing only in
    // case, to layout_casepartyview. Both exist on the activity and point at different views.
    target.layoutCasepartyView = Utils.findRequiredViewAsType(source, R.id.layout_caseparty_view, "field 'layoutCasepartyView'", LinearLayout.class);
    target.layoutCasepartyview = Utils.findRequiredViewAsType(source, R.id.layout_casepartyview, "field 'layoutCasepartyview'", LinearLayout.class);
    target.tvCasepartyDes = Utils.findRequiredViewAsType(source, R.id.tv_caseparty_des, "field 'tvCasepartyDes'", TextView.class);
    // Here the clickable view is the tv_party_type TextView itself. Its reference is saved in
    // layoutCasePartyTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_party_type, "field 'tvPartyType' and method 'onViewClicked'");
    target.tvPartyType = Utils.castView(view, R.id.tv_party_type, "field 'tvPartyType'", TextView.class);
    layoutCasePartyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
    target.lineParty = Utils.findRequiredView(source, R.id.line_party, "field 'lineParty'");
    target.imgCaseparty = Utils.findRequiredViewAsType(source, R.id.img_caseparty, "field 'imgCaseparty'", ImageView.class);
    target.imgCasepartyRight = Utils.findRequiredViewAsType(source, R.id.img_caseparty_right, "field 'imgCasepartyRight'", ImageView.class);
    // A whole LinearLayout row is the click target. Taps on child views that do not consume clicks
    // themselves land here with p0 being this layout.
    view = Utils.findRequiredView(source, R.id.layout_caseopparty, "field 'layoutCaseopparty' and method 'onViewClicked'");
    target.layoutCaseopparty = Utils.castView(view, R.id.layout_caseopparty, "field 'layoutCaseopparty'", LinearLayout.class);
    layoutCaseOppartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only part of the opponent block: no listener, so taps inside it are not reported
    // unless a child view is wired separately.
    target.layoutCaseoppartyview = Utils.findRequiredViewAsType(source, R.id.layout_caseoppartyview, "field 'layoutCaseoppartyview'", LinearLayout.class);
    target.tvCaseoppartyDes = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty_des, "field 'tvCaseoppartyDes'", TextView.class);
    // The opponent type label is clickable on its own, apart from the layout_caseopparty row bound
    // above. The handler sees either id depending on which view received the tap.
    view = Utils.findRequiredView(source, R.id.tv_opparty_type, "field 'tvOppartyType' and method 'onViewClicked'");
    target.tvOppartyType = Utils.castView(view, R.id.tv_opparty_type, "field 'tvOppartyType'", TextView.class);
    layoutOppartyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
    target.lineOpparty = Utils.findRequiredView(source, R.id.line_opparty, "field 'lineOpparty'");
    target.imgCaseopparty = Utils.findRequiredViewAsType(source, R.id.img_caseopparty, "field 'imgCaseopparty'", ImageView.class);
    // The case-only naming pattern again: layoutCaseotherview (layout_caseotherview) here and
    // layoutCaseotherView (layout_caseother_view) two lines down are distinct views.
    target.layoutCaseotherview = Utils.findRequiredViewAsType(source, R.id.layout_caseotherview, "field 'layoutCaseotherview'", LinearLayout.class);
    target.tvCaseother = Utils.findRequiredViewAsType(source, R.id.tv_caseother, "field 'tvCaseother'", TextView.class);
    target.layoutCaseotherView = Utils.findRequiredViewAsType(source, R.id.layout_caseother_view, "field 'layoutCaseotherView'", LinearLayout.class);
    target.layoutPartyOppartyOther = Utils.findRequiredViewAsType(source, R.id.layout_party_opparty_other, "field 'layoutPartyOppartyOther'", LinearLayout.class);
    target.lineOtherparty = Utils.findRequiredView(source, R.id.line_otherparty, "field 'lineOtherparty'");
    target.imgCaseotherparty = Utils.findRequiredViewAsType(source, R.id.img_caseotherparty, "field 'imgCaseotherparty'", ImageView.class);
    target.tvCaseReasondes = Utils.findRequiredViewAsType(source, R.id.tv_case_reasondes, "field 'tvCaseReasondes'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    // The case-reason row is clickable, while its text views above are bound for display only.
    view = Utils.findRequiredView(source, R.id.layout_case_reason, "field 'layoutCaseReason' and method 'onViewClicked'");
    target.layoutCaseReason = Utils.castView(view, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    layoutCaseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    // The only EditText in this binding. Its text is typed in place rather than chosen through
    // onViewClicked.
    target.etCaseName = Utils.findRequiredViewAsType(source, R.id.et_case_name, "field 'etCaseName'", EditText.class);
    target.layoutCaseReasonAndName = Utils.findRequiredViewAsType(source, R.id.layout_case_reason_and_name, "field 'layoutCaseReasonAndName'", LinearLayout.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
    // MyListView is cast by class, so the layout must declare that exact custom type or a subclass
    // for the cast to pass.
    target.lvCasetage = Utils.findRequiredViewAsType(source, R.id.lv_casetage, "field 'lvCasetage'", MyListView.class);
    target.layoutCaseStageview = Utils.findRequiredViewAsType(source, R.id.layout_case_stageview, "field 'layoutCaseStageview'", LinearLayout.class);
    // layoutCaseStageview and layoutCaseStageView, differing only in case, point at
    // layout_case_stageview and layout_case_stage_view. A third view, layout_case_stage, is wired
    // near the end as a click-only target.
    target.layoutCaseStageView = Utils.findRequiredViewAsType(source, R.id.layout_case_stage_view, "field 'layoutCaseStageView'", LinearLayout.class);
    target.layoutAddCoercive = Utils.findRequiredViewAsType(source, R.id.layout_add_coercive, "field 'layoutAddCoercive'", LinearLayout.class);
    // The image for adding a coercive item is itself clickable, separate from its container
    // layout_add_coercive bound just above without a listener.
    view = Utils.findRequiredView(source, R.id.img_add_coercive, "field 'imgAddCoercive' and method 'onViewClicked'");
    target.imgAddCoercive = Utils.castView(view, R.id.img_add_coercive, "field 'imgAddCoercive'", ImageView.class);
    imgAddCoerciveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCoercive = Utils.findRequiredViewAsType(source, R.id.lv_coercive, "field 'lvCoercive'", MyListView.class);
    target.layoutCoercive = Utils.findRequiredViewAsType(source, R.id.layout_coercive, "field 'layoutCoercive'", LinearLayout.class);
    // tv_more_coercive gets its own listener. The handler receives this TextView, not the list or
    // layout around it.
    view = Utils.findRequiredView(source, R.id.tv_more_coercive, "field 'tvMoreCoercive' and method 'onViewClicked'");
    target.tvMoreCoercive = Utils.castView(view, R.id.tv_more_coercive, "field 'tvMoreCoercive'", TextView.class);
    tvMoreCoerciveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // FieldView is a custom widget in this project, cast by class like the other typed lookups.
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    // Image views used as toggles: img_sensitivity_case here and img_foreign_case below are the
    // click targets, and their enclosing layouts get no listener.
    view = Utils.findRequiredView(source, R.id.img_sensitivity_case, "field 'imgSensitivityCase' and method 'onViewClicked'");
    target.imgSensitivityCase = Utils.castView(view, R.id.img_sensitivity_case, "field 'imgSensitivityCase'", ImageView.class);
    imgSensitivityCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSensitivityCase = Utils.findRequiredViewAsType(source, R.id.layout_sensitivity_case, "field 'layoutSensitivityCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_foreign_case, "field 'imgForeignCase' and method 'onViewClicked'");
    target.imgForeignCase = Utils.castView(view, R.id.img_foreign_case, "field 'imgForeignCase'", ImageView.class);
    imgForeignCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutForeignCase = Utils.findRequiredViewAsType(source, R.id.layout_foreign_case, "field 'layoutForeignCase'", LinearLayout.class);
    target.layoutCaseContactview = Utils.findRequiredViewAsType(source, R.id.layout_case_contactview, "field 'layoutCaseContactview'", LinearLayout.class);
    // layout_case_contact is the clickable row. layout_case_contactview above and
    // layout_case_contact_addview below are bound for display or visibility only.
    view = Utils.findRequiredView(source, R.id.layout_case_contact, "field 'layoutCaseContact' and method 'onViewClicked'");
    target.layoutCaseContact = Utils.castView(view, R.id.layout_case_contact, "field 'layoutCaseContact'", LinearLayout.class);
    layoutCaseContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseContactAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_contact_addview, "field 'layoutCaseContactAddview'", LinearLayout.class);
    target.lvCaseContact = Utils.findRequiredViewAsType(source, R.id.lv_case_contact, "field 'lvCaseContact'", MyListView.class);
    target.tvCaseContact = Utils.findRequiredViewAsType(source, R.id.tv_case_contact, "field 'tvCaseContact'", TextView.class);
    target.tvCaseOrigin = Utils.findRequiredViewAsType(source, R.id.tv_case_origin, "field 'tvCaseOrigin'", TextView.class);
    target.tvCaseOrigindes = Utils.findRequiredViewAsType(source, R.id.tv_case_origindes, "field 'tvCaseOrigindes'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // The contact delete image reports clicks separately from the contact row, so the handler can
    // tell a delete tap from a row tap by id.
    view = Utils.findRequiredView(source, R.id.img_contact_delete, "field 'imgContactDelete' and method 'onViewClicked'");
    target.imgContactDelete = Utils.castView(view, R.id.img_contact_delete, "field 'imgContactDelete'", ImageView.class);
    imgContactDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // SynthesizedImageView comes from the Tencent chat UI kit. The cast requires the layout to use
    // that class for img_userhead.
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", SynthesizedImageView.class);
    target.layoutCaseOriginview = Utils.findRequiredViewAsType(source, R.id.layout_case_originview, "field 'layoutCaseOriginview'", LinearLayout.class);
    // Both the authority container and the tv_case_authoritydes label below are click targets.
    // Their references go to layoutCaseAuthorityViewClick and tvCaseAuthoritydesView.
    view = Utils.findRequiredView(source, R.id.layout_case_authorityview, "field 'layoutCaseAuthorityview' and method 'onViewClicked'");
    target.layoutCaseAuthorityview = Utils.castView(view, R.id.layout_case_authorityview, "field 'layoutCaseAuthorityview'", LinearLayout.class);
    layoutCaseAuthorityViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes' and method 'onViewClicked'");
    target.tvCaseAuthoritydes = Utils.castView(view, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes'", TextView.class);
    tvCaseAuthoritydesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseAuthority = Utils.findRequiredViewAsType(source, R.id.tv_case_authority, "field 'tvCaseAuthority'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.layoutCaseAssign = Utils.findRequiredViewAsType(source, R.id.layout_case_assign, "field 'layoutCaseAssign'", LinearLayout.class);
    target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company, "field 'tvAssignCompany'", TextView.class);
    // The assign-company row is clickable, and tv_assign_company above only shows its value.
    view = Utils.findRequiredView(source, R.id.layout_assign_company, "field 'layoutAssignCompany' and method 'onViewClicked'");
    target.layoutAssignCompany = Utils.castView(view, R.id.layout_assign_company, "field 'layoutAssignCompany'", LinearLayout.class);
    layoutAssignCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    // The add-lawyer row is clickable, while the lawyer list lv_case_lawyer below is bound without
    // a listener here.
    view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
    target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
    layoutAddlawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.lv_case_lawyer, "field 'lvCaseLawyer'", MyListView.class);
    target.layoutCaseAssignAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_assign_addview, "field 'layoutCaseAssignAddview'", LinearLayout.class);
    // tv_create_msggroup is the click target, and its container layout_create_msggroup is bound
    // right after without a listener.
    view = Utils.findRequiredView(source, R.id.tv_create_msggroup, "field 'tvCreateMsggroup' and method 'onViewClicked'");
    target.tvCreateMsggroup = Utils.castView(view, R.id.tv_create_msggroup, "field 'tvCreateMsggroup'", TextView.class);
    tvCreateMsggroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCreateMsggroup = Utils.findRequiredViewAsType(source, R.id.layout_create_msggroup, "field 'layoutCreateMsggroup'", LinearLayout.class);
    target.layoutCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.layout_case_agree_recovery, "field 'layoutCaseAgreeRecovery'", LinearLayout.class);
    // The recovery image is clickable, and its row layout_case_agree_recovery above is
    // display-only in this binding.
    view = Utils.findRequiredView(source, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery' and method 'onViewClicked'");
    target.imgCaseAgreeRecovery = Utils.castView(view, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery'", ImageView.class);
    imgCaseAgreeRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCaseAgree = Utils.findRequiredViewAsType(source, R.id.lv_case_agree, "field 'lvCaseAgree'", MyListView.class);
    target.layoutCaseAgree = Utils.findRequiredViewAsType(source, R.id.layout_case_agree, "field 'layoutCaseAgree'", LinearLayout.class);
    // The add-agreement row reports its taps under R.id.layout_add_caseagree.
    view = Utils.findRequiredView(source, R.id.layout_add_caseagree, "field 'layoutAddCaseagree' and method 'onViewClicked'");
    target.layoutAddCaseagree = Utils.castView(view, R.id.layout_add_caseagree, "field 'layoutAddCaseagree'", LinearLayout.class);
    layoutAddCaseagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound untyped like the line views, so whatever widget view_null is in the layout is
    // accepted.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.layoutBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_btn_bottom, "field 'layoutBtnBottom'", LinearLayout.class);
    // btn_case_save and btn_case_compile below are Buttons routed to the same handler as every
    // row. The handler must branch on their ids to tell save from compile.
    view = Utils.findRequiredView(source, R.id.btn_case_save, "field 'btnCaseSave' and method 'onViewClicked'");
    target.btnCaseSave = Utils.castView(view, R.id.btn_case_save, "field 'btnCaseSave'", Button.class);
    btnCaseSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_compile, "field 'btnCaseCompile' and method 'onViewClicked'");
    target.btnCaseCompile = Utils.castView(view, R.id.btn_case_compile, "field 'btnCaseCompile'", Button.class);
    btnCaseCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three case-file source rows (local, evidence, output) each get a listener and arrive at
    // the handler with their own ids.
    view = Utils.findRequiredView(source, R.id.layout_casefile_local, "field 'layoutCasefileLocal' and method 'onViewClicked'");
    target.layoutCasefileLocal = Utils.castView(view, R.id.layout_casefile_local, "field 'layoutCasefileLocal'", LinearLayout.class);
    layoutCasefileLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_casefile_evidence, "field 'layoutCasefileEvidence' and method 'onViewClicked'");
    target.layoutCasefileEvidence = Utils.castView(view, R.id.layout_casefile_evidence, "field 'layoutCasefileEvidence'", LinearLayout.class);
    layoutCasefileEvidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_casefile_output, "field 'layoutCasefileOutput' and method 'onViewClicked'");
    target.layoutCasefileOutput = Utils.castView(view, R.id.layout_casefile_output, "field 'layoutCasefileOutput'", LinearLayout.class);
    layoutCasefileOutputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCasefile = Utils.findRequiredViewAsType(source, R.id.lv_casefile, "field 'lvCasefile'", MyListView.class);
    target.layoutAddcasefile = Utils.findRequiredViewAsType(source, R.id.layout_addcasefile, "field 'layoutAddcasefile'", LinearLayout.class);
    // layout_have_file is clickable, and img_have_file below is bound only for display.
    view = Utils.findRequiredView(source, R.id.layout_have_file, "field 'layoutHaveFile' and method 'onViewClicked'");
    target.layoutHaveFile = Utils.castView(view, R.id.layout_have_file, "field 'layoutHaveFile'", LinearLayout.class);
    layoutHaveFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHaveFile = Utils.findRequiredViewAsType(source, R.id.img_have_file, "field 'imgHaveFile'", ImageView.class);
    target.layoutCasefileView = Utils.findRequiredViewAsType(source, R.id.layout_casefile_view, "field 'layoutCasefileView'", LinearLayout.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    // From here the case-info rows follow one pattern: the layout row is the click target, and a
    // tv_ field next to it holds the displayed value with no listener.
    view = Utils.findRequiredView(source, R.id.layout_customer_caseno, "field 'layoutCustomerCaseno' and method 'onViewClicked'");
    target.layoutCustomerCaseno = Utils.castView(view, R.id.layout_customer_caseno, "field 'layoutCustomerCaseno'", LinearLayout.class);
    layoutCustomerCasenoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerCaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_caseno, "field 'tvCustomerCaseno'", TextView.class);
    // The field name uses underscores, layout_customer_lastcaseno, and the description string
    // repeats it as it stands. Its saved reference is layoutCustomerLastcasenoView.
    view = Utils.findRequiredView(source, R.id.layout_customer_lastcaseno, "field 'layout_customer_lastcaseno' and method 'onViewClicked'");
    target.layout_customer_lastcaseno = Utils.castView(view, R.id.layout_customer_lastcaseno, "field 'layout_customer_lastcaseno'", LinearLayout.class);
    layoutCustomerLastcasenoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerLastcaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_lastcaseno, "field 'tvCustomerLastcaseno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_casename_reason, "field 'layoutCasenameReason' and method 'onViewClicked'");
    target.layoutCasenameReason = Utils.castView(view, R.id.layout_casename_reason, "field 'layoutCasenameReason'", LinearLayout.class);
    layoutCasenameReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCasenameReason = Utils.findRequiredViewAsType(source, R.id.tv_casename_reason, "field 'tvCasenameReason'", TextView.class);
    // The case-description row is clickable. tv_case_des and tv_case_des_point after it are
    // display-only.
    view = Utils.findRequiredView(source, R.id.layout_case_des, "field 'layoutCaseDes' and method 'onViewClicked'");
    target.layoutCaseDes = Utils.castView(view, R.id.layout_case_des, "field 'layoutCaseDes'", LinearLayout.class);
    layoutCaseDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_des, "field 'tvCaseDes'", TextView.class);
    target.tvCaseDesPoint = Utils.findRequiredViewAsType(source, R.id.tv_case_des_point, "field 'tvCaseDesPoint'", TextView.class);
    target.tvRelevanceCompany = Utils.findRequiredViewAsType(source, R.id.tv_relevance_company, "field 'tvRelevanceCompany'", TextView.class);
    target.imgRelevanceCompany = Utils.findRequiredViewAsType(source, R.id.img_relevance_company, "field 'imgRelevanceCompany'", ImageView.class);
    // The relevance-company row is clickable, while tv_relevance_company and
    // img_relevance_company, bound before it, are not.
    view = Utils.findRequiredView(source, R.id.layout_relevance_company, "field 'layoutRelevanceCompany' and method 'onViewClicked'");
    target.layoutRelevanceCompany = Utils.castView(view, R.id.layout_relevance_company, "field 'layoutRelevanceCompany'", LinearLayout.class);
    layoutRelevanceCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_relevance_company_content and layout_relevance_company_view are bound without
    // listeners, so only the row above reports taps for this block.
    target.layoutRelevanceCompanyContent = Utils.findRequiredViewAsType(source, R.id.layout_relevance_company_content, "field 'layoutRelevanceCompanyContent'", LinearLayout.class);
    target.layoutRelevanceCompanyView = Utils.findRequiredViewAsType(source, R.id.layout_relevance_company_view, "field 'layoutRelevanceCompanyView'", LinearLayout.class);
    target.tvCaseDestitle = Utils.findRequiredViewAsType(source, R.id.tv_case_destitle, "field 'tvCaseDestitle'", TextView.class);
    // The remark row follows the same pattern as the description row: a clickable layout plus
    // display-only text and point views.
    view = Utils.findRequiredView(source, R.id.layout_case_remark, "field 'layoutCaseRemark' and method 'onViewClicked'");
    target.layoutCaseRemark = Utils.castView(view, R.id.layout_case_remark, "field 'layoutCaseRemark'", LinearLayout.class);
    layoutCaseRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_remark, "field 'tvCaseRemark'", TextView.class);
    target.tvCaseRemarkPoint = Utils.findRequiredViewAsType(source, R.id.tv_case_remark_point, "field 'tvCaseRemarkPoint'", TextView.class);
    // Entrust and service-area rows each report their own id to the handler.
    view = Utils.findRequiredView(source, R.id.layout_case_entrust, "field 'layoutCaseEntrust' and method 'onViewClicked'");
    target.layoutCaseEntrust = Utils.castView(view, R.id.layout_case_entrust, "field 'layoutCaseEntrust'", LinearLayout.class);
    layoutCaseEntrustView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_case_entrust, "field 'tvCaseEntrust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_service_area, "field 'layoutServiceArea' and method 'onViewClicked'");
    target.layoutServiceArea = Utils.castView(view, R.id.layout_service_area, "field 'layoutServiceArea'", LinearLayout.class);
    layoutServiceAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    // The trademark type and status rows below are separate click targets. The handler
    // distinguishes them by layout_trademarktype and layout_trademarkstatus.
    view = Utils.findRequiredView(source, R.id.layout_trademarktype, "field 'layoutTrademarktype' and method 'onViewClicked'");
    target.layoutTrademarktype = Utils.castView(view, R.id.layout_trademarktype, "field 'layoutTrademarktype'", LinearLayout.class);
    layoutTrademarktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrademarktype = Utils.findRequiredViewAsType(source, R.id.tv_trademarktype, "field 'tvTrademarktype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus' and method 'onViewClicked'");
    target.layoutTrademarkstatus = Utils.castView(view, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus'", LinearLayout.class);
    layoutTrademarkstatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.tv_trademarkstatus, "field 'tvTrademarkstatus'", TextView.class);
    // The business-account type row is routed the same way, with tv_busaccount_type for display.
    view = Utils.findRequiredView(source, R.id.layout_busaccount_type, "field 'layoutBusaccountType' and method 'onViewClicked'");
    target.layoutBusaccountType = Utils.castView(view, R.id.layout_busaccount_type, "field 'layoutBusaccountType'", LinearLayout.class);
    layoutBusaccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusaccountType = Utils.findRequiredViewAsType(source, R.id.tv_busaccount_type, "field 'tvBusaccountType'", TextView.class);
    // Patent type and patent status rows mirror the trademark pair, each with its own id.
    view = Utils.findRequiredView(source, R.id.layout_patent_type, "field 'layoutPatentType' and method 'onViewClicked'");
    target.layoutPatentType = Utils.castView(view, R.id.layout_patent_type, "field 'layoutPatentType'", LinearLayout.class);
    layoutPatentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_patent_status, "field 'layoutPatentStatus' and method 'onViewClicked'");
    target.layoutPatentStatus = Utils.castView(view, R.id.layout_patent_status, "field 'layoutPatentStatus'", LinearLayout.class);
    layoutPatentStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatentStatus = Utils.findRequiredViewAsType(source, R.id.tv_patent_status, "field 'tvPatentStatus'", TextView.class);
    // layout_caseinput is a container bound without a listener. Taps reach the handler only
    // through the rows inside it that are wired below.
    target.layoutCaseinput = Utils.findRequiredViewAsType(source, R.id.layout_caseinput, "field 'layoutCaseinput'", LinearLayout.class);
    // Holder, holder id number, apply time, registration number and application number rows each
    // get a listener, with a tv_ field holding each value.
    view = Utils.findRequiredView(source, R.id.layout_case_holder, "field 'layoutCaseHolder' and method 'onViewClicked'");
    target.layoutCaseHolder = Utils.castView(view, R.id.layout_case_holder, "field 'layoutCaseHolder'", LinearLayout.class);
    layoutCaseHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseHolder = Utils.findRequiredViewAsType(source, R.id.tv_case_holder, "field 'tvCaseHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_holder_idno, "field 'layoutHolderIdno' and method 'onViewClicked'");
    target.layoutHolderIdno = Utils.castView(view, R.id.layout_holder_idno, "field 'layoutHolderIdno'", LinearLayout.class);
    layoutHolderIdnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHolderIdno = Utils.findRequiredViewAsType(source, R.id.tv_holder_idno, "field 'tvHolderIdno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_applytime, "field 'layoutApplytime' and method 'onViewClicked'");
    target.layoutApplytime = Utils.castView(view, R.id.layout_applytime, "field 'layoutApplytime'", LinearLayout.class);
    layoutApplytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_registno, "field 'layoutRegistno' and method 'onViewClicked'");
    target.layoutRegistno = Utils.castView(view, R.id.layout_registno, "field 'layoutRegistno'", LinearLayout.class);
    layoutRegistnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegistno = Utils.findRequiredViewAsType(source, R.id.tv_registno, "field 'tvRegistno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_application_no, "field 'layoutApplicationNo' and method 'onViewClicked'");
    target.layoutApplicationNo = Utils.castView(view, R.id.layout_application_no, "field 'layoutApplicationNo'", LinearLayout.class);
    layoutApplicationNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplicationNo = Utils.findRequiredViewAsType(source, R.id.tv_application_no, "field 'tvApplicationNo'", TextView.class);
    // Container for the adviser rows, bound without a listener.
    target.layoutAdviserView = Utils.findRequiredViewAsType(source, R.id.layout_adviser_view, "field 'layoutAdviserView'", LinearLayout.class);
    target.tvAdviserName = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tvAdviserName'", TextView.class);
    // The adviser-name row is clickable. For phones and emails, the TextViews themselves are the
    // click targets instead.
    view = Utils.findRequiredView(source, R.id.layout_adviser_name, "field 'layoutAdviserName' and method 'onViewClicked'");
    target.layoutAdviserName = Utils.castView(view, R.id.layout_adviser_name, "field 'layoutAdviserName'", LinearLayout.class);
    layoutAdviserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The click goes to tv_adviser_phones, while its container is bound next under the field
    // layoutAdviserPhone. That field name has no trailing s, but its id layout_adviser_phones
    // does.
    view = Utils.findRequiredView(source, R.id.tv_adviser_phones, "field 'tvAdviserPhones' and method 'onViewClicked'");
    target.tvAdviserPhones = Utils.castView(view, R.id.tv_adviser_phones, "field 'tvAdviserPhones'", TextView.class);
    tvAdviserPhonesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only container. The adviser phone taps are reported by the TextView bound just
    // above.
    target.layoutAdviserPhone = Utils.findRequiredViewAsType(source, R.id.layout_adviser_phones, "field 'layoutAdviserPhone'", LinearLayout.class);
    // The same arrangement as phones: tv_adviser_emails is clickable, and its container,
    // layoutAdviserEmail on id layout_adviser_emails, is not.
    view = Utils.findRequiredView(source, R.id.tv_adviser_emails, "field 'tvAdviserEmails' and method 'onViewClicked'");
    target.tvAdviserEmails = Utils.castView(view, R.id.tv_adviser_emails, "field 'tvAdviserEmails'", TextView.class);
    tvAdviserEmailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAdviserEmail = Utils.findRequiredViewAsType(source, R.id.layout_adviser_emails, "field 'layoutAdviserEmail'", LinearLayout.class);
    target.tvAdviserNum = Utils.findRequiredViewAsType(source, R.id.tv_adviser_num, "field 'tvAdviserNum'", TextView.class);
    // The adviser number row is clickable, with tv_adviser_num bound before it for display.
    view = Utils.findRequiredView(source, R.id.layout_adviser_num, "field 'layoutAdviserNum' and method 'onViewClicked'");
    target.layoutAdviserNum = Utils.castView(view, R.id.layout_adviser_num, "field 'layoutAdviserNum'", LinearLayout.class);
    layoutAdviserNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdviserAddress = Utils.findRequiredViewAsType(source, R.id.tv_adviser_address, "field 'tvAdviserAddress'", TextView.class);
    // The adviser address row reports taps under R.id.layout_adviser_address.
    view = Utils.findRequiredView(source, R.id.layout_adviser_address, "field 'layoutAdviserAddress' and method 'onViewClicked'");
    target.layoutAdviserAddress = Utils.castView(view, R.id.layout_adviser_address, "field 'layoutAdviserAddress'", LinearLayout.class);
    layoutAdviserAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    // The collect-time row is clickable, and tv_collect_time above shows the value.
    view = Utils.findRequiredView(source, R.id.layout_collect_time, "field 'layoutCollectTime' and method 'onViewClicked'");
    target.layoutCollectTime = Utils.castView(view, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
    layoutCollectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The real-name row is clickable, and tv_real_name after it is display-only.
    view = Utils.findRequiredView(source, R.id.layout_real_name, "field 'layoutRealName' and method 'onViewClicked'");
    target.layoutRealName = Utils.castView(view, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
    layoutRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The agreement create, upload and other targets are cast to FrameLayout, unlike the
    // LinearLayout rows elsewhere. The layout must declare them as FrameLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.layout_agreement_create, "field 'layoutAgreementCreate' and method 'onViewClicked'");
    target.layoutAgreementCreate = Utils.castView(view, R.id.layout_agreement_create, "field 'layoutAgreementCreate'", FrameLayout.class);
    layoutAgreementCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement_upload, "field 'layoutAgreementUpload' and method 'onViewClicked'");
    target.layoutAgreementUpload = Utils.castView(view, R.id.layout_agreement_upload, "field 'layoutAgreementUpload'", FrameLayout.class);
    layoutAgreementUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement_other, "field 'layoutAgreementOther' and method 'onViewClicked'");
    target.layoutAgreementOther = Utils.castView(view, R.id.layout_agreement_other, "field 'layoutAgreementOther'", FrameLayout.class);
    layoutAgreementOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id layout_agreement_fileview goes to the activity field layoutAgreementFileView. This
    // binding keeps its reference in layoutAgreementFileViewHolder.
    view = Utils.findRequiredView(source, R.id.layout_agreement_fileview, "field 'layoutAgreementFileView' and method 'onViewClicked'");
    target.layoutAgreementFileView = Utils.castView(view, R.id.layout_agreement_fileview, "field 'layoutAgreementFileView'", LinearLayout.class);
    layoutAgreementFileViewHolder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id layout_agreement_file goes to the activity field layoutAgreementFile, while its saved
    // reference is the private layoutAgreementFileView.
    view = Utils.findRequiredView(source, R.id.layout_agreement_file, "field 'layoutAgreementFile' and method 'onViewClicked'");
    target.layoutAgreementFile = Utils.castView(view, R.id.layout_agreement_file, "field 'layoutAgreementFile'", LinearLayout.class);
    layoutAgreementFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because layout_case_attorney has no activity field.
    // The view is reachable afterwards only through this binding's private field.
    view = Utils.findRequiredView(source, R.id.layout_case_attorney, "method 'onViewClicked'");
    layoutCaseAttorneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The private layoutCasepartyView holds layout_caseparty here. The activity's field of the
    // same name holds layout_caseparty_view, bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.layout_caseparty, "method 'onViewClicked'");
    layoutCasepartyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The private layoutCaseotherView holds layout_caseother. The activity field with that name
    // points at layout_caseother_view.
    view = Utils.findRequiredView(source, R.id.layout_caseother, "method 'onViewClicked'");
    layoutCaseotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The private layoutCaseStageView holds layout_case_stage. The activity's layoutCaseStageView
    // is layout_case_stage_view.
    view = Utils.findRequiredView(source, R.id.layout_case_stage, "method 'onViewClicked'");
    layoutCaseStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_case_origin is click-only. Its display parts, tv_case_origin, tv_case_origindes and
    // layout_case_originview, were bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.layout_case_origin, "method 'onViewClicked'");
    layoutCaseOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Meant to be called once, when the activity's views are torn down. Afterwards the activity's
   * bound fields are null, so code that uses them must not run later.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the activity can still be cleared after this.target is nulled
    // on the next lines.
    AdvanceCreateCaseActivity target = this.target;
    // A second call finds null here and throws IllegalStateException, rather than clearing an
    // activity whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so the instance counts as unbound from here on.
    this.target = null;

    // Every activity field assigned in the constructor is reset to null here. The five click-only
    // views have no activity field and appear only in the listener section below.
    target.titleBar = null;
    target.loading = null;
    target.scroview = null;
    target.layoutBaseinfo = null;
    target.tvCaseNum = null;
    target.layoutCaseNum = null;
    target.tvCaseAttorney = null;
    target.layoutCaseAttorneyview = null;
    target.lineAttorney = null;
    target.imgCaseAttorney = null;
    target.layoutCasepartyView = null;
    target.layoutCasepartyview = null;
    target.tvCasepartyDes = null;
    target.tvPartyType = null;
    target.tvCaseparty = null;
    target.lineParty = null;
    target.imgCaseparty = null;
    target.imgCasepartyRight = null;
    target.layoutCaseopparty = null;
    target.layoutCaseoppartyview = null;
    target.tvCaseoppartyDes = null;
    target.tvOppartyType = null;
    target.tvCaseopparty = null;
    target.lineOpparty = null;
    target.imgCaseopparty = null;
    target.layoutCaseotherview = null;
    target.tvCaseother = null;
    target.layoutCaseotherView = null;
    target.layoutPartyOppartyOther = null;
    target.lineOtherparty = null;
    target.imgCaseotherparty = null;
    target.tvCaseReasondes = null;
    target.tvCaseReason = null;
    target.layoutCaseReason = null;
    target.layoutCaseName = null;
    target.etCaseName = null;
    target.layoutCaseReasonAndName = null;
    target.tvCaseStage = null;
    target.lvCasetage = null;
    target.layoutCaseStageview = null;
    target.layoutCaseStageView = null;
    target.layoutAddCoercive = null;
    target.imgAddCoercive = null;
    target.lvCoercive = null;
    target.layoutCoercive = null;
    target.tvMoreCoercive = null;
    target.fieldView = null;
    target.layoutField = null;
    target.imgSensitivityCase = null;
    target.layoutSensitivityCase = null;
    target.imgForeignCase = null;
    target.layoutForeignCase = null;
    target.layoutCaseContactview = null;
    target.layoutCaseContact = null;
    target.layoutCaseContactAddview = null;
    target.lvCaseContact = null;
    target.tvCaseContact = null;
    target.tvCaseOrigin = null;
    target.tvCaseOrigindes = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.imgContactDelete = null;
    target.imgUserhead = null;
    target.layoutCaseOriginview = null;
    target.layoutCaseAuthorityview = null;
    target.tvCaseAuthoritydes = null;
    target.tvCaseAuthority = null;
    target.tvSpecial = null;
    target.layoutCaseAssign = null;
    target.tvAssignCompany = null;
    target.layoutAssignCompany = null;
    target.layoutCaseLawyer = null;
    target.layoutAddlawyer = null;
    target.lvCaseLawyer = null;
    target.layoutCaseAssignAddview = null;
    target.tvCreateMsggroup = null;
    target.layoutCreateMsggroup = null;
    target.layoutCaseAgreeRecovery = null;
    target.imgCaseAgreeRecovery = null;
    target.lvCaseAgree = null;
    target.layoutCaseAgree = null;
    target.layoutAddCaseagree = null;
    target.viewNull = null;
    target.layoutBtnBottom = null;
    target.btnCaseSave = null;
    target.btnCaseCompile = null;
    target.layoutCasefileLocal = null;
    target.layoutCasefileEvidence = null;
    target.layoutCasefileOutput = null;
    target.lvCasefile = null;
    target.layoutAddcasefile = null;
    target.layoutHaveFile = null;
    target.imgHaveFile = null;
    target.layoutCasefileView = null;
    target.layoutCaseInfo = null;
    target.layoutCustomerCaseno = null;
    target.tvCustomerCaseno = null;
    target.layout_customer_lastcaseno = null;
    target.tvCustomerLastcaseno = null;
    target.layoutCasenameReason = null;
    target.tvCasenameReason = null;
    target.layoutCaseDes = null;
    target.tvCaseDes = null;
    target.tvCaseDesPoint = null;
    target.tvRelevanceCompany = null;
    target.imgRelevanceCompany = null;
    target.layoutRelevanceCompany = null;
    target.layoutRelevanceCompanyContent = null;
    target.layoutRelevanceCompanyView = null;
    target.tvCaseDestitle = null;
    target.layoutCaseRemark = null;
    target.tvCaseRemark = null;
    target.tvCaseRemarkPoint = null;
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
    target.tvAdviserName = null;
    target.layoutAdviserName = null;
    target.tvAdviserPhones = null;
    target.layoutAdviserPhone = null;
    target.tvAdviserEmails = null;
    target.layoutAdviserEmail = null;
    target.tvAdviserNum = null;
    target.layoutAdviserNum = null;
    target.tvAdviserAddress = null;
    target.layoutAdviserAddress = null;
    target.tvCollectTime = null;
    target.layoutCollectTime = null;
    target.layoutRealName = null;
    target.tvRealName = null;
    target.layoutAgreementCreate = null;
    target.layoutAgreementUpload = null;
    target.layoutAgreementOther = null;
    target.layoutAgreementFileView = null;
    target.layoutAgreementFile = null;

    // Each saved view has its listener removed before the reference is dropped. The listeners hold
    // the activity through the captured constructor parameter, so a view that outlives this call
    // no longer leads back to it.
    layoutCaseNumView.setOnClickListener(null);
    layoutCaseNumView = null;
    layoutCasePartyTypeView.setOnClickListener(null);
    layoutCasePartyTypeView = null;
    layoutCaseOppartyView.setOnClickListener(null);
    layoutCaseOppartyView = null;
    layoutOppartyTypeView.setOnClickListener(null);
    layoutOppartyTypeView = null;
    layoutCaseReasonView.setOnClickListener(null);
    layoutCaseReasonView = null;
    imgAddCoerciveView.setOnClickListener(null);
    imgAddCoerciveView = null;
    tvMoreCoerciveView.setOnClickListener(null);
    tvMoreCoerciveView = null;
    imgSensitivityCaseView.setOnClickListener(null);
    imgSensitivityCaseView = null;
    imgForeignCaseView.setOnClickListener(null);
    imgForeignCaseView = null;
    layoutCaseContactView.setOnClickListener(null);
    layoutCaseContactView = null;
    imgContactDeleteView.setOnClickListener(null);
    imgContactDeleteView = null;
    layoutCaseAuthorityViewClick.setOnClickListener(null);
    layoutCaseAuthorityViewClick = null;
    tvCaseAuthoritydesView.setOnClickListener(null);
    tvCaseAuthoritydesView = null;
    layoutAssignCompanyView.setOnClickListener(null);
    layoutAssignCompanyView = null;
    layoutAddlawyerView.setOnClickListener(null);
    layoutAddlawyerView = null;
    tvCreateMsggroupView.setOnClickListener(null);
    tvCreateMsggroupView = null;
    imgCaseAgreeRecoveryView.setOnClickListener(null);
    imgCaseAgreeRecoveryView = null;
    layoutAddCaseagreeView.setOnClickListener(null);
    layoutAddCaseagreeView = null;
    btnCaseSaveView.setOnClickListener(null);
    btnCaseSaveView = null;
    btnCaseCompileView.setOnClickListener(null);
    btnCaseCompileView = null;
    layoutCasefileLocalView.setOnClickListener(null);
    layoutCasefileLocalView = null;
    layoutCasefileEvidenceView.setOnClickListener(null);
    layoutCasefileEvidenceView = null;
    layoutCasefileOutputView.setOnClickListener(null);
    layoutCasefileOutputView = null;
    layoutHaveFileView.setOnClickListener(null);
    layoutHaveFileView = null;
    layoutCustomerCasenoView.setOnClickListener(null);
    layoutCustomerCasenoView = null;
    layoutCustomerLastcasenoView.setOnClickListener(null);
    layoutCustomerLastcasenoView = null;
    layoutCasenameReasonView.setOnClickListener(null);
    layoutCasenameReasonView = null;
    layoutCaseDesView.setOnClickListener(null);
    layoutCaseDesView = null;
    layoutRelevanceCompanyView.setOnClickListener(null);
    layoutRelevanceCompanyView = null;
    layoutCaseRemarkView.setOnClickListener(null);
    layoutCaseRemarkView = null;
    layoutCaseEntrustView.setOnClickListener(null);
    layoutCaseEntrustView = null;
    layoutServiceAreaView.setOnClickListener(null);
    layoutServiceAreaView = null;
    layoutTrademarktypeView.setOnClickListener(null);
    layoutTrademarktypeView = null;
    layoutTrademarkstatusView.setOnClickListener(null);
    layoutTrademarkstatusView = null;
    layoutBusaccountTypeView.setOnClickListener(null);
    layoutBusaccountTypeView = null;
    layoutPatentTypeView.setOnClickListener(null);
    layoutPatentTypeView = null;
    layoutPatentStatusView.setOnClickListener(null);
    layoutPatentStatusView = null;
    layoutCaseHolderView.setOnClickListener(null);
    layoutCaseHolderView = null;
    layoutHolderIdnoView.setOnClickListener(null);
    layoutHolderIdnoView = null;
    layoutApplytimeView.setOnClickListener(null);
    layoutApplytimeView = null;
    layoutRegistnoView.setOnClickListener(null);
    layoutRegistnoView = null;
    layoutApplicationNoView.setOnClickListener(null);
    layoutApplicationNoView = null;
    layoutAdviserNameView.setOnClickListener(null);
    layoutAdviserNameView = null;
    tvAdviserPhonesView.setOnClickListener(null);
    tvAdviserPhonesView = null;
    tvAdviserEmailsView.setOnClickListener(null);
    tvAdviserEmailsView = null;
    layoutAdviserNumView.setOnClickListener(null);
    layoutAdviserNumView = null;
    layoutAdviserAddressView.setOnClickListener(null);
    layoutAdviserAddressView = null;
    layoutCollectTimeView.setOnClickListener(null);
    layoutCollectTimeView = null;
    layoutRealNameView.setOnClickListener(null);
    layoutRealNameView = null;
    layoutAgreementCreateView.setOnClickListener(null);
    layoutAgreementCreateView = null;
    layoutAgreementUploadView.setOnClickListener(null);
    layoutAgreementUploadView = null;
    layoutAgreementOtherView.setOnClickListener(null);
    layoutAgreementOtherView = null;
    layoutAgreementFileViewHolder.setOnClickListener(null);
    layoutAgreementFileViewHolder = null;
    layoutAgreementFileView.setOnClickListener(null);
    layoutAgreementFileView = null;
    // The five click-only views are cleared last. Their private fields are the only references
    // this binding held to them.
    layoutCaseAttorneyView.setOnClickListener(null);
    layoutCaseAttorneyView = null;
    layoutCasepartyView.setOnClickListener(null);
    layoutCasepartyView = null;
    layoutCaseotherView.setOnClickListener(null);
    layoutCaseotherView = null;
    layoutCaseStageView.setOnClickListener(null);
    layoutCaseStageView = null;
    layoutCaseOriginView.setOnClickListener(null);
    layoutCaseOriginView = null;
  }
}
