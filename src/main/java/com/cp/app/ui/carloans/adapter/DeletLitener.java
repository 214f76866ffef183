/*
 * A single-method callback that takes one int, pos, and returns nothing.
 */
package com.cp.app.ui.carloans.adapter;

public interface DeletLitener {
    void delet(int pos);
}
