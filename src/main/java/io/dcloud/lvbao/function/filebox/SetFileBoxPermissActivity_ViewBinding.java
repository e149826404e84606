/*
 * Looks up every view that SetFileBoxPermissActivity needs in a view hierarchy, stores each one in
 * the activity's fields, and attaches click listeners that all forward to the activity's single
 * onViewClicked(View) handler. The binding keeps its own reference to the activity and to each
 * clickable view. unbind() uses those references to null the activity's fields and detach the
 * listeners. The views must already be inflated when the constructor runs, and unbind() may be
 * called only once per instance.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Implements Unbinder, so the owner can keep this object and call unbind() when the activity's
 * views are no longer used.
 */
public class SetFileBoxPermissActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(); a null here is how a second
   * unbind() call is detected.
   */
  private SetFileBoxPermissActivity target;

  /**
   * Each of these 15 fields holds one clickable view so unbind() can remove its listener; the four
   * views bound only for clicks, with no activity field, are held here as well.
   */
  private View view2131297314;

  private View view2131297317;

  private View view2131297312;

  private View view2131297326;

  private View view2131297305;

  private View view2131297291;

  private View view2131297293;

  private View view2131297297;

  private View view2131297289;

  private View view2131297298;

  private View view2131297304;

  private View view2131297119;

  private View view2131297124;

  private View view2131296904;

  private View view2131296893;

  /**
   * Binds against the window's decor view, so every lookup searches the whole window;
   * setContentView must already have run, or the required-view lookups fail.
   */
  public SetFileBoxPermissActivity_ViewBinding(SetFileBoxPermissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and the first missing or wrongly typed view throws, which leaves
   * later fields unassigned and no binding object returned.
   */
  public SetFileBoxPermissActivity_ViewBinding(final SetFileBoxPermissActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, cast into the target field,
    // saved in its view field, and then given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description only appears in
    // the exception message when the id is missing or the type does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Clickable views are found with findRequiredView first, because the same untyped View is
    // needed both for the cast below and for storing in view2131297314.
    view = Utils.findRequiredView(source, R.id.tv_public_shared, "field 'tvPublicShared' and method 'onViewClicked'");
    target.tvPublicShared = Utils.castView(view, R.id.tv_public_shared, "field 'tvPublicShared'", TextView.class);
    view2131297314 = view;
    // The listener captures the final target, so the activity stays reachable through this view
    // until unbind() clears the listener; DebouncingOnClickListener filters out rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, so the activity must
        // tell the sources apart, for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, so any view type in the layout is accepted for
    // lineDownLink and lineUploadLink.
    target.lineDownLink = Utils.findRequiredView(source, R.id.line_down_link, "field 'lineDownLink'");
    view = Utils.findRequiredView(source, R.id.tv_down_link, "field 'tvDownLink' and method 'onViewClicked'");
    target.tvDownLink = Utils.castView(view, R.id.tv_down_link, "field 'tvDownLink'", TextView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineUploadLink = Utils.findRequiredView(source, R.id.line_upload_link, "field 'lineUploadLink'");
    view = Utils.findRequiredView(source, R.id.tv_upload_link, "field 'tvUploadLink' and method 'onViewClicked'");
    target.tvUploadLink = Utils.castView(view, R.id.tv_upload_link, "field 'tvUploadLink'", TextView.class);
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one bind fields only and add no listener, so they are cleared in
    // unbind() without a matching view field.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_companyoruser, "field 'tvChooseCompanyoruser' and method 'onViewClicked'");
    target.tvChooseCompanyoruser = Utils.castView(view, R.id.tv_choose_companyoruser, "field 'tvChooseCompanyoruser'", TextView.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A LinearLayout is made clickable the same way as a TextView; only the type passed to
    // castView differs.
    view = Utils.findRequiredView(source, R.id.layout_choose_company, "field 'layoutChooseCompany' and method 'onViewClicked'");
    target.layoutChooseCompany = Utils.castView(view, R.id.layout_choose_company, "field 'layoutChooseCompany'", LinearLayout.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the surrounding layout_choose_company row gets a listener, so a tap on this text is
    // handled by its parent row.
    target.tvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'tvChooseCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_user, "field 'layoutChooseUser' and method 'onViewClicked'");
    target.layoutChooseUser = Utils.castView(view, R.id.layout_choose_user, "field 'layoutChooseUser'", LinearLayout.class);
    view2131297291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseUser = Utils.findRequiredViewAsType(source, R.id.tv_choose_user, "field 'tvChooseUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_permiss, "field 'tvChoosePermiss' and method 'onViewClicked'");
    target.tvChoosePermiss = Utils.castView(view, R.id.tv_choose_permiss, "field 'tvChoosePermiss'", TextView.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btnadd_permiss, "field 'tvBtnaddPermiss' and method 'onViewClicked'");
    target.tvBtnaddPermiss = Utils.castView(view, R.id.tv_btnadd_permiss, "field 'tvBtnaddPermiss'", TextView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lvFileboxPermiss must be a MyListView; a plain ListView in the layout at this id would fail
    // the type check.
    target.layoutFileboxPermiss = Utils.findRequiredViewAsType(source, R.id.layout_filebox_permiss, "field 'layoutFileboxPermiss'", LinearLayout.class);
    target.lvFileboxPermiss = Utils.findRequiredViewAsType(source, R.id.lv_filebox_permiss, "field 'lvFileboxPermiss'", MyListView.class);
    target.layoutDownView = Utils.findRequiredViewAsType(source, R.id.layout_down_view, "field 'layoutDownView'", LinearLayout.class);
    target.layoutCreateDownlink = Utils.findRequiredViewAsType(source, R.id.layout_create_downlink, "field 'layoutCreateDownlink'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_visit_password, "field 'tvVisitPassword' and method 'onViewClicked'");
    target.tvVisitPassword = Utils.castView(view, R.id.tv_visit_password, "field 'tvVisitPassword'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expire_time, "field 'tvExpireTime' and method 'onViewClicked'");
    target.tvExpireTime = Utils.castView(view, R.id.tv_expire_time, "field 'tvExpireTime'", TextView.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two image views carry no listener; clicks reach the handler through layout_only_see and
    // layout_can_update, which are bound near the end.
    target.imgOnlySee = Utils.findRequiredViewAsType(source, R.id.img_only_see, "field 'imgOnlySee'", ImageView.class);
    target.imgCanUpdate = Utils.findRequiredViewAsType(source, R.id.img_can_update, "field 'imgCanUpdate'", ImageView.class);
    target.layoutPermissSet = Utils.findRequiredViewAsType(source, R.id.layout_permiss_set, "field 'layoutPermissSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create_link, "field 'tvCreateLink' and method 'onViewClicked'");
    target.tvCreateLink = Utils.castView(view, R.id.tv_create_link, "field 'tvCreateLink'", TextView.class);
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLinkOpenCount = Utils.findRequiredViewAsType(source, R.id.tv_link_open_count, "field 'tvLinkOpenCount'", TextView.class);
    target.tvLinkDownCount = Utils.findRequiredViewAsType(source, R.id.tv_link_down_count, "field 'tvLinkDownCount'", TextView.class);
    target.tvVisitPasswordValue = Utils.findRequiredViewAsType(source, R.id.tv_visit_password_value, "field 'tvVisitPasswordValue'", TextView.class);
    target.layoutVisitPasswordValue = Utils.findRequiredViewAsType(source, R.id.layout_visit_password_value, "field 'layoutVisitPasswordValue'", LinearLayout.class);
    target.tvVisitPermiss = Utils.findRequiredViewAsType(source, R.id.tv_visit_permiss, "field 'tvVisitPermiss'", TextView.class);
    target.layoutVisitPermiss = Utils.findRequiredViewAsType(source, R.id.layout_visit_permiss, "field 'layoutVisitPermiss'", LinearLayout.class);
    target.tvVisitExpireTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_expire_time, "field 'tvVisitExpireTime'", TextView.class);
    target.tvVisitLink = Utils.findRequiredViewAsType(source, R.id.tv_visit_link, "field 'tvVisitLink'", TextView.class);
    target.tvLinkDownOruploadCount = Utils.findRequiredViewAsType(source, R.id.tv_link_down_orupload_count, "field 'tvLinkDownOruploadCount'", TextView.class);
    target.layoutShowDownlink = Utils.findRequiredViewAsType(source, R.id.layout_show_downlink, "field 'layoutShowDownlink'", LinearLayout.class);
    target.layoutBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_btn_bottom, "field 'layoutBtnBottom'", LinearLayout.class);
    target.layoutUploadView = Utils.findRequiredViewAsType(source, R.id.layout_upload_view, "field 'layoutUploadView'", LinearLayout.class);
    // Bound for its click alone, so the activity has no field for this view and view2131297124 is
    // the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.layout_can_update, "method 'onViewClicked'");
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as layout_can_update: listener only, no activity field, with view2131297119
    // holding the view for unbind().
    view = Utils.findRequiredView(source, R.id.layout_only_see, "method 'onViewClicked'");
    view2131297119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel-link and copy-link views are looked up only to attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_cancel_link, "method 'onViewClicked'");
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup, so a missing tv_copy_link makes the exception escape after every
    // earlier field has already been assigned.
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind() a second time throws IllegalStateException instead of doing nothing, so the
   * owner must keep track of whether it has already run.
   */
  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset, while the fields are
    // still reached through the local.
    SetFileBoxPermissActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the null check above rather than
    // touching the activity again.
    this.target = null;

    // All 38 fields assigned in the constructor are nulled here, so the activity stops holding its
    // views; code in the activity that reads them after this point gets null.
    target.titleBar = null;
    target.loading = null;
    target.tvPublicShared = null;
    target.lineDownLink = null;
    target.tvDownLink = null;
    target.lineUploadLink = null;
    target.tvUploadLink = null;
    target.layoutTab = null;
    target.scrollview = null;
    target.tvChooseCompanyoruser = null;
    target.layoutChooseCompany = null;
    target.tvChooseCompany = null;
    target.layoutChooseUser = null;
    target.tvChooseUser = null;
    target.tvChoosePermiss = null;
    target.tvBtnaddPermiss = null;
    target.layoutFileboxPermiss = null;
    target.lvFileboxPermiss = null;
    target.layoutDownView = null;
    target.layoutCreateDownlink = null;
    target.tvVisitPassword = null;
    target.tvExpireTime = null;
    target.imgOnlySee = null;
    target.imgCanUpdate = null;
    target.layoutPermissSet = null;
    target.tvCreateLink = null;
    target.tvLinkOpenCount = null;
    target.tvLinkDownCount = null;
    target.tvVisitPasswordValue = null;
    target.layoutVisitPasswordValue = null;
    target.tvVisitPermiss = null;
    target.layoutVisitPermiss = null;
    target.tvVisitExpireTime = null;
    target.tvVisitLink = null;
    target.tvLinkDownOruploadCount = null;
    target.layoutShowDownlink = null;
    target.layoutBtnBottom = null;
    target.layoutUploadView = null;

    // Removing each listener drops the reference from the view to the captured activity; the view
    // field is then nulled so this binding stops holding the view too.
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    // view2131296893 is the last of the 15 stored views; any new clickable view added in the
    // constructor also needs its listener cleared and its field nulled here.
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
  }
}
