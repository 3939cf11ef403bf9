// Stand-in for AMap location (com.amap.api.location; the served jar reaches outside hosts): written from this project's callers; reports only the locations a run or a test feeds it.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
