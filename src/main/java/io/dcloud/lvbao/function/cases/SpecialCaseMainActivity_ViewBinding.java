/*
 * Connects SpecialCaseMainActivity to its layout. Each annotated field gets the view with its id,
 * cast to the field's type, and nine views get a click listener that forwards to the activity's
 * onViewClicked. The click views are also kept in fields of their own so unbind can detach their
 * listeners. The one-argument constructor searches the window's decor view, and unbind clears
 * every field it set and can run only once.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.modifytab.ModifyTabLayout;

public class SpecialCaseMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SpecialCaseMainActivity target;

  /**
   * Kept only so unbind can remove the listeners. This includes the four click views that have no
   * field in the activity.
   */
  private View imgScreenClick;
  private View imgClearinputClick;
  private View tvCloseSearchClick;
  private View tvCancelClick;
  private View layoutDetailClick;
  private View imgBackClick;
  private View imgAddClick;
  private View btnCancelClick;
  private View btnSureClick;

  public SpecialCaseMainActivity_ViewBinding(SpecialCaseMainActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set,
    // as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialCaseMainActivity_ViewBinding(final SpecialCaseMainActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing from the layout,
    // instead of leaving the field null.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", ModifyTabLayout.class);
    target.viewpageCompile = Utils.findRequiredViewAsType(source, R.id.viewpage_compile, "field 'viewpageCompile'", ViewPager.class);
    // A view that is both a field and a click target is looked up once, cast into the field,
    // stored for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_screen, "field 'imgScreen' and method 'onViewClicked'");
    target.imgScreen = Utils.castView(view, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    imgScreenClick = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before the
    // previous one has been handled, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layoutSearchView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ryDetail = Utils.findRequiredViewAsType(source, R.id.ry_detail, "field 'ryDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_detail, "field 'layoutDetail' and method 'onViewClicked'");
    target.layoutDetail = Utils.castView(view, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    layoutDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCaseNo = Utils.findRequiredViewAsType(source, R.id.et_case_no, "field 'etCaseNo'", EditText.class);
    target.layoutCreateCaseNo = Utils.findRequiredViewAsType(source, R.id.layout_create_case_no, "field 'layoutCreateCaseNo'", LinearLayout.class);
    // The back, add, cancel and sure buttons have no field in the activity, so only the listener
    // is attached and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    imgAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    btnSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialCaseMainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity stops holding those views.
    target.loading = null;
    target.tvTitile = null;
    target.tablayout = null;
    target.viewpageCompile = null;
    target.imgScreen = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.layoutSearchView = null;
    target.tvCancel = null;
    target.ryDetail = null;
    target.layoutDetail = null;
    target.etCaseNo = null;
    target.layoutCreateCaseNo = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    imgScreenClick.setOnClickListener(null);
    imgScreenClick = null;
    imgClearinputClick.setOnClickListener(null);
    imgClearinputClick = null;
    tvCloseSearchClick.setOnClickListener(null);
    tvCloseSearchClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    layoutDetailClick.setOnClickListener(null);
    layoutDetailClick = null;
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgAddClick.setOnClickListener(null);
    imgAddClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    btnSureClick.setOnClickListener(null);
    btnSureClick = null;
  }
}
