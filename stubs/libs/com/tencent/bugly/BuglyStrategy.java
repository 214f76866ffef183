// Stand-in for Tencent Bugly (com.tencent.bugly): the served SDK reports to its servers as soon as it starts, which
// this machine must not reach. The report settings.
package com.tencent.bugly;

public class BuglyStrategy {
    private String appChannel;

    public void setAppChannel(String appChannel) { this.appChannel = appChannel; }
    public String getAppChannel() { return appChannel; }
}
