/*
 * Reads a data string and a field type code from JSON into private fields. They are exposed only
 * through getters, so outside this class they can't be changed after fromJson builds the instance.
 */
package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Fields are private and are readable through the accessors below.
 */
public class DataField {
    private @NonNull String data = "";
    private int             fieldType;

    @NonNull
    public String getData() {
        return data;
    }

    public int getFieldType() {
        return fieldType;
    }

    @Nullable
    public static DataField fromJson(JSONObject jobject) {
        if (jobject == null) {
            return null;
        }

        DataField newInstance = new DataField();
        // The explicit "" fallback keeps data non-null when Data is absent, matching the @NonNull
        // getter.
        newInstance.data = jobject.optString("Data", "");
        newInstance.fieldType = jobject.optInt("FieldType");
        return newInstance;
    }
}
