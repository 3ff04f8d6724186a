package com.ralnevio.documentreader.api.internal.utils;

/**
 * Byte helpers of the chip logs.
 */
public final class ByteUtil {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private ByteUtil() {}

    /** Upper-case hex of the bytes ("" for null). */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = HEX[(bytes[i] >> 4) & 0xF];
            out[2 * i + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
