/*
 * Connects CustomerDesContactFragment's annotated fields and its add-contact click handler to
 * views in the inflated layout. The constructor sets up these links, and unbind clears them again.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesContactFragment_ViewBinding implements Unbinder {
  private CustomerDesContactFragment target;

  private View btnAddContact;

  /**
   * Each findRequired call fails if the id is missing or the view has the wrong type, so a layout
   * mismatch shows up at bind time.
   */
  @UiThread
  public CustomerDesContactFragment_ViewBinding(final CustomerDesContactFragment target,
      View source) {
    this.target = target;

    View view;
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvContactList = Utils.findRequiredViewAsType(source, R.id.lv_contact_list, "field 'lvContactList'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.btn_addcontact, "method 'onViewClicked'");
    btnAddContact = view;
    // DebouncingOnClickListener drops clicks that follow too closely, before onViewClicked sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDesContactFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRefresh = null;
    target.lvContactList = null;
    target.layoutNoData = null;
    target.loading = null;

    // Removing the listener drops the view's reference to the fragment.
    btnAddContact.setOnClickListener(null);
    btnAddContact = null;
  }
}
