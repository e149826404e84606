/*
 * Binds NoticeReceivePositionFragment's list, no-data layout and loading view from the inflated
 * layout, and nulls those fields on unbind; with no click bindings, unbind has no listeners to
 * remove.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NoticeReceivePositionFragment_ViewBinding implements Unbinder {
  private NoticeReceivePositionFragment target;

  public NoticeReceivePositionFragment_ViewBinding(NoticeReceivePositionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given type.
    target.ryContact = Utils.findRequiredViewAsType(source, R.id.ry_contact, "field 'ryContact'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    NoticeReceivePositionFragment target = this.target;
    // unbind may run once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryContact = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
