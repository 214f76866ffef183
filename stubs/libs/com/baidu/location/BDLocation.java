// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve: one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    int locType = TypeGpsLocation;
    double latitude, longitude;
    float radius = 10f;
    String time = "", country = "中国", province, city, district, street = "", streetNumber = "";

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public String getTime() { return time; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNumber() { return streetNumber; }
    /**
     * Joins the parts, giving "null" for an unset one, while the SDK returns its own address text.
     */
    public String getAddrStr() { return country + province + city + district + street + streetNumber; }
}
