/*
 * Connects the task-detail activity's view fields to views found by resource id in a layout tree,
 * and sends taps on twenty of those views to the activity's single onViewClicked method. The
 * constructor does all lookups and listener setup in one pass, writing straight into the
 * activity's fields. unbind later reverses both halves: it nulls every typed field on the
 * activity, then detaches the listeners through its own click fields. The binding has to be
 * created after the activity's content view exists. unbind may run only once per binding object.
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
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * The only state is the target activity plus one raw View per clickable id. That is enough for
 * unbind to undo everything the constructor did without searching the layout again.
 */
public class NewTaskDesActivity_ViewBinding implements Unbinder
{
    /**
     * Holds the activity from construction until unbind. A null value means the bindings were
     * already cleared, and unbind checks for that before doing anything.
     */
    private NewTaskDesActivity target;

    /**
     * Uses the window's decor view as the search root, so every view in the window can be found,
     * including the content set with setContentView. If this runs before the content view is set,
     * the first required lookup throws instead of leaving a field null.
     */
    public NewTaskDesActivity_ViewBinding(NewTaskDesActivity target)
    {
        this(target, target.getWindow()
                           .getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the id
     * is not under source. castView throws if the view has the wrong class. The quoted
     * descriptions only feed those error messages. A failure stops the constructor part-way, so
     * fields assigned before it keep their views and no binding object is returned to call unbind
     * on.
     */
    public NewTaskDesActivity_ViewBinding(final NewTaskDesActivity target, View source)
    {
        this.target = target;

        // A plain binding: the view is looked up, checked against the class and stored in the
        // activity field, with no listener attached.
        target.contactTitlebar = Utils.findRequiredViewAsType(source, R.id.contact_titlebar, "field 'contactTitlebar'", TitleBarLayout.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.tvTaskdelete = Utils.findRequiredViewAsType(source, R.id.tv_taskdelete, "field 'tvTaskdelete'", TextView.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        // Clickable ids follow a three-step pattern. Find the view once as a plain View, cast it
        // into the typed activity field, then keep the same instance in a private click field. The
        // private copy lets unbind remove the listener after it has already nulled the activity
        // field.
        View refuseView = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
        target.tvRefuse = Utils.castView(refuseView, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        clickRefuse = refuseView;
        // DebouncingOnClickListener drops a repeated tap that arrives before its re-enable step
        // has run on the main thread. Its guard is shared by all instances, so one tap briefly
        // blocks taps on every other debounced view here as well.
        refuseView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Example: a tap on tv_refuse reaches DebouncingOnClickListener, which calls
                // doClick with p0 set to the tv_refuse view, and that view is passed on to
                // onViewClicked. All twenty listeners call the same method, so the view passed in
                // is the only thing that tells the taps apart.
                target.onViewClicked(p0);
            }
        });
        // The accept view uses the same find, cast, keep and listen steps as the refuse view just
        // above. Its taps also go to onViewClicked.
        View acceptView = Utils.findRequiredView(source, R.id.tv_accept, "field 'tvAccept' and method 'onViewClicked'");
        target.tvAccept = Utils.castView(acceptView, R.id.tv_accept, "field 'tvAccept'", TextView.class);
        clickAccept = acceptView;
        acceptView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Same forwarding as the other listeners. The target here is the final constructor
                // parameter captured by the anonymous class, not the field.
                target.onViewClicked(p0);
            }
        });
        // These two containers are bound for the activity to show or hide. Nothing here attaches a
        // listener to them.
        target.layoutRefuseOraccept = Utils.findRequiredViewAsType(source, R.id.layout_refuse_oraccept, "field 'layoutRefuseOraccept'", LinearLayout.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        // The finish, urging and start-task views that follow each get their own listener
        // instance, all forwarding to the same handler.
        View finishView = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = Utils.castView(finishView, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        clickFinish = finishView;
        finishView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View urgingView = Utils.findRequiredView(source, R.id.tv_urging, "field 'tvUrging' and method 'onViewClicked'");
        target.tvUrging = Utils.castView(urgingView, R.id.tv_urging, "field 'tvUrging'", TextView.class);
        clickUrging = urgingView;
        urgingView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View startTaskView = Utils.findRequiredView(source, R.id.tv_start_task, "field 'tvStartTask' and method 'onViewClicked'");
        target.tvStartTask = Utils.castView(startTaskView, R.id.tv_start_task, "field 'tvStartTask'", TextView.class);
        clickStartTask = startTaskView;
        startTaskView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The restart container is bound as a plain LinearLayout. Only the tv_restart view inside
        // it gets a click listener.
        target.layoutRestart = Utils.findRequiredViewAsType(source, R.id.layout_restart, "field 'layoutRestart'", LinearLayout.class);
        View restartView = Utils.findRequiredView(source, R.id.tv_restart, "field 'tvRestart' and method 'onViewClicked'");
        target.tvRestart = Utils.castView(restartView, R.id.tv_restart, "field 'tvRestart'", TextView.class);
        clickRestart = restartView;
        restartView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Here the clickable view is a LinearLayout, not a text view. Setting a click listener on
        // a View also marks it clickable in Android, so the whole layout_more area responds to
        // taps.
        View moreView = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onViewClicked'");
        target.layoutMore = Utils.castView(moreView, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
        clickMore = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The run of plain bindings below has no listeners. These views are only read or changed
        // by the activity itself.
        target.layoutStopTask = Utils.findRequiredViewAsType(source, R.id.layout_stop_task, "field 'layoutStopTask'", LinearLayout.class);
        target.tvFinishLaw = Utils.findRequiredViewAsType(source, R.id.tv_finish_law, "field 'tvFinishLaw'", TextView.class);
        target.tvNeedcompileLaw = Utils.findRequiredViewAsType(source, R.id.tv_needcompile_law, "field 'tvNeedcompileLaw'", TextView.class);
        target.tvCancelPoint = Utils.findRequiredViewAsType(source, R.id.tv_cancel_point, "field 'tvCancelPoint'", TextView.class);
        target.layoutFinishOrcompile = Utils.findRequiredViewAsType(source, R.id.layout_finish_orcompile, "field 'layoutFinishOrcompile'", LinearLayout.class);
        // The edit text is bound without any text-change listener. Its contents are available only
        // through the activity field.
        target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
        // Return, sure, cancel and notice are clickable text views bound with the same pattern.
        // Their click fields are released in the same order in unbind.
        View returnView = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(returnView, R.id.tv_return, "field 'tvReturn'", TextView.class);
        clickReturn = returnView;
        returnView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        clickSure = sureView;
        sureView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Bound as plain containers with no listener.
        target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
        target.layoutSurecompile = Utils.findRequiredViewAsType(source, R.id.layout_surecompile, "field 'layoutSurecompile'", LinearLayout.class);
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        clickCancel = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View noticeView = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
        target.tvNotice = Utils.castView(noticeView, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        clickNotice = noticeView;
        noticeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // From here down to the case-info block, only labels and containers are bound, each
        // checked against TextView or LinearLayout.
        target.layoutCancelcompile = Utils.findRequiredViewAsType(source, R.id.layout_cancelcompile, "field 'layoutCancelcompile'", LinearLayout.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
        target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTaskSetdes = Utils.findRequiredViewAsType(source, R.id.tv_task_setdes, "field 'tvTaskSetdes'", TextView.class);
        target.tvChooseCase = Utils.findRequiredViewAsType(source, R.id.tv_choose_case, "field 'tvChooseCase'", TextView.class);
        target.layoutChooseCase = Utils.findRequiredViewAsType(source, R.id.layout_choose_case, "field 'layoutChooseCase'", LinearLayout.class);
        target.tvChooseProject = Utils.findRequiredViewAsType(source, R.id.tv_choose_project, "field 'tvChooseProject'", TextView.class);
        target.tvLineProject = Utils.findRequiredViewAsType(source, R.id.tv_line_project, "field 'tvLineProject'", TextView.class);
        target.layoutChooseProject = Utils.findRequiredViewAsType(source, R.id.layout_choose_project, "field 'layoutChooseProject'", LinearLayout.class);
        // The case-info row is a clickable LinearLayout, like layout_more. A tap anywhere in it is
        // forwarded with the layout itself as p0.
        View caseinfoView = Utils.findRequiredView(source, R.id.layout_caseinfo, "field 'layoutCaseinfo' and method 'onViewClicked'");
        target.layoutCaseinfo = Utils.castView(caseinfoView, R.id.layout_caseinfo, "field 'layoutCaseinfo'", LinearLayout.class);
        clickCaseinfo = caseinfoView;
        caseinfoView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Grid and list fields use the project's own view classes. findRequiredViewAsType checks
        // the found view against those exact classes, so a layout that declares a plain GridView
        // or ListView under these ids fails here.
        target.gridviewLawwork = Utils.findRequiredViewAsType(source, R.id.gridview_lawwork, "field 'gridviewLawwork'", GridViewInScrollView.class);
        target.layoutSwitchMember = Utils.findRequiredViewAsType(source, R.id.layout_switch_member, "field 'layoutSwitchMember'", LinearLayout.class);
        target.tvLogType = Utils.findRequiredViewAsType(source, R.id.tv_log_type, "field 'tvLogType'", TextView.class);
        target.layoutLogType = Utils.findRequiredViewAsType(source, R.id.layout_log_type, "field 'layoutLogType'", LinearLayout.class);
        target.layoutTimeview = Utils.findRequiredViewAsType(source, R.id.layout_timeview, "field 'layoutTimeview'", LinearLayout.class);
        target.tvTaskStarttime = Utils.findRequiredViewAsType(source, R.id.tv_task_starttime, "field 'tvTaskStarttime'", TextView.class);
        target.tvPlanStartTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_starttime, "field 'tvPlanStartTime'", TextView.class);
        target.layoutStarttime = Utils.findRequiredViewAsType(source, R.id.layout_starttime, "field 'layoutStarttime'", LinearLayout.class);
        target.tvTaskEndtime = Utils.findRequiredViewAsType(source, R.id.tv_task_endtime, "field 'tvTaskEndtime'", TextView.class);
        target.tvPlanEndTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_endtime, "field 'tvPlanEndTime'", TextView.class);
        target.layoutEndtime = Utils.findRequiredViewAsType(source, R.id.layout_endtime, "field 'layoutEndtime'", LinearLayout.class);
        target.tvDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tvDelayTime'", TextView.class);
        target.layoutDelayTime = Utils.findRequiredViewAsType(source, R.id.layout_delay_time, "field 'layoutDelayTime'", LinearLayout.class);
        target.layoutChildproject = Utils.findRequiredViewAsType(source, R.id.layout_childproject, "field 'layoutChildproject'", LinearLayout.class);
        target.lvLawworkProject = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_project, "field 'lvLawworkProject'", MyListView.class);
        // The add-p text view is clickable and is forwarded like the others.
        View addpView = Utils.findRequiredView(source, R.id.tv_lawwork_addp, "field 'tvLawworkAddp' and method 'onViewClicked'");
        target.tvLawworkAddp = Utils.castView(addpView, R.id.tv_lawwork_addp, "field 'tvLawworkAddp'", TextView.class);
        clickAddp = addpView;
        addpView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.layoutAddtaskdelay = Utils.findRequiredViewAsType(source, R.id.layout_addtaskdelay, "field 'layoutAddtaskdelay'", LinearLayout.class);
        // The close image and the two delay-day views each get their own listener and click field.
        // Even where two ids look related, the handler receives a different p0 for each tap.
        View closefloatView = Utils.findRequiredView(source, R.id.img_closefloat, "field 'imgClosefloat' and method 'onViewClicked'");
        target.imgClosefloat = Utils.castView(closefloatView, R.id.img_closefloat, "field 'imgClosefloat'", ImageView.class);
        clickCloseFloat = closefloatView;
        closefloatView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Both the image and the text view for the delay day send taps to onViewClicked. Whether
        // the two act the same is decided there by the view passed in.
        View chooseDelaydayImgView = Utils.findRequiredView(source, R.id.img_choose_delayday, "field 'imgChooseDelayday' and method 'onViewClicked'");
        target.imgChooseDelayday = Utils.castView(chooseDelaydayImgView, R.id.img_choose_delayday, "field 'imgChooseDelayday'", ImageView.class);
        clickChooseDelaydayImg = chooseDelaydayImgView;
        chooseDelaydayImgView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        View chooseDelaydayView = Utils.findRequiredView(source, R.id.tv_choose_delayday, "field 'tvChooseDelayday' and method 'onViewClicked'");
        target.tvChooseDelayday = Utils.castView(chooseDelaydayView, R.id.tv_choose_delayday, "field 'tvChooseDelayday'", TextView.class);
        clickChooseDelayday = chooseDelaydayView;
        chooseDelaydayView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // A clickable text view bound with the same pattern as the others.
        View chooseCompilememberView = Utils.findRequiredView(source, R.id.tv_choose_compilemember, "field 'tvChooseCompilemember' and method 'onViewClicked'");
        target.tvChooseCompilemember = Utils.castView(chooseCompilememberView, R.id.tv_choose_compilemember, "field 'tvChooseCompilemember'", TextView.class);
        clickChooseCompilemember = chooseCompilememberView;
        chooseCompilememberView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The delay-reason field is a plain EditText binding with no listener.
        target.etDelayreason = Utils.findRequiredViewAsType(source, R.id.et_delayreason, "field 'etDelayreason'", EditText.class);
        // This is the only Button cast in the constructor. The find step still returns a plain
        // View, and the cast checks it against Button.
        View sureTaskdelayView = Utils.findRequiredView(source, R.id.btn_sure_taskdelay, "field 'btnSureTaskdelay' and method 'onViewClicked'");
        target.btnSureTaskdelay = Utils.castView(sureTaskdelayView, R.id.btn_sure_taskdelay, "field 'btnSureTaskdelay'", Button.class);
        clickSureTaskdelay = sureTaskdelayView;
        sureTaskdelayView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        target.tvTaskDes = Utils.findRequiredViewAsType(source, R.id.tv_task_des, "field 'tvTaskDes'", TextView.class);
        target.layoutTaskDes = Utils.findRequiredViewAsType(source, R.id.layout_task_des, "field 'layoutTaskDes'", LinearLayout.class);
        // This line has no class argument, so the view is stored as a plain View and its type is
        // never checked. Any view under line_task_tag is accepted.
        target.lineTaskTag = Utils.findRequiredView(source, R.id.line_task_tag, "field 'lineTaskTag'");
        target.tvTaskTag = Utils.findRequiredViewAsType(source, R.id.tv_task_tag, "field 'tvTaskTag'", TextView.class);
        target.layoutTaskTag = Utils.findRequiredViewAsType(source, R.id.layout_task_tag, "field 'layoutTaskTag'", LinearLayout.class);
        // One binding split across two lines. It still checks the view against LinearLayout like
        // the others.
        target.layoutTaskDesandtagView = Utils.findRequiredViewAsType(source, R.id.layout_task_desandtag_view, "field 'layoutTaskDesandtagView'",
                LinearLayout.class);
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
        // The not-work image and its container are plain bindings, left for the activity to
        // toggle.
        target.imgNotwork = Utils.findRequiredViewAsType(source, R.id.img_notwork, "field 'imgNotwork'", ImageView.class);
        target.layoutNotwork = Utils.findRequiredViewAsType(source, R.id.layout_notwork, "field 'layoutNotwork'", LinearLayout.class);
        target.layoutCopyMember = Utils.findRequiredViewAsType(source, R.id.layout_copy_member, "field 'layoutCopyMember'", LinearLayout.class);
        target.gridviewCopy = Utils.findRequiredViewAsType(source, R.id.gridview_copy, "field 'gridviewCopy'", GridViewInScrollView.class);
        target.layoutBundleTeam = Utils.findRequiredViewAsType(source, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
        target.lvBundleTeam = Utils.findRequiredViewAsType(source, R.id.lv_bundle_team, "field 'lvBundleTeam'", MyListView.class);
        target.layoutCompileReply = Utils.findRequiredViewAsType(source, R.id.layout_compile_reply, "field 'layoutCompileReply'", LinearLayout.class);
        target.tvCompileReply = Utils.findRequiredViewAsType(source, R.id.tv_compile_reply, "field 'tvCompileReply'", TextView.class);
        target.lvCompileReply = Utils.findRequiredViewAsType(source, R.id.lv_compile_reply, "field 'lvCompileReply'", MyListView.class);
        target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // The add-file image is the last clickable view that also has a typed field on the
        // activity.
        View addfileView = Utils.findRequiredView(source, R.id.img_addfile, "field 'imgAddfile' and method 'onViewClicked'");
        target.imgAddfile = Utils.castView(addfileView, R.id.img_addfile, "field 'imgAddfile'", ImageView.class);
        clickAddfile = addfileView;
        addfileView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // tv_stop_task gets a listener but no activity field, so its class is never checked. The
        // click field is the only reference kept, and unbind has no target field to clear for it.
        clickStopTask = Utils.findRequiredView(source, R.id.tv_stop_task, "method 'onViewClicked'");
        clickStopTask.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Forwarded like every other tap. In the handler this view can be told apart from
                // the others only by p0.
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads the target into a local and clears the field before the cleanup runs. A second call
     * then finds null and throws, and anything that throws part-way still leaves the binding
     * marked as cleared.
     */
    @Override
    public void unbind()
    {
        NewTaskDesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every typed field set in the constructor is nulled here, in the same order, so the
        // activity stops holding view references. Any activity code that runs after unbind and
        // reads these fields gets null.
        target.contactTitlebar = null;
        target.viewLoad = null;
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
        target.layoutMore = null;
        target.layoutStopTask = null;
        target.tvFinishLaw = null;
        target.tvNeedcompileLaw = null;
        target.tvCancelPoint = null;
        target.layoutFinishOrcompile = null;
        target.etCompileinfo = null;
        target.tvReturn = null;
        target.tvSure = null;
        target.layoutCancompile = null;
        target.layoutSurecompile = null;
        target.tvCancel = null;
        target.tvNotice = null;
        target.layoutCancelcompile = null;
        target.tvTaskName = null;
        target.tvPriority = null;
        target.tvStatus = null;
        target.tvTaskSetdes = null;
        target.tvChooseCase = null;
        target.layoutChooseCase = null;
        target.tvChooseProject = null;
        target.tvLineProject = null;
        target.layoutChooseProject = null;
        target.layoutCaseinfo = null;
        target.gridviewLawwork = null;
        target.layoutSwitchMember = null;
        target.tvLogType = null;
        target.layoutLogType = null;
        target.layoutTimeview = null;
        target.tvTaskStarttime = null;
        target.tvPlanStartTime = null;
        target.layoutStarttime = null;
        target.tvTaskEndtime = null;
        target.tvPlanEndTime = null;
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
        target.layoutCompileReply = null;
        target.tvCompileReply = null;
        target.lvCompileReply = null;
        target.tvCreateUser = null;
        target.tvCreateTime = null;
        target.imgAddfile = null;

        // Listeners are removed through the private click fields, because the activity fields were
        // nulled just above. Each listener captures the activity, so detaching it removes the path
        // from view to listener to activity. None of these fields can be null at this point,
        // because a binding only exists after the constructor set them all.
        clickRefuse.setOnClickListener(null);
        clickRefuse = null;
        clickAccept.setOnClickListener(null);
        clickAccept = null;
        clickFinish.setOnClickListener(null);
        clickFinish = null;
        clickUrging.setOnClickListener(null);
        clickUrging = null;
        clickStartTask.setOnClickListener(null);
        clickStartTask = null;
        clickRestart.setOnClickListener(null);
        clickRestart = null;
        clickMore.setOnClickListener(null);
        clickMore = null;
        clickReturn.setOnClickListener(null);
        clickReturn = null;
        clickSure.setOnClickListener(null);
        clickSure = null;
        clickCancel.setOnClickListener(null);
        clickCancel = null;
        clickNotice.setOnClickListener(null);
        clickNotice = null;
        clickCaseinfo.setOnClickListener(null);
        clickCaseinfo = null;
        clickAddp.setOnClickListener(null);
        clickAddp = null;
        clickCloseFloat.setOnClickListener(null);
        clickCloseFloat = null;
        clickChooseDelaydayImg.setOnClickListener(null);
        clickChooseDelaydayImg = null;
        clickChooseDelayday.setOnClickListener(null);
        clickChooseDelayday = null;
        clickChooseCompilemember.setOnClickListener(null);
        clickChooseCompilemember = null;
        clickSureTaskdelay.setOnClickListener(null);
        clickSureTaskdelay = null;
        clickAddfile.setOnClickListener(null);
        clickAddfile = null;
        // tv_stop_task has no activity field, so this is the only cleanup it gets, and it is the
        // last listener removed.
        clickStopTask.setOnClickListener(null);
        clickStopTask = null;
    }

    /**
     * Each field below holds the raw view that carries one click listener, twenty in all. They are
     * set only in the constructor and are nulled one by one in unbind after their listeners are
     * detached.
     */
    private View clickRefuse;
    private View clickAccept;
    private View clickFinish;
    private View clickUrging;
    private View clickStartTask;
    private View clickRestart;
    private View clickMore;
    private View clickReturn;
    private View clickSure;
    private View clickCancel;
    private View clickNotice;
    private View clickCaseinfo;
    private View clickAddp;
    private View clickCloseFloat;
    private View clickChooseDelaydayImg;
    private View clickChooseDelayday;
    private View clickChooseCompilemember;
    private View clickSureTaskdelay;
    private View clickAddfile;
    /**
     * Kept only here, since the activity has no field for the stop-task view.
     */
    private View clickStopTask;
}
