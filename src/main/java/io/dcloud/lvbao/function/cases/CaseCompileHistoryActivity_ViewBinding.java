/*
 * Assigns CaseCompileHistoryActivity's four view fields from its layout by id and clears them
 * again in unbind; no click listeners are wired. Each lookup is required, so a missing id or a
 * wrong view type fails at bind time instead of leaving a null field.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class CaseCompileHistoryActivity_ViewBinding implements Unbinder {
	private CaseCompileHistoryActivity target;

	public CaseCompileHistoryActivity_ViewBinding(CaseCompileHistoryActivity target) {
		// Uses the window's decor view as the lookup root, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public CaseCompileHistoryActivity_ViewBinding(CaseCompileHistoryActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
		target.ryHistory = Utils.findRequiredViewAsType(source, R.id.ry_history, "field 'ryHistory'", RecyclerView.class);
		target.layoutNotInfo = Utils.findRequiredViewAsType(source, R.id.layout_not_info, "field 'layoutNotInfo'", LinearLayout.class);
		target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
	}

	@Override
	public void unbind() {
		CaseCompileHistoryActivity target = this.target;
		// unbind may run only once; a second call throws instead of silently clearing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.ryHistory = null;
		target.layoutNotInfo = null;
		target.loading = null;
	}
}
