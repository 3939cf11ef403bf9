// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;

public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final PoiSearchV2.SearchBound bound;
    private final ArrayList<PoiItemV2> pois;
    private final int pageCount;

    PoiResultV2(PoiSearchV2.Query query, PoiSearchV2.SearchBound bound, ArrayList<PoiItemV2> pois, int pageCount) {
        this.query = query;
        this.bound = bound;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public PoiSearchV2.Query getQuery() {
        return query;
    }

    public PoiSearchV2.SearchBound getBound() {
        return bound;
    }

    public ArrayList<PoiItemV2> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pageCount;
    }
}
