/*
 * Binds each view field of one approval-history row holder by looking up its id in the row view,
 * then clears those fields when unbound. The constructor must run first, and unbind may run only
 * once: a second call throws.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseAgreeCompileHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder only between construction and unbind; null marks the bindings as already
   * cleared, which unbind checks.
   */
  private CaseAgreeCompileHistoryAdapter.ViewHolder target;

  public CaseAgreeCompileHistoryAdapter$ViewHolder_ViewBinding(CaseAgreeCompileHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given class; the quoted field name goes into that failure message.
    target.tvReceivedType = Utils.findRequiredViewAsType(source, R.id.tv_received_type, "field 'tvReceivedType'", TextView.class);
    target.tvCompileUser = Utils.findRequiredViewAsType(source, R.id.tv_compile_user, "field 'tvCompileUser'", TextView.class);
    target.layoutCompileStatus = Utils.findRequiredViewAsType(source, R.id.layout_compile_status, "field 'layoutCompileStatus'", LinearLayout.class);
    target.tvCompileStatus = Utils.findRequiredViewAsType(source, R.id.tv_compile_status, "field 'tvCompileStatus'", TextView.class);
    target.tvCompileTime = Utils.findRequiredViewAsType(source, R.id.tv_compile_time, "field 'tvCompileTime'", TextView.class);
    target.tvUploadUser = Utils.findRequiredViewAsType(source, R.id.tv_upload_user, "field 'tvUploadUser'", TextView.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseAgreeCompileHistoryAdapter.ViewHolder target = this.target;
    // Copying to a local and nulling the field before clearing makes any later unbind call throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvReceivedType = null;
    target.tvCompileUser = null;
    target.layoutCompileStatus = null;
    target.tvCompileStatus = null;
    target.tvCompileTime = null;
    target.tvUploadUser = null;
    target.ryFile = null;
    target.layoutView = null;
  }
}
