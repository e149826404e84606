/*
 * Wires the four views of one discussion row, found by id in the row view, into the adapter's
 * ViewHolder fields, and clears those fields again on unbind.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SecAuditDiscussContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecAuditDiscussContentAdapter.ViewHolder target;

  public SecAuditDiscussContentAdapter$ViewHolder_ViewBinding(SecAuditDiscussContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which fails with the quoted field description if
    // the row layout lacks the id or the view there has a different type.
    target.imgDiscussFile = Utils.findRequiredViewAsType(source, R.id.img_discuss_file, "field 'imgDiscussFile'", ImageView.class);
    target.tvDiscussFile = Utils.findRequiredViewAsType(source, R.id.tv_discuss_file, "field 'tvDiscussFile'", TextView.class);
    target.layoutDiscussFile = Utils.findRequiredViewAsType(source, R.id.layout_discuss_file, "field 'layoutDiscussFile'", LinearLayout.class);
    target.tv_discuss_content = Utils.findRequiredViewAsType(source, R.id.tv_discuss_content, "field 'tv_discuss_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SecAuditDiscussContentAdapter.ViewHolder target = this.target;
    // unbind may run only once: a second call finds target already null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDiscussFile = null;
    target.tvDiscussFile = null;
    target.layoutDiscussFile = null;
    target.tv_discuss_content = null;
  }
}
