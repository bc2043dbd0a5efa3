/*
 * Lets each ad network plug its own setup step into the shared network initialisation, keyed by
 * the name it reports.
 */
package com.bribetra.sdk.extensions.networkinit;

import com.adobe.fre.FREContext;

/**
 * Sets up one ad network for the AIR environment; getName is matched against NetworkConfig's
 * enabled networks.
 */
public interface NetworkInitializer {

    void initialize(FREContext context);

    String getName();
}
