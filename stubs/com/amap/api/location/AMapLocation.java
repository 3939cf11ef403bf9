// Stand-in for AMap location (com.amap.api.location; the served jar reaches outside hosts): written from this project's callers; reports only the locations a run or a test feeds it.
package com.amap.api.location;

import android.location.Location;

/**
 * A location fix with its province, city and district; errorCode 0 means success (the stand-in reports only
 * successful fixes). Build one with of(...) to feed the client (the address is not kept).
 */
public class AMapLocation extends Location {
    private String province = "";
    private String city = "";
    private String district = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public static AMapLocation of(double latitude, double longitude, String province, String city,
                                  String district, String address) {
        AMapLocation l = new AMapLocation("stand-in");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setProvince(province);
        l.setCity(city);
        l.setDistrict(district);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
