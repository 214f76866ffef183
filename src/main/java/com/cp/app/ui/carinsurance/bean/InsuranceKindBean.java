/*
 * Holds one insurance kind with its amount, franchise value, type, sort order and a list of child
 * kinds of the same shape, plus two independent UI flags, isSelect and isChose. Amounts are stored
 * as whole ints and turned into text through a per-instance DecimalFormat with two decimals.
 * getAmoutString replaces zero with a fixed text, while getAmout still formats it as 0.00.
 * ChildListBean carries the same plain fields but returns its amount as the raw int.
 */
package com.cp.app.ui.carinsurance.bean;

import java.text.DecimalFormat;
import java.util.List;

public class InsuranceKindBean {

    /**
     * Read and written only through setSelect and isSelect; it is separate from isChose, so
     * callers must pick the flag they mean.
     */
    private boolean isSelect;
    private int amout;
    private String createDate;
    private int franchise;
    private String id;
    private String insuranceName;
    private int insuranceType;
    private int sortField;
    private List<ChildListBean> childList;

    private boolean isChose;


    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public boolean isChose() {
        return isChose;
    }

    /**
     * Each instance gets its own formatter; the pattern 0.00 always yields two decimals, e.g. 1500
     * becomes 1500.00 and 7 becomes 7.00. The decimal separator follows the default locale. The
     * field is package-visible and is left out of toString.
     */
    DecimalFormat df = new DecimalFormat("0.00");

    public String getAmoutString() {
        // Zero returns the text meaning the amount is worked out separately from the car price;
        // any other value goes through df, e.g. 2000 gives 2000.00.
        return (amout == 0) ? "按车价另行计算" : ("" + df.format(amout));
    }

    public String getAmout() {
        // Unlike getAmoutString, zero is not special-cased here and comes back as 0.00; this
        // getter returns a String while the setter takes an int.
        return df.format(amout);
    }

    public void setAmout(int amout) {
        this.amout = amout;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getFranchise() {
        return franchise;
    }

    public void setFranchise(int franchise) {
        this.franchise = franchise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public int getSortField() {
        return sortField;
    }

    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    /**
     * Returns the stored list itself, which is null until setChildList is called.
     */
    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    @Override
    public String toString() {
        // Includes both flags and the child list but not df.
        return "InsuranceKindBean{" +
                "amout=" + amout +
                ", createDate='" + createDate + '\'' +
                ", franchise=" + franchise +
                ", id='" + id + '\'' +
                ", insuranceName='" + insuranceName + '\'' +
                ", insuranceType=" + insuranceType +
                ", sortField=" + sortField +
                ", childList=" + childList +
                ", isChose=" + isChose +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Child entries mirror the parent's plain fields without the flags or a child list; getAmout
     * here returns the raw int, so callers must format it themselves.
     */
    public static class ChildListBean {
        private int amout;
        private String createDate;
        private int franchise;
        private String id;
        private String insuranceName;
        private int insuranceType;
        private int sortField;

        public int getAmout() {
            return amout;
        }

        public void setAmout(int amout) {
            this.amout = amout;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getFranchise() {
            return franchise;
        }

        public void setFranchise(int franchise) {
            this.franchise = franchise;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public int getInsuranceType() {
            return insuranceType;
        }

        public void setInsuranceType(int insuranceType) {
            this.insuranceType = insuranceType;
        }

        public int getSortField() {
            return sortField;
        }

        public void setSortField(int sortField) {
            this.sortField = sortField;
        }
    }
}
