/*
 * Shows one toast message at a time, at the bottom center of the screen. A fixed fallback text is
 * used when the message is reported empty. All four methods share the static mToast: each cancels
 * whatever toast it holds before it makes and stores a new one, so a newer message replaces an
 * older one instead of waiting behind it. The one-argument versions pass the work to
 * BackgroundTasks.runOnUiThread and use the application context from DemoApplication. The
 * two-argument versions run on the calling thread with the given context. Caught exceptions are
 * only printed.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.imutils.BackgroundTasks;

public class ToastUtil {

    /**
     * Last toast made by any of the four methods, kept so the next call can cancel it first.
     */
    private static Toast mToast = null;

    /**
     * 吐司提醒消息
     * */
    public static final void toastLongMessage(final String message) {
        try {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mToast != null) {
                        mToast.cancel();
                        mToast = null;
                    }

                    // When StringUtil.isEmpty reports the message empty, the fixed error text is
                    // shown instead.
                    mToast = Toast.makeText(DemoApplication.getContext(), StringUtil.isEmpty(message) ? "未知错误信息！" : message, Toast.LENGTH_LONG);
                    mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    mToast.show();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 吐司提醒消息
     * */
    public static final void toastShortMessage(final String message) {
        try {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This inner try catches failures in the task body itself, wherever
                    // BackgroundTasks runs it.
                    try{
                        if (mToast != null) {
                            mToast.cancel();
                            mToast = null;
                        }

                        mToast = Toast.makeText(DemoApplication.getContext(), StringUtil.isEmpty(message) ? "未知错误信息！" : message, Toast.LENGTH_SHORT);
                        mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        mToast.show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 吐司提醒消息
     * */
    public static final void toastLongMessage(Context context, String message) {
        // Without a context nothing is shown, and the toast already held is left as it is.
        if (context == null) {
            return;
        }
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }

            mToast = Toast.makeText(context, StringUtil.isEmpty(message) ? "未知错误信息！" : message, Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            mToast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 吐司提醒消息
     * */
    public static final void toastShortMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        try {
            if (mToast != null) {
                mToast.cancel();
                mToast = null;
            }

            mToast = Toast.makeText(context, StringUtil.isEmpty(message) ? "未知错误信息！" : message, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            mToast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
