/*
 * Looks up the views of an inflated layout by resource id, checks each one's class, and writes it
 * into a field of a NewFinishCaseActivitys. Clicks on selected views are routed to that activity's
 * single onViewClicked handler. For each clickable view the binder keeps its own reference so that
 * unbind can later detach the listener. unbind clears the activity's fields, removes every
 * listener it attached and drops its own references. The constructor must run after the layout is
 * in place, and unbind may run only once.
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
import io.dcloud.lvbao.custom.CompileMemberView;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.GridViewInScrollView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Holds the activity it bound plus one View reference per click listener it attached. It owns
 * those listeners: nothing else removes them, so unbind is the only way back to a listener-free
 * layout.
 */
public class NewFinishCaseActivitys_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects
   * that the bindings are already gone.
   */
  private NewFinishCaseActivitys target;

  /**
   * Each view7f… field keeps the view that received a click listener, so that unbind can call
   * setOnClickListener(null) on exactly those views. This one is assigned the layout_allcase_view
   * LinearLayout in the constructor.
   */
  private View view7f090662;

  private View view7f0907b3;

  private View view7f090903;

  private View view7f090c7b;

  private View view7f0913d2;

  /**
   * Assigned the layout_judgement_time LinearLayout; the matching tvJudgementTime text view gets
   * no listener of its own, so taps reach the handler through this wrapper.
   */
  private View view7f090996;

  private View view7f090bb4;

  private View view7f09061f;

  private View view7f09110b;

  private View view7f090ae2;

  /**
   * Assigned the layout_do_more LinearLayout, whose clicks share the handler with the three domore
   * buttons bound further down.
   */
  private View view7f0908b5;

  private View view7f090c4d;

  private View view7f0909c5;

  private View view7f090476;

  private View view7f090663;

  private View view7f0913d3;

  private View view7f091107;

  private View view7f09110d;

  private View view7f090997;

  private View view7f09112e;

  private View view7f091513;

  private View view7f091338;

  private View view7f09053b;

  private View view7f090aff;

  private View view7f090904;

  /**
   * Assigned the layout_frame view, which has no field on the target. This reference is the only
   * way unbind can reach that view to remove its listener.
   */
  private View view7f090929;

  /**
   * Binds against the whole window of the activity, so every id in its content view can be found.
   */
  public NewFinishCaseActivitys_ViewBinding(NewFinishCaseActivitys target) {
    // getDecorView is the root of the window. The content layout must already be set when this
    // runs, otherwise the required lookups below fail with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups in one pass and in a fixed order. If any lookup throws, the fields and
   * listeners set before it stay in place. The constructor then never returns, so no binder exists
   * on which unbind could be called.
   */
  public NewFinishCaseActivitys_ViewBinding(final NewFinishCaseActivitys target, View source) {
    // Stored before any lookup so unbind has the target to clear; the final parameter is also what
    // each anonymous listener below captures.
    this.target = target;

    // Reused for every clickable view: each lookup result is held here, cast into the target's
    // field, stored in a view7f… field, and then given its listener.
    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // is not of the given class. The quoted text names the field in that exception's message, so a
    // missing tit_bar is reported as field 'titBar'.
    target.titBar = Utils.findRequiredViewAsType(source, R.id.tit_bar, "field 'titBar'", TitleBarLayout.class);
    target.layoutCaseGradle = Utils.findRequiredViewAsType(source, R.id.layout_case_gradle, "field 'layoutCaseGradle'", LinearLayout.class);
    target.layoutNonlaw = Utils.findRequiredViewAsType(source, R.id.layout_nonlaw, "field 'layoutNonlaw'", LinearLayout.class);
    target.layoutFinishcase = Utils.findRequiredViewAsType(source, R.id.layout_finishcase, "field 'layoutFinishcase'", LinearLayout.class);
    target.tvAllcase = Utils.findRequiredViewAsType(source, R.id.tv_allcase, "field 'tvAllcase'", TextView.class);
    target.imgAllcase = Utils.findRequiredViewAsType(source, R.id.img_allcase, "field 'imgAllcase'", ImageView.class);
    // Clickable views are looked up untyped first, because the same View object is needed both for
    // the typed field and for the listener. The description names both uses, so a failure points
    // at the field and at onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_allcase_view, "field 'layoutAllcaseView' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout and fails with an exception naming
    // layoutAllcaseView if it is not.
    target.layoutAllcaseView = Utils.castView(view, R.id.layout_allcase_view, "field 'layoutAllcaseView'", LinearLayout.class);
    // Kept here rather than read back from target.layoutAllcaseView, because the activity may
    // reassign its own field before unbind runs.
    view7f090662 = view;
    // DebouncingOnClickListener suppresses a click that follows another one too quickly, so a
    // double tap does not run the handler twice. The anonymous class captures target, so the view
    // holds the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as p0, so the activity tells the
        // sources apart only by the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.tvCasestage = Utils.findRequiredViewAsType(source, R.id.tv_casestage, "field 'tvCasestage'", TextView.class);
    target.imgCasestage = Utils.findRequiredViewAsType(source, R.id.img_casestage, "field 'imgCasestage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_casestage_view, "field 'layoutCasestageView' and method 'onViewClicked'");
    target.layoutCasestageView = Utils.castView(view, R.id.layout_casestage_view, "field 'layoutCasestageView'", LinearLayout.class);
    view7f0907b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view is bound as a field only; taps on the final-case row reach the handler
    // through layout_final_case, bound next.
    target.tvFinalCase = Utils.findRequiredViewAsType(source, R.id.tv_final_case, "field 'tvFinalCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_final_case, "field 'layoutFinalCase' and method 'onViewClicked'");
    target.layoutFinalCase = Utils.castView(view, R.id.layout_final_case, "field 'layoutFinalCase'", LinearLayout.class);
    view7f090903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lookups without listeners only fill fields; the activity decides what these views show
    // and when.
    target.layoutFinishCaseView = Utils.findRequiredViewAsType(source, R.id.layout_finish_case_view, "field 'layoutFinishCaseView'", LinearLayout.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tv_case_stage, "field 'tvCaseStage'", TextView.class);
    target.layoutCasestage = Utils.findRequiredViewAsType(source, R.id.layout_casestage, "field 'layoutCasestage'", LinearLayout.class);
    target.layoutDocumentNum = Utils.findRequiredViewAsType(source, R.id.layout_document_num, "field 'layoutDocumentNum'", LinearLayout.class);
    target.tvDocumentNumMustinput = Utils.findRequiredViewAsType(source, R.id.tv_document_num_mustinput, "field 'tvDocumentNumMustinput'", TextView.class);
    // Typed as EditText so the activity can read what the user entered straight from the field.
    target.etDocumentNum = Utils.findRequiredViewAsType(source, R.id.et_document_num, "field 'etDocumentNum'", EditText.class);
    target.layoutAcceptCourt = Utils.findRequiredViewAsType(source, R.id.layout_accept_court, "field 'layoutAcceptCourt'", LinearLayout.class);
    target.etAcceptCourt = Utils.findRequiredViewAsType(source, R.id.et_accept_court, "field 'etAcceptCourt'", EditText.class);
    // The win-status row is clickable as a whole; tvWinStatus, bound just after, is only its text
    // and gets no listener.
    view = Utils.findRequiredView(source, R.id.layout_win_status, "field 'layoutWinStatus' and method 'onViewClicked'");
    target.layoutWinStatus = Utils.castView(view, R.id.layout_win_status, "field 'layoutWinStatus'", LinearLayout.class);
    view7f090c7b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWinStatus = Utils.findRequiredViewAsType(source, R.id.tv_win_status, "field 'tvWinStatus'", TextView.class);
    target.layoutWinRemark = Utils.findRequiredViewAsType(source, R.id.layout_win_remark, "field 'layoutWinRemark'", LinearLayout.class);
    // Checked against TextView. An EditText in the layout would also pass, because EditText
    // extends TextView, but the field is then seen only through the TextView type.
    target.etWinRemark = Utils.findRequiredViewAsType(source, R.id.et_win_remark, "field 'etWinRemark'", TextView.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.etCaseResult = Utils.findRequiredViewAsType(source, R.id.et_case_result, "field 'etCaseResult'", EditText.class);
    // Unlike most rows, here the text view itself takes the click, and layout_finish_time around
    // it is bound only as a field. A tap outside the text therefore does not reach the handler.
    view = Utils.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime' and method 'onViewClicked'");
    target.tvFinishTime = Utils.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view7f0913d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFinishTime = Utils.findRequiredViewAsType(source, R.id.layout_finish_time, "field 'layoutFinishTime'", LinearLayout.class);
    target.tvJudgementTime = Utils.findRequiredViewAsType(source, R.id.tv_judgement_time, "field 'tvJudgementTime'", TextView.class);
    // The wrapper takes the click for the judgement time; tvJudgementTime above only displays the
    // value.
    view = Utils.findRequiredView(source, R.id.layout_judgement_time, "field 'layoutJudgementTime' and method 'onViewClicked'");
    target.layoutJudgementTime = Utils.castView(view, R.id.layout_judgement_time, "field 'layoutJudgementTime'", LinearLayout.class);
    view7f090996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDocumentAmount = Utils.findRequiredViewAsType(source, R.id.layout_document_amount, "field 'layoutDocumentAmount'", LinearLayout.class);
    target.etDocumentAmount = Utils.findRequiredViewAsType(source, R.id.et_document_amount, "field 'etDocumentAmount'", EditText.class);
    target.layoutChineseFee = Utils.findRequiredViewAsType(source, R.id.layout_chinese_fee, "field 'layoutChineseFee'", LinearLayout.class);
    target.tvChineseFee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tvChineseFee'", TextView.class);
    // The summons row takes a click with no text field bound inside it here, so onViewClicked is
    // its only hook.
    view = Utils.findRequiredView(source, R.id.layout_summons, "field 'layoutSummons' and method 'onViewClicked'");
    target.layoutSummons = Utils.castView(view, R.id.layout_summons, "field 'layoutSummons'", LinearLayout.class);
    view7f090bb4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as the plain RecyclerView class; any RecyclerView subclass in the layout also
    // satisfies this check.
    target.ryJudgementDiy = Utils.findRequiredViewAsType(source, R.id.ry_judgement_diy, "field 'ryJudgementDiy'", RecyclerView.class);
    // This click target shares onViewClicked with the rest, so adding a row to ryJudgementDiy has
    // to be handled there, keyed by this view's id.
    view = Utils.findRequiredView(source, R.id.layout_add_judgement, "field 'layoutAddJudgement' and method 'onViewClicked'");
    target.layoutAddJudgement = Utils.castView(view, R.id.layout_add_judgement, "field 'layoutAddJudgement'", LinearLayout.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryJudgement = Utils.findRequiredViewAsType(source, R.id.ry_judgement, "field 'ryJudgement'", RecyclerView.class);
    target.layoutJudgementContent = Utils.findRequiredViewAsType(source, R.id.layout_judgement_content, "field 'layoutJudgementContent'", LinearLayout.class);
    target.tvBtnCompileing = Utils.findRequiredViewAsType(source, R.id.tv_btn_compileing, "field 'tvBtnCompileing'", TextView.class);
    // tvBtnFinishcase and tvFinishcase further down are two separate ids feeding the same handler;
    // renaming or swapping either id changes which branch of onViewClicked runs.
    view = Utils.findRequiredView(source, R.id.tv_btn_finishcase, "field 'tvBtnFinishcase' and method 'onViewClicked'");
    target.tvBtnFinishcase = Utils.castView(view, R.id.tv_btn_finishcase, "field 'tvBtnFinishcase'", TextView.class);
    view7f09110b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh control is one of several clickable rows inside the file section; all of them go
    // through the shared handler.
    view = Utils.findRequiredView(source, R.id.layout_refresh_file, "field 'layoutRefreshFile' and method 'onViewClicked'");
    target.layoutRefreshFile = Utils.castView(view, R.id.layout_refresh_file, "field 'layoutRefreshFile'", LinearLayout.class);
    view7f090ae2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgDoMore = Utils.findRequiredViewAsType(source, R.id.img_do_more, "field 'imgDoMore'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // layout_do_more, together with tvCancelDomore, tvMoveDomore and tvDeleteDomore below, sends
    // four different sources into onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_do_more, "field 'layoutDoMore' and method 'onViewClicked'");
    target.layoutDoMore = Utils.castView(view, R.id.layout_do_more, "field 'layoutDoMore'", LinearLayout.class);
    view7f0908b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain lookups let the activity show or hide parts of the file section without keeping
    // any listener state.
    target.layoutFinishCaseFile = Utils.findRequiredViewAsType(source, R.id.layout_finish_case_file, "field 'layoutFinishCaseFile'", LinearLayout.class);
    target.layoutChooseAll = Utils.findRequiredViewAsType(source, R.id.layout_choose_all, "field 'layoutChooseAll'", LinearLayout.class);
    target.layoutFileView = Utils.findRequiredViewAsType(source, R.id.layout_file_view, "field 'layoutFileView'", LinearLayout.class);
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.layoutAddfile = Utils.findRequiredViewAsType(source, R.id.layout_addfile, "field 'layoutAddfile'", LinearLayout.class);
    target.tvFileDes = Utils.findRequiredViewAsType(source, R.id.tv_file_des, "field 'tvFileDes'", TextView.class);
    target.tvFileMustinput = Utils.findRequiredViewAsType(source, R.id.tv_file_mustinput, "field 'tvFileMustinput'", TextView.class);
    // Upload and link (next) are separate click targets with separate view7f… slots, so each has
    // its listener removed on its own in unbind.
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
    // MyListView is checked by exact class or subclass; a stock ListView in the layout would fail
    // this lookup.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    target.layoutDocumentFile = Utils.findRequiredViewAsType(source, R.id.layout_document_file, "field 'layoutDocumentFile'", LinearLayout.class);
    // An ImageView rather than a layout takes the click here, so the clickable area is only the
    // image's bounds.
    view = Utils.findRequiredView(source, R.id.img_document_addfile, "field 'imgDocumentAddfile' and method 'onViewClicked'");
    target.imgDocumentAddfile = Utils.castView(view, R.id.img_document_addfile, "field 'imgDocumentAddfile'", ImageView.class);
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required to be a MyRecyclerView, unlike ryJudgement and rvMenu, which accept any
    // RecyclerView.
    target.ryDocumentFile = Utils.findRequiredViewAsType(source, R.id.ry_document_file, "field 'ryDocumentFile'", MyRecyclerView.class);
    target.layoutFinishCasefile = Utils.findRequiredViewAsType(source, R.id.layout_finish_casefile, "field 'layoutFinishCasefile'", LinearLayout.class);
    // layoutAllchoose is the clickable wrapper; imgAllchoose below is only its image and has no
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_allchoose, "field 'layoutAllchoose' and method 'onViewClicked'");
    target.layoutAllchoose = Utils.castView(view, R.id.layout_allchoose, "field 'layoutAllchoose'", LinearLayout.class);
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAllchoose = Utils.findRequiredViewAsType(source, R.id.img_allchoose, "field 'imgAllchoose'", ImageView.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.layoutCompileuser = Utils.findRequiredViewAsType(source, R.id.layout_compileuser, "field 'layoutCompileuser'", LinearLayout.class);
    // The class check requires the layout to declare a CompileMemberView at this id; a plain view
    // group of the same id would fail.
    target.viewCompileMember = Utils.findRequiredViewAsType(source, R.id.view_compile_member, "field 'viewCompileMember'", CompileMemberView.class);
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_finishcase, "field 'tvFinishcase' and method 'onViewClicked'");
    target.tvFinishcase = Utils.castView(view, R.id.tv_finishcase, "field 'tvFinishcase'", TextView.class);
    view7f0913d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Callback and next (following) are bottom-bar buttons; both are TextViews that take the click
    // directly.
    view = Utils.findRequiredView(source, R.id.tv_btn_callback, "field 'tvBtnCallback' and method 'onViewClicked'");
    target.tvBtnCallback = Utils.castView(view, R.id.tv_btn_callback, "field 'tvBtnCallback'", TextView.class);
    view7f091107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_next, "field 'tvBtnNext' and method 'onViewClicked'");
    target.tvBtnNext = Utils.castView(view, R.id.tv_btn_next, "field 'tvBtnNext'", TextView.class);
    view7f09110d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The judgement-type row is clickable, while its mustinput marker and value text bound next
    // are fields only.
    view = Utils.findRequiredView(source, R.id.layout_judgement_type, "field 'layoutJudgementType' and method 'onViewClicked'");
    target.layoutJudgementType = Utils.castView(view, R.id.layout_judgement_type, "field 'layoutJudgementType'", LinearLayout.class);
    view7f090997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJudgementTypeMustinput = Utils.findRequiredViewAsType(source, R.id.tv_judgement_type_mustinput, "field 'tvJudgementTypeMustinput'", TextView.class);
    target.tvJudgementType = Utils.findRequiredViewAsType(source, R.id.tv_judgement_type, "field 'tvJudgementType'", TextView.class);
    // The loading view is bound but never given a listener here; the activity shows and hides it
    // on its own.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The three domore text views each get their own listener and their own view7f… slot, although
    // all call the same method.
    view = Utils.findRequiredView(source, R.id.tv_cancel_domore, "field 'tvCancelDomore' and method 'onViewClicked'");
    target.tvCancelDomore = Utils.castView(view, R.id.tv_cancel_domore, "field 'tvCancelDomore'", TextView.class);
    view7f09112e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_domore, "field 'tvMoveDomore' and method 'onViewClicked'");
    target.tvMoveDomore = Utils.castView(view, R.id.tv_move_domore, "field 'tvMoveDomore'", TextView.class);
    view7f091513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_domore, "field 'tvDeleteDomore' and method 'onViewClicked'");
    target.tvDeleteDomore = Utils.castView(view, R.id.tv_delete_domore, "field 'tvDeleteDomore'", TextView.class);
    view7f091338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomDomore = Utils.findRequiredViewAsType(source, R.id.layout_bottom_domore, "field 'layoutBottomDomore'", LinearLayout.class);
    // The remove-entrust image is the click target; the layout_remove_entrust block and its reason
    // views bound next are fields only.
    view = Utils.findRequiredView(source, R.id.img_remove_entrust, "field 'imgRemoveEntrust' and method 'onViewClicked'");
    target.imgRemoveEntrust = Utils.castView(view, R.id.img_remove_entrust, "field 'imgRemoveEntrust'", ImageView.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRemoveEntrust = Utils.findRequiredViewAsType(source, R.id.layout_remove_entrust, "field 'layoutRemoveEntrust'", LinearLayout.class);
    target.tvRemoveEntrustReason = Utils.findRequiredViewAsType(source, R.id.tv_remove_entrust_reason, "field 'tvRemoveEntrustReason'", TextView.class);
    target.etRemoveEntrustReason = Utils.findRequiredViewAsType(source, R.id.et_remove_entrust_reason, "field 'etRemoveEntrustReason'", EditText.class);
    target.imgRemoveEntrustReason = Utils.findRequiredViewAsType(source, R.id.img_remove_entrust_reason, "field 'imgRemoveEntrustReason'", ImageView.class);
    target.imgFinalCase = Utils.findRequiredViewAsType(source, R.id.img_final_case, "field 'imgFinalCase'", ImageView.class);
    target.imgRemoveEntrustTime = Utils.findRequiredViewAsType(source, R.id.img_remove_entrust_time, "field 'imgRemoveEntrustTime'", ImageView.class);
    target.tvRemoveEntrustTime = Utils.findRequiredViewAsType(source, R.id.tv_remove_entrust_time, "field 'tvRemoveEntrustTime'", TextView.class);
    target.tvRemoveEntrustTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_remove_entrust_time_des, "field 'tvRemoveEntrustTimeDes'", TextView.class);
    // Only the time row is clickable in the remove-entrust group; its image, text and description
    // views are fields the activity updates.
    view = Utils.findRequiredView(source, R.id.layout_remove_entrust_time, "field 'layoutRemoveEntrustTime' and method 'onViewClicked'");
    target.layoutRemoveEntrustTime = Utils.castView(view, R.id.layout_remove_entrust_time, "field 'layoutRemoveEntrustTime'", LinearLayout.class);
    view7f090aff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRemoveEntrustView = Utils.findRequiredViewAsType(source, R.id.layout_remove_entrust_view, "field 'layoutRemoveEntrustView'", LinearLayout.class);
    target.tvFinalCases = Utils.findRequiredViewAsType(source, R.id.tv_final_cases, "field 'tvFinalCases'", TextView.class);
    // layoutFinalCases has its own id and slot, separate from layoutFinalCase bound earlier, and
    // the handler has to tell the two apart.
    view = Utils.findRequiredView(source, R.id.layout_final_cases, "field 'layoutFinalCases' and method 'onViewClicked'");
    target.layoutFinalCases = Utils.castView(view, R.id.layout_final_cases, "field 'layoutFinalCases'", LinearLayout.class);
    view7f090904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the refund grids, every view is bound as a field only; none of them receives a
    // listener.
    target.layoutSecureEntrust = Utils.findRequiredViewAsType(source, R.id.layout_secure_entrust, "field 'layoutSecureEntrust'", LinearLayout.class);
    target.tvCaseTicket = Utils.findRequiredViewAsType(source, R.id.tv_case_ticket, "field 'tvCaseTicket'", TextView.class);
    target.tvNotinfoCaseticket = Utils.findRequiredViewAsType(source, R.id.tv_notinfo_caseticket, "field 'tvNotinfoCaseticket'", TextView.class);
    target.layoutCaseTicket = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket, "field 'layoutCaseTicket'", LinearLayout.class);
    target.lvCaseTicket = Utils.findRequiredViewAsType(source, R.id.lv_case_ticket, "field 'lvCaseTicket'", MyListView.class);
    target.layoutCaseTicketCompile = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket_compile, "field 'layoutCaseTicketCompile'", LinearLayout.class);
    target.lvCaseTicketCompile = Utils.findRequiredViewAsType(source, R.id.lv_case_ticket_compile, "field 'lvCaseTicketCompile'", MyListView.class);
    target.layoutCaseTicketCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_ticket_compile_view, "field 'layoutCaseTicketCompileView'", LinearLayout.class);
    // GridViewInScrollView is required for both ticket grids and for both refund grids below.
    target.gridviewCompileCaseTicket = Utils.findRequiredViewAsType(source, R.id.gridview_compile_case_ticket, "field 'gridviewCompileCaseTicket'", GridViewInScrollView.class);
    target.gridviewCopyCaseTicket = Utils.findRequiredViewAsType(source, R.id.gridview_copy_case_ticket, "field 'gridviewCopyCaseTicket'", GridViewInScrollView.class);
    target.tvCaseRefund = Utils.findRequiredViewAsType(source, R.id.tv_case_refund, "field 'tvCaseRefund'", TextView.class);
    target.tvNotinfoCaserefund = Utils.findRequiredViewAsType(source, R.id.tv_notinfo_caserefund, "field 'tvNotinfoCaserefund'", TextView.class);
    target.layoutCaseRefund = Utils.findRequiredViewAsType(source, R.id.layout_case_refund, "field 'layoutCaseRefund'", LinearLayout.class);
    target.lvCaseRefund = Utils.findRequiredViewAsType(source, R.id.lv_case_refund, "field 'lvCaseRefund'", MyListView.class);
    target.layoutCaseRefundCompile = Utils.findRequiredViewAsType(source, R.id.layout_case_refund_compile, "field 'layoutCaseRefundCompile'", LinearLayout.class);
    target.lvCaseRefundCompile = Utils.findRequiredViewAsType(source, R.id.lv_case_refund_compile, "field 'lvCaseRefundCompile'", MyListView.class);
    target.layoutCaseRefundCompileView = Utils.findRequiredViewAsType(source, R.id.layout_case_refund_compile_view, "field 'layoutCaseRefundCompileView'", LinearLayout.class);
    target.gridviewCompileCaseRefund = Utils.findRequiredViewAsType(source, R.id.gridview_compile_case_refund, "field 'gridviewCompileCaseRefund'", GridViewInScrollView.class);
    target.gridviewCopyCaseRefund = Utils.findRequiredViewAsType(source, R.id.gridview_copy_case_refund, "field 'gridviewCopyCaseRefund'", GridViewInScrollView.class);
    // The description names only the method, because layout_frame has no field on the target. The
    // view is found, kept in view7f090929 and given a listener, and nothing else is done with it.
    view = Utils.findRequiredView(source, R.id.layout_frame, "method 'onViewClicked'");
    view7f090929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity from its views. It clears the fields on the target, detaches the
   * listeners this binder attached and drops its own references.
   */
  @Override
  public void unbind() {
    // Copied into a local so the binder's own field can be cleared before the work starts.
    NewFinishCaseActivitys target = this.target;
    // A second call finds target already null and throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder itself stops referring to the activity.
    this.target = null;

    // Each field is set to null in the same set the constructor filled, so the activity keeps no
    // reference to its views after unbind.
    target.titBar = null;
    target.layoutCaseGradle = null;
    target.layoutNonlaw = null;
    target.layoutFinishcase = null;
    target.tvAllcase = null;
    target.imgAllcase = null;
    target.layoutAllcaseView = null;
    target.tvCasestage = null;
    target.imgCasestage = null;
    target.layoutCasestageView = null;
    target.tvFinalCase = null;
    target.layoutFinalCase = null;
    target.layoutFinishCaseView = null;
    target.tvCaseStage = null;
    target.layoutCasestage = null;
    target.layoutDocumentNum = null;
    target.tvDocumentNumMustinput = null;
    target.etDocumentNum = null;
    target.layoutAcceptCourt = null;
    target.etAcceptCourt = null;
    target.layoutWinStatus = null;
    target.tvWinStatus = null;
    target.layoutWinRemark = null;
    target.etWinRemark = null;
    target.tvResultCount = null;
    target.etCaseResult = null;
    target.tvFinishTime = null;
    target.layoutFinishTime = null;
    target.tvJudgementTime = null;
    target.layoutJudgementTime = null;
    target.layoutDocumentAmount = null;
    target.etDocumentAmount = null;
    target.layoutChineseFee = null;
    target.tvChineseFee = null;
    target.layoutSummons = null;
    target.ryJudgementDiy = null;
    target.layoutAddJudgement = null;
    target.ryJudgement = null;
    target.layoutJudgementContent = null;
    target.tvBtnCompileing = null;
    target.tvBtnFinishcase = null;
    target.layoutRefreshFile = null;
    target.imgDoMore = null;
    target.tvCount = null;
    target.layoutDoMore = null;
    target.layoutFinishCaseFile = null;
    target.layoutChooseAll = null;
    target.layoutFileView = null;
    target.layoutFile = null;
    target.layoutAddfile = null;
    target.tvFileDes = null;
    target.tvFileMustinput = null;
    target.layoutUploadFile = null;
    target.layoutLinkFile = null;
    target.lvFile = null;
    target.layoutDocumentFile = null;
    target.imgDocumentAddfile = null;
    target.ryDocumentFile = null;
    target.layoutFinishCasefile = null;
    target.layoutAllchoose = null;
    target.imgAllchoose = null;
    target.rvMenu = null;
    target.layoutCompileuser = null;
    target.viewCompileMember = null;
    target.layoutBottomView = null;
    target.tvFinishcase = null;
    target.tvBtnCallback = null;
    target.tvBtnNext = null;
    target.layoutJudgementType = null;
    target.tvJudgementTypeMustinput = null;
    target.tvJudgementType = null;
    target.loading = null;
    target.tvCancelDomore = null;
    target.tvMoveDomore = null;
    target.tvDeleteDomore = null;
    target.layoutBottomDomore = null;
    target.imgRemoveEntrust = null;
    target.layoutRemoveEntrust = null;
    target.tvRemoveEntrustReason = null;
    target.etRemoveEntrustReason = null;
    target.imgRemoveEntrustReason = null;
    target.imgFinalCase = null;
    target.imgRemoveEntrustTime = null;
    target.tvRemoveEntrustTime = null;
    target.tvRemoveEntrustTimeDes = null;
    target.layoutRemoveEntrustTime = null;
    target.layoutRemoveEntrustView = null;
    target.tvFinalCases = null;
    target.layoutFinalCases = null;
    target.layoutSecureEntrust = null;
    target.tvCaseTicket = null;
    target.tvNotinfoCaseticket = null;
    target.layoutCaseTicket = null;
    target.lvCaseTicket = null;
    target.layoutCaseTicketCompile = null;
    target.lvCaseTicketCompile = null;
    target.layoutCaseTicketCompileView = null;
    target.gridviewCompileCaseTicket = null;
    target.gridviewCopyCaseTicket = null;
    target.tvCaseRefund = null;
    target.tvNotinfoCaserefund = null;
    target.layoutCaseRefund = null;
    target.lvCaseRefund = null;
    target.layoutCaseRefundCompile = null;
    target.lvCaseRefundCompile = null;
    target.layoutCaseRefundCompileView = null;
    target.gridviewCompileCaseRefund = null;
    target.gridviewCopyCaseRefund = null;

    // Removing the listener matters because the anonymous listener captures target. Left in place,
    // the view would keep the activity reachable after unbind. Each slot is nulled right after so
    // the binder also lets go of the view.
    view7f090662.setOnClickListener(null);
    view7f090662 = null;
    view7f0907b3.setOnClickListener(null);
    view7f0907b3 = null;
    view7f090903.setOnClickListener(null);
    view7f090903 = null;
    view7f090c7b.setOnClickListener(null);
    view7f090c7b = null;
    view7f0913d2.setOnClickListener(null);
    view7f0913d2 = null;
    view7f090996.setOnClickListener(null);
    view7f090996 = null;
    view7f090bb4.setOnClickListener(null);
    view7f090bb4 = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f09110b.setOnClickListener(null);
    view7f09110b = null;
    view7f090ae2.setOnClickListener(null);
    view7f090ae2 = null;
    view7f0908b5.setOnClickListener(null);
    view7f0908b5 = null;
    view7f090c4d.setOnClickListener(null);
    view7f090c4d = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f0913d3.setOnClickListener(null);
    view7f0913d3 = null;
    view7f091107.setOnClickListener(null);
    view7f091107 = null;
    view7f09110d.setOnClickListener(null);
    view7f09110d = null;
    view7f090997.setOnClickListener(null);
    view7f090997 = null;
    view7f09112e.setOnClickListener(null);
    view7f09112e = null;
    view7f091513.setOnClickListener(null);
    view7f091513 = null;
    view7f091338.setOnClickListener(null);
    view7f091338 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090aff.setOnClickListener(null);
    view7f090aff = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    // layout_frame is reachable only through this slot, since the target has no field for it;
    // skipping this pair would leave its listener, and the captured activity, attached to the
    // view.
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
  }
}
