/*
 * Connects the views of an AddLawFileActivity layout to that activity's fields and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by id under
 * a root view and assigns it to the matching field. unbind detaches the activity and nulls every
 * field, and it may be called only once.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddLawFileActivity_ViewBinding implements Unbinder {
  private AddLawFileActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id below must already be present in
   * the activity's view tree when this constructor runs.
   */
  public AddLawFileActivity_ViewBinding(AddLawFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLawFileActivity_ViewBinding(AddLawFileActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // is not of the given class. The quoted text is used only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutLawType = Utils.findRequiredViewAsType(source, R.id.layout_law_type, "field 'layoutLawType'", LinearLayout.class);
    target.layoutLawStatus = Utils.findRequiredViewAsType(source, R.id.layout_law_status, "field 'layoutLawStatus'", LinearLayout.class);
    target.layoutSelectFile = Utils.findRequiredViewAsType(source, R.id.layout_select_file, "field 'layoutSelectFile'", LinearLayout.class);
    target.tvLawType = Utils.findRequiredViewAsType(source, R.id.tv_law_type, "field 'tvLawType'", TextView.class);
    target.tvLawStatus = Utils.findRequiredViewAsType(source, R.id.tv_law_status, "field 'tvLawStatus'", TextView.class);
    target.tvFileRule = Utils.findRequiredViewAsType(source, R.id.tv_file_rule, "field 'tvFileRule'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutBottomChoose = Utils.findRequiredViewAsType(source, R.id.layout_bottom_choose, "field 'layoutBottomChoose'", RelativeLayout.class);
    target.layoutChoosePhoto = Utils.findRequiredViewAsType(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
    target.layoutChooseCamera = Utils.findRequiredViewAsType(source, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
    target.layoutChooseFile = Utils.findRequiredViewAsType(source, R.id.layout_choose_file, "field 'layoutChooseFile'", LinearLayout.class);
    target.layoutCloseChoose = Utils.findRequiredViewAsType(source, R.id.layout_close_choose, "field 'layoutCloseChoose'", LinearLayout.class);
    target.layoutScanTopdf = Utils.findRequiredViewAsType(source, R.id.layout_scan_topdf, "field 'layoutScanTopdf'", LinearLayout.class);
    target.lvLoadfile = Utils.findRequiredViewAsType(source, R.id.lv_loadfile, "field 'lvLoadfile'", ListView.class);
  }

  @Override
  public void unbind() {
    AddLawFileActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields are nulled, so the activity is no
    // longer held even if this Unbinder object is kept.
    this.target = null;

    target.titleBar = null;
    target.layoutLawType = null;
    target.layoutLawStatus = null;
    target.layoutSelectFile = null;
    target.tvLawType = null;
    target.tvLawStatus = null;
    target.tvFileRule = null;
    target.loading = null;
    target.layoutBottomChoose = null;
    target.layoutChoosePhoto = null;
    target.layoutChooseCamera = null;
    target.layoutChooseFile = null;
    target.layoutCloseChoose = null;
    target.layoutScanTopdf = null;
    target.lvLoadfile = null;
  }
}
