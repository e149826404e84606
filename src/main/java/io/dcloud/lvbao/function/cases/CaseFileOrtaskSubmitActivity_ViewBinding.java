/*
 * Binds the title bar, count label, add icon, file list, member grid and loading view of
 * CaseFileOrtaskSubmitActivity to its fields, and routes clicks on the add icon to the activity's
 * onViewClicked. unbind reverses both steps: it sets the fields to null and removes the click
 * listener.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyGridView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseFileOrtaskSubmitActivity_ViewBinding implements Unbinder {
  private CaseFileOrtaskSubmitActivity target;

  /**
   * Kept so that unbind can remove the click listener, because the activity's imgAdd field has
   * already been set to null at that point.
   */
  private View imgAddView;

  @UiThread
  public CaseFileOrtaskSubmitActivity_ViewBinding(CaseFileOrtaskSubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseFileOrtaskSubmitActivity_ViewBinding(final CaseFileOrtaskSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    // Found untyped first because the same view is both cast into imgAdd and given the click
    // listener. The description string names both uses, for the error message raised if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ryChooseFile = Utils.findRequiredViewAsType(source, R.id.ry_choose_file, "field 'ryChooseFile'", RecyclerView.class);
    target.gyChooseMember = Utils.findRequiredViewAsType(source, R.id.gy_choose_member, "field 'gyChooseMember'", MyGridView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseFileOrtaskSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvChooseNum = null;
    target.imgAdd = null;
    target.ryChooseFile = null;
    target.gyChooseMember = null;
    target.loading = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // final target activity.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
