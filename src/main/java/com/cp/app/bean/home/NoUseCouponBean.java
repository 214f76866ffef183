package com.cp.app.bean.home;

public class NoUseCouponBean {

    private String businessDistrictId;
    private int categoryImage;
    private String categoryName;
    private double money;
    private int noUsedNum;
    private int num;
    private String title;

    public String getBusinessDistrictId() {
        return businessDistrictId;
    }

    public void setBusinessDistrictId(String businessDistrictId) {
        this.businessDistrictId = businessDistrictId;
    }

    public int getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(int categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNoUsedNum() {
        return noUsedNum;
    }

    public void setNoUsedNum(int noUsedNum) {
        this.noUsedNum = noUsedNum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
