/*
 * Holds one car-loan application as an Android Parcelable: the applicant's own fields sit on
 * MyCarLoanBean, and nine nested static classes carry the linked bank, car, fee, insurance,
 * loan-file, loan-scheme, merchant, limit-date and spouse records. Many getters return a display
 * string rather than the stored value: numeric codes go through switch statements to Chinese
 * labels, empty text becomes a placeholder, and two date-like strings are cut to their first
 * space-separated part. Setters, writeToParcel and the Parcel constructors all work on the raw
 * fields, so labels and placeholders are rebuilt on every read and never go into a parcel. In each
 * class, writeToParcel and the protected Parcel constructor must touch the same fields in the same
 * order with the same primitive types. The outer class nests the inner beans with writeParcelable
 * and readParcelable, so a null nested slot comes back as null.
 */
package com.cp.app.ui.carloans.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cp.utils.NumberParser;

/**
 * Outer record. It has a public no-arg constructor for code that fills it through setters, and a
 * protected Parcel constructor that only CREATOR uses in the shown code.
 */
public class MyCarLoanBean implements Parcelable {

    private String address;
    private String bankId;
    /**
     * The only field that toString prints. Its accessors keep the lowercase b, as in getbUserName
     * and setbUserName.
     */
    private String bUserName;
    /**
     * Nested beans such as this one can be null. They go into the parcel through writeParcelable,
     * which writes a null marker for an empty slot, and readParcelable turns that marker back into
     * null.
     */
    private BankInfoBean bankInfo;
    /**
     * Stored whole, time part included. Only getBirthDate trims it.
     */
    private String birthDate;
    private String carId;
    private CarInfoBean carInfo;
    private String company;
    private String companyPhone;
    private String createDate;
    /**
     * Its getter swaps null or empty for a placeholder, but this field keeps the raw null or "",
     * and that is what gets parceled.
     */
    private String creditCardNo;
    private String dept;
    /**
     * Numeric code that getEducationStatus turns into a label. An int field that was never set
     * holds Java's default 0, which no case handles.
     */
    private int educationStatus;
    /**
     * Code held as text, unlike educationStatus. getFailureMadeCard parses it with
     * NumberParser.parseInt before it can switch on it.
     */
    private String failureMadeCard;
    private FeeCalculateBean feeCalculate;
    private String homePhone;
    private String id;
    private String idCardNo;
    /**
     * Numeric code for the applicant's ID document. It uses the same table as sidCardType in
     * SpouseLoanInfoBean.
     */
    private int idCardType;
    private String insuranceId;
    private InsuranceInfoBean insuranceInfo;
    /**
     * Returned as a raw int, with no label mapping, unlike the other code fields.
     */
    private int isNoRepay;
    private String oldCarPrice;
    private String noRepayPrice;
    private int isRead;
    private String limitId;
    private LoanFileBean loanFile;
    private LoanSchemeBean loanScheme;
    private String loanSchemeId;
    /**
     * Numeric code that getMaritalStatus maps to a label.
     */
    private int maritalStatus;
    private String merchId;
    private MerchInfoBean merchInfo;
    private String mobilePhone;
    private String payment;
    private String period;
    /**
     * Code stored as a String and parsed inside getPosition. The local variable of the same name
     * in that getter shadows this field.
     */
    private String position;
    /**
     * Numeric code. Code 4 makes getProfessional return professionalRemark in place of a fixed
     * label.
     */
    private int professional;
    /**
     * Read only through code 4 of getProfessional, or through its own getter.
     */
    private String professionalRemark;
    private SelectedLimitDateBean selectedLimitDate;
    private SpouseLoanInfoBean spouseLoanInfo;
    /**
     * Numeric code. Code 6 makes getUnitType return unitTypeRemark.
     */
    private int unitType;
    private String unitTypeRemark;
    private String userId;
    private String userImg;
    private String userName;
    /**
     * Stored whole. getValidLimit returns only its first space-separated part.
     */
    private String validLimit;
    private String calculateLimitPrice;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    /**
     * The trimming happens only on read. setBirthDate, writeToParcel and the Parcel constructor
     * all keep the full stored string, so anything that needs the whole value cannot get it from
     * this getter.
     */
    public String getBirthDate() {
        // first space-separated part only (the date without a time)
        return NumberParser.getPart(birthDate, " ", 0);
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public CarInfoBean getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfoBean carInfo) {
        this.carInfo = carInfo;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so either one comes back as the
     * placeholder "无" (none). A non-empty number is returned as stored. For example, null gives
     * "无", "" gives "无", and "6222…" is returned unchanged.
     */
    public String getCreditCardNo() {

        return TextUtils.isEmpty(creditCardNo) ? "无" : creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    /**
     * Returns a label, not the stored int: 1 is postgraduate or above, 2 bachelor's, 3 junior
     * college, and 4 vocational secondary or high school. Any other value, the default 0 included,
     * matches no case and yields "". A caller therefore cannot tell an unset code from an unknown
     * one. No accessor in this class returns the raw int.
     */
    public String getEducationStatus() {

        // Starting from "" means an unmatched code gives an empty string, never null.
        String type = "";

        // The order of the cases has no effect. Each code jumps straight to its own case, and
        // every case ends in break, so none falls through.
        switch (educationStatus) {
            case 4:
                type = "中专/高中";
                break;

            case 2:
                type = "本科";
                break;

            case 3:
                type = "大专";
                break;

            case 1:
                type = "研究生或以上";
                break;
        }

        return type;
    }

    /**
     * Takes the numeric code, while the getter returns a String label, so the two do not
     * round-trip. Passing getEducationStatus() here would not compile.
     */
    public void setEducationStatus(int educationStatus) {
        this.educationStatus = educationStatus;
    }

    /**
     * Parses the stored text first. A parsed 1 gives "是" (yes), 2 gives "否" (no), and any other
     * number gives "". Null or non-numeric text lands in whatever branch NumberParser.parseInt's
     * result selects.
     */
    public String getFailureMadeCard() {

        String madeCard = "";

        // The switch runs on the parsed int, so "1" and any other text that parses to 1 both reach
        // case 1.
        switch (NumberParser.parseInt(failureMadeCard)) {
            case 1:
                madeCard = "是";
                break;

            case 2:
                madeCard = "否";
                break;
        }


        return madeCard;
    }

    /**
     * Stores the raw code text. Passing the label from getFailureMadeCard back in would store "是"
     * or "否" in place of the code.
     */
    public void setFailureMadeCard(String failureMadeCard) {
        this.failureMadeCard = failureMadeCard;
    }

    public FeeCalculateBean getFeeCalculate() {
        return feeCalculate;
    }

    public void setFeeCalculate(FeeCalculateBean feeCalculate) {
        this.feeCalculate = feeCalculate;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    /**
     * Label table: 1 is a resident ID card, 2 a passport, and 3 a Hong Kong and Macau travel
     * permit. Other codes, including 0, give "". The same table is copied into
     * SpouseLoanInfoBean.getSidCardType, so a new code must be added in both places.
     */
    public String getIdCardType() {

        String type = "";

        switch (idCardType) {
            case 1:
                type = "身份证";
                break;

            case 2:
                type = "护照";
                break;

            case 3:
                type = "港澳通行证";
                break;
        }

        return type;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public String getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(String insuranceId) {
        this.insuranceId = insuranceId;
    }

    public InsuranceInfoBean getInsuranceInfo() {
        return insuranceInfo;
    }

    public void setInsuranceInfo(InsuranceInfoBean insuranceInfo) {
        this.insuranceInfo = insuranceInfo;
    }

    /**
     * Unlike the coded fields above, this returns the stored int with no label or fallback.
     */
    public int getIsNoRepay() {
        return isNoRepay;
    }

    public void setIsNoRepay(int isNoRepay) {
        this.isNoRepay = isNoRepay;
    }

    /**
     * Raw int, returned as set and parceled with writeInt.
     */
    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getLimitId() {
        return limitId;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public LoanFileBean getLoanFile() {
        return loanFile;
    }

    public void setLoanFile(LoanFileBean loanFile) {
        this.loanFile = loanFile;
    }

    public LoanSchemeBean getLoanScheme() {
        return loanScheme;
    }

    public void setLoanScheme(LoanSchemeBean loanScheme) {
        this.loanScheme = loanScheme;
    }

    public String getLoanSchemeId() {
        return loanSchemeId;
    }

    public void setLoanSchemeId(String loanSchemeId) {
        this.loanSchemeId = loanSchemeId;
    }

    /**
     * Label table: 1 is married with children, 2 married without children, 3 unmarried, and 4
     * other. Any other value, the unset default 0 included, returns "".
     */
    public String getMaritalStatus() {

        String state = "";

        switch (maritalStatus) {
            case 1:
                state = "已婚有子女";
                break;

            case 2:
                state = "已婚无子女";
                break;
            case 3:
                state = "未婚";
                break;

            case 4:
                state = "其他";
                break;
        }

        return state;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMerchId() {
        return merchId;
    }

    public void setMerchId(String merchId) {
        this.merchId = merchId;
    }

    public MerchInfoBean getMerchInfo() {
        return merchInfo;
    }

    public void setMerchInfo(MerchInfoBean merchInfo) {
        this.merchInfo = merchInfo;
    }

    /**
     * Only this phone getter substitutes "无" for empty input. getHomePhone and getCompanyPhone
     * return null or "" unchanged, so callers must handle those two themselves.
     */
    public String getMobilePhone() {
        return TextUtils.isEmpty(mobilePhone) ? "无" : mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * Null or "" comes back as "0", and other text comes back unchanged. For example, null gives
     * "0", "" gives "0", and "5000" gives "5000". A missing payment and a real zero therefore look
     * the same to the caller. The parcel still carries the raw null or "".
     */
    public String getPayment() {

        return TextUtils.isEmpty(payment) ? "0" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * Same fallback as getPayment: null or "" gives "0" and anything else is returned as stored.
     * This getter covers the outer period field only; FeeCalculateBean.getPeriod has no fallback.
     */
    public String getPeriod() {
        return TextUtils.isEmpty(period) ? "0" : period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Label table: 1 is bureau level or above, 2 division level, 3 section level, 4 ordinary civil
     * staff, 5 general manager, 6 department manager, 7 ordinary employee, and 8 other. An
     * unmatched code returns "" here, while SpouseLoanInfoBean.getSposition returns "无" for the
     * same case.
     */
    public String getPosition() {

        // This local shadows the field of the same name. It starts as "" so that an unmatched code
        // returns an empty string.
        String position = "";

        // The this. prefix is required. Without it the switch would parse the empty local variable
        // in place of the stored code, and every call would miss every case.
        switch (NumberParser.parseInt(this.position)) {
            case 1:
                position = "厅局级以上";
                break;

            case 2:
                position = "处级";
                break;

            case 3:
                position = "科级";
                break;

            case 4:
                position = "一般科员";
                break;

            case 5:
                position = "总经理";
                break;

            case 6:
                position = "部门经理";
                break;

            case 7:
                position = "一般员工";
                break;

            case 8:
                position = "其他";
                break;
        }

        return position;
    }

    /**
     * Takes the code as text. Passing getPosition() back in would store a label such as "科级" where
     * a number is expected.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Codes 1 to 3 give fixed labels: civil servant or public-institution employee, company
     * employee, and freelancer. Code 4 returns professionalRemark, which is null if it was never
     * set, so code 4 is the only path on which this getter can return null. Any other code returns
     * "".
     */
    public String getProfessional() {

        String p = "";

        switch (professional) {

            case 1:

                p = "公务员、事业单位员工";

                break;
            case 2:

                p = "企业员工";

                break;

            case 3:

                p = "自由职业者";

                break;
            case 4:

                // Goes through the getter, so any change to getProfessionalRemark also changes
                // what code 4 shows.
                p = getProfessionalRemark();

                break;
        }


        return p;
    }

    public void setProfessional(int professional) {
        this.professional = professional;
    }

    /**
     * Returned raw. It is also the value getProfessional shows for code 4.
     */
    public String getProfessionalRemark() {
        return professionalRemark;
    }

    public void setProfessionalRemark(String professionalRemark) {
        this.professionalRemark = professionalRemark;
    }

    public SelectedLimitDateBean getSelectedLimitDate() {
        return selectedLimitDate;
    }

    public void setSelectedLimitDate(SelectedLimitDateBean selectedLimitDate) {
        this.selectedLimitDate = selectedLimitDate;
    }

    public SpouseLoanInfoBean getSpouseLoanInfo() {
        return spouseLoanInfo;
    }

    public void setSpouseLoanInfo(SpouseLoanInfoBean spouseLoanInfo) {
        this.spouseLoanInfo = spouseLoanInfo;
    }

    /**
     * Codes 1 to 5 give fixed labels: government agency or public institution, state-owned
     * enterprise, privately run enterprise, private enterprise, and Sino-foreign or
     * foreign-invested enterprise. Code 6 returns unitTypeRemark, which may be null. Any other
     * code, including 0, returns "".
     */
    public String getUnitType() {

        String type = "";

        // The case order 5, 2, 3, 4, 1, 6 has no effect; each code maps to exactly one case.
        switch (unitType) {
            case 5:

                type = "三资企业";

                break;


            case 2:

                type = "国有企业";

                break;

            case 3:

                type = "民营企业";

                break;

            case 4:

                type = "私营企业";

                break;

            case 1:

                type = "政府机关事业单位";

                break;

            case 6:

                // Code 6 returns the free-text remark exactly as stored, including null.
                type = getUnitTypeRemark();

                break;
        }


        return type;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Uses the same first-part split as getBirthDate. The full validLimit string stays in the
     * field and in the parcel.
     */
    public String getValidLimit() {
        return NumberParser.getPart(validLimit, " ", 0);
    }

    public void setValidLimit(String validLimit) {
        this.validLimit = validLimit;
    }

    /**
     * Returned raw, with no number parsing or fallback.
     */
    public String getCalculateLimitPrice() {
        return calculateLimitPrice;
    }

    public void setCalculateLimitPrice(String calculateLimitPrice) {
        this.calculateLimitPrice = calculateLimitPrice;
    }

    /**
     * Must be declared explicitly. Because the class has a protected Parcel constructor, Java no
     * longer provides an implicit no-arg constructor. The super() call only reaches Object.
     */
    public MyCarLoanBean() {
        super();
    }


    /**
     * The accessor name keeps the field's lowercase b, so it reads as getbUserName and not
     * getBUserName.
     */
    public String getbUserName() {
        return bUserName;
    }

    public void setbUserName(String bUserName) {
        this.bUserName = bUserName;
    }

    /**
     * Prints only bUserName. Every other field, the nested beans included, is left out of the
     * output.
     */
    @Override
    public String toString() {
        return "MyCarLoanBean{" +
                "bUserName='" + bUserName + '\'' +
                '}';
    }

    /**
     * Car record with plain getters and setters and no label mapping. It parcels 14 fields: two
     * ints, carType and guidPrice, and 12 strings, in the order they are declared.
     */
    public static class CarInfoBean implements Parcelable {

        private String brandName;
        private String businessId;
        private int carType;
        private String createDate;
        /**
         * Stored as an int and parceled with writeInt, so it carries only whole numbers.
         */
        private int guidPrice;
        private String id;
        private String imgUrl;
        private String model;
        /**
         * No fallback here, unlike the outer getPayment. A null payment comes back as null.
         */
        private String payment;
        private String periods;
        private String subsidyBDate;
        private String subsidyEDate;
        private String subsidyMeans;
        private String title;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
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

        /**
         * 0 means the parcel holds no special objects such as file descriptors. Every field of
         * this bean is a primitive or a String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in strict declaration order. flags is not needed because nothing nested is
         * written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.brandName);
            dest.writeString(this.businessId);
            // writeInt here and readInt in the constructor must stay paired. Reading this slot
            // with readString would shift every field after it.
            dest.writeInt(this.carType);
            dest.writeString(this.createDate);
            dest.writeInt(this.guidPrice);
            dest.writeString(this.id);
            dest.writeString(this.imgUrl);
            dest.writeString(this.model);
            dest.writeString(this.payment);
            dest.writeString(this.periods);
            dest.writeString(this.subsidyBDate);
            dest.writeString(this.subsidyEDate);
            dest.writeString(this.subsidyMeans);
            dest.writeString(this.title);
        }

        public CarInfoBean() {
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them. Any field added to one
         * method must go in at the same position in the other.
         */
        protected CarInfoBean(Parcel in) {
            this.brandName = in.readString();
            this.businessId = in.readString();
            this.carType = in.readInt();
            this.createDate = in.readString();
            this.guidPrice = in.readInt();
            this.id = in.readString();
            this.imgUrl = in.readString();
            this.model = in.readString();
            this.payment = in.readString();
            this.periods = in.readString();
            this.subsidyBDate = in.readString();
            this.subsidyEDate = in.readString();
            this.subsidyMeans = in.readString();
            this.title = in.readString();
        }

        /**
         * Android finds this field by reflection under the exact name CREATOR when readParcelable
         * restores a CarInfoBean. Renaming it or making it non-static breaks unparceling.
         */
        public static final Creator<CarInfoBean> CREATOR = new Creator<CarInfoBean>() {
            @Override
            public CarInfoBean createFromParcel(Parcel source) {
                return new CarInfoBean(source);
            }

            @Override
            public CarInfoBean[] newArray(int size) {
                return new CarInfoBean[size];
            }
        };
    }

    /**
     * Organisation record with 23 fields: 17 strings, 4 ints and 2 longs. InsuranceInfoBean and
     * MerchInfoBean declare the same fields in the same order but are separate classes. A field
     * added here is not added to them, and each class writes its own name into the parcel.
     */
    public static class BankInfoBean implements Parcelable {
        private String activityDesc;
        private String brandName;
        private String businessLicenceLocalAddress;
        private String businessLicenceName;
        private String businessLicenceNumber;
        private int businessLicenceType;
        private int businessType;
        private String certificateLocalAddress;
        private String certificateName;
        private String certificateNumber;
        private String company;
        /**
         * Written with writeLong and read with readLong. Reading it with readInt would misalign
         * every field after it.
         */
        private long createTime;
        private String id;
        /**
         * Field name is kept as spelled. The getter getLevle and setter setLevle use the same
         * spelling.
         */
        private int levle;
        private String phone;
        private String photo;
        /**
         * Field name is kept as spelled in its accessors getSocpe and setSocpe.
         */
        private String socpe;
        private int status;
        private long updateTime;
        private String userId;
        private String userName;
        /**
         * x and y are plain strings that are stored, returned and parceled unchanged.
         */
        private String x;
        private String y;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessLicenceLocalAddress() {
            return businessLicenceLocalAddress;
        }

        public void setBusinessLicenceLocalAddress(String businessLicenceLocalAddress) {
            this.businessLicenceLocalAddress = businessLicenceLocalAddress;
        }

        public String getBusinessLicenceName() {
            return businessLicenceName;
        }

        public void setBusinessLicenceName(String businessLicenceName) {
            this.businessLicenceName = businessLicenceName;
        }

        public String getBusinessLicenceNumber() {
            return businessLicenceNumber;
        }

        public void setBusinessLicenceNumber(String businessLicenceNumber) {
            this.businessLicenceNumber = businessLicenceNumber;
        }

        public int getBusinessLicenceType() {
            return businessLicenceType;
        }

        public void setBusinessLicenceType(int businessLicenceType) {
            this.businessLicenceType = businessLicenceType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getCertificateLocalAddress() {
            return certificateLocalAddress;
        }

        public void setCertificateLocalAddress(String certificateLocalAddress) {
            this.certificateLocalAddress = certificateLocalAddress;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevle() {
            return levle;
        }

        public void setLevle(int levle) {
            this.levle = levle;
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

        public String getSocpe() {
            return socpe;
        }

        public void setSocpe(String socpe) {
            this.socpe = socpe;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the Parcel constructor exactly. The sequence is five strings,
         * two ints, four strings, a long, a string, an int, three strings, an int, a long and four
         * strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.brandName);
            dest.writeString(this.businessLicenceLocalAddress);
            dest.writeString(this.businessLicenceName);
            dest.writeString(this.businessLicenceNumber);
            dest.writeInt(this.businessLicenceType);
            dest.writeInt(this.businessType);
            dest.writeString(this.certificateLocalAddress);
            dest.writeString(this.certificateName);
            dest.writeString(this.certificateNumber);
            dest.writeString(this.company);
            dest.writeLong(this.createTime);
            dest.writeString(this.id);
            dest.writeInt(this.levle);
            dest.writeString(this.phone);
            dest.writeString(this.photo);
            dest.writeString(this.socpe);
            dest.writeInt(this.status);
            dest.writeLong(this.updateTime);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.x);
            dest.writeString(this.y);
        }

        public BankInfoBean() {
        }

        /**
         * Mirror of writeToParcel. Every readInt, readLong and readString sits at the same
         * position as its write.
         */
        protected BankInfoBean(Parcel in) {
            this.activityDesc = in.readString();
            this.brandName = in.readString();
            this.businessLicenceLocalAddress = in.readString();
            this.businessLicenceName = in.readString();
            this.businessLicenceNumber = in.readString();
            this.businessLicenceType = in.readInt();
            this.businessType = in.readInt();
            this.certificateLocalAddress = in.readString();
            this.certificateName = in.readString();
            this.certificateNumber = in.readString();
            this.company = in.readString();
            this.createTime = in.readLong();
            this.id = in.readString();
            this.levle = in.readInt();
            this.phone = in.readString();
            this.photo = in.readString();
            this.socpe = in.readString();
            this.status = in.readInt();
            this.updateTime = in.readLong();
            this.userId = in.readString();
            this.userName = in.readString();
            this.x = in.readString();
            this.y = in.readString();
        }

        /**
         * Needed by the outer constructor's readParcelable call for bankInfo. Without it,
         * unparceling a MyCarLoanBean that holds a bank record fails.
         */
        public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
            @Override
            public BankInfoBean createFromParcel(Parcel source) {
                return new BankInfoBean(source);
            }

            @Override
            public BankInfoBean[] newArray(int size) {
                return new BankInfoBean[size];
            }
        };
    }

    /**
     * Fee figures, parceled as five doubles and one String. Parcel stores doubles bit-for-bit, so
     * the values come back exactly as written.
     */
    public static class FeeCalculateBean implements Parcelable {

        private double firstPay;
        private double interest;
        private double loanAmount;
        private double monthlyPay;
        /**
         * The only non-double field here. It is written with writeString between monthlyPay and
         * rate, and the constructor must read it at that same position.
         */
        private String period;
        private double rate;

        public double getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(double firstPay) {
            this.firstPay = firstPay;
        }

        public double getInterest() {
            return interest;
        }

        public void setInterest(double interest) {
            this.interest = interest;
        }

        public double getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(double loanAmount) {
            this.loanAmount = loanAmount;
        }

        public double getMonthlyPay() {
            return monthlyPay;
        }

        public void setMonthlyPay(double monthlyPay) {
            this.monthlyPay = monthlyPay;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is firstPay, interest, loanAmount, monthlyPay, period, rate. Swapping two
            // doubles would not throw an error; it would silently exchange their values on read.
            dest.writeDouble(this.firstPay);
            dest.writeDouble(this.interest);
            dest.writeDouble(this.loanAmount);
            dest.writeDouble(this.monthlyPay);
            dest.writeString(this.period);
            dest.writeDouble(this.rate);
        }

        public FeeCalculateBean() {
        }

        /**
         * Reads in the order firstPay, interest, loanAmount, monthlyPay, period, rate, the same
         * order writeToParcel uses.
         */
        protected FeeCalculateBean(Parcel in) {
            this.firstPay = in.readDouble();
            this.interest = in.readDouble();
            this.loanAmount = in.readDouble();
            this.monthlyPay = in.readDouble();
            this.period = in.readString();
            this.rate = in.readDouble();
        }

        public static final Creator<FeeCalculateBean> CREATOR = new Creator<FeeCalculateBean>() {
            @Override
            public FeeCalculateBean createFromParcel(Parcel source) {
                return new FeeCalculateBean(source);
            }

            @Override
            public FeeCalculateBean[] newArray(int size) {
                return new FeeCalculateBean[size];
            }
        };
    }

    /**
     * Insurance-side organisation record with the same 23 fields and parcel layout as
     * BankInfoBean. The outer class reads it as insuranceInfo through its own CREATOR.
     */
    public static class InsuranceInfoBean implements Parcelable {
        private String activityDesc;
        private String brandName;
        private String businessLicenceLocalAddress;
        private String businessLicenceName;
        private String businessLicenceNumber;
        private int businessLicenceType;
        private int businessType;
        private String certificateLocalAddress;
        private String certificateName;
        private String certificateNumber;
        private String company;
        private long createTime;
        private String id;
        private int levle;
        private String phone;
        private String photo;
        private String socpe;
        private int status;
        private long updateTime;
        private String userId;
        private String userName;
        private String x;
        private String y;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessLicenceLocalAddress() {
            return businessLicenceLocalAddress;
        }

        public void setBusinessLicenceLocalAddress(String businessLicenceLocalAddress) {
            this.businessLicenceLocalAddress = businessLicenceLocalAddress;
        }

        public String getBusinessLicenceName() {
            return businessLicenceName;
        }

        public void setBusinessLicenceName(String businessLicenceName) {
            this.businessLicenceName = businessLicenceName;
        }

        public String getBusinessLicenceNumber() {
            return businessLicenceNumber;
        }

        public void setBusinessLicenceNumber(String businessLicenceNumber) {
            this.businessLicenceNumber = businessLicenceNumber;
        }

        public int getBusinessLicenceType() {
            return businessLicenceType;
        }

        public void setBusinessLicenceType(int businessLicenceType) {
            this.businessLicenceType = businessLicenceType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getCertificateLocalAddress() {
            return certificateLocalAddress;
        }

        public void setCertificateLocalAddress(String certificateLocalAddress) {
            this.certificateLocalAddress = certificateLocalAddress;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevle() {
            return levle;
        }

        public void setLevle(int levle) {
            this.levle = levle;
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

        public String getSocpe() {
            return socpe;
        }

        public void setSocpe(String socpe) {
            this.socpe = socpe;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same sequence as BankInfoBean.writeToParcel. Changes in either class do not carry over,
         * so both must be kept in step with their own constructors.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.brandName);
            dest.writeString(this.businessLicenceLocalAddress);
            dest.writeString(this.businessLicenceName);
            dest.writeString(this.businessLicenceNumber);
            dest.writeInt(this.businessLicenceType);
            dest.writeInt(this.businessType);
            dest.writeString(this.certificateLocalAddress);
            dest.writeString(this.certificateName);
            dest.writeString(this.certificateNumber);
            dest.writeString(this.company);
            dest.writeLong(this.createTime);
            dest.writeString(this.id);
            dest.writeInt(this.levle);
            dest.writeString(this.phone);
            dest.writeString(this.photo);
            dest.writeString(this.socpe);
            dest.writeInt(this.status);
            dest.writeLong(this.updateTime);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.x);
            dest.writeString(this.y);
        }

        public InsuranceInfoBean() {
        }

        /**
         * Mirror of writeToParcel above, with the same type at every position.
         */
        protected InsuranceInfoBean(Parcel in) {
            this.activityDesc = in.readString();
            this.brandName = in.readString();
            this.businessLicenceLocalAddress = in.readString();
            this.businessLicenceName = in.readString();
            this.businessLicenceNumber = in.readString();
            this.businessLicenceType = in.readInt();
            this.businessType = in.readInt();
            this.certificateLocalAddress = in.readString();
            this.certificateName = in.readString();
            this.certificateNumber = in.readString();
            this.company = in.readString();
            this.createTime = in.readLong();
            this.id = in.readString();
            this.levle = in.readInt();
            this.phone = in.readString();
            this.photo = in.readString();
            this.socpe = in.readString();
            this.status = in.readInt();
            this.updateTime = in.readLong();
            this.userId = in.readString();
            this.userName = in.readString();
            this.x = in.readString();
            this.y = in.readString();
        }

        public static final Creator<InsuranceInfoBean> CREATOR = new Creator<InsuranceInfoBean>() {
            @Override
            public InsuranceInfoBean createFromParcel(Parcel source) {
                return new InsuranceInfoBean(source);
            }

            @Override
            public InsuranceInfoBean[] newArray(int size) {
                return new InsuranceInfoBean[size];
            }
        };
    }

    /**
     * Loan-document record of 11 strings. Only the two ID-card getters change what they return.
     */
    public static class LoanFileBean implements Parcelable {

        private String createDate;
        private String graduation;
        private String gzIndicators;
        private String houseCard;
        private String id;
        private String idCardOpposite;
        private String idCardPositive;
        private String incomeLicense;
        private String loanId;
        private String vehicleLicense;
        private String workCertificate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getGraduation() {
            return graduation;
        }

        public void setGraduation(String graduation) {
            this.graduation = graduation;
        }

        public String getGzIndicators() {
            return gzIndicators;
        }

        public void setGzIndicators(String gzIndicators) {
            this.gzIndicators = gzIndicators;
        }

        public String getHouseCard() {
            return houseCard;
        }

        public void setHouseCard(String houseCard) {
            this.houseCard = houseCard;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Null or "" both come back as "", so this getter never returns null. The other string
         * getters in this bean can return null. The field itself, and the parcel, keep the raw
         * value.
         */
        public String getIdCardOpposite() {
            return TextUtils.isEmpty(idCardOpposite) ? "" : idCardOpposite;
        }

        public void setIdCardOpposite(String idCardOpposite) {
            this.idCardOpposite = idCardOpposite;
        }

        /**
         * Same rule as getIdCardOpposite: null becomes "" on read only.
         */
        public String getIdCardPositive() {
            return TextUtils.isEmpty(idCardPositive) ? "" : idCardPositive;
        }

        public void setIdCardPositive(String idCardPositive) {
            this.idCardPositive = idCardPositive;
        }

        public String getIncomeLicense() {
            return incomeLicense;
        }

        public void setIncomeLicense(String incomeLicense) {
            this.incomeLicense = incomeLicense;
        }

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public void setVehicleLicense(String vehicleLicense) {
            this.vehicleLicense = vehicleLicense;
        }

        public String getWorkCertificate() {
            return workCertificate;
        }

        public void setWorkCertificate(String workCertificate) {
            this.workCertificate = workCertificate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // All 11 fields are strings, so only their order matters. Reordering a write without
            // the matching read would silently swap values.
            dest.writeString(this.createDate);
            dest.writeString(this.graduation);
            dest.writeString(this.gzIndicators);
            dest.writeString(this.houseCard);
            dest.writeString(this.id);
            dest.writeString(this.idCardOpposite);
            dest.writeString(this.idCardPositive);
            dest.writeString(this.incomeLicense);
            dest.writeString(this.loanId);
            dest.writeString(this.vehicleLicense);
            dest.writeString(this.workCertificate);
        }

        public LoanFileBean() {
        }

        /**
         * Reads the 11 strings back in the same order writeToParcel wrote them.
         */
        protected LoanFileBean(Parcel in) {
            this.createDate = in.readString();
            this.graduation = in.readString();
            this.gzIndicators = in.readString();
            this.houseCard = in.readString();
            this.id = in.readString();
            this.idCardOpposite = in.readString();
            this.idCardPositive = in.readString();
            this.incomeLicense = in.readString();
            this.loanId = in.readString();
            this.vehicleLicense = in.readString();
            this.workCertificate = in.readString();
        }

        public static final Creator<LoanFileBean> CREATOR = new Creator<LoanFileBean>() {
            @Override
            public LoanFileBean createFromParcel(Parcel source) {
                return new LoanFileBean(source);
            }

            @Override
            public LoanFileBean[] newArray(int size) {
                return new LoanFileBean[size];
            }
        };
    }

    /**
     * Loan-scheme record with 11 fields: limitMultiple, loanSchemeType, maxLimit and
     * uploadInfoType are ints, and the rest are strings. All getters return the stored values
     * unchanged.
     */
    public static class LoanSchemeBean implements Parcelable {

        private String customerType;
        private String id;
        private int limitMultiple;
        private String limitTitle;
        /**
         * Held as a String, while maxLimit is an int, so the two are parceled with different
         * calls.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The int fields sit at positions 3, 7, 8 and 11. The constructor must call readInt at
            // exactly those positions.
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

        public LoanSchemeBean() {
        }

        /**
         * Mirror of writeToParcel: four readInt calls placed among the readString calls at the
         * matching positions.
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

    /**
     * Merchant-side organisation record with the same 23-field layout as BankInfoBean and
     * InsuranceInfoBean. The outer class reads it as merchInfo.
     */
    public static class MerchInfoBean implements Parcelable {

        private String activityDesc;
        private String brandName;
        private String businessLicenceLocalAddress;
        private String businessLicenceName;
        private String businessLicenceNumber;
        private int businessLicenceType;
        private int businessType;
        private String certificateLocalAddress;
        private String certificateName;
        private String certificateNumber;
        private String company;
        private long createTime;
        private String id;
        private int levle;
        private String phone;
        private String photo;
        private String socpe;
        private int status;
        private long updateTime;
        private String userId;
        private String userName;
        private String x;
        private String y;

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBusinessLicenceLocalAddress() {
            return businessLicenceLocalAddress;
        }

        public void setBusinessLicenceLocalAddress(String businessLicenceLocalAddress) {
            this.businessLicenceLocalAddress = businessLicenceLocalAddress;
        }

        public String getBusinessLicenceName() {
            return businessLicenceName;
        }

        public void setBusinessLicenceName(String businessLicenceName) {
            this.businessLicenceName = businessLicenceName;
        }

        public String getBusinessLicenceNumber() {
            return businessLicenceNumber;
        }

        public void setBusinessLicenceNumber(String businessLicenceNumber) {
            this.businessLicenceNumber = businessLicenceNumber;
        }

        public int getBusinessLicenceType() {
            return businessLicenceType;
        }

        public void setBusinessLicenceType(int businessLicenceType) {
            this.businessLicenceType = businessLicenceType;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getCertificateLocalAddress() {
            return certificateLocalAddress;
        }

        public void setCertificateLocalAddress(String certificateLocalAddress) {
            this.certificateLocalAddress = certificateLocalAddress;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLevle() {
            return levle;
        }

        public void setLevle(int levle) {
            this.levle = levle;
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

        public String getSocpe() {
            return socpe;
        }

        public void setSocpe(String socpe) {
            this.socpe = socpe;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same sequence as the other two organisation beans: strings, ints and longs at fixed
         * positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.activityDesc);
            dest.writeString(this.brandName);
            dest.writeString(this.businessLicenceLocalAddress);
            dest.writeString(this.businessLicenceName);
            dest.writeString(this.businessLicenceNumber);
            dest.writeInt(this.businessLicenceType);
            dest.writeInt(this.businessType);
            dest.writeString(this.certificateLocalAddress);
            dest.writeString(this.certificateName);
            dest.writeString(this.certificateNumber);
            dest.writeString(this.company);
            dest.writeLong(this.createTime);
            dest.writeString(this.id);
            dest.writeInt(this.levle);
            dest.writeString(this.phone);
            dest.writeString(this.photo);
            dest.writeString(this.socpe);
            dest.writeInt(this.status);
            dest.writeLong(this.updateTime);
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.x);
            dest.writeString(this.y);
        }

        public MerchInfoBean() {
        }

        /**
         * Mirror of writeToParcel, with readLong for createTime and updateTime.
         */
        protected MerchInfoBean(Parcel in) {
            this.activityDesc = in.readString();
            this.brandName = in.readString();
            this.businessLicenceLocalAddress = in.readString();
            this.businessLicenceName = in.readString();
            this.businessLicenceNumber = in.readString();
            this.businessLicenceType = in.readInt();
            this.businessType = in.readInt();
            this.certificateLocalAddress = in.readString();
            this.certificateName = in.readString();
            this.certificateNumber = in.readString();
            this.company = in.readString();
            this.createTime = in.readLong();
            this.id = in.readString();
            this.levle = in.readInt();
            this.phone = in.readString();
            this.photo = in.readString();
            this.socpe = in.readString();
            this.status = in.readInt();
            this.updateTime = in.readLong();
            this.userId = in.readString();
            this.userName = in.readString();
            this.x = in.readString();
            this.y = in.readString();
        }

        public static final Creator<MerchInfoBean> CREATOR = new Creator<MerchInfoBean>() {
            @Override
            public MerchInfoBean createFromParcel(Parcel source) {
                return new MerchInfoBean(source);
            }

            @Override
            public MerchInfoBean[] newArray(int size) {
                return new MerchInfoBean[size];
            }
        };
    }

    /**
     * Record of four strings tied to a loan scheme through loanSchemeId. All four are stored,
     * returned and parceled unchanged.
     */
    public static class SelectedLimitDateBean implements Parcelable {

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four strings in declaration order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.astrict);
            dest.writeString(this.id);
            dest.writeString(this.loanSchemeId);
            dest.writeString(this.type);
        }

        public SelectedLimitDateBean() {
        }

        /**
         * Reads the four strings back in the order they were written.
         */
        protected SelectedLimitDateBean(Parcel in) {
            this.astrict = in.readString();
            this.id = in.readString();
            this.loanSchemeId = in.readString();
            this.type = in.readString();
        }

        public static final Creator<SelectedLimitDateBean> CREATOR = new Creator<SelectedLimitDateBean>() {
            @Override
            public SelectedLimitDateBean createFromParcel(Parcel source) {
                return new SelectedLimitDateBean(source);
            }

            @Override
            public SelectedLimitDateBean[] newArray(int size) {
                return new SelectedLimitDateBean[size];
            }
        };
    }

    /**
     * Co-applicant record with 12 fields, two of them ints. Several getters return labels or
     * placeholders rather than raw values. The parcel carries the raw codes and strings, so a
     * round trip keeps, for example, a code of 2 and not the label "否".
     */
    public static class SpouseLoanInfoBean implements Parcelable {

        private String createDate;
        private String id;
        private String loanId;
        private String name;
        private int reimbursement;
        private String relation;
        private String scompany;
        private String shomePhone;
        private String sidCardNo;
        private int sidCardType;
        private String smobilePhone;
        private String sposition;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoanId() {
            return loanId;
        }

        public void setLoanId(String loanId) {
            this.loanId = loanId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Code 1 gives "是" (yes) and 2 gives "否" (no). The default 0 and any other value give "".
         */
        public String getReimbursement() {
            String avail = "";

            switch (reimbursement) {
                case 2:
                    avail = "否";
                    break;

                case 1:
                    avail = "是";
                    break;
            }

            return avail;
        }

        public void setReimbursement(int reimbursement) {
            this.reimbursement = reimbursement;
        }

        /**
         * Parses the stored text. 1 gives spouse, 2 parents and 3 children, and anything else
         * gives "". The local variable shadows the field, so the switch must read this.relation.
         */
        public String getRelation() {
            String relation = "";

            // Without this. the switch would parse the empty local and always return "".
            switch (NumberParser.parseInt(this.relation)) {

                case 1:
                    relation = "配偶";
                    break;

                case 2:
                    relation = "父母";
                    break;

                case 3:
                    relation = "子女";
                    break;
            }

            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        /**
         * Null or "" comes back as "无". For example, null gives "无" and a stored company name is
         * returned unchanged.
         */
        public String getScompany() {
            return TextUtils.isEmpty(scompany) ? "无" : scompany;
        }

        public void setScompany(String scompany) {
            this.scompany = scompany;
        }

        /**
         * Same placeholder rule as getScompany. The raw value is kept in the field and in the
         * parcel.
         */
        public String getShomePhone() {
            return TextUtils.isEmpty(shomePhone) ? "无" : shomePhone;
        }

        public void setShomePhone(String shomePhone) {
            this.shomePhone = shomePhone;
        }

        public String getSidCardNo() {
            return sidCardNo;
        }

        public void setSidCardNo(String sidCardNo) {
            this.sidCardNo = sidCardNo;
        }

        /**
         * Same three-entry table as the outer getIdCardType: 1 is an ID card, 2 a passport and 3 a
         * Hong Kong and Macau travel permit. Other codes give "".
         */
        public String getSidCardType() {

            String type = "";

            switch (sidCardType) {
                case 1:
                    type = "身份证";
                    break;

                case 2:
                    type = "护照";
                    break;

                case 3:
                    type = "港澳通行证";
                    break;
            }

            return type;
        }

        public void setSidCardType(int sidCardType) {
            this.sidCardType = sidCardType;
        }

        /**
         * Returned raw, with no "无" fallback, unlike the outer getMobilePhone and this bean's
         * getShomePhone.
         */
        public String getSmobilePhone() {
            return smobilePhone;
        }

        public void setSmobilePhone(String smobilePhone) {
            this.smobilePhone = smobilePhone;
        }

        /**
         * Same eight labels as the outer getPosition, but an unmatched or unparseable code gives
         * "无" here rather than "". For example, a parsed 9 returns "无".
         */
        public String getSposition() {
            String position = "";

            switch (NumberParser.parseInt(sposition)) {
                case 1:
                    position = "厅局级以上";
                    break;

                case 2:
                    position = "处级";
                    break;

                case 3:
                    position = "科级";
                    break;

                case 4:
                    position = "一般科员";
                    break;

                case 5:
                    position = "总经理";
                    break;

                case 6:
                    position = "部门经理";
                    break;

                case 7:
                    position = "一般员工";
                    break;

                case 8:
                    position = "其他";
                    break;

                // This default is what separates this getter from the outer getPosition. It turns
                // every unmatched code into the placeholder.
                default:
                    position = "无";
            }

            return position;
        }

        public void setSposition(String sposition) {
            this.sposition = sposition;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The ints reimbursement and sidCardType sit at positions 5 and 10, and the remaining
            // ten fields are strings.
            dest.writeString(this.createDate);
            dest.writeString(this.id);
            dest.writeString(this.loanId);
            dest.writeString(this.name);
            dest.writeInt(this.reimbursement);
            dest.writeString(this.relation);
            dest.writeString(this.scompany);
            dest.writeString(this.shomePhone);
            dest.writeString(this.sidCardNo);
            dest.writeInt(this.sidCardType);
            dest.writeString(this.smobilePhone);
            dest.writeString(this.sposition);
        }

        public SpouseLoanInfoBean() {
        }

        /**
         * Mirror of writeToParcel, with readInt at positions 5 and 10.
         */
        protected SpouseLoanInfoBean(Parcel in) {
            this.createDate = in.readString();
            this.id = in.readString();
            this.loanId = in.readString();
            this.name = in.readString();
            this.reimbursement = in.readInt();
            this.relation = in.readString();
            this.scompany = in.readString();
            this.shomePhone = in.readString();
            this.sidCardNo = in.readString();
            this.sidCardType = in.readInt();
            this.smobilePhone = in.readString();
            this.sposition = in.readString();
        }

        /**
         * Used by the outer constructor's readParcelable for spouseLoanInfo. A null slot never
         * reaches createFromParcel.
         */
        public static final Creator<SpouseLoanInfoBean> CREATOR = new Creator<SpouseLoanInfoBean>() {
            @Override
            public SpouseLoanInfoBean createFromParcel(Parcel source) {
                return new SpouseLoanInfoBean(source);
            }

            @Override
            public SpouseLoanInfoBean[] newArray(int size) {
                return new SpouseLoanInfoBean[size];
            }
        };
    }

    /**
     * Returns 0 even though the bean nests Parcelables, because none of the nested beans shown
     * here write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 48 values in declaration order. Each nested bean goes through writeParcelable, which
     * writes the bean's class name and then calls its own writeToParcel, or writes a null marker
     * if the slot is null. The same flags are passed down to the nested beans.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written raw. For example, a null creditCardNo is written as null and read
        // back as null, and getCreditCardNo shows "无" again only when it is read.
        dest.writeString(this.address);
        dest.writeString(this.bankId);
        dest.writeString(this.bUserName);
        // writeParcelable here must stay paired with readParcelable at the same position in the
        // constructor. Switching to writeTypedObject on one side would desynchronise the rest of
        // the stream.
        dest.writeParcelable(this.bankInfo, flags);
        dest.writeString(this.birthDate);
        dest.writeString(this.carId);
        dest.writeParcelable(this.carInfo, flags);
        dest.writeString(this.company);
        dest.writeString(this.companyPhone);
        dest.writeString(this.createDate);
        dest.writeString(this.creditCardNo);
        dest.writeString(this.dept);
        dest.writeInt(this.educationStatus);
        dest.writeString(this.failureMadeCard);
        dest.writeParcelable(this.feeCalculate, flags);
        dest.writeString(this.homePhone);
        dest.writeString(this.id);
        dest.writeString(this.idCardNo);
        dest.writeInt(this.idCardType);
        dest.writeString(this.insuranceId);
        dest.writeParcelable(this.insuranceInfo, flags);
        dest.writeInt(this.isNoRepay);
        // oldCarPrice and noRepayPrice go between isNoRepay and isRead. The constructor must read
        // them there.
        dest.writeString(this.oldCarPrice);
        dest.writeString(this.noRepayPrice);
        dest.writeInt(this.isRead);
        dest.writeString(this.limitId);
        dest.writeParcelable(this.loanFile, flags);
        dest.writeParcelable(this.loanScheme, flags);
        dest.writeString(this.loanSchemeId);
        dest.writeInt(this.maritalStatus);
        dest.writeString(this.merchId);
        dest.writeParcelable(this.merchInfo, flags);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.payment);
        dest.writeString(this.period);
        dest.writeString(this.position);
        dest.writeInt(this.professional);
        dest.writeString(this.professionalRemark);
        dest.writeParcelable(this.selectedLimitDate, flags);
        dest.writeParcelable(this.spouseLoanInfo, flags);
        dest.writeInt(this.unitType);
        dest.writeString(this.unitTypeRemark);
        dest.writeString(this.userId);
        dest.writeString(this.userImg);
        dest.writeString(this.userName);
        // validLimit is written untrimmed, so the first-part cut in getValidLimit is applied again
        // after every unparceling.
        dest.writeString(this.validLimit);
        dest.writeString(this.calculateLimitPrice);
    }

    /**
     * Reads the fields in the same order and with the same types as writeToParcel. A mismatch
     * anywhere shifts every later field or fails inside a nested read.
     */
    protected MyCarLoanBean(Parcel in) {
        this.address = in.readString();
        this.bankId = in.readString();
        this.bUserName = in.readString();
        // Passes the nested class's loader so readParcelable can resolve the class name stored in
        // the parcel and find its CREATOR. A null marker yields a null bankInfo.
        this.bankInfo = in.readParcelable(BankInfoBean.class.getClassLoader());
        this.birthDate = in.readString();
        this.carId = in.readString();
        this.carInfo = in.readParcelable(CarInfoBean.class.getClassLoader());
        this.company = in.readString();
        this.companyPhone = in.readString();
        this.createDate = in.readString();
        this.creditCardNo = in.readString();
        this.dept = in.readString();
        this.educationStatus = in.readInt();
        this.failureMadeCard = in.readString();
        // Restores feeCalculate through FeeCalculateBean.CREATOR, or leaves it null when the slot
        // was written empty.
        this.feeCalculate = in.readParcelable(FeeCalculateBean.class.getClassLoader());
        this.homePhone = in.readString();
        this.id = in.readString();
        this.idCardNo = in.readString();
        this.idCardType = in.readInt();
        this.insuranceId = in.readString();
        this.insuranceInfo = in.readParcelable(InsuranceInfoBean.class.getClassLoader());
        this.isNoRepay = in.readInt();
        this.oldCarPrice = in.readString();
        this.noRepayPrice = in.readString();
        this.isRead = in.readInt();
        this.limitId = in.readString();
        this.loanFile = in.readParcelable(LoanFileBean.class.getClassLoader());
        this.loanScheme = in.readParcelable(LoanSchemeBean.class.getClassLoader());
        this.loanSchemeId = in.readString();
        this.maritalStatus = in.readInt();
        this.merchId = in.readString();
        this.merchInfo = in.readParcelable(MerchInfoBean.class.getClassLoader());
        this.mobilePhone = in.readString();
        this.payment = in.readString();
        this.period = in.readString();
        this.position = in.readString();
        this.professional = in.readInt();
        this.professionalRemark = in.readString();
        this.selectedLimitDate = in.readParcelable(SelectedLimitDateBean.class.getClassLoader());
        // Last nested read. The two strings after it, validLimit and calculateLimitPrice, must
        // keep the order in which they were written.
        this.spouseLoanInfo = in.readParcelable(SpouseLoanInfoBean.class.getClassLoader());
        this.unitType = in.readInt();
        this.unitTypeRemark = in.readString();
        this.userId = in.readString();
        this.userImg = in.readString();
        this.userName = in.readString();
        this.validLimit = in.readString();
        this.calculateLimitPrice = in.readString();
    }

    /**
     * Android calls this CREATOR by name when a parcel holding this bean is unpacked, for example
     * from a Bundle. createFromParcel hands the stream to the protected constructor.
     */
    public static final Creator<MyCarLoanBean> CREATOR = new Creator<MyCarLoanBean>() {
        @Override
        public MyCarLoanBean createFromParcel(Parcel source) {
            return new MyCarLoanBean(source);
        }

        @Override
        public MyCarLoanBean[] newArray(int size) {
            return new MyCarLoanBean[size];
        }
    };
}
