/*
 * Looks up the four views the tender list fragment uses under a given root view: loading overlay,
 * empty-state layout, refresh container and list. unbind clears them again. Only the constructor
 * that takes an explicit root exists, so the caller must supply the fragment's inflated view.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class InviteTenderFragment_ViewBinding implements Unbinder {
  private InviteTenderFragment target;

  public InviteTenderFragment_ViewBinding(InviteTenderFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    // Binding fails if the layout lacks any of these ids or holds them as other view types.
    target.ryInviteTender = Utils.findRequiredViewAsType(source, R.id.ry_invite_tender, "field 'ryInviteTender'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteTenderFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutNoData = null;
    target.layoutRefresh = null;
    target.ryInviteTender = null;
  }
}
