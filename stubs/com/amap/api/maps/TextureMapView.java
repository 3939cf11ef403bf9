// Stand-in for AMap 3D map (com.amap.api.maps; the served jar loads no map engine under Robolectric): written from this project's callers; keeps the map state (markers, polygons, camera) in memory, draws no tiles.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/** The map on a texture: here the same plain view as MapView. */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
