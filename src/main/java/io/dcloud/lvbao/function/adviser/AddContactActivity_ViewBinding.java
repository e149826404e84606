/*
 * Connects AddContactActivity's view fields to the views in a layout and sends clicks on seven of
 * those views to the activity's single onViewClicked method, through ButterKnife's Unbinder
 * contract. The constructor looks up each id in the source view, casts the view to the field's
 * type and assigns it. The views that also get a click listener are kept in the ClickTarget
 * fields. unbind() may run only once; afterwards the activity's bound fields are null and those
 * listeners are removed.
 */
package io.dcloud.lvbao.function.adviser;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.SynthesizedImageView;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class AddContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private AddContactActivity target;

  /**
   * Each ClickTarget field is kept only so unbind() can detach the listener set on that view. The
   * activity's own field for the same view is cleared separately.
   */
  private View layoutHeadClickTarget;

  private View layoutContactTypeClickTarget;

  private View layoutAdressClickTarget;

  private View layoutChoosePhotoClickTarget;

  private View layoutChooseCameraClickTarget;

  private View layoutCloseChooseClickTarget;

  private View layoutAutoClickTarget;

  /**
   * Binds against the window's decor view, so each id is searched in the whole activity content.
   * The activity's layout must already be set, or the required lookups fail.
   */
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id raises an error naming the field in the quoted
   * description, and a view of another class fails the cast, so the layout and these field types
   * must agree.
   */
  public AddContactActivity_ViewBinding(AddContactActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.imgUserhead = Utils.findRequiredViewAsType(source, R.id.img_userhead, "field 'imgUserhead'", SynthesizedImageView.class);
    // For a clickable view, the view is found once, cast for the field, remembered for unbind()
    // and then given a listener. Reusing the local view for each block is harmless because each
    // listener captures target, not view.
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    layoutHeadClickTarget = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before doClick runs. All seven
    // listeners call the same onViewClicked method and pass it the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContactType = Utils.findRequiredViewAsType(source, R.id.tv_contact_type, "field 'tvContactType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_contact_type, "field 'layoutContactType' and method 'onViewClicked'");
    target.layoutContactType = Utils.castView(view, R.id.layout_contact_type, "field 'layoutContactType'", LinearLayout.class);
    layoutContactTypeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_username, "field 'layoutUsername'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.etCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", EditText.class);
    target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
    target.etMail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'etMail'", EditText.class);
    target.layoutMail = Utils.findRequiredViewAsType(source, R.id.layout_mail, "field 'layoutMail'", LinearLayout.class);
    target.etAdress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'etAdress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_adress, "field 'layoutAdress' and method 'onViewClicked'");
    target.layoutAdress = Utils.castView(view, R.id.layout_adress, "field 'layoutAdress'", LinearLayout.class);
    layoutAdressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto' and method 'onViewClicked'");
    target.layoutChoosePhoto = Utils.castView(view, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
    layoutChoosePhotoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_camera, "field 'layoutChooseCamera' and method 'onViewClicked'");
    target.layoutChooseCamera = Utils.castView(view, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
    layoutChooseCameraClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutChoose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layoutChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_close_choose, "field 'layoutCloseChoose' and method 'onViewClicked'");
    target.layoutCloseChoose = Utils.castView(view, R.id.layout_close_choose, "field 'layoutCloseChoose'", LinearLayout.class);
    layoutCloseChooseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomChoose = Utils.findRequiredViewAsType(source, R.id.layout_bottom_choose, "field 'layoutBottomChoose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_auto, "field 'layoutAuto' and method 'onViewClicked'");
    target.layoutAuto = Utils.castView(view, R.id.layout_auto, "field 'layoutAuto'", LinearLayout.class);
    layoutAutoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. The rest of the method still has the
    // activity, while a repeat call finds null and throws.
    AddContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the views be released even if the activity object
    // outlives its window.
    target.titleBar = null;
    target.imgUserhead = null;
    target.layoutHead = null;
    target.tvContactType = null;
    target.layoutContactType = null;
    target.etUsername = null;
    target.layoutUsername = null;
    target.etPhone = null;
    target.layoutPhone = null;
    target.etCompanyname = null;
    target.etWork = null;
    target.etMail = null;
    target.layoutMail = null;
    target.etAdress = null;
    target.layoutAdress = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.loading = null;
    target.layoutChoosePhoto = null;
    target.layoutChooseCamera = null;
    target.layoutContent = null;
    target.layoutChoose = null;
    target.layoutCloseChoose = null;
    target.layoutBottomChoose = null;
    target.layoutAuto = null;

    // Each anonymous listener holds the activity through target, so its listener is removed;
    // otherwise the views would keep the activity reachable.
    layoutHeadClickTarget.setOnClickListener(null);
    layoutHeadClickTarget = null;
    layoutContactTypeClickTarget.setOnClickListener(null);
    layoutContactTypeClickTarget = null;
    layoutAdressClickTarget.setOnClickListener(null);
    layoutAdressClickTarget = null;
    layoutChoosePhotoClickTarget.setOnClickListener(null);
    layoutChoosePhotoClickTarget = null;
    layoutChooseCameraClickTarget.setOnClickListener(null);
    layoutChooseCameraClickTarget = null;
    layoutCloseChooseClickTarget.setOnClickListener(null);
    layoutCloseChooseClickTarget = null;
    layoutAutoClickTarget.setOnClickListener(null);
    layoutAutoClickTarget = null;
  }
}
