/*
 * Binds views from a layout to fields of an OpenStatementFragmentNews and sends clicks on twelve
 * of those views to the fragment's single onViewClicked(View) method. Later, unbind undoes all of
 * it. The constructor searches the source view by resource id, casts each match to the field's
 * declared type and assigns it to the target. For each clickable view it also keeps a private
 * reference so the listener can be detached later without another lookup. The target reference and
 * those kept views are the only state shared between the constructor and unbind, which may run
 * once, after construction.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class OpenStatementFragmentNews_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound until unbind sets it to null; that null is the marker that
   * rejects a second unbind call.
   */
  private OpenStatementFragmentNews target;

  /**
   * Each of the twelve View fields keeps one view that got a click listener, so unbind can detach
   * it even where the target has no field for that view.
   */
  private View view7f090896;

  private View view7f0909aa;

  private View view7f090916;

  private View view7f0907e9;

  private View view7f0903a2;

  private View view7f090616;

  private View view7f09117c;

  private View view7f0906da;

  private View view7f09157a;

  private View view7f090429;

  private View view7f090bb4;

  /**
   * Belongs to tv_delete_openstate, which has no field on the target, so this is the only
   * reference through which its listener can be removed.
   */
  private View view7f091339;

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class throws
   * IllegalStateException with the quoted description. Binding then stops partway, and fields
   * assigned before the failing line stay set on the target.
   */
  public OpenStatementFragmentNews_ViewBinding(final OpenStatementFragmentNews target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because those views need the raw View for
    // both the typed cast and the listener.
    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description names both the field and onViewClicked, so a failure message shows which
    // binding broke. The same four steps repeat for every clickable view: find, cast, keep,
    // attach.
    view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
    target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    view7f090896 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not run
    // onViewClicked twice. It captures the constructor's final target parameter, not this.target,
    // which is why unbind must remove every listener explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this attach no listener and keep no private reference, so the target
    // field is their only holder and unbind only nulls it.
    target.layoutCourtName = Utils.findRequiredViewAsType(source, R.id.layout_court_name, "field 'layoutCourtName'", LinearLayout.class);
    target.etCourtName = Utils.findRequiredViewAsType(source, R.id.et_court_name, "field 'etCourtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_lawyer, "field 'layoutLawyer' and method 'onViewClicked'");
    target.layoutLawyer = Utils.castView(view, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    view7f0909aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    target.etJudge = Utils.findRequiredViewAsType(source, R.id.et_judge, "field 'etJudge'", EditText.class);
    // The layout_* containers sit beside the et_* inputs they hold, so the fragment can show or
    // hide each input row as a whole.
    target.layoutJudge = Utils.findRequiredViewAsType(source, R.id.layout_judge, "field 'layoutJudge'", LinearLayout.class);
    target.etJudgePhone = Utils.findRequiredViewAsType(source, R.id.et_judge_phone, "field 'etJudgePhone'", EditText.class);
    target.layoutJudgePhone = Utils.findRequiredViewAsType(source, R.id.layout_judge_phone, "field 'layoutJudgePhone'", LinearLayout.class);
    target.layoutJudgeView = Utils.findRequiredViewAsType(source, R.id.layout_judge_view, "field 'layoutJudgeView'", LinearLayout.class);
    target.etAssistantJudge = Utils.findRequiredViewAsType(source, R.id.et_assistant_judge, "field 'etAssistantJudge'", EditText.class);
    target.layoutAssistantJudge = Utils.findRequiredViewAsType(source, R.id.layout_assistant_judge, "field 'layoutAssistantJudge'", LinearLayout.class);
    target.etAssistantJudgePhone = Utils.findRequiredViewAsType(source, R.id.et_assistant_judge_phone, "field 'etAssistantJudgePhone'", EditText.class);
    target.layoutAssistantJudgePhone = Utils.findRequiredViewAsType(source, R.id.layout_assistant_judge_phone, "field 'layoutAssistantJudgePhone'", LinearLayout.class);
    target.layoutAssistantJudgeView = Utils.findRequiredViewAsType(source, R.id.layout_assistant_judge_view, "field 'layoutAssistantJudgeView'", LinearLayout.class);
    target.layoutCherk = Utils.findRequiredViewAsType(source, R.id.layout_cherk, "field 'layoutCherk'", LinearLayout.class);
    target.etClerk = Utils.findRequiredViewAsType(source, R.id.et_clerk, "field 'etClerk'", EditText.class);
    target.layoutCherkPhone = Utils.findRequiredViewAsType(source, R.id.layout_cherk_phone, "field 'layoutCherkPhone'", LinearLayout.class);
    target.etClerkPhone = Utils.findRequiredViewAsType(source, R.id.et_clerk_phone, "field 'etClerkPhone'", EditText.class);
    target.layoutCherkView = Utils.findRequiredViewAsType(source, R.id.layout_cherk_view, "field 'layoutCherkView'", LinearLayout.class);
    target.etTrialResult = Utils.findRequiredViewAsType(source, R.id.et_trial_result, "field 'etTrialResult'", EditText.class);
    target.layoutTrialResult = Utils.findRequiredViewAsType(source, R.id.layout_trial_result, "field 'layoutTrialResult'", LinearLayout.class);
    target.etPartyPoint = Utils.findRequiredViewAsType(source, R.id.et_party_point, "field 'etPartyPoint'", EditText.class);
    target.layoutPartyPoint = Utils.findRequiredViewAsType(source, R.id.layout_party_point, "field 'layoutPartyPoint'", LinearLayout.class);
    target.etOppartyPoint = Utils.findRequiredViewAsType(source, R.id.et_opparty_point, "field 'etOppartyPoint'", EditText.class);
    target.layoutOppartyPoint = Utils.findRequiredViewAsType(source, R.id.layout_opparty_point, "field 'layoutOppartyPoint'", LinearLayout.class);
    target.etOtherPoint = Utils.findRequiredViewAsType(source, R.id.et_other_point, "field 'etOtherPoint'", EditText.class);
    target.layoutOtherPoint = Utils.findRequiredViewAsType(source, R.id.layout_other_point, "field 'layoutOtherPoint'", LinearLayout.class);
    target.layoutOtherView = Utils.findRequiredViewAsType(source, R.id.layout_other_view, "field 'layoutOtherView'", LinearLayout.class);
    // Cast to the app's own Loading view class, so the layout must declare exactly that class or a
    // subclass at this id.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", Loading.class);
    // layoutFloat gets the same listener as every other clickable view, so its id is one of the
    // branches onViewClicked must handle.
    view = Utils.findRequiredView(source, R.id.layout_float, "field 'layoutFloat' and method 'onViewClicked'");
    target.layoutFloat = Utils.castView(view, R.id.layout_float, "field 'layoutFloat'", LinearLayout.class);
    view7f090916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reminder picker row is clickable, while tvChooseRemind, bound just after, only displays
    // the current choice.
    view = Utils.findRequiredView(source, R.id.layout_choose_remind, "field 'layoutChooseRemind' and method 'onViewClicked'");
    target.layoutChooseRemind = Utils.castView(view, R.id.layout_choose_remind, "field 'layoutChooseRemind'", LinearLayout.class);
    view7f0907e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseRemind = Utils.findRequiredViewAsType(source, R.id.tv_choose_remind, "field 'tvChooseRemind'", TextView.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    target.layoutTrialRecordContent = Utils.findRequiredViewAsType(source, R.id.layout_trial_record_content, "field 'layoutTrialRecordContent'", LinearLayout.class);
    // An ImageView used as a click target. setOnClickListener also marks it clickable, so no
    // clickable attribute is needed in the layout.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // MyListView is an app-specific list type, so a plain ListView at this id would fail the cast
    // and throw.
    target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
    target.layoutOpenstatementAddress = Utils.findRequiredViewAsType(source, R.id.layout_openstatement_address, "field 'layoutOpenstatementAddress'", LinearLayout.class);
    // A TextView is bound as a click target here, so tapping the address text reaches
    // onViewClicked like the layout rows do.
    view = Utils.findRequiredView(source, R.id.tv_openstatement_address, "field 'tvOpenstatementAddress' and method 'onViewClicked'");
    target.tvOpenstatementAddress = Utils.castView(view, R.id.tv_openstatement_address, "field 'tvOpenstatementAddress'", TextView.class);
    view7f09157a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon for the address gets its own listener, so clearing the address is handled as
    // a separate case in onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_close_address, "field 'imgCloseAddress' and method 'onViewClicked'");
    target.imgCloseAddress = Utils.castView(view, R.id.img_close_address, "field 'imgCloseAddress'", ImageView.class);
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bundle-case row is clickable, while tvBundleCase and tvCaseParty, bound next, are
    // display-only.
    view = Utils.findRequiredView(source, R.id.layout_bundle_case, "field 'layoutBundleCase' and method 'onViewClicked'");
    target.layoutBundleCase = Utils.castView(view, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    // tvCasePhase is both a displayed value and a click target, unlike the neighbouring case text
    // views.
    view = Utils.findRequiredView(source, R.id.tv_case_phase, "field 'tvCasePhase' and method 'onViewClicked'");
    target.tvCasePhase = Utils.castView(view, R.id.tv_case_phase, "field 'tvCasePhase'", TextView.class);
    view7f09117c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCasePhase = Utils.findRequiredViewAsType(source, R.id.layout_case_phase, "field 'layoutCasePhase'", LinearLayout.class);
    target.etCourtNo = Utils.findRequiredViewAsType(source, R.id.et_court_no, "field 'etCourtNo'", EditText.class);
    target.layoutCourtNo = Utils.findRequiredViewAsType(source, R.id.layout_court_no, "field 'layoutCourtNo'", LinearLayout.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    // Cast to GridViewInScrollView, so the menu grid must use that class in the layout.
    target.gridviewMenu = Utils.findRequiredViewAsType(source, R.id.gridview_menu, "field 'gridviewMenu'", GridViewInScrollView.class);
    target.layoutBundleTeam = Utils.findRequiredViewAsType(source, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    // The add control for the bundle team sits next to lvBundleTeam, and a click here goes through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam' and method 'onViewClicked'");
    target.layoutAddBundleTeam = Utils.castView(view, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam'", LinearLayout.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvBundleTeam = Utils.findRequiredViewAsType(source, R.id.lv_bundle_team, "field 'lvBundleTeam'", MyListView.class);
    // layoutSummons is the last clickable row that also has a field on the target.
    view = Utils.findRequiredView(source, R.id.layout_summons, "field 'layoutSummons' and method 'onViewClicked'");
    target.layoutSummons = Utils.castView(view, R.id.layout_summons, "field 'layoutSummons'", LinearLayout.class);
    view7f090bb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method appears in the description because the target has no field for this view.
    // The kept reference below is its sole holder.
    view = Utils.findRequiredView(source, R.id.tv_delete_openstate, "method 'onViewClicked'");
    view7f091339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor has finished. Any fragment code that reads these
   * fields afterwards sees null.
   */
  @Override
  public void unbind() {
    // Copied into a local first, so the field can be cleared before the rest of the cleanup runs.
    OpenStatementFragmentNews target = this.target;
    // A second call, or a call after another unbind already ran, fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so if a later line throws, a retry still fails fast
    // instead of cleaning up halfway again.
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping those
    // views reachable from its fields.
    target.etTitle = null;
    target.tvDate = null;
    target.layoutDate = null;
    target.layoutCourtName = null;
    target.etCourtName = null;
    target.layoutLawyer = null;
    target.tvLawyer = null;
    target.etJudge = null;
    target.layoutJudge = null;
    target.etJudgePhone = null;
    target.layoutJudgePhone = null;
    target.layoutJudgeView = null;
    target.etAssistantJudge = null;
    target.layoutAssistantJudge = null;
    target.etAssistantJudgePhone = null;
    target.layoutAssistantJudgePhone = null;
    target.layoutAssistantJudgeView = null;
    target.layoutCherk = null;
    target.etClerk = null;
    target.layoutCherkPhone = null;
    target.etClerkPhone = null;
    target.layoutCherkView = null;
    target.etTrialResult = null;
    target.layoutTrialResult = null;
    target.etPartyPoint = null;
    target.layoutPartyPoint = null;
    target.etOppartyPoint = null;
    target.layoutOppartyPoint = null;
    target.etOtherPoint = null;
    target.layoutOtherPoint = null;
    target.layoutOtherView = null;
    target.loadview = null;
    target.layoutFloat = null;
    target.layoutChooseRemind = null;
    target.tvChooseRemind = null;
    target.layoutRemind = null;
    target.layoutTrialRecordContent = null;
    target.imgAddfileIcon = null;
    target.lvLawworkFile = null;
    target.layoutOpenstatementAddress = null;
    target.tvOpenstatementAddress = null;
    target.imgCloseAddress = null;
    target.layoutBundleCase = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.tvCasePhase = null;
    target.layoutCasePhase = null;
    target.etCourtNo = null;
    target.layoutCourtNo = null;
    target.layoutMenu = null;
    target.gridviewMenu = null;
    target.layoutBundleTeam = null;
    target.layoutAddBundleTeam = null;
    target.lvBundleTeam = null;
    // tv_delete_openstate has no target field, so it appears only in the listener cleanup below.
    target.layoutSummons = null;

    // Each listener is detached before its reference is dropped. Reversing the two lines in a pair
    // would call setOnClickListener on null and throw NullPointerException.
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f090916.setOnClickListener(null);
    view7f090916 = null;
    view7f0907e9.setOnClickListener(null);
    view7f0907e9 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f09157a.setOnClickListener(null);
    view7f09157a = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f09117c.setOnClickListener(null);
    view7f09117c = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090bb4.setOnClickListener(null);
    view7f090bb4 = null;
    // Last pair: for the delete view this is the whole of its cleanup, since no target field
    // refers to it.
    view7f091339.setOnClickListener(null);
    view7f091339 = null;
  }
}
