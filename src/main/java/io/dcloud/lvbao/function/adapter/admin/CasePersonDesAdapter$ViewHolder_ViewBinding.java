/*
 * Looks up five views of a case-party summary row in a given root view and stores them in a
 * CasePersonDesAdapter.ViewHolder, clearing them again on unbind. A lookup throws an exception
 * naming the field if its id is missing or the view is of the wrong class. Unbind must run at most
 * once, since a second call finds the target already null and throws.
 */
package io.dcloud.lvbao.function.adapter.admin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CasePersonDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CasePersonDesAdapter.ViewHolder target;

  public CasePersonDesAdapter$ViewHolder_ViewBinding(CasePersonDesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPersonNamedes = Utils.findRequiredViewAsType(source, R.id.tv_person_namedes, "field 'tvPersonNamedes'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardno = Utils.findRequiredViewAsType(source, R.id.tv_cardno, "field 'tvCardno'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CasePersonDesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonNamedes = null;
    target.tvPersonName = null;
    target.tvCardType = null;
    target.tvCardno = null;
    target.layoutCard = null;
  }
}
