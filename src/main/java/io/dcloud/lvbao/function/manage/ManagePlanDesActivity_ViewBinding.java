/*
 * Connects the fields of ManagePlanDesActivity to views in its layout by resource id, and clears
 * them again. The constructor looks up each view and casts it to the field's type. unbind nulls
 * every field and the stored target, so all of the activity's view references are dropped
 * together. The one-argument constructor searches the activity window's decor view, so the
 * activity's content must already be set when it runs.
 */
package io.dcloud.lvbao.function.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ManagePlanDesActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards marks this binding as spent.
   */
  private ManagePlanDesActivity target;

  public ManagePlanDesActivity_ViewBinding(ManagePlanDesActivity target) {
    // Uses the whole window tree as the search root, so any id inside the content view that was
    // set can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ManagePlanDesActivity_ViewBinding(ManagePlanDesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error message. The lookups run in declaration order,
    // so the first missing view stops the rest.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
    target.layoutPhoneCount = Utils.findRequiredViewAsType(source, R.id.layout_phone_count, "field 'layoutPhoneCount'", LinearLayout.class);
    target.tvPhoneCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_count, "field 'tvPhoneCount'", TextView.class);
    target.tvPhoneCountValue = Utils.findRequiredViewAsType(source, R.id.tv_phone_count_value, "field 'tvPhoneCountValue'", TextView.class);
    target.layoutWechatCount = Utils.findRequiredViewAsType(source, R.id.layout_wechat_count, "field 'layoutWechatCount'", LinearLayout.class);
    target.tvWechatCount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_count, "field 'tvWechatCount'", TextView.class);
    target.tvWechatCountValue = Utils.findRequiredViewAsType(source, R.id.tv_wechat_count_value, "field 'tvWechatCountValue'", TextView.class);
    target.layoutInviteCount = Utils.findRequiredViewAsType(source, R.id.layout_invite_count, "field 'layoutInviteCount'", LinearLayout.class);
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvInviteCountValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_count_value, "field 'tvInviteCountValue'", TextView.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layoutRate'", LinearLayout.class);
    target.tvRatevalue = Utils.findRequiredViewAsType(source, R.id.tv_ratevalue, "field 'tvRatevalue'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagePlanDesActivity target = this.target;
    // A second call to unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view hierarchy be released even while the activity
    // object is still referenced.
    target.titleBar = null;
    target.loading = null;
    target.tvPlanTitle = null;
    target.tvPlanContent = null;
    target.tvMoney = null;
    target.tvMoneyValue = null;
    target.layoutPhoneCount = null;
    target.tvPhoneCount = null;
    target.tvPhoneCountValue = null;
    target.layoutWechatCount = null;
    target.tvWechatCount = null;
    target.tvWechatCountValue = null;
    target.layoutInviteCount = null;
    target.tvInviteCount = null;
    target.tvInviteCountValue = null;
    target.layoutRate = null;
    target.tvRatevalue = null;
    target.tvRate = null;
  }
}
