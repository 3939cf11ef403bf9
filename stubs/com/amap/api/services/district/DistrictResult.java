// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;
import java.util.ArrayList;

public class DistrictResult {
    private final ArrayList<DistrictItem> district;
    private final AMapException aMapException;

    DistrictResult(ArrayList<DistrictItem> district, AMapException aMapException) {
        this.district = district;
        this.aMapException = aMapException;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return aMapException;
    }
}
