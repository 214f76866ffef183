// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// an extra item of the chat screen's reply bar.
package com.alibaba.mobileim.aop.model;

public class ReplyBarItem {
}
