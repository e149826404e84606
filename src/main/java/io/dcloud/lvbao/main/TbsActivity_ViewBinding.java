/*
 * Binds TbsActivity's title bar, file container, image list, empty-state layout and loading view
 * to its fields. Taps on the open-file text and the file-info icon both go to onViewClicked.
 * unbind nulls these fields and removes both listeners, and throws if it is called a second time.
 */
package io.dcloud.lvbao.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class TbsActivity_ViewBinding implements Unbinder {
  private TbsActivity target;

  /**
   * Kept only so unbind can remove the two click listeners.
   */
  private View openFileClick;
  private View seeFileinfoClick;

  public TbsActivity_ViewBinding(TbsActivity target) {
    // Looks the views up in the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public TbsActivity_ViewBinding(final TbsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Any required id that is missing or of the wrong class throws IllegalStateException here.
    target.tbsView = Utils.findRequiredViewAsType(source, R.id.tbs_view, "field 'tbsView'", FrameLayout.class);
    target.lvImg = Utils.findRequiredViewAsType(source, R.id.lv_img, "field 'lvImg'", ListView.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_file, "field 'tvOpenFile' and method 'onViewClicked'");
    target.tvOpenFile = Utils.castView(view, R.id.tv_open_file, "field 'tvOpenFile'", TextView.class);
    openFileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_see_fileinfo, "field 'imgSeeFileinfo' and method 'onViewClicked'");
    target.imgSeeFileinfo = Utils.castView(view, R.id.img_see_fileinfo, "field 'imgSeeFileinfo'", ImageView.class);
    seeFileinfoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, without a listener.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    TbsActivity target = this.target;
    // A repeated unbind throws instead of failing on the already-cleared click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tbsView = null;
    target.lvImg = null;
    target.layoutNotinfo = null;
    target.tvOpenFile = null;
    target.imgSeeFileinfo = null;
    target.loading = null;

    // The listeners capture the activity, so removing them drops the views' references to it.
    openFileClick.setOnClickListener(null);
    openFileClick = null;
    seeFileinfoClick.setOnClickListener(null);
    seeFileinfoClick = null;
  }
}
