/*
 * Wires NewCaseFinanceInfoFragment's views to its fields by id and routes clicks on eight of them
 * to the fragment's single onViewClicked method. The constructor looks up each view under a
 * caller-supplied root and casts the views that also take a listener. It keeps those clickable
 * views in private fields. unbind reverses this: it nulls every field on the fragment, then
 * detaches each stored view's listener so the views no longer reach the fragment. Two clickable
 * views, layout_addadviser_returnmoney and layout_addcase_expense, have no fragment field and are
 * held only here.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class NewCaseFinanceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NewCaseFinanceInfoFragment target;

  /**
   * Each viewXxx field keeps a clickable view solely so unbind can remove its listener; the
   * fragment never sees these fields.
   */
  private View viewTvCollectmoneyPerson;

  private View viewImgClose;

  private View viewLayoutCollecttime;

  private View viewTvSaveCollectmoney;

  private View viewLayoutCollectMoney;

  private View viewLayoutFinance;

  private View viewLayoutAddadviserReturnmoney;

  private View viewLayoutAddcaseExpense;

  /**
   * Only a root-view constructor exists, so the caller supplies the fragment's inflated view as
   * source; target is final because each anonymous listener below captures it.
   */
  public NewCaseFinanceInfoFragment_ViewBinding(final NewCaseFinanceInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // named class, so dropping or retyping any of these ids in the layout fails at bind time.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvAddadviserCollectMoney = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_collect_money, "field 'lvAddadviserCollectMoney'", MyListView.class);
    target.layoutAddadviserCollectMoney = Utils.findRequiredViewAsType(source, R.id.layout_addadviser_collect_money, "field 'layoutAddadviserCollectMoney'", LinearLayout.class);
    target.lvAddadviserTicket = Utils.findRequiredViewAsType(source, R.id.lv_addadviser_ticket, "field 'lvAddadviserTicket'", MyListView.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.lvCaseFee = Utils.findRequiredViewAsType(source, R.id.lv_case_fee, "field 'lvCaseFee'", MyListView.class);
    target.layoutCaseFee = Utils.findRequiredViewAsType(source, R.id.layout_case_fee, "field 'layoutCaseFee'", LinearLayout.class);
    target.tvPromission = Utils.findRequiredViewAsType(source, R.id.tv_promission, "field 'tvPromission'", TextView.class);
    target.layoutPromissionView = Utils.findRequiredViewAsType(source, R.id.layout_promission_view, "field 'layoutPromissionView'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
    target.tvFeeAgreement = Utils.findRequiredViewAsType(source, R.id.tv_fee_agreement, "field 'tvFeeAgreement'", TextView.class);
    target.tvFeeCollected = Utils.findRequiredViewAsType(source, R.id.tv_fee_collected, "field 'tvFeeCollected'", TextView.class);
    target.tvFeeTicket = Utils.findRequiredViewAsType(source, R.id.tv_fee_ticket, "field 'tvFeeTicket'", TextView.class);
    target.tvFeeWait = Utils.findRequiredViewAsType(source, R.id.tv_fee_wait, "field 'tvFeeWait'", TextView.class);
    // Clickable views are found untyped and then cast separately, because the same View instance
    // is needed for setOnClickListener and for the field kept for unbind; the message names both
    // the field and the method so a missing view reports either use.
    view = Utils.findRequiredView(source, R.id.tv_collectmoney_person, "field 'tvCollectmoneyPerson' and method 'onViewClicked'");
    target.tvCollectmoneyPerson = Utils.castView(view, R.id.tv_collectmoney_person, "field 'tvCollectmoneyPerson'", TextView.class);
    viewTvCollectmoneyPerson = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // from a runnable posted to the view, so a second tap on any of these views before that
    // runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on, so onViewClicked receives all eight sources
        // through one entry point and can tell them apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCollectMoney = Utils.findRequiredViewAsType(source, R.id.et_collect_money, "field 'etCollectMoney'", EditText.class);
    target.tvCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_collecttime, "field 'tvCollecttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collecttime, "field 'layoutCollecttime' and method 'onViewClicked'");
    target.layoutCollecttime = Utils.castView(view, R.id.layout_collecttime, "field 'layoutCollecttime'", LinearLayout.class);
    viewLayoutCollecttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRemarksDes = Utils.findRequiredViewAsType(source, R.id.et_remarks_des, "field 'etRemarksDes'", EditText.class);
    target.tvRemarksDesnum = Utils.findRequiredViewAsType(source, R.id.tv_remarks_desnum, "field 'tvRemarksDesnum'", TextView.class);
    target.tvRemarksDes = Utils.findRequiredViewAsType(source, R.id.tv_remarks_des, "field 'tvRemarksDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_collectmoney, "field 'tvSaveCollectmoney' and method 'onViewClicked'");
    target.tvSaveCollectmoney = Utils.castView(view, R.id.tv_save_collectmoney, "field 'tvSaveCollectmoney'", TextView.class);
    viewTvSaveCollectmoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect_money, "field 'layoutCollectMoney' and method 'onViewClicked'");
    target.layoutCollectMoney = Utils.castView(view, R.id.layout_collect_money, "field 'layoutCollectMoney'", LinearLayout.class);
    viewLayoutCollectMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutCasefinance = Utils.findRequiredViewAsType(source, R.id.layout_casefinance, "field 'layoutCasefinance'", LinearLayout.class);
    // layoutFinance is both a field and a click source, unlike layoutCasefinance just above, which
    // is bound only as a field.
    view = Utils.findRequiredView(source, R.id.layout_finance, "field 'layoutFinance' and method 'onViewClicked'");
    target.layoutFinance = Utils.castView(view, R.id.layout_finance, "field 'layoutFinance'", LinearLayout.class);
    viewLayoutFinance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCasefinanceFile = Utils.findRequiredViewAsType(source, R.id.img_casefinance_file, "field 'imgCasefinanceFile'", ImageView.class);
    target.tvCasefinanceFile = Utils.findRequiredViewAsType(source, R.id.tv_casefinance_file, "field 'tvCasefinanceFile'", TextView.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvGetmoney = Utils.findRequiredViewAsType(source, R.id.tv_getmoney, "field 'tvGetmoney'", TextView.class);
    target.tvRemanentMoney = Utils.findRequiredViewAsType(source, R.id.tv_remanent_money, "field 'tvRemanentMoney'", TextView.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.lvCasefinance = Utils.findRequiredViewAsType(source, R.id.lv_casefinance, "field 'lvCasefinance'", MyListView.class);
    target.lvCasefinanceFile = Utils.findRequiredViewAsType(source, R.id.lv_casefinance_file, "field 'lvCasefinanceFile'", MyListView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.tvNotinfoFile = Utils.findRequiredViewAsType(source, R.id.tv_notinfo_file, "field 'tvNotinfoFile'", TextView.class);
    target.tvCollectmoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_collectmoney_count, "field 'tvCollectmoneyCount'", TextView.class);
    target.tvCollectmoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_collectmoney_num, "field 'tvCollectmoneyNum'", TextView.class);
    target.tvTicketCount = Utils.findRequiredViewAsType(source, R.id.tv_ticket_count, "field 'tvTicketCount'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.tvCasefeeCount = Utils.findRequiredViewAsType(source, R.id.tv_casefee_count, "field 'tvCasefeeCount'", TextView.class);
    target.tvCasefeeNum = Utils.findRequiredViewAsType(source, R.id.tv_casefee_num, "field 'tvCasefeeNum'", TextView.class);
    // This view has no fragment field, which is why the message names only the method;
    // viewLayoutAddadviserReturnmoney is the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.layout_addadviser_returnmoney, "method 'onViewClicked'");
    viewLayoutAddadviserReturnmoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same click-only binding as above, with the view held just so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_addcase_expense, "method 'onViewClicked'");
    viewLayoutAddcaseExpense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewCaseFinanceInfoFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first drops this object's reference, while the local copy is still used
    // for the field clearing below.
    this.target = null;

    // Every fragment field set in the constructor is nulled, so the fragment holds no references
    // into this view hierarchy afterwards.
    target.loading = null;
    target.lvAddadviserCollectMoney = null;
    target.layoutAddadviserCollectMoney = null;
    target.lvAddadviserTicket = null;
    target.layoutTicket = null;
    target.lvCaseFee = null;
    target.layoutCaseFee = null;
    target.tvPromission = null;
    target.layoutPromissionView = null;
    target.scrollview = null;
    target.tvNoinfo = null;
    target.tvFeeAgreement = null;
    target.tvFeeCollected = null;
    target.tvFeeTicket = null;
    target.tvFeeWait = null;
    target.tvCollectmoneyPerson = null;
    target.imgClose = null;
    target.etCollectMoney = null;
    target.tvCollecttime = null;
    target.layoutCollecttime = null;
    target.etRemarksDes = null;
    target.tvRemarksDesnum = null;
    target.tvRemarksDes = null;
    target.tvSaveCollectmoney = null;
    target.layoutCollectMoney = null;
    target.layoutCasefinance = null;
    target.layoutFinance = null;
    target.imgCasefinanceFile = null;
    target.tvCasefinanceFile = null;
    target.tvAllmoney = null;
    target.tvGetmoney = null;
    target.tvRemanentMoney = null;
    target.layoutMenu = null;
    target.lvCasefinance = null;
    target.lvCasefinanceFile = null;
    target.tvNotinfo = null;
    target.tvNotinfoFile = null;
    target.tvCollectmoneyCount = null;
    target.tvCollectmoneyNum = null;
    target.tvTicketCount = null;
    target.tvTicketNum = null;
    target.tvCasefeeCount = null;
    target.tvCasefeeNum = null;

    // Listeners are removed before the stored views are dropped because each anonymous listener
    // captures the fragment, so leaving them attached would let the views keep it reachable. No
    // null checks are needed, since the constructor either sets all eight stored views or throws.
    viewTvCollectmoneyPerson.setOnClickListener(null);
    viewTvCollectmoneyPerson = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLayoutCollecttime.setOnClickListener(null);
    viewLayoutCollecttime = null;
    viewTvSaveCollectmoney.setOnClickListener(null);
    viewTvSaveCollectmoney = null;
    viewLayoutCollectMoney.setOnClickListener(null);
    viewLayoutCollectMoney = null;
    viewLayoutFinance.setOnClickListener(null);
    viewLayoutFinance = null;
    viewLayoutAddadviserReturnmoney.setOnClickListener(null);
    viewLayoutAddadviserReturnmoney = null;
    viewLayoutAddcaseExpense.setOnClickListener(null);
    viewLayoutAddcaseExpense = null;
  }
}
