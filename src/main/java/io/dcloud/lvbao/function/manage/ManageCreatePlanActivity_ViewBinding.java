/*
 * Wires ManageCreatePlanActivity to its layout for ButterKnife. The constructor finds each view by
 * id and stores it in the activity's field. Six views get a DebouncingOnClickListener that
 * forwards the click to onViewClicked, and the binding keeps its own reference to each of them.
 * unbind clears the activity fields, detaches those listeners and marks the binding as used, so it
 * may run only once.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ManageCreatePlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null as its marker that the bindings are already
   * cleared.
   */
  private ManageCreatePlanActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners, even for views like
   * layout_auto_view that have no field in the activity.
   */
  private View tvCreateUserView;

  private View layoutDateView;

  private View layoutPlanTypeView;

  private View layoutStartTimeView;

  private View tvSureView;

  private View layoutAutoView;

  public ManageCreatePlanActivity_ViewBinding(ManageCreatePlanActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ManageCreatePlanActivity_ViewBinding(ManageCreatePlanActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException, with the quoted description, when the id
    // is absent from the layout. The typed lookups also check that the view is of the expected
    // class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // This view is both stored in a field and made clickable, so it is looked up once and then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_create_user, "field 'tvCreateUser' and method 'onViewClicked'");
    target.tvCreateUser = Utils.castView(view, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    tvCreateUserView = view;
    // ButterKnife's debouncing listener drops further clicks on bound views until it re-enables
    // itself on the main thread. This guard runs in addition to the activity's own
    // isFastDoubleClick() checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_date, "field 'layoutDate' and method 'onViewClicked'");
    target.layoutDate = Utils.castView(view, R.id.layout_date, "field 'layoutDate'", LinearLayout.class);
    layoutDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlanType = Utils.findRequiredViewAsType(source, R.id.tv_plan_type, "field 'tvPlanType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_plan_type, "field 'layoutPlanType' and method 'onViewClicked'");
    target.layoutPlanType = Utils.castView(view, R.id.layout_plan_type, "field 'layoutPlanType'", LinearLayout.class);
    layoutPlanTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
    target.layoutStartTime = Utils.castView(view, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
    layoutStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPlanContent = Utils.findRequiredViewAsType(source, R.id.et_plan_content, "field 'etPlanContent'", EditText.class);
    target.etPlanMoney = Utils.findRequiredViewAsType(source, R.id.et_plan_money, "field 'etPlanMoney'", EditText.class);
    target.etPlanPhone = Utils.findRequiredViewAsType(source, R.id.et_plan_phone, "field 'etPlanPhone'", EditText.class);
    target.etPlanWechat = Utils.findRequiredViewAsType(source, R.id.et_plan_wechat, "field 'etPlanWechat'", EditText.class);
    target.etInviteCount = Utils.findRequiredViewAsType(source, R.id.et_invite_count, "field 'etInviteCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_auto_view only gets a click listener and has no activity field.
    view = Utils.findRequiredView(source, R.id.layout_auto_view, "method 'onViewClicked'");
    layoutAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageCreatePlanActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.tvCreateUser = null;
    target.tvDate = null;
    target.layoutDate = null;
    target.tvPlanType = null;
    target.layoutPlanType = null;
    target.tvStartTime = null;
    target.layoutStartTime = null;
    target.etPlanContent = null;
    target.etPlanMoney = null;
    target.etPlanPhone = null;
    target.etPlanWechat = null;
    target.etInviteCount = null;
    target.tvSure = null;

    // Detaching each listener stops the views from keeping a reference to the activity after
    // unbinding.
    tvCreateUserView.setOnClickListener(null);
    tvCreateUserView = null;
    layoutDateView.setOnClickListener(null);
    layoutDateView = null;
    layoutPlanTypeView.setOnClickListener(null);
    layoutPlanTypeView = null;
    layoutStartTimeView.setOnClickListener(null);
    layoutStartTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    layoutAutoView.setOnClickListener(null);
    layoutAutoView = null;
  }
}
