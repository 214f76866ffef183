/*
 * Holds one car insurance request and carries it between screens by turning the whole object,
 * nested beans included, into one JSON string with Gson and back. writeToParcel and CREATOR work
 * as a pair. One writes exactly one string and the other reads exactly one string and builds a new
 * object from it, so the field names act as the wire format. The three static nested classes hold
 * the insurer, the bank and each requested cover. They have no Parcelable code of their own and
 * travel inside the parent's JSON.
 */
package com.cp.app.ui.carinsurance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A car insurance request with the insurer, the bank and the kinds of cover asked for. It travels
 * between screens as JSON inside a Parcel.
 */
public class DetailBean implements Parcelable {

    private String id;
    private String userName;
    private String userImgPath;
    private String loanUserId;
    private String city;
    private String createDate;
    private String policies;
    private String insuranceType;
    private String ownerName;
    private String mobilePhone;
    /**
     * These are ints, not booleans. Because the class has only the default constructor, each stays
     * 0 when the JSON lacks its key.
     */
    private int newCar;
    private int isLoan;
    private int isRead;
    private String idCardPositive;
    private String idCardOpposite;
    private String creditCardPositive;
    private String creditCardOpposite;
    private String vehicleLicensePositive;
    private String vehicleLicenseOpposite;
    /**
     * These stay null when the JSON lacks the matching object or array, so callers must check them
     * before reading nested values.
     */
    private InsuranceInfoBean insuranceInfo;
    private BankInfo bankInfo;
    private List<InsuranceTypeListBean> insuranceTypeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgPath() {
        return userImgPath;
    }

    public void setUserImgPath(String userImgPath) {
        this.userImgPath = userImgPath;
    }

    public String getLoanUserId() {
        return loanUserId;
    }

    public void setLoanUserId(String loanUserId) {
        this.loanUserId = loanUserId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPolicies() {
        return policies;
    }

    public void setPolicies(String policies) {
        this.policies = policies;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getNewCar() {
        return newCar;
    }

    public void setNewCar(int newCar) {
        this.newCar = newCar;
    }

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public void setIdCardPositive(String idCardPositive) {
        this.idCardPositive = idCardPositive;
    }

    public String getIdCardOpposite() {
        return idCardOpposite;
    }

    public void setIdCardOpposite(String idCardOpposite) {
        this.idCardOpposite = idCardOpposite;
    }

    public String getCreditCardPositive() {
        return creditCardPositive;
    }

    public void setCreditCardPositive(String creditCardPositive) {
        this.creditCardPositive = creditCardPositive;
    }

    public String getCreditCardOpposite() {
        return creditCardOpposite;
    }

    public void setCreditCardOpposite(String creditCardOpposite) {
        this.creditCardOpposite = creditCardOpposite;
    }

    public String getVehicleLicensePositive() {
        return vehicleLicensePositive;
    }

    public void setVehicleLicensePositive(String vehicleLicensePositive) {
        this.vehicleLicensePositive = vehicleLicensePositive;
    }

    public String getVehicleLicenseOpposite() {
        return vehicleLicenseOpposite;
    }

    public void setVehicleLicenseOpposite(String vehicleLicenseOpposite) {
        this.vehicleLicenseOpposite = vehicleLicenseOpposite;
    }

    public InsuranceInfoBean getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(InsuranceInfoBean insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public List<InsuranceTypeListBean> getInsuranceTypeList() {
        return insuranceTypeList;
    }

    public void setInsuranceTypeList(List<InsuranceTypeListBean> insuranceTypeList) {
        this.insuranceTypeList = insuranceTypeList;
    }

    /**
     * Returns 0 because the parcel holds only one string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson reads every non-static, non-transient field by reflection, so a new field is
        // carried without changing this method, while the static CREATOR is skipped. A new Gson is
        // built on each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
        @Override
        public DetailBean createFromParcel(Parcel in) {
            // Reads the single string written by writeToParcel, and this read must mirror that
            // write or any later reads from the same parcel shift. The result is a new object, not
            // the instance that was written. A null string gives back null.
            return new Gson().fromJson(in.readString(), DetailBean.class);
        }

        @Override
        public DetailBean[] newArray(int size) {
            // The platform fills this array later, so every entry starts as null.
            return new DetailBean[size];
        }
    };

    /**
     * Plain data for the insurer, filled from the nested JSON object by the same Gson pass as the
     * parent.
     */
    public static class InsuranceInfoBean {
        private String userId;
        private String company;
        private String phone;
        private String photo;
        private String synopsis;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }
    }

    /**
     * Plain data for the bank, filled from its own nested JSON object by the parent's Gson pass.
     */
    public static class BankInfo {
        private String userId;
        private String company;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }

    /**
     * Holds one requested cover. The JSON key must match the field name amout exactly as it is
     * spelled, and franchise is an int, so a fractional number there fails to parse.
     */
    public static class InsuranceTypeListBean {
        private String insuranceName;
        private double amout;
        private int franchise;

        public String getInsuranceName() {
            return insuranceName;
        }

        public void setInsuranceName(String insuranceName) {
            this.insuranceName = insuranceName;
        }

        public double getAmout() {
            return amout;
        }

        public void setAmout(double amout) {
            this.amout = amout;
        }

        public int getFranchise() {
            return franchise;
        }

        public void setFranchise(int franchise) {
            this.franchise = franchise;
        }
    }
}
