/*
 * Binds the password-change screen's views into the fields of an UpdatePwdActivity and wires four
 * clickable views to its onViewClicked handler, in the Butter Knife binding style. The constructor
 * looks up every view under the given root, fails at once if any is missing or has the wrong type,
 * and keeps its own references to the clicked views. unbind is meant to be called once after
 * binding; it clears the activity's fields and detaches the listeners, and a second call throws.
 */
package io.dcloud.lvbao.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Held apart from the activity's fields so unbind can still detach this listener after it has
   * nulled those fields.
   */
  private View btnSureUpdateView;

  private View imgOldPasswordView;

  private View imgSurePasswordView;

  private View imgPasswordView;

  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's whole hierarchy; this only succeeds once the activity's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout mismatch shows up here and not as a later null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutOldPassword = Utils.findRequiredViewAsType(source, R.id.layout_old_password, "field 'layoutOldPassword'", LinearLayout.class);
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    // Clickable views are first found untyped so the same View can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure_update, "field 'btnSureUpdate' and method 'onViewClicked'");
    target.btnSureUpdate = Utils.castView(view, R.id.btn_sure_update, "field 'btnSureUpdate'", TextView.class);
    btnSureUpdateView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap on the confirm
    // button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code button is bound as a field only; no click listener is attached to it here.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_old_password, "field 'imgOldPassword' and method 'onViewClicked'");
    target.imgOldPassword = Utils.castView(view, R.id.img_old_password, "field 'imgOldPassword'", ImageView.class);
    imgOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sure_password, "field 'imgSurePassword' and method 'onViewClicked'");
    target.imgSurePassword = Utils.castView(view, R.id.img_sure_password, "field 'imgSurePassword'", ImageView.class);
    imgSurePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgPassword' and method 'onViewClicked'");
    target.imgPassword = Utils.castView(view, R.id.img_password, "field 'imgPassword'", ImageView.class);
    imgPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // target is nulled just below, so a repeat unbind sees null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutOldPassword = null;
    target.etOldPassword = null;
    target.etPassword = null;
    target.etSurePassword = null;
    target.btnSureUpdate = null;
    target.btnGetCode = null;
    target.imgOldPassword = null;
    target.imgSurePassword = null;
    target.imgPassword = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    btnSureUpdateView.setOnClickListener(null);
    btnSureUpdateView = null;
    imgOldPasswordView.setOnClickListener(null);
    imgOldPasswordView = null;
    imgSurePasswordView.setOnClickListener(null);
    imgSurePasswordView = null;
    imgPasswordView.setOnClickListener(null);
    imgPasswordView = null;
  }
}
