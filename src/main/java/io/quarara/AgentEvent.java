/*
 * Carries one display string, either given directly or read from a map whose "display" entry must
 * be a non-null string.
 */
package io.quarara;

import androidx.annotation.NonNull;

import java.util.Map;

class AgentEvent {
    @NonNull
    final String display;

    AgentEvent(@NonNull String display) {
        this.display = display;
    }

    AgentEvent(@NonNull Map<String,Object> m) throws SerializationError {
        this.display = TypeUtils.checkNonNull(m.get("display"), String.class);
    }
}
