/*
 * Holds one business record, with brand, company, address, phone, coordinates and distance, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and the
 * protected Parcel constructor form a pair: they write and read the thirteen fields in the same
 * order, and CREATOR calls that constructor when the platform rebuilds the object. The coordinates
 * are stored as strings but handed out as floats by getX and getY.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BlankBean implements Parcelable {
    /**
     * Android finds this public static field by name when it unparcels a BlankBean. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<BlankBean> CREATOR = new Creator<BlankBean>() {
        @Override
        public BlankBean createFromParcel(Parcel source) {
            return new BlankBean(source);
        }

        @Override
        public BlankBean[] newArray(int size) {
            return new BlankBean[size];
        }
    };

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
     * Parses the stored text on every call, so x = "121.5" gives 121.5f. A null x throws
     * NullPointerException and non-numeric text throws NumberFormatException, so setX should only
     * be given number strings.
     */
    public float getX() {
        return Float.parseFloat(x);
    }

    public void setX(String x) {
        this.x = x;
    }

    /**
     * Parses y the same way as getX, with the same exceptions for null or non-numeric text.
     */
    public float getY() {
        return Float.parseFloat(y);
    }

    public void setY(String y) {
        this.y = y;
    }

    /**
     * Leaves every String null and every int 0 until the setters fill them in.
     */
    public BlankBean() {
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
     * Reads in exactly the order writeToParcel writes: strings first, then businessType, and
     * distance last.
     */
    protected BlankBean(Parcel in) {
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
}
