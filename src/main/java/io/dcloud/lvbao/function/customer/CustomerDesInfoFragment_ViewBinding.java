/*
 * Wires each view field of CustomerDesInfoFragment to its view in the inflated layout, and clears
 * those fields again when unbound. The constructor looks up every id under the given source view
 * and stores the typed result straight into the fragment's fields, so the fragment can use them
 * only after this constructor has run. unbind() undoes the assignments one for one and drops the
 * link to the fragment, and it can succeed only once for each binding instance.
 */
package io.dcloud.lvbao.function.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object calls unbind() when the
 * fragment's views should be released.
 */
public class CustomerDesInfoFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields were filled in; unbind() sets it to null, which is how a second
     * unbind() is detected.
     */
    private CustomerDesInfoFragment target;

    /**
     * source must contain every id below, because each lookup searches only source and its
     * descendants.
     */
    public CustomerDesInfoFragment_ViewBinding(CustomerDesInfoFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException when the id is not under
        // source, with the quoted field text in the message. It also throws when the view found is
        // not of the given class, so a layout that drops or retypes any of these ids fails here at
        // bind time instead of later with a NullPointerException.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCreaateTime = Utils.findRequiredViewAsType(source, R.id.tv_creaate_time, "field 'tvCreaateTime'", TextView.class);
        target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
        target.tvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_status, "field 'tvCustomerStatus'", TextView.class);
        // recycServiceLawyer is the only field bound as a RecyclerView, so its field type in the
        // fragment must stay assignable from RecyclerView or this line will not compile.
        target.recycServiceLawyer = Utils.findRequiredViewAsType(source, R.id.recyc_service_lawyer, "field 'recycServiceLawyer'", RecyclerView.class);
        target.tvCustomerTag = Utils.findRequiredViewAsType(source, R.id.tv_customer_tag, "field 'tvCustomerTag'", TextView.class);
        target.tvCardTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_card_type_des, "field 'tvCardTypeDes'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        // From here on many tv fields have a matching layout field typed as LinearLayout, looked
        // up by its own id; changing one id in the layout leaves the other binding unaffected.
        target.layoutCardType = Utils.findRequiredViewAsType(source, R.id.layout_card_type, "field 'layoutCardType'", LinearLayout.class);
        target.tvCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_card, "field 'tvCustomerCard'", TextView.class);
        target.layoutCustomerCard = Utils.findRequiredViewAsType(source, R.id.layout_customer_card, "field 'layoutCustomerCard'", LinearLayout.class);
        target.tvCustomerEconKind = Utils.findRequiredViewAsType(source, R.id.tv_customer_econKind, "field 'tvCustomerEconKind'", TextView.class);
        target.layoutCustomerEconKind = Utils.findRequiredViewAsType(source, R.id.layout_customer_econKind, "field 'layoutCustomerEconKind'", LinearLayout.class);
        target.tvOrganNum = Utils.findRequiredViewAsType(source, R.id.tv_organ_num, "field 'tvOrganNum'", TextView.class);
        target.layoutOrganNum = Utils.findRequiredViewAsType(source, R.id.layout_organ_num, "field 'layoutOrganNum'", LinearLayout.class);
        target.tvCustomerListed = Utils.findRequiredViewAsType(source, R.id.tv_customer_listed, "field 'tvCustomerListed'", TextView.class);
        target.layoutCustomerListed = Utils.findRequiredViewAsType(source, R.id.layout_customer_listed, "field 'layoutCustomerListed'", LinearLayout.class);
        target.tvCustomerPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_status, "field 'tvCustomerPhoneStatus'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvCustomerGender = Utils.findRequiredViewAsType(source, R.id.tv_customer_gender, "field 'tvCustomerGender'", TextView.class);
        target.layoutCustomerGender = Utils.findRequiredViewAsType(source, R.id.layout_customer_gender, "field 'layoutCustomerGender'", LinearLayout.class);
        target.tvCustomerBirthday = Utils.findRequiredViewAsType(source, R.id.tv_customer_birthday, "field 'tvCustomerBirthday'", TextView.class);
        target.layoutCustomerBirthday = Utils.findRequiredViewAsType(source, R.id.layout_customer_birthday, "field 'layoutCustomerBirthday'", LinearLayout.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.layoutCountry = Utils.findRequiredViewAsType(source, R.id.layout_country, "field 'layoutCountry'", LinearLayout.class);
        target.tvCustomerAge = Utils.findRequiredViewAsType(source, R.id.tv_customer_age, "field 'tvCustomerAge'", TextView.class);
        target.layoutCustomerAge = Utils.findRequiredViewAsType(source, R.id.layout_customer_age, "field 'layoutCustomerAge'", LinearLayout.class);
        target.tvCustomerNation = Utils.findRequiredViewAsType(source, R.id.tv_customer_nation, "field 'tvCustomerNation'", TextView.class);
        target.layoutCustomerNation = Utils.findRequiredViewAsType(source, R.id.layout_customer_nation, "field 'layoutCustomerNation'", LinearLayout.class);
        target.tvCustomerMail = Utils.findRequiredViewAsType(source, R.id.tv_customer_mail, "field 'tvCustomerMail'", TextView.class);
        target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
        target.tvCustomerRemark = Utils.findRequiredViewAsType(source, R.id.tv_customer_remark, "field 'tvCustomerRemark'", TextView.class);
        target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
        target.layoutLegalPerson = Utils.findRequiredViewAsType(source, R.id.layout_legal_person, "field 'layoutLegalPerson'", LinearLayout.class);
        target.tvPersonJob = Utils.findRequiredViewAsType(source, R.id.tv_person_job, "field 'tvPersonJob'", TextView.class);
        // The field layoutPersoJobn is looked up by the id layout_person_job; the lookup uses the
        // id and the quoted text uses the field name, so a rename must change this line, the
        // quoted text and the matching line in unbind() together.
        target.layoutPersoJobn = Utils.findRequiredViewAsType(source, R.id.layout_person_job, "field 'layoutPersoJobn'", LinearLayout.class);
        target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tvBusinessNum'", TextView.class);
        target.layoutBusinessNum = Utils.findRequiredViewAsType(source, R.id.layout_business_num, "field 'layoutBusinessNum'", LinearLayout.class);
        target.tvCustomerImpression = Utils.findRequiredViewAsType(source, R.id.tv_customer_impression, "field 'tvCustomerImpression'", TextView.class);
        target.tvOneBill = Utils.findRequiredViewAsType(source, R.id.tv_one_bill, "field 'tvOneBill'", TextView.class);
        target.tvTimeBill = Utils.findRequiredViewAsType(source, R.id.tv_time_bill, "field 'tvTimeBill'", TextView.class);
        target.tvBillRemark = Utils.findRequiredViewAsType(source, R.id.tv_bill_remark, "field 'tvBillRemark'", TextView.class);
        target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
        // lvField is bound as MyListView, so the fragment field must be declared with that type or
        // a supertype.
        target.lvField = Utils.findRequiredViewAsType(source, R.id.lv_field, "field 'lvField'", MyListView.class);
        // loading is required like every other id, so this fragment's layout must include a view
        // with the id loading of type Loading.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so that the check and the clearing act on the same
        // value.
        CustomerDesInfoFragment target = this.target;
        // A second call finds null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops referring to the fragment while the
        // fields are reset through the local copy.
        this.target = null;

        // Every assignment in the constructor needs a matching null here; a field set there but
        // not here would keep its view after unbind().
        target.tvCustomerName = null;
        target.tvCreaateTime = null;
        target.tvCustomerType = null;
        target.tvCustomerStatus = null;
        target.recycServiceLawyer = null;
        target.tvCustomerTag = null;
        target.tvCardTypeDes = null;
        target.tvCardType = null;
        target.layoutCardType = null;
        target.tvCustomerCard = null;
        target.layoutCustomerCard = null;
        target.tvCustomerEconKind = null;
        target.layoutCustomerEconKind = null;
        target.tvOrganNum = null;
        target.layoutOrganNum = null;
        target.tvCustomerListed = null;
        target.layoutCustomerListed = null;
        target.tvCustomerPhoneStatus = null;
        target.tvCustomerPhone = null;
        target.tvCustomerGender = null;
        target.layoutCustomerGender = null;
        target.tvCustomerBirthday = null;
        target.layoutCustomerBirthday = null;
        target.tvCountry = null;
        target.layoutCountry = null;
        target.tvCustomerAge = null;
        target.layoutCustomerAge = null;
        target.tvCustomerNation = null;
        target.layoutCustomerNation = null;
        target.tvCustomerMail = null;
        target.tvCustomerAddress = null;
        target.tvCustomerRemark = null;
        target.tvLegalPerson = null;
        target.layoutLegalPerson = null;
        target.tvPersonJob = null;
        target.layoutPersoJobn = null;
        target.tvBusinessNum = null;
        target.layoutBusinessNum = null;
        target.tvCustomerImpression = null;
        target.tvOneBill = null;
        target.tvTimeBill = null;
        target.tvBillRemark = null;
        target.layoutField = null;
        target.lvField = null;
        target.loading = null;
    }
}
