// Stand-in for AMap 3D map (com.amap.api.maps; the served jar loads no map engine under Robolectric): written from this project's callers; keeps the map state (markers, polygons, camera) in memory, draws no tiles.
package com.amap.api.maps.model;

/** A marker on an AMap; destroy()/remove() takes it off the map. */
public final class Marker {
    private final MarkerOptions options;
    private final Runnable onRemove;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void remove() {
        if (removed) return;
        removed = true;
        if (onRemove != null) onRemove.run();
    }

    public void destroy() {
        remove();
    }
}
