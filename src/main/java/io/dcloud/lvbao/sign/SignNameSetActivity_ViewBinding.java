/*
 * Connects SignNameSetActivity's annotated fields to views in its window and routes clicks on
 * three ids to onViewClicked. The constructor looks up each view by id; a missing view or one of
 * the wrong type makes it fail. It keeps the three clickable views so unbind can detach their
 * listeners. unbind clears every field and listener, and a second call throws.
 */
package io.dcloud.lvbao.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SignNameSetActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private SignNameSetActivity target;

  /**
   * Each view field here is kept only so unbind can remove that view's click listener.
   */
  private View view2131302017;

  private View view2131298713;

  private View view2131296485;

  public SignNameSetActivity_ViewBinding(SignNameSetActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SignNameSetActivity_ViewBinding(final SignNameSetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSealName = Utils.findRequiredViewAsType(source, R.id.et_seal_name, "field 'etSealName'", EditText.class);
    // This view is both bound to a field and given a click handler, so it is found untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_restart_sign_name, "field 'tvRestartSignName' and method 'onViewClicked'");
    target.tvRestartSignName = Utils.castView(view, R.id.tv_restart_sign_name, "field 'tvRestartSignName'", TextView.class);
    view2131302017 = view;
    // Clicks pass through DebouncingOnClickListener before onViewClicked, which applies its own
    // isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJumpSignName = Utils.findRequiredViewAsType(source, R.id.tv_jump_sign_name, "field 'tvJumpSignName'", TextView.class);
    target.imgSignName = Utils.findRequiredViewAsType(source, R.id.img_sign_name, "field 'imgSignName'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // layout_jump_sign_name and btn_sure have no fields; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.layout_jump_sign_name, "method 'onViewClicked'");
    view2131298713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    view2131296485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignNameSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSealName = null;
    target.tvRestartSignName = null;
    target.tvJumpSignName = null;
    target.imgSignName = null;
    target.loading = null;

    // Removing the listeners drops their references to the activity.
    view2131302017.setOnClickListener(null);
    view2131302017 = null;
    view2131298713.setOnClickListener(null);
    view2131298713 = null;
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
  }
}
