/*
 * Pairs an int type with a list of BannerEntity. The setter keeps the caller's own list, so later
 * changes to that list show through getResult; result is null until it is set.
 */
package com.cp.entity;

/**
 * One row of the service page: its type and the banners it shows.
 */
public class ServiceMainListEntity {
    private int type;
    private java.util.List<BannerEntity> result;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public java.util.List<BannerEntity> getResult() {
        return result;
    }

    public void setResult(java.util.List<BannerEntity> result) {
        this.result = result;
    }
}
