/*
 * Connects an AddTaskFragmentNews instance to the views of its inflated layout using ButterKnife.
 * The constructor looks up each view by resource id, casts it to the type the fragment's field
 * expects and stores it there. It also attaches click listeners, and all of them forward to the
 * fragment's single onViewClicked(View) method. The binding keeps its own reference to every view
 * that received a listener, so that unbind() can detach those listeners after it has nulled out
 * the fragment's view fields. The constructor must run once the layout exists, and unbind() may
 * run only once after that, because a second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind() to
 * release its references to views that would otherwise outlive the layout.
 */
public class AddTaskFragmentNews_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value marks the binding as
   * already released, and unbind() uses it as its guard.
   */
  private AddTaskFragmentNews target;

  /**
   * Each view field from here down holds one view that gets a click listener in the constructor,
   * kept so that unbind() can call setOnClickListener(null) on it. These fields are separate from
   * the fragment's own fields, which is why the view under layout_timeview, which has no fragment
   * field, still has one here.
   */
  private View view7f09170c;

  private View view7f0905a0;

  private View view7f0905a1;

  private View view7f09059f;

  private View view7f09059e;

  private View view7f0909da;

  private View view7f091489;

  private View view7f0907d8;

  private View view7f0907e8;

  private View view7f090bda;

  private View view7f09042d;

  private View view7f090be0;

  private View view7f090bdd;

  private View view7f090432;

  private View view7f0903a0;

  private View view7f09039d;

  private View view7f090aba;

  private View view7f091675;

  private View view7f090a4c;

  private View view7f0900d8;

  private View view7f090616;

  private View view7f090c1a;

  /**
   * source is the root of the inflated layout and must contain every id looked up below. If an id
   * is missing, or a view has a different class than requested, the ButterKnife lookup throws
   * IllegalStateException naming the field from the description string, so construction fails as a
   * whole instead of leaving fields null.
   */
  public AddTaskFragmentNews_ViewBinding(final AddTaskFragmentNews target, View source) {
    this.target = target;

    // Scratch variable reused by every view that needs both a field and a listener, so each such
    // block must assign it before it casts and registers.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need a field but no listener.
    target.etTaskName = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'etTaskName'", EditText.class);
    // The description names both the field and the method, so an error message tells what the
    // missing view was meant to feed. The lookup result is cast in a separate step because the
    // same view object is also stored in this binding for the listener.
    view = Utils.findRequiredView(source, R.id.tv_set_importnt, "field 'tvSetImportnt' and method 'onViewClicked'");
    target.tvSetImportnt = Utils.castView(view, R.id.tv_set_importnt, "field 'tvSetImportnt'", TextView.class);
    view7f09170c = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread, so a second tap on any bound view that arrives before that
    // post runs is dropped. This keeps, for example, a quick double tap on two controls from
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target method with the clicked view,
        // so the view passed in is onViewClicked's only way to tell the controls apart. Adding a
        // clickable view means adding a binding field, a block like this one and a matching
        // release pair in unbind().
        target.onViewClicked(v);
      }
    });
    // GridViewInScrollView and MyListView are project view classes; the cast only checks that the
    // found view is an instance of the requested class.
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    target.layoutSwitchMember = Utils.findRequiredViewAsType(source, R.id.layout_switch_member, "field 'layoutSwitchMember'", LinearLayout.class);
    // Four icon views follow in a row, and each needs both a field and the shared listener. So
    // each goes through findRequiredView, castView and a stored reference, in that order, before
    // its listener is attached.
    view = Utils.findRequiredView(source, R.id.img_taskset_receipt, "field 'imgTasksetReceipt' and method 'onViewClicked'");
    target.imgTasksetReceipt = Utils.castView(view, R.id.img_taskset_receipt, "field 'imgTasksetReceipt'", ImageView.class);
    view7f0905a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taskset_report, "field 'imgTasksetReport' and method 'onViewClicked'");
    target.imgTasksetReport = Utils.castView(view, R.id.img_taskset_report, "field 'imgTasksetReport'", ImageView.class);
    view7f0905a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taskset_moreperson, "field 'imgTasksetMoreperson' and method 'onViewClicked'");
    target.imgTasksetMoreperson = Utils.castView(view, R.id.img_taskset_moreperson, "field 'imgTasksetMoreperson'", ImageView.class);
    view7f09059f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_taskset_icon, "field 'imgTasksetIcon' and method 'onViewClicked'");
    target.imgTasksetIcon = Utils.castView(view, R.id.img_taskset_icon, "field 'imgTasksetIcon'", ImageView.class);
    view7f09059e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The time rows from here through the delay-time row are bound as plain fields, and no
    // listener is attached to them in this class.
    target.layoutSettime = Utils.findRequiredViewAsType(source, R.id.layout_settime, "field 'layoutSettime'", LinearLayout.class);
    target.tvTaskStarttime = Utils.findRequiredViewAsType(source, R.id.tv_task_starttime, "field 'tvTaskStarttime'", TextView.class);
    target.layoutStarttime = Utils.findRequiredViewAsType(source, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    target.tvTaskEndtime = Utils.findRequiredViewAsType(source, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
    target.layoutEndtime = Utils.findRequiredViewAsType(source, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
    target.layoutDelayTime = Utils.findRequiredViewAsType(source, R.id.layout_delay_time, "field 'layoutDelayTime'", LinearLayout.class);
    target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
    // The container layout_log_type, not the tvLogType text inside it, carries the listener, so
    // the whole row is the tap target while tvLogType is bound without one.
    view = Utils.findRequiredView(source, R.id.layout_log_type, "field 'layoutLogType' and method 'onViewClicked'");
    target.layoutLogType = Utils.castView(view, R.id.layout_log_type, "field 'layoutLogType'", LinearLayout.class);
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutChildproject = Utils.findRequiredViewAsType(source, R.id.layout_childproject, "field 'layoutChildproject'", LinearLayout.class);
    // No listener or adapter hook is attached to lvLawworkProject or the other MyListView fields
    // here, so item clicks in those lists are not wired by this binding.
    target.lvLawworkProject = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_project, "field 'lvLawworkProject'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_lawwork_addp, "field 'tvLawworkAddp' and method 'onViewClicked'");
    target.tvLawworkAddp = Utils.castView(view, R.id.tv_lawwork_addp, "field 'tvLawworkAddp'", TextView.class);
    view7f091489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvChooseCase = Utils.findRequiredViewAsType(source, R.id.tv_choose_case, "field 'tvChooseCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_case, "field 'layoutChooseCase' and method 'onViewClicked'");
    target.layoutChooseCase = Utils.castView(view, R.id.layout_choose_case, "field 'layoutChooseCase'", LinearLayout.class);
    view7f0907d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChooseProject = Utils.findRequiredViewAsType(source, R.id.tv_choose_project, "field 'tvChooseProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_project, "field 'layoutChooseProject' and method 'onViewClicked'");
    target.layoutChooseProject = Utils.castView(view, R.id.layout_choose_project, "field 'layoutChooseProject'", LinearLayout.class);
    view7f0907e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCase = Utils.findRequiredViewAsType(source, R.id.layout_case, "field 'layoutCase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_task_desandtag_view, "field 'layoutTaskDesandtagView' and method 'onViewClicked'");
    target.layoutTaskDesandtagView = Utils.castView(view, R.id.layout_task_desandtag_view, "field 'layoutTaskDesandtagView'", LinearLayout.class);
    view7f090bda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTaskDes = Utils.findRequiredViewAsType(source, R.id.layout_task_des, "field 'layoutTaskDes'", LinearLayout.class);
    // etTaskDes is requested as a TextView, so the cast succeeds whether the layout declares a
    // TextView or any subclass of it, such as EditText.
    target.etTaskDes = Utils.findRequiredViewAsType(source, R.id.et_task_des, "field 'etTaskDes'", TextView.class);
    // imgCloseDes here and imgCloseLocation below are clickable separately from the
    // layout_task_desandtag_view and layout_task_location rows, so each of these taps reaches
    // onViewClicked with a different view id.
    view = Utils.findRequiredView(source, R.id.img_close_des, "field 'imgCloseDes' and method 'onViewClicked'");
    target.imgCloseDes = Utils.castView(view, R.id.img_close_des, "field 'imgCloseDes'", ImageView.class);
    view7f09042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_task_tag, "field 'layoutTaskTag' and method 'onViewClicked'");
    target.layoutTaskTag = Utils.castView(view, R.id.layout_task_tag, "field 'layoutTaskTag'", LinearLayout.class);
    view7f090be0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskTag = Utils.findRequiredViewAsType(source, R.id.tv_task_tag, "field 'tvTaskTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_task_location, "field 'layoutTaskLocation' and method 'onViewClicked'");
    target.layoutTaskLocation = Utils.castView(view, R.id.layout_task_location, "field 'layoutTaskLocation'", LinearLayout.class);
    view7f090bdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_location, "field 'imgCloseLocation' and method 'onViewClicked'");
    target.imgCloseLocation = Utils.castView(view, R.id.img_close_location, "field 'imgCloseLocation'", ImageView.class);
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_location, "field 'tvTaskLocation'", TextView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_addfile, "field 'imgAddFile' and method 'onViewClicked'");
    target.imgAddFile = Utils.castView(view, R.id.img_addfile, "field 'imgAddFile'", ImageView.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutTemplateFile = Utils.findRequiredViewAsType(source, R.id.layout_template_file, "field 'layoutTemplateFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add_template_file, "field 'imgAddTemplateFile' and method 'onViewClicked'");
    target.imgAddTemplateFile = Utils.castView(view, R.id.img_add_template_file, "field 'imgAddTemplateFile'", ImageView.class);
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvTemplateFile = Utils.findRequiredViewAsType(source, R.id.lv_template_file, "field 'lvTemplateFile'", MyListView.class);
    target.tvChooseRepeat = Utils.findRequiredViewAsType(source, R.id.tv_choose_repeat, "field 'tvChooseRepeat'", TextView.class);
    // The listener goes on layout_push_time, while tvChooseRepeat, bound just above, gets none.
    view = Utils.findRequiredView(source, R.id.layout_push_time, "field 'layoutPushTime' and method 'onViewClicked'");
    target.layoutPushTime = Utils.castView(view, R.id.layout_push_time, "field 'layoutPushTime'", LinearLayout.class);
    view7f090aba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutRepeat = Utils.findRequiredViewAsType(source, R.id.layout_repeat, "field 'layoutRepeat'", LinearLayout.class);
    target.tvRepeatNumordaydes = Utils.findRequiredViewAsType(source, R.id.tv_repeat_numordaydes, "field 'tvRepeatNumordaydes'", TextView.class);
    // Here the text view itself is the tap target, unlike the neighbouring tvRepeatNumordaydes,
    // which is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday' and method 'onViewClicked'");
    target.tvRepeatNumorday = Utils.castView(view, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday'", TextView.class);
    view7f091675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutRepeatView = Utils.findRequiredViewAsType(source, R.id.layout_repeat_view, "field 'layoutRepeatView'", LinearLayout.class);
    target.imgNotwork = Utils.findRequiredViewAsType(source, R.id.img_notwork, "field 'imgNotwork'", ImageView.class);
    // imgNotwork is bound as a plain field while its container layout_notwork carries the
    // listener, the same row-as-target split used for the log type.
    view = Utils.findRequiredView(source, R.id.layout_notwork, "field 'layoutNotwork' and method 'onViewClicked'");
    target.layoutNotwork = Utils.castView(view, R.id.layout_notwork, "field 'layoutNotwork'", LinearLayout.class);
    view7f090a4c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btnSave is cast to TextView, so the layout element may be a Button or any other TextView
    // subclass, and the fragment sees it only through TextView's methods.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.gridviewMenu = Utils.findRequiredViewAsType(source, R.id.gridview_menu, "field 'gridviewMenu'", GridViewInScrollView.class);
    target.layoutCopyMember = Utils.findRequiredViewAsType(source, R.id.layout_copy_member, "field 'layoutCopyMember'", LinearLayout.class);
    target.gridviewCopy = Utils.findRequiredViewAsType(source, R.id.gridview_copy, "field 'gridviewCopy'", GridViewInScrollView.class);
    target.layoutBundleTeam = Utils.findRequiredViewAsType(source, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam' and method 'onViewClicked'");
    target.layoutAddBundleTeam = Utils.castView(view, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam'", LinearLayout.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvBundleTeam = Utils.findRequiredViewAsType(source, R.id.lv_bundle_team, "field 'lvBundleTeam'", MyListView.class);
    // This view is looked up only for its listener. The description names no field and the
    // fragment receives nothing, so the binding's own field is the only reference to it that is
    // kept.
    view = Utils.findRequiredView(source, R.id.layout_timeview, "method 'onViewClicked'");
    view7f090c1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases references in two passes: first the fragment's view fields, then the listeners on the
   * views this binding stored.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // fragment.
    AddTaskFragmentNews target = this.target;
    // Because target is set to null right after this check, any repeat call to unbind() lands here
    // and throws, instead of calling methods on listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each fragment field assigned in the constructor to null, so the fragment no longer
    // holds views from the old layout. Code in the fragment that runs after unbind() sees null in
    // each of these fields.
    target.etTaskName = null;
    target.tvSetImportnt = null;
    target.gridviewLawwork = null;
    target.layoutSwitchMember = null;
    target.imgTasksetReceipt = null;
    target.imgTasksetReport = null;
    target.imgTasksetMoreperson = null;
    target.imgTasksetIcon = null;
    target.layoutSettime = null;
    target.tvTaskStarttime = null;
    target.layoutStarttime = null;
    target.tvTaskEndtime = null;
    target.layoutEndtime = null;
    target.tvDelayTime = null;
    target.layoutDelayTime = null;
    target.tvLogType = null;
    target.layoutLogType = null;
    target.layoutChildproject = null;
    target.lvLawworkProject = null;
    target.tvLawworkAddp = null;
    target.tvCaseParty = null;
    target.tvChooseCase = null;
    target.layoutChooseCase = null;
    target.tvChooseProject = null;
    target.layoutChooseProject = null;
    target.layoutCase = null;
    target.layoutTaskDesandtagView = null;
    target.layoutTaskDes = null;
    target.etTaskDes = null;
    target.imgCloseDes = null;
    target.layoutTaskTag = null;
    target.tvTaskTag = null;
    target.layoutTaskLocation = null;
    target.imgCloseLocation = null;
    target.tvTaskLocation = null;
    target.layoutFile = null;
    target.imgAddFile = null;
    target.lvFile = null;
    target.layoutTemplateFile = null;
    target.imgAddTemplateFile = null;
    target.lvTemplateFile = null;
    target.tvChooseRepeat = null;
    target.layoutPushTime = null;
    target.layoutRepeat = null;
    target.tvRepeatNumordaydes = null;
    target.tvRepeatNumorday = null;
    target.layoutRepeatView = null;
    target.imgNotwork = null;
    target.layoutNotwork = null;
    target.btnSave = null;
    target.loading = null;
    target.layoutMenu = null;
    target.gridviewMenu = null;
    target.layoutCopyMember = null;
    target.gridviewCopy = null;
    target.layoutBundleTeam = null;
    target.layoutAddBundleTeam = null;
    target.lvBundleTeam = null;

    // Listeners are detached after the fragment's fields are cleared, and this order works because
    // the binding's own view fields still hold the views. Each listener is an anonymous class that
    // captures the fragment, so removing it drops the view's reference back to the fragment.
    view7f09170c.setOnClickListener(null);
    view7f09170c = null;
    view7f0905a0.setOnClickListener(null);
    view7f0905a0 = null;
    view7f0905a1.setOnClickListener(null);
    view7f0905a1 = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
    view7f09059e.setOnClickListener(null);
    view7f09059e = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f091489.setOnClickListener(null);
    view7f091489 = null;
    view7f0907d8.setOnClickListener(null);
    view7f0907d8 = null;
    view7f0907e8.setOnClickListener(null);
    view7f0907e8 = null;
    view7f090bda.setOnClickListener(null);
    view7f090bda = null;
    view7f09042d.setOnClickListener(null);
    view7f09042d = null;
    view7f090be0.setOnClickListener(null);
    view7f090be0 = null;
    view7f090bdd.setOnClickListener(null);
    view7f090bdd = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
    view7f090aba.setOnClickListener(null);
    view7f090aba = null;
    view7f091675.setOnClickListener(null);
    view7f091675 = null;
    view7f090a4c.setOnClickListener(null);
    view7f090a4c = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    // The listener-only view is released like the others. After this last pair, all 22 view fields
    // set in the constructor are null again, and the binding holds no views and no fragment.
    view7f090c1a.setOnClickListener(null);
    view7f090c1a = null;
  }
}
