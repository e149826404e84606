/*
 * Fills the seven view fields of a NewContactAdapter.ViewHolder from an inflated row and later
 * clears them. The constructor looks up each id under the source view and casts it to the field's
 * widget type, throwing if a view is missing or of another type. unbind nulls the same fields and
 * works only once.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import io.dcloud.lvbao.R;

public class NewContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, which nulls it so that a second unbind can be
   * detected.
   */
  private NewContactAdapter.ViewHolder target;

  public NewContactAdapter$ViewHolder_ViewBinding(NewContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", SynthesizedImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.imgContactCallphone = Utils.findRequiredViewAsType(source, R.id.img_contact_callphone, "field 'imgContactCallphone'", ImageView.class);
    target.imgContactCallvideo = Utils.findRequiredViewAsType(source, R.id.img_contact_callvideo, "field 'imgContactCallvideo'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.imgContactDelete = Utils.findRequiredViewAsType(source, R.id.img_contact_delete, "field 'imgContactDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewContactAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserhead = null;
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.imgContactCallphone = null;
    target.imgContactCallvideo = null;
    target.layoutContent = null;
    target.imgContactDelete = null;
  }
}
