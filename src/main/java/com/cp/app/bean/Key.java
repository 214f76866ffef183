/*
 * Holds a text value under a key, together with a long time value. The class stores these as given
 * and adds no logic.
 */
package com.cp.app.bean;

/**
 * A cached text value under a key, with the time it was stored (greenDAO entity).
 */
public class Key {

    private String key;
    private String value;
    /**
     * Set only by the caller through the constructor or setLast; this class never reads the clock
     * itself.
     */
    private long last;

    public Key() {
    }

    public Key(String key, String value, long last) {
        this.key = key;
        this.value = value;
        this.last = last;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getLast() {
        return last;
    }

    public void setLast(long last) {
        this.last = last;
    }
}
