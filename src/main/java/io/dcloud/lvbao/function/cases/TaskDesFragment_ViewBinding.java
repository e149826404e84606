/*
 * Connects a TaskDesFragment to the views of its inflated layout. The constructor finds each view
 * by resource id under a root view, casts it to the declared widget type and stores it in the
 * fragment's field. For eighteen of those views it also installs a click listener that forwards
 * every click to the fragment's single onViewClicked(View). Those clickable views are kept in this
 * object's own fields so that unbind can later remove their listeners. The constructor has to run
 * once the layout exists, and unbind may run only once after it; it nulls the fragment's view
 * fields and clears the listeners so the fragment stops holding views of that layout.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements Unbinder, so the fragment can keep this object as its one handle for tearing the
 * bindings down; each instance serves one fragment and one layout root.
 */
public class TaskDesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; from then on the null is the
   * marker that the bindings are already cleared.
   */
  private TaskDesFragment target;

  /**
   * These eighteen fields hold every view that received a click listener, and unbind reaches those
   * listeners only through them. The tv_stop_task view has no fragment field at all, and the
   * fragment's fields are nulled before the listeners are cleared.
   */
  private View tvRefuseView;
  private View tvAcceptView;
  private View tvFinishView;
  private View tvUrgingView;
  private View tvStartTaskView;
  private View tvRestartView;
  private View layoutReturnView;
  private View layoutSureView;
  private View layoutCancelView;
  private View layoutNoticeView;
  private View layoutCaseinfoView;
  private View tvLawworkAddpView;
  private View imgClosefloatView;
  private View imgChooseDelaydayView;
  private View tvChooseDelaydayView;
  private View tvChooseCompilememberView;
  private View btnSureTaskdelayView;
  private View tvStopTaskView;

  /**
   * Every lookup here is required. findRequiredView throws IllegalStateException when an id is
   * absent under source, and the cast helpers throw IllegalStateException when the view's class is
   * not assignable to the requested type. A layout change that drops or retypes any of these ids
   * therefore fails during construction rather than later as a null field. For example, if
   * layout_content became a FrameLayout, the next-but-one line would throw with a message naming
   * "field 'layoutContent'".
   */
  public TaskDesFragment_ViewBinding(final TaskDesFragment target, View source) {
    this.target = target;

    // A plain field binding: lookup and cast in one call, with no listener; the quoted string is
    // used only in the error message.
    target.tvTaskdelete = Utils.findRequiredViewAsType(source, R.id.tv_taskdelete, "field 'tvTaskdelete'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // Scratch variable reused by each clickable binding. findRequiredView returns the untyped
    // View, castView types it for the fragment field, and the untyped reference is kept in the
    // matching field of this class.
    View view;
    // The description names both the field and the handler, so a missing tv_refuse is reported as
    // needed by both.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so nulling this.target in unbind does not release the fragment; only clearing the listener
    // does. DebouncingOnClickListener uses one shared flag across every debounced view and
    // re-enables it by posting to the main thread. A second tap that arrives before that post runs
    // is dropped, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eighteen listeners call this same method, so the fragment can tell clicks apart only
        // from the view v it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
    target.tvAccept = Utils.castView(view, R.id.tv_accept, "field 'tvAccept'", TextView.class);
    tvAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refuse/accept container and the bottom bar get fields only; no listener is set on them,
    // so a click on them reaches the fragment only through a clickable child bound elsewhere.
    target.layoutRefuseOraccept = Utils.findRequiredViewAsType(source, R.id.layout_refuse_oraccept, "field 'layoutRefuseOraccept'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urging, "field 'tvUrging' and method 'onViewClicked'");
    target.tvUrging = Utils.castView(view, R.id.tv_urging, "field 'tvUrging'", TextView.class);
    tvUrgingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_task, "field 'tvStartTask' and method 'onViewClicked'");
    target.tvStartTask = Utils.castView(view, R.id.tv_start_task, "field 'tvStartTask'", TextView.class);
    tvStartTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutRestart is bound as a field only; restart clicks come from tv_restart, which is bound
    // right after it with its own listener.
    target.layoutRestart = Utils.findRequiredViewAsType(source, R.id.layout_restart, "field 'layoutRestart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
    target.tvRestart = Utils.castView(view, R.id.tv_restart, "field 'tvRestart'", TextView.class);
    tvRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The stop-task container is a field only; the clickable stop-task view is tv_stop_task, bound
    // at the end of the constructor without a field.
    target.layoutStopTask = Utils.findRequiredViewAsType(source, R.id.layout_stop_task, "field 'layoutStopTask'", LinearLayout.class);
    target.tvFinishLaw = Utils.findRequiredViewAsType(source, R.id.tv_finish_law, "field 'tvFinishLaw'", TextView.class);
    target.tvNeedcompileLaw = Utils.findRequiredViewAsType(source, R.id.tv_needcompile_law, "field 'tvNeedcompileLaw'", TextView.class);
    target.tvCancelPoint = Utils.findRequiredViewAsType(source, R.id.tv_cancel_point, "field 'tvCancelPoint'", TextView.class);
    target.layoutFinishOrcompile = Utils.findRequiredViewAsType(source, R.id.layout_finish_orcompile, "field 'layoutFinishOrcompile'", LinearLayout.class);
    // Typed EditText, so et_compileinfo must be an EditText or a subclass in the layout; a plain
    // TextView there fails the cast.
    target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
    // Containers such as layout_return get listeners too, so a tap anywhere inside them that no
    // clickable child consumes reaches onViewClicked with the container as v.
    view = Utils.findRequiredView(source, R.id.layout_return, "field 'layoutReturn' and method 'onViewClicked'");
    target.layoutReturn = Utils.castView(view, R.id.layout_return, "field 'layoutReturn'", LinearLayout.class);
    layoutReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure, "field 'layoutSure' and method 'onViewClicked'");
    target.layoutSure = Utils.castView(view, R.id.layout_sure, "field 'layoutSure'", LinearLayout.class);
    layoutSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These compile containers are fields only and have no listeners, unlike layout_return,
    // layout_sure, layout_cancel and layout_notice around them.
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
    target.layoutSurecompile = Utils.findRequiredViewAsType(source, R.id.layout_surecompile, "field 'layoutSurecompile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    layoutCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notice, "field 'layoutNotice' and method 'onViewClicked'");
    target.layoutNotice = Utils.castView(view, R.id.layout_notice, "field 'layoutNotice'", LinearLayout.class);
    layoutNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCancelcompile = Utils.findRequiredViewAsType(source, R.id.layout_cancelcompile, "field 'layoutCancelcompile'", LinearLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvTaskSetdes = Utils.findRequiredViewAsType(source, R.id.tv_task_setdes, "field 'tvTaskSetdes'", TextView.class);
    target.tvChooseCase = Utils.findRequiredViewAsType(source, R.id.tv_choose_case, "field 'tvChooseCase'", TextView.class);
    target.layoutChooseCase = Utils.findRequiredViewAsType(source, R.id.layout_choose_case, "field 'layoutChooseCase'", LinearLayout.class);
    target.tvChooseProject = Utils.findRequiredViewAsType(source, R.id.tv_choose_project, "field 'tvChooseProject'", TextView.class);
    target.tvLineProject = Utils.findRequiredViewAsType(source, R.id.tv_line_project, "field 'tvLineProject'", TextView.class);
    target.layoutChooseProject = Utils.findRequiredViewAsType(source, R.id.layout_choose_project, "field 'layoutChooseProject'", LinearLayout.class);
    // layout_caseinfo is the only container in this group of case and project views that gets a
    // click listener; the case and project text views and their layouts are plain fields.
    view = Utils.findRequiredView(source, R.id.layout_caseinfo, "field 'layoutCaseinfo' and method 'onViewClicked'");
    target.layoutCaseinfo = Utils.castView(view, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
    layoutCaseinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as the project's GridViewInScrollView, so gridview_lawwork must be declared with that
    // class or a subclass. A plain GridView is not assignable to it and fails the cast, as it
    // would for gridview_copy further down.
    target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
    target.layoutSwitchMember = Utils.findRequiredViewAsType(source, R.id.layout_switch_member, "field 'layoutSwitchMember'", LinearLayout.class);
    target.layoutTimeview = Utils.findRequiredViewAsType(source, R.id.layout_timeview, "field 'layoutTimeview'", LinearLayout.class);
    target.tvTaskStarttime = Utils.findRequiredViewAsType(source, R.id.tv_task_starttime, "field 'tvTaskStarttime'", TextView.class);
    target.layoutStarttime = Utils.findRequiredViewAsType(source, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
    target.tvTaskEndtime = Utils.findRequiredViewAsType(source, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
    target.layoutEndtime = Utils.findRequiredViewAsType(source, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
    target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
    target.layoutDelayTime = Utils.findRequiredViewAsType(source, R.id.layout_delay_time, "field 'layoutDelayTime'", LinearLayout.class);
    target.layoutChildproject = Utils.findRequiredViewAsType(source, R.id.layout_childproject, "field 'layoutChildproject'", LinearLayout.class);
    // MyListView is required in the same way for lv_lawwork_project, lv_lawwork_file,
    // lv_template_file and lv_bundle_team; a plain ListView at any of these ids fails the cast.
    target.lvLawworkProject = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_project, "field 'lvLawworkProject'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_lawwork_addp, "field 'tvLawworkAddp' and method 'onViewClicked'");
    target.tvLawworkAddp = Utils.castView(view, R.id.tv_lawwork_addp, "field 'tvLawworkAddp'", TextView.class);
    tvLawworkAddpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delay section's container is a field only; its close icon, day pickers, member picker
    // and confirm button below each get their own listener.
    target.layoutAddtaskdelay = Utils.findRequiredViewAsType(source, R.id.layout_addtaskdelay, "field 'layoutAddtaskdelay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_closefloat, "field 'imgClosefloat' and method 'onViewClicked'");
    target.imgClosefloat = Utils.castView(view, R.id.img_closefloat, "field 'imgClosefloat'", ImageView.class);
    imgClosefloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_choose_delayday and tv_choose_delayday are separate views with separate listeners. Both
    // reach the same handler, so the fragment receives a different v depending on which one was
    // tapped.
    view = Utils.findRequiredView(source, R.id.img_choose_delayday, "field 'imgChooseDelayday' and method 'onViewClicked'");
    target.imgChooseDelayday = Utils.castView(view, R.id.img_choose_delayday, "field 'imgChooseDelayday'", ImageView.class);
    imgChooseDelaydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_delayday, "field 'tvChooseDelayday' and method 'onViewClicked'");
    target.tvChooseDelayday = Utils.castView(view, R.id.tv_choose_delayday, "field 'tvChooseDelayday'", TextView.class);
    tvChooseDelaydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_compilemember, "field 'tvChooseCompilemember' and method 'onViewClicked'");
    target.tvChooseCompilemember = Utils.castView(view, R.id.tv_choose_compilemember, "field 'tvChooseCompilemember'", TextView.class);
    tvChooseCompilememberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etDelayreason is typed EditText like etCompileinfo and has no listener; its text is left for
    // the fragment to read.
    target.etDelayreason = Utils.findRequiredViewAsType(source, R.id.et_delayreason, "field 'etDelayreason'", EditText.class);
    // Typed Button. The tv_* fields typed TextView would also accept a Button, since Button
    // extends TextView, but this field does not accept a plain TextView.
    view = Utils.findRequiredView(source, R.id.btn_sure_taskdelay, "field 'btnSureTaskdelay' and method 'onViewClicked'");
    target.btnSureTaskdelay = Utils.castView(view, R.id.btn_sure_taskdelay, "field 'btnSureTaskdelay'", Button.class);
    btnSureTaskdelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
    target.layoutTaskDes = Utils.findRequiredViewAsType(source, R.id.layout_task_des, "field 'layoutTaskDes'", LinearLayout.class);
    // Found without a cast, so line_task_tag may be any View class; only its presence is checked.
    target.lineTaskTag = Utils.findRequiredView(source, R.id.line_task_tag, "field 'lineTaskTag'");
    target.tvTaskTag = Utils.findRequiredViewAsType(source, R.id.tv_task_tag, "field 'tvTaskTag'", TextView.class);
    target.layoutTaskTag = Utils.findRequiredViewAsType(source, R.id.layout_task_tag, "field 'layoutTaskTag'", LinearLayout.class);
    target.layoutTaskDesandtagView = Utils.findRequiredViewAsType(source, R.id.layout_task_desandtag_view, "field 'layoutTaskDesandtagView'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
    target.layoutTemplateFile = Utils.findRequiredViewAsType(source, R.id.layout_template_file, "field 'layoutTemplateFile'", LinearLayout.class);
    target.lvTemplateFile = Utils.findRequiredViewAsType(source, R.id.lv_template_file, "field 'lvTemplateFile'", MyListView.class);
    target.tvChooseRepeat = Utils.findRequiredViewAsType(source, R.id.tv_choose_repeat, "field 'tvChooseRepeat'", TextView.class);
    target.layoutPushTime = Utils.findRequiredViewAsType(source, R.id.layout_push_time, "field 'layoutPushTime'", LinearLayout.class);
    target.layoutRepeat = Utils.findRequiredViewAsType(source, R.id.layout_repeat, "field 'layoutRepeat'", LinearLayout.class);
    target.tvRepeatNumordaydes = Utils.findRequiredViewAsType(source, R.id.tv_repeat_numordaydes, "field 'tvRepeatNumordaydes'", TextView.class);
    target.tvRepeatNumorday = Utils.findRequiredViewAsType(source, R.id.tv_repeat_numorday, "field 'tvRepeatNumorday'", TextView.class);
    target.layoutRepeatView = Utils.findRequiredViewAsType(source, R.id.layout_repeat_view, "field 'layoutRepeatView'", LinearLayout.class);
    // imgNotwork and layoutNotwork are fields only; nothing here makes them clickable.
    target.imgNotwork = Utils.findRequiredViewAsType(source, R.id.img_notwork, "field 'imgNotwork'", ImageView.class);
    target.layoutNotwork = Utils.findRequiredViewAsType(source, R.id.layout_notwork, "field 'layoutNotwork'", LinearLayout.class);
    target.layoutCopyMember = Utils.findRequiredViewAsType(source, R.id.layout_copy_member, "field 'layoutCopyMember'", LinearLayout.class);
    target.gridviewCopy = Utils.findRequiredViewAsType(source, R.id.gridview_copy, "field 'gridviewCopy'", GridViewInScrollView.class);
    target.layoutBundleTeam = Utils.findRequiredViewAsType(source, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    target.lvBundleTeam = Utils.findRequiredViewAsType(source, R.id.lv_bundle_team, "field 'lvBundleTeam'", MyListView.class);
    // Bound for its click only: no fragment field is assigned, and the description names just the
    // method. That is why unbind has no fragment field to null for it, only tvStopTaskView.
    view = Utils.findRequiredView(source, R.id.tv_stop_task, "method 'onViewClicked'");
    tvStopTaskView = view;
    // This listener captures the fragment like the others, so it too has to be cleared in unbind
    // even though the fragment never sees this view through a field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Call once, after the constructor, when the bound layout is no longer in use.
   */
  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared below after this.target has already
    // been nulled.
    TaskDesFragment target = this.target;
    // A second call finds null here and throws IllegalStateException, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this happens before any clearing, a later call is rejected even if an exception cuts
    // the clearing below short.
    this.target = null;

    // From here on the fragment's view fields are null, so any fragment code that runs after
    // unbind must not dereference them. Each field assigned in the constructor needs its own line
    // in this block; a field left out keeps its view referenced after unbind.
    target.tvTaskdelete = null;
    target.layoutContent = null;
    target.tvRefuse = null;
    target.tvAccept = null;
    target.layoutRefuseOraccept = null;
    target.layoutBottom = null;
    target.tvFinish = null;
    target.tvUrging = null;
    target.tvStartTask = null;
    target.layoutRestart = null;
    target.tvRestart = null;
    target.layoutStopTask = null;
    target.tvFinishLaw = null;
    target.tvNeedcompileLaw = null;
    target.tvCancelPoint = null;
    target.layoutFinishOrcompile = null;
    target.etCompileinfo = null;
    target.layoutReturn = null;
    target.layoutSure = null;
    target.layoutCancompile = null;
    target.layoutSurecompile = null;
    target.layoutCancel = null;
    target.layoutNotice = null;
    target.layoutCancelcompile = null;
    target.tvTaskName = null;
    target.tvPriority = null;
    target.tvStatus = null;
    target.tvCreateUser = null;
    target.tvCreateTime = null;
    target.tvTaskSetdes = null;
    target.tvChooseCase = null;
    target.layoutChooseCase = null;
    target.tvChooseProject = null;
    target.tvLineProject = null;
    target.layoutChooseProject = null;
    target.layoutCaseinfo = null;
    target.gridviewLawwork = null;
    target.layoutSwitchMember = null;
    target.layoutTimeview = null;
    target.tvTaskStarttime = null;
    target.layoutStarttime = null;
    target.tvTaskEndtime = null;
    target.layoutEndtime = null;
    target.tvDelayTime = null;
    target.layoutDelayTime = null;
    target.layoutChildproject = null;
    target.lvLawworkProject = null;
    target.tvLawworkAddp = null;
    target.layoutAddtaskdelay = null;
    target.imgClosefloat = null;
    target.imgChooseDelayday = null;
    target.tvChooseDelayday = null;
    target.tvChooseCompilemember = null;
    target.etDelayreason = null;
    target.btnSureTaskdelay = null;
    target.tvTaskDes = null;
    target.layoutTaskDes = null;
    target.lineTaskTag = null;
    target.tvTaskTag = null;
    target.layoutTaskTag = null;
    target.layoutTaskDesandtagView = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.layoutFile = null;
    target.lvLawworkFile = null;
    target.layoutTemplateFile = null;
    target.lvTemplateFile = null;
    target.tvChooseRepeat = null;
    target.layoutPushTime = null;
    target.layoutRepeat = null;
    target.tvRepeatNumordaydes = null;
    target.tvRepeatNumorday = null;
    target.layoutRepeatView = null;
    target.imgNotwork = null;
    target.layoutNotwork = null;
    target.layoutCopyMember = null;
    target.gridviewCopy = null;
    target.layoutBundleTeam = null;
    target.lvBundleTeam = null;

    // Each view drops its listener first and its stored reference second; reversed, the listener
    // could no longer be reached. Clearing the listener removes the fragment reference captured in
    // the anonymous class.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAcceptView.setOnClickListener(null);
    tvAcceptView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvUrgingView.setOnClickListener(null);
    tvUrgingView = null;
    tvStartTaskView.setOnClickListener(null);
    tvStartTaskView = null;
    tvRestartView.setOnClickListener(null);
    tvRestartView = null;
    layoutReturnView.setOnClickListener(null);
    layoutReturnView = null;
    layoutSureView.setOnClickListener(null);
    layoutSureView = null;
    layoutCancelView.setOnClickListener(null);
    layoutCancelView = null;
    layoutNoticeView.setOnClickListener(null);
    layoutNoticeView = null;
    layoutCaseinfoView.setOnClickListener(null);
    layoutCaseinfoView = null;
    tvLawworkAddpView.setOnClickListener(null);
    tvLawworkAddpView = null;
    imgClosefloatView.setOnClickListener(null);
    imgClosefloatView = null;
    imgChooseDelaydayView.setOnClickListener(null);
    imgChooseDelaydayView = null;
    tvChooseDelaydayView.setOnClickListener(null);
    tvChooseDelaydayView = null;
    tvChooseCompilememberView.setOnClickListener(null);
    tvChooseCompilememberView = null;
    btnSureTaskdelayView.setOnClickListener(null);
    btnSureTaskdelayView = null;
    // tv_stop_task is cleared here even though it never had a fragment field, because its listener
    // also captures the fragment.
    tvStopTaskView.setOnClickListener(null);
    tvStopTaskView = null;
  }
}
