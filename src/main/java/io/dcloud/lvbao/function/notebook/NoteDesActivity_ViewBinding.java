/*
 * Connects the annotated fields of NoteDesActivity to views in a layout and sends their clicks to
 * onViewClicked. The constructor looks up each view by id and assigns it to the matching activity
 * field. For the eight clickable views it also installs a DebouncingOnClickListener that forwards
 * to onViewClicked, and it keeps each such view in a *ViewRef field. unbind clears the fields and
 * the listeners and can run only once.
 */
package io.dcloud.lvbao.function.notebook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Each instance serves one activity. The constructor sets target and unbind nulls it, which is how
 * a second unbind is detected.
 */
public class NoteDesActivity_ViewBinding implements Unbinder {
  private NoteDesActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners. tv_copy has no field
   * on the activity, so copyViewRef is its only reference here.
   */
  private View bindCaseViewRef;
  private View bindCaseDesViewRef;
  private View copyContentViewRef;
  private View copyAicontentViewRef;
  private View updateViewRef;
  private View deleteViewRef;
  private View saveViewRef;
  private View copyViewRef;

  /**
   * For an activity, the root searched for every id is the decor view of the whole window.
   */
  public NoteDesActivity_ViewBinding(NoteDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When an id is missing from source, findRequiredView and findRequiredViewAsType throw an
   * IllegalStateException that names the field. A layout without one of these ids therefore fails
   * here, at bind time, rather than later on first use.
   */
  public NoteDesActivity_ViewBinding(final NoteDesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // The single local variable is reused for each clickable id: the view is found, cast into its
    // field, remembered for unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_case, "field 'tvBindCase' and method 'onViewClicked'");
    target.tvBindCase = Utils.castView(view, R.id.tv_bind_case, "field 'tvBindCase'", TextView.class);
    bindCaseViewRef = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, and calls doClick for the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_case_des, "field 'tvBindCaseDes' and method 'onViewClicked'");
    target.tvBindCaseDes = Utils.castView(view, R.id.tv_bind_case_des, "field 'tvBindCaseDes'", TextView.class);
    bindCaseDesViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_content, "field 'tvCopyContent' and method 'onViewClicked'");
    target.tvCopyContent = Utils.castView(view, R.id.tv_copy_content, "field 'tvCopyContent'", TextView.class);
    copyContentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAicontent = Utils.findRequiredViewAsType(source, R.id.et_aicontent, "field 'etAicontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_aicontent, "field 'tvCopyAicontent' and method 'onViewClicked'");
    target.tvCopyAicontent = Utils.castView(view, R.id.tv_copy_aicontent, "field 'tvCopyAicontent'", TextView.class);
    copyAicontentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    updateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutDetail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layoutDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // tv_copy only needs the click handler, so no field is assigned. onViewClicked receives it
    // like the others and tells it apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    copyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Afterwards every view field of the
   * activity is null, so no code on the activity may use them.
   */
  @Override
  public void unbind() {
    NoteDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDuration = null;
    target.tvBindCase = null;
    target.tvBindCaseDes = null;
    target.etTitle = null;
    target.tvCreateTime = null;
    target.layoutCreateTime = null;
    target.etContent = null;
    target.tvCopyContent = null;
    target.etAicontent = null;
    target.tvCopyAicontent = null;
    target.tvUpdate = null;
    target.tvDelete = null;
    target.layoutDetail = null;
    target.tvSave = null;
    target.loading = null;

    // Removing each listener stops later clicks from reaching the activity once it has been
    // unbound.
    bindCaseViewRef.setOnClickListener(null);
    bindCaseViewRef = null;
    bindCaseDesViewRef.setOnClickListener(null);
    bindCaseDesViewRef = null;
    copyContentViewRef.setOnClickListener(null);
    copyContentViewRef = null;
    copyAicontentViewRef.setOnClickListener(null);
    copyAicontentViewRef = null;
    updateViewRef.setOnClickListener(null);
    updateViewRef = null;
    deleteViewRef.setOnClickListener(null);
    deleteViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
    copyViewRef.setOnClickListener(null);
    copyViewRef = null;
  }
}
