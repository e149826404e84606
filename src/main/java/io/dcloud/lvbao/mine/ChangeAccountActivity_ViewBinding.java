/*
 * Wires a ChangeAccountActivity to its views. Both buttons are stored in fields and routed to
 * onViewClicked through a debouncing click listener. The list view is stored without a listener.
 * unbind clears the activity fields and removes both listeners.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class ChangeAccountActivity_ViewBinding implements Unbinder {
  private ChangeAccountActivity target;

  private View btnNeg;

  private View btnPos;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ChangeAccountActivity_ViewBinding(ChangeAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeAccountActivity_ViewBinding(final ChangeAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_neg, "field 'btnNeg' and method 'onViewClicked'");
    target.btnNeg = Utils.castView(view, R.id.btn_neg, "field 'btnNeg'", TextView.class);
    btnNeg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "field 'btnPos' and method 'onViewClicked'");
    target.btnPos = Utils.castView(view, R.id.btn_pos, "field 'btnPos'", TextView.class);
    btnPos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if lv_change_account is missing or is not a ListView.
    target.lvChangeAccount = Utils.findRequiredViewAsType(source, R.id.lv_change_account, "field 'lvChangeAccount'", ListView.class);
  }

  @Override
  public void unbind() {
    ChangeAccountActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNeg = null;
    target.btnPos = null;
    target.lvChangeAccount = null;

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    btnNeg.setOnClickListener(null);
    btnNeg = null;
    btnPos.setOnClickListener(null);
    btnPos = null;
  }
}
