package com.cp.app.ui.event;

/**
 * Asks the open screens to close (e.g. before the app shows its start again).
 */
public class CloseEvent {
}
