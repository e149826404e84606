/*
 * Holds setLastColor, which returns the very EditText it was given without changing it.
 */
package io.dcloud.lvbao.utils;

import android.widget.EditText;

public class TextUtil {

    public static EditText setLastColor(EditText textView) {
        return textView;
    }
}
