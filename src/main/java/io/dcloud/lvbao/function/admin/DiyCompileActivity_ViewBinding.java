/*
 * Finds the views of DiyCompileActivity's screen under a root view and stores each one in a field
 * of that activity. Seven of those views are wired to the activity's onViewClicked, which gets
 * every click. The constructor does all lookups at once, so a layout missing any required id fails
 * immediately. The clickable views are kept in private fields so that unbind can detach their
 * listeners after it nulls the activity's fields. unbind may run only once.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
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
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class DiyCompileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private DiyCompileActivity target;

  private View view1072;

  private View view1089;

  private View view918;

  private View view921;

  private View view1050;

  private View view1048;

  private View view969;

  /**
   * Searches from the window's decor view, so setContentView must already have run for the
   * required ids to be found.
   */
  public DiyCompileActivity_ViewBinding(DiyCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiyCompileActivity_ViewBinding(final DiyCompileActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // The layout_auto view is looked up once as a View, cast for the field, and given the listener
    // as that same instance.
    view = Utils.findRequiredView(source, R.id.layout_auto, "field 'layoutAuto' and method 'onViewClicked'");
    target.layoutAuto = Utils.castView(view, R.id.layout_auto, "field 'layoutAuto'", LinearLayout.class);
    view1072 = view;
    // Each debounced listener only forwards the clicked view, so onViewClicked has to branch on
    // that view. A second click that arrives during debouncing is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    view1089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    target.tvSealApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuser, "field 'tvSealApplyuser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser' and method 'onViewClicked'");
    target.layoutSealApplyuser = Utils.castView(view, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser'", LinearLayout.class);
    view918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsesealCompany = Utils.findRequiredViewAsType(source, R.id.tv_useseal_company, "field 'tvUsesealCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_useseal_company, "field 'layoutUsesealCompany' and method 'onViewClicked'");
    target.layoutUsesealCompany = Utils.castView(view, R.id.layout_useseal_company, "field 'layoutUsesealCompany'", LinearLayout.class);
    view921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    view1050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    view1048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    // The view behind tvFileMust is cast to ImageView, so the layout element with that id must be
    // an ImageView or binding throws.
    target.tvFileMust = Utils.findRequiredViewAsType(source, R.id.tv_file_must, "field 'tvFileMust'", ImageView.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The submit button is looked up only for its handler and has no activity field. view969 is
    // therefore its only reference here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any later call fail at the null check.
    DiyCompileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutAuto = null;
    target.etContent = null;
    target.imgAddfileIcon = null;
    target.fieldView = null;
    target.layoutField = null;
    target.tvSealApplyuser = null;
    target.layoutSealApplyuser = null;
    target.tvUsesealCompany = null;
    target.layoutUsesealCompany = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;
    target.tvFileMust = null;
    target.ryFile = null;
    target.layoutFile = null;
    target.viewCompileMember = null;
    target.loading = null;

    // The listeners on all seven kept views are removed and those references dropped, so no
    // listener still points at the activity once unbind returns.
    view1072.setOnClickListener(null);
    view1072 = null;
    view1089.setOnClickListener(null);
    view1089 = null;
    view918.setOnClickListener(null);
    view918 = null;
    view921.setOnClickListener(null);
    view921 = null;
    view1050.setOnClickListener(null);
    view1050 = null;
    view1048.setOnClickListener(null);
    view1048 = null;
    view969.setOnClickListener(null);
    view969 = null;
  }
}
