/*
 * A published broadcast with its location, category, brand and price choices, coupon type, images,
 * author and status flags. The is* helpers turn integer flags, where 1 means yes, and blank
 * strings into booleans. Between screens the whole object is written to a Parcel as one Gson JSON
 * string and parsed back. Because of that, every non-transient field makes the trip, including
 * createTime, isPairing and the other fields that have no setter.
 */
package com.cp.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import android.text.TextUtils;

import java.util.List;

/** Travels between screens as JSON inside a Parcel. */
public class Broadcast implements Parcelable {

    private String address;
    private String area;
    private String brandCategoryId;
    private String brandCategoryName;
    private int businessType;
    private String categoryId;
    private String categoryImgUrl;
    private String categoryName;
    private String city;
    private String content;
    private String contentImgUrl;
    private String count;
    private String couponTypeId;
    private String couponTypeTitle;
    private int grabCount;
    private String id;
    /**
     * setImages stores the caller's list itself, so later changes to that list are seen here too.
     */
    private java.util.ArrayList<String> images;
    private String priceId;
    private String priceName;
    private String title;
    private String userId;
    private String userImgPath;
    private String userName;
    private boolean show;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBrandCategoryId() {
        return brandCategoryId;
    }

    public void setBrandCategoryId(String brandCategoryId) {
        this.brandCategoryId = brandCategoryId;
    }

    public String getBrandCategoryName() {
        return brandCategoryName;
    }

    public void setBrandCategoryName(String brandCategoryName) {
        this.brandCategoryName = brandCategoryName;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryImgUrl() {
        return categoryImgUrl;
    }

    public void setCategoryImgUrl(String categoryImgUrl) {
        this.categoryImgUrl = categoryImgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentImgUrl() {
        return contentImgUrl;
    }

    public void setContentImgUrl(String contentImgUrl) {
        this.contentImgUrl = contentImgUrl;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCouponTypeId() {
        return couponTypeId;
    }

    public void setCouponTypeId(String couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    public String getCouponTypeTitle() {
        return couponTypeTitle;
    }

    public void setCouponTypeTitle(String couponTypeTitle) {
        this.couponTypeTitle = couponTypeTitle;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public void setGrabCount(int grabCount) {
        this.grabCount = grabCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public java.util.ArrayList<String> getImages() {
        return images;
    }

    public void setImages(java.util.ArrayList<String> images) {
        this.images = images;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** True when the given signed-in user published this. */
    public boolean isLikeLoginUserId(String loginUserId) {
        // Returns false when this broadcast has no userId. It also returns false when loginUserId
        // is null, because equals(null) is false.
        return userId != null && userId.equals(loginUserId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }


    /**
     * Only raw time data is kept; getFormatTime passes it to DateUtils.formatTime each time it is
     * called. There is no setter, so the value arrives through JSON.
     */
    private long createTime;
    /**
     * 1 means favorited; any other value, including the default 0, means not favorited.
     */
    private int isFavorite;
    /**
     * Starts as 1, so a Broadcast built in code is open. Gson creates the object through the
     * implicit no-arg constructor, so JSON without isValid also keeps 1.
     */
    private int isValid = 1;
    /**
     * Read only through isPairing, where 1 means true.
     */
    private int isPairing;
    /**
     * isEmptyPairingUser treats 0 and negative counts as no paired users.
     */
    private int pairingCount;
    /**
     * Read only through isTypeRange, where 1 means true.
     */
    private int typeRange;

    public long getCreateTime() {
        return createTime;
    }

    public String getFormatTime() {
        return com.cp.utils.DateUtils.formatTime(createTime);
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isFavorite() {
        return isFavorite == 1;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    /** A broadcast that is no longer valid is closed. */
    public boolean isClose() {
        // Any value other than 1 counts as closed; for example, 0 and 2 both return true.
        return isValid != 1;
    }

    public boolean isPairing() {
        return isPairing == 1;
    }

    public boolean isEmptyPairingUser() {
        return pairingCount <= 0;
    }

    public boolean isTypeRange() {
        return typeRange == 1;
    }

    public boolean isEmptyAddress() {
        return TextUtils.isEmpty(address);
    }

    public boolean isEmptyContent() {
        return TextUtils.isEmpty(content);
    }

    public boolean isEmptyTitle() {
        return TextUtils.isEmpty(title);
    }

    public boolean isEmptyImage() {
        // A null list and an empty list both count as no images.
        return images == null || images.isEmpty();
    }

    public boolean isNotEmptyBrand() {
        // True only when a brand name is present; null or "" both give false.
        return !TextUtils.isEmpty(brandCategoryName);
    }

    public boolean isNotEmptyCategory() {
        return !TextUtils.isEmpty(categoryName);
    }

    public boolean isNotEmptyPrice() {
        return !TextUtils.isEmpty(priceName);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes the whole object into one string and ignores flags. A new Gson is created on
        // each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Broadcast> CREATOR = new Creator<Broadcast>() {
        @Override
        public Broadcast createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote and rebuilds a new Broadcast
            // from it.
            return new Gson().fromJson(in.readString(), Broadcast.class);
        }

        @Override
        public Broadcast[] newArray(int size) {
            // Returns an array with every slot null, as the Parcelable contract expects.
            return new Broadcast[size];
        }
    };
}
