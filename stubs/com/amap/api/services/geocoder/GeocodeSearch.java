// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;
import java.util.ArrayList;
import java.util.List;

/**
 * Geocodes a district or city name (a trailing 市/省 may be left off), else a POI title, from StandInPlaces.
 * Reports on the main looper: rCode 1000 with the matches, or 1900 with an empty list when nothing matches.
 */
public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (StandInPlaces.Area a : StandInPlaces.findAreas(query.getLocationName())) {
            found.add(new GeocodeAddress(new LatLonPoint(a.lat, a.lng)));
        }
        if (found.isEmpty()) {
            for (StandInPlaces.Poi p : StandInPlaces.findPoisNamed(query.getLocationName(), query.getCity())) {
                found.add(new GeocodeAddress(new LatLonPoint(p.lat, p.lng)));
            }
        }
        return found;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = getFromLocationName(query);
        GeocodeResult result = new GeocodeResult(found);
        int code = found.isEmpty() ? AMapException.CODE_STAND_IN_NO_MATCH : AMapException.CODE_AMAP_SUCCESS;
        MAIN.post(() -> {
            if (listener != null) listener.onGeocodeSearched(result, code);
        });
    }
}
