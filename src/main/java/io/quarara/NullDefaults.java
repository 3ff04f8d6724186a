/*
 * Returns the value unless it is null, then returns the default. A null default throws
 * NullPointerException.
 */
package io.quarara;

import java.util.Objects;

public final class NullDefaults {
    public static Object valueOrDefault(Object value, Object defaultObj) {
        return value != null ? value : Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
