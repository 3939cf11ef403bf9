// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;

/** The V2 search: runs a PoiSearch and hands its places on as PoiItemV2. */
public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query extends PoiSearch.Query {
        public Query(String query, String category, String city) {
            super(query, category, city);
        }
    }

    private final PoiSearch search;

    public PoiSearchV2(Context context, Query query) {
        search = new PoiSearch(context, query);
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                ArrayList<PoiItemV2> items = new ArrayList<>();
                for (PoiItem p : result.getPois()) items.add(new PoiItemV2(p.getPoiId(), p.getLatLonPoint(), p.getTitle(), p.getSnippet()));
                listener.onPoiSearched(new PoiResultV2(items), rCode);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
    }

    public void searchPOIAsyn() {
        search.searchPOIAsyn();
    }
}
