/*
 * Connects ManageFeedBackFragment's annotated fields to the views of its inflated layout and sends
 * clicks on four of them to onViewClicked. The constructor looks up each view by id with the Utils
 * lookups, which require every view to be present and of the declared type. The four clickable
 * views are also kept here so unbind can detach their listeners. unbind then nulls the fragment's
 * view fields and can run only once.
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

public class ManageFeedBackFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, which uses the null to detect a second call.
   */
  private ManageFeedBackFragment target;

  /**
   * Holds the img_auto view so unbind can remove its click listener; the next three fields do the
   * same for layout_feed_auto, img_auto_delete and tv_submit.
   */
  private View view7f0903b9;

  private View view7f0908d0;

  private View view7f0903bb;

  private View view7f091741;

  public ManageFeedBackFragment_ViewBinding(final ManageFeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.layoutAddview = Utils.findRequiredViewAsType(source, R.id.layout_addview, "field 'layoutAddview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_auto, "field 'imgAuto' and method 'onViewClicked'");
    target.imgAuto = Utils.castView(view, R.id.img_auto, "field 'imgAuto'", ImageView.class);
    view7f0903b9 = view;
    // The wrapper hands the clicked view to onViewClicked, which switches on the view's id.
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
    view7f091741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAutoView = Utils.findRequiredViewAsType(source, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_feed_auto, "field 'layoutFeedAuto' and method 'onViewClicked'");
    target.layoutFeedAuto = Utils.castView(view, R.id.layout_feed_auto, "field 'layoutFeedAuto'", LinearLayout.class);
    view7f0908d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_auto_delete, "field 'imgAutoDelete' and method 'onViewClicked'");
    target.imgAutoDelete = Utils.castView(view, R.id.img_auto_delete, "field 'imgAutoDelete'", ImageView.class);
    view7f0903bb = view;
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
    ManageFeedBackFragment target = this.target;
    // A second unbind throws IllegalStateException instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    view7f0903b9.setOnClickListener(null);
    view7f0903b9 = null;
    view7f091741.setOnClickListener(null);
    view7f091741 = null;
    view7f0908d0.setOnClickListener(null);
    view7f0908d0 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
