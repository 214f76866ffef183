/*
 * Pairs a display name with an integer type. The no-arg constructor leaves name null and type 0,
 * while the two-argument one sets both.
 */
package com.cp.app.bean;

public class BusinessType {

    private String name;
    private int type;

    public BusinessType() {
    }

    public BusinessType(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
