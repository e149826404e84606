/*
 * Thin wrapper over one private preferences file, opened once in the constructor.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named preferences file (e.g. "user_info").
 */
public class SharedPreferencesUtils {
    private final SharedPreferences sp;

    public SharedPreferencesUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates memory at once and saves to disk in the background without reporting
        // failure.
        sp.edit().putBoolean(key, value).apply();
    }
}
