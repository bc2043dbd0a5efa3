package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import air.com.adobe.appentry.AppEntry;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Stand-in for the Adobe AIR runtime's FREContext: an extension context whose functions
 * ActionScript calls by name, and which sends status events back to ActionScript.
 */
public abstract class FREContext {

    /** The ActionScript side's status event listener (ExtensionContext.addEventListener). */
    public BiConsumer<String, String> statusEventListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return AppEntry.getRunning();
    }

    /** The id of an app resource named "type.name", e.g. "raw.tj_mraid". */
    public int getResourceId(String resourceString) {
        Activity activity = getActivity();
        int dot = resourceString.indexOf('.');
        int id = dot < 0 ? 0 : activity.getResources().getIdentifier(
                resourceString.substring(dot + 1), resourceString.substring(0, dot), activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("No resource " + resourceString);
        }
        return id;
    }

    /** Posts a status event to the main thread, where ActionScript receives it. */
    public void dispatchStatusEventAsync(final String code, final String level) {
        // Unlike AIR, which raises a StatusEvent on the ActionScript ExtensionContext, this stub
        // passes code and level to statusEventListener, dropping them when none is set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (statusEventListener != null) {
                    statusEventListener.accept(code, level);
                }
            }
        });
    }
}
