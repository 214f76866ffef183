/*
 * An immutable message holding the nick string given to its constructor.
 */
package com.cp.event.user;

/**
 * EventBus event carrying nick.
 */
public class NickChangeEvent {

    private final String nick;

    public NickChangeEvent(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }
}
