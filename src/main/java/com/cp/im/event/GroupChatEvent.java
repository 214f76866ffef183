package com.cp.im.event;

/**
 * EventBus event: The signed-in user's group chats (tribes) changed.
 */
public class GroupChatEvent {
}
