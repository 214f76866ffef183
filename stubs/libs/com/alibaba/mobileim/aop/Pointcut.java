// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// the hook that customisation classes are built with.
package com.alibaba.mobileim.aop;

public interface Pointcut {
}
