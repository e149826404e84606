/*
 * Caches the current user's and company's profile strings in static fields, filling each one
 * lazily from the private "user_info" SharedPreferences. Every getter stores the passed Context
 * for later preference reads, returns its cached value when that is non-empty, and otherwise reads
 * its own key, falling back to "" when no preferences are reachable or the key is absent. Setters
 * change only the in-memory cache and never write to the preferences, so a value set here lasts
 * for the process while the stored one stays as it was.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.content.SharedPreferences;

public class H5Util {
    /**
     * Context from the most recent getter call; getSharedPre reads through it, so it stays null
     * until some getter has run.
     */
    private static Context mContext;
    private static String companyId;
    private static String projectUrl;
    private static String curUserId;
    private static String curUserPhone;
    private static String curToken;
    private static String curUserImg;
    private static String curUserNick;
    private static String curCompanyId;
    private static String curCompanyName;

    /**
     * Returns null when no Context has been stored yet, which is why each getter checks for null
     * before reading; the preferences are looked up by name once for the check and again for the
     * result.
     */
    public static SharedPreferences getSharedPre() {
        SharedPreferences sp = null;
        if (mContext != null && mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE) != null) {
            sp = mContext.getSharedPreferences("user_info", Context.MODE_PRIVATE);
        }
        return sp;
    }

    public static String getCompanyId(Context context) {
        mContext = context;
        // The cache is refilled only while empty, so after a first non-empty read, later changes
        // in the stored preferences are not seen unless a setter clears this field.
        if (StringUtil.isEmpty(companyId)) {
            companyId = getSharedPre() == null ? "" : getSharedPre().getString("companyId", "");
        }
        // Any value StringUtil.isEmpty rejects is handed back as "", so callers get "" rather than
        // whatever the cache held.
        return (StringUtil.isEmpty(companyId) ? "" : companyId);
    }

    /**
     * Touches only the cache; giving an empty value makes the next getCompanyId read the
     * preferences again.
     */
    public static void setCompanyId(String companyId) {
        H5Util.companyId = companyId;
    }

    public static String getProjectUrl(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(projectUrl)) {
            projectUrl = getSharedPre() == null ? "" : getSharedPre().getString("projectUrl", "");
        }
        return (StringUtil.isEmpty(projectUrl) ? "" : projectUrl);
    }

    public static void setProjectUrl(String projectUrl) {
        H5Util.projectUrl = projectUrl;
    }

    public static String getCurUserId(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curUserId)) {
            curUserId = getSharedPre() == null ? "" : getSharedPre().getString("userId", "");
        }
        return (StringUtil.isEmpty(curUserId) ? "" : curUserId);
    }

    public static void setCurUserId(String curUserId) {
        H5Util.curUserId = curUserId;
    }

    public static String getCurUserPhone(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curUserPhone)) {
            curUserPhone = getSharedPre() == null ? "" : getSharedPre().getString("userPhone", "");
        }
        return (StringUtil.isEmpty(curUserPhone) ? "" : curUserPhone);
    }

    public static void setCurUserPhone(String curUserPhone) {
        H5Util.curUserPhone = curUserPhone;
    }

    public static String getCurToken(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curToken)) {
            // The token comes from the "token" key and is cached like the other fields, so a
            // stored token change is not picked up while a non-empty one is cached.
            curToken = getSharedPre() == null ? "" : getSharedPre().getString("token", "");
        }
        return (StringUtil.isEmpty(curToken) ? "" : curToken);
    }

    public static void setCurToken(String curToken) {
        H5Util.curToken = curToken;
    }

    public static String getCurUserImg(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curUserImg)) {
            // The image is stored under the "userPhoto" key.
            curUserImg = getSharedPre() == null ? "" : getSharedPre().getString("userPhoto", "");
        }
        return (StringUtil.isEmpty(curUserImg) ? "" : curUserImg);
    }

    public static void setCurUserImg(String curUserImg) {
        H5Util.curUserImg = curUserImg;
    }

    public static String getCurUserNick(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curUserNick)) {
            // The nickname is stored under the "userName" key.
            curUserNick = getSharedPre() == null ? "" : getSharedPre().getString("userName", "");
        }
        return (StringUtil.isEmpty(curUserNick) ? "" : curUserNick);
    }

    public static void setCurUserNick(String curUserNick) {
        H5Util.curUserNick = curUserNick;
    }

    public static String getCurCompanyId(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curCompanyId)) {
            // Reads the same "companyId" key as getCompanyId but keeps a separate cache, so the
            // two can return different values once either setter is used.
            curCompanyId = getSharedPre() == null ? "" : getSharedPre().getString("companyId", "");
        }
        return (StringUtil.isEmpty(curCompanyId) ? "" : curCompanyId);
    }

    public static void setCurCompanyId(String curCompanyId) {
        H5Util.curCompanyId = curCompanyId;
    }

    public static String getCurCompanyName(Context context) {
        mContext = context;
        if (StringUtil.isEmpty(curCompanyName)) {
            curCompanyName = getSharedPre() == null ? "" : getSharedPre().getString("companyName", "");
        }
        return (StringUtil.isEmpty(curCompanyName) ? "" : curCompanyName);
    }

    public static void setCurCompanyName(String curCompanyName) {
        H5Util.curCompanyName = curCompanyName;
    }
}
