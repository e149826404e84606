/*
 * Binds the compile-phase fragment's views into its fields and sends clicks on four text buttons
 * to its onViewClicked handler, then undoes all of it on unbind. The constructor looks up each
 * view in the given root by id and writes it straight into the fragment. The four clickable views
 * are also kept here so their listeners can be removed later. Because the target reference is
 * cleared by the first unbind, each instance serves exactly one bind/unbind cycle.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditPhaseCompileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It stays non-null from construction until the first
   * unbind, which is how unbind detects a second call.
   */
  private SecauditPhaseCompileFragment target;

  /**
   * Root views of the four clickable buttons, held only so unbind can detach their click listeners
   * after the fragment's own fields have been nulled.
   */
  private View tvSureView;

  private View tvAbstentionView;

  private View tvReturnView;

  private View tvFinishView;

  public SecauditPhaseCompileFragment_ViewBinding(SecauditPhaseCompileFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view has another type, so a layout lacking any of these ids fails here rather than later
    // through a null field.
    target.lvCompile = Utils.findRequiredViewAsType(source, R.id.lv_compile, "field 'lvCompile'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutCompileView = Utils.findRequiredViewAsType(source, R.id.layout_compile_view, "field 'layoutCompileView'", LinearLayout.class);
    target.imgCompileResult = Utils.findRequiredViewAsType(source, R.id.img_compile_result, "field 'imgCompileResult'", ImageView.class);
    target.tvCompileResult = Utils.findRequiredViewAsType(source, R.id.tv_compile_result, "field 'tvCompileResult'", TextView.class);
    target.layoutCompileResult = Utils.findRequiredViewAsType(source, R.id.layout_compile_result, "field 'layoutCompileResult'", LinearLayout.class);
    target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
    View view;
    // One found view serves two uses: it is cast into tvSure and given a listener, and the
    // description names both so a failure message covers either.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on. All four
    // buttons share one handler, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_abstention, "field 'tvAbstention' and method 'onViewClicked'");
    target.tvAbstention = Utils.castView(view, R.id.tv_abstention, "field 'tvAbstention'", TextView.class);
    tvAbstentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.layoutCancompile = Utils.findRequiredViewAsType(source, R.id.layout_cancompile, "field 'layoutCancompile'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SecauditPhaseCompileFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure below still leaves the object marked as unbound.
    this.target = null;

    target.lvCompile = null;
    target.layoutRefresh = null;
    target.layoutCompileView = null;
    target.imgCompileResult = null;
    target.tvCompileResult = null;
    target.layoutCompileResult = null;
    target.etCompileinfo = null;
    target.tvSure = null;
    target.tvAbstention = null;
    target.tvReturn = null;
    target.tvFinish = null;
    target.tvPoint = null;
    target.layoutCancompile = null;
    target.layoutNoData = null;
    target.loading = null;

    // Listeners are removed through the stored views, not the fragment fields, because those
    // fields were set to null just above.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvAbstentionView.setOnClickListener(null);
    tvAbstentionView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
