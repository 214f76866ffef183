// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// a chat message (the stand-in carries no messages on the wire).
package com.alibaba.mobileim.conversation;

public class YWMessage {
}
