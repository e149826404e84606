/*
 * ButterKnife binding for QifengListSealSetActivity. The constructor finds the title bar, add
 * button and list in a root view, assigns them to the activity's fields, and routes add-button
 * clicks through a DebouncingOnClickListener to onViewClicked. unbind clears those fields and the
 * listener.
 */
package io.dcloud.lvbao.function.noteseal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.TitleBarLayout;

public class QifengListSealSetActivity_ViewBinding implements Unbinder
{
	private QifengListSealSetActivity target;
	/**
	 * Kept so unbind can remove the add button's click listener.
	 */
	private View view7f09105e;

	public QifengListSealSetActivity_ViewBinding(QifengListSealSetActivity target)
	{
		// Uses the activity's window decor view as the root for lookups.
		this(target, target.getWindow().getDecorView());
	}

	public QifengListSealSetActivity_ViewBinding(final QifengListSealSetActivity target, View source)
	{
		this.target=target;
		target.titleBar=Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
		View view;
		view=Utils.findRequiredView(source, R.id.tv_add_seal, "field 'tvAddSeal' and method 'onViewClicked'");
		target.tvAddSeal=Utils.castView(view, R.id.tv_add_seal, "field 'tvAddSeal'", TextView.class);
		view7f09105e=view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onViewClicked(v);
			}
		});
		target.ryQifeng=Utils.findRequiredViewAsType(source, R.id.ry_qifeng, "field 'ryQifeng'", RecyclerView.class);
	}

	@Override
	public void unbind()
	{
		QifengListSealSetActivity target=this.target;
		// target is set to null on the first unbind, so a second call throws.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.titleBar = null;
		target.tvAddSeal = null;
		target.ryQifeng = null;

		view7f09105e.setOnClickListener(null);
		view7f09105e = null;
	}
}
