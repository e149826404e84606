/*
 * Connects NoteSealFragment to its inflated layout. The constructor looks up ten views by id,
 * stores each in a fragment field and hooks two of them to the fragment's onViewClicked; unbind
 * nulls the fields and detaches those two listeners. Both clickable views are also kept here,
 * because unbind still needs them after the fragment's fields are cleared. unbind can run once per
 * binding, and a second call throws.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

/**
 * Binds NoteSealFragment's views by id and sends its clicks to onViewClicked. unbind() undoes both.
 */
public class NoteSealFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NoteSealFragment target;

  /**
   * Kept only so unbind can remove the listener that the constructor sets.
   */
  private View viewLayoutMorecompile;

  private View viewTvSureSubmit;

  /**
   * Only a (target, source) constructor exists, so the caller supplies the fragment's root view.
   * Every lookup is required: a missing id throws, so the layout must contain all ten views.
   */
  public NoteSealFragment_ViewBinding(final NoteSealFragment target, View source) {
    this.target = target;

    View view;
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutCompilemore = Utils.findRequiredViewAsType(source, R.id.layout_compilemore, "field 'layoutCompilemore'", LinearLayout.class);
    target.lvCompileList = Utils.findRequiredViewAsType(source, R.id.lv_compile_list, "field 'lvCompileList'", ListView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.imgMorecompile = Utils.findRequiredViewAsType(source, R.id.img_morecompile, "field 'imgMorecompile'", ImageView.class);
    // One lookup serves both the field and the click listener, and the cast after it throws if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_morecompile, "field 'layoutMorecompile' and method 'onViewClicked'");
    target.layoutMorecompile = Utils.castView(view, R.id.layout_morecompile, "field 'layoutMorecompile'", LinearLayout.class);
    viewLayoutMorecompile = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. Both views call the same onViewClicked, which has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.layoutSureSubmit = Utils.findRequiredViewAsType(source, R.id.layout_sure_submit, "field 'layoutSureSubmit'", LinearLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_submit, "field 'tvSureSubmit' and method 'onViewClicked'");
    target.tvSureSubmit = Utils.castView(view, R.id.tv_sure_submit, "field 'tvSureSubmit'", TextView.class);
    viewTvSureSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteSealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutCompilemore = null;
    target.lvCompileList = null;
    target.layoutRefresh = null;
    target.imgMorecompile = null;
    target.layoutMorecompile = null;
    target.tvCount = null;
    target.layoutSureSubmit = null;
    target.layoutNoData = null;
    target.tvSureSubmit = null;

    viewLayoutMorecompile.setOnClickListener(null);
    viewLayoutMorecompile = null;
    viewTvSureSubmit.setOnClickListener(null);
    viewTvSureSubmit = null;
  }
}
