/*
 * One MessageEntity shared by the whole process; callers read and update this same instance.
 */
package com.cp.data;

import com.cp.entity.MessageEntity;

/**
 * The unread counts of each kind of message.
 */
public class MessageDataProvider {
    private static MessageEntity messageEntity = new MessageEntity();

    public static MessageEntity getMessageEntity() {
        return messageEntity;
    }
}
