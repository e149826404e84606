/*
 * Fills each BindView field of a CaseFunctionDialog from an inflated view and later clears those
 * fields again. ButterKnife.bind in CaseFunctionDialog.builder creates this object with the dialog
 * and its inflated layout. unbind releases the view references and may run only once.
 */
package io.dcloud.lvbao.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseFunctionDialog_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can null the dialog's fields; unbind sets it to null to mark the binding
     * as used up.
     */
    private CaseFunctionDialog target;

    public CaseFunctionDialog_ViewBinding(CaseFunctionDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType finds the id under source and casts the view, throwing
        // IllegalStateException if the id is missing or has another type. The layout must
        // therefore contain every id listed here.
        target.layoutCasefuntion = Utils.findRequiredViewAsType(source, R.id.layout_casefuntion, "field 'layoutCasefuntion'", LinearLayout.class);
        target.layoutCasefunctionAddfile = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_addfile, "field 'layoutCasefunctionAddfile'", LinearLayout.class);
        target.layoutCasefunctionEvidence = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_evidence, "field 'layoutCasefunctionEvidence'", LinearLayout.class);
        target.layoutCasefunctionCreatefile = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_createfile, "field 'layoutCasefunctionCreatefile'", LinearLayout.class);
        target.layoutCasefunctionSeal = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_seal, "field 'layoutCasefunctionSeal'", LinearLayout.class);
        target.layoutCasefunctionJournal = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_journal, "field 'layoutCasefunctionJournal'", LinearLayout.class);
        target.layoutCasefunctionBacklog = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_backlog, "field 'layoutCasefunctionBacklog'", LinearLayout.class);
        target.layoutCasefunctionContact = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_contact, "field 'layoutCasefunctionContact'", LinearLayout.class);
        target.layoutCasefunctionCollectmoney = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_collectmoney, "field 'layoutCasefunctionCollectmoney'", LinearLayout.class);
        target.layoutCasefunctionInvoice = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_invoice, "field 'layoutCasefunctionInvoice'", LinearLayout.class);
        target.layoutCasefunctionPaymoney = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_paymoney, "field 'layoutCasefunctionPaymoney'", LinearLayout.class);
        target.layoutCasefunctionFinishcase = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_finishcase, "field 'layoutCasefunctionFinishcase'", LinearLayout.class);
        target.tvCasefunctionFinishcase = Utils.findRequiredViewAsType(source, R.id.tv_casefunction_finishcase, "field 'tvCasefunctionFinishcase'", TextView.class);
        target.layoutCasefunctionNull = Utils.findRequiredViewAsType(source, R.id.layout_casefunction_null, "field 'layoutCasefunctionNull'", LinearLayout.class);
        target.layoutFinishcase = Utils.findRequiredViewAsType(source, R.id.layout_finishcase, "field 'layoutFinishcase'", LinearLayout.class);
        // viewTop is declared as a plain View, so no cast is needed and only its presence is
        // checked.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    }

    @Override
    public void unbind() {
        CaseFunctionDialog target = this.target;
        // A second call to unbind reaches this branch and throws, because the first call already
        // cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping each reference lets the inflated views be garbage-collected once the dialog is
        // gone; after this, any setter on the dialog would hit null fields.
        target.layoutCasefuntion = null;
        target.layoutCasefunctionAddfile = null;
        target.layoutCasefunctionEvidence = null;
        target.layoutCasefunctionCreatefile = null;
        target.layoutCasefunctionSeal = null;
        target.layoutCasefunctionJournal = null;
        target.layoutCasefunctionBacklog = null;
        target.layoutCasefunctionContact = null;
        target.layoutCasefunctionCollectmoney = null;
        target.layoutCasefunctionInvoice = null;
        target.layoutCasefunctionPaymoney = null;
        target.layoutCasefunctionFinishcase = null;
        target.tvCasefunctionFinishcase = null;
        target.layoutCasefunctionNull = null;
        target.layoutFinishcase = null;
        target.viewTop = null;
    }
}
