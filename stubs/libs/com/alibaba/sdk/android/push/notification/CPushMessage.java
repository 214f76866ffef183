// Stand-in for Aliyun push (com.alibaba.sdk.android), which Maven Central doesn't serve: a message pushed to the app.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
