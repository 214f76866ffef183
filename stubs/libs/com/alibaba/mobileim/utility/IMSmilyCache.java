// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// the emoticon cache handed to notification hooks.
package com.alibaba.mobileim.utility;

public class IMSmilyCache {
}
