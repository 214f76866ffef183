/*
 * Holds one loan scheme as a Parcelable value object so it can be flattened into a Parcel and
 * rebuilt with the same field values. It has the same eleven scalar properties as CarLoanWayBean
 * but no selectedLimitDate list, so it has nowhere to carry that list. Getters and setters pass
 * values through unchanged. writeToParcel, the Parcel constructor and CREATOR together make up the
 * round trip.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanSchemeBean implements Parcelable {

    private String customerType;
    private String id;
    private int limitMultiple;
    private String limitTitle;
    /**
     * Stored as text, unlike the int maxLimit and limitMultiple; this class does no conversion
     * between them.
     */
    private String loanLimit;
    private String loanSchemeIconUrl;
    private int loanSchemeType;
    private int maxLimit;
    private String remark;
    private String title;
    private int uploadInfoType;

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLimitMultiple() {
        return limitMultiple;
    }

    public void setLimitMultiple(int limitMultiple) {
        this.limitMultiple = limitMultiple;
    }

    public String getLimitTitle() {
        return limitTitle;
    }

    public void setLimitTitle(String limitTitle) {
        this.limitTitle = limitTitle;
    }

    public String getLoanLimit() {
        return loanLimit;
    }

    public void setLoanLimit(String loanLimit) {
        this.loanLimit = loanLimit;
    }

    public String getLoanSchemeIconUrl() {
        return loanSchemeIconUrl;
    }

    public void setLoanSchemeIconUrl(String loanSchemeIconUrl) {
        this.loanSchemeIconUrl = loanSchemeIconUrl;
    }

    public int getLoanSchemeType() {
        return loanSchemeType;
    }

    public void setLoanSchemeType(int loanSchemeType) {
        this.loanSchemeType = loanSchemeType;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUploadInfoType() {
        return uploadInfoType;
    }

    public void setUploadInfoType(int uploadInfoType) {
        this.uploadInfoType = uploadInfoType;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor or another object that needs a
     * content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract with the Parcel constructor. Four ints are interleaved with
     * seven strings, so reading an int where a string was written, or the other way round,
     * misaligns every field after it. Edit both lists together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerType);
        dest.writeString(this.id);
        dest.writeInt(this.limitMultiple);
        dest.writeString(this.limitTitle);
        dest.writeString(this.loanLimit);
        dest.writeString(this.loanSchemeIconUrl);
        dest.writeInt(this.loanSchemeType);
        dest.writeInt(this.maxLimit);
        dest.writeString(this.remark);
        dest.writeString(this.title);
        dest.writeInt(this.uploadInfoType);
    }

    /**
     * No-arg constructor for filling an instance through its setters; ints start at 0 and strings
     * at null.
     */
    public LoanSchemeBean() {
    }

    /**
     * Reads the fields back in writeToParcel's order; nothing here checks that the Parcel really
     * holds this layout.
     */
    protected LoanSchemeBean(Parcel in) {
        this.customerType = in.readString();
        this.id = in.readString();
        this.limitMultiple = in.readInt();
        this.limitTitle = in.readString();
        this.loanLimit = in.readString();
        this.loanSchemeIconUrl = in.readString();
        this.loanSchemeType = in.readInt();
        this.maxLimit = in.readInt();
        this.remark = in.readString();
        this.title = in.readString();
        this.uploadInfoType = in.readInt();
    }

    /**
     * Static factory the framework uses to recreate instances, and arrays of them, from a Parcel.
     */
    public static final Creator<LoanSchemeBean> CREATOR = new Creator<LoanSchemeBean>() {
        @Override
        public LoanSchemeBean createFromParcel(Parcel source) {
            return new LoanSchemeBean(source);
        }

        @Override
        public LoanSchemeBean[] newArray(int size) {
            return new LoanSchemeBean[size];
        }
    };
}
