// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.district;

public class DistrictItem {
    private final String[] boundary;

    DistrictItem(String[] boundary) {
        this.boundary = boundary;
    }

    /** Boundary rings as "lng,lat;lng,lat;..." (empty unless the query asked for boundaries). */
    public String[] districtBoundary() {
        return boundary;
    }
}
