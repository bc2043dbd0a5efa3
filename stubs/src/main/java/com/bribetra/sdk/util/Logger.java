package com.bribetra.sdk.util;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the BribeTra ad SDK: the SDK's log, written to android.util.Log from the set level up. */
public final class Logger {
    private static final String TAG = "BribeTra";
    /** In the order of android.util.Log's priorities, VERBOSE (2) to ERROR (6). */
    private static final List<String> LEVELS = Arrays.asList("VERBOSE", "DEBUG", "INFO", "WARN", "ERROR");
    private static int level = Log.DEBUG;

    public static void setLevel(String name) {
        int index = LEVELS.indexOf(name);
        if (index < 0) {
            error("Unknown log level '%s'", name);
        } else {
            level = Log.VERBOSE + index;
        }
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(format, args);
    }

    public static void info(String format, Object... args) {
        if (level <= Log.INFO) {
            Log.i(TAG, format(format, args));
        }
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
