package com.bribetra.sdk.util;

import android.content.Context;

/** Stand-in for the BribeTra ad SDK: holds the application context. */
public final class ContextHolder {
    private static Context context;

    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }
}
