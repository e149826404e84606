/*
 * Connects MeetAppointFragment to five views of its inflated layout and later releases them. The
 * constructor finds each id under source and casts it to the field's type, and ButterKnife's
 * findRequiredViewAsType throws if a view is missing or of another type. unbind drops the fragment
 * reference and nulls every bound field, and it may be called only once.
 */
package io.dcloud.lvbao.function.appointmanage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class MeetAppointFragment_ViewBinding implements Unbinder {
  private MeetAppointFragment target;

  /**
   * Runs when ButterKnife.bind is called in onCreateView, so the fields are set before initView
   * uses them.
   */
  public MeetAppointFragment_ViewBinding(MeetAppointFragment target, View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.lvMeetAppoint = Utils.findRequiredViewAsType(source, R.id.lv_meet_appoint, "field 'lvMeetAppoint'", ListView.class);
    target.layoutNoinfo = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
    target.tvNoinfo = Utils.findRequiredViewAsType(source, R.id.tv_noinfo, "field 'tvNoinfo'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetAppointFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.layoutRefresh = null;
    target.lvMeetAppoint = null;
    target.layoutNoinfo = null;
    target.tvNoinfo = null;
  }
}
