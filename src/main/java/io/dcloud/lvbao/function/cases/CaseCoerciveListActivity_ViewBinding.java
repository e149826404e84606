/*
 * Assigns CaseCoerciveListActivity's view fields from its layout by id and routes clicks on
 * tv_nodata_add to onViewClicked; unbind reverses both. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseCoerciveListActivity_ViewBinding implements Unbinder {
	private CaseCoerciveListActivity target;

	private View tvNodataAddView;

	public CaseCoerciveListActivity_ViewBinding(CaseCoerciveListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CaseCoerciveListActivity_ViewBinding(final CaseCoerciveListActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
		target.lvCoercibelist = Utils.findRequiredViewAsType(source, R.id.lv_coercibelist, "field 'lvCoercibelist'", ListView.class);
		target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_nodata_add, "field 'tvNodataAdd' and method 'onViewClicked'");
		target.tvNodataAdd = Utils.castView(view, R.id.tv_nodata_add, "field 'tvNodataAdd'", TextView.class);
		// Kept only so unbind can detach the click listener later.
		tvNodataAddView = view;
		// ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding to
		// onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.loading = Utils.findRequiredViewAsType(source, R.id.view_load, "field 'loading'", Loading.class);
	}

	@Override
	public void unbind() {
		CaseCoerciveListActivity target = this.target;
		// unbind may run only once; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.lvCoercibelist = null;
		target.layoutNoData = null;
		target.tvNodataAdd = null;
		target.loading = null;

		// Detaching the listener stops the view from still calling into the released activity.
		tvNodataAddView.setOnClickListener(null);
		tvNodataAddView = null;
	}
}
