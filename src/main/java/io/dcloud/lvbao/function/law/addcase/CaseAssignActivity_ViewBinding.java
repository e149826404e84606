/*
 * Connects a CaseAssignActivity to the views of its layout through ButterKnife and later
 * disconnects it. The constructor looks up each view by resource id inside a source view and
 * stores it in a field of the activity. It also attaches debounced click listeners to five of
 * those views, all of which call the activity's single onViewClicked(View) handler. unbind()
 * reverses this by nulling the activity's fields and detaching the five listeners. A binder is
 * built once, when the activity's views exist, and unbound once, and a second unbind() throws.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Holds the bound activity and the five clickable views, because unbind() needs both. The
 * activity's own fields are written directly, so they must not be private in CaseAssignActivity.
 */
public class CaseAssignActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(); unbind() treats null as "already unbound" and
     * refuses to run twice.
     */
    private CaseAssignActivity target;

    /**
     * Each of these five fields keeps the view that received a click listener, so unbind() can
     * clear that listener. Without these fields it would have to read the views back from the
     * activity after nulling them. They are set in the same order the listeners are attached
     * below.
     */
    private View view7f090988;
    private View view7f090691;
    private View view7f090638;
    private View view7f0900e0;
    private View view7f0900e1;

    /**
     * Convenience form for binding against the whole window, so it can be used straight from the
     * activity after its content view is set.
     */
    public CaseAssignActivity_ViewBinding(CaseAssignActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up anywhere
        // in the activity's hierarchy. If this runs before setContentView, the first required
        // lookup fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all binding eagerly in one pass. Any missing id or mismatched view type throws at once,
     * and the binding then stops partway through. Later fields stay unassigned, and no listeners
     * after that point are attached. Callers therefore get either a fully bound activity or an
     * exception.
     */
    public CaseAssignActivity_ViewBinding(final CaseAssignActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the five views that need both a field assignment and a click
        // listener; each is found once and then cast, rather than looked up twice.
        View view;
        // findRequiredViewAsType fails with an exception instead of returning null, and the quoted
        // text names the field in that message. Every field below can therefore be used without
        // null checks while bound.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.tvLawerone = Utils.findRequiredViewAsType(source, R.id.tv_lawerone, "field 'tvLawerone'", TextView.class);
        target.tvLawdes = Utils.findRequiredViewAsType(source, R.id.tv_lawdes, "field 'tvLawdes'", TextView.class);
        target.tvCasereasondes = Utils.findRequiredViewAsType(source, R.id.tv_casereasondes, "field 'tvCasereasondes'", TextView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
        target.layoutDes = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layoutDes'", LinearLayout.class);
        target.tvCaseSort = Utils.findRequiredViewAsType(source, R.id.tv_case_sort, "field 'tvCaseSort'", TextView.class);
        target.layoutCaseSort = Utils.findRequiredViewAsType(source, R.id.layout_case_sort, "field 'layoutCaseSort'", LinearLayout.class);
        // MyListView is a project class; only its type is checked here, and nothing about its
        // behaviour is set up by the binding.
        target.lvCasePhase = Utils.findRequiredViewAsType(source, R.id.lv_case_phase, "field 'lvCasePhase'", MyListView.class);
        target.layoutCasePhase = Utils.findRequiredViewAsType(source, R.id.layout_case_phase, "field 'layoutCasePhase'", LinearLayout.class);
        target.tvTrademarktype = Utils.findRequiredViewAsType(source, R.id.tv_trademarktype, "field 'tvTrademarktype'", TextView.class);
        target.layoutTrademarktype = Utils.findRequiredViewAsType(source, R.id.layout_trademarktype, "field 'layoutTrademarktype'", LinearLayout.class);
        target.tvTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.tv_trademarkstatus, "field 'tvTrademarkstatus'", TextView.class);
        target.layoutTrademarkstatus = Utils.findRequiredViewAsType(source, R.id.layout_trademarkstatus, "field 'layoutTrademarkstatus'", LinearLayout.class);
        target.tvPatentType = Utils.findRequiredViewAsType(source, R.id.tv_patent_type, "field 'tvPatentType'", TextView.class);
        target.layoutPatentType = Utils.findRequiredViewAsType(source, R.id.layout_patent_type, "field 'layoutPatentType'", LinearLayout.class);
        target.tvPatentStatus = Utils.findRequiredViewAsType(source, R.id.tv_patent_status, "field 'tvPatentStatus'", TextView.class);
        target.layoutPatentStatus = Utils.findRequiredViewAsType(source, R.id.layout_patent_status, "field 'layoutPatentStatus'", LinearLayout.class);
        target.layoutApplicantPersonview = Utils.findRequiredViewAsType(source, R.id.layout_applicant_personview, "field 'layoutApplicantPersonview'", LinearLayout.class);
        target.layoutApplicantPerson = Utils.findRequiredViewAsType(source, R.id.layout_applicant_person, "field 'layoutApplicantPerson'", LinearLayout.class);
        target.layoutRespondentPersonview = Utils.findRequiredViewAsType(source, R.id.layout_respondent_personview, "field 'layoutRespondentPersonview'", LinearLayout.class);
        target.layoutRespondentPerson = Utils.findRequiredViewAsType(source, R.id.layout_respondent_person, "field 'layoutRespondentPerson'", LinearLayout.class);
        target.tvCasename = Utils.findRequiredViewAsType(source, R.id.tv_casename, "field 'tvCasename'", TextView.class);
        target.layoutCasename = Utils.findRequiredViewAsType(source, R.id.layout_casename, "field 'layoutCasename'", LinearLayout.class);
        target.tvCaseSuspect = Utils.findRequiredViewAsType(source, R.id.tv_case_suspect, "field 'tvCaseSuspect'", TextView.class);
        // Looked up without a type cast, so any View subclass in the layout satisfies this field;
        // only its existence is enforced.
        target.viewCaseSuspect = Utils.findRequiredView(source, R.id.view_case_suspect, "field 'viewCaseSuspect'");
        target.layoutCaseSuspect = Utils.findRequiredViewAsType(source, R.id.layout_case_suspect, "field 'layoutCaseSuspect'", LinearLayout.class);
        target.tvCaseparty = Utils.findRequiredViewAsType(source, R.id.tv_caseparty, "field 'tvCaseparty'", TextView.class);
        target.layoutCasepartyview = Utils.findRequiredViewAsType(source, R.id.layout_casepartyview, "field 'layoutCasepartyview'", LinearLayout.class);
        target.layoutCaseparty = Utils.findRequiredViewAsType(source, R.id.layout_caseparty, "field 'layoutCaseparty'", LinearLayout.class);
        target.tvCaseopparty = Utils.findRequiredViewAsType(source, R.id.tv_caseopparty, "field 'tvCaseopparty'", TextView.class);
        target.layoutCaseoppartyview = Utils.findRequiredViewAsType(source, R.id.layout_caseoppartyview, "field 'layoutCaseoppartyview'", LinearLayout.class);
        target.layoutCaseopparty = Utils.findRequiredViewAsType(source, R.id.layout_caseopparty, "field 'layoutCaseopparty'", LinearLayout.class);
        target.layoutCaseotherview = Utils.findRequiredViewAsType(source, R.id.layout_caseotherview, "field 'layoutCaseotherview'", LinearLayout.class);
        target.layoutCaseother = Utils.findRequiredViewAsType(source, R.id.layout_caseother, "field 'layoutCaseother'", LinearLayout.class);
        target.tvCaseAttorney = Utils.findRequiredViewAsType(source, R.id.tv_case_attorney, "field 'tvCaseAttorney'", TextView.class);
        target.layoutCaseAttorney = Utils.findRequiredViewAsType(source, R.id.layout_case_attorney, "field 'layoutCaseAttorney'", LinearLayout.class);
        target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
        target.layoutServiceArea = Utils.findRequiredViewAsType(source, R.id.layout_service_area, "field 'layoutServiceArea'", LinearLayout.class);
        target.tvCaseOrigin = Utils.findRequiredViewAsType(source, R.id.tv_case_origin, "field 'tvCaseOrigin'", TextView.class);
        target.tvCaseOrigindes = Utils.findRequiredViewAsType(source, R.id.tv_case_origindes, "field 'tvCaseOrigindes'", TextView.class);
        target.layoutCaseOrigin = Utils.findRequiredViewAsType(source, R.id.layout_case_origin, "field 'layoutCaseOrigin'", LinearLayout.class);
        target.tvCaseHolder = Utils.findRequiredViewAsType(source, R.id.tv_case_holder, "field 'tvCaseHolder'", TextView.class);
        target.layoutCaseHolder = Utils.findRequiredViewAsType(source, R.id.layout_case_holder, "field 'layoutCaseHolder'", LinearLayout.class);
        target.tvHolderIdno = Utils.findRequiredViewAsType(source, R.id.tv_holder_idno, "field 'tvHolderIdno'", TextView.class);
        target.layoutHolderIdno = Utils.findRequiredViewAsType(source, R.id.layout_holder_idno, "field 'layoutHolderIdno'", LinearLayout.class);
        target.tvApplytime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplytime'", TextView.class);
        target.layoutApplytime = Utils.findRequiredViewAsType(source, R.id.layout_applytime, "field 'layoutApplytime'", LinearLayout.class);
        target.tvRegistno = Utils.findRequiredViewAsType(source, R.id.tv_registno, "field 'tvRegistno'", TextView.class);
        target.layoutRegistno = Utils.findRequiredViewAsType(source, R.id.layout_registno, "field 'layoutRegistno'", LinearLayout.class);
        target.tvApplicationNo = Utils.findRequiredViewAsType(source, R.id.tv_application_no, "field 'tvApplicationNo'", TextView.class);
        target.layoutApplicationNo = Utils.findRequiredViewAsType(source, R.id.layout_application_no, "field 'layoutApplicationNo'", LinearLayout.class);
        target.tvCaseArbitration = Utils.findRequiredViewAsType(source, R.id.tv_case_arbitration, "field 'tvCaseArbitration'", TextView.class);
        target.layoutCaseArbitration = Utils.findRequiredViewAsType(source, R.id.layout_case_arbitration, "field 'layoutCaseArbitration'", LinearLayout.class);
        target.tvCaseHavecompany = Utils.findRequiredViewAsType(source, R.id.tv_case_havecompany, "field 'tvCaseHavecompany'", TextView.class);
        target.layoutCaseHavecompany = Utils.findRequiredViewAsType(source, R.id.layout_case_havecompany, "field 'layoutCaseHavecompany'", LinearLayout.class);
        target.tvAgencyopinion = Utils.findRequiredViewAsType(source, R.id.tv_agencyopinion, "field 'tvAgencyopinion'", TextView.class);
        target.layoutAgencyOpinion = Utils.findRequiredViewAsType(source, R.id.layout_agencyOpinion, "field 'layoutAgencyOpinion'", LinearLayout.class);
        target.tvCaseDes = Utils.findRequiredViewAsType(source, R.id.tv_case_des, "field 'tvCaseDes'", TextView.class);
        target.layoutCaseDes = Utils.findRequiredViewAsType(source, R.id.layout_case_des, "field 'layoutCaseDes'", LinearLayout.class);
        target.tvCaseRemark = Utils.findRequiredViewAsType(source, R.id.tv_case_remark, "field 'tvCaseRemark'", TextView.class);
        target.layoutCaseRemark = Utils.findRequiredViewAsType(source, R.id.layout_case_remark, "field 'layoutCaseRemark'", LinearLayout.class);
        target.tvCaseRelate = Utils.findRequiredViewAsType(source, R.id.tv_case_relate, "field 'tvCaseRelate'", TextView.class);
        // Like viewCaseSuspect above, this is bound as a plain View, so the layout may use any
        // widget type for it.
        target.viewCaseRelate = Utils.findRequiredView(source, R.id.view_case_relate, "field 'viewCaseRelate'");
        target.layoutCaseRelate = Utils.findRequiredViewAsType(source, R.id.layout_case_relate, "field 'layoutCaseRelate'", LinearLayout.class);
        target.tvCaseAuthoritydes = Utils.findRequiredViewAsType(source, R.id.tv_case_authoritydes, "field 'tvCaseAuthoritydes'", TextView.class);
        target.layoutCaseAuthoritydes = Utils.findRequiredViewAsType(source, R.id.layout_case_authoritydes, "field 'layoutCaseAuthoritydes'", LinearLayout.class);
        target.lvLawworkFile = Utils.findRequiredViewAsType(source, R.id.lv_lawwork_file, "field 'lvLawworkFile'", MyListView.class);
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        target.layoutAgreement = Utils.findRequiredViewAsType(source, R.id.layout_agreement, "field 'layoutAgreement'", LinearLayout.class);
        // The field keeps its underscore name because the binding writes to whatever field name
        // the activity declares. Renaming it in the activity means changing this line and the
        // matching line in unbind().
        target.lv_agreement = Utils.findRequiredViewAsType(source, R.id.lv_agreement, "field 'lv_agreement'", MyListView.class);
        target.layoutBaseinfo = Utils.findRequiredViewAsType(source, R.id.layout_baseinfo, "field 'layoutBaseinfo'", LinearLayout.class);
        // GridViewInScrollView is a project view class, and the binding only requires the found
        // view to be an instance of it.
        target.gridviewComplieMember = Utils.findRequiredViewAsType(source, R.id.gridview_complie_member, "field 'gridviewComplieMember'", GridViewInScrollView.class);
        target.layoutCasecompile = Utils.findRequiredViewAsType(source, R.id.layout_casecompile, "field 'layoutCasecompile'", LinearLayout.class);
        target.tvIsshowmore = Utils.findRequiredViewAsType(source, R.id.tv_isshowmore, "field 'tvIsshowmore'", TextView.class);
        target.imgIsshowLawdes = Utils.findRequiredViewAsType(source, R.id.img_isshow_lawdes, "field 'imgIsshowLawdes'", ImageView.class);
        // The message names both the field and the method. If the view is absent, the error shows
        // that the field binding and the click handler are both lost.
        view = Utils.findRequiredView(source, R.id.layout_isshowmore, "field 'layoutIsshowmore' and method 'onViewClicked'");
        // castView checks the already-found view against LinearLayout and throws if the layout
        // declares some other type under this id. The same object is then used for the listener
        // below.
        target.layoutIsshowmore = Utils.castView(view, R.id.layout_isshowmore, "field 'layoutIsshowmore'", LinearLayout.class);
        // Kept so unbind() can remove this listener even after the activity field has been nulled.
        view7f090988 = view;
        // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving before
        // the previous click's re-enable has been posted back to the main thread. A fast double
        // tap on this or any other debounced view therefore reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same handler. The only thing that tells it which one
                // was tapped is the view p0 passed in, so the handler has to branch on that view,
                // such as its id.
                target.onViewClicked(p0);
            }
        });
        // tvAssignCompany and tvAssignCompanyupdate are plain text fields with no listeners of
        // their own; taps on them only reach a handler if they sit inside the clickable layout
        // bound next.
        target.tvAssignCompany = Utils.findRequiredViewAsType(source, R.id.tv_assign_company, "field 'tvAssignCompany'", TextView.class);
        target.tvAssignCompanyupdate = Utils.findRequiredViewAsType(source, R.id.tv_assign_companyupdate, "field 'tvAssignCompanyupdate'", TextView.class);
        // Second clickable view; same find, cast, remember and listen sequence as the first, with
        // the view kept in its own field for unbind().
        view = Utils.findRequiredView(source, R.id.layout_assign_company, "field 'layoutAssignCompany' and method 'onViewClicked'");
        target.layoutAssignCompany = Utils.castView(view, R.id.layout_assign_company, "field 'layoutAssignCompany'", LinearLayout.class);
        // Stored before the listener is set, matching the other four, so the field and listener
        // always refer to the same instance.
        view7f090691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        // Third clickable view. Its clicks go to the same onViewClicked handler as the other four.
        view = Utils.findRequiredView(source, R.id.layout_addlawyer, "field 'layoutAddlawyer' and method 'onViewClicked'");
        target.layoutAddlawyer = Utils.castView(view, R.id.layout_addlawyer, "field 'layoutAddlawyer'", LinearLayout.class);
        view7f090638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button is bound as a TextView rather than a Button. A Button in the layout still
        // passes the cast because Button extends TextView.
        view = Utils.findRequiredView(source, R.id.btn_start_assigncase, "field 'btnStartAssigncase' and method 'onViewClicked'");
        // If the layout's widget here is not a TextView or subclass, castView throws and the two
        // bindings after it never run.
        target.btnStartAssigncase = Utils.castView(view, R.id.btn_start_assigncase, "field 'btnStartAssigncase'", TextView.class);
        view7f0900e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fifth and last clickable view; same TextView typing as the one above.
        view = Utils.findRequiredView(source, R.id.btn_start_case, "field 'btnStartCase' and method 'onViewClicked'");
        target.btnStartCase = Utils.castView(view, R.id.btn_start_case, "field 'btnStartCase'", TextView.class);
        // The last of the five stored views; unbind() clears these in the same order they were
        // attached.
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Loading is a project view type. Only its presence and type are checked here, and no
        // listener is attached.
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.tvJudgmentTime = Utils.findRequiredViewAsType(source, R.id.tv_judgment_time, "field 'tvJudgmentTime'", TextView.class);
        target.layoutJudgmentTime = Utils.findRequiredViewAsType(source, R.id.layout_judgment_time, "field 'layoutJudgmentTime'", LinearLayout.class);
        target.tvCaseEntrust = Utils.findRequiredViewAsType(source, R.id.tv_case_entrust, "field 'tvCaseEntrust'", TextView.class);
        target.layoutCaseEntrust = Utils.findRequiredViewAsType(source, R.id.layout_case_entrust, "field 'layoutCaseEntrust'", LinearLayout.class);
        // Contact, collect-money, return-money and ticket list views are all bound as MyListView;
        // the layout must use that exact class or a subclass for each.
        target.lvAddadviserContact = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_contact, "field 'lvAddadviserContact'", MyListView.class);
        target.lvAddadviserCollectMoney = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_collect_money, "field 'lvAddadviserCollectMoney'", MyListView.class);
        target.layoutCollectMoney = Utils.findRequiredViewAsType(source, R.id.layout_collect_money, "field 'layoutCollectMoney'", LinearLayout.class);
        target.lvAddadviserReturnMoney = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_return_money, "field 'lvAddadviserReturnMoney'", MyListView.class);
        target.layoutAddadviserReturnMoney = Utils.findRequiredViewAsType(source, R.id.layout_addadviser_return_money, "field 'layoutAddadviserReturnMoney'", LinearLayout.class);
        target.lvAddadviserTicket = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_ticket, "field 'lvAddadviserTicket'", MyListView.class);
        target.layoutAddadviserTicket = Utils.findRequiredViewAsType(source, R.id.layout_addadviser_ticket, "field 'layoutAddadviserTicket'", LinearLayout.class);
        target.tvCaseVictim = Utils.findRequiredViewAsType(source, R.id.tv_case_victim, "field 'tvCaseVictim'", TextView.class);
        target.layoutCaseVictim = Utils.findRequiredViewAsType(source, R.id.layout_case_victim, "field 'layoutCaseVictim'", LinearLayout.class);
        target.tvProsecutionOrgan = Utils.findRequiredViewAsType(source, R.id.tv_prosecution_organ, "field 'tvProsecutionOrgan'", TextView.class);
        target.layoutProsecutionOrgan = Utils.findRequiredViewAsType(source, R.id.layout_prosecution_organ, "field 'layoutProsecutionOrgan'", LinearLayout.class);
        target.tvCaseAttorneyNollaw = Utils.findRequiredViewAsType(source, R.id.tv_case_attorney_nollaw, "field 'tvCaseAttorneyNollaw'", TextView.class);
        target.layoutCaseAttorneyNollaw = Utils.findRequiredViewAsType(source, R.id.layout_case_attorney_nollaw, "field 'layoutCaseAttorneyNollaw'", LinearLayout.class);
        target.tvCaseAuthoritydesNollaw = Utils.findRequiredViewAsType(source, R.id.tv_case_authoritydes_nollaw, "field 'tvCaseAuthoritydesNollaw'", TextView.class);
        target.layoutCaseAuthoritydesNollaw = Utils.findRequiredViewAsType(source, R.id.layout_case_authoritydes_nollaw, "field 'layoutCaseAuthoritydesNollaw'", LinearLayout.class);
        target.layoutCaseAttorneyinfo = Utils.findRequiredViewAsType(source, R.id.layout_case_attorneyinfo, "field 'layoutCaseAttorneyinfo'", LinearLayout.class);
        target.tvIslawHelp = Utils.findRequiredViewAsType(source, R.id.tv_islaw_help, "field 'tvIslawHelp'", TextView.class);
        target.layoutLawHelp = Utils.findRequiredViewAsType(source, R.id.layout_law_help, "field 'layoutLawHelp'", LinearLayout.class);
        // Final lookup. Reaching the end means every required view existed with a compatible type
        // and all five click listeners are attached.
        target.layoutField = Utils.findRequiredViewAsType(source, R.id.layout_field, "field 'layoutField'", LinearLayout.class);
    }

    /**
     * Must be called at most once per binder, and only after construction succeeded. Fields left
     * null by a construction failure would cause a NullPointerException in the listener-clearing
     * steps below.
     */
    @Override
    public void unbind() {
        // Reads the target into a local variable before clearing the field, so the rest of the
        // method can still reach the activity while the binder itself already reports being
        // unbound.
        CaseAssignActivity target = this.target;
        // A second call finds target null and throws rather than silently doing nothing. A call
        // made twice by mistake therefore shows up as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields are nulled, so the binder releases its reference to the
        // activity even if a later step throws.
        this.target = null;

        // Nulling every bound field stops the activity from holding views after unbinding. Any
        // activity code that touches these fields afterwards gets a NullPointerException instead
        // of a stale view.
        target.titleBar = null;
        target.tvLawerone = null;
        target.tvLawdes = null;
        target.tvCasereasondes = null;
        target.tvCreatetime = null;
        target.layoutDes = null;
        target.tvCaseSort = null;
        target.layoutCaseSort = null;
        target.lvCasePhase = null;
        target.layoutCasePhase = null;
        target.tvTrademarktype = null;
        target.layoutTrademarktype = null;
        target.tvTrademarkstatus = null;
        target.layoutTrademarkstatus = null;
        target.tvPatentType = null;
        target.layoutPatentType = null;
        target.tvPatentStatus = null;
        target.layoutPatentStatus = null;
        target.layoutApplicantPersonview = null;
        target.layoutApplicantPerson = null;
        target.layoutRespondentPersonview = null;
        target.layoutRespondentPerson = null;
        target.tvCasename = null;
        target.layoutCasename = null;
        target.tvCaseSuspect = null;
        target.viewCaseSuspect = null;
        target.layoutCaseSuspect = null;
        target.tvCaseparty = null;
        target.layoutCasepartyview = null;
        target.layoutCaseparty = null;
        target.tvCaseopparty = null;
        target.layoutCaseoppartyview = null;
        target.layoutCaseopparty = null;
        target.layoutCaseotherview = null;
        target.layoutCaseother = null;
        target.tvCaseAttorney = null;
        target.layoutCaseAttorney = null;
        target.tvServiceArea = null;
        target.layoutServiceArea = null;
        target.tvCaseOrigin = null;
        target.tvCaseOrigindes = null;
        target.layoutCaseOrigin = null;
        target.tvCaseHolder = null;
        target.layoutCaseHolder = null;
        target.tvHolderIdno = null;
        target.layoutHolderIdno = null;
        target.tvApplytime = null;
        target.layoutApplytime = null;
        target.tvRegistno = null;
        target.layoutRegistno = null;
        target.tvApplicationNo = null;
        target.layoutApplicationNo = null;
        target.tvCaseArbitration = null;
        target.layoutCaseArbitration = null;
        target.tvCaseHavecompany = null;
        target.layoutCaseHavecompany = null;
        target.tvAgencyopinion = null;
        target.layoutAgencyOpinion = null;
        target.tvCaseDes = null;
        target.layoutCaseDes = null;
        target.tvCaseRemark = null;
        target.layoutCaseRemark = null;
        target.tvCaseRelate = null;
        target.viewCaseRelate = null;
        target.layoutCaseRelate = null;
        target.tvCaseAuthoritydes = null;
        target.layoutCaseAuthoritydes = null;
        target.lvLawworkFile = null;
        target.layoutFile = null;
        target.layoutAgreement = null;
        // Same underscore field name as in the constructor; both places must change together if
        // the activity's field is renamed.
        target.lv_agreement = null;
        target.layoutBaseinfo = null;
        target.gridviewComplieMember = null;
        target.layoutCasecompile = null;
        target.tvIsshowmore = null;
        target.imgIsshowLawdes = null;
        // The activity loses its reference here, but the view object is still reachable through
        // the stored field until its listener is cleared below.
        target.layoutIsshowmore = null;
        target.tvAssignCompany = null;
        target.tvAssignCompanyupdate = null;
        target.layoutAssignCompany = null;
        target.layoutContent = null;
        target.layoutAddlawyer = null;
        target.btnStartAssigncase = null;
        target.btnStartCase = null;
        target.loading = null;
        target.tvJudgmentTime = null;
        target.layoutJudgmentTime = null;
        target.tvCaseEntrust = null;
        target.layoutCaseEntrust = null;
        target.lvAddadviserContact = null;
        target.lvAddadviserCollectMoney = null;
        target.layoutCollectMoney = null;
        target.lvAddadviserReturnMoney = null;
        target.layoutAddadviserReturnMoney = null;
        target.lvAddadviserTicket = null;
        target.layoutAddadviserTicket = null;
        target.tvCaseVictim = null;
        target.layoutCaseVictim = null;
        target.tvProsecutionOrgan = null;
        target.layoutProsecutionOrgan = null;
        target.tvCaseAttorneyNollaw = null;
        target.layoutCaseAttorneyNollaw = null;
        target.tvCaseAuthoritydesNollaw = null;
        target.layoutCaseAuthoritydesNollaw = null;
        target.layoutCaseAttorneyinfo = null;
        target.tvIslawHelp = null;
        target.layoutLawHelp = null;
        // Last field cleared; each field assigned in the constructor has a matching null
        // assignment in this list.
        target.layoutField = null;

        // The click listener is removed from the view itself, not just dropped by the binder. The
        // anonymous listener captures target, so leaving it on the view would keep the activity
        // reachable from the view hierarchy.
        view7f090988.setOnClickListener(null);
        // Dropping the stored view completes the release of this view; the other four follow the
        // same clear-listener-then-null order.
        view7f090988 = null;
        // Same clearing for the second clickable view; the listener must be removed before the
        // field is nulled, or the view can no longer be reached to clear it.
        view7f090691.setOnClickListener(null);
        view7f090691 = null;
        // Same clearing for the third clickable view.
        view7f090638.setOnClickListener(null);
        view7f090638 = null;
        // Same clearing for the fourth clickable view, the first of the two bound as TextView.
        view7f0900e0.setOnClickListener(null);
        view7f0900e0 = null;
        // Last clickable view. After this, neither the binder nor any of the five views holds a
        // reference that leads back to the activity.
        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;
    }
}
