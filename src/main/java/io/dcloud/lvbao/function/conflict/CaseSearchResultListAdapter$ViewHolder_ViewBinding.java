/*
 * Binds the row views of one search-result item to the fields of a
 * CaseSearchResultListAdapter.ViewHolder, and releases them again, following ButterKnife's
 * Unbinder contract. The constructor resolves every view from the inflated row by resource id and
 * type. unbind() then clears the same fields, and it can only succeed once per binding.
 */
package io.dcloud.lvbao.function.conflict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseSearchResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled; a null value marks the binding as already
     * released, which is how unbind() detects a second call.
     */
    private CaseSearchResultListAdapter.ViewHolder target;

    /**
     * Each lookup searches the subtree of source for the id and casts it to the given class; if
     * the id is missing or the view has another type, findRequiredViewAsType throws, and the
     * quoted field name appears in the message, so a layout change that drops or retypes a view
     * fails here at row creation rather than later in bind code.
     */
    public CaseSearchResultListAdapter$ViewHolder_ViewBinding(CaseSearchResultListAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;
        target.tvCaseMember = Utils.findRequiredViewAsType(source, R.id.tv_case_member,
                "field 'tvCaseMember'", TextView.class);
        target.layoutCaseMember = Utils.findRequiredViewAsType(source, R.id.layout_case_member,
                "field 'layoutCaseMember'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name,
                "field 'tvCustomerName'", TextView.class);
        target.layoutCustomerName = Utils.findRequiredViewAsType(source, R.id.layout_customer_name,
                "field 'layoutCustomerName'", LinearLayout.class);
        target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_num,
                "field 'tvCaseNum'", TextView.class);
        target.layoutCaseNum = Utils.findRequiredViewAsType(source, R.id.layout_case_num,
                "field 'layoutCaseNum'", LinearLayout.class);
        target.tvCaseName = Utils.findRequiredViewAsType(source, R.id.tv_case_name, "field 'tvCaseName'",
                TextView.class);
        target.layoutCaseName = Utils.findRequiredViewAsType(source, R.id.layout_case_name,
                "field 'layoutCaseName'", LinearLayout.class);
        target.tvCaseCharge = Utils.findRequiredViewAsType(source, R.id.tv_case_charge,
                "field 'tvCaseCharge'", TextView.class);
        target.layoutCaseCharge = Utils.findRequiredViewAsType(source, R.id.layout_case_charge,
                "field 'layoutCaseCharge'", LinearLayout.class);
        // The file section has a container and a nested RecyclerView instead of the text/container
        // pair used by the other sections.
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'",
                LinearLayout.class);
        target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'recyclerFile'",
                RecyclerView.class);
        target.tvCaseStatus = Utils.findRequiredViewAsType(source, R.id.tv_case_status,
                "field 'tvCaseStatus'", TextView.class);
        target.layoutCaseStatus = Utils.findRequiredViewAsType(source, R.id.layout_case_status,
                "field 'layoutCaseStatus'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'",
                TextView.class);
        target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'",
                LinearLayout.class);
        target.tvLegalStatus = Utils.findRequiredViewAsType(source, R.id.tv_legal_status,
                "field 'tvLegalStatus'", TextView.class);
        target.layoutLegalStatus = Utils.findRequiredViewAsType(source, R.id.layout_legal_status,
                "field 'layoutLegalStatus'", LinearLayout.class);
        target.tvCustomerAndMember = Utils.findRequiredViewAsType(source, R.id.tv_customer_and_member,
                "field 'tvCustomerAndMember'", TextView.class);
        target.layoutCustomerAndMember = Utils.findRequiredViewAsType(source, R.id.layout_customer_and_member,
                "field 'layoutCustomerAndMember'", LinearLayout.class);
        // This is the row's outer content view; the adapter attaches its item click listener to
        // it, so it must exist in every row layout.
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content,
                "field 'layoutContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the field be nulled first while the holder is still reachable for
        // clearing its views.
        CaseSearchResultListAdapter.ViewHolder target = this.target;
        // Calling unbind twice is treated as a programming error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the holder's references to the row views, so a holder
        // kept after unbinding no longer pins them.
        target.tvCaseMember = null;
        target.layoutCaseMember = null;
        target.tvCustomerName = null;
        target.layoutCustomerName = null;
        target.tvCaseNum = null;
        target.layoutCaseNum = null;
        target.tvCaseName = null;
        target.layoutCaseName = null;
        target.tvCaseCharge = null;
        target.layoutCaseCharge = null;
        target.layoutFile = null;
        target.recyclerFile = null;
        target.tvCaseStatus = null;
        target.layoutCaseStatus = null;
        target.tvType = null;
        target.layoutType = null;
        target.tvLegalStatus = null;
        target.layoutLegalStatus = null;
        target.tvCustomerAndMember = null;
        target.layoutCustomerAndMember = null;
        target.layoutContent = null;
    }
}
