/*
 * Binds the views of EditCaseSquareActivity's layout into the activity's fields and routes taps on
 * fifteen of them to the activity's single onViewClicked method. The constructor resolves each id
 * against a root view and casts the result to the field's type. For clickable views it also keeps
 * the raw view in a private field of its own. unbind reverses this: it clears the target, nulls
 * every activity field the constructor set, and detaches each stored listener. The constructor
 * must finish before unbind is called, and unbind works only once, because a second call throws.
 */
package io.dcloud.lvbao.function.casesquare;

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

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object under that interface and
 * release everything through one unbind call.
 */
public class EditCaseSquareActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor and nulled by unbind, which treats
   * a null value as a sign of a repeated call.
   */
  private EditCaseSquareActivity target;

  /**
   * Raw views that received click listeners. They are kept so unbind can detach each listener
   * without a new lookup; after unbind has nulled the activity's fields, these are the only
   * handles left.
   */
  private View view_tv_cancel;
  private View view_tv_send;
  private View view_tv_address;
  private View view_layout_casesquare_privatetype;
  private View view_layout_casesquare_publictype;
  private View view_tv_case_type;
  private View view_tv_case_reason;
  private View view_layout_auto_view;
  private View view_layout_allocation_auto_view;
  private View view_layout_our_office;
  private View view_layout_appoint_user;
  private View view_layout_all_user;
  private View view_layout_label;
  private View view_layout_time;
  private View view_img_seal_addfile;

  /**
   * Uses the window's decor view as the search root, so ids are resolved across the whole window.
   * The layout must already be set on the activity, or the required lookups below find nothing and
   * throw.
   */
  public EditCaseSquareActivity_ViewBinding(EditCaseSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does every lookup eagerly in one pass. A missing id or a wrong view type stops construction
   * with an exception naming the field, and the fields assigned before that point stay set.
   */
  public EditCaseSquareActivity_ViewBinding(final EditCaseSquareActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found untyped once, cast into
    // its field, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws instead of returning null, so a layout without title_bar
    // cannot leave titleBar silently empty. The quoted text only feeds the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Clickable views are fetched untyped first, because the same View object is needed for the
    // typed field, for the view_ field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view_tv_cancel = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the current one. A quick double tap therefore yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view to the same method, so onViewClicked must branch
        // on p0's id. Adding a clickable view here means adding a case there as well.
        target.onViewClicked(p0);
      }
    });
    // Plain bindings like this one get no listener and no view_ field; unbind only nulls them.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view_tv_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCaseDes and tvCount are plain fields; any link between the typed text and the count shown
    // is made by the activity, not here.
    target.etCaseDes = Utils.findRequiredViewAsType(source, R.id.et_case_des, "field 'etCaseDes'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tvAddress is both a field and a click target, like tvCaseType and tvCaseReason below.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view_tv_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The private and public layouts are click targets, while their images, bound at the end of
    // the constructor, are plain fields with no listener of their own.
    view = Utils.findRequiredView(source, R.id.layout_casesquare_privatetype, "field 'layoutCasesquarePrivateType' and method 'onViewClicked'");
    target.layoutCasesquarePrivateType = Utils.castView(view, R.id.layout_casesquare_privatetype, "field 'layoutCasesquarePrivateType'", LinearLayout.class);
    view_layout_casesquare_privatetype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_casesquare_publictype, "field 'layoutCasesquarePublicType' and method 'onViewClicked'");
    target.layoutCasesquarePublicType = Utils.castView(view, R.id.layout_casesquare_publictype, "field 'layoutCasesquarePublicType'", LinearLayout.class);
    view_layout_casesquare_publictype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_type, "field 'tvCaseType' and method 'onViewClicked'");
    target.tvCaseType = Utils.castView(view, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    view_tv_case_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case_reason, "field 'tvCaseReason' and method 'onViewClicked'");
    target.tvCaseReason = Utils.castView(view, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    view_tv_case_reason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The allocation text, time, party and phone views are plain bindings. tvTime gets no listener
    // itself, while layoutTime further down does.
    target.etAllocationDes = Utils.findRequiredViewAsType(source, R.id.et_allocation_des, "field 'etAllocationDes'", EditText.class);
    target.tvAllocationCount = Utils.findRequiredViewAsType(source, R.id.tv_allocation_count, "field 'tvAllocationCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etParty = Utils.findRequiredViewAsType(source, R.id.et_party, "field 'etParty'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Both auto-view layouts are click targets routed to onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.layout_auto_view, "field 'layoutAutoView' and method 'onViewClicked'");
    target.layoutAutoView = Utils.castView(view, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
    view_layout_auto_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_allocation_auto_view, "field 'layoutAllocationAutoView' and method 'onViewClicked'");
    target.layoutAllocationAutoView = Utils.castView(view, R.id.layout_allocation_auto_view, "field 'layoutAllocationAutoView'", LinearLayout.class);
    view_layout_allocation_auto_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three images and two container layouts here are plain fields; the three layouts bound
    // next are the tap targets.
    target.imgOurOffice = Utils.findRequiredViewAsType(source, R.id.img_our_office, "field 'imgOurOffice'", ImageView.class);
    target.imgAppointUser = Utils.findRequiredViewAsType(source, R.id.img_appoint_user, "field 'imgAppointUser'", ImageView.class);
    target.imgAllUser = Utils.findRequiredViewAsType(source, R.id.img_all_user, "field 'imgAllUser'", ImageView.class);
    target.layoutGroupView = Utils.findRequiredViewAsType(source, R.id.layout_group_view, "field 'layoutGroupView'", LinearLayout.class);
    target.layoutChooseUser = Utils.findRequiredViewAsType(source, R.id.layout_choose_user, "field 'layoutChooseUser'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_our_office, "field 'layoutOurOffice' and method 'onViewClicked'");
    target.layoutOurOffice = Utils.castView(view, R.id.layout_our_office, "field 'layoutOurOffice'", LinearLayout.class);
    view_layout_our_office = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_appoint_user, "field 'layoutAppointUser' and method 'onViewClicked'");
    target.layoutAppointUser = Utils.castView(view, R.id.layout_appoint_user, "field 'layoutAppointUser'", LinearLayout.class);
    view_layout_appoint_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all_user, "field 'layoutAllUser' and method 'onViewClicked'");
    target.layoutAllUser = Utils.castView(view, R.id.layout_all_user, "field 'layoutAllUser'", LinearLayout.class);
    view_layout_all_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks that the view is a GridViewInScrollView, so a different view class at this
    // id throws during binding.
    target.gridviewMember = Utils.findRequiredViewAsType(source, R.id.gridview_member, "field 'gridviewMember'", GridViewInScrollView.class);
    target.etSpecialNeed = Utils.findRequiredViewAsType(source, R.id.et_special_need, "field 'etSpecialNeed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_label, "field 'layoutLabel' and method 'onViewClicked'");
    target.layoutLabel = Utils.castView(view, R.id.layout_label, "field 'layoutLabel'", LinearLayout.class);
    view_layout_label = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time, "field 'layoutTime' and method 'onViewClicked'");
    target.layoutTime = Utils.castView(view, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view_layout_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBottom and ryFile are plain fields. Nothing here gives the RecyclerView an adapter or
    // layout manager; that is left to the activity.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    // An ImageView serves as a click target here, found through the same untyped lookup as the
    // layouts.
    view = Utils.findRequiredView(source, R.id.img_seal_addfile, "field 'imgSealAddfile' and method 'onViewClicked'");
    target.imgSealAddfile = Utils.castView(view, R.id.img_seal_addfile, "field 'imgSealAddfile'", ImageView.class);
    view_img_seal_addfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, but order has no effect, since every lookup is by id from the same root.
    target.imgCasesquarePrivateType = Utils.findRequiredViewAsType(source, R.id.img_casesquare_privatetype, "field 'imgCasesquarePrivateType'", ImageView.class);
    target.imgCasesquarePublicType = Utils.findRequiredViewAsType(source, R.id.img_casesquare_publictype, "field 'imgCasesquarePublicType'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be nulled at once while the local still reaches
    // the activity's fields.
    EditCaseSquareActivity target = this.target;
    // A second call finds target null and throws, which also keeps the already-nulled view_ fields
    // from being dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so stale views are not
    // reached after unbinding.
    target.titleBar = null;
    target.loading = null;
    target.tvCancel = null;
    target.tvLabel = null;
    target.tvSend = null;
    target.etCaseDes = null;
    target.tvCount = null;
    target.tvAddress = null;
    target.layoutCasesquarePrivateType = null;
    target.layoutCasesquarePublicType = null;
    target.tvCaseType = null;
    target.tvCaseReason = null;
    target.etAllocationDes = null;
    target.tvAllocationCount = null;
    target.tvTime = null;
    target.etParty = null;
    target.etPhone = null;
    target.layoutAutoView = null;
    target.layoutAllocationAutoView = null;
    target.imgOurOffice = null;
    target.imgAppointUser = null;
    target.imgAllUser = null;
    target.layoutGroupView = null;
    target.layoutChooseUser = null;
    target.layoutOurOffice = null;
    target.layoutAppointUser = null;
    target.layoutAllUser = null;
    target.gridviewMember = null;
    target.etSpecialNeed = null;
    target.layoutLabel = null;
    target.layoutTime = null;
    target.layoutBottom = null;
    target.ryFile = null;
    target.imgSealAddfile = null;
    target.imgCasesquarePrivateType = null;
    target.imgCasesquarePublicType = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity; the view_ field is then nulled too.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_send.setOnClickListener(null);
    view_tv_send = null;
    view_tv_address.setOnClickListener(null);
    view_tv_address = null;
    view_layout_casesquare_privatetype.setOnClickListener(null);
    view_layout_casesquare_privatetype = null;
    view_layout_casesquare_publictype.setOnClickListener(null);
    view_layout_casesquare_publictype = null;
    view_tv_case_type.setOnClickListener(null);
    view_tv_case_type = null;
    view_tv_case_reason.setOnClickListener(null);
    view_tv_case_reason = null;
    view_layout_auto_view.setOnClickListener(null);
    view_layout_auto_view = null;
    view_layout_allocation_auto_view.setOnClickListener(null);
    view_layout_allocation_auto_view = null;
    view_layout_our_office.setOnClickListener(null);
    view_layout_our_office = null;
    view_layout_appoint_user.setOnClickListener(null);
    view_layout_appoint_user = null;
    view_layout_all_user.setOnClickListener(null);
    view_layout_all_user = null;
    view_layout_label.setOnClickListener(null);
    view_layout_label = null;
    view_layout_time.setOnClickListener(null);
    view_layout_time = null;
    view_img_seal_addfile.setOnClickListener(null);
    view_img_seal_addfile = null;
  }
}
