/*
 * Connects the fragment's annotated view fields to views in its inflated layout and disconnects
 * them again. The constructor looks up each id in the source view and writes the typed view into
 * the matching field of target. It keeps target so that unbind can later set every one of those
 * fields back to null. The two methods must stay in step: a field bound in the constructor but not
 * cleared in unbind keeps its view referenced.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CustomerDesCreditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private CustomerDesCreditFragment target;

  /**
   * ButterKnife.bind in onCreateView builds this binding, and source is the inflated root view.
   */
  public CustomerDesCreditFragment_ViewBinding(CustomerDesCreditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field from the description string when
    // the id is absent from the layout or the view has another type, so a layout missing any of
    // these ids cannot be bound.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.tvRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tvRegisteredCapital'", TextView.class);
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establish_time, "field 'tvEstablishTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRealCapital = Utils.findRequiredViewAsType(source, R.id.tv_real_capital, "field 'tvRealCapital'", TextView.class);
    target.tvPrevEntname = Utils.findRequiredViewAsType(source, R.id.tv_prev_entname, "field 'tvPrevEntname'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvTaxpayerCode = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_code, "field 'tvTaxpayerCode'", TextView.class);
    target.tvRegisterCode = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    target.tvOrganizationCode = Utils.findRequiredViewAsType(source, R.id.tv_organization_code, "field 'tvOrganizationCode'", TextView.class);
    target.tvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tvAuthority'", TextView.class);
    target.tvEnterpriseType = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_type, "field 'tvEnterpriseType'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvAdministrativeDistrict = Utils.findRequiredViewAsType(source, R.id.tv_administrative_district, "field 'tvAdministrativeDistrict'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'tvBusinessScope'", TextView.class);
    // The loading view is cast to the app's own Loading class, whose visibility and text
    // queryCreditDes sets.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CustomerDesCreditFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling each field releases the view hierarchy; fragment code that uses these fields must
    // not run after this point, because each one then reads null.
    target.scrollview = null;
    target.layoutNoData = null;
    target.tvCustomerName = null;
    target.tvCreditCode = null;
    target.tvLegalPerson = null;
    target.tvRegisteredCapital = null;
    target.tvEstablishTime = null;
    target.tvStatus = null;
    target.tvRealCapital = null;
    target.tvPrevEntname = null;
    target.tvIndustry = null;
    target.tvTaxpayerCode = null;
    target.tvRegisterCode = null;
    target.tvOrganizationCode = null;
    target.tvAuthority = null;
    target.tvEnterpriseType = null;
    target.tvOpenTime = null;
    target.tvAdministrativeDistrict = null;
    target.tvCheckDate = null;
    target.tvAddress = null;
    target.tvBusinessScope = null;
    target.loading = null;
  }
}
