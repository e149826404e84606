package io.dcloud.lvbao;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate sets the layout that initLayout() names and then calls
 * initView(), so a subclass's own onCreate code runs after its views are bound.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(initLayout());
        initView();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    /**
     * Opens the keyboard for the view that has focus.
     */
    protected void showSoftInput() {
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Swipe-back hooks: a screen may turn swiping back off. The panel callbacks follow a slide of
     * the screen; a fully opened panel closes it.
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }

    public void onPanelClosed(View view) {
    }

    public void onPanelOpened(View view) {
        finish();
    }

    public void onPanelSlide(View view, float slideOffset) {
    }

    /**
     * Click listener that drops a click coming within MIN_CLICK_DELAY_TIME of the last one it let
     * through.
     */
    public abstract static class OnSingleClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 500;
        private long lastClickTime;

        public abstract void onSingleClick(View v);

        @Override
        public void onClick(View v) {
            long curClickTime = System.currentTimeMillis();
            if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                onSingleClick(v);
            }
        }
    }
}
