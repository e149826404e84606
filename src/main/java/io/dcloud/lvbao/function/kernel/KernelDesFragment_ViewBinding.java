/*
 * Binds the detail-page views of KernelDesFragment to its fields, and sends clicks on four text
 * views to its onViewClicked(View). The constructor walks the fragment's inflated root in a fixed
 * order, filling each field by id and checking its type. Views that take clicks are also kept
 * here, because unbind() must detach their listeners after it has nulled the fragment's fields.
 * The fields hold valid views only between construction and unbind(), and unbind() may run only
 * once.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class KernelDesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses the null to reject a second call.
   */
  private KernelDesFragment target;

  /**
   * This and the three fields below exist only so unbind() can detach the click listeners. The
   * matching fragment fields are cleared separately.
   */
  private View tvRemarkUpdateClickView;

  private View tvSetPublicClickView;

  private View tvCancelClickView;

  private View tvSureClickView;

  /**
   * Unlike the activity binding, there is no one-argument form. The source must be the fragment's
   * inflated root view, and the fields stay null until this has run.
   */
  public KernelDesFragment_ViewBinding(final KernelDesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not the given
    // class. A failure stops the constructor, so fields after the failing one stay unset.
    target.layoutPointAddfile = Utils.findRequiredViewAsType(source, R.id.layout_point_addfile, "field 'layoutPointAddfile'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_apply_name, "field 'tvApplyName'", TextView.class);
    target.tvApplyCompany = Utils.findRequiredViewAsType(source, R.id.tv_apply_company, "field 'tvApplyCompany'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApprovalNumber = Utils.findRequiredViewAsType(source, R.id.tv_approval_number, "field 'tvApprovalNumber'", TextView.class);
    target.tvDeductCategoryDes = Utils.findRequiredViewAsType(source, R.id.tv_deduct_category_des, "field 'tvDeductCategoryDes'", TextView.class);
    target.tvDeductCategory = Utils.findRequiredViewAsType(source, R.id.tv_deduct_category, "field 'tvDeductCategory'", TextView.class);
    target.layoutDeductCategory = Utils.findRequiredViewAsType(source, R.id.layout_deduct_category, "field 'layoutDeductCategory'", LinearLayout.class);
    target.tvProjectTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_project_type_des, "field 'tvProjectTypeDes'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.layoutProjectType = Utils.findRequiredViewAsType(source, R.id.layout_project_type, "field 'layoutProjectType'", LinearLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_des, "field 'tvApplyTimeDes'", TextView.class);
    target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'", TextView.class);
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.layoutCaseParty = Utils.findRequiredViewAsType(source, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    target.tvOtherCategory = Utils.findRequiredViewAsType(source, R.id.tv_other_category, "field 'tvOtherCategory'", TextView.class);
    target.layoutOtherCategory = Utils.findRequiredViewAsType(source, R.id.layout_other_category, "field 'layoutOtherCategory'", LinearLayout.class);
    target.tvApplyReasonDes = Utils.findRequiredViewAsType(source, R.id.layout_apply_reason_des, "field 'tvApplyReasonDes'", TextView.class);
    target.tvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'tvApplyReason'", TextView.class);
    target.layoutApplyReason = Utils.findRequiredViewAsType(source, R.id.layout_apply_reason, "field 'layoutApplyReason'", LinearLayout.class);
    target.tvRemarkDes = Utils.findRequiredViewAsType(source, R.id.tv_remark_des, "field 'tvRemarkDes'", TextView.class);
    // Uses findRequiredView and then castView, rather than one typed lookup, because the same View
    // is needed as the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_remark_update, "field 'tvRemarkUpdate' and method 'onViewClicked'");
    target.tvRemarkUpdate = Utils.castView(view, R.id.tv_remark_update, "field 'tvRemarkUpdate'", TextView.class);
    tvRemarkUpdateClickView = view;
    // The debounced listener ignores a click that lands before the main thread re-enables clicks,
    // so repeated taps within one frame act once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The remark update, set public, cancel and sure views all arrive at this single handler,
        // which must branch on the clicked view.
        target.onViewClicked(clicked);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.layoutFileVc = Utils.findRequiredViewAsType(source, R.id.layout_file_vc, "field 'layoutFileVc'", LinearLayout.class);
    // The list views use the project's MyListView type, and the lookup checks the view against
    // that class, not against plain ListView.
    target.lvFileVc = Utils.findRequiredViewAsType(source, R.id.lv_file_vc, "field 'lvFileVc'", MyListView.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.tvFileTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_title, "field 'tvFileTitle'", TextView.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutAddFile = Utils.findRequiredViewAsType(source, R.id.layout_add_file, "field 'layoutAddFile'", LinearLayout.class);
    target.lvAddFile = Utils.findRequiredViewAsType(source, R.id.lv_add_file, "field 'lvAddFile'", MyListView.class);
    target.tvFileCount = Utils.findRequiredViewAsType(source, R.id.tv_file_count, "field 'tvFileCount'", TextView.class);
    // Unlike the other file lists, this one is checked only as a plain ListView.
    target.lvFileList = Utils.findRequiredViewAsType(source, R.id.lv_file_list, "field 'lvFileList'", ListView.class);
    target.layoutAddfileList = Utils.findRequiredViewAsType(source, R.id.layout_addfile_list, "field 'layoutAddfileList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_public, "field 'tvSetPublic' and method 'onViewClicked'");
    target.tvSetPublic = Utils.castView(view, R.id.tv_set_public, "field 'tvSetPublic'", TextView.class);
    tvSetPublicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_sure is looked up in this fragment's own view tree, separate from the activity's binding
    // of the same id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutAdminCompile = Utils.findRequiredViewAsType(source, R.id.layout_admin_compile, "field 'layoutAdminCompile'", LinearLayout.class);
    // The last lookup. If any earlier one throws, this field is never set.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    KernelDesFragment target = this.target;
    // Throws on a second call, which would otherwise fail on the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the fragment keeps no views after its view is
    // gone. Any field added to the constructor needs a matching line here.
    target.layoutPointAddfile = null;
    target.imgHead = null;
    target.tvApplyName = null;
    target.tvApplyCompany = null;
    target.tvStatus = null;
    target.tvApprovalNumber = null;
    target.tvDeductCategoryDes = null;
    target.tvDeductCategory = null;
    target.layoutDeductCategory = null;
    target.tvProjectTypeDes = null;
    target.tvProjectType = null;
    target.layoutProjectType = null;
    target.tvApplyTime = null;
    target.tvApplyTimeDes = null;
    target.tvCaseName = null;
    target.layoutCaseName = null;
    target.tvCaseParty = null;
    target.layoutCaseParty = null;
    target.tvOtherCategory = null;
    target.layoutOtherCategory = null;
    target.tvApplyReasonDes = null;
    target.tvApplyReason = null;
    target.layoutApplyReason = null;
    target.tvRemarkDes = null;
    target.tvRemarkUpdate = null;
    target.tvRemark = null;
    target.layoutRemark = null;
    target.layoutFileVc = null;
    target.lvFileVc = null;
    target.layoutFile = null;
    target.tvFileTitle = null;
    target.lvFile = null;
    target.layoutAddFile = null;
    target.lvAddFile = null;
    target.tvFileCount = null;
    target.lvFileList = null;
    target.layoutAddfileList = null;
    target.tvSetPublic = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.layoutAdminCompile = null;
    target.loading = null;

    // Removing each listener breaks the link from view to anonymous listener to fragment. Then the
    // field is cleared so the binding keeps no view either.
    tvRemarkUpdateClickView.setOnClickListener(null);
    tvRemarkUpdateClickView = null;
    tvSetPublicClickView.setOnClickListener(null);
    tvSetPublicClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
