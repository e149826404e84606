/*
 * Binds CreateCalendarTeamActivity's views: the constructor looks each id up in source and writes
 * the typed view into the matching target field. It also hooks img_audio and tv_create_team to
 * target.onViewClicked through debounced listeners, and unbind later clears those fields and
 * listeners. Every lookup is required, so a layout lacking any of these ids fails during
 * construction, and the constructor must run after the activity's layout is set.
 */
package io.dcloud.lvbao.function.calendar;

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
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateCalendarTeamActivity_ViewBinding implements Unbinder {
  private CreateCalendarTeamActivity target;

  /**
   * Kept only so unbind can detach the two click listeners once the target fields are cleared.
   */
  private View viewtv_create_team;
  private View viewimg_audio;

  public CreateCalendarTeamActivity_ViewBinding(CreateCalendarTeamActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCalendarTeamActivity_ViewBinding(final CreateCalendarTeamActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_audio, "field 'imgAudio' and method 'onViewClicked'");
    target.imgAudio = Utils.castView(view, R.id.img_audio, "field 'imgAudio'", ImageView.class);
    viewimg_audio = view;
    // Both clickable views route to the same onViewClicked, which must tell them apart by the view
    // passed in, and the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryTeamlawyerSet = Utils.findRequiredViewAsType(source, R.id.ry_teamlawyer_set, "field 'ryTeamlawyerSet'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_team, "field 'tvCreateTeam' and method 'onViewClicked'");
    target.tvCreateTeam = Utils.castView(view, R.id.tv_create_team, "field 'tvCreateTeam'", TextView.class);
    viewtv_create_team = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomFloatview = Utils.findRequiredViewAsType(source, R.id.layout_bottom_floatview, "field 'layoutBottomFloatview'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CreateCalendarTeamActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etTeamName = null;
    target.etDes = null;
    target.imgAudio = null;
    target.ryTeamlawyerSet = null;
    target.tvCreateTeam = null;
    target.layoutBottomFloatview = null;
    target.loading = null;

    // Removing the listeners drops the views' hold on target, which each anonymous listener
    // captures.
    viewtv_create_team.setOnClickListener(null);
    viewtv_create_team = null;
    viewimg_audio.setOnClickListener(null);
    viewimg_audio = null;
  }
}
