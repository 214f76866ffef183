// Stand-in for Matisse (com.zhihu.matisse), which Maven Central doesn't serve: why a file can't be picked.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
