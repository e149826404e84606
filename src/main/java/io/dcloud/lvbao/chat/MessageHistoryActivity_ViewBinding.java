/*
 * Connects MessageHistoryActivity's view fields to the views in a layout and routes taps on the
 * clear icon and the close-search text to onViewClicked. The constructor looks up each view by id
 * and fails if one is missing or has the wrong type. unbind later clears every field and removes
 * both click listeners.
 */
package io.dcloud.lvbao.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MessageHistoryActivity_ViewBinding implements Unbinder {
  private MessageHistoryActivity target;

  private View viewImgClearinput;

  private View viewTvCloseSearch;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public MessageHistoryActivity_ViewBinding(MessageHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageHistoryActivity_ViewBinding(final MessageHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.recycleHistory = Utils.findRequiredViewAsType(source, R.id.recycle_history, "field 'recycleHistory'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    // The clear icon is both a bound field and a click source, so its view is kept to detach the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    viewImgClearinput = view;
    // Forwards the tapped view to onViewClicked, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    viewTvCloseSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageHistoryActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recycleHistory = null;
    target.loading = null;
    target.layoutRefresh = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSerachview = null;

    // The stored view references let both click listeners be removed after the target's fields
    // have been set to null.
    viewImgClearinput.setOnClickListener(null);
    viewImgClearinput = null;
    viewTvCloseSearch.setOnClickListener(null);
    viewTvCloseSearch = null;
  }
}
