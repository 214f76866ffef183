// Stand-in for Umeng share (com.umeng.socialize), which Maven Central doesn't serve: the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four targets, while Umeng's enum has many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA
}
