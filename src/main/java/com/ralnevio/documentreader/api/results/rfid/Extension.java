/*
 * Stores an extension as two strings, Data and Type, read with optString, so missing keys become
 * empty strings and null input gives null. SignerInfo reuses this shape for its signed attributes.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class Extension {

    @Nullable
    public String data;
    @Nullable
    public String type;

    @Nullable
    public static Extension fromJson(JSONObject jobject) {

        if (jobject != null) {
            Extension newInstance = new Extension();
            newInstance.data = jobject.optString("Data");
            newInstance.type = jobject.optString("Type");
            return newInstance;
        }
        return null;
    }
}
