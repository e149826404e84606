/*
 * Binds the four views that CaseQuestionFragment marks with @BindView, looking each up by id in
 * the inflated view, and clears those fields again in unbind.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseQuestionFragment_ViewBinding implements Unbinder {
  private CaseQuestionFragment target;

  public CaseQuestionFragment_ViewBinding(CaseQuestionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.ryQuestionList = Utils.findRequiredViewAsType(source, R.id.ry_question_list, "field 'ryQuestionList'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseQuestionFragment target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutRefresh = null;
    target.ryQuestionList = null;
    target.layoutNoData = null;
  }
}
