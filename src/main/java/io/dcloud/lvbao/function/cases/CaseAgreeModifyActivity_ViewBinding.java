/*
 * Connects CaseAgreeModifyActivity's view fields to the layout and forwards taps on the
 * upload-file layout to the activity's onViewClicked. The constructor finds each view by id and
 * keeps the clickable one in viewLayoutUploadFile. unbind nulls every target field and then
 * detaches that listener, and like the other unbinds it may be called only once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAgreeModifyActivity_ViewBinding implements Unbinder {
  private CaseAgreeModifyActivity target;

  /**
   * Kept separately from target.layoutUploadFile so unbind can still remove the click listener
   * after the activity's fields have been nulled.
   */
  private View viewLayoutUploadFile;

  public CaseAgreeModifyActivity_ViewBinding(CaseAgreeModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public CaseAgreeModifyActivity_ViewBinding(final CaseAgreeModifyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TitleBarLayout.class);
    target.ryAgreeFile = Utils.findRequiredViewAsType(source, R.id.ry_agree_file, "field 'ryAgreeFile'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.rySupplementFile = Utils.findRequiredViewAsType(source, R.id.ry_supplement_file, "field 'rySupplementFile'", RecyclerView.class);
    target.layoutSupplementFile = Utils.findRequiredViewAsType(source, R.id.layout_supplement_file, "field 'layoutSupplementFile'", LinearLayout.class);
    View view;
    // Looked up untyped first because the same View is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.layout_upload_file, "field 'layoutUploadFile' and method 'onViewClicked'");
    target.layoutUploadFile = Utils.castView(view, R.id.layout_upload_file, "field 'layoutUploadFile'", LinearLayout.class);
    viewLayoutUploadFile = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CaseAgreeModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ryAgreeFile = null;
    target.layoutNoData = null;
    target.rySupplementFile = null;
    target.layoutSupplementFile = null;
    target.layoutUploadFile = null;
    target.loading = null;

    // Removing the listener drops its captured reference to the activity along with this binding's
    // own reference.
    viewLayoutUploadFile.setOnClickListener(null);
    viewLayoutUploadFile = null;
  }
}
