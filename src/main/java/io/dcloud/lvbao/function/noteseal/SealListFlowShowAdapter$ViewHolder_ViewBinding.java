/*
 * Binds the three views of one seal list row to the fields of its ViewHolder, and clears them
 * again. The constructor looks up each view by resource id inside the row view, casts it to the
 * declared widget type, and fails at once if a view is missing or has another type. The binding is
 * meant to be unbound exactly once.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SealListFlowShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SealListFlowShowAdapter.ViewHolder target;

  @UiThread
  public SealListFlowShowAdapter$ViewHolder_ViewBinding(SealListFlowShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", FrameLayout.class);
    target.imgSealbg = Utils.findRequiredViewAsType(source, R.id.img_sealbg, "field 'imgSealbg'", ImageView.class);
    target.imgSealFlow = Utils.findRequiredViewAsType(source, R.id.img_seal_flow, "field 'imgSealFlow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SealListFlowShowAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.imgSealbg = null;
    target.imgSealFlow = null;
  }
}
