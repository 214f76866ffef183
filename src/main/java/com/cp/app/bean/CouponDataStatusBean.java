/*
 * Pairs a coupon code with a used flag. isIsUsed is the accessor name produced from the boolean
 * field isUsed.
 */
package com.cp.app.bean;

public class CouponDataStatusBean {

    private String code;
    private boolean isUsed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIsUsed() {
        return isUsed;
    }

    public void setIsUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

}
