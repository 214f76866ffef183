/*
 * An immutable message passing a gender as a string; no set of allowed values is defined here.
 */
package com.cp.event.user;

/**
 * EventBus event carrying gender.
 */
public class GenderChangeEvent {

    private final String gender;

    public GenderChangeEvent(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
