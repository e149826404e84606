/*
 * Shows a case-actions menu as a Dialog in which each row runs a caller-supplied click handler and
 * then closes the dialog. The caller constructs it, calls builder once to inflate the layout, bind
 * the views and create the Dialog, chains the setFunction methods to attach handlers, and finally
 * calls show. Each setter and show reads fields that builder fills in, so calling any of them
 * before builder ends in a NullPointerException. Each setter returns this, so the calls can be
 * chained in one expression.
 */
package io.dcloud.lvbao.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.lvbao.R;

public class CaseFunctionDialog {
    /**
     * Fields marked with BindView stay null until builder calls ButterKnife.bind, which assigns
     * them by id through CaseFunctionDialog_ViewBinding.
     */
    @BindView(R.id.layout_casefunction_addfile)
    LinearLayout layoutCasefunctionAddfile;
    @BindView(R.id.layout_casefunction_evidence)
    LinearLayout layoutCasefunctionEvidence;
    @BindView(R.id.layout_casefunction_createfile)
    LinearLayout layoutCasefunctionCreatefile;
    @BindView(R.id.layout_casefunction_contact)
    LinearLayout layoutCasefunctionContact;
    @BindView(R.id.layout_casefunction_seal)
    LinearLayout layoutCasefunctionSeal;
    @BindView(R.id.layout_casefunction_journal)
    LinearLayout layoutCasefunctionJournal;
    @BindView(R.id.layout_casefunction_backlog)
    LinearLayout layoutCasefunctionBacklog;
    @BindView(R.id.layout_casefunction_collectmoney)
    LinearLayout layoutCasefunctionCollectmoney;
    @BindView(R.id.layout_casefunction_invoice)
    LinearLayout layoutCasefunctionInvoice;
    @BindView(R.id.layout_casefunction_paymoney)
    LinearLayout layoutCasefunctionPaymoney;
    @BindView(R.id.layout_casefunction_finishcase)
    LinearLayout layoutCasefunctionFinishcase;
    @BindView(R.id.tv_casefunction_finishcase)
    TextView tvCasefunctionFinishcase;
    @BindView(R.id.layout_casefunction_null)
    LinearLayout layoutCasefunctionNull;
    @BindView(R.id.layout_casefuntion)
    LinearLayout layoutCasefuntion;
    @BindView(R.id.layout_finishcase)
    LinearLayout layoutFinishcase;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Default display from the WindowManager, read only in builder to size the menu to the screen
     * width.
     */
    private Display display;
    private Dialog dialog;
    private Context context;
    /**
     * Keeps the Context for inflating and creating the Dialog, and the Display for sizing; no
     * views exist until builder runs.
     */
    public CaseFunctionDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates the layout with a null parent, binds the annotated fields, wraps the view in a
     * Dialog with the AlertDialogStyles theme and stretches layoutCasefuntion to the screen width.
     * A finishcaseState of 1 shows the finish-case section; any other value, such as 0 or 2, sets
     * it to GONE so it takes no space.
     */
    public CaseFunctionDialog builder(int finishcaseState) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_addcase_function, null);
        // Binding has to come before any use of the fields below; without it layoutCasefuntion is
        // still null when it is resized.
        ButterKnife.bind(this,view);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyles);
        dialog.setContentView(view);
        // 调整dialog背景大小
        layoutCasefuntion.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth() * 1,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if(finishcaseState==1){
            layoutFinishcase.setVisibility(View.VISIBLE);
        }else{
            layoutFinishcase.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * Wraps listener so that a tap runs it with the tapped row and then dismisses the dialog; the
     * row setters below use the same pattern. A null listener only throws when the row is tapped,
     * because it is first called inside onClick.
     */
    public CaseFunctionDialog setFunctionAddfile(final View.OnClickListener listener){
        layoutCasefunctionAddfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's handler runs before dismiss, so it can start another screen while
                // the dialog is still open.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * Same handler-then-dismiss wrapping, here for the evidence row.
     */
    public CaseFunctionDialog setFunctionEvidencee(final View.OnClickListener listener){
        layoutCasefunctionEvidence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionCreatefile(final View.OnClickListener listener){
        layoutCasefunctionCreatefile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionContact(final View.OnClickListener listener){
        layoutCasefunctionContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionSeal(final View.OnClickListener listener){
        layoutCasefunctionSeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionJournal(final View.OnClickListener listener){
        layoutCasefunctionJournal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionBacklog(final View.OnClickListener listener){
        layoutCasefunctionBacklog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionCollectmoney(final View.OnClickListener listener){
        layoutCasefunctionCollectmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionInvoice(final View.OnClickListener listener){
        layoutCasefunctionInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    public CaseFunctionDialog setFunctionPaymoney(final View.OnClickListener listener){
        layoutCasefunctionPaymoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * Also sets the finish-case row label to text, so the caller can choose the wording. The row
     * is only visible when builder received a finishcaseState of 1.
     */
    public CaseFunctionDialog setFunctionFinishcase(final View.OnClickListener listener,String text){
        tvCasefunctionFinishcase.setText(text);
        layoutCasefunctionFinishcase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }
    /**
     * Makes taps on viewTop close the dialog when isDismiss is true. With false the listener is
     * still set but does nothing, so taps on that area are taken by viewTop and do not close the
     * dialog.
     */
    public CaseFunctionDialog setDismiss(final boolean isDismiss){
        viewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isDismiss){
                    dialog.dismiss();
                }
            }
        });
        return this;
    }
    /**
     * builder must have run first; until then dialog is null.
     */
    public void show(){
        dialog.show();
    }
}
