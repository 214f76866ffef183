/*
 * A bought coupon with its business details, code, amount, validity dates and two status flags.
 * They are held as independent fields behind getters and setters, with no checks between them.
 */
package com.cp.app.bean;

public class ByCouponBean {

    private String address;
    private int businessImage;
    private String businessName;
    private String code;
    /**
     * Stored as a raw long; this class never compares it with startDate or with the current time.
     */
    private long expiryDate;
    private String id;
    /**
     * Stored as a double, so the amount is binary floating point, not an exact decimal.
     */
    private double money;
    private String remark;
    private long startDate;
    private String title;
    /**
     * Set only through setIsExpiryd; this class never derives it from expiryDate.
     */
    private boolean isExpiryd;
    /**
     * Independent of isExpiryd, so a coupon can be marked both used and expired.
     */
    private boolean isUsed;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBusinessImage() {
        return businessImage;
    }

    public void setBusinessImage(int businessImage) {
        this.businessImage = businessImage;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Named isIsExpiryd because the boolean field itself begins with "is". Gson matches on the
     * field name isExpiryd, not on this accessor.
     */
    public boolean isIsExpiryd() {
        return isExpiryd;
    }

    public void setIsExpiryd(boolean isExpiryd) {
        this.isExpiryd = isExpiryd;
    }

    public boolean isIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

}
