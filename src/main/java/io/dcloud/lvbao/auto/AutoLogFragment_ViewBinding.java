/*
 * Connects an AutoLogFragment to its inflated view tree. The constructor looks up seven views by
 * id and stores them in the fragment's fields. It then attaches debounced click listeners to three
 * layouts, and each listener forwards to the fragment's onViewClicked with the clicked view, so
 * the fragment can tell the layouts apart. unbind reverses this once, nulling the fields and
 * detaching the listeners.
 */
package io.dcloud.lvbao.auto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TypeWriterView;

public class AutoLogFragment_ViewBinding implements Unbinder {
  private AutoLogFragment target;

  /**
   * These three fields keep the clickable layouts so unbind can remove their listeners. They are
   * set in the constructor and cleared in unbind.
   */
  private View view7f0907fd;

  private View view7f090ba7;

  private View view7f090c20;

  public AutoLogFragment_ViewBinding(final AutoLogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_auto_content, "field 'tvContent'", TextView.class);
    target.asrView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'asrView'", TextView.class);
    target.textDes = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'textDes'", TypeWriterView.class);
    target.imgAutoAnim = Utils.findRequiredViewAsType(source, R.id.img_auto_anim, "field 'imgAutoAnim'", ImageView.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    view = Utils.findRequiredView(source, R.id.layout_clean, "method 'onViewClicked'");
    view7f0907fd = view;
    // The debounced listener drops a tap that arrives while an earlier debounced click is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_start, "method 'onViewClicked'");
    view7f090ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_log, "method 'onViewClicked'");
    view7f090c20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AutoLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind hit the check above and throw,
    // instead of touching fields that are already null.
    this.target = null;

    target.tvContent = null;
    target.asrView = null;
    target.textDes = null;
    target.imgAutoAnim = null;
    target.imgStart = null;
    target.tvStart = null;
    target.viewLoad = null;

    // Removing the listeners releases the anonymous classes that hold target, so the old views no
    // longer keep the fragment reachable.
    view7f0907fd.setOnClickListener(null);
    view7f0907fd = null;
    view7f090ba7.setOnClickListener(null);
    view7f090ba7 = null;
    view7f090c20.setOnClickListener(null);
    view7f090c20 = null;
  }
}
