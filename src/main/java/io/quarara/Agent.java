/*
 * Holds an agent's identity read from a raw map. The id and name entries must be non-null strings,
 * while email may be absent.
 */
package io.quarara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class Agent {
    @NonNull
    public final String id;

    @NonNull
    public final String name;

    @Nullable
    public final String email;

    @SuppressWarnings("unchecked")
    Agent(@NonNull Map m) throws SerializationError {
        this.id = TypeUtils.checkNonNull(m.get("id"), String.class);
        this.name = TypeUtils.checkNonNull(m.get("name"), String.class);
        // Uses check rather than checkNonNull, which matches the @Nullable email field.
        this.email = TypeUtils.check(m.get("email"), String.class);
    }
}
