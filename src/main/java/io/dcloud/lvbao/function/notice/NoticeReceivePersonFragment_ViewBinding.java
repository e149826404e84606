/*
 * Connects NoticeReceivePersonFragment to its inflated layout and later undoes that. The
 * constructor looks up each required view by id in source, casts it into the matching fragment
 * field, and wires two clickable views to the fragment's onViewClicked. The binding keeps its
 * target and the two clickable views so that unbind can null the fragment fields and detach the
 * listeners. unbind may run only once per binding.
 */
package io.dcloud.lvbao.function.notice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class NoticeReceivePersonFragment_ViewBinding implements Unbinder {
  private NoticeReceivePersonFragment target;

  /**
   * Kept only so unbind can remove the click listener from the clear-input icon; view7f09123d
   * plays the same role for the close-search text.
   */
  private View view7f090427;

  private View view7f09123d;

  public NoticeReceivePersonFragment_ViewBinding(final NoticeReceivePersonFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or if the view has a different
    // type, and the quoted description names the field in that error.
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    view7f090427 = view;
    // Both clickable views share onViewClicked, so the fragment must tell them apart from the View
    // it receives; the debouncing listener ignores clicks that arrive in quick succession.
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
    target.layoutChooseCount = Utils.findRequiredViewAsType(source, R.id.layout_choose_count, "field 'layoutChooseCount'", LinearLayout.class);
    target.tvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tvChooseCount'", TextView.class);
    target.ryChooseContact = Utils.findRequiredViewAsType(source, R.id.ry_choose_contact, "field 'ryChooseContact'", RecyclerView.class);
    target.ryContact = Utils.findRequiredViewAsType(source, R.id.ry_contact, "field 'ryContact'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    NoticeReceivePersonFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSearchView = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutChooseCount = null;
    target.tvChooseCount = null;
    target.ryChooseContact = null;
    target.ryContact = null;
    target.layoutNoData = null;
    target.loading = null;

    view7f090427.setOnClickListener(null);
    view7f090427 = null;
    view7f09123d.setOnClickListener(null);
    view7f09123d = null;
  }
}
