/*
 * Binds the diligence list screen's views to fields of a DiligenceListActivity and sends their
 * clicks to it, then undoes both. The constructor looks up each view by id under a root view and
 * stores it in the activity's field. Thirteen of these views also get a debouncing listener that
 * forwards to the activity's single onViewClicked(View) handler. This class keeps its own
 * reference to those thirteen views so that unbind can remove the listeners. unbind may be called
 * only once; afterwards neither the activity's bound fields nor this object refer to any of the
 * views.
 */
package io.dcloud.lvbao.function.diligence;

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

/**
 * Keeps the activity only until unbind, and the target field also serves as the marker for whether
 * unbind has already run.
 */
public class DiligenceListActivity_ViewBinding implements Unbinder {
  private DiligenceListActivity target;

  /**
   * One field for each view that has a click listener. Four of these views (layout_file_down,
   * layout_file_shared, layout_filedelete and tv_cancel) have no field in the activity. Without
   * these references, unbind could not remove the listeners from those four.
   */
  private View view_iv_back;
  private View view_img_add;
  private View view_img_search;
  private View view_tv_search;
  private View view_tv_close_search;
  private View view_img_clearinput;
  private View view_img_delete_label;
  private View view_layout_fileview;
  private View view_tv_nodata_add;
  private View view_layout_file_down;
  private View view_layout_file_shared;
  private View view_layout_filedelete;
  private View view_tv_cancel;

  /**
   * Searches the window's decor view, so ids are found anywhere in the window. The activity's
   * content view must already be set, or the first required lookup fails.
   */
  public DiligenceListActivity_ViewBinding(DiligenceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type,
   * and the message names the field or method from its description string. Binding stops at that
   * point: fields bound earlier stay set and later ones stay null.
   */
  public DiligenceListActivity_ViewBinding(final DiligenceListActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so that the same reference can be stored in the
    // field, cast for the activity and given a listener. castView fails if the view in the layout
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    // The debouncing listener drops a tap that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onViewClicked once. Every listener passes the tapped
    // view, which is how the one handler can tell the thirteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view_img_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    view_img_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view_tv_close_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view_img_clearinput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType, here and at layoutRefresh and tvTitle below, get a
    // field but no listener, so unbind only sets them to null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.layoutInputview = Utils.findRequiredViewAsType(source, R.id.layout_inputview, "field 'layoutInputview'", LinearLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.layoutSearchLabel = Utils.findRequiredViewAsType(source, R.id.layout_search_label, "field 'layoutSearchLabel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_delete_label, "field 'imgDeleteLabel' and method 'onViewClicked'");
    target.imgDeleteLabel = Utils.castView(view, R.id.img_delete_label, "field 'imgDeleteLabel'", ImageView.class);
    view_img_delete_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_fileview, "field 'layoutFileview' and method 'onViewClicked'");
    target.layoutFileview = Utils.castView(view, R.id.layout_fileview, "field 'layoutFileview'", LinearLayout.class);
    view_layout_fileview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    view_tv_nodata_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the four views are click-only: the description names only the method, and this
    // class's field is the only reference kept to each view.
    view = Utils.findRequiredView(source, R.id.layout_file_down, "method 'onViewClicked'");
    view_layout_file_down = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_file_shared, "method 'onViewClicked'");
    view_layout_file_shared = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_filedelete, "method 'onViewClicked'");
    view_layout_filedelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the binding in three steps: it marks this object as unbound, clears the activity's
   * fields, then removes each listener and drops the view reference.
   */
  @Override
  public void unbind() {
    DiligenceListActivity target = this.target;
    // A second call finds target already null and throws, so whoever owns this Unbinder must call
    // unbind once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer refers to the activity once unbind returns.
    this.target = null;

    // Code in the activity that reads these view fields after unbind gets null.
    target.ivBack = null;
    target.imgAdd = null;
    target.imgSearch = null;
    target.tvSearch = null;
    target.tvCloseSearch = null;
    target.imgClearinput = null;
    target.etSearch = null;
    target.layoutInputview = null;
    target.lvWork = null;
    target.loading = null;
    target.layoutNoData = null;
    target.tvTab = null;
    target.layoutSearchLabel = null;
    target.imgDeleteLabel = null;
    target.layoutRefresh = null;
    target.tvTitle = null;
    target.layoutFileview = null;
    target.tvNodataAdd = null;

    // Each listener is removed before its view reference is dropped. Every listener holds the
    // activity, so leaving one on a view would keep the activity reachable through that view.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_img_add.setOnClickListener(null);
    view_img_add = null;
    view_img_search.setOnClickListener(null);
    view_img_search = null;
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
    view_tv_close_search.setOnClickListener(null);
    view_tv_close_search = null;
    view_img_clearinput.setOnClickListener(null);
    view_img_clearinput = null;
    view_img_delete_label.setOnClickListener(null);
    view_img_delete_label = null;
    view_layout_fileview.setOnClickListener(null);
    view_layout_fileview = null;
    view_tv_nodata_add.setOnClickListener(null);
    view_tv_nodata_add = null;
    view_layout_file_down.setOnClickListener(null);
    view_layout_file_down = null;
    view_layout_file_shared.setOnClickListener(null);
    view_layout_file_shared = null;
    view_layout_filedelete.setOnClickListener(null);
    view_layout_filedelete = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
