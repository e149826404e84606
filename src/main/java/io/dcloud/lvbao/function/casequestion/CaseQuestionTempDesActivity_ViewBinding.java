/*
 * Binds the views of CaseQuestionTempDesActivity's layout to the activity's fields and wires the
 * "more" row and four buttons to its single onViewClicked method. The views include the title bar,
 * the loading view, the question name, case reason and time rows, a RecyclerView and the bottom
 * bar. Each lookup throws when a view is absent or of another type, so the layout and the fields
 * must stay in step. The five clickable views are also kept here, so unbind can remove their
 * listeners once it has cleared the activity's fields; unbind may run only once.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionTempDesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null value to refuse a second call.
   */
  private CaseQuestionTempDesActivity target;

  private View view7f090a11;

  private View view7f0900dc;

  private View view7f0900db;

  private View view7f0900df;

  private View view7f0900d8;

  /**
   * Takes the activity window's decor view as the root, so the activity's content must already be
   * set.
   */
  public CaseQuestionTempDesActivity_ViewBinding(CaseQuestionTempDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseQuestionTempDesActivity_ViewBinding(final CaseQuestionTempDesActivity target,
      View source) {
    this.target = target;

    View view;
    // Ten of the fifteen fields are bound with no listener. Only the views whose description
    // string also names method 'onViewClicked' get one.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.viewLoad = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'viewLoad'", Loading.class);
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    target.layoutQuestionName = Utils.findRequiredViewAsType(source, R.id.layout_question_name, "field 'layoutQuestionName'", LinearLayout.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tv_case_reason, "field 'tvCaseReason'", TextView.class);
    target.layoutCaseReason = Utils.findRequiredViewAsType(source, R.id.layout_case_reason, "field 'layoutCaseReason'", LinearLayout.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    target.layoutQuestionTime = Utils.findRequiredViewAsType(source, R.id.layout_question_time, "field 'layoutQuestionTime'", LinearLayout.class);
    target.ryQuestionDes = Utils.findRequiredViewAsType(source, R.id.ry_question_des, "field 'ryQuestionDes'", RecyclerView.class);
    // findRequiredView returns a plain View, so it can be stored for unbind. castView then checks
    // that it is a LinearLayout before the typed field is assigned, and the description string
    // names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'onViewClicked'");
    target.layoutMore = Utils.castView(view, R.id.layout_more, "field 'layoutMore'", LinearLayout.class);
    view7f090a11 = view;
    // Every listener forwards the clicked view to onViewClicked, so that method must tell the row
    // and the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_input, "field 'btnSendInput' and method 'onViewClicked'");
    target.btnSendInput = Utils.castView(view, R.id.btn_send_input, "field 'btnSendInput'", Button.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_self_input, "field 'btnSelfInput' and method 'onViewClicked'");
    target.btnSelfInput = Utils.castView(view, R.id.btn_self_input, "field 'btnSelfInput'", Button.class);
    view7f0900db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stag, "field 'btnStag' and method 'onViewClicked'");
    target.btnStag = Utils.castView(view, R.id.btn_stag, "field 'btnStag'", Button.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and given no listener, so unbind only nulls the field and has no listener to
    // remove.
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseQuestionTempDesActivity target = this.target;
    // The target is read into a local and then cleared first, so a repeat call fails here before
    // it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewLoad = null;
    target.tvQuestionName = null;
    target.layoutQuestionName = null;
    target.tvCaseReason = null;
    target.layoutCaseReason = null;
    target.tvQuestionTime = null;
    target.layoutQuestionTime = null;
    target.ryQuestionDes = null;
    target.layoutMore = null;
    target.btnSendInput = null;
    target.btnSelfInput = null;
    target.btnStag = null;
    target.btnSave = null;
    target.layoutBottomView = null;

    // The listeners capture the activity, so each is set to null before its view reference is
    // dropped; otherwise the view would keep a path to the finished activity.
    view7f090a11.setOnClickListener(null);
    view7f090a11 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
