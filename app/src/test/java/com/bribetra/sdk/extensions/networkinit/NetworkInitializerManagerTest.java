/*
 * Checks that when one network's initializer throws during the extension's init function, that
 * network is disabled and the others stay enabled. The test lists Tapjoy ahead of AdMob. It calls
 * init directly on a context whose resource lookup always fails, then reads the enabled networks
 * from NetworkConfig.
 */
package com.bribetra.sdk.extensions.networkinit;

import static org.junit.Assert.assertEquals;

import air.lethal001andro.AirAppExample;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bribetra.sdk.config.network.NetworkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkInitializerManagerTest {

    @Test
    public void networkWhoseInitializerThrowsIsDisabled() throws Exception {
        System.setProperty("bribetra.networks", "Tapjoy,AdMob");
        AirAppExample app = new AirAppExample();
        app.start();
        // A runtime that finds none of the app's resources: Tapjoy's initializer throws.
        FREContext withoutResources = new FREContext() {
            @Override
            public Map<String, FREFunction> getFunctions() {
                return null;
            }

            @Override
            public void dispose() {
            }

            @Override
            public int getResourceId(String resourceString) {
                // Every lookup fails, with the requested name as the message, whatever resource is
                // asked for.
                throw new IllegalArgumentException(resourceString);
            }
        };
        // The init function gets this context instead of the app's own, and an empty argument
        // array.
        app.functions.get("init").call(withoutResources, new FREObject[0]);
        // Copied into an ArrayList so the comparison with List.of goes by elements and order. Only
        // AdMob is left, so Tapjoy's failure did not stop AdMob's setup.
        assertEquals(List.of("AdMob"), new ArrayList<String>(NetworkConfig.getInstance().getEnabledNetworks()));
    }
}
