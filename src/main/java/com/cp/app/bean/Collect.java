/*
 * Links a user id to a topic id under a Long key. The full constructor sets all three; the no-arg
 * one leaves them null.
 */
package com.cp.app.bean;

/**
 * A topic collected by a user (greenDAO entity).
 */
public class Collect {

    /**
     * Boxed Long, so the id can be null until one is assigned, unlike the other numeric fields in
     * these beans.
     */
    private Long id;
    private String userId;
    private String topicId;

    public Collect() {
    }

    public Collect(Long id, String userId, String topicId) {
        this.id = id;
        this.userId = userId;
        this.topicId = topicId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
