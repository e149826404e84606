/*
 * Connects a WorkTimeCompileActivity to the views in its layout and later disconnects them. The
 * constructor looks up each required view under a root view, stores it in the activity's field,
 * and gives eight clickable views a click listener that calls the activity's onViewClicked. The
 * constructor must run after the activity's layout is in place, and unbind must run at most once
 * after it. unbind clears the activity's view fields, removes every listener this class attached,
 * and drops its own references.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class WorkTimeCompileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, so null here means the bindings are
   * already cleared.
   */
  private WorkTimeCompileActivity target;

  /**
   * Each of the eight view fields below keeps a view that received a listener, because unbind
   * needs it to remove that listener; the submit button has no activity field, so its field is the
   * only handle to it.
   */
  private View view7f0a032b;

  private View view7f0a0158;

  private View view7f0a0331;

  private View view7f0a037d;

  private View view7f0a02a2;

  private View view7f0a02c2;

  private View view7f0a014d;

  private View view7f0a0205;

  public WorkTimeCompileActivity_ViewBinding(WorkTimeCompileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WorkTimeCompileActivity_ViewBinding(final WorkTimeCompileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup serves both the activity field and the
    // listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvRateLaywer = Utils.findRequiredViewAsType(source, R.id.tv_rate_laywer, "field 'tvRateLaywer'", TextView.class);
    // A required lookup throws IllegalStateException naming the field and method when the id is
    // absent, instead of leaving a null to fail later.
    view = Utils.findRequiredView(source, R.id.layout_rate_laywer, "field 'layoutRateLaywer' and method 'onViewClicked'");
    // castView checks the found view's type and fails with the field name if the layout element is
    // not a LinearLayout.
    target.layoutRateLaywer = Utils.castView(view, R.id.layout_rate_laywer, "field 'layoutRateLaywer'", LinearLayout.class);
    view7f0a032b = view;
    // The debouncing listener drops a click that arrives before it has re-enabled clicks, so a
    // quick double tap reaches onViewClicked once; all eight listeners call the same method, so
    // the activity must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tvPartner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partner, "field 'layoutPartner' and method 'onViewClicked'");
    target.layoutPartner = Utils.castView(view, R.id.layout_partner, "field 'layoutPartner'", LinearLayout.class);
    view7f0a0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferor = Utils.findRequiredViewAsType(source, R.id.tv_transferor, "field 'tvTransferor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_transferor, "field 'layoutTransferor' and method 'onViewClicked'");
    target.layoutTransferor = Utils.castView(view, R.id.layout_transferor, "field 'layoutTransferor'", LinearLayout.class);
    view7f0a0331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransferTime = Utils.findRequiredViewAsType(source, R.id.tv_transfer_time, "field 'tvTransferTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_transfer_time, "field 'layoutTransferTime' and method 'onViewClicked'");
    target.layoutTransferTime = Utils.castView(view, R.id.layout_transfer_time, "field 'layoutTransferTime'", LinearLayout.class);
    view7f0a037d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.layoutRate = Utils.findRequiredViewAsType(source, R.id.layout_rate, "field 'layoutRate'", LinearLayout.class);
    target.tvChineseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_money, "field 'tvChineseMoney'", TextView.class);
    target.tvTransferMoney = Utils.findRequiredViewAsType(source, R.id.tv_transfer_money, "field 'tvTransferMoney'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layout_month, "field 'layoutMonth'", LinearLayout.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the placeholder layout found next are only stored as fields; they get no
    // listener here.
    target.ryTransger = Utils.findRequiredViewAsType(source, R.id.ry_transger, "field 'ryTransger'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_transger, "field 'layoutAddTransger' and method 'onViewClicked'");
    target.layoutAddTransger = Utils.castView(view, R.id.layout_add_transger, "field 'layoutAddTransger'", LinearLayout.class);
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_auto_remark, "field 'layoutAutoRemark' and method 'onViewClicked'");
    target.layoutAutoRemark = Utils.castView(view, R.id.layout_auto_remark, "field 'layoutAutoRemark'", LinearLayout.class);
    view7f0a014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.layoutRemark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layoutRemark'", LinearLayout.class);
    // The loading view is stored only for the activity's own use and gets no listener.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The submit button is looked up only to attach a listener, so the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f0a0205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkTimeCompileActivity target = this.target;
    // A second call to unbind fails here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity counts as unbound even if a later step throws.
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be released; any activity code that
    // reads these fields after unbind sees null.
    target.titleBar = null;
    target.tvRateLaywer = null;
    target.layoutRateLaywer = null;
    target.tvPartner = null;
    target.layoutPartner = null;
    target.tvTransferor = null;
    target.layoutTransferor = null;
    target.tvTransferTime = null;
    target.layoutTransferTime = null;
    target.tvRate = null;
    target.layoutRate = null;
    target.tvChineseMoney = null;
    target.tvTransferMoney = null;
    target.tvMonth = null;
    target.layoutMonth = null;
    target.ryTransger = null;
    target.layoutAddTransger = null;
    target.layoutNotinfo = null;
    target.layoutAutoRemark = null;
    target.tvTitleRemark = null;
    target.etRemark = null;
    target.layoutRemark = null;
    target.loading = null;

    // Each listener holds the final target captured in the constructor, so removing it cuts the
    // path from a surviving view back to the activity.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0158.setOnClickListener(null);
    view7f0a0158 = null;
    view7f0a0331.setOnClickListener(null);
    view7f0a0331 = null;
    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
    view7f0a0205.setOnClickListener(null);
    view7f0a0205 = null;
  }
}
