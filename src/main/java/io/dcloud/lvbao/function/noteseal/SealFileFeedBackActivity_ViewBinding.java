/*
 * Binds SealFileFeedBackActivity's views to its fields by resource id and routes six clickable
 * views to the activity's single onViewClicked handler. The constructor finds each view in a
 * source view, casts it to the field's type and stores it on the activity. For each clickable view
 * it attaches a DebouncingOnClickListener and keeps the view in a field of this class. unbind
 * reverses this: it nulls the activity's fields and removes each listener. A binding must be
 * unbound at most once, because a second call throws.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class SealFileFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, which both marks the bindings as
   * cleared and guards against a second unbind.
   */
  private SealFileFeedBackActivity target;

  /**
   * Holds the et_seal_count view so unbind can detach its click listener. The next five View
   * fields do the same for the other clickable views.
   */
  private View view7f090275;

  private View view7f090277;

  private View view7f090a23;

  private View view7f090396;

  private View view7f09112c;

  private View view7f091741;

  public SealFileFeedBackActivity_ViewBinding(SealFileFeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set on the window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SealFileFeedBackActivity_ViewBinding(final SealFileFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class. The quoted description names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvChapterType = Utils.findRequiredViewAsType(source, R.id.tv_chapter_type, "field 'tvChapterType'", TextView.class);
    target.tvSealType = Utils.findRequiredViewAsType(source, R.id.tv_seal_type, "field 'tvSealType'", TextView.class);
    target.tvSealCount = Utils.findRequiredViewAsType(source, R.id.tv_seal_count, "field 'tvSealCount'", TextView.class);
    target.tvSealUser = Utils.findRequiredViewAsType(source, R.id.tv_seal_user, "field 'tvSealUser'", TextView.class);
    target.tvSealTime = Utils.findRequiredViewAsType(source, R.id.tv_seal_time, "field 'tvSealTime'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.et_seal_count, "field 'etSealCount' and method 'onViewClicked'");
    target.etSealCount = Utils.castView(view, R.id.et_seal_count, "field 'etSealCount'", TextView.class);
    view7f090275 = view;
    // Butter Knife's debouncing listener ignores further taps that arrive before the current click
    // has been handled, so a fast double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method, so the activity must branch on the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_seal_remark, "field 'etSealRemark' and method 'onViewClicked'");
    target.etSealRemark = Utils.castView(view, R.id.et_seal_remark, "field 'etSealRemark'", TextView.class);
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutFile = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layoutFile'", LinearLayout.class);
    target.imgNeedFile = Utils.findRequiredViewAsType(source, R.id.img_need_file, "field 'imgNeedFile'", ImageView.class);
    target.ryFile = Utils.findRequiredViewAsType(source, R.id.ry_file, "field 'ryFile'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // layout_need_file, img_add_file, tv_cancel and tv_submit are bound only for clicks and have
    // no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.layout_need_file, "method 'onViewClicked'");
    view7f090a23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_file, "method 'onViewClicked'");
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view7f09112c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f091741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SealFileFeedBackActivity target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind clear the
    // activity even though this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.titleBar = null;
    target.tvChapterType = null;
    target.tvSealType = null;
    target.tvSealCount = null;
    target.tvSealUser = null;
    target.tvSealTime = null;
    target.etSealCount = null;
    target.etSealRemark = null;
    target.layoutFile = null;
    target.imgNeedFile = null;
    target.ryFile = null;
    target.loading = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090a23.setOnClickListener(null);
    view7f090a23 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f09112c.setOnClickListener(null);
    view7f09112c = null;
    view7f091741.setOnClickListener(null);
    view7f091741 = null;
  }
}
