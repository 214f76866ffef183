/*
 * Holds the WebView passed at construction; each bridge object belongs to one view.
 */
package com.cp.utils;

import android.webkit.WebView;

/**
 * The object a web page of the app reaches as "Android"; it knows the WebView it belongs to.
 */
public class JsBridge {
    private final WebView webView;

    public JsBridge(WebView webView) {
        this.webView = webView;
    }
}
