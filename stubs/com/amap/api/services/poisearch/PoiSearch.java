// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

/**
 * Keyword / around search over StandInPlaces (the category filter is not applied). searchPOIAsyn reports
 * on the main looper with rCode 1000; pages are 1-based.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * The category argument is dropped here, so results are not narrowed to a place type as
         * they are in AMap's search.
         */
        public Query(String query, String category, String city) {
            this.queryString = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResult searchPOI() {
        Query q = query == null ? new Query("", "", "") : query;
        SearchBound b = bound;
        List<StandInPlaces.Hit> hits = b == null || b.getCenter() == null
            ? StandInPlaces.searchPois(q.getQueryString(), q.getCity(), 0, 0, -1)
            : StandInPlaces.searchPois(q.getQueryString(), q.getCity(), b.getCenter().getLatitude(),
                b.getCenter().getLongitude(), b.getRange());
        int size = Math.max(1, q.getPageSize());
        int page = Math.max(1, q.getPageNum());
        int pageCount = (hits.size() + size - 1) / size;
        ArrayList<PoiItem> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            StandInPlaces.Hit h = hits.get(i);
            PoiItem item = new PoiItem(h.poi.id, new LatLonPoint(h.poi.lat, h.poi.lng), h.poi.title, h.poi.address);
            item.setProvinceName(h.poi.province);
            item.setCityName(h.poi.city);
            item.setAdName(h.poi.district);
            items.add(item);
        }
        return new PoiResult(items, pageCount);
    }

    public void searchPOIAsyn() {
        PoiResult result = searchPOI();
        MAIN.post(() -> {
            // No failure code is ever passed on here, not even when nothing matched; AMap's search
            // reports key and network errors through rCode.
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
