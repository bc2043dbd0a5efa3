package com.adobe.fre;

/** Stand-in for the Adobe AIR runtime's exception for a call off the runtime's thread. */
public class FREWrongThreadException extends Exception {
    public FREWrongThreadException(String message) {
        super(message);
    }
}
