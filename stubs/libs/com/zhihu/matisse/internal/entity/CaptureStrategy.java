// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: where camera pictures go (no camera here).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
