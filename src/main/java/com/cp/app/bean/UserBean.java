package com.cp.app.bean;

public class UserBean {

    public UserBean() {
    }

    /** The profile fields of a signed-in user. */
    public UserBean(UserInfo info) {
        if (info == null) return;
        userId = info.getUserId();
        userName = info.getUserName();
        userImgPath = info.getUserImgPath();
        synopsis = info.getSynopsis();
        sex = info.getSex();
        grade = info.getGrade();
        visit = info.getVisit();
        fansCount = info.getFansCount();
        followCount = info.getFollowCount();
        discussCount = info.getDiscussCount();
        provinceName = info.getProvinceName();
        cityName = info.getCityName();
        areaName = info.getAreaName();
        registerTime = info.getRegisterTime();
        isFollow = info.getIsFollow();
    }

    private String areaName;
    private String cityName;
    private int discussCount;
    private int fansCount;
    private int followCount;
    private int grade;
    private int isFollow;
    private String provinceName;
    private String registerTime;
    private String synopsis;
    private String userId;
    private String userImgPath;
    private String userName;
    private int visit;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public void setDiscussCount(int discussCount) {
        this.discussCount = discussCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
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

    public int getVisit() {
        return visit;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }


    private String sex;

    /** "1" is male. */
    public boolean isBoy() {
        return "1".equals(sex);
    }
}
