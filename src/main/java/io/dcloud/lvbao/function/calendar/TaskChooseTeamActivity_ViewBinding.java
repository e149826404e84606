/*
 * Ties TaskChooseTeamActivity's fields to the views found by id under a root view. It routes
 * clicks on both create-team buttons to onViewClicked through ButterKnife's debouncing listeners.
 * unbind undoes all of this by clearing the fields and listeners, and can run only once.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class TaskChooseTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TaskChooseTeamActivity target;

  /**
   * Both button views are kept so unbind can remove their click listeners.
   */
  private View tvCreateTeamView;
  private View tvCreateteamView;

  public TaskChooseTeamActivity_ViewBinding(TaskChooseTeamActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TaskChooseTeamActivity_ViewBinding(final TaskChooseTeamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name when the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.ryTeam = Utils.findRequiredViewAsType(source, R.id.ry_team, "field 'ryTeam'", RecyclerView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.layoutBottomFloatview = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_team, "field 'tvCreateTeam' and method 'onViewClicked'");
    target.tvCreateTeam = Utils.castView(view, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
    tvCreateTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This button has no field of its own; it only forwards its clicks to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_createteam, "method 'onViewClicked'");
    tvCreateteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskChooseTeamActivity target = this.target;
    // A second call is rejected here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.ryTeam = null;
    target.layoutContent = null;
    target.layoutNotinfo = null;
    target.layoutBottomFloatview = null;
    target.tvCreateTeam = null;

    // Clearing the listeners drops the references that point back to the activity.
    tvCreateTeamView.setOnClickListener(null);
    tvCreateTeamView = null;
    tvCreateteamView.setOnClickListener(null);
    tvCreateteamView = null;
  }
}
