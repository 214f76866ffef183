/*
 * Describes one car shop as a Parcelable value object that can be written to a Parcel and rebuilt
 * with the same field values. writeToParcel and the Parcel constructor handle all thirteen fields
 * in one fixed order, and CREATOR calls that constructor when the framework recreates an instance.
 * The coordinates are stored as the strings given to setX and setY, but they are returned as
 * floats that are parsed again on every call.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarShopBean implements Parcelable {

    private String activityDesc;
    private String brandName;
    private String businessLicenceLocalAddress;
    private int businessType;
    private String company;
    private String id;
    private int levle;
    private String phone;
    private String socpe;
    private String userId;
    /**
     * Kept as text, so a value that is not a number is only found out when getX or getY parses it.
     */
    private String x;
    private String y;
    private int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBusinessLicenceLocalAddress() {
        return businessLicenceLocalAddress;
    }

    public void setBusinessLicenceLocalAddress(String businessLicenceLocalAddress) {
        this.businessLicenceLocalAddress = businessLicenceLocalAddress;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevle() {
        return levle;
    }

    public void setLevle(int levle) {
        this.levle = levle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSocpe() {
        return socpe;
    }

    public void setSocpe(String socpe) {
        this.socpe = socpe;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Parses the stored string on every call, so "12.5" gives 12.5f. A null x makes
     * Float.parseFloat throw NullPointerException and non-numeric text makes it throw
     * NumberFormatException, instead of returning a default.
     */
    public float getX() {
        return Float.parseFloat(x);
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return Float.parseFloat(y);
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * No-arg constructor for building a bean field by field through its setters; the protected
     * Parcel constructor is the other way to create one.
     */
    public CarShopBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. Strings and ints
     * share one untagged stream, so adding, removing or reordering a field here without the same
     * change below puts every later read onto the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityDesc);
        dest.writeString(this.brandName);
        dest.writeString(this.businessLicenceLocalAddress);
        dest.writeInt(this.businessType);
        dest.writeString(this.company);
        dest.writeString(this.id);
        dest.writeInt(this.levle);
        dest.writeString(this.phone);
        dest.writeString(this.socpe);
        dest.writeString(this.userId);
        // x and y are written as their raw strings, not as parsed floats, so a null coordinate
        // goes through the round trip without being parsed.
        dest.writeString(this.x);
        dest.writeString(this.y);
        dest.writeInt(this.distance);
    }

    /**
     * Mirror of writeToParcel: each read must match the type and position of the write at the same
     * step.
     */
    protected CarShopBean(Parcel in) {
        this.activityDesc = in.readString();
        this.brandName = in.readString();
        this.businessLicenceLocalAddress = in.readString();
        this.businessType = in.readInt();
        this.company = in.readString();
        this.id = in.readString();
        this.levle = in.readInt();
        this.phone = in.readString();
        this.socpe = in.readString();
        this.userId = in.readString();
        this.x = in.readString();
        this.y = in.readString();
        this.distance = in.readInt();
    }

    /**
     * Static factory that the Parcelable mechanism needs for rebuilding instances; newArray only
     * allocates an array of nulls for the caller to fill.
     */
    public static final Creator<CarShopBean> CREATOR = new Creator<CarShopBean>() {
        @Override
        public CarShopBean createFromParcel(Parcel source) {
            return new CarShopBean(source);
        }

        @Override
        public CarShopBean[] newArray(int size) {
            return new CarShopBean[size];
        }
    };
}
