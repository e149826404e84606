/*
 * Binds CaseQuestionListActivity's views into its fields and routes clicks on five of them to
 * onViewClicked. The constructor looks each view up by id in the source tree, and keeps the views
 * that get click listeners in fields so that unbind can detach them. unbind clears the activity's
 * view fields and listeners and can succeed only once.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class CaseQuestionListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; null here marks the bindings as
   * already cleared.
   */
  private CaseQuestionListActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove them: back, add question,
   * filter, clear input and close search, in that order.
   */
  private View view7f0903bf;

  private View view7f09039c;

  private View view7f090556;

  private View view7f090427;

  private View view7f09123d;

  @UiThread
  public CaseQuestionListActivity_ViewBinding(CaseQuestionListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseQuestionListActivity_ViewBinding(final CaseQuestionListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
    // another type, so a layout without a matching view fails here at bind time.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0903bf = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too closely, and the
    // activity's own ButtonUtils check then applies on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_question, "field 'imgAddQuestion' and method 'onViewClicked'");
    target.imgAddQuestion = Utils.castView(view, R.id.img_add_question, "field 'imgAddQuestion'", ImageView.class);
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageQuestion = Utils.findRequiredViewAsType(source, R.id.viewpage_question, "field 'viewpageQuestion'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseQuestionListActivity target = this.target;
    // A second unbind throws here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.imgBack = null;
    target.imgAddQuestion = null;
    target.tablayout = null;
    target.viewpageQuestion = null;
    target.imgScreen = null;
    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;

    // Detaching the listeners keeps the anonymous listeners, which capture the activity, from
    // keeping it reachable through these views.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
  }
}
