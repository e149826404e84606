/*
 * Binds CompileUpdateFieldActivity's views into the activity's fields, among them a drawer, a
 * refresh layout with a recycler list, and custom field and member views. Taps on tv_submit are
 * routed to target.onViewClicked. Only the submit view gets a listener, so it is the only view
 * kept in a private field for unbind to detach. unbind nulls every bound field and may be called
 * once.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompileUpdateFieldActivity_ViewBinding implements Unbinder {
  private CompileUpdateFieldActivity target;

  /**
   * The tv_submit view, retained only so unbind can remove its click listener.
   */
  private View view7f091741;

  @UiThread
  public CompileUpdateFieldActivity_ViewBinding(CompileUpdateFieldActivity target) {
    // Uses the window decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if the id is missing from source or the view is not of the named class;
   * the string is used only in that message.
   */
  @UiThread
  public CompileUpdateFieldActivity_ViewBinding(final CompileUpdateFieldActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutContentView = Utils.findRequiredViewAsType(source, R.id.layout_content_view, "field 'layoutContentView'", LinearLayout.class);
    target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryRoomList = Utils.findRequiredViewAsType(source, R.id.ry_room_list, "field 'ryRoomList'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f091741 = view;
    // Debounced listener: rapid repeat taps on submit are filtered before onViewClicked receives
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileUpdateFieldActivity target = this.target;
    // Rejects a second unbind with IllegalStateException, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.fieldView = null;
    target.layoutContentView = null;
    target.etCompileinfo = null;
    target.loading = null;
    target.viewCompileMember = null;
    target.drawerLayout = null;
    target.layoutRefresh = null;
    target.ryRoomList = null;
    target.tvNotinfo = null;

    // Removing the listener also drops its captured reference to the activity once the fields are
    // cleared.
    view7f091741.setOnClickListener(null);
    view7f091741 = null;
  }
}
