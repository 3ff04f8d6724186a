package com.mirovia;

public abstract class HashUtils {
    public static int combineHash(String str, int i, int i2) {
        // Integer overflow wraps silently; a null str throws NullPointerException before i or i2
        // are used.
        return (str.hashCode() + i) * i2;
    }
}
