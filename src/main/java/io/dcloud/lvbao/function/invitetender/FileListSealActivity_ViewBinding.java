/*
 * Connects FileListSealActivity's fields for the title bar, add-file layout, list and loading view
 * to views found by id. It also forwards clicks on the add-file image to onViewClicked. That image
 * is kept only here, not in an activity field, so that unbind can detach its listener. unbind
 * clears everything exactly once.
 */
package io.dcloud.lvbao.function.invitetender;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileListSealActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private FileListSealActivity target;

  private View viewImgAddfile;

  public FileListSealActivity_ViewBinding(FileListSealActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public FileListSealActivity_ViewBinding(final FileListSealActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutAddfile = Utils.findRequiredViewAsType(source, R.id.layout_addfile, "field 'layoutAddfile'", LinearLayout.class);
    target.lvFileseal = Utils.findRequiredViewAsType(source, R.id.lv_fileseal, "field 'lvFileseal'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The view is needed only for its click method, so it is found as a plain View and never cast
    // or assigned to a field.
    view = Utils.findRequiredView(source, R.id.img_addfile, "method 'onViewClicked'");
    viewImgAddfile = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FileListSealActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutAddfile = null;
    target.lvFileseal = null;
    target.loading = null;

    // The listener holds the activity, so clearing it removes the image's reference to it.
    viewImgAddfile.setOnClickListener(null);
    viewImgAddfile = null;
  }
}
