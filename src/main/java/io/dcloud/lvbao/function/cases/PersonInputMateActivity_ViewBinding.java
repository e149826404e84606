/*
 * Finds the views that PersonInputMateActivity uses in an inflated hierarchy, stores them on the
 * activity, and sends clicks on the back text, the confirm text and the content layout to one
 * onViewClicked(View) handler. The other views, including the lists, the refresh layout and the
 * RecyclerView, are bound as fields only. unbind() nulls the fields and then detaches the three
 * listeners through references the binder keeps for itself.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class PersonInputMateActivity_ViewBinding implements Unbinder {
  private PersonInputMateActivity target;

  /**
   * The only views given listeners; kept so unbind() can remove them after the activity fields are
   * gone.
   */
  private View backView;
  private View sureView;
  private View contentView;

  /**
   * Works only after the activity's content view is set, because every lookup here is required.
   */
  public PersonInputMateActivity_ViewBinding(PersonInputMateActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public PersonInputMateActivity_ViewBinding(final PersonInputMateActivity target, View source) {
    this.target = target;
    // The same found view is both cast into tvBack and given the listener, so the field and the
    // click source are one object.
    View view = Utils.findRequiredView(source, R.id.tv_back,
        "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    this.backView = view;
    // The debounced wrapper drops clicks that arrive before its posted re-enable step runs, so a
    // fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure,
        "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    this.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInputTitle = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tvInputTitle'",
        TextView.class);
    target.etInputValue = Utils.findRequiredViewAsType(source, R.id.et_input_value, "field 'etInputValue'",
        EditText.class);
    target.lvMateResult = Utils.findRequiredViewAsType(source, R.id.lv_mate_result, "field 'lvMateResult'",
        ListView.class);
    // The content container is clickable as well, so onViewClicked must tell it apart from the
    // back and confirm views by the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_content, "field 'layoutContent' and method 'onViewClicked'");
    target.layoutContent = Utils.castView(view, R.id.layout_content, "field 'layoutContent'",
        LinearLayout.class);
    this.contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'",
        Loading.class);
    // From here on, views are field-only; each lookup still throws if the id is absent or the
    // class does not match.
    target.layoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view,
        "field 'layoutSearchView'", LinearLayout.class);
    target.lvWork = Utils.findRequiredViewAsType(source, R.id.lv_work, "field 'lvWork'",
        ListView.class);
    // The class checks use the SmartRefreshLayout and androidx RecyclerView types, so the layout
    // must declare those exact classes or subclasses of them.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'",
        SmartRefreshLayout.class);
    target.lvContact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lvContact'",
        RecyclerView.class);
    target.tvNotinfo = Utils.findRequiredViewAsType(source, R.id.tv_notinfo, "field 'tvNotinfo'",
        TextView.class);
  }

  public void unbind() {
    PersonInputMateActivity target = this.target;
    if (target != null) {
      // Nulling the target first makes a repeated call fail through the else branch.
      this.target = null;
      target.tvBack = null;
      target.tvSure = null;
      target.tvInputTitle = null;
      target.etInputValue = null;
      target.lvMateResult = null;
      target.layoutContent = null;
      target.loading = null;
      target.layoutSearchView = null;
      target.lvWork = null;
      target.layoutRefresh = null;
      target.lvContact = null;
      target.tvNotinfo = null;
      // Clearing each listener drops the reference to the activity that the anonymous listener
      // captured.
      this.backView.setOnClickListener(null);
      this.backView = null;
      this.sureView.setOnClickListener(null);
      this.sureView = null;
      this.contentView.setOnClickListener(null);
      this.contentView = null;
    } else {
      // Thrown for every unbind() after the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
