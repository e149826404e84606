/*
 * Connects RegisterChooseAccTypeActivity to its layout. The constructor looks up each annotated
 * view id under a root view and stores it in the activity's field. It also attaches a debounced
 * click listener to each of the eight clickable views, all forwarding to onViewClicked, and keeps
 * those views in fields of this object so unbind can detach the listeners later. unbind nulls
 * every activity field and listener, and it may be called only once per instance.
 */
package io.dcloud.lvbao.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class RegisterChooseAccTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RegisterChooseAccTypeActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the plain text views
   * get no listener and so need no such field.
   */
  private View view7f0906a6;

  private View view7f090a5d;

  private View view7f090bea;

  private View view7f090990;

  private View view7f090870;

  private View view7f090905;

  private View view7f090a7a;

  private View view7f0900e7;

  public RegisterChooseAccTypeActivity_ViewBinding(RegisterChooseAccTypeActivity target) {
    // Uses the window's decor view as the search root, so it finds the views only after the
    // activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterChooseAccTypeActivity_ViewBinding(final RegisterChooseAccTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent from
    // the layout, and castView fails the same way if the view is not a LinearLayout. A layout
    // change therefore surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view7f0906a6 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
    // handled; the activity's own isFastDoubleClick check then applies on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views only need a type-checked lookup, with no listener attached.
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvOnlyone = Utils.findRequiredViewAsType(source, R.id.tv_onlyone, "field 'tvOnlyone'", TextView.class);
    target.tvOnlyonedes = Utils.findRequiredViewAsType(source, R.id.tv_onlyonedes, "field 'tvOnlyonedes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_onlyone, "field 'layoutOnlyone' and method 'onViewClicked'");
    target.layoutOnlyone = Utils.castView(view, R.id.layout_onlyone, "field 'layoutOnlyone'", RelativeLayout.class);
    view7f090a5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeamlawyer = Utils.findRequiredViewAsType(source, R.id.tv_teamlawyer, "field 'tvTeamlawyer'", TextView.class);
    target.tvTeamlawyerdes = Utils.findRequiredViewAsType(source, R.id.tv_teamlawyerdes, "field 'tvTeamlawyerdes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_teamlawyer, "field 'layoutTeamlawyer' and method 'onViewClicked'");
    target.layoutTeamlawyer = Utils.castView(view, R.id.layout_teamlawyer, "field 'layoutTeamlawyer'", RelativeLayout.class);
    view7f090bea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJointeam = Utils.findRequiredViewAsType(source, R.id.tv_jointeam, "field 'tvJointeam'", TextView.class);
    target.tvJointeamdes = Utils.findRequiredViewAsType(source, R.id.tv_jointeamdes, "field 'tvJointeamdes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_jointeam, "field 'layoutJointeam' and method 'onViewClicked'");
    target.layoutJointeam = Utils.castView(view, R.id.layout_jointeam, "field 'layoutJointeam'", RelativeLayout.class);
    view7f090990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateteam = Utils.findRequiredViewAsType(source, R.id.tv_createteam, "field 'tvCreateteam'", TextView.class);
    target.tvCreateteamdes = Utils.findRequiredViewAsType(source, R.id.tv_createteamdes, "field 'tvCreateteamdes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_createteam, "field 'layoutCreateteam' and method 'onViewClicked'");
    target.layoutCreateteam = Utils.castView(view, R.id.layout_createteam, "field 'layoutCreateteam'", RelativeLayout.class);
    view7f090870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFinance = Utils.findRequiredViewAsType(source, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    target.tvFinancedes = Utils.findRequiredViewAsType(source, R.id.tv_financedes, "field 'tvFinancedes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_finance, "field 'layoutFinance' and method 'onViewClicked'");
    target.layoutFinance = Utils.castView(view, R.id.layout_finance, "field 'layoutFinance'", RelativeLayout.class);
    view7f090905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherpepor = Utils.findRequiredViewAsType(source, R.id.tv_otherpepor, "field 'tvOtherpepor'", TextView.class);
    target.tvOtherpepordes = Utils.findRequiredViewAsType(source, R.id.tv_otherpepordes, "field 'tvOtherpepordes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_otherpepor, "field 'layoutOtherpepor' and method 'onViewClicked'");
    target.layoutOtherpepor = Utils.castView(view, R.id.layout_otherpepor, "field 'layoutOtherpepor'", RelativeLayout.class);
    view7f090a7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm control is a TextView in the layout, but it is bound and clicked like the option
    // rows.
    view = Utils.findRequiredView(source, R.id.btn_sure_choose, "field 'btnSureChoose' and method 'onViewClicked'");
    target.btnSureChoose = Utils.castView(view, R.id.btn_sure_choose, "field 'btnSureChoose'", TextView.class);
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterChooseAccTypeActivity target = this.target;
    // Clearing target before anything else means a repeated call throws here, instead of
    // dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.tvExplain = null;
    target.tvOnlyone = null;
    target.tvOnlyonedes = null;
    target.layoutOnlyone = null;
    target.tvTeamlawyer = null;
    target.tvTeamlawyerdes = null;
    target.layoutTeamlawyer = null;
    target.tvJointeam = null;
    target.tvJointeamdes = null;
    target.layoutJointeam = null;
    target.tvCreateteam = null;
    target.tvCreateteamdes = null;
    target.layoutCreateteam = null;
    target.tvFinance = null;
    target.tvFinancedes = null;
    target.layoutFinance = null;
    target.tvOtherpepor = null;
    target.tvOtherpepordes = null;
    target.layoutOtherpepor = null;
    target.btnSureChoose = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
    view7f090a5d.setOnClickListener(null);
    view7f090a5d = null;
    view7f090bea.setOnClickListener(null);
    view7f090bea = null;
    view7f090990.setOnClickListener(null);
    view7f090990 = null;
    view7f090870.setOnClickListener(null);
    view7f090870 = null;
    view7f090905.setOnClickListener(null);
    view7f090905 = null;
    view7f090a7a.setOnClickListener(null);
    view7f090a7a = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
  }
}
