/*
 * Looks up fourteen views of MeetScreenActivity in a given root view and stores each in a field of
 * the activity. Three of them also get debounced click listeners that forward to the activity's
 * onViewClicked. Those three views are kept in fields of this binding so unbind can detach the
 * listeners later. unbind may run once: it clears the target first and throws on a second call.
 */
package io.dcloud.lvbao.function.meet;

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

/**
 * Wires MeetScreenActivity's layout views into its fields and sends the clear, "mine" and close
 * clicks to target.onViewClicked.
 */
public class MeetScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MeetScreenActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgClearinputView;

  private View tvCloseSearchView;

  private View imgMeetMineView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MeetScreenActivity_ViewBinding(MeetScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetScreenActivity_ViewBinding(final MeetScreenActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing from the layout,
    // and the cast throws when the view has another type, so a layout change fails here at bind
    // time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    // DebouncingOnClickListener swallows further clicks until it re-enables itself on the next
    // main-thread post, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked with the clicked view, so the activity
        // must tell the sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_meet_mine, "field 'imgMeetMine' and method 'onViewClicked'");
    target.imgMeetMine = Utils.castView(view, R.id.img_meet_mine, "field 'imgMeetMine'", ImageView.class);
    imgMeetMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryDevice = Utils.findRequiredViewAsType(source, R.id.ry_device, "field 'ryDevice'", RecyclerView.class);
    target.ryPerson = Utils.findRequiredViewAsType(source, R.id.ry_person, "field 'ryPerson'", RecyclerView.class);
    target.ryFloor = Utils.findRequiredViewAsType(source, R.id.ry_floor, "field 'ryFloor'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutDevice = Utils.findRequiredViewAsType(source, R.id.layout_device, "field 'layoutDevice'", LinearLayout.class);
    target.layoutFloor = Utils.findRequiredViewAsType(source, R.id.layout_floor, "field 'layoutFloor'", LinearLayout.class);
    target.layoutMeetMine = Utils.findRequiredViewAsType(source, R.id.layout_meet_mine, "field 'layoutMeetMine'", LinearLayout.class);
    target.layoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layoutPerson'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the assignments below can still reach the
    // activity.
    MeetScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.imgMeetMine = null;
    target.ryDevice = null;
    target.ryPerson = null;
    target.ryFloor = null;
    target.loading = null;
    target.layoutDevice = null;
    target.layoutFloor = null;
    target.layoutMeetMine = null;
    target.layoutPerson = null;

    // Listeners are removed from the views themselves; nulling only the fields would leave the
    // views holding the anonymous listeners, which reference the activity.
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    imgMeetMineView.setOnClickListener(null);
    imgMeetMineView = null;
  }
}
