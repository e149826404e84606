/*
 * Connects ChooseCaseCustomerFileActivity's view fields and its onViewClicked handler to the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id
 * under the source view, casts it to the field's type and stores it in the activity. The cancel,
 * confirm and create buttons also get a debouncing listener that forwards to onViewClicked. These
 * three buttons are kept in fields of their own so that unbind can detach their listeners after
 * clearing the activity's fields.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseCaseCustomerFileActivity_ViewBinding implements Unbinder {
  private ChooseCaseCustomerFileActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's field for the same view is
   * nulled separately.
   */
  private View btnCancelClickView;

  private View btnSureClickView;

  private View btnCreateClickView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's layout
   * are found.
   */
  @UiThread
  public ChooseCaseCustomerFileActivity_ViewBinding(ChooseCaseCustomerFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCaseCustomerFileActivity_ViewBinding(final ChooseCaseCustomerFileActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here at bind time, not later when the field
    // is first used.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryCaseFilebox = Utils.findRequiredViewAsType(source, R.id.ry_case_filebox, "field 'ryCaseFilebox'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClickView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onViewClicked'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    btnCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    target.layoutNoinfo = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  /**
   * Can succeed only once per binding: target is nulled first, so a second call throws
   * IllegalStateException instead of touching fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseCaseCustomerFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutRefresh = null;
    target.ryCaseFilebox = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.btnCreate = null;
    target.layoutBottomView = null;
    target.tvNoinfo = null;
    target.layoutNoinfo = null;
    target.loading = null;

    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
    btnCreateClickView.setOnClickListener(null);
    btnCreateClickView = null;
  }
}
