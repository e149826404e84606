/*
 * Binds NoticeListActivity's view fields and click handlers from a root view, and undoes this in
 * unbind. The constructor looks up each id, assigns it to the activity's field and, for the four
 * clickable views, attaches a DebouncingOnClickListener that forwards to onViewClicked. Those four
 * views are also kept here so that unbind can detach their listeners.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  private View ivBackView;

  private View imgAddView;

  private View tvNoticeSendView;

  private View tvNoticeDraftsView;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole activity layout.
   */
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the quoted field and method in its
    // message. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tab layout and the pager get no click listener, so only a typed lookup is needed for
    // them.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice_send, "field 'tvNoticeSend' and method 'onViewClicked'");
    target.tvNoticeSend = Utils.castView(view, R.id.tv_notice_send, "field 'tvNoticeSend'", TextView.class);
    tvNoticeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice_drafts, "field 'tvNoticeDrafts' and method 'onViewClicked'");
    target.tvNoticeDrafts = Utils.castView(view, R.id.tv_notice_drafts, "field 'tvNoticeDrafts'", TextView.class);
    tvNoticeDraftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewpageCasesquare = Utils.findRequiredViewAsType(source, R.id.viewpage_casesquare, "field 'viewpageCasesquare'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.imgAdd = null;
    target.tablayout = null;
    target.tvNoticeSend = null;
    target.tvNoticeDrafts = null;
    target.viewpageCasesquare = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // listeners that point back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    tvNoticeSendView.setOnClickListener(null);
    tvNoticeSendView = null;
    tvNoticeDraftsView.setOnClickListener(null);
    tvNoticeDraftsView = null;
  }
}
