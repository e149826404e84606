/*
 * Binds SealFileToImgActivity's thirteen view fields by resource id and routes two clickable
 * views, tv_toseal and layout_qifeng_seal, to the activity's onViewClicked. The constructor looks
 * up each view in a source view and casts it to its field type. It attaches a debouncing click
 * listener to each clickable view and keeps that view in a field of this class. unbind clears the
 * activity's fields, then removes both listeners and drops the kept views. It may be called once,
 * and a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SealFileToImgActivity_ViewBinding implements Unbinder {
  private SealFileToImgActivity target;

  /**
   * Holds the tv_toseal view so unbind can remove its click listener.
   */
  private View view7f0917fd;

  /**
   * Holds the layout_qifeng_seal view for the same reason.
   */
  private View view7f090abd;

  public SealFileToImgActivity_ViewBinding(SealFileToImgActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SealFileToImgActivity_ViewBinding(final SealFileToImgActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, so binding fails
    // immediately instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tbsView = Utils.findRequiredViewAsType(source, R.id.tbs_view, "field 'tbsView'", FrameLayout.class);
    // tv_toseal is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_toseal, "field 'tvToseal' and method 'onViewClicked'");
    target.tvToseal = Utils.castView(view, R.id.tv_toseal, "field 'tvToseal'", TextView.class);
    view7f0917fd = view;
    // The debouncing listener drops repeat taps that arrive before the current click is handled,
    // so one fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this handler, so the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    target.layoutSealGroup = Utils.findRequiredViewAsType(source, R.id.layout_seal_group, "field 'layoutSealGroup'", FrameLayout.class);
    target.ryFlowSeal = Utils.findRequiredViewAsType(source, R.id.ry_flow_seal, "field 'ryFlowSeal'", RecyclerView.class);
    target.tvNowpage = Utils.findRequiredViewAsType(source, R.id.tv_nowpage, "field 'tvNowpage'", TextView.class);
    target.tvAllpage = Utils.findRequiredViewAsType(source, R.id.tv_allpage, "field 'tvAllpage'", TextView.class);
    target.layoutPagenum = Utils.findRequiredViewAsType(source, R.id.layout_pagenum, "field 'layoutPagenum'", LinearLayout.class);
    target.tvQifengSeal = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_seal, "field 'tvQifengSeal'", TextView.class);
    target.tvQifengCount = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_count, "field 'tvQifengCount'", TextView.class);
    // Bound the same way as tv_toseal: kept as a field, given a listener and saved for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.layout_qifeng_seal, "field 'layoutQifengSeal' and method 'onViewClicked'");
    target.layoutQifengSeal = Utils.castView(view, R.id.layout_qifeng_seal, "field 'layoutQifengSeal'", FrameLayout.class);
    view7f090abd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // Bound last, with no click listener.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SealFileToImgActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding views after unbind.
    target.titleBar = null;
    target.tbsView = null;
    target.tvToseal = null;
    target.layoutSealGroup = null;
    target.ryFlowSeal = null;
    target.tvNowpage = null;
    target.tvAllpage = null;
    target.layoutPagenum = null;
    target.tvQifengSeal = null;
    target.tvQifengCount = null;
    target.layoutQifengSeal = null;
    target.layoutBottom = null;
    target.loading = null;

    // Detaching both listeners releases the anonymous listeners, each of which captures the
    // activity.
    view7f0917fd.setOnClickListener(null);
    view7f0917fd = null;
    view7f090abd.setOnClickListener(null);
    view7f090abd = null;
  }
}
