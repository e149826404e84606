package io.dcloud.lvbao.utils.colorutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存储颜色工具类，用于保存和获取颜色值
 */
public class ColorSPUtils {
    // SharedPreferences 名称
    private static final String SP_NAME = "app_icon_color";
    // 颜色值 key
    private static final String KEY_ICON_COLOR = "icon_color";
    
    /**
     * 保存颜色值到 SharedPreferences
     * @param context 上下文
     * @param color 颜色值
     */
    public static void saveIconColor(Context context, int color) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // apply() saves in the background, and getIconColor in this process sees the new value at
        // once.
        sp.edit().putInt(KEY_ICON_COLOR, color).apply();
    }
    
    /**
     * 从 SharedPreferences 获取颜色值
     * @param context 上下文
     * @return 颜色值，默认返回黑色
     */
    public static int getIconColor(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // If no color was saved, this returns opaque black, the same value ColorParser uses when
        // parsing fails.
        return sp.getInt(KEY_ICON_COLOR, 0xFF000000);
    }
}
