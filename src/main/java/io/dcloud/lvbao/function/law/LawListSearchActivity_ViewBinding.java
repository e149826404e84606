/*
 * Connects the view fields of LawListSearchActivity to the views in its layout, sends their clicks
 * to the activity, and undoes both steps on unbind. The constructor looks up each id under a
 * source view, casts the view to the field's type and stores it on the target. For each clickable
 * id it also keeps the view in a private field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind may be called only once: it nulls every field it set on the
 * activity, detaches each stored listener and drops its own references, and a second call throws.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.view.GridViewInScrollView;

/**
 * Holds the target activity plus one reference per clickable view. These references exist so
 * unbind can reach the views again to clear their listeners, because by then it has already nulled
 * the activity's own fields.
 */
public class LawListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind. Its null state is what the
   * double-unbind check reads, so nothing else should reassign it.
   */
  private LawListSearchActivity target;

  /**
   * Holds the same object as target.imgClearinput. unbind nulls the activity field before it
   * removes listeners, so it has to reach the view through this reference instead.
   */
  private View imgClearinputClickView;

  /**
   * Like every other field ending in ClickView, it is written once in the constructor and read
   * once in unbind, and nothing else uses it.
   */
  private View tvCloseSearchClickView;

  private View tvSearchClickView;

  /**
   * Only the layout_case_type container is stored for listener removal. tv_case_type, bound beside
   * it, never gets a listener, so it needs no entry here.
   */
  private View layoutCaseTypeClickView;

  private View imgAddteamClickView;

  private View imgAddCaseAssignteamClickView;

  private View layoutCaseOwnClickView;

  private View layoutCaseOwnLeaveOfficeClickView;

  private View layoutCaseLawyerTypeClickView;

  private View layoutLeaveOfficeClickView;

  private View tvCaseSourcePersonClickView;

  private View tvFollowClickView;

  private View tvCollectStarttimeClickView;

  private View tvCollectEndtimeClickView;

  private View tvCreateStarttimeClickView;

  private View tvCreateEndtimeClickView;

  private View tvAgreeStartdateClickView;

  private View tvAgreeEnddateClickView;

  private View tvCasefinishStarttimeClickView;

  private View tvCasefinishEndtimeClickView;

  private View tvCasecloseStarttimeClickView;

  private View tvCasecloseEndtimeClickView;

  private View layoutCaseStageClickView;

  private View layoutOrganTypeClickView;

  private View layoutListedCompanyClickView;

  private View layoutContractReceivedClickView;

  private View tvIslawHelpClickView;

  private View tvMainLawyerClickView;

  private View tvFinishCaseClickView;

  private View tvProgressStartClickView;

  private View tvProgressEndClickView;

  /**
   * layout_case_progress_time is one of three click targets bound in a row, next to
   * tv_progress_start and tv_progress_end. Each has its own field here because each carries its
   * own listener.
   */
  private View layoutCaseProgressTimeClickView;

  private View layoutCaseProgressChooseClickView;

  private View layoutCaseProgressContentClickView;

  private View layoutHaveProgressClickView;

  private View layoutInternalCaseClickView;

  private View layoutSpecialCaseLabelClickView;

  private View layoutSensitiveCaseClickView;

  /**
   * tv_win_status and layout_win_status both take clicks, so this field and the next one each keep
   * a separate listener to remove.
   */
  private View tvWinStatusClickView;

  private View layoutWinStatusClickView;

  private View tvCleanInfoClickView;

  private View tvToqueryClickView;

  /**
   * A click on iv_back reaches the same onViewClicked as every other view here. Any handling
   * specific to iv_back therefore depends on onViewClicked telling the views apart by the View it
   * receives.
   */
  private View ivBackClickView;

  private View tvInputSearchClickView;

  private View imgCaseHighsearchClickView;

  /**
   * Binds against the window's decor view, so it should run only after the activity has set its
   * content view. Before that the layout's ids are not under the decor view, and the first
   * required lookup throws.
   */
  public LawListSearchActivity_ViewBinding(LawListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains the layout's ids. target is final so the anonymous listeners
   * can capture it. They call this parameter, not this.target, so clearing this.target in unbind
   * does not stop them on its own; unbind also has to remove each listener.
   */
  public LawListSearchActivity_ViewBinding(final LawListSearchActivity target, View source) {
    this.target = target;

    // A reused scratch variable. Each clickable id is found once as a plain View, then cast for
    // the activity field, stored in a private field and given a listener, so the same object
    // serves all three roles.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has an incompatible type, and the message includes the quoted description. A failure
    // anywhere aborts the constructor, and views bound earlier keep their fields and listeners.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Clickable ids use findRequiredView and castView as two calls instead of one
    // findRequiredViewAsType. The uncast View is still needed afterwards for the listener and the
    // private field.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    // castView checks the same id again only to build its error message. If the view is not an
    // ImageView it throws before the listener below is attached.
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable it posts to the main
    // thread has run, so a quick double tap calls onViewClicked only once. The enabled flag is
    // shared by all these listeners, so a tap on one view also briefly blocks taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this binding ends up in this one method, which receives the
        // clicked view. Adding a new clickable id means extending onViewClicked, not this class.
        target.onViewClicked(v);
      }
    });
    // tv_close_search and tv_search are TextViews that take clicks themselves, with no container
    // field bound around them.
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Ids that are not clickable are found and cast in one call and get no private field, because
    // unbind has no listener to remove from them.
    target.layoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearchHistory'", LinearLayout.class);
    // Cast to androidx RecyclerView. The activity field must be declared with a type this value
    // can be assigned to; an XML element of another class under this id throws at castView time.
    target.lvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'lvSearchHistory'", RecyclerView.class);
    // Only the container takes clicks here. The tv_case_type TextView, bound next, is a plain
    // field, so taps that land only on it reach onViewClicked only if the container receives the
    // touch.
    view = Utils.findRequiredView(source, R.id.layout_case_type, "field 'layoutCaseType' and method 'onViewClicked'");
    target.layoutCaseType = Utils.castView(view, R.id.layout_case_type, "field 'layoutCaseType'", LinearLayout.class);
    layoutCaseTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    // The case number, reason, name, court number, finish number and close document lookups come
    // in container/EditText pairs. The calls do not depend on each other, and their order only
    // decides which missing id is reported first.
    target.layoutCaseno = Utils.findRequiredViewAsType(source, R.id.layout_caseno, "field 'layoutCaseno'", LinearLayout.class);
    target.etCaseno = Utils.findRequiredViewAsType(source, R.id.et_caseno, "field 'etCaseno'", EditText.class);
    target.layoutCaseReason = Utils.findRequiredViewAsType(source, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    target.etCaseReason = Utils.findRequiredViewAsType(source, R.id.et_case_reason, "field 'etCaseReason'", EditText.class);
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    target.etCaseName = Utils.findRequiredViewAsType(source, R.id.et_case_name, "field 'etCaseName'", EditText.class);
    target.layoutCourtno = Utils.findRequiredViewAsType(source, R.id.layout_courtno, "field 'layoutCourtno'", LinearLayout.class);
    target.etCourtno = Utils.findRequiredViewAsType(source, R.id.et_courtno, "field 'etCourtno'", EditText.class);
    target.layoutFinishCaseno = Utils.findRequiredViewAsType(source, R.id.layout_finish_caseno, "field 'layoutFinishCaseno'", LinearLayout.class);
    target.etFinishCaseno = Utils.findRequiredViewAsType(source, R.id.et_finish_caseno, "field 'etFinishCaseno'", EditText.class);
    target.layoutCloseDocNum = Utils.findRequiredViewAsType(source, R.id.layout_close_doc_num, "field 'layoutCloseDocNum'", LinearLayout.class);
    target.etCloseDocNum = Utils.findRequiredViewAsType(source, R.id.et_close_doc_num, "field 'etCloseDocNum'", EditText.class);
    // et_batch, et_case_party and et_case_opparty are bound without a container field, unlike the
    // pairs above, so the activity holds no LinearLayout reference for them.
    target.etBatch = Utils.findRequiredViewAsType(source, R.id.et_batch, "field 'etBatch'", EditText.class);
    target.etCaseParty = Utils.findRequiredViewAsType(source, R.id.et_case_party, "field 'etCaseParty'", EditText.class);
    target.etCaseOpparty = Utils.findRequiredViewAsType(source, R.id.et_case_opparty, "field 'etCaseOpparty'", EditText.class);
    // The field named tvCaseAttorney is bound from et_case_attorney and cast to EditText. The
    // activity's field must therefore be able to hold an EditText, whatever its prefix suggests.
    target.tvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.et_case_attorney, "field 'tvCaseAttorney'", EditText.class);
    target.layoutBundleCase = Utils.findRequiredViewAsType(source, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    // img_addteam is followed by a LinearLayout and RecyclerView pair. Only the image takes
    // clicks; the container and list stay plain fields.
    view = Utils.findRequiredView(source, R.id.img_addteam, "field 'imgAddteam' and method 'onViewClicked'");
    target.imgAddteam = Utils.castView(view, R.id.img_addteam, "field 'imgAddteam'", ImageView.class);
    imgAddteamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFlowlayout = Utils.findRequiredViewAsType(source, R.id.layout_flowlayout, "field 'layoutFlowlayout'", LinearLayout.class);
    target.lvFlowlayout = Utils.findRequiredViewAsType(source, R.id.lv_flowlayout, "field 'lvFlowlayout'", RecyclerView.class);
    // img_add_case_assignteam follows the same shape as img_addteam: a clickable image, then its
    // own layout_flowlayout_case_assignteam and lv_flowlayout_case_assignteam fields without
    // listeners.
    view = Utils.findRequiredView(source, R.id.img_add_case_assignteam, "field 'imgAddCaseAssignteam' and method 'onViewClicked'");
    target.imgAddCaseAssignteam = Utils.castView(view, R.id.img_add_case_assignteam, "field 'imgAddCaseAssignteam'", ImageView.class);
    imgAddCaseAssignteamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFlowlayoutCaseAssignteam = Utils.findRequiredViewAsType(source, R.id.layout_flowlayout_case_assignteam, "field 'layoutFlowlayoutCaseAssignteam'", LinearLayout.class);
    target.lvFlowlayoutCaseAssignteam = Utils.findRequiredViewAsType(source, R.id.lv_flowlayout_case_assignteam, "field 'lvFlowlayoutCaseAssignteam'", RecyclerView.class);
    // The layout_case_own container takes clicks, while tv_case_own, bound right after, does not.
    view = Utils.findRequiredView(source, R.id.layout_case_own, "field 'layoutCaseOwn' and method 'onViewClicked'");
    target.layoutCaseOwn = Utils.castView(view, R.id.layout_case_own, "field 'layoutCaseOwn'", LinearLayout.class);
    layoutCaseOwnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCaseOwn = Utils.findRequiredViewAsType(source, R.id.tv_case_own, "field 'tvCaseOwn'", TextView.class);
    // The image and text with leave_office in their ids are bound as plain fields before
    // layout_case_own_leave_office. That container is the only one of the three that gets a
    // listener.
    target.imgCaseOwnLeaveOffice = Utils.findRequiredViewAsType(source, R.id.img_case_own_leave_office, "field 'imgCaseOwnLeaveOffice'", ImageView.class);
    target.tvCaseOwnLeaveOffice = Utils.findRequiredViewAsType(source, R.id.tv_case_own_leave_office, "field 'tvCaseOwnLeaveOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_own_leave_office, "field 'layoutCaseOwnLeaveOffice' and method 'onViewClicked'");
    target.layoutCaseOwnLeaveOffice = Utils.castView(view, R.id.layout_case_own_leave_office, "field 'layoutCaseOwnLeaveOffice'", LinearLayout.class);
    layoutCaseOwnLeaveOfficeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_case_lawyer has no listener, but layout_case_lawyer_type, bound after
    // tv_case_lawyer_type, does. Only the second of these two containers forwards clicks.
    target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
    target.tvCaseLawyerType = Utils.findRequiredViewAsType(source, R.id.tv_case_lawyer_type, "field 'tvCaseLawyerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_lawyer_type, "field 'layoutCaseLawyerType' and method 'onViewClicked'");
    target.layoutCaseLawyerType = Utils.castView(view, R.id.layout_case_lawyer_type, "field 'layoutCaseLawyerType'", LinearLayout.class);
    layoutCaseLawyerTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the app's own GridViewInScrollView. If the layout declares a plain GridView under
    // this id, castView throws and binding stops here.
    target.gridviewMember = Utils.findRequiredViewAsType(source, R.id.gridview_member, "field 'gridviewMember'", GridViewInScrollView.class);
    // Same shape as the case_own leave_office group: an image and a text bound as plain fields,
    // then a clickable layout_leave_office container.
    target.imgLeaveOffice = Utils.findRequiredViewAsType(source, R.id.img_leave_office, "field 'imgLeaveOffice'", ImageView.class);
    target.tvLeaveOffice = Utils.findRequiredViewAsType(source, R.id.tv_leave_office, "field 'tvLeaveOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_leave_office, "field 'layoutLeaveOffice' and method 'onViewClicked'");
    target.layoutLeaveOffice = Utils.castView(view, R.id.layout_leave_office, "field 'layoutLeaveOffice'", LinearLayout.class);
    layoutLeaveOfficeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_case_source_person and tv_follow are clickable TextViews with no container field, so the
    // view passed to onViewClicked is the text view itself.
    view = Utils.findRequiredView(source, R.id.tv_case_source_person, "field 'tvCaseSourcePerson' and method 'onViewClicked'");
    target.tvCaseSourcePerson = Utils.castView(view, R.id.tv_case_source_person, "field 'tvCaseSourcePerson'", TextView.class);
    tvCaseSourcePersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start/end-named views for collect, create, agree, casefinish, caseclose and progress are
    // twelve separate clickable TextViews. Each has its own listener, and the binding does nothing
    // to link a start view to its end view.
    view = Utils.findRequiredView(source, R.id.tv_collect_starttime, "field 'tvCollectStarttime' and method 'onViewClicked'");
    target.tvCollectStarttime = Utils.castView(view, R.id.tv_collect_starttime, "field 'tvCollectStarttime'", TextView.class);
    tvCollectStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_endtime, "field 'tvCollectEndtime' and method 'onViewClicked'");
    target.tvCollectEndtime = Utils.castView(view, R.id.tv_collect_endtime, "field 'tvCollectEndtime'", TextView.class);
    tvCollectEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_starttime, "field 'tvCreateStarttime' and method 'onViewClicked'");
    target.tvCreateStarttime = Utils.castView(view, R.id.tv_create_starttime, "field 'tvCreateStarttime'", TextView.class);
    tvCreateStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_endtime, "field 'tvCreateEndtime' and method 'onViewClicked'");
    target.tvCreateEndtime = Utils.castView(view, R.id.tv_create_endtime, "field 'tvCreateEndtime'", TextView.class);
    tvCreateEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_startdate, "field 'tvAgreeStartdate' and method 'onViewClicked'");
    target.tvAgreeStartdate = Utils.castView(view, R.id.tv_agree_startdate, "field 'tvAgreeStartdate'", TextView.class);
    tvAgreeStartdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_enddate, "field 'tvAgreeEnddate' and method 'onViewClicked'");
    target.tvAgreeEnddate = Utils.castView(view, R.id.tv_agree_enddate, "field 'tvAgreeEnddate'", TextView.class);
    tvAgreeEnddateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_finishview is bound as a plain field just before the casefinish start/end pair. Only
    // the two TextViews take clicks.
    target.layoutFinishview = Utils.findRequiredViewAsType(source, R.id.layout_finishview, "field 'layoutFinishview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_casefinish_starttime, "field 'tvCasefinishStarttime' and method 'onViewClicked'");
    target.tvCasefinishStarttime = Utils.castView(view, R.id.tv_casefinish_starttime, "field 'tvCasefinishStarttime'", TextView.class);
    tvCasefinishStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_casefinish_endtime, "field 'tvCasefinishEndtime' and method 'onViewClicked'");
    target.tvCasefinishEndtime = Utils.castView(view, R.id.tv_casefinish_endtime, "field 'tvCasefinishEndtime'", TextView.class);
    tvCasefinishEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_fileview plays the same plain-field role before the caseclose start/end pair as
    // layout_finishview does before the casefinish pair.
    target.layoutFileview = Utils.findRequiredViewAsType(source, R.id.layout_fileview, "field 'layoutFileview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_caseclose_starttime, "field 'tvCasecloseStarttime' and method 'onViewClicked'");
    target.tvCasecloseStarttime = Utils.castView(view, R.id.tv_caseclose_starttime, "field 'tvCasecloseStarttime'", TextView.class);
    tvCasecloseStarttimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_caseclose_endtime, "field 'tvCasecloseEndtime' and method 'onViewClicked'");
    target.tvCasecloseEndtime = Utils.castView(view, R.id.tv_caseclose_endtime, "field 'tvCasecloseEndtime'", TextView.class);
    tvCasecloseEndtimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The case stage and organ type groups each bind a plain TextView first and then a clickable
    // container.
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_stage, "field 'layoutCaseStage' and method 'onViewClicked'");
    target.layoutCaseStage = Utils.castView(view, R.id.layout_case_stage, "field 'layoutCaseStage'", LinearLayout.class);
    layoutCaseStageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrganType = Utils.findRequiredViewAsType(source, R.id.tv_organ_type, "field 'tvOrganType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_organ_type, "field 'layoutOrganType' and method 'onViewClicked'");
    target.layoutOrganType = Utils.castView(view, R.id.layout_organ_type, "field 'layoutOrganType'", LinearLayout.class);
    layoutOrganTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_company_type is bound before its container layout_company_type, the reverse of the
    // container-then-EditText order used for the case number fields. The order has no effect on
    // behaviour.
    target.etCompanyType = Utils.findRequiredViewAsType(source, R.id.et_company_type, "field 'etCompanyType'", EditText.class);
    target.layoutCompanyType = Utils.findRequiredViewAsType(source, R.id.layout_company_type, "field 'layoutCompanyType'", LinearLayout.class);
    // tv_listed_company is plain and layout_listed_company is clickable, the same split as the
    // case stage and organ type groups.
    target.tvListedCompany = Utils.findRequiredViewAsType(source, R.id.tv_listed_company, "field 'tvListedCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_listed_company, "field 'layoutListedCompany' and method 'onViewClicked'");
    target.layoutListedCompany = Utils.castView(view, R.id.layout_listed_company, "field 'layoutListedCompany'", LinearLayout.class);
    layoutListedCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The min and max EditTexts are separate fields, and nothing here relates their values. Any
    // check that min does not exceed max, or that the text is numeric, is left to the activity.
    target.etLawyerFeeMin = Utils.findRequiredViewAsType(source, R.id.et_lawyer_fee_min, "field 'etLawyerFeeMin'", EditText.class);
    target.etLawyerFeeMax = Utils.findRequiredViewAsType(source, R.id.et_lawyer_fee_max, "field 'etLawyerFeeMax'", EditText.class);
    target.layoutLawyerFee = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_fee, "field 'layoutLawyerFee'", LinearLayout.class);
    // The contract amount min/max pair follows the same rules as the lawyer fee pair: two
    // independent EditTexts, then their container, with no listeners.
    target.etContractAmountMin = Utils.findRequiredViewAsType(source, R.id.et_contract_amount_min, "field 'etContractAmountMin'", EditText.class);
    target.etContractAmountMax = Utils.findRequiredViewAsType(source, R.id.et_contract_amount_max, "field 'etContractAmountMax'", EditText.class);
    target.layoutContractAmount = Utils.findRequiredViewAsType(source, R.id.layout_contract_amount, "field 'layoutContractAmount'", LinearLayout.class);
    // tv_contract_received is plain, and the clickable layout_contract_received container follows
    // it.
    target.tvContractReceived = Utils.findRequiredViewAsType(source, R.id.tv_contract_received, "field 'tvContractReceived'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contract_received, "field 'layoutContractReceived' and method 'onViewClicked'");
    target.layoutContractReceived = Utils.castView(view, R.id.layout_contract_received, "field 'layoutContractReceived'", LinearLayout.class);
    layoutContractReceivedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_islaw_help, tv_main_lawyer and tv_finish_case are clickable TextViews in sequence.
    // layout_finish_case, bound after them, is a plain field.
    view = Utils.findRequiredView(source, R.id.tv_islaw_help, "field 'tvIslawHelp' and method 'onViewClicked'");
    target.tvIslawHelp = Utils.castView(view, R.id.tv_islaw_help, "field 'tvIslawHelp'", TextView.class);
    tvIslawHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_lawyer, "field 'tvMainLawyer' and method 'onViewClicked'");
    target.tvMainLawyer = Utils.castView(view, R.id.tv_main_lawyer, "field 'tvMainLawyer'", TextView.class);
    tvMainLawyerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish_case, "field 'tvFinishCase' and method 'onViewClicked'");
    target.tvFinishCase = Utils.castView(view, R.id.tv_finish_case, "field 'tvFinishCase'", TextView.class);
    tvFinishCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutFinishCase = Utils.findRequiredViewAsType(source, R.id.layout_finish_case, "field 'layoutFinishCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_start, "field 'tvProgressStart' and method 'onViewClicked'");
    target.tvProgressStart = Utils.castView(view, R.id.tv_progress_start, "field 'tvProgressStart'", TextView.class);
    tvProgressStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_progress_end, "field 'tvProgressEnd' and method 'onViewClicked'");
    target.tvProgressEnd = Utils.castView(view, R.id.tv_progress_end, "field 'tvProgressEnd'", TextView.class);
    tvProgressEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container takes clicks in addition to tv_progress_start and tv_progress_end, bound just
    // before it. Three different views in a row can therefore deliver a click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_case_progress_time, "field 'layoutCaseProgressTime' and method 'onViewClicked'");
    target.layoutCaseProgressTime = Utils.castView(view, R.id.layout_case_progress_time, "field 'layoutCaseProgressTime'", LinearLayout.class);
    layoutCaseProgressTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_case_progress_content, img_case_progress_choose and tv_case_progress_choose are plain
    // fields. Of the containers around them, layout_case_progress_choose and
    // layout_case_progress_content both take clicks, and layout_case_progress_content_view does
    // not.
    target.tvCaseProgressContent = Utils.findRequiredViewAsType(source, R.id.tv_case_progress_content, "field 'tvCaseProgressContent'", TextView.class);
    target.imgCaseProgressChoose = Utils.findRequiredViewAsType(source, R.id.img_case_progress_choose, "field 'imgCaseProgressChoose'", ImageView.class);
    target.tvCaseProgressChoose = Utils.findRequiredViewAsType(source, R.id.tv_case_progress_choose, "field 'tvCaseProgressChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_progress_choose, "field 'layoutCaseProgressChoose' and method 'onViewClicked'");
    target.layoutCaseProgressChoose = Utils.castView(view, R.id.layout_case_progress_choose, "field 'layoutCaseProgressChoose'", LinearLayout.class);
    layoutCaseProgressChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_case_progress_content, "field 'layoutCaseProgressContent' and method 'onViewClicked'");
    target.layoutCaseProgressContent = Utils.castView(view, R.id.layout_case_progress_content, "field 'layoutCaseProgressContent'", LinearLayout.class);
    layoutCaseProgressContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCaseProgressContentView = Utils.findRequiredViewAsType(source, R.id.layout_case_progress_content_view, "field 'layoutCaseProgressContentView'", LinearLayout.class);
    // have_progress, internal_case, special_case_label and sensitive_case each follow the same
    // order: a plain TextView, then a clickable container. Each of the four containers has its own
    // stored reference for unbind.
    target.tvHaveProgress = Utils.findRequiredViewAsType(source, R.id.tv_have_progress, "field 'tvHaveProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_have_progress, "field 'layoutHaveProgress' and method 'onViewClicked'");
    target.layoutHaveProgress = Utils.castView(view, R.id.layout_have_progress, "field 'layoutHaveProgress'", LinearLayout.class);
    layoutHaveProgressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInternalCase = Utils.findRequiredViewAsType(source, R.id.tv_internal_case, "field 'tvInternalCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_internal_case, "field 'layoutInternalCase' and method 'onViewClicked'");
    target.layoutInternalCase = Utils.castView(view, R.id.layout_internal_case, "field 'layoutInternalCase'", LinearLayout.class);
    layoutInternalCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpecialCaseLabel = Utils.findRequiredViewAsType(source, R.id.tv_special_case_label, "field 'tvSpecialCaseLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_special_case_label, "field 'layoutSpecialCaseLabel' and method 'onViewClicked'");
    target.layoutSpecialCaseLabel = Utils.castView(view, R.id.layout_special_case_label, "field 'layoutSpecialCaseLabel'", LinearLayout.class);
    layoutSpecialCaseLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSensitiveCase = Utils.findRequiredViewAsType(source, R.id.tv_sensitive_case, "field 'tvSensitiveCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sensitive_case, "field 'layoutSensitiveCase' and method 'onViewClicked'");
    target.layoutSensitiveCase = Utils.castView(view, R.id.layout_sensitive_case, "field 'layoutSensitiveCase'", LinearLayout.class);
    layoutSensitiveCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // et_case_havecompany and layout_case_havecompany are bound as a plain pair with no listener.
    target.etCaseHavecompany = Utils.findRequiredViewAsType(source, R.id.et_case_havecompany, "field 'etCaseHavecompany'", EditText.class);
    target.layoutCaseHavecompany = Utils.findRequiredViewAsType(source, R.id.layout_case_havecompany, "field 'layoutCaseHavecompany'", LinearLayout.class);
    // Both tv_win_status and layout_win_status get listeners, unlike the other text/container
    // pairs where only the container does. onViewClicked can receive either view.
    view = Utils.findRequiredView(source, R.id.tv_win_status, "field 'tvWinStatus' and method 'onViewClicked'");
    target.tvWinStatus = Utils.castView(view, R.id.tv_win_status, "field 'tvWinStatus'", TextView.class);
    tvWinStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_win_status, "field 'layoutWinStatus' and method 'onViewClicked'");
    target.layoutWinStatus = Utils.castView(view, R.id.layout_win_status, "field 'layoutWinStatus'", LinearLayout.class);
    layoutWinStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the app's own FieldView type. Its container, layout_field, is bound next as a plain
    // LinearLayout.
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    // tv_clean_info and tv_toquery are clickable TextViews. What each does depends entirely on
    // onViewClicked, because the binding passes only the view.
    view = Utils.findRequiredView(source, R.id.tv_clean_info, "field 'tvCleanInfo' and method 'onViewClicked'");
    target.tvCleanInfo = Utils.castView(view, R.id.tv_clean_info, "field 'tvCleanInfo'", TextView.class);
    tvCleanInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toquery, "field 'tvToquery' and method 'onViewClicked'");
    target.tvToquery = Utils.castView(view, R.id.tv_toquery, "field 'tvToquery'", TextView.class);
    tvToqueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_high is bound without a listener, so it reaches the activity only as a field.
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layout_highview is cast to RelativeLayout, while the other containers in this binding are
    // LinearLayouts. Changing its XML root type requires changing this cast and the activity field
    // together.
    target.layoutInputview = Utils.findRequiredViewAsType(source, R.id.layout_inputview, "field 'layoutInputview'", LinearLayout.class);
    target.layoutHighview = Utils.findRequiredViewAsType(source, R.id.layout_highview, "field 'layoutHighview'", RelativeLayout.class);
    // tv_input_search and img_case_highsearch are the last clickable views bound. A failure at
    // either lookup leaves all the earlier listeners attached.
    view = Utils.findRequiredView(source, R.id.tv_input_search, "field 'tvInputSearch' and method 'onViewClicked'");
    target.tvInputSearch = Utils.castView(view, R.id.tv_input_search, "field 'tvInputSearch'", TextView.class);
    tvInputSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_case_highsearch, "field 'imgCaseHighsearch' and method 'onViewClicked'");
    target.imgCaseHighsearch = Utils.castView(view, R.id.img_case_highsearch, "field 'imgCaseHighsearch'", ImageView.class);
    imgCaseHighsearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per instance. It first clears the activity's view fields, then
   * removes the listeners through this class's own references, so the views and the activity stop
   * referring to each other through this binding.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it, so the rest of the method still has the
    // activity while this.target already reads null.
    LawListSearchActivity target = this.target;
    // A second call finds null and throws. Callers must make sure unbind runs once for each
    // binding they create.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity stops holding
    // the views. Any activity code that touches these fields afterwards sees null.
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.tvSearch = null;
    target.layoutSearchHistory = null;
    target.lvSearchHistory = null;
    target.layoutCaseType = null;
    target.tvCaseType = null;
    target.layoutCaseno = null;
    target.etCaseno = null;
    target.layoutCaseReason = null;
    target.etCaseReason = null;
    target.layoutCaseName = null;
    target.etCaseName = null;
    target.layoutCourtno = null;
    target.etCourtno = null;
    target.layoutFinishCaseno = null;
    target.etFinishCaseno = null;
    target.layoutCloseDocNum = null;
    target.etCloseDocNum = null;
    target.etBatch = null;
    target.etCaseParty = null;
    target.etCaseOpparty = null;
    target.tvCaseAttorney = null;
    target.layoutBundleCase = null;
    target.imgAddteam = null;
    target.layoutFlowlayout = null;
    target.lvFlowlayout = null;
    target.imgAddCaseAssignteam = null;
    target.layoutFlowlayoutCaseAssignteam = null;
    target.lvFlowlayoutCaseAssignteam = null;
    target.layoutCaseOwn = null;
    target.tvCaseOwn = null;
    target.imgCaseOwnLeaveOffice = null;
    target.tvCaseOwnLeaveOffice = null;
    target.layoutCaseOwnLeaveOffice = null;
    target.layoutCaseLawyer = null;
    target.tvCaseLawyerType = null;
    target.layoutCaseLawyerType = null;
    target.gridviewMember = null;
    target.imgLeaveOffice = null;
    target.tvLeaveOffice = null;
    target.layoutLeaveOffice = null;
    target.tvCaseSourcePerson = null;
    target.tvFollow = null;
    target.tvCollectStarttime = null;
    target.tvCollectEndtime = null;
    target.tvCreateStarttime = null;
    target.tvCreateEndtime = null;
    target.tvAgreeStartdate = null;
    target.tvAgreeEnddate = null;
    target.layoutFinishview = null;
    target.tvCasefinishStarttime = null;
    target.tvCasefinishEndtime = null;
    target.layoutFileview = null;
    target.tvCasecloseStarttime = null;
    target.tvCasecloseEndtime = null;
    target.tvCaseStage = null;
    target.layoutCaseStage = null;
    target.tvOrganType = null;
    target.layoutOrganType = null;
    target.etCompanyType = null;
    target.layoutCompanyType = null;
    target.tvListedCompany = null;
    target.layoutListedCompany = null;
    target.etLawyerFeeMin = null;
    target.etLawyerFeeMax = null;
    target.layoutLawyerFee = null;
    target.etContractAmountMin = null;
    target.etContractAmountMax = null;
    target.layoutContractAmount = null;
    target.tvContractReceived = null;
    target.layoutContractReceived = null;
    target.tvIslawHelp = null;
    target.tvMainLawyer = null;
    target.tvFinishCase = null;
    target.layoutFinishCase = null;
    target.tvProgressStart = null;
    target.tvProgressEnd = null;
    target.layoutCaseProgressTime = null;
    target.tvCaseProgressContent = null;
    target.imgCaseProgressChoose = null;
    target.tvCaseProgressChoose = null;
    target.layoutCaseProgressChoose = null;
    target.layoutCaseProgressContent = null;
    target.layoutCaseProgressContentView = null;
    target.tvHaveProgress = null;
    target.layoutHaveProgress = null;
    target.tvInternalCase = null;
    target.layoutInternalCase = null;
    target.tvSpecialCaseLabel = null;
    target.layoutSpecialCaseLabel = null;
    target.tvSensitiveCase = null;
    target.layoutSensitiveCase = null;
    target.etCaseHavecompany = null;
    target.layoutCaseHavecompany = null;
    target.tvWinStatus = null;
    target.layoutWinStatus = null;
    target.fieldView = null;
    target.layoutField = null;
    target.tvCleanInfo = null;
    target.tvToquery = null;
    target.tvHigh = null;
    target.ivBack = null;
    target.layoutInputview = null;
    target.layoutHighview = null;
    target.tvInputSearch = null;
    target.imgCaseHighsearch = null;

    // Listeners are cleared through the private references, not the activity fields nulled above.
    // Each listener captures the activity, so leaving them attached would keep the activity
    // reachable from the views.
    imgClearinputClickView.setOnClickListener(null);
    imgClearinputClickView = null;
    tvCloseSearchClickView.setOnClickListener(null);
    tvCloseSearchClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    layoutCaseTypeClickView.setOnClickListener(null);
    layoutCaseTypeClickView = null;
    imgAddteamClickView.setOnClickListener(null);
    imgAddteamClickView = null;
    imgAddCaseAssignteamClickView.setOnClickListener(null);
    imgAddCaseAssignteamClickView = null;
    layoutCaseOwnClickView.setOnClickListener(null);
    layoutCaseOwnClickView = null;
    layoutCaseOwnLeaveOfficeClickView.setOnClickListener(null);
    layoutCaseOwnLeaveOfficeClickView = null;
    layoutCaseLawyerTypeClickView.setOnClickListener(null);
    layoutCaseLawyerTypeClickView = null;
    layoutLeaveOfficeClickView.setOnClickListener(null);
    layoutLeaveOfficeClickView = null;
    tvCaseSourcePersonClickView.setOnClickListener(null);
    tvCaseSourcePersonClickView = null;
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    tvCollectStarttimeClickView.setOnClickListener(null);
    tvCollectStarttimeClickView = null;
    tvCollectEndtimeClickView.setOnClickListener(null);
    tvCollectEndtimeClickView = null;
    tvCreateStarttimeClickView.setOnClickListener(null);
    tvCreateStarttimeClickView = null;
    tvCreateEndtimeClickView.setOnClickListener(null);
    tvCreateEndtimeClickView = null;
    tvAgreeStartdateClickView.setOnClickListener(null);
    tvAgreeStartdateClickView = null;
    tvAgreeEnddateClickView.setOnClickListener(null);
    tvAgreeEnddateClickView = null;
    tvCasefinishStarttimeClickView.setOnClickListener(null);
    tvCasefinishStarttimeClickView = null;
    tvCasefinishEndtimeClickView.setOnClickListener(null);
    tvCasefinishEndtimeClickView = null;
    tvCasecloseStarttimeClickView.setOnClickListener(null);
    tvCasecloseStarttimeClickView = null;
    tvCasecloseEndtimeClickView.setOnClickListener(null);
    tvCasecloseEndtimeClickView = null;
    layoutCaseStageClickView.setOnClickListener(null);
    layoutCaseStageClickView = null;
    layoutOrganTypeClickView.setOnClickListener(null);
    layoutOrganTypeClickView = null;
    layoutListedCompanyClickView.setOnClickListener(null);
    layoutListedCompanyClickView = null;
    layoutContractReceivedClickView.setOnClickListener(null);
    layoutContractReceivedClickView = null;
    tvIslawHelpClickView.setOnClickListener(null);
    tvIslawHelpClickView = null;
    tvMainLawyerClickView.setOnClickListener(null);
    tvMainLawyerClickView = null;
    tvFinishCaseClickView.setOnClickListener(null);
    tvFinishCaseClickView = null;
    tvProgressStartClickView.setOnClickListener(null);
    tvProgressStartClickView = null;
    tvProgressEndClickView.setOnClickListener(null);
    tvProgressEndClickView = null;
    layoutCaseProgressTimeClickView.setOnClickListener(null);
    layoutCaseProgressTimeClickView = null;
    layoutCaseProgressChooseClickView.setOnClickListener(null);
    layoutCaseProgressChooseClickView = null;
    layoutCaseProgressContentClickView.setOnClickListener(null);
    layoutCaseProgressContentClickView = null;
    layoutHaveProgressClickView.setOnClickListener(null);
    layoutHaveProgressClickView = null;
    layoutInternalCaseClickView.setOnClickListener(null);
    layoutInternalCaseClickView = null;
    layoutSpecialCaseLabelClickView.setOnClickListener(null);
    layoutSpecialCaseLabelClickView = null;
    layoutSensitiveCaseClickView.setOnClickListener(null);
    layoutSensitiveCaseClickView = null;
    tvWinStatusClickView.setOnClickListener(null);
    tvWinStatusClickView = null;
    layoutWinStatusClickView.setOnClickListener(null);
    layoutWinStatusClickView = null;
    tvCleanInfoClickView.setOnClickListener(null);
    tvCleanInfoClickView = null;
    tvToqueryClickView.setOnClickListener(null);
    tvToqueryClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvInputSearchClickView.setOnClickListener(null);
    tvInputSearchClickView = null;
    // After this last pair, no field of this binding refers to a view or to the activity.
    imgCaseHighsearchClickView.setOnClickListener(null);
    imgCaseHighsearchClickView = null;
  }
}
