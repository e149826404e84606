/*
 * Connects CaseCoerciveActivity's fields to the views with matching ids and wires five layout rows
 * to its onViewClicked, then undoes all of it on unbind. The two-argument constructor does the
 * lookups against a given root view; the one-argument form uses the activity window's decor view.
 * The five clickable rows are also kept in fields of their own so unbind can detach their
 * listeners after the activity's fields are cleared. unbind may run only once per binding.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseCoerciveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  private CaseCoerciveActivity target;

  /**
   * Held only so unbind can remove the click listener from each clickable row.
   */
  private View bundleCasephaseView;
  private View caseCoerciveView;
  private View timeView;
  private View addressView;
  private View organizationView;

  public CaseCoerciveActivity_ViewBinding(CaseCoerciveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseCoerciveActivity_ViewBinding(final CaseCoerciveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting this description string if the id is
    // missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Rows that are both a field and a click target are looked up once as a plain View, cast for
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_bundle_casephase, "field 'layoutBundleCasephase' and method 'onViewClicked'");
    target.layoutBundleCasephase = Utils.castView(view, R.id.layout_bundle_casephase, "field 'layoutBundleCasephase'", LinearLayout.class);
    bundleCasephaseView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, then forwards the view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBundleCasephase = Utils.findRequiredViewAsType(source, R.id.tv_bundle_casephase, "field 'tvBundleCasephase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_case_coercive, "field 'layoutCaseCoercive' and method 'onViewClicked'");
    target.layoutCaseCoercive = Utils.castView(view, R.id.layout_case_coercive, "field 'layoutCaseCoercive'", LinearLayout.class);
    caseCoerciveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCaseCoercive = Utils.findRequiredViewAsType(source, R.id.tv_case_coercive, "field 'tvCaseCoercive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_organization, "field 'layoutOrganization' and method 'onViewClicked'");
    target.layoutOrganization = Utils.castView(view, R.id.layout_organization, "field 'layoutOrganization'", LinearLayout.class);
    organizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOrganization = Utils.findRequiredViewAsType(source, R.id.et_organization, "field 'etOrganization'", EditText.class);
    // The contact and phone rows are bound as fields only and get no click listener.
    target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layoutContacts'", LinearLayout.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseCoerciveActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released together with the activity's layout.
    target.titleBar = null;
    target.layoutBundleCasephase = null;
    target.tvBundleCasephase = null;
    target.layoutCaseCoercive = null;
    target.tvCaseCoercive = null;
    target.layoutTime = null;
    target.tvTime = null;
    target.layoutAddress = null;
    target.etAddress = null;
    target.layoutOrganization = null;
    target.etOrganization = null;
    target.layoutContacts = null;
    target.etContacts = null;
    target.layoutPhone = null;
    target.etPhone = null;
    target.etRemark = null;
    target.loading = null;

    // Listeners are removed from the stored rows so they no longer hold the activity through the
    // captured target.
    bundleCasephaseView.setOnClickListener(null);
    bundleCasephaseView = null;
    caseCoerciveView.setOnClickListener(null);
    caseCoerciveView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    organizationView.setOnClickListener(null);
    organizationView = null;
  }
}
