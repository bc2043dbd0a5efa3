package com.tapjoy;

import android.util.Log;

/** Stand-in for Tapjoy's TapjoyUtil: logs each resource the app hands to Tapjoy. */
public final class TapjoyUtil {

    public static void setResource(String name, Object value) {
        int size = value instanceof byte[] ? ((byte[]) value).length : String.valueOf(value).length();
        Log.i("Tapjoy", "resource " + name + " (" + size + ")");
    }
}
