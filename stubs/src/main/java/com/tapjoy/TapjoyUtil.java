package com.tapjoy;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Tapjoy's TapjoyUtil: keeps the resources the app hands to Tapjoy. */
public final class TapjoyUtil {
    private static final Map<String, Object> resources = new HashMap<String, Object>();

    public static void setResource(String name, Object value) {
        resources.put(name, value);
        int size = value instanceof byte[] ? ((byte[]) value).length : String.valueOf(value).length();
        Log.i("Tapjoy", "resource " + name + " (" + size + ")");
    }
}
