/*
 * Describes one car offer, with brand, model, price, payment, periods, rate and a subsidy window,
 * and is Parcelable so it can be passed between Android components. getUseFullLife builds a
 * display string from the subsidy start and end dates, and getSubsidyMeans substitutes a default
 * text when no subsidy is set. writeToParcel and the Parcel constructor write and read fields in
 * one matching order, with businessId last. useFullLife is not parceled, but getUseFullLife
 * rebuilds it from the two parceled dates, so nothing shown is lost.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cp.utils.NumberParser;

public class CarInfo implements Parcelable {
    private String businessId;
    private String brandName;
    private int carType;
    private String createDate;
    /**
     * guidPrice and rate are ints, while payment and periods are kept as text.
     */
    private int guidPrice;
    private String id;
    private String imgUrl;
    private String title;
    private String model;
    private String payment;
    private String periods;
    private int rate;
    private String subsidyBDate;
    private String subsidyEDate;
    private String subsidyMeans;
    /**
     * Holds the last text built by getUseFullLife. Nothing reads it back without rebuilding it
     * first.
     */
    private String useFullLife;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUseFullLife() {
        // Both dates must be non-empty; TextUtils.isEmpty treats both null and "" as empty.
        // Otherwise the method returns "" and leaves useFullLife unchanged.
        if (!TextUtils.isEmpty(subsidyBDate) && !TextUtils.isEmpty(subsidyEDate)){
            // Each date goes through NumberParser.splitPart with a space separator and index 0,
            // then NumberParser.replaceChars turns "-" into ".". The two results are then joined
            // with "-" after the 有效期: label.
            String startDate = NumberParser.replaceChars(NumberParser.splitPart(subsidyBDate, " ", 0),"-",".");
            String endDate = NumberParser.replaceChars(NumberParser.splitPart(subsidyEDate, " ", 0),"-",".");

            // The text is stored in useFullLife as well as returned, but each call recomputes it
            // from the current dates.
            useFullLife = "有效期:"+startDate+"-"+endDate;
            return  useFullLife;

        }
        return "";
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getGuidPrice() {
        return guidPrice;
    }

    public void setGuidPrice(int guidPrice) {
        this.guidPrice = guidPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getSubsidyBDate() {
        return subsidyBDate;
    }

    public void setSubsidyBDate(String subsidyBDate) {
        this.subsidyBDate = subsidyBDate;
    }

    public String getSubsidyEDate() {
        return subsidyEDate;
    }

    public void setSubsidyEDate(String subsidyEDate) {
        this.subsidyEDate = subsidyEDate;
    }

    public String getSubsidyMeans() {
        // Null or empty falls back to the text 暂无补贴, so this getter never returns null or "".
        // writeToParcel sends the raw field, though, so the default is not parceled.
        if (TextUtils.isEmpty(subsidyMeans)){
            return "暂无补贴";
        }
        return subsidyMeans;
    }

    public void setSubsidyMeans(String subsidyMeans) {
        this.subsidyMeans = subsidyMeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brandName);
        dest.writeInt(this.carType);
        dest.writeString(this.createDate);
        dest.writeInt(this.guidPrice);
        dest.writeString(this.id);
        dest.writeString(this.imgUrl);
        dest.writeString(this.model);
        dest.writeString(this.payment);
        dest.writeString(this.periods);
        dest.writeInt(this.rate);
        dest.writeString(this.subsidyBDate);
        dest.writeString(this.subsidyEDate);
        dest.writeString(this.subsidyMeans);
        dest.writeString(this.title);
        dest.writeString(this.businessId);
    }

    public CarInfo() {
    }

    /**
     * Mirrors writeToParcel step by step, reading businessId last because it was written last.
     */
    protected CarInfo(Parcel in) {
        this.brandName = in.readString();
        this.carType = in.readInt();
        this.createDate = in.readString();
        this.guidPrice = in.readInt();
        this.id = in.readString();
        this.imgUrl = in.readString();
        this.model = in.readString();
        this.payment = in.readString();
        this.periods = in.readString();
        this.rate = in.readInt();
        this.subsidyBDate = in.readString();
        this.subsidyEDate = in.readString();
        this.subsidyMeans = in.readString();
        this.title = in.readString();
        this.businessId = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild a CarInfo from a Parcel.
     */
    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel source) {
            return new CarInfo(source);
        }

        @Override
        public CarInfo[] newArray(int size) {
            return new CarInfo[size];
        }
    };
}
