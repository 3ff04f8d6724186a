package com.sysabex.idpool.android.sdk.core.info;

import com.sysabex.idpool.android.sdk.IdPoolLog;
import com.sysabex.idpool.android.sdk.core.producer.AndroidIdProducer;
import com.sysabex.idpool.android.sdk.core.producer.InfoProducer;
import com.sysabex.idpool.android.sdk.core.producer.UserReferenceProducer;

/**
 * Defines the possible types of {@link Info}
 */
public enum InfoType {
    /**
     * Each constant must be given a case in getProducerClass, or that method returns null for it.
     */
    ANDROID_ID, USER_REFERENCE;


    /**
     * Returns the class of the corresponding producer for this InfoType
     *
     * @return the corresponding producer class for this InfoType.
     */
    public Class<? extends InfoProducer> getProducerClass() {
        switch (this) {
            case ANDROID_ID:
                return AndroidIdProducer.class;
            case USER_REFERENCE:
                return UserReferenceProducer.class;
        }
        // Reached only for a constant with no case above.
        return null;
    }

    /**
     * Unlike valueOf, returns null and logs for an unknown name instead of throwing.
     */
    public static InfoType parseInfoType(String s) {
        try {
            return valueOf(s);
        } catch (IllegalArgumentException illegalArgumentException) {
            IdPoolLog.d("Tried to parse and invalid info type: ", s);
            return null;
        }
    }
}
