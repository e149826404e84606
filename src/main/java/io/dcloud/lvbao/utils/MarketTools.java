package io.dcloud.lvbao.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class MarketTools {
    /**
     * Lazily created shared instance; the class keeps no other state, so all callers share one
     * stateless object.
     */
    private static MarketTools tools = null;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
            return tools;
        }
        return tools;
    }

    /**
     * Overload that opens the store page for this app's own package and drops the boolean result.
     */
    public void startMarket(Context mContext) {
        String packageName = mContext.getPackageName();
        startMarket(mContext, packageName);
    }

    public boolean startMarket(Context mContext, String packageName) {
        try {
            // Uppercased with Locale.ROOT so brand strings match the BRAND constants regardless of
            // case or device locale; for example Build.BRAND "Redmi" becomes "REDMI" and maps to
            // the Xiaomi store package.
            String deviceBrand = getDeviceBrand().toUpperCase(Locale.ROOT);
            Log.e("MarketTools","brandName:"+deviceBrand);
            // An empty brand stops here with false, before any intent is built.
            if (TextUtils.isEmpty(deviceBrand)) {
                Log.e("MarketTools",
                        "没有读取到手机厂商~~");
                return false;
            }

            // Brands without a branch in getBrandName, such as MEIZU or ONEPLUS, come back as the
            // empty string.
            String marketPkgName = getBrandName(deviceBrand);
            // 没有对应厂商市场时，若已安装应用宝则改用应用宝
            if (("".equals(marketPkgName) || marketPkgName == null)
                    && this.isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME))
                marketPkgName = PACKAGE_NAME.TENCENT_PACKAGE_NAME;
            // If neither a brand store nor Tencent's store was found, the empty package name is
            // still passed on to openMarket.
            return startMarket(mContext, packageName, marketPkgName);
        }

        catch (ActivityNotFoundException e) {
            Log.e("MarketTools",
                    "11要跳转的应用市场不存在!"
                            );
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * Lets a caller name the store package directly, skipping brand detection.
     */
    public boolean startMarket(Context mContext, String packageName,
                               String marketPkgName) {
        try {
            return openMarket(mContext, packageName, marketPkgName);
        } catch (ActivityNotFoundException e) {
            Log.e("MarketTools", "22要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    private static final String schemaUrl = "market://details?id=";

    private boolean openMarket(Context mContext, String packageName,
                               String marketPkgName) {

        try {
            Log.e("MarketTools", "schemaUrl：" + schemaUrl);
            Uri curUri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent("android.intent.action.VIEW", curUri);
            // setPackage restricts resolution to the chosen store app, so no chooser appears and
            // no other store can take the intent; if that app is absent, startActivity throws
            // ActivityNotFoundException, caught below.
            intent.setPackage(marketPkgName);
            // NEW_TASK is needed because mContext may be an application context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
            // true means only that startActivity returned without throwing, not that the listing
            // actually loaded.
            return true;
        } catch (ActivityNotFoundException e) {
            Log.e("MarketTools", "33要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketTools", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * Reduces to whether the given store package is installed.
     */
    private boolean isCheckBaiduOrYYB(Context mContext, String marketPkgName) {
        if (isInstalled(marketPkgName, mContext))
            return true;
        return false;
    }

    /**
     * 判断指定包名的应用是否已安装
     */
    private boolean isInstalled(String packageName, Context mContext) {
        // An empty package name counts as not installed without querying PackageManager.
        if ("".equals(packageName) || packageName.length() <= 0)
            return false;
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo with flags 0 throws NameNotFoundException for an absent package,
            // which is turned into false.
            packageInfo = mContext.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * Maps an uppercased brand to its store package; Honor has its own store apart from Huawei's,
     * while sub-brands share the parent's store (REALME with OPPO, IQOO with VIVO, REDMI with
     * XIAOMI).
     */
    private String getBrandName(String deviceName) {
        if (BRAND.HUAWEI_BRAND.equals(deviceName))
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        else if (BRAND.HONOR_BRAND.equals(deviceName))
            return PACKAGE_NAME.HIHONOR_PACKAGE_NAME;
        else if (BRAND.OPPO_BRAND.equals(deviceName) || BRAND.OPPO_REALME_BRAND.equals(deviceName))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                // OPPO and Realme devices on Android 10 (API 29, Build.VERSION_CODES.Q) or newer
                // get the HeyTap store package, older ones the original OPPO store package.
                return PACKAGE_NAME.OPPO_PACKAGE_NAME_NEW;
            }else{
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            }
        else if (BRAND.VIVO_BRAND.equals(deviceName) || BRAND.VIVO_IQOO_BRAND.equals(deviceName))
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        else if (BRAND.XIAOMI_BRAND.equals(deviceName) || BRAND.XIAOMI_REDMI_BRAND.equals(deviceName))
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        // Unmatched brands return the empty string, never null, which startMarket treats as having
        // no brand store.
        return "";
    }

    /**
     * Package names of Android app store apps, used as intent targets; getBrandName and the
     * Tencent fallback pick from these.
     */
    public static class PACKAGE_NAME {
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String HIHONOR_PACKAGE_NAME = "com.hihonor.appmarket";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String OPPO_PACKAGE_NAME_NEW = "com.heytap.market";
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
    }

    /**
     * Uppercase brand names, compared against the uppercased Build.BRAND.
     */
    public static class BRAND {
        public static final String QH360_BRAND = "360";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String HONOR_BRAND="HONOR";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String VIVO_BRAND = "VIVO";
        public static final String VIVO_IQOO_BRAND = "IQOO";
        public static final String OPPO_BRAND = "OPPO";
        public static final String OPPO_REALME_BRAND = "REALME";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String XIAOMI_REDMI_BRAND = "REDMI";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String MEITU_BRAND = "MEITU";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public static final String MEITU_MBLU_BRAND = "MBLU";
        public static final String ZTE_BRAND = "ZTE";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String GOOGLE_BRAND = "GOOGLE"; //谷歌
        public static final String SONY_BRAND = "SONY"; //索尼
        public static final String HTC_BRAND = "HTC"; //HTC
        public static final String ZUK_BRAND = "ZUK"; //联想子品牌
    }

    /**
     * Build.BRAND is the consumer-visible brand from the device's build properties.
     */
    private String getDeviceBrand(){
        return Build.BRAND;
    }
}
