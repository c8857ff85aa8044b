/*
 * Drives a login page in an embedded WebView to obtain an access token for the nike object. login
 * fills in and submits the form after each page load. The WebViewClient watches outgoing requests
 * for an Authorization header, stores the bearer token and calls notificar. A 401 response, or an
 * unauthorized marker in a URL, instead stores a wrong-password marker string and also notifies.
 */
package com.valtaria.trackers;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewNike extends WebView {

    private Nike nike;

    public WebViewNike(Context context, Nike nike) {
        super(context);
        this.nike = nike;
    }

    // Escapa un valor para insertarlo dentro de un literal JavaScript entre comillas simples
    private static String escaparJs(String valor) {
        if(valor == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example, a'b becomes a\'b. A null value returns null, which
        // string concatenation writes into the script as null.
        return valor.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public void login(final String user, final String pass) {

        getSettings().setJavaScriptEnabled(true);

        getSettings().setDomStorageEnabled(true);

        // The clients are installed before loadUrl so that the first page load already reaches
        // these callbacks.
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after every page load, but only fills the form and clicks when an
                // emailAddress field exists, so later pages are left alone.
                view.loadUrl("javascript: {" +
                                "   var email = document.getElementsByName('emailAddress');" +
                                "   if(email.length > 0) {" +
                                "       email[0].value = '" + escaparJs(user) + "';" +
                                "       document.getElementsByName('password')[0].value = '" + escaparJs(pass) + "';" +
                                "       document.querySelector('input[type=\"button\"]').click();" +
                                "   }};");

            }

            // A 401 on any resource is taken as rejected credentials.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if(errorResponse.getStatusCode() == 401) {
                    nike.setAccessTokenNike("contraseña incorrecta");
                    nike.notificar();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                // Called for each request, off the UI thread. A Bearer header supplies the token
                // and notifies at once. A Basic header is stored only when no token exists yet and
                // does not notify, so a later Bearer value replaces it.
                if(request.getRequestHeaders().containsKey("Authorization")) {
                    if((request.getRequestHeaders().get("Authorization")).contains("Bearer")) {
                        nike.setAccessTokenNike((request.getRequestHeaders().get("Authorization")).replace("Bearer ", ""));
                        nike.notificar();
                    } else if((request.getRequestHeaders().get("Authorization")).contains("Basic ")) {
                        if(nike.getAccessTokenNike() == null) {
                            nike.setAccessTokenNike((request.getRequestHeaders().get("Authorization")).replace("Basic ", ""));
                        }
                    }
                } else if(request.getUrl().toString().contains("c13=unauthorized")) {
                    nike.setAccessTokenNike("contraseña incorrecta");
                    nike.notificar();
                }

                // Returning the default response lets every request continue unchanged.
                return super.shouldInterceptRequest(view, request);
            }
        });

        setWebChromeClient(new WebChromeClient());

        loadUrl("https://s3.nikecdn.com/unite/mobile.html?iOSSDKVersion=2.3.1&clientId=NIKE_CLIENT_ID&uxId=com.nike.sport.running.ios&view=login&locale=es_ES&backendEnvironment=identity");

    }

}
