/*
 * Connects ForgetPwdActivity's view fields and click handler to its layout. The constructor looks
 * up each required view by id, casts it into the matching field, and gives four clickable views a
 * DebouncingOnClickListener that calls onViewClicked. unbind reverses all of this and may run only
 * once.
 */
package io.dcloud.lvbao.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  private ForgetPwdActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners, which hold the activity
   * through the captured target.
   */
  private View btnGetCodeClickView;
  private View tvNextClickView;
  private View tvFinishClickView;
  private View imgLeftIconClickView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // description string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutPhoneView = Utils.findRequiredViewAsType(source, R.id.layout_phone_view, "field 'layoutPhoneView'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    // Looked up once and cast separately because the same view is needed both for the field and
    // for the listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPwdView = Utils.findRequiredViewAsType(source, R.id.layout_pwd_view, "field 'layoutPwdView'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    // img_left_icon has a click handler but no field, so only the listener is stored.
    view = Utils.findRequiredView(source, R.id.img_left_icon, "method 'onViewClicked'");
    imgLeftIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutPhoneView = null;
    target.etPhone = null;
    target.etPhonecode = null;
    target.btnGetCode = null;
    target.tvNext = null;
    target.layoutPwdView = null;
    target.etPassword = null;
    target.etSurePassword = null;
    target.tvFinish = null;
    target.viewLoad = null;

    // Detaching the listeners drops their reference to the activity, along with the view fields
    // cleared above.
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    tvFinishClickView.setOnClickListener(null);
    tvFinishClickView = null;
    imgLeftIconClickView.setOnClickListener(null);
    imgLeftIconClickView = null;
  }
}
