/*
 * Fills the reply-history activity's title bar, loading view and recycler view fields from a root
 * view and clears them again on unbind; no click handlers are attached. The one-argument
 * constructor binds against the activity window's decor view.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CustomerReplyHistoryActivity_ViewBinding implements Unbinder {
  private CustomerReplyHistoryActivity target;

  public CustomerReplyHistoryActivity_ViewBinding(CustomerReplyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerReplyHistoryActivity_ViewBinding(CustomerReplyHistoryActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.ryReplyHistory = Utils.findRequiredViewAsType(source, R.id.ry_reply_history, "field 'ryReplyHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerReplyHistoryActivity target = this.target;
    // Only one unbind is allowed; the second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.ryReplyHistory = null;
  }
}
