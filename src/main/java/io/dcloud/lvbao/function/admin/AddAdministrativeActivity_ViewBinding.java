/*
 * Binds an AddAdministrativeActivity to the views in its window and routes their taps back to it.
 * The constructor looks up each required view by resource id, casts it to the expected class and
 * stores it in the matching activity field. For each clickable view it also attaches a debouncing
 * click listener that forwards to the activity's single onViewClicked(View) method. Every view
 * that gets a listener is also kept in a viewXXXX field, so that unbind() can detach the listeners
 * and null all the activity fields. Binding must run after the activity's content view exists, and
 * unbind() may run only once.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * An instance is live from the end of the constructor until unbind(). After unbind() the target is
 * null, and the same instance can never bind again.
 */
public class AddAdministrativeActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this field and unbind() clears it first. Whether it is null is the only
     * record of whether the bindings are still live, and that is what makes a second unbind()
     * throw.
     */
    private AddAdministrativeActivity target;

    /**
     * Each viewXXXX field holds a view that was given a click listener. It is written once in the
     * constructor and read once in unbind(), which needs it to call setOnClickListener(null). The
     * names are used as they stand.
     */
    private View view7f0907d8;
    private View view7f0907ee;
    private View view7f0908c8;
    private View view7f090558;
    private View view7f090c4d;
    private View view7f0909c5;
    private View view7f090b37;
    private View view7f090c63;
    private View view7f0908c7;
    private View view7f090984;
    private View view7f090b52;
    private View view7f090a59;
    private View view7f090a52;
    private View view7f090b47;
    private View view7f0906a2;
    private View view7f090890;
    private View view7f090a8b;
    private View view7f0907e6;
    private View view7f0907da;
    /**
     * Some clickable views, such as img_invoice_company, are images rather than layouts. They
     * still need a slot here, because the listener, not the view type, is what unbind() must undo.
     */
    private View view7f0904bd;
    private View view7f090a62;
    private View view7f09092f;
    private View view7f090ba8;
    private View view7f0908c2;
    private View view7f091139;
    private View view7f0906fd;
    private View view7f090a21;
    private View view7f090a3d;
    private View view7f0906a3;
    private View view7f0903a2;
    private View view7f0903c5;
    private View view7f090622;
    private View view7f090989;
    private View view7f090914;
    private View view7f090bfa;
    private View view7f09056d;
    private View view7f0908c6;
    private View view7f090532;
    private View view7f090458;
    private View view7f091053;
    private View view7f090bbf;
    private View view7f0903ea;
    private View view7f090623;
    private View view7f09081a;
    /**
     * These three fields hold the views found by tv_btnsubmit, tv_cancel_submit and
     * tv_sure_submit. The activity has no fields for those views, so these are the only references
     * that let unbind() remove their listeners.
     */
    private View view7f091113;
    private View view7f091133;
    private View view7f09174c;

    /**
     * This entry point for activities binds against the window's decor view, so every id is
     * searched across the whole window hierarchy. The ids exist there only after the layout has
     * been set, so calling this too early makes the very first lookup, title_bar, throw.
     */
    public AddAdministrativeActivity_ViewBinding(AddAdministrativeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All binding happens in one pass, in a fixed order. Display-only views get a single lookup
     * and cast. Each clickable view gets a lookup, a cast into its field, a save into a viewXXXX
     * field and a listener. If any step throws, fields set earlier stay assigned and their
     * listeners stay attached, and no binding object is returned that could undo them.
     */
    public AddAdministrativeActivity_ViewBinding(final AddAdministrativeActivity target, View source) {
        this.target = target;

        // One local is reused for every clickable view. It carries the raw result of
        // findRequiredView to the cast, the save and setOnClickListener within one group, so each
        // group must finish before the next lookup overwrites it.
        View view;
        // findRequiredViewAsType is a lookup followed by a cast. A missing id throws
        // IllegalStateException whose message includes "field 'titleBar'". A view of another class
        // throws with the same description. For example, a plain LinearLayout at title_bar fails,
        // because the view must be a TitleBarLayout or a subclass.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.imgChooseCase = Utils.findRequiredViewAsType(source, R.id.img_choose_case, "field 'imgChooseCase'", ImageView.class);
        target.tvChooseCaseDian = Utils.findRequiredViewAsType(source, R.id.tv_choose_case_dian, "field 'tvChooseCaseDian'", TextView.class);
        target.tvChooseCase = Utils.findRequiredViewAsType(source, R.id.tv_choose_case, "field 'tvChooseCase'", TextView.class);
        target.tvChooseCasedes = Utils.findRequiredViewAsType(source, R.id.tv_choose_casedes, "field 'tvChooseCasedes'", TextView.class);
        // Clickable fields are looked up with findRequiredView first, so the raw View is available
        // for both the cast and the listener. The description names both the field and
        // onViewClicked, so a missing layout_choose_case produces a message that points at both
        // uses.
        view = Utils.findRequiredView(source, R.id.layout_choose_case, "field 'layoutChooseCase' and method 'onViewClicked'");
        // castView checks the class on its own. LinearLayout here must match the layout file: a
        // FrameLayout at layout_choose_case would throw at this line, even though the listener
        // step below would accept any View.
        target.layoutChooseCase = Utils.castView(view, R.id.layout_choose_case, "field 'layoutChooseCase'", LinearLayout.class);
        // The view is saved before the listener is attached, so the reference unbind() needs
        // exists as soon as the listener does.
        view7f0907d8 = view;
        // DebouncingOnClickListener passes one click through, then ignores clicks on every
        // debouncing listener until a re-enable task it posts to the UI thread runs. A fast double
        // tap on layout_choose_case therefore reaches onViewClicked once. The anonymous class
        // captures target, so the view keeps the activity reachable until unbind() removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same onViewClicked and passes
                // the tapped view as p0. The activity can tell the sources apart only through that
                // view, for example by its id, so each new clickable view needs a matching case in
                // that method.
                target.onViewClicked(p0);
            }
        });
        // tvChooseTender is display-only and gets no listener. Only layoutChooseTender, bound
        // next, reacts to taps.
        target.tvChooseTender = Utils.findRequiredViewAsType(source, R.id.tv_choose_tender, "field 'tvChooseTender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_choose_tender, "field 'layoutChooseTender' and method 'onViewClicked'");
        target.layoutChooseTender = Utils.castView(view, R.id.layout_choose_tender, "field 'layoutChooseTender'", LinearLayout.class);
        view7f0907ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutCaseList and lvCaseList are bound without listeners, so any item taps in that list
        // must be wired by the activity itself.
        target.layoutCaseList = Utils.findRequiredViewAsType(source, R.id.layout_case_list, "field 'layoutCaseList'", LinearLayout.class);
        // The cast requires MyListView or a subclass, so a stock ListView at lv_case_list would
        // throw here even though the id matches. If the id appears more than once in the window,
        // findViewById returns the first match in the hierarchy.
        target.lvCaseList = Utils.findRequiredViewAsType(source, R.id.lv_case_list, "field 'lvCaseList'", MyListView.class);
        target.tvExpenseTypedes = Utils.findRequiredViewAsType(source, R.id.tv_expense_typedes, "field 'tvExpenseTypedes'", TextView.class);
        target.tvExpenseType = Utils.findRequiredViewAsType(source, R.id.tv_expense_type, "field 'tvExpenseType'", TextView.class);
        // castView takes the id only to build its error message. The lookup on the previous line
        // has already fixed which view is used, so the two ids must agree for the message to name
        // the right resource.
        view = Utils.findRequiredView(source, R.id.layout_expense_type, "field 'layoutExpenseType' and method 'onViewClicked'");
        target.layoutExpenseType = Utils.castView(view, R.id.layout_expense_type, "field 'layoutExpenseType'", LinearLayout.class);
        view7f0908c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // None of the workset views, from tvWorksetWorkcode through the layoutWorksetInfo
        // container, gets a listener. They are bound only so the activity can read or fill them.
        target.tvWorksetWorkcode = Utils.findRequiredViewAsType(source, R.id.tv_workset_workcode, "field 'tvWorksetWorkcode'", TextView.class);
        target.tvWorksetArea = Utils.findRequiredViewAsType(source, R.id.tv_workset_area, "field 'tvWorksetArea'", TextView.class);
        target.tvWorksetRegion = Utils.findRequiredViewAsType(source, R.id.tv_workset_region, "field 'tvWorksetRegion'", TextView.class);
        target.tvWorksetCoefficient = Utils.findRequiredViewAsType(source, R.id.tv_workset_coefficient, "field 'tvWorksetCoefficient'", TextView.class);
        target.layoutWorksetInfo = Utils.findRequiredViewAsType(source, R.id.layout_workset_info, "field 'layoutWorksetInfo'", LinearLayout.class);
        // The id img_seal_addfile is stored in a field spelled imgSealSddfile. Error messages and
        // unbind() use the field spelling, while the layout uses the id spelling, so search for
        // both when tracing this view.
        view = Utils.findRequiredView(source, R.id.img_seal_addfile, "field 'imgSealSddfile' and method 'onViewClicked'");
        target.imgSealSddfile = Utils.castView(view, R.id.img_seal_addfile, "field 'imgSealSddfile'", ImageView.class);
        view7f090558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rySealFile must be an androidx RecyclerView or a subclass. A RecyclerView from a
        // different package at ry_seal_file would fail the cast, because the class check compares
        // actual types, not simple names.
        target.rySealFile = Utils.findRequiredViewAsType(source, R.id.ry_seal_file, "field 'rySealFile'", RecyclerView.class);
        target.layoutSealFile = Utils.findRequiredViewAsType(source, R.id.layout_seal_file, "field 'layoutSealFile'", LinearLayout.class);
        target.layoutAddfileView = Utils.findRequiredViewAsType(source, R.id.layout_addfile_view, "field 'layoutAddfileView'", LinearLayout.class);
        // layoutUploadFile and layoutLinkFile, bound next, each get their own listener.
        // onViewClicked receives two different views and must handle both.
        view = Utils.findRequiredView(source, R.id.layout_upload_file, "field 'layoutUploadFile' and method 'onViewClicked'");
        target.layoutUploadFile = Utils.castView(view, R.id.layout_upload_file, "field 'layoutUploadFile'", LinearLayout.class);
        view7f090c4d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_link_file, "field 'layoutLinkFile' and method 'onViewClicked'");
        target.layoutLinkFile = Utils.castView(view, R.id.layout_link_file, "field 'layoutLinkFile'", LinearLayout.class);
        view7f0909c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvSealApplyuserDes is bound from the id tv_seal_applyuserdes. Apart from the
        // underscores, the field and the id differ only in letter case, and the description string
        // keeps the field's spelling.
        target.tvSealApplyuserDes = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuserdes, "field 'tvSealApplyuserDes'", TextView.class);
        target.tvSealApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuser, "field 'tvSealApplyuser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser' and method 'onViewClicked'");
        target.layoutSealApplyuser = Utils.castView(view, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser'", LinearLayout.class);
        view7f090b37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsesealCompany = Utils.findRequiredViewAsType(source, R.id.tv_useseal_company, "field 'tvUsesealCompany'", TextView.class);
        // Lookups run strictly in this order. If several ids are missing, only the first in the
        // sequence is reported. For example, if both tv_useseal_company and layout_useseal_company
        // were absent, the error would name tvUsesealCompany and never get to this line.
        view = Utils.findRequiredView(source, R.id.layout_useseal_company, "field 'layoutUsesealCompany' and method 'onViewClicked'");
        target.layoutUsesealCompany = Utils.castView(view, R.id.layout_useseal_company, "field 'layoutUsesealCompany'", LinearLayout.class);
        view7f090c63 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_applyuser, "field 'tvApplyuser'", TextView.class);
        target.layoutApplyuser = Utils.findRequiredViewAsType(source, R.id.layout_applyuser, "field 'layoutApplyuser'", LinearLayout.class);
        target.tvExpenseReason = Utils.findRequiredViewAsType(source, R.id.tv_expense_reason, "field 'tvExpenseReason'", TextView.class);
        // etExpenseReason is cast to TextView, not EditText. The cast succeeds whether the layout
        // holds a TextView or an EditText, since EditText extends TextView, and the field must be
        // declared as TextView or a supertype for this assignment to compile.
        target.etExpenseReason = Utils.findRequiredViewAsType(source, R.id.et_expense_reason, "field 'etExpenseReason'", TextView.class);
        target.tvExpenseReasonvalue = Utils.findRequiredViewAsType(source, R.id.tv_expense_reasonvalue, "field 'tvExpenseReasonvalue'", TextView.class);
        target.imgExpenseReason = Utils.findRequiredViewAsType(source, R.id.img_expense_reason, "field 'imgExpenseReason'", ImageView.class);
        // layoutExpenseReason is the only listener in the expense reason group. The text views and
        // imgExpenseReason above it get none.
        view = Utils.findRequiredView(source, R.id.layout_expense_reason, "field 'layoutExpenseReason' and method 'onViewClicked'");
        target.layoutExpenseReason = Utils.castView(view, R.id.layout_expense_reason, "field 'layoutExpenseReason'", LinearLayout.class);
        view7f0908c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
        // imgSeal is display-only. The tap target for this row is layoutIsseal, bound next.
        target.imgSeal = Utils.findRequiredViewAsType(source, R.id.img_seal, "field 'imgSeal'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_isseal, "field 'layoutIsseal' and method 'onViewClicked'");
        target.layoutIsseal = Utils.castView(view, R.id.layout_isseal, "field 'layoutIsseal'", LinearLayout.class);
        view7f090984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ryFlowlayout is cast to the stock androidx RecyclerView, unlike ryEapply further down,
        // which needs MyRecyclerView.
        target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
        target.tvSealtype = Utils.findRequiredViewAsType(source, R.id.tv_sealtype, "field 'tvSealtype'", TextView.class);
        // The field name layoutSealType and the id layout_sealtype differ in where the words
        // split. The description carries the field name into any error.
        view = Utils.findRequiredView(source, R.id.layout_sealtype, "field 'layoutSealType' and method 'onViewClicked'");
        target.layoutSealType = Utils.castView(view, R.id.layout_sealtype, "field 'layoutSealType'", LinearLayout.class);
        view7f090b52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etSealCount must be an EditText or a subclass. A plain TextView at et_seal_count passes
        // the lookup but throws at the cast, unlike the looser TextView cast used for
        // etExpenseReason.
        target.etSealCount = Utils.findRequiredViewAsType(source, R.id.et_seal_count, "field 'etSealCount'", EditText.class);
        target.layoutSealCount = Utils.findRequiredViewAsType(source, R.id.layout_seal_count, "field 'layoutSealCount'", LinearLayout.class);
        target.layoutSelaway = Utils.findRequiredViewAsType(source, R.id.layout_selaway, "field 'layoutSelaway'", LinearLayout.class);
        // layoutOnlineSeal and layoutOfflineSeal are cast to FrameLayout while most other
        // containers here are LinearLayout. Changing either container's class in the layout means
        // changing the cast and the field type together.
        view = Utils.findRequiredView(source, R.id.layout_online_seal, "field 'layoutOnlineSeal' and method 'onViewClicked'");
        target.layoutOnlineSeal = Utils.castView(view, R.id.layout_online_seal, "field 'layoutOnlineSeal'", FrameLayout.class);
        view7f090a59 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgOnlineSeal = Utils.findRequiredViewAsType(source, R.id.img_online_seal, "field 'imgOnlineSeal'", ImageView.class);
        target.imgOnlineChoose = Utils.findRequiredViewAsType(source, R.id.img_online_choose, "field 'imgOnlineChoose'", ImageView.class);
        target.tvOnlineSeal = Utils.findRequiredViewAsType(source, R.id.tv_online_seal, "field 'tvOnlineSeal'", TextView.class);
        // The offline row gets its own listener and its own viewXXXX field. Taps on the online and
        // offline rows arrive at onViewClicked as different views, even though the same method
        // handles both.
        view = Utils.findRequiredView(source, R.id.layout_offline_seal, "field 'layoutOfflineSeal' and method 'onViewClicked'");
        target.layoutOfflineSeal = Utils.castView(view, R.id.layout_offline_seal, "field 'layoutOfflineSeal'", FrameLayout.class);
        view7f090a52 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgOfflineSeal = Utils.findRequiredViewAsType(source, R.id.img_offline_seal, "field 'imgOfflineSeal'", ImageView.class);
        target.imgOfflineChoose = Utils.findRequiredViewAsType(source, R.id.img_offline_choose, "field 'imgOfflineChoose'", ImageView.class);
        target.tvOfflineSeal = Utils.findRequiredViewAsType(source, R.id.tv_offline_seal, "field 'tvOfflineSeal'", TextView.class);
        target.tvSealTime = Utils.findRequiredViewAsType(source, R.id.tv_seal_time, "field 'tvSealTime'", TextView.class);
        // layoutSealTime is clickable, while tvSealTime, bound just before it, only shows text.
        view = Utils.findRequiredView(source, R.id.layout_seal_time, "field 'layoutSealTime' and method 'onViewClicked'");
        target.layoutSealTime = Utils.castView(view, R.id.layout_seal_time, "field 'layoutSealTime'", LinearLayout.class);
        view7f090b47 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutAutoRemark is bound for its click alone. No display views are bound from inside it
        // before the listener is attached.
        view = Utils.findRequiredView(source, R.id.layout_auto_remark, "field 'layoutAutoRemark' and method 'onViewClicked'");
        target.layoutAutoRemark = Utils.castView(view, R.id.layout_auto_remark, "field 'layoutAutoRemark'", LinearLayout.class);
        view7f0906a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remark views from tvTitleRemark to layoutSealView are display-only. etRemark must be
        // an EditText or a subclass.
        target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
        target.tvRemarkMust = Utils.findRequiredViewAsType(source, R.id.tv_remark_must, "field 'tvRemarkMust'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
        target.layoutSeal = Utils.findRequiredViewAsType(source, R.id.layout_seal, "field 'layoutSeal'", LinearLayout.class);
        target.layoutSealView = Utils.findRequiredViewAsType(source, R.id.layout_seal_view, "field 'layoutSealView'", LinearLayout.class);
        target.tvCustomername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tvCustomername'", TextView.class);
        target.tvMustinputCustomername = Utils.findRequiredViewAsType(source, R.id.tv_mustinput_customername, "field 'tvMustinputCustomername'", TextView.class);
        // layoutCustomername follows the same sequence as the other clickable groups: lookup,
        // cast, save, then listener.
        view = Utils.findRequiredView(source, R.id.layout_customername, "field 'layoutCustomername' and method 'onViewClicked'");
        target.layoutCustomername = Utils.castView(view, R.id.layout_customername, "field 'layoutCustomername'", LinearLayout.class);
        view7f090890 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPaymodedes = Utils.findRequiredViewAsType(source, R.id.tv_paymodedes, "field 'tvPaymodedes'", TextView.class);
        target.tvPaymode = Utils.findRequiredViewAsType(source, R.id.tv_paymode, "field 'tvPaymode'", TextView.class);
        target.imgPaymode = Utils.findRequiredViewAsType(source, R.id.img_paymode, "field 'imgPaymode'", ImageView.class);
        target.tvTicketRemark = Utils.findRequiredViewAsType(source, R.id.tv_ticket_remark, "field 'tvTicketRemark'", TextView.class);
        // Four display views (tvPaymodedes, tvPaymode, imgPaymode, tvTicketRemark) are bound
        // before their container. The order of lookups here has no effect on the layout; it only
        // decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.layout_paymode, "field 'layoutPaymode' and method 'onViewClicked'");
        target.layoutPaymode = Utils.castView(view, R.id.layout_paymode, "field 'layoutPaymode'", LinearLayout.class);
        view7f090a8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutChoosePerson and layoutChooseCompany, bound next, are FrameLayouts. A LinearLayout
        // at either id would fail its cast.
        view = Utils.findRequiredView(source, R.id.layout_choose_person, "field 'layoutChoosePerson' and method 'onViewClicked'");
        target.layoutChoosePerson = Utils.castView(view, R.id.layout_choose_person, "field 'layoutChoosePerson'", FrameLayout.class);
        view7f0907e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgChoosePerson = Utils.findRequiredViewAsType(source, R.id.img_choose_person, "field 'imgChoosePerson'", ImageView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_choose_company, "field 'layoutChooseCompany' and method 'onViewClicked'");
        target.layoutChooseCompany = Utils.castView(view, R.id.layout_choose_company, "field 'layoutChooseCompany'", FrameLayout.class);
        view7f0907da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgChooseCompany = Utils.findRequiredViewAsType(source, R.id.img_choose_company, "field 'imgChooseCompany'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        // An ImageView is not clickable by default, but View.setOnClickListener marks the view
        // clickable. So imgInvoiceCompany starts taking taps from this point, regardless of the
        // layout attributes.
        view = Utils.findRequiredView(source, R.id.img_invoice_company, "field 'imgInvoiceCompany' and method 'onViewClicked'");
        target.imgInvoiceCompany = Utils.castView(view, R.id.img_invoice_company, "field 'imgInvoiceCompany'", ImageView.class);
        view7f0904bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etInvoiceCompany must be an EditText. layoutInvoiceCompany, which contains it here, has
        // no listener, so only imgInvoiceCompany in this group reacts to taps.
        target.etInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.et_invoice_company, "field 'etInvoiceCompany'", EditText.class);
        target.layoutInvoiceCompany = Utils.findRequiredViewAsType(source, R.id.layout_invoice_company, "field 'layoutInvoiceCompany'", LinearLayout.class);
        target.tvOpenticketTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_openticket_time_des, "field 'tvOpenticketTimeDes'", TextView.class);
        target.tvOpenticketTime = Utils.findRequiredViewAsType(source, R.id.tv_openticket_time, "field 'tvOpenticketTime'", TextView.class);
        // layoutOpenticketTime is the tap target. tvOpenticketTimeDes and tvOpenticketTime above
        // it are filled by the activity, not clicked.
        view = Utils.findRequiredView(source, R.id.layout_openticket_time, "field 'layoutOpenticketTime' and method 'onViewClicked'");
        target.layoutOpenticketTime = Utils.castView(view, R.id.layout_openticket_time, "field 'layoutOpenticketTime'", LinearLayout.class);
        view7f090a62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The money views get no listeners. etPaymoney must be an EditText or a subclass, while
        // tvPaymoney and tvChinesePaymoney only need to be TextViews.
        target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
        target.tvChinesePaymoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_paymoney, "field 'tvChinesePaymoney'", TextView.class);
        target.etPaymoney = Utils.findRequiredViewAsType(source, R.id.et_paymoney, "field 'etPaymoney'", EditText.class);
        target.layoutPaymoney = Utils.findRequiredViewAsType(source, R.id.layout_paymoney, "field 'layoutPaymoney'", LinearLayout.class);
        target.tvHappenTimedes = Utils.findRequiredViewAsType(source, R.id.tv_happen_timedes, "field 'tvHappenTimedes'", TextView.class);
        target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
        // layoutHappenTime uses the same debounce as every other listener. A tap here and a tap on
        // another row in the same frame count as one click, and only the first reaches
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_happen_time, "field 'layoutHappenTime' and method 'onViewClicked'");
        target.layoutHappenTime = Utils.castView(view, R.id.layout_happen_time, "field 'layoutHappenTime'", LinearLayout.class);
        view7f09092f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from tvWithdrawalApplyNo to layoutIncomeWithdrawal are all display-only.
        // etWithdrawalApplyMoney is the only one that must be an EditText.
        target.tvWithdrawalApplyNo = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_apply_no, "field 'tvWithdrawalApplyNo'", TextView.class);
        target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_money, "field 'tvWithdrawalMoney'", TextView.class);
        target.tvLedgerNoDes = Utils.findRequiredViewAsType(source, R.id.tv_ledger_no_des, "field 'tvLedgerNoDes'", TextView.class);
        target.tvLedgerNo = Utils.findRequiredViewAsType(source, R.id.tv_ledger_no, "field 'tvLedgerNo'", TextView.class);
        target.layoutLedgerNo = Utils.findRequiredViewAsType(source, R.id.layout_ledger_no, "field 'layoutLedgerNo'", LinearLayout.class);
        target.etWithdrawalApplyMoney = Utils.findRequiredViewAsType(source, R.id.et_withdrawal_apply_money, "field 'etWithdrawalApplyMoney'", EditText.class);
        target.tvLedgerBillYear = Utils.findRequiredViewAsType(source, R.id.tv_ledger_bill_year, "field 'tvLedgerBillYear'", TextView.class);
        target.layoutIncomeWithdrawal = Utils.findRequiredViewAsType(source, R.id.layout_income_withdrawal, "field 'layoutIncomeWithdrawal'", LinearLayout.class);
        target.tvStartTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_start_time_des, "field 'tvStartTimeDes'", TextView.class);
        target.tvStartTimeMust = Utils.findRequiredViewAsType(source, R.id.tv_start_time_must, "field 'tvStartTimeMust'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // layoutStartTime and layoutEndTime, bound next, are two separate click sources.
        // tvStartTimeMust is bound but never clicked.
        view = Utils.findRequiredView(source, R.id.layout_start_time, "field 'layoutStartTime' and method 'onViewClicked'");
        target.layoutStartTime = Utils.castView(view, R.id.layout_start_time, "field 'layoutStartTime'", LinearLayout.class);
        view7f090ba8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_end_time, "field 'layoutEndTime' and method 'onViewClicked'");
        target.layoutEndTime = Utils.castView(view, R.id.layout_end_time, "field 'layoutEndTime'", LinearLayout.class);
        view7f0908c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The count-time views are bound without listeners. The section gets no click handling of
        // its own.
        target.tvCountTimedes = Utils.findRequiredViewAsType(source, R.id.tv_count_timedes, "field 'tvCountTimedes'", TextView.class);
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
        target.layoutCountTime = Utils.findRequiredViewAsType(source, R.id.layout_count_time, "field 'layoutCountTime'", LinearLayout.class);
        // tvCartype is a TextView that gets its own listener, and setOnClickListener makes it
        // clickable. Its container layoutCartype, bound next, gets a second listener, so
        // onViewClicked can receive either view for this row.
        view = Utils.findRequiredView(source, R.id.tv_cartype, "field 'tvCartype' and method 'onViewClicked'");
        target.tvCartype = Utils.castView(view, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
        view7f091139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cartype, "field 'layoutCartype' and method 'onViewClicked'");
        target.layoutCartype = Utils.castView(view, R.id.layout_cartype, "field 'layoutCartype'", LinearLayout.class);
        view7f0906fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayeenamedes = Utils.findRequiredViewAsType(source, R.id.tv_payeenamedes, "field 'tvPayeenamedes'", TextView.class);
        target.etPayeename = Utils.findRequiredViewAsType(source, R.id.et_payeename, "field 'etPayeename'", EditText.class);
        target.layoutPayeename = Utils.findRequiredViewAsType(source, R.id.layout_payeename, "field 'layoutPayeename'", LinearLayout.class);
        target.layoutTicketmore = Utils.findRequiredViewAsType(source, R.id.layout_ticketmore, "field 'layoutTicketmore'", LinearLayout.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        target.tvMustinputEmail = Utils.findRequiredViewAsType(source, R.id.tv_mustinput_email, "field 'tvMustinputEmail'", TextView.class);
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", LinearLayout.class);
        target.imgNameDifferent = Utils.findRequiredViewAsType(source, R.id.img_name_different, "field 'imgNameDifferent'", ImageView.class);
        // The image imgNameDifferent is display-only. The click goes to layoutNameDifferent, whose
        // listener is attached here.
        view = Utils.findRequiredView(source, R.id.layout_name_different, "field 'layoutNameDifferent' and method 'onViewClicked'");
        target.layoutNameDifferent = Utils.castView(view, R.id.layout_name_different, "field 'layoutNameDifferent'", LinearLayout.class);
        view7f090a21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from etDutynum to layoutDutynum are display-only. etDutynum is cast to
        // EditText and the rest to TextView or LinearLayout.
        target.etDutynum = Utils.findRequiredViewAsType(source, R.id.et_dutynum, "field 'etDutynum'", EditText.class);
        target.tvDutynumMustinput = Utils.findRequiredViewAsType(source, R.id.tv_dutynum_mustinput, "field 'tvDutynumMustinput'", TextView.class);
        target.layoutDutynumView = Utils.findRequiredViewAsType(source, R.id.layout_dutynum_view, "field 'layoutDutynumView'", LinearLayout.class);
        target.layoutDutynum = Utils.findRequiredViewAsType(source, R.id.layout_dutynum, "field 'layoutDutynum'", LinearLayout.class);
        target.imgNotTaxno = Utils.findRequiredViewAsType(source, R.id.img_not_taxno, "field 'imgNotTaxno'", ImageView.class);
        // layoutNotTaxno gets a listener, while imgNotTaxno, bound just before it, does not.
        view = Utils.findRequiredView(source, R.id.layout_not_taxno, "field 'layoutNotTaxno' and method 'onViewClicked'");
        target.layoutNotTaxno = Utils.castView(view, R.id.layout_not_taxno, "field 'layoutNotTaxno'", LinearLayout.class);
        view7f090a3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from tvImgbankaccount to layoutMeetAddress carry no listeners at all. Each
        // et-prefixed one must be an EditText, and each tv- or layout-prefixed one a TextView or
        // LinearLayout.
        target.tvImgbankaccount = Utils.findRequiredViewAsType(source, R.id.tv_imgbankaccount, "field 'tvImgbankaccount'", TextView.class);
        target.etBankaccount = Utils.findRequiredViewAsType(source, R.id.et_bankaccount, "field 'etBankaccount'", EditText.class);
        target.layoutBankaccount = Utils.findRequiredViewAsType(source, R.id.layout_bankaccount, "field 'layoutBankaccount'", LinearLayout.class);
        target.tvImgbank = Utils.findRequiredViewAsType(source, R.id.tv_imgbank, "field 'tvImgbank'", TextView.class);
        target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
        target.layoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvImgaddress = Utils.findRequiredViewAsType(source, R.id.tv_imgaddress, "field 'tvImgaddress'", TextView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        target.tvIdcardMust = Utils.findRequiredViewAsType(source, R.id.tv_idcard_must, "field 'tvIdcardMust'", TextView.class);
        target.layoutIdCard = Utils.findRequiredViewAsType(source, R.id.layout_id_card, "field 'layoutIdCard'", LinearLayout.class);
        target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
        target.layoutContacts = Utils.findRequiredViewAsType(source, R.id.layout_contacts, "field 'layoutContacts'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvImgphone = Utils.findRequiredViewAsType(source, R.id.tv_imgphone, "field 'tvImgphone'", TextView.class);
        target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
        target.tvMeetAddress = Utils.findRequiredViewAsType(source, R.id.tv_meetaddress, "field 'tvMeetAddress'", TextView.class);
        target.etMeetAddress = Utils.findRequiredViewAsType(source, R.id.et_meetaddress, "field 'etMeetAddress'", EditText.class);
        target.layoutMeetAddress = Utils.findRequiredViewAsType(source, R.id.layout_meetaddress, "field 'layoutMeetAddress'", LinearLayout.class);
        // layoutAutoView is the only clickable view between the meeting address views and the
        // remarks views.
        view = Utils.findRequiredView(source, R.id.layout_auto_view, "field 'layoutAutoView' and method 'onViewClicked'");
        target.layoutAutoView = Utils.castView(view, R.id.layout_auto_view, "field 'layoutAutoView'", LinearLayout.class);
        view7f0906a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleRemarks = Utils.findRequiredViewAsType(source, R.id.tv_title_remarks, "field 'tvTitleRemarks'", TextView.class);
        target.tvMustinputRemarks = Utils.findRequiredViewAsType(source, R.id.tv_mustinput_remarks, "field 'tvMustinputRemarks'", TextView.class);
        // etRemarks and etRemark are separate fields bound from separate ids (et_remarks and
        // et_remark). A mix-up in the layout would make both bind without error while pointing at
        // the wrong boxes.
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.layoutRemarks = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'layoutRemarks'", LinearLayout.class);
        target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        target.tvImgupload = Utils.findRequiredViewAsType(source, R.id.tv_imgupload, "field 'tvImgupload'", TextView.class);
        target.tvFileMustinputDes = Utils.findRequiredViewAsType(source, R.id.tv_file_mustinput_des, "field 'tvFileMustinputDes'", TextView.class);
        target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
        // imgAddfileIcon becomes clickable once its listener is set. ryFile, bound just before it,
        // is a stock RecyclerView.
        view = Utils.findRequiredView(source, R.id.img_addfile_icon, "field 'imgAddfileIcon' and method 'onViewClicked'");
        target.imgAddfileIcon = Utils.castView(view, R.id.img_addfile_icon, "field 'imgAddfileIcon'", ImageView.class);
        view7f0903a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
        // imgBindOtherCompile and layoutAddOtherCompile, bound next, are separate click sources
        // around the lvOtherCompile list. lvOtherCompile must be a MyListView.
        view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
        target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
        view7f0903c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
        view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
        target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
        view7f090622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
        // ryEapply needs MyRecyclerView or a subclass. A stock RecyclerView at ry_eapply would
        // throw here, unlike ryFile and ryFlowlayout.
        target.ryEapply = Utils.findRequiredViewAsType(source, R.id.ry_eapply, "field 'ryEapply'", MyRecyclerView.class);
        target.etAllmoney = Utils.findRequiredViewAsType(source, R.id.et_allmoney, "field 'etAllmoney'", EditText.class);
        target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
        target.layoutAllmoney = Utils.findRequiredViewAsType(source, R.id.layout_allmoney, "field 'layoutAllmoney'", LinearLayout.class);
        // viewCompileMember must be a CompileMemberView and viewLoad a Loading. scrollView only
        // needs to be a ScrollView or a subclass.
        target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
        target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvIsshowmores = Utils.findRequiredViewAsType(source, R.id.tv_isshowmores, "field 'tvIsshowmores'", TextView.class);
        target.imgIsshowLawdess = Utils.findRequiredViewAsType(source, R.id.img_isshow_lawdess, "field 'imgIsshowLawdess'", ImageView.class);
        // layoutIsshowmores gets a listener, while tvIsshowmores and imgIsshowLawdess, bound
        // before it, only display.
        view = Utils.findRequiredView(source, R.id.layout_isshowmores, "field 'layoutIsshowmores' and method 'onViewClicked'");
        target.layoutIsshowmores = Utils.castView(view, R.id.layout_isshowmores, "field 'layoutIsshowmores'", LinearLayout.class);
        view7f090989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'tvFirmName'", TextView.class);
        // layoutFirmName and layoutTicketContent, bound next, are each clickable. tvFirmName and
        // tvTicketContent are not.
        view = Utils.findRequiredView(source, R.id.layout_firm_name, "field 'layoutFirmName' and method 'onViewClicked'");
        target.layoutFirmName = Utils.castView(view, R.id.layout_firm_name, "field 'layoutFirmName'", LinearLayout.class);
        view7f090914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTicketContent = Utils.findRequiredViewAsType(source, R.id.tv_ticket_content, "field 'tvTicketContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_ticket_content, "field 'layoutTicketContent' and method 'onViewClicked'");
        target.layoutTicketContent = Utils.castView(view, R.id.layout_ticket_content, "field 'layoutTicketContent'", LinearLayout.class);
        view7f090bfa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // imgSeeFloor is bound as both a field and a click source. Its listener makes the image
        // clickable.
        view = Utils.findRequiredView(source, R.id.img_see_floor, "field 'imgSeeFloor' and method 'onViewClicked'");
        target.imgSeeFloor = Utils.castView(view, R.id.img_see_floor, "field 'imgSeeFloor'", ImageView.class);
        view7f09056d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgExpenseCategory = Utils.findRequiredViewAsType(source, R.id.img_expense_category, "field 'imgExpenseCategory'", ImageView.class);
        target.tvExpenseCategory = Utils.findRequiredViewAsType(source, R.id.tv_expense_category, "field 'tvExpenseCategory'", TextView.class);
        target.tvExpenseCategoryDes = Utils.findRequiredViewAsType(source, R.id.tv_expense_category_des, "field 'tvExpenseCategoryDes'", TextView.class);
        target.tvExpenseCategoryMust = Utils.findRequiredViewAsType(source, R.id.tv_expense_category_must, "field 'tvExpenseCategoryMust'", TextView.class);
        // layoutExpenseCategory is the click target. The four expense category views bound before
        // it only display.
        view = Utils.findRequiredView(source, R.id.layout_expense_category, "field 'layoutExpenseCategory' and method 'onViewClicked'");
        target.layoutExpenseCategory = Utils.castView(view, R.id.layout_expense_category, "field 'layoutExpenseCategory'", LinearLayout.class);
        view7f0908c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutReadyMoney = Utils.findRequiredViewAsType(source, R.id.layout_ready_money, "field 'layoutReadyMoney'", LinearLayout.class);
        // imgReadyMoney gets a listener, while its container layoutReadyMoney, bound just before
        // it, does not. This is the reverse of most rows in this method.
        view = Utils.findRequiredView(source, R.id.img_ready_money, "field 'imgReadyMoney' and method 'onViewClicked'");
        target.imgReadyMoney = Utils.castView(view, R.id.img_ready_money, "field 'imgReadyMoney'", ImageView.class);
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReasonPoint = Utils.findRequiredViewAsType(source, R.id.tv_reason_point, "field 'tvReasonPoint'", TextView.class);
        // imgCustomerPayment is clickable. layoutCustomerPayment, bound next, is display-only.
        view = Utils.findRequiredView(source, R.id.img_customer_payment, "field 'imgCustomerPayment' and method 'onViewClicked'");
        target.imgCustomerPayment = Utils.castView(view, R.id.img_customer_payment, "field 'imgCustomerPayment'", ImageView.class);
        view7f090458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutCustomerPayment = Utils.findRequiredViewAsType(source, R.id.layout_customer_payment, "field 'layoutCustomerPayment'", LinearLayout.class);
        target.etAccountname = Utils.findRequiredViewAsType(source, R.id.et_accountname, "field 'etAccountname'", EditText.class);
        target.tvMustAccountname = Utils.findRequiredViewAsType(source, R.id.tv_must_accountname, "field 'tvMustAccountname'", TextView.class);
        // tvAccountname gets a listener while etAccountname does not. A tap on the text and typing
        // in the edit box therefore go to different places.
        view = Utils.findRequiredView(source, R.id.tv_accountname, "field 'tvAccountname' and method 'onViewClicked'");
        target.tvAccountname = Utils.castView(view, R.id.tv_accountname, "field 'tvAccountname'", TextView.class);
        view7f091053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgAccountname = Utils.findRequiredViewAsType(source, R.id.img_accountname, "field 'imgAccountname'", ImageView.class);
        target.layoutAccountname = Utils.findRequiredViewAsType(source, R.id.layout_accountname, "field 'layoutAccountname'", LinearLayout.class);
        // The account views from etBankaccounts to layoutAccountinfo are display-only. The
        // et-prefixed ones must be EditTexts.
        target.etBankaccounts = Utils.findRequiredViewAsType(source, R.id.et_bankaccounts, "field 'etBankaccounts'", EditText.class);
        target.tvBankaccounts = Utils.findRequiredViewAsType(source, R.id.tv_bankaccounts, "field 'tvBankaccounts'", TextView.class);
        target.layoutBankaccounts = Utils.findRequiredViewAsType(source, R.id.layout_bankaccounts, "field 'layoutBankaccounts'", LinearLayout.class);
        target.etBanks = Utils.findRequiredViewAsType(source, R.id.et_banks, "field 'etBanks'", EditText.class);
        target.layoutBanks = Utils.findRequiredViewAsType(source, R.id.layout_banks, "field 'layoutBanks'", LinearLayout.class);
        target.tvBanks = Utils.findRequiredViewAsType(source, R.id.tv_banks, "field 'tvBanks'", TextView.class);
        target.layoutAccountinfo = Utils.findRequiredViewAsType(source, R.id.layout_accountinfo, "field 'layoutAccountinfo'", LinearLayout.class);
        target.layoutCaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_case_lawyer, "field 'layoutCaseLawyer'", LinearLayout.class);
        target.layoutAddcaseLawyer = Utils.findRequiredViewAsType(source, R.id.layout_addcase_lawyer, "field 'layoutAddcaseLawyer'", LinearLayout.class);
        // layoutSwitchLawyer and imgCaseLawyer, bound next, are the two click sources in the
        // lawyer section. imgSwitchLawyer shows state but gets no listener.
        view = Utils.findRequiredView(source, R.id.layout_switch_lawyer, "field 'layoutSwitchLawyer' and method 'onViewClicked'");
        target.layoutSwitchLawyer = Utils.castView(view, R.id.layout_switch_lawyer, "field 'layoutSwitchLawyer'", LinearLayout.class);
        view7f090bbf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgSwitchLawyer = Utils.findRequiredViewAsType(source, R.id.img_switch_lawyer, "field 'imgSwitchLawyer'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_case_lawyer, "field 'imgCaseLawyer' and method 'onViewClicked'");
        target.imgCaseLawyer = Utils.castView(view, R.id.img_case_lawyer, "field 'imgCaseLawyer'", ImageView.class);
        view7f0903ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvCaseLawyer = Utils.findRequiredViewAsType(source, R.id.lv_case_lawyer, "field 'lvCaseLawyer'", MyListView.class);
        target.tvNotFawyer = Utils.findRequiredViewAsType(source, R.id.tv_not_fawyer, "field 'tvNotFawyer'", TextView.class);
        target.layoutIsconflictView = Utils.findRequiredViewAsType(source, R.id.layout_isconflict_view, "field 'layoutIsconflictView'", LinearLayout.class);
        // layoutAddPerson is clickable. lvIsconflict, bound next, must be a MyListView and gets no
        // listener here.
        view = Utils.findRequiredView(source, R.id.layout_add_person, "field 'layoutAddPerson' and method 'onViewClicked'");
        target.layoutAddPerson = Utils.castView(view, R.id.layout_add_person, "field 'layoutAddPerson'", LinearLayout.class);
        view7f090623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvIsconflict = Utils.findRequiredViewAsType(source, R.id.lv_isconflict, "field 'lvIsconflict'", MyListView.class);
        // layoutCompanyInvoice is the last container with a field and a listener. The invoice
        // views bound after it are display-only TextViews.
        view = Utils.findRequiredView(source, R.id.layout_company_invoice, "field 'layoutCompanyInvoice' and method 'onViewClicked'");
        target.layoutCompanyInvoice = Utils.castView(view, R.id.layout_company_invoice, "field 'layoutCompanyInvoice'", LinearLayout.class);
        view7f09081a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
        target.tvInvoiceIdcardDes = Utils.findRequiredViewAsType(source, R.id.tv_invoice_idcard_des, "field 'tvInvoiceIdcardDes'", TextView.class);
        target.tvInvoiceIdcard = Utils.findRequiredViewAsType(source, R.id.tv_invoice_idcard, "field 'tvInvoiceIdcard'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvCompanyTel = Utils.findRequiredViewAsType(source, R.id.tv_company_tel, "field 'tvCompanyTel'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        // tv_btnsubmit is bound only for its click. The description names just the method, so
        // there is no activity field, and view7f091113 is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "method 'onViewClicked'");
        view7f091113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_cancel_submit, like tv_btnsubmit, is bound without an activity field. Its listener is
        // removed through view7f091133.
        view = Utils.findRequiredView(source, R.id.tv_cancel_submit, "method 'onViewClicked'");
        view7f091133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_sure_submit is the last lookup. Reaching it means every earlier required id was found
        // and every cast succeeded.
        view = Utils.findRequiredView(source, R.id.tv_sure_submit, "method 'onViewClicked'");
        view7f09174c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases every binding made by the constructor. It may be called once only, and a second
     * call throws.
     */
    @Override
    public void unbind() {
        // A local copy is kept so the activity's fields can still be cleared after this.target has
        // been set to null.
        AddAdministrativeActivity target = this.target;
        // The null check is what enforces the single call. Any second unbind() on this instance
        // fails here before touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so a repeat call is rejected even if
        // clearing the fields below were to stop partway.
        this.target = null;

        // Every activity field set by the constructor is nulled, including the display-only ones.
        // Once this runs, the activity keeps no bound view, and any later read of these fields
        // sees null.
        target.titleBar = null;
        target.imgChooseCase = null;
        target.tvChooseCaseDian = null;
        target.tvChooseCase = null;
        target.tvChooseCasedes = null;
        target.layoutChooseCase = null;
        target.tvChooseTender = null;
        target.layoutChooseTender = null;
        target.layoutCaseList = null;
        target.lvCaseList = null;
        target.tvExpenseTypedes = null;
        target.tvExpenseType = null;
        target.layoutExpenseType = null;
        target.tvWorksetWorkcode = null;
        target.tvWorksetArea = null;
        target.tvWorksetRegion = null;
        target.tvWorksetCoefficient = null;
        target.layoutWorksetInfo = null;
        // imgSealSddfile is cleared under its field spelling, which differs from its id
        // img_seal_addfile.
        target.imgSealSddfile = null;
        target.rySealFile = null;
        target.layoutSealFile = null;
        target.layoutAddfileView = null;
        target.layoutUploadFile = null;
        target.layoutLinkFile = null;
        target.tvSealApplyuserDes = null;
        target.tvSealApplyuser = null;
        target.layoutSealApplyuser = null;
        target.tvUsesealCompany = null;
        target.layoutUsesealCompany = null;
        target.tvApplyuser = null;
        target.layoutApplyuser = null;
        target.tvExpenseReason = null;
        target.etExpenseReason = null;
        target.tvExpenseReasonvalue = null;
        target.imgExpenseReason = null;
        target.layoutExpenseReason = null;
        target.tvProject = null;
        target.layoutProject = null;
        target.imgSeal = null;
        target.layoutIsseal = null;
        target.ryFlowlayout = null;
        target.tvSealtype = null;
        target.layoutSealType = null;
        target.etSealCount = null;
        target.layoutSealCount = null;
        // layoutSelaway is nulled here like any other field, but it never had a listener, so it
        // has no viewXXXX partner below.
        target.layoutSelaway = null;
        target.layoutOnlineSeal = null;
        target.imgOnlineSeal = null;
        target.imgOnlineChoose = null;
        target.tvOnlineSeal = null;
        target.layoutOfflineSeal = null;
        target.imgOfflineSeal = null;
        target.imgOfflineChoose = null;
        target.tvOfflineSeal = null;
        target.tvSealTime = null;
        target.layoutSealTime = null;
        target.layoutAutoRemark = null;
        target.tvTitleRemark = null;
        target.tvRemarkMust = null;
        target.etRemark = null;
        target.layoutRemark = null;
        target.layoutSeal = null;
        target.layoutSealView = null;
        target.tvCustomername = null;
        target.tvMustinputCustomername = null;
        target.layoutCustomername = null;
        target.tvPaymodedes = null;
        target.tvPaymode = null;
        target.imgPaymode = null;
        target.tvTicketRemark = null;
        target.layoutPaymode = null;
        target.layoutChoosePerson = null;
        target.imgChoosePerson = null;
        target.tvPerson = null;
        target.layoutChooseCompany = null;
        target.imgChooseCompany = null;
        target.tvCompany = null;
        target.imgInvoiceCompany = null;
        target.etInvoiceCompany = null;
        target.layoutInvoiceCompany = null;
        target.tvOpenticketTimeDes = null;
        target.tvOpenticketTime = null;
        target.layoutOpenticketTime = null;
        target.tvPaymoney = null;
        target.tvChinesePaymoney = null;
        target.etPaymoney = null;
        target.layoutPaymoney = null;
        target.tvHappenTimedes = null;
        target.tvHappenTime = null;
        target.layoutHappenTime = null;
        target.tvWithdrawalApplyNo = null;
        target.tvWithdrawalMoney = null;
        target.tvLedgerNoDes = null;
        target.tvLedgerNo = null;
        target.layoutLedgerNo = null;
        target.etWithdrawalApplyMoney = null;
        target.tvLedgerBillYear = null;
        target.layoutIncomeWithdrawal = null;
        target.tvStartTimeDes = null;
        target.tvStartTimeMust = null;
        target.tvStartTime = null;
        target.layoutStartTime = null;
        target.tvEndTime = null;
        target.layoutEndTime = null;
        target.tvCountTimedes = null;
        target.tvCountTime = null;
        target.layoutCountTime = null;
        // tvCartype and layoutCartype both had listeners. Nulling them here only drops the
        // activity fields; the views' listeners are removed in the second half of this method.
        target.tvCartype = null;
        target.layoutCartype = null;
        target.tvPayeenamedes = null;
        target.etPayeename = null;
        target.layoutPayeename = null;
        target.layoutTicketmore = null;
        target.etEmail = null;
        target.tvMustinputEmail = null;
        target.layoutEmail = null;
        target.imgNameDifferent = null;
        target.layoutNameDifferent = null;
        target.etDutynum = null;
        target.tvDutynumMustinput = null;
        target.layoutDutynumView = null;
        target.layoutDutynum = null;
        target.imgNotTaxno = null;
        target.layoutNotTaxno = null;
        target.tvImgbankaccount = null;
        target.etBankaccount = null;
        target.layoutBankaccount = null;
        target.tvImgbank = null;
        target.etBank = null;
        target.layoutBank = null;
        target.tvAddress = null;
        target.tvImgaddress = null;
        target.etAddress = null;
        target.layoutAddress = null;
        target.etIdCard = null;
        target.tvIdcardMust = null;
        target.layoutIdCard = null;
        target.etContacts = null;
        target.layoutContacts = null;
        target.etPhone = null;
        target.tvImgphone = null;
        target.layoutPhone = null;
        target.tvMeetAddress = null;
        target.etMeetAddress = null;
        target.layoutMeetAddress = null;
        target.layoutAutoView = null;
        target.tvTitleRemarks = null;
        target.tvMustinputRemarks = null;
        target.etRemarks = null;
        target.layoutRemarks = null;
        target.tvUpload = null;
        target.tvImgupload = null;
        target.tvFileMustinputDes = null;
        target.ryFile = null;
        target.imgAddfileIcon = null;
        target.layoutFile = null;
        target.imgBindOtherCompile = null;
        target.lvOtherCompile = null;
        target.layoutAddOtherCompile = null;
        target.layoutBindOtherCompile = null;
        target.ryEapply = null;
        target.etAllmoney = null;
        target.tvChineseFee = null;
        target.layoutAllmoney = null;
        // Nulling viewCompileMember, viewLoad and scrollView drops only the activity's references.
        // The views stay in the window hierarchy until the window itself goes away.
        target.viewCompileMember = null;
        target.viewLoad = null;
        target.scrollView = null;
        target.tvIsshowmores = null;
        target.imgIsshowLawdess = null;
        target.layoutIsshowmores = null;
        target.tvFirmName = null;
        target.layoutFirmName = null;
        target.tvTicketContent = null;
        target.layoutTicketContent = null;
        target.imgSeeFloor = null;
        target.imgExpenseCategory = null;
        target.tvExpenseCategory = null;
        target.tvExpenseCategoryDes = null;
        target.tvExpenseCategoryMust = null;
        target.layoutExpenseCategory = null;
        target.layoutReadyMoney = null;
        target.imgReadyMoney = null;
        target.tvReasonPoint = null;
        target.imgCustomerPayment = null;
        target.layoutCustomerPayment = null;
        target.etAccountname = null;
        target.tvMustAccountname = null;
        target.tvAccountname = null;
        target.imgAccountname = null;
        target.layoutAccountname = null;
        target.etBankaccounts = null;
        target.tvBankaccounts = null;
        target.layoutBankaccounts = null;
        target.etBanks = null;
        target.layoutBanks = null;
        target.tvBanks = null;
        target.layoutAccountinfo = null;
        target.layoutCaseLawyer = null;
        target.layoutAddcaseLawyer = null;
        target.layoutSwitchLawyer = null;
        target.imgSwitchLawyer = null;
        target.imgCaseLawyer = null;
        target.lvCaseLawyer = null;
        target.tvNotFawyer = null;
        target.layoutIsconflictView = null;
        target.layoutAddPerson = null;
        target.lvIsconflict = null;
        target.layoutCompanyInvoice = null;
        target.tvInvoiceTitle = null;
        target.tvInvoiceType = null;
        target.tvInvoiceAmount = null;
        target.tvInvoiceIdcardDes = null;
        target.tvInvoiceIdcard = null;
        target.tvCompanyAddress = null;
        target.tvCompanyTel = null;
        target.tvBankName = null;
        target.tvBankAccount = null;
        // tvMail is the last activity field the constructor set. The three submit views have no
        // activity fields, so they are handled only in the listener section below.
        target.tvMail = null;

        // Removing each listener breaks the chain from view to listener to activity, because every
        // anonymous listener captured target. setOnClickListener(null) must run before the field
        // is nulled, since the field is the only handle on that view here. No null checks are
        // needed, because a constructor that returned normally assigned each of these fields.
        view7f0907d8.setOnClickListener(null);
        view7f0907d8 = null;
        view7f0907ee.setOnClickListener(null);
        view7f0907ee = null;
        view7f0908c8.setOnClickListener(null);
        view7f0908c8 = null;
        view7f090558.setOnClickListener(null);
        view7f090558 = null;
        view7f090c4d.setOnClickListener(null);
        view7f090c4d = null;
        view7f0909c5.setOnClickListener(null);
        view7f0909c5 = null;
        view7f090b37.setOnClickListener(null);
        view7f090b37 = null;
        view7f090c63.setOnClickListener(null);
        view7f090c63 = null;
        view7f0908c7.setOnClickListener(null);
        view7f0908c7 = null;
        view7f090984.setOnClickListener(null);
        view7f090984 = null;
        view7f090b52.setOnClickListener(null);
        view7f090b52 = null;
        view7f090a59.setOnClickListener(null);
        view7f090a59 = null;
        view7f090a52.setOnClickListener(null);
        view7f090a52 = null;
        view7f090b47.setOnClickListener(null);
        view7f090b47 = null;
        view7f0906a2.setOnClickListener(null);
        view7f0906a2 = null;
        view7f090890.setOnClickListener(null);
        view7f090890 = null;
        view7f090a8b.setOnClickListener(null);
        view7f090a8b = null;
        view7f0907e6.setOnClickListener(null);
        view7f0907e6 = null;
        view7f0907da.setOnClickListener(null);
        view7f0907da = null;
        // view7f0904bd holds the clickable image img_invoice_company. Clearing its listener leaves
        // the image in the state setOnClickListener(null) gives it.
        view7f0904bd.setOnClickListener(null);
        view7f0904bd = null;
        view7f090a62.setOnClickListener(null);
        view7f090a62 = null;
        view7f09092f.setOnClickListener(null);
        view7f09092f = null;
        view7f090ba8.setOnClickListener(null);
        view7f090ba8 = null;
        view7f0908c2.setOnClickListener(null);
        view7f0908c2 = null;
        // The listeners of tvCartype and layoutCartype are removed separately, through
        // view7f091139 and view7f0906fd, because each had its own.
        view7f091139.setOnClickListener(null);
        view7f091139 = null;
        view7f0906fd.setOnClickListener(null);
        view7f0906fd = null;
        view7f090a21.setOnClickListener(null);
        view7f090a21 = null;
        view7f090a3d.setOnClickListener(null);
        view7f090a3d = null;
        view7f0906a3.setOnClickListener(null);
        view7f0906a3 = null;
        view7f0903a2.setOnClickListener(null);
        view7f0903a2 = null;
        view7f0903c5.setOnClickListener(null);
        view7f0903c5 = null;
        view7f090622.setOnClickListener(null);
        view7f090622 = null;
        view7f090989.setOnClickListener(null);
        view7f090989 = null;
        view7f090914.setOnClickListener(null);
        view7f090914 = null;
        view7f090bfa.setOnClickListener(null);
        view7f090bfa = null;
        view7f09056d.setOnClickListener(null);
        view7f09056d = null;
        view7f0908c6.setOnClickListener(null);
        view7f0908c6 = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
        view7f090458.setOnClickListener(null);
        view7f090458 = null;
        view7f091053.setOnClickListener(null);
        view7f091053 = null;
        view7f090bbf.setOnClickListener(null);
        view7f090bbf = null;
        view7f0903ea.setOnClickListener(null);
        view7f0903ea = null;
        view7f090623.setOnClickListener(null);
        view7f090623 = null;
        view7f09081a.setOnClickListener(null);
        view7f09081a = null;
        // These last three pairs clear the submit, cancel and confirm views. For those views these
        // fields were the only references, so after this the binding holds nothing from the
        // window.
        view7f091113.setOnClickListener(null);
        view7f091113 = null;
        view7f091133.setOnClickListener(null);
        view7f091133 = null;
        view7f09174c.setOnClickListener(null);
        view7f09174c = null;
    }
}
