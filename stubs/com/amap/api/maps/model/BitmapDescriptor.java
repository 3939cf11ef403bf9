// Stand-in for AMap 3D map (com.amap.api.maps; the served jar loads no map engine under Robolectric): written from this project's callers; keeps the map state (markers, polygons, camera) in memory, draws no tiles.
package com.amap.api.maps.model;

/** A marker icon (a drawable resource id or a bitmap; neither is kept). */
public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
