// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore.TUICore, not served here): starts the
// TUIKit stand-in screens by name ("TUIC2CChatActivity", "TUIGroupChatActivity", "CameraActivity")
// and starts a screen for a result delivered to a callback (through the Activity Result API).
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps only three screen names to classes; any other name, or no context from TUILogin, is logged
 * and ignored. Result starts register a one-use launcher under a fresh key on the activity's
 * registry, unregister it when the result arrives, call the callback; from an activity that is not
 * a ComponentActivity the screen starts plainly and the callback never runs.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, Class<? extends Activity>> PAGES = new HashMap<>();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    static {
        PAGES.put("TUIC2CChatActivity", TUIC2CChatActivity.class);
        PAGES.put("TUIGroupChatActivity", TUIGroupChatActivity.class);
        PAGES.put("CameraActivity", CameraActivity.class);
    }

    /** Starts the TUIKit screen with this name, with param as the intent's extras. */
    public static void startActivity(String activityName, Bundle param) {
        Class<? extends Activity> page = PAGES.get(activityName);
        Context context = TUILogin.getAppContext();
        if (page == null || context == null) {
            Log.e(TAG, "startActivity: no screen " + activityName);
            return;
        }
        Intent intent = new Intent(context, page);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts activityClass from activity; its result goes to callback. */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, Bundle param,
                                              ActivityResultCallback<ActivityResult> callback) {
        Intent intent = new Intent(activity, activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        if (activity instanceof ComponentActivity) {
            launch(((ComponentActivity) activity).getActivityResultRegistry(), intent, callback);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Starts activityClass from the fragment's activity; its result goes to callback. */
    public static void startActivityForResult(Fragment fragment, Class<? extends Activity> activityClass, Bundle param,
                                              ActivityResultCallback<ActivityResult> callback) {
        startActivityForResult(fragment.requireActivity(), activityClass, param, callback);
    }

    private static void launch(ActivityResultRegistry registry, Intent intent, ActivityResultCallback<ActivityResult> callback) {
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = registry.register("TUICore_" + NEXT_KEY.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    holder[0].unregister();
                    if (callback != null) {
                        callback.onActivityResult(result);
                    }
                });
        holder[0].launch(intent);
    }
}
