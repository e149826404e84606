/*
 * Binds the child views of an item_secaudit_list row to the fields of
 * SecauditListAdapter.ViewHolder, and clears those fields again in unbind. The constructor is
 * reached through ButterKnife.bind in the holder's constructor, so every field is set before
 * onBindViewHolder first touches the holder. No listeners are attached here; the adapter wires
 * clicks on each bind.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SecauditListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SecauditListAdapter.ViewHolder target;

  @UiThread
  public SecauditListAdapter$ViewHolder_ViewBinding(SecauditListAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind knows which holder to clear and can detect a second call.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws while the row is
    // being created, before any data is bound.
    target.tvCasenoAndreason = Utils.findRequiredViewAsType(source, R.id.tv_caseno_andreason, "field 'tvCasenoAndreason'", TextView.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status, "field 'tvCaseStatus'", TextView.class);
    target.tvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCaseCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_case_collecttime, "field 'tvCaseCollecttime'", TextView.class);
    target.tvEntryName = Utils.findRequiredViewAsType(source, R.id.tv_entry_name, "field 'tvEntryName'", TextView.class);
    target.tvCommissioner = Utils.findRequiredViewAsType(source, R.id.tv_commissioner, "field 'tvCommissioner'", TextView.class);
    target.recycCommissioner = Utils.findRequiredViewAsType(source, R.id.recyc_commissioner, "field 'recycCommissioner'", RecyclerView.class);
    // viewLine is declared as a plain View, so it needs no type check or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvContentNull = Utils.findRequiredViewAsType(source, R.id.tv_content_null, "field 'tvContentNull'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecauditListAdapter.ViewHolder target = this.target;
    // Calling unbind again after target was cleared throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled so the holder no longer references the row's views.
    target.tvCasenoAndreason = null;
    target.tvCaseName = null;
    target.tvCaseStatus = null;
    target.tvCaseType = null;
    target.tvCustomerName = null;
    target.tvCaseCollecttime = null;
    target.tvEntryName = null;
    target.tvCommissioner = null;
    target.recycCommissioner = null;
    target.viewLine = null;
    target.tvContentNull = null;
    target.tvContent = null;
    target.tvTime = null;
    target.layoutContent = null;
  }
}
