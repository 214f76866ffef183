/*
 * Callback a PageEntity uses to build its page view; PageSetAdapter passes the entity itself as
 * the last argument.
 */
package com.sdk.emojicon.interfaces;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the view of one page of the emoticon pager.
 */
public interface PageViewInstantiateListener<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
