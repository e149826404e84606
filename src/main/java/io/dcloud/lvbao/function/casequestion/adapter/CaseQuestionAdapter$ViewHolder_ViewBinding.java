/*
 * Fills the ten view fields of CaseQuestionAdapter.ViewHolder from a list row and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor locates this class by the holder's
 * binary class name followed by _ViewBinding, so the name has to keep the dollar sign.
 */
package io.dcloud.lvbao.function.casequestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;

public class CaseQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseQuestionAdapter.ViewHolder target;

  public CaseQuestionAdapter$ViewHolder_ViewBinding(CaseQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws IllegalStateException if the id is
    // missing from the row or the view is not of the given class, and the quoted field name goes
    // into that error message.
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layout_view, "field 'layoutView'", LinearLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layoutRate'", LinearLayout.class);
    target.tvRateValue = Utils.findRequiredViewAsType(source, R.id.tv_rate_value, "field 'tvRateValue'", TextView.class);
    target.tvFinishRate = Utils.findRequiredViewAsType(source, R.id.tv_finish_rate, "field 'tvFinishRate'", TextView.class);
    target.imgCreateHead = Utils.findRequiredViewAsType(source, R.id.img_create_head, "field 'imgCreateHead'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutSendTime = Utils.findRequiredViewAsType(source, R.id.layout_send_time, "field 'layoutSendTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseQuestionAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared; nulling
    // the fields drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView = null;
    target.tvQuestionTitle = null;
    target.layoutRate = null;
    target.tvRateValue = null;
    target.tvFinishRate = null;
    target.imgCreateHead = null;
    target.tvCreateName = null;
    target.tvSendTime = null;
    target.tvStatus = null;
    target.layoutSendTime = null;
  }
}
