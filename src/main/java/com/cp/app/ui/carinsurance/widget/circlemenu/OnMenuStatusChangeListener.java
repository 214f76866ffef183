/*
 * Tells the listener after the menu opens or closes, including a close caused by a sub-menu tap.
 */
package com.cp.app.ui.carinsurance.widget.circlemenu;

public interface OnMenuStatusChangeListener {
    void onMenuOpened();

    void onMenuClosed();
}
