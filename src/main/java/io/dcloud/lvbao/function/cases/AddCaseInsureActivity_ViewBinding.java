/*
 * Looks up the activity's views in a given root view, stores each one in the matching field of
 * AddCaseInsureActivity, and gives thirteen of them a debounced click listener that passes the
 * clicked view to target.onViewClicked. The constructor has to finish before the activity uses any
 * of those fields. unbind later nulls every field and removes each listener, and it may be called
 * only once. Each view that gets a listener is also kept in one of this class's own fields,
 * because unbind still needs it after the activity's field has been cleared.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddCaseInsureActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private AddCaseInsureActivity target;

  /**
   * Each view7f... field holds one clickable view so unbind can remove its listener. This one
   * holds layout_bundle_case.
   */
  private View view7f0906da;

  private View view7f0913f4;

  private View view7f0912cc;

  private View view7f09116e;

  private View view7f091184;

  private View view7f0913f5;

  private View view7f09109d;

  private View view7f09078d;

  private View view7f09109e;

  private View view7f09078e;

  private View view7f090614;

  private View view7f090615;

  private View view7f0903a2;

  /**
   * Searches from the window's decor view, so every required id must already be inflated into the
   * activity's content; otherwise binding throws.
   */
  @UiThread
  public AddCaseInsureActivity_ViewBinding(AddCaseInsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The main binding constructor. It runs top to bottom, and a failure at any step leaves the
   * earlier fields and listeners already set.
   */
  @UiThread
  public AddCaseInsureActivity_ViewBinding(final AddCaseInsureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not a TitleBarLayout. A layout change therefore fails here at bind
    // time rather than as a later null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Views that also get a listener are first found untyped, because the same View object is
    // needed for both the typed field and the listener. The description names the method too, so
    // an error for a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.layout_bundle_case, "field 'layoutBundleCase' and method 'onViewClicked'");
    target.layoutBundleCase = Utils.castView(view, R.id.layout_bundle_case, "field 'layoutBundleCase'", LinearLayout.class);
    // The view is kept here because unbind clears target.layoutBundleCase before it removes the
    // listeners.
    view7f0906da = view;
    // DebouncingOnClickListener ignores a click that arrives while a previous click is still
    // pending, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same onViewClicked, so the activity has to tell the
        // sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvBundleCase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_case, "field 'tvBundleCase'", TextView.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    // From here to the applicant phone, the court name, guaranteed amount, case number, reason,
    // guaranteed type and applicant fields are TextViews. Each follows the same find, cast, store
    // and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_court_name, "field 'tvCourtName' and method 'onViewClicked'");
    target.tvCourtName = Utils.castView(view, R.id.tv_court_name, "field 'tvCourtName'", TextView.class);
    view7f0912cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guaranteed_amount, "field 'tvGuaranteedAmount' and method 'onViewClicked'");
    target.tvGuaranteedAmount = Utils.castView(view, R.id.tv_guaranteed_amount, "field 'tvGuaranteedAmount'", TextView.class);
    view7f0913f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_no, "field 'tvCaseNo' and method 'onViewClicked'");
    target.tvCaseNo = Utils.castView(view, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    view7f09116e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_reason, "field 'tvCaseReason' and method 'onViewClicked'");
    target.tvCaseReason = Utils.castView(view, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    view7f091184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guaranteed_type, "field 'tvGuaranteedType' and method 'onViewClicked'");
    target.tvGuaranteedType = Utils.castView(view, R.id.tv_guaranteed_type, "field 'tvGuaranteedType'", TextView.class);
    view7f0913f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applicant_name, "field 'tvApplicantName' and method 'onViewClicked'");
    target.tvApplicantName = Utils.castView(view, R.id.tv_applicant_name, "field 'tvApplicantName'", TextView.class);
    view7f09109d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applicant_phone, "field 'tvApplicantPhone' and method 'onViewClicked'");
    target.tvApplicantPhone = Utils.castView(view, R.id.tv_applicant_phone, "field 'tvApplicantPhone'", TextView.class);
    view7f09109e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two caseinsure rows below each have a clickable LinearLayout, plus an image and a label
    // that get no listener of their own.
    view = Utils.findRequiredView(source, R.id.layout_caseinsure_happen, "field 'layoutCaseinsureHappen' and method 'onViewClicked'");
    target.layoutCaseinsureHappen = Utils.castView(view, R.id.layout_caseinsure_happen, "field 'layoutCaseinsureHappen'", LinearLayout.class);
    view7f09078d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCaseinsureHappen = Utils.findRequiredViewAsType(source, R.id.img_caseinsure_happen, "field 'imgCaseinsureHappen'", ImageView.class);
    target.tvCaseinsureHappen = Utils.findRequiredViewAsType(source, R.id.tv_caseinsure_happen, "field 'tvCaseinsureHappen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_caseinsure_happening, "field 'layoutCaseinsureHappening' and method 'onViewClicked'");
    target.layoutCaseinsureHappening = Utils.castView(view, R.id.layout_caseinsure_happening, "field 'layoutCaseinsureHappening'", LinearLayout.class);
    view7f09078e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCaseinsureHappening = Utils.findRequiredViewAsType(source, R.id.img_caseinsure_happening, "field 'imgCaseinsureHappening'", ImageView.class);
    target.tvCaseinsureHappening = Utils.findRequiredViewAsType(source, R.id.tv_caseinsure_happening, "field 'tvCaseinsureHappening'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_applicant, "field 'layoutAddApplicant' and method 'onViewClicked'");
    target.layoutAddApplicant = Utils.castView(view, R.id.layout_add_applicant, "field 'layoutAddApplicant'", LinearLayout.class);
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three MyRecyclerView lists get no listener from this binding, so any item clicks have to
    // be wired elsewhere.
    target.ryApplicant = Utils.findRequiredViewAsType(source, R.id.ry_applicant, "field 'ryApplicant'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_assured, "field 'layoutAddAssured' and method 'onViewClicked'");
    target.layoutAddAssured = Utils.castView(view, R.id.layout_add_assured, "field 'layoutAddAssured'", LinearLayout.class);
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryAssured = Utils.findRequiredViewAsType(source, R.id.ry_assured, "field 'ryAssured'", MyRecyclerView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    // imgAddfileIcon is the only ImageView here that gets a click listener.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
    target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", MyRecyclerView.class);
    // Bound last. A missing view_load id throws only after every listener above is already
    // attached.
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  /**
   * Releases the activity's view references and the thirteen listeners. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddCaseInsureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated call always hits the check above.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity stops holding references to its
    // views.
    target.titleBar = null;
    target.layoutBundleCase = null;
    target.tvBundleCase = null;
    target.tvCaseParty = null;
    target.tvCourtName = null;
    target.tvGuaranteedAmount = null;
    target.tvCaseNo = null;
    target.tvCaseReason = null;
    target.tvGuaranteedType = null;
    target.tvApplicantName = null;
    target.tvApplicantPhone = null;
    target.layoutCaseinsureHappen = null;
    target.imgCaseinsureHappen = null;
    target.tvCaseinsureHappen = null;
    target.layoutCaseinsureHappening = null;
    target.imgCaseinsureHappening = null;
    target.tvCaseinsureHappening = null;
    target.layoutAddApplicant = null;
    target.ryApplicant = null;
    target.layoutAddAssured = null;
    target.ryAssured = null;
    target.layoutFile = null;
    target.imgAddfileIcon = null;
    target.ryFile = null;
    target.viewLoad = null;

    // setOnClickListener(null) drops the listener, which holds a reference to the activity. The
    // field is then nulled so this binding releases the view as well.
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f0912cc.setOnClickListener(null);
    view7f0912cc = null;
    view7f0913f4.setOnClickListener(null);
    view7f0913f4 = null;
    view7f09116e.setOnClickListener(null);
    view7f09116e = null;
    view7f091184.setOnClickListener(null);
    view7f091184 = null;
    view7f0913f5.setOnClickListener(null);
    view7f0913f5 = null;
    view7f09109d.setOnClickListener(null);
    view7f09109d = null;
    view7f09109e.setOnClickListener(null);
    view7f09109e = null;
    view7f09078d.setOnClickListener(null);
    view7f09078d = null;
    view7f09078e.setOnClickListener(null);
    view7f09078e = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
    // Last of the thirteen. The fields are cleared in constructor order, not declaration order,
    // and the order does not change the result.
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
  }
}
