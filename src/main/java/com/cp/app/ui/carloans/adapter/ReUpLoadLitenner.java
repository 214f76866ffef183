/*
 * Callback interface that receives a list position through reUp.
 */
package com.cp.app.ui.carloans.adapter;

public interface ReUpLoadLitenner {
    public void reUp(int position);
}
