/*
 * Holds one business record with the same thirteen fields and the same parcel order as BlankBean,
 * and is Parcelable so it can be passed between Android components. Unlike BlankBean, the
 * coordinates x and y are handed back as the stored strings with no parsing. writeToParcel and the
 * protected Parcel constructor must keep one field order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInsureBean implements Parcelable{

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
    private String x;
    private String y;
    private int distance;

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
     * Returns the raw text, so a null or non-numeric value reaches the caller unchanged. Any float
     * conversion is left to the caller, unlike BlankBean.getX.
     */
    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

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
        dest.writeString(this.x);
        dest.writeString(this.y);
        dest.writeInt(this.distance);
    }

    /**
     * Leaves every String null and every int 0 until the setters fill them in.
     */
    public CarInsureBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: activityDesc first and
     * distance last.
     */
    protected CarInsureBean(Parcel in) {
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
     * Android finds this public static field by name when it unparcels a CarInsureBean. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<CarInsureBean> CREATOR = new Parcelable.Creator<CarInsureBean>() {
        @Override
        public CarInsureBean createFromParcel(Parcel source) {
            return new CarInsureBean(source);
        }

        @Override
        public CarInsureBean[] newArray(int size) {
            return new CarInsureBean[size];
        }
    };
}
