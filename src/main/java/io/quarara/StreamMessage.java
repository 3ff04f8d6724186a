/*
 * Base map model for stream messages that carries a fixed message key alongside its entries; the
 * key-only constructor stamps a "timestamp" entry, while the map constructor copies the given
 * entries without adding one.
 */
package io.quarara;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** Stream Message model */
abstract class StreamMessage extends HashMap<String, Object> {
    @NonNull
    private final String messageKey;

    protected StreamMessage(@NonNull String messageKey) {
        super();

        this.messageKey = messageKey;

        put("timestamp", UTCDate.now());
    }

    protected StreamMessage(@NonNull String messageKey, @NonNull Map<String, Object> map) {
        super(map);

        this.messageKey = messageKey;
    }

    @NonNull
    public String getMessageKey() {
        return messageKey;
    }
}
