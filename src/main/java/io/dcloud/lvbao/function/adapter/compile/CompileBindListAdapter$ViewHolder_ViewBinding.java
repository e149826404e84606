/*
 * Binds the six views of one row of the approval list into the fields of
 * CompileBindListAdapter.ViewHolder, and unbind clears them again. The holder's ButterKnife.bind
 * call creates this binding, so that call must run before the holder's fields are read.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CompileBindListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompileBindListAdapter.ViewHolder target;

  public CompileBindListAdapter$ViewHolder_ViewBinding(CompileBindListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the inflated row lacks the id; viewLine is bound as
    // a plain View, so no type check applies.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgCompileUser = Utils.findRequiredViewAsType(source, R.id.img_compile_user, "field 'imgCompileUser'", ImageView.class);
    target.tvCompileDes = Utils.findRequiredViewAsType(source, R.id.tv_compile_des, "field 'tvCompileDes'", TextView.class);
    target.tvSeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_see_info, "field 'tvSeeInfo'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    CompileBindListAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.imgMore = null;
    target.imgCompileUser = null;
    target.tvCompileDes = null;
    target.tvSeeInfo = null;
    target.viewLine = null;
  }
}
