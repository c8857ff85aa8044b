/*
 * Opens the privacy page in a Custom Tab and finishes at once, so this activity never shows a
 * screen of its own.
 */
package com.valtaria.iu;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

public class PermissionsRationaleActivity extends BaseActivity {
    private static final String URL = "https://www.vendor.example/privacy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(this, Uri.parse(URL));

        // The Custom Tab has already been launched, so finishing here only removes this activity.
        finish();
    }
}
