/*
 * Finds the title bar, loading view, contact list, description field and send button in an
 * activity's view tree and stores them in the activity's fields. It also routes clicks on the send
 * button to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as the root, and unbind reverses all of this and may run only once.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CustomerBoxInviteUploadActivity_ViewBinding implements Unbinder {
  private CustomerBoxInviteUploadActivity target;

  private View btnSendInviteView;

  public CustomerBoxInviteUploadActivity_ViewBinding(CustomerBoxInviteUploadActivity target) {
    // The activity's layout must already be set on the window, or the required lookups below find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBoxInviteUploadActivity_ViewBinding(final CustomerBoxInviteUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvContactList = Utils.findRequiredViewAsType(source, R.id.lv_contact_list, "field 'lvContactList'", MyListView.class);
    target.etCustomerFileboxDes = Utils.findRequiredViewAsType(source, R.id.et_customer_filebox_des, "field 'etCustomerFileboxDes'", EditText.class);
    // Looked up as a plain View first so the same instance can be cast into the activity's field
    // and also kept in btnSendInviteView, which unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_send_invite, "field 'btnSendInvite' and method 'onViewClicked'");
    target.btnSendInvite = Utils.castView(view, R.id.btn_send_invite, "field 'btnSendInvite'", Button.class);
    btnSendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerBoxInviteUploadActivity target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.lvContactList = null;
    target.etCustomerFileboxDes = null;
    target.btnSendInvite = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    btnSendInviteView.setOnClickListener(null);
    btnSendInviteView = null;
  }
}
