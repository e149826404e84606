/*
 * Connects BigDataHighSearchActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's matching field, and wires the nine clickable views to onViewClicked
 * through DebouncingOnClickListener. Those nine views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind then nulls both the activity's fields and its
 * own; it may run once, and a second call throws.
 */
package io.dcloud.lvbao.function.bigdata;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class BigDataHighSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private BigDataHighSearchActivity target;

  /**
   * Kept only so unbind can remove the click listeners; views without a listener, such as
   * tvAddress, need no field here.
   */
  private View layoutAddressView;
  private View layoutJusticeView;
  private View layoutJudgeView;
  private View layoutLawyersOfficeView;
  private View layoutLawyerView;
  private View layoutCasereasonView;
  private View layoutBtnsearchView;
  private View tvResetView;
  private View tvKeysearchView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BigDataHighSearchActivity_ViewBinding(BigDataHighSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call target.onViewClicked.
   */
  public BigDataHighSearchActivity_ViewBinding(final BigDataHighSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it to the given class; the
    // description string names the field in the error raised when the id is missing or the type
    // does not match.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // For clickable rows the view is found once and cast separately, so the same View object is
    // both assigned to the activity and kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_address, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    layoutAddressView = view;
    // Each listener forwards the clicked view to onViewClicked, which tells the rows apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_justice, "field 'layoutJustice' and method 'onViewClicked'");
    target.layoutJustice = Utils.castView(view, R.id.layout_justice, "field 'layoutJustice'", LinearLayout.class);
    layoutJusticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJustice = Utils.findRequiredViewAsType(source, R.id.tv_justice, "field 'tvJustice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_judge, "field 'layoutJudge' and method 'onViewClicked'");
    target.layoutJudge = Utils.castView(view, R.id.layout_judge, "field 'layoutJudge'", LinearLayout.class);
    layoutJudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_lawyers_office, "field 'layoutLawyersOffice' and method 'onViewClicked'");
    target.layoutLawyersOffice = Utils.castView(view, R.id.layout_lawyers_office, "field 'layoutLawyersOffice'", LinearLayout.class);
    layoutLawyersOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLawyersOffice = Utils.findRequiredViewAsType(source, R.id.tv_lawyers_office, "field 'tvLawyersOffice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_lawyer, "field 'layoutLawyer' and method 'onViewClicked'");
    target.layoutLawyer = Utils.castView(view, R.id.layout_lawyer, "field 'layoutLawyer'", LinearLayout.class);
    layoutLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLawyer = Utils.findRequiredViewAsType(source, R.id.tv_lawyer, "field 'tvLawyer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_casereason, "field 'layoutCasereason' and method 'onViewClicked'");
    target.layoutCasereason = Utils.castView(view, R.id.layout_casereason, "field 'layoutCasereason'", LinearLayout.class);
    layoutCasereasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCasereason = Utils.findRequiredViewAsType(source, R.id.tv_casereason, "field 'tvCasereason'", TextView.class);
    // The two EditText fields are only assigned and get no listener.
    target.etCaseno = Utils.findRequiredViewAsType(source, R.id.et_caseno, "field 'etCaseno'", EditText.class);
    target.etParty = Utils.findRequiredViewAsType(source, R.id.et_party, "field 'etParty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_btnsearch, "field 'layoutBtnsearch' and method 'onViewClicked'");
    target.layoutBtnsearch = Utils.castView(view, R.id.layout_btnsearch, "field 'layoutBtnsearch'", LinearLayout.class);
    layoutBtnsearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_reset and tv_keysearch are cast to TextView rather than LinearLayout, matching their
    // fields in the activity.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keysearch, "field 'tvKeysearch' and method 'onViewClicked'");
    target.tvKeysearch = Utils.castView(view, R.id.tv_keysearch, "field 'tvKeysearch'", TextView.class);
    tvKeysearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches and drops each listener, so after this call
   * neither object keeps a reference set by this binding.
   */
  @Override
  public void unbind() {
    BigDataHighSearchActivity target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that a second call fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.layoutAddress = null;
    target.tvAddress = null;
    target.layoutJustice = null;
    target.tvJustice = null;
    target.layoutJudge = null;
    target.tvJudge = null;
    target.layoutLawyersOffice = null;
    target.tvLawyersOffice = null;
    target.layoutLawyer = null;
    target.tvLawyer = null;
    target.layoutCasereason = null;
    target.tvCasereason = null;
    target.etCaseno = null;
    target.etParty = null;
    target.layoutBtnsearch = null;
    target.tvReset = null;
    target.tvKeysearch = null;

    // setOnClickListener(null) removes the debouncing listener, which holds the activity through
    // its captured target.
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutJusticeView.setOnClickListener(null);
    layoutJusticeView = null;
    layoutJudgeView.setOnClickListener(null);
    layoutJudgeView = null;
    layoutLawyersOfficeView.setOnClickListener(null);
    layoutLawyersOfficeView = null;
    layoutLawyerView.setOnClickListener(null);
    layoutLawyerView = null;
    layoutCasereasonView.setOnClickListener(null);
    layoutCasereasonView = null;
    layoutBtnsearchView.setOnClickListener(null);
    layoutBtnsearchView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvKeysearchView.setOnClickListener(null);
    tvKeysearchView = null;
  }
}
