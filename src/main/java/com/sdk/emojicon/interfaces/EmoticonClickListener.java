/*
 * One callback for all emoticon taps; isDelBtn marks the delete cell, which passes no emoticon.
 */
package com.sdk.emojicon.interfaces;

/**
 * Receives a tap on an emoticon (or on the page's delete key, with isDelBtn true).
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
