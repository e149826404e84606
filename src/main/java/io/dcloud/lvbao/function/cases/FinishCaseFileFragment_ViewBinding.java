package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Connects FinishCaseFileFragment's view fields to the views in its layout and routes clicks on
 * layout_file to onViewClicked. unbind reverses both, so the fragment holds no views after
 * onDestroyView.
 */
public class FinishCaseFileFragment_ViewBinding implements Unbinder {
  private FinishCaseFileFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0908dc;

  @UiThread
  public FinishCaseFileFragment_ViewBinding(final FinishCaseFileFragment target, View source) {
    this.target = target;

    View view;
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'imgFile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_file, "field 'layoutFile' and method 'onViewClicked'");
    target.layoutFile = Utils.castView(view, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    view7f0908dc = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing them on
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ryFinishCaseFile = Utils.findRequiredViewAsType(source, R.id.ry_finish_casefile, "field 'ryFinishCaseFile'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishCaseFileFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFile = null;
    target.tvName = null;
    target.layoutFile = null;
    target.ryFinishCaseFile = null;
    target.loading = null;

    // Removing the listener drops the listener's reference to the fragment.
    view7f0908dc.setOnClickListener(null);
    view7f0908dc = null;
  }
}
