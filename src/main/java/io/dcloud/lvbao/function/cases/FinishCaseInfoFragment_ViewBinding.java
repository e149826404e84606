/*
 * Connects a FinishCaseInfoFragment to the views of its inflated layout. The constructor finds
 * each required view by resource id inside the source view, casts it to the widget type the
 * fragment field expects and assigns it. For six of those views it also installs a debouncing
 * click listener that forwards to the fragment's onViewClicked. The binding keeps its own
 * references to those six views so unbind can detach their listeners after the fragment's fields
 * are cleared. Construction must come first, and unbind may run only once; it nulls every field it
 * set, removes the listeners and forgets the target.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Implementing Unbinder lets the owner hold this object by that interface and release all bindings
 * without knowing the concrete fragment type.
 */
public class FinishCaseInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that
     * bindings were already released.
     */
    private FinishCaseInfoFragment target;

    /**
     * Each of these six fields holds the exact View that received a click listener, typed only as
     * View because setOnClickListener is all unbind needs from it. They are kept separately
     * because unbind nulls the fragment's own fields before the listeners are removed.
     */
    private View allcaseViewClickable;
    private View casestageViewClickable;
    private View finishTimeClickable;
    private View judgementTimeClickable;
    private View judgementTypeClickable;
    private View removeEntrustTimeClickable;

    /**
     * The source must be a view tree that contains every id below. A missing id makes the lookup
     * fail with an exception whose message uses the quoted description, for example "field
     * 'loading'", so the failing field is named.
     */
    public FinishCaseInfoFragment_ViewBinding(final FinishCaseInfoFragment target, View source) {
        this.target = target;


        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.layoutCaseGradle = Utils.findRequiredViewAsType(source, R.id.layout_case_gradle, "field 'layoutCaseGradle'", LinearLayout.class);
        target.tvAllcase = Utils.findRequiredViewAsType(source, R.id.tv_allcase, "field 'tvAllcase'", TextView.class);
        target.imgAllcase = Utils.findRequiredViewAsType(source, R.id.img_allcase, "field 'imgAllcase'", ImageView.class);
        // This local is reused for each clickable view so the same instance can be cast into a
        // fragment field and also kept untyped for listener cleanup.
        View view;
        // The two steps findRequiredView then castView are used instead of findRequiredViewAsType
        // because the untyped View is needed again below. The description names both the field and
        // onViewClicked, so a lookup failure reports both uses.
        view = Utils.findRequiredView(source, R.id.layout_allcase_view, "field 'layoutAllcaseView' and method 'onViewClicked'");
        target.layoutAllcaseView = Utils.castView(view, R.id.layout_allcase_view, "field 'layoutAllcaseView'", LinearLayout.class);
        allcaseViewClickable = view;
        // A debouncing listener drops a second click that arrives before the first has been
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                // All six listeners call the same fragment method and pass the clicked view, so
                // the fragment must tell the cases apart by the view it receives, for instance by
                // its id.
                target.onViewClicked(clickView);
            }
        });
        // The case stage row follows the same pattern as the all-case row above: a text and an
        // image are bound plainly, and only the enclosing layout is clickable.
        target.tvCasestage = Utils.findRequiredViewAsType(source, R.id.tv_casestage, "field 'tvCasestage'", TextView.class);
        target.imgCasestage = Utils.findRequiredViewAsType(source, R.id.img_casestage, "field 'imgCasestage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_casestage_view, "field 'layoutCasestageView' and method 'onViewClicked'");
        target.layoutCasestageView = Utils.castView(view, R.id.layout_casestage_view, "field 'layoutCasestageView'", LinearLayout.class);
        casestageViewClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.ryJudgement = Utils.findRequiredViewAsType(source, R.id.ry_judgement, "field 'ryJudgement'", RecyclerView.class);
        target.layoutSummons = Utils.findRequiredViewAsType(source, R.id.layout_summons, "field 'layoutSummons'", LinearLayout.class);
        target.layoutJudgementContent = Utils.findRequiredViewAsType(source, R.id.layout_judgement_content, "field 'layoutJudgementContent'", LinearLayout.class);
        target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
        target.layoutCasestage = Utils.findRequiredViewAsType(source, R.id.layout_casestage, "field 'layoutCasestage'", LinearLayout.class);
        target.layoutDocumentNum = Utils.findRequiredViewAsType(source, R.id.layout_document_num, "field 'layoutDocumentNum'", LinearLayout.class);
        target.etCaseResult = Utils.findRequiredViewAsType(source, R.id.et_case_result, "field 'etCaseResult'", EditText.class);
        // Here the TextView itself takes clicks. For the judgement time below, the enclosing
        // layout is clickable and tvJudgementTime is bound without a listener.
        view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
        target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        finishTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.layoutFinishTime = Utils.findRequiredViewAsType(source, R.id.layout_finish_time, "field 'layoutFinishTime'", LinearLayout.class);
        target.tvJudgementTime = Utils.findRequiredViewAsType(source, R.id.tv_judgement_time, "field 'tvJudgementTime'", TextView.class);
        // Clicks anywhere in this row reach onViewClicked with the layout as the clicked view, not
        // with tvJudgementTime.
        view = Utils.findRequiredView(source, R.id.layout_judgement_time, "field 'layoutJudgementTime' and method 'onViewClicked'");
        target.layoutJudgementTime = Utils.castView(view, R.id.layout_judgement_time, "field 'layoutJudgementTime'", LinearLayout.class);
        judgementTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.etDocumentNum = Utils.findRequiredViewAsType(source, R.id.et_document_num, "field 'etDocumentNum'", EditText.class);
        target.layoutDocumentAmount = Utils.findRequiredViewAsType(source, R.id.layout_document_amount, "field 'layoutDocumentAmount'", LinearLayout.class);
        target.etDocumentAmount = Utils.findRequiredViewAsType(source, R.id.et_document_amount, "field 'etDocumentAmount'", EditText.class);
        target.layoutChineseFee = Utils.findRequiredViewAsType(source, R.id.layout_chinese_fee, "field 'layoutChineseFee'", LinearLayout.class);
        target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
        target.tvFinalCase = Utils.findRequiredViewAsType(source, R.id.tv_final_case, "field 'tvFinalCase'", TextView.class);
        target.layoutFinalCase = Utils.findRequiredViewAsType(source, R.id.layout_final_case, "field 'layoutFinalCase'", LinearLayout.class);
        // The judgement type row is clickable as a whole; tvJudgementType, bound right after, only
        // displays text.
        view = Utils.findRequiredView(source, R.id.layout_judgement_type, "field 'layoutJudgementType' and method 'onViewClicked'");
        target.layoutJudgementType = Utils.castView(view, R.id.layout_judgement_type, "field 'layoutJudgementType'", LinearLayout.class);
        judgementTypeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.tvJudgementType = Utils.findRequiredViewAsType(source, R.id.tv_judgement_type, "field 'tvJudgementType'", TextView.class);
        target.imgRemoveEntrust = Utils.findRequiredViewAsType(source, R.id.img_remove_entrust, "field 'imgRemoveEntrust'", ImageView.class);
        target.layoutRemoveEntrust = Utils.findRequiredViewAsType(source, R.id.layout_remove_entrust, "field 'layoutRemoveEntrust'", LinearLayout.class);
        target.etRemoveEntrustReason = Utils.findRequiredViewAsType(source, R.id.et_remove_entrust_reason, "field 'etRemoveEntrustReason'", EditText.class);
        target.tvRemoveEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_remove_entrust_time, "field 'tvRemoveEntrustTime'", TextView.class);
        // This is the sixth and last clickable view. Its reference goes into
        // removeEntrustTimeClickable so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.layout_remove_entrust_time, "field 'layoutRemoveEntrustTime' and method 'onViewClicked'");
        target.layoutRemoveEntrustTime = Utils.castView(view, R.id.layout_remove_entrust_time, "field 'layoutRemoveEntrustTime'", LinearLayout.class);
        removeEntrustTimeClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.layoutRemoveEntrustView = Utils.findRequiredViewAsType(source, R.id.layout_remove_entrust_view, "field 'layoutRemoveEntrustView'", LinearLayout.class);
        target.tvFinalCases = Utils.findRequiredViewAsType(source, R.id.tv_final_cases, "field 'tvFinalCases'", TextView.class);
        // Assignment order does not affect the result; what matters is that every id resolves,
        // otherwise construction stops partway with some fields already set.
        target.layoutFinalCases = Utils.findRequiredViewAsType(source, R.id.layout_final_cases, "field 'layoutFinalCases'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared at once while the fragment's
        // fields are still being nulled through the copy.
        FinishCaseInfoFragment target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work means that even if a later step throws,
        // the next unbind still reports the bindings as cleared.
        this.target = null;


        // Every field assigned in the constructor is nulled, so after this the fragment holds no
        // references into the bound view tree.
        target.loading = null;
        target.layoutCaseGradle = null;
        target.tvAllcase = null;
        target.imgAllcase = null;
        target.layoutAllcaseView = null;
        target.tvCasestage = null;
        target.imgCasestage = null;
        target.layoutCasestageView = null;
        target.ryJudgement = null;
        target.layoutSummons = null;
        target.layoutJudgementContent = null;
        target.tvCaseStage = null;
        target.layoutCasestage = null;
        target.layoutDocumentNum = null;
        target.etCaseResult = null;
        target.tvFinishTime = null;
        target.layoutFinishTime = null;
        target.tvJudgementTime = null;
        target.layoutJudgementTime = null;
        target.etDocumentNum = null;
        target.layoutDocumentAmount = null;
        target.etDocumentAmount = null;
        target.layoutChineseFee = null;
        target.tvChineseFee = null;
        target.tvFinalCase = null;
        target.layoutFinalCase = null;
        target.layoutJudgementType = null;
        target.tvJudgementType = null;
        target.imgRemoveEntrust = null;
        target.layoutRemoveEntrust = null;
        target.etRemoveEntrustReason = null;
        target.tvRemoveEntrustTime = null;
        target.layoutRemoveEntrustTime = null;
        target.layoutRemoveEntrustView = null;
        target.tvFinalCases = null;
        target.layoutFinalCases = null;

        // Listeners are removed through the saved views because the matching fragment fields are
        // already null. Setting the listener to null also drops the anonymous listener, which had
        // captured the fragment.
        allcaseViewClickable.setOnClickListener(null);
        allcaseViewClickable = null;
        casestageViewClickable.setOnClickListener(null);
        casestageViewClickable = null;
        finishTimeClickable.setOnClickListener(null);
        finishTimeClickable = null;
        judgementTimeClickable.setOnClickListener(null);
        judgementTimeClickable = null;
        judgementTypeClickable.setOnClickListener(null);
        judgementTypeClickable = null;
        removeEntrustTimeClickable.setOnClickListener(null);
        removeEntrustTimeClickable = null;
    }
}
