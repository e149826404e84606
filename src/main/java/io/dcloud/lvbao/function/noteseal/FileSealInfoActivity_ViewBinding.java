/*
 * Connects FileSealInfoActivity's @BindView fields and its onViewClicked handler to views under a
 * root view, and undoes all of it in unbind. Each lookup is required: a missing id or a wrong view
 * type throws, and the message names the field. Both buttons get debouncing listeners that forward
 * to onViewClicked. The two button views are kept so that unbind can detach their listeners.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileSealInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private FileSealInfoActivity target;

  /**
   * Holds the tv_restart_create view, and view2131301071 holds tv_create, kept only so unbind can
   * remove their listeners.
   */
  private View view2131302016;

  private View view2131301071;

  public FileSealInfoActivity_ViewBinding(FileSealInfoActivity target) {
    // Uses the window's decor view as root, so lookups search the whole content; the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FileSealInfoActivity_ViewBinding(final FileSealInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarLayout.class);
    target.tvFileNo = Utils.findRequiredViewAsType(source, R.id.tv_file_no, "field 'tvFileNo'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvUpdateUser = Utils.findRequiredViewAsType(source, R.id.tv_update_user, "field 'tvUpdateUser'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.layoutFileInfoView = Utils.findRequiredViewAsType(source, R.id.layout_file_info_view, "field 'layoutFileInfoView'", LinearLayout.class);
    target.tvCaseNo = Utils.findRequiredViewAsType(source, R.id.tv_case_no, "field 'tvCaseNo'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.tvCasePhase = Utils.findRequiredViewAsType(source, R.id.tv_case_phase, "field 'tvCasePhase'", TextView.class);
    target.tvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.tv_case_attorney, "field 'tvCaseAttorney'", TextView.class);
    target.layoutCaseAttorney = Utils.findRequiredViewAsType(source, R.id.layout_case_attorney, "field 'layoutCaseAttorney'", LinearLayout.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.tvCaseOPParty = Utils.findRequiredViewAsType(source, R.id.tv_case_opparty, "field 'tvCaseOPParty'", TextView.class);
    target.tvCaseOtherparty = Utils.findRequiredViewAsType(source, R.id.tv_case_otherparty, "field 'tvCaseOtherparty'", TextView.class);
    target.layoutCaseOtherparty = Utils.findRequiredViewAsType(source, R.id.layout_case_otherparty, "field 'layoutCaseOtherparty'", LinearLayout.class);
    target.layoutCaseInfoView = Utils.findRequiredViewAsType(source, R.id.layout_case_info_view, "field 'layoutCaseInfoView'", LinearLayout.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutSealInfoView = Utils.findRequiredViewAsType(source, R.id.layout_seal_info_view, "field 'layoutSealInfoView'", LinearLayout.class);
    target.tvFileContent = Utils.findRequiredViewAsType(source, R.id.tv_file_content, "field 'tvFileContent'", TextView.class);
    // Looked up untyped and then cast, because the same view feeds both a field and the click
    // handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.tv_restart_create, "field 'tvRestartCreate' and method 'onViewClicked'");
    target.tvRestartCreate = Utils.castView(view, R.id.tv_restart_create, "field 'tvRestartCreate'", TextView.class);
    view2131302016 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131301071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFileContent = Utils.findRequiredViewAsType(source, R.id.layout_file_content, "field 'layoutFileContent'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    FileSealInfoActivity target = this.target;
    // A second unbind fails here instead of reaching the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvFileNo = null;
    target.tvUpdateTime = null;
    target.tvUpdateUser = null;
    target.tvFileSize = null;
    target.tvFileType = null;
    target.tvFileName = null;
    target.layoutFileInfoView = null;
    target.tvCaseNo = null;
    target.tvCaseReason = null;
    target.tvCasePhase = null;
    target.tvCaseAttorney = null;
    target.layoutCaseAttorney = null;
    target.tvCaseParty = null;
    target.tvCaseOPParty = null;
    target.tvCaseOtherparty = null;
    target.layoutCaseOtherparty = null;
    target.layoutCaseInfoView = null;
    target.lvFile = null;
    target.layoutSealInfoView = null;
    target.tvFileContent = null;
    target.tvRestartCreate = null;
    target.tvCreate = null;
    target.layoutFileContent = null;
    target.loading = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view2131302016.setOnClickListener(null);
    view2131302016 = null;
    view2131301071.setOnClickListener(null);
    view2131301071 = null;
  }
}
