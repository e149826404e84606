/*
 * Binds MainNoteActivity's view fields to the views in its layout by resource id, using
 * ButterKnife's Utils helpers. Five of those views (clear input, high screen, close search, create
 * note, no data) also get a click listener that forwards to target.onViewClicked. The constructor
 * must run after the activity's content view is set, because every lookup is a required one and
 * fails if the id is absent. unbind undoes both steps: it nulls the activity's fields and detaches
 * the listeners, and a second call throws.
 */
package io.dcloud.lvbao.function.notebook;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MainNoteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainNoteActivity target;

  /**
   * Clickable views are kept here as well, so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View view7f090427;

  private View view7f0904b1;

  private View view7f09123d;

  private View view7f090c23;

  private View view7f090a2c;

  /**
   * Searches the whole window's decor view, so any view in the activity's hierarchy can be found.
   */
  public MainNoteActivity_ViewBinding(MainNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainNoteActivity_ViewBinding(final MainNoteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The raw View is fetched first and then cast, rather than via findRequiredViewAsType, because
    // the same View is also needed to attach and later clear the listener. The description string
    // appears in the error raised when the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    // DebouncingOnClickListener filters repeated rapid clicks, so a burst of taps reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_high_screen, "field 'imgHighScreen' and method 'onViewClicked'");
    target.imgHighScreen = Utils.castView(view, R.id.img_high_screen, "field 'imgHighScreen'", ImageView.class);
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    view7f09123d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound without a listener, so only the field assignment needs undoing in
    // unbind.
    target.layoutSerachView = Utils.findRequiredViewAsType(source, R.id.layout_serach_view, "field 'layoutSerachView'", LinearLayout.class);
    target.ryNote = Utils.findRequiredViewAsType(source, R.id.ry_note, "field 'ryNote'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_tocreate_note, "field 'layoutTocreateNote' and method 'onViewClicked'");
    target.layoutTocreateNote = Utils.castView(view, R.id.layout_tocreate_note, "field 'layoutTocreateNote'", LinearLayout.class);
    view7f090c23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData' and method 'onViewClicked'");
    target.layoutNoData = Utils.castView(view, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    MainNoteActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.imgHighScreen = null;
    target.tvCloseSearch = null;
    target.layoutSerachView = null;
    target.ryNote = null;
    target.layoutRefresh = null;
    target.layoutTocreateNote = null;
    target.layoutContent = null;
    target.layoutNoData = null;
    target.loading = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
    view7f090c23.setOnClickListener(null);
    view7f090c23 = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
  }
}
