/*
 * Value holding one position's latitude, longitude and region names. LocationManager2 builds it
 * from each SDK result and hands it to every callback. It has no setters, so one instance can be
 * shared by all callbacks and by the later replay.
 */
package com.cp.configuration.location;

/**
 * One location fix: coordinates and the region they lie in.
 */
public class LocationEntity {

    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;

    public LocationEntity(double latitude, double longitude, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
