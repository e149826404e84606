/*
 * Binds the list, the no-data panel and the loading view of the material fragment by id into its
 * fields, and nulls them again on unbind.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class SecauditApplyFileFragment_ViewBinding implements Unbinder {
  private SecauditApplyFileFragment target;

  public SecauditApplyFileFragment_ViewBinding(SecauditApplyFileFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the fragment layout lacks the id or the view
    // has another type.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", ListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    SecauditApplyFileFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFile = null;
    target.layoutNoData = null;
    target.loading = null;
  }
}
