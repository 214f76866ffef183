package com.cp.app.bean;

public class Moments {

    private int articleCount;
    private String communityImgUrl;
    private String communityName;
    private String description;
    private String id;
    private int topicType;

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public String getCommunityImgUrl() {
        return communityImgUrl;
    }

    public void setCommunityImgUrl(String communityImgUrl) {
        this.communityImgUrl = communityImgUrl;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

}
