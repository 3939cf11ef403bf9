// Stand-in for AMap geofence (com.amap.api.fence; the served jar reaches outside hosts): written from this project's callers; adds no fences.
package com.amap.api.fence;

import android.content.Context;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;

    public GeoFenceClient(Context context) {
    }

    public void setActivateAction(int action) {
    }
}
