// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, native): told each location (or
// the error) and provider status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
