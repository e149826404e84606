/*
 * Connects DialogTaskListActivity's annotated fields to the views in its layout by id, and routes
 * clicks on img_close, layout_shadow_guidepage and tv_iknow to onViewClicked. The clickable views
 * are kept in fields so that unbind can remove their listeners after clearing the activity's view
 * references.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class DialogTaskListActivity_ViewBinding implements Unbinder {
  private DialogTaskListActivity target;

  private View imgCloseView;

  private View layoutShadowView;

  private View tvIknowView;

  public DialogTaskListActivity_ViewBinding(DialogTaskListActivity target) {
    // Without an explicit root view, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DialogTaskListActivity_ViewBinding(final DialogTaskListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string is the
    // text used in that error.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, and passes the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTodayTask = Utils.findRequiredViewAsType(source, R.id.tv_today_task, "field 'tvTodayTask'", TextView.class);
    target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'tvFinishTask'", TextView.class);
    target.tvOtherTask = Utils.findRequiredViewAsType(source, R.id.tv_other_task, "field 'tvOtherTask'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ryTaskList = Utils.findRequiredViewAsType(source, R.id.ry_task_list, "field 'ryTaskList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_shadow_guidepage, "field 'layoutShadowGuidepage' and method 'onViewClicked'");
    target.layoutShadowGuidepage = Utils.castView(view, R.id.layout_shadow_guidepage, "field 'layoutShadowGuidepage'", LinearLayout.class);
    layoutShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgFinger = Utils.findRequiredViewAsType(source, R.id.img_finger, "field 'imgFinger'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // tv_iknow has no field on the activity. Only its listener is set, and the view is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_iknow, "method 'onViewClicked'");
    tvIknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogTaskListActivity target = this.target;
    // A second unbind call throws rather than running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvTodayTask = null;
    target.tvFinishTask = null;
    target.tvOtherTask = null;
    target.tvCount = null;
    target.ryTaskList = null;
    target.layoutShadowGuidepage = null;
    target.viewLine = null;
    target.imgFinger = null;
    target.loading = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // click callbacks.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutShadowView.setOnClickListener(null);
    layoutShadowView = null;
    tvIknowView.setOnClickListener(null);
    tvIknowView = null;
  }
}
