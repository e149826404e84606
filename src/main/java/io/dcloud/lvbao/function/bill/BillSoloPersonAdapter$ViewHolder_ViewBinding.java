/*
 * Connects a BillSoloPersonAdapter.ViewHolder to its item view: the constructor looks up
 * layout_content in the source view and stores it in the holder, and unbind later clears that
 * field and the stored holder.
 */
package io.dcloud.lvbao.function.bill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BillSoloPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BillSoloPersonAdapter.ViewHolder target;

  @UiThread
  public BillSoloPersonAdapter$ViewHolder_ViewBinding(BillSoloPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSoloPersonAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
  }
}
