/*
 * Wires QifengSealSetActivity's annotated fields to views found by id under a source view and
 * routes clicks on six views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is kept in a field so unbind can detach
 * its listener. unbind also nulls the activity's view fields, and it may run only once.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class QifengSealSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private QifengSealSetActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners.
   */
  private View view7f0907eb;

  private View view7f090abe;

  private View view7f090c66;

  private View view7f0904c5;

  private View view7f090919;

  private View view7f090918;

  public QifengSealSetActivity_ViewBinding(QifengSealSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QifengSealSetActivity_ViewBinding(final QifengSealSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvChooseSeal = Utils.findRequiredViewAsType(source, R.id.tv_choose_seal, "field 'tvChooseSeal'", TextView.class);
    // A view that is both a field and a click target is found once, then cast to the field type
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.layout_choose_seal, "field 'layoutChooseSeal' and method 'onViewClicked'");
    target.layoutChooseSeal = Utils.castView(view, R.id.layout_choose_seal, "field 'layoutChooseSeal'", LinearLayout.class);
    view7f0907eb = view;
    // DebouncingOnClickListener debounces repeated taps and passes the clicked view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQifengSealPlace = Utils.findRequiredViewAsType(source, R.id.tv_qifeng_seal_place, "field 'tvQifengSealPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qifeng_seal_place, "field 'layoutQifengSealPlace' and method 'onViewClicked'");
    target.layoutQifengSealPlace = Utils.castView(view, R.id.layout_qifeng_seal_place, "field 'layoutQifengSealPlace'", LinearLayout.class);
    view7f090abe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsesealSingle = Utils.findRequiredViewAsType(source, R.id.tv_useseal_single, "field 'tvUsesealSingle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_useseal_single, "field 'layoutUsesealSingle' and method 'onViewClicked'");
    target.layoutUsesealSingle = Utils.castView(view, R.id.layout_useseal_single, "field 'layoutUsesealSingle'", LinearLayout.class);
    view7f090c66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_isnot_space, "field 'imgIsnotSpace' and method 'onViewClicked'");
    target.imgIsnotSpace = Utils.castView(view, R.id.img_isnot_space, "field 'imgIsnotSpace'", ImageView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutIsnotSpace = Utils.findRequiredViewAsType(source, R.id.layout_isnot_space, "field 'layoutIsnotSpace'", LinearLayout.class);
    target.etStartPage = Utils.findRequiredViewAsType(source, R.id.et_start_page, "field 'etStartPage'", EditText.class);
    target.etEndPage = Utils.findRequiredViewAsType(source, R.id.et_end_page, "field 'etEndPage'", EditText.class);
    target.layoutUsesealPlace = Utils.findRequiredViewAsType(source, R.id.layout_useseal_place, "field 'layoutUsesealPlace'", LinearLayout.class);
    target.rySeal = Utils.findRequiredViewAsType(source, R.id.ry_seal, "field 'rySeal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_flow_view, "field 'layoutFlowView' and method 'onViewClicked'");
    target.layoutFlowView = Utils.castView(view, R.id.layout_flow_view, "field 'layoutFlowView'", LinearLayout.class);
    view7f090919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_flow has no matching field, so it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.layout_flow, "method 'onViewClicked'");
    view7f090918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QifengSealSetActivity target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvChooseSeal = null;
    target.layoutChooseSeal = null;
    target.tvQifengSealPlace = null;
    target.layoutQifengSealPlace = null;
    target.tvUsesealSingle = null;
    target.layoutUsesealSingle = null;
    target.imgIsnotSpace = null;
    target.layoutIsnotSpace = null;
    target.etStartPage = null;
    target.etEndPage = null;
    target.layoutUsesealPlace = null;
    target.rySeal = null;
    target.layoutFlowView = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f0907eb.setOnClickListener(null);
    view7f0907eb = null;
    view7f090abe.setOnClickListener(null);
    view7f090abe = null;
    view7f090c66.setOnClickListener(null);
    view7f090c66 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090919.setOnClickListener(null);
    view7f090919 = null;
    view7f090918.setOnClickListener(null);
    view7f090918 = null;
  }
}
