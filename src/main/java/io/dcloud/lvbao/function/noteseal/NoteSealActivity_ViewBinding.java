/*
 * Finds eight views of NoteSealActivity in a root view and assigns them to the activity's fields.
 * Four of them get debounced click listeners that all forward to onViewClicked. The four clickable
 * views are also kept here so unbind can detach their listeners; unbind clears the target first,
 * so a second call throws.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

/**
 * Binds NoteSealActivity's views by id and sends its clicks to onViewClicked. unbind() undoes both.
 */
public class NoteSealActivity_ViewBinding implements Unbinder {
  private NoteSealActivity target;

  private View viewIvBack;

  private View viewTvCloseSearch;

  private View viewImgClearinput;

  private View viewImgHighScreen;

  /**
   * Searching from the decor view requires the activity's layout to be set first, or the required
   * lookups throw.
   */
  public NoteSealActivity_ViewBinding(NoteSealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteSealActivity_ViewBinding(final NoteSealActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when an id is missing and castView throws when
    // the type differs, so a layout mismatch fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debouncing drops extra clicks until the listener re-enables itself on the next main-thread
    // post, so a double tap on ivBack reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ivBack, imgClearinput, imgHighScreen and tvCloseSearch all reach the same onViewClicked
        // with the tapped view, which is the only way it can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    viewImgClearinput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCompile = Utils.findRequiredViewAsType(source, R.id.viewpage_compile, "field 'viewpageCompile'", ViewPager.class);
    target.layoutSerachView = Utils.findRequiredViewAsType(source, R.id.layout_serach_view, "field 'layoutSerachView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_high_screen, "field 'imgHighScreen' and method 'onViewClicked'");
    target.imgHighScreen = Utils.castView(view, R.id.img_high_screen, "field 'imgHighScreen'", ImageView.class);
    viewImgHighScreen = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tablayout = null;
    target.viewpageCompile = null;
    target.layoutSerachView = null;
    target.imgHighScreen = null;
    target.tvCloseSearch = null;

    // Each stored view has its listener removed before the reference is dropped, since the
    // anonymous listeners hold the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCloseSearch.setOnClickListener(null);
    viewTvCloseSearch = null;
    viewImgClearinput.setOnClickListener(null);
    viewImgClearinput = null;
    viewImgHighScreen.setOnClickListener(null);
    viewImgHighScreen = null;
  }
}
