/*
 * ButterKnife binding for ReplyChooseUserActivity: the constructor finds the title bar, list and
 * loading views by id under the given root, which defaults to the window's decor view, and assigns
 * them to the activity's fields. unbind clears those fields.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ReplyChooseUserActivity_ViewBinding implements Unbinder {
  private ReplyChooseUserActivity target;

  public ReplyChooseUserActivity_ViewBinding(ReplyChooseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyChooseUserActivity_ViewBinding(ReplyChooseUserActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ryReplyUser = Utils.findRequiredViewAsType(source, R.id.ry_reply_user, "field 'ryReplyUser'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    ReplyChooseUserActivity target = this.target;
    // Bindings can be released only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ryReplyUser = null;
    target.loading = null;
  }
}
