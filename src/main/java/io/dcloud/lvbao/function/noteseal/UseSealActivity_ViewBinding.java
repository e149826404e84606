/*
 * Connects UseSealActivity's views to its eighteen fields and sends clicks on eight of them to the
 * activity's single onViewClicked method. These are the company and person tabs, the seal type
 * chooser, the qifeng layout and image, the back and next chooser images, and the add-seal layout.
 * Each clickable view is also kept in its own private field, so unbind can detach its listener
 * after clearing the activity's fields. The constructor fails at once if any required id is
 * missing or has the wrong widget type. Unbind may run only once.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class UseSealActivity_ViewBinding implements Unbinder {
  private UseSealActivity target;

  /**
   * Each view7f… field holds the clickable view assigned just before it in the constructor. It is
   * used only by unbind.
   */
  private View view7f0904a6;

  private View view7f0904a5;

  private View view7f09036f;

  private View view7f090370;

  private View view7f09013c;

  private View view7f09013d;

  private View view7f0902be;

  private View view7f09036e;

  @UiThread
  public UseSealActivity_ViewBinding(UseSealActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UseSealActivity_ViewBinding(final UseSealActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    View view;
    // For views that have both a field and a click handler, the view is looked up once and then
    // cast. That way one failure message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_company_seal, "field 'tvCompanySeal' and method 'onViewClicked'");
    target.tvCompanySeal = Utils.castView(view, R.id.tv_company_seal, "field 'tvCompanySeal'", TextView.class);
    view7f0904a6 = view;
    // All eight listeners call the same onViewClicked, so that method has to tell the source apart
    // by the view passed in. Debouncing drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_seal, "field 'tvPersonSeal' and method 'onViewClicked'");
    target.tvPersonSeal = Utils.castView(view, R.id.tv_person_seal, "field 'tvPersonSeal'", TextView.class);
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click are found and cast in one call.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.layoutSeal = Utils.findRequiredViewAsType(source, R.id.layout_seal, "field 'layoutSeal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_choose_sealtype, "field 'layoutChooseSealtype' and method 'onViewClicked'");
    target.layoutChooseSealtype = Utils.castView(view, R.id.layout_choose_sealtype, "field 'layoutChooseSealtype'", LinearLayout.class);
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_qifeng_seal, "field 'layoutQifengSeal' and method 'onViewClicked'");
    target.layoutQifengSeal = Utils.castView(view, R.id.layout_qifeng_seal, "field 'layoutQifengSeal'", LinearLayout.class);
    view7f090370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qifeng_seal, "field 'imgQifengSeal' and method 'onViewClicked'");
    target.imgQifengSeal = Utils.castView(view, R.id.img_qifeng_seal, "field 'imgQifengSeal'", ImageView.class);
    view7f09013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutNotsystemSeal and layoutChooseView are bound only as fields and receive no click
    // handling here.
    target.layoutNotsystemSeal = Utils.findRequiredViewAsType(source, R.id.layout_notsystem_seal, "field 'layoutNotsystemSeal'", LinearLayout.class);
    target.layoutChooseView = Utils.findRequiredViewAsType(source, R.id.layout_choose_view, "field 'layoutChooseView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_choose_backseal, "field 'imgChooseBackseal' and method 'onViewClicked'");
    target.imgChooseBackseal = Utils.castView(view, R.id.img_choose_backseal, "field 'imgChooseBackseal'", ImageView.class);
    view7f09013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_choose_nextseal, "field 'imgChooseNextseal' and method 'onViewClicked'");
    target.imgChooseNextseal = Utils.castView(view, R.id.img_choose_nextseal, "field 'imgChooseNextseal'", ImageView.class);
    view7f0902be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddSeal = Utils.findRequiredViewAsType(source, R.id.tv_add_seal, "field 'tvAddSeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_seal, "field 'layoutAddSeal' and method 'onViewClicked'");
    target.layoutAddSeal = Utils.castView(view, R.id.layout_add_seal, "field 'layoutAddSeal'", LinearLayout.class);
    view7f09036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The company and person pagers are bound as separate ViewPager fields, one under each tab.
    target.viewpageCompany = Utils.findRequiredViewAsType(source, R.id.viewpage_company, "field 'viewpageCompany'", ViewPager.class);
    target.viewpagePerson = Utils.findRequiredViewAsType(source, R.id.viewpage_person, "field 'viewpagePerson'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseSealActivity target = this.target;
    // A null target means bindings were already cleared. Throwing stops a double unbind from
    // reaching the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields bound in the constructor are cleared, so the activity stops referring to
    // views after unbind.
    target.titleBar = null;
    target.tvCompanySeal = null;
    target.tvPersonSeal = null;
    target.layoutTab = null;
    target.layoutSeal = null;
    target.layoutChooseSealtype = null;
    target.tvSealType = null;
    target.layoutQifengSeal = null;
    target.imgQifengSeal = null;
    target.layoutNotsystemSeal = null;
    target.layoutChooseView = null;
    target.imgChooseBackseal = null;
    target.imgChooseNextseal = null;
    target.tvAddSeal = null;
    target.layoutAddSeal = null;
    target.loading = null;
    target.viewpageCompany = null;
    target.viewpagePerson = null;

    // Detaching each listener drops the anonymous callbacks that hold the activity. Nulling the
    // field then releases the view itself.
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f090370.setOnClickListener(null);
    view7f090370 = null;
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
    view7f09013d.setOnClickListener(null);
    view7f09013d = null;
    view7f0902be.setOnClickListener(null);
    view7f0902be = null;
    view7f09036e.setOnClickListener(null);
    view7f09036e = null;
  }
}
