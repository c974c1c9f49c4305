// Stand-in for the AMap location SDK (not served): the listener of located places.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
