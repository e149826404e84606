/*
 * Binds CaseSquareListActivity's views by id into its fields and routes clicks on seven of them to
 * its onViewClicked method. Each clickable view is also kept in a private field so unbind can
 * later detach its listener. unbind then clears the activity's view fields and those references,
 * and may be called only once per binding.
 */
package io.dcloud.lvbao.function.casesquare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CaseSquareListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private CaseSquareListActivity target;

  /**
   * These fields hold the clickable views, one per view with a listener, so that unbind can remove
   * each listener.
   */
  private View view7f090390;

  private View view7f0905eb;

  private View view7f090427;

  private View view7f090c0c;

  private View view7f09066a;

  private View view7f09123d;

  private View view7f090b31;

  public CaseSquareListActivity_ViewBinding(CaseSquareListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CaseSquareListActivity_ViewBinding(final CaseSquareListActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; it is stored in the matching field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is not found under source; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0905eb = view;
    // Each click is passed on to doClick, which forwards the clicked view so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call and need no stored reference.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCasesquare = Utils.findRequiredViewAsType(source, R.id.viewpage_casesquare, "field 'viewpageCasesquare'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_screen, "field 'layoutScreen' and method 'onViewClicked'");
    target.layoutScreen = Utils.castView(view, R.id.layout_screen, "field 'layoutScreen'", LinearLayout.class);
    view7f090b31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09123d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.layoutSerachview = Utils.findRequiredViewAsType(source, R.id.layout_serachview, "field 'layoutSerachview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_amount, "field 'layoutAmount' and method 'onViewClicked'");
    target.layoutAmount = Utils.castView(view, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
    view7f09066a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view7f090c0c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseSquareListActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is read into a local first, so the fields can still be cleared after the binder drops
    // its own reference to the activity.
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.ivBack = null;
    target.img_add = null;
    target.tablayout = null;
    target.viewpageCasesquare = null;
    target.layoutScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearchView = null;
    target.layoutSerachview = null;
    target.layoutAmount = null;
    target.tvAmount = null;
    target.layoutTime = null;
    target.tvTime = null;

    // Each stored view has its listener removed before its reference is cleared; the listeners
    // capture target, so this also cuts the link from the views back to the activity.
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f090b31.setOnClickListener(null);
    view7f090b31 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
    view7f09066a.setOnClickListener(null);
    view7f09066a = null;
    view7f090c0c.setOnClickListener(null);
    view7f090c0c = null;
  }
}
