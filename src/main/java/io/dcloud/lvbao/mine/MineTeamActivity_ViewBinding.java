/*
 * Binds the activity's view fields to views looked up under a root view and routes clicks on the
 * create-team button to onViewClicked. unbind nulls the fields and detaches that listener, and it
 * can only succeed once per binding.
 */
package io.dcloud.lvbao.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class MineTeamActivity_ViewBinding implements Unbinder {
    private MineTeamActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View createTeamView;

    public MineTeamActivity_ViewBinding(MineTeamActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MineTeamActivity_ViewBinding(final MineTeamActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw if the id is missing from the layout or the view
        // has another type, so the layout must contain all five views and the button.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.layoutNotinfo = Utils.findRequiredViewAsType(source, R.id.layout_notinfo, "field 'layoutNotinfo'", LinearLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.ryTeam = Utils.findRequiredViewAsType(source, R.id.ry_team, "field 'ryTeam'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        view = Utils.findRequiredView(source, R.id.tv_createteam, "method 'onViewClicked'");
        createTeamView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding, and onViewClicked
        // then applies its own isFastDoubleClick gate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MineTeamActivity target = this.target;
        // target is nulled below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.layoutNotinfo = null;
        target.layoutContent = null;
        target.ryTeam = null;
        target.loading = null;

        createTeamView.setOnClickListener(null);
        createTeamView = null;
    }
}
