/*
 * Looks up the person-form views of CasePersonAddActivity by id and stores them in the activity's
 * fields. Clicks on fifteen of these views go to the activity's single onViewClicked handler,
 * which receives the clicked view. Each clickable view is also kept in a private field here,
 * because unbind clears the activity's fields first and still needs those views to detach the
 * listeners. The lookups throw unless the activity's layout is already in place, and unbind may
 * run only once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CasePersonAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private CasePersonAddActivity target;

  /**
   * Private copies of the clickable views, one for each listener. Only unbind uses them, to remove
   * the listeners.
   */
  private View layoutCasepersonChoosehaveView;
  private View tvCustomerNameView;
  private View imgScanIdcardView;
  private View layoutCardTypeView;
  private View tvCustomerIdCardView;
  private View layoutSexmanView;
  private View layoutSexwomanView;
  private View tvCustomerBirthdayView;
  private View tvCustomerEmailView;
  private View imgScanOrgancardView;
  private View tvOrganNameView;
  private View imgSwitchbtnView;
  private View layoutOrganTypeView;
  private View imgNotLicenseView;
  private View imgCustomerIsListedView;

  public CasePersonAddActivity_ViewBinding(CasePersonAddActivity target) {
    // Searches the whole window from its decor view, so any id in the activity's content can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public CasePersonAddActivity_ViewBinding(final CasePersonAddActivity target, View source) {
    // The target is stored before any lookup. If a later lookup throws, the activity is left with
    // only some of its fields set.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type. A layout change therefore fails here rather than later
    // with a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Reused for each clickable view: the raw view is found first, then cast and stored, then
    // given its listener.
    View view;
    // The description names both the field and onViewClicked, so the error message says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.layout_caseperson_choosehave, "field 'layoutCasepersonChoosehave' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws with the field name if the
    // type does not match, before any listener is set.
    target.layoutCasepersonChoosehave = Utils.castView(view, R.id.layout_caseperson_choosehave, "field 'layoutCasepersonChoosehave'", LinearLayout.class);
    layoutCasepersonChoosehaveView = view;
    // DebouncingOnClickListener ignores a click that follows another before the first has been
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target, so the view keeps the activity reachable until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // tvCustomerName, like tvCustomerIdCard below, is a TextView that takes clicks, unlike the
    // EditText inputs further down.
    view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onViewClicked'");
    target.tvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    tvCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgScanIdcard follows the same find, cast, save and listen steps as the views above.
    view = Utils.findRequiredView(source, R.id.img_scan_idcard, "field 'imgScanIdcard' and method 'onViewClicked'");
    target.imgScanIdcard = Utils.castView(view, R.id.img_scan_idcard, "field 'imgScanIdcard'", ImageView.class);
    imgScanIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card-type row takes the click. tvCardType, bound just below, gets no listener of its
    // own.
    view = Utils.findRequiredView(source, R.id.layout_card_type, "field 'layoutCardType' and method 'onViewClicked'");
    target.layoutCardType = Utils.castView(view, R.id.layout_card_type, "field 'layoutCardType'", LinearLayout.class);
    layoutCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_idCard, "field 'tvCustomerIdCard' and method 'onViewClicked'");
    target.tvCustomerIdCard = Utils.castView(view, R.id.tv_customer_idCard, "field 'tvCustomerIdCard'", TextView.class);
    tvCustomerIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it has no private copy and unbind only sets its field to null.
    target.layoutUsernameIdcard = Utils.findRequiredViewAsType(source, R.id.layout_username_idcard, "field 'layoutUsernameIdcard'", LinearLayout.class);
    // The sex icons are plain fields. Clicks go to layoutSexman and layoutSexwoman instead.
    target.imgSexman = Utils.findRequiredViewAsType(source, R.id.img_sexman, "field 'imgSexman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sexman, "field 'layoutSexman' and method 'onViewClicked'");
    target.layoutSexman = Utils.castView(view, R.id.layout_sexman, "field 'layoutSexman'", LinearLayout.class);
    layoutSexmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSexwoman = Utils.findRequiredViewAsType(source, R.id.img_sexwoman, "field 'imgSexwoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sexwoman, "field 'layoutSexwoman' and method 'onViewClicked'");
    target.layoutSexwoman = Utils.castView(view, R.id.layout_sexwoman, "field 'layoutSexwoman'", LinearLayout.class);
    layoutSexwomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These inputs get no listeners from this binding.
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.etCustomerAge = Utils.findRequiredViewAsType(source, R.id.et_customer_age, "field 'etCustomerAge'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    // The birthday and email fields are TextView targets with click listeners rather than
    // EditText, so taps on them go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_customer_birthday, "field 'tvCustomerBirthday' and method 'onViewClicked'");
    target.tvCustomerBirthday = Utils.castView(view, R.id.tv_customer_birthday, "field 'tvCustomerBirthday'", TextView.class);
    tvCustomerBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutUserSexandnation = Utils.findRequiredViewAsType(source, R.id.layout_user_sexandnation, "field 'layoutUserSexandnation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_email, "field 'tvCustomerEmail' and method 'onViewClicked'");
    target.tvCustomerEmail = Utils.castView(view, R.id.tv_customer_email, "field 'tvCustomerEmail'", TextView.class);
    tvCustomerEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCustomerEmail = Utils.findRequiredViewAsType(source, R.id.layout_customer_email, "field 'layoutCustomerEmail'", LinearLayout.class);
    // From here on, imgScanOrgancard, tvOrganName, imgSwitchbtn, layoutOrganType, imgNotLicense
    // and imgCustomerIsListed are the clickable views. The others are plain fields.
    view = Utils.findRequiredView(source, R.id.img_scan_organcard, "field 'imgScanOrgancard' and method 'onViewClicked'");
    target.imgScanOrgancard = Utils.castView(view, R.id.img_scan_organcard, "field 'imgScanOrgancard'", ImageView.class);
    imgScanOrgancardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_organ_name, "field 'tvOrganName' and method 'onViewClicked'");
    target.tvOrganName = Utils.castView(view, R.id.tv_organ_name, "field 'tvOrganName'", TextView.class);
    tvOrganNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOrganName = Utils.findRequiredViewAsType(source, R.id.layout_organ_name, "field 'layoutOrganName'", LinearLayout.class);
    target.etOrganNum = Utils.findRequiredViewAsType(source, R.id.et_organ_num, "field 'etOrganNum'", EditText.class);
    target.layoutOrganNum = Utils.findRequiredViewAsType(source, R.id.layout_organ_num, "field 'layoutOrganNum'", LinearLayout.class);
    // Like every listener here, it passes the clicked view, so onViewClicked is the one entry
    // point for all fifteen views.
    view = Utils.findRequiredView(source, R.id.img_switchbtn, "field 'imgSwitchbtn' and method 'onViewClicked'");
    target.imgSwitchbtn = Utils.castView(view, R.id.img_switchbtn, "field 'imgSwitchbtn'", ImageView.class);
    imgSwitchbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOrganinfo = Utils.findRequiredViewAsType(source, R.id.layout_organinfo, "field 'layoutOrganinfo'", LinearLayout.class);
    target.etOrganJuridical = Utils.findRequiredViewAsType(source, R.id.et_organ_juridical, "field 'etOrganJuridical'", EditText.class);
    target.etPersonJob = Utils.findRequiredViewAsType(source, R.id.et_person_job, "field 'etPersonJob'", EditText.class);
    target.tvOrganType = Utils.findRequiredViewAsType(source, R.id.tv_organ_type, "field 'tvOrganType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_organ_type, "field 'layoutOrganType' and method 'onViewClicked'");
    target.layoutOrganType = Utils.castView(view, R.id.layout_organ_type, "field 'layoutOrganType'", LinearLayout.class);
    layoutOrganTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotLicense = Utils.findRequiredViewAsType(source, R.id.layout_not_license, "field 'layoutNotLicense'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_not_license, "field 'imgNotLicense' and method 'onViewClicked'");
    target.imgNotLicense = Utils.castView(view, R.id.img_not_license, "field 'imgNotLicense'", ImageView.class);
    imgNotLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_customer_is_listed, "field 'imgCustomerIsListed' and method 'onViewClicked'");
    target.imgCustomerIsListed = Utils.castView(view, R.id.img_customer_is_listed, "field 'imgCustomerIsListed'", ImageView.class);
    imgCustomerIsListedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here to the end are plain lookups with no listeners, so the listener-removal
    // part of unbind never touches them.
    target.layoutCustomerIsListed = Utils.findRequiredViewAsType(source, R.id.layout_customer_is_listed, "field 'layoutCustomerIsListed'", LinearLayout.class);
    target.etCompanyType = Utils.findRequiredViewAsType(source, R.id.et_company_type, "field 'etCompanyType'", EditText.class);
    target.tvOrganLicense = Utils.findRequiredViewAsType(source, R.id.tv_organ_license, "field 'tvOrganLicense'", TextView.class);
    target.etOrganLicense = Utils.findRequiredViewAsType(source, R.id.et_organ_license, "field 'etOrganLicense'", EditText.class);
    target.layoutJuridicalAndnum = Utils.findRequiredViewAsType(source, R.id.layout_juridical_andnum, "field 'layoutJuridicalAndnum'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.layoutBankinfo = Utils.findRequiredViewAsType(source, R.id.layout_bankinfo, "field 'layoutBankinfo'", LinearLayout.class);
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.etCustomerTag = Utils.findRequiredViewAsType(source, R.id.et_customer_tag, "field 'etCustomerTag'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.svCustomer = Utils.findRequiredViewAsType(source, R.id.sv_customer, "field 'svCustomer'", ScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    CasePersonAddActivity target = this.target;
    // target is set to null just below, so a second call fails here with an exception instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null lets the activity's code tell, by a null check, that the
    // views have been released.
    target.titleBar = null;
    target.layoutCasepersonChoosehave = null;
    target.tvCustomerName = null;
    target.imgScanIdcard = null;
    target.layoutCardType = null;
    target.tvCardType = null;
    target.tvCustomerIdCard = null;
    target.layoutUsernameIdcard = null;
    target.imgSexman = null;
    target.layoutSexman = null;
    target.imgSexwoman = null;
    target.layoutSexwoman = null;
    target.etNation = null;
    target.etCustomerAge = null;
    target.etCountry = null;
    target.tvCustomerBirthday = null;
    target.layoutUserSexandnation = null;
    target.tvCustomerEmail = null;
    target.layoutCustomerEmail = null;
    target.imgScanOrgancard = null;
    target.tvOrganName = null;
    target.layoutOrganName = null;
    target.etOrganNum = null;
    target.layoutOrganNum = null;
    target.imgSwitchbtn = null;
    target.layoutOrganinfo = null;
    target.etOrganJuridical = null;
    target.etPersonJob = null;
    target.tvOrganType = null;
    target.layoutOrganType = null;
    target.layoutNotLicense = null;
    target.imgNotLicense = null;
    target.imgCustomerIsListed = null;
    target.layoutCustomerIsListed = null;
    target.etCompanyType = null;
    target.tvOrganLicense = null;
    target.etOrganLicense = null;
    target.layoutJuridicalAndnum = null;
    target.etBank = null;
    target.etBankAccount = null;
    target.layoutBankinfo = null;
    target.etCustomerAddress = null;
    target.etCustomerPhone = null;
    target.etCustomerTag = null;
    target.etRemark = null;
    target.svCustomer = null;
    target.loading = null;

    // Listeners are removed through the private copies because the activity's fields were set to
    // null above. Removing them drops the anonymous listeners that hold the activity.
    layoutCasepersonChoosehaveView.setOnClickListener(null);
    layoutCasepersonChoosehaveView = null;
    tvCustomerNameView.setOnClickListener(null);
    tvCustomerNameView = null;
    imgScanIdcardView.setOnClickListener(null);
    imgScanIdcardView = null;
    layoutCardTypeView.setOnClickListener(null);
    layoutCardTypeView = null;
    tvCustomerIdCardView.setOnClickListener(null);
    tvCustomerIdCardView = null;
    layoutSexmanView.setOnClickListener(null);
    layoutSexmanView = null;
    layoutSexwomanView.setOnClickListener(null);
    layoutSexwomanView = null;
    tvCustomerBirthdayView.setOnClickListener(null);
    tvCustomerBirthdayView = null;
    tvCustomerEmailView.setOnClickListener(null);
    tvCustomerEmailView = null;
    imgScanOrgancardView.setOnClickListener(null);
    imgScanOrgancardView = null;
    tvOrganNameView.setOnClickListener(null);
    tvOrganNameView = null;
    imgSwitchbtnView.setOnClickListener(null);
    imgSwitchbtnView = null;
    layoutOrganTypeView.setOnClickListener(null);
    layoutOrganTypeView = null;
    imgNotLicenseView.setOnClickListener(null);
    imgNotLicenseView = null;
    imgCustomerIsListedView.setOnClickListener(null);
    imgCustomerIsListedView = null;
  }
}
