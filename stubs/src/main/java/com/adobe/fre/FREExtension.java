package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's FREExtension: the entry point of a native extension. */
public interface FREExtension {
    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
