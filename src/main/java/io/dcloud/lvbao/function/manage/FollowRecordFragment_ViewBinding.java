/*
 * Connects the FollowRecordFragment view fields to views in its inflated layout and sends clicks
 * from four views (recording, playback, delete and submit) to onViewClicked. The constructor does
 * all the binding, and unbind reverses it once, nulling the fields and removing the listeners.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class FollowRecordFragment_ViewBinding implements Unbinder {
  private FollowRecordFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View imgAutoClickView;
  private View tvSubmitClickView;
  private View layoutFeedAutoClickView;
  private View imgAutoDeleteClickView;

  /**
   * findRequiredView throws if an id is missing from the layout, with the description naming the
   * field; castView checks that the view has the expected type.
   */
  public FollowRecordFragment_ViewBinding(final FollowRecordFragment target, View source) {
    this.target = target;

    View view;
    target.layoutAddview = Utils.findRequiredViewAsType(source, R.id.layout_addview, "field 'layoutAddview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_auto, "field 'imgAuto' and method 'onViewClicked'");
    target.imgAuto = Utils.castView(view, R.id.img_auto, "field 'imgAuto'", ImageView.class);
    imgAutoClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding the event to the
    // fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layoutInputView = Utils.findRequiredViewAsType(source, R.id.layout_input_view, "field 'layoutInputView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAutoView = Utils.findRequiredViewAsType(source, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_feed_auto, "field 'layoutFeedAuto' and method 'onViewClicked'");
    target.layoutFeedAuto = Utils.castView(view, R.id.layout_feed_auto, "field 'layoutFeedAuto'", LinearLayout.class);
    layoutFeedAutoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_auto_delete, "field 'imgAutoDelete' and method 'onViewClicked'");
    target.imgAutoDelete = Utils.castView(view, R.id.img_auto_delete, "field 'imgAutoDelete'", ImageView.class);
    imgAutoDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvFollowList = Utils.findRequiredViewAsType(source, R.id.lv_follow_list, "field 'lvFollowList'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    FollowRecordFragment target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, which marks the binding as used.
    this.target = null;

    target.layoutAddview = null;
    target.imgAuto = null;
    target.etContent = null;
    target.tvContent = null;
    target.layoutInputView = null;
    target.tvSubmit = null;
    target.layoutAutoView = null;
    target.layoutFeedAuto = null;
    target.tvTimeCount = null;
    target.imgAutoDelete = null;
    target.layoutNoData = null;
    target.layoutRefresh = null;
    target.lvFollowList = null;
    target.loading = null;

    // Removing the listeners keeps the views from holding onto the fragment through the anonymous
    // click handlers.
    imgAutoClickView.setOnClickListener(null);
    imgAutoClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    layoutFeedAutoClickView.setOnClickListener(null);
    layoutFeedAutoClickView = null;
    imgAutoDeleteClickView.setOnClickListener(null);
    imgAutoDeleteClickView = null;
  }
}
