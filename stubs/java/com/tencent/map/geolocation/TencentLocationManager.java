// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, native): no location here.
// requestLocationUpdates accepts the request (returns 0) and then reports one failure,
// onLocationChanged(null, ERROR_NETWORK, "定位不可用"), on the given looper, so the caller's own
// fallback runs. The privacy-consent flag is kept as set.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;
    private int coordinateType;
    private TencentLocationListener listener;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static boolean getUserAgreePrivacy() {
        return userAgreePrivacy;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        this.listener = listener;
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
            if (this.listener == listener) {
                listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "定位不可用");
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }
}
