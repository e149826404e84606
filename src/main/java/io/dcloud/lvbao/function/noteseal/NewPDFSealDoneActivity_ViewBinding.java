/*
 * Connects NewPDFSealDoneActivity to its layout through ButterKnife. The constructor looks up each
 * view by resource id and stores it in the activity's fields. It also attaches a debouncing click
 * listener that sends every tap to the activity's single onViewClicked method, so the activity
 * tells buttons apart by the view it receives. Views that need both a field and a click handler
 * are fetched once with findRequiredView and then cast, while click-only views get no field. The
 * view references kept here exist so unbind can detach those listeners; after the one allowed
 * unbind call, the activity's bound fields are null.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class NewPDFSealDoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private NewPDFSealDoneActivity target;

  /**
   * Views that carry a click listener, kept so unbind can clear each listener; they are separate
   * from the activity's fields because three of them (cancel choose, sure choose, layout flow)
   * have no field at all.
   */
  private View chooseSealClickView;
  private View celanClickView;
  private View sureClickView;
  private View flowViewClickView;
  private View qifengSealClickView;
  private View seeQifengClickView;
  private View qifengLayoutClickView;
  private View qifengSealLayoutClickView;
  private View deleteSealClickView;
  private View cancelChooseClickView;
  private View sureChooseClickView;
  private View layoutFlowClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before binding or the required lookups throw.
   */
  public NewPDFSealDoneActivity_ViewBinding(NewPDFSealDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class throws at bind time,
   * and the quoted description names the field or method in that error message.
   */
  public NewPDFSealDoneActivity_ViewBinding(final NewPDFSealDoneActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.layoutSealBg = Utils.findRequiredViewAsType(source, R.id.layout_seal_bg, "field 'layoutSealBg'", FrameLayout.class);
    target.layoutSealGroup = Utils.findRequiredViewAsType(source, R.id.layout_seal_group, "field 'layoutSealGroup'", FrameLayout.class);
    target.imgSealBg = Utils.findRequiredViewAsType(source, R.id.img_seal_bg, "field 'imgSealBg'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // Holder reused for each view that needs both a field and a listener; it is reassigned before
    // every such binding, and the per-view click fields keep the references.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_choose_seal, "field 'tvChooseSeal' and method 'onViewClicked'");
    target.tvChooseSeal = Utils.castView(view, R.id.tv_choose_seal, "field 'tvChooseSeal'", TextView.class);
    chooseSealClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous debounced click has
    // been released on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_celan, "field 'tvCelan' and method 'onViewClicked'");
    target.tvCelan = Utils.castView(view, R.id.tv_celan, "field 'tvCelan'", TextView.class);
    celanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rySeal = Utils.findRequiredViewAsType(source, R.id.ry_seal, "field 'rySeal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_flow_view, "field 'layoutFlowView' and method 'onViewClicked'");
    target.layoutFlowView = Utils.castView(view, R.id.layout_flow_view, "field 'layoutFlowView'", RelativeLayout.class);
    flowViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qifeng_seal, "field 'imgQifengSeal' and method 'onViewClicked'");
    target.imgQifengSeal = Utils.castView(view, R.id.img_qifeng_seal, "field 'imgQifengSeal'", ImageView.class);
    qifengSealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_qifeng, "field 'tvSeeQifeng' and method 'onViewClicked'");
    target.tvSeeQifeng = Utils.castView(view, R.id.tv_see_qifeng, "field 'tvSeeQifeng'", TextView.class);
    seeQifengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qifeng_seal, "field 'layoutQifengSeal' and method 'onViewClicked'");
    target.layoutQifengSeal = Utils.castView(view, R.id.layout_qifeng_seal, "field 'layoutQifengSeal'", LinearLayout.class);
    qifengLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qifeng_seal_view, "field 'layoutQifengSealView' and method 'onViewClicked'");
    target.layoutQifengSealView = Utils.castView(view, R.id.layout_qifeng_seal_view, "field 'layoutQifengSealView'", LinearLayout.class);
    qifengSealLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get a field but no listener; they are only displayed or updated by the
    // activity.
    target.tvSeal = Utils.findRequiredViewAsType(source, R.id.tv_seal, "field 'tvSeal'", TextView.class);
    target.imgSeal = Utils.findRequiredViewAsType(source, R.id.img_seal, "field 'imgSeal'", ImageView.class);
    target.imgPersonSeal = Utils.findRequiredViewAsType(source, R.id.img_person_seal, "field 'imgPersonSeal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_seal, "field 'imgDeleteSeal' and method 'onViewClicked'");
    target.imgDeleteSeal = Utils.castView(view, R.id.img_delete_seal, "field 'imgDeleteSeal'", ImageView.class);
    deleteSealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSealFlow = Utils.findRequiredViewAsType(source, R.id.layout_seal_flow, "field 'layoutSealFlow'", LinearLayout.class);
    target.layoutSeal = Utils.findRequiredViewAsType(source, R.id.layout_seal, "field 'layoutSeal'", FrameLayout.class);
    // The next three views only forward clicks; the activity has no field for them, so the stored
    // click references are the only handle this class keeps on them.
    view = Utils.findRequiredView(source, R.id.tv_cancel_choose, "method 'onViewClicked'");
    cancelChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure_choose, "method 'onViewClicked'");
    sureChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_flow, "method 'onViewClicked'");
    layoutFlowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPDFSealDoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.layoutSealBg = null;
    target.layoutSealGroup = null;
    target.imgSealBg = null;
    target.loading = null;
    target.tvChooseSeal = null;
    target.tvCelan = null;
    target.tvSure = null;
    target.rySeal = null;
    target.layoutFlowView = null;
    target.imgQifengSeal = null;
    target.tvSeeQifeng = null;
    target.layoutQifengSeal = null;
    target.layoutQifengSealView = null;
    target.tvSeal = null;
    target.imgSeal = null;
    target.imgPersonSeal = null;
    target.imgDeleteSeal = null;
    target.layoutSealFlow = null;
    target.layoutSeal = null;

    // Each stored click view is non-null here, because the constructor throws rather than leave
    // one unset.
    chooseSealClickView.setOnClickListener(null);
    chooseSealClickView = null;
    celanClickView.setOnClickListener(null);
    celanClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    flowViewClickView.setOnClickListener(null);
    flowViewClickView = null;
    qifengSealClickView.setOnClickListener(null);
    qifengSealClickView = null;
    seeQifengClickView.setOnClickListener(null);
    seeQifengClickView = null;
    qifengLayoutClickView.setOnClickListener(null);
    qifengLayoutClickView = null;
    qifengSealLayoutClickView.setOnClickListener(null);
    qifengSealLayoutClickView = null;
    deleteSealClickView.setOnClickListener(null);
    deleteSealClickView = null;
    cancelChooseClickView.setOnClickListener(null);
    cancelChooseClickView = null;
    sureChooseClickView.setOnClickListener(null);
    sureChooseClickView = null;
    layoutFlowClickView.setOnClickListener(null);
    layoutFlowClickView = null;
  }
}
