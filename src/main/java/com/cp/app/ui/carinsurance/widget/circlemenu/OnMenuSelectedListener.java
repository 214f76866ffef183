/*
 * Tells the listener which sub-menu was tapped, after the menu has already closed.
 */
package com.cp.app.ui.carinsurance.widget.circlemenu;

public interface OnMenuSelectedListener {
    /** position: the sub-menu's index, in the order it was added. */
    void onMenuSelected(int position);
}
