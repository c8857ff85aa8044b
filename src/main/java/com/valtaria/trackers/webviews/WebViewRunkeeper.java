package com.valtaria.trackers.webviews;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtaria.trackers.Runkeeper;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Hosts the ASICS login used by Runkeeper and hands the authorization code, or a failure, to the
 * Runkeeper tracker.
 */
public class WebViewRunkeeper extends WebView {

    private Runkeeper runkeeper;

    public WebViewRunkeeper(Context context, Runkeeper runkeeper) {
        super(context);
        this.runkeeper = runkeeper;
    }

    /**
     * state and challenge_code are added to the URL as given, without encoding, so they must
     * already be URL-safe.
     */
    public void login(String user, String password, String state, String challenge_code) {
        setVisibility(VISIBLE);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fill in the login form and submit it
                view.loadUrl("javascript: {" +
                        "   var user = document.getElementById('com.fitnesskeeper.runkeeper.pro:id/login-a_email');" +
                        "   user.value = '" + StringEscapeUtils.escapeEcmaScript(user) + "';" +
                        "   var pass = document.getElementById('com.fitnesskeeper.runkeeper.pro:id/login-a_password');" +
                        "   pass.value = '" + StringEscapeUtils.escapeEcmaScript(password) + "';" +
                        "   document.getElementById('com.fitnesskeeper.runkeeper.pro:id/login-oneasics-login').click();" +
                        "};");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // A 400 reports failure as notificar(1); other error codes are ignored here.
                if (errorResponse.getStatusCode() == 400)
                    runkeeper.notificar(1);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The redirect to the app scheme carries the authorization code
                if (request.getUrl().toString().contains("runkeeper-asicsid://")) {
                    // code is set before notificar(0) so the tracker can read it when notified.
                    runkeeper.code = request.getUrl().getQueryParameter("code");
                    runkeeper.notificar(0);
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        loadUrl("https://id.asics.com/login?" +
                "client_id=runkeeper&" +
                "locale=en-US&" +
                "grant_type=code&" +
                "state=" + state + "&" +
                "redirect_uri=https%3A%2F%2Frunkeeper.com%2Fasicsidm&" +
                "code_challenge=" + challenge_code + "&" +
                "code_challenge_method=S256&" +
                "style=runkeeper&" +
                "privacy_url=https%3A%2F%2Frunkeeper.com%2Fprivacypolicy%3Fmobile%3Dtrue&" +
                "terms_url=https%3A%2F%2Frunkeeper.com%2Ftermsofservice%3Fmobile%3Dtrue&" +
                "terms_privacy_version=20180213-RK&" +
                "terms_privacy_country=US&" +
                "send_confirm_email=false&" +
                "no_confirm_email=true&" +
                "newsletter_opt_in=true&" +
                "webview=true&" +
                "thirdp_auth=false&" +
                "platform=android&" +
                "sdk_version=1.1.3");
    }
}
