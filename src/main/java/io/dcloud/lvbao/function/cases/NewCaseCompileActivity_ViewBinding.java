/*
 * Finds the views of the case-editing screen, assigns them to fields of a NewCaseCompileActivity,
 * and sends clicks on fourteen views to the activity's one onViewClicked handler. Construction
 * does every lookup and listener attachment in a single pass. It fails at once if any required id
 * is missing or holds a view of an unexpected type. The one-argument constructor searches the
 * activity's decor view, so the layout must already be set on the window; the two-argument form
 * accepts any root. unbind clears the target fields and detaches the listeners, and it may be
 * called only once per instance.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NewCaseCompileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which marks the instance as spent.
   */
  private NewCaseCompileActivity target;

  /**
   * One field per clicked view, kept so unbind can call setOnClickListener(null). For the seven
   * declared from view4140 through view5569, the activity has no field, so these are the views'
   * only references here.
   */
  private View view11ec;

  private View view4138;

  private View view22fe;

  private View view302c;

  private View view376d;

  private View view413e;

  private View view4155;

  private View view4140;

  private View view418a;

  private View view49f1;

  private View view6e1d;

  private View view7678;

  private View view0879;

  private View view5569;

  /**
   * Uses the decor view as the root, so any id anywhere in the window's hierarchy can be found.
   */
  public NewCaseCompileActivity_ViewBinding(NewCaseCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a lookup throws partway through, the fields set so far stay assigned and no instance is
   * returned. That leaves nothing to call unbind on for them.
   */
  public NewCaseCompileActivity_ViewBinding(final NewCaseCompileActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Views that are both fields and click targets go through findRequiredView then castView. The
    // untyped reference is kept in view11ec for later listener removal, while castView checks the
    // TextView type before the view lands in btnStartcase.
    view = Utils.findRequiredView(source, R.id.btn_startcase, "field 'btnStartcase' and method 'onViewClicked'");
    target.btnStartcase = Utils.castView(view, R.id.btn_startcase, "field 'btnStartcase'", TextView.class);
    view11ec = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity must
    // tell the fourteen sources apart by id. The debouncing base ignores a click that arrives
    // before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_tocompile, "field 'btnCaseTocompile' and method 'onViewClicked'");
    target.btnCaseTocompile = Utils.castView(view, R.id.btn_case_tocompile, "field 'btnCaseTocompile'", TextView.class);
    view4138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_case_toassign, "field 'btnCaseToassign' and method 'onViewClicked'");
    target.btnCaseToassign = Utils.castView(view, R.id.btn_case_toassign, "field 'btnCaseToassign'", TextView.class);
    view22fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener use findRequiredViewAsType, which looks up and
    // type-checks in one step.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.layoutCasefileCompile = Utils.findRequiredViewAsType(source, R.id.layout_casefile_compile, "field 'layoutCasefileCompile'", LinearLayout.class);
    target.ryCasefileCompile = Utils.findRequiredViewAsType(source, R.id.ry_casefile_compile, "field 'ryCasefileCompile'", RecyclerView.class);
    target.layoutCaseSpecialFilling = Utils.findRequiredViewAsType(source, R.id.layout_case_special_filling, "field 'layoutCaseSpecialFilling'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_case_special_download, "field 'layoutCaseSpecialDownload' and method 'onViewClicked'");
    target.layoutCaseSpecialDownload = Utils.castView(view, R.id.layout_case_special_download, "field 'layoutCaseSpecialDownload'", LinearLayout.class);
    view302c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down_template, "field 'tvDownTemplate' and method 'onViewClicked'");
    target.tvDownTemplate = Utils.castView(view, R.id.tv_down_template, "field 'tvDownTemplate'", TextView.class);
    view376d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_case_special_add, "field 'layoutCaseSpecialAdd' and method 'onViewClicked'");
    target.layoutCaseSpecialAdd = Utils.castView(view, R.id.layout_case_special_add, "field 'layoutCaseSpecialAdd'", LinearLayout.class);
    view413e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryCaseSpecialFilling = Utils.findRequiredViewAsType(source, R.id.ry_case_special_filling, "field 'ryCaseSpecialFilling'", RecyclerView.class);
    // The declared type is MyRecyclerView, so a layout that puts some other view type at this id
    // fails the type check here at bind time rather than later.
    target.ryCasepartyUpdateview = Utils.findRequiredViewAsType(source, R.id.ry_caseparty_updateview, "field 'ryCasepartyUpdateview'", MyRecyclerView.class);
    target.layoutCasepartyUpdateview = Utils.findRequiredViewAsType(source, R.id.layout_caseparty_updateview, "field 'layoutCasepartyUpdateview'", LinearLayout.class);
    target.etCaseRemark = Utils.findRequiredViewAsType(source, R.id.et_case_remark, "field 'etCaseRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_addfile, "field 'layoutAddfile' and method 'onViewClicked'");
    target.layoutAddfile = Utils.castView(view, R.id.layout_addfile, "field 'layoutAddfile'", LinearLayout.class);
    view4155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCasemotifyCasefile = Utils.findRequiredViewAsType(source, R.id.lv_casemotify_casefile, "field 'lvCasemotifyCasefile'", MyListView.class);
    target.layoutCasemotifyCasefile = Utils.findRequiredViewAsType(source, R.id.layout_casemotify_casefile, "field 'layoutCasemotifyCasefile'", LinearLayout.class);
    target.tvLawyerReasonNum = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_reason_num, "field 'tvLawyerReasonNum'", TextView.class);
    target.tvCompanyReasonNum = Utils.findRequiredViewAsType(source, R.id.tv_company_reason_num, "field 'tvCompanyReasonNum'", TextView.class);
    target.etLawyerReason = Utils.findRequiredViewAsType(source, R.id.et_lawyer_reason, "field 'etLawyerReason'", EditText.class);
    target.lvLawyerFile = Utils.findRequiredViewAsType(source, R.id.lv_lawyer_file, "field 'lvLawyerFile'", MyListView.class);
    target.etCompanyReason = Utils.findRequiredViewAsType(source, R.id.et_company_reason, "field 'etCompanyReason'", EditText.class);
    target.lvCompanyFile = Utils.findRequiredViewAsType(source, R.id.lv_company_file, "field 'lvCompanyFile'", MyListView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutAddCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_add_case_info, "field 'layoutAddCaseInfo'", LinearLayout.class);
    // From here on the bindings are listener-only. The description names just the method, and each
    // view is kept only in its viewXXXX field.
    view = Utils.findRequiredView(source, R.id.layout_lawyer_auto, "method 'onViewClicked'");
    view4140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lawyer_addfile, "method 'onViewClicked'");
    view418a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company_auto, "method 'onViewClicked'");
    view49f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_company_addfile, "method 'onViewClicked'");
    view6e1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    view7678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auto, "method 'onViewClicked'");
    view0879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_case_save is bound last. Because it is listener-only, the activity can recognise it only
    // by the id of the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_case_save, "method 'onViewClicked'");
    view5569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCaseCompileActivity target = this.target;
    // Repeated unbind is rejected: target is nulled first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they can be collected
    // while the activity object lives on. Later reads of these fields from the activity see null.
    target.titleBar = null;
    target.btnStartcase = null;
    target.btnCaseTocompile = null;
    target.btnCaseToassign = null;
    target.loading = null;
    target.viewCompileMember = null;
    target.layoutCasefileCompile = null;
    target.ryCasefileCompile = null;
    target.layoutCaseSpecialFilling = null;
    target.layoutCaseSpecialDownload = null;
    target.tvDownTemplate = null;
    target.layoutCaseSpecialAdd = null;
    target.ryCaseSpecialFilling = null;
    target.ryCasepartyUpdateview = null;
    target.layoutCasepartyUpdateview = null;
    target.etCaseRemark = null;
    target.layoutRemark = null;
    target.layoutAddfile = null;
    target.lvCasemotifyCasefile = null;
    target.layoutCasemotifyCasefile = null;
    target.tvLawyerReasonNum = null;
    target.tvCompanyReasonNum = null;
    target.etLawyerReason = null;
    target.lvLawyerFile = null;
    target.etCompanyReason = null;
    target.lvCompanyFile = null;
    target.lvFile = null;
    target.layoutAddCaseInfo = null;

    // Each listener captures target, so detaching it lets the activity be released. It also stops
    // a late click from reaching an activity whose view fields are already null.
    view11ec.setOnClickListener(null);
    view11ec = null;
    view4138.setOnClickListener(null);
    view4138 = null;
    view22fe.setOnClickListener(null);
    view22fe = null;
    view302c.setOnClickListener(null);
    view302c = null;
    view376d.setOnClickListener(null);
    view376d = null;
    view413e.setOnClickListener(null);
    view413e = null;
    view4155.setOnClickListener(null);
    view4155 = null;
    view4140.setOnClickListener(null);
    view4140 = null;
    view418a.setOnClickListener(null);
    view418a = null;
    view49f1.setOnClickListener(null);
    view49f1 = null;
    view6e1d.setOnClickListener(null);
    view6e1d = null;
    view7678.setOnClickListener(null);
    view7678 = null;
    view0879.setOnClickListener(null);
    view0879 = null;
    view5569.setOnClickListener(null);
    view5569 = null;
  }
}
