/*
 * An immutable message holding one int count, fixed at construction and only readable afterwards.
 */
package com.cp.event;

/**
 * EventBus event carrying count.
 */
public class UiRefreshEvent {

    private final int count;

    public UiRefreshEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
