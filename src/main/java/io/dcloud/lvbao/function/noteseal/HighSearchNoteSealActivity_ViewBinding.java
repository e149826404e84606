/*
 * Connects HighSearchNoteSealActivity to its layout. The constructor looks up each view by id,
 * stores the ten typed views in the activity's fields, and gives eleven clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also kept in
 * its own private field so that unbind can later detach its listener. unbind nulls the activity's
 * view fields and removes the listeners, and it can succeed only once per binding.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class HighSearchNoteSealActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private HighSearchNoteSealActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can remove the listener set
   * on it.
   */
  private View view7f0910a4;

  private View view7f0910a3;

  private View view7f09126e;

  private View view7f09126d;

  private View view7f0913ba;

  private View view7f0916c4;

  private View view7f0916c6;

  private View view7f0916c7;

  private View view7f0916c0;

  private View view7f091236;

  private View view7f0917fb;

  /**
   * Binds against the window's decor view, so every id is searched for in the activity's whole
   * window.
   */
  public HighSearchNoteSealActivity_ViewBinding(HighSearchNoteSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HighSearchNoteSealActivity_ViewBinding(final HighSearchNoteSealActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw an exception naming the described field or
    // method when the id is missing, so the layout must contain every one of these ids. titBar
    // gets no listener because it is not a click target.
    target.titBar = Utils.findRequiredViewAsType(source, R.id.tit_bar, "field 'titBar'", TitleBarLayout.class);
    // Each clickable view goes through the same steps: it is looked up, cast into the activity's
    // field, remembered, and given a listener that routes its clicks to onViewClicked, which tells
    // views apart by getId().
    view = Utils.findRequiredView(source, R.id.tv_apply_daystart, "field 'tvApplyDaystart' and method 'onViewClicked'");
    target.tvApplyDaystart = Utils.castView(view, R.id.tv_apply_daystart, "field 'tvApplyDaystart'", TextView.class);
    view7f0910a4 = view;
    // ButterKnife's debouncing listener sits in front of onViewClicked, which then applies its own
    // ButtonUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_dayend, "field 'tvApplyDayend' and method 'onViewClicked'");
    target.tvApplyDayend = Utils.castView(view, R.id.tv_apply_dayend, "field 'tvApplyDayend'", TextView.class);
    view7f0910a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile_daystart, "field 'tvCompileDaystart' and method 'onViewClicked'");
    target.tvCompileDaystart = Utils.castView(view, R.id.tv_compile_daystart, "field 'tvCompileDaystart'", TextView.class);
    view7f09126e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_compile_dayend, "field 'tvCompileDayend' and method 'onViewClicked'");
    target.tvCompileDayend = Utils.castView(view, R.id.tv_compile_dayend, "field 'tvCompileDayend'", TextView.class);
    view7f09126d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_type, "field 'tvFileType' and method 'onViewClicked'");
    target.tvFileType = Utils.castView(view, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    view7f0913ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_type, "field 'tvSealType' and method 'onViewClicked'");
    target.tvSealType = Utils.castView(view, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    view7f0916c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_user, "field 'tvSealUser' and method 'onViewClicked'");
    target.tvSealUser = Utils.castView(view, R.id.tv_seal_user, "field 'tvSealUser'", TextView.class);
    view7f0916c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_way, "field 'tvSealWay' and method 'onViewClicked'");
    target.tvSealWay = Utils.castView(view, R.id.tv_seal_way, "field 'tvSealWay'", TextView.class);
    view7f0916c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seal_project, "field 'tvSealProject' and method 'onViewClicked'");
    target.tvSealProject = Utils.castView(view, R.id.tv_seal_project, "field 'tvSealProject'", TextView.class);
    view7f0916c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear and query views are looked up only for their listeners; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_clean_info, "method 'onViewClicked'");
    view7f091236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toquery, "method 'onViewClicked'");
    view7f0917fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HighSearchNoteSealActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds these views after unbind.
    target.titBar = null;
    target.tvApplyDaystart = null;
    target.tvApplyDayend = null;
    target.tvCompileDaystart = null;
    target.tvCompileDayend = null;
    target.tvFileType = null;
    target.tvSealType = null;
    target.tvSealUser = null;
    target.tvSealWay = null;
    target.tvSealProject = null;

    // Each listener is removed before its view reference is dropped, so later clicks on these
    // views no longer reach the activity.
    view7f0910a4.setOnClickListener(null);
    view7f0910a4 = null;
    view7f0910a3.setOnClickListener(null);
    view7f0910a3 = null;
    view7f09126e.setOnClickListener(null);
    view7f09126e = null;
    view7f09126d.setOnClickListener(null);
    view7f09126d = null;
    view7f0913ba.setOnClickListener(null);
    view7f0913ba = null;
    view7f0916c4.setOnClickListener(null);
    view7f0916c4 = null;
    view7f0916c6.setOnClickListener(null);
    view7f0916c6 = null;
    view7f0916c7.setOnClickListener(null);
    view7f0916c7 = null;
    view7f0916c0.setOnClickListener(null);
    view7f0916c0 = null;
    view7f091236.setOnClickListener(null);
    view7f091236 = null;
    view7f0917fb.setOnClickListener(null);
    view7f0917fb = null;
  }
}
