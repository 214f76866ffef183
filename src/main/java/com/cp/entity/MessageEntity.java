/*
 * Groups five unread-item records, each built at construction with its own integer code (106, 101,
 * 102, 103, 104) passed to ResponseUnReadItemEntity, and exposes each through a plain getter and
 * setter.
 */
package com.cp.entity;

public class MessageEntity {
    /**
     * The codes are fixed only by these initializers. A setter swaps in whatever item it is given,
     * so after setRewward the held item carries the code it was built with, which need not be 106.
     */
    private ResponseUnReadItemEntity rewward = new ResponseUnReadItemEntity(106);
    private ResponseUnReadItemEntity reply = new ResponseUnReadItemEntity(101);
    private ResponseUnReadItemEntity aiti = new ResponseUnReadItemEntity(102);
    private ResponseUnReadItemEntity like = new ResponseUnReadItemEntity(103);
    private ResponseUnReadItemEntity system = new ResponseUnReadItemEntity(104);

    public ResponseUnReadItemEntity getRewward() {
        return rewward;
    }

    public void setRewward(ResponseUnReadItemEntity rewward) {
        this.rewward = rewward;
    }

    public ResponseUnReadItemEntity getReply() {
        return reply;
    }

    public void setReply(ResponseUnReadItemEntity reply) {
        this.reply = reply;
    }

    public ResponseUnReadItemEntity getAiti() {
        return aiti;
    }

    public void setAiti(ResponseUnReadItemEntity aiti) {
        this.aiti = aiti;
    }

    public ResponseUnReadItemEntity getLike() {
        return like;
    }

    public void setLike(ResponseUnReadItemEntity like) {
        this.like = like;
    }

    public ResponseUnReadItemEntity getSystem() {
        return system;
    }

    public void setSystem(ResponseUnReadItemEntity system) {
        this.system = system;
    }

}
