/*
 * Bridges OkHttp's cookie storage to the Android WebView CookieManager, so cookies from OkHttp
 * responses become visible to WebViews, and cookies held by the WebView store are sent on OkHttp
 * requests.
 */
package com.valtaria.trackers.webviews;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class WebviewCookieHandler implements CookieJar {
    private android.webkit.CookieManager webviewCookieManager =
            android.webkit.CookieManager.getInstance();
    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            String urlString = url.toString();
            Iterator<Cookie> i = cookies.listIterator();
            while (i.hasNext()) {
                Cookie c = i.next();
                // Each cookie is turned back into its Set-Cookie string form and stored under the
                // full response URL.
                this.webviewCookieManager.setCookie(urlString, c.toString());
        }
    }
    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        String urlString = url.toString();
        // CookieManager returns every cookie for the URL as one "name=value; name2=value2" string,
        // or null when there are none.
        String cookie = this.webviewCookieManager.getCookie(urlString);

        if (cookie != null && !cookie.isEmpty()) {
            // Splitting on ";" gives one pair per element, so "a=1; b=2" yields two cookies;
            // Cookie.parse returns null for a piece it cannot read, and that piece is skipped.
            String[] cookieHeaders = cookie.split(";");
            List<Cookie> cookies =
                    new ArrayList<Cookie>(cookieHeaders.length);

            for (String header : cookieHeaders) {
                Cookie parsed = Cookie.parse(url, header);
                if (parsed != null) {
                    cookies.add(parsed);
                }
            }
            return cookies;
        }
        // A null or empty cookie string means no cookies are sent.
        return Collections.emptyList();

    }
}
