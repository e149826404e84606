/*
 * Binds the discussion screen's views to KernelDiscussFragment: the list, refresh layout, input
 * box, quote area and file list. Clicks on eight views go to its single onViewClicked(View). The
 * constructor fills fields by id under the fragment's root view. It keeps every clickable view,
 * including seven that have no field on the fragment, so that unbind() can remove their listeners
 * and null the fields. unbind() may run only once.
 */
package io.dcloud.lvbao.function.kernel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.custom.AtEditText;
import io.dcloud.lvbao.custom.MyRecyclerView;
import io.dcloud.lvbao.view.Loading;

public class KernelDiscussFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which then makes any further unbind() call throw.
   */
  private KernelDiscussFragment target;

  /**
   * The eight click-view fields are needed because seven of these views have no fragment field.
   * Without them, unbind() could not reach the views to remove the listeners.
   */
  private View tvMergeSendClickView;

  private View imgReplyAterClickView;

  private View imgReplyQuoteClickView;

  private View imgClearQuoteClickView;

  private View imgReplyFileClickView;

  private View layoutSendMsgClickView;

  private View btnSubmitClickView;

  private View tvSendClickView;

  /**
   * The source must be the fragment's inflated root. Each required lookup throws
   * IllegalStateException when an id is missing or has the wrong class.
   */
  public KernelDiscussFragment_ViewBinding(final KernelDiscussFragment target, View source) {
    this.target = target;

    View view;
    target.tvDiscussCount = Utils.findRequiredViewAsType(source, R.id.tv_discuss_count, "field 'tvDiscussCount'", TextView.class);
    target.lvDiscuss = Utils.findRequiredViewAsType(source, R.id.lv_discuss, "field 'lvDiscuss'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.tvClean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tvClean'", TextView.class);
    // The id is edt_content but the field is etContent, so lookup error messages name etContent.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'etContent'", AtEditText.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.tvQuoteContent = Utils.findRequiredViewAsType(source, R.id.tv_quote_content, "field 'tvQuoteContent'", TextView.class);
    target.layoutQuote = Utils.findRequiredViewAsType(source, R.id.layout_quote, "field 'layoutQuote'", LinearLayout.class);
    target.imgSendMsg = Utils.findRequiredViewAsType(source, R.id.img_send_msg, "field 'imgSendMsg'", ImageView.class);
    target.ryDiscussFile = Utils.findRequiredViewAsType(source, R.id.ry_discuss_file, "field 'ryDiscussFile'", MyRecyclerView.class);
    // Found once and used twice: cast into the tvMergeSend field, and given the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_merge_send, "field 'tvMergeSend' and method 'onViewClicked'");
    target.tvMergeSend = Utils.castView(view, R.id.tv_merge_send, "field 'tvMergeSend'", TextView.class);
    tvMergeSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutSendView = Utils.findRequiredViewAsType(source, R.id.layout_send_view, "field 'layoutSendView'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Bound only for its click: the text names just the method and no fragment field is set.
    // onViewClicked is the fragment's only contact with this view.
    view = Utils.findRequiredView(source, R.id.img_reply_ater, "method 'onViewClicked'");
    imgReplyAterClickView = view;
    // Each of the eight listeners is debounced, so a tap that arrives before the main thread
    // re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The same handler serves all eight views, so onViewClicked must branch on the clicked
        // view's identity.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reply_quote, "method 'onViewClicked'");
    imgReplyQuoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_quote, "method 'onViewClicked'");
    imgClearQuoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_reply_file, "method 'onViewClicked'");
    imgReplyFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_send_msg, "method 'onViewClicked'");
    layoutSendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KernelDiscussFragment target = this.target;
    // Rejects a second call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the thirteen views with fragment fields are cleared here. The click-only views are
    // handled below.
    target.tvDiscussCount = null;
    target.lvDiscuss = null;
    target.layoutRefresh = null;
    target.tvClean = null;
    target.etContent = null;
    target.layoutNoData = null;
    target.tvQuoteContent = null;
    target.layoutQuote = null;
    target.imgSendMsg = null;
    target.ryDiscussFile = null;
    target.tvMergeSend = null;
    target.layoutSendView = null;
    target.loading = null;

    // Each listener is removed before its field is nulled, because after nulling the view can no
    // longer be reached. Removing it also stops the view from keeping the fragment reachable.
    tvMergeSendClickView.setOnClickListener(null);
    tvMergeSendClickView = null;
    imgReplyAterClickView.setOnClickListener(null);
    imgReplyAterClickView = null;
    imgReplyQuoteClickView.setOnClickListener(null);
    imgReplyQuoteClickView = null;
    imgClearQuoteClickView.setOnClickListener(null);
    imgClearQuoteClickView = null;
    imgReplyFileClickView.setOnClickListener(null);
    imgReplyFileClickView = null;
    layoutSendMsgClickView.setOnClickListener(null);
    layoutSendMsgClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
  }
}
