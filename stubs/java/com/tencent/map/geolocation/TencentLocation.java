// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, native): a located position. The
// stand-in never produces one.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;

    String getProvince();

    String getCity();

    String getDistrict();

    double getLatitude();

    double getLongitude();
}
