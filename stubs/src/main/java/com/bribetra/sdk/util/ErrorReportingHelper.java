package com.bribetra.sdk.util;

import android.util.Log;

/** Stand-in for the BribeTra ad SDK: reports an error, here to android.util.Log. */
public final class ErrorReportingHelper {
    public static void report(String where, Throwable error) {
        Log.e("BribeTraErrorReport", where, error);
    }
}
