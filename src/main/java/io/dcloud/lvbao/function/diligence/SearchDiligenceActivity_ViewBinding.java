/*
 * Connects SearchDiligenceActivity's annotated fields to views in its layout and routes clicks on
 * four of them to onViewClicked. The constructor looks each view up by id in a source view, using
 * the window's decor view when given only the activity, and keeps the clickable views so unbind
 * can detach their listeners. unbind clears the activity's view fields and the listeners and may
 * run only once.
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
import io.dcloud.lvbao.view.TitleBarLayout;

public class SearchDiligenceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings were already cleared.
   */
  private SearchDiligenceActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the three fields
   * below.
   */
  private View view2131297319;

  private View view2131300925;

  private View view2131302096;

  private View view2131297380;

  public SearchDiligenceActivity_ViewBinding(SearchDiligenceActivity target) {
    // Binding against the decor view lets ids anywhere in the activity's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDiligenceActivity_ViewBinding(final SearchDiligenceActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing or the view has the wrong type, so the
    // layout must contain all thirteen views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view2131297319 = view;
    // Each clickable view gets a DebouncingOnClickListener that forwards to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view2131300925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131302096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutSearchLabel = Utils.findRequiredViewAsType(source, R.id.layout_search_label, "field 'layoutSearchLabel'", LinearLayout.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvSearchNum = Utils.findRequiredViewAsType(source, R.id.tv_search_num, "field 'tvSearchNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_label, "field 'imgDeleteLabel' and method 'onViewClicked'");
    target.imgDeleteLabel = Utils.castView(view, R.id.img_delete_label, "field 'imgDeleteLabel'", ImageView.class);
    view2131297380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDiligenceActivity target = this.target;
    // A second call fails fast instead of dereferencing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.tvSearch = null;
    target.layoutRefresh = null;
    target.lvWork = null;
    target.loading = null;
    target.layoutNoData = null;
    target.layoutSearchLabel = null;
    target.tvTab = null;
    target.tvSearchNum = null;
    target.imgDeleteLabel = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131300925.setOnClickListener(null);
    view2131300925 = null;
    view2131302096.setOnClickListener(null);
    view2131302096 = null;
    view2131297380.setOnClickListener(null);
    view2131297380 = null;
  }
}
