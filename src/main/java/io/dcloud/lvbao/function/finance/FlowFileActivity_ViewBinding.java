/*
 * Connects FlowFileActivity to its layout: the constructor finds the two buttons, the list and the
 * Loading view by id, stores them in the activity's fields and sends both buttons' clicks to
 * onViewClicked; unbind undoes this once.
 */
package io.dcloud.lvbao.function.finance;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class FlowFileActivity_ViewBinding implements Unbinder {
  private FlowFileActivity target;

  private View btnNegView;
  private View btnPosView;

  public FlowFileActivity_ViewBinding(FlowFileActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FlowFileActivity_ViewBinding(final FlowFileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_neg, "field 'btnNeg' and method 'onViewClicked'");
    target.btnNeg = Utils.castView(view, R.id.btn_neg, "field 'btnNeg'", TextView.class);
    btnNegView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after one
    // click any further click is ignored until the re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "field 'btnPos' and method 'onViewClicked'");
    target.btnPos = Utils.castView(view, R.id.btn_pos, "field 'btnPos'", TextView.class);
    btnPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", ListView.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", Loading.class);
  }

  @Override
  public void unbind() {
    FlowFileActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNeg = null;
    target.btnPos = null;
    target.lvFile = null;
    target.load = null;

    // The listeners hold the activity, so they are removed from the kept views rather than only
    // dropped from this object.
    btnNegView.setOnClickListener(null);
    btnNegView = null;
    btnPosView.setOnClickListener(null);
    btnPosView = null;
  }
}
