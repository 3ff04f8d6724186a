/*
 * Adds value's Boolean hash (1231 if true, 1237 if false) to i, then multiplies by i2; for example
 * (0 + 1231) × 31 = 38161.
 */
package com.sysabex.cpandroidsdk.contents.control;

public abstract class HashCombiner {
    public static int combineHash(boolean value, int i, int i2) {
        return (i + Boolean.hashCode(value)) * i2;
    }
}
