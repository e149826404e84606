/*
 * Turns a colour string into an Android ARGB int, trying a "#"-prefixed hex form, then a bare
 * six-digit hex form, then a comma-separated "R,G,B" form, and falls back to opaque black on null,
 * empty, unmatched or unparsable input.
 */
package io.dcloud.lvbao.utils.colorutils;

import android.graphics.Color;

/**
 * 颜色解析工具类，用于解析颜色字符串
 * 支持格式：
 * 1. 带#的16进制颜色值（如：#RRGGBB）
 * 2. 不带#的16进制颜色值（如：RRGGBB）
 * 3. RGB格式（如：R,G,B）
 */
public class ColorParser {
    // 默认颜色，解析失败时使用
    private static final int DEFAULT_COLOR = 0xFF000000; // 黑色
    
    /**
     * 解析颜色字符串
     * @param colorStr 颜色字符串
     * @return 颜色值，解析失败返回默认颜色
     */
    public static int parseColor(String colorStr) {
        // Null and empty input return the default at once, before any pattern matching.
        if (colorStr == null || colorStr.isEmpty()) {
            return DEFAULT_COLOR;
        }
        
        // Any parse exception is caught below, so callers always get a colour int back, never an
        // exception.
        try {
            // 尝试解析各种格式
            if (colorStr.startsWith("#")) {
                // #RRGGBB 格式
                return Color.parseColor(colorStr);
            } else if (colorStr.matches("[0-9A-Fa-f]{6}")) {
                // RRGGBB 格式，添加#前缀
                return Color.parseColor("#" + colorStr);
            } else if (colorStr.contains(",")) {
                // R,G,B 格式
                String[] rgb = colorStr.split(",");
                // Only exactly three parts are accepted, e.g. " 255, 0 ,128" trims to
                // Color.rgb(255, 0, 128). "1,2,3,4" skips this branch and returns the default.
                if (rgb.length == 3) {
                    int r = Integer.parseInt(rgb[0].trim());
                    int g = Integer.parseInt(rgb[1].trim());
                    int b = Integer.parseInt(rgb[2].trim());
                    return Color.rgb(r, g, b);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return DEFAULT_COLOR;
    }
}
