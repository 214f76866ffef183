/*
 * Gathers the data of one car insurance application into a single process-wide object reached
 * through getInstance: owner details, document image references, loan and bank choices, insurer
 * and kind selections, city, and some insurer display fields. The constructor is private, so the
 * static field is the only holder. getInsuranceTypeString turns the numeric premium type into a
 * label. Callers fill the fields through setters at different points and read them back later, so
 * all of them work on the same object until recycle drops it and the next getInstance starts over
 * with zero ints and null references.
 */
package com.cp.app.ui.carinsurance.bean;

import java.util.List;

public class UpDataBean {
    private String ownerName;
    private String mobilePhone;
    private int newCar; //是否新车
    private String vehicleLicensePositive; //行驶本正面
    private String vehicleLicenseOpposite; // 行驶本反面
    private String idCardPositive;//身份证正面
    private String idCardOpposite;//身份证反面
    private String creditCardPositive;//信用卡正面
    private String creditCardOpposite;//信用卡反面
    private int isLoan; // 是否贷款
    private String bankId; //银行id
    private String insuranceId; // 保险公司id
    private String insuranceTypeId; //保险种类id
    private String address; //地址

    /**
     * The name starts with a capital letter, so its setter assigns it without this, since the
     * parameter name differs in case.
     */
    private String InsuranceUserId; // 保险专员用户id

    private String bankUserId; // 银行专员用户id

    private String bankCompany; // 银行公司名称

    private List<InsuranceKindBean> insuranceKindBean; // 保险种类

    private String insuranceTypeString; //保费

    public String getInsuranceUserId() {
        return InsuranceUserId;
    }

    public void setInsuranceUserId(String insuranceUserId) {
        InsuranceUserId = insuranceUserId;
    }

    public String getBankUserId() {
        return bankUserId;
    }

    public void setBankUserId(String bankUserId) {
        this.bankUserId = bankUserId;
    }

    public String getBankCompany() {
        return bankCompany;
    }

    public void setBankCompany(String bankCompany) {
        this.bankCompany = bankCompany;
    }

    public List<InsuranceKindBean> getInsuranceKindBeans() {
        return insuranceKindBean;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list show
     * through getInsuranceKindBeans.
     */
    public void setInsuranceKindBeans(List<InsuranceKindBean> chekedList) {
        this.insuranceKindBean = chekedList;
    }

    public String getInsuranceTypeString() {
        // Derives the label from insuranceType on every call: 1, 2 and 3 give premium labels for
        // 30万, 50万 and 100万, i.e. 300,000, 500,000 and 1,000,000; 0, the value on a fresh
        // instance, and any other value give an empty string.
        switch (insuranceType) {
            case 1:
                return "保费(30万)";

            case 2:
                return "保费(50万)";
            case 3:
                return "保费(100万)";
            default :
                return "";

        }
    }

    private int insuranceType; //保费类型
    private String cityId; //城市id

    private String synopsis;//简介信息

    private String phone;//客服电话

    private String company;//保险公司
    private String photo;//图片
    private String userId;//客户id


    /**
     * The single shared instance; null before the first getInstance call and after recycle.
     */
    private static UpDataBean mUpDataBean;

    /**
     * Private, so instances come only from getInstance.
     */
    private UpDataBean(){

    }

    public static UpDataBean getInstance() {
        // Lazy creation: the first call builds the object and later calls return the same one, so
        // values set in one place are seen everywhere until recycle.
        if(mUpDataBean == null) {
            mUpDataBean = new UpDataBean();
        }
        return mUpDataBean;
    }

    public static void recycle() {
        // Clears only the static reference; code still holding the old object keeps its values,
        // while the next getInstance returns a new empty one.
        mUpDataBean = null;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Replaces the shared object with the one given; passing null has the same effect as recycle.
     */
    public static void setmUpDataBean(UpDataBean mUpDataBean) {
        UpDataBean.mUpDataBean = mUpDataBean;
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

    public int getIsLoan() {
        return isLoan;
    }

    public void setIsLoan(int isLoan) {
        this.isLoan = isLoan;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public String getInsuranceTypeId() {
        return insuranceTypeId;
    }

    public void setInsuranceTypeId(String insuranceTypeId) {
        this.insuranceTypeId = insuranceTypeId;
    }

    public int getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(int insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public String toString() {
        // Lists the applicant, document, loan, bank and insurer ids, type, city and user fields,
        // but leaves out address, InsuranceUserId, bankUserId, bankCompany, the kind list,
        // synopsis, phone, company and photo.
        return "UpDataBean{" +
                "ownerName='" + ownerName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", newCar=" + newCar +
                ", vehicleLicensePositive='" + vehicleLicensePositive + '\'' +
                ", vehicleLicenseOpposite='" + vehicleLicenseOpposite + '\'' +
                ", idCardPositive='" + idCardPositive + '\'' +
                ", idCardOpposite='" + idCardOpposite + '\'' +
                ", creditCardPositive='" + creditCardPositive + '\'' +
                ", creditCardOpposite='" + creditCardOpposite + '\'' +
                ", isLoan=" + isLoan +
                ", bankId='" + bankId + '\'' +
                ", insuranceId='" + insuranceId + '\'' +
                ", insuranceTypeId='" + insuranceTypeId + '\'' +
                ", insuranceType=" + insuranceType +
                ", cityId='" + cityId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
