/*
 * Binds the views of a CaseAIActivity to its fields by looking up each id in a source view, and
 * routes clicks on the delete-file image to the activity's onViewClicked through a debounced
 * listener. The one-argument constructor uses the window's decor view as the source. The
 * two-argument constructor does the lookups, and each required lookup throws if its id is absent
 * or has the wrong type. unbind nulls every bound field and detaches the click listener; it can
 * run only once, since a second call throws IllegalStateException.
 */
package io.dcloud.lvbao.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseAIActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private CaseAIActivity target;

  /**
   * Keeps the delete-file view so unbind can remove its click listener after the activity's own
   * imgDeleteFile field has been nulled.
   */
  private View view7f090461;

  @UiThread
  public CaseAIActivity_ViewBinding(CaseAIActivity target) {
    // Looks ids up across the whole window, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAIActivity_ViewBinding(final CaseAIActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.ryAi = Utils.findRequiredViewAsType(source, R.id.ry_ai, "field 'ryAi'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.imgNotinfo = Utils.findRequiredViewAsType(source, R.id.img_notinfo, "field 'imgNotinfo'", ImageView.class);
    target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
    target.imgFileIcon = Utils.findRequiredViewAsType(source, R.id.img_file_icon, "field 'imgFileIcon'", ImageView.class);
    // Fetched as a plain View first because the same instance both fills the field and receives
    // the click listener; the description names both uses in any failure message.
    View view = Utils.findRequiredView(source, R.id.img_delete_file, "field 'imgDeleteFile' and method 'onViewClicked'");
    target.imgDeleteFile = Utils.castView(view, R.id.img_delete_file, "field 'imgDeleteFile'", ImageView.class);
    view7f090461 = view;
    // A debouncing listener ignores further taps until the current click has been handled, so
    // rapid taps on delete reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvPointFail = Utils.findRequiredViewAsType(source, R.id.tv_point_fail, "field 'tvPointFail'", TextView.class);
    target.tvPointSuccess = Utils.findRequiredViewAsType(source, R.id.tv_point_success, "field 'tvPointSuccess'", TextView.class);
    target.tvPointLoad = Utils.findRequiredViewAsType(source, R.id.tv_point_load, "field 'tvPointLoad'", TextView.class);
    target.layoutFileView = Utils.findRequiredViewAsType(source, R.id.layout_file_view, "field 'layoutFileView'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.imgUploadFile = Utils.findRequiredViewAsType(source, R.id.img_upload_file, "field 'imgUploadFile'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.layoutInputView = Utils.findRequiredViewAsType(source, R.id.layout_input_view, "field 'layoutInputView'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the views are, and the views are still
    // reached through this reference.
    CaseAIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ryAi = null;
    target.tvNotinfo = null;
    target.imgNotinfo = null;
    target.layoutNotInfo = null;
    target.imgFileIcon = null;
    target.imgDeleteFile = null;
    target.tvFileName = null;
    target.tvPointFail = null;
    target.tvPointSuccess = null;
    target.tvPointLoad = null;
    target.layoutFileView = null;
    target.etContent = null;
    target.imgUploadFile = null;
    target.imgSend = null;
    target.layoutInputView = null;
    target.loading = null;

    // Removing the listener drops the view's hold on the anonymous listener, which references the
    // activity.
    view7f090461.setOnClickListener(null);
    view7f090461 = null;
  }
}
