// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;

/** Looks the keyword up among StandInPlaces' districts and cities; reports on the main looper (code 1000; 1800 for an empty keyword; 1900 when the data file has no such place, so callers that index item 0 on 1000 stay safe). */
public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public DistrictResult searchDistrict() {
        DistrictSearchQuery q = query == null ? new DistrictSearchQuery() : query;
        ArrayList<DistrictItem> items = new ArrayList<>();
        if (q.getKeywords().trim().isEmpty()) {
            return new DistrictResult(items, new AMapException(AMapException.CODE_AMAP_INVALID_PARAMS, "empty keywords"));
        }
        for (StandInPlaces.Area a : StandInPlaces.findAreas(q.getKeywords())) {
            String[] rings = q.isShowBoundary() ? a.boundary.toArray(new String[0]) : new String[0];
            items.add(new DistrictItem(rings));
        }
        if (items.isEmpty()) {
            return new DistrictResult(items, new AMapException(AMapException.CODE_STAND_IN_NO_MATCH,
                "no such district in the stand-in's amap-places.json"));
        }
        return new DistrictResult(items, new AMapException(AMapException.CODE_AMAP_SUCCESS, "success"));
    }

    public void searchDistrictAnsy() {
        DistrictResult result = searchDistrict();
        MAIN.post(() -> {
            if (listener != null) listener.onDistrictSearched(result);
        });
    }
}
