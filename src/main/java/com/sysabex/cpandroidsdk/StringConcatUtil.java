package com.sysabex.cpandroidsdk;

/**
 * Utility class for String Concat operation.
 */
public abstract class StringConcatUtil {

    /**
     * A null value is appended as "null", but a null initialValue makes the StringBuilder
     * constructor throw.
     */
    public static String concatenate(String initialValue, Object value) {
        return new StringBuilder(initialValue).append(value).toString();
    }

}
