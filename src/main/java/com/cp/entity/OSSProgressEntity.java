/*
 * A mutable holder for one int; setPercent stores any value and does not clamp it to 0–100.
 */
package com.cp.entity;

/**
 * Progress of an upload to OSS, in percent.
 */
public class OSSProgressEntity {
    private int percent;

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
