package com.bribetra.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bribetra.sdk.config.network.NetworkConfig;

/**
 * Stand-in for the BribeTra ad SDK: one full-screen ad slot (interstitial or rewarded). It loads
 * from the next expected network and shows the ad as a plain dialog naming that network.
 */
final class FullscreenAd {
    private final int color;
    private String loaded;
    String lastDisplayed;

    FullscreenAd(int color) {
        this.color = color;
    }

    /** Loads an ad; returns null once loaded, else why none could be. */
    String load() {
        String error = BribeTra.loadError();
        if (error == null) {
            loaded = NetworkConfig.getInstance().getNextExpectedNetwork();
        }
        return error;
    }

    boolean isReady() {
        return loaded != null;
    }

    /** Shows the loaded ad; false when none is loaded. */
    boolean show(Activity activity, Runnable onClick, Runnable onClose) {
        if (loaded == null) {
            return false;
        }
        lastDisplayed = loaded;
        loaded = null;
        TextView ad = new TextView(activity);
        ad.setText(lastDisplayed);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(color);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(400);
        ad.setOnClickListener(view -> onClick.run());
        new AlertDialog.Builder(activity)
                .setView(ad)
                .setPositiveButton("Close", (dialog, which) -> onClose.run())
                .setCancelable(false)
                .show();
        return true;
    }
}
