/*
 * Binds TimerDesActivity's view fields to views looked up by id in a source view tree, and sends
 * clicks on three of those views to the activity's single onViewClicked handler. The constructor
 * fills every field and attaches the listeners in one pass. unbind reverses this by nulling the
 * fields and detaching the listeners. The private view fields keep the clickable views reachable
 * after the activity's own fields are cleared, and unbind may run only once.
 */
package io.dcloud.lvbao.function.timer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.lvbao.R;
import io.dcloud.lvbao.view.GradientHalfCircleView;
import io.dcloud.lvbao.view.Loading;
import io.dcloud.lvbao.view.TitleBarLayout;

public class TimerDesActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; unbind uses the null value to detect that it
     * has already run.
     */
    private TimerDesActivity target;

    private View tvFinishtimeView;
    private View tvTimerStopView;
    private View tvTimeAudioView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs or the required lookups throw.
     */
    public TimerDesActivity_ViewBinding(TimerDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TimerDesActivity_ViewBinding(final TimerDesActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", Loading.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        // The raw View is fetched first and then cast, so the same reference can be typed for the
        // field, receive the listener and be kept for unbind; the description string appears in
        // the error if the id is missing or of the wrong type.
        View view = Utils.findRequiredView(source, R.id.tv_finishtime, "field 'tvFinishtime' and method 'onViewClicked'");
        target.tvFinishtime = Utils.castView(view, R.id.tv_finishtime, "field 'tvFinishtime'", TextView.class);
        tvFinishtimeView = view;
        // Debounced so that a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views share this handler, so the activity must tell them
                // apart by the passed view's id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_timer_stop, "field 'tvTimerStop' and method 'onViewClicked'");
        target.tvTimerStop = Utils.castView(view, R.id.tv_timer_stop, "field 'tvTimerStop'", TextView.class);
        tvTimerStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tv_nowtime, "field 'tvNowTime'", TextView.class);
        target.etTimerType = Utils.findRequiredViewAsType(source, R.id.et_timer_type, "field 'etTimerType'", EditText.class);
        target.etTimerDes = Utils.findRequiredViewAsType(source, R.id.et_timer_des, "field 'etTimerDes'", EditText.class);


        view = Utils.findRequiredView(source, R.id.tv_time_audio, "field 'tvTimeAudio' and method 'onViewClicked'");
        target.tvTimeAudio = Utils.castView(view, R.id.tv_time_audio, "field 'tvTimeAudio'", TextView.class);
        tvTimeAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.gradientArcView = Utils.findRequiredViewAsType(source, R.id.gradient_arcview, "field 'gradientArcView'", GradientHalfCircleView.class);
    }

    @Override
    public void unbind() {
        TimerDesActivity target = this.target;
        // A second unbind throws rather than silently succeeding, because target was cleared the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.loading = null;
        target.tvTimer = null;
        target.tvFinishtime = null;
        target.tvTimerStop = null;
        target.tvToday = null;
        target.tvNowTime = null;
        target.etTimerType = null;
        target.etTimerDes = null;
        target.tvTimeAudio = null;
        target.gradientArcView = null;

        // Each listener captures target, so removing the listeners stops these views from keeping
        // the cleared activity reachable.
        tvFinishtimeView.setOnClickListener(null);
        tvFinishtimeView = null;
        tvTimerStopView.setOnClickListener(null);
        tvTimerStopView = null;
        tvTimeAudioView.setOnClickListener(null);
        tvTimeAudioView = null;
    }
}
