/*
 * Looks up the title bar, the loading view and the file list in
 * CaseQuestionCreateFileListActivity's layout and stores them in its fields; no click listeners
 * are bound. Each lookup throws if its id is missing, and unbind clears the three fields once,
 * throwing if it is called again.
 */
package io.dcloud.lvbao.function.casequestion;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseQuestionCreateFileListActivity_ViewBinding implements Unbinder {
  private CaseQuestionCreateFileListActivity target;

  public CaseQuestionCreateFileListActivity_ViewBinding(CaseQuestionCreateFileListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CaseQuestionCreateFileListActivity_ViewBinding(CaseQuestionCreateFileListActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvCasequestionFile = Utils.findRequiredViewAsType(source, R.id.lv_casequestion_file, "field 'lvCasequestionFile'", ListView.class);
  }

  @Override
  public void unbind() {
    CaseQuestionCreateFileListActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loading = null;
    target.lvCasequestionFile = null;
  }
}
