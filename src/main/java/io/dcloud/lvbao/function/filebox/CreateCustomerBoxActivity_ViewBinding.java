/*
 * Binds the views of the create-customer-box screen into the activity's fields and routes their
 * clicks to it. The constructor looks up each required view under a root view, stores it in the
 * matching activity field, and gives each clickable view a debouncing listener that calls the
 * activity's single onViewClicked method. The clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners. unbind clears every field it set and may run
 * only once per binding.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.Button;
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
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateCustomerBoxActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, so a null value means the bindings are
   * already cleared.
   */
  private CreateCustomerBoxActivity target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, kept only so that
   * unbind can remove its click listener and drop the reference.
   */
  private View view7f090699;

  private View view7f090591;

  private View view7f090613;

  private View view7f090594;

  private View view7f0900d8;

  private View view7f0900cb;

  private View view7f0900ac;

  private View view7f0900e5;

  public CreateCustomerBoxActivity_ViewBinding(CreateCustomerBoxActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCustomerBoxActivity_ViewBinding(final CreateCustomerBoxActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutAttorneyView = Utils.findRequiredViewAsType(source, R.id.layout_attorney_view, "field 'layoutAttorneyView'", LinearLayout.class);
    // Clickable views are found and cast in two steps so that the same View object can be stored
    // for the listener, cast into the target field, and kept in a view field for unbind.
    view = Utils.findRequiredView(source, R.id.layout_attorney, "field 'layoutAttorney' and method 'onViewClicked'");
    target.layoutAttorney = Utils.castView(view, R.id.layout_attorney, "field 'layoutAttorney'", LinearLayout.class);
    view7f090699 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same target method, which must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.tvAttorney = Utils.findRequiredViewAsType(source, R.id.tv_attorney, "field 'tvAttorney'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.layoutCustomerView = Utils.findRequiredViewAsType(source, R.id.layout_customer_view, "field 'layoutCustomerView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_switch_addcontact, "field 'imgSwitchAddcontact' and method 'onViewClicked'");
    target.imgSwitchAddcontact = Utils.castView(view, R.id.img_switch_addcontact, "field 'imgSwitchAddcontact'", ImageView.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'layoutAdd' and method 'onViewClicked'");
    target.layoutAdd = Utils.castView(view, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lvContactList = Utils.findRequiredViewAsType(source, R.id.lv_contact_list, "field 'lvContactList'", MyListView.class);
    target.layoutInvitelawerView = Utils.findRequiredViewAsType(source, R.id.layout_invitelawer_view, "field 'layoutInvitelawerView'", LinearLayout.class);
    target.layoutLawyerMember = Utils.findRequiredViewAsType(source, R.id.layout_lawyer_member, "field 'layoutLawyerMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_switchbtn, "field 'imgSwitchbtn' and method 'onViewClicked'");
    target.imgSwitchbtn = Utils.castView(view, R.id.img_switchbtn, "field 'imgSwitchbtn'", ImageView.class);
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gridviewLawyerMember = Utils.findRequiredViewAsType(source, R.id.gridview_lawyer_member, "field 'gridviewLawyerMember'", GridViewInScrollView.class);
    target.layoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'layoutSave'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_upload, "field 'btnInviteUpload' and method 'onViewClicked'");
    target.btnInviteUpload = Utils.castView(view, R.id.btn_invite_upload, "field 'btnInviteUpload'", Button.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutSure is bound for display only and gets no click listener; of the views bound here,
    // only btnCancel and btnSure inside it forward clicks.
    target.layoutSure = Utils.findRequiredViewAsType(source, R.id.layout_sure, "field 'layoutSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCustomerBoxActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing, because target was
    // set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first so that this binder no longer keeps the activity
    // reachable once unbinding completes.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object outlives it.
    target.titleBar = null;
    target.loading = null;
    target.layoutAttorneyView = null;
    target.layoutAttorney = null;
    target.tvAttorney = null;
    target.etPhone = null;
    target.layoutCustomerView = null;
    target.imgSwitchAddcontact = null;
    target.layoutAdd = null;
    target.lvContactList = null;
    target.layoutInvitelawerView = null;
    target.layoutLawyerMember = null;
    target.imgSwitchbtn = null;
    target.gridviewLawyerMember = null;
    target.layoutSave = null;
    target.btnSave = null;
    target.btnInviteUpload = null;
    target.layoutSure = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Removing each listener drops the anonymous listener that captured target, and nulling the
    // field releases the view held by this binder.
    view7f090699.setOnClickListener(null);
    view7f090699 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
