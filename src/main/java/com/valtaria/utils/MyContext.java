package com.valtaria.utils;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps a context and changes only the package name it reports.
 */
public class MyContext extends ContextWrapper {
    public MyContext(Context contexto) {
        super(contexto);
    }

    // Reports a different package name than the real one
    @Override
    public String getPackageName() {
        return "hola.que.tal";
    }
}
