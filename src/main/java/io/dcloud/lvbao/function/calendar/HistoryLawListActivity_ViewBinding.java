/*
 * Connects HistoryLawListActivity to its views. The constructors look up the title bar, list and
 * loading views by id in a source view and assign them to the activity's fields; the one-argument
 * form uses the window's decor view. unbind clears those fields and the target reference, so a
 * second call throws IllegalStateException.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class HistoryLawListActivity_ViewBinding implements Unbinder {
  private HistoryLawListActivity target;

  public HistoryLawListActivity_ViewBinding(HistoryLawListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryLawListActivity_ViewBinding(HistoryLawListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.lvHistoryLawList = Utils.findRequiredViewAsType(source, R.id.lv_history_law_list, "field 'lvHistoryLawList'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    HistoryLawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvHistoryLawList = null;
    target.loading = null;
  }
}
