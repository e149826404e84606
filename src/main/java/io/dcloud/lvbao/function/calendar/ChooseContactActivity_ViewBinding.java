/*
 * Binds a ChooseContactActivity to the views of its layout and routes their clicks back to it. The
 * constructor looks up each required view under a root view and stores a typed reference in one of
 * the activity's fields. Fourteen of these views also get a debounced click listener that forwards
 * the click to the activity's single onViewClicked method. Each of those fourteen is kept in a
 * private field here so that unbind can later detach its listener. unbind may run only once after
 * binding: it nulls the activity's view fields, removes every listener and drops all references.
 */
package io.dcloud.lvbao.function.calendar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class ChooseContactActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a second unbind call uses
   * that null to detect that the bindings were already cleared.
   */
  private ChooseContactActivity target;

  /**
   * Each view7f... field holds one view that received a click listener, and nothing else reads
   * these fields. unbind uses them to remove the listeners, which is the only reason they are
   * kept; view7f091216 holds the tv_choose_close view.
   */
  private View view7f091216;

  private View view7f091228;

  private View view7f090b68;

  private View view7f090b69;

  private View view7f090b6d;

  private View view7f090b6c;

  private View view7f090c40;

  private View view7f090c3d;

  private View view7f090c3e;

  private View view7f090c3c;

  private View view7f090b6f;

  private View view7f0907f3;

  private View view7f090c28;

  private View view7f090a4d;

  /**
   * Searches the activity's window decor view, so the activity's content must already be in the
   * window. If any required id is missing from that tree, the lookup throws instead of leaving a
   * field null.
   */
  public ChooseContactActivity_ViewBinding(ChooseContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it. source is the root
   * that all ids are searched under.
   */
  public ChooseContactActivity_ViewBinding(final ChooseContactActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is looked up once, cast
    // into the activity field, stored in a view7f... field and then given its listener.
    View view;
    // The description string only feeds the exception message when the id is absent from source.
    // The same goes for the field description passed to castView when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_choose_close, "field 'tvChooseClose' and method 'onViewClicked'");
    target.tvChooseClose = Utils.castView(view, R.id.tv_choose_close, "field 'tvChooseClose'", TextView.class);
    view7f091216 = view;
    // The listener suppresses a burst of rapid repeat clicks. A quick double tap therefore calls
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself. onViewClicked must tell the fourteen
        // views apart by the view's id, since they all share this one method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_sure, "field 'tvChooseSure' and method 'onViewClicked'");
    target.tvChooseSure = Utils.castView(view, R.id.tv_choose_sure, "field 'tvChooseSure'", TextView.class);
    view7f091228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and image of the select-all option are bound as plain fields with no listener. Only
    // the enclosing layout_select_all view in the next step forwards clicks.
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    target.imgSelectAll = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_all, "field 'layoutSelectAll' and method 'onViewClicked'");
    target.layoutSelectAll = Utils.castView(view, R.id.layout_select_all, "field 'layoutSelectAll'", FrameLayout.class);
    view7f090b68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The create, join and follow options repeat the select-all pattern: text and image as plain
    // fields, then the enclosing frame as a click target.
    target.tvSelectCreate = Utils.findRequiredViewAsType(source, R.id.tv_select_create, "field 'tvSelectCreate'", TextView.class);
    target.imgSelectCreate = Utils.findRequiredViewAsType(source, R.id.img_select_create, "field 'imgSelectCreate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_create, "field 'layoutSelectCreate' and method 'onViewClicked'");
    target.layoutSelectCreate = Utils.castView(view, R.id.layout_select_create, "field 'layoutSelectCreate'", FrameLayout.class);
    view7f090b69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectJoin = Utils.findRequiredViewAsType(source, R.id.tv_select_join, "field 'tvSelectJoin'", TextView.class);
    target.imgSelectJoin = Utils.findRequiredViewAsType(source, R.id.img_select_join, "field 'imgSelectJoin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_join, "field 'layoutSelectJoin' and method 'onViewClicked'");
    target.layoutSelectJoin = Utils.castView(view, R.id.layout_select_join, "field 'layoutSelectJoin'", FrameLayout.class);
    view7f090b6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectFollow = Utils.findRequiredViewAsType(source, R.id.tv_select_follow, "field 'tvSelectFollow'", TextView.class);
    target.imgSelectFollow = Utils.findRequiredViewAsType(source, R.id.img_select_follow, "field 'imgSelectFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_select_follow, "field 'layoutSelectFollow' and method 'onViewClicked'");
    target.layoutSelectFollow = Utils.castView(view, R.id.layout_select_follow, "field 'layoutSelectFollow'", FrameLayout.class);
    view7f090b6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container of the four options above is bound only as a field, so it receives no click
    // handling here.
    target.layoutMineSelect = Utils.findRequiredViewAsType(source, R.id.layout_mine_select, "field 'layoutMineSelect'", LinearLayout.class);
    // A second group of four options (work, court, safe, all) follows the same text, image and
    // clickable-frame pattern. Its frames are held in view7f090c40, view7f090c3d, view7f090c3e and
    // view7f090c3c.
    target.tvTypeWork = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tvTypeWork'", TextView.class);
    target.imgTypeWork = Utils.findRequiredViewAsType(source, R.id.img_type_work, "field 'imgTypeWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_work, "field 'layoutTypeWork' and method 'onViewClicked'");
    target.layoutTypeWork = Utils.castView(view, R.id.layout_type_work, "field 'layoutTypeWork'", FrameLayout.class);
    view7f090c40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeCourt = Utils.findRequiredViewAsType(source, R.id.tv_type_court, "field 'tvTypeCourt'", TextView.class);
    target.imgTypeCourt = Utils.findRequiredViewAsType(source, R.id.img_type_court, "field 'imgTypeCourt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_court, "field 'layoutTypeCourt' and method 'onViewClicked'");
    target.layoutTypeCourt = Utils.castView(view, R.id.layout_type_court, "field 'layoutTypeCourt'", FrameLayout.class);
    view7f090c3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeSafe = Utils.findRequiredViewAsType(source, R.id.tv_type_safe, "field 'tvTypeSafe'", TextView.class);
    target.imgTypeSafe = Utils.findRequiredViewAsType(source, R.id.img_type_safe, "field 'imgTypeSafe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_safe, "field 'layoutTypeSafe' and method 'onViewClicked'");
    target.layoutTypeSafe = Utils.castView(view, R.id.layout_type_safe, "field 'layoutTypeSafe'", FrameLayout.class);
    view7f090c3e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeAll = Utils.findRequiredViewAsType(source, R.id.tv_type_all, "field 'tvTypeAll'", TextView.class);
    target.imgTypeAll = Utils.findRequiredViewAsType(source, R.id.img_type_all, "field 'imgTypeAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_type_all, "field 'layoutTypeAll' and method 'onViewClicked'");
    target.layoutTypeAll = Utils.castView(view, R.id.layout_type_all, "field 'layoutTypeAll'", FrameLayout.class);
    view7f090c3c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both containers are field-only; any showing, hiding or toggling of these groups is left to
    // the activity.
    target.layoutTypeSelect = Utils.findRequiredViewAsType(source, R.id.layout_type_select, "field 'layoutTypeSelect'", LinearLayout.class);
    target.layoutChoosePerson = Utils.findRequiredViewAsType(source, R.id.layout_choose_person, "field 'layoutChoosePerson'", LinearLayout.class);
    // Unlike the option frames, this clickable view is a LinearLayout. Its check image is bound
    // separately, right after it.
    view = Utils.findRequiredView(source, R.id.layout_selectall_check, "field 'layoutSelectallCheck' and method 'onViewClicked'");
    target.layoutSelectallCheck = Utils.castView(view, R.id.layout_selectall_check, "field 'layoutSelectallCheck'", LinearLayout.class);
    view7f090b6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgSelectallCheck = Utils.findRequiredViewAsType(source, R.id.img_selectall_check, "field 'imgSelectallCheck'", ImageView.class);
    target.layoutChooseCount = Utils.findRequiredViewAsType(source, R.id.layout_choose_count, "field 'layoutChooseCount'", LinearLayout.class);
    target.tvChooseCount = Utils.findRequiredViewAsType(source, R.id.tv_choose_count, "field 'tvChooseCount'", TextView.class);
    // Both lists are only located here. Adapters and layout managers are not set in this class.
    target.ryChooseContact = Utils.findRequiredViewAsType(source, R.id.ry_choose_contact, "field 'ryChooseContact'", RecyclerView.class);
    target.ryContact = Utils.findRequiredViewAsType(source, R.id.ry_contact, "field 'ryContact'", RecyclerView.class);
    // The cast is to the project's Loading view. If the view with this id has another type, the
    // lookup throws rather than returning it.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // This clickable layout is bound before tvChooseType, its text field.
    view = Utils.findRequiredView(source, R.id.layout_choose_type, "field 'layoutChooseType' and method 'onViewClicked'");
    target.layoutChooseType = Utils.castView(view, R.id.layout_choose_type, "field 'layoutChooseType'", LinearLayout.class);
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    // layout_top_view and layout_null_view get a click handler but no activity field. view7f090c28
    // and view7f090a4d are therefore the only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.layout_top_view, "method 'onViewClicked'");
    view7f090c28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_null_view, "method 'onViewClicked'");
    view7f090a4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind must follow a completed constructor. Afterwards the activity's bound fields are null,
   * and any code touching them will see null.
   */
  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the clearing below can still
    // reach the activity. A second call finds the field already null and throws before touching
    // any view.
    ChooseContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to the view tree after the views
    // are discarded.
    target.tvChooseClose = null;
    target.tvChooseSure = null;
    target.tvSelectAll = null;
    target.imgSelectAll = null;
    target.layoutSelectAll = null;
    target.tvSelectCreate = null;
    target.imgSelectCreate = null;
    target.layoutSelectCreate = null;
    target.tvSelectJoin = null;
    target.imgSelectJoin = null;
    target.layoutSelectJoin = null;
    target.tvSelectFollow = null;
    target.imgSelectFollow = null;
    target.layoutSelectFollow = null;
    target.layoutMineSelect = null;
    target.tvTypeWork = null;
    target.imgTypeWork = null;
    target.layoutTypeWork = null;
    target.tvTypeCourt = null;
    target.imgTypeCourt = null;
    target.layoutTypeCourt = null;
    target.tvTypeSafe = null;
    target.imgTypeSafe = null;
    target.layoutTypeSafe = null;
    target.tvTypeAll = null;
    target.imgTypeAll = null;
    target.layoutTypeAll = null;
    target.layoutTypeSelect = null;
    target.layoutChoosePerson = null;
    target.layoutSelectallCheck = null;
    target.imgSelectallCheck = null;
    target.layoutChooseCount = null;
    target.tvChooseCount = null;
    target.ryChooseContact = null;
    target.ryContact = null;
    target.loading = null;
    target.layoutChooseType = null;
    target.tvChooseType = null;

    // Each listener captures target, so removing it releases the activity from the views. This
    // step needs the view7f... fields to still be non-null, which the null check at the top
    // guarantees for the first call.
    view7f091216.setOnClickListener(null);
    view7f091216 = null;
    view7f091228.setOnClickListener(null);
    view7f091228 = null;
    view7f090b68.setOnClickListener(null);
    view7f090b68 = null;
    view7f090b69.setOnClickListener(null);
    view7f090b69 = null;
    view7f090b6d.setOnClickListener(null);
    view7f090b6d = null;
    view7f090b6c.setOnClickListener(null);
    view7f090b6c = null;
    view7f090c40.setOnClickListener(null);
    view7f090c40 = null;
    view7f090c3d.setOnClickListener(null);
    view7f090c3d = null;
    view7f090c3e.setOnClickListener(null);
    view7f090c3e = null;
    view7f090c3c.setOnClickListener(null);
    view7f090c3c = null;
    view7f090b6f.setOnClickListener(null);
    view7f090b6f = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
    view7f090c28.setOnClickListener(null);
    view7f090c28 = null;
    view7f090a4d.setOnClickListener(null);
    view7f090a4d = null;
  }
}
