/*
 * Constants only; the sender and the main screen must use the same action string for an intent to
 * match.
 */
package com.cp.constant;

/**
 * Intent actions with which screens ask the main screen what to show.
 */
public class IntentActions {
    public static final String ACTION_MAIN = "com.cp.action.MAIN";
    public static final String ACTION_OPEN_NEWS = "com.cp.action.OPEN_NEWS";
    public static final String ACTION_OPEN_OTHER = "com.cp.action.OPEN_OTHER";
}
