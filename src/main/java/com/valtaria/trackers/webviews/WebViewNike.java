package com.valtaria.trackers.webviews;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtaria.trackers.Nike;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Hosts the Nike login page and reports the result to the Nike tracker through setAccessTokenNike
 * followed by notificar.
 */
public class WebViewNike extends WebView {

    private Nike nike;

    public WebViewNike(Context context, Nike nike) {
        super(context);
        this.nike = nike;
    }

    public void login(String user, String password) {
        setVisibility(VISIBLE);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fill in the login form and submit it
                view.loadUrl("javascript: {" +
                        "   var email = document.getElementsByName('emailAddress');" +
                        "   if(email.length > 0) {" +
                        "       email[0].value = '" + StringEscapeUtils.escapeEcmaScript(user) + "';" +
                        "       document.getElementsByName('password')[0].value = '" + StringEscapeUtils.escapeEcmaScript(password) + "';" +
                        "       document.querySelector('input[type=\"button\"]').click();" +
                        "   }};");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // A 401 on any resource is stored as the wrong-password marker, the same one used
                // for the URL check below.
                if (errorResponse.getStatusCode() == 401) {
                    nike.setAccessTokenNike("contraseña incorrecta");
                    nike.notificar();
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Take the access token from the Authorization header of the page's requests
                if (request.getRequestHeaders().containsKey("Authorization")) {
                    if (request.getRequestHeaders().get("Authorization").contains("Bearer")) {
                        // A Bearer token always overwrites the stored value and notifies again,
                        // even if one was already set.
                        nike.setAccessTokenNike(request.getRequestHeaders().get("Authorization").replace("Bearer ", ""));
                        nike.notificar();
                    } else if (request.getRequestHeaders().get("Authorization").contains("Basic ") && nike.getAccessTokenNike() == null) {
                        nike.setAccessTokenNike(request.getRequestHeaders().get("Authorization").replace("Basic ", ""));
                        nike.notificar();
                    }
                } else if (request.getUrl().toString().contains("c13=unauthorized")) {
                    nike.setAccessTokenNike("contraseña incorrecta");
                    nike.notificar();
                }
                // The request is only inspected, never replaced; loading goes on as normal.
                return super.shouldInterceptRequest(view, request);
            }
        });

        loadUrl("https://unite.nike.com/s3/unite/mobile.html?androidSDKVersion=3.1.0&corsoverride=https%3A%2F%2Funite.nike.com&uxid=com.nike.sport.running.droid.3.8&locale=es_ES&backendEnvironment=identity&view=login&clientId=YOUR_CLIENT_ID");
    }
}
