/*
 * Connects the views of the case-creation screen to the fields and click handler of a
 * CreateCaseActivity. The constructor finds each view by resource id under a root view, checks
 * that it has the expected widget class, and stores it in an activity field. For clickable views,
 * it also installs a debouncing listener that passes the tapped view to target.onViewClicked.
 * Every listener calls that one method, so the activity can tell the sources apart only by the id
 * of the view it receives. unbind reverses all of this once: it nulls the activity fields, removes
 * each stored listener, and throws if it is called a second time.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Implements the library's Unbinder contract. An instance reaches a caller only if every required
 * lookup in the constructor succeeded, and its single unbind call undoes exactly what that
 * constructor set up.
 */
public class CreateCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this object fills. It is kept so that unbind can reach those fields
   * again. It is set to null during unbind, and that null is also the marker the guard in unbind
   * checks to reject a second call.
   */
  private CreateCaseActivity target;

  /**
   * Each of these fields holds one view that was given a click listener. The constructor reuses
   * one local variable for every lookup, so these fields are the only references left for unbind
   * to remove the listeners later. Some of them point to views that are also stored in the
   * activity. The entries filled at the end of the constructor are held only here.
   */
  private View view7f090b9c;
  private View view7f09070c;
  private View view7f09075f;
  private View view7f09171f;
  private View view7f090739;
  private View view7f0915aa;
  private View view7f090798;
  private View view7f091581;
  private View view7f09076e;
  private View view7f09076f;
  private View view7f09074b;
  private View view7f090737;
  private View view7f090392;
  private View view7f09150b;
  private View view7f090b79;
  private View view7f09049c;
  private View view7f09052d;
  private View view7f09044f;
  private View view7f090716;
  private View view7f09044c;
  private View view7f09070b;
  private View view7f091140;
  private View view7f091366;
  private View view7f091367;
  private View view7f090691;
  private View view7f090638;
  private View view7f0912d8;
  private View view7f09149c;
  private View view7f0903db;
  private View view7f09061a;
  private View view7f0900b4;
  private View view7f0900b0;
  private View view7f0900d9;
  private View view7f0900e1;
  private View view7f0900a9;
  private View view7f09077a;
  private View view7f090779;
  private View view7f09077b;
  private View view7f090932;
  private View view7f09087a;
  private View view7f090882;
  private View view7f090795;
  private View view7f09071a;
  private View view7f090af1;
  private View view7f090752;
  private View view7f09071d;
  private View view7f090b7e;
  private View view7f090c31;
  private View view7f090c30;
  private View view7f0906df;
  private View view7f090a85;
  private View view7f090a84;
  private View view7f090728;
  private View view7f090942;
  private View view7f09067d;
  private View view7f090aec;
  private View view7f090670;
  private View view7f09064d;
  private View view7f091076;
  private View view7f091072;
  private View view7f09064e;
  private View view7f090649;
  private View view7f09080c;
  private View view7f090ad0;
  private View view7f090657;
  private View view7f09065b;
  private View view7f09065a;
  private View view7f090659;
  private View view7f090658;
  private View view7f0900ea;
  private View view7f090705;
  private View view7f09079d;
  private View view7f090936;
  private View view7f090a3f;
  private View view7f09079a;
  private View view7f090762;
  private View view7f09073c;

  /**
   * Binds against the activity's decor view, which contains the content set through
   * setContentView. That call must already have run before this constructor; otherwise the first
   * required lookup finds nothing and throws IllegalStateException.
   */
  public CreateCaseActivity_ViewBinding(CreateCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup against source in a single pass. The parameter is final because each
   * anonymous listener below captures it, and a later click uses that captured reference, not
   * this.target. If a lookup or cast throws partway, no binding object reaches the caller. The
   * fields assigned and listeners attached before the failing line then stay in place, and no
   * unbind exists that could clear them.
   */
  public CreateCaseActivity_ViewBinding(final CreateCaseActivity target, View source) {
    this.target = target;

    // A scratch variable reused for every clickable view. It carries each findRequiredView result
    // into castView, into the activity field and into this object's own field, and is then
    // overwritten by the next lookup.
    View view;
    // findRequiredViewAsType finds the id under source and casts it in one step. A missing id or a
    // wrong widget class raises IllegalStateException with a message that quotes the field
    // description string. Keep those strings in step with the field names when renaming, or the
    // errors will name fields that no longer exist.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", ScrollView.class);
    // The RecyclerView is only stored. This class attaches no adapter, layout manager or listener
    // to it, so everything it needs comes from code in the activity.
    target.rySpecialType = Utils.findRequiredViewAsType(source, R.id.ry_special_type, "field 'rySpecialType'", RecyclerView.class);
    target.layoutSpecialBottom = Utils.findRequiredViewAsType(source, R.id.layout_special_bottom, "field 'layoutSpecialBottom'", LinearLayout.class);
    // Clickable views are bound in two separate steps. findRequiredView fails if the id is absent,
    // using a description that names both the field and the click method. castView then checks the
    // widget class on its own, so an error message shows whether the id or the type was the
    // problem.
    view = Utils.findRequiredView(source, R.id.layout_special_bottom_view, "field 'layoutSpecialBottomView' and method 'onViewClicked'");
    target.layoutSpecialBottomView = Utils.castView(view, R.id.layout_special_bottom_view, "field 'layoutSpecialBottomView'", LinearLayout.class);
    // Kept for unbind. Without this assignment, the listener set on the next line could never be
    // removed, because the local variable is reused by the next lookup.
    view7f090b9c = view;
    // The library's debouncing listener ignores a tap that arrives before the re-enable step it
    // posts after a handled tap has run. That flag is shared by all such listeners, so tapping two
    // of these views in one quick burst runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in the constructor calls this same method with the tapped view as p0. For
        // example, a tap on layout_special_bottom_view arrives with p0.getId() equal to
        // R.id.layout_special_bottom_view, and the activity tells sources apart only from that id.
        target.onViewClicked(p0);
      }
    });
    // The business-type text view gets no listener of its own. In this group, only
    // layoutCaseBusinessType, bound two lines below, forwards clicks.
    target.tvCaseBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_case_business_type, "field 'tvCaseBusinessType'", TextView.class);
    // Called without a type class, findRequiredView returns a plain View. Any widget class under
    // line_case_business_type is therefore accepted, with no cast check that could fail here.
    target.lineCaseBusinessType = Utils.findRequiredView(source, R.id.line_case_business_type, "field 'lineCaseBusinessType'");
    view = Utils.findRequiredView(source, R.id.layout_case_business_type, "field 'layoutCaseBusinessType' and method 'onViewClicked'");
    target.layoutCaseBusinessType = Utils.castView(view, R.id.layout_case_business_type, "field 'layoutCaseBusinessType'", LinearLayout.class);
    view7f09070c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseSpecifiedMethod = Utils.findRequiredViewAsType(source, R.id.tv_case_specified_method, "field 'tvCaseSpecifiedMethod'", TextView.class);
    // The specified-method row follows the usual pattern: the text view above is stored without a
    // listener, and this layout is the click source, so its id is what onViewClicked sees for the
    // row.
    view = Utils.findRequiredView(source, R.id.layout_case_specified_method, "field 'layoutCaseSpecifiedMethod' and method 'onViewClicked'");
    target.layoutCaseSpecifiedMethod = Utils.castView(view, R.id.layout_case_specified_method, "field 'layoutCaseSpecifiedMethod'", LinearLayout.class);
    view7f09075f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_baseinfo, "field 'layoutBaseinfo'", LinearLayout.class);
    // The FlowLayout is stored without any listener. The clickable element in this group is
    // tvSpecialCaseType, bound next, and it is therefore released in both halves of unbind: once
    // as an activity field and once as a listener.
    target.flowSpecialCaseType = Utils.findRequiredViewAsType(source, R.id.flow_special_case_type, "field 'flowSpecialCaseType'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_special_case_type, "field 'tvSpecialCaseType' and method 'onViewClicked'");
    target.tvSpecialCaseType = Utils.castView(view, R.id.tv_special_case_type, "field 'tvSpecialCaseType'", TextView.class);
    view7f09171f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutSpecialCaseType is a plain field. The case-number layout a few lines down is the next
    // click source.
    target.layoutSpecialCaseType = Utils.findRequiredViewAsType(source, R.id.layout_special_case_type, "field 'layoutSpecialCaseType'", LinearLayout.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_num, "field 'tvCaseNum'", TextView.class);
    // layoutCaseNum is both an activity field and a click source, so renaming its id means
    // updating the lookup here, the castView call and the branch in onViewClicked that matches
    // R.id.layout_case_num.
    view = Utils.findRequiredView(source, R.id.layout_case_num, "field 'layoutCaseNum' and method 'onViewClicked'");
    target.layoutCaseNum = Utils.castView(view, R.id.layout_case_num, "field 'layoutCaseNum'", LinearLayout.class);
    view7f090739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.tv_case_attorney, "field 'tvCaseAttorney'", TextView.class);
    // The attorney group stores its container, divider line and image without listeners. Clicks
    // for it come through layout_case_attorney, which is registered near the end of the
    // constructor and has no activity field.
    target.layoutCaseAttorneyview = Utils.findRequiredViewAsType(source, R.id.layout_case_attorneyview, "field 'layoutCaseAttorneyview'", LinearLayout.class);
    target.lineAttorney = Utils.findRequiredView(source, R.id.line_attorney, "field 'lineAttorney'");
    target.imgCaseAttorney = Utils.findRequiredViewAsType(source, R.id.img_case_attorney, "field 'imgCaseAttorney'", ImageView.class);
    // layoutCasepartyView and layoutCasepartyview differ only in letter case and are bound to the
    // distinct ids layout_caseparty_view and layout_casepartyview. A rename that merged them would
    // bind one id twice and leave the other id unbound.
    target.layoutCasepartyView = Utils.findRequiredViewAsType(source, R.id.layout_caseparty_view, "field 'layoutCasepartyView'", LinearLayout.class);
    target.layoutCasepartyview = Utils.findRequiredViewAsType(source, R.id.layout_casepartyview, "field 'layoutCasepartyview'", LinearLayout.class);
    target.tvCasepartyDes = Utils.findRequiredViewAsType(source, R.id.tv_caseparty_des, "field 'tvCasepartyDes'", TextView.class);
    // tvPartyType is a TextView that is also a click source. It is assigned to the activity and
    // stored in its own field here, so unbind both nulls it and removes its listener.
    view = Utils.findRequiredView(source, R.id.tv_party_type, "field 'tvPartyType' and method 'onViewClicked'");
    target.tvPartyType = Utils.castView(view, R.id.tv_party_type, "field 'tvPartyType'", TextView.class);
    view7f0915aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
    target.lineParty = Utils.findRequiredView(source, R.id.line_party, "field 'lineParty'");
    // The two caseparty images are plain fields. imgCasepartyRight is an ImageView like
    // imgCaseparty, and a view of a different class under img_caseparty_right would make the
    // lookup throw.
    target.imgCaseparty = Utils.findRequiredViewAsType(source, R.id.img_caseparty, "field 'imgCaseparty'", ImageView.class);
    target.imgCasepartyRight = Utils.findRequiredViewAsType(source, R.id.img_caseparty_right, "field 'imgCasepartyRight'", ImageView.class);
    // FieldView is a custom widget from the io.dcloud.lvbao.custom package. The binding only
    // checks that the view under field_view_party is a FieldView and configures nothing on it.
    target.fieldViewParty = Utils.findRequiredViewAsType(source, R.id.field_view_party, "field 'fieldViewParty'", FieldView.class);
    target.layoutFieldParty = Utils.findRequiredViewAsType(source, R.id.layout_field_party, "field 'layoutFieldParty'", LinearLayout.class);
    // The opposite-party container is clickable. The text, line and image views bound after it are
    // plain fields that rely on this listener or on tvOppartyType below.
    view = Utils.findRequiredView(source, R.id.layout_caseopparty, "field 'layoutCaseopparty' and method 'onViewClicked'");
    target.layoutCaseopparty = Utils.castView(view, R.id.layout_caseopparty, "field 'layoutCaseopparty'", LinearLayout.class);
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseoppartyview = Utils.findRequiredViewAsType(source, R.id.layout_caseoppartyview, "field 'layoutCaseoppartyview'", LinearLayout.class);
    target.tvCaseoppartyDes = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty_des, "field 'tvCaseoppartyDes'", TextView.class);
    // tvOppartyType mirrors tvPartyType on the opposite-party side and is handled the same way in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_opparty_type, "field 'tvOppartyType' and method 'onViewClicked'");
    target.tvOppartyType = Utils.castView(view, R.id.tv_opparty_type, "field 'tvOppartyType'", TextView.class);
    view7f091581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
    target.lineOpparty = Utils.findRequiredView(source, R.id.line_opparty, "field 'lineOpparty'");
    target.imgCaseopparty = Utils.findRequiredViewAsType(source, R.id.img_caseopparty, "field 'imgCaseopparty'", ImageView.class);
    // layoutCaseotherview and layoutCaseotherView are, like the party pair above, separate fields
    // for the two ids layout_caseotherview and layout_caseother_view.
    target.layoutCaseotherview = Utils.findRequiredViewAsType(source, R.id.layout_caseotherview, "field 'layoutCaseotherview'", LinearLayout.class);
    target.layoutVictimView = Utils.findRequiredViewAsType(source, R.id.layout_victim_view, "field 'layoutVictimView'", LinearLayout.class);
    // Both victim images are stored without listeners. Their taps come through layout_have_victim
    // and layout_nothave_victim, which are registered near the end of the constructor and have no
    // activity fields.
    target.imgHaveVictim = Utils.findRequiredViewAsType(source, R.id.img_have_victim, "field 'imgHaveVictim'", ImageView.class);
    target.imgNotHaveVictim = Utils.findRequiredViewAsType(source, R.id.img_nothave_victim, "field 'imgNotHaveVictim'", ImageView.class);
    target.tvPointVictim = Utils.findRequiredViewAsType(source, R.id.tv_point_victim, "field 'tvPointVictim'", TextView.class);
    target.tvCaseother = Utils.findRequiredViewAsType(source, R.id.tv_caseother, "field 'tvCaseother'", TextView.class);
    target.layoutCaseotherView = Utils.findRequiredViewAsType(source, R.id.layout_caseother_view, "field 'layoutCaseotherView'", LinearLayout.class);
    // layoutPartyOppartyOther and the other-party line and image are looked up only so the
    // activity can reach them. Nothing in this class makes them clickable.
    target.layoutPartyOppartyOther = Utils.findRequiredViewAsType(source, R.id.layout_party_opparty_other, "field 'layoutPartyOppartyOther'", LinearLayout.class);
    target.lineOtherparty = Utils.findRequiredView(source, R.id.line_otherparty, "field 'lineOtherparty'");
    target.imgCaseotherparty = Utils.findRequiredViewAsType(source, R.id.img_caseotherparty, "field 'imgCaseotherparty'", ImageView.class);
    target.tvCaseTypeGroup = Utils.findRequiredViewAsType(source, R.id.tv_case_type_group, "field 'tvCaseTypeGroup'", TextView.class);
    // The case-type group and the case-type reason layout bound next are two separate click
    // sources. Their text views are plain fields, so the activity receives distinct ids for the
    // two rows.
    view = Utils.findRequiredView(source, R.id.layout_case_type_group, "field 'layoutCaseTypeGroup' and method 'onViewClicked'");
    target.layoutCaseTypeGroup = Utils.castView(view, R.id.layout_case_type_group, "field 'layoutCaseTypeGroup'", LinearLayout.class);
    view7f09076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseTypeReason = Utils.findRequiredViewAsType(source, R.id.tv_case_type_reason, "field 'tvCaseTypeReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_type_reason, "field 'layoutCaseTypeReason' and method 'onViewClicked'");
    target.layoutCaseTypeReason = Utils.castView(view, R.id.layout_case_type_reason, "field 'layoutCaseTypeReason'", LinearLayout.class);
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseReasondes = Utils.findRequiredViewAsType(source, R.id.tv_case_reasondes, "field 'tvCaseReasondes'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    // layoutCaseReason is clickable. tvCaseReasondes and tvCaseReason, bound just before it, are
    // not.
    view = Utils.findRequiredView(source, R.id.layout_case_reason, "field 'layoutCaseReason' and method 'onViewClicked'");
    target.layoutCaseReason = Utils.castView(view, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    view7f09074b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutCaseName is bound before its text view tvCaseName. The order of lookups does not
    // matter for success, but a missing id stops the constructor at the first one that fails.
    view = Utils.findRequiredView(source, R.id.layout_case_name, "field 'layoutCaseName' and method 'onViewClicked'");
    target.layoutCaseName = Utils.castView(view, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    view7f090737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.layoutCaseReasonAndName = Utils.findRequiredViewAsType(source, R.id.layout_case_reason_and_name, "field 'layoutCaseReasonAndName'", LinearLayout.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
    // MyListView is a custom list type. The field lvCasetage is bound to lv_casetage exactly as
    // spelled, and no adapter is set on it here.
    target.lvCasetage = Utils.findRequiredViewAsType(source, R.id.lv_casetage, "field 'lvCasetage'", MyListView.class);
    // layoutCaseStageview and layoutCaseStageView are distinct fields for layout_case_stageview
    // and layout_case_stage_view. The clickable stage row, layout_case_stage, is registered
    // separately near the end of the constructor.
    target.layoutCaseStageview = Utils.findRequiredViewAsType(source, R.id.layout_case_stageview, "field 'layoutCaseStageview'", LinearLayout.class);
    target.layoutCaseStageView = Utils.findRequiredViewAsType(source, R.id.layout_case_stage_view, "field 'layoutCaseStageView'", LinearLayout.class);
    target.layoutAddCoercive = Utils.findRequiredViewAsType(source, R.id.layout_add_coercive, "field 'layoutAddCoercive'", LinearLayout.class);
    // In the coercive group, the image is the click source. The surrounding layout, the list and
    // the container are stored without listeners.
    view = Utils.findRequiredView(source, R.id.img_add_coercive, "field 'imgAddCoercive' and method 'onViewClicked'");
    target.imgAddCoercive = Utils.castView(view, R.id.img_add_coercive, "field 'imgAddCoercive'", ImageView.class);
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCoercive = Utils.findRequiredViewAsType(source, R.id.lv_coercive, "field 'lvCoercive'", MyListView.class);
    target.layoutCoercive = Utils.findRequiredViewAsType(source, R.id.layout_coercive, "field 'layoutCoercive'", LinearLayout.class);
    // tvMoreCoercive is a second click source in the same group, so onViewClicked receives two
    // different ids from it: R.id.img_add_coercive and R.id.tv_more_coercive.
    view = Utils.findRequiredView(source, R.id.tv_more_coercive, "field 'tvMoreCoercive' and method 'onViewClicked'");
    target.tvMoreCoercive = Utils.castView(view, R.id.tv_more_coercive, "field 'tvMoreCoercive'", TextView.class);
    view7f09150b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second FieldView, separate from fieldViewParty, bound under field_view. It is likewise
    // only type-checked and stored.
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    target.tvSensitiveType = Utils.findRequiredViewAsType(source, R.id.tv_sensitive_type, "field 'tvSensitiveType'", TextView.class);
    // The sensitive-type layout forwards taps; tvSensitiveType, bound before it, does not.
    view = Utils.findRequiredView(source, R.id.layout_sensitive_type, "field 'layoutSensitiveType' and method 'onViewClicked'");
    target.layoutSensitiveType = Utils.castView(view, R.id.layout_sensitive_type, "field 'layoutSensitiveType'", LinearLayout.class);
    view7f090b79 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The foreign, public and cooperate groups all follow one shape: a clickable ImageView, then a
    // LinearLayout stored without a listener. Only the image in each group forwards taps.
    view = Utils.findRequiredView(source, R.id.img_foreign_case, "field 'imgForeignCase' and method 'onViewClicked'");
    target.imgForeignCase = Utils.castView(view, R.id.img_foreign_case, "field 'imgForeignCase'", ImageView.class);
    view7f09049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutForeignCase = Utils.findRequiredViewAsType(source, R.id.layout_foreign_case, "field 'layoutForeignCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_public_case, "field 'imgPublicCase' and method 'onViewClicked'");
    target.imgPublicCase = Utils.castView(view, R.id.img_public_case, "field 'imgPublicCase'", ImageView.class);
    view7f09052d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPublicCase = Utils.findRequiredViewAsType(source, R.id.layout_public_case, "field 'layoutPublicCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_cooperate_case, "field 'imgCooperateCase' and method 'onViewClicked'");
    target.imgCooperateCase = Utils.castView(view, R.id.img_cooperate_case, "field 'imgCooperateCase'", ImageView.class);
    view7f09044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCooperateCase = Utils.findRequiredViewAsType(source, R.id.layout_cooperate_case, "field 'layoutCooperateCase'", LinearLayout.class);
    // layoutCaseContactview is a plain container. The layout bound next, layout_case_contact, is
    // the clickable one; the two names differ only by the trailing word.
    target.layoutCaseContactview = Utils.findRequiredViewAsType(source, R.id.layout_case_contactview, "field 'layoutCaseContactview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_case_contact, "field 'layoutCaseContact' and method 'onViewClicked'");
    target.layoutCaseContact = Utils.castView(view, R.id.layout_case_contact, "field 'layoutCaseContact'", LinearLayout.class);
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact add view, the contact list and the contact, origin and contact-detail text views
    // are all plain fields, set for the activity to fill.
    target.layoutCaseContactAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_contact_addview, "field 'layoutCaseContactAddview'", LinearLayout.class);
    target.lvCaseContact = Utils.findRequiredViewAsType(source, R.id.lv_case_contact, "field 'lvCaseContact'", MyListView.class);
    target.tvCaseContact = Utils.findRequiredViewAsType(source, R.id.tv_case_contact, "field 'tvCaseContact'", TextView.class);
    target.tvCaseOrigin = Utils.findRequiredViewAsType(source, R.id.tv_case_origin, "field 'tvCaseOrigin'", TextView.class);
    target.tvCaseOrigindes = Utils.findRequiredViewAsType(source, R.id.tv_case_origindes, "field 'tvCaseOrigindes'", TextView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    // imgContactDelete is the only clickable view among the contact-detail widgets, so its id is
    // the one onViewClicked gets for that area.
    view = Utils.findRequiredView(source, R.id.img_contact_delete, "field 'imgContactDelete' and method 'onViewClicked'");
    target.imgContactDelete = Utils.castView(view, R.id.img_contact_delete, "field 'imgContactDelete'", ImageView.class);
    view7f09044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgUserhead and layoutCaseOriginview are stored only. The origin row's click source is
    // layout_case_origin, registered last in the constructor.
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", ImageView.class);
    target.layoutCaseOriginview = Utils.findRequiredViewAsType(source, R.id.layout_case_originview, "field 'layoutCaseOriginview'", LinearLayout.class);
    // The authority container and the text view tv_case_authoritydes each get their own listener.
    // Both forward to the same method, so the activity sees two distinct ids for this area.
    view = Utils.findRequiredView(source, R.id.layout_case_authorityview, "field 'layoutCaseAuthorityview' and method 'onViewClicked'");
    target.layoutCaseAuthorityview = Utils.castView(view, R.id.layout_case_authorityview, "field 'layoutCaseAuthorityview'", LinearLayout.class);
    view7f09070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes' and method 'onViewClicked'");
    target.tvCaseAuthoritydes = Utils.castView(view, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes'", TextView.class);
    view7f091140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCaseAuthority, tvSpecial, layoutCaseAssign and tvAssignCompany are plain fields. The
    // assign area's taps come from the edit text views and layoutAssignCompany that follow.
    target.tvCaseAuthority = Utils.findRequiredViewAsType(source, R.id.tv_case_authority, "field 'tvCaseAuthority'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    target.layoutCaseAssign = Utils.findRequiredViewAsType(source, R.id.layout_case_assign, "field 'layoutCaseAssign'", LinearLayout.class);
    target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company, "field 'tvAssignCompany'", TextView.class);
    // tvEditCompany and tvEditCompanyCompile are separate click sources with ids differing by a
    // suffix. Each needs its own branch in onViewClicked and its own entry in unbind.
    view = Utils.findRequiredView(source, R.id.tv_edit_company, "field 'tvEditCompany' and method 'onViewClicked'");
    target.tvEditCompany = Utils.castView(view, R.id.tv_edit_company, "field 'tvEditCompany'", TextView.class);
    view7f091366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_company_compile, "field 'tvEditCompanyCompile' and method 'onViewClicked'");
    target.tvEditCompanyCompile = Utils.castView(view, R.id.tv_edit_company_compile, "field 'tvEditCompanyCompile'", TextView.class);
    view7f091367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCompanyIcon = Utils.findRequiredViewAsType(source, R.id.img_company_icon, "field 'imgCompanyIcon'", ImageView.class);
    // layoutAssignCompany is clickable, while the company icon bound just before it is not.
    view = Utils.findRequiredView(source, R.id.layout_assign_company, "field 'layoutAssignCompany' and method 'onViewClicked'");
    target.layoutAssignCompany = Utils.castView(view, R.id.layout_assign_company, "field 'layoutAssignCompany'", LinearLayout.class);
    view7f090691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    // layoutAddlawyer forwards taps. lvCaseLawyer and layoutCaseAssignAddview, bound after it, are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
    target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
    view7f090638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.lv_case_lawyer, "field 'lvCaseLawyer'", MyListView.class);
    target.layoutCaseAssignAddview = Utils.findRequiredViewAsType(source, R.id.layout_case_assign_addview, "field 'layoutCaseAssignAddview'", LinearLayout.class);
    // tvCreateMsggroup and tvLawyerUpdate are clickable text views. tvLawyerCompile, bound after
    // them, is stored without a listener.
    view = Utils.findRequiredView(source, R.id.tv_create_msggroup, "field 'tvCreateMsggroup' and method 'onViewClicked'");
    target.tvCreateMsggroup = Utils.castView(view, R.id.tv_create_msggroup, "field 'tvCreateMsggroup'", TextView.class);
    view7f0912d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lawyer_update, "field 'tvLawyerUpdate' and method 'onViewClicked'");
    target.tvLawyerUpdate = Utils.castView(view, R.id.tv_lawyer_update, "field 'tvLawyerUpdate'", TextView.class);
    view7f09149c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLawyerCompile = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_compile, "field 'tvLawyerCompile'", TextView.class);
    target.layoutCaseLawyerCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer_compile_view, "field 'layoutCaseLawyerCompileView'", LinearLayout.class);
    target.layoutCaseAgreeRecovery = Utils.findRequiredViewAsType(source, R.id.layout_case_agree_recovery, "field 'layoutCaseAgreeRecovery'", LinearLayout.class);
    // In the agree-recovery group, the image is the click source. The list, the container and the
    // add layout below it are handled separately, and only layout_add_caseagree among them is
    // clickable.
    view = Utils.findRequiredView(source, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery' and method 'onViewClicked'");
    target.imgCaseAgreeRecovery = Utils.castView(view, R.id.img_case_agree_recovery, "field 'imgCaseAgreeRecovery'", ImageView.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCaseAgree = Utils.findRequiredViewAsType(source, R.id.lv_case_agree, "field 'lvCaseAgree'", MyListView.class);
    target.layoutCaseAgree = Utils.findRequiredViewAsType(source, R.id.layout_case_agree, "field 'layoutCaseAgree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_caseagree, "field 'layoutAddCaseagree' and method 'onViewClicked'");
    target.layoutAddCaseagree = Utils.castView(view, R.id.layout_add_caseagree, "field 'layoutAddCaseagree'", LinearLayout.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewNull is bound as a plain View, so any widget class under view_null is accepted.
    target.viewNull = Utils.findRequiredView(source, R.id.view_null, "field 'viewNull'");
    target.layoutBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_btn_bottom, "field 'layoutBtnBottom'", LinearLayout.class);
    // Each of the five bottom buttons gets its own listener and a Button type check. btn_case_save
    // and btn_save_case have similar field names but are different ids, and onViewClicked receives
    // whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.btn_case_save, "field 'btnCaseSave' and method 'onViewClicked'");
    target.btnCaseSave = Utils.castView(view, R.id.btn_case_save, "field 'btnCaseSave'", Button.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_compile, "field 'btnCaseCompile' and method 'onViewClicked'");
    target.btnCaseCompile = Utils.castView(view, R.id.btn_case_compile, "field 'btnCaseCompile'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_case, "field 'btnSaveCase' and method 'onViewClicked'");
    target.btnSaveCase = Utils.castView(view, R.id.btn_save_case, "field 'btnSaveCase'", Button.class);
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_case, "field 'btnStartCase' and method 'onViewClicked'");
    target.btnStartCase = Utils.castView(view, R.id.btn_start_case, "field 'btnStartCase'", Button.class);
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_assign_case, "field 'btnAssignCase' and method 'onViewClicked'");
    target.btnAssignCase = Utils.castView(view, R.id.btn_assign_case, "field 'btnAssignCase'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three casefile layouts (local, evidence, output) are separate click sources, each
    // released by its own pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.layout_casefile_local, "field 'layoutCasefileLocal' and method 'onViewClicked'");
    target.layoutCasefileLocal = Utils.castView(view, R.id.layout_casefile_local, "field 'layoutCasefileLocal'", LinearLayout.class);
    view7f09077a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_casefile_evidence, "field 'layoutCasefileEvidence' and method 'onViewClicked'");
    target.layoutCasefileEvidence = Utils.castView(view, R.id.layout_casefile_evidence, "field 'layoutCasefileEvidence'", LinearLayout.class);
    view7f090779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_casefile_output, "field 'layoutCasefileOutput' and method 'onViewClicked'");
    target.layoutCasefileOutput = Utils.castView(view, R.id.layout_casefile_output, "field 'layoutCasefileOutput'", LinearLayout.class);
    view7f09077b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvCasefile and layoutAddcasefile are plain fields between the casefile sources and
    // layoutHaveFile.
    target.lvCasefile = Utils.findRequiredViewAsType(source, R.id.lv_casefile, "field 'lvCasefile'", MyListView.class);
    target.layoutAddcasefile = Utils.findRequiredViewAsType(source, R.id.layout_addcasefile, "field 'layoutAddcasefile'", LinearLayout.class);
    // layoutHaveFile is clickable; imgHaveFile, bound after it, is not. The activity therefore
    // receives R.id.layout_have_file for taps in that area.
    view = Utils.findRequiredView(source, R.id.layout_have_file, "field 'layoutHaveFile' and method 'onViewClicked'");
    target.layoutHaveFile = Utils.castView(view, R.id.layout_have_file, "field 'layoutHaveFile'", LinearLayout.class);
    view7f090932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHaveFile = Utils.findRequiredViewAsType(source, R.id.img_have_file, "field 'imgHaveFile'", ImageView.class);
    target.layoutCasefileView = Utils.findRequiredViewAsType(source, R.id.layout_casefile_view, "field 'layoutCasefileView'", LinearLayout.class);
    // layoutCaseInfo is a plain container; the customer case-number row bound next is the click
    // source.
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_caseno, "field 'layoutCustomerCaseno' and method 'onViewClicked'");
    target.layoutCustomerCaseno = Utils.castView(view, R.id.layout_customer_caseno, "field 'layoutCustomerCaseno'", LinearLayout.class);
    view7f09087a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerCaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_caseno, "field 'tvCustomerCaseno'", TextView.class);
    // This field keeps the underscore name layout_customer_lastcaseno, matching its id. The
    // description strings here and the nulling line in unbind use the same spelling, so a rename
    // has to change all of them together with the activity's field.
    view = Utils.findRequiredView(source, R.id.layout_customer_lastcaseno, "field 'layout_customer_lastcaseno' and method 'onViewClicked'");
    target.layout_customer_lastcaseno = Utils.castView(view, R.id.layout_customer_lastcaseno, "field 'layout_customer_lastcaseno'", LinearLayout.class);
    view7f090882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomerLastcaseno = Utils.findRequiredViewAsType(source, R.id.tv_customer_lastcaseno, "field 'tvCustomerLastcaseno'", TextView.class);
    // The case-name-reason and case-description layouts are clickable. Their text views, including
    // tvCaseDesPoint, are plain fields.
    view = Utils.findRequiredView(source, R.id.layout_casename_reason, "field 'layoutCasenameReason' and method 'onViewClicked'");
    target.layoutCasenameReason = Utils.castView(view, R.id.layout_casename_reason, "field 'layoutCasenameReason'", LinearLayout.class);
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCasenameReason = Utils.findRequiredViewAsType(source, R.id.tv_casename_reason, "field 'tvCasenameReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_des, "field 'layoutCaseDes' and method 'onViewClicked'");
    target.layoutCaseDes = Utils.castView(view, R.id.layout_case_des, "field 'layoutCaseDes'", LinearLayout.class);
    view7f09071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_des, "field 'tvCaseDes'", TextView.class);
    target.tvCaseDesPoint = Utils.findRequiredViewAsType(source, R.id.tv_case_des_point, "field 'tvCaseDesPoint'", TextView.class);
    // The relevance-company title, text and image are stored before their clickable container,
    // layout_relevance_company, and none of them gets a listener.
    target.tvRelevanceCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_company_title, "field 'tvRelevanceCompanyTitle'", TextView.class);
    target.tvRelevanceCompany = Utils.findRequiredViewAsType(source, R.id.tv_relevance_company, "field 'tvRelevanceCompany'", TextView.class);
    target.imgRelevanceCompany = Utils.findRequiredViewAsType(source, R.id.img_relevance_company, "field 'imgRelevanceCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_relevance_company, "field 'layoutRelevanceCompany' and method 'onViewClicked'");
    target.layoutRelevanceCompany = Utils.castView(view, R.id.layout_relevance_company, "field 'layoutRelevanceCompany'", LinearLayout.class);
    view7f090af1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both relevance-company content and view layouts are stored without listeners.
    // tvCaseDestitle, bound next, is also a plain field.
    target.layoutRelevanceCompanyContent = Utils.findRequiredViewAsType(source, R.id.layout_relevance_company_content, "field 'layoutRelevanceCompanyContent'", LinearLayout.class);
    target.layoutRelevanceCompanyView = Utils.findRequiredViewAsType(source, R.id.layout_relevance_company_view, "field 'layoutRelevanceCompanyView'", LinearLayout.class);
    target.tvCaseDestitle = Utils.findRequiredViewAsType(source, R.id.tv_case_destitle, "field 'tvCaseDestitle'", TextView.class);
    // The remark, entrust and service-area rows each bind a clickable LinearLayout followed by its
    // TextView, and the TextViews take no listener.
    view = Utils.findRequiredView(source, R.id.layout_case_remark, "field 'layoutCaseRemark' and method 'onViewClicked'");
    target.layoutCaseRemark = Utils.castView(view, R.id.layout_case_remark, "field 'layoutCaseRemark'", LinearLayout.class);
    view7f090752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_remark, "field 'tvCaseRemark'", TextView.class);
    target.tvCaseRemarkPoint = Utils.findRequiredViewAsType(source, R.id.tv_case_remark_point, "field 'tvCaseRemarkPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_entrust, "field 'layoutCaseEntrust' and method 'onViewClicked'");
    target.layoutCaseEntrust = Utils.castView(view, R.id.layout_case_entrust, "field 'layoutCaseEntrust'", LinearLayout.class);
    view7f09071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_case_entrust, "field 'tvCaseEntrust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_service_area, "field 'layoutServiceArea' and method 'onViewClicked'");
    target.layoutServiceArea = Utils.castView(view, R.id.layout_service_area, "field 'layoutServiceArea'", LinearLayout.class);
    view7f090b7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    // The trademark type and status rows follow the same pattern as the patent rows below: a
    // clickable container, then a plain text view stored after it.
    view = Utils.findRequiredView(source, R.id.layout_trademarktype, "field 'layoutTrademarktype' and method 'onViewClicked'");
    target.layoutTrademarktype = Utils.castView(view, R.id.layout_trademarktype, "field 'layoutTrademarktype'", LinearLayout.class);
    view7f090c31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrademarktype = Utils.findRequiredViewAsType(source, R.id.tv_trademarktype, "field 'tvTrademarktype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus' and method 'onViewClicked'");
    target.layoutTrademarkstatus = Utils.castView(view, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus'", LinearLayout.class);
    view7f090c30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.tv_trademarkstatus, "field 'tvTrademarkstatus'", TextView.class);
    // The busaccount-type row is another container-then-text pair, with the listener on
    // layout_busaccount_type.
    view = Utils.findRequiredView(source, R.id.layout_busaccount_type, "field 'layoutBusaccountType' and method 'onViewClicked'");
    target.layoutBusaccountType = Utils.castView(view, R.id.layout_busaccount_type, "field 'layoutBusaccountType'", LinearLayout.class);
    view7f0906df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusaccountType = Utils.findRequiredViewAsType(source, R.id.tv_busaccount_type, "field 'tvBusaccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_patent_type, "field 'layoutPatentType' and method 'onViewClicked'");
    target.layoutPatentType = Utils.castView(view, R.id.layout_patent_type, "field 'layoutPatentType'", LinearLayout.class);
    view7f090a85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_patent_status, "field 'layoutPatentStatus' and method 'onViewClicked'");
    target.layoutPatentStatus = Utils.castView(view, R.id.layout_patent_status, "field 'layoutPatentStatus'", LinearLayout.class);
    view7f090a84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatentStatus = Utils.findRequiredViewAsType(source, R.id.tv_patent_status, "field 'tvPatentStatus'", TextView.class);
    // layoutCaseinput is a plain container. The holder, ID-number, apply-time, registration-number
    // and application-number rows after it are each a clickable layout followed by a plain text
    // view.
    target.layoutCaseinput = Utils.findRequiredViewAsType(source, R.id.layout_caseinput, "field 'layoutCaseinput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_case_holder, "field 'layoutCaseHolder' and method 'onViewClicked'");
    target.layoutCaseHolder = Utils.castView(view, R.id.layout_case_holder, "field 'layoutCaseHolder'", LinearLayout.class);
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseHolder = Utils.findRequiredViewAsType(source, R.id.tv_case_holder, "field 'tvCaseHolder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_holder_idno, "field 'layoutHolderIdno' and method 'onViewClicked'");
    target.layoutHolderIdno = Utils.castView(view, R.id.layout_holder_idno, "field 'layoutHolderIdno'", LinearLayout.class);
    view7f090942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHolderIdno = Utils.findRequiredViewAsType(source, R.id.tv_holder_idno, "field 'tvHolderIdno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_applytime, "field 'layoutApplytime' and method 'onViewClicked'");
    target.layoutApplytime = Utils.castView(view, R.id.layout_applytime, "field 'layoutApplytime'", LinearLayout.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_registno, "field 'layoutRegistno' and method 'onViewClicked'");
    target.layoutRegistno = Utils.castView(view, R.id.layout_registno, "field 'layoutRegistno'", LinearLayout.class);
    view7f090aec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegistno = Utils.findRequiredViewAsType(source, R.id.tv_registno, "field 'tvRegistno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_application_no, "field 'layoutApplicationNo' and method 'onViewClicked'");
    target.layoutApplicationNo = Utils.castView(view, R.id.layout_application_no, "field 'layoutApplicationNo'", LinearLayout.class);
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplicationNo = Utils.findRequiredViewAsType(source, R.id.tv_application_no, "field 'tvApplicationNo'", TextView.class);
    // layoutAdviserView and tvAdviserName are stored only. The adviser-name row forwards taps
    // through layout_adviser_name.
    target.layoutAdviserView = Utils.findRequiredViewAsType(source, R.id.layout_adviser_view, "field 'layoutAdviserView'", LinearLayout.class);
    target.tvAdviserName = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tvAdviserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_adviser_name, "field 'layoutAdviserName' and method 'onViewClicked'");
    target.layoutAdviserName = Utils.castView(view, R.id.layout_adviser_name, "field 'layoutAdviserName'", LinearLayout.class);
    view7f09064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For phones and emails, the listener sits on the TextViews tv_adviser_phones and
    // tv_adviser_emails. The fields layoutAdviserPhone and layoutAdviserEmail hold the ids
    // layout_adviser_phones and layout_adviser_emails without listeners; the field names are
    // singular while the ids are plural.
    view = Utils.findRequiredView(source, R.id.tv_adviser_phones, "field 'tvAdviserPhones' and method 'onViewClicked'");
    target.tvAdviserPhones = Utils.castView(view, R.id.tv_adviser_phones, "field 'tvAdviserPhones'", TextView.class);
    view7f091076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAdviserPhone = Utils.findRequiredViewAsType(source, R.id.layout_adviser_phones, "field 'layoutAdviserPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_adviser_emails, "field 'tvAdviserEmails' and method 'onViewClicked'");
    target.tvAdviserEmails = Utils.castView(view, R.id.tv_adviser_emails, "field 'tvAdviserEmails'", TextView.class);
    view7f091072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAdviserEmail = Utils.findRequiredViewAsType(source, R.id.layout_adviser_emails, "field 'layoutAdviserEmail'", LinearLayout.class);
    target.tvAdviserNum = Utils.findRequiredViewAsType(source, R.id.tv_adviser_num, "field 'tvAdviserNum'", TextView.class);
    // The adviser number and address rows go back to the container-is-clickable pattern, with
    // their text views bound just before each layout.
    view = Utils.findRequiredView(source, R.id.layout_adviser_num, "field 'layoutAdviserNum' and method 'onViewClicked'");
    target.layoutAdviserNum = Utils.castView(view, R.id.layout_adviser_num, "field 'layoutAdviserNum'", LinearLayout.class);
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAdviserAddress = Utils.findRequiredViewAsType(source, R.id.tv_adviser_address, "field 'tvAdviserAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_adviser_address, "field 'layoutAdviserAddress' and method 'onViewClicked'");
    target.layoutAdviserAddress = Utils.castView(view, R.id.layout_adviser_address, "field 'layoutAdviserAddress'", LinearLayout.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollectTime = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tvCollectTime'", TextView.class);
    // The collect-time and real-name rows are clickable containers. tvCollectTime is bound before
    // its layout, and tvRealName after its layout.
    view = Utils.findRequiredView(source, R.id.layout_collect_time, "field 'layoutCollectTime' and method 'onViewClicked'");
    target.layoutCollectTime = Utils.castView(view, R.id.layout_collect_time, "field 'layoutCollectTime'", LinearLayout.class);
    view7f09080c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_real_name, "field 'layoutRealName' and method 'onViewClicked'");
    target.layoutRealName = Utils.castView(view, R.id.layout_real_name, "field 'layoutRealName'", LinearLayout.class);
    view7f090ad0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The three agreement entries (create, upload, other) are cast to FrameLayout, not
    // LinearLayout. If the layout uses any other class under these ids, castView throws at bind
    // time.
    view = Utils.findRequiredView(source, R.id.layout_agreement_create, "field 'layoutAgreementCreate' and method 'onViewClicked'");
    target.layoutAgreementCreate = Utils.castView(view, R.id.layout_agreement_create, "field 'layoutAgreementCreate'", FrameLayout.class);
    view7f090657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement_upload, "field 'layoutAgreementUpload' and method 'onViewClicked'");
    target.layoutAgreementUpload = Utils.castView(view, R.id.layout_agreement_upload, "field 'layoutAgreementUpload'", FrameLayout.class);
    view7f09065b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement_other, "field 'layoutAgreementOther' and method 'onViewClicked'");
    target.layoutAgreementOther = Utils.castView(view, R.id.layout_agreement_other, "field 'layoutAgreementOther'", FrameLayout.class);
    view7f09065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_agreement_fileview and layout_agreement_file are both clickable LinearLayouts. Their
    // fields differ by capitalisation as well (layoutAgreementFileView versus
    // layoutAgreementFile).
    view = Utils.findRequiredView(source, R.id.layout_agreement_fileview, "field 'layoutAgreementFileView' and method 'onViewClicked'");
    target.layoutAgreementFileView = Utils.castView(view, R.id.layout_agreement_fileview, "field 'layoutAgreementFileView'", LinearLayout.class);
    view7f090659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_agreement_file, "field 'layoutAgreementFile' and method 'onViewClicked'");
    target.layoutAgreementFile = Utils.castView(view, R.id.layout_agreement_file, "field 'layoutAgreementFile'", LinearLayout.class);
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The compile-lawyer container is checked as a FrameLayout and its content as the custom
    // CompileMemberView. Neither gets a listener here.
    target.layoutCompileLawyer = Utils.findRequiredViewAsType(source, R.id.layout_compile_lawyer, "field 'layoutCompileLawyer'", FrameLayout.class);
    target.viewCompileLawyer = Utils.findRequiredViewAsType(source, R.id.view_compile_lawyer, "field 'viewCompileLawyer'", CompileMemberView.class);
    // From here on the views are click sources only. The description names just the method,
    // nothing is written into the activity, and this object's field is the only reference kept,
    // which unbind later uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure_special, "method 'onViewClicked'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_case_attorney is a different id from layout_case_attorneyview, which was stored
    // earlier as layoutCaseAttorneyview. Only this one receives taps.
    view = Utils.findRequiredView(source, R.id.layout_case_attorney, "method 'onViewClicked'");
    view7f090705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_caseparty is likewise distinct from the stored layoutCasepartyView and
    // layoutCasepartyview, and is the only click source among the three.
    view = Utils.findRequiredView(source, R.id.layout_caseparty, "method 'onViewClicked'");
    view7f09079d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The have and not-have victim layouts are a pair of separate click sources. onViewClicked
    // distinguishes R.id.layout_have_victim from R.id.layout_nothave_victim by id.
    view = Utils.findRequiredView(source, R.id.layout_have_victim, "method 'onViewClicked'");
    view7f090936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nothave_victim, "method 'onViewClicked'");
    view7f090a3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_caseother is the clickable counterpart of the stored layoutCaseotherview and
    // layoutCaseotherView fields.
    view = Utils.findRequiredView(source, R.id.layout_caseother, "method 'onViewClicked'");
    view7f09079a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_case_stage is the click source for the stage area, whose list and containers were
    // stored earlier as plain fields.
    view = Utils.findRequiredView(source, R.id.layout_case_stage, "method 'onViewClicked'");
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The final registration. Once this lookup succeeds the object is complete and returned to the
    // caller, and only from then on can unbind be called.
    view = Utils.findRequiredView(source, R.id.layout_case_origin, "method 'onViewClicked'");
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor for this instance. It reads and clears this.target before touching
   * anything else, so a second call finds null and throws instead of running twice.
   */
  @Override
  public void unbind() {
    CreateCaseActivity target = this.target;
    // The guard against double unbinding: a repeated call fails here, before any field or listener
    // is touched a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a second call is rejected even if a statement further
    // down were to throw during the first.
    this.target = null;

    // Nulls each activity field the constructor assigned, in the same order. Activity code that
    // reads one of them afterwards, such as a callback arriving late, gets null and has to check
    // for it.
    target.titleBar = null;
    target.loading = null;
    target.scroview = null;
    target.rySpecialType = null;
    target.layoutSpecialBottom = null;
    target.layoutSpecialBottomView = null;
    target.tvCaseBusinessType = null;
    target.lineCaseBusinessType = null;
    target.layoutCaseBusinessType = null;
    target.tvCaseSpecifiedMethod = null;
    target.layoutCaseSpecifiedMethod = null;
    target.layoutBaseinfo = null;
    target.flowSpecialCaseType = null;
    target.tvSpecialCaseType = null;
    target.layoutSpecialCaseType = null;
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
    target.fieldViewParty = null;
    target.layoutFieldParty = null;
    target.layoutCaseopparty = null;
    target.layoutCaseoppartyview = null;
    target.tvCaseoppartyDes = null;
    target.tvOppartyType = null;
    target.tvCaseopparty = null;
    target.lineOpparty = null;
    target.imgCaseopparty = null;
    target.layoutCaseotherview = null;
    target.layoutVictimView = null;
    target.imgHaveVictim = null;
    target.imgNotHaveVictim = null;
    target.tvPointVictim = null;
    target.tvCaseother = null;
    target.layoutCaseotherView = null;
    target.layoutPartyOppartyOther = null;
    target.lineOtherparty = null;
    target.imgCaseotherparty = null;
    target.tvCaseTypeGroup = null;
    target.layoutCaseTypeGroup = null;
    target.tvCaseTypeReason = null;
    target.layoutCaseTypeReason = null;
    target.tvCaseReasondes = null;
    target.tvCaseReason = null;
    target.layoutCaseReason = null;
    target.layoutCaseName = null;
    target.tvCaseName = null;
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
    target.tvEditCompany = null;
    target.tvEditCompanyCompile = null;
    target.imgCompanyIcon = null;
    target.layoutAssignCompany = null;
    target.layoutCaseLawyer = null;
    target.layoutAddlawyer = null;
    target.lvCaseLawyer = null;
    target.layoutCaseAssignAddview = null;
    target.tvCreateMsggroup = null;
    target.tvLawyerUpdate = null;
    target.tvLawyerCompile = null;
    target.layoutCaseLawyerCompileView = null;
    target.layoutCaseAgreeRecovery = null;
    target.imgCaseAgreeRecovery = null;
    target.lvCaseAgree = null;
    target.layoutCaseAgree = null;
    target.layoutAddCaseagree = null;
    target.viewNull = null;
    target.layoutBtnBottom = null;
    target.btnCaseSave = null;
    target.btnCaseCompile = null;
    target.btnSaveCase = null;
    target.btnStartCase = null;
    target.btnAssignCase = null;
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
    // The underscore-named field is cleared here with the same spelling used in the constructor.
    target.layout_customer_lastcaseno = null;
    target.tvCustomerLastcaseno = null;
    target.layoutCasenameReason = null;
    target.tvCasenameReason = null;
    target.layoutCaseDes = null;
    target.tvCaseDes = null;
    target.tvCaseDesPoint = null;
    target.tvRelevanceCompanyTitle = null;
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
    target.layoutCompileLawyer = null;
    // The last activity field. The listener-only views registered at the end of the constructor
    // have no activity fields, so nothing for them appears in this block.
    target.viewCompileLawyer = null;

    // Removes each stored listener. This matters because each anonymous listener captured the
    // constructor's final target parameter, and nulling this.target does not drop that reference.
    // Without this step, a view that outlives the screen would keep the activity reachable and
    // could still call onViewClicked after unbinding.
    view7f090b9c.setOnClickListener(null);
    // Nulling the field releases this object's own reference to the view once its listener is
    // gone.
    view7f090b9c = null;
    view7f09070c.setOnClickListener(null);
    view7f09070c = null;
    view7f09075f.setOnClickListener(null);
    view7f09075f = null;
    view7f09171f.setOnClickListener(null);
    view7f09171f = null;
    view7f090739.setOnClickListener(null);
    view7f090739 = null;
    view7f0915aa.setOnClickListener(null);
    view7f0915aa = null;
    view7f090798.setOnClickListener(null);
    view7f090798 = null;
    view7f091581.setOnClickListener(null);
    view7f091581 = null;
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
    view7f09074b.setOnClickListener(null);
    view7f09074b = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f09150b.setOnClickListener(null);
    view7f09150b = null;
    view7f090b79.setOnClickListener(null);
    view7f090b79 = null;
    view7f09049c.setOnClickListener(null);
    view7f09049c = null;
    view7f09052d.setOnClickListener(null);
    view7f09052d = null;
    view7f09044f.setOnClickListener(null);
    view7f09044f = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
    view7f09044c.setOnClickListener(null);
    view7f09044c = null;
    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f091140.setOnClickListener(null);
    view7f091140 = null;
    view7f091366.setOnClickListener(null);
    view7f091366 = null;
    view7f091367.setOnClickListener(null);
    view7f091367 = null;
    view7f090691.setOnClickListener(null);
    view7f090691 = null;
    view7f090638.setOnClickListener(null);
    view7f090638 = null;
    view7f0912d8.setOnClickListener(null);
    view7f0912d8 = null;
    view7f09149c.setOnClickListener(null);
    view7f09149c = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    // The five bottom buttons are detached in the same order they were bound. Each pair clears one
    // listener and one stored reference.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f09077a.setOnClickListener(null);
    view7f09077a = null;
    view7f090779.setOnClickListener(null);
    view7f090779 = null;
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
    view7f090932.setOnClickListener(null);
    view7f090932 = null;
    view7f09087a.setOnClickListener(null);
    view7f09087a = null;
    view7f090882.setOnClickListener(null);
    view7f090882 = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
    view7f09071a.setOnClickListener(null);
    view7f09071a = null;
    view7f090af1.setOnClickListener(null);
    view7f090af1 = null;
    view7f090752.setOnClickListener(null);
    view7f090752 = null;
    view7f09071d.setOnClickListener(null);
    view7f09071d = null;
    view7f090b7e.setOnClickListener(null);
    view7f090b7e = null;
    view7f090c31.setOnClickListener(null);
    view7f090c31 = null;
    view7f090c30.setOnClickListener(null);
    view7f090c30 = null;
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f090a85.setOnClickListener(null);
    view7f090a85 = null;
    view7f090a84.setOnClickListener(null);
    view7f090a84 = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
    view7f090942.setOnClickListener(null);
    view7f090942 = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f090aec.setOnClickListener(null);
    view7f090aec = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
    view7f09064d.setOnClickListener(null);
    view7f09064d = null;
    view7f091076.setOnClickListener(null);
    view7f091076 = null;
    view7f091072.setOnClickListener(null);
    view7f091072 = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f09080c.setOnClickListener(null);
    view7f09080c = null;
    view7f090ad0.setOnClickListener(null);
    view7f090ad0 = null;
    view7f090657.setOnClickListener(null);
    view7f090657 = null;
    view7f09065b.setOnClickListener(null);
    view7f09065b = null;
    view7f09065a.setOnClickListener(null);
    view7f09065a = null;
    view7f090659.setOnClickListener(null);
    view7f090659 = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    // The listener-only views from the end of the constructor are detached here as well. Since
    // they have no activity field, this is the only cleanup they get.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090705.setOnClickListener(null);
    view7f090705 = null;
    view7f09079d.setOnClickListener(null);
    view7f09079d = null;
    view7f090936.setOnClickListener(null);
    view7f090936 = null;
    view7f090a3f.setOnClickListener(null);
    view7f090a3f = null;
    view7f09079a.setOnClickListener(null);
    view7f09079a = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    // The last entry. A view registered in the constructor but left out of this list would keep
    // its listener and, through it, a reference to the activity.
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
  }
}
