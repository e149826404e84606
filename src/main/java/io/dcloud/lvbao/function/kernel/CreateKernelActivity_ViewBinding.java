/*
 * Binds the views of a CreateKernelActivity window to that activity's fields and hooks eighteen
 * clickable views to its single onViewClicked handler, using ButterKnife's lookup helpers. The
 * constructor looks each id up under a root view and stores the cast result in the activity. For
 * clickable views it also keeps the view in a private field here. unbind() then undoes both
 * halves: it nulls every activity field the constructor set and detaches every listener it
 * installed. The constructor must run after the activity's content view exists, and unbind() may
 * run only once per binding.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateKernelActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null and treats that null as the
   * sign that the bindings were already cleared.
   */
  private CreateKernelActivity target;

  /**
   * Each clickable view is kept in one of these eighteen fields so unbind() can remove its
   * listener. Several of them, for example the one set from layout_law_company, have no matching
   * activity field, so this is the only reference the binding holds to them.
   */
  private View view7f0909aa;

  private View view7f090742;

  private View view7f090ab3;

  private View view7f090875;

  private View view7f09092d;

  private View view7f090b1c;

  private View view7f090b1e;

  private View view7f090b1d;

  private View view7f090665;

  private View view7f090b71;

  private View view7f090b95;

  private View view7f09099f;

  private View view7f0907bd;

  private View view7f090ad4;

  private View view7f090af5;

  private View view7f090ab7;

  private View view7f0903a1;

  private View view7f0903a2;

  /**
   * Convenience form for an activity: it searches the whole window by using the decor view as the
   * root, so every id below must already be in the inflated content view or the lookup throws.
   */
  public CreateKernelActivity_ViewBinding(CreateKernelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills the target's fields in layout order. Any id not found under source, or found with a
   * different view type, makes ButterKnife throw an IllegalStateException that quotes the
   * description string. A layout change that drops or retypes a view therefore fails here rather
   * than later with a null field.
   */
  public CreateKernelActivity_ViewBinding(final CreateKernelActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a field cast and a click listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast; the quoted string only feeds the
    // error message if either step fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.imgLawCompany = Utils.findRequiredViewAsType(source, R.id.img_law_company, "field 'imgLawCompany'", ImageView.class);
    target.tvLawCompany = Utils.findRequiredViewAsType(source, R.id.tv_law_company, "field 'tvLawCompany'", TextView.class);
    target.imgLawyer = Utils.findRequiredViewAsType(source, R.id.img_lawyer, "field 'imgLawyer'", ImageView.class);
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    // Views with a handler are fetched untyped first, because the same View object is then cast
    // into the field, cached in a private field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_lawyer, "field 'layoutLawyer' and method 'onViewClicked'");
    target.layoutLawyer = Utils.castView(view, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    // Stored so unbind() can clear this listener later; without it the binding would have no
    // handle on the view.
    view7f0909aa = view;
    // DebouncingOnClickListener rejects further clicks until the first one has been handled on the
    // main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so that method has to tell the eighteen views apart itself, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Plain fields without handlers are filled with a single call and need nothing in unbind()
    // beyond being set to null.
    target.tvDeductCategory = Utils.findRequiredViewAsType(source, R.id.tv_deduct_category, "field 'tvDeductCategory'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.layoutAccessView = Utils.findRequiredViewAsType(source, R.id.layout_access_view, "field 'layoutAccessView'", LinearLayout.class);
    target.etOtherCategory = Utils.findRequiredViewAsType(source, R.id.et_other_category, "field 'etOtherCategory'", EditText.class);
    target.layoutOtherCategory = Utils.findRequiredViewAsType(source, R.id.layout_other_category, "field 'layoutOtherCategory'", LinearLayout.class);
    target.etCaseName = Utils.findRequiredViewAsType(source, R.id.et_case_name, "field 'etCaseName'", EditText.class);
    target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name, "field 'layoutCaseName'", LinearLayout.class);
    target.tvCaseParty = Utils.findRequiredViewAsType(source, R.id.tv_case_party, "field 'tvCaseParty'", TextView.class);
    target.imgCaseParty = Utils.findRequiredViewAsType(source, R.id.img_case_party, "field 'imgCaseParty'", ImageView.class);
    // Same pattern as layout_lawyer: the row becomes both an activity field and a click target.
    view = Utils.findRequiredView(source, R.id.layout_case_party, "field 'layoutCaseParty' and method 'onViewClicked'");
    target.layoutCaseParty = Utils.castView(view, R.id.layout_case_party, "field 'layoutCaseParty'", LinearLayout.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_project_type, "field 'layoutProjectType' and method 'onViewClicked'");
    target.layoutProjectType = Utils.castView(view, R.id.layout_project_type, "field 'layoutProjectType'", LinearLayout.class);
    view7f090ab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_customer, "field 'layoutCustomer' and method 'onViewClicked'");
    target.layoutCustomer = Utils.castView(view, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    view7f090875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCollectView = Utils.findRequiredViewAsType(source, R.id.layout_collect_view, "field 'layoutCollectView'", LinearLayout.class);
    // Each of these text fields has a companion count TextView bound next to it; the binding only
    // links the views and installs no text watcher between them.
    target.etApplyReason = Utils.findRequiredViewAsType(source, R.id.et_apply_reason, "field 'etApplyReason'", EditText.class);
    target.tvApplyReasonCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason_count, "field 'tvApplyReasonCount'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_remark_count, "field 'tvRemarkCount'", TextView.class);
    target.layoutApplyReason = Utils.findRequiredViewAsType(source, R.id.layout_apply_reason, "field 'layoutApplyReason'", LinearLayout.class);
    target.layoutOtherView = Utils.findRequiredViewAsType(source, R.id.layout_other_view, "field 'layoutOtherView'", LinearLayout.class);
    target.etProveRemark = Utils.findRequiredViewAsType(source, R.id.et_prove_remark, "field 'etProveRemark'", EditText.class);
    target.tvProveRemarkCount = Utils.findRequiredViewAsType(source, R.id.tv_prove_remark_count, "field 'tvProveRemarkCount'", TextView.class);
    target.layoutProveRemark = Utils.findRequiredViewAsType(source, R.id.layout_prove_remark, "field 'layoutProveRemark'", LinearLayout.class);
    // ry_file_vc and ry_file are distinct RecyclerViews of the same type, so the type check cannot
    // catch their ids being swapped; only the id keeps them apart.
    target.ryFileVc = Utils.findRequiredViewAsType(source, R.id.ry_file_vc, "field 'ryFileVc'", RecyclerView.class);
    target.layoutAddfileCv = Utils.findRequiredViewAsType(source, R.id.layout_addfile_cv, "field 'layoutAddfileCv'", LinearLayout.class);
    target.tvFileTitle = Utils.findRequiredViewAsType(source, R.id.tv_file_title, "field 'tvFileTitle'", TextView.class);
    target.tvFileTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_file_title_des, "field 'tvFileTitleDes'", TextView.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_group_name, "field 'layoutGroupName' and method 'onViewClicked'");
    target.layoutGroupName = Utils.castView(view, R.id.layout_group_name, "field 'layoutGroupName'", LinearLayout.class);
    view7f09092d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.imgGroupName = Utils.findRequiredViewAsType(source, R.id.img_group_name, "field 'imgGroupName'", ImageView.class);
    target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
    // GridViewInScrollView is the project's own view class; the cast checks for that type, so a
    // layout that puts a plain GridView under this id would throw here.
    target.gridviewComplieMember = Utils.findRequiredViewAsType(source, R.id.gridview_complie_member, "field 'gridviewComplieMember'", GridViewInScrollView.class);
    target.layoutCompileView = Utils.findRequiredViewAsType(source, R.id.layout_compile_view, "field 'layoutCompileView'", LinearLayout.class);
    // The three rule rows each pair a clickable layout with an image field bound right after it,
    // and all three route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_rule_one, "field 'layoutRuleOne' and method 'onViewClicked'");
    target.layoutRuleOne = Utils.castView(view, R.id.layout_rule_one, "field 'layoutRuleOne'", LinearLayout.class);
    view7f090b1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRuleOne = Utils.findRequiredViewAsType(source, R.id.img_rule_one, "field 'imgRuleOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rule_two, "field 'layoutRuleTwo' and method 'onViewClicked'");
    target.layoutRuleTwo = Utils.castView(view, R.id.layout_rule_two, "field 'layoutRuleTwo'", LinearLayout.class);
    view7f090b1e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRuleTwo = Utils.findRequiredViewAsType(source, R.id.img_rule_two, "field 'imgRuleTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rule_three, "field 'layoutRuleThree' and method 'onViewClicked'");
    target.layoutRuleThree = Utils.castView(view, R.id.layout_rule_three, "field 'layoutRuleThree'", LinearLayout.class);
    view7f090b1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgRuleThree = Utils.findRequiredViewAsType(source, R.id.img_rule_three, "field 'imgRuleThree'", ImageView.class);
    target.gridviewAppointMember = Utils.findRequiredViewAsType(source, R.id.gridview_appoint_member, "field 'gridviewAppointMember'", GridViewInScrollView.class);
    target.layoutAppointMember = Utils.findRequiredViewAsType(source, R.id.layout_appoint_member, "field 'layoutAppointMember'", LinearLayout.class);
    target.layoutRuleView = Utils.findRequiredViewAsType(source, R.id.layout_rule_view, "field 'layoutRuleView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_allmember_agree, "field 'layoutAllmemberAgree' and method 'onViewClicked'");
    target.layoutAllmemberAgree = Utils.castView(view, R.id.layout_allmember_agree, "field 'layoutAllmemberAgree'", LinearLayout.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgAllmemberAgree = Utils.findRequiredViewAsType(source, R.id.img_allmember_agree, "field 'imgAllmemberAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_send_msg, "field 'layoutSendMsg' and method 'onViewClicked'");
    target.layoutSendMsg = Utils.castView(view, R.id.layout_send_msg, "field 'layoutSendMsg'", LinearLayout.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgSendMsg = Utils.findRequiredViewAsType(source, R.id.img_send_msg, "field 'imgSendMsg'", ImageView.class);
    target.layoutChooseView = Utils.findRequiredViewAsType(source, R.id.layout_choose_view, "field 'layoutChooseView'", LinearLayout.class);
    target.imgIsshowLawdess = Utils.findRequiredViewAsType(source, R.id.img_isshow_lawdess, "field 'imgIsshowLawdess'", ImageView.class);
    target.tvIsshowmores = Utils.findRequiredViewAsType(source, R.id.tv_isshowmores, "field 'tvIsshowmores'", TextView.class);
    // The field and description use the spelling layouShowmore while the id is layout_showmore;
    // the activity's field must carry exactly this spelling.
    view = Utils.findRequiredView(source, R.id.layout_showmore, "field 'layouShowmore' and method 'onViewClicked'");
    target.layouShowmore = Utils.castView(view, R.id.layout_showmore, "field 'layouShowmore'", LinearLayout.class);
    view7f090b95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // loading is bound as a plain field with no listener.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // From here on the views only get a click handler. The description names just the method, no
    // activity field is assigned, and the private field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.layout_law_company, "method 'onViewClicked'");
    view7f09099f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_category, "method 'onViewClicked'");
    view7f0907bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reason_auto, "method 'onViewClicked'");
    view7f090ad4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remark_auto, "method 'onViewClicked'");
    view7f090af5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_prove_remark_auto, "method 'onViewClicked'");
    view7f090ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_addfile_cv and img_addfile_icon are two separate image targets that both route to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_addfile_cv, "method 'onViewClicked'");
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May be called at most once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Read into a local first so this.target can be nulled up front while the fields below are
    // still cleared through the local.
    CreateKernelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer references the views;
    // activity code that reads these fields after unbind() gets null.
    target.titleBar = null;
    target.imgLawCompany = null;
    target.tvLawCompany = null;
    target.imgLawyer = null;
    target.tvLawyer = null;
    target.layoutLawyer = null;
    target.tvDeductCategory = null;
    target.tvCategory = null;
    target.layoutAccessView = null;
    target.etOtherCategory = null;
    target.layoutOtherCategory = null;
    target.etCaseName = null;
    target.layoutCaseName = null;
    target.tvCaseParty = null;
    target.imgCaseParty = null;
    target.layoutCaseParty = null;
    target.tvProjectType = null;
    target.layoutProjectType = null;
    target.etCustomer = null;
    target.layoutCustomer = null;
    target.layoutCollectView = null;
    target.etApplyReason = null;
    target.tvApplyReasonCount = null;
    target.etRemark = null;
    target.tvRemarkCount = null;
    target.layoutApplyReason = null;
    target.layoutOtherView = null;
    target.etProveRemark = null;
    target.tvProveRemarkCount = null;
    target.layoutProveRemark = null;
    target.ryFileVc = null;
    target.layoutAddfileCv = null;
    target.tvFileTitle = null;
    target.tvFileTitleDes = null;
    target.ryFile = null;
    target.layoutGroupName = null;
    target.tvGroupName = null;
    target.imgGroupName = null;
    target.ryFlowlayout = null;
    target.gridviewComplieMember = null;
    target.layoutCompileView = null;
    target.layoutRuleOne = null;
    target.imgRuleOne = null;
    target.layoutRuleTwo = null;
    target.imgRuleTwo = null;
    target.layoutRuleThree = null;
    target.imgRuleThree = null;
    target.gridviewAppointMember = null;
    target.layoutAppointMember = null;
    target.layoutRuleView = null;
    target.layoutAllmemberAgree = null;
    target.imgAllmemberAgree = null;
    target.layoutSendMsg = null;
    target.imgSendMsg = null;
    target.layoutChooseView = null;
    target.imgIsshowLawdess = null;
    target.tvIsshowmores = null;
    target.layouShowmore = null;
    target.loading = null;

    // Removing each listener matters because the anonymous listeners capture target, so an
    // attached listener keeps the activity reachable from its view. These private fields are
    // non-null here because the constructor throws rather than leave one unset.
    view7f0909aa.setOnClickListener(null);
    view7f0909aa = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f090ab3.setOnClickListener(null);
    view7f090ab3 = null;
    view7f090875.setOnClickListener(null);
    view7f090875 = null;
    view7f09092d.setOnClickListener(null);
    view7f09092d = null;
    view7f090b1c.setOnClickListener(null);
    view7f090b1c = null;
    view7f090b1e.setOnClickListener(null);
    view7f090b1e = null;
    view7f090b1d.setOnClickListener(null);
    view7f090b1d = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f090b71.setOnClickListener(null);
    view7f090b71 = null;
    view7f090b95.setOnClickListener(null);
    view7f090b95 = null;
    view7f09099f.setOnClickListener(null);
    view7f09099f = null;
    view7f0907bd.setOnClickListener(null);
    view7f0907bd = null;
    view7f090ad4.setOnClickListener(null);
    view7f090ad4 = null;
    view7f090af5.setOnClickListener(null);
    view7f090af5 = null;
    view7f090ab7.setOnClickListener(null);
    view7f090ab7 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
  }
}
