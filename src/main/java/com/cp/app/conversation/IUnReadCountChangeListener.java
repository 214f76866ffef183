package com.cp.app.conversation;

/**
 * Told the total unread count of a conversation list whenever it changes.
 */
public interface IUnReadCountChangeListener {

    void onUnReadChange(int count);
}
