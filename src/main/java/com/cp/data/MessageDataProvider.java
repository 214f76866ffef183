package com.cp.data;

import com.cp.entity.MessageEntity;
import com.cp.entity.ResponseUnReadItemEntity;

import java.util.List;

/**
 * The last unread counts the server gave, one per kind of message.
 */
public class MessageDataProvider {
    private static MessageEntity messageEntity = new MessageEntity();

    public static MessageEntity getMessageEntity() {
        return messageEntity;
    }

    /** Keeps the counts of a server answer, by their type (101 reply, 102 @, 103 like, 104 system, 106 reward). */
    public static void update(List<ResponseUnReadItemEntity> items) {
        MessageEntity entity = new MessageEntity();
        for (ResponseUnReadItemEntity item : items) {
            switch (item.getType()) {
                case 101: entity.setReply(item); break;
                case 102: entity.setAiti(item); break;
                case 103: entity.setLike(item); break;
                case 104: entity.setSystem(item); break;
                case 106: entity.setRewward(item); break;
                default: break;
            }
        }
        messageEntity = entity;
    }
}
