/*
 * Holds one car-loan application as it is being filled in, as a single shared object: the static
 * instance is built when the class loads and the private constructor allows no other, so every
 * caller of getInstance reads and writes the same fields. Most values are plain getter/setter
 * pairs covering the applicant, employment, s-prefixed, repayment and loan-amount details, plus
 * references to the chosen CarLoanWayBean, CarShopBean, CarInsureBean, BlankBean and CarInfo. Six
 * document getters do not return fields. They look up string lists in the public upLoadResultMap
 * by integer key and join them with NumberParser.joinList, so they only have content after entries
 * are put in that map.
 */
package com.cp.app.ui.carloans.bean;

import com.cp.utils.NumberParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseCarLoanBean {
    /**
     * Created eagerly at class initialisation, so getInstance needs no null check or lock and
     * returns this same object on every call; nothing in the class reassigns it, so values stay
     * until a setter overwrites them.
     */
    private static BaseCarLoanBean instance = new BaseCarLoanBean();
    /**
     * Private so no second bean can be constructed; all application state lives in the one
     * instance.
     */
    private BaseCarLoanBean(){
    }
    /**
     * Returns the shared object itself, not a copy, so a change made through it is seen by every
     * other caller.
     */
    public static BaseCarLoanBean getInstance() {

        return instance;
    }

    /**
     * Applicant identity and contact details. The int fields hold numeric codes and validLimit and
     * birthDate are longs; no setter checks ranges, so any value given is stored as is, and unset
     * ints read as 0 and unset strings as null.
     */
    private String creditCardNo;
    private int maritalStatus;
    private String name;
    private String mobilePhone;
    private int idCardType;
    private String idCardNo;
    private String address;
    private long validLimit;
    private long birthDate;
    private int educationStatus;
    private String houseCard;

    /**
     * Employment details. The remark strings sit beside the int codes professional and unitType,
     * and monthMoney is kept as text.
     */
    private String company;
    private String companyPhone;
    private int professional;
    private String professionalRemark;
    private int unitType;
    private String unitTypeRemark;
    private String dept;
    private int position;
    private String monthMoney;

    /**
     * The s-prefixed fields parallel applicant fields above (id card number and type, position,
     * company, home phone), with bUserName and incomeLicense grouped alongside them.
     */
    private String sidCardNo;
    private int sidCardType;
    private int sposition;
    private String bUserName;
    private String scompany;
    private String shomePhone;
    private String incomeLicense;

    /**
     * Phone, relation and reimbursement values, stored exactly as the setters receive them.
     */
    private String smobilePhone;
    private int relation;
    private String homePhone;
    private int reimbursement;

    /**
     * getGraduation, getWorkCertificate and getGzIndicators, like getHouseCard and
     * getIncomeLicense, are built from upLoadResultMap rather than from these fields.
     */
    private String graduation;
    private String workCertificate;
    private String gzIndicators;

    /**
     * The id card image values are plain strings set directly through their setters, unlike the
     * document getters that go through upLoadResultMap.
     */
    private String idCardPositive;
    private String idCardOpposite;
    private int failureMadeCard;
    private int isNoRepay;
    /**
     * Amounts, ids and periods are held as strings, so they must be parsed before any arithmetic,
     * and each is null until its setter is called.
     */
    private String  noRepayPrice;
    private String  oldCarPrice;
    private String  calculateLimitPrice;
    private String  loanSchemeId;
    private String  payMent;
    private String  payMentUp;
    private String  limitId;
    private String  payMentmoney;
    private String  loanMoney;
    private String  roteMoney;
    private String  periods;
    private String vehicleLicense;
    private  String insuranceId;
    private  String merchId;
    private  String  bankId;
    /**
     * The selected objects are stored by reference, so later changes to an object passed to a
     * setter also show through these getters.
     */
    private CarLoanWayBean mCarLoanWayBean;
    private CarShopBean mCarShopBean;
    private CarInsureBean mCarInsureBean;
    private BlankBean mBlankBean;
    private CarInfo mCarInfo;
    /**
     * The full list of loan ways, kept apart from the single mCarLoanWayBean chosen from it.
     */
    private List<CarLoanWayBean> mCarLoanWayBeen;
    //用来记录上传结果
    public Map<Integer, List<String>> upLoadResultMap = new HashMap<>();

    /**
     * Joins the list stored under key 10003 with NumberParser.joinList. HashMap.get gives null
     * when nothing was put under that key, and how null is joined is up to NumberParser. The key
     * here must match the one used when the upload results are stored.
     */
    public String getWorkCertificate() {
        return NumberParser.joinList(upLoadResultMap.get(10003));
    }

    /**
     * Same lookup as getWorkCertificate, using key 10005.
     */
    public String getVehicleLicense() {
        return NumberParser.joinList(upLoadResultMap.get(10005));
    }

    /**
     * Same lookup, using key 10004.
     */
    public String getIncomeLicense() {
        return NumberParser.joinList(upLoadResultMap.get(10004));
    }

    /**
     * Same lookup, using key 10006.
     */
    public String getGzIndicators() {
        return NumberParser.joinList(upLoadResultMap.get(10006));
    }

    /**
     * Same lookup, using key 10002.
     */
    public String getGraduation() {
        return NumberParser.joinList(upLoadResultMap.get(10002));
    }

    /**
     * Same lookup, using key 10007. A second call after the map changes returns the new joined
     * value, because nothing is cached.
     */
    public String getHouseCard() {
        return NumberParser.joinList(upLoadResultMap.get(10007));
    }

    /**
     * The accessor names keep the field's lower-case b (getbUserName, setbUserName), so callers
     * must use this exact spelling.
     */
    public String getbUserName() {
        return bUserName;
    }

    public void setbUserName(String bUserName) {
        this.bUserName = bUserName;
    }

    public String getShomePhone() {
        return shomePhone;
    }

    public void setShomePhone(String shomePhone) {
        this.shomePhone = shomePhone;
    }

    public String getScompany() {
        return scompany;
    }

    public void setScompany(String scompany) {
        this.scompany = scompany;
    }

    public int getSposition() {
        return sposition;
    }

    public void setSposition(int sposition) {
        this.sposition = sposition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReimbursement() {
        return reimbursement;
    }

    public void setReimbursement(int reimbursement) {
        this.reimbursement = reimbursement;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public String getSidCardNo() {
        return sidCardNo;
    }

    public void setSidCardNo(String sidCardNo) {
        this.sidCardNo = sidCardNo;
    }

    public int getSidCardType() {
        return sidCardType;
    }

    public void setSidCardType(int sidCardType) {
        this.sidCardType = sidCardType;
    }

    public String getSmobilePhone() {
        return smobilePhone;
    }

    public void setSmobilePhone(String smobilePhone) {
        this.smobilePhone = smobilePhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getProfessional() {
        return professional;
    }

    public void setProfessional(int professional) {
        this.professional = professional;
    }

    public String getProfessionalRemark() {
        return professionalRemark;
    }

    public void setProfessionalRemark(String professionalRemark) {
        this.professionalRemark = professionalRemark;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getUnitTypeRemark() {
        return unitTypeRemark;
    }

    public void setUnitTypeRemark(String unitTypeRemark) {
        this.unitTypeRemark = unitTypeRemark;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFailureMadeCard() {
        return failureMadeCard;
    }

    public void setFailureMadeCard(int failureMadeCard) {
        this.failureMadeCard = failureMadeCard;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    /**
     * The long value is returned exactly as it was set. No conversion or unit handling happens in
     * this class.
     */
    public long getValidLimit() {
        return validLimit;
    }

    public void setValidLimit(long validLimit) {
        this.validLimit = validLimit;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public int getEducationStatus() {
        return educationStatus;
    }

    public void setEducationStatus(int educationStatus) {
        this.educationStatus = educationStatus;
    }

    public String getCalculateLimitPrice() {
        return calculateLimitPrice;
    }

    public void setCalculateLimitPrice(String calculateLimitPrice) {
        this.calculateLimitPrice = calculateLimitPrice;
    }
    public String getLoanSchemeId() {
        return loanSchemeId;
    }

    public String getPayMentUp() {
        return payMentUp;
    }

    public void setPayMentUp(String payMentUp) {
        this.payMentUp = payMentUp;
    }

    public void setLoanSchemeId(String loanSchemeId) {
        this.loanSchemeId = loanSchemeId;
    }

    public int getIsNoRepay() {
        return isNoRepay;
    }

    public void setIsNoRepay(int isNoRepay) {
        this.isNoRepay = isNoRepay;
    }

    public String getOldCarPrice() {
        return oldCarPrice;
    }

    public void setOldCarPrice(String oldCarPrice) {
        this.oldCarPrice = oldCarPrice;
    }

    public String getNoRepayPrice() {
        return noRepayPrice;
    }

    public void setNoRepayPrice(String noRepayPrice) {
        this.noRepayPrice = noRepayPrice;
    }

    public String getLimitId() {
        return limitId;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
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
    public String getPayMentmoney() {
        return payMentmoney;
    }

    public void setPayMentmoney(String payMentmoney) {
        this.payMentmoney = payMentmoney;
    }


    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getRoteMoney() {
        return roteMoney;
    }

    public void setRoteMoney(String roteMoney) {
        this.roteMoney = roteMoney;
    }

    public String getPeriods() {
        return periods;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public CarLoanWayBean getCarLoanWayBean() {
        return mCarLoanWayBean;
    }

    public void setCarLoanWayBean(CarLoanWayBean carLoanWayBean) {
        mCarLoanWayBean = carLoanWayBean;
    }

    /**
     * Returns the stored list itself, so a caller's edits change the bean's list. It is null until
     * setCarLoanWayBeen is called; note that the getter ends in Beens and the setter in Been.
     */
    public List<CarLoanWayBean> getCarLoanWayBeens() {
        return mCarLoanWayBeen;
    }

    public void setCarLoanWayBeen(List<CarLoanWayBean> carLoanWayBeen) {
        mCarLoanWayBeen = carLoanWayBeen;
    }

    public CarShopBean getCarShopBean() {
        return mCarShopBean;
    }

    public void setCarShopBean(CarShopBean carShopBean) {
        mCarShopBean = carShopBean;
    }

    public CarInsureBean getCarInsureBean() {
        return mCarInsureBean;
    }

    public void setCarInsureBean(CarInsureBean carInsureBean) {
        mCarInsureBean = carInsureBean;
    }

    /**
     * Returns the BlankBean reference last set, or null if none was.
     */
    public BlankBean getBlankBean() {
        return mBlankBean;
    }

    public void setBlankBean(BlankBean blankBean) {
        mBlankBean = blankBean;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    /**
     * Returns the CarInfo reference last set, or null if none was.
     */
    public CarInfo getCarInfo() {
        return mCarInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        mCarInfo = carInfo;
    }
}
