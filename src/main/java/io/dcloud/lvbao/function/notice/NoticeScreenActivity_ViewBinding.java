/*
 * Finds the filter screen's title bar, team and sender labels, and sender row in a view tree and
 * stores them in the activity's fields. It sends clicks from four views to onViewClicked through
 * ButterKnife's debouncing listener: the sender row, the clear and confirm buttons, and the team
 * row. Only the sender row is both a field and a click target. The other three are kept only in
 * this class, so unbind can remove their listeners. unbind works once; a second call throws.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NoticeScreenActivity_ViewBinding implements Unbinder {
  private NoticeScreenActivity target;

  private View layoutSendUserView;
  private View tvCleanView;
  private View tvScreenView;
  private View layoutCompanyView;

  public NoticeScreenActivity_ViewBinding(NoticeScreenActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeScreenActivity_ViewBinding(final NoticeScreenActivity target, View source) {
    this.target = target;

    View view;
    target.titBar = Utils.findRequiredViewAsType(source, R.id.tit_bar, "field 'titBar'", TitleBarLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // This view is stored both as the activity's layoutSendUser field and here as a click source.
    // That lets the activity show or hide it while clicks still reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_send_user, "field 'layoutSendUser' and method 'onViewClicked'");
    target.layoutSendUser = Utils.castView(view, R.id.layout_send_user, "field 'layoutSendUser'", LinearLayout.class);
    layoutSendUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The clear button, confirm button and team row have no fields in the activity. Only their
    // click listeners are set up.
    view = Utils.findRequiredView(source, R.id.tv_clean, "method 'onViewClicked'");
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'onViewClicked'");
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_company, "method 'onViewClicked'");
    layoutCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeScreenActivity target = this.target;
    // target is nulled immediately, so any later call fails fast instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titBar = null;
    target.tvCompany = null;
    target.tvSendUser = null;
    target.layoutSendUser = null;

    // All four listeners are removed, so the views no longer hold references to the activity.
    layoutSendUserView.setOnClickListener(null);
    layoutSendUserView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
    layoutCompanyView.setOnClickListener(null);
    layoutCompanyView = null;
  }
}
