/*
 * Binds and releases the single Loading view of SecauditDesRecordFragment. The constructor looks
 * up R.id.loading in the source view and throws if it is missing or of another type. unbind nulls
 * the field and throws if called a second time.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditDesRecordFragment_ViewBinding implements Unbinder {
  private SecauditDesRecordFragment target;

  public SecauditDesRecordFragment_ViewBinding(SecauditDesRecordFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecauditDesRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
