/*
 * Deprecated Parcelable address made of province, city and area, with comparison helpers and
 * several display formats. Equality checks go through TextUtils, so null fields are compared
 * without throwing. The formatting methods differ in which empty parts they skip.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

@Deprecated
public class DetailAddress implements Parcelable {
    private String province;
    private String city;
    private String area;

    public DetailAddress() {
    }

    public DetailAddress(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    protected DetailAddress(Parcel in) {
        province = in.readString();
        city = in.readString();
        area = in.readString();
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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * All three parts must match; TextUtils.equals treats two nulls as equal.
     */
    public boolean isLikeAddress(DetailAddress detailAddress) {
        return (detailAddress != null && TextUtils.equals(detailAddress.province, province) && TextUtils.equals(detailAddress.city, city) && TextUtils.equals(detailAddress.area, area));
    }

    /**
     * Ignores area; the province check treats null and empty as the same.
     */
    public boolean isLikeCity(DetailAddress detailAddress) {
        return detailAddress != null && isLikeProvince(detailAddress.province) && TextUtils.equals(detailAddress.city, this.city);
    }

    public boolean isLikeProvince(String province) {
        // A null or empty argument matches only when this province is also null or empty;
        // otherwise exact equals decides, so "X" never matches a null province.
        return TextUtils.isEmpty(province) ? TextUtils.isEmpty(this.province) : province.equals(this.province);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(province)) {
            builder.append(province).append(" ");
        }
        if (!TextUtils.isEmpty(city)) {
            builder.append(city).append(" ");
        }
        // An empty province or city is skipped along with its trailing space, but area is always
        // appended; for example, P, empty, A gives P A.
        return builder.append(area).toString();
    }

    public String getAddressNoProvince() {
        StringBuilder builder = new StringBuilder();
        // Joins city and area with one space and no empty checks.
        builder.append(city).append(" ").append(area);
        return builder.toString();
    }

    public String getAddress() {
        String address = "";
        // Province must be non-null. If province, city and area are all X, it returns X; otherwise
        // it joins city and area, so P, C, A gives C A.
        if (province.equals(city) && province.equals(area)) {
            address = province;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(city).append(" ").append(area);
            address = builder.toString();
        }
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order province, city, area must match the Parcel constructor.
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
    }

    public static final Creator<DetailAddress> CREATOR = new Creator<DetailAddress>() {
        @Override
        public DetailAddress createFromParcel(Parcel in) {
            return new DetailAddress(in);
        }

        @Override
        public DetailAddress[] newArray(int size) {
            return new DetailAddress[size];
        }
    };

}
