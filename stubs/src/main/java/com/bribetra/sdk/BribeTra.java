package com.bribetra.sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.bribetra.sdk.config.network.NetworkConfig;
import com.bribetra.sdk.util.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the BribeTra ad SDK: app key and test mode, interstitial and rewarded ads, user
 * and vendor consent, and settings. Ads come from NetworkConfig's enabled networks and show as
 * plain dialogs; no server is asked.
 */
public final class BribeTra {
    private static String appKey;
    private static boolean testMode;

    public static void setAppKey(String key) {
        appKey = key;
        Logger.info("App key set: %s", key);
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    /** Why no ad can be loaded now, or null when one can (stand-in's own). */
    public static String loadError() {
        if (appKey == null) {
            return "No app key set";
        }
        if (NetworkConfig.getInstance().getNextExpectedNetwork() == null) {
            return "No ad network enabled";
        }
        return null;
    }

    public static final class Interstitial {
        private static final FullscreenAd ad = new FullscreenAd(0xFF1565C0);
        private static BribeTraInterstitialEventListener listener;

        public static void setEventListener(BribeTraInterstitialEventListener eventListener) {
            listener = eventListener;
        }

        public static void init(Activity activity) {
            String error = ad.load();
            if (error == null) {
                listener.onAdCached();
            } else {
                listener.onError(error);
            }
        }

        public static boolean isReady(Activity activity) {
            return ad.isReady();
        }

        public static void show(Activity activity) {
            if (ad.show(activity, () -> listener.onAdClicked(), () -> listener.onAdHidden())) {
                listener.onAdShown();
            } else {
                listener.onError("No interstitial loaded");
            }
        }

        public static String getLastDisplayedNetwork() {
            return ad.lastDisplayed;
        }

        public static String getNextExpectedNetwork() {
            return NetworkConfig.getInstance().getNextExpectedNetwork();
        }
    }

    public static final class Rewarded {
        private static final FullscreenAd ad = new FullscreenAd(0xFF2E7D32);
        private static BribeTraRewardedEventListener listener;

        public static void setEventListener(BribeTraRewardedEventListener eventListener) {
            listener = eventListener;
        }

        public static void fetch(Activity activity) {
            String error = ad.load();
            if (error == null) {
                listener.onAdFetched();
            } else {
                listener.onFetchError(error);
            }
        }

        public static boolean isReady(Activity activity) {
            return ad.isReady();
        }

        public static void show(Activity activity) {
            if (ad.show(activity, () -> listener.onAdClicked(), () -> {
                listener.onAdCompleted();
                listener.onAdHidden();
            })) {
                listener.onAdShown();
            } else {
                listener.onError("No rewarded ad fetched");
            }
        }

        public static String getLastDisplayedNetwork() {
            return ad.lastDisplayed;
        }

        public static String getNextExpectedNetwork() {
            return NetworkConfig.getInstance().getNextExpectedNetwork();
        }
    }

    public static final class UserConsent {
        public enum Answer { ACCEPTED, DECLINED }

        public enum Purpose { INFORMATION, PERSONALISATION, AD, CONTENT, MEASUREMENT }

        private static Answer answer;
        private static BribeTraUserConsentEventListener eventListener;
        private static BribeTraConsentEventListener askEventListener;
        private static BribeTraConsentEventListener editEventListener;

        public static void setEventListener(BribeTraUserConsentEventListener listener) {
            eventListener = listener;
        }

        public static void setAskEventListener(BribeTraConsentEventListener listener) {
            askEventListener = listener;
        }

        public static void setEditEventListener(BribeTraConsentEventListener listener) {
            editEventListener = listener;
        }

        public static void ask(Activity activity) {
            if (answer == null) {
                openDialog(activity, askEventListener);
            } else {
                askEventListener.onComplete(answer);
            }
        }

        public static void edit(Activity activity) {
            openDialog(activity, editEventListener);
        }

        private static void openDialog(Activity activity, BribeTraConsentEventListener listener) {
            new AlertDialog.Builder(activity)
                    .setMessage("May our partners use your data to show you ads?")
                    .setPositiveButton("Accept", (dialog, which) -> {
                        answer(Answer.ACCEPTED);
                        listener.onComplete(answer);
                    })
                    .setNegativeButton("Decline", (dialog, which) -> {
                        answer(Answer.DECLINED);
                        listener.onComplete(answer);
                    })
                    .setCancelable(false)
                    .show();
        }

        private static void answer(Answer given) {
            answer = given;
            if (eventListener == null) {
                return;
            }
            if (given == Answer.ACCEPTED) {
                eventListener.onAccepted();
            } else {
                eventListener.onDeclined();
            }
        }

        public static void setAccepted(Activity activity) {
            answer(Answer.ACCEPTED);
        }

        public static void setDeclined(Activity activity) {
            answer(Answer.DECLINED);
        }

        public static boolean isAccepted(String vendorId) {
            Boolean choice = Vendor.choices.get(vendorId);
            return choice != null ? choice : answer == Answer.ACCEPTED;
        }

        public static boolean isPurposeAccepted(Purpose purpose) {
            return purpose != null && answer == Answer.ACCEPTED;
        }

        public static String getIABConsentString() {
            if (answer == null) {
                return null;
            }
            return answer + ";purposes=" + (answer == Answer.ACCEPTED ? Arrays.toString(Purpose.values()) : "[]");
        }

        public static final class Vendor {
            private static final Map<String, Boolean> choices = new HashMap<String, Boolean>();

            public static void accept(String vendorId) {
                choices.put(vendorId, true);
            }

            public static void decline(String vendorId) {
                choices.put(vendorId, false);
            }

            public static boolean isAccepted(String vendorId) {
                return Boolean.TRUE.equals(choices.get(vendorId));
            }

            public static boolean isDeclined(String vendorId) {
                return Boolean.FALSE.equals(choices.get(vendorId));
            }
        }
    }

    public static final class Settings {
        private static boolean muted;
        private static float volume = 1f;
        private static String userId;

        public static void setLogLevel(String level) {
            Logger.setLevel(level);
        }

        public static void setMuted(boolean mute) {
            muted = mute;
            Logger.info("Muted: %s", muted);
        }

        public static void setVolume(float level) {
            volume = level;
            Logger.info("Volume: %s", volume);
        }

        public static void setUserId(String id) {
            userId = id;
            Logger.info("User id: %s", userId);
        }
    }
}
