/*
 * Attaches the seven views of one conflict list row to a ConflictDesAdapter.ViewHolder and later
 * detaches them. The constructor fills the holder's fields from the row view and unbind clears
 * them, so unbind must follow construction and may run only once.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class ConflictDesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private ConflictDesAdapter.ViewHolder target;

  public ConflictDesAdapter$ViewHolder_ViewBinding(ConflictDesAdapter.ViewHolder target, View view) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
    // with the field name in the message.
    target.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvChinaName = Utils.findRequiredViewAsType(view, R.id.tv_china_name, "field 'tvChinaName'", TextView.class);
    target.tvEnglishName = Utils.findRequiredViewAsType(view, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.tvSearchChinaName = Utils.findRequiredViewAsType(view, R.id.tv_search_china_name, "field 'tvSearchChinaName'", TextView.class);
    target.imgSearchChina = Utils.findRequiredViewAsType(view, R.id.img_search_china, "field 'imgSearchChina'", ImageView.class);
    target.tvSearchEnglishName = Utils.findRequiredViewAsType(view, R.id.tv_search_english_name, "field 'tvSearchEnglishName'", TextView.class);
    target.imgSearchEnglish = Utils.findRequiredViewAsType(view, R.id.img_search_english, "field 'imgSearchEnglish'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConflictDesAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvChinaName = null;
    target.tvEnglishName = null;
    target.tvSearchChinaName = null;
    target.imgSearchChina = null;
    target.tvSearchEnglishName = null;
    target.imgSearchEnglish = null;
  }
}
