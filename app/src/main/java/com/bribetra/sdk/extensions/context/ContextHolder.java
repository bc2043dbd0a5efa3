/*
 * Process-wide singleton holding a single FREContext. Each setContext call overwrites the previous
 * context.
 */
package com.bribetra.sdk.extensions.context;

import com.adobe.fre.FREContext;

/**
 * Holds the extension context of the latest banner load.
 */
public final class ContextHolder {

    private static final ContextHolder instance = new ContextHolder();

    /**
     * Null until setContext is first called.
     */
    private FREContext context = null;

    public static ContextHolder getInstance() {
        return instance;
    }

    public void setContext(FREContext context) {
        this.context = context;
    }
}
