/*
 * Finds the activity's title bar, tab strip, the two tab labels and the pager in a view tree and
 * stores them in the activity's fields. It also wires clicks on both tab labels to onViewClicked
 * through ButterKnife's debouncing listener. The label views are also kept here so unbind can
 * detach their listeners. unbind must run at most once: it clears the activity fields, then
 * removes both click listeners.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NoticeRecipientListActivity_ViewBinding implements Unbinder {
  private NoticeRecipientListActivity target;

  private View tvReceivePersonView;
  private View tvReceivePositionView;

  public NoticeRecipientListActivity_ViewBinding(NoticeRecipientListActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeRecipientListActivity_ViewBinding(final NoticeRecipientListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    // The description string names the field and method that need this view; ButterKnife puts it
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_receive_person, "field 'tvReceivePerson' and method 'onViewClicked'");
    target.tvReceivePerson = Utils.castView(view, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    tvReceivePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_position, "field 'tvReceivePosition' and method 'onViewClicked'");
    target.tvReceivePosition = Utils.castView(view, R.id.tv_receive_position, "field 'tvReceivePosition'", TextView.class);
    tvReceivePositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpageNotice = Utils.findRequiredViewAsType(source, R.id.viewpage_notice, "field 'viewpageNotice'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NoticeRecipientListActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutTab = null;
    target.tvReceivePerson = null;
    target.tvReceivePosition = null;
    target.viewpageNotice = null;

    // Detaching the listeners drops their references to the activity held by the views.
    tvReceivePersonView.setOnClickListener(null);
    tvReceivePersonView = null;
    tvReceivePositionView.setOnClickListener(null);
    tvReceivePositionView = null;
  }
}
