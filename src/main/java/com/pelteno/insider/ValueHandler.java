/*
 * Dispatches a value by its runtime type to one of five handler methods, which implementers
 * supply.
 */
package com.pelteno.insider;

interface ValueHandler {

    /**
     * Checks run in order: null, String, Number, Boolean; anything else, such as a list, goes to
     * handleObject.
     */
    default Object handle(Object value) {
        if (value == null) {
            return handleNull();
        }
        if (value instanceof String) {
            return handleString((String) value);
        }
        if (value instanceof Number) {
            return handleNumber((Number) value);
        }
        if (value instanceof Boolean) {
            return handleBoolean((Boolean) value);
        }
        return handleObject(value);
    }

    Object handleString(String value);

    Object handleNumber(Number value);

    Object handleBoolean(Boolean value);

    Object handleObject(Object value);

    Object handleNull();
}
