package com.bribetra.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Stand-in for the BribeTra ad SDK: reads a stream whole. */
public final class StreamUtil {
    public static byte[] readBytes(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static String readString(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }
}
