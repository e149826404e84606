/*
 * Binds CompanyContactActivity's views into its fields and sends clicks on the clear-input icon
 * and the close-search text to its onViewClicked, as a ButterKnife Unbinder. The one-argument
 * constructor searches the activity window's decor view, while the two-argument form accepts any
 * root. Both fail if a required id is missing or has the wrong class. unbind nulls the fields and
 * detaches the two listeners, and it may be called only once.
 */
package io.dcloud.lvbao.function.adviser;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CompanyContactActivity_ViewBinding implements Unbinder {
  private CompanyContactActivity target;

  /**
   * Kept only so unbind can remove the listeners from these two views.
   */
  private View imgClearinputClickView;

  private View tvCloseSearchClickView;

  public CompanyContactActivity_ViewBinding(CompanyContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyContactActivity_ViewBinding(final CompanyContactActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputClickView = view;
    // The debouncing listener drops quick repeat clicks before it calls onViewClicked, which then
    // applies its own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listeners.
    target.lvCompanyContact = Utils.findRequiredViewAsType(source, R.id.lv_company_contact, "field 'lvCompanyContact'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyContactActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.lvCompanyContact = null;
    target.layoutRefresh = null;
    target.loading = null;
    target.tvNotinfo = null;

    // The listeners are removed so the views no longer reference the activity through them.
    imgClearinputClickView.setOnClickListener(null);
    imgClearinputClickView = null;
    tvCloseSearchClickView.setOnClickListener(null);
    tvCloseSearchClickView = null;
  }
}
