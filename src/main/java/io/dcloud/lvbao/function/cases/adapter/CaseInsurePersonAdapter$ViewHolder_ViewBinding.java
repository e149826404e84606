/*
 * Connects each widget field of CaseInsurePersonAdapter.ViewHolder to its view in a
 * layout_caseinsure_person row, and later releases those references. The constructor looks up
 * eighteen ids beneath the source view and assigns them to the holder. unbind() clears the same
 * eighteen fields and throws if it is called again on the same binding.
 */
package io.dcloud.lvbao.function.cases.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseInsurePersonAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind() nulls it to record that the binding has been released.
     */
    private CaseInsurePersonAdapter.ViewHolder target;

    /**
     * Each lookup requires the id to exist under source with the stated widget type. The quoted
     * field name is passed along so that a failed lookup can name the field.
     */
    public CaseInsurePersonAdapter$ViewHolder_ViewBinding(CaseInsurePersonAdapter.ViewHolder target,
                                                          View source) {
        this.target = target;

        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.layoutPerson = Utils.findRequiredViewAsType(source, R.id.layout_person, "field 'layoutPerson'", LinearLayout.class);
        target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
        target.layoutOrgan = Utils.findRequiredViewAsType(source, R.id.layout_organ, "field 'layoutOrgan'", LinearLayout.class);
        target.imgOrgan = Utils.findRequiredViewAsType(source, R.id.img_organ, "field 'imgOrgan'", ImageView.class);
        target.tvCustomerNameDes = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_des, "field 'tvCustomerNameDes'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        target.tvCustomerCard = Utils.findRequiredViewAsType(source, R.id.tv_customer_card, "field 'tvCustomerCard'", TextView.class);
        target.tvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tvCustomerAddress'", TextView.class);
        target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
        target.tvCustomerEmail = Utils.findRequiredViewAsType(source, R.id.tv_customer_email, "field 'tvCustomerEmail'", TextView.class);
        // The sex selector group is bound like the rest, and the adapter hides layoutUserSex on
        // every bind.
        target.layoutUserSex = Utils.findRequiredViewAsType(source, R.id.layout_user_sex, "field 'layoutUserSex'", LinearLayout.class);
        target.layoutSexman = Utils.findRequiredViewAsType(source, R.id.layout_sexman, "field 'layoutSexman'", LinearLayout.class);
        target.imgSexman = Utils.findRequiredViewAsType(source, R.id.img_sexman, "field 'imgSexman'", ImageView.class);
        target.layoutSexwoman = Utils.findRequiredViewAsType(source, R.id.layout_sexwoman, "field 'layoutSexwoman'", LinearLayout.class);
        target.imgSexwoman = Utils.findRequiredViewAsType(source, R.id.img_sexwoman, "field 'imgSexwoman'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first, because this.target is cleared before the fields
        // are reset.
        CaseInsurePersonAdapter.ViewHolder target = this.target;
        // A second unbind() on the same binding finds no target and fails instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every reference the constructor assigned, so the row's views are no longer held
        // through the holder.
        target.tvNum = null;
        target.imgDelete = null;
        target.layoutPerson = null;
        target.imgPerson = null;
        target.layoutOrgan = null;
        target.imgOrgan = null;
        target.tvCustomerNameDes = null;
        target.tvCustomerName = null;
        target.tvCardType = null;
        target.tvCustomerCard = null;
        target.tvCustomerAddress = null;
        target.tvCustomerPhone = null;
        target.tvCustomerEmail = null;
        target.layoutUserSex = null;
        target.layoutSexman = null;
        target.imgSexman = null;
        target.layoutSexwoman = null;
        target.imgSexwoman = null;
    }
}
