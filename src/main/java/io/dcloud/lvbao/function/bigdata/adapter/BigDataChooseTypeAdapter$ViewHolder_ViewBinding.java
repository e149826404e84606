/*
 * Finds the three views of one keyword row by id and assigns them to a ViewHolder, then clears
 * them on unbind.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class BigDataChooseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BigDataChooseTypeAdapter.ViewHolder target;

  /**
   * Each lookup is required and throws, naming the field, when the id is absent or the type
   * differs.
   */
  public BigDataChooseTypeAdapter$ViewHolder_ViewBinding(BigDataChooseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutKeywordType = Utils.findRequiredViewAsType(source, R.id.layout_keyword_type, "field 'layoutKeywordType'", LinearLayout.class);
    target.tvKeywordType = Utils.findRequiredViewAsType(source, R.id.tv_keyword_type, "field 'tvKeywordType'", TextView.class);
    target.tvKeywordValue = Utils.findRequiredViewAsType(source, R.id.tv_keyword_value, "field 'tvKeywordValue'", TextView.class);
  }

  @Override
  public void unbind() {
    BigDataChooseTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKeywordType = null;
    target.tvKeywordType = null;
    target.tvKeywordValue = null;
  }
}
