/*
 * Mutable event that is created empty. Its position stays 0 unless setPosition is called before
 * the event is posted.
 */
package com.cp.app.ui.carloans.event;

/**
 * EventBus event: the loan at this list position was read.
 */
public class ReadEvent {

    private int position;

    public ReadEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
