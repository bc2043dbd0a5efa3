/*
 * Runs one-time setup of third-party ad networks for an AIR app. A shared instance holds the list
 * of initializers and a flag, and the consent functions call initialize with their FREContext
 * before touching the SDK. On every call that has an activity, the application context is stored
 * in ContextHolder. The initializers themselves run only on the first such call, and only for
 * networks that NetworkConfig lists as enabled. A network whose initializer throws is disabled in
 * NetworkConfig.
 */
package com.bribetra.sdk.extensions.networkinit;

import android.app.Activity;

import com.bribetra.sdk.config.network.NetworkConfig;
import com.bribetra.sdk.util.ContextHolder;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NetworkInitializerManager {

    /**
     * Set before the initializers run, so a network that fails is not retried on a later call. It
     * stays false while no activity is available, which lets a later call try again.
     */
    private boolean                        initialized = false;
    private static NetworkInitializerManager instance  = null;

    /**
     * Lazily creates the shared instance, using double-checked locking on the class object.
     */
    public static NetworkInitializerManager getInstance() {
        if (instance == null) {
            synchronized (NetworkInitializerManager.class) {
                if(instance == null) {
                    instance = new NetworkInitializerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializers to consider; each is matched against the enabled network names through getName.
     */
    private List<NetworkInitializer> networks = new ArrayList<NetworkInitializer>();

    public NetworkInitializerManager() {
        networks.add(new TapjoyNetworkInitializer());
    }

    public final void initialize(FREContext context) {
        try {
            Activity activity = context.getActivity();
            if (activity != null) {
                // Stored on every call, even after initialization has already happened.
                ContextHolder.setContext(activity.getApplicationContext());

                NetworkConfig networkConfig = NetworkConfig.getInstance();
                Collection<String> enabledNetworks = networkConfig.getEnabledNetworks();

                if (!initialized) {
                    initialized = true;
                    for (NetworkInitializer network : networks) {
                        // Names must be equal to an entry in the enabled collection; for example,
                        // "Tapjoy" selects TapjoyNetworkInitializer.
                        if (enabledNetworks.contains(network.getName())) {
                            try {
                                network.initialize(context);
                            } catch (Throwable t) {
                                Logger.error("Failed to initialize network '%s' for Air environment. Disable network.", network.getName());
                                networkConfig.disableNetwork(network.getName());
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any other failure, such as from getActivity or NetworkConfig, is logged and reported
            // but not rethrown, so the calling function carries on.
            Logger.error("NetworkInitializerManager.initialize", e);
            ErrorReportingHelper.report("NetworkInitializerManager.initialize", e);
        }
    }

}
