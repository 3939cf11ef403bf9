// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String name;
    private final String adcode;
    private final String level;
    private final LatLonPoint center;
    private final String[] boundary;

    DistrictItem(String name, String adcode, String level, LatLonPoint center, String[] boundary) {
        this.name = name;
        this.adcode = adcode;
        this.level = level;
        this.center = center;
        this.boundary = boundary;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getLevel() {
        return level;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    /** Boundary rings as "lng,lat;lng,lat;..." (empty unless the query asked for boundaries). */
    public String[] districtBoundary() {
        return boundary;
    }
}
