/*
 * ButterKnife binding for a ReplyQuoteAdapter row holder: the constructor looks up seven views by
 * id under the row's root and assigns them to the holder's fields, and unbind sets the same fields
 * back to null. MyViewHolder's constructor runs this binding through ButterKnife.bind, so every
 * view the adapter touches in onBindViewHolder is set before the first bind.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class ReplyQuoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReplyQuoteAdapter.MyViewHolder target;

  public ReplyQuoteAdapter$MyViewHolder_ViewBinding(ReplyQuoteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain every one of these ids with a
    // matching view type.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.imgUserHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDiscussTime = Utils.findRequiredViewAsType(source, R.id.tv_discuss_time, "field 'tvDiscussTime'", TextView.class);
    target.tvDiscussContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_content, "field 'tvDiscussContent'", TextView.class);
    target.tvDiscussQuoteContent = Utils.findRequiredViewAsType(source, R.id.tv_discuss_quote_content, "field 'tvDiscussQuoteContent'", TextView.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyQuoteAdapter.MyViewHolder target = this.target;
    // After the first unbind the target reference is cleared, so a repeated call throws rather
    // than touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChoose = null;
    target.imgUserHead = null;
    target.tvUserName = null;
    target.tvDiscussTime = null;
    target.tvDiscussContent = null;
    target.tvDiscussQuoteContent = null;
    target.layoutView = null;
  }
}
