package com.bribetra.sdk.manager;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.config.network.NetworkConfig;
import com.bribetra.sdk.manager.ad.banner.BannerEventListener;
import com.bribetra.sdk.util.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the BribeTra ad SDK's banner manager: one banner, a plain view of the given size in
 * dp ("WIDTHxHEIGHT", e.g. "320x50") on the activity, at the top or the bottom.
 */
public final class BannerManager {
    private static final Pattern SIZE = Pattern.compile("(\\d+)x(\\d+)");
    private static BannerManager instance;

    public BannerEventListener eventListener;
    private int gravity = Gravity.TOP;
    private TextView banner;

    public static synchronized BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    /** The size in pixels, or null after reporting why no banner of that size can load. */
    private int[] loadable(Activity activity, String size) {
        Matcher matcher = SIZE.matcher(String.valueOf(size));
        String error = matcher.matches() ? BribeTra.loadError() : "Unknown banner size '" + size + "'";
        if (error != null) {
            eventListener.onError(error);
            return null;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        return new int[] {
            Math.round(Integer.parseInt(matcher.group(1)) * density),
            Math.round(Integer.parseInt(matcher.group(2)) * density)
        };
    }

    public void load(Activity activity, String id, String size) {
        if (loadable(activity, size) != null) {
            eventListener.onAdLoaded();
        }
    }

    public void show(Activity activity, String id, String size, int offsetX, int offsetY) {
        int[] pixels = loadable(activity, size);
        if (pixels == null) {
            return;
        }
        hide(activity);
        banner = new TextView(activity);
        banner.setText(NetworkConfig.getInstance().getNextExpectedNetwork());
        banner.setTextColor(Color.BLACK);
        banner.setBackgroundColor(0xFFFFC107);
        banner.setGravity(Gravity.CENTER);
        banner.setOnClickListener(view -> eventListener.onAdClicked());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pixels[0], pixels[1], gravity | Gravity.CENTER_HORIZONTAL);
        params.setMargins(offsetX, offsetY, 0, 0);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner, params);
        eventListener.onAdShown();
    }

    public void hide(Activity activity) {
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }

    public void setVisible(Activity activity, boolean visible) {
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setPosition(Activity activity, String position) {
        if (!"TOP".equals(position) && !"BOTTOM".equals(position)) {
            Logger.error("Unknown banner position '%s'", position);
            return;
        }
        gravity = "TOP".equals(position) ? Gravity.TOP : Gravity.BOTTOM;
        if (banner != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
            params.gravity = gravity | Gravity.CENTER_HORIZONTAL;
            banner.setLayoutParams(params);
        }
    }

    public int getWidth(Activity activity) {
        return banner == null ? 0 : banner.getLayoutParams().width;
    }

    public int getHeight(Activity activity) {
        return banner == null ? 0 : banner.getLayoutParams().height;
    }

    public String getNetwork(Activity activity) {
        return banner == null ? null : banner.getText().toString();
    }

    public String getExpectedNetwork(Activity activity) {
        return NetworkConfig.getInstance().getNextExpectedNetwork();
    }
}
