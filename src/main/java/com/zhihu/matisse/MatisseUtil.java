package com.zhihu.matisse;

import android.app.Activity;

/**
 * The app's image-picking shortcuts over Matisse. Each opens the picker for the given request code;
 * the chosen images come back to the activity's onActivityResult under "extra_result_selection"
 * (Matisse.EXTRA_RESULT_SELECTION) as an ArrayList of Uri.
 */
public class MatisseUtil {

    /** Several images, up to 9. */
    public static void defaultFrom(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(9).forResult(requestCode);
    }

    /** One image. */
    public static void chooseOneImage(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(requestCode);
    }

    /** As many images as the user picks. */
    public static void chooseMoreImage(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(Integer.MAX_VALUE).forResult(requestCode);
    }
}
