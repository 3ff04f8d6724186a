/*
 * Contract for objects that set their own fields by reading from an Android JsonReader.
 */
package com.sysabex.idpool.android.sdk.communication;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonDeserializer {
    void deserializeJson(JsonReader stream) throws IOException;
}
