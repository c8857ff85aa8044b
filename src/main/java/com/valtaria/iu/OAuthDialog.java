/*
 * Shows an OAuth authorization page in a WebView inside an AlertDialog and reports the outcome
 * through one callback. newInstance stores the URLs and tracker name as arguments, which
 * onCreateDialog reads back before loading the page. When a finished page's URL starts with
 * redirectUrl, the URI goes to the callback on a background thread and the dialog is then
 * dismissed on the UI thread. The autenticado flag links that path to onDismiss: closing the
 * dialog any other way reports null instead. The callback is a plain field and is not kept in the
 * arguments, so it must be set again after the fragment is recreated.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valtaria.R;

public class OAuthDialog extends DialogFragment {
    private static final String OAUTH_URL_ID = "OAUTH_URL_ID";
    private static final String REDIRECT_URL_ID = "REDIRECT_URL_ID";
    private static final String NOMBRE_TRACKER_ID = "NOMBRE_TRACKER_ID";

    private TrackerOauthCallback trackerOauthCallback;
    private String oauthUrl;
    private String redirectUrl;
    private String nombreTracker;
    private WebView webView;
    private boolean autenticado = false;

    /**
     * The values go into the argument Bundle rather than fields so that they survive fragment
     * recreation.
     */
    public static OAuthDialog newInstance(String oauthUrl, String redirectUrl, String nombreTracker) {
        Bundle args = new Bundle();
        args.putString(OAUTH_URL_ID, oauthUrl);
        args.putString(REDIRECT_URL_ID, redirectUrl);
        args.putString(NOMBRE_TRACKER_ID, nombreTracker);
        OAuthDialog fragment = new OAuthDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments the three fields stay null, and a null oauthUrl leaves the WebView
        // without any page to load.
        Bundle args = getArguments();
        if (args != null) {
            oauthUrl = args.getString(OAUTH_URL_ID);
            redirectUrl = args.getString(REDIRECT_URL_ID);
            nombreTracker = args.getString(NOMBRE_TRACKER_ID);
        }

        Rect displayRectangle = new Rect();
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.oauth_dialog, null);

        LinearLayout layout = view.findViewById(R.id.layout_dialog_oauth);
        // The minimum height is 80% of the visible frame, so an 1800-pixel frame gives 1440; the
        // cast truncates any fraction.
        layout.setMinimumHeight((int) (displayRectangle.height() * 0.8f));

        LinearLayout layoutCargando = view.findViewById(R.id.layout_cargando);
        webView = view.findViewById(R.id.webview_oauth);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every URL itself, including the redirect,
                // so that onPageFinished receives it.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.startsWith(redirectUrl)) {
                    // Redirect reached: pass the authorization URI to the callback off the UI thread
                    Uri uriAutorizacion = Uri.parse(url);
                    // This is set on the UI thread before the dismissal is posted, so onDismiss
                    // does not also report null.
                    autenticado = true;
                    layoutCargando.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    new Thread(() -> {
                        if (trackerOauthCallback != null) {
                            trackerOauthCallback.urlAutorizacion(uriAutorizacion);
                        }
                        // The fragment may already be detached when the callback returns; then
                        // dismiss is skipped. The app may have gone to the background meanwhile,
                        // after its state was saved, so the dismissal allows state loss.
                        Activity actividad = getActivity();
                        if (actividad != null) {
                            actividad.runOnUiThread(() -> dismissAllowingStateLoss());
                        }
                    }).start();
                } else {
                    // Any other finished page hides the loading layout and shows the WebView
                    // again.
                    layoutCargando.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }
        });

        if (oauthUrl != null) {
            webView.loadUrl(oauthUrl);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title string is formatted with the tracker name, which is null if no arguments were
        // given.
        builder.setTitle(getString(R.string.autoriza_conexion, nombreTracker));
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Only delegates to the base class; the null result for an abandoned dialog is sent from
        // onDismiss.
        super.onCancel(dialog);
    }

    /**
     * The callback must be set before the redirect page finishes loading, or the authorization URI
     * is dropped.
     */
    public void setTrackerOauthCallback(TrackerOauthCallback trackerOauthCallback) {
        this.trackerOauthCallback = trackerOauthCallback;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null tells the caller the dialog closed without reaching the redirect; after a success
        // autenticado stops a second report.
        if (!autenticado && trackerOauthCallback != null) {
            trackerOauthCallback.urlAutorizacion(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the dialog and its window can be null here, so the full-screen size is applied only
        // when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setAttributes(params);
        }
    }

    /**
     * Receives the full redirect URI on success, or null when the dialog is dismissed first.
     */
    public interface TrackerOauthCallback {
        void urlAutorizacion(Uri uri);
    }
}
