/*
 * ButterKnife binding for CompileReplyAdapter.ViewHolder. The constructor looks up each bound id
 * in the row view and stores it into the matching holder field, and unbind clears those fields
 * again.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CompileReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private CompileReplyAdapter.ViewHolder target;

  @UiThread
  public CompileReplyAdapter$ViewHolder_ViewBinding(CompileReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and it names the field in the message. A layout that drops one of these ids
    // therefore fails here, at bind time.
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplyDelete = Utils.findRequiredViewAsType(source, R.id.tv_reply_delete, "field 'tvReplyDelete'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.recyclerFileh = Utils.findRequiredViewAsType(source, R.id.recycler_fileh, "field 'recyclerFileh'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before its fields are nulled, so each binding can be unbound
    // only once.
    CompileReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvReplyTime = null;
    target.tvReplyDelete = null;
    target.tvReply = null;
    target.tvReplyContent = null;
    target.layoutView = null;
    target.layoutFile = null;
    target.recyclerFileh = null;
  }
}
