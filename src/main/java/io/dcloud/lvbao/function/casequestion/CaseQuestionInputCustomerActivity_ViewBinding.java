/*
 * Binds the six views of CaseQuestionInputCustomerActivity by id and routes taps on the audio text
 * view to its onViewClicked method. The one-argument constructor looks the views up in the
 * activity's window decor view. unbind nulls every bound field and removes the click listener,
 * which is why the audio view is also kept in its own field.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionInputCustomerActivity_ViewBinding implements Unbinder {
  private CaseQuestionInputCustomerActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's own field has been set to
   * null.
   */
  private View tvReasonAudioView;

  public CaseQuestionInputCustomerActivity_ViewBinding(CaseQuestionInputCustomerActivity target) {
    // Looks views up in the whole window, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CaseQuestionInputCustomerActivity_ViewBinding(final CaseQuestionInputCustomerActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    // findRequiredView throws if the id is missing; the message names both the field and the
    // method so a failure shows which binding needs it.
    View view = Utils.findRequiredView(source, R.id.tv_reason_audio, "field 'tvReasonAudio' and method 'onViewClicked'");
    target.tvReasonAudio = Utils.castView(view, R.id.tv_reason_audio, "field 'tvReasonAudio'", TextView.class);
    tvReasonAudioView = view;
    // DebouncingOnClickListener drops taps that follow too soon after a previous one, then
    // forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLeaveMessage = Utils.findRequiredViewAsType(source, R.id.et_leave_message, "field 'etLeaveMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    CaseQuestionInputCustomerActivity target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.etCustomerName = null;
    target.etCustomerPhone = null;
    target.tvReasonAudio = null;
    target.etLeaveMessage = null;

    // Clearing the listener drops its reference to the activity, so the view cannot call
    // onViewClicked after unbinding.
    tvReasonAudioView.setOnClickListener(null);
    tvReasonAudioView = null;
  }
}
