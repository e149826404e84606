/*
 * Connects a KernelCompileFragment to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the type of the matching field, and stores it on the
 * fragment. Eight of those views also get a click listener that forwards to target.onViewClicked.
 * Those eight views are also kept in this object, so that unbind can later detach their listeners.
 * unbind clears every view field on the fragment and removes the listeners, and a second call
 * throws IllegalStateException.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;

public class KernelCompileFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private KernelCompileFragment target;

  /**
   * This field and the seven like it below each hold one clickable view, so unbind can remove its
   * listener; each is set in the constructor and nulled only by unbind.
   */
  private View view7f09092d;

  private View view7f090b1c;

  private View view7f090b1e;

  private View view7f090b1d;

  private View view7f090665;

  private View view7f090b71;

  private View view7f091686;

  private View view7f091747;

  public KernelCompileFragment_ViewBinding(final KernelCompileFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing from source or the view has the
    // wrong type; the quoted string only names the field in that error message.
    target.layoutPointCompileRule = Utils.findRequiredViewAsType(source, R.id.layout_point_compile_rule, "field 'layoutPointCompileRule'", LinearLayout.class);
    // Clickable views are found first and cast second, so the plain View reference can be kept for
    // listener removal as well as stored on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_group_name, "field 'layoutGroupName' and method 'onViewClicked'");
    target.layoutGroupName = Utils.castView(view, R.id.layout_group_name, "field 'layoutGroupName'", LinearLayout.class);
    view7f09092d = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same fragment method, so onViewClicked has to tell the
        // sources apart by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.imgGroupName = Utils.findRequiredViewAsType(source, R.id.img_group_name, "field 'imgGroupName'", ImageView.class);
    target.gridviewComplieMember = Utils.findRequiredViewAsType(source, R.id.gridview_complie_member, "field 'gridviewComplieMember'", GridViewInScrollView.class);
    target.layoutCompileView = Utils.findRequiredViewAsType(source, R.id.layout_compile_view, "field 'layoutCompileView'", LinearLayout.class);
    // The three rule layouts are wired the same way; each pairs with an image view bound just
    // after it.
    view = Utils.findRequiredView(source, R.id.layout_rule_one, "field 'layoutRuleOne' and method 'onViewClicked'");
    target.layoutRuleOne = Utils.castView(view, R.id.layout_rule_one, "field 'layoutRuleOne'", LinearLayout.class);
    view7f090b1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRuleOne = Utils.findRequiredViewAsType(source, R.id.img_rule_one, "field 'imgRuleOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rule_two, "field 'layoutRuleTwo' and method 'onViewClicked'");
    target.layoutRuleTwo = Utils.castView(view, R.id.layout_rule_two, "field 'layoutRuleTwo'", LinearLayout.class);
    view7f090b1e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRuleTwo = Utils.findRequiredViewAsType(source, R.id.img_rule_two, "field 'imgRuleTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_rule_three, "field 'layoutRuleThree' and method 'onViewClicked'");
    target.layoutRuleThree = Utils.castView(view, R.id.layout_rule_three, "field 'layoutRuleThree'", LinearLayout.class);
    view7f090b1d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRuleThree = Utils.findRequiredViewAsType(source, R.id.img_rule_three, "field 'imgRuleThree'", ImageView.class);
    target.gridviewAppointMember = Utils.findRequiredViewAsType(source, R.id.gridview_appoint_member, "field 'gridviewAppointMember'", GridViewInScrollView.class);
    target.layoutAppointMember = Utils.findRequiredViewAsType(source, R.id.layout_appoint_member, "field 'layoutAppointMember'", LinearLayout.class);
    target.layoutRuleView = Utils.findRequiredViewAsType(source, R.id.layout_rule_view, "field 'layoutRuleView'", LinearLayout.class);
    // Same find, cast, store and listen sequence for the all-members-agree layout.
    view = Utils.findRequiredView(source, R.id.layout_allmember_agree, "field 'layoutAllmemberAgree' and method 'onViewClicked'");
    target.layoutAllmemberAgree = Utils.castView(view, R.id.layout_allmember_agree, "field 'layoutAllmemberAgree'", LinearLayout.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAllmemberAgree = Utils.findRequiredViewAsType(source, R.id.img_allmember_agree, "field 'imgAllmemberAgree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_send_msg, "field 'layoutSendMsg' and method 'onViewClicked'");
    target.layoutSendMsg = Utils.castView(view, R.id.layout_send_msg, "field 'layoutSendMsg'", LinearLayout.class);
    view7f090b71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSendMsg = Utils.findRequiredViewAsType(source, R.id.img_send_msg, "field 'imgSendMsg'", ImageView.class);
    target.layoutChooseView = Utils.findRequiredViewAsType(source, R.id.layout_choose_view, "field 'layoutChooseView'", LinearLayout.class);
    target.layoutCompile = Utils.findRequiredViewAsType(source, R.id.layout_compile, "field 'layoutCompile'", LinearLayout.class);
    target.imgCompileResult = Utils.findRequiredViewAsType(source, R.id.img_compile_result, "field 'imgCompileResult'", ImageView.class);
    target.tvCompileResult = Utils.findRequiredViewAsType(source, R.id.tv_compile_result, "field 'tvCompileResult'", TextView.class);
    target.layoutCompileResult = Utils.findRequiredViewAsType(source, R.id.layout_compile_result, "field 'layoutCompileResult'", LinearLayout.class);
    target.lvCompileMemberlist = Utils.findRequiredViewAsType(source, R.id.lv_compile_memberlist, "field 'lvCompileMemberlist'", ListView.class);
    target.layoutCompileMemberList = Utils.findRequiredViewAsType(source, R.id.layout_compile_memberlist, "field 'layoutCompileMemberList'", LinearLayout.class);
    target.layoutCompanyBottom = Utils.findRequiredViewAsType(source, R.id.layout_company_bottom, "field 'layoutCompanyBottom'", LinearLayout.class);
    target.etCompileinfo = Utils.findRequiredViewAsType(source, R.id.et_compileinfo, "field 'etCompileinfo'", EditText.class);
    // Last plain field binding; the two views after this get listeners but are stored on no
    // fragment field.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // tv_return has no field on the fragment, so only the listener is bound and the error message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view7f091686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure is handled the same way: its listener is attached and a reference is kept here for
    // unbind, but no field is set on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f091747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second unbind
    // sees null and throws instead of clearing twice.
    KernelCompileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases its references to the destroyed layout while the
    // fragment object itself may live on.
    target.layoutPointCompileRule = null;
    target.layoutGroupName = null;
    target.ryFlowlayout = null;
    target.tvGroupName = null;
    target.imgGroupName = null;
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
    target.layoutCompile = null;
    target.imgCompileResult = null;
    target.tvCompileResult = null;
    target.layoutCompileResult = null;
    target.lvCompileMemberlist = null;
    target.layoutCompileMemberList = null;
    target.layoutCompanyBottom = null;
    target.etCompileinfo = null;
    target.loading = null;

    // Each listener captures the fragment, so clearing it breaks the reference from a view back to
    // the fragment; each field must still be non-null here, which holds only after the constructor
    // has run.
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
    view7f091686.setOnClickListener(null);
    view7f091686 = null;
    view7f091747.setOnClickListener(null);
    view7f091747 = null;
  }
}
