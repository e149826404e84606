/*
 * Binds CaseQuestionDesActivity's eighteen view fields from its layout and routes clicks on eight
 * views to its single onViewClicked method. Seven of the clickable views are also stored in
 * fields; the back image has only a listener. The constructor keeps each clickable view in a
 * private field so unbind can detach its listener after nulling the activity's fields. Every
 * lookup is required, so binding must happen after the layout is set, and unbind may run only
 * once.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseQuestionDesActivity_ViewBinding implements Unbinder {
  private CaseQuestionDesActivity target;

  /**
   * This and the seven fields below exist only so unbind can remove the listeners; the views
   * themselves also sit in the activity's fields, except the back image.
   */
  private View layoutCreatefileClick;

  private View btnDeteleClick;

  private View layoutMoreClick;

  private View btnCreateCaseandfileClick;

  private View btnOtherClick;

  private View btnStagClick;

  private View btnSaveClick;

  /**
   * The back image has no field in the activity, so this is the only reference unbind has to it.
   */
  private View imgBackClick;

  public CaseQuestionDesActivity_ViewBinding(CaseQuestionDesActivity target) {
    // Searches from the window's decor view, covering every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call onViewClicked on it.
   */
  public CaseQuestionDesActivity_ViewBinding(final CaseQuestionDesActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the raw View gets the listener and is then cast into the
    // activity's field.
    View view;
    // Plain lookups with no listener; each throws if its id is missing or the view is not of the
    // given class.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.layoutRateView = Utils.findRequiredViewAsType(source, R.id.layout_rate_view, "field 'layoutRateView'", LinearLayout.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layoutRate'", LinearLayout.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'tvRateValue'", TextView.class);
    target.tvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'tvFinishRate'", TextView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'", TextView.class);
    target.ryQuestionDes = Utils.findRequiredViewAsType(source, R.id.ry_question_des, "field 'ryQuestionDes'", RecyclerView.class);
    target.tvCreateFile = Utils.findRequiredViewAsType(source, R.id.tv_create_file, "field 'tvCreateFile'", TextView.class);
    // A FrameLayout used as a click target; castView checks its class before the field is set.
    view = Utils.findRequiredView(source, R.id.layout_createfile_view, "field 'layoutCreatefileView' and method 'onViewClicked'");
    target.layoutCreatefileView = Utils.castView(view, R.id.layout_createfile_view, "field 'layoutCreatefileView'", FrameLayout.class);
    layoutCreatefileClick = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a rapid double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method, so the handler has to tell the eight views
        // apart by the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detele, "field 'btnDetele' and method 'onViewClicked'");
    target.btnDetele = Utils.castView(view, R.id.btn_detele, "field 'btnDetele'", Button.class);
    btnDeteleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onViewClicked'");
    target.layoutMore = Utils.castView(view, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    layoutMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_caseandfile, "field 'btnCreateCaseandfile' and method 'onViewClicked'");
    target.btnCreateCaseandfile = Utils.castView(view, R.id.btn_create_caseandfile, "field 'btnCreateCaseandfile'", Button.class);
    btnCreateCaseandfileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'onViewClicked'");
    target.btnOther = Utils.castView(view, R.id.btn_other, "field 'btnOther'", Button.class);
    btnOtherClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stag, "field 'btnStag' and method 'onViewClicked'");
    target.btnStag = Utils.castView(view, R.id.btn_stag, "field 'btnStag'", Button.class);
    btnStagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is only stored; it gets no listener.
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    // Only the listener is bound; the lookup is still required and throws if the back image is
    // missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CaseQuestionDesActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.tvTitile = null;
    target.viewLoad = null;
    target.layoutRateView = null;
    target.layoutRate = null;
    target.tvRateValue = null;
    target.tvFinishRate = null;
    target.tvNotinfo = null;
    target.ryQuestionDes = null;
    target.tvCreateFile = null;
    target.layoutCreatefileView = null;
    target.btnDetele = null;
    target.layoutMore = null;
    target.btnCreateCaseandfile = null;
    target.btnOther = null;
    target.btnStag = null;
    target.btnSave = null;
    target.layoutBottomView = null;

    // The eight views were set in the constructor, so they are non-null here; removing the
    // listeners drops their references to the activity.
    layoutCreatefileClick.setOnClickListener(null);
    layoutCreatefileClick = null;
    btnDeteleClick.setOnClickListener(null);
    btnDeteleClick = null;
    layoutMoreClick.setOnClickListener(null);
    layoutMoreClick = null;
    btnCreateCaseandfileClick.setOnClickListener(null);
    btnCreateCaseandfileClick = null;
    btnOtherClick.setOnClickListener(null);
    btnOtherClick = null;
    btnStagClick.setOnClickListener(null);
    btnStagClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
