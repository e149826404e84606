/*
 * Connects LawManuscriptFragments to the views of its layout with ButterKnife helpers and later
 * disconnects them. The constructor looks up each id under the given source view and stores the
 * result in the fragment's package-visible fields. For twelve clickable views it also keeps its
 * own reference and attaches a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked. unbind reverses this: it clears the target reference, nulls every fragment
 * field the constructor set, then removes the listeners from the twelve views it kept. The source
 * view must already contain every id looked up, and unbind may run only once.
 */
package io.dcloud.lvbao.function.law;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AttachButton;
import io.dcloud.lvbao.view.Loading;

public class LawManuscriptFragments_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is non-null from the constructor until unbind, which uses a null
   * value here to detect a second call.
   */
  private LawManuscriptFragments target;

  /**
   * Each of these private View fields holds the same object as the matching fragment field. It is
   * kept so unbind can still reach the view and detach its listener after the fragment's fields
   * are nulled.
   */
  private View lvPopwindowFileView;

  private View tvSavepageView;

  private View layoutDownfileView;

  private View layoutSendfriendView;

  private View tvOtheropenView;

  private View tvCancelView;

  private View imgManuscriptMuneView;

  private View layoutLeftMenuView;

  private View layoutMenuGrouptypeView;

  private View tvCasemanuAllView;

  private View tvCasemanuWaitsealView;

  private View tvCasemanuUsedsealView;

  /**
   * Every lookup is required: findRequiredView and findRequiredViewAsType throw when source lacks
   * the id, and castView throws when the view is not of the expected class. The description
   * string, such as "field 'loading'", names the member in that error, so a layout missing any of
   * these ids fails here rather than leaving a null field.
   */
  public LawManuscriptFragments_ViewBinding(LawManuscriptFragments target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    // One local is reused for every clickable view: fetch it once, cast it into the fragment
    // field, save it for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.lv_popwindow_file, "field 'lvPopwindowFile' and method 'onViewClicked'");
    target.lvPopwindowFile = Utils.castView(view, R.id.lv_popwindow_file, "field 'lvPopwindowFile'", LinearLayout.class);
    lvPopwindowFileView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so it
    // keeps calling the fragment even after unbind nulls the field; that is why unbind must also
    // remove each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same handler and passes the clicked view, so the one
        // handler can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savepage, "field 'tvSavepage' and method 'onViewClicked'");
    target.tvSavepage = Utils.castView(view, R.id.tv_savepage, "field 'tvSavepage'", TextView.class);
    tvSavepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_downfile, "field 'layoutDownfile' and method 'onViewClicked'");
    target.layoutDownfile = Utils.castView(view, R.id.layout_downfile, "field 'layoutDownfile'", LinearLayout.class);
    layoutDownfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sendfriend, "field 'layoutSendfriend' and method 'onViewClicked'");
    target.layoutSendfriend = Utils.castView(view, R.id.layout_sendfriend, "field 'layoutSendfriend'", LinearLayout.class);
    layoutSendfriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otheropen, "field 'tvOtheropen' and method 'onViewClicked'");
    target.tvOtheropen = Utils.castView(view, R.id.tv_otheropen, "field 'tvOtheropen'", TextView.class);
    tvOtheropenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // drawerLayout is bound as a FrameLayout, so the view declared with this id must be a
    // FrameLayout or a subclass, or the cast throws.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_manuscript_mune, "field 'imgManuscriptMune' and method 'onViewClicked'");
    // AttachButton is the app's own view type; the cast fails if the layout declares this id with
    // another class.
    target.imgManuscriptMune = Utils.castView(view, R.id.img_manuscript_mune, "field 'imgManuscriptMune'", AttachButton.class);
    imgManuscriptMuneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left_menu, "field 'layoutLeftMenu' and method 'onViewClicked'");
    target.layoutLeftMenu = Utils.castView(view, R.id.layout_left_menu, "field 'layoutLeftMenu'", LinearLayout.class);
    layoutLeftMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_menu_grouptype, "field 'layoutMenuGrouptype' and method 'onViewClicked'");
    target.layoutMenuGrouptype = Utils.castView(view, R.id.layout_menu_grouptype, "field 'layoutMenuGrouptype'", LinearLayout.class);
    layoutMenuGrouptypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMenuGrouptype = Utils.findRequiredViewAsType(source, R.id.img_menu_grouptype, "field 'imgMenuGrouptype'", ImageView.class);
    target.tvMenuGrouptype = Utils.findRequiredViewAsType(source, R.id.tv_menu_grouptype, "field 'tvMenuGrouptype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_casemanu_all, "field 'tvCasemanuAll' and method 'onViewClicked'");
    target.tvCasemanuAll = Utils.castView(view, R.id.tv_casemanu_all, "field 'tvCasemanuAll'", TextView.class);
    tvCasemanuAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // lineCasemanuAll and lineCasemanuUsedseal are bound as plain View with no cast, so any view
    // class is accepted for these ids, and neither gets a click listener.
    target.lineCasemanuAll = Utils.findRequiredView(source, R.id.line_casemanu_all, "field 'lineCasemanuAll'");
    view = Utils.findRequiredView(source, R.id.tv_casemanu_waitseal, "field 'tvCasemanuWaitseal' and method 'onViewClicked'");
    target.tvCasemanuWaitseal = Utils.castView(view, R.id.tv_casemanu_waitseal, "field 'tvCasemanuWaitseal'", TextView.class);
    tvCasemanuWaitsealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lineCasemanuUsedseal = Utils.findRequiredView(source, R.id.line_casemanu_usedseal, "field 'lineCasemanuUsedseal'");
    view = Utils.findRequiredView(source, R.id.tv_casemanu_usedseal, "field 'tvCasemanuUsedseal' and method 'onViewClicked'");
    target.tvCasemanuUsedseal = Utils.castView(view, R.id.tv_casemanu_usedseal, "field 'tvCasemanuUsedseal'", TextView.class);
    tvCasemanuUsedsealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
  }

  /**
   * Clears in a fixed order: first this.target, so a repeated call fails at the check below, then
   * the fragment's fields, then the listeners. Views stay in the hierarchy; only references and
   * listeners are dropped.
   */
  @Override
  public void unbind() {
    LawManuscriptFragments target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields sees null, so it must not use them
    // once unbind has run.
    target.loading = null;
    target.recycler = null;
    target.tvNoinfo = null;
    target.lvPopwindowFile = null;
    target.tvSavepage = null;
    target.layoutDownfile = null;
    target.layoutSendfriend = null;
    target.tvOtheropen = null;
    target.tvCancel = null;
    target.drawerLayout = null;
    target.imgManuscriptMune = null;
    target.layoutLeftMenu = null;
    target.rvMenu = null;
    target.tvNotinfo = null;
    target.layoutMenuGrouptype = null;
    target.imgMenuGrouptype = null;
    target.tvMenuGrouptype = null;
    target.tvCasemanuAll = null;
    target.lineCasemanuAll = null;
    target.tvCasemanuWaitseal = null;
    target.lineCasemanuUsedseal = null;
    target.tvCasemanuUsedseal = null;
    target.layoutTab = null;

    // Detaching each listener drops the fragment reference it captured; the private fields are
    // then nulled so this binding holds no views.
    lvPopwindowFileView.setOnClickListener(null);
    lvPopwindowFileView = null;
    tvSavepageView.setOnClickListener(null);
    tvSavepageView = null;
    layoutDownfileView.setOnClickListener(null);
    layoutDownfileView = null;
    layoutSendfriendView.setOnClickListener(null);
    layoutSendfriendView = null;
    tvOtheropenView.setOnClickListener(null);
    tvOtheropenView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgManuscriptMuneView.setOnClickListener(null);
    imgManuscriptMuneView = null;
    layoutLeftMenuView.setOnClickListener(null);
    layoutLeftMenuView = null;
    layoutMenuGrouptypeView.setOnClickListener(null);
    layoutMenuGrouptypeView = null;
    tvCasemanuAllView.setOnClickListener(null);
    tvCasemanuAllView = null;
    tvCasemanuWaitsealView.setOnClickListener(null);
    tvCasemanuWaitsealView = null;
    tvCasemanuUsedsealView.setOnClickListener(null);
    tvCasemanuUsedsealView = null;
  }
}
