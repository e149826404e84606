/*
 * Binds CaseCustomerFileFragment's view fields from a root view the caller passes in, and sends
 * clicks on tv_to_bind and img_do_more to the fragment's single onViewClicked. Both listeners
 * debounce rapid repeat clicks. unbind nulls every field, then detaches both listeners using the
 * View references kept here.
 */
package io.dcloud.lvbao.function.cases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;

public class CaseCustomerFileFragment_ViewBinding implements Unbinder {
	private CaseCustomerFileFragment target;

	private View tvToBindView;
	private View imgDoMoreView;

	public CaseCustomerFileFragment_ViewBinding(final CaseCustomerFileFragment target, View source) {
		this.target = target;

		target.layoutBindCasefile = Utils.findRequiredViewAsType(source, R.id.layout_bind_casefile, "field 'layoutBindCasefile'", LinearLayout.class);
		target.tvCaseDisk = Utils.findRequiredViewAsType(source, R.id.tv_case_disk, "field 'tvCaseDisk'", TextView.class);
		target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
		target.ryCaseFile = Utils.findRequiredViewAsType(source, R.id.ry_case_file, "field 'ryCaseFile'", RecyclerView.class);
		View view;
		// tv_to_bind is both a field and a click target, so it is looked up once as a plain View
		// and then cast.
		view = Utils.findRequiredView(source, R.id.tv_to_bind, "field 'tvToBind' and method 'onViewClicked'");
		target.tvToBind = Utils.castView(view, R.id.tv_to_bind, "field 'tvToBind'", TextView.class);
		tvToBindView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
		target.layoutNoinfo = Utils.findRequiredViewAsType(source, R.id.layout_noinfo, "field 'layoutNoinfo'", LinearLayout.class);
		target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
		// img_do_more has no field in the fragment; imgDoMoreView is the only reference that lets
		// unbind detach its listener.
		view = Utils.findRequiredView(source, R.id.img_do_more, "method 'onViewClicked'");
		imgDoMoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CaseCustomerFileFragment target = this.target;
		// unbind may run only once; a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutBindCasefile = null;
		target.tvCaseDisk = null;
		target.layoutRefresh = null;
		target.ryCaseFile = null;
		target.tvToBind = null;
		target.tvNotData = null;
		target.layoutNoinfo = null;
		target.loading = null;

		// Both listeners are removed so the views no longer call into the released fragment.
		tvToBindView.setOnClickListener(null);
		tvToBindView = null;
		imgDoMoreView.setOnClickListener(null);
		imgDoMoreView = null;
	}
}
