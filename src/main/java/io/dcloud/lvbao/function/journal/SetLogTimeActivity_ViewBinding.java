/*
 * Connects each view field of SetLogTimeActivity to its view in a root view by resource id, and
 * clears those fields again on unbind.
 */
package io.dcloud.lvbao.function.journal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SetLogTimeActivity_ViewBinding implements Unbinder {
  private SetLogTimeActivity target;

  public SetLogTimeActivity_ViewBinding(SetLogTimeActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SetLogTimeActivity_ViewBinding(SetLogTimeActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted text names the
    // field in the error raised when the view is missing.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etWorkHour = Utils.findRequiredViewAsType(source, R.id.et_work_hour, "field 'etWorkHour'", EditText.class);
    target.tvWorkMin = Utils.findRequiredViewAsType(source, R.id.tv_work_min, "field 'tvWorkMin'", TextView.class);
    target.etWorkMin = Utils.findRequiredViewAsType(source, R.id.et_work_min, "field 'etWorkMin'", EditText.class);
    target.etBillHour = Utils.findRequiredViewAsType(source, R.id.et_bill_hour, "field 'etBillHour'", EditText.class);
    target.tvBillMin = Utils.findRequiredViewAsType(source, R.id.tv_bill_min, "field 'tvBillMin'", TextView.class);
    target.etBillMin = Utils.findRequiredViewAsType(source, R.id.et_bill_min, "field 'etBillMin'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SetLogTimeActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat unbind hits the check above.
    this.target = null;

    target.titleBar = null;
    target.etWorkHour = null;
    target.tvWorkMin = null;
    target.etWorkMin = null;
    target.etBillHour = null;
    target.tvBillMin = null;
    target.etBillMin = null;
    target.etContent = null;
    target.viewLoad = null;
    target.tvSure = null;
  }
}
