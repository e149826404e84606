/*
 * Connects a CreateCaseBillActivity to its layout for ButterKnife. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields, and hooks four clickable
 * views to the activity's single onViewClicked handler. unbind reverses that work by nulling the
 * activity's fields and detaching the listeners, and it may run only once per binding.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CreateCaseBillActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as cleared, which is how a second unbind call
   * is detected.
   */
  private CreateCaseBillActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can remove
   * their listeners.
   */
  private View imgHaveTemplateView;

  private View layoutTemplateNameView;

  private View tvTemplateNameView;

  /**
   * This view has no matching activity field, so this reference is the only way unbind can reach
   * it.
   */
  private View layoutCurrencyView;

  public CreateCaseBillActivity_ViewBinding(CreateCaseBillActivity target) {
    // The decor view is the search root, so each id must exist somewhere in the activity's whole
    // view tree; a missing required view makes ButterKnife throw with the quoted field
    // description.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCaseBillActivity_ViewBinding(final CreateCaseBillActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutHaveTemplate = Utils.findRequiredViewAsType(source, R.id.layout_have_template, "field 'layoutHaveTemplate'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler; all four clickable views forward to
    // the same onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_have_template, "field 'imgHaveTemplate' and method 'onViewClicked'");
    target.imgHaveTemplate = Utils.castView(view, R.id.img_have_template, "field 'imgHaveTemplate'", ImageView.class);
    imgHaveTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_template_name, "field 'layoutTemplateName' and method 'onViewClicked'");
    target.layoutTemplateName = Utils.castView(view, R.id.layout_template_name, "field 'layoutTemplateName'", LinearLayout.class);
    layoutTemplateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_template_name, "field 'tvTemplateName' and method 'onViewClicked'");
    target.tvTemplateName = Utils.castView(view, R.id.tv_template_name, "field 'tvTemplateName'", TextView.class);
    tvTemplateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'etExchangeRate'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Only a click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.layout_currency, "method 'onViewClicked'");
    layoutCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCaseBillActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutHaveTemplate = null;
    target.imgHaveTemplate = null;
    target.layoutTemplateName = null;
    target.tvTemplateName = null;
    target.etExchangeRate = null;
    target.tvCurrency = null;
    target.loading = null;

    // Clearing listeners stops the views from holding handlers that call back into the activity
    // after unbinding.
    imgHaveTemplateView.setOnClickListener(null);
    imgHaveTemplateView = null;
    layoutTemplateNameView.setOnClickListener(null);
    layoutTemplateNameView = null;
    tvTemplateNameView.setOnClickListener(null);
    tvTemplateNameView = null;
    layoutCurrencyView.setOnClickListener(null);
    layoutCurrencyView = null;
  }
}
