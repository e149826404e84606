/*
 * Binds a file-list activity's views into its fields: the search bar, two recycler views, a
 * refresh layout, empty-state views, a loading view and five LinearLayout options. Eight of these
 * views also receive a debounced click listener, and all eight forward to the same onViewClicked,
 * so that method must tell them apart by the clicked view. The constructor first looks up each
 * view under the root, then attaches the listeners. unbind clears the activity's seventeen fields,
 * then detaches the eight listeners through the saved view references, and throws if called a
 * second time.
 */
package io.dcloud.lvbao.function.filebox;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class FileAndBoxListActivity_ViewBinding implements Unbinder {
  private FileAndBoxListActivity target;

  /**
   * These eight View fields exist only so unbind can remove each listener; the activity's own
   * fields are nulled before the listeners are detached.
   */
  private View imgClearinputView;

  private View tvCloseSearchView;

  private View tvNodataAddView;

  private View layoutChoosePhotoView;

  private View layoutChooseCameraView;

  private View layoutChooseFileView;

  private View layoutScanTopdfView;

  private View layoutChoosefileUploadView;

  public FileAndBoxListActivity_ViewBinding(FileAndBoxListActivity target) {
    // The activity's content view must be set before this runs, because every lookup below is
    // required and throws if its id is not found under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FileAndBoxListActivity_ViewBinding(final FileAndBoxListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Each clickable view is looked up once as a plain View, cast into the activity's typed field,
    // and kept in the matching private field; castView throws if the view is not the declared
    // type.
    view = Utils.findRequiredView(source, R.id.img_clearinput, "field 'imgClearinput' and method 'onViewClicked'");
    target.imgClearinput = Utils.castView(view, R.id.img_clearinput, "field 'imgClearinput'", ImageView.class);
    imgClearinputView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores taps that land before
    // its posted re-enable step runs, and the tapped view is handed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_search, "field 'tvCloseSearch' and method 'onViewClicked'");
    target.tvCloseSearch = Utils.castView(view, R.id.tv_close_search, "field 'tvCloseSearch'", TextView.class);
    tvCloseSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound to fields only; no listener is attached to them here.
    target.lvFilebox = Utils.findRequiredViewAsType(source, R.id.lv_filebox, "field 'lvFilebox'", RecyclerView.class);
    target.lvFileimg = Utils.findRequiredViewAsType(source, R.id.lv_fileimg, "field 'lvFileimg'", RecyclerView.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.imgNoInfo = Utils.findRequiredViewAsType(source, R.id.img_no_info, "field 'imgNoInfo'", ImageView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
    target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
    tvNodataAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    // The five option layouts below share onViewClicked with the search and empty-state controls,
    // so the handler can only tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.layout_choose_photo, "field 'layoutChoosePhoto' and method 'onViewClicked'");
    target.layoutChoosePhoto = Utils.castView(view, R.id.layout_choose_photo, "field 'layoutChoosePhoto'", LinearLayout.class);
    layoutChoosePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_camera, "field 'layoutChooseCamera' and method 'onViewClicked'");
    target.layoutChooseCamera = Utils.castView(view, R.id.layout_choose_camera, "field 'layoutChooseCamera'", LinearLayout.class);
    layoutChooseCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choose_file, "field 'layoutChooseFile' and method 'onViewClicked'");
    target.layoutChooseFile = Utils.castView(view, R.id.layout_choose_file, "field 'layoutChooseFile'", LinearLayout.class);
    layoutChooseFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan_topdf, "field 'layoutScanTopdf' and method 'onViewClicked'");
    target.layoutScanTopdf = Utils.castView(view, R.id.layout_scan_topdf, "field 'layoutScanTopdf'", LinearLayout.class);
    layoutScanTopdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_choosefile_upload, "field 'layoutChoosefileUpload' and method 'onViewClicked'");
    target.layoutChoosefileUpload = Utils.castView(view, R.id.layout_choosefile_upload, "field 'layoutChoosefileUpload'", LinearLayout.class);
    layoutChoosefileUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FileAndBoxListActivity target = this.target;
    // Guards against a double unbind: target is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity keeps no reference to its
    // old views after unbind.
    target.titleBar = null;
    target.etSearch = null;
    target.imgClearinput = null;
    target.tvCloseSearch = null;
    target.lvFilebox = null;
    target.lvFileimg = null;
    target.layoutRefresh = null;
    target.imgNoInfo = null;
    target.tvNoInfo = null;
    target.tvNodataAdd = null;
    target.layoutNoData = null;
    target.loading = null;
    target.layoutChoosePhoto = null;
    target.layoutChooseCamera = null;
    target.layoutChooseFile = null;
    target.layoutScanTopdf = null;
    target.layoutChoosefileUpload = null;

    // Dropping each listener removes the anonymous class's hold on the activity, and the saved
    // view field is nulled right after.
    imgClearinputView.setOnClickListener(null);
    imgClearinputView = null;
    tvCloseSearchView.setOnClickListener(null);
    tvCloseSearchView = null;
    tvNodataAddView.setOnClickListener(null);
    tvNodataAddView = null;
    layoutChoosePhotoView.setOnClickListener(null);
    layoutChoosePhotoView = null;
    layoutChooseCameraView.setOnClickListener(null);
    layoutChooseCameraView = null;
    layoutChooseFileView.setOnClickListener(null);
    layoutChooseFileView = null;
    layoutScanTopdfView.setOnClickListener(null);
    layoutScanTopdfView = null;
    layoutChoosefileUploadView.setOnClickListener(null);
    layoutChoosefileUploadView = null;
  }
}
