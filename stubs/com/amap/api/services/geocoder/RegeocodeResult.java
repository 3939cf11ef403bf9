// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.geocoder;

/** Reverse geocoding is not called by this app; the type exists for the listener signature. */
public class RegeocodeResult {
    RegeocodeResult() {
    }
}
