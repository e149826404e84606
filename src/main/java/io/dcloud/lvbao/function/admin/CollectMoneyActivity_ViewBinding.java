/*
 * Binds the views of CollectMoneyActivity's layout into the activity's fields and wires click
 * handling, then undoes both on unbind. The constructor looks up each id in the source view and
 * casts it to the field's declared type. For clickable ids it attaches a debouncing listener that
 * forwards the clicked view to target.onViewClicked. Each clickable view is also kept in a private
 * field so unbind can detach its listener later. Binding needs the layout already in place. unbind
 * may run only once per binding, because a second call throws.
 */
package io.dcloud.lvbao.function.admin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.MyListView;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CollectMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null to detect a repeated call.
   */
  private CollectMoneyActivity target;

  /**
   * Holds the layout_bound_case view after its listener is attached, so unbind can clear that
   * listener; each of the following view fields plays the same role for one clickable id.
   */
  private View view7f0906d3;

  private View view7f091256;

  private View view7f091257;

  private View view7f09124b;

  private View view7f090810;

  private View view7f0903c5;

  private View view7f090622;

  private View view7f0903a2;

  private View view7f09069f;

  private View view7f091113;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window content; the content view must already be set when this runs.
   */
  @UiThread
  public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws when the id is absent from source, and each cast throws when
   * the view has a different class, so a layout change fails here rather than leaving a null
   * field. The string argument only names the field or method in that error message.
   */
  @UiThread
  public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is fetched once, cast into its field when it
    // has one, stored for unbind and given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bound_case, "field 'layoutBoundCase' and method 'onViewClicked'");
    target.layoutBoundCase = Utils.castView(view, R.id.layout_bound_case, "field 'layoutBoundCase'", LinearLayout.class);
    view7f0906d3 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every listener
    // here calls the same onViewClicked, so the view passed in is the only thing that tells the
    // clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBoundCase = Utils.findRequiredViewAsType(source, R.id.tv_bound_case, "field 'tvBoundCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collectmoney_person, "field 'tvCollectmoneyPerson' and method 'onViewClicked'");
    target.tvCollectmoneyPerson = Utils.castView(view, R.id.tv_collectmoney_person, "field 'tvCollectmoneyPerson'", TextView.class);
    view7f091256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collectmoney_type, "field 'tvCollectmoneyType' and method 'onViewClicked'");
    target.tvCollectmoneyType = Utils.castView(view, R.id.tv_collectmoney_type, "field 'tvCollectmoneyType'", TextView.class);
    view7f091257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChineseMoney = Utils.findRequiredViewAsType(source, R.id.tv_chinese_money, "field 'tvChineseMoney'", TextView.class);
    target.etCollectMoney = Utils.findRequiredViewAsType(source, R.id.et_collect_money, "field 'etCollectMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_lawyer, "field 'tvCollectLawyer' and method 'onViewClicked'");
    target.tvCollectLawyer = Utils.castView(view, R.id.tv_collect_lawyer, "field 'tvCollectLawyer'", TextView.class);
    view7f09124b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollecttime = Utils.findRequiredViewAsType(source, R.id.tv_collecttime, "field 'tvCollecttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_collecttime, "field 'layoutCollecttime' and method 'onViewClicked'");
    target.layoutCollecttime = Utils.castView(view, R.id.layout_collecttime, "field 'layoutCollecttime'", LinearLayout.class);
    view7f090810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.img_bind_other_compile, "field 'imgBindOtherCompile' and method 'onViewClicked'");
    target.imgBindOtherCompile = Utils.castView(view, R.id.img_bind_other_compile, "field 'imgBindOtherCompile'", ImageView.class);
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvOtherCompile = Utils.findRequiredViewAsType(source, R.id.lv_other_compile, "field 'lvOtherCompile'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile' and method 'onViewClicked'");
    target.layoutAddOtherCompile = Utils.castView(view, R.id.layout_add_other_compile, "field 'layoutAddOtherCompile'", LinearLayout.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBindOtherCompile = Utils.findRequiredViewAsType(source, R.id.layout_bind_other_compile, "field 'layoutBindOtherCompile'", LinearLayout.class);
    // img_addfile_icon, layout_auto and tv_btnsubmit have no activity field; they are fetched only
    // to attach the shared click handler, and after that they are referenced only by the binding's
    // own fields.
    view = Utils.findRequiredView(source, R.id.img_addfile_icon, "method 'onViewClicked'");
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auto, "method 'onViewClicked'");
    view7f09069f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btnsubmit, "method 'onViewClicked'");
    view7f091113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectMoneyActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it holds no view references after unbind.
    target.titleBar = null;
    target.layoutBoundCase = null;
    target.tvBoundCase = null;
    target.tvCollectmoneyPerson = null;
    target.tvCollectmoneyType = null;
    target.tvChineseMoney = null;
    target.etCollectMoney = null;
    target.tvCollectLawyer = null;
    target.tvCollecttime = null;
    target.layoutCollecttime = null;
    target.etRemark = null;
    target.loading = null;
    target.lvFile = null;
    target.imgBindOtherCompile = null;
    target.lvOtherCompile = null;
    target.layoutAddOtherCompile = null;
    target.layoutBindOtherCompile = null;

    // Detaches each stored listener. Each anonymous listener captures target, so this drops the
    // views' path back to the activity.
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
    view7f091256.setOnClickListener(null);
    view7f091256 = null;
    view7f091257.setOnClickListener(null);
    view7f091257 = null;
    view7f09124b.setOnClickListener(null);
    view7f09124b = null;
    view7f090810.setOnClickListener(null);
    view7f090810 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f09069f.setOnClickListener(null);
    view7f09069f = null;
    view7f091113.setOnClickListener(null);
    view7f091113 = null;
  }
}
