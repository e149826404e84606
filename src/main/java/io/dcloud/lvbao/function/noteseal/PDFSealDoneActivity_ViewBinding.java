/*
 * Binds each annotated view field of PDFSealDoneActivity to the view with the matching id under a
 * source view, and clears those fields again on unbind.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class PDFSealDoneActivity_ViewBinding implements Unbinder {
  private PDFSealDoneActivity target;

  public PDFSealDoneActivity_ViewBinding(PDFSealDoneActivity target) {
    // With one argument, the window's decor view is used as the source, so ids are searched in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PDFSealDoneActivity_ViewBinding(PDFSealDoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutSealBg = Utils.findRequiredViewAsType(source, R.id.layout_seal_bg, "field 'layoutSealBg'", FrameLayout.class);
    target.layoutSeal = Utils.findRequiredViewAsType(source, R.id.layout_seal, "field 'layoutSeal'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgSealBg = Utils.findRequiredViewAsType(source, R.id.img_seal_bg, "field 'imgSealBg'", ImageView.class);
    target.imgSeal = Utils.findRequiredViewAsType(source, R.id.img_seal, "field 'imgSeal'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    PDFSealDoneActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutSealBg = null;
    target.layoutSeal = null;
    target.viewLine = null;
    target.imgSealBg = null;
    target.imgSeal = null;
    target.loading = null;
  }
}
