/*
 * Looks up every view FileSealCompileActivity needs from a root view, stores each in the
 * activity's fields, and wires twelve of them to the activity's single onViewClicked handler
 * through debouncing listeners. The constructor does all lookups and wiring in one pass, so a
 * missing id or a wrong widget type fails at bind time rather than on first use. The private View
 * fields keep only the clickable views, so that unbind can detach their listeners. unbind works
 * once: it nulls the activity's fields and the listener references, and a second call throws.
 */
package io.dcloud.lvbao.function.compile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileSealCompileActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is also how a
     * repeated unbind is detected.
     */
    private FileSealCompileActivity target;

    /**
     * Each field below holds one clickable view found in the constructor and is kept only so
     * unbind can remove its listener; the activity's own typed fields are nulled separately.
     */
    private View layoutFiletypeView;
    private View layoutIsselaView;
    private View tvSealAddressView;
    private View layoutSelatypeView;
    private View layoutOnlineSealView;
    private View layoutOfflineSealView;
    private View layoutUseSealView;
    private View layoutUsesealTimeView;
    private View btnPosView;
    private View layoutSealApplyuserView;
    private View layoutUsesealCompanyView;
    private View layoutAddPersonView;

    /**
     * Uses the window's decor view as the search root, so every id must be reachable from the
     * activity's whole window; if the content is not yet set, the required lookups throw.
     */
    public FileSealCompileActivity_ViewBinding(FileSealCompileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener below captures it; the views and the
     * activity stay linked through those listeners until unbind clears them.
     */
    public FileSealCompileActivity_ViewBinding(final FileSealCompileActivity target, View source) {
        this.target = target;

        // Reused scratch reference: each clickable view is found once as a plain View, cast into
        // the activity field, and the same object is kept for listener cleanup.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is not of the given class; the quoted field name only feeds that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        // The description names both the field and the method, so a missing view reports both uses
        // in its error.
        view = Utils.findRequiredView(source, R.id.layout_filetype, "field 'layoutFiletype' and method 'onViewClicked'");
        target.layoutFiletype = Utils.castView(view, R.id.layout_filetype, "field 'layoutFiletype'", LinearLayout.class);
        layoutFiletypeView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being handled, so a rapid double tap calls onViewClicked once; every clickable view here
        // goes to that same handler, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFiletype = Utils.findRequiredViewAsType(source, R.id.tv_filetype, "field 'tvFiletype'", TextView.class);
        target.imgFiletypeIcon = Utils.findRequiredViewAsType(source, R.id.img_filetype_icon, "field 'imgFiletypeIcon'", ImageView.class);
        // layoutIssela is cast to FrameLayout, unlike the LinearLayout rows; changing its
        // container type in the layout makes this cast throw at bind time.
        view = Utils.findRequiredView(source, R.id.layout_issela, "field 'layoutIssela' and method 'onViewClicked'");
        target.layoutIssela = Utils.castView(view, R.id.layout_issela, "field 'layoutIssela'", FrameLayout.class);
        layoutIsselaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSealAddress is itself clickable, so the text view rather than a wrapping row receives
        // the tap.
        view = Utils.findRequiredView(source, R.id.tv_seal_address, "field 'tvSealAddress' and method 'onViewClicked'");
        target.tvSealAddress = Utils.castView(view, R.id.tv_seal_address, "field 'tvSealAddress'", TextView.class);
        tvSealAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgIssela = Utils.findRequiredViewAsType(source, R.id.img_issela, "field 'imgIssela'", ImageView.class);
        // viewSelabg is bound as a plain View with no cast, so any widget type at that id is
        // accepted.
        target.viewSelabg = Utils.findRequiredView(source, R.id.view_selabg, "field 'viewSelabg'");
        view = Utils.findRequiredView(source, R.id.layout_selatype, "field 'layoutSelatype' and method 'onViewClicked'");
        target.layoutSelatype = Utils.castView(view, R.id.layout_selatype, "field 'layoutSelatype'", LinearLayout.class);
        layoutSelatypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelatype = Utils.findRequiredViewAsType(source, R.id.tv_selatype, "field 'tvSelatype'", TextView.class);
        target.ryFlowlayout = Utils.findRequiredViewAsType(source, R.id.ry_flowlayout, "field 'ryFlowlayout'", RecyclerView.class);
        target.layoutShowUseseal = Utils.findRequiredViewAsType(source, R.id.layout_show_useseal, "field 'layoutShowUseseal'", LinearLayout.class);
        target.layoutSelaway = Utils.findRequiredViewAsType(source, R.id.layout_selaway, "field 'layoutSelaway'", LinearLayout.class);
        // The online and offline options are both FrameLayouts and both route to onViewClicked, so
        // the activity decides between them by the view's id.
        view = Utils.findRequiredView(source, R.id.layout_online_seal, "field 'layoutOnlineSeal' and method 'onViewClicked'");
        target.layoutOnlineSeal = Utils.castView(view, R.id.layout_online_seal, "field 'layoutOnlineSeal'", FrameLayout.class);
        layoutOnlineSealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgOnlineSeal = Utils.findRequiredViewAsType(source, R.id.img_online_seal, "field 'imgOnlineSeal'", ImageView.class);
        target.imgOnlineChoose = Utils.findRequiredViewAsType(source, R.id.img_online_choose, "field 'imgOnlineChoose'", ImageView.class);
        target.tvOnlineSeal = Utils.findRequiredViewAsType(source, R.id.tv_online_seal, "field 'tvOnlineSeal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_offline_seal, "field 'layoutOfflineSeal' and method 'onViewClicked'");
        target.layoutOfflineSeal = Utils.castView(view, R.id.layout_offline_seal, "field 'layoutOfflineSeal'", FrameLayout.class);
        layoutOfflineSealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgOfflineSeal = Utils.findRequiredViewAsType(source, R.id.img_offline_seal, "field 'imgOfflineSeal'", ImageView.class);
        target.imgOfflineChoose = Utils.findRequiredViewAsType(source, R.id.img_offline_choose, "field 'imgOfflineChoose'", ImageView.class);
        target.tvOfflineSeal = Utils.findRequiredViewAsType(source, R.id.tv_offline_seal, "field 'tvOfflineSeal'", TextView.class);
        target.layoutSelacount = Utils.findRequiredViewAsType(source, R.id.layout_selacount, "field 'layoutSelacount'", LinearLayout.class);
        target.etSelacount = Utils.findRequiredViewAsType(source, R.id.et_selacount, "field 'etSelacount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.layout_use_seal, "field 'layoutUseSeal' and method 'onViewClicked'");
        target.layoutUseSeal = Utils.castView(view, R.id.layout_use_seal, "field 'layoutUseSeal'", LinearLayout.class);
        layoutUseSealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUseSeal = Utils.findRequiredViewAsType(source, R.id.tv_use_seal, "field 'tvUseSeal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_useseal_time, "field 'layoutUsesealTime' and method 'onViewClicked'");
        target.layoutUsesealTime = Utils.castView(view, R.id.layout_useseal_time, "field 'layoutUsesealTime'", LinearLayout.class);
        layoutUsesealTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsesealTime = Utils.findRequiredViewAsType(source, R.id.tv_useseal_time, "field 'tvUsesealTime'", TextView.class);
        target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvRemarkMustInput = Utils.findRequiredViewAsType(source, R.id.tv_remark_must_input, "field 'tvRemarkMustInput'", TextView.class);
        // btnPos is a TextView used as a button; its clicks share the same debounced handler as
        // the form rows.
        view = Utils.findRequiredView(source, R.id.btn_pos, "field 'btnPos' and method 'onViewClicked'");
        target.btnPos = Utils.castView(view, R.id.btn_pos, "field 'btnPos'", TextView.class);
        btnPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSealApplyuser = Utils.findRequiredViewAsType(source, R.id.tv_seal_applyuser, "field 'tvSealApplyuser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser' and method 'onViewClicked'");
        target.layoutSealApplyuser = Utils.castView(view, R.id.layout_seal_applyuser, "field 'layoutSealApplyuser'", LinearLayout.class);
        layoutSealApplyuserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUsesealCompany = Utils.findRequiredViewAsType(source, R.id.tv_useseal_company, "field 'tvUsesealCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_useseal_company, "field 'layoutUsesealCompany' and method 'onViewClicked'");
        target.layoutUsesealCompany = Utils.castView(view, R.id.layout_useseal_company, "field 'layoutUsesealCompany'", LinearLayout.class);
        layoutUsesealCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutIsconflictView is only held as a field and is not clickable, so it has no entry
        // among the listener references.
        target.layoutIsconflictView = Utils.findRequiredViewAsType(source, R.id.layout_isconflict_view, "field 'layoutIsconflictView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_add_person, "field 'layoutAddPerson' and method 'onViewClicked'");
        target.layoutAddPerson = Utils.castView(view, R.id.layout_add_person, "field 'layoutAddPerson'", LinearLayout.class);
        layoutAddPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. Adding a view means adding it here and to unbind's field list,
        // and, if it is clickable, a listener field and its cleanup.
        target.lvIsconflict = Utils.findRequiredViewAsType(source, R.id.lv_isconflict, "field 'lvIsconflict'", MyListView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes the binding single-use: a second
        // unbind sees null and throws instead of clearing twice.
        FileSealCompileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every activity field drops the activity's references to the view tree; activity
        // code that runs after unbind will find these fields null.
        target.titleBar = null;
        target.loading = null;
        target.layoutFiletype = null;
        target.tvFiletype = null;
        target.imgFiletypeIcon = null;
        target.layoutIssela = null;
        target.tvSealAddress = null;
        target.imgIssela = null;
        target.viewSelabg = null;
        target.layoutSelatype = null;
        target.tvSelatype = null;
        target.ryFlowlayout = null;
        target.layoutShowUseseal = null;
        target.layoutSelaway = null;
        target.layoutOnlineSeal = null;
        target.imgOnlineSeal = null;
        target.imgOnlineChoose = null;
        target.tvOnlineSeal = null;
        target.layoutOfflineSeal = null;
        target.imgOfflineSeal = null;
        target.imgOfflineChoose = null;
        target.tvOfflineSeal = null;
        target.layoutSelacount = null;
        target.etSelacount = null;
        target.layoutUseSeal = null;
        target.tvUseSeal = null;
        target.layoutUsesealTime = null;
        target.tvUsesealTime = null;
        target.viewCompileMember = null;
        target.etRemark = null;
        target.tvRemarkMustInput = null;
        target.btnPos = null;
        target.tvSealApplyuser = null;
        target.layoutSealApplyuser = null;
        target.tvUsesealCompany = null;
        target.layoutUsesealCompany = null;
        target.layoutIsconflictView = null;
        target.layoutAddPerson = null;
        target.lvIsconflict = null;

        // Removing each listener breaks the view-to-activity link held by the anonymous listeners
        // that capture target, and nulling the references leaves the binding holding no views.
        // These calls rely on the constructor having set every listener field.
        layoutFiletypeView.setOnClickListener(null);
        layoutFiletypeView = null;
        layoutIsselaView.setOnClickListener(null);
        layoutIsselaView = null;
        tvSealAddressView.setOnClickListener(null);
        tvSealAddressView = null;
        layoutSelatypeView.setOnClickListener(null);
        layoutSelatypeView = null;
        layoutOnlineSealView.setOnClickListener(null);
        layoutOnlineSealView = null;
        layoutOfflineSealView.setOnClickListener(null);
        layoutOfflineSealView = null;
        layoutUseSealView.setOnClickListener(null);
        layoutUseSealView = null;
        layoutUsesealTimeView.setOnClickListener(null);
        layoutUsesealTimeView = null;
        btnPosView.setOnClickListener(null);
        btnPosView = null;
        layoutSealApplyuserView.setOnClickListener(null);
        layoutSealApplyuserView = null;
        layoutUsesealCompanyView.setOnClickListener(null);
        layoutUsesealCompanyView = null;
        layoutAddPersonView.setOnClickListener(null);
        layoutAddPersonView = null;
    }
}
