// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: one file offered to the filters.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;

public class Item {
    public final String path;
    public final MimeType mimeType;
    public final long size;

    public Item(String path, MimeType mimeType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.size = size;
    }
}
