// Stand-in for AMap geofence (com.amap.api.fence; the served jar reaches outside hosts): written from this project's callers; keeps its settings, adds no fences.
package com.amap.api.fence;

import android.content.Context;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private int activateAction = GEOFENCE_IN;

    public GeoFenceClient(Context context) {
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public int getActivateAction() {
        return activateAction;
    }
}
