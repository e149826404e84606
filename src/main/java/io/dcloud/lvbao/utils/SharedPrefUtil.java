/*
 * Wraps one named private SharedPreferences file: the put methods only stage values in a single
 * editor created in the constructor, and nothing is saved until commit() is called. The getters
 * read the stored preferences, so staged values stay invisible to them until commit().
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtil {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public SharedPrefUtil(Context context, String param) {
        this.mSharedPreferences = context.getSharedPreferences(param, Context.MODE_PRIVATE);
        // Every put call shares this one editor, so a commit saves all values staged since the
        // last commit.
        this.mEditor = this.mSharedPreferences.edit();
    }

    public void putString(String key, String val) {
        this.mEditor.putString(key, val);
    }

    public void putInt(String key, int val) {
        this.mEditor.putInt(key, val);
    }

    public void putFloat(String key, float val) {
        this.mEditor.putFloat(key, val);
    }
    public void putLong(String key, long val) {
        this.mEditor.putLong(key, val);
    }

    public void putBoolean(String key, boolean val) {
        this.mEditor.putBoolean(key, val);
    }

    public int getInt(String key, int defVal) {
        return this.mSharedPreferences.getInt(key, defVal);
    }

    public boolean getBoolean(String key, boolean defVal) {
        return this.mSharedPreferences.getBoolean(key, defVal);
    }

    public float getFloat(String key, float val) {
        return this.mSharedPreferences.getFloat(key, val);
    }
    public long getLong(String key, long defVal) {
        return this.mSharedPreferences.getLong(key, defVal);
    }
    public String getString(String key, String val) {
        return this.mSharedPreferences.getString(key, val);
    }

    public void commit() {
        // Writes synchronously on the calling thread, and the success flag that commit returns is
        // discarded.
        this.mEditor.commit();
    }
}
