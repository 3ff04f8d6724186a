package com.ralnevio.documentreader.api.results.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Fields are private and have no accessors here, so they are readable only inside this class.
 */
public class DataField {
    private @NonNull String data = "";
    private int             fieldType;

    @Nullable
    public static DataField fromJson(JSONObject jobject) {
        if (jobject == null) {
            return null;
        }

        DataField newInstance = new DataField();
        // The "" default keeps data non-null, matching its @NonNull annotation.
        newInstance.data = jobject.optString("Data", "");
        newInstance.fieldType = jobject.optInt("FieldType");
        return newInstance;
    }
}
