/*
 * Connects the views of an AgreeFileActivity layout to that activity's fields and sends clicks on
 * eight of them to its onViewClicked, then reverses all of it in unbind. The constructor searches
 * a root view for each id, casts the match to the field's type and stores it on the activity. For
 * clickable views it also keeps its own reference, so unbind can detach the listener later. unbind
 * must run at most once per binding, and afterwards every listed view field on the activity is
 * null.
 */
package io.dcloud.lvbao.function.law.addcase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class AgreeFileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private AgreeFileActivity target;

  /**
   * Each of these fields holds one clickable view for the life of the binding, only so that unbind
   * can remove its click listener.
   */
  private View view7f0903bf;

  private View view7f091741;

  private View view7f0908e7;

  private View view7f0908e8;

  private View view7f0908e9;

  private View view7f0903f0;

  private View view7f090427;

  private View view7f09123d;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the activity's window
   * can be found.
   */
  public AgreeFileActivity_ViewBinding(AgreeFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every listed id, and binding stops at the first one that is missing.
   */
  public AgreeFileActivity_ViewBinding(final AgreeFileActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views follow one pattern: find, cast, remember, attach a listener. The quoted
    // description is what ButterKnife reports if the id is missing from the layout or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0903bf = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with itself as the argument, so the
        // activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f091741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call, and the binding does not
    // remember them.
    target.tvOnlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_online_title, "field 'tvOnlineTitle'", TextView.class);
    target.tvFilePrivate = Utils.findRequiredViewAsType(source, R.id.tv_file_private, "field 'tvFilePrivate'", TextView.class);
    // Kept as a plain View, so no cast is done.
    target.lineFilePrivate = Utils.findRequiredView(source, R.id.line_file_private, "field 'lineFilePrivate'");
    view = Utils.findRequiredView(source, R.id.layout_file_private, "field 'layoutFilePrivate' and method 'onViewClicked'");
    target.layoutFilePrivate = Utils.castView(view, R.id.layout_file_private, "field 'layoutFilePrivate'", LinearLayout.class);
    view7f0908e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFilePublic = Utils.findRequiredViewAsType(source, R.id.tv_file_public, "field 'tvFilePublic'", TextView.class);
    target.lineFilePublic = Utils.findRequiredView(source, R.id.line_file_public, "field 'lineFilePublic'");
    view = Utils.findRequiredView(source, R.id.layout_file_public, "field 'layoutFilePublic' and method 'onViewClicked'");
    target.layoutFilePublic = Utils.castView(view, R.id.layout_file_public, "field 'layoutFilePublic'", LinearLayout.class);
    view7f0908e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFileResult = Utils.findRequiredViewAsType(source, R.id.tv_file_result, "field 'tvFileResult'", TextView.class);
    target.lineFileResult = Utils.findRequiredView(source, R.id.line_file_result, "field 'lineFileResult'");
    view = Utils.findRequiredView(source, R.id.layout_file_result, "field 'layoutFileResult' and method 'onViewClicked'");
    target.layoutFileResult = Utils.castView(view, R.id.layout_file_result, "field 'layoutFileResult'", LinearLayout.class);
    view7f0908e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_case_screen, "field 'imgCaseScreen' and method 'onViewClicked'");
    target.imgCaseScreen = Utils.castView(view, R.id.img_case_screen, "field 'imgCaseScreen'", ImageView.class);
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09123d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
    target.lvResultfileList = Utils.findRequiredViewAsType(source, R.id.lv_resultfile_list, "field 'lvResultfileList'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    AgreeFileActivity target = this.target;
    // A second unbind fails here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the layout's views.
    target.imgBack = null;
    target.tvSubmit = null;
    target.tvOnlineTitle = null;
    target.tvFilePrivate = null;
    target.lineFilePrivate = null;
    target.layoutFilePrivate = null;
    target.tvFilePublic = null;
    target.lineFilePublic = null;
    target.layoutFilePublic = null;
    target.tvFileResult = null;
    target.lineFileResult = null;
    target.layoutFileResult = null;
    target.imgCaseScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearch = null;
    target.layoutNotinfo = null;
    target.lvResultfileList = null;
    target.loading = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captures target.
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f091741.setOnClickListener(null);
    view7f091741 = null;
    view7f0908e7.setOnClickListener(null);
    view7f0908e7 = null;
    view7f0908e8.setOnClickListener(null);
    view7f0908e8 = null;
    view7f0908e9.setOnClickListener(null);
    view7f0908e9 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
  }
}
