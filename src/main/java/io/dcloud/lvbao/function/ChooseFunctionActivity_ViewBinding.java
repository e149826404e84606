/*
 * Assigns the four view fields of ChooseFunctionActivity by looking up their ids under a root
 * view, which is the window's decor view when only the activity is given. Each lookup fails when
 * the id is missing or has another type. unbind clears the same four fields and can run only once.
 */
package io.dcloud.lvbao.function;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class ChooseFunctionActivity_ViewBinding implements Unbinder {
  private ChooseFunctionActivity target;

  public ChooseFunctionActivity_ViewBinding(ChooseFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFunctionActivity_ViewBinding(ChooseFunctionActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", Loading.class);
    target.ryFunctionChoose = Utils.findRequiredViewAsType(source, R.id.ry_function_choose, "field 'ryFunctionChoose'", RecyclerView.class);
    target.ryFunctionWaitchoose = Utils.findRequiredViewAsType(source, R.id.ry_function_waitchoose, "field 'ryFunctionWaitchoose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseFunctionActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loadView = null;
    target.ryFunctionChoose = null;
    target.ryFunctionWaitchoose = null;
  }
}
