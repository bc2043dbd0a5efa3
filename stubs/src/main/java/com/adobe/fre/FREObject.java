package com.adobe.fre;

import android.os.Looper;

/**
 * Stand-in for the Adobe AIR runtime's FREObject: an ActionScript value (String, int, Number,
 * Boolean or null) handed between ActionScript and native code on the main thread.
 */
public class FREObject {

    private final Object value;

    private FREObject(Object value) {
        this.value = value;
    }

    private static FREObject wrap(Object value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new FREWrongThreadException("FREObject created off the main thread");
        }
        return new FREObject(value);
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        return wrap(value);
    }

    public static FREObject newObject(int value) throws FREWrongThreadException {
        return wrap(value);
    }

    public static FREObject newObject(double value) throws FREWrongThreadException {
        return wrap(value);
    }

    public static FREObject newObject(boolean value) throws FREWrongThreadException {
        return wrap(value);
    }

    private <T> T as(Class<T> type) {
        if (!type.isInstance(value)) {
            // A value of the wrong type throws IllegalStateException in this stub, unlike AIR,
            // which throws FRETypeMismatchException.
            throw new IllegalStateException("Not a " + type.getSimpleName() + ": " + value);
        }
        return type.cast(value);
    }

    public String getAsString() {
        return as(String.class);
    }

    public boolean getAsBool() {
        return as(Boolean.class);
    }

    public double getAsDouble() {
        return as(Number.class).doubleValue();
    }

    @Override
    public String toString() {
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
    }
}
