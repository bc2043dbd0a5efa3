package com.bribetra.sdk.config.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the BribeTra ad SDK: the enabled ad networks in waterfall order. The system property
 * bribetra.networks (comma-separated, e.g. "Tapjoy,AdMob") stands in for the server's answer.
 */
public final class NetworkConfig {
    private static final NetworkConfig instance = new NetworkConfig();
    private final Set<String> disabled = new HashSet<String>();

    public static NetworkConfig getInstance() {
        return instance;
    }

    public synchronized Collection<String> getEnabledNetworks() {
        List<String> enabled = new ArrayList<String>();
        for (String part : System.getProperty("bribetra.networks", "").split(",")) {
            String name = part.trim();
            if (!name.isEmpty() && !disabled.contains(name)) {
                enabled.add(name);
            }
        }
        return enabled;
    }

    public synchronized void disableNetwork(String name) {
        disabled.add(name);
    }

    /** The network the next ad is expected from, or null when none is enabled. */
    public String getNextExpectedNetwork() {
        Collection<String> enabled = getEnabledNetworks();
        return enabled.isEmpty() ? null : enabled.iterator().next();
    }
}
