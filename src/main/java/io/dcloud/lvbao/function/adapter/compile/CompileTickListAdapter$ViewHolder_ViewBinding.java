/*
 * Wires a CompileTickListAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each view id under the row's root view and stores the result in the matching holder
 * field, and unbind() later drops those references. The holder's own constructor starts this
 * through ButterKnife.bind, so every field is filled before onBindViewHolder first touches it. A
 * single field keeps the holder and also records whether unbinding has already happened.
 */
package io.dcloud.lvbao.function.adapter.compile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.MyListView;

public class CompileTickListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind(), so a null value means the bindings are
   * already gone.
   */
  private CompileTickListAdapter.ViewHolder target;

  /**
   * Every lookup runs against source, the row root passed in by the holder.
   * Utils.findRequiredViewAsType throws an IllegalStateException when an id is missing from the
   * layout or the view cannot be cast to the requested class. Its message includes the quoted
   * field description, so a layout lacking one of these ids fails as soon as the holder is
   * created, not later with a null field.
   */
  public CompileTickListAdapter$ViewHolder_ViewBinding(CompileTickListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each assignment here has a matching null assignment in unbind(). Adding or removing a holder
    // field means changing both lists as well as the @BindView declaration.
    target.tv_viewtitle = Utils.findRequiredViewAsType(source, R.id.tv_viewtitle, "field 'tv_viewtitle'", TextView.class);
    target.layoutBindCase = Utils.findRequiredViewAsType(source, R.id.layout_bind_case, "field 'layoutBindCase'", LinearLayout.class);
    target.tvBindCase = Utils.findRequiredViewAsType(source, R.id.tv_bind_case, "field 'tvBindCase'", TextView.class);
    target.layout_fileocr = Utils.findRequiredViewAsType(source, R.id.layout_fileocr, "field 'layout_fileocr'", LinearLayout.class);
    target.img_iconinpute = Utils.findRequiredViewAsType(source, R.id.img_iconinpute, "field 'img_iconinpute'", ImageView.class);
    target.tv_inpute = Utils.findRequiredViewAsType(source, R.id.tv_inpute, "field 'tv_inpute'", TextView.class);
    target.layout_admincamera = Utils.findRequiredViewAsType(source, R.id.layout_admincamera, "field 'layout_admincamera'", LinearLayout.class);
    target.layout_ocrcontent = Utils.findRequiredViewAsType(source, R.id.layout_ocrcontent, "field 'layout_ocrcontent'", LinearLayout.class);
    target.tv_ocrcontent = Utils.findRequiredViewAsType(source, R.id.tv_ocrcontent, "field 'tv_ocrcontent'", TextView.class);
    target.img_ocrimg = Utils.findRequiredViewAsType(source, R.id.img_ocrimg, "field 'img_ocrimg'", ImageView.class);
    target.tv_btn_saveimg = Utils.findRequiredViewAsType(source, R.id.tv_btn_saveimg, "field 'tv_btn_saveimg'", TextView.class);
    target.tv_btn_deleteimg = Utils.findRequiredViewAsType(source, R.id.tv_btn_deleteimg, "field 'tv_btn_deleteimg'", TextView.class);
    target.layout_choose = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'layout_choose'", LinearLayout.class);
    target.layout_feetype = Utils.findRequiredViewAsType(source, R.id.layout_feetype, "field 'layout_feetype'", LinearLayout.class);
    target.tv_feetype = Utils.findRequiredViewAsType(source, R.id.tv_feetype, "field 'tv_feetype'", TextView.class);
    target.layout_happentime = Utils.findRequiredViewAsType(source, R.id.layout_happentime, "field 'layout_happentime'", LinearLayout.class);
    target.tv_happentime = Utils.findRequiredViewAsType(source, R.id.tv_happentime, "field 'tv_happentime'", TextView.class);
    target.layout_input = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layout_input'", LinearLayout.class);
    target.layout_thingname = Utils.findRequiredViewAsType(source, R.id.layout_thingname, "field 'layout_thingname'", LinearLayout.class);
    target.tv_thingname = Utils.findRequiredViewAsType(source, R.id.tv_thingname, "field 'tv_thingname'", TextView.class);
    target.tv_must_thingname = Utils.findRequiredViewAsType(source, R.id.tv_must_thingname, "field 'tv_must_thingname'", TextView.class);
    // The et_ views are requested as TextView, so any TextView subclass in the layout passes the
    // type check. The adapter only sets text, hints and click listeners on them.
    target.et_thingname = Utils.findRequiredViewAsType(source, R.id.et_thingname, "field 'et_thingname'", TextView.class);
    target.layout_thingmodel = Utils.findRequiredViewAsType(source, R.id.layout_thingmodel, "field 'layout_thingmodel'", LinearLayout.class);
    target.et_thingmodel = Utils.findRequiredViewAsType(source, R.id.et_thingmodel, "field 'et_thingmodel'", TextView.class);
    target.layout_thingcount = Utils.findRequiredViewAsType(source, R.id.layout_thingcount, "field 'layout_thingcount'", LinearLayout.class);
    target.tv_must_thingcount = Utils.findRequiredViewAsType(source, R.id.tv_must_thingcount, "field 'tv_must_thingcount'", TextView.class);
    target.tv_thingcount = Utils.findRequiredViewAsType(source, R.id.tv_thingcount, "field 'tv_thingcount'", TextView.class);
    target.et_thingcount = Utils.findRequiredViewAsType(source, R.id.et_thingcount, "field 'et_thingcount'", TextView.class);
    target.tv_money_fee = Utils.findRequiredViewAsType(source, R.id.tv_money_fee, "field 'tv_money_fee'", TextView.class);
    target.et_money_fee = Utils.findRequiredViewAsType(source, R.id.et_money_fee, "field 'et_money_fee'", TextView.class);
    target.layout_chinese_fee = Utils.findRequiredViewAsType(source, R.id.layout_chinese_fee, "field 'layout_chinese_fee'", LinearLayout.class);
    target.tv_chinese_fee = Utils.findRequiredViewAsType(source, R.id.tv_chinese_fee, "field 'tv_chinese_fee'", TextView.class);
    target.layout_auto = Utils.findRequiredViewAsType(source, R.id.layout_auto, "field 'layout_auto'", LinearLayout.class);
    target.tv_feeremark = Utils.findRequiredViewAsType(source, R.id.tv_feeremark, "field 'tv_feeremark'", TextView.class);
    target.tvFeeremarkMust = Utils.findRequiredViewAsType(source, R.id.tv_feeremark_must, "field 'tvFeeremarkMust'", TextView.class);
    target.et_feeremark = Utils.findRequiredViewAsType(source, R.id.et_feeremark, "field 'et_feeremark'", TextView.class);
    target.layoutTicktypeView = Utils.findRequiredViewAsType(source, R.id.layout_ticktype_view, "field 'layoutTicktypeView'", LinearLayout.class);
    target.imgBtnswitch = Utils.findRequiredViewAsType(source, R.id.img_btnswitch, "field 'imgBtnswitch'", ImageView.class);
    target.tvTicktype = Utils.findRequiredViewAsType(source, R.id.tv_ticktype, "field 'tvTicktype'", TextView.class);
    target.layoutTicktype = Utils.findRequiredViewAsType(source, R.id.layout_ticktype, "field 'layoutTicktype'", LinearLayout.class);
    target.et_input_amount = Utils.findRequiredViewAsType(source, R.id.et_input_amount, "field 'et_input_amount'", TextView.class);
    target.layout_input_amount = Utils.findRequiredViewAsType(source, R.id.layout_input_amount, "field 'layout_input_amount'", LinearLayout.class);
    target.layout_file = Utils.findRequiredViewAsType(source, R.id.layout_file, "field 'layout_file'", LinearLayout.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.tv_imgupload = Utils.findRequiredViewAsType(source, R.id.tv_imgupload, "field 'tv_imgupload'", TextView.class);
    target.tvTicketFiledes = Utils.findRequiredViewAsType(source, R.id.tv_ticket_filedes, "field 'tvTicketFiledes'", TextView.class);
    target.tvFileType = Utils.findRequiredViewAsType(source, R.id.tv_file_type, "field 'tvFileType'", TextView.class);
    target.layout_delete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layout_delete'", LinearLayout.class);
    target.img_addfile_icon = Utils.findRequiredViewAsType(source, R.id.img_addfile_icon, "field 'img_addfile_icon'", ImageView.class);
    // This view must be the project's MyListView class, because the holder field is declared with
    // that type and the cast is checked here.
    target.lvFile = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lvFile'", MyListView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before clearing it. The nulling below still reaches the holder,
    // while this binding object no longer points at it.
    CompileTickListAdapter.ViewHolder target = this.target;
    // A second call to unbind() fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // stays reachable. After this the holder fields are null, and any adapter code touching them
    // would throw.
    target.tv_viewtitle = null;
    target.layoutBindCase = null;
    target.tvBindCase = null;
    target.layout_fileocr = null;
    target.img_iconinpute = null;
    target.tv_inpute = null;
    target.layout_admincamera = null;
    target.layout_ocrcontent = null;
    target.tv_ocrcontent = null;
    target.img_ocrimg = null;
    target.tv_btn_saveimg = null;
    target.tv_btn_deleteimg = null;
    target.layout_choose = null;
    target.layout_feetype = null;
    target.tv_feetype = null;
    target.layout_happentime = null;
    target.tv_happentime = null;
    target.layout_input = null;
    target.layout_thingname = null;
    target.tv_thingname = null;
    target.tv_must_thingname = null;
    target.et_thingname = null;
    target.layout_thingmodel = null;
    target.et_thingmodel = null;
    target.layout_thingcount = null;
    target.tv_must_thingcount = null;
    target.tv_thingcount = null;
    target.et_thingcount = null;
    target.tv_money_fee = null;
    target.et_money_fee = null;
    target.layout_chinese_fee = null;
    target.tv_chinese_fee = null;
    target.layout_auto = null;
    target.tv_feeremark = null;
    target.tvFeeremarkMust = null;
    target.et_feeremark = null;
    target.layoutTicktypeView = null;
    target.imgBtnswitch = null;
    target.tvTicktype = null;
    target.layoutTicktype = null;
    target.et_input_amount = null;
    target.layout_input_amount = null;
    target.layout_file = null;
    target.tv_upload = null;
    target.tv_imgupload = null;
    target.tvTicketFiledes = null;
    target.tvFileType = null;
    target.layout_delete = null;
    target.img_addfile_icon = null;
    target.lvFile = null;
  }
}
