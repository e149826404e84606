/*
 * Connects FileSealRecallActivity's annotated fields to the views in its layout, routes clicks on
 * seven of those views to onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by id under the source view; a missing id or a view of the wrong class throws at once, with
 * a message naming the field. For every clickable view it also keeps the View in its own field,
 * because unbind has to reach those views again after the activity's fields have been cleared.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileSealRecallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail instead of clearing twice.
   */
  private FileSealRecallActivity target;

  /**
   * Views that carry listeners, kept here so unbind can detach them even though it nulls the
   * matching activity fields first.
   */
  private View layoutRecallRestartClick;
  private View layoutRecallReturnClick;
  private View tvRecallRemarkClick;
  private View tvRecallRemarkAudioClick;
  private View tvReturnRemarkClick;
  private View tvReturnRemarkAudioClick;
  private View tvSureClick;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; otherwise
   * the required lookups throw.
   */
  public FileSealRecallActivity_ViewBinding(FileSealRecallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FileSealRecallActivity_ViewBinding(final FileSealRecallActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when R.id.title_bar is absent or is not a TitleBarLayout;
    // the same holds for every findRequiredViewAsType below.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBarLayout.class);
    target.tvFileDes = Utils.findRequiredViewAsType(source, R.id.tv_file_des, "field 'tvFileDes'", TextView.class);
    target.imgRecallRestart = Utils.findRequiredViewAsType(source, R.id.img_recall_restart, "field 'imgRecallRestart'", ImageView.class);
    target.tvRecallRestart = Utils.findRequiredViewAsType(source, R.id.tv_recall_restart, "field 'tvRecallRestart'", TextView.class);
    // A clickable view is looked up once, then cast for the field and also stored in
    // layoutRecallRestartClick, so the field and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.layout_recall_restart, "field 'layoutRecallRestart' and method 'onViewClicked'");
    target.layoutRecallRestart = Utils.castView(view, R.id.layout_recall_restart, "field 'layoutRecallRestart'", LinearLayout.class);
    layoutRecallRestartClick = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any of
    // these listeners is still pending, and forwards the rest to onViewClicked with the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRecallReturn = Utils.findRequiredViewAsType(source, R.id.img_recall_return, "field 'imgRecallReturn'", ImageView.class);
    target.tvRecallReturn = Utils.findRequiredViewAsType(source, R.id.tv_recall_return, "field 'tvRecallReturn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_recall_return, "field 'layoutRecallReturn' and method 'onViewClicked'");
    target.layoutRecallReturn = Utils.castView(view, R.id.layout_recall_return, "field 'layoutRecallReturn'", LinearLayout.class);
    layoutRecallReturnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recall_remark, "field 'tvRecallRemark' and method 'onViewClicked'");
    target.tvRecallRemark = Utils.castView(view, R.id.tv_recall_remark, "field 'tvRecallRemark'", TextView.class);
    tvRecallRemarkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recall_remark_audio, "field 'tvRecallRemarkAudio' and method 'onViewClicked'");
    target.tvRecallRemarkAudio = Utils.castView(view, R.id.tv_recall_remark_audio, "field 'tvRecallRemarkAudio'", TextView.class);
    tvRecallRemarkAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is only bound; it has no click listener.
    target.layoutRecallRemark = Utils.findRequiredViewAsType(source, R.id.layout_recall_remark, "field 'layoutRecallRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_return_remark, "field 'tvReturnRemark' and method 'onViewClicked'");
    target.tvReturnRemark = Utils.castView(view, R.id.tv_return_remark, "field 'tvReturnRemark'", TextView.class);
    tvReturnRemarkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_remark_audio, "field 'tvReturnRemarkAudio' and method 'onViewClicked'");
    target.tvReturnRemarkAudio = Utils.castView(view, R.id.tv_return_remark_audio, "field 'tvReturnRemarkAudio'", TextView.class);
    tvReturnRemarkAudioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound here so onViewClicked can show or hide the rejection reason box.
    target.layoutReturnRemark = Utils.findRequiredViewAsType(source, R.id.layout_return_remark, "field 'layoutReturnRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
  }

  @Override
  public void unbind() {
    FileSealRecallActivity target = this.target;
    // A second unbind hits this check because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mTitleBar = null;
    target.tvFileDes = null;
    target.imgRecallRestart = null;
    target.tvRecallRestart = null;
    target.layoutRecallRestart = null;
    target.imgRecallReturn = null;
    target.tvRecallReturn = null;
    target.layoutRecallReturn = null;
    target.tvRecallRemark = null;
    target.tvRecallRemarkAudio = null;
    target.layoutRecallRemark = null;
    target.tvReturnRemark = null;
    target.tvReturnRemarkAudio = null;
    target.layoutReturnRemark = null;
    target.tvSure = null;
    target.layoutBottomView = null;
    target.loading = null;

    // Listeners are removed through the saved references, since the activity's fields are already
    // null at this point.
    layoutRecallRestartClick.setOnClickListener(null);
    layoutRecallRestartClick = null;
    layoutRecallReturnClick.setOnClickListener(null);
    layoutRecallReturnClick = null;
    tvRecallRemarkClick.setOnClickListener(null);
    tvRecallRemarkClick = null;
    tvRecallRemarkAudioClick.setOnClickListener(null);
    tvRecallRemarkAudioClick = null;
    tvReturnRemarkClick.setOnClickListener(null);
    tvReturnRemarkClick = null;
    tvReturnRemarkAudioClick.setOnClickListener(null);
    tvReturnRemarkAudioClick = null;
    tvSureClick.setOnClickListener(null);
    tvSureClick = null;
  }
}
