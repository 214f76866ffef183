// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// what a conversation is with.
package com.alibaba.mobileim.conversation;

public abstract class YWConversationBody {
}
