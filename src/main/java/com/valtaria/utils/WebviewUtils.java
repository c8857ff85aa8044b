/*
 * Clears a WebView's cache, including disk files, and its history, then removes every cookie and
 * flushes so the removal is persisted.
 */
package com.valtaria.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

public class WebviewUtils {
    public static void clearCookies(Context context, WebView mWebView) {
        mWebView.clearCache(true);
        mWebView.clearHistory();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }
}
