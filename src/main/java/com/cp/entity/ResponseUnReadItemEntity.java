/*
 * The constructor sets only type. count has neither a setter nor a constructor argument, so shown
 * code can only read it, and it is 0 on a new object.
 */
package com.cp.entity;

/**
 * The unread count of one kind of message (the type: 101 reply, 102 @, 103 like, 104 system,
 * 106 reward).
 */
public class ResponseUnReadItemEntity {
    private int type;
    private int count;

    public ResponseUnReadItemEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
