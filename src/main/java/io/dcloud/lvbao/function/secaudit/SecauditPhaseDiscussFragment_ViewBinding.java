/*
 * Binds the discussion-phase fragment's views into its fields and sends clicks on six views to its
 * onViewClicked handler, then undoes this on unbind. Only tvClean is both stored on the fragment
 * and clickable. The reply, quote, clear-quote, file and submit views are looked up only to attach
 * listeners, so the fragment can reach them through the clicked view alone. Each instance supports
 * one bind/unbind cycle, because unbind clears the target and throws if it is called again.
 */
package io.dcloud.lvbao.function.secaudit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AtEditText;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;

public class SecauditPhaseDiscussFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in. It is non-null from construction until the first unbind, and unbind
   * tests this to reject a second call.
   */
  private SecauditPhaseDiscussFragment target;

  /**
   * Root views of the six clickable controls, kept only so unbind can remove their listeners.
   */
  private View tvCleanView;

  private View imgReplyAterView;

  private View imgReplyQuoteView;

  private View imgClearQuoteView;

  private View imgReplyFileView;

  private View btnSubmitView;

  public SecauditPhaseDiscussFragment_ViewBinding(SecauditPhaseDiscussFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field, so the layout must contain every id bound here.
    target.tvDiscussCount = Utils.findRequiredViewAsType(source, R.id.tv_discuss_count, "field 'tvDiscussCount'", TextView.class);
    target.lvDiscuss = Utils.findRequiredViewAsType(source, R.id.lv_discuss, "field 'lvDiscuss'", MyListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the layout id differ here (etContent against edt_content), so renaming
    // either side must update this lookup.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'etContent'", AtEditText.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvQuoteContent = Utils.findRequiredViewAsType(source, R.id.tv_quote_content, "field 'tvQuoteContent'", TextView.class);
    target.layoutQuote = Utils.findRequiredViewAsType(source, R.id.layout_quote, "field 'layoutQuote'", LinearLayout.class);
    target.ryDiscussFile = Utils.findRequiredViewAsType(source, R.id.ry_discuss_file, "field 'ryDiscussFile'", MyRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Bound for its click only: no fragment field receives this view, so the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.img_reply_ater, "method 'onViewClicked'");
    imgReplyAterView = view;
    // Every control forwards to the same onViewClicked, which must branch on the clicked view's
    // id. The debouncing wrapper filters rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reply_quote, "method 'onViewClicked'");
    imgReplyQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_quote, "method 'onViewClicked'");
    imgClearQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reply_file, "method 'onViewClicked'");
    imgReplyFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecauditPhaseDiscussFragment target = this.target;
    // A second unbind fails fast here instead of dereferencing the listener views, which are
    // already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscussCount = null;
    target.lvDiscuss = null;
    target.tvClean = null;
    target.etContent = null;
    target.layoutNoData = null;
    target.tvQuoteContent = null;
    target.layoutQuote = null;
    target.ryDiscussFile = null;
    target.scrollView = null;
    target.loading = null;

    // Listeners are cleared through the views stored here, because the five click-only controls
    // have no fragment field to reach them by.
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    imgReplyAterView.setOnClickListener(null);
    imgReplyAterView = null;
    imgReplyQuoteView.setOnClickListener(null);
    imgReplyQuoteView = null;
    imgClearQuoteView.setOnClickListener(null);
    imgClearQuoteView = null;
    imgReplyFileView.setOnClickListener(null);
    imgReplyFileView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
