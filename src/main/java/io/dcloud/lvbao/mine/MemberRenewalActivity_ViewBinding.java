/*
 * Connects MemberRenewalActivity's annotated fields to the views of its layout by id, and routes
 * clicks on the service text and the buy button to onViewClicked through debouncing listeners.
 * unbind reverses this once: it nulls the fields, detaches both listeners, and throws if it is
 * called again.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MemberRenewalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MemberRenewalActivity target;

  /**
   * Keeps the service-text view so that unbind can remove its click listener.
   */
  private View view7f09170b;

  private View view7f0917ef;

  public MemberRenewalActivity_ViewBinding(MemberRenewalActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRenewalActivity_ViewBinding(final MemberRenewalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change surfaces here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.recycList = Utils.findRequiredViewAsType(source, R.id.recyc_list, "field 'recycList'", RecyclerView.class);
    // Finds and casts in two steps so the same view object also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_service_text, "field 'tvServiceText' and method 'onViewClicked'");
    target.tvServiceText = Utils.castView(view, R.id.tv_service_text, "field 'tvServiceText'", TextView.class);
    view7f09170b = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // dispatched, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tobuy, "field 'tvTobuy' and method 'onViewClicked'");
    target.tvTobuy = Utils.castView(view, R.id.tv_tobuy, "field 'tvTobuy'", TextView.class);
    view7f0917ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    MemberRenewalActivity target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvExpiryDate = null;
    target.recycList = null;
    target.tvServiceText = null;
    target.tvTobuy = null;
    target.viewLoad = null;

    // Removing the listeners breaks the views' references to the anonymous classes that hold the
    // activity.
    view7f09170b.setOnClickListener(null);
    view7f09170b = null;
    view7f0917ef.setOnClickListener(null);
    view7f0917ef = null;
  }
}
