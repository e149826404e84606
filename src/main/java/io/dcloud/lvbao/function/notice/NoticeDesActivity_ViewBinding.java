/*
 * Looks up the notice-detail activity's views, stores them in its fields, and routes clicks on the
 * two read-state text views to the activity's onViewClicked. unbind later undoes all of it. The
 * one-argument constructor searches under the window's decor view, and the two-argument
 * constructor searches under any root it is given. Each lookup goes through ButterKnife's Utils,
 * which throws if an id is missing or the view has the wrong type, so the layout must contain
 * every id listed here. unbind may run only once.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NoticeDesActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null in unbind, and that null is also how a
   * second unbind is detected.
   */
  private NoticeDesActivity target;

  /**
   * Holds the tv_not_read view so that unbind can remove the click listener set on it.
   */
  private View view7f091545;

  /**
   * Holds the tv_is_read view for the same reason as the field above.
   */
  private View view7f091455;

  @UiThread
  public NoticeDesActivity_ViewBinding(NoticeDesActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDesActivity_ViewBinding(final NoticeDesActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // view is of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.imgCompilehead = Utils.findRequiredViewAsType(source, R.id.img_compilehead, "field 'imgCompilehead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNoticeCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_create_time, "field 'tvNoticeCreateTime'", TextView.class);
    target.tvNoticeTeamName = Utils.findRequiredViewAsType(source, R.id.tv_creator_team_name, "field 'tvNoticeTeamName'", TextView.class);
    target.layoutNoticeEndtime = Utils.findRequiredViewAsType(source, R.id.layout_notice_endtime, "field 'layoutNoticeEndtime'", LinearLayout.class);
    target.tvNoticeEndtime = Utils.findRequiredViewAsType(source, R.id.tv_notice_endtime, "field 'tvNoticeEndtime'", TextView.class);
    target.tvNoticeStatus = Utils.findRequiredViewAsType(source, R.id.tv_notice_status, "field 'tvNoticeStatus'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeType = Utils.findRequiredViewAsType(source, R.id.tv_notice_type, "field 'tvNoticeType'", TextView.class);
    target.tvNoticeImportant = Utils.findRequiredViewAsType(source, R.id.tv_notice_important, "field 'tvNoticeImportant'", TextView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvNoticeCompany = Utils.findRequiredViewAsType(source, R.id.tv_notice_company, "field 'tvNoticeCompany'", TextView.class);
    target.layoutNoticeCompany = Utils.findRequiredViewAsType(source, R.id.layout_notice_company, "field 'layoutNoticeCompany'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutRead = Utils.findRequiredViewAsType(source, R.id.layout_read, "field 'layoutRead'", LinearLayout.class);
    target.tvReadInfo = Utils.findRequiredViewAsType(source, R.id.tv_read_info, "field 'tvReadInfo'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // Fetched as a plain View first, so one reference serves the typed field, the click listener
    // and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_not_read, "field 'tvNotRead' and method 'onViewClicked'");
    target.tvNotRead = Utils.castView(view, R.id.tv_not_read, "field 'tvNotRead'", TextView.class);
    view7f091545 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both text views call the same
    // onViewClicked, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_read, "field 'tvIsRead' and method 'onViewClicked'");
    target.tvIsRead = Utils.castView(view, R.id.tv_is_read, "field 'tvIsRead'", TextView.class);
    view7f091455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDesActivity target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the bound state is already marked gone while the
    // cleanup runs.
    this.target = null;

    target.titleBar = null;
    target.viewLoad = null;
    target.imgCompilehead = null;
    target.tvName = null;
    target.tvNoticeCreateTime = null;
    target.tvNoticeTeamName = null;
    target.layoutNoticeEndtime = null;
    target.tvNoticeEndtime = null;
    target.tvNoticeStatus = null;
    target.tvNoticeTitle = null;
    target.tvNoticeType = null;
    target.tvNoticeImportant = null;
    target.tvNoticeContent = null;
    target.tvNoticeCompany = null;
    target.layoutNoticeCompany = null;
    target.lvFile = null;
    target.layoutRead = null;
    target.tvReadInfo = null;
    target.layoutBottom = null;
    target.tvNotRead = null;
    target.tvIsRead = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view7f091545.setOnClickListener(null);
    view7f091545 = null;
    view7f091455.setOnClickListener(null);
    view7f091455 = null;
  }
}
