/*
 * Connects a CaseSafeFragmentNews instance to the views of its inflated layout and detaches it
 * again. The constructor looks up every required view by resource id, casts it to its declared
 * widget type and stores it in the matching field of the target. Twelve of those views also get a
 * debounced click listener, and each listener forwards to the target's single onViewClicked
 * method. The binding keeps the target and those twelve clickable views so that unbind can later
 * clear every target field and remove every listener. Unbind may run only once per binding.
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
 * Implements the ButterKnife Unbinder contract, so the owner keeps the returned instance and calls
 * unbind when its view hierarchy is torn down.
 */
public class CaseSafeFragmentNews_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; a null value is how a second unbind
   * call is detected.
   */
  private CaseSafeFragmentNews target;

  /**
   * Each view7f… field holds the raw reference to one clickable view. It exists only so that
   * unbind can reach the same view and remove its listener after the target's fields have been
   * cleared.
   */
  private View view7f090b25;

  private View view7f090b21;

  private View view7f090550;

  private View view7f0906b9;

  private View view7f090a8d;

  private View view7f090911;

  private View view7f090c86;

  private View view7f090b22;

  private View view7f090b23;

  private View view7f0907e9;

  private View view7f0906da;

  private View view7f090616;

  /**
   * Every lookup searches under source, so source must be the root of a layout that contains all
   * of these ids. If any id is missing or has the wrong widget class, Utils throws at the first
   * failure and the target is left partly bound.
   */
  public CaseSafeFragmentNews_ViewBinding(final CaseSafeFragmentNews target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The raw View is needed twice: once for the
    // typed cast into the target's field and once for the listener and the kept reference.
    View view;
    // The quoted text is only a description used in the exception message if the lookup fails; it
    // does not affect which view is found.
    target.tvSafeProperty = Utils.findRequiredViewAsType(source, R.id.tv_safe_property, "field 'tvSafeProperty'", TextView.class);
    target.imgSafeProperty = Utils.findRequiredViewAsType(source, R.id.img_safe_property, "field 'imgSafeProperty'", ImageView.class);
    // Clickable views are fetched untyped first, and the description names both the field and the
    // handler method so that a failure message points to both.
    view = Utils.findRequiredView(source, R.id.layout_safe_property, "field 'layoutSafeProperty' and method 'onViewClicked'");
    // castView checks that the already found view is a LinearLayout. Doing this separately from
    // the lookup means one search serves both the field and the listener.
    target.layoutSafeProperty = Utils.castView(view, R.id.layout_safe_property, "field 'layoutSafeProperty'", LinearLayout.class);
    // Keeping this reference lets unbind remove the listener even though target.layoutSafeProperty
    // is nulled first.
    view7f090b25 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // to doClick. Repeated taps therefore do not call the handler several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener holds a reference to the final target parameter. As long as the
        // listener stays attached, the view keeps the target reachable.
        target.onViewClicked(clickedView);
      }
    });
    target.tvSafeEvidence = Utils.findRequiredViewAsType(source, R.id.tv_safe_evidence, "field 'tvSafeEvidence'", TextView.class);
    target.imgSafeEvidence = Utils.findRequiredViewAsType(source, R.id.img_safe_evidence, "field 'imgSafeEvidence'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_safe_evidence, "field 'layoutSafeEvidence' and method 'onViewClicked'");
    target.layoutSafeEvidence = Utils.castView(view, R.id.layout_safe_evidence, "field 'layoutSafeEvidence'", LinearLayout.class);
    view7f090b21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layoutSafe is bound for display only. It gets no listener, so taps on it reach onViewClicked
    // only if they land on a clickable child view.
    target.layoutSafe = Utils.findRequiredViewAsType(source, R.id.layout_safe, "field 'layoutSafe'", LinearLayout.class);
    // Same two-step pattern for an ImageView rather than a layout; the cast type follows the
    // target field's declared type.
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onViewClicked'");
    target.imgScan = Utils.castView(view, R.id.img_scan, "field 'imgScan'", ImageView.class);
    view7f090550 = view;
    // All twelve listeners call the same method and pass the view that was tapped. Telling the
    // sources apart is left to onViewClicked, which receives the view and can read its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutScan = Utils.findRequiredViewAsType(source, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
    target.tvBiaodiType = Utils.findRequiredViewAsType(source, R.id.tv_biaodi_type, "field 'tvBiaodiType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_biaodi_type, "field 'layoutBiaodiType' and method 'onViewClicked'");
    target.layoutBiaodiType = Utils.castView(view, R.id.layout_biaodi_type, "field 'layoutBiaodiType'", LinearLayout.class);
    view7f0906b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // EditText fields are bound without listeners, so any text handling has to be set up by the
    // target after binding.
    target.etSafemoney = Utils.findRequiredViewAsType(source, R.id.et_safemoney, "field 'etSafemoney'", EditText.class);
    target.tvPaymoneyTime = Utils.findRequiredViewAsType(source, R.id.tv_paymoney_time, "field 'tvPaymoneyTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_paymoney_time, "field 'layoutPaymoneyTime' and method 'onViewClicked'");
    target.layoutPaymoneyTime = Utils.castView(view, R.id.layout_paymoney_time, "field 'layoutPaymoneyTime'", LinearLayout.class);
    view7f090a8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etBooknum and etBiaodi are bound here, but their enclosing layouts, layoutBooknum and
    // layoutBiaodi, are bound further down. Binding order follows the sequence of lookups, not the
    // nesting of the layout.
    target.etBooknum = Utils.findRequiredViewAsType(source, R.id.et_booknum, "field 'etBooknum'", EditText.class);
    target.etBiaodi = Utils.findRequiredViewAsType(source, R.id.et_biaodi, "field 'etBiaodi'", EditText.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_finish_time, "field 'layoutFinishTime' and method 'onViewClicked'");
    target.layoutFinishTime = Utils.castView(view, R.id.layout_finish_time, "field 'layoutFinishTime'", LinearLayout.class);
    view7f090911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvXufengTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_xufeng_time_content, "field 'tvXufengTimeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_xufeng_time_content, "field 'layoutXufengTimeContent' and method 'onViewClicked'");
    target.layoutXufengTimeContent = Utils.castView(view, R.id.layout_xufeng_time_content, "field 'layoutXufengTimeContent'", LinearLayout.class);
    view7f090c86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // loadview and gridviewMenu are custom widget classes from the app's view package. The type
    // check requires the layout to use those exact classes, or a subclass, at these ids.
    target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", Loading.class);
    target.layoutBooknum = Utils.findRequiredViewAsType(source, R.id.layout_booknum, "field 'layoutBooknum'", LinearLayout.class);
    target.layoutBiaodi = Utils.findRequiredViewAsType(source, R.id.layout_biaodi, "field 'layoutBiaodi'", LinearLayout.class);
    target.etDanbao = Utils.findRequiredViewAsType(source, R.id.et_danbao, "field 'etDanbao'", EditText.class);
    target.layoutDanbao = Utils.findRequiredViewAsType(source, R.id.layout_danbao, "field 'layoutDanbao'", LinearLayout.class);
    target.etHelpcompany = Utils.findRequiredViewAsType(source, R.id.et_helpcompany, "field 'etHelpcompany'", EditText.class);
    target.layoutHelpcompany = Utils.findRequiredViewAsType(source, R.id.layout_helpcompany, "field 'layoutHelpcompany'", LinearLayout.class);
    target.layoutHelpView = Utils.findRequiredViewAsType(source, R.id.layout_help_view, "field 'layoutHelpView'", LinearLayout.class);
    target.tvSafeGuardAfter = Utils.findRequiredViewAsType(source, R.id.tv_safe_guard_after, "field 'tvSafeGuardAfter'", TextView.class);
    target.imgSafeGuardAfter = Utils.findRequiredViewAsType(source, R.id.img_safe_guard_after, "field 'imgSafeGuardAfter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_safe_guard_after, "field 'layoutSafeGuardAfter' and method 'onViewClicked'");
    target.layoutSafeGuardAfter = Utils.castView(view, R.id.layout_safe_guard_after, "field 'layoutSafeGuardAfter'", LinearLayout.class);
    view7f090b22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSafeGuardHappen = Utils.findRequiredViewAsType(source, R.id.tv_safe_guard_happen, "field 'tvSafeGuardHappen'", TextView.class);
    target.imgSafeGuardHappen = Utils.findRequiredViewAsType(source, R.id.img_safe_guard_happen, "field 'imgSafeGuardHappen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_safe_guard_happen, "field 'layoutSafeGuardHappen' and method 'onViewClicked'");
    target.layoutSafeGuardHappen = Utils.castView(view, R.id.layout_safe_guard_happen, "field 'layoutSafeGuardHappen'", LinearLayout.class);
    view7f090b23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // layoutSafeguard is display-only, while the two entries before it (layoutSafeGuardAfter and
    // layoutSafeGuardHappen) are clickable. The ids differ only in underscores and letter case, so
    // take care when editing.
    target.layoutSafeguard = Utils.findRequiredViewAsType(source, R.id.layout_safeguard, "field 'layoutSafeguard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_remind, "field 'layoutChooseRemind' and method 'onViewClicked'");
    target.layoutChooseRemind = Utils.castView(view, R.id.layout_choose_remind, "field 'layoutChooseRemind'", LinearLayout.class);
    view7f0907e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChooseRemind = Utils.findRequiredViewAsType(source, R.id.tv_choose_remind, "field 'tvChooseRemind'", TextView.class);
    target.layoutRemind = Utils.findRequiredViewAsType(source, R.id.layout_remind, "field 'layoutRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bundle_case, "field 'layoutBundleCase' and method 'onViewClicked'");
    target.layoutBundleCase = Utils.castView(view, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvDesSafetype = Utils.findRequiredViewAsType(source, R.id.tv_des_safetype, "field 'tvDesSafetype'", TextView.class);
    target.imgDesbiaodiType = Utils.findRequiredViewAsType(source, R.id.img_desbiaodi_type, "field 'imgDesbiaodiType'", ImageView.class);
    target.tvDesbiaodiType = Utils.findRequiredViewAsType(source, R.id.tv_desbiaodi_type, "field 'tvDesbiaodiType'", TextView.class);
    target.layoutDesbiaodiType = Utils.findRequiredViewAsType(source, R.id.layout_desbiaodi_type, "field 'layoutDesbiaodiType'", LinearLayout.class);
    target.imgDessafeGuard = Utils.findRequiredViewAsType(source, R.id.img_dessafe_guard, "field 'imgDessafeGuard'", ImageView.class);
    target.tvDessafeGuard = Utils.findRequiredViewAsType(source, R.id.tv_dessafe_guard, "field 'tvDessafeGuard'", TextView.class);
    target.layoutDessafeGuard = Utils.findRequiredViewAsType(source, R.id.layout_dessafe_guard, "field 'layoutDessafeGuard'", LinearLayout.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.gridviewMenu = Utils.findRequiredViewAsType(source, R.id.gridview_menu, "field 'gridviewMenu'", GridViewInScrollView.class);
    target.layoutBundleTeam = Utils.findRequiredViewAsType(source, R.id.layout_bundle_team, "field 'layoutBundleTeam'", LinearLayout.class);
    // The last clickable view. Its listener is wired before lvBundleTeam is looked up, so a
    // missing lv_bundle_team still throws with this listener already attached.
    view = Utils.findRequiredView(source, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam' and method 'onViewClicked'");
    target.layoutAddBundleTeam = Utils.castView(view, R.id.layout_add_bundle_team, "field 'layoutAddBundleTeam'", LinearLayout.class);
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Final lookup; after it returns, every field listed in unbind has been assigned a non-null
    // view.
    target.lvBundleTeam = Utils.findRequiredViewAsType(source, R.id.lv_bundle_team, "field 'lvBundleTeam'", MyListView.class);
  }

  /**
   * Releases the target's view references and the listeners' hold on the target. Once this
   * returns, the target's fields are all null and no bound view will call onViewClicked.
   */
  @Override
  public void unbind() {
    CaseSafeFragmentNews target = this.target;
    // A second call, or a call after a failed clear, throws instead of silently doing nothing. The
    // owner must therefore call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so even if a later
    // step threw, a repeat call would still be rejected.
    this.target = null;

    // Nulls every field the constructor assigned, the clickable ones included. After this, target
    // code that touches these fields gets a NullPointerException instead of a stale view.
    target.tvSafeProperty = null;
    target.imgSafeProperty = null;
    target.layoutSafeProperty = null;
    target.tvSafeEvidence = null;
    target.imgSafeEvidence = null;
    target.layoutSafeEvidence = null;
    target.layoutSafe = null;
    target.imgScan = null;
    target.layoutScan = null;
    target.tvBiaodiType = null;
    target.layoutBiaodiType = null;
    target.etSafemoney = null;
    target.tvPaymoneyTime = null;
    target.layoutPaymoneyTime = null;
    target.etBooknum = null;
    target.etBiaodi = null;
    target.tvFinishTime = null;
    target.layoutFinishTime = null;
    target.tvXufengTimeContent = null;
    target.layoutXufengTimeContent = null;
    target.loadview = null;
    target.layoutBooknum = null;
    target.layoutBiaodi = null;
    target.etDanbao = null;
    target.layoutDanbao = null;
    target.etHelpcompany = null;
    target.layoutHelpcompany = null;
    target.layoutHelpView = null;
    target.tvSafeGuardAfter = null;
    target.imgSafeGuardAfter = null;
    target.layoutSafeGuardAfter = null;
    target.tvSafeGuardHappen = null;
    target.imgSafeGuardHappen = null;
    target.layoutSafeGuardHappen = null;
    target.layoutSafeguard = null;
    target.layoutChooseRemind = null;
    target.tvChooseRemind = null;
    target.layoutRemind = null;
    target.layoutBundleCase = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.tvDesSafetype = null;
    target.imgDesbiaodiType = null;
    target.tvDesbiaodiType = null;
    target.layoutDesbiaodiType = null;
    target.imgDessafeGuard = null;
    target.tvDessafeGuard = null;
    target.layoutDessafeGuard = null;
    target.layoutDes = null;
    target.layoutMenu = null;
    target.gridviewMenu = null;
    target.layoutBundleTeam = null;
    target.layoutAddBundleTeam = null;
    target.lvBundleTeam = null;

    // Listeners are removed through the kept references because the target's fields were already
    // nulled above. Without this step each view would keep its listener, and with it the target,
    // reachable.
    view7f090b25.setOnClickListener(null);
    view7f090b25 = null;
    view7f090b21.setOnClickListener(null);
    view7f090b21 = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f0906b9.setOnClickListener(null);
    view7f0906b9 = null;
    view7f090a8d.setOnClickListener(null);
    view7f090a8d = null;
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
    view7f090c86.setOnClickListener(null);
    view7f090c86 = null;
    view7f090b22.setOnClickListener(null);
    view7f090b22 = null;
    view7f090b23.setOnClickListener(null);
    view7f090b23 = null;
    view7f0907e9.setOnClickListener(null);
    view7f0907e9 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    // The last of the twelve detach pairs; each clickable view bound in the constructor is undone
    // here in the same order.
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
  }
}
