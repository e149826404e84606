/*
 * Looks up the six text views of a bill-record row inside the inflated row view and stores them on
 * the row holder, and unbind sets them back to null. The constructor runs once per holder, and
 * unbind may be called only once after it: a second call finds target already null and throws
 * IllegalStateException.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseBillRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseBillRecordAdapter.ViewHolder target;

  @UiThread
  public CaseBillRecordAdapter$ViewHolder_ViewBinding(CaseBillRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a TextView with this id in the row layout, and the quoted field name
    // labels the error when it does not.
    target.tvBillRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_remark, "field 'tvBillRemark'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.tvUpdateBefore = Utils.findRequiredViewAsType(source, R.id.tv_update_before, "field 'tvUpdateBefore'", TextView.class);
    target.tvUpdateAfter = Utils.findRequiredViewAsType(source, R.id.tv_update_after, "field 'tvUpdateAfter'", TextView.class);
    target.tvUpdateUser = Utils.findRequiredViewAsType(source, R.id.tv_update_user, "field 'tvUpdateUser'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseBillRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillRemark = null;
    target.tvUpdateContent = null;
    target.tvUpdateBefore = null;
    target.tvUpdateAfter = null;
    target.tvUpdateUser = null;
    target.tvUpdateDate = null;
  }
}
