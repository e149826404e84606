/*
 * Fills the three @BindView fields of SearchKeyWordAdapter.ViewHolder from an item view and clears
 * them again. The constructor looks up each ID in source and throws if a view is missing or has
 * the wrong type; unbind nulls the fields and the stored target.
 */
package io.dcloud.lvbao.function.bigdata.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class SearchKeyWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchKeyWordAdapter.ViewHolder target;

  public SearchKeyWordAdapter$ViewHolder_ViewBinding(SearchKeyWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutKeywordType = Utils.findRequiredViewAsType(source, R.id.layout_keyword_type, "field 'layoutKeywordType'", LinearLayout.class);
    target.tvKeywordType = Utils.findRequiredViewAsType(source, R.id.tv_keyword_type, "field 'tvKeywordType'", TextView.class);
    target.tvKeywordValue = Utils.findRequiredViewAsType(source, R.id.tv_keyword_value, "field 'tvKeywordValue'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchKeyWordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKeywordType = null;
    target.tvKeywordType = null;
    target.tvKeywordValue = null;
  }
}
