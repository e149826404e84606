/*
 * Binds BigDataChooseTypeActivity's view fields by id and sends clicks on the clear-input and
 * close-search views to its onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor looks views up in the activity window's decor view, while the two-argument one
 * accepts any root view.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.EditText;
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

public class BigDataChooseTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private BigDataChooseTypeActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131297319;

  private View view2131300925;

  public BigDataChooseTypeActivity_ViewBinding(BigDataChooseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigDataChooseTypeActivity_ViewBinding(final BigDataChooseTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view2131297319 = view;
    // The ButterKnife debouncing listener drops a second click that arrives before it re-enables,
    // then calls onViewClicked.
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
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
  }

  @Override
  public void unbind() {
    BigDataChooseTypeActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.lvWork = null;
    target.layoutNoData = null;
    target.viewLoad = null;

    // The listeners are removed so the views stop holding a reference to the activity.
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
    view2131300925.setOnClickListener(null);
    view2131300925 = null;
  }
}
