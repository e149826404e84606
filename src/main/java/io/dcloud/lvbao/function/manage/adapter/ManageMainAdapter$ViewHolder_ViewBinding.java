/*
 * Ties every view field of a ManageMainAdapter row holder to the matching child view of one
 * inflated row, and later releases those references. ButterKnife.bind, called from the holder's
 * constructor, creates this binder. Its constructor looks up each id in the row view and stores
 * the result in the holder's field. The binder keeps the holder in its own target field until
 * unbind runs. unbind may be called only once per binder, because it clears target and a second
 * call throws. The fields here must stay in step with the holder's @BindView fields and with the
 * row layout's ids.
 */
package io.dcloud.lvbao.function.manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the binder returned by ButterKnife.bind can
 * drop all of the row's view references in one call.
 */
public class ManageMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private ManageMainAdapter.ViewHolder target;

  /**
   * Stores the holder first, then runs every lookup eagerly, in declaration order, against the row
   * root passed as source. If one lookup fails, the constructor throws and the holder keeps only
   * the fields assigned before it.
   */
  public ManageMainAdapter$ViewHolder_ViewBinding(ManageMainAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // When the id is absent or the view has another type, it throws an IllegalStateException whose
    // message uses the quoted field description, so each description names the holder field it
    // fills.
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCustomerNo = Utils.findRequiredViewAsType(source, R.id.tv_customer_no, "field 'tvCustomerNo'", TextView.class);
    target.tvCompileType = Utils.findRequiredViewAsType(source, R.id.tv_compile_type, "field 'tvCompileType'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.imgRemind = Utils.findRequiredViewAsType(source, R.id.img_remind, "field 'imgRemind'", ImageView.class);
    target.tvCustomerTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_tag, "field 'tvCustomerTag'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgCallCustomer = Utils.findRequiredViewAsType(source, R.id.img_call_customer, "field 'imgCallCustomer'", ImageView.class);
    target.imgAddchatCustomer = Utils.findRequiredViewAsType(source, R.id.img_addchat_customer, "field 'imgAddchatCustomer'", ImageView.class);
    target.imgAddmsgCustomer = Utils.findRequiredViewAsType(source, R.id.img_addmsg_customer, "field 'imgAddmsgCustomer'", ImageView.class);
    // Layout containers such as this one are bound alongside their child text views, so the
    // adapter can hide a whole section by changing one container's visibility.
    target.layoutFollowUser = Utils.findRequiredViewAsType(source, R.id.layout_follow_user, "field 'layoutFollowUser'", LinearLayout.class);
    target.tvFollowUserDes = Utils.findRequiredViewAsType(source, R.id.tv_follow_user_des, "field 'tvFollowUserDes'", TextView.class);
    target.tvFollowUser = Utils.findRequiredViewAsType(source, R.id.tv_follow_user, "field 'tvFollowUser'", TextView.class);
    target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", TextView.class);
    target.layoutTalkUser = Utils.findRequiredViewAsType(source, R.id.layout_talk_user, "field 'layoutTalkUser'", LinearLayout.class);
    target.tvTalkUserDes = Utils.findRequiredViewAsType(source, R.id.tv_talk_user_des, "field 'tvTalkUserDes'", TextView.class);
    target.tvTalkUser = Utils.findRequiredViewAsType(source, R.id.tv_talk_user, "field 'tvTalkUser'", TextView.class);
    target.tvTalkStatus = Utils.findRequiredViewAsType(source, R.id.tv_talk_status, "field 'tvTalkStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_time_des, "field 'tvTimeDes'", TextView.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.tvIntention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tvIntention'", TextView.class);
    target.layoutIntention = Utils.findRequiredViewAsType(source, R.id.layout_intention, "field 'layoutIntention'", LinearLayout.class);
    target.layoutCreateUser = Utils.findRequiredViewAsType(source, R.id.layout_create_user, "field 'layoutCreateUser'", LinearLayout.class);
    target.imgCreateUser = Utils.findRequiredViewAsType(source, R.id.img_create_user, "field 'imgCreateUser'", ImageView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvAgreeFee = Utils.findRequiredViewAsType(source, R.id.tv_agree_fee, "field 'tvAgreeFee'", TextView.class);
    target.layoutCaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_case_info, "field 'layoutCaseInfo'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDesValue = Utils.findRequiredViewAsType(source, R.id.tv_des_value, "field 'tvDesValue'", TextView.class);
    target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
    target.layoutFollowInfo = Utils.findRequiredViewAsType(source, R.id.layout_follow_info, "field 'layoutFollowInfo'", LinearLayout.class);
    target.tvFollowInfo = Utils.findRequiredViewAsType(source, R.id.tv_follow_info, "field 'tvFollowInfo'", TextView.class);
    target.tvFollowInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_follow_info_value, "field 'tvFollowInfoValue'", TextView.class);
    target.layoutFeedAuto = Utils.findRequiredViewAsType(source, R.id.layout_feed_auto, "field 'layoutFeedAuto'", LinearLayout.class);
    target.imgFeedAuto = Utils.findRequiredViewAsType(source, R.id.img_feed_auto, "field 'imgFeedAuto'", ImageView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.tvFollowTimes = Utils.findRequiredViewAsType(source, R.id.tv_follow_times, "field 'tvFollowTimes'", TextView.class);
    target.layoutFollowTime = Utils.findRequiredViewAsType(source, R.id.layout_follow_time, "field 'layoutFollowTime'", LinearLayout.class);
    target.tvAppointmentUser = Utils.findRequiredViewAsType(source, R.id.tv_appointment_user, "field 'tvAppointmentUser'", TextView.class);
    target.layoutAppointmentUser = Utils.findRequiredViewAsType(source, R.id.layout_appointment_user, "field 'layoutAppointmentUser'", LinearLayout.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.layoutAppointmentTime = Utils.findRequiredViewAsType(source, R.id.layout_appointment_time, "field 'layoutAppointmentTime'", LinearLayout.class);
    target.tvCollectmoney = Utils.findRequiredViewAsType(source, R.id.tv_collectmoney, "field 'tvCollectmoney'", TextView.class);
    target.layoutCollectmoney = Utils.findRequiredViewAsType(source, R.id.layout_collectmoney, "field 'layoutCollectmoney'", LinearLayout.class);
    target.tvWaitmoney = Utils.findRequiredViewAsType(source, R.id.tv_waitmoney, "field 'tvWaitmoney'", TextView.class);
    target.layoutWaitmoney = Utils.findRequiredViewAsType(source, R.id.layout_waitmoney, "field 'layoutWaitmoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it, so the null check and the field clears below
    // all work on the same holder.
    ManageMainAdapter.ViewHolder target = this.target;
    // A binder can be unbound only once; a second call finds target already null and throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if the caller keeps this binder, it no longer
    // references the holder or, through it, the row views.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line here, or the holder keeps that view after unbind.
    target.layoutView = null;
    target.tvCustomerName = null;
    target.tvCustomerNo = null;
    target.tvCompileType = null;
    target.imgCollect = null;
    target.imgRemind = null;
    target.tvCustomerTag = null;
    target.tvPhone = null;
    target.imgCallCustomer = null;
    target.imgAddchatCustomer = null;
    target.imgAddmsgCustomer = null;
    target.layoutFollowUser = null;
    target.tvFollowUserDes = null;
    target.tvFollowUser = null;
    target.tvFollowStatus = null;
    target.layoutTalkUser = null;
    target.tvTalkUserDes = null;
    target.tvTalkUser = null;
    target.tvTalkStatus = null;
    target.tvTime = null;
    target.tvTimeDes = null;
    target.layoutTime = null;
    target.tvIntention = null;
    target.layoutIntention = null;
    target.layoutCreateUser = null;
    target.imgCreateUser = null;
    target.tvCreateUser = null;
    target.tvAgreeFee = null;
    target.layoutCaseInfo = null;
    target.tvDes = null;
    target.tvDesValue = null;
    target.layoutDes = null;
    target.layoutFollowInfo = null;
    target.tvFollowInfo = null;
    target.tvFollowInfoValue = null;
    target.layoutFeedAuto = null;
    target.imgFeedAuto = null;
    target.tvTimeCount = null;
    target.tvFollowTimes = null;
    target.layoutFollowTime = null;
    target.tvAppointmentUser = null;
    target.layoutAppointmentUser = null;
    target.tvAppointmentTime = null;
    target.layoutAppointmentTime = null;
    target.tvCollectmoney = null;
    target.layoutCollectmoney = null;
    target.tvWaitmoney = null;
    target.layoutWaitmoney = null;
  }
}
