// Stand-in for AMap location (com.amap.api.location; the served jar reaches outside hosts): written from this project's callers; reports only the locations a run or a test feeds it.
package com.amap.api.location;

import android.location.Location;

/** A location fix with its address; errorCode 0 means success. Build one with of(...) to feed the client. */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String country = "中国";
    private String province = "";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";
    private String cityCode = "";
    private String adCode = "";
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public static AMapLocation of(double latitude, double longitude, String province, String city,
                                  String district, String address) {
        AMapLocation l = new AMapLocation("stand-in");
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setProvince(province);
        l.setCity(city);
        l.setDistrict(district);
        l.setAddress(address);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** A failed fix (e.g. 12: no location permission, 13: no network or GPS). */
    public static AMapLocation error(int code, String info) {
        AMapLocation l = new AMapLocation("stand-in");
        l.setErrorCode(code);
        l.setErrorInfo(info);
        return l;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
