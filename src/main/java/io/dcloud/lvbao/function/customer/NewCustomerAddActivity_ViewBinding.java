/*
 * Binds the views of a customer-entry screen to fields of NewCustomerAddActivity and sends clicks
 * from sixteen views to the activity's single onViewClicked method, then undoes both on unbind.
 * The constructor looks up each view by resource id under a root view (by default the window's
 * decor view), casts it to the field's type and assigns it on the target. Each clickable view is
 * also kept in a private field here so unbind can detach its listener. Construction must come
 * first, and unbind may run only once, because a second call throws.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.FieldView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Implements Unbinder so the activity can keep this object and release every binding through one
 * unbind call.
 */
public class NewCustomerAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the bindings as already
   * released.
   */
  private NewCustomerAddActivity target;

  /**
   * This field and the fifteen like it below each hold one view that received a click listener.
   * They exist only so unbind can remove those listeners, including the listener on the
   * add-contact view, which has no field on the activity.
   */
  private View view7f09131b;

  private View view7f09131a;

  private View view7f09088e;

  private View view7f09088b;

  private View view7f091313;

  private View view7f09088a;

  private View view7f0906fc;

  private View view7f09130a;

  private View view7f090b84;

  private View view7f090b85;

  private View view7f0912fd;

  private View view7f090a6a;

  private View view7f090881;

  private View view7f091306;

  private View view7f090b80;

  private View view7f090631;

  /**
   * Uses the decor view as the search root, so every id is looked up across the whole window. The
   * content view must already be set, because a required id that is absent makes the lookup throw.
   */
  public NewCustomerAddActivity_ViewBinding(NewCustomerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and calls onViewClicked on
   * it. A different source view can be passed to bind against a root other than the window.
   */
  public NewCustomerAddActivity_ViewBinding(final NewCustomerAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast. The quoted description is used only in the
    // exception message when the id is missing or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    // Clickable views follow one pattern: look the view up once, cast it for the activity field,
    // keep the raw view here, then attach the listener. The description names both the field and
    // the method so an error points to both.
    view = Utils.findRequiredView(source, R.id.tv_customer_person, "field 'tvCustomerPerson' and method 'onViewClicked'");
    target.tvCustomerPerson = Utils.castView(view, R.id.tv_customer_person, "field 'tvCustomerPerson'", TextView.class);
    view7f09131b = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one. A fast double tap therefore reaches onViewClicked once, with p0 being the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_organ, "field 'tvCustomerOrgan' and method 'onViewClicked'");
    target.tvCustomerOrgan = Utils.castView(view, R.id.tv_customer_organ, "field 'tvCustomerOrgan'", TextView.class);
    view7f09131a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type text has no listener of its own. Taps on that row are caught by the surrounding
    // layoutCustomerType, so onViewClicked receives the layout, not the text view.
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_type, "field 'layoutCustomerType' and method 'onViewClicked'");
    target.layoutCustomerType = Utils.castView(view, R.id.layout_customer_type, "field 'layoutCustomerType'", LinearLayout.class);
    view7f09088e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the type row, the status text is passive and its container below carries the click.
    target.tvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_status, "field 'tvCustomerStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_status, "field 'layoutCustomerStatus' and method 'onViewClicked'");
    target.layoutCustomerStatus = Utils.castView(view, R.id.layout_customer_status, "field 'layoutCustomerStatus'", LinearLayout.class);
    view7f09088b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound only so the activity can read or change them; no click reaches
    // onViewClicked from them.
    target.layoutCustomerview = Utils.findRequiredViewAsType(source, R.id.layout_customerview, "field 'layoutCustomerview'", LinearLayout.class);
    target.tvCustomerNametitle = Utils.findRequiredViewAsType(source, R.id.tv_customer_nametitle, "field 'tvCustomerNametitle'", TextView.class);
    // Unlike the type and status rows, the name text view itself is clickable. The editable name
    // field bound next has no listener.
    view = Utils.findRequiredView(source, R.id.tv_customer_name, "field 'tvCustomerName' and method 'onViewClicked'");
    target.tvCustomerName = Utils.castView(view, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    view7f091313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name, address and phone edit texts get no listeners, so their input is only read by the
    // activity through these fields.
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.layoutCustomerName = Utils.findRequiredViewAsType(source, R.id.layout_customer_name, "field 'layoutCustomerName'", LinearLayout.class);
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.tvCustomerPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_status, "field 'tvCustomerPhoneStatus'", TextView.class);
    // The phone-status container, not the text bound above it, is the click target for this row.
    view = Utils.findRequiredView(source, R.id.layout_customer_phone_status, "field 'layoutCustomerPhoneStatus' and method 'onViewClicked'");
    target.layoutCustomerPhoneStatus = Utils.castView(view, R.id.layout_customer_phone_status, "field 'layoutCustomerPhoneStatus'", LinearLayout.class);
    view7f09088a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // Same container-as-target pattern as the status rows: tvCardType stays passive, and taps on
    // layoutCardType reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_card_type, "field 'layoutCardType' and method 'onViewClicked'");
    target.layoutCardType = Utils.castView(view, R.id.layout_card_type, "field 'layoutCardType'", LinearLayout.class);
    view7f0906fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the text view takes the click, while layoutIdCard, bound after it, has none.
    view = Utils.findRequiredView(source, R.id.tv_customer_idCard, "field 'tvCustomerIdCard' and method 'onViewClicked'");
    target.tvCustomerIdCard = Utils.castView(view, R.id.tv_customer_idCard, "field 'tvCustomerIdCard'", TextView.class);
    view7f09130a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutIdCard = Utils.findRequiredViewAsType(source, R.id.layout_idCard, "field 'layoutIdCard'", LinearLayout.class);
    // The two image views are passive. Their containers layoutSexman and layoutSexwoman each get a
    // listener, so a tap anywhere in either option reaches onViewClicked with that container as
    // the argument.
    target.imgSexman = Utils.findRequiredViewAsType(source, R.id.img_sexman, "field 'imgSexman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sexman, "field 'layoutSexman' and method 'onViewClicked'");
    target.layoutSexman = Utils.castView(view, R.id.layout_sexman, "field 'layoutSexman'", LinearLayout.class);
    view7f090b84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSexwoman = Utils.findRequiredViewAsType(source, R.id.img_sexwoman, "field 'imgSexwoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_sexwoman, "field 'layoutSexwoman' and method 'onViewClicked'");
    target.layoutSexwoman = Utils.castView(view, R.id.layout_sexwoman, "field 'layoutSexwoman'", LinearLayout.class);
    view7f090b85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nation, country and age are plain edit texts with no click handling.
    target.etNation = Utils.findRequiredViewAsType(source, R.id.et_nation, "field 'etNation'", EditText.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
    target.etCustomerAge = Utils.findRequiredViewAsType(source, R.id.et_customer_age, "field 'etCustomerAge'", EditText.class);
    // The birthday is shown in a clickable TextView rather than an EditText, so changes to it come
    // through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_customer_birthday, "field 'tvCustomerBirthday' and method 'onViewClicked'");
    target.tvCustomerBirthday = Utils.castView(view, R.id.tv_customer_birthday, "field 'tvCustomerBirthday'", TextView.class);
    view7f0912fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutUserSexandnation = Utils.findRequiredViewAsType(source, R.id.layout_user_sexandnation, "field 'layoutUserSexandnation'", LinearLayout.class);
    target.tvOrganType = Utils.findRequiredViewAsType(source, R.id.tv_organ_type, "field 'tvOrganType'", TextView.class);
    // The organ-type row uses the container as its click target, like the other choice rows.
    view = Utils.findRequiredView(source, R.id.layout_organ_type, "field 'layoutOrganType' and method 'onViewClicked'");
    target.layoutOrganType = Utils.castView(view, R.id.layout_organ_type, "field 'layoutOrganType'", LinearLayout.class);
    view7f090a6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The company-type, legal-person and business-number rows below are bound only for reading and
    // showing or hiding. Only the listed-status container among them gets a listener.
    target.etCompanyType = Utils.findRequiredViewAsType(source, R.id.et_company_type, "field 'etCompanyType'", EditText.class);
    target.layoutCompanyType = Utils.findRequiredViewAsType(source, R.id.layout_company_type, "field 'layoutCompanyType'", LinearLayout.class);
    target.tvCustomerIsListed = Utils.findRequiredViewAsType(source, R.id.tv_customer_is_listed, "field 'tvCustomerIsListed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_customer_is_listed, "field 'layoutCustomerIsListed' and method 'onViewClicked'");
    target.layoutCustomerIsListed = Utils.castView(view, R.id.layout_customer_is_listed, "field 'layoutCustomerIsListed'", LinearLayout.class);
    view7f090881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
    target.layoutLegalPerson = Utils.findRequiredViewAsType(source, R.id.layout_legal_person, "field 'layoutLegalPerson'", LinearLayout.class);
    target.etLegalPersonJob = Utils.findRequiredViewAsType(source, R.id.et_legal_person_job, "field 'etLegalPersonJob'", EditText.class);
    target.layoutLegalPersonJob = Utils.findRequiredViewAsType(source, R.id.layout_legal_person_job, "field 'layoutLegalPersonJob'", LinearLayout.class);
    target.etBusinessNum = Utils.findRequiredViewAsType(source, R.id.et_business_num, "field 'etBusinessNum'", EditText.class);
    target.layoutBusinessNum = Utils.findRequiredViewAsType(source, R.id.layout_business_num, "field 'layoutBusinessNum'", LinearLayout.class);
    // The email text view is itself clickable, while its container layoutCustomerEmail is not.
    view = Utils.findRequiredView(source, R.id.tv_customer_email, "field 'tvCustomerEmail' and method 'onViewClicked'");
    target.tvCustomerEmail = Utils.castView(view, R.id.tv_customer_email, "field 'tvCustomerEmail'", TextView.class);
    view7f091306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCustomerEmail = Utils.findRequiredViewAsType(source, R.id.layout_customer_email, "field 'layoutCustomerEmail'", LinearLayout.class);
    target.tvServiceLawyer = Utils.findRequiredViewAsType(source, R.id.tv_service_lawyer, "field 'tvServiceLawyer'", TextView.class);
    // The service-lawyer row uses its container as the click target, with tvServiceLawyer kept
    // passive.
    view = Utils.findRequiredView(source, R.id.layout_service_lawyer, "field 'layoutServiceLawyer' and method 'onViewClicked'");
    target.layoutServiceLawyer = Utils.castView(view, R.id.layout_service_lawyer, "field 'layoutServiceLawyer'", LinearLayout.class);
    view7f090b80 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description and remark edit texts are paired with text views whose names suggest
    // counters, but nothing here connects them; any such link is set up by the activity.
    target.etImpressionDes = Utils.findRequiredViewAsType(source, R.id.et_impression_des, "field 'etImpressionDes'", EditText.class);
    target.tvImpressionDesnum = Utils.findRequiredViewAsType(source, R.id.tv_impression_desnum, "field 'tvImpressionDesnum'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvRemarkDesnum = Utils.findRequiredViewAsType(source, R.id.tv_remark_desnum, "field 'tvRemarkDesnum'", TextView.class);
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'layoutContact'", LinearLayout.class);
    // Cast to the project's MyListView. If the layout declares another class for lv_contact, the
    // cast fails with an exception naming field 'lvContact'.
    target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'", MyListView.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
    target.layoutBankNum = Utils.findRequiredViewAsType(source, R.id.layout_bank_num, "field 'layoutBankNum'", LinearLayout.class);
    target.layoutBankinfo = Utils.findRequiredViewAsType(source, R.id.layout_bankinfo, "field 'layoutBankinfo'", LinearLayout.class);
    target.etCustomerTag = Utils.findRequiredViewAsType(source, R.id.et_customer_tag, "field 'etCustomerTag'", EditText.class);
    target.etOneBill = Utils.findRequiredViewAsType(source, R.id.et_one_bill, "field 'etOneBill'", EditText.class);
    target.etTimeBill = Utils.findRequiredViewAsType(source, R.id.et_time_bill, "field 'etTimeBill'", EditText.class);
    target.etBillDes = Utils.findRequiredViewAsType(source, R.id.et_bill_des, "field 'etBillDes'", EditText.class);
    target.tvBillDesnum = Utils.findRequiredViewAsType(source, R.id.tv_bill_desnum, "field 'tvBillDesnum'", TextView.class);
    // loading and fieldView are cast to project view classes, so the layout must declare exactly
    // these types or binding fails here.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.fieldView = Utils.findRequiredViewAsType(source, R.id.field_view, "field 'fieldView'", FieldView.class);
    target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    // The add-contact view gets a listener but no activity field. Its description therefore
    // mentions only the method, and view7f090631 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.layout_addcontact, "method 'onViewClicked'");
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local, checks it, then clears this.target before anything else, so a
   * repeated call throws instead of touching the views again.
   */
  @Override
  public void unbind() {
    NewCustomerAddActivity target = this.target;
    // A second unbind ends here, with nothing else changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled. Activity code that runs after unbind and
    // reads one of these fields gets null.
    target.titleBar = null;
    target.tvCustomerPerson = null;
    target.tvCustomerOrgan = null;
    target.tvCustomerType = null;
    target.layoutCustomerType = null;
    target.tvCustomerStatus = null;
    target.layoutCustomerStatus = null;
    target.layoutCustomerview = null;
    target.tvCustomerNametitle = null;
    target.tvCustomerName = null;
    target.etCustomerName = null;
    target.layoutCustomerName = null;
    target.etCustomerAddress = null;
    target.etCustomerPhone = null;
    target.tvCustomerPhoneStatus = null;
    target.layoutCustomerPhoneStatus = null;
    target.tvCardType = null;
    target.layoutCardType = null;
    target.tvCustomerIdCard = null;
    target.layoutIdCard = null;
    target.imgSexman = null;
    target.layoutSexman = null;
    target.imgSexwoman = null;
    target.layoutSexwoman = null;
    target.etNation = null;
    target.etCountry = null;
    target.etCustomerAge = null;
    target.tvCustomerBirthday = null;
    target.layoutUserSexandnation = null;
    target.tvOrganType = null;
    target.layoutOrganType = null;
    target.etCompanyType = null;
    target.layoutCompanyType = null;
    target.tvCustomerIsListed = null;
    target.layoutCustomerIsListed = null;
    target.etLegalPerson = null;
    target.layoutLegalPerson = null;
    target.etLegalPersonJob = null;
    target.layoutLegalPersonJob = null;
    target.etBusinessNum = null;
    target.layoutBusinessNum = null;
    target.tvCustomerEmail = null;
    target.layoutCustomerEmail = null;
    target.tvServiceLawyer = null;
    target.layoutServiceLawyer = null;
    target.etImpressionDes = null;
    target.tvImpressionDesnum = null;
    target.etRemark = null;
    target.tvRemarkDesnum = null;
    target.layoutContact = null;
    target.lvContact = null;
    target.etBank = null;
    target.layoutBank = null;
    target.etBankNum = null;
    target.layoutBankNum = null;
    target.layoutBankinfo = null;
    target.etCustomerTag = null;
    target.etOneBill = null;
    target.etTimeBill = null;
    target.etBillDes = null;
    target.tvBillDesnum = null;
    target.loading = null;
    target.fieldView = null;
    target.layoutField = null;

    // Listeners are removed before the fields are nulled. Each anonymous listener holds the
    // activity, so detaching it drops that reference from the view, and any click after unbind
    // does nothing.
    view7f09131b.setOnClickListener(null);
    view7f09131b = null;
    view7f09131a.setOnClickListener(null);
    view7f09131a = null;
    view7f09088e.setOnClickListener(null);
    view7f09088e = null;
    view7f09088b.setOnClickListener(null);
    view7f09088b = null;
    view7f091313.setOnClickListener(null);
    view7f091313 = null;
    view7f09088a.setOnClickListener(null);
    view7f09088a = null;
    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;
    view7f09130a.setOnClickListener(null);
    view7f09130a = null;
    view7f090b84.setOnClickListener(null);
    view7f090b84 = null;
    view7f090b85.setOnClickListener(null);
    view7f090b85 = null;
    view7f0912fd.setOnClickListener(null);
    view7f0912fd = null;
    view7f090a6a.setOnClickListener(null);
    view7f090a6a = null;
    view7f090881.setOnClickListener(null);
    view7f090881 = null;
    view7f091306.setOnClickListener(null);
    view7f091306 = null;
    view7f090b80.setOnClickListener(null);
    view7f090b80 = null;
    // This last view has no activity field, so this is the only place its listener is detached.
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
  }
}
