/*
 * Attaches CounterPartActivity's fields to its layout. The constructor finds each required view by
 * id and assigns it to the activity. On the person-type row it also sets a click listener that
 * calls onViewClicked. That row's view is kept here so unbind can remove the listener. After
 * unbind, all nine bound fields in the activity are null, and a second call throws.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CounterPartActivity_ViewBinding implements Unbinder {
  private CounterPartActivity target;

  /**
   * The person-type row, which is the only clickable view bound here. It is kept so unbind can
   * remove its listener.
   */
  private View layoutPersonTypeView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this runs.
   */
  public CounterPartActivity_ViewBinding(CounterPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in sequence. A missing id or wrong type throws with the quoted description in the
   * message, and fields assigned before the failure stay set.
   */
  public CounterPartActivity_ViewBinding(final CounterPartActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.layoutEnglishName = Utils.findRequiredViewAsType(source, R.id.layout_english_name, "field 'layoutEnglishName'", LinearLayout.class);
    target.etEnglishName = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'etEnglishName'", EditText.class);
    // Fetched as plain View so the same reference can be cast into layoutPersonType and also
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.layout_person_type, "field 'layoutPersonType' and method 'onViewClicked'");
    target.layoutPersonType = Utils.castView(view, R.id.layout_person_type, "field 'layoutPersonType'", LinearLayout.class);
    layoutPersonTypeView = view;
    // Debounced so rapid repeated taps reach onViewClicked once. The view passed on has id
    // layout_person_type, which is the only case the activity's switch handles.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", LinearLayout.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
  }

  @Override
  public void unbind() {
    CounterPartActivity target = this.target;
    // target doubles as the released flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutName = null;
    target.etName = null;
    target.layoutEnglishName = null;
    target.etEnglishName = null;
    target.layoutPersonType = null;
    target.tvPersonType = null;
    target.layoutCard = null;
    target.etCard = null;

    // Detaching the listener removes the view's reference to the activity, which the anonymous
    // listener holds.
    layoutPersonTypeView.setOnClickListener(null);
    layoutPersonTypeView = null;
  }
}
