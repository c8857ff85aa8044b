/*
 * Walks a view tree and makes touching any view other than an editable text field hide the soft
 * keyboard.
 */
package com.valtaria.utils;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =

                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Hiding is skipped when no view has focus, because the window token comes from the
        // focused view.
        if (activity.getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Recurses into every child of a ViewGroup, so calling it on the root covers the whole tree.
     * An EditText with TYPE_NULL input counts as non-text and also gets the listener, which
     * replaces any touch listener already set on those views.
     */
    @SuppressWarnings("RedundantCast")
    public static void setupUI(Activity activity, View view) {
        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText) || ((EditText) view).getInputType() == InputType.TYPE_NULL) {
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard(activity);
                // Returning false leaves the touch to the view's normal handling after the
                // keyboard is hidden.
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(activity, innerView);
            }
        }
    }
}
