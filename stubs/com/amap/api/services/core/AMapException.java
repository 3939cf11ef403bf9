// Stand-in for AMap search (com.amap.api.services; the served jar reaches outside hosts): written from this project's callers; answers from its own small data file core/amap-places.json.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_INVALID_PARAMS = 1800;
    /** The stand-in's own code: the search found nothing in its data file. */
    public static final int CODE_STAND_IN_NO_MATCH = 1900;

    private final int errorCode;

    public AMapException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
