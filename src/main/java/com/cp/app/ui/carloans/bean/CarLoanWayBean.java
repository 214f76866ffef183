/*
 * Holds one loan option as a mutable value object whose getters and setters read or replace each
 * field directly, with no checks or conversion. It has the same eleven scalar properties as
 * LoanSchemeBean plus a list of nested SelectedLimitDateBean entries. Unlike that class it does
 * not implement Parcelable, so it cannot be written to a Parcel the way LoanSchemeBean is. Until
 * their setters run, strings and the list are null and ints are 0.
 */
package com.cp.app.ui.carloans.bean;

import java.util.List;

public class CarLoanWayBean {

    private String customerType;
    private String id;
    private int limitMultiple;
    private String limitTitle;
    /**
     * Stored as text, while the related-looking maxLimit and limitMultiple are ints; nothing in
     * this class converts between them.
     */
    private String loanLimit;
    private String loanSchemeIconUrl;
    private int loanSchemeType;
    private int maxLimit;
    private String remark;
    private String title;
    private int uploadInfoType;

    /**
     * Stays null until setSelectedLimitDate is called, because nothing here creates an empty list
     * by default.
     */
    private List<SelectedLimitDateBean> selectedLimitDate;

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
     * Returns the stored list itself, not a copy, so changes a caller makes to it also show up
     * through this bean.
     */
    public List<SelectedLimitDateBean> getSelectedLimitDate() {
        return selectedLimitDate;
    }

    public void setSelectedLimitDate(List<SelectedLimitDateBean> selectedLimitDate) {
        this.selectedLimitDate = selectedLimitDate;
    }

    /**
     * Entry type for the selectedLimitDate list, with four plain string properties and
     * pass-through accessors; being static, it can be created without an enclosing CarLoanWayBean.
     */
    public static class SelectedLimitDateBean {
        private String astrict;
        private String id;
        private String loanSchemeId;
        private String type;

        public String getAstrict() {
            return astrict;
        }

        public void setAstrict(String astrict) {
            this.astrict = astrict;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoanSchemeId() {
            return loanSchemeId;
        }

        public void setLoanSchemeId(String loanSchemeId) {
            this.loanSchemeId = loanSchemeId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
